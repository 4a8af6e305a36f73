// Stand-in for the AR client library, which can't be had: written from this project's callers.
package com.zaldetra.arsys.api;

import java.io.Serializable;
import java.util.Date;

/**
 * A point in time, in seconds since 1970-01-01 UTC.
 */
public class Timestamp implements Serializable {
    private static final long serialVersionUID = 1L;

    private final long value;

    /** The current time. */
    public Timestamp() {
        this(System.currentTimeMillis() / 1000L);
    }

    public Timestamp(long seconds) {
        this.value = seconds;
    }

    /** The date's time, with milliseconds dropped. */
    public Timestamp(Date date) {
        this(Math.floorDiv(date.getTime(), 1000L));
    }

    /** Seconds since 1970-01-01 UTC. */
    public long getValue() {
        return value;
    }

    public Date toDate() {
        return new Date(value * 1000L);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Timestamp && ((Timestamp) o).value == value;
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
