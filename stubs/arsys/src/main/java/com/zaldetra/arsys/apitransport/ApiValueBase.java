// Stand-in for the AR client library, which can't be had: written from this project's callers.
package com.zaldetra.arsys.apitransport;

/** A session setting value: a number or a string (subclasses may hold other objects). */
public class ApiValueBase {

    private final Object value;

    public ApiValueBase(int value) {
        this.value = Integer.valueOf(value);
    }

    public ApiValueBase(long value) {
        this.value = Long.valueOf(value);
    }

    public ApiValueBase(String value) {
        this.value = value;
    }

    /** For subclasses that carry another kind of object. */
    protected ApiValueBase(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }

    /** The value as an int; the value must be a number. */
    public int getIntValue() {
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        throw new IllegalStateException("Session value is not a number: " + value);
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
