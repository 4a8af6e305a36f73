// Stand-in for the AR client library, which can't be had: written from this project's callers.
package com.zaldetra.arsys.arrpc;

import java.io.IOException;
import java.io.Serializable;

import org.acplt.oncrpc.OncRpcException;
import org.acplt.oncrpc.XdrAble;
import org.acplt.oncrpc.XdrDecodingStream;
import org.acplt.oncrpc.XdrEncodingStream;

/** A list of booleans. */
public class ArBooleanList implements XdrAble, Serializable {
    public ArBoolean[] value = new ArBoolean[0];

    public ArBooleanList() {
    }

    public ArBooleanList(ArBoolean[] value) {
        this.value = (value == null) ? new ArBoolean[0] : value;
    }

    public ArBooleanList(XdrDecodingStream xdr) throws OncRpcException, IOException {
        xdrDecode(xdr);
    }

    public ArBoolean[] getValue() {
        return value;
    }

    public void xdrEncode(XdrEncodingStream xdr) throws OncRpcException, IOException {
        Xdr.putArray(xdr, value);
    }

    public void xdrDecode(XdrDecodingStream xdr) throws OncRpcException, IOException {
        value = Xdr.getArray(xdr, ArBoolean::new, ArBoolean[]::new);
    }
}
