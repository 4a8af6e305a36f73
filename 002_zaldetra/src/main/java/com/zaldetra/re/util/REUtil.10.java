package com.zaldetra.re.util;
import com.zaldetra.arsys.api.ARServerUser;
import com.zaldetra.arsys.api.Entry;
import com.zaldetra.arsys.api.Timestamp;
import com.zaldetra.arsys.api.Value;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import org.apache.log4j.Logger;

/**
 * Wrapper over the AR System API for the RE forms. Each read copies the requested fields into a
 * plain object, and each create or update builds an Entry keyed by numeric field ID. The arUtil
 * field is replaced at the start of every query method, so it carries no state from one call to
 * the next.
 */
public class REUtil {
	
	private static final Logger logger = Logger.getLogger(REUtil.class);
	
	private ARUtil arUtil;

	/**
	 * Return an activity group association object by entryID
	 * 
	 * @param	user SessionManager
	 * @param	entryID 		ID of the record to get
	 */
	public REActivityGroupAssociation getREActivityGroupAssociation(
			ARServerUser user, String entryID) throws REException {
		logger.debug("+ getREActivityGroupAssociation # ");
		REActivityGroupAssociation actGrpAssObj = null;
		try {

			Entry entry = null;

			// The array length must equal the number of slots filled below. An unfilled slot stays
			// 0 and would be sent as a request for field ID 0.
			int[] reqFields = new int[20];
			// This check runs inside the try, so its REException is caught below and rethrown as a
			// new REException with the same message.
			if (null == entryID || entryID.equals("")){
				logger.debug("Please specify non empty entryId");
				throw new REException("Please specify non empty entryId");
			}


			// build list of fields
			reqFields[0] = REConstants.FIELD_ID_ACT_GROUP_CREATEDBY;
			reqFields[1] = REConstants.FIELD_ID_ACT_GROUP_ASSIGNED_TO;
			reqFields[2] = REConstants.FIELD_ID_ACT_GROUP_GROUP_STATUS;
			reqFields[3] = REConstants.FIELD_ID_ACT_GROUP_SHORT_DESC;
			reqFields[4] = REConstants.FIELD_ID_ACT_GROUP_GROUP_PERMISSION;
			reqFields[5] = REConstants.FIELD_ID_ACT_GROUP_INSTANCE_ID;
			reqFields[6] = REConstants.FIELD_ID_ACT_GROUP_RECORD_STATUS;
			reqFields[7] = REConstants.FIELD_ID_ACT_GROUP_SESSION_STATUS;
			reqFields[8] = REConstants.FIELD_ID_ACT_GROUP_ACTIVITY_TYPE;
			reqFields[9] = REConstants.FIELD_ID_ACT_GROUP_SOURCEDATASET;
			reqFields[10] = REConstants.FIELD_ID_ACT_GROUP_RE_GROUP_INSTANCE_ID;
			reqFields[11] = REConstants.FIELD_ID_ACT_GROUP_RE_GROUP_NAME;
			reqFields[12] = REConstants.FIELD_ID_ACT_GROUP_ACTIVITY_INSTANCE_ID;
			reqFields[13] = REConstants.FIELD_ID_ACT_GROUP_RE_ASSOC_TYPE;
			reqFields[14] = REConstants.FIELD_ID_ACT_GROUP_MARKASAUTOIDENTIFY;
			reqFields[15] = REConstants.FIELD_ID_ACT_GROUP_PENDINGID;

			reqFields[16] = REConstants.FIELD_ID_ACT_GROUP_ID;
			reqFields[17] = REConstants.FIELD_ID_ACT_GROUP_CREATE_DATE;
			reqFields[18] = REConstants.FIELD_ID_ACT_GROUP_LASTMODIFIEDBY;
			reqFields[19] = REConstants.FIELD_ID_ACT_GROUP_LASTMODIFIED_DATE;

			// Only the requested fields come back. The mapping method tests each one for null, so
			// dropping a field here just leaves that member at its default.
			entry = user.getEntry("RE:Activity_Group_Assoc",
					entryID, reqFields);
			actGrpAssObj = getActivityGroupAssociationObject(entry);
		} catch (Exception e) {
			logger.debug("Exception in getREActivityGroupAssociation:"
					+ e.getMessage());
			throw new REException(e.getMessage());
		}
		logger.debug("- getREActivityGroupAssociation # ");
		return actGrpAssObj;
	}

