package com.zaldetra.cmdb.api;

import java.io.Serializable;

/**
 * Class: CMDBTimeOfDayLimit 
 * Description: CMDBTimeOfDayLimit represents attribute limits for an attribute of time of day type
 * Methods: public CMDBTimeOfDayLimit()
 * 
 * Member Variables: private static final long serialVersionUID
 *            
 */
public class CMDBTimeOfDayLimit extends CMDBAttributeLimit implements Serializable
{

	private static final long serialVersionUID = -7936767946472350591L;

	/**
	 * Constructor for CMDBTimeOfDayLimit.
	 * 
	 */
	public CMDBTimeOfDayLimit()
	{
		// Fixes the data type to DATA_TYPE_TIME_OF_DAY (14), which is distinct from DATA_TYPE_TIME
		// (7) used by CMDBTimeLimit.
		super(CMDBValue.DATA_TYPE_TIME_OF_DAY);
	}

}
