package com.zaldetra.re.util;
import com.zaldetra.arsys.api.ARServerUser;
import com.zaldetra.arsys.api.Entry;
import com.zaldetra.arsys.api.Timestamp;
import com.zaldetra.arsys.api.Value;
import java.util.Date;
import org.apache.log4j.Logger;

public class REUtil {
	
	private static final Logger logger = Logger.getLogger(REUtil.class);
	
	/**
	 * Builds an REMergeRule from an Entry keyed by field ID. A field missing from the entry, or
	 * holding a null Value, leaves the matching object field at its default. No exception is
	 * caught here, so a failed cast reaches the caller unchanged.
	 */
	private REMergeRule getMergeRuleObject(Entry entry) {
		REMergeRule cvObj = new REMergeRule();
		Value value = null;
		
		value = (Value)entry.get(2); // Created By
		if (null != value) {
			cvObj.createdBy = (String)value.toString();
		}
		
		value = (Value)entry.get(4); // Assigned To
		if (null != value) {
			cvObj.assignedTo = (String)value.toString();
		}
		
		value = (Value)entry.get(7); // Status
		if (null != value) {
			// The Value may be present while its data is null. The inner check keeps a null from
			// being cast and unboxed into the Integer field.
			Object objcvObj= value.getValue();
			if(objcvObj != null){
				// The cast assumes the field holds an Integer. Any other type throws
				// ClassCastException. The same applies to every Integer field below.
				cvObj.activityStatus = (Integer)objcvObj;
			}
		}
		
		value = (Value)entry.get(8); // Short Description
		if (null != value) {
			cvObj.shortDesc = (String)value.toString();
		}
		
		value = (Value)entry.get(112); // Group Permission
		if (null != value) {
			cvObj.groupPermission = (String)value.toString();
		}
		
		value = (Value)entry.get(179); // Instance ID
		if (null != value) {
			cvObj.instanceId = (String)value.toString();
		}
		
		value = (Value)entry.get(180); // Change History
		if (null != value) {
			cvObj.changeHistory = (String)value.toString();
		}
		
		value = (Value)entry.get(181); // Help Text
		if (null != value) {
			cvObj.helpText = (String)value.toString();
		}
		
		value = (Value)entry.get(300059000); // Record Status
		if (null != value) {
			Object objcvObj= value.getValue();
			if(objcvObj != null){
				cvObj.groupRecordStatus = (Integer)objcvObj;
			}
		}
		
		value = (Value)entry.get(300060600); // Dirty Flag
		if (null != value) {
			cvObj.dirtyFlag = (String)value.toString();
		}
		
		value = (Value)entry.get(300107200); // Operation
		if (null != value) {
			cvObj.operation = (String)value.toString();
		}
		
		value = (Value)entry.get(300179400); // Result
		if (null != value) {
			cvObj.result = (String)value.toString();
		}
		
		value = (Value)entry.get(300207500); // Session Status
		if (null != value) {
			Object objcvObj= value.getValue();
			if(objcvObj != null){
				cvObj.sessionStatus = (Integer)objcvObj;
			}
		}
		
		value = (Value)entry.get(300363400); // Dirty Flag Association
		if (null != value) {
			cvObj.dirtyFlagAssociation = (String)value.toString();
		}
		
		value = (Value)entry.get(300563100); // Topic
		if (null != value) {
			cvObj.topic = (String)value.toString();
		}
		
		value = (Value)entry.get(301067300); // Group Instance ID
		if (null != value) {
			cvObj.groupInstanceID = (String)value.toString();
		}
		
		value = (Value)entry.get(301067600); // Class Instance ID
		if (null != value) {
			cvObj.classInstanceID = (String)value.toString();
		}
		
		value = (Value)entry.get(301067700); // Attribute Instance ID
		if (null != value) {
			cvObj.attributeInstanceID = (String)value.toString();
		}

        value = (Value)entry.get(301067800); // Precedence Weight
        if (null != value) {
            Object objcvObj= value.getValue();
            if(objcvObj != null){
                cvObj.precedenceWeight = (Integer)objcvObj;
            }
        }
		
        value = (Value)entry.get(301067900); // Precedence Status 
        if (null != value) {
            Object objcvObj= value.getValue();
            if(objcvObj != null){
                cvObj.precedenceStatus = (Integer)objcvObj;
            }
        }
		
        value = (Value)entry.get(301068000); // Precedence Defer on Null 
        if (null != value) {
            Object objcvObj= value.getValue();
            if(objcvObj != null){
                cvObj.precedenceDeferOnNullFlag = (Integer)objcvObj;
            }
        }
		
        value = (Value)entry.get(301068100); // Precedence List Combine Flag
        if (null != value) {
            Object objcvObj= value.getValue();
            if(objcvObj != null){
                cvObj.precedenceListCombineFlag = (Integer)objcvObj;
            }
        }
		
        value = (Value)entry.get(301084700); // Precedence Explicit Flag 
        if (null != value) {
            Object objcvObj= value.getValue();
            if(objcvObj != null){
                cvObj.precedenceExplicitFlag = (Integer)objcvObj;
            }
        }
		
        value = (Value)entry.get(301087900); // Group Type Flag 
        if (null != value) {
            Object objcvObj= value.getValue();
            if(objcvObj != null){
                cvObj.groupTypeFlag = (Integer)objcvObj;
            }
        }
		
        value = (Value)entry.get(301120300); // Values For Labels 
        if (null != value) {
            Object objcvObj= value.getValue();
            if(objcvObj != null){
                cvObj.valuesForLabels = (Integer)objcvObj;
            }
        }
        
        value = (Value)entry.get(301206100); // zTmpCheckValidClassName
        if (null != value) {
            cvObj.zTmpCheckValidClassName = (String)value.toString();
        }
		
		value = (Value)entry.get(400009700); // Field Name
		if (null != value) {
			cvObj.fieldName = (String)value.toString();
		}
		
		value = (Value)entry.get(400010000); // zTmpSearchCriteria
		if (null != value) {
			cvObj.zTmpSearchCriteria = (String)value.toString();
		}
		
		value = (Value)entry.get(400081600); // Application GUID
		if (null != value) {
			cvObj.applicationGUID = (String)value.toString();
		}
		
		value = (Value)entry.get(400081800); // Property Value
		if (null != value) {
			cvObj.propertyValue = (String)value.toString();
		}
		
		value = (Value)entry.get(400109900); // Namespace
		if (null != value) {
			cvObj.namespace = (String)value.toString();
		}
		
		value = (Value)entry.get(400109910); // Selected Namespace
		if (null != value) {
			cvObj.selectedNamespace = (String)value.toString();
		}
		
		value = (Value)entry.get(400118400); // zTmpForeignKeyID 
		if (null != value) {
			cvObj.zTmpForeignKeyID = (String)value.toString();
		}
		
		value = (Value)entry.get(400123100); // Pending ID   
		if (null != value) {
			cvObj.pendingID = (String)value.toString();
		}
		
		value = (Value)entry.get(490000200); // Deleted
		if (null != value) {
			cvObj.deleted = (String)value.toString();
		}
		
		value = (Value)entry.get(490001100); // Class Name
		if (null != value) {
			cvObj.className = (String)value.toString();
		}
		value = (Value)entry.get(1); // EntryId
		if (null != value) {
			cvObj.entryId = (String)value.toString();
		}
		
		Value createdDateR = (Value)entry.get(3); // Created Date
		if (null != createdDateR) {
			// This cast assumes the date field holds a Timestamp. A Value of any other type throws
			// ClassCastException.
			Timestamp timestamp = (Timestamp) createdDateR.getValue();
			if(null != timestamp){
				Date d = timestamp.toDate();
				cvObj.createdDate = d;
			}
		}
		
		value = (Value)entry.get(5); // Last Modified By
		if (null != value) {
			cvObj.lastModifiedBy = (String)value.toString();
		}
		
		Value lastModifiedDateR = (Value)entry.get(6); // Last Modified Date
		if (null != lastModifiedDateR) {
			Timestamp timestamp = (Timestamp) lastModifiedDateR.getValue();
			if(null != timestamp){
				Date d = timestamp.toDate();
				cvObj.lastModifiedDate = d;
			}
		}
		
		return cvObj;
	}
	
