package com.zaldetra.cmdb.api;

/**
 * A CMDBQueryObjectRegular is a regular CMDB query class object.
 * 
 */
public class CMDBQueryObjectRegular extends CMDBQueryObject {
	private static final long serialVersionUID = -8685780660074809743L;

	private static long lastAliasStamp;

	private static synchronized long nextAliasStamp() {
		lastAliasStamp = Math.max(System.currentTimeMillis(), lastAliasStamp + 1);
		return lastAliasStamp;
	}

	/**
	 * Constructor with class name key.
	 * 
	 * @param classNameKey Class name key.
	 */
	public CMDBQueryObjectRegular(CMDBClassNameKey classNameKey) {
		// The default alias is "alias_" followed by the current millisecond count, raised past
		// the last one handed out so that objects built in the same millisecond stay distinct.
		this(classNameKey, "alias_" + nextAliasStamp(), null);
		setObjectType(CMDB_QUERY_OBJECT_TYPE_REGULAR);
	}

	/**
	 * Constructor with class name key, alias and qualifier.
	 * 
	 * @param classNameKey Class name key.
	 * @param alias Alias.
	 * @param qualifier Qualifier.
	 */
	public CMDBQueryObjectRegular(CMDBClassNameKey classNameKey, String alias, CMDBQueryQualifier qualifier) {
		super(classNameKey, alias, qualifier);
		// Marks the object as regular. The base constructor leaves objectType at NONE.
		setObjectType(CMDB_QUERY_OBJECT_TYPE_REGULAR);
	}

}