	/**
	 * Return an activity group association object by Entry
	 * 
	 * @param	entry activity group assoc Entry
	 */
	private REActivityGroupAssociation getActivityGroupAssociationObject(
			Entry entry) {
		// A field that is absent or holds no value leaves the matching member at whatever the
		// no-arg constructor set.
		REActivityGroupAssociation actGrpAssObj = new REActivityGroupAssociation();
		
		if( entry.get(REConstants.FIELD_ID_ACT_GROUP_CREATEDBY) != null )
			actGrpAssObj.createdBy = ( (Value)entry.get(REConstants.FIELD_ID_ACT_GROUP_CREATEDBY) ).toString();
		
		if( entry.get(REConstants.FIELD_ID_ACT_GROUP_ASSIGNED_TO) != null )
			actGrpAssObj.assignedTo = ( (Value)entry.get(REConstants.FIELD_ID_ACT_GROUP_ASSIGNED_TO) ).toString();
		
		if( entry.get(REConstants.FIELD_ID_ACT_GROUP_GROUP_STATUS) != null ){
			// A field can be present but hold a null value, so the inner value is tested as well.
			// The Integer cast assumes an integer field; any other type throws ClassCastException,
			// which the caller wraps as REException.
			Object o = ((Value)entry.get(REConstants.FIELD_ID_ACT_GROUP_GROUP_STATUS)).getValue();
			if( o != null )
				actGrpAssObj.activityStatus = (Integer) o;
		}
		
		if( entry.get(REConstants.FIELD_ID_ACT_GROUP_SHORT_DESC) != null )
			actGrpAssObj.shortDesc = ( (Value)entry.get(REConstants.FIELD_ID_ACT_GROUP_SHORT_DESC) ).toString();
		
		if( entry.get(REConstants.FIELD_ID_ACT_GROUP_GROUP_PERMISSION) != null )
			actGrpAssObj.groupPermission = ( (Value)entry.get(REConstants.FIELD_ID_ACT_GROUP_GROUP_PERMISSION) ).toString();
		
		if( entry.get(REConstants.FIELD_ID_ACT_GROUP_INSTANCE_ID) != null )
			actGrpAssObj.instanceId = ( (Value)entry.get(REConstants.FIELD_ID_ACT_GROUP_INSTANCE_ID) ).toString();
		
		if( entry.get(REConstants.FIELD_ID_ACT_GROUP_RECORD_STATUS) != null ){
			Object o = ((Value)entry.get(REConstants.FIELD_ID_ACT_GROUP_RECORD_STATUS)).getValue();
			if( o != null )
				actGrpAssObj.recordStatus = (Integer) o;
		}
		
		if( entry.get(REConstants.FIELD_ID_ACT_GROUP_SESSION_STATUS) != null ){
			Object o = ((Value)entry.get(REConstants.FIELD_ID_ACT_GROUP_SESSION_STATUS)).getValue();
			if( o != null )
				actGrpAssObj.sessionStatus = (Integer) o;
		}
		
		if( entry.get(REConstants.FIELD_ID_ACT_GROUP_ACTIVITY_TYPE) != null ){
			Object o = ((Value)entry.get(REConstants.FIELD_ID_ACT_GROUP_ACTIVITY_TYPE)).getValue();
			if( o != null )
				actGrpAssObj.activityType = (Integer) o;
		}
		
		if( entry.get(REConstants.FIELD_ID_ACT_GROUP_SOURCEDATASET) != null )
			actGrpAssObj.sourceDataset = ( (Value)entry.get(REConstants.FIELD_ID_ACT_GROUP_SOURCEDATASET) ).toString();
		
		if( entry.get(REConstants.FIELD_ID_ACT_GROUP_RE_GROUP_INSTANCE_ID) != null )
			actGrpAssObj.groupInstanceID = ( (Value)entry.get(REConstants.FIELD_ID_ACT_GROUP_RE_GROUP_INSTANCE_ID) ).toString();
		
		if( entry.get(REConstants.FIELD_ID_ACT_GROUP_RE_GROUP_NAME) != null )
			actGrpAssObj.groupName = ( (Value)entry.get(REConstants.FIELD_ID_ACT_GROUP_RE_GROUP_NAME) ).toString();
		
		if( entry.get(REConstants.FIELD_ID_ACT_GROUP_ACTIVITY_INSTANCE_ID) != null )
			actGrpAssObj.activityInstanceID = ( (Value)entry.get(REConstants.FIELD_ID_ACT_GROUP_ACTIVITY_INSTANCE_ID) ).toString();
		
		if( entry.get(REConstants.FIELD_ID_ACT_GROUP_RE_ASSOC_TYPE) != null ){
			Object o = ((Value)entry.get(REConstants.FIELD_ID_ACT_GROUP_RE_ASSOC_TYPE)).getValue();
			if( o != null )
				actGrpAssObj.assocType = (Integer) o;
		}
		
		if( entry.get(REConstants.FIELD_ID_ACT_GROUP_MARKASAUTOIDENTIFY) != null )
			actGrpAssObj.markAsAutoIdentify = ( (Value)entry.get(REConstants.FIELD_ID_ACT_GROUP_MARKASAUTOIDENTIFY) ).toString();
		
		if( entry.get(REConstants.FIELD_ID_ACT_GROUP_PENDINGID) != null )
			actGrpAssObj.pendingID = ( (Value)entry.get(REConstants.FIELD_ID_ACT_GROUP_PENDINGID) ).toString();
		
		if( entry.get(REConstants.FIELD_ID_ACT_GROUP_ID) != null )
			actGrpAssObj.entryId = ( (Value)entry.get(REConstants.FIELD_ID_ACT_GROUP_ID) ).toString();

		if( entry.get(REConstants.FIELD_ID_ACT_GROUP_CREATE_DATE) != null ){
			// The cast assumes a date/time field. A non-null value of another type throws
			// ClassCastException here.
			Timestamp ts = (Timestamp) ( (Value)entry.get(REConstants.FIELD_ID_ACT_GROUP_CREATE_DATE) ).getValue();
			if( ts != null )
				actGrpAssObj.createdDate = ts.toDate();
		}

		if( entry.get(REConstants.FIELD_ID_ACT_GROUP_LASTMODIFIEDBY) != null )
			actGrpAssObj.lastModifiedBy = ( (Value)entry.get(REConstants.FIELD_ID_ACT_GROUP_LASTMODIFIEDBY) ).toString();

		if( entry.get(REConstants.FIELD_ID_ACT_GROUP_LASTMODIFIED_DATE) != null ){
			Timestamp ts = (Timestamp) ( (Value)entry.get(REConstants.FIELD_ID_ACT_GROUP_LASTMODIFIED_DATE) ).getValue();
			if( ts != null )
				actGrpAssObj.lastModifiedDate = ts.toDate();
		}
		
		return actGrpAssObj;
	}

