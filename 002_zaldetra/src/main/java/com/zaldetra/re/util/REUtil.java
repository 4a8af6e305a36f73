package com.zaldetra.re.util;
import com.zaldetra.arsys.api.ARServerUser;
import com.zaldetra.arsys.api.ArithmeticOrRelationalOperand;
import com.zaldetra.arsys.api.Entry;
import com.zaldetra.arsys.api.Timestamp;
import com.zaldetra.arsys.api.Value;
import com.zaldetra.reswift.data.RESwiftJobDAO;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import org.apache.log4j.Logger;

/**
 * Reads, creates, updates and deletes entries of the RE:Job form through an ARServerUser. Every
 * failure, including its own validation errors, is rethrown as an REException carrying only the
 * original message.
 */
public class REUtil {
	private ARUtil arUtil;
	/**
	 * Operation codes for writeREJob: 0 and 3 create a new RE:Job entry, and 1 and 4 modify an
	 * existing one. Any other value writes nothing and returns an empty entry ID.
	 */
	private static int CREATE_OPERATION = 0;
	private static int MODIFY_OPERATION = 1;
	protected static int CREATE_RESWIFT_JOB = 3;
	private static final int  MODIFY_OPERATION_RESWIFT_JOB=4;
	private static final String REPORT_CONST_CHAR_SET = "CHAR-SET";
	private static final String REPORT_CONST_SCHEMA = "SCHEMA";
	private static final String REPORT_CONST_FIELDS = "FIELDS";
	private static final String REPORT_CONST_FLD_ID = "FLD-ID";
	private static final String REPORT_CONST_DTYPES = "DTYPES";
	private static final String REPORT_CONST_DATA = "DATA";
	private static final String REPORT_CONST_SPACE=" ";
	private static final int ASSOC_TYPE_PRECEDENCE = 0;
	private static final int ASSOC_TYPE_QUALIFICATION = 1;
	private static final int ASSOC_TYPE_IDENTIFY = 2;
	private static final int ASSOC_TYPE_COMPARISON = 3;
	private static final int ASSOC_TYPE_PURGE = 4;
	private static final int ASSOC_TYPE_DELETE = 5;
	private static final String ENTITY_CLASS_ID = "BMC_COMPUTERSYSTEM";
	private static String STRING_DONOT_DELETE="INTERNALTOBMC";
	private static final String OVERLP_FORM_NAME = "RE:DatasetOverlapStatus";
	private static ArithmeticOrRelationalOperand datasetIDop= new ArithmeticOrRelationalOperand(400127400);
	private static final String AE_DATASET="BMC.AE";
	private static final String ITSM_DATASET_ID1 = "BMC.ASSET.SANDBOX";
	private static final String ITSM_DATASET_ID2 = "BMC.ASSET.SANDBOX.BULK";
	private static final String UDM_DATASET="BMC.ITSM.CI.DATA";
	private static final String ASSET_DATASET="BMC.ASSET";
	private static final String AE_JOB_NAME = "Atrium Explorer - Identification and Merge";
	private static final String SB_JOB_NAME = "BMC Asset Management - SandBox";
	private static final String SB_BULK_JOB_NAME = "BMC Asset Management - SandBoxBulk";
	private static final String UDM_JOB_NAME = "BMC Asset Management CI DATA LOAD";
	private final static Logger logger = Logger.getLogger(REUtil.class);




	public static final boolean ON=false;


