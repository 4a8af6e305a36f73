// Stand-in for the AR client library, which can't be had: written from this project's callers.
package com.zaldetra.arsys.api;

import java.io.Serializable;

/**
 * A node of a qualification tree: AND, OR, NOT, a relational operation, or a qualification
 * taken from a field.
 */
public class QualifierInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    public static final int AR_COND_OP_NONE = 0;
    public static final int AR_COND_OP_AND = 1;
    public static final int AR_COND_OP_OR = 2;
    public static final int AR_COND_OP_NOT = 3;
    public static final int AR_COND_OP_REL_OP = 4;
    public static final int AR_COND_OP_FROM_FIELD = 5;

    private int operation;
    private QualifierInfo leftOperand;
    private QualifierInfo rightOperand;
    private RelationalOperationInfo relationalOperationInfo;
    private QualifierFromFieldInfo fromFieldInfo;

    /** An empty node (operation AR_COND_OP_NONE). */
    public QualifierInfo() {
    }

    /**
     * AND or OR of two qualifications, or NOT of the left one (the right one is then ignored).
     */
    public QualifierInfo(int operation, QualifierInfo left, QualifierInfo right) {
        this.operation = operation;
        this.leftOperand = left;
        this.rightOperand = operation == AR_COND_OP_NOT ? null : right;
    }

    public QualifierInfo(RelationalOperationInfo relOp) {
        this.operation = AR_COND_OP_REL_OP;
        this.relationalOperationInfo = relOp;
    }

    public QualifierInfo(QualifierFromFieldInfo fromField) {
        this.operation = AR_COND_OP_FROM_FIELD;
        this.fromFieldInfo = fromField;
    }

    public int getOperation() {
        return operation;
    }

    public void setOperation(int operation) {
        this.operation = operation;
    }

    public QualifierInfo getLeftOperand() {
        return leftOperand;
    }

    public QualifierInfo getRightOperand() {
        return rightOperand;
    }

    /** The operand of a NOT node. */
    public QualifierInfo getNotOperand() {
        return leftOperand;
    }

    public RelationalOperationInfo getRelationalOperationInfo() {
        return relationalOperationInfo;
    }

    public QualifierFromFieldInfo getFromFieldInfo() {
        return fromFieldInfo;
    }

    /** Qualification text, for example ('1' = "a") AND NOT ('7' != 2). */
    @Override
    public String toString() {
        switch (operation) {
        case AR_COND_OP_AND:
            return "(" + leftOperand + ") AND (" + rightOperand + ")";
        case AR_COND_OP_OR:
            return "(" + leftOperand + ") OR (" + rightOperand + ")";
        case AR_COND_OP_NOT:
            return "NOT (" + leftOperand + ")";
        case AR_COND_OP_REL_OP:
            return String.valueOf(relationalOperationInfo);
        case AR_COND_OP_FROM_FIELD:
            return String.valueOf(fromFieldInfo);
        default:
            return "";
        }
    }
}
