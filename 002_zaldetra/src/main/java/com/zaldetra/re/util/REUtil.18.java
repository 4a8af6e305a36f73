package com.zaldetra.re.util;
import com.zaldetra.arsys.api.ARServerUser;
import com.zaldetra.arsys.api.Field;
import java.util.List;
import org.apache.log4j.Logger;

/**
 * Builds plain-text export blocks for rule-engine forms. Each block is five header lines
 * (CHAR-SET, SCHEMA, FIELDS, FLD-ID, DTYPES) followed by one DATA line per record, and each export
 * method returns its blocks as one string.
 */
public class REUtil
{
    private static final Logger logger = Logger.getLogger(REUtil.class);

    @SuppressWarnings("unchecked")
    private String exportMergePrecedenceSet(ARServerUser _user, String _merge_precedence_Set_InstanceID)
    {
        StringBuffer exportData = new StringBuffer("");

        StringBuffer preImportDataForMergePrecedenceSetMapping = new StringBuffer("");
        StringBuffer preImportDataForDatasetMergePrecedenceSet = new StringBuffer("");
        StringBuffer preImportDataForMergePrecedenceAssociation = new StringBuffer("");
        StringBuffer preImportDataForAction = new StringBuffer("");
        StringBuffer listOfGroupsToImport = new StringBuffer("");
        StringBuffer preImportDataForGroup = new StringBuffer("");
        StringBuffer preImportDataForRules = new StringBuffer("");

        StringBuffer tmpServerCharset;
        try {
            tmpServerCharset = new StringBuffer(_user.getServerCharSet());
        } catch (Exception e) {
            logger.debug("Exception in exportMergePrecedenceSet:" + e.getMessage());
            // The method declares no throws, so REException must be unchecked. Only the message of
            // e is passed on, not e itself.
            throw new REException(e.getMessage());
        }
        StringBuffer prefix79_1;
        StringBuffer prefix79_2;
        StringBuffer prefix79_3;
        StringBuffer prefix79_4;
        StringBuffer prefix79_5;
        StringBuffer prefix79_data;

        prefix79_1 = new StringBuffer("CHAR-SET ");
        prefix79_2 = new StringBuffer("SCHEMA ");
        prefix79_3 = new StringBuffer("FIELDS");
        prefix79_4 = new StringBuffer("FLD-ID");
        prefix79_5 = new StringBuffer("DTYPES");
        prefix79_data = new StringBuffer("");

        prefix79_1.append(tmpServerCharset);
        prefix79_2.append("\"" + REConstants.RE_SCH_MERGE_PRECEDENCE_SET + "\"");

        // Taking list of fields to export
        int[] fieldList = new int[] { 400081600, 4, 3, 490000200, 300363400, 300060600, 5, 6, 301067400,
                300107200, 400123100, 400081800, 300059000, 1, 300179400, 8, 300207500, 401067600, 7, 2 };

        Field field = null;

        // The fieldList order is the column order for the whole block. FIELDS, FLD-ID and every
        // DATA line walk the same array, so adding, removing or reordering an id changes all of
        // them together. With these 20 ids, FIELDS and FLD-ID each get 20 space-separated entries
        // and the DATA line gets 20 values.
        for (int i = 0; i < fieldList.length; i++) {

            try {
                // A lookup failure for any single id aborts the export, and no partial block is
                // returned.
                field = _user.getField(REConstants.RE_SCH_MERGE_PRECEDENCE_SET, fieldList[i]);
            } catch (Exception e) {
                logger.debug("Exception in exportMergePrecedenceSet:" + e.getMessage());
                throw new REException(e.getMessage());
            }

            prefix79_3.append(" ");
            prefix79_3.append(getFieldDisplayName(_user, field));
            prefix79_4.append(" ");
            prefix79_4.append(getFieldID(_user, field));
            prefix79_5.append(getFieldType(_user, field));
        }

        exportData.append(prefix79_1 + "\n");
        exportData.append(prefix79_2 + "\n");
        exportData.append(prefix79_3 + "\n");
        exportData.append(prefix79_4 + "\n");
        exportData.append(prefix79_5 + "\n");

        // dataset-MergePrecedence_set
        REDatasetMergePrecedenceSet mergeDataset = getREDatasetMergePrecedenceSetByInstanceID(_user,
                _merge_precedence_Set_InstanceID); // use instance-ID

        // The set is fetched by instance ID rather than listed, so this block always has exactly
        // one DATA line.
        prefix79_data.append("DATA");
        for (int i = 0; i < fieldList.length; i++) {
            prefix79_data.append(" ");
            prefix79_data.append(mergeDataset.getData(fieldList[i]));
        }

        prefix79_data.append("\n");

        // The set's own DATA line is written before the association block appended next, so the
        // set comes first in the output.
        exportData.append(prefix79_data);

        // data association
        exportData.append(exportDatasetMergePrecedenceAssociation(_user, _merge_precedence_Set_InstanceID));

        logger.debug("- exportMergePrecedenceSet # ");

        return exportData.toString();

    }

