/*
 * Holds a job schedule record and turns it into per-field text. Callers set the 12-hour time
 * (hour, minute, second, AM flag) and the days of week through setters. fillCommonValues then
 * generates missing IDs and derives both the text time and a seconds-since-midnight Time from
 * those parts. getData returns each field's value by numeric field ID, quoting text and leaving
 * numbers bare. fillCommonValues must run before getData if the schedule time is to be included,
 * since only it sets scheduleTime.
 */
package com.zaldetra.re.util;

import com.zaldetra.arsys.api.ARServerUser;

import org.apache.log4j.Logger;

public class REJobSchedule  {
	String createdBy;
	String assignedTo;
	int activityStatus;
	String shortDesc;
	String groupPermission;
	String instanceId;
	String changeHistory;
	String helpText;
	int recordStatus;
	/**
	 * Held as text here, unlike the int session status in the run classes, so getData quotes it.
	 */
	String sessionStatus;
	int scheduleType;
	String jobInstanceID;
	String scheduleTime;
	String daysOfWeek;
	/**
	 * Each day field is either null (day not chosen) or the value stored by its setter; getData
	 * passes a non-null value through unquoted.
	 */
	String daysOfWeekSunday;
	String daysOfWeekMonday;
	String daysOfWeekTuesday;
	String daysOfWeekWed;
	String daysOfWeekThurs;
	String daysOfWeekFriday;
	String daysOfWeekSat;
	String scheduleStatus;
	String pendingID;
	String deleted;
	String entryId;
	java.util.Date createdDate;
	String lastModifiedBy;
	java.util.Date lastModifiedDate;
	int scheduledHour;
	int scheduledMin;
	int scheduledSec;
	/**
	 * Defaults to true in the constructor, so an hour set without setAM is read as AM.
	 */
	boolean isAM;
	/**
	 * Set only by fillCommonValues, as seconds since midnight; stays null until that call.
	 */
	com.zaldetra.arsys.api.Time tempTime;

	/**
	 * Numeric field IDs that getData switches on; each selects one field of this record. They must
	 * stay distinct, since duplicate case labels in the switch would not compile.
	 */
	private static final int SCHEDULE_CREATEDBY = 2;
	private static final int SCHEDULE_ASSIGNED_TO = 4;
	private static final int SCHEDULE_GROUP_STATUS = 7;
	private static final int SCHEDULE_SHORT_DESC = 8;
	private static final int SCHEDULE_GROUP_PERMISSION = 112;
	private static final int SCHEDULE_INSTANCE_ID = 179;
	private static final int SCHEDULE_CHANGE_HISTORY = 180;
	private static final int SCHEDULE_HELP_HISTORY = 181;
	private static final int SCHEDULE_RECORD_STATUS = 300059000;
	private static final int SCHEDULE_SESSION_STATUS = 300207500;
	private static final int SCHEDULE_SCHEDULE_TIME = 301085500;
	private static final int SCHEDULE_SCHEDULE_TYPE = 300421900;  
	
	private static final int SCHEDULE_JOB_INSTANCE_ID = 301066000;
	private static final int SCHEDULE_DAYSOFWEEK = 301110300;
	private static final int SCHEDULE_DAYSOFWEEKSUNDAY = 301110400;
	private static final int SCHEDULE_DAYSOFWEEKMONDAY = 301110500;
	private static final int SCHEDULE_DAYSOFWEEKTUESDAY = 301110600;
	private static final int SCHEDULE_DAYSOFWEEKWED = 301110700;
	private static final int SCHEDULE_DAYSOFWEEKTHURS = 301110800;
	private static final int SCHEDULE_DAYSOFWEEKFRIDAY = 301110900;
	private static final int SCHEDULE_DAYSOFWEEKSAT = 301111000;
	private static final int SCHEDULE_RE_SCHEDULE_STATUS = 301196700;
	private static final int SCHEDULE_PENDINGID = 400123100;
	private static final int SCHEDULE_DELETED = 490000200;
	private static final int SCHEDULE_ID = 1;
	private static final int SCHEDULE_CREATE_DATE = 3;
	private static final int SCHEDULE_LASTMODIFIEDBY = 5;
	private static final int SCHEDULE_LASTMODIFIED_DATE = 6;
	
