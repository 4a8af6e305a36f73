package com.zaldetra.re.util;

import com.zaldetra.reswift.data.REAuthorityDAO;

/**
 * Contains all the constants of RE 
 */
public class REConstants {

	/**
	 * Field IDs are per form: a number names a field only together with the form it is read from.
	 * Many constants below share a number, such as 1 here and for FIELD_ID_JOBID, so a map keyed
	 * by field ID alone merges them. This field and the others declared without final can be
	 * reassigned at run time, and they cannot serve as switch case labels.
	 */
	public static int FIELD_ID_ENTRY_ID = 1;

	public static int	FIELD_ID_SUBMITTER	= 2;

	public static int	FIELD_ID_SHORT_DESC	= 8;

	public static int FIELD_ID_INSTANCEID = 179;

	/**
	 * Same ID as FIELD_ID_WEAK_CLASS_ID.
	 */
	public static int FIELD_ID_CLASS_ID						=	400079600;

	/**
	 * Same ID as the attribute instance ID fields of the merge rule, compare action and compare
	 * rule forms.
	 */
	public static int FIELD_ID_ATTRIBUTE_ID					=	301067700;

	/**
	 * The job form uses 1 and 179 like FIELD_ID_ENTRY_ID and FIELD_ID_INSTANCEID. The IDs 1 to 8,
	 * 112, 179, 180 and 181 recur under matching names on every form below.
	 */
	public static int FIELD_ID_JOBID	= 1;

	public static int FIELD_ID_JOB_INSTANCE_ID = 179;

	public static int	FIELD_ID_CREATEDBY			= 2;

	public static int	FIELD_ID_CREATE_DATE		= 3;

	public static int	FIELD_ID_LASTMODIFIEDBY		= 5;
        
	public static int	FIELD_ID_LASTMODIFIED_DATE	= 6;

	public static int	FIELD_ID_ASSIGNED_TO		= 4;

	public static int	FIELD_ID_HELPTEXT			= 181;

	public static int	FIELD_ID_JOBNAME			= 301065600;

	public static int	FIELD_ID_JOB_STATUS			= 301065700;

	public static int	FIELD_ID_STATUS				= 7;
        
        /**
         * 400123100 is the pending ID on every form in this class that has one.
         */
        public static int FIELD_ID_PENDING_ID = 400123100;
        public static int FIELD_ID_JOB_SHORT_DESC       =       8;
        
        public static int FIELD_ID_JOB_GROUP_PERMISSION = 112;
        
        public static int FIELD_ID_JOB_CHANGE_HISTORY = 180;
        
        /**
         * The IDs from 300059000 to 300563100 recur on the rule, group, compare and precedence set
         * forms. The comments there require them to stay equal to these job form values, so
         * changing one here means changing all its twins.
         */
        public static int FIELD_ID_JOB_RECORD_STATUS = 300059000;
        
        public static int FIELD_ID_JOB_DIRTY_FLAG = 300060600;
        
        public static int FIELD_ID_JOB_OPERATION = 300107200;
        
        public static int FIELD_ID_JOB_RESULT = 300179400;
        
        public static int FIELD_ID_JOB_SESSION_STATUS = 300207500;
        
        public static int FIELD_ID_JOB_DIRTY_FLAG_ASSOCIATIONS = 300363400;
        
        public static int FIELD_ID_JOB_TOPIC = 300563100;
        
        public static int FIELD_ID_JOB_SELECT_TYPE = 301066300;
        
        public static int FIELD_ID_JOB_ACTIVITY_SEQ_NUM = 301105900;
        
        public static int FIELD_ID_JOB_RE_INSTANCE_NAME = 301117900;
        
        /**
         * 400081600 and 400081800 are also the application ID and property value IDs of
         * SHARE:Application_Properties. Every *_APPLICATION_GUID and *_PROPERTY_VALUE constant
         * here uses the same two numbers.
         */
        public static int FIELD_ID_JOB_APPLICATION_ID = 400081600;
        
        public static int FIELD_ID_JOB_PROPERTY_VALUE = 400081800;
        
        /**
         * 490000200 is the deleted ID on every form in this class that has one. The rule form
         * comments require it to match the group form value.
         */
        public static int FIELD_ID_JOB_DELETED = 490000200;
        
        public static int FIELD_ID_JOB_POOL_ID = 530032400;
        
        /**
         * Same number as the selected namespace fields of the activity, group, identification and
         * merge rule forms.
         */
        public static int FIELD_ID_JOB_SPECIAL_CHAR_CHECK = 400109910;
        
        /**
         * 301067800 is also the precedence weight ID on the group, merge rule and standard merge
         * forms. The form being read decides which meaning applies.
         */
        public static int FIELD_ID_JOB_CONTINUOUS = 301067800;
        
        /**
         * 301071400 recurs as the merge rule dataset name, FIELD_ID_TARGETDATASETNAME,
         * FIELD_ID_SIMPLIFIEDTARGET_DATASET, and both the dataset name and event command of the
         * operation form, each on its own form.
         */
        public static int FIELD_ID_JOB_STANDARD = 301071400;
        
        /**
         * Final int and String fields are compile-time constants and are copied into the classes
         * that use them, so a changed value reaches only callers that are recompiled. The fields
         * above without final are read from this class on each access.
         */
        public static final int FIELD_ID_JOB_NE_RE_FLAG = 301163100; 
        
        public static final int FIELD_ID_JOB_UNQUALIFIED = 530015900; 
        
        public static final int FIELD_ID_JOB_EXCLUDE_ORPHAN_CI_FLAG = 530072136; 
        
        //Connector fields
        public static int FIELD_ID_JOBSTARTTIME = 301068400; 
        /**
         * The run fields share IDs with FIELD_ID_JOB_RUN_RUN_START_TIME, RUN_END_TIME and
         * RUN_STATUS. FIELD_ID_JOBINSTANCEID equals every *_JOB_INSTANCE_ID at 301066000, so
         * either name gives the same number.
         */
        public static int FIELD_ID_JOBENDTIME = 301068500;
        public static int FIELD_ID_JOBSTATUS = 301068600;
        public static int FIELD_ID_JOBINSTANCEID = 301066000; 
        

	/* Fields from Activity form */
	public static int	FIELD_ID_ACTIVITY_ID					=	1;

	public static int	FIELD_ID_ACTIVITY_CREATEDBY				=	2;

	public static int	FIELD_ID_ACTIVITY_CREATE_DATE			=	3;

	public static int	FIELD_ID_ACTIVITY_ASSIGNED_TO			=	4;

	public static int	FIELD_ID_ACTIVITY_LASTMODIFIEDBY		=	5;        

	public static int	FIELD_ID_ACTIVITY_LASTMODIFIED_DATE		=	6;
        
	public static int	FIELD_ID_ACTIVITY_ACTIVITY_STATUS		=	7;

	public static int	FIELD_ID_ACTIVITY_SHORT_DESC			=	8;

	public static int	FIELD_ID_ACTIVITY_GROUP_PERMISSION		=	112;	

	public static int	FIELD_ID_ACTIVITY_INSTANCE_ID			=	179;
        
	public static int	FIELD_ID_ACTIVITY_CHANGE_HISTORY		=	180;

	public static int	FIELD_ID_ACTIVITY_HELP_HISTORY			=	181;


	/**
	 * Same ID as FIELD_ID_BUSINESS_ENTITY_NAME and FIELD_ID_AUTHORITY_ENTITY_NAME.
	 */
	public static int	FIELD_ID_ACTIVITY_NAME					=	301066200;

	public static int	FIELD_ID_ACTIVITY_STATUS				=	301066600;
        
	/**
	 * Same ID as FIELD_ID_JOB_SELECT_TYPE and FIELD_ID_ACT_GROUP_ACTIVITY_TYPE.
	 */
	public static int	FIELD_ID_ACTIVITY_TYPE					=	301066300;
        
	public static int FIELD_ID_ACTIVITY_SEQUENCE = 301066400;
	
        /**
         * The namespace IDs form a cluster: 400109900 for the namespace, 400109901 for the saved
         * string, 400109905 for the rollback string and 400109910 for the selected namespace.
         * 400109900 is also FIELD_ID_SIMPLIFIED_JOB_NAME and every *_NAMESPACE constant.
         */
        public static int	FIELD_ID_ACTIVITY_NAMESPACE                                =	400109900;      
              
        public static int FIELD_ID_ACTIVITY_ALL_NAMESPACE =  401106110;

        public static int  FIELD_ID_ACTIVITY_ONERRORCONTINUE               =       301088900; 

	public static int FIELD_ID_ACTIVITY_RECORD_STATUS = 300059000;
	
        public static int FIELD_ID_ACTIVITY_DIRTY_FLAG = 300060600;
        
        public static int FIELD_ID_ACTIVITY_OPERATION = 300107200;
        
        public static int FIELD_ID_ACTIVITY_RESULT = 300179400;
        
        public static int FIELD_ID_ACTIVITY_SESSION_STATUS = 300207500;
        
        public static int FIELD_ID_ACTIVITY_DIRTY_FLAG_ASSOCIATIONS = 300363400;
        
        public static int FIELD_ID_ACTIVITY_TOPIC = 300563100;
        
        public static int FIELD_ID_ACTIVITY_JOB_INSTANCE_ID = 301066000;

	public static int FIELD_ID_ACTIVITY_TARGET_DATASET = 301066500;
        
        public static int FIELD_ID_ACTIVITY_SOURCE_DATASET = 301067200;
        
        public static int FIELD_ID_ACTIVITY_MERGE_FORCE_FLG = 301066700;
        
        public static int FIELD_ID_ACTIVITY_MERGE_LAST_ACTIVITY_TIME = 301066800;
        
        public static int FIELD_ID_ACTIVITY_COMPARE_SUMMARY_ONLY = 301066900;
        
        public static int FIELD_ID_ACTIVITY_COMPARE_SUMMARY_DETL = 301067000;
        
        public static int FIELD_ID_ACTIVITY_COMPARE_WARNING_ONDIFF = 301067100;
        
        /**
         * 301067400 is also the group name on the group, compare action and activity group forms.
         * It is likewise the precedence set name and the precedence association's set ID.
         */
        public static int FIELD_ID_ACTIVITY_DS_MERGE_PRECEDENCE_SET = 301067400;

	public static int FIELD_ID_ACTIVITY_RE_ALGORITHM = 301068300;
        
    public static int FIELD_ID_ACTIVITY_EXECUTE_NEXT_JOB_INSTANCE_ID = 301084400;
    
    public static int FIELD_ID_ACTIVITY_IDENTIFY_EXPLICIT_FLG =        301084500;
	
    public static int FIELD_ID_ACTIVITY_RELATED_COMPARISON_GROUP =     301106564;  
	         
    public static int FIELD_ID_ACTIVITY_RELATED_COMP_GROUP_NAME =      301106580;

    public static int FIELD_ID_ACTIVITY_RELATED_COMP_GROUP_ID =    301106590;
	
	public static int FIELD_ID_ACTIVITY_RELATED_QUAL_GROUP1 =    301106900;
	
	public static int FIELD_ID_ACTIVITY_COPY_SOURCE_DATASET  =         301107110 ;
        
        public static int FIELD_ID_ACTIVITY_COPY_TARGET_DATASET  =         301107120 ;
        
        public static int FIELD_ID_ACTIVITY_COLLISION_RESOLUTION_RADIO  =      301107130 ;
        
        public static int FIELD_ID_ACTIVITY_COPYDEPTH_RADIO2 =                 301107140 ;
        
        public static int FIELD_ID_ACTIVITY_IDENTITY_REQUIRED_RADIO3  =        301107150 ;
        
