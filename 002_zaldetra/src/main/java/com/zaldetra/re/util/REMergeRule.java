/*
 * REMergeRule holds the field values of one merge precedence rule and turns them into per-field
 * text for a create or update call. The constructor fills defaults, the setters store what the
 * caller chooses, validateMandatory rejects a rule whose required values are still at their
 * defaults, and fillCommonValues looks up the CMDB class to fill generated IDs, the group type,
 * the class and attribute instance IDs and a search string. getSearchCriteria supports
 * fillCommonValues by walking the superclass chain, and getData then renders any one field by its
 * numeric ID. Class name and namespace must be set before fillCommonValues runs, since both feed
 * the class lookup.
 */
package com.zaldetra.re.util;

import com.zaldetra.arsys.api.ARServerUser;
import com.zaldetra.cmdb.api.CMDBClass;
import com.zaldetra.cmdb.api.CMDBClassNameKey;

import java.util.Date;

import org.apache.log4j.Logger;

/**
 * This class is responsible for storing and creating Merge rules
 *
 */
public class REMergeRule {
	private Logger logger = Logger.getLogger(REMergeRule.class);

	String entryId;

	// ASC specific
	String createdBy;
	String assignedTo;
	String lastModifiedBy;
	Date createdDate;
	Date lastModifiedDate;
	int activityStatus;
	String shortDesc;
	String groupPermission;

	// CMDB specific
	String instanceId;
	String changeHistory;
	String helpText;
	int groupRecordStatus; // group Status

	// RE specific
	String dirtyFlag;
	String operation;
	String result;
	int sessionStatus;
	String dirtyFlagAssociation;
	String zTmpCheckValidClassName;
	String topic;
	String groupInstanceID;
	String classInstanceID;
	String attributeInstanceID;
	String pendingID;

	// Group control fields
	int precedenceWeight;
	int precedenceStatus;
	int precedenceDeferOnNullFlag;
	int precedenceListCombineFlag;
	int precedenceExplicitFlag;
	/**
	 * groupTypeFlag and valuesForLabels are always written together by fillCommonValues and get
	 * the same value: class type when no attribute name is set, attribute type otherwise.
	 */
	int groupTypeFlag;
	int valuesForLabels;

	String deleted;
	String fieldName;
	/**
	 * Built by fillCommonValues as the record-status test ANDed with the OR chain of class IDs
	 * that getSearchCriteria returns.
	 */
	String zTmpSearchCriteria;
	String applicationGUID;
	String propertyValue;
	String namespace;
	/**
	 * Mirrors namespace through setNamespace; getNamespace reads this copy, while getData field
	 * 400109900 writes namespace itself.
	 */
	String selectedNamespace;
	String zTmpForeignKeyID;
	String className;