 /**
 * 
 * Method : createSimpleJob
 * Purpose : Create Simple RE Job
 * Arguments : ARServerUser, jobName(String), targetDataset(String) 
 * Return : boolean, always true when the job request was created
 * Throws : REException
 * 
 * 
 */
public boolean createSimpleJob(ARServerUser user, String jobName,
		String targetDataset) throws REException {

	// This flag is never set to false. A failed request surfaces as an REException instead.
	boolean result = true;

	logger.debug("+ createSimpleJob # Job Name : " + jobName
			+ " Target Dataset : " + targetDataset);
	try {

		Entry reEntry = new Entry();

		// Add the mandatory fields as per form
		reEntry.put(REConstants.FIELD_ID_RE_OPERATION_JOB_COMMAND, new Value(
				REConstants.CMDBRE_SIMPLE_JOB_CREATE_COMMAND));
		reEntry.put(REConstants.FIELD_ID_RE_OPERATION_JOB_NAME, new Value(
				jobName));
		reEntry.put(REConstants.FIELD_ID_RE_OPERATION_DATASET_NAME, new Value(
				targetDataset));

		logger.debug("+ createEntry : RE:Job Operation Simplified");
		user.createEntry("RE:Job Operation Simplified", reEntry);
		logger.debug("- createEntry ");
	} catch (Exception e) {
		logger.debug("Exception in createSimpleJob:" + e.getMessage());
		throw (new REException(e.getMessage()));
	}
	logger.debug("- createSimpleJob ");
	return result;
}
	
/**
 * Method : getREJob
 * Purpose : Get RE Job Object from given entryId specified
 * Arguments : ARServerUser, entryId(String)
 * Return : REJob object
 * Throws : REException
 * 
 * 
 */
public REJob getREJob(ARServerUser user, String entryId) throws REException {
	REJob reJob = null;

	logger.debug("+ getREJob # Entry Id : " + entryId);

	try {
		Entry reEntry = null;

		// The size must equal the number of IDs filled in below. An unfilled slot would stay 0 and
		// be requested as field 0.
		int[] fieldIds = new int[31];

		// This check sits inside the try, so its REException is caught below and rewrapped with
		// the same message.
		if (null == entryId || entryId.equals("")) {
			logger.debug("Please specify non empty entryId");
			throw (new REException("Please specify non empty entryId"));
		}

		fieldIds[0] = REConstants.FIELD_ID_JOBID;
		fieldIds[1] = REConstants.FIELD_ID_CREATEDBY;
		fieldIds[2] = REConstants.FIELD_ID_CREATE_DATE;
		fieldIds[3] = REConstants.FIELD_ID_ASSIGNED_TO;
		fieldIds[4] = REConstants.FIELD_ID_LASTMODIFIEDBY;
		fieldIds[5] = REConstants.FIELD_ID_LASTMODIFIED_DATE;
		fieldIds[6] = REConstants.FIELD_ID_STATUS;
		fieldIds[7] = REConstants.FIELD_ID_JOB_SHORT_DESC;
		fieldIds[8] = REConstants.FIELD_ID_JOB_GROUP_PERMISSION;
		fieldIds[9] = REConstants.FIELD_ID_JOB_INSTANCE_ID;
		fieldIds[10] = REConstants.FIELD_ID_JOB_CHANGE_HISTORY;
		fieldIds[11] = REConstants.FIELD_ID_HELPTEXT;
		fieldIds[12] = REConstants.FIELD_ID_JOB_RECORD_STATUS;
		fieldIds[13] = REConstants.FIELD_ID_JOB_SESSION_STATUS;
		fieldIds[14] = REConstants.FIELD_ID_JOBNAME;
		fieldIds[15] = REConstants.FIELD_ID_JOB_STATUS;
		fieldIds[16] = REConstants.FIELD_ID_JOB_RE_INSTANCE_NAME;
		fieldIds[17] = REConstants.FIELD_ID_PENDING_ID;
		fieldIds[18] = REConstants.FIELD_ID_JOB_DELETED;
		fieldIds[19] = REConstants.FIELD_ID_JOB_POOL_ID;
		fieldIds[20] = REConstants.FIELD_ID_JOB_CONTINUOUS;
		fieldIds[21] = REConstants.FIELD_ID_JOB_STANDARD;

		// These numeric IDs must stay in step with the ones read in createJobObject and written in
		// writeREJob. A field not requested here comes back absent and leaves the matching REJob
		// member unset.
		fieldIds[22] = 301163100;
		fieldIds[23] = 530015900;
		fieldIds[24] = 301165600;
		fieldIds[25] = 530068100;
		fieldIds[26] = 530070310;
		fieldIds[27] = 530070420;
		fieldIds[28] = 530070400;
		fieldIds[29] = 530067800;
		fieldIds[30] = 530072136;

		// Get the entry from the RE:Job form
		reEntry = user.getEntry("RE:Job", entryId, fieldIds);

		// Populate data into JOB object
		reJob = createJobObject(reEntry);

	} catch (Exception e) {
		logger.debug("Exception in getREJob:" + e.getMessage());
		throw (new REException(e.getMessage()));
	}
	logger.debug("- getREJob # ");
	return reJob;
}

/**
 * Method : createJobObject
 * Purpose : Helper function creating Job Object from the /Entry object, that is
 * 			 passed
 * Arguments : Entry
 * Return : REJob object, which is initialised from Entry object
 * 
 * 
 */
private REJob createJobObject(Entry reEntry) {
	// Every field is optional: a missing Value or a null payload leaves that REJob member at its
	// default. Integer fields are cast straight to Integer, so a value of another type fails with
	// ClassCastException.
	REJob rJob = new REJob();

	Value value = null;
	value = reEntry.get(REConstants.FIELD_ID_JOBID);
	if (null != value) {
		rJob.entryId = value.toString();
	}
	value = reEntry.get(REConstants.FIELD_ID_CREATEDBY);
	if (null != value) {
		rJob.createdBy = value.toString();
	}
	value = reEntry.get(REConstants.FIELD_ID_CREATE_DATE);
	if (null != value) {
		// Date fields arrive as AR Timestamps and are converted with toDate.
		Timestamp timeStamp = (Timestamp) value.getValue();
		if (null != timeStamp) {
			rJob.createdDate = timeStamp.toDate();
		}
	}
	value = reEntry.get(REConstants.FIELD_ID_ASSIGNED_TO);
	if (null != value) {
		rJob.assignedTo = value.toString();
	}
	value = reEntry.get(REConstants.FIELD_ID_LASTMODIFIEDBY);
	if (null != value) {
		rJob.lastModifiedBy = value.toString();
	}
	value = reEntry.get(REConstants.FIELD_ID_LASTMODIFIED_DATE);
	if (null != value) {
		Timestamp timeStamp = (Timestamp) value.getValue();
		if (null != timeStamp) {
			rJob.lastModifiedDate = timeStamp.toDate();
		}
	}
	value = reEntry.get(REConstants.FIELD_ID_STATUS);
	if (null != value) {
		Object statusObj = value.getValue();
		if (null != statusObj) {
			int status = ((Integer) statusObj).intValue();
			rJob.jobStatus = status;
		}
	}
	value = reEntry.get(REConstants.FIELD_ID_JOB_SHORT_DESC);
	if (null != value) {
		rJob.shortDesc = value.toString();
	}
	value = reEntry.get(REConstants.FIELD_ID_JOB_GROUP_PERMISSION);
	if (null != value) {
		rJob.jobGroupPermission = value.toString();
	}
	value = reEntry.get(REConstants.FIELD_ID_JOB_INSTANCE_ID);
	if (null != value) {
		rJob.instanceId = value.toString();
	}
	value = reEntry.get(REConstants.FIELD_ID_JOB_CHANGE_HISTORY);
	if (null != value) {
		rJob.changeHistory = value.toString();
	}
	value = reEntry.get(REConstants.FIELD_ID_HELPTEXT);
	if (null != value) {
		rJob.helpText = value.toString();
	}
	value = reEntry.get(REConstants.FIELD_ID_JOB_RECORD_STATUS);
	if (null != value) {
		Object statusObj = value.getValue();
		if (null != statusObj) {
			int status = ((Integer) statusObj).intValue();
			rJob.jobRecordStatus = status;
		}
	}
	value = reEntry.get(REConstants.FIELD_ID_JOB_SESSION_STATUS);
	if (null != value) {
		Object statusObj = value.getValue();
		if (null != statusObj) {
			int status = ((Integer) statusObj).intValue();
			rJob.sessionStatus = status;
		}
	}
	value = reEntry.get(REConstants.FIELD_ID_JOBNAME);
	if (null != value) {
		rJob.name = value.toString();
	}
	value = reEntry.get(REConstants.FIELD_ID_JOB_STATUS);
	if (null != value) {
		Object statusObj = value.getValue();
		if (null != statusObj) {
			int status = ((Integer) statusObj).intValue();
			rJob.status = status;
		}
	}
	value = reEntry.get(REConstants.FIELD_ID_JOB_RE_INSTANCE_NAME);
	if (null != value) {
		rJob.reInstanceName = value.toString();
	}
	value = reEntry.get(REConstants.FIELD_ID_PENDING_ID);
	if (null != value) {
		rJob.jobPendingID = value.toString();
	}
	value = reEntry.get(REConstants.FIELD_ID_JOB_DELETED);
	if (null != value) {
		rJob.jobDeleted = value.toString();
	}
	value = reEntry.get(REConstants.FIELD_ID_JOB_POOL_ID);
	if (null != value) {
		rJob.jobPoolID = value.toString();
	}
	value = reEntry.get(REConstants.FIELD_ID_JOB_CONTINUOUS);
	if (null != value) {
		Object obj = value.getValue();
		if (null != obj) {
			int status = ((Integer) obj).intValue();
			rJob.continuousJob = status;
		}
	}
	value = reEntry.get(REConstants.FIELD_ID_JOB_STANDARD);
	if (null != value) {
		Object obj = value.getValue();
		if (null != obj) {
			int status = ((Integer) obj).intValue();
			rJob.usingStdRules = status;
		}
	}
	value = reEntry.get(301163100);
	if (null != value) {
		Object obj = value.getValue();
		if (null != obj) {
			int status = ((Integer) obj).intValue();
			rJob.flagNERE = status;
		}
	}
	value = reEntry.get(530015900);
	if (null != value) {
		Object obj = value.getValue();
		if (null != obj) {
			int status = ((Integer) obj).intValue();
			rJob.unqualifiedJob = status;
		}
	}
	value = reEntry.get(301165600);
	if (null != value) {
		Object obj = value.getValue();
		if (null != obj) {
			int status = ((Integer) obj).intValue();
			rJob.deleteFilesOnExit = status;
		}
	}
	value = reEntry.get(530068100);
	if (null != value) {
		Object obj = value.getValue();
		if (null != obj) {
			int status = ((Integer) obj).intValue();
			rJob.disableProgressBar = status;
		}
	}
	value = reEntry.get(530070310);
	if (null != value) {
		Object obj = value.getValue();
		if (null != obj) {
			int status = ((Integer) obj).intValue();
			rJob.continuousTimeInterval = status;
		}
	}
	value = reEntry.get(530070420);
	if (null != value) {
		Object obj = value.getValue();
		if (null != obj) {
			int status = ((Integer) obj).intValue();
			rJob.jobRunHistoryInLog = status;
		}
	}
	value = reEntry.get(530070400);
	if (null != value) {
		Object obj = value.getValue();
		if (null != obj) {
			int status = ((Integer) obj).intValue();
			rJob.ignoreMultiMatches = status;
		}
	}
	value = reEntry.get(530067800);
	if (null != value) {
		Object obj = value.getValue();
		if (null != obj) {
			int status = ((Integer) obj).intValue();
			rJob.invokeSpecialId = status;
		}
	}
	value = reEntry.get(530072136);
	if (null != value) {
		Object obj = value.getValue();
		if (null != obj) {
			int status = ((Integer) obj).intValue();
			rJob.excludeOrphanCI = status;
		}
	}
	return rJob;
}

/**
 * Method : getREJobFromInstanceID
 * Purpose : Gives the job information, based on the instance ID providd, from
 * 			 RE:Job form
 * Arguments : ARServerUser, instance ID
 * Return : REJob object, which is initialised from Entry object
 * Throws : REException
 * 
 * 
 */
public REJob getREJobFromInstanceID(ARServerUser user, String instanceId)
		throws REException {

	// This object is returned as is when no entry matches, so callers get an empty REJob rather
	// than null.
	REJob reJob = new REJob();
	logger.debug("+ getREJobFromInstanceID # ");
	try {
		// A new ARUtil is created on each call and stored in the instance field.
		arUtil = new ARUtil();
		if (null == instanceId || instanceId.equals("")) {
			logger.debug("Please specify non empty InstanceID");
			throw (new REException("Please specify non empty InstanceID"));
		}
		int[] fieldIds = { REConstants.FIELD_ID_JOBID };
		List entries = new ArrayList();
		// Embedded double quotes are doubled so the value stays a single string literal
		arUtil.queryEntrysByQual(user, REConstants.RE_SCH_JOB,
				"'instanceId' = \"" + instanceId.replace("\"", "\"\"") + "\"", fieldIds, entries,
				true);
		HashMap rsEntry;
		String jobId;
		// When several entries share the instance ID, each is loaded in turn and the last one read
		// wins. Entries returned without a job ID are skipped.
		for (int i = 0; i < entries.size(); i++) {
			rsEntry = (HashMap) entries.get(i);
			if (rsEntry.containsKey(REConstants.FIELD_ID_JOBID)) {
				jobId = ((Value) rsEntry.get(REConstants.FIELD_ID_JOBID))
						.toString();
			} else {
				continue;
			}
			// Each match costs one more server call to load the full record by entry ID.
			reJob = this.getREJob(user, jobId);
		}
	} catch (Exception e) {
		logger.debug("Exception in getREJobFromInstanceID:" + e.getMessage());
		throw (new REException(e.getMessage()));
	}
	logger.debug("- getREJobFromInstanceID # ");
	return reJob;
}
	
