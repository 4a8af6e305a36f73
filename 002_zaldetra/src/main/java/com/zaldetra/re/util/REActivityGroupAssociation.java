/*
 * Holds one activity-to-group association record as package-visible fields with defaults, and
 * renders any of its fields as text by numeric field ID through getData, with strings in double
 * quotes and numbers bare. validateMandatory rejects a blank activity instance ID or an
 * association type of -1. fillCommonValues assigns a generated pending ID when none is set and
 * reads the activity type and group name from the server by instance ID. Until fillCommonValues
 * has run, getData reports an activity type of -1 and a blank group name, so the lookup should
 * come before the values are read out.
 */
package com.zaldetra.re.util;

import com.zaldetra.arsys.api.ARServerUser;
import com.zaldetra.arsys.api.ArithmeticOrRelationalOperand;
import com.zaldetra.arsys.api.QualifierInfo;
import com.zaldetra.arsys.api.RelationalOperationInfo;
import com.zaldetra.arsys.api.Value;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.apache.log4j.Logger;

public class REActivityGroupAssociation {

  /**
   * Used only for debug traces in fillCommonValues.
   */
  private Logger logger = Logger.getLogger(REActivityGroupAssociation.class);

  String createdBy = REConstants.RE_JOB_DEFAULT_CREATED_BY;
  String assignedTo;
  int activityStatus = REConstants.RE_DEFAULT_INT_ZERO;
  String shortDesc = REConstants.RE_JOB_DEFAULT_SHORT_DESC;
  String groupPermission;
  String instanceId = REConstants.RE_DEFAULT_BLANK_STRING;
  int recordStatus = REConstants.RECORD_STATUS_CHANGE_PENDING;
  int sessionStatus = REConstants.SESSION_STATUS_JUST_CREATED;
  /**
   * Stays -1 unless fillCommonValues finds a matching scheduled activity whose type value is
   * non-null; getData then emits -1 as is.
   */
  int activityType = -1;
  String sourceDataset = REConstants.RE_DEFAULT_BLANK_STRING;
  String groupInstanceID = REConstants.RE_DEFAULT_BLANK_STRING;
  String groupName = REConstants.RE_DEFAULT_BLANK_STRING;
  String activityInstanceID = REConstants.RE_DEFAULT_BLANK_STRING;
  /**
   * validateMandatory rejects only -1, so a caller that never calls setAssocType keeps this
   * default and passes the check unless the default is itself -1.
   */
  int assocType = REConstants.FIELD_ID_ASSOC_NO_ASSOC;
  String markAsAutoIdentify = REConstants.RE_DEFAULT_BLANK_STRING;
  String pendingID = REConstants.RE_DEFAULT_BLANK_STRING;

  /**
   * Nothing in this class assigns these four; while they are null, getData emits an empty quoted
   * string for the IDs and dates.
   */
  String entryId; //DER generated
  Date createdDate; //DER generated
  String lastModifiedBy; //DER generated
  Date lastModifiedDate; //DER generated

  /**
   * These field IDs are the cases getData switches on; a field ID matching none of them yields an
   * empty string.
   */
  private static final int ACT_GROUP_CREATEDBY = 2;
  private static final int ACT_GROUP_ASSIGNED_TO = 4;
  private static final int ACT_GROUP_GROUP_STATUS = 7;
  private static final int ACT_GROUP_SHORT_DESC = 8;
  private static final int ACT_GROUP_GROUP_PERMISSION = 112;
  private static final int ACT_GROUP_INSTANCE_ID = 179;
  private static final int ACT_GROUP_RECORD_STATUS = 300059000;
  private static final int ACT_GROUP_SESSION_STATUS = 300207500;

  private static final int ACT_GROUP_ACTIVITY_TYPE = 301066300;
  private static final int ACT_GROUP_SOURCEDATASET = 301067200;
  private static final int ACT_GROUP_RE_GROUP_INSTANCE_ID = 301067300;
  private static final int ACT_GROUP_RE_GROUP_NAME = 301067400;
  private static final int ACT_GROUP_ACTIVITY_INSTANCE_ID = 301071100;
  private static final int ACT_GROUP_RE_ASSOC_TYPE = 301115100;
  private static final int ACT_GROUP_MARKASAUTOIDENTIFY = 301210800;
  private static final int ACT_GROUP_PENDINGID = 400123100;

