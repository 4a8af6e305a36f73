package com.zaldetra.re.util;
import com.zaldetra.arsys.api.ARServerUser;
import com.zaldetra.arsys.api.Entry;
import com.zaldetra.arsys.api.Timestamp;
import com.zaldetra.arsys.api.Value;
import org.apache.log4j.Logger;

/**
 * Description of Class REUtil. This class has methods required to use
 * with the RE API.
 * 
 */
public class REUtil {
private static final Logger logger = Logger.getLogger(REUtil.class);

/**
 * This API is used to create RE Job Activity
 * 
 * @param user
 *            ARServerUser
 * @param schema
 *            not used, the entry is always created in "RE:Activity"
 * @param reActivity
 *            REActivity Object
 * @return the ID of the created entry
 * @throws REException
 */
public String createREJobActivity(ARServerUser user, String schema, REActivity reActivity)
    throws REException {
    logger.debug("+ createREJobActivity # ");
    String entryID = "";

    // Any exception in this block, including one from validateMandatory, is rethrown as an
    // REException carrying only the original message. The original exception type and stack trace
    // are not kept.
    try {
        /* Check for mandatory values */
        reActivity.validateMandatory();

        /* Fill values */
        reActivity.fillCommonValues(user);
        /* Create Entry */
        Entry entry = new Entry();
        // Every field below is written whatever reActivity.type is. updateREJobActivity, by
        // contrast, sends only the common fields plus the group selected by type.
        entry.put(REConstants.FIELD_ID_ACTIVITY_CREATEDBY, new Value(
            reActivity.createdBy));
        entry.put(REConstants.FIELD_ID_ACTIVITY_ASSIGNED_TO, new Value(
            reActivity.assignedTo));
        entry.put(REConstants.FIELD_ID_ACTIVITY_ACTIVITY_STATUS, new Value(
            reActivity.activityStatus));
        entry.put(REConstants.FIELD_ID_ACTIVITY_SHORT_DESC, new Value(
            reActivity.shortDesc));
        entry.put(REConstants.FIELD_ID_ACTIVITY_GROUP_PERMISSION, new Value(
            reActivity.groupPermission));
        entry.put(REConstants.FIELD_ID_ACTIVITY_INSTANCE_ID, new Value(
            reActivity.instanceId));
        entry.put(REConstants.FIELD_ID_ACTIVITY_CHANGE_HISTORY, new Value(
            reActivity.changeHistory));
        entry.put(REConstants.FIELD_ID_ACTIVITY_HELP_HISTORY, new Value(
            reActivity.helpText));
        entry.put(REConstants.FIELD_ID_ACTIVITY_RECORD_STATUS, new Value(
            reActivity.jobRecordStatus));
        entry.put(REConstants.FIELD_ID_ACTIVITY_DIRTY_FLAG, new Value(
            reActivity.dirtyFlag));
        entry.put(REConstants.FIELD_ID_ACTIVITY_OPERATION, new Value(
            reActivity.operation));
        entry.put(REConstants.FIELD_ID_ACTIVITY_RESULT, new Value(
            reActivity.result));
        entry.put(REConstants.FIELD_ID_ACTIVITY_SESSION_STATUS, new Value(
            reActivity.sessionStatus));
        entry.put(REConstants.FIELD_ID_ACTIVITY_DIRTY_FLAG_ASSOCIATIONS,
            new Value(reActivity.dirtyFlagAssociation));
        entry.put(REConstants.FIELD_ID_ACTIVITY_TOPIC, new Value(
            reActivity.topic));
        entry.put(REConstants.FIELD_ID_ACTIVITY_JOB_INSTANCE_ID, new Value(
            reActivity.jobInstanceID));
        entry.put(REConstants.FIELD_ID_ACTIVITY_NAME, new Value(
            reActivity.name));
        entry.put(REConstants.FIELD_ID_ACTIVITY_TYPE, new Value(
            reActivity.type));

        entry.put(REConstants.FIELD_ID_ACTIVITY_SEQUENCE, new Value(
            reActivity.activitySequence));
        entry.put(REConstants.FIELD_ID_ACTIVITY_TARGET_DATASET, new Value(
            reActivity.targetDataset));
        entry.put(REConstants.FIELD_ID_ACTIVITY_STATUS, new Value(
            reActivity.status));
        entry.put(REConstants.FIELD_ID_ACTIVITY_MERGE_FORCE_FLG, new Value(
            reActivity.mergeForceFlg));
        entry.put(REConstants.FIELD_ID_ACTIVITY_MERGE_LAST_ACTIVITY_TIME,
            new Value(reActivity.mergeLastActivityTime));
        
      entry.put(REConstants.FIELD_ID_ACTIVITY_COMPARE_SUMMARY_ONLY, new Value(
            reActivity.compareSummaryOnlyFlg));
        entry.put(REConstants.FIELD_ID_ACTIVITY_COMPARE_SUMMARY_DETL, new Value(
            reActivity.compareSupressDetailsFlg));
        entry.put(REConstants.FIELD_ID_ACTIVITY_COMPARE_WARNING_ONDIFF,
            new Value(reActivity.compareWarningOnDiffFlg));
        entry.put(REConstants.FIELD_ID_ACTIVITY_SOURCE_DATASET, new Value(
            reActivity.sourceDataset));
        entry.put(REConstants.FIELD_ID_ACTIVITY_DS_MERGE_PRECEDENCE_SET,
            new Value(reActivity.datasetMergePrecedenceSet));
        entry.put(REConstants.FIELD_ID_ACTIVITY_RE_ALGORITHM, new Value(
            reActivity.reAlgorithm));
        entry.put(REConstants.FIELD_ID_ACTIVITY_EXECUTE_NEXT_JOB_INSTANCE_ID,
            new Value(reActivity.executeNextJobInstanceID));
        entry.put(REConstants.FIELD_ID_ACTIVITY_IDENTIFY_EXPLICIT_FLG,
            new Value(reActivity.identifyExplicitFlg));
        entry.put(REConstants.FIELD_ID_ACTIVITY_ONERRORCONTINUE, new Value(
            reActivity.continueOnError));
        entry.put(REConstants.FIELD_ID_ACTIVITY_RELATED_COMPARISON_GROUP,
            new Value(reActivity.relatedComparisonGroup));
        entry.put(REConstants.FIELD_ID_ACTIVITY_RELATED_COMP_GROUP_NAME,
            new Value(reActivity.relatedCompGroupName));
        entry.put(REConstants.FIELD_ID_ACTIVITY_RELATED_COMP_GROUP_ID,
            new Value(reActivity.relatedCompGroupId));
        entry.put(REConstants.FIELD_ID_ACTIVITY_RELATED_QUAL_GROUP1,
            new Value(reActivity.relatedQualGroup1));
        entry.put(REConstants.FIELD_ID_ACTIVITY_COPY_SOURCE_DATASET,
            new Value(reActivity.copy_SourceDataSet));
        entry.put(REConstants.FIELD_ID_ACTIVITY_COPY_TARGET_DATASET,
            new Value(reActivity.copy_TargetDataSet));
        entry.put(REConstants.FIELD_ID_ACTIVITY_COLLISION_RESOLUTION_RADIO,
            new Value(reActivity.collisionResolution_radio));
        entry.put(REConstants.FIELD_ID_ACTIVITY_COPYDEPTH_RADIO2, new Value(
            reActivity.copyDepth_radio2));
        entry.put(REConstants.FIELD_ID_ACTIVITY_IDENTITY_REQUIRED_RADIO3,
            new Value(reActivity.identityRequired_radio3));
        entry.put(REConstants.FIELD_ID_ACTIVITY_COPY_RELATIONSHIPS_RADIO,
            new Value(reActivity.copyRelationships_radio));

        entry.put(REConstants.FIELD_ID_ACTIVITY_NEXT_JOB_NAME, new Value(
            reActivity.nextJobName));
        entry.put(REConstants.FIELD_ID_ACTIVITY_RELATED_QUAL_GROUP2,
            new Value(reActivity.relatedQualGroup2));
        entry.put(REConstants.FIELD_ID_ACTIVITY_RELATED_QUAL_GROUP3,
            new Value(reActivity.relatedQualGroup3));

        entry.put(REConstants.FIELD_ID_ACTIVITY_MERGE_TARGET_DATA_SET,
            new Value(reActivity.merge_TargetDataSet));
        entry.put(REConstants.FIELD_ID_ACTIVITY_COMPARE_DATASET1, new Value(
            reActivity.compare_DataSet1));
        entry.put(REConstants.FIELD_ID_ACTIVITY_COMPARE_DATASET2, new Value(
            reActivity.compare_DataSet2));
        entry.put(REConstants.FIELD_ID_ACTIVITY_IDENTIFY_MASTER_DATASET,
            new Value(reActivity.identify_MasterDataSet));
        entry.put(REConstants.FIELD_ID_ACTIVITY_IDENTIFY_AUTO_DATA_SET,
            new Value(reActivity.identify_AutoDataSet));
        entry.put(REConstants.FIELD_ID_ACTIVITY_RENAME_DATASET1, new Value(
            reActivity.rename_DataSet1));
        entry.put(REConstants.FIELD_ID_ACTIVITY_RENAME_DATASET2, new Value(
            reActivity.rename_DataSet2));
        entry.put(REConstants.FIELD_ID_ACTIVITY_RELATED_QUAL_GROUP_ID,
            new Value(reActivity.relatedQualGroupId));
        entry.put(REConstants.FIELD_ID_ACTIVITY_RELATED_QUAL_GROUP_NAME,
            new Value(reActivity.relatedQualGroupName));
        entry.put(REConstants.FIELD_ID_ACTIVITY_ZTMPDATASET, new Value(
            reActivity.zTmpDataset));
        entry.put(REConstants.FIELD_ID_ACTIVITY_IDENTIFY_AUTOIDENTIFYMASTER,
            new Value(reActivity.identify_AutoIdentifyMaster));
        entry.put(REConstants.FIELD_ID_ACTIVITY_ZTMPAUTODATASET_MIGRATION,
            new Value(reActivity.zTmpAutoDataset_Migration));
        entry
            .put(REConstants.FIELD_ID_ACTIVITY_APPLICATION_GUID, new Value(
                reActivity.applicationGUID));
        entry.put(REConstants.FIELD_ID_ACTIVITY_PROPERTY_VALUE, new Value(
            reActivity.propertyValue));
        entry.put(REConstants.FIELD_ID_ACTIVITY_NAMESPACE, new Value(
            reActivity.namespace));
        entry.put(REConstants.FIELD_ID_ACTIVITY_SAVEDNAMESPACESTRING,
            new Value(reActivity.savedNamespaceString));
        entry.put(REConstants.FIELD_ID_ACTIVITY_ROLLBACKNAMESPACESTRING,
            new Value(reActivity.rollbackNamespaceString));
        entry.put(REConstants.FIELD_ID_ACTIVITY_SELECTEDNAMESPACE, new Value(
            reActivity.selectedNamespace));
        entry.put(REConstants.FIELD_ID_ACTIVITY_NAMESPACEDIRTYFLAG, new Value(
            reActivity.namespaceDirtyFlag));
        entry.put(REConstants.FIELD_ID_ACTIVITY_PENDINGID, new Value(
            reActivity.pendingID));
        entry.put(REConstants.FIELD_ID_ACTIVITY_RAD_ASSOCIATIONSTATE,
            new Value(reActivity.rad_AssociationState));
        entry.put(REConstants.FIELD_ID_ACTIVITY_ALL_NAMESPACE, new Value(
            reActivity.allNamespace));
        entry.put(REConstants.FIELD_ID_ACTIVITY_DELETED, new Value(
            reActivity.deleted));
        entry.put(REConstants.FIELD_ID_ACTIVITY_PURGE_TARGETSOFTDELETE_FLG,
            new Value(reActivity.purge_TargetSoftDelete_Flg));
        entry.put(REConstants.FIELD_ID_ACTIVITY_PURGE_TARGETDATASET, new Value(
            reActivity.purge_TargetDataSet));
        entry
            .put(REConstants.FIELD_ID_ACTIVITY_IDENTITYREQUIRED_FORDELETE,
                new Value(reActivity.identityRequired_ForDelete));
        entry.put(REConstants.FIELD_ID_ACTIVITY_IDENTITYREQUIRED_FORPURGE,
            new Value(reActivity.identityRequired_ForPurge));

        entry.put(
            REConstants.FIELD_ID_ACTIVITY_DATASET_MERGE_PRECEDENCE_SET_NAME,
            new Value(reActivity.datasetMergePrecedenceSetName));
        entry.put(REConstants.FIELD_ID_ACTIVITY_IDENTITYREQUIRED, new Value(
            reActivity.identityRequired));

        // The schema parameter is ignored because the form name is fixed here, so any value a
        // caller passes still creates the entry in "RE:Activity". The ID returned by createEntry
        // is the value update and delete take as entryID.
        entryID = user.createEntry(
            /* schema */
            "RE:Activity",
            /* Fields */
            entry);
    } catch (Exception exception) {
        // This is logged at debug level only, so with debug logging off the failure shows up only
        // through the thrown REException.
        logger.debug("Exception in createREJobActivity:"
            + exception.getMessage());
        throw new REException(exception.getMessage());
    }
    // The "+" entry line is logged on every call, but this "-" exit line is skipped whenever an
    // exception is thrown.
    logger.debug("- createREJobActivity # ");
    return entryID;
}

/**
 * This api is used to Update RE Job Activity
 * 
 * @param user
 *            ARServerUser
 * @param reActivity
 *            REActivity Object
 * @param entryID
 *            ID of the entry to update
 * @return an empty string
 * @throws REException
 */
public String updateREJobActivity(ARServerUser user, REActivity reActivity, String entryID)
    throws REException {
    logger.debug("+ updateREJobActivity # ");
    // This is never reassigned, so a successful call always returns an empty string.
    String result = "";

    // validateMandatory runs before fillCommonValues here as in create, so the check sees the
    // REActivity as the caller passed it. Any failure is wrapped the same way as in create.
    try {
        /* Check for mandatory values */
        reActivity.validateMandatory();

        /* Fill values */
        reActivity.fillCommonValues(user);
        /* Update Entry */
        Entry entry = new Entry();

        // Only these common fields and one type-specific group go into the Entry. Fields written
        // only by create, such as createdBy or changeHistory, are not sent on update.
        entry.put(REConstants.FIELD_ID_ACTIVITY_JOB_INSTANCE_ID, new Value(
            reActivity.jobInstanceID));
        entry.put(REConstants.FIELD_ID_ACTIVITY_NAME, new Value(
            reActivity.name));
        entry.put(REConstants.FIELD_ID_ACTIVITY_TYPE, new Value(
            reActivity.type));

        entry.put(REConstants.FIELD_ID_ACTIVITY_SEQUENCE, new Value(
            reActivity.activitySequence));
        entry.put(REConstants.FIELD_ID_ACTIVITY_TARGET_DATASET, new Value(
            reActivity.targetDataset));
        entry.put(REConstants.FIELD_ID_ACTIVITY_STATUS, new Value(
            reActivity.status));
        entry.put(REConstants.FIELD_ID_ACTIVITY_ONERRORCONTINUE, new Value(
            reActivity.continueOnError));
        entry.put(REConstants.FIELD_ID_ACTIVITY_NAMESPACE, new Value(
            reActivity.namespace));
        entry.put(REConstants.FIELD_ID_ACTIVITY_ALL_NAMESPACE, new Value(
            reActivity.allNamespace));
        entry.put(REConstants.FIELD_ID_ACTIVITY_SOURCE_DATASET, new Value(
            reActivity.sourceDataset));
        entry.put(REConstants.FIELD_ID_ACTIVITY_RELATED_QUAL_GROUP_ID,
            new Value(reActivity.relatedQualGroupId));
        entry.put(REConstants.FIELD_ID_ACTIVITY_RELATED_COMP_GROUP_ID,
            new Value(reActivity.relatedCompGroupId));

        /* Type specific fields */
        switch (reActivity.type) {
            // Each case sends only its own group of fields. A field that belongs to another case
            // is not sent, even if the REActivity holds a new value for it.
            case 2:
                entry.put(REConstants.FIELD_ID_ACTIVITY_IDENTIFY_MASTER_DATASET,
                    new Value(reActivity.identify_MasterDataSet));
                entry.put(
                    REConstants.FIELD_ID_ACTIVITY_IDENTIFY_AUTOIDENTIFYMASTER,
                    new Value(reActivity.identify_AutoIdentifyMaster));
                entry.put(REConstants.FIELD_ID_ACTIVITY_IDENTIFY_EXPLICIT_FLG,
                    new Value(reActivity.identifyExplicitFlg));
                break;
            // The merge precedence set and its name are sent together, and only in this case.
            case 0:
                entry
                    .put(
                        REConstants.FIELD_ID_ACTIVITY_DATASET_MERGE_PRECEDENCE_SET_NAME,
                        new Value(reActivity.datasetMergePrecedenceSetName));
                entry.put(REConstants.FIELD_ID_ACTIVITY_DS_MERGE_PRECEDENCE_SET,
                    new Value(reActivity.datasetMergePrecedenceSet));
                entry.put(REConstants.FIELD_ID_ACTIVITY_MERGE_TARGET_DATA_SET,
                    new Value(reActivity.merge_TargetDataSet));
                entry.put(REConstants.FIELD_ID_ACTIVITY_RE_ALGORITHM, new Value(
                    reActivity.reAlgorithm));
                entry.put(REConstants.FIELD_ID_ACTIVITY_MERGE_FORCE_FLG,
                    new Value(reActivity.mergeForceFlg));
                break;
            case 1:
                entry.put(REConstants.FIELD_ID_ACTIVITY_COMPARE_DATASET1,
                    new Value(reActivity.compare_DataSet1));
                entry.put(REConstants.FIELD_ID_ACTIVITY_COMPARE_DATASET2,
                    new Value(reActivity.compare_DataSet2));
                break;
            case 3:
                entry.put(REConstants.FIELD_ID_ACTIVITY_RENAME_DATASET1,
                    new Value(reActivity.rename_DataSet1));
                entry.put(REConstants.FIELD_ID_ACTIVITY_RENAME_DATASET2,
                    new Value(reActivity.rename_DataSet2));
                break;
            case 4:
                entry.put(
                    REConstants.FIELD_ID_ACTIVITY_EXECUTE_NEXT_JOB_INSTANCE_ID,
                    new Value(reActivity.executeNextJobInstanceID));
                break;
            // identityRequired is sent only in this case, although create writes it for every
            // type.
            case 5:
                entry.put(REConstants.FIELD_ID_ACTIVITY_COPY_SOURCE_DATASET,
                    new Value(reActivity.copy_SourceDataSet));
                entry.put(REConstants.FIELD_ID_ACTIVITY_COPY_TARGET_DATASET,
                    new Value(reActivity.copy_TargetDataSet));
                entry.put(
                    REConstants.FIELD_ID_ACTIVITY_COLLISION_RESOLUTION_RADIO,
                    new Value(reActivity.collisionResolution_radio));
                entry.put(REConstants.FIELD_ID_ACTIVITY_COPYDEPTH_RADIO2,
                    new Value(reActivity.copyDepth_radio2));
                entry.put(REConstants.FIELD_ID_ACTIVITY_COPY_RELATIONSHIPS_RADIO,
                    new Value(reActivity.copyRelationships_radio));
                entry.put(REConstants.FIELD_ID_ACTIVITY_IDENTITYREQUIRED,
                    new Value(reActivity.identityRequired));
                // identityRequired_radio3 is sent in cases 5, 6 and 7. A change to how it is
                // written must be repeated in all three.
                entry.put(REConstants.FIELD_ID_ACTIVITY_IDENTITY_REQUIRED_RADIO3,
                    new Value(reActivity.identityRequired_radio3));
                break;
            case 6:
                entry.put(REConstants.FIELD_ID_ACTIVITY_PURGE_TARGETSOFTDELETE_FLG,
                    new Value(reActivity.purge_TargetSoftDelete_Flg));
                entry.put(REConstants.FIELD_ID_ACTIVITY_PURGE_TARGETDATASET,
                    new Value(reActivity.purge_TargetDataSet));
                entry.put(REConstants.FIELD_ID_ACTIVITY_IDENTITYREQUIRED_FORPURGE,
                    new Value(reActivity.identityRequired_ForPurge));
                entry.put(REConstants.FIELD_ID_ACTIVITY_IDENTITY_REQUIRED_RADIO3,
                    new Value(reActivity.identityRequired_radio3));
                break;
            case 7:
                entry.put(REConstants.FIELD_ID_ACTIVITY_IDENTITYREQUIRED_FORDELETE,
                    new Value(reActivity.identityRequired_ForDelete));
                entry.put(REConstants.FIELD_ID_ACTIVITY_IDENTITY_REQUIRED_RADIO3,
                    new Value(reActivity.identityRequired_radio3));
            break;
            // Any other type value sends only the common fields above, and no error is raised for
            // it.
            default:
        }
        // This uses the same fixed form name as create. Unlike deleteREJobActivity, entryID is not
        // checked for null or empty here, so such a value goes straight to setEntry.
        user.setEntry(
            /* Schema */
            "RE:Activity",
            /* Entry ID */
            entryID,
            /* Fields */
            entry,
            /* Options */
            new Timestamp(), 0);

    } catch (Exception exception) {
        logger.debug("Exception in updateREJobActivity:"
            + exception.getMessage());
        throw new REException(exception.getMessage());
    }
    logger.debug("- updateREJobActivity # ");
    return result;
}

/**
 * This API is used to delete the RE Job Activity
 * 
 * @param user
 *            ARServerUser
 * @param entryID
 *            ID of the entry to delete
 * @throws REException
 */
public void deleteREJobActivity(ARServerUser user, String entryID)
    throws REException {
    logger.debug("+ deleteREJobActivity # ");
    // The REException thrown for an empty ID is caught by the catch block below and wrapped again
    // with the same message.
    try {
        /* Check for empty values */
        if (null == entryID || entryID.equals("")) {
            // Only null and the exact empty string are rejected here. An ID made only of spaces
            // passes on to deleteEntry.
            logger.debug("Please specify non empty entryId");
            throw new REException("Please specify non empty entryId");
        }
        // The form name is fixed to match create and update, so only entries in "RE:Activity" can
        // be deleted through this method.
        user.deleteEntry(
            /* Schema */
            "RE:Activity",
            /* Entry ID */
            entryID,
            /* Options */
            0);
    } catch (Exception exception) {
        logger.debug("Exception in deleteREJobActivity:"
            + exception.getMessage());
        throw new REException(exception.getMessage());
    }
    logger.debug("- deleteREJobActivity # ");
}

}