        public static int FIELD_ID_ACTIVITY_COPY_RELATIONSHIPS_RADIO  =        301107180 ;
	
	public static int FIELD_ID_ACTIVITY_NEXT_JOB_NAME =  301109300;
      
        public static int FIELD_ID_ACTIVITY_RELATED_QUAL_GROUP2 =  301116700 ;
        
        public static int FIELD_ID_ACTIVITY_RELATED_QUAL_GROUP3 =   301117000; 

        public static int FIELD_ID_ACTIVITY_MERGE_TARGET_DATA_SET =    301117200;
        
        public static int FIELD_ID_ACTIVITY_COMPARE_DATASET1 =  301117300;
        
        public static int FIELD_ID_ACTIVITY_COMPARE_DATASET2 =    301117400;
        
        public static int FIELD_ID_ACTIVITY_IDENTIFY_MASTER_DATASET =   301117500;
        
        public static int FIELD_ID_ACTIVITY_IDENTIFY_AUTO_DATA_SET =     301117600;
        
        public static int FIELD_ID_ACTIVITY_RENAME_DATASET1 =    301117700;
        
        public static int FIELD_ID_ACTIVITY_RENAME_DATASET2 =     301117800;
        
        public static int FIELD_ID_ACTIVITY_RELATED_QUAL_GROUP_ID   =   301121500 ;
        
        public static int FIELD_ID_ACTIVITY_RELATED_QUAL_GROUP_NAME =     301123000;

        /**
         * Same ID as FIELD_ID_JOB_DELETE_FILES_ON_EXIT.
         */
        public static int FIELD_ID_ACTIVITY_ZTMPDATASET =       301165600;
        
        public static int FIELD_ID_ACTIVITY_IDENTIFY_AUTOIDENTIFYMASTER =      301174100 ;
        
        public static int FIELD_ID_ACTIVITY_ZTMPAUTODATASET_MIGRATION = 301268500;

	public static int FIELD_ID_ACTIVITY_APPLICATION_GUID		=	400081600;

	public static int FIELD_ID_ACTIVITY_PROPERTY_VALUE		=	400081800;

        public static int FIELD_ID_ACTIVITY_SAVEDNAMESPACESTRING	=  400109901;

	public static int FIELD_ID_ACTIVITY_ROLLBACKNAMESPACESTRING	=  400109905;

	public static int FIELD_ID_ACTIVITY_SELECTEDNAMESPACE		=	400109910;

        public static int FIELD_ID_ACTIVITY_NAMESPACEDIRTYFLAG = 400110000;
	 
	public static int FIELD_ID_ACTIVITY_PENDINGID = 400123100;

        /**
         * 401067600 is the association state ID on the activity, group and precedence set forms
         * and on both name association forms. It differs from the class instance ID 301067600 only
         * in the leading digit.
         */
        public static int FIELD_ID_ACTIVITY_RAD_ASSOCIATIONSTATE	=	401067600;	 

	public static int FIELD_ID_ACTIVITY_DELETED = 490000200;
        
        public static int FIELD_ID_ACTIVITY_PURGE_TARGETSOFTDELETE_FLG =	530008300; 

	public static int FIELD_ID_ACTIVITY_PURGE_TARGETDATASET			       = 530009200;

	public static int FIELD_ID_ACTIVITY_IDENTITYREQUIRED_FORDELETE		= 530022100; 

	public static int FIELD_ID_ACTIVITY_IDENTITYREQUIRED_FORPURGE		= 530022200; 

	public static int FIELD_ID_ACTIVITY_DATASET_MERGE_PRECEDENCE_SET_NAME	=	530022400; 

	/**
	 * FIELD_ID_ACTIVITY_COPY_IDENTITY repeats this ID, 530033800.
	 * FIELD_ID_ACTIVITY_IDENTITY_REQUIRED_RADIO3 is a separate field at 301107150.
	 */
	public static int FIELD_ID_ACTIVITY_IDENTITYREQUIRED            = 530033800;
             
    /**
     * Same ID as FIELD_ID_ACTIVITY_DATASET_MERGE_PRECEDENCE_SET_NAME.
     */
    public static int FIELD_ID_ACTIVITY_MERGE_PRECEDENCE =      530022400;
    
    /**
     * The short names from here down repeat IDs declared above. COMPARE_DS1 and DS2 equal
     * COMPARE_DATASET1 and 2, COPY_SOURCE_DS and COPY_TARGET_DS equal the copy dataset fields,
     * PURGE_SOFTDEL equals the soft delete flag, and RENAME_DS1 and DS2 equal the rename fields.
     * Reassigning one name leaves its twin unchanged.
     */
    public static int FIELD_ID_ACTIVITY_COMPARE_DS1 = 301117300;
    public static int FIELD_ID_ACTIVITY_COMPARE_DS2 = 301117400;
    public static int FIELD_ID_ACTIVITY_COPY_SOURCE_DS = 301107110;
    public static int FIELD_ID_ACTIVITY_COPY_TARGET_DS = 301107120;
    public static int FIELD_ID_ACTIVITY_PURGE_SOFTDEL = 530008300;
    public static int FIELD_ID_ACTIVITY_RENAME_DS1 = 301117700;
    public static int FIELD_ID_ACTIVITY_RENAME_DS2 = 301117800;
    /**
     * Same IDs as FIELD_ID_ACTIVITY_SELECTEDNAMESPACE and FIELD_ID_ACTIVITY_SAVEDNAMESPACESTRING.
     */
    public static int FIELD_ID_ACTIVITY_SELECTED_NAMESPACE = 	400109910;
    public static int FIELD_ID_ACTIVITY_SAVED_NAMESPACE              =  400109901;
    /**
     * COPY_RELATIONSHIPS, COPY_COLLISION and COPY_CHILD_CI equal the three copy radio fields at
     * 301107180, 301107130 and 301107140.
     */
    public static int FIELD_ID_ACTIVITY_COPY_RELATIONSHIPS = 301107180;
    public static int FIELD_ID_ACTIVITY_COPY_COLLISION  = 301107130 ;
    public static int FIELD_ID_ACTIVITY_COPY_CHILD_CI  = 301107140;
    /**
     * Equals FIELD_ID_ACTIVITY_IDENTITYREQUIRED, not the copy radio at 301107150.
     */
    public static int FIELD_ID_ACTIVITY_COPY_IDENTITY = 530033800;
    
	
	public static int	FIELD_ID_GROUP_CREATEDBY			= 2;

	public static int	FIELD_ID_GROUP_ASSIGNED_TO			= 4;
       
	public static int	FIELD_ID_GROUP_GROUP_STATUS		= 7;
        
	public static int	FIELD_ID_GROUP_SHORT_DESC			= 8;

	public static int	FIELD_ID_GROUP_GROUP_PERMISSION		= 112;

	public static int	FIELD_ID_GROUP_INSTANCE_ID			= 179;

	public static int	FIELD_ID_GROUP_CHANGE_HISTORY		= 180;

	public static int	FIELD_ID_GROUP_HELP_HISTORY			= 181;

        public static int FIELD_ID_GROUP_RECORD_STATUS = 300059000;	

	public static int FIELD_ID_GROUP_DIRTY_FLAG = 300060600;
        
        public static int FIELD_ID_GROUP_OPERATION = 300107200;
        
        public static int FIELD_ID_GROUP_RESULT = 300179400;
        
        public static int FIELD_ID_GROUP_SESSION_STATUS = 300207500;
        
        public static int FIELD_ID_GROUP_DIRTY_FLAG_ASSOCIATIONS = 300363400;
        
        public static int FIELD_ID_GROUP_TOPIC = 300563100;
	 
	public static int	FIELD_ID_GROUP_RE_GROUP_NAME		= 301067400;

	public static int	FIELD_ID_GROUP_RE_GROUP_TYPE		= 301067500;

	public static int	FIELD_ID_GROUP_PRECEDENCE_WEIGHT		= 301067800;	

	public static int	FIELD_ID_GROUP_PRECEDENCE_DEFERONNULL_FLG = 301068000;

	public static int	FIELD_ID_GROUP_PRECEDENCE_LISTCOMBINE_FLG	= 301068100;
	
	public static int FIELD_ID_GROUP_RE_ALGORITHM = 301068300;
        
	public static int FIELD_ID_GROUP_PRECEDENCE_EXPLICIT_FLG = 301084700;

        public static int FIELD_ID_GROUP_IDENTIFY_CLASS_INSTANCE_ID      =       301084900;

	public static int FIELD_ID_GROUP_GROUPTYPE_FLAG          =       301087900;
        
        /**
         * 301113600 is a separate field from FIELD_ID_GROUP_PRECEDENCE_WEIGHT at 301067800.
         */
        public static int FIELD_ID_GROUP_PRECWEIGHT =         301113600 ;
        
        public static int FIELD_ID_GROUP_ZTMPCHECKVALIDCLASSNAME = 301206100 ;

	public static int FIELD_ID_GROUP_APPLICATION_GUID		=	400081600;

	public static int FIELD_ID_GROUP_PROPERTY_VALUE		=	400081800;

        //Asset Field for Group form, used for Attribute type of Combine List Precedence.
	public static int FIELD_ID_GROUP_NAMESPACE               =       400109900;

        public static int FIELD_ID_GROUP_SAVEDNAMESPACESTRING	=  400109901;

	public static int FIELD_ID_GROUP_ROLLBACKNAMESPACESTRING	=  400109905;

	public static int FIELD_ID_GROUP_SELECTEDNAMESPACE     =       400109910;

        public static int FIELD_ID_GROUP_NAMESPACEDIRTYFLAG = 400110000;
	 
	public static int FIELD_ID_GROUP_PENDINGID = 400123100;

        public static int FIELD_ID_GROUP_RAD_ASSOCIATIONSTATE	=	401067600;

	/**
	 * Same ID as FIELD_ID_ACTIVITY_ALL_NAMESPACE and the *_ALL_NAMESPACE fields of both name
	 * association forms.
	 */
	public static int FIELD_ID_GROUP_CBOX_ALLNAMESPACES =  401106110;

	public static int FIELD_ID_GROUP_DELETED = 490000200;

	/**
	 * 490001100 is the class name ID on the group, rule, standard rule and business entity forms.
	 * It is also RE_OBJSTR_CLASS_FIELD_ID_CLASSNAME.
	 */
	public static int FIELD_ID_GROUP_CLASS_NAME = 490001100;

	public static int FIELD_ID_GROUP_ID = 1;

	public static int FIELD_ID_GROUP_CREATE_DATE = 3;

	public static int FIELD_ID_GROUP_LASTMODIFIEDBY = 5;

	public static int FIELD_ID_GROUP_LASTMODIFIED_DATE = 6;
        
        public static int FIELD_ID_DATASET_NAME = 200000020;

	public static int	FIELD_ID_EVENT_TYPE			= 	301068800;

	public static int	FIELD_ID_EVENT_NAME			= 	301090000;
        
	public static int	FIELD_ID_EVENT_DESCRIPTION			=	500170300;
	
        /**
         * The job event IDs from 530039301 to 530039701 step by 100 and recur as the
         * FIELD_ID_JOB_EVENTS_* asset fields. 530039301 is also the job run activity name.
         */
        public static int FIELD_ID_JOB_EVENT_ACTIVITY_NAME = 530039301;

        public static int FIELD_ID_JOB_EVENT_TOTAL_CI =                    530039401;

        public static int FIELD_ID_JOB_EVENT_COMPLETED_CI =        530039501;

        public static int FIELD_ID_JOB_EVENT_FAILED_CI =           530039601;

        public static int FIELD_ID_JOB_EVENT_LASTUPDATE_TIME =     530039701;

