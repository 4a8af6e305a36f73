package com.zaldetra.re.util;
import com.zaldetra.arsys.api.ARServerUser;
import com.zaldetra.arsys.api.Entry;
import com.zaldetra.arsys.api.Timestamp;
import com.zaldetra.arsys.api.Value;
import org.apache.log4j.Logger;

/**
 * Reads and writes rule entries on the RE:Identify_Rules and RE:Qualification forms. It holds no
 * instance state: every call works through the ARServerUser passed in, and every failure reaches
 * the caller as REException.
 */
public class REUtil {

    private static final Logger logger = Logger.getLogger(REUtil.class);

    /**
     * Creates a new RE identification rule using the specified parameters
     *
     * @param user - ServerUser object of the server for creating the entries
     * @param strGroupInstanceID
     *            - Group Instance ID of the RE Definition
     * @param identificationRule
     *            The identification rule object
     * @return string - entry Id of the created identification rule
     */
    public String createREIdentificationRule(ARServerUser user,
                                             String strGroupInstanceID,
                                             REIdentificationRule identificationRule)
            throws REException {
        // The "+" and "-" debug lines mark entry and normal exit of each method. When an exception
        // is thrown, only the exception line is logged and the "-" line is not.
        logger.debug("+ createREIdentificationRule # ");
        String strId = "";
        try {
            // The argument replaces any group instance ID already on the object, and the caller's
            // object is changed in place. The assignment comes before validateMandatory so that
            // validation sees it. Validation also runs before fillCommonValues, so mandatory
            // checks cannot rely on anything that call sets.
            identificationRule.groupInstanceID = strGroupInstanceID;
            // Validate the mandatory fields.
            identificationRule.validateMandatory();

            // Fill the common fields
            identificationRule.fillCommonValues(user);

            // Fill the entry object with identification Rule attributes
            Entry identificationRuleEntry = new Entry();
            // identifyRulesOption is cleared on the rule object itself before it is written. Field
            // 301163000 is therefore always sent empty on create, and the caller's object no
            // longer holds its earlier option after this call returns.
            identificationRule.identifyRulesOption = null;
            // The IDs written here must stay in step with FIELD_IDS in getREIdentificationRule and
            // with the reads in getIdentificationRuleObject. A field written here but not
            // requested there is stored but never read back.
            identificationRuleEntry.put(2, new Value(identificationRule.createdBy));
            identificationRuleEntry.put(4, new Value(identificationRule.assignedTo));
            identificationRuleEntry.put(7, new Value(identificationRule.activityStatus));
            identificationRuleEntry.put(8, new Value(identificationRule.shortDesc));
            identificationRuleEntry.put(112, new Value(identificationRule.groupPermission));
            identificationRuleEntry.put(179, new Value(identificationRule.instanceId));
            identificationRuleEntry.put(180, new Value(identificationRule.changeHistory));
            identificationRuleEntry.put(181, new Value(identificationRule.helpText));
            identificationRuleEntry.put(260000050, new Value(identificationRule.zTmpQuote));
            identificationRuleEntry.put(300059000, new Value(identificationRule.groupRecordStatus));
            identificationRuleEntry.put(300060600, new Value(identificationRule.dirtyFlag));
            identificationRuleEntry.put(300107200, new Value(identificationRule.operation));
            identificationRuleEntry.put(300179400, new Value(identificationRule.result));
            identificationRuleEntry.put(300207500, new Value(identificationRule.sessionStatus));
            identificationRuleEntry.put(300363400, new Value(identificationRule.dirtyFlagAssociation));
            identificationRuleEntry.put(300563100, new Value(identificationRule.topic));
            identificationRuleEntry.put(300584200, new Value(identificationRule.zTmpReturnQual));
            identificationRuleEntry.put(300636400, new Value(identificationRule.encodedQualification));
            identificationRuleEntry.put(301067300, new Value(identificationRule.groupInstanceID));
            identificationRuleEntry.put(301067600, new Value(identificationRule.classInstanceID));
            identificationRuleEntry.put(301069300, new Value(identificationRule.findInDataset));
            identificationRuleEntry.put(301069400, new Value(identificationRule.qualification));
            identificationRuleEntry.put(301069500, new Value(identificationRule.executionOrder));
            identificationRuleEntry.put(301086200, new Value(identificationRule.formName));
            identificationRuleEntry.put(301163000, new Value(identificationRule.identifyRulesOption));
            identificationRuleEntry.put(400081600, new Value(identificationRule.applicationGUID));
            identificationRuleEntry.put(400081800, new Value(identificationRule.propertyValue));
            identificationRuleEntry.put(400109900, new Value(identificationRule.namespace));
            identificationRuleEntry.put(400109910, new Value(identificationRule.SelectedNamespace));
            identificationRuleEntry.put(400123100, new Value(identificationRule.pendingID));
            identificationRuleEntry.put(490000200, new Value(identificationRule.deleted));
            identificationRuleEntry.put(490001100, new Value(identificationRule.className));

            // Create the entry in the database
            strId = user.createEntry("RE:Identify_Rules", identificationRuleEntry);
        } catch (Exception ex) {
            // Every failure is rewrapped into a new REException that keeps only the message,
            // including an REException raised by validateMandatory. The original exception type
            // and stack trace are dropped, and the cause is logged only at debug level.
            logger.debug("Exception in createREIdentificationRule:" + ex.getMessage());
            throw new REException(ex.getMessage());
        }
        logger.debug("- createREIdentificationRule # ");
        return strId;
    }

