/*
 * Holds the field values of one activity record that belongs to a job, and turns each value into
 * text keyed by a numeric field ID. Callers fill the values through the setters or, from the same
 * package, through the fields directly. fillCommonValues then picks a help topic from the activity
 * type and generates the instance and pending IDs, and validateCommonMandatory checks the fields
 * every activity needs. getData is asked once per field ID and returns whatever value is current
 * at that moment. The IDs therefore stay blank in its output unless fillCommonValues ran first.
 * printActivity writes the same state to standard output for inspection.
 */
package com.zaldetra.re.util;

import com.zaldetra.arsys.api.ARServerUser;

import org.apache.log4j.Logger;

/**
 * Mutable holder whose fields are package-private, so any class in com.zaldetra.re.util can read
 * or write them directly, beyond the public getters and setters listed here; nothing in the class
 * guards against concurrent use of one instance.
 */
public class REActivity  {
	//Logger object to log messages.
	private Logger logger = Logger.getLogger(REActivity.class);
	
	/**
	 * Starts from a shared default constant; no setter exists here, so only same-package code can
	 * change it, and getData sends it under ACTIVITY_CREATEDBY.
	 */
	String createdBy = REConstants.RE_JOB_DEFAULT_CREATED_BY;
	String assignedTo;
	/**
	 * Separate from status further down: getData sends this value under ACTIVITY_ACTIVITY_STATUS,
	 * while getActivityStatus and setActivityStatus work on status instead.
	 */
	int activityStatus = REConstants.RE_DEFAULT_INT_ZERO;
	String shortDesc = REConstants.RE_JOB_DEFAULT_SHORT_DESC;
	String groupPermission;
	/**
	 * Stays at the blank default until fillCommonValues replaces it with a generated GUID; it must
	 * not be null, because fillCommonValues calls equals on it.
	 */
	String instanceId = REConstants.RE_DEFAULT_BLANK_STRING;
	String changeHistory = REConstants.RE_DEFAULT_BLANK_STRING;
	String helpText = REConstants.RE_DEFAULT_BLANK_STRING;
	/**
	 * Sent by getData as a bare integer under ACTIVITY_RECORD_STATUS, not in quotes.
	 */
	int jobRecordStatus = REConstants.RECORD_STATUS_CHANGE_PENDING; 
	String dirtyFlag = REConstants.RE_DEFAULT_BLANK_STRING;
	int operation = REConstants.OPERATION_CREATE;
	String result = REConstants.RE_DEFAULT_BLANK_STRING;
	int sessionStatus = REConstants.SESSION_STATUS_JUST_CREATED;
	String dirtyFlagAssociation = REConstants.RE_DEFAULT_STRING_ZERO;
	/**
	 * Blank until fillCommonValues chooses a help page name from type; it stays blank if type is
	 * outside 0 to 7.
	 */
	String topic = REConstants.RE_DEFAULT_BLANK_STRING;
	
	/**
	 * The blank default counts as missing in validateCommonMandatory, so every activity needs
	 * setJobInstanceID before validation.
	 */
	String jobInstanceID = REConstants.RE_DEFAULT_BLANK_STRING;
	String name = REConstants.RE_DEFAULT_BLANK_STRING;
	/**
	 * -1 marks the type as unset: validateCommonMandatory rejects it, and fillCommonValues then
	 * leaves topic untouched.
	 */
	int type = -1;
	/**
	 * Must end up in the range 1 to 1000 to pass validateCommonMandatory; exactly -1 is reported
	 * as a missing field rather than as out of range.
	 */
	int activitySequence = REConstants.RE_DEFAULT_INT;
	String targetDataset;
	/**
	 * Backs getActivityStatus and setActivityStatus; a value of -1 is rejected by
	 * validateCommonMandatory as missing.
	 */
	int status = REConstants.STATUS_ACTIVE;
	/**
	 * This and the other int flags below are sent by getData as bare decimal numbers, so a value
	 * such as 1 comes out as 1, not "1".
	 */
	int mergeForceFlg = 1;
	String mergeLastActivityTime = REConstants.RE_DEFAULT_BLANK_STRING;
	int compareSummaryOnlyFlg = REConstants.RE_DEFAULT_INT_ONE;
	int compareSupressDetailsFlg = REConstants.RE_DEFAULT_INT_ONE;
	int compareWarningOnDiffFlg = REConstants.RE_DEFAULT_INT_ONE;
	String sourceDataset;
	String datasetMergePrecedenceSet;
	int reAlgorithm = REConstants.MERGE_STAND_ALONE;
	String executeNextJobInstanceID;
	int identifyExplicitFlg = 1;
	int continueOnError = 1; // 1 --> Yes
	String relatedComparisonGroup = REConstants.RE_DEFAULT_BLANK_STRING;
	String relatedCompGroupName = REConstants.RE_DEFAULT_BLANK_STRING;
	String relatedCompGroupId;
	String relatedQualGroup1 = REConstants.RE_DEFAULT_BLANK_STRING;
	String copy_SourceDataSet;
	String copy_TargetDataSet;
	String collisionResolution_radio = REConstants.RE_DEFAULT_BLANK_STRING;
    String copyDepth_radio2 = REConstants.RE_DEFAULT_BLANK_STRING;
    /**
     * Like the other _radio fields, getData sends this value unquoted, whereas most String fields
     * go out wrapped in double quotes.
     */
    String identityRequired_radio3 = REConstants.RE_DEFAULT_STRING_ZERO;
    String copyRelationships_radio = REConstants.RE_DEFAULT_BLANK_STRING;
    String nextJobName = REConstants.RE_DEFAULT_BLANK_STRING;
    String relatedQualGroup2 = REConstants.RE_DEFAULT_BLANK_STRING;
    String relatedQualGroup3 = REConstants.RE_DEFAULT_BLANK_STRING;
	String merge_TargetDataSet;
	String compare_DataSet1;
	String compare_DataSet2;
	String identify_MasterDataSet = REConstants.RE_DEFAULT_BLANK_STRING;
	String identify_AutoDataSet = REConstants.RE_DEFAULT_BLANK_STRING;
	String rename_DataSet1;
	String rename_DataSet2;
	String relatedQualGroupId;
    String relatedQualGroupName = REConstants.RE_DEFAULT_BLANK_STRING;
    String zTmpDataset = REConstants.RE_DEFAULT_BLANK_STRING;
	int identify_AutoIdentifyMaster = 0;
	String zTmpAutoDataset_Migration = REConstants.RE_DEFAULT_BLANK_STRING;
	String applicationGUID = REConstants.RE_DEFAULT_BLANK_STRING;
	String propertyValue = REConstants.RE_DEFAULT_BLANK_STRING;
    /**
     * The blank default fails validateCommonMandatory; setting it through setNamespace also keeps
     * allNamespace in step with it.
     */
    String namespace = REConstants.RE_DEFAULT_BLANK_STRING;
    String savedNamespaceString = REConstants.RE_DEFAULT_BLANK_STRING;
    String rollbackNamespaceString = REConstants.RE_DEFAULT_BLANK_STRING;
    String selectedNamespace = REConstants.RE_DEFAULT_BLANK_STRING;
    String namespaceDirtyFlag = REConstants.RE_DEFAULT_STRING_ZERO;
    /**
     * Generated in fillCommonValues the same way as instanceId, and only while it still equals the
     * empty string.
     */
    String pendingID = REConstants.RE_DEFAULT_BLANK_STRING;
    String rad_AssociationState = REConstants.RE_DEFAULT_BLANK_STRING;
    /**
     * Derived from namespace by setNamespace; getData sends it without quotes.
     */
    String allNamespace = REConstants.RE_DEFAULT_BLANK_STRING;
    String deleted = REConstants.RE_DEFAULT_BLANK_STRING;
    int purge_TargetSoftDelete_Flg = 1;
    String purge_TargetDataSet;
    int identityRequired_ForDelete = 1;
    int identityRequired_ForPurge = 1;
    