	@SuppressWarnings("rawtypes")
	private Logger logger = Logger.getLogger(REJobSchedule.class);
	/**
	 * Sets defaults so fillCommonValues can call equals on instanceId and pendingID without a null
	 * check; assignedTo, groupPermission, scheduleTime, the day fields and the dates stay null.
	 */
	public REJobSchedule(){
		createdBy = REConstants.RE_JOB_DEFAULT_CREATED_BY;
		activityStatus =REConstants.RE_DEFAULT_INT_ZERO;
		shortDesc = REConstants.RE_JOB_DEFAULT_SHORT_DESC;
		instanceId = REConstants.RE_DEFAULT_BLANK_STRING;
		changeHistory = REConstants.RE_DEFAULT_BLANK_STRING;
		helpText = REConstants.RE_DEFAULT_BLANK_STRING;
		scheduledHour = 0;
		scheduledMin = 0;
		scheduledSec = 0;
		isAM = true;
		pendingID = REConstants.RE_DEFAULT_BLANK_STRING;
	}
	public int getScheduledHour() {
		return scheduledHour;
	}
	/**
	 * Accepts 0 to 12 on a 12-hour clock. 12 is stored as 0, so 12 and 0 mean the same hour, and
	 * anything below 0 or above 12, such as 13, throws REException before the field changes.
	 */
	public void setScheduledHour(int scheduledHour) {
		if(scheduledHour == 12)
			scheduledHour = 0;
		if(scheduledHour < 0 || scheduledHour > 12){
			throw new REException("Invalid value for Hour");
		}
		this.scheduledHour = scheduledHour;
	}
	public int getScheduledMin() {
		return scheduledMin;
	}
	/**
	 * Accepts 0 to 60 inclusive and throws REException otherwise, leaving the old value.
	 */
	public void setScheduledMin(int scheduledMin) {
		if(scheduledMin < 0 || scheduledMin > 60){
			throw new REException("Invalid value for Minute");
		}
		this.scheduledMin = scheduledMin;
	}
	public int getScheduledSec() {
		return scheduledSec;
	}
	/**
	 * Same bounds as minutes: 0 to 60 inclusive, else REException with the field unchanged.
	 */
	public void setScheduledSec(int scheduledSec) {
		if(scheduledSec < 0 || scheduledSec > 60)
			throw new REException("Invalid value for Second");
		this.scheduledSec = scheduledSec;
	}
	public boolean isAM() {
		return isAM;
	}
	public void setAM(boolean isAM) {
		this.isAM = isAM;
	}
	void validateMandatory() {
	}
	/**
	 * Fills IDs left blank with new GUIDs, keeping any already set, then derives scheduleTime and
	 * tempTime from the hour, minute, second and AM flag.
	 */
	void fillCommonValues(ARServerUser serverUser){
		logger.debug("Calling method fillCommonValues()");
		try{
			// Needs instanceId and pendingID non-null; a null here raises NullPointerException,
			// which the catch turns into REException.
			if(instanceId.equals("")) this.instanceId = REUtil.generateREGUID();
			if(pendingID.equals("")) this.pendingID = REUtil.generateREGUID();
			if(this.isAM){
				// Parts are joined without zero padding: hour 9, minute 5, second 0 AM gives
				// "9:5:0 AM".
				this.scheduleTime = Integer.valueOf(this.scheduledHour).toString() + ":" + Integer.valueOf(this.scheduledMin).toString() + ":" + Integer.valueOf(this.scheduledSec).toString() + " " + "AM"; 
				// An AM hour of 12 counts from midnight, so only minutes and seconds add up. Other
				// AM hours add hour*3600 on top, e.g. 2:30:00 AM gives 2*3600+30*60 = 9000
				// seconds.
				if( this.scheduledHour == 12){
					// Convert to seconds
					this.tempTime = new com.zaldetra.arsys.api.Time((this.scheduledMin)*60 + this.scheduledSec);
				} else if(this.scheduledHour < 12)
					// Convert to seconds in 24 hour format
					this.tempTime = new com.zaldetra.arsys.api.Time((this.scheduledHour*60*60 + this.scheduledMin*60 + this.scheduledSec));
			} else {
				this.scheduleTime = Integer.valueOf(this.scheduledHour).toString() + ":" + Integer.valueOf(this.scheduledMin).toString() + ":" + Integer.valueOf(this.scheduledSec).toString() + " " + "PM";
				// A PM hour of 12 counts from noon as 12*3600 plus minutes and seconds. Other PM
				// hours add 12 first, e.g. 9:05:00 PM gives 21*3600+5*60 = 75900 seconds.
				if(this.scheduledHour == 12)
					this.tempTime = new com.zaldetra.arsys.api.Time(this.scheduledHour*60*60 + this.scheduledMin*60 + scheduledSec);
				else if( this.scheduledHour < 12){
					// Convert to seconds in 24 hour format
					this.tempTime = new com.zaldetra.arsys.api.Time(( (this.scheduledHour+12)*60*60 + this.scheduledMin*60 + this.scheduledSec));
				}
			}
			logger.debug("In fillCommonValues tempTime:" + this.tempTime);
		}catch(Exception ex)
		{	logger.debug("Failed in fillCommonValues" +ex.getMessage() );
			// Any failure, including one from GUID generation, is rethrown as REException carrying
			// only the message.
			throw new REException(ex.getMessage());
		}
	}
	public String getShortDesc() {
		return shortDesc;
	}

