package com.zaldetra.re.util;

public class REDeleteActivity extends REActivity
{
	
	/**
	 * Indicates that both identified and unidentified instances will be deleted
	 */
	public static int DELETE_INSTANCES_BOTH = (int)0;
	
	/**
	 * Indicates that identified instances will be deleted
	 */
	public static int DELETE_INSTANCES_IDENTIFIED = (int)1;
	
	/**
	 * Indicates that unidentified instances will be deleted
	 */
	public static int DELETE_INSTANCES_UNIDENTIFIED = (int)2;
	
	
	/**
	 * This method sets whether the Delete operation should be performed on
	 * Identified Instances or Unidentified Instances
	 * @param identityRequired_ForDelete Sets the delete behaviour for identified or unidentified instances
	 */
	public void setIdentityRequired(int identityRequired_ForDelete)
	{
		// Both forms are kept in step. getIdentityRequired reads only the string form, so updating
		// just the int would go unseen.
		this.identityRequired_ForDelete = identityRequired_ForDelete;
		this.identityRequired_radio3 = ""+identityRequired_ForDelete;
	}
	
	void validateMandatory() 
	{
		validateCommonMandatory();
	}
	
	/**
	 * This method returns which instances are to be deleted (0, 1 or 2), or 3 if the value is not recognized. 
	 */
	public int getIdentityRequired() 
	{
		if (identityRequired_radio3.equals(REConstants.RE_DEFAULT_STRING_ZERO)) 
		{
			return 0;
		}
		
		if (identityRequired_radio3.equals(REConstants.RE_DEFAULT_STRING_ONE)) 
		{
			return 1;
		}
		
		if (identityRequired_radio3.equals(REConstants.RE_DEFAULT_STRING_TWO)) 
		{
			return 2;
		}
		
		// Any other stored value, e.g. after setIdentityRequired(5), maps to 3.
		return 3;	
	}

}