	/**
	 * Constructor & initializer
	 */
	public REMergeRule() {
		// entryId, assignedTo, lastModifiedBy, createdDate, lastModifiedDate and groupPermission
		// are left null here; getData writes each of them as an empty quoted value while it stays
		// null.
		super();
		this.createdBy = REConstants.RE_JOB_DEFAULT_CREATED_BY;
		this.activityStatus = REConstants.RE_DEFAULT_INT_ZERO;
		this.shortDesc = REConstants.RE_JOB_DEFAULT_SHORT_DESC;
		this.instanceId = REConstants.RE_DEFAULT_BLANK_STRING;
		this.changeHistory = REConstants.RE_DEFAULT_BLANK_STRING;
		this.helpText = REConstants.RE_DEFAULT_BLANK_STRING;
		this.groupRecordStatus = REConstants.RECORD_STATUS_ACTIVE;
		this.dirtyFlag = REConstants.RE_DEFAULT_BLANK_STRING;
		this.operation = REConstants.RE_DEFAULT_BLANK_STRING;
		this.result = REConstants.RE_DEFAULT_BLANK_STRING;
		this.sessionStatus = REConstants.SESSION_STATUS_JUST_CREATED;
		// Starts at the string-zero constant rather than blank, so getData field 300363400 emits
		// that value and not "" by default.
		this.dirtyFlagAssociation = REConstants.RE_DEFAULT_STRING_ZERO;
		this.topic = REConstants.RE_DEFAULT_BLANK_STRING;
		this.groupInstanceID = REConstants.RE_DEFAULT_BLANK_STRING;
		this.classInstanceID = REConstants.RE_DEFAULT_BLANK_STRING;
		this.attributeInstanceID = REConstants.RE_DEFAULT_BLANK_STRING;
		// The int selection fields start at the no-selection sentinel so validateMandatory can
		// tell they were never set, and getData writes that sentinel as "" rather than as a
		// number.
		this.precedenceWeight = REConstants.RE_SELECTION_NO_SELECTION;
		this.precedenceStatus = REConstants.RE_SELECTION_NO_SELECTION;
		this.precedenceDeferOnNullFlag = REConstants.RE_SELECTION_NO_SELECTION;
		this.precedenceListCombineFlag = REConstants.RE_SELECTION_NO_SELECTION;
		// The only precedence field that does not start at the sentinel; getData field 301084700
		// writes it as a bare number with no sentinel check.
		this.precedenceExplicitFlag = 1;
		this.groupTypeFlag = REConstants.RE_SELECTION_NO_SELECTION;
		this.valuesForLabels = REConstants.RE_SELECTION_NO_SELECTION;
		this.zTmpCheckValidClassName = REConstants.RE_DEFAULT_BLANK_STRING;
		this.fieldName = REConstants.RE_DEFAULT_BLANK_STRING;
		this.zTmpSearchCriteria = REConstants.RE_DEFAULT_BLANK_STRING;
		this.applicationGUID = REConstants.RE_DEFAULT_BLANK_STRING;
		this.propertyValue = REConstants.RE_DEFAULT_BLANK_STRING;
		this.namespace = REConstants.RE_DEFAULT_BLANK_STRING;
		this.selectedNamespace = REConstants.RE_DEFAULT_BLANK_STRING;
		this.zTmpForeignKeyID = REConstants.RE_DEFAULT_BLANK_STRING;
		this.pendingID = REConstants.RE_DEFAULT_BLANK_STRING;
		this.deleted = REConstants.RE_DEFAULT_BLANK_STRING;
		this.className = REConstants.RE_DEFAULT_BLANK_STRING;
	}

	/**
	 * Set precedence weight
	 * 
	 * @param precedenceWeight
	 */
	public void setPrecedenceWeight(int precedenceWeight) {
		this.precedenceWeight = precedenceWeight;
	}

	/**
	 * Set precedence status
	 * 
	 * @param precedenceStatus
	 */
	public void setPrecedenceStatus(int precedenceStatus) {
		this.precedenceStatus = precedenceStatus;
	}

	/**
	 * Set deferIfNull flag
	 * 
	 * @param precedenceDeferOnNullFlag
	 */
	public void setPrecedenceDeferOnNullFlag(int precedenceDeferOnNullFlag) {
		this.precedenceDeferOnNullFlag = precedenceDeferOnNullFlag;
	}

	/**
	 * Set combine list flag
	 * 
	 * @param precedenceListCombineFlag
	 */
	public void setPrecedenceListCombineFlag(int precedenceListCombineFlag) {
		this.precedenceListCombineFlag = precedenceListCombineFlag;
	}

	/**
	 * Set explicit flag
	 * 
	 * @param precedenceExplicitFlag
	 */
	public void setPrecedenceExplicitFlag(int precedenceExplicitFlag) {
		this.precedenceExplicitFlag = precedenceExplicitFlag;
	}

	/**
	 * Set attribute name
	 * 
	 * @param fieldName
	 */
	public void setAttributeName(String fieldName) {
		// Stored in fieldName, which decides in fillCommonValues whether the rule is a class or an
		// attribute group and whether an attribute ID is looked up.
		this.fieldName = fieldName;
	}

