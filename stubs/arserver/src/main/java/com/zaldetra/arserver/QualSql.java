// Stand-in for the AR and CMDB server, which can't be had: qualifications as SQL, and their encoded form.
package com.zaldetra.arserver;

import com.zaldetra.arsys.api.ARException;
import com.zaldetra.arsys.api.ArithmeticOperationInfo;
import com.zaldetra.arsys.api.ArithmeticOrRelationalOperand;
import com.zaldetra.arsys.api.DataType;
import com.zaldetra.arsys.api.DateInfo;
import com.zaldetra.arsys.api.OperandType;
import com.zaldetra.arsys.api.QualifierInfo;
import com.zaldetra.arsys.api.RelationalOperationInfo;
import com.zaldetra.arsys.api.Time;
import com.zaldetra.arsys.api.Timestamp;
import com.zaldetra.arsys.api.Value;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * A qualification turned into an SQL condition on a form's table, its values as parameters.
 * A field ('id' or $id$) is its column; a value compared with a field is converted to the
 * field's data type (an enum item name to its number); a NULL value, written new Value(), makes
 * = and != into IS NULL and IS NOT NULL; LIKE keeps % and _; relational op 8 with a list of
 * values is an IN-list.
 */
final class QualSql {
    private static final String[] SQL_OPS = { null, " = ", " > ", " >= ", " < ", " <= ", " <> ", " LIKE " };

    final StringBuilder sql = new StringBuilder();
    final List<Object> params = new ArrayList<>();
    private final Store.Form form;

    /** @param qual the qualification; null matches every entry */
    QualSql(Store.Form form, QualifierInfo qual) throws ARException {
        this.form = form;
        if (qual == null) {
            sql.append("1 = 1");
        } else {
            qual(qual);
        }
    }

    /** 'fieldId' = "text". */
    static QualifierInfo fieldEquals(int fieldId, String text) {
        return new QualifierInfo(new RelationalOperationInfo(RelationalOperationInfo.AR_REL_OP_EQUAL,
                new ArithmeticOrRelationalOperand(fieldId), new ArithmeticOrRelationalOperand(new Value(text))));
    }

    /** Both qualifications; either may be null (none). */
    static QualifierInfo and(QualifierInfo a, QualifierInfo b) {
        return a == null ? b : b == null ? a : new QualifierInfo(QualifierInfo.AR_COND_OP_AND, a, b);
    }

    private static ARException unsupported(Object what) {
        return Store.error(1580, "Qualification not supported by the stand-in server", String.valueOf(what));
    }

    private void qual(QualifierInfo q) throws ARException {
        switch (q.getOperation()) {
        case QualifierInfo.AR_COND_OP_AND:
        case QualifierInfo.AR_COND_OP_OR:
            sql.append('(');
            qual(q.getLeftOperand());
            sql.append(q.getOperation() == QualifierInfo.AR_COND_OP_AND ? " AND " : " OR ");
            qual(q.getRightOperand());
            sql.append(')');
            break;
        case QualifierInfo.AR_COND_OP_NOT:
            sql.append("(NOT ");
            qual(q.getNotOperand());
            sql.append(')');
            break;
        case QualifierInfo.AR_COND_OP_REL_OP:
            rel(q.getRelationalOperationInfo());
            break;
        default:
            throw unsupported(q);
        }
    }

    private void rel(RelationalOperationInfo r) throws ARException {
        ArithmeticOrRelationalOperand left = r.getLeftOperand();
        ArithmeticOrRelationalOperand right = r.getRightOperand();
        int op = r.getOperation();
        if (op == RelationalOperationInfo.AR_REL_OP_IN && right.getType() == OperandType.VALUE_SET) {
            List<?> set = (List<?>) right.getValue();
            if (set.isEmpty()) {
                sql.append("1 = 0");
                return;
            }
            sql.append('(');
            operand(left, null);
            sql.append(" IN (");
            for (int i = 0; i < set.size(); i++) {
                sql.append(i == 0 ? "" : ", ");
                operand(new ArithmeticOrRelationalOperand((Value) set.get(i)), field(left));
            }
            sql.append("))");
            return;
        }
        if (op < 1 || op >= SQL_OPS.length) {
            throw unsupported(r);
        }
        boolean leftNull = isNull(left);
        boolean rightNull = isNull(right);
        if (leftNull || rightNull) {
            boolean eq = op == RelationalOperationInfo.AR_REL_OP_EQUAL;
            if (!eq && op != RelationalOperationInfo.AR_REL_OP_NOT_EQUAL) {
                sql.append("1 = 0");
            } else if (leftNull && rightNull) {
                sql.append(eq ? "1 = 1" : "1 = 0");
            } else {
                sql.append('(');
                operand(leftNull ? right : left, null);
                sql.append(eq ? " IS NULL)" : " IS NOT NULL)");
            }
            return;
        }
        boolean like = op == RelationalOperationInfo.AR_REL_OP_LIKE;
        sql.append('(');
        operand(left, like ? null : field(right));
        sql.append(SQL_OPS[op]);
        operand(right, like ? null : field(left));
        sql.append(')');
    }

