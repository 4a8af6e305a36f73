package com.zaldetra.cmdb.api;

import java.io.Serializable;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * 
 *  CMDBGraphWalkOutput holds the output of a graph walk step.
 *  It consists of a CMDBGraphWalkState describing where the walk stands and a
 *  CMDBGraphWalkResult with the relationships and objects walked in this step.
 */
public class CMDBGraphWalkOutput implements Serializable
{
	/**
	 * Changing this value stops instances serialized under the current value from being read back.
	 */
	private static final long serialVersionUID = 1L;
	private CMDBGraphWalkState graphWalkState;
	private CMDBGraphWalkResult graphWalkResult;
	
	
	/**
	 * Default constructor
	 */
	public CMDBGraphWalkOutput()
	{
		
	}
	
	
	/**
	 * Either argument may be null; both are stored as given with no copy or check.
	 */
	public CMDBGraphWalkOutput(CMDBGraphWalkState graphWalkState, 
			CMDBGraphWalkResult graphWalkResult)
	{
		this.graphWalkState = graphWalkState;
		this.graphWalkResult = graphWalkResult;
	}


	/**
	 * Get graph walk state information
	 * @return Returns the graph walk state
	 */
	public CMDBGraphWalkState getGraphWalkState() {
		return graphWalkState;
	}


	/**
	 * Set the graph walk state information
	 * @param graphWalkState
	 */
	public void setGraphWalkState(CMDBGraphWalkState graphWalkState) {
		this.graphWalkState = graphWalkState;
	}


	/**
	 * Get the current set of walked target relationship(s)
	 * @return Returns the graph walk result - consists of CMDBInstanceList for relationships and associated objects
	 */
	public CMDBGraphWalkResult getGraphWalkResult() {
		return graphWalkResult;
	}


	/**
	 * Set the current set of walked target relationship(s)
	 * @param graphWalkResult
	 */
	public void setGraphWalkResult(CMDBGraphWalkResult graphWalkResult) {
		this.graphWalkResult = graphWalkResult;
	}


	@Override
	public String toString() {
        // Layout comes from the style held by CMDBConfig, so every graph walk type prints alike;
        // null fields print through ToStringBuilder's null handling.
        ToStringBuilder toStringBuilder = new ToStringBuilder(this, CMDBConfig.getInstance().getToStringStyle());
        return toStringBuilder
                .append("graphWalkState", graphWalkState)
                .append("graphWalkResult", graphWalkResult)
                .toString();
	}		
	
}