    @SuppressWarnings("unchecked")
    private String exportDatasetMergePrecedenceAssociation(ARServerUser _user, String _merge_precedence_Set_InstanceID)
    {
        logger.debug("+ exportDatasetMergePrecedenceAssociation # ");

        StringBuffer exportData = new StringBuffer("");

        StringBuffer preImportDataForMergePrecedenceSetMapping = new StringBuffer("");
        StringBuffer preImportDataForDatasetMergePrecedenceSet = new StringBuffer("");
        StringBuffer preImportDataForMergePrecedenceAssociation = new StringBuffer("");
        StringBuffer preImportDataForAction = new StringBuffer("");
        StringBuffer listOfGroupsToImport = new StringBuffer("");
        StringBuffer preImportDataForGroup = new StringBuffer("");
        StringBuffer preImportDataForRules = new StringBuffer("");

        StringBuffer tmpServerCharset;
        try {
            tmpServerCharset = new StringBuffer(_user.getServerCharSet());
        } catch (Exception e) {
            logger.debug("Exception in exportDatasetMergePrecedenceAssociation:" + e.getMessage());
            throw new REException(e.getMessage());
        }
        StringBuffer prefix79_1;
        StringBuffer prefix79_2;
        StringBuffer prefix79_3;
        StringBuffer prefix79_4;
        StringBuffer prefix79_5;
        StringBuffer prefix79_data;

        prefix79_1 = new StringBuffer("CHAR-SET ");
        prefix79_2 = new StringBuffer("SCHEMA ");
        prefix79_3 = new StringBuffer("FIELDS");
        prefix79_4 = new StringBuffer("FLD-ID");
        prefix79_5 = new StringBuffer("DTYPES");
        prefix79_data = new StringBuffer("");

        prefix79_1.append(tmpServerCharset);
        prefix79_2.append("\"" + REConstants.RE_SCH_MERGE_PRECEDENCE_ASSOC + "\"");

        // Taking list of fields to export
        int[] fieldList = new int[] { 400081600, 4, 3, 530020400, 301067200, 490000200, 300363400, 300060600, 5,
                301067400, 530022300, 6, 300107200, 301069500, 400123100, 300059000, 1, 300179400, 300207500, 8, 7,
                2 };
        Field field = null;
        // The same column rule applies here: 22 ids give 22 names, 22 ids and 22 values per DATA
        // line, all in this order.
        for (int i = 0; i < fieldList.length; i++) {
            try {
                field = _user.getField(REConstants.RE_SCH_MERGE_PRECEDENCE_ASSOC, fieldList[i]);
            } catch (Exception e) {
                logger.debug("Exception in exportDatasetMergePrecedenceAssociation:" + e.getMessage());
                throw new REException(e.getMessage());
            }

            prefix79_3.append(" ");
            prefix79_3.append(getFieldDisplayName(_user, field));
            prefix79_4.append(" ");
            prefix79_4.append(getFieldID(_user, field));
            prefix79_5.append(getFieldType(_user, field));
        }

        exportData.append(prefix79_1 + "\n");
        exportData.append(prefix79_2 + "\n");
        exportData.append(prefix79_3 + "\n");
        exportData.append(prefix79_4 + "\n");
        exportData.append(prefix79_5 + "\n");

        List<REDatasetMergePrecedenceAssociation> mergeAssociationList = getREDatasetMergePrecedenceAssociations(
                _user, // use instance-ID
                _merge_precedence_Set_InstanceID);

        // An empty association list still writes the five header lines, giving a block with no
        // DATA lines.
        for (int i = 0; i < mergeAssociationList.size(); i++) {

            prefix79_data.append("DATA");
            REDatasetMergePrecedenceAssociation mergeRule = mergeAssociationList.get(i);
            for (int j = 0; j < fieldList.length; j++) {
                prefix79_data.append(" ");
                prefix79_data.append(mergeRule.getData(fieldList[j]));
            }
            prefix79_data.append("\n");

        }

        exportData.append(prefix79_data);

        // get verbose rule data
        for (int i = 0; i < mergeAssociationList.size(); i++) {
            REDatasetMergePrecedenceAssociation mergeRule = mergeAssociationList.get(i);

            String groupID = mergeRule.getMergePrecedenceSetID();

            // A null or empty ID skips both the group and the merge-rule export for this
            // association.
            if (null != groupID && !groupID.equals("")) {
                REGroup regroup = getGroupFromInstanceID(_user, groupID);

                // A group without an entryId is left out of the output, but its merge rules below
                // are still exported.
                if (null != regroup.entryId) {
                    // Export group data
                    exportData.append(exportGroup(_user, regroup));
                }

                List<REMergeRule> mergeRules = getREMergeRules(_user, groupID);

                // An empty rule list adds nothing; exportMerge would also return an empty string
                // in that case.
                if (mergeRules.size() > 0) {
                    exportData.append(exportMerge(_user, mergeRules));
                }
            }

        }

        logger.debug("- exportDatasetMergePrecedenceAssociation # ");

        return exportData.toString();

    }

