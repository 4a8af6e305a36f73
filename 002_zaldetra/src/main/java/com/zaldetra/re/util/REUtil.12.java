package com.zaldetra.re.util;
import com.zaldetra.arsys.api.ARServerUser;
import com.zaldetra.arsys.api.ArithmeticOrRelationalOperand;
import com.zaldetra.arsys.api.Entry;
import com.zaldetra.arsys.api.OutputInteger;
import com.zaldetra.arsys.api.QualifierInfo;
import com.zaldetra.arsys.api.RelationalOperationInfo;
import com.zaldetra.arsys.api.SortInfo;
import com.zaldetra.arsys.api.Timestamp;
import com.zaldetra.arsys.api.Value;
import com.zaldetra.cmdb.api.CMDBClass;
import com.zaldetra.cmdb.api.CMDBClassNameKey;
import com.zaldetra.cmdb.api.CMDBClassQual;
import com.zaldetra.cmdb.api.CMDBREDatasetPair;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import org.apache.log4j.Logger;

/**
 * ClassName: REUtil
 * 
 * REUtil class is a central utility class for all RE operations.
 * It has methods to do following for RE entities Standard Merge,
 * Dataset, Job, Job Run
 * 
 */
public class REUtil {
	
	private static final Logger logger = Logger.getLogger(REUtil.class);
	
	/**
	 * arUtil is assigned only in getREStandardMergeRules and getREJobs. The job-run query helpers
	 * use it without assigning it, so one of those two must have run on this instance first.
	 */
	private ARUtil arUtil;
	
