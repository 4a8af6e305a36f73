// Stand-in for the AR client library, which can't be had: written from this project's callers.
package com.zaldetra.arsys.arrpc;

import java.io.IOException;
import java.io.Serializable;

import org.acplt.oncrpc.OncRpcException;
import org.acplt.oncrpc.XdrAble;
import org.acplt.oncrpc.XdrDecodingStream;
import org.acplt.oncrpc.XdrEncodingStream;

/** Where an attachment's content is: its location type (2 = in the buffer) and the buffer. */
public class ArLocStruct8 implements XdrAble, Serializable {
    public int locType;

    public ArBufStruct8 buf = new ArBufStruct8();

    public ArLocStruct8() {
    }

    public ArLocStruct8(int locType, ArBufStruct8 buf) {
        this.locType = locType;
        this.buf = (buf == null) ? new ArBufStruct8() : buf;
    }

    public ArLocStruct8(XdrDecodingStream xdr) throws OncRpcException, IOException {
        xdrDecode(xdr);
    }

    public void xdrEncode(XdrEncodingStream xdr) throws OncRpcException, IOException {
        xdr.xdrEncodeInt(locType);
        buf.xdrEncode(xdr);
    }

    public void xdrDecode(XdrDecodingStream xdr) throws OncRpcException, IOException {
        locType = xdr.xdrDecodeInt();
        buf = new ArBufStruct8(xdr);
    }
}
