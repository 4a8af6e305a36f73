package com.zaldetra.re.util;
import com.zaldetra.arsys.api.ARServerUser;
import com.zaldetra.arsys.api.Entry;
import com.zaldetra.arsys.api.Timestamp;
import com.zaldetra.arsys.api.Value;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.apache.log4j.Logger;

/**
 * Maps the RE entity objects to entries of the RE:Comparison_Rules and RE:Activity_Group_Assoc
 * forms, and keeps the related group ids on activity definitions in step with group associations.
 * Every public method reports failure as REException.
 */
public class REUtil {
	
	/**
	 * Each query method assigns a fresh ARUtil here before using it, so no state carries over from
	 * an earlier call.
	 */
	private ARUtil arUtil;

	private static final Logger logger = Logger.getLogger(REUtil.class);
	
	//----------------------------- RE: Comparison_Rules - Start -----------------------------//
	/**
	 * This method takes RECompareRule object which needs to be added. For this user also need to provide 
	 * the instanceID of activity, for which the given comparisonRule is intended.
	 * @param session ServerUser
	 * @param activityInstanceID which needs to be set for comparison rule before it is written 
	 * in RE:Comparison_Rules form.
	 * @param compareRule RECompareRule which will be stored in RE:Comparison_Rules form
	 * @return entryID associated with the created record
	 * @throws REException
	 */
	public String createRECompareRule(ARServerUser session, String activityInstanceID, RECompareRule compareRule) throws REException {
		logger.debug("+ createRECompareRule # ");
		
        String entryId = "";
        
        // The caller's rule object is changed in place. Its activityInstanceID is overwritten with
        // the argument before validation, so the argument is what gets checked and stored, not any
        // value the object held before. Validation also runs before fillCommonValues, so it sees
        // the object as the caller passed it, apart from that id.
        try {
        	// Set activity instance id to comparision rule.
        	compareRule.activityInstanceID = activityInstanceID;
        	
        	// Validate the entry against a list of mandatory fields which should be non-null and non-empty
        	compareRule.validateMandatory();
            
        	// Fill common field values of the entity
            compareRule.fillCommonValues(session);
            
            // Fill specific entity details
            Entry compareEntry = new Entry();
            
            // These field ids must stay in step with the id list in getRECompareRule and with
            // getCompareRuleObject. A field added here but not there is written but never read
            // back.
            compareEntry.put(2, new Value(compareRule.createdBy));
            compareEntry.put(4, new Value(compareRule.assignedTo));
            compareEntry.put(7, new Value(compareRule.activityStatus));
            compareEntry.put(8, new Value(compareRule.shortDesc));
            compareEntry.put(112, new Value(compareRule.groupPermission));
            compareEntry.put(179, new Value(compareRule.instanceId));
            compareEntry.put(180, new Value(compareRule.changeHistory));
            compareEntry.put(181, new Value(compareRule.helpText));
            compareEntry.put(300059000, new Value(compareRule.groupRecordStatus)); 
            compareEntry.put(300060600, new Value(compareRule.dirtyFlag));
            compareEntry.put(300107200, new Value(compareRule.operation));
            compareEntry.put(300179400, new Value(compareRule.result));
            compareEntry.put(300207500, new Value(compareRule.sessionStatus));
            compareEntry.put(300363400, new Value(compareRule.dirtyFlagAssociation));
            compareEntry.put(300563100, new Value(compareRule.topic));
            compareEntry.put(301066000, new Value(compareRule.jobInstanceID));
            compareEntry.put(301067600, new Value(compareRule.classInstanceID));
            compareEntry.put(301067700, new Value(compareRule.attributeInstanceID));
            compareEntry.put(301071100, new Value(compareRule.activityInstanceID));         
            compareEntry.put(301084600, new Value(compareRule.includeExcludeFlg));
            compareEntry.put(400009700, new Value(compareRule.fieldName));
            compareEntry.put(400010000, new Value(compareRule.zTmpSearchCriteria));
            compareEntry.put(400081600, new Value(compareRule.applicationGUID));
            compareEntry.put(400081800, new Value(compareRule.propertyValue));
            compareEntry.put(400109900, new Value(compareRule.namespace));
            compareEntry.put(400118400, new Value(compareRule.zTmpForeignKeyID));
            compareEntry.put(400123100, new Value(compareRule.pendingID));
            compareEntry.put(490000200, new Value(compareRule.deleted));
            compareEntry.put(490001100, new Value(compareRule.className));
            
            // entryId is either the id returned by createEntry or the method throws, so the empty
            // initial value is never returned.
            entryId = session.createEntry("RE:Comparison_Rules", compareEntry);
            
        }
        catch (Exception e){
        	// Any failure, including the REException from validateMandatory, is rethrown as a new
        	// REException that carries only the message text.
        	logger.debug("Exception in createRECompareRule:" + e.getMessage());
            throw new REException(e.getMessage());       
        }
        logger.debug("- createRECompareRule # ");
        return entryId;
	}
	
