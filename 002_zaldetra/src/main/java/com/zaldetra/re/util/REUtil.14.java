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
 * RE util class, which provides methods to access and query RE groups, rules, datasets and job schedules
 *
 */
public class REUtil 
{

	/**
	 * Every public method replaces this field with a fresh ARUtil before it queries, so no ARUtil
	 * state carries over between calls on this instance.
	 */
	private ARUtil arUtil;




	private static final Logger logger = Logger.getLogger(REUtil.class);

	/**
	 * Returns the value as a double-quoted string literal for an AR System qualification
	 * 
	 * @param value
	 */
	private static String qualString(String value)
	{
		// Embedded double quotes are doubled so the value cannot end the literal early, e.g. ab"c
		// becomes "ab""c". String.valueOf turns a null argument into the text null, so a null id
		// becomes the literal "null" rather than throwing.
		return "\"" + String.valueOf(value).replace("\"", "\"\"") + "\"";
	}

	/**
	 * Query for all the job run events defined for a given job run instance
	 * 
	 * @param jobRunInstanceId
	 * @param user
	 */
	public List<REJobRunEvent> getREJobRunEvents(String jobRunInstanceId , ARServerUser user)	
	{
		logger.debug("+ getREJobRunEvents # ");
		arUtil = new ARUtil();
		List<REJobRunEvent>  result = new ArrayList<REJobRunEvent>();
		List<HashMap<Integer, Value>> rows = new ArrayList<HashMap<Integer,Value>>();
		int[] fieldIds;				
		fieldIds = new int[] { REConstants.FIELD_ID_JOB_EVENTS_ID  };
		arUtil.queryEntrysByQual(user , "RE:Job_Events", "'Job Run Instance ID' = " + qualString(jobRunInstanceId), fieldIds, rows, true);
		// One follow-up lookup is made per row. Rows without the key are skipped, so the result
		// can be shorter than rows.
		for( int i = 0 ; i < rows.size() ; i++) 
		{
			HashMap<Integer,Value> row = rows.get(i);
			if (row.containsKey(REConstants.FIELD_ID_ACTIVITY_ID))
				result.add(getREJobRunEvent(user, row.get(REConstants.FIELD_ID_ACTIVITY_ID).toString()));			
		}
		logger.debug("- getREJobRunEvents # ");
		return result;
	}
	


	/**
	 * Query for all the activities related to the job instance
	 * 
	 * @param user
	 * @param jobInstanceId
	 */
	public List<REActivity> getREJobActivities(ARServerUser user, String  jobInstanceId) 
	{
		logger.debug("+ getREJobActivities # ");
		arUtil = new ARUtil();		
		// Null or empty ids are rejected here, before any server query is made.
		if ( null == jobInstanceId ||  jobInstanceId.equals("") ) {
			logger.debug("Please specify non empty Job InstanceID");
			// REException is thrown from a method with no throws clause, so the language requires
			// it to be unchecked; callers are not forced to catch it.
			throw new REException("Please specify non empty Job InstanceID");
		}
		List<REActivity>  result = new ArrayList<REActivity>();
		int[] fieldIds = new int[] { REConstants.FIELD_ID_ACTIVITY_ID};
		List<HashMap<Integer, Value>> rows = new ArrayList<HashMap<Integer, Value>>();
		arUtil.queryEntrysByQual(user, REConstants.RE_SCH_ACTIVITY, "'Job Instance ID' = " + qualString(jobInstanceId), fieldIds, rows, true);
		// One activity lookup is made per row. Rows without an activity id are skipped.
		for (int i = 0; i < rows.size(); i++) {
			HashMap<Integer, Value> row = rows.get(i);
			if (row.containsKey(REConstants.FIELD_ID_ACTIVITY_ID))
				result.add(getREJobActivity(user, row.get(REConstants.FIELD_ID_ACTIVITY_ID).toString()));
		}
		logger.debug("- getREJobActivities # ");
		return result;
	}

	
	/**
	 * Returns the REGroup given the GroupInstanceID
	 * 
	 * @param user
	 * @param instanceId
	 */
	public REGroup  getREGroupFromInstanceID(ARServerUser user, String instanceId)
	{
		logger.debug("+ getREGroupFromInstanceID # ");
		arUtil = new ARUtil();
		int[] fieldIds = new int[] { REConstants.FIELD_ID_GROUP_ID };

		List<HashMap<Integer, Value>> rows = new ArrayList<HashMap<Integer, Value>>();
		arUtil.queryEntrysByQual(user, REConstants.RE_SCH_GROUP, "'instanceId' = " + qualString(instanceId), fieldIds, rows, true);
		for( int i = 0 ; i < rows.size() ; i++) {
			HashMap<Integer, Value> row = rows.get(i);
			// Only the first matching row is used. Null is returned when no row carries a group
			// id, and the exit log line is written on that path only.
			if (row.containsKey(REConstants.FIELD_ID_GROUP_ID))
				return getREGroup(user, row.get(REConstants.FIELD_ID_GROUP_ID).toString());		
		}
		logger.debug("- getREGroupFromInstanceID # ");
		return null;
	}

