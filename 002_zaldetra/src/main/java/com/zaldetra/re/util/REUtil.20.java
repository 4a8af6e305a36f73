package com.zaldetra.re.util;

import com.zaldetra.arsys.api.ARException;
import com.zaldetra.arsys.api.ARServerUser;
import com.zaldetra.arsys.api.DisplayInstanceMap;
import com.zaldetra.arsys.api.DisplayPropertyMap;
import com.zaldetra.arsys.api.Entry;
import com.zaldetra.arsys.api.Field;
import com.zaldetra.arsys.api.Timestamp;
import com.zaldetra.arsys.api.Value;
import com.zaldetra.cmdb.api.CMDBClassNameKey;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import org.apache.log4j.Logger;

/**
 * Utility class for BMC Remedy Reconciliation <br>
 * This class is used to provide an abstract interface to the AR API
 * 
 */
public class REUtil
{

    /**
     * Each method that queries through ARUtil sets this field to a new instance before its first
     * use.
     */
    private ARUtil arUtil;
    
    /**
     * Logger
     */
    private static final Logger logger = Logger.getLogger( REUtil.class );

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
}