    private String exportActivity(ARServerUser _user, REActivity _activity)
    {
        logger.debug("+ exportActivity # " + _activity.name);

        StringBuffer exportData = new StringBuffer("");

        List<REActivityGroupAssociation> activityAssociationList = getREActivityGroupAssociationList(_user,
                _activity.getInstanceId());

        for (int i = 0; i < activityAssociationList.size(); i++) {
            REActivityGroupAssociation activityAssociation = activityAssociationList.get(i);

            exportData.append(exportActivityGroupAssociation(_user, activityAssociation));

            String groupInstanceID = activityAssociation.getGroupInstanceID();

            if (null != groupInstanceID && !groupInstanceID.equals("")) {
                // Here the group block is appended whatever getGroupFromInstanceID returns, with
                // no entryId check.
                REGroup regroup = getGroupFromInstanceID(_user, groupInstanceID);

                exportData.append(exportGroup(_user, regroup));

                // association type: 0 merge, 1 qualification, 2 identification, 3 compare action
                switch (activityAssociation.getAssocType()) {
                // An association type outside 0–3 adds no rules block, though its association and
                // group blocks are already written.
                case 0:
                    List<REMergeRule> mergeRules = getREMergeRules(_user, groupInstanceID);

                    exportData.append(exportMerge(_user, mergeRules));
                    break;
                case 1:
                    List<REQualificationRule> qualRules = getREQualificationRules(_user, groupInstanceID);

                    exportData.append(exportQualification(_user, qualRules));
                    break;
                case 2:
                    List<REIdentificationRule> idRules = getREIdentificationRules(_user, groupInstanceID);

                    exportData.append(exportIdentification(_user, idRules));
                    break;
                case 3:
                    List<RECompareAction> compareRules = getRECompareActions(_user, groupInstanceID);

                    exportData.append(exportCompareAction(_user, compareRules));
                    break;
                }

            }

        }

        logger.debug("- exportActivity # ");

        return exportData.toString();
    }

