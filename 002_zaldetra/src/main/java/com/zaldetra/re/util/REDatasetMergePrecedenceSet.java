/*
 * Holds one record's field values, most of them starting from REConstants defaults, and turns them
 * into text keyed by numeric field ID. validateMandatory rejects a blank name, and
 * fillCommonValues gives blank instance and pending IDs freshly generated GUIDs. getData renders
 * one field at a time: string fields are quoted, ints are written bare and dates are written as
 * numbers. Calling fillCommonValues before getData means the instance and pending IDs come out as
 * GUIDs rather than the blank default.
 */
package com.zaldetra.re.util;

import com.zaldetra.arsys.api.ARServerUser;

import java.util.Date;

import org.apache.log4j.Logger;

public class REDatasetMergePrecedenceSet 
{
	private Logger logger = Logger.getLogger( REDatasetMergePrecedenceSet.class );
	String createdBy = REConstants.RE_JOB_DEFAULT_CREATED_BY;
	String assignedTo;
	int activityStatus = (int) REConstants.RE_DEFAULT_INT_ZERO;
	String shortDesc = REConstants.RE_JOB_DEFAULT_SHORT_DESC; 		
	String instanceId=REConstants.RE_DEFAULT_BLANK_STRING;
	int recordStatus=REConstants.RECORD_STATUS_ACTIVE;
	String dirtyFlag=REConstants.RE_DEFAULT_BLANK_STRING;
	String operation=REConstants.RE_DEFAULT_BLANK_STRING;
	String result=REConstants.RE_DEFAULT_BLANK_STRING;
	int sessionStatus=REConstants.SESSION_STATUS_JUST_CREATED;
	String dirtyFlagAssociation=REConstants.RE_DEFAULT_STRING_ZERO;
	String topic=REConstants.RE_DEFAULT_BLANK_STRING;
	String name=REConstants.RE_DEFAULT_BLANK_STRING;
	String applicationGUID=REConstants.RE_DEFAULT_BLANK_STRING;
	String propertyValue=REConstants.RE_DEFAULT_BLANK_STRING;
	String pendingID=REConstants.RE_DEFAULT_BLANK_STRING;
	String radAssociationState=REConstants.RE_DEFAULT_BLANK_STRING;
	String deleted=REConstants.RE_DEFAULT_BLANK_STRING;
	/**
	 * These four fields start as null; getData renders a null string or date as an empty quoted
	 * value.
	 */
	String entryId;
	Date createdDate;
	String lastModifiedBy;
	Date lastModifiedDate;
		
	/**
	 * This method validates the mandatory fields
	 */
	void validateMandatory() 
	{
		// Only the name is required here; every other field may stay at its default.
		if (name.equals(REConstants.RE_DEFAULT_BLANK_STRING)) 
		{
			throw new REException("Please specify all mandatory fields. Name");
		}
	}

	
	/**
	 * Sets the name
	 */
	public void setName(String name) 
	{
		// Setting the blank default again makes validateMandatory throw.
		this.name = name;
	}

	/**
	 * This method generates the instance ID and pending ID if they are not set yet
	 */
	void fillCommonValues(ARServerUser context) 
	{
		logger.debug("Calling method fillCommonValues()");
		try 
		{
			// Each ID is checked on its own, and an already-set ID is kept, so repeated calls
			// never replace a value.
			if (instanceId.equals(REConstants.RE_DEFAULT_BLANK_STRING)) 
			{
				instanceId = REUtil.generateREGUID();
			}
			if (pendingID.equals(REConstants.RE_DEFAULT_BLANK_STRING)) 
			{
				pendingID = REUtil.generateREGUID();
			}
		}
		catch (Exception e) 
		{
			logger.debug("Exception in method fillCommonValues:"+e.getMessage());
			// Any failure from GUID generation is rethrown as REException carrying only the
			// original message, so the cause object is dropped.
			throw new REException(e.getMessage());
		}
	}

	/**
	 * 
	 * Returns the createdBy field
	 */
	public String getCreatedBy() 
	{
		return createdBy;
	}

