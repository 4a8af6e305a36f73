package com.zaldetra.re.util;

import com.zaldetra.arsys.api.ARServerUser;
import com.zaldetra.arsys.api.Entry;
import com.zaldetra.arsys.api.Time;
import com.zaldetra.arsys.api.Timestamp;
import com.zaldetra.arsys.api.Value;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import org.apache.log4j.Logger;

/**
 * Reads and writes Remedy entries for job schedules and for activity and group namespace
 * associations. Each form name and field id list appears in several methods, so changing a field
 * id means changing every method that uses it.
 */
public class REUtil {

    private ARUtil arUtil;
    //Getting instance of Logger
    private static final Logger logger = Logger.getLogger("com.zaldetra.re.util.REUtil");

    /**
     * Fetches one schedule entry by request id and maps it to an REJobSchedule. A null or empty
     * entryId is rejected before the server is called.
     */
    public REJobSchedule getREJobSchedule(ARServerUser session, String entryId) throws REException {
        logger.debug("+ getREJobSchedule # ");
        REJobSchedule resultObj = null;
        try {
            // The size must equal the number of ids assigned below. Any slot left unassigned stays
            // 0 and would be sent as field id 0.
            int[] fieldIds = new int[28];
            String arFormName = "RE:Job_Schedules";
            // Null and empty are both turned into "" so that a single check rejects them.
            String reqEntryId = (null == entryId || entryId.equals("")) ? "" : entryId;
            if (reqEntryId.equals("")) {
                logger.debug("Please specify non empty entryId");
                throw new REException("Please specify non empty entryId");
            }
            fieldIds[0] = REConstants.FIELD_ID_SCHEDULE_CREATEDBY;
            fieldIds[1] = REConstants.FIELD_ID_SCHEDULE_ASSIGNED_TO;
            fieldIds[2] = REConstants.FIELD_ID_SCHEDULE_GROUP_STATUS;
            fieldIds[3] = REConstants.FIELD_ID_SCHEDULE_SHORT_DESC;
            fieldIds[4] = REConstants.FIELD_ID_SCHEDULE_GROUP_PERMISSION;
            fieldIds[5] = REConstants.FIELD_ID_SCHEDULE_INSTANCE_ID;
            fieldIds[6] = REConstants.FIELD_ID_SCHEDULE_CHANGE_HISTORY;
            fieldIds[7] = REConstants.FIELD_ID_SCHEDULE_HELP_HISTORY;
            fieldIds[8] = REConstants.FIELD_ID_SCHEDULE_RECORD_STATUS;
            fieldIds[9] = REConstants.FIELD_ID_SCHEDULE_SESSION_STATUS;
            fieldIds[10] = REConstants.FIELD_ID_SCHEDULE_SCHEDULE_TYPE;
            fieldIds[11] = REConstants.FIELD_ID_SCHEDULE_JOB_INSTANCE_ID;
            fieldIds[12] = REConstants.FIELD_ID_SCHEDULE_SCHEDULE_TIME;
            fieldIds[13] = REConstants.FIELD_ID_SCHEDULE_DAYSOFWEEK;
            fieldIds[14] = REConstants.FIELD_ID_SCHEDULE_DAYSOFWEEKSUNDAY;
            fieldIds[15] = REConstants.FIELD_ID_SCHEDULE_DAYSOFWEEKMONDAY;
            fieldIds[16] = REConstants.FIELD_ID_SCHEDULE_DAYSOFWEEKTUESDAY;
            fieldIds[17] = REConstants.FIELD_ID_SCHEDULE_DAYSOFWEEKWED;
            fieldIds[18] = REConstants.FIELD_ID_SCHEDULE_DAYSOFWEEKTHURS;
            fieldIds[19] = REConstants.FIELD_ID_SCHEDULE_DAYSOFWEEKFRIDAY;
            fieldIds[20] = REConstants.FIELD_ID_SCHEDULE_DAYSOFWEEKSAT;
            fieldIds[21] = REConstants.FIELD_ID_SCHEDULE_RE_SCHEDULE_STATUS;
            fieldIds[22] = REConstants.FIELD_ID_SCHEDULE_PENDINGID;
            fieldIds[23] = REConstants.FIELD_ID_SCHEDULE_DELETED;
            fieldIds[24] = REConstants.FIELD_ID_SCHEDULE_ID;
            fieldIds[25] = REConstants.FIELD_ID_SCHEDULE_CREATE_DATE;
            fieldIds[26] = REConstants.FIELD_ID_SCHEDULE_LASTMODIFIEDBY;
            fieldIds[27] = REConstants.FIELD_ID_SCHEDULE_LASTMODIFIED_DATE;
            // Only the fields listed above are requested, so getJobScheduleObject can read nothing
            // beyond them.
            Entry scheEntryObj = session.getEntry(arFormName, reqEntryId, fieldIds);
            if (scheEntryObj != null) {
                resultObj = getJobScheduleObject(scheEntryObj);
            } else {
                logger.debug("Schedule Entry object returned is null");
                throw new REException("Schedule Entry object returned is null");
            }
        } catch (Exception e) {
            logger.debug("Failed to get Job Schedule details. Exception:" + e.getMessage());
            throw new REException("Failed to get Job Schedule details. Exception:" + e.getMessage());
        }
        logger.debug("- getREJobSchedule # ");
        return resultObj;
    }

