// Stand-in for the AR client library, which can't be had: written from this project's callers.
package com.zaldetra.arsys.arrpc;

import java.io.IOException;
import java.io.Serializable;

import org.acplt.oncrpc.OncRpcException;
import org.acplt.oncrpc.XdrAble;
import org.acplt.oncrpc.XdrDecodingStream;
import org.acplt.oncrpc.XdrEncodingStream;

/** A list of currency codes with their precision. */
public class ArCurrencyDetailList implements XdrAble, Serializable {
    public ArCurrencyDetailStruct[] value = new ArCurrencyDetailStruct[0];

    public ArCurrencyDetailList() {
    }

    public ArCurrencyDetailList(ArCurrencyDetailStruct[] value) {
        this.value = (value == null) ? new ArCurrencyDetailStruct[0] : value;
    }

    public ArCurrencyDetailList(XdrDecodingStream xdr) throws OncRpcException, IOException {
        xdrDecode(xdr);
    }

    public ArCurrencyDetailStruct[] getValue() {
        return value;
    }

    public void xdrEncode(XdrEncodingStream xdr) throws OncRpcException, IOException {
        Xdr.putArray(xdr, value);
    }

    public void xdrDecode(XdrDecodingStream xdr) throws OncRpcException, IOException {
        value = Xdr.getArray(xdr, ArCurrencyDetailStruct::new, ArCurrencyDetailStruct[]::new);
    }
}
