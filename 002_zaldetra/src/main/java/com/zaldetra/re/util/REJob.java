package com.zaldetra.re.util;

import com.zaldetra.arsys.api.ARServerUser;
import com.zaldetra.arsys.api.Entry;
import com.zaldetra.arsys.api.Timestamp;
import com.zaldetra.arsys.api.Value;

import java.util.Date;

import org.apache.log4j.Logger;

/**
 * REJob represents a job entry.
 * 
 */
public class REJob {
	private Logger logger = Logger.getLogger(REJob.class);
	// job name
	String name;
	// job status
	int status;
	// assigned to
	String assignedTo;
	// change history
	String changeHistory;
	// help text
	String helpText;
	// created by
	String createdBy;
	// description
	String shortDesc;
	// job status
	int jobStatus;
	// instanceID
	String instanceId;
	// job pending id
	String jobPendingID;
	// create timestamp
	Date createdDate;
	// last modified by
	String lastModifiedBy;
	// last modified date
	Date lastModifiedDate;
	// entry id
	protected String entryId;

	String jobGroupPermission;

	int jobRecordStatus;

	int sessionStatus;

	String reInstanceName;

	String jobDeleted;

	String jobPoolID;

	String dirtyFlag;

	String jobOperation;

	String jobResult;

	String dirtyFlagAssociation;

	String jobTopic;

	String jobActivityType;

	String activitySeqNum;

	String applicationGUID;

	String jobPropertyValue;

	int usingStdRules;

	int continuousJob;

	int flagNERE;

	int unqualifiedJob;

	int deleteFilesOnExit;

	int disableProgressBar;

	int continuousTimeInterval;

	int jobRunHistoryInLog;

	int ignoreMultiMatches;

	int invokeSpecialId;

	int excludeOrphanCI;

	// field ids for the job form
	private static final int JOBID = 1;

	private static final int JOB_INSTANCE_ID = 179;

	private static final int CREATEDBY = 2;

	private static final int CREATE_DATE = 3;

	private static final int LASTMODIFIEDBY = 5;

	private static final int LASTMODIFIED_DATE = 6;

	private static final int ASSIGNED_TO = 4;

	private static final int HELPTEXT = 181;

	private static final int JOBNAME = 301065600;

	private static final int JOB_STATUS = 301065700;

	private static final int STATUS = 7;

	private static final int PENDING_ID = 400123100;

	private static final int JOB_SHORT_DESC = 8;

	private static final int JOB_GROUP_PERMISSION = 112;

	private static final int JOB_CHANGE_HISTORY = 180;

	private static final int JOB_RECORD_STATUS = 300059000;

	private static final int JOB_DIRTY_FLAG = 300060600;

	private static final int JOB_OPERATION = 300107200;

	private static final int JOB_RESULT = 300179400;

	private static final int JOB_SESSION_STATUS = 300207500;

	private static final int JOB_DIRTY_FLAG_ASSOCIATIONS = 300363400;

	private static final int JOB_TOPIC = 300563100;

	private static final int JOB_SELECT_TYPE = 301066300;

	private static final int JOB_ACTIVITY_SEQ_NUM = 301105900;

	private static final int JOB_RE_INSTANCE_NAME = 301117900;

	private static final int JOB_APPLICATION_ID = 400081600;

	private static final int JOB_PROPERTY_VALUE = 400081800;

	private static final int JOB_DELETED = 490000200;

	private static final int STATUS_HISTORY = 15;

	private static final int JOB_CONTINUOUS = 301067800;

	private static final int JOB_STANDARD = 301071400;

	private static final int JOB_UNQUALIFIED = 530015900;

	private static final int JOB_DELETE_FILES_ON_EXIT = 301165600;

	private static final int DISABLE_PROGRESS_BAR = 530068100;

	private static final int CONTINUOUS_JOB_INTERVAL = 530070310;

	private static final int JOB_RUN_LOGS_TO_RETAIN = 530070420;

	private static final int IGNORE_MULTIMATCH_INSTANCES = 530070400;
	