    /**
     * Updates the specified RE identification rule using the specified parameters
     *
     * @param user - ServerUser object of the server for updating the entries
     * @param strGroupInstanceID
     *            - Group Instance ID of the RE Definition
     * @param identificationRule
     *            The identification rule object
     * @param strId - id of the Identification rule entry that need to be updated
     * @return string - always an empty string
     */
    public String updateREIdentificationRule(ARServerUser user,
                                             String strGroupInstanceID,
                                             REIdentificationRule identificationRule,
                                             String strId) throws REException {
        logger.debug("+ updateREIdentificationRule # ");
        String strCode = "";
        try {
            identificationRule.groupInstanceID = strGroupInstanceID;
            // Validate the mandatory fields.
            identificationRule.validateMandatory();

            // Fill the common fields
            identificationRule.fillCommonValues(user);

            // Fill the entry object with identification Rule attributes
            Entry identificationRuleEntry = new Entry();
            // This is the same clearing as on create. This overload always sends 301163000 empty
            // and leaves the caller's object with a null option. The three-argument overload below
            // does not clear it.
            identificationRule.identifyRulesOption = null;
            // Only the fields below are placed in the entry. Creator, status, history, deletion
            // and the other fields written on create are not part of this request, so this call
            // does not send new values for them.
            identificationRuleEntry.put(300584200, new Value(identificationRule.zTmpReturnQual));
            identificationRuleEntry.put(300636400, new Value(identificationRule.encodedQualification));
            identificationRuleEntry.put(301067300, new Value(identificationRule.groupInstanceID));
            identificationRuleEntry.put(301067600, new Value(identificationRule.classInstanceID));
            identificationRuleEntry.put(301069300, new Value(identificationRule.findInDataset));
            identificationRuleEntry.put(301069400, new Value(identificationRule.qualification));
            identificationRuleEntry.put(301069500, new Value(identificationRule.executionOrder));
            identificationRuleEntry.put(301086200, new Value(identificationRule.formName));
            identificationRuleEntry.put(301163000, new Value(identificationRule.identifyRulesOption));
            identificationRuleEntry.put(400109900, new Value(identificationRule.namespace));
            identificationRuleEntry.put(400109910, new Value(identificationRule.SelectedNamespace));
            identificationRuleEntry.put(490001100, new Value(identificationRule.className));

            // Update the entry in the database
            user.setEntry("RE:Identify_Rules", strId, identificationRuleEntry, new Timestamp(), 0);
        } catch (Exception ex) {
            logger.debug("Exception in updateREIdentificationRule:" + ex.getMessage());
            throw new REException(ex.getMessage());
        }
        logger.debug("- updateREIdentificationRule # ");
        // This always returns the empty string. Success is signalled by returning normally and
        // failure by REException.
        return strCode;
    }

