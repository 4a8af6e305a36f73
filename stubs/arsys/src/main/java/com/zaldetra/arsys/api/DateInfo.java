// Stand-in for the AR client library, which can't be had: written from this project's callers.
package com.zaldetra.arsys.api;

import java.io.Serializable;
import java.time.LocalDate;
import java.time.temporal.JulianFields;
import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * A calendar date, held as its Julian day number.
 */
public class DateInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    private final int value;

    /** @param julianDay the Julian day number */
    public DateInfo(int julianDay) {
        this.value = julianDay;
    }

    /** @param month 1 to 12 */
    public DateInfo(int year, int month, int day) {
        this((int) LocalDate.of(year, month, day).getLong(JulianFields.JULIAN_DAY));
    }

    /** The Julian day number. */
    public int getValue() {
        return value;
    }

    /** The date at midnight in the default time zone. */
    public Calendar GetDate() {
        LocalDate d = LocalDate.MIN.with(JulianFields.JULIAN_DAY, value);
        return new GregorianCalendar(d.getYear(), d.getMonthValue() - 1, d.getDayOfMonth());
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DateInfo && ((DateInfo) o).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