	/**
	 * Returns a list of associations by activity instance
	 * 
	 * @param	user Server User
	 * @param	activityInstanceID ID of the activity
	 */
	public List<REActivityGroupAssociation> getREActivityGroupAssociationList(ARServerUser user, String activityInstanceID) throws REException {
		logger.debug("+ getREActivityGroupAssociationList # ");
		arUtil = new ARUtil();
		// Unlike the entry-ID lookups, this check sits outside any try, so the REException reaches
		// the caller directly.
		if (null == activityInstanceID || activityInstanceID.equals("")){
			logger.debug("Please specify non empty Activity InstanceID");
			throw new REException("Please specify non empty Activity InstanceID");
		}
		List<REActivityGroupAssociation> actGrpAssList = new ArrayList<REActivityGroupAssociation>();

		// build list of fields
		int[] reqFields = new int[1];
		// Only the entry ID is fetched by the query. Each full record is then read with its own
		// getEntry call, so n matches cost n + 1 server calls.
		reqFields[0] = REConstants.FIELD_ID_ACT_GROUP_ID;
		List<HashMap<Integer, Value>> entryList = new ArrayList<HashMap<Integer, Value>>();

		// embedded double quotes are doubled so the value stays a single string literal
		arUtil.queryEntrysByQual(user,
				REConstants.RE_SCH_ACTIVITY_GROUP_ASSOC,"'Activity Instance ID' = \"" + activityInstanceID.replace("\"", "\"\"") + "\"" ,reqFields,entryList,true);
		// Result order is the order the query returns. Rows without an ID field are skipped rather
		// than failing the whole list.
		for(int i=0; i<entryList.size(); i++){
			HashMap<Integer, Value> obj = entryList.get(i);
			if( obj.containsKey(REConstants.FIELD_ID_ACT_GROUP_ID) ){
				// If one fetch fails, its REException propagates and the partly built list is
				// discarded.
				actGrpAssList.add( getREActivityGroupAssociation( user, ((Value) obj.get(REConstants.FIELD_ID_ACT_GROUP_ID)).toString()) );
			}
		}
		logger.debug("- getREActivityGroupAssociationList # ");
		return actGrpAssList;
	}