    /**
     * Updates the specified RE identification rule using the specified parameters
     *
     * @param user - ServerUser object of the server for updating the entries
     * @param identificationRule
     *            The identification rule object
     * @param strId - entry id of the Identification rule entry that need to be updated
     * @return string - always an empty string
     */
    public String updateREIdentificationRule(ARServerUser user,
                                             REIdentificationRule identificationRule,
                                             String strId) throws REException {
        logger.debug("+ updateREIdentificationRule # ");
        String strCode = "";
        try {
            // Validate the mandatory fields.
            identificationRule.validateMandatory();

            // Fill the common fields
            identificationRule.fillCommonValues(user);

            // Fill the entry object with identification Rule attributes
            Entry identificationRuleEntry = new Entry();
            // This overload neither assigns groupInstanceID nor clears identifyRulesOption. Both
            // are sent exactly as the object holds them, so the caller must have set them, for
            // example by reading the rule first with getREIdentificationRule.
            identificationRuleEntry.put(300584200, new Value(identificationRule.zTmpReturnQual));
            identificationRuleEntry.put(300636400, new Value(identificationRule.encodedQualification));
            identificationRuleEntry.put(301067300, new Value(identificationRule.groupInstanceID));
            identificationRuleEntry.put(301067600, new Value(identificationRule.classInstanceID));
            identificationRuleEntry.put(301069300, new Value(identificationRule.findInDataset));
            identificationRuleEntry.put(301069400, new Value(identificationRule.qualification));
            identificationRuleEntry.put(301069500, new Value(identificationRule.executionOrder));
            identificationRuleEntry.put(301086200, new Value(identificationRule.formName));
            identificationRuleEntry.put(301163000, new Value(identificationRule.identifyRulesOption));
            identificationRuleEntry.put(400109900, new Value(identificationRule.namespace));
            identificationRuleEntry.put(400109910, new Value(identificationRule.SelectedNamespace));
            identificationRuleEntry.put(490001100, new Value(identificationRule.className));

            // Update the entry in the database
            user.setEntry("RE:Identify_Rules", strId, identificationRuleEntry, new Timestamp(), 0);
        } catch (Exception ex) {
            logger.debug("Exception in updateREIdentificationRule:" + ex.getMessage());
            throw new REException(ex.getMessage());
        }
        logger.debug("- updateREIdentificationRule # ");
        return strCode;
    }

    /**
     * Deletes the specified RE Identification rule
     *
     * @param user - ServerUser object of the server for deleting the entry
     * @param strId
     *            - entry id of the identification rule entry
     *            to be deleted
     */
    public void deleteREIdentificationRule(ARServerUser user, String strId)
            throws REException {
        logger.debug("+ deleteREIdentificationRule # ");
        try {
            // Only null and the empty string are rejected. An ID made only of spaces passes this
            // check and is handed to deleteEntry as is.
            if (null == strId || strId.equals("")) {
                logger
                        .debug("Please specify non empty entryId");
                // This REException is caught by the handler below and rethrown as a new
                // REException with the same message. Callers therefore see one exception type for
                // both the empty-ID check and server errors.
                throw new REException("Please specify non empty entryId");
            }
            // Delete the entry
            user.deleteEntry("RE:Identify_Rules", strId, 0);
        } catch (Exception ex) {
            logger.debug("Exception in deleteREIdentificationRule:" + ex.getMessage());
            throw new REException(ex.getMessage());
        }
        logger.debug("- deleteREIdentificationRule # ");
    }

    /**
     * Get the RE Identification rule details from the RE:Identify_Rules form
     *
     * @param user - ServerUser object of the server for reading the entry
     * @param strRuleEntryId
     *            - entry id of the RE Identification Rule
     * @return the identification rule filled from the entry
     */
    public REIdentificationRule getREIdentificationRule(ARServerUser user, String strRuleEntryId)
            throws REException {
        logger.debug("+ getREIdentificationRule # ");
        // This stays null only when an exception is thrown, so a normal return always gives a
        // filled object.
        REIdentificationRule identificationRuleObject = null;
        try {
            // These are the field IDs requested from the server. The first part mirrors the fields
            // written by createREIdentificationRule. IDs 1, 3, 5 and 6 are added only for reading
            // and fill entryId, createdDate, lastModifiedBy and lastModifiedDate. A field read in
            // getIdentificationRuleObject must also be listed here, or the entry comes back
            // without it and the object keeps its default.
            int FIELD_IDS[] = {
                    2,
                    4,
                    7,
                    8,
                    112,
                    179,
                    180,
                    181,
                    260000050,
                    300059000,
                    300060600,
                    300107200,
                    300179400,
                    300207500,
                    300363400,
                    300563100,
                    300584200,
                    300636400,
                    301067300,
                    301067600,
                    301069300,
                    301069400,
                    301069500,
                    301086200,
                    301163000,
                    400081600,
                    400081800,
                    400109900,
                    400109910,
                    400123100,
                    490000200,
                    490001100,
                    1,
                    3,
                    5,
                    6
            };
            // The check runs before any server call, so a null or empty ID fails with this message
            // without contacting the server. The catch below rewraps it.
            if (null == strRuleEntryId || strRuleEntryId.equals("")) {
                logger
                        .debug("Please specify non empty entryId");
                throw new REException("Please specify non empty entryId");
            }
            Entry identificationRuleEntry = user.getEntry("RE:Identify_Rules", strRuleEntryId, FIELD_IDS);
            // The returned entry carries only the IDs listed in FIELD_IDS. The conversion below
            // reads each of them by number and tolerates any that are missing.
            identificationRuleObject = getIdentificationRuleObject(identificationRuleEntry);
        } catch (Exception ex) {
            logger.debug("Exception in getREIdentificationRule:" + ex.getMessage());
            throw new REException(ex.getMessage());
        }
        logger.debug("- getREIdentificationRule # ");
        return identificationRuleObject;
    }