  private static final int ACT_GROUP_ID = 1;
  private static final int ACT_GROUP_CREATE_DATE = 3;
  private static final int ACT_GROUP_LASTMODIFIEDBY = 5;
  private static final int ACT_GROUP_LASTMODIFIED_DATE = 6;
  private static final int ACT_GROUP_DELETED = 490000200;

  public void setSourceDataset(String sourceDataset1) {
    sourceDataset = sourceDataset1;
  }

  public void setGroupInstanceID(String groupInstanceID1) {
    groupInstanceID = groupInstanceID1;
  }

  public void setActivityInstanceID(String activityInstanceID1) {
    activityInstanceID = activityInstanceID1;
  }

  public void setAssocType(int assocType1) {
    assocType = assocType1;
  }

  /**
   * 0 and 1 map to the zero and one strings; any other value, such as 2 or -1, stores the blank
   * string, so the value 2 that getMarkAsAutoIdentify can report cannot be set through here.
   */
  public void setMarkAsAutoIdentify(int flag) {
    switch (flag) {
      case 0:
        markAsAutoIdentify = REConstants.RE_DEFAULT_STRING_ZERO;
        break;
      case 1:
        markAsAutoIdentify = REConstants.RE_DEFAULT_STRING_ONE;
        break;
      default:
        markAsAutoIdentify = REConstants.RE_DEFAULT_BLANK_STRING;
        break;
    }
  }

  /**
   * Checks run in order, so a record missing both values reports only the activity instance ID.
   */
  void validateMandatory() {

    if (activityInstanceID.equals(REConstants.RE_DEFAULT_BLANK_STRING)) {
      throw new REException("Please specify all mandatory fields. Activity Instance ID");
    }
    if (assocType == -1) {
      throw new REException("Please specify all mandatory fields. Association Type");
    }
  }

  void fillCommonValues(ARServerUser pContext) {

    logger.debug("Calling method fillCommonValues");

    try {
      ARUtil arUtil = new ARUtil();

      // The GUID is generated only while the pending ID is empty, so calling this again keeps the
      // first one.
      if (pendingID.equals("")) {
        pendingID = REUtil.generateREGUID();
      }

      // Queries the scheduled-activity form for rows whose instance-ID field equals
      // activityInstanceID, fetching only the activity type field.
      if (!activityInstanceID.equals("")) {
        int[] schFieldIds = {REConstants.FIELD_ID_ACTIVITY_TYPE};
        QualifierInfo schQual = null;

        ArithmeticOrRelationalOperand schFieldOperand = new ArithmeticOrRelationalOperand(REConstants.FIELD_ID_INSTANCEID);
        ArithmeticOrRelationalOperand schValueOperand = new ArithmeticOrRelationalOperand(new Value(activityInstanceID));

        RelationalOperationInfo schRelOp = new RelationalOperationInfo(RelationalOperationInfo.AR_REL_OP_EQUAL, schFieldOperand, schValueOperand);
        schQual = new QualifierInfo(schRelOp);

        List _res = new ArrayList();
        arUtil.queryEntrysByQual(pContext, REConstants.RE_SCH_ACTIVITY, schQual, schFieldIds, _res, true);

        // Each matching row overwrites activityType, so with several matches the last one wins;
        // with none, the previous value (-1 by default) is kept.
        for (int i = 0; i <= _res.size() - 1; i++) {
          HashMap _entry = (HashMap) _res.get(i);

          if ((_entry.containsKey(REConstants.FIELD_ID_ACTIVITY_TYPE))) {
            Value _v = (Value) _entry.get(REConstants.FIELD_ID_ACTIVITY_TYPE);
            if (_v != null) {
              Object obj = _v.getValue();
              if (obj != null) {
                // The value is cast to Integer; any other type throws ClassCastException, which
                // the catch below turns into an REException.
                activityType = ((Integer) obj).intValue();
              }
            }
          }
        }
      }

      // Same lookup against the group form: the group name comes from the last row matching
      // groupInstanceID, and stays unchanged when nothing matches.
      if (!groupInstanceID.equals("")) {
        int[] schFieldIds = {REConstants.FIELD_ID_GROUP_RE_GROUP_NAME};
        QualifierInfo schQual = null;

        ArithmeticOrRelationalOperand schFieldOperand = new ArithmeticOrRelationalOperand(REConstants.FIELD_ID_INSTANCEID);
        ArithmeticOrRelationalOperand schValueOperand = new ArithmeticOrRelationalOperand(new Value(groupInstanceID));

        RelationalOperationInfo schRelOp = new RelationalOperationInfo(RelationalOperationInfo.AR_REL_OP_EQUAL, schFieldOperand, schValueOperand);
        schQual = new QualifierInfo(schRelOp);

        List _res = new ArrayList();
        arUtil.queryEntrysByQual(pContext, REConstants.RE_SCH_GROUP, schQual, schFieldIds, _res, true);

        for (int i = 0; i <= _res.size() - 1; i++) {
          HashMap _entry = (HashMap) _res.get(i);

          if ((_entry.containsKey(REConstants.FIELD_ID_GROUP_RE_GROUP_NAME))) {
            groupName = ((Value) _entry.get(REConstants.FIELD_ID_GROUP_RE_GROUP_NAME)).toString();
          }
        }
      }


    } catch (Exception e) {
      // Any failure from the GUID generation, either query or a cast is logged at debug level and
      // rethrown as an REException that carries only the message, not the original exception.
      logger.debug("Exception in method fillCommonValues:" + e.getMessage());
      throw new REException(e.getMessage());
    }
  }