	/**
	 * Builds an RECompareAction from an Entry in the same way. It reads the same field IDs that
	 * getRECompareAction requests, and each absent field leaves its object field at its default.
	 */
	private RECompareAction getCompareActionObject(Entry entry) {
		RECompareAction cao = new RECompareAction();
		Value value = null;
		
		// String fields are copied with Value.toString(). Only a null Value is skipped, so a
		// present Value with empty data is still converted and stored.
		value = (Value)entry.get(2); // Created By
		if (null != value) {
			cao.createdBy = (String)value.toString();
		}
		
		value = (Value)entry.get(4); // Assigned To
		if (null != value) {
			cao.assignedTo = (String)value.toString();
		}
		
		value = (Value)entry.get(7); // Status
		if (null != value) {
			Object objcao= value.getValue();
			if(objcao != null){
				cao.activityStatus = (Integer)objcao;
			}
		}
		
		value = (Value)entry.get(8); // Short Description
		if (null != value) {
			cao.shortDesc = (String)value.toString();
		}
		
		value = (Value)entry.get(112); // Group Permission
		if (null != value) {
			cao.groupPermission = (String)value.toString();
		}
		
		value = (Value)entry.get(179); // Instance ID
		if (null != value) {
			cao.instanceId = (String)value.toString();
		}
		
		value = (Value)entry.get(180); // Change History
		if (null != value) {
			cao.changeHistory = (String)value.toString();
		}
		
		value = (Value)entry.get(181); // Help Text
		if (null != value) {
			cao.helpText = (String)value.toString();
		}
		
		// This field appears in the Compare Action mapping but not in getMergeRuleObject, so the
		// merge rule object never has zTmpQuote set from an entry.
		value = (Value)entry.get(260000050); // zTmpQuote
		if (null != value) {
			cao.zTmpQuote = (String)value.toString();
		}
		
		value = (Value)entry.get(300059000); // Record Status
		if (null != value) {
			Object objcao= value.getValue();
			if(objcao != null){
				cao.groupRecordStatus = (Integer)objcao;
			}
		}
		
		value = (Value)entry.get(300060600); // Dirty Flag
		if (null != value) {
			cao.dirtyFlag = (String)value.toString();
		}
		
		value = (Value)entry.get(300107200); // Operation
		if (null != value) {
			cao.operation = (String)value.toString();
		}
		
		value = (Value)entry.get(300179400); // Result
		if (null != value) {
			cao.result = (String)value.toString();
		}
		
		value = (Value)entry.get(300207500); // Session Status
		if (null != value) {
			Object objcao= value.getValue();
			if(objcao != null){
				cao.sessionStatus = (Integer)objcao;
			}
		}
		
		value = (Value)entry.get(300363400);
		if (null != value) {
			cao.dirtyFlagAssociation = (String)value.toString();
		}
		
		value = (Value)entry.get(300563100);
		if (null != value) {
			cao.topic = (String)value.toString();
		}
		
		value = (Value)entry.get(300584200); // zTmpReturnQual
		if (null != value) {
			cao.zTmpReturnQual= (String)value.toString();
		}
		
		value = (Value)entry.get(300636400); // Encoded Qualification
		if (null != value) {
			cao.encodedQualification= (String)value.toString();
		}
		
		value = (Value)entry.get(301066000); // Job Instance ID 
		if (null != value) {
			cao.jobInstanceID = (String)value.toString();
		}
		
		value = (Value)entry.get(301066400); // Execution Order
		if (null != value) {
			Object objcao= value.getValue();
			if(objcao != null){
				cao.executionOrder = (Integer)objcao;
			}
		}
		
		value = (Value)entry.get(301067300); // Group Instance ID
		if (null != value) {
			cao.groupInstanceID = (String)value.toString();
		}
		
		value = (Value)entry.get(301067400);
		if (null != value) {
			cao.groupName = (String)value.toString();
		}
		
		value = (Value)entry.get(301067600); // Class Instance ID
		if (null != value) {
			cao.classInstanceID = (String)value.toString();
		}
		
		value = (Value)entry.get(301067700); // Attribute Instance ID
		if (null != value) {
			cao.attributeInstanceID = (String)value.toString();
		}
		
		value = (Value)entry.get(301069400); // Qualification
		if (null != value) {
			cao.qualification = (String)value.toString();
		}
		
		value = (Value)entry.get(301071100); // Activity Instance ID
		if (null != value) {
			cao.activityInstanceID = (String)value.toString();
		}
		
		value = (Value)entry.get(301084600); // Include/Exclude Flag
		if (null != value) {
			Object objcao= value.getValue();
			if(objcao != null){
				cao.includeExcludeFlg = (Integer)objcao;
			}
		}
		
		value = (Value)entry.get(301084900); // Identifying Class Instance ID
		if (null != value) {
			cao.identifyClassInstanceID = (String)value.toString();
		}
		
		value = (Value)entry.get(301086200); // Form Name
		if (null != value) {
			cao.formName = (String)value.toString();
		}
		
		value = (Value)entry.get(400010000); // zTmpSearchCriteria
		if (null != value) {
			cao.zTmpSearchCriteria= (String)value.toString();
		}
		
		value = (Value)entry.get(400081600); // Application GUID
		if (null != value) {
			cao.applicationGUID = (String)value.toString();
		}
		
		value = (Value)entry.get(400081800); // Property Value
		if (null != value) {
			cao.propertyValue = (String)value.toString();
		}
		
		value = (Value)entry.get(400109900); // Namespace
		if (null != value) {
			cao.namespace = (String)value.toString();
		}
		
		value = (Value)entry.get(400109910); // Selected Namespace
		if (null != value) {
			cao.selectedNamespace = (String)value.toString();
		}
		
		value = (Value)entry.get(400118400); // zTmpForeignKeyID
		if (null != value) {
			cao.zTmpForeignKeyID = (String)value.toString();
		}
		
		value = (Value)entry.get(400123100); // Pending ID
		if (null != value) {
			cao.pendingID = (String)value.toString();
		}
		
		value = (Value)entry.get(490000200); // Deleted
		if (null != value) {
			cao.deleted = (String)value.toString();
		}
		
		value = (Value)entry.get(490001100);
		if (null != value) {
			cao.className = (String)value.toString();
		}
		
		value = (Value)entry.get(490002300); // Group ID 
		if (null != value) {
			cao.groupID= (String)value.toString();
		}
		
		value = (Value)entry.get(490002400); // Action Id 
		if (null != value) {
			cao.actionID= (String)value.toString();
		}
		
		value = (Value)entry.get(490002500); // Action Side
		if (null != value) {
			Object objcao= value.getValue();
			if(objcao != null){
				cao.actionSide = (Integer)objcao;
			}
		}
		
		value = (Value)entry.get(490002600); // Action Code
		if (null != value) {
			cao.actionCode= (String)value.toString();
		}
		
		// Entry ID (1), Created Date (3), Last Modified By (5) and Last Modified Date (6) are read
		// here. getRECompareAction requests them, but createRECompareAction never writes them.
		value = (Value)entry.get(1);
		if (null != value) {
			cao.entryId = (String)value.toString();
		}
		
		// The Timestamp is converted to java.util.Date with toDate() only when both the Value and
		// its data are non-null. Otherwise createdDate keeps its default.
		Value createdDateR = (Value)entry.get(3);
		if (null != createdDateR) {
			Timestamp timestamp = (Timestamp) createdDateR.getValue();
			if(null != timestamp){
				Date d = timestamp.toDate();
				cao.createdDate = d;
			}
		}
		
		value = (Value)entry.get(5);
		if (null != value) {
			cao.lastModifiedBy = (String)value.toString();
		}
		
		Value lastModifiedDateR = (Value)entry.get(6);
		if (null != lastModifiedDateR) {
			Timestamp timestamp = (Timestamp) lastModifiedDateR.getValue();
			if(null != timestamp){
				Date d = timestamp.toDate();
				cao.lastModifiedDate = d;
			}
		}
		
		return cao;
	}
	
