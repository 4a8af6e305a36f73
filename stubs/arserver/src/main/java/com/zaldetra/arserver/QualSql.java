// Stand-in for the AR and CMDB server, which can't be had: qualifications as SQL and as text.
package com.zaldetra.arserver;

import com.zaldetra.arsys.api.ARException;
import com.zaldetra.arsys.api.ArithmeticOrRelationalOperand;
import com.zaldetra.arsys.api.DataType;
import com.zaldetra.arsys.api.OperandType;
import com.zaldetra.arsys.api.QualifierInfo;
import com.zaldetra.arsys.api.RelationalOperationInfo;
import com.zaldetra.arsys.api.Value;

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

    /** The qualification as text that parseQualification reads back (an IN-list becomes ORs). */
    static String encode(QualifierInfo q) {
        switch (q.getOperation()) {
        case QualifierInfo.AR_COND_OP_AND:
        case QualifierInfo.AR_COND_OP_OR:
            return "(" + encode(q.getLeftOperand()) + (q.getOperation() == QualifierInfo.AR_COND_OP_AND ? ") AND (" : ") OR (")
                    + encode(q.getRightOperand()) + ")";
        case QualifierInfo.AR_COND_OP_NOT:
            return "NOT (" + encode(q.getNotOperand()) + ")";
        case QualifierInfo.AR_COND_OP_REL_OP:
            RelationalOperationInfo r = q.getRelationalOperationInfo();
            if (r.getOperation() == RelationalOperationInfo.AR_REL_OP_IN
                    && r.getRightOperand().getType() == OperandType.VALUE_SET) {
                StringBuilder sb = new StringBuilder();
                for (Object v : (List<?>) r.getRightOperand().getValue()) {
                    sb.append(sb.length() == 0 ? "(" : " OR ").append(r.getLeftOperand()).append(" = ")
                            .append(new ArithmeticOrRelationalOperand((Value) v));
                }
                return sb.length() == 0 ? "1 = 0" : sb.append(')').toString();
            }
            return r.toString();
        default:
            return q.toString();
        }
    }
}