	/**
	 * This method takes RECompareRule object and entryId for this rule which needs to be updated.
	 * For this user also need to provide the instanceID of activity, for which the given comparison
	 *  rule is associated.
	 * @param session ServerUser
	 * @param activityInstanceID which needs to be set for comparison rule before it is written 
	 * in RE:Comparison_Rules form.
	 * @param compareRule RECompareRule which will be stored in RE:Comparison_Rules form
	 * @param entryId which needs to be updated.
	 * @return String Empty String 
	 * @throws REException
	 */
	public String updateRECompareRule(ARServerUser session, String activityInstanceID, RECompareRule compareRule, String entryId)
	throws REException {
        logger.debug("+ updateRECompareRule # ");
        // This method always returns an empty string on success. Failures are thrown, never
        // signalled through the return value.
        String cmpPtrModfReq = "";
        
        try {
        	// Set activity instance id for which comparison rule is defined
        	compareRule.activityInstanceID = activityInstanceID;
        	
        	// Validate the entry against a list of mandatory fields which should be non-null and non-empty
        	compareRule.validateMandatory();
  
        	// Fill common field values of the entity
            compareRule.fillCommonValues(session);
            
            // Fill specific entity details
            Entry compareEntry = new Entry();
            
           // Core Fields which are related to comparison rule
            compareEntry.put(301066000, new Value(compareRule.jobInstanceID));
            // Only these nine fields are sent. Every other field of the stored record keeps its
            // current server value, including the activity instance id field that create writes,
            // even though the argument was copied onto the object and validated above.
            compareEntry.put(301067600, new Value(compareRule.classInstanceID));
            compareEntry.put(301067700, new Value(compareRule.attributeInstanceID));
            compareEntry.put(301084600, new Value(compareRule.includeExcludeFlg));
            compareEntry.put(400009700, new Value(compareRule.fieldName));
            compareEntry.put(400010000, new Value(compareRule.zTmpSearchCriteria));  
            compareEntry.put(400109900, new Value(compareRule.namespace));
            compareEntry.put(400118400, new Value(compareRule.zTmpForeignKeyID));
            compareEntry.put(490001100, new Value(compareRule.className));
            
            session.setEntry("RE:Comparison_Rules", entryId, compareEntry, new Timestamp(),0);
           
        }
        catch (Exception e){
        	logger.debug("Exception in updateRECompareRule:" + e.getMessage());
            throw new REException(e.getMessage());       
        }
        
        logger.debug("- updateRECompareRule # ");
        return cmpPtrModfReq;
        
	
	}
	
	/**
	 * This method takes RECompareRule object and entryId for the rule which needs to be updated.
	 * The activity instance id of the rule is left as it is.
	 * @param session ServerUser
	 * @param compareRule RECompareRule which will be stored in RE:Comparison_Rules form
	 * @param entryId which needs to be updated.
	 * @return String Empty String 
	 * @throws REException
	 */
	public String updateRECompareRule(ARServerUser session, RECompareRule compareRule, String entryId)
	throws REException {
        // Unlike the other overload, this one leaves compareRule.activityInstanceID as the caller
        // set it, so validation sees whatever the object already holds. It sends the same nine
        // fields.
        logger.debug("+ updateRECompareRule # ");
        String cmpPtrModfReq = "";
        
        try {
        	// Validate the entry against a list of mandatory fields which should be non-null and non-empty
        	compareRule.validateMandatory();
  
        	// Fill common field values of the entity
            compareRule.fillCommonValues(session);
            
            // Fill specific entity details
            Entry compareEntry = new Entry();
            
           // Core Fields which are related to comparison rule
            compareEntry.put(301066000, new Value(compareRule.jobInstanceID));
            compareEntry.put(301067600, new Value(compareRule.classInstanceID));
            compareEntry.put(301067700, new Value(compareRule.attributeInstanceID));
            compareEntry.put(301084600, new Value(compareRule.includeExcludeFlg));
            compareEntry.put(400009700, new Value(compareRule.fieldName));
            compareEntry.put(400010000, new Value(compareRule.zTmpSearchCriteria));
            compareEntry.put(400109900, new Value(compareRule.namespace));
            compareEntry.put(400118400, new Value(compareRule.zTmpForeignKeyID));
            compareEntry.put(490001100, new Value(compareRule.className));
            
            session.setEntry("RE:Comparison_Rules", entryId, compareEntry, new Timestamp(),0);

        }
        catch (Exception e){
        	logger.debug("Exception in updateRECompareRule:" + e.getMessage());
            throw new REException(e.getMessage());       
        }
        
        logger.debug("- updateRECompareRule # ");
        return cmpPtrModfReq;
	
	}
	