	/**
	 * Creates one RE:Dataset_MergePrecedence_Set entry and returns the entry ID from createEntry.
	 * The field IDs written here must match the IDs read back in getREDatasetMergePrecedenceSet.
	 */
	public String createREDatasetMergePrecedenceSet(ARServerUser user, REDatasetMergePrecedenceSet mergePrecedence) throws REException {
		logger.debug("+ createREDatasetMergePrecedenceSet # ");
		String entryID = "";
		try{
			// Validation runs first, so a failing object sends nothing to the server.
			// fillCommonValues runs before any put, so the entry is built from the values it has
			// filled in.
			mergePrecedence.validateMandatory();
			mergePrecedence.fillCommonValues(user);

			Entry mergePrecedenceEntry = new Entry();

			mergePrecedenceEntry.put(2,
					new Value(mergePrecedence.createdBy));


			mergePrecedenceEntry.put(4,
					new Value(mergePrecedence.assignedTo));


			mergePrecedenceEntry.put(7,
					new Value(mergePrecedence.activityStatus));


			mergePrecedenceEntry.put(8,
					new Value(mergePrecedence.shortDesc));


			mergePrecedenceEntry.put(179,
					new Value(mergePrecedence.instanceId));


			mergePrecedenceEntry.put(300059000,
					new Value(mergePrecedence.recordStatus));


			mergePrecedenceEntry.put(300060600,
					new Value(mergePrecedence.dirtyFlag));


			mergePrecedenceEntry.put(300107200,
					new Value(mergePrecedence.operation));

			mergePrecedenceEntry.put(300179400,
					new Value(mergePrecedence.result));


			mergePrecedenceEntry.put(300207500,
					new Value(mergePrecedence.sessionStatus));


			mergePrecedenceEntry.put(300363400,
					new Value(mergePrecedence.dirtyFlagAssociation));


			mergePrecedenceEntry.put(300563100,
					new Value(mergePrecedence.topic));


			mergePrecedenceEntry.put(301067400,
					new Value(mergePrecedence.name));


			mergePrecedenceEntry.put(400081600,
					new Value(mergePrecedence.applicationGUID));


			mergePrecedenceEntry.put(400081800,
					new Value(mergePrecedence.propertyValue));


			mergePrecedenceEntry.put(400123100,
					new Value(mergePrecedence.pendingID));


			mergePrecedenceEntry.put(401067600,
					new Value(mergePrecedence.radAssociationState));


			mergePrecedenceEntry.put(490000200,
					new Value(mergePrecedence.deleted));
			entryID = user.createEntry("RE:Dataset_MergePrecedence_Set", mergePrecedenceEntry);
		}catch(Exception e){
			logger.debug("Exception in createREDatasetMergePrecedenceSet:" + e.getMessage());
			throw new REException(e.getMessage());
		}
		logger.debug("- createREDatasetMergePrecedenceSet # ");
		return entryID; 
	}

	/**
	 * Validates and fills the whole object, but only the name field (301067400) is sent. Every
	 * other member of mergePrecedence leaves the stored entry unchanged.
	 */
	public String updateREDatasetMergePrecedenceSet(ARServerUser user, REDatasetMergePrecedenceSet mergePrecedence , String entryID) throws REException {
		logger.debug("+ updateREDatasetMergePrecedenceSet # ");
		String retEntryID = "";
		try{
			mergePrecedence.validateMandatory();
			mergePrecedence.fillCommonValues(user);
			Entry mergePrecedenceEntry = new Entry();
			mergePrecedenceEntry.put(301067400,
					new Value(mergePrecedence.name));
			// entryID is passed through as given; this method does not check it for null or empty.
			user.setEntry("RE:Dataset_MergePrecedence_Set", entryID, mergePrecedenceEntry, new Timestamp(), 0); 
		}catch(Exception e){
			logger.debug("Exception in updateREDatasetMergePrecedenceSet:" + e.getMessage());
			throw new REException(e.getMessage());
		}
		logger.debug("- updateREDatasetMergePrecedenceSet # ");
		return retEntryID;
	}

