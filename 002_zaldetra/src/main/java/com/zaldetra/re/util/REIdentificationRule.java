/*
 * Holds one identification rule as fields keyed by server field ids, so callers can fill, check
 * and serialize the rule one field at a time. The constructor sets defaults, the public setters
 * fill the chosen values, and validateMandatory rejects a rule whose required fields still hold
 * their defaults. fillCommonValues then needs a server connection: it creates missing ids, looks
 * up the class to get its form name and id, and has the server encode the qualification. getData
 * turns any single field into the text form the server expects, so it gives complete output only
 * after fillCommonValues has run.
 */
package com.zaldetra.re.util;

import com.zaldetra.arsys.api.ARServerUser;
import com.zaldetra.cmdb.api.CMDBClass;
import com.zaldetra.cmdb.api.CMDBClassNameKey;

import java.util.Date;

import org.apache.log4j.Logger;

public class REIdentificationRule {

	/**
	 * Used only for the debug messages written by fillCommonValues.
	 */
	private Logger logger = Logger.getLogger(REIdentificationRule.class);

	/* field 1 (Entry ID) */
	String entryId;

	/* field 8 (Short Description) */
	String shortDesc;

	/* field 4 (Assigned To) */
	String assignedTo;

	/* field 179 (Instance ID) */
	String instanceId;

	/* field 400123100 (Pending ID) */
	String pendingID;

	/* field 3 (Created Date) */
	Date createdDate;

	/* field 2 (Created By) */
	String createdBy;

	/* field 6 (Modified Date) */
	Date lastModifiedDate;

	/* field 5 (Modified By) */
	String lastModifiedBy;

	/* field 7 (Activity Status) */
	int activityStatus;

	/* field 112 (Group Permission) */
	String groupPermission;

	/* field 301067300 (Group Instance ID) */
	String groupInstanceID;

	/* field 180 (Change History) */
	String changeHistory;

	/* field 181 (Help Text) */
	String helpText;

	/* field 300059000 (Record Status) */
	int groupRecordStatus;

	/* field 300060600 (Dirty Flag) */
	String dirtyFlag;

	/* field 300107200 (Operation) */
	String operation;

	/* field 300179400 (Result) */
	String result;

	/* field 300207500 (Session Status) */
	int sessionStatus;

	/* field 300363400 (Dirty Flag Association) */
	String dirtyFlagAssociation;

	/* field 300563100 (Topic) */
	String topic;

	/* field 400081800 (Property Value) */
	String propertyValue;
	/* field 400081600 (Application GUID) */
	String applicationGUID;
	/* field 400109900 (Namespace) */
	String namespace;

	/* field 400109910 (Selected Namespace) */
	String SelectedNamespace;

	/* field 490000200 (Deleted) */
	String deleted;
	/* field 490001100 (Class Name) */
	String className;

	/* field 301069400 (Qualification) */
	String qualification;

	/* field 300636400 (Encoded Qualification) */
	String encodedQualification;

	/* copy of the qualification passed to the parse process */
	String zTmpReturnQual;

	String zTmpQuote;

	/* field 301069300 Find in Dataset */
	String findInDataset;

	/* field 301069500 ExecutionOrder */
	int executionOrder;

	/* field 301163000 Identify Rules Option */
	String identifyRulesOption;

	/* field 301086200 Corresponding Form */
	String formName;

	/* field 301067600 (Class Instance ID) */
	String classInstanceID;

