// Stand-in for the AR client library, which can't be had: written from this project's callers.
package com.zaldetra.arsys.utils;

import java.util.Locale;

/**
 * Locale names.
 */
public final class LocaleUtil {
    private LocaleUtil() {
    }

    /**
     * Reads a name such as "en", "en_US" or "en-US"; null or empty gives the default locale.
     */
    public static Locale parseLocale(String name) {
        if (name == null || name.trim().isEmpty()) {
            return Locale.getDefault();
        }
        String[] p = name.trim().split("[_-]", 3);
        if (p.length == 1) {
            return new Locale(p[0]);
        }
        if (p.length == 2) {
            return new Locale(p[0], p[1]);
        }
        return new Locale(p[0], p[1], p[2]);
    }
}