    /**
     * Copies the field values into a new REJobSchedule and splits the schedule time into 12-hour
     * parts. Fields missing from the entry keep their defaults. Any exception, such as a wrong
     * cast or a missing schedule time, is logged and ends the mapping early. The object is then
     * returned holding only the fields set before the failure, and the caller gets no exception.
     */
    private REJobSchedule getJobScheduleObject(Entry schedOrActEntryObj) {
        logger.debug("+ getJobScheduleObject # ");
        REJobSchedule jObj = new REJobSchedule();
        try {
            Value fieldRetVal;

            fieldRetVal = (Value) schedOrActEntryObj.get(REConstants.FIELD_ID_SCHEDULE_CREATEDBY);
            if (fieldRetVal != null) {
                jObj.createdBy = fieldRetVal.toString();
            }
            fieldRetVal = (Value) schedOrActEntryObj.get(REConstants.FIELD_ID_SCHEDULE_ASSIGNED_TO);
            if (fieldRetVal != null) {
                jObj.assignedTo = fieldRetVal.toString();
            }
            fieldRetVal = (Value) schedOrActEntryObj.get(REConstants.FIELD_ID_SCHEDULE_GROUP_STATUS);
            if (fieldRetVal != null) {
                Object fieldRetObj = fieldRetVal.getValue();
                if (fieldRetObj != null) {
                    // The cast assumes the server returns an Integer for this field. Any other
                    // type throws, and every field after this one is skipped.
                    jObj.activityStatus = (Integer) fieldRetObj;
                }
            }
            fieldRetVal = (Value) schedOrActEntryObj.get(REConstants.FIELD_ID_SCHEDULE_SHORT_DESC);
            if (fieldRetVal != null) {
                jObj.shortDesc = fieldRetVal.toString();
            }
            fieldRetVal = (Value) schedOrActEntryObj.get(REConstants.FIELD_ID_SCHEDULE_GROUP_PERMISSION);
            if (fieldRetVal != null) {
                jObj.groupPermission = fieldRetVal.toString();
            }
            fieldRetVal = (Value) schedOrActEntryObj.get(REConstants.FIELD_ID_SCHEDULE_INSTANCE_ID);
            if (fieldRetVal != null) {
                jObj.instanceId = fieldRetVal.toString();
            }
            fieldRetVal = (Value) schedOrActEntryObj.get(REConstants.FIELD_ID_SCHEDULE_CHANGE_HISTORY);
            if (fieldRetVal != null) {
                jObj.changeHistory = fieldRetVal.toString();
            }
            fieldRetVal = (Value) schedOrActEntryObj.get(REConstants.FIELD_ID_SCHEDULE_HELP_HISTORY);
            if (fieldRetVal != null) {
                jObj.helpText = fieldRetVal.toString();
            }
            fieldRetVal = (Value) schedOrActEntryObj.get(REConstants.FIELD_ID_SCHEDULE_RECORD_STATUS);
            if (fieldRetVal != null) {
                Object fieldRetObj = fieldRetVal.getValue();
                if (fieldRetObj != null) {
                    jObj.recordStatus = (Integer) fieldRetObj;
                }
            }
            fieldRetVal = (Value) schedOrActEntryObj.get(REConstants.FIELD_ID_SCHEDULE_SESSION_STATUS);
            if (fieldRetVal != null) {
                jObj.sessionStatus = fieldRetVal.toString();
            }
            fieldRetVal = (Value) schedOrActEntryObj.get(REConstants.FIELD_ID_SCHEDULE_SCHEDULE_TYPE);
            if (fieldRetVal != null) {
                Object fieldRetObj = fieldRetVal.getValue();
                if (fieldRetObj != null) {
                    jObj.scheduleType = (Integer) fieldRetObj;
                }
            }
            fieldRetVal = (Value) schedOrActEntryObj.get(REConstants.FIELD_ID_SCHEDULE_JOB_INSTANCE_ID);
            if (fieldRetVal != null) {
                jObj.jobInstanceID = fieldRetVal.toString();
            }
            fieldRetVal = (Value) schedOrActEntryObj.get(REConstants.FIELD_ID_SCHEDULE_SCHEDULE_TIME);
            if (fieldRetVal != null) {
                // The raw Time is kept because the hour, minute and second breakdown below is
                // computed from it, not from the string.
                jObj.tempTime = (Time) fieldRetVal.getValue();
                jObj.scheduleTime = fieldRetVal.toString();
            }
            fieldRetVal = (Value) schedOrActEntryObj.get(REConstants.FIELD_ID_SCHEDULE_DAYSOFWEEK);
            if (fieldRetVal != null) {
                jObj.daysOfWeek = fieldRetVal.toString();
            }
            fieldRetVal = (Value) schedOrActEntryObj.get(REConstants.FIELD_ID_SCHEDULE_DAYSOFWEEKSUNDAY);
            if (fieldRetVal != null) {
                jObj.daysOfWeekSunday = fieldRetVal.toString();
            }
            fieldRetVal = (Value) schedOrActEntryObj.get(REConstants.FIELD_ID_SCHEDULE_DAYSOFWEEKMONDAY);
            if (fieldRetVal != null) {
                jObj.daysOfWeekMonday = fieldRetVal.toString();
            }
            fieldRetVal = (Value) schedOrActEntryObj.get(REConstants.FIELD_ID_SCHEDULE_DAYSOFWEEKTUESDAY);
            if (fieldRetVal != null) {
                jObj.daysOfWeekTuesday = fieldRetVal.toString();
            }
            fieldRetVal = (Value) schedOrActEntryObj.get(REConstants.FIELD_ID_SCHEDULE_DAYSOFWEEKWED);
            if (fieldRetVal != null) {
                jObj.daysOfWeekWed = fieldRetVal.toString();
            }
            fieldRetVal = (Value) schedOrActEntryObj.get(REConstants.FIELD_ID_SCHEDULE_DAYSOFWEEKTHURS);
            if (fieldRetVal != null) {
                jObj.daysOfWeekThurs = fieldRetVal.toString();
            }
            fieldRetVal = (Value) schedOrActEntryObj.get(REConstants.FIELD_ID_SCHEDULE_DAYSOFWEEKFRIDAY);
            if (fieldRetVal != null) {
                jObj.daysOfWeekFriday = fieldRetVal.toString();
            }
            fieldRetVal = (Value) schedOrActEntryObj.get(REConstants.FIELD_ID_SCHEDULE_DAYSOFWEEKSAT);
            if (fieldRetVal != null) {
                jObj.daysOfWeekSat = fieldRetVal.toString();
            }
            fieldRetVal = (Value) schedOrActEntryObj.get(REConstants.FIELD_ID_SCHEDULE_RE_SCHEDULE_STATUS);
            if (fieldRetVal != null) {
                jObj.scheduleStatus = fieldRetVal.toString();
            }
            fieldRetVal = (Value) schedOrActEntryObj.get(REConstants.FIELD_ID_SCHEDULE_PENDINGID);
            if (fieldRetVal != null) {
                jObj.pendingID = fieldRetVal.toString();
            }
            fieldRetVal = (Value) schedOrActEntryObj.get(REConstants.FIELD_ID_SCHEDULE_DELETED);
            if (fieldRetVal != null) {
                jObj.deleted = fieldRetVal.toString();
            }
            fieldRetVal = (Value) schedOrActEntryObj.get(REConstants.FIELD_ID_SCHEDULE_ID);
            if (fieldRetVal != null) {
                jObj.entryId = fieldRetVal.toString();
            }
            fieldRetVal = (Value) schedOrActEntryObj.get(REConstants.FIELD_ID_SCHEDULE_CREATE_DATE);
            if (fieldRetVal != null) {
                Timestamp timestamp = (Timestamp) fieldRetVal.getValue();
                if (timestamp != null) {
                    jObj.createdDate = timestamp.toDate();
                }
            }
            fieldRetVal = (Value) schedOrActEntryObj.get(REConstants.FIELD_ID_SCHEDULE_LASTMODIFIEDBY);
            if (fieldRetVal != null) {
                jObj.lastModifiedBy = fieldRetVal.toString();
            }
            fieldRetVal = (Value) schedOrActEntryObj.get(REConstants.FIELD_ID_SCHEDULE_LASTMODIFIED_DATE);
            if (fieldRetVal != null) {
                Timestamp timestamp = (Timestamp) fieldRetVal.getValue();
                if (timestamp != null) {
                    jObj.lastModifiedDate = timestamp.toDate();
                }
            }

            int totalSeconds, hour, minute, seconds;
            // If the schedule time field was absent, tempTime is null and this line throws. The
            // catch then returns the object without the scheduled hour, minute, second or AM flag.
            long seconderValue = jObj.tempTime.getValue();
            // The value is seconds since midnight. For 49530: hour = 13, 49530 - 46800 = 2730,
            // minute = 45, seconds = 2730 - 2700 = 30.
            hour = (int) (seconderValue / 3600);
            totalSeconds = hour * 3600;
            minute = (int) ((seconderValue - totalSeconds) / 60);
            seconds = (int) (seconderValue - totalSeconds - (minute * 60));

            // Converts to 12-hour form. 13 to 23 become 1 to 11 PM, 12 stays 12 PM, 0 becomes 12
            // AM, and 1 to 11 are AM. For 49530 the result is 1:45:30 PM.
            if (hour > 12) {
                hour = hour - 12;
                jObj.scheduledHour = hour;
                jObj.isAM = false;
            } else if (hour == 12) {
                jObj.scheduledHour = hour;
                jObj.isAM = false;
            } else if (hour == 0) {
                jObj.scheduledHour = hour + 12;
                jObj.isAM = true;
            } else {
                jObj.scheduledHour = hour;
                jObj.isAM = true;
            }
            jObj.scheduledMin = minute;
            jObj.scheduledSec = seconds;

            logger.debug("In getJobScheduleObject. schedule.scheduledHour:" + jObj.scheduledHour);
            logger.debug("In getJobScheduleObject. schedule.scheduledMin:" + jObj.scheduledMin);
            logger.debug("In getJobScheduleObject. schedule.scheduledSec:" + jObj.scheduledSec);
            logger.debug("In getJobScheduleObject. schedule.isAM:" + jObj.isAM);
        } catch (Exception e) {
            logger.debug("Failed in getJobScheduleObject. Exception:" + e.getMessage());
        }
        logger.debug("- getJobScheduleObject # ");
        return jObj;
    }

