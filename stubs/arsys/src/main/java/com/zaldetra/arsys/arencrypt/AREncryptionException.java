// Stand-in for the AR client library, which can't be had: written from this project's callers.
package com.zaldetra.arsys.arencrypt;

/** A failure to set up or use encryption of calls, with its error number. */
public class AREncryptionException extends Exception {

    private static final long serialVersionUID = 1L;

    private int errorNum;
    private String appendedText;

    public int getErrorNum() {
        return errorNum;
    }

    public String getAppendedText() {
        return appendedText;
    }
}