	/**
	 * This method takes entryId associated with comparison rule which needs to be deleted.
	 * @param session ServerUser
	 * @param entryId entryID that needs to be deleted.
	 * @throws REException
	 */
	public void deleteRECompareRule(ARServerUser session, String entryId)
	throws REException {
		
		logger.debug("+ deleteRECompareRule # ");
		try {
			// The empty-id check runs before any server call. The REException it throws is caught
			// below and rethrown with the same message.
			if(null == entryId || entryId.equals("")) {
				logger.debug("Please specify non empty entryId");
				throw new REException("Please specify non empty entryId");
			}
			
			// Delete the entry
			session.deleteEntry("RE:Comparison_Rules", entryId, 0);
			
	    }
		catch (Exception e){
			logger.debug("Exceprion in deleteRECompareRule:" + e.getMessage());
			throw new REException(e.getMessage());				
		}

		logger.debug("- deleteRECompareRule # ");
	}
	
	/**
	 * This method takes entryID which is associated with a comparison rule and returns populated 
	 * RECompareRule object representing the comparison rule details.
	 * @param session ServerUser 
	 * @param entryId entryID of the comparison rule to read.
	 * @return Returns RECompareRule representing the comparison rule entry.
	 * @throws REException
	 */
	public RECompareRule getRECompareRule(ARServerUser session, String entryId)
	throws REException{
		logger.debug("+ getRECompareRule # ");
		
		RECompareRule compareRuleObj = null;
		
		// The id list below must cover every field read in getCompareRuleObject. A field that is
		// not requested is absent from the entry, and the matching property keeps its default.
		try {
			// Validate entryId, if null or empty throw exception
			if(null == entryId || entryId.equals("")) {
				logger.debug("Please specify non empty entryId");
				throw new REException("Please specify non empty entryId");
			}
			
			// Resulting fields to be retrieved from server after find entry to populate
			// RECompareRule Object.
			int[] fields = new int[] {
					           //Core Server Fields
					           2, 4,
					           7, 8, 
					           112, 179,
					           180, 181,		   
					                       
					           // RE Application Specific fields
					           300059000, 300060600,
					           300107200, 300179400, 
					           300207500, 300363400, 
					           300563100,
					           
					           //Fields which are related to comparison rule
					           301066000, 301067600, 
					           301067700, 301071100,
					           301084600, 400009700,
					           400010000, 400081600,
					           400081800, 400109900, 
					           400118400, 400123100,
					           490000200, 490001100,
					           
					           // Entry id, created date, last modified by, last modified date
					           1, 3, 
					           5, 6
					   };	   

			// Getting Entry with Fields given above
			Entry compareRuleEntry = session.getEntry("RE:Comparison_Rules", entryId, fields);
			
			// Populate compare rule object with field values from entry 
			compareRuleObj = getCompareRuleObject(compareRuleEntry);		
		    
	    }	
		catch (Exception e){
			logger.debug("Exception in getRECompareRule:" + e.getMessage());
			throw new REException(e.getMessage());				
		}
		
		logger.debug("- getRECompareRule # ");
		return compareRuleObj;
	
	}
	
	
	/**
	 * This method is a helper method which parses entry retrieved from RE:Comparison_Rules form and populates 
	 * a RECompareRule object. 
	 * @param compareRuleEntry Entry from RE:Comparison_Rules form.
	 * @return Returns RECompareRule.
	 */
	private RECompareRule getCompareRuleObject(Entry compareRuleEntry) {
		 
	    // Each property is set only when its field is present in the entry, so a missing field
	    // leaves the default of a new RECompareRule.
	    RECompareRule compareRuleObj = new RECompareRule();
		Value opValue;
		
	    //Core Server Fields
		opValue = (Value) compareRuleEntry.get(2);
	    if( opValue != null)
	            compareRuleObj.createdBy = opValue.toString();
	           
	    opValue = (Value) compareRuleEntry.get(4);
	    if( opValue != null)
	            compareRuleObj.assignedTo = opValue.toString();
	    opValue = (Value) compareRuleEntry.get(7);
	    // Fields 7, 300059000, 300207500 and 301084600 are cast to Integer. The stored value must
	    // be integer-typed, or a ClassCastException is thrown, which getRECompareRule rethrows as
	    // REException. The null check on getValue keeps a null field from failing when it is
	    // unboxed to int.
	    if( opValue != null && opValue.getValue() != null)
	            compareRuleObj.activityStatus = ( (Integer) opValue.getValue() ).intValue();
	    opValue = (Value) compareRuleEntry.get(8);
	    if( opValue != null) 
	            compareRuleObj.shortDesc = opValue.toString();
	    
	    opValue = (Value) compareRuleEntry.get(112);
	    if( opValue != null)
	            compareRuleObj.groupPermission = opValue.toString();
	            
	    opValue = (Value) compareRuleEntry.get(179);
	    if( opValue != null) 
	            compareRuleObj.instanceId = opValue.toString();
	            
	    opValue = (Value) compareRuleEntry.get(180);
	    if( opValue != null) 
	            compareRuleObj.changeHistory = opValue.toString();
	            
	    opValue = (Value) compareRuleEntry.get(181);
	    if( opValue != null) 
	            compareRuleObj.helpText = opValue.toString();
	     
	    // RE custom Fields
	    opValue = (Value) compareRuleEntry.get(300059000);
		    if( opValue != null && opValue.getValue() != null) 
		           compareRuleObj.groupRecordStatus = ( (Integer) opValue.getValue() ).intValue();
		            
	    opValue = (Value) compareRuleEntry.get(300060600);
		    if( opValue != null) 
		            compareRuleObj.dirtyFlag = opValue.toString();
		            
	    opValue = (Value) compareRuleEntry.get(300107200);
		    if( opValue != null) 
		           compareRuleObj.operation = opValue.toString();
		            
	    opValue = (Value) compareRuleEntry.get(300179400);
		    if( opValue != null) 
		           compareRuleObj.result = opValue.toString();
		            
	    opValue = (Value) compareRuleEntry.get(300207500);
		    if( opValue != null && opValue.getValue() != null) 
		            compareRuleObj.sessionStatus = ( (Integer) opValue.getValue() ).intValue();
		            
	    opValue = (Value) compareRuleEntry.get(300363400);
		    if( opValue != null) 
		            compareRuleObj.dirtyFlagAssociation = opValue.toString();
		            
	    opValue = (Value) compareRuleEntry.get(300563100);
		    if( opValue != null) 
		            compareRuleObj.topic = opValue.toString();
		      
		// Core Fields which are related to comparison rule
		opValue = (Value) compareRuleEntry.get(301066000);
		    if( opValue != null)
		        compareRuleObj.jobInstanceID = opValue.toString();
		            
		opValue = (Value) compareRuleEntry.get(301067600);
		    if( opValue != null)
		        compareRuleObj.classInstanceID = opValue.toString();
		         
		opValue = (Value) compareRuleEntry.get(301067700);
		    if( opValue != null)
		        compareRuleObj.attributeInstanceID = opValue.toString();
		            
		opValue = (Value) compareRuleEntry.get(301071100);
		    if( opValue != null)
		        compareRuleObj.activityInstanceID = opValue.toString();
		            
		opValue = (Value) compareRuleEntry.get(301084600);
		    if( opValue != null && opValue.getValue() != null)
		        compareRuleObj.includeExcludeFlg = ( (Integer) opValue.getValue() ).intValue();
		            
		opValue = (Value) compareRuleEntry.get(400009700);
		    if( opValue != null)
		        compareRuleObj.fieldName = opValue.toString();
		            
		opValue = (Value) compareRuleEntry.get(400010000);
		    if( opValue != null)
		        compareRuleObj.zTmpSearchCriteria = opValue.toString();
		            
		opValue = (Value) compareRuleEntry.get(400081600);
		    if( opValue != null)
		        compareRuleObj.applicationGUID = opValue.toString();
		            
		opValue = (Value) compareRuleEntry.get(400081800);
		    if( opValue != null)
		        compareRuleObj.propertyValue = opValue.toString();
		            
		opValue = (Value) compareRuleEntry.get(400109900);
		    if( opValue != null)
		        compareRuleObj.namespace = opValue.toString();
		            
		opValue = (Value) compareRuleEntry.get(400118400);
		    if( opValue != null)
		        compareRuleObj.zTmpForeignKeyID = opValue.toString();
		            
		opValue = (Value) compareRuleEntry.get(400123100);
		    if( opValue != null)
		        compareRuleObj.pendingID = opValue.toString();
		            
		opValue = (Value) compareRuleEntry.get(490000200);
		    if( opValue != null)
		        compareRuleObj.deleted = opValue.toString();
		            
		opValue = (Value) compareRuleEntry.get(490001100);
		    if( opValue != null)
		        compareRuleObj.className = opValue.toString();
		       
	    //Field Numbers 
		opValue = (Value) compareRuleEntry.get(1);
		    if( opValue != null)
		        compareRuleObj.entryId = opValue.toString();
		            
		opValue = (Value) compareRuleEntry.get(3);
		    if( opValue != null && opValue.getValue() != null){
		    
				// Fields 3 and 6 are cast to Timestamp and converted with toDate. Absent or null
				// values leave createdDate and lastModifiedDate unset.
				Timestamp ts = (Timestamp) opValue.getValue();
				if(ts != null)
		        compareRuleObj.createdDate = ts.toDate(); 
		    }  
		            
		opValue = (Value) compareRuleEntry.get(5);
			if( opValue != null)
		        compareRuleObj.lastModifiedBy = opValue.toString();
		            
		opValue = (Value) compareRuleEntry.get(6);
		    if( opValue != null && opValue.getValue() != null){
		        Timestamp ts1 = (Timestamp) opValue.getValue();
		        if( ts1 != null)
		            compareRuleObj.lastModifiedDate = ts1.toDate(); 
		    }
		          
	    return compareRuleObj;
	}
	