    String datasetMergePrecedenceSetName;
    String identityRequired = REConstants.RE_DEFAULT_BLANK_STRING;
		
	
	/**
	 * These four have no defaults and stay null until same-package code assigns them; getData
	 * writes an empty quoted pair for the null ones, and printActivity catches the failure when a
	 * date is null.
	 */
	String entryId;
	java.util.Date createdDate;
	String lastModifiedBy;
	java.util.Date lastModifiedDate;
	
	//Constants for all Activity type fields 
	private final static int ACTIVITY_ID              		 		 =  1 ;
	private final static int ACTIVITY_CREATEDBY          	 		 =  2 ;
	private final static int ACTIVITY_CREATE_DATE        	 		 =  3 ;
	private final static int ACTIVITY_ASSIGNED_TO        	 		 =  4 ;
	private final static int ACTIVITY_LASTMODIFIEDBY     	 		 =  5;
	private final static int ACTIVITY_LASTMODIFIED_DATE  	 		 =  6 ;
	private final static int ACTIVITY_ACTIVITY_STATUS    	 		 =  7 ;
	private final static int ACTIVITY_SHORT_DESC         	 		 =  8 ;
	private final static int ACTIVITY_GROUP_PERMISSION   	 		 = 112 ;
	private final static int ACTIVITY_INSTANCE_ID        	 		 = 179 ;
	private final static int ACTIVITY_CHANGE_HISTORY     	 		 = 180 ;
	private final static int ACTIVITY_HELP_HISTORY       	 		 = 181 ;
	private final static int ACTIVITY_NAME                            = 301066200 ;
	private final static int ACTIVITY_STATUS                          = 301066600 ;
	private final static int ACTIVITY_TYPE                            = 301066300 ; 
	private final static int ACTIVITY_SEQUENCE                        = 301066400 ;
	private final static int ACTIVITY_NAMESPACE                       = 400109900 ;
	private final static int ACTIVITY_ALL_NAMESPACE                   = 401106110 ;
	private final static int ACTIVITY_ONERRORCONTINUE                 = 301088900 ;
	