	private static final int INVOKE_SPECIALID = 530067800;

	/**
	 * Creates a new REJob object with default values.
	 */
	public REJob() {
		// set default values
		name = "";
		// -1 marks the status as not yet chosen, and the only way to replace it here is setStatus.
		status = -1;
		jobStatus = REConstants.RE_JOB_DEFAULT_STATUS;
		shortDesc = REConstants.RE_JOB_DEFAULT_SHORT_DESC;
		createdBy = REConstants.RE_JOB_DEFAULT_CREATED_BY;
		jobGroupPermission = REConstants.RE_DEFAULT_BLANK_STRING;
		jobRecordStatus = REConstants.RE_JOB_DEFAULT_RECORD_STATUS;
		dirtyFlag = REConstants.RE_DEFAULT_BLANK_STRING;
		jobOperation = REConstants.RE_DEFAULT_BLANK_STRING;
		jobResult = REConstants.RE_DEFAULT_BLANK_STRING;
		sessionStatus = REConstants.RE_DEFAULT_INT_ZERO;
		dirtyFlagAssociation = REConstants.RE_DEFAULT_BLANK_STRING;
		jobTopic = REConstants.RE_DEFAULT_BLANK_STRING;
		jobActivityType = REConstants.RE_DEFAULT_BLANK_STRING;
		activitySeqNum = REConstants.RE_DEFAULT_BLANK_STRING;
		reInstanceName = REConstants.RE_DEFAULT_BLANK_STRING;

		applicationGUID = REConstants.RE_DEFAULT_BLANK_STRING;
		jobPropertyValue = REConstants.RE_DEFAULT_BLANK_STRING;

		jobDeleted = REConstants.RE_DEFAULT_BLANK_STRING;
		jobPoolID = REConstants.RE_DEFAULT_BLANK_STRING;
		usingStdRules = 0; // unselected
		continuousJob = 0; // unselected
		// Unlike the other selection flags, these three start out selected.
		flagNERE = 1; // selected
		instanceId = REConstants.RE_DEFAULT_BLANK_STRING;
		jobPendingID = REConstants.RE_DEFAULT_BLANK_STRING;

		unqualifiedJob = 0; // unselected
		deleteFilesOnExit = 1; // selected
		disableProgressBar = 1; // selected
		continuousTimeInterval = REConstants.RE_DEFAULT_INT_ZERO;

		jobRunHistoryInLog = REConstants.RE_DEFAULT_INT_ZERO; // unselected

		excludeOrphanCI = 0; // unselected
		ignoreMultiMatches = 0; // unselected
	}