	/**
	 * Deletes by entry ID after rejecting a null or empty ID. That rejection is caught and
	 * rewrapped like any server error.
	 */
	public void deleteREDatasetMergePrecedenceSet(ARServerUser user, String entryID) throws REException {
		logger.debug("+ deleteREDatasetMergePrecedenceSet # ");
		try{
			if (null == entryID || entryID.equals("")){
				logger.debug("Please specify non empty entryId");
				throw new REException("Please specify non empty entryId");
			}
			user.deleteEntry("RE:Dataset_MergePrecedence_Set", entryID, 0);
		}catch(Exception e){
			logger.debug("Exception in deleteREDatasetMergePrecedenceSet:" + e.getMessage());
			throw new REException(e.getMessage());
		} 
		logger.debug("- deleteREDatasetMergePrecedenceSet # ");
	}

	/**
	 * Returns all dataset merge precedence sets
	 * 
	 * @param user server user
	 * @throws REException
	 */
	public List<REDatasetMergePrecedenceSet> getREDatasetMergePrecedenceSets(ARServerUser user) throws REException {
		logger.debug("+ getREDatasetMergePrecedenceSets # ");
		arUtil = new ARUtil();
		List<REDatasetMergePrecedenceSet> mergePrecedenceSetList = new ArrayList<REDatasetMergePrecedenceSet>();

		// build list of fields
		int[] reqFields = new int[1];
		// The value stored under this field constant is handed to getREDatasetMergePrecedenceSet
		// as an entry ID.
		reqFields[0] = REConstants.FIELD_ID_ACT_GROUP_ID;
		List<HashMap<Integer, Value>> entryList = new ArrayList<HashMap<Integer, Value>>();

		// No filter is built here; the empty qualification string is passed as is.
		arUtil.queryEntrysByQual(user,
				REConstants.RE_SCH_MERGE_PRECEDENCE_SET,"" ,reqFields,entryList,true);
		for(int i=0; i<entryList.size(); i++){
			HashMap<Integer, Value> obj = entryList.get(i);
			if( obj.containsKey(REConstants.FIELD_ID_ACT_GROUP_ID) ){
				// One getEntry call per row, as in getREActivityGroupAssociationList. A single
				// failure aborts the whole list.
				mergePrecedenceSetList.add( getREDatasetMergePrecedenceSet( user, ((Value) obj.get(REConstants.FIELD_ID_ACT_GROUP_ID)).toString()) );
			}
		}
		logger.debug("- getREDatasetMergePrecedenceSets # ");
		return mergePrecedenceSetList;
	}

	
	/**
	 * Get dataset merge precedence set REDatasetMergePrecedenceSet by instanceID
	 * @param user sessionManager of the server
	 * @param instanceID instance ID of the set
	 * @throws REException
	 */
	public REDatasetMergePrecedenceSet getREDatasetMergePrecedenceSetByInstanceID(ARServerUser user, String instanceID) throws REException {
		logger.debug("+ getREDatasetMergePrecedenceSetByInstanceID # ");
		// If nothing matches, the caller receives this empty object, never null.
		REDatasetMergePrecedenceSet mergePrecedenceSet = new REDatasetMergePrecedenceSet();
		arUtil = new ARUtil();
		if (null == instanceID || instanceID.equals("")){
			logger.debug("Please specify non empty InstanceID");
			throw new REException("Please specify non empty InstanceID");
		}

		// build list of fields
		int[] reqFields = new int[1];
		reqFields[0] = REConstants.FIELD_ID_JOBID;
		List<HashMap<Integer, Value>> entryList = new ArrayList<HashMap<Integer, Value>>();

		// embedded double quotes are doubled so the value stays a single string literal
		arUtil.queryEntrysByQual(user,
				REConstants.RE_SCH_MERGE_PRECEDENCE_SET,"'datsetMergePrecedSetId' = \"" + instanceID.replace("\"", "\"\"") + "\"" ,reqFields,entryList,true);
		// Every match is fetched in full. When several entries share the instance ID, the last one
		// returned wins and the earlier fetches are discarded.
		for(int i=0; i<entryList.size(); i++){
			HashMap<Integer, Value> obj = entryList.get(i);
			if( obj.containsKey(REConstants.FIELD_ID_JOBID) ){
				mergePrecedenceSet = getREDatasetMergePrecedenceSet( user, ((Value) obj.get(REConstants.FIELD_ID_JOBID)).toString());
			}
		}
		logger.debug("- getREDatasetMergePrecedenceSetByInstanceID # ");
		return mergePrecedenceSet;
	}

	
	
	
	/**
	 * Return a dataset merge precedence set by entryID
	 * 
	 * @param user
	 * @param entryID
	 */
	public REDatasetMergePrecedenceSet getREDatasetMergePrecedenceSet(
			ARServerUser user, String entryID ) throws REException {
		logger.debug("+ getREDatasetMergePrecedenceSet # ");
		REDatasetMergePrecedenceSet mergePrecedenceSet = null;
		
		try {

			Entry entry = null;
			// Must stay at 22 to match the slots filled below. An unfilled slot would request
			// field ID 0.
			int[] reqFields = new int[22];
			
			if (null == entryID || entryID.equals("")){
				logger.debug("Please specify non empty entryId");
				throw new REException("Please specify non empty entryId");
			}
			
			// build list of fields
			reqFields[0] = 2; // createdBy
			reqFields[1] = 4; // assignedTo
			reqFields[2] = 7; // status
			reqFields[3] = 8; // shortDesc
			reqFields[4] = 179; // instanceId
			reqFields[5] = 300059000; // recordStatus
			reqFields[6] = 300060600; // dirtyFlag
			reqFields[7] = 300107200; // operation
			reqFields[8] = 300179400; // result
			reqFields[9] = 300207500; // sessionStatus
			reqFields[10] = 300363400; // dirtyFlagAssociation
			reqFields[11] = 300563100; // topic
			reqFields[12]=301067400; //name
			reqFields[13]=400081600; //applicationGUID
			reqFields[14]=400081800; //propertyValue
			reqFields[15]=400123100; //pendingID
			reqFields[16]=401067600; //radAssociationState
			reqFields[17]=490000200; //deleted

			reqFields[18] = 1; // entryId
			reqFields[19] = 3; // create date
			reqFields[20] = 5; // lastModifiedBy
			reqFields[21] = 6; // lastmodifiedDate

			// The form name here must match the one used by create, update and delete.
			entry = user.getEntry("RE:Dataset_MergePrecedence_Set", entryID, reqFields);
			mergePrecedenceSet = getDatasetMergePrecedenceSetObject(entry);
		} catch (Exception e) {
			logger.debug("Exception in getREDatasetMergePrecedenceSet:"
					+ e.getMessage());
			throw new REException(e.getMessage());
		}
		logger.debug("- getREDatasetMergePrecedenceSet # ");
		return mergePrecedenceSet;
	}

	
	/**
	 * Return a dataset merge precedence set by Entry
	 * 
	 * @param entry merge precedence set Entry
	 */
	private REDatasetMergePrecedenceSet getDatasetMergePrecedenceSetObject(Entry entry) {
		// Same null-on-either-level handling as getActivityGroupAssociationObject. Fields 7,
		// 300059000 and 300207500 are read as Integer and the rest as strings, whatever type was
		// written at create.
		REDatasetMergePrecedenceSet mergePrecedenceSet = new REDatasetMergePrecedenceSet();
		
		if( entry.get(2) != null )
			mergePrecedenceSet.createdBy = ( (Value)entry.get(2) ).toString();
		
		if( entry.get(4) != null )
			mergePrecedenceSet.assignedTo = ( (Value)entry.get(4) ).toString();
		
		if( entry.get(7) != null ){
			Object o = ((Value)entry.get(7)).getValue();
			if( o != null )
				mergePrecedenceSet.activityStatus = (Integer) o;
		}
		
		if( entry.get(8) != null )
			mergePrecedenceSet.shortDesc = ( (Value)entry.get(8) ).toString();
		
		if( entry.get(179) != null )
			mergePrecedenceSet.instanceId = ( (Value)entry.get(179) ).toString();
		
		if( entry.get(300059000) != null ){
			Object o = ((Value)entry.get(300059000)).getValue();
			if( o != null )
				mergePrecedenceSet.recordStatus = (Integer) o;
		}
		
		if( entry.get(300060600) != null )
			mergePrecedenceSet.dirtyFlag = ( (Value)entry.get(300060600) ).toString();
		
		if( entry.get(300107200) != null )
			mergePrecedenceSet.operation = ( (Value)entry.get(300107200) ).toString();
		
		if( entry.get(300179400) != null )
			mergePrecedenceSet.result = ( (Value)entry.get(300179400) ).toString();
		
		if( entry.get(300207500) != null ){
			Object o = ((Value)entry.get(300207500)).getValue();
			if( o != null )
				mergePrecedenceSet.sessionStatus = (Integer) o;
		}

		if( entry.get(300363400) != null )
			mergePrecedenceSet.dirtyFlagAssociation = ( (Value)entry.get(300363400) ).toString();
		
		if( entry.get(300563100) != null )
			mergePrecedenceSet.topic = ( (Value)entry.get(300563100) ).toString();
		
		if( entry.get(301067400) != null )
			mergePrecedenceSet.name = ( (Value)entry.get(301067400) ).toString();
		
		if( entry.get(400081600) != null )
			mergePrecedenceSet.applicationGUID = ( (Value)entry.get(400081600) ).toString();
		
		if( entry.get(400081800) != null )
			mergePrecedenceSet.propertyValue = ( (Value)entry.get(400081800) ).toString();
		
		if( entry.get(400123100) != null )
			mergePrecedenceSet.pendingID = ( (Value)entry.get(400123100) ).toString();
		
		if( entry.get(401067600) != null )
			mergePrecedenceSet.radAssociationState = ( (Value)entry.get(401067600) ).toString();

		if( entry.get(490000200) != null )
			mergePrecedenceSet.deleted = ( (Value)entry.get(490000200) ).toString();
	
		if( entry.get(1) != null )
			mergePrecedenceSet.entryId = ( (Value)entry.get(1) ).toString();

		if( entry.get(3) != null ){
			// Assumes field 3 is a date/time field. Another value type throws ClassCastException,
			// which getREDatasetMergePrecedenceSet wraps.
			Timestamp ts = (Timestamp) ( (Value)entry.get(3) ).getValue();
			if( ts != null )
				mergePrecedenceSet.createdDate = ts.toDate();
		}

		if( entry.get(5) != null )
			mergePrecedenceSet.lastModifiedBy = ( (Value)entry.get(5) ).toString();

		if( entry.get(6) != null ){
			Timestamp ts = (Timestamp) ( (Value)entry.get(6) ).getValue();
			if( ts != null )
				mergePrecedenceSet.lastModifiedDate = ts.toDate();
		}

		return mergePrecedenceSet;
	}

