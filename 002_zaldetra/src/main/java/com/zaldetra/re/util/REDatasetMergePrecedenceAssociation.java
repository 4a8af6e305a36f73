/*
 * Holds one association that places a dataset in a precedence group of a merge precedence set at a
 * given order, and renders it as field values keyed by numeric field id. Callers fill the five
 * values through the setters, and validateMandatory rejects the record while any of them is unset.
 * fillCommonValues generates missing instance and pending ids without any server lookup, so it
 * does not depend on validation order. getData reads the shared package-private fields for output.
 */
package com.zaldetra.re.util;

import com.zaldetra.arsys.api.ARServerUser;

import java.util.Date;

import org.apache.log4j.Logger;

/**
 * This class implements the REDatasetMergePrecedenceAssociation object.
 */
public class REDatasetMergePrecedenceAssociation {

    private Logger logger = Logger.getLogger(REDatasetMergePrecedenceAssociation.class);
    /**
     * String defaults come from REConstants, and unset values are detected by equality with the
     * blank default. Setters must therefore not pass null, or validateMandatory throws
     * NullPointerException from equals.
     */
    String createdBy = REConstants.RE_JOB_DEFAULT_CREATED_BY;
    String assignedTo;
    int activityStatus = REConstants.RE_DEFAULT_INT_ZERO;
    String shortDesc = REConstants.RE_JOB_DEFAULT_SHORT_DESC;
    String instanceId = REConstants.RE_DEFAULT_BLANK_STRING;
    int recordStatus = REConstants.RECORD_STATUS_ACTIVE;
    String dirtyFlag = REConstants.RE_DEFAULT_BLANK_STRING;
    String operation = REConstants.RE_DEFAULT_BLANK_STRING;
    String result = REConstants.RE_DEFAULT_BLANK_STRING;
    int sessionStatus = REConstants.SESSION_STATUS_JUST_CREATED;
    /**
     * Starts at the string-zero default rather than blank, so getData emits that value for id
     * 300363400 unless it is changed.
     */
    String dirtyFlagAssociation = REConstants.RE_DEFAULT_STRING_ZERO;
    String topic = REConstants.RE_DEFAULT_BLANK_STRING;
    String sourceDataset = REConstants.RE_DEFAULT_BLANK_STRING;
    String mergePrecedenceSetID = REConstants.RE_DEFAULT_BLANK_STRING;
    /**
     * Starts at the no-selection sentinel, which validateMandatory treats as an unset order, so an
     * order equal to that sentinel can never pass validation.
     */
    int order = REConstants.RE_SELECTION_NO_SELECTION;
    String applicationGUID = REConstants.RE_DEFAULT_BLANK_STRING;
    String propertyValue = REConstants.RE_DEFAULT_BLANK_STRING;
    String pendingID = REConstants.RE_DEFAULT_BLANK_STRING;
    String deleted = REConstants.RE_DEFAULT_BLANK_STRING;
    /**
     * datasetMergePrecedenceSetID and mergePrecedenceSetID are separate values, each with its own
     * setter, its own check and its own getData id (530020400 and 301067400).
     */
    String datasetMergePrecedenceSetID = REConstants.RE_DEFAULT_BLANK_STRING;
    String precedenceGroup = REConstants.RE_DEFAULT_BLANK_STRING;
    /**
     * These stay null until assigned within the package; getData writes a quoted blank for any of
     * them that is null.
     */
    String entryId;
    Date createdDate;
    String lastModifiedBy;
    Date lastModifiedDate;

    /**
     * This method validates whether all the mandatory parameters have been
     * specified or not.
     */
    void validateMandatory() {
        // Checks run in the order dataset, precedence group, order, dataset merge precedence set
        // id, merge precedence set id. The first unset one ends validation with an REException
        // naming it, so later gaps are reported only on a later call.
        if (this.sourceDataset.equals(REConstants.RE_DEFAULT_BLANK_STRING)) {
            throw new REException("Please specify all mandatory fields. Dataset");
        }

        if (this.precedenceGroup.equals(REConstants.RE_DEFAULT_BLANK_STRING)) {
            throw new REException("Please specify all mandatory fields. Precedence Group");
        }

        // order is compared numerically with the sentinel, so any other int passes, including a
        // negative one.
        if (this.order == REConstants.RE_SELECTION_NO_SELECTION) {
            throw new REException("Please specify all mandatory fields. Order");
        }

        if (this.datasetMergePrecedenceSetID.equals(REConstants.RE_DEFAULT_BLANK_STRING)) {
            throw new REException("Please specify all mandatory fields. Dataset Merge Precedence Set ID");
        }
        if (this.mergePrecedenceSetID.equals(REConstants.RE_DEFAULT_BLANK_STRING)) {
            throw new REException("Please specify all mandatory fields. Merge Precedence Set ID");
        }
    }

