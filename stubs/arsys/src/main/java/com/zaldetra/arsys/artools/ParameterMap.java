// Stand-in for the AR client library, which can't be had: written from this project's callers.
package com.zaldetra.arsys.artools;

import java.util.LinkedHashMap;
import java.util.Map;

/** The arguments of a tool run, by name. */
public class ParameterMap {

    private final Map<String, Parameter> parameters = new LinkedHashMap<>();

    public ParameterMap() {
    }

    /** Adds a parameter, replacing one of the same name. */
    public void addParameter(Parameter parameter) {
        parameters.put(parameter.getName(), parameter);
    }

    /** The parameter of this name, or null. */
    public Parameter getParameter(String name) {
        return parameters.get(name);
    }
}