    private static boolean isNull(ArithmeticOrRelationalOperand o) {
        return o.getType() == OperandType.VALUE
                && (o.getValue() == null || ((Value) o.getValue()).getDataType() == DataType.NULL);
    }

    private static boolean isField(ArithmeticOrRelationalOperand o) {
        OperandType t = o.getType();
        return t == OperandType.FIELDID || t == OperandType.FIELDID_TRANSACTION || t == OperandType.FIELDID_DB
                || t == OperandType.FIELDID_CURRENT;
    }

    /** The field an operand names, or null for another operand. */
    private Store.FieldDef field(ArithmeticOrRelationalOperand o) throws ARException {
        return isField(o) ? form.field((Integer) o.getValue()) : null;
    }

    /** Appends an operand: a column, or a value (typed like {@code like}'s field when there is one). */
    private void operand(ArithmeticOrRelationalOperand o, Store.FieldDef like) throws ARException {
        if (isField(o)) {
            sql.append('C').append(field(o).id);
        } else if (o.getType() == OperandType.VALUE) {
            Value v = (Value) o.getValue();
            if (like != null) {
                sql.append("CAST(? AS ").append(Store.sqlType(like.type)).append(')');
                params.add(Store.toColumn(like, v));
            } else {
                Object x = v.getValue();
                boolean number = x instanceof Integer || x instanceof Long;
                sql.append(number ? "CAST(? AS BIGINT)" : x instanceof Number ? "CAST(? AS DECFLOAT)" : "CAST(? AS VARCHAR)");
                params.add(x instanceof Number ? x : v.toString());
            }
        } else {
            throw unsupported(o);
        }
    }

    /**
     * The stand-in's encoded form of a qualification, as encodeQualification and the parse process
     * return it: prefix notation, each token ended by a backslash, text length-prefixed, so that it
     * adds no double quotes of its own (the RE beans export it with only its backslashes escaped).
     * <pre>
     * qual    := "1\" qual qual (AND) | "2\" qual qual (OR) | "3\" qual (NOT) | "4\" relop "\" operand operand
     * operand := fieldtype "\" id "\" | "2\" value | "5\" count "\" value... | "3\" arithop "\" (operand | "0\") operand
     * value   := datatype "\" length "\" text      (text: the value's toString(); NULL is "0\0\")
     * </pre>
     * {@link #decode} reads it back.
     */
    static String encode(QualifierInfo q) throws ARException {
        StringBuilder sb = new StringBuilder();
        encode(q, sb);
        return sb.toString();
    }

    private static void encode(QualifierInfo q, StringBuilder sb) throws ARException {
        int op = q.getOperation();
        sb.append(op).append('\\');
        if (op == QualifierInfo.AR_COND_OP_AND || op == QualifierInfo.AR_COND_OP_OR) {
            encode(q.getLeftOperand(), sb);
            encode(q.getRightOperand(), sb);
        } else if (op == QualifierInfo.AR_COND_OP_NOT) {
            encode(q.getNotOperand(), sb);
        } else if (op == QualifierInfo.AR_COND_OP_REL_OP) {
            RelationalOperationInfo r = q.getRelationalOperationInfo();
            sb.append(r.getOperation()).append('\\');
            encode(r.getLeftOperand(), sb);
            encode(r.getRightOperand(), sb);
        } else {
            throw unsupported(q);
        }
    }