    @SuppressWarnings("unchecked")
    private String exportCompareAction(ARServerUser _user, List<RECompareAction> _cRuleList)
    {
        logger.debug("+ exportCompareAction # ");

        StringBuffer exportData = new StringBuffer("");

        StringBuffer preImportDataForMergePrecedenceSetMapping = new StringBuffer("");
        StringBuffer preImportDataForDatasetMergePrecedenceSet = new StringBuffer("");
        StringBuffer preImportDataForMergePrecedenceAssociation = new StringBuffer("");
        StringBuffer preImportDataForAction = new StringBuffer("");
        StringBuffer listOfGroupsToImport = new StringBuffer("");
        StringBuffer preImportDataForGroup = new StringBuffer("");
        StringBuffer preImportDataForRules = new StringBuffer("");

        StringBuffer tmpServerCharset;
        try {
            tmpServerCharset = new StringBuffer(_user.getServerCharSet());
        } catch (Exception e) {
            logger.debug("Exception in exportCompareAction:" + e.getMessage());
            throw new REException(e.getMessage());
        }
        StringBuffer prefix79_1;
        StringBuffer prefix79_2;
        StringBuffer prefix79_3;
        StringBuffer prefix79_4;
        StringBuffer prefix79_5;
        StringBuffer prefix79_data;

        prefix79_1 = new StringBuffer("CHAR-SET ");
        prefix79_2 = new StringBuffer("SCHEMA ");
        prefix79_3 = new StringBuffer("FIELDS");
        prefix79_4 = new StringBuffer("FLD-ID");
        prefix79_5 = new StringBuffer("DTYPES");
        prefix79_data = new StringBuffer("");

        prefix79_1.append(tmpServerCharset);
        prefix79_2.append("\"" + REConstants.RE_SCH_COMPARE_ACTION + "\"");

        // There are 42 ids, so each DATA line carries 42 space-separated values in this order.
        int[] fieldList = new int[] { 490002400, 301071100, 400081600, 4, 112, 301067700, 180, 400109910,
                301084900, 301067600, 490001100, 3, 490000200, 300363400, 300060600, 300636400, 490002600,
                301066400, 490002500, 301086200, 490002300, 301067400, 181, 301084600, 301066000, 5, 6, 400109900,
                300107200, 400123100, 400081800, 301069400, 301067300, 300059000, 1, 300179400, 400010000,
                300207500, 8, 7, 2, 300563100 };
        Field field = null;
        for (int i = 0; i < fieldList.length; i++) {

            try {
                field = _user.getField(REConstants.RE_SCH_COMPARE_ACTION, fieldList[i]);
            } catch (Exception e) {
                logger.debug("Exception in exportCompareAction:" + e.getMessage());
                throw new REException(e.getMessage());
            }

            prefix79_3.append(" ");
            prefix79_3.append(getFieldDisplayName(_user, field));
            prefix79_4.append(" ");
            prefix79_4.append(getFieldID(_user, field));
            prefix79_5.append(getFieldType(_user, field));
        }

        exportData.append(prefix79_1 + "\n");
        exportData.append(prefix79_2 + "\n");
        exportData.append(prefix79_3 + "\n");
        exportData.append(prefix79_4 + "\n");
        exportData.append(prefix79_5 + "\n");

        for (int i = 0; i < _cRuleList.size(); i++) {

            prefix79_data.append("DATA");
            RECompareAction rule = _cRuleList.get(i);
            for (int j = 0; j < fieldList.length; j++) {
                prefix79_data.append(" ");
                prefix79_data.append(rule.getData(fieldList[j]));
            }

            prefix79_data.append("\n");
        }

        exportData.append(prefix79_data);

        logger.debug("- exportCompareAction # ");

        return exportData.toString();

    }

