// Stand-in for the AR client library, which can't be had: written from this project's callers.
package com.zaldetra.arsys.api;

import java.io.Serializable;

/**
 * An int that a call fills in, such as the number of matches of a list query.
 */
public class OutputInteger implements Serializable {
    private static final long serialVersionUID = 1L;

    private int value;

    public OutputInteger() {
    }

    public int intValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
