// Stand-in for the AR client library, which can't be had: written from this project's callers.
package com.zaldetra.arsys.api;

import java.io.Serializable;

/**
 * A comparison of two operands.
 */
public class RelationalOperationInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    public static final int AR_REL_OP_EQUAL = 1;
    public static final int AR_REL_OP_GREATER = 2;
    public static final int AR_REL_OP_GREATER_EQUAL = 3;
    public static final int AR_REL_OP_LESS = 4;
    public static final int AR_REL_OP_LESS_EQUAL = 5;
    public static final int AR_REL_OP_NOT_EQUAL = 6;
    /** Pattern match of text. */
    public static final int AR_REL_OP_LIKE = 7;
    /** Membership of the left operand in a value set (the right operand). */
    public static final int AR_REL_OP_IN = 8;

    private static final String[] SYMBOLS = { "?", "=", ">", ">=", "<", "<=", "!=", "LIKE", "IN" };

    private int operation;
    private ArithmeticOrRelationalOperand leftOperand;
    private ArithmeticOrRelationalOperand rightOperand;

    public RelationalOperationInfo() {
    }

    public RelationalOperationInfo(int operation, ArithmeticOrRelationalOperand left,
            ArithmeticOrRelationalOperand right) {
        this.operation = operation;
        this.leftOperand = left;
        this.rightOperand = right;
    }

    public int getOperation() {
        return operation;
    }

    public void setOperation(int operation) {
        this.operation = operation;
    }

    public ArithmeticOrRelationalOperand getLeftOperand() {
        return leftOperand;
    }

    public void setLeftOperand(ArithmeticOrRelationalOperand leftOperand) {
        this.leftOperand = leftOperand;
    }

    public ArithmeticOrRelationalOperand getRightOperand() {
        return rightOperand;
    }

    public void setRightOperand(ArithmeticOrRelationalOperand rightOperand) {
        this.rightOperand = rightOperand;
    }

    @Override
    public String toString() {
        String op = operation >= 0 && operation < SYMBOLS.length ? SYMBOLS[operation] : "?" + operation;
        return leftOperand + " " + op + " " + rightOperand;
    }
}
