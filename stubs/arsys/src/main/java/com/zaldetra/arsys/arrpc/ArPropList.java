// Stand-in for the AR client library, which can't be had: written from this project's callers.
package com.zaldetra.arsys.arrpc;

import java.io.IOException;
import java.io.Serializable;

import org.acplt.oncrpc.OncRpcException;
import org.acplt.oncrpc.XdrAble;
import org.acplt.oncrpc.XdrDecodingStream;
import org.acplt.oncrpc.XdrEncodingStream;

/** A list of properties (property id and value). */
public class ArPropList implements XdrAble, Serializable {
    public ArPropStruct[] value = new ArPropStruct[0];

    public ArPropList() {
    }

    public ArPropList(ArPropStruct[] value) {
        this.value = (value == null) ? new ArPropStruct[0] : value;
    }

    public ArPropList(XdrDecodingStream xdr) throws OncRpcException, IOException {
        xdrDecode(xdr);
    }

    public ArPropStruct[] getValue() {
        return value;
    }

    public void xdrEncode(XdrEncodingStream xdr) throws OncRpcException, IOException {
        Xdr.putArray(xdr, value);
    }

    public void xdrDecode(XdrDecodingStream xdr) throws OncRpcException, IOException {
        value = Xdr.getArray(xdr, ArPropStruct::new, ArPropStruct[]::new);
    }
}