	/**
	 * Every field gets a default except entryId, assignedTo, createdDate, lastModifiedDate,
	 * lastModifiedBy and groupPermission, which stay null; getData writes those nulls as an empty
	 * quoted string. The blank-string and no-selection defaults are the exact values
	 * validateMandatory compares against to decide that a required field was never set.
	 */
	public REIdentificationRule() {
		createdBy = REConstants.RE_JOB_DEFAULT_CREATED_BY;
		activityStatus = REConstants.RE_DEFAULT_INT_ZERO;
		shortDesc = REConstants.RE_JOB_DEFAULT_SHORT_DESC;
		instanceId = REConstants.RE_DEFAULT_BLANK_STRING;
		changeHistory = REConstants.RE_DEFAULT_BLANK_STRING;
		helpText = REConstants.RE_DEFAULT_BLANK_STRING;
		zTmpQuote = REConstants.RE_DEFAULT_BLANK_STRING;
		groupRecordStatus = REConstants.RECORD_STATUS_ACTIVE;
		dirtyFlag = REConstants.RE_DEFAULT_BLANK_STRING;

		operation = REConstants.RE_DEFAULT_BLANK_STRING;
		result = REConstants.RE_DEFAULT_BLANK_STRING;
		sessionStatus = REConstants.SESSION_STATUS_JUST_CREATED;
		dirtyFlagAssociation = REConstants.RE_DEFAULT_STRING_ZERO;
		topic = REConstants.RE_DEFAULT_BLANK_STRING;
		zTmpReturnQual = REConstants.RE_DEFAULT_BLANK_STRING;
		encodedQualification = REConstants.RE_DEFAULT_BLANK_STRING;
		groupInstanceID = REConstants.RE_DEFAULT_BLANK_STRING;
		classInstanceID = REConstants.RE_DEFAULT_BLANK_STRING;
		findInDataset = REConstants.RE_DEFAULT_BLANK_STRING;
		qualification = REConstants.RE_DEFAULT_BLANK_STRING;
		// RE_SELECTION_NO_SELECTION marks the execution order as unchosen, so validateMandatory
		// fails until a setter replaces it.
		executionOrder = REConstants.RE_SELECTION_NO_SELECTION;
		formName = REConstants.RE_DEFAULT_BLANK_STRING;
		identifyRulesOption = REConstants.RE_DEFAULT_BLANK_STRING;

		applicationGUID = REConstants.RE_DEFAULT_BLANK_STRING;
		propertyValue = REConstants.RE_DEFAULT_BLANK_STRING;
		namespace = REConstants.RE_DEFAULT_BLANK_STRING;
		SelectedNamespace = REConstants.RE_DEFAULT_BLANK_STRING;
		pendingID = REConstants.RE_DEFAULT_BLANK_STRING;

		deleted = REConstants.RE_DEFAULT_BLANK_STRING;
		className = REConstants.RE_DEFAULT_BLANK_STRING;
	}

	/**
	 * Checks run in a fixed order and stop at the first failure, so the REException message names
	 * only the first missing field. The checks call equals on each string, so those fields must be
	 * non-null by now. groupInstanceID has no setter in this class and must be assigned by other
	 * code in the same package. identifyRulesOption is not checked and may stay blank.
	 */
	void validateMandatory() {

		if (findInDataset.equals(REConstants.RE_DEFAULT_BLANK_STRING)) {
			throw new REException(
					"Please specify all mandatory fields. Find in Dataset");
		}

		if (executionOrder == REConstants.RE_SELECTION_NO_SELECTION) {
			throw new REException(
					"Please specify all mandatory fields. Execution Order");
		}
		if (namespace.equals(REConstants.RE_DEFAULT_BLANK_STRING)) {
			throw new REException(
					"Please specify all mandatory fields. Namespace");
		}

		if (className.equals(REConstants.RE_DEFAULT_BLANK_STRING)) {
			throw new REException(
					"Please specify all mandatory fields. Class Name");
		}
		if (qualification.equals(REConstants.RE_DEFAULT_BLANK_STRING)) {
			throw new REException(
					"Please specify all mandatory fields. Qualification");
		}
		if (groupInstanceID.equals(REConstants.RE_DEFAULT_BLANK_STRING)) {
			throw new REException(
					"Please specify all mandatory fields. Group Instance ID");
		}

	}

	/**
	 * 
	 * @param findInDataset
	 *            represents the Selected Find in Dataset
	 */

	public void setFindInDataset(String findInDataset) {
		this.findInDataset = findInDataset;
	}

	/**
	 * 
	 * @param qualification
	 *            represents the Selected Qualification
	 */