	/* Util method to convert Entry object to REStandardMergeRule object
	 * @param entry
	 * @return REStandardMergeRule object
	 */
	private REStandardMergeRule getStandardMergeRuleObject(Entry entry){
		
		// Each field is copied only when the entry holds it, so absent fields keep
		// REStandardMergeRule's defaults. Integer and timestamp fields are also skipped when the
		// value inside is null.
		REStandardMergeRule standardMergeRule = new REStandardMergeRule();
		Value value = null;
		
		value = (Value)entry.get(REConstants.FIELD_ID_STANDARD_MERGE_CREATEDBY);
		if(value != null){
			standardMergeRule.createdBy = value.toString();
		}
				
		value = (Value)entry.get(REConstants.FIELD_ID_STANDARD_MERGE_ASSIGNED_TO);
		if(value != null){
			standardMergeRule.assignedTo = value.toString();
		}
		
		
		value = (Value)entry.get(REConstants.FIELD_ID_STANDARD_MERGE_GROUP_STATUS);
		if(value != null){
			Object obj = ((Value)value).getValue();
			if(obj != null){
				// The cast assumes this field holds an integer; any other type throws
				// ClassCastException.
				standardMergeRule.activityStatus = (Integer)obj;
			}
		}
		
		value = (Value)entry.get(REConstants.FIELD_ID_STANDARD_MERGE_SHORT_DESC);
		if(value != null){
			standardMergeRule.shortDesc = value.toString();
		}
		
		value = (Value)entry.get(REConstants.FIELD_ID_STANDARD_MERGE_PRECEDENCE_WEIGHT);
		if(value != null){
			Object obj = ((Value)value).getValue();
			if(obj != null){
				standardMergeRule.precedenceWeight = (Integer)obj;	
			}
		}
		
		
		value = (Value)entry.get(REConstants.FIELD_ID_STANDARD_MERGE_DATASET_NAME);
		if(value != null){
			standardMergeRule.datasetName = value.toString();
		}
		
		
		value = (Value)entry.get(REConstants.FIELD_ID_STANDARD_MERGE_FIELD_NAME);
		if(value != null){
			standardMergeRule.fieldName = value.toString();
		}
		
		
		
		value = (Value)entry.get(REConstants.FIELD_ID_STANDARD_MERGE_NAMESPACE);
		if(value != null){
			standardMergeRule.namespace = value.toString();
		}
		
		
		value = (Value)entry.get(REConstants.FIELD_ID_STANDARD_MERGE_CLASS_NAME);
		if(value != null){
			standardMergeRule.className = value.toString();
		}
		
		
		value = (Value)entry.get(REConstants.FIELD_ID_STANDARD_MERGE_ID);
		if(value != null){
			standardMergeRule.entryId = value.toString();
		}
		
		
		value = (Value)entry.get(REConstants.FIELD_ID_STANDARD_MERGE_CREATE_DATE);
		if(value != null){
			// The server timestamp is stored as a java.util.Date.
			Timestamp timeStamp = (Timestamp)(value.getValue());
				if(timeStamp != null)
				{
					standardMergeRule.createdDate = timeStamp.toDate();
				}
		}
		
		
		value = (Value)entry.get(REConstants.FIELD_ID_STANDARD_MERGE_LASTMODIFIEDBY);
		if(value != null){
			standardMergeRule.lastModifiedBy = value.toString();
		}
		
		
		value = (Value)entry.get(REConstants.FIELD_ID_STANDARD_MERGE_LASTMODIFIED_DATE);
		if(value != null){
			Timestamp timeStamp = (Timestamp)(value.getValue());
				if(timeStamp != null)
				{
					standardMergeRule.lastModifiedDate = timeStamp.toDate();
				}
		}
		
		return standardMergeRule;
		
	}

	
	/**
	 * This method deletes a Standard Merge Rule from specified ID
	 * @param entryId
	 * @throws REException
	 */
	public void deleteREStandardMergeRule(ARServerUser arServerUser,String entryId) throws REException {
		
		logger.debug("+ deleteREStandardMergeRule # ");
		
		try {
			
			// Null and empty IDs are rejected before any server call. This exception, like any
			// server error, leaves as an REException carrying only the message.
			if(null == entryId || entryId.equals(""))
			{
				logger.debug("Please specify non empty entryId");
				throw new REException("Please specify non empty entryId");
			}			
			
			// Deletes from the merge rules form by entry ID with delete option 0.
			arServerUser.deleteEntry("RE:Automation:Merge_Rules",entryId,0);
			
		
		} catch (Exception e){			
			logger.debug("Exception in deleteREStandardMergeRule:"+ e.getMessage());
			throw new  REException(e.getMessage());
		}
	
		logger.debug("- deleteREStandardMergeRule # ");
	}

	
	/**
	 * This method returns list of all the Standard Merge Rules
	 * @return List<REStandardMergeRule> standardMergeRuleList
	 * @throws REException
	 */
	public List <REStandardMergeRule> getREStandardMergeRules(ARServerUser arServerUser) throws REException
	{
		logger.debug("+ getREStandardMergeRules # ");
			
		// An empty qualification selects every merge rule. Only the IDs are fetched here, and each
		// rule is then loaded by its own getREStandardMergeRule call.
		String strQualification = "";
		arUtil = new ARUtil();
		
		List<REStandardMergeRule> standardMergeRuleList = new ArrayList<REStandardMergeRule>();
				
		int [] fieldIds = new int [] {REConstants.FIELD_ID_STANDARD_MERGE_ID};		
		List<HashMap<Integer,Value>> valuesList = new ArrayList<HashMap<Integer,Value>>();
		arUtil.queryEntrysByQual(arServerUser, REConstants.RE_SCH_STANDARD_MERGE_RULE, strQualification, fieldIds, valuesList, true);
		HashMap<Integer,Value> responseMap = null;
		
		for(int k = 0; k < valuesList.size(); k++)
		{		
			responseMap = valuesList.get(k);
			if(responseMap.containsKey(REConstants.FIELD_ID_STANDARD_MERGE_ID)) {
				Value value = null;
				value = (Value)responseMap.get(REConstants.FIELD_ID_STANDARD_MERGE_ID);
				standardMergeRuleList.add(getREStandardMergeRule(arServerUser, value.toString()));
			}
		}
		
		logger.debug("- getREStandardMergeRules # ");
		
		return standardMergeRuleList;
	}

	
	
	
	/**
	* This method is to be called to start a new Job Run
	*@param jobName
	*@param classQualArray
	*@param datasetPairArray
	*@return
	*/
	public static String startREJobRun(ARServerUser arServerUser,String jobName,CMDBClassQual [] classQualArray, CMDBREDatasetPair [] datasetPairArray) throws REException {
		logger.debug("+ startREJobRun # ");
		
		String jobRunID = "";
		Entry entry = null;
		Value value = null;
		
		CMDBClass cmdbc = null;
		
		String jobInfo ="";
		/**
		 *  Set Operation Form specific fields
		 */
		
		try {		
			
			entry = new Entry();
			
			
			//a)Job Execution Command
			value = new Value(REConstants.CMDBRE_JOB_START_COMMAND);
			entry.put(REConstants.FIELD_ID_RE_OPERATION_JOB_COMMAND, value);	
			
			//b)Job name
			value = new Value(jobName);
			entry.put(REConstants.FIELD_ID_RE_OPERATION_JOB_NAME, value);
			Boolean bEventCommand = false;
			
            String strQualString = "";
			
			
			// Each class qualification adds "-c <classId> -q <qual>;" to jobInfo. For class "C1"
			// with qualification type 0 the piece is "-c C1 -q ;". Type 0, a blank type-1 string
			// and any type other than 1 or 2 append nothing after "-q ".
			if(classQualArray != null && classQualArray.length > 0){
				bEventCommand = true;

				for(int i=0;i<classQualArray.length;i++){
					jobInfo += "-c ";
					jobInfo += classQualArray[i].getClassId();
					jobInfo += " -q ";
					if (classQualArray[i].getQualType() == 0) { //qualification is null (all the instances of that class)
						
					}
					else if (classQualArray[i].getQualType() == 1) { //qualificaion is a String
						
						if(classQualArray[i].getQualStr() == null || classQualArray[i].getQualStr().equals("")){
							//all the instances of the specified class
							
						} else {
								
						// A type-1 string is parsed against the form of the class found by its ID,
						// so that class must resolve and must not be abstract. The abstract case
						// throws, and the catch below re-wraps it keeping only the message.
						cmdbc = CMDBClass.findByKey(arServerUser, GetClassKey(arServerUser, classQualArray[i].getClassId()),true, true, null);
								
						if(1 == cmdbc.getAbstract()){
							logger.debug("Please specify non abstract class name for qualification : " + classQualArray[i].getClassId());
							throw new REException("Please specify non abstract class ID for qualification : " + classQualArray[i].getClassId());
						}
						QualifierInfo qInfo = arServerUser.parseQualification(cmdbc.getClassFormName(), 
															classQualArray[i].getQualStr());
						String encodedQualString = arServerUser.encodeQualification(qInfo);
						jobInfo += encodedQualString;
						
						}
								
							
					}
					else if (classQualArray[i].getQualType() == 2) { //qualification is a qualifier
						String encodedQualString = arServerUser.encodeQualification(classQualArray[i].getQualifier());
						jobInfo += encodedQualString;
					}
					jobInfo += ";";
				}					
										
			}
		
			// Dataset pairs follow the class parts in the same string as "-w <working> -d
			// <dataset>;". With both arrays set the text reads like "-c C1 -q ;-w W1 -d D1;".
			if(datasetPairArray != null && datasetPairArray.length > 0){
				bEventCommand = true;
				for(int i=0;i<datasetPairArray.length;i++){
					jobInfo += "-w ";
					jobInfo += datasetPairArray[i].getWorkingDataset();
					jobInfo += " -d ";
					jobInfo += datasetPairArray[i].getDataset();
					jobInfo += ";";
					logger.debug("jobInfo " + jobInfo);
				}
				
			}
				
			// The event command field is written only when at least one of the two arrays was
			// non-empty; otherwise the operation carries just the command and the job name.
			if(bEventCommand)
			{
				value = new Value(jobInfo);
				entry.put(REConstants.FIELD_ID_RE_OPERATION_JOB_EVENT_COMMAND, value);	
			}
	
					
			//c)Create an entry with RE:Job_Runs and get the JobRunID
			
			 jobRunID = createPendingJobRuns(arServerUser,jobName);			 
			
			//d)Now create the RE:Job Operations Entry
			String strFormName = "RE:Job Operation";
			// The Queued run record is created before this operation entry is posted. If no job
			// matches the name, jobRunID stays empty and the operation is still posted.
			arServerUser.createEntry(strFormName, entry);	
			
		} catch (Exception e){			
			logger.debug("Exception in startREJobRun:"+ e.getMessage());
			throw new  REException(e.getMessage());
		}
		
		logger.debug("- startREJobRun # ");
		
		return jobRunID;
	}



