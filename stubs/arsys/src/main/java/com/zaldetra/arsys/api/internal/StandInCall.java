// Stand-in for the AR client library, which can't be had: the body of an AR call to the stand-in server.
package com.zaldetra.arsys.api.internal;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import org.acplt.oncrpc.OncRpcException;
import org.acplt.oncrpc.XdrAble;
import org.acplt.oncrpc.XdrDecodingStream;
import org.acplt.oncrpc.XdrEncodingStream;

/**
 * One ONC RPC argument or result of the stand-in's AR program: a Java-serialized object in one
 * XDR opaque. A request is Object[] {method name, user, password, Object[] arguments}; a reply
 * is the method's result or the ARException it threw.
 */
public class StandInCall implements XdrAble {
    /** The stand-in's own AR program number (in the range left to local use). */
    public static final int PROGRAM = 0x2A5E0001;
    public static final int VERSION = 1;
    /** The one procedure: run the call in the body. */
    public static final int PROCEDURE = 1;

    private byte[] data = new byte[0];

    public StandInCall() {
    }

    public StandInCall(Object o) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(o);
        }
        data = bytes.toByteArray();
    }

    /** The object in the body. */
    public Object get() throws IOException, ClassNotFoundException {
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(data))) {
            return in.readObject();
        }
    }

    public void xdrEncode(XdrEncodingStream xdr) throws OncRpcException, IOException {
        xdr.xdrEncodeDynamicOpaque(data);
    }

    public void xdrDecode(XdrDecodingStream xdr) throws OncRpcException, IOException {
        data = xdr.xdrDecodeDynamicOpaque();
    }
}
