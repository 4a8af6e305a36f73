package com.zaldetra.cmdb.api;

/**
 * A CMDBQueryQualifierOpNot is a NOT qualifier.
 * 
 */
public class CMDBQueryQualifierOpNot extends CMDBQueryQualifier {
	/**
	 * Null after the no-argument constructor until setNotQual is called.
	 */
	private CMDBQueryQualifier notQual;

	private static final long serialVersionUID = 4795601941058327464L;

	/**
	 * Constructor.
	 */
	public CMDBQueryQualifierOpNot() {
		// The type is passed to the base constructor here. The AndOr subclasses set theirs with
		// setType instead.
		super(CMDBQueryQualifier.CMDB_QUERY_QUAL_OP_NOT);
	}

	/**
	 * Constructor with not qualifier.
	 * 
	 * @param notQual NOT Qualifier.
	 */
	public CMDBQueryQualifierOpNot(CMDBQueryQualifier notQual) {
		super(CMDBQueryQualifier.CMDB_QUERY_QUAL_OP_NOT);
		this.notQual = notQual;
	}

	/**
	 * Get NOT qualifier.
	 * 
	 * @return NOT qualifier.
	 */
	public CMDBQueryQualifier getNotQual() {
		return notQual;
	}

	/**
	 * Set NOT qualifier.
	 * 
	 * @param notQual NOT qualifier.
	 */
	public void setNotQual(CMDBQueryQualifier notQual) {
		this.notQual = notQual;
	}
}