	/**
	 * 
	 * Method : createREJob 
	 * Purpose : Populates the REJob Object into RE:Job as a classic job
	 * Arguments : ARServerUser, REJob object 
	 * Return : String, EntryId of RE:Job entry 
	 * Throws : REException
	 * 
	 * 
	 */
	public String createREJob(ARServerUser user, REJob reJob)
			throws REException {
		logger.debug("+ createREJob RE Classic ");
		// A classic job uses the plain create code. RE Swift jobs call the three-argument overload
		// with CREATE_RESWIFT_JOB.
		int nOperation = CREATE_OPERATION;
		return createREJob(user, reJob,nOperation);
	}

	/**
	 * 
	 * Method : createREJob 
	 * Purpose : Validates the REJob Object and populates it into RE:Job
	 * Arguments : ARServerUser, REJob object, int nOperation (operation code
	 * passed on to writeREJob) 
	 * Return : String, EntryId of RE:Job entry 
	 * Throws : REException
	 * 
	 * 
	 */
	public String createREJob(ARServerUser user, REJob reJob,
			int nOperation) throws REException {
		
		logger.debug("+ createREJob RE Swift ");
		String entryId = "";

		try {
			// Validation and default filling run before the write, so an exception in either step
			// stops the job from being written.
			reJob.validateMandatory();
			reJob.fillCommonValues(user);
			// The new entry ID is stored back on the job so later updates can target it.
			reJob.entryId = writeREJob(user, reJob, nOperation);
			entryId = reJob.entryId;
		}  catch (Exception e) {
			logger.debug("Exception in createREJob:" + e.getMessage());
			throw (new REException(e.getMessage()));
		}
		logger.debug("- createREJob # ");
		return entryId;
	}

