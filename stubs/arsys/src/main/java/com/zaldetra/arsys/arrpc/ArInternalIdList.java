// Stand-in for the AR client library, which can't be had: written from this project's callers.
package com.zaldetra.arsys.arrpc;

import java.io.IOException;
import java.io.Serializable;

import org.acplt.oncrpc.OncRpcException;
import org.acplt.oncrpc.XdrAble;
import org.acplt.oncrpc.XdrDecodingStream;
import org.acplt.oncrpc.XdrEncodingStream;

/** A list of field ids. */
public class ArInternalIdList implements XdrAble, Serializable {
    public ArInternalId[] value = new ArInternalId[0];

    public ArInternalIdList() {
    }

    public ArInternalIdList(ArInternalId[] value) {
        this.value = (value == null) ? new ArInternalId[0] : value;
    }

    public ArInternalIdList(XdrDecodingStream xdr) throws OncRpcException, IOException {
        xdrDecode(xdr);
    }

    public ArInternalId[] getValue() {
        return value;
    }

    public void xdrEncode(XdrEncodingStream xdr) throws OncRpcException, IOException {
        Xdr.putArray(xdr, value);
    }

    public void xdrDecode(XdrDecodingStream xdr) throws OncRpcException, IOException {
        value = Xdr.getArray(xdr, ArInternalId::new, ArInternalId[]::new);
    }
}