	public void setQualification(String qualification) {
		// fillCommonValues reads this value to build encodedQualification, and getData case
		// 301069400 reads it directly. Changing it after fillCommonValues leaves
		// encodedQualification built from the old text.
		this.qualification = qualification;
	}

	/**
	 * 
	 * @param executionOrder
	 *            represents the Execution Order
	 */

	public void setExecutionOrder(int executionOrder) {
		// Passing RE_SELECTION_NO_SELECTION here makes validateMandatory report Execution Order as
		// missing.
		this.executionOrder = executionOrder;
	}

	/**
	 * 
	 * @param identifyRulesOption
	 *            represents the Identify Rule Option
	 */
	public void setIdentifyRulesOption(String identifyRulesOption) {
		this.identifyRulesOption = identifyRulesOption;
	}

	/**
	 * 
	 * @param namespace
	 *            represents the namespace (also stored as selected namespace)
	 */
	public void setNamespace(String namespace) {
		this.namespace = namespace;
		// Both fields are kept equal because getNamespace returns SelectedNamespace, while the
		// class lookup and getData case 400109900 use namespace.
		SelectedNamespace = namespace;

	}

	/**
	 * 
	 * @param className
	 *            represents the class whose instances you wish to handle
	 */
	public void setClassName(String className) {
		// Together with namespace, this is the key for the class lookup in fillCommonValues, so
		// both must be set before that call.
		this.className = className;
	}

	/**
	 * Must run after className, namespace and qualification are set. It fills instanceId,
	 * pendingID, formName, classInstanceID and encodedQualification, which getData later
	 * serializes. Any failure, from the lookup or the process call, is logged and rethrown as an
	 * REException carrying only the original message.
	 */
	void fillCommonValues(ARServerUser user) {

		logger.debug("Calling method fillCommonValues()");

		CMDBClassNameKey key = new CMDBClassNameKey();
		CMDBClass cmdbc;

		// It also resets SelectedNamespace to namespace, so direct assignments to
		// SelectedNamespace do not survive this call.
		zTmpReturnQual = qualification;
		SelectedNamespace = namespace;
		String preZTmpReturnQual = "Application-Parse-Qual-SField ";

		/* Set default values for different fields */
		try {

			// Ids are generated only while still blank, so calling this method again keeps the ids
			// from the first call.
			if (instanceId.equals(REConstants.RE_DEFAULT_BLANK_STRING))
				instanceId = REUtil.generateREGUID();

			if (pendingID.equals(REConstants.RE_DEFAULT_BLANK_STRING))
				pendingID = REUtil.generateREGUID();

			key.setClassName(className);
			key.setClassNamespace(namespace);
			// The returned class supplies formName and classInstanceID; getData then writes them
			// under fields 301086200 and 301067600.
			cmdbc = CMDBClass.findByKey(user, key, true, true, null);

			formName = cmdbc.getClassFormName();
			classInstanceID = cmdbc.getId();

			// The command is the prefix, the form name twice and the qualification, joined by
			// single spaces. For example, form F with qualification 'a'=1 gives
			// "Application-Parse-Qual-SField F F 'a'=1". When the qualification is null or empty,
			// no process runs and encodedQualification keeps its earlier value, blank by default.
			if (zTmpReturnQual != null && !zTmpReturnQual.equals("")) {
				encodedQualification = user.executeProcess(preZTmpReturnQual
						+ formName + " " + formName + " " + zTmpReturnQual,
						true).getOutput();
			}
		} catch (Exception e) {
			logger.debug("Exception in method fillCommonValues:"
					+ e.getMessage());
			// Only the message is kept, so callers see neither the original exception type nor its
			// stack trace.
			throw new REException(e.getMessage());
		}
	}

	/**
	 * 
	 * @return Find In Dataset
	 */
	public String getFindInDataset() {
		return findInDataset;
	}

	/**
	 * 
	 * @return Qualification
	 */
	public String getQualification() {
		return qualification;
	}

