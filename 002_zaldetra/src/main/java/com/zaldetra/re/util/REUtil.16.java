package com.zaldetra.re.util;

import com.zaldetra.arsys.api.ARException;
import com.zaldetra.arsys.api.ARServerUser;
import com.zaldetra.arsys.api.Entry;
import com.zaldetra.arsys.api.Timestamp;
import com.zaldetra.arsys.api.Value;
import com.zaldetra.cmdb.api.CMDBUtil;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.apache.log4j.Logger;

/**
 * Reads and deletes RE group/namespace associations and regenerates standard identification and
 * merge rules through an ARServerUser. Failures reach callers as REException carrying only the
 * message.
 */
public class REUtil {

	private ARUtil arUtil;
	
	// Log4j logger instance
	private static final Logger logger = Logger.getLogger(REUtil.class);

	
	//-------------------------------------------------------------------------------------------------
	//Code for Group namespace association start here   
	//-------------------------------------------------------------------------------------------------
	/**
	 * Gets Group and Namespace Association using entry id
	 * 
	 * @param user
	 * @param entryId
	 * @return - REGroupNamespaceAssociationObject
	 * @throws REException
	 */
	public REGroupNamespaceAssociation getREGroupNamespaceAssociation(
			ARServerUser user, String entryId) throws REException {
		
		logger.debug("+ getREGroupNamespaceAssociation # ");
		
		REGroupNamespaceAssociation groupNamespaceAssociationObject;
		
		try {
			// These twelve ids must stay in step with the ids read in
			// getGroupNamespaceAssociationObject. The array size must grow with any id added here.
			int[] fieldIds = new int[12];
			
			// The REException thrown here is caught below and rethrown with the same message.
			if (null == entryId || entryId.equals("")){
				logger.debug("Please specify non empty entryId");
				throw new REException("Please specify non empty entryId");
			}
			fieldIds[0] = 2;
			fieldIds[1] = 4;
			fieldIds[2] = 7;
			fieldIds[3] = 8;
			fieldIds[4] = 179;
			fieldIds[5] = 400109900;
			fieldIds[6] = 401067600;
			fieldIds[7] = 401106110;
			fieldIds[8] = 401066200;
			fieldIds[9] = 401066400;
			fieldIds[10] = 401066300;
			fieldIds[11] = 401066500;
			groupNamespaceAssociationObject = getGroupNamespaceAssociationObject (user.getEntry(
					"RE:Group:Group_Namespace_Assoc", entryId, fieldIds));
			
		} catch (Exception exception) {
			logger.debug("Exception in getREGroupNamespaceAssociation:"
					+ exception.getMessage());
			// Only the message is kept; the original cause and its stack trace are dropped.
			throw new REException(exception.getMessage());
		}
		
		logger.debug("- getREGroupNamespaceAssociation # ");
		return groupNamespaceAssociationObject;
	}
	
	/**
	 * Maps entry fields to REGroupNamespaceAssociation object
	 * @param entry
	 * @return
	 */
	private REGroupNamespaceAssociation getGroupNamespaceAssociationObject
	(Entry entry) {
		// Every field is optional. A missing or null value leaves that member of the object at its
		// default.
		REGroupNamespaceAssociation groupNamespaceAssociationObject;
		groupNamespaceAssociationObject = new REGroupNamespaceAssociation();
		
		Value value = entry.get(2);

		if (value != null) {
			groupNamespaceAssociationObject.createdBy = value.toString();
		}
		value = entry.get(4);
		if (value != null) {
			groupNamespaceAssociationObject.assignedTo = value.toString();
		}
		value = entry.get(7);
		if (value != null) {
			// The value must be an Integer. The cast throws ClassCastException otherwise, and the
			// caller rethrows that as REException.
			Object object = value.getValue();
			if (object != null)
				groupNamespaceAssociationObject.status = (Integer) object;

		}
		value = entry.get(8);
		if (value != null) {
			groupNamespaceAssociationObject.shortDesc = value.toString();
		}
		value = entry.get(179);
		if (value != null) {
			groupNamespaceAssociationObject.instanceId = value.toString();
		}
		value = entry.get(400109900);
		if (value != null) {
			groupNamespaceAssociationObject.namespace = value.toString();
		}
		value = entry.get(401067600);
		if (value != null) {
			groupNamespaceAssociationObject.radAssociationState = value.toString();
		}
		value = entry.get(401106110);
		if (value != null) {
			groupNamespaceAssociationObject.allNamespace = value.toString();
		}
		value = entry.get(401066200);
		if (value != null) {
			groupNamespaceAssociationObject.groupName = value.toString();
		}
		value = entry.get(401066400);
		if (value != null) {
			groupNamespaceAssociationObject.groupID = value.toString();
		}
		value = entry.get(401066300);
		if (value != null) {
			groupNamespaceAssociationObject.cboxDeleteMe = value.toString();
		}
		value = entry.get(401066500);
		if (value != null) {
			groupNamespaceAssociationObject.groupType = value.toString();
		}
		/******************************************************
		 *  Get Fields of Table object.
		 ******************************************************/
		value = entry.get(1);
		if (value != null) {
			groupNamespaceAssociationObject.entryId = value.toString();
		}
		value = entry.get(3);

		if (value != null) {
			Object object = value.getValue();
			if (object != null) {
				// Server timestamps are converted to java.util.Date before they are stored.
				Timestamp createdDateTimestamp = (Timestamp)object;
				Date createdDate = createdDateTimestamp.toDate();
				groupNamespaceAssociationObject.createdDate = createdDate;
			}	
		}
		value = entry.get(5);
		if (value != null) {
			groupNamespaceAssociationObject.lastModifiedBy = value.toString();
		}
		value = entry.get(6);
		if (value != null) {
			Object object = value.getValue();
			if (object != null) {
				Timestamp lastModifiedDateTimestamp = (Timestamp)object;
				Date lastModifiedDate = lastModifiedDateTimestamp.toDate();
				groupNamespaceAssociationObject.lastModifiedDate = lastModifiedDate;
			}
		}
		
		return groupNamespaceAssociationObject;
	}
		