	/**
	 * Creates a <code>REJob</code> object based on the given
	 * <code>Entry</code>. Fields missing from the entry are left unset.
	 * 
	 * @param entry
	 *            An <code>Entry</code> object
	 */
	public REJob(Entry entry) {
		// This constructor does not call the no-argument one, so any field absent from the entry
		// keeps the plain Java default (null or 0) rather than the defaults set there. For
		// example, flagNERE and deleteFilesOnExit come out 0, not 1, and instanceId and
		// jobPendingID stay null, not blank.
		Value jval;
		// 1
		if ((jval = (Value) entry.get(REConstants.FIELD_ID_JOBID)) != null) {
			entryId = jval.toString();
		}
		// 2
		if ((jval = (Value) entry.get(REConstants.FIELD_ID_CREATEDBY)) != null) {
			createdBy = jval.toString();
		}
		// 3
		if ((jval = (Value) entry.get(REConstants.FIELD_ID_CREATE_DATE)) != null) {
			// If the field holds a value that is not a Timestamp, this cast throws a
			// ClassCastException. A null payload leaves createdDate null.
			Timestamp time = (Timestamp) jval.getValue();
			if (time != null) {
				createdDate = time.toDate();
			}
		}
		// 4
		if ((jval = (Value) entry.get(REConstants.FIELD_ID_ASSIGNED_TO)) != null) {
			assignedTo = jval.toString();
		}
		// 5
		if ((jval = (Value) entry.get(REConstants.FIELD_ID_LASTMODIFIEDBY)) != null) {
			lastModifiedBy = jval.toString();
		}
		// 6
		if ((jval = (Value) entry.get(REConstants.FIELD_ID_LASTMODIFIED_DATE)) != null) {
			Timestamp time = (Timestamp) jval.getValue();
			if (time != null) {
				lastModifiedDate = time.toDate();
			}
		}
		// 7
		if ((jval = (Value) entry.get(REConstants.FIELD_ID_STATUS)) != null) {
			Object valObj = jval.getValue();
			if (valObj != null) {
				// Field 7 fills jobStatus, while the job status field read further down fills
				// status. getData writes them back under STATUS and JOB_STATUS respectively. Any
				// non-Integer value here throws a ClassCastException.
				jobStatus = ((Integer) valObj).intValue();
			}
		}
		// 8
		if ((jval = (Value) entry.get(REConstants.FIELD_ID_JOB_SHORT_DESC)) != null) {
			shortDesc = jval.toString();
		}
		// 112
		if ((jval = (Value) entry.get(REConstants.FIELD_ID_JOB_GROUP_PERMISSION)) != null) {
			jobGroupPermission = jval.toString();
		}
		// 179
		if ((jval = (Value) entry.get(REConstants.FIELD_ID_JOB_INSTANCE_ID)) != null) {
			instanceId = jval.toString();
		}
		// 180
		if ((jval = (Value) entry.get(REConstants.FIELD_ID_JOB_CHANGE_HISTORY)) != null) {
			changeHistory = jval.toString();
		}
		// 181
		if ((jval = (Value) entry.get(REConstants.FIELD_ID_HELPTEXT)) != null) {
			helpText = jval.toString();
		}
		// 300059000
		if ((jval = (Value) entry.get(REConstants.FIELD_ID_JOB_RECORD_STATUS)) != null) {
			Object valObj = jval.getValue();
			if (valObj != null) {
				jobRecordStatus = ((Integer) valObj).intValue();
			}
		}
		// 300207500
		if ((jval = (Value) entry.get(REConstants.FIELD_ID_JOB_SESSION_STATUS)) != null) {
			Object valObj = jval.getValue();
			if (valObj != null) {
				sessionStatus = ((Integer) valObj).intValue();
			}
		}
		// 301065600
		if ((jval = (Value) entry.get(REConstants.FIELD_ID_JOBNAME)) != null) {
			name = jval.toString();
		}
		// 301065700
		if ((jval = (Value) entry.get(REConstants.FIELD_ID_JOB_STATUS)) != null) {
			Object valObj = jval.getValue();
			if (valObj != null) {
				status = ((Integer) valObj).intValue();
			}
		}
		// 301117900
		if ((jval = (Value) entry.get(REConstants.FIELD_ID_JOB_RE_INSTANCE_NAME)) != null) {
			reInstanceName = jval.toString();
		}
		// 400123100
		if ((jval = (Value) entry.get(REConstants.FIELD_ID_PENDING_ID)) != null) {
			jobPendingID = jval.toString();
		}
		// 490000200
		if ((jval = (Value) entry.get(REConstants.FIELD_ID_JOB_DELETED)) != null) {
			jobDeleted = jval.toString();
		}
		if ((jval = (Value) entry.get(REConstants.FIELD_ID_JOB_POOL_ID)) != null) {
			jobPoolID = jval.toString();
		}

		if ((jval = (Value) entry.get(REConstants.FIELD_ID_JOB_CONTINUOUS)) != null) {
			Object valObj = jval.getValue();
			if (valObj != null) {
				continuousJob = ((Integer) valObj).intValue();
			}
		}
		if ((jval = (Value) entry.get(REConstants.FIELD_ID_JOB_STANDARD)) != null) {
			Object valObj = jval.getValue();
			if (valObj != null) {
				usingStdRules = ((Integer) valObj).intValue();
			}
		}
		// NERE flag
		if ((jval = (Value) entry.get(301163100)) != null) {
			// This literal id must match the case label for the NERE flag in getData, or the flag
			// will not be written back.
			Object valObj = jval.getValue();
			if (valObj != null) {
				flagNERE = ((Integer) valObj).intValue();
			}
		}
		if ((jval = (Value) entry.get(JOB_UNQUALIFIED)) != null) {
			Object valObj = jval.getValue();
			if (valObj != null) {
				unqualifiedJob = ((Integer) valObj).intValue();
			}
		}
		if ((jval = (Value) entry.get(JOB_DELETE_FILES_ON_EXIT)) != null) {
			Object valObj = jval.getValue();
			if (valObj != null) {
				deleteFilesOnExit = ((Integer) valObj).intValue();
			}
		}
		if ((jval = (Value) entry.get(DISABLE_PROGRESS_BAR)) != null) {
			Object valObj = jval.getValue();
			if (valObj != null) {
				disableProgressBar = ((Integer) valObj).intValue();
			}
		}
		if ((jval = (Value) entry.get(CONTINUOUS_JOB_INTERVAL)) != null) {
			Object valObj = jval.getValue();
			if (valObj != null) {
				continuousTimeInterval = ((Integer) valObj).intValue();
			}
		}
		if ((jval = (Value) entry.get(JOB_RUN_LOGS_TO_RETAIN)) != null) {
			Object valObj = jval.getValue();
			if (valObj != null) {
				jobRunHistoryInLog = ((Integer) valObj).intValue();
			}
		}
		if ((jval = (Value) entry.get(IGNORE_MULTIMATCH_INSTANCES)) != null) {
			Object valObj = jval.getValue();
			if (valObj != null) {
				ignoreMultiMatches = ((Integer) valObj).intValue();
			}
		}
		
		if ((jval = (Value) entry.get(INVOKE_SPECIALID)) != null) {
			Object valObj = jval.getValue();
			if (valObj != null) {
				invokeSpecialId = ((Integer) valObj).intValue();
			}
		}
		
		// exclude orphan CI
		if ((jval = (Value) entry.get(530072136)) != null) {
			// This literal id must match the exclude-orphan case label in getData.
			Object valObj = jval.getValue();
			if (valObj != null) {
				excludeOrphanCI = ((Integer) valObj).intValue();
			}
		}
	}

