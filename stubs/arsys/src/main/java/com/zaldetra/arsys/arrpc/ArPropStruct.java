// Stand-in for the AR client library, which can't be had: written from this project's callers.
package com.zaldetra.arsys.arrpc;

import java.io.IOException;
import java.io.Serializable;

import org.acplt.oncrpc.OncRpcException;
import org.acplt.oncrpc.XdrAble;
import org.acplt.oncrpc.XdrDecodingStream;
import org.acplt.oncrpc.XdrEncodingStream;

/** A property: its id and its value. */
public class ArPropStruct implements XdrAble, Serializable {
    public int prop;

    public ArValueStruct value = new ArValueStruct();

    public ArPropStruct() {
    }

    public ArPropStruct(int prop, ArValueStruct value) {
        this.prop = prop;
        this.value = (value == null) ? new ArValueStruct() : value;
    }

    public ArPropStruct(XdrDecodingStream xdr) throws OncRpcException, IOException {
        xdrDecode(xdr);
    }

    public int getProp() {
        return prop;
    }

    public ArValueStruct getValue() {
        return value;
    }

    public void xdrEncode(XdrEncodingStream xdr) throws OncRpcException, IOException {
        xdr.xdrEncodeInt(prop);
        value.xdrEncode(xdr);
    }

    public void xdrDecode(XdrDecodingStream xdr) throws OncRpcException, IOException {
        prop = xdr.xdrDecodeInt();
        value = new ArValueStruct(xdr);
    }
}
