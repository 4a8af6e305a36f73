package com.zaldetra.re.util;
import com.zaldetra.arsys.api.ARServerUser;
import com.zaldetra.arsys.api.Entry;
import com.zaldetra.arsys.api.Timestamp;
import com.zaldetra.arsys.api.Value;
import org.apache.log4j.Logger;

/**
 * Create, update, delete and read of "RE:Group" entries through an ARServerUser. Each method logs
 * "+" on entry and "-" only on normal exit. Every failure, including ones raised here, leaves the
 * method as an REException that carries just the message text.
 */
public class REUtil {
	private static final Logger logger = Logger.getLogger(REUtil.class);

	public String createREGroup(ARServerUser user, REGroup group) throws REException{
		logger.debug("+ createREGroup # ");
		String result="";
		try {
			// Validation runs before fillCommonValues and before the entry is built, so a group
			// missing mandatory data never reaches the server.
			group.validateMandatory();
			group.fillCommonValues(user);
			// Every group field is written regardless of group type. The order matches slots 0 to
			// 37 in getREGroup.
			Entry entry = new Entry();
			entry.put(REConstants.FIELD_ID_GROUP_CREATEDBY, new Value(group.createdBy));
			entry.put(REConstants.FIELD_ID_GROUP_ASSIGNED_TO, new Value(group.assignedTo));
			entry.put(REConstants.FIELD_ID_GROUP_GROUP_STATUS, new Value(group.activityStatus));
			entry.put(REConstants.FIELD_ID_GROUP_SHORT_DESC, new Value(group.shortDesc));
			entry.put(REConstants.FIELD_ID_GROUP_GROUP_PERMISSION, new Value(group.groupPermission));
			entry.put(REConstants.FIELD_ID_GROUP_INSTANCE_ID, new Value(group.instanceId));
			entry.put(REConstants.FIELD_ID_GROUP_CHANGE_HISTORY, new Value(group.changeHistory));
			entry.put(REConstants.FIELD_ID_GROUP_HELP_HISTORY, new Value(group.helpText));
			entry.put(REConstants.FIELD_ID_GROUP_RECORD_STATUS, new Value(group.groupRecordStatus));
			entry.put(REConstants.FIELD_ID_GROUP_DIRTY_FLAG, new Value(group.dirtyFlag));
			entry.put(REConstants.FIELD_ID_GROUP_OPERATION, new Value(group.operation));
			entry.put(REConstants.FIELD_ID_GROUP_RESULT, new Value(group.result));
			entry.put(REConstants.FIELD_ID_GROUP_SESSION_STATUS, new Value(group.sessionStatus));
			entry.put(REConstants.FIELD_ID_GROUP_DIRTY_FLAG_ASSOCIATIONS, new Value(group.dirtyFlagAssociation));
			entry.put(REConstants.FIELD_ID_GROUP_TOPIC, new Value(group.topic));
			entry.put(REConstants.FIELD_ID_GROUP_RE_GROUP_NAME, new Value(group.groupName));
			entry.put(REConstants.FIELD_ID_GROUP_RE_GROUP_TYPE, new Value(group.groupType));
			entry.put(REConstants.FIELD_ID_GROUP_PRECEDENCE_WEIGHT, new Value(group.precedenceWeight));
			entry.put(REConstants.FIELD_ID_GROUP_PRECEDENCE_DEFERONNULL_FLG, new Value(group.precedenceDeferOnNullFlag));
			entry.put(REConstants.FIELD_ID_GROUP_PRECEDENCE_LISTCOMBINE_FLG, new Value(group.precedenceListCombineFlag));
			entry.put(REConstants.FIELD_ID_GROUP_RE_ALGORITHM, new Value(group.algorithm));
			entry.put(REConstants.FIELD_ID_GROUP_PRECEDENCE_EXPLICIT_FLG, new Value(group.precedenceExplicitFlag));
			entry.put(REConstants.FIELD_ID_GROUP_IDENTIFY_CLASS_INSTANCE_ID, new Value(group.identifyClassInstanceID));
			entry.put(REConstants.FIELD_ID_GROUP_GROUPTYPE_FLAG, new Value(group.groupTypeFlag));
			entry.put(REConstants.FIELD_ID_GROUP_PRECWEIGHT, new Value(group.precWeight));
			entry.put(REConstants.FIELD_ID_GROUP_ZTMPCHECKVALIDCLASSNAME, new Value(group.zTmpCheckValidClassName));
			entry.put(REConstants.FIELD_ID_GROUP_APPLICATION_GUID, new Value(group.applicationGUID));
			entry.put(REConstants.FIELD_ID_GROUP_PROPERTY_VALUE, new Value(group.propertyValue));
			entry.put(REConstants.FIELD_ID_GROUP_NAMESPACE, new Value(group.namespace));
			entry.put(REConstants.FIELD_ID_GROUP_SAVEDNAMESPACESTRING, new Value(group.savedNamespaceString));
			entry.put(REConstants.FIELD_ID_GROUP_ROLLBACKNAMESPACESTRING, new Value(group.rollbackNamespaceString));
			entry.put(REConstants.FIELD_ID_GROUP_SELECTEDNAMESPACE, new Value(group.selectedNamespace));
			entry.put(REConstants.FIELD_ID_GROUP_NAMESPACEDIRTYFLAG, new Value(group.namespaceDirtyFlag));
			entry.put(REConstants.FIELD_ID_GROUP_PENDINGID, new Value(group.pendingID));
			entry.put(REConstants.FIELD_ID_GROUP_RAD_ASSOCIATIONSTATE, new Value(group.radAssociationState));
			entry.put(REConstants.FIELD_ID_GROUP_CBOX_ALLNAMESPACES, new Value(group.allNamespaces));
			entry.put(REConstants.FIELD_ID_GROUP_DELETED, new Value(group.deleted));
			entry.put(REConstants.FIELD_ID_GROUP_CLASS_NAME, new Value(group.className));
			// The ID of the new entry is returned to the caller.
			result = user.createEntry("RE:Group", entry);
		} catch (Exception e) {
			logger.debug("Exception in createREGroup:" + e.getMessage());
			throw new REException(e.getMessage());

		}
		logger.debug("- createREGroup # ");
		return result;
	}

