/*
 * Collects graph query output as named node lists and named edge lists. Each kind is kept in an
 * ArrayList, with a HashMap from list id to its position so a list can be fetched by id. The add
 * methods keep the list and the map in step; the set methods replace only the list and leave the
 * id map as it was.
 */
package com.zaldetra.cmdb.api;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

public class CMDBGraphQueryResult implements Serializable {

	private static final long serialVersionUID = -7584305103589142508L;

	// ******************************************************************************* 
	// members
	
	private ArrayList<CMDBNodeList>				nodeListList;
	private HashMap<String, Integer>			nodeListMap;
	private ArrayList<CMDBRelationshipResultList>	edgeListList;
	private HashMap<String, Integer>			edgeListMap;


	// *******************************************************************************
	// constructor
	// *******************************************************************************
	
	public CMDBGraphQueryResult()
	{
		nodeListList = new ArrayList<CMDBNodeList>();
		nodeListMap = new HashMap<String, Integer>();
		edgeListList = new ArrayList<CMDBRelationshipResultList>();
		edgeListMap = new HashMap<String, Integer>();
	}

	// *******************************************************************************
	// public methods
	// *******************************************************************************
	
	public ArrayList<CMDBInstance> getNodeListById(String id)
	{
		ArrayList<CMDBInstance> list = null;

		// An unknown id yields null, not an empty list.
		Integer index = nodeListMap.get(id);
		if(index != null) {
			list = nodeListList.get(index.intValue()).getNodeList();
		}
		
		return list;
	}

	public ArrayList<CMDBRelationshipResult> getEdgeListById(String id)
	{
		ArrayList<CMDBRelationshipResult> list = null;
		
		Integer index = edgeListMap.get(id);
		if(index != null) {
			list = edgeListList.get(index.intValue()).getRelationshipList();
		}
		
		return list;
	}

	/**
	 * @return the nodeListArray
	 */
	public ArrayList<CMDBNodeList> getNodeListArray() {
		return nodeListList;
	}

	/**
	 * @param nodeListArray the nodeListArray to set
	 */
	public void setNodeListArray(ArrayList<CMDBNodeList> nodeListArray) {
		// The id map is not rebuilt, so ids added earlier keep pointing at positions in the
		// replaced list.
		this.nodeListList = nodeListArray;
	}

	public void addNodeList(CMDBNodeList nodeList) {
		// The size before adding is the new element's index; for example, the third list added
		// gets index 2. A repeated id overwrites its map entry, so lookups find the newest list
		// while the older one remains in the array.
		int currentIndex = nodeListList.size();

		nodeListList.add(nodeList);
		
		nodeListMap.put(nodeList.getId(), currentIndex);
	}

	/**
	 * @return the edgeListArray
	 */
	public ArrayList<CMDBRelationshipResultList> getEdgeListArray() {
		return edgeListList;
	}

	/**
	 * @param edgeListArray the edgeListArray to set
	 */
	public void setEdgeListArray(ArrayList<CMDBRelationshipResultList> edgeListArray) {
		this.edgeListList = edgeListArray;
	}

	public void addEdgeList(CMDBRelationshipResultList edgeList) {
		int currentIndex = edgeListList.size();

		edgeListList.add(edgeList);
		
		this.edgeListMap.put(edgeList.getId(), currentIndex);
	}
}
