// Stand-in for the AR client library, which can't be had: written from this project's callers.
package com.zaldetra.arsys.arrpc;

import java.io.IOException;
import java.io.Serializable;

import org.acplt.oncrpc.OncRpcException;
import org.acplt.oncrpc.XdrAble;
import org.acplt.oncrpc.XdrDecodingStream;
import org.acplt.oncrpc.XdrEncodingStream;

/** The status messages of a call. */
public class ArStatusList6 implements XdrAble, Serializable {
    /** Message type of an error; a fatal error is 3. */
    private static final int AR_RETURN_ERROR = 2;

    public ArStatusStruct6[] value = new ArStatusStruct6[0];

    public ArStatusList6() {
    }

    public ArStatusList6(ArStatusStruct6[] value) {
        this.value = (value == null) ? new ArStatusStruct6[0] : value;
    }

    public ArStatusList6(XdrDecodingStream xdr) throws OncRpcException, IOException {
        xdrDecode(xdr);
    }

    public ArStatusStruct6[] getValue() {
        return value;
    }

    /** True when a message is an error or a fatal error. */
    public boolean hasError() {
        if (value != null) {
            for (ArStatusStruct6 s : value) {
                if (s != null && s.messageType >= AR_RETURN_ERROR) {
                    return true;
                }
            }
        }
        return false;
    }

    public void xdrEncode(XdrEncodingStream xdr) throws OncRpcException, IOException {
        Xdr.putArray(xdr, value);
    }

    public void xdrDecode(XdrDecodingStream xdr) throws OncRpcException, IOException {
        value = Xdr.getArray(xdr, ArStatusStruct6::new, ArStatusStruct6[]::new);
    }
}