    @SuppressWarnings("unchecked")
    private String exportIdentification(ARServerUser _user, List<REIdentificationRule> _idRuleList)
    {
        logger.debug("+ exportIdentification # ");

        StringBuffer exportData = new StringBuffer("");

        StringBuffer preImportDataForMergePrecedenceSetMapping = new StringBuffer("");
        StringBuffer preImportDataForDatasetMergePrecedenceSet = new StringBuffer("");
        StringBuffer preImportDataForMergePrecedenceAssociation = new StringBuffer("");
        StringBuffer preImportDataForAction = new StringBuffer("");
        StringBuffer listOfGroupsToImport = new StringBuffer("");
        StringBuffer preImportDataForGroup = new StringBuffer("");
        StringBuffer preImportDataForRules = new StringBuffer("");

        StringBuffer tmpServerCharset;
        try {
            tmpServerCharset = new StringBuffer(_user.getServerCharSet());
        } catch (Exception e) {
            logger.debug("Exception in exportIdentification:" + e.getMessage());
            throw new REException(e.getMessage());
        }
        StringBuffer prefix79_1;
        StringBuffer prefix79_2;
        StringBuffer prefix79_3;
        StringBuffer prefix79_4;
        StringBuffer prefix79_5;
        StringBuffer prefix79_data;

        prefix79_1 = new StringBuffer("CHAR-SET ");
        prefix79_2 = new StringBuffer("SCHEMA ");
        prefix79_3 = new StringBuffer("FIELDS");
        prefix79_4 = new StringBuffer("FLD-ID");
        prefix79_5 = new StringBuffer("DTYPES");
        prefix79_data = new StringBuffer("");

        prefix79_1.append(tmpServerCharset);
        prefix79_2.append("\"" + REConstants.RE_SCH_IDENTIFY_RULES + "\"");

        // get the fields and determine the field type of each

        int[] fieldList = new int[] { 400081600, 4, 301067600, 490001100, 3, 490000200, 300060600, 300363400,
                300636400, 301069500, 301069300, 1, 301086200, 5, 6, 400109900, 300107200, 400123100, 400081800,
                301069400, 301067300, 300059000, 300179400, 301163000, 300207500, 8, 7, 2, 300563100, 181, 112, 180,
                400109910 };
        Field field = null;
        // There are 33 ids, so each DATA line carries 33 values in the same order as FIELDS and
        // FLD-ID.
        for (int i = 0; i < fieldList.length; i++) {

            try {
                field = _user.getField(REConstants.RE_SCH_IDENTIFY_RULES, fieldList[i]);
            } catch (Exception e) {
                logger.debug("Exception in exportIdentification:" + e.getMessage());
                throw new REException(e.getMessage());
            }

            prefix79_3.append(" ");
            prefix79_3.append(getFieldDisplayName(_user, field));
            prefix79_4.append(" ");
            prefix79_4.append(getFieldID(_user, field));
            prefix79_5.append(getFieldType(_user, field));
        }

        exportData.append(prefix79_1 + "\n");
        exportData.append(prefix79_2 + "\n");
        exportData.append(prefix79_3 + "\n");
        exportData.append(prefix79_4 + "\n");
        exportData.append(prefix79_5 + "\n");

        for (int i = 0; i < _idRuleList.size(); i++) {

            prefix79_data.append("DATA");
            REIdentificationRule rule = _idRuleList.get(i);
            for (int j = 0; j < fieldList.length; j++) {
                prefix79_data.append(" ");
                prefix79_data.append(rule.getData(fieldList[j]));
            }

            prefix79_data.append("\n");
        }

        exportData.append(prefix79_data);

        logger.debug("- exportIdentification # ");

        return exportData.toString();
    }

