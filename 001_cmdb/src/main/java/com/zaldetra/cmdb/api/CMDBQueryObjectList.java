package com.zaldetra.cmdb.api;

import java.util.ArrayList;

/**
 * A CMDBQueryObjectList is an ArrayList of CMDBQueryObject items.
 * 
 */
public class CMDBQueryObjectList extends ArrayList<CMDBQueryObject> {
	/**
	 * Plain ArrayList. It holds regular and relationship query objects alike.
	 */
	private static final long serialVersionUID = 2945456216129544259L;

	/**
	 * Constructor.
	 */
	public CMDBQueryObjectList() {
		super();
	}
}