	public String updateREGroup(ARServerUser user, REGroup group, String entryId) throws REException{
		logger.debug("+ updateREGroup # ");
		String result="";
		try {
			// This runs the same validation and common-value fill as createREGroup, before any
			// field is read from the group.
			group.validateMandatory();
			group.fillCommonValues(user);
			Entry entry = new Entry();
			// Unlike createREGroup, only these four fields plus the type-specific ones below go
			// into the update entry.
			entry.put(REConstants.FIELD_ID_GROUP_RE_GROUP_NAME, new Value(group.groupName));
			entry.put(REConstants.FIELD_ID_GROUP_RE_GROUP_TYPE, new Value(group.groupType));
			entry.put(REConstants.FIELD_ID_GROUP_NAMESPACE, new Value(group.namespace));
			entry.put(REConstants.FIELD_ID_GROUP_CBOX_ALLNAMESPACES, new Value(group.allNamespaces));
			// Only the fields for the group's own type are added. Types 1 and 3 send just the four
			// common fields above.
			switch(group.groupType){
				case 0: // precedence group
					entry.put(REConstants.FIELD_ID_GROUP_PRECEDENCE_WEIGHT, new Value(group.precedenceWeight));
					entry.put(REConstants.FIELD_ID_GROUP_PRECEDENCE_DEFERONNULL_FLG, new Value(group.precedenceDeferOnNullFlag));
					entry.put(REConstants.FIELD_ID_GROUP_PRECEDENCE_LISTCOMBINE_FLG, new Value(group.precedenceListCombineFlag));
					entry.put(REConstants.FIELD_ID_GROUP_PRECEDENCE_EXPLICIT_FLG, new Value(group.precedenceExplicitFlag));
					break;
				case 2: // identification group
					entry.put(REConstants.FIELD_ID_GROUP_CLASS_NAME, new Value(group.className));
					break;
			}
			user.setEntry("RE:Group", entryId, entry, new Timestamp(), 0);
		} catch (Exception e) {
			logger.debug("Exception in updateREGroup:" + e.getMessage());
			throw new REException(e.getMessage());

		}
		logger.debug("- updateREGroup # ");
		return result;
	}

