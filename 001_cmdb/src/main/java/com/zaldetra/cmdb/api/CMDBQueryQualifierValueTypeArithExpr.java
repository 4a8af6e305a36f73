package com.zaldetra.cmdb.api;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * This class represents an arithmetic expression. The operands of this arithmetic expression may
 * in turn be arithmetic expressions.
 */

public class CMDBQueryQualifierValueTypeArithExpr extends CMDBQueryQualifierValue {

	/**
	 * Provides the version of this class
	 */
	
	private static final long serialVersionUID = 1549374552185640434L;
	
	/**
	 * Represents the arithmetic operations. ADD represents the operation '+'. SUBTRACT represents
	 * the operation '-'. MULTIPLY represents the operation '*'. DIVIDE represents the operation
	 * '/'. MODULO represents the operation '%'. NEGATE represents the unary operation '-' applied to a single operand
	 */
	
	public static final int CMDB_QUERY_QUAL_VALUE_ARITH_OP_ADD = 1;
	public static final int CMDB_QUERY_QUAL_VALUE_ARITH_OP_SUBTRACT = 2;
	public static final int CMDB_QUERY_QUAL_VALUE_ARITH_OP_MULTIPLY = 3;
	public static final int CMDB_QUERY_QUAL_VALUE_ARITH_OP_DIVIDE = 4;
	public static final int CMDB_QUERY_QUAL_VALUE_ARITH_OP_MODULO = 5;
	public static final int CMDB_QUERY_QUAL_VALUE_ARITH_OP_NEGATE = 6;

	/**
	 * Any int is stored as the operation; neither the constructors nor setOperation check it
	 * against the constants above.
	 */
	private int operation;
	/**
	 * Either operand may be null (the first two constructors leave both unset), and either may
	 * itself be an arithmetic expression, forming a tree.
	 */
	private CMDBQueryQualifierValue leftOperand, rightOperand;

	/**
	 * Default Constructor
	 */

	public CMDBQueryQualifierValueTypeArithExpr() {
		// All three constructors pass the same value 3 to the superclass, so keep them in step.
		super(3);
	}

	/**
	 * Constructor taking in the operation
	 */

	public CMDBQueryQualifierValueTypeArithExpr(int operation) {
		super(3);
		this.operation = operation;
	}

	/**
	 * Constructor taking in the operands and operator
	 */

	public CMDBQueryQualifierValueTypeArithExpr(int operation,	CMDBQueryQualifierValue leftOperand, CMDBQueryQualifierValue rightOperand) {
		super(3);
		this.operation = operation;
		this.leftOperand = leftOperand;
		this.rightOperand = rightOperand;
	}

	/**
	 * Getter method to retrieve the operation
	 * 
	 * @return operation
	 */

	public int getOperation() {
		return operation;
	}

	/**
	 * Getter method to retrieve the left operand
	 * 
	 * @return left operand
	 */

	public CMDBQueryQualifierValue getLeftOperand() {
		return leftOperand;
	}

	/**
	 * Getter method to retrieve the right operand
	 * 
	 * @return right operand
	 */

	public CMDBQueryQualifierValue getRightOperand() {
		return rightOperand;
	}

	/**
	 * Setter method to set the operation
	 * 
	 * @param operation
	 *            Arithmetic operation
	 */

	public void setOperation(int operation) {
		this.operation = operation;
	}

	/**
	 * Setter method to set the left operand
	 * 
	 * @param leftOperand
	 *            Left operand of the expression
	 */

	public void setLeftOperand(CMDBQueryQualifierValue leftOperand) {
		this.leftOperand = leftOperand;
	}

	/**
	 * Setter method to set the right operand
	 * 
	 * @param rightOperand
	 *            Right operand of the expression
	 */

	public void setRightOperand(CMDBQueryQualifierValue rightOperand) {
		this.rightOperand = rightOperand;
	}

	/**
	 * Overriding toString() to include the arithmetic expression's operation,
	 * left operand and right operand values at the time of logging
	 */

	@Override
	public String toString() {
		// Nested operands are printed through their own toString, so a deep expression tree gives
		// nested multi-line output.
		return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
				.append("operation", getOperation())
				.append("leftOperand", getLeftOperand())
				.append("rightOperand", getRightOperand()).toString();
	}

}
