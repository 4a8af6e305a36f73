package com.zaldetra.re.util;
import com.zaldetra.arsys.api.ARServerUser;
import com.zaldetra.arsys.api.Field;
import com.zaldetra.arsys.api.Value;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import org.apache.log4j.Logger;

public class REUtil
{
    private static final Logger logger = Logger.getLogger(REUtil.class);
    private ARUtil arUtil;

    // Exports a group as text that arimport understands.  It always
    // exports all listed fields - regardless
    private String exportGroup( ARServerUser user, REGroup g)
    {
        logger.debug("+ exportGroup # " + g.groupName);
        
        StringBuffer results = new StringBuffer("");
        StringBuffer charSetLine = new StringBuffer("");
        StringBuffer schemaLine = new StringBuffer("");
        StringBuffer fieldsLine = new StringBuffer("");
        StringBuffer fieldIdLine = new StringBuffer("");
        StringBuffer dataTypesLine = new StringBuffer("");
        StringBuffer dataLine = new StringBuffer("");
        StringBuffer charSet;
        
        try
        {
            // The server character set is fetched first, so a server failure ends the export
            // before any field lookup is made.
            charSet = new StringBuffer(user.getServerCharSet());
        }
        catch (Exception re)
        {
            logger.debug("Exception in exportGroup:" + re.getMessage());
            throw new REException(re.getMessage());
        }
        charSetLine = new StringBuffer("CHAR-SET ");
        schemaLine = new StringBuffer("SCHEMA ");
        fieldsLine = new StringBuffer("FIELDS");
        fieldIdLine = new StringBuffer("FLD-ID");
        dataTypesLine = new StringBuffer("DTYPES");
        dataLine = new StringBuffer("");
        
        charSetLine.append(charSet);
        // The form name is wrapped in double quotes on the SCHEMA line.
        schemaLine.append("\"" + REConstants.RE_SCH_GROUP + "\"");
        dataLine.append("DATA");
        
        // The position of each ID here fixes the column order of the FIELDS, FLD-ID, DTYPES and
        // DATA lines. The four lines stay aligned only while every loop pass appends to each of
        // them exactly once, so reordering, adding or removing an ID changes the column layout of
        // the exported text.
        int [] fieldIds = new int[]
            {
                REConstants.FIELD_ID_GROUP_RE_ALGORITHM,
                REConstants.FIELD_ID_GROUP_APPLICATION_GUID,
                REConstants.FIELD_ID_GROUP_ASSIGNED_TO,
                REConstants.FIELD_ID_GROUP_GROUP_PERMISSION,
                REConstants.FIELD_ID_GROUP_CLASS_NAME,
                REConstants.FIELD_ID_GROUP_PRECEDENCE_LISTCOMBINE_FLG,
                REConstants.FIELD_ID_GROUP_CREATE_DATE,
                REConstants.FIELD_ID_GROUP_PRECEDENCE_DEFERONNULL_FLG,
                REConstants.FIELD_ID_GROUP_DELETED,
                REConstants.FIELD_ID_GROUP_DIRTY_FLAG,
                REConstants.FIELD_ID_GROUP_DIRTY_FLAG_ASSOCIATIONS,
                REConstants.FIELD_ID_GROUP_ID,
                REConstants.FIELD_ID_GROUP_RE_GROUP_NAME,
                REConstants.FIELD_ID_GROUP_RE_GROUP_TYPE,
                REConstants.FIELD_ID_GROUP_IDENTIFY_CLASS_INSTANCE_ID,
                REConstants.FIELD_ID_GROUP_INSTANCE_ID,
                REConstants.FIELD_ID_GROUP_LASTMODIFIEDBY,
                REConstants.FIELD_ID_GROUP_LASTMODIFIED_DATE,
                REConstants.FIELD_ID_GROUP_NAMESPACE,
                REConstants.FIELD_ID_GROUP_OPERATION,
                REConstants.FIELD_ID_GROUP_PENDINGID,
                REConstants.FIELD_ID_GROUP_PRECEDENCE_EXPLICIT_FLG,
                REConstants.FIELD_ID_GROUP_PRECWEIGHT,
                REConstants.FIELD_ID_GROUP_PROPERTY_VALUE,
                REConstants.FIELD_ID_GROUP_RECORD_STATUS,
                REConstants.FIELD_ID_GROUP_RESULT,
                REConstants.FIELD_ID_GROUP_SESSION_STATUS,
                REConstants.FIELD_ID_GROUP_SHORT_DESC,
                REConstants.FIELD_ID_GROUP_GROUP_STATUS,
                REConstants.FIELD_ID_GROUP_CREATEDBY,
                REConstants.FIELD_ID_GROUP_TOPIC,
                REConstants.FIELD_ID_GROUP_GROUPTYPE_FLAG,
                REConstants.FIELD_ID_GROUP_PRECEDENCE_WEIGHT,
                REConstants.FIELD_ID_GROUP_HELP_HISTORY,
                REConstants.FIELD_ID_GROUP_CHANGE_HISTORY
                };
     
        // Each pass looks up the field definition on the group form and then writes its name, its
        // ID, its type and this group's value, always in that order. A failed lookup ends the
        // whole export with an REException that carries only the message, so no partial text is
        // returned.
        for (int index = 0; index < fieldIds.length; index++)
        {
            Field field = null;
            try
            {
                field = user.getField(REConstants.RE_SCH_GROUP, fieldIds[index]);
            }
            catch (Exception re)
            {
                logger.debug("Exception in exportGroup:" + re.getMessage());
                throw new REException(re.getMessage());
            }
            fieldsLine.append(" ");
            fieldsLine.append(getFieldDisplayName(user,field));

            fieldIdLine.append(" ");
            fieldIdLine.append(getFieldID(user,field));
        
            dataTypesLine.append(getFieldType(user,field));
        
            dataLine.append(" ");
            dataLine.append(g.getData(fieldIds[index]));
        }
        // The header lines come first in a fixed order and the single DATA line comes last. Every
        // line, including the last, ends with a newline.
        results.append(charSetLine + "\n");
        results.append(schemaLine + "\n");
        results.append(fieldsLine + "\n");
        results.append(fieldIdLine + "\n");
        results.append(dataTypesLine + "\n");
        results.append(dataLine + "\n");
        
        logger.debug("- exportGroup # ");
        return results.toString();
    }
    