    /**
     * Creates an activity namespace association and returns the new request id. validateMandatory
     * runs first, so a failing object is never sent. Any failure is rethrown as an REException
     * that carries only the original message.
     */
    public String createREActivityNamespaceAssociation(ARServerUser session, REActivityNamespaceAssociation obj) throws REException {
        logger.debug("+ createREActivityNamespaceAssociation # ");
        String entryId = "";
        try {
            obj.validateMandatory();
            obj.fillCommonValues(session);
            String arFormName = "RE:Activity:Activity_Namespace_Assoc";
            Entry entryObject = new Entry();
            // These numeric ids must match those listed in getREActivityNamespaceAssociation and
            // read in getActivityNamespaceAssociationObject.
            entryObject.put(2, new Value(obj.createdBy));
            entryObject.put(4, new Value(obj.assignedTo));
            entryObject.put(7, new Value(obj.activityStatus));
            entryObject.put(8, new Value(obj.shortDesc));
            entryObject.put(179, new Value(obj.instanceId));
            entryObject.put(490000200, new Value(obj.deleted));
            entryObject.put(400109900, new Value(obj.namespace));
            entryObject.put(401067600, new Value(obj.radAssociationState));
            entryObject.put(401106110, new Value(obj.allNamespace));
            entryObject.put(401066600, new Value(obj.jobInstanceID));
            entryObject.put(401066200, new Value(obj.activityName));
            entryObject.put(401066400, new Value(obj.activityID));
            entryObject.put(401066300, new Value(obj.cboxDeleteMe));
            entryObject.put(401066500, new Value(obj.activityType));
            entryId = session.createEntry(arFormName, entryObject);
        } catch (Exception e) {
            logger.debug("Exception in createREActivityNamespaceAssociation:" + e.getMessage());
            throw new REException(e.getMessage());
        }
        logger.debug("- createREActivityNamespaceAssociation # ");
        return entryId;
    }