	/**
	 * Deletes Group and Namespace Association
	 * 
	 * @param user
	 * @param entryId
	 * @throws REException
	 */
	public void deleteREGroupNamespaceAssociation(ARServerUser user,
			String entryId) throws REException {
		
		logger.debug("+ deleteREGroupNamespaceAssociation # ");
		try {
			
			if (null == entryId || entryId.equals("")){
				logger.debug("Please specify non empty entryId");
				throw new REException("Please specify non empty entryId");
			}
			user.deleteEntry("RE:Group:Group_Namespace_Assoc", entryId, 0);
		} catch (Exception exception) {
			logger.debug("Exception in deleteREGroupNamespaceAssociation:"
					+ exception.getMessage());
			throw new REException(exception.getMessage());
		}
		
		logger.debug("- deleteREGroupNamespaceAssociation # ");
	}

	//-------------------------------------------------------------------------------------------------
	// Get all Group and Namespace Associations for given group ID. 
	//------------------------------------------------------------------------------------------------- 
	
	  /** 
	   * Gets all Group and Namespace Associations for given group ID. 
	   *  
	   * @param user
	   * @param groupID 
	   *          - Group ID 
	   * @return List of REGroupNamespaceAssociation 
	   */ 
	  public List<REGroupNamespaceAssociation> getREGroupNamespaceAssociations(ARServerUser user, String groupID){ 
	 
	    logger.debug("+ getREGroupNamespaceAssociations # "); 
	    
	    List <REGroupNamespaceAssociation> returnList = new ArrayList<REGroupNamespaceAssociation>();
	    
	    arUtil = new ARUtil();

	    int[] fieldIds = new int[1];
	    
	    fieldIds[0] = 1;
	    
	    List<HashMap<Integer, Value>> outValue = new ArrayList<HashMap<Integer, Value>>();
	    // Asks only for field 1 of the rows whose 'Group ID' equals groupID. The rows are then
	    // read from outValue.
	    arUtil.queryEntrysByQual(user, "RE:Group:Group_Namespace_Assoc", "'Group ID' = \""+ groupID +"\"", fieldIds, outValue, true);
	    
	    // Each match is reloaded in full, so n matches cost n + 1 server calls. Rows without field
	    // 1 are skipped.
	    for(int i = 0; i < outValue.size(); i++){
	    	HashMap<Integer, Value> resultRow = outValue.get(i);
	    	if (resultRow.containsKey(1)){
	    		String entryId = resultRow.get(1).toString();
	    		// An REException on any entry ends the loop and propagates, and no partial list is
	    		// returned.
	    		returnList.add(this.getREGroupNamespaceAssociation(user, entryId));
	    	}
	    }
	    
	    logger.debug("- getREGroupNamespaceAssociations # "); 
	    return returnList;
	    
	  }
	  
	  //-------------------------------------------------------------------------------------------------
	  //Code for Group namespace association end here.  
	  //-------------------------------------------------------------------------------------------------

	  
	//-------------------------------------------------------------------------------------------------
	//Code for dataset creation. 
	//-------------------------------------------------------------------------------------------------
	@Deprecated
	public String createDataset(Dataset dataset, ARServerUser user) throws REException{
		
		return "Not yet implemented -- Deprecated";
	}
	
	//-------------------------------------------------------------------------------------------------
	// Re-generate standard identification and merge rules.
	//-------------------------------------------------------------------------------------------------

