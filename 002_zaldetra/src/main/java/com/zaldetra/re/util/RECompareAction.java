/*
 * Collects the settings of one compare action (execution order, namespace, class name, group,
 * qualification and execution side) and turns each of its fields into a text value selected by a
 * numeric id. Callers fill the fields through setters, and validateMandatory rejects the first
 * required one left unset. fillCommonValues adds generated ids, the class form name and class id
 * from a CMDB class lookup, and the server-encoded qualification. getData only reads the fields as
 * they stand, so those derived values keep their defaults until fillCommonValues has run.
 */
package com.zaldetra.re.util;

import com.zaldetra.arsys.api.ARServerUser;
import com.zaldetra.cmdb.api.CMDBClass;
import com.zaldetra.cmdb.api.CMDBClassNameKey;

import java.util.Date;

import org.apache.log4j.Logger;

public class RECompareAction{
	private Logger logger = Logger.getLogger(RECompareAction.class);
	String createdBy = REConstants.RE_JOB_DEFAULT_CREATED_BY;
	String assignedTo;
	int activityStatus = REConstants.RE_DEFAULT_INT_ZERO;
	String shortDesc = REConstants.RE_JOB_DEFAULT_SHORT_DESC;
	String groupPermission;
	String instanceId = REConstants.RE_DEFAULT_BLANK_STRING;
	String changeHistory = REConstants.RE_DEFAULT_BLANK_STRING;
	String helpText = REConstants.RE_DEFAULT_BLANK_STRING;
	String zTmpQuote = REConstants.RE_DEFAULT_BLANK_STRING;
	int groupRecordStatus = REConstants.RECORD_STATUS_ACTIVE;
	String dirtyFlag = REConstants.RE_DEFAULT_BLANK_STRING;
	String operation = REConstants.RE_DEFAULT_BLANK_STRING;
	String result = REConstants.RE_DEFAULT_BLANK_STRING;
	int sessionStatus = REConstants.SESSION_STATUS_JUST_CREATED;
	String dirtyFlagAssociation = REConstants.RE_DEFAULT_STRING_ZERO;
	String topic = REConstants.RE_DEFAULT_BLANK_STRING;
	String zTmpReturnQual = REConstants.RE_DEFAULT_BLANK_STRING;
	String encodedQualification = REConstants.RE_DEFAULT_BLANK_STRING;
	String jobInstanceID = REConstants.RE_DEFAULT_BLANK_STRING;
	/**
	 * Starts at RE_SELECTION_NO_SELECTION, which validateMandatory treats as not yet chosen;
	 * actionSide below starts the same way.
	 */
	int executionOrder = REConstants.RE_SELECTION_NO_SELECTION;
	String groupInstanceID = REConstants.RE_DEFAULT_BLANK_STRING;
	String groupName = REConstants.RE_DEFAULT_BLANK_STRING;
	String classInstanceID = REConstants.RE_DEFAULT_BLANK_STRING;
	String attributeInstanceID = REConstants.RE_DEFAULT_BLANK_STRING;
	String qualification = REConstants.RE_DEFAULT_BLANK_STRING;
	String activityInstanceID = REConstants.RE_DEFAULT_BLANK_STRING;
	int includeExcludeFlg = REConstants.RE_SELECTION_NO_SELECTION;
	String identifyClassInstanceID = REConstants.RE_DEFAULT_BLANK_STRING;
	String formName = REConstants.RE_DEFAULT_BLANK_STRING;
	String zTmpSearchCriteria = REConstants.RE_DEFAULT_BLANK_STRING;
	String applicationGUID = REConstants.RE_DEFAULT_BLANK_STRING;
	String propertyValue = REConstants.RE_DEFAULT_BLANK_STRING;
	String namespace = REConstants.RE_DEFAULT_BLANK_STRING;
	String selectedNamespace = REConstants.RE_DEFAULT_BLANK_STRING;
	String zTmpForeignKeyID = REConstants.RE_DEFAULT_BLANK_STRING;
	String pendingID = REConstants.RE_DEFAULT_BLANK_STRING;
	String deleted = REConstants.RE_DEFAULT_BLANK_STRING;
	String className = REConstants.RE_DEFAULT_BLANK_STRING;
	String groupID = REConstants.RE_DEFAULT_BLANK_STRING;
	String actionID = REConstants.RE_DEFAULT_BLANK_STRING;
	int actionSide = REConstants.RE_SELECTION_NO_SELECTION;
	String actionCode = REConstants.RE_DEFAULT_BLANK_STRING;
	/**
	 * These four have no setters here and start as null; getData writes them as an empty quoted
	 * string until package code assigns them.
	 */
	String entryId;
	Date createdDate;
	String lastModifiedBy;
	Date lastModifiedDate;
	
