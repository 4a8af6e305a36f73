// Stand-in for the AR client library, which can't be had: written from this project's callers.
package com.zaldetra.arsys.api;

/**
 * Kind of an {@link ArithmeticOrRelationalOperand}, with its wire code.
 */
public enum OperandType {
    FIELDID(1),
    VALUE(2),
    ARITHMETIC(3),
    STATUS_HISTORY(4),
    VALUE_SET(5),
    CURRENCY_FIELD(6),
    FIELDID_TRANSACTION(50),
    FIELDID_DB(51),
    LOCAL_VARIABLE(52),
    QUERY(53),
    CURRENCY_FIELD_TRANSACTION(54),
    CURRENCY_FIELD_DB(55),
    CURRENCY_FIELD_CURRENT(56),
    FIELDID_CURRENT(99);

    private final int code;

    OperandType(int code) {
        this.code = code;
    }

    public int toInt() {
        return code;
    }

    /**
     * @throws IllegalArgumentException for a code that has no operand type
     */
    public static OperandType toOperandType(int code) {
        for (OperandType t : values()) {
            if (t.code == code) {
                return t;
            }
        }
        throw new IllegalArgumentException("unknown operand type code " + code);
    }
}