	/**
	 * Queries for all the available RE groups and returns them to the caller
	 * 
	 * @param user
	 */
	public List<REGroup> getREGroups(ARServerUser user)
	{
		logger.debug("+ getREGroups # ");
		arUtil = new ARUtil();
		List<REGroup>  result = new ArrayList<REGroup>();
		int[] fieldIds = new int[] { REConstants.FIELD_ID_GROUP_ID  };

		List<HashMap<Integer, Value>> rows = new ArrayList<HashMap<Integer, Value>>();
		// An empty qualification is passed, so no filter is added here.
		arUtil.queryEntrysByQual(user, REConstants.RE_SCH_GROUP, "", fieldIds, rows, true);
		for( int i = 0 ; i < rows.size() ; i++) 
		{
			HashMap<Integer, Value> row = rows.get(i);
			if (row.containsKey(REConstants.FIELD_ID_GROUP_ID))
				result.add(getREGroup(user, row.get(REConstants.FIELD_ID_GROUP_ID).toString()));			
		}
		logger.debug("- getREGroups # ");
		return result;
	}


	/**
	 * Queries for identification rules associated to the RE group instance and returns them to the caller
	 * 
	 * @param user
	 * @param groupInstanceId
	 */
	public List<REIdentificationRule> getREIdentificationRules(ARServerUser user, String  groupInstanceId)
	{
		logger.debug("+ getREIdentificationRules # ");
		arUtil = new ARUtil();
		List<REIdentificationRule>  result = new ArrayList<REIdentificationRule>();

		// Field 1 is the AR System Request ID, which identifies the entry passed to the
		// single-entry lookup.
		int[] fieldIds = new int[] { 1};

		List<HashMap<Integer, Value>> rows = new ArrayList<HashMap<Integer, Value>>();
		arUtil.queryEntrysByQual(user,  REConstants.RE_SCH_IDENTIFY_RULES, "'RE Group Instance ID' = " + qualString(groupInstanceId), fieldIds, rows, true);
		for( int i = 0 ; i < rows.size() ; i++) 
		{
			HashMap<Integer, Value> row = rows.get(i);
			if (row.containsKey(1))
				result.add(getREIdentificationRule(user, row.get(1).toString()));		
		}
		logger.debug("- getREIdentificationRules # ");
		return result;
	}

	/**
	 * Delete all identification rules for a given RE group instance ID
	 * 
	 * @param user
	 * @param groupInstanceId
	 */
	public boolean deleteREIdentificationRules(ARServerUser user, String  groupInstanceId)
	{		
		logger.debug("+ deleteREIdentificationRules # ");
		arUtil = new ARUtil();
		@SuppressWarnings("unused")
		List<REIdentificationRule>  result = new ArrayList<REIdentificationRule>();
		int[] fieldIds = new int[] { 1};

		List<HashMap<Integer, Value>> rows = new ArrayList<HashMap<Integer, Value>>();
		arUtil.queryEntrysByQual(user,  REConstants.RE_SCH_IDENTIFY_RULES, "'RE Group Instance ID' = " + qualString(groupInstanceId), fieldIds, rows, true);
		// Rules are deleted one at a time with no rollback here. An exception part way through
		// leaves the earlier rules deleted, and true is returned whenever the loop completes.
		for( int i = 0 ; i < rows.size() ; i++) 
		{
			HashMap<Integer, Value> row = rows.get(i);
			if (row.containsKey(1))
				deleteREIdentificationRule(user, row.get(1).toString());					
		}
		logger.debug("- deleteREIdentificationRules # ");
		return true;
	}


