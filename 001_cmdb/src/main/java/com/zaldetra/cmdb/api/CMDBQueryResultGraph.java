package com.zaldetra.cmdb.api;

import java.util.ArrayList;

/**
 * This class represents the query result for an input graph query.
 * It contains the list of retrieved instance lists and, depending on
 * the format type, the graph result or the alias order of the list format.
 */

public class CMDBQueryResultGraph extends ArrayList<CMDBInstanceList> {

	/**
	 * Provides the version of this class
	 */
	
	private static final long serialVersionUID = 7633281729853025547L;
	
	/**
	 * Created only for the graph format; in list format it stays null unless it is set directly.
	 */
	private CMDBGraphQueryResult 			graphQueryResult;
	private int								formatType;
	private String []						aliasOrder;
	private CMDBInteger 					numMatches;
	
	public static final int CMDB_QUERY_RESULT_FORMAT_LIST = 0;
	public static final int CMDB_QUERY_RESULT_FORMAT_GRAPH = 1;
	public static final int CMDB_QUERY_RESULT_FORMAT_CHUNK_BASED = 2;
	
	public CMDBInteger getNumMatches() {
		return numMatches;
	}

	public void setNumMatches(CMDBInteger numMatches) {
		this.numMatches = numMatches;
	}

	/**
	 * Defaults to list format, so no graph result is created.
	 */
	public CMDBQueryResultGraph() {
		formatType = CMDB_QUERY_RESULT_FORMAT_LIST;
	}
	
	public CMDBQueryResultGraph(int formatType) {
		this.formatType = formatType;
		if(this.formatType == CMDB_QUERY_RESULT_FORMAT_GRAPH)
			graphQueryResult = new CMDBGraphQueryResult();
	}
	
	public int getFormatType() {
		return formatType;
	}

	public void setFormatType(int formatType) {
		this.formatType = formatType;
		// An existing graph result is kept rather than replaced. Switching away from graph format
		// keeps it, but the getter then throws.
		if(this.formatType == CMDB_QUERY_RESULT_FORMAT_GRAPH && graphQueryResult == null) {
			graphQueryResult = new CMDBGraphQueryResult();
		}
	}

	/**
	 * Throws a plain Exception unless the format is graph, even when a graph result is stored.
	 */
	public CMDBGraphQueryResult getGraphQueryResult() throws Exception {
		
		if(formatType == CMDB_QUERY_RESULT_FORMAT_GRAPH) {
			return graphQueryResult;
		}
		else {
			throw(new Exception("Invalid method call for the format type"));
		}
	}
	
	public void setGraphQueryResult(CMDBGraphQueryResult graphQueryResult) {
		this.graphQueryResult = graphQueryResult;
	}
	
	/**
	 * Only list format may read the alias order; graph and chunk-based formats get an exception.
	 */
	public String[] getAliasOrderForListFormat() throws Exception {
		
		if(formatType == CMDB_QUERY_RESULT_FORMAT_LIST) {
			return aliasOrder;
		}
		else {
			throw(new Exception("Invalid method call for the format type"));
		}		
	}
	
	/**
	 * Package-private, so only code in this package sets the alias order.
	 */
	void setAliasOrderForListFormat(String [] aliasOrder) {
		this.aliasOrder =  aliasOrder;
	}	
}
