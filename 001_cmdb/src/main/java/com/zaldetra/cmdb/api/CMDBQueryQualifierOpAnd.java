package com.zaldetra.cmdb.api;

import java.io.Serializable;

/**
 * A CMDBQueryQualifierOpAnd is an AND qualifier between two operands.
 * 
 */
public class CMDBQueryQualifierOpAnd extends CMDBQueryQualifierAndOr implements Serializable {
	private static final long serialVersionUID = -7588321630002791619L;

	/**
	 * Constructor.
	 */
	public CMDBQueryQualifierOpAnd() {
		// The implicit super() first sets the type to NONE. This call replaces it with AND.
		setType(CMDBQueryQualifier.CMDB_QUERY_QUAL_OP_AND);
	}

	/**
	 * Constructor with AndOr.
	 * 
	 * @param andOr AndOr qualifier used to populate operands.
	 */
	public CMDBQueryQualifierOpAnd(CMDBQueryQualifierAndOr andOr) {
		setType(CMDBQueryQualifier.CMDB_QUERY_QUAL_OP_AND);
		// Only the operand references are taken from andOr. Its type and characteristics are not
		// carried over. A null andOr throws NullPointerException.
		setOperandLeft(andOr.getOperandLeft());
		setOperandRight(andOr.getOperandRight());
	}

	/**
	 * Constructor with left and right qualifier.
	 * 
	 * @param left Left operand.
	 * @param right Right operand.
	 */
	public CMDBQueryQualifierOpAnd(CMDBQueryQualifier left, CMDBQueryQualifier right) {
		setType(CMDBQueryQualifier.CMDB_QUERY_QUAL_OP_AND);
		setOperandLeft(left);
		setOperandRight(right);
	}

	/**
	 * Set operands from another AndOr qualifier.
	 * 
	 * @param andOr AndOr qualifier used to populate operands.
	 */
	@Deprecated
	public void setAndOr(CMDBQueryQualifierAndOr andOr) {
		setOperandLeft(andOr.getOperandLeft());
		setOperandRight(andOr.getOperandRight());
	}

	/**
	 * Get AndOr part of class
	 * @return AndOr
	 */
	@Deprecated
	public CMDBQueryQualifierAndOr getAndOr() {
		// Returns this object itself, not a separate AndOr holding the operands.
		return this;
	}
}
