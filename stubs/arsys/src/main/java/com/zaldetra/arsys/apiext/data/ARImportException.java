// Stand-in for the AR client library, which can't be had: written from this project's callers.
package com.zaldetra.arsys.apiext.data;

/** A failed data import: an unreadable data file or an entry the server refused. */
public class ARImportException extends Exception {

    private static final long serialVersionUID = 1L;

    public ARImportException(String message) {
        super(message);
    }

    public ARImportException(String message, Throwable cause) {
        super(message, cause);
    }
}
