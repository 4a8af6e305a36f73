/*
 * Holds one activity-to-namespace association record as package-visible fields with defaults, and
 * renders a field as text by numeric field ID through getData, with strings quoted and the status
 * bare. setNamespace also derives the all-namespace marker from the namespace it receives.
 * validateMandatory requires a namespace, activity name, activity ID and job instance ID.
 * fillCommonValues supplies a generated instance ID when none is set, which getData then reports.
 */
package com.zaldetra.re.util;

import com.zaldetra.arsys.api.ARServerUser;

import java.util.Date;

import org.apache.log4j.Logger;

public class REActivityNamespaceAssociation {

  private Logger logger = Logger.getLogger(REActivityNamespaceAssociation.class);

  String createdBy = REConstants.RE_JOB_DEFAULT_CREATED_BY;
  String assignedTo;
  int activityStatus = REConstants.RE_DEFAULT_INT_ZERO;
  String shortDesc = REConstants.RE_JOB_DEFAULT_SHORT_DESC;
  String instanceId = REConstants.RE_DEFAULT_BLANK_STRING;
  String namespace = REConstants.RE_DEFAULT_BLANK_STRING;
  String activityName = REConstants.RE_DEFAULT_BLANK_STRING;
  /**
   * These two start null and no method here sets them, so getData emits "" for both unless other
   * code in the package assigns them.
   */
  String cboxDeleteMe = null;
  String activityID = REConstants.RE_DEFAULT_BLANK_STRING;
  String activityType = null;
  String jobInstanceID = REConstants.RE_DEFAULT_BLANK_STRING;
  String radAssociationState = REConstants.RE_DEFAULT_BLANK_STRING;
  String allNamespace = REConstants.RE_DEFAULT_BLANK_STRING;
  String deleted = REConstants.RE_DEFAULT_BLANK_STRING;

  String entryId; //DER generated
  Date createdDate; //DER generated
  String lastModifiedBy; //DER generated
  Date lastModifiedDate; //DER generated

  /**
   * getData has cases only for these IDs; any other ID, including ones for created-by, short
   * description or the dates, yields an empty string.
   */
  private static final int ACT_NS_ASSIGNED_TO = 4;
  private static final int ACT_NS_GROUP_STATUS = 7;
  private static final int ACT_NS_INSTANCE_ID = 179;

  private static final int ACT_NS_ID = 1;
  private static final int ACT_NS_NAMESPACE = 400109900;
  private static final int ACT_NS_ACTIVITY_NAME = 401066200;
  private static final int ACT_NS_CBOX_DELETE_ME = 401066300;
  private static final int ACT_NS_ACTIVITY_ID = 401066400;
  private static final int ACT_NS_ACTIVITY_TYPE = 401066500;
  private static final int ACT_NS_JOB_INSTANCE_ID = 401066600;
  private static final int ACT_NS_ASSOCIATION_STATE = 401067600;
  private static final int ACT_NS_ALLNAMESPACE = 401106110;

  /**
   * Checks run in this order and stop at the first blank field, which the exception names.
   */
  void validateMandatory() {

    if (namespace.equals(REConstants.RE_DEFAULT_BLANK_STRING)) {
      throw new REException("Please specify all mandatory fields. Namespace");
    }
    if (activityName.equals(REConstants.RE_DEFAULT_BLANK_STRING)) {
      throw new REException("Please specify all mandatory fields. Activity Name");
    }
    if (activityID.equals(REConstants.RE_DEFAULT_BLANK_STRING)) {
      throw new REException("Please specify all mandatory fields. Activity Instance ID");
    }
    if (jobInstanceID.equals(REConstants.RE_DEFAULT_BLANK_STRING)) {
      throw new REException("Please specify all mandatory fields. job Instance ID");
    }
  }

  void fillCommonValues(ARServerUser pContext) {

    logger.debug("Calling method fillCommonValues()");

    try {

      // The GUID is generated only while the instance ID is blank, so calling this again keeps the
      // first one.
      if (instanceId.equals(REConstants.RE_DEFAULT_BLANK_STRING)) {
        instanceId = REUtil.generateREGUID();
      }

    } catch (Exception e) {
      // Any failure is logged at debug level and rethrown as an REException carrying only the
      // message.
      logger.debug("Exception in method fillCommonValues:" + e.getMessage());
      throw new REException(e.getMessage());
    }
  }

