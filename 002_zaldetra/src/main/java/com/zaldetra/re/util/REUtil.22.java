package com.zaldetra.re.util;

import com.zaldetra.arsys.api.ARException;
import com.zaldetra.arsys.api.ARServerUser;
import com.zaldetra.arsys.api.ArithmeticOrRelationalOperand;
import com.zaldetra.arsys.api.Entry;
import com.zaldetra.arsys.api.QualifierInfo;
import com.zaldetra.arsys.api.RelationalOperationInfo;
import com.zaldetra.arsys.api.SortInfo;
import com.zaldetra.arsys.api.Value;
import com.zaldetra.cmdb.api.CMDBAttribute;
import com.zaldetra.cmdb.api.CMDBClass;
import com.zaldetra.reswift.data.REBusinessEntityDAO;
import com.zaldetra.reswift.data.RESwiftJobDAO;
import com.zaldetra.reswift.data.REWeakStrongClassDAO;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.apache.log4j.Logger;

public class REUtil {

	private static final Logger logger = Logger.getLogger(REUtil.class);

	// Reswift related API
	/**
	 * This API when invoked will fetch all the business entities present in the RE:Business_Entity form on RE server.
	 * If we pass an entity name, it should fetch details only about that entity.
	 * */
	public List<REBusinessEntityDAO> getBusinessEntities(ARServerUser user, String entityName) throws com.zaldetra.re.util.REException{
		if(user == null){
			throw new REException("ARServerUser is null");
		}
		List<REBusinessEntityDAO> returnList = new ArrayList<REBusinessEntityDAO>();
		int[] fieldIds = new int[]{REConstants.FIELD_ID_CLASS_ID, 301066200, 301069400};
		RelationalOperationInfo relationalOperation = new RelationalOperationInfo();
		// A null or empty name compares the entry-id field instead of the entity name, so no name
		// filter applies.
		if(entityName == null || entityName.isEmpty()){
			relationalOperation.setOperation(6);
			relationalOperation.setLeftOperand(new ArithmeticOrRelationalOperand(REConstants.FIELD_ID_ENTRY_ID));
			relationalOperation.setRightOperand(new ArithmeticOrRelationalOperand(new Value("NULL")));
		}else{
			relationalOperation.setOperation(1);
			relationalOperation.setLeftOperand(new ArithmeticOrRelationalOperand(301066200));
			relationalOperation.setRightOperand(new ArithmeticOrRelationalOperand(new Value(entityName)));
		}
		QualifierInfo qualInfo = new QualifierInfo(relationalOperation);
		List<Entry> entries;
		try {
			entries = ARUtil.getListEntries(user, "RE:Business_Entity", qualInfo,
					0, 0, null, fieldIds, true, null);
			if(entries == null){
				return returnList;
			}
			for(Entry entry : entries){
				REBusinessEntityDAO reBusinessEntity = new REBusinessEntityDAO();
				// A field that is present but holds a null value maps to an empty string.
				String entityNameField = (((Value)entry.get(301066200)).getValue() != null ? (String)((Value)entry.get(301066200)).getValue().toString() : "");
				reBusinessEntity.setEntityName(entityNameField);

				String qualificationField = (((Value)entry.get(301069400)).getValue() != null ? (String)((Value)entry.get(301069400)).getValue().toString() : "");
				reBusinessEntity.setQualification(qualificationField);

				String classId = (((Value)entry.get(REConstants.FIELD_ID_CLASS_ID)).getValue() != null ? (String)((Value)entry.get(REConstants.FIELD_ID_CLASS_ID)).getValue().toString() : "");
				reBusinessEntity.setClassId(classId);
				returnList.add(reBusinessEntity);
			}
		} catch (Exception e1) {
			logger.error("Exception in getBusinessEntities:" + e1.getMessage());
			throw new REException(e1.getMessage());
		}
		return returnList;	
	}
	



	

	/* Constants */
	protected static int CREATE_RESWIFT_JOB = 3;

