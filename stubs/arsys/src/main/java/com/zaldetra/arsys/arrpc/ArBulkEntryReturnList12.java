// Stand-in for the AR client library, which can't be had: written from this project's callers.
package com.zaldetra.arsys.arrpc;

import java.io.IOException;
import java.io.Serializable;

import org.acplt.oncrpc.OncRpcException;
import org.acplt.oncrpc.XdrAble;
import org.acplt.oncrpc.XdrDecodingStream;
import org.acplt.oncrpc.XdrEncodingStream;

/** The results of a bulk entry transaction, one a call. */
public class ArBulkEntryReturnList12 implements XdrAble, Serializable {
    public ArBulkEntryReturn12[] value = new ArBulkEntryReturn12[0];

    public ArBulkEntryReturnList12() {
    }

    public ArBulkEntryReturnList12(ArBulkEntryReturn12[] value) {
        this.value = (value == null) ? new ArBulkEntryReturn12[0] : value;
    }

    public ArBulkEntryReturnList12(XdrDecodingStream xdr) throws OncRpcException, IOException {
        xdrDecode(xdr);
    }

    public ArBulkEntryReturn12[] getValue() {
        return value;
    }

    public void xdrEncode(XdrEncodingStream xdr) throws OncRpcException, IOException {
        Xdr.putArray(xdr, value);
    }

    public void xdrDecode(XdrDecodingStream xdr) throws OncRpcException, IOException {
        value = Xdr.getArray(xdr, ArBulkEntryReturn12::new, ArBulkEntryReturn12[]::new);
    }
}
