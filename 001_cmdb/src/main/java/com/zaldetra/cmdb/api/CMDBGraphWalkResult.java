package com.zaldetra.cmdb.api;

import java.io.Serializable;

import org.apache.commons.lang.builder.ToStringBuilder;

public class CMDBGraphWalkResult implements Serializable
{
	
	/**
	 * Changing this breaks reading of instances serialized with the current value.
	 */
	private static final long serialVersionUID = -3536718844166286465L;
	
	/**
	 * Default constructor
	 */
	public CMDBGraphWalkResult()
	{
		
	}
	
	
	/**
	 * Both lists are stored as given and may be null; the default constructor also leaves both
	 * null.
	 */
	public CMDBGraphWalkResult(CMDBInstanceList relationList, 
			CMDBInstanceList objectList)
	{
		this.relationList = relationList; 
		this.objectList = objectList;
	}


	/**
	 * Get the list of relationships satisfying the conditions provided in CMDBGraphWalkRelation.
	 * @return Returns list of relationships.
	 */
	public CMDBInstanceList getRelationList() {
		return relationList;
	}


	/**
	 * Set the list of relationship objects which were walked
	 * @param relationList
	 */
	public void setRelationList(CMDBInstanceList relationList) {
		this.relationList = relationList;
	}


	/**
	 * Get the list of objects satisfying the conditions provided in CMDBGraphWalkSelectorAndFilter.
	 * @return Returns list of objects.
	 */
	public CMDBInstanceList getObjectList() {
		return objectList;
	}


	/**
	 * Set the list of objects which satisfy the requested conditions in CMDBGraphWalkSelectorAndFilter.
	 * @param objectList
	 */
	public void setObjectList(CMDBInstanceList objectList) {
		this.objectList = objectList;
	}


	/**
	 * Declared after the accessors; both default to null, so callers check before iterating.
	 */
	private CMDBInstanceList relationList;
    private CMDBInstanceList objectList;
	
	public static long getSerialVersionUID() {
		return serialVersionUID;
	}
		
	public String toString()
	{
        ToStringBuilder toStringBuilder = new ToStringBuilder(this, CMDBConfig.getInstance().getToStringStyle());
        return toStringBuilder
                .append("relationList", relationList)
                .append("objectList", objectList)
                .toString();
	}

}
