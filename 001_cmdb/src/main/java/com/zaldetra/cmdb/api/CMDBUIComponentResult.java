package com.zaldetra.cmdb.api;

import com.zaldetra.arsys.api.ARException;
import com.zaldetra.arsys.api.ARServerUser;
import com.zaldetra.arsys.api.AttachmentValue;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Class: CMDBUIComponentResult Description: Includes the information about a component clicked on in a launchpad dashboard, the string
 * data that identifies the content of the component and any attachment associated with the component.
 * 
 * Methods: public CMDBUIComponentResult() public CMDBUIComponentResult(String ainstanceId, CMDBUIComponentInfo aCompInfo, String
 * aDataString, AttachmentValue anAttachVal) public String getInstanceId() public CMDBUIComponentInfo getCompInfo() public String
 * getDataString() public AttachmentValue getAttachVal() public void setInstanceId(String ainstanceId) public void setCompInfo(
 * CMDBUIComponentInfo aCompInfo) public void setDataString(String aDataString) public void setAttachVal(AttachmentValue anAttachVal)
 * public boolean runQualificationForInstance(ARServerUser context, CMDBInstanceBase instance) public boolean
 * runQualificationForInstance(ARServerUser context, CMDBInstance instance)
 * 
 * Member Variables: private String instanceId private CMDBUIComponentInfo compInfo private String dataString private AttachmentValue
 * attachVal
 */
public class CMDBUIComponentResult implements Comparable
{
	// ///////////////////////////////////////////////////////////////////////////
	//
	// PRIVATE
	//
	// ///////////////////////////////////////////////////////////////////////////

	// The instance ID of the CI for which the launchpad component information is requested.
	private String instanceId;

	// The launchpad component information.
	private CMDBUIComponentInfo compInfo;

	// The data string (ASCII representation for ICON and TOOLTIP, or a
	// double-quoted
	// utf-8 search string for line).
	private String dataString;

	// Pointer to AttachmentValue for CMDB_COMPONENT_TYPE_ICON with
	// tag4 = CMDB_SYMBOL_LOCATION_INLINE.
	private AttachmentValue attachVal;

	// ///////////////////////////////////////////////////////////////////////////
	//
	// PUBLIC
	//
	// ///////////////////////////////////////////////////////////////////////////

	/**
	 * Constructor for CMDBUIComponentResult.
	 */
	public CMDBUIComponentResult()
	{
	}

	/**
	 * Constructor for CMDBUIComponentResult.
	 * 
	 * @param ainstanceId
	 *            the provided instanceid.
	 * @param aCompInfo
	 *            the provided componentinfo.
	 * @param aDataString
	 *            the provided datastring.
	 * @param anAttachVal
	 *            the provided attachedvalue.
	 */
	public CMDBUIComponentResult(String ainstanceId, CMDBUIComponentInfo aCompInfo, String aDataString, AttachmentValue anAttachVal)
	{
		// Fields are assigned through the public setters. Null arguments are stored as given.
		setInstanceId(ainstanceId);
		setCompInfo(aCompInfo);
		setDataString(aDataString);
		setAttachVal(anAttachVal);
	}

	// ///////////////////////////////////////////////////////////////////////////
	//
	// Accessors
	//
	// ///////////////////////////////////////////////////////////////////////////

	/**
	 * Returns instanceId.
	 * 
	 * @return the instanceId.
	 */
	public String getInstanceId()
	{
		return instanceId;
	}

	/**
	 * Returns CompInfo.
	 * 
	 * @return the CompInfo.
	 */
	public CMDBUIComponentInfo getCompInfo()
	{
		return compInfo;
	}

	/**
	 * Returns dataString.
	 * 
	 * @return the dataString.
	 */
	public String getDataString()
	{
		return dataString;
	}

	/**
	 * Returns the AttachmentValue
	 * 
	 * @return the AttachmentValue.
	 */
	public AttachmentValue getAttachVal()
	{
		return attachVal;
	}

	/**
	 * Sets InstanceId
	 * 
	 * @param instanceId
	 *            The instanceId to set.
	 */
	public void setInstanceId(String instanceId)
	{
		this.instanceId = instanceId;
	}

	/**
	 * Sets CompInfo
	 * 
	 * @param aCompInfo
	 *            The CompInfo to set.
	 */
	public void setCompInfo(CMDBUIComponentInfo aCompInfo)
	{
		compInfo = aCompInfo;
	}

	/**
	 * Sets DataString
	 * 
	 * @param aDataString
	 *            The DataString to set.
	 */
	public void setDataString(String aDataString)
	{
		dataString = aDataString;
	}

	/**
	 * Sets AttachmentValue
	 * 
	 * @param anAttachVal
	 *            The AttachmentValue to set.
	 */
	public void setAttachVal(AttachmentValue anAttachVal)
	{
		attachVal = anAttachVal;
	}

	/**
	 * Runs qualification for a CI.
	 * 
	 * @param context
	 *            The ARServerUser the request is issued from.
	 * @param instance
	 *            CMDBInstanceBase.
	 * @return A boolean.
	 */
	public boolean runQualificationForInstance(ARServerUser context, CMDBInstanceBase instance)
	{
		// With a null instance or a null attribute map, this returns false without calling the
		// server.
		if (instance != null && instance.getAttributeValues() != null)
		{
			boolean retVal = false;
			try
			{
				// compInfo must be non-null here. A NullPointerException from it is not caught.
				// The map values are copied into a CMDBAttributeValue array, and any value of
				// another type raises ArrayStoreException.
				retVal = CMDBUtil.CMDBRunQualificationForCI(context, getCompInfo().getEncodedQual(),
						(CMDBAttributeValue[]) instance.getAttributeValues().values().toArray(new CMDBAttributeValue[0]));
			}
			catch (ARException ars_ex)
			{
				// A server error is treated as "does not qualify"; the exception is dropped.
				retVal = false;
			}
			catch (ArrayStoreException ase_ex)
			{
				// A map holding values of the wrong type is also reported as "does not qualify".
				retVal = false;
			}

			return retVal;
		}

		return false;
	}

