package com.zaldetra.cmdb.api;

import java.io.Serializable;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * This class represents the name of the attribute and the ordering of
 * the sort.
 */

public class CMDBQuerySort implements Serializable {
	
	/**
	 * Provides the version of this class
	 */
	
	private static final long serialVersionUID = 6509587832144386762L;
	
	/**
	 * Attribute alias
	 */
	
	private String	alias;
	
	/**
	 * Attribute name
	 */
	
	private String	attributeName;
	
	/**
	 * CMDB_SORT_ASCENDING if the sorted result has to be retrieved in ascending
	 * order. CMDB_SORT_DESCENDING if the sorted result has to be retrieved in
	 * descending order
	 */
	
	private int		sortOrder;

	/**
	 * Sort result to be displayed using ascending order
	 */
	
	public static final int CMDB_SORT_ASCENDING = 1;

	/**
	 * Sort result to be displayed using descending order
	 */
	
	public static final int CMDB_SORT_DESCENDING = 2;

	/**
	 * Default Constructor
	 */
	
	public CMDBQuerySort() {
		// Uses empty strings rather than null, and ascending order, so a default sort never holds
		// null fields.
		alias = "";
		attributeName = "";
		sortOrder = CMDB_SORT_ASCENDING;
	}

	/**
	 * Constructor to hold the attribute alias name and the sorting order
	 * @param alias - Attribute alias name
	 * @param attributeName - Name of the attribute form the class mapped by the alias
	 * @param sortOrder - Order to arrange the attributes in the result set
	 */
	
	public CMDBQuerySort(String alias, String attributeName, int sortOrder) {
		// The arguments are stored as given; null values and sort orders other than the two
		// constants are not checked.
		this.alias 			= alias;
		this.attributeName	= attributeName;
		this.sortOrder 		= sortOrder;
	}

	/**
	 * Getter Method to retrieve the attribute alias
	 * @return alias - Attribute alias name
	 */
	
	public String getAlias() {
		return alias;
	}
	
	/**
	 * Getter Method to retrieve the attribute name
	 * @return attributeName - attribute name
	 */
	
	public String getAttributeName() {
		return attributeName;
	}
	
	/**
	 * Getter method to retrieve the sorting order
	 * @return
	 */
	
	public int getSortOrder() {
		return sortOrder;
	}
	
	/**
	 * Setter Method to set the attribute alias
	 * @param alias - Attribute alias name
	 */
	
	public void setAlias(String alias) {
		this.alias = alias;
	}
	
	/**
	 * Setter Method to set the attribute name
	 * @param attributeName - attribute name
	 */
	
	public void setAttributeName(String attributeName) {
		this.attributeName = attributeName;
	}

	/**
	 * Setter Method to set the sort order for resulting attributes
	 * @param sortOrder - sort order
	 */
	
	public void setSortOrder(int sortOrder) {
		this.sortOrder = sortOrder;
	}	
	
	/**
	 * Overriding the toString() method to include the alias, the
	 * attribute name and the sort order at the time of logging
	 */
	
	@Override
	public String toString() {
		// The output format comes from CMDBConfig, unlike the qualifier value classes, which use a
		// fixed multi-line style.
		return new ToStringBuilder(this, CMDBConfig.getInstance().getToStringStyle()).append("Alias", alias).append("Attribute Name",attributeName).append("Sort Order", sortOrder).toString();
	}
}
