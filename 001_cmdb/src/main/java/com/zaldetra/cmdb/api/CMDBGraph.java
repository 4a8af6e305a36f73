package com.zaldetra.cmdb.api;

public class CMDBGraph
{
    private CMDBClassNameKey classNameId;
    private String extensionId;
    private CMDBGraphAdjacency[] adjacencyList;

	/**
	 * Only the extension id gets a default (""). The class name key and the adjacency list stay
	 * null.
	 */
	public CMDBGraph() {
		this.extensionId = "";
	}
	
	public CMDBGraph(CMDBClassNameKey classNameId, String extensionId, CMDBGraphAdjacency[] adjacencyList) {
		this.classNameId = classNameId;
		this.extensionId = extensionId;
		// The array is kept by reference, so later changes made by the caller show through.
		this.adjacencyList = adjacencyList;
	}

	/**
	 * @return the classNameId
	 */
	public CMDBClassNameKey getClassNameId() {
		return classNameId;
	}

	/**
	 * @return the extensionId
	 */
	public String getExtensionId() {
		return extensionId;
	}

	/**
	 * @return the adjacencyList
	 */
	public CMDBGraphAdjacency[] getAdjacencyList() {
		return adjacencyList;
	}

	/**
	 * @param classNameId the classNameId to set
	 */
	public void setClassNameId(CMDBClassNameKey classNameId) {
		this.classNameId = classNameId;
	}

	/**
	 * @param extensionId the extensionId to set
	 */
	public void setExtensionId(String extensionId) {
		this.extensionId = extensionId;
	}

	/**
	 * @param adjacencyList the adjacencyList to set
	 */
	public void setAdjacencyList(CMDBGraphAdjacency[] adjacencyList) {
		this.adjacencyList = adjacencyList;
	}
}