	/**
	 * Runs qualification for a CI.
	 * 
	 * @param context
	 *            The ARServerUser the request is issued from.
	 * @param instance
	 *            CMDBInstance.
	 * @return A boolean.
	 */
	public boolean runQualificationForInstance(ARServerUser context, CMDBInstance instance)
	{
		// Same steps as the CMDBInstanceBase overload: a null instance or a null map gives false,
		// and errors give false.
		if (instance != null && instance.getAttributeValues() != null)
		{
			boolean retVal = false;

			try
			{
				retVal = CMDBUtil.CMDBRunQualificationForCI(context, getCompInfo().getEncodedQual(),
						(CMDBAttributeValue[]) instance.getAttributeValues().values().toArray(new CMDBAttributeValue[0]));
			}
			catch (ARException ars_ex)
			{
				retVal = false;
			}
			catch (ArrayStoreException ase_ex)
			{
				retVal = false;
			}

			return retVal;
		}

		return false;
	}

	/**
	 * Compares two components by the following order: ComponentType, Tag4 (order id if icon or tooltip), explicitQual. An empty
	 * E-Qual is considered less than a non-empty one. Otherwise equal.
	 * 
	 * @param aObject
	 *            an Object.
	 * @return int.
	 */
	public int compareTo(Object aObject)
	{

		// Throws explicitly for null, as the Comparable contract requires, instead of returning a
		// value.
		if (aObject == null)
			throw new NullPointerException("Cannot compare to a NULL object");

		int result = 0;

		// Passing a non-CMDBUIComponentResult throws ClassCastException. Both results must have a
		// non-null compInfo.
		CMDBUIComponentResult otherObj = (CMDBUIComponentResult) aObject;
		// The primary key is the numeric component type. For example, ICON (1) sorts before
		// TOOLTIP (3).
		if (getCompInfo().getComponentType() < otherObj.getCompInfo().getComponentType())
			return -1;
		else if (getCompInfo().getComponentType() > otherObj.getCompInfo().getComponentType())
			return 1;

		switch (getCompInfo().getComponentType())
		{
		// Within NONE or LOCALIZED_LABEL, components have no further order.
		case CMDBUIComponentInfo.CMDB_COMPONENT_TYPE_NONE:
		case CMDBUIComponentInfo.CMDB_COMPONENT_TYPE_LOCALIZED_LABEL:
		{
			result = 0;
			break;
		}

		// A null tag4 sorts first. Two numeric tags compare as integers, so "2" sorts before "10",
		// unlike text order.
		case CMDBUIComponentInfo.CMDB_COMPONENT_TYPE_ICON:
		case CMDBUIComponentInfo.CMDB_COMPONENT_TYPE_TOOLTIP:
		{
			// Compare Tag4
			if (getCompInfo().getTag4() == otherObj.getCompInfo().getTag4())
				result = 0;
			else if (getCompInfo().getTag4() == null)
				result = -1;
			else if (otherObj.getCompInfo().getTag4() == null)
				result = 1;
			else
			{
				try
				{
					// Integer.valueOf does not trim, so " 5" fails to parse and the pair is
					// treated as equal on tag4.
					Integer valOne = Integer.valueOf(getCompInfo().getTag4());
					Integer valTwo = Integer.valueOf(otherObj.getCompInfo().getTag4());
					result = valOne.compareTo(valTwo);
				}
				catch (NumberFormatException nfExp)
				{
					result = 0;
				}
			}

			// Tie-break: a blank encoded qualification (null or whitespace only) sorts before a
			// non-blank one. Two blanks, or two non-blanks, stay equal.
			if (result == 0)
			{
				String eQualOne = getCompInfo().getEncodedQual();
				String eQualTwo = otherObj.getCompInfo().getEncodedQual();

				if (eQualTwo != null && eQualTwo.trim().length() > 0 && (eQualOne == null || eQualOne.trim().length() == 0))
					result = -1;
				else if (eQualOne != null && eQualOne.trim().length() > 0 && (eQualTwo == null || eQualTwo.trim().length() == 0))
					result = 1;
			}

			break;
		}// end case ICON and TOOLTIP
		// LINE, saved-query types and any unlisted type all leave result at 0.
		case CMDBUIComponentInfo.CMDB_COMPONENT_TYPE_LINE:
		{
			result = 0;
			break;
		}// end case line
		}// end switch

		return result;
	}// end compareTo

	/**
	 * Returns the String representation of componentInfo.
	 * @return String representation of componentInfo.
	 * @see java.lang.Object#toString()
	 */
	public String toString()
	{
		// The attachment appears by name only; its content is not included.
		return new ToStringBuilder(this, CMDBConfig.getInstance().getToStringStyle())
				.append("InstanceId", instanceId)
				.append("DataString", dataString)
				.append("CMDBUIComponentInfo", compInfo)
				.append("AttachVal", ((attachVal == null) ? "null" : attachVal.getName()))
				.toString();
	}

}// end class
