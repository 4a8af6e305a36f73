package com.zaldetra.cmdb.api;

/**
 * A CMDBQueryQualifierValueSetTypeQuery is a value set given by a nested query.
 * 
 */
public class CMDBQueryQualifierValueSetTypeQuery extends CMDBQueryQualifierValueSet {
	private static final long serialVersionUID = -7607282335698815055L;
	/**
	 * Null after the no-argument constructor until setQuery is called.
	 */
	private CMDBNestedQuery query;

	/**
	 * Constructor.
	 */
	public CMDBQueryQualifierValueSetTypeQuery() {
		// Both constructors fix the type to CMDB_QUERY_QUAL_VALUESET_TYPE_QUERY (2).
		super(CMDBQueryQualifierValueSet.CMDB_QUERY_QUAL_VALUESET_TYPE_QUERY);
	}

	/**
	 * Constructor with nested query.
	 * 
	 * @param query CMDB Nested query object.
	 */
	public CMDBQueryQualifierValueSetTypeQuery(CMDBNestedQuery query) {
		super(CMDBQueryQualifierValueSet.CMDB_QUERY_QUAL_VALUESET_TYPE_QUERY);
		this.query = query;
	}

	/**
	 * Get query.
	 * 
	 * @return Nested query object.
	 */
	public CMDBNestedQuery getQuery() {
		return query;
	}

	/**
	 * Set query.
	 * 
	 * @param query CMDB Nested query object.
	 */
	public void setQuery(CMDBNestedQuery query) {
		this.query = query;
	}
}