    /**
     * Writes only the fields put below. Creator, status, instance id, deleted flag, association
     * state, delete checkbox and type keep their stored values. The method always returns an empty
     * string, and failures surface as REException.
     */
    public String updateREActivityNamespaceAssociation(ARServerUser session, String entryId, REActivityNamespaceAssociation obj) throws REException {
        logger.debug("+ updateREActivityNamespaceAssociation # ");
        String result = "";
        try {
            obj.validateMandatory();
            obj.fillCommonValues(session);
            String arFormName = "RE:Activity:Activity_Namespace_Assoc";
            Entry entryObject = new Entry();
            entryObject.put(4, new Value(obj.assignedTo));
            entryObject.put(8, new Value(obj.shortDesc));
            entryObject.put(400109900, new Value(obj.namespace));
            entryObject.put(401106110, new Value(obj.allNamespace));
            entryObject.put(401066600, new Value(obj.jobInstanceID));
            entryObject.put(401066200, new Value(obj.activityName));
            entryObject.put(401066400, new Value(obj.activityID));
            session.setEntry(arFormName, entryId, entryObject, new Timestamp(), 0);
        } catch (Exception e) {
            logger.debug("Exception in updateREActivityNamespaceAssociation:" + e.getMessage());
            throw new REException(e.getMessage());
        }
        logger.debug("- updateREActivityNamespaceAssociation # ");
        return result;
    }