	/**
	 * 
	 * Returns the instanceId field
	 */
	public String getInstanceId() 
	{
		return instanceId;
	}

	
	public String getPendingID()
	{
		return pendingID;
	}
	
	public String getEntryId()
	{
		return entryId;
	}
	
	public Date getCreatedDate()
	{
		return createdDate;
	}
	
	
	public String getLastModifiedBy()
	{
		return lastModifiedBy;
	}
	
	public Date getLastModifiedDate()
	{
		return lastModifiedDate;
	}
	
	/**
	 * Returns name
	 */
	public String getName()
	{
		return name;
	}
	
	
	/**
	 * 
	 * Returns the value of the given field ID as text; string values are quoted,
	 * dates are given in seconds
	 */
	String getData(int fieldId) 
	{
		final String delim = "\"";
		
		// Starts empty, so an ID that matches no case returns an empty string.
		String data = "";
		String value = "";
		switch (fieldId) 
		{
			case 1:
				// A null string field still yields a pair of quotes: a null entryId gives two
				// double-quote characters with nothing between.
				if (null != entryId)
					value = entryId;
				data += delim + value + delim;
				break;
			case 2:
				if (null != createdBy)
					value = createdBy;
				data += delim + value + delim;
			break;
			case 3:
				if (null == createdDate)
					data += delim + "" + delim;
				else {
					// Millisecond times above 1000 become whole seconds, for example a getTime of
					// 1500999 gives "1500". Times up to 1000 are written unchanged. A date is
					// never quoted unless it is null.
					if (createdDate.getTime() > 1000) 
					{
						data += "" + createdDate.getTime() / 1000;
					} 
					else
						data += "" + createdDate.getTime();
				}
				break;
			case 4:
				if (null != assignedTo)
					value = assignedTo;
				data += delim + value + delim;
				break;
			case 5:
				if (null != lastModifiedBy)
					value = lastModifiedBy;
				data += delim + value + delim;
				break;
			case 6:
				if (null == lastModifiedDate)
					data += delim + "" + delim;
				else {
					if (lastModifiedDate.getTime() > 1000)
					{
							data += "" + lastModifiedDate.getTime() / 1000;
					} 
					else
						data += "" + lastModifiedDate.getTime();
				}
				break;
			case 7:
				// Int fields are written without quotes, for example an activityStatus of 2 gives
				// "2".
				data += "" + activityStatus;
				break;	
			case 8:
				if (null != shortDesc)
					value = shortDesc;
				data += delim + value + delim;
				break;
			case 179:
				if (null != instanceId)
					value = instanceId;
				data += delim + value + delim;
				break;	
			case 300059000:
				data += "" + recordStatus;
				break;
			case 300060600:
				if (null != dirtyFlag)
					value = dirtyFlag;
				data += delim + value + delim;
				break;
			case 300107200:
				if (null != operation)
					value = operation;
				data += delim + value + delim;
				break;
			case 300179400:
				if (null != result)
					value = result;
				data += delim + value + delim;
				break;
			case 300207500:
				data += "" + sessionStatus;
				break;
			case 300363400:
				if (null != dirtyFlagAssociation)
					value = dirtyFlagAssociation;
				data += delim + value + delim;
				break;
			case 301067400:
				// A name set to null through setName prints as empty quotes here, while
				// validateMandatory calls equals on it directly.
				if (null != name)
					value = name;
				data += delim + value + delim;
				break;
			 
			case 400081600:
				if (null != applicationGUID)
					value = applicationGUID;
				data += delim + value + delim;
				break;	
				
			case 400081800:
				if (null != propertyValue)
					value = propertyValue;
				data += delim + value + delim;
				break;	
				
			case 400123100:
				if (null != pendingID)
					value = pendingID;
				data += delim + value + delim;
				break;	
			case 401067600:
				if (null != radAssociationState)
					value = radAssociationState;
				data += delim + value + delim;
				break;	
			case 490000200:
				if (null != deleted)
					value = deleted;
				data += delim + value + delim;
				break;
			default:
				break;
		}
		return data;
	}

}