	/**
	 * Set Namespace
	 * 
	 * @param namespace
	 */
	public void setNamespace(String namespace) {
		// Both copies are updated here, so getNamespace and getData agree only when the namespace
		// comes through this setter.
		this.namespace = namespace;
		this.selectedNamespace = namespace;
	}

	/**
	 * Set Class Name
	 * 
	 * @param className
	 */
	public void setClassName(String className) {
		this.className = className;
	}

	/**
	 * Validate all mandatory fields
	 * 
	 */
	void validateMandatory() {
		// Checks run in a fixed order and the first missing value throws, so the message names
		// only that one field even when several are unset.
		if (precedenceStatus == REConstants.RE_SELECTION_NO_SELECTION) {
			throw new REException("Please specify all mandatory fields. Status");
		} else if (namespace.equals(REConstants.RE_DEFAULT_BLANK_STRING)) {
			throw new REException("Please specify all mandatory fields. Namespace");
		} else if (className.equals(REConstants.RE_DEFAULT_BLANK_STRING)) {
			throw new REException("Please specify all mandatory fields. Class Name");
		} else if (precedenceDeferOnNullFlag == REConstants.RE_SELECTION_NO_SELECTION) {
			throw new REException("Please specify all mandatory fields. Defer if Null");
		} else if (precedenceListCombineFlag == REConstants.RE_SELECTION_NO_SELECTION) {
			throw new REException("Please specify all mandatory fields. Combine List");
		} else if (precedenceWeight == REConstants.RE_SELECTION_NO_SELECTION) {
			throw new REException("Please specify all mandatory fields. Precedence Value");
		} else if (groupInstanceID.equals(REConstants.RE_DEFAULT_BLANK_STRING)) {
			throw new REException("Please specify all mandatory fields. Group Instance ID");
		}
	}

	/**
	 * Utility method to fill some default values
	 * 
	 * @param user
	 */
	void fillCommonValues(ARServerUser user) {
		logger.debug("Calling method " + "fillCommonValues()");
		// Created outside the try so it can be filled with the rule's own class name and namespace
		// before the lookups.
		CMDBClassNameKey class_key = new CMDBClassNameKey();
		try {
			// IDs are generated only while blank, so a second call keeps the IDs from the first
			// call.
			if (this.instanceId.equals(REConstants.RE_DEFAULT_BLANK_STRING)) {
				this.instanceId = REUtil.generateREGUID();
			}
			if (this.pendingID.equals(REConstants.RE_DEFAULT_BLANK_STRING)) {
				this.pendingID = REUtil.generateREGUID();
			}
			this.topic = "precedencegroup.htm";

			// A null or blank attribute name makes this a class group; any other name makes it an
			// attribute group.
			if (null == this.fieldName || this.fieldName.equals(REConstants.RE_DEFAULT_BLANK_STRING)) {
				this.groupTypeFlag = REConstants.GROUP_TYPE_CLASS;
				this.valuesForLabels = REConstants.GROUP_TYPE_CLASS;
			} else {
				this.groupTypeFlag = REConstants.GROUP_TYPE_ATTRIBUTE;
				this.valuesForLabels = REConstants.GROUP_TYPE_ATTRIBUTE;
			}
			// The search string requires field 300059000, the same ID getData uses for
			// groupRecordStatus, to equal 0, then wraps the class chain in parentheses. For a
			// class "C1" whose superclass is "C0" the result is ('300059000' = 0) AND
			// (('400079600' = "C1") OR ('400079600' = "C0")).
			zTmpSearchCriteria = "('300059000' = 0) AND (";

			class_key.setClassName(this.className);
			class_key.setClassNamespace(this.namespace);
			zTmpSearchCriteria += getSearchCriteria(user, class_key);
			zTmpSearchCriteria += ")";
			// The class found for the rule's own key supplies classInstanceID; a class that cannot
			// be found ends in the catch below.
			CMDBClass cmdbc = CMDBClass.findByKey(user, class_key, true, true, null);
			this.classInstanceID = cmdbc.getId();

			// The attribute ID is fetched only for a non-empty name; for a class group
			// attributeInstanceID keeps its earlier value.
			if (null != this.fieldName && !this.fieldName.equals("")) {
				// Get instance of attributes
				this.attributeInstanceID = cmdbc.getAttributeByName(this.fieldName).getId();
			}

		} catch (Exception e) {
			// Any failure is rethrown as REException with only the message. Fields assigned before
			// the failure, such as instanceId, pendingID, topic and the type flags, stay changed.
			logger.debug("Exception in method fillCommonValues:" + e.getMessage());
			throw new REException(e.getMessage());
		}
	}

