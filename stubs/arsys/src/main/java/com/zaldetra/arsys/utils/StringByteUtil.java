// Stand-in for the AR client library, which can't be had: written from this project's callers.
package com.zaldetra.arsys.utils;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.nio.charset.CharsetEncoder;
import java.nio.charset.CodingErrorAction;
import java.nio.charset.IllegalCharsetNameException;
import java.nio.charset.UnsupportedCharsetException;
import java.util.Arrays;
import java.util.Base64;

/**
 * Conversions between text and bytes.
 */
public final class StringByteUtil {
    private StringByteUtil() {
    }

    public static byte[] base64Decode(byte[] data) {
        return Base64.getMimeDecoder().decode(data);
    }

    public static byte[] concatenateByteArrays(byte[] a, byte[] b) {
        if (a == null) {
            return b;
        }
        if (b == null) {
            return a;
        }
        byte[] r = Arrays.copyOf(a, a.length + b.length);
        System.arraycopy(b, 0, r, a.length, b.length);
        return r;
    }

    /** length bytes from offset. */
    public static byte[] getByteArrays(byte[] data, int offset, int length) {
        return Arrays.copyOfRange(data, offset, offset + length);
    }

    /**
     * Decodes the bytes up to the first 0 byte (or all of them).
     *
     * @param charSet the charset name; null for UTF-8
     * @return null for null bytes
     */
    public static String createNullTerminatedString(byte[] data, String charSet) throws UnsupportedEncodingException {
        if (data == null) {
            return null;
        }
        int n = 0;
        while (n < data.length && data[n] != 0) {
            n++;
        }
        return new String(data, 0, n, charset(charSet));
    }

    /**
     * Encodes text, cut to at most maxLength bytes without splitting a character.
     *
     * @param charSet the charset name; null for UTF-8
     * @return an empty array for null text
     */
    public static byte[] stringToMaxByteArray(String text, String charSet, int maxLength)
            throws UnsupportedEncodingException {
        if (text == null) {
            return new byte[0];
        }
        CharsetEncoder enc = charset(charSet).newEncoder().onMalformedInput(CodingErrorAction.REPLACE)
                .onUnmappableCharacter(CodingErrorAction.REPLACE);
        ByteBuffer out = ByteBuffer.allocate(Math.max(0, maxLength));
        enc.encode(CharBuffer.wrap(text), out, true);
        return Arrays.copyOf(out.array(), out.position());
    }

    /** The unsigned 32-bit value as an int (the low 32 bits). */
    public static int longToULong(long value) {
        return (int) value;
    }

    /** The int read as an unsigned 32-bit value. */
    public static long uLongToLong(int value) {
        return value & 0xFFFFFFFFL;
    }

    private static Charset charset(String name) throws UnsupportedEncodingException {
        if (name == null) {
            return java.nio.charset.StandardCharsets.UTF_8;
        }
        try {
            return Charset.forName(name);
        } catch (IllegalCharsetNameException | UnsupportedCharsetException e) {
            throw new UnsupportedEncodingException(name);
        }
    }
}
