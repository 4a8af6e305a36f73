package com.zaldetra.re.util;

/**
 * Models the qualification group record in RE Console 
 * which is part of the group record in RE Console.
 */
public class REQualificationGroup extends REGroup{
	
	/**
	 * Only the common mandatory fields apply to this group.
	 */
	void validateMandatory(){
		super.validateCommonMandatory();
	}

}
