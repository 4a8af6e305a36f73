package com.zaldetra.re.util;

import com.zaldetra.arsys.api.ARException;
import com.zaldetra.arsys.api.ARServerUser;
import com.zaldetra.arsys.api.Entry;
import com.zaldetra.arsys.api.Field;
import com.zaldetra.arsys.api.Timestamp;
import com.zaldetra.arsys.api.Value;
import com.zaldetra.cmdb.api.CMDBClass;
import com.zaldetra.cmdb.api.CMDBClassNameKey;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.apache.log4j.Logger;

public class REUtil {
	private ARUtil arUtil;
	private static final Logger logger = Logger.getLogger(REUtil.class);

	/**
	 * Carries the qualification text and the skip flag back from one call together. A null return
	 * is read by the caller as an empty qualification with no skip.
	 */
	public class QualReturnInfo  {
		public String qual;
		boolean skip;
	}
	
	/**
	 * Builds one identification group per rule class and target dataset, then an identification
	 * rule against every other dataset in appendedDatasetList. Ends with one more association for
	 * targetIdentifyDataset that has no group.
	 */
	public void generateStandardIdGroupsAndRules(ARServerUser pARServerUser, String activityInstanceId, 
			List<SortedIdRules> pSortedIdRulesList, List<String> targetDatasetList, List<String> appendedDatasetList, 
			String targetIdentifyDataset, String prefix) {
		int ruleIndex;
		for (ruleIndex = 0; ruleIndex < pSortedIdRulesList.size(); ruleIndex++) {
			SortedIdRules sortedIdRule = pSortedIdRulesList.get(ruleIndex);
			int datasetIndex, index;
			for (datasetIndex = 0; datasetIndex < targetDatasetList.size(); datasetIndex++) {
				index = 0;
				StringBuffer name = new StringBuffer(prefix);
				REIdentificationGroup identificationGroup = new REIdentificationGroup();
				REActivityGroupAssociation activityGroupAssociation = new REActivityGroupAssociation();
				String targetDataset = targetDatasetList.get(datasetIndex);
				name.append(" - Identification Group - ");
				name.append(targetDataset + " - ");
				name.append(sortedIdRule.className);
				CMDBClassNameKey classNameKey = new CMDBClassNameKey();
				classNameKey.setClassName(sortedIdRule.className);
				classNameKey.setClassNamespace(sortedIdRule.namespace);
				CMDBClass cmdbClass = null;
				try {
					cmdbClass = CMDBClass.findByKey(pARServerUser, classNameKey, true, true, null);
				} catch (Exception ex) {
					logger.debug(ex.getMessage());
					ex.printStackTrace();
				}
				// The class lookup does not depend on the dataset. So a failure here, or in the
				// two checks below, breaks out of the dataset loop and skips every remaining
				// dataset for this rule class.
				if (null == cmdbClass) {
					break;
				}
				String classFormName = cmdbClass.getClassFormName();
				if (null == classFormName || classFormName.equals("")) {
					break;
				}
				try {
					pARServerUser.getForm(classFormName);
				} catch (Exception ex) {
					logger.debug(ex.getMessage());
					ex.printStackTrace();
					break;
				}
				identificationGroup.setClassName(sortedIdRule.className);
				identificationGroup.setGroupName(name.toString());
				identificationGroup.setGroupType(2);
				identificationGroup.setNamespace(sortedIdRule.namespace);
				createREGroup(pARServerUser, identificationGroup);
				String identificationGroupInstanceId = identificationGroup.getInstanceId();
				activityGroupAssociation.setSourceDataset(targetDataset);
				activityGroupAssociation.setGroupInstanceID(identificationGroupInstanceId);
				activityGroupAssociation.setActivityInstanceID(activityInstanceId);
				activityGroupAssociation.setAssocType(REConstants.FIELD_ID_ASSOC_TYPE_IDENTIFY);
				// Per-dataset associations are marked 1. The closing association after the loops
				// is marked 0 and has no group instance ID.
				activityGroupAssociation.setMarkAsAutoIdentify(1);
				createREActivityGroupAssociation(pARServerUser, activityGroupAssociation);
				for (index = 0; index < sortedIdRule.sortedIdClasses.size(); index++) {
					String finalQualification = "";
					// Always passed in as false. Only a non-null QualReturnInfo can set it to
					// true.
					boolean skipIdentification = false;
					SortedIdClass sortedIdClass = sortedIdRule.sortedIdClasses.get(index);
					boolean useQual = doesRuleHaveBothSerNumAndPartId(sortedIdClass);
					QualReturnInfo qualReturnInfo = 
							generateQualification(sortedIdClass.fieldNames, sortedIdRule.className, 
							sortedIdRule.namespace, useQual, cmdbClass, skipIdentification);
					if (qualReturnInfo != null) {
						finalQualification = qualReturnInfo.qual;
						skipIdentification = qualReturnInfo.skip;
					}
					logger.debug("Qualification created:" + finalQualification);
					if (!skipIdentification) {
						// The base order steps by 10 per id class: index 0 gives 100, and index 2
						// gives 120.
						int order = 100 + ( index * 10 );
						int j;
						// j runs up to and including targetDatasetList.size(). appendedDatasetList
						// must therefore hold at least one more entry than targetDatasetList.
						for (j = 0; j <= targetDatasetList.size(); j++) {
							REIdentificationRule rule = new REIdentificationRule();
							String datasetName = appendedDatasetList.get(j);
							if (!targetDataset.equals(datasetName)) {
								// Adds j to the running order, not to the base, so orders grow by
								// a widening step. For example, with index 1 and the target at
								// j=0, j=1 gives 111, j=2 gives 113, and j=3 gives 116.
								order += j;
								rule.setFindInDataset(datasetName);
								rule.setClassName(sortedIdRule.className);
								rule.setExecutionOrder(order);
								rule.setNamespace(sortedIdRule.namespace);
								rule.setQualification(finalQualification);
								createREIdentificationRule(pARServerUser, identificationGroupInstanceId, rule);
							}
						}
					}
				}
			}
		}
		REActivityGroupAssociation activityGroupAssociation = new REActivityGroupAssociation();
	    activityGroupAssociation.setSourceDataset(targetIdentifyDataset);
	    activityGroupAssociation.setActivityInstanceID(activityInstanceId);
	    activityGroupAssociation.setAssocType(REConstants.FIELD_ID_ASSOC_TYPE_IDENTIFY);
	    activityGroupAssociation.setMarkAsAutoIdentify(0);
	    createREActivityGroupAssociation(pARServerUser, activityGroupAssociation);
	}
	
