package com.zaldetra.re.util;
import com.zaldetra.arsys.api.ARServerUser;
import com.zaldetra.arsys.api.Entry;
import com.zaldetra.arsys.api.SortInfo;
import com.zaldetra.arsys.api.Timestamp;
import com.zaldetra.arsys.api.Value;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import org.apache.log4j.Logger;

/**
 * Maps entries of three AR forms to and from the RE model objects. Single-entry methods turn any
 * failure into a new REException that carries only the original message.
 */
public class REUtil {
	private ARUtil arUtil;
	private static final Logger logger = Logger
			.getLogger(com.zaldetra.re.util.REUtil.class);

	// Functions for RE:Dataset_MergePrecedence_Assoc
	public REDatasetMergePrecedenceAssociation getREDatasetMergePrecedenceAssociation(
			ARServerUser obj, String entryId) throws REException {
		logger.debug("+ getREDatasetMergePrecedenceAssociation # ");
		REDatasetMergePrecedenceAssociation association;
		try {
			Entry entry;

			// The ids requested here must match the ids read in
			// getDatasetMergePrecedenceAssociationObject. A field missing from this list never
			// reaches the entry, so the matching object field keeps its default.
			int fieldIds[] = new int[25];
			// A null or empty id is rejected before any server call. The catch below then rewraps
			// this exception like any other.
			if ((null == entryId) || (entryId.equals(""))) {
				logger.debug("Please specify non empty entryId");
				throw new REException("Please specify non empty entryId");
			} else {
				// The order of these ids does not matter, because the reader looks each value up
				// by id, not by position.
				fieldIds[0] = 2;
				fieldIds[1] = 4;
				fieldIds[2] = 7;
				fieldIds[3] = 8;
				fieldIds[4] = 179;
				fieldIds[5] = 300059000;
				fieldIds[6] = 300060600;
				fieldIds[7] = 300107200;
				fieldIds[8] = 300179400;
				fieldIds[9] = 300207500;
				fieldIds[10] = 300363400;
				fieldIds[11] = 300563100;
				fieldIds[12] = 301067200;
				fieldIds[13] = 301067400;
				fieldIds[14] = 301069500;
				fieldIds[15] = 400081600;
				fieldIds[16] = 400081800;
				fieldIds[17] = 400123100;
				fieldIds[18] = 490000200;
				fieldIds[19] = 530020400;
				fieldIds[20] = 530022300;
				fieldIds[21] = 1;
				fieldIds[22] = 3;
				fieldIds[23] = 5;
				fieldIds[24] = 6;

				entry = obj.getEntry("RE:Dataset_MergePrecedence_Assoc",
						entryId, fieldIds);
				association = getDatasetMergePrecedenceAssociationObject(entry);
			}
		} catch (Exception ex) {
			logger.debug("Exception in getREDatasetMergePrecedenceAssociation:"
					+ ex.getMessage());
			throw new REException(ex.getMessage());
		}
		logger.debug("- getREDatasetMergePrecedenceAssociation # ");
		return association;
	}

