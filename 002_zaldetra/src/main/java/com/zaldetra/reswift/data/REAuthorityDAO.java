/*
 * Data holder for one authority entry: a dataset, the kind of target it covers, the entity, class
 * or attribute ids involved, and the authority granted. Two nested enums pair each constant with a
 * numeric code and a display label. Their static lookups map a stored code back to a constant.
 * Codes step by ten in declaration order, and a code not listed gives null rather than an
 * exception, so callers turning stored numbers into enums need a null check.
 */
package com.zaldetra.reswift.data;

public class REAuthorityDAO {
	
	private String datasetId;
	private AuthorityLevel authorityLevel;
	private String entityName;
	private String attributeId;
	private String parentEntityName;
	private AuthorityValue authorityValue;
	private String shortDescription;
	private String entryId;
	private String classId;
	private String parentClassId;
	
	
	
	public String getEntryId() {
		return entryId;
	}
	public void setEntryId(String entryId) {
		this.entryId = entryId;
	}
	public String getShortDescription() {
		return shortDescription;
	}
	public void setShortDescription(String shortDescription) {
		this.shortDescription = shortDescription;
	}
	public String getDatasetId() {
		return datasetId;
	}
	public void setDatasetId(String datasetId) {
		this.datasetId = datasetId;
	}
	public AuthorityLevel getAuthorityLevel() {
		return authorityLevel;
	}
	public void setAuthorityLevel(AuthorityLevel authorityLevel) {
		this.authorityLevel = authorityLevel;
	}
	public String getEntityName() {
		return entityName;
	}
	public void setEntityName(String entityName) {
		this.entityName = entityName;
	}
	public String getParentEntityName() {
		return parentEntityName;
	}
	public void setParentEntityName(String parentEntityName) {
		this.parentEntityName = parentEntityName;
	}
	public AuthorityValue getAuthorityValue() {
		return authorityValue;
	}
	public void setAuthorityValue(AuthorityValue authorityValue) {
		this.authorityValue = authorityValue;
	}
	public String getClassId() {
		return classId;
	}
	public void setClassId(String classId) {
		this.classId = classId;
	}
	public String getParentClassId() {
		return parentClassId;
	}
	public void setParentClassId(String parentClassId) {
		this.parentClassId = parentClassId;
	}
	public String getAttributeId() {
		return attributeId;
	}
	public void setAttributeId(String attributeId) {
		this.attributeId = attributeId;
	}
	
	
	

	/**
	 * Authority settings with codes 10 to 60; getIntVal gives the number to store and
	 * getAuthorityValue turns it back into a constant.
	 */
	public enum AuthorityValue{
		IGNORE(10, "Ignore"),
		CREATE(20, "Create"),
		UPDATE(30, "Update"),
		HIGH(40, "High"),
		MEDIUM(50, "Medium"),
		LOW(60, "Low");


		private final int authorityVal;
		private final String label;

		private AuthorityValue(int authorityVal, String label){
			this.authorityVal = authorityVal;
			this.label = label;

		}

		public int getIntVal(){
			return authorityVal;
		}

		public String getLabel(){
			return label;
		}
		
		/**
		 * Reverses getIntVal, e.g. 30 gives UPDATE; any unlisted value, such as 0 or 35, returns
		 * null.
		 */
		public static AuthorityValue getAuthorityValue(int value){
			switch(value){
			case 10: return AuthorityValue.IGNORE;
			
			case 20: return AuthorityValue.CREATE;
			
			case 30: return AuthorityValue.UPDATE;
			
			case 40: return AuthorityValue.HIGH;
			
			case 50: return AuthorityValue.MEDIUM;
			
			case 60: return AuthorityValue.LOW;
			}
			return null;
		}



	}


	/**
	 * Target kinds with codes 10 to 80: four class-level kinds, then an attribute-of form of each
	 * in the same order, whose code is 40 higher. For example ENTITY is 10 and ATTR_OF_ENTITY is
	 * 50.
	 */
	public enum AuthorityLevel{
		ENTITY(10, "Entity"),
		STRONG_CLASS(20, "Strong Class"),		
		WEAK_CLASS_WITH_PARENT_ENTITY(30, "Weak Class with Parent Entity"),
		WEAK_CLASS_WITH_PARENT_CLASS(40, "Weak Class with Parent Class"),
		ATTR_OF_ENTITY(50, "Attribute of Entity"),
		ATTR_OF_STRONG_CLASS(60, "Attribute of Strong Class"),				
		ATTR_OF_WEAK_CLASS_WITH_PARENT_ENTITY(70, "Attribute of Weak Class with Parent Entity"),
		ATTR_OF_WEAK_CLASS_WITH_PARENT_CLASS(80, "Attribute of Weak Class with Parent Class");
				
		private final int authorityLevel;
		private final String label;

		private AuthorityLevel(int authorityLevel, String label){
			this.authorityLevel = authorityLevel;
			this.label = label;

		}

		public int getIntVal(){
			return authorityLevel;
		}

		public String getLabel(){
			return label;
		}
		
		/**
		 * Reverses getIntVal, e.g. 70 gives ATTR_OF_WEAK_CLASS_WITH_PARENT_ENTITY; any value
		 * outside the eight listed codes returns null.
		 */
		public static AuthorityLevel getAuthorityLevel(int value){
			switch(value){
			case 10: return AuthorityLevel.ENTITY;
			
			case 20: return AuthorityLevel.STRONG_CLASS;
			
			case 30: return AuthorityLevel.WEAK_CLASS_WITH_PARENT_ENTITY;
			
			case 40: return AuthorityLevel.WEAK_CLASS_WITH_PARENT_CLASS;
			
			case 50: return AuthorityLevel.ATTR_OF_ENTITY;
			
			case 60: return AuthorityLevel.ATTR_OF_STRONG_CLASS;
			
			case 70: return AuthorityLevel.ATTR_OF_WEAK_CLASS_WITH_PARENT_ENTITY;
			
			case 80: return AuthorityLevel.ATTR_OF_WEAK_CLASS_WITH_PARENT_CLASS;
			
			
			}
			return null;
		}


	}



}
