/*
 * Holds one group record as package-visible fields, most with defaults from REConstants. It checks
 * the required values, fills in derived values, and renders one field at a time as text, chosen by
 * a numeric field id. A caller sets name, type and namespace through the setters. The caller can
 * then run validateMandatory, which subclasses such as REIdentificationGroup override, and
 * fillCommonValues, and finally read each field through getData. fillCommonValues writes topic,
 * instanceId and pendingID, and, when a class name is set, identifyClassInstanceID; getData later
 * renders all four.
 */
package com.zaldetra.re.util;

import com.zaldetra.arsys.api.ARServerUser;
import com.zaldetra.cmdb.api.CMDBClass;
import com.zaldetra.cmdb.api.CMDBClassNameKey;

import java.util.Date;

import org.apache.log4j.Logger;

/**
 * An instance of this class is used to represent a group
 *
 */
public class REGroup  {
	/**
	 * Logger for this class; fillCommonValues writes its trace line and failure messages here at
	 * debug level.
	 */
	private Logger logger = Logger.getLogger(REGroup.class);
	
	String createdBy = REConstants.RE_JOB_DEFAULT_CREATED_BY;
	String assignedTo;
	int activityStatus = REConstants.RE_DEFAULT_INT_ZERO; 
	String shortDesc = REConstants.RE_JOB_DEFAULT_SHORT_DESC;
	String groupPermission;
	String instanceId = REConstants.RE_DEFAULT_BLANK_STRING;
	String changeHistory = REConstants.RE_DEFAULT_BLANK_STRING;
	String helpText = REConstants.RE_DEFAULT_BLANK_STRING;

	int groupRecordStatus = REConstants.RECORD_STATUS_ACTIVE;
	String dirtyFlag = REConstants.RE_DEFAULT_BLANK_STRING;
	String operation = REConstants.RE_DEFAULT_BLANK_STRING;
	String result = REConstants.RE_DEFAULT_BLANK_STRING;
	int sessionStatus = REConstants.SESSION_STATUS_JUST_CREATED;
	String dirtyFlagAssociation = REConstants.RE_DEFAULT_STRING_ZERO;
	String topic = REConstants.RE_DEFAULT_BLANK_STRING;
	String groupName = REConstants.RE_DEFAULT_BLANK_STRING;
	int groupType = REConstants.RE_SELECTION_NO_SELECTION;
	int precedenceWeight = REConstants.RE_DEFAULT_INT_ZERO;
	int precedenceDeferOnNullFlag = REConstants.RE_SELECTION_NO_SELECTION;
	int precedenceListCombineFlag = REConstants.RE_SELECTION_NO_SELECTION;
	String algorithm = REConstants.RE_DEFAULT_BLANK_STRING;
	int precedenceExplicitFlag = REConstants.RE_SELECTION_NO_SELECTION;
	String identifyClassInstanceID = REConstants.RE_DEFAULT_BLANK_STRING;
	String groupTypeFlag = REConstants.RE_DEFAULT_BLANK_STRING;
	String precWeight = REConstants.RE_DEFAULT_BLANK_STRING;
	String zTmpCheckValidClassName = REConstants.RE_DEFAULT_BLANK_STRING;
	String applicationGUID = REConstants.RE_DEFAULT_BLANK_STRING;
	String propertyValue = REConstants.RE_DEFAULT_BLANK_STRING;
	String namespace = REConstants.RE_DEFAULT_BLANK_STRING;
	String savedNamespaceString = REConstants.RE_DEFAULT_BLANK_STRING;
	String rollbackNamespaceString = REConstants.RE_DEFAULT_BLANK_STRING;
	String selectedNamespace = REConstants.RE_DEFAULT_BLANK_STRING;
	String namespaceDirtyFlag = REConstants.RE_DEFAULT_BLANK_STRING;
	String pendingID = REConstants.RE_DEFAULT_BLANK_STRING;
	String radAssociationState = REConstants.RE_DEFAULT_BLANK_STRING;
	String allNamespaces = REConstants.RE_DEFAULT_BLANK_STRING;
	String deleted = REConstants.RE_DEFAULT_BLANK_STRING;
	/**
	 * className starts as null, unlike most string fields here, which start blank.
	 * fillCommonValues skips the class lookup while it is null or blank, and getData renders null
	 * as an empty quoted value.
	 */
	String className;

