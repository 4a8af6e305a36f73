package com.zaldetra.cmdb.api;

import java.io.Serializable;

/**
 * A CMDBQueryObject is a CMDB query class object.
 *
 */
public abstract class CMDBQueryObject implements Serializable {
	private CMDBClassNameKey   classNameKey;
	private String			   alias;
	/**
	 * No constructor sets this. It stays null until setSourceNodeAlias is called.
	 */
	private String			   sourceNodeAlias;
	private CMDBQueryQualifier qualification;
	/**
	 * Starts at 0, which is CMDB_QUERY_OBJECT_TYPE_NONE. The regular and relationship subclasses
	 * overwrite it in their constructors.
	 */
	private int objectType;
	private static final long serialVersionUID = 6425834007553779876L;

	/**
	 * Unknown CMDBQueryObject object type.
	 */
	public static final int CMDB_QUERY_OBJECT_TYPE_NONE = 0;

	/**
	 * Regular CMDBQueryObject object type.
	 */
	public static final int CMDB_QUERY_OBJECT_TYPE_REGULAR = 1;

	/**
	 * Relationship CMDBQueryObject object type.
	 */
	public static final int CMDB_QUERY_OBJECT_TYPE_RELATIONSHIP = 2;
	
	/**
	 * Holds one of the CMDB_QUERY_JOIN_* values. NONE together with a null joinQual marks a root
	 * object.
	 */
	private int joinType;
	private CMDBQueryQualifier joinQual;
	
	/**
	 * No join defined (root object).
	 */
	public static final int CMDB_QUERY_JOIN_NONE = -1;
	
	/**
	 * Inner join between source and destination.
	 */
	public static final int CMDB_QUERY_JOIN_INNER = 0;
	
	/**
	 * Left outer join between source and destination.
	 */
	public static final int CMDB_QUERY_JOIN_LEFT = 1;
	
	/**
	 * Right outer join between source and destination.
	 */
	public static final int CMDB_QUERY_JOIN_RIGHT = 2;

	/**
	 * Constructor with class name key.
	 * 
	 * @param classNameKey Class name key.
	 */
	public CMDBQueryObject(CMDBClassNameKey classNameKey) {
		// With only a class key, the alias, qualification and join qualifier are null and the join
		// type is NONE.
		this(classNameKey, null, null, CMDB_QUERY_JOIN_NONE, null);
	}

	/**
	 * Constructor with class name key, alias, qualification.
	 * 
	 * @param classNameKey Class name key.
	 * @param alias Alias.
	 * @param qualification Qualifier.
	 */
	public CMDBQueryObject(CMDBClassNameKey classNameKey, String alias, CMDBQueryQualifier qualification) {
		// The join type is NONE here. Use setJoinQualification or the five-argument form to join
		// this object to another.
		this(classNameKey, alias, qualification, CMDB_QUERY_JOIN_NONE, null);
	}

	/**
	 * Constructor with class name key, alias, qualification and join.
	 * 
	 * @param classNameKey Class name key.
	 * @param alias Alias.
	 * @param qualification Qualifier.
	 * @param joinType Join type.
	 * @param joinQual Join qualifier.
	 */
	public CMDBQueryObject(CMDBClassNameKey classNameKey, String alias, CMDBQueryQualifier qualification, int joinType, CMDBQueryQualifier joinQual) {
		// References are stored, not copied. Later changes to the passed key or qualifiers show
		// through this object.
		this.classNameKey   = classNameKey; 
		this.alias          = alias; 
		this.qualification  = qualification; 
		this.joinType = joinType;
		this.joinQual = joinQual;
	}

	/**
	 * Get object type.
	 * 
	 * @return Object type.
	 */
	public int getObjectType() {
		return objectType;
	}

	/**
	 * Sets object type.
	 * 
	 * @param objectType Object type.
	 */
	public void setObjectType(int objectType) {
		// No check is made against the CMDB_QUERY_OBJECT_TYPE_* constants.
		this.objectType = objectType;
	}

	/**
	 * Get class name key.
	 * 
	 * @return Class name key.
	 */
	public CMDBClassNameKey getClassNameKey() {
		return classNameKey;
	}

	/**
	 * Get alias.
	 * 
	 * @return Alias.
	 */
	public String getAlias() {
		return alias;
	}

	/**
	 * get source node alias.
	 * 
	 * @return Source node alias.
	 */
	public String getSourceNodeAlias() {
		return sourceNodeAlias;
	}

	/**
	 * Get qualification.
	 * 
	 * @return Qualification.
	 */
	public CMDBQueryQualifier getQualification() {
		return qualification;
	}

	/**
	 * Set class name key.
	 * 
	 * @param classNameKey Class name key.
	 */
	public void setClassNameKey(CMDBClassNameKey classNameKey) {
		this.classNameKey = classNameKey;
	}

	/**
	 * Set alias.
	 * 
	 * @param alias Alias.
	 */
	public void setAlias(String alias) {
		this.alias = alias;
	}

	/**
	 * Set source node alias.
	 * 
	 * @param sourceNodeAlias Source node alias.
	 */
	public void setSourceNodeAlias(String sourceNodeAlias) {
		this.sourceNodeAlias = sourceNodeAlias;
	}

	/**
	 * Set qualification.
	 * 
	 * @param qualification Qualifier.
	 */
	public void setQualification(CMDBQueryQualifier qualification) {
		this.qualification = qualification;
	}

	/**
	 * Set join qualification.
	 * 
	 * @param joinType Join type.
	 * @param joinQual Join qualifier.
	 */
	public void setJoinQualification(int joinType, CMDBQueryQualifier joinQual) {
		// The type and qualifier are set together so a join type is never left paired with a stale
		// qualifier.
		this.joinType = joinType;
		this.joinQual = joinQual;
	}

	/**
	 * Get join type.
	 * 
	 * @return Join type.
	 */
	public int getJoinType() {
		return joinType;
	}

	/**
	 * Get join qualifier.
	 * 
	 * @return Join qualifier.
	 */
	public CMDBQueryQualifier getJoinQualification() {
		return joinQual;
	}
}
