// Stand-in for the AR client library, which can't be had: written from this project's callers.
package com.zaldetra.arsys.api;

import java.util.HashMap;

/**
 * Display properties of a field in one view, keyed by property tag (20 is the label).
 */
public class DisplayPropertyMap extends HashMap<Integer, Value> {
    private static final long serialVersionUID = 1L;

    /** Tag of the label property. */
    public static final int LABEL = 20;
}
