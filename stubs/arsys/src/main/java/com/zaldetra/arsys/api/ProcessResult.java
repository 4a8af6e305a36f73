// Stand-in for the AR client library, which can't be had: written from this project's callers.
package com.zaldetra.arsys.api;

import java.io.Serializable;

/**
 * What a process run on the server printed.
 */
public class ProcessResult implements Serializable {
    private static final long serialVersionUID = 1L;

    private final String output;

    public ProcessResult(String output) {
        this.output = output;
    }

    public String getOutput() {
        return output;
    }

    @Override
    public String toString() {
        return output;
    }
}
