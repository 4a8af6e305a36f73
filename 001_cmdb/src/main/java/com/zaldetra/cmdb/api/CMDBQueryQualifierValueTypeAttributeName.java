package com.zaldetra.cmdb.api;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * Represents the name of the attribute. If the attribute alias is present
 * (for example abc.attrname) the class alias is populated (here abc)
 */

public class CMDBQueryQualifierValueTypeAttributeName extends CMDBQueryQualifierValue {
	
	/**
	 * Provides the version of this class
	 */

	private static final long serialVersionUID = -2358742607551328121L;
	
	/**
	 * The class alias stays null when the attribute name is not qualified with an alias.
	 */
	private String classAlias;
	private String attributeName;
	
	/**
	 * Default Constructor
	 */

	public CMDBQueryQualifierValueTypeAttributeName () {
		// All three constructors pass the same value 2 to the superclass, so keep them in step.
		super(2);
	}
	
	/**
	 * Constructor taking in the class alias
	 */

	public CMDBQueryQualifierValueTypeAttributeName (String classAlias) {
		super(2);
		this.classAlias = classAlias;
	}
	
	/**
	 * Constructor taking in the class alias and attribute name
	 */

	public CMDBQueryQualifierValueTypeAttributeName (String classAlias, String attributeName) {
		super(2);
		this.classAlias = classAlias;
		this.attributeName = attributeName;
	}
	
	/**
	 * Getter method to retrieve the class alias
	 * @return
	 */

	public String getClassAlias() {
		return classAlias;
	}
	
	/**
	 * Setter method to set the class alias
	 * @param classAlias
	 */

	public void setClassAlias(String classAlias) {
		this.classAlias = classAlias;
	}
	
	/**
	 * Getter method to retrieve the attribute name
	 * @return
	 */

	public String getAttributeName() {
		return attributeName;
	}
	
	/**
	 * Setter method to set the attribute name
	 * @param attributeName
	 */

	public void setAttributeName(String attributeName) {
		this.attributeName = attributeName;
	}
	
	/**
	 * Overriding toString() to include the attribute name value along with the class
	 * alias if present at the time of logging
	 */

	@Override
	public String toString() {
		return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
		.append("classAlias", getClassAlias())
		.append("attributeName", getAttributeName())
		.toString();
	}
	
	/**
	 * Overriding the equals() to compare the attribute names and class aliases
	 */

	@Override
	public boolean equals(Object obj) {
		// Subclass instances also pass this check, so only the two fields decide equality.
		if (obj == null || !(obj instanceof CMDBQueryQualifierValueTypeAttributeName)) {
			return false;
		}

		CMDBQueryQualifierValueTypeAttributeName attrName = (CMDBQueryQualifierValueTypeAttributeName)obj;

		// Two null attribute names count as equal; a null and a non-null name do not.
		if (attributeName == null && attrName.attributeName != null) {
			return false;
		} else if (attributeName != null && !attributeName.equals(attrName.attributeName)) {
			return false;
		}
		
		if (classAlias == null && attrName.classAlias != null) {
			return false;
		} else if (classAlias != null && !classAlias.equals(attrName.classAlias)) {
			return false;
		}

		return true;
	}
	
	/**
	 * Overriding the hashCode() to return the hash code built from the class alias and attribute name
	 */

	@Override
	public int hashCode() {
		// Consistent with equals: equal fields give equal strings. For example, alias "abc" and
		// name "attrname" hash the text "abc:attrname", and a null field appears as "null".
		return (classAlias + ":" + attributeName).hashCode();
	}
}