	public boolean regenerateStandardRules(ARServerUser user)
			throws REException {
		logger.debug("+ regenerateStandardRules # ");
		// Records whether an end call is owed. If the begin fails, the regeneration below still
		// runs, but without a bulk transaction.
		boolean inBulkEntry = false;
		logger.info("Start Time for CMDB Begin Bulk Entry Transaction to regenerate Standard Rules: "
				+ new Date().toString());
		// Start the bulk transaction
		try {
			CMDBUtil.CMDBBeginBulkEntryTransaction(user);
			inBulkEntry = true;
		} catch(ARException e) { 
			logger.error("Failed to start Bulk entry Transacttion to regenerate Standard Rules. Exception:" + e.getMessage());
			inBulkEntry = false;
		}
		regenerateStandardRulesForJobs (user);
		if (inBulkEntry == true) {
			try {
				CMDBUtil.CMDBEndBulkEntryTransaction(user, 1);
			} catch(ARException e) { 
				// On a failed end, the whole regeneration is repeated once, outside any bulk
				// transaction. If that also throws, the REException propagates.
				logger.error("Rolled back the bulk transaction to regenerate Standard Rules."
						+ "Exception:" + e.getMessage());
				// Retry only once
				regenerateStandardRulesForJobs (user);
			}
			logger.info("End time for CMDB End Bulk Entry Transaction to regenerate Standard Rules: "
					+ new Date().toString());
		}
		logger.debug("- regenerateStandardRules # ");
		// Returns true or throws; false is never returned.
		return true;
	}

	//-------------------------------------------------------------------------------------------------
	// Regenerate standard merge and identification rules for all jobs that use standard rules.
	//-------------------------------------------------------------------------------------------------	
	private void regenerateStandardRulesForJobs (ARServerUser user) throws REException{
		REJob reJob = null;
		// Kept outside the loop so the error message names the job that was being processed when
		// the failure happened. It stays empty if getREJobs itself fails.
		String jobName = "";
		List <REJob> REJobList;
		
		
			try {
				REJobList = this.getREJobs(user);
				for (int jobIdx=0; jobIdx < REJobList.size(); jobIdx++){
					reJob = null;
					reJob = (REJob) REJobList.get(jobIdx);
					
					jobName = reJob.getJobName();
					// Only jobs whose getUsingStdRules() is 0 are regenerated. All other jobs are
					// left as they are.
					if (0 == reJob.getUsingStdRules()){
						
						List <REActivity> reActivities = this.getREJobActivities(user, reJob.getInstanceId());
						for (int activityIdx=0; activityIdx < reActivities.size(); activityIdx++){
							REActivity reActivity = reActivities.get(activityIdx);
							
							// The casts rely on type 2 activities being REIdentificationActivity
							// and type 0 being REMergeActivity. Other activity types are skipped.
							switch (reActivity.getActivityType()){
									
								case 2:
									//basestandardidentificationrule
									this.regenerateStandardIDRules (user, (REIdentificationActivity)reActivity, jobName);
									break;
								case 0:
									//basestandardmergerule
									this.regenerateStandardMergeRules(user, (REMergeActivity)reActivity, jobName);
									break;
							} //switch (activity.getActivityType())
						} //End of for activities.
						
					}
				}//End of for jobs.				
			}
			catch (Exception exception) {
				logger.debug("Failed in regenerateStandardRules for job:" + jobName +
						": Exception:" + exception.getMessage());
				// The first failing job stops the loop. Jobs handled before it keep their
				// regenerated rules.
				throw new REException("Failed in regenerateStandardRules for job:" + jobName +
						": Exception:" + exception.getMessage());
			}
			
		logger.debug("- regenerateStandardRulesForJobs # ");
		return;
	}
	
	//---------------------------------------------------------------------------------------
	// Regenerate standard identification rules for a given job
	//---------------------------------------------------------------------------------------
	private boolean regenerateStandardIDRules (ARServerUser user, REIdentificationActivity identificationActivity, String jobName)
	throws REException{
		
		try {
			String targetDataset = identificationActivity.getIdentifyMasterDataSet();
			List <String> sourceDatasetsForDeletion = new ArrayList<String>();
			
			String activityInstanceId = "";
			//Get activity instance id
			activityInstanceId = identificationActivity.getInstanceId();
			
			//Get list of activity group associations
			List<REActivityGroupAssociation> activityGroupAssociations = this.getREActivityGroupAssociationList(user, activityInstanceId);
			REActivityGroupAssociation activityGroupAssociation;
			
			//Loop through activity group associations and delete all identification associations. 
			//Maintain list of unique source datasets of these associations; which will be used in
			//generating the standard identification rules for given activity again.
			for (int idx=0; idx < activityGroupAssociations.size(); idx++){
				activityGroupAssociation = activityGroupAssociations.get(idx);
				// Only identify associations are handled here. Each one is deleted together with
				// its group's identification rules and the group itself.
				if (activityGroupAssociation.getAssocType() == REConstants.FIELD_ID_ASSOC_TYPE_IDENTIFY){
					
					//First add unique dataset names.
					
					String sourceDataset = activityGroupAssociation.getSourceDataset();
					// Collects distinct source datasets, leaving out null and the target. Example:
					// sources A, B, A, T with target T give [A, B].
					if (sourceDataset != null && !sourceDataset.equals(targetDataset)){
						//Add list if this dataset name does not exist, and dataset name is not same as target dataset
						boolean found = false;
						for (int srcIdx=0; srcIdx < sourceDatasetsForDeletion.size(); srcIdx++){
							if (sourceDatasetsForDeletion.get(srcIdx).equals(sourceDataset) ){
								found = true;
							}
						}
						if (false == found){
							sourceDatasetsForDeletion.add(sourceDataset);
						}
					}
					
					//Delete rules related to group instance id
					String groupInstanceID = activityGroupAssociation.getGroupInstanceID();
					//delete activity group association
					this.deleteREActivityGroupAssociation(user, activityGroupAssociation.getEntryId());
					
					// The group id was read before the association was deleted. Rules and group go
					// only when that id is non-empty; the association is deleted either way.
					if (null != groupInstanceID && !groupInstanceID.equals("")){
						this.deleteREIdentificationRules(user, groupInstanceID);
						REGroup reGroup = this.getREGroupFromInstanceID(user, groupInstanceID);
						if (reGroup != null){
							this.deleteREGroup(user, reGroup.getEntryId());
						}
						
					}
				}
			}
			
			// Regenerates rules from the datasets whose associations were just removed. An
			// activity with no identify associations gets rules for its target dataset only.
			this.generateStandardIDRulesForJob(user, activityInstanceId, sourceDatasetsForDeletion, targetDataset, jobName);
		} catch (Exception exception) {
			logger.debug("Failed in regenerateStandardIDRules for job:" + jobName +
					": and activity name:" + identificationActivity.getActivityName() + 
					": Exception:" + exception.getMessage());
			throw new REException("Failed in regenerateStandardIDRules for job:" + jobName + 
					": and activity name:" + identificationActivity.getActivityName() + 
					": Exception:" + exception.getMessage());
		}
		
		return true;
	}
	