	public void setShortDesc(String shortDesc) {
		this.shortDesc = shortDesc;
	}

	public String getHelpText() {
		return helpText;
	}

	public void setHelpText(String helpText) {
		this.helpText = helpText;
	}
	/**
	 * scheduleType has no setter in this class; it stays 0 until code in the same package assigns
	 * it, and getData writes it bare.
	 */
	public int getScheduleType(){
		return scheduleType;
	}
	public String getDaysOfWeek(){
		return daysOfWeek;
	}
	/**
	 * True only when the stored text is "0"; a null or any other value reads as false. The same
	 * pattern holds for each day getter below.
	 */
	public boolean getDaysOfWeekSunday(){
		if(this.daysOfWeekSunday != null){
			if(this.daysOfWeekSunday.equals("0")) return true;
		}
		return false;
	}
	/**
	 * True stores RE_DEFAULT_STRING_ZERO and false stores null, which getData then writes as an
	 * empty quoted value; the other day setters work the same way.
	 */
	public void setDaysOfWeekSunday(boolean daysOfWeekSunday){
		if(!daysOfWeekSunday){
			this.daysOfWeekSunday= null;
		}else 
			this.daysOfWeekSunday = REConstants.RE_DEFAULT_STRING_ZERO;
	}
	public boolean getDaysOfWeekMonday(){
		if(this.daysOfWeekMonday != null){
			if(this.daysOfWeekMonday.equals("0")) return true;
		}
		return false;
	}
	public void setDaysOfWeekMonday(boolean daysOfWeekMonday){
		if(!daysOfWeekMonday){
			this.daysOfWeekMonday = null;
		}else 
			this.daysOfWeekMonday = REConstants.RE_DEFAULT_STRING_ZERO;
	}
	public boolean getDaysOfWeekTuesday(){
		if(this.daysOfWeekTuesday != null){
			if(this.daysOfWeekTuesday.equals("0")) return true;
		}
		return false;
	}
	public void setDaysOfWeekTuesday(boolean daysOfWeekTuesday){
		if(!daysOfWeekTuesday){
			this.daysOfWeekTuesday = null;
		}else 
			this.daysOfWeekTuesday = REConstants.RE_DEFAULT_STRING_ZERO;
	}
	public boolean getDaysOfWeekWed(){
		if(this.daysOfWeekWed != null){
			if(this.daysOfWeekWed.equals("0")) return true;
		}
		return false;
	}
	public void setDaysOfWeekWed(boolean daysOfWeekWed){
		if(!daysOfWeekWed){
			this.daysOfWeekWed = null;
		}else 
			this.daysOfWeekWed = REConstants.RE_DEFAULT_STRING_ZERO;
	}
	public boolean getDaysOfWeekThurs(){
		if(this.daysOfWeekThurs != null){
			if(this.daysOfWeekThurs.equals("0")) return true;
		}
		return false;
	}
	public void setDaysOfWeekThurs(boolean daysOfWeekThurs){
		if(!daysOfWeekThurs){
			this.daysOfWeekThurs = null;
		}else 
			this.daysOfWeekThurs = REConstants.RE_DEFAULT_STRING_ZERO;
	}
	public boolean getDaysOfWeekFriday(){
		if(this.daysOfWeekFriday != null){
			if(this.daysOfWeekFriday.equals("0")) return true;
		}
		return false;
	}
	public void setDaysOfWeekFriday(boolean daysOfWeekFriday){
		if(!daysOfWeekFriday){
			this.daysOfWeekFriday = null;
		}else 
			this.daysOfWeekFriday = REConstants.RE_DEFAULT_STRING_ZERO;
	}
	public boolean getDaysOfWeekSat(){
		if(this.daysOfWeekSat != null){
			if(this.daysOfWeekSat.equals("0")) return true;
		}
		return false;
	}
	public void setDaysOfWeekSat(boolean daysOfWeekSat){
		if(!daysOfWeekSat){
			this.daysOfWeekSat = null;
		}else 
			this.daysOfWeekSat = REConstants.RE_DEFAULT_STRING_ZERO;
	}
	public String getCreatedBy() {
		return createdBy;
	}
	public String getInstanceId() {
		return instanceId;
	}
	public String getChangeHistory() {
		return changeHistory;
	}

