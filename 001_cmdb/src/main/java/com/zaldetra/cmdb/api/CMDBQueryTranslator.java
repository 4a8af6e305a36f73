package com.zaldetra.cmdb.api;

import com.zaldetra.arsys.api.ARException;
import com.zaldetra.arsys.api.ARServerUser;
import com.zaldetra.cmdb.api.graphquery.CMDBGraphQuery;
import com.zaldetra.cmdb.api.graphquery.CMDBQueryImpactRelationship;
import com.zaldetra.cmdb.api.graphquery.CMDBQueryItem;
import com.zaldetra.cmdb.api.graphquery.CMDBQueryRelEndpoint;
import com.zaldetra.cmdb.api.graphquery.CMDBQueryRelationship;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Translates a CMDBGraphQuery into a CMDBQuery.
 */

public class CMDBQueryTranslator {

	/**
	 * Rejects servers whose CMDB RPC version is below 7. A null user fails with
	 * NullPointerException before any proxy is taken.
	 */
	static void validateServerRPCVersion(ARServerUser user) throws ARException {
		
		if(user == null) {
			throw new NullPointerException("Invalid ARServerUser object");
		}
		
		// Starts as null so that the finally block still runs releaseProxy when getProxy throws;
		// in that case it is passed null.
		CMDBProxy cmdbProxy = null;
		
		try {
			cmdbProxy = CMDBProxyManager.getProxy(user);
			
			if(cmdbProxy.getRpcClient(user).getCMDBServerRpcVersion() < 7) {
				throw(CMDBMessageHelper.ARExceptionForCMDBError(2, 120487, ""));
			}
		}
		catch (ARException e) {
			// The ARException is rethrown unchanged; other exceptions also propagate, and the
			// proxy is still released.
			throw e;
		}
		finally {
			CMDBProxyManager.releaseProxy(cmdbProxy, user);
		}
	}
	