	/**
	 * This method queries all the comparison rules in RE:Comparison_Rules form
	 * and returns List<RECompareRule> if successful, else returns empty list if there
	 * are no comparison rules.
	 * @param session ServerUser
	 * @return Returns List<RECompareRule> representing all the comparison rules in RE:Comparison_Rules form.
	 * @throws REException
	 */
	public List<RECompareRule> getRECompareRules(ARServerUser session)
	throws REException{
		logger.debug("+ getRECompareRules # ");
		
		// Nothing in this method catches exceptions, so a failure in the query or in any single
		// getRECompareRule call aborts the whole method, and the rules read so far are not
		// returned.
		arUtil = new ARUtil();
		List<RECompareRule> compareRules = new ArrayList<RECompareRule>();		
		// Only the entry id is requested here. Each rule is then read in full by getRECompareRule,
		// which means one server read per rule on top of the query.
		int[] activityDefOutputFields = new int[] {1};			
		List<Map<Integer, Object>> compareRulesEntrys = new ArrayList<Map<Integer, Object>>();
		boolean useLocalTimeStamp = true;

		String qualifier = "";
	
		// Query comparison rules
		arUtil.queryEntrysByQual(session, REConstants.RE_SCH_COMPARISON_RULES, qualifier, activityDefOutputFields, 
				compareRulesEntrys, useLocalTimeStamp);		
		
		for(int i = 0; i < compareRulesEntrys.size(); i++) {
			// The list elements are cast to HashMap, so queryEntrysByQual must fill the list with
			// HashMap instances.
			Map<Integer, Object> compareRuleEntry = (HashMap<Integer, Object>)compareRulesEntrys.get(i);
			// Entries that lack field 1 are skipped, so the result can hold fewer rules than the
			// query matched.
			if(compareRuleEntry.containsKey(1)) {
				String entryId =  ( (Value) compareRuleEntry.get(1)).toString();
				compareRules.add(getRECompareRule(session, entryId));
			}
		}
		
		logger.debug("- getRECompareRules # ");
	    return compareRules;
	}