    /**
     * Fetches one association by request id. A null or empty entryId is rejected, and that
     * rejection is rethrown as REException with the same message.
     */
    public REActivityNamespaceAssociation getREActivityNamespaceAssociation(ARServerUser session, String entryId)
            throws REException {
        logger.debug("+ getREActivityNamespaceAssociation # ");
        REActivityNamespaceAssociation rObj = null;
        try {
            // The size must equal the number of ids assigned below.
            int[] fieldIds = new int[14];
            String arFormName = "RE:Activity:Activity_Namespace_Assoc";
            String reqEntryId = (null == entryId || entryId.equals("")) ? "" : entryId;
            if (reqEntryId.equals("")) {
                logger.debug("Please specify non empty entryId");
                throw new REException("Please specify non empty entryId");
            }
            fieldIds[0] = 2;
            fieldIds[1] = 4;
            fieldIds[2] = 7;
            fieldIds[3] = 8;
            fieldIds[4] = 179;
            fieldIds[5] = 490000200;
            fieldIds[6] = 400109900;
            fieldIds[7] = 401067600;
            fieldIds[8] = 401106110;
            fieldIds[9] = 401066600;
            fieldIds[10] = 401066200;
            fieldIds[11] = 401066400;
            fieldIds[12] = 401066300;
            fieldIds[13] = 401066500;
            Entry actNSAEntryObj = session.getEntry(arFormName, reqEntryId, fieldIds);
            // If getEntry returns null, the reader throws a NullPointerException. It is rethrown
            // as an REException whose message may be null.
            rObj = getActivityNamespaceAssociationObject(actNSAEntryObj);
        } catch (Exception e) {
            logger.debug("Exception in getREActivityNamespaceAssociation:" + e.getMessage());
            throw new REException(e.getMessage());
        }
        logger.debug("- getREActivityNamespaceAssociation # ");
        return rObj;
    }