	/**
	 * Method : writeREJob 
	 * Purpose : Populates the REJob Object into RE:Job
	 * Arguments : ARServerUser, REJob object, int nAction (create, modify,
	 * RE Swift create or RE Swift modify operation) 
	 * Return : String, EntryId of RE:Job entry 
	 * Throws : REException
	 * 
	 * 
	 */
	protected String writeREJob(ARServerUser user, REJob reJob, int nAction)
			throws REException {
		
		Entry reEntryMain;
		String entryId="";
		
		try {
			// These fields are written for every operation code, create or modify.
			reEntryMain = new Entry();
			reEntryMain.put(REConstants.FIELD_ID_JOBNAME, new Value(reJob
					.name));
			reEntryMain.put(REConstants.FIELD_ID_JOB_STATUS, new Value(reJob
					.status));
			reEntryMain.put(REConstants.FIELD_ID_JOB_CHANGE_HISTORY, new Value(
					reJob.changeHistory));
			reEntryMain.put(REConstants.FIELD_ID_HELPTEXT, new Value(reJob
					.helpText));
			reEntryMain.put(REConstants.FIELD_ID_JOB_CONTINUOUS, new Value(
					reJob.continuousJob));
			reEntryMain.put(REConstants.FIELD_ID_JOB_STANDARD,
					new Value(reJob.usingStdRules));

			reEntryMain.put(301163100, new Value(reJob
					.flagNERE));
			reEntryMain.put(530015900, new Value(
					reJob.unqualifiedJob));
			reEntryMain.put(301165600, new Value(
					reJob.deleteFilesOnExit));
			reEntryMain.put(530068100,
					new Value(reJob.disableProgressBar));
			reEntryMain.put(530070310,
					new Value(reJob.continuousTimeInterval));
			reEntryMain.put(530070420,
					new Value(reJob.jobRunHistoryInLog));
			reEntryMain.put(530070400,
					new Value(reJob.ignoreMultiMatches));
			reEntryMain.put(
					530072136,
					new Value(reJob.excludeOrphanCI));

			// Codes other than 0, 1, 3 and 4 fall through both branches, so nothing reaches the
			// server and the empty entry ID is returned.
			if ((nAction != CREATE_OPERATION)&&(nAction!=CREATE_RESWIFT_JOB)) {
				// Modify Job: only the editable fields are written
				
				if (nAction == MODIFY_OPERATION) {
					Timestamp timeStamp = new Timestamp();

					// Assigned-to is only written on a classic modify, never on create.
					reEntryMain.put(REConstants.FIELD_ID_ASSIGNED_TO, new Value(reJob
							.assignedTo));
					// modify entry
					user.setEntry("RE:Job", reJob
							.entryId, reEntryMain, timeStamp,
							0);
					
					entryId = reJob.entryId;
				}//if
				else if(nAction == MODIFY_OPERATION_RESWIFT_JOB){
					// Modify code 4 requires reJob to be an RESwiftJobDAO. Any other REJob fails
					// this cast, and the error is rethrown as an REException.
					String targetDataSet = ((RESwiftJobDAO) reJob)
					.getTargetDatasetId();
					// A null dataset is left out of the entry, so the value already stored on the
					// server is kept.
					if (targetDataSet != null) {
						reEntryMain.put(
								301107120, new Value(
										targetDataSet));
					}
					String sourceDataSet = ((RESwiftJobDAO) reJob)
					.getSourceDatasetId();
					if (sourceDataSet != null) {
						reEntryMain.put(
								301107110, new Value(
										sourceDataSet));
					}
					// The swift flag is rewritten on every swift modify, as 1 or 0 from
					// isSwiftJob.
					if (!((RESwiftJobDAO) reJob).isSwiftJob()) {
						reEntryMain.put(
								530071646, new Value(0));
					} else {
						reEntryMain.put(
								530071646, new Value(1));
					}
					// set swift Job type and its value
					RESwiftJobDAO.SwiftJobType t = ((RESwiftJobDAO) reJob).getSwiftJobType();
					// A null job type likewise leaves the stored type unchanged.
					if (t != null) {
						reEntryMain.put(
								530072736,
								new Value(t.getIntVal()));
					}
					user.setEntry("RE:Job", reJob
							.entryId, reEntryMain, null,
							0);
					
					entryId = reJob.entryId;
				}
			}else if((nAction == CREATE_RESWIFT_JOB) || (nAction == CREATE_OPERATION)) {

					// Creation-only fields are set here once and never rewritten by either modify
					// path.
					reEntryMain.put(REConstants.FIELD_ID_CREATEDBY, new Value(
							reJob.createdBy));
					reEntryMain.put(REConstants.FIELD_ID_STATUS, new Value(reJob
							.jobStatus));

					reEntryMain.put(REConstants.FIELD_ID_JOB_SHORT_DESC,
							new Value(reJob.shortDesc));
					reEntryMain.put(REConstants.FIELD_ID_JOB_INSTANCE_ID,
							new Value(reJob.instanceId));
					reEntryMain.put(REConstants.FIELD_ID_JOB_RECORD_STATUS,
							new Value(reJob.jobRecordStatus));
					reEntryMain.put(REConstants.FIELD_ID_JOB_DIRTY_FLAG, new Value(
							reJob.dirtyFlag));
					reEntryMain
							.put(REConstants.FIELD_ID_JOB_OPERATION, new Value(reJob
									.jobOperation));
					reEntryMain.put(REConstants.FIELD_ID_JOB_RESULT, new Value(reJob
							.jobResult));

					reEntryMain.put(REConstants.FIELD_ID_JOB_SESSION_STATUS,
							new Value(reJob.sessionStatus));
					reEntryMain.put(REConstants.FIELD_ID_JOB_DIRTY_FLAG_ASSOCIATIONS,
							new Value(reJob.dirtyFlagAssociation));
					reEntryMain.put(REConstants.FIELD_ID_JOB_TOPIC, new Value(reJob
							.jobTopic));
					reEntryMain.put(REConstants.FIELD_ID_JOB_SELECT_TYPE, new Value(
							reJob.jobActivityType));
					reEntryMain.put(REConstants.FIELD_ID_JOB_ACTIVITY_SEQ_NUM,
							new Value(reJob.activitySeqNum));

					reEntryMain.put(REConstants.FIELD_ID_JOB_APPLICATION_ID,
							new Value(reJob.applicationGUID));
					reEntryMain.put(REConstants.FIELD_ID_JOB_PROPERTY_VALUE,
							new Value(reJob.jobPropertyValue));
					reEntryMain.put(REConstants.FIELD_ID_PENDING_ID, new Value(reJob
							.jobPendingID));

					reEntryMain.put(REConstants.FIELD_ID_JOB_DELETED, new Value(reJob
							.jobDeleted));
					
					// Swift creation always marks the entry as a swift job and writes both dataset
					// IDs, even when they are null. Unlike the modify path, a missing type falls
					// back to IDMERGE.
					if(nAction == CREATE_RESWIFT_JOB){
						reEntryMain.put(530071646, new Value(1));
						reEntryMain.put(301107110, new Value(
								((RESwiftJobDAO) reJob).getSourceDatasetId()));
						reEntryMain.put(301107120, new Value(
										((RESwiftJobDAO) reJob)
										.getTargetDatasetId()));
						if(((RESwiftJobDAO) reJob).getSwiftJobType() != null){
						reEntryMain.put(530072736, new Value(
								((RESwiftJobDAO) reJob)
								.getSwiftJobType().getIntVal()));
						}
						// if the swift job type is not already set, then by default it 's ID Merge Job
						else{
								reEntryMain.put(530072736,
										new Value(
												RESwiftJobDAO.SwiftJobType.IDMERGE
														.getIntVal()));
							}
					}

					// The ID the server assigns becomes the return value. The modify paths return
					// the ID already held on the job instead.
					entryId = user.createEntry("RE:Job", reEntryMain);
			}
		} catch (Exception e) {
			logger.debug("Exception in writeREJob:" + e.getMessage());
			throw (new REException(e.getMessage()));
		}
		return entryId;
	}

