package com.zaldetra.cmdb.api;

import java.io.Serializable;

/**
 * Class: CMDBSort
 * Description: Represents a sort criterion containing an attribute name and sort order (ascending or descending).
 * Methods:
 * 			protected CMDBSort()
 * 			public CMDBSort(String attrName, int attrOrder)
 * 			public String getAttributeName()
 * 			public int getSortOrder()
 * 			public void setAttributeName(String attrName)
 * 			public void setSortOrder(int attrOrder)
 * Static Member Variables:
 * 			private static final long serialVersionUID
 *  		public static final int CMDB_SORT_ASCENDING
 * 			public static final int CMDB_SORT_DESCENDING
 * Member Variables:
 *  		private String attributeName
 * 			private int sortOrder
 */
public class CMDBSort implements Serializable
{

	/**
	 * Changing this value makes previously serialized CMDBSort objects fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;

	// ///////////////////////////////////////////////////////////////////////////
	//
	// PRIVATE
	//
	// ///////////////////////////////////////////////////////////////////////////

	private String attributeName;

	/**
	 * Meant to hold CMDB_SORT_ASCENDING (1) or CMDB_SORT_DESCENDING (2). Any int is accepted, and
	 * the protected constructor leaves 0, which matches neither.
	 */
	private int sortOrder;

	// ///////////////////////////////////////////////////////////////////////////
	//
	// PUBLIC
	//
	// ///////////////////////////////////////////////////////////////////////////

	/**
	 * Constructor.
	 * 
	 */
	protected CMDBSort()
	{
	}

	/**
	 * Constructor.
	 * 
	 * @param attrName
	 *            attribute Name to sort on.
	 * @param attrOrder
	 *            Ascending or Descending order.
	 */
	public CMDBSort(String attrName, int attrOrder)
	{
		// Both values are stored as given. A null name or an order other than 1 or 2 is not
		// rejected here.
		attributeName = attrName;
		sortOrder = attrOrder;
	}

	// ///////////////////////////////////////////////////////////////////////////
	//
	// Accessors
	//
	// ///////////////////////////////////////////////////////////////////////////

	/**
	 * @return Returns the attributeName.
	 */
	public String getAttributeName()
	{
		return attributeName;
	}

	/**
	 * @return Returns the sortOrder.
	 */
	public int getSortOrder()
	{
		return sortOrder;
	}

	/**
	 * @param attributeName
	 *            The attributeName to set.
	 */
	public void setAttributeName(String attributeName)
	{
		this.attributeName = attributeName;
	}

	/**
	 * @param sortOrder
	 *            The sortOrder to set.
	 */
	public void setSortOrder(int sortOrder)
	{
		// No range check: values other than 1 and 2 are stored unchanged.
		this.sortOrder = sortOrder;
	}

	// ///////////////////////////////////////////////////////////////////////////
	//
	// Prperties
	//
	// ///////////////////////////////////////////////////////////////////////////

	/**
	 * Ascending sort order
	 */
	public static final int CMDB_SORT_ASCENDING = 1;

	/**
	 * Descending sort order
	 */
	public static final int CMDB_SORT_DESCENDING = 2;
}
