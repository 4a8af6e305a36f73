// Stand-in for the AR client library, which can't be had: written from this project's callers.
package com.zaldetra.arsys.arrpc;

import java.io.IOException;
import java.io.Serializable;

import org.acplt.oncrpc.OncRpcException;
import org.acplt.oncrpc.XdrAble;
import org.acplt.oncrpc.XdrDecodingStream;
import org.acplt.oncrpc.XdrEncodingStream;

/** A list of property lists. */
public class ArPropListList implements XdrAble, Serializable {
    public ArPropList[] value = new ArPropList[0];

    public ArPropListList() {
    }

    public ArPropListList(ArPropList[] value) {
        this.value = (value == null) ? new ArPropList[0] : value;
    }

    public ArPropListList(XdrDecodingStream xdr) throws OncRpcException, IOException {
        xdrDecode(xdr);
    }

    public ArPropList[] getValue() {
        return value;
    }

    public void xdrEncode(XdrEncodingStream xdr) throws OncRpcException, IOException {
        Xdr.putArray(xdr, value);
    }

    public void xdrDecode(XdrDecodingStream xdr) throws OncRpcException, IOException {
        value = Xdr.getArray(xdr, ArPropList::new, ArPropList[]::new);
    }
}