    /**
     * Maps an association entry to an object. Fields 1, 3, 5 and 6 are not in the requested list,
     * so they are set only when the entry happens to contain them. Otherwise those members keep
     * their defaults. The entry must not be null.
     */
    private REActivityNamespaceAssociation getActivityNamespaceAssociationObject(Entry actNSAEntryObj) {
        REActivityNamespaceAssociation rObj = new REActivityNamespaceAssociation();
        Value fieldRetVal;
        fieldRetVal = (Value) actNSAEntryObj.get(2);
        if (fieldRetVal != null) rObj.createdBy = fieldRetVal.toString();
        fieldRetVal = (Value) actNSAEntryObj.get(4);
        if (fieldRetVal != null) rObj.assignedTo = fieldRetVal.toString();
        fieldRetVal = (Value) actNSAEntryObj.get(7);
        if (fieldRetVal != null) {
            Object fieldRetObj = fieldRetVal.getValue();
            // The cast assumes an Integer. Any other type throws out of this method.
            if (fieldRetObj != null) rObj.activityStatus = (Integer) fieldRetObj;
        }
        fieldRetVal = (Value) actNSAEntryObj.get(8);
        if (fieldRetVal != null) rObj.shortDesc = fieldRetVal.toString();
        fieldRetVal = (Value) actNSAEntryObj.get(179);
        if (fieldRetVal != null) rObj.instanceId = fieldRetVal.toString();
        fieldRetVal = (Value) actNSAEntryObj.get(490000200);
        if (fieldRetVal != null) rObj.deleted = fieldRetVal.toString();
        fieldRetVal = (Value) actNSAEntryObj.get(400109900);
        if (fieldRetVal != null) rObj.namespace = fieldRetVal.toString();
        fieldRetVal = (Value) actNSAEntryObj.get(401067600);
        if (fieldRetVal != null) rObj.radAssociationState = fieldRetVal.toString();
        fieldRetVal = (Value) actNSAEntryObj.get(401106110);
        if (fieldRetVal != null) rObj.allNamespace = fieldRetVal.toString();
        fieldRetVal = (Value) actNSAEntryObj.get(401066600);
        if (fieldRetVal != null) rObj.jobInstanceID = fieldRetVal.toString();
        fieldRetVal = (Value) actNSAEntryObj.get(401066200);
        if (fieldRetVal != null) rObj.activityName = fieldRetVal.toString();
        fieldRetVal = (Value) actNSAEntryObj.get(401066400);
        if (fieldRetVal != null) rObj.activityID = fieldRetVal.toString();
        fieldRetVal = (Value) actNSAEntryObj.get(401066300);
        if (fieldRetVal != null) rObj.cboxDeleteMe = fieldRetVal.toString();
        fieldRetVal = (Value) actNSAEntryObj.get(401066500);
        if (fieldRetVal != null) rObj.activityType = fieldRetVal.toString();
        fieldRetVal = (Value) actNSAEntryObj.get(1);
        if (fieldRetVal != null) rObj.entryId = fieldRetVal.toString();
        fieldRetVal = (Value) actNSAEntryObj.get(3);
        if (fieldRetVal != null) {
            Timestamp timestamp = (Timestamp) fieldRetVal.getValue();
            if (timestamp != null) rObj.createdDate = timestamp.toDate();
        }
        fieldRetVal = (Value) actNSAEntryObj.get(5);
        if (fieldRetVal != null) rObj.lastModifiedBy = fieldRetVal.toString();
        fieldRetVal = (Value) actNSAEntryObj.get(6);
        if (fieldRetVal != null) {
            Timestamp timestamp = (Timestamp) fieldRetVal.getValue();
            if (timestamp != null) rObj.lastModifiedDate = timestamp.toDate();
        }
        return rObj;
    }

