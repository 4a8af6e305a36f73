// Stand-in for the AR client library, which can't be had: written from this project's callers.
package com.zaldetra.arsys.arrpc;

import java.io.IOException;
import java.io.Serializable;

import org.acplt.oncrpc.OncRpcException;
import org.acplt.oncrpc.XdrAble;
import org.acplt.oncrpc.XdrDecodingStream;
import org.acplt.oncrpc.XdrEncodingStream;

/** A list of values. */
public class ArValueList implements XdrAble, Serializable {
    public ArValueStruct[] value = new ArValueStruct[0];

    public ArValueList() {
    }

    public ArValueList(ArValueStruct[] value) {
        this.value = (value == null) ? new ArValueStruct[0] : value;
    }

    public ArValueList(XdrDecodingStream xdr) throws OncRpcException, IOException {
        xdrDecode(xdr);
    }

    public ArValueStruct[] getValue() {
        return value;
    }

    public void xdrEncode(XdrEncodingStream xdr) throws OncRpcException, IOException {
        Xdr.putArray(xdr, value);
    }

    public void xdrDecode(XdrDecodingStream xdr) throws OncRpcException, IOException {
        value = Xdr.getArray(xdr, ArValueStruct::new, ArValueStruct[]::new);
    }
}
