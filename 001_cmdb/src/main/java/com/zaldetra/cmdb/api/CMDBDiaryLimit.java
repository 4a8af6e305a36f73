/*
 * Sets up the limit for a diary attribute, which has no fields of its own.
 */
package com.zaldetra.cmdb.api;

import java.io.Serializable;

public class CMDBDiaryLimit extends CMDBAttributeLimit implements Serializable {

	private static final long serialVersionUID = 473834052904757494L;

	public CMDBDiaryLimit() {    
    	super(5);
    }

}
