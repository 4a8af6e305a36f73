package com.zaldetra.cmdb.api;

/**
 * A CMDBQueryQualifierSetOp compares an attribute against a value set.
 * 
 */
public class CMDBQueryQualifierSetOp extends CMDBQueryQualifier {
	private static final long serialVersionUID = -4635190327723269793L;

	/**
	 * Set IN comparison operator.
	 */
	public static final int CMDB_QUERY_QUAL_SETOP_IN  	= 8;

	/**
	 * Set NOT IN comparison operator.
	 */
	public static final int CMDB_QUERY_QUAL_SETOP_NOT_IN  	= 9;

	/**
	 * This private field hides the protected CMDBQueryQualifier.operation. getOperation and
	 * setOperation here use only this field.
	 */
	private int						               operation;
	private String							   attribute;
	private CMDBQueryQualifierValueSet 			   operandRight;

	/**
	 * Constructor.
	 */
	public CMDBQueryQualifierSetOp() {
		// Every set qualifier has type CMDB_QUERY_QUAL_OP_SET (5), whichever constructor is used.
		super(CMDBQueryQualifier.CMDB_QUERY_QUAL_OP_SET);
	}

	/**
	 * Constructor with operator, attribute and right operand value set.
	 * 
	 * @param operation Operation.
	 * @param attribute Attribute name.
	 * @param operandRight Right operand value set.
	 */
	public CMDBQueryQualifierSetOp(int operation, String attribute, CMDBQueryQualifierValueSet operandRight) {
		super(CMDBQueryQualifier.CMDB_QUERY_QUAL_OP_SET);
		// IN (8) and NOT IN (9) lie just above SimpleOp's 1 to 7, so
		// CMDBQueryQualifierSimpleOp.validateOperator rejects them.
		this.operation    = operation;
		this.attribute    = attribute;
		this.operandRight = operandRight;
	}

	/**
	 * Get Operator.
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
	 * Get right operand value set.
	 * 
	 * @return Right operand value set.
	 */
	public CMDBQueryQualifierValueSet getOperandRight() {
		return operandRight;
	}

	/**
	 * Set operator.
	 * 
	 * @param operation Operator.
	 */
	public void setOperation(int operation) {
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
	 * Set right operand value set.
	 * 
	 * @param operandRight Right operand value set.
	 */
	public void setOperandRight(CMDBQueryQualifierValueSet operandRight) {
		this.operandRight = operandRight;
	}

}