	/**
	 * To Add a new Compare Action record to RE:CompareAction form
	 * @param user ARServerUser object
	 * @param depDatasetID   Dependent Dataset ID
	 * @param reCompareActionObj RECompareAction object 
	 * @return String of entryID 
	 * @throws REException
	 */
	public String createRECompareAction(ARServerUser user, String depDatasetID, RECompareAction reCompareActionObj) throws REException {
		logger.debug("+ createRECompareAction # ");
		String entryID = ""; 
		try {
			// This overwrites whatever groupInstanceID the object held. It is done before
			// validation so the stored record always gets depDatasetID in field 301067300.
			reCompareActionObj.groupInstanceID = depDatasetID;
			// Validation and common-value filling happen before the Entry is built. Any values
			// they set on the object are the ones copied into the fields below.
			reCompareActionObj.validateMandatory();
			reCompareActionObj.fillCommonValues(user);
			Entry entry = new Entry();
			
			// Fields 2 through 181 here are copied from the object as they stand after
			// fillCommonValues. Any object field still null is sent as a Value built from null.
			entry.put(2, new Value(reCompareActionObj.createdBy)); // Created by
			entry.put(4, new Value(reCompareActionObj.assignedTo)); // Assigned To
			entry.put(7, new Value(reCompareActionObj.activityStatus)); // Status
			entry.put(8, new Value(reCompareActionObj.shortDesc)); // Short Description
			entry.put(112, new Value(reCompareActionObj.groupPermission)); // Group Permission
			entry.put(179, new Value(reCompareActionObj.instanceId)); // Instance ID
			entry.put(180, new Value(reCompareActionObj.changeHistory)); // Change History
			entry.put(181, new Value(reCompareActionObj.helpText)); // Help Text
			entry.put(260000050, new Value(reCompareActionObj.zTmpQuote)); // zTmpQuote
			entry.put(300059000, new Value(reCompareActionObj.groupRecordStatus)); // Record Status
			entry.put(300060600, new Value(reCompareActionObj.dirtyFlag)); // Dirty Flag
			entry.put(300107200, new Value(reCompareActionObj.operation)); // Operation
			entry.put(300179400, new Value(reCompareActionObj.result)); // Result
			entry.put(300207500, new Value(reCompareActionObj.sessionStatus)); // Session Status
			entry.put(300363400, new Value(reCompareActionObj.dirtyFlagAssociation)); // Dirty Flag Association
			entry.put(300563100, new Value(reCompareActionObj.topic)); // Topic
			entry.put(300584200, new Value(reCompareActionObj.zTmpReturnQual)); // zTmpReturnQual
			entry.put(300636400, new Value(reCompareActionObj.encodedQualification)); // Encoded Qualification
			entry.put(301066000, new Value(reCompareActionObj.jobInstanceID)); // Job Instance ID
			entry.put(301066400, new Value(reCompareActionObj.executionOrder)); // Execution Order
			entry.put(301067300, new Value(reCompareActionObj.groupInstanceID)); // Group Instance ID
			entry.put(301067400, new Value(reCompareActionObj.groupName)); // Group Name
			entry.put(301067600, new Value(reCompareActionObj.classInstanceID)); // Class Instance ID
			entry.put(301067700, new Value(reCompareActionObj.attributeInstanceID)); // Attribute Instance ID
			entry.put(301069400, new Value(reCompareActionObj.qualification)); // Qualification
			entry.put(301071100, new Value(reCompareActionObj.activityInstanceID)); // Activity Instance ID
			entry.put(301084600, new Value(reCompareActionObj.includeExcludeFlg)); // Include/Exclude Flag
			entry.put(301084900, new Value(reCompareActionObj.identifyClassInstanceID)); // Identifying Class Instance ID
			entry.put(301086200, new Value(reCompareActionObj.formName)); // Form Name
			entry.put(400010000, new Value(reCompareActionObj.zTmpSearchCriteria)); // zTmpSearchCriteria
			entry.put(400081600, new Value(reCompareActionObj.applicationGUID)); // Application GUID
			entry.put(400081800, new Value(reCompareActionObj.propertyValue)); // Property Value
			entry.put(400109900, new Value(reCompareActionObj.namespace)); // Namespace
			entry.put(400109910, new Value(reCompareActionObj.selectedNamespace)); // Selected Namespace
			entry.put(400118400, new Value(reCompareActionObj.zTmpForeignKeyID)); // zTmpForeignKeyID
			entry.put(400123100, new Value(reCompareActionObj.pendingID)); // Pending ID
			entry.put(490000200, new Value(reCompareActionObj.deleted)); // Deleted
			entry.put(490001100, new Value(reCompareActionObj.className)); // Class Name
			entry.put(490002300, new Value(reCompareActionObj.groupID)); // Group ID
			entry.put(490002400, new Value(reCompareActionObj.actionID)); // Action Id
			entry.put(490002500, new Value(reCompareActionObj.actionSide)); // Action Side
			entry.put(490002600, new Value(reCompareActionObj.actionCode)); // Action Code
			
		    // The server assigns the entry ID and returns it here. If any earlier step throws, the
		    // method throws instead, so it never returns the initial empty string.
		    entryID =   user.createEntry("RE:CompareAction", entry);
		} catch(Exception e) {
			logger.debug("Exception in createRECompareAction:"+e.getMessage());
			// Every failure, including an REException from validateMandatory, is rewrapped as a
			// new REException that carries only the message. The original exception type and stack
			// trace are not passed to the caller.
			throw new REException(e.getMessage());
		} 
		logger.debug("- createRECompareAction # ");
		return entryID;
	}
	