	private REDatasetMergePrecedenceAssociation getDatasetMergePrecedenceAssociationObject(
			Entry entry) {
		REDatasetMergePrecedenceAssociation obj = new REDatasetMergePrecedenceAssociation();

		// Each block below copies a field only when the entry holds it, so an absent field leaves
		// the object's default in place. Text fields go through toString.
		Value val = (Value) entry.get(2);
		if (val != null) {
			obj.createdBy = val.toString();
		}

		val = (Value) entry.get(4);

		if (val != null) {
			obj.assignedTo = val.toString();
		}

		val = (Value) entry.get(7);
		if (val != null) {
			Object actStatus = val.getValue();
			if ((actStatus != null)) {
				// The status field must hold an integer value. Any other type fails this cast and
				// ends in the REException of the caller.
				obj.activityStatus = (Integer) actStatus;
			}
		}

		val = (Value) entry.get(8);
		if (val != null) {
			obj.shortDesc = val.toString();
		}

		val = (Value) entry.get(179);
		if (val != null) {
			obj.instanceId = val.toString();
		}

		val = (Value) entry.get(300059000);
		if (val != null) {
			Object statusval = val.getValue();
			if (statusval != null) {
				obj.recordStatus = (Integer) statusval;
			}
		}

		val = (Value) entry.get(300060600);
		if (val != null) {
			obj.dirtyFlag = val.toString();
		}

		val = (Value) entry.get(300107200);
		if (val != null) {
			obj.operation = val.toString();
		}

		val = (Value) entry.get(300179400);
		if (val != null) {
			obj.result = val.toString();
		}

		val = (Value) entry.get(300207500);
		if (val != null) {
			Object status = val.getValue();

			if ((status != null)) {
				obj.sessionStatus = (Integer) status;
			}
		}

		val = (Value) entry.get(300363400);
		if (val != null) {
			obj.dirtyFlagAssociation = val.toString();
		}

		val = (Value) entry.get(300563100);
		if (val != null) {
			obj.topic = val.toString();
		}

		val = (Value) entry.get(301067200);
		if (val != null) {
			obj.sourceDataset = val.toString();
		}

		val = (Value) entry.get(301067400);
		if (val != null) {
			obj.mergePrecedenceSetID = val.toString();
		}

		val = (Value) entry.get(301069500);
		if (val != null) {
			Object order = val.getValue();
			if ((order != null)) {
				obj.order = (Integer) order;
			}
		}

		val = (Value) entry.get(400081600);
		if (val != null) {
			obj.applicationGUID = val.toString();
		}

		val = (Value) entry.get(400081800);
		if (val != null) {
			obj.propertyValue = val.toString();
		}

		val = (Value) entry.get(400123100);
		if (val != null) {
			obj.pendingID = val.toString();
		}

		val = (Value) entry.get(490000200);
		if (val != null) {
			obj.deleted = val.toString();
		}

		val = (Value) entry.get(530020400);
		if (val != null) {
			obj.datasetMergePrecedenceSetID = val.toString();
		}

		val = (Value) entry.get(530022300);
		if (val != null) {
			obj.precedenceGroup = val.toString();
		}

		val = (Value) entry.get(1);
		if (val != null) {
			obj.entryId = val.toString();
		}

		val = (Value) entry.get(3);
		if (val != null) {
			// The date fields must hold a Timestamp. They are converted with toDate so the model
			// keeps a plain date.
			Timestamp ts = (Timestamp) (val.getValue());
			if (ts != null) {
				obj.createdDate = ts.toDate();
			}
		}

		val = (Value) entry.get(5);
		if (val != null) {
			obj.lastModifiedBy = val.toString();
		}

		val = (Value) entry.get(6);
		if (val != null) {
			Timestamp ts = (Timestamp) (val.getValue());
			if (ts != null) {
				obj.lastModifiedDate = ts.toDate();
			}
		}

		return obj;

	}

