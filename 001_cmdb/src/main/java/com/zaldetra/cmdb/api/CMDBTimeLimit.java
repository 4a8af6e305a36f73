package com.zaldetra.cmdb.api;

import java.io.Serializable;

/**
 * Class: CMDBTimeLimit Description: CMDBTimeLimit represents attribute limits for an attribute of time type
 * Methods: public CMDBTimeLimit()
 * 
 * Member Variables: private static final long serialVersionUID
 */
public class CMDBTimeLimit extends CMDBAttributeLimit implements Serializable
{
	private static final long serialVersionUID = -6045178940152984696L;

	/**
	 * Constructor.
	 * 
	 */
	public CMDBTimeLimit()
	{
		// Fixes the limit's data type to DATA_TYPE_TIME (7). Callers cannot choose another type.
		super(CMDBValue.DATA_TYPE_TIME);
	}
}
