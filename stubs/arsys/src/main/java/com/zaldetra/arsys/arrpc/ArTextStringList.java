// Stand-in for the AR client library, which can't be had: written from this project's callers.
package com.zaldetra.arsys.arrpc;

import java.io.IOException;
import java.io.Serializable;

import org.acplt.oncrpc.OncRpcException;
import org.acplt.oncrpc.XdrAble;
import org.acplt.oncrpc.XdrDecodingStream;
import org.acplt.oncrpc.XdrEncodingStream;

/** A list of texts. */
public class ArTextStringList implements XdrAble, Serializable {
    public ArTextString[] value = new ArTextString[0];

    public ArTextStringList() {
    }

    public ArTextStringList(ArTextString[] value) {
        this.value = (value == null) ? new ArTextString[0] : value;
    }

    public ArTextStringList(XdrDecodingStream xdr) throws OncRpcException, IOException {
        xdrDecode(xdr);
    }

    public ArTextString[] getValue() {
        return value;
    }

    public void xdrEncode(XdrEncodingStream xdr) throws OncRpcException, IOException {
        Xdr.putArray(xdr, value);
    }

    public void xdrDecode(XdrDecodingStream xdr) throws OncRpcException, IOException {
        value = Xdr.getArray(xdr, ArTextString::new, ArTextString[]::new);
    }
}