	/**
	 * This method queries all comparison rules associated with given activity instance.
	 * If there are no comparison rules it returns empty list. 
	 * @param session ServerUser
	 * @param activityInstanceID for which user wants to query compare rules 
	 * @return Returns List<RECompareRule> representing all comparison rules associated with given activity instance
	 * @throws REException
	 */
	public List<RECompareRule> getRECompareRulesforActivity(ARServerUser session, String activityInstanceID)
			throws REException{
		
		logger.debug("+ getRECompareRulesforActivity # ");
		
		arUtil = new ARUtil();
		List<RECompareRule> compareRules = new ArrayList<RECompareRule>();
	
		int[] activityDefOutputFields = new int[] {1};
		List<Map<Integer, Object>> compareRulesEntrys = new ArrayList<Map<Integer, Object>>();
		// With activityInstanceID ABC, the qualifier below reads 'Activity Instance ID' == "ABC".
		// The id is inserted verbatim between double quotes, and a null id is concatenated as the
		// text null.
		boolean useLocalTimeStamp = true;
		
		// Form the qualification
		String qualifier = "'Activity Instance ID'" + " == \"" + activityInstanceID + "\"";
	
		// Query comparison rules which satisfy the qualification
		arUtil.queryEntrysByQual(session, REConstants.RE_SCH_COMPARISON_RULES, qualifier, activityDefOutputFields, compareRulesEntrys, useLocalTimeStamp);
		
		for(int i = 0; i < compareRulesEntrys.size(); i++) {
			Map<Integer, Object> compareRuleEntry = (HashMap<Integer, Object>)compareRulesEntrys.get(i);
			if(compareRuleEntry.containsKey(1)) {
				String entryId =  ( (Value) compareRuleEntry.get(1)).toString();
				compareRules.add(getRECompareRule(session, entryId));
			}
		}
		
		logger.debug("- getRECompareRulesforActivity # ");	
	    return compareRules;
	}