	public void deleteREGroup(ARServerUser user, String entryId) throws REException{
		logger.debug("+ deleteREGroup # ");
		try {
			// Null and empty IDs are refused before any server call. The REException thrown here
			// is caught below and rethrown with the same message.
			if (null==entryId||entryId.equals("")){
				logger.debug("Please specify non empty entryId");
				throw new REException("Please specify non empty entryId");
			}
			user.deleteEntry("RE:Group", entryId, 0);
		} catch (Exception e) {
			logger.debug("Exception in deleteREGroup:" + e.getMessage());
			throw new REException(e.getMessage());
		}
		logger.debug("- deleteREGroup # ");
	}

	public REGroup getREGroup(ARServerUser user, String entryId) throws REException{
		logger.debug("+ getREGroup # ");
		REGroup groupObject;
		try {
			// The size must equal the number of slots filled below. Any slot left unset stays 0
			// and is requested as field ID 0.
			int[] fieldIds = new int[42];
			// The ID check comes before the field list is built, so a null or empty ID never
			// reaches getEntry.
			if (null==entryId||entryId.equals("")){
				logger.debug("Please specify non empty entryId");
				throw new REException("Please specify non empty entryId");
			}
			// Slots 0 to 37 follow the same field order as the puts in createREGroup. Keep the two
			// lists in step when adding a field.
			fieldIds[0]=REConstants.FIELD_ID_GROUP_CREATEDBY;
			fieldIds[1]=REConstants.FIELD_ID_GROUP_ASSIGNED_TO;
			fieldIds[2]=REConstants.FIELD_ID_GROUP_GROUP_STATUS;
			fieldIds[3]=REConstants.FIELD_ID_GROUP_SHORT_DESC;
			fieldIds[4]=REConstants.FIELD_ID_GROUP_GROUP_PERMISSION;
			fieldIds[5]=REConstants.FIELD_ID_GROUP_INSTANCE_ID;
			fieldIds[6]=REConstants.FIELD_ID_GROUP_CHANGE_HISTORY;
			fieldIds[7]=REConstants.FIELD_ID_GROUP_HELP_HISTORY;
			fieldIds[8]=REConstants.FIELD_ID_GROUP_RECORD_STATUS;
			fieldIds[9]=REConstants.FIELD_ID_GROUP_DIRTY_FLAG;
			fieldIds[10]=REConstants.FIELD_ID_GROUP_OPERATION;
			fieldIds[11]=REConstants.FIELD_ID_GROUP_RESULT;
			fieldIds[12]=REConstants.FIELD_ID_GROUP_SESSION_STATUS;
			fieldIds[13]=REConstants.FIELD_ID_GROUP_DIRTY_FLAG_ASSOCIATIONS;
			fieldIds[14]=REConstants.FIELD_ID_GROUP_TOPIC;
			fieldIds[15]=REConstants.FIELD_ID_GROUP_RE_GROUP_NAME;
			fieldIds[16]=REConstants.FIELD_ID_GROUP_RE_GROUP_TYPE;
			fieldIds[17]=REConstants.FIELD_ID_GROUP_PRECEDENCE_WEIGHT;
			fieldIds[18]=REConstants.FIELD_ID_GROUP_PRECEDENCE_DEFERONNULL_FLG;
			fieldIds[19]=REConstants.FIELD_ID_GROUP_PRECEDENCE_LISTCOMBINE_FLG;
			fieldIds[20]=REConstants.FIELD_ID_GROUP_RE_ALGORITHM;
			fieldIds[21]=REConstants.FIELD_ID_GROUP_PRECEDENCE_EXPLICIT_FLG;
			fieldIds[22]=REConstants.FIELD_ID_GROUP_IDENTIFY_CLASS_INSTANCE_ID;
			fieldIds[23]=REConstants.FIELD_ID_GROUP_GROUPTYPE_FLAG;
			fieldIds[24]=REConstants.FIELD_ID_GROUP_PRECWEIGHT;
			fieldIds[25]=REConstants.FIELD_ID_GROUP_ZTMPCHECKVALIDCLASSNAME;
			fieldIds[26]=REConstants.FIELD_ID_GROUP_APPLICATION_GUID;
			fieldIds[27]=REConstants.FIELD_ID_GROUP_PROPERTY_VALUE;
			fieldIds[28]=REConstants.FIELD_ID_GROUP_NAMESPACE;
			fieldIds[29]=REConstants.FIELD_ID_GROUP_SAVEDNAMESPACESTRING;
			fieldIds[30]=REConstants.FIELD_ID_GROUP_ROLLBACKNAMESPACESTRING;
			fieldIds[31]=REConstants.FIELD_ID_GROUP_SELECTEDNAMESPACE;
			fieldIds[32]=REConstants.FIELD_ID_GROUP_NAMESPACEDIRTYFLAG;
			fieldIds[33]=REConstants.FIELD_ID_GROUP_PENDINGID;
			fieldIds[34]=REConstants.FIELD_ID_GROUP_RAD_ASSOCIATIONSTATE;
			fieldIds[35]=REConstants.FIELD_ID_GROUP_CBOX_ALLNAMESPACES;
			fieldIds[36]=REConstants.FIELD_ID_GROUP_DELETED;
			fieldIds[37]=REConstants.FIELD_ID_GROUP_CLASS_NAME;
			// Slots 38 to 41 are read back but never written by createREGroup, so their values
			// come from the stored entry alone.
			fieldIds[38]=REConstants.FIELD_ID_GROUP_ID;
			fieldIds[39]=REConstants.FIELD_ID_GROUP_CREATE_DATE;
			fieldIds[40]=REConstants.FIELD_ID_GROUP_LASTMODIFIEDBY;
			fieldIds[41]=REConstants.FIELD_ID_GROUP_LASTMODIFIED_DATE;

			// Only the 42 listed fields are fetched. Fields absent from the result are skipped by
			// the null checks in getGroupObject.
			Entry entry = user.getEntry("RE:Group", entryId, fieldIds);
			groupObject = getGroupObject(entry);


		} catch (Exception e) {
			logger.debug("Exception in getREGroup:" + e.getMessage());
			throw new REException(e.getMessage());

		}
		logger.debug("- getREGroup # ");
		return groupObject;
	}

