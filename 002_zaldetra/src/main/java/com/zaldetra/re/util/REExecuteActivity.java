package com.zaldetra.re.util;

/**
 * executeNextJobInstanceID is inherited from REActivity, and validation does not require it to be
 * set.
 */
public class REExecuteActivity extends REActivity
{
	
	/**
	 * 
	 * Sets the InstanceID of the job to be executed next. 
	 * 
	 */

	public void setExecuteJobInstanceID(String executeNextJobInstanceID)
	{
		this.executeNextJobInstanceID = executeNextJobInstanceID;
	}
	
	void validateMandatory() 
	{
		validateCommonMandatory();
	}
	
	/**
	 * @return InstanceID of the job to be executed next.
	 */
	public String getExecuteJobInstanceID() 
	{
		return executeNextJobInstanceID;
	}
}
