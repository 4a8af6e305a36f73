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
import java.util.Date;
import java.util.Map;
import com.zaldetra.arsys.api.SortInfo;
import com.zaldetra.arsys.api.OutputInteger;
import com.zaldetra.arsys.api.QualifierInfo;
import com.zaldetra.arsys.api.RelationalOperationInfo;
import com.zaldetra.cmdb.api.CMDBClass;
import com.zaldetra.cmdb.api.CMDBClassNameKey;
import com.zaldetra.cmdb.api.CMDBClassQual;
import com.zaldetra.cmdb.api.CMDBREDatasetPair;
import java.util.Calendar;
import com.zaldetra.arsys.api.ARException;
import com.zaldetra.arsys.api.Time;
import com.zaldetra.cmdb.api.CMDBUtil;
import com.zaldetra.arsys.api.Field;
import com.zaldetra.arsys.api.DisplayInstanceMap;
import com.zaldetra.arsys.api.DisplayPropertyMap;
import java.util.Iterator;
import com.zaldetra.arsys.api.DataType;
import com.zaldetra.cmdb.api.CMDBAttribute;
import com.zaldetra.reswift.data.REAuthorityDAO;
import com.zaldetra.reswift.data.REAuthorityDAO.AuthorityLevel;
import com.zaldetra.reswift.data.REAuthorityDAO.AuthorityValue;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import com.zaldetra.reswift.data.REBusinessEntityDAO;
import com.zaldetra.reswift.data.REWeakStrongClassDAO;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import com.zaldetra.arsys.api.StatusInfo;
import com.zaldetra.cmdb.api.CMDBCharLimit;
import java.util.UUID;
import org.apache.commons.lang.StringUtils;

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


	/**
	 * Description of Class REUtil. This class has methods required to use
	 * with the RE API.
	 * 
	 */

/**
 * This API is used to create RE Job Activity
 * 
 * @param user
 *            ARServerUser
 * @param schema
 *            not used, the entry is always created in "RE:Activity"
 * @param reActivity
 *            REActivity Object
 * @return the ID of the created entry
 * @throws REException
 */
public String createREJobActivity(ARServerUser user, String schema, REActivity reActivity)
    throws REException {
    logger.debug("+ createREJobActivity # ");
    String entryID = "";

    // Any exception in this block, including one from validateMandatory, is rethrown as an
    // REException carrying only the original message. The original exception type and stack trace
    // are not kept.
    try {
        /* Check for mandatory values */
        reActivity.validateMandatory();

        /* Fill values */
        reActivity.fillCommonValues(user);
        /* Create Entry */
        Entry entry = new Entry();
        // Every field below is written whatever reActivity.type is. updateREJobActivity, by
        // contrast, sends only the common fields plus the group selected by type.
        entry.put(REConstants.FIELD_ID_ACTIVITY_CREATEDBY, new Value(
            reActivity.createdBy));
        entry.put(REConstants.FIELD_ID_ACTIVITY_ASSIGNED_TO, new Value(
            reActivity.assignedTo));
        entry.put(REConstants.FIELD_ID_ACTIVITY_ACTIVITY_STATUS, new Value(
            reActivity.activityStatus));
        entry.put(REConstants.FIELD_ID_ACTIVITY_SHORT_DESC, new Value(
            reActivity.shortDesc));
        entry.put(REConstants.FIELD_ID_ACTIVITY_GROUP_PERMISSION, new Value(
            reActivity.groupPermission));
        entry.put(REConstants.FIELD_ID_ACTIVITY_INSTANCE_ID, new Value(
            reActivity.instanceId));
        entry.put(REConstants.FIELD_ID_ACTIVITY_CHANGE_HISTORY, new Value(
            reActivity.changeHistory));
        entry.put(REConstants.FIELD_ID_ACTIVITY_HELP_HISTORY, new Value(
            reActivity.helpText));
        entry.put(REConstants.FIELD_ID_ACTIVITY_RECORD_STATUS, new Value(
            reActivity.jobRecordStatus));
        entry.put(REConstants.FIELD_ID_ACTIVITY_DIRTY_FLAG, new Value(
            reActivity.dirtyFlag));
        entry.put(REConstants.FIELD_ID_ACTIVITY_OPERATION, new Value(
            reActivity.operation));
        entry.put(REConstants.FIELD_ID_ACTIVITY_RESULT, new Value(
            reActivity.result));
        entry.put(REConstants.FIELD_ID_ACTIVITY_SESSION_STATUS, new Value(
            reActivity.sessionStatus));
        entry.put(REConstants.FIELD_ID_ACTIVITY_DIRTY_FLAG_ASSOCIATIONS,
            new Value(reActivity.dirtyFlagAssociation));
        entry.put(REConstants.FIELD_ID_ACTIVITY_TOPIC, new Value(
            reActivity.topic));
        entry.put(REConstants.FIELD_ID_ACTIVITY_JOB_INSTANCE_ID, new Value(
            reActivity.jobInstanceID));
        entry.put(REConstants.FIELD_ID_ACTIVITY_NAME, new Value(
            reActivity.name));
        entry.put(REConstants.FIELD_ID_ACTIVITY_TYPE, new Value(
            reActivity.type));

        entry.put(REConstants.FIELD_ID_ACTIVITY_SEQUENCE, new Value(
            reActivity.activitySequence));
        entry.put(REConstants.FIELD_ID_ACTIVITY_TARGET_DATASET, new Value(
            reActivity.targetDataset));
        entry.put(REConstants.FIELD_ID_ACTIVITY_STATUS, new Value(
            reActivity.status));
        entry.put(REConstants.FIELD_ID_ACTIVITY_MERGE_FORCE_FLG, new Value(
            reActivity.mergeForceFlg));
        entry.put(REConstants.FIELD_ID_ACTIVITY_MERGE_LAST_ACTIVITY_TIME,
            new Value(reActivity.mergeLastActivityTime));
        
      entry.put(REConstants.FIELD_ID_ACTIVITY_COMPARE_SUMMARY_ONLY, new Value(
            reActivity.compareSummaryOnlyFlg));
        entry.put(REConstants.FIELD_ID_ACTIVITY_COMPARE_SUMMARY_DETL, new Value(
            reActivity.compareSupressDetailsFlg));
        entry.put(REConstants.FIELD_ID_ACTIVITY_COMPARE_WARNING_ONDIFF,
            new Value(reActivity.compareWarningOnDiffFlg));
        entry.put(REConstants.FIELD_ID_ACTIVITY_SOURCE_DATASET, new Value(
            reActivity.sourceDataset));
        entry.put(REConstants.FIELD_ID_ACTIVITY_DS_MERGE_PRECEDENCE_SET,
            new Value(reActivity.datasetMergePrecedenceSet));
        entry.put(REConstants.FIELD_ID_ACTIVITY_RE_ALGORITHM, new Value(
            reActivity.reAlgorithm));
        entry.put(REConstants.FIELD_ID_ACTIVITY_EXECUTE_NEXT_JOB_INSTANCE_ID,
            new Value(reActivity.executeNextJobInstanceID));
        entry.put(REConstants.FIELD_ID_ACTIVITY_IDENTIFY_EXPLICIT_FLG,
            new Value(reActivity.identifyExplicitFlg));
        entry.put(REConstants.FIELD_ID_ACTIVITY_ONERRORCONTINUE, new Value(
            reActivity.continueOnError));
        entry.put(REConstants.FIELD_ID_ACTIVITY_RELATED_COMPARISON_GROUP,
            new Value(reActivity.relatedComparisonGroup));
        entry.put(REConstants.FIELD_ID_ACTIVITY_RELATED_COMP_GROUP_NAME,
            new Value(reActivity.relatedCompGroupName));
        entry.put(REConstants.FIELD_ID_ACTIVITY_RELATED_COMP_GROUP_ID,
            new Value(reActivity.relatedCompGroupId));
        entry.put(REConstants.FIELD_ID_ACTIVITY_RELATED_QUAL_GROUP1,
            new Value(reActivity.relatedQualGroup1));
        entry.put(REConstants.FIELD_ID_ACTIVITY_COPY_SOURCE_DATASET,
            new Value(reActivity.copy_SourceDataSet));
        entry.put(REConstants.FIELD_ID_ACTIVITY_COPY_TARGET_DATASET,
            new Value(reActivity.copy_TargetDataSet));
        entry.put(REConstants.FIELD_ID_ACTIVITY_COLLISION_RESOLUTION_RADIO,
            new Value(reActivity.collisionResolution_radio));
        entry.put(REConstants.FIELD_ID_ACTIVITY_COPYDEPTH_RADIO2, new Value(
            reActivity.copyDepth_radio2));
        entry.put(REConstants.FIELD_ID_ACTIVITY_IDENTITY_REQUIRED_RADIO3,
            new Value(reActivity.identityRequired_radio3));
        entry.put(REConstants.FIELD_ID_ACTIVITY_COPY_RELATIONSHIPS_RADIO,
            new Value(reActivity.copyRelationships_radio));

        entry.put(REConstants.FIELD_ID_ACTIVITY_NEXT_JOB_NAME, new Value(
            reActivity.nextJobName));
        entry.put(REConstants.FIELD_ID_ACTIVITY_RELATED_QUAL_GROUP2,
            new Value(reActivity.relatedQualGroup2));
        entry.put(REConstants.FIELD_ID_ACTIVITY_RELATED_QUAL_GROUP3,
            new Value(reActivity.relatedQualGroup3));

        entry.put(REConstants.FIELD_ID_ACTIVITY_MERGE_TARGET_DATA_SET,
            new Value(reActivity.merge_TargetDataSet));
        entry.put(REConstants.FIELD_ID_ACTIVITY_COMPARE_DATASET1, new Value(
            reActivity.compare_DataSet1));
        entry.put(REConstants.FIELD_ID_ACTIVITY_COMPARE_DATASET2, new Value(
            reActivity.compare_DataSet2));
        entry.put(REConstants.FIELD_ID_ACTIVITY_IDENTIFY_MASTER_DATASET,
            new Value(reActivity.identify_MasterDataSet));
        entry.put(REConstants.FIELD_ID_ACTIVITY_IDENTIFY_AUTO_DATA_SET,
            new Value(reActivity.identify_AutoDataSet));
        entry.put(REConstants.FIELD_ID_ACTIVITY_RENAME_DATASET1, new Value(
            reActivity.rename_DataSet1));
        entry.put(REConstants.FIELD_ID_ACTIVITY_RENAME_DATASET2, new Value(
            reActivity.rename_DataSet2));
        entry.put(REConstants.FIELD_ID_ACTIVITY_RELATED_QUAL_GROUP_ID,
            new Value(reActivity.relatedQualGroupId));
        entry.put(REConstants.FIELD_ID_ACTIVITY_RELATED_QUAL_GROUP_NAME,
            new Value(reActivity.relatedQualGroupName));
        entry.put(REConstants.FIELD_ID_ACTIVITY_ZTMPDATASET, new Value(
            reActivity.zTmpDataset));
        entry.put(REConstants.FIELD_ID_ACTIVITY_IDENTIFY_AUTOIDENTIFYMASTER,
            new Value(reActivity.identify_AutoIdentifyMaster));
        entry.put(REConstants.FIELD_ID_ACTIVITY_ZTMPAUTODATASET_MIGRATION,
            new Value(reActivity.zTmpAutoDataset_Migration));
        entry
            .put(REConstants.FIELD_ID_ACTIVITY_APPLICATION_GUID, new Value(
                reActivity.applicationGUID));
        entry.put(REConstants.FIELD_ID_ACTIVITY_PROPERTY_VALUE, new Value(
            reActivity.propertyValue));
        entry.put(REConstants.FIELD_ID_ACTIVITY_NAMESPACE, new Value(
            reActivity.namespace));
        entry.put(REConstants.FIELD_ID_ACTIVITY_SAVEDNAMESPACESTRING,
            new Value(reActivity.savedNamespaceString));
        entry.put(REConstants.FIELD_ID_ACTIVITY_ROLLBACKNAMESPACESTRING,
            new Value(reActivity.rollbackNamespaceString));
        entry.put(REConstants.FIELD_ID_ACTIVITY_SELECTEDNAMESPACE, new Value(
            reActivity.selectedNamespace));
        entry.put(REConstants.FIELD_ID_ACTIVITY_NAMESPACEDIRTYFLAG, new Value(
            reActivity.namespaceDirtyFlag));
        entry.put(REConstants.FIELD_ID_ACTIVITY_PENDINGID, new Value(
            reActivity.pendingID));
        entry.put(REConstants.FIELD_ID_ACTIVITY_RAD_ASSOCIATIONSTATE,
            new Value(reActivity.rad_AssociationState));
        entry.put(REConstants.FIELD_ID_ACTIVITY_ALL_NAMESPACE, new Value(
            reActivity.allNamespace));
        entry.put(REConstants.FIELD_ID_ACTIVITY_DELETED, new Value(
            reActivity.deleted));
        entry.put(REConstants.FIELD_ID_ACTIVITY_PURGE_TARGETSOFTDELETE_FLG,
            new Value(reActivity.purge_TargetSoftDelete_Flg));
        entry.put(REConstants.FIELD_ID_ACTIVITY_PURGE_TARGETDATASET, new Value(
            reActivity.purge_TargetDataSet));
        entry
            .put(REConstants.FIELD_ID_ACTIVITY_IDENTITYREQUIRED_FORDELETE,
                new Value(reActivity.identityRequired_ForDelete));
        entry.put(REConstants.FIELD_ID_ACTIVITY_IDENTITYREQUIRED_FORPURGE,
            new Value(reActivity.identityRequired_ForPurge));

        entry.put(
            REConstants.FIELD_ID_ACTIVITY_DATASET_MERGE_PRECEDENCE_SET_NAME,
            new Value(reActivity.datasetMergePrecedenceSetName));
        entry.put(REConstants.FIELD_ID_ACTIVITY_IDENTITYREQUIRED, new Value(
            reActivity.identityRequired));

        // The schema parameter is ignored because the form name is fixed here, so any value a
        // caller passes still creates the entry in "RE:Activity". The ID returned by createEntry
        // is the value update and delete take as entryID.
        entryID = user.createEntry(
            /* schema */
            "RE:Activity",
            /* Fields */
            entry);
    } catch (Exception exception) {
        // This is logged at debug level only, so with debug logging off the failure shows up only
        // through the thrown REException.
        logger.debug("Exception in createREJobActivity:"
            + exception.getMessage());
        throw new REException(exception.getMessage());
    }
    // The "+" entry line is logged on every call, but this "-" exit line is skipped whenever an
    // exception is thrown.
    logger.debug("- createREJobActivity # ");
    return entryID;
}

/**
 * This api is used to Update RE Job Activity
 * 
 * @param user
 *            ARServerUser
 * @param reActivity
 *            REActivity Object
 * @param entryID
 *            ID of the entry to update
 * @return an empty string
 * @throws REException
 */
public String updateREJobActivity(ARServerUser user, REActivity reActivity, String entryID)
    throws REException {
    logger.debug("+ updateREJobActivity # ");
    // This is never reassigned, so a successful call always returns an empty string.
    String result = "";

    // validateMandatory runs before fillCommonValues here as in create, so the check sees the
    // REActivity as the caller passed it. Any failure is wrapped the same way as in create.
    try {
        /* Check for mandatory values */
        reActivity.validateMandatory();

        /* Fill values */
        reActivity.fillCommonValues(user);
        /* Update Entry */
        Entry entry = new Entry();

        // Only these common fields and one type-specific group go into the Entry. Fields written
        // only by create, such as createdBy or changeHistory, are not sent on update.
        entry.put(REConstants.FIELD_ID_ACTIVITY_JOB_INSTANCE_ID, new Value(
            reActivity.jobInstanceID));
        entry.put(REConstants.FIELD_ID_ACTIVITY_NAME, new Value(
            reActivity.name));
        entry.put(REConstants.FIELD_ID_ACTIVITY_TYPE, new Value(
            reActivity.type));

        entry.put(REConstants.FIELD_ID_ACTIVITY_SEQUENCE, new Value(
            reActivity.activitySequence));
        entry.put(REConstants.FIELD_ID_ACTIVITY_TARGET_DATASET, new Value(
            reActivity.targetDataset));
        entry.put(REConstants.FIELD_ID_ACTIVITY_STATUS, new Value(
            reActivity.status));
        entry.put(REConstants.FIELD_ID_ACTIVITY_ONERRORCONTINUE, new Value(
            reActivity.continueOnError));
        entry.put(REConstants.FIELD_ID_ACTIVITY_NAMESPACE, new Value(
            reActivity.namespace));
        entry.put(REConstants.FIELD_ID_ACTIVITY_ALL_NAMESPACE, new Value(
            reActivity.allNamespace));
        entry.put(REConstants.FIELD_ID_ACTIVITY_SOURCE_DATASET, new Value(
            reActivity.sourceDataset));
        entry.put(REConstants.FIELD_ID_ACTIVITY_RELATED_QUAL_GROUP_ID,
            new Value(reActivity.relatedQualGroupId));
        entry.put(REConstants.FIELD_ID_ACTIVITY_RELATED_COMP_GROUP_ID,
            new Value(reActivity.relatedCompGroupId));

        /* Type specific fields */
        switch (reActivity.type) {
            // Each case sends only its own group of fields. A field that belongs to another case
            // is not sent, even if the REActivity holds a new value for it.
            case 2:
                entry.put(REConstants.FIELD_ID_ACTIVITY_IDENTIFY_MASTER_DATASET,
                    new Value(reActivity.identify_MasterDataSet));
                entry.put(
                    REConstants.FIELD_ID_ACTIVITY_IDENTIFY_AUTOIDENTIFYMASTER,
                    new Value(reActivity.identify_AutoIdentifyMaster));
                entry.put(REConstants.FIELD_ID_ACTIVITY_IDENTIFY_EXPLICIT_FLG,
                    new Value(reActivity.identifyExplicitFlg));
                break;
            // The merge precedence set and its name are sent together, and only in this case.
            case 0:
                entry
                    .put(
                        REConstants.FIELD_ID_ACTIVITY_DATASET_MERGE_PRECEDENCE_SET_NAME,
                        new Value(reActivity.datasetMergePrecedenceSetName));
                entry.put(REConstants.FIELD_ID_ACTIVITY_DS_MERGE_PRECEDENCE_SET,
                    new Value(reActivity.datasetMergePrecedenceSet));
                entry.put(REConstants.FIELD_ID_ACTIVITY_MERGE_TARGET_DATA_SET,
                    new Value(reActivity.merge_TargetDataSet));
                entry.put(REConstants.FIELD_ID_ACTIVITY_RE_ALGORITHM, new Value(
                    reActivity.reAlgorithm));
                entry.put(REConstants.FIELD_ID_ACTIVITY_MERGE_FORCE_FLG,
                    new Value(reActivity.mergeForceFlg));
                break;
            case 1:
                entry.put(REConstants.FIELD_ID_ACTIVITY_COMPARE_DATASET1,
                    new Value(reActivity.compare_DataSet1));
                entry.put(REConstants.FIELD_ID_ACTIVITY_COMPARE_DATASET2,
                    new Value(reActivity.compare_DataSet2));
                break;
            case 3:
                entry.put(REConstants.FIELD_ID_ACTIVITY_RENAME_DATASET1,
                    new Value(reActivity.rename_DataSet1));
                entry.put(REConstants.FIELD_ID_ACTIVITY_RENAME_DATASET2,
                    new Value(reActivity.rename_DataSet2));
                break;
            case 4:
                entry.put(
                    REConstants.FIELD_ID_ACTIVITY_EXECUTE_NEXT_JOB_INSTANCE_ID,
                    new Value(reActivity.executeNextJobInstanceID));
                break;
            // identityRequired is sent only in this case, although create writes it for every
            // type.
            case 5:
                entry.put(REConstants.FIELD_ID_ACTIVITY_COPY_SOURCE_DATASET,
                    new Value(reActivity.copy_SourceDataSet));
                entry.put(REConstants.FIELD_ID_ACTIVITY_COPY_TARGET_DATASET,
                    new Value(reActivity.copy_TargetDataSet));
                entry.put(
                    REConstants.FIELD_ID_ACTIVITY_COLLISION_RESOLUTION_RADIO,
                    new Value(reActivity.collisionResolution_radio));
                entry.put(REConstants.FIELD_ID_ACTIVITY_COPYDEPTH_RADIO2,
                    new Value(reActivity.copyDepth_radio2));
                entry.put(REConstants.FIELD_ID_ACTIVITY_COPY_RELATIONSHIPS_RADIO,
                    new Value(reActivity.copyRelationships_radio));
                entry.put(REConstants.FIELD_ID_ACTIVITY_IDENTITYREQUIRED,
                    new Value(reActivity.identityRequired));
                // identityRequired_radio3 is sent in cases 5, 6 and 7. A change to how it is
                // written must be repeated in all three.
                entry.put(REConstants.FIELD_ID_ACTIVITY_IDENTITY_REQUIRED_RADIO3,
                    new Value(reActivity.identityRequired_radio3));
                break;
            case 6:
                entry.put(REConstants.FIELD_ID_ACTIVITY_PURGE_TARGETSOFTDELETE_FLG,
                    new Value(reActivity.purge_TargetSoftDelete_Flg));
                entry.put(REConstants.FIELD_ID_ACTIVITY_PURGE_TARGETDATASET,
                    new Value(reActivity.purge_TargetDataSet));
                entry.put(REConstants.FIELD_ID_ACTIVITY_IDENTITYREQUIRED_FORPURGE,
                    new Value(reActivity.identityRequired_ForPurge));
                entry.put(REConstants.FIELD_ID_ACTIVITY_IDENTITY_REQUIRED_RADIO3,
                    new Value(reActivity.identityRequired_radio3));
                break;
            case 7:
                entry.put(REConstants.FIELD_ID_ACTIVITY_IDENTITYREQUIRED_FORDELETE,
                    new Value(reActivity.identityRequired_ForDelete));
                entry.put(REConstants.FIELD_ID_ACTIVITY_IDENTITY_REQUIRED_RADIO3,
                    new Value(reActivity.identityRequired_radio3));
            break;
            // Any other type value sends only the common fields above, and no error is raised for
            // it.
            default:
        }
        // This uses the same fixed form name as create. Unlike deleteREJobActivity, entryID is not
        // checked for null or empty here, so such a value goes straight to setEntry.
        user.setEntry(
            /* Schema */
            "RE:Activity",
            /* Entry ID */
            entryID,
            /* Fields */
            entry,
            /* Options */
            new Timestamp(), 0);

    } catch (Exception exception) {
        logger.debug("Exception in updateREJobActivity:"
            + exception.getMessage());
        throw new REException(exception.getMessage());
    }
    logger.debug("- updateREJobActivity # ");
    return result;
}

/**
 * This API is used to delete the RE Job Activity
 * 
 * @param user
 *            ARServerUser
 * @param entryID
 *            ID of the entry to delete
 * @throws REException
 */
public void deleteREJobActivity(ARServerUser user, String entryID)
    throws REException {
    logger.debug("+ deleteREJobActivity # ");
    // The REException thrown for an empty ID is caught by the catch block below and wrapped again
    // with the same message.
    try {
        /* Check for empty values */
        if (null == entryID || entryID.equals("")) {
            // Only null and the exact empty string are rejected here. An ID made only of spaces
            // passes on to deleteEntry.
            logger.debug("Please specify non empty entryId");
            throw new REException("Please specify non empty entryId");
        }
        // The form name is fixed to match create and update, so only entries in "RE:Activity" can
        // be deleted through this method.
        user.deleteEntry(
            /* Schema */
            "RE:Activity",
            /* Entry ID */
            entryID,
            /* Options */
            0);
    } catch (Exception exception) {
        logger.debug("Exception in deleteREJobActivity:"
            + exception.getMessage());
        throw new REException(exception.getMessage());
    }
    logger.debug("- deleteREJobActivity # ");
}


	/**
	 * Reads RE:Activity entries into REActivity objects through an ARServerUser supplied by the
	 * caller. It has no instance fields, so calls share no state.
	 */
	/**
	 * This method is used to get the activity object for supplied entryId.
	 * 
	 * @param user ARServerUser
	 * @param entryId of activity.
	 * @return REActivity
	 * @throws REException
	 */
	public REActivity getREJobActivity(final ARServerUser user, final String entryId) throws REException {
		logger.debug("+ getREJobActivity # ");
		REActivity activity = null;
		try {
			// The size must equal the number of slots filled below, 0 through 77. Adding a field
			// means growing this array. A slot left unassigned stays 0 and is still sent with the
			// request.
			int[] fieldIds = new int[78];

			// A whitespace-only id passes this check and is sent to the server unchanged.
			if ((null == entryId) || (entryId.equals(""))) {
				logger.debug("Please specify non empty entryId");
				// This is thrown inside the try, so the catch below wraps it in a new REException
				// with the same message. Callers see an REException either way.
				throw new REException("Please specify non empty entryId");
			}
			
			fieldIds[0] = REConstants.FIELD_ID_ACTIVITY_CREATEDBY;
			fieldIds[1] = REConstants.FIELD_ID_ACTIVITY_ASSIGNED_TO;
			fieldIds[2] = REConstants.FIELD_ID_ACTIVITY_ACTIVITY_STATUS;
			fieldIds[3] = REConstants.FIELD_ID_ACTIVITY_SHORT_DESC;
			fieldIds[4] = REConstants.FIELD_ID_ACTIVITY_GROUP_PERMISSION;
			fieldIds[5] = REConstants.FIELD_ID_ACTIVITY_INSTANCE_ID;
			fieldIds[6] = REConstants.FIELD_ID_ACTIVITY_CHANGE_HISTORY;
			fieldIds[7] = REConstants.FIELD_ID_ACTIVITY_HELP_HISTORY;
			fieldIds[8] = REConstants.FIELD_ID_ACTIVITY_RECORD_STATUS;
			fieldIds[9] = REConstants.FIELD_ID_ACTIVITY_DIRTY_FLAG;
			fieldIds[10] = REConstants.FIELD_ID_ACTIVITY_OPERATION;
			fieldIds[11] = REConstants.FIELD_ID_ACTIVITY_RESULT;
			fieldIds[12] = REConstants.FIELD_ID_ACTIVITY_SESSION_STATUS;
			fieldIds[13] = REConstants.FIELD_ID_ACTIVITY_DIRTY_FLAG_ASSOCIATIONS;
			fieldIds[14] = REConstants.FIELD_ID_ACTIVITY_TOPIC;
			fieldIds[15] = REConstants.FIELD_ID_ACTIVITY_JOB_INSTANCE_ID;
			fieldIds[16] = REConstants.FIELD_ID_ACTIVITY_NAME;
			fieldIds[17] = REConstants.FIELD_ID_ACTIVITY_TYPE;
			fieldIds[18] = REConstants.FIELD_ID_ACTIVITY_SEQUENCE;
			fieldIds[19] = REConstants.FIELD_ID_ACTIVITY_TARGET_DATASET;
			fieldIds[20] = REConstants.FIELD_ID_ACTIVITY_STATUS;
			fieldIds[21] = REConstants.FIELD_ID_ACTIVITY_MERGE_FORCE_FLG;
			fieldIds[22] = REConstants.FIELD_ID_ACTIVITY_MERGE_LAST_ACTIVITY_TIME;
			fieldIds[23] = REConstants.FIELD_ID_ACTIVITY_COMPARE_SUMMARY_ONLY;
			fieldIds[24] = REConstants.FIELD_ID_ACTIVITY_COMPARE_SUMMARY_DETL;
			fieldIds[25] = REConstants.FIELD_ID_ACTIVITY_COMPARE_WARNING_ONDIFF;
			fieldIds[26] = REConstants.FIELD_ID_ACTIVITY_SOURCE_DATASET;
			fieldIds[27] = REConstants.FIELD_ID_ACTIVITY_DS_MERGE_PRECEDENCE_SET;
			fieldIds[28] = REConstants.FIELD_ID_ACTIVITY_RE_ALGORITHM;
			fieldIds[29] = REConstants.FIELD_ID_ACTIVITY_EXECUTE_NEXT_JOB_INSTANCE_ID;
			fieldIds[30] = REConstants.FIELD_ID_ACTIVITY_IDENTIFY_EXPLICIT_FLG;
			fieldIds[31] = REConstants.FIELD_ID_ACTIVITY_ONERRORCONTINUE;
			fieldIds[32] = REConstants.FIELD_ID_ACTIVITY_RELATED_COMPARISON_GROUP;
			fieldIds[33] = REConstants.FIELD_ID_ACTIVITY_RELATED_COMP_GROUP_NAME;
			fieldIds[34] = REConstants.FIELD_ID_ACTIVITY_RELATED_COMP_GROUP_ID;
			fieldIds[35] = REConstants.FIELD_ID_ACTIVITY_RELATED_QUAL_GROUP1;
			fieldIds[36] = REConstants.FIELD_ID_ACTIVITY_COPY_SOURCE_DATASET;
			fieldIds[37] = REConstants.FIELD_ID_ACTIVITY_COPY_TARGET_DATASET;
			fieldIds[38] = REConstants.FIELD_ID_ACTIVITY_COLLISION_RESOLUTION_RADIO;
			fieldIds[39] = REConstants.FIELD_ID_ACTIVITY_COPYDEPTH_RADIO2;
			fieldIds[40] = REConstants.FIELD_ID_ACTIVITY_IDENTITY_REQUIRED_RADIO3;
			fieldIds[41] = REConstants.FIELD_ID_ACTIVITY_COPY_RELATIONSHIPS_RADIO;
			fieldIds[42] = REConstants.FIELD_ID_ACTIVITY_NEXT_JOB_NAME;
			fieldIds[43] = REConstants.FIELD_ID_ACTIVITY_RELATED_QUAL_GROUP2;
			fieldIds[44] = REConstants.FIELD_ID_ACTIVITY_RELATED_QUAL_GROUP3;
			fieldIds[45] = REConstants.FIELD_ID_ACTIVITY_MERGE_TARGET_DATA_SET;
			fieldIds[46] = REConstants.FIELD_ID_ACTIVITY_COMPARE_DATASET1;
			fieldIds[47] = REConstants.FIELD_ID_ACTIVITY_COMPARE_DATASET2;
			fieldIds[48] = REConstants.FIELD_ID_ACTIVITY_IDENTIFY_MASTER_DATASET;
			fieldIds[49] = REConstants.FIELD_ID_ACTIVITY_IDENTIFY_AUTO_DATA_SET;
			fieldIds[50] = REConstants.FIELD_ID_ACTIVITY_RENAME_DATASET1;
			fieldIds[51] = REConstants.FIELD_ID_ACTIVITY_RENAME_DATASET2;
			fieldIds[52] = REConstants.FIELD_ID_ACTIVITY_RELATED_QUAL_GROUP_ID;
			fieldIds[53] = REConstants.FIELD_ID_ACTIVITY_RELATED_QUAL_GROUP_NAME;
			fieldIds[54] = REConstants.FIELD_ID_ACTIVITY_ZTMPDATASET;
			fieldIds[55] = REConstants.FIELD_ID_ACTIVITY_IDENTIFY_AUTOIDENTIFYMASTER;
			fieldIds[56] = REConstants.FIELD_ID_ACTIVITY_ZTMPAUTODATASET_MIGRATION;
			fieldIds[57] = REConstants.FIELD_ID_ACTIVITY_APPLICATION_GUID;
			fieldIds[58] = REConstants.FIELD_ID_ACTIVITY_PROPERTY_VALUE;
			fieldIds[59] = REConstants.FIELD_ID_ACTIVITY_NAMESPACE;
			fieldIds[60] = REConstants.FIELD_ID_ACTIVITY_SAVEDNAMESPACESTRING;
			fieldIds[61] = REConstants.FIELD_ID_ACTIVITY_ROLLBACKNAMESPACESTRING;
			fieldIds[62] = REConstants.FIELD_ID_ACTIVITY_SELECTEDNAMESPACE;
			fieldIds[63] = REConstants.FIELD_ID_ACTIVITY_NAMESPACEDIRTYFLAG;
			fieldIds[64] = REConstants.FIELD_ID_ACTIVITY_PENDINGID;
			fieldIds[65] = REConstants.FIELD_ID_ACTIVITY_RAD_ASSOCIATIONSTATE;
			fieldIds[66] = REConstants.FIELD_ID_ACTIVITY_ALL_NAMESPACE;
			fieldIds[67] = REConstants.FIELD_ID_ACTIVITY_DELETED;
			fieldIds[68] = REConstants.FIELD_ID_ACTIVITY_PURGE_TARGETSOFTDELETE_FLG;
			fieldIds[69] = REConstants.FIELD_ID_ACTIVITY_PURGE_TARGETDATASET;
			fieldIds[70] = REConstants.FIELD_ID_ACTIVITY_IDENTITYREQUIRED_FORDELETE;
			fieldIds[71] = REConstants.FIELD_ID_ACTIVITY_IDENTITYREQUIRED_FORPURGE;
			fieldIds[72] = REConstants.FIELD_ID_ACTIVITY_DATASET_MERGE_PRECEDENCE_SET_NAME;
			fieldIds[73] = REConstants.FIELD_ID_ACTIVITY_IDENTITYREQUIRED;
			
			// The last four slots are the entry's id and its create and last-modified details,
			// kept apart from the activity-specific fields.
			fieldIds[74] = REConstants.FIELD_ID_ACTIVITY_ID;
			fieldIds[75] = REConstants.FIELD_ID_ACTIVITY_CREATE_DATE;
			fieldIds[76] = REConstants.FIELD_ID_ACTIVITY_LASTMODIFIEDBY;
			fieldIds[77] = REConstants.FIELD_ID_ACTIVITY_LASTMODIFIED_DATE;
	
			// Only the fields listed above are requested from the RE:Activity form. A field
			// missing from that list is not fetched for the activity.
			Entry entry = user.getEntry("RE:Activity", entryId, fieldIds);
			activity = getActivityObject(entry);

		} catch (Exception e) {
			// A failure from the server call or from the mapping reaches the caller only as its
			// message. The cause and stack trace are not passed on, and the message may be null.
			logger.debug("Exception in getREJobActivity:" + e.getMessage());
			throw new REException(e.getMessage());
		}
		// This is logged only on success; a failure logs the exception line instead.
		logger.debug("- getREJobActivity # ");
		return activity;
	}


	/**
	 * Maps activity form entries (com.zaldetra.arsys.api.Entry) onto REActivity subclasses and their help
	 * topics; it holds no state apart from the logger.
	 */

    /**
     * Builds an activity from one entry. The activity type field picks the subclass, so it must be
     * read before any other field can be stored. Every other field is optional: a field absent
     * from the entry, or present with no value, leaves the subclass's own default in place.
     * Integer-valued fields must hold Integer data, and date fields must hold Timestamp data, or
     * the casts throw ClassCastException.
     */
    private REActivity getActivityObject(Entry entry) {

        // -1 is outside the 0..7 range handled below, so an entry with no type field, or an empty
        // one, falls into the default branch and is rejected.
        int activityType = -1;

        // Determine the activity type
        Value activityTypeValue = entry.get(REConstants.FIELD_ID_ACTIVITY_TYPE);
        // entry.get gives null when the field is not in the entry; getValue can still give null
        // when the field is present but empty, so both checks are needed before unboxing.
        if (activityTypeValue != null) {
            Object activityTypeData = (Object) activityTypeValue.getValue();
            if(activityTypeData != null){
                activityType = (Integer) activityTypeData;
            }
        }

        REActivity activity = null;
        // The codes 0..7 must stay in step with the switch in getTopicFromActivity, which maps the
        // same codes to help pages.
        switch (activityType) {
        case 0:
            activity = new REMergeActivity(); break;
        case 1:
            activity = new REComparisonActivity(); break;
        case 2:
            activity = new REIdentificationActivity(); break;
        case 3:
            activity = new RERenameActivity(); break;
        case 4:
            activity = new REExecuteActivity(); break;
        case 5:
            activity = new RECopyActivity(); break;
        case 6:
            activity = new REPurgeActivity(); break;
        case 7:
            activity = new REDeleteActivity(); break;
        // Any other code, including the -1 left by a missing type, stops the build here, so no
        // partly filled activity is ever returned.
        default:
            logger.debug("Unknown Activity type");
            throw new REException("Unknown Activity type");
        }

        // From here on each field is copied only when present. String fields take the Value's
        // toString form as is, without checking its data for null.
        Value value = entry.get(REConstants.FIELD_ID_ACTIVITY_CREATEDBY);
        if(value != null){
            activity.createdBy = value.toString();
        }

        Value assignedto = entry.get(REConstants.FIELD_ID_ACTIVITY_ASSIGNED_TO);
        if (assignedto != null) {
            activity.assignedTo = assignedto.toString();
        }

        Value activitystatusval = entry.get(REConstants.FIELD_ID_ACTIVITY_ACTIVITY_STATUS);
        if (activitystatusval != null) {
            Object activityStatus = (Object) activitystatusval.getValue();
            if(activityStatus != null){
                activity.activityStatus = (Integer) activityStatus;
            }
        }

        Value shortdescval = entry.get(REConstants.FIELD_ID_ACTIVITY_SHORT_DESC);
        if (shortdescval != null) {
            activity.shortDesc = shortdescval.toString();
        }

        Value groupPermissionVal = entry.get(REConstants.FIELD_ID_ACTIVITY_GROUP_PERMISSION);
        if (groupPermissionVal != null) {
            activity.groupPermission = groupPermissionVal.toString();
        }

        Value activityInstanceIdVal = entry.get(REConstants.FIELD_ID_ACTIVITY_INSTANCE_ID);
        if (activityInstanceIdVal != null) {
            activity.instanceId = activityInstanceIdVal.toString();
        }

        Value activityChangeHistoryVal = entry.get(REConstants.FIELD_ID_ACTIVITY_CHANGE_HISTORY);
        if (activityChangeHistoryVal != null) {
            activity.changeHistory = activityChangeHistoryVal.toString();
        }

        Value helpTextHistotyVal = entry.get(REConstants.FIELD_ID_ACTIVITY_HELP_HISTORY);
        if (helpTextHistotyVal != null) {
            activity.helpText = helpTextHistotyVal.toString();
        }

        Value jobRecordStatusVal = entry.get(REConstants.FIELD_ID_ACTIVITY_RECORD_STATUS);
        if (jobRecordStatusVal != null) {
            Object jobRecordStatusValue = (Object) jobRecordStatusVal.getValue();
            if(jobRecordStatusValue != null){
                activity.jobRecordStatus = (Integer) jobRecordStatusValue;
            }
        }

        Value dirtyFlagVal = entry.get(REConstants.FIELD_ID_ACTIVITY_DIRTY_FLAG);
        if (dirtyFlagVal != null) {
            activity.dirtyFlag = dirtyFlagVal.toString();
        }

        Value operationVal = entry.get(REConstants.FIELD_ID_ACTIVITY_OPERATION);
        if (operationVal != null) {
            Object operationValue = (Object) operationVal.getValue();
            if(operationValue !=null){
                activity.operation = (Integer) operationValue;
            }
        }

        Value resultVal = entry.get(REConstants.FIELD_ID_ACTIVITY_RESULT);
        if (resultVal != null) {
            activity.result = resultVal.toString();
        }

        Value sessionstatusVal = entry.get(REConstants.FIELD_ID_ACTIVITY_SESSION_STATUS);
        if (sessionstatusVal != null) {
            Object sessionstatusValue = (Object) sessionstatusVal.getValue();
            if(sessionstatusValue != null){
                activity.sessionStatus = (Integer) sessionstatusValue;
            }
        }

        Value dirtyflagAssociationsVal = entry.get(REConstants.FIELD_ID_ACTIVITY_DIRTY_FLAG_ASSOCIATIONS);
        if (dirtyflagAssociationsVal != null) {
            activity.dirtyFlagAssociation = dirtyflagAssociationsVal.toString();
        }

        Value topicVal = entry.get(REConstants.FIELD_ID_ACTIVITY_TOPIC);
        if (topicVal != null) {
            activity.topic = topicVal.toString();
        }

        Value jobInstanceVal = entry.get(REConstants.FIELD_ID_ACTIVITY_JOB_INSTANCE_ID);
        if (jobInstanceVal != null) {
            activity.jobInstanceID = jobInstanceVal.toString();
        }

        Value nameVal = entry.get(REConstants.FIELD_ID_ACTIVITY_NAME);
        if (nameVal != null) {
            activity.name = nameVal.toString();
        }

        // This reads the same field that chose the subclass, so activity.type always equals the
        // code matched by the switch above.
        Value typeVal = entry.get(REConstants.FIELD_ID_ACTIVITY_TYPE);
        if (typeVal != null) {
            Object type = (Object) typeVal.getValue();
            if(type != null){
                activity.type = (Integer) type;
            }
        }

        Value sequenceVal = entry.get(REConstants.FIELD_ID_ACTIVITY_SEQUENCE);
        if (sequenceVal != null) {
            Object sequence = (Object) sequenceVal.getValue();
            if(sequence != null){
                activity.activitySequence = (Integer) sequence;
            }
        }

        Value targetDSVal = entry.get(REConstants.FIELD_ID_ACTIVITY_TARGET_DATASET);
        if (targetDSVal != null) {
            activity.targetDataset = targetDSVal.toString();
        }

        Value statusVal = entry.get(REConstants.FIELD_ID_ACTIVITY_STATUS);
        if (statusVal != null) {
            Object status = (Object) statusVal.getValue();
            if(status != null){
                activity.status = (Integer) status;
            }
        }

        Value mergeForceFlagVal = entry.get(REConstants.FIELD_ID_ACTIVITY_MERGE_FORCE_FLG);
        if (mergeForceFlagVal != null) {
            Object mergeForceFlag = (Object) mergeForceFlagVal.getValue();
            if(mergeForceFlag != null){
                activity.mergeForceFlg = (Integer) mergeForceFlag;
            }
        }

        Value mergeLastActVal = entry.get(REConstants.FIELD_ID_ACTIVITY_MERGE_LAST_ACTIVITY_TIME);
        if (mergeLastActVal != null) {
            // Unlike the created and last-modified dates further down, this time is kept as text.
            // Date.toString uses the JVM default time zone, so the stored string changes with the
            // server's zone settings.
            Timestamp mergeLastActivityTime = (Timestamp) mergeLastActVal.getValue();
            if(mergeLastActivityTime != null){
                // The stored text has the form "EEE MMM dd HH:mm:ss zzz yyyy", for example "Tue
                // Mar 04 10:15:00 GMT 2014", so anything that parses it back must use that pattern
                // and locale.
                activity.mergeLastActivityTime = mergeLastActivityTime.toDate().toString();
            }
        }

        Value compareSummaryOnlyFlgVal = entry.get(REConstants.FIELD_ID_ACTIVITY_COMPARE_SUMMARY_ONLY);
        if (compareSummaryOnlyFlgVal != null) {
            Object compareSummaryOnlyFlg = (Object) compareSummaryOnlyFlgVal.getValue();
            if(compareSummaryOnlyFlg != null){
                activity.compareSummaryOnlyFlg = (Integer) compareSummaryOnlyFlg;
            }
        }

        Value compareSuppressDetlFlgVal = entry.get(REConstants.FIELD_ID_ACTIVITY_COMPARE_SUMMARY_DETL);
        if (compareSuppressDetlFlgVal != null) {
            Object compareSuppressDetlFlg = (Object) compareSuppressDetlFlgVal.getValue();
            if(compareSuppressDetlFlg != null){
                activity.compareSupressDetailsFlg = (Integer) compareSuppressDetlFlg;
            }
        }

        Value compareWarOnDiffFlgVal = entry.get(REConstants.FIELD_ID_ACTIVITY_COMPARE_WARNING_ONDIFF);
        if (compareWarOnDiffFlgVal != null) {
            Object compareWarOnDiffFlg = (Object) compareWarOnDiffFlgVal.getValue();
            if(compareWarOnDiffFlg != null){
                activity.compareWarningOnDiffFlg = (Integer) compareWarOnDiffFlg;
            }
        }

        Value sourceDataSetVal = entry.get(REConstants.FIELD_ID_ACTIVITY_SOURCE_DATASET);
        if (sourceDataSetVal != null) {
            activity.sourceDataset = sourceDataSetVal.toString();
        }

        Value DSMergePrecedenceSetVal = entry.get(REConstants.FIELD_ID_ACTIVITY_DS_MERGE_PRECEDENCE_SET);
        if (DSMergePrecedenceSetVal != null) {
            activity.datasetMergePrecedenceSet = DSMergePrecedenceSetVal.toString();
        }

        Value reAlgorithmVal = entry.get(REConstants.FIELD_ID_ACTIVITY_RE_ALGORITHM);
        if (reAlgorithmVal != null) {
            Object reAlgorithm = (Object) reAlgorithmVal.getValue();
            if(reAlgorithm != null){
                activity.reAlgorithm = (Integer) reAlgorithm;
            }
        }

        Value executeNextJobActivity = entry.get(REConstants.FIELD_ID_ACTIVITY_EXECUTE_NEXT_JOB_INSTANCE_ID);
        if (executeNextJobActivity != null) {
            activity.executeNextJobInstanceID = executeNextJobActivity.toString();
        }

        Value identifyExplicitVal = entry.get(REConstants.FIELD_ID_ACTIVITY_IDENTIFY_EXPLICIT_FLG);
        if (identifyExplicitVal != null) {
            Object identifyExplicitFlg = (Object) identifyExplicitVal.getValue();
            if(identifyExplicitFlg != null){
                activity.identifyExplicitFlg = (Integer) identifyExplicitFlg;
            }
        }

        // continueOnError
        Value continueOnErrorVal = entry.get(REConstants.FIELD_ID_ACTIVITY_ONERRORCONTINUE);
        if (continueOnErrorVal != null) {
            Object continueOnError = (Object) continueOnErrorVal.getValue();
            if(continueOnError != null){
                activity.continueOnError = (Integer) continueOnError;
            }
        }

        // relatedComparisonGroup
        Value relatedComparisonGroupVal = entry.get(REConstants.FIELD_ID_ACTIVITY_RELATED_COMPARISON_GROUP);
        if (relatedComparisonGroupVal != null) {
            activity.relatedComparisonGroup = relatedComparisonGroupVal.toString();
        }

        Value relatedCompGroupNameVal = entry.get(REConstants.FIELD_ID_ACTIVITY_RELATED_COMP_GROUP_NAME);
        if (relatedCompGroupNameVal != null) {
            activity.relatedCompGroupName = relatedCompGroupNameVal.toString();
        }

        Value relatedCompGroupIdVal = entry.get(REConstants.FIELD_ID_ACTIVITY_RELATED_COMP_GROUP_ID);
        if (relatedCompGroupIdVal != null) {
            activity.relatedCompGroupId = relatedCompGroupIdVal.toString();
        }

        Value relatedQualGroup1Val = entry.get(REConstants.FIELD_ID_ACTIVITY_RELATED_QUAL_GROUP1);
        if (relatedQualGroup1Val != null) {
            activity.relatedQualGroup1 = relatedQualGroup1Val.toString();
        }

        Value copySourceDatasetVal = entry.get(REConstants.FIELD_ID_ACTIVITY_COPY_SOURCE_DATASET);
        if (copySourceDatasetVal != null) {
            activity.copy_SourceDataSet = copySourceDatasetVal.toString();
        }

        Value copyTargetDatasetVal = entry.get(REConstants.FIELD_ID_ACTIVITY_COPY_TARGET_DATASET);
        if (copyTargetDatasetVal != null) {
            activity.copy_TargetDataSet = copyTargetDatasetVal.toString();
        }

        Value collisionResolutionVal = entry.get(REConstants.FIELD_ID_ACTIVITY_COLLISION_RESOLUTION_RADIO);
        if (collisionResolutionVal != null) {
            activity.collisionResolution_radio = collisionResolutionVal.toString();
        }

        Value copyDepthVal = entry.get(REConstants.FIELD_ID_ACTIVITY_COPYDEPTH_RADIO2);
        if (copyDepthVal != null) {
            activity.copyDepth_radio2 = copyDepthVal.toString();
        }

        Value identityRequiredRadio = entry.get(REConstants.FIELD_ID_ACTIVITY_IDENTITY_REQUIRED_RADIO3);
        if (identityRequiredRadio != null) {
            activity.identityRequired_radio3 = identityRequiredRadio.toString();
        }
        Value copyRelationshipsRadioVal = entry.get(REConstants.FIELD_ID_ACTIVITY_COPY_RELATIONSHIPS_RADIO);
        if (copyRelationshipsRadioVal != null) {
            activity.copyRelationships_radio = copyRelationshipsRadioVal.toString();
        }

        Value nextJobNameVal = entry.get(REConstants.FIELD_ID_ACTIVITY_NEXT_JOB_NAME);
        if (nextJobNameVal != null) {
            activity.nextJobName = nextJobNameVal.toString();
        }

        Value relatedQualGroup2Val = entry.get(REConstants.FIELD_ID_ACTIVITY_RELATED_QUAL_GROUP2);
        if (relatedQualGroup2Val != null) {
            activity.relatedQualGroup2 = relatedQualGroup2Val.toString();
        }

        Value relatedQualGroup3Val = entry.get(REConstants.FIELD_ID_ACTIVITY_RELATED_QUAL_GROUP3);
        if (relatedQualGroup3Val != null) {
            activity.relatedQualGroup3 = relatedQualGroup3Val.toString();
        }

        Value merge_TargetDatasetVal = entry.get(REConstants.FIELD_ID_ACTIVITY_MERGE_TARGET_DATA_SET);
        if (merge_TargetDatasetVal != null) {
            activity.merge_TargetDataSet = merge_TargetDatasetVal.toString();
        }

        Value compare_DataSet1Val = entry.get(REConstants.FIELD_ID_ACTIVITY_COMPARE_DATASET1);
        if (compare_DataSet1Val != null) {
            activity.compare_DataSet1 = compare_DataSet1Val.toString();
        }

        Value compare_DataSet2Val = entry.get(REConstants.FIELD_ID_ACTIVITY_COMPARE_DATASET2);
        if (compare_DataSet2Val != null) {
            activity.compare_DataSet2 = compare_DataSet2Val.toString();
        }

        Value identify_MasterDataSetVal = entry.get(REConstants.FIELD_ID_ACTIVITY_IDENTIFY_MASTER_DATASET);
        if (identify_MasterDataSetVal != null) {
            activity.identify_MasterDataSet = identify_MasterDataSetVal.toString();
        }

        Value identify_AutoDataSetVal = entry.get(REConstants.FIELD_ID_ACTIVITY_IDENTIFY_AUTO_DATA_SET);
        if (identify_AutoDataSetVal != null) {
            activity.identify_AutoDataSet = identify_AutoDataSetVal.toString();
        }

        Value rename_DatasetVal = entry.get(REConstants.FIELD_ID_ACTIVITY_RENAME_DATASET1);
        if (rename_DatasetVal != null) {
            activity.rename_DataSet1 = rename_DatasetVal.toString();
        }

        Value rename_Dataset2Val = entry.get(REConstants.FIELD_ID_ACTIVITY_RENAME_DATASET2);
        if (rename_Dataset2Val != null) {
            activity.rename_DataSet2 = rename_Dataset2Val.toString();
        }

        Value relatedQualGroupIdVal = entry.get(REConstants.FIELD_ID_ACTIVITY_RELATED_QUAL_GROUP_ID);
        if (relatedQualGroupIdVal != null) {
            activity.relatedQualGroupId = relatedQualGroupIdVal.toString();
        }

        Value relatedQualGroupNameVal = entry.get(REConstants.FIELD_ID_ACTIVITY_RELATED_QUAL_GROUP_NAME);
        if (relatedQualGroupNameVal != null) {
            activity.relatedQualGroupName = relatedQualGroupNameVal.toString();
        }

        Value zTmpDatasetVal = entry.get(REConstants.FIELD_ID_ACTIVITY_ZTMPDATASET);
        if (zTmpDatasetVal != null) {
            activity.zTmpDataset = zTmpDatasetVal.toString();
        }

        Value autoIdentifyMasterVal = entry.get(REConstants.FIELD_ID_ACTIVITY_IDENTIFY_AUTOIDENTIFYMASTER);
        if (autoIdentifyMasterVal != null) {
            Object autoIdentifyMaster = (Object) autoIdentifyMasterVal.getValue();
            if(autoIdentifyMaster != null){
                activity.identify_AutoIdentifyMaster = (Integer) autoIdentifyMaster;
            }
        }

        Value zTmpAutoDatasetVal = entry.get(REConstants.FIELD_ID_ACTIVITY_ZTMPAUTODATASET_MIGRATION);
        if (zTmpAutoDatasetVal != null) {
            activity.zTmpAutoDataset_Migration = zTmpAutoDatasetVal.toString();
        }

        Value applicationGUIDVal = entry.get(REConstants.FIELD_ID_ACTIVITY_APPLICATION_GUID);
        if (applicationGUIDVal != null) {
            activity.applicationGUID = applicationGUIDVal.toString();
        }

        Value propertyValueVal = entry.get(REConstants.FIELD_ID_ACTIVITY_PROPERTY_VALUE);
        if (propertyValueVal != null) {
            activity.propertyValue = propertyValueVal.toString();
        }

        Value namespaceVal = entry.get(REConstants.FIELD_ID_ACTIVITY_NAMESPACE);
        if (namespaceVal != null) {
            activity.namespace = namespaceVal.toString();
        }

        Value savedNamespaceStrValue = entry.get(REConstants.FIELD_ID_ACTIVITY_SAVEDNAMESPACESTRING);
        if (savedNamespaceStrValue != null) {
            activity.savedNamespaceString = savedNamespaceStrValue.toString();
        }

        Value rollbackNamespaceStrValue = entry.get(REConstants.FIELD_ID_ACTIVITY_ROLLBACKNAMESPACESTRING);
        if (rollbackNamespaceStrValue != null) {
            activity.rollbackNamespaceString = rollbackNamespaceStrValue.toString();
        }

        Value selectedNamespaceValue = entry.get(REConstants.FIELD_ID_ACTIVITY_SELECTEDNAMESPACE);
        if (selectedNamespaceValue != null) {
            activity.selectedNamespace = selectedNamespaceValue.toString();
        }

        Value namespaceDirtyFlagValue = entry.get(REConstants.FIELD_ID_ACTIVITY_NAMESPACEDIRTYFLAG);
        if (namespaceDirtyFlagValue != null) {
            activity.namespaceDirtyFlag = namespaceDirtyFlagValue.toString();
        }

        Value pendingIDValue = entry.get(REConstants.FIELD_ID_ACTIVITY_PENDINGID);
        if (pendingIDValue != null) {
            activity.pendingID = pendingIDValue.toString();
        }

        Value radAssociationStateValue = entry.get(REConstants.FIELD_ID_ACTIVITY_RAD_ASSOCIATIONSTATE);
        if (radAssociationStateValue != null) {
            activity.rad_AssociationState = radAssociationStateValue.toString();
        }

        Value allNamespaceValue = entry.get(REConstants.FIELD_ID_ACTIVITY_ALL_NAMESPACE);
        if (allNamespaceValue != null) {
            activity.allNamespace = allNamespaceValue.toString();
        }

        Value activityDeletedValue = entry.get(REConstants.FIELD_ID_ACTIVITY_DELETED);
        if (activityDeletedValue != null) {
            activity.deleted = activityDeletedValue.toString();
        }

        Value purge_TargetSoftDelete_FlagValue = entry.get(REConstants.FIELD_ID_ACTIVITY_PURGE_TARGETSOFTDELETE_FLG);
        if (purge_TargetSoftDelete_FlagValue != null) {
            // Same double null check as the other integer flags: an empty field leaves the
            // subclass default, not zero.
            Object purge_TargetSoftDelete_Flag = (Object) purge_TargetSoftDelete_FlagValue.getValue();
            if(purge_TargetSoftDelete_Flag != null){
                activity.purge_TargetSoftDelete_Flg = (Integer) purge_TargetSoftDelete_Flag;
            }
        }

        Value targetDataSetValue = entry.get(REConstants.FIELD_ID_ACTIVITY_PURGE_TARGETDATASET);
        if (targetDataSetValue != null) {
            activity.purge_TargetDataSet = targetDataSetValue.toString();
        }

        Value identityRequired_ForDeleteValue = entry.get(REConstants.FIELD_ID_ACTIVITY_IDENTITYREQUIRED_FORDELETE);
        if (identityRequired_ForDeleteValue != null) {
            Object identityRequired_ForDelete = (Object) identityRequired_ForDeleteValue.getValue();
            if(identityRequired_ForDelete != null){
                activity.identityRequired_ForDelete = (Integer) identityRequired_ForDelete;
            }
        }

        Value identityRequired_ForPurgeValue = entry.get(REConstants.FIELD_ID_ACTIVITY_IDENTITYREQUIRED_FORPURGE);
        if (identityRequired_ForPurgeValue != null) {
            Object identityRequired_ForPurge = (Object) identityRequired_ForPurgeValue.getValue();
            if(identityRequired_ForPurge != null){
                activity.identityRequired_ForPurge = (Integer) identityRequired_ForPurge;
            }
        }

        Value v_DatasetMergePrecedenceSetName = entry.get(REConstants.FIELD_ID_ACTIVITY_DATASET_MERGE_PRECEDENCE_SET_NAME);
        if(v_DatasetMergePrecedenceSetName != null){
            activity.datasetMergePrecedenceSetName = v_DatasetMergePrecedenceSetName.toString();
        }

        Value identityRequiredValue = entry.get(REConstants.FIELD_ID_ACTIVITY_IDENTITYREQUIRED);
        if(identityRequiredValue != null){
            activity.identityRequired = identityRequiredValue.toString();
        }

        Value idValue = entry.get(REConstants.FIELD_ID_ACTIVITY_ID);
        if(idValue != null){
            activity.entryId = idValue.toString();
        }

        // Kept as a java.util.Date, not as text, so callers can compare or format it themselves.
        Value createDateValue = entry.get(REConstants.FIELD_ID_ACTIVITY_CREATE_DATE);
        if(createDateValue != null){
            Timestamp createDate = (Timestamp) createDateValue.getValue();
            if(createDate != null){
                activity.createdDate = createDate.toDate();
            }
        }

        Value lastModifiedByValue = entry.get(REConstants.FIELD_ID_ACTIVITY_LASTMODIFIEDBY);
        if(lastModifiedByValue != null){
            activity.lastModifiedBy = lastModifiedByValue.toString();
        }

        // Same handling as the create date: an absent or empty field leaves lastModifiedDate
        // unset.
        Value lastModifiedDateValue = entry.get(REConstants.FIELD_ID_ACTIVITY_LASTMODIFIED_DATE);
        if(lastModifiedDateValue != null){
            Timestamp lastModifiedDate = (Timestamp) lastModifiedDateValue.getValue();
            if(lastModifiedDate != null){
                activity.lastModifiedDate = lastModifiedDate.toDate();
            }
        }

        // Never null: every path that reaches here has passed one of the eight cases.
        return activity;
    }

    /**
     * Convert activityType to  helptopic
     **/
    private String getTopicFromActivity(REActivity activity) {
        // Starts as an empty string, so an unknown type yields an empty topic rather than null.
        String helpTopic = new String();

        int type = activity.type;
        // Uses the same 0..7 codes as getActivityObject; a new activity type needs a case in both
        // switches.
        switch (type) {
        case 0:
            helpTopic = "activitymerge.htm"; break;
        case 1:
            helpTopic = "activitycomparison.htm"; break;
        case 2:
            helpTopic = "activityidentification.htm"; break;
        case 3:
            helpTopic = "activityrename.htm"; break;
        case 4:
            helpTopic = "activityexecutejob.htm"; break;
        case 5:
            helpTopic = "activitycopy.htm"; break;
        case 6:
            helpTopic = "activitypurge.htm"; break;
        case 7:
            helpTopic = "activitydelete.htm"; break;
        // Unlike getActivityObject, an unknown type is not an error here; the empty topic is
        // returned unchanged.
        default:
            break;
        }

        return helpTopic;
    }


	/**
	 * Create, update, delete and read of "RE:Group" entries through an ARServerUser. Each method logs
	 * "+" on entry and "-" only on normal exit. Every failure, including ones raised here, leaves the
	 * method as an REException that carries just the message text.
	 */

	public String createREGroup(ARServerUser user, REGroup group) throws REException{
		logger.debug("+ createREGroup # ");
		String result="";
		try {
			// Validation runs before fillCommonValues and before the entry is built, so a group
			// missing mandatory data never reaches the server.
			group.validateMandatory();
			group.fillCommonValues(user);
			// Every group field is written regardless of group type. The order matches slots 0 to
			// 37 in getREGroup.
			Entry entry = new Entry();
			entry.put(REConstants.FIELD_ID_GROUP_CREATEDBY, new Value(group.createdBy));
			entry.put(REConstants.FIELD_ID_GROUP_ASSIGNED_TO, new Value(group.assignedTo));
			entry.put(REConstants.FIELD_ID_GROUP_GROUP_STATUS, new Value(group.activityStatus));
			entry.put(REConstants.FIELD_ID_GROUP_SHORT_DESC, new Value(group.shortDesc));
			entry.put(REConstants.FIELD_ID_GROUP_GROUP_PERMISSION, new Value(group.groupPermission));
			entry.put(REConstants.FIELD_ID_GROUP_INSTANCE_ID, new Value(group.instanceId));
			entry.put(REConstants.FIELD_ID_GROUP_CHANGE_HISTORY, new Value(group.changeHistory));
			entry.put(REConstants.FIELD_ID_GROUP_HELP_HISTORY, new Value(group.helpText));
			entry.put(REConstants.FIELD_ID_GROUP_RECORD_STATUS, new Value(group.groupRecordStatus));
			entry.put(REConstants.FIELD_ID_GROUP_DIRTY_FLAG, new Value(group.dirtyFlag));
			entry.put(REConstants.FIELD_ID_GROUP_OPERATION, new Value(group.operation));
			entry.put(REConstants.FIELD_ID_GROUP_RESULT, new Value(group.result));
			entry.put(REConstants.FIELD_ID_GROUP_SESSION_STATUS, new Value(group.sessionStatus));
			entry.put(REConstants.FIELD_ID_GROUP_DIRTY_FLAG_ASSOCIATIONS, new Value(group.dirtyFlagAssociation));
			entry.put(REConstants.FIELD_ID_GROUP_TOPIC, new Value(group.topic));
			entry.put(REConstants.FIELD_ID_GROUP_RE_GROUP_NAME, new Value(group.groupName));
			entry.put(REConstants.FIELD_ID_GROUP_RE_GROUP_TYPE, new Value(group.groupType));
			entry.put(REConstants.FIELD_ID_GROUP_PRECEDENCE_WEIGHT, new Value(group.precedenceWeight));
			entry.put(REConstants.FIELD_ID_GROUP_PRECEDENCE_DEFERONNULL_FLG, new Value(group.precedenceDeferOnNullFlag));
			entry.put(REConstants.FIELD_ID_GROUP_PRECEDENCE_LISTCOMBINE_FLG, new Value(group.precedenceListCombineFlag));
			entry.put(REConstants.FIELD_ID_GROUP_RE_ALGORITHM, new Value(group.algorithm));
			entry.put(REConstants.FIELD_ID_GROUP_PRECEDENCE_EXPLICIT_FLG, new Value(group.precedenceExplicitFlag));
			entry.put(REConstants.FIELD_ID_GROUP_IDENTIFY_CLASS_INSTANCE_ID, new Value(group.identifyClassInstanceID));
			entry.put(REConstants.FIELD_ID_GROUP_GROUPTYPE_FLAG, new Value(group.groupTypeFlag));
			entry.put(REConstants.FIELD_ID_GROUP_PRECWEIGHT, new Value(group.precWeight));
			entry.put(REConstants.FIELD_ID_GROUP_ZTMPCHECKVALIDCLASSNAME, new Value(group.zTmpCheckValidClassName));
			entry.put(REConstants.FIELD_ID_GROUP_APPLICATION_GUID, new Value(group.applicationGUID));
			entry.put(REConstants.FIELD_ID_GROUP_PROPERTY_VALUE, new Value(group.propertyValue));
			entry.put(REConstants.FIELD_ID_GROUP_NAMESPACE, new Value(group.namespace));
			entry.put(REConstants.FIELD_ID_GROUP_SAVEDNAMESPACESTRING, new Value(group.savedNamespaceString));
			entry.put(REConstants.FIELD_ID_GROUP_ROLLBACKNAMESPACESTRING, new Value(group.rollbackNamespaceString));
			entry.put(REConstants.FIELD_ID_GROUP_SELECTEDNAMESPACE, new Value(group.selectedNamespace));
			entry.put(REConstants.FIELD_ID_GROUP_NAMESPACEDIRTYFLAG, new Value(group.namespaceDirtyFlag));
			entry.put(REConstants.FIELD_ID_GROUP_PENDINGID, new Value(group.pendingID));
			entry.put(REConstants.FIELD_ID_GROUP_RAD_ASSOCIATIONSTATE, new Value(group.radAssociationState));
			entry.put(REConstants.FIELD_ID_GROUP_CBOX_ALLNAMESPACES, new Value(group.allNamespaces));
			entry.put(REConstants.FIELD_ID_GROUP_DELETED, new Value(group.deleted));
			entry.put(REConstants.FIELD_ID_GROUP_CLASS_NAME, new Value(group.className));
			// The ID of the new entry is returned to the caller.
			result = user.createEntry("RE:Group", entry);
		} catch (Exception e) {
			logger.debug("Exception in createREGroup:" + e.getMessage());
			throw new REException(e.getMessage());

		}
		logger.debug("- createREGroup # ");
		return result;
	}

	public String updateREGroup(ARServerUser user, REGroup group, String entryId) throws REException{
		logger.debug("+ updateREGroup # ");
		String result="";
		try {
			// This runs the same validation and common-value fill as createREGroup, before any
			// field is read from the group.
			group.validateMandatory();
			group.fillCommonValues(user);
			Entry entry = new Entry();
			// Unlike createREGroup, only these four fields plus the type-specific ones below go
			// into the update entry.
			entry.put(REConstants.FIELD_ID_GROUP_RE_GROUP_NAME, new Value(group.groupName));
			entry.put(REConstants.FIELD_ID_GROUP_RE_GROUP_TYPE, new Value(group.groupType));
			entry.put(REConstants.FIELD_ID_GROUP_NAMESPACE, new Value(group.namespace));
			entry.put(REConstants.FIELD_ID_GROUP_CBOX_ALLNAMESPACES, new Value(group.allNamespaces));
			// Only the fields for the group's own type are added. Types 1 and 3 send just the four
			// common fields above.
			switch(group.groupType){
				case 0: // precedence group
					entry.put(REConstants.FIELD_ID_GROUP_PRECEDENCE_WEIGHT, new Value(group.precedenceWeight));
					entry.put(REConstants.FIELD_ID_GROUP_PRECEDENCE_DEFERONNULL_FLG, new Value(group.precedenceDeferOnNullFlag));
					entry.put(REConstants.FIELD_ID_GROUP_PRECEDENCE_LISTCOMBINE_FLG, new Value(group.precedenceListCombineFlag));
					entry.put(REConstants.FIELD_ID_GROUP_PRECEDENCE_EXPLICIT_FLG, new Value(group.precedenceExplicitFlag));
					break;
				case 2: // identification group
					entry.put(REConstants.FIELD_ID_GROUP_CLASS_NAME, new Value(group.className));
					break;
			}
			user.setEntry("RE:Group", entryId, entry, new Timestamp(), 0);
		} catch (Exception e) {
			logger.debug("Exception in updateREGroup:" + e.getMessage());
			throw new REException(e.getMessage());

		}
		logger.debug("- updateREGroup # ");
		return result;
	}

	public void deleteREGroup(ARServerUser user, String entryId) throws REException{
		logger.debug("+ deleteREGroup # ");
		try {
			// Null and empty IDs are refused before any server call. The REException thrown here
			// is caught below and rethrown with the same message.
			if (null==entryId||entryId.equals("")){
				logger.debug("Please specify non empty entryId");
				throw new REException("Please specify non empty entryId");
			}
			user.deleteEntry("RE:Group", entryId, 0);
		} catch (Exception e) {
			logger.debug("Exception in deleteREGroup:" + e.getMessage());
			throw new REException(e.getMessage());
		}
		logger.debug("- deleteREGroup # ");
	}

	public REGroup getREGroup(ARServerUser user, String entryId) throws REException{
		logger.debug("+ getREGroup # ");
		REGroup groupObject;
		try {
			// The size must equal the number of slots filled below. Any slot left unset stays 0
			// and is requested as field ID 0.
			int[] fieldIds = new int[42];
			// The ID check comes before the field list is built, so a null or empty ID never
			// reaches getEntry.
			if (null==entryId||entryId.equals("")){
				logger.debug("Please specify non empty entryId");
				throw new REException("Please specify non empty entryId");
			}
			// Slots 0 to 37 follow the same field order as the puts in createREGroup. Keep the two
			// lists in step when adding a field.
			fieldIds[0]=REConstants.FIELD_ID_GROUP_CREATEDBY;
			fieldIds[1]=REConstants.FIELD_ID_GROUP_ASSIGNED_TO;
			fieldIds[2]=REConstants.FIELD_ID_GROUP_GROUP_STATUS;
			fieldIds[3]=REConstants.FIELD_ID_GROUP_SHORT_DESC;
			fieldIds[4]=REConstants.FIELD_ID_GROUP_GROUP_PERMISSION;
			fieldIds[5]=REConstants.FIELD_ID_GROUP_INSTANCE_ID;
			fieldIds[6]=REConstants.FIELD_ID_GROUP_CHANGE_HISTORY;
			fieldIds[7]=REConstants.FIELD_ID_GROUP_HELP_HISTORY;
			fieldIds[8]=REConstants.FIELD_ID_GROUP_RECORD_STATUS;
			fieldIds[9]=REConstants.FIELD_ID_GROUP_DIRTY_FLAG;
			fieldIds[10]=REConstants.FIELD_ID_GROUP_OPERATION;
			fieldIds[11]=REConstants.FIELD_ID_GROUP_RESULT;
			fieldIds[12]=REConstants.FIELD_ID_GROUP_SESSION_STATUS;
			fieldIds[13]=REConstants.FIELD_ID_GROUP_DIRTY_FLAG_ASSOCIATIONS;
			fieldIds[14]=REConstants.FIELD_ID_GROUP_TOPIC;
			fieldIds[15]=REConstants.FIELD_ID_GROUP_RE_GROUP_NAME;
			fieldIds[16]=REConstants.FIELD_ID_GROUP_RE_GROUP_TYPE;
			fieldIds[17]=REConstants.FIELD_ID_GROUP_PRECEDENCE_WEIGHT;
			fieldIds[18]=REConstants.FIELD_ID_GROUP_PRECEDENCE_DEFERONNULL_FLG;
			fieldIds[19]=REConstants.FIELD_ID_GROUP_PRECEDENCE_LISTCOMBINE_FLG;
			fieldIds[20]=REConstants.FIELD_ID_GROUP_RE_ALGORITHM;
			fieldIds[21]=REConstants.FIELD_ID_GROUP_PRECEDENCE_EXPLICIT_FLG;
			fieldIds[22]=REConstants.FIELD_ID_GROUP_IDENTIFY_CLASS_INSTANCE_ID;
			fieldIds[23]=REConstants.FIELD_ID_GROUP_GROUPTYPE_FLAG;
			fieldIds[24]=REConstants.FIELD_ID_GROUP_PRECWEIGHT;
			fieldIds[25]=REConstants.FIELD_ID_GROUP_ZTMPCHECKVALIDCLASSNAME;
			fieldIds[26]=REConstants.FIELD_ID_GROUP_APPLICATION_GUID;
			fieldIds[27]=REConstants.FIELD_ID_GROUP_PROPERTY_VALUE;
			fieldIds[28]=REConstants.FIELD_ID_GROUP_NAMESPACE;
			fieldIds[29]=REConstants.FIELD_ID_GROUP_SAVEDNAMESPACESTRING;
			fieldIds[30]=REConstants.FIELD_ID_GROUP_ROLLBACKNAMESPACESTRING;
			fieldIds[31]=REConstants.FIELD_ID_GROUP_SELECTEDNAMESPACE;
			fieldIds[32]=REConstants.FIELD_ID_GROUP_NAMESPACEDIRTYFLAG;
			fieldIds[33]=REConstants.FIELD_ID_GROUP_PENDINGID;
			fieldIds[34]=REConstants.FIELD_ID_GROUP_RAD_ASSOCIATIONSTATE;
			fieldIds[35]=REConstants.FIELD_ID_GROUP_CBOX_ALLNAMESPACES;
			fieldIds[36]=REConstants.FIELD_ID_GROUP_DELETED;
			fieldIds[37]=REConstants.FIELD_ID_GROUP_CLASS_NAME;
			// Slots 38 to 41 are read back but never written by createREGroup, so their values
			// come from the stored entry alone.
			fieldIds[38]=REConstants.FIELD_ID_GROUP_ID;
			fieldIds[39]=REConstants.FIELD_ID_GROUP_CREATE_DATE;
			fieldIds[40]=REConstants.FIELD_ID_GROUP_LASTMODIFIEDBY;
			fieldIds[41]=REConstants.FIELD_ID_GROUP_LASTMODIFIED_DATE;

			// Only the 42 listed fields are fetched. Fields absent from the result are skipped by
			// the null checks in getGroupObject.
			Entry entry = user.getEntry("RE:Group", entryId, fieldIds);
			groupObject = getGroupObject(entry);


		} catch (Exception e) {
			logger.debug("Exception in getREGroup:" + e.getMessage());
			throw new REException(e.getMessage());

		}
		logger.debug("- getREGroup # ");
		return groupObject;
	}

	private REGroup getGroupObject(Entry entry) {
		// The group type is read first because it picks the subclass. A missing or null type keeps
		// RE_SELECTION_NO_SELECTION, which reaches the default branch unless it equals one of 0 to
		// 3.
		int groupTypeId = REConstants.RE_SELECTION_NO_SELECTION;
		Value v = (Value)entry.get(REConstants.FIELD_ID_GROUP_RE_GROUP_TYPE);
		if (v!=null){
			Object value = v.getValue();
			if (value!=null){
				groupTypeId = (Integer)value;
			}
		}
		REGroup group;
		// The codes are 0 precedence, 1 qualification, 2 identification and 3 workflow execution.
		// updateREGroup uses the same codes to choose the per-type fields it sends.
		switch(groupTypeId){
			case 0:
				group =  new REPrecedenceGroup();
				break;
			case 1:
				group =  new REQualificationGroup();
				break;
			case 2:
				group =  new REIdentificationGroup();
				break;
			case 3:
				group =  new REWorkflowExecution();
				break;
			default:
				logger.debug("Unknown Group type");
				// REException is thrown here from a method with no throws clause, so it must be
				// unchecked. Inside getREGroup it is caught and rethrown with the same message.
				throw new REException("Unknown Group type");
		}
		// Text fields use toString and are set whenever the field came back. Numeric fields below
		// are set only when the stored content is non-null; otherwise the subclass default stays.
		// Content that is not an Integer makes the cast throw, and getREGroup rewraps that as
		// REException.
		v = (Value)entry.get(REConstants.FIELD_ID_GROUP_CREATEDBY);
		if (v!=null){
			group.createdBy = (String)(v.toString());
		}
		v = (Value)entry.get(REConstants.FIELD_ID_GROUP_ASSIGNED_TO);
		if (v!=null){
			group.assignedTo = (String)(v.toString());
		}
		v = (Value)entry.get(REConstants.FIELD_ID_GROUP_GROUP_STATUS);
		if (v!=null){
			Object value = v.getValue();
			if (value!=null){
				group.activityStatus = (Integer)value;
			}
		}
		v = (Value)entry.get(REConstants.FIELD_ID_GROUP_SHORT_DESC);
		if (v!=null){
			group.shortDesc = (String)(v.toString());
		}
		v = (Value)entry.get(REConstants.FIELD_ID_GROUP_GROUP_PERMISSION);
		if (v!=null){
			group.groupPermission = (String)(v.toString());
		}
		v = (Value)entry.get(REConstants.FIELD_ID_GROUP_INSTANCE_ID);
		if (v!=null){
			group.instanceId = (String)(v.toString());
		}
		v = (Value)entry.get(REConstants.FIELD_ID_GROUP_CHANGE_HISTORY);
		if (v!=null){
			group.changeHistory = (String)(v.toString());
		}
		v = (Value)entry.get(REConstants.FIELD_ID_GROUP_HELP_HISTORY);
		if (v!=null){
			group.helpText = (String)(v.toString());
		}
		v = (Value)entry.get(REConstants.FIELD_ID_GROUP_RECORD_STATUS);
		if (v!=null){
			Object value = v.getValue();
			if (value!=null){
				group.groupRecordStatus = (Integer)value;
			}
		}
		v = (Value)entry.get(REConstants.FIELD_ID_GROUP_DIRTY_FLAG);
		if (v!=null){
			group.dirtyFlag = (String)(v.toString());
		}
		v = (Value)entry.get(REConstants.FIELD_ID_GROUP_OPERATION);
		if (v!=null){
			group.operation = (String)(v.toString());
		}
		v = (Value)entry.get(REConstants.FIELD_ID_GROUP_RESULT);
		if (v!=null){
			group.result = (String)(v.toString());
		}
		v = (Value)entry.get(REConstants.FIELD_ID_GROUP_SESSION_STATUS);
		if (v!=null){
			Object value = v.getValue();
			if (value!=null){
				group.sessionStatus = (Integer)value;
			}
		}
		v = (Value)entry.get(REConstants.FIELD_ID_GROUP_DIRTY_FLAG_ASSOCIATIONS);
		if (v!=null){
			group.dirtyFlagAssociation = (String)(v.toString());
		}
		v = (Value)entry.get(REConstants.FIELD_ID_GROUP_TOPIC);
		if (v!=null){
			group.topic = (String)(v.toString());
		}
		v = (Value)entry.get(REConstants.FIELD_ID_GROUP_RE_GROUP_NAME);
		if (v!=null){
			group.groupName = (String)(v.toString());
		}
		// The type is read again here to store it on the object; the earlier read only chose the
		// subclass.
		v = (Value)entry.get(REConstants.FIELD_ID_GROUP_RE_GROUP_TYPE);
		if (v!=null){
			Object value = v.getValue();
			if (value!=null){
				group.groupType = (Integer)value;
			}
		}
		v = (Value)entry.get(REConstants.FIELD_ID_GROUP_PRECEDENCE_WEIGHT);
		if (v!=null){
			Object value = v.getValue();
			if (value!=null){
				group.precedenceWeight = (Integer)value;
			}
		}
		v = (Value)entry.get(REConstants.FIELD_ID_GROUP_PRECEDENCE_DEFERONNULL_FLG);
		if (v!=null){
			Object value = v.getValue();
			if (value!=null){
				group.precedenceDeferOnNullFlag = (Integer)value;
			}
		}
		v = (Value)entry.get(REConstants.FIELD_ID_GROUP_PRECEDENCE_LISTCOMBINE_FLG);
		if (v!=null){
			Object value = v.getValue();
			if (value!=null){
				group.precedenceListCombineFlag = (Integer)value;
			}
		}
		v = (Value)entry.get(REConstants.FIELD_ID_GROUP_RE_ALGORITHM);
		if (v!=null){
			group.algorithm = (String)(v.toString());
		}
		v = (Value)entry.get(REConstants.FIELD_ID_GROUP_PRECEDENCE_EXPLICIT_FLG);
		if (v!=null){
			Object value = v.getValue();
			if (value!=null){
				group.precedenceExplicitFlag = (Integer)value;
			}
		}
		v = (Value)entry.get(REConstants.FIELD_ID_GROUP_IDENTIFY_CLASS_INSTANCE_ID);
		if (v!=null){
			group.identifyClassInstanceID = (String)(v.toString());
		}
		v = (Value)entry.get(REConstants.FIELD_ID_GROUP_GROUPTYPE_FLAG);
		if (v!=null){
			group.groupTypeFlag = (String)(v.toString());
		}
		v = (Value)entry.get(REConstants.FIELD_ID_GROUP_PRECWEIGHT);
		if (v!=null){
			group.precWeight = (String)(v.toString());
		}
		v = (Value)entry.get(REConstants.FIELD_ID_GROUP_ZTMPCHECKVALIDCLASSNAME);
		if (v!=null){
			group.zTmpCheckValidClassName = (String)(v.toString());
		}
		v = (Value)entry.get(REConstants.FIELD_ID_GROUP_APPLICATION_GUID);
		if (v!=null){
			group.applicationGUID = (String)(v.toString());
		}
		v = (Value)entry.get(REConstants.FIELD_ID_GROUP_PROPERTY_VALUE);
		if (v!=null){
			group.propertyValue = (String)(v.toString());
		}
		v = (Value)entry.get(REConstants.FIELD_ID_GROUP_NAMESPACE);
		if (v!=null){
			group.namespace = (String)(v.toString());
		}
		v = (Value)entry.get(REConstants.FIELD_ID_GROUP_SAVEDNAMESPACESTRING);
		if (v!=null){
			group.savedNamespaceString = (String)(v.toString());
		}
		v = (Value)entry.get(REConstants.FIELD_ID_GROUP_ROLLBACKNAMESPACESTRING);
		if (v!=null){
			group.rollbackNamespaceString = (String)(v.toString());
		}
		v = (Value)entry.get(REConstants.FIELD_ID_GROUP_SELECTEDNAMESPACE);
		if (v!=null){
			group.selectedNamespace = (String)(v.toString());
		}
		v = (Value)entry.get(REConstants.FIELD_ID_GROUP_NAMESPACEDIRTYFLAG);
		if (v!=null){
			group.namespaceDirtyFlag = (String)(v.toString());
		}
		v = (Value)entry.get(REConstants.FIELD_ID_GROUP_PENDINGID);
		if (v!=null){
			group.pendingID = (String)(v.toString());
		}
		v = (Value)entry.get(REConstants.FIELD_ID_GROUP_RAD_ASSOCIATIONSTATE);
		if (v!=null){
			group.radAssociationState = (String)(v.toString());
		}
		v = (Value)entry.get(REConstants.FIELD_ID_GROUP_CBOX_ALLNAMESPACES);
		if (v!=null){
			group.allNamespaces = (String)(v.toString());
		}
		v = (Value)entry.get(REConstants.FIELD_ID_GROUP_DELETED);
		if (v!=null){
			group.deleted = (String)(v.toString());
		}
		v = (Value)entry.get(REConstants.FIELD_ID_GROUP_CLASS_NAME);
		if (v!=null){
			group.className = (String)(v.toString());
		}
		v = (Value)entry.get(REConstants.FIELD_ID_GROUP_ID);
		if (v!=null){
			group.entryId = (String)(v.toString());
		}
		v = (Value)entry.get(REConstants.FIELD_ID_GROUP_CREATE_DATE);
		if (v!=null){
			// A null timestamp content leaves the date field unset; otherwise it is converted with
			// toDate.
			Timestamp timeStamp = (Timestamp)(v.getValue());
			if (timeStamp!=null){
				group.createdDate = timeStamp.toDate();
			}
		}
		v = (Value)entry.get(REConstants.FIELD_ID_GROUP_LASTMODIFIEDBY);
		if (v!=null){
			group.lastModifiedBy = v.toString();
		}
		v = (Value)entry.get(REConstants.FIELD_ID_GROUP_LASTMODIFIED_DATE);
		if (v!=null){
			Timestamp timeStamp = (Timestamp)(v.getValue());
			if (timeStamp!=null){
				group.lastModifiedDate = timeStamp.toDate();
			}
		}
		return group;
	}


	/**
	 * Reads and writes rule entries on the RE:Identify_Rules and RE:Qualification forms. It holds no
	 * instance state: every call works through the ARServerUser passed in, and every failure reaches
	 * the caller as REException.
	 */

    /**
     * Creates a new RE identification rule using the specified parameters
     *
     * @param user - ServerUser object of the server for creating the entries
     * @param strGroupInstanceID
     *            - Group Instance ID of the RE Definition
     * @param identificationRule
     *            The identification rule object
     * @return string - entry Id of the created identification rule
     */
    public String createREIdentificationRule(ARServerUser user,
                                             String strGroupInstanceID,
                                             REIdentificationRule identificationRule)
            throws REException {
        // The "+" and "-" debug lines mark entry and normal exit of each method. When an exception
        // is thrown, only the exception line is logged and the "-" line is not.
        logger.debug("+ createREIdentificationRule # ");
        String strId = "";
        try {
            // The argument replaces any group instance ID already on the object, and the caller's
            // object is changed in place. The assignment comes before validateMandatory so that
            // validation sees it. Validation also runs before fillCommonValues, so mandatory
            // checks cannot rely on anything that call sets.
            identificationRule.groupInstanceID = strGroupInstanceID;
            // Validate the mandatory fields.
            identificationRule.validateMandatory();

            // Fill the common fields
            identificationRule.fillCommonValues(user);

            // Fill the entry object with identification Rule attributes
            Entry identificationRuleEntry = new Entry();
            // identifyRulesOption is cleared on the rule object itself before it is written. Field
            // 301163000 is therefore always sent empty on create, and the caller's object no
            // longer holds its earlier option after this call returns.
            identificationRule.identifyRulesOption = null;
            // The IDs written here must stay in step with FIELD_IDS in getREIdentificationRule and
            // with the reads in getIdentificationRuleObject. A field written here but not
            // requested there is stored but never read back.
            identificationRuleEntry.put(2, new Value(identificationRule.createdBy));
            identificationRuleEntry.put(4, new Value(identificationRule.assignedTo));
            identificationRuleEntry.put(7, new Value(identificationRule.activityStatus));
            identificationRuleEntry.put(8, new Value(identificationRule.shortDesc));
            identificationRuleEntry.put(112, new Value(identificationRule.groupPermission));
            identificationRuleEntry.put(179, new Value(identificationRule.instanceId));
            identificationRuleEntry.put(180, new Value(identificationRule.changeHistory));
            identificationRuleEntry.put(181, new Value(identificationRule.helpText));
            identificationRuleEntry.put(260000050, new Value(identificationRule.zTmpQuote));
            identificationRuleEntry.put(300059000, new Value(identificationRule.groupRecordStatus));
            identificationRuleEntry.put(300060600, new Value(identificationRule.dirtyFlag));
            identificationRuleEntry.put(300107200, new Value(identificationRule.operation));
            identificationRuleEntry.put(300179400, new Value(identificationRule.result));
            identificationRuleEntry.put(300207500, new Value(identificationRule.sessionStatus));
            identificationRuleEntry.put(300363400, new Value(identificationRule.dirtyFlagAssociation));
            identificationRuleEntry.put(300563100, new Value(identificationRule.topic));
            identificationRuleEntry.put(300584200, new Value(identificationRule.zTmpReturnQual));
            identificationRuleEntry.put(300636400, new Value(identificationRule.encodedQualification));
            identificationRuleEntry.put(301067300, new Value(identificationRule.groupInstanceID));
            identificationRuleEntry.put(301067600, new Value(identificationRule.classInstanceID));
            identificationRuleEntry.put(301069300, new Value(identificationRule.findInDataset));
            identificationRuleEntry.put(301069400, new Value(identificationRule.qualification));
            identificationRuleEntry.put(301069500, new Value(identificationRule.executionOrder));
            identificationRuleEntry.put(301086200, new Value(identificationRule.formName));
            identificationRuleEntry.put(301163000, new Value(identificationRule.identifyRulesOption));
            identificationRuleEntry.put(400081600, new Value(identificationRule.applicationGUID));
            identificationRuleEntry.put(400081800, new Value(identificationRule.propertyValue));
            identificationRuleEntry.put(400109900, new Value(identificationRule.namespace));
            identificationRuleEntry.put(400109910, new Value(identificationRule.SelectedNamespace));
            identificationRuleEntry.put(400123100, new Value(identificationRule.pendingID));
            identificationRuleEntry.put(490000200, new Value(identificationRule.deleted));
            identificationRuleEntry.put(490001100, new Value(identificationRule.className));

            // Create the entry in the database
            strId = user.createEntry("RE:Identify_Rules", identificationRuleEntry);
        } catch (Exception ex) {
            // Every failure is rewrapped into a new REException that keeps only the message,
            // including an REException raised by validateMandatory. The original exception type
            // and stack trace are dropped, and the cause is logged only at debug level.
            logger.debug("Exception in createREIdentificationRule:" + ex.getMessage());
            throw new REException(ex.getMessage());
        }
        logger.debug("- createREIdentificationRule # ");
        return strId;
    }

    /**
     * Updates the specified RE identification rule using the specified parameters
     *
     * @param user - ServerUser object of the server for updating the entries
     * @param strGroupInstanceID
     *            - Group Instance ID of the RE Definition
     * @param identificationRule
     *            The identification rule object
     * @param strId - id of the Identification rule entry that need to be updated
     * @return string - always an empty string
     */
    public String updateREIdentificationRule(ARServerUser user,
                                             String strGroupInstanceID,
                                             REIdentificationRule identificationRule,
                                             String strId) throws REException {
        logger.debug("+ updateREIdentificationRule # ");
        String strCode = "";
        try {
            identificationRule.groupInstanceID = strGroupInstanceID;
            // Validate the mandatory fields.
            identificationRule.validateMandatory();

            // Fill the common fields
            identificationRule.fillCommonValues(user);

            // Fill the entry object with identification Rule attributes
            Entry identificationRuleEntry = new Entry();
            // This is the same clearing as on create. This overload always sends 301163000 empty
            // and leaves the caller's object with a null option. The three-argument overload below
            // does not clear it.
            identificationRule.identifyRulesOption = null;
            // Only the fields below are placed in the entry. Creator, status, history, deletion
            // and the other fields written on create are not part of this request, so this call
            // does not send new values for them.
            identificationRuleEntry.put(300584200, new Value(identificationRule.zTmpReturnQual));
            identificationRuleEntry.put(300636400, new Value(identificationRule.encodedQualification));
            identificationRuleEntry.put(301067300, new Value(identificationRule.groupInstanceID));
            identificationRuleEntry.put(301067600, new Value(identificationRule.classInstanceID));
            identificationRuleEntry.put(301069300, new Value(identificationRule.findInDataset));
            identificationRuleEntry.put(301069400, new Value(identificationRule.qualification));
            identificationRuleEntry.put(301069500, new Value(identificationRule.executionOrder));
            identificationRuleEntry.put(301086200, new Value(identificationRule.formName));
            identificationRuleEntry.put(301163000, new Value(identificationRule.identifyRulesOption));
            identificationRuleEntry.put(400109900, new Value(identificationRule.namespace));
            identificationRuleEntry.put(400109910, new Value(identificationRule.SelectedNamespace));
            identificationRuleEntry.put(490001100, new Value(identificationRule.className));

            // Update the entry in the database
            user.setEntry("RE:Identify_Rules", strId, identificationRuleEntry, new Timestamp(), 0);
        } catch (Exception ex) {
            logger.debug("Exception in updateREIdentificationRule:" + ex.getMessage());
            throw new REException(ex.getMessage());
        }
        logger.debug("- updateREIdentificationRule # ");
        // This always returns the empty string. Success is signalled by returning normally and
        // failure by REException.
        return strCode;
    }

    /**
     * Updates the specified RE identification rule using the specified parameters
     *
     * @param user - ServerUser object of the server for updating the entries
     * @param identificationRule
     *            The identification rule object
     * @param strId - entry id of the Identification rule entry that need to be updated
     * @return string - always an empty string
     */
    public String updateREIdentificationRule(ARServerUser user,
                                             REIdentificationRule identificationRule,
                                             String strId) throws REException {
        logger.debug("+ updateREIdentificationRule # ");
        String strCode = "";
        try {
            // Validate the mandatory fields.
            identificationRule.validateMandatory();

            // Fill the common fields
            identificationRule.fillCommonValues(user);

            // Fill the entry object with identification Rule attributes
            Entry identificationRuleEntry = new Entry();
            // This overload neither assigns groupInstanceID nor clears identifyRulesOption. Both
            // are sent exactly as the object holds them, so the caller must have set them, for
            // example by reading the rule first with getREIdentificationRule.
            identificationRuleEntry.put(300584200, new Value(identificationRule.zTmpReturnQual));
            identificationRuleEntry.put(300636400, new Value(identificationRule.encodedQualification));
            identificationRuleEntry.put(301067300, new Value(identificationRule.groupInstanceID));
            identificationRuleEntry.put(301067600, new Value(identificationRule.classInstanceID));
            identificationRuleEntry.put(301069300, new Value(identificationRule.findInDataset));
            identificationRuleEntry.put(301069400, new Value(identificationRule.qualification));
            identificationRuleEntry.put(301069500, new Value(identificationRule.executionOrder));
            identificationRuleEntry.put(301086200, new Value(identificationRule.formName));
            identificationRuleEntry.put(301163000, new Value(identificationRule.identifyRulesOption));
            identificationRuleEntry.put(400109900, new Value(identificationRule.namespace));
            identificationRuleEntry.put(400109910, new Value(identificationRule.SelectedNamespace));
            identificationRuleEntry.put(490001100, new Value(identificationRule.className));

            // Update the entry in the database
            user.setEntry("RE:Identify_Rules", strId, identificationRuleEntry, new Timestamp(), 0);
        } catch (Exception ex) {
            logger.debug("Exception in updateREIdentificationRule:" + ex.getMessage());
            throw new REException(ex.getMessage());
        }
        logger.debug("- updateREIdentificationRule # ");
        return strCode;
    }

    /**
     * Deletes the specified RE Identification rule
     *
     * @param user - ServerUser object of the server for deleting the entry
     * @param strId
     *            - entry id of the identification rule entry
     *            to be deleted
     */
    public void deleteREIdentificationRule(ARServerUser user, String strId)
            throws REException {
        logger.debug("+ deleteREIdentificationRule # ");
        try {
            // Only null and the empty string are rejected. An ID made only of spaces passes this
            // check and is handed to deleteEntry as is.
            if (null == strId || strId.equals("")) {
                logger
                        .debug("Please specify non empty entryId");
                // This REException is caught by the handler below and rethrown as a new
                // REException with the same message. Callers therefore see one exception type for
                // both the empty-ID check and server errors.
                throw new REException("Please specify non empty entryId");
            }
            // Delete the entry
            user.deleteEntry("RE:Identify_Rules", strId, 0);
        } catch (Exception ex) {
            logger.debug("Exception in deleteREIdentificationRule:" + ex.getMessage());
            throw new REException(ex.getMessage());
        }
        logger.debug("- deleteREIdentificationRule # ");
    }

    /**
     * Get the RE Identification rule details from the RE:Identify_Rules form
     *
     * @param user - ServerUser object of the server for reading the entry
     * @param strRuleEntryId
     *            - entry id of the RE Identification Rule
     * @return the identification rule filled from the entry
     */
    public REIdentificationRule getREIdentificationRule(ARServerUser user, String strRuleEntryId)
            throws REException {
        logger.debug("+ getREIdentificationRule # ");
        // This stays null only when an exception is thrown, so a normal return always gives a
        // filled object.
        REIdentificationRule identificationRuleObject = null;
        try {
            // These are the field IDs requested from the server. The first part mirrors the fields
            // written by createREIdentificationRule. IDs 1, 3, 5 and 6 are added only for reading
            // and fill entryId, createdDate, lastModifiedBy and lastModifiedDate. A field read in
            // getIdentificationRuleObject must also be listed here, or the entry comes back
            // without it and the object keeps its default.
            int FIELD_IDS[] = {
                    2,
                    4,
                    7,
                    8,
                    112,
                    179,
                    180,
                    181,
                    260000050,
                    300059000,
                    300060600,
                    300107200,
                    300179400,
                    300207500,
                    300363400,
                    300563100,
                    300584200,
                    300636400,
                    301067300,
                    301067600,
                    301069300,
                    301069400,
                    301069500,
                    301086200,
                    301163000,
                    400081600,
                    400081800,
                    400109900,
                    400109910,
                    400123100,
                    490000200,
                    490001100,
                    1,
                    3,
                    5,
                    6
            };
            // The check runs before any server call, so a null or empty ID fails with this message
            // without contacting the server. The catch below rewraps it.
            if (null == strRuleEntryId || strRuleEntryId.equals("")) {
                logger
                        .debug("Please specify non empty entryId");
                throw new REException("Please specify non empty entryId");
            }
            Entry identificationRuleEntry = user.getEntry("RE:Identify_Rules", strRuleEntryId, FIELD_IDS);
            // The returned entry carries only the IDs listed in FIELD_IDS. The conversion below
            // reads each of them by number and tolerates any that are missing.
            identificationRuleObject = getIdentificationRuleObject(identificationRuleEntry);
        } catch (Exception ex) {
            logger.debug("Exception in getREIdentificationRule:" + ex.getMessage());
            throw new REException(ex.getMessage());
        }
        logger.debug("- getREIdentificationRule # ");
        return identificationRuleObject;
    }

    /**
     * Fill the REIdentificationRule object with the details from Entry object
     *
     * @param identificationRuleEntry
     *            - The entry object from RE:Identify_Rules form
     */
    private REIdentificationRule getIdentificationRuleObject(Entry identificationRuleEntry) {
        // This starts from a fresh object. Any field absent from the entry keeps the default
        // REIdentificationRule gives it, and so does a numeric or date field present with null
        // data, since every read below is guarded.
        REIdentificationRule identificationRuleObject = new REIdentificationRule();
        Value identificationRuleValueObject = null;
        identificationRuleValueObject = identificationRuleEntry
                .get(2);
        if (identificationRuleValueObject != null) {
            // Character fields are copied through toString on the Value without checking its type.
            // A Value that is present but holds no data still goes through toString rather than
            // being skipped.
            identificationRuleObject.createdBy = identificationRuleValueObject.toString();
        }
        identificationRuleValueObject = identificationRuleEntry
                .get(4);
        if (identificationRuleValueObject != null) {
            identificationRuleObject.assignedTo = identificationRuleValueObject.toString();
        }
        identificationRuleValueObject = identificationRuleEntry
                .get(7);
        if (identificationRuleValueObject != null) {
            Object temp = (Object) identificationRuleValueObject.getValue();
            if (temp != null) {
                // The cast assumes getValue returns an Integer for this field; any other type
                // throws ClassCastException, which getREIdentificationRule turns into an
                // REException. The same holds for fields 300059000, 300207500 and 301069500 below.
                identificationRuleObject.activityStatus = (Integer) temp;
            }
        }
        identificationRuleValueObject = identificationRuleEntry
                .get(8);
        if (identificationRuleValueObject != null) {
            identificationRuleObject.shortDesc = identificationRuleValueObject.toString();
        }
        identificationRuleValueObject = identificationRuleEntry
                .get(112);
        if (identificationRuleValueObject != null) {
            identificationRuleObject.groupPermission = identificationRuleValueObject.toString();
        }
        identificationRuleValueObject = identificationRuleEntry
                .get(179);
        if (identificationRuleValueObject != null) {
            identificationRuleObject.instanceId = identificationRuleValueObject.toString();
        }
        identificationRuleValueObject = identificationRuleEntry
                .get(180);
        if (identificationRuleValueObject != null) {
            identificationRuleObject.changeHistory = identificationRuleValueObject.toString();
        }
        identificationRuleValueObject = identificationRuleEntry
                .get(181);
        if (identificationRuleValueObject != null) {
            identificationRuleObject.helpText = identificationRuleValueObject.toString();
        }
        identificationRuleValueObject = identificationRuleEntry
                .get(260000050);
        if (identificationRuleValueObject != null) {
            identificationRuleObject.zTmpQuote = identificationRuleValueObject.toString();
        }
        identificationRuleValueObject = identificationRuleEntry
                .get(300059000);
        if (identificationRuleValueObject != null) {
            Object temp = (Object) identificationRuleValueObject.getValue();
            if (temp != null) {
                identificationRuleObject.groupRecordStatus = (Integer) temp;
            }
        }
        identificationRuleValueObject = identificationRuleEntry
                .get(300060600);
        if (identificationRuleValueObject != null) {
            identificationRuleObject.dirtyFlag = identificationRuleValueObject.toString();
        }
        identificationRuleValueObject = identificationRuleEntry
                .get(300107200);
        if (identificationRuleValueObject != null) {
            identificationRuleObject.operation = identificationRuleValueObject.toString();
        }
        identificationRuleValueObject = identificationRuleEntry
                .get(300179400);
        if (identificationRuleValueObject != null) {
            identificationRuleObject.result = identificationRuleValueObject.toString();
        }
        identificationRuleValueObject = identificationRuleEntry
                .get(300207500);
        if (identificationRuleValueObject != null) {
            Object temp = (Object) identificationRuleValueObject.getValue();
            if (temp != null) {
                identificationRuleObject.sessionStatus = (Integer) temp;
            }
        }
        identificationRuleValueObject = identificationRuleEntry
                .get(300363400);
        if (identificationRuleValueObject != null) {
            identificationRuleObject.dirtyFlagAssociation = identificationRuleValueObject.toString();
        }

        identificationRuleValueObject = identificationRuleEntry
                .get(300563100);
        if (identificationRuleValueObject != null) {
            identificationRuleObject.topic = identificationRuleValueObject.toString();
        }

        identificationRuleValueObject = identificationRuleEntry
                .get(300584200);
        if (identificationRuleValueObject != null) {
            identificationRuleObject.zTmpReturnQual = identificationRuleValueObject.toString();
        }

        identificationRuleValueObject = identificationRuleEntry
                .get(300636400);
        if (identificationRuleValueObject != null) {
            identificationRuleObject.encodedQualification = identificationRuleValueObject.toString();
        }

        identificationRuleValueObject = identificationRuleEntry
                .get(301067300);
        if (identificationRuleValueObject != null) {
            identificationRuleObject.groupInstanceID = identificationRuleValueObject.toString();
        }

        identificationRuleValueObject = identificationRuleEntry
                .get(301067600);
        if (identificationRuleValueObject != null) {
            identificationRuleObject.classInstanceID = identificationRuleValueObject.toString();
        }

        identificationRuleValueObject = identificationRuleEntry
                .get(301069300);
        if (identificationRuleValueObject != null) {
            identificationRuleObject.findInDataset = identificationRuleValueObject.toString();
        }

        identificationRuleValueObject = identificationRuleEntry
                .get(301069400);
        if (identificationRuleValueObject != null) {
            identificationRuleObject.qualification = identificationRuleValueObject.toString();
        }

        identificationRuleValueObject = identificationRuleEntry
                .get(301069500);
        if (identificationRuleValueObject != null) {
            Object temp = (Object) identificationRuleValueObject.getValue();
            if (temp != null) {
                identificationRuleObject.executionOrder = (Integer) temp;
            }
        }
        identificationRuleValueObject = identificationRuleEntry
                .get(301086200);
        if (identificationRuleValueObject != null) {
            identificationRuleObject.formName = identificationRuleValueObject.toString();
        }

        identificationRuleValueObject = identificationRuleEntry
                .get(301163000);
        if (identificationRuleValueObject != null) {
            identificationRuleObject.identifyRulesOption = identificationRuleValueObject.toString();
        }

        identificationRuleValueObject = identificationRuleEntry
                .get(400081600);
        if (identificationRuleValueObject != null) {
            identificationRuleObject.applicationGUID = identificationRuleValueObject.toString();
        }

        identificationRuleValueObject = identificationRuleEntry
                .get(400081800);
        if (identificationRuleValueObject != null) {
            identificationRuleObject.propertyValue = identificationRuleValueObject.toString();
        }

        identificationRuleValueObject = identificationRuleEntry
                .get(400109900);
        if (identificationRuleValueObject != null) {
            identificationRuleObject.namespace = identificationRuleValueObject.toString();
        }

        identificationRuleValueObject = identificationRuleEntry
                .get(400109910);
        if (identificationRuleValueObject != null) {
            identificationRuleObject.SelectedNamespace = identificationRuleValueObject.toString();
        }

        identificationRuleValueObject = identificationRuleEntry
                .get(400123100);
        if (identificationRuleValueObject != null) {
            identificationRuleObject.pendingID = identificationRuleValueObject.toString();
        }

        identificationRuleValueObject = identificationRuleEntry
                .get(490000200);
        if (identificationRuleValueObject != null) {
            identificationRuleObject.deleted = identificationRuleValueObject.toString();
        }

        identificationRuleValueObject = identificationRuleEntry
                .get(490001100);
        if (identificationRuleValueObject != null) {
            identificationRuleObject.className = identificationRuleValueObject.toString();
        }

        identificationRuleValueObject = identificationRuleEntry
                .get(1);
        if (identificationRuleValueObject != null) {
            identificationRuleObject.entryId = identificationRuleValueObject.toString();
        }

        identificationRuleValueObject = identificationRuleEntry
                .get(3);
        if (identificationRuleValueObject != null) {
            // Field 3 is expected to hold a Timestamp, as is field 6 below. Any other type throws
            // ClassCastException, and a null Timestamp leaves the date field at its default.
            Timestamp temp = (Timestamp) identificationRuleValueObject
                    .getValue();
            if (temp != null) {
                identificationRuleObject.createdDate = temp.toDate();
            }
        }

        identificationRuleValueObject = identificationRuleEntry
                .get(5);
        if (identificationRuleValueObject != null) {
            identificationRuleObject.lastModifiedBy = identificationRuleValueObject.toString();
        }

        identificationRuleValueObject = identificationRuleEntry
                .get(6);
        if (identificationRuleValueObject != null) {
            Timestamp temp = (Timestamp) identificationRuleValueObject.getValue();
            if (temp != null) {
                identificationRuleObject.lastModifiedDate = temp.toDate();
            }
        }

        // The returned object is filled only from the entry. Fields of REIdentificationRule with
        // no matching read above keep their constructor defaults.
        return identificationRuleObject;
    }

    /**
     * Creates a new RE qualification rule using the specified parameters
     *
     * @param user - ServerUser object of the server for creating the entries
     * @param strGroupInstanceID
     *            - Group Instance ID of the RE Definition
     * @param qualRule
     *            The qualification rule object
     * @return string - entry Id of the created qualification rule
     */
    public String createREQualificationRule(ARServerUser user,
                                            String strGroupInstanceID,
                                            REQualificationRule qualRule)
            throws REException {
        logger.debug("+ createREQualificationRule # ");
        String strId = "";
        try {
            qualRule.groupInstanceID = strGroupInstanceID;
            // Validate the mandatory fields.
            qualRule.validateMandatory();

            // Fill the common fields
            qualRule.fillCommonValues(user);

            // Fill the entry object with qualification rule values
            Entry qualificationRuleEntry = new Entry();
            // Qualification field IDs come from REConstants rather than literals. When a field is
            // added here, check both update overloads as well, since each lists its own subset of
            // fields.
            qualificationRuleEntry.put(REConstants.FIELD_ID_QUAL_RULE_CREATEDBY, new Value(qualRule.createdBy));
            qualificationRuleEntry.put(REConstants.FIELD_ID_QUAL_RULE_ASSIGNED_TO, new Value(qualRule.assignedTo));
            qualificationRuleEntry.put(REConstants.FIELD_ID_QUAL_RULE_GROUP_STATUS, new Value(qualRule.activityStatus));
            qualificationRuleEntry.put(REConstants.FIELD_ID_QUAL_RULE_SHORT_DESC, new Value(qualRule.shortDesc));
            qualificationRuleEntry.put(REConstants.FIELD_ID_QUAL_RULE_GROUP_PERMISSION, new Value(qualRule.groupPermission));
            qualificationRuleEntry.put(REConstants.FIELD_ID_QUAL_RULE_INSTANCE_ID, new Value(qualRule.instanceId));
            qualificationRuleEntry.put(REConstants.FIELD_ID_QUAL_RULE_CHANGE_HISTORY, new Value(qualRule.changeHistory));
            qualificationRuleEntry.put(REConstants.FIELD_ID_QUAL_RULE_HELP_HISTORY, new Value(qualRule.helpText));
            qualificationRuleEntry.put(REConstants.FIELD_ID_QUAL_RULE_ZTMPQUOTE, new Value(qualRule.zTmpQuote));
            qualificationRuleEntry.put(REConstants.FIELD_ID_QUAL_RULE_RECORD_STATUS, new Value(qualRule.groupRecordStatus));
            qualificationRuleEntry.put(REConstants.FIELD_ID_QUAL_RULE_DIRTY_FLAG, new Value(qualRule.dirtyFlag));
            qualificationRuleEntry.put(REConstants.FIELD_ID_QUAL_RULE_OPERATION, new Value(qualRule.operation));
            qualificationRuleEntry.put(REConstants.FIELD_ID_QUAL_RULE_RESULT, new Value(qualRule.result));
            qualificationRuleEntry.put(REConstants.FIELD_ID_QUAL_RULE_SESSION_STATUS, new Value(qualRule.sessionStatus));
            qualificationRuleEntry.put(REConstants.FIELD_ID_QUAL_RULE_DIRTY_FLAG_ASSOCIATIONS, new Value(qualRule.dirtyFlagAssociation));
            qualificationRuleEntry.put(REConstants.FIELD_ID_QUAL_RULE_TOPIC, new Value(qualRule.topic));
            qualificationRuleEntry.put(REConstants.FIELD_ID_QUAL_RULE_ZTMPRETURNQUAL, new Value(qualRule.zTmpReturnQual));
            qualificationRuleEntry.put(REConstants.FIELD_ID_QUAL_RULE_ENCODED_QUALIFICATION, new Value(qualRule.encodedQualification));
            qualificationRuleEntry.put(REConstants.FIELD_ID_QUAL_RULE_RE_GROUP_INSTANCE_ID, new Value(qualRule.groupInstanceID));
            qualificationRuleEntry.put(REConstants.FIELD_ID_QUAL_RULE_CLASS_INSTANCE_ID, new Value(qualRule.classInstanceID));
            qualificationRuleEntry.put(REConstants.FIELD_ID_QUAL_RULE_RE_QUALIFICATION, new Value(qualRule.qualification));
            qualificationRuleEntry.put(REConstants.FIELD_ID_QUAL_RULE_RE_ALGORITHM, new Value(qualRule.algorithm));
            qualificationRuleEntry.put(REConstants.FIELD_ID_QUAL_RULE_FORM_NAME, new Value(qualRule.formName));
            qualificationRuleEntry.put(REConstants.FIELD_ID_QUAL_RULE_QUALDESCRIPTION, new Value(qualRule.qualDescription));
            qualificationRuleEntry.put(REConstants.FIELD_ID_QUAL_RULE_QUALNAME, new Value(qualRule.qualName));
            qualificationRuleEntry.put(REConstants.FIELD_ID_QUAL_RULE_QUALIFICATION_STATUS, new Value(qualRule.qualificationStatus));
            qualificationRuleEntry.put(REConstants.FIELD_ID_QUAL_RULE_REFERRING_CLASS_NAME, new Value(qualRule.referringClassName));
            qualificationRuleEntry.put(REConstants.FIELD_ID_QUAL_RULE_REFERRING_CLASS_INSTANCE_ID, new Value(qualRule.referringClassInstanceID));
            qualificationRuleEntry.put(REConstants.FIELD_ID_QUAL_RULE_APPLICATION_GUID, new Value(qualRule.applicationGUID));
            qualificationRuleEntry.put(REConstants.FIELD_ID_QUAL_RULE_PROPERTY_VALUE, new Value(qualRule.propertyValue));
            qualificationRuleEntry.put(REConstants.FIELD_ID_QUAL_RULE_NAMESPACE, new Value(qualRule.namespace));
            qualificationRuleEntry.put(REConstants.FIELD_ID_QUAL_RULE_PENDINGID, new Value(qualRule.pendingID));
            qualificationRuleEntry.put(REConstants.FIELD_ID_QUAL_RULE_DELETED, new Value(qualRule.deleted));
            qualificationRuleEntry.put(REConstants.FIELD_ID_QUAL_RULE_CLASS_NAME, new Value(qualRule.className));

            // Create the entry in the database
            strId = user.createEntry("RE:Qualification", qualificationRuleEntry);
        } catch (Exception ex) {
            // The same rewrapping as in the identification methods applies here. Only the message
            // of the original exception reaches the caller.
            logger.debug("Exception in createREQualificationRule:" + ex.getMessage());
            throw new REException(ex.getMessage());
        }
        logger.debug("- createREQualificationRule # ");
        return strId;
    }

    /**
     * Updates the specified RE qualification rule using the specified parameters
     *
     * @param user - ServerUser object of the server for updating the entries
     * @param strGroupInstanceID
     *            - Group Instance ID of the RE Definition
     * @param qualRule
     *            The qualification rule object
     * @param strId - id of the qualification rule that need to be updated
     * @return string - always an empty string
     */
    public String updateREQualificationRule(ARServerUser user,
                                            String strGroupInstanceID,
                                            REQualificationRule qualRule,
                                            String strId) throws REException {
        logger.debug("+ updateREQualificationRule # ");
        String strCode = "";
        try {
            // This assignment is seen only by validateMandatory and fillCommonValues. The group
            // instance field is not among the fields sent below, so this call does not send a
            // group for the qualification rule.
            qualRule.groupInstanceID = strGroupInstanceID;
            // Validate the mandatory fields.
            qualRule.validateMandatory();

            // Fill the common fields
            qualRule.fillCommonValues(user);

            // Fill the entry object with Qual Rule attributes
            Entry qualificationRuleEntry = new Entry();
            // This subset differs from the identification update. The group instance ID is not
            // sent, while algorithm, qualDescription, qualName, qualificationStatus and the
            // referring class fields are.
            qualificationRuleEntry.put(REConstants.FIELD_ID_QUAL_RULE_ZTMPRETURNQUAL, new Value(qualRule.zTmpReturnQual));
            qualificationRuleEntry.put(REConstants.FIELD_ID_QUAL_RULE_ENCODED_QUALIFICATION, new Value(qualRule.encodedQualification));
            qualificationRuleEntry.put(REConstants.FIELD_ID_QUAL_RULE_CLASS_INSTANCE_ID, new Value(qualRule.classInstanceID));
            qualificationRuleEntry.put(REConstants.FIELD_ID_QUAL_RULE_RE_QUALIFICATION, new Value(qualRule.qualification));
            qualificationRuleEntry.put(REConstants.FIELD_ID_QUAL_RULE_RE_ALGORITHM, new Value(qualRule.algorithm));
            qualificationRuleEntry.put(REConstants.FIELD_ID_QUAL_RULE_FORM_NAME, new Value(qualRule.formName));
            qualificationRuleEntry.put(REConstants.FIELD_ID_QUAL_RULE_QUALDESCRIPTION, new Value(qualRule.qualDescription));
            qualificationRuleEntry.put(REConstants.FIELD_ID_QUAL_RULE_QUALNAME, new Value(qualRule.qualName));
            qualificationRuleEntry.put(REConstants.FIELD_ID_QUAL_RULE_QUALIFICATION_STATUS, new Value(qualRule.qualificationStatus));
            qualificationRuleEntry.put(REConstants.FIELD_ID_QUAL_RULE_REFERRING_CLASS_NAME, new Value(qualRule.referringClassName));
            qualificationRuleEntry.put(REConstants.FIELD_ID_QUAL_RULE_REFERRING_CLASS_INSTANCE_ID, new Value(qualRule.referringClassInstanceID));
            qualificationRuleEntry.put(REConstants.FIELD_ID_QUAL_RULE_NAMESPACE, new Value(qualRule.namespace));
            // className is sent on every qualification update, together with classInstanceID
            // above. Both update overloads must keep this list identical, since they differ only
            // in the group assignment.
            qualificationRuleEntry.put(REConstants.FIELD_ID_QUAL_RULE_CLASS_NAME, new Value(qualRule.className));

            // Update the entry in the database
            user.setEntry("RE:Qualification", strId, qualificationRuleEntry, new Timestamp(), 0);
        } catch (Exception ex) {
            logger.debug("Exception in updateREQualificationRule:" + ex.getMessage());
            throw new REException(ex.getMessage());
        }
        logger.debug("- updateREQualificationRule # ");
        return strCode;
    }

    /**
     * Updates the specified RE qualification rule using the specified parameters
     *
     * @param user - ServerUser object of the server for updating the entries
     * @param qualRule
     *            The qualification rule object
     * @param strId - id of the qualification rule that need to be updated
     * @return string - always an empty string
     */
    public String updateREQualificationRule(ARServerUser user,
                                            REQualificationRule qualRule,
                                            String strId) throws REException {
        // There is no group instance assignment here. The group field is not sent by either
        // qualification update, so the two overloads send the same fields and differ only in what
        // validateMandatory and fillCommonValues see.
        logger.debug("+ updateREQualificationRule # ");
        String strCode = "";
        try {
            // Validate the mandatory fields.
            qualRule.validateMandatory();

            // Fill the common fields
            qualRule.fillCommonValues(user);

            // Fill the entry object with Qual Rule attributes
            Entry qualificationRuleEntry = new Entry();
            qualificationRuleEntry.put(REConstants.FIELD_ID_QUAL_RULE_ZTMPRETURNQUAL, new Value(qualRule.zTmpReturnQual));
            qualificationRuleEntry.put(REConstants.FIELD_ID_QUAL_RULE_ENCODED_QUALIFICATION, new Value(qualRule.encodedQualification));
            qualificationRuleEntry.put(REConstants.FIELD_ID_QUAL_RULE_CLASS_INSTANCE_ID, new Value(qualRule.classInstanceID));
            qualificationRuleEntry.put(REConstants.FIELD_ID_QUAL_RULE_RE_QUALIFICATION, new Value(qualRule.qualification));
            qualificationRuleEntry.put(REConstants.FIELD_ID_QUAL_RULE_RE_ALGORITHM, new Value(qualRule.algorithm));
            qualificationRuleEntry.put(REConstants.FIELD_ID_QUAL_RULE_FORM_NAME, new Value(qualRule.formName));
            qualificationRuleEntry.put(REConstants.FIELD_ID_QUAL_RULE_QUALDESCRIPTION, new Value(qualRule.qualDescription));
            qualificationRuleEntry.put(REConstants.FIELD_ID_QUAL_RULE_QUALNAME, new Value(qualRule.qualName));
            qualificationRuleEntry.put(REConstants.FIELD_ID_QUAL_RULE_QUALIFICATION_STATUS, new Value(qualRule.qualificationStatus));
            qualificationRuleEntry.put(REConstants.FIELD_ID_QUAL_RULE_REFERRING_CLASS_NAME, new Value(qualRule.referringClassName));
            qualificationRuleEntry.put(REConstants.FIELD_ID_QUAL_RULE_REFERRING_CLASS_INSTANCE_ID, new Value(qualRule.referringClassInstanceID));
            qualificationRuleEntry.put(REConstants.FIELD_ID_QUAL_RULE_NAMESPACE, new Value(qualRule.namespace));
            qualificationRuleEntry.put(REConstants.FIELD_ID_QUAL_RULE_CLASS_NAME, new Value(qualRule.className));

            // Update the entry in the database
            user.setEntry("RE:Qualification", strId, qualificationRuleEntry, new Timestamp(), 0);
        } catch (Exception ex) {
            logger.debug("Exception in updateREQualificationRule:" + ex.getMessage());
            throw new REException(ex.getMessage());
        }
        logger.debug("- updateREQualificationRule # ");
        return strCode;
    }


	/**
	 * Helpers that read, write and delete rule entries on the RE:Qualification and RE:Precedence
	 * forms. Every failure comes back as an REException carrying only the original message, with the
	 * original exception not attached.
	 */

	public void deleteREQualificationRule(ARServerUser ctx, String entryID)
			throws REException {
				logger.debug("+ deleteREQualificationRule # ");
				try {
					// This REException is thrown inside the try, so it is caught below and
					// rethrown as a new REException with the same message.
					if (null == entryID || entryID.equals("")) {
						logger.debug("Please specify non empty entryId");
						throw new REException("Please specify non empty entryId");
					}

					ctx.deleteEntry("RE:Qualification", entryID, 0);

				} catch (Exception ex) {
					logger.debug("Exception in deleteREQualificationRule:" + ex.getMessage());
					throw new REException(ex.getMessage());
				}
				logger.debug("- deleteREQualificationRule # ");
			}

			/**
			 * Fetches one RE:Qualification entry by id. A null or empty id fails before any server
			 * call. Returns null only if an exception is raised, and in that case the REException
			 * propagates instead.
			 */
			public REQualificationRule getREQualificationRule(
					ARServerUser ctx, String entryID) throws REException {
				logger.debug("+ getREQualificationRule # ");
				REQualificationRule value = null;
				try {
					// 34 form-specific ids plus the four core ids 1, 3, 5 and 6 make 38. Growing
					// one group means resizing the array, or the trailing slots stay 0.
					int[] fields = new int[38];
					if (null == entryID || entryID.equals("")) {
						logger.debug("Please specify non empty entryId");
						throw new REException("Please specify non empty entryId");
					}

					fields[0] = REConstants.FIELD_ID_QUAL_RULE_CREATEDBY;
					fields[1] = REConstants.FIELD_ID_QUAL_RULE_ASSIGNED_TO;
					fields[2] = REConstants.FIELD_ID_QUAL_RULE_GROUP_STATUS;
					fields[3] = REConstants.FIELD_ID_QUAL_RULE_SHORT_DESC;
					fields[4] = REConstants.FIELD_ID_QUAL_RULE_GROUP_PERMISSION;
					fields[5] = REConstants.FIELD_ID_QUAL_RULE_INSTANCE_ID;
					fields[6] = REConstants.FIELD_ID_QUAL_RULE_CHANGE_HISTORY;
					fields[7] = REConstants.FIELD_ID_QUAL_RULE_HELP_HISTORY;
					fields[8] = REConstants.FIELD_ID_QUAL_RULE_ZTMPQUOTE;
					fields[9] = REConstants.FIELD_ID_QUAL_RULE_RECORD_STATUS;
					fields[10] = REConstants.FIELD_ID_QUAL_RULE_DIRTY_FLAG;
					fields[11] = REConstants.FIELD_ID_QUAL_RULE_OPERATION;
					fields[12] = REConstants.FIELD_ID_QUAL_RULE_RESULT;
					fields[13] = REConstants.FIELD_ID_QUAL_RULE_SESSION_STATUS;
					fields[14] = REConstants.FIELD_ID_QUAL_RULE_DIRTY_FLAG_ASSOCIATIONS;
					fields[15] = REConstants.FIELD_ID_QUAL_RULE_TOPIC;
					fields[16] = REConstants.FIELD_ID_QUAL_RULE_ZTMPRETURNQUAL;
					fields[17] = REConstants.FIELD_ID_QUAL_RULE_ENCODED_QUALIFICATION;
					fields[18] = REConstants.FIELD_ID_QUAL_RULE_RE_GROUP_INSTANCE_ID;
					fields[19] = REConstants.FIELD_ID_QUAL_RULE_CLASS_INSTANCE_ID;
					fields[20] = REConstants.FIELD_ID_QUAL_RULE_RE_QUALIFICATION;
					fields[21] = REConstants.FIELD_ID_QUAL_RULE_RE_ALGORITHM;
					fields[22] = REConstants.FIELD_ID_QUAL_RULE_FORM_NAME;
					fields[23] = REConstants.FIELD_ID_QUAL_RULE_QUALDESCRIPTION;
					fields[24] = REConstants.FIELD_ID_QUAL_RULE_QUALNAME;
					fields[25] = REConstants.FIELD_ID_QUAL_RULE_QUALIFICATION_STATUS;
					fields[26] = REConstants.FIELD_ID_QUAL_RULE_REFERRING_CLASS_NAME;
					fields[27] = REConstants.FIELD_ID_QUAL_RULE_REFERRING_CLASS_INSTANCE_ID;
					fields[28] = REConstants.FIELD_ID_QUAL_RULE_APPLICATION_GUID;
					fields[29] = REConstants.FIELD_ID_QUAL_RULE_PROPERTY_VALUE;
					fields[30] = REConstants.FIELD_ID_QUAL_RULE_NAMESPACE;
					fields[31] = REConstants.FIELD_ID_QUAL_RULE_PENDINGID;
					fields[32] = REConstants.FIELD_ID_QUAL_RULE_DELETED;
					fields[33] = REConstants.FIELD_ID_QUAL_RULE_CLASS_NAME;

					// Entry id, create date, last modifier and modify date.
					// getQualificationRuleObject reads these into entryId, createdDate,
					// lastModifiedBy and lastModifiedDate.
					fields[34] = 1;
					fields[35] = 3;
					fields[36] = 5;
					fields[37] = 6;

					Entry e = ctx.getEntry("RE:Qualification",
							entryID, fields);

					value = this.getQualificationRuleObject(e);

					// get the namespace value from the rule's class definition
					arUtil = new ARUtil();
					// The same field id names the column read from OBJSTR:Class and the key looked
					// up in each result row. The class's namespace overwrites the one read from
					// the rule entry. If no class matches, the entry's own value stays.
					int[] fields1 = { REConstants.FIELD_ID_QUAL_RULE_NAMESPACE };
					List list = new ArrayList();

					arUtil
					.queryEntrysByQual(
							ctx,
							"OBJSTR:Class",
							"'Class Name' = \""
							+ value.className
							+ "\"",
							fields1, list, true);
					// Only the first matching class row is used. Extra matches are ignored.
					if (list.size() > 0) {
						// Rows come back as maps keyed by field id, holding Value objects.
						HashMap map = (HashMap) list.get(0);
						if (map
								.containsKey(REConstants.FIELD_ID_QUAL_RULE_NAMESPACE)) {
							value.namespace = ((Value) map
									.get(REConstants.FIELD_ID_QUAL_RULE_NAMESPACE))
									.toString();
						}
					}

				} catch (Exception ex) {
					logger.debug("Exception in getREQualificationRule:" + ex.getMessage());
					throw new REException(ex.getMessage());
				}
				logger.debug("- getREQualificationRule # ");
				return value;
			}

			/**
			 * Copies each field only when the entry holds a Value for it. Absent fields keep the
			 * REQualificationRule defaults. Integer and Timestamp fields are cast directly, so a
			 * value of another type throws ClassCastException, which the caller rethrows as
			 * REException.
			 */
			private REQualificationRule getQualificationRuleObject(Entry e) {
				REQualificationRule value = new REQualificationRule();
				Value v = null;

				v = (Value) e.get(2);
				if (v != null)
					value.createdBy = v.toString();
				v = (Value) e.get(4);
				if (v != null)
					value.assignedTo = v.toString();
				v = (Value) e.get(7);
				if (v != null) {
					Object obj = v.getValue();
					if (null != obj)
						value.activityStatus = (Integer) obj;
				}
				v = (Value) e.get(8);
				if (v != null)
					value.shortDesc = v.toString();
				v = (Value) e.get(112);
				if (v != null)
					value.groupPermission = v.toString();
				v = (Value) e.get(179);
				if (v != null)
					value.instanceId = v.toString();
				v = (Value) e.get(180);
				if (v != null)
					value.changeHistory = v.toString();
				v = (Value) e.get(181);
				if (v != null)
					value.helpText = v.toString();
				v = (Value) e.get(300059000);
				if (v != null) {
					Object obj = v.getValue();
					if (null != obj)
						value.groupRecordStatus = (Integer) obj;
				}
				v = (Value) e.get(300060600);
				if (v != null)
					value.dirtyFlag = v.toString();
				v = (Value) e.get(300107200);
				if (v != null)
					value.operation = v.toString();
				v = (Value) e.get(300179400);
				if (v != null)
					value.result = v.toString();
				v = (Value) e.get(300207500);
				if (v != null) {
					Object obj = v.getValue();
					if (null != obj)
						value.sessionStatus = (Integer) obj;
				}
				v = (Value) e.get(300363400);
				if (v != null)
					value.dirtyFlagAssociation = v.toString();
				v = (Value) e.get(300563100);
				if (v != null)
					value.topic = v.toString();
				v = (Value) e
						.get(REConstants.FIELD_ID_QUAL_RULE_ZTMPRETURNQUAL);
				if (v != null)
					value.zTmpReturnQual = v.toString();
				v = (Value) e
						.get(REConstants.FIELD_ID_QUAL_RULE_ENCODED_QUALIFICATION);
				if (v != null)
					value.encodedQualification = v.toString();
				v = (Value) e
						.get(REConstants.FIELD_ID_QUAL_RULE_RE_GROUP_INSTANCE_ID);
				if (v != null)
					value.groupInstanceID = v.toString();
				v = (Value) e
						.get(REConstants.FIELD_ID_QUAL_RULE_CLASS_INSTANCE_ID);
				if (v != null)
					value.classInstanceID = v.toString();
				v = (Value) e
						.get(REConstants.FIELD_ID_QUAL_RULE_RE_QUALIFICATION);
				if (v != null)
					value.qualification = v.toString();
				v = (Value) e.get(REConstants.FIELD_ID_QUAL_RULE_RE_ALGORITHM);
				if (v != null) {
					Object obj = v.getValue();
					if (null != obj)
						value.algorithm = (Integer) obj;
				}
				v = (Value) e.get(REConstants.FIELD_ID_QUAL_RULE_FORM_NAME);
				if (v != null)
					value.formName = v.toString();
				v = (Value) e
						.get(REConstants.FIELD_ID_QUAL_RULE_QUALDESCRIPTION);
				if (v != null)
					value.qualDescription = v.toString();
				v = (Value) e.get(REConstants.FIELD_ID_QUAL_RULE_QUALNAME);
				if (v != null)
					value.qualName = v.toString();
				v = (Value) e
						.get(REConstants.FIELD_ID_QUAL_RULE_QUALIFICATION_STATUS);
				if (v != null) {
					Object obj = v.getValue();
					if (null != obj)
						value.qualificationStatus = (Integer) obj;
				}
				v = (Value) e
						.get(REConstants.FIELD_ID_QUAL_RULE_REFERRING_CLASS_NAME);
				if (v != null)
					value.referringClassName = v.toString();
				v = (Value) e
						.get(REConstants.FIELD_ID_QUAL_RULE_REFERRING_CLASS_INSTANCE_ID);
				if (v != null)
					value.referringClassInstanceID = v.toString();
				v = (Value) e
						.get(REConstants.FIELD_ID_QUAL_RULE_APPLICATION_GUID);
				if (v != null)
					value.applicationGUID = v.toString();
				v = (Value) e
						.get(REConstants.FIELD_ID_QUAL_RULE_PROPERTY_VALUE);
				if (v != null)
					value.propertyValue = v.toString();
				v = (Value) e.get(REConstants.FIELD_ID_QUAL_RULE_NAMESPACE);
				if (v != null)
					value.namespace = v.toString();
				v = (Value) e.get(REConstants.FIELD_ID_QUAL_RULE_PENDINGID);
				if (v != null)
					value.pendingID = v.toString();
				v = (Value) e.get(REConstants.FIELD_ID_QUAL_RULE_DELETED);
				if (v != null)
					value.deleted = v.toString();
				v = (Value) e.get(REConstants.FIELD_ID_QUAL_RULE_CLASS_NAME);
				if (v != null)
					value.className = v.toString();

				// Core fields requested separately by getREQualificationRule. Fields 3 and 6 hold
				// Timestamps and are converted to java.util.Date.
				v = (Value) e.get(1);
				if (v != null)
					value.entryId = v.toString();
				v = (Value) e.get(3);
				if (v != null) {
					Timestamp time = (Timestamp) v.getValue();
					if (time != null)
						value.createdDate = time.toDate();
				}
				v = (Value) e.get(5);
				if (v != null)
					value.lastModifiedBy = v.toString();
				v = (Value) e.get(6);
				if (v != null) {
					Timestamp time = (Timestamp) v.getValue();
					if (time != null)
						value.lastModifiedDate = time.toDate();
				}
				return value;
			}

			public String createREMergeRule(ARServerUser ctx,
					String groupInstanceId, REMergeRule value) throws REException {
				logger.debug("+ createREMergeRule # ");
				String returnValue = "";
				try {
					// The argument replaces whatever groupInstanceID the caller's object held, and
					// it is set before validateMandatory so the check sees it. The caller's
					// REMergeRule is modified.
					value.groupInstanceID = groupInstanceId;
					value.validateMandatory();
					// Runs before the Entry is built, so anything it sets on value is included in
					// what gets written.
					value.fillCommonValues(ctx);

					Entry e = new Entry();
					e.put(2, new Value(value.createdBy));
					e.put(4, new Value(value.assignedTo));
					e.put(7, new Value(value.activityStatus));
					e.put(8, new Value(value.shortDesc));
					e.put(112, new Value(value.groupPermission));
					e.put(179, new Value(value.instanceId));
					e.put(180, new Value(value.changeHistory));
					e.put(181, new Value(value.helpText));
					e.put(300059000, new Value(value.groupRecordStatus));
					e.put(300060600, new Value(value.dirtyFlag));
					e.put(300107200, new Value(value.operation));
					e.put(300179400, new Value(value.result));
					e.put(300207500, new Value(value.sessionStatus));
					e.put(300363400, new Value(value.dirtyFlagAssociation));
					e.put(300563100, new Value(value.topic));

					e.put(301067300,
							new Value(value.groupInstanceID));

					e.put(301067600,
							new Value(value.classInstanceID));

					e.put(
							301067700,
							new Value(value.attributeInstanceID));

					e.put(301067800,
							new Value(value.precedenceWeight));

					e.put(301067900,
							new Value(value.precedenceStatus));

					e
					.put(
							301068000,
							new Value(value.precedenceDeferOnNullFlag));

					e
					.put(
							301068100,
							new Value(value.precedenceListCombineFlag));

					e
					.put(
							301084700,
							new Value(value.precedenceExplicitFlag));

					e.put(301087900,
							new Value(value.groupTypeFlag));

					e.put(301120300,
							new Value(value.valuesForLabels));

					e
					.put(
							301206100,
							new Value(value.zTmpCheckValidClassName));

					e.put(400009700,
							new Value(value.fieldName));

					e.put(400010000,
							new Value(value.zTmpSearchCriteria));

					e.put(400081600,
							new Value(value.applicationGUID));

					e.put(400081800,
							new Value(value.propertyValue));

					e.put(400109900,
							new Value(value.namespace));

					e.put(400109910,
							new Value(value.selectedNamespace));

					e.put(400118400,
							new Value(value.zTmpForeignKeyID));

					e.put(400123100,
							new Value(value.pendingID));

					e.put(490000200, new Value(
							value.deleted));

					e.put(490001100,
							new Value(value.className));

					// Returns the id the server assigns to the new RE:Precedence entry.
					returnValue = ctx.createEntry("RE:Precedence", e);

				} catch (Exception ex) {
					logger.debug("Exception in createREMergeRule:" + ex.getMessage());
					throw new REException(ex.getMessage());
				}
				logger.debug("- createREMergeRule # ");
				return returnValue;
			}

				public String updateREMergeRule(ARServerUser ctx,
						String groupInstanceId, REMergeRule value, String entryId)
					throws REException{
						logger.debug("+ updateREMergeRule # ");
						// Never reassigned, so both updateREMergeRule overloads always return an
						// empty string on success.
						String returnValue = "";
						try {
							value.groupInstanceID = groupInstanceId;
							value.validateMandatory();
							value.fillCommonValues(ctx);

							// Only the fields below are sent, so the stored values of fields 2 to
							// 300563100, 301067300, 400081600, 400081800, 400123100 and 490000200
							// are left unchanged. This holds even though groupInstanceID was just
							// set on value.
							Entry e = new Entry();
							e.put(301067600,
									new Value(value.classInstanceID));

							e.put(
									301067700,
									new Value(value.attributeInstanceID));

							e.put(301067800,
									new Value(value.precedenceWeight));

							e.put(301067900,
									new Value(value.precedenceStatus));

							e
							.put(
									301068000,
									new Value(value.precedenceDeferOnNullFlag));

							e
							.put(
									301068100,
									new Value(value.precedenceListCombineFlag));

							e
							.put(
									301084700,
									new Value(value.precedenceExplicitFlag));

							e.put(301087900,
									new Value(value.groupTypeFlag));

							e.put(301120300,
									new Value(value.valuesForLabels));

							e
							.put(
									301206100,
									new Value(value.zTmpCheckValidClassName));

							e.put(400009700,
									new Value(value.fieldName));

							e.put(400010000,
									new Value(value.zTmpSearchCriteria));

							e.put(400109900,
									new Value(value.namespace));

							e.put(400109910,
									new Value(value.selectedNamespace));

							e.put(400118400,
									new Value(value.zTmpForeignKeyID));
							e.put(490001100,
							new Value(value.className));

							ctx.setEntry("RE:Precedence",entryId , e, new Timestamp(),0);

						} catch (Exception ex) {
							logger.debug("Exception in updateREMergeRule:" + ex.getMessage());
							throw new REException(ex.getMessage());
						}
						logger.debug("- updateREMergeRule # ");
						return returnValue;
					}

					/**
					 * Same field set as the other overload, but value.groupInstanceID is left as
					 * the caller supplied it.
					 */
					public String updateREMergeRule(ARServerUser ctx, REMergeRule value,
							String entryId) throws REException {
						logger.debug("+ updateREMergeRule # ");
						String returnValue = "";
						try {
							value.validateMandatory();
							value.fillCommonValues(ctx);

							Entry e = new Entry();
							e.put(301067600,
									new Value(value.classInstanceID));

							e.put(
									301067700,
									new Value(value.attributeInstanceID));

							e.put(301067800,
									new Value(value.precedenceWeight));

							e.put(301067900,
									new Value(value.precedenceStatus));

							e
							.put(
									301068000,
									new Value(value.precedenceDeferOnNullFlag));

							e
							.put(
									301068100,
									new Value(value.precedenceListCombineFlag));

							e
							.put(
									301084700,
									new Value(value.precedenceExplicitFlag));

							e.put(301087900,
									new Value(value.groupTypeFlag));

							e.put(301120300,
									new Value(value.valuesForLabels));

							e
							.put(
									301206100,
									new Value(value.zTmpCheckValidClassName));

							e.put(400009700,
									new Value(value.fieldName));

							e.put(400010000,
									new Value(value.zTmpSearchCriteria));

							e.put(400109900,
									new Value(value.namespace));

							e.put(400109910,
									new Value(value.selectedNamespace));

							e.put(400118400,
									new Value(value.zTmpForeignKeyID));

							e.put(490001100,
							new Value(value.className));

							ctx.setEntry("RE:Precedence", entryId, e, new Timestamp(), 0);

						} catch (Exception ex) {
							logger.debug("Exception in updateREMergeRule:" + ex.getMessage());
							throw new REException(ex.getMessage());
						}
						logger.debug("- updateREMergeRule # ");
						return returnValue;
					}

						/**
						 * A null or empty id is rejected before deleteEntry is called. The
						 * rejection surfaces as a rewrapped REException, like the one in
						 * deleteREQualificationRule.
						 */
						public void deleteREMergeRule(ARServerUser ctx, String entryID)
								throws REException {
									logger.debug("+ deleteREMergeRule # ");
									try {
										if (null == entryID || entryID.equals("")) {
											logger.debug("Please specify non empty entryId");
											throw new REException("Please specify non empty entryId");
										}

										ctx.deleteEntry("RE:Precedence", entryID, 0);

									} catch (Exception ex) {
										logger.debug("Exception in deleteREMergeRule:" + ex.getMessage());
										throw new REException(ex.getMessage());
									}
									logger.debug("- deleteREMergeRule # ");
								}

								/**
								 * Fetches one RE:Precedence entry by id. Unlike
								 * getREQualificationRule, there is no follow-up namespace lookup
								 * from the class definition.
								 */
								public REMergeRule getREMergeRule(ARServerUser ctx,
										String entryID) throws REException {
									logger.debug("+ getREMergeRule # ");
									REMergeRule value = null;
									try {
										// 36 form fields, the same ids createREMergeRule writes,
										// plus the core ids 1, 3, 5 and 6, make 40.
										int[] fields = new int[40];
										if (null == entryID || entryID.equals("")) {
											logger.debug("Please specify non empty entryId");
											throw new REException("Please specify non empty entryId");
										}

										fields[0] = 2;
										fields[1] = 4;
										fields[2] = 7;
										fields[3] = 8;
										fields[4] = 112;
										fields[5] = 179;
										fields[6] = 180;
										fields[7] = 181;
										fields[8] = 300059000;
										fields[9] = 300060600;
										fields[10] = 300107200;
										fields[11] = 300179400;
										fields[12] = 300207500;
										fields[13] = 300363400;
										fields[14] = 300563100;
										fields[15] = 301067300;
										fields[16] = 301067600;
										fields[17] = 301067700;
										fields[18] = 301067800;
										fields[19] = 301067900;
										fields[20] = 301068000;
										fields[21] = 301068100;
										fields[22] = 301084700;
										fields[23] = 301087900;
										fields[24] = 301120300;
										fields[25] = 301206100;
										fields[26] = 400009700;
										fields[27] = 400010000;
										fields[28] = 400081600;
										fields[29] = 400081800;
										fields[30] = 400109900;
										fields[31] = 400109910;
										fields[32] = 400118400;
										fields[33] = 400123100;
										fields[34] = 490000200;
										fields[35] = 490001100;
										fields[36] = 1;
										fields[37] = 3;
										fields[38] = 5;
										fields[39] = 6;

										Entry e = ctx.getEntry("RE:Precedence", entryID,
												fields);

										value = this.getMergeRuleObject(e);

									} catch (Exception ex) {
										logger.debug("Exception in getREMergeRule:" + ex.getMessage());
										throw new REException(ex.getMessage());
									}
									logger.debug("- getREMergeRule # ");
									return value;
								}

	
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


	/**
	 * Maps the RE entity objects to entries of the RE:Comparison_Rules and RE:Activity_Group_Assoc
	 * forms, and keeps the related group ids on activity definitions in step with group associations.
	 * Every public method reports failure as REException.
	 */
	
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


	/**
	 * Wrapper over the AR System API for the RE forms. Each read copies the requested fields into a
	 * plain object, and each create or update builds an Entry keyed by numeric field ID. The arUtil
	 * field is replaced at the start of every query method, so it carries no state from one call to
	 * the next.
	 */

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


	/**
	 * Maps entries of three AR forms to and from the RE model objects. Single-entry methods turn any
	 * failure into a new REException that carries only the original message.
	 */

	// Functions for RE:Dataset_MergePrecedence_Assoc
	public REDatasetMergePrecedenceAssociation getREDatasetMergePrecedenceAssociation(
			ARServerUser obj, String entryId) throws REException {
		logger.debug("+ getREDatasetMergePrecedenceAssociation # ");
		REDatasetMergePrecedenceAssociation association;
		try {
			Entry entry;

			// The ids requested here must match the ids read in
			// getDatasetMergePrecedenceAssociationObject. A field missing from this list never
			// reaches the entry, so the matching object field keeps its default.
			int fieldIds[] = new int[25];
			// A null or empty id is rejected before any server call. The catch below then rewraps
			// this exception like any other.
			if ((null == entryId) || (entryId.equals(""))) {
				logger.debug("Please specify non empty entryId");
				throw new REException("Please specify non empty entryId");
			} else {
				// The order of these ids does not matter, because the reader looks each value up
				// by id, not by position.
				fieldIds[0] = 2;
				fieldIds[1] = 4;
				fieldIds[2] = 7;
				fieldIds[3] = 8;
				fieldIds[4] = 179;
				fieldIds[5] = 300059000;
				fieldIds[6] = 300060600;
				fieldIds[7] = 300107200;
				fieldIds[8] = 300179400;
				fieldIds[9] = 300207500;
				fieldIds[10] = 300363400;
				fieldIds[11] = 300563100;
				fieldIds[12] = 301067200;
				fieldIds[13] = 301067400;
				fieldIds[14] = 301069500;
				fieldIds[15] = 400081600;
				fieldIds[16] = 400081800;
				fieldIds[17] = 400123100;
				fieldIds[18] = 490000200;
				fieldIds[19] = 530020400;
				fieldIds[20] = 530022300;
				fieldIds[21] = 1;
				fieldIds[22] = 3;
				fieldIds[23] = 5;
				fieldIds[24] = 6;

				entry = obj.getEntry("RE:Dataset_MergePrecedence_Assoc",
						entryId, fieldIds);
				association = getDatasetMergePrecedenceAssociationObject(entry);
			}
		} catch (Exception ex) {
			logger.debug("Exception in getREDatasetMergePrecedenceAssociation:"
					+ ex.getMessage());
			throw new REException(ex.getMessage());
		}
		logger.debug("- getREDatasetMergePrecedenceAssociation # ");
		return association;
	}

	private REDatasetMergePrecedenceAssociation getDatasetMergePrecedenceAssociationObject(
			Entry entry) {
		REDatasetMergePrecedenceAssociation obj = new REDatasetMergePrecedenceAssociation();

		// Each block below copies a field only when the entry holds it, so an absent field leaves
		// the object's default in place. Text fields go through toString.
		Value val = (Value) entry.get(2);
		if (val != null) {
			obj.createdBy = val.toString();
		}

		val = (Value) entry.get(4);

		if (val != null) {
			obj.assignedTo = val.toString();
		}

		val = (Value) entry.get(7);
		if (val != null) {
			Object actStatus = val.getValue();
			if ((actStatus != null)) {
				// The status field must hold an integer value. Any other type fails this cast and
				// ends in the REException of the caller.
				obj.activityStatus = (Integer) actStatus;
			}
		}

		val = (Value) entry.get(8);
		if (val != null) {
			obj.shortDesc = val.toString();
		}

		val = (Value) entry.get(179);
		if (val != null) {
			obj.instanceId = val.toString();
		}

		val = (Value) entry.get(300059000);
		if (val != null) {
			Object statusval = val.getValue();
			if (statusval != null) {
				obj.recordStatus = (Integer) statusval;
			}
		}

		val = (Value) entry.get(300060600);
		if (val != null) {
			obj.dirtyFlag = val.toString();
		}

		val = (Value) entry.get(300107200);
		if (val != null) {
			obj.operation = val.toString();
		}

		val = (Value) entry.get(300179400);
		if (val != null) {
			obj.result = val.toString();
		}

		val = (Value) entry.get(300207500);
		if (val != null) {
			Object status = val.getValue();

			if ((status != null)) {
				obj.sessionStatus = (Integer) status;
			}
		}

		val = (Value) entry.get(300363400);
		if (val != null) {
			obj.dirtyFlagAssociation = val.toString();
		}

		val = (Value) entry.get(300563100);
		if (val != null) {
			obj.topic = val.toString();
		}

		val = (Value) entry.get(301067200);
		if (val != null) {
			obj.sourceDataset = val.toString();
		}

		val = (Value) entry.get(301067400);
		if (val != null) {
			obj.mergePrecedenceSetID = val.toString();
		}

		val = (Value) entry.get(301069500);
		if (val != null) {
			Object order = val.getValue();
			if ((order != null)) {
				obj.order = (Integer) order;
			}
		}

		val = (Value) entry.get(400081600);
		if (val != null) {
			obj.applicationGUID = val.toString();
		}

		val = (Value) entry.get(400081800);
		if (val != null) {
			obj.propertyValue = val.toString();
		}

		val = (Value) entry.get(400123100);
		if (val != null) {
			obj.pendingID = val.toString();
		}

		val = (Value) entry.get(490000200);
		if (val != null) {
			obj.deleted = val.toString();
		}

		val = (Value) entry.get(530020400);
		if (val != null) {
			obj.datasetMergePrecedenceSetID = val.toString();
		}

		val = (Value) entry.get(530022300);
		if (val != null) {
			obj.precedenceGroup = val.toString();
		}

		val = (Value) entry.get(1);
		if (val != null) {
			obj.entryId = val.toString();
		}

		val = (Value) entry.get(3);
		if (val != null) {
			// The date fields must hold a Timestamp. They are converted with toDate so the model
			// keeps a plain date.
			Timestamp ts = (Timestamp) (val.getValue());
			if (ts != null) {
				obj.createdDate = ts.toDate();
			}
		}

		val = (Value) entry.get(5);
		if (val != null) {
			obj.lastModifiedBy = val.toString();
		}

		val = (Value) entry.get(6);
		if (val != null) {
			Timestamp ts = (Timestamp) (val.getValue());
			if (ts != null) {
				obj.lastModifiedDate = ts.toDate();
			}
		}

		return obj;

	}

	public List<REDatasetMergePrecedenceAssociation> getREDatasetMergePrecedenceAssociations(
			ARServerUser obj, String mergePrecedenceSetId) throws REException {
		logger.debug("+ getREDatasetMergePrecedenceAssociations # ");
		arUtil = new ARUtil();
		List<REDatasetMergePrecedenceAssociation> mpAssocList = new ArrayList<REDatasetMergePrecedenceAssociation>();

		// By default the entry ID.
		int fieldIds[] = { REConstants.FIELD_ID_ACT_GROUP_ID };
		// The query fills this list in place, one map of field id to value per matching row.
		List<HashMap<Integer, Value>> entryList = new ArrayList<HashMap<Integer, Value>>();
		// Double quotes inside a qualification string literal are escaped by doubling them
		String escapedSetId = mergePrecedenceSetId == null ? null
				: mergePrecedenceSetId.replace("\"", "\"\"");
		// A null set id is concatenated as the text null, so the query only matches entries that
		// store that exact text.
		String qual = "'Dataset Merge Precedence Set ID' = \""
				+ escapedSetId + "\"";
		arUtil.queryEntrysByQual(obj, REConstants.RE_SCH_MERGE_PRECEDENCE_ASSOC,
				qual, fieldIds, entryList, true);
		for (int iter = 0; iter < entryList.size(); iter++) {
			HashMap<Integer, Value> map = (HashMap<Integer, Value>) entryList
					.get(iter);
			// A row that lacks the id field is skipped without notice.
			if (map.containsKey(REConstants.FIELD_ID_ACT_GROUP_ID)) {
				// If any single row fails to load, the exception leaves this method and no partial
				// list is returned.
				mpAssocList
						.add(getREDatasetMergePrecedenceAssociation(
								obj,
								map.get(
										Integer.valueOf(REConstants.FIELD_ID_ACT_GROUP_ID))
										.toString()));
			}
		}
		logger.debug("- getREDatasetMergePrecedenceAssociations # ");
		return mpAssocList;
	}

	// Functions for RE:Automation:Identification_Rules

	public String createREStandardIdentificationRule(ARServerUser obj,
			REStandardIdentificationRule standardIdentificationRule)
			throws REException {
		logger.debug("+ createREStandardIdentificationRule # ");
		String createdEntryID = "";
		try {
			// Validation runs before any server call, so a rule missing mandatory values creates
			// nothing.
			standardIdentificationRule.validateMandatory();
			standardIdentificationRule.fillCommonValues(obj);

			Entry entry = new Entry();

			entry.put(REConstants.FIELD_ID_STANDARD_ID_CREATEDBY, new Value(
					standardIdentificationRule.createdBy));
			entry.put(REConstants.FIELD_ID_STANDARD_ID_ASSIGNED_TO, new Value(
					standardIdentificationRule.assignedTo));
			entry.put(REConstants.FIELD_ID_STANDARD_ID_GROUP_STATUS, new Value(
					standardIdentificationRule.activityStatus));
			entry.put(REConstants.FIELD_ID_STANDARD_ID_SHORT_DESC, new Value(
					standardIdentificationRule.shortDesc));
			entry.put(REConstants.FIELD_ID_STANDARD_ID_FIELD_NAME, new Value(
					standardIdentificationRule.fieldName));
			entry.put(REConstants.FIELD_ID_STANDARD_ID_PRIORITY, new Value(
					standardIdentificationRule.priority));
			entry.put(REConstants.FIELD_ID_STANDARD_ID_NAMESPACE, new Value(
					standardIdentificationRule.namespace));
			entry.put(REConstants.FIELD_ID_STANDARD_ID_CLASS_NAME, new Value(
					standardIdentificationRule.className));
			// The id of the new entry is returned. On any failure an exception is thrown instead,
			// so the empty initial value is never returned from this path.
			createdEntryID = obj.createEntry(
					"RE:Automation:Identification_Rules", entry);
		} catch (Exception ex) {
			logger.debug("Exception in createREStandardIdentificationRule:"
					+ ex.getMessage());
			throw new REException(ex.getMessage());
		}
		logger.debug("- createREStandardIdentificationRule # ");
		return createdEntryID;
	}

	public String updateREStandardIdentificationRule(ARServerUser obj,
			REStandardIdentificationRule standardIdentificationRule,
			String entryId) throws REException {
		logger.debug("+ updateREStandardIdentificationRule # ");
		String updatedEntryId = "";
		try {
			standardIdentificationRule.validateMandatory();
			// Only the four rule fields below are written. The creator, assignee, status and
			// description stored on the entry stay as they are.
			standardIdentificationRule.fillCommonValues(obj);
			Entry entry = new Entry();

			entry.put(REConstants.FIELD_ID_STANDARD_ID_FIELD_NAME, new Value(
					standardIdentificationRule.fieldName));
			entry.put(REConstants.FIELD_ID_STANDARD_ID_PRIORITY, new Value(
					standardIdentificationRule.priority));
			entry.put(REConstants.FIELD_ID_STANDARD_ID_NAMESPACE, new Value(
					standardIdentificationRule.namespace));
			entry.put(REConstants.FIELD_ID_STANDARD_ID_CLASS_NAME, new Value(
					standardIdentificationRule.className));
			obj.setEntry("RE:Automation:Identification_Rules",
					entryId, entry, new Timestamp(), 0);
		} catch (Exception ex) {
			logger.debug("Exception in updateREStandardIdentificationRule:"
					+ ex.getMessage());
			throw new REException(ex.getMessage());
		}
		logger.debug("- updateREStandardIdentificationRule # ");
		return updatedEntryId;
	}

	public REStandardIdentificationRule getREStandardIdentificationRule(
			ARServerUser obj, String entryId) throws REException {
		logger.debug("+ getREStandardIdentificationRule # ");
		REStandardIdentificationRule rule;
		try {
			Entry entry;
			// The size and the ids must stay in step with getREStandardIdentificationRules and
			// getStandardIdentificationRuleObject. A field left out here is never populated on the
			// returned rule.
			int fieldIds[] = new int[12];
			if ((null == entryId) || (entryId.equals(""))) {
				logger.debug("Please specify non empty entryId");
				throw new REException("Please specify non empty entryId");
			} else {
				fieldIds[0] = REConstants.FIELD_ID_STANDARD_ID_CREATEDBY;
				fieldIds[1] = REConstants.FIELD_ID_STANDARD_ID_ASSIGNED_TO;
				fieldIds[2] = REConstants.FIELD_ID_STANDARD_ID_GROUP_STATUS;
				fieldIds[3] = REConstants.FIELD_ID_STANDARD_ID_SHORT_DESC;

				fieldIds[4] = REConstants.FIELD_ID_STANDARD_ID_FIELD_NAME;
				fieldIds[5] = REConstants.FIELD_ID_STANDARD_ID_PRIORITY;
				fieldIds[6] = REConstants.FIELD_ID_STANDARD_ID_NAMESPACE;
				fieldIds[7] = REConstants.FIELD_ID_STANDARD_ID_CLASS_NAME;
				fieldIds[8] = REConstants.FIELD_ID_STANDARD_ID_ID;
				fieldIds[9] = REConstants.FIELD_ID_STANDARD_ID_CREATE_DATE;
				fieldIds[10] = REConstants.FIELD_ID_STANDARD_ID_LASTMODIFIEDBY;
				fieldIds[11] = REConstants.FIELD_ID_STANDARD_ID_LASTMODIFIED_DATE;

				entry = obj.getEntry(
						"RE:Automation:Identification_Rules",
						entryId, fieldIds);
				rule = getStandardIdentificationRuleObject(entry);
			}
		} catch (Exception ex) {
			logger.debug("Exception in getREStandardIdentificationRule:"
					+ ex.getMessage());
			throw new REException(ex.getMessage());
		}
		logger.debug("- getREStandardIdentificationRule # ");
		return rule;
	}

	private REStandardIdentificationRule getStandardIdentificationRuleObject(
			Entry entry) {
		REStandardIdentificationRule obj = new REStandardIdentificationRule();

		Value val = (Value) entry
				.get(REConstants.FIELD_ID_STANDARD_ID_CREATEDBY);
		if (val != null) {
			obj.createdBy = val.toString();
		}

		val = (Value) entry.get(REConstants.FIELD_ID_STANDARD_ID_ASSIGNED_TO);

		if (val != null) {
			obj.assignedTo = val.toString();
		}

		val = (Value) entry
				.get(REConstants.FIELD_ID_STANDARD_ID_GROUP_STATUS);
		if (val != null) {
			Object actStatus = val.getValue();
			if ((actStatus != null)) {
				obj.activityStatus = (Integer) actStatus;
			}
		}

		val = (Value) entry
				.get(REConstants.FIELD_ID_STANDARD_ID_SHORT_DESC);
		if (val != null) {
			obj.shortDesc = val.toString();
		}

		// Priority is read back as an Integer, matching the value written by the create and update
		// methods.
		val = (Value) entry.get(REConstants.FIELD_ID_STANDARD_ID_PRIORITY);
		if (val != null) {
			Object priority = val.getValue();
			if ((priority != null)) {
				obj.priority = (Integer) priority;
			}
		}

		val = (Value) entry
				.get(REConstants.FIELD_ID_STANDARD_ID_FIELD_NAME);
		if (val != null) {
			obj.fieldName = val.toString();
		}

		val = (Value) entry
				.get(REConstants.FIELD_ID_STANDARD_ID_NAMESPACE);
		if (val != null) {
			obj.namespace = val.toString();
		}

		val = (Value) entry.get(REConstants.FIELD_ID_STANDARD_ID_CLASS_NAME);
		if (val != null) {
			obj.className = val.toString();
		}

		// The entry id comes from the id field of the entry itself, not from the argument passed
		// to the getter.
		val = (Value) entry.get(REConstants.FIELD_ID_STANDARD_ID_ID);
		if (val != null) {
			obj.entryId = val.toString();
		}

		val = (Value) entry.get(REConstants.FIELD_ID_STANDARD_ID_CREATE_DATE);
		if (val != null) {
			Timestamp ts = (Timestamp) (val.getValue());
			if (ts != null) {
				obj.createdDate = ts.toDate();
			}
		}

		val = (Value) entry
				.get(REConstants.FIELD_ID_STANDARD_ID_LASTMODIFIEDBY);
		if (val != null) {
			obj.lastModifiedBy = val.toString();
		}

		val = (Value) entry
				.get(REConstants.FIELD_ID_STANDARD_ID_LASTMODIFIED_DATE);
		if (val != null) {
			Timestamp ts = (Timestamp) (val.getValue());
			if (ts != null) {
				obj.lastModifiedDate = ts.toDate();
			}
		}

		return obj;

	}

	public void deleteREStandardIdentificationRule(ARServerUser obj,
			String entryId) throws REException {
		logger.debug("+ deleteREStandardIdentificationRule # ");
		try {
			// An empty id is refused here, so the server is never asked to delete an entry without
			// an id.
			if ((null == entryId) || (entryId.equals(""))) {
				logger.debug("Please specify non empty entryId");
				throw new REException("Please specify non empty entryId");
			} else {
				obj.deleteEntry("RE:Automation:Identification_Rules",
						entryId, 0);
			}
		} catch (Exception ex) {
			logger.debug("Exception in deleteREStandardIdentificationRule:"
					+ ex.getMessage());
			throw new REException(ex.getMessage());
		}
		logger.debug("- deleteREStandardIdentificationRule # ");
	}

	public List<REStandardIdentificationRule> getREStandardIdentificationRules(
			ARServerUser obj) throws REException {
		logger.debug("+ getREStandardIdentificationRules # ");
		arUtil = new ARUtil();
		List<REStandardIdentificationRule> share = new ArrayList<REStandardIdentificationRule>();

		// This list must match the one in getREStandardIdentificationRule, because both results go
		// through the same reader.
		int fieldIds[] = new int[12];
		fieldIds[0] = REConstants.FIELD_ID_STANDARD_ID_CREATEDBY;
		fieldIds[1] = REConstants.FIELD_ID_STANDARD_ID_ASSIGNED_TO;
		fieldIds[2] = REConstants.FIELD_ID_STANDARD_ID_GROUP_STATUS;
		fieldIds[3] = REConstants.FIELD_ID_STANDARD_ID_SHORT_DESC;

		fieldIds[4] = REConstants.FIELD_ID_STANDARD_ID_FIELD_NAME;
		fieldIds[5] = REConstants.FIELD_ID_STANDARD_ID_PRIORITY;
		fieldIds[6] = REConstants.FIELD_ID_STANDARD_ID_NAMESPACE;
		fieldIds[7] = REConstants.FIELD_ID_STANDARD_ID_CLASS_NAME;
		fieldIds[8] = REConstants.FIELD_ID_STANDARD_ID_ID;
		fieldIds[9] = REConstants.FIELD_ID_STANDARD_ID_CREATE_DATE;
		fieldIds[10] = REConstants.FIELD_ID_STANDARD_ID_LASTMODIFIEDBY;
		fieldIds[11] = REConstants.FIELD_ID_STANDARD_ID_LASTMODIFIED_DATE;

		List<SortInfo> sortList = new ArrayList<SortInfo>();
		// The sort keys are not among the retrieved fields. Rows are ordered by the first key, and
		// ties are broken by the second.
		sortList.add(new SortInfo(490001100, 1));
		sortList.add(new SortInfo(400041700, 1));

		List<Entry> entryList = arUtil.queryEntrysByQual(obj,
				REConstants.RE_SCH_STANDARD_IDENTIFICATION_RULE, "", fieldIds,
				true, sortList);

		REStandardIdentificationRule eachShare = null;

		// The result has one rule per returned entry, in the server's sort order, and is empty
		// when nothing matches.
		for (int iter = 0; iter < entryList.size(); iter++) {
			eachShare = null;
			share.add(getStandardIdentificationRuleObject(entryList.get(iter)));
		}
		logger.debug("- getREStandardIdentificationRules # ");
		return share;
	}

	// Functions for RE:Automation:Merge_Rules

	public String createREStandardMergeRule(ARServerUser obj,
			REStandardMergeRule standardMergeRule) throws REException {
		logger.debug("+ createREStandardMergeRule # ");
		String createdEntryID = "";
		try {
			// Validation runs before any server call, so an incomplete merge rule creates nothing.
			standardMergeRule.validateMandatory();
			standardMergeRule.fillCommonValues(obj);

			Entry entry = new Entry();

			entry.put(REConstants.FIELD_ID_STANDARD_MERGE_CREATEDBY, new Value(
					standardMergeRule.createdBy));
			entry.put(REConstants.FIELD_ID_STANDARD_MERGE_ASSIGNED_TO, new Value(
					standardMergeRule.assignedTo));
			entry.put(REConstants.FIELD_ID_STANDARD_MERGE_GROUP_STATUS, new Value(
					standardMergeRule.activityStatus));
			entry.put(REConstants.FIELD_ID_STANDARD_MERGE_SHORT_DESC, new Value(
					standardMergeRule.shortDesc));
			// The precedence weight and the dataset name are the fields the merge rule adds beyond
			// the identification rule.
			entry.put(REConstants.FIELD_ID_STANDARD_MERGE_PRECEDENCE_WEIGHT,
					new Value(standardMergeRule.precedenceWeight));
			entry.put(REConstants.FIELD_ID_STANDARD_MERGE_DATASET_NAME,
					new Value(standardMergeRule.datasetName));
			entry.put(REConstants.FIELD_ID_STANDARD_MERGE_FIELD_NAME, new Value(
					standardMergeRule.fieldName));
			entry.put(REConstants.FIELD_ID_STANDARD_MERGE_NAMESPACE, new Value(
					standardMergeRule.namespace));
			entry.put(REConstants.FIELD_ID_STANDARD_MERGE_CLASS_NAME, new Value(
					standardMergeRule.className));
			createdEntryID = obj.createEntry(
					"RE:Automation:Merge_Rules", entry);
		} catch (Exception ex) {
			logger.debug("Exception in createREStandardMergeRule:"
					+ ex.getMessage());
			throw new REException(ex.getMessage());
		}
		logger.debug("- createREStandardMergeRule # ");
		return createdEntryID;
	}

	public String updateREStandardMergeRule(ARServerUser obj,
			REStandardMergeRule standardMergeRule, String entryId)
			throws REException {
		logger.debug("+ updateREStandardMergeRule # ");
		String updatedEntryId = "";
		try {

			standardMergeRule.validateMandatory();
			// Only the weight, dataset, field, namespace and class fields are written. The common
			// fields on the stored entry are left unchanged.
			standardMergeRule.fillCommonValues(obj);
			Entry entry = new Entry();

			entry.put(REConstants.FIELD_ID_STANDARD_MERGE_PRECEDENCE_WEIGHT,
					new Value(standardMergeRule.precedenceWeight));
			entry.put(REConstants.FIELD_ID_STANDARD_MERGE_DATASET_NAME, new Value(
					standardMergeRule.datasetName));
			entry.put(REConstants.FIELD_ID_STANDARD_MERGE_FIELD_NAME, new Value(
					standardMergeRule.fieldName));
			entry.put(REConstants.FIELD_ID_STANDARD_MERGE_NAMESPACE, new Value(
					standardMergeRule.namespace));
			entry.put(REConstants.FIELD_ID_STANDARD_MERGE_CLASS_NAME, new Value(
					standardMergeRule.className));
			obj.setEntry("RE:Automation:Merge_Rules", entryId,
					entry, new Timestamp(), 0);
		} catch (Exception ex) {
			logger.debug("Exception in updateREStandardMergeRule:"
					+ ex.getMessage());
			throw new REException(ex.getMessage());
		}
		logger.debug("- updateREStandardMergeRule # ");
		return updatedEntryId;
	}

	public REStandardMergeRule getREStandardMergeRule(ARServerUser obj,
			String entryId) throws REException {
		logger.debug("+ getREStandardMergeRule # ");
		REStandardMergeRule rule;
		try {
			Entry entry;
			// There are 13 ids, one more than for identification rules, to cover the precedence
			// weight and the dataset name. The ids must match what getStandardMergeRuleObject
			// reads.
			int fieldIds[] = new int[13];
			if ((null == entryId) || (entryId.equals(""))) {
				logger.debug("Please specify non empty entryId");
				throw new REException("Please specify non empty entryId");
			} else {
				fieldIds[0] = REConstants.FIELD_ID_STANDARD_MERGE_CREATEDBY;
				fieldIds[1] = REConstants.FIELD_ID_STANDARD_MERGE_ASSIGNED_TO;
				fieldIds[2] = REConstants.FIELD_ID_STANDARD_MERGE_GROUP_STATUS;
				fieldIds[3] = REConstants.FIELD_ID_STANDARD_MERGE_SHORT_DESC;

				fieldIds[4] = REConstants.FIELD_ID_STANDARD_MERGE_PRECEDENCE_WEIGHT;
				fieldIds[5] = REConstants.FIELD_ID_STANDARD_MERGE_DATASET_NAME;
				fieldIds[6] = REConstants.FIELD_ID_STANDARD_MERGE_FIELD_NAME;
				fieldIds[7] = REConstants.FIELD_ID_STANDARD_MERGE_NAMESPACE;
				fieldIds[8] = REConstants.FIELD_ID_STANDARD_MERGE_CLASS_NAME;
				fieldIds[9] = REConstants.FIELD_ID_STANDARD_MERGE_ID;
				fieldIds[10] = REConstants.FIELD_ID_STANDARD_MERGE_CREATE_DATE;
				fieldIds[11] = REConstants.FIELD_ID_STANDARD_MERGE_LASTMODIFIEDBY;
				fieldIds[12] = REConstants.FIELD_ID_STANDARD_MERGE_LASTMODIFIED_DATE;
				entry = obj.getEntry("RE:Automation:Merge_Rules",
						entryId, fieldIds);
				rule = getStandardMergeRuleObject(entry);
			}
		} catch (Exception ex) {
			logger.debug("Exception in getREStandardMergeRule:"
					+ ex.getMessage());
			throw new REException(ex.getMessage());
		}
		logger.debug("- getREStandardMergeRule # ");
		return rule;
	}


	/**
	 * ClassName: REUtil
	 * 
	 * REUtil class is a central utility class for all RE operations.
	 * It has methods to do following for RE entities Standard Merge,
	 * Dataset, Job, Job Run
	 * 
	 */
	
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
					ArithmeticOrRelationalOperand rightRelOpProjection1 = new ArithmeticOrRelationalOperand(new Value(new com.zaldetra.arsys.api.Timestamp(cal.getTime())));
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


	/**
	 * Reads RE:Job_Runs and RE:Job_Events entries into REJobRun and REJobRunEvent objects. Null or
	 * empty ids and a negative duration are rejected, and the public getters report failures as
	 * REException.
	 */

    public REJobRun getREJobRun(ARServerUser arServerUser, String jobRunEntryId) {
        logger.debug("+ getREJobRun # ");
        // The size must equal the number of slots filled below, which is 22. If a field id is
        // added without growing the array, an ArrayIndexOutOfBoundsException is thrown and turned
        // into an REException by the catch. getRELastJobRun requests the same 22 fields in the
        // same order, so keep both lists in step with getJobRunObject.
        int fieldIds[] = new int[ 22];
        Entry jobRun;
        REJobRun jobRunObject = null;

        try {
            // This REException is thrown inside the try, so the catch below wraps it again with
            // the same message.
            if (null == jobRunEntryId || jobRunEntryId.equals("")) {
                logger.debug("Please specify non empty entryId");
                throw new REException("Please specify non empty entryId");
            }
            fieldIds[0] = REConstants.FIELD_ID_JOB_RUN_CREATEDBY;
            fieldIds[1] = REConstants.FIELD_ID_JOB_RUN_ASSIGNED_TO;
            fieldIds[2] = REConstants.FIELD_ID_JOB_RUN_JOB_RUN_STATUS;
            fieldIds[3] = REConstants.FIELD_ID_JOB_RUN_SHORT_DESC;
            fieldIds[4] = REConstants.FIELD_ID_JOB_RUN_JOB_RUN_PERMISSION;
            fieldIds[5] = REConstants.FIELD_ID_JOB_RUN_INSTANCE_ID;
            fieldIds[6] = REConstants.FIELD_ID_JOB_RUN_RECORD_STATUS;
            fieldIds[7] = REConstants.FIELD_ID_JOB_RUN_LASTCLASSNAME;
            fieldIds[8] = REConstants.FIELD_ID_JOB_RUN_SESSION_STATUS;
            fieldIds[9] = REConstants.FIELD_ID_JOB_RUN_JOB_INSTANCE_ID;
            fieldIds[10] = REConstants.FIELD_ID_JOB_RUN_RUN_START_TIME;
            fieldIds[11] = REConstants.FIELD_ID_JOB_RUN_RUN_END_TIME;
            fieldIds[12] = REConstants.FIELD_ID_JOB_RUN_RUN_STATUS;
            fieldIds[13] = REConstants.FIELD_ID_JOB_RUN_RUN_ALERT_LEVEL;
            fieldIds[14] = REConstants.FIELD_ID_JOB_RUN_JOB_START_TYPE;
            fieldIds[15] = REConstants.FIELD_ID_JOB_RUN_PENDINGID;
            fieldIds[16] = REConstants.FIELD_ID_JOB_RUN_DELETED;
            fieldIds[17] = REConstants.FIELD_ID_JOB_RUN_ACTIVITYNAME;
            fieldIds[18] = REConstants.FIELD_ID_JOB_RUN_ID;
            fieldIds[19] = REConstants.FIELD_ID_JOB_RUN_CREATE_DATE;
            fieldIds[20] = REConstants.FIELD_ID_JOB_RUN_LASTMODIFIEDBY;
            fieldIds[21] = REConstants.FIELD_ID_JOB_RUN_LASTMODIFIED_DATE;

            jobRun = arServerUser.getEntry("RE:Job_Runs", jobRunEntryId, fieldIds);
            jobRunObject = getJobRunObject(jobRun);
        } catch (Exception e) {
            logger.debug("Exception in getREJobRun:" + e.getMessage());
            throw new REException(e.getMessage());
        }

        logger.debug("- getREJobRun # ");

        return jobRunObject;
    }

    /**
     * Copies each field only when the entry holds it. Fields that were not requested or not
     * returned keep the REJobRun defaults. Integer fields are cast from getValue() and date fields
     * from Timestamp, so a non-null value of another type throws ClassCastException. A null entry
     * throws NullPointerException at the first get.
     */
    private REJobRun getJobRunObject(Entry jobRun) {
        REJobRun jobRunObject = new REJobRun();
        Value jobRunValue;

        jobRunValue = jobRun.get(REConstants.FIELD_ID_JOB_RUN_CREATEDBY);
        if (null != jobRunValue) {
            jobRunObject.createdBy = jobRunValue.toString();
        }

        jobRunValue = jobRun.get(REConstants.FIELD_ID_JOB_RUN_ASSIGNED_TO);
        if (null != jobRunValue) {
            jobRunObject.assignedTo = jobRunValue.toString();
        }

        jobRunValue = jobRun.get(REConstants.FIELD_ID_JOB_RUN_JOB_RUN_STATUS);
        if (null != jobRunValue) {
            Object jobRunStatus = jobRunValue.getValue();
            if (null != jobRunStatus) {
                jobRunObject.jobRunStatus = (Integer) jobRunStatus;
            }
        }

        jobRunValue = jobRun.get(REConstants.FIELD_ID_JOB_RUN_SHORT_DESC);
        if (null != jobRunValue) {
            jobRunObject.shortDesc = jobRunValue.toString();
        }

        jobRunValue = jobRun.get(REConstants.FIELD_ID_JOB_RUN_JOB_RUN_PERMISSION);
        if (null != jobRunValue) {
            jobRunObject.groupPermission = jobRunValue.toString();
        }

        jobRunValue = jobRun.get(REConstants.FIELD_ID_JOB_RUN_INSTANCE_ID);
        if (null != jobRunValue) {
            jobRunObject.instanceId = jobRunValue.toString();
        }

        jobRunValue = jobRun.get(REConstants.FIELD_ID_JOB_RUN_RECORD_STATUS);
        if (null != jobRunValue) {
            Object recordStatus = jobRunValue.getValue();
            if (null != recordStatus) {
                jobRunObject.recordStatus = (Integer) recordStatus;
            }
        }

        jobRunValue = jobRun.get(REConstants.FIELD_ID_JOB_RUN_LASTCLASSNAME);
        if (null != jobRunValue) {
            jobRunObject.lastClassName = jobRunValue.toString();
        }

        jobRunValue = jobRun.get(REConstants.FIELD_ID_JOB_RUN_SESSION_STATUS);
        if (null != jobRunValue) {
            Object sessionStatus = jobRunValue.getValue();
            if (null != sessionStatus) {
                jobRunObject.sessionStatus = (Integer) sessionStatus;
            }
        }

        jobRunValue = jobRun.get(REConstants.FIELD_ID_JOB_RUN_JOB_INSTANCE_ID);
        if (null != jobRunValue) {
            jobRunObject.jobInstanceID = jobRunValue.toString();
        }

        jobRunValue = jobRun.get(REConstants.FIELD_ID_JOB_RUN_RUN_START_TIME);
        if (null != jobRunValue) {
            // The Timestamp is converted with toDate() so REJobRun holds java.util.Date values.
            Timestamp startTimeInTimeStamp = (Timestamp) jobRunValue.getValue();
            if (null != startTimeInTimeStamp) {
                jobRunObject.runStartTime = startTimeInTimeStamp.toDate();
            }
        }

        jobRunValue = jobRun.get(REConstants.FIELD_ID_JOB_RUN_RUN_END_TIME);
        if (null != jobRunValue) {
            Timestamp endTimeInTimeStamp = (Timestamp) jobRunValue.getValue();
            if (null != endTimeInTimeStamp) {
                jobRunObject.runEndTime = endTimeInTimeStamp.toDate();
            }
        }

        jobRunValue = jobRun.get(REConstants.FIELD_ID_JOB_RUN_RUN_STATUS);
        if (null != jobRunValue) {
            Object jobRunRunStatus = jobRunValue.getValue();
            if (null != jobRunRunStatus) {
                jobRunObject.runStatus = (Integer) jobRunRunStatus;
            }
        }

        jobRunValue = jobRun.get(REConstants.FIELD_ID_JOB_RUN_RUN_ALERT_LEVEL);
        if (null != jobRunValue) {
            Object alertLevel = jobRunValue.getValue();
            if (null != alertLevel) {
                jobRunObject.runAlertlevel = (Integer) alertLevel;
            }
        }

        jobRunValue = jobRun.get(REConstants.FIELD_ID_JOB_RUN_JOB_START_TYPE);
        if (null != jobRunValue) {
            jobRunObject.jobStartType = jobRunValue.toString();
        }

        jobRunValue = jobRun.get(REConstants.FIELD_ID_JOB_RUN_PENDINGID);
        if (null != jobRunValue) {
            jobRunObject.pendingID = jobRunValue.toString();
        }

        jobRunValue = jobRun.get(REConstants.FIELD_ID_JOB_RUN_DELETED);
        if (null != jobRunValue) {
            jobRunObject.deleted = jobRunValue.toString();
        }

        jobRunValue = jobRun.get(REConstants.FIELD_ID_JOB_RUN_ACTIVITYNAME);
        if (null != jobRunValue) {
            jobRunObject.activityName = jobRunValue.toString();
        }

        jobRunValue = jobRun.get(REConstants.FIELD_ID_JOB_RUN_ID);
        if (null != jobRunValue) {
            jobRunObject.entryId = jobRunValue.toString();
        }

        jobRunValue = jobRun.get(REConstants.FIELD_ID_JOB_RUN_CREATE_DATE);
        if (null != jobRunValue) {
            Timestamp createdDateInTimeStamp = (Timestamp) jobRunValue.getValue();
            if (null != createdDateInTimeStamp) {
                jobRunObject.createdDate = createdDateInTimeStamp.toDate();
            }
        }

        jobRunValue = jobRun.get(REConstants.FIELD_ID_JOB_RUN_LASTMODIFIEDBY);
        if (null != jobRunValue) {
            jobRunObject.lastModifiedBy = jobRunValue.toString();
        }

        jobRunValue = jobRun.get(REConstants.FIELD_ID_JOB_RUN_LASTMODIFIED_DATE);
        if (null != jobRunValue) {
            Timestamp lastModifiedDateInTimeStamp = (Timestamp) jobRunValue.getValue();
            if (null != lastModifiedDateInTimeStamp) {
                jobRunObject.lastModifiedDate = lastModifiedDateInTimeStamp.toDate();
            }
        }

        return jobRunObject;
    }

    /**
     * Returns every run of the job instance, in the order getAllJobRunsForJob put them in
     * allJobRuns. Each run is fetched again by id, so n rows cost n further getEntry calls. If any
     * single fetch fails, the whole call ends with REException and no partial list is returned.
     */
    public List<REJobRun> getREJobRuns(ARServerUser arServerUser, String jobInstanceId) {
        REJobRun jobRun = null;
        int i = 0;

        logger.debug("+ getREJobRuns # ");
        List<REJobRun> jobRuns = new ArrayList<REJobRun>();
        arUtil = new ARUtil();
        List<HashMap<Integer, Value>> allJobRuns = new ArrayList<HashMap<Integer, Value>>();
        getAllJobRunsForJob(arServerUser, allJobRuns, jobInstanceId);
        for (i = 0; i < allJobRuns.size(); i++) {
            HashMap<Integer, Value> eachJobRun = allJobRuns.get(i);
            // Rows without a run id are skipped, so the result can be shorter than allJobRuns.
            if (eachJobRun.containsKey(REConstants.FIELD_ID_JOB_RUN_ID)) {
                // The run id from the row is the entry id passed to getEntry. toString() on a null
                // Value here would throw NullPointerException, which is not wrapped.
                jobRun = getREJobRun(arServerUser, eachJobRun.get(REConstants.FIELD_ID_JOB_RUN_ID).toString());
                jobRuns.add(jobRun);
            }
        }
        logger.debug("- getREJobRuns # ");
        return jobRuns;
    }

    /**
     * Same as the two-argument overload, with the lookup narrowed by getJobRunsForSelectedDuration
     * to the given number of days.
     */
    public List<REJobRun> getREJobRuns(ARServerUser arServerUser, String jobInstanceId, int days) {
        REJobRun jobRun = null;
        int i = 0;

        logger.debug("+ getREJobRuns # ");
        // Negative durations are rejected before any server call.
        if (0 > days) {
            logger.debug("Duration cannot be set to negative value");
            throw new REException("Duration cannot be set to negative value");
        }

        List<REJobRun> jobRuns = new ArrayList<REJobRun>();
        // A duration of zero means no limit. It returns the result of the unfiltered overload.
        if (0 == days) {
            return getREJobRuns(arServerUser, jobInstanceId);
        }
        arUtil = new ARUtil();
        List<HashMap<Integer, Value>> allJobRuns = new ArrayList<HashMap<Integer, Value>>();
        getJobRunsForSelectedDuration(arServerUser, allJobRuns, jobInstanceId, days);
        for (i = 0; i < allJobRuns.size(); i++) {
            HashMap<Integer, Value> eachJobRun = allJobRuns.get(i);
            if (eachJobRun.containsKey(REConstants.FIELD_ID_JOB_RUN_ID)) {
                jobRun = getREJobRun(arServerUser, eachJobRun.get(REConstants.FIELD_ID_JOB_RUN_ID).toString());
                jobRuns.add(jobRun);
            }
        }
        logger.debug("- getREJobRuns # ");
        return jobRuns;
    }

    /**
     * Returns the runs of the job instance that getJobRunsForSelectedDuration selects between
     * fromDate and toDate. A null fromDate or toDate throws NullPointerException from compareTo,
     * not REException.
     */
    public List<REJobRun> getREJobRuns(ARServerUser arServerUser,
            String jobInstanceId, Date fromDate, Date toDate) {
        REJobRun jobRun = null;
        int i = 0;

        logger.debug("+ getREJobRuns # ");

        // Only a fromDate later than toDate is rejected. Equal dates pass, because compareTo
        // returns 0.
        if (fromDate.compareTo(toDate) > 0) {
            logger.debug("from date cannot be ahead of to date");
            throw new REException("from date cannot be ahead of to date");
        }

        List<REJobRun> jobRuns = new ArrayList<REJobRun>();
        arUtil = new ARUtil();
        List<HashMap<Integer, Value>> allJobRuns = new ArrayList<HashMap<Integer, Value>>();
        getJobRunsForSelectedDuration(arServerUser, allJobRuns,
                jobInstanceId, fromDate, toDate);
        for (i = 0; i < allJobRuns.size(); i++) {
            HashMap<Integer, Value> eachJobRun = allJobRuns.get(i);
            if (eachJobRun.containsKey(REConstants.FIELD_ID_JOB_RUN_ID)) {
                jobRun = getREJobRun(arServerUser, eachJobRun.get(REConstants.FIELD_ID_JOB_RUN_ID).toString());
                jobRuns.add(jobRun);
            }
        }
        logger.debug("- getREJobRuns # ");
        return jobRuns;
    }

    /**
     * Retrieve the latest Job Run Details.
     */
    public REJobRun getRELastJobRun(final ARServerUser arServerUser,
            final String jobId) throws REException {

        Entry jobRunEntry;

        // Unlike the other getters, this one checks the server user itself and reports a null user
        // as REException.
        if (arServerUser == null) {
            logger.error("Last job run details can't be retrieved as ARServerUser is null");
            throw new REException("Last job run details can't be retrieved as ARServerUser is null");
        }

        // An empty job id is rejected the same way as a null one. Both give the same message.
        if ((jobId == null) || (jobId.isEmpty())) {
            logger.error("Last job run details can't be retrieved as Job ID is null");
            throw new REException("Last job run details can't be retrieved as Job ID is null");
        }

        // Same fields in the same order as getREJobRun, so getJobRunObject fills the same members
        // for both methods.
        int fieldIds[] = new int[]{REConstants.FIELD_ID_JOB_RUN_CREATEDBY,
            REConstants.FIELD_ID_JOB_RUN_ASSIGNED_TO,
            REConstants.FIELD_ID_JOB_RUN_JOB_RUN_STATUS,
            REConstants.FIELD_ID_JOB_RUN_SHORT_DESC,
            REConstants.FIELD_ID_JOB_RUN_JOB_RUN_PERMISSION,
            REConstants.FIELD_ID_JOB_RUN_INSTANCE_ID,
            REConstants.FIELD_ID_JOB_RUN_RECORD_STATUS,
            REConstants.FIELD_ID_JOB_RUN_LASTCLASSNAME,
            REConstants.FIELD_ID_JOB_RUN_SESSION_STATUS,
            REConstants.FIELD_ID_JOB_RUN_JOB_INSTANCE_ID,
            REConstants.FIELD_ID_JOB_RUN_RUN_START_TIME,
            REConstants.FIELD_ID_JOB_RUN_RUN_END_TIME,
            REConstants.FIELD_ID_JOB_RUN_RUN_STATUS,
            REConstants.FIELD_ID_JOB_RUN_RUN_ALERT_LEVEL,
            REConstants.FIELD_ID_JOB_RUN_JOB_START_TYPE,
            REConstants.FIELD_ID_JOB_RUN_PENDINGID,
            REConstants.FIELD_ID_JOB_RUN_DELETED,
            REConstants.FIELD_ID_JOB_RUN_ACTIVITYNAME,
            REConstants.FIELD_ID_JOB_RUN_ID,
            REConstants.FIELD_ID_JOB_RUN_CREATE_DATE,
            REConstants.FIELD_ID_JOB_RUN_LASTMODIFIEDBY,
            REConstants.FIELD_ID_JOB_RUN_LASTMODIFIED_DATE};
        // One sort key on the last-modified date decides which single entry getOneEntryObject
        // returns.
        List<SortInfo> sortList = new ArrayList<SortInfo>();
        QualifierInfo qual;
        RelationalOperationInfo op;

        // job instance id equals the given job id
        op = new RelationalOperationInfo();
        op.setOperation(1);
        op.setLeftOperand(new ArithmeticOrRelationalOperand(
                        REConstants.FIELD_ID_JOBINSTANCEID));
        op.setRightOperand(new ArithmeticOrRelationalOperand(new Value(jobId)));
        qual = new QualifierInfo(op);

        // newest modification first
        sortList.add(new SortInfo(REConstants.FIELD_ID_JOB_RUN_LASTMODIFIED_DATE, 2));

        try {
            // Only ARException is caught and rewrapped here. Runtime exceptions from this call
            // propagate unchanged.
            jobRunEntry = arServerUser.getOneEntryObject("RE:Job_Runs", qual, sortList, fieldIds, true, null);
        } catch (ARException e) {
            logger.error("Error while quering RE:Job_Runsfrom", e);
            throw new REException("Error while quering RE:Job_Runs " + e.getLocalizedMessage());
        }

        // This call is outside the try. A ClassCastException while mapping, or a
        // NullPointerException if jobRunEntry is null, reaches the caller as is, not as
        // REException.
        return getJobRunObject(jobRunEntry);
    }

    /**
     * Mirrors getREJobRun for RE:Job_Events. The id must be non-null and non-empty, and every
     * failure is rethrown as REException with only the message kept.
     */
    public REJobRunEvent getREJobRunEvent(ARServerUser arServerUser, String jobRunEventId) {
        logger.debug("+ getREJobRunEvent # ");
        // The size must equal the 24 slots filled below. A mismatch fails with
        // ArrayIndexOutOfBoundsException, which the catch turns into REException.
        int fieldIds[] = new int[24];
        Entry jobRunEvent;
        REJobRunEvent jobRunEventObject = null;

        try {
            // Thrown inside the try, so the catch below wraps it a second time with the same
            // message.
            if (null == jobRunEventId || jobRunEventId.equals("")) {
                logger.debug("Please specify non empty jobEventId");
                throw new REException("Please specify non empty jobEventId");
            }
            fieldIds[0] = REConstants.FIELD_ID_JOB_EVENTS_CREATEDBY;
            fieldIds[1] = REConstants.FIELD_ID_JOB_EVENTS_ASSIGNED_TO;
            fieldIds[2] = REConstants.FIELD_ID_JOB_EVENTS_JOB_RUN_STATUS;
            fieldIds[3] = REConstants.FIELD_ID_JOB_EVENTS_SHORT_DESC;
            fieldIds[4] = REConstants.FIELD_ID_JOB_EVENTS_JOB_RUN_PERMISSION;
            fieldIds[5] = REConstants.FIELD_ID_JOB_EVENTS_INSTANCE_ID;
            fieldIds[6] = REConstants.FIELD_ID_JOB_EVENTS_RECORD_STATUS;
            fieldIds[7] = REConstants.FIELD_ID_JOB_EVENTS_SESSION_STATUS;
            fieldIds[8] = REConstants.FIELD_ID_JOB_EVENTS_JOB_INSTANCE_ID;
            fieldIds[9] = REConstants.FIELD_ID_JOB_EVENTS_JOB_RUN_INSTANCE_ID;
            fieldIds[10] = REConstants.FIELD_ID_JOB_EVENTS_EVENT_TYPE;
            fieldIds[11] = REConstants.FIELD_ID_JOB_EVENTS_EVENT_NAME;
            fieldIds[12] = REConstants.FIELD_ID_JOB_EVENTS_PENDINGID;
            fieldIds[13] = REConstants.FIELD_ID_JOB_EVENTS_DELETED;
            fieldIds[14] = REConstants.FIELD_ID_JOB_EVENTS_EVENT_DESCRIPTION;
            fieldIds[15] = REConstants.FIELD_ID_JOB_EVENTS_ACTIVITYNAME;
            fieldIds[16] = REConstants.FIELD_ID_JOB_EVENTS_TOTALCIS;
            fieldIds[17] = REConstants.FIELD_ID_JOB_EVENTS_PROCESSEDCIS;
            fieldIds[18] = REConstants.FIELD_ID_JOB_EVENTS_FAILEDCIS;
            fieldIds[19] = REConstants.FIELD_ID_JOB_EVENTS_LASTUPDATEDTIME;
            fieldIds[20] = REConstants.FIELD_ID_JOB_EVENTS_ID;
            fieldIds[21] = REConstants.FIELD_ID_JOB_EVENTS_CREATE_DATE;
            fieldIds[22] = REConstants.FIELD_ID_JOB_EVENTS_LASTMODIFIEDBY;
            fieldIds[23] = REConstants.FIELD_ID_JOB_EVENTS_LASTMODIFIED_DATE;

            jobRunEvent = arServerUser.getEntry("RE:Job_Events", jobRunEventId, fieldIds);
            jobRunEventObject = getJobEventObject(jobRunEvent);
        } catch (Exception e) {
            logger.debug("Exception in getREJobRunEvent:" + e.getMessage());
            throw new REException(e.getMessage());
        }

        logger.debug("- getREJobRunEvent # ");

        return jobRunEventObject;
    }

    /**
     * Same copy rule as getJobRunObject: absent fields keep the REJobRunEvent defaults. The status
     * and CI-count fields must hold Integer values, and the time fields must hold Timestamp
     * values, or a ClassCastException is thrown.
     */
    private REJobRunEvent getJobEventObject(Entry jobRunEvent) {
        REJobRunEvent jobRunEventObject = new REJobRunEvent();
        Value jobEventValue;

        jobEventValue = jobRunEvent.get(REConstants.FIELD_ID_JOB_EVENTS_CREATEDBY);
        if (null != jobEventValue) {
            jobRunEventObject.createdBy = jobEventValue.toString();
        }

        jobEventValue = jobRunEvent.get(REConstants.FIELD_ID_JOB_EVENTS_ASSIGNED_TO);
        if (null != jobEventValue) {
            jobRunEventObject.assignedTo = jobEventValue.toString();
        }

        // The event's job-run-status field is stored in activityStatus. REJobRunEvent has no
        // jobRunStatus member filled here.
        jobEventValue = jobRunEvent.get(REConstants.FIELD_ID_JOB_EVENTS_JOB_RUN_STATUS);
        if (null != jobEventValue) {
            Object jobEventStatus = jobEventValue.getValue();
            if (null != jobEventStatus) {
                jobRunEventObject.activityStatus = (Integer) jobEventStatus;
            }
        }

        jobEventValue = jobRunEvent.get(REConstants.FIELD_ID_JOB_EVENTS_SHORT_DESC);
        if (null != jobEventValue) {
            jobRunEventObject.shortDesc = jobEventValue.toString();
        }

        jobEventValue = jobRunEvent.get(REConstants.FIELD_ID_JOB_EVENTS_JOB_RUN_PERMISSION);
        if (null != jobEventValue) {
            jobRunEventObject.groupPermission = jobEventValue.toString();
        }

        jobEventValue = jobRunEvent.get(REConstants.FIELD_ID_JOB_EVENTS_INSTANCE_ID);
        if (null != jobEventValue) {
            jobRunEventObject.instanceId = jobEventValue.toString();
        }

        jobEventValue = jobRunEvent.get(REConstants.FIELD_ID_JOB_EVENTS_RECORD_STATUS);
        if (null != jobEventValue) {
            Object recordStatus = jobEventValue.getValue();
            if (null != recordStatus) {
                jobRunEventObject.recordStatus = (Integer) recordStatus;
            }
        }

        jobEventValue = jobRunEvent.get(REConstants.FIELD_ID_JOB_EVENTS_SESSION_STATUS);
        if (null != jobEventValue) {
            Object sessionStatus = jobEventValue.getValue();
            if (null != sessionStatus) {
                jobRunEventObject.sessionStatus = (Integer) sessionStatus;
            }
        }

        jobEventValue = jobRunEvent.get(REConstants.FIELD_ID_JOB_EVENTS_JOB_INSTANCE_ID);
        if (null != jobEventValue) {
            jobRunEventObject.jobInstanceID = jobEventValue.toString();
        }

        jobEventValue = jobRunEvent.get(REConstants.FIELD_ID_JOB_EVENTS_JOB_RUN_INSTANCE_ID);
        if (null != jobEventValue) {
            jobRunEventObject.jobRunInstanceID = jobEventValue.toString();
        }

        jobEventValue = jobRunEvent.get(REConstants.FIELD_ID_JOB_EVENTS_EVENT_TYPE);
        if (null != jobEventValue) {
            jobRunEventObject.eventType = jobEventValue.toString();
        }

        jobEventValue = jobRunEvent.get(REConstants.FIELD_ID_JOB_EVENTS_EVENT_NAME);
        if (null != jobEventValue) {
            jobRunEventObject.eventName = jobEventValue.toString();
        }

        jobEventValue = jobRunEvent.get(REConstants.FIELD_ID_JOB_EVENTS_PENDINGID);
        if (null != jobEventValue) {
            jobRunEventObject.pendingID = jobEventValue.toString();
        }

        jobEventValue = jobRunEvent.get(REConstants.FIELD_ID_JOB_EVENTS_DELETED);
        if (null != jobEventValue) {
            jobRunEventObject.deleted = jobEventValue.toString();
        }

        jobEventValue = jobRunEvent.get(REConstants.FIELD_ID_JOB_EVENTS_EVENT_DESCRIPTION);
        if (null != jobEventValue) {
            jobRunEventObject.eventDescription = jobEventValue.toString();
        }

        jobEventValue = jobRunEvent.get(REConstants.FIELD_ID_JOB_EVENTS_ACTIVITYNAME);
        if (null != jobEventValue) {
            jobRunEventObject.activityName = jobEventValue.toString();
        }

        // The total, processed and failed CI counts are copied separately. None is derived from
        // the others, so they need not add up.
        jobEventValue = jobRunEvent.get(REConstants.FIELD_ID_JOB_EVENTS_TOTALCIS);
        if (null != jobEventValue) {
            Object totalCIs = jobEventValue.getValue();
            if (null != totalCIs) {
                jobRunEventObject.totalCIs = (Integer) totalCIs;
            }
        }

        jobEventValue = jobRunEvent.get(REConstants.FIELD_ID_JOB_EVENTS_PROCESSEDCIS);
        if (null != jobEventValue) {
            Object processedCIs = jobEventValue.getValue();
            if (null != processedCIs) {
                jobRunEventObject.processedCIs = (Integer) processedCIs;
            }
        }

        jobEventValue = jobRunEvent.get(REConstants.FIELD_ID_JOB_EVENTS_FAILEDCIS);
        if (null != jobEventValue) {
            Object failedCIs = jobEventValue.getValue();
            if (null != failedCIs) {
                jobRunEventObject.failedCIs = (Integer) failedCIs;
            }
        }

        jobEventValue = jobRunEvent.get(REConstants.FIELD_ID_JOB_EVENTS_LASTUPDATEDTIME);
        if (null != jobEventValue) {
            // Converted with toDate() so REJobRunEvent holds java.util.Date values.
            Timestamp lastupdatedTimeInTimeStamp = (Timestamp) jobEventValue.getValue();
            if (null != lastupdatedTimeInTimeStamp) {
                jobRunEventObject.lastUpdatedTime = lastupdatedTimeInTimeStamp.toDate();
            }
        }

        jobEventValue = jobRunEvent.get(REConstants.FIELD_ID_JOB_EVENTS_ID);
        if (null != jobEventValue) {
            jobRunEventObject.entryId = jobEventValue.toString();
        }

        jobEventValue = jobRunEvent.get(REConstants.FIELD_ID_JOB_EVENTS_CREATE_DATE);
        if (null != jobEventValue) {
            Timestamp createdDateInTimeStamp = (Timestamp) jobEventValue.getValue();
            if (null != createdDateInTimeStamp) {
                jobRunEventObject.createdDate = createdDateInTimeStamp.toDate();
            }
        }

        jobEventValue = jobRunEvent.get(REConstants.FIELD_ID_JOB_EVENTS_LASTMODIFIEDBY);
        if (null != jobEventValue) {
            jobRunEventObject.lastModifiedBy = jobEventValue.toString();
        }

        jobEventValue = jobRunEvent.get(REConstants.FIELD_ID_JOB_EVENTS_LASTMODIFIED_DATE);
        if (null != jobEventValue) {
            Timestamp lastModifiedDateInTimeStamp = (Timestamp) jobEventValue.getValue();
            if (null != lastModifiedDateInTimeStamp) {
                jobRunEventObject.lastModifiedDate = lastModifiedDateInTimeStamp.toDate();
            }
        }

        return jobRunEventObject;
    }


	/**
	 * RE util class, which provides methods to access and query RE groups, rules, datasets and job schedules
	 *
	 */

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
				rule.setNamespace(row.get(400109900).toString());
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
				rule.setNamespace(row.get(400109900).toString());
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


	/**
	 * Reads and writes Remedy entries for job schedules and for activity and group namespace
	 * associations. Each form name and field id list appears in several methods, so changing a field
	 * id means changing every method that uses it.
	 */

    /**
     * Fetches one schedule entry by request id and maps it to an REJobSchedule. A null or empty
     * entryId is rejected before the server is called.
     */
    public REJobSchedule getREJobSchedule(ARServerUser session, String entryId) throws REException {
        logger.debug("+ getREJobSchedule # ");
        REJobSchedule resultObj = null;
        try {
            // The size must equal the number of ids assigned below. Any slot left unassigned stays
            // 0 and would be sent as field id 0.
            int[] fieldIds = new int[28];
            String arFormName = "RE:Job_Schedules";
            // Null and empty are both turned into "" so that a single check rejects them.
            String reqEntryId = (null == entryId || entryId.equals("")) ? "" : entryId;
            if (reqEntryId.equals("")) {
                logger.debug("Please specify non empty entryId");
                throw new REException("Please specify non empty entryId");
            }
            fieldIds[0] = REConstants.FIELD_ID_SCHEDULE_CREATEDBY;
            fieldIds[1] = REConstants.FIELD_ID_SCHEDULE_ASSIGNED_TO;
            fieldIds[2] = REConstants.FIELD_ID_SCHEDULE_GROUP_STATUS;
            fieldIds[3] = REConstants.FIELD_ID_SCHEDULE_SHORT_DESC;
            fieldIds[4] = REConstants.FIELD_ID_SCHEDULE_GROUP_PERMISSION;
            fieldIds[5] = REConstants.FIELD_ID_SCHEDULE_INSTANCE_ID;
            fieldIds[6] = REConstants.FIELD_ID_SCHEDULE_CHANGE_HISTORY;
            fieldIds[7] = REConstants.FIELD_ID_SCHEDULE_HELP_HISTORY;
            fieldIds[8] = REConstants.FIELD_ID_SCHEDULE_RECORD_STATUS;
            fieldIds[9] = REConstants.FIELD_ID_SCHEDULE_SESSION_STATUS;
            fieldIds[10] = REConstants.FIELD_ID_SCHEDULE_SCHEDULE_TYPE;
            fieldIds[11] = REConstants.FIELD_ID_SCHEDULE_JOB_INSTANCE_ID;
            fieldIds[12] = REConstants.FIELD_ID_SCHEDULE_SCHEDULE_TIME;
            fieldIds[13] = REConstants.FIELD_ID_SCHEDULE_DAYSOFWEEK;
            fieldIds[14] = REConstants.FIELD_ID_SCHEDULE_DAYSOFWEEKSUNDAY;
            fieldIds[15] = REConstants.FIELD_ID_SCHEDULE_DAYSOFWEEKMONDAY;
            fieldIds[16] = REConstants.FIELD_ID_SCHEDULE_DAYSOFWEEKTUESDAY;
            fieldIds[17] = REConstants.FIELD_ID_SCHEDULE_DAYSOFWEEKWED;
            fieldIds[18] = REConstants.FIELD_ID_SCHEDULE_DAYSOFWEEKTHURS;
            fieldIds[19] = REConstants.FIELD_ID_SCHEDULE_DAYSOFWEEKFRIDAY;
            fieldIds[20] = REConstants.FIELD_ID_SCHEDULE_DAYSOFWEEKSAT;
            fieldIds[21] = REConstants.FIELD_ID_SCHEDULE_RE_SCHEDULE_STATUS;
            fieldIds[22] = REConstants.FIELD_ID_SCHEDULE_PENDINGID;
            fieldIds[23] = REConstants.FIELD_ID_SCHEDULE_DELETED;
            fieldIds[24] = REConstants.FIELD_ID_SCHEDULE_ID;
            fieldIds[25] = REConstants.FIELD_ID_SCHEDULE_CREATE_DATE;
            fieldIds[26] = REConstants.FIELD_ID_SCHEDULE_LASTMODIFIEDBY;
            fieldIds[27] = REConstants.FIELD_ID_SCHEDULE_LASTMODIFIED_DATE;
            // Only the fields listed above are requested, so getJobScheduleObject can read nothing
            // beyond them.
            Entry scheEntryObj = session.getEntry(arFormName, reqEntryId, fieldIds);
            if (scheEntryObj != null) {
                resultObj = getJobScheduleObject(scheEntryObj);
            } else {
                logger.debug("Schedule Entry object returned is null");
                throw new REException("Schedule Entry object returned is null");
            }
        } catch (Exception e) {
            logger.debug("Failed to get Job Schedule details. Exception:" + e.getMessage());
            throw new REException("Failed to get Job Schedule details. Exception:" + e.getMessage());
        }
        logger.debug("- getREJobSchedule # ");
        return resultObj;
    }

    /**
     * Copies the field values into a new REJobSchedule and splits the schedule time into 12-hour
     * parts. Fields missing from the entry keep their defaults. Any exception, such as a wrong
     * cast or a missing schedule time, is logged and ends the mapping early. The object is then
     * returned holding only the fields set before the failure, and the caller gets no exception.
     */
    private REJobSchedule getJobScheduleObject(Entry schedOrActEntryObj) {
        logger.debug("+ getJobScheduleObject # ");
        REJobSchedule jObj = new REJobSchedule();
        try {
            Value fieldRetVal;

            fieldRetVal = (Value) schedOrActEntryObj.get(REConstants.FIELD_ID_SCHEDULE_CREATEDBY);
            if (fieldRetVal != null) {
                jObj.createdBy = fieldRetVal.toString();
            }
            fieldRetVal = (Value) schedOrActEntryObj.get(REConstants.FIELD_ID_SCHEDULE_ASSIGNED_TO);
            if (fieldRetVal != null) {
                jObj.assignedTo = fieldRetVal.toString();
            }
            fieldRetVal = (Value) schedOrActEntryObj.get(REConstants.FIELD_ID_SCHEDULE_GROUP_STATUS);
            if (fieldRetVal != null) {
                Object fieldRetObj = fieldRetVal.getValue();
                if (fieldRetObj != null) {
                    // The cast assumes the server returns an Integer for this field. Any other
                    // type throws, and every field after this one is skipped.
                    jObj.activityStatus = (Integer) fieldRetObj;
                }
            }
            fieldRetVal = (Value) schedOrActEntryObj.get(REConstants.FIELD_ID_SCHEDULE_SHORT_DESC);
            if (fieldRetVal != null) {
                jObj.shortDesc = fieldRetVal.toString();
            }
            fieldRetVal = (Value) schedOrActEntryObj.get(REConstants.FIELD_ID_SCHEDULE_GROUP_PERMISSION);
            if (fieldRetVal != null) {
                jObj.groupPermission = fieldRetVal.toString();
            }
            fieldRetVal = (Value) schedOrActEntryObj.get(REConstants.FIELD_ID_SCHEDULE_INSTANCE_ID);
            if (fieldRetVal != null) {
                jObj.instanceId = fieldRetVal.toString();
            }
            fieldRetVal = (Value) schedOrActEntryObj.get(REConstants.FIELD_ID_SCHEDULE_CHANGE_HISTORY);
            if (fieldRetVal != null) {
                jObj.changeHistory = fieldRetVal.toString();
            }
            fieldRetVal = (Value) schedOrActEntryObj.get(REConstants.FIELD_ID_SCHEDULE_HELP_HISTORY);
            if (fieldRetVal != null) {
                jObj.helpText = fieldRetVal.toString();
            }
            fieldRetVal = (Value) schedOrActEntryObj.get(REConstants.FIELD_ID_SCHEDULE_RECORD_STATUS);
            if (fieldRetVal != null) {
                Object fieldRetObj = fieldRetVal.getValue();
                if (fieldRetObj != null) {
                    jObj.recordStatus = (Integer) fieldRetObj;
                }
            }
            fieldRetVal = (Value) schedOrActEntryObj.get(REConstants.FIELD_ID_SCHEDULE_SESSION_STATUS);
            if (fieldRetVal != null) {
                jObj.sessionStatus = fieldRetVal.toString();
            }
            fieldRetVal = (Value) schedOrActEntryObj.get(REConstants.FIELD_ID_SCHEDULE_SCHEDULE_TYPE);
            if (fieldRetVal != null) {
                Object fieldRetObj = fieldRetVal.getValue();
                if (fieldRetObj != null) {
                    jObj.scheduleType = (Integer) fieldRetObj;
                }
            }
            fieldRetVal = (Value) schedOrActEntryObj.get(REConstants.FIELD_ID_SCHEDULE_JOB_INSTANCE_ID);
            if (fieldRetVal != null) {
                jObj.jobInstanceID = fieldRetVal.toString();
            }
            fieldRetVal = (Value) schedOrActEntryObj.get(REConstants.FIELD_ID_SCHEDULE_SCHEDULE_TIME);
            if (fieldRetVal != null) {
                // The raw Time is kept because the hour, minute and second breakdown below is
                // computed from it, not from the string.
                jObj.tempTime = (Time) fieldRetVal.getValue();
                jObj.scheduleTime = fieldRetVal.toString();
            }
            fieldRetVal = (Value) schedOrActEntryObj.get(REConstants.FIELD_ID_SCHEDULE_DAYSOFWEEK);
            if (fieldRetVal != null) {
                jObj.daysOfWeek = fieldRetVal.toString();
            }
            fieldRetVal = (Value) schedOrActEntryObj.get(REConstants.FIELD_ID_SCHEDULE_DAYSOFWEEKSUNDAY);
            if (fieldRetVal != null) {
                jObj.daysOfWeekSunday = fieldRetVal.toString();
            }
            fieldRetVal = (Value) schedOrActEntryObj.get(REConstants.FIELD_ID_SCHEDULE_DAYSOFWEEKMONDAY);
            if (fieldRetVal != null) {
                jObj.daysOfWeekMonday = fieldRetVal.toString();
            }
            fieldRetVal = (Value) schedOrActEntryObj.get(REConstants.FIELD_ID_SCHEDULE_DAYSOFWEEKTUESDAY);
            if (fieldRetVal != null) {
                jObj.daysOfWeekTuesday = fieldRetVal.toString();
            }
            fieldRetVal = (Value) schedOrActEntryObj.get(REConstants.FIELD_ID_SCHEDULE_DAYSOFWEEKWED);
            if (fieldRetVal != null) {
                jObj.daysOfWeekWed = fieldRetVal.toString();
            }
            fieldRetVal = (Value) schedOrActEntryObj.get(REConstants.FIELD_ID_SCHEDULE_DAYSOFWEEKTHURS);
            if (fieldRetVal != null) {
                jObj.daysOfWeekThurs = fieldRetVal.toString();
            }
            fieldRetVal = (Value) schedOrActEntryObj.get(REConstants.FIELD_ID_SCHEDULE_DAYSOFWEEKFRIDAY);
            if (fieldRetVal != null) {
                jObj.daysOfWeekFriday = fieldRetVal.toString();
            }
            fieldRetVal = (Value) schedOrActEntryObj.get(REConstants.FIELD_ID_SCHEDULE_DAYSOFWEEKSAT);
            if (fieldRetVal != null) {
                jObj.daysOfWeekSat = fieldRetVal.toString();
            }
            fieldRetVal = (Value) schedOrActEntryObj.get(REConstants.FIELD_ID_SCHEDULE_RE_SCHEDULE_STATUS);
            if (fieldRetVal != null) {
                jObj.scheduleStatus = fieldRetVal.toString();
            }
            fieldRetVal = (Value) schedOrActEntryObj.get(REConstants.FIELD_ID_SCHEDULE_PENDINGID);
            if (fieldRetVal != null) {
                jObj.pendingID = fieldRetVal.toString();
            }
            fieldRetVal = (Value) schedOrActEntryObj.get(REConstants.FIELD_ID_SCHEDULE_DELETED);
            if (fieldRetVal != null) {
                jObj.deleted = fieldRetVal.toString();
            }
            fieldRetVal = (Value) schedOrActEntryObj.get(REConstants.FIELD_ID_SCHEDULE_ID);
            if (fieldRetVal != null) {
                jObj.entryId = fieldRetVal.toString();
            }
            fieldRetVal = (Value) schedOrActEntryObj.get(REConstants.FIELD_ID_SCHEDULE_CREATE_DATE);
            if (fieldRetVal != null) {
                Timestamp timestamp = (Timestamp) fieldRetVal.getValue();
                if (timestamp != null) {
                    jObj.createdDate = timestamp.toDate();
                }
            }
            fieldRetVal = (Value) schedOrActEntryObj.get(REConstants.FIELD_ID_SCHEDULE_LASTMODIFIEDBY);
            if (fieldRetVal != null) {
                jObj.lastModifiedBy = fieldRetVal.toString();
            }
            fieldRetVal = (Value) schedOrActEntryObj.get(REConstants.FIELD_ID_SCHEDULE_LASTMODIFIED_DATE);
            if (fieldRetVal != null) {
                Timestamp timestamp = (Timestamp) fieldRetVal.getValue();
                if (timestamp != null) {
                    jObj.lastModifiedDate = timestamp.toDate();
                }
            }

            int totalSeconds, hour, minute, seconds;
            // If the schedule time field was absent, tempTime is null and this line throws. The
            // catch then returns the object without the scheduled hour, minute, second or AM flag.
            long seconderValue = jObj.tempTime.getValue();
            // The value is seconds since midnight. For 49530: hour = 13, 49530 - 46800 = 2730,
            // minute = 45, seconds = 2730 - 2700 = 30.
            hour = (int) (seconderValue / 3600);
            totalSeconds = hour * 3600;
            minute = (int) ((seconderValue - totalSeconds) / 60);
            seconds = (int) (seconderValue - totalSeconds - (minute * 60));

            // Converts to 12-hour form. 13 to 23 become 1 to 11 PM, 12 stays 12 PM, 0 becomes 12
            // AM, and 1 to 11 are AM. For 49530 the result is 1:45:30 PM.
            if (hour > 12) {
                hour = hour - 12;
                jObj.scheduledHour = hour;
                jObj.isAM = false;
            } else if (hour == 12) {
                jObj.scheduledHour = hour;
                jObj.isAM = false;
            } else if (hour == 0) {
                jObj.scheduledHour = hour + 12;
                jObj.isAM = true;
            } else {
                jObj.scheduledHour = hour;
                jObj.isAM = true;
            }
            jObj.scheduledMin = minute;
            jObj.scheduledSec = seconds;

            logger.debug("In getJobScheduleObject. schedule.scheduledHour:" + jObj.scheduledHour);
            logger.debug("In getJobScheduleObject. schedule.scheduledMin:" + jObj.scheduledMin);
            logger.debug("In getJobScheduleObject. schedule.scheduledSec:" + jObj.scheduledSec);
            logger.debug("In getJobScheduleObject. schedule.isAM:" + jObj.isAM);
        } catch (Exception e) {
            logger.debug("Failed in getJobScheduleObject. Exception:" + e.getMessage());
        }
        logger.debug("- getJobScheduleObject # ");
        return jObj;
    }

    /**
     * Creates an activity namespace association and returns the new request id. validateMandatory
     * runs first, so a failing object is never sent. Any failure is rethrown as an REException
     * that carries only the original message.
     */
    public String createREActivityNamespaceAssociation(ARServerUser session, REActivityNamespaceAssociation obj) throws REException {
        logger.debug("+ createREActivityNamespaceAssociation # ");
        String entryId = "";
        try {
            obj.validateMandatory();
            obj.fillCommonValues(session);
            String arFormName = "RE:Activity:Activity_Namespace_Assoc";
            Entry entryObject = new Entry();
            // These numeric ids must match those listed in getREActivityNamespaceAssociation and
            // read in getActivityNamespaceAssociationObject.
            entryObject.put(2, new Value(obj.createdBy));
            entryObject.put(4, new Value(obj.assignedTo));
            entryObject.put(7, new Value(obj.activityStatus));
            entryObject.put(8, new Value(obj.shortDesc));
            entryObject.put(179, new Value(obj.instanceId));
            entryObject.put(490000200, new Value(obj.deleted));
            entryObject.put(400109900, new Value(obj.namespace));
            entryObject.put(401067600, new Value(obj.radAssociationState));
            entryObject.put(401106110, new Value(obj.allNamespace));
            entryObject.put(401066600, new Value(obj.jobInstanceID));
            entryObject.put(401066200, new Value(obj.activityName));
            entryObject.put(401066400, new Value(obj.activityID));
            entryObject.put(401066300, new Value(obj.cboxDeleteMe));
            entryObject.put(401066500, new Value(obj.activityType));
            entryId = session.createEntry(arFormName, entryObject);
        } catch (Exception e) {
            logger.debug("Exception in createREActivityNamespaceAssociation:" + e.getMessage());
            throw new REException(e.getMessage());
        }
        logger.debug("- createREActivityNamespaceAssociation # ");
        return entryId;
    }

    /**
     * Writes only the fields put below. Creator, status, instance id, deleted flag, association
     * state, delete checkbox and type keep their stored values. The method always returns an empty
     * string, and failures surface as REException.
     */
    public String updateREActivityNamespaceAssociation(ARServerUser session, String entryId, REActivityNamespaceAssociation obj) throws REException {
        logger.debug("+ updateREActivityNamespaceAssociation # ");
        String result = "";
        try {
            obj.validateMandatory();
            obj.fillCommonValues(session);
            String arFormName = "RE:Activity:Activity_Namespace_Assoc";
            Entry entryObject = new Entry();
            entryObject.put(4, new Value(obj.assignedTo));
            entryObject.put(8, new Value(obj.shortDesc));
            entryObject.put(400109900, new Value(obj.namespace));
            entryObject.put(401106110, new Value(obj.allNamespace));
            entryObject.put(401066600, new Value(obj.jobInstanceID));
            entryObject.put(401066200, new Value(obj.activityName));
            entryObject.put(401066400, new Value(obj.activityID));
            session.setEntry(arFormName, entryId, entryObject, new Timestamp(), 0);
        } catch (Exception e) {
            logger.debug("Exception in updateREActivityNamespaceAssociation:" + e.getMessage());
            throw new REException(e.getMessage());
        }
        logger.debug("- updateREActivityNamespaceAssociation # ");
        return result;
    }

    /**
     * Fetches one association by request id. A null or empty entryId is rejected, and that
     * rejection is rethrown as REException with the same message.
     */
    public REActivityNamespaceAssociation getREActivityNamespaceAssociation(ARServerUser session, String entryId)
            throws REException {
        logger.debug("+ getREActivityNamespaceAssociation # ");
        REActivityNamespaceAssociation rObj = null;
        try {
            // The size must equal the number of ids assigned below.
            int[] fieldIds = new int[14];
            String arFormName = "RE:Activity:Activity_Namespace_Assoc";
            String reqEntryId = (null == entryId || entryId.equals("")) ? "" : entryId;
            if (reqEntryId.equals("")) {
                logger.debug("Please specify non empty entryId");
                throw new REException("Please specify non empty entryId");
            }
            fieldIds[0] = 2;
            fieldIds[1] = 4;
            fieldIds[2] = 7;
            fieldIds[3] = 8;
            fieldIds[4] = 179;
            fieldIds[5] = 490000200;
            fieldIds[6] = 400109900;
            fieldIds[7] = 401067600;
            fieldIds[8] = 401106110;
            fieldIds[9] = 401066600;
            fieldIds[10] = 401066200;
            fieldIds[11] = 401066400;
            fieldIds[12] = 401066300;
            fieldIds[13] = 401066500;
            Entry actNSAEntryObj = session.getEntry(arFormName, reqEntryId, fieldIds);
            // If getEntry returns null, the reader throws a NullPointerException. It is rethrown
            // as an REException whose message may be null.
            rObj = getActivityNamespaceAssociationObject(actNSAEntryObj);
        } catch (Exception e) {
            logger.debug("Exception in getREActivityNamespaceAssociation:" + e.getMessage());
            throw new REException(e.getMessage());
        }
        logger.debug("- getREActivityNamespaceAssociation # ");
        return rObj;
    }

    /**
     * Maps an association entry to an object. Fields 1, 3, 5 and 6 are not in the requested list,
     * so they are set only when the entry happens to contain them. Otherwise those members keep
     * their defaults. The entry must not be null.
     */
    private REActivityNamespaceAssociation getActivityNamespaceAssociationObject(Entry actNSAEntryObj) {
        REActivityNamespaceAssociation rObj = new REActivityNamespaceAssociation();
        Value fieldRetVal;
        fieldRetVal = (Value) actNSAEntryObj.get(2);
        if (fieldRetVal != null) rObj.createdBy = fieldRetVal.toString();
        fieldRetVal = (Value) actNSAEntryObj.get(4);
        if (fieldRetVal != null) rObj.assignedTo = fieldRetVal.toString();
        fieldRetVal = (Value) actNSAEntryObj.get(7);
        if (fieldRetVal != null) {
            Object fieldRetObj = fieldRetVal.getValue();
            // The cast assumes an Integer. Any other type throws out of this method.
            if (fieldRetObj != null) rObj.activityStatus = (Integer) fieldRetObj;
        }
        fieldRetVal = (Value) actNSAEntryObj.get(8);
        if (fieldRetVal != null) rObj.shortDesc = fieldRetVal.toString();
        fieldRetVal = (Value) actNSAEntryObj.get(179);
        if (fieldRetVal != null) rObj.instanceId = fieldRetVal.toString();
        fieldRetVal = (Value) actNSAEntryObj.get(490000200);
        if (fieldRetVal != null) rObj.deleted = fieldRetVal.toString();
        fieldRetVal = (Value) actNSAEntryObj.get(400109900);
        if (fieldRetVal != null) rObj.namespace = fieldRetVal.toString();
        fieldRetVal = (Value) actNSAEntryObj.get(401067600);
        if (fieldRetVal != null) rObj.radAssociationState = fieldRetVal.toString();
        fieldRetVal = (Value) actNSAEntryObj.get(401106110);
        if (fieldRetVal != null) rObj.allNamespace = fieldRetVal.toString();
        fieldRetVal = (Value) actNSAEntryObj.get(401066600);
        if (fieldRetVal != null) rObj.jobInstanceID = fieldRetVal.toString();
        fieldRetVal = (Value) actNSAEntryObj.get(401066200);
        if (fieldRetVal != null) rObj.activityName = fieldRetVal.toString();
        fieldRetVal = (Value) actNSAEntryObj.get(401066400);
        if (fieldRetVal != null) rObj.activityID = fieldRetVal.toString();
        fieldRetVal = (Value) actNSAEntryObj.get(401066300);
        if (fieldRetVal != null) rObj.cboxDeleteMe = fieldRetVal.toString();
        fieldRetVal = (Value) actNSAEntryObj.get(401066500);
        if (fieldRetVal != null) rObj.activityType = fieldRetVal.toString();
        fieldRetVal = (Value) actNSAEntryObj.get(1);
        if (fieldRetVal != null) rObj.entryId = fieldRetVal.toString();
        fieldRetVal = (Value) actNSAEntryObj.get(3);
        if (fieldRetVal != null) {
            Timestamp timestamp = (Timestamp) fieldRetVal.getValue();
            if (timestamp != null) rObj.createdDate = timestamp.toDate();
        }
        fieldRetVal = (Value) actNSAEntryObj.get(5);
        if (fieldRetVal != null) rObj.lastModifiedBy = fieldRetVal.toString();
        fieldRetVal = (Value) actNSAEntryObj.get(6);
        if (fieldRetVal != null) {
            Timestamp timestamp = (Timestamp) fieldRetVal.getValue();
            if (timestamp != null) rObj.lastModifiedDate = timestamp.toDate();
        }
        return rObj;
    }

    /**
     * Deletes one association by request id. A null or empty id is rejected before the server is
     * called.
     */
    public void deleteREActivityNamespaceAssociation(ARServerUser session, String entryId) throws REException {
        logger.debug("+ deleteREActivityNamespaceAssociation # ");
        try {
            String arFormName = "RE:Activity:Activity_Namespace_Assoc";
            String reqEntryId = (null == entryId || entryId.equals("")) ? "" : entryId;
            if (reqEntryId.equals("")) {
                logger.debug("Please specify non empty entryId");
                throw new REException("Please specify non empty entryId");
            }
            session.deleteEntry(arFormName, reqEntryId, 0);
        } catch (Exception e) {
            logger.debug("Exception in deleteREActivityNamespaceAssociation:" + e.getMessage());
            throw new REException(e.getMessage());
        }
        logger.debug("- deleteREActivityNamespaceAssociation # ");
    }

    /**
     * Finds all associations for a job instance. The query returns only request ids, and then each
     * association is fetched with a separate getEntry. An REException from any single fetch ends
     * the whole call. The method does not declare it, so REException must be unchecked.
     */
    public List<REActivityNamespaceAssociation> getREActivityNamespaceAssociations(ARServerUser session, String jobInstanceId) {
        logger.debug("+ getREActivityNamespaceAssociations # ");
        List<REActivityNamespaceAssociation> rObjList = new ArrayList<REActivityNamespaceAssociation>();
        // This replaces the arUtil field on every call.
        arUtil = new ARUtil();
        int[] fieldIds = {1};
        // queryEntrysByQual fills this list. Each element is read below as a map from field id to
        // Value.
        List ctl = new ArrayList();
        String arFormName = "RE:Activity:Activity_Namespace_Assoc";
        // Builds 'JobInstanceID' = "value". For example, ab"c becomes 'JobInstanceID' = "ab""c".
        String arQualStr = "'JobInstanceID' = \"" + quoteQualValue(jobInstanceId) + "\"";
        arUtil.queryEntrysByQual(session, arFormName, arQualStr, fieldIds, ctl, true);
        for (int i = 0; i < ctl.size(); i++) {
            HashMap<Integer, Value> tempCtl = (HashMap<Integer, Value>) ctl.get(i);
            // Rows without field 1 have no request id to fetch, so they are skipped.
            if (tempCtl.containsKey(1)) {
                String entryId = ((Value) tempCtl.get(1)).toString();
                REActivityNamespaceAssociation rObj = getREActivityNamespaceAssociation(session, entryId);
                rObjList.add(rObj);
            }
        }
        logger.debug("- getREActivityNamespaceAssociations # ");
        return rObjList;
    }

    /**
     * Doubles each double quote so the value stays one quoted literal. String.valueOf turns null
     * into the text "null", so a null id searches for that literal text.
     */
    private static String quoteQualValue(String value) {
        return String.valueOf(value).replace("\"", "\"\"");
    }

    /**
     * Creates a group namespace association on the group form and returns its request id. It
     * reuses the activity form's field ids for name, id, type, namespace and state, but it writes
     * no deleted field (490000200) and no job instance id. Failures are rethrown as REException
     * with the original message only.
     */
    public String createREGroupNamespaceAssociation(ARServerUser session, REGroupNamespaceAssociation obj) throws REException {
        logger.debug("+ createREGroupNamespaceAssociation # ");
        String entryId = "";
        try {
            obj.validateMandatory();
            obj.fillCommonValues(session);
            String arFormName = "RE:Group:Group_Namespace_Assoc";
            Entry entryObject = new Entry();
            entryObject.put(2, new Value(obj.createdBy));
            entryObject.put(4, new Value(obj.assignedTo));
            // Field 7 receives the status member here. On the activity form it receives
            // activityStatus.
            entryObject.put(7, new Value(obj.status));
            entryObject.put(8, new Value(obj.shortDesc));
            entryObject.put(179, new Value(obj.instanceId));
            entryObject.put(400109900, new Value(obj.namespace));
            entryObject.put(401067600, new Value(obj.radAssociationState));
            entryObject.put(401106110, new Value(obj.allNamespace));
            entryObject.put(401066200, new Value(obj.groupName));
            entryObject.put(401066400, new Value(obj.groupID));
            entryObject.put(401066300, new Value(obj.cboxDeleteMe));
            entryObject.put(401066500, new Value(obj.groupType));
            entryId = session.createEntry(arFormName, entryObject);
        } catch (Exception e) {
            logger.debug("Exception in createREGroupNamespaceAssociation:" + e.getMessage());
            throw new REException(e.getMessage());
        }
        logger.debug("- createREGroupNamespaceAssociation # ");
        return entryId;
    }

    /**
     * Writes only assignee, description, namespace, all-namespace, group name and group id. All
     * other stored fields are left unchanged. The method always returns an empty string, and
     * failures surface as REException.
     */
    public String updateREGroupNamespaceAssociation(ARServerUser session, String entryId, REGroupNamespaceAssociation obj) throws REException {
        logger.debug("+ updateREGroupNamespaceAssociation # ");
        String result = "";
        try {
            obj.validateMandatory();
            obj.fillCommonValues(session);
            String arFormName = "RE:Group:Group_Namespace_Assoc";
            Entry entryObject = new Entry();
            entryObject.put(4, new Value(obj.assignedTo));
            entryObject.put(8, new Value(obj.shortDesc));
            entryObject.put(400109900, new Value(obj.namespace));
            entryObject.put(401106110, new Value(obj.allNamespace));
            entryObject.put(401066200, new Value(obj.groupName));
            entryObject.put(401066400, new Value(obj.groupID));
            session.setEntry(arFormName, entryId, entryObject, new Timestamp(), 0);
        } catch (Exception e) {
            logger.debug("Exception in updateREGroupNamespaceAssociation:" + e.getMessage());
            throw new REException(e.getMessage());
        }
        logger.debug("- updateREGroupNamespaceAssociation # ");
        return result;
    }


	/**
	 * Reads and deletes RE group/namespace associations and regenerates standard identification and
	 * merge rules through an ARServerUser. Failures reach callers as REException carrying only the
	 * message.
	 */

	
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


	/**
	 * Carries the qualification text and the skip flag back from one call together. A null return
	 * is read by the caller as an empty qualification with no skip.
	 */
	public class QualReturnInfo  {
		public String qual;
		boolean skip;
	}
	
	/**
	 * Builds one identification group per rule class and target dataset, then an identification
	 * rule against every other dataset in appendedDatasetList. Ends with one more association for
	 * targetIdentifyDataset that has no group.
	 */
	public void generateStandardIdGroupsAndRules(ARServerUser pARServerUser, String activityInstanceId, 
			List<SortedIdRules> pSortedIdRulesList, List<String> targetDatasetList, List<String> appendedDatasetList, 
			String targetIdentifyDataset, String prefix) {
		int ruleIndex;
		for (ruleIndex = 0; ruleIndex < pSortedIdRulesList.size(); ruleIndex++) {
			SortedIdRules sortedIdRule = pSortedIdRulesList.get(ruleIndex);
			int datasetIndex, index;
			for (datasetIndex = 0; datasetIndex < targetDatasetList.size(); datasetIndex++) {
				index = 0;
				StringBuffer name = new StringBuffer(prefix);
				REIdentificationGroup identificationGroup = new REIdentificationGroup();
				REActivityGroupAssociation activityGroupAssociation = new REActivityGroupAssociation();
				String targetDataset = targetDatasetList.get(datasetIndex);
				name.append(" - Identification Group - ");
				name.append(targetDataset + " - ");
				name.append(sortedIdRule.className);
				CMDBClassNameKey classNameKey = new CMDBClassNameKey();
				classNameKey.setClassName(sortedIdRule.className);
				classNameKey.setClassNamespace(sortedIdRule.namespace);
				CMDBClass cmdbClass = null;
				try {
					cmdbClass = CMDBClass.findByKey(pARServerUser, classNameKey, true, true, null);
				} catch (Exception ex) {
					logger.debug(ex.getMessage());
					ex.printStackTrace();
				}
				// The class lookup does not depend on the dataset. So a failure here, or in the
				// two checks below, breaks out of the dataset loop and skips every remaining
				// dataset for this rule class.
				if (null == cmdbClass) {
					break;
				}
				String classFormName = cmdbClass.getClassFormName();
				if (null == classFormName || classFormName.equals("")) {
					break;
				}
				try {
					pARServerUser.getForm(classFormName);
				} catch (Exception ex) {
					logger.debug(ex.getMessage());
					ex.printStackTrace();
					break;
				}
				identificationGroup.setClassName(sortedIdRule.className);
				identificationGroup.setGroupName(name.toString());
				identificationGroup.setGroupType(2);
				identificationGroup.setNamespace(sortedIdRule.namespace);
				createREGroup(pARServerUser, identificationGroup);
				String identificationGroupInstanceId = identificationGroup.getInstanceId();
				activityGroupAssociation.setSourceDataset(targetDataset);
				activityGroupAssociation.setGroupInstanceID(identificationGroupInstanceId);
				activityGroupAssociation.setActivityInstanceID(activityInstanceId);
				activityGroupAssociation.setAssocType(REConstants.FIELD_ID_ASSOC_TYPE_IDENTIFY);
				// Per-dataset associations are marked 1. The closing association after the loops
				// is marked 0 and has no group instance ID.
				activityGroupAssociation.setMarkAsAutoIdentify(1);
				createREActivityGroupAssociation(pARServerUser, activityGroupAssociation);
				for (index = 0; index < sortedIdRule.sortedIdClasses.size(); index++) {
					String finalQualification = "";
					// Always passed in as false. Only a non-null QualReturnInfo can set it to
					// true.
					boolean skipIdentification = false;
					SortedIdClass sortedIdClass = sortedIdRule.sortedIdClasses.get(index);
					boolean useQual = doesRuleHaveBothSerNumAndPartId(sortedIdClass);
					QualReturnInfo qualReturnInfo = 
							generateQualification(sortedIdClass.fieldNames, sortedIdRule.className, 
							sortedIdRule.namespace, useQual, cmdbClass, skipIdentification);
					if (qualReturnInfo != null) {
						finalQualification = qualReturnInfo.qual;
						skipIdentification = qualReturnInfo.skip;
					}
					logger.debug("Qualification created:" + finalQualification);
					if (!skipIdentification) {
						// The base order steps by 10 per id class: index 0 gives 100, and index 2
						// gives 120.
						int order = 100 + ( index * 10 );
						int j;
						// j runs up to and including targetDatasetList.size(). appendedDatasetList
						// must therefore hold at least one more entry than targetDatasetList.
						for (j = 0; j <= targetDatasetList.size(); j++) {
							REIdentificationRule rule = new REIdentificationRule();
							String datasetName = appendedDatasetList.get(j);
							if (!targetDataset.equals(datasetName)) {
								// Adds j to the running order, not to the base, so orders grow by
								// a widening step. For example, with index 1 and the target at
								// j=0, j=1 gives 111, j=2 gives 113, and j=3 gives 116.
								order += j;
								rule.setFindInDataset(datasetName);
								rule.setClassName(sortedIdRule.className);
								rule.setExecutionOrder(order);
								rule.setNamespace(sortedIdRule.namespace);
								rule.setQualification(finalQualification);
								createREIdentificationRule(pARServerUser, identificationGroupInstanceId, rule);
							}
						}
					}
				}
			}
		}
		REActivityGroupAssociation activityGroupAssociation = new REActivityGroupAssociation();
	    activityGroupAssociation.setSourceDataset(targetIdentifyDataset);
	    activityGroupAssociation.setActivityInstanceID(activityInstanceId);
	    activityGroupAssociation.setAssocType(REConstants.FIELD_ID_ASSOC_TYPE_IDENTIFY);
	    activityGroupAssociation.setMarkAsAutoIdentify(0);
	    createREActivityGroupAssociation(pARServerUser, activityGroupAssociation);
	}
	
	/**
	 * Updates the row for pConfigTag when its configuration ID is found. Otherwise it creates a
	 * new row. Any failure is rethrown as REException carrying only the message.
	 */
	public boolean setConfigData(ARServerUser pRpcARServerUser, String pConfigTag, String configTagValue) throws REException {
		logger.debug("+ setConfigData # ");
		String sReturn = "";
		try {
			arUtil = new ARUtil();
			int[] configDataFieldId = { REConstants.FIELD_ID_CONFIGURATION_ID };
			List<?> preListOfValues = new ArrayList<Object>();
			
			String qualString = 
					"'Configuration Tag' = " +
							"\"" + pConfigTag + "\"";
			
			arUtil.queryEntrysByQual(pRpcARServerUser, "Configuration ARDBC", 
					qualString, configDataFieldId, preListOfValues, true);
			// Only the first matching row is used. Any further rows with the same tag are left
			// untouched.
			if (preListOfValues.size() > 0) {
				HashMap<Integer, Value> preConfigData = (HashMap<Integer, Value>) preListOfValues.get(0);
				if (preConfigData.containsKey(REConstants.FIELD_ID_CONFIGURATION_ID)) {
					Entry entry;
					String configurationDataEntryId = 
							preConfigData.get(REConstants.FIELD_ID_CONFIGURATION_ID).toString();
					entry = new Entry();
					entry.put((int) REConstants.FIELD_ID_CONFIGURATION_ID, 
							new Value(configurationDataEntryId));
					entry.put((int) REConstants.FIELD_ID_CONFIGURATION_ARDBC_NAME, 
							new Value(pConfigTag));
					entry.put((int) REConstants.FIELD_ID_CONFIGURATION_ARDBC_VALUE, 
							new Value(configTagValue));
					pRpcARServerUser.setEntry("Configuration ARDBC", 
							configurationDataEntryId, entry, new Timestamp(), 0);
				} else {
					Entry entry;
					entry = new Entry();
					entry.put((int) REConstants.FIELD_ID_CONFIGURATION_ARDBC_NAME, 
							new Value(pConfigTag));
					entry.put((int) REConstants.FIELD_ID_CONFIGURATION_ARDBC_VALUE, 
							new Value(configTagValue));
					pRpcARServerUser.createEntry("Configuration ARDBC", entry);
				}
			} else {
				Entry entry;
				entry = new Entry();
				entry.put((int) REConstants.FIELD_ID_CONFIGURATION_ARDBC_NAME, new Value(pConfigTag));
				entry.put((int) REConstants.FIELD_ID_CONFIGURATION_ARDBC_VALUE, new Value(configTagValue));
				pRpcARServerUser.createEntry("Configuration ARDBC", entry);
			}
		} catch (Exception ex) {
			logger.debug("Exception in setConfigData:" + ex.getMessage());
			throw new REException (ex.getMessage());
		}
		logger.debug("- setConfigData # ");
		// sReturn is never reassigned, so every normal return is false. Success is signalled only
		// by the absence of an exception.
		return (sReturn != "");
	}	
	
	/**
	 * Returns the stored value from the first matching row. If no row exists, it returns the
	 * built-in default for known tags, and "" for unknown ones.
	 */
	public String getConfigData(ARServerUser pRpcARServerUser, String pConfigTag) throws REException {
		logger.debug("+ getConfigData # ");
		String retVal = "";
		arUtil = new ARUtil();
		int[] configDataFieldId = { REConstants.FIELD_ID_CONFIGURATION_ARDBC_VALUE };
		List<?> preListOfValues = new ArrayList<Object>();
		
		String qualString = 
				"'Configuration Tag' = " +
						"\"" + pConfigTag + "\"";
		
		arUtil.queryEntrysByQual(pRpcARServerUser, "Configuration ARDBC", 
				qualString, configDataFieldId, preListOfValues, true);
		if (preListOfValues.size() > 0) {
			HashMap<Integer, Value> preConfigData = (HashMap<Integer, Value>) preListOfValues.get(0);
			// A row that exists but lacks the value field yields "", not the default below.
			if (preConfigData.containsKey(REConstants.FIELD_ID_CONFIGURATION_ARDBC_VALUE)) {
				retVal = preConfigData.get(REConstants.FIELD_ID_CONFIGURATION_ARDBC_VALUE).toString();
			}
		} else {
			// no stored value: fall back to the default for the tag
			if(pConfigTag.equals("RE-Defn-Check-Interval")) {    
				retVal = "300"; 	
			} else if(pConfigTag.equals("RE-Polling-Interval")) {    
				retVal = "18000";    
			} else if(pConfigTag.equals("RE-RPC-Socket")) {  
				// The default here is empty, the same result as an unknown tag.
				retVal = ""; 	
			} else if(pConfigTag.equals("RE-Debug-Level")) {  
				retVal = "1"; 	
			} else if(pConfigTag.equals("RE-Max-Log-File-Size")) {
				retVal = "300";
			} else if(pConfigTag.equals("RE-Cont-Job-Interval")) {    
				retVal = "1800"; 	
			} else if(pConfigTag.equals("RE-Parallel-Job-Run")) {
				retVal = "1";
			} else if(pConfigTag.equals(REConstants.CONFIGURATION_ARDBC_ARRECOND_LOG_FILE_SIZE)) {    
				retVal = "20480"; 	
			} 
			else if(pConfigTag.equals(REConstants.CONFIGURATION_ARDBC_JOB_IDLE_TIME)) {    
				retVal = "0"; 	
			} 
		}
		logger.debug("- getConfigData # ");
		return retVal;
	}

	public String exportSwiftConfiguration(ARServerUser pRpcARServerUser, List<String> pInstanceIdList, int pConfigType) {
		return ConfigurationExporteImportHandler.exportSwiftConfiguration(pRpcARServerUser, pInstanceIdList, pConfigType);
	}
	
	public void importSwiftConfiguration(ARServerUser pRpcARServerUser, String text) throws ARException {
		ConfigurationExporteImportHandler.importSwiftConfiguration(pRpcARServerUser, text);		
	}
	
	public void importClassicConfiguration(ARServerUser pRpcARServerUser, String text) throws ARException {
		ConfigurationExporteImportHandler.importClassicConfiguration(pRpcARServerUser, text);				
	}
	
	public String exportStdIDRules(ARServerUser pRpcARServerUser) {
		return ConfigurationExporteImportHandler.exportStdIDRules(pRpcARServerUser);
	}
	
	public String exportMergePrecedence(ARServerUser pRpcARServerUser) {
		return ConfigurationExporteImportHandler.exportMergePrecedence(pRpcARServerUser);
	}
	
	/**
	 * Pairs ids with exported texts by position. exportJob adds nothing for an id whose job is not
	 * found, so the pairing holds only when every id resolves. Ids past the end of the text list
	 * get no entry.
	 */
	public Map<String, String> exportREJob(ARServerUser pRpcARServerUser, List<String> pInstanceIdList) {
		logger.debug("+ exportREJob # ");
		Map<String, String> jobIdXmlMap = new HashMap<String, String>();
		List<String> xmlList = exportJob(pRpcARServerUser, pInstanceIdList);
		for (int i = 0; i < pInstanceIdList.size(); i++) {
			String instanceId = pInstanceIdList.get(i);
			if (i < xmlList.size()) {
				jobIdXmlMap.put(instanceId, xmlList.get(i));
			}
		}
		logger.debug("- exportREJob # ");
		return jobIdXmlMap;
	}
	/**
	 * Returns one text per found job. Sections are appended in this order: job, schedules,
	 * activities, each activity, group namespace associations, activity namespace associations,
	 * merge precedence sets, and comparison rules. Any exception ends the whole export. The job
	 * being built is dropped, and the texts gathered so far are returned.
	 */
	public List<String> exportJob(ARServerUser pRpcARServerUser, List<String> pInstanceIdList) {
		logger.debug("+ exportJob # ");
		List<String> returnValue = new ArrayList<String>();
		try {
			for (int i = 0; i < pInstanceIdList.size(); i++) {
				String pInstanceId = pInstanceIdList.get(i);
				REJob reJob = getREJobFromInstanceID(pRpcARServerUser, pInstanceId);
				StringBuffer jobTextBuffer = new StringBuffer("");
				if (reJob != null) {
					jobTextBuffer.append(exportJob(pRpcARServerUser, reJob));
					List<REJobSchedule> scheduleList = getREJobSchedules(reJob.getInstanceId(), pRpcARServerUser);
					if (scheduleList.size() > 0)
						jobTextBuffer.append(exportSchedule(pRpcARServerUser, scheduleList));
					List<REActivity> activityList = getREJobActivities(pRpcARServerUser, reJob.getInstanceId());
					if (activityList.size() > 0) {
						jobTextBuffer.append(exportActivities(pRpcARServerUser, activityList));
						for (int j = 0; j < activityList.size(); j++) {
							jobTextBuffer.append(exportActivity(pRpcARServerUser, activityList.get(j)));
						}
						for (int j = 0; j < activityList.size(); j++) {
								jobTextBuffer.append(exportGroupNamespaceAssociation(pRpcARServerUser, activityList.get(j)));
						}
						// This query is keyed by the job instance ID, not by an activity ID.
						List<REActivityNamespaceAssociation> activityNamespaceAssocList = 
								getREActivityNamespaceAssociations(pRpcARServerUser, pInstanceId);
						if (activityNamespaceAssocList.size() > 0)
							jobTextBuffer.append(exportActivityNamespaceAssociation(pRpcARServerUser, 
									activityNamespaceAssocList));
						for (int j = 0; j < activityList.size(); j++) {
							REActivity activity = activityList.get(j);
							// Activity type 0 exports its merge precedence set.
							// datasetMergePrecedenceSet must be non-null here because equals is
							// called on it.
							if( 0 == activity.getActivityType()) {
								// if dataset merge precedence set not empty then export it
								String mergePrecedenceId = activity.datasetMergePrecedenceSet;
								if( !mergePrecedenceId.equals("")) {
									jobTextBuffer.append(exportMergePrecedenceSet(pRpcARServerUser, mergePrecedenceId));
								}
							}
						}
						for (int j = 0; j < activityList.size(); j++) {
							REActivity activity = activityList.get(j);
							// Activity type 1 exports comparison rules looked up by the activity's
							// own instance ID.
							if( 1 == activity.getActivityType() )  {
								String comparisonActivityId = activity.getInstanceId();
								if( !comparisonActivityId.equals("")) {
									jobTextBuffer.append(exportComparisonRule(pRpcARServerUser, comparisonActivityId));
								}
							}
						}
					} // activityList.size()>0
					returnValue.add(jobTextBuffer.toString());
				}
			}
		} catch (Exception ex) {
			logger.debug("Exception in exportJob:" + ex.getMessage());
			ex.printStackTrace();
		}
		logger.debug("- exportJob # ");
		return returnValue;
	}
	private String exportGroupNamespaceAssociation(ARServerUser pRpcARServerUser,
			REActivity pREActivity) {
		StringBuffer returnString = new StringBuffer("");
		logger.debug("+ exportGroupNamespaceAssociation # ");
		List<REActivityGroupAssociation> groupAssociationList = 
				getREActivityGroupAssociationList(pRpcARServerUser, pREActivity.getInstanceId());
		
		// Associations without a group instance ID are skipped, as are groups with no namespace
		// associations.
		for (int x = 0; x < groupAssociationList.size(); x++) {
			String groupInstanceID = groupAssociationList.get(x).getGroupInstanceID();
			if( null != groupInstanceID  && !groupInstanceID.equals("") ) {
				List<REGroupNamespaceAssociation> assocList = 
						getREGroupNamespaceAssociations(pRpcARServerUser, groupInstanceID);
				if( assocList.size() > 0 ) {
					returnString.append(exportGroupNamespaceAssoc(
							pRpcARServerUser, assocList));
				}
			}
		}
		return returnString.toString();
	}
	
	/**
	 * Writes one block: a CHAR-SET line, a quoted SCHEMA line, then FIELDS, FLD-ID and DTYPES
	 * headers, and one DATA line per record. REException is thrown here without a throws clause,
	 * so it is unchecked. In this file it is caught by exportJob's handler.
	 */
	private String exportGroupNamespaceAssoc(ARServerUser pRpcARServerUser,
			List<REGroupNamespaceAssociation> pGroupNamespaceAssocList) {
		logger.debug("+ exportGroupNamespaceAssoc # ");
		StringBuffer temp = new StringBuffer("");
		StringBuffer fldIds = new StringBuffer("");
		StringBuffer schemaId = new StringBuffer("");
		StringBuffer charSet = new StringBuffer("");
		StringBuffer dtypes = new StringBuffer("");
		StringBuffer fldNames = new StringBuffer("");
		StringBuffer data = new StringBuffer("");
		StringBuffer sessionCharSet = new StringBuffer("");
		try {
			sessionCharSet = new StringBuffer(pRpcARServerUser.getServerCharSet());
		} catch (Exception ex) {
			logger.debug("Exception in exportGroupNamespaceAssoc:" + ex.getMessage());
			throw new REException (ex.getMessage());
		}
		charSet = charSet.append("CHAR-SET ");
		schemaId = schemaId.append("SCHEMA ");
		fldNames = fldNames.append("FIELDS");
		fldIds = fldIds.append("FLD-ID");
		dtypes = dtypes.append("DTYPES");
		data = data.append("");
		charSet = charSet.append(sessionCharSet);
		//schemaId contains the RE schema name
		schemaId  = schemaId.append("\"" +REConstants.RE_SCH_GROUP_NAMESPACE_ASSOC+"\"");
		// This one array drives both the header lines and the DATA columns. Reordering or adding
		// an ID changes both in step, and the file format with them.
		int[] fieldsList  = { 401106110, 401066300, 401066400, 401066200, 401066500,
				400109900, 1, 401067600, 7 };
		for (int i = 0; i < fieldsList.length; i++) {
			Field fld = null;
			try {
				fld =pRpcARServerUser.getField(REConstants.RE_SCH_GROUP_NAMESPACE_ASSOC,
						fieldsList[i] );
			} catch (Exception ex) {
				logger.debug("Exception in exportGroupNamespaceAssoc:" + ex.getMessage());
				throw new REException (ex.getMessage());
			}
			fldNames.append(" " + getFieldDisplayName(pRpcARServerUser, fld));
			fldIds.append(" " + getFieldID(pRpcARServerUser, fld));
			// No separator is added before the type here, unlike the names and IDs above.
			dtypes.append(getFieldType(pRpcARServerUser, fld));
		}
		temp.append(charSet + "\n");
		temp.append(schemaId + "\n");
		temp.append(fldNames + "\n");
		temp.append(fldIds + "\n");
		temp.append(dtypes + "\n");
		for (int y = 0; y < pGroupNamespaceAssocList.size(); y++) {
			data = data.append("DATA");
			REGroupNamespaceAssociation aRGroupNamespaceAssoc = pGroupNamespaceAssocList.get(y);
			for (int i = 0; i < fieldsList.length; i++) {
				String dataValue = (aRGroupNamespaceAssoc.getData(fieldsList[i]));
				// Values are written unquoted and space-separated. A null from getData is written
				// as the text "null" by string concatenation.
				data.append(" " + dataValue);						
			}
			data.append("\n");
		}
		temp.append(data);
		return temp.toString();
	}
	/**
	 * Same block layout as exportGroupNamespaceAssoc, over the activity namespace association
	 * schema. The caller only invokes it with a non-empty list.
	 */
	private String exportActivityNamespaceAssociation(ARServerUser pRpcARServerUser,
			List<REActivityNamespaceAssociation> pActivityNamespaceAssocList) {
		logger.debug("+ exportActivityNamespaceAssociation # ");
		StringBuffer temp = new StringBuffer("");
		StringBuffer fldIds = new StringBuffer("");
		StringBuffer schemaId = new StringBuffer("");
		StringBuffer charSet = new StringBuffer("");
		StringBuffer dtypes = new StringBuffer("");
		StringBuffer fldNames = new StringBuffer("");
		StringBuffer data = new StringBuffer("");
		StringBuffer sessionCharSet = new StringBuffer("");
		try {
			sessionCharSet = new StringBuffer(pRpcARServerUser.getServerCharSet());
		} catch (Exception ex) {
			logger.debug("Exception in exportActivityNamespaceAssociation:" + ex.getMessage());
			throw new REException (ex.getMessage());
		}
		charSet = charSet.append("CHAR-SET ");
		schemaId = schemaId.append("SCHEMA ");
		fldNames = fldNames.append("FIELDS");
		fldIds = fldIds.append("FLD-ID");
		dtypes = dtypes.append("DTYPES");
		data = data.append("");
		charSet = charSet.append(sessionCharSet);
		//schemaId contains the RE schema name
		schemaId  = schemaId.append("\"" +REConstants.RE_SCH_ACTIVITY_NAMESPACE_ASSOC+"\"");		
		// Column order for both headers and DATA lines. It must stay identical across the two
		// loops below.
		int[] fieldsList  = { 401066400, 401066200, 401066500, 4, 401106110, 401066300,
				401066600, 400109900, 1, 401067600, 7 };
		for (int i = 0; i < fieldsList.length; i++) {
			Field fld = null;
			try {
				fld =pRpcARServerUser.getField(REConstants.RE_SCH_ACTIVITY_NAMESPACE_ASSOC, fieldsList[i] );
			} catch (Exception ex) {
				logger.debug("Exception in exportActivityNamespaceAssociation:" + ex.getMessage());
				throw new REException (ex.getMessage());
			}
			fldNames.append(" " + getFieldDisplayName(pRpcARServerUser, fld));
			fldIds.append(" " + getFieldID(pRpcARServerUser, fld));
			dtypes.append(getFieldType(pRpcARServerUser, fld));			
		}
		temp.append(charSet + "\n");
		temp.append(schemaId + "\n");
		temp.append(fldNames + "\n");
		temp.append(fldIds + "\n");
		temp.append(dtypes + "\n");
		for (int y = 0; y < pActivityNamespaceAssocList.size(); y++) {
			data = data.append("DATA");
			REActivityNamespaceAssociation anActivityNamespaceAssoc = pActivityNamespaceAssocList.get(y);
			for (int i = 0; i < fieldsList.length; i++) {
				String dataValue = (anActivityNamespaceAssoc.getData(fieldsList[i]));
				
				data.append(" " + dataValue);
			}
			data.append("\n");
		}
		temp.append(data);
		return temp.toString();
	}
	
	/**
	 * Unlike the other block writers, this one returns "" with no header lines when the activity
	 * has no comparison rules. In that case the server character set is never fetched.
	 */
	private String exportComparisonRule(ARServerUser pRpcARServerUser, String pComparisonRuleId) {
		logger.debug("+ exportComparisonRule # ");
		StringBuffer temp = new StringBuffer("");
		StringBuffer fldIds = new StringBuffer("");
		StringBuffer schemaId = new StringBuffer("");
		StringBuffer charSet = new StringBuffer("");
		StringBuffer dtypes = new StringBuffer("");
		StringBuffer fldNames = new StringBuffer("");
		StringBuffer data = new StringBuffer("");
		StringBuffer sessionCharSet = new StringBuffer("");
		
		List<RECompareRule> preComparisonRules = 
				getRECompareRulesforActivity(pRpcARServerUser, pComparisonRuleId);
		
		if( preComparisonRules.size() == 0 )
			return temp.toString();
		
		try {
			sessionCharSet = new StringBuffer(pRpcARServerUser.getServerCharSet());
		} catch (Exception ex) {
			logger.debug("Exception in exportComparisonRule:" + ex.getMessage());
			throw new REException (ex.getMessage());
		}
		charSet = charSet.append("CHAR-SET ");
		schemaId = schemaId.append("SCHEMA ");
		fldNames = fldNames.append("FIELDS");
		fldIds = fldIds.append("FLD-ID");
		dtypes = dtypes.append("DTYPES");
		data = data.append("");
		charSet = charSet.append(sessionCharSet);
		//schemaId contains the RE schema name
		schemaId  = schemaId.append("\"" +REConstants.RE_SCH_COMPARISON_RULES+"\"");
		// Column order for both headers and DATA lines. It must stay identical across the two
		// loops below.
		int[] fieldsList  = { 301071100, 400081600, 4, 301067700, 400009700, 301067600, 490001100, 3,
				490000200, 300060600, 300363400, 301084600, 179, 301066000, 5, 6, 400109900,
				300107200, 400123100, 400081800, 300059000, 1, 300179400, 400010000, 300207500,
				8, 7, 2, 300563100, 181, 180, 112 };
		
		for (int i = 0; i < fieldsList.length; i++) {
			Field fld = null;
			try {
				fld =pRpcARServerUser.getField(REConstants.RE_SCH_COMPARISON_RULES, fieldsList[i] );
			} catch (Exception ex) {
				logger.debug("Exception in exportComparisonRule:" + ex.getMessage());
				throw new REException (ex.getMessage());
			}
			fldNames.append(" " + getFieldDisplayName(pRpcARServerUser, fld));
			fldIds.append(" " + getFieldID(pRpcARServerUser, fld));
			dtypes.append(getFieldType(pRpcARServerUser, fld));			
		}
		temp.append(charSet + "\n");
		temp.append(schemaId + "\n");
		temp.append(fldNames + "\n");
		temp.append(fldIds + "\n");
		temp.append(dtypes + "\n");
		for (int y = 0; y < preComparisonRules.size(); y++) {
			data = data.append("DATA");
			RECompareRule compareRule = preComparisonRules.get(y);
			for (int i = 0; i < fieldsList.length; i++) {
				String dataValue = (compareRule.getData(fieldsList[i]));				
				data.append(" " + dataValue);
			}
			data.append("\n");
		}
		temp.append(data);
		
		logger.debug("- exportComparisonRule # ");
		return temp.toString();
	}


	/**
	 * Builds plain-text export blocks for rule-engine forms. Each block is five header lines
	 * (CHAR-SET, SCHEMA, FIELDS, FLD-ID, DTYPES) followed by one DATA line per record, and each export
	 * method returns its blocks as one string.
	 */

    @SuppressWarnings("unchecked")
    private String exportMergePrecedenceSet(ARServerUser _user, String _merge_precedence_Set_InstanceID)
    {
        StringBuffer exportData = new StringBuffer("");

        StringBuffer preImportDataForMergePrecedenceSetMapping = new StringBuffer("");
        StringBuffer preImportDataForDatasetMergePrecedenceSet = new StringBuffer("");
        StringBuffer preImportDataForMergePrecedenceAssociation = new StringBuffer("");
        StringBuffer preImportDataForAction = new StringBuffer("");
        StringBuffer listOfGroupsToImport = new StringBuffer("");
        StringBuffer preImportDataForGroup = new StringBuffer("");
        StringBuffer preImportDataForRules = new StringBuffer("");

        StringBuffer tmpServerCharset;
        try {
            tmpServerCharset = new StringBuffer(_user.getServerCharSet());
        } catch (Exception e) {
            logger.debug("Exception in exportMergePrecedenceSet:" + e.getMessage());
            // The method declares no throws, so REException must be unchecked. Only the message of
            // e is passed on, not e itself.
            throw new REException(e.getMessage());
        }
        StringBuffer prefix79_1;
        StringBuffer prefix79_2;
        StringBuffer prefix79_3;
        StringBuffer prefix79_4;
        StringBuffer prefix79_5;
        StringBuffer prefix79_data;

        prefix79_1 = new StringBuffer("CHAR-SET ");
        prefix79_2 = new StringBuffer("SCHEMA ");
        prefix79_3 = new StringBuffer("FIELDS");
        prefix79_4 = new StringBuffer("FLD-ID");
        prefix79_5 = new StringBuffer("DTYPES");
        prefix79_data = new StringBuffer("");

        prefix79_1.append(tmpServerCharset);
        prefix79_2.append("\"" + REConstants.RE_SCH_MERGE_PRECEDENCE_SET + "\"");

        // Taking list of fields to export
        int[] fieldList = new int[] { 400081600, 4, 3, 490000200, 300363400, 300060600, 5, 6, 301067400,
                300107200, 400123100, 400081800, 300059000, 1, 300179400, 8, 300207500, 401067600, 7, 2 };

        Field field = null;

        // The fieldList order is the column order for the whole block. FIELDS, FLD-ID and every
        // DATA line walk the same array, so adding, removing or reordering an id changes all of
        // them together. With these 20 ids, FIELDS and FLD-ID each get 20 space-separated entries
        // and the DATA line gets 20 values.
        for (int i = 0; i < fieldList.length; i++) {

            try {
                // A lookup failure for any single id aborts the export, and no partial block is
                // returned.
                field = _user.getField(REConstants.RE_SCH_MERGE_PRECEDENCE_SET, fieldList[i]);
            } catch (Exception e) {
                logger.debug("Exception in exportMergePrecedenceSet:" + e.getMessage());
                throw new REException(e.getMessage());
            }

            prefix79_3.append(" ");
            prefix79_3.append(getFieldDisplayName(_user, field));
            prefix79_4.append(" ");
            prefix79_4.append(getFieldID(_user, field));
            prefix79_5.append(getFieldType(_user, field));
        }

        exportData.append(prefix79_1 + "\n");
        exportData.append(prefix79_2 + "\n");
        exportData.append(prefix79_3 + "\n");
        exportData.append(prefix79_4 + "\n");
        exportData.append(prefix79_5 + "\n");

        // dataset-MergePrecedence_set
        REDatasetMergePrecedenceSet mergeDataset = getREDatasetMergePrecedenceSetByInstanceID(_user,
                _merge_precedence_Set_InstanceID); // use instance-ID

        // The set is fetched by instance ID rather than listed, so this block always has exactly
        // one DATA line.
        prefix79_data.append("DATA");
        for (int i = 0; i < fieldList.length; i++) {
            prefix79_data.append(" ");
            prefix79_data.append(mergeDataset.getData(fieldList[i]));
        }

        prefix79_data.append("\n");

        // The set's own DATA line is written before the association block appended next, so the
        // set comes first in the output.
        exportData.append(prefix79_data);

        // data association
        exportData.append(exportDatasetMergePrecedenceAssociation(_user, _merge_precedence_Set_InstanceID));

        logger.debug("- exportMergePrecedenceSet # ");

        return exportData.toString();

    }

    @SuppressWarnings("unchecked")
    private String exportDatasetMergePrecedenceAssociation(ARServerUser _user, String _merge_precedence_Set_InstanceID)
    {
        logger.debug("+ exportDatasetMergePrecedenceAssociation # ");

        StringBuffer exportData = new StringBuffer("");

        StringBuffer preImportDataForMergePrecedenceSetMapping = new StringBuffer("");
        StringBuffer preImportDataForDatasetMergePrecedenceSet = new StringBuffer("");
        StringBuffer preImportDataForMergePrecedenceAssociation = new StringBuffer("");
        StringBuffer preImportDataForAction = new StringBuffer("");
        StringBuffer listOfGroupsToImport = new StringBuffer("");
        StringBuffer preImportDataForGroup = new StringBuffer("");
        StringBuffer preImportDataForRules = new StringBuffer("");

        StringBuffer tmpServerCharset;
        try {
            tmpServerCharset = new StringBuffer(_user.getServerCharSet());
        } catch (Exception e) {
            logger.debug("Exception in exportDatasetMergePrecedenceAssociation:" + e.getMessage());
            throw new REException(e.getMessage());
        }
        StringBuffer prefix79_1;
        StringBuffer prefix79_2;
        StringBuffer prefix79_3;
        StringBuffer prefix79_4;
        StringBuffer prefix79_5;
        StringBuffer prefix79_data;

        prefix79_1 = new StringBuffer("CHAR-SET ");
        prefix79_2 = new StringBuffer("SCHEMA ");
        prefix79_3 = new StringBuffer("FIELDS");
        prefix79_4 = new StringBuffer("FLD-ID");
        prefix79_5 = new StringBuffer("DTYPES");
        prefix79_data = new StringBuffer("");

        prefix79_1.append(tmpServerCharset);
        prefix79_2.append("\"" + REConstants.RE_SCH_MERGE_PRECEDENCE_ASSOC + "\"");

        // Taking list of fields to export
        int[] fieldList = new int[] { 400081600, 4, 3, 530020400, 301067200, 490000200, 300363400, 300060600, 5,
                301067400, 530022300, 6, 300107200, 301069500, 400123100, 300059000, 1, 300179400, 300207500, 8, 7,
                2 };
        Field field = null;
        // The same column rule applies here: 22 ids give 22 names, 22 ids and 22 values per DATA
        // line, all in this order.
        for (int i = 0; i < fieldList.length; i++) {
            try {
                field = _user.getField(REConstants.RE_SCH_MERGE_PRECEDENCE_ASSOC, fieldList[i]);
            } catch (Exception e) {
                logger.debug("Exception in exportDatasetMergePrecedenceAssociation:" + e.getMessage());
                throw new REException(e.getMessage());
            }

            prefix79_3.append(" ");
            prefix79_3.append(getFieldDisplayName(_user, field));
            prefix79_4.append(" ");
            prefix79_4.append(getFieldID(_user, field));
            prefix79_5.append(getFieldType(_user, field));
        }

        exportData.append(prefix79_1 + "\n");
        exportData.append(prefix79_2 + "\n");
        exportData.append(prefix79_3 + "\n");
        exportData.append(prefix79_4 + "\n");
        exportData.append(prefix79_5 + "\n");

        List<REDatasetMergePrecedenceAssociation> mergeAssociationList = getREDatasetMergePrecedenceAssociations(
                _user, // use instance-ID
                _merge_precedence_Set_InstanceID);

        // An empty association list still writes the five header lines, giving a block with no
        // DATA lines.
        for (int i = 0; i < mergeAssociationList.size(); i++) {

            prefix79_data.append("DATA");
            REDatasetMergePrecedenceAssociation mergeRule = mergeAssociationList.get(i);
            for (int j = 0; j < fieldList.length; j++) {
                prefix79_data.append(" ");
                prefix79_data.append(mergeRule.getData(fieldList[j]));
            }
            prefix79_data.append("\n");

        }

        exportData.append(prefix79_data);

        // get verbose rule data
        for (int i = 0; i < mergeAssociationList.size(); i++) {
            REDatasetMergePrecedenceAssociation mergeRule = mergeAssociationList.get(i);

            String groupID = mergeRule.getMergePrecedenceSetID();

            // A null or empty ID skips both the group and the merge-rule export for this
            // association.
            if (null != groupID && !groupID.equals("")) {
                REGroup regroup = getGroupFromInstanceID(_user, groupID);

                // A group without an entryId is left out of the output, but its merge rules below
                // are still exported.
                if (null != regroup.entryId) {
                    // Export group data
                    exportData.append(exportGroup(_user, regroup));
                }

                List<REMergeRule> mergeRules = getREMergeRules(_user, groupID);

                // An empty rule list adds nothing; exportMerge would also return an empty string
                // in that case.
                if (mergeRules.size() > 0) {
                    exportData.append(exportMerge(_user, mergeRules));
                }
            }

        }

        logger.debug("- exportDatasetMergePrecedenceAssociation # ");

        return exportData.toString();

    }

    private String exportActivity(ARServerUser _user, REActivity _activity)
    {
        logger.debug("+ exportActivity # " + _activity.name);

        StringBuffer exportData = new StringBuffer("");

        List<REActivityGroupAssociation> activityAssociationList = getREActivityGroupAssociationList(_user,
                _activity.getInstanceId());

        for (int i = 0; i < activityAssociationList.size(); i++) {
            REActivityGroupAssociation activityAssociation = activityAssociationList.get(i);

            exportData.append(exportActivityGroupAssociation(_user, activityAssociation));

            String groupInstanceID = activityAssociation.getGroupInstanceID();

            if (null != groupInstanceID && !groupInstanceID.equals("")) {
                // Here the group block is appended whatever getGroupFromInstanceID returns, with
                // no entryId check.
                REGroup regroup = getGroupFromInstanceID(_user, groupInstanceID);

                exportData.append(exportGroup(_user, regroup));

                // association type: 0 merge, 1 qualification, 2 identification, 3 compare action
                switch (activityAssociation.getAssocType()) {
                // An association type outside 0–3 adds no rules block, though its association and
                // group blocks are already written.
                case 0:
                    List<REMergeRule> mergeRules = getREMergeRules(_user, groupInstanceID);

                    exportData.append(exportMerge(_user, mergeRules));
                    break;
                case 1:
                    List<REQualificationRule> qualRules = getREQualificationRules(_user, groupInstanceID);

                    exportData.append(exportQualification(_user, qualRules));
                    break;
                case 2:
                    List<REIdentificationRule> idRules = getREIdentificationRules(_user, groupInstanceID);

                    exportData.append(exportIdentification(_user, idRules));
                    break;
                case 3:
                    List<RECompareAction> compareRules = getRECompareActions(_user, groupInstanceID);

                    exportData.append(exportCompareAction(_user, compareRules));
                    break;
                }

            }

        }

        logger.debug("- exportActivity # ");

        return exportData.toString();
    }

    @SuppressWarnings("unchecked")
    private String exportCompareAction(ARServerUser _user, List<RECompareAction> _cRuleList)
    {
        logger.debug("+ exportCompareAction # ");

        StringBuffer exportData = new StringBuffer("");

        StringBuffer preImportDataForMergePrecedenceSetMapping = new StringBuffer("");
        StringBuffer preImportDataForDatasetMergePrecedenceSet = new StringBuffer("");
        StringBuffer preImportDataForMergePrecedenceAssociation = new StringBuffer("");
        StringBuffer preImportDataForAction = new StringBuffer("");
        StringBuffer listOfGroupsToImport = new StringBuffer("");
        StringBuffer preImportDataForGroup = new StringBuffer("");
        StringBuffer preImportDataForRules = new StringBuffer("");

        StringBuffer tmpServerCharset;
        try {
            tmpServerCharset = new StringBuffer(_user.getServerCharSet());
        } catch (Exception e) {
            logger.debug("Exception in exportCompareAction:" + e.getMessage());
            throw new REException(e.getMessage());
        }
        StringBuffer prefix79_1;
        StringBuffer prefix79_2;
        StringBuffer prefix79_3;
        StringBuffer prefix79_4;
        StringBuffer prefix79_5;
        StringBuffer prefix79_data;

        prefix79_1 = new StringBuffer("CHAR-SET ");
        prefix79_2 = new StringBuffer("SCHEMA ");
        prefix79_3 = new StringBuffer("FIELDS");
        prefix79_4 = new StringBuffer("FLD-ID");
        prefix79_5 = new StringBuffer("DTYPES");
        prefix79_data = new StringBuffer("");

        prefix79_1.append(tmpServerCharset);
        prefix79_2.append("\"" + REConstants.RE_SCH_COMPARE_ACTION + "\"");

        // There are 42 ids, so each DATA line carries 42 space-separated values in this order.
        int[] fieldList = new int[] { 490002400, 301071100, 400081600, 4, 112, 301067700, 180, 400109910,
                301084900, 301067600, 490001100, 3, 490000200, 300363400, 300060600, 300636400, 490002600,
                301066400, 490002500, 301086200, 490002300, 301067400, 181, 301084600, 301066000, 5, 6, 400109900,
                300107200, 400123100, 400081800, 301069400, 301067300, 300059000, 1, 300179400, 400010000,
                300207500, 8, 7, 2, 300563100 };
        Field field = null;
        for (int i = 0; i < fieldList.length; i++) {

            try {
                field = _user.getField(REConstants.RE_SCH_COMPARE_ACTION, fieldList[i]);
            } catch (Exception e) {
                logger.debug("Exception in exportCompareAction:" + e.getMessage());
                throw new REException(e.getMessage());
            }

            prefix79_3.append(" ");
            prefix79_3.append(getFieldDisplayName(_user, field));
            prefix79_4.append(" ");
            prefix79_4.append(getFieldID(_user, field));
            prefix79_5.append(getFieldType(_user, field));
        }

        exportData.append(prefix79_1 + "\n");
        exportData.append(prefix79_2 + "\n");
        exportData.append(prefix79_3 + "\n");
        exportData.append(prefix79_4 + "\n");
        exportData.append(prefix79_5 + "\n");

        for (int i = 0; i < _cRuleList.size(); i++) {

            prefix79_data.append("DATA");
            RECompareAction rule = _cRuleList.get(i);
            for (int j = 0; j < fieldList.length; j++) {
                prefix79_data.append(" ");
                prefix79_data.append(rule.getData(fieldList[j]));
            }

            prefix79_data.append("\n");
        }

        exportData.append(prefix79_data);

        logger.debug("- exportCompareAction # ");

        return exportData.toString();

    }

    @SuppressWarnings("unchecked")
    private String exportIdentification(ARServerUser _user, List<REIdentificationRule> _idRuleList)
    {
        logger.debug("+ exportIdentification # ");

        StringBuffer exportData = new StringBuffer("");

        StringBuffer preImportDataForMergePrecedenceSetMapping = new StringBuffer("");
        StringBuffer preImportDataForDatasetMergePrecedenceSet = new StringBuffer("");
        StringBuffer preImportDataForMergePrecedenceAssociation = new StringBuffer("");
        StringBuffer preImportDataForAction = new StringBuffer("");
        StringBuffer listOfGroupsToImport = new StringBuffer("");
        StringBuffer preImportDataForGroup = new StringBuffer("");
        StringBuffer preImportDataForRules = new StringBuffer("");

        StringBuffer tmpServerCharset;
        try {
            tmpServerCharset = new StringBuffer(_user.getServerCharSet());
        } catch (Exception e) {
            logger.debug("Exception in exportIdentification:" + e.getMessage());
            throw new REException(e.getMessage());
        }
        StringBuffer prefix79_1;
        StringBuffer prefix79_2;
        StringBuffer prefix79_3;
        StringBuffer prefix79_4;
        StringBuffer prefix79_5;
        StringBuffer prefix79_data;

        prefix79_1 = new StringBuffer("CHAR-SET ");
        prefix79_2 = new StringBuffer("SCHEMA ");
        prefix79_3 = new StringBuffer("FIELDS");
        prefix79_4 = new StringBuffer("FLD-ID");
        prefix79_5 = new StringBuffer("DTYPES");
        prefix79_data = new StringBuffer("");

        prefix79_1.append(tmpServerCharset);
        prefix79_2.append("\"" + REConstants.RE_SCH_IDENTIFY_RULES + "\"");

        // get the fields and determine the field type of each

        int[] fieldList = new int[] { 400081600, 4, 301067600, 490001100, 3, 490000200, 300060600, 300363400,
                300636400, 301069500, 301069300, 1, 301086200, 5, 6, 400109900, 300107200, 400123100, 400081800,
                301069400, 301067300, 300059000, 300179400, 301163000, 300207500, 8, 7, 2, 300563100, 181, 112, 180,
                400109910 };
        Field field = null;
        // There are 33 ids, so each DATA line carries 33 values in the same order as FIELDS and
        // FLD-ID.
        for (int i = 0; i < fieldList.length; i++) {

            try {
                field = _user.getField(REConstants.RE_SCH_IDENTIFY_RULES, fieldList[i]);
            } catch (Exception e) {
                logger.debug("Exception in exportIdentification:" + e.getMessage());
                throw new REException(e.getMessage());
            }

            prefix79_3.append(" ");
            prefix79_3.append(getFieldDisplayName(_user, field));
            prefix79_4.append(" ");
            prefix79_4.append(getFieldID(_user, field));
            prefix79_5.append(getFieldType(_user, field));
        }

        exportData.append(prefix79_1 + "\n");
        exportData.append(prefix79_2 + "\n");
        exportData.append(prefix79_3 + "\n");
        exportData.append(prefix79_4 + "\n");
        exportData.append(prefix79_5 + "\n");

        for (int i = 0; i < _idRuleList.size(); i++) {

            prefix79_data.append("DATA");
            REIdentificationRule rule = _idRuleList.get(i);
            for (int j = 0; j < fieldList.length; j++) {
                prefix79_data.append(" ");
                prefix79_data.append(rule.getData(fieldList[j]));
            }

            prefix79_data.append("\n");
        }

        exportData.append(prefix79_data);

        logger.debug("- exportIdentification # ");

        return exportData.toString();
    }

    @SuppressWarnings("unchecked")
    private String exportMerge(ARServerUser _user, List<REMergeRule> _mergeRuleList)
    {
        logger.debug("+ exportMerge # ");

        StringBuffer exportData = new StringBuffer("");

        // Unlike the other exporters, an empty list returns "" with no header lines at all, so a
        // group without merge rules produces no merge block.
        if (_mergeRuleList.size() == 0)
            return exportData.toString();

        StringBuffer preImportDataForMergePrecedenceSetMapping = new StringBuffer("");
        StringBuffer preImportDataForDatasetMergePrecedenceSet = new StringBuffer("");
        StringBuffer preImportDataForMergePrecedenceAssociation = new StringBuffer("");
        StringBuffer preImportDataForAction = new StringBuffer("");
        StringBuffer listOfGroupsToImport = new StringBuffer("");
        StringBuffer preImportDataForGroup = new StringBuffer("");
        StringBuffer preImportDataForRules = new StringBuffer("");

        StringBuffer tmpServerCharset;
        try {
            tmpServerCharset = new StringBuffer(_user.getServerCharSet());
        } catch (Exception e) {
            logger.debug("Exception in exportMerge:" + e.getMessage());
            throw new REException(e.getMessage());
        }
        StringBuffer prefix79_1;
        StringBuffer prefix79_2;
        StringBuffer prefix79_3;
        StringBuffer prefix79_4;
        StringBuffer prefix79_5;
        StringBuffer prefix79_data;

        prefix79_1 = new StringBuffer("CHAR-SET ");
        prefix79_2 = new StringBuffer("SCHEMA ");
        prefix79_3 = new StringBuffer("FIELDS");
        prefix79_4 = new StringBuffer("FLD-ID");
        prefix79_5 = new StringBuffer("DTYPES");
        prefix79_data = new StringBuffer("");

        prefix79_1.append(tmpServerCharset);
        prefix79_2.append("\"" + REConstants.RE_SCH_PRECEDENCE + "\"");

        // There are 35 ids, so each DATA line carries 35 values in this order.
        int[] fieldList = new int[] { 400081600, 4, 112, 400009700, 301067600, 490001100, 301068100, 3, 301068000,
                490000200, 300060600, 300363400, 301087900, 5, 6, 400109900, 300107200, 400123100, 301084700, 1,
                400081800, 301067300, 300059000, 300179400, 400010000, 300207500, 8, 7, 301067900, 2, 300563100,
                301120300, 301067800, 181, 180 };
        Field field = null;
        for (int i = 0; i < fieldList.length; i++) {
            try {
                field = _user.getField(REConstants.RE_SCH_PRECEDENCE, fieldList[i]);
            } catch (Exception e) {
                logger.debug("Exception in exportMerge:" + e.getMessage());
                throw new REException(e.getMessage());
            }

            prefix79_3.append(" ");
            prefix79_3.append(getFieldDisplayName(_user, field));
            prefix79_4.append(" ");
            prefix79_4.append(getFieldID(_user, field));
            prefix79_5.append(getFieldType(_user, field));
        }

        exportData.append(prefix79_1 + "\n");
        exportData.append(prefix79_2 + "\n");
        exportData.append(prefix79_3 + "\n");
        exportData.append(prefix79_4 + "\n");
        exportData.append(prefix79_5 + "\n");

        for (int i = 0; i < _mergeRuleList.size(); i++) {

            prefix79_data.append("DATA");
            REMergeRule mergeRule = _mergeRuleList.get(i);
            for (int j = 0; j < fieldList.length; j++) {
                prefix79_data.append(" ");
                prefix79_data.append(mergeRule.getData(fieldList[j]));
            }

            prefix79_data.append("\n");
        }

        exportData.append(prefix79_data);

        logger.debug("- exportMerge # ");

        return exportData.toString();

    }

    @SuppressWarnings("unchecked")
    private String exportQualification(ARServerUser _user, List<REQualificationRule> _qualRuleList)
    {
        logger.debug("+ exportQualification # ");

        StringBuffer exportData = new StringBuffer("");

        StringBuffer preImportDataForMergePrecedenceSetMapping = new StringBuffer("");
        StringBuffer preImportDataForDatasetMergePrecedenceSet = new StringBuffer("");
        StringBuffer preImportDataForMergePrecedenceAssociation = new StringBuffer("");
        StringBuffer preImportDataForAction = new StringBuffer("");
        StringBuffer listOfGroupsToImport = new StringBuffer("");
        StringBuffer preImportDataForGroup = new StringBuffer("");
        StringBuffer preImportDataForRules = new StringBuffer("");

        StringBuffer tmpServerCharset;
        try {
            tmpServerCharset = new StringBuffer(_user.getServerCharSet());
        } catch (Exception e) {
            logger.debug("Exception in exportQualification:" + e.getMessage());
            throw new REException(e.getMessage());
        }
        StringBuffer prefix79_1;
        StringBuffer prefix79_2;
        StringBuffer prefix79_3;
        StringBuffer prefix79_4;
        StringBuffer prefix79_5;
        StringBuffer prefix79_data;

        prefix79_1 = new StringBuffer("CHAR-SET ");
        prefix79_2 = new StringBuffer("SCHEMA ");
        prefix79_3 = new StringBuffer("FIELDS");
        prefix79_4 = new StringBuffer("FLD-ID");
        prefix79_5 = new StringBuffer("DTYPES");
        prefix79_data = new StringBuffer("");

        prefix79_1.append(tmpServerCharset);
        prefix79_2.append("\"" + REConstants.RE_SCH_QUAL + "\"");

        // Named constants and bare ids are mixed, but only the position in the array matters. Its
        // 33 entries set the column order of FIELDS, FLD-ID and every DATA line.
        int[] fieldList = new int[] { REConstants.FIELD_ID_QUAL_RULE_RE_ALGORITHM,
                REConstants.FIELD_ID_QUAL_RULE_APPLICATION_GUID, REConstants.FIELD_ID_QUAL_RULE_ASSIGNED_TO,
                REConstants.FIELD_ID_QUAL_RULE_GROUP_PERMISSION, REConstants.FIELD_ID_QUAL_RULE_CLASS_INSTANCE_ID,
                REConstants.FIELD_ID_QUAL_RULE_CLASS_NAME, 3,
                REConstants.FIELD_ID_QUAL_RULE_DELETED, REConstants.FIELD_ID_QUAL_RULE_QUALDESCRIPTION,
                REConstants.FIELD_ID_QUAL_RULE_DIRTY_FLAG,
                REConstants.FIELD_ID_QUAL_RULE_DIRTY_FLAG_ASSOCIATIONS,
                REConstants.FIELD_ID_QUAL_RULE_ENCODED_QUALIFICATION, REConstants.FIELD_ID_QUAL_RULE_FORM_NAME,
                5, 6,
                REConstants.FIELD_ID_QUAL_RULE_QUALNAME, REConstants.FIELD_ID_QUAL_RULE_NAMESPACE,
                REConstants.FIELD_ID_QUAL_RULE_OPERATION, REConstants.FIELD_ID_QUAL_RULE_PENDINGID, 1,
                REConstants.FIELD_ID_QUAL_RULE_PROPERTY_VALUE,
                REConstants.FIELD_ID_QUAL_RULE_RE_QUALIFICATION,
                REConstants.FIELD_ID_QUAL_RULE_RE_GROUP_INSTANCE_ID, REConstants.FIELD_ID_QUAL_RULE_RECORD_STATUS,
                REConstants.FIELD_ID_QUAL_RULE_REFERRING_CLASS_INSTANCE_ID,
                REConstants.FIELD_ID_QUAL_RULE_REFERRING_CLASS_NAME, REConstants.FIELD_ID_QUAL_RULE_RESULT,
                REConstants.FIELD_ID_QUAL_RULE_SESSION_STATUS, REConstants.FIELD_ID_QUAL_RULE_SHORT_DESC,
                REConstants.FIELD_ID_QUAL_RULE_GROUP_STATUS,
                REConstants.FIELD_ID_QUAL_RULE_QUALIFICATION_STATUS, REConstants.FIELD_ID_QUAL_RULE_CREATEDBY,
                REConstants.FIELD_ID_QUAL_RULE_TOPIC };
        // Each field definition is fetched from the server once per call. A failure on any id
        // aborts the whole export.
        Field field = null;
        for (int i = 0; i < fieldList.length; i++) {
            try {
                field = _user.getField(REConstants.RE_SCH_QUAL, fieldList[i]);
            } catch (Exception e) {
                logger.debug("Exception in exportQualification:" + e.getMessage());
                throw new REException(e.getMessage());
            }

            prefix79_3.append(" ");
            prefix79_3.append(getFieldDisplayName(_user, field));
            prefix79_4.append(" ");
            prefix79_4.append(getFieldID(_user, field));
            prefix79_5.append(getFieldType(_user, field));
        }

        exportData.append(prefix79_1 + "\n");
        exportData.append(prefix79_2 + "\n");
        exportData.append(prefix79_3 + "\n");
        exportData.append(prefix79_4 + "\n");
        exportData.append(prefix79_5 + "\n");

        for (int i = 0; i < _qualRuleList.size(); i++) {

            prefix79_data.append("DATA");
            REQualificationRule qRule = _qualRuleList.get(i);
            for (int j = 0; j < fieldList.length; j++) {
                prefix79_data.append(" ");
                prefix79_data.append(qRule.getData(fieldList[j]));
            }

            prefix79_data.append("\n");
        }

        exportData.append(prefix79_data);

        logger.debug("- exportQualification # ");

        return exportData.toString();
    }


    // Exports a group as text that arimport understands.  It always
    // exports all listed fields - regardless
    private String exportGroup( ARServerUser user, REGroup g)
    {
        logger.debug("+ exportGroup # " + g.groupName);
        
        StringBuffer results = new StringBuffer("");
        StringBuffer charSetLine = new StringBuffer("");
        StringBuffer schemaLine = new StringBuffer("");
        StringBuffer fieldsLine = new StringBuffer("");
        StringBuffer fieldIdLine = new StringBuffer("");
        StringBuffer dataTypesLine = new StringBuffer("");
        StringBuffer dataLine = new StringBuffer("");
        StringBuffer charSet;
        
        try
        {
            // The server character set is fetched first, so a server failure ends the export
            // before any field lookup is made.
            charSet = new StringBuffer(user.getServerCharSet());
        }
        catch (Exception re)
        {
            logger.debug("Exception in exportGroup:" + re.getMessage());
            throw new REException(re.getMessage());
        }
        charSetLine = new StringBuffer("CHAR-SET ");
        schemaLine = new StringBuffer("SCHEMA ");
        fieldsLine = new StringBuffer("FIELDS");
        fieldIdLine = new StringBuffer("FLD-ID");
        dataTypesLine = new StringBuffer("DTYPES");
        dataLine = new StringBuffer("");
        
        charSetLine.append(charSet);
        // The form name is wrapped in double quotes on the SCHEMA line.
        schemaLine.append("\"" + REConstants.RE_SCH_GROUP + "\"");
        dataLine.append("DATA");
        
        // The position of each ID here fixes the column order of the FIELDS, FLD-ID, DTYPES and
        // DATA lines. The four lines stay aligned only while every loop pass appends to each of
        // them exactly once, so reordering, adding or removing an ID changes the column layout of
        // the exported text.
        int [] fieldIds = new int[]
            {
                REConstants.FIELD_ID_GROUP_RE_ALGORITHM,
                REConstants.FIELD_ID_GROUP_APPLICATION_GUID,
                REConstants.FIELD_ID_GROUP_ASSIGNED_TO,
                REConstants.FIELD_ID_GROUP_GROUP_PERMISSION,
                REConstants.FIELD_ID_GROUP_CLASS_NAME,
                REConstants.FIELD_ID_GROUP_PRECEDENCE_LISTCOMBINE_FLG,
                REConstants.FIELD_ID_GROUP_CREATE_DATE,
                REConstants.FIELD_ID_GROUP_PRECEDENCE_DEFERONNULL_FLG,
                REConstants.FIELD_ID_GROUP_DELETED,
                REConstants.FIELD_ID_GROUP_DIRTY_FLAG,
                REConstants.FIELD_ID_GROUP_DIRTY_FLAG_ASSOCIATIONS,
                REConstants.FIELD_ID_GROUP_ID,
                REConstants.FIELD_ID_GROUP_RE_GROUP_NAME,
                REConstants.FIELD_ID_GROUP_RE_GROUP_TYPE,
                REConstants.FIELD_ID_GROUP_IDENTIFY_CLASS_INSTANCE_ID,
                REConstants.FIELD_ID_GROUP_INSTANCE_ID,
                REConstants.FIELD_ID_GROUP_LASTMODIFIEDBY,
                REConstants.FIELD_ID_GROUP_LASTMODIFIED_DATE,
                REConstants.FIELD_ID_GROUP_NAMESPACE,
                REConstants.FIELD_ID_GROUP_OPERATION,
                REConstants.FIELD_ID_GROUP_PENDINGID,
                REConstants.FIELD_ID_GROUP_PRECEDENCE_EXPLICIT_FLG,
                REConstants.FIELD_ID_GROUP_PRECWEIGHT,
                REConstants.FIELD_ID_GROUP_PROPERTY_VALUE,
                REConstants.FIELD_ID_GROUP_RECORD_STATUS,
                REConstants.FIELD_ID_GROUP_RESULT,
                REConstants.FIELD_ID_GROUP_SESSION_STATUS,
                REConstants.FIELD_ID_GROUP_SHORT_DESC,
                REConstants.FIELD_ID_GROUP_GROUP_STATUS,
                REConstants.FIELD_ID_GROUP_CREATEDBY,
                REConstants.FIELD_ID_GROUP_TOPIC,
                REConstants.FIELD_ID_GROUP_GROUPTYPE_FLAG,
                REConstants.FIELD_ID_GROUP_PRECEDENCE_WEIGHT,
                REConstants.FIELD_ID_GROUP_HELP_HISTORY,
                REConstants.FIELD_ID_GROUP_CHANGE_HISTORY
                };
     
        // Each pass looks up the field definition on the group form and then writes its name, its
        // ID, its type and this group's value, always in that order. A failed lookup ends the
        // whole export with an REException that carries only the message, so no partial text is
        // returned.
        for (int index = 0; index < fieldIds.length; index++)
        {
            Field field = null;
            try
            {
                field = user.getField(REConstants.RE_SCH_GROUP, fieldIds[index]);
            }
            catch (Exception re)
            {
                logger.debug("Exception in exportGroup:" + re.getMessage());
                throw new REException(re.getMessage());
            }
            fieldsLine.append(" ");
            fieldsLine.append(getFieldDisplayName(user,field));

            fieldIdLine.append(" ");
            fieldIdLine.append(getFieldID(user,field));
        
            dataTypesLine.append(getFieldType(user,field));
        
            dataLine.append(" ");
            dataLine.append(g.getData(fieldIds[index]));
        }
        // The header lines come first in a fixed order and the single DATA line comes last. Every
        // line, including the last, ends with a newline.
        results.append(charSetLine + "\n");
        results.append(schemaLine + "\n");
        results.append(fieldsLine + "\n");
        results.append(fieldIdLine + "\n");
        results.append(dataTypesLine + "\n");
        results.append(dataLine + "\n");
        
        logger.debug("- exportGroup # ");
        return results.toString();
    }
    
    /**
     * Finds the group record whose instanceId matches and loads it through getREGroup, using the
     * group ID read from that record. Returns a new, empty REGroup, never null, when no row
     * matches or no matching row carries the ID field.
     */
    private REGroup getGroupFromInstanceID(ARServerUser user, String instanceId)
    {
        logger.debug("+ getGroupFromInstanceID # ");
        REGroup g = new REGroup();
        // A fresh ARUtil replaces the field on every call.
        arUtil = new ARUtil();
        List<HashMap> results = new ArrayList<HashMap>();
        int[] getFields = new int[] 
              { REConstants.FIELD_ID_ACT_GROUP_ID };
        
        List<HashMap> table = new ArrayList<HashMap>();
        String qualification = "'instanceId' = \"" + instanceId + "\"";
        arUtil.queryEntrysByQual(user, 
                REConstants.RE_SCH_GROUP, 
                qualification, 
                getFields, 
                table, true);
        // The first row that holds the ID field wins, and any further matching rows are ignored.
        for (int index = 0; index < table.size(); index++)
        {
            HashMap<Integer, Value> row = table.get(index);
            if (row.containsKey(REConstants.FIELD_ID_ACT_GROUP_ID))
            {
                return getREGroup(user,row.get(REConstants.FIELD_ID_ACT_GROUP_ID).toString());
            }
        }
        // This point is reached only when nothing usable matched, because a match returns from
        // inside the loop.
        logger.debug("- getGroupFromInstanceID # ");
        return g;
    }

    /**
     * Exports one activity-group association record as arimport text. It uses the same six-line
     * layout as exportGroup: CHAR-SET, SCHEMA, FIELDS, FLD-ID, DTYPES and DATA.
     */
    private String exportActivityGroupAssociation( ARServerUser user, REActivityGroupAssociation actGroup)
    {
        logger.debug("+ exportActivityGroupAssociation # ");
        StringBuffer result = new StringBuffer("");
        StringBuffer charSetLine = new StringBuffer("");
        StringBuffer schemaLine = new StringBuffer("");
        StringBuffer fieldsLine = new StringBuffer("");
        StringBuffer fieldIdLine = new StringBuffer("");
        StringBuffer dataTypesLine = new StringBuffer("");
        StringBuffer dataLine = new StringBuffer("");
        StringBuffer charSet;
        
        try
        {
            charSet = new StringBuffer(user.getServerCharSet());
        }
        catch (Exception re)
        {
            logger.debug("Exception in exportActivityGroupAssociation:" + re.getMessage());
            throw new REException(re.getMessage());
        }
        charSetLine = new StringBuffer("CHAR-SET ");
        schemaLine = new StringBuffer("SCHEMA ");
        fieldsLine = new StringBuffer("FIELDS");
        fieldIdLine = new StringBuffer("FLD-ID");
        dataTypesLine = new StringBuffer("DTYPES");
        dataLine = new StringBuffer("");
        
        charSetLine.append(charSet);
        schemaLine.append("\"" + REConstants.RE_SCH_ACTIVITY_GROUP_ASSOC + "\"");
        dataLine.append("DATA");

        // The same alignment rule as in exportGroup applies here. List position decides the column
        // in every header line and in the DATA line, so each ID, including the numeric one, must
        // keep its place relative to the others.
        int [] fieldIds = new int[]
            {
             REConstants.FIELD_ID_ACT_GROUP_ACTIVITY_INSTANCE_ID,      
             REConstants.FIELD_ID_ACT_GROUP_ACTIVITY_TYPE,
             REConstants.FIELD_ID_ACT_GROUP_ASSIGNED_TO,
             REConstants.FIELD_ID_ACT_GROUP_CREATE_DATE,
             490000200,
             REConstants.FIELD_ID_ACT_GROUP_RE_GROUP_NAME,
             REConstants.FIELD_ID_ACT_GROUP_LASTMODIFIEDBY,
             REConstants.FIELD_ID_ACT_GROUP_LASTMODIFIED_DATE,
             REConstants.FIELD_ID_ACT_GROUP_PENDINGID,
             REConstants.FIELD_ID_ACT_GROUP_RE_ASSOC_TYPE,
             REConstants.FIELD_ID_ACT_GROUP_RE_GROUP_INSTANCE_ID,
             REConstants.FIELD_ID_ACT_GROUP_RECORD_STATUS,
             REConstants.FIELD_ID_ACT_GROUP_ID,
             REConstants.FIELD_ID_ACT_GROUP_SESSION_STATUS,
             REConstants.FIELD_ID_ACT_GROUP_SHORT_DESC,
             REConstants.FIELD_ID_ACT_GROUP_SOURCEDATASET,
             REConstants.FIELD_ID_ACT_GROUP_GROUP_STATUS,
             REConstants.FIELD_ID_ACT_GROUP_CREATEDBY,
             REConstants.FIELD_ID_ACT_GROUP_GROUP_PERMISSION,
             REConstants.FIELD_ID_ACT_GROUP_MARKASAUTOIDENTIFY            
             };

        for (int index = 0; index < fieldIds.length; index++)
        {
            Field field = null;
            try
            {
                field = user.getField(REConstants.RE_SCH_ACTIVITY_GROUP_ASSOC, fieldIds[index]);
            }
            catch (Exception re)
            {
                logger.debug("Exception in exportActivityGroupAssociation:" + re.getMessage());
                throw new REException(re.getMessage());
            }
            
            fieldsLine.append(" ");
            fieldsLine.append(getFieldDisplayName(user,field));

            fieldIdLine.append(" ");
            fieldIdLine.append(getFieldID(user,field));
        
            dataTypesLine.append(getFieldType(user,field));
        
            dataLine.append(" ");
            // The value is taken by the same field ID whose name, ID and type were just written,
            // which keeps this column under its header.
            dataLine.append(actGroup.getData(fieldIds[index]));
        }
        result.append(charSetLine + "\n");
        result.append(schemaLine + "\n");
        result.append(fieldsLine + "\n");
        result.append(fieldIdLine + "\n");
        result.append(dataTypesLine + "\n");
        result.append(dataLine + "\n");
        
        logger.debug("- exportActivityGroupAssociation # ");
        return result.toString();
    }
    /**
     * Exports several activity records under one shared header. Every activity is written with the
     * same column list, and the list may be empty.
     */
    private String exportActivities( ARServerUser user, List<REActivity> actList)
    {
        logger.debug("+ exportActivities # ");
        StringBuffer result = new StringBuffer("");
        StringBuffer charSetLine = new StringBuffer("");
        StringBuffer schemaLine = new StringBuffer("");
        StringBuffer fieldsLine = new StringBuffer("");
        StringBuffer fieldIdLine = new StringBuffer("");
        StringBuffer dataTypesLine = new StringBuffer("");
        StringBuffer dataLine = new StringBuffer("");
        StringBuffer charSet;
        
        try
        {
            charSet = new StringBuffer(user.getServerCharSet());
        }
        catch (Exception re)
        {
            logger.debug("Exception in exportActivities:" + re.getMessage());
            throw new REException(re.getMessage());
        }
        charSetLine = new StringBuffer("CHAR-SET ");
        schemaLine = new StringBuffer("SCHEMA ");
        fieldsLine = new StringBuffer("FIELDS");
        fieldIdLine = new StringBuffer("FLD-ID");
        dataTypesLine = new StringBuffer("DTYPES");
        dataLine = new StringBuffer("");
        
        charSetLine.append(charSet);
        schemaLine.append("\"" + REConstants.RE_SCH_ACTIVITY + "\"");
        // The header columns are built once from this list and reused for every activity row. As a
        // result, each row carries the same number of values in the same order as the header.
        int [] fieldIds = new int[]
        {
            REConstants.FIELD_ID_ACTIVITY_ID,
            REConstants.FIELD_ID_ACTIVITY_RE_ALGORITHM,
            REConstants.FIELD_ID_ACTIVITY_APPLICATION_GUID,
            REConstants.FIELD_ID_ACTIVITY_ASSIGNED_TO,
            REConstants.FIELD_ID_ACTIVITY_GROUP_PERMISSION,
            REConstants.FIELD_ID_ACTIVITY_IDENTIFY_AUTO_DATA_SET,
            REConstants.FIELD_ID_ACTIVITY_ALL_NAMESPACE,
            REConstants.FIELD_ID_ACTIVITY_CHANGE_HISTORY,
            REConstants.FIELD_ID_ACTIVITY_SELECTEDNAMESPACE,
            REConstants.FIELD_ID_ACTIVITY_COLLISION_RESOLUTION_RADIO,
            REConstants.FIELD_ID_ACTIVITY_COMPARE_SUMMARY_ONLY,
            REConstants.FIELD_ID_ACTIVITY_COMPARE_SUMMARY_DETL,
            REConstants.FIELD_ID_ACTIVITY_COMPARE_WARNING_ONDIFF,
            REConstants.FIELD_ID_ACTIVITY_ONERRORCONTINUE,
            REConstants.FIELD_ID_ACTIVITY_COPYDEPTH_RADIO2,
            REConstants.FIELD_ID_ACTIVITY_COPY_RELATIONSHIPS_RADIO,
            REConstants.FIELD_ID_ACTIVITY_CREATE_DATE,
            REConstants.FIELD_ID_ACTIVITY_CREATEDBY,
            REConstants.FIELD_ID_ACTIVITY_COMPARE_DATASET1,
            REConstants.FIELD_ID_ACTIVITY_COMPARE_DATASET2,
            REConstants.FIELD_ID_ACTIVITY_DS_MERGE_PRECEDENCE_SET,
            REConstants.FIELD_ID_ACTIVITY_DATASET_MERGE_PRECEDENCE_SET_NAME,
            REConstants.FIELD_ID_ACTIVITY_RENAME_DATASET1,
            REConstants.FIELD_ID_ACTIVITY_SOURCE_DATASET,
            REConstants.FIELD_ID_ACTIVITY_TARGET_DATASET,
            REConstants.FIELD_ID_ACTIVITY_IDENTITYREQUIRED_FORDELETE,
            REConstants.FIELD_ID_ACTIVITY_DELETED,
            REConstants.FIELD_ID_ACTIVITY_DIRTY_FLAG_ASSOCIATIONS,
            REConstants.FIELD_ID_ACTIVITY_DIRTY_FLAG,
            REConstants.FIELD_ID_ACTIVITY_EXECUTE_NEXT_JOB_INSTANCE_ID,
            REConstants.FIELD_ID_ACTIVITY_IDENTIFY_EXPLICIT_FLG,
            REConstants.FIELD_ID_ACTIVITY_MERGE_FORCE_FLG,
            REConstants.FIELD_ID_ACTIVITY_HELP_HISTORY,
            REConstants.FIELD_ID_ACTIVITY_IDENTITY_REQUIRED_RADIO3,
            REConstants.FIELD_ID_ACTIVITY_INSTANCE_ID,
            REConstants.FIELD_ID_ACTIVITY_JOB_INSTANCE_ID,
            REConstants.FIELD_ID_ACTIVITY_NEXT_JOB_NAME,
            REConstants.FIELD_ID_ACTIVITY_MERGE_LAST_ACTIVITY_TIME,
            REConstants.FIELD_ID_ACTIVITY_LASTMODIFIEDBY,
            REConstants.FIELD_ID_ACTIVITY_LASTMODIFIED_DATE,
            REConstants.FIELD_ID_ACTIVITY_SAVEDNAMESPACESTRING,
            REConstants.FIELD_ID_ACTIVITY_IDENTIFY_MASTER_DATASET,
            REConstants.FIELD_ID_ACTIVITY_NAME,
            REConstants.FIELD_ID_ACTIVITY_NAMESPACEDIRTYFLAG,
            REConstants.FIELD_ID_ACTIVITY_NAMESPACE,
            REConstants.FIELD_ID_ACTIVITY_RENAME_DATASET2,
            REConstants.FIELD_ID_ACTIVITY_OPERATION,
            REConstants.FIELD_ID_ACTIVITY_PENDINGID,
            REConstants.FIELD_ID_ACTIVITY_PROPERTY_VALUE,
            REConstants.FIELD_ID_ACTIVITY_IDENTITYREQUIRED_FORPURGE,
            REConstants.FIELD_ID_ACTIVITY_RELATED_QUAL_GROUP3,
            REConstants.FIELD_ID_ACTIVITY_RELATED_QUAL_GROUP2,
            REConstants.FIELD_ID_ACTIVITY_RELATED_QUAL_GROUP1,
            REConstants.FIELD_ID_ACTIVITY_RECORD_STATUS,
            REConstants.FIELD_ID_ACTIVITY_RELATED_COMP_GROUP_ID,
            REConstants.FIELD_ID_ACTIVITY_RELATED_COMP_GROUP_NAME,
            REConstants.FIELD_ID_ACTIVITY_RELATED_QUAL_GROUP_ID,
            REConstants.FIELD_ID_ACTIVITY_RESULT,
            REConstants.FIELD_ID_ACTIVITY_RELATED_QUAL_GROUP_NAME,
            REConstants.FIELD_ID_ACTIVITY_ROLLBACKNAMESPACESTRING,
            REConstants.FIELD_ID_ACTIVITY_SEQUENCE,
            REConstants.FIELD_ID_ACTIVITY_SESSION_STATUS,
            REConstants.FIELD_ID_ACTIVITY_SHORT_DESC,
            REConstants.FIELD_ID_ACTIVITY_IDENTIFY_AUTOIDENTIFYMASTER,
            REConstants.FIELD_ID_ACTIVITY_COPY_SOURCE_DATASET,
            REConstants.FIELD_ID_ACTIVITY_RAD_ASSOCIATIONSTATE,
            REConstants.FIELD_ID_ACTIVITY_ACTIVITY_STATUS,
            REConstants.FIELD_ID_ACTIVITY_STATUS,
            REConstants.FIELD_ID_ACTIVITY_PURGE_TARGETDATASET,
            REConstants.FIELD_ID_ACTIVITY_MERGE_TARGET_DATA_SET,
            REConstants.FIELD_ID_ACTIVITY_COPY_TARGET_DATASET,
            REConstants.FIELD_ID_ACTIVITY_TOPIC,
            REConstants.FIELD_ID_ACTIVITY_TYPE,
            REConstants.FIELD_ID_ACTIVITY_PURGE_TARGETSOFTDELETE_FLG
            };

        for (int index = 0; index < fieldIds.length; index++)
        {
            Field field = null;
            try
            {
                field = user.getField(REConstants.RE_SCH_ACTIVITY, fieldIds[index]);
            }
            catch (Exception re)
            {
                logger.debug("Exception in exportActivities:" + re.getMessage());
                throw new REException(re.getMessage());
            }
            
            fieldsLine.append(" ");
            fieldsLine.append(getFieldDisplayName(user,field));

            fieldIdLine.append(" ");
            fieldIdLine.append(getFieldID(user,field));
        
            dataTypesLine.append(getFieldType(user,field));
        }            
        result.append(charSetLine + "\n");
        result.append(schemaLine + "\n");
        result.append(fieldsLine + "\n");
        result.append(fieldIdLine + "\n");
        result.append(dataTypesLine + "\n");
        
        // one DATA line per activity
        for (int actListIndex = 0; actListIndex < actList.size(); actListIndex++)
        {
            // Each activity row starts with its own DATA keyword and ends with its own newline.
            // The single-record exports work differently: they add the newline when the line is
            // appended to the result. With an empty list the result holds only the header lines
            // and no DATA line.
            dataLine.append("DATA");
            REActivity actitivy = actList.get(actListIndex);
            for (int actFieldIndex = 0; actFieldIndex < fieldIds.length; actFieldIndex++)
            {
                dataLine.append(" ");
                dataLine.append(actitivy.getData(fieldIds[actFieldIndex]));
            }
            dataLine.append("\n");
        }
        result.append(dataLine);
        
        logger.debug("- exportActivities # ");
        return result.toString();
    }


	/**
	 * Utility class for BMC Remedy Reconciliation <br>
	 * This class is used to provide an abstract interface to the AR API
	 * 
	 */

    /**
     * This method takes a List of REJobSchedule objects and builds their
     * export representation
     * 
     * @param user
     * @param scheduleList
     * @return String: String representation of the job schedule data
     */
    private String exportSchedule( ARServerUser user, List<REJobSchedule> scheduleList )
    {
        logger.debug( "+ exportSchedule # " );
        StringBuffer exportData = new StringBuffer( "" );
        StringBuffer charSet = new StringBuffer( "" );
        StringBuffer schema = new StringBuffer( "" );
        StringBuffer fields = new StringBuffer( "" );
        StringBuffer dtypes = new StringBuffer( "" );
        StringBuffer data = new StringBuffer( "" );
        StringBuffer fldeid = new StringBuffer( "" );

        try
        {
            charSet = new StringBuffer( user.getServerCharSet() );
        }
        catch ( Exception e )
        {
            logger.debug( "Exception in exportSchedule:" + e.getMessage() );
            throw new REException( e.getMessage() );
        }
        charSet.insert( 0, "CHAR-SET " );

        schema.insert( 0, "SCHEMA " );
        schema.append( "\"" + REConstants.RE_SCH_JOB_SCHEDULE + "\"" );

        fields.insert( 0, "FIELDS" );
        fldeid.insert( 0, "FLD-ID" );
        dtypes.insert( 0, "DTYPES" );

        data.insert( 0, "" );
        // Array containing all the fieldIds for Job Schedule form. This array
        // should be edited if fields are added to the Schedule form
        int[] fieldIDArray = new int[] {
                REConstants.FIELD_ID_SCHEDULE_ASSIGNED_TO,
                REConstants.FIELD_ID_SCHEDULE_CREATE_DATE,
                REConstants.FIELD_ID_SCHEDULE_DAYSOFWEEK,
                REConstants.FIELD_ID_SCHEDULE_DAYSOFWEEKFRIDAY,
                REConstants.FIELD_ID_SCHEDULE_DAYSOFWEEKMONDAY,
                REConstants.FIELD_ID_SCHEDULE_DAYSOFWEEKSAT,
                REConstants.FIELD_ID_SCHEDULE_DAYSOFWEEKSUNDAY,
                REConstants.FIELD_ID_SCHEDULE_DAYSOFWEEKTHURS,
                REConstants.FIELD_ID_SCHEDULE_DAYSOFWEEKTUESDAY,
                REConstants.FIELD_ID_SCHEDULE_DAYSOFWEEKWED,
                REConstants.FIELD_ID_SCHEDULE_DELETED,
                REConstants.FIELD_ID_SCHEDULE_JOB_INSTANCE_ID,
                REConstants.FIELD_ID_SCHEDULE_ID,
                REConstants.FIELD_ID_SCHEDULE_LASTMODIFIEDBY,
                REConstants.FIELD_ID_SCHEDULE_LASTMODIFIED_DATE,
                REConstants.FIELD_ID_SCHEDULE_PENDINGID,
                REConstants.FIELD_ID_SCHEDULE_RECORD_STATUS,
                REConstants.FIELD_ID_SCHEDULE_SCHEDULE_TIME,
                REConstants.FIELD_ID_SCHEDULE_SCHEDULE_TYPE,
                REConstants.FIELD_ID_SCHEDULE_SESSION_STATUS,
                REConstants.FIELD_ID_SCHEDULE_SHORT_DESC,
                REConstants.FIELD_ID_SCHEDULE_GROUP_STATUS,
                REConstants.FIELD_ID_SCHEDULE_CREATEDBY,
                REConstants.FIELD_ID_SCHEDULE_HELP_HISTORY,
                REConstants.FIELD_ID_SCHEDULE_CHANGE_HISTORY,
                REConstants.FIELD_ID_SCHEDULE_GROUP_PERMISSION,
                REConstants.FIELD_ID_SCHEDULE_RE_SCHEDULE_STATUS };

        Object obj = null;
        Field field = null;
        for ( int i = 0; i < fieldIDArray.length; i++ )
        {
            try
            {
                // If any single field cannot be read, the whole export is aborted with
                // REException.
                field = user.getField( REConstants.RE_SCH_JOB_SCHEDULE,
                                       fieldIDArray[ i ] );
            }
            catch ( Exception e )
            {
                logger.debug( "Exception in exportSchedule:" + e.getMessage() );
                throw new REException( e.getMessage() );
            }

            fields.append( " " );
            fields.append( getFieldDisplayName( user, field ) );

            fldeid.append( " " );
            fldeid.append( getFieldID( user, field ) );

            // No separator is appended here because getFieldType already returns its value with a
            // leading space.
            dtypes.append( getFieldType( user, field ) );
        }
        exportData.append( charSet + "\n" );
        exportData.append( schema + "\n" );
        exportData.append( fields + "\n" );
        exportData.append( fldeid + "\n" );
        exportData.append( dtypes + "\n" );

        // One DATA line is written per schedule, with values in the same fieldIDArray order as the
        // header lines so the columns line up. An empty list yields the header lines only.
        for ( int i = 0; i < scheduleList.size(); i++ )
        {
            data.append( "DATA" );

            REJobSchedule reSchedule = (REJobSchedule) scheduleList.get( i );
            for ( int j = 0; j < fieldIDArray.length; j++ )
            {
                data.append( " " );
                data.append( reSchedule.getData( fieldIDArray[ j ] ) );
            }
            data.append( "\n" );
        }
        exportData.append( data );

        logger.debug( "- exportSchedule # " );
        return exportData.toString();
    }

    /**
     * This method takes a REJob object and builds its export representation
     * 
     * @param user
     * @param job
     * 
     * @return String: String representation of the job data
     */
    private String exportJob( ARServerUser user, REJob job )
    {
        logger.debug( "+ exportJob # " );
        StringBuffer exportData = new StringBuffer( "" );
        StringBuffer charSet = new StringBuffer( "" );
        StringBuffer schema = new StringBuffer( "" );
        StringBuffer fields = new StringBuffer( "" );
        StringBuffer dtypes = new StringBuffer( "" );
        StringBuffer data = new StringBuffer( "" );
        StringBuffer fldeid = new StringBuffer( "" );

        try
        {
            charSet = new StringBuffer( user.getServerCharSet() );
        }
        catch ( Exception e )
        {
            logger.debug( "Exception in exportJob:" + e.getMessage() );
            throw new REException( e.getMessage() );
        }
        charSet.insert( 0, "CHAR-SET " );

        schema.insert( 0, "SCHEMA " );
        schema.append( "\"" + REConstants.RE_SCH_JOB + "\"" );

        fields.insert( 0, "FIELDS" );
        fldeid.insert( 0, "FLD-ID" );
        dtypes.insert( 0, "DTYPES" );

        // Unlike exportSchedule, this writes a single DATA line, filled in the same loop as the
        // headers so every value sits under its field.
        data.insert( 0, "DATA" );
        // Array containing all the fieldIds for Job form. This array
        // should be edited if fields are added to the Job form
        int[] fieldIDArray = new int[] {
                REConstants.FIELD_ID_JOB_ACTIVITY_SEQ_NUM,
                REConstants.FIELD_ID_JOB_APPLICATION_ID,
                REConstants.FIELD_ID_ASSIGNED_TO,
                REConstants.FIELD_ID_CREATE_DATE,
                REConstants.FIELD_ID_JOB_DELETED,
                REConstants.FIELD_ID_JOB_DIRTY_FLAG,
                REConstants.FIELD_ID_JOB_DIRTY_FLAG_ASSOCIATIONS,
                REConstants.FIELD_ID_JOB_INSTANCE_ID,
                REConstants.FIELD_ID_JOBID,
                REConstants.FIELD_ID_JOBNAME,
                REConstants.FIELD_ID_JOB_STATUS,
                REConstants.FIELD_ID_LASTMODIFIEDBY,
                REConstants.FIELD_ID_LASTMODIFIED_DATE,
                REConstants.FIELD_ID_JOB_OPERATION,
                REConstants.FIELD_ID_PENDING_ID,
                REConstants.FIELD_ID_JOB_PROPERTY_VALUE,
                REConstants.FIELD_ID_JOB_RE_INSTANCE_NAME,
                REConstants.FIELD_ID_JOB_RECORD_STATUS,
                REConstants.FIELD_ID_JOB_RESULT,
                REConstants.FIELD_ID_JOB_SELECT_TYPE,
                REConstants.FIELD_ID_JOB_SESSION_STATUS,
                REConstants.FIELD_ID_JOB_SHORT_DESC,
                REConstants.FIELD_ID_STATUS,
                REConstants.FIELD_ID_CREATEDBY,
                REConstants.FIELD_ID_JOB_TOPIC, REConstants.FIELD_ID_HELPTEXT,
                REConstants.FIELD_ID_JOB_CHANGE_HISTORY,
                REConstants.FIELD_ID_JOB_GROUP_PERMISSION,
                REConstants.FIELD_ID_JOB_CONTINUOUS,
                REConstants.FIELD_ID_JOB_STANDARD, 301163100, 530015900,
                301165600, 530068100, 530070310, 530070420, 530070400,
                530067800, 530072136 };

        Object obj = null;
        Field field = null;

        for ( int i = 0; i < fieldIDArray.length; i++ )
        {
            try
            {
                field = user.getField( REConstants.RE_SCH_JOB, fieldIDArray[ i ] );
            }
            catch ( Exception e )
            {
                logger.debug( "Exception in exportJob:" + e.getMessage() );
                throw new REException( e.getMessage() );
            }
            fields.append( " " );
            fields.append( getFieldDisplayName( user, field ) );

            fldeid.append( " " );
            fldeid.append( getFieldID( user, field ) );

            dtypes.append( getFieldType( user, field ) );

            data.append( " " );
            data.append( job.getData( fieldIDArray[ i ] ) );
        }
        exportData.append( charSet + "\n" );
        exportData.append( schema + "\n" );
        exportData.append( fields + "\n" );
        exportData.append( fldeid + "\n" );
        exportData.append( dtypes + "\n" );
        exportData.append( data + "\n" );

        logger.debug( "- exportJob # " );
        return exportData.toString();
    }

    private String getFieldDisplayName( ARServerUser user, Field field )
    {
        // Extract the value of the field which will printed in the export file
        String fieldDisplayName = "";
        DisplayInstanceMap instances = field.getDisplayInstance();
        Iterator iter = instances.keySet().iterator();
        // iter takes the value of the first key in the keyset
        if ( iter.hasNext() )
        {
            // Only the first display instance in key order is used. Display property 20 supplies
            // the string shown in the FIELDS line.
            DisplayPropertyMap property = (DisplayPropertyMap) instances.get( iter.next() );
            // Get the value of the field which corresponding to display string
            // from server
            Value displayClear = (Value) property.get( new Integer( 20 ) );
            // Append the double quotes around the display string
            String fieldDisplayVal = "\"" + displayClear.toString() + "\"";
            // Fall back to the field name when the display string is empty
            if ( fieldDisplayVal.equals( "\"\"" ) )
            {
                // An empty display string falls back to the field's name, so the FIELDS line never
                // holds an empty "" entry.
                fieldDisplayVal = "\"" + field.getName() + "\"";
            }
            return fieldDisplayVal;
        }
        else if ( fieldDisplayName.equals( "" ) )
        {
            // A field with no display instances is exported under its quoted name.
            fieldDisplayName = "\"" + field.getName() + "\"";
        }
        return fieldDisplayName;
    }

    private String getFieldID( ARServerUser user, Field field )
    {
        // A null field gives an empty id rather than failing.
        String field_id = "";
        if ( field != null )
        {
            int field_id_int = field.getFieldID();
            field_id = field_id_int + "";
        }
        return field_id;
    }

    private String getFieldType( ARServerUser user, Field field )
    {
        String field_type = "";
        if ( field != null )
        {
            // Maps the API data-type code to the export keyword, with a leading space included.
            // Codes not listed become " Unknown", and a null field gives an empty string.
            switch ( field.getDataType() )
            {
                case 2:
                    field_type = " INTEGER";
                    break;
                case 3:
                    field_type = " REAL";
                    break;
                case 4:
                    field_type = " CHAR";
                    break;
                case 5:
                    field_type = " DIARY";
                    break;
                case 6:
                    field_type = " ENUM";
                    break;
                case 7:
                    field_type = " TIME";
                    break;
                case 10:
                    field_type = " DECIMAL";
                    break;
                case 11:
                    field_type = " ATTACH";
                    break;
                case 12:
                    field_type = " CURRENCY";
                    break;
                case 13:
                    field_type = " DATE";
                    break;
                case 14:
                    field_type = " TIMEOFDAY";
                    break;
                default:
                    field_type = " Unknown";
            }
        }
        return field_type;
    }

    public byte[] getCompReportData( ARServerUser user, String eventEntryId )
    {
        byte[] blob = null;
        try
        {
            // Returns the attachment content stored in this field of the given RE:Job_Events
            // entry. Any server error is rethrown as REException with the same message.
            blob = user.getEntryBlob( "RE:Job_Events",
                                      eventEntryId,
                                      301088200 );
            
        }
        catch ( Exception e )
        {
            logger.debug( "Exception in getCompReportData:" + e.getMessage() );
            throw new REException( e.getMessage() );
        }

        return blob;
    }

    /**
     * Gets List of REContinuousJobRun Objects that are associated with the
     * passed in Job Instance ID.
     * 
     * @param user
     * @param jobInstanceID
     * @return List of REContinuousJobRun Objects
     */
    public List<REContinuousJobRun> getREContinuousJobRuns( ARServerUser user, String jobInstanceID )
    {
        logger.debug( "+ getREContinuousJobRuns # " );
        List jobRunList = new ArrayList();
        arUtil = new ARUtil();
        List dataList = new ArrayList();
        // Only field 1 is fetched here. Each matching entry is then read in full by
        // getREContinuousJobRun, so each run costs one extra server call.
        int[] selectedFields = { 1 };
        // The instance id is placed between double quotes in the qualifier exactly as given.
        String qualifier = "\'Job Instance ID\' = \"" + jobInstanceID + "\"";
        arUtil.queryEntrysByQual( user,
                                  "RE:Continuous_Job_Runs",
                                  qualifier,
                                  selectedFields,
                                  dataList,
                                  true );
        HashMap queriedValues;
        String entryID;
        for ( int i = 0; i < dataList.size(); i++ )
        {
            queriedValues = (HashMap) dataList.get( i );
            // An Integer key of 1 is matched through autoboxing. Rows without it are skipped
            // instead of producing a run with no entry id.
            if ( !queriedValues.containsKey( 1 ) )
            {
                continue;
            }
            
            //Now we have the entryId only. Use it to query the form and build a continuous job run object.
            entryID = ( (Value) ( queriedValues.get( Integer.valueOf( 1 ) ) ) ).toString();
            REContinuousJobRun aRun = this.getREContinuousJobRun( user, entryID );
            jobRunList.add( aRun );
        }

        logger.debug( "- getREContinuousJobRuns # " );
        return jobRunList;
    }
    
    /**
     * Retrieves all values of a instance of a REContinuousJobRun object from
     * the server.
     * 
     * @param user server connection context
     * @param instanceID entryID of the Continuous Job Run object
     * @return <code>REContinuousJobRun</code> object
     */
    public REContinuousJobRun getREContinuousJobRun( ARServerUser user, String instanceID )
    {
        logger.debug( "+ getREContinuousJobRun # " );

        Entry entryFromCntJobRuns = null;
        REContinuousJobRun contJobRun = null;

        try
        {
            int[] contJobRunFieldIDs =
            { 
            301066000,  
            530039301,
            530039501,
            530039601,
            301090000,
            500170300,   
            1,
            REConstants.FIELD_ID_JOB_RUN_CREATE_DATE,
            REConstants.FIELD_ID_JOB_RUN_LASTMODIFIEDBY,
            REConstants.FIELD_ID_JOB_RUN_LASTMODIFIED_DATE
             };
            
            // A null or empty id is rejected before any server call. The REException is caught
            // below and rethrown with the same message.
            if ( ( null == instanceID) || ( instanceID.equals( "" ) ) )
            {
                logger.debug( "Please specify non empty entryId" );
                throw new REException( "Please specify non empty entryId" );
            }

            //Get Job Run Object
            entryFromCntJobRuns = user.getEntry( "RE:Continuous_Job_Runs",
                                                 instanceID, contJobRunFieldIDs );
            contJobRun = this.getContinuousJobRunObject( entryFromCntJobRuns );

        }
        catch ( Exception exp )
        {
            logger.debug( "Exception in getREContinuousJobRun:"
                          + exp.getMessage() );
            throw new REException( exp.getMessage() );
        }
        logger.debug( "- getREContinuousJobRun # " );
        return contJobRun;
    }
    
    /**
     * Every field is optional, and a field missing from the entry leaves the matching member at
     * its default. The CI counts must hold Integer values and the dates Timestamp values, or the
     * casts below fail.
     */
    private REContinuousJobRun getContinuousJobRunObject(Entry entry)
    {
        REContinuousJobRun contRun = new REContinuousJobRun();
        Value tempVal = null;

        tempVal = (Value) entry.get( 301066000 );
        if ( tempVal != null )
        {
            contRun.jobInstanceID = tempVal.toString();
        }
        
        tempVal = (Value) entry.get( 530039301 );
        if ( tempVal != null )
        {
            contRun.activityName = tempVal.toString();
        }
        
        tempVal = (Value) entry.get( 530039501 );
        if ( tempVal != null )
        {
            Object val = tempVal.getValue();
            if ( val != null )
            {
                contRun.successfulCIs = (Integer) val;
            }
        }
        
        tempVal = (Value) entry.get( 530039601 );
        if ( tempVal != null )
        {
            Object val = tempVal.getValue();
            if ( val != null )
            {
                contRun.failedCIs = (Integer) val;
            }
        }

        tempVal = (Value) entry.get( 301090000 );
        if ( tempVal != null )
        {
            contRun.errorEventID = tempVal.toString();
        }

        tempVal = (Value) entry.get( 500170300 );
        if ( tempVal != null )
        {
            contRun.errorEventLog = tempVal.toString();
        }

        tempVal = (Value) entry.get( 1 );
        if ( tempVal != null )
        {
            contRun.entryId = tempVal.toString();
        }
        
        tempVal = (Value) entry.get( REConstants.FIELD_ID_ACTIVITY_CREATE_DATE );
        if ( tempVal != null )
        {
            Timestamp ts = (Timestamp) tempVal.getValue();
            if ( ts != null )
            {
                contRun.createdDate = ts.toDate();
            }
        }

        tempVal = (Value) entry.get( REConstants.FIELD_ID_ACTIVITY_LASTMODIFIEDBY );
        if ( tempVal != null )
        {
            contRun.lastModifiedBy = tempVal.toString();
        }

        tempVal = (Value) entry.get( REConstants.FIELD_ID_ACTIVITY_LASTMODIFIED_DATE );
        if ( tempVal != null )
        {
            Timestamp ts = (Timestamp) tempVal.getValue();
            if ( ts != null )
            {
                contRun.lastModifiedDate = ts.toDate();
            }
        }

        return contRun;
    }
    
    /**
     * Gets List of REJob Run Objects that was associated with the passed in
     * Job Instance ID.
     * 
     * @param user
     * @param jobInstanceID
     * @return List of REJobRun Objects
     */
    public List<REJobRun> getContinuousREJobRuns( ARServerUser user, String jobInstanceID )
    {
        logger.debug( "+ getContinuousREJobRuns # " );
        List jobRunList = new ArrayList();
        arUtil = new ARUtil();
        // The result has one REJobRun per continuous run, in the order the query returned them. An
        // instance with no runs gives an empty list.
        List<REContinuousJobRun> contJobRunList = getREContinuousJobRuns( user, jobInstanceID );
        REContinuousJobRun contJobRun = null;
        REJobRun jobRun = null;
        
        for ( int i = 0; i < contJobRunList.size(); i++ )
        {
            contJobRun = (REContinuousJobRun) contJobRunList.get( i );
            
            jobRun = new REJobRun();
            jobRun.jobInstanceID = contJobRun.jobInstanceID; 
            jobRun.activityName = contJobRun.activityName; 
            jobRun.entryId = contJobRun.entryId;          
            jobRun.createdDate = contJobRun.createdDate;
            // Every converted run is reported as started. Only five fields are copied, so CI
            // counts and modification data are not carried over.
            jobRun.jobRunStatus = REJobRun.JOB_STATUS_STARTED; 
            
            jobRunList.add( jobRun );            
        }
        

        logger.debug( "- getContinuousREJobRuns # " );
        return jobRunList;        
    }
    /**
     * Retrieves all values of a instance of a REContinuousJobRun object from
     * the server.
     * 
     * @param user server connection context
     * @param instanceID entryID of the Continuous Job Run object
     * @return <code>REJobRun</code> object
     */
    public REJobRun getContinuousREJobRun( ARServerUser user, String instanceID )
    {
        logger.debug( "+ getContinuousREJobRun # " );
       
        arUtil = new ARUtil();      
        REContinuousJobRun contJobRun = getREContinuousJobRun( user, instanceID );
       
        REJobRun jobRun = new REJobRun(); 
        jobRun.jobInstanceID = contJobRun.jobInstanceID; 
        jobRun.activityName = contJobRun.activityName; 
        jobRun.entryId = contJobRun.entryId;
        jobRun.createdDate = contJobRun.createdDate;
        // Like getContinuousREJobRuns, the status is always started, whatever the stored run
        // holds.
        jobRun.jobRunStatus = REJobRun.JOB_STATUS_STARTED; 
        
        logger.debug( "- getContinuousREJobRun # " );
        return jobRun;
    }
    
    /**
     * Gets List of REJobRunEvent Objects that was associated with the passed in
     * Job Instance ID.
     * 
     * @param user
     * @param jobInstanceID
     * @return List of REJobRunEvent Objects
     */
    public List<REJobRunEvent> getContinuousREJobRunEvents( ARServerUser user, String jobInstanceID )
    {
        logger.debug( "+ getContinuousREJobRunEvents # " );
        List jobRunEventList = new ArrayList();
        arUtil = new ARUtil();
        List<REContinuousJobRun> contJobRunList = getREContinuousJobRuns( user, jobInstanceID );

        REContinuousJobRun contJobRun = null;
        REJobRunEvent jobRunEvent = null;
        for ( int i = 0; i < contJobRunList.size(); i++ )
        {
            contJobRun = (REContinuousJobRun) contJobRunList.get( i );

            jobRunEvent = new REJobRunEvent();
            jobRunEvent.jobInstanceID = contJobRun.jobInstanceID;
            jobRunEvent.activityName = contJobRun.activityName;
            jobRunEvent.entryId = contJobRun.entryId;
            jobRunEvent.createdDate = contJobRun.createdDate;
            jobRunEvent.failedCIs = contJobRun.failedCIs;
            jobRunEvent.processedCIs = contJobRun.successfulCIs;
            jobRunEvent.lastModifiedBy = contJobRun.lastModifiedBy;
            jobRunEvent.lastModifiedDate = contJobRun.lastModifiedDate;

            //Copy the event type, event description and created by field from the job run event
            if ( ( null != jobRunEvent.entryId ) && ( !jobRunEvent.entryId.equals("") ) )
            {
                // The run's own entry id is used as the key for getREJobRunEvent.
                REJobRunEvent jobRunEventFromCntJobEvents = getREJobRunEvent( user, jobRunEvent.entryId );
                jobRunEvent.eventType = jobRunEventFromCntJobEvents.eventType;
                jobRunEvent.eventDescription = jobRunEventFromCntJobEvents.eventDescription;
                jobRunEvent.createdBy = jobRunEventFromCntJobEvents.createdBy;
                jobRunEvent.eventType = jobRunEventFromCntJobEvents.eventType;
            }
            jobRunEventList.add( jobRunEvent );
        }

        logger.debug( "- getContinuousREJobRunEvents # " );
        return jobRunEventList;
    }
    
    
    /**
     * Flags the CIs of each dataset that were modified after the last merge
     * job run. Errors are logged and ignored.
     * 
     * @param user Server connection
     * @return boolean always true
     * @throws REException
     */
    public boolean setReconMergeStatusFlag( ARServerUser user ) throws REException
	{
    	logger.debug( "+ SetReconMergeStatusFlag # " );

    	try
    	{
    		// Any exception, including ARException from the schema lookup, is logged at debug
    		// level only. The caller always gets true, whatever happened.
    		execute( user );
		}
		catch (Exception ex)
		{
			logger.debug(ex.getLocalizedMessage());
		}
        logger.debug( "- SetReconMergeStatusFlag # " );
		return true;
	}
     
    
    // Methods to do the backend work for merge datasets
    private void execute( ARServerUser user ) throws ARException
    {
        HashMap datasetTimes = new HashMap();
        HashMap datasetIds = new HashMap();
        fetchAllDatasetIds( user, datasetTimes, datasetIds );
        // Order matters: every dataset first gets a null time, then datasets used by merge
        // activities get their latest run end time. Datasets no merge job uses keep null and are
        // updated without a time condition.
        setMergeTimeOnEachDataset( user, datasetTimes, datasetIds );

        CMDBClassNameKey baseElementKey = new CMDBClassNameKey();
        baseElementKey.setClassName( "BMC_BaseElement" );
        baseElementKey.setClassNamespace( "BMC.CORE" );
        CMDBClassNameKey baseRelnKey = new CMDBClassNameKey();
        baseRelnKey.setClassName( "BMC_BaseRelationship" );
        baseRelnKey.setClassNamespace( "BMC.CORE" );

        CMDBClassNameKey keys[] = new CMDBClassNameKey[]
            { baseElementKey, baseRelnKey };
        for ( CMDBClassNameKey classInputKey : keys )
        {
            // For each class name, retreive the schema id
            String qualifierStr = "SELECT schemaId FROM arschema WHERE name = '"
                    + classInputKey.getClassNamespace()
                    + ":"
                    + classInputKey.getClassName() + "'";

            Iterator rowIt = user.getListSQL( qualifierStr, 0, false ).getContents().iterator();
            while ( rowIt.hasNext() )
            {
                List row = (List) rowIt.next();
                for ( Iterator fieldIt = row.iterator(); fieldIt.hasNext(); )
                {
                    Value v = (Value) fieldIt.next();
                    int schemaId = v.getIntValue();
                    // SchemaId now contains the schema id of the class.
                    try
                    {
                        // A failure in one class is logged and the loop goes on to the next schema
                        // id. Updates already made for earlier classes or datasets are not undone.
                        processEachClass( user, schemaId, datasetTimes );
                    }
                    catch ( Exception e )
                    {
                        logger.debug( "Caught this --> "
                                      + e.getLocalizedMessage() );
                        logger.debug( "Continuing ..." );
                    }
                }
            }
        }
        // This reports the number of class keys tried, not the number of schema ids found or
        // updated.
        logger.debug( "Found " + keys.length + " classes." );
    }

    private void processEachClass( ARServerUser user, int schemaId,
            HashMap<String, Date> datasetTimes ) throws ARException
    {
        // Each dataset causes one UPDATE against this class's table.
        Iterator keys = datasetTimes.entrySet().iterator();
        while ( keys.hasNext() )
        {
            Map.Entry entry = (Map.Entry) keys.next();
            String datasetId = (String) entry.getKey();
            Date mergeTime = (Date) entry.getValue();
            logger.debug( "Dataset : " + datasetId + "Last time job was run : "
                          + mergeTime );

            // perform an update operation in the table
            // schemaId - C530060100 to INT 40
            // 400127400 = dataset id.
            // when mergeTime is set, only rows modified after it are updated

            // escape single quotes for the SQL string literal
            String quotedId = ( null == datasetId ) ? null : datasetId.replace( "'", "''" );
            String sql = null;
            if ( null == mergeTime )
            {
                // Assuming schemaId 123 and dataset id "A'B", this builds UPDATE T123 SET
                // C530060100=40 WHERE C400127400='A''B'. A null mergeTime means no finished merge
                // run was found, so every row of the dataset in this class is updated.
                sql = "UPDATE T" + schemaId + " SET "
                      + "C" + "530060100"
                      + "=" + 40 + " "
                      + "WHERE C" + "400127400"
                      + "=" + "\'" + quotedId + "\'";
            }
            else
            {
                // The Timestamp's numeric value is compared directly against the last-modified
                // column, so only rows changed strictly after the latest merge run's end time are
                // updated.
                long mergeTimeValue = new Timestamp( mergeTime ).getValue();
                sql = "UPDATE T" + schemaId + " SET "
                      + "C" + "530060100"
                      + "=" + 40 + " "
                      + "WHERE C" + "400127400"
                      + "=" + "\'" + quotedId + "\'"
                      + " AND C" + REConstants.FIELD_ID_LASTMODIFIED_DATE
                      + " > " + mergeTimeValue;
            }
            logger.debug( "SQL: " + sql );
            // Any rows this call returns are only logged, and nothing is read back from them.
            Iterator rowIt = user.getListSQL( sql, 0, false ).getContents().iterator();
            while ( rowIt.hasNext() )
            {
                List row = (List) rowIt.next();
                for ( Iterator fieldIt = row.iterator(); fieldIt.hasNext(); )
                {
                    Value v = (Value) fieldIt.next();
                    logger.debug( "InstanceID : " + v.toString()
                                  + " Belongs to Dataset : " + datasetId
                                  + " Schema id : " + schemaId );
                }
            }
        }
    }

    private void fetchAllDatasetIds( ARServerUser user,
            HashMap<String, Date> datasetTimes, HashMap<String, String> datasetIds )
    {
        List<Dataset> datasets = getAllDataSets( user );
        Iterator iterator = datasets.iterator();
        while ( iterator.hasNext() )
        {
            Dataset dataset = (Dataset) iterator.next();
            String datasetId = dataset.id;
            if ( null == datasetId )
            {
                continue;
            }
            // Null is the starting time for every dataset. If two datasets share a name, the later
            // one replaces the earlier in datasetIds.
            datasetTimes.put( datasetId, null );
            datasetIds.put( dataset.name, datasetId );
        }
    }

    private void setMergeTimeOnEachDataset( ARServerUser user,
            HashMap<String, Date> datasetTimes, HashMap<String, String> datasetIds )
    {
        // Job runs are fetched once for each merge activity, so a job with several merge
        // activities reads the same runs several times.
        List<REJob> reJobList = getREJobs( user );
        Iterator jobItr = reJobList.iterator();
        while ( jobItr.hasNext() )
        {
            REJob reJob = (REJob) jobItr.next();
            List<REActivity> activityList = getREJobActivities( user,
                                                        reJob.getInstanceId() );
            Iterator activityItr = activityList.iterator();
            while ( activityItr.hasNext() )
            {
                REActivity activity = (REActivity) activityItr.next();
                // The cast below relies on activity type 0 always being an REMergeActivity. Any
                // other type is ignored.
                if ( 0 == activity.getActivityType() )
                {
                    REMergeActivity mergeActivity = (REMergeActivity) activity;
                    List jobRunList = getREJobRuns( user, reJob.instanceId );
                    logger.debug( "Found : " + jobRunList.size() + " runs." );

                    Date runTime = null;
					Iterator aJobRunIter = null;
					// Keeps the latest end time across all runs of the job, e.g. runs ending 10:00
					// and 12:00 give 12:00. Runs with no end time are ignored, and if none has
					// one, runTime stays null.
					for (aJobRunIter = jobRunList.iterator(); aJobRunIter
							.hasNext();)
					{
						REJobRun aJobRun = (REJobRun) aJobRunIter.next();

						Date tmpRunTime = aJobRun.getRunEndTime();
						if (null == tmpRunTime)
						{
							// no end time recorded for this run,
							// so skip it
							continue;
						}
						logger.debug("Job run status : run date : "
								+ aJobRun.jobRunStatus + " " + tmpRunTime);

						if (null == runTime || tmpRunTime.after(runTime))
						{
							runTime = tmpRunTime;
						}
					}
                    logger.debug( "Last time the job was run at : " + runTime );

                    // Dataset names come back through the name-to-id map built by
                    // fetchAllDatasetIds. The job's latest run time is handed on for every dataset
                    // the activity uses.
                    ArrayList datasetsUsed = getDatasetsForMergeActivity( mergeActivity.getInstanceId(), user, datasetIds );
                    Iterator datasetItr = datasetsUsed.iterator();
                    while ( datasetItr.hasNext() )
                    {
                        String datasetName = (String) datasetItr.next();
                        logger.debug( reJob.getJobName() + " : "
                                      + datasetName );
                        updateDatasetTimeMap( datasetName, runTime, datasetTimes );
                    }
                }
            }
        }
    }


	/**
	 * Helper for reconciliation dataset setup: seeds default authority rules from templates and
	 * creates or reuses the default job for a dataset. Failures surface as REException, with
	 * ARException kept as the cause where one occurred.
	 */

	/**
	 * Only moves forward the time of a dataset that is already a key. Unknown datasets are never
	 * added, and a null stored time is always replaced. A null dataset or date leaves the map
	 * unchanged.
	 */
	private void updateDatasetTimeMap(String sourceDataset, Date currentDate,
			HashMap<String, Date> datasetTimeMap) {
		if (null == sourceDataset || null == currentDate) {
			return;
		}
		if (datasetTimeMap.containsKey(sourceDataset)) {
			Date date = datasetTimeMap.get(sourceDataset);
			if (null == date || currentDate.after(date)) {
				datasetTimeMap.remove(sourceDataset);
				datasetTimeMap.put(sourceDataset, currentDate);
			}
		}

	}

	/**
	 * Collects only precedence associations of the activity. Each source dataset is looked up in
	 * activityDatasetMap, and ones with no mapping are dropped. The result may be empty but is
	 * never null.
	 */
	private ArrayList<String> getDatasetsForMergeActivity(String activityId,
			ARServerUser userContext,
			HashMap<String, String> activityDatasetMap) {
		ArrayList<String> sourceDatasetList = new ArrayList<String>();
		List<REActivityGroupAssociation> associationObjectList = getREActivityGroupAssociationList(
				userContext, activityId);
		for (int i = 0; i <= associationObjectList.size() - 1; i++) {
			REActivityGroupAssociation association = associationObjectList
					.get(i);
			if (association.getAssocType() == REConstants.FIELD_ID_ASSOC_TYPE_PRECEDENCE) {
				String sourceDataset = activityDatasetMap.get(association
						.getSourceDataset());
				if (null != sourceDataset) {
					sourceDatasetList.add(sourceDataset);
				}
			}

		}
		return sourceDatasetList;
	}

	/**
	 * Returns Authority rules associated with the given datasetId
	 * @param arContext AR Context
	 * @param datasetId for which the authorities are to be fetched
	 * @return List of REAuthorityDAO containing the authority rules for the given datasetId
	 */
	public List<REAuthorityDAO> getAuthorityRules(ARServerUser arContext, String datasetId){
		REAuthority reAuthority = new REAuthority();
		return reAuthority.getAuthorityForDataset(arContext, datasetId);
	}

	/**
	 * If no authority rule is present for the given dataset then populates
	 * default authority rules in the "RE:Dataset_Authority" form.
	 *
	 */
	public void populateDefaultAuthorities(ARServerUser arContext, String datasetId){
		logger.debug("Checking if any authority rules is present for dataset "+datasetId);
		List<REAuthorityDAO> authorities = getAuthorityRules(arContext, datasetId);
		if(null != authorities && authorities.size() != 0){
			logger.info("Authority rule(s) for "+datasetId+" already present. Not regenerating the same;");
		}
		else{
			logger.info("Applying OOTB authority rules for dataset "+datasetId);
			String templateName = getTemplateName(arContext, datasetId);
			if(logger.isDebugEnabled()){
				StringBuilder sb = new StringBuilder();
				sb.append("Got template name ").append(templateName);
				sb.append(" for datasetId ").append(datasetId);
				logger.debug(sb.toString());
			}

			// A blank template name would match no template rows, so it fails here with the
			// dataset in the message.
			if(null == templateName || templateName.trim().length() == 0){
				throw new REException("Found empty template name for dataset "+datasetId);
			}

			List<REAuthorityDAO> authorityData = getAuthorityData(arContext, templateName, datasetId);
			logger.debug("Populating RE:Dataset_Authority form with template authority data");
			createAuthorityRule(arContext, authorityData);
		}

		/* Creating a default job for each dataset */
		String jobName = "BMC Default "+datasetId;
		logger.debug("Creating default job with name \""+jobName+"\"");
		createDefaultJob(arContext, jobName, datasetId);
		logger.info("Applying OOTB authority rules for dataset "+datasetId +" completed.");
	}

	private void createDefaultJob(ARServerUser arContext,String jobName,String datasetId){

		// These four datasets do not get a new job. The existing job named by title is found and
		// repointed at the dataset. All other datasets go through the DAO path below.
		if(datasetId.equals("BMC.AE") || datasetId.equals("BMC.ASSET.SANDBOX") || datasetId.equals("BMC.ASSET.SANDBOX.BULK") || datasetId.equals("BMC.ITSM.CI.DATA")){

			try {

				String title = null;

				if(datasetId.equals("BMC.AE")){
					title = "Atrium Explorer - Identification and Merge";
				} else if(datasetId.equals("BMC.ASSET.SANDBOX")){
					title = "BMC Asset Management - SandBox";
				} else if(datasetId.equals("BMC.ASSET.SANDBOX.BULK")){
					title = "BMC Asset Management - SandBoxBulk";
				} else if(datasetId.equals("BMC.ITSM.CI.DATA")){
					title = "BMC Asset Management CI DATA LOAD";
				}

				RelationalOperationInfo leftOpTagsInfo = new RelationalOperationInfo();
				leftOpTagsInfo.setOperation(1);
				// Field 301065600 is compared with the title chosen above.
				leftOpTagsInfo.setLeftOperand(new ArithmeticOrRelationalOperand(301065600));
				leftOpTagsInfo.setRightOperand(new ArithmeticOrRelationalOperand(new Value(title)));

				QualifierInfo qualTagsInfo = new QualifierInfo(leftOpTagsInfo);

				int[] fieldIds = new int[] {530071646, 301107110, 301107120};
				@SuppressWarnings("unchecked")
				List<Entry> list = arContext.getListEntryObjects(REConstants.RE_SCH_JOB, qualTagsInfo, 0, 0 , null, fieldIds,  false, null);

				// With no matching job, nothing is created for these datasets, and the call
				// returns without error.
				if(null == list || list.size() == 0){
					logger.warn("Could not find the existing ootb job for "+datasetId+". Not creating any job for this dataset.");
					return;
				}

				// Only the first match is updated, even if several jobs share the title. The
				// source is set to this dataset, the target to BMC.ASSET, and the type to IDMERGE.
				Entry entry = list.get(0);
				entry.put(530071646, new Value(1));
				entry.put(301107110, new Value(datasetId));
				entry.put(301107120, new Value("BMC.ASSET"));
				entry.put(530072736,new Value(RESwiftJobDAO.SwiftJobType.IDMERGE.getIntVal()));
				arContext.setEntry(REConstants.RE_SCH_JOB,entry.getEntryId(),entry,null,0);

			} catch (ARException e) {
				String err = "Exception while creating RE Swift job for "+datasetId;
				logger.error(err,e);
				throw new REException(err,e);
			}
			return;
		}

		RESwiftJobDAO reSwiftJob = new RESwiftJobDAO();
		reSwiftJob.setSourceDatasetId(datasetId);
		reSwiftJob.setTargetDatasetId("BMC.ASSET");
		reSwiftJob.setSwiftJob(true);
		reSwiftJob.setStatus(0);
		reSwiftJob.setName(jobName);
		reSwiftJob.setSwiftJobType(RESwiftJobDAO.SwiftJobType.IDMERGE);
		reSwiftJob.setHelpText("This is the default RE Swift job generated based on default authority rules.");

		// The qualification selects every job whose source field 301107110 equals the dataset. For
		// dataset X the string is $301107110$ = "X".
		List<REJob> jobList = getREJobs(arContext,String.format("$%d$ = \"%s\"",301107110,datasetId));

		// Status 0 counts as active. activeJobIndex keeps the last active index seen and is read
		// only when exactly one job is active.
		int activeJobCount = 0;
		int activeJobIndex = 0;
		if (null != jobList && jobList.size() > 0) {
			//find number of active jobs associated with dataset
			for(int i=0;i<jobList.size();i++){
				if(jobList.get(i).getJobStatus()==0){
					activeJobCount+=1;
					activeJobIndex=i;
				}
			}

			//if there is only 1 active job associated to dataset
			if(activeJobCount==1){
				REJob activeJob = jobList.get(activeJobIndex);
				logger.info(String.format("Using existing job: %s to populate default RE Swift job",activeJob.getJobName()));
				//set job name which will be used as the name of the swift job
				reSwiftJob.setName(activeJob.getJobName());
				//fetch the target dataset from the existing job and set it in reSwiftJob object
				try {
					Entry jobEntry = arContext.getEntry(REConstants.RE_SCH_JOB, activeJob.getJobEntryId(), new int[]{301107120});
					// The target dataset is copied from the old job and is null when that field is
					// empty. This replaces the BMC.ASSET default set above.
					reSwiftJob.setTargetDatasetId((jobEntry.get(301107120)!=null)?jobEntry.get(301107120).toString():null);;
				} catch (ARException e) {
					String msg = "Could not fetch existing job " + activeJob.getJobName();
					logger.error(msg,e);
					throw new REException(e);
				}
				//copy few core fields from activeJob to reSwiftJob object
				reSwiftJob.setAssignedTo(activeJob.getAssignedTo());
				reSwiftJob.setContinuousJob(activeJob.getContinuousJob());
				reSwiftJob.setContinuousTimeInterval(activeJob.getContinuousTimeInterval());
				reSwiftJob.setDeleteFilesOnExit(activeJob.getDeleteFilesOnExit());
				reSwiftJob.setDisableProgressBar(activeJob.getDisableProgressBar());
				reSwiftJob.setIgnoreMultiMatches(activeJob.getIgnoreMultiMatches());
				reSwiftJob.setNEREFlag(activeJob.getNEREFlag());
				reSwiftJob.setUnqualifiedJob(activeJob.getUnqualifiedJob());
				reSwiftJob.setUsingStdRules(activeJob.getUsingStdRules());
				reSwiftJob.setExcludeOrphanCI(activeJob.getExcludeOrphanCI());
				//rename the old job and set its status to inactive
				DateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
				activeJob.setName(activeJob.getJobName()+"_"+dateFormat.format(new Date()));
				activeJob.setStatus(1);
				//update the job
				updateREJob(arContext,activeJob);
			}
			else{
				if(logger.isDebugEnabled()){
					if(activeJobCount > 1)
						logger.debug(String.format("Found multiple existing active jobs for dataset %s. Will make them inactive and rename them and create new default job with name %s",datasetId,jobName));
					else if(activeJobCount == 0)
						logger.debug(String.format("All existing jobs for dataset %s are inactive. Will rename them and create new default job with name %s",datasetId,jobName));
				}
				// Only a job whose name equals the new default name is renamed, to free that name.
				// Every job not already at status 1 is deactivated. A job is written back only
				// when something changed.
				for (REJob job : jobList) {
					boolean isJobModified = false;
					if(job.getJobName().equals(reSwiftJob.getJobName())){
						DateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
						job.setName(job.getJobName()+"_"+dateFormat.format(new Date()));
						isJobModified = true;
					}
					if(job.getJobStatus()!=1){
						//set job status to inactive
						job.setStatus(1);
						isJobModified = true;
					}
					if(isJobModified==true){
						//modifications done, update the job
						updateREJob(arContext,job);
					}
				}
				//the default swift job is created as a continuous job
				reSwiftJob.setContinuousJob(1);
			}
		} else {
			logger.debug("No existing job found for source dataset "+datasetId+". Creating default job");
			//the default swift job is created as a continuous job
			reSwiftJob.setContinuousJob(1);
		}

		//create the swift job with dao object
		String newJobName = createRESwiftJob(arContext, reSwiftJob);
		//old default jobs might have some schedule associated with them
		//that schedule is applied to the newly created REJob
		if(null!=jobList && jobList.size()>0){
			// Schedules are copied only from the one job that was replaced. The new job is looked
			// up by its returned name once per schedule, so it must be findable right after
			// creation.
			if(activeJobCount==1){
				List<REJobSchedule> schedules = getREJobSchedules(jobList.get(activeJobIndex).getInstanceId(), arContext);
				if(null!=schedules && schedules.size()>0){
					REJobSchedule temp;
					for (REJobSchedule schedule : schedules) {
						temp = new REJobSchedule();
						temp.setAM(schedule.isAM());
						temp.setDaysOfWeekFriday(schedule.getDaysOfWeekFriday());
						temp.setDaysOfWeekMonday(schedule.getDaysOfWeekMonday());
						temp.setDaysOfWeekSat(schedule.getDaysOfWeekSat());
						temp.setDaysOfWeekSunday(schedule.getDaysOfWeekSunday());
						temp.setDaysOfWeekThurs(schedule.getDaysOfWeekThurs());
						temp.setDaysOfWeekTuesday(schedule.getDaysOfWeekTuesday());
						temp.setDaysOfWeekWed(schedule.getDaysOfWeekWed());
						temp.setScheduledHour(schedule.getScheduledHour());
						temp.setScheduledMin(schedule.getScheduledMin());
						temp.setScheduledSec(schedule.getScheduledSec());

						createREJobSchedule(arContext, getREJob(arContext, newJobName).getInstanceId(), temp);
					}
				}
			}
			else{
				// When no single job was reused, every old job is written again with status 1
				// after the new job exists.
				for (REJob job : jobList) {
					job.setStatus(1);
					updateREJob(arContext, job);
				}
			}
		}
	}

	/**
	 * Reads the template rows and expands them into rules for the dataset. A template with no rows
	 * is an error rather than an empty result.
	 */
	private List<REAuthorityDAO> getAuthorityData(ARServerUser context,String templateName,String datasetId){
		/*Query "RE:Default_Authority_Template" on the given template name
		 * and retrieve the authority data*/
		List<REAuthorityDAO> authDaoList = null;
		List<Entry> entryList;
		logger.debug("Fetching authority template data for template name "+templateName);
		RelationalOperationInfo leftOpSubSysClassInfo = new RelationalOperationInfo();
		leftOpSubSysClassInfo.setOperation(1);
		leftOpSubSysClassInfo.setLeftOperand(new ArithmeticOrRelationalOperand(530072626));
		leftOpSubSysClassInfo.setRightOperand(new ArithmeticOrRelationalOperand(new Value(templateName)));

		QualifierInfo QualInfo = new QualifierInfo(leftOpSubSysClassInfo);

		int[] fieldIds = new int[] {
				530071626,
				301066200,
				REConstants.FIELD_ID_CLASS_ID,
				REConstants.FIELD_ID_ATTRIBUTE_ID,
				530071616,
				490000100};

		@SuppressWarnings("unchecked")
		List<SortInfo> sortList = null;
		try {
			// No sort is given, so rows arrive in server order. In convertToREAuthority a later
			// class-level row for the same entity and class replaces an earlier one.
			entryList = context.getListEntryObjects("RE:Default_Authority_Template", QualInfo, 0, 0, sortList, fieldIds, false, null);
			if(null == entryList || entryList.size() == 0){
				throw new REException("No authority data found for template-"+templateName+" associated to dataset-"+datasetId);
			}
		} catch (ARException e) {
			String err = "Exception while fetching authority data for template "+templateName;
			logger.error(err);
			throw new REException(err,e);
		}

		logger.debug("Converting template authority data to domain object");
		authDaoList = convertToREAuthority(context,entryList,datasetId);
		return authDaoList;
	}

	/**
	 * Turns template rows into rules. Attribute-level rows are grouped by entity and class so that
	 * the default rules added at the end skip attributes the template already covers.
	 */
	private List<REAuthorityDAO> convertToREAuthority(ARServerUser context,List<Entry> entryList,String datasetId){

		List<REAuthorityDAO> authDaoList = new ArrayList<REAuthorityDAO>(entryList.size());
		Map<EntityClassPair, List<String>> pairAttrMap = new HashMap<EntityClassPair, List<String>>();
		Map<EntityClassPair, REAuthorityDAO> pairDao = new HashMap<EntityClassPair, REAuthorityDAO>();

		for(Entry entry : entryList){
			// The level and value fields (530071626, 530071616) must be present on every row,
			// since getIntValue is called on them directly.
			AuthorityLevel al = AuthorityLevel.getAuthorityLevel(((Value)entry.get(530071626)).getIntValue());

			String entityName = null;
			Value entityNameValue = ((Value)entry.get(301066200));
			if(null != entityNameValue && entityNameValue.getDataType() == DataType.CHAR)
				entityName = (String)entityNameValue.getValue();

			String classId = null;
			Value classIdValue = ((Value)entry.get(REConstants.FIELD_ID_CLASS_ID));
			if(null != classIdValue && classIdValue.getDataType() == DataType.CHAR)
				classId = (String)classIdValue.getValue();

			String parentEntityName = null;
			Value parentEntityNameValue = ((Value)entry.get(490000100));
			if(null != parentEntityNameValue && parentEntityNameValue.getDataType() == DataType.CHAR)
				parentEntityName = (String)parentEntityNameValue.getValue();

			String attributeId = null;
			Value attributeIdValue = ((Value)entry.get(REConstants.FIELD_ID_ATTRIBUTE_ID));
			if(null != attributeIdValue && attributeIdValue.getDataType() == DataType.CHAR)
				attributeId = (String)attributeIdValue.getValue();

			AuthorityValue av = AuthorityValue.getAuthorityValue(((Value)entry.get(530071616)).getIntValue());

			String entityId = null;
			String parentEntityId = null;
			// For the two parent-entity weak-class levels, the name field holds the parent entity,
			// not the entity.
			if(al == AuthorityLevel.WEAK_CLASS_WITH_PARENT_ENTITY  || al == AuthorityLevel.ATTR_OF_WEAK_CLASS_WITH_PARENT_ENTITY){
				parentEntityId = entityName;
			}
			else{
				entityId = entityName;
			}

			REAuthorityDAO dao = populateREAuthorityDAO(datasetId, al, entityId, classId, attributeId, parentEntityId, parentEntityName, av);
			authDaoList.add(dao);

			// The pair key falls back to the parent entity name when the row has no entity name.
			String entity = (null != entityName)?entityName:parentEntityName;

			if(al == AuthorityLevel.ATTR_OF_ENTITY || al == AuthorityLevel.ATTR_OF_STRONG_CLASS || al == AuthorityLevel.ATTR_OF_WEAK_CLASS_WITH_PARENT_CLASS || al == AuthorityLevel.ATTR_OF_WEAK_CLASS_WITH_PARENT_ENTITY){
				// Entity-level attribute rules are keyed to BMC_COMPUTERSYSTEM, the same class
				// used for ENTITY rows below, so the two sides of the map meet.
				if(al == AuthorityLevel.ATTR_OF_ENTITY){
					classId = "BMC_COMPUTERSYSTEM";
				}
				EntityClassPair pair = new EntityClassPair(entity, classId);
				List<String> attrList;
				if(pairAttrMap.containsKey(pair)){
					attrList = pairAttrMap.get(pair);
				}else{
					attrList = new ArrayList<String>();
				}
				attrList.add(attributeId);
				pairAttrMap.put(pair, attrList);
			}else{
				EntityClassPair pair;
				if(al==AuthorityLevel.ENTITY){
					pair = new EntityClassPair(entity, "BMC_COMPUTERSYSTEM");
				}
				else{
					pair = new EntityClassPair(entity, classId);
				}

				pairDao.put(pair, dao);
			}
		}
		//Populate OOTB authorities for all the remaining attributes
		authDaoList.addAll(populateDefaultAuthorityForAttributes(context, datasetId, pairDao, pairAttrMap));

		return authDaoList;
	}

	/**
	 * For each class- or entity-level rule, adds one attribute-level rule per attribute left after
	 * getRefinedAttributeMap. The level is the attribute form of the class-level rule.
	 */
	private List<REAuthorityDAO> populateDefaultAuthorityForAttributes(ARServerUser context,String datasetId,Map<EntityClassPair,REAuthorityDAO> pairDao,Map<EntityClassPair,List<String>> pairAttrMap){
		List<REAuthorityDAO> authList = new ArrayList<REAuthorityDAO>();
		for(Map.Entry<EntityClassPair,REAuthorityDAO> entry : pairDao.entrySet()){
			Map<String, CMDBAttribute> attrMap = getRefinedAttributeMap(context,entry.getKey(),pairAttrMap);
			AuthorityLevel al = entry.getValue().getAuthorityLevel();
			AuthorityLevel alType = null;
			AuthorityValue av;
			if(al == AuthorityLevel.ENTITY){
				alType = AuthorityLevel.ATTR_OF_ENTITY;
			}
			else if(al == AuthorityLevel.STRONG_CLASS){
				alType = AuthorityLevel.ATTR_OF_STRONG_CLASS;
			}
			else if(al == AuthorityLevel.WEAK_CLASS_WITH_PARENT_CLASS){
				alType = AuthorityLevel.ATTR_OF_WEAK_CLASS_WITH_PARENT_CLASS;
			}
			else if(al == AuthorityLevel.WEAK_CLASS_WITH_PARENT_ENTITY){
				alType = AuthorityLevel.ATTR_OF_WEAK_CLASS_WITH_PARENT_ENTITY;
			}

			for(CMDBAttribute attr : attrMap.values()){
				// These are the same four datasets that reuse an existing job in createDefaultJob.
				// Their generated attribute rules get LOW, and all others get MEDIUM.
				if(("BMC.AE").equals(datasetId) || ("BMC.ASSET.SANDBOX".equals(datasetId)) || ("BMC.ASSET.SANDBOX.BULK").equals(datasetId) || ("BMC.ITSM.CI.DATA").equals(datasetId)){
					av = AuthorityValue.LOW;
				}else{
					av = AuthorityValue.MEDIUM;
				}
				REAuthorityDAO dao = populateREAuthorityDAO(datasetId, alType,
						entry.getValue().getEntityName(), entry.getValue()
								.getClassId(), String.valueOf(attr.getFieldId()),
								entry.getValue().getParentEntityName(), entry.getValue()
								.getParentClassId(), av);
				authList.add(dao);
			}
		}

		return authList;
	}

	/**
	 * Returns the class attributes minus any that already have a template rule for this pair, have
	 * entry mode 4, are hidden, or have a type RE does not support. Removal is done through the
	 * iterator, so iterating while removing does not throw.
	 */
	private Map<String, CMDBAttribute> getRefinedAttributeMap(ARServerUser context,EntityClassPair pair, Map<EntityClassPair,List<String>> pairAttrMap){

		CMDBClassNameKey classNameKey = GetClassKey(context,pair.getClassId());
		CMDBClass cmdbClass = null;
		try {
			// A failure to load the class aborts the whole template expansion.
			cmdbClass = CMDBClass.findByKey(context, classNameKey, true, true);
		} catch (ARException e) {
			String err = "Could not fetch attributes for class "+pair.getClassId();
			logger.error(err);
			throw new REException(err,e);
		}
		Map<String,CMDBAttribute> attrMap = cmdbClass.getAttributes();

		for(Iterator<Map.Entry<String, CMDBAttribute>> entryIterator = attrMap.entrySet().iterator(); entryIterator.hasNext();){
			Map.Entry<String, CMDBAttribute> entry = entryIterator.next();
			if((pairAttrMap.containsKey(pair) && pairAttrMap.get(pair).contains(String.valueOf(entry.getValue().getFieldId())))
					|| entry.getValue().getEntryMode() == 4
					|| entry.getValue().getHidden() == true
					|| !isRESupportedDataType(entry.getValue().getDataType())){
				entryIterator.remove();
			}
		}

		return attrMap;
	}

	/**
	 * Only these scalar types get generated rules. Any other type, including attachments, is
	 * skipped.
	 */
	private boolean isRESupportedDataType(int datatype){
		DataType type = DataType.toDataType(datatype);
		if(type == DataType.CHAR
				|| type == DataType.INTEGER
				|| type == DataType.REAL
				|| type == DataType.ENUM
				|| type == DataType.TIME
				|| type == DataType.DECIMAL
				|| type == DataType.DATE
				|| type == DataType.TIME_OF_DAY ){
			return true;
		}
		return false;
	}

	private REAuthorityDAO populateREAuthorityDAO(String datasetId, AuthorityLevel authorityLevel,
			String entityName, String classId, String attributeId, String parentEntityName, String parentClassId,
			AuthorityValue authorityValue){
		REAuthorityDAO dao = new REAuthorityDAO();
		dao.setDatasetId(datasetId);
		dao.setAuthorityLevel(authorityLevel);
		dao.setEntityName(entityName);
		dao.setClassId(classId);
		dao.setAttributeId(attributeId);
		dao.setParentEntityName(parentEntityName);
		dao.setParentClassId(parentClassId);
		dao.setAuthorityValue(authorityValue);
		return dao;
	}

	private String getTemplateName(ARServerUser context,String datasetId){
		// A null or empty dataset fails before any server call.
		if(null == datasetId || datasetId.isEmpty()){
			throw new REException("Could not populate ootb Authorities; no dataset value provided");
		}
		String templateName = null;
		List<Entry> entryList;
		int[] fieldIds = new int[]{530072626};
		RelationalOperationInfo leftOpSubSysClassInfo = new RelationalOperationInfo();
		leftOpSubSysClassInfo.setOperation(1);
		leftOpSubSysClassInfo.setLeftOperand(new ArithmeticOrRelationalOperand(400127400));
		leftOpSubSysClassInfo.setRightOperand(new ArithmeticOrRelationalOperand(new Value(datasetId)));

		QualifierInfo QualInfo = new QualifierInfo(leftOpSubSysClassInfo);

		@SuppressWarnings("unchecked")
		List<SortInfo> sortList = null;
		// Rows are sorted on the template name field, so when several templates map to one dataset
		// the choice is the same on every run.
		SortInfo www = new SortInfo(530072626, 1);
		sortList = new ArrayList<SortInfo>(1);
		sortList.add(www);
		try {
			entryList = context.getListEntryObjects("RE:Dataset_Authority_Template_Mapping", QualInfo, 0, 0, sortList, fieldIds, false, null);
			if(null == entryList || entryList.size() == 0)
				throw new REException("No associated template found for given dataset : "+datasetId);
			// The template name is cast to String with no type check, so a non-character value
			// there throws ClassCastException.
			templateName = (String)entryList.get(0).get(530072626).getValue();
			if(entryList.size()>1){
				logger.warn("Found multiple templates associated with the dataset "+datasetId+". Taking first returned with name "+templateName);
			}
		} catch (ARException e) {
			logger.error("Exception while fetching template name for dataset "+datasetId);
			throw new REException(e);
		}
		return templateName;
	}

	/**
	 * Creates an entry in the "RE:Dataset_Authority" form for the passed
	 * object instance of type REAuthorityDAO.
	 * @param arContext All API calls require having AR context passed as parameter
	 * @param authorityRule REAuthorityDAO object instance to be persisted in the database
	 * @return boolean true if the rule was successfully created; otherwise throws REException with
	 * the root error cause.
	 * @throws REException
	 */
	public boolean createAuthorityRule(ARServerUser arContext, REAuthorityDAO authorityRule) throws REException {
		REAuthority reAuthority = new REAuthority();
		return reAuthority.createAuthorityRule(arContext, authorityRule);
	}

	/**
	 * Creates an entry in the "RE:Dataset_Authority" form for the passed
	 * List of object instances of type REAuthorityDAO.
	 * @param arContext All API calls require having AR context passed as parameter
	 * @param authorityRules List of REAuthorityDAO object instance to be persisted in the database
	 * @return boolean true if the rules were successfully created; otherwise throws REException with
	 * the root error cause.
	 * @throws REException
	 */
	public boolean createAuthorityRule(ARServerUser arContext, List<REAuthorityDAO> authorityRules) throws REException {
		REAuthority reAuthority = new REAuthority();
		return reAuthority.createAuthorityRule(arContext, authorityRules);
	}

	/**
	 * Updates the entry in the "RE:Dataset_Authority" form represented by the passed
	 * object instance of type REAuthorityDAO.
	 * @param arContext All API calls require having AR context passed as parameter
	 * @param authorityRule REAuthorityDAO object instance to be updated in the database
	 * @return boolean true if the rule was successfully updated; otherwise throws REException with
	 * the root error cause.
	 * @throws REException
	 */
	public boolean updateAuthorityRule(ARServerUser arContext, REAuthorityDAO authorityRule) throws REException {
		REAuthority reAuthority = new REAuthority();
		return reAuthority.updateAuthorityRule(arContext, authorityRule);
	}

/**
	 * For the rules that are already present in the "RE:Dataset_Authority" form for
	 * which a new rule is passed in list as REAuthorityDAO object that rule is updated.
	 * For the rules that are not already present either bulk create them or update them if they
	 * are already present in the form.
	 * @param arContext All API calls require having AR context passed as parameter
	 * @param authorityRules List<REAuthorityDAO> object instance to be created and/or updated in the database
	 * @return boolean true if the rule was successfully updated; otherwise throws REException with
	 * the root error cause.
	 * @throws REException
	 */
	public boolean updateOrCreateAuthorityRules(ARServerUser arContext, List<REAuthorityDAO> authorityRules) throws REException {
		REAuthority reAuthority = new REAuthority();
		return reAuthority.updateOrCreateAuthorityRules(arContext, authorityRules);
	}

	/**
	 * Deletes the entry in the "RE:Dataset_Authority" form represented by the passed
	 * object instance of type REAuthorityDAO.
	 * @param arContext All API calls require having AR context passed as parameter
	 * @param authorityRule REAuthorityDAO object instance to be deleted in the database
	 * @throws REException
	 */
	public void deleteAuthorityRule(ARServerUser arContext, REAuthorityDAO authorityRule) throws REException {
		REAuthority reAuthority = new REAuthority();
		reAuthority.deleteAuthorityRule(arContext, authorityRule);
	}

	/**
	 * Deletes the entries represented by the passed object instances of type REAuthorityDAO
	 * @param arContext All API calls require having AR context passed as parameter
	 * @param authorityRules List<REAuthorityDAO> object instances to be deleted in the database
	 * @throws REException
	 */
	public void deleteAuthorityRule(ARServerUser arContext, List<REAuthorityDAO> authorityRules) throws REException {
		REAuthority reAuthority = new REAuthority();
		reAuthority.deleteAuthorityRule(arContext, authorityRules);
	}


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

		
		private List<String> getDatasetsFromActGrpAssoc(ARServerUser arsSvrUsr, String instanceId,
				int assocType) throws ARException {
			//get all entries from 'RE:Activity Group Assoc' for the activity instance and association type
			RelationalOperationInfo op1 = new RelationalOperationInfo();
			op1.setOperation(1);
			op1.setLeftOperand(new ArithmeticOrRelationalOperand(
					REConstants.FIELD_ID_ACT_GROUP_ACTIVITY_INSTANCE_ID));
			op1.setRightOperand(new ArithmeticOrRelationalOperand(new Value(
					instanceId)));
			/**
			 * constrain on instance ID and association type
			 */
			QualifierInfo instanceQual = new QualifierInfo(op1);

			RelationalOperationInfo op2 = new RelationalOperationInfo();
			op2.setOperation(1);
			op2.setLeftOperand(new ArithmeticOrRelationalOperand(
					REConstants.FIELD_ID_ACT_GROUP_RE_ASSOC_TYPE));
			op2.setRightOperand(new ArithmeticOrRelationalOperand(new Value(
					assocType)));

			QualifierInfo typeQual = new QualifierInfo(op2);

			QualifierInfo actGrpAssocQual = new QualifierInfo(1, instanceQual, typeQual);
			/*
			 * for identification association, only take entries that have a class ID
			 */
			if (assocType == REConstants.FIELD_ID_ASSOC_TYPE_IDENTIFY) {
				RelationalOperationInfo op3 = new RelationalOperationInfo();
				op3.setOperation(6);
				op3.setLeftOperand(new ArithmeticOrRelationalOperand(
						REConstants.FIELD_ID_ACT_GROUP_CLASSID));
				op3.setRightOperand(new ArithmeticOrRelationalOperand(new Value()));

				QualifierInfo classQual = new QualifierInfo(op3);
				actGrpAssocQual = new QualifierInfo(1, actGrpAssocQual, classQual);
			}

			List groupActivityName = arsSvrUsr.getListEntryObjects(
					REConstants.RE_SCH_ACTIVITY_GROUP_ASSOC, actGrpAssocQual, 0,
					0, null,
					new int[] { REConstants.FIELD_ID_ACT_GROUP_SOURCEDATASET }, false, null);
			List<String> dsList = new ArrayList<String>();
			Iterator igIter = groupActivityName.iterator();
			while (igIter.hasNext()) {
				Entry ent = (Entry) igIter.next();
				// One dataset ID is added per entry in server order, and duplicates are kept.
				dsList.add(((Value) ent.get(REConstants.FIELD_ID_ACT_GROUP_SOURCEDATASET)).getValue().toString());
			}
			return dsList;
		}

		public int getOverlapStatus(ARServerUser  arsSvrUser){
			// Stays -1 when no marker row exists. A non-numeric field value throws
			// NumberFormatException, which is not wrapped like ARException.
			int status = -1;
			try {
				String stringNotToDelete = STRING_DONOT_DELETE;
				ArithmeticOrRelationalOperand opNotToDelete = new ArithmeticOrRelationalOperand(new Value(stringNotToDelete));
				RelationalOperationInfo op1 = new RelationalOperationInfo(
						1, datasetIDop, opNotToDelete);
				QualifierInfo disambQual = new QualifierInfo(op1);
				List entryList = arsSvrUser.getListEntryObjects("RE:DatasetOverlapStatus", disambQual, 0, 0, null, 
						new int[]{7}, false, null);
				// With several marker rows, the value comes from the first row in the order the
				// server returns them.
				if(entryList.size() > 1)
					logger.warn("Mutlipe entries for the Overlap Admin entry detected.Will use the first matchng entry");
				Iterator it = entryList.iterator();
				while(it.hasNext()){
					Entry _entry = (Entry) it.next();
					Value fieldValue = (Value) _entry.get(7);
					if(_entry != null){
						logger.debug("OverlapConfig entry["+ _entry.getEntryId() + "]");
						status = Integer.parseInt(fieldValue.getValue().toString());
						break;
					}
				}
			} catch (ARException e) {
				logger.error(e.getMessage());
				throw new REException(e);
			}
			return status;

		}
		
		public ArrayList<RECIOverlapData> getListOverlappingEntries(ARServerUser arsSvrUser) {
			ArrayList<RECIOverlapData> _retList = new ArrayList<RECIOverlapData>();
			try {
				List sortInfoList = new ArrayList();
				sortInfoList.add(new SortInfo(
						400079600, 1));
				String stringNotToDelete = STRING_DONOT_DELETE;
				ArithmeticOrRelationalOperand opNotToDelete = new ArithmeticOrRelationalOperand(new Value(stringNotToDelete));
				RelationalOperationInfo op1 = new RelationalOperationInfo(
						6, datasetIDop , opNotToDelete);
				QualifierInfo disambQual = new QualifierInfo(op1);
				// Rows come back sorted on the class field, so groups in the returned list appear
				// in order of their first row.
				List entryList = arsSvrUser.getListEntryObjects("RE:DatasetOverlapStatus",
						disambQual, 0, 0, sortInfoList, new int[]{
								400127400, 400079600,
								46045,
								301016200,
								6,
								46078,
								46043,
								46042,
								46044,
								},false,null);
				Object classId = null;
				Iterator it = entryList.iterator();
				ArrayList<REDatasetOverlapData> _dsData = null;
				HashMap<String, RECIOverlapData> ds = new HashMap<String, RECIOverlapData>();
				RECIOverlapData _fData = null;
				while(it.hasNext()){
					Entry _entry = (Entry) it.next();
					Value classIdValue = (Value) _entry.get(400079600);
					Value datasetValue = (Value) _entry.get(400127400);
					Value typeValue = (Value) _entry.get(301016200);
					Value ciCountValue = (Value) _entry.get(46043);
					if(classIdValue != null && classIdValue.getDataType().toInt() != 0 && datasetValue != null && datasetValue.getDataType().toInt() != 0) {
						/*
						 *Special case handling is required for multi-pcs with same UID 
						 */
						if(classIdValue.getValue().toString().equalsIgnoreCase("BMC_COMPUTERSYSTEM") ){
							// The key joins class and primary-capability type, so computer systems
							// with the same class split into one group per type. For example, type
							// value 1 gives the key "BMC_COMPUTERSYSTEM1" and type 2 gives
							// "BMC_COMPUTERSYSTEM2", while every other class groups by class ID
							// alone.
							String cKey = classIdValue.getValue().toString() + typeValue.getValue().toString();
							if(null == ds.get(cKey)){
								classId = cKey;
								_fData = new RECIOverlapData();
								_dsData = new ArrayList<REDatasetOverlapData>();
								ds.put(classId.toString(), _fData);
								_retList.add(_fData);
								if(typeValue != null && typeValue.getDataType().toInt() != 0){
									int type = Integer.parseInt(typeValue.getValue().toString());
									if(RECIOverlapData.PrimaryCapability.getPrimaryCapability(type) != null){
										// Only types 0, 1 and 2 get the "BMC_COMPUTERSYSTEM : "
										// prefix before the label; other known types show the bare
										// label, and unknown types leave the entity type unset.
										if(type == 0 || type == 1 || type == 2)
											_fData.setEntityType("BMC_COMPUTERSYSTEM : " + 
													RECIOverlapData.PrimaryCapability.getPrimaryCapability(type).getLabel());
										else	
											_fData.setEntityType(RECIOverlapData.PrimaryCapability.getPrimaryCapability(type).getLabel());
									}
								}
							} else {
								_fData = ds.get(cKey);
								_dsData = _fData.getDatasetOverlapList();
							}
						} else {
							String cKey = classIdValue.getValue().toString();
							if(null == ds.get(cKey)){
								classId = cKey;
								_fData = new RECIOverlapData();
								_retList.add(_fData);
								ds.put(classId.toString(), _fData);
								_dsData = new ArrayList<REDatasetOverlapData>();
							} else {
								_fData = ds.get(cKey);
								_dsData = _fData.getDatasetOverlapList() ; 
							}
						}
						// The class ID is stored without the type suffix, so two computer-system
						// groups can carry the same class ID.
						_fData.setClassId(classIdValue.getValue().toString());
					}
						_fData.setTotalCICount(ciCountValue.getIntValue()); 
						REDatasetOverlapData _dData = new REDatasetOverlapData();
						_dData.setDatasetID(datasetValue.getValue().toString());							
						Value sTypeValue = (Value) _entry.get(46078);
						if(sTypeValue != null && sTypeValue.getDataType().toInt() != 0)
							_dData.setOverlapType(sTypeValue.getIntValue());
						sTypeValue = (Value) _entry.get(46044);
						if(sTypeValue != null && sTypeValue.getDataType().toInt() != 0)
							_dData.setWeakOverlapCount(sTypeValue.getIntValue());
						sTypeValue = (Value) _entry.get(46042);
						if(sTypeValue != null && sTypeValue.getDataType().toInt() != 0)
							_dData.setStrongOverlapCount(sTypeValue.getIntValue());
						sTypeValue = (Value) _entry.get(46045);
						if(sTypeValue != null && sTypeValue.getDataType().toInt() != 0){
							_dData.setOverlapcount(sTypeValue.getIntValue());
							// The group's overlap count is the largest count over its datasets,
							// not their sum. For example, rows with 3 and 5 leave the group at 5.
							if(sTypeValue.getIntValue() > _fData.getOverlapCount())
								_fData.setOverlapCount(sTypeValue.getIntValue());
						}
						sTypeValue = (Value) _entry.get(6);
						if(sTypeValue != null && sTypeValue.getDataType().toInt() != 0){
							// The group's mod date is overwritten by every row, so it ends with
							// the date of the last row in the group; each dataset row keeps its
							// own date.
							_fData.setModDate(((Timestamp)sTypeValue.getValue()).toDate());
							_dData.setModDate(((Timestamp)sTypeValue.getValue()).toDate());
						}
						_dsData.add(_dData);
						// For a new group this attaches the fresh list. For an existing group it
						// sets again the list fetched above, so the call has no extra effect.
						_fData.setDatasetOverlapList(_dsData);
				}

			} catch (ARException e) {
				logger.error(e.getMessage());
				throw new REException(e);
			}
			return _retList;
		}
		
		public void triggerOverlapFunctionality(ARServerUser  arsSvrUser, ArrayList<String> dataset){
			// The created instance is not kept.
			new REOverlapFunctionality(arsSvrUser, dataset);
		} 
		
		public void triggerOverlapFunctionality(ARServerUser arServerUser){
			logger.debug("Performing overlap task for all datasets");
			
			List<Dataset> datasetsList = getAllDataSets(arServerUser);
			
			ArrayList<String> datasetIdList = new ArrayList<String>(datasetsList.size());
			for(Dataset dataset : datasetsList) {
				// Listed IDs are matched case-insensitively, but the two sandbox prefixes are
				// matched case-sensitively. A null dataset ID fails at startsWith.
				if("BMC.AE".equalsIgnoreCase(dataset.id) 
						|| "BMC.SAMPLE".equalsIgnoreCase(dataset.id)
						|| "BMC.ASSET.SANDBOX".equalsIgnoreCase(dataset.id)
						|| "BMC.ASSET.SANDBOX.BULK".equalsIgnoreCase(dataset.id)
						|| dataset.id.startsWith("BMC.AE.SB.") 
						|| dataset.id.startsWith("BMC.SC.SB.")) {
					continue;
				} else {
					datasetIdList.add(dataset.id);
				}
			}
			triggerOverlapFunctionality(arServerUser, datasetIdList);
			
			logger.debug("Overlap task for all datasets done");
		}
		
		public void performClassicToSwiftTransition(ARServerUser arsSvrUsr) {
			logger.debug("Performing Classic to Swift transition");
						
			HashMap<String, String> datasetToTemplateMap = getListTemplates(arsSvrUsr);
			List<Dataset> datasetsList = getAllDataSets(arsSvrUsr);
			
			//Creating OOTB authorities for datasets that have a template mapping
			logger.debug("Creating OOTB authorities");
			for (Dataset dataset : datasetsList) {
				// Datasets without a template mapping get no default authorities. An empty mapping
				// table therefore skips this step entirely.
				if(datasetToTemplateMap.containsKey(dataset.id)) {
					logger.debug("Creating OOTB authorities for dataset " + dataset.id);
					populateDefaultAuthorities(arsSvrUsr, dataset.id);
				}
			}
			
			logger.debug("Deactivating classic jobs");
			deactivateManualDatasetJobs(arsSvrUsr, "Classic");
						
			logger.debug("Changing mode from classic to swift");
			// The mode switch runs last. If authority creation or job deactivation throws, the
			// mode stays classic.
			switchToRESwiftMode(arsSvrUsr);
			
			logger.debug("Classic to Swift transition done");
		}
		
		private boolean toggleActivityStatus(ARServerUser arServerUser, HashSet<String> activityInstanceIds, int status) {
			if(activityInstanceIds == null || activityInstanceIds.isEmpty()) {
				logger.warn("No Activity found ");
				return false;
			}
			
			StringBuffer qualBuffer = new StringBuffer();
			int count = 0;
			for(String instanceId : activityInstanceIds) {
				if(count != 0) {
					qualBuffer.append(" OR ");
				}
				// Each ID is escaped so that a quote inside it cannot end the string literal. The
				// IDs are joined with OR, so any matching activity is updated.
				qualBuffer.append("'instanceId' = \"" + escapeQualString(instanceId) + "\"");
				count++;
			}
			
			QualifierInfo qualInfo;
			List sortInfoList;
			try {
				qualInfo = arServerUser.parseQualification(REConstants.RE_SCH_ACTIVITY, qualBuffer.toString());
				sortInfoList = null;
			} catch (Exception e) {
				logger.error("Exception in parsing qualification in getStandardJobList:" + e.getMessage());
				throw new REException(e.getMessage());
			}
			
			try {
				int[] retFields = new int[] {REConstants.FIELD_ID_JOBINSTANCEID};
				List entryList = arServerUser.getListEntryObjects(REConstants.RE_SCH_ACTIVITY, qualInfo, 0, 0,
						sortInfoList, retFields, true, null);
				if(entryList == null) {
					return false;
				}
				Iterator it = entryList.iterator();
				while(it.hasNext()) {
					Entry _entry = (Entry) it.next();
					_entry.put(REConstants.FIELD_ID_ACTIVITY_STATUS, new Value(status));
					try {
						logger.info("Updating RE:Activity status");
						arServerUser.setEntry(REConstants.RE_SCH_ACTIVITY, _entry.getEntryId(), _entry, null, 0);
					} catch (ARException e) {
						logger.error("Exception occured while creating authority entry" + e.getMessage());
						// Entries updated before the failing one keep the new status; nothing is
						// rolled back.
						return false;
					}
				}
				return true;
			} catch (ARException e) {
				logger.error("Exception in getJobIdsForActivities:" + e.getMessage());
				throw new REException(e.getMessage());
			}
		}
		
		public boolean isUserInRESwiftMode(ARServerUser arServerUser) {
			List<Entry> apps = fetchApplicationData(arServerUser, "RE005056B5170Dp_w7UgHW#ntgfPkG");
		
			for (Entry entry : apps) {
				if(StringUtils.equals("Active", entry.get(400081700).toString())) {
					Value reSwiftMode = entry.get(400081800); 
					// Any active row with "True" in any letter case counts as swift mode.
					// setREMode writes exactly "True" or "False".
					if(reSwiftMode != null && "True".equalsIgnoreCase(reSwiftMode.toString())) {
						return true;
					}
				}
			}
			return false;
		}
		
		public void switchToREClassicMode(ARServerUser arServerUser) {
			setREMode(arServerUser, "False");
		}
		
		public void switchToRESwiftMode(ARServerUser arServerUser) {
			setREMode(arServerUser, "True");
		}
		
		private void setREMode(ARServerUser arServerUser, String mode) {
			List<Entry> apps = fetchApplicationData(arServerUser, "RE005056B5170Dp_w7UgHW#ntgfPkG");
			Entry activeEntry = null;
			for (Entry entry : apps) {
				// Only the first row whose value is exactly "Active" is updated, even if several
				// match.
				if(StringUtils.equals("Active", entry.get(400081700).toString())) {
					activeEntry = entry;
					break;
				}
			}
			
			if(activeEntry == null) {
				String errorMsg = "Could not find property with name Active in SHARE:Application_Properties";
				logger.error(errorMsg);
				throw new REException(errorMsg);
			}
			
			// The entry is written back whole, so fields read with it are saved again unchanged.
			activeEntry.put(400081800, new Value(mode));
			
			try {
				arServerUser.setEntry("SHARE:Application_Properties", activeEntry.getEntryId(), activeEntry, null, 0);
			} catch (ARException e) {
				logger.error("Could not update form SHARE:Application_Properties", e);
				throw new REException(e);
			}
			
		}
		
		private List<Entry> fetchApplicationData(ARServerUser arServerUser, String propertyName) {
			RelationalOperationInfo opInfo = new RelationalOperationInfo();
			opInfo.setOperation(1);
			opInfo.setLeftOperand(new ArithmeticOrRelationalOperand(
					400081600));
			opInfo.setRightOperand(new ArithmeticOrRelationalOperand(new Value(
					propertyName)));
			
			QualifierInfo qual = new QualifierInfo(opInfo);
			List<Entry> entryList = null;
			try {
				entryList = arServerUser.getListEntryObjects(
						"SHARE:Application_Properties", qual, 0, 0, null,
						null, false, null);
			} catch (ARException e) {
				logger.error("Could not fetch the RE Swift Application data from SHARE:Application_Properties", e);
				throw new REException(e);
			}
			
			return entryList;
		}

		
		public HashMap<String, String> getListTemplates(ARServerUser arsSvrUsr) {
			//get dataset ID and template fields
			int[] retFields = new int[] {400127400, 530072626};
			HashMap<String, String> dsTemplateHash = new HashMap<String, String>();
					
			QualifierInfo qualInfo;
			try {
				RelationalOperationInfo op = new RelationalOperationInfo();
				op.setOperation(1);
				// A qualification comparing "1" with "1" matches every mapping row.
				op.setLeftOperand(new ArithmeticOrRelationalOperand(new Value("1")));
				op.setRightOperand(new ArithmeticOrRelationalOperand(new Value("1")));
				qualInfo = new QualifierInfo(op);
				SortInfo sInfo = new SortInfo(530072626,1);
				List<SortInfo> sInfoList = new ArrayList<SortInfo>(1);
				sInfoList.add(sInfo);
				List listEntries = arsSvrUsr.getListEntryObjects(
						"RE:Dataset_Authority_Template_Mapping", qualInfo, 0, 0,
						sInfoList, retFields, false, null);
				if (listEntries == null || listEntries.size() == 0) {
					logger.error("No Template Mappings defined for any of the existing Datasets");
				} else {
					Iterator it = listEntries.iterator();
					while(it.hasNext()){
						Entry _entry = (Entry) it.next();
						Value dataset = (Value) _entry.get(400127400);
						Value template = (Value) _entry.get(530072626);
						// If a dataset appears in several rows, the row that comes later in
						// template sort order wins.
						dsTemplateHash.put((String) dataset.getValue(), (String) template.getValue());
					}
				}
			} catch (ARException e) {
				logger.error(e.getMessage());
				throw new REException(e);
			}catch (Exception e) {
				logger.error(e.getMessage());
				throw new REException(e.getMessage());
			}
			return(dsTemplateHash);
		}
		

	
	public boolean deactivateManualSwiftJobs(ARServerUser arsSvrUsr, List<RESwiftJobDAO> jobList) throws REException {
		boolean saved = false;
		for (RESwiftJobDAO swiftJob : jobList) {
			/*
			 * OOTB jobs are not deactivated; they are made ordinary jobs
			 * by unsetting their swift job fields.
			 */
			if(swiftJob.getJobName().equals("Atrium Explorer - Identification and Merge") ||
					swiftJob.getJobName().equals("BMC Asset Management - SandBox") ||
					swiftJob.getJobName().equals("BMC Asset Management - SandBoxBulk")) {
				swiftJob.setSwiftJob(false);
				swiftJob.setSourceDatasetId("");
				swiftJob.setTargetDatasetId("");
			} else {
				swiftJob.setStatus(REConstants.STATUS_INACTIVE);
			}
			// The first failing update stops the loop, and earlier jobs stay changed. An empty
			// list returns false without any server call.
			try {
				updateRESwiftJob(arsSvrUsr, swiftJob, swiftJob.entryId);
				saved = true;
			} catch (REException e) {
				saved = false;
				throw e;
			}
		}
		return saved;
	}

	public void deactivateManualDatasetJobs(ARServerUser arServerUser, String migrationType) {
		if(migrationType == null || migrationType.equals("")) {
			throw new REException("Job type is null or empty"); 
		} else {
			// Only "Swift" and "Classic" match, case-sensitively; any other non-empty value does
			// nothing.
			if(migrationType.equals("Swift")) {
				List<RESwiftJobDAO> jobList = getRESwiftJobs(arServerUser);
				deactivateManualSwiftJobs(arServerUser, jobList);
			} else if (migrationType.equals("Classic")) {
				List<REJob> reJobs = getREJobs(arServerUser, "('Is RE Swift Job' = \"No\" OR 'Is RE Swift Job' = NULL) AND ('RE Job Status' = \"Active\")");
				for(REJob job : reJobs) {
					
					if(!job.getJobName().equals("Atrium Explorer - Identification and Merge") &&
							!job.getJobName().equals("BMC Asset Management - SandBox") &&
							!job.getJobName().equals("BMC Asset Management - SandBoxBulk")) {
						// A classic job is deactivated only if at least one of its activities has
						// type 0, 2 or 6.
						if(doesJobHasIdMergePurgeActivity(arServerUser, job)) {
							job.setStatus(REConstants.STATUS_INACTIVE);
							updateREJob(arServerUser, job);
						}
					}
					
				}
			}
		}		
	}
	
	private boolean doesJobHasIdMergePurgeActivity(ARServerUser arServerUser, REJob job) {
		for(REActivity activity : getREJobActivities(arServerUser, job.instanceId)) {
			if(activity.getActivityType() == 0 || 
					activity.getActivityType() == 2 ||
					activity.getActivityType() == 6) {
				return true;
			}
		}
		return false;
	}
	
	public String canRunSwiftJob(ARServerUser arServerUser, String instanceId) throws ARException {
		String qual = String.format("'%d' = \"%s\"", REConstants.FIELD_ID_INSTANCEID, escapeQualString(instanceId));
		List<RESwiftJobDAO> swiftJobList = getRESwiftJobList(arServerUser, qual);
		
		if(swiftJobList == null || swiftJobList.size() == 0) {
			throw new REException("Invlid job instance Id " + instanceId);
		}
		
		// Only the first job with this instance ID is used.
		RESwiftJobDAO thisSwiftJob = swiftJobList.get(0);
		RESwiftJobDAO.SwiftJobType thisJobType = thisSwiftJob.getSwiftJobType();
		String sourceDataset = thisSwiftJob.getSourceDatasetId();
		
		qual = String.format("'%d'=\"%s\" AND '%d'=%d", 301107110
				, escapeQualString(sourceDataset), 530072736, thisJobType.getIntVal());
		List<RESwiftJobDAO> ilrList = getRESwiftJobList(arServerUser, qual);
		
		StringBuilder instanceList = new StringBuilder();
		int count = 0;
		for(RESwiftJobDAO job : ilrList) {
			if(count > 0) {
				instanceList.append(" OR ");
			}
			
			count++;
			instanceList.append(String.format("'%d' = \"%s\""
					, REConstants.FIELD_ID_JOBINSTANCEID, escapeQualString(job.getInstanceId())));
		}
		
		qual = String.format("('%d' = %d OR '%d' = %d OR '%d' = %d) AND (%s)"
				, REConstants.FIELD_ID_JOBSTATUS, REJobRun.JOB_STATUS_STARTED
				, REConstants.FIELD_ID_JOBSTATUS, REJobRun.JOB_STATUS_QUEUED 
				, REConstants.FIELD_ID_JOBSTATUS, REJobRun.JOB_STATUS_SGPAUSED, instanceList.toString());
		
		QualifierInfo qualifierInfo = arServerUser.parseQualification("RE:Job_Runs", qual);
		List<Entry> entryList = arServerUser.getListEntryObjects("RE:Job_Runs", qualifierInfo
				, 0, 0, null, new int[] {REConstants.FIELD_ID_JOBINSTANCEID}, false, null);
		
		// Null means no started, queued or paused run was found among jobs that share this job's
		// source dataset and type.
		if(entryList == null || entryList.size() == 0) {
			return null;
		}
		
		// Only the first running row is checked. When several runs conflict, the reported job
		// depends on server order, and a run whose instance is not in the list yields null.
		String runningInstanceId = entryList.get(0).get(REConstants.FIELD_ID_JOBINSTANCEID).toString();
		String conflictingJobName = null;
		for(REJob job : ilrList) {
			if(job.getInstanceId().equals(runningInstanceId)) {
				conflictingJobName = job.getJobName();
				break;
			}
		}
		
		return conflictingJobName;
	}
	
	private List<REJob> getREJobs(ARServerUser arServerUser, Set<String> jobInstanceIds) {
		// Returning early avoids sending an empty qualification to the server.
		if(jobInstanceIds == null || jobInstanceIds.size() == 0) {
			return Collections.emptyList();
		}
		
		int count = 0;
		StringBuilder builder = new StringBuilder();
		for(String jobInstanceId : jobInstanceIds) {
			if(count > 0) {
				builder.append(" OR ");
			}
			
			count++;
			builder.append(String.format("'%d' = \"%s\"", REConstants.FIELD_ID_INSTANCEID, escapeQualString(jobInstanceId)));
		}
		
		return getREJobs(arServerUser, builder.toString());
	}
		
	public void performDatasetAttrChanges(ARServerUser arServerUser) throws ARException{		
		CMDBClassNameKey classKey = null;
		
		String className = "BMC_Dataset";
		String namespace = "BMC.CORE.CONFIG";
		classKey = new CMDBClassNameKey(className, namespace);
		
		logger.debug("Deleting attribute ManualDataset of " + className );
		
		// Both steps tolerate their "already done" error codes, so running this method a second
		// time does not fail on them. Only the first status in the exception is checked.
		try{
			CMDBClass.DeleteAttribute(arServerUser, classKey, "ManualDataset", 2);
		}catch(ARException e){
			StatusInfo statusInfo = (StatusInfo)e.getLastStatus().get(0);
			// 120004: attribute does not exist
			if(statusInfo.getMessageNum() != 120004){
				throw e;
			}
			else{
				logger.info("Could not delete attribute ManualDataset of " + className + "; Attribute does not exist");
			}
		}
		
		logger.debug("Creating attribute Description of " + className );
		CMDBAttribute cmdbAttr = new CMDBAttribute();
		
		cmdbAttr.setName("Description");
		CMDBCharLimit cmdbCharLimitAttr = new CMDBCharLimit();
		cmdbCharLimitAttr.setMaxCharLength(254);
		cmdbCharLimitAttr.setMenuStyle(2);
		cmdbCharLimitAttr.setQBEOption(2);
		
		
		cmdbAttr.setLimit(cmdbCharLimitAttr);
		cmdbAttr.setFieldId(530072116L);
		cmdbAttr.setEntryMode(2);
		cmdbAttr.setNamespace("BMC.CORE");
		cmdbAttr.setId("");

		try{
			CMDBClass.CreateAttribute(arServerUser, classKey, cmdbAttr);
		}catch (ARException e) {
			StatusInfo statusInfo = (StatusInfo)e.getLastStatus().get(0);
			// 120014, 120015: attribute already exists
			if(statusInfo.getMessageNum() != 120015 &&
					statusInfo.getMessageNum() != 120014){
				throw e;	
			}
			
			else{
				logger.info("Could not create attribute Description of " + className + "; Attribute already exists");
			}
		}
	}

	public static String generateREGUID() {
		return UUID.randomUUID().toString();
	}

	/*
	 * Doubles double quotes so the value stays a single string literal
	 * inside a qualification.
	 */
	private static String escapeQualString(String value) {
		// For example, a"b becomes a""b. A null value stays null.
		return value == null ? null : value.replace("\"", "\"\"");
	}

}
