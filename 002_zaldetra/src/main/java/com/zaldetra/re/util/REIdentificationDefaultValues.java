/*
 * Public string fields hold identification defaults, and the public static ints are field ids for
 * them. FIELD_ID_REALGORITHM and FIELD_ID_NAMESPACE hold the same ids REGroup uses for its
 * algorithm and namespace.
 */
package com.zaldetra.re.util;

public class REIdentificationDefaultValues {
	public String autoIdentifyMsterDataset;	
	public String continueOnError;	
	public String explicitFlag;	
	public String forceAttributeMerge;
	public String includeChildCI;
	public String targetDatasetName;
	public String name_space;
	
	public static int FIELD_ID_IDENTIFY_AUTOIDENTIFYMASTER = 301174100;  
	
	public static int FIELD_ID_ONERRORCONTINUE = 301088900; 
	public static int FIELD_ID_IDENTIFY_EXPLICIT_FLG = 301084500;  
	public static int FIELD_ID_MERGE_FORCE_FLG = 301066700; 
	
	public static int FIELD_ID_REALGORITHM = 301068300;  
	public static int FIELD_ID_TARGETDATASETNAME = 301071400;  
	
	public static int  FIELD_ID_NAMESPACE = 400109900;
}