	/**
	 * Updates the row for pConfigTag when its configuration ID is found. Otherwise it creates a
	 * new row. Any failure is rethrown as REException carrying only the message.
	 */
	public boolean setConfigData(ARServerUser pRpcARServerUser, String pConfigTag, String configTagValue) throws REException {
		logger.debug("+ setConfigData # ");
		String sReturn = "";
		try {
			arUtil = new ARUtil();
			int[] configDataFieldId = { REConstants.FIELD_ID_CONFIGURATION_ID };
			List<?> preListOfValues = new ArrayList<Object>();
			
			String qualString = 
					"'Configuration Tag' = " +
							"\"" + pConfigTag + "\"";
			
			arUtil.queryEntrysByQual(pRpcARServerUser, "Configuration ARDBC", 
					qualString, configDataFieldId, preListOfValues, true);
			// Only the first matching row is used. Any further rows with the same tag are left
			// untouched.
			if (preListOfValues.size() > 0) {
				HashMap<Integer, Value> preConfigData = (HashMap<Integer, Value>) preListOfValues.get(0);
				if (preConfigData.containsKey(REConstants.FIELD_ID_CONFIGURATION_ID)) {
					Entry entry;
					String configurationDataEntryId = 
							preConfigData.get(REConstants.FIELD_ID_CONFIGURATION_ID).toString();
					entry = new Entry();
					entry.put((int) REConstants.FIELD_ID_CONFIGURATION_ID, 
							new Value(configurationDataEntryId));
					entry.put((int) REConstants.FIELD_ID_CONFIGURATION_ARDBC_NAME, 
							new Value(pConfigTag));
					entry.put((int) REConstants.FIELD_ID_CONFIGURATION_ARDBC_VALUE, 
							new Value(configTagValue));
					pRpcARServerUser.setEntry("Configuration ARDBC", 
							configurationDataEntryId, entry, new Timestamp(), 0);
				} else {
					Entry entry;
					entry = new Entry();
					entry.put((int) REConstants.FIELD_ID_CONFIGURATION_ARDBC_NAME, 
							new Value(pConfigTag));
					entry.put((int) REConstants.FIELD_ID_CONFIGURATION_ARDBC_VALUE, 
							new Value(configTagValue));
					pRpcARServerUser.createEntry("Configuration ARDBC", entry);
				}
			} else {
				Entry entry;
				entry = new Entry();
				entry.put((int) REConstants.FIELD_ID_CONFIGURATION_ARDBC_NAME, new Value(pConfigTag));
				entry.put((int) REConstants.FIELD_ID_CONFIGURATION_ARDBC_VALUE, new Value(configTagValue));
				pRpcARServerUser.createEntry("Configuration ARDBC", entry);
			}
		} catch (Exception ex) {
			logger.debug("Exception in setConfigData:" + ex.getMessage());
			throw new REException (ex.getMessage());
		}
		logger.debug("- setConfigData # ");
		// sReturn is never reassigned, so every normal return is false. Success is signalled only
		// by the absence of an exception.
		return (sReturn != "");
	}	
	
