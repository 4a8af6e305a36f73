/*
 * Group type whose mandatory-field validation runs only the common mandatory check.
 */
package com.zaldetra.re.util;

public class REWorkflowExecution extends REGroup {
	

	@Override
	void validateMandatory() {
		
	    validateCommonMandatory();
		
	}
	
	
	

	

}
