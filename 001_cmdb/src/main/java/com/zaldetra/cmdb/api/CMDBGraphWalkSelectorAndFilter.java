package com.zaldetra.cmdb.api;

import com.zaldetra.arsys.api.QualifierInfo;

import java.io.Serializable;
import java.util.List;

import org.apache.commons.lang.builder.ToStringBuilder;

public class CMDBGraphWalkSelectorAndFilter implements Serializable{

	/**
	 * Changing this breaks reading of instances serialized with the current value.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * Primarily used for selecting or filtering an object's classnameid
	 * @param classNameId
	 */
	public CMDBGraphWalkSelectorAndFilter(CMDBClassNameKey classNameId)
	{
		// The other two fields stay null with this constructor.
		this.classNameId = classNameId;
	}
	
	/**
	 * Leaves classNameId, attributes and qualification null.
	 */
	public CMDBGraphWalkSelectorAndFilter()
	{
		
	}
	
	/**
	 * Stores all three as given; null attributes or qualification are kept, not replaced by empty
	 * values.
	 */
	public CMDBGraphWalkSelectorAndFilter(CMDBClassNameKey classNameId, List<String> attributes, QualifierInfo qualification) {
		super();
		this.classNameId = classNameId;
		this.attributes = attributes;
		this.qualification = qualification;
	}

	/**
	 * None of these has an initializer, so whatever a constructor does not set stays null.
	 */
	private CMDBClassNameKey classNameId;
	private List<String> attributes;
	private QualifierInfo qualification;


	/**
	 * Get the class name id key
	 * @return Returns the class name id key
	 */
	public CMDBClassNameKey getClassNameId() {
		return classNameId;
	}


	/**
	 * Set the class name id key
	 * @param classNameId
	 */
	public void setClassNameId(CMDBClassNameKey classNameId) {
		this.classNameId = classNameId;
	}


	/**
	 * Get the attribute set list
	 * @return Return the attribute set list
	 */
	public List<String> getAttributes() {
		return attributes;
	}


	/**
	 * Set the attribute set list
	 * @param attributes
	 */
	public void setAttributes(List<String> attributes) {
		this.attributes = attributes;
	}


	/**
	 * Get the qualification info
	 * @return Returns qualification info
	 */
	public QualifierInfo getQualification() {
		return qualification;
	}


	/**
	 * Sets the qualification info
	 * @param qualification
	 */
	public void setQualification(QualifierInfo qualification) {
		this.qualification = qualification;
	}

	
	public static long getSerialVersionUID() {
		return serialVersionUID;
	}
	
	public String toString()
	{
        ToStringBuilder toStringBuilder = new ToStringBuilder(this, CMDBConfig.getInstance().getToStringStyle());
        return toStringBuilder
                .append("classNameId", classNameId)
                .append("attributes", attributes)
                .append("qualification", qualification)
                .toString();
	}
}