	/**
	 * Return the job name
	 * 
	 * @return the job name
	 */
	public String getJobName() {
		return name;
	}

	/**
	 * Return the status of the job.
	 * 
	 * @return an int denoting the job status.
	 */
	public int getJobStatus() {
		return status;
	}

	/**
	 * Return the user who created the job entry
	 * 
	 * @return the user who created the job entry
	 */
	public String getJobCreatedBy() {
		return createdBy;
	}

	/**
	 * Return job creation date
	 * 
	 * @return Date when this job was created
	 */
	public Date getCreatedDate() {
		return createdDate;
	}

	/**
	 * Return the user who last modified the job
	 * 
	 * @return the user
	 */
	public String getLastModifiedBy() {
		return lastModifiedBy;
	}

	/**
	 * Return job last modification date
	 * 
	 * @return Date when this job was last modified
	 */
	public Date getLastModifiedDate() {
		return lastModifiedDate;
	}

	/**
	 * Return value of the entry id field
	 * 
	 * @return the entry id
	 */
	public String getJobEntryId() {
		return entryId;
	}

	/**
	 * Return the value of the Job Instance Id field
	 * 
	 * @return the instance ID
	 */
	public String getInstanceId() {
		return instanceId;
	}

	/**
	 * Return the job Pending id
	 * 
	 * @return the job Pending ID
	 */
	public String getJobPendingID() {
		return jobPendingID;
	}

	/**
	 * Return the value of the assignedto field
	 * 
	 * @return the value of the assignedto field
	 */
	public String getAssignedTo() {
		return assignedTo;
	}

	/**
	 * Return the value of the Change History field
	 * 
	 * @return value of ChangeHistory field
	 */
	public String getChangeHistory() {
		return changeHistory;
	}