	//----------------------------- RE: Activity_Group_Assoc - Start -----------------------------//
	
	/**
	 * This method takes REActivityGroupAssociation object which needs to be added
	 * @param session ServerUser
	 * @param activityGrpAssoc REActivityGroupAssociation which needs to be created
	 * @return the entryId associated with the created record
	 * @throws REException
	 */
	public String createREActivityGroupAssociation(ARServerUser session, REActivityGroupAssociation activityGrpAssoc) 
	throws REException {
		logger.debug("+ createREActivityGroupAssociation # ");
		
        String entryId = "";
        
        try {
        	// Validate the entry against a list of mandatory fields which should be non-null and non-empty
        	activityGrpAssoc.validateMandatory();
            
        	// Fill common field values of the entity
            activityGrpAssoc.fillCommonValues(session);
            
            // Fill specific entity details
            Entry activityGrpAssocEntry = new Entry();
         
            activityGrpAssocEntry.put(REConstants.FIELD_ID_ACT_GROUP_RECORD_STATUS, new Value(activityGrpAssoc.recordStatus));
            activityGrpAssocEntry.put(REConstants.FIELD_ID_ACT_GROUP_SESSION_STATUS, new Value(activityGrpAssoc.sessionStatus));
            activityGrpAssocEntry.put(REConstants.FIELD_ID_ACT_GROUP_ACTIVITY_TYPE, new Value(activityGrpAssoc.activityType));
            // On create, the source dataset field is set only when the value is non-null and
            // non-empty. Otherwise the field is left out of the entry.
            if(null != activityGrpAssoc.sourceDataset && !activityGrpAssoc.sourceDataset.equals("")){
            	activityGrpAssocEntry.put(REConstants.FIELD_ID_ACT_GROUP_SOURCEDATASET, new Value(activityGrpAssoc.sourceDataset));
            }
            activityGrpAssocEntry.put(REConstants.FIELD_ID_ACT_GROUP_RE_GROUP_INSTANCE_ID, new Value(activityGrpAssoc.groupInstanceID));
            activityGrpAssocEntry.put(REConstants.FIELD_ID_ACT_GROUP_RE_GROUP_NAME, new Value(activityGrpAssoc.groupName));
            activityGrpAssocEntry.put(REConstants.FIELD_ID_ACT_GROUP_ACTIVITY_INSTANCE_ID, new Value(activityGrpAssoc.activityInstanceID));
            activityGrpAssocEntry.put(REConstants.FIELD_ID_ACT_GROUP_RE_ASSOC_TYPE, new Value(activityGrpAssoc.assocType));
            activityGrpAssocEntry.put(REConstants.FIELD_ID_ACT_GROUP_MARKASAUTOIDENTIFY, new Value(activityGrpAssoc.markAsAutoIdentify));
            // pendingID is written only on create. The update method does not send it, so the
            // stored value stays as created.
            activityGrpAssocEntry.put(REConstants.FIELD_ID_ACT_GROUP_PENDINGID, new Value(activityGrpAssoc.pendingID));
                       
            entryId = session.createEntry("RE:Activity_Group_Assoc", activityGrpAssocEntry);
            
            // Update activity definition, which keeps the related qualification
            // and comparison group of the activity
            if( activityGrpAssoc.assocType == REConstants.FIELD_ID_ASSOC_TYPE_QUALIFICATION || 
            	activityGrpAssoc.assocType == REConstants.FIELD_ID_ASSOC_TYPE_COMPARISON) {
            	// The activity update runs after the association entry is created. If it fails,
            	// the association entry stays created while the caller still receives an
            	// REException.
            	updateActivity(session, activityGrpAssoc);
            }
            
        }
        catch (Exception e){
        	logger.debug("Exception in createREActivityGroupAssociation:" + e.getMessage());
            throw new REException(e.getMessage());       
        }
  
        logger.debug("- createREActivityGroupAssociation # ");
        return entryId;
	}
	