	/**
	 * Returns the stored value from the first matching row. If no row exists, it returns the
	 * built-in default for known tags, and "" for unknown ones.
	 */
	public String getConfigData(ARServerUser pRpcARServerUser, String pConfigTag) throws REException {
		logger.debug("+ getConfigData # ");
		String retVal = "";
		arUtil = new ARUtil();
		int[] configDataFieldId = { REConstants.FIELD_ID_CONFIGURATION_ARDBC_VALUE };
		List<?> preListOfValues = new ArrayList<Object>();
		
		String qualString = 
				"'Configuration Tag' = " +
						"\"" + pConfigTag + "\"";
		
		arUtil.queryEntrysByQual(pRpcARServerUser, "Configuration ARDBC", 
				qualString, configDataFieldId, preListOfValues, true);
		if (preListOfValues.size() > 0) {
			HashMap<Integer, Value> preConfigData = (HashMap<Integer, Value>) preListOfValues.get(0);
			// A row that exists but lacks the value field yields "", not the default below.
			if (preConfigData.containsKey(REConstants.FIELD_ID_CONFIGURATION_ARDBC_VALUE)) {
				retVal = preConfigData.get(REConstants.FIELD_ID_CONFIGURATION_ARDBC_VALUE).toString();
			}
		} else {
			// no stored value: fall back to the default for the tag
			if(pConfigTag.equals("RE-Defn-Check-Interval")) {    
				retVal = "300"; 	
			} else if(pConfigTag.equals("RE-Polling-Interval")) {    
				retVal = "18000";    
			} else if(pConfigTag.equals("RE-RPC-Socket")) {  
				// The default here is empty, the same result as an unknown tag.
				retVal = ""; 	
			} else if(pConfigTag.equals("RE-Debug-Level")) {  
				retVal = "1"; 	
			} else if(pConfigTag.equals("RE-Max-Log-File-Size")) {
				retVal = "300";
			} else if(pConfigTag.equals("RE-Cont-Job-Interval")) {    
				retVal = "1800"; 	
			} else if(pConfigTag.equals("RE-Parallel-Job-Run")) {
				retVal = "1";
			} else if(pConfigTag.equals(REConstants.CONFIGURATION_ARDBC_ARRECOND_LOG_FILE_SIZE)) {    
				retVal = "20480"; 	
			} 
			else if(pConfigTag.equals(REConstants.CONFIGURATION_ARDBC_JOB_IDLE_TIME)) {    
				retVal = "0"; 	
			} 
		}
		logger.debug("- getConfigData # ");
		return retVal;
	}

	public String exportSwiftConfiguration(ARServerUser pRpcARServerUser, List<String> pInstanceIdList, int pConfigType) {
		return ConfigurationExporteImportHandler.exportSwiftConfiguration(pRpcARServerUser, pInstanceIdList, pConfigType);
	}
	