	/**
	 * Field IDs for the activity form's own bookkeeping fields, followed by the IDs of the fields
	 * specific to activities; getData maps each one to the field of matching meaning.
	 */
	private final static int ACTIVITY_RECORD_STATUS       	 		 = 300059000 ;
	private final static int ACTIVITY_DIRTY_FLAG          	 		 = 300060600 ;
	private final static int ACTIVITY_OPERATION           	 		 = 300107200 ;
	private final static int ACTIVITY_RESULT		        	 	 = 300179400 ;
	private final static int ACTIVITY_SESSION_STATUS      	 		 = 300207500 ;
	private final static int ACTIVITY_DIRTY_FLAG_ASSOCIATIONS 		 = 300363400 ;
	private final static int ACTIVITY_TOPIC           				 = 300563100 ;	
    private final static int ACTIVITY_JOB_INSTANCE_ID          		 = 301066000 ;
    private final static int ACTIVITY_TARGET_DATASET           		 = 301066500 ;
    private final static int ACTIVITY_SOURCE_DATASET           		 = 301067200 ;
    private final static int ACTIVITY_MERGE_FORCE_FLG          		 = 301066700 ;
    private final static int ACTIVITY_MERGE_LAST_ACTIVITY_TIME 		 = 301066800 ;
    private final static int ACTIVITY_COMPARE_SUMMARY_ONLY     		 = 301066900 ;
    private final static int ACTIVITY_COMPARE_SUMMARY_DETL    		 = 301067000 ;
    private final static int ACTIVITY_COMPARE_WARNING_ONDIFF   		 = 301067100 ;
    private final static int ACTIVITY_DS_MERGE_PRECEDENCE_SET  		 = 301067400 ;
    private final static int ACTIVITY_RE_ALGORITHM             		 = 301068300 ;
    private final static int ACTIVITY_EXECUTE_NEXT_JOB_INSTANCE_ID   = 301084400 ;
    private final static int ACTIVITY_IDENTIFY_EXPLICIT_FLG 		 = 301084500 ;
    private final static int ACTIVITY_RELATED_COMP_GROUP_NAME        = 301106580 ;
    private final static int ACTIVITY_RELATED_COMP_GROUP_ID          = 301106590 ;
    private final static int ACTIVITY_RELATED_QUAL_GROUP1            = 301106900 ;
    private final static int ACTIVITY_COPY_SOURCE_DATASET            = 301107110 ;
    private final static int ACTIVITY_COPY_TARGET_DATASET            = 301107120 ;
    private final static int ACTIVITY_COLLISION_RESOLUTION_RADIO     = 301107130 ;
    private final static int ACTIVITY_COPYDEPTH_RADIO2               = 301107140 ;
    private final static int ACTIVITY_IDENTITY_REQUIRED_RADIO3       = 301107150 ;
    private final static int ACTIVITY_COPY_RELATIONSHIPS_RADIO       = 301107180 ;
    private final static int ACTIVITY_NEXT_JOB_NAME                  = 301109300 ;
    private final static int ACTIVITY_RELATED_QUAL_GROUP2            = 301116700 ;
    private final static int ACTIVITY_RELATED_QUAL_GROUP3            = 301117000 ;
    private final static int ACTIVITY_MERGE_TARGET_DATA_SET          = 301117200 ;
    private final static int ACTIVITY_COMPARE_DATASET1               = 301117300 ;
    private final static int ACTIVITY_COMPARE_DATASET2               = 301117400 ;
    private final static int ACTIVITY_IDENTIFY_MASTER_DATASET        = 301117500 ;
    private final static int ACTIVITY_IDENTIFY_AUTO_DATA_SET         = 301117600 ;
    private final static int ACTIVITY_RENAME_DATASET1                = 301117700 ;
    private final static int ACTIVITY_RENAME_DATASET2                = 301117800 ;
    private final static int ACTIVITY_RELATED_QUAL_GROUP_ID          = 301121500 ;
    private final static int ACTIVITY_RELATED_QUAL_GROUP_NAME        = 301123000 ;
    private final static int ACTIVITY_IDENTIFY_AUTOIDENTIFYMASTER    = 301174100 ;
    private final static int ACTIVITY_APPLICATION_GUID                = 400081600 ;
    private final static int ACTIVITY_PROPERTY_VALUE                  = 400081800 ;
    private final static int ACTIVITY_SAVEDNAMESPACESTRING            = 400109901 ;
    private final static int ACTIVITY_ROLLBACKNAMESPACESTRING         = 400109905 ;
    private final static int ACTIVITY_SELECTEDNAMESPACE      	      =	400109910 ;
    private final static int ACTIVITY_NAMESPACEDIRTYFLAG      	      =	400110000 ;
    private final static int ACTIVITY_PENDINGID             		      =	400123100 ;
    private final static int ACTIVITY_RAD_ASSOCIATIONSTATE           = 401067600 ;
    private final static int ACTIVITY_DELETED                         = 490000200 ;
    private final static int ACTIVITY_PURGE_TARGETSOFTDELETE_FLG     = 530008300 ;
    private final static int ACTIVITY_PURGE_TARGETDATASET             = 530009200 ;
    private final static int ACTIVITY_IDENTITYREQUIRED_FORDELETE     = 530022100 ;
    private final static int ACTIVITY_IDENTITYREQUIRED_FORPURGE       = 530022200 ;
    private final static int ACTIVITY_DATASET_MERGE_PRECEDENCE_SET_NAME = 530022400 ;
    
    
	/**
	 * Prepares the derived values before the record is written: the help topic comes from type,
	 * and blank IDs are replaced with generated GUIDs.
	 */
	void fillCommonValues(ARServerUser client) {
		logger.debug("Calling method fillCommonValues");

		// help topic depends on the activity type
		switch(type) {
		case 0 :
			topic = "activitymerge.htm" ;
			break ;
		case 1 :
			topic = "activitycomparison.htm" ;
			break ;
		case 2 :
			topic = "activityidentification.htm" ;
			break ;
		case 3 :
			topic = "activityrename.htm" ;
			break ;
		case 4 :
			topic = "activityexecutejob.htm" ;
			break ;
		case 5 :
			topic = "activitycopy.htm" ;
			break ;
		case 6 :
			topic = "activitypurge.htm" ;
			break ;
		case 7 :
			topic = "activitydelete.htm" ;
			break ;
		}
		
		try {	
			// IDs are generated only while still equal to the empty string, so calling
			// fillCommonValues again keeps the existing IDs. A null instanceId or pendingID makes
			// equals throw, and that exception is caught below.
			if(instanceId.equals(""))
				instanceId = REUtil.generateREGUID();
				
			if(pendingID.equals(""))
				pendingID = REUtil.generateREGUID();		
		}
		catch(Exception exception) {
			// Any failure, including GUID generation errors, is logged and rethrown as REException
			// carrying only the message text. REException needs no throws clause here, so it must
			// be an unchecked type.
			logger.debug("Exception in method fillCommonValues:"+exception.getMessage());
			throw new REException(exception.getMessage());
		}
	}
	
	/**
	 * Performs no checks in this class; the shared mandatory checks live in
	 * validateCommonMandatory.
	 */
	void validateMandatory() {		
	}
	