	public static CMDBQuery convertToCMDBQuery(ARServerUser user, CMDBGraphQuery graphQuery) throws ARException {
		
		// Validation runs before the null check, so even a null graph query needs a reachable
		// server at version 7 or above.
		validateServerRPCVersion(user);
		
		CMDBQuery cmdbQuery = null;
		
		if(graphQuery == null) {
			return(cmdbQuery);
		}
		
		cmdbQuery = new CMDBQuery();
		
		// Storing the item list in a variable
		
		ArrayList<CMDBQueryItem> itemList = graphQuery.getItemList();
		// Storing the relationship list in a variable
		
		ArrayList<CMDBQueryRelationship> relationshipList = graphQuery.getRelationshipList();
		
		// If the item list and the relationship list is empty (or null), then 
		// return an empty CMDBQuery object, as there are no items to be turned 
		// from a CMDBGraphQuery object.
		
		if((itemList == null || itemList.size() == 0) && (relationshipList == null || relationshipList.size() == 0)) {
			// Returns an empty query, not null, when there are no items and no relationships; null
			// is returned only for a null graph query.
			return(cmdbQuery);
		}

		// Relationships cannot be used without items as their source and target,
		// so an empty item list is an error.

		if(itemList == null || itemList.size() == 0) {
			throw(CMDBMessageHelper.ARExceptionForCMDBError(2, 120477, "Item list is empty"));
		}
		
		// For storing the id of the item and the corresponding object created out
		// of the item, together with the relationships that are traversed from it.
		
		HashMap<String, CMDBQueryObjectMapping> 	cmdbQueryObjectMap 		= new HashMap<String, CMDBQueryObjectMapping>();
		// Item ids and relationship ids share this one map, so they must be unique across both
		// kinds. A value of false means the object has not yet been reached from the start node.
		HashMap<String, Boolean> 					objectTraversalCheckList = new HashMap<String, Boolean>();
		
		// Collects the selectors of all objects that are not suppressed from the result

		CMDBQueryObjectSelectorList cmdbQueryObjectSelectorList = new CMDBQueryObjectSelectorList();
		Object cmdbQueryObjectSelectorListTemp;
		ArrayList<String> contentSelectorTemp;
		
		// For each of the items in the item list create a CMDBQueryObjectRegular
		// mapping (corresponding to each item id).
		
		for (CMDBQueryItem item : itemList) {
			// Duplicate item ids are rejected, because a later item would replace the earlier
			// mapping.
			if(cmdbQueryObjectMap.containsKey(item.getId())) {
				throw(CMDBMessageHelper.ARExceptionForCMDBError(2, 120477, "Another query object with the Id: " + item.getId() + " already exists in the list"));				
			}
			else {
				cmdbQueryObjectMap.put(item.getId(), new CMDBQueryObjectMapping(convertToCMDBQueryObjectRegular(item)));
				objectTraversalCheckList.put(item.getId(), false);
			}
			
			// Creating the objectSelector
			
			if(!item.getSupressFromResult()) {
				// Suppressed items get no selector but still take part in the traversal. An empty
				// or null content selector becomes an empty attribute list, never null.
				contentSelectorTemp = item.getContentSelector();
				if(contentSelectorTemp == null || contentSelectorTemp.size() == 0) {
					CMDBQueryObjectSelector cmdbQueryObjectSelector;
					cmdbQueryObjectSelectorListTemp = new CMDBQueryObjectSelector(item.getId());
					cmdbQueryObjectSelector = (CMDBQueryObjectSelector) cmdbQueryObjectSelectorListTemp;
					cmdbQueryObjectSelector.setAttributes(new ArrayList<String>());
					cmdbQueryObjectSelectorList.add(cmdbQueryObjectSelector);
				}
				else {
					CMDBQueryObjectSelector cmdbQueryObjectSelector;
					cmdbQueryObjectSelectorListTemp = new CMDBQueryObjectSelector(item.getId());
					cmdbQueryObjectSelector = (CMDBQueryObjectSelector) cmdbQueryObjectSelectorListTemp;
					cmdbQueryObjectSelector.setAttributes(contentSelectorTemp);
					cmdbQueryObjectSelectorList.add(cmdbQueryObjectSelector);
				}
			}
		}
		
		// Determining the start node; the first item is used if none is given
		
		String startNodeId[] = graphQuery.getStartNodeId();
		String startNodeIdTemp = null;
		
		if(startNodeId == null || startNodeId.length == 0) {
			// With no start node given, the first item in the list is used.
			startNodeIdTemp = itemList.get(0).getId();
		}
		else if(startNodeId.length > 1) {
			throw(CMDBMessageHelper.ARExceptionForCMDBError(2, 120477, "The query cannot have more than one start node"));
		}
		else {
			startNodeIdTemp = startNodeId[0];
		}
		
		// Verifying whether the start node id is null or not, if it is null throw an exception
		
		if(startNodeIdTemp == null) {
			throw(CMDBMessageHelper.ARExceptionForCMDBError(2, 120477, "The start node cannot be null"));
		}
		
		// Verifying if the object mapping has this start node or not.
		
		if(!cmdbQueryObjectMap.containsKey(startNodeIdTemp)) {
			throw(CMDBMessageHelper.ARExceptionForCMDBError(2, 120477, "The start node does not exist"));
		}
		
		// For each relationship in the relationship list, verify that the source and target
		// end points of the relationship exist in the item list and are not null, and that
		// at least one end point has a required cardinality.

		CMDBQueryRelEndpoint relationshipSource, relationshipTarget;
		
		if(relationshipList != null) {
			for(CMDBQueryRelationship relationship : relationshipList) {
				
				// If the objectTraversalCheckList contains the relationship id, then another
				// query object already uses this id. In which case throw an exception.
				
				if(objectTraversalCheckList.containsKey(relationship.getId())) {
					// This check also catches a relationship id that matches an item id or an
					// earlier relationship id.
					throw(CMDBMessageHelper.ARExceptionForCMDBError(2, 120477,  "Another query object with the Id: " + relationship.getId() + " in the list"));
				}
				
				relationshipSource = relationship.getSourceEndpoint();

				if(relationshipSource == null || !cmdbQueryObjectMap.containsKey(relationshipSource.getId())) {
					throw(CMDBMessageHelper.ARExceptionForCMDBError(2, 120477, "Source End point for relationship : " + relationship.getId() + " does not exist "));
				}

				relationshipTarget = relationship.getTargetEndpoint();

				if(relationshipTarget == null || !cmdbQueryObjectMap.containsKey(relationshipTarget.getId())) {
					throw(CMDBMessageHelper.ARExceptionForCMDBError(2, 120477, "Target End point for relationship : " + relationship.getId() + " does not exist "));
				}
				
				// A relationship is attached only to endpoints whose cardinality is required, so
				// the traversal can only reach it from such an endpoint. For example, with source
				// required and target not, it is followed only from the source item.
				if(relationshipSource.getCardinality().isCardinalityRequired() == false && relationshipTarget.getCardinality().isCardinalityRequired() == false) {
					throw(CMDBMessageHelper.ARExceptionForCMDBError(2, 120477, "Both end points of the relationship : " + relationship.getId() + " have a cardinality that is not required"));
				}
				else {
					if(relationshipSource.getCardinality().isCardinalityRequired() == true) {
						cmdbQueryObjectMap.get(relationshipSource.getId()).addRelationship(relationship);
					}
					if(relationshipTarget.getCardinality().isCardinalityRequired() == true) {
						cmdbQueryObjectMap.get(relationshipTarget.getId()).addRelationship(relationship);
					}
				}
				
				if(!relationship.getSupressFromResult()) {
					contentSelectorTemp = relationship.getContentSelector();
					if(contentSelectorTemp == null || contentSelectorTemp.size() == 0) {
						CMDBQueryObjectSelector cmdbQueryObjectSelector;
						cmdbQueryObjectSelectorListTemp = new CMDBQueryObjectSelector(relationship.getId());
						cmdbQueryObjectSelector = (CMDBQueryObjectSelector) cmdbQueryObjectSelectorListTemp;
						cmdbQueryObjectSelector.setAttributes(new ArrayList<String>());
						cmdbQueryObjectSelectorList.add(cmdbQueryObjectSelector);
					}
					else {
						CMDBQueryObjectSelector cmdbQueryObjectSelector;
						cmdbQueryObjectSelectorListTemp = new CMDBQueryObjectSelector(relationship.getId());
						cmdbQueryObjectSelector = (CMDBQueryObjectSelector) cmdbQueryObjectSelectorListTemp;
						cmdbQueryObjectSelector.setAttributes(contentSelectorTemp);
						cmdbQueryObjectSelectorList.add(cmdbQueryObjectSelector);
					}
				}
				
				objectTraversalCheckList.put(relationship.getId(), false);
			}
		}
		
		// Reaches objects breadth-first from the start node; every relationship must be reached,
		// or the query is rejected below.
		CMDBQueryObjectList index = addRelationships(startNodeIdTemp, cmdbQueryObjectMap, objectTraversalCheckList);
		
		if(relationshipList != null) {
			for(CMDBQueryRelationship relationship : relationshipList) {
				// Only relationships are checked here; an item that no relationship reaches is
				// left out of the query objects without an error.
				if(objectTraversalCheckList.get(relationship.getId()) == false) {
					throw(CMDBMessageHelper.ARExceptionForCMDBError(2, 120477, "unable to traverse this relationship :" + relationship.getId() + " from the start node. Fix your input and try again"));
				}
			}
		}
		
		// Adding the object selector list and the query object list to the cmdb query
		cmdbQuery.setQueryObjectsSelector(cmdbQueryObjectSelectorList);
		cmdbQuery.setQueryObjects(index);
		// Adding the sort array
		cmdbQuery.setQuerySortArray(graphQuery.getQuerySortArray());
		
		return cmdbQuery;
	}
	
