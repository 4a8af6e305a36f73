// Stand-in for the AR client library, which can't be had: written from this project's callers.
package com.zaldetra.arsys.arrpc;

import java.io.IOException;
import java.io.Serializable;

import org.acplt.oncrpc.OncRpcException;
import org.acplt.oncrpc.XdrAble;
import org.acplt.oncrpc.XdrDecodingStream;
import org.acplt.oncrpc.XdrEncodingStream;

/** A buffer of bytes (the compressed content of an attachment). */
public class ArBufStruct8 implements XdrAble, Serializable {
    public byte[] buffer;

    public ArBufStruct8() {
    }

    public ArBufStruct8(byte[] buffer) {
        this.buffer = buffer;
    }

    public ArBufStruct8(XdrDecodingStream xdr) throws OncRpcException, IOException {
        xdrDecode(xdr);
    }

    public byte[] getBuffer() {
        return buffer;
    }

    public void xdrEncode(XdrEncodingStream xdr) throws OncRpcException, IOException {
        Xdr.putBytes(xdr, buffer);
    }

    public void xdrDecode(XdrDecodingStream xdr) throws OncRpcException, IOException {
        buffer = Xdr.getBytes(xdr);
    }
}