    /**
     * This method sets the dataset name.
     */
    public void setDataset(String sourceDataset) {
        // setDataset stores into sourceDataset, which getData emits under 301067200 and getDataset
        // returns.
        this.sourceDataset = sourceDataset;
    }

    /**
     * This method sets the precedence group.
     */
    public void setPrecedenceGroup(String precedenceGroup) {
        this.precedenceGroup = precedenceGroup;
    }

    /**
     * This method sets the order.
     */
    public void setOrder(int order) {
        this.order = order;
    }

    /**
     * This method sets the merge precedence set id.
     */
    public void setMergePrecedenceSetID(String mergePrecedenceSetID) {
        this.mergePrecedenceSetID = mergePrecedenceSetID;
    }

    /**
     * This method sets the dataset merge precedence set id.
     */
    public void setDatasetMergePrecedenceSetID(String datasetMergePrecedenceSetID) {
        this.datasetMergePrecedenceSetID = datasetMergePrecedenceSetID;
    }

    /**
     * This method is to populate basic information.
     */
    void fillCommonValues(ARServerUser user) {
        logger.debug("Calling method fillCommonValues()");
        try {
            // Each id is generated only while it is still blank, so repeated calls keep the first
            // ids, and values set beforehand within the package are left as they are.
            if (this.instanceId.equals(REConstants.RE_DEFAULT_BLANK_STRING)) {
                this.instanceId = REUtil.generateREGUID();
            }

            if (this.pendingID.equals(REConstants.RE_DEFAULT_BLANK_STRING)) {
                this.pendingID = REUtil.generateREGUID();
            }
        } catch (Exception e) {
            // A failure from generateREGUID is logged at debug level and rethrown as REException
            // with only its message.
            logger.debug("Exception in method fillCommonValues:" + e.getMessage());
            throw new REException(e.getMessage());

        }

    }

    /**
     * returns the Dataset Merge Precedence SetID.
     */
    public String getDatasetMergePrecedenceSetID() {
       return this.datasetMergePrecedenceSetID;
    }

    /**
     * returns the Merge Precedence Set Id.
     */
    public String getMergePrecedenceSetID() {
      return this.mergePrecedenceSetID;
    }

    /**
     * @returns the createdBy
     */
    public String getCreatedBy() {
        return this.createdBy;
    }
    /**
     * @returns the InstanceId
     */

    public String getInstanceId() {
        return this.instanceId;
    }

    /**
     * @returns the PendingID
     */
    public String getPendingID() {
        return this.pendingID;
    }

    /**
     * @returns the entryId
     */
    public String getEntryId() {
        return entryId;
    }

    /**
     * @returns the createdDate
     */
    public Date getCreatedDate() {
        return createdDate;
    }

    /**
     * @returns the lastModifiedBy
     */
    public String getLastModifiedBy() {
        return lastModifiedBy;
    }

    /**
     * @returns the lastModifiedDate
     */
    public Date getLastModifiedDate() {
        return lastModifiedDate;
    }

    /**
     * @returns the Dataset
     */
    public String getDataset() {
        return this.sourceDataset;
    }

    /**
     * @returns the Precedence Group
     */
    public String getPrecedenceGroup() {
        return this.precedenceGroup;
    }

