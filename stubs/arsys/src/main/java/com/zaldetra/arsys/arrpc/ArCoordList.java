// Stand-in for the AR client library, which can't be had: written from this project's callers.
package com.zaldetra.arsys.arrpc;

import java.io.IOException;
import java.io.Serializable;

import org.acplt.oncrpc.OncRpcException;
import org.acplt.oncrpc.XdrAble;
import org.acplt.oncrpc.XdrDecodingStream;
import org.acplt.oncrpc.XdrEncodingStream;

/** A list of coordinates. */
public class ArCoordList implements XdrAble, Serializable {
    public ArCoordStruct[] value = new ArCoordStruct[0];

    public ArCoordList() {
    }

    public ArCoordList(ArCoordStruct[] value) {
        this.value = (value == null) ? new ArCoordStruct[0] : value;
    }

    public ArCoordList(XdrDecodingStream xdr) throws OncRpcException, IOException {
        xdrDecode(xdr);
    }

    public void xdrEncode(XdrEncodingStream xdr) throws OncRpcException, IOException {
        Xdr.putArray(xdr, value);
    }

    public void xdrDecode(XdrDecodingStream xdr) throws OncRpcException, IOException {
        value = Xdr.getArray(xdr, ArCoordStruct::new, ArCoordStruct[]::new);
    }
}
