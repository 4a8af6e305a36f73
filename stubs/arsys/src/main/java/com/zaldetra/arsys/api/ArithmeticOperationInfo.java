// Stand-in for the AR client library, which can't be had: written from this project's callers.
package com.zaldetra.arsys.api;

import java.io.Serializable;

/**
 * An arithmetic operation on two operands (NEGATE uses only the right one).
 */
public class ArithmeticOperationInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    public static final int AR_ARITH_OP_ADD = 1;
    public static final int AR_ARITH_OP_SUBTRACT = 2;
    public static final int AR_ARITH_OP_MULTIPLY = 3;
    public static final int AR_ARITH_OP_DIVIDE = 4;
    public static final int AR_ARITH_OP_MODULO = 5;
    public static final int AR_ARITH_OP_NEGATE = 6;

    private static final String[] SYMBOLS = { "?", "+", "-", "*", "/", "%", "-" };

    private final int operation;
    private final ArithmeticOrRelationalOperand leftOperand;
    private final ArithmeticOrRelationalOperand rightOperand;

    public ArithmeticOperationInfo(int operation, ArithmeticOrRelationalOperand left,
            ArithmeticOrRelationalOperand right) {
        this.operation = operation;
        this.leftOperand = left;
        this.rightOperand = right;
    }

    public int getOperation() {
        return operation;
    }

    public ArithmeticOrRelationalOperand getLeftOperand() {
        return leftOperand;
    }

    public ArithmeticOrRelationalOperand getRightOperand() {
        return rightOperand;
    }

    @Override
    public String toString() {
        String op = operation >= 0 && operation < SYMBOLS.length ? SYMBOLS[operation] : "?" + operation;
        if (operation == AR_ARITH_OP_NEGATE) {
            return "(-" + rightOperand + ")";
        }
        return "(" + leftOperand + " " + op + " " + rightOperand + ")";
    }
}
