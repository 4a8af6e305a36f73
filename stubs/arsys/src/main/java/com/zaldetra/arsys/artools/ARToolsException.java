// Stand-in for the AR client library, which can't be had: written from this project's callers.
package com.zaldetra.arsys.artools;

/** A failure of an AR command-line tool run from code (such as an export). */
public class ARToolsException extends Exception {

    private static final long serialVersionUID = 1L;

    public ARToolsException(String message) {
        super(message);
    }

    public ARToolsException(String message, Throwable cause) {
        super(message, cause);
    }
}