	public List<REDatasetMergePrecedenceAssociation> getREDatasetMergePrecedenceAssociations(
			ARServerUser obj, String mergePrecedenceSetId) throws REException {
		logger.debug("+ getREDatasetMergePrecedenceAssociations # ");
		arUtil = new ARUtil();
		List<REDatasetMergePrecedenceAssociation> mpAssocList = new ArrayList<REDatasetMergePrecedenceAssociation>();

		// By default the entry ID.
		int fieldIds[] = { REConstants.FIELD_ID_ACT_GROUP_ID };
		// The query fills this list in place, one map of field id to value per matching row.
		List<HashMap<Integer, Value>> entryList = new ArrayList<HashMap<Integer, Value>>();
		// Double quotes inside a qualification string literal are escaped by doubling them
		String escapedSetId = mergePrecedenceSetId == null ? null
				: mergePrecedenceSetId.replace("\"", "\"\"");
		// A null set id is concatenated as the text null, so the query only matches entries that
		// store that exact text.
		String qual = "'Dataset Merge Precedence Set ID' = \""
				+ escapedSetId + "\"";
		arUtil.queryEntrysByQual(obj, REConstants.RE_SCH_MERGE_PRECEDENCE_ASSOC,
				qual, fieldIds, entryList, true);
		for (int iter = 0; iter < entryList.size(); iter++) {
			HashMap<Integer, Value> map = (HashMap<Integer, Value>) entryList
					.get(iter);
			// A row that lacks the id field is skipped without notice.
			if (map.containsKey(REConstants.FIELD_ID_ACT_GROUP_ID)) {
				// If any single row fails to load, the exception leaves this method and no partial
				// list is returned.
				mpAssocList
						.add(getREDatasetMergePrecedenceAssociation(
								obj,
								map.get(
										Integer.valueOf(REConstants.FIELD_ID_ACT_GROUP_ID))
										.toString()));
			}
		}
		logger.debug("- getREDatasetMergePrecedenceAssociations # ");
		return mpAssocList;
	}

	// Functions for RE:Automation:Identification_Rules

	public String createREStandardIdentificationRule(ARServerUser obj,
			REStandardIdentificationRule standardIdentificationRule)
			throws REException {
		logger.debug("+ createREStandardIdentificationRule # ");
		String createdEntryID = "";
		try {
			// Validation runs before any server call, so a rule missing mandatory values creates
			// nothing.
			standardIdentificationRule.validateMandatory();
			standardIdentificationRule.fillCommonValues(obj);

			Entry entry = new Entry();

			entry.put(REConstants.FIELD_ID_STANDARD_ID_CREATEDBY, new Value(
					standardIdentificationRule.createdBy));
			entry.put(REConstants.FIELD_ID_STANDARD_ID_ASSIGNED_TO, new Value(
					standardIdentificationRule.assignedTo));
			entry.put(REConstants.FIELD_ID_STANDARD_ID_GROUP_STATUS, new Value(
					standardIdentificationRule.activityStatus));
			entry.put(REConstants.FIELD_ID_STANDARD_ID_SHORT_DESC, new Value(
					standardIdentificationRule.shortDesc));
			entry.put(REConstants.FIELD_ID_STANDARD_ID_FIELD_NAME, new Value(
					standardIdentificationRule.fieldName));
			entry.put(REConstants.FIELD_ID_STANDARD_ID_PRIORITY, new Value(
					standardIdentificationRule.priority));
			entry.put(REConstants.FIELD_ID_STANDARD_ID_NAMESPACE, new Value(
					standardIdentificationRule.namespace));
			entry.put(REConstants.FIELD_ID_STANDARD_ID_CLASS_NAME, new Value(
					standardIdentificationRule.className));
			// The id of the new entry is returned. On any failure an exception is thrown instead,
			// so the empty initial value is never returned from this path.
			createdEntryID = obj.createEntry(
					"RE:Automation:Identification_Rules", entry);
		} catch (Exception ex) {
			logger.debug("Exception in createREStandardIdentificationRule:"
					+ ex.getMessage());
			throw new REException(ex.getMessage());
		}
		logger.debug("- createREStandardIdentificationRule # ");
		return createdEntryID;
	}