  public int getActivityType() {
    return activityType;
  }

  public String getSourceDataset() {
    return sourceDataset;
  }

  public String getGroupInstanceID() {
    return groupInstanceID;
  }

  public String getGroupName() {
    return groupName;
  }

  public String getActivityInstanceID() {
    return activityInstanceID;
  }

  public int getAssocType() {
    return assocType;
  }

  /**
   * Reverses setMarkAsAutoIdentify: the zero, one and two strings give 0, 1 and 2, and anything
   * else gives 3; for example setMarkAsAutoIdentify(5) stores the blank string, which returns 3
   * when it matches none of the other three.
   */
  public int getMarkAsAutoIdentify() {
    if (markAsAutoIdentify.equals(REConstants.RE_DEFAULT_STRING_ZERO)) {
      return 0;
    } else if (markAsAutoIdentify.equals(REConstants.RE_DEFAULT_STRING_ONE)) {
      return 1;
    } else if (markAsAutoIdentify.equals(REConstants.RE_DEFAULT_STRING_TWO)) {
      return 2;
    } else {
      return 3;
    }
  }

  public String getCreatedBy() {
    return createdBy;
  }

  public String getInstanceId() {
    return instanceId;
  }

  public String getPendingID() {
    return pendingID;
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

  /**
   * Builds the text for one field: string fields are wrapped in double quotes with null shown as
   * "", number fields are emitted bare, and an ID with no case returns "".
   */
  String getData(int fieldId) {

    String outputStr = "";
    String tempStr = "";

    switch (fieldId) {

      case ACT_GROUP_ID: //Entry ID
        tempStr = "";
        if (null != entryId) {
          tempStr = entryId;
        }
        outputStr += "\"" + tempStr + "\"";
        break;

      case ACT_GROUP_CREATEDBY: //Created By
        tempStr = "";
        if (null != createdBy) {
          tempStr = createdBy;
        }
        outputStr += "\"" + tempStr + "\"";
        break;

      case ACT_GROUP_CREATE_DATE: //Create Date
        // getTime() milliseconds above 1000 are cut down to whole seconds by integer division,
        // e.g. 1500 becomes 1; values of 1000 or less are emitted unchanged as milliseconds.
        if (null != createdDate) {
          if ((createdDate.getTime()) > 1000) {
            outputStr += "" + ((long) (createdDate.getTime() / 1000));
          } else {
            outputStr += "" + (createdDate.getTime());
          }
        } else {
          outputStr += "\"\"";
        }
        break;

      case ACT_GROUP_ASSIGNED_TO: //Assigned To
        tempStr = "";
        if (null != assignedTo) {
          tempStr = assignedTo;
        }
        outputStr += "\"" + tempStr + "\"";
        break;

      case ACT_GROUP_LASTMODIFIEDBY: //Last Modified By
        tempStr = "";
        if (null != lastModifiedBy) {
          tempStr = lastModifiedBy;
        }
        outputStr += "\"" + tempStr + "\"";
        break;

      case ACT_GROUP_LASTMODIFIED_DATE: //Modified Date
        if (null != lastModifiedDate) {
          if ((lastModifiedDate.getTime()) > 1000) {
            outputStr += "" + ((long) (lastModifiedDate.getTime() / 1000));
          } else {
            outputStr += "" + (lastModifiedDate.getTime());
          }
        } else {
          outputStr += "\"\"";
        }
        break;

      case ACT_GROUP_GROUP_STATUS: //Group status
        outputStr += "" + activityStatus;
        break;
      case ACT_GROUP_SHORT_DESC: //Short Description
        tempStr = "";
        if (null != shortDesc) {
          tempStr = shortDesc;
        }
        outputStr += "\"" + tempStr + "\"";
        break;

      case ACT_GROUP_GROUP_PERMISSION: //Group permissions
        tempStr = "";
        if (null != groupPermission) {
          tempStr = groupPermission;
        }
        outputStr += "\"" + tempStr + "\"";
        break;

      case ACT_GROUP_INSTANCE_ID: //Instance ID
        tempStr = "";
        if (null != instanceId) {
          tempStr = instanceId;
        }
        outputStr += "\"" + tempStr + "\"";
        break;

      case ACT_GROUP_RECORD_STATUS: //Record Status
        outputStr += "" + recordStatus;
        break;

      case ACT_GROUP_SESSION_STATUS: //Session Status
        outputStr += "" + sessionStatus;
        break;

      case ACT_GROUP_ACTIVITY_TYPE: //Activity Type
        outputStr += "" + activityType;
        break;

      case ACT_GROUP_RE_GROUP_INSTANCE_ID:
        tempStr = "";
        if (null != groupInstanceID) {
          tempStr = groupInstanceID;
        }
        outputStr += "\"" + tempStr + "\"";
        break;

      case ACT_GROUP_SOURCEDATASET:
        tempStr = "";
        if (null != sourceDataset) {
          tempStr = sourceDataset;
        }
        outputStr += "\"" + tempStr + "\"";
        break;

      case ACT_GROUP_RE_GROUP_NAME: //RE Group Name
        tempStr = "";
        if (null != groupName) {
          tempStr = groupName;
        }
        outputStr += "\"" + tempStr + "\"";
        break;

      case ACT_GROUP_ACTIVITY_INSTANCE_ID: //Activity Instance ID
        tempStr = "";
        if (null != activityInstanceID) {
          tempStr = activityInstanceID;
        }
        outputStr += "\"" + tempStr + "\"";
        break;

      case ACT_GROUP_RE_ASSOC_TYPE: //Association Type
        outputStr += "" + assocType;
        break;

      // Emitted without quotes, e.g. 1 rather than "1"; when null, tempStr is still "" from its
      // declaration, so the output is "".
      case ACT_GROUP_MARKASAUTOIDENTIFY:
        if (null != markAsAutoIdentify) {
          outputStr += markAsAutoIdentify;
        } else {
          outputStr += "\"" + tempStr + "\"";
        }
        break;

      case ACT_GROUP_PENDINGID:
        tempStr = "";
        if (null != pendingID) {
          tempStr = pendingID;
        }
        outputStr += "\"" + tempStr + "\"";
        break;

      // Always reports 1, whatever the state of the record.
      case ACT_GROUP_DELETED:
        outputStr += "" + 1;
        break;
    }
    return outputStr;
  }
}