	/**
	 * Utility method to generate search criteria matching the class and all of
	 * its superclasses, e.g.
	 * 
	 * ('400079600' = "classId") OR ('400079600' = "superclassId")
	 * 
	 * @param user
	 * @param class_key
	 * @return
	 */
	String getSearchCriteria(ARServerUser user, CMDBClassNameKey class_key) {
		logger.debug("Calling method " + "getSearchCriteria()");
		// Stays blank only if the try exits before the first assignment, and in that case the
		// exception is rethrown anyway.
		String criteria = REConstants.RE_DEFAULT_BLANK_STRING;
		try {
			// Each recursion level looks up its own class. The chain ends when a class reports no
			// superclass key, and an error at a deeper level is rewrapped again at each level on
			// the way out.
			CMDBClass cmdbc = CMDBClass.findByKey(user, class_key, true, true, null);
			criteria = "('400079600' = " + "\"" + cmdbc.getId()
					+ "\")";
			// Check for super class if any
			CMDBClassNameKey superClass = cmdbc.getSuperclassKey();
			if (superClass != null) {
				// Joins the class ID to the criteria of the whole ancestor chain, giving one OR
				// term per class from the class itself up to the root.
				criteria += " OR ";
				// Recurse to get all the inherited classes
				criteria += getSearchCriteria(user, superClass);
			}
		} catch (Exception e) {
			logger.debug("Exception in method fillCommonValues:" + e.getMessage());
			throw new REException(e.getMessage());
		}
		return criteria;
	}

	/**
	 * Get createdBy
	 * 
	 * @return
	 */
	public String getCreatedBy() {
		return createdBy;
	}

	/**
	 * Get instance id (RE specific)
	 * 
	 * @return
	 */
	public String getInstanceId() {
		return instanceId;
	}

	/**
	 * Get pending id (RE specific)
	 * 
	 * @return
	 */
	public String getPendingID() {
		return pendingID;
	}

	/**
	 * Entry id
	 * 
	 * @return
	 */
	public String getEntryId() {
		return entryId;
	}

	/**
	 * Date Created
	 * 
	 * @return
	 */
	public Date getCreatedDate() {
		return createdDate;
	}

	/**
	 * Last modified by
	 * 
	 * @return
	 */
	public String getLastModifiedBy() {
		return lastModifiedBy;
	}

	/**
	 * Get last modified date
	 * 
	 * @return
	 */
	public Date getLastModifiedDate() {
		return lastModifiedDate;
	}

	/**
	 * Get precedence weight
	 * 
	 * @return
	 */
	public int getPrecedenceWeight() {
		return precedenceWeight;
	}

	/**
	 * Get precedence status
	 * 
	 * @return
	 */
	public int getPrecedenceStatus() {
		return precedenceStatus;
	}

	/**
	 * Get deferIfNull flag
	 * 
	 * @return
	 */
	public int getPrecedenceDeferOnNullFlag() {
		return precedenceDeferOnNullFlag;
	}

	/**
	 * Get combine list flag
	 * 
	 * @return
	 */
	public int getPrecedenceListCombineFlag() {
		return precedenceListCombineFlag;
	}