	public String updateREStandardIdentificationRule(ARServerUser obj,
			REStandardIdentificationRule standardIdentificationRule,
			String entryId) throws REException {
		logger.debug("+ updateREStandardIdentificationRule # ");
		String updatedEntryId = "";
		try {
			standardIdentificationRule.validateMandatory();
			// Only the four rule fields below are written. The creator, assignee, status and
			// description stored on the entry stay as they are.
			standardIdentificationRule.fillCommonValues(obj);
			Entry entry = new Entry();

			entry.put(REConstants.FIELD_ID_STANDARD_ID_FIELD_NAME, new Value(
					standardIdentificationRule.fieldName));
			entry.put(REConstants.FIELD_ID_STANDARD_ID_PRIORITY, new Value(
					standardIdentificationRule.priority));
			entry.put(REConstants.FIELD_ID_STANDARD_ID_NAMESPACE, new Value(
					standardIdentificationRule.namespace));
			entry.put(REConstants.FIELD_ID_STANDARD_ID_CLASS_NAME, new Value(
					standardIdentificationRule.className));
			obj.setEntry("RE:Automation:Identification_Rules",
					entryId, entry, new Timestamp(), 0);
		} catch (Exception ex) {
			logger.debug("Exception in updateREStandardIdentificationRule:"
					+ ex.getMessage());
			throw new REException(ex.getMessage());
		}
		logger.debug("- updateREStandardIdentificationRule # ");
		return updatedEntryId;
	}

	public REStandardIdentificationRule getREStandardIdentificationRule(
			ARServerUser obj, String entryId) throws REException {
		logger.debug("+ getREStandardIdentificationRule # ");
		REStandardIdentificationRule rule;
		try {
			Entry entry;
			// The size and the ids must stay in step with getREStandardIdentificationRules and
			// getStandardIdentificationRuleObject. A field left out here is never populated on the
			// returned rule.
			int fieldIds[] = new int[12];
			if ((null == entryId) || (entryId.equals(""))) {
				logger.debug("Please specify non empty entryId");
				throw new REException("Please specify non empty entryId");
			} else {
				fieldIds[0] = REConstants.FIELD_ID_STANDARD_ID_CREATEDBY;
				fieldIds[1] = REConstants.FIELD_ID_STANDARD_ID_ASSIGNED_TO;
				fieldIds[2] = REConstants.FIELD_ID_STANDARD_ID_GROUP_STATUS;
				fieldIds[3] = REConstants.FIELD_ID_STANDARD_ID_SHORT_DESC;

				fieldIds[4] = REConstants.FIELD_ID_STANDARD_ID_FIELD_NAME;
				fieldIds[5] = REConstants.FIELD_ID_STANDARD_ID_PRIORITY;
				fieldIds[6] = REConstants.FIELD_ID_STANDARD_ID_NAMESPACE;
				fieldIds[7] = REConstants.FIELD_ID_STANDARD_ID_CLASS_NAME;
				fieldIds[8] = REConstants.FIELD_ID_STANDARD_ID_ID;
				fieldIds[9] = REConstants.FIELD_ID_STANDARD_ID_CREATE_DATE;
				fieldIds[10] = REConstants.FIELD_ID_STANDARD_ID_LASTMODIFIEDBY;
				fieldIds[11] = REConstants.FIELD_ID_STANDARD_ID_LASTMODIFIED_DATE;

				entry = obj.getEntry(
						"RE:Automation:Identification_Rules",
						entryId, fieldIds);
				rule = getStandardIdentificationRuleObject(entry);
			}
		} catch (Exception ex) {
			logger.debug("Exception in getREStandardIdentificationRule:"
					+ ex.getMessage());
			throw new REException(ex.getMessage());
		}
		logger.debug("- getREStandardIdentificationRule # ");
		return rule;
	}