	public void importSwiftConfiguration(ARServerUser pRpcARServerUser, String text) throws ARException {
		ConfigurationExporteImportHandler.importSwiftConfiguration(pRpcARServerUser, text);		
	}
	
	public void importClassicConfiguration(ARServerUser pRpcARServerUser, String text) throws ARException {
		ConfigurationExporteImportHandler.importClassicConfiguration(pRpcARServerUser, text);				
	}
	
	public String exportStdIDRules(ARServerUser pRpcARServerUser) {
		return ConfigurationExporteImportHandler.exportStdIDRules(pRpcARServerUser);
	}
	
	public String exportMergePrecedence(ARServerUser pRpcARServerUser) {
		return ConfigurationExporteImportHandler.exportMergePrecedence(pRpcARServerUser);
	}
	
	/**
	 * Pairs ids with exported texts by position. exportJob adds nothing for an id whose job is not
	 * found, so the pairing holds only when every id resolves. Ids past the end of the text list
	 * get no entry.
	 */
	public Map<String, String> exportREJob(ARServerUser pRpcARServerUser, List<String> pInstanceIdList) {
		logger.debug("+ exportREJob # ");
		Map<String, String> jobIdXmlMap = new HashMap<String, String>();
		List<String> xmlList = exportJob(pRpcARServerUser, pInstanceIdList);
		for (int i = 0; i < pInstanceIdList.size(); i++) {
			String instanceId = pInstanceIdList.get(i);
			if (i < xmlList.size()) {
				jobIdXmlMap.put(instanceId, xmlList.get(i));
			}
		}
		logger.debug("- exportREJob # ");
		return jobIdXmlMap;
	}
	/**
	 * Returns one text per found job. Sections are appended in this order: job, schedules,
	 * activities, each activity, group namespace associations, activity namespace associations,
	 * merge precedence sets, and comparison rules. Any exception ends the whole export. The job
	 * being built is dropped, and the texts gathered so far are returned.
	 */
	public List<String> exportJob(ARServerUser pRpcARServerUser, List<String> pInstanceIdList) {
		logger.debug("+ exportJob # ");
		List<String> returnValue = new ArrayList<String>();
		try {
			for (int i = 0; i < pInstanceIdList.size(); i++) {
				String pInstanceId = pInstanceIdList.get(i);
				REJob reJob = getREJobFromInstanceID(pRpcARServerUser, pInstanceId);
				StringBuffer jobTextBuffer = new StringBuffer("");
				if (reJob != null) {
					jobTextBuffer.append(exportJob(pRpcARServerUser, reJob));
					List<REJobSchedule> scheduleList = getREJobSchedules(reJob.getInstanceId(), pRpcARServerUser);
					if (scheduleList.size() > 0)
						jobTextBuffer.append(exportSchedule(pRpcARServerUser, scheduleList));
					List<REActivity> activityList = getREJobActivities(pRpcARServerUser, reJob.getInstanceId());
					if (activityList.size() > 0) {
						jobTextBuffer.append(exportActivities(pRpcARServerUser, activityList));
						for (int j = 0; j < activityList.size(); j++) {
							jobTextBuffer.append(exportActivity(pRpcARServerUser, activityList.get(j)));
						}
						for (int j = 0; j < activityList.size(); j++) {
								jobTextBuffer.append(exportGroupNamespaceAssociation(pRpcARServerUser, activityList.get(j)));
						}
						// This query is keyed by the job instance ID, not by an activity ID.
						List<REActivityNamespaceAssociation> activityNamespaceAssocList = 
								getREActivityNamespaceAssociations(pRpcARServerUser, pInstanceId);
						if (activityNamespaceAssocList.size() > 0)
							jobTextBuffer.append(exportActivityNamespaceAssociation(pRpcARServerUser, 
									activityNamespaceAssocList));
						for (int j = 0; j < activityList.size(); j++) {
							REActivity activity = activityList.get(j);
							// Activity type 0 exports its merge precedence set.
							// datasetMergePrecedenceSet must be non-null here because equals is
							// called on it.
							if( 0 == activity.getActivityType()) {
								// if dataset merge precedence set not empty then export it
								String mergePrecedenceId = activity.datasetMergePrecedenceSet;
								if( !mergePrecedenceId.equals("")) {
									jobTextBuffer.append(exportMergePrecedenceSet(pRpcARServerUser, mergePrecedenceId));
								}
							}
						}
						for (int j = 0; j < activityList.size(); j++) {
							REActivity activity = activityList.get(j);
							// Activity type 1 exports comparison rules looked up by the activity's
							// own instance ID.
							if( 1 == activity.getActivityType() )  {
								String comparisonActivityId = activity.getInstanceId();
								if( !comparisonActivityId.equals("")) {
									jobTextBuffer.append(exportComparisonRule(pRpcARServerUser, comparisonActivityId));
								}
							}
						}
					} // activityList.size()>0
					returnValue.add(jobTextBuffer.toString());
				}
			}
		} catch (Exception ex) {
			logger.debug("Exception in exportJob:" + ex.getMessage());
			ex.printStackTrace();
		}
		logger.debug("- exportJob # ");
		return returnValue;
	}
	private String exportGroupNamespaceAssociation(ARServerUser pRpcARServerUser,
			REActivity pREActivity) {
		StringBuffer returnString = new StringBuffer("");
		logger.debug("+ exportGroupNamespaceAssociation # ");
		List<REActivityGroupAssociation> groupAssociationList = 
				getREActivityGroupAssociationList(pRpcARServerUser, pREActivity.getInstanceId());
		
		// Associations without a group instance ID are skipped, as are groups with no namespace
		// associations.
		for (int x = 0; x < groupAssociationList.size(); x++) {
			String groupInstanceID = groupAssociationList.get(x).getGroupInstanceID();
			if( null != groupInstanceID  && !groupInstanceID.equals("") ) {
				List<REGroupNamespaceAssociation> assocList = 
						getREGroupNamespaceAssociations(pRpcARServerUser, groupInstanceID);
				if( assocList.size() > 0 ) {
					returnString.append(exportGroupNamespaceAssoc(
							pRpcARServerUser, assocList));
				}
			}
		}
		return returnString.toString();
	}
	