    @SuppressWarnings("unchecked")
    private String exportMerge(ARServerUser _user, List<REMergeRule> _mergeRuleList)
    {
        logger.debug("+ exportMerge # ");

        StringBuffer exportData = new StringBuffer("");

        // Unlike the other exporters, an empty list returns "" with no header lines at all, so a
        // group without merge rules produces no merge block.
        if (_mergeRuleList.size() == 0)
            return exportData.toString();

        StringBuffer preImportDataForMergePrecedenceSetMapping = new StringBuffer("");
        StringBuffer preImportDataForDatasetMergePrecedenceSet = new StringBuffer("");
        StringBuffer preImportDataForMergePrecedenceAssociation = new StringBuffer("");
        StringBuffer preImportDataForAction = new StringBuffer("");
        StringBuffer listOfGroupsToImport = new StringBuffer("");
        StringBuffer preImportDataForGroup = new StringBuffer("");
        StringBuffer preImportDataForRules = new StringBuffer("");

        StringBuffer tmpServerCharset;
        try {
            tmpServerCharset = new StringBuffer(_user.getServerCharSet());
        } catch (Exception e) {
            logger.debug("Exception in exportMerge:" + e.getMessage());
            throw new REException(e.getMessage());
        }
        StringBuffer prefix79_1;
        StringBuffer prefix79_2;
        StringBuffer prefix79_3;
        StringBuffer prefix79_4;
        StringBuffer prefix79_5;
        StringBuffer prefix79_data;

        prefix79_1 = new StringBuffer("CHAR-SET ");
        prefix79_2 = new StringBuffer("SCHEMA ");
        prefix79_3 = new StringBuffer("FIELDS");
        prefix79_4 = new StringBuffer("FLD-ID");
        prefix79_5 = new StringBuffer("DTYPES");
        prefix79_data = new StringBuffer("");

        prefix79_1.append(tmpServerCharset);
        prefix79_2.append("\"" + REConstants.RE_SCH_PRECEDENCE + "\"");

        // There are 35 ids, so each DATA line carries 35 values in this order.
        int[] fieldList = new int[] { 400081600, 4, 112, 400009700, 301067600, 490001100, 301068100, 3, 301068000,
                490000200, 300060600, 300363400, 301087900, 5, 6, 400109900, 300107200, 400123100, 301084700, 1,
                400081800, 301067300, 300059000, 300179400, 400010000, 300207500, 8, 7, 301067900, 2, 300563100,
                301120300, 301067800, 181, 180 };
        Field field = null;
        for (int i = 0; i < fieldList.length; i++) {
            try {
                field = _user.getField(REConstants.RE_SCH_PRECEDENCE, fieldList[i]);
            } catch (Exception e) {
                logger.debug("Exception in exportMerge:" + e.getMessage());
                throw new REException(e.getMessage());
            }

            prefix79_3.append(" ");
            prefix79_3.append(getFieldDisplayName(_user, field));
            prefix79_4.append(" ");
            prefix79_4.append(getFieldID(_user, field));
            prefix79_5.append(getFieldType(_user, field));
        }

        exportData.append(prefix79_1 + "\n");
        exportData.append(prefix79_2 + "\n");
        exportData.append(prefix79_3 + "\n");
        exportData.append(prefix79_4 + "\n");
        exportData.append(prefix79_5 + "\n");

        for (int i = 0; i < _mergeRuleList.size(); i++) {

            prefix79_data.append("DATA");
            REMergeRule mergeRule = _mergeRuleList.get(i);
            for (int j = 0; j < fieldList.length; j++) {
                prefix79_data.append(" ");
                prefix79_data.append(mergeRule.getData(fieldList[j]));
            }

            prefix79_data.append("\n");
        }

        exportData.append(prefix79_data);

        logger.debug("- exportMerge # ");

        return exportData.toString();

    }

