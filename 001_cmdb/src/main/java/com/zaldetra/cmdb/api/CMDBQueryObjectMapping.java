/*
 * Pairs one regular query object with the relationship objects added to it, held in a list that
 * starts empty.
 */
package com.zaldetra.cmdb.api;

import com.zaldetra.cmdb.api.graphquery.CMDBQueryRelationship;

import java.util.ArrayList;

/* This class maps a regular query object to its relationships. */
class CMDBQueryObjectMapping {
		
	CMDBQueryObjectRegular		  regular;
	ArrayList<CMDBQueryRelationship> relationshipList;
	
	public CMDBQueryObjectMapping(CMDBQueryObjectRegular regular) {
		
		this.regular          = regular;
		this.relationshipList = new ArrayList<CMDBQueryRelationship>();
		
	}
	
	public void addRelationship(CMDBQueryRelationship relationship) {
		
		// Appends in call order; the list keeps duplicates and null entries.
		relationshipList.add(relationship);
		
	}

	
}