	/**
	 * Checks run in a fixed order, and the first failure throws, so a call reports only one
	 * problem. For example, with a name set and status -1, the status message is thrown even if
	 * type is also -1.
	 */
	void validateCommonMandatory() {		
		// Both null and the empty string count as a missing name; a name made only of spaces
		// passes.
		if (name == null || name.equals("")) {
			throw new REException("Please specify all mandatory fields. Activity Name");
		} else if(status==-1) {
			throw new REException("Please specify all mandatory fields. Activity Status");
		} else if(type==-1) {
			throw new REException("Please specify all mandatory fields. Activity Type");
		}
		else if(activitySequence==-1) {
			// -1 is treated as unset and reported as missing. Other values are range-checked next:
			// 0 and 1001 fail as invalid, while 1 and 1000 pass.
			throw new REException("Please specify all mandatory fields. Activity Sequence");
		} else if( activitySequence<1 || activitySequence>1000) {
			throw new REException("Please specify valid Activity Sequence. (Betweern 1 - 1000)");
		}
		
		else if(namespace.equals(REConstants.RE_DEFAULT_BLANK_STRING)) {
			throw new REException("Please specify all mandatory fields. Namespace");
		}		
		
		else if(jobInstanceID.equals(REConstants.RE_DEFAULT_BLANK_STRING)) {
			throw new REException("Please specify all mandatory fields. Instance ID of Job");
		}		
	}
	
	public String getCreatedBy(){
		return createdBy;
	}
	
	/**
	 * Method to get Instance ID of the Activity.
	 * 
	 * @return Instance Id of Activity
	 */
	public String getInstanceId(){
		return instanceId;
	}
	
	/**
	 * Method to get Instance ID of the Job in which the activity belongs to.
	 * 
	 * @return Instance ID of Job
	 */
	public String getJobInstanceID() {
		return jobInstanceID;
	}
	
	/**
	 * Method to get Activity Name of Activity.
	 * 
	 * @return Activity Name i.e. name of an activity
	 */
	public String getActivityName() {
		return name;
	}
	
	/**
	 * Type of the Activity. One of the following types
	 * </p>
	 * 0 merge </p>
	 * 1 comparison </p>
	 * 2 identification </p>
	 * 3 rename </p>
	 * 4 execute job </p>
	 * 5 copy </p>
	 * 6 purge </p>
	 * 7 delete </p> 
	 * Default value is -1.
	 * 
	 * @return Activity Type
	 */
	public int getActivityType() {
		return type;
	}
	
	/**
	 * Method to get Sequence of the Activity.
	 * 
	 * @return Activity Sequence
	 */
	public int getActivitySequence() {
		return activitySequence;
	}
	
	/**
	 * Method to get Status of the Activity
	 * 
	 * @return Activity Status
	 */
	public int getActivityStatus() {
		// Returns status, the value that setActivityStatus writes, not the separate activityStatus
		// field.
		return status;
	}
	
	
	
	/**
	 * If set to 1 (on error continue to next activity), if there is an error while executing this activity, the RE engine will execute next activity in the queue. If set to 0 (on error, don't continue), the RE engine will stop the job.
	 * 
	 * @return Continue On Error. Numeric Value (1) represents Yes, (0) represents No. Default value is (1).
	 */
	public int getContinueOnError() {
		return continueOnError;
	}
	
	/**
	 * Method to get Namespace for this Activity.
	 * 
	 * @return Namespace
	 */
	public String getNamespace() {
		return namespace;
	}
	
	/**
	 * Method to get Pending ID.
	 * 
	 * @return Pending ID
	 */
	public String getPendingID() {
		return pendingID;
	}	
	
	public String getEntryId() {
		return entryId;
	}
	
	/**
	 * Returns the stored Date object itself, so changes a caller makes to it alter this activity's
	 * value; the same holds for getLastModifiedDate.
	 */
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
	 * Method to add an Assigned To value that specifies to which Login Name this activity will be assigned to.
	 * 
	 * @param assignedTo Assigned To Login Name
	 */
	
	public void setAssignedTo(String assignedTo) {
		this.assignedTo = assignedTo;
	}

	/**
	 * Method to add Change History for this Activity.
	 * 
	 * @param changeHistory Change History Desctiption
	 */
	public void setChangeHistory(String changeHistory) {
		this.changeHistory = changeHistory;
	}
	
	/**
	 * Method to add Help Text for this Activity.
	 * 
	 * @param helpText Help Text Desctiption
	 */
	public void setHelpText(String helpText) {
		this.helpText = helpText;
	}

	/**
	 * Method to add an Activity Name for this Activity.
	 * Please specify user defined name for an activity.
	 * 
	 * @param name Activity Name
	 */
	public void setActivityName(String name) {
		this.name = name;
	}
	
	/**
	 * Type of the Activity. Specify one of the following types
	 * </p>
	 * 0 merge </p>
	 * 1 comparison </p>
	 * 2 identification </p>
	 * 3 rename </p>
	 * 4 execute job </p>
	 * 5 copy </p>
	 * 6 purge </p>
	 * 7 delete </p> 
	 * 
	 * @param type Activity Type
	 */
	public void setActivityType(int type) {
		// No range check happens here: any value other than -1 passes validateCommonMandatory, but
		// only 0 to 7 give fillCommonValues a topic.
		this.type = type;
	}
	
	/**
	 * Sequence of the Activity.
	 * 
	 * @param activitySequence Activity Sequence
	 */
	public void setActivitySequence(int activitySequence) {
		// Accepted as given; the 1 to 1000 range is enforced only later, in
		// validateCommonMandatory.
		this.activitySequence = activitySequence;
	}
	
	/**
	 * Status of the Activity
	 * 
	 * @param status Activity Status
	 */
	public void setActivityStatus(int status) {
		// Accepted as given; only -1 is rejected, and only later, by validateCommonMandatory.
		this.status = status;
	}	
	
	/**
	 * Instance ID of the Job in which the activity belongs to.
	 * 
	 * @param jobInstanceID Instance ID of Job
	 */
	public void setJobInstanceID(String jobInstanceID) {
		this.jobInstanceID = jobInstanceID;
	}
	
	/**
	 * If set to 1 (on error continue to next activity), if there is an error while executing this activity, the RE engine will execute next activity in the queue. If set to 0 (on error, don't continue), the RE engine will stop the job.
	 * 
	 * @param continueOnError Continue On Error. Numeric Value (1) represents Yes, (0) represents No. Default value is (1).
	 */
	public void setContinueOnError(int continueOnError) {
		this.continueOnError = continueOnError;
	}
	