	/**
	 * Writes one block: a CHAR-SET line, a quoted SCHEMA line, then FIELDS, FLD-ID and DTYPES
	 * headers, and one DATA line per record. REException is thrown here without a throws clause,
	 * so it is unchecked. In this file it is caught by exportJob's handler.
	 */
	private String exportGroupNamespaceAssoc(ARServerUser pRpcARServerUser,
			List<REGroupNamespaceAssociation> pGroupNamespaceAssocList) {
		logger.debug("+ exportGroupNamespaceAssoc # ");
		StringBuffer temp = new StringBuffer("");
		StringBuffer fldIds = new StringBuffer("");
		StringBuffer schemaId = new StringBuffer("");
		StringBuffer charSet = new StringBuffer("");
		StringBuffer dtypes = new StringBuffer("");
		StringBuffer fldNames = new StringBuffer("");
		StringBuffer data = new StringBuffer("");
		StringBuffer sessionCharSet = new StringBuffer("");
		try {
			sessionCharSet = new StringBuffer(pRpcARServerUser.getServerCharSet());
		} catch (Exception ex) {
			logger.debug("Exception in exportGroupNamespaceAssoc:" + ex.getMessage());
			throw new REException (ex.getMessage());
		}
		charSet = charSet.append("CHAR-SET ");
		schemaId = schemaId.append("SCHEMA ");
		fldNames = fldNames.append("FIELDS");
		fldIds = fldIds.append("FLD-ID");
		dtypes = dtypes.append("DTYPES");
		data = data.append("");
		charSet = charSet.append(sessionCharSet);
		//schemaId contains the RE schema name
		schemaId  = schemaId.append("\"" +REConstants.RE_SCH_GROUP_NAMESPACE_ASSOC+"\"");
		// This one array drives both the header lines and the DATA columns. Reordering or adding
		// an ID changes both in step, and the file format with them.
		int[] fieldsList  = { 401106110, 401066300, 401066400, 401066200, 401066500,
				400109900, 1, 401067600, 7 };
		for (int i = 0; i < fieldsList.length; i++) {
			Field fld = null;
			try {
				fld =pRpcARServerUser.getField(REConstants.RE_SCH_GROUP_NAMESPACE_ASSOC,
						fieldsList[i] );
			} catch (Exception ex) {
				logger.debug("Exception in exportGroupNamespaceAssoc:" + ex.getMessage());
				throw new REException (ex.getMessage());
			}
			fldNames.append(" " + getFieldDisplayName(pRpcARServerUser, fld));
			fldIds.append(" " + getFieldID(pRpcARServerUser, fld));
			// No separator is added before the type here, unlike the names and IDs above.
			dtypes.append(getFieldType(pRpcARServerUser, fld));
		}
		temp.append(charSet + "\n");
		temp.append(schemaId + "\n");
		temp.append(fldNames + "\n");
		temp.append(fldIds + "\n");
		temp.append(dtypes + "\n");
		for (int y = 0; y < pGroupNamespaceAssocList.size(); y++) {
			data = data.append("DATA");
			REGroupNamespaceAssociation aRGroupNamespaceAssoc = pGroupNamespaceAssocList.get(y);
			for (int i = 0; i < fieldsList.length; i++) {
				String dataValue = (aRGroupNamespaceAssoc.getData(fieldsList[i]));
				// Values are written unquoted and space-separated. A null from getData is written
				// as the text "null" by string concatenation.
				data.append(" " + dataValue);						
			}
			data.append("\n");
		}
		temp.append(data);
		return temp.toString();
	}
	/**
	 * Same block layout as exportGroupNamespaceAssoc, over the activity namespace association
	 * schema. The caller only invokes it with a non-empty list.
	 */
	private String exportActivityNamespaceAssociation(ARServerUser pRpcARServerUser,
			List<REActivityNamespaceAssociation> pActivityNamespaceAssocList) {
		logger.debug("+ exportActivityNamespaceAssociation # ");
		StringBuffer temp = new StringBuffer("");
		StringBuffer fldIds = new StringBuffer("");
		StringBuffer schemaId = new StringBuffer("");
		StringBuffer charSet = new StringBuffer("");
		StringBuffer dtypes = new StringBuffer("");
		StringBuffer fldNames = new StringBuffer("");
		StringBuffer data = new StringBuffer("");
		StringBuffer sessionCharSet = new StringBuffer("");
		try {
			sessionCharSet = new StringBuffer(pRpcARServerUser.getServerCharSet());
		} catch (Exception ex) {
			logger.debug("Exception in exportActivityNamespaceAssociation:" + ex.getMessage());
			throw new REException (ex.getMessage());
		}
		charSet = charSet.append("CHAR-SET ");
		schemaId = schemaId.append("SCHEMA ");
		fldNames = fldNames.append("FIELDS");
		fldIds = fldIds.append("FLD-ID");
		dtypes = dtypes.append("DTYPES");
		data = data.append("");
		charSet = charSet.append(sessionCharSet);
		//schemaId contains the RE schema name
		schemaId  = schemaId.append("\"" +REConstants.RE_SCH_ACTIVITY_NAMESPACE_ASSOC+"\"");		
		// Column order for both headers and DATA lines. It must stay identical across the two
		// loops below.
		int[] fieldsList  = { 401066400, 401066200, 401066500, 4, 401106110, 401066300,
				401066600, 400109900, 1, 401067600, 7 };
		for (int i = 0; i < fieldsList.length; i++) {
			Field fld = null;
			try {
				fld =pRpcARServerUser.getField(REConstants.RE_SCH_ACTIVITY_NAMESPACE_ASSOC, fieldsList[i] );
			} catch (Exception ex) {
				logger.debug("Exception in exportActivityNamespaceAssociation:" + ex.getMessage());
				throw new REException (ex.getMessage());
			}
			fldNames.append(" " + getFieldDisplayName(pRpcARServerUser, fld));
			fldIds.append(" " + getFieldID(pRpcARServerUser, fld));
			dtypes.append(getFieldType(pRpcARServerUser, fld));			
		}
		temp.append(charSet + "\n");
		temp.append(schemaId + "\n");
		temp.append(fldNames + "\n");
		temp.append(fldIds + "\n");
		temp.append(dtypes + "\n");
		for (int y = 0; y < pActivityNamespaceAssocList.size(); y++) {
			data = data.append("DATA");
			REActivityNamespaceAssociation anActivityNamespaceAssoc = pActivityNamespaceAssocList.get(y);
			for (int i = 0; i < fieldsList.length; i++) {
				String dataValue = (anActivityNamespaceAssoc.getData(fieldsList[i]));
				
				data.append(" " + dataValue);
			}
			data.append("\n");
		}
		temp.append(data);
		return temp.toString();
	}
	