    private static void encode(ArithmeticOrRelationalOperand o, StringBuilder sb) throws ARException {
        if (o == null) {
            sb.append("0\\");
            return;
        }
        sb.append(o.getType().toInt()).append('\\');
        if (isField(o)) {
            sb.append(o.getValue()).append('\\');
        } else if (o.getType() == OperandType.VALUE) {
            encode((Value) o.getValue(), sb);
        } else if (o.getType() == OperandType.VALUE_SET) {
            List<?> set = (List<?>) o.getValue();
            sb.append(set.size()).append('\\');
            for (Object v : set) {
                encode((Value) v, sb);
            }
        } else if (o.getType() == OperandType.ARITHMETIC) {
            ArithmeticOperationInfo a = (ArithmeticOperationInfo) o.getValue();
            sb.append(a.getOperation()).append('\\');
            encode(a.getLeftOperand(), sb);
            encode(a.getRightOperand(), sb);
        } else {
            throw unsupported(o);
        }
    }

    private static void encode(Value v, StringBuilder sb) {
        String text = v == null ? "" : v.toString();
        sb.append(v == null ? 0 : v.getDataType().toInt()).append('\\').append(text.length()).append('\\').append(text);
    }

    /** Whether text is in the encoded form (plain qualification text never holds a backslash outside its quotes). */
    static boolean isEncoded(String text) {
        return text != null && text.matches("(?s)\\d+\\\\.*");
    }

    /** Reads back a qualification that {@link #encode} wrote. */
    static QualifierInfo decode(String text) throws ARException {
        int[] pos = { 0 };
        try {
            QualifierInfo q = qual(text, pos);
            if (pos[0] != text.length()) {
                throw unsupported(text);
            }
            return q;
        } catch (RuntimeException e) {
            throw Store.error(1580, "Encoded qualification cannot be read", text);
        }
    }

    private static String token(String text, int[] pos) {
        int end = text.indexOf('\\', pos[0]);
        String t = text.substring(pos[0], end);
        pos[0] = end + 1;
        return t;
    }

    private static QualifierInfo qual(String text, int[] pos) throws ARException {
        int op = Integer.parseInt(token(text, pos));
        switch (op) {
        case QualifierInfo.AR_COND_OP_AND:
        case QualifierInfo.AR_COND_OP_OR:
            return new QualifierInfo(op, qual(text, pos), qual(text, pos));
        case QualifierInfo.AR_COND_OP_NOT:
            return new QualifierInfo(op, qual(text, pos), null);
        case QualifierInfo.AR_COND_OP_REL_OP:
            int rel = Integer.parseInt(token(text, pos));
            return new QualifierInfo(new RelationalOperationInfo(rel, operand(text, pos), operand(text, pos)));
        default:
            throw unsupported(text);
        }
    }

    private static ArithmeticOrRelationalOperand operand(String text, int[] pos) throws ARException {
        int code = Integer.parseInt(token(text, pos));
        if (code == 0) {
            return null;
        }
        OperandType t = OperandType.toOperandType(code);
        switch (t) {
        case VALUE:
            return new ArithmeticOrRelationalOperand(value(text, pos));
        case VALUE_SET:
            List<Value> set = new ArrayList<>();
            for (int n = Integer.parseInt(token(text, pos)); n > 0; n--) {
                set.add(value(text, pos));
            }
            return new ArithmeticOrRelationalOperand(set);
        case ARITHMETIC:
            int op = Integer.parseInt(token(text, pos));
            return new ArithmeticOrRelationalOperand(new ArithmeticOperationInfo(op, operand(text, pos), operand(text, pos)));
        default:
            return new ArithmeticOrRelationalOperand(t, Integer.parseInt(token(text, pos)));
        }
    }

    private static Value value(String text, int[] pos) throws ARException {
        DataType type = DataType.toDataType(Integer.parseInt(token(text, pos)));
        int length = Integer.parseInt(token(text, pos));
        String v = text.substring(pos[0], pos[0] + length);
        pos[0] += length;
        switch (type) {
        case NULL:
            return new Value();
        case CHAR:
            return new Value(v);
        case INTEGER:
            return new Value(Integer.parseInt(v));
        case ENUM:
            return new Value(Integer.parseInt(v), DataType.ENUM);
        case REAL:
            return new Value(Double.parseDouble(v));
        case DECIMAL:
            return new Value(new BigDecimal(v));
        case ULONG:
        case BITMASK:
            return new Value(Long.parseLong(v), type);
        case TIME:
            return new Value(new Timestamp(Long.parseLong(v)));
        case TIME_OF_DAY:
            return new Value(new Time(Long.parseLong(v)));
        case DATE:
            return new Value(new DateInfo(Integer.parseInt(v)));
        default:
            throw unsupported(type);
        }
    }
}