	/**
	 * To Update a Compare Action record in RE:CompareAction form
	 * @param user ARServerUser object
	 * @param depDatasetID   Dependent Dataset ID
	 * @param reCompareActionObj RECompareAction object 
	 * @param recompareActionID  Entry ID of the Compare Action
	 * @return empty String
	 * @throws REException
	 */
	public String updateRECompareAction(ARServerUser user, String depDatasetID, RECompareAction reCompareActionObj, String recompareActionID) throws REException {
		logger.debug("+ updateRECompareAction # ");
		String entryID = ""; 
		try {
			// groupInstanceID is set before validateMandatory and fillCommonValues run, so both
			// see the caller's dataset ID, not the value the object came in with. The field itself
			// is not part of the update entry.
			reCompareActionObj.groupInstanceID = depDatasetID;
			reCompareActionObj.validateMandatory();
			reCompareActionObj.fillCommonValues(user);
			Entry entry = new Entry();
			
			// Only the fields put below are written, so everything else keeps its stored value.
			// That includes Created By, Status, the common fields and Group Instance ID
			// (301067300).
			entry.put(300584200, new Value(reCompareActionObj.zTmpReturnQual)); // zTmpReturnQual
			entry.put(300636400, new Value(reCompareActionObj.encodedQualification)); // Encoded Qualification
			entry.put(301066000, new Value(reCompareActionObj.jobInstanceID)); // Job Instance ID
			entry.put(301066400, new Value(reCompareActionObj.executionOrder)); // Execution Order
			entry.put(301067400, new Value(reCompareActionObj.groupName)); // Group Name
			entry.put(301067600, new Value(reCompareActionObj.classInstanceID)); // Class Instance ID
			entry.put(301067700, new Value(reCompareActionObj.attributeInstanceID)); // Attribute Instance ID
			entry.put(301069400, new Value(reCompareActionObj.qualification)); // Qualification
			entry.put(301071100, new Value(reCompareActionObj.activityInstanceID)); // Activity Instance ID
			entry.put(301084600, new Value(reCompareActionObj.includeExcludeFlg)); // Include/Exclude Flag
			entry.put(301084900, new Value(reCompareActionObj.identifyClassInstanceID)); // Identifying Class Instance ID
			entry.put(301086200, new Value(reCompareActionObj.formName)); // Form Name
			entry.put(400010000, new Value(reCompareActionObj.zTmpSearchCriteria)); // zTmpSearchCriteria
			entry.put(400109900, new Value(reCompareActionObj.namespace)); // Namespace
			entry.put(400109910, new Value(reCompareActionObj.selectedNamespace)); // Selected Namespace
			entry.put(400118400, new Value(reCompareActionObj.zTmpForeignKeyID)); // zTmpForeignKeyID
			entry.put(490001100, new Value(reCompareActionObj.className)); // Class Name
			entry.put(490002300, new Value(reCompareActionObj.groupID)); // Group ID
			entry.put(490002400, new Value(reCompareActionObj.actionID)); // Action Id
			entry.put(490002500, new Value(reCompareActionObj.actionSide)); // Action Side
			entry.put(490002600, new Value(reCompareActionObj.actionCode)); // Action Code
			
			// The update goes to the entry named by recompareActionID. This overload returns an
			// empty string whether or not the update succeeds, and signals failure only by
			// throwing.
			user.setEntry("RE:CompareAction", recompareActionID, entry, new Timestamp(), 0);
		} catch(Exception e) {
			logger.debug("Exception in updateRECompareAction:"+e.getMessage());
			throw new REException(e.getMessage());
		}
		
		logger.debug("- updateRECompareAction # ");
		// entryID is never reassigned, so the method always returns an empty string when it does
		// not throw.
		return entryID;
	}
	