  /**
   * allNamespace is derived here: it becomes the zero string when the namespace equals the
   * all-namespace constant and the blank string otherwise, so setting a specific namespace after
   * the all value clears the marker again.
   */
  public void setNamespace(String namespace1) {
    namespace = namespace1;
    if (namespace.equals(REConstants.RE_DEFAULT_ALL_NAMESPACE)) {
      allNamespace = REConstants.RE_DEFAULT_STRING_ZERO;
    } else {
      allNamespace = REConstants.RE_DEFAULT_BLANK_STRING;
    }
  }

  public void setJobInstanceID(String jobInstanceID1) {
    jobInstanceID = jobInstanceID1;
  }

  public void setActivityName(String activityName1) {
    activityName = activityName1;
  }

  public void setAssignedTo(String assignedTo1) {
    assignedTo = assignedTo1;
  }

  public void setActivityID(String activityID1) {
    activityID = activityID1;
  }

  public void setShortDesc(String shortDesc) {
    this.shortDesc = shortDesc;
  }

  public String getCreatedBy() {
    return createdBy;
  }

  public String getActivityID() {
    return activityID;
  }

  public String getInstanceId() {
    return instanceId;
  }

  public String getJobInstanceID() {
    return jobInstanceID;
  }

  public String getActivityName() {
    return activityName;
  }

  public String getNamespace() {
    return namespace;
  }

  public String getEntryId() {
    return entryId;
  }

  public Date getCreatedDate() {
    return (Date) createdDate;
  }

  public String getLastModifiedBy() {
    return lastModifiedBy;
  }

  public Date getLastModifiedDate() {
    return (Date) lastModifiedDate;
  }

  public String getAssignedTo() {
    return assignedTo;
  }

  /**
   * Builds the text for one field: string fields are wrapped in double quotes with null shown as
   * "", the status is emitted bare, and an ID with no case returns "".
   */
  String getData(int fieldId) {

    String outputStr = "";
    String tempStr = "";

    switch (fieldId) {

      case ACT_NS_ID: //Entry ID
        tempStr = "";
        if (null != entryId) {
          tempStr = entryId;
        }
        outputStr += "\"" + tempStr + "\"";
        break;

      case ACT_NS_ASSIGNED_TO: //Assigned To
        tempStr = "";
        if (null != assignedTo) {
          tempStr = assignedTo;
        }
        outputStr += "\"" + tempStr + "\"";
        break;

      // No method here changes activityStatus from its initial default, so this emits that
      // default.
      case ACT_NS_GROUP_STATUS: //Group status
        outputStr += "" + activityStatus;
        break;

      case ACT_NS_INSTANCE_ID: //Instance ID
        tempStr = "";
        if (null != instanceId) {
          tempStr = instanceId;
        }
        outputStr += "\"" + tempStr + "\"";
        break;

      case ACT_NS_NAMESPACE://namespace
        tempStr = "";
        if (null != namespace) {
          tempStr = namespace;
        }
        outputStr += "\"" + tempStr + "\"";
        break;

      case ACT_NS_ACTIVITY_NAME://Activity Name
        tempStr = "";
        if (null != activityName) {
          tempStr = activityName;
        }
        outputStr += "\"" + tempStr + "\"";
        break;

      case ACT_NS_CBOX_DELETE_ME://cboxDeleteMe
        tempStr = "";
        if (null != cboxDeleteMe) {
          tempStr = cboxDeleteMe;
        }
        outputStr += "\"" + tempStr + "\"";
        break;

      case ACT_NS_ACTIVITY_ID://Activity ID
        tempStr = "";
        if (null != activityID) {
          tempStr = activityID;
        }
        outputStr += "\"" + tempStr + "\"";
        break;

      case ACT_NS_ACTIVITY_TYPE://Activity Type
        tempStr = "";
        if (null != activityType) {
          tempStr = activityType;
        }
        outputStr += "\"" + tempStr + "\"";
        break;

      case ACT_NS_JOB_INSTANCE_ID://Job Instance ID
        tempStr = "";
        if (null != jobInstanceID) {
          tempStr = jobInstanceID;
        }
        outputStr += "\"" + tempStr + "\"";
        break;

      case ACT_NS_ASSOCIATION_STATE://Association State
        tempStr = "";
        if (null != radAssociationState) {
          tempStr = radAssociationState;
        }
        outputStr += "\"" + tempStr + "\"";
        break;

      // Shows the value setNamespace derived, the zero string or blank, inside quotes.
      case ACT_NS_ALLNAMESPACE://All Namespace
        tempStr = "";
        if (null != allNamespace) {
          tempStr = allNamespace;
        }
        outputStr += "\"" + tempStr + "\"";
        break;

    }
    return outputStr;
  }
}