    /**
     * Fill the REIdentificationRule object with the details from Entry object
     *
     * @param identificationRuleEntry
     *            - The entry object from RE:Identify_Rules form
     */
    private REIdentificationRule getIdentificationRuleObject(Entry identificationRuleEntry) {
        // This starts from a fresh object. Any field absent from the entry keeps the default
        // REIdentificationRule gives it, and so does a numeric or date field present with null
        // data, since every read below is guarded.
        REIdentificationRule identificationRuleObject = new REIdentificationRule();
        Value identificationRuleValueObject = null;
        identificationRuleValueObject = identificationRuleEntry
                .get(2);
        if (identificationRuleValueObject != null) {
            // Character fields are copied through toString on the Value without checking its type.
            // A Value that is present but holds no data still goes through toString rather than
            // being skipped.
            identificationRuleObject.createdBy = identificationRuleValueObject.toString();
        }
        identificationRuleValueObject = identificationRuleEntry
                .get(4);
        if (identificationRuleValueObject != null) {
            identificationRuleObject.assignedTo = identificationRuleValueObject.toString();
        }
        identificationRuleValueObject = identificationRuleEntry
                .get(7);
        if (identificationRuleValueObject != null) {
            Object temp = (Object) identificationRuleValueObject.getValue();
            if (temp != null) {
                // The cast assumes getValue returns an Integer for this field; any other type
                // throws ClassCastException, which getREIdentificationRule turns into an
                // REException. The same holds for fields 300059000, 300207500 and 301069500 below.
                identificationRuleObject.activityStatus = (Integer) temp;
            }
        }
        identificationRuleValueObject = identificationRuleEntry
                .get(8);
        if (identificationRuleValueObject != null) {
            identificationRuleObject.shortDesc = identificationRuleValueObject.toString();
        }
        identificationRuleValueObject = identificationRuleEntry
                .get(112);
        if (identificationRuleValueObject != null) {
            identificationRuleObject.groupPermission = identificationRuleValueObject.toString();
        }
        identificationRuleValueObject = identificationRuleEntry
                .get(179);
        if (identificationRuleValueObject != null) {
            identificationRuleObject.instanceId = identificationRuleValueObject.toString();
        }
        identificationRuleValueObject = identificationRuleEntry
                .get(180);
        if (identificationRuleValueObject != null) {
            identificationRuleObject.changeHistory = identificationRuleValueObject.toString();
        }
        identificationRuleValueObject = identificationRuleEntry
                .get(181);
        if (identificationRuleValueObject != null) {
            identificationRuleObject.helpText = identificationRuleValueObject.toString();
        }
        identificationRuleValueObject = identificationRuleEntry
                .get(260000050);
        if (identificationRuleValueObject != null) {
            identificationRuleObject.zTmpQuote = identificationRuleValueObject.toString();
        }
        identificationRuleValueObject = identificationRuleEntry
                .get(300059000);
        if (identificationRuleValueObject != null) {
            Object temp = (Object) identificationRuleValueObject.getValue();
            if (temp != null) {
                identificationRuleObject.groupRecordStatus = (Integer) temp;
            }
        }
        identificationRuleValueObject = identificationRuleEntry
                .get(300060600);
        if (identificationRuleValueObject != null) {
            identificationRuleObject.dirtyFlag = identificationRuleValueObject.toString();
        }
        identificationRuleValueObject = identificationRuleEntry
                .get(300107200);
        if (identificationRuleValueObject != null) {
            identificationRuleObject.operation = identificationRuleValueObject.toString();
        }
        identificationRuleValueObject = identificationRuleEntry
                .get(300179400);
        if (identificationRuleValueObject != null) {
            identificationRuleObject.result = identificationRuleValueObject.toString();
        }
        identificationRuleValueObject = identificationRuleEntry
                .get(300207500);
        if (identificationRuleValueObject != null) {
            Object temp = (Object) identificationRuleValueObject.getValue();
            if (temp != null) {
                identificationRuleObject.sessionStatus = (Integer) temp;
            }
        }
        identificationRuleValueObject = identificationRuleEntry
                .get(300363400);
        if (identificationRuleValueObject != null) {
            identificationRuleObject.dirtyFlagAssociation = identificationRuleValueObject.toString();
        }

        identificationRuleValueObject = identificationRuleEntry
                .get(300563100);
        if (identificationRuleValueObject != null) {
            identificationRuleObject.topic = identificationRuleValueObject.toString();
        }

        identificationRuleValueObject = identificationRuleEntry
                .get(300584200);
        if (identificationRuleValueObject != null) {
            identificationRuleObject.zTmpReturnQual = identificationRuleValueObject.toString();
        }

        identificationRuleValueObject = identificationRuleEntry
                .get(300636400);
        if (identificationRuleValueObject != null) {
            identificationRuleObject.encodedQualification = identificationRuleValueObject.toString();
        }

        identificationRuleValueObject = identificationRuleEntry
                .get(301067300);
        if (identificationRuleValueObject != null) {
            identificationRuleObject.groupInstanceID = identificationRuleValueObject.toString();
        }

        identificationRuleValueObject = identificationRuleEntry
                .get(301067600);
        if (identificationRuleValueObject != null) {
            identificationRuleObject.classInstanceID = identificationRuleValueObject.toString();
        }

        identificationRuleValueObject = identificationRuleEntry
                .get(301069300);
        if (identificationRuleValueObject != null) {
            identificationRuleObject.findInDataset = identificationRuleValueObject.toString();
        }

        identificationRuleValueObject = identificationRuleEntry
                .get(301069400);
        if (identificationRuleValueObject != null) {
            identificationRuleObject.qualification = identificationRuleValueObject.toString();
        }

        identificationRuleValueObject = identificationRuleEntry
                .get(301069500);
        if (identificationRuleValueObject != null) {
            Object temp = (Object) identificationRuleValueObject.getValue();
            if (temp != null) {
                identificationRuleObject.executionOrder = (Integer) temp;
            }
        }
        identificationRuleValueObject = identificationRuleEntry
                .get(301086200);
        if (identificationRuleValueObject != null) {
            identificationRuleObject.formName = identificationRuleValueObject.toString();
        }

        identificationRuleValueObject = identificationRuleEntry
                .get(301163000);
        if (identificationRuleValueObject != null) {
            identificationRuleObject.identifyRulesOption = identificationRuleValueObject.toString();
        }

        identificationRuleValueObject = identificationRuleEntry
                .get(400081600);
        if (identificationRuleValueObject != null) {
            identificationRuleObject.applicationGUID = identificationRuleValueObject.toString();
        }

        identificationRuleValueObject = identificationRuleEntry
                .get(400081800);
        if (identificationRuleValueObject != null) {
            identificationRuleObject.propertyValue = identificationRuleValueObject.toString();
        }

        identificationRuleValueObject = identificationRuleEntry
                .get(400109900);
        if (identificationRuleValueObject != null) {
            identificationRuleObject.namespace = identificationRuleValueObject.toString();
        }

        identificationRuleValueObject = identificationRuleEntry
                .get(400109910);
        if (identificationRuleValueObject != null) {
            identificationRuleObject.SelectedNamespace = identificationRuleValueObject.toString();
        }

        identificationRuleValueObject = identificationRuleEntry
                .get(400123100);
        if (identificationRuleValueObject != null) {
            identificationRuleObject.pendingID = identificationRuleValueObject.toString();
        }

        identificationRuleValueObject = identificationRuleEntry
                .get(490000200);
        if (identificationRuleValueObject != null) {
            identificationRuleObject.deleted = identificationRuleValueObject.toString();
        }

        identificationRuleValueObject = identificationRuleEntry
                .get(490001100);
        if (identificationRuleValueObject != null) {
            identificationRuleObject.className = identificationRuleValueObject.toString();
        }

        identificationRuleValueObject = identificationRuleEntry
                .get(1);
        if (identificationRuleValueObject != null) {
            identificationRuleObject.entryId = identificationRuleValueObject.toString();
        }

        identificationRuleValueObject = identificationRuleEntry
                .get(3);
        if (identificationRuleValueObject != null) {
            // Field 3 is expected to hold a Timestamp, as is field 6 below. Any other type throws
            // ClassCastException, and a null Timestamp leaves the date field at its default.
            Timestamp temp = (Timestamp) identificationRuleValueObject
                    .getValue();
            if (temp != null) {
                identificationRuleObject.createdDate = temp.toDate();
            }
        }

        identificationRuleValueObject = identificationRuleEntry
                .get(5);
        if (identificationRuleValueObject != null) {
            identificationRuleObject.lastModifiedBy = identificationRuleValueObject.toString();
        }

        identificationRuleValueObject = identificationRuleEntry
                .get(6);
        if (identificationRuleValueObject != null) {
            Timestamp temp = (Timestamp) identificationRuleValueObject.getValue();
            if (temp != null) {
                identificationRuleObject.lastModifiedDate = temp.toDate();
            }
        }

        // The returned object is filled only from the entry. Fields of REIdentificationRule with
        // no matching read above keep their constructor defaults.
        return identificationRuleObject;
    }

