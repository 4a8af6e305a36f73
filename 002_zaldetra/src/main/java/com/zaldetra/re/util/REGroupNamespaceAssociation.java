/*
 * Holds one link between a group and a namespace as package-visible fields. It checks that
 * namespace, group name and group id are filled, gives the link an instance id, and renders single
 * fields as text by numeric field id. Callers set values through the setters, can run
 * validateMandatory and fillCommonValues, and then read fields through getData. The namespace id
 * 400109900 used in getData is the same id REGroup uses for its namespace.
 */
package com.zaldetra.re.util;

import com.zaldetra.arsys.api.ARServerUser;

import java.util.Date;

import org.apache.log4j.Logger;

/**
 * An instance of this class is used to represent a RE Group Namespace association
 *
 */
public class REGroupNamespaceAssociation {
	private Logger logger = Logger.getLogger(REGroupNamespaceAssociation.class);
	String createdBy = REConstants.RE_JOB_DEFAULT_CREATED_BY;
	String assignedTo;
	int status = REConstants.RE_DEFAULT_INT_ZERO;
	String shortDesc = REConstants.RE_JOB_DEFAULT_SHORT_DESC;
	String instanceId = REConstants.RE_DEFAULT_BLANK_STRING;
	String namespace = REConstants.RE_DEFAULT_BLANK_STRING;
	String groupName = REConstants.RE_DEFAULT_BLANK_STRING;
	String groupID;
	String radAssociationState;
	/**
	 * cboxDeleteMe starts null and has no setter here, so getData renders it as an empty quoted
	 * value unless it is set from within the package.
	 */
	String cboxDeleteMe = null;
	String groupType;
	String allNamespace;
	String entryId;
	Date createdDate;
	String lastModifiedBy;
	Date lastModifiedDate;

	/**
	 * Sets groupID, radAssociationState and allNamespace to blank, so they read as blank rather
	 * than null. groupID therefore fails validateMandatory until setGroupID supplies a value.
	 * groupType is left null and renders as an empty quoted value.
	 */
	public REGroupNamespaceAssociation()
	{
		groupID = REConstants.RE_DEFAULT_BLANK_STRING;
		groupType = null;
		radAssociationState = REConstants.RE_DEFAULT_BLANK_STRING;
		allNamespace = REConstants.RE_DEFAULT_BLANK_STRING;
	}

	/**
	 * Validates the namespace association object
	 */
	void validateMandatory()
	{
    	// Checks run in the order namespace, group name, group id, and the first blank value
    	// throws REException. A setter given null makes equals throw a NullPointerException here
    	// instead.
    	if(this.namespace.equals(REConstants.RE_DEFAULT_BLANK_STRING))
    	{
    		throw new REException("Please specify all mandatory fields. Namespace");
    	}
    	if(this.groupName.equals(REConstants.RE_DEFAULT_BLANK_STRING))
    	{
    		throw new REException("Please specify all mandatory fields. Group Name");
    	}
    	if(this.groupID.equals(REConstants.RE_DEFAULT_BLANK_STRING))
    	{
    		throw new REException("Please specify all mandatory fields. Group Instance ID");
    	}
	}

	/**
	 * Does common setup for the namespace association object
	 * @param context
	 */
	void fillCommonValues(ARServerUser context)
	{

		logger.debug("Calling method fillCommonValues()");
  		try
  		{

        	// An id is generated only when instanceId is blank, so repeated calls keep the first
        	// one. Any exception is logged at debug level and rethrown as an REException carrying
        	// its message.
        	if(this.instanceId.equals(REConstants.RE_DEFAULT_BLANK_STRING)){
        		this.instanceId = REUtil.generateREGUID();
        	}
      	}catch(Exception e){
    		logger.debug("Exception in method fillCommonValues:" +  e.getMessage());
       		throw new REException(e.getMessage());
    	}

	}