	public static int	FIELD_ID_JOB_SCHEDULE_TIME			= 	301085500;
	
        /**
         * The day fields run from Sunday at 301110400 to Saturday at 301111000 in steps of 100.
         * For example, Wednesday, the fourth day, is 301110400 + 3 × 100 = 301110700. The schedule
         * form repeats these as FIELD_ID_SCHEDULE_DAYSOFWEEK*.
         */
        public static int	FIELD_ID_JOB_SCHEDULE_SUNDAY                =       301110400;

        public static int	FIELD_ID_JOB_SCHEDULE_MONDAY                =       301110500;

        public static int	FIELD_ID_JOB_SCHEDULE_TUESDAY		 =       301110600;

        public static int	FIELD_ID_JOB_SCHEDULE_WEDNESDAY                =       301110700;

        public static int	FIELD_ID_JOB_SCHEDULE_THURSDAY                 =       301110800;

        public static int	FIELD_ID_JOB_SCHEDULE_FRIDAY	 =       301110900;

	public static int	FIELD_ID_JOB_SCHEDULE_SATURDAY               =       301111000;
 

	// IDs for codes in the fields that define the Identification Rule form
	public static final int FIELD_ID_ID_RULE_CREATEDBY = 2;
	public static final int FIELD_ID_ID_RULE_ASSIGNED_TO = 4;

	public static final int FIELD_ID_ID_RULE_GROUP_STATUS = 7;

	public static final int FIELD_ID_ID_RULE_SHORT_DESC = 8;

	public static final int FIELD_ID_ID_RULE_GROUP_PERMISSION = 112;

	public static final int FIELD_ID_ID_RULE_INSTANCE_ID = 179;

	public static final int FIELD_ID_ID_RULE_CHANGE_HISTORY = 180;

	public static final int FIELD_ID_ID_RULE_HELP_HISTORY = 181;

	public static final int FIELD_ID_ID_RULE_ZTMPQUOTE = 260000050;

	// This must be the same field ID as the similar field in the Job form.
	public static final int FIELD_ID_ID_RULE_RECORD_STATUS = 300059000;

	// This must be the same field ID as the similar field in the Job form.
	public static final int FIELD_ID_ID_RULE_DIRTY_FLAG = 300060600;

	// This must be the same field ID as the similar field in the Job form.
	public static final int FIELD_ID_ID_RULE_OPERATION = 300107200;

	// This must be the same field ID as the similar field in the Job form.
	public static final int FIELD_ID_ID_RULE_RESULT = 300179400;

	// This must be the same field ID as the similar field in the Job form.
	public static final int FIELD_ID_ID_RULE_SESSION_STATUS = 300207500;

	// This must be the same field ID as the similar field in the Job form.
	public static final int FIELD_ID_ID_RULE_DIRTY_FLAG_ASSOCIATIONS = 300363400;

	// This must be the same field ID as the similar field in the Job form.
	public static final int FIELD_ID_ID_RULE_TOPIC = 300563100;

	public static final int FIELD_ID_ID_RULE_ZTMPRETURNQUAL = 300584200;

	public static final int FIELD_ID_ID_RULE_ENCODED_QUALIFICATION = 300636400;

	/**
	 * 301067300 is the group instance ID on the identification, qualification, merge rule, compare
	 * action and activity group forms.
	 */
	public static final int FIELD_ID_ID_RULE_RE_GROUP_INSTANCE_ID = 301067300;

	public static final int FIELD_ID_ID_RULE_CLASS_INSTANCE_ID = 301067600;

	// The Finding dataset for this rule set instance.
	public static final int FIELD_ID_ID_RULE_FINDINDATASET = 301069300;

	// The finding qualification for this rule set instance.
	public static final int FIELD_ID_ID_RULE_MATCHING_QUALIFICATION = 301069400;

	/**
	 * Same ID as FIELD_ID_DS_PREC_ASSOC_ORDER.
	 */
	public static final int FIELD_ID_ID_RULE_EXECUTION_ORDER = 301069500;

	public static final int FIELD_ID_ID_RULE_FORM_NAME = 301086200;
        
        public static final int FIELD_ID_ID_RULE_IDENTIFY_RULES_OPTION = 301163000;

	public static final int	FIELD_ID_ID_RULE_APPLICATION_GUID		=	400081600;

	public static final int	FIELD_ID_ID_RULE_PROPERTY_VALUE		=	400081800;

	public static final int FIELD_ID_ID_RULE_NAMESPACE =  400109900;

	public static final int FIELD_ID_ID_RULE_SELECTEDNAMESPACE = 400109910;

	public static final int FIELD_ID_ID_RULE_PENDINGID = 400123100;

	// This must be the same value as the similar field in the Group form.
	public static final int FIELD_ID_ID_RULE_DELETED = 490000200;

	// This must be the same value as the similar field in the Group form.
	public static final int FIELD_ID_ID_RULE_CLASS_NAME = 490001100;

	public static final int FIELD_ID_ID_RULE_ID = 1;

	public static final int FIELD_ID_ID_RULE_CREATE_DATE = 3;

	public static final int FIELD_ID_ID_RULE_LASTMODIFIEDBY = 5;

	public static final int FIELD_ID_ID_RULE_LASTMODIFIED_DATE = 6;


	/********************************************* Qualification Fields START ***********************************************************************/
        public static int FIELD_ID_QUAL_RULE_CREATEDBY = 2;

	public static int FIELD_ID_QUAL_RULE_ASSIGNED_TO = 4;

	public static int FIELD_ID_QUAL_RULE_GROUP_STATUS = 7;

	public static int FIELD_ID_QUAL_RULE_SHORT_DESC = 8;

	public static int FIELD_ID_QUAL_RULE_GROUP_PERMISSION = 112;

	public static int FIELD_ID_QUAL_RULE_INSTANCE_ID = 179;

	public static int FIELD_ID_QUAL_RULE_CHANGE_HISTORY = 180;

	public static int FIELD_ID_QUAL_RULE_HELP_HISTORY = 181;

	public static int FIELD_ID_QUAL_RULE_ZTMPQUOTE = 260000050;

	// This must be the same field ID as the similar field in the Job form.
	public static int FIELD_ID_QUAL_RULE_RECORD_STATUS = 300059000;

	// This must be the same field ID as the similar field in the Job form.
	public static int FIELD_ID_QUAL_RULE_DIRTY_FLAG = 300060600;

	// This must be the same field ID as the similar field in the Job form.
	public static int FIELD_ID_QUAL_RULE_OPERATION = 300107200;

	// This must be the same field ID as the similar field in the Job form.
	public static int FIELD_ID_QUAL_RULE_RESULT = 300179400;

	// This must be the same field ID as the similar field in the Job form.
	public static int FIELD_ID_QUAL_RULE_SESSION_STATUS = 300207500;

	// This must be the same field ID as the similar field in the Job form.
	public static int FIELD_ID_QUAL_RULE_DIRTY_FLAG_ASSOCIATIONS = 300363400;

	// This must be the same field ID as the similar field in the Job form.
	public static int FIELD_ID_QUAL_RULE_TOPIC = 300563100;

	public static int FIELD_ID_QUAL_RULE_ZTMPRETURNQUAL = 300584200;

	public static int FIELD_ID_QUAL_RULE_ENCODED_QUALIFICATION = 300636400;

	public static int FIELD_ID_QUAL_RULE_RE_GROUP_INSTANCE_ID = 301067300;

	public static int FIELD_ID_QUAL_RULE_CLASS_INSTANCE_ID = 301067600;

	public static int FIELD_ID_QUAL_RULE_RE_QUALIFICATION = 301068200;

	public static int FIELD_ID_QUAL_RULE_RE_ALGORITHM = 301068300;

	public static int FIELD_ID_QUAL_RULE_FORM_NAME = 301086200;

	public static int FIELD_ID_QUAL_RULE_QUALDESCRIPTION = 301115800;

	public static int FIELD_ID_QUAL_RULE_QUALNAME = 301115900;

	public static int FIELD_ID_QUAL_RULE_QUALIFICATION_STATUS = 301135000;

	public static int FIELD_ID_QUAL_RULE_REFERRING_CLASS_NAME = 301168200;

	public static int FIELD_ID_QUAL_RULE_REFERRING_CLASS_INSTANCE_ID = 301168300;

	public static int FIELD_ID_QUAL_RULE_APPLICATION_GUID = 400081600;

	public static int FIELD_ID_QUAL_RULE_PROPERTY_VALUE = 400081800;

	public static int FIELD_ID_QUAL_RULE_NAMESPACE = 400109900;

	public static int FIELD_ID_QUAL_RULE_PENDINGID = 400123100;

	// This must be the same value as the similar field in the Group form.
	public static int FIELD_ID_QUAL_RULE_DELETED = 490000200;

	// This must be the same value as the similar field in the Group form.
	public static int FIELD_ID_QUAL_RULE_CLASS_NAME = 490001100;
	/********************************************* Qualification Fields END ***********************************************************************/

	public static final int FIELD_ID_MERGE_RULE_ATTRIBUTE_NAME = 400009700;

	public static final int FIELD_ID_MERGE_RULE_DATASET_NAME = 301071400;

	/**
	 * FIELD_ID_MERGE_RULE_PRECEDENCE and FIELD_ID_MERGE_RULE_PRECEDENCE_WEIGHT share 301067800. In
	 * the same way, FIELD_ID_MERGE_RULE_ATTRIBUTE_NAME and FIELD_ID_MERGE_RULE_FIELD_NAME share
	 * 400009700.
	 */
	public static final int FIELD_ID_MERGE_RULE_PRECEDENCE = 301067800;

	public static final int FIELD_ID_MERGE_RULE_CREATEDBY = 2;

	public static final int FIELD_ID_MERGE_RULE_ASSIGNED_TO = 4;

	public static final int FIELD_ID_MERGE_RULE_GROUP_STATUS = 7;

	public static final int FIELD_ID_MERGE_RULE_SHORT_DESC = 8;

	public static final int FIELD_ID_MERGE_RULE_GROUP_PERMISSION = 112;

	public static final int FIELD_ID_MERGE_RULE_INSTANCE_ID = 179;

	public static final int FIELD_ID_MERGE_RULE_CHANGE_HISTORY = 180;

	public static final int FIELD_ID_MERGE_RULE_HELP_HISTORY = 181;

	/**
	 * It has the same value as the similar field in the Job form.
	 */
	public static final int FIELD_ID_MERGE_RULE_RECORD_STATUS = 300059000;

	/**
	 * It has the same value as the similar field in the Job form.
	 */
	public static final int FIELD_ID_MERGE_RULE_DIRTY_FLAG = 300060600;

	/**
	 * It has the same value as the similar field in the Job form.
	 */
	public static final int FIELD_ID_MERGE_RULE_OPERATION = 300107200;

	/**
	 * It has the same value as the similar field in the Job form.
	 */
	public static final int FIELD_ID_MERGE_RULE_RESULT = 300179400;

	/**
	 * It has the same value as the similar field in the Job form.
	 */
	public static final int FIELD_ID_MERGE_RULE_SESSION_STATUS = 300207500;

	/**
	 * It has the same value as the similar field in the Job form.
	 */
	public static final int FIELD_ID_MERGE_RULE_DIRTY_FLAG_ASSOCIATIONS = 300363400;

	/**
	 * It has the same value as the similar field in the Job form.
	 */
	public static final int FIELD_ID_MERGE_RULE_TOPIC = 300563100;

	public static final int FIELD_ID_MERGE_RULE_RE_GROUP_INSTANCE_ID = 301067300;

