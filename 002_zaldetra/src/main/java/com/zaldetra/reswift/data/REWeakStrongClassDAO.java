/*
 * Data holder linking a weak class id to its parent, given as an entity name and, when the parent
 * is a class, a class id. It also records the id of the request it belongs to.
 */
package com.zaldetra.reswift.data;

public class REWeakStrongClassDAO {
	
	private String weakClassId;
	private String parentEntityName;
	private String parentClassId; //Will not be there for Class whose parent is AR Entity
	private String requestId;
	
	public String getRequestId() {
		return requestId;
	}

	public void setRequestId(String requestId) {
		this.requestId = requestId;
	}

	public String getWeakClassId() {
		return weakClassId;
	}

	public void setWeakClassId(String weakClassId) {
		this.weakClassId = weakClassId;
	}

	public String getParentEntityName() {
		return parentEntityName;
	}

	public void setParentEntityName(String parentEntityName) {
		this.parentEntityName = parentEntityName;
	}

	/**
	 * Can be null, so code reading the parent should fall back to getParentEntityName when this is
	 * unset.
	 */
	public String getParentClassId() {
		return parentClassId;
	}

	public void setParentClassId(String parentClassId) {
		this.parentClassId = parentClassId;
	}
	

	
	
		
	
	
	

	

}
