/*
 * Holds the record of one job run (ids, job name, start and end timestamps, status code and log
 * text) and provides static lookups that fetch such records from the server. Each static lookup
 * gets a proxy from CMDBProxyManager for the given ARServerUser, delegates the call to it and
 * releases the proxy in a finally block, so the proxy is released even when the call throws.
 * getJobLog(ARServerUser) joins the two sides: it fetches a fresh copy of this run by its id and
 * caches that copy's log on this object.
 */
package com.zaldetra.cmdb.api;

import com.zaldetra.arsys.api.ARException;
import com.zaldetra.arsys.api.ARServerUser;
import com.zaldetra.arsys.api.QualifierInfo;
import com.zaldetra.arsys.api.Timestamp;

public class CMDBREJobRunInfo
{
  private String jobRunId;
  private String jobName;
  private String jobInstanceId;
  private Timestamp startTime;
  private Timestamp endTime;
  private int jobRunStatus;
  private String jobLog;
  /**
   * Status codes stored in jobRunStatus. Nothing in this class checks a value against this set, so
   * setJobRunStatus accepts any int.
   */
  public static final int CMDBRE_JOB_RUN_STATUS_STARTED = 0;
  public static final int CMDBRE_JOB_RUN_STATUS_SUCCESS = 1;
  public static final int CMDBRE_JOB_RUN_STATUS_FAILED = 2;
  public static final int CMDBRE_JOB_RUN_STATUS_CANCELED = 3;
  public static final int CMDBRE_JOB_RUN_STATUS_ABORTED = 4;
  public static final int CMDBRE_JOB_RUN_STATUS_QUEUED = 5;
  public static final int CMDBRE_JOB_RUN_STATUS_PAUSED = 6;
  public static final int CMDBRE_JOB_RUN_STATUS_UNKNOWN = 7;

  /**
   * Builds an empty record in which the strings are empty rather than null and both times are
   * default Timestamps. jobRunStatus keeps the int default 0, the same value as
   * CMDBRE_JOB_RUN_STATUS_STARTED.
   */
  public CMDBREJobRunInfo() {
 this.jobRunId = "";
    this.jobName = "";
    this.jobInstanceId = "";
    this.startTime = new Timestamp();
    this.endTime = new Timestamp();
    this.jobLog = "";
  }

  /**
   * Every value goes through its setter, so the same checks apply: an empty run id or job name, or
   * a null instance id, throws IllegalArgumentException. jobLog is not assigned here and stays
   * null.
   */
  public CMDBREJobRunInfo(String jobRunId, String jobName, String jobInstanceId, long startTime, long endTime, int jobRunStatus)
  {
    setJobRunId(jobRunId);
    setJobName(jobName);
    setJobInstanceId(jobInstanceId);
    setStartTime(startTime);
    setEndTime(endTime);
    setJobRunStatus(jobRunStatus);
  }

  public String getJobRunId() {
    return this.jobRunId;
  }

  public String getJobName() {
    return this.jobName;
  }

  public String getJobInstanceId() {
    return this.jobInstanceId;
  }

  public Timestamp getStartTime() {
    return this.startTime;
  }

  public Timestamp getEndTime() {
    return this.endTime;
  }

  public int getJobRunStatus() {
    return this.jobRunStatus;
  }

  public String getJobLog() {
    return this.jobLog;
  }

  /**
   * Replaces the cached log with the one stored on the server for this run id. An ARException is
   * caught and only reported on standard output, so the method then returns whatever log was
   * cached before. The object created first is overwritten by the lookup result.
   */
  public String getJobLog(ARServerUser user) {
    if (this.jobRunId != null) {
      CMDBREJobRunInfo jobInfo = new CMDBREJobRunInfo();
      try {
        jobInfo = CMDBREGetJobRun(user, this.jobRunId);
        this.jobLog = jobInfo.getJobLog();
      } catch (ARException ae) {
        System.out.println("Error Getting Job Info");
      }
    }
    return this.jobLog;
  }

  public void setJobRunId(String jobRunId)
  {
    if ((jobRunId == null) || (jobRunId.length() == 0)) {
      throw new IllegalArgumentException("the job run id is empty");
    }
    this.jobRunId = jobRunId;
  }

  public void setJobName(String jobName) {
    if ((jobName == null) || (jobName.length() == 0)) {
      throw new IllegalArgumentException("the job name is empty");
    }
    this.jobName = jobName;
  }

  public void setJobInstanceId(String jobInstanceId) {
    if (jobInstanceId == null) {
      throw new IllegalArgumentException("the Job Instance Id is empty");
    }
    this.jobInstanceId = jobInstanceId;
  }

  /**
   * Wraps the long in a new Timestamp, replacing the previous object rather than changing it.
   */
  public void setStartTime(long startTime) {
    this.startTime = new Timestamp(startTime);
  }

  public void setEndTime(long endTime) {
    this.endTime = new Timestamp(endTime);
  }

  public void setJobRunStatus(int jobRunStatus) {
    this.jobRunStatus = jobRunStatus;
  }

  public void setJobLog(String jobLog) {
    if (jobLog == null) {
      throw new IllegalArgumentException("the Job Log is empty");
    }
    this.jobLog = jobLog;
  }

  /**
   * A null user throws NullPointerException and a null or empty id throws
   * IllegalArgumentException, both before any proxy is taken. releaseProxy runs in finally whether
   * the lookup succeeds or throws. If getProxy itself throws, releaseProxy receives the initial
   * null.
   */
  public static CMDBREJobRunInfo CMDBREGetJobRun(ARServerUser ars, String jobRunId)
    throws ARException
  {
    CMDBProxy proxy = null;
    if (ars == null) {
      throw new NullPointerException("Invalid ARServerUser object");
    }

    if ((jobRunId == null) || (jobRunId.equals(""))) {
      throw new IllegalArgumentException("JobRunId '' must be 15 characters");
    }
    try
    {
      proxy = CMDBProxyManager.getProxy(ars);
      return proxy.CMDBREGetJobRun(ars, jobRunId);
    } catch (ARException e) {
      throw e;
    } finally {
      CMDBProxyManager.releaseProxy(proxy, ars);
    }
  }

  /**
   * Lists the runs of one job instance, limited by maxResults. Only the user is checked here;
   * jobInstanceId goes to the proxy without checks.
   */
  public static CMDBREJobRunInfo[] CMDBREGetListJobRun(ARServerUser ars, String jobInstanceId, CMDBInteger maxResults)
    throws ARException
  {
    CMDBProxy proxy = null;

    if (ars == null) {
      throw new NullPointerException("Invalid ARServerUser object");
    }
    try
    {
      proxy = CMDBProxyManager.getProxy(ars);
      return proxy.CMDBREGetListJobRun1(ars, jobInstanceId, maxResults);
    } catch (ARException e) {
      throw e;
    } finally {
      CMDBProxyManager.releaseProxy(proxy, ars);
    }
  }

  /**
   * Uses the same proxy pattern but filters by a qualifier. Unlike the other lookups, it does not
   * test ars for null before calling getProxy.
   */
  public static CMDBREJobRunInfo[] CMDBREGetListJobRun(ARServerUser ars, QualifierInfo qual, CMDBInteger maxResults)
    throws ARException
  {
    CMDBProxy proxy = null;
    try
    {
      proxy = CMDBProxyManager.getProxy(ars);
      return proxy.CMDBREGetListJobRun2(ars, qual, maxResults);
    } catch (ARException e) {
      throw e;
    } finally {
      CMDBProxyManager.releaseProxy(proxy, ars);
    }
  }
}