	/**
	* createPendingJobRuns - This method is to invoked to create an entry in RE:Job_Runs
	* @param pendingJobDisplayName
	* @return
	*/
	private static String createPendingJobRuns(ARServerUser arServerUser,String pendingJobDisplayName){
		
		String jobRunID = "";
		String jobInstanceID = "";
		
		int [] jobFields = new int [] {REConstants.FIELD_ID_JOB_INSTANCE_ID};		
		HashMap<Integer,Value> responseMap = null;
		
		try{
			
			// Looks the job up by display name; when several match, the first one after sorting
			// ascending on field 1 supplies the instance ID.
			QualifierInfo qualInfo = buildEqualQualifier(REConstants.FIELD_ID_JOBNAME, pendingJobDisplayName);
			OutputInteger queryListNum = new OutputInteger();
			List<SortInfo> sortInfoList = new ArrayList<SortInfo>();
			SortInfo sortBy = new SortInfo(1,com.zaldetra.arsys.api.Constants.AR_SORT_ASCENDING);
			sortInfoList.add(sortBy);
			
			List<Entry> results = arServerUser.getListEntryObjects(REConstants.RE_SCH_JOB, qualInfo, 0, 0,
															   sortInfoList,jobFields, true, queryListNum);		
			if(queryListNum.intValue() > 0)
			{
				responseMap = results.get(0);
				
				Value value = (Value)responseMap.get(jobFields[0]); 
				if(value!=null){				
					jobInstanceID = value.toString();
				}
			}	
	
			
			//2.Only If we able to get instance ID, continue then
			//Create Entry into Job_Runs
			if(!jobInstanceID.equals("")){
				
				// A run is written only when an instance ID was found; otherwise nothing is
				// created and the empty string is returned.
				Entry entry = new Entry();
				Value val = new Value("Queued");			
				entry.put(REConstants.FIELD_ID_JOBSTATUS, val);
				entry.put(REConstants.FIELD_ID_JOBINSTANCEID, new Value(jobInstanceID));
				
				//Create the run in Job Runs
				jobRunID = arServerUser.createEntry("RE:Job_Runs", entry);	

			}
		
		} catch (Exception e){			
			logger.debug("Exception in createPendingJobRuns:"+ e.getMessage());
			throw new  REException(e.getMessage());
		}
		
		return jobRunID;			
	}




	
	private static QualifierInfo buildEqualQualifier(int fieldId, String fieldValue) {
		RelationalOperationInfo operation =
			new RelationalOperationInfo(com.zaldetra.arsys.api.Constants.AR_REL_OP_EQUAL,
										new ArithmeticOrRelationalOperand(fieldId),
										new ArithmeticOrRelationalOperand(new Value(fieldValue)));
		return new QualifierInfo(operation);
	}

