// Stand-in for the AR client library, which can't be had: written from this project's callers.
package com.zaldetra.arsys.arrpc;

import java.io.IOException;
import java.io.Serializable;

import org.acplt.oncrpc.OncRpcException;
import org.acplt.oncrpc.XdrAble;
import org.acplt.oncrpc.XdrDecodingStream;
import org.acplt.oncrpc.XdrEncodingStream;

/** A currency code and its precision (number of decimals). */
public class ArCurrencyDetailStruct implements XdrAble, Serializable {
    public ArCurrencyCodeType currencyCode = new ArCurrencyCodeType();

    public int precision;

    public ArCurrencyDetailStruct() {
    }

    public ArCurrencyDetailStruct(XdrDecodingStream xdr) throws OncRpcException, IOException {
        xdrDecode(xdr);
    }

    public ArCurrencyCodeType getCurrencyCode() {
        return currencyCode;
    }

    public int getPrecision() {
        return precision;
    }

    public void xdrEncode(XdrEncodingStream xdr) throws OncRpcException, IOException {
        currencyCode.xdrEncode(xdr);
        xdr.xdrEncodeInt(precision);
    }

    public void xdrDecode(XdrDecodingStream xdr) throws OncRpcException, IOException {
        currencyCode = new ArCurrencyCodeType(xdr);
        precision = xdr.xdrDecodeInt();
    }
}
