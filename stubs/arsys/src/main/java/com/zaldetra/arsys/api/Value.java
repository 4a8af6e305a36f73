// Stand-in for the AR client library, which can't be had: written from this project's callers.
package com.zaldetra.arsys.api;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;
import java.util.Objects;

/**
 * A typed value: the payload object and its {@link DataType}.
 * <p>
 * Payload classes by type: CHAR, VIEW, DISPLAY String; INTEGER, ENUM Integer; REAL Double;
 * DECIMAL BigDecimal; ULONG (and BITMASK) Long; TIME Timestamp; TIME_OF_DAY Time; DATE
 * DateInfo; DIARY DiaryListValue (or its String text); ATTACHMENT AttachmentValue; CURRENCY
 * CurrencyValue; BYTES ByteListValue; KEYWORD Keyword; COORDS a List of CoordinateInfo;
 * NULL none. {@link #Value(Object, DataType)} takes any payload as given.
 */
public class Value implements Cloneable, Serializable {
    private static final long serialVersionUID = 1L;

    private Object value;
    private DataType dataType;

    /** A NULL value. */
    public Value() {
        this(null, DataType.NULL);
    }

    public Value(Object value, DataType dataType) {
        this.value = value;
        this.dataType = dataType;
    }

    public Value(String value) {
        this(value, DataType.CHAR);
    }

    public Value(int value) {
        this(Integer.valueOf(value), DataType.INTEGER);
    }

    /** An unsigned long value (ULONG). */
    public Value(long value) {
        this(Long.valueOf(value), DataType.ULONG);
    }

    public Value(double value) {
        this(Double.valueOf(value), DataType.REAL);
    }

    public Value(BigDecimal value) {
        this(value, DataType.DECIMAL);
    }

    public Value(Timestamp value) {
        this(value, DataType.TIME);
    }

    public Value(Time value) {
        this(value, DataType.TIME_OF_DAY);
    }

    public Value(DateInfo value) {
        this(value, DataType.DATE);
    }

    public Value(DiaryListValue value) {
        this(value, DataType.DIARY);
    }

    public Value(AttachmentValue value) {
        this(value, DataType.ATTACHMENT);
    }

    public Value(CurrencyValue value) {
        this(value, DataType.CURRENCY);
    }

    public Value(ByteListValue value) {
        this(value, DataType.BYTES);
    }

    public Value(Keyword value) {
        this(value, DataType.KEYWORD);
    }

    /** A list of coordinates. */
    public Value(List<CoordinateInfo> value) {
        this(value, DataType.COORDS);
    }

    public DataType getDataType() {
        return dataType;
    }

    /** The payload; null for a NULL value. */
    public Object getValue() {
        return value;
    }

    /**
     * The payload as an int: numbers are narrowed, Timestamp, Time and DateInfo give their
     * number, Keyword its code, text is parsed; a NULL value gives 0.
     *
     * @throws NumberFormatException for text that is not an integer
     * @throws IllegalStateException for a payload with no integer form
     */
    public int getIntValue() {
        return (int) toLong();
    }

    /**
     * The payload as a double, converted as in {@link #getIntValue()}; text is parsed as a number.
     */
    public double getDoubleValue() {
        if (value instanceof Number) {
            return ((Number) value).doubleValue();
        }
        if (value instanceof String) {
            return Double.parseDouble(((String) value).trim());
        }
        return toLong();
    }

    private long toLong() {
        if (value == null) {
            return 0;
        }
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        if (value instanceof Timestamp) {
            return ((Timestamp) value).getValue();
        }
        if (value instanceof Time) {
            return ((Time) value).getValue();
        }
        if (value instanceof DateInfo) {
            return ((DateInfo) value).getValue();
        }
        if (value instanceof Keyword) {
            return ((Keyword) value).toInt();
        }
        if (value instanceof String) {
            return Long.parseLong(((String) value).trim());
        }
        throw new IllegalStateException("a " + dataType + " value has no numeric form");
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Value && ((Value) o).dataType == dataType && Objects.equals(((Value) o).value, value);
    }

    @Override
    public int hashCode() {
        return Objects.hash(dataType, value);
    }

    /**
     * The payload's text: "abc" for CHAR, "42" for INTEGER, seconds for TIME and TIME_OF_DAY,
     * the Julian day for DATE, plain decimal text for DECIMAL; "" when there is no payload.
     */
    @Override
    public String toString() {
        if (value == null) {
            return "";
        }
        if (value instanceof BigDecimal) {
            return ((BigDecimal) value).toPlainString();
        }
        return value.toString();
    }
}