    /**
     * Creates a new RE qualification rule using the specified parameters
     *
     * @param user - ServerUser object of the server for creating the entries
     * @param strGroupInstanceID
     *            - Group Instance ID of the RE Definition
     * @param qualRule
     *            The qualification rule object
     * @return string - entry Id of the created qualification rule
     */
    public String createREQualificationRule(ARServerUser user,
                                            String strGroupInstanceID,
                                            REQualificationRule qualRule)
            throws REException {
        logger.debug("+ createREQualificationRule # ");
        String strId = "";
        try {
            qualRule.groupInstanceID = strGroupInstanceID;
            // Validate the mandatory fields.
            qualRule.validateMandatory();

            // Fill the common fields
            qualRule.fillCommonValues(user);

            // Fill the entry object with qualification rule values
            Entry qualificationRuleEntry = new Entry();
            // Qualification field IDs come from REConstants rather than literals. When a field is
            // added here, check both update overloads as well, since each lists its own subset of
            // fields.
            qualificationRuleEntry.put(REConstants.FIELD_ID_QUAL_RULE_CREATEDBY, new Value(qualRule.createdBy));
            qualificationRuleEntry.put(REConstants.FIELD_ID_QUAL_RULE_ASSIGNED_TO, new Value(qualRule.assignedTo));
            qualificationRuleEntry.put(REConstants.FIELD_ID_QUAL_RULE_GROUP_STATUS, new Value(qualRule.activityStatus));
            qualificationRuleEntry.put(REConstants.FIELD_ID_QUAL_RULE_SHORT_DESC, new Value(qualRule.shortDesc));
            qualificationRuleEntry.put(REConstants.FIELD_ID_QUAL_RULE_GROUP_PERMISSION, new Value(qualRule.groupPermission));
            qualificationRuleEntry.put(REConstants.FIELD_ID_QUAL_RULE_INSTANCE_ID, new Value(qualRule.instanceId));
            qualificationRuleEntry.put(REConstants.FIELD_ID_QUAL_RULE_CHANGE_HISTORY, new Value(qualRule.changeHistory));
            qualificationRuleEntry.put(REConstants.FIELD_ID_QUAL_RULE_HELP_HISTORY, new Value(qualRule.helpText));
            qualificationRuleEntry.put(REConstants.FIELD_ID_QUAL_RULE_ZTMPQUOTE, new Value(qualRule.zTmpQuote));
            qualificationRuleEntry.put(REConstants.FIELD_ID_QUAL_RULE_RECORD_STATUS, new Value(qualRule.groupRecordStatus));
            qualificationRuleEntry.put(REConstants.FIELD_ID_QUAL_RULE_DIRTY_FLAG, new Value(qualRule.dirtyFlag));
            qualificationRuleEntry.put(REConstants.FIELD_ID_QUAL_RULE_OPERATION, new Value(qualRule.operation));
            qualificationRuleEntry.put(REConstants.FIELD_ID_QUAL_RULE_RESULT, new Value(qualRule.result));
            qualificationRuleEntry.put(REConstants.FIELD_ID_QUAL_RULE_SESSION_STATUS, new Value(qualRule.sessionStatus));
            qualificationRuleEntry.put(REConstants.FIELD_ID_QUAL_RULE_DIRTY_FLAG_ASSOCIATIONS, new Value(qualRule.dirtyFlagAssociation));
            qualificationRuleEntry.put(REConstants.FIELD_ID_QUAL_RULE_TOPIC, new Value(qualRule.topic));
            qualificationRuleEntry.put(REConstants.FIELD_ID_QUAL_RULE_ZTMPRETURNQUAL, new Value(qualRule.zTmpReturnQual));
            qualificationRuleEntry.put(REConstants.FIELD_ID_QUAL_RULE_ENCODED_QUALIFICATION, new Value(qualRule.encodedQualification));
            qualificationRuleEntry.put(REConstants.FIELD_ID_QUAL_RULE_RE_GROUP_INSTANCE_ID, new Value(qualRule.groupInstanceID));
            qualificationRuleEntry.put(REConstants.FIELD_ID_QUAL_RULE_CLASS_INSTANCE_ID, new Value(qualRule.classInstanceID));
            qualificationRuleEntry.put(REConstants.FIELD_ID_QUAL_RULE_RE_QUALIFICATION, new Value(qualRule.qualification));
            qualificationRuleEntry.put(REConstants.FIELD_ID_QUAL_RULE_RE_ALGORITHM, new Value(qualRule.algorithm));
            qualificationRuleEntry.put(REConstants.FIELD_ID_QUAL_RULE_FORM_NAME, new Value(qualRule.formName));
            qualificationRuleEntry.put(REConstants.FIELD_ID_QUAL_RULE_QUALDESCRIPTION, new Value(qualRule.qualDescription));
            qualificationRuleEntry.put(REConstants.FIELD_ID_QUAL_RULE_QUALNAME, new Value(qualRule.qualName));
            qualificationRuleEntry.put(REConstants.FIELD_ID_QUAL_RULE_QUALIFICATION_STATUS, new Value(qualRule.qualificationStatus));
            qualificationRuleEntry.put(REConstants.FIELD_ID_QUAL_RULE_REFERRING_CLASS_NAME, new Value(qualRule.referringClassName));
            qualificationRuleEntry.put(REConstants.FIELD_ID_QUAL_RULE_REFERRING_CLASS_INSTANCE_ID, new Value(qualRule.referringClassInstanceID));
            qualificationRuleEntry.put(REConstants.FIELD_ID_QUAL_RULE_APPLICATION_GUID, new Value(qualRule.applicationGUID));
            qualificationRuleEntry.put(REConstants.FIELD_ID_QUAL_RULE_PROPERTY_VALUE, new Value(qualRule.propertyValue));
            qualificationRuleEntry.put(REConstants.FIELD_ID_QUAL_RULE_NAMESPACE, new Value(qualRule.namespace));
            qualificationRuleEntry.put(REConstants.FIELD_ID_QUAL_RULE_PENDINGID, new Value(qualRule.pendingID));
            qualificationRuleEntry.put(REConstants.FIELD_ID_QUAL_RULE_DELETED, new Value(qualRule.deleted));
            qualificationRuleEntry.put(REConstants.FIELD_ID_QUAL_RULE_CLASS_NAME, new Value(qualRule.className));

            // Create the entry in the database
            strId = user.createEntry("RE:Qualification", qualificationRuleEntry);
        } catch (Exception ex) {
            // The same rewrapping as in the identification methods applies here. Only the message
            // of the original exception reaches the caller.
            logger.debug("Exception in createREQualificationRule:" + ex.getMessage());
            throw new REException(ex.getMessage());
        }
        logger.debug("- createREQualificationRule # ");
        return strId;
    }

