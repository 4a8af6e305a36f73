// Stand-in for the AR client library, which can't be had: written from this project's callers.
package com.zaldetra.arsys.api;

import java.io.Serializable;
import java.util.List;

/**
 * An operand of a relational or arithmetic operation: a field, a value, a value set, a nested
 * arithmetic operation, a currency field part, a status history reference, a query or a local
 * variable. {@link #getValue()} holds, by type: an Integer field id or variable number, a
 * Value, a List of Value, an ArithmeticOperationInfo, a CurrencyPartInfo, a
 * StatusHistoryValueIndicator or a QueryInfo.
 */
public class ArithmeticOrRelationalOperand implements Serializable {
    private static final long serialVersionUID = 1L;

    private final OperandType type;
    private final Object value;

    private ArithmeticOrRelationalOperand(OperandType type, Object value) {
        this.type = type;
        this.value = value;
    }

    /** A field, by id. */
    public ArithmeticOrRelationalOperand(int fieldId) {
        this(OperandType.FIELDID, Integer.valueOf(fieldId));
    }

    /** A field (FIELDID, FIELDID_TRANSACTION, FIELDID_DB, FIELDID_CURRENT) or a local variable. */
    public ArithmeticOrRelationalOperand(OperandType type, int id) {
        this(type, Integer.valueOf(id));
    }

    public ArithmeticOrRelationalOperand(Value value) {
        this(OperandType.VALUE, value);
    }

    /** A set of values, for AR_REL_OP_IN. */
    public ArithmeticOrRelationalOperand(List<Value> valueSet) {
        this(OperandType.VALUE_SET, valueSet);
    }

    public ArithmeticOrRelationalOperand(ArithmeticOperationInfo arith) {
        this(OperandType.ARITHMETIC, arith);
    }

    public ArithmeticOrRelationalOperand(CurrencyPartInfo currencyPart) {
        this(OperandType.CURRENCY_FIELD, currencyPart);
    }

    /** A currency field part, with its operand type code (6 or 54 to 56). */
    public ArithmeticOrRelationalOperand(int typeCode, CurrencyPartInfo currencyPart) {
        this(OperandType.toOperandType(typeCode), currencyPart);
    }

    public ArithmeticOrRelationalOperand(StatusHistoryValueIndicator statusHistory) {
        this(OperandType.STATUS_HISTORY, statusHistory);
    }

    public ArithmeticOrRelationalOperand(QueryInfo query) {
        this(OperandType.QUERY, query);
    }

    public OperandType getType() {
        return type;
    }

    public Object getValue() {
        return value;
    }

    /** Qualification text: 'id' for a field, $id$ for a transaction field, "text" for text. */
    @Override
    public String toString() {
        switch (type) {
        case FIELDID:
        case FIELDID_DB:
        case FIELDID_CURRENT:
            return "'" + value + "'";
        case FIELDID_TRANSACTION:
            return "$" + value + "$";
        case VALUE:
            return valueText((Value) value);
        case VALUE_SET: {
            StringBuilder sb = new StringBuilder("(");
            for (Object v : (List<?>) value) {
                if (sb.length() > 1) {
                    sb.append(", ");
                }
                sb.append(v instanceof Value ? valueText((Value) v) : String.valueOf(v));
            }
            return sb.append(")").toString();
        }
        default:
            return String.valueOf(value);
        }
    }

    private static String valueText(Value v) {
        if (v == null || v.getDataType() == DataType.NULL) {
            return "$NULL$";
        }
        Object o = v.getValue();
        if (o instanceof String) {
            return "\"" + ((String) o).replace("\"", "\"\"") + "\"";
        }
        return v.toString();
    }
}
