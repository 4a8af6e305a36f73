// Stand-in for the AR client library, which can't be had: written from this project's callers.
package com.zaldetra.arsys.api;

import java.io.Serializable;

/**
 * One part of a currency field (its value, type, date or a functional currency) as an operand.
 */
public class CurrencyPartInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    private final int fieldId;
    private final int partTag;
    private final String currencyCode;

    public CurrencyPartInfo(int fieldId, int partTag, String currencyCode) {
        this.fieldId = fieldId;
        this.partTag = partTag;
        this.currencyCode = currencyCode;
    }

    public int getFieldId() {
        return fieldId;
    }

    public int getPartTag() {
        return partTag;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    @Override
    public String toString() {
        return "'" + fieldId + "." + partTag + (currencyCode == null ? "" : "." + currencyCode) + "'";
    }
}
