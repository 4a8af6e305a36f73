/*
 * Pairs an array of object instances with an array of relationship instances.
 */
package com.zaldetra.cmdb.api;

public class CMDBGraphResult
{
    private CMDBInstanceBase[] objectInsts;
    private CMDBRelationBase[] relationInsts;

	public CMDBGraphResult() {
	}
	
	public CMDBGraphResult(CMDBInstanceBase[] objectInsts, CMDBRelationBase[] relationInsts) {

		this.objectInsts = null;
		this.relationInsts = null;

		// Empty arrays are stored as null, so callers of getObjects and getRelations must treat
		// null as no results.
		if (objectInsts != null && objectInsts.length > 0)
		{
			this.objectInsts = objectInsts;
		}
		if (relationInsts != null && relationInsts.length > 0)
		{
			this.relationInsts = relationInsts;
		}
	}

	/**
	 * @return the objectInsts
	 */
	public CMDBInstanceBase[] getObjects() {
		return objectInsts;
	}

	/**
	 * @return the relationInsts
	 */
	public CMDBRelationBase[] getRelations() {
		return relationInsts;
	}
}