	//---------------------------------------------------------------------------------------
	// Regenerate standard merge rules for a given job
	//---------------------------------------------------------------------------------------
	private boolean regenerateStandardMergeRules (ARServerUser user, REMergeActivity mergeActivity, String jobName)
	throws REException{
		
		try {
			String datasetMergePrecedenceSet = mergeActivity.datasetMergePrecedenceSet;
			String sourceDataset = mergeActivity.sourceDataset;
			
			String activityInstanceId = "";
			List <String> sourceDatasetsForDeletion = new ArrayList<String>();
			Map <String, String> datasetMergePrecedenceSetMap = new HashMap<String, String>();
			
			//If there is no value in dataset merge precedence set field, return without any further action
			if (null == datasetMergePrecedenceSet || datasetMergePrecedenceSet.equals("")){
				// Without a precedence set nothing is deleted or regenerated, and false tells the
				// caller so.
				return false;
			}
			
			//Get activity instance id
			activityInstanceId = mergeActivity.getInstanceId();
			
			//Get list of activity group associations
			List<REActivityGroupAssociation> activityGroupAssociations = this.getREActivityGroupAssociationList(user, activityInstanceId);
			REActivityGroupAssociation activityGroupAssociation;
			//Loop through activity group associations and store source dataset 
			//names into sourceDatasetsForDeletion list.
			for (int idx=0; idx < activityGroupAssociations.size(); idx++){
				activityGroupAssociation = activityGroupAssociations.get(idx);
				// Only precedence associations count. These are the ones
				// generateStandardMergeRules creates. Source datasets are not deduplicated here.
				if (activityGroupAssociation.getAssocType() == REConstants.FIELD_ID_ASSOC_TYPE_PRECEDENCE){
					String sourceDS = activityGroupAssociation.getSourceDataset(); 
					if (null != sourceDS && !sourceDS.equals("")){
						sourceDatasetsForDeletion.add(sourceDS);
					}
				}
			}
			
			//Get list of dataset merge precedence associations for given dataset merge precedence set name.
			for (int idx=0; idx < sourceDatasetsForDeletion.size(); idx++){
				String dataset = sourceDatasetsForDeletion.get(idx);
				List<REDatasetMergePrecedenceAssociation> datasetMergePrecedenceAssociations = 
					this.getREDatasetMergePrecedenceAssociations(user, datasetMergePrecedenceSet);
				for (int j=0; j<datasetMergePrecedenceAssociations.size(); j++){
					REDatasetMergePrecedenceAssociation dsmerge = datasetMergePrecedenceAssociations.get(j);
					// For a dataset that is already in the set, its merge rules are deleted and
					// its group id is recorded. generateStandardMergeRules then reuses the group
					// instead of creating a new one.
					if (dataset.equals(dsmerge.getDataset())){
						String mergePrecedenceSetID = dsmerge.getMergePrecedenceSetID();
						// Returns false at once on a missing id or a failed delete. Rules already
						// deleted for earlier datasets stay deleted.
						if(null == mergePrecedenceSetID || mergePrecedenceSetID.equals("")){
							return false;
						}
						boolean success = this.deleteREMergeRules(user, mergePrecedenceSetID);
						if(false == success){
							return false;
						}
						datasetMergePrecedenceSetMap.put(dataset, mergePrecedenceSetID);
					}
				}
			}
			
			//call method to generate base standard merge rules for given merge activity, job 
			//name and list of dataset names.
			boolean success = this.generateStandardMergeRules(user, mergeActivity.getInstanceId(), datasetMergePrecedenceSet, 
					sourceDatasetsForDeletion,	jobName, datasetMergePrecedenceSetMap);	
			if (success == false){
				return false;
			}
			
		} catch (Exception exception) {
			logger.debug("Failed in regenerateStandardMergeRules for job:" + jobName +
					": and activity name:" + mergeActivity.getActivityName() + 
					": Exception:" + exception.getMessage());
			throw new REException("Failed in regenerateStandardMergeRules for job:" + jobName + 
					": and activity name:" + mergeActivity.getActivityName() + 
					": Exception:" + exception.getMessage());
		}
		
		return true;
	}

	
	/**
	 * Passes a null map, so every dataset gets a new precedence group, a new dataset merge
	 * precedence association and a new activity group association.
	 */
	public boolean generateStandardMergeRules(ARServerUser user, 
			String activityInstanceId,
			String datasetMergePrecedenceSetId,
			List <String> datasetNames,
			String jobName)	throws REException {
		// Map of dataset merge precedence set and dataset Name is set to null 
		return (generateStandardMergeRules( user, activityInstanceId,
				datasetMergePrecedenceSetId,
  				datasetNames, jobName, 
				null));
	}
	
