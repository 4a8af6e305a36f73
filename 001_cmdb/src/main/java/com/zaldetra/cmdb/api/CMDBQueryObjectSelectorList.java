package com.zaldetra.cmdb.api;

import java.util.ArrayList;

/**
 * A CMDBQueryObjectSelectorList is an ArrayList of CMDBQueryObjectSelector items.
 * 
 */
public class CMDBQueryObjectSelectorList extends ArrayList<com.zaldetra.cmdb.api.CMDBQueryObjectSelector> {
	/**
	 * Starts at 0, which is CMDB_QUERY_OBJECTSELECTOR_FLAG_DEFAULT_NONE, so no default attributes
	 * are included.
	 */
	private int flags;
    private static final long serialVersionUID = 3868962616707050593L;
	
    /**
	 * Do not include any attributes.
	 */
	public static final int CMDB_QUERY_OBJECTSELECTOR_FLAG_DEFAULT_NONE = 0;
	
    /**
	 * Include all regular attributes.
	 */	
	public static final int CMDB_QUERY_OBJECTSELECTOR_FLAG_DEFAULT_NONHIDDEN = 2;
	
	/**
	 * Include all available attributes.
	 */
	public static final int CMDB_QUERY_OBJECTSELECTOR_FLAG_DEFAULT_ALL = 3;
	
	public int getFlags() {
		return flags;
	}

	public void setFlags(int flags) {
		// The value is stored as given. It is not checked against the flag constants.
		this.flags = flags;
	}
	
}
