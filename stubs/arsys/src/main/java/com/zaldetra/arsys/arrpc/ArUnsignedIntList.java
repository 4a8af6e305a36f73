// Stand-in for the AR client library, which can't be had: written from this project's callers.
package com.zaldetra.arsys.arrpc;

import java.io.IOException;
import java.io.Serializable;

import org.acplt.oncrpc.OncRpcException;
import org.acplt.oncrpc.XdrAble;
import org.acplt.oncrpc.XdrDecodingStream;
import org.acplt.oncrpc.XdrEncodingStream;

/** A list of unsigned ints (data types, entry modes, ...). */
public class ArUnsignedIntList implements XdrAble, Serializable {
    public int[] value = new int[0];

    public ArUnsignedIntList() {
    }

    public ArUnsignedIntList(XdrDecodingStream xdr) throws OncRpcException, IOException {
        xdrDecode(xdr);
    }

    public void xdrEncode(XdrEncodingStream xdr) throws OncRpcException, IOException {
        int n = (value == null) ? 0 : value.length;
        xdr.xdrEncodeInt(n);
        for (int i = 0; i < n; i++) {
            xdr.xdrEncodeInt(value[i]);
        }
    }

    public void xdrDecode(XdrDecodingStream xdr) throws OncRpcException, IOException {
        value = new int[xdr.xdrDecodeInt()];
        for (int i = 0; i < value.length; i++) {
            value[i] = xdr.xdrDecodeInt();
        }
    }
}