	/**
	 * This API is used to create a RESwift Job
	 * @param user
	 * @param reSwiftJob
	 * @return JobID
	 * @throws REException 
	 */
	public String createRESwiftJob(ARServerUser user, RESwiftJobDAO reSwiftJob) throws REException{
		return createREJob(user, reSwiftJob, CREATE_RESWIFT_JOB);
	}
	/**
	 * This API is used to update a RESwift Job
	 * @param user
	 * @param reSwiftJob
	 * @param entryId
	 * @return JobID
	 * @throws REException 
	 */
	public String updateRESwiftJob(ARServerUser user, RESwiftJobDAO reSwiftJob, String entryId) throws REException{
		return updateREJob(user, reSwiftJob, entryId, 4);
	}
	/**
	 * Method to get list of all swift jobs which are created from a source dataset
	 * @param user
	 * @param datasetId
	 * @return List<RESwiftJobDAO>
	 * @throws REException 
	 */
	public List<RESwiftJobDAO> getRESwiftJobsForDataset(ARServerUser user, String datasetId) throws REException{
		List<RESwiftJobDAO> returnList     = new ArrayList<RESwiftJobDAO>();
		String isSwiftJob                  = "Yes";
		if(user == null){
			throw new REException("ARServerUser is null");
		}
		// Null and empty ids are both rejected before any server call.
		if(datasetId == null || datasetId.length() == 0){
			throw new REException("Source Dataset Id is null");
		}
		// Double quotes inside a qualification string literal are escaped by doubling them
		String qualification = "('Source DatasetID' == \"" + datasetId.replace("\"", "\"\"") + "\" && 'Is RE Swift Job' == \"" + isSwiftJob + "\")";
		returnList  = this.getRESwiftJobList(user, qualification);
		return returnList;
	}
	/**
	 * Method to get list of all RESwift jobs
	 * @param user
	 * @return List<RESwiftJobDAO>
	 * @throws REException 
	 */
	public List<RESwiftJobDAO> getRESwiftJobs(ARServerUser user) throws REException {
		List<RESwiftJobDAO> returnList     = new ArrayList<RESwiftJobDAO>();
		String isSwiftJob                  = "Yes";
		if(user == null){
			throw new REException("ARServerUser is null");
		}
		String qualification = "('Is RE Swift Job' == \""+ isSwiftJob +"\")";
		returnList = this.getRESwiftJobList(user, qualification);
		return returnList;
	}
	/**
	 * Method returns details of a job like name and associated source and target datasets
	 * @param user
	 * @param jobName
	 * @return RESwiftJobDAO
	 * @throws REException 
	 */
	public RESwiftJobDAO getRESwiftJobDetails(ARServerUser user, String jobName) throws REException{
		String isSwiftJob                  = "Yes";
		List<RESwiftJobDAO> returnList     = new ArrayList<RESwiftJobDAO>();
		if(user == null){
			throw new REException("ARServerUser is null");
		}
		// Only null is rejected. An empty name still builds a 'Job Name' == "" query.
		if(jobName == null){
			throw new REException("Job name is null");
		}
		// Double quotes inside a qualification string literal are escaped by doubling them
		String qualification = "('Job Name' == \"" + jobName.replace("\"", "\"\"") + "\" && 'Is RE Swift Job' == \"" + isSwiftJob + "\")";
		returnList = this.getRESwiftJobList(user, qualification);
		// If several jobs match, the first entry returned is used.
		if(returnList != null && returnList.size() > 0){
			return returnList.get(0);
		}
		// No match gives an empty RESwiftJobDAO rather than null, so callers cannot use null to
		// detect a missing job.
		return new RESwiftJobDAO();
	}
	
