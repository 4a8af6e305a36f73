/*
 * Builds an ARException holding one StatusInfo whose message text is looked up in
 * CMDBCatalogReader by message number, with appendText attached as extra detail.
 */
package com.zaldetra.cmdb.api;

import com.zaldetra.arsys.api.ARException;
import com.zaldetra.arsys.api.StatusInfo;

import java.util.ArrayList;
import java.util.List;

class CMDBMessageHelper
{
	public static ARException ARExceptionForCMDBError(int messageType, int messageNumber, String appendText)
	{
		StatusInfo statusinfo  = new StatusInfo(messageType, messageNumber,
				CMDBCatalogReader.getMessage(messageNumber), appendText);
		
		List statusList = new ArrayList();
		statusList.add(statusinfo);
		
		ARException er = new ARException(statusList);
		
		return er;
	}

	/**
	 * Works like the three-argument form but also passes messageText to the catalog lookup with
	 * the number.
	 */
	public static ARException ARExceptionForCMDBError(int messageType, int messageNumber, String appendText, 
			String messageText)
	{
		StatusInfo statusinfo  = new StatusInfo(messageType, messageNumber,
				CMDBCatalogReader.getMessage(messageNumber, messageText), appendText);
		
		List statusList = new ArrayList();
		statusList.add(statusinfo);
		
		ARException er = new ARException(statusList);
		
		return er;
	}

}