	/**
	 * Return the value of the help text field
	 * 
	 * @return value of HelpText
	 */
	public String getHelpText() {
		return helpText;
	}

	/**
	 * Set the name of the job
	 * 
	 * @param name
	 *            java string containing the value of the name
	 */
	public void setName(String name) {
		this.name = name;
	}

	/**
	 * Set the status of the job.
	 */
	public void setStatus(int status) {
		this.status = status;
	}

	/**
	 * Set the user who is responsible for this job
	 * 
	 * @param assignedTo
	 *            java string containing the value
	 */
	public void setAssignedTo(String assignedTo) {
		this.assignedTo = assignedTo;
	}

	/**
	 * Set change history value
	 * 
	 * @param chist
	 *            java string containing the value
	 */
	public void setChangeHistory(String chist) {
		changeHistory = chist;
	}

	/**
	 * Set help text
	 * 
	 * @param htext
	 *            Value containing the new help info
	 */
	public void setHelpText(String htext) {
		helpText = htext;
	}

	/**
	 * Validate if all the mandatory fields are set appropriately.
	 *
	 */
	void validateMandatory() {
		// Fails with a NullPointerException if name is null, which setName allows. The checks run
		// in this order: blank name, then forbidden characters, then status.
		if (name.equals(REConstants.RE_DEFAULT_BLANK_STRING)) {
			throw new REException(
				"Please specify all mandatory fields. Job Name");
		}
		// These are the same nine characters listed in the error message below. Adding a character
		// here means updating the message too.
		if (name.indexOf('\\') != -1 ||
			name.indexOf('/') != -1 ||
			name.indexOf(':') != -1 ||
			name.indexOf('*') != -1 ||
			name.indexOf('?') != -1 ||
			name.indexOf('"') != -1 ||
			name.indexOf('<') != -1 ||
			name.indexOf('>') != -1 ||
			name.indexOf('|') != -1)
		{
			throw new REException("A Job Name cannot contain any of the following characters \\/:*?\"<>|");
		}
		// A job built with the no-argument constructor has status -1 until setStatus is called.
		if (status == REConstants.RE_SELECTION_NO_SELECTION) {
			throw new REException(
				"Please specify all mandatory fields. Job Status");
		}
	}

	/**
	 * Generate the instance id and pending id if they are not yet set.
	 * 
	 * 
	 */
	void fillCommonValues(ARServerUser server) {
		logger.debug("Calling method fillCommonValues()");
		try {
			// Ids are generated only when blank, so calling this again keeps the existing ids. A
			// null instanceId or jobPendingID, which the Entry constructor can leave behind, fails
			// here with a NullPointerException. That exception is then rethrown below as an
			// REException.
			if (instanceId.equals(REConstants.RE_DEFAULT_BLANK_STRING)) {
				instanceId = REUtil.generateREGUID();
			}
			if (jobPendingID.equals(REConstants.RE_DEFAULT_BLANK_STRING)) {
				jobPendingID = REUtil.generateREGUID();
			}
		} catch (Exception e) {
			// Only the message of the caught exception is carried into the REException. Its type
			// and stack trace are not.
			logger.debug("Exception in method fillCommonValues:"
					+ e.getMessage());
			throw new REException(e.getMessage());
		}
	}

	/**
	 * Job uses the Standard Reconciliation Rules GUI returns 0 or 1
	 */
	public int getUsingStdRules() {
		// The stored value is the inverse of what callers see: a stored 0 is reported as 1, and
		// any non-zero value is reported as 0. getData writes the stored value, not this one.
		if (usingStdRules == 0) {
			return 1;
		} else {
			return 0;
		}
	}

	/**
	 * Set Standard Rules value
	 * 
	 * param value int containing the value (0 or 1)
	 */
	public void setUsingStdRules(int value) {
		// Stores the inverse of the given value: 0 becomes 1, and any other value, not only 1,
		// becomes 0. getUsingStdRules turns it back, so a round trip of 0 or 1 is unchanged.
		if (value == 0) {
			usingStdRules = 1;
		} else {
			usingStdRules = 0;
		}
	}

