package com.zaldetra.cmdb.api;

import java.io.InputStream;

import javax.xml.bind.JAXBException;

/**
 * This class takes an import stream and transforms it into CMDB data
 * (using the model of a specific version).
 * Currently supported format is XML 
 */
public class XMLToCMDBSavedQueryMapper
{	

	/**
	 * This method gets an XML InputStream and transforms it into CMDB data.
	 * The CMDB data is transformed into the provided CMDBSavedQuery object.
	 * It converts the xml data to the objects of the version held by csQuery.
	 * 
	 * @param stream the InputStream containing the data to import
	 * @param xmlVersion	Not used; the version is taken from csQuery
  	 * @param csQuery		The saved query object to which the data is converted	 
	 * 
	 * @throws JAXBException
	 */
	public static void convert(
				InputStream stream, 
				int xmlVersion,
				com.zaldetra.cmdb.api.CMDBSavedQuery csQuery
				)
	throws
		JAXBException	// Can occur due to xml unmarshalling problems
	{
		// Return if there's no data to process
		if (csQuery == null)
			return;


				  
		// Dispatches on the version held by csQuery. Any version other than 1 throws
		// IllegalArgumentException, which is unchecked and not declared.
		switch (csQuery.version)
		{
			case 1:
					// The stream is read only in this branch. It is never closed here, so closing
					// it stays with the caller.
					XMLToCMDBSavedQueryConverterV1.convert(stream, csQuery);
				break;
				
			default:
				String errMsg = "The XML version in CMDB Saved Query is not supported";
				throw new IllegalArgumentException(errMsg);
		}
	}

	

}
