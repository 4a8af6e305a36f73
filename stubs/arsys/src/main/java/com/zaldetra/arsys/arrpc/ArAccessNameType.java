// Stand-in for the AR client library, which can't be had: written from this project's callers.
package com.zaldetra.arsys.arrpc;

import java.io.IOException;
import java.io.Serializable;

import org.acplt.oncrpc.OncRpcException;
import org.acplt.oncrpc.XdrAble;
import org.acplt.oncrpc.XdrDecodingStream;
import org.acplt.oncrpc.XdrEncodingStream;

/** A user (access) name as the server's bytes. */
public class ArAccessNameType implements XdrAble, Serializable {
    public byte[] value;

    public ArAccessNameType() {
    }

    public ArAccessNameType(XdrDecodingStream xdr) throws OncRpcException, IOException {
        xdrDecode(xdr);
    }

    public void xdrEncode(XdrEncodingStream xdr) throws OncRpcException, IOException {
        Xdr.putBytes(xdr, value);
    }

    public void xdrDecode(XdrDecodingStream xdr) throws OncRpcException, IOException {
        value = Xdr.getBytes(xdr);
    }
}