	/**
	 * entryId, createdDate, lastModifiedBy and lastModifiedDate have no setter here and stay null
	 * unless set from within the package; getData renders them as empty quoted values while null.
	 */
	String entryId;
	Date createdDate;
	String lastModifiedBy;
	Date lastModifiedDate;

	/**
	 * Field ids used as case labels in getData, each selecting which member is rendered. Because
	 * they are compile-time constants in one switch, two equal ids would stop the class from
	 * compiling.
	 */
	private static final int GROUP_CREATEDBY = 2;
	private static final int GROUP_ASSIGNED_TO = 4;
	private static final int GROUP_GROUP_STATUS = 7;
	private static final int GROUP_SHORT_DESC = 8;
	private static final int GROUP_GROUP_PERMISSION = 112;
	private static final int GROUP_INSTANCE_ID = 179;
	private static final int GROUP_CHANGE_HISTORY = 180;
	private static final int GROUP_HELP_HISTORY = 181;

	private static final int GROUP_RECORD_STATUS = 300059000;
	private static final int GROUP_DIRTY_FLAG = 300060600;
	private static final int GROUP_OPERATION = 300107200;
	private static final int GROUP_RESULT = 300179400;
	private static final int GROUP_SESSION_STATUS = 300207500;
	private static final int GROUP_DIRTY_FLAG_ASSOCIATIONS = 300363400;
	private static final int GROUP_TOPIC = 300563100;
	private static final int GROUP_RE_GROUP_NAME = 301067400;
	private static final int GROUP_RE_GROUP_TYPE = 301067500;
	private static final int GROUP_PRECEDENCE_WEIGHT = 301067800;
	private static final int GROUP_PRECEDENCE_DEFERONNULL_FLG = 301068000;
	private static final int GROUP_PRECEDENCE_LISTCOMBINE_FLG = 301068100;
	private static final int GROUP_RE_ALGORITHM = 301068300;
	private static final int GROUP_PRECEDENCE_EXPLICIT_FLG = 301084700;
	private static final int GROUP_IDENTIFY_CLASS_INSTANCE_ID = 301084900;
	private static final int GROUP_GROUPTYPE_FLAG = 301087900;
	private static final int GROUP_PRECWEIGHT = 301113600;
	private static final int GROUP_APPLICATION_GUID = 400081600;
	private static final int GROUP_PROPERTY_VALUE = 400081800;
	private static final int GROUP_NAMESPACE = 400109900;
	private static final int GROUP_PENDINGID = 400123100;
	private static final int GROUP_DELETED = 490000200;
	private static final int GROUP_CLASS_NAME = 490001100;

	/**
	 * These four ids select entryId, createdDate, lastModifiedBy and lastModifiedDate in getData.
	 */
	private static final int GROUP_ID = 1;
	private static final int GROUP_CREATE_DATE = 3;
	private static final int GROUP_LASTMODIFIEDBY = 5;
	private static final int GROUP_LASTMODIFIED_DATE = 6;

	/**
	 * Sets the group name
	 * @param groupName
	 */
	public void setGroupName(String groupName)
	{
		this.groupName = groupName;
	}
	/**
	 * Sets the group type
	 * @param groupType
	 */
	public void setGroupType(int groupType)
	{
		this.groupType = groupType;
	}
	/**
	 * Sets the namespace
	 * @param namespace
	 */
	public void setNamespace(String namespace)
	{
		// Precondition: namespace must not be null, since equals is called on it. The
		// all-namespace constant sets allNamespaces to the string zero constant, and any other
		// value resets it to blank, so this setter keeps the two fields in step.
		this.namespace = namespace;
		  if(namespace.equals(REConstants.RE_DEFAULT_ALL_NAMESPACE)){
			  this.allNamespaces = REConstants.RE_DEFAULT_STRING_ZERO;
		  }else{
			  this.allNamespaces = REConstants.RE_DEFAULT_BLANK_STRING;
		  }
	}

	/**
	 * Sets the assignee
	 * @param assignedTo
	 */
	public void setAssignedTo(String assignedTo)
	{
		this.assignedTo = assignedTo;
	}

	public void setChangeHistory(String changeHistory)
	{
		this.changeHistory = changeHistory;
	}

