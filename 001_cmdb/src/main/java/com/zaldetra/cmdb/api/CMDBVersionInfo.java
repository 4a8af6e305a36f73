package com.zaldetra.cmdb.api;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Class: CMDBVersionInfo Methods: public CMDBVersionInfo() public String getApplicationID() public String getApplicationName() public
 * int getmajorVer() public int getminorVer() public int getmaintenanceVer() public int getpatchNum() public boolean getIsExist() public
 * void setApplicationId(String anAppid) public void setApplicationName(String applicationName) public void setmajorVer(int majorVer)
 * public void setminorVer(int minorVer) public void setmaintenanceVer(int maintenanceVer) public void setpatchNum(int patchNum) public
 * void setIsExist(boolean isExist) public String toString()
 * 
 * Member Variables: private int majorVer private int minorVer private int maintenanceVer private int patchNum private String
 * applicationId private String applicationName private boolean isExist
 * 
 **/
public class CMDBVersionInfo
{
	private String applicationId;
	private String applicationName;
	private boolean isExist;
	private int majorVer;
	private int minorVer;
	private int maintenanceVer;
	private int patchNum;
	/**
	 * Upper bound on the length of the application id and name, enforced by the setters. The error
	 * messages hard-code 254, so change them too.
	 */
	private static final int AR_MAX_LEN = 254;

	/**
	 * Constructor for CMDBVersionInfo.
	 * 
	 */
	public CMDBVersionInfo()
	{
		// Strings start empty rather than null. Version numbers start at 0 and isExist starts
		// false. The setters reject "", so "" can only come from here.
		applicationId = "";
		applicationName = "";
	}

	/**
	 * Package-private. It assigns fields directly, so the setters' empty and length checks do not
	 * apply to these values.
	 */
	CMDBVersionInfo(String anAppid, String anAppName, int amajorVer, int aminorVer, int amaintenanceVer, int apatchNum,
			boolean anIsExist)
	{

		applicationId = anAppid;
		applicationName = anAppName;
		majorVer = amajorVer;
		minorVer = aminorVer;
		maintenanceVer = amaintenanceVer;
		patchNum = apatchNum;
		isExist = anIsExist;

	}

	/**
	 * Returns Application ID.
	 * 
	 * @return aApplicationId.
	 */
	public String getApplicationID()
	{
		return applicationId;
	}

	/**
	 * Returns Application name.
	 * 
	 * @return aApplicationName.
	 */
	public String getApplicationName()
	{
		return applicationName;
	}

	/**
	 * Returns major version.
	 * 
	 * @return aMajorVer.
	 */
	public int getmajorVer()
	{
		return majorVer;
	}

	/**
	 * Returns minor version.
	 * 
	 * @return aMinorVer.
	 */
	public int getminorVer()
	{
		return minorVer;
	}

	/**
	 * Returns maintenance version.
	 * 
	 * @return aMaintenanceVer.
	 */
	public int getmaintenanceVer()
	{
		return maintenanceVer;
	}

	/**
	 * Returns Patch number.
	 * 
	 * @return aPatchNum.
	 */
	public int getpatchNum()
	{
		return patchNum;
	}

	/**
	 * Returns the Version exists or not.
	 * 
	 * @return isExist
	 */
	public boolean getIsExist()
	{
		return isExist;
	}

	/**
	 * Sets Application ID.
	 * @param anApplicationId
	 * @return no return value
	 */
	public void setApplicationId(String anApplicationId)
	{
		// Null or empty is rejected. Length is counted in chars, so 254 chars is accepted and 255
		// is rejected.
		if (anApplicationId == null || anApplicationId.length() == 0)
		{
			throw new IllegalArgumentException("the Application Id is empty");
		}
		if (anApplicationId.length() > AR_MAX_LEN)
		{
			throw new IllegalArgumentException("Application Id longer than 254");
		}
		applicationId = anApplicationId;
	}

	/**
	 * Sets Application Name.
	 * @param anApplicationName
	 * @return no return value
	 */
	public void setApplicationName(String anApplicationName)
	{
		// Same rules as setApplicationId: non-empty and at most 254 chars.
		if (anApplicationName == null || anApplicationName.length() == 0)
		{
			throw new IllegalArgumentException("the Application Name is empty");
		}
		if (anApplicationName.length() > AR_MAX_LEN)
		{
			throw new IllegalArgumentException("Application Name longer than 254");
		}
		applicationName = anApplicationName;
	}

	/**
	 * Sets major version.
	 * @param omajorVer
	 * @return no return value
	 */
	public void setmajorVer(int omajorVer)
	{
		// No range check: negative values are stored as given.
		majorVer = omajorVer;
	}

	/**
	 * Sets minor version.
	 * @param ominorVer
	 * @return no return value
	 */
	public void setminorVer(int ominorVer)
	{
		minorVer = ominorVer;
	}

	/**
	 * Sets maintenance version.
	 * @param omaintenanceVer
	 * @return no return value
	 */
	public void setmaintenanceVer(int omaintenanceVer)
	{
		maintenanceVer = omaintenanceVer;
	}

	/**
	 * Sets Patch Number.
	 * @param aPatchNum
	 * @return no return value
	 */
	public void setpatchNum(int aPatchNum)
	{
		patchNum = aPatchNum;
	}

	/**
	 * Sets the version exists or not.
	 * @param aIsExist
	 * @return no return value
	 */
	public void setIsExist(boolean aIsExist)
	{
		isExist = aIsExist;
	}

	/**
	 * Returns the String representation of CMDBVersionInfo.
	 * @return String representation of CMDBVersionInfo.
	 * @see java.lang.Object#toString()
	 */
	public String toString()
	{
		// The layout follows the style configured in CMDBConfig.
		return new ToStringBuilder(this, CMDBConfig.getInstance().getToStringStyle())
				.append("Application Id", applicationId)
				.append("Application Name", applicationName)
				.append("Exists", isExist)
				.append("Major Version", majorVer)
				.append("Minor Version", minorVer)
				.append("Maintenance Version", maintenanceVer)
				.append("Patch Number", patchNum)
				.toString();
	}
}
