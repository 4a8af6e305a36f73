// Stand-in for the AR client library, which can't be had: written from this project's callers.
package com.zaldetra.arsys.api;

import java.util.HashMap;

/**
 * Object properties keyed by property tag.
 */
public class ObjectPropertyMap extends HashMap<Integer, Value> {
    private static final long serialVersionUID = 1L;

    public ObjectPropertyMap() {
    }
}
