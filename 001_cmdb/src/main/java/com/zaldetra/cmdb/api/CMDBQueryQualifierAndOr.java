package com.zaldetra.cmdb.api;

import java.io.Serializable;

/**
 * A CMDBQueryQualifierAndOr is a qualifier with left and right operands.
 * 
 */
public class CMDBQueryQualifierAndOr extends CMDBQueryQualifier implements Serializable {
	/**
	 * Either operand may be null. Nothing here requires both to be set.
	 */
	private CMDBQueryQualifier operandLeft;
	private CMDBQueryQualifier operandRight;

	private static final long serialVersionUID = -6822401656203089313L;

	/**
	 * Constructor.
	 */
	public CMDBQueryQualifierAndOr() {
		// The type stays NONE for a bare AndOr. The OpAnd and OpOr constructors run this first,
		// then overwrite it with AND or OR.
		setType(CMDBQueryQualifier.CMDB_QUERY_QUAL_OP_NONE);
	}

	/**
	 * Constructor with left and right operands.
	 * 
	 * @param operandLeft Left operand.
	 * @param operandRight Right operand.
	 */
	public CMDBQueryQualifierAndOr(CMDBQueryQualifier operandLeft, CMDBQueryQualifier operandRight) {
		// Operands are stored by reference, so a subtree can be shared between qualifiers.
		this.operandLeft  = operandLeft;
		this.operandRight = operandRight;
		setType(CMDBQueryQualifier.CMDB_QUERY_QUAL_OP_NONE);
	}

	/**
	 * Get Left operand.
	 * 
	 * @return Left operand.
	 */
	public CMDBQueryQualifier getOperandLeft() {
		return operandLeft;
	}

	/**
	 * Get right operand.
	 * @return Right operand.
	 */
	public CMDBQueryQualifier getOperandRight() {
		return operandRight;
	}

	/**
	 * Set left operand.
	 * 
	 * @param operandLeft Left operand.
	 */
	public void setOperandLeft(CMDBQueryQualifier operandLeft) {
		this.operandLeft = operandLeft;
	}

	/**
	 * Set right operand.
	 * 
	 * @param operandRight Right operand.
	 */
	public void setOperandRight(CMDBQueryQualifier operandRight) {
		this.operandRight = operandRight;
	}
}
