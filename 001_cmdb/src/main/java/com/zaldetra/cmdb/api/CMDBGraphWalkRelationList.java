package com.zaldetra.cmdb.api;

import java.io.Serializable;
import java.util.ArrayList;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * CMDBGraphWalkRelationList consists of a list of CMDBGraphWalkRelation objects. Attribute flag
 * value defaults to none and is used as an indicator to include or exclude fields.
 */
public class CMDBGraphWalkRelationList extends ArrayList<CMDBGraphWalkRelation> 
implements Serializable
{
	
	private static final long serialVersionUID = 1L;
	
	public static final int CMDB_GRAPH_WALK_ATTRIBUTE_FLAG_DEFAULT_NONE = 0x00;
	public static final int CMDB_GRAPH_WALK_ATTRIBUTE_FLAG_DEFAULT_NONHIDDEN = 0x01;
    public static final int CMDB_GRAPH_WALK_ATTRIBUTE_FLAG_DEFAULT_ALL = 0x02;
	
	/**
	 * Not part of ArrayList equality: two lists with the same relations but different flags are
	 * equal and share a hash code.
	 */
	private int attrFlag;
	
	/**
	 * Default attribute flag will be set to none
	 */
	public CMDBGraphWalkRelationList()
	{
		super();
		attrFlag = CMDB_GRAPH_WALK_ATTRIBUTE_FLAG_DEFAULT_NONE;
	}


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
		// The value is not checked against the three flag constants.
		this.attrFlag = attrFlag;
	}
	
	public static long getSerialVersionUID() {
		return serialVersionUID;
	}


	public String toString()
	{
        ToStringBuilder toStringBuilder = new ToStringBuilder(this, CMDBConfig.getInstance().getToStringStyle());
        // Every element is appended under the same field name, in list order, with attrFlag last.
        for(CMDBGraphWalkRelation listItem : this) {
            toStringBuilder.append("CMDBGraphWalkRelation", listItem);
        }
        return toStringBuilder            
            .append("attrFlag", attrFlag)
            .toString();
	}
}
