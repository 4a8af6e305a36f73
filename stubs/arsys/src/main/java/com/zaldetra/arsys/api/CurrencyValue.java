// Stand-in for the AR client library, which can't be had: written from this project's callers.
package com.zaldetra.arsys.api;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;
import java.util.Objects;

/**
 * An amount in a currency, with its conversion date and its values in the functional currencies.
 */
public class CurrencyValue implements Serializable {
    private static final long serialVersionUID = 1L;

    private final BigDecimal value;
    private final String currencyCode;
    private final Timestamp conversionDate;
    private final List<FuncCurrencyInfo> funcCurrencyList;

    public CurrencyValue(BigDecimal value, String currencyCode, Timestamp conversionDate,
            List<FuncCurrencyInfo> funcCurrencyList) {
        this.value = value;
        this.currencyCode = currencyCode;
        this.conversionDate = conversionDate;
        this.funcCurrencyList = funcCurrencyList;
    }

    /**
     * Normalises decimal text: trims it, takes a comma as the decimal point, and gives "0" for
     * null or empty text and a leading zero to a bare fraction (".5" becomes "0.5").
     */
    public static String checkDecimalFormat(String text) {
        if (text == null || text.trim().isEmpty()) {
            return "0";
        }
        String s = text.trim().replace(',', '.');
        if (s.startsWith(".")) {
            s = "0" + s;
        } else if (s.startsWith("-.") || s.startsWith("+.")) {
            s = s.charAt(0) + "0" + s.substring(1);
        }
        return s;
    }

    /** The amount as plain decimal text, or null when there is none. */
    public String getValueString() {
        return value == null ? null : value.toPlainString();
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public Timestamp getConversionDate() {
        return conversionDate;
    }

    public List<FuncCurrencyInfo> getFuncCurrencyList() {
        return funcCurrencyList;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof CurrencyValue)) {
            return false;
        }
        CurrencyValue c = (CurrencyValue) o;
        return Objects.equals(value, c.value) && Objects.equals(currencyCode, c.currencyCode)
                && Objects.equals(conversionDate, c.conversionDate)
                && Objects.equals(funcCurrencyList, c.funcCurrencyList);
    }

    @Override
    public int hashCode() {
        return Objects.hash(value, currencyCode, conversionDate, funcCurrencyList);
    }

    @Override
    public String toString() {
        return getValueString() + " " + currencyCode;
    }
}
