/*
 * Holds one merge rule: a dataset, a precedence weight, an attribute, a namespace and a class. The
 * constructor and field initialisers give every value a default, and setters replace them.
 * validateMandatory accepts the rule only with a weight from 1 to 1000 and a non-blank dataset
 * name. Getters also expose creation and modification details that this class never sets.
 */
package com.zaldetra.re.util;

import com.zaldetra.arsys.api.ARServerUser;

public class REStandardMergeRule 
{
	String createdBy = REConstants.RE_JOB_DEFAULT_CREATED_BY;
	String assignedTo;
	int activityStatus = REConstants.RE_DEFAULT_INT_ZERO;
	String shortDesc = REConstants.RE_JOB_DEFAULT_SHORT_DESC;
	int precedenceWeight;
	String datasetName;
	String fieldName;
	String namespace = REConstants.RE_DEFAULT_BLANK_STRING;
	String className = REConstants.RE_DEFAULT_BLANK_STRING;
	String entryId;
	java.util.Date createdDate, lastModifiedDate;
	String lastModifiedBy;

	/**
	 * The weight starts at the no-selection value so validateMandatory can tell an unset weight
	 * apart. The attribute and dataset names start blank.
	 */
	public REStandardMergeRule() {
		fieldName = REConstants.RE_DEFAULT_BLANK_STRING;
		datasetName = REConstants.RE_DEFAULT_BLANK_STRING;
		precedenceWeight = REConstants.RE_SELECTION_NO_SELECTION; 
	}
	public void setPrecedenceWeight(int precedenceWeight) 
	{
        this.precedenceWeight = precedenceWeight;
    }
    public void setAttributeName(String fieldName) 
    {
        this.fieldName = fieldName;
    }
    public void setNamespace(String namespace) 
    {
        this.namespace = namespace;
    }
    public void setClassName(String className) 
    {
        this.className = className;
    }
    public void setDatasetName(String datasetName) 
    {
        this.datasetName = datasetName;
    }
	/**
	 * Checks in order and throws on the first failure. An unset weight is reported with the Status
	 * message. A set weight must lie in 1 to 1000 inclusive, so 0 and 1001 fail while 1 and 1000
	 * pass. Attribute, namespace and class are not checked.
	 */
	void validateMandatory() {
		if (precedenceWeight == REConstants.RE_SELECTION_NO_SELECTION) 
		{
			throw new REException("Please specify all mandatory fields. Status");
        }
        else if(precedenceWeight < 1 || precedenceWeight > 1000)
        {
        	throw new REException("Please specify valid priority. (Betweern 1 - 1000)");
        }
        else if(datasetName.equals(REConstants.RE_DEFAULT_BLANK_STRING))
        {
            throw new REException("Please specify all mandatory fields. Dataset Name");
        }
		
	}
	void fillCommonValues(ARServerUser user) {
		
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
	public int getPrecedenceWeight() 
	{
        return precedenceWeight;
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
	public String getDatasetName() 
    {
        return datasetName;
    }
}
