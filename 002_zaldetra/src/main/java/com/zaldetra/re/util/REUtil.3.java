package com.zaldetra.re.util;

import com.zaldetra.arsys.api.ARServerUser;
import com.zaldetra.arsys.api.Entry;
import org.apache.log4j.Logger;

/**
 * Reads RE:Activity entries into REActivity objects through an ARServerUser supplied by the
 * caller. It has no instance fields, so calls share no state.
 */
public class REUtil {
	private static final Logger logger = Logger.getLogger(REUtil.class);
	/**
	 * This method is used to get the activity object for supplied entryId.
	 * 
	 * @param user ARServerUser
	 * @param entryId of activity.
	 * @return REActivity
	 * @throws REException
	 */
	public REActivity getREJobActivity(final ARServerUser user, final String entryId) throws REException {
		logger.debug("+ getREJobActivity # ");
		REActivity activity = null;
		try {
			// The size must equal the number of slots filled below, 0 through 77. Adding a field
			// means growing this array. A slot left unassigned stays 0 and is still sent with the
			// request.
			int[] fieldIds = new int[78];

			// A whitespace-only id passes this check and is sent to the server unchanged.
			if ((null == entryId) || (entryId.equals(""))) {
				logger.debug("Please specify non empty entryId");
				// This is thrown inside the try, so the catch below wraps it in a new REException
				// with the same message. Callers see an REException either way.
				throw new REException("Please specify non empty entryId");
			}
			
			fieldIds[0] = REConstants.FIELD_ID_ACTIVITY_CREATEDBY;
			fieldIds[1] = REConstants.FIELD_ID_ACTIVITY_ASSIGNED_TO;
			fieldIds[2] = REConstants.FIELD_ID_ACTIVITY_ACTIVITY_STATUS;
			fieldIds[3] = REConstants.FIELD_ID_ACTIVITY_SHORT_DESC;
			fieldIds[4] = REConstants.FIELD_ID_ACTIVITY_GROUP_PERMISSION;
			fieldIds[5] = REConstants.FIELD_ID_ACTIVITY_INSTANCE_ID;
			fieldIds[6] = REConstants.FIELD_ID_ACTIVITY_CHANGE_HISTORY;
			fieldIds[7] = REConstants.FIELD_ID_ACTIVITY_HELP_HISTORY;
			fieldIds[8] = REConstants.FIELD_ID_ACTIVITY_RECORD_STATUS;
			fieldIds[9] = REConstants.FIELD_ID_ACTIVITY_DIRTY_FLAG;
			fieldIds[10] = REConstants.FIELD_ID_ACTIVITY_OPERATION;
			fieldIds[11] = REConstants.FIELD_ID_ACTIVITY_RESULT;
			fieldIds[12] = REConstants.FIELD_ID_ACTIVITY_SESSION_STATUS;
			fieldIds[13] = REConstants.FIELD_ID_ACTIVITY_DIRTY_FLAG_ASSOCIATIONS;
			fieldIds[14] = REConstants.FIELD_ID_ACTIVITY_TOPIC;
			fieldIds[15] = REConstants.FIELD_ID_ACTIVITY_JOB_INSTANCE_ID;
			fieldIds[16] = REConstants.FIELD_ID_ACTIVITY_NAME;
			fieldIds[17] = REConstants.FIELD_ID_ACTIVITY_TYPE;
			fieldIds[18] = REConstants.FIELD_ID_ACTIVITY_SEQUENCE;
			fieldIds[19] = REConstants.FIELD_ID_ACTIVITY_TARGET_DATASET;
			fieldIds[20] = REConstants.FIELD_ID_ACTIVITY_STATUS;
			fieldIds[21] = REConstants.FIELD_ID_ACTIVITY_MERGE_FORCE_FLG;
			fieldIds[22] = REConstants.FIELD_ID_ACTIVITY_MERGE_LAST_ACTIVITY_TIME;
			fieldIds[23] = REConstants.FIELD_ID_ACTIVITY_COMPARE_SUMMARY_ONLY;
			fieldIds[24] = REConstants.FIELD_ID_ACTIVITY_COMPARE_SUMMARY_DETL;
			fieldIds[25] = REConstants.FIELD_ID_ACTIVITY_COMPARE_WARNING_ONDIFF;
			fieldIds[26] = REConstants.FIELD_ID_ACTIVITY_SOURCE_DATASET;
			fieldIds[27] = REConstants.FIELD_ID_ACTIVITY_DS_MERGE_PRECEDENCE_SET;
			fieldIds[28] = REConstants.FIELD_ID_ACTIVITY_RE_ALGORITHM;
			fieldIds[29] = REConstants.FIELD_ID_ACTIVITY_EXECUTE_NEXT_JOB_INSTANCE_ID;
			fieldIds[30] = REConstants.FIELD_ID_ACTIVITY_IDENTIFY_EXPLICIT_FLG;
			fieldIds[31] = REConstants.FIELD_ID_ACTIVITY_ONERRORCONTINUE;
			fieldIds[32] = REConstants.FIELD_ID_ACTIVITY_RELATED_COMPARISON_GROUP;
			fieldIds[33] = REConstants.FIELD_ID_ACTIVITY_RELATED_COMP_GROUP_NAME;
			fieldIds[34] = REConstants.FIELD_ID_ACTIVITY_RELATED_COMP_GROUP_ID;
			fieldIds[35] = REConstants.FIELD_ID_ACTIVITY_RELATED_QUAL_GROUP1;
			fieldIds[36] = REConstants.FIELD_ID_ACTIVITY_COPY_SOURCE_DATASET;
			fieldIds[37] = REConstants.FIELD_ID_ACTIVITY_COPY_TARGET_DATASET;
			fieldIds[38] = REConstants.FIELD_ID_ACTIVITY_COLLISION_RESOLUTION_RADIO;
			fieldIds[39] = REConstants.FIELD_ID_ACTIVITY_COPYDEPTH_RADIO2;
			fieldIds[40] = REConstants.FIELD_ID_ACTIVITY_IDENTITY_REQUIRED_RADIO3;
			fieldIds[41] = REConstants.FIELD_ID_ACTIVITY_COPY_RELATIONSHIPS_RADIO;
			fieldIds[42] = REConstants.FIELD_ID_ACTIVITY_NEXT_JOB_NAME;
			fieldIds[43] = REConstants.FIELD_ID_ACTIVITY_RELATED_QUAL_GROUP2;
			fieldIds[44] = REConstants.FIELD_ID_ACTIVITY_RELATED_QUAL_GROUP3;
			fieldIds[45] = REConstants.FIELD_ID_ACTIVITY_MERGE_TARGET_DATA_SET;
			fieldIds[46] = REConstants.FIELD_ID_ACTIVITY_COMPARE_DATASET1;
			fieldIds[47] = REConstants.FIELD_ID_ACTIVITY_COMPARE_DATASET2;
			fieldIds[48] = REConstants.FIELD_ID_ACTIVITY_IDENTIFY_MASTER_DATASET;
			fieldIds[49] = REConstants.FIELD_ID_ACTIVITY_IDENTIFY_AUTO_DATA_SET;
			fieldIds[50] = REConstants.FIELD_ID_ACTIVITY_RENAME_DATASET1;
			fieldIds[51] = REConstants.FIELD_ID_ACTIVITY_RENAME_DATASET2;
			fieldIds[52] = REConstants.FIELD_ID_ACTIVITY_RELATED_QUAL_GROUP_ID;
			fieldIds[53] = REConstants.FIELD_ID_ACTIVITY_RELATED_QUAL_GROUP_NAME;
			fieldIds[54] = REConstants.FIELD_ID_ACTIVITY_ZTMPDATASET;
			fieldIds[55] = REConstants.FIELD_ID_ACTIVITY_IDENTIFY_AUTOIDENTIFYMASTER;
			fieldIds[56] = REConstants.FIELD_ID_ACTIVITY_ZTMPAUTODATASET_MIGRATION;
			fieldIds[57] = REConstants.FIELD_ID_ACTIVITY_APPLICATION_GUID;
			fieldIds[58] = REConstants.FIELD_ID_ACTIVITY_PROPERTY_VALUE;
			fieldIds[59] = REConstants.FIELD_ID_ACTIVITY_NAMESPACE;
			fieldIds[60] = REConstants.FIELD_ID_ACTIVITY_SAVEDNAMESPACESTRING;
			fieldIds[61] = REConstants.FIELD_ID_ACTIVITY_ROLLBACKNAMESPACESTRING;
			fieldIds[62] = REConstants.FIELD_ID_ACTIVITY_SELECTEDNAMESPACE;
			fieldIds[63] = REConstants.FIELD_ID_ACTIVITY_NAMESPACEDIRTYFLAG;
			fieldIds[64] = REConstants.FIELD_ID_ACTIVITY_PENDINGID;
			fieldIds[65] = REConstants.FIELD_ID_ACTIVITY_RAD_ASSOCIATIONSTATE;
			fieldIds[66] = REConstants.FIELD_ID_ACTIVITY_ALL_NAMESPACE;
			fieldIds[67] = REConstants.FIELD_ID_ACTIVITY_DELETED;
			fieldIds[68] = REConstants.FIELD_ID_ACTIVITY_PURGE_TARGETSOFTDELETE_FLG;
			fieldIds[69] = REConstants.FIELD_ID_ACTIVITY_PURGE_TARGETDATASET;
			fieldIds[70] = REConstants.FIELD_ID_ACTIVITY_IDENTITYREQUIRED_FORDELETE;
			fieldIds[71] = REConstants.FIELD_ID_ACTIVITY_IDENTITYREQUIRED_FORPURGE;
			fieldIds[72] = REConstants.FIELD_ID_ACTIVITY_DATASET_MERGE_PRECEDENCE_SET_NAME;
			fieldIds[73] = REConstants.FIELD_ID_ACTIVITY_IDENTITYREQUIRED;
			
			// The last four slots are the entry's id and its create and last-modified details,
			// kept apart from the activity-specific fields.
			fieldIds[74] = REConstants.FIELD_ID_ACTIVITY_ID;
			fieldIds[75] = REConstants.FIELD_ID_ACTIVITY_CREATE_DATE;
			fieldIds[76] = REConstants.FIELD_ID_ACTIVITY_LASTMODIFIEDBY;
			fieldIds[77] = REConstants.FIELD_ID_ACTIVITY_LASTMODIFIED_DATE;
	
			// Only the fields listed above are requested from the RE:Activity form. A field
			// missing from that list is not fetched for the activity.
			Entry entry = user.getEntry("RE:Activity", entryId, fieldIds);
			activity = getActivityObject(entry);

		} catch (Exception e) {
			// A failure from the server call or from the mapping reaches the caller only as its
			// message. The cause and stack trace are not passed on, and the message may be null.
			logger.debug("Exception in getREJobActivity:" + e.getMessage());
			throw new REException(e.getMessage());
		}
		// This is logged only on success; a failure logs the exception line instead.
		logger.debug("- getREJobActivity # ");
		return activity;
	}

}
