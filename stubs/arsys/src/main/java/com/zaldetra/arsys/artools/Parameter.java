// Stand-in for the AR client library, which can't be had: written from this project's callers.
package com.zaldetra.arsys.artools;

/** A named argument of a tool. */
public class Parameter {

    /** How a parameter's value is to be read. */
    public enum ParameterType {
        STRING
    }

    private final String name;
    private final ParameterType type;
    private final String value;

    public Parameter(String name, ParameterType type, String value) {
        this.name = name;
        this.type = type;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public ParameterType getType() {
        return type;
    }

    public String getValue() {
        return value;
    }
}