    /**
     * Updates the specified RE qualification rule using the specified parameters
     *
     * @param user - ServerUser object of the server for updating the entries
     * @param strGroupInstanceID
     *            - Group Instance ID of the RE Definition
     * @param qualRule
     *            The qualification rule object
     * @param strId - id of the qualification rule that need to be updated
     * @return string - always an empty string
     */
    public String updateREQualificationRule(ARServerUser user,
                                            String strGroupInstanceID,
                                            REQualificationRule qualRule,
                                            String strId) throws REException {
        logger.debug("+ updateREQualificationRule # ");
        String strCode = "";
        try {
            // This assignment is seen only by validateMandatory and fillCommonValues. The group
            // instance field is not among the fields sent below, so this call does not send a
            // group for the qualification rule.
            qualRule.groupInstanceID = strGroupInstanceID;
            // Validate the mandatory fields.
            qualRule.validateMandatory();

            // Fill the common fields
            qualRule.fillCommonValues(user);

            // Fill the entry object with Qual Rule attributes
            Entry qualificationRuleEntry = new Entry();
            // This subset differs from the identification update. The group instance ID is not
            // sent, while algorithm, qualDescription, qualName, qualificationStatus and the
            // referring class fields are.
            qualificationRuleEntry.put(REConstants.FIELD_ID_QUAL_RULE_ZTMPRETURNQUAL, new Value(qualRule.zTmpReturnQual));
            qualificationRuleEntry.put(REConstants.FIELD_ID_QUAL_RULE_ENCODED_QUALIFICATION, new Value(qualRule.encodedQualification));
            qualificationRuleEntry.put(REConstants.FIELD_ID_QUAL_RULE_CLASS_INSTANCE_ID, new Value(qualRule.classInstanceID));
            qualificationRuleEntry.put(REConstants.FIELD_ID_QUAL_RULE_RE_QUALIFICATION, new Value(qualRule.qualification));
            qualificationRuleEntry.put(REConstants.FIELD_ID_QUAL_RULE_RE_ALGORITHM, new Value(qualRule.algorithm));
            qualificationRuleEntry.put(REConstants.FIELD_ID_QUAL_RULE_FORM_NAME, new Value(qualRule.formName));
            qualificationRuleEntry.put(REConstants.FIELD_ID_QUAL_RULE_QUALDESCRIPTION, new Value(qualRule.qualDescription));
            qualificationRuleEntry.put(REConstants.FIELD_ID_QUAL_RULE_QUALNAME, new Value(qualRule.qualName));
            qualificationRuleEntry.put(REConstants.FIELD_ID_QUAL_RULE_QUALIFICATION_STATUS, new Value(qualRule.qualificationStatus));
            qualificationRuleEntry.put(REConstants.FIELD_ID_QUAL_RULE_REFERRING_CLASS_NAME, new Value(qualRule.referringClassName));
            qualificationRuleEntry.put(REConstants.FIELD_ID_QUAL_RULE_REFERRING_CLASS_INSTANCE_ID, new Value(qualRule.referringClassInstanceID));
            qualificationRuleEntry.put(REConstants.FIELD_ID_QUAL_RULE_NAMESPACE, new Value(qualRule.namespace));
            // className is sent on every qualification update, together with classInstanceID
            // above. Both update overloads must keep this list identical, since they differ only
            // in the group assignment.
            qualificationRuleEntry.put(REConstants.FIELD_ID_QUAL_RULE_CLASS_NAME, new Value(qualRule.className));

            // Update the entry in the database
            user.setEntry("RE:Qualification", strId, qualificationRuleEntry, new Timestamp(), 0);
        } catch (Exception ex) {
            logger.debug("Exception in updateREQualificationRule:" + ex.getMessage());
            throw new REException(ex.getMessage());
        }
        logger.debug("- updateREQualificationRule # ");
        return strCode;
    }

