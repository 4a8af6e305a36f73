/*
 * Carries one job run's record: who created it and who it is assigned to, numeric status and alert
 * codes, run start and end times, and identifiers linking it to a job instance. The constructor
 * sets each text field it touches to the blank default and each int to the zero default. The
 * fields have no setters here, so only code in the same package can fill them, and callers read
 * them through the getters. Static codes at the end name the job states by number.
 */
package com.zaldetra.re.util;

public class REJobRun {
	String createdBy;
	String assignedTo;
	int jobRunStatus;
	String shortDesc;
	String groupPermission;
	String instanceId;
	int recordStatus;
	String lastClassName;
	int sessionStatus;
	String jobInstanceID;
	java.util.Date runStartTime;
	java.util.Date runEndTime;
	int runStatus;
	int runAlertlevel;
	String jobStartType;
	String pendingID;
	String deleted;
	String activityName;
	String entryId;
	java.util.Date createdDate;
	String lastModifiedBy;
	java.util.Date lastModifiedDate;

	/**
	 * The dates, entryId and lastModifiedBy are not set here and stay null until filled, so
	 * getRunStartTime, getRunEndTime and getEntryId can return null.
	 */
	public REJobRun(){
		createdBy = REConstants.RE_DEFAULT_BLANK_STRING;
		assignedTo = REConstants.RE_DEFAULT_BLANK_STRING;
		jobRunStatus = REConstants.RE_DEFAULT_INT_ZERO;
		shortDesc = REConstants.RE_DEFAULT_BLANK_STRING;
		groupPermission = REConstants.RE_DEFAULT_BLANK_STRING;
		instanceId = REConstants.RE_DEFAULT_BLANK_STRING;
		recordStatus = REConstants.RE_DEFAULT_INT_ZERO;
		lastClassName = REConstants.RE_DEFAULT_BLANK_STRING;
		sessionStatus = REConstants.RE_DEFAULT_INT_ZERO;
		jobInstanceID = REConstants.RE_DEFAULT_BLANK_STRING;
		runStatus = REConstants.RE_DEFAULT_INT_ZERO;
		runAlertlevel = REConstants.RE_DEFAULT_INT_ZERO;
		jobStartType = REConstants.RE_DEFAULT_BLANK_STRING;
		pendingID = REConstants.RE_DEFAULT_BLANK_STRING;
		deleted = REConstants.RE_DEFAULT_BLANK_STRING;
		activityName = REConstants.RE_DEFAULT_BLANK_STRING;
	}
	public String getCreatedBy() {
		return createdBy;
	}

	public String getAssignedTo() {
		return assignedTo;
	}

	public int getJobRunStatus() {
		return jobRunStatus;
	}

	public String getShortDesc() {
		return shortDesc;
	}

	public String getInstanceId() {
		return instanceId;
	}

	
	public String getLastClassName() {
		return lastClassName;
	}

	public String getJobInstanceID() {
		return jobInstanceID;
	}

	public java.util.Date getRunStartTime() {
		return runStartTime;
	}

	public java.util.Date getRunEndTime() {
		return runEndTime;
	}

	public int getRunStatus() {
		return runStatus;
	}

	public int getRunAlertlevel() {
		return runAlertlevel;
	}

	public String getJobStartType() {
		return jobStartType;
	}

	public String getActivityName() {
		return activityName;
	}

	public String getEntryId() {
		return entryId;
	}

	/**
	 * Job state codes numbered 0 through 7, one per named state.
	 */
	public static int JOB_STATUS_STARTED = 0;
	public static int JOB_STATUS_SUCCESS = 1;
	public static int JOB_STATUS_FAILED = 2;
	public static int JOB_STATUS_CANCELLED = 3;
	public static int JOB_STATUS_ABORTED = 4;
	public static int JOB_STATUS_QUEUED = 5;
	public static int JOB_STATUS_PAUSED = 6;
	public static int JOB_STATUS_SGPAUSED = 7;
}