	private REStandardIdentificationRule getStandardIdentificationRuleObject(
			Entry entry) {
		REStandardIdentificationRule obj = new REStandardIdentificationRule();

		Value val = (Value) entry
				.get(REConstants.FIELD_ID_STANDARD_ID_CREATEDBY);
		if (val != null) {
			obj.createdBy = val.toString();
		}

		val = (Value) entry.get(REConstants.FIELD_ID_STANDARD_ID_ASSIGNED_TO);

		if (val != null) {
			obj.assignedTo = val.toString();
		}

		val = (Value) entry
				.get(REConstants.FIELD_ID_STANDARD_ID_GROUP_STATUS);
		if (val != null) {
			Object actStatus = val.getValue();
			if ((actStatus != null)) {
				obj.activityStatus = (Integer) actStatus;
			}
		}

		val = (Value) entry
				.get(REConstants.FIELD_ID_STANDARD_ID_SHORT_DESC);
		if (val != null) {
			obj.shortDesc = val.toString();
		}

		// Priority is read back as an Integer, matching the value written by the create and update
		// methods.
		val = (Value) entry.get(REConstants.FIELD_ID_STANDARD_ID_PRIORITY);
		if (val != null) {
			Object priority = val.getValue();
			if ((priority != null)) {
				obj.priority = (Integer) priority;
			}
		}

		val = (Value) entry
				.get(REConstants.FIELD_ID_STANDARD_ID_FIELD_NAME);
		if (val != null) {
			obj.fieldName = val.toString();
		}

		val = (Value) entry
				.get(REConstants.FIELD_ID_STANDARD_ID_NAMESPACE);
		if (val != null) {
			obj.namespace = val.toString();
		}

		val = (Value) entry.get(REConstants.FIELD_ID_STANDARD_ID_CLASS_NAME);
		if (val != null) {
			obj.className = val.toString();
		}

		// The entry id comes from the id field of the entry itself, not from the argument passed
		// to the getter.
		val = (Value) entry.get(REConstants.FIELD_ID_STANDARD_ID_ID);
		if (val != null) {
			obj.entryId = val.toString();
		}

		val = (Value) entry.get(REConstants.FIELD_ID_STANDARD_ID_CREATE_DATE);
		if (val != null) {
			Timestamp ts = (Timestamp) (val.getValue());
			if (ts != null) {
				obj.createdDate = ts.toDate();
			}
		}

		val = (Value) entry
				.get(REConstants.FIELD_ID_STANDARD_ID_LASTMODIFIEDBY);
		if (val != null) {
			obj.lastModifiedBy = val.toString();
		}

		val = (Value) entry
				.get(REConstants.FIELD_ID_STANDARD_ID_LASTMODIFIED_DATE);
		if (val != null) {
			Timestamp ts = (Timestamp) (val.getValue());
			if (ts != null) {
				obj.lastModifiedDate = ts.toDate();
			}
		}

		return obj;

	}

	public void deleteREStandardIdentificationRule(ARServerUser obj,
			String entryId) throws REException {
		logger.debug("+ deleteREStandardIdentificationRule # ");
		try {
			// An empty id is refused here, so the server is never asked to delete an entry without
			// an id.
			if ((null == entryId) || (entryId.equals(""))) {
				logger.debug("Please specify non empty entryId");
				throw new REException("Please specify non empty entryId");
			} else {
				obj.deleteEntry("RE:Automation:Identification_Rules",
						entryId, 0);
			}
		} catch (Exception ex) {
			logger.debug("Exception in deleteREStandardIdentificationRule:"
					+ ex.getMessage());
			throw new REException(ex.getMessage());
		}
		logger.debug("- deleteREStandardIdentificationRule # ");
	}