    /**
     * Updates the specified RE qualification rule using the specified parameters
     *
     * @param user - ServerUser object of the server for updating the entries
     * @param qualRule
     *            The qualification rule object
     * @param strId - id of the qualification rule that need to be updated
     * @return string - always an empty string
     */
    public String updateREQualificationRule(ARServerUser user,
                                            REQualificationRule qualRule,
                                            String strId) throws REException {
        // There is no group instance assignment here. The group field is not sent by either
        // qualification update, so the two overloads send the same fields and differ only in what
        // validateMandatory and fillCommonValues see.
        logger.debug("+ updateREQualificationRule # ");
        String strCode = "";
        try {
            // Validate the mandatory fields.
            qualRule.validateMandatory();

            // Fill the common fields
            qualRule.fillCommonValues(user);

            // Fill the entry object with Qual Rule attributes
            Entry qualificationRuleEntry = new Entry();
            qualificationRuleEntry.put(REConstants.FIELD_ID_QUAL_RULE_ZTMPRETURNQUAL, new Value(qualRule.zTmpReturnQual));
            qualificationRuleEntry.put(REConstants.FIELD_ID_QUAL_RULE_ENCODED_QUALIFICATION, new Value(qualRule.encodedQualification));
            qualificationRuleEntry.put(REConstants.FIELD_ID_QUAL_RULE_CLASS_INSTANCE_ID, new Value(qualRule.classInstanceID));
            qualificationRuleEntry.put(REConstants.FIELD_ID_QUAL_RULE_RE_QUALIFICATION, new Value(qualRule.qualification));
            qualificationRuleEntry.put(REConstants.FIELD_ID_QUAL_RULE_RE_ALGORITHM, new Value(qualRule.algorithm));
            qualificationRuleEntry.put(REConstants.FIELD_ID_QUAL_RULE_FORM_NAME, new Value(qualRule.formName));
            qualificationRuleEntry.put(REConstants.FIELD_ID_QUAL_RULE_QUALDESCRIPTION, new Value(qualRule.qualDescription));
            qualificationRuleEntry.put(REConstants.FIELD_ID_QUAL_RULE_QUALNAME, new Value(qualRule.qualName));
            qualificationRuleEntry.put(REConstants.FIELD_ID_QUAL_RULE_QUALIFICATION_STATUS, new Value(qualRule.qualificationStatus));
            qualificationRuleEntry.put(REConstants.FIELD_ID_QUAL_RULE_REFERRING_CLASS_NAME, new Value(qualRule.referringClassName));
            qualificationRuleEntry.put(REConstants.FIELD_ID_QUAL_RULE_REFERRING_CLASS_INSTANCE_ID, new Value(qualRule.referringClassInstanceID));
            qualificationRuleEntry.put(REConstants.FIELD_ID_QUAL_RULE_NAMESPACE, new Value(qualRule.namespace));
            qualificationRuleEntry.put(REConstants.FIELD_ID_QUAL_RULE_CLASS_NAME, new Value(qualRule.className));

            // Update the entry in the database
            user.setEntry("RE:Qualification", strId, qualificationRuleEntry, new Timestamp(), 0);
        } catch (Exception ex) {
            logger.debug("Exception in updateREQualificationRule:" + ex.getMessage());
            throw new REException(ex.getMessage());
        }
        logger.debug("- updateREQualificationRule # ");
        return strCode;
    }

}