    /**
     * Deletes one association by request id. A null or empty id is rejected before the server is
     * called.
     */
    public void deleteREActivityNamespaceAssociation(ARServerUser session, String entryId) throws REException {
        logger.debug("+ deleteREActivityNamespaceAssociation # ");
        try {
            String arFormName = "RE:Activity:Activity_Namespace_Assoc";
            String reqEntryId = (null == entryId || entryId.equals("")) ? "" : entryId;
            if (reqEntryId.equals("")) {
                logger.debug("Please specify non empty entryId");
                throw new REException("Please specify non empty entryId");
            }
            session.deleteEntry(arFormName, reqEntryId, 0);
        } catch (Exception e) {
            logger.debug("Exception in deleteREActivityNamespaceAssociation:" + e.getMessage());
            throw new REException(e.getMessage());
        }
        logger.debug("- deleteREActivityNamespaceAssociation # ");
    }

    /**
     * Finds all associations for a job instance. The query returns only request ids, and then each
     * association is fetched with a separate getEntry. An REException from any single fetch ends
     * the whole call. The method does not declare it, so REException must be unchecked.
     */
    public List<REActivityNamespaceAssociation> getREActivityNamespaceAssociations(ARServerUser session, String jobInstanceId) {
        logger.debug("+ getREActivityNamespaceAssociations # ");
        List<REActivityNamespaceAssociation> rObjList = new ArrayList<REActivityNamespaceAssociation>();
        // This replaces the arUtil field on every call.
        arUtil = new ARUtil();
        int[] fieldIds = {1};
        // queryEntrysByQual fills this list. Each element is read below as a map from field id to
        // Value.
        List ctl = new ArrayList();
        String arFormName = "RE:Activity:Activity_Namespace_Assoc";
        // Builds 'JobInstanceID' = "value". For example, ab"c becomes 'JobInstanceID' = "ab""c".
        String arQualStr = "'JobInstanceID' = \"" + quoteQualValue(jobInstanceId) + "\"";
        arUtil.queryEntrysByQual(session, arFormName, arQualStr, fieldIds, ctl, true);
        for (int i = 0; i < ctl.size(); i++) {
            HashMap<Integer, Value> tempCtl = (HashMap<Integer, Value>) ctl.get(i);
            // Rows without field 1 have no request id to fetch, so they are skipped.
            if (tempCtl.containsKey(1)) {
                String entryId = ((Value) tempCtl.get(1)).toString();
                REActivityNamespaceAssociation rObj = getREActivityNamespaceAssociation(session, entryId);
                rObjList.add(rObj);
            }
        }
        logger.debug("- getREActivityNamespaceAssociations # ");
        return rObjList;
    }