  /**
   * With a map, a dataset whose name maps to a non-empty group id reuses that group. Any other
   * dataset gets a new group.
   */
  boolean generateStandardMergeRules(ARServerUser user, 
                                     String activityInstanceId,
                                     String datasetMergePrecedenceSetId,
                                     List <String> datasetNames,
                                     String jobName,
                                     Map <String, String> datasetMergePrecedenceSetMap)
	throws REException {
		
    logger.debug("+ generateStandardMergeRules # ");

    // Once createRule is true it stays true for all remaining datasets.
    boolean createRule = false;
    boolean success = true;
    String mergePrecedenceSetId = "";

    try {
      
        // With no set id, a new set named "<job> Merge Precedence Set" is created first.
        // createRule is then already true.
        if (null == datasetMergePrecedenceSetId || datasetMergePrecedenceSetId.equals("")){
           REDatasetMergePrecedenceSet dsMergePrecedenceSet = new REDatasetMergePrecedenceSet();
           dsMergePrecedenceSet.setName(jobName + " Merge Precedence Set");
           createREDatasetMergePrecedenceSet(user, dsMergePrecedenceSet);
           datasetMergePrecedenceSetId = dsMergePrecedenceSet.getInstanceId();
           createRule = true;
        }
     
        //Start loop for each dataset
        for (int idx=0; idx < datasetNames.size(); idx++){
       	 
          String datasetName = datasetNames.get(idx);

          // In case of regenerating standard rules for a job we need to update
          // precedence group instead of deleting the existing one and creating 
          // a new precedence group which inturn will effect associating the dataset 
          // and host resource jobs 
   
          if (null == datasetMergePrecedenceSetMap){
    	     createRule = true;
          }else{
    	     mergePrecedenceSetId = datasetMergePrecedenceSetMap.get(datasetName);
          }
 
          if(null == mergePrecedenceSetId || mergePrecedenceSetId.equals("")){
    	     createRule = true;
          }
     
          if(createRule == true){
		
	  	    /***********************************************************************************
       		 * First create a Group using REPrecedenceGroup bean.
	  	     ***********************************************************************************/
		
	  	    REPrecedenceGroup precedenceGroup = new REPrecedenceGroup();
		
		    // Set Group attributes.
	  	    precedenceGroup.setPrecedenceWeight(100);
		    // The weight of 100 set above holds only until a standard rule with no namespace or
		    // class overwrites it through updateREGroup below.
		    precedenceGroup.setPrecedenceDeferOnNullFlag(0);
		    precedenceGroup.setPrecedenceListCombineFlag(1);
		    precedenceGroup.setPrecedenceExplicitFlag(1);
		
      		//Create a group object based on above attributes    
	        
    		// Truncate the name prefix to 40 characters before appending a GUID
	        String groupName = jobName + " - " + datasetName + " - Precedence Group";
        	try{
		        // The prefix is cut to 40 characters before the GUID is added. Example: "Discovery
		        // Import Job - Source1 - Precedence Group" (49 characters) becomes "Discovery
		        // Import Job - Source1 - Precede" + GUID.
		        if (groupName.length() > 40){
		    	    groupName = groupName.substring(0, 40);
		        }
		 
		        groupName = groupName + generateREGUID();
        	} catch (Exception exception){
		       logger.debug("Exception in generateStandardMergeRules during create group" + 
    			 			exception.getMessage());
	           throw new REException(exception.getMessage());
        	}
     
    		precedenceGroup.setGroupName(groupName);
          
            // The id read back after createREGroup below is the key that the association and the
            // merge rules use.
            precedenceGroup.setGroupType(0);
          
    		//Namespace must be asterisk as this is standard merge rule
		    precedenceGroup.setNamespace("*");
          
            // Create Group using RE:Group form            
	        createREGroup(user, precedenceGroup);
	        
	        // Get Group Instance ID
	        mergePrecedenceSetId = precedenceGroup.getInstanceId();
            
            
            /*****************************************************************************
             * Create dataset merge precedence association.
             *****************************************************************************/            
            REDatasetMergePrecedenceAssociation dmpAssociation = new REDatasetMergePrecedenceAssociation();
            dmpAssociation.setDataset(datasetName);
            dmpAssociation.setOrder(1);
            dmpAssociation.setDatasetMergePrecedenceSetID(datasetMergePrecedenceSetId);
            // Use stored Group Instance ID 
            dmpAssociation.setMergePrecedenceSetID(mergePrecedenceSetId);
            // Use group name here, not object.
            dmpAssociation.setPrecedenceGroup(groupName);          
            createREDatasetMergePrecedenceAssociation
					(user,dmpAssociation);
            
            /******************************************************************************
             * Create activity group association.
             *****************************************************************************/
            REActivityGroupAssociation associationObject = 
            	new REActivityGroupAssociation();
            associationObject.setSourceDataset(datasetName);
            associationObject.setActivityInstanceID(activityInstanceId);
            // regenerateStandardMergeRules searches for this association type to find which
            // datasets to regenerate.
            associationObject.setAssocType(REConstants.FIELD_ID_ASSOC_TYPE_PRECEDENCE);
            createREActivityGroupAssociation(user, 
            		associationObject);
            
           }
          
          /******************************************************************
           * Start loop for each standard merge rule of this dataset.
           ******************************************************************/
      
          List <REStandardMergeRule> standardMergeRules = getREStandardMergeRules(user);
          // The standard rules are reloaded for each dataset, and only those whose dataset name
          // equals this dataset are applied.
          for (int rulesIdx = 0; rulesIdx < 
               standardMergeRules.size(); rulesIdx++){
              REStandardMergeRule rule = (REStandardMergeRule)standardMergeRules.get(rulesIdx);
              if(rule.getDatasetName().equals(datasetName)){
                  REMergeRule mergeRule = new REMergeRule();
                  String strNamespaceName = rule.getNamespace();
                  String strClassName = rule.getClassName();
                  // A rule with both namespace and class becomes a merge rule in the precedence
                  // group. Any other rule only sets the group's own weight, and the last such rule
                  // wins.
                  if(null != strNamespaceName && !strNamespaceName.equals("") && 
                     null != strClassName && !strClassName.equals("")){
                    // Rule is for class within namespace. Create merge rule.
                    mergeRule.setPrecedenceWeight(rule.getPrecedenceWeight());
                    mergeRule.setPrecedenceStatus(REConstants.RECORD_STATUS_ACTIVE);
                    mergeRule.setPrecedenceDeferOnNullFlag(0);
                    mergeRule.setPrecedenceListCombineFlag(1);
                
                    mergeRule.setPrecedenceExplicitFlag(1);
                    // Set Attribute name if one is configured.
                    if (null != rule.getAttributeName()){
                       mergeRule.setAttributeName(rule.getAttributeName());
                    }
                    // From one of the selected standard rules 
                    mergeRule.setNamespace(rule.getNamespace());
                    // From one of the selected standard rules 
                    mergeRule.setClassName(rule.getClassName());
                
                    createREMergeRule(user, mergePrecedenceSetId, mergeRule);
                  }
                  else{
                    // Precedence group weight must be configured as the standard rule's precedence weight.
                    // Get entry id of precedence group
                    REPrecedenceGroup objPrecedenceGroup = 
                    	(REPrecedenceGroup)getREGroupFromInstanceID(user, mergePrecedenceSetId);
                    // Reloads the group by instance id so the update goes to its entry id.
                    String strPrecedenceGroupEntryID = 
                    	objPrecedenceGroup.getEntryId();
                    // Use this entry id in update method.
                    // Set weight to be same as standard merge rule.
                    objPrecedenceGroup.setPrecedenceWeight(rule.
                    		getPrecedenceWeight());
                    updateREGroup(user, objPrecedenceGroup, strPrecedenceGroupEntryID);
                  
                  }
              }
          }
        } // Continue with next dataset.
		
    } catch (Exception exception) {
      logger.debug("Failed in generateStandardMergeRules for job:" + jobName + ": Exception:" 
    		  + exception.getMessage());
      throw new REException(exception.getMessage());
    }
    
    logger.debug("- generateStandardMergeRules # "); 
    // success is never changed, so the result is true or an exception.
    return(success);
  }
  
