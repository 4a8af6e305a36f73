package com.zaldetra.cmdb.api;

import java.io.Serializable;

/**
 * A CMDBQueryQualifierValue is the base class of qualifier operand values.
 * 
 */
public abstract class CMDBQueryQualifierValue implements Serializable {
	private static final long serialVersionUID = 2155977106684394256L;

	/**
	 * Literal value type.
	 */
	public static final int CMDB_QUERY_QUAL_VALUE_TYPE_VALUE = 1;

	/**
	 * Class attribute type.
	 */
	public static final int CMDB_QUERY_QUAL_VALUE_TYPE_ATTRIBNAME = 2;

	/**
	 * Arithmetic expression type.
	 */
	public static final int CMDB_QUERY_QUAL_VALUE_TYPE_ARITHMETIC = 3;

	/**
	 * Left at 0 by the no-argument constructor, which matches none of the TYPE constants. There is
	 * no setter, and only subclasses can change it.
	 */
	protected int type;

	/**
	 * Constructor.
	 */
	public CMDBQueryQualifierValue() {
	}

	/**
	 * Constructor with type.
	 * 
	 * @param type Type.
	 */
	public CMDBQueryQualifierValue(int type) {
		this.type = type;
	}

	/**
	 * Get type.
	 * 
	 * @return Type.
	 */
	public int getType() {
		return type;
	}

}
