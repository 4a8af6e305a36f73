package com.zaldetra.cmdb.api;

import java.io.Serializable;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * CMDBGraphWalkState provides the current status of graph walk operation being executed.  State information 
 * is maintained for the following
 * 
 * 1) Index of the object being processed - nextObjectIndex
 * 2) Count of objects already retrieved - firstRetrieve
 * 3) Whether there is more to walk - hasNextChunk
 * 
 *
 */
public class CMDBGraphWalkState implements Serializable{

	/**
	 * Changing this breaks reading of instances serialized with the current value.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * Get the index of the current relationship's class in the relationshipclassnameid list
	 * @return Returns the index of relationship being processed in the list
	 */
	public int getWalkRelationIndex() {
		return walkRelationIndex;
	}

	/**
	 * Set the index of the current relationship's class in the relationshipclassnameid list
	 * @param walkRelationIndex
	 */
	public void setWalkRelationIndex(int walkRelationIndex) {
		// Like the other indexes it is not range-checked against the query's relation list.
		this.walkRelationIndex = walkRelationIndex;
	}

	/**
	 * Get the graph walk query
	 * @return Returns the graph walk query
	 */
	public CMDBGraphWalkQuery getGraphWalkQuery() {
		return graphWalkQuery;
	}

	/**
	 * Set the graph walk query
	 * @param graphWalkQuery
	 */
	public void setGraphWalkQuery(CMDBGraphWalkQuery graphWalkQuery) {
		// The state keeps a reference to the query, so printing the state also prints the full
		// query.
		this.graphWalkQuery = graphWalkQuery;
	}

	/**
	 * Get the object list for which has been walked so far.
	 * @return Returns the object list walked so far
	 */
	public CMDBGraphWalkObjectList getWalkedObjectList() {
		return walkedObjectList;
	}

	/**
	 * Set the object list which has been walked so far.
	 * @param walkedObjectList
	 */
	public void setWalkedObjectList(CMDBGraphWalkObjectList walkedObjectList) {
		this.walkedObjectList = walkedObjectList;
	}

	/**
	 * Indicator to get information if there are more objects to be walked.
	 * @return Returns whether the walk is done or there is more to do
	 */
	public boolean hasNext() {
		// Returns hasNextChunk, which is false on a new instance, so a state nobody has set
		// reports no further chunk.
		return hasNextChunk;
	}

	/**
	 * Set the indicator based on whether walk complete - done or more to do - next chunk
	 * @param hasNextChunk
	 */
	public void setHasNextChunk(boolean hasNextChunk) {
		this.hasNextChunk = hasNextChunk;
	}

	/**
	 * Get the count of objects already walked and returned to client
	 * @return Returns the count of objects already walked
	 */
	public int getFirstRetrieve() {
		return firstRetrieve;
	}

	/**
	 * Set the count of objects already walked and returned to client
	 * @param firstRetrieve
	 */
	public void setFirstRetrieve(int firstRetrieve) {
		// Stored as given; nothing ties it to nextObjectIndex or to the size of the walked list.
		this.firstRetrieve = firstRetrieve;
	}

	/**
	 * Get the index of the object being processed in the list
	 * @return Returns the index of next object to be processed in the list
	 */
	public int getNextObjectIndex() {
		return nextObjectIndex;
	}

	/**
	 * Set the index of the object being processed in the list
	 * @param nextObjectIndex
	 */
	public void setNextObjectIndex(int nextObjectIndex) {
		this.nextObjectIndex = nextObjectIndex;
	}

	/**
	 * None has an initializer: the query and walked list start null and the three counters start
	 * at 0.
	 */
	private CMDBGraphWalkQuery graphWalkQuery;
    private CMDBGraphWalkObjectList walkedObjectList;
    private boolean hasNextChunk;
    private int firstRetrieve;
    private int nextObjectIndex;
    private int walkRelationIndex;
	
	public static long getSerialVersionUID() {
		return serialVersionUID;
	}
	
	public String toString()
	{

        ToStringBuilder toStringBuilder = new ToStringBuilder(this, CMDBConfig.getInstance().getToStringStyle());
        return toStringBuilder
                .append("graphWalkQuery", graphWalkQuery)
                .append("walkedObjectList", walkedObjectList)
                .append("hasNextChunk", hasNextChunk)
                .append("firstRetrieve", firstRetrieve)
                .append("nextObjectIndex", nextObjectIndex)
                .append("walkRelationIndex", walkRelationIndex)
                .toString();
	}
}