	public List<REStandardIdentificationRule> getREStandardIdentificationRules(
			ARServerUser obj) throws REException {
		logger.debug("+ getREStandardIdentificationRules # ");
		arUtil = new ARUtil();
		List<REStandardIdentificationRule> share = new ArrayList<REStandardIdentificationRule>();

		// This list must match the one in getREStandardIdentificationRule, because both results go
		// through the same reader.
		int fieldIds[] = new int[12];
		fieldIds[0] = REConstants.FIELD_ID_STANDARD_ID_CREATEDBY;
		fieldIds[1] = REConstants.FIELD_ID_STANDARD_ID_ASSIGNED_TO;
		fieldIds[2] = REConstants.FIELD_ID_STANDARD_ID_GROUP_STATUS;
		fieldIds[3] = REConstants.FIELD_ID_STANDARD_ID_SHORT_DESC;

		fieldIds[4] = REConstants.FIELD_ID_STANDARD_ID_FIELD_NAME;
		fieldIds[5] = REConstants.FIELD_ID_STANDARD_ID_PRIORITY;
		fieldIds[6] = REConstants.FIELD_ID_STANDARD_ID_NAMESPACE;
		fieldIds[7] = REConstants.FIELD_ID_STANDARD_ID_CLASS_NAME;
		fieldIds[8] = REConstants.FIELD_ID_STANDARD_ID_ID;
		fieldIds[9] = REConstants.FIELD_ID_STANDARD_ID_CREATE_DATE;
		fieldIds[10] = REConstants.FIELD_ID_STANDARD_ID_LASTMODIFIEDBY;
		fieldIds[11] = REConstants.FIELD_ID_STANDARD_ID_LASTMODIFIED_DATE;

		List<SortInfo> sortList = new ArrayList<SortInfo>();
		// The sort keys are not among the retrieved fields. Rows are ordered by the first key, and
		// ties are broken by the second.
		sortList.add(new SortInfo(490001100, 1));
		sortList.add(new SortInfo(400041700, 1));

		List<Entry> entryList = arUtil.queryEntrysByQual(obj,
				REConstants.RE_SCH_STANDARD_IDENTIFICATION_RULE, "", fieldIds,
				true, sortList);

		REStandardIdentificationRule eachShare = null;

		// The result has one rule per returned entry, in the server's sort order, and is empty
		// when nothing matches.
		for (int iter = 0; iter < entryList.size(); iter++) {
			eachShare = null;
			share.add(getStandardIdentificationRuleObject(entryList.get(iter)));
		}
		logger.debug("- getREStandardIdentificationRules # ");
		return share;
	}

	// Functions for RE:Automation:Merge_Rules

	public String createREStandardMergeRule(ARServerUser obj,
			REStandardMergeRule standardMergeRule) throws REException {
		logger.debug("+ createREStandardMergeRule # ");
		String createdEntryID = "";
		try {
			// Validation runs before any server call, so an incomplete merge rule creates nothing.
			standardMergeRule.validateMandatory();
			standardMergeRule.fillCommonValues(obj);

			Entry entry = new Entry();

			entry.put(REConstants.FIELD_ID_STANDARD_MERGE_CREATEDBY, new Value(
					standardMergeRule.createdBy));
			entry.put(REConstants.FIELD_ID_STANDARD_MERGE_ASSIGNED_TO, new Value(
					standardMergeRule.assignedTo));
			entry.put(REConstants.FIELD_ID_STANDARD_MERGE_GROUP_STATUS, new Value(
					standardMergeRule.activityStatus));
			entry.put(REConstants.FIELD_ID_STANDARD_MERGE_SHORT_DESC, new Value(
					standardMergeRule.shortDesc));
			// The precedence weight and the dataset name are the fields the merge rule adds beyond
			// the identification rule.
			entry.put(REConstants.FIELD_ID_STANDARD_MERGE_PRECEDENCE_WEIGHT,
					new Value(standardMergeRule.precedenceWeight));
			entry.put(REConstants.FIELD_ID_STANDARD_MERGE_DATASET_NAME,
					new Value(standardMergeRule.datasetName));
			entry.put(REConstants.FIELD_ID_STANDARD_MERGE_FIELD_NAME, new Value(
					standardMergeRule.fieldName));
			entry.put(REConstants.FIELD_ID_STANDARD_MERGE_NAMESPACE, new Value(
					standardMergeRule.namespace));
			entry.put(REConstants.FIELD_ID_STANDARD_MERGE_CLASS_NAME, new Value(
					standardMergeRule.className));
			createdEntryID = obj.createEntry(
					"RE:Automation:Merge_Rules", entry);
		} catch (Exception ex) {
			logger.debug("Exception in createREStandardMergeRule:"
					+ ex.getMessage());
			throw new REException(ex.getMessage());
		}
		logger.debug("- createREStandardMergeRule # ");
		return createdEntryID;
	}

