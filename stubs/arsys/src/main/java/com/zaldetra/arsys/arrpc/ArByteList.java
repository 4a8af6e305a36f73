// Stand-in for the AR client library, which can't be had: written from this project's callers.
package com.zaldetra.arsys.arrpc;

import java.io.IOException;
import java.io.Serializable;

import org.acplt.oncrpc.OncRpcException;
import org.acplt.oncrpc.XdrAble;
import org.acplt.oncrpc.XdrDecodingStream;
import org.acplt.oncrpc.XdrEncodingStream;

/** A list of bytes with its type. */
public class ArByteList implements XdrAble, Serializable {
    public int type;

    public byte[] value;

    public ArByteList() {
    }

    public ArByteList(int type, byte[] value) {
        this.type = type;
        this.value = value;
    }

    public ArByteList(XdrDecodingStream xdr) throws OncRpcException, IOException {
        xdrDecode(xdr);
    }

    public byte[] getBytes() {
        return value;
    }

    public void xdrEncode(XdrEncodingStream xdr) throws OncRpcException, IOException {
        xdr.xdrEncodeInt(type);
        Xdr.putBytes(xdr, value);
    }

    public void xdrDecode(XdrDecodingStream xdr) throws OncRpcException, IOException {
        type = xdr.xdrDecodeInt();
        value = Xdr.getBytes(xdr);
    }
}