	/**
	 * Queries for merge rules associated to the RE group instance and returns them to the caller
	 * 
	 * @param user
	 * @param groupInstanceId
	 */
	public List<REMergeRule> getREMergeRules(ARServerUser user, String  groupInstanceId)
	{
		logger.debug("+ getREMergeRules # ");
		arUtil = new ARUtil();
		List<REMergeRule>  result = new ArrayList<REMergeRule>();
		int[] fieldIds = new int[] { 1};
		List<HashMap<Integer, Value>> rows = new ArrayList<HashMap<Integer, Value>>();
		arUtil.queryEntrysByQual(user,  REConstants.RE_SCH_PRECEDENCE, "'RE Group Instance ID' = " + qualString(groupInstanceId), fieldIds, rows, true);
		for( int i = 0 ; i < rows.size() ; i++) 
		{
			HashMap<Integer, Value> row = rows.get(i);
			if (row.containsKey(1))
				result.add(getREMergeRule(user, row.get(1).toString()));		
		}
		logger.debug("- getREMergeRules # ");
		return result;
	}


	/**
	 * Delete all merge rules for a given RE group instance ID
	 * 
	 * @param user
	 * @param groupInstanceId
	 */
	private boolean deleteREMergeRules(ARServerUser user , String groupInstanceId)
	{		
		arUtil = new ARUtil();
		List<REMergeRule>  result = new ArrayList<REMergeRule>();
		int[] fieldIds = new int[] { 1};
		List<HashMap<Integer, Value>> rows = new ArrayList<HashMap<Integer, Value>>();
		// Rules are deleted one at a time with no rollback here, and true is returned whenever the
		// loop completes.
		arUtil.queryEntrysByQual(user,  REConstants.RE_SCH_PRECEDENCE, "'RE Group Instance ID' = " + qualString(groupInstanceId), fieldIds, rows, true);
		for( int i = 0 ; i < rows.size() ; i++) 
		{
			HashMap<Integer, Value> row = rows.get(i);
			if (row.containsKey(1))
				deleteREMergeRule(user, row.get(1).toString());					
		}		
		return true;
	}




	/**
	 * Queries for qualification rules associated to the RE group and returns them to the caller
	 * 
	 * @param user
	 * @param groupInstanceId
	 */
	public List<REQualificationRule> getREQualificationRules(ARServerUser user, String  groupInstanceId)
	{
		logger.debug("+ getREQualificationRules # ");
		arUtil = new ARUtil();
		List<REQualificationRule>  result = new ArrayList<REQualificationRule>();
		int[] fieldIds = new int[] { 1};
		List<HashMap<Integer, Value>> rows = new ArrayList<HashMap<Integer, Value>>();
		arUtil.queryEntrysByQual(user,  REConstants.RE_SCH_QUAL, "'RE Group Instance ID' = " + qualString(groupInstanceId), fieldIds, rows, true);
		for( int i = 0 ; i < rows.size() ; i++) 
		{
			HashMap<Integer, Value> row = rows.get(i);
			if (row.containsKey(1))
				result.add(getREQualificationRule(user, row.get(1).toString()));		
		}
		logger.debug("- getREQualificationRules # ");
		return result;
	}




	/**
	 * Searches for Compare actions for the RE group and returns them to the caller
	 * 
	 * @param user
	 * @param groupInstanceId
	 */
	public List<RECompareAction> getRECompareActions(ARServerUser user, String  groupInstanceId)
	{		
		logger.debug("+ getRECompareActions # ");
		arUtil = new ARUtil();
		List<RECompareAction>  result = new ArrayList<RECompareAction>();
		int[] fieldIds = new int[] { 1};
		List<HashMap<Integer, Value>> rows = new ArrayList<HashMap<Integer, Value>>();
		arUtil.queryEntrysByQual(user,  REConstants.RE_SCH_COMPARE_ACTION, "'RE Group Instance ID' = " + qualString(groupInstanceId), fieldIds, rows, true);
		for( int i = 0 ; i < rows.size() ; i++) 
		{
			HashMap<Integer, Value> row = rows.get(i);
			if (row.containsKey(1))
				result.add(getRECompareAction(user, row.get(1).toString()));		
		}
		logger.debug("- getRECompareActions # ");
		return result;
	}