	/**
	 * 
	 * @return Execution Order
	 */
	public int getExecutionOrder() {
		return executionOrder;
	}

	/**
	 * 
	 * @return Identify Rules Option
	 */
	public String getIdentifyRulesOption() {
		return identifyRulesOption;
	}

	/**
	 * 
	 * @return Namespace
	 */
	public String getNamespace() {
		// Returns SelectedNamespace rather than namespace; setNamespace and fillCommonValues both
		// set the two fields to the same value.
		return SelectedNamespace;
	}

	/**
	 * 
	 * @return Class Name
	 */
	public String getClassName() {
		return className;
	}

	/**
	 * 
	 * @return Created By
	 */
	public String getCreatedBy() {
		return createdBy;
	}

	/**
	 * 
	 * @return Instance Id
	 */
	public String getInstanceId() {
		return instanceId;
	}

	/**
	 * 
	 * @return Pending Id
	 */
	public String getPendingID() {
		return pendingID;
	}

	/**
	 * 
	 * @return Entry Id
	 */
	public String getEntryId() {
		return entryId;
	}

	/**
	 * 
	 * @return Created Date
	 */
	public Date getCreatedDate() {
		return createdDate;
	}

	/**
	 * 
	 * @return Last Modified By
	 */
	public String getLastModifiedBy() {
		return lastModifiedBy;
	}

	/**
	 * 
	 * @return Last Modified Date
	 */
	public Date getLastModifiedDate() {
		return lastModifiedDate;
	}