	/**
	 * Checks the required settings in a fixed order and throws REException naming only the first
	 * one missing, so a second gap shows up only after the first is filled. Blank strings are
	 * tested with equals on the field, so a string field set to null through its setter throws
	 * NullPointerException instead.
	 */
	void validateMandatory()
	{
		if(executionOrder == REConstants.RE_SELECTION_NO_SELECTION)
		{
			throw new REException("Please specify all mandatory fields. Execution Order");
		}
		if(selectedNamespace.equals(REConstants.RE_DEFAULT_BLANK_STRING))
		{
			throw new REException("Please specify all mandatory fields. Namespace");
		}
		if(className.equals(REConstants.RE_DEFAULT_BLANK_STRING))
		{
			throw new REException("Please specify all mandatory fields. Class Name");
		}
		if(groupInstanceID.equals(REConstants.RE_DEFAULT_BLANK_STRING))
		{
			throw new REException("Please specify all mandatory fields. Group Instance ID");
		}
		if(qualification.equals(REConstants.RE_DEFAULT_BLANK_STRING))
		{
			throw new REException("Please specify all mandatory fields. Qualification");
		}
		if(groupName.equals(REConstants.RE_DEFAULT_BLANK_STRING))
		{
			throw new REException("Please specify all mandatory fields. Group Name");
		}
		if(actionSide == REConstants.RE_SELECTION_NO_SELECTION)
		{
			throw new REException("Please specify all mandatory fields. Execution Side");
		}
		
	}
	public void setExecutionOrder(int executionOrder)
	{
		this.executionOrder=executionOrder;
	}
	/**
	 * Writes both fields, because validation, the class lookup and getNamespace read
	 * selectedNamespace, while getData emits namespace and selectedNamespace under separate ids.
	 */
	public void setNamespace(String namespace)
	{
		this.namespace=namespace;
		this.selectedNamespace=namespace;
	}
	public void setClassName(String className)
	{
		this.className=className;
	}
	/**
	 * The rule id lives in instanceId, so setting it before fillCommonValues stops a fresh GUID
	 * being generated there.
	 */
	public void setRuleId(String ruleid)
	{
		this.instanceId=ruleid;
	}
	public void setGroupName(String groupName)
	{
		this.groupName=groupName;
	}
	public void setQualification(String qual)
	{
		this.qualification=qual;
	}
	public void setExecutionSide(int execSide)
	{
		this.actionSide=execSide;
	}
	public void setExecutionCode(String execCode)
	{
		this.actionCode=execCode;
	}
	/**
	 * Reads className and selectedNamespace for the class lookup, so both must be set before
	 * calling.
	 */
	void fillCommonValues(ARServerUser serverContext)
	{
		logger.debug("Calling method fillCommonValues()");
		CMDBClassNameKey key = new CMDBClassNameKey();
		// Both qual and zTmpReturnQual take the current qualification before any server call;
		// getData never emits zTmpReturnQual.
		String qual = zTmpReturnQual = qualification;
		String process = "Application-Parse-Qual-SField ";
		try{
			// Ids are generated only while still blank, so calling this again keeps the ids from
			// the first run.
			if(instanceId.equals(REConstants.RE_DEFAULT_BLANK_STRING))
			{
				instanceId = REUtil.generateREGUID();
			}
			if(pendingID.equals(REConstants.RE_DEFAULT_BLANK_STRING))
			{
				pendingID = REUtil.generateREGUID();
			}
			// The class found by name and namespace supplies formName and identifyClassInstanceID,
			// which getData later emits.
			key.setClassName(this.className);
			key.setClassNamespace(this.selectedNamespace);
			CMDBClass cmdbClass = CMDBClass.findByKey(serverContext,key,true,true,null);
			formName=cmdbClass.getClassFormName();
			identifyClassInstanceID=cmdbClass.getId();
			// With a null or empty qualification no process runs, and encodedQualification keeps
			// its previous value, blank by default.
			if(!(null == qual || qual.equals("")))
			{
				// Encode the qualification through the server-side parse process
				process = process + formName + " " + formName + " " + qual;
				encodedQualification = serverContext.executeProcess(process,true).getOutput();
			}
		}
		catch(Exception e){
			logger.debug("Exception in method fillCommonValues:"+e.getMessage());
			throw new REException(e.getMessage());
		}
	}

	/**
	 * @return the createdBy
	 */
	public String getCreatedBy() {
		return createdBy;
	}
	public String getInstanceId() {
		return instanceId;
	}
	public String getPendingID() {
		return pendingID;
	}
	public String getEntryId() {
		return entryId;
	}
	public Date getCreatedDate(){
		return createdDate;
	}
	public String getLastModifiedBy(){
		return lastModifiedBy;
	}
	public Date getLastModifiedDate(){
		return lastModifiedDate;
	}
	public int getExecutionOrder()
	{
		return this.executionOrder;
	}
	public String getNamespace()
	{
		return this.selectedNamespace;
	}
	public String getClassName()
	{
		return this.className;
	}
	public String getRuleId()
	{
		return this.instanceId;
	}
	public String getGroupName()
	{
		return this.groupName;
	}
	public String getQualification()
	{
		return this.qualification;
	}
	public int getExecutionSide()
	{
		return this.actionSide;
	}
	public String getExecutionCode()
	{
		return this.actionCode;
	}
	