	/**
	 * Return all the data sets defined in the Remedy system
	 * @param user
	 */
	public List<Dataset> getAllDataSets(ARServerUser user)
	{
		logger.debug("+ getAllDataSets # ");
		List<Dataset>  result = new ArrayList<Dataset>();
		arUtil = new ARUtil();
		int[] fieldIds = new int[] {
				REConstants.FIELD_ID_ENTRY_ID,
				Dataset.FIELD_ID_DATASET_ACCESSIBILITY,
				Dataset.FIELD_ID_DATASET_CLIENT_TYPE_LIST, 
				Dataset.FIELD_ID_DATASET_ID, 
				Dataset.FIELD_ID_DATASET_NAME,
				Dataset.FIELD_ID_DATASET_TYPE, 
				Dataset.FIELD_ID_SOURCE_DATASET_ID
		};

		List<HashMap<Integer, Value>> rows = new ArrayList<HashMap<Integer, Value>>();
		// The qualification keeps every entry whose request id is not "0".
		arUtil.queryEntrysByQual(user, "BMC.CORE.CONFIG:BMC_Dataset", "( 'RequestId' != \"0\")", fieldIds, rows, true);		
		for (int i = 0; i < rows.size(); i++) 
		{
			HashMap<Integer, Value> row = rows.get(i);					
			// Fields missing from a row leave the matching Dataset member at its default, yet the
			// Dataset is still added.
			Dataset dataset = new Dataset();			
			if (row.containsKey(Dataset.FIELD_ID_DATASET_ACCESSIBILITY)) {
				dataset.accessibility  = row.get(Dataset.FIELD_ID_DATASET_ACCESSIBILITY).toString();
			}
			if (row.containsKey(Dataset.FIELD_ID_DATASET_CLIENT_TYPE_LIST)) {
				dataset.clientTypeList  = row.get(Dataset.FIELD_ID_DATASET_CLIENT_TYPE_LIST).toString();
			}	
			if (row.containsKey(Dataset.FIELD_ID_DATASET_ID))	{
				dataset.id  = row.get(Dataset.FIELD_ID_DATASET_ID).toString();
			}
			if (row.containsKey(Dataset.FIELD_ID_DATASET_NAME)) {
				dataset.name  = row.get(Dataset.FIELD_ID_DATASET_NAME).toString();
			}
			if (row.containsKey(Dataset.FIELD_ID_DATASET_TYPE))	{
				dataset.type  =  row.get(Dataset.FIELD_ID_DATASET_TYPE).toString();
			}
			if (row.containsKey(Dataset.FIELD_ID_SOURCE_DATASET_ID)) {
				dataset.sourceDatasetId  = row.get(Dataset.FIELD_ID_SOURCE_DATASET_ID).toString();
			}		
			result.add(dataset);	
		}

		logger.debug("- getAllDataSets # ");
		return result;

	}


	/**
	 * Returns all automation identification rules; a failing query yields an empty list
	 * @param user
	 */
	@SuppressWarnings("deprecation")
	public List<REIdentificationRule> getAllREIdentificationRules(ARServerUser user)
	{
		logger.debug("+ getAllREIdentificationRules # ");
		List<REIdentificationRule>  result = new ArrayList<REIdentificationRule>();
		arUtil = new ARUtil();
		// These raw field ids must stay in step with the containsKey checks below. Changing one
		// without the other silently leaves that rule property unset.
		int[] fieldIds = new int[] {
				REConstants.FIELD_ID_ENTRY_ID,
				REConstants.FIELD_ID_SUBMITTER,
				400109900,
				490001100,
				301069400,
				400081800
		};

		List<HashMap<Integer, Value>> rows = new ArrayList<HashMap<Integer, Value>>();
		// A failing query is only logged at debug level. The loop below still runs over whatever
		// rows holds, so the caller sees an empty or partial list and no exception.
		try {
			arUtil.queryEntrysByQual(user, "RE:Automation:Identification_Rules", "( 'Request ID' != \"0\")", fieldIds, rows, true);
		} catch (REException e) {			
			logger.debug(e.getMessage());
		} 
		for (int i = 0; i < rows.size(); i++) 
		{
			HashMap<Integer, Value> row = rows.get(i);				
			REIdentificationRule rule = new REIdentificationRule();
			if (row.containsKey(REConstants.FIELD_ID_ENTRY_ID))
				rule.entryId = row.get(REConstants.FIELD_ID_ENTRY_ID).toString();
			if (row.containsKey(REConstants.FIELD_ID_SUBMITTER))
				rule.createdBy = row.get(REConstants.FIELD_ID_SUBMITTER).toString();

			if (row.containsKey(400109900))
				rule.namespace = row.get(400109900).toString();
			if (row.containsKey(490001100))
				rule.className = row.get(490001100).toString();		
			if (row.containsKey(301069400))
				rule.qualification =  row.get(301069400).toString();			
			if (row.containsKey(400081800)) {
				rule.propertyValue =  row.get(400081800).toString();
			}		
			result.add(rule);	
		}
		logger.debug("- getAllREIdentificationRules # ");	
		return result;
	}