	// Helper APIs
	private List<RESwiftJobDAO> getRESwiftJobList(ARServerUser user, String qualification) throws REException {
		int[] fieldIds = new int[] { 301107110, 301107120,
				REConstants.FIELD_ID_JOBID,REConstants.FIELD_ID_CREATEDBY,REConstants.FIELD_ID_CREATE_DATE,
				REConstants.FIELD_ID_ASSIGNED_TO,REConstants.FIELD_ID_LASTMODIFIEDBY,REConstants.FIELD_ID_LASTMODIFIED_DATE,REConstants.FIELD_ID_STATUS,
				REConstants.FIELD_ID_JOB_SHORT_DESC ,REConstants.FIELD_ID_JOB_GROUP_PERMISSION,REConstants.FIELD_ID_JOB_INSTANCE_ID,
				REConstants.FIELD_ID_JOB_CHANGE_HISTORY,REConstants.FIELD_ID_HELPTEXT,REConstants.FIELD_ID_JOB_RECORD_STATUS ,
				REConstants.FIELD_ID_JOB_SESSION_STATUS,REConstants.FIELD_ID_JOBNAME ,REConstants.FIELD_ID_JOB_STATUS ,
				REConstants.FIELD_ID_JOB_RE_INSTANCE_NAME,REConstants.FIELD_ID_PENDING_ID ,REConstants.FIELD_ID_JOB_DELETED ,
				REConstants.FIELD_ID_JOB_POOL_ID ,REConstants.FIELD_ID_JOB_CONTINUOUS,REConstants.FIELD_ID_JOB_STANDARD ,
				301163100, 530015900, 301165600, 530068100, 530070310, 530070420,
				530070400, 530067800, 530072736, 530072136};
		List<RESwiftJobDAO> returnList = new ArrayList<RESwiftJobDAO>();
		QualifierInfo qualInfo;
		try {
			// Field names in the qualification text must match labels on the
			// REConstants.RE_SCH_JOB form. A parse failure is rethrown as REException carrying
			// only its message.
			qualInfo = user.parseQualification(REConstants.RE_SCH_JOB, qualification);
		} catch (Exception e1) {
			logger.error("Exception in parsing qualification in getRESwiftJobsForDataset:" + e1.getMessage());
			throw new REException(e1.getMessage());
		}
		List<Entry> entries;
		try {
			entries = ARUtil.getListEntries(user, REConstants.RE_SCH_JOB, qualInfo,
					0, 0, null, fieldIds, true, null);
			if(entries == null){
				return returnList;
			}
			for(Entry entry : entries){
				RESwiftJobDAO reSwiftJob = new RESwiftJobDAO(entry);
				String name                    = (((Value)entry.get(REConstants.FIELD_ID_RE_OPERATION_JOB_NAME)).getValue() != null ? (String)((Value)entry.get(REConstants.FIELD_ID_RE_OPERATION_JOB_NAME)).getValue().toString() : "");
				String targetDatasetIdName     = (((Value)entry.get(301107120)).getValue() != null ? (String)((Value)entry.get(301107120)).getValue().toString() : "");
				String sourceDatasetIdName     = (((Value)entry.get(301107110)).getValue() != null ? (String)((Value)entry.get(301107110)).getValue().toString() : "");
				reSwiftJob.setName(name);
				reSwiftJob.setTargetDatasetId(targetDatasetIdName);
				reSwiftJob.setSourceDatasetId(sourceDatasetIdName);
				// Swift Job, type
				reSwiftJob.setSwiftJob(true);
				Value typeAsValue = (Value)entry.get(530072736);
				// A missing or null type leaves the DAO's default job type.
				if(typeAsValue != null && typeAsValue.getValue() != null){
					int type = typeAsValue.getIntValue();
					reSwiftJob.setSwiftJobType(RESwiftJobDAO.SwiftJobType.getSwiftJobType(type));
				}
				returnList.add(reSwiftJob);
			}
		} catch (ARException e1) {
			logger.error("Exception while querying RE:Job form :" + e1.getMessage());
			throw new REException(e1.getMessage());
		}
		return returnList;
	}
	/**
	 * This API is used to start a RESwift job
	 * @param user
	 * @param jobName
	 */
	public void startRESwiftJob(ARServerUser user, String jobName){
		
	}

	/**
	 * Helper class to return qual string with skip
	 */
	public class QualReturnInfo
	{
		/**
		 * This is a non-static inner class, so each instance needs an enclosing REUtil. skip is
		 * package-private, so only code in com.zaldetra.re.util reads it directly.
		 */
		public String qual;
		boolean skip;
	}

