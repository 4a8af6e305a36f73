package com.zaldetra.cmdb.api;

import com.zaldetra.arsys.apitransport.ApiValueBase;

import java.util.ArrayList;

/**
 * A session value that carries a CMDB object (the proxy of a context, or the argument list of
 * a bulk transaction) in the user session of an ARServerUser.
 */
public class CMDBApiValueBase extends ApiValueBase
{
	public CMDBApiValueBase(CMDBProxy proxy)
	{
		super(proxy);
	}

	public CMDBApiValueBase(ArrayList<Object> bulkArguments)
	{
		super(bulkArguments);
	}

	/**
	 * @return the carried object, a CMDBProxy or an ArrayList
	 */
	public Object getCMDBValue()
	{
		return getValue();
	}
}
