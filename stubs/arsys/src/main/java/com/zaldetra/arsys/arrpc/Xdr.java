// Stand-in for the AR client library, which can't be had: written from this project's callers.
package com.zaldetra.arsys.arrpc;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.function.IntFunction;

import org.acplt.oncrpc.OncRpcException;
import org.acplt.oncrpc.XdrAble;
import org.acplt.oncrpc.XdrDecodingStream;
import org.acplt.oncrpc.XdrEncodingStream;

/**
 * Shared encoding helpers of the structs in this package. Strings go as UTF-8 opaques, a null
 * string or byte array as an empty one, and an array as its length followed by its elements.
 */
final class Xdr {

    /** Reads one element of an array. */
    interface Reader<T> {
        T read(XdrDecodingStream xdr) throws OncRpcException, IOException;
    }

    private Xdr() {
    }

    static void putString(XdrEncodingStream xdr, String s) throws OncRpcException, IOException {
        xdr.xdrEncodeDynamicOpaque(s == null ? new byte[0] : s.getBytes(StandardCharsets.UTF_8));
    }

    static String getString(XdrDecodingStream xdr) throws OncRpcException, IOException {
        return new String(xdr.xdrDecodeDynamicOpaque(), StandardCharsets.UTF_8);
    }

    static void putBytes(XdrEncodingStream xdr, byte[] b) throws OncRpcException, IOException {
        xdr.xdrEncodeDynamicOpaque(b == null ? new byte[0] : b);
    }

    static byte[] getBytes(XdrDecodingStream xdr) throws OncRpcException, IOException {
        return xdr.xdrDecodeDynamicOpaque();
    }

    static void putArray(XdrEncodingStream xdr, XdrAble[] a) throws OncRpcException, IOException {
        int n = (a == null) ? 0 : a.length;
        xdr.xdrEncodeInt(n);
        for (int i = 0; i < n; i++) {
            a[i].xdrEncode(xdr);
        }
    }

    static <T> T[] getArray(XdrDecodingStream xdr, Reader<T> reader, IntFunction<T[]> maker)
            throws OncRpcException, IOException {
        T[] a = maker.apply(xdr.xdrDecodeInt());
        for (int i = 0; i < a.length; i++) {
            a[i] = reader.read(xdr);
        }
        return a;
    }

    /** Text of a NUL-terminated byte array, as names are sent. */
    static String text(byte[] b) {
        if (b == null) {
            return "";
        }
        int n = 0;
        while (n < b.length && b[n] != 0) {
            n++;
        }
        return new String(b, 0, n, StandardCharsets.UTF_8);
    }
}
