package com.zaldetra.re.util;

import com.zaldetra.arsys.api.Entry;
import com.zaldetra.arsys.api.Timestamp;
import com.zaldetra.arsys.api.Value;
import org.apache.log4j.Logger;

/**
 * Maps activity form entries (com.zaldetra.arsys.api.Entry) onto REActivity subclasses and their help
 * topics; it holds no state apart from the logger.
 */
public class REUtil {

    private static final Logger logger = Logger.getLogger(REUtil.class);

    /**
     * Builds an activity from one entry. The activity type field picks the subclass, so it must be
     * read before any other field can be stored. Every other field is optional: a field absent
     * from the entry, or present with no value, leaves the subclass's own default in place.
     * Integer-valued fields must hold Integer data, and date fields must hold Timestamp data, or
     * the casts throw ClassCastException.
     */
    private REActivity getActivityObject(Entry entry) {

        // -1 is outside the 0..7 range handled below, so an entry with no type field, or an empty
        // one, falls into the default branch and is rejected.
        int activityType = -1;

        // Determine the activity type
        Value activityTypeValue = entry.get(REConstants.FIELD_ID_ACTIVITY_TYPE);
        // entry.get gives null when the field is not in the entry; getValue can still give null
        // when the field is present but empty, so both checks are needed before unboxing.
        if (activityTypeValue != null) {
            Object activityTypeData = (Object) activityTypeValue.getValue();
            if(activityTypeData != null){
                activityType = (Integer) activityTypeData;
            }
        }

        REActivity activity = null;
        // The codes 0..7 must stay in step with the switch in getTopicFromActivity, which maps the
        // same codes to help pages.
        switch (activityType) {
        case 0:
            activity = new REMergeActivity(); break;
        case 1:
            activity = new REComparisonActivity(); break;
        case 2:
            activity = new REIdentificationActivity(); break;
        case 3:
            activity = new RERenameActivity(); break;
        case 4:
            activity = new REExecuteActivity(); break;
        case 5:
            activity = new RECopyActivity(); break;
        case 6:
            activity = new REPurgeActivity(); break;
        case 7:
            activity = new REDeleteActivity(); break;
        // Any other code, including the -1 left by a missing type, stops the build here, so no
        // partly filled activity is ever returned.
        default:
            logger.debug("Unknown Activity type");
            throw new REException("Unknown Activity type");
        }

        // From here on each field is copied only when present. String fields take the Value's
        // toString form as is, without checking its data for null.
        Value value = entry.get(REConstants.FIELD_ID_ACTIVITY_CREATEDBY);
        if(value != null){
            activity.createdBy = value.toString();
        }

        Value assignedto = entry.get(REConstants.FIELD_ID_ACTIVITY_ASSIGNED_TO);
        if (assignedto != null) {
            activity.assignedTo = assignedto.toString();
        }

        Value activitystatusval = entry.get(REConstants.FIELD_ID_ACTIVITY_ACTIVITY_STATUS);
        if (activitystatusval != null) {
            Object activityStatus = (Object) activitystatusval.getValue();
            if(activityStatus != null){
                activity.activityStatus = (Integer) activityStatus;
            }
        }

        Value shortdescval = entry.get(REConstants.FIELD_ID_ACTIVITY_SHORT_DESC);
        if (shortdescval != null) {
            activity.shortDesc = shortdescval.toString();
        }

        Value groupPermissionVal = entry.get(REConstants.FIELD_ID_ACTIVITY_GROUP_PERMISSION);
        if (groupPermissionVal != null) {
            activity.groupPermission = groupPermissionVal.toString();
        }

        Value activityInstanceIdVal = entry.get(REConstants.FIELD_ID_ACTIVITY_INSTANCE_ID);
        if (activityInstanceIdVal != null) {
            activity.instanceId = activityInstanceIdVal.toString();
        }

        Value activityChangeHistoryVal = entry.get(REConstants.FIELD_ID_ACTIVITY_CHANGE_HISTORY);
        if (activityChangeHistoryVal != null) {
            activity.changeHistory = activityChangeHistoryVal.toString();
        }

        Value helpTextHistotyVal = entry.get(REConstants.FIELD_ID_ACTIVITY_HELP_HISTORY);
        if (helpTextHistotyVal != null) {
            activity.helpText = helpTextHistotyVal.toString();
        }

        Value jobRecordStatusVal = entry.get(REConstants.FIELD_ID_ACTIVITY_RECORD_STATUS);
        if (jobRecordStatusVal != null) {
            Object jobRecordStatusValue = (Object) jobRecordStatusVal.getValue();
            if(jobRecordStatusValue != null){
                activity.jobRecordStatus = (Integer) jobRecordStatusValue;
            }
        }

        Value dirtyFlagVal = entry.get(REConstants.FIELD_ID_ACTIVITY_DIRTY_FLAG);
        if (dirtyFlagVal != null) {
            activity.dirtyFlag = dirtyFlagVal.toString();
        }

        Value operationVal = entry.get(REConstants.FIELD_ID_ACTIVITY_OPERATION);
        if (operationVal != null) {
            Object operationValue = (Object) operationVal.getValue();
            if(operationValue !=null){
                activity.operation = (Integer) operationValue;
            }
        }

        Value resultVal = entry.get(REConstants.FIELD_ID_ACTIVITY_RESULT);
        if (resultVal != null) {
            activity.result = resultVal.toString();
        }

        Value sessionstatusVal = entry.get(REConstants.FIELD_ID_ACTIVITY_SESSION_STATUS);
        if (sessionstatusVal != null) {
            Object sessionstatusValue = (Object) sessionstatusVal.getValue();
            if(sessionstatusValue != null){
                activity.sessionStatus = (Integer) sessionstatusValue;
            }
        }

        Value dirtyflagAssociationsVal = entry.get(REConstants.FIELD_ID_ACTIVITY_DIRTY_FLAG_ASSOCIATIONS);
        if (dirtyflagAssociationsVal != null) {
            activity.dirtyFlagAssociation = dirtyflagAssociationsVal.toString();
        }

        Value topicVal = entry.get(REConstants.FIELD_ID_ACTIVITY_TOPIC);
        if (topicVal != null) {
            activity.topic = topicVal.toString();
        }

        Value jobInstanceVal = entry.get(REConstants.FIELD_ID_ACTIVITY_JOB_INSTANCE_ID);
        if (jobInstanceVal != null) {
            activity.jobInstanceID = jobInstanceVal.toString();
        }

        Value nameVal = entry.get(REConstants.FIELD_ID_ACTIVITY_NAME);
        if (nameVal != null) {
            activity.name = nameVal.toString();
        }

        // This reads the same field that chose the subclass, so activity.type always equals the
        // code matched by the switch above.
        Value typeVal = entry.get(REConstants.FIELD_ID_ACTIVITY_TYPE);
        if (typeVal != null) {
            Object type = (Object) typeVal.getValue();
            if(type != null){
                activity.type = (Integer) type;
            }
        }

        Value sequenceVal = entry.get(REConstants.FIELD_ID_ACTIVITY_SEQUENCE);
        if (sequenceVal != null) {
            Object sequence = (Object) sequenceVal.getValue();
            if(sequence != null){
                activity.activitySequence = (Integer) sequence;
            }
        }

        Value targetDSVal = entry.get(REConstants.FIELD_ID_ACTIVITY_TARGET_DATASET);
        if (targetDSVal != null) {
            activity.targetDataset = targetDSVal.toString();
        }

        Value statusVal = entry.get(REConstants.FIELD_ID_ACTIVITY_STATUS);
        if (statusVal != null) {
            Object status = (Object) statusVal.getValue();
            if(status != null){
                activity.status = (Integer) status;
            }
        }

        Value mergeForceFlagVal = entry.get(REConstants.FIELD_ID_ACTIVITY_MERGE_FORCE_FLG);
        if (mergeForceFlagVal != null) {
            Object mergeForceFlag = (Object) mergeForceFlagVal.getValue();
            if(mergeForceFlag != null){
                activity.mergeForceFlg = (Integer) mergeForceFlag;
            }
        }

        Value mergeLastActVal = entry.get(REConstants.FIELD_ID_ACTIVITY_MERGE_LAST_ACTIVITY_TIME);
        if (mergeLastActVal != null) {
            // Unlike the created and last-modified dates further down, this time is kept as text.
            // Date.toString uses the JVM default time zone, so the stored string changes with the
            // server's zone settings.
            Timestamp mergeLastActivityTime = (Timestamp) mergeLastActVal.getValue();
            if(mergeLastActivityTime != null){
                // The stored text has the form "EEE MMM dd HH:mm:ss zzz yyyy", for example "Tue
                // Mar 04 10:15:00 GMT 2014", so anything that parses it back must use that pattern
                // and locale.
                activity.mergeLastActivityTime = mergeLastActivityTime.toDate().toString();
            }
        }

        Value compareSummaryOnlyFlgVal = entry.get(REConstants.FIELD_ID_ACTIVITY_COMPARE_SUMMARY_ONLY);
        if (compareSummaryOnlyFlgVal != null) {
            Object compareSummaryOnlyFlg = (Object) compareSummaryOnlyFlgVal.getValue();
            if(compareSummaryOnlyFlg != null){
                activity.compareSummaryOnlyFlg = (Integer) compareSummaryOnlyFlg;
            }
        }

        Value compareSuppressDetlFlgVal = entry.get(REConstants.FIELD_ID_ACTIVITY_COMPARE_SUMMARY_DETL);
        if (compareSuppressDetlFlgVal != null) {
            Object compareSuppressDetlFlg = (Object) compareSuppressDetlFlgVal.getValue();
            if(compareSuppressDetlFlg != null){
                activity.compareSupressDetailsFlg = (Integer) compareSuppressDetlFlg;
            }
        }

        Value compareWarOnDiffFlgVal = entry.get(REConstants.FIELD_ID_ACTIVITY_COMPARE_WARNING_ONDIFF);
        if (compareWarOnDiffFlgVal != null) {
            Object compareWarOnDiffFlg = (Object) compareWarOnDiffFlgVal.getValue();
            if(compareWarOnDiffFlg != null){
                activity.compareWarningOnDiffFlg = (Integer) compareWarOnDiffFlg;
            }
        }

        Value sourceDataSetVal = entry.get(REConstants.FIELD_ID_ACTIVITY_SOURCE_DATASET);
        if (sourceDataSetVal != null) {
            activity.sourceDataset = sourceDataSetVal.toString();
        }

        Value DSMergePrecedenceSetVal = entry.get(REConstants.FIELD_ID_ACTIVITY_DS_MERGE_PRECEDENCE_SET);
        if (DSMergePrecedenceSetVal != null) {
            activity.datasetMergePrecedenceSet = DSMergePrecedenceSetVal.toString();
        }

        Value reAlgorithmVal = entry.get(REConstants.FIELD_ID_ACTIVITY_RE_ALGORITHM);
        if (reAlgorithmVal != null) {
            Object reAlgorithm = (Object) reAlgorithmVal.getValue();
            if(reAlgorithm != null){
                activity.reAlgorithm = (Integer) reAlgorithm;
            }
        }

        Value executeNextJobActivity = entry.get(REConstants.FIELD_ID_ACTIVITY_EXECUTE_NEXT_JOB_INSTANCE_ID);
        if (executeNextJobActivity != null) {
            activity.executeNextJobInstanceID = executeNextJobActivity.toString();
        }

        Value identifyExplicitVal = entry.get(REConstants.FIELD_ID_ACTIVITY_IDENTIFY_EXPLICIT_FLG);
        if (identifyExplicitVal != null) {
            Object identifyExplicitFlg = (Object) identifyExplicitVal.getValue();
            if(identifyExplicitFlg != null){
                activity.identifyExplicitFlg = (Integer) identifyExplicitFlg;
            }
        }

        // continueOnError
        Value continueOnErrorVal = entry.get(REConstants.FIELD_ID_ACTIVITY_ONERRORCONTINUE);
        if (continueOnErrorVal != null) {
            Object continueOnError = (Object) continueOnErrorVal.getValue();
            if(continueOnError != null){
                activity.continueOnError = (Integer) continueOnError;
            }
        }

        // relatedComparisonGroup
        Value relatedComparisonGroupVal = entry.get(REConstants.FIELD_ID_ACTIVITY_RELATED_COMPARISON_GROUP);
        if (relatedComparisonGroupVal != null) {
            activity.relatedComparisonGroup = relatedComparisonGroupVal.toString();
        }

        Value relatedCompGroupNameVal = entry.get(REConstants.FIELD_ID_ACTIVITY_RELATED_COMP_GROUP_NAME);
        if (relatedCompGroupNameVal != null) {
            activity.relatedCompGroupName = relatedCompGroupNameVal.toString();
        }

        Value relatedCompGroupIdVal = entry.get(REConstants.FIELD_ID_ACTIVITY_RELATED_COMP_GROUP_ID);
        if (relatedCompGroupIdVal != null) {
            activity.relatedCompGroupId = relatedCompGroupIdVal.toString();
        }

        Value relatedQualGroup1Val = entry.get(REConstants.FIELD_ID_ACTIVITY_RELATED_QUAL_GROUP1);
        if (relatedQualGroup1Val != null) {
            activity.relatedQualGroup1 = relatedQualGroup1Val.toString();
        }

        Value copySourceDatasetVal = entry.get(REConstants.FIELD_ID_ACTIVITY_COPY_SOURCE_DATASET);
        if (copySourceDatasetVal != null) {
            activity.copy_SourceDataSet = copySourceDatasetVal.toString();
        }

        Value copyTargetDatasetVal = entry.get(REConstants.FIELD_ID_ACTIVITY_COPY_TARGET_DATASET);
        if (copyTargetDatasetVal != null) {
            activity.copy_TargetDataSet = copyTargetDatasetVal.toString();
        }

        Value collisionResolutionVal = entry.get(REConstants.FIELD_ID_ACTIVITY_COLLISION_RESOLUTION_RADIO);
        if (collisionResolutionVal != null) {
            activity.collisionResolution_radio = collisionResolutionVal.toString();
        }

        Value copyDepthVal = entry.get(REConstants.FIELD_ID_ACTIVITY_COPYDEPTH_RADIO2);
        if (copyDepthVal != null) {
            activity.copyDepth_radio2 = copyDepthVal.toString();
        }

        Value identityRequiredRadio = entry.get(REConstants.FIELD_ID_ACTIVITY_IDENTITY_REQUIRED_RADIO3);
        if (identityRequiredRadio != null) {
            activity.identityRequired_radio3 = identityRequiredRadio.toString();
        }
        Value copyRelationshipsRadioVal = entry.get(REConstants.FIELD_ID_ACTIVITY_COPY_RELATIONSHIPS_RADIO);
        if (copyRelationshipsRadioVal != null) {
            activity.copyRelationships_radio = copyRelationshipsRadioVal.toString();
        }

        Value nextJobNameVal = entry.get(REConstants.FIELD_ID_ACTIVITY_NEXT_JOB_NAME);
        if (nextJobNameVal != null) {
            activity.nextJobName = nextJobNameVal.toString();
        }

        Value relatedQualGroup2Val = entry.get(REConstants.FIELD_ID_ACTIVITY_RELATED_QUAL_GROUP2);
        if (relatedQualGroup2Val != null) {
            activity.relatedQualGroup2 = relatedQualGroup2Val.toString();
        }

        Value relatedQualGroup3Val = entry.get(REConstants.FIELD_ID_ACTIVITY_RELATED_QUAL_GROUP3);
        if (relatedQualGroup3Val != null) {
            activity.relatedQualGroup3 = relatedQualGroup3Val.toString();
        }

        Value merge_TargetDatasetVal = entry.get(REConstants.FIELD_ID_ACTIVITY_MERGE_TARGET_DATA_SET);
        if (merge_TargetDatasetVal != null) {
            activity.merge_TargetDataSet = merge_TargetDatasetVal.toString();
        }

        Value compare_DataSet1Val = entry.get(REConstants.FIELD_ID_ACTIVITY_COMPARE_DATASET1);
        if (compare_DataSet1Val != null) {
            activity.compare_DataSet1 = compare_DataSet1Val.toString();
        }

        Value compare_DataSet2Val = entry.get(REConstants.FIELD_ID_ACTIVITY_COMPARE_DATASET2);
        if (compare_DataSet2Val != null) {
            activity.compare_DataSet2 = compare_DataSet2Val.toString();
        }

        Value identify_MasterDataSetVal = entry.get(REConstants.FIELD_ID_ACTIVITY_IDENTIFY_MASTER_DATASET);
        if (identify_MasterDataSetVal != null) {
            activity.identify_MasterDataSet = identify_MasterDataSetVal.toString();
        }

        Value identify_AutoDataSetVal = entry.get(REConstants.FIELD_ID_ACTIVITY_IDENTIFY_AUTO_DATA_SET);
        if (identify_AutoDataSetVal != null) {
            activity.identify_AutoDataSet = identify_AutoDataSetVal.toString();
        }

        Value rename_DatasetVal = entry.get(REConstants.FIELD_ID_ACTIVITY_RENAME_DATASET1);
        if (rename_DatasetVal != null) {
            activity.rename_DataSet1 = rename_DatasetVal.toString();
        }

        Value rename_Dataset2Val = entry.get(REConstants.FIELD_ID_ACTIVITY_RENAME_DATASET2);
        if (rename_Dataset2Val != null) {
            activity.rename_DataSet2 = rename_Dataset2Val.toString();
        }

        Value relatedQualGroupIdVal = entry.get(REConstants.FIELD_ID_ACTIVITY_RELATED_QUAL_GROUP_ID);
        if (relatedQualGroupIdVal != null) {
            activity.relatedQualGroupId = relatedQualGroupIdVal.toString();
        }

        Value relatedQualGroupNameVal = entry.get(REConstants.FIELD_ID_ACTIVITY_RELATED_QUAL_GROUP_NAME);
        if (relatedQualGroupNameVal != null) {
            activity.relatedQualGroupName = relatedQualGroupNameVal.toString();
        }

        Value zTmpDatasetVal = entry.get(REConstants.FIELD_ID_ACTIVITY_ZTMPDATASET);
        if (zTmpDatasetVal != null) {
            activity.zTmpDataset = zTmpDatasetVal.toString();
        }

        Value autoIdentifyMasterVal = entry.get(REConstants.FIELD_ID_ACTIVITY_IDENTIFY_AUTOIDENTIFYMASTER);
        if (autoIdentifyMasterVal != null) {
            Object autoIdentifyMaster = (Object) autoIdentifyMasterVal.getValue();
            if(autoIdentifyMaster != null){
                activity.identify_AutoIdentifyMaster = (Integer) autoIdentifyMaster;
            }
        }

        Value zTmpAutoDatasetVal = entry.get(REConstants.FIELD_ID_ACTIVITY_ZTMPAUTODATASET_MIGRATION);
        if (zTmpAutoDatasetVal != null) {
            activity.zTmpAutoDataset_Migration = zTmpAutoDatasetVal.toString();
        }

        Value applicationGUIDVal = entry.get(REConstants.FIELD_ID_ACTIVITY_APPLICATION_GUID);
        if (applicationGUIDVal != null) {
            activity.applicationGUID = applicationGUIDVal.toString();
        }

        Value propertyValueVal = entry.get(REConstants.FIELD_ID_ACTIVITY_PROPERTY_VALUE);
        if (propertyValueVal != null) {
            activity.propertyValue = propertyValueVal.toString();
        }

        Value namespaceVal = entry.get(REConstants.FIELD_ID_ACTIVITY_NAMESPACE);
        if (namespaceVal != null) {
            activity.namespace = namespaceVal.toString();
        }

        Value savedNamespaceStrValue = entry.get(REConstants.FIELD_ID_ACTIVITY_SAVEDNAMESPACESTRING);
        if (savedNamespaceStrValue != null) {
            activity.savedNamespaceString = savedNamespaceStrValue.toString();
        }

        Value rollbackNamespaceStrValue = entry.get(REConstants.FIELD_ID_ACTIVITY_ROLLBACKNAMESPACESTRING);
        if (rollbackNamespaceStrValue != null) {
            activity.rollbackNamespaceString = rollbackNamespaceStrValue.toString();
        }

        Value selectedNamespaceValue = entry.get(REConstants.FIELD_ID_ACTIVITY_SELECTEDNAMESPACE);
        if (selectedNamespaceValue != null) {
            activity.selectedNamespace = selectedNamespaceValue.toString();
        }

        Value namespaceDirtyFlagValue = entry.get(REConstants.FIELD_ID_ACTIVITY_NAMESPACEDIRTYFLAG);
        if (namespaceDirtyFlagValue != null) {
            activity.namespaceDirtyFlag = namespaceDirtyFlagValue.toString();
        }

        Value pendingIDValue = entry.get(REConstants.FIELD_ID_ACTIVITY_PENDINGID);
        if (pendingIDValue != null) {
            activity.pendingID = pendingIDValue.toString();
        }

        Value radAssociationStateValue = entry.get(REConstants.FIELD_ID_ACTIVITY_RAD_ASSOCIATIONSTATE);
        if (radAssociationStateValue != null) {
            activity.rad_AssociationState = radAssociationStateValue.toString();
        }

        Value allNamespaceValue = entry.get(REConstants.FIELD_ID_ACTIVITY_ALL_NAMESPACE);
        if (allNamespaceValue != null) {
            activity.allNamespace = allNamespaceValue.toString();
        }

        Value activityDeletedValue = entry.get(REConstants.FIELD_ID_ACTIVITY_DELETED);
        if (activityDeletedValue != null) {
            activity.deleted = activityDeletedValue.toString();
        }

        Value purge_TargetSoftDelete_FlagValue = entry.get(REConstants.FIELD_ID_ACTIVITY_PURGE_TARGETSOFTDELETE_FLG);
        if (purge_TargetSoftDelete_FlagValue != null) {
            // Same double null check as the other integer flags: an empty field leaves the
            // subclass default, not zero.
            Object purge_TargetSoftDelete_Flag = (Object) purge_TargetSoftDelete_FlagValue.getValue();
            if(purge_TargetSoftDelete_Flag != null){
                activity.purge_TargetSoftDelete_Flg = (Integer) purge_TargetSoftDelete_Flag;
            }
        }

        Value targetDataSetValue = entry.get(REConstants.FIELD_ID_ACTIVITY_PURGE_TARGETDATASET);
        if (targetDataSetValue != null) {
            activity.purge_TargetDataSet = targetDataSetValue.toString();
        }

        Value identityRequired_ForDeleteValue = entry.get(REConstants.FIELD_ID_ACTIVITY_IDENTITYREQUIRED_FORDELETE);
        if (identityRequired_ForDeleteValue != null) {
            Object identityRequired_ForDelete = (Object) identityRequired_ForDeleteValue.getValue();
            if(identityRequired_ForDelete != null){
                activity.identityRequired_ForDelete = (Integer) identityRequired_ForDelete;
            }
        }

        Value identityRequired_ForPurgeValue = entry.get(REConstants.FIELD_ID_ACTIVITY_IDENTITYREQUIRED_FORPURGE);
        if (identityRequired_ForPurgeValue != null) {
            Object identityRequired_ForPurge = (Object) identityRequired_ForPurgeValue.getValue();
            if(identityRequired_ForPurge != null){
                activity.identityRequired_ForPurge = (Integer) identityRequired_ForPurge;
            }
        }

        Value v_DatasetMergePrecedenceSetName = entry.get(REConstants.FIELD_ID_ACTIVITY_DATASET_MERGE_PRECEDENCE_SET_NAME);
        if(v_DatasetMergePrecedenceSetName != null){
            activity.datasetMergePrecedenceSetName = v_DatasetMergePrecedenceSetName.toString();
        }

        Value identityRequiredValue = entry.get(REConstants.FIELD_ID_ACTIVITY_IDENTITYREQUIRED);
        if(identityRequiredValue != null){
            activity.identityRequired = identityRequiredValue.toString();
        }

        Value idValue = entry.get(REConstants.FIELD_ID_ACTIVITY_ID);
        if(idValue != null){
            activity.entryId = idValue.toString();
        }

        // Kept as a java.util.Date, not as text, so callers can compare or format it themselves.
        Value createDateValue = entry.get(REConstants.FIELD_ID_ACTIVITY_CREATE_DATE);
        if(createDateValue != null){
            Timestamp createDate = (Timestamp) createDateValue.getValue();
            if(createDate != null){
                activity.createdDate = createDate.toDate();
            }
        }

        Value lastModifiedByValue = entry.get(REConstants.FIELD_ID_ACTIVITY_LASTMODIFIEDBY);
        if(lastModifiedByValue != null){
            activity.lastModifiedBy = lastModifiedByValue.toString();
        }

        // Same handling as the create date: an absent or empty field leaves lastModifiedDate
        // unset.
        Value lastModifiedDateValue = entry.get(REConstants.FIELD_ID_ACTIVITY_LASTMODIFIED_DATE);
        if(lastModifiedDateValue != null){
            Timestamp lastModifiedDate = (Timestamp) lastModifiedDateValue.getValue();
            if(lastModifiedDate != null){
                activity.lastModifiedDate = lastModifiedDate.toDate();
            }
        }

        // Never null: every path that reaches here has passed one of the eight cases.
        return activity;
    }

    /**
     * Convert activityType to  helptopic
     **/
    private String getTopicFromActivity(REActivity activity) {
        // Starts as an empty string, so an unknown type yields an empty topic rather than null.
        String helpTopic = new String();

        int type = activity.type;
        // Uses the same 0..7 codes as getActivityObject; a new activity type needs a case in both
        // switches.
        switch (type) {
        case 0:
            helpTopic = "activitymerge.htm"; break;
        case 1:
            helpTopic = "activitycomparison.htm"; break;
        case 2:
            helpTopic = "activityidentification.htm"; break;
        case 3:
            helpTopic = "activityrename.htm"; break;
        case 4:
            helpTopic = "activityexecutejob.htm"; break;
        case 5:
            helpTopic = "activitycopy.htm"; break;
        case 6:
            helpTopic = "activitypurge.htm"; break;
        case 7:
            helpTopic = "activitydelete.htm"; break;
        // Unlike getActivityObject, an unknown type is not an error here; the empty topic is
        // returned unchanged.
        default:
            break;
        }

        return helpTopic;
    }
}