	/**
	 * Returns the name key for a class ID, or null when no OBJSTR:Class entry matches or any step
	 * throws. Exceptions are only logged here, so callers receive null rather than an error.
	 */
	private static CMDBClassNameKey GetClassKey(ARServerUser arServerUser,
	                                      String classId){
		
		CMDBClassNameKey cmdbcnk = null;		
		ARServerUser user = null;
		Entry entry = null;
		List <Entry> entryList = null;
		OutputInteger queryListNum = new OutputInteger();
		String s;
		String s1;
		Value val = null;
		com.zaldetra.arsys.api.Value valObject = null;
		int  [] arrQueryFromTo = new int []{0, 0};
		int moreThenOne = 0;
		QualifierInfo qInfo = null;

		// class name and namespace field IDs of OBJSTR:Class
		int [] className = new int []{490001100, 400109900};

		try {
			
			// match on the class ID field of OBJSTR:Class
			RelationalOperationInfo operation = 
				 new RelationalOperationInfo(com.zaldetra.arsys.api.Constants.AR_REL_OP_EQUAL, 
											 new ArithmeticOrRelationalOperand(179), 
											 new ArithmeticOrRelationalOperand
		                                         (new com.zaldetra.arsys.api.Value(classId)));
		
		
			 qInfo = new QualifierInfo(operation);
						
			// moreThenOne is passed as the first-retrieve position and no sort is given, so with
			// several matches the entry used is whichever the server lists first.
			entryList = arServerUser.getListEntryObjects("OBJSTR:Class", qInfo, moreThenOne,
			                                         0, null, className, false, queryListNum);
			
			if(queryListNum.intValue() > 0){
				
				entry = (Entry)entryList.get(0);
				
				if(entry != null)
				{
					// Both name and namespace are read through getValue().toString(), so a matched
					// entry missing either value ends in the catch and yields null.
					valObject= (com.zaldetra.arsys.api.Value)((com.zaldetra.arsys.api.Value)entry.get(className[0]));
					s = valObject.getValue().toString();
	    				
					valObject= (com.zaldetra.arsys.api.Value)((com.zaldetra.arsys.api.Value)entry.get(className[1]));
					s1 = valObject.getValue().toString();
					
					cmdbcnk = new CMDBClassNameKey(s, s1);
				
				}
				else {
					logger.debug("Searching OBJSTR:Class for the given ClassId");
					logger.debug("Unable to retrieve the class details for the given ClassID: " + classId);
				}
				
			}
				
			
		}
		catch (Exception t)
		{
			logger.debug("Exception in GetClassKey:" + t.toString());			
		}

		return cmdbcnk;
	
	} 
	
		
    /**
	 * This method cancels a Queued Job Run
	 * @param entryId
	 */
	public static void cancelREJobRun(ARServerUser arServerUser,String entryId) throws REException {
	
		logger.debug("+ cancelREJobRun # ");
		
	
		
		Entry entry = null;
		String presentStatus = "";
		String instanceID = "";
		int [] fieldIds = new int [] {REConstants.FIELD_ID_JOB_RUN_JOB_INSTANCE_ID};	
		String jobName = "";
		int [] jobFields = null;	
		List<HashMap<Integer,Value>> jobInstanceIdList = new ArrayList<HashMap<Integer,Value>>();
		HashMap<Integer,Value> responseMap = null;
		
		try {
			
			
			//Here I assume, we get the entry Id of selected Job Run
			
			if(null == entryId || entryId.equals(""))
			{
				logger.debug("Please specify non empty entryId");
				throw new REException("Please specify non empty entryId");
			}			
			System.out.println(entryId);
			Value value = null;
			
			// The run's job instance ID links it to its job; only that job's name is sent with the
			// cancel command.
			entry = arServerUser.getEntry("RE:Job_Runs", entryId, fieldIds);
							
			value = (Value)entry.get(REConstants.FIELD_ID_JOB_RUN_JOB_INSTANCE_ID);
			if(value != null){				
				instanceID = value.toString();		
			}
			
			System.out.println(instanceID);
			//Instance ID Obtained, now check if we can find equivalent Job record
			
			jobFields = new int [] {REConstants.FIELD_ID_JOBNAME};
			jobInstanceIdList = new ArrayList<HashMap<Integer,Value>>();
			
			QualifierInfo qualInfo = buildEqualQualifier(REConstants.FIELD_ID_JOB_INSTANCE_ID, instanceID);
			OutputInteger queryListNum = new OutputInteger();
			
			List<SortInfo> sortInfoList = new ArrayList<SortInfo>();
			SortInfo sortBy = new SortInfo(1,com.zaldetra.arsys.api.Constants.AR_SORT_ASCENDING);
			sortInfoList.add(sortBy);
			 
		
			List<Entry> results = arServerUser.getListEntryObjects(REConstants.RE_SCH_JOB, qualInfo, 0, 0,
					   sortInfoList,jobFields, true, queryListNum);		

			// The first matching job is used. An empty result throws here and reaches the caller
			// as an REException carrying that exception's message.
			responseMap = results.get(0);
			
			value = (Value)responseMap.get(REConstants.FIELD_ID_JOBNAME); 
			if(value != null){				
				jobName = value.toString();
			}
			
			
			//Create Entry into operation
			System.out.println(jobName);
			Entry operEntry = new Entry();
			Value val = new Value(REConstants.CMDBRE_JOB_CANCEL_COMMAND);
			operEntry.put(REConstants.FIELD_ID_RE_OPERATION_JOB_COMMAND, val);
			operEntry.put(REConstants.FIELD_ID_RE_OPERATION_JOB_NAME, new Value(jobName));
			
			//Create the run in Operation form
			String operFormName = "RE:Job Operation";
			arServerUser.createEntry(operFormName, operEntry);
			
	} catch (Exception e){
				
		logger.debug("Exception in cancelREJobRun:"+ e.getMessage());
		throw new  REException(e.getMessage());
	}
	
	logger.debug("- cancelREJobRun # ");
}