	/**
	 * Returns the value of one field, formatted for the server; strings are
	 * quoted, dates are given in seconds. Unknown field ids give an empty
	 * string.
	 * 
	 * @param fieldId
	 *            represents Field Id
	 */
	String getData(int fieldId) {

		// Each case writes into returnValue once and breaks. Most string fields are wrapped in
		// double quotes with their content left as is; only case 301069400 escapes embedded
		// quotes. A null string is written as a pair of quotes.
		StringBuffer tempSB;
		char[] tempChar;
		String returnValue = "";
		String tempEncodedQualification = "";

		switch (fieldId) {
		case 1:
			tempEncodedQualification = "";

			if (null != entryId) {
				tempEncodedQualification = entryId;
			}

			returnValue += "\"" + tempEncodedQualification
					+ "\"";

			break;

		case 2:
			tempEncodedQualification = "";

			if (null != createdBy) {
				tempEncodedQualification = createdBy;
			}

			returnValue += "\"" + tempEncodedQualification
					+ "\"";
			break;

		case 3:
			if (null != createdDate) {
				// Milliseconds become whole seconds by integer division, so 1500 ms gives "1". A
				// value of 1000 ms or less is written unchanged, so 999 gives "999". The number is
				// unquoted, but a null date is written as a quoted empty string.
				if (createdDate.getTime() > 1000)
					returnValue += "" + createdDate.getTime()
							/ 1000;
				else
					returnValue += "" + createdDate.getTime();
			} else {
				returnValue += "\"" + ""
						+ "\"";
			}
			break;
		case 4:
			tempEncodedQualification = "";

			if (null != assignedTo) {
				tempEncodedQualification = assignedTo;
			}

			returnValue += "\"" + tempEncodedQualification
					+ "\"";
			break;
			
		case 5:
			tempEncodedQualification = "";

			if (null != lastModifiedBy) {
				tempEncodedQualification = lastModifiedBy;
			}

			returnValue += "\"" + tempEncodedQualification
					+ "\"";
			break;
		case 6:
			if (null != lastModifiedDate) {
				// Same rule as the created date: over 1000 ms it becomes truncated seconds,
				// otherwise the raw value is written, and null becomes a pair of quotes.
				if (lastModifiedDate.getTime() > 1000)
					returnValue += ""
							+ lastModifiedDate.getTime() / 1000;
				else
					returnValue += "" + lastModifiedDate.getTime();
			} else {
				returnValue += "\"" + ""
						+ "\"";
			}
			break;
		case 7:
			// Integer fields are written as bare numbers without quotes.
			returnValue += "" + activityStatus;
			break;

		case 8:
			tempEncodedQualification = "";
			if (null != shortDesc) {
				tempEncodedQualification = shortDesc;
			}

			returnValue += "\"" + tempEncodedQualification
					+ "\"";

			break;

		case 112: {
			tempEncodedQualification = "";
			if (null != groupPermission) {
				tempEncodedQualification = groupPermission;
			}

			returnValue += "\"" + tempEncodedQualification
					+ "\"";
			break;

		}
		case 179: {
			tempEncodedQualification = "";

			if (null != instanceId) {
				tempEncodedQualification = instanceId;
			}

			returnValue += "\"" + tempEncodedQualification
					+ "\"";

			break;
		}
		case 180:
			tempEncodedQualification = "";

			if (null != changeHistory) {
				tempEncodedQualification = changeHistory;
			}

			returnValue += "\"" + tempEncodedQualification
					+ "\"";

			break;

		case 181: {
			tempEncodedQualification = "";

			if (null != helpText) {
				tempEncodedQualification = helpText;
			}

			returnValue += "\"" + tempEncodedQualification
					+ "\"";
			break;
		}

		case 300059000:
			// Defaults to RECORD_STATUS_ACTIVE from the constructor.
			returnValue += "" + groupRecordStatus;
			break;

		case 300060600:
			tempEncodedQualification = "";

			if (null != dirtyFlag) {
				tempEncodedQualification = dirtyFlag;
			}

			returnValue += "\"" + tempEncodedQualification
					+ "\"";
			break;

		case 300107200:
			tempEncodedQualification = "";

			if (null != operation) {
				tempEncodedQualification = operation;
			}

			returnValue += "\"" + tempEncodedQualification
					+ "\"";
			break;
		case 300179400:
			tempEncodedQualification = "";

			if (null != result) {
				tempEncodedQualification = result;
			}

			returnValue += "\"" + tempEncodedQualification
					+ "\"";

			break;

		case 300207500:
			// Defaults to SESSION_STATUS_JUST_CREATED from the constructor.
			returnValue += "" + sessionStatus;
			break;

		case 300363400:
			tempEncodedQualification = "";

			if (null != dirtyFlagAssociation) {
				tempEncodedQualification = dirtyFlagAssociation;
			}

			returnValue += "\"" + tempEncodedQualification
					+ "\"";

			break;

		case 300563100:
			tempEncodedQualification = "";

			if (null != topic) {
				tempEncodedQualification = topic;
			}

			returnValue += "\"" + tempEncodedQualification + "\"";
			break;

		// This field holds the server-encoded qualification from fillCommonValues; it gets
		// backslash doubling only, with no quote escaping.
		case 300636400:
			tempEncodedQualification = "";

			if (null != encodedQualification) {
				tempEncodedQualification = encodedQualification;
			}

			if (null != tempEncodedQualification) {

				// double every backslash after the first character
				tempSB = new StringBuffer(tempEncodedQualification);

				// The loop walks from the end down to index 1 so that each insert only shifts
				// characters already visited. Index 0 is never examined, so "a\b" becomes "a\\b"
				// while a leading backslash in "\x" stays single.
				for (int j = tempEncodedQualification.length() - 1; j > 0; j--) {
					if (tempEncodedQualification.charAt(j) == '\\')
						tempSB.insert(j, '\\');
				}

				tempEncodedQualification = tempSB.toString();
			}

			returnValue += "\"" + tempEncodedQualification + "\"";
			break;

		case 301067600:
			tempEncodedQualification = "";

			if (null != classInstanceID) {
				tempEncodedQualification = classInstanceID;
			}

			returnValue += "\"" + tempEncodedQualification + "\"";
			break;

		case 301067300:
			tempEncodedQualification = "";

			if (null != groupInstanceID) {
				tempEncodedQualification = groupInstanceID;
			}

			returnValue += "\"" + tempEncodedQualification + "\"";
			break;

		case 301069300:
			tempEncodedQualification = "";

			if (null != findInDataset) {
				tempEncodedQualification = findInDataset;
			}

			returnValue += "\"" + tempEncodedQualification + "\"";
			break;

		case 301069400:
			tempEncodedQualification = "";

			if (null != qualification) {
				tempEncodedQualification = qualification;
			}

			// Backslashes are doubled before quotes are escaped, so the backslashes added for
			// quotes are not doubled again. For example, 'N' = "x\y" becomes 'N' = "x\\y" after
			// the first pass and 'N' = \"x\\y\" after the second, and is then wrapped in outer
			// quotes.
			if (null != tempEncodedQualification) {
				// double every backslash after the first character
				tempSB = new StringBuffer(tempEncodedQualification);

				// Same backward walk as case 300636400, so a backslash at index 0 is left single.
				for (int j = tempEncodedQualification.length() - 1; j > 0; j--) {
					if (tempEncodedQualification.charAt(j) == '\\')
						tempSB.insert(j, '\\');
				}

				tempEncodedQualification = tempSB.toString();

				// escape double quotes with a backslash
				tempSB = new StringBuffer();
				tempChar = tempEncodedQualification.toCharArray();

				for (int j = 0; j < tempChar.length; j++) {

					// Every double quote gets one backslash before it, wherever it sits in the
					// string.
					if (tempChar[j] == '\"')
						tempSB.append('\\');

					tempSB.append(tempChar[j]);
				}

				tempEncodedQualification = tempSB.toString();
			}

			returnValue += "\"" + tempEncodedQualification + "\"";

			break;

		case 301069500:
			// Holds RE_SELECTION_NO_SELECTION until a setter changes it; validateMandatory refuses
			// that value.
			returnValue += "" + executionOrder;
			break;

		case 301086200:
			tempEncodedQualification = "";

			if (null != formName) {
				tempEncodedQualification = formName;
			}

			// Empty quotes until fillCommonValues has looked up the class form name.
			returnValue += "\"" + tempEncodedQualification + "\"";
			break;

		case 301163000:
			tempEncodedQualification = "";

			if (null != identifyRulesOption) {
				tempEncodedQualification = identifyRulesOption;
			}

			returnValue += "\"" + tempEncodedQualification + "\"";
			break;

		case 400081600:
			tempEncodedQualification = "";

			if (null != applicationGUID) {
				tempEncodedQualification = applicationGUID;
			}

			returnValue += "\"" + tempEncodedQualification + "\"";
			break;

		case 400081800:
			tempEncodedQualification = "";
			if (null != propertyValue) {
				tempEncodedQualification = propertyValue;
			}

			returnValue += "\"" + tempEncodedQualification + "\"";
			break;

		case 400109900:
			tempEncodedQualification = "";
			if (null != namespace) {
				tempEncodedQualification = namespace;
			}

			returnValue += "\"" + tempEncodedQualification + "\"";
			break;

		case 400109910:
			tempEncodedQualification = "";
			// Normally equal to case 400109900, because setNamespace and fillCommonValues keep the
			// two fields the same.
			if (null != SelectedNamespace) {
				tempEncodedQualification = SelectedNamespace;
			}

			returnValue += "\"" + tempEncodedQualification + "\"";

			break;

		case 400123100:
			tempEncodedQualification = "";
			if (null != pendingID) {
				tempEncodedQualification = pendingID;
			}

			returnValue += "\"" + tempEncodedQualification + "\"";
			break;

		case 490001100:
			tempEncodedQualification = "";
			if (null != className) {
				tempEncodedQualification = className;
			}

			returnValue += "\"" + tempEncodedQualification + "\"";

			break;

		case 490000200:
			tempEncodedQualification = "";
			if (null != deleted) {
				tempEncodedQualification = deleted;
			}

			returnValue += "\"" + tempEncodedQualification + "\"";
			break;
		}
		// An id with no case returns an empty string without quotes, unlike a known field whose
		// value is null, which returns a pair of quotes.
		return returnValue;
	}
}