	/**
	 * Job is a continuous job
	 */
	public int getContinuousJob() {
		// Same inversion as getUsingStdRules: a stored 0 reads as 1, and anything else reads as 0.
		if (continuousJob == 0) {
			return 1;
		}

		return 0;
	}

	/**
	 * Set continuous job value
	 * 
	 * @param value
	 *            int containing the value (0 or 1)
	 */
	public void setContinuousJob(int value) {
		// Stores the inverse so that getContinuousJob returns the given 0 or 1. Any non-zero input
		// is treated as 1.
		if (value == 0) {
			continuousJob = 1;
		} else {
			continuousJob = 0;
		}
	}

	/**
	 * Unqualified Jobs for Processing Returns 0 or 1
	 */
	public int getUnqualifiedJob() {
		// Inverted like the other selection getters: a stored 0 reads as 1, and anything else
		// reads as 0.
		if (unqualifiedJob == 0) {
			return 1;
		}

		return 0;
	}

	/**
	 * Set unqualified job value
	 * 
	 * param value int containing the value (0 or 1)
	 */
	public void setUnqualifiedJob(int value) {
		// Stores the inverse of the given value. Any non-zero input is stored as 0.
		if (value == 0) {
			unqualifiedJob = 1;
		} else {
			unqualifiedJob = 0;
		}
	}

