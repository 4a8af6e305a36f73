// Stand-in for the AR client library, which can't be had: written from this project's callers.
package com.zaldetra.arsys.api;

import java.util.HashMap;

/**
 * The display properties of a field, keyed by view id.
 */
public class DisplayInstanceMap extends HashMap<Integer, DisplayPropertyMap> {
    private static final long serialVersionUID = 1L;
}