	/**
	 * To Update a Compare Action record in RE:CompareAction form
	 * @param user ARServerUser object
	 * @param reCompareActionObj RECompareAction object 
	 * @param recompareActionID  Entry ID of the Compare Action
	 * @return empty String
	 * @throws REException
	 */
	public String updateRECompareAction(ARServerUser user, RECompareAction reCompareActionObj, String recompareActionID) throws REException {
		logger.debug("+ updateRECompareAction # ");
		String entryID = ""; 
		try {
			// Unlike the overload that takes depDatasetID, this one leaves groupInstanceID on the
			// object as it is. The update does not write field 301067300 in either case.
			reCompareActionObj.validateMandatory();
			reCompareActionObj.fillCommonValues(user);
			Entry entry = new Entry();
			
			entry.put(300584200, new Value(reCompareActionObj.zTmpReturnQual)); // zTmpReturnQual
			entry.put(300636400, new Value(reCompareActionObj.encodedQualification)); // Encoded Qualification
			entry.put(301066000, new Value(reCompareActionObj.jobInstanceID)); // Job Instance ID
			entry.put(301066400, new Value(reCompareActionObj.executionOrder)); // Execution Order
			entry.put(301067400, new Value(reCompareActionObj.groupName)); // Group Name
			entry.put(301067600, new Value(reCompareActionObj.classInstanceID)); // Class Instance ID
			entry.put(301067700, new Value(reCompareActionObj.attributeInstanceID)); // Attribute Instance ID
			entry.put(301069400, new Value(reCompareActionObj.qualification)); // Qualification
			entry.put(301071100, new Value(reCompareActionObj.activityInstanceID)); // Activity Instance ID
			entry.put(301084600, new Value(reCompareActionObj.includeExcludeFlg)); // Include/Exclude Flag
			entry.put(301084900, new Value(reCompareActionObj.identifyClassInstanceID)); // Identifying Class Instance ID
			entry.put(301086200, new Value(reCompareActionObj.formName)); // Form Name
			entry.put(400010000, new Value(reCompareActionObj.zTmpSearchCriteria)); // zTmpSearchCriteria
			entry.put(400109900, new Value(reCompareActionObj.namespace)); // Namespace
			entry.put(400109910, new Value(reCompareActionObj.selectedNamespace)); // Selected Namespace
			entry.put(400118400, new Value(reCompareActionObj.zTmpForeignKeyID)); // zTmpForeignKeyID
			entry.put(490001100, new Value(reCompareActionObj.className)); // Class Name
			entry.put(490002300, new Value(reCompareActionObj.groupID)); // Group ID
			entry.put(490002400, new Value(reCompareActionObj.actionID)); // Action Id
			entry.put(490002500, new Value(reCompareActionObj.actionSide)); // Action Side
			entry.put(490002600, new Value(reCompareActionObj.actionCode)); // Action Code
			
			user.setEntry("RE:CompareAction", recompareActionID, entry, new Timestamp(), 0);
		} catch(Exception e) {
			logger.debug("Exception in updateRECompareAction:"+e.getMessage());
			throw new REException(e.getMessage());
		}
		
		logger.debug("- updateRECompareAction # ");
		return entryID;
	}
	