	/**
	 * To set Namespace for this activity.
	 * 
	 * @param namespace Namespace
	 */
	public void setNamespace(String namespace) {
		// The field is assigned before the comparison, so a null argument is stored and then
		// equals throws NullPointerException, leaving allNamespace unchanged.
		this.namespace = namespace;
		
		// allNamespace becomes RE_DEFAULT_STRING_ZERO only when the namespace equals
		// RE_DEFAULT_ALL_NAMESPACE; any other namespace resets it to the blank default, so
		// switching away from the all-namespace value clears it.
		if (namespace.equals(REConstants.RE_DEFAULT_ALL_NAMESPACE))
			this.allNamespace = REConstants.RE_DEFAULT_STRING_ZERO;
		else
			this.allNamespace = REConstants.RE_DEFAULT_BLANK_STRING;
	}
	
	
	
	/**
	 * Dumps every field, one line each, to standard output rather than to the logger. Strings that
	 * are null print as the word null.
	 */
	public void printActivity() {
		System.out.println("\n***************  Activity ******************");
		System.out.println("Created By: " + createdBy);
		System.out.println("Assigned To: " + assignedTo);
		System.out.println("Activity Status: " + activityStatus);
		System.out.println("Short Desc: " + shortDesc);
		System.out.println("Group Permission: " + groupPermission);
		System.out.println("Instance Id: " + instanceId);
		System.out.println("Change History: " + changeHistory);
		System.out.println("Help Text: " + helpText);
		System.out.println("Job Record Status: " + jobRecordStatus);
		System.out.println("Dirty Flag: " + dirtyFlag);
		System.out.println("Operation: " + operation);
		System.out.println("Result: " + result);
		System.out.println("Session Status: " + sessionStatus);
		System.out.println("Dirty Flag Association: " + dirtyFlagAssociation);
		System.out.println("Topic: " + topic);
		System.out.println("Job Instance ID: " + jobInstanceID);
		System.out.println("Name: " + name);
		System.out.println("Type: " + type);
		System.out.println("Activity Sequence: " + activitySequence);
		System.out.println("Target Dataset: " + targetDataset);
		System.out.println("Status: " + status);
		System.out.println("Merge Force Flg: " + mergeForceFlg);
		System.out.println("Merge Last Activity Time: " + mergeLastActivityTime);
		System.out.println("Compare Summary Only Flg: " + compareSummaryOnlyFlg);
		System.out.println("Compare Supress Details Flg: " + compareSupressDetailsFlg);
		System.out.println("Compare Warning On Diff Flg: " + compareWarningOnDiffFlg);
		System.out.println("Source Dataset: " + sourceDataset);
		System.out.println("Dataset Merge Precedence Set: " + datasetMergePrecedenceSet);
		System.out.println("RE Algorithm: " + reAlgorithm);
		System.out.println("Execute Next Job Instance ID: " + executeNextJobInstanceID);
		System.out.println("Identify Explicit Flg: " + identifyExplicitFlg);
		System.out.println("Continue On Error: " + continueOnError);
		System.out.println("Related Comparison Group: " + relatedComparisonGroup);
		System.out.println("Related Comp Group Name: " + relatedCompGroupName);
		System.out.println("Related Comp Group Id: " + relatedCompGroupId);
		System.out.println("Related Qual Group1: " + relatedQualGroup1);
		System.out.println("Copy Source Dataset: " + copy_SourceDataSet);
		System.out.println("Copy Target Dataset: " + copy_TargetDataSet);
		System.out.println("Collision Resolution radio: " + collisionResolution_radio);
		System.out.println("Copy Depth radio2: " + copyDepth_radio2);
		System.out.println("Identity Required radio3: " + identityRequired_radio3);
		System.out.println("Copy Relationships radio: " + copyRelationships_radio);
		System.out.println("Next Job Name: " + nextJobName);
		System.out.println("Related Qual Group2: " + relatedQualGroup2);
		System.out.println("Related Qual Group3: " + relatedQualGroup3);
		System.out.println("Merge Target Dataset: " + merge_TargetDataSet);
		System.out.println("Compare Dataset1: " + compare_DataSet1);
		System.out.println("Compare Dataset2: " + compare_DataSet2);
		System.out.println("Identify Master Dataset: " + identify_MasterDataSet);
		System.out.println("Identify Auto Dataset: " + identify_AutoDataSet);
		System.out.println("Rename Dataset1: " + rename_DataSet1);
		System.out.println("Rename Dataset2: " + rename_DataSet2);
		System.out.println("Related Qual Group Id: " + relatedQualGroupId);
		System.out.println("Related Qual Group Name: " + relatedQualGroupName);
		System.out.println("ZTmp Dataset: " + zTmpDataset);
		System.out.println("Identify Auto Identify Master: " + identify_AutoIdentifyMaster);
		System.out.println("ZTmp Auto Dataset Migration: " + zTmpAutoDataset_Migration);
		System.out.println("Application GUID: " + applicationGUID);
		System.out.println("Property Value: " + propertyValue);
		System.out.println("Namespace: " + namespace);
		System.out.println("Saved Namespace String: " + savedNamespaceString);
		System.out.println("Rollback Namespace String: " + rollbackNamespaceString);
		System.out.println("Selected Namespace: " + selectedNamespace);
		System.out.println("Namespace DirtyFlag: " + namespaceDirtyFlag);
		System.out.println("PendingID: " + pendingID);
		System.out.println("Rad AssociationState: " + rad_AssociationState);
		System.out.println("All Namespace: " + allNamespace);
		System.out.println("Deleted: " + deleted);
		System.out.println("Purge Target Soft Delete Flg: " + purge_TargetSoftDelete_Flg);
		System.out.println("Purge Target Dataset: " + purge_TargetDataSet);
		System.out.println("Identity Required For Delete: " + identityRequired_ForDelete);
		System.out.println("Identity Required For Purge: " + identityRequired_ForPurge);
		System.out.println("Dataset Merge Precedence Set Name: " + datasetMergePrecedenceSetName);
		System.out.println("Identity Required: " + identityRequired);
		
		
		System.out.println("EntryId: "+entryId);
		// A null createdDate makes toString throw; the exception is printed and the dump continues
		// with the remaining lines.
		try {
		System.out.println("Created Date: "+createdDate.toString());
		}
		catch(Exception exception){
			System.out.println(exception);
		}
		System.out.println("Last Modified By: "+lastModifiedBy);
		// Guarded in the same way as createdDate, so a null lastModifiedDate does not stop the
		// dump.
		try{
		System.out.println("Last Modified Date: "+lastModifiedDate.toString());
		}
		catch(Exception exception){
			System.out.println(exception);
		}
		
	}
	