  //---------------------------------------------------------------------------------------
  // Checks if a rule has both Partition id and Serial number attribute
  //---------------------------------------------------------------------------------------  
  public boolean doesRuleHaveBothSerNumAndPartId(SortedIdClass currentSortedIdClass)
  {
	  logger.debug("+ doesRuleHaveBothSerNumAndPartId # ");
	  boolean hasPartitionId = false;
	  boolean hasSerialNumber = false;
	  
	  // Names are compared case-insensitively. Example: ["SerialNumber", "partitionid"] gives
	  // true, while ["SerialNumber"] or an empty list gives false.
	  for (int l=0; l < currentSortedIdClass.fieldNames.size(); l++){
		  String strName = currentSortedIdClass.fieldNames.get(l);
		  logger.debug("Attribute name is " + strName);
		  if(strName.equalsIgnoreCase("PartitionId")){
			  hasPartitionId = true;
		  }else if(strName.equalsIgnoreCase("SerialNumber")){
			  hasSerialNumber = true;
		  }
	  }
	  logger.debug("- doesRuleHaveBothSerNumAndPartId # ");
	  
	  if (hasPartitionId && hasSerialNumber)
		  return true;
	  else
		  return false;
	  
  }
	  
	/**
	 * Generate Standard Identification rules for a given activity,
	 * Job Name and list of dataset names.
	 * 
	 * @param user
	 * @param activityInstanceId
	 * @param sourceDatasetNames
	 * @param targetDataset
	 * @param jobName
	 * @return
	 * @throws REException
	 */
	private boolean generateStandardIDRulesForJob(ARServerUser user, 
			String activityInstanceId,
			List <String> sourceDatasetNames, 
			String targetDataset,
			String jobName)
	throws REException {
		logger.debug("+ generateStandardIDRulesForJob # ");
		
		try {
			
			List <String> finalDatasetList = new ArrayList<String>();
			int idx;
			
			
			//Fail in case target dataset is not passed.
			if (null == targetDataset || targetDataset.equals("")){
				logger.debug("Please specify all mandatory fields. Target Dataset Name");
				throw new REException("Please specify all mandatory fields. Target Dataset Name");
			}
			
			// Removes only the first occurrence of the target, and does so on the caller's own
			// list, so the caller sees it shrink. Example: sources [A, T, B] with target T leave
			// the caller holding [A, B] and give finalDatasetList [T, A, B].
			idx = sourceDatasetNames.indexOf(targetDataset);
			if (idx != -1){
				sourceDatasetNames.remove(idx);
			}
			for (idx = 0; idx < sourceDatasetNames.size(); idx++){
				 finalDatasetList.add(sourceDatasetNames.get(idx));
			}
			// Target dataset is the first entry in finalDatasetList.
			finalDatasetList.add(0, targetDataset);
			
			// No bulk transaction is opened here, because regenerateStandardRules already wraps
			// the whole regeneration in one.
			this.generateStandardIdGroupsAndRules(user, activityInstanceId,
					getSortedStandardIDRules(user), sourceDatasetNames, finalDatasetList, targetDataset, jobName);
			
		} catch (Exception exception) {
			logger.debug("Failed in generateStandardIDRulesForJob for job:" + jobName +
					": Exception:" + exception.getMessage());
			throw new REException(exception.getMessage());
		}
		logger.debug("- generateStandardIDRulesForJob # ");		
		return true;
	}
	
