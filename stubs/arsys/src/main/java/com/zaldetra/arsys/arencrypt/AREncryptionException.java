// Stand-in for the AR client library, which can't be had: written from this project's callers.
package com.zaldetra.arsys.arencrypt;

/** A failure to set up or use encryption of calls, with its error number. */
public class AREncryptionException extends Exception {

    private static final long serialVersionUID = 1L;

    private final int errorNum;
    private final String appendedText;

    public AREncryptionException(int errorNum, String appendedText) {
        super("Encryption error " + errorNum + (appendedText == null ? "" : ": " + appendedText));
        this.errorNum = errorNum;
        this.appendedText = appendedText;
    }

    public int getErrorNum() {
        return errorNum;
    }

    public String getAppendedText() {
        return appendedText;
    }
}