	/**
	 * Creates one RE:Dataset_MergePrecedence_Assoc entry and returns its entry ID. Validation and
	 * common values come first, as in createREDatasetMergePrecedenceSet.
	 */
	public String createREDatasetMergePrecedenceAssociation(ARServerUser user, REDatasetMergePrecedenceAssociation mergePrecedenceAssociation) throws REException {
		logger.debug("+ createREDatasetMergePrecedenceAssociation # ");
		String entryID="";
		try{		

			mergePrecedenceAssociation.validateMandatory();
			mergePrecedenceAssociation.fillCommonValues(user);

			Entry mergePrecedenceAssociationEntry = new Entry();

			mergePrecedenceAssociationEntry.put(2,
					new Value(mergePrecedenceAssociation.createdBy));


			mergePrecedenceAssociationEntry.put(4,
					new Value(mergePrecedenceAssociation.assignedTo));


			mergePrecedenceAssociationEntry.put(7,
					new Value(mergePrecedenceAssociation.activityStatus));


			mergePrecedenceAssociationEntry.put(8,
					new Value(mergePrecedenceAssociation.shortDesc));


			mergePrecedenceAssociationEntry.put(179,
					new Value(mergePrecedenceAssociation.instanceId));


			mergePrecedenceAssociationEntry.put(300059000,
					new Value(mergePrecedenceAssociation.recordStatus));


			mergePrecedenceAssociationEntry.put(300060600,
					new Value(mergePrecedenceAssociation.dirtyFlag));


			mergePrecedenceAssociationEntry.put(300107200,
					new Value(mergePrecedenceAssociation.operation));

			mergePrecedenceAssociationEntry.put(300179400,
					new Value(mergePrecedenceAssociation.result));


			mergePrecedenceAssociationEntry.put(300207500,
					new Value(mergePrecedenceAssociation.sessionStatus));


			mergePrecedenceAssociationEntry.put(300363400,
					new Value(mergePrecedenceAssociation.dirtyFlagAssociation));


			mergePrecedenceAssociationEntry.put(300563100,
					new Value(mergePrecedenceAssociation.topic));


			// The association-specific fields start here (301067200 through 530022300). Five of
			// them are also rewritten by the update method.
			mergePrecedenceAssociationEntry.put(301067200,
					new Value(mergePrecedenceAssociation.sourceDataset));


			mergePrecedenceAssociationEntry.put(301067400,
					new Value(mergePrecedenceAssociation.mergePrecedenceSetID));


			mergePrecedenceAssociationEntry.put(301069500,
					new Value(mergePrecedenceAssociation.order));


			mergePrecedenceAssociationEntry.put(400081600,
					new Value(mergePrecedenceAssociation.applicationGUID));


			mergePrecedenceAssociationEntry.put(400081800,
					new Value(mergePrecedenceAssociation.propertyValue));


			mergePrecedenceAssociationEntry.put(400123100,
					new Value(mergePrecedenceAssociation.pendingID));


			mergePrecedenceAssociationEntry.put(490000200,
					new Value(mergePrecedenceAssociation.deleted));


			mergePrecedenceAssociationEntry.put(530020400,
					new Value(mergePrecedenceAssociation.datasetMergePrecedenceSetID));

			mergePrecedenceAssociationEntry.put(530022300,
					new Value(mergePrecedenceAssociation.precedenceGroup));
			entryID = user.createEntry("RE:Dataset_MergePrecedence_Assoc", mergePrecedenceAssociationEntry);
		}catch(Exception e){
			logger.debug("Exception in createREDatasetMergePrecedenceAssociation:" + e.getMessage());
			throw new REException(e.getMessage());
		}
		logger.debug("- createREDatasetMergePrecedenceAssociation # ");
		return entryID;
	}