	/**
	 * Sets the namespace
	 * @param namespace
	 */
	public void setNamespace(String namespace)
	{
		this.namespace = namespace;
		  // As in REGroup, namespace must not be null. The all-namespace constant sets
		  // allNamespace to the string zero constant, which getData renders under 401106110; any
		  // other value blanks it.
		  if(namespace.equals(REConstants.RE_DEFAULT_ALL_NAMESPACE)){
			  this.allNamespace = REConstants.RE_DEFAULT_STRING_ZERO;
		  }else{
			  this.allNamespace = REConstants.RE_DEFAULT_BLANK_STRING;
		  }
	}

	/**
	 * Sets the group name
	 * @param groupName
	 */
	public void setGroupName(String groupName)
	{
		this.groupName = groupName;
	}

	/**
	 * Sets the assigned user
	 * @param assignedTo
	 */
	public void setAssignedTo(String assignedTo)
	{
		this.assignedTo = assignedTo;
	}

	/**
	 * Sets the group ID
	 * @param groupID
	 */
	public void setGroupID(String groupID)
	{
		this.groupID = groupID;
	}

	/**
	 * Sets the short description
	 * @param shortDesc
	 */
	public void setShortDesc(String shortDesc)
	{
		this.shortDesc = shortDesc;
	}


	public String getCreatedBy()
	{
		return this.createdBy;
	}

	public String getGroupID()
	{
		return this.groupID;
	}

	public String getInstanceId()
	{
		return this.instanceId;
	}

	public String getGroupName()
	{
		return this.groupName;
	}

	public String getNamespace()
	{
		return this.namespace;
	}

	public String getEntryId()
	{
		return this.entryId;
	}
	public Date getCreatedDate()
	{
		return this.createdDate;
	}

	public String getLastModifiedBy()
	{
		return this.lastModifiedBy;
	}

	public Date getLastModifiedDate()
	{
		return this.lastModifiedDate;
	}

	public String getAssignedTo()
	{
		return this.assignedTo;
	}

	/**
	 * Returns the value of the given field as a string
	 * @param fieldId
	 * @return the field value, or an empty string for an unknown field
	 */
	String getData(int fieldId)
	    {
	      String data = "";
	      String value = "";

	      // Case labels are literal field ids. String members are double-quoted, with null written
	      // as an empty quoted value, and status alone is written bare. For example, status 0
	      // gives 0, and a group name G1 gives G1 inside quotes.
	      switch (fieldId) {
	      case 1:
	    	  if(null != entryId)
	    		  value = entryId;
	          data += "\"" + value + "\"";
	          break;
	      case 4:
	    	  if(null != assignedTo)
	    		  value = assignedTo;
	          data += "\"" + value + "\"";
	          break;
	      case 7:
	          data += "" + status;
	          break;
	      case 179:
	    	  if(null != instanceId)
	    		  value = instanceId;
	          data += "\"" + value + "\"";
	          break;
	      case 400109900:
	    	  if(null != namespace)
	    		  value = namespace;
	          data += "\"" + value + "\"";
	          break;
	      case 401066200:
	    	  if(null != groupName)
	    		  value = groupName;
	          data += "\"" + value + "\"";
	          break;
	      case 401066300:
	    	  if(null != cboxDeleteMe)
	    		  value = cboxDeleteMe;
	          data += "\"" +value+"\"";
	          break;
	      case 401066400:
	    	  if(null != groupID)
	    		  value = groupID;
	          data += "\"" + value + "\"";
	          break;
	      case 401066500:
	    	  if(null != groupType)
	    		  value = groupType;
	          data += "\"" +value+"\"";
	          break;
	      case 401067600:
	    	  if(null != radAssociationState)
	    		  value = radAssociationState;
	          data += "\"" +value+"\"";
	          break;
	      case 401106110:
	    	  if(null != allNamespace)
	    		  value = allNamespace;
	          data += "\"" +value+"\"";
	          break;
	      }
		  return data;
	    }
}
