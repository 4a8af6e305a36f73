// Stand-in for the AR client library, which can't be had: written from this project's callers.
package com.zaldetra.arsys.api;

import java.io.Serializable;

/**
 * One choice of an enum field: its name and number.
 */
public class EnumItem implements Serializable {
    private static final long serialVersionUID = 1L;

    private final String enumItemName;
    private final int enumItemNumber;

    public EnumItem(String enumItemName, int enumItemNumber) {
        this.enumItemName = enumItemName;
        this.enumItemNumber = enumItemNumber;
    }

    public String getEnumItemName() {
        return enumItemName;
    }

    public int getEnumItemNumber() {
        return enumItemNumber;
    }

    @Override
    public String toString() {
        return enumItemName + "=" + enumItemNumber;
    }
}