	private REGroup getGroupObject(Entry entry) {
		// The group type is read first because it picks the subclass. A missing or null type keeps
		// RE_SELECTION_NO_SELECTION, which reaches the default branch unless it equals one of 0 to
		// 3.
		int groupTypeId = REConstants.RE_SELECTION_NO_SELECTION;
		Value v = (Value)entry.get(REConstants.FIELD_ID_GROUP_RE_GROUP_TYPE);
		if (v!=null){
			Object value = v.getValue();
			if (value!=null){
				groupTypeId = (Integer)value;
			}
		}
		REGroup group;
		// The codes are 0 precedence, 1 qualification, 2 identification and 3 workflow execution.
		// updateREGroup uses the same codes to choose the per-type fields it sends.
		switch(groupTypeId){
			case 0:
				group =  new REPrecedenceGroup();
				break;
			case 1:
				group =  new REQualificationGroup();
				break;
			case 2:
				group =  new REIdentificationGroup();
				break;
			case 3:
				group =  new REWorkflowExecution();
				break;
			default:
				logger.debug("Unknown Group type");
				// REException is thrown here from a method with no throws clause, so it must be
				// unchecked. Inside getREGroup it is caught and rethrown with the same message.
				throw new REException("Unknown Group type");
		}
		// Text fields use toString and are set whenever the field came back. Numeric fields below
		// are set only when the stored content is non-null; otherwise the subclass default stays.
		// Content that is not an Integer makes the cast throw, and getREGroup rewraps that as
		// REException.
		v = (Value)entry.get(REConstants.FIELD_ID_GROUP_CREATEDBY);
		if (v!=null){
			group.createdBy = (String)(v.toString());
		}
		v = (Value)entry.get(REConstants.FIELD_ID_GROUP_ASSIGNED_TO);
		if (v!=null){
			group.assignedTo = (String)(v.toString());
		}
		v = (Value)entry.get(REConstants.FIELD_ID_GROUP_GROUP_STATUS);
		if (v!=null){
			Object value = v.getValue();
			if (value!=null){
				group.activityStatus = (Integer)value;
			}
		}
		v = (Value)entry.get(REConstants.FIELD_ID_GROUP_SHORT_DESC);
		if (v!=null){
			group.shortDesc = (String)(v.toString());
		}
		v = (Value)entry.get(REConstants.FIELD_ID_GROUP_GROUP_PERMISSION);
		if (v!=null){
			group.groupPermission = (String)(v.toString());
		}
		v = (Value)entry.get(REConstants.FIELD_ID_GROUP_INSTANCE_ID);
		if (v!=null){
			group.instanceId = (String)(v.toString());
		}
		v = (Value)entry.get(REConstants.FIELD_ID_GROUP_CHANGE_HISTORY);
		if (v!=null){
			group.changeHistory = (String)(v.toString());
		}
		v = (Value)entry.get(REConstants.FIELD_ID_GROUP_HELP_HISTORY);
		if (v!=null){
			group.helpText = (String)(v.toString());
		}
		v = (Value)entry.get(REConstants.FIELD_ID_GROUP_RECORD_STATUS);
		if (v!=null){
			Object value = v.getValue();
			if (value!=null){
				group.groupRecordStatus = (Integer)value;
			}
		}
		v = (Value)entry.get(REConstants.FIELD_ID_GROUP_DIRTY_FLAG);
		if (v!=null){
			group.dirtyFlag = (String)(v.toString());
		}
		v = (Value)entry.get(REConstants.FIELD_ID_GROUP_OPERATION);
		if (v!=null){
			group.operation = (String)(v.toString());
		}
		v = (Value)entry.get(REConstants.FIELD_ID_GROUP_RESULT);
		if (v!=null){
			group.result = (String)(v.toString());
		}
		v = (Value)entry.get(REConstants.FIELD_ID_GROUP_SESSION_STATUS);
		if (v!=null){
			Object value = v.getValue();
			if (value!=null){
				group.sessionStatus = (Integer)value;
			}
		}
		v = (Value)entry.get(REConstants.FIELD_ID_GROUP_DIRTY_FLAG_ASSOCIATIONS);
		if (v!=null){
			group.dirtyFlagAssociation = (String)(v.toString());
		}
		v = (Value)entry.get(REConstants.FIELD_ID_GROUP_TOPIC);
		if (v!=null){
			group.topic = (String)(v.toString());
		}
		v = (Value)entry.get(REConstants.FIELD_ID_GROUP_RE_GROUP_NAME);
		if (v!=null){
			group.groupName = (String)(v.toString());
		}
		// The type is read again here to store it on the object; the earlier read only chose the
		// subclass.
		v = (Value)entry.get(REConstants.FIELD_ID_GROUP_RE_GROUP_TYPE);
		if (v!=null){
			Object value = v.getValue();
			if (value!=null){
				group.groupType = (Integer)value;
			}
		}
		v = (Value)entry.get(REConstants.FIELD_ID_GROUP_PRECEDENCE_WEIGHT);
		if (v!=null){
			Object value = v.getValue();
			if (value!=null){
				group.precedenceWeight = (Integer)value;
			}
		}
		v = (Value)entry.get(REConstants.FIELD_ID_GROUP_PRECEDENCE_DEFERONNULL_FLG);
		if (v!=null){
			Object value = v.getValue();
			if (value!=null){
				group.precedenceDeferOnNullFlag = (Integer)value;
			}
		}
		v = (Value)entry.get(REConstants.FIELD_ID_GROUP_PRECEDENCE_LISTCOMBINE_FLG);
		if (v!=null){
			Object value = v.getValue();
			if (value!=null){
				group.precedenceListCombineFlag = (Integer)value;
			}
		}
		v = (Value)entry.get(REConstants.FIELD_ID_GROUP_RE_ALGORITHM);
		if (v!=null){
			group.algorithm = (String)(v.toString());
		}
		v = (Value)entry.get(REConstants.FIELD_ID_GROUP_PRECEDENCE_EXPLICIT_FLG);
		if (v!=null){
			Object value = v.getValue();
			if (value!=null){
				group.precedenceExplicitFlag = (Integer)value;
			}
		}
		v = (Value)entry.get(REConstants.FIELD_ID_GROUP_IDENTIFY_CLASS_INSTANCE_ID);
		if (v!=null){
			group.identifyClassInstanceID = (String)(v.toString());
		}
		v = (Value)entry.get(REConstants.FIELD_ID_GROUP_GROUPTYPE_FLAG);
		if (v!=null){
			group.groupTypeFlag = (String)(v.toString());
		}
		v = (Value)entry.get(REConstants.FIELD_ID_GROUP_PRECWEIGHT);
		if (v!=null){
			group.precWeight = (String)(v.toString());
		}
		v = (Value)entry.get(REConstants.FIELD_ID_GROUP_ZTMPCHECKVALIDCLASSNAME);
		if (v!=null){
			group.zTmpCheckValidClassName = (String)(v.toString());
		}
		v = (Value)entry.get(REConstants.FIELD_ID_GROUP_APPLICATION_GUID);
		if (v!=null){
			group.applicationGUID = (String)(v.toString());
		}
		v = (Value)entry.get(REConstants.FIELD_ID_GROUP_PROPERTY_VALUE);
		if (v!=null){
			group.propertyValue = (String)(v.toString());
		}
		v = (Value)entry.get(REConstants.FIELD_ID_GROUP_NAMESPACE);
		if (v!=null){
			group.namespace = (String)(v.toString());
		}
		v = (Value)entry.get(REConstants.FIELD_ID_GROUP_SAVEDNAMESPACESTRING);
		if (v!=null){
			group.savedNamespaceString = (String)(v.toString());
		}
		v = (Value)entry.get(REConstants.FIELD_ID_GROUP_ROLLBACKNAMESPACESTRING);
		if (v!=null){
			group.rollbackNamespaceString = (String)(v.toString());
		}
		v = (Value)entry.get(REConstants.FIELD_ID_GROUP_SELECTEDNAMESPACE);
		if (v!=null){
			group.selectedNamespace = (String)(v.toString());
		}
		v = (Value)entry.get(REConstants.FIELD_ID_GROUP_NAMESPACEDIRTYFLAG);
		if (v!=null){
			group.namespaceDirtyFlag = (String)(v.toString());
		}
		v = (Value)entry.get(REConstants.FIELD_ID_GROUP_PENDINGID);
		if (v!=null){
			group.pendingID = (String)(v.toString());
		}
		v = (Value)entry.get(REConstants.FIELD_ID_GROUP_RAD_ASSOCIATIONSTATE);
		if (v!=null){
			group.radAssociationState = (String)(v.toString());
		}
		v = (Value)entry.get(REConstants.FIELD_ID_GROUP_CBOX_ALLNAMESPACES);
		if (v!=null){
			group.allNamespaces = (String)(v.toString());
		}
		v = (Value)entry.get(REConstants.FIELD_ID_GROUP_DELETED);
		if (v!=null){
			group.deleted = (String)(v.toString());
		}
		v = (Value)entry.get(REConstants.FIELD_ID_GROUP_CLASS_NAME);
		if (v!=null){
			group.className = (String)(v.toString());
		}
		v = (Value)entry.get(REConstants.FIELD_ID_GROUP_ID);
		if (v!=null){
			group.entryId = (String)(v.toString());
		}
		v = (Value)entry.get(REConstants.FIELD_ID_GROUP_CREATE_DATE);
		if (v!=null){
			// A null timestamp content leaves the date field unset; otherwise it is converted with
			// toDate.
			Timestamp timeStamp = (Timestamp)(v.getValue());
			if (timeStamp!=null){
				group.createdDate = timeStamp.toDate();
			}
		}
		v = (Value)entry.get(REConstants.FIELD_ID_GROUP_LASTMODIFIEDBY);
		if (v!=null){
			group.lastModifiedBy = v.toString();
		}
		v = (Value)entry.get(REConstants.FIELD_ID_GROUP_LASTMODIFIED_DATE);
		if (v!=null){
			Timestamp timeStamp = (Timestamp)(v.getValue());
			if (timeStamp!=null){
				group.lastModifiedDate = timeStamp.toDate();
			}
		}
		return group;
	}
}