	public static final int FIELD_ID_MERGE_RULE_CLASS_INSTANCE_ID = 301067600;

	public static final int FIELD_ID_MERGE_RULE_ATTRIBUTE_INSTANCE_ID = 301067700;

	public static final int FIELD_ID_MERGE_RULE_PRECEDENCE_WEIGHT = 301067800;

	/**
	 * This is a Status Selection field with the options 'Active' and 'Inactive.
	 */
	public static final int FIELD_ID_MERGE_RULE_PRECEDENCE_STATUS = 301067900;

	public static final int FIELD_ID_MERGE_RULE_PRECEDENCE_DEFERONNULL_FLAG = 301068000;

	public static final int FIELD_ID_MERGE_RULE_PRECEDENCE_LISTCOMBINE_FLAG = 301068100;

	public static final int FIELD_ID_MERGE_RULE_PRECEDENCE_EXPLICIT_FLAG = 301084700;

	public static final int FIELD_ID_MERGE_RULE_GROUPTYPE_FLAG = 301087900;

	public static final int FIELD_ID_MERGE_RULE_VALUESFORLABELS = 301120300;

	public static final int FIELD_ID_MERGE_RULE_ZTMPCHECKVALIDCLASSNAME = 301206100;

	public static final int FIELD_ID_MERGE_RULE_FIELD_NAME = 400009700;

	public static final int FIELD_ID_MERGE_RULE_ZTMPSEARCHCRITERIA = 400010000;

	public static final int	FIELD_ID_MERGE_RULE_APPLICATION_GUID		=	400081600;

	public static final int	FIELD_ID_MERGE_RULE_PROPERTY_VALUE		=	400081800;

	public static final int FIELD_ID_MERGE_RULE_NAMESPACE = 400109900;

	public static final int FIELD_ID_MERGE_RULE_SELECTEDNAMESPACE = 400109910;

	public static final int FIELD_ID_MERGE_RULE_ZTMPFOREIGNKEYID = 400118400;

	public static final int FIELD_ID_MERGE_RULE_PENDINGID = 400123100;

	// It has the same value as the similar field in the Job form.
	public static final int FIELD_ID_MERGE_RULE_DELETED = 490000200;

	public static final int FIELD_ID_MERGE_RULE_CLASS_NAME = 490001100;

	public static final int FIELD_ID_MERGE_RULE_ID = 1;
	public static final int FIELD_ID_MERGE_RULE_CREATE_DATE = 3;
	public static final int FIELD_ID_MERGE_RULE_LASTMODIFIEDBY = 5;
	public static final int FIELD_ID_MERGE_RULE_LASTMODIFIED_DATE = 6;

	public static final int FIELD_ID_COMP_ACTION_CREATEDBY = 2;

	public static final int FIELD_ID_COMP_ACTION_ASSIGNED_TO = 4;

	public static final int FIELD_ID_COMP_ACTION_GROUP_STATUS = 7;

	public static final int FIELD_ID_COMP_ACTION_SHORT_DESC = 8;

	public static final int FIELD_ID_COMP_ACTION_GROUP_PERMISSION = 112;

	public static final int FIELD_ID_COMP_ACTION_INSTANCE_ID = 179;

	public static final int FIELD_ID_COMP_ACTION_CHANGE_HISTORY = 180;

	public static final int FIELD_ID_COMP_ACTION_HELP_HISTORY = 181;

	public static final int FIELD_ID_COMP_ACTION_ZTMPQUOTE = 260000050;

	// This must be the same field ID as the similar field in the Job form.
	public static final int FIELD_ID_COMP_ACTION_RECORD_STATUS = 300059000;

	// This must be the same field ID as the similar field in the Job form.
	public static final int FIELD_ID_COMP_ACTION_DIRTY_FLAG = 300060600;

	// This must be the same field ID as the similar field in the Job form.
	public static final int FIELD_ID_COMP_ACTION_OPERATION = 300107200;

	// This must be the same field ID as the similar field in the Job form.
	public static final int FIELD_ID_COMP_ACTION_RESULT = 300179400;

	// This must be the same field ID as the similar field in the Job form.
	public static final int FIELD_ID_COMP_ACTION_SESSION_STATUS = 300207500;

	// This must be the same field ID as the similar field in the Job form.
	public static final int FIELD_ID_COMP_ACTION_DIRTY_FLAG_ASSOCIATIONS = 300363400;

	// This must be the same field ID as the similar field in the Job form.
	public static final int FIELD_ID_COMP_ACTION_TOPIC = 300563100;

	public static final int FIELD_ID_COMP_ACTION_ZTMPRETURNQUAL = 300584200;

	public static final int FIELD_ID_COMP_ACTION_ENCODED_QUALIFICATION = 300636400;

	public static final int FIELD_ID_COMP_ACTION_JOB_INSTANCE_ID = 301066000;

	/**
	 * Same ID as FIELD_ID_ACTIVITY_SEQUENCE.
	 */
	public static final int FIELD_ID_COMP_ACTION_EXECUTIONORDER = 301066400;

	public static final int FIELD_ID_COMP_ACTION_RE_GROUP_INSTANCE_ID = 301067300;

	public static final int FIELD_ID_COMP_ACTION_RE_GROUP_NAME = 301067400;

	public static final int FIELD_ID_COMP_ACTION_CLASS_INSTANCE_ID = 301067600;

	public static final int FIELD_ID_COMP_ACTION_ATTRIBUTE_INSTANCE_ID = 301067700;

	public static final int FIELD_ID_COMP_ACTION_MATCHING_QUALIFICATION = 301069400;

	/**
	 * 301071100 is the activity instance ID on the compare action, compare rule and activity group
	 * forms.
	 */
	public static final int FIELD_ID_COMP_ACTION_ACTIVITY_INSTANCE_ID = 301071100;

	public static final int FIELD_ID_COMP_ACTION_INCLUDE_EXCLUDE_FLG = 301084600;

	public static final int FIELD_ID_COMP_ACTION_IDENTIFY_CLASS_INSTANCE_ID = 301084900;

	public static final int FIELD_ID_COMP_ACTION_FORM_NAME = 301086200;

	public static final int FIELD_ID_COMP_ACTION_ZTMPSEARCHCRITERIA = 400010000;

	public static final int	FIELD_ID_COMP_ACTION_APPLICATION_GUID		=	400081600;

	public static final int	FIELD_ID_COMP_ACTION_PROPERTY_VALUE		=	400081800;

	public static final int FIELD_ID_COMP_ACTION_NAMESPACE = 400109900;

	public static final int FIELD_ID_COMP_ACTION_SELECTEDNAMESPACE = 400109910;

	public static final int FIELD_ID_COMP_ACTION_ZTMPFOREIGNKEYID = 400118400;

	public static final int FIELD_ID_COMP_ACTION_PENDINGID = 400123100;

	// This must be the same value as the similar field in the Group form.
	public static final int FIELD_ID_COMP_ACTION_DELETED = 490000200;

	// This must be the same value as the similar field in the Group form.
	public static final int FIELD_ID_COMP_ACTION_CLASS_NAME = 490001100;

	public static final int FIELD_ID_COMP_ACTION_GROUPID = 490002300;

	public static final int FIELD_ID_COMP_ACTION_ACTION_ID = 490002400;

	public static final int FIELD_ID_COMP_ACTION_ACTIONSIDE = 490002500;

	public static final int FIELD_ID_COMP_ACTION_ACTIONCODE = 490002600;
        
	public static final int FIELD_ID_COMP_ACTION_ID = 1;

	public static final int FIELD_ID_COMP_ACTION_CREATE_DATE = 3;

	public static final int FIELD_ID_COMP_ACTION_LASTMODIFIEDBY = 5;

	public static final int FIELD_ID_COMP_ACTION_LASTMODIFIED_DATE = 6;

	public static final int FIELD_ID_COMP_RULE_CREATEDBY = 2;

	public static final int FIELD_ID_COMP_RULE_ASSIGNED_TO = 4;

	public static final int FIELD_ID_COMP_RULE_GROUP_STATUS = 7;

	public static final int FIELD_ID_COMP_RULE_SHORT_DESC = 8;

	public static final int FIELD_ID_COMP_RULE_GROUP_PERMISSION = 112;

	public static final int FIELD_ID_COMP_RULE_INSTANCE_ID = 179;

	public static final int FIELD_ID_COMP_RULE_CHANGE_HISTORY = 180;

	public static final int FIELD_ID_COMP_RULE_HELP_HISTORY = 181;

	// This must be the same field ID as the similar field in the Job form.
	public static final int FIELD_ID_COMP_RULE_RECORD_STATUS = 300059000;

	// This must be the same field ID as the similar field in the Job form.
	public static final int FIELD_ID_COMP_RULE_DIRTY_FLAG = 300060600;

	// This must be the same field ID as the similar field in the Job form.
	public static final int FIELD_ID_COMP_RULE_OPERATION = 300107200;

	// This must be the same field ID as the similar field in the Job form.
	public static final int FIELD_ID_COMP_RULE_RESULT = 300179400;

	// This must be the same field ID as the similar field in the Job form.
	public static final int FIELD_ID_COMP_RULE_SESSION_STATUS = 300207500;

	// This must be the same field ID as the similar field in the Job form.
	public static final int FIELD_ID_COMP_RULE_DIRTY_FLAG_ASSOCIATIONS = 300363400;

	// This must be the same field ID as the similar field in the Job form.
	public static final int FIELD_ID_COMP_RULE_TOPIC = 300563100;

	public static final int FIELD_ID_COMP_RULE_JOB_INSTANCE_ID = 301066000;

	public static final int FIELD_ID_COMP_RULE_CLASS_INSTANCE_ID = 301067600;

	public static final int FIELD_ID_COMP_RULE_ATTRIBUTE_INSTANCE_ID = 301067700;

	public static final int FIELD_ID_COMP_RULE_ACTIVITY_INSTANCE_ID = 301071100;

	public static final int FIELD_ID_COMP_RULE_INCLUDE_EXCLUDE_FLG = 301084600;

	public static final int FIELD_ID_COMP_RULE_FIELD_NAME = 400009700;

	public static final int FIELD_ID_COMP_RULE_ZTMPSEARCHCRITERIA = 400010000;

	public static final int	FIELD_ID_COMP_RULE_APPLICATION_GUID		=	400081600;

	public static final int	FIELD_ID_COMP_RULE_PROPERTY_VALUE		=	400081800;

	public static final int FIELD_ID_COMP_RULE_NAMESPACE = 400109900;

	public static final int FIELD_ID_COMP_RULE_ZTMPFOREIGNKEYID = 400118400;

	public static final int FIELD_ID_COMP_RULE_PENDINGID = 400123100;

	// This must be the same value as the similar field in the Group form.
	public static final int FIELD_ID_COMP_RULE_DELETED = 490000200;

	// This must be the same value as the similar field in the Group form.
	public static final int FIELD_ID_COMP_RULE_CLASS_NAME = 490001100;

	public static final int FIELD_ID_COMP_RULE_ID = 1;

	public static final int FIELD_ID_COMP_RULE_CREATE_DATE = 3;

	public static final int FIELD_ID_COMP_RULE_LASTMODIFIEDBY = 5;

	public static final int FIELD_ID_COMP_RULE_LASTMODIFIED_DATE = 6;
	
    public static int FIELD_ID_ACT_GROUP_CREATEDBY = 2;
	public static int FIELD_ID_ACT_GROUP_ASSIGNED_TO = 4;
	public static int FIELD_ID_ACT_GROUP_GROUP_STATUS = 7;
	public static int FIELD_ID_ACT_GROUP_SHORT_DESC = 8;
	public static int FIELD_ID_ACT_GROUP_GROUP_PERMISSION = 112;
	public static int FIELD_ID_ACT_GROUP_INSTANCE_ID = 179;
	
