/*
 * Carries the outcome of one job run for an activity (counts of successful and failed CIs, plus an
 * error event id and log) through read-only public getters. The package-private fields keep their
 * blank or zero defaults until code in the same package assigns them.
 */
package com.zaldetra.re.util;

import java.util.Date;

public class REContinuousJobRun {
    String jobInstanceID = REConstants.RE_DEFAULT_BLANK_STRING;
    String activityName = REConstants.RE_DEFAULT_BLANK_STRING;
    int successfulCIs = REConstants.RE_DEFAULT_INT_ZERO;
    int failedCIs = REConstants.RE_DEFAULT_INT_ZERO;
    String errorEventID = REConstants.RE_DEFAULT_BLANK_STRING;
    String errorEventLog = REConstants.RE_DEFAULT_BLANK_STRING;
    /**
     * Entry metadata starts as null, so getEntryId returns null until it is assigned.
     */
    String entryId;
    Date createdDate;
    String lastModifiedBy;
    Date lastModifiedDate;
    public String getJobInstanceID() {
        return this.jobInstanceID;        
    }
    public String getActivityName() {
        return this.activityName;        
    }
    public int getSuccessfulCIs() {
        return this.successfulCIs;        
    }
    public int getFailedCIs() {
        return this.failedCIs;        
    }
    public String getErrorEventID() {
        return this.errorEventID;        
    }
    public String getErrorEventLog() {
        return this.errorEventLog;        
    }
    /**
     * @returns the entryId
     */
    public String getEntryId() {
        return entryId;
    } 
}