	/**
	 * To Delete a Compare Action record in RE:CompareAction form
	 * @param user ARServerUser object
	 * @param entryID   entryID of a Compare Action in RE:CompareAction form
	 * @throws REException
	 */
	public void deleteRECompareAction(ARServerUser user, String entryID) throws REException {
		logger.debug("+ deleteRECompareAction # ");
		try {
			// A null or empty ID is rejected before the server call. The REException thrown here
			// is caught by the catch below and rethrown with the same message.
			if(null == entryID || entryID.equals("")) {
				logger.debug("Please specify non empty entryId");
	     		throw new REException("Please specify non empty entryId");
			}
			// The final 0 is passed as the delete option. It is the same value the update methods
			// pass to setEntry.
			user.deleteEntry("RE:CompareAction", entryID, 0);
		} catch(Exception e) {
			logger.debug("Exception in deleteRECompareAction:"+e.getMessage());
			throw new REException(e.getMessage());
		}
		logger.debug("- deleteRECompareAction # ");
	}
	
	/**
	 * To Get Compare Action object
	 * @param user  ARServerUser object
	 * @param entryID Entry ID of a Compare Action
	 * @return RECompareAction object
	 * @throws REException
	 */
	public RECompareAction getRECompareAction(ARServerUser user, String entryID) throws REException {
		logger.debug("+ getRECompareAction # ");
		RECompareAction reCompareActionrObj;
		try {
			// The array length must equal the number of field IDs filled in below (46, indices 0
			// to 45). A longer array leaves trailing zeros that are sent as field IDs; a shorter
			// one throws ArrayIndexOutOfBoundsException. Only these fields are fetched, so a field
			// added to getCompareActionObject must also be added here, or it comes back absent and
			// stays at its default.
			int fids[] = new int[46];
			// The ID is checked after fids is allocated but before any field ID is filled in or
			// the server is called. A null or empty ID never reaches getEntry.
			if(null == entryID || entryID.equals("")) {
				logger.debug("Please specify non empty entryId");
	     		throw new REException("Please specify non empty entryId");
			}
			fids[0] = 2; // Created by
			fids[1] = 4; // Assigned To
			fids[2] = 7; // Status
			fids[3] = 8; // Short Description
			fids[4] = 112; // Group Permission
			fids[5] = 179; // Instance ID
			fids[6] = 180; // Change History
			fids[7] = 181; // Help Text
			fids[8] = 260000050; // zTmpQuote
			fids[9] = 300059000; // Record Status
			fids[10] = 300060600; // Dirty Flag
			fids[11] = 300107200; // Operation
			fids[12] = 300179400; // Result
			fids[13] = 300207500; // Session Status
			fids[14] = 300363400; // Dirty Flag Association
			fids[15] = 300563100; // Topic
			fids[16] = 300584200; // zTmpReturnQual
			fids[17] = 300636400; // Encoded Qualification
			fids[18] = 301066000; // Job Instance ID
			fids[19] = 301066400; // Execution Order
			fids[20] = 301067300; // Group Instance ID
			// Field 301067400 is copied into the object's groupName by getCompareActionObject.
			fids[21] = 301067400; // Dependent Dataset Name
			fids[22] = 301067600; // Class Instance ID
			fids[23] = 301067700; // Attribute Instance ID
			fids[24] = 301069400; // Qualification
			fids[25] = 301071100; // Activity Instance ID
			fids[26] = 301084600; // Include/Exclude Flag
			fids[27] = 301084900; // Identifying Class Instance ID
			fids[28] = 301086200; // Form Name
			fids[29] = 400010000; // zTmpSearchCriteria
			fids[30] = 400081600; // Application GUID
			fids[31] = 400081800; // Property Value
			fids[32] = 400109900; // Namespace
			fids[33] = 400109910; // Selected Namespace
			fids[34] = 400118400; // zTmpForeignKeyID
			fids[35] = 400123100; // Pending ID
			fids[36] = 490000200; // Deleted
			fids[37] = 490001100; // Class Name
			fids[38] = 490002300; // Group ID
			fids[39] = 490002400; // Action Id
			fids[40] = 490002500; // Action Side
			fids[41] = 490002600; // Action Code
			fids[42] = 1; // Entry Id
			fids[43] = 3; // Created Date
			fids[44] = 5; // Last Modified By
			fids[45] = 6; // Last Modified Date
			
			// Fields left out of fids are not in the returned Entry, so entry.get gives null for
			// them and the mapper skips them.
			Entry entry = user.getEntry("RE:CompareAction", entryID, fids);
			// A ClassCastException from the mapper's Integer or Timestamp casts is raised inside
			// this try, so the caller sees it as an REException.
			reCompareActionrObj = getCompareActionObject(entry);
		} catch(Exception e) {
			logger.debug("Exception in getRECompareAction:"+e.getMessage());
			throw new REException(e.getMessage());
		}
		logger.debug("- getRECompareAction # ");
		return reCompareActionrObj;
	}

}
