// Stand-in for the AR client library, which can't be had: written from this project's callers.
package com.zaldetra.arsys.api;

import java.io.Serializable;

/**
 * A time of day, in seconds since midnight.
 */
public class Time implements Serializable {
    private static final long serialVersionUID = 1L;

    private final long value;

    public Time(long seconds) {
        this.value = seconds;
    }

    public Time(int seconds) {
        this((long) seconds);
    }

    /** Seconds since midnight. */
    public long getValue() {
        return value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Time && ((Time) o).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