	/**
	 * This method takes REActivityGroupAssociation object which needs to be updated.
	 * @param session ServerUser
	 * @param activityGrpAssoc REActivityGroupAssociation which needs to be updated
	 * @param entryId of activity group association which needs to be updated.
	 * @return Returns empty string if successful, else will throw exception.
	 * @throws REException
	 */
	public String updateREActivityGroupAssociation(ARServerUser session, REActivityGroupAssociation activityGrpAssoc, String entryId) 
	throws REException {
		logger.debug("+ updateREActivityGroupAssociation # ");
		
        String actDfnModfReq = "";
        
        try {
        	// Validate the entry against a list of mandatory fields which should be non-null and non-empty
        	activityGrpAssoc.validateMandatory();
  
        	// Fill common field values of the entity
            activityGrpAssoc.fillCommonValues(session);
            
            Entry activityGrpAssocEntry = new Entry(); 
            
            // Fields of the association to update
            activityGrpAssocEntry.put(REConstants.FIELD_ID_ACT_GROUP_RECORD_STATUS, new Value(activityGrpAssoc.recordStatus));
            activityGrpAssocEntry.put(REConstants.FIELD_ID_ACT_GROUP_SESSION_STATUS, new Value(activityGrpAssoc.sessionStatus));
            activityGrpAssocEntry.put(REConstants.FIELD_ID_ACT_GROUP_ACTIVITY_TYPE, new Value(activityGrpAssoc.activityType));
            // Unlike create, the update always sends the source dataset field, including null or
            // empty values.
            activityGrpAssocEntry.put(REConstants.FIELD_ID_ACT_GROUP_SOURCEDATASET, new Value(activityGrpAssoc.sourceDataset));
            activityGrpAssocEntry.put(REConstants.FIELD_ID_ACT_GROUP_RE_GROUP_INSTANCE_ID, new Value(activityGrpAssoc.groupInstanceID));
            activityGrpAssocEntry.put(REConstants.FIELD_ID_ACT_GROUP_RE_GROUP_NAME, new Value(activityGrpAssoc.groupName));
            activityGrpAssocEntry.put(REConstants.FIELD_ID_ACT_GROUP_ACTIVITY_INSTANCE_ID, new Value(activityGrpAssoc.activityInstanceID));
            activityGrpAssocEntry.put(REConstants.FIELD_ID_ACT_GROUP_RE_ASSOC_TYPE, new Value(activityGrpAssoc.assocType));
            activityGrpAssocEntry.put(REConstants.FIELD_ID_ACT_GROUP_MARKASAUTOIDENTIFY, new Value(activityGrpAssoc.markAsAutoIdentify));
            
            // The association is written before the activities are updated. A failure in
            // updateActivity leaves the new association values stored.
            session.setEntry("RE:Activity_Group_Assoc", entryId, activityGrpAssocEntry, new Timestamp(), 0);
            
            // Update the related activity definition
         	if(activityGrpAssoc.assocType == REConstants.FIELD_ID_ASSOC_TYPE_QUALIFICATION || 
            	activityGrpAssoc.assocType == REConstants.FIELD_ID_ASSOC_TYPE_COMPARISON) {
            	// Only qualification and comparison associations change an activity definition.
            	// Other association types update the association entry alone.
            	updateActivity(session, activityGrpAssoc);
            }
            
        }
        catch (Exception e){
       		logger.debug("Exception in updateREActivityGroupAssociation:" + e.getMessage());
            throw new REException(e.getMessage());       
        }

        logger.debug("- updateREActivityGroupAssociation # ");
        return actDfnModfReq;
	
	}
	
