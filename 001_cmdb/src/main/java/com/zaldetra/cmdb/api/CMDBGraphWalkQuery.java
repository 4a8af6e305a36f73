/*
 * Holds the parameters of a graph walk: a query mode, a dataset id and mask, the relations to
 * follow, a level count, a retrieval limit and the object selectors and filters. The no-argument
 * and dataset-id constructors fill the same defaults and create both lists as new empty instances,
 * so callers can add to them at once. The full constructor stores each argument as passed, nulls
 * included. CMDBGraphWalkState keeps a query through getGraphWalkQuery and setGraphWalkQuery.
 */
package com.zaldetra.cmdb.api;

import java.io.Serializable;

import org.apache.commons.lang.builder.ToStringBuilder;

public class CMDBGraphWalkQuery implements Serializable{

	private static final long serialVersionUID = 8539689909958769614L;
	
	/**
	 * The three modes are plain int codes 0, 1 and 2; setQueryMode stores any int without checking
	 * it against them.
	 */
	public static int CMDB_GRAPH_WALK_STOP_IF_NO_MATCH_FOUND = 0x00;
    public static int CMDB_GRAPH_WALK_STOP_IF_MATCH_FOUND = 0x01;
    public static int CMDB_GRAPH_WALK_WALK_COMPLETE_GRAPH = 0x02;
    
	/**
	 * Default query mode is set to stop processing if no match is found, number of retrievals is not set,
	 * dataset id is set to "0" and dataset mask is not specified
	 */
	public CMDBGraphWalkQuery()
	{
		queryMode = CMDB_GRAPH_WALK_STOP_IF_NO_MATCH_FOUND;
		datasetId = "0";
		datasetMask = 0;
		numLevels = 0;
		maxRetrieve = 0;
		// Fresh empty lists mean getWalkRelationList and getObjSelectorAndFilterList return
		// non-null after either short constructor, and each list starts with its flags at the none
		// value of 0.
		walkRelationList = new CMDBGraphWalkRelationList();
		objSelectorAndFilterList = new CMDBGraphWalkSelectorAndFilterList();
	}
	
	public CMDBGraphWalkQuery(String datasetId)
	{
		// Differs from the no-argument constructor only in the dataset id; every other field gets
		// the same default.
		this.datasetId = datasetId;
		this.queryMode = CMDB_GRAPH_WALK_STOP_IF_NO_MATCH_FOUND;
		this.datasetMask = 0;
		numLevels = 0;
		maxRetrieve = 0;
		walkRelationList = new CMDBGraphWalkRelationList();
		objSelectorAndFilterList = new CMDBGraphWalkSelectorAndFilterList();
	}
	
	public CMDBGraphWalkQuery(int queryMode, String datasetId, int datasetMask,
			CMDBGraphWalkRelationList walkRelationList, int numLevels,
			int maxRetrieve,
			CMDBGraphWalkSelectorAndFilterList objSelectorAndFilterList) {
		super();
		this.queryMode = queryMode;
		this.datasetId = datasetId;
		this.datasetMask = datasetMask;
		// The lists are stored by reference, so later changes the caller makes to them show up in
		// this query.
		this.walkRelationList = walkRelationList;
		this.numLevels = numLevels;
		this.maxRetrieve = maxRetrieve;
		this.objSelectorAndFilterList = objSelectorAndFilterList;
	}

	
	private int queryMode;
    public int getQueryMode() {
		return queryMode;
	}

	public void setQueryMode(int queryMode) {
		this.queryMode = queryMode;
	}

	public String getDatasetId() {
		return datasetId;
	}

	public void setDatasetId(String datasetId) {
		this.datasetId = datasetId;
	}

	public int getDatasetMask() {
		return datasetMask;
	}

	public void setDatasetMask(int datasetMask) {
		this.datasetMask = datasetMask;
	}

	public CMDBGraphWalkRelationList getWalkRelationList() {
		return walkRelationList;
	}

	public void setWalkRelationList(CMDBGraphWalkRelationList walkRelationList) {
		this.walkRelationList = walkRelationList;
	}
	
	public int getNumLevels() {
		return numLevels;
	}

	public void setNumLevels(int numLevels) {
		this.numLevels = numLevels;
	}

	public int getMaxRetrieve() {
		return maxRetrieve;
	}

	public void setMaxRetrieve(int maxRetrieve) {
		this.maxRetrieve = maxRetrieve;
	}

	public CMDBGraphWalkSelectorAndFilterList getObjSelectorAndFilterList() {
		return objSelectorAndFilterList;
	}

	public void setObjSelectorAndFilterList(
			CMDBGraphWalkSelectorAndFilterList objSelectorAndFilterList) {
		this.objSelectorAndFilterList = objSelectorAndFilterList;
	}

	private String datasetId;
    private int datasetMask;	
    private CMDBGraphWalkRelationList walkRelationList;
    private int numLevels;
    private int maxRetrieve;
    private CMDBGraphWalkSelectorAndFilterList objSelectorAndFilterList; 
	
	public static long getSerialVersionUID() {
		return serialVersionUID;
	}

	/**
	 * Fields are appended in a fixed order that puts numLevels last, and the output layout follows
	 * the ToStringStyle that CMDBConfig returns.
	 */
	public String toString()
	{
        ToStringBuilder toStringBuilder = new ToStringBuilder(this, CMDBConfig.getInstance().getToStringStyle());
        return toStringBuilder
                .append("queryMode", queryMode)
                .append("datasetId", datasetId)
                .append("datasetMask", datasetMask)
                .append("walkRelationList", walkRelationList)
                .append("maxRetrieve", maxRetrieve)
                .append("objSelectorAndFilterList", objSelectorAndFilterList)
                .append("numLevels", numLevels)
                .toString();
	}

}
