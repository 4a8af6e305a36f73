/*
 * Holds one identification rule (namespace, class, attribute and priority) and checks those values
 * before use. Setters fill the values, and validateMandatory rejects a rule with any of them blank
 * or with a priority outside 1 to 10000. Getters return these values plus creation and
 * modification details that this class never sets.
 */
package com.zaldetra.re.util;

import com.zaldetra.arsys.api.ARServerUser;

public class REStandardIdentificationRule 
{

	String createdBy = REConstants.RE_JOB_DEFAULT_CREATED_BY;
	String assignedTo;
	int activityStatus = REConstants.RE_DEFAULT_INT_ZERO;
	String shortDesc = REConstants.RE_JOB_DEFAULT_SHORT_DESC;
	String fieldName = REConstants.RE_DEFAULT_BLANK_STRING;
	int priority = REConstants.RE_SELECTION_NO_SELECTION;
	String namespace = REConstants.RE_DEFAULT_BLANK_STRING;
	String className = REConstants.RE_DEFAULT_BLANK_STRING;
	/**
	 * entryId, the two dates and lastModifiedBy start null with no setter; being package-private,
	 * they can be set only by code in this package.
	 */
	String entryId;
	java.util.Date createdDate, lastModifiedDate;
	String lastModifiedBy;

	/**
	 * Checks in a fixed order and throws on the first failure. Text values count as missing when
	 * equal to the blank default. The priority bounds are inclusive: 1 and 10000 pass, while 0 and
	 * 10001 fail.
	 */
	void validateMandatory() {

        if(namespace.equals(REConstants.RE_DEFAULT_BLANK_STRING))
        {
            throw new REException("Please specify all mandatory fields. Namespace");
        }
        else if(className.equals(REConstants.RE_DEFAULT_BLANK_STRING))
        {
            throw new REException("Please specify all mandatory fields. Class Name");
        }
        else if(fieldName.equals(REConstants.RE_DEFAULT_BLANK_STRING))
        {
            throw new REException("Please specify all mandatory fields. Attribute");
        }
        else if(priority < 1 || priority > 10000)
        {
            throw new REException("Please specify valid priority. (Betweern 1 - 10000)");
        }
		
	}
    public void setPriority(int priority) 
    {
        this.priority = priority;
    }
    public void setNamespace(String namespace) 
    {
        this.namespace = namespace;
    }
    public void setClassName(String className) 
    {
        this.className = className;
    }
    public void setAttributeName(String fieldName) 
    {
        this.fieldName = fieldName;
    }

	void fillCommonValues(ARServerUser user) {

	}

    /**
     * Returns the same priority that setPriority stores and validateMandatory range-checks.
     */
    public int getPriorityOrder() 
    {
        return priority;
    } 
    public String getAttributeName() 
    {
    	return fieldName;
    }
    public String getNamespace() 
    {
        return namespace;
    }
    public String getClassName() 
    {
        return className;
    }
    public String getCreatedBy() 
    {
        return createdBy;
    }
    public String getEntryId() 
    {
        return entryId;
    }
    public java.util.Date getCreatedDate() 
    {
        return createdDate;
    }
    public String getLastModifiedBy() 
    {
        return lastModifiedBy;
    }
    public java.util.Date getLastModifiedDate() 
    {
        return lastModifiedDate;
    }

}
