package com.zaldetra.cmdb.api;

import java.io.Serializable;

/**
 * A CMDBQueryQualifierSimpleOp compares an attribute against a value.
 * 
 */
public class CMDBQueryQualifierSimpleOp extends CMDBQueryQualifier implements Serializable {
	private static final long serialVersionUID = 6635134716371923701L;

	/**
	 * Equal comparison operator.
	 */
	public static final int CMDB_QUERY_QUAL_OP_EQUAL  	= 1;

	/**
	 * Greater than comparison operator.
	 */
	public static final int CMDB_QUERY_QUAL_OP_GREATER  	= 2;

	/**
	 * Greater equal comparison operator.
	 */
	public static final int CMDB_QUERY_QUAL_OP_GREATER_EQUAL  = 3;

	/**
	 * Less than comparison operator.
	 */
	public static final int CMDB_QUERY_QUAL_OP_LESS  	= 4;

	/**
	 * Less equal comparison operator.
	 */
	public static final int CMDB_QUERY_QUAL_OP_LESS_EQUAL  	= 5;

	/**
	 * Not equal comparison operator.
	 */
	public static final int CMDB_QUERY_QUAL_OP_NOT_EQUAL  	= 6;

	/**
	 * LIKE operator.
	 */
	public static final int CMDB_QUERY_QUAL_OP_LIKE  	= 7;

	/**
	 * Unlike SetOp, this class has no operation field of its own. It uses the protected field
	 * inherited from CMDBQueryQualifier.
	 */
	private String 					 attribute;
	private CMDBQueryQualifierValue  operandRight;

	/**
	 * Constructor.
	 */
	public CMDBQueryQualifierSimpleOp() {
		super(CMDBQueryQualifier.CMDB_QUERY_QUAL_OP_SIMPLE);
	}

	/**
	 * Constructor with operator, attribute and right operand.
	 * 
	 * @param operation Operation.
	 * @param attribute Attribute name.
	 * @param operandRight Right operand.
	 */
	public CMDBQueryQualifierSimpleOp(int operation, String attribute, CMDBQueryQualifierValue operandRight) {
		super(CMDBQueryQualifier.CMDB_QUERY_QUAL_OP_SIMPLE);
		// This writes the inherited operation field. The node type stays CMDB_QUERY_QUAL_OP_SIMPLE
		// (4).
		this.operation       = operation; 
		this.attribute       = attribute; 
		this.operandRight    = operandRight;
	}

	/**
	 * Set operator.
	 * 
	 * @param operation Operator.
	 */
	public void setOperation(int operation) {
		// The value is stored without checking it. validateOperator is a separate check.
		this.operation = operation;
	}

	/**
	 * Set attribute name.
	 * 
	 * @param attribute Attribute name.
	 */
	public void setAttribute(String attribute) {
		this.attribute = attribute;
	}

	/**
	 * Set right operand.
	 * 
	 * @param operandRight Right operand.
	 */
	public void setOperandRight(CMDBQueryQualifierValue operandRight) {
		this.operandRight = operandRight;
	}

	/**
	 * Get operator.
	 * 
	 * @return Operator.
	 */
	public int getOperation() {
		return operation;
	}

	/**
	 * Get attribute name.
	 * 
	 * @return Attribute name.
	 */
	public String getAttribute() {
		return attribute;
	}

	/**
	 * Get right operand.
	 * 
	 * @return Right operand.
	 */
	public CMDBQueryQualifierValue getOperandRight() {
		return operandRight;
	}

	/**
	 * Check operator.
	 * 
	 * @param operator Operator.
	 * @return Result of validation check.
	 */
	static boolean validateOperator(int operator) {
		// Accepts 1 through 7 inclusive, EQUAL to LIKE. For example, 0 and 8 return false. This
		// relies on the operator constants being contiguous.
		if ((operator >= CMDBQueryQualifierSimpleOp.CMDB_QUERY_QUAL_OP_EQUAL) &&
				(operator <= CMDBQueryQualifierSimpleOp.CMDB_QUERY_QUAL_OP_LIKE))
			return true;
		else
			return false;
	}

}
