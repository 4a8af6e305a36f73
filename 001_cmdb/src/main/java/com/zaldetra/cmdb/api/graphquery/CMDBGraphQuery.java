/*
 * Holds a graph-shaped query (query items, relationships between them, start node ids and optional
 * sort order) and runs it against the server. execute first turns this object into a CMDBQuery
 * with CMDBQueryTranslator. It then applies the paging, dataset, format and match-count arguments
 * and passes the query to CMDBUtil.CMDBQueryByPath. Entry, failure and success are logged through
 * CMDBAPILogger. The lists and arrays given to the constructors and setters are stored as passed,
 * without copying, so later changes by the caller show up in the next execute.
 */
package com.zaldetra.cmdb.api.graphquery;

import com.zaldetra.arsys.api.ARException;
import com.zaldetra.arsys.api.ARServerUser;
import com.zaldetra.cmdb.api.CMDBAPILogger;
import com.zaldetra.cmdb.api.CMDBConfig;
import com.zaldetra.cmdb.api.CMDBQuery;
import com.zaldetra.cmdb.api.CMDBQueryResultGraph;
import com.zaldetra.cmdb.api.CMDBQuerySort;
import com.zaldetra.cmdb.api.CMDBQueryTranslator;
import com.zaldetra.cmdb.api.CMDBUtil;

import java.io.Serializable;
import java.util.ArrayList;

import org.apache.commons.lang.builder.ToStringBuilder;

public class CMDBGraphQuery implements Serializable {

	private ArrayList<CMDBQueryItem> itemList;
	private ArrayList<CMDBQueryRelationship> relationshipList;
	private CMDBQuerySort[] querySortArray;
	private String[] startNodeId;

	private static final long serialVersionUID = 504360058955136832L;

	
	public CMDBGraphQuery(ArrayList<CMDBQueryItem> itemList,
			ArrayList<CMDBQueryRelationship> relationshipList,
			String[] startNodeId) {
		// Delegates with a null sort array, so querySortArray stays null unless setQuerySortArray
		// is called later.
		this(itemList, relationshipList, startNodeId, null);
	}
	

	public CMDBGraphQuery(ArrayList<CMDBQueryItem> itemList,
			ArrayList<CMDBQueryRelationship> relationshipList,
			String[] startNodeId, CMDBQuerySort[] querySortArray) {
		this.itemList = itemList;
		this.relationshipList = relationshipList;
		this.querySortArray = querySortArray;
		this.startNodeId = startNodeId;
	}

    
    /**
     * All four fields start null here, so they must be filled in through the setters before the
     * object is meaningful to execute or toString.
     */
    public CMDBGraphQuery() {
    } 

    public ArrayList<CMDBQueryItem> getItemList() {
        return itemList;
    }

    public void setItemList(ArrayList<CMDBQueryItem> itemList) {
        this.itemList = itemList;
    }

    public ArrayList<CMDBQueryRelationship> getRelationshipList() {
        return relationshipList;
    }

    public void setRelationshipList(ArrayList<CMDBQueryRelationship> relationshipList) {
        this.relationshipList = relationshipList;
    }

    public CMDBQuerySort[] getQuerySortArray() {
        return querySortArray;
    }

    public void setQuerySortArray(CMDBQuerySort[] querySortArray) {
        this.querySortArray = querySortArray;
    }

    public String[] getStartNodeId() {
        return startNodeId;
    }

    public void setStartNodeId(String[] startNodeId) {
        this.startNodeId = startNodeId;
    }
    
	public CMDBQueryResultGraph execute(ARServerUser user,
			int firstRetrieve,
			int maxRetrieve, 
			int datasetMask, 
			String datasetId, 
			int formatType, 
			boolean numMatchesMask) throws ARException {

		// Starts null and is only assigned by a successful CMDBQueryByPath call; a failed call
		// rethrows before the return is reached.
		CMDBQueryResultGraph queryResultGraph = null;
		CMDBQuery query;

		CMDBAPILogger.logMethodEntry("CMDBGraphQuery",
				"GraphQuery: ", this,
				"firstRetrieve: ", firstRetrieve,
				"maxRetrieve: ", maxRetrieve,
				"datasetMask: ", datasetMask,
				"datasetId: ", datasetId,
				"formatType: ", formatType,
				"numMatches: ", numMatchesMask);
	    
		// Translation runs before the setters below, and it sits outside the try block, so an
		// ARException thrown while translating skips the failure log. The execute arguments are
		// written onto the query after translation, so they are the last values this method sets.
		query = CMDBQueryTranslator.convertToCMDBQuery(user, this);
		query.setFirstRetrieve(firstRetrieve);
		query.setMaxRetrieve(maxRetrieve);
		query.setDatasetId(datasetId);
		query.setDatasetMask(datasetMask);
		query.setFormatType(formatType);
		query.setNumMatchesMask(numMatchesMask);

		// A failed query is logged and then the same exception is rethrown unchanged, so callers
		// still see the original ARException.
		try {
			queryResultGraph = CMDBUtil.CMDBQueryByPath(user, query);
		} catch (ARException e) {
			CMDBAPILogger.logFailure("CMDBGraphQuery", e);
			throw e;
		}

		CMDBAPILogger.logSuccess("CMDBGraphQuery",
				"CMDBQueryResultGraph: ", queryResultGraph);
		return queryResultGraph;
	}
    
	/**
	 * Output uses the configured ToStringStyle, with dashed entries between the start nodes,
	 * items, relationships and sorts.
	 */
	public String toString() {
		return new ToStringBuilder(this, CMDBConfig.getInstance()
				.getToStringStyle()).append("Start Node List",
				this.getStartNodeId())
				.append("---------")
				.append("QueryItem List", this.getItemList())
				.append("---------")
				.append("Relationship List", this.getRelationshipList())
				.append("---------")
				.append("Query Sort List", this.getQuerySortArray())
				.toString();
	}
}