	/**
	 * Return the value corresponding to the given field id. The field id's are
	 * defined as statics in this class. The value is returned as a string in
	 * the form value, with double quotes, if required.
	 * 
	 * @param fid
	 *            The id of the field to be added
	 * @return the value as a string
	 */
	String getData(int fid) {
		// String fields are wrapped in double quotes, with null written as "". Integer fields are
		// written bare. An id this switch does not list returns an empty string. The switch uses
		// this class's constants, while the Entry constructor reads REConstants ids, so the two
		// sets must stay equal for a field to be written back under the id it was read from.
		String dat = "";
		String tmp = "";
		switch (fid) {
		// 1
		case JOBID:
			if (null != entryId) {
				tmp = entryId;
			}
			dat += "\"" + tmp + "\"";
			break;
		// 179
		case JOB_INSTANCE_ID:
			if (null != instanceId) {
				tmp = instanceId;
			}
			dat += "\"" + tmp + "\"";
			break;
		// 2
		case CREATEDBY:
			if (null != createdBy) {
				tmp = createdBy;
			}
			dat += "\"" + tmp + "\"";
			break;
		// 3
		case CREATE_DATE:

			// Created date can omit in some cases
			// For those cases, it will keep a null value
			// at this time. i.e. no exception is thrown
			if (null == createdDate) {
				dat += "\"\"";
			} else if (createdDate.getTime() > 1000) {
				// Times above 1000 ms are written as whole seconds, with the remainder dropped.
				// For example, 1700000000123 ms is written as 1700000000. A time of 1000 ms or
				// less is written unchanged, so 1000 stays 1000.
				dat += (createdDate.getTime() / (long) 1000);
			} else {
				dat += (createdDate.getTime());
			}
			break;
		// 4
		case ASSIGNED_TO:
			if (null != assignedTo) {
				tmp = assignedTo;
			}
			dat += "\"" + tmp + "\"";
			break;
		// 5
		case LASTMODIFIEDBY:
			if (null != lastModifiedBy) {
				tmp = lastModifiedBy;
			}
			dat += "\"" + tmp + "\"";
			break;
		// 6
		case LASTMODIFIED_DATE:

			// Last modified date can omit in some cases
			// For those cases, it will keep a null value
			// at this time. i.e. no exception is thrown
			if (null == lastModifiedDate) {
				dat += "\"\"";
			} else if (lastModifiedDate.getTime() > 1000) {
				dat += (lastModifiedDate.getTime() / (long) 1000);
			} else {
				dat += (lastModifiedDate.getTime());
			}
			break;
		// 7
		case STATUS:
			dat += "" + jobStatus;
			break;
		// 8
		case JOB_SHORT_DESC:
			if (null != shortDesc) {
				tmp = shortDesc;
			}
			dat += "\"" + tmp + "\"";
			break;
		case STATUS_HISTORY:
			// Always written as an empty quoted string, whatever the job holds.
			dat += "" + "\"\"";
			break;
		// 112
		case JOB_GROUP_PERMISSION:
			if (null != jobGroupPermission) {
				tmp = jobGroupPermission;
			}
			dat += "\"" + tmp + "\"";
			break;
		// 180
		case JOB_CHANGE_HISTORY:
			if (null != changeHistory) {
				tmp = changeHistory;
			}
			dat += "\"" + tmp + "\"";
			break;
		// 181
		case HELPTEXT:
			if (null != helpText) {
				tmp = helpText;
			}
			if (null != tmp) {
				StringBuffer newTmp = new StringBuffer(tmp);
				// The loop walks from the end so that each insert only shifts characters it has
				// already handled. For example, the text a"b followed by a newline comes out as
				// a\"b\r\n, with the \r\n written as four literal characters.
				for (int i = (tmp.length() - 1); i >= 0; i--) {
					char chObj = tmp.charAt(i);
					switch (chObj) {
					case '\\':
						// A backslash is doubled by inserting a second one in front of it.
						newTmp.insert(i, '\\');
						break;
					case '\n':
						newTmp.deleteCharAt(i);
						// Each newline is replaced by the four characters \r\n, so a text
						// containing a bare \r keeps that \r as is.
						newTmp.insert(i, "\\r\\n");
						break;
					case '"':
						newTmp.deleteCharAt(i);
						newTmp.insert(i, "\\\"");
						break;
					default:
						break;
					}
				}
				tmp = newTmp.toString();
			}
			dat += "\"" + tmp + "\"";
			break;
		// 400123100
		case PENDING_ID:
			if (null != jobPendingID) {
				tmp = jobPendingID;
			}
			dat += "\"" + tmp + "\"";
			break;
		case JOB_RECORD_STATUS:
			dat += "" + jobRecordStatus;
			break;

		case JOB_SESSION_STATUS:
			dat += "" + sessionStatus;
			break;
		// 300060600
		case JOB_DIRTY_FLAG:
			if (null != dirtyFlag) {
				tmp = dirtyFlag;
			}
			dat += "\"" + tmp + "\"";
			break;
		// 300107200
		case JOB_OPERATION:
			if (null != jobOperation) {
				tmp = jobOperation;
			}
			dat += "\"" + tmp + "\"";
			break;
		// 300179400
		case JOB_RESULT:
			if (null != jobResult) {
				tmp = jobResult;
			}
			dat += "\"" + tmp + "\"";
			break;
		// 300363400
		case JOB_DIRTY_FLAG_ASSOCIATIONS:
			if (null != dirtyFlagAssociation) {
				tmp = dirtyFlagAssociation;
			}
			dat += "\"" + tmp + "\"";
			break;
		// 300563100
		case JOB_TOPIC:
			if (null != jobTopic) {
				tmp = jobTopic;
			}
			dat += "\"" + tmp + "\"";
			break;
		// 301065600
		case JOBNAME:
			if (null != name) {
				tmp = name;
			}
			dat += "\"" + tmp + "\"";
			break;
		// 301065700
		case JOB_STATUS:
			// Written bare, with no quotes. The -1 default reaches the output as -1.
			dat += status;
			break;
		// 301066300
		case JOB_SELECT_TYPE:
			if (null != jobActivityType) {
				tmp = jobActivityType;
			}
			dat += "\"" + tmp + "\"";
			break;
		// 301105900
		case JOB_ACTIVITY_SEQ_NUM:
			if (null != activitySeqNum) {
				tmp = activitySeqNum;
			}
			dat += "\"" + tmp + "\"";
			break;
		// 301117900
		case JOB_RE_INSTANCE_NAME:
			if (null != reInstanceName) {
				tmp = reInstanceName;
			}
			dat += "\"" + tmp + "\"";
			break;
		// 400081600
		case JOB_APPLICATION_ID:
			if (null != applicationGUID) {
				tmp = applicationGUID;
			}
			dat += "\"" + tmp + "\"";
			break;
		// 400081800
		case JOB_PROPERTY_VALUE:
			if (null != jobPropertyValue) {
				tmp = jobPropertyValue;
			}
			dat += "\"" + tmp + "\"";
			break;
		// 490000200
		case JOB_DELETED:
			if (null != jobDeleted) {
				tmp = jobDeleted;
			}
			dat += "\"" + tmp + "\"";
			break;

		case JOB_CONTINUOUS:
			dat += "" + continuousJob;
			break;

		case JOB_STANDARD:
			dat += "" + usingStdRules;
			break;

		// NERE flag
		case 301163100:
			// This must stay equal to the literal id read in the Entry constructor.
			dat += "" + flagNERE;
			break;

		case JOB_UNQUALIFIED:
			dat += "" + unqualifiedJob;
			break;

		case JOB_DELETE_FILES_ON_EXIT:
			dat += "" + deleteFilesOnExit;
			break;

		case DISABLE_PROGRESS_BAR:
			dat += "" + disableProgressBar;
			break;

		case CONTINUOUS_JOB_INTERVAL:
			dat += "" + continuousTimeInterval;
			break;

		case JOB_RUN_LOGS_TO_RETAIN:
			dat += "" + jobRunHistoryInLog;
			break;

		case IGNORE_MULTIMATCH_INSTANCES:
			dat += "" + ignoreMultiMatches;
			break;

		case INVOKE_SPECIALID:
			dat += "" + invokeSpecialId;
			break;

		// exclude orphan CI
		case 530072136:
			// This must stay equal to the literal id read in the Entry constructor.
			dat += "" + excludeOrphanCI;
			break;
		}
		return dat;
	}