	/**
	 * Get explicit flag
	 * 
	 * @return
	 */
	public int getPrecedenceExplicitFlag() {
		return precedenceExplicitFlag;
	}

	/**
	 * Get attribute name
	 * 
	 * @return
	 */
	public String getAttributeName() {
		// Returns the value given to setAttributeName, which is stored in fieldName.
		return fieldName;
	}

	/**
	 * Get namespace
	 * 
	 * @return
	 */
	public String getNamespace() {
		// Returns the mirrored copy rather than namespace itself.
		return selectedNamespace;
	}

	/**
	 * Get class name
	 * 
	 * @return
	 */
	public String getClassName() {
		return className;
	}

	/**
	 * Utility function to Generate correct data format for create or update
	 * function of related merge rule
	 * 
	 * @param fieldId
	 * @return
	 */
	String getData(int fieldId) {
		// Maps a numeric field ID to its text form: string fields are wrapped in double quotes
		// with null written as "", plain int fields are written bare, and sentinel-checked int
		// fields are written as "" while unset. Values are inserted as they are, so quotes inside
		// a value are not escaped.
		String data = "";
		String value = "";
		switch (fieldId) {
			case 1 :
				if (null != this.entryId) {
					value = this.entryId;
				}
				data += "\"" + value + "\"";
				break;
			case 2 :
				if (null != this.createdBy) {
					value = this.createdBy;
				}
				data += "\"" + value + "\"";
				break;
			case 3 :
				// A null date gives ""; a time above 1000 ms is cut to whole seconds by integer
				// division, so 5 500 ms gives "5"; a time of 1000 ms or less is written unchanged,
				// so 800 gives "800".
				if (null == this.createdDate) {
					data += "\"\"";
				} else if (this.createdDate.getTime() > 1000) {
					data += "" + this.createdDate.getTime() / 1000;
				} else {
					data += "" + this.createdDate.getTime();
				}
				break;
			case 4 :
				if (null != this.assignedTo) {
					value = this.assignedTo;
				}
				data += "\"" + value + "\"";
				break;
			case 5 :
				if (null != this.lastModifiedBy) {
					value = this.lastModifiedBy;
				}
				data += "\"" + value + "\"";
				break;
			case 6 :
				if (null == this.lastModifiedDate) {
					// Same rule as for the creation date: "" for null, whole seconds above 1000
					// ms, the raw value otherwise.
					data += "\"\"";
				} else if (this.lastModifiedDate.getTime() > 1000) {
					data += "" + this.lastModifiedDate.getTime() / 1000;
				} else {
					data += "" + this.lastModifiedDate.getTime();
				}
				break;
			case 7 :
				// No sentinel check here, so the default zero is written as the bare number.
				data += "" + this.activityStatus;
				break;
			case 8 :
				if (null != this.shortDesc) {
					value = this.shortDesc;
				}
				data += "\"" + value + "\"";
				break;
			case 112 :
				if (null != this.groupPermission) {
					value = this.groupPermission;
				}
				data += "\"" + value + "\"";
				break;
			case 179 :
				if (null != this.instanceId) {
					value = this.instanceId;
				}
				data += "\"" + value + "\"";
				break;
			case 180 :
				if (null != this.changeHistory) {
					value = this.changeHistory;
				}
				data += "\"" + value + "\"";
				break;
			case 181 :
				if (null != this.helpText) {
					value = this.helpText;
				}
				data += "\"" + value + "\"";
				break;
			case 300059000 :
				// Written bare; this is the field that the search criteria built in
				// fillCommonValues requires to be 0.
				data += "" + this.groupRecordStatus;
				break;
			case 300060600 :
				if (null != this.dirtyFlag) {
					value = this.dirtyFlag;
				}
				data += "\"" + value + "\"";
				break;
			case 300107200 :
				if (null != this.operation) {
					value = this.operation;
				}
				data += "\"" + value + "\"";
				break;
			case 300179400 :
				if (null != this.result) {
					value = this.result;
				}
				data += "\"" + value + "\"";
				break;
			case 300207500 :
				data += "" + this.sessionStatus;
				break;
			case 300363400 :
				if (null != this.dirtyFlagAssociation) {
					value = this.dirtyFlagAssociation;
				}
				data += "\"" + value + "\"";
				break;
			case 300563100 :
				if (null != this.topic) {
					value = this.topic;
				}
				data += "\"" + value + "\"";
				break;
			case 301067300 :
				if (null != this.groupInstanceID) {
					value = this.groupInstanceID;
				}
				data += "\"" + value + "\"";
				break;
			case 301067600 :
				if (null != this.classInstanceID) {
					value = this.classInstanceID;
				}
				data += "\"" + value + "\"";
				break;
			case 301067700 :
				if (null != this.attributeInstanceID) {
					value = this.attributeInstanceID;
				}
				data += "\"" + value + "\"";
				break;
			case 301067800 :
				// The weight is written as "" while it still holds the no-selection sentinel, and
				// as a bare number once it has been set.
				if (REConstants.RE_SELECTION_NO_SELECTION == this.precedenceWeight) {
					data += "\"" + "\"";
				} else {
					data += "" + this.precedenceWeight;
				}
				break;
			case 301067900 :
				if (REConstants.RE_SELECTION_NO_SELECTION == this.precedenceStatus) {
					data += "\"" + "\"";
				} else {
					data += "" + this.precedenceStatus;
				}
				break;
			case 301068000 :
				if (REConstants.RE_SELECTION_NO_SELECTION == this.precedenceDeferOnNullFlag) {
					data += "\"" + "\"";
				} else {
					data += "" + this.precedenceDeferOnNullFlag;
				}
				break;
			case 301068100 :
				if (REConstants.RE_SELECTION_NO_SELECTION == this.precedenceListCombineFlag) {
					data += "\"" + "\"";
				} else {
					data += "" + this.precedenceListCombineFlag;
				}
				break;
			case 301084700 :
				// Always written as a number, whatever its value.
				data += "" + this.precedenceExplicitFlag;
				break;
			case 301087900 :
				// Stays "" until fillCommonValues has set a group type.
				if (REConstants.RE_SELECTION_NO_SELECTION == this.groupTypeFlag) {
					data += "\"" + "\"";
				} else {
					data += "" + this.groupTypeFlag;
				}
				break;
			case 301120300 :
				if (REConstants.RE_SELECTION_NO_SELECTION == this.valuesForLabels) {
					data += "\"" + "\"";
				} else {
					data += "" + this.valuesForLabels;
				}
				break;
			case 400009700 :
				if (null != this.fieldName) {
					value = this.fieldName;
				}
				data += "\"" + value + "\"";
				break;
			case 400010000 :
				if (null != this.zTmpSearchCriteria) {
					value = this.zTmpSearchCriteria;
				}
				data += "\"" + value + "\"";
				break;
			case 400081600 :
				if (null != this.applicationGUID) {
					value = this.applicationGUID;
				}
				data += "\"" + value + "\"";
				break;
			case 400081800 :
				if (null != this.propertyValue) {
					value = this.propertyValue;
				}
				data += "\"" + value + "\"";
				break;
			case 400109900 :
				// Writes namespace, not selectedNamespace; the two differ only if namespace was
				// assigned without setNamespace.
				if (null != this.namespace) {
					value = this.namespace;
				}
				data += "\"" + value + "\"";
				break;
			case 400123100 :
				if (null != this.pendingID) {
					value = this.pendingID;
				}
				data += "\"" + value + "\"";
				break;
			case 490000200 :
				if (null != this.deleted) {
					value = this.deleted;
				}
				data += "\"" + value + "\"";
				break;
			case 490001100 :
				if (null != this.className) {
					value = this.className;
				}
				data += "\"" + value + "\"";
				break;
		}
		// An ID that matches no case leaves data empty, so the caller gets "" and no error.
		return data;
	}
}
