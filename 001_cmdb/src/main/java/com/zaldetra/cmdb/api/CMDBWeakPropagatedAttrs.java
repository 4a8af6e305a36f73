package com.zaldetra.cmdb.api;

import java.io.Serializable;

/**
 * Class: CMDBWeakPropagatedAttrs Methods:
 * 		CMDBWeakPropagatedAttrs()
 * 		public CMDBWeakPropagatedAttrs(String sourceName, String destinationName)
 * 		public String getSourceAttributeName()
 * 		public String getTargetAttributeName()
 * 		public void setSourceAttributeName(String sourceName)
 * 		public void setTargetAttributeName(String destinationName)
 * Static Member Variables:
 * 		static final long serialVersionUID
 * Member Variables:
 * 		private String sourceAttributeName
 *  	private String targetAttributeName
 *  	
 */

public class CMDBWeakPropagatedAttrs implements Serializable{
	
	private String sourceAttributeName;
	private String targetAttributeName;

	/**
	 * Package-private. Changing it makes previously serialized objects fail to deserialize.
	 */
	static final long serialVersionUID = -827221320672052787L;

	/**
	 * Constructor for CMDBWeakPropagatedAttrs.
	 * 
	 */
	public CMDBWeakPropagatedAttrs() {
		// Names start as empty strings rather than null.
		sourceAttributeName = "";
		targetAttributeName = "";
	}

	/**
	 * Constructor for CMDBWeakPropagatedAttrs.
	 * @param sourceName
	 *            source attribute name
	 * @param destinationName
	 *            destination attribute name
	 */
	public CMDBWeakPropagatedAttrs(String sourceName, String destinationName){
		// Stored as given. Null or empty names are not rejected.
		this.sourceAttributeName = sourceName;
		this.targetAttributeName = destinationName;
	}
	
	/**
	 * @return Returns the sourceAttributeName.
	 */
	public String getSourceAttributeName() {
		return sourceAttributeName;
	}
	
	/**
	 * @return Returns the targetAttributeName.
	 */
	public String getTargetAttributeName() {
		return targetAttributeName;
	}

	/**
	 * @param sourceAttrName
	 *            set source attribute name
	 */
	public void setSourceAttributeName(String sourceAttrName) {
		// No check is made, so null is accepted.
		sourceAttributeName = sourceAttrName;
	}

	/**
	 * @param targetAttrName
	 *            set target attribute name
	 */
	public void setTargetAttributeName(String targetAttrName) {
		targetAttributeName = targetAttrName;
	}
}
