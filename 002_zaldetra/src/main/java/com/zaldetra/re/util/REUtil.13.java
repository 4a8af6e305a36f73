package com.zaldetra.re.util;

import com.zaldetra.arsys.api.ARException;
import com.zaldetra.arsys.api.ARServerUser;
import com.zaldetra.arsys.api.ArithmeticOrRelationalOperand;
import com.zaldetra.arsys.api.Entry;
import com.zaldetra.arsys.api.QualifierInfo;
import com.zaldetra.arsys.api.RelationalOperationInfo;
import com.zaldetra.arsys.api.SortInfo;
import com.zaldetra.arsys.api.Timestamp;
import com.zaldetra.arsys.api.Value;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import org.apache.log4j.Logger;

/**
 * Reads RE:Job_Runs and RE:Job_Events entries into REJobRun and REJobRunEvent objects. Null or
 * empty ids and a negative duration are rejected, and the public getters report failures as
 * REException.
 */
public class REUtil {
    private ARUtil arUtil;

    private static final Logger logger = Logger.getLogger(REUtil.class);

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

}
