/*
 * Carries one job run event: its type, name and description, the job and job run it belongs to,
 * and counts of total, processed and failed CIs. No constructor is declared, so text and date
 * fields start null and ints start at zero until code in the same package sets them; only getters
 * are offered.
 */
package com.zaldetra.re.util;

public class REJobRunEvent {
	String createdBy;
	String assignedTo;
	int activityStatus;
	String shortDesc;
	String groupPermission;
	String instanceId;
	int recordStatus;
	int sessionStatus;
	String jobInstanceID;
	String jobRunInstanceID;
	String eventType;
	String eventName;
	String pendingID;
	String deleted;
	String eventDescription;
	String activityName;
	int totalCIs;
	int processedCIs;
	int failedCIs;
	java.util.Date lastUpdatedTime;
	String entryId;
	java.util.Date createdDate;
	String lastModifiedBy;
	java.util.Date lastModifiedDate;
	public String getCreatedBy() {
		return createdBy;
	}
	public String getAssignedTo() {
		return assignedTo;
	}
	public int getActivityStatus() {
		return activityStatus;
	}
	public String getShortDesc() {
		return shortDesc;
	}
	public String getInstanceId() {
		return instanceId;
	}
	public String getJobInstanceID() {
		return jobInstanceID;
	}
	public String getJobRunInstanceID() {
		return jobRunInstanceID;
	}
	public String getEventType() {
		return eventType;
	}
	public String getEventName() {
		return eventName;
	}
	public String  getPendingID() {
		return pendingID;
	} 
	public String  getEventDescription() {
		return eventDescription;
	}
	public String getActivityName() {
		return activityName;
	}
	public int getTotalCIs() {
		return totalCIs;
	}
	public int getProcessedCIs() {
		return processedCIs;
	}
	public int getFailedCIs() {
		return failedCIs;
	}
	public java.util.Date getLastUpdatedTime() {
		return lastUpdatedTime;
	}
	public String getEntryId() {
		return entryId;
	}
	public  java.util.Date getCreatedDate() {
		return createdDate;
	}
	public String getLastModifiedBy() {
		return lastModifiedBy;
	}
	public java.util.Date getLastModifiedDate() {
		return lastModifiedDate;
	}
	/**
	 * The activity start date is the record's creation date.
	 */
	public java.util.Date getActivityStartDate(){
		return createdDate;
	}
	/**
	 * Always returns null whatever the fields hold, so callers must handle a missing end date.
	 */
	public java.util.Date getActivityEndDate(){
		return null;
	}
}
