// Stand-in for the AR client library, which can't be had: written from this project's callers.
package com.zaldetra.arsys.arrpc;

import java.io.IOException;
import java.io.Serializable;

import org.acplt.oncrpc.OncRpcException;
import org.acplt.oncrpc.XdrAble;
import org.acplt.oncrpc.XdrDecodingStream;
import org.acplt.oncrpc.XdrEncodingStream;

/** An amount (decimal text) in a functional currency. */
public class ArFuncCurrencyStruct implements XdrAble, Serializable {
    public String value = "";

    public ArCurrencyCodeType currencyCode = new ArCurrencyCodeType();

    public ArFuncCurrencyStruct() {
    }

    public ArFuncCurrencyStruct(String value, ArCurrencyCodeType currencyCode) {
        this.value = (value == null) ? "" : value;
        this.currencyCode = (currencyCode == null) ? new ArCurrencyCodeType() : currencyCode;
    }

    public ArFuncCurrencyStruct(XdrDecodingStream xdr) throws OncRpcException, IOException {
        xdrDecode(xdr);
    }

    public String getValue() {
        return value;
    }

    public ArCurrencyCodeType getCurrencyCode() {
        return currencyCode;
    }

    public void xdrEncode(XdrEncodingStream xdr) throws OncRpcException, IOException {
        Xdr.putString(xdr, value);
        currencyCode.xdrEncode(xdr);
    }

    public void xdrDecode(XdrDecodingStream xdr) throws OncRpcException, IOException {
        value = Xdr.getString(xdr);
        currencyCode = new ArCurrencyCodeType(xdr);
    }
}