	private static CMDBQueryObjectRegular convertToCMDBQueryObjectRegular(CMDBQueryItem cmdbQueryItem) {
		
		if(cmdbQueryItem == null) { 
			return(null);
		}
	
		// The item's constraint becomes the regular object's constraint.
		return (new CMDBQueryObjectRegular(cmdbQueryItem.getClassNameKey(), cmdbQueryItem.getId(), cmdbQueryItem.getConstraint()));
	 
	}

	// Convert the CMDBQueryRelationship to a CMDBQueryObjectRelationship object, using the given
	// traversal direction and traversal cardinality
	
	private static CMDBQueryObjectRelationship convertToCMDBQueryRelationship(CMDBQueryRelationship cmdbQueryRelationship, int traversalDirection, CMDBQueryCardinality traversalCardinality) { 	
		
		if(cmdbQueryRelationship == null) { 
			return(null);
		}
		
		CMDBQueryObjectRelationship tempRelationShip = new CMDBQueryObjectRelationship(cmdbQueryRelationship.getClassNameKey(), cmdbQueryRelationship.getId(), cmdbQueryRelationship.getConstraint(), traversalDirection);
		// Impact relationships use the Impact field names when a loop is qualified below.
		if(cmdbQueryRelationship instanceof CMDBQueryImpactRelationship) {
			tempRelationShip.setIsImpactQuery(true);
		}
		// The downstream cardinality is that of the endpoint being moved to, not the one left
		// behind.
		tempRelationShip.setDownstreamCardinality(traversalCardinality);
		return (tempRelationShip);	
	}
	
