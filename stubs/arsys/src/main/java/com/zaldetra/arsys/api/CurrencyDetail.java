// Stand-in for the AR client library, which can't be had: written from this project's callers.
package com.zaldetra.arsys.api;

import java.io.Serializable;

/**
 * A currency code with its precision.
 */
public class CurrencyDetail implements Serializable {
    private static final long serialVersionUID = 1L;

    private final String currencyCode;
    private final int precision;

    public CurrencyDetail(String currencyCode, int precision) {
        this.currencyCode = currencyCode;
        this.precision = precision;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public int getPrecision() {
        return precision;
    }

    @Override
    public String toString() {
        return currencyCode + "(" + precision + ")";
    }
}