	/**
	 * Pause job
	 * @param entryId
	 */
	public void pauseREJobRun(ARServerUser arServerUser,String entryId){
		
		logger.debug("+ pauseREJobRun # ");
		
		String presentStatus = "";
		
		try {
			
			//Here I assume we will get JobRun, which will give job run status			
			REJobRun jobRun = getREJobRun(arServerUser,entryId);
			// Only a run in Started state may be paused. The REException thrown here is caught
			// below and re-thrown with the same message.
			if(jobRun.getRunStatus() != REJobRun.JOB_STATUS_STARTED){
				throw new REException("Only Started jobs can be Paused.");
			} else {
			
				REJob job = getREJobFromInstanceID(arServerUser,jobRun.getJobInstanceID());
				
				Entry operEntry = new Entry();
				Value val = new Value(REConstants.CMDBRE_JOB_PAUSE_COMMAND);
				operEntry.put(REConstants.FIELD_ID_RE_OPERATION_JOB_COMMAND, val);
				operEntry.put(REConstants.FIELD_ID_RE_OPERATION_JOB_NAME, new Value(job.getJobName()));
				
				//Create the run in Operation form
				String operFormName = "RE:Job Operation";
				arServerUser.createEntry(operFormName, operEntry);
				
			}
		
		  } catch (Exception e){
				
			logger.debug("Exception in pauseREJobRun:"+ e.getMessage());
			throw new  REException(e.getMessage());
		}
	
	logger.debug("- pauseREJobRun # ");
	
	}

	
	

