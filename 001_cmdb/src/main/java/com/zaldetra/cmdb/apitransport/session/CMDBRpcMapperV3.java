package com.zaldetra.cmdb.apitransport.session;

import com.zaldetra.arsys.arrpc.xdr.ArRpcXdrOut;

import org.acplt.oncrpc.OncRpcException;
import org.acplt.oncrpc.XdrAble;

/**
 * This class handles any mapping from this library to a version 3 server
 * 
 * Everything is delegated to the version 4 mapper.
 */
class CMDBRpcMapperV3 extends CMDBRpcMapperV4
{
	
	/**
	 * Map the XdrAble in the call to the version specific implementation
	 * @param procNum
	 * @param xdrAble
	 * @return
	 * @throws OncRpcException 
	 */
	@Override
	protected XdrAble map(int procNum, XdrAble xdrAble) throws OncRpcException 
	{
		// Version 3 starts from the version 4 mapping. The switch below adds no change, so a
		// version 3 server receives exactly what the version 4 mapper produces.
		XdrAble mappedResult = super.map(procNum, xdrAble);
		
		switch (procNum)
		{
			case 4: // GetListClass
				break;
			
			case 1: // CreateClass
				break;
			
			case 3: // GetClass
				break;
				
			case 28: // GetVersions
				break;
				
			default:
				break;
		}
		
		return mappedResult;
	}
	
	/**
	 * Map the ArRpcXdrOut out to the appropriate type for the server version
	 * @param procNum
	 * @param arRpcXdrOut
	 * @return
	 */
	@Override
	protected ArRpcXdrOut map(int procNum, ArRpcXdrOut arRpcXdrOut)
	{
		// Likewise, the result holder is whatever the version 4 mapper returns.
		ArRpcXdrOut mappedResult = super.map(procNum, arRpcXdrOut);
		
		switch (procNum)
		{
			case 4: // GetListClass
				break;
			
			case 1: // CreateClass
				break;
				
			case 3: // GetClass
				break;
				
			case 28: // GetVersions
				break;
				
			default:
				break;
		}
		
		return mappedResult;
	}
	
	/**
	 * Method to map the server result to the result returned to the client
	 * call
	 * @param procNum
	 * @param server
	 * @param client
	 */
	@Override
	protected void map(int procNum, ArRpcXdrOut server, ArRpcXdrOut client)
	{
		super.map(procNum, client);
		// The copy into client is done entirely by the version 4 mapper.
		super.map(procNum, server, client);
		
		switch (procNum)
		{
			case 4: // GetListClass
				break;
				
			case 1: // CreateClass
				break;
				
			case 3: // GetClass
				break;
				
			case 28: // GetVersions
				break;
				
			default:
		}
		
		
	}
	
}