	/**
	 * Only source dataset, mergePrecedenceSetID, order, datasetMergePrecedenceSetID and
	 * precedenceGroup are sent. The other members are validated and filled but not written.
	 */
	public String updateREDatasetMergePrecedenceAssociation(ARServerUser user, REDatasetMergePrecedenceAssociation mergePrecedenceAssociation , String entryID) throws REException {
		logger.debug("+ updateREDatasetMergePrecedenceAssociation # ");
		String retEntryID = "";
		try{
			mergePrecedenceAssociation.validateMandatory();
			mergePrecedenceAssociation.fillCommonValues(user);

			Entry mergePrecedenceAssociationEntry = new Entry();

			mergePrecedenceAssociationEntry.put(301067200,
					new Value(mergePrecedenceAssociation.sourceDataset));


			mergePrecedenceAssociationEntry.put(301067400,
					new Value(mergePrecedenceAssociation.mergePrecedenceSetID));


			mergePrecedenceAssociationEntry.put(301069500,
					new Value(mergePrecedenceAssociation.order));


			mergePrecedenceAssociationEntry.put(530020400,
					new Value(mergePrecedenceAssociation.datasetMergePrecedenceSetID));

			mergePrecedenceAssociationEntry.put(530022300,
					new Value(mergePrecedenceAssociation.precedenceGroup));
			user.setEntry("RE:Dataset_MergePrecedence_Assoc", entryID, mergePrecedenceAssociationEntry, new Timestamp(), 0); 
		}catch(Exception e){
			logger.debug("Exception in updateREDatasetMergePrecedenceAssociation:" + e.getMessage());
			throw new REException(e.getMessage());
		} 
		logger.debug("- updateREDatasetMergePrecedenceAssociation # ");
		return retEntryID;
	}

	/**
	 * Same pattern as deleteREDatasetMergePrecedenceSet: the empty-ID check and server errors both
	 * reach the caller as REException.
	 */
	public void deleteREDatasetMergePrecedenceAssociation(ARServerUser user, String entryID) throws REException {
		logger.debug("+ deleteREDatasetMergePrecedenceAssociation # ");
		try{
			if (null == entryID || entryID.equals("")){
				logger.debug("Please specify non empty entryId");
				throw new REException("Please specify non empty entryId");
			}
			user.deleteEntry("RE:Dataset_MergePrecedence_Assoc", entryID, 0);
		}catch(Exception e){
			logger.debug("Exception in deleteREDatasetMergePrecedenceAssociation:" + e.getMessage());
			throw new REException(e.getMessage());
		} 
		logger.debug("- deleteREDatasetMergePrecedenceAssociation # ");

	}


	
}
