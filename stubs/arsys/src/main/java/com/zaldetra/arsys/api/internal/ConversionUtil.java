// Stand-in for the AR client library, which can't be had: written from this project's callers.
package com.zaldetra.arsys.api.internal;

import java.math.BigDecimal;

/**
 * Conversions of payload objects.
 */
public final class ConversionUtil {
    private ConversionUtil() {
    }

    /** The object's text; a BigDecimal as plain decimal text (no exponent); null for null. */
    public static String getStringValue(Object o) {
        if (o == null) {
            return null;
        }
        if (o instanceof BigDecimal) {
            return ((BigDecimal) o).toPlainString();
        }
        return o.toString();
    }
}
