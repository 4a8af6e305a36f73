package com.zaldetra.cmdb.api;

import java.io.Serializable;

/**
 * CMDBQueryCardinality defines cardinality for a virtual class.
 * These can be associated with relationship objects.
 */
public class CMDBQueryCardinality implements Serializable {

    private static final long serialVersionUID = -7513116979680908053L;
	private int minCount = 1;
	/**
	 * The value -1 means no upper bound. maxCount holds it unless a caller supplies another value.
	 */
	public static final int CMDB_QUERY_CARDINALITY_MAX_COUNT_UNLIMITED = -1;
	private int maxCount = CMDB_QUERY_CARDINALITY_MAX_COUNT_UNLIMITED;

	/**
	 * Constructor with min, max count.
	 * 
	 * @param minCount Min count.
	 * @param maxCount Max count.
	 */
	public CMDBQueryCardinality(int minCount, int maxCount) {
		// Both counts are stored as given, with no range or ordering check between them.
		this.minCount = minCount;
		this.maxCount = maxCount;
	} 

	/**
	 * Default constructor. Min count = 1. Max count = CMDB_QUERY_CARDINALITY_MAX_COUNT_UNLIMITED.
	 */
	public CMDBQueryCardinality() {
		this.minCount = 1;
		this.maxCount = CMDB_QUERY_CARDINALITY_MAX_COUNT_UNLIMITED;
	} 

	/**
	 * OPTIONAL gives min 0. Any other value, including null, gives min 1. Max is always unlimited.
	 */
	public CMDBQueryCardinality(CardinalityType cardinalityType) {
		
		// Set min
		if (cardinalityType == CardinalityType.CARDINALITY_TYPE_OPTIONAL)
			this.minCount = 0;
		else
			this.minCount = 1;
		
		// Set max
		this.maxCount = CMDB_QUERY_CARDINALITY_MAX_COUNT_UNLIMITED;
		
	} 

	/**
	 * These map to (1, unlimited) for REQUIRED and (0, unlimited) for OPTIONAL. Those are the only
	 * pairs the type-based forms produce.
	 */
	public static enum CardinalityType {
		CARDINALITY_TYPE_REQUIRED,
		CARDINALITY_TYPE_OPTIONAL
	}
	
	/**
	 * Set CMDB cardinality.
	 * @param cardinalityType Cardinality type.
	 */
	public void setCardinality(CardinalityType cardinalityType) {
		
		// Set min
		if (cardinalityType == CardinalityType.CARDINALITY_TYPE_OPTIONAL)
			this.minCount = 0;
		else
			this.minCount = 1;
		
		// Set max
		this.maxCount = CMDB_QUERY_CARDINALITY_MAX_COUNT_UNLIMITED;
		
	} 
	
	/**
	 * Set CMDB cardinality.
	 * @param minCount Min count.
	 * @param maxCount Max count.
	 */
	public void setCardinality(int minCount, int maxCount) {
		
		// Set min
		this.minCount = minCount;
		
		// Set max
		this.maxCount = maxCount;
		
	} 

	/**
	 * Set min count.
	 * @param minCount Min count.
	 */
	public void setMinCount(int minCount) {
		this.minCount = minCount;
	}
	
	/**
	 * Set max count.
	 * @param maxCount Max count.
	 */
	public void setMaxCount(int maxCount) {
		this.maxCount = maxCount;
	}
	
	/**
	 * Get min count.
	 * @return Min count.
	 */
	public int getMinCount() {
		return this.minCount;
	}
	
	/**
	 * Get max count.
	 * @return Max count.
	 */
	public int getMaxCount() {
		return this.maxCount;
	}
	
	/**
	 * Is cardinality required.
	 * @return Required cardinality.
	 */
	boolean isCardinalityRequired() {
		
		// Check cardinality
		if ((this.minCount == 1) && (this.maxCount == CMDB_QUERY_CARDINALITY_MAX_COUNT_UNLIMITED))
			return true;
		
		// True only for the exact pair (1, unlimited). For example, (1, 5) and (2, unlimited) both
		// return false.
		return false;
		
	} 

	/**
	 * Is cardinality required or optional.
	 * @return Required or optional cardinality.
	 */
	boolean isCardinalityRequiredOrOptional() {
		
		// Check cardinality
		if (((this.minCount ==  1) || (this.minCount == 0)) && (this.maxCount == CMDB_QUERY_CARDINALITY_MAX_COUNT_UNLIMITED))
			return true;
		
		// Only (0, unlimited) and (1, unlimited) pass, which are the two pairs a CardinalityType
		// can produce.
		return false;
		
	} 


}
