// Stand-in for the AR client library, which can't be had: written from this project's callers.
package com.zaldetra.arsys.arrpc;

import java.io.IOException;
import java.io.Serializable;

import org.acplt.oncrpc.OncRpcException;
import org.acplt.oncrpc.XdrAble;
import org.acplt.oncrpc.XdrDecodingStream;
import org.acplt.oncrpc.XdrEncodingStream;

/** A list of timestamps. */
public class ArTimestampList implements XdrAble, Serializable {
    public ArTimestamp[] value = new ArTimestamp[0];

    public ArTimestampList() {
    }

    public ArTimestampList(ArTimestamp[] value) {
        this.value = (value == null) ? new ArTimestamp[0] : value;
    }

    public void xdrEncode(XdrEncodingStream xdr) throws OncRpcException, IOException {
        Xdr.putArray(xdr, value);
    }

    public void xdrDecode(XdrDecodingStream xdr) throws OncRpcException, IOException {
        value = Xdr.getArray(xdr, ArTimestamp::new, ArTimestamp[]::new);
    }
}
