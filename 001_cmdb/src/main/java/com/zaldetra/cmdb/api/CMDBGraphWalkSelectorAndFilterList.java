package com.zaldetra.cmdb.api;

import java.io.Serializable;
import java.util.ArrayList;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * CMDBGraphWalkSelectorAndFilterList consists of a list of CMDBGraphWalkSelectorAndFilter.  Attribute flag value defaults to none. 
 * Object flag value defaults to none
 */
public class CMDBGraphWalkSelectorAndFilterList extends ArrayList<CMDBGraphWalkSelectorAndFilter> 
implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * Default attribute flag will be set to none
	 * Default object flag will be set to none
	 */
	public CMDBGraphWalkSelectorAndFilterList()
	{
		super();
	}

	/**
	 * These initializers name constants declared below, which compiles because those are
	 * compile-time constants. They run after super(), giving both flags the documented none
	 * default.
	 */
	private int attrFlag = CMDB_GRAPH_WALK_ATTRIBUTE_FLAG_DEFAULT_NONE;
	private int objFlag = CMDB_GRAPH_WALK_OBJECT_FLAG_DEFAULT_NONE;

	/**
	 * Same numbers as the attribute flags in CMDBGraphWalkRelationList but separate constants;
	 * neither setter checks its argument against them.
	 */
	public final static int CMDB_GRAPH_WALK_ATTRIBUTE_FLAG_DEFAULT_NONE = 0x00;
	public final static int CMDB_GRAPH_WALK_ATTRIBUTE_FLAG_DEFAULT_NONHIDDEN = 0x01;
    public final static int CMDB_GRAPH_WALK_ATTRIBUTE_FLAG_DEFAULT_ALL = 0x02;
    
    public final static int CMDB_GRAPH_WALK_OBJECT_FLAG_DEFAULT_NONE = 0x00;
	public final static int CMDB_GRAPH_WALK_OBJECT_FLAG_DEFAULT_ALL = 0x01;

	/**
	 * Get attribute flag value
	 * @return Returns the default attribute list to be fetched for an object
	 */
	public int getAttributeFlag() {
		return attrFlag;
	}

	/**
	 * Set the attribute flag value
	 * @param attrFlag
	 */
	public void setAttributeFlag(int attrFlag) {
		this.attrFlag = attrFlag;
	}

	/**
	 * Get the object flag value
	 * @return Returns the object flag value
	 */
	public int getObjectFlag() {
		return objFlag;
	}

	/**
	 * Set the object flag value
	 * @param objFlag
	 */
	public void setObjectFlag(int objFlag) {
		this.objFlag = objFlag;
	}
	
	public String toString()
	{
        ToStringBuilder toStringBuilder = new ToStringBuilder(this, CMDBConfig.getInstance().getToStringStyle());
        // Elements print in list order under one field name, then attrFlag, then objFlag.
        for(CMDBGraphWalkSelectorAndFilter listItem : this) {
            toStringBuilder.append("CMDBGraphWalkSelectorAndFilter", listItem);
        }
        toStringBuilder.append("attrFlag", attrFlag);
        return toStringBuilder
                .append("objFlag", objFlag)
                .toString();
	}
}