	/**
	 * Generate Qualification String
	 * @param attributes
	 * @param className
	 * @param namespaceName
	 * @param isSerialNumberPartitionIDPresent
	 * @param cmdbClass
	 * @param skipRule
	 * @return the qualification string and whether the rule is to be skipped
	 */
	public QualReturnInfo generateQualification(List<String> attributes, String className, String namespaceName, boolean isSerialNumberPartitionIDPresent, CMDBClass cmdbClass, boolean skipRule)
	{
		// An empty attribute list returns an empty qual, with skip equal to the skipRule argument.
		String qual = "";
		boolean matchedSerialNumPartitionPair = false;
		
		QualReturnInfo retObj = new QualReturnInfo();

		// Worked example for a class other than BMC.CORE:BMC_ComputerSystem. Attributes ["Name",
		// "TokenId"] give "'Name' != $\NULL$ AND 'Name' = $Name$ AND 'TokenId' != "0" AND
		// 'TokenId' != $\NULL$ AND 'TokenId' = $TokenId$ ".
		for(int attrIndex =0; attrIndex < attributes.size(); attrIndex++)
		{
			String subQual = "";
			
			String mappedAttrName = attributes.get(attrIndex);
		
			logger.debug("Before checking if: It is SerialNumber/PartitionId for BMC.CORE:BMC_ComputerSystem, and rule has both these attributes");
			
			// Special subqual generation for BMC.CORE:BMC_ComputerSystem.isVirtual
			// TokenId additionally excludes the value "0"
			if(mappedAttrName.equalsIgnoreCase("isVirtual") && className.equalsIgnoreCase("BMC_ComputerSystem") && namespaceName.equalsIgnoreCase("BMC.CORE"))
			{
				subQual = "(" + "(($" + mappedAttrName + "$ = \"No\") AND ('"+ mappedAttrName +"' = \"No\" OR '" + mappedAttrName + "' = $\\NULL$)" + ")";
				subQual += " OR ";
				subQual += "(($" + mappedAttrName + "$ = \"Yes\") AND ('"+ mappedAttrName +"' = \"Yes\" OR '" + mappedAttrName + "' = $\\NULL$)" + ")";
				subQual += " OR ";
				subQual += "(($" + mappedAttrName + "$ = $\\NULL$) AND ('"+ mappedAttrName +"' = \"Yes\" OR '" + mappedAttrName +"' = \"No\" OR '" + mappedAttrName + "' = $\\NULL$)" + ")" + ") ";
			}
			else if((!isSerialNumberPartitionIDPresent || !className.equalsIgnoreCase("BMC_ComputerSystem") || !namespaceName.equalsIgnoreCase("BMC.CORE")) ||
					(!mappedAttrName.equalsIgnoreCase("SerialNumber") && !mappedAttrName.equalsIgnoreCase("PartitionId")))
			{      
				if(mappedAttrName.equalsIgnoreCase("TokenId"))
				{
					subQual = "'" + attributes.get(attrIndex) + "' != \"0\" AND ";
				}
				subQual += "'" + attributes.get(attrIndex) + "' != $\\NULL$ AND '" + 
				attributes.get(attrIndex) + "' = $" + attributes.get(attrIndex) + "$ ";
			}
			// Serial number, partition id combine into with both serial number, partition id string
			else
			{
				// For valid cases, script will anyways come here twice
				logger.debug("Matches SerialNumber/PartitionId for BMC.CORE:BMC_ComputerSystem, and rule has both these attributes");
				     
				// So if attribute is Serial Number, add the combined quals
				//  (($PartitionId$ = $\NULL$ AND 'PartitionId' = $\NULL$ AND 'SerialNumber' != $\NULL$ AND 'SerialNumber' = $SerialNumber$) OR
				//   ($PartitionId$ != $\NULL$ AND 'PartitionId' = $PartitionId$ AND 'SerialNumber' != $\NULL$ AND 'SerialNumber' = $SerialNumber$
				//   ))

				if(mappedAttrName.equalsIgnoreCase("SerialNumber"))
				{
					logger.debug("Adding the combined rule for PartitionId and SerialNumber");

					String partitionAttr = "PartitionId";
					subQual =
								(
										"("
										 + "($" + partitionAttr + "$ = $\\NULL$ AND '" + partitionAttr + "' = $\\NULL$ AND '" + mappedAttrName  +
										 "' != $\\NULL$ AND '" + mappedAttrName + "' = $" + mappedAttrName + "$)"
										 
										 + " OR "
										 
										 + "($" + partitionAttr + "$ != $\\NULL$ AND '" + partitionAttr + "' = $" + partitionAttr + "$"
										 + " AND "
										 + "'" + mappedAttrName + "' != $\\NULL$ AND '" + mappedAttrName + "' = $" + mappedAttrName + "$)"
										 
										 + ") "
								)
								;
				}

				// Else for Partition ID, just continue, as we have already handled above case
				else
				{
					// A leading PartitionId suppresses the AND before the next subqual
					if(attrIndex == 0)
					{
						matchedSerialNumPartitionPair = true;
					}
					logger.debug("Do nothing as we already combined with SerialNumber attribute");
					// The continue skips both the AND join and the class attribute check below.
					// PartitionId therefore adds no text of its own and never sets skip. Example:
					// ["PartitionId", "SerialNumber"] yields only the combined subqual, with no
					// leading AND.
					continue;
				}
			}
		
			// Join subquals with AND, except right after a skipped leading PartitionId
			if((attrIndex > 0) && (!matchedSerialNumPartitionPair))
			{
				qual += "AND ";
			}
			
			// The flag is reset after one use, so only the subqual right after a leading
			// PartitionId loses its AND.
			matchedSerialNumPartitionPair = false;
			qual += subQual;

			String mappedAttr = attributes.get(attrIndex);
			
			// Check if mapped attribute is valid attribute for the bmc class
			if(cmdbClass != null)
			{
				CMDBAttribute cmdbAttr = cmdbClass.getAttributeByName(mappedAttr);
			
				if(cmdbAttr != null)
				{
					continue;
				}
			}
			
			// Update skip if attribute is invalid for given class
			skipRule = true;
			break;
		}
	
		// Populate qual and skip rule in ret values
		retObj.qual = qual;
		retObj.skip = skipRule;
		
		return retObj;
	}
	