	public void setHelpText(String helpText)
	{
		this.helpText = helpText;
	}

	/**
	 * Empty here, so on a plain REGroup it checks nothing. REIdentificationGroup overrides it to
	 * call validateCommonMandatory and then require a specific class name and namespace.
	 */
	void validateMandatory()
	{
		//implemented in sub classes
	}

	/**
	 * Throws REException for the first missing value, in the order name, type, namespace.
	 * groupName and namespace must not be null, since equals is called on them; a blank value, not
	 * null, is what produces the message.
	 */
	void validateCommonMandatory()
	{
    	if(this.groupName.equals(REConstants.RE_DEFAULT_BLANK_STRING)){
    		throw new REException("Please specify all mandatory fields. Activity Name");
    	}
    	if(this.groupType==REConstants.RE_SELECTION_NO_SELECTION){
    		throw new REException("Please specify all mandatory fields. Activity Type");
    	}
    	if(this.namespace.equals(REConstants.RE_DEFAULT_BLANK_STRING)){
    		throw new REException("Please specify all mandatory fields. Namespace");
    	}
	}

	void fillCommonValues(ARServerUser context)
	{
		logger.debug("Calling method fillCommonValues()");

		// groupType values 0 to 3 each pick a help topic file name; any other value leaves topic
		// unchanged, blank unless it was set earlier.
		switch(this.groupType)
		{
		case 0:
			this.topic = "precedencegroup.htm";
			break;
		case 1:
			this.topic = "qualgroup.htm";
			break;
		case 2:
			this.topic = "identificationgroup.htm";
			break;
		case 3:
			this.topic = "comparisongroup.htm";
			break;
		}

  		try
  		{
  			 //fill instance Id
        	if(null == this.instanceId || this.instanceId.equals(REConstants.RE_DEFAULT_BLANK_STRING)){
        		this.instanceId = REUtil.generateREGUID();
        	}

        	//fill pending Id
        	if(null == this.pendingID || this.pendingID.equals(REConstants.RE_DEFAULT_BLANK_STRING)){
        		this.pendingID = REUtil.generateREGUID();
        	}

        	//ClassInstanceId
            if(null != className && !className.equals(REConstants.RE_DEFAULT_BLANK_STRING)){

    	        // The class is looked up by its name together with the current namespace field, so
    	        // setNamespace must run before this call for the lookup to use the intended
    	        // namespace.
    	        CMDBClassNameKey ckey = new CMDBClassNameKey();
    	        ckey.setClassName(this.className);
    	        ckey.setClassNamespace(namespace);

    	        CMDBClass cls = CMDBClass.findByKey(context, ckey,true,true,null);
    	        // The found class's id becomes identifyClassInstanceID, which getData renders
    	        // under GROUP_IDENTIFY_CLASS_INSTANCE_ID. If findByKey returns null, getId throws,
    	        // and the catch below turns that into an REException.
    	        this.identifyClassInstanceID = cls.getId();
              	// Both namespace copies are taken only when a class lookup happens; with no class
              	// name they keep their previous values.
              	this.savedNamespaceString = this.namespace;
              	this.selectedNamespace = this.namespace;
            }
      	}catch(Exception e){
    		// Any failure in the try block, whether from id generation or the class lookup, is
    		// logged at debug level and rethrown as an REException built from the message text
    		// alone.
    		logger.debug("Exception in method fillCommonValues:" +  e.getMessage());
       		throw new REException(e.getMessage());
    	}
	}


	public String getCreatedBy()
	{
		return this.createdBy;
	}

	public String getInstanceId()
	{
		return this.instanceId;
	}

	public String getNamespace()
	{
		return this.namespace;
	}

