// Stand-in for the AR client library, which can't be had: written from this project's callers.
package com.zaldetra.arsys.arrpc;

import java.io.IOException;
import java.io.Serializable;

import org.acplt.oncrpc.OncRpcException;
import org.acplt.oncrpc.XdrAble;
import org.acplt.oncrpc.XdrDecodingStream;
import org.acplt.oncrpc.XdrEncodingStream;

/** A point: x and y. */
public class ArCoordStruct implements XdrAble, Serializable {
    public int x;

    public int y;

    public ArCoordStruct() {
    }

    public ArCoordStruct(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public ArCoordStruct(XdrDecodingStream xdr) throws OncRpcException, IOException {
        xdrDecode(xdr);
    }

    public void xdrEncode(XdrEncodingStream xdr) throws OncRpcException, IOException {
        xdr.xdrEncodeInt(x);
        xdr.xdrEncodeInt(y);
    }

    public void xdrDecode(XdrDecodingStream xdr) throws OncRpcException, IOException {
        x = xdr.xdrDecodeInt();
        y = xdr.xdrDecodeInt();
    }
}
