// Stand-in for the AR client library, which can't be had: written from this project's callers.
package com.zaldetra.arsys.arrpc;

import java.io.IOException;
import java.io.Serializable;

import org.acplt.oncrpc.OncRpcException;
import org.acplt.oncrpc.XdrAble;
import org.acplt.oncrpc.XdrDecodingStream;
import org.acplt.oncrpc.XdrEncodingStream;

/** A list of functional currency values. */
public class ArFuncCurrencyList implements XdrAble, Serializable {
    public ArFuncCurrencyStruct[] value = new ArFuncCurrencyStruct[0];

    public ArFuncCurrencyList() {
    }

    public ArFuncCurrencyList(ArFuncCurrencyStruct[] value) {
        this.value = (value == null) ? new ArFuncCurrencyStruct[0] : value;
    }

    public ArFuncCurrencyList(XdrDecodingStream xdr) throws OncRpcException, IOException {
        xdrDecode(xdr);
    }

    public ArFuncCurrencyStruct[] getValue() {
        return value;
    }

    public void xdrEncode(XdrEncodingStream xdr) throws OncRpcException, IOException {
        Xdr.putArray(xdr, value);
    }

    public void xdrDecode(XdrDecodingStream xdr) throws OncRpcException, IOException {
        value = Xdr.getArray(xdr, ArFuncCurrencyStruct::new, ArFuncCurrencyStruct[]::new);
    }
}