	/**
	 * get the list of weak and strong classes from the REWeakStrongClass form
	 * @param user
	 * @return list of weak and strong classes
	 * @throws REException
	 */
	public List<REWeakStrongClassDAO> getWeakAndStrongClassList(ARServerUser user) throws REException{
		REWeakStrongClass weakStrongClass = new REWeakStrongClass();
		return weakStrongClass.getWeakAndStrongClassList(user);
		
	}


	/**
	 * Find the activity instance ids in the activity group association form that match the qualifier
	 * @param user - ARServerUSer
	 * @param qualifier -	QualifierInfo
	 * @return HashSet<String> - Set of activity instance ids
	 * @throws REException
	 */
	private HashSet<String> getActivityIdsForDataset(ARServerUser user, QualifierInfo qualifier) throws REException {
		if(user == null){
			throw new REException("ARServerUser is null");
		}
		int[] fieldIds = new int[]{REConstants.FIELD_ID_ACT_GROUP_ACTIVITY_INSTANCE_ID,REConstants.FIELD_ID_ACT_GROUP_ACTIVITY_TYPE};
		List<SortInfo> sortOrder = null;
		HashSet<String> actInstanceIdList = new HashSet<String>();
		List<Entry> entries;
		try {
			entries = user.getListEntryObjects(REConstants.RE_SCH_ACTIVITY_GROUP_ASSOC, qualifier,
					0, 0, sortOrder, fieldIds, true, null);
			if(entries == null){
				return actInstanceIdList;
			}
			for(Entry entry : entries){
				String actInstanceId = (((Value)entry.get(REConstants.FIELD_ID_ACT_GROUP_ACTIVITY_INSTANCE_ID)).getValue() != null ? (String)((Value)entry.get(REConstants.FIELD_ID_ACT_GROUP_ACTIVITY_INSTANCE_ID)).getValue().toString() : "");
				// Ids are kept in a set, so an id that appears in several entries is stored once.
				// A null id is stored as "".
				actInstanceIdList.add(actInstanceId);
			}
		} catch (ARException e) {
			logger.error("Exception in getActivityIdsForDataset:" + e.getMessage());
			throw new REException(e.getMessage());
		} 
		return actInstanceIdList;
	}
	/**
	 * Get list of all jobs which contain the given activities
	 * @param user
	 * @param activityInstanceIds
	 * @return HashSet<String> - Set of job instance ids of the given activities
	 * @throws REException
	 */
	private HashSet<String> getJobIdsForActivities(ARServerUser user, HashSet<String> activityInstanceIds) throws REException {
		HashSet<String> jobInstanceIds = new HashSet<String>();
		// Null or empty input returns an empty set before any server call.
		if(activityInstanceIds == null || activityInstanceIds.isEmpty()){
			logger.warn("No Activity found ");
			return jobInstanceIds;
		}
		StringBuffer sb = new StringBuffer();
		// create single qualifier to query by multiple activity Ids
		int count = 0;
		// Builds one OR-joined qualification. {"A1", "A2"} gives 'instanceId' = "A1" OR
		// 'instanceId' = "A2", in HashSet iteration order.
		for(String actInstanceId : activityInstanceIds){
			if(count != 0){
				sb.append(" OR ");
			}
			sb.append("'instanceId' = \"" + actInstanceId + "\"");
			count++;
		}
		QualifierInfo qualInfo;
		List<SortInfo> sortOrder;
		try {
			qualInfo = user.parseQualification(REConstants.RE_SCH_ACTIVITY, sb.toString());
			sortOrder = null;
		} catch (Exception e1) {
			logger.error("Exception in parsing qualification in getStandardJobList:" + e1.getMessage());
			throw new REException(e1.getMessage());
		}
		try {
			int[] fieldIds = new int[]{REConstants.FIELD_ID_JOBINSTANCEID};
			List<Entry> entries = user.getListEntryObjects(REConstants.RE_SCH_ACTIVITY, qualInfo,
					0, 0, sortOrder, fieldIds, true, null);
			if(entries == null){
				return jobInstanceIds;
			}
			for(Entry entry : entries){
				String jobId = (((Value)entry.get(REConstants.FIELD_ID_ACTIVITY_JOB_INSTANCE_ID)).getValue() != null ? (String)((Value)entry.get(REConstants.FIELD_ID_ACTIVITY_JOB_INSTANCE_ID)).getValue().toString() : "");
				jobInstanceIds.add(jobId);
			}
		} catch (ARException e) {
			logger.error("Exception in getJobIdsForActivities:" + e.getMessage());
			throw new REException(e.getMessage());
		}
		return jobInstanceIds;
	}

