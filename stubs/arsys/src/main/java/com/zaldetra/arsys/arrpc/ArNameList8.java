// Stand-in for the AR client library, which can't be had: written from this project's callers.
package com.zaldetra.arsys.arrpc;

import java.io.IOException;
import java.io.Serializable;

import org.acplt.oncrpc.OncRpcException;
import org.acplt.oncrpc.XdrAble;
import org.acplt.oncrpc.XdrDecodingStream;
import org.acplt.oncrpc.XdrEncodingStream;

/** A list of names. */
public class ArNameList8 implements XdrAble, Serializable {
    public ArNameType8[] value = new ArNameType8[0];

    public ArNameList8() {
    }

    public ArNameList8(ArNameType8[] value) {
        this.value = (value == null) ? new ArNameType8[0] : value;
    }

    public ArNameList8(XdrDecodingStream xdr) throws OncRpcException, IOException {
        xdrDecode(xdr);
    }

    public void xdrEncode(XdrEncodingStream xdr) throws OncRpcException, IOException {
        Xdr.putArray(xdr, value);
    }

    public void xdrDecode(XdrDecodingStream xdr) throws OncRpcException, IOException {
        value = Xdr.getArray(xdr, ArNameType8::new, ArNameType8[]::new);
    }
}
