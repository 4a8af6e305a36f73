// Stand-in for the AR client library, which can't be had: written from this project's callers.
package com.zaldetra.arsys.arrpc;

import java.io.IOException;
import java.io.Serializable;

import org.acplt.oncrpc.OncRpcException;
import org.acplt.oncrpc.XdrAble;
import org.acplt.oncrpc.XdrDecodingStream;
import org.acplt.oncrpc.XdrEncodingStream;

/** The result of a create (or merge) entry in a bulk transaction: the new entry's id and the status. */
public class ArCreateEntry12Out implements XdrAble, Serializable {
    public String entryId = "";

    public ArStatusList6 status = new ArStatusList6();

    public ArCreateEntry12Out() {
    }

    public ArCreateEntry12Out(String entryId, ArStatusList6 status) {
        this.entryId = entryId;
        this.status = (status == null) ? new ArStatusList6() : status;
    }

    public ArCreateEntry12Out(XdrDecodingStream xdr) throws OncRpcException, IOException {
        xdrDecode(xdr);
    }

    public ArStatusList6 getStatus() {
        return status;
    }

    public void xdrEncode(XdrEncodingStream xdr) throws OncRpcException, IOException {
        Xdr.putString(xdr, entryId);
        status.xdrEncode(xdr);
    }

    public void xdrDecode(XdrDecodingStream xdr) throws OncRpcException, IOException {
        entryId = Xdr.getString(xdr);
        status = new ArStatusList6(xdr);
    }
}