	/**
	 * Get the NERE flag
	 */
	public int getNEREFlag() {
		return flagNERE;
	}

	/**
	 * Set the NERE flag
	 */
	public void setNEREFlag(int flag) {
		flagNERE = flag;
	}

	/**
	 * Get delete auxiliary files option
	 */
	public int getDeleteFilesOnExit() {
		return deleteFilesOnExit;
	}

	/**
	 * Set delete auxiliary files option
	 */
	public void setDeleteFilesOnExit(int value) {
		deleteFilesOnExit = value;
	}

	/**
	 * Get progress bar option
	 */
	public int getDisableProgressBar() {
		return disableProgressBar;
	}

	/**
	 * Set progress bar option
	 */
	public void setDisableProgressBar(int value) {
		disableProgressBar = value;
	}

	/**
	 * Get continuous job interval
	 */
	public int getContinuousTimeInterval() {
		return continuousTimeInterval;
	}

	/**
	 * Set continuous job interval
	 */
	public void setContinuousTimeInterval(int value) {
		continuousTimeInterval = value;
	}

	/**
	 * Get DB logs to retain option
	 */
	public int getJobRunHistoryInLog() {
		return jobRunHistoryInLog;
	}

	/**
	 * Set DB logs to retain option
	 */
	public void setJobRunHistoryInLog(int value) {
		jobRunHistoryInLog = value;
	}

	/**
	 * Get ignore multimatches instances option
	 */
	public int getIgnoreMultiMatches() {
		return ignoreMultiMatches;
	}

	/**
	 * Set ignore multimatches instance option
	 */
	public void setIgnoreMultiMatches(int value) {
		ignoreMultiMatches = value;
	}

	/**
	 * Get Exclude Orphan CI option
	 */
	public int getExcludeOrphanCI() {
		return excludeOrphanCI;
	}

	/**
	 * Set Exclude Orphan CI option
	 */
	public void setExcludeOrphanCI(int value) {
		excludeOrphanCI = value;
	}

}