    /**
     * Doubles each double quote so the value stays one quoted literal. String.valueOf turns null
     * into the text "null", so a null id searches for that literal text.
     */
    private static String quoteQualValue(String value) {
        return String.valueOf(value).replace("\"", "\"\"");
    }

    /**
     * Creates a group namespace association on the group form and returns its request id. It
     * reuses the activity form's field ids for name, id, type, namespace and state, but it writes
     * no deleted field (490000200) and no job instance id. Failures are rethrown as REException
     * with the original message only.
     */
    public String createREGroupNamespaceAssociation(ARServerUser session, REGroupNamespaceAssociation obj) throws REException {
        logger.debug("+ createREGroupNamespaceAssociation # ");
        String entryId = "";
        try {
            obj.validateMandatory();
            obj.fillCommonValues(session);
            String arFormName = "RE:Group:Group_Namespace_Assoc";
            Entry entryObject = new Entry();
            entryObject.put(2, new Value(obj.createdBy));
            entryObject.put(4, new Value(obj.assignedTo));
            // Field 7 receives the status member here. On the activity form it receives
            // activityStatus.
            entryObject.put(7, new Value(obj.status));
            entryObject.put(8, new Value(obj.shortDesc));
            entryObject.put(179, new Value(obj.instanceId));
            entryObject.put(400109900, new Value(obj.namespace));
            entryObject.put(401067600, new Value(obj.radAssociationState));
            entryObject.put(401106110, new Value(obj.allNamespace));
            entryObject.put(401066200, new Value(obj.groupName));
            entryObject.put(401066400, new Value(obj.groupID));
            entryObject.put(401066300, new Value(obj.cboxDeleteMe));
            entryObject.put(401066500, new Value(obj.groupType));
            entryId = session.createEntry(arFormName, entryObject);
        } catch (Exception e) {
            logger.debug("Exception in createREGroupNamespaceAssociation:" + e.getMessage());
            throw new REException(e.getMessage());
        }
        logger.debug("- createREGroupNamespaceAssociation # ");
        return entryId;
    }

    /**
     * Writes only assignee, description, namespace, all-namespace, group name and group id. All
     * other stored fields are left unchanged. The method always returns an empty string, and
     * failures surface as REException.
     */
    public String updateREGroupNamespaceAssociation(ARServerUser session, String entryId, REGroupNamespaceAssociation obj) throws REException {
        logger.debug("+ updateREGroupNamespaceAssociation # ");
        String result = "";
        try {
            obj.validateMandatory();
            obj.fillCommonValues(session);
            String arFormName = "RE:Group:Group_Namespace_Assoc";
            Entry entryObject = new Entry();
            entryObject.put(4, new Value(obj.assignedTo));
            entryObject.put(8, new Value(obj.shortDesc));
            entryObject.put(400109900, new Value(obj.namespace));
            entryObject.put(401106110, new Value(obj.allNamespace));
            entryObject.put(401066200, new Value(obj.groupName));
            entryObject.put(401066400, new Value(obj.groupID));
            session.setEntry(arFormName, entryId, entryObject, new Timestamp(), 0);
        } catch (Exception e) {
            logger.debug("Exception in updateREGroupNamespaceAssociation:" + e.getMessage());
            throw new REException(e.getMessage());
        }
        logger.debug("- updateREGroupNamespaceAssociation # ");
        return result;
    }

}
