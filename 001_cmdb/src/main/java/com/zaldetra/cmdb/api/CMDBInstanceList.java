/*
 * ArrayList of CMDBInstance that adds no behaviour of its own.
 */
package com.zaldetra.cmdb.api;

import java.util.ArrayList;

public class CMDBInstanceList extends ArrayList<CMDBInstance>
{
	private static final long	serialVersionUID	= -9132456351872732180L;
	
	public CMDBInstanceList()
	{
		
	}

}
