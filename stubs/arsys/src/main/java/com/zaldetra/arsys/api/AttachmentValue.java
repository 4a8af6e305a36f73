// Stand-in for the AR client library, which can't be had: written from this project's callers.
package com.zaldetra.arsys.api;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Objects;

/**
 * An attachment: a name and its content, held in memory, or a name and the file its content
 * goes to.
 */
public class AttachmentValue implements Serializable {
    private static final long serialVersionUID = 1L;

    /** Location type of an attachment that lives in a file. */
    public static final int AR_LOC_FILENAME = 1;
    /** Location type of an attachment held in memory. */
    public static final int AR_LOC_BUFFER = 2;

    private String name;
    private byte[] content;
    private long originalSize;
    private long compressedSize;
    private int locationType = AR_LOC_BUFFER;
    private String valueFileName;

    public AttachmentValue() {
    }

    public AttachmentValue(String name, byte[] content) {
        this.name = name;
        setValue(content);
    }

    /** An attachment located in a file: a read of it writes its content to that file. */
    public AttachmentValue(String name, String valueFileName) {
        this.name = name;
        this.valueFileName = valueFileName;
        this.locationType = AR_LOC_FILENAME;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public byte[] getContent() {
        return content;
    }

    /** Sets the content; the original size becomes its length and the compressed size 0 (unknown). */
    public void setValue(byte[] content) {
        this.content = content;
        this.originalSize = content == null ? 0 : content.length;
        this.compressedSize = 0;
    }

    public long getOriginalSize() {
        return originalSize;
    }

    public void setOriginalSize(long originalSize) {
        this.originalSize = originalSize;
    }

    public long getCompressedSize() {
        return compressedSize;
    }

    public void setCompressedSize(long compressedSize) {
        this.compressedSize = compressedSize;
    }

    /** {@link #AR_LOC_FILENAME} for an attachment located in a file, else {@link #AR_LOC_BUFFER}. */
    public int getLocationType() {
        return locationType;
    }

    /** The file of a file-located attachment; null for one held in memory. */
    public String getValueFileName() {
        return valueFileName;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof AttachmentValue)) {
            return false;
        }
        AttachmentValue a = (AttachmentValue) o;
        return Objects.equals(name, a.name) && Arrays.equals(content, a.content);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name) * 31 + Arrays.hashCode(content);
    }

    @Override
    public String toString() {
        return name == null ? "" : name;
    }
}
