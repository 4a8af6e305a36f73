// Stand-in for the AR client library, which can't be had: written from this project's callers.
package com.zaldetra.arsys.api;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Objects;

/**
 * A currency value converted to one functional currency.
 */
public class FuncCurrencyInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    private final String valueString;
    private final String currencyCode;

    public FuncCurrencyInfo(String valueString, String currencyCode) {
        this.valueString = valueString;
        this.currencyCode = currencyCode;
    }

    public FuncCurrencyInfo(BigDecimal value, String currencyCode) {
        this(value == null ? null : value.toPlainString(), currencyCode);
    }

    public String getValueString() {
        return valueString;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof FuncCurrencyInfo && Objects.equals(((FuncCurrencyInfo) o).valueString, valueString)
                && Objects.equals(((FuncCurrencyInfo) o).currencyCode, currencyCode);
    }

    @Override
    public int hashCode() {
        return Objects.hash(valueString, currencyCode);
    }

    @Override
    public String toString() {
        return valueString + " " + currencyCode;
    }
}