    /**
     * Finds the group record whose instanceId matches and loads it through getREGroup, using the
     * group ID read from that record. Returns a new, empty REGroup, never null, when no row
     * matches or no matching row carries the ID field.
     */
    private REGroup getGroupFromInstanceID(ARServerUser user, String instanceId)
    {
        logger.debug("+ getGroupFromInstanceID # ");
        REGroup g = new REGroup();
        // A fresh ARUtil replaces the field on every call.
        arUtil = new ARUtil();
        List<HashMap> results = new ArrayList<HashMap>();
        int[] getFields = new int[] 
              { REConstants.FIELD_ID_ACT_GROUP_ID };
        
        List<HashMap> table = new ArrayList<HashMap>();
        String qualification = "'instanceId' = \"" + instanceId + "\"";
        arUtil.queryEntrysByQual(user, 
                REConstants.RE_SCH_GROUP, 
                qualification, 
                getFields, 
                table, true);
        // The first row that holds the ID field wins, and any further matching rows are ignored.
        for (int index = 0; index < table.size(); index++)
        {
            HashMap<Integer, Value> row = table.get(index);
            if (row.containsKey(REConstants.FIELD_ID_ACT_GROUP_ID))
            {
                return getREGroup(user,row.get(REConstants.FIELD_ID_ACT_GROUP_ID).toString());
            }
        }
        // This point is reached only when nothing usable matched, because a match returns from
        // inside the loop.
        logger.debug("- getGroupFromInstanceID # ");
        return g;
    }