    @SuppressWarnings("unchecked")
    private String exportQualification(ARServerUser _user, List<REQualificationRule> _qualRuleList)
    {
        logger.debug("+ exportQualification # ");

        StringBuffer exportData = new StringBuffer("");

        StringBuffer preImportDataForMergePrecedenceSetMapping = new StringBuffer("");
        StringBuffer preImportDataForDatasetMergePrecedenceSet = new StringBuffer("");
        StringBuffer preImportDataForMergePrecedenceAssociation = new StringBuffer("");
        StringBuffer preImportDataForAction = new StringBuffer("");
        StringBuffer listOfGroupsToImport = new StringBuffer("");
        StringBuffer preImportDataForGroup = new StringBuffer("");
        StringBuffer preImportDataForRules = new StringBuffer("");

        StringBuffer tmpServerCharset;
        try {
            tmpServerCharset = new StringBuffer(_user.getServerCharSet());
        } catch (Exception e) {
            logger.debug("Exception in exportQualification:" + e.getMessage());
            throw new REException(e.getMessage());
        }
        StringBuffer prefix79_1;
        StringBuffer prefix79_2;
        StringBuffer prefix79_3;
        StringBuffer prefix79_4;
        StringBuffer prefix79_5;
        StringBuffer prefix79_data;

        prefix79_1 = new StringBuffer("CHAR-SET ");
        prefix79_2 = new StringBuffer("SCHEMA ");
        prefix79_3 = new StringBuffer("FIELDS");
        prefix79_4 = new StringBuffer("FLD-ID");
        prefix79_5 = new StringBuffer("DTYPES");
        prefix79_data = new StringBuffer("");

        prefix79_1.append(tmpServerCharset);
        prefix79_2.append("\"" + REConstants.RE_SCH_QUAL + "\"");

        // Named constants and bare ids are mixed, but only the position in the array matters. Its
        // 33 entries set the column order of FIELDS, FLD-ID and every DATA line.
        int[] fieldList = new int[] { REConstants.FIELD_ID_QUAL_RULE_RE_ALGORITHM,
                REConstants.FIELD_ID_QUAL_RULE_APPLICATION_GUID, REConstants.FIELD_ID_QUAL_RULE_ASSIGNED_TO,
                REConstants.FIELD_ID_QUAL_RULE_GROUP_PERMISSION, REConstants.FIELD_ID_QUAL_RULE_CLASS_INSTANCE_ID,
                REConstants.FIELD_ID_QUAL_RULE_CLASS_NAME, 3,
                REConstants.FIELD_ID_QUAL_RULE_DELETED, REConstants.FIELD_ID_QUAL_RULE_QUALDESCRIPTION,
                REConstants.FIELD_ID_QUAL_RULE_DIRTY_FLAG,
                REConstants.FIELD_ID_QUAL_RULE_DIRTY_FLAG_ASSOCIATIONS,
                REConstants.FIELD_ID_QUAL_RULE_ENCODED_QUALIFICATION, REConstants.FIELD_ID_QUAL_RULE_FORM_NAME,
                5, 6,
                REConstants.FIELD_ID_QUAL_RULE_QUALNAME, REConstants.FIELD_ID_QUAL_RULE_NAMESPACE,
                REConstants.FIELD_ID_QUAL_RULE_OPERATION, REConstants.FIELD_ID_QUAL_RULE_PENDINGID, 1,
                REConstants.FIELD_ID_QUAL_RULE_PROPERTY_VALUE,
                REConstants.FIELD_ID_QUAL_RULE_RE_QUALIFICATION,
                REConstants.FIELD_ID_QUAL_RULE_RE_GROUP_INSTANCE_ID, REConstants.FIELD_ID_QUAL_RULE_RECORD_STATUS,
                REConstants.FIELD_ID_QUAL_RULE_REFERRING_CLASS_INSTANCE_ID,
                REConstants.FIELD_ID_QUAL_RULE_REFERRING_CLASS_NAME, REConstants.FIELD_ID_QUAL_RULE_RESULT,
                REConstants.FIELD_ID_QUAL_RULE_SESSION_STATUS, REConstants.FIELD_ID_QUAL_RULE_SHORT_DESC,
                REConstants.FIELD_ID_QUAL_RULE_GROUP_STATUS,
                REConstants.FIELD_ID_QUAL_RULE_QUALIFICATION_STATUS, REConstants.FIELD_ID_QUAL_RULE_CREATEDBY,
                REConstants.FIELD_ID_QUAL_RULE_TOPIC };
        // Each field definition is fetched from the server once per call. A failure on any id
        // aborts the whole export.
        Field field = null;
        for (int i = 0; i < fieldList.length; i++) {
            try {
                field = _user.getField(REConstants.RE_SCH_QUAL, fieldList[i]);
            } catch (Exception e) {
                logger.debug("Exception in exportQualification:" + e.getMessage());
                throw new REException(e.getMessage());
            }

            prefix79_3.append(" ");
            prefix79_3.append(getFieldDisplayName(_user, field));
            prefix79_4.append(" ");
            prefix79_4.append(getFieldID(_user, field));
            prefix79_5.append(getFieldType(_user, field));
        }

        exportData.append(prefix79_1 + "\n");
        exportData.append(prefix79_2 + "\n");
        exportData.append(prefix79_3 + "\n");
        exportData.append(prefix79_4 + "\n");
        exportData.append(prefix79_5 + "\n");

        for (int i = 0; i < _qualRuleList.size(); i++) {

            prefix79_data.append("DATA");
            REQualificationRule qRule = _qualRuleList.get(i);
            for (int j = 0; j < fieldList.length; j++) {
                prefix79_data.append(" ");
                prefix79_data.append(qRule.getData(fieldList[j]));
            }

            prefix79_data.append("\n");
        }

        exportData.append(prefix79_data);

        logger.debug("- exportQualification # ");

        return exportData.toString();
    }
}