	/**
	 * This method sets the group of the given REActivityGroupAssociation as related
	 * qualification or comparison group on the activities with the association's
	 * activity instance id.
	 * @param session ServerUser
	 * @param activityGrpAssoc REActivityGroupAssociation whose group is set on the activities.
	 * @throws REException
	 */
	public void updateActivity(ARServerUser session, REActivityGroupAssociation activityGrpAssoc)
	throws REException {
		logger.debug("+ updateActivity # ");
		
		// Find the activities with the association's activity instance id.
		int fields[] = {REConstants.FIELD_ID_ACTIVITY_ID};
		arUtil = new ARUtil();
		// The query below matches activities whose 'instanceId' equals the association's activity
		// instance id. For id ABC the qualifier is 'instanceId' = "ABC". Exceptions are not caught
		// here and reach the caller unchanged.
		List<Map<Integer, Object>> activityEntryList = new ArrayList<Map<Integer, Object>>();
		
		// Form the qualification
		String qualifier = "'instanceId'" + " = \"" + activityGrpAssoc.activityInstanceID+"\"";
		// Query activity entries which satisfies the qualification
		arUtil.queryEntrysByQual(session, REConstants.RE_SCH_ACTIVITY, qualifier, fields, activityEntryList, true);
		
		// Update each activity found
		for(int i = 0; i < activityEntryList.size(); i++) {
			Map<Integer, Object> activityEntry = (HashMap<Integer, Object>)activityEntryList.get(i);
			if(activityEntry.containsKey(REConstants.FIELD_ID_ACTIVITY_ID)) {
				String entryId =  ( (Value) activityEntry.get(REConstants.FIELD_ID_ACTIVITY_ID)).toString();
			
				// Each matched activity is read in full, one group id is changed, and the whole
				// object is written back.
				REActivity activityDef = getREJobActivity(session, entryId);
				// In case of Qual association we need to update Qualification group of act. def. with given one
				if(activityGrpAssoc.assocType == REConstants.FIELD_ID_ASSOC_TYPE_QUALIFICATION) 
				{
				   activityDef.relatedQualGroupId = activityGrpAssoc.groupInstanceID;
				}
				// In case of Comp association we need to update Comp group of act. def. with given one
				else if (activityGrpAssoc.assocType == REConstants.FIELD_ID_ASSOC_TYPE_COMPARISON)
				{
				   activityDef.relatedCompGroupId = activityGrpAssoc.groupInstanceID; 
				}
				
				// The activity is written back even when the association type is neither
				// qualification nor comparison. Since this method is public, such a call rewrites
				// the activity unchanged.
				updateREJobActivity(session, activityDef, entryId);
			}
		}
		
		logger.debug("- updateActivity # ");
	}
	
	/**
	 * This method takes entryID associated with activity group association rule which needs to 
	 * be deleted, also it update relevant activity definition.
	 * @param session ServerUser
	 * @param entryId of activity group association which needs to be deleted.
	 * @throws REException
	 */
	public void deleteREActivityGroupAssociation(ARServerUser session, String entryId)
	throws REException {
		
		logger.debug("+ deleteREActivityGroupAssociation # ");
		try {
			if(null == entryId || entryId.equals("")) {
				logger.debug("Please specify non empty entryId");
				throw new REException("Please specify non empty entryId");
			}
			
			// The association is read before it is deleted, because its activity instance id and
			// association type are needed for the activity updates afterwards and cannot be read
			// once the entry is gone.
			REActivityGroupAssociation activityGrpAssoc = getREActivityGroupAssociation(session, entryId);
			
			// The entry is deleted before the activities are updated. A failure in the loop below
			// leaves the association deleted while the caller receives an REException.
			session.deleteEntry("RE:Activity_Group_Assoc", entryId, 0);
			
			// Query activities on which activity grp. assoc. was added.
			int fields[] = {REConstants.FIELD_ID_ACTIVITY_ID};
			arUtil = new ARUtil();
			List<Map<Integer, Object>> activityEntryList = new ArrayList<Map<Integer, Object>>();
			
			// Form the qualification
			String qualifier = "'instanceId'" + " = \"" + activityGrpAssoc.activityInstanceID+"\"";
			// Query activity entries which satisfies the qualification
			arUtil.queryEntrysByQual(session, REConstants.RE_SCH_ACTIVITY, qualifier, fields, activityEntryList, true);
			
			for(int i = 0; i < activityEntryList.size(); i++) {
				Map<Integer, Object> activityEntry = (HashMap<Integer, Object>)activityEntryList.get(i);
				if(activityEntry.containsKey(REConstants.FIELD_ID_ACTIVITY_ID)) {
					String activityEntryId =  ( (Value) activityEntry.get(REConstants.FIELD_ID_ACTIVITY_ID)).toString();
				
					REActivity activityDef = getREJobActivity(session, activityEntryId);
					// In case of Comp association the Comp group of act. def. is cleared
					if(activityGrpAssoc.assocType == REConstants.FIELD_ID_ASSOC_TYPE_COMPARISON) {
						// Only a comparison association clears the activity's group id. Deleting a
						// qualification association leaves relatedQualGroupId on the activities
						// unchanged, and those activities are not rewritten.
						activityDef.relatedCompGroupId = null;
						updateREJobActivity(session, activityDef, activityEntryId);
					}
				}
			}	
		}
		catch (Exception e){
			logger.debug("Exception in deleteREActivityGroupAssociation:" + e.getMessage());
			// Unlike the other methods, this one prefixes the method name to the rethrown message,
			// including the message for an empty entryId.
			throw new REException("Exception in deleteREActivityGroupAssociation:"+e.getMessage());				
		}

		logger.debug("- deleteREActivityGroupAssociation # ");
	}
	
	//----------------------------- RE: Activity_Group_Assoc - End -----------------------------//
}