	/**
	 * Returns all automation merge rules; a failing query yields an empty list
	 * @param user
	 */
	@SuppressWarnings("deprecation")
	public List<REMergeRule> getAllREMergeRules(ARServerUser user)
	{
		logger.debug("+ getAllREMergeRules # ");
		List<REMergeRule>  result = new ArrayList<REMergeRule>();
		arUtil = new ARUtil();
		// These raw field ids must stay in step with the containsKey checks below. Changing one
		// without the other silently leaves that rule property unset.
		int[] fieldIds = new int[] {
				REConstants.FIELD_ID_ENTRY_ID,
				REConstants.FIELD_ID_SUBMITTER,
				400109900,
				490001100,
				400009700,
				301067800
		};

		List<HashMap<Integer, Value>> rows = new ArrayList<HashMap<Integer, Value>>();
		// A failing query is only logged at debug level. The loop below still runs over whatever
		// rows holds, so the caller sees an empty or partial list and no exception.
		try {
			arUtil.queryEntrysByQual(user, "RE:Automation:Merge_Rules", "( 'Request ID' != \"0\")", fieldIds, rows, true);
		} catch (REException e) {			
			logger.debug(e.getMessage());
		} 
		for (int i = 0; i < rows.size(); i++) 
		{
			HashMap<Integer, Value> row = rows.get(i);								
			REMergeRule rule = new REMergeRule();
			if (row.containsKey(REConstants.FIELD_ID_ENTRY_ID))
				rule.entryId = row.get(REConstants.FIELD_ID_ENTRY_ID).toString();
			if (row.containsKey(REConstants.FIELD_ID_SUBMITTER))
				rule.createdBy = row.get(REConstants.FIELD_ID_SUBMITTER).toString();

			if (row.containsKey(400109900))
				rule.namespace = row.get(400109900).toString();
			if (row.containsKey(490001100))
				rule.className = row.get(490001100).toString();		
			if (row.containsKey(400009700))
				rule.fieldName =  row.get(400009700).toString();			
			if (row.containsKey(301067800)) {
				// getValue is null when the field holds no value, and precedenceWeight then keeps
				// its default. The cast assumes an integer field; any other value type throws
				// ClassCastException.
				Object tmpValue = row.get(301067800).getValue();
				if (tmpValue != null)
				rule.precedenceWeight =  (Integer)tmpValue;
			}
			result.add(rule);	
		}
		logger.debug("- getAllREMergeRules # ");
		return result;		
	}


	/**
	 * Searches for job schedules defined for the given job instance
	 * @param jobInstanceId
	 * @param user
	 */
	public List<REJobSchedule> getREJobSchedules(String jobInstanceId , ARServerUser user)	
	{
		logger.debug("+ getREJobSchedules # ");
		List<REJobSchedule>  result = new ArrayList<REJobSchedule>();
		arUtil = new ARUtil();		
		// The trailing comma is legal in a Java array initializer and adds no element.
		int[] fieldIds = new int[] {REConstants.FIELD_ID_SCHEDULE_ID,};
		List<HashMap<Integer, Value>> rows = new ArrayList<HashMap<Integer, Value>>();
		arUtil.queryEntrysByQual(user, "RE:Job_Schedules", "'Job Instance ID' = " + qualString(jobInstanceId), fieldIds, rows, true);		
		for (int i = 0; i < rows.size(); i++) 
		{
			HashMap<Integer, Value> row = rows.get(i);										
			if (row.containsKey(REConstants.FIELD_ID_SCHEDULE_ID))
			   result.add(getREJobSchedule(user,  row.get(REConstants.FIELD_ID_SCHEDULE_ID).toString()));			
		}
		logger.debug("- getREJobSchedules # ");
		return result;				
	}


