package com.zaldetra.cmdb.api;

import com.zaldetra.arsys.api.QualifierInfo;

import java.io.Serializable;
import java.util.List;

import org.apache.commons.lang.builder.ToStringBuilder;

public class CMDBGraphWalkRelation implements Serializable {

	/**
	 * Changing this breaks reading of instances serialized with the current value.
	 */
	private static final long serialVersionUID = 5690580974675245893L;
	
	/**
	 * All three stay null until set; toString prints them as null.
	 */
	private CMDBClassNameKey relationshipClassNameId = null;
	private List<String> getAttrList = null;
	private QualifierInfo qualification = null;
	/**
	 * Direction values; setDirection accepts any int. A new instance walks out, since direction
	 * starts at CMDB_RELATIONSHIP_DIRECTION_OUT.
	 */
	public final static int CMDB_RELATIONSHIP_DIRECTION_OUT = 0x00;
	public final static int CMDB_RELATIONSHIP_DIRECTION_IN = 0x01;
	public final static int CMDB_RELATIONSHIP_DIRECTION_BOTH = 0x02;
    
    /**
     * Package-private, so classes in com.zaldetra.cmdb.api can read or set it without the accessors.
     */
    int direction = CMDB_RELATIONSHIP_DIRECTION_OUT;

    private boolean isImpactGraphWalk = false;
    
	/**
	 * Get the relationship class name id
	 * @return Returns relationship classnameid
	 */
	public CMDBClassNameKey getRelationshipClassNameId() {
		return relationshipClassNameId;
	}

	/**
	 * Set the relationship class name id
	 * @param relationshipClassNameId
	 */
	public void setRelationshipClassNameId(
			CMDBClassNameKey relationshipClassNameId) {
		this.relationshipClassNameId = relationshipClassNameId;
	}

	/**
	 * Get the attrList
	 * @return Returns get list of attribute id.
	 */
	public List<String> getGetAttributeList() {
		return getAttrList;
	}

	/**
	 * Set the attrList
	 * @param attrList
	 */
	public void setGetAttributeList(List<String> attrList) {
		this.getAttrList = attrList;
	}

	/**
	 * Get the qualification information
	 * @return Returns the Qualification for the Get call.
	 */
	public QualifierInfo getQualification() {
		return qualification;
	}

	/**
	 * Set the qualification information
	 * @param q
	 */
	public void setQualification(QualifierInfo q) {
		this.qualification = q;
	}
	
	/**
	 * Get the direction information from the current source
	 * @return Returns the Direction of relationship instances to be considered in walk.
	 */
	public int getDirection() {
		return direction;
	}

	/**
	 * Set the direction information from the current source
	 * @param direction
	 */
	public void setDirection(int direction) {
		this.direction = direction;
	}

    
	/**
	 * Marks whether this relation is used in a graph walk for impact.
	 * @param isImpactGraphWalk
	 */
	public void setIsImpactGraphWalk(boolean isImpactGraphWalk) {
		this.isImpactGraphWalk = isImpactGraphWalk;
	}
	
	/**
	 * @return Returns the isImpactGraphWalk
	 */
	boolean getIsImpactGraphWalk() {
		return isImpactGraphWalk;
	}
    
	public static long getSerialVersionUID() {
		return serialVersionUID;
	}
	
	
	public String toString()
	{
        ToStringBuilder toStringBuilder = new ToStringBuilder(this, CMDBConfig.getInstance().getToStringStyle());
        return toStringBuilder
                .append("relationshipClassNameId", relationshipClassNameId)
                .append("getAttrList", getAttrList)
                .append("qualification", qualification)
                .append("direction", direction)
                .append("isImpactGraphWalk", isImpactGraphWalk)
                .toString();
	}
}