	/**
	 * Resume Job
	 * @param entryId
	 */
	public void resumeREJobRun(ARServerUser arServerUser,String entryId){

	logger.debug("+ resumeREJobRun # ");
	
	String presentStatus = "";
	
		try {
			
			//Here I assume we will get JobRun, which will give job run status
			
			REJobRun jobRun = getREJobRun(arServerUser,entryId);
			// Only a run in Paused state may be resumed; as in pause, this exception leaves
			// through the catch below with its message kept.
			if(jobRun.getRunStatus() != REJobRun.JOB_STATUS_PAUSED){
				throw new REException("Only Paused jobs can be Resumed.");
			} else{
			
				REJob job = getREJobFromInstanceID(arServerUser,jobRun.getJobInstanceID());
				
				Entry operEntry = new Entry();
				Value val = new Value(REConstants.CMDBRE_JOB_RESUME_COMMAND);
				operEntry.put(REConstants.FIELD_ID_RE_OPERATION_JOB_COMMAND, val);
				operEntry.put(REConstants.FIELD_ID_RE_OPERATION_JOB_NAME, new Value(job.getJobName()));
				
				//Create the run in Operation form
				String operFormName = "RE:Job Operation";
				arServerUser.createEntry(operFormName, operEntry);
				
			}
		
	} catch (Exception e){
				
			logger.debug("Exception in resumeREJobRun:"+ e.getMessage());
			throw new  REException(e.getMessage());
		}
	
	logger.debug("- resumeREJobRun # ");
	
}

		