	/**
	 * Breadth-first walk over the mapped objects. Each newly reached relationship is added,
	 * followed by its far item if that item is new. Example: start A, with A-r1-B and B-r2-C,
	 * gives [A, r1, B, r2, C].
	 */
	private static CMDBQueryObjectList addRelationships(String startNodeId, HashMap<String, CMDBQueryObjectMapping> cmdbQueryObjectMap, HashMap<String, Boolean> objectTraversalCheckList) throws ARException {
		
		String index = startNodeId;
		CMDBQueryObjectList cmdbQueryObjectList = new CMDBQueryObjectList();
		
		// Used as a queue. Every newly reached node is added to the tail of the queue
		// so that its relationships are looked at later.
		
		ArrayList<String> alreadyTraversedNodes = new ArrayList<String>();
		
		alreadyTraversedNodes.add(index);
		
		// Check here if there are any relationships from the start node, if not then throw an exception.
		
		if(cmdbQueryObjectMap.get(index).relationshipList.isEmpty() && cmdbQueryObjectMap.size() > 1) {
			throw(CMDBMessageHelper.ARExceptionForCMDBError(2, 120477, " There are no relationships from the start node"));
		}
		
		CMDBQueryObjectRegular cmdbQueryObjectRegular = cmdbQueryObjectMap.get(index).regular;
		// Setting this object as traversed
		objectTraversalCheckList.put(index, true);
		// Adding this object to the index
		cmdbQueryObjectList.add(cmdbQueryObjectRegular);
		
		// Traversal direction: 0 is source to target, 1 is target to source
		int tempDirection;
		String nodeAlias;
		String tempNodeAlias;
		CMDBQueryCardinality tempCardinality;
		
		// Works as a FIFO queue: nodes are appended during the loop and the head is removed only
		// after all its relationships are handled.
		while(!alreadyTraversedNodes.isEmpty()) {
			// Retaining back the top node
			nodeAlias = alreadyTraversedNodes.get(0);		

			// For passing as the query qualification
			CMDBQueryObjectRelationship tempRelationship;
			
			for (CMDBQueryRelationship relatioship: cmdbQueryObjectMap.get(nodeAlias).relationshipList) { 

				// If the relationship has already been added to the index then no point parsing the path, so 
				// continue
				if(objectTraversalCheckList.get(relatioship.getId()) == true) {
					continue;
				}
				
				CMDBQueryRelEndpoint cmdbQueryRelSourceEndpoint = relatioship.getSourceEndpoint();
				CMDBQueryRelEndpoint cmdbQueryRelTargetEndpoint = relatioship.getTargetEndpoint();

				CMDBQueryQualifierSimpleOp localQualQualifierSimpleOp = null;

				// self loop
				if(nodeAlias.equals(cmdbQueryRelSourceEndpoint.getId()) && nodeAlias.equals(cmdbQueryRelTargetEndpoint.getId())) {
					// self loop. Therefore for traversing, the traversal direction could be source to target or target to source
					tempRelationship = convertToCMDBQueryRelationship(relatioship, 0, new CMDBQueryCardinality(CMDBQueryCardinality.CardinalityType.CARDINALITY_TYPE_OPTIONAL));
					tempRelationship.setSourceNodeAlias(nodeAlias);
					tempRelationship.setIsSelfLink(true);
							
					// Adding the relationship to the index
					cmdbQueryObjectList.add(tempRelationship);
					objectTraversalCheckList.put(relatioship.getId(), true);					
				}
				else { // its either from source to target or from target to source
					
					tempNodeAlias = null;
					tempCardinality = null;
					
					// If the current node is not the source, it must be the target, because only
					// an endpoint's own node lists the relationship.
					if(nodeAlias.equals(cmdbQueryRelSourceEndpoint.getId())) { 
						// traversing from source to target	
						tempDirection		= 0;
						tempNodeAlias 		= cmdbQueryRelTargetEndpoint.getId();
						tempCardinality 	= cmdbQueryRelTargetEndpoint.getCardinality();
						
					}
					else { // traversing from target to source
						
						tempDirection		= 1;
						tempNodeAlias 		= cmdbQueryRelSourceEndpoint.getId();
						tempCardinality 	= cmdbQueryRelSourceEndpoint.getCardinality();
					}
					
					tempRelationship = convertToCMDBQueryRelationship(relatioship, tempDirection, tempCardinality);
					tempRelationship.setSourceNodeAlias(nodeAlias);

					// Adding the relationship to the index
					cmdbQueryObjectList.add(tempRelationship);
					objectTraversalCheckList.put(relatioship.getId(), true);

					// If index contains the node, then there is a loop. If it does not contain it
					// add it to the index

					if(objectTraversalCheckList.get(tempNodeAlias) == false) { 

						// Add this node to the index
						CMDBQueryObjectRegular cmdbQueryObjectRegulartemp = cmdbQueryObjectMap.get(tempNodeAlias).regular;
						// Setting the object to be traversed as true
						objectTraversalCheckList.put(tempNodeAlias, true);
						// Adding this object to the index
						cmdbQueryObjectList.add(cmdbQueryObjectRegulartemp);
						alreadyTraversedNodes.add(tempNodeAlias);						
					} else {						
						// In the case of loops, only a downstream cardinality that is required or optional allows
						// the traversal. The relationship is then qualified so that it ends at the instance of the
						// node that has already been visited.
											
						if(tempCardinality.isCardinalityRequiredOrOptional() == false) {
							
							throw(CMDBMessageHelper.ARExceptionForCMDBError(2, 120477, " Relationship which are loops can only have a downstream cardinality of (minCount=0/1,maxCount=-1)"));
							
						} else {
							
							CMDBQueryQualifier existingRelationshipQualQualifier = tempRelationship.getQualification();
																					
								// Direction 1 matches on the source side and direction 0 on the
								// destination side, each compared to the InstanceId of the visited
								// node's alias.
								if(tempRelationship.getIsImpactQuery()) {
									if(tempDirection == 1) {
										// the direction is from target to source
										localQualQualifierSimpleOp = new CMDBQueryQualifierSimpleOp(1,"ImpactSourceId", new CMDBQueryQualifierValueTypeAttributeName(tempNodeAlias,"InstanceId"));
									}
									else { // the direction is from source to target
										localQualQualifierSimpleOp = new CMDBQueryQualifierSimpleOp(1,"ImpactDestinationId", new CMDBQueryQualifierValueTypeAttributeName(tempNodeAlias,"InstanceId"));
									}
								}
								else {
									if(tempDirection == 1) {
										// the direction is from target to source
										localQualQualifierSimpleOp = new CMDBQueryQualifierSimpleOp(1, "Source.InstanceId", new CMDBQueryQualifierValueTypeAttributeName(tempNodeAlias,"InstanceId"));
									}
									else { // the direction is from source to target
										localQualQualifierSimpleOp = new CMDBQueryQualifierSimpleOp(1,"Destination.InstanceId", new CMDBQueryQualifierValueTypeAttributeName(tempNodeAlias,"InstanceId"));
									}
								}
												
								// Any existing constraint is kept and combined with the loop
								// condition by AND, not replaced.
								if(existingRelationshipQualQualifier != null) {
									tempRelationship.setQualification(new CMDBQueryQualifierOpAnd(existingRelationshipQualQualifier, localQualQualifierSimpleOp));
								}
								else {
									tempRelationship.setQualification(localQualQualifierSimpleOp);
								}							
							
						}
					}
				}
			}
			// The head is removed only now, so nodes appended above are processed after every node
			// already queued.
			alreadyTraversedNodes.remove(0);
 		}
		
		return cmdbQueryObjectList;
	}
}