	public static int FIELD_ID_ACT_GROUP_RECORD_STATUS = 300059000;
	
        public static int FIELD_ID_ACT_GROUP_SESSION_STATUS = 300207500;
	
	public static int FIELD_ID_ACT_GROUP_ACTIVITY_TYPE = 301066300;
        
	public static int FIELD_ID_ACT_GROUP_SOURCEDATASET = 301067200;
	
	public static int FIELD_ID_ACT_GROUP_RE_GROUP_INSTANCE_ID = 301067300;
	
        public static int FIELD_ID_ACT_GROUP_RE_GROUP_NAME = 301067400;
	
	public static int FIELD_ID_ACT_GROUP_ACTIVITY_INSTANCE_ID = 301071100;
	
	public static int FIELD_ID_ACT_GROUP_RE_ASSOC_TYPE = 301115100;

        public static int FIELD_ID_ACT_GROUP_MARKASAUTOIDENTIFY =      301210800;
        
	public static int FIELD_ID_ACT_GROUP_PENDINGID = 400123100;

        public static int FIELD_ID_ACT_GROUP_CLASSID = 301144600;
	
	public static int FIELD_ID_ACT_GROUP_ID  =  1;

        public static int FIELD_ID_ACT_GROUP_CREATE_DATE = 3;
        
	public static int FIELD_ID_ACT_GROUP_LASTMODIFIEDBY = 5;
        
	public static int FIELD_ID_ACT_GROUP_LASTMODIFIED_DATE = 6;
	
	/**
	 * The unprefixed IDs from here to FIELD_ID_NAMESPACE repeat activity form IDs: auto identify
	 * master, on error continue, explicit flag, merge force flag and algorithm. 301071400 and
	 * 400109900 recur on many forms.
	 */
	public static int FIELD_ID_IDENTIFY_AUTOIDENTIFYMASTER =      301174100;

	public static int  FIELD_ID_ONERRORCONTINUE               =       301088900; 

	public static int FIELD_ID_IDENTIFY_EXPLICIT_FLG         =       301084500;
        
	public static int FIELD_ID_MERGE_FORCE_FLG = 301066700;
        
	public static int FIELD_ID_REALGORITHM = 301068300;
        
	public static int FIELD_ID_TARGETDATASETNAME=  301071400;
        
	public static int FIELD_ID_NAMESPACE = 	400109900;
        
        public static final int FIELD_ID_DS_PREC_SET_CREATEDBY = 2;
	 
		public static final int FIELD_ID_DS_PREC_SET_ASSIGNED_TO = 4;
	 	 
		public static final int FIELD_ID_DS_PREC_SET_GROUP_STATUS = 7;
	 	
		public static final int FIELD_ID_DS_PREC_SET_SHORT_DESC = 8;
	 	
		public static final int FIELD_ID_DS_PREC_SET_INSTANCE_ID = 179;
		  	 
	  	//This must be the same field ID as the similar field in the Job form. 
		public static final int FIELD_ID_DS_PREC_SET_RECORD_STATUS = 300059000;
	  	  
	  	//This must be the same field ID as the similar field in the Job form.
		public static final int FIELD_ID_DS_PREC_SET_DIRTY_FLAG = 300060600;
	  	 
	  	//This must be the same field ID as the similar field in the Job form.
		public static final int FIELD_ID_DS_PREC_SET_OPERATION = 300107200;
	  	 
	  	//This must be the same field ID as the similar field in the Job form.
		public static final int FIELD_ID_DS_PREC_SET_RESULT = 300179400;
	  	  
	  	//This must be the same field ID as the similar field in the Job form.
		public static final int FIELD_ID_DS_PREC_SET_SESSION_STATUS = 300207500;
	  	  
	  	//This must be the same field ID as the similar field in the Job form.
		public static final int FIELD_ID_DS_PREC_SET_DIRTY_FLAG_ASSOCIATIONS = 300363400;
	  	 
	  	//This must be the same field ID as the similar field in the Job form.
		public static final int FIELD_ID_DS_PREC_SET_TOPIC = 300563100;
	  	 
		public static final int FIELD_ID_DS_PREC_SET_NAME = 301067400;
	  	  
		public static final int FIELD_ID_DS_PREC_SET_APPLICATION_GUID = 400081600;
	  	  
		public static final int FIELD_ID_DS_PREC_SET_PROPERTY_VALUE = 400081800;
	  	 
		public static final int FIELD_ID_DS_PREC_SET_PENDINGID = 400123100;
	  	  
		public static final int FIELD_ID_DS_PREC_SET_RAD_ASSOCIATIONSTATE = 401067600;
	  	 
	  	//This must be the same field ID as the similar field in the Job form.
		public static final int FIELD_ID_DS_PREC_SET_DELETED = 490000200;
	  	 
		public static final int FIELD_ID_DS_PREC_SET_ID = 1;
	  	  
		public static final int FIELD_ID_DS_PREC_SET_CREATE_DATE = 3;
	  	  
		public static final int FIELD_ID_DS_PREC_SET_LASTMODIFIEDBY = 5;
	  	  
		public static final int FIELD_ID_DS_PREC_SET_LASTMODIFIED_DATE = 6;
               
		public static final int FIELD_ID_DS_PREC_ASSOC_CREATEDBY = 2;
	  
		public static final int FIELD_ID_DS_PREC_ASSOC_ASSIGNED_TO = 4;
	  	 
		public static final int FIELD_ID_DS_PREC_ASSOC_GROUP_STATUS = 7;
	  	 
		public static final int FIELD_ID_DS_PREC_ASSOC_SHORT_DESC = 8;
		  
		public static final int FIELD_ID_DS_PREC_ASSOC_INSTANCE_ID = 179;
		  
	  	//This must be the same field ID as the similar field in the Job form.
		public static final int FIELD_ID_DS_PREC_ASSOC_RECORD_STATUS = 300059000;
	  	 
	  	//This must be the same field ID as the similar field in the Job form.
		public static final int FIELD_ID_DS_PREC_ASSOC_DIRTY_FLAG = 300060600;
	  	 
	  	//This must be the same field ID as the similar field in the Job form.
		public static final int FIELD_ID_DS_PREC_ASSOC_OPERATION = 300107200;
	  	 
	  	//This must be the same field ID as the similar field in the Job form.
		public static final int FIELD_ID_DS_PREC_ASSOC_RESULT = 300179400;
	  	 
	  	//This must be the same field ID as the similar field in the Job form.
		public static final int FIELD_ID_DS_PREC_ASSOC_SESSION_STATUS = 300207500;
	  	 
	  	//This must be the same field ID as the similar field in the Job form.
		public static final int FIELD_ID_DS_PREC_ASSOC_DIRTY_FLAG_ASSOCIATIONS = 300363400;
	  	 
	  	//This must be the same field ID as the similar field in the Job form.
		public static final int FIELD_ID_DS_PREC_ASSOC_TOPIC = 300563100;
	  	 
		public static final int FIELD_ID_DS_PREC_ASSOC_SOURCEDATASET = 301067200;
	  	 
		public static final int FIELD_ID_DS_PREC_ASSOC_MERGE_PRECEDENCE_SET_ID = 301067400;
	  	 
	  	//The abbrevation 'ord', short from 'ordinal', means 'counting number; the 
	   	//number of a given item in a succession', such as 1st, 2nd, etc.
		public static final int FIELD_ID_DS_PREC_ASSOC_ORDER = 301069500;
	   
		public static final int FIELD_ID_DS_PREC_ASSOC_APPLICATION_GUID = 400081600;
	  	 
		public static final int FIELD_ID_DS_PREC_ASSOC_PROPERTY_VALUE = 400081800;
	   
		public static final int FIELD_ID_DS_PREC_ASSOC_PENDINGID = 400123100;
	  	 
	  	//This must be the same field ID as the similar field in the Job form.
		public static final int FIELD_ID_DS_PREC_ASSOC_DELETED = 490000200;
	  	 
	  	//Dataset form field ID.
		public static final int FIELD_ID_DS_PREC_ASSOC_DATASET_MERGE_PRECEDENCE_SET_ID = 530020400 ;
		  	 
		//Merge Precedence Combine List form field ID.
		public static final int FIELD_ID_DS_PREC_ASSOC_PRECEDENCE_GROUP = 	530022300;
	  	  
		public static final int FIELD_ID_DS_PREC_ASSOC_ID = 1;
	  	  
		public static final int FIELD_ID_DS_PREC_ASSOC_CREATE_DATE =   3;
	  	  
		public static final int FIELD_ID_DS_PREC_ASSOC_LASTMODIFIEDBY = 5;
	  	  
		public static final int FIELD_ID_DS_PREC_ASSOC_LASTMODIFIED_DATE =   6;
        
        public static int FIELD_ID_JOB_RUN_CREATEDBY =     2;
        
	//This field is in fact the group.
        public static int FIELD_ID_JOB_RUN_ASSIGNED_TO =   4;
        
	public static int FIELD_ID_JOB_RUN_JOB_RUN_STATUS =        7;
        
	public static int FIELD_ID_JOB_RUN_SHORT_DESC =       8;
        
	public static int FIELD_ID_JOB_RUN_JOB_RUN_PERMISSION =    112;
        
	public static int FIELD_ID_JOB_RUN_INSTANCE_ID =      179 ;
    
	public static int FIELD_ID_JOB_RUN_RECORD_STATUS = 300059000;
        
	public static int  FIELD_ID_JOB_RUN_LASTCLASSNAME =300183900;
        
	public static int FIELD_ID_JOB_RUN_SESSION_STATUS =        300207500;
	
        public static int FIELD_ID_JOB_RUN_JOB_INSTANCE_ID =      301066000 ;
        
	public static int FIELD_ID_JOB_RUN_RUN_START_TIME =        301068400;
	   
