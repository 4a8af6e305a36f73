// Stand-in for the AR client library, which can't be had: written from this project's callers.
package com.zaldetra.arsys.arcompress;

import java.io.ByteArrayOutputStream;
import java.util.zip.Deflater;

/** Compresses a byte array in the zlib format (java.util.zip.Deflater). */
public class ARCompressor {

    private byte[] input = new byte[0];

    public ARCompressor() {
    }

    public void setInput(byte[] input) {
        this.input = (input == null) ? new byte[0] : input;
    }

    /** The whole input, compressed. */
    public byte[] deflate() {
        Deflater deflater = new Deflater();
        try {
            deflater.setInput(input);
            deflater.finish();
            ByteArrayOutputStream out = new ByteArrayOutputStream(Math.max(64, input.length / 2));
            byte[] buffer = new byte[8192];
            while (!deflater.finished()) {
                int n = deflater.deflate(buffer);
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } finally {
            deflater.end();
        }
    }
}