	/**
	 * Returns the text form of the single field named by fieldId. String fields come back wrapped
	 * in double quotes, with null written as an empty quoted pair. Integers come back bare, dates
	 * as epoch numbers, and a few fields as raw text. fieldData starts empty on every call, so no
	 * value carries over from one call to the next.
	 */
	String getData( int fieldId ) {			
		String data = "";
		String fieldData = "";
		
		// An ID that matches no case falls through the switch, so the method returns an empty
		// string with no quotes.
		switch( fieldId ) {
		    //all fields
		    case ACTIVITY_ID                     		 		: if( null != entryId    ) fieldData   =  entryId    ; data  +=  "\"" + fieldData +"\"" ; break ;
		    case ACTIVITY_CREATEDBY              		 		: if( null != createdBy    ) fieldData   =  createdBy    ; data  +=  "\"" + fieldData +"\"" ; break ;
		    // A date after the first second is sent as whole seconds, truncated by integer
		    // division; one at or before 1000 ms is sent as raw milliseconds. For example,
		    // 1,700,500 ms gives 1700 and 800 ms gives 800. A null date gives an empty quoted
		    // pair.
		    case ACTIVITY_CREATE_DATE            		 		: if( null != createdDate  ) {if(createdDate.getTime() > 1000) {data  +=  "" + createdDate.getTime()/1000 ;}else{data  +=  "" + createdDate.getTime()  ; }}else{data  +=  "\"\"";} break ;
		    case ACTIVITY_ASSIGNED_TO            		 		: if( null != assignedTo    ) fieldData   =  assignedTo    ; data  +=  "\"" + fieldData +"\"" ; break ;
		    case ACTIVITY_LASTMODIFIEDBY         		 		: if( null != lastModifiedBy    ) fieldData   =  lastModifiedBy    ; data  +=  "\"" + fieldData +"\"" ; break ;
		    case ACTIVITY_LASTMODIFIED_DATE      		 		: if( null != lastModifiedDate ) {if(lastModifiedDate.getTime() > 1000) {data  +=  "" + lastModifiedDate.getTime()/1000;}else{data  +=  "" + lastModifiedDate.getTime() ;}} else{data  +=  "\"\"";} break ;
		    // Integer fields are concatenated as bare decimals, so the default activityStatus
		    // comes out as its constant's number.
		    case ACTIVITY_ACTIVITY_STATUS        		 		: data +=  ""+ activityStatus;break;
		    case ACTIVITY_SHORT_DESC             		 		: if( null != shortDesc    ) fieldData   =  shortDesc    ; data  +=  "\"" + fieldData +"\"" ; break ;
		    case ACTIVITY_GROUP_PERMISSION       		 		: if( null != groupPermission    ) fieldData   =  groupPermission    ; data  +=  "\"" + fieldData +"\"" ; break ;
		    case ACTIVITY_INSTANCE_ID            		 		: if( null != instanceId    ) fieldData   =  instanceId    ; data  +=  "\"" + fieldData +"\"" ; break ;
		    case ACTIVITY_CHANGE_HISTORY         		 		: if( null != changeHistory    ) fieldData   =  changeHistory    ; data  +=  "\"" + fieldData +"\"" ; break ;
		    // Help text is the only string that gets escaped. Every other string value is placed
		    // between the quotes exactly as it stands.
		    case ACTIVITY_HELP_HISTORY			 		  		: 
		 											   	    		// A null helpText leaves fieldData empty, so the
		 											   	    		// loop below runs zero times and the result is an
		 											   	    		// empty quoted pair.
		 											   	    		if( null != helpText    ) fieldData   =  helpText;
		 															if(null != fieldData) {
																	// escape backslashes, line breaks and quotes, walking backwards so inserts keep indexes valid
																	StringBuffer sb = new StringBuffer(fieldData);
																		// The loop reads from fieldData, which it never
																		// changes, while all edits go into sb, so characters
																		// inserted at index i are never examined again.
																		for(int i=fieldData.length()-1;i>=0;i--){
																			char c = fieldData.charAt(i);
																			// A backslash is doubled by inserting a second one
																			// in front of it; for example, a\b becomes a\\b.
																			if(c == '\\'){
																				sb.insert(i, '\\');
																				}
																			else if(c == '\n'){
																				sb.deleteCharAt(i);
																				sb.insert(i, "\\r\\n");
																			}
																			else if(c== '"'){
																				sb.deleteCharAt(i);
																				sb.insert(i, "\\\"");
																				}
																		}
																	fieldData = sb.toString();
		 															}
		 															data  +=  "\"" + fieldData +"\"" ;
		 															break;

		//Activity Form specific fields
		    case ACTIVITY_RECORD_STATUS              	 		: data +=  ""+ jobRecordStatus;break;
		    case ACTIVITY_DIRTY_FLAG              	 	  		: if( null != dirtyFlag    ) fieldData   =  dirtyFlag    ; data  +=  "\"" + fieldData +"\"" ; break ;
		    case ACTIVITY_OPERATION              	 	  		: data +=  ""+ operation;break;
		    case ACTIVITY_RESULT		              	 	 		: if( null != result    ) fieldData   =  result    ; data  +=  "\"" + fieldData +"\"" ; break ;
		    case ACTIVITY_SESSION_STATUS              	 		: data +=  ""+ sessionStatus;break;
		    case ACTIVITY_DIRTY_FLAG_ASSOCIATIONS 	      		: if( null != dirtyFlagAssociation    ) fieldData   =  dirtyFlagAssociation    ; data  +=  "\"" + fieldData +"\"" ; break ;
		    case ACTIVITY_TOPIC					              	: if( null != topic    ) fieldData   =  topic    ; data  +=  "\"" + fieldData +"\"" ; break ; 		    
		    
		    /**Field specific to all activities**/
		    case ACTIVITY_JOB_INSTANCE_ID          		 		: if( null != jobInstanceID    ) fieldData   =  jobInstanceID    ; data  +=  "\"" + fieldData +"\"" ; break ;
		    case ACTIVITY_NAME                            		: if( null != name ) fieldData   = name    ; data  +=  "\"" + fieldData +"\"" ; break ;
		    case ACTIVITY_TYPE                            		: data +=  ""+ type;break;
		    case ACTIVITY_SEQUENCE                        		: data +=  ""+ activitySequence;break;
		    case ACTIVITY_STATUS                          		: data +=  ""+ status;break;		    
		    case ACTIVITY_NAMESPACE                       		: if( null != namespace ) fieldData   = namespace    ; data  +=  "\"" + fieldData +"\"" ; break ;
		    case ACTIVITY_ONERRORCONTINUE                 		: data +=  ""+ continueOnError;break;
		    case ACTIVITY_PENDINGID						  		: if( null != pendingID    ) fieldData   =  pendingID    ; data  +=  "\"" + fieldData +"\"" ; break ;
		    // When allNamespace is set, its text is returned without quotes; only a null value
		    // falls back to the empty quoted pair.
		    case ACTIVITY_ALL_NAMESPACE               	  		: if( null != allNamespace    ) {data   =  allNamespace ;} else {data  +=  "\"" + fieldData +"\"" ;} break ;
		    case ACTIVITY_NAMESPACEDIRTYFLAG          	  		: if( null != namespaceDirtyFlag    ) fieldData   =  namespaceDirtyFlag    ; data  +=  "\"" + fieldData +"\"" ; break ;
		    																									
		    /**Fields specific to certain Activities**/
		    case ACTIVITY_TARGET_DATASET           		 		: if( null != targetDataset    ) fieldData   =  targetDataset    ; data  +=  "\"" + fieldData +"\"" ; break ;
		    case ACTIVITY_MERGE_FORCE_FLG          		 		: data +=  ""+ mergeForceFlg;break;
		    case ACTIVITY_MERGE_LAST_ACTIVITY_TIME 		 		: if( null != mergeLastActivityTime    ) fieldData   =  mergeLastActivityTime    ; data  +=  "\"" + fieldData +"\"" ; break ;
		    case ACTIVITY_COMPARE_SUMMARY_ONLY     		 		: data +=  ""+ compareSummaryOnlyFlg;break;
		    case ACTIVITY_COMPARE_SUMMARY_DETL    		 		: data +=  ""+ compareSupressDetailsFlg;break;
		    case ACTIVITY_COMPARE_WARNING_ONDIFF   		 		: data +=  ""+ compareWarningOnDiffFlg;break;
		    case ACTIVITY_DS_MERGE_PRECEDENCE_SET  		 		: if( null != datasetMergePrecedenceSet    ) fieldData   =  datasetMergePrecedenceSet    ; data  +=  "\"" + fieldData +"\"" ; break ;
		    
		    case ACTIVITY_SOURCE_DATASET           		 		: if( null != sourceDataset    ) fieldData   =  sourceDataset    ; data  +=  "\"" + fieldData +"\"" ; break ;
		    
		    case ACTIVITY_RE_ALGORITHM             		 		: data +=  ""+ reAlgorithm;break;
		    case ACTIVITY_EXECUTE_NEXT_JOB_INSTANCE_ID   		: if( null != executeNextJobInstanceID    ) fieldData   =  executeNextJobInstanceID    ; data  +=  "\"" + fieldData +"\"" ; break ;
		    case ACTIVITY_IDENTIFY_EXPLICIT_FLG 		 		: data +=  ""+ identifyExplicitFlg;break;
		    
		    //comparison activity fields
		    case ACTIVITY_RELATED_COMP_GROUP_NAME        		: if( null != relatedCompGroupName    ) fieldData   =  relatedCompGroupName    ; data  +=  "\"" + fieldData +"\"" ; break ;
		    case ACTIVITY_RELATED_COMP_GROUP_ID          		: if( null != relatedCompGroupId    ) fieldData   =  relatedCompGroupId    ; data  +=  "\"" + fieldData +"\"" ; break ;
		    case ACTIVITY_RELATED_QUAL_GROUP1            		: if( null != relatedQualGroup1    ) fieldData   =  relatedQualGroup1    ; data  +=  "\"" + fieldData +"\"" ; break ;
		    
		    case ACTIVITY_COMPARE_DATASET1               		: if( null != compare_DataSet1    ) fieldData   =  compare_DataSet1    ; data  +=  "\"" + fieldData +"\"" ; break ;
		    case ACTIVITY_COMPARE_DATASET2               		: if( null != compare_DataSet2    ) fieldData   =  compare_DataSet2    ; data  +=  "\"" + fieldData +"\"" ; break ;
		    case ACTIVITY_RELATED_QUAL_GROUP2            		: if( null != relatedQualGroup2    ) fieldData   =  relatedQualGroup2    ; data  +=  "\"" + fieldData +"\"" ; break ;
		    case ACTIVITY_RELATED_QUAL_GROUP3            		: if( null != relatedQualGroup3    ) fieldData   =  relatedQualGroup3    ; data  +=  "\"" + fieldData +"\"" ; break ;
		    case ACTIVITY_RELATED_QUAL_GROUP_NAME        		: if( null != relatedQualGroupName    ) fieldData   =  relatedQualGroupName    ; data  +=  "\"" + fieldData +"\"" ; break ;
		    case ACTIVITY_RELATED_QUAL_GROUP_ID          		: if( null != relatedQualGroupId    ) fieldData   =  relatedQualGroupId; data  +=  "\"" + fieldData +"\"" ; break ;
    		
		    
		    //copy activity fields
		    case ACTIVITY_COPY_SOURCE_DATASET            		: if( null != copy_SourceDataSet  ) fieldData = copy_SourceDataSet ; data += "\"" + fieldData + "\"" ; break ;
		    case ACTIVITY_COPY_TARGET_DATASET            		: if( null != copy_TargetDataSet  ) fieldData = copy_TargetDataSet ; data += "\"" + fieldData + "\"" ; break ;
		    //radio values are written without quotes
		    case ACTIVITY_COLLISION_RESOLUTION_RADIO     		: if( null != collisionResolution_radio  ) {data = collisionResolution_radio ;} else {data += "\"" + fieldData + "\"" ;} break ;
		    case ACTIVITY_COPYDEPTH_RADIO2               		: if( null != copyDepth_radio2  ) {data = copyDepth_radio2 ;} else {data += "\"" + fieldData + "\"" ;} break ;
		    case ACTIVITY_IDENTITY_REQUIRED_RADIO3       		: if( null != identityRequired_radio3  ) {data = identityRequired_radio3 ;} else {data += "\"" + fieldData + "\"" ;} break ;
		    case ACTIVITY_COPY_RELATIONSHIPS_RADIO       		: if( null != copyRelationships_radio   ) {data = copyRelationships_radio ;} else {data += "\"" + fieldData + "\"" ;} break ;
		    
		    case ACTIVITY_NEXT_JOB_NAME                  		: if( null !=  nextJobName   ) fieldData = nextJobName ; data += "\"" + fieldData + "\"" ; break ;
		    
		    case ACTIVITY_MERGE_TARGET_DATA_SET          		: if( null !=  merge_TargetDataSet ) fieldData = merge_TargetDataSet ; data += "\"" + fieldData + "\"" ; break ;
		    //identification activity fields
		    case ACTIVITY_IDENTIFY_MASTER_DATASET        		: if( null !=  identify_MasterDataSet ) fieldData = identify_MasterDataSet ; data += "\"" + fieldData + "\"" ; break ;
		    case ACTIVITY_IDENTIFY_AUTO_DATA_SET         		: if( null !=  identify_AutoDataSet ) fieldData = identify_AutoDataSet ; data += "\"" + fieldData + "\"" ; break ;
		    // Sent bare like the other int flags, so the default 0 comes out as 0.
		    case ACTIVITY_IDENTIFY_AUTOIDENTIFYMASTER              : data += "" + identify_AutoIdentifyMaster ; break ;
		    //rename activity fields
		    case ACTIVITY_RENAME_DATASET1        				: if( null !=  rename_DataSet1 ) fieldData = rename_DataSet1 ; data += "\"" + fieldData + "\"" ; break ;
		    case ACTIVITY_RENAME_DATASET2        				: if( null !=  rename_DataSet2 ) fieldData = rename_DataSet2 ; data += "\"" + fieldData + "\"" ; break ;
		    case ACTIVITY_APPLICATION_GUID       				: if( null !=  applicationGUID ) fieldData = applicationGUID ; data += "\"" + fieldData + "\"" ; break ;
		    case ACTIVITY_PROPERTY_VALUE         				: if( null !=  propertyValue ) fieldData = propertyValue ; data += "\"" + fieldData + "\"" ; break ;
		    //namespace fields 
		    case ACTIVITY_SAVEDNAMESPACESTRING                  : if( null !=  savedNamespaceString ) fieldData = savedNamespaceString  ; data += "\"" + fieldData + "\"" ; break ;
		    case ACTIVITY_ROLLBACKNAMESPACESTRING               : if( null !=  rollbackNamespaceString ) fieldData = rollbackNamespaceString  ; data += "\"" + fieldData + "\"" ; break ;
		    case ACTIVITY_SELECTEDNAMESPACE        				: if( null !=  selectedNamespace ) fieldData = selectedNamespace   ; data += "\"" + fieldData + "\"" ; break ;
		    case ACTIVITY_RAD_ASSOCIATIONSTATE   				: if( null !=  rad_AssociationState ) fieldData = rad_AssociationState   ; data += "\"" + fieldData + "\"" ; break ;

		    //delete_activity_fields
		    case ACTIVITY_DELETED								: if( null !=  deleted ) fieldData = deleted   ; data += "\"" + fieldData + "\"" ; break;
		    
		    //purge_activity_fields
		    case ACTIVITY_PURGE_TARGETDATASET					: if( null !=  purge_TargetDataSet ) fieldData = purge_TargetDataSet   ; data += "\"" + fieldData + "\"" ; break;
		    // The purge and delete flags default to 1 and are written as bare integers.
		    case ACTIVITY_PURGE_TARGETSOFTDELETE_FLG 			: data += "" + purge_TargetSoftDelete_Flg ; break;
		    case ACTIVITY_IDENTITYREQUIRED_FORDELETE 			: data += "" + identityRequired_ForDelete ; break;		     
		    case ACTIVITY_IDENTITYREQUIRED_FORPURGE		 		: data += "" + identityRequired_ForPurge; break;		   
		    case ACTIVITY_DATASET_MERGE_PRECEDENCE_SET_NAME		: if( null !=  datasetMergePrecedenceSetName ) fieldData = datasetMergePrecedenceSetName   ; data += "\"" + fieldData + "\"" ; break;
		} 
		// Exactly one field's text is returned per call; callers that need several fields call
		// getData once for each ID.
		return data;				    		
	 }
}