	/**
	 * 
	 * Method : updateREJob 
	 * Purpose : Populates the REJob Object into RE:Job. Ideally only updates the fields which are editable
	 * 
	 * Arguments : ARServerUser, REJob object 
	 * Return : String, EntryId of RE:Job entry 
	 * Throws : REException
	 * 
	 * 
	 */
	public String updateREJob(ARServerUser user, REJob reJob)
			throws REException {
		logger.debug("+ updateREJob # ");
		String entryId = "";
		try {
			if (null == reJob.name || reJob.name.equals("")) {
				// throw Exception
				logger
						.debug("Please specify all mandatory fields. Job Name");
				throw (new REException(
						"Please specify all mandatory fields. Job Name"));
			}
			// Status -1 marks the status as unset and is rejected.
			if (reJob.status == -1) {
				// throw Exception
				logger
						.debug("Please specify all mandatory fields. Job Status");
				throw (new REException(
						"Please specify all mandatory fields. Job Status"));
			}
			// Update / Modify job parameters
			reJob.entryId = writeREJob(user, reJob, MODIFY_OPERATION);
			entryId = reJob.entryId;

		}  catch (Exception e) {
			logger.debug("Exception in updateREJob:" + e.getMessage());
			throw (new REException(e.getMessage()));
		}
		logger.debug("- updateREJob # ");
		return entryId;
	}

