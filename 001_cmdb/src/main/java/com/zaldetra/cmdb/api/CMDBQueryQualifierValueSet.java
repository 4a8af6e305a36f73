package com.zaldetra.cmdb.api;

import java.io.Serializable;

/**
 * A CMDBQueryQualifierValueSet is the base class of qualifier value sets.
 * 
 */
public abstract class CMDBQueryQualifierValueSet implements Serializable {

	private static final long serialVersionUID = 2560334848422453255L;

	/**
	 * Literal values.
	 */
	public static final int CMDB_QUERY_QUAL_VALUESET_TYPE_VALUESET = 1;
	
	/**
	 * Nested query.
	 */
	public static final int CMDB_QUERY_QUAL_VALUESET_TYPE_QUERY = 2;

	/**
	 * Left at 0 by the no-argument constructor, which matches neither VALUESET nor QUERY. There is
	 * no setter, and only subclasses can change it.
	 */
	protected int           type;

	/**
	 * Constructor.
	 */
	public CMDBQueryQualifierValueSet() {
	}

	/**
	 * Constructor with type.
	 * 
	 * @param type Type.
	 */
	public CMDBQueryQualifierValueSet(int type) {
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