	/**
	 * Just a util method to get job runs for specific job
	 * @param jobRuns
	 * @param jobInstanceID 
	 */
	private void getAllJobRunsForJob(ARServerUser arServerUser,List<HashMap<Integer, Value>> jobRuns,String jobInstanceID){
		
		QualifierInfo qualInfo = buildEqualQualifier(REConstants.FIELD_ID_JOBINSTANCEID, jobInstanceID);

		int [] fieldsArray = {REConstants.FIELD_ID_JOB_RUN_ID};
		arUtil.queryEntrysByMultiQual(arServerUser, "RE:Job_Runs", qualInfo, 1, fieldsArray, jobRuns, true);
	}		

	
	/**
	 * timedur counts days back from now, and 0 means no date bound. Called at 14:00 on the 10th
	 * with timedur 7, only runs whose start time is at or after 14:00 on the 3rd match.
	 */
	private void getJobRunsForSelectedDuration(ARServerUser arServerUser,List<HashMap<Integer,Value>> jobRuns,String jobInstanceID,int timedur){
		
		int [] fieldsArray = {REConstants.FIELD_ID_JOB_RUN_ID};
		
		switch(timedur) {
		
			case 0: {
				//All History So No Date Criteria!
				arUtil.queryEntrysByMultiQual(arServerUser, "RE:Job_Runs", buildEqualQualifier(REConstants.FIELD_ID_JOBINSTANCEID, jobInstanceID), 1, fieldsArray, jobRuns, true);
				break;
			}
			
			default: {
				Calendar cal = Calendar.getInstance();
				cal.add(Calendar.DATE, -timedur);
				Date currentDateMinusTimedur = cal.getTime();

				RelationalOperationInfo  relOpProjection = new RelationalOperationInfo();
				relOpProjection.setOperation(com.zaldetra.arsys.api.Constants.AR_REL_OP_EQUAL);
				ArithmeticOrRelationalOperand leftRelOpProjection = new ArithmeticOrRelationalOperand(REConstants.FIELD_ID_JOBINSTANCEID);
				relOpProjection.setLeftOperand(leftRelOpProjection);
				ArithmeticOrRelationalOperand rightRelOpProjection = new ArithmeticOrRelationalOperand(new Value(jobInstanceID));
				relOpProjection.setRightOperand(rightRelOpProjection);
				QualifierInfo qualInfoP1 = new QualifierInfo(relOpProjection);
				QualifierInfo qualInfo = qualInfoP1;
						
				if (currentDateMinusTimedur != null) {
					RelationalOperationInfo relOpProjection1 = new RelationalOperationInfo();
					relOpProjection1.setOperation(com.zaldetra.arsys.api.Constants.AR_REL_OP_GREATER_EQUAL);
					ArithmeticOrRelationalOperand leftRelOpProjection1 = new ArithmeticOrRelationalOperand(REConstants.FIELD_ID_JOB_RUN_RUN_START_TIME);
					relOpProjection1.setLeftOperand(leftRelOpProjection1);
					ArithmeticOrRelationalOperand rightRelOpProjection1 = new ArithmeticOrRelationalOperand(new Value(new com.zaldetra.arsys.api.Timestamp(currentDateMinusTimedur)));
					relOpProjection1.setRightOperand(rightRelOpProjection1);
					QualifierInfo qualInfoP2 = new QualifierInfo(relOpProjection1);
					QualifierInfo qualInfoAnd = new QualifierInfo(com.zaldetra.arsys.api.Constants.AR_COND_OP_AND, qualInfoP1, qualInfoP2);
					qualInfo = qualInfoAnd;
				}
		        arUtil.queryEntrysByMultiQual(arServerUser, "RE:Job_Runs", qualInfo, 1, fieldsArray, jobRuns, true);
				break;
			}
		}
	}
		
	
	/**
	 * The two bounds are independent: startDate filters on run start time (>=), endDate on run end
	 * time (<=), and a null date drops that bound while the instance ID match always applies.
	 */
	private void getJobRunsForSelectedDuration(ARServerUser arServerUser,List<HashMap<Integer,Value>> jobRuns,String jobInstanceID,Date startDate,Date endDate){
		
		int [] fieldsArray = {REConstants.FIELD_ID_JOB_RUN_ID};
					
			Calendar cal = Calendar.getInstance();				
			if(endDate != null)
			{
				cal.setTime(endDate);
				cal.add(Calendar.DATE, 1);
			}
			Calendar calSD = Calendar.getInstance();
			
			if(startDate != null)
			{
				calSD.setTime(startDate);
			}
		
			RelationalOperationInfo  relOpProjection = new RelationalOperationInfo();
			relOpProjection.setOperation(com.zaldetra.arsys.api.Constants.AR_REL_OP_EQUAL);
			ArithmeticOrRelationalOperand leftRelOpProjection = new ArithmeticOrRelationalOperand(REConstants.FIELD_ID_JOBINSTANCEID);
			relOpProjection.setLeftOperand(leftRelOpProjection);
			ArithmeticOrRelationalOperand rightRelOpProjection = new ArithmeticOrRelationalOperand(new Value(jobInstanceID));
			relOpProjection.setRightOperand(rightRelOpProjection);
			QualifierInfo qualInfoP1 = new QualifierInfo(relOpProjection);
			QualifierInfo qualInfo = qualInfoP1;
			
						
			if (startDate != null) {
				RelationalOperationInfo relOpProjection1 = new RelationalOperationInfo();
				relOpProjection1.setOperation(com.zaldetra.arsys.api.Constants.AR_REL_OP_GREATER_EQUAL);
				ArithmeticOrRelationalOperand leftRelOpProjection1 = new ArithmeticOrRelationalOperand(REConstants.FIELD_ID_JOB_RUN_RUN_START_TIME);
				relOpProjection1.setLeftOperand(leftRelOpProjection1);
				ArithmeticOrRelationalOperand rightRelOpProjection1 = new ArithmeticOrRelationalOperand(new Value(new com.zaldetra.arsys.api.Timestamp(startDate)));
				relOpProjection1.setRightOperand(rightRelOpProjection1);
				QualifierInfo qualInfoP2 = new QualifierInfo(relOpProjection1);
				QualifierInfo qualInfoAnd = new QualifierInfo(com.zaldetra.arsys.api.Constants.AR_COND_OP_AND, qualInfo, qualInfoP2);
				qualInfo = qualInfoAnd;
			}
		        	      
		        if (endDate != null) {
					RelationalOperationInfo relOpProjection1 = new RelationalOperationInfo();
					relOpProjection1.setOperation(com.zaldetra.arsys.api.Constants.AR_REL_OP_LESS_EQUAL);
					ArithmeticOrRelationalOperand leftRelOpProjection1 = new ArithmeticOrRelationalOperand(REConstants.FIELD_ID_JOB_RUN_RUN_END_TIME);
					relOpProjection1.setLeftOperand(leftRelOpProjection1);
					ArithmeticOrRelationalOperand rightRelOpProjection1 = new ArithmeticOrRelationalOperand(new Value(new com.zaldetra.arsys.api.Timestamp(endDate)));
					relOpProjection1.setRightOperand(rightRelOpProjection1);
					QualifierInfo qualInfoP2 = new QualifierInfo(relOpProjection1);
					QualifierInfo qualInfoAnd = new QualifierInfo(com.zaldetra.arsys.api.Constants.AR_COND_OP_AND, qualInfo, qualInfoP2);
					qualInfo = qualInfoAnd;
	          	}
	          	
	          	arUtil.queryEntrysByMultiQual(arServerUser, "RE:Job_Runs", qualInfo, 1, fieldsArray, jobRuns, true);
		}
		
	
	/**
	 * This method returns List of all the Job records from RE:Job Form
	 * @return List<REJob> jobsList 
	 */
	public List <REJob> getREJobs(ARServerUser arServerUser){
		//Get All of them
		String criteria = "'Job ID' != \"$NULL$\"";
		// This criteria matches every job whose 'Job ID' is not null.
		return getREJobs(arServerUser,criteria);
	}


