// Stand-in for the AR client library, which can't be had: written from this project's callers.
package com.zaldetra.arsys.artools;

/** A named argument of a tool. */
public class Parameter {

    /** How a parameter's value is to be read. */
    public enum ParameterType {
        STRING
    }

    private final String name;
    private final String value;

    /** @param type how the value is to be read (STRING, the only type, reads it as it is) */
    public Parameter(String name, ParameterType type, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