    /**
     * @returns the  Order
     */
    public int getOrder() {
        return this.order;
    }
    /**
     * Renders the field with the given numeric id. Strings are wrapped in double quotes without
     * escaping, with null turned into a blank. Ints (activity status, record status, session
     * status, order) are written unquoted. For example, a dataset named X gives "X" with the
     * quotes, and an order of 3 gives 3.
     */
    String getData(int fieldId) {
        String retStr = "";
        String temp = "";
        switch (fieldId) {
            case 1:
                if (null != this.entryId) temp = entryId;
                retStr = retStr + "\"" + temp + "\"";
                break;
            case 2:
                if (null != this.createdBy) temp = createdBy;
                retStr = retStr + "\"" + temp + "\"";
                break;
            case 3:
                if (null != this.createdDate) {
                    // Times above 1000 ms are divided down to whole seconds, so 2500 ms gives 2
                    // while 800 ms stays 800; a null date yields an empty quoted pair.
                    if (createdDate.getTime() > 1000) {
                        retStr = retStr + "" + (createdDate.getTime() / 1000);
                    } else {
                        retStr = retStr + "" + createdDate.getTime();
                    }
                } else {
                    retStr = retStr + "\"" + "" + "\"";
                }
                break;
            case 4:
                if (null != this.assignedTo) temp = assignedTo;
                retStr = retStr + "\"" + temp + "\"";
                break;
            case 5:
                if (null != this.lastModifiedBy) temp = lastModifiedBy;
                retStr = retStr + "\"" + temp + "\"";
                break;
            case 6:
                if (null != this.lastModifiedDate) {
                    // Same seconds conversion as for createdDate.
                    if (lastModifiedDate.getTime() > 1000) {
                        retStr = retStr + "" + (lastModifiedDate.getTime() / 1000);
                    } else {
                        retStr = retStr + "" + lastModifiedDate.getTime();
                    }
                } else {
                    retStr = retStr + "\"" + "" + "\"";
                }
                break;
            case 7:
                retStr = retStr + "" + this.activityStatus;
                break;
            case 8:
                if (null != this.shortDesc) temp = shortDesc;
                retStr = retStr + "\"" + temp + "\"";
                break;
            case 179:
                if (null != this.instanceId) temp = instanceId;
                retStr = retStr + "\"" + temp + "\"";
                break;
            case 300059000:
                retStr = retStr + "" + this.recordStatus;
                break;
            case 300060600:
                if (null != this.dirtyFlag) temp = dirtyFlag;
                retStr = retStr + "\"" + temp + "\"";
                break;
            case 300107200:
                if (null != this.operation) temp = operation;
                retStr = retStr + "\"" + temp + "\"";
                break;
            case 300179400:
                if (null != this.result) temp = result;
                retStr = retStr + "\"" + temp + "\"";
                break;
            case 300207500:
                retStr = retStr + "" + this.sessionStatus;
                break;
            case 300363400:
                if (null != this.dirtyFlagAssociation) temp = dirtyFlagAssociation;
                retStr = retStr + "\"" + temp + "\"";
                break;
            case 301067200:
                if (null != this.sourceDataset) temp = sourceDataset;
                retStr = retStr + "\"" + temp + "\"";
                break;
            case 301067400:
                if (null != this.mergePrecedenceSetID) {
                    temp = mergePrecedenceSetID;
                }
                retStr = retStr + "\"" + temp + "\"";
                break;
            case 301069500:
                // An unset order emits the sentinel's value unquoted, because getData does not
                // enforce validation itself.
                retStr = retStr + "" + this.order;
                break;
            case 400081600:
                if (null != this.applicationGUID) temp = applicationGUID;
                retStr = retStr + "\"" + temp + "\"";
                break;
            case 400123100:
                // instanceId (case 179) and pendingID hold generated ids only after
                // fillCommonValues has run; before that getData emits the blank default.
                if (null != this.pendingID) temp = pendingID;
                retStr = retStr + "\"" + temp + "\"";
                break;
            case 490000200:
                if (null != this.deleted) temp = deleted;
                retStr = retStr + "\"" + temp + "\"";
                break;
            case 530020400:
                if (null != this.datasetMergePrecedenceSetID) temp = datasetMergePrecedenceSetID;
                retStr = retStr + "\"" + temp + "\"";
                break;
            case 530022300:
                if (null != this.precedenceGroup) temp = precedenceGroup;
                retStr = retStr + "\"" + temp + "\"";
                break;
            // Ids not listed here return an empty string, including ids such as 112, 180 and 181
            // that RECompareRule does render.
            default:
                break;
        }
        return retStr;
    }

}