	/**
	 * Unlike the other block writers, this one returns "" with no header lines when the activity
	 * has no comparison rules. In that case the server character set is never fetched.
	 */
	private String exportComparisonRule(ARServerUser pRpcARServerUser, String pComparisonRuleId) {
		logger.debug("+ exportComparisonRule # ");
		StringBuffer temp = new StringBuffer("");
		StringBuffer fldIds = new StringBuffer("");
		StringBuffer schemaId = new StringBuffer("");
		StringBuffer charSet = new StringBuffer("");
		StringBuffer dtypes = new StringBuffer("");
		StringBuffer fldNames = new StringBuffer("");
		StringBuffer data = new StringBuffer("");
		StringBuffer sessionCharSet = new StringBuffer("");
		
		List<RECompareRule> preComparisonRules = 
				getRECompareRulesforActivity(pRpcARServerUser, pComparisonRuleId);
		
		if( preComparisonRules.size() == 0 )
			return temp.toString();
		
		try {
			sessionCharSet = new StringBuffer(pRpcARServerUser.getServerCharSet());
		} catch (Exception ex) {
			logger.debug("Exception in exportComparisonRule:" + ex.getMessage());
			throw new REException (ex.getMessage());
		}
		charSet = charSet.append("CHAR-SET ");
		schemaId = schemaId.append("SCHEMA ");
		fldNames = fldNames.append("FIELDS");
		fldIds = fldIds.append("FLD-ID");
		dtypes = dtypes.append("DTYPES");
		data = data.append("");
		charSet = charSet.append(sessionCharSet);
		//schemaId contains the RE schema name
		schemaId  = schemaId.append("\"" +REConstants.RE_SCH_COMPARISON_RULES+"\"");
		// Column order for both headers and DATA lines. It must stay identical across the two
		// loops below.
		int[] fieldsList  = { 301071100, 400081600, 4, 301067700, 400009700, 301067600, 490001100, 3,
				490000200, 300060600, 300363400, 301084600, 179, 301066000, 5, 6, 400109900,
				300107200, 400123100, 400081800, 300059000, 1, 300179400, 400010000, 300207500,
				8, 7, 2, 300563100, 181, 180, 112 };
		
		for (int i = 0; i < fieldsList.length; i++) {
			Field fld = null;
			try {
				fld =pRpcARServerUser.getField(REConstants.RE_SCH_COMPARISON_RULES, fieldsList[i] );
			} catch (Exception ex) {
				logger.debug("Exception in exportComparisonRule:" + ex.getMessage());
				throw new REException (ex.getMessage());
			}
			fldNames.append(" " + getFieldDisplayName(pRpcARServerUser, fld));
			fldIds.append(" " + getFieldID(pRpcARServerUser, fld));
			dtypes.append(getFieldType(pRpcARServerUser, fld));			
		}
		temp.append(charSet + "\n");
		temp.append(schemaId + "\n");
		temp.append(fldNames + "\n");
		temp.append(fldIds + "\n");
		temp.append(dtypes + "\n");
		for (int y = 0; y < preComparisonRules.size(); y++) {
			data = data.append("DATA");
			RECompareRule compareRule = preComparisonRules.get(y);
			for (int i = 0; i < fieldsList.length; i++) {
				String dataValue = (compareRule.getData(fieldsList[i]));				
				data.append(" " + dataValue);
			}
			data.append("\n");
		}
		temp.append(data);
		
		logger.debug("- exportComparisonRule # ");
		return temp.toString();
	}	
}