	public String getJobInstanceID() {
		return jobInstanceID;
	}

	public String getPendingID() {
		return pendingID;
	}

	public String getEntryId() {
		return entryId;
	}

	public java.util.Date getCreatedDate() {
		return createdDate;
	}

	public String getLastModifiedBy() {
		return lastModifiedBy;
	}

	public java.util.Date getLastModifiedDate() {
		return lastModifiedDate;
	}

	/**
	 * Returns one field's value as text for the given ID. Text fields come back wrapped in double
	 * quotes, with null written as an empty pair of quotes, while int fields come back bare. An ID
	 * with no case returns the empty string.
	 */
	@SuppressWarnings("deprecation")
	String getData(int fieldID) {
		String result = "";
		String fData = "";
		switch(fieldID) {
		case REJobSchedule.SCHEDULE_ID:
			if(null != entryId)
				fData = entryId;
			result = result + "\"" + fData + "\"";
			break;
		case REJobSchedule.SCHEDULE_CREATEDBY:
			if (null != createdBy)
				fData = createdBy;
			result = result + "\"" + fData + "\"";
			break;
		case REJobSchedule.SCHEDULE_JOB_INSTANCE_ID:
			if(null != jobInstanceID )
				fData = jobInstanceID;
			result = result + "\"" + fData + "\"";
			break;
		// Int fields such as this status are written bare, with no quotes and no null case.
		case REJobSchedule.SCHEDULE_GROUP_STATUS:
			fData = String.valueOf(this.activityStatus);
			result = result + fData;
			break;
		case REJobSchedule.SCHEDULE_CREATE_DATE:
			// Dates go out as whole seconds: 1,500 ms gives "1". A time of 1000 ms or less,
			// including 0, goes out unchanged as milliseconds, and a null date gives empty quotes.
			if(null == createdDate)
				result = result + "\"" + fData + "\"";
			else if(createdDate.getTime() > 1000)
				result = result + "" + createdDate.getTime()/1000;
			else
				result = result + "" + createdDate.getTime();
			break;
		case REJobSchedule.SCHEDULE_LASTMODIFIED_DATE:
			if(null == lastModifiedDate)
				result = result + "\"" + fData + "\"";
			else if(lastModifiedDate.getTime() > 1000)
				result = result + "" + lastModifiedDate.getTime()/1000;
			else
				result = result + "" + lastModifiedDate.getTime();
			break;
		case REJobSchedule.SCHEDULE_ASSIGNED_TO:
			if(null != assignedTo)
				fData = assignedTo;
			result = result + "\"" + fData + "\"";
			break;
		case REJobSchedule.SCHEDULE_SHORT_DESC:
			if(null != shortDesc)
				fData = shortDesc;
			result = result + "\"" + fData + "\"";
			break;
		case REJobSchedule.SCHEDULE_GROUP_PERMISSION:
			if(null != groupPermission)
				fData = groupPermission;
			result = result + "\"" + fData + "\"";
			break;
		case REJobSchedule.SCHEDULE_INSTANCE_ID:
			if(null != instanceId)
				fData = instanceId;
			result = result + "\"" + fData + "\"";
			break;
		case REJobSchedule.SCHEDULE_CHANGE_HISTORY:
			if(null != changeHistory)
				fData = changeHistory;
			result = result + "\"" + fData + "\"";
			break;
		case REJobSchedule.SCHEDULE_HELP_HISTORY:
			if(null != helpText)
				fData = helpText;
			result = result + "\"" + fData + "\"";
			break;
		case REJobSchedule.SCHEDULE_LASTMODIFIEDBY:
			if(null != lastModifiedBy)
				fData = lastModifiedBy;
			result = result + "\"" + fData + "\"";
			break;
		case REJobSchedule.SCHEDULE_RECORD_STATUS:
			fData = String.valueOf(this.recordStatus);
			result = result + fData;
			break;
		case REJobSchedule.SCHEDULE_SESSION_STATUS:
			if(null != sessionStatus)
				fData = sessionStatus;
			result = result + "\"" + fData + "\"";
			break;
		// scheduleTime is set only by fillCommonValues, so without that call this yields empty
		// quotes.
		case REJobSchedule.SCHEDULE_SCHEDULE_TIME:
			if(null != scheduleTime)
				fData = scheduleTime;
			result = result + "\"" + fData + "\"";
			break;
		case REJobSchedule.SCHEDULE_SCHEDULE_TYPE:
			fData = String.valueOf(this.scheduleType);
			result = result + fData;
			break;
		case REJobSchedule.SCHEDULE_DAYSOFWEEK:
			if(null != daysOfWeek)
				fData = daysOfWeek;
			result = result + "\"" + fData + "\"";
			break;
			
		// A chosen day returns its stored value bare, replacing result rather than appending to
		// it; an unchosen day returns empty quotes.
		case REJobSchedule.SCHEDULE_DAYSOFWEEKSUNDAY:
			if(null != daysOfWeekSunday)
				result = daysOfWeekSunday;
			else 
				result = result + "\"" + fData + "\"";
			break;
		case REJobSchedule.SCHEDULE_DAYSOFWEEKMONDAY:
			if(null != daysOfWeekMonday)
				result = daysOfWeekMonday;
			else
				result = result + "\"" + fData + "\"";
			break;
		case REJobSchedule.SCHEDULE_DAYSOFWEEKTUESDAY:
			if(null != daysOfWeekTuesday)
				result = daysOfWeekTuesday;
			else 
				result = result + "\"" + fData + "\"";
			break;
		case REJobSchedule.SCHEDULE_DAYSOFWEEKWED:
			if(null != daysOfWeekWed)
				result = daysOfWeekWed;
			else
				result = result + "\"" + fData + "\"";
			break;
		case REJobSchedule.SCHEDULE_DAYSOFWEEKTHURS:
			if(null != daysOfWeekThurs)
				result = daysOfWeekThurs;
			else 
				result = result + "\"" + fData + "\"";
			break;
		case REJobSchedule.SCHEDULE_DAYSOFWEEKFRIDAY:
			if(null != daysOfWeekFriday)
				result = daysOfWeekFriday;
			else
				result = result + "\"" + fData + "\"";
			break;
		case REJobSchedule.SCHEDULE_DAYSOFWEEKSAT:
			if(null != daysOfWeekSat)
				result = daysOfWeekSat;
			else 
				result = result + "\"" + fData + "\"";
			break;
		case REJobSchedule.SCHEDULE_RE_SCHEDULE_STATUS:
			if(null != scheduleStatus)
				fData = scheduleStatus;
			result = result + "\"" + fData + "\"";
			break;
		case REJobSchedule.SCHEDULE_PENDINGID:
			if(null != pendingID)
				fData = pendingID;
			result = result + "\"" + fData + "\"";
			break;
		case REJobSchedule.SCHEDULE_DELETED:
			if(null != deleted)
				fData = deleted;
			result = result + "\"" + fData + "\"";
			break;
			default:
				break;
		}
		
		return result;
	}
	
}
