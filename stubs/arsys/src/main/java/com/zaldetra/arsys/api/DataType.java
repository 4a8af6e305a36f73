// Stand-in for the AR client library, which can't be had: written from this project's callers.
package com.zaldetra.arsys.api;

/**
 * Data type of a {@link Value}, with the integer code that goes over the wire.
 */
public enum DataType {
    NULL(0),
    KEYWORD(1),
    INTEGER(2),
    REAL(3),
    CHAR(4),
    DIARY(5),
    ENUM(6),
    TIME(7),
    BITMASK(8),
    BYTES(9),
    DECIMAL(10),
    ATTACHMENT(11),
    CURRENCY(12),
    DATE(13),
    TIME_OF_DAY(14),
    ULONG(40),
    COORDS(41),
    VIEW(42),
    DISPLAY(43);

    private final int code;

    DataType(int code) {
        this.code = code;
    }

    public int toInt() {
        return code;
    }

    /**
     * Returns the data type with this code.
     *
     * @throws IllegalArgumentException for a code that has no data type
     */
    public static DataType toDataType(int code) {
        for (DataType t : values()) {
            if (t.code == code) {
                return t;
            }
        }
        throw new IllegalArgumentException("unknown data type code " + code);
    }
}