    /**
     * Exports one activity-group association record as arimport text. It uses the same six-line
     * layout as exportGroup: CHAR-SET, SCHEMA, FIELDS, FLD-ID, DTYPES and DATA.
     */
    private String exportActivityGroupAssociation( ARServerUser user, REActivityGroupAssociation actGroup)
    {
        logger.debug("+ exportActivityGroupAssociation # ");
        StringBuffer result = new StringBuffer("");
        StringBuffer charSetLine = new StringBuffer("");
        StringBuffer schemaLine = new StringBuffer("");
        StringBuffer fieldsLine = new StringBuffer("");
        StringBuffer fieldIdLine = new StringBuffer("");
        StringBuffer dataTypesLine = new StringBuffer("");
        StringBuffer dataLine = new StringBuffer("");
        StringBuffer charSet;
        
        try
        {
            charSet = new StringBuffer(user.getServerCharSet());
        }
        catch (Exception re)
        {
            logger.debug("Exception in exportActivityGroupAssociation:" + re.getMessage());
            throw new REException(re.getMessage());
        }
        charSetLine = new StringBuffer("CHAR-SET ");
        schemaLine = new StringBuffer("SCHEMA ");
        fieldsLine = new StringBuffer("FIELDS");
        fieldIdLine = new StringBuffer("FLD-ID");
        dataTypesLine = new StringBuffer("DTYPES");
        dataLine = new StringBuffer("");
        
        charSetLine.append(charSet);
        schemaLine.append("\"" + REConstants.RE_SCH_ACTIVITY_GROUP_ASSOC + "\"");
        dataLine.append("DATA");

        // The same alignment rule as in exportGroup applies here. List position decides the column
        // in every header line and in the DATA line, so each ID, including the numeric one, must
        // keep its place relative to the others.
        int [] fieldIds = new int[]
            {
             REConstants.FIELD_ID_ACT_GROUP_ACTIVITY_INSTANCE_ID,      
             REConstants.FIELD_ID_ACT_GROUP_ACTIVITY_TYPE,
             REConstants.FIELD_ID_ACT_GROUP_ASSIGNED_TO,
             REConstants.FIELD_ID_ACT_GROUP_CREATE_DATE,
             490000200,
             REConstants.FIELD_ID_ACT_GROUP_RE_GROUP_NAME,
             REConstants.FIELD_ID_ACT_GROUP_LASTMODIFIEDBY,
             REConstants.FIELD_ID_ACT_GROUP_LASTMODIFIED_DATE,
             REConstants.FIELD_ID_ACT_GROUP_PENDINGID,
             REConstants.FIELD_ID_ACT_GROUP_RE_ASSOC_TYPE,
             REConstants.FIELD_ID_ACT_GROUP_RE_GROUP_INSTANCE_ID,
             REConstants.FIELD_ID_ACT_GROUP_RECORD_STATUS,
             REConstants.FIELD_ID_ACT_GROUP_ID,
             REConstants.FIELD_ID_ACT_GROUP_SESSION_STATUS,
             REConstants.FIELD_ID_ACT_GROUP_SHORT_DESC,
             REConstants.FIELD_ID_ACT_GROUP_SOURCEDATASET,
             REConstants.FIELD_ID_ACT_GROUP_GROUP_STATUS,
             REConstants.FIELD_ID_ACT_GROUP_CREATEDBY,
             REConstants.FIELD_ID_ACT_GROUP_GROUP_PERMISSION,
             REConstants.FIELD_ID_ACT_GROUP_MARKASAUTOIDENTIFY            
             };

        for (int index = 0; index < fieldIds.length; index++)
        {
            Field field = null;
            try
            {
                field = user.getField(REConstants.RE_SCH_ACTIVITY_GROUP_ASSOC, fieldIds[index]);
            }
            catch (Exception re)
            {
                logger.debug("Exception in exportActivityGroupAssociation:" + re.getMessage());
                throw new REException(re.getMessage());
            }
            
            fieldsLine.append(" ");
            fieldsLine.append(getFieldDisplayName(user,field));

            fieldIdLine.append(" ");
            fieldIdLine.append(getFieldID(user,field));
        
            dataTypesLine.append(getFieldType(user,field));
        
            dataLine.append(" ");
            // The value is taken by the same field ID whose name, ID and type were just written,
            // which keeps this column under its header.
            dataLine.append(actGroup.getData(fieldIds[index]));
        }
        result.append(charSetLine + "\n");
        result.append(schemaLine + "\n");
        result.append(fieldsLine + "\n");
        result.append(fieldIdLine + "\n");
        result.append(dataTypesLine + "\n");
        result.append(dataLine + "\n");
        
        logger.debug("- exportActivityGroupAssociation # ");
        return result.toString();
    }
    /**
     * Exports several activity records under one shared header. Every activity is written with the
     * same column list, and the list may be empty.
     */
    private String exportActivities( ARServerUser user, List<REActivity> actList)
    {
        logger.debug("+ exportActivities # ");
        StringBuffer result = new StringBuffer("");
        StringBuffer charSetLine = new StringBuffer("");
        StringBuffer schemaLine = new StringBuffer("");
        StringBuffer fieldsLine = new StringBuffer("");
        StringBuffer fieldIdLine = new StringBuffer("");
        StringBuffer dataTypesLine = new StringBuffer("");
        StringBuffer dataLine = new StringBuffer("");
        StringBuffer charSet;
        
        try
        {
            charSet = new StringBuffer(user.getServerCharSet());
        }
        catch (Exception re)
        {
            logger.debug("Exception in exportActivities:" + re.getMessage());
            throw new REException(re.getMessage());
        }
        charSetLine = new StringBuffer("CHAR-SET ");
        schemaLine = new StringBuffer("SCHEMA ");
        fieldsLine = new StringBuffer("FIELDS");
        fieldIdLine = new StringBuffer("FLD-ID");
        dataTypesLine = new StringBuffer("DTYPES");
        dataLine = new StringBuffer("");
        
        charSetLine.append(charSet);
        schemaLine.append("\"" + REConstants.RE_SCH_ACTIVITY + "\"");
        // The header columns are built once from this list and reused for every activity row. As a
        // result, each row carries the same number of values in the same order as the header.
        int [] fieldIds = new int[]
        {
            REConstants.FIELD_ID_ACTIVITY_ID,
            REConstants.FIELD_ID_ACTIVITY_RE_ALGORITHM,
            REConstants.FIELD_ID_ACTIVITY_APPLICATION_GUID,
            REConstants.FIELD_ID_ACTIVITY_ASSIGNED_TO,
            REConstants.FIELD_ID_ACTIVITY_GROUP_PERMISSION,
            REConstants.FIELD_ID_ACTIVITY_IDENTIFY_AUTO_DATA_SET,
            REConstants.FIELD_ID_ACTIVITY_ALL_NAMESPACE,
            REConstants.FIELD_ID_ACTIVITY_CHANGE_HISTORY,
            REConstants.FIELD_ID_ACTIVITY_SELECTEDNAMESPACE,
            REConstants.FIELD_ID_ACTIVITY_COLLISION_RESOLUTION_RADIO,
            REConstants.FIELD_ID_ACTIVITY_COMPARE_SUMMARY_ONLY,
            REConstants.FIELD_ID_ACTIVITY_COMPARE_SUMMARY_DETL,
            REConstants.FIELD_ID_ACTIVITY_COMPARE_WARNING_ONDIFF,
            REConstants.FIELD_ID_ACTIVITY_ONERRORCONTINUE,
            REConstants.FIELD_ID_ACTIVITY_COPYDEPTH_RADIO2,
            REConstants.FIELD_ID_ACTIVITY_COPY_RELATIONSHIPS_RADIO,
            REConstants.FIELD_ID_ACTIVITY_CREATE_DATE,
            REConstants.FIELD_ID_ACTIVITY_CREATEDBY,
            REConstants.FIELD_ID_ACTIVITY_COMPARE_DATASET1,
            REConstants.FIELD_ID_ACTIVITY_COMPARE_DATASET2,
            REConstants.FIELD_ID_ACTIVITY_DS_MERGE_PRECEDENCE_SET,
            REConstants.FIELD_ID_ACTIVITY_DATASET_MERGE_PRECEDENCE_SET_NAME,
            REConstants.FIELD_ID_ACTIVITY_RENAME_DATASET1,
            REConstants.FIELD_ID_ACTIVITY_SOURCE_DATASET,
            REConstants.FIELD_ID_ACTIVITY_TARGET_DATASET,
            REConstants.FIELD_ID_ACTIVITY_IDENTITYREQUIRED_FORDELETE,
            REConstants.FIELD_ID_ACTIVITY_DELETED,
            REConstants.FIELD_ID_ACTIVITY_DIRTY_FLAG_ASSOCIATIONS,
            REConstants.FIELD_ID_ACTIVITY_DIRTY_FLAG,
            REConstants.FIELD_ID_ACTIVITY_EXECUTE_NEXT_JOB_INSTANCE_ID,
            REConstants.FIELD_ID_ACTIVITY_IDENTIFY_EXPLICIT_FLG,
            REConstants.FIELD_ID_ACTIVITY_MERGE_FORCE_FLG,
            REConstants.FIELD_ID_ACTIVITY_HELP_HISTORY,
            REConstants.FIELD_ID_ACTIVITY_IDENTITY_REQUIRED_RADIO3,
            REConstants.FIELD_ID_ACTIVITY_INSTANCE_ID,
            REConstants.FIELD_ID_ACTIVITY_JOB_INSTANCE_ID,
            REConstants.FIELD_ID_ACTIVITY_NEXT_JOB_NAME,
            REConstants.FIELD_ID_ACTIVITY_MERGE_LAST_ACTIVITY_TIME,
            REConstants.FIELD_ID_ACTIVITY_LASTMODIFIEDBY,
            REConstants.FIELD_ID_ACTIVITY_LASTMODIFIED_DATE,
            REConstants.FIELD_ID_ACTIVITY_SAVEDNAMESPACESTRING,
            REConstants.FIELD_ID_ACTIVITY_IDENTIFY_MASTER_DATASET,
            REConstants.FIELD_ID_ACTIVITY_NAME,
            REConstants.FIELD_ID_ACTIVITY_NAMESPACEDIRTYFLAG,
            REConstants.FIELD_ID_ACTIVITY_NAMESPACE,
            REConstants.FIELD_ID_ACTIVITY_RENAME_DATASET2,
            REConstants.FIELD_ID_ACTIVITY_OPERATION,
            REConstants.FIELD_ID_ACTIVITY_PENDINGID,
            REConstants.FIELD_ID_ACTIVITY_PROPERTY_VALUE,
            REConstants.FIELD_ID_ACTIVITY_IDENTITYREQUIRED_FORPURGE,
            REConstants.FIELD_ID_ACTIVITY_RELATED_QUAL_GROUP3,
            REConstants.FIELD_ID_ACTIVITY_RELATED_QUAL_GROUP2,
            REConstants.FIELD_ID_ACTIVITY_RELATED_QUAL_GROUP1,
            REConstants.FIELD_ID_ACTIVITY_RECORD_STATUS,
            REConstants.FIELD_ID_ACTIVITY_RELATED_COMP_GROUP_ID,
            REConstants.FIELD_ID_ACTIVITY_RELATED_COMP_GROUP_NAME,
            REConstants.FIELD_ID_ACTIVITY_RELATED_QUAL_GROUP_ID,
            REConstants.FIELD_ID_ACTIVITY_RESULT,
            REConstants.FIELD_ID_ACTIVITY_RELATED_QUAL_GROUP_NAME,
            REConstants.FIELD_ID_ACTIVITY_ROLLBACKNAMESPACESTRING,
            REConstants.FIELD_ID_ACTIVITY_SEQUENCE,
            REConstants.FIELD_ID_ACTIVITY_SESSION_STATUS,
            REConstants.FIELD_ID_ACTIVITY_SHORT_DESC,
            REConstants.FIELD_ID_ACTIVITY_IDENTIFY_AUTOIDENTIFYMASTER,
            REConstants.FIELD_ID_ACTIVITY_COPY_SOURCE_DATASET,
            REConstants.FIELD_ID_ACTIVITY_RAD_ASSOCIATIONSTATE,
            REConstants.FIELD_ID_ACTIVITY_ACTIVITY_STATUS,
            REConstants.FIELD_ID_ACTIVITY_STATUS,
            REConstants.FIELD_ID_ACTIVITY_PURGE_TARGETDATASET,
            REConstants.FIELD_ID_ACTIVITY_MERGE_TARGET_DATA_SET,
            REConstants.FIELD_ID_ACTIVITY_COPY_TARGET_DATASET,
            REConstants.FIELD_ID_ACTIVITY_TOPIC,
            REConstants.FIELD_ID_ACTIVITY_TYPE,
            REConstants.FIELD_ID_ACTIVITY_PURGE_TARGETSOFTDELETE_FLG
            };

        for (int index = 0; index < fieldIds.length; index++)
        {
            Field field = null;
            try
            {
                field = user.getField(REConstants.RE_SCH_ACTIVITY, fieldIds[index]);
            }
            catch (Exception re)
            {
                logger.debug("Exception in exportActivities:" + re.getMessage());
                throw new REException(re.getMessage());
            }
            
            fieldsLine.append(" ");
            fieldsLine.append(getFieldDisplayName(user,field));

            fieldIdLine.append(" ");
            fieldIdLine.append(getFieldID(user,field));
        
            dataTypesLine.append(getFieldType(user,field));
        }            
        result.append(charSetLine + "\n");
        result.append(schemaLine + "\n");
        result.append(fieldsLine + "\n");
        result.append(fieldIdLine + "\n");
        result.append(dataTypesLine + "\n");
        
        // one DATA line per activity
        for (int actListIndex = 0; actListIndex < actList.size(); actListIndex++)
        {
            // Each activity row starts with its own DATA keyword and ends with its own newline.
            // The single-record exports work differently: they add the newline when the line is
            // appended to the result. With an empty list the result holds only the header lines
            // and no DATA line.
            dataLine.append("DATA");
            REActivity actitivy = actList.get(actListIndex);
            for (int actFieldIndex = 0; actFieldIndex < fieldIds.length; actFieldIndex++)
            {
                dataLine.append(" ");
                dataLine.append(actitivy.getData(fieldIds[actFieldIndex]));
            }
            dataLine.append("\n");
        }
        result.append(dataLine);
        
        logger.debug("- exportActivities # ");
        return result.toString();
    }
}