	public String updateREStandardMergeRule(ARServerUser obj,
			REStandardMergeRule standardMergeRule, String entryId)
			throws REException {
		logger.debug("+ updateREStandardMergeRule # ");
		String updatedEntryId = "";
		try {

			standardMergeRule.validateMandatory();
			// Only the weight, dataset, field, namespace and class fields are written. The common
			// fields on the stored entry are left unchanged.
			standardMergeRule.fillCommonValues(obj);
			Entry entry = new Entry();

			entry.put(REConstants.FIELD_ID_STANDARD_MERGE_PRECEDENCE_WEIGHT,
					new Value(standardMergeRule.precedenceWeight));
			entry.put(REConstants.FIELD_ID_STANDARD_MERGE_DATASET_NAME, new Value(
					standardMergeRule.datasetName));
			entry.put(REConstants.FIELD_ID_STANDARD_MERGE_FIELD_NAME, new Value(
					standardMergeRule.fieldName));
			entry.put(REConstants.FIELD_ID_STANDARD_MERGE_NAMESPACE, new Value(
					standardMergeRule.namespace));
			entry.put(REConstants.FIELD_ID_STANDARD_MERGE_CLASS_NAME, new Value(
					standardMergeRule.className));
			obj.setEntry("RE:Automation:Merge_Rules", entryId,
					entry, new Timestamp(), 0);
		} catch (Exception ex) {
			logger.debug("Exception in updateREStandardMergeRule:"
					+ ex.getMessage());
			throw new REException(ex.getMessage());
		}
		logger.debug("- updateREStandardMergeRule # ");
		return updatedEntryId;
	}

	public REStandardMergeRule getREStandardMergeRule(ARServerUser obj,
			String entryId) throws REException {
		logger.debug("+ getREStandardMergeRule # ");
		REStandardMergeRule rule;
		try {
			Entry entry;
			// There are 13 ids, one more than for identification rules, to cover the precedence
			// weight and the dataset name. The ids must match what getStandardMergeRuleObject
			// reads.
			int fieldIds[] = new int[13];
			if ((null == entryId) || (entryId.equals(""))) {
				logger.debug("Please specify non empty entryId");
				throw new REException("Please specify non empty entryId");
			} else {
				fieldIds[0] = REConstants.FIELD_ID_STANDARD_MERGE_CREATEDBY;
				fieldIds[1] = REConstants.FIELD_ID_STANDARD_MERGE_ASSIGNED_TO;
				fieldIds[2] = REConstants.FIELD_ID_STANDARD_MERGE_GROUP_STATUS;
				fieldIds[3] = REConstants.FIELD_ID_STANDARD_MERGE_SHORT_DESC;

				fieldIds[4] = REConstants.FIELD_ID_STANDARD_MERGE_PRECEDENCE_WEIGHT;
				fieldIds[5] = REConstants.FIELD_ID_STANDARD_MERGE_DATASET_NAME;
				fieldIds[6] = REConstants.FIELD_ID_STANDARD_MERGE_FIELD_NAME;
				fieldIds[7] = REConstants.FIELD_ID_STANDARD_MERGE_NAMESPACE;
				fieldIds[8] = REConstants.FIELD_ID_STANDARD_MERGE_CLASS_NAME;
				fieldIds[9] = REConstants.FIELD_ID_STANDARD_MERGE_ID;
				fieldIds[10] = REConstants.FIELD_ID_STANDARD_MERGE_CREATE_DATE;
				fieldIds[11] = REConstants.FIELD_ID_STANDARD_MERGE_LASTMODIFIEDBY;
				fieldIds[12] = REConstants.FIELD_ID_STANDARD_MERGE_LASTMODIFIED_DATE;
				entry = obj.getEntry("RE:Automation:Merge_Rules",
						entryId, fieldIds);
				rule = getStandardMergeRuleObject(entry);
			}
		} catch (Exception ex) {
			logger.debug("Exception in getREStandardMergeRule:"
					+ ex.getMessage());
			throw new REException(ex.getMessage());
		}
		logger.debug("- getREStandardMergeRule # ");
		return rule;
	}

}
