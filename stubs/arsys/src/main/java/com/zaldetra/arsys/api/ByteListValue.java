// Stand-in for the AR client library, which can't be had: written from this project's callers.
package com.zaldetra.arsys.api;

import java.io.Serializable;
import java.util.Arrays;

/**
 * A typed list of bytes.
 */
public class ByteListValue implements Serializable {
    private static final long serialVersionUID = 1L;

    private final int type;
    private final byte[] value;

    public ByteListValue(int type, byte[] value) {
        this.type = type;
        this.value = value;
    }

    public int getType() {
        return type;
    }

    public byte[] getValue() {
        return value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ByteListValue && ((ByteListValue) o).type == type
                && Arrays.equals(((ByteListValue) o).value, value);
    }

    @Override
    public int hashCode() {
        return type * 31 + Arrays.hashCode(value);
    }

    @Override
    public String toString() {
        return value == null ? "" : new String(value, java.nio.charset.StandardCharsets.ISO_8859_1);
    }
}