	public String getPendingID()
	{
		return this.pendingID;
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
	public String getGroupName()
	{
		return this.groupName;
	}
	public int getGroupType()
	{
		return this.groupType;
	}

	public String getAssignedTo()
	{
		return this.assignedTo;
	}

	public String getChangeHistory()
	{
		return this.changeHistory;
	}

	public String getHelpText()
	{
		return this.helpText;
	}


    /**
     * Returns one member selected by fieldId as text. String members are wrapped in double quotes,
     * with null written as an empty quoted value, and int members are written bare. For example,
     * groupType 2 gives 2, and groupName Core gives Core inside quotes.
     */
    String getData(int fieldId)
    {
      String data = "";
      String value = "";

      switch (fieldId) {
      case GROUP_ID:
    	  if(null != entryId)
    		  value = entryId;
          data += "\"" + value + "\"";
          break;
      case GROUP_CREATEDBY:
    	  if(null != createdBy)
    		  value = createdBy;
          data += "\"" + value + "\"";
          break;
      // Dates are written as a bare, unquoted number. A time above 1000 milliseconds is divided by
      // 1000 with integer division into whole seconds, so 2500 becomes 2; a time of 1000 or less
      // is written unchanged, so 800 stays 800. A null date gives an empty quoted value.
      case GROUP_CREATE_DATE:
    	  if(null == createdDate)
    	  {
    		  data += "\"\"";
    	  }
    	  else{
    		if(createdDate.getTime()>1000){
    		  data += ""+createdDate.getTime()/1000;
    		}
    		else{
      		  data += ""+createdDate.getTime();
    		}
    	  }

          break;
      case GROUP_ASSIGNED_TO:
    	  if(null != assignedTo)
    		  value = assignedTo;
          data += "\"" + value + "\"";
          break;
      case GROUP_LASTMODIFIEDBY:
    	  if(null != lastModifiedBy)
    		  value = lastModifiedBy;
          data += "\"" + value + "\"";
          break;
      // Same rule as the creation date: above 1000 milliseconds becomes whole seconds, otherwise
      // the raw number; null becomes an empty quoted value.
      case GROUP_LASTMODIFIED_DATE:
    	  if(null == lastModifiedDate)
    	  {
    		  data += "\"\"";
    	  }
    	  else{
    		if(lastModifiedDate.getTime()>1000){
    			data += ""+lastModifiedDate.getTime()/1000;
    		}
    		else{
    			data += ""+lastModifiedDate.getTime();
    		}
    	  }
          break;
      // activityStatus starts at RE_DEFAULT_INT_ZERO, no setter here changes it, and it is written
      // bare.
      case GROUP_GROUP_STATUS:
          data += "" + activityStatus;
          break;
      case GROUP_SHORT_DESC:
    	  if(null != shortDesc)
    		  value = shortDesc;
          data += "\"" + value + "\"";
          break;
 
      case GROUP_GROUP_PERMISSION:
    	  if(null != groupPermission)
    		  value = groupPermission;
          data += "\"" + value + "\"";
          break;
      case GROUP_INSTANCE_ID:
    	  if(null != instanceId)
    		  value = instanceId;
          data += "\"" + value + "\"";
          break;
      case GROUP_CHANGE_HISTORY:
 	  if(null != changeHistory)
		  value = changeHistory;
          data += "\"" + value + "\"";
          break;
      // The help text is the only value escaped before it is quoted.
      case GROUP_HELP_HISTORY:
    	  if(null != helpText)
    		  value = helpText;
    	  if(null != value)
    	  {
    		  // Walking from the end means an insert at index j never shifts the indices below j,
    		  // so j points at the same character in value and in strBuffer. Each backslash is
    		  // doubled, and each newline is replaced by the four characters backslash, r,
    		  // backslash, n. For example, a, newline, b becomes six characters: a, backslash, r,
    		  // backslash, n, b. The three characters a, backslash, b become a, backslash,
    		  // backslash, b. A carriage return already present is kept as it is.
    		  StringBuffer strBuffer = new StringBuffer(value);
        	  for(int j = value.length()-1;j>=0;j--){
    				  char chrAtIndex = value.charAt(j);
    				  if(chrAtIndex == '\\'){
    					  strBuffer.insert(j,'\\');
    				  }
    				  else if(chrAtIndex == '\n')
    				  {
    					  strBuffer.deleteCharAt(j);
    					  strBuffer.insert(j,"\\r\\n");
    				  }
    	  		}
        	  value = strBuffer.toString();
    	  }
          data += "\"" + value + "\"";
          break;
      // groupRecordStatus starts as RECORD_STATUS_ACTIVE and is written bare, like sessionStatus
      // below.
      case GROUP_RECORD_STATUS:
          data += "" + groupRecordStatus;
          break;
      case GROUP_DIRTY_FLAG:
      	  if(null != dirtyFlag)
    		  value = dirtyFlag;
          data += "\"" + value + "\"";
          break;
      case GROUP_OPERATION:
    	  if(null != operation)
    		  value = operation;
          data += "\"" + value + "\"";
          break;
      case GROUP_RESULT:
    	  if(null != result)
    		  value = result;
          data += "\"" + value + "\"";
          break;
      case GROUP_SESSION_STATUS:
          data += "" + sessionStatus;
          break;
      case GROUP_DIRTY_FLAG_ASSOCIATIONS:
        	  if(null != dirtyFlagAssociation)
        		  value = dirtyFlagAssociation;
              data += "\"" + value + "\"";
              break;
      case GROUP_TOPIC:
    	  if(null != topic)
    		  value = topic;
          data += "\"" + value + "\"";
          break;
      case GROUP_RE_GROUP_NAME:
    	  if(null != groupName)
    		  value = groupName;
          data += "\"" + value + "\"";
          break;
      // groupType is written as its bare int, the same number fillCommonValues switched on to
      // choose the topic.
      case GROUP_RE_GROUP_TYPE:
          data += "" + groupType;
          break;
      case GROUP_PRECEDENCE_WEIGHT:
          data += "" + precedenceWeight;
          break;
      // This flag and the two other precedence flags below are written as an empty quoted value
      // when they hold -1, and otherwise as a bare int, so 1 gives 1. Whether a new group starts
      // at -1 depends on RE_SELECTION_NO_SELECTION.
      case GROUP_PRECEDENCE_DEFERONNULL_FLG:
    	  if(-1==precedenceDeferOnNullFlag){
    		  data += "\"\"";
    	  }else{
              data += "" + precedenceDeferOnNullFlag;
    	  }

          break;
      case GROUP_PRECEDENCE_LISTCOMBINE_FLG:
    	  if(-1 == precedenceListCombineFlag){
    		  data += "\"\"";
    	  }
    	  else{
    		  data += "" + precedenceListCombineFlag;
    	  }

          break;
      case GROUP_RE_ALGORITHM:
    	  if(null != algorithm)
    		  value = algorithm;
          data += "\"" + value + "\"";
          break;
      case GROUP_PRECEDENCE_EXPLICIT_FLG:
    	  if(-1 == precedenceExplicitFlag){
    		  data += "\"\"";
    	  }
    	  else{
    		  data += "" + precedenceExplicitFlag;
    	  }
	  break;
      // Holds the class id found by fillCommonValues; it stays blank if fillCommonValues was not
      // called or no class name was set.
      case GROUP_IDENTIFY_CLASS_INSTANCE_ID:
    	  if(null != identifyClassInstanceID)
    		  value = identifyClassInstanceID;
          data += "\"" + value + "\"";
          break;
      case GROUP_GROUPTYPE_FLAG:
    	  if(null != groupTypeFlag)
    		  value = groupTypeFlag;
          data += "\"" + value + "\"";
          break;
      case GROUP_PRECWEIGHT:
    	  if(null != precWeight)
    		  value = precWeight;
          data += "\"" + value + "\"";
          break;
      case GROUP_APPLICATION_GUID:
    	  if(null != applicationGUID)
    		  value = applicationGUID;
          data += "\"" + value + "\"";
          break;
      case GROUP_PROPERTY_VALUE:
    	  if(null != propertyValue)
    		  value = propertyValue;
          data += "\"" + value + "\"";
          break;
      // The namespace is written exactly as set, including the all-namespace constant;
      // allNamespaces is not rendered by any case here.
      case GROUP_NAMESPACE:
    	  if(null != namespace)
    		  value = namespace;
          data += "\"" + value + "\"";
          break;
      case GROUP_PENDINGID:
    	  if(null != pendingID)
    		  value = pendingID;
          data += "\"" + value + "\"";
          break;
      case GROUP_DELETED:
    	  if(null != deleted)
    		  value = deleted;
          data += "\"" + value + "\"";
          break;
      // className is set through REIdentificationGroup.setClassName; on a plain REGroup it stays
      // null and renders as an empty quoted value.
      case GROUP_CLASS_NAME:
    	  if(null != className)
    		  value = className;
          data += "\"" + value + "\"";
          break;

      }
	  // A fieldId that matches no case leaves data as the empty string. That differs from the
	  // quoted empty value returned for a null string member.
	  return data;
    }
}
