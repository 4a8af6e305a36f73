// Stand-in for the AR client library, which can't be had: written from this project's callers.
package com.zaldetra.arsys.api;

import java.io.Serializable;

/**
 * An operand that reads the status history of an entry: the user or the time at which the
 * status took one enum value.
 */
public class StatusHistoryValueIndicator implements Serializable {
    private static final long serialVersionUID = 1L;

    private final boolean user;
    private final int enumValue;

    /** @param user true for the user, false for the time */
    public StatusHistoryValueIndicator(boolean user, int enumValue) {
        this.user = user;
        this.enumValue = enumValue;
    }

    public boolean isUser() {
        return user;
    }

    public int getEnumValue() {
        return enumValue;
    }

    @Override
    public String toString() {
        return "'15." + (user ? "USER" : "TIME") + "." + enumValue + "'";
    }
}