        public static int FIELD_ID_JOB_RUN_RUN_END_TIME =  301068500 ;
        
public static int FIELD_ID_JOB_RUN_RUN_STATUS =    301068600;
        
public static int FIELD_ID_JOB_RUN_RUN_ALERT_LEVEL =       301088000;

public static int FIELD_ID_JOB_RUN_JOB_START_TYPE = 301089800 ;		  
public static int FIELD_ID_JOB_RUN_PENDINGID = 400123100;

public static int FIELD_ID_JOB_RUN_DELETED = 490000200;

//Asset Field for Job Run      
public static int FIELD_ID_JOB_RUN_ACTIVITYNAME = 530039301;
	
public static int  FIELD_ID_JOB_RUN_ID        =    1;
public static int FIELD_ID_JOB_RUN_CREATE_DATE         =           3;
public static int FIELD_ID_JOB_RUN_LASTMODIFIEDBY    =  5;
public static int FIELD_ID_JOB_RUN_LASTMODIFIED_DATE=    6;

public static int FIELD_ID_JOB_EVENTS_CREATEDBY = 2;
//Group field.
public static int FIELD_ID_JOB_EVENTS_ASSIGNED_TO = 4;
public static int FIELD_ID_JOB_EVENTS_JOB_RUN_STATUS  =          7;
public static int FIELD_ID_JOB_EVENTS_SHORT_DESC =             8;
public static int FIELD_ID_JOB_EVENTS_JOB_RUN_PERMISSION   =     112;   
public static int FIELD_ID_JOB_EVENTS_INSTANCE_ID        =       179 ;

public static int FIELD_ID_JOB_EVENTS_RECORD_STATUS  =  300059000 ;

public static int FIELD_ID_JOB_EVENTS_SESSION_STATUS = 300207500 ;


public static int FIELD_ID_JOB_EVENTS_JOB_INSTANCE_ID = 301066000;

public static int FIELD_ID_JOB_EVENTS_JOB_RUN_INSTANCE_ID =    301068700 ;

public static int FIELD_ID_JOB_EVENTS_EVENT_TYPE =     301068800 ;

public static int FIELD_ID_JOB_EVENTS_EVENT_NAME =             301090000 ;

public static int FIELD_ID_JOB_EVENTS_PENDINGID = 400123100;

public static int FIELD_ID_JOB_EVENTS_DELETED = 490000200;

public static int FIELD_ID_JOB_EVENTS_EVENT_DESCRIPTION = 500170300;

//Asset Fields for Job Events
public static int FIELD_ID_JOB_EVENTS_ACTIVITYNAME= 530039301;
public static int FIELD_ID_JOB_EVENTS_TOTALCIS= 530039401;
/**
 * 530039501 is also FIELD_ID_JOB_EVENT_COMPLETED_CI and FIELD_ID_CONT_JOB_EVENTS_SUCCESSFULCIS;
 * the three names share one ID.
 */
public static int FIELD_ID_JOB_EVENTS_PROCESSEDCIS= 530039501;
public static int FIELD_ID_JOB_EVENTS_FAILEDCIS=530039601;
public static int FIELD_ID_JOB_EVENTS_LASTUPDATEDTIME=530039701;

public static int  FIELD_ID_JOB_EVENTS_ID        =    1;
public static int FIELD_ID_JOB_EVENTS_CREATE_DATE   =    3;
public static int FIELD_ID_JOB_EVENTS_LASTMODIFIEDBY =          5 ;
public static int FIELD_ID_JOB_EVENTS_LASTMODIFIED_DATE =          6 ;

/* Names for Forms */
public static final String FORM_NAME_RE_JOB_RUNS = "RE:Job_Runs";

//Type 2 fields of the activity name association forms.
		  
	public static final int FIELD_ID_ACT_NAME_ASSOC_CREATEDBY  = 2;
		  
	public static final int FIELD_ID_ACT_NAME_ASSOC_ASSIGNED_TO  = 4;
		  
	public static final int FIELD_ID_ACT_NAME_ASSOC_GROUP_STATUS  = 7;
		  
	public static final int FIELD_ID_ACT_NAME_ASSOC_SHORT_DESC  = 8;
		  
	public static final int FIELD_ID_ACT_NAME_ASSOC_INSTANCE_ID  = 179;
		  
	public static final int FIELD_ID_ACT_NAME_ASSOC_DELETED  = 490000200;
		  
	public static final int FIELD_ID_ACT_NAME_ASSOC_NAMESPACE  = 400109900;
		  
	public static final int FIELD_ID_ACT_NAME_ASSOC_RAD_ASSOCIATIONSTATE  = 401067600;
		  
	public static final int FIELD_ID_ACT_NAME_ASSOC_ALL_NAMESPACE  = 401106110;
	  
        //Value of the RE:Job_Instance field in the association form
	public static final int FIELD_ID_ACT_NAME_ASSOC_JOB_INSTANCE_ID  = 401066600;
		  
        //Activity Name field in associated form
	public static final int FIELD_ID_ACT_NAME_ASSOC_ACT_NAME  = 401066200;
		  
        //Value of the RE:Activity_Instance_Id field of associated form
	public static final int FIELD_ID_ACT_NAME_ASSOC_ACT_ID  = 401066400;
		  
	/**
	 * The activity and group name association forms use the same IDs, 401066200 to 401066500, for
	 * name, DEL, ID and type.
	 */
	public static final int FIELD_ID_ACT_NAME_ASSOC_DEL  = 401066300;
			  
	public static final int FIELD_ID_ACT_NAME_ASSOC_ACT_TYPE = 401066500;
		  
	public static final int FIELD_ID_ACT_NAME_ASSOC_ID = 1;
		  
	public static final int FIELD_ID_ACT_NAME_ASSOC_CREATE_DATE = 3;
		  
	public static final int FIELD_ID_ACT_NAME_ASSOC_LASTMODIFIEDBY =             5;
		  
	public static final int FIELD_ID_ACT_NAME_ASSOC_LASTMODIFIED_DATE =             6;
		  
	public static final int FIELD_ID_GRP_NAME_ASSOC_CREATEDBY = 2;
		  
	public static final int FIELD_ID_GRP_NAME_ASSOC_ASSIGNED_TO = 4;
		  
	public static final int FIELD_ID_GRP_NAME_ASSOC_GROUP_STATUS = 7;
		  
	public static final int FIELD_ID_GRP_NAME_ASSOC_SHORT_DESC = 8;
		 		  
	public static final int FIELD_ID_GRP_NAME_ASSOC_INSTANCE_ID = 179;
		  
	public static final int FIELD_ID_GRP_NAME_ASSOC_NAMESPACE  = 400109900;
		  
	public static final int FIELD_ID_GRP_NAME_ASSOC_RAD_ASSOCIATIONSTATE = 401067600;
		  
	public static final int FIELD_ID_GRP_NAME_ASSOC_ALL_NAMESPACE = 401106110;
		 		  
	/**
	 * Same IDs as the activity name association name, ID, DEL and type fields.
	 */
	public static final int FIELD_ID_GRP_NAME_ASSOC_GRP_NAME = 401066200;
		 		 		  
	public static final int FIELD_ID_GRP_NAME_ASSOC_GRP_ID = 401066400;
		 		  
	public static final int FIELD_ID_GRP_NAME_ASSOC_DEL = 401066300;
		 		  
	public static final int FIELD_ID_GRP_NAME_ASSOC_GRP_TYPE = 401066500;
		  
	public static final int FIELD_ID_GRP_NAME_ASSOC_ID = 1;
		  
	public static final int FIELD_ID_GRP_NAME_ASSOC_CREATE_DATE = 3;
		  
	public static final int FIELD_ID_GRP_NAME_ASSOC_LASTMODIFIEDBY = 5;
		  
	public static final int FIELD_ID_GRP_NAME_ASSOC_LASTMODIFIED_DATE = 6;
        
        

	/**
	 * This reuses the namespace ID 400109900, and the next constant reuses the dataset ID
	 * 301071400. The form being read decides the meaning.
	 */
	public static int FIELD_ID_SIMPLIFIED_JOB_NAME = 400109900;
	
	public static int FIELD_ID_SIMPLIFIEDTARGET_DATASET = 301071400;
	
        
    public static String RE_DEFAULT_BLANK_STRING = "";
    
    public static String RE_DEFAULT_STRING_ZERO = "0";
    public static String RE_DEFAULT_STRING_ONE = "1";
    public static String RE_DEFAULT_STRING_TWO = "2";
    
    public static int RE_DEFAULT_INT_ZERO = 0;
    public static int RE_DEFAULT_INT_ONE = 1;
    /**
     * -1 is the "none" value here, as with ACTIVITY_NO_ACTIVITY, FIELD_ID_ASSOC_NO_ASSOC and
     * RE_SELECTION_NO_SELECTION. Every real code in those sets is zero or greater.
     */
    public static int RE_DEFAULT_INT = -1;
    
    public static String RE_DEFAULT_ALL_NAMESPACE = "*";
    
    public static int RE_JOB_DEFAULT_STATUS = 0;
    public static String RE_JOB_DEFAULT_SHORT_DESC = "Not Used";
    public static String RE_JOB_DEFAULT_CREATED_BY = "Demo";
    /**
     * The default record status 2 equals RECORD_STATUS_CHANGE_PENDING, not RECORD_STATUS_ACTIVE.
     */
    public static int RE_JOB_DEFAULT_RECORD_STATUS = 2;
    
    /* Selections for activity type*/
    public static final int ACTIVITY_NO_ACTIVITY = -1;
    /**
     * Activity type codes run from 0 to 7, with -1 for none. They differ from the
     * FIELD_ID_ASSOC_TYPE_* codes, where purge is 4 rather than 6 and delete is 5 rather than 7,
     * so a value from one set cannot be read as the other.
     */
    public static final int ACTIVITY_MERGE = 0;
    public static final int ACTIVITY_COMPARISON = 1;
    public static final int ACTIVITY_IDENTIFICATION = 2;
    public static final int ACTIVITY_RENAME_DATASET = 3;
    public static final int ACTIVITY_EXECUTE_JOB = 4;
    public static final int ACTIVITY_COPY_DATASET = 5;
    public static final int ACTIVITY_PURGE_DATASET = 6;
    public static final int ACTIVITY_DELETE_DATASET = 7;
    
    public static int FIELD_ID_ASSOC_NO_ASSOC                = -1;
        
    /**
     * Association type codes run from 0 to 5, with -1 for none. Comparison is 3 here but 1 among
     * the ACTIVITY_* codes.
     */
    public static int FIELD_ID_ASSOC_TYPE_PRECEDENCE         = 0;
    
    public static int FIELD_ID_ASSOC_TYPE_QUALIFICATION      = 1;

    public static int FIELD_ID_ASSOC_TYPE_IDENTIFY              = 2;
    
    public static int FIELD_ID_ASSOC_TYPE_COMPARISON          = 3;
    
    public static int FIELD_ID_ASSOC_TYPE_PURGE               = 4;
    
    public static int FIELD_ID_ASSOC_TYPE_DELETE               = 5;
        
    public static int FIELD_ID_SCHEDULE_CREATEDBY           =       2;

    public static int FIELD_ID_SCHEDULE_ASSIGNED_TO         =       4;
    
    public static int FIELD_ID_SCHEDULE_GROUP_STATUS        =       7;

    public static int FIELD_ID_SCHEDULE_SHORT_DESC          =       8;
    
    public static int FIELD_ID_SCHEDULE_GROUP_PERMISSION    =       112;
    
    public static int FIELD_ID_SCHEDULE_INSTANCE_ID         =       179;
    
    public static int FIELD_ID_SCHEDULE_CHANGE_HISTORY      =       180;
    
    public static int FIELD_ID_SCHEDULE_HELP_HISTORY        =       181;
    
    public static int FIELD_ID_SCHEDULE_RECORD_STATUS       =       300059000;
        
    public static int FIELD_ID_SCHEDULE_SESSION_STATUS      =       300207500;
    
    public static int FIELD_ID_SCHEDULE_SCHEDULE_TYPE       =       300421900;

    public static int FIELD_ID_SCHEDULE_JOB_INSTANCE_ID     =       301066000;
        
    public static int FIELD_ID_SCHEDULE_SCHEDULE_TIME       =       301085500;
    
    //Domain Field similar to Days of Week field of AR System.
    public static int FIELD_ID_SCHEDULE_DAYSOFWEEK       =       301110300;   
    
    /**
     * The day fields repeat FIELD_ID_JOB_SCHEDULE_SUNDAY through SATURDAY, 301110400 to 301111000
     * in steps of 100.
     */
    public static int FIELD_ID_SCHEDULE_DAYSOFWEEKSUNDAY           =       301110400;
    
    public static int FIELD_ID_SCHEDULE_DAYSOFWEEKMONDAY           =       301110500;
    
    public static int FIELD_ID_SCHEDULE_DAYSOFWEEKTUESDAY          =       301110600;
    
    public static int FIELD_ID_SCHEDULE_DAYSOFWEEKWED              =       301110700;
    
    public static int FIELD_ID_SCHEDULE_DAYSOFWEEKTHURS            =       301110800;
    
    public static int FIELD_ID_SCHEDULE_DAYSOFWEEKFRIDAY           =       301110900;
    
    public static int FIELD_ID_SCHEDULE_DAYSOFWEEKSAT              =       301111000;
    