	/**
	 * Updates job schedule
	 * @param user
	 * @param schedule
	 * @param entryId
	 */
	public boolean updateREJobSchedule(ARServerUser user , REJobSchedule schedule, String entryId) 
	{
		logger.debug("+ updateREJobSchedule # ");
		String message = "";
		boolean result = false;
		try {
			// Validation runs before fillCommonValues and before anything is sent. Only the
			// schedule time and day-of-week fields are written; all other fields of the entry stay
			// as they are on the server.
			schedule.validateMandatory();
			schedule.fillCommonValues(user);
			Entry schEntry = new Entry();
			schEntry.put(REConstants.FIELD_ID_SCHEDULE_SCHEDULE_TIME, 	 new Value(schedule.scheduleTime));	
			schEntry.put(REConstants.FIELD_ID_SCHEDULE_DAYSOFWEEK, 		 new Value(schedule.daysOfWeek));	
			schEntry.put(REConstants.FIELD_ID_SCHEDULE_DAYSOFWEEKSUNDAY, 	 new Value(schedule.daysOfWeekSunday));		
			schEntry.put(REConstants.FIELD_ID_SCHEDULE_DAYSOFWEEKMONDAY, 	 new Value(schedule.daysOfWeekMonday));			
			schEntry.put(REConstants.FIELD_ID_SCHEDULE_DAYSOFWEEKTUESDAY, 	 new Value(schedule.daysOfWeekTuesday));			
			schEntry.put(REConstants.FIELD_ID_SCHEDULE_DAYSOFWEEKWED, 		 new Value(schedule.daysOfWeekWed));			
			schEntry.put(REConstants.FIELD_ID_SCHEDULE_DAYSOFWEEKTHURS, 	 new Value(schedule.daysOfWeekThurs));			
			schEntry.put(REConstants.FIELD_ID_SCHEDULE_DAYSOFWEEKFRIDAY, 	 new Value(schedule.daysOfWeekFriday));		
			schEntry.put(REConstants.FIELD_ID_SCHEDULE_DAYSOFWEEKSAT,		 new Value(schedule.daysOfWeekSat));	

			// The entry is updated in place by its entry id on the same form the other schedule
			// methods use.
			user.setEntry("RE:Job_Schedules", entryId, schEntry, new Timestamp(), 0);
			result = true;
		}
		catch (Exception e)
		{
			logger.debug("Exception in updateREJobSchedule:" + e.getMessage());			
			// Every failure, including validation, is rethrown as REException with only the
			// message text. The original exception is not attached as the cause.
			throw new REException(e.getMessage());
		}
		logger.debug("- updateREJobSchedule # ");
		return result;		
	}


	/**
	 * Deletes the job schedule with the given entry ID
	 * @param user
	 * @param entryId
	 */
	public void deleteREJobSchedule(ARServerUser user, String entryId) throws REException
	{
		logger.debug("+ deleteREJobSchedule # ");
		try {

			// This check sits inside the try, so its REException is caught below and rethrown as a
			// new REException carrying the same message.
			if ( null == entryId || entryId.equals(""))
			{
				logger.debug("Please specify non empty entryId");
				throw new REException ("Please specify non empty entryId");
			}
			user.deleteEntry("RE:Job_Schedules", 
					entryId, 
					0);			
		}
		catch (Exception e)
		{
			logger.debug("Exception in deleteREJobSchedule:" + e.getMessage());
			// Only the message survives. The server exception is not kept as the cause.
			throw new REException(e.getMessage());
		}
		logger.debug("- deleteREJobSchedule # ");
	}