	public String updateREJob(ARServerUser user, REJob reJob, String entryId)
			throws REException {
		// This overload always performs a classic modify.
		return updateREJob(user, reJob, entryId, MODIFY_OPERATION);
	}
	/**
	 * Method : updateREJob 
	 * Purpose : Populates the REJob Object into RE:Job
	 * Arguments : ARServerUser, REJob object, entryId, operation code 
	 * Return : String, EntryId of RE:Job entry 
	 * Throws : REException
	 * 
	 * 
	 */
	public String updateREJob(ARServerUser user, REJob reJob, String entryId,int nOperation)
			throws REException {
		// Any code other than 1 is logged as a swift update, including the create codes.
		if(nOperation==MODIFY_OPERATION){
			logger.debug("+ Updating classic RE Job");
		}
		else{
			logger.debug("+ Updating RE Swift Job ");
		}
		try {
			// The name is only required when creating. A modify writes whatever name the job
			// holds, while status -1 is rejected for every code.
			if (nOperation == CREATE_OPERATION || nOperation == CREATE_RESWIFT_JOB) {
				if (null == reJob.name || reJob.name.equals("")) {
					// throw Exception
					logger
							.debug("Please specify all mandatory fields. Job Name");
					throw (new REException(
							"Please specify all mandatory fields. Job Name"));
				}
			}
			if (reJob.status == -1) {
				// throw Exception
				logger
						.debug("Please specify all mandatory fields. Job Status");
				throw (new REException(
						"Please specify all mandatory fields. Job Status"));
			}

			// Fill in the Job Entry ID
			
			reJob.entryId = entryId;

			// Write the Job Object into RE:Job
			reJob.entryId = writeREJob(user, reJob, nOperation);
			// For codes 0 and 3 the passed entry ID is not used by the write and is replaced by
			// the newly created one.
			entryId = reJob.entryId;
		} catch (Exception e) {
			logger.debug("Exception in updateREJob:" + e.getMessage());
			throw (new REException(e.getMessage()));
		}
		if(nOperation==MODIFY_OPERATION){
			logger.debug("- updateREJob Classic Done ");
		}
		else{
			logger.debug("- updateREJob RE Swift Done ");
		}
		return entryId;
	}

	/**
	 * 
	 * Method : deleteREJob 
	 * Purpose : Delete the REJob from the RE:Job form
	 * Arguments : ARServerUser, entryId(String) 
	 * Return : void
	 * Throws : REException
	 * 
	 * 
	 */
	public void deleteREJob(ARServerUser user, String entryId)
			throws REException {
		logger.debug("+ deleteREJob # ");
		try {
			// Check if the entry Id is provided. . Else throw exception
			if (null == entryId || entryId.equals("")) {
				// throw Exception
				logger.debug("Please specify non empty entryId");
				throw (new REException("Please specify non empty entryId"));
			}

			// This method issues a single delete on RE:Job and touches no other form.
			user.deleteEntry("RE:Job", entryId, 0);

		} catch (Exception e) {
			logger.debug("Exception in deleteREJob:" + e.getMessage());
			throw (new REException(e.getMessage()));
		}
		logger.debug("- deleteREJob # ");
	}

}
