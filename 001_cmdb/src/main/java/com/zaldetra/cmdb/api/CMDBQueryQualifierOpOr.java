package com.zaldetra.cmdb.api;

import java.io.Serializable;

/**
 * A CMDBQueryQualifierOpOr is an OR qualifier between two operands.
 * 
 */
public class CMDBQueryQualifierOpOr extends CMDBQueryQualifierAndOr implements Serializable {
	private static final long serialVersionUID = -1133418190432852938L;

	/**
	 * Constructor.
	 */
	public CMDBQueryQualifierOpOr() {
		setType(CMDBQueryQualifier.CMDB_QUERY_QUAL_OP_OR);
	}

	/**
	 * Constructor with AndOr.
	 * 
	 * @param andOr AndOr.
	 */
	public CMDBQueryQualifierOpOr(CMDBQueryQualifierAndOr andOr) {
		// this() sets the type to OR first. Then only the operand references are copied from
		// andOr. A null andOr throws NullPointerException.
		this();
		setOperandLeft(andOr.getOperandLeft());
		setOperandRight(andOr.getOperandRight());
	}

	/**
	 * Constructor with left and right qualifiers.
	 * 
	 * @param left Left operand.
	 * @param right Right operand.
	 */
	public CMDBQueryQualifierOpOr(CMDBQueryQualifier left, CMDBQueryQualifier right) {
		this();
		setOperandLeft(left);
		setOperandRight(right);
	}

	/**
	 * Set operands with AndOr.
	 * 
	 * @param andOr AndOr.
	 */
	@Deprecated
	public void setAndOr(CMDBQueryQualifierAndOr andOr) {
		setOperandLeft(andOr.getOperandLeft());
		setOperandRight(andOr.getOperandRight());
	}

	/**
	 * Get AndOr.
	 * 
	 * @return AndOr.
	 */
	@Deprecated
	public CMDBQueryQualifierAndOr getAndOr() {
		// Returns this object itself, not a copy.
		return this;
	}
}