    public static int FIELD_ID_SCHEDULE_RE_SCHEDULE_STATUS  =       301196700;
    
    public static int FIELD_ID_SCHEDULE_PENDINGID           =       400123100;

    public static int FIELD_ID_SCHEDULE_DELETED             =       490000200;

    public static int FIELD_ID_SCHEDULE_ID        =    1;
    public static int FIELD_ID_SCHEDULE_CREATE_DATE         =           3;
    public static int FIELD_ID_SCHEDULE_LASTMODIFIEDBY    =  5;
    public static int FIELD_ID_SCHEDULE_LASTMODIFIED_DATE=    6;

public static int FIELD_ID_STANDARD_ID_CREATEDBY = 2;

public static int FIELD_ID_STANDARD_ID_ASSIGNED_TO = 4;

public static int FIELD_ID_STANDARD_ID_GROUP_STATUS = 7;

public static int FIELD_ID_STANDARD_ID_SHORT_DESC = 8;

public static int FIELD_ID_STANDARD_ID_FIELD_NAME = 400009700;

public static int FIELD_ID_STANDARD_ID_PRIORITY = 400041700;

public static int FIELD_ID_STANDARD_ID_NAMESPACE = 400109900;

public static int FIELD_ID_STANDARD_ID_CLASS_NAME = 490001100;

public static int FIELD_ID_STANDARD_ID_ID        =    1;
public static int FIELD_ID_STANDARD_ID_CREATE_DATE         =           3;
public static int FIELD_ID_STANDARD_ID_LASTMODIFIEDBY    =  5;
public static int FIELD_ID_STANDARD_ID_LASTMODIFIED_DATE=    6;


public static int FIELD_ID_STANDARD_MERGE_CREATEDBY = 2;

public static int FIELD_ID_STANDARD_MERGE_ASSIGNED_TO = 4;

public static int FIELD_ID_STANDARD_MERGE_GROUP_STATUS = 7;

public static int FIELD_ID_STANDARD_MERGE_SHORT_DESC = 8;

public static int FIELD_ID_STANDARD_MERGE_PRECEDENCE_WEIGHT = 301067800;

public static int FIELD_ID_STANDARD_MERGE_DATASET_NAME = 301071400;

public static int FIELD_ID_STANDARD_MERGE_FIELD_NAME = 400009700;

public static int FIELD_ID_STANDARD_MERGE_NAMESPACE = 400109900;

public static int FIELD_ID_STANDARD_MERGE_CLASS_NAME = 490001100;

public static int FIELD_ID_STANDARD_MERGE_ID        =    1;
public static int FIELD_ID_STANDARD_MERGE_CREATE_DATE         =           3;
public static int FIELD_ID_STANDARD_MERGE_LASTMODIFIEDBY    =  5;
public static int FIELD_ID_STANDARD_MERGE_LASTMODIFIED_DATE=    6;
	   
	   
public static int FIELD_ID_CONFIGURATION_ID = 1;

//This field is a char field
public static int FIELD_ID_CONFIGURATION_ARDBC_NAME      = 536870913 ;

//This field is a char field
public static int FIELD_ID_CONFIGURATION_ARDBC_VALUE     = 536870914 ;

/**
 * The continuous job IDs repeat job run and job events IDs: 301066000 for the job instance,
 * 530039301 for the activity name, and 530039501 and 530039601 for the CI counts.
 */
public static final int FIELD_ID_CONT_JOB_RUN_JOB_INSTANCE_ID      = 301066000;
public static final int FIELD_ID_CONT_JOB_RUN_ACTIVITYNAME         = 530039301;

public static final int FIELD_ID_CONT_JOB_EVENTS_SUCCESSFULCIS        = 530039501;
public static final int FIELD_ID_CONT_JOB_EVENTS_FAILEDCIS             = 530039601;

/**
 * 301090000 is the same ID as FIELD_ID_JOB_EVENTS_EVENT_NAME, and the error log at 500170300 is
 * the same as the event description.
 */
public static final int FIELD_ID_CONT_EVENT_ENTRYID          = 301090000;

public static final int FIELD_ID_CONT_ERROR_LOG              = 500170300;

public static final int FIELD_ID_CONT_JOB_RUN_ID             = 1;
    
public static int MERGE_STAND_ALONE = 0;

public static int MERGE_COMMIT_TOGETHER = 1;

public static int MERGE_COMMIT_SEPARATELY = 2;
        
public static int RE_SELECTION_NO_SELECTION = -1;

/**
 * Yes is 0 and No is 1 here, matching RE_JOB_CONTINOUS_YES and RE_JOB_STATUS_ACTIVE_YES.
 * IGNOREMULTIMATCH_SELECTION_YES and RESWIFT_JOB_YES use 1 for yes, so these sets are not
 * interchangeable, and this one does not follow 0 as false.
 */
public static final int SELECTION_YES = 0;

public static final int SELECTION_NO = 1;

/**
 * These strings pair with SELECTION_YES and SELECTION_NO by name only; nothing here links the text
 * to the int codes.
 */
public static final String SELECTION_YES_STR = "Yes";

public static final String SELECTION_NO_STR = "No";

/**
 * Record status codes run from 0 to 2; RE_JOB_DEFAULT_RECORD_STATUS uses 2.
 */
public static int RECORD_STATUS_ACTIVE = 0;

public static int RECORD_STATUS_DELETE_PENDING = 1;

public static int RECORD_STATUS_CHANGE_PENDING = 2;

/**
 * Operation codes run from 0 to 3, with 3 for view only.
 */
public static int OPERATION_CREATE = 0;

public static int OPERATION_SET = 1;

public static int OPERATION_COPY = 2;

public static int OPERATION_VIEW_ONLY=3;	

public static int SESSION_STATUS_JUST_CREATED = 0;

public static int SESSION_STATUS_PREVIOUSLY_CREATED = 1;

public static int DEFAULT_SEQUENCE = 500;

/**
 * Active is 0 and inactive is 1, the same encoding as SELECTION_YES and SELECTION_NO.
 */
public static int STATUS_ACTIVE= 0;
public static int STATUS_INACTIVE= 1;

public static int GROUP_TYPE_CLASS = 0;
public static int GROUP_TYPE_ATTRIBUTE = 1;

/**
 * These form names are literal strings. The two job operation names contain spaces, and the
 * automation names contain two colons.
 */
public static String RE_SCH_ACTIVITY = "RE:Activity";
public static String RE_SCH_GROUP = "RE:Group";
public static String RE_SCH_ACTIVITY_GROUP_ASSOC = "RE:Activity_Group_Assoc";
public static String RE_SCH_IDENTIFY_RULES = "RE:Identify_Rules";
public static String RE_SCH_PRECEDENCE = "RE:Precedence";
public static String RE_SCH_QUAL = "RE:Qualification";
public static String RE_SCH_JOB = "RE:Job";
public static String RE_SCH_COMPARISON_RULES = "RE:Comparison_Rules";
public static String RE_SCH_MERGE_PRECEDENCE_SET = "RE:Dataset_MergePrecedence_Set";
public static String RE_SCH_STANDARD_IDENTIFICATION_RULE = "RE:Automation:Identification_Rules";
public static String RE_SCH_STANDARD_MERGE_RULE = "RE:Automation:Merge_Rules";
public static String RE_SCH_MERGE_PRECEDENCE_ASSOC = "RE:Dataset_MergePrecedence_Assoc";
public static String RE_SCH_JOB_SCHEDULE = "RE:Job_Schedules";
public static String RE_SCH_COMPARE_ACTION = "RE:CompareAction";
public static String RE_SCH_ACTIVITY_NAMESPACE_ASSOC = "RE:Activity:Activity_Namespace_Assoc";
public static String RE_SCH_GROUP_NAMESPACE_ASSOC = "RE:Group:Group_Namespace_Assoc";
public static String RE_SCH_JOB_OPERATION_FORM = "RE:Job Operation";
public static String RE_SCH_STANDARD_JOB_OPERATION_FORM = "RE:Job Operation Simplified";

/**
 * The operation form reuses job IDs: job name 301065600 as in FIELD_ID_JOBNAME, and job command
 * 301163100 as in FIELD_ID_JOB_NE_RE_FLAG. One ID, 301071400, serves both event command and
 * dataset name.
 */
public static int FIELD_ID_RE_OPERATION_JOB_NAME = 301065600;

public static int FIELD_ID_RE_OPERATION_JOB_COMMAND = 301163100;

public static int FIELD_ID_RE_OPERATION_JOB_EVENT_COMMAND = 301071400;

public static int FIELD_ID_RE_OPERATION_DATASET_NAME = 301071400;

/**
 * Compared with String.equals, these command words match only in the exact case shown.
 */
public static String CMDBRE_JOB_START_COMMAND = "Start";

public static String CMDBRE_JOB_CANCEL_COMMAND = "Cancel";

public static String CMDBRE_JOB_PAUSE_COMMAND = "Pause";

public static String CMDBRE_JOB_RESUME_COMMAND = "Resume";

public static String CMDBRE_SIMPLE_JOB_CREATE_COMMAND = "Create";

//Used as Configuration field name
public static String CONFIGURATION_ARDBC_DEFN_CHECK_INTERVAL = "RE-Defn-Check-Interval";

//Used as Configuration field name
public static String CONFIGURATION_ARDBC_DEBUG = "RE-Debug";

//Used as Configuration field name
public static String CONFIGURATION_ARDBC_DEBUG_LEVEL = "RE-Debug-Level";

//Used as Configuration field name
public static String CONFIGURATION_ARDBC_LOG_FILE_SIZE = "RE-Max-Log-File-Size";

//Used as Configuration field name
public static String CONFIGURATION_ARDBC_POLLING_INTERVAL = "RE-Polling-Interval";

//Used as Configuration field name
public static String CONFIGURATION_ARDBC_RPC_SOCKET = "RE-RPC-Socket";

//Used as Configuration field name
public static String CONFIGURATION_ARDBC_CONT_JOB_INTERVAL = "RE-Cont-Job-Interval";

//New Arrecond variables
//Used as Configuration field name
public static String CONFIGURATION_ARDBC_ARRECOND_LOG_FILE_SIZE = "RE-Arrecond-Max-Log-Size";

//Used as Configuration field name
public static String CONFIGURATION_ARDBC_JOB_IDLE_TIME = "RE-Job-Idle-Time";

public static int FIELD_ID_STATUS_HISTORY = 15;

/**
 * Field ID of the class ID field on the OBJSTR:Class form.
 */
public static final int RE_OBJSTR_CLASS_FIELD_ID_CLASSID = 179;

/**
 * Field Id in RE:Group/RE:Attribute forms for the Class Name field.
 */
public static final int RE_OBJSTR_CLASS_FIELD_ID_CLASSNAME = 490001100;

/**
 * Field Id in RE:Group/RE:Attribute forms for the Namespace field.
 */
public static final int RE_OBJSTR_CLASS_FIELD_ID_NAMESPACE = 400109900;

/**
 * Name of the form upon which RE:objstr_Class is based (it is a view form).
 */
public static final String RE_FORM_NAME_FOR_OBJSTR_CLASS = "OBJSTR:Class";

//CMDB constants
public static final String BMC_CORE = "BMC.CORE";
public static final String BMC_COMPUTERSYSTEM = "BMC_ComputerSystem";

/**
* {@value}
*/
public static final int FIELD_ID_JOB_DELETE_FILES_ON_EXIT = 301165600;

public static final int FIELD_ID_DISABLE_PROGRESS_BAR = 530068100;

public static final int FIELD_ID_CONTINUOUS_JOB_INTERVAL = 530070310;

public static final int FIELD_ID_JOB_RUN_LOGS_TO_RETAIN = 530070420;

public static final int FIELD_ID_IGNORE_MULTIMATCH_INSTANCES = 530070400;

public static final int FIELD_ID_INVOKE_SPECIALID = 530067800;

/**
* Identifies multimatch api calls to ignore multimatch instances. Value is
* {@value}.
*/
public static final int IGNOREMULTIMATCH_SELECTION_YES = 1;
/**
* Identifies multimatch api calls to NOT ignore multimatch instances. Value is
* {@value}.
*/
public static final int IGNOREMULTIMATCH_SELECTION_NO = 0;


////////////////////////////////////////////////////////////////////
//Used when the current user is the Administrator.

public static final int DEFAULT_ADMINISTRATOR_VIEW_ID = 536870912; 

////////////////////////////////////////////////////////////////////

////////////////////////Fields for Business Entity Form START/////////////////////////////////////////////
/*
* This field stores the name of the Business Entity form.
*/
public static final String FORM_NAME_BUSINESS_ENTITY="RE:Business_Entity";

/*
* This field stores the field id of the Classname field in the Business Entity form.
*/
public static final int FIELD_ID_BUSINESS_ENTITY_CLASSNAME = 490001100;

/*
* This field stores the field id of the Namespace field in the Business Entity form.
*/
public static final int FIELD_ID_BUSINESS_ENTITY_NAMESPACE = 400109900;

/*
* This field stores the field id of the Name field in the Business Entity form.
*/
public static final int FIELD_ID_BUSINESS_ENTITY_NAME = 301066200;

/*
* This field stores the field id of the Qualification field in the Business Entity form.
*/
public static final int FIELD_ID_BUSINESS_ENTITY_QUALIFICATION = 301069400;
////////////////////////Fields for Business Entity Form END/////////////////////////////////////////////

////////////////////////Fields for Dataset Authority Form START/////////////////////////////////////////////
/*
* This field stores the name of the Dataset Authority form.
*/
public static final String FORM_NAME_DATASET_AUTHORITY="RE:Dataset_Authority";

/*
* This field stores the field id of the DatasetId field in the Dataset Authority form.
*/
public static final int FIELD_ID_AUTHORITY_DATASET_ID = 400127400;

/*
* This field stores the field id of the Authority Level field in the Dataset Authority form.
*/
public static final int FIELD_ID_AUTHORITY_LEVEL = 530071626;

/*
* This field stores the field id of the Entity Name field in the Dataset Authority form. It is used for 
* applications such as attributes and relationships.
*/
public static final int FIELD_ID_AUTHORITY_ENTITY_NAME = 301066200;

/*
* This field stores the field id of the Parent Entity Name field in the Dataset Authority form. It is used for 
* applications such as attributes and relationships.
*/
public static final int FIELD_ID_AUTHORITY_PARENT_ENTITY_NAME = 530071636;

/*
* This field stores the field id of the Authority Value field in the Dataset Authority form.
*/
public static final int FIELD_ID_AUTHORITY_VALUE = 530071616;

/**
 * Reading any non-constant field of this class initialises it, which in turn initialises
 * REAuthorityDAO.AuthorityValue and AuthorityLevel. Enum values are not compile-time constants, so
 * callers read them through this class.
 */
public static final REAuthorityDAO.AuthorityValue DEFAULT_AUTHORITY_VALUE = REAuthorityDAO.AuthorityValue.IGNORE;

public static final REAuthorityDAO.AuthorityLevel DEEFAULT_AUTHORITY_LEVEL_VALUE = REAuthorityDAO.AuthorityLevel.ENTITY;

public static final int FIELD_ID_AUTHORITY_SHORT_DESCRIPTION                = 8;

/**
 * 179 is the ID used for instance IDs across the RE forms and for the class ID on OBJSTR:Class.
 */
public static final int FIELD_ID_AUTHORITY_ID                		 		= 179;

/**
 * These repeat earlier IDs: job name as in FIELD_ID_JOBNAME, and source and target dataset as in
 * the activity copy dataset fields.
 */
public static final int FIELD_ID_JOB_NAME = 301065600;
public static final int FIELD_ID_SOURCE_DATASET_ID = 301107110;
public static final int FIELD_ID_TARGET_DATASET_ID = 301107120;

public static final int FIELD_ID_IS_RESWIFT_JOB = 530071646;
/**
 * Same ID as FIELD_ID_JOB_STATUS.
 */
public static final int FIELD_ID_IS_JOB_STATUS = 301065700;
/**
 * Here yes is 1 and no is 0, the reverse of SELECTION_YES and SELECTION_NO.
 */
public static final int RESWIFT_JOB_YES = 1;
public static final int RESWIFT_JOB_NO = 0;

////////////////////////Fields for Dataset Authority Form END/////////////////////////////////////////////
////////////////////////Fields for Weak and Strong Class Form START/////////////////////////////////////////////
/*
* This field stores the name of the Weak and Strong Class form.
*/
public static final String FORM_NAME_WEAK_STRONG_CLASS="RE:Weak_And_Strong_Class";

/*
* This field stores the field id of the Weak Class ID field in the Weak and Strong Class form.
*/
public static final int FIELD_ID_WEAK_CLASS_ID = 400079600;

/*
* This field stores the field id of the Parent Class Name field in the Weak and Strong Class form.
*/
public static final int FIELD_ID_PARENT_ENTITY_NAME = 530071636;

/*
* This field stores the field id of the Parent Class ID field in the Weak and Strong Class form.
*/
public static final int FIELD_ID_PARENT_CLASS_ID = 490000100;
////////////////////////Fields for Weak and Strong Class Form END/////////////////////////////////////////////
////////////////////////Fields for Dataset Authority Template Mapping Form START/////////////////////////////////////////////
/*
* This field stores the name of the Dataset Authority Template Mapping form.
*/
public static final String FORM_NAME_DATASET_TEMPLATE_MAPPING="RE:Dataset_Authority_Template_Mapping";

/**
* The name of the RE Default Authority Template form. {@value}.
*/
public static final String FORM_NAME_DEFAULT_AUTHORITY_TEMPLATE = "RE:Default_Authority_Template";

/**
* Field ID for the Authority Template Name field on the 
* RE:Default_Authority_Template form. {@value}.
*/
public static final int FIELD_ID_RE_AUTHORITY_TEMPLATE_NAME = 530072626;

/**
* Field ID for the DataSetID field on the
* RE:Default_Authority_Template form. {@value}.
*/
public static final int FIELD_ID_RE_AUTHORITY_TEMPLATE_DATASETID = 400127400;


/**
* Represents the "Yes" value in the "Continuous Job?" YesNo field of the
* RE:Job form. This "Yes" value is also referenced in the 
* RE:Job_To_Put_In_External_File form. Value is {@value}.
*/
public static final int RE_JOB_CONTINOUS_YES = 0;

/**
* Represents the "No" value in the "Continuous Job?" YesNo field of the
* RE:Job form. This "No" value is also referenced in the 
* RE:Job_To_Put_In_External_File form. Value is {@value}.
*/
public static final int RE_JOB_CONTINOUS_NO = 1;

/**
* Represents the "Yes" value in the "Active" YesNo field of the
* RE:Job form. This "Yes" value is also referenced in the 
* RE:Job_To_Put_In_External_File form. Value is {@value}.
*/
public static final int RE_JOB_STATUS_ACTIVE_YES = 0;

/**
* Represents the "No" value in the "Active" YesNo field of the
* RE:Job form. This "No" value is also referenced in the 
* RE:Job_To_Put_In_External_File form. Value is {@value}.
*/
public static final int RE_JOB_STATUS_ACTIVE_NO = 1;



/**
* Parameter used to control export of RE forms. 
* If this parmeter is set all the Datasets will be returned.
*/
public static final int EXPORT_RETURN_DATASETS = 1;	//000000000000001

/**
* Parameter used to control export of RE forms. 
* If this parmeter is set all the Domain Authority Rules and Domain Identification Rules will be returned.
*/
public static final int EXPORT_RETURN_AUTHORITY_RULES = 2; //000000000000010

/**
* Parameter used to control export of RE forms. 
* If this parmeter is set all the NE Auto Identification Rules will be returned.
*/
public static final int EXPORT_RETURN_STD_ID_RULES = 4; //000000000000100

/**
* Parameter used to control export of RE forms. 
* If this parmeter is set all the SIX jobs will be returned.
*/
public static final int EXPORT_RETURN_RE_SWIFT_JOBS = 8; //000000000001000

/**
* Parameter used to control export of RE forms. 
* If this parmeter is set all the Classic RE jobs will be returned.
*/
public static final int EXPORT_RETURN_RE_CLASSIC_JOBS = 16; //000000000010000

/**
* Parameter used to control export of RE forms. 
* If this parmeter is set all the NE Catalog Alias Mapping will be returned.
*/
public static final int EXPORT_RETURN_NE_CATALOG_ALIAS_MAPPING = 32; //000000000100000

/**
* Parameter used to control export of RE forms. 
* If this parmeter is set all the NE Classes Configuration will be returned.
*/
public static final int EXPORT_RETURN_NE_CLASS_CONFIG = 64; //000000001000000

/**
* Parameter used to control export of RE forms. 
* If this parmeter is set all the NE Datasets Configuration will be returned.
*/
public static final int EXPORT_RETURN_NE_DATASET_CONFIG = 128; //000000010000000

/**
* Parameter used to control export of RE forms. 
* If this parmeter is set all the NE SIX Job Schedules will be returned.
*/
public static final int EXPORT_RETURN_NE_JOB_SCHEDULE = 256; //000000100000000

/**
* Parameter used to control export of RE forms. 
* If this parmeter is set all the RE Merge Precedence rules will be returned.
*/
public static final int EXPORT_RETURN_MERGE_PRECEDENCE = 512; //000001000000000

/**
* The name of the CMDB Dataset form in the BMC.CORE schema is CMDB_DATASET_FORM_NAME.
*/
public static final String CMDB_DATASET_FORM_NAME = BMC_CORE + ".CONFIG:BMC_Dataset"; 

/*
* This field stores the field id of the CMDB Core Dataset ID field in the RE Dataset form.
*/
public static final int FIELD_ID_CMDB_CORE_DATASETID = 530008000;


/**
* Each application has its own ID. 
* This is a constant value for ReSwift which is stored in the share application property form.
*/
public static final String SHARE_APP_PROP_APPID_RESWIFT = "RE005056B5170Dp_w7UgHW#ntgfPkG";
/**
* This form stores the properties of the applications installed on an AR server.
*/
public static final String FORM_NAME_SHARE_APP_PROP ="SHARE:Application_Properties";
/**
* Each form in AR Server is associated with an application ID.
* The application ID of ReSwift can be obtained using the constant SHARE_APP_PROP_APPID_RESWIFT
*/
public static final int FIELD_ID_SHARE_APP_PROP_APP_ID = 400081600;
/**
* The property name of the record in the ReSwift application properties form is stored in this field.
*/
public static final int FIELD_ID_SHARE_APP_PROP_PROP_NAME = 400081700;
/**
* The property value of the record in the ReSwift application properties form is stored in this field.
*/
public static final int FIELD_ID_SHARE_APP_PROP_PROP_VAL = 400081800;
/**
* The property name present in the ReSwift application properties form which is used to store the active status of RE 
*/
public static final String RE_SWIFT_PROP_NAME_ACTIVE = "Active";
/**
* This value can be used to represent true
*/
public static final String TRUE ="True";
/**
* This value can be used to represent false
*/
public static final String FALSE ="False";


public static final int FIELD_ID_SWIFT_JOB_TYPE = 530072736;

}