	/**
	 * Create job schedule for the given job instance
	 * 
	 * @param user
	 * @param jobInstanceID
	 * @param schedule
	 * @throws REException
	 */
	public String createREJobSchedule( ARServerUser user, String jobInstanceID, REJobSchedule schedule ) throws REException
	{
		logger.debug("+ createREJobSchedule # ");
		String message = "";	
		String entryId = "";
		try {

			// The job instance id must be copied onto the schedule before validateMandatory runs,
			// so that the check sees the caller's id and not a stale one.
			schedule.jobInstanceID = jobInstanceID;
			schedule.validateMandatory();
			schedule.fillCommonValues(user);
			// Besides the day flags, the create path also writes ownership, status, history and
			// the job instance id, which the update path never touches.
			Entry schEntry = new Entry();
			schEntry.put(REConstants.FIELD_ID_SCHEDULE_CREATEDBY, 			 new Value(schedule.createdBy));	
			schEntry.put(REConstants.FIELD_ID_SCHEDULE_ASSIGNED_TO, 		 new Value(schedule.assignedTo));	
			schEntry.put(REConstants.FIELD_ID_SCHEDULE_GROUP_STATUS, 		 new Value(schedule.activityStatus));	
			schEntry.put(REConstants.FIELD_ID_SCHEDULE_SHORT_DESC, 		 	 new Value(schedule.shortDesc));
			schEntry.put(REConstants.FIELD_ID_SCHEDULE_GROUP_PERMISSION,	 new Value(schedule.groupPermission));
			schEntry.put(REConstants.FIELD_ID_SCHEDULE_INSTANCE_ID,		 	 new Value(schedule.instanceId));			
			schEntry.put(REConstants.FIELD_ID_SCHEDULE_CHANGE_HISTORY, 		 new Value(schedule.changeHistory));	
			schEntry.put(REConstants.FIELD_ID_SCHEDULE_HELP_HISTORY, 		 new Value(schedule.helpText));
			schEntry.put(REConstants.FIELD_ID_SCHEDULE_RECORD_STATUS, 		 new Value(schedule.recordStatus));
			schEntry.put(REConstants.FIELD_ID_SCHEDULE_SESSION_STATUS,		 new Value(schedule.sessionStatus));
			schEntry.put(REConstants.FIELD_ID_SCHEDULE_SCHEDULE_TYPE, 		 new Value(schedule.scheduleType));
			schEntry.put(REConstants.FIELD_ID_SCHEDULE_JOB_INSTANCE_ID, 	 new Value(schedule.jobInstanceID));
			schEntry.put(REConstants.FIELD_ID_SCHEDULE_SCHEDULE_TIME, 	 	 new Value(schedule.tempTime));	
			schEntry.put(REConstants.FIELD_ID_SCHEDULE_DAYSOFWEEK, 		 	 new Value(schedule.daysOfWeek));	
			schEntry.put(REConstants.FIELD_ID_SCHEDULE_DAYSOFWEEKSUNDAY, 	 new Value(schedule.daysOfWeekSunday));		
			schEntry.put(REConstants.FIELD_ID_SCHEDULE_DAYSOFWEEKMONDAY, 	 new Value(schedule.daysOfWeekMonday));			
			schEntry.put(REConstants.FIELD_ID_SCHEDULE_DAYSOFWEEKTUESDAY, 	 new Value(schedule.daysOfWeekTuesday));			
			schEntry.put(REConstants.FIELD_ID_SCHEDULE_DAYSOFWEEKWED, 		 new Value(schedule.daysOfWeekWed));			
			schEntry.put(REConstants.FIELD_ID_SCHEDULE_DAYSOFWEEKTHURS, 	 new Value(schedule.daysOfWeekThurs));			
			schEntry.put(REConstants.FIELD_ID_SCHEDULE_DAYSOFWEEKFRIDAY, 	 new Value(schedule.daysOfWeekFriday));		
			schEntry.put(REConstants.FIELD_ID_SCHEDULE_DAYSOFWEEKSAT,		 new Value(schedule.daysOfWeekSat));	
			schEntry.put(REConstants.FIELD_ID_SCHEDULE_RE_SCHEDULE_STATUS,   new Value(schedule.scheduleStatus));
			schEntry.put(REConstants.FIELD_ID_SCHEDULE_PENDINGID,		 	 new Value(schedule.pendingID));
			schEntry.put(REConstants.FIELD_ID_SCHEDULE_DELETED,		 		 new Value(schedule.deleted));	
			// createEntry returns the id of the new entry. Any failure throws, so the empty
			// initial entryId is never returned.
			entryId	= user.createEntry("RE:Job_Schedules",  schEntry);
		}
		catch (Exception e)
		{
			logger.debug("Failed to create Schedule for job:" + jobInstanceID + ". Exception:" + e.getMessage());
			// Only the message survives. The server exception is not kept as the cause.
			throw new REException(e.getMessage());
		}
		logger.debug("- createREJobSchedule # ");
		return entryId;
	}





}