	/**
	 * getClassicJobList - get list of all classic jobs executed on source RE dataset
	 * @param user
	 * @param sourceDatasetId
	 * @return List<REJob>
	 * @throws ARException
	 */
	public List<REJob> getClassicJobList(ARServerUser user, String sourceDatasetId) throws ARException {
		List<String> sourceDatasetIdList = new ArrayList<String>(1);
		sourceDatasetIdList.add(sourceDatasetId);
		// The single dataset is wrapped in a list because the id lookup matches against a list of
		// datasets.
		Set<String> jobIds = getClassicJobIdsForDataset(user, sourceDatasetIdList);
		if (jobIds != null && jobIds.size() > 0) {
			return getREJobs(user, jobIds);
		} else{
			// Collections.emptyList() is immutable, so callers cannot add to this result.
			return Collections.emptyList();
		}
	}
	private Set<String> getClassicJobIdsForDataset(ARServerUser user, List<String> datasetIds) throws ARException {
		Set<String> ret = new HashSet<String>();

		// Step 1: get all classic jobs
		List<Entry> jobEntries = user.getListEntryObjects(REConstants.RE_SCH_JOB, this.getQualifierForClassicJob(), 0, 0, null, 
				new int[]{REConstants.FIELD_ID_JOB_INSTANCE_ID}, false, null);
		if (jobEntries == null || jobEntries.size() == 0) {
			return ret;
		}
		logger.debug(jobEntries.size() + " classic jobs fetched; Filtering based on input datasets");

		// Step 2: Filter out the jobs which contain any of the given datasets
		// Prepare to propagate result from next job to present job
		Map<String, List<Entry>> jobIdJobActivityMap = new HashMap<String, List<Entry>>();

		for (Entry job : jobEntries) {
			String jobInstanceId = job.get(REConstants.FIELD_ID_JOB_INSTANCE_ID).toString();
			logger.debug("Checking activities of job with instanceId: " + jobInstanceId);

			// Check all activities with classic job
			RelationalOperationInfo relOp = new RelationalOperationInfo();
			relOp.setOperation(1);
			relOp.setLeftOperand(new ArithmeticOrRelationalOperand(REConstants.FIELD_ID_ACTIVITY_JOB_INSTANCE_ID));
			relOp.setRightOperand(new ArithmeticOrRelationalOperand(new Value(jobInstanceId)));
			List<Entry> jobActivities = user.getListEntryObjects(REConstants.RE_SCH_ACTIVITY, new QualifierInfo(relOp), 0, 0, null, 
					new int[]{REConstants.FIELD_ID_ACTIVITY_INSTANCE_ID, REConstants.FIELD_ID_ACTIVITY_TYPE, REConstants.FIELD_ID_ACTIVITY_TARGET_DATASET, 
					REConstants.FIELD_ID_ACTIVITY_SOURCE_DATASET, REConstants.FIELD_ID_ACTIVITY_EXECUTE_NEXT_JOB_INSTANCE_ID}, false, null);
			logger.debug("\t" + jobActivities.size() + " activities fetched for " + jobInstanceId);
			List<Entry> nectActvitiyList = new ArrayList<Entry>();
			for (Entry activity : jobActivities) {
				int activityType = ((Value)activity.get(REConstants.FIELD_ID_ACTIVITY_TYPE)).getIntValue();
				String activityInstanceId = ((Value)activity.get(REConstants.FIELD_ID_ACTIVITY_INSTANCE_ID)).getValue().toString();
				logger.debug("\tChecking activity " + activityInstanceId);
				if (activityType == 0) { // Precedence
					// Get list of datasets associated with this activity
					List<String> activityDatasetIds = getDatasetsFromActGrpAssoc(user, activityInstanceId, REConstants.FIELD_ID_ASSOC_TYPE_PRECEDENCE);
					for (String activityDatasetId : activityDatasetIds) {
						if (datasetIds.contains(activityDatasetId)) { // Presence of one of the given datasets in this job is sufficient to add it to list
							logger.debug("\tFound desired dataset for this activity. Job qualifies.");
							ret.add(jobInstanceId);
							// The break leaves only the dataset loop. Later activities of the same
							// job are still checked, and ret, being a Set, absorbs repeated ids.
							break;
						}
					}
				} else if (activityType == 1) { // Move
					String targetDatasetId = ((Value)activity.get(REConstants.FIELD_ID_ACTIVITY_TARGET_DATASET)).getValue().toString();
					String sourceDatasetId = ((Value)activity.get(REConstants.FIELD_ID_ACTIVITY_SOURCE_DATASET)).getValue().toString();
					// Move matches on either its source or its target dataset. Copy and Export
					// below match on the source only.
					if (datasetIds.contains(targetDatasetId) || datasetIds.contains(sourceDatasetId)) {
						logger.debug("\tFound desired dataset for this activity. Job qualifies.");
						ret.add(jobInstanceId);
					}
				} else if (activityType == 2) { // Identify
					// Get list of datasets associated with this activity
					List<String> activityDatasetIds = getDatasetsFromActGrpAssoc(user, activityInstanceId, REConstants.FIELD_ID_ASSOC_TYPE_IDENTIFY);
					for (String activityDatasetId : activityDatasetIds) {
						if (datasetIds.contains(activityDatasetId)) { // Presence of one of the given datasets in this job is sufficient to add it to list
							logger.debug("\tFound desired dataset for this activity. Job qualifies.");
							ret.add(jobInstanceId);
							break;
						}
					}
				} else if (activityType == 3) { // Copy
					String sourceDatasetId = ((Value)activity.get(REConstants.FIELD_ID_ACTIVITY_SOURCE_DATASET)).getValue().toString();
					if (datasetIds.contains(sourceDatasetId)) {
						logger.debug("\tFound desired dataset for this activity. Job qualifies.");
						ret.add(jobInstanceId);
					}
				} else if (activityType == 4) { // Execute Next Job
					// Store next job activity to a list, populate it in a map after finishing
					nectActvitiyList.add(activity);
				} else if (activityType == 5) { // Export
					String sourceDatasetId = ((Value)activity.get(REConstants.FIELD_ID_ACTIVITY_SOURCE_DATASET)).getValue().toString();
					if (datasetIds.contains(sourceDatasetId)) {
						logger.debug("\tFound desired dataset for this activity. Job qualifies to be exported.");
						ret.add(jobInstanceId);
					}
				} else if (activityType == 6) { // purge
					// Get list of datasets associated with this activity
					List<String> activityDatasetIds = getDatasetsFromActGrpAssoc(user, activityInstanceId, REConstants.FIELD_ID_ASSOC_TYPE_PURGE);
					for (String activityDatasetId : activityDatasetIds) {
						if (datasetIds.contains(activityDatasetId)) { 
							// presence of one of the given datasets in this job is sufficient to add it to list
							logger.debug("\tFound desired dataset for this activity. Job qualifies to be exported.");
							ret.add(jobInstanceId);
							break;
						}
					}
				} else if (activityType == 7) { // delete
					// Get list of datasets associated with this activity
					List<String> activityDatasetIds = getDatasetsFromActGrpAssoc(user, activityInstanceId, REConstants.FIELD_ID_ASSOC_TYPE_DELETE);
					for (String activityDatasetId : activityDatasetIds) {
						if (datasetIds.contains(activityDatasetId)) { // Presence of one of the given datasets in this job is sufficient to add it to list
							logger.debug("\tFound desired dataset for this activity. Job qualifies to be exported.");
							ret.add(jobInstanceId);
							break;
						}
					}
				}	
			}

			// Jobs that already qualified need no propagation. Only jobs with no direct match and
			// at least one Execute Next Job activity are kept for the pass below.
			if (!ret.contains(jobInstanceId) && nectActvitiyList.size() > 0) {
				// If found no dataset of interest in this job, remember its next job activities
				jobIdJobActivityMap.put(jobInstanceId, nectActvitiyList);
			}
		}

		// Propagate result from next job to present job
		for (Map.Entry<String, List<Entry>> entry : jobIdJobActivityMap.entrySet()) {
			String nextJobInstanceId = null;
			for (Entry act : entry.getValue()) {
				if (act.get(REConstants.FIELD_ID_ACTIVITY_EXECUTE_NEXT_JOB_INSTANCE_ID) != null) {
					nextJobInstanceId = ((Value)act.get(REConstants.FIELD_ID_ACTIVITY_EXECUTE_NEXT_JOB_INSTANCE_ID)).toString();
					if (ret.contains(nextJobInstanceId)) { // This job satisfies the condition, so call job also satisfies.
						ret.add(entry.getKey());
						break;
					}
				}
			}
		}
		return ret;
	}

	/**
	 * An unset flag counts as classic, so jobs whose flag is left empty are included along with
	 * those set to 0.
	 */
	private QualifierInfo getQualifierForClassicJob() {
		// (Is Swift Job = 0 OR Is Swift Job = NULL)
		RelationalOperationInfo relOpZero = new RelationalOperationInfo();
		relOpZero.setOperation(1);
		relOpZero.setLeftOperand(new ArithmeticOrRelationalOperand(530071646));
		relOpZero.setRightOperand(new ArithmeticOrRelationalOperand(new Value(0)));
		QualifierInfo qualInfoZero = new QualifierInfo(relOpZero);
		RelationalOperationInfo relOpNull = new RelationalOperationInfo();
		relOpNull.setOperation(1);
		relOpNull.setLeftOperand(new ArithmeticOrRelationalOperand(530071646));
		relOpNull.setRightOperand(new ArithmeticOrRelationalOperand(new Value())); // NULL
		QualifierInfo qualInfoNull = new QualifierInfo(relOpNull);
		return new QualifierInfo(2, qualInfoZero, qualInfoNull); // 2 refers to OR
	}
}
