// Stand-in for the AR client library, which can't be had: written from this project's callers.
package com.zaldetra.arsys.arrpc;

import java.io.IOException;
import java.io.Serializable;

import org.acplt.oncrpc.OncRpcException;
import org.acplt.oncrpc.XdrAble;
import org.acplt.oncrpc.XdrDecodingStream;
import org.acplt.oncrpc.XdrEncodingStream;

/**
 * A currency value: the amount (decimal text), its currency code, the date of conversion and
 * the amount in each functional currency.
 */
public class ArCurrencyStruct implements XdrAble, Serializable {
    public String value = "";

    public ArCurrencyCodeType currencyCode = new ArCurrencyCodeType();

    public ArTimestamp conversionDate = new ArTimestamp();

    public ArFuncCurrencyList funcCurrencyList = new ArFuncCurrencyList();

    public ArCurrencyStruct() {
    }

    public ArCurrencyStruct(String value, ArCurrencyCodeType currencyCode, ArTimestamp conversionDate,
            ArFuncCurrencyList funcCurrencyList) {
        this.value = (value == null) ? "" : value;
        this.currencyCode = (currencyCode == null) ? new ArCurrencyCodeType() : currencyCode;
        this.conversionDate = (conversionDate == null) ? new ArTimestamp() : conversionDate;
        this.funcCurrencyList = (funcCurrencyList == null) ? new ArFuncCurrencyList() : funcCurrencyList;
    }

    public ArCurrencyStruct(XdrDecodingStream xdr) throws OncRpcException, IOException {
        xdrDecode(xdr);
    }

    public String getValue() {
        return value;
    }

    public ArCurrencyCodeType getCurrencyCode() {
        return currencyCode;
    }

    public ArTimestamp getConversionDate() {
        return conversionDate;
    }

    public ArFuncCurrencyList getFuncCurrencyList() {
        return funcCurrencyList;
    }

    public void xdrEncode(XdrEncodingStream xdr) throws OncRpcException, IOException {
        Xdr.putString(xdr, value);
        currencyCode.xdrEncode(xdr);
        conversionDate.xdrEncode(xdr);
        funcCurrencyList.xdrEncode(xdr);
    }

    public void xdrDecode(XdrDecodingStream xdr) throws OncRpcException, IOException {
        value = Xdr.getString(xdr);
        currencyCode = new ArCurrencyCodeType(xdr);
        conversionDate = new ArTimestamp(xdr);
        funcCurrencyList = new ArFuncCurrencyList(xdr);
    }
}