	/**
	 * Groups standard identification rules by namespace and class, then by priority, keeping the
	 * order in which they were first seen. Example: (N, C, 1, Name), (N, C, 1, Serial), (N, C, 2,
	 * Tag) give one entry for N/C with priority 1 → [Name, Serial] and priority 2 → [Tag].
	 */
	private List<SortedIdRules> getSortedStandardIDRules(ARServerUser user) throws REException
	{
		List <SortedIdRules> sortedStandardIDRules = new ArrayList<SortedIdRules>();
		
		List <REStandardIdentificationRule> standardRules = getREStandardIdentificationRules(user);
		// Loop through all data from standard rules table
		for (int sroIdx=0; sroIdx<standardRules.size(); sroIdx++){
				REStandardIdentificationRule rule = standardRules.get(sroIdx);
				// Get matching class from sortedStandardIDRules
				boolean classNotFound = true;
				
				// Loop through sortedStandardIDRules
				for (int classIndex=0; classIndex < sortedStandardIDRules.size(); classIndex++){
					SortedIdRules currentSortedRule = (SortedIdRules)sortedStandardIDRules.get(classIndex);
					// A match needs both class name and namespace. The same class in another
					// namespace gets its own entry.
					if (rule.className.equals(currentSortedRule.className)  && 
							rule.namespace.equals(currentSortedRule.namespace)){
						classNotFound = false;
						// loop through list of priorities for current class
						SortedIdClass currentSortedIdClass;
						boolean priorityNotFound = true;
						for (int priorityIdx = 0; priorityIdx < currentSortedRule.sortedIdClasses.size(); priorityIdx++){
							currentSortedIdClass = currentSortedRule.sortedIdClasses.get(priorityIdx);
							if(currentSortedIdClass.priority == rule.priority){
								// Add attribute name where rule is found in 
								// standard rule table with same class name
								//and priority
								priorityNotFound = false;
								currentSortedIdClass.fieldNames.add(rule.fieldName);
							}
						}
						// Add new priority to priority list of class if no record exists
						if (priorityNotFound){
							// A priority not yet seen for this class starts a new list holding
							// this rule's field name.
							SortedIdClass sicRecord = new SortedIdClass();
							sicRecord.priority = rule.priority;
							sicRecord.fieldNames = new ArrayList<String>();
							sicRecord.fieldNames.add(rule.fieldName);
							currentSortedRule.sortedIdClasses.add(sicRecord);
						}
					}
				}
				// Add new class into sortedStandardIDRules if one does not exist
				if (classNotFound){
					// A class not yet seen starts with a single priority list that holds this
					// rule's field name.
					SortedIdRules sortedIDRuleRecord = new SortedIdRules();
					sortedIDRuleRecord.namespace = rule.namespace;
					sortedIDRuleRecord.className = rule.className;
					sortedIDRuleRecord.sortedIdClasses = new ArrayList<SortedIdClass>();
					
					SortedIdClass sicRecord = new SortedIdClass();
					sicRecord.priority = rule.priority;
					sicRecord.fieldNames = new ArrayList<String>();
					sicRecord.fieldNames.add(rule.fieldName);
					
					sortedIDRuleRecord.sortedIdClasses.add(sicRecord);
					sortedStandardIDRules.add(sortedIDRuleRecord);
				}
		}
		return sortedStandardIDRules;
	}
	
