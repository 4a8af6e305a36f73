// Stand-in for the AR client library, which can't be had: written from this project's callers.
package com.zaldetra.arsys.arrpc;

import java.io.IOException;
import java.io.Serializable;

import org.acplt.oncrpc.OncRpcException;
import org.acplt.oncrpc.XdrAble;
import org.acplt.oncrpc.XdrDecodingStream;
import org.acplt.oncrpc.XdrEncodingStream;

/** The result of an XML create entry in a bulk transaction: its status. */
public class ArXmlCreateEntry12Out implements XdrAble, Serializable {
    public ArStatusList6 status = new ArStatusList6();

    public ArXmlCreateEntry12Out() {
    }

    public ArStatusList6 getStatus() {
        return status;
    }

    public void xdrEncode(XdrEncodingStream xdr) throws OncRpcException, IOException {
        status.xdrEncode(xdr);
    }

    public void xdrDecode(XdrDecodingStream xdr) throws OncRpcException, IOException {
        status = new ArStatusList6(xdr);
    }
}