	/**
	 * Returns one field's value as text: string fields come wrapped in double quotes, with null
	 * written as an empty quoted string, and integer fields come as bare numbers. An id with no
	 * case returns an empty string, because data starts empty and only a matching case appends to
	 * it.
	 */
	String getData( int fieldId )
	{
		String data = "";
		String fieldValue= "";
		switch(fieldId)
		{
		case 1:
			if(null != entryId)
			{
				fieldValue = entryId;	
			}
			data = data +  "\"" + fieldValue + "\"";
			break;
		case 2:
			if(null != createdBy)
			{
				fieldValue = createdBy;	
			}
			data = data +  "\"" + fieldValue + "\"";
			break;
		case 3:
			if(null == createdDate)
			{
				data = data +  "\"\"";
			}
			else
			{
				// Dates are written as whole seconds when their millisecond value exceeds 1000;
				// for example 5250 ms gives 5. At 1000 ms or less, negatives included, the raw
				// millisecond count is written unchanged.
				if(createdDate.getTime() > 1000)
				{
					data = data + createdDate.getTime()/1000;	
				}
				else
				{
					data = data + createdDate.getTime();
				}
			}
			break;
		case 4:
			if(null != assignedTo)
			{
				fieldValue = assignedTo;	
			}
			data = data +  "\"" + fieldValue + "\"";
			break;
		case 5:
			if(null != lastModifiedBy)
			{
				fieldValue = lastModifiedBy;	
			}
			data = data +  "\"" + fieldValue + "\"";
			break;
		case 6:
			if(null == lastModifiedDate)
			{
				data = data + "\"\"";
			}
			else
			{
				if(lastModifiedDate.getTime() > 1000)
				{
					data = data + lastModifiedDate.getTime()/1000;	
				}
				else
				{
					data = data + lastModifiedDate.getTime();
				}
			}
			break;
		case 7:
			// Integer fields such as activityStatus, groupRecordStatus, sessionStatus and
			// executionOrder are appended without quotes, so executionOrder appears as a number
			// even while it still holds its no-selection default.
			data = data + activityStatus;
			break;
		case 8:
			if(null != shortDesc)
			{
				fieldValue = shortDesc;
			}
			data = data + "\"" + fieldValue + "\"";
			break;
		case 112:
			if(null != groupPermission)
			{
				fieldValue = groupPermission;
			}
			data = data + "\"" + fieldValue + "\"";
			break;
		case 179:
			if(null != instanceId)
			{
				fieldValue = instanceId;
			}
			data = data + "\"" + fieldValue + "\"";
			break;
		case 180:
			if(null != changeHistory)
			{
				fieldValue = changeHistory;
			}
			data = data + "\"" + fieldValue + "\"";
			break;
		case 181:
			if(null != helpText)
			{
				fieldValue = helpText;
			}
			data = data + "\"" + fieldValue + "\"";
			break;
		case 300059000:
			data = data + groupRecordStatus;
			break;
		case 300060600:
			if(null != dirtyFlag)
			{
				fieldValue = dirtyFlag;
			}
			data = data + "\"" + fieldValue + "\"";
			break;
		case 300107200:
			if(null != operation)
			{
				fieldValue = operation;
			}
			data = data + "\"" + fieldValue + "\"";
			break;
		case 300179400:
			if(null != result)
			{
				fieldValue = result;
			}
			data = data + "\"" + fieldValue + "\"";
			break;
		case 300207500:
			data = data + sessionStatus;
			break;
		case 300363400:
			if(null != dirtyFlagAssociation)
			{
				fieldValue = dirtyFlagAssociation;
			}
			data = data + "\"" + fieldValue + "\"";
			break;
		case 300563100:
			if(null != topic)
			{
				fieldValue = topic;
			}
			data = data + "\"" + fieldValue + "\"";
			break;
		case 300636400:
			// Unlike the qualification case below, the encoded qualification only has its
			// backslashes doubled; double quotes in it are left as they are.
			if(null != encodedQualification)
			{
				fieldValue = encodedQualification;
			}
			if(null != fieldValue)
			{
				StringBuffer tempbuf = new StringBuffer(fieldValue);
				// Scans from the last character back to the first and inserts a backslash before
				// each backslash found. Working backwards means each insertion only shifts text
				// after the current index, so positions in fieldValue still match tempbuf; a\b
				// becomes a\\b.
				int location = fieldValue.length() - 1;
				while(location >= 0)
				{
					if( fieldValue.charAt(location) == '\\' )
					{
						tempbuf.insert(location,'\\');
					}
					location--;
				}
				fieldValue = tempbuf.toString();
			}
			data = data + "\"" + fieldValue + "\"";
			break;
		case 301066000:
			if(null != jobInstanceID)
			{
				fieldValue = jobInstanceID;
			}
			data = data + "\"" + fieldValue + "\"";
			break;
		case 301066400:
			data = data + executionOrder;
			break;
		case 301067300:
			if(null != groupInstanceID)
			{
				fieldValue = groupInstanceID;
			}
			data = data + "\"" + fieldValue + "\"";
			break;
		case 301067400:
			if(null != groupName)
			{
				fieldValue = groupName;
			}
			data = data + "\"" + fieldValue + "\"";
			break;
		case 301067600:
			if(null != classInstanceID)
			{
				fieldValue = classInstanceID;
			}
			data = data + "\"" + fieldValue + "\"";
			break;
		case 301067700:
			if(null != attributeInstanceID)
			{
				fieldValue = attributeInstanceID;
			}
			data = data + "\"" + fieldValue + "\"";
			break;
		case 301069400:
			if(null != qualification)
			{
				fieldValue = qualification;
			}
			if(null != fieldValue)
			{
				StringBuffer tempbuf = new StringBuffer(fieldValue);
				int location = fieldValue.length() - 1;
				while(location >= 0)
				{
					if( fieldValue.charAt(location) == '\\' )
					{
						tempbuf.insert(location,'\\');
					}
					location--;
				}
				// Backslashes are doubled before the quotes are escaped, so the backslashes added
				// in front of quotes are not doubled again: x="a\b" becomes x=\"a\\b\".
				fieldValue = tempbuf.toString().replace("\"", "\\\"");
			}
			data = data + "\"" + fieldValue + "\"";
			break;
		case 301071100:
			if(null != activityInstanceID)
			{
				fieldValue = activityInstanceID;
			}
			data = data + "\"" + fieldValue + "\"";
			break;
		case 301084600:
			// A flag of -1 is written as an empty quoted string, and any other value as a bare
			// number; actionSide below follows the same rule.
			if(-1 == this.includeExcludeFlg)
			{
				data = data + "\"\"";
			}
			else
			{
				data = data + includeExcludeFlg;
			}
			break;
		case 301084900:
			if(null != identifyClassInstanceID)
			{
				fieldValue = identifyClassInstanceID;
			}
			data = data + "\"" + fieldValue + "\"";
			break;
		case 301086200:
			if(null != formName)
			{
				fieldValue = formName;
			}
			data = data + "\"" + fieldValue + "\"";
			break;
		case 400010000:
			if(null != zTmpSearchCriteria)
			{
				fieldValue = zTmpSearchCriteria;
			}
			data = data + "\"" + fieldValue + "\"";
			break;						
		case 400081600:
			if(null != applicationGUID)
			{
				fieldValue = applicationGUID;
			}
			data = data + "\"" + fieldValue + "\"";
			break;
		case 400081800:
			if(null != propertyValue)
			{
				fieldValue = propertyValue;
			}
			data = data + "\"" + fieldValue + "\"";
			break;
		case 400109900:
			if(null != namespace)
			{
				fieldValue = namespace;
			}
			data = data + "\"" + fieldValue + "\"";
			break;
		case 400109910:
			if(null != selectedNamespace)
			{
				fieldValue = selectedNamespace;
			}
			data = data + "\"" + fieldValue + "\"";
			break;
		case 400123100:
			if(null != pendingID)
			{
				fieldValue = pendingID;
			}
			data = data + "\"" + fieldValue + "\"";
			break;			
		case 490000200:
			if(null != deleted)
			{
				fieldValue = deleted;
			}
			data = data + "\"" + fieldValue + "\"";
			break;
		case 490001100:
			if(null != className)
			{
				fieldValue = className;
			}
			data = data + "\"" + fieldValue + "\"";
			break;
		case 490002300:
			if(null != groupID)
			{
				fieldValue = groupID;
			}
			data = data + "\"" + fieldValue + "\"";
			break;
		case 490002400:
			if(null != actionID)
			{
				fieldValue = actionID;
			}
			data = data + "\"" + fieldValue + "\"";
			break;
		case 490002500:
			if(-1 == this.actionSide)
			{
				data = data + "\"\"";
			}
			else
			{
				data = data + actionSide;
			}
			break;
		case 490002600:
			if(null != actionCode)
			{
				fieldValue = actionCode;
			}
			data = data + "\"" + fieldValue + "\"";
			break;
		}
		return data;
	}
}