	/**
	 * Generate Standard Identification rules for a given activity,
	 * Job Name and list of dataset names.
	 * 
	 * @param user
	 * @param activityInstanceId
	 * @param sourceDatasetNames
	 * @param targetDataset
	 * @param jobName
	 * @return
	 * @throws REException
	 */
	public boolean generateStandardIDRules(ARServerUser user, 
			String activityInstanceId,
			List <String> sourceDatasetNames, 
			String targetDataset,
			String jobName)
			throws REException {
		logger.debug("+ generateStandardIDRules # ");
		
		try {
			
			List <SortedIdRules> sortedStandardIDRules;
			
			List <String> finalDatasetList = new ArrayList<String>();
			int idx;
			
			
			//Fail in case target dataset is not passed.
			if (null == targetDataset || targetDataset.equals("")){
				logger.debug("Please specify all mandatory fields. Target Dataset Name");
				throw new REException("Please specify all mandatory fields. Target Dataset Name");
			}
			
			// Same rule as generateStandardIDRulesForJob: the first occurrence of the target is
			// removed from the caller's list, and the target is then placed first in
			// finalDatasetList.
			idx = sourceDatasetNames.indexOf(targetDataset);
			if (idx != -1){
				sourceDatasetNames.remove(idx);
			}
			for (idx = 0; idx < sourceDatasetNames.size(); idx++){
				 finalDatasetList.add(sourceDatasetNames.get(idx));
			}
			// Target dataset is the first entry in finalDatasetList.
			finalDatasetList.add(0, targetDataset);
			
			sortedStandardIDRules = getSortedStandardIDRules(user);
						
	    //****************************************************************
			// sortedStandardIDRules holds all standard rules grouped by namespace, 
			// class name and priority.
			// Next, create rules for all source datasets.
	    //****************************************************************
			
			boolean inBulkEntry = false;
			logger.info("Start Time for CMDB Begin Bulk Entry Transaction for Standard Id rules: "
					+ new Date().toString());
			// Start the bulk transaction
		    try {
			      CMDBUtil.CMDBBeginBulkEntryTransaction(user);
			      inBulkEntry = true;
		    } catch(ARException e) { 
			     logger.error("Failed to start Bulk entry Transacttion. Exception:" + e.getMessage());
			     inBulkEntry = false;
		    }
			
			// Runs inside the bulk transaction only if it began. Otherwise the groups and rules
			// are written one by one.
			this.generateStandardIdGroupsAndRules(user, activityInstanceId,
					sortedStandardIDRules, sourceDatasetNames, finalDatasetList, targetDataset, jobName);
			
			if (inBulkEntry == true) {
			    // Commit the bulk transaction
			    try {
				
				  CMDBUtil.CMDBEndBulkEntryTransaction(user, 1);
			    } catch(ARException e) { 
			
				  // The retry runs after the bulk end has failed, so it writes outside any bulk
				  // transaction, and only once.
				  logger.error("Rolled back the bulk transaction to generate Standard Rules for job:" + jobName +
						": Exception:" + e.getMessage());
				  // Retry only once
				  this.generateStandardIdGroupsAndRules(user, activityInstanceId,	sortedStandardIDRules, 
					    sourceDatasetNames, finalDatasetList, targetDataset, jobName);
			    }
			    logger.info("End time for CMDB End Bulk Entry Transaction for Standard Id rules: "
					+ new Date().toString());
		    }
						
			
		} catch (Exception exception) {
			logger.debug("Failed in generateStandardIDRules for job:" + jobName +
					": Exception:" + exception.getMessage());
			throw new REException(exception.getMessage());
		}
		logger.debug("- generateStandardIDRules # ");		
		return true;
	}

}
