// Stand-in for the AR client library, which can't be had: written from this project's callers.
package com.zaldetra.arsys.arcompress;

import java.io.ByteArrayOutputStream;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

/** Decompresses what {@link ARCompressor} compressed (zlib format, java.util.zip.Inflater). */
public class ARDecompressor {

    private final Inflater inflater = new Inflater();

    public ARDecompressor() {
    }

    public void setInput(byte[] input) {
        inflater.setInput(input == null ? new byte[0] : input);
    }

    /**
     * The whole input, decompressed.
     *
     * @throws DataFormatException if the input is not compressed data or ends too early
     */
    public byte[] inflate() throws DataFormatException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        while (!inflater.finished()) {
            int n = inflater.inflate(buffer);
            if (n == 0 && !inflater.finished() && (inflater.needsInput() || inflater.needsDictionary())) {
                throw new DataFormatException("Compressed data ends too early");
            }
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    /** Releases the decompressor; it can't be used afterwards. */
    public void end() {
        inflater.end();
    }
}