	/**
	 * This method implements querying RE:Job form with filter string
	 * @param qualifierStr
	 * @return List<REJob> jobsList 
	 */
	public List <REJob> getREJobs(ARServerUser arServerUser,String qualifierStr) {
		
		logger.debug("+ getREJobs ");
		
		arUtil = new ARUtil();
		
		List<REJob> jobsList = new ArrayList<REJob>();

		int [] fieldIds = new int [] {REConstants.FIELD_ID_JOBID };		
		List<HashMap<Integer,Value>> valuesList = new ArrayList<HashMap<Integer,Value>>();
		arUtil.queryEntrysByQual(arServerUser, REConstants.RE_SCH_JOB, qualifierStr, fieldIds, valuesList, true);
		HashMap<Integer,Value> responseMap = null;
		
		logger.debug(" total entries in RE:Job <" + jobsList.size() + ">");
		
		for(int k = 0; k < valuesList.size(); k++)
		{		
			responseMap = valuesList.get(k);
			
			// Rows without a job ID are skipped; each remaining job is loaded by its own getREJob
			// call.
			if(responseMap.containsKey(REConstants.FIELD_ID_JOBID)) {
				
				REJob currentJob = getREJob(arServerUser,responseMap.get(REConstants.FIELD_ID_JOBID).toString());
				jobsList.add(currentJob);
				
				logger.debug(" Job Name <" + currentJob.getJobName() + ">");
				logger.debug(" Job Entry Id <" + currentJob.getJobEntryId() + ">");
				logger.debug(" Job Instance Id <" + currentJob.getInstanceId() + ">");

				
			}
		}
		
		logger.debug("- getREJobs : total jobs found <" + jobsList.size() + ">");
		
		return jobsList; 
		
	}
}
