/*
 * Moves configuration records between a server and ARX text files in both directions. On import,
 * the file is read and instance ids in it are rewritten to the ids that records with the same
 * identifying values already have on the server. The text is then written back to the same path,
 * and one data import run is made for each form whose quoted name appears in it, each run with its
 * own duplicate-match fields. On export, a bit mask picks which forms to dump; the export tool
 * writes each dump to a temporary file, which is read back, deleted and appended to the result.
 * The export helper is a shared instance whose connection is set before the exports and cleared
 * after them. The ARX parsers expect each form's section to have a SCHEMA line, then a FLD-ID
 * line, then its DATA lines.
 */
package com.zaldetra.re.util;

import com.zaldetra.arsys.api.ARException;
import com.zaldetra.arsys.api.ARServerUser;
import com.zaldetra.arsys.api.ArithmeticOrRelationalOperand;
import com.zaldetra.arsys.api.Entry;
import com.zaldetra.arsys.api.QualifierInfo;
import com.zaldetra.arsys.api.RelationalOperationInfo;
import com.zaldetra.arsys.api.Value;
import com.zaldetra.arsys.apiext.data.ARImportException;
import com.zaldetra.arsys.apiext.data.DataImport;
import com.zaldetra.arsys.apiext.data.DataOptions;
import com.zaldetra.arsys.apiext.data.FileOptions;
import com.zaldetra.arsys.apiext.data.ImportOptions;
import com.zaldetra.arsys.artools.ARCommandHelper;
import com.zaldetra.arsys.artools.ARConnection;
import com.zaldetra.arsys.artools.ARToolsException;
import com.zaldetra.arsys.artools.Parameter;
import com.zaldetra.arsys.artools.Parameter.ParameterType;
import com.zaldetra.arsys.artools.ParameterMap;
import com.zaldetra.arsys.artools.arexport.ARExport;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Level;
import org.apache.log4j.Logger;

/**
 * Class for import and export operations for Remedy Swift and classic configurations
 */
public class ConfigurationExporteImportHandler {

	/**
	 * Serves both as the line separator for reading and splitting ARX text and as the separator
	 * inside composite map keys; because the text is split on it, no parsed value can contain it,
	 * so keys such as name plus newline plus job id can be split back without ambiguity.
	 */
	private static final String NEW_LINE_CHAR = "\n";
	/**
	 * Separator for the field id list on a FLD-ID line.
	 */
	private static final char SPACE = ' ';
	private static final String FILE_EXT_ARX = "ARX";
	/**
	 * The three tags are matched against the start of each trimmed line by the parsers below; a
	 * SCHEMA line opens a form section, FLD-ID gives that section's field order and DATA holds one
	 * record.
	 */
	private static final String ARX_FILE_TAG_SCHEMA = "SCHEMA";
	private static final String ARX_FILE_TAG_DATA = "DATA";
	private static final String ARX_FILE_TAG_FIELD_ID = "FLD-ID";
	/**
	 * Besides logging, this logger's debug state and level decide the import tool's log level in
	 * getCommonImportOptions.
	 */
	private static final Logger logger = Logger.getLogger(ConfigurationExporteImportHandler.class);
	

	/**
	 * Import swift configuration from input file
	 * @param user context
	 * @param filePath ARX file
	 * @throws ARException 
	 */
	public static void importSwiftConfiguration(ARServerUser user, String filePath) throws ARException {
		logger.debug("Import Swift Configuration from " + filePath);
		// read the file.
		logger.debug("Read the file. Replacing Job InstanceId");
		// Only job instance ids are remapped in the Swift import; the rewritten text, not the file
		// as read, is what the form checks below search.
		String content = replaceJobInstId(user, readFile(filePath));
		logger.debug("Writting updated content back to the file");
		// The import tool reads its data from filePath, set as the data file in
		// getCommonImportOptions, so the rewritten text must be on disk before any startImport
		// call; the original file contents are overwritten.
		writeFile(content, filePath);
		// Options are built once, and every block below points its DataImport at this same options
		// object, then sets its form map and duplicate fields before starting.
		ImportOptions commonImportOptions = getCommonImportOptions(user, filePath);
		
		DataImport di = new DataImport();
		di.setOptions(commonImportOptions);
		
		try {

			// Each block runs only when the form name appears in double quotes somewhere in the
			// text, as it does on that form's SCHEMA line, and the blocks are tried in this fixed
			// order.
			if(content.indexOf("\"BMC.CORE.CONFIG:BMC_Dataset\"") != -1) {
				logger.debug("Importing Datasets");
				di.getOptions().getFormMap().put("BMC.CORE.CONFIG:BMC_Dataset", "BMC.CORE.CONFIG:BMC_Dataset");
				// Field 530008000 is also the field exportDatasets filters on by dataset id, so
				// exported dataset records carry the values matched here.
				di.getOptions().getDataOptions().setDuplicateFields 
					(new int[] {530008000});
				di.startImport();
			}
			if(content.indexOf("\"" + REConstants.RE_SCH_STANDARD_IDENTIFICATION_RULE + "\"") != -1) {
				logger.debug("Importing Standard ID rules");
				DataImport di1 = new DataImport();
				di1.setOptions(commonImportOptions);
				// Clearing first drops a form put by an earlier block, so this run's form map
				// names only its own form whichever blocks ran before.
				di1.getOptions().getFormMap().clear();
				di1.getOptions().getFormMap().put(REConstants.RE_SCH_STANDARD_IDENTIFICATION_RULE, REConstants.RE_SCH_STANDARD_IDENTIFICATION_RULE);
				di1.getOptions().getDataOptions().setDuplicateFields 
							(new int[] {REConstants.FIELD_ID_STANDARD_ID_NAMESPACE, REConstants.FIELD_ID_STANDARD_ID_CLASS_NAME, REConstants.FIELD_ID_STANDARD_ID_FIELD_NAME});
				di1.startImport();
			}
			if(content.indexOf("\"RE:Dataset_Authority\"") != -1) {
				logger.debug("Importing DatasetAuthority Rules");
				DataImport di1 = new DataImport();
				di1.setOptions(commonImportOptions);
				di1.getOptions().getFormMap().clear();
				di1.getOptions().getFormMap().put("RE:Dataset_Authority", "RE:Dataset_Authority");
				// The duplicate-match list includes 400127400, the field
				// exportDatasetAuthorityRules filters on by dataset id.
				di1.getOptions().getDataOptions().setDuplicateFields 
							(new int[] {530071626, 400127400, 301066200, REConstants.FIELD_ID_CLASS_ID, REConstants.FIELD_ID_ATTRIBUTE_ID, 530071636,490000100});		
				di1.startImport();
			}
			if(content.indexOf("\"" + REConstants.RE_SCH_JOB + "\"") != -1) {
				logger.debug("Importing Jobs");
				DataImport di1 = new DataImport();
				di1.setOptions(commonImportOptions);
				di1.getOptions().getFormMap().clear();
				di1.getOptions().getFormMap().put(REConstants.RE_SCH_JOB, REConstants.RE_SCH_JOB);
				// The job instance id used as the duplicate field here has already been replaced
				// by replaceJobInstId with the server's id wherever a job of the same name exists
				// there.
				di1.getOptions().getDataOptions().setDuplicateFields 
							(new int[] {REConstants.FIELD_ID_JOB_INSTANCE_ID});
				di1.startImport();
			}
			if(content.indexOf("\"" + REConstants.RE_SCH_JOB_SCHEDULE + "\"") != -1) {
				logger.debug("Importing Job Schedules");
				DataImport di1 = new DataImport();
				di1.setOptions(commonImportOptions);
				di1.getOptions().getFormMap().clear();
				di1.getOptions().getFormMap().put(REConstants.RE_SCH_JOB_SCHEDULE, REConstants.RE_SCH_JOB_SCHEDULE);
				// Schedule records carry job instance ids as well; since replaceEach rewrote every
				// occurrence in the text, they already hold the server's ids for remapped jobs.
				di1.getOptions().getDataOptions().setDuplicateFields 
							(new int[] {REConstants.FIELD_ID_JOB_INSTANCE_ID});
				di1.startImport();
			}
			logger.debug("Successfully imported Swift Configuration");
		} catch (IOException e) {
			logger.error("Could not import the file - IOException", e);
			// Both failure kinds are rethrown as ARException with different numeric codes; the
			// cause is logged but only its localized message goes into the new exception.
			throw new ARException(2, 8954, e.getLocalizedMessage());
		} catch (ARImportException e) {
			logger.error("Could not import the file - ARImportException", e);
			throw new ARException(2, 9905, e.getLocalizedMessage());
		}
	}

	/**
	 * Import classic configuration from input file
	 * @param user context
	 * @param filePath ARX file
	 * @throws ARException 
	 */
	public static void importClassicConfiguration(ARServerUser user, String filePath) throws ARException {
		logger.debug("Import Classic Configuration from " + filePath);
		// read the file.
		String fileContent = readFile(filePath);
		logger.debug("Read the file. Replacing Job InstanceId, Activity InstanceId, Group InstanceId");
		// replace old job, activity and group instance ids with the server's ones
		String content = replaceGroupInstId(user, replaceActivityInstId(user, replaceJobInstId(user, fileContent)));
		logger.debug("Writting updated content back to the file");
		// Same reason as in the Swift import: the import reads the rewritten file from filePath.
		writeFile(content, filePath);
		ImportOptions commonImportOptions = getCommonImportOptions(user, filePath);
		DataImport di = new DataImport();
		di.setOptions(commonImportOptions);
		
		try {
			
			// The dataset and standard ID blocks match the Swift import; the classic import adds
			// the forms that follow, each again run only when its quoted name is present.
			if(content.indexOf("\"BMC.CORE.CONFIG:BMC_Dataset\"") != -1) {
				logger.debug("Importing Datasets");
				di.getOptions().getFormMap().put("BMC.CORE.CONFIG:BMC_Dataset", "BMC.CORE.CONFIG:BMC_Dataset");
				di.getOptions().getDataOptions().setDuplicateFields
							(new int[] {530008000});
				di.startImport();
			}
			if(content.indexOf("\"" + REConstants.RE_SCH_STANDARD_IDENTIFICATION_RULE + "\"") != -1) {
				logger.debug("Importing Standard ID rules");
				DataImport di1 = new DataImport();
				di1.setOptions(commonImportOptions);
				di1.getOptions().getFormMap().clear();
				di1.getOptions().getFormMap().put(REConstants.RE_SCH_STANDARD_IDENTIFICATION_RULE, REConstants.RE_SCH_STANDARD_IDENTIFICATION_RULE);
				di1.getOptions().getDataOptions().setDuplicateFields 
							(new int[] {REConstants.FIELD_ID_STANDARD_ID_NAMESPACE, REConstants.FIELD_ID_STANDARD_ID_CLASS_NAME, REConstants.FIELD_ID_STANDARD_ID_FIELD_NAME});
				di1.startImport();
			}
			if(content.indexOf("\"" + REConstants.RE_SCH_STANDARD_MERGE_RULE + "\"") != -1) {
				logger.debug("Importing Merge Precedence");
				DataImport di1 = new DataImport();
				di1.setOptions(commonImportOptions);
				di1.getOptions().getFormMap().clear();
				di1.getOptions().getFormMap().put(REConstants.RE_SCH_STANDARD_MERGE_RULE, REConstants.RE_SCH_STANDARD_MERGE_RULE);
				
				// Four duplicate-match fields are given, so a merge rule is matched on the
				// combination of its namespace, class, field and dataset values.
				di1.getOptions().getDataOptions().setDuplicateFields
							(new int[] { REConstants.FIELD_ID_STANDARD_MERGE_NAMESPACE, REConstants.FIELD_ID_STANDARD_MERGE_CLASS_NAME, REConstants.FIELD_ID_STANDARD_MERGE_FIELD_NAME, REConstants.FIELD_ID_STANDARD_MERGE_DATASET_NAME});
				di1.startImport();
			}
			if(content.indexOf("\"" + REConstants.RE_SCH_JOB + "\"") != -1) {
				logger.debug("Importing RE:Job");
				DataImport di1 = new DataImport();
				di1.setOptions(commonImportOptions);
				di1.getOptions().getFormMap().clear();
				di1.getOptions().getFormMap().put(REConstants.RE_SCH_JOB, REConstants.RE_SCH_JOB);
				di1.getOptions().getDataOptions().setDuplicateFields 
							(new int[] {REConstants.FIELD_ID_JOB_INSTANCE_ID});
				di1.startImport();
			}

			if(content.indexOf("\"" + REConstants.RE_SCH_JOB_SCHEDULE + "\"") != -1) {
				logger.debug("Importing RE:Job_Schedules");
				DataImport di1 = new DataImport();
				di1.setOptions(commonImportOptions);
				di1.getOptions().getFormMap().clear();
				di1.getOptions().getFormMap().put(REConstants.RE_SCH_JOB_SCHEDULE, REConstants.RE_SCH_JOB_SCHEDULE);
				// Schedules are matched on FIELD_ID_SCHEDULE_JOB_INSTANCE_ID, the same field
				// exportSwiftJobs filters schedule records on.
				di1.getOptions().getDataOptions().setDuplicateFields 
							(new int[] { REConstants.FIELD_ID_SCHEDULE_JOB_INSTANCE_ID });
				di1.startImport();
			}
			
			if(content.indexOf("\"" + REConstants.RE_SCH_ACTIVITY + "\"") != -1) {
				logger.debug("Importing RE:Activity");
				DataImport di1 = new DataImport();
				di1.setOptions(commonImportOptions);
				di1.getOptions().getFormMap().clear();
				di1.getOptions().getFormMap().put(REConstants.RE_SCH_ACTIVITY, REConstants.RE_SCH_ACTIVITY);
				// The activity instance id matched here is the one replaceActivityInstId rewrote
				// to the server's id where a same-name activity of the same job exists.
				di1.getOptions().getDataOptions().setDuplicateFields 
							(new int[] { REConstants.FIELD_ID_ACTIVITY_INSTANCE_ID });
				di1.startImport();
			}

			if(content.indexOf("\"" + REConstants.RE_SCH_GROUP + "\"") != -1) {
				logger.debug("Importing RE:Group");
				DataImport di1 = new DataImport();
				di1.setOptions(commonImportOptions);
				di1.getOptions().getFormMap().clear();
				di1.getOptions().getFormMap().put(REConstants.RE_SCH_GROUP, REConstants.RE_SCH_GROUP);
				// Groups are matched on FIELD_ID_GROUP_INSTANCE_ID, which replaceGroupInstId
				// rewrote for groups found on the server by name, type and namespace.
				di1.getOptions().getDataOptions().setDuplicateFields 
							(new int[] { REConstants.FIELD_ID_GROUP_INSTANCE_ID });
				di1.startImport();
			}

			if(content.indexOf("\"" + REConstants.RE_SCH_ACTIVITY_GROUP_ASSOC + "\"") != -1) {
				logger.debug("Importing RE:Activity_Group_Assoc");
				DataImport di1 = new DataImport();
				di1.setOptions(commonImportOptions);
				di1.getOptions().getFormMap().clear();
				di1.getOptions().getFormMap().put(REConstants.RE_SCH_ACTIVITY_GROUP_ASSOC, REConstants.RE_SCH_ACTIVITY_GROUP_ASSOC);
				// Associations are matched on both an activity and a group instance id plus the
				// source dataset, so matching relies on both id replacements having run on the
				// text.
				di1.getOptions().getDataOptions().setDuplicateFields 
							(new int[] { REConstants.FIELD_ID_ACT_GROUP_ACTIVITY_INSTANCE_ID, REConstants.FIELD_ID_ACT_GROUP_RE_GROUP_INSTANCE_ID, REConstants.FIELD_ID_ACT_GROUP_SOURCEDATASET});
				di1.startImport();
			}
			if(content.indexOf("\"" + REConstants.RE_SCH_PRECEDENCE + "\"") != -1) {
				logger.debug("Importing RE:Precedence");
				DataImport di1 = new DataImport();
				di1.setOptions(commonImportOptions);
				di1.getOptions().getFormMap().clear();
				di1.getOptions().getFormMap().put(REConstants.RE_SCH_PRECEDENCE, REConstants.RE_SCH_PRECEDENCE);
				// The literal field ids 301067300 and 490001100 also appear in the duplicate lists
				// of other blocks below.
				di1.getOptions().getDataOptions().setDuplicateFields 
							(new int[] {301067300, 490001100, 400009700});
				di1.startImport();
			}
			if(content.indexOf("\"" + REConstants.RE_SCH_QUAL + "\"") != -1) {
				logger.debug("Importing RE:Qualification");
				DataImport di1 = new DataImport();
				di1.setOptions(commonImportOptions);
				di1.getOptions().getFormMap().clear();
				di1.getOptions().getFormMap().put(REConstants.RE_SCH_QUAL, REConstants.RE_SCH_QUAL);
				di1.getOptions().getDataOptions().setDuplicateFields 
							(new int[] { REConstants.FIELD_ID_QUAL_RULE_RE_GROUP_INSTANCE_ID, REConstants.FIELD_ID_QUAL_RULE_CLASS_NAME, 400109900});
				di1.startImport();
			}

			if(content.indexOf("\"" + REConstants.RE_SCH_IDENTIFY_RULES + "\"") != -1) {
				logger.debug("Importing RE:Identify_Rules");
				DataImport di1 = new DataImport();
				di1.setOptions(commonImportOptions);
				di1.getOptions().getFormMap().clear();
				di1.getOptions().getFormMap().put(REConstants.RE_SCH_IDENTIFY_RULES, REConstants.RE_SCH_IDENTIFY_RULES);
				di1.getOptions().getDataOptions().setDuplicateFields 
							(new int[] {301067300, 301069300, 490001100, 301069500});
				di1.startImport();
			}

			if(content.indexOf("\"" + REConstants.RE_SCH_COMPARE_ACTION + "\"") != -1) {
				logger.debug("Importing RE:CompareAction");
				DataImport di1 = new DataImport();
				di1.setOptions(commonImportOptions);
				di1.getOptions().getFormMap().clear();
				di1.getOptions().getFormMap().put(REConstants.RE_SCH_COMPARE_ACTION, REConstants.RE_SCH_COMPARE_ACTION);
				di1.getOptions().getDataOptions().setDuplicateFields 
							(new int[] {301067300, 490001100, 301067400, 301066400, 490002500});
				di1.startImport();
			}

			if(content.indexOf("\"" + REConstants.RE_SCH_GROUP_NAMESPACE_ASSOC + "\"") != -1) {
				logger.debug("Importing RE:Group:Group_Namespace_Assoc");
				DataImport di1 = new DataImport();
				di1.setOptions(commonImportOptions);
				di1.getOptions().getFormMap().clear();
				di1.getOptions().getFormMap().put(REConstants.RE_SCH_GROUP_NAMESPACE_ASSOC, REConstants.RE_SCH_GROUP_NAMESPACE_ASSOC);
				di1.getOptions().getDataOptions().setDuplicateFields 
							(new int[] {401066400, 401066200, 401066500});
				di1.startImport();
			}

			if(content.indexOf("\"" + REConstants.RE_SCH_ACTIVITY_NAMESPACE_ASSOC + "\"") != -1) {
				logger.debug("Importing RE:Activity:Activity_Namespace_Assoc");
				DataImport di1 = new DataImport();
				di1.setOptions(commonImportOptions);
				di1.getOptions().getFormMap().clear();
				di1.getOptions().getFormMap().put(REConstants.RE_SCH_ACTIVITY_NAMESPACE_ASSOC, REConstants.RE_SCH_ACTIVITY_NAMESPACE_ASSOC);
				di1.getOptions().getDataOptions().setDuplicateFields 
							(new int[] {401066600, 401066400});
				di1.startImport();
			}
			if(content.indexOf("\"" + REConstants.RE_SCH_MERGE_PRECEDENCE_ASSOC + "\"") != -1) {
				logger.debug("Importing RE:Dataset_MergePrecedence_Assoc");
				DataImport di1 = new DataImport();
				di1.setOptions(commonImportOptions);
				di1.getOptions().getFormMap().clear();
				di1.getOptions().getFormMap().put(REConstants.RE_SCH_MERGE_PRECEDENCE_ASSOC, REConstants.RE_SCH_MERGE_PRECEDENCE_ASSOC);
				di1.getOptions().getDataOptions().setDuplicateFields 
							(new int[] {301067200, 530022300, 301069500});
				di1.startImport();
			}

			if(content.indexOf("\"" + REConstants.RE_SCH_MERGE_PRECEDENCE_SET + "\"") != -1) {
				logger.debug("Importing RE:Dataset_MergePrecedence_Set");
				DataImport di1 = new DataImport();
				di1.setOptions(commonImportOptions);
				di1.getOptions().getFormMap().clear();
				di1.getOptions().getFormMap().put(REConstants.RE_SCH_MERGE_PRECEDENCE_SET, REConstants.RE_SCH_MERGE_PRECEDENCE_SET);
				di1.getOptions().getDataOptions().setDuplicateFields 
							(new int[] {301067400});
				di1.startImport();
			}
			if(content.indexOf("\"" + REConstants.RE_SCH_COMPARISON_RULES + "\"") != -1) {
				logger.debug("Importing RE:Comparison_Rules");
				DataImport di1 = new DataImport();
				di1.setOptions(commonImportOptions);
				di1.getOptions().getFormMap().clear();
				di1.getOptions().getFormMap().put(REConstants.RE_SCH_COMPARISON_RULES, REConstants.RE_SCH_COMPARISON_RULES);
				di1.getOptions().getDataOptions().setDuplicateFields 
							(new int[] {490001100, 400009700, 301066000, 301071100});
				di1.startImport();
			}
			logger.debug("Successfully imported Classic Configuration");
		} catch (IOException e) {
			logger.error("Could not import the file - IOException", e);
			throw new ARException(2, 8954, e.getLocalizedMessage());
		} catch (ARImportException e) {
			logger.error("Could not import the file - ARImportException", e);
			throw new ARException(2, 9905, e.getLocalizedMessage());
		}
	}
	
	/**
	 * Prepare common import options for swift and classic configurations import
	 * @param user context
	 * @param filePath ARX file
	 * @return import options
	 */
	private static ImportOptions getCommonImportOptions(ARServerUser user, String filePath) {
		// Each call builds a new options object; both import methods call this once and reuse the
		// result for all of their import blocks.
		ImportOptions options = new ImportOptions();
		options.setContext(user);
		options.setOverlayGroup("-1");
		options.setImportAllDataSets(false);
		// ERROR is the default log level for the import tool, kept unless the debug branch below
		// overrides it.
		options.setLogLevel(Level.ERROR);
		DateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
		// The timestamp part has fourteen digits and is appended straight to the path with no
		// separator, so a file c.arx gets a log named c.arxImport_ followed by the digits and
		// .log, next to the data file.
		String logFileName = filePath + "Import_" + dateFormat.format(new Date()) + ".log";
		logger.debug("Setting import tool log file name " +  logFileName);
		options.setLogFile(logFileName);
		
		// With debug logging enabled for this class, the import tool uses this logger's explicitly
		// set level, or INFO when the level is inherited and getLevel returns null.
		if(logger.isDebugEnabled()) {
			if(logger.getLevel() != null)
				options.setLogLevel(logger.getLevel());
			else
				options.setLogLevel(Level.INFO);
		}
		DataOptions dataOptions = new DataOptions();
		dataOptions.setDisablePattern(true);
		dataOptions.setForceBulk(true);
		// Every import run uses DUP_MERGE together with the duplicate fields that each import
		// block sets on these data options.
		dataOptions.setDuplicateIdHandling(DataOptions.DuplicateHandling.DUP_MERGE);
		options.setDataOptions(dataOptions);
		FileOptions fileOptions = new FileOptions();
		// The data file is the same path the import methods rewrite, so the tool imports the text
		// with replaced ids.
		fileOptions.setDataFile(filePath);
		fileOptions.setType(FILE_EXT_ARX);
		options.setFileOptions(fileOptions);
		return options;
	}
	
	/**
	 * Replace Job InstanceId (if modified) for new job instance id in provided file
	 * @param user context
	 * @param content file data
	 * @return replaced file text
	 * @throws ARException
	 */
	private static String replaceJobInstId(ARServerUser user, String content) 
			throws ARException {
		// figure out new Job Instance Ids
		Map<String, String> map = getJobNameInstanceIdMap(content);
		// The counter lets the first name form the qualifier on its own while each later name is
		// combined into it; for names A, B and C the result nests as ((A with B) with C), each
		// join made with combine code 2.
		int i = 0;
		QualifierInfo finalQualInfo = null;
		for(String jobName : map.keySet()) {
			i++;
			RelationalOperationInfo relOpInfo = new RelationalOperationInfo();
			relOpInfo.setOperation(1);
			// Each name is compared with relational code 1 against field 301065600, the field
			// getJobDetails reads the job name from.
			relOpInfo.setLeftOperand(new ArithmeticOrRelationalOperand(301065600));
			relOpInfo.setRightOperand(new ArithmeticOrRelationalOperand(new Value(jobName)));
			if(i > 1) {
				QualifierInfo qual = new QualifierInfo(relOpInfo);
				finalQualInfo = new QualifierInfo(2, finalQualInfo, qual);
			} else {
				finalQualInfo = new QualifierInfo(relOpInfo);
			}
		}
		// Only the instance id and name fields are fetched; the results are keyed by name below.
		List<Entry> entryList = user.getListEntryObjects(REConstants.RE_SCH_JOB, finalQualInfo, 0, 0, null, new int[] {REConstants.FIELD_ID_JOB_INSTANCE_ID, 301065600}, false, null);
		Map<String, String> newMap = new HashMap<String, String>();
		if(entryList != null)
		for(Entry entry : entryList) {
			// If two server records share a name, the one seen last wins.
			newMap.put(entry.get(301065600).toString(), entry.get(REConstants.FIELD_ID_JOB_INSTANCE_ID).toString());
		}
		List<String> oldStringsList = new ArrayList<String>();
		List<String> newStringsList = new ArrayList<String>();
		int index = 0;
		boolean debug = false;
		// For each server job, the file's id for the same name is compared; unequal ones become an
		// old-to-new pair. Example: file J1 to A1 and server J1 to B7 gives pair A1 to B7, while a
		// server id equal to the file id adds nothing.
		for(Map.Entry<String, String> entry : newMap.entrySet()) {
			if(!entry.getValue().equals(map.get(entry.getKey()))) {
				oldStringsList.add(map.get(entry.getKey()));
				newStringsList.add(entry.getValue());
				debug = true;
			}
		}
		String newContent;
		// The flag is true only when at least one pair exists. replaceEach makes a single pass, so
		// a new id that equals another old id is not replaced again: pairs A to B and B to C turn
		// "A B" into "B C".
		if(debug) {
			newContent = StringUtils.replaceEach(content.toString(), oldStringsList.toArray(new String[oldStringsList.size()]), newStringsList.toArray(new String[newStringsList.size()]));
		} else {
			newContent = content.toString();
		}
		return newContent;
	}
	
	/**
	 * Replace Activity InstanceId (if modified) for new activity instance id in provided file
	 * @param user context
	 * @param content file data
	 * @return replaced file text
	 * @throws ARException
	 */
	private static String replaceActivityInstId(ARServerUser user, String content) 
			throws ARException {
		// figure out new Activity Instance Ids
		Map<String, String> map = getActivityInstanceIdMap(content);
		int i = 0;
		QualifierInfo finalQualInfo = null;
		for(String key : map.keySet()) {
			// The key was built in getActivityDetails as activity name, newline, job instance id;
			// split gives those two parts back as indexes 0 and 1.
			String[] strings = StringUtils.split(key, NEW_LINE_CHAR);
			i++;
			RelationalOperationInfo relOpInfo = new RelationalOperationInfo();
			relOpInfo.setOperation(1);
			relOpInfo.setLeftOperand(new ArithmeticOrRelationalOperand(REConstants.FIELD_ID_ACTIVITY_NAME));
			relOpInfo.setRightOperand(new ArithmeticOrRelationalOperand(new Value(strings[0])));
			QualifierInfo qual1 = new QualifierInfo(relOpInfo);
			relOpInfo = new RelationalOperationInfo();
			relOpInfo.setOperation(1);
			relOpInfo.setLeftOperand(new ArithmeticOrRelationalOperand(REConstants.FIELD_ID_ACTIVITY_JOB_INSTANCE_ID));
			relOpInfo.setRightOperand(new ArithmeticOrRelationalOperand(new Value(strings[1])));
			QualifierInfo qual2 = new QualifierInfo(relOpInfo);
			if(i > 1) {
				// The name and job id comparisons for one record are joined with code 1 into a
				// per-record qualifier; records are then chained with code 2 just as in
				// replaceJobInstId.
				QualifierInfo qual = new QualifierInfo(1, qual1, qual2);
				finalQualInfo = new QualifierInfo(2, finalQualInfo, qual);
			} else {
				finalQualInfo = new QualifierInfo(1, qual1, qual2);
			}
		}
		List<Entry> entryList = user.getListEntryObjects(REConstants.RE_SCH_ACTIVITY, finalQualInfo, 0, 0, null, new int[] {REConstants.FIELD_ID_ACTIVITY_INSTANCE_ID, REConstants.FIELD_ID_ACTIVITY_NAME, REConstants.FIELD_ID_ACTIVITY_JOB_INSTANCE_ID}, false, null);
		Map<String, String> newMap = new HashMap<String, String>();
		if(entryList != null)
		for(Entry entry : entryList) {
			// The server key is built in the same name-newline-job-id shape as the file key so the
			// lookups below can match.
			newMap.put(entry.get(REConstants.FIELD_ID_ACTIVITY_NAME).toString() + NEW_LINE_CHAR + 
					   entry.get(REConstants.FIELD_ID_ACTIVITY_JOB_INSTANCE_ID).toString() , entry.get(REConstants.FIELD_ID_ACTIVITY_INSTANCE_ID).toString());
		}
		List<String> oldStringsList = new ArrayList<String>();
		List<String> newStringsList = new ArrayList<String>();
		int index = 0;
		boolean debug = false;
		// Same comparison as for jobs: a server activity whose instance id differs from the file's
		// id for the same key yields an old-to-new replacement pair.
		for(Map.Entry<String, String> entry : newMap.entrySet()) {
			if(!entry.getValue().equals(map.get(entry.getKey()))) {
				oldStringsList.add(map.get(entry.getKey()));
				newStringsList.add(entry.getValue());
				debug = true;
			}
		}
		String newContent;
		if(debug) {
			newContent = StringUtils.replaceEach(content.toString(), oldStringsList.toArray(new String[oldStringsList.size()]), newStringsList.toArray(new String[newStringsList.size()]));
		} else {
			newContent = content.toString();
		}
		return newContent;
	}
	
	/**
	 * Replace Group InstanceId (if modified) for new group instance id in provided file
	 * @param user context
	 * @param content file data
	 * @return replaced file text
	 * @throws ARException
	 */
	private static String replaceGroupInstId(ARServerUser user, String content) 
			throws ARException {
		// figure out new Group Instance Ids
		Map<String, String> map = getGroupInstanceIdMap(content);
		// With no group records in the file, the text is returned unchanged and no server query is
		// made.
		if(map.size() == 0) {
			return content;
		}
		int i = 0;
		QualifierInfo finalQualInfo = null;
		for(String key : map.keySet()) {
			// Parts are name, type and namespace in that order; the type is parsed to an int
			// because it is compared as a number, so the file's type text must be an integer.
			String[] strings = StringUtils.split(key, NEW_LINE_CHAR);
			i++;
			RelationalOperationInfo relOpInfo = new RelationalOperationInfo();
			relOpInfo.setOperation(1);
			relOpInfo.setLeftOperand(new ArithmeticOrRelationalOperand(REConstants.FIELD_ID_GROUP_RE_GROUP_NAME));
			relOpInfo.setRightOperand(new ArithmeticOrRelationalOperand(new Value(strings[0])));
			QualifierInfo qual1 = new QualifierInfo(relOpInfo);
			relOpInfo = new RelationalOperationInfo();
			relOpInfo.setOperation(1);
			relOpInfo.setLeftOperand(new ArithmeticOrRelationalOperand(REConstants.FIELD_ID_GROUP_RE_GROUP_TYPE));
			relOpInfo.setRightOperand(new ArithmeticOrRelationalOperand(new Value(Integer.parseInt(strings[1]))));
			QualifierInfo qual2 = new QualifierInfo(relOpInfo);
			relOpInfo = new RelationalOperationInfo();
			relOpInfo.setOperation(1);
			relOpInfo.setLeftOperand(new ArithmeticOrRelationalOperand(REConstants.FIELD_ID_GROUP_NAMESPACE));
			relOpInfo.setRightOperand(new ArithmeticOrRelationalOperand(new Value(strings[2])));
			QualifierInfo qual3 = new QualifierInfo(relOpInfo);

			// Name and type are joined first, then namespace, each with code 1, giving one
			// qualifier per group record.
			QualifierInfo qual4 = new QualifierInfo(1, qual1, qual2);
			QualifierInfo qual = new QualifierInfo(1, qual4, qual3);
			if(i > 1) {
				finalQualInfo = new QualifierInfo(2, finalQualInfo, qual);
			} else {
				finalQualInfo = qual;
			}
		}
		List<Entry> entryList = user.getListEntryObjects(REConstants.RE_SCH_GROUP, finalQualInfo, 0, 0, null, new int[] {REConstants.FIELD_ID_GROUP_INSTANCE_ID, REConstants.FIELD_ID_GROUP_RE_GROUP_NAME, REConstants.FIELD_ID_GROUP_RE_GROUP_TYPE, REConstants.FIELD_ID_GROUP_NAMESPACE}, false, null);
		Map<String, String> newMap = new HashMap<String, String>();
		if(entryList != null)
		for(Entry entry : entryList) {
			// The server's type is rendered through getIntValue as a plain decimal, so a file key
			// matches only when its type text has the same form, for example 3 rather than 03.
			newMap.put(entry.get(REConstants.FIELD_ID_GROUP_RE_GROUP_NAME).toString() + NEW_LINE_CHAR + 
					   entry.get(REConstants.FIELD_ID_GROUP_RE_GROUP_TYPE).getIntValue() + NEW_LINE_CHAR + 
					   entry.get(REConstants.FIELD_ID_GROUP_NAMESPACE).toString() , 
				   	   entry.get(REConstants.FIELD_ID_GROUP_INSTANCE_ID).toString());
		}
		List<String> oldStringsList = new ArrayList<String>();
		List<String> newStringsList = new ArrayList<String>();
		int index = 0;
		boolean debug = false;
		for(Map.Entry<String, String> entry : newMap.entrySet()) {
			if(!entry.getValue().equals(map.get(entry.getKey()))) {
				oldStringsList.add(map.get(entry.getKey()));
				newStringsList.add(entry.getValue());
				debug = true;
			}
		}
		String newContent;
		if(debug) {
			newContent = StringUtils.replaceEach(content.toString(), oldStringsList.toArray(new String[oldStringsList.size()]), newStringsList.toArray(new String[newStringsList.size()]));
		} else {
			newContent = content.toString();
		}
		return newContent;
	}

	/**
	 * Get mapping of names,instance id for jobs.
	 * These names are used for re-generating old instance ids
	 * @param data input text
	 * @return mapping
	 */
	private static Map<String, String> getJobNameInstanceIdMap(String data) {
		Map<String, String> map = new HashMap<String, String>();
		// Splitting on the newline alone is enough because readFile rejoined lines with that
		// character after readLine removed any carriage returns.
		String[] schemas = data.split(NEW_LINE_CHAR);
		boolean processFlag = false;
		String jobData = null;
		String[] fieldIds = null;
		for(String schema : schemas) {
			// The form name is taken between the first and last double quote on a SCHEMA line, so
			// a line SCHEMA "X" yields X; each SCHEMA line turns processing on or off for the
			// section it opens.
			if(schema.trim().startsWith(ARX_FILE_TAG_SCHEMA)) {
				if(schema.substring(schema.indexOf('"') + 1, schema.lastIndexOf('"')).equals(REConstants.RE_SCH_JOB)) {
					processFlag = true;
				} else {
					processFlag = false;
				}
			} else if(processFlag && schema.trim().startsWith(ARX_FILE_TAG_DATA)){
				// DATA lines use the field ids of the most recent FLD-ID line, which must come
				// earlier in the section; a job name seen twice keeps the id of its last record.
				map.putAll(getJobDetails(schema.substring(schema.indexOf(ARX_FILE_TAG_DATA) + ARX_FILE_TAG_DATA.length()).trim(), fieldIds));
			} else if(processFlag && schema.trim().startsWith(ARX_FILE_TAG_FIELD_ID)){
				// Commons split drops empty tokens, so runs of spaces between ids create no empty
				// entries.
				fieldIds = StringUtils.split(schema.substring(schema.indexOf(ARX_FILE_TAG_FIELD_ID) + ARX_FILE_TAG_FIELD_ID.length()).trim(), SPACE);
			}
		}
		return map;
	}

	/**
	 * Get mapping of names,instance id for Job record.
	 * These names are used for re-generating old instance ids
	 * @param data job record data
	 * @param fieldIds field ids for record
	 * @return mapping 
	 */
	private static Map<String, String> getJobDetails(String data, String[] fieldIds) {
		// Values and field ids are paired by position: value i belongs to field id i.
		String[] values = getValues(data, fieldIds);
		Map<String, String> map = new HashMap<String, String>();
		String jobInstId = null;
		String jobName = null;
		// Example: if FIELD_ID_JOB_INSTANCE_ID is at position 0 and 301065600 at position 1, a
		// DATA line "X1" "J1" gives the entry J1 to X1.
		for(int i = 0; i < fieldIds.length; i++) {
			if(fieldIds[i].equals("" + REConstants.FIELD_ID_JOB_INSTANCE_ID)) {
				jobInstId = values[i];
			} else if(fieldIds[i].equals("" + 301065600)) {
				jobName = values[i];
			}
		}
		// Exactly one entry per record; a field absent from the FLD-ID list leaves its part null.
		map.put(jobName, jobInstId);
		return map;
	}
	/**
	 * Get mapping of names,instance id for activity.
	 * These names are used for re-generating old instance ids
	 * @param data input text
	 * @return mapping
	 */
	private static Map<String, String> getActivityInstanceIdMap(String data) {
		Map<String, String> map = new HashMap<String, String>();
		String[] schemas = data.split(NEW_LINE_CHAR);
		boolean processFlag = false;
		String jobData = null;
		String[] fieldIds = null;
		for(String schema : schemas) {
			if(schema.trim().startsWith(ARX_FILE_TAG_SCHEMA)) {
				if(schema.substring(schema.indexOf('"') + 1, schema.lastIndexOf('"')).equals(REConstants.RE_SCH_ACTIVITY)) {
					processFlag = true;
				} else {
					processFlag = false;
				}
			} else if(processFlag && schema.trim().startsWith(ARX_FILE_TAG_DATA)){
				map.putAll(getActivityDetails(schema.substring(schema.indexOf(ARX_FILE_TAG_DATA) + ARX_FILE_TAG_DATA.length()).trim(), fieldIds));
			} else if(processFlag && schema.trim().startsWith(ARX_FILE_TAG_FIELD_ID)){
				fieldIds = StringUtils.split(schema.substring(schema.indexOf(ARX_FILE_TAG_FIELD_ID) + ARX_FILE_TAG_FIELD_ID.length()).trim(), SPACE);
			}
		}
		return map;
	}
	
	/**
	 * Get mapping of names,instance id for activity record.
	 * These names are used for re-generating old instance ids
	 * @param data activity record data
	 * @param fieldIds field ids for record
	 * @return mapping 
	 */
	private static Map<String, String> getActivityDetails(String data, String[] fieldIds) {
		String[] values = getValues(data, fieldIds);
		Map<String, String> map = new HashMap<String, String>();
		String activityInstId = null;
		String activityName = null;
		String jobInstanceId = null;
		for(int i = 0; i < fieldIds.length; i++) {
			// The activity's own id is read from FIELD_ID_INSTANCEID; name and job instance id
			// form the key.
			if(fieldIds[i].equals("" + REConstants.FIELD_ID_INSTANCEID)) {
				activityInstId = values[i];
			} else if(fieldIds[i].equals("" + REConstants.FIELD_ID_ACTIVITY_NAME)) {
				activityName = values[i];
			} else if(fieldIds[i].equals("" + REConstants.FIELD_ID_ACTIVITY_JOB_INSTANCE_ID)) {
				jobInstanceId = values[i];
			}
		}
		// The key joins name and job instance id with a newline, the shape replaceActivityInstId
		// splits and rebuilds from server records.
		map.put(activityName + NEW_LINE_CHAR + jobInstanceId, activityInstId);
		return map;
	}

	
	/**
	 * Get mapping of names,instance id for group.
	 * These names are used for re-generating old instance ids
	 * @param data input text
	 * @return mapping
	 */
	private static Map<String, String> getGroupInstanceIdMap(String data) {
		Map<String, String> map = new HashMap<String, String>();
		String[] schemas = data.split(NEW_LINE_CHAR);
		boolean processFlag = false;
		String jobData = null;
		String[] fieldIds = null;
		for(String schema : schemas) {
			if(schema.trim().startsWith(ARX_FILE_TAG_SCHEMA)) {
				if(schema.substring(schema.indexOf('"') + 1, schema.lastIndexOf('"')).equals(REConstants.RE_SCH_GROUP)) {
					processFlag = true;
				} else {
					processFlag = false;
				}
			} else if(processFlag && schema.trim().startsWith(ARX_FILE_TAG_DATA)){
				map.putAll(getGroupDetails(schema.substring(schema.indexOf(ARX_FILE_TAG_DATA) + ARX_FILE_TAG_DATA.length()).trim(), fieldIds));
			} else if(processFlag && schema.trim().startsWith(ARX_FILE_TAG_FIELD_ID)){
				fieldIds = StringUtils.split(schema.substring(schema.indexOf(ARX_FILE_TAG_FIELD_ID) + ARX_FILE_TAG_FIELD_ID.length()).trim(), SPACE);
			}
		}
		return map;
	}

	/**
	 * Get mapping of names,instance id for group record.
	 * These names are used for re-generating old instance ids
	 * @param data group record data
	 * @param fieldIds field ids for record
	 * @return mapping 
	 */
	private static Map<String, String> getGroupDetails(String data, String[] fieldIds) {
		String[] values = getValues(data, fieldIds);
		Map<String, String> map = new HashMap<String, String>();
		String groupInstId = null;
		String groupName = null;
		String type = null;
		String nameSpace = null;
		for(int i = 0; i < fieldIds.length; i++) {
			if(fieldIds[i].equals("" + REConstants.FIELD_ID_INSTANCEID)) {
				groupInstId = values[i];
			} else if(fieldIds[i].equals("" + REConstants.FIELD_ID_GROUP_RE_GROUP_NAME)) {
				groupName = values[i];
			} else if(fieldIds[i].equals("" + REConstants.FIELD_ID_GROUP_RE_GROUP_TYPE)) {
				type = values[i];
			} else if(fieldIds[i].equals("" + REConstants.FIELD_ID_GROUP_NAMESPACE)) {
				nameSpace = values[i];
			}
		}
		// The key joins name, type and namespace with newlines in the order replaceGroupInstId
		// splits them; the group's instance id is the value.
		map.put(groupName + NEW_LINE_CHAR + type + NEW_LINE_CHAR + nameSpace, groupInstId);
		return map;
	}

	/**
	 * Read input line into a string array
	 * @param line input text
	 * @param fieldIds field ids
	 * @return string array
	 */
	private static String[] getValues(String line, String[] fieldIds) {
		// One slot per field id; a line with fewer tokens leaves trailing nulls, and the line is
		// expected to have no more tokens than there are field ids.
		String[] values = new String[fieldIds.length];
		int index = 0;
		boolean inQuote = false;
		int startPos = 0;
		for(int i =0; i < line.length(); i++) {
			// A value is stored here when a space outside quotes ends it; the last value is
			// stored after the loop.
			if(line.charAt(i) == ' ' && inQuote == false ) {
				// A token that both starts and ends with a double quote is stored without them, so
				// "Job A" becomes Job A, and an empty quoted token gives an empty string.
				if(line.charAt(startPos) == '"' && line.charAt(i-1) == '"') {
					values[index++] = line.substring(startPos+1, i-1);
				} else {
					values[index++] = line.substring(startPos, i);
				}
				startPos = i+1;
			} else if(line.charAt(i) == '"'  && inQuote == true && line.charAt(i -1) != '\\') {
				inQuote = false;
			} else if(line.charAt(i) == '"'  && inQuote == false) {
				inQuote = true;
			}
		}
		// When the line ends in a space, startPos equals the length and no extra token is added.
		// Example: "Job A" 12 gives Job A at the first space outside quotes and 12 here.
		if(startPos < line.length()) {
			if(line.charAt(startPos) == '"' && line.charAt(line.length()-1) == '"') {
				values[index++] = line.substring(startPos+1, line.length()-1);
			} else {
				values[index++] = line.substring(startPos);
			}
		}
		return values;
	}

	
	/**
	 * Get Swift configuration records from provided Remedy system based on input
	 * configuration for required Id mapping
	 * @param user Context
	 * @param datasetIds List of datasets for which configurations are to be exported
	 * @param swiftConfigsBits flags to determine what kind of configuration is to be exported
	 * @return Configuration records in ARX format as text
	 */
	public static String exportSwiftConfiguration(ARServerUser user, List<String> datasetIds, int swiftConfigsBits) {
		
		logger.info("Exporting Swift configuration");

		boolean needDatasets = false;
		boolean needStdIds = false;
		boolean needDsRules = false;
		boolean needSwiftJobs = false;
		
		// Bit 1 selects datasets, 2 authority rules, 4 standard ID rules and 8 jobs, so a mask of
		// 5 exports datasets and standard ID rules; sections are always appended in the order
		// below, whatever the bit order.
		if ((swiftConfigsBits & 1) != 0) {
			needDatasets = true;
		}
		if ((swiftConfigsBits & 2) != 0) {
			needDsRules = true;
		}
		if ((swiftConfigsBits & 4) != 0) {
			needStdIds = true;
		}
		if ((swiftConfigsBits & 8) != 0) {
			needSwiftJobs = true;
		}
	
		// Nothing to export, so return empty string
		if (!needDatasets && !needStdIds && !needDsRules && !needSwiftJobs)
			return "";

		StringBuilder sb = new StringBuilder();

		// Open the provided user context
		ARCommandHelper helper = ARCommandHelper.getInstance();
		// The helper is a shared instance; setting the connection here lets every export below run
		// against this user's server until the finally block clears it.
		helper.setARConnection(new ARConnection(user));
			
		try {
			// One temporary name serves every export in this call.
			String dataFile = ConfigurationExporteImportHandler.getFileName();
			if(needDatasets) {
				logger.debug("Exporting Datasets");
				// datasetIds must be non-null whenever bit 1 or 2 is set, since both exports
				// iterate it; an empty list produces an empty qualification and thus no q
				// parameter.
				sb.append(exportDatasets(datasetIds, dataFile));
			}
			if(needDsRules) {
				logger.debug("Exporting Authority Rules");
				sb.append(exportDatasetAuthorityRules(datasetIds, dataFile));
			}
			if(needStdIds) {
				logger.debug("Exporting Std ID Rules");
				// A null user makes exportStdIDRules neither set nor clear the helper's
				// connection, so it runs on the connection opened above and leaves it for the
				// later exports.
				sb.append(exportStdIDRules(null));
			}
			if(needSwiftJobs) {
				// Jobs are selected by dataset, so without dataset ids this section is skipped and
				// only logged.
				if(datasetIds == null || datasetIds.size() == 0) {
					logger.info("No datasetId provided. Can not export RE Swift Jobs");
				} else {
					logger.debug("Exporting Swift Jobs");
					sb.append(exportSwiftJobs(user, datasetIds, dataFile));
				}
			}
		} finally {
			// close provided user context
			helper.setContext(null);
			// Runs even when an export throws REException, so the shared helper never keeps this
			// user's connection after the call.
			helper.setARConnection(null);
		}
		// return all exported configurations
		return sb.toString();
	}
	
	/**
	 * Exports Job & Schedule records from AR system provided
	 * @param user context
	 * @param datasetIds for which configuration is to be exported
	 * @param dataFile temporary file to be used for export operation
	 * @return job+schedule records in ARX format as text
	 */
	private static String exportSwiftJobs(ARServerUser user, List<String> datasetIds, String dataFile) {
		StringBuilder sb = new StringBuilder();
		
		/** Export Job Records */
		StringBuilder jobQueryBldr = new StringBuilder();
		// Builds a text qualification; for ids a and b the result is ('301107110' = "a" OR
		// '301107110' = "b") AND '530071646' = 1 AND followed by the status field = 0.
		boolean first = true;
		jobQueryBldr.append("(");
		for(String datasetId : datasetIds) {
			if(!first)
				jobQueryBldr.append(" OR ");
			first = false;
			jobQueryBldr.append(String.format("'%d' = \"%s\"", 301107110, escapeQualString(datasetId)));
		}
		jobQueryBldr.append(")");
		
		jobQueryBldr.append(" AND ");
		jobQueryBldr.append(String.format("'%d' = %d", 530071646, 1));
		
		jobQueryBldr.append(" AND ");
		jobQueryBldr.append(String.format("'%d' = %d", REConstants.FIELD_ID_JOB_STATUS, 0));
		
		ARExport arExport = new ARExport();
		try {
			arExport.execute(prepareDataExportParameters(
					REConstants.RE_SCH_JOB, jobQueryBldr.toString(),
					dataFile));
			// Reading and deleting here lets the same data file be reused for the schedule export
			// below.
			sb.append(readFileAndDelete(dataFile));
		} catch (ARToolsException e) {
			logger.error("Exception while exporting RE Jobs", e);
			throw new REException(e.getLocalizedMessage(), e);
		}
		
		/* Export Job Schedule Records */
		
		// Get job_instanceId list for input dataset list
		List<Value> inputList = new ArrayList<Value>(datasetIds.size());
		for (String datasetId : datasetIds) {
			inputList.add(new Value(datasetId));
		}
		
		RelationalOperationInfo relOpInfo = new RelationalOperationInfo();
		// Unlike the export query above, this lookup uses only the dataset condition, relational
		// code 8 of field 301107110 against the whole id list, without the 530071646 and status
		// conditions.
		relOpInfo.setOperation(8);
		relOpInfo.setLeftOperand(new ArithmeticOrRelationalOperand(301107110));
		relOpInfo.setRightOperand(new ArithmeticOrRelationalOperand(inputList));
		QualifierInfo qual = new QualifierInfo(relOpInfo);
		int[] fieldIds = new int[] { REConstants.FIELD_ID_JOB_INSTANCE_ID };
		
		List<Entry> entries = null;
		try {
			entries = user.getListEntryObjects(REConstants.RE_SCH_JOB, qual, 0, 0,
					null, fieldIds, true, null);
			if(entries == null || entries.size() == 0) {
				logger.info("No jobs found for input datasetIds.");
				// With no matching jobs, only the job export text is returned and no schedule
				// export runs.
				return sb.toString();
			}
		} catch (ARException e) {
			String msg = "Exception while fetching jobs for input datasets";
			logger.error(msg, e);
			throw new REException(msg, e);
		}
		List<String> jobIdList = new ArrayList<String>(entries.size());
		for(Entry jobEntry : entries) {
			jobIdList.add(jobEntry.get(REConstants.FIELD_ID_JOB_INSTANCE_ID).toString());
		}
		
		boolean firstJob = true;
		StringBuilder jobScheduleQueryBldr = new StringBuilder();
		// Each job id adds an OR-joined condition on FIELD_ID_SCHEDULE_JOB_INSTANCE_ID, escaped
		// like the dataset ids.
		for (String jobId : jobIdList) {
			if (!firstJob)
				jobScheduleQueryBldr.append(" OR ");
			firstJob = false;
			jobScheduleQueryBldr.append(String.format("'%d' = \"%s\"",
					REConstants.FIELD_ID_SCHEDULE_JOB_INSTANCE_ID, escapeQualString(jobId)));
		}

		try {
			// The same ARExport object and data file are reused for the second form.
			arExport.execute(prepareDataExportParameters(
					REConstants.RE_SCH_JOB_SCHEDULE, jobScheduleQueryBldr.toString(),
					dataFile));
			sb.append(readFileAndDelete(dataFile));
		} catch (ARToolsException e) {
			logger.error("Exception while exporting schedule of jobs", e);
			throw new REException(e.getLocalizedMessage(), e);
		}
	
		return sb.toString();
	}
	
	/**
	 * Exports Standard ID rules from provided AR System
	 * @param user context
	 * @return Standard ID Rules in ARX format as text
	 */
	public static String exportStdIDRules(ARServerUser user) {
		String dataFile = ConfigurationExporteImportHandler.getFileName();
		ARExport arExport = new ARExport();
		ARCommandHelper helper = ARCommandHelper.getInstance();
		// The connection is set here, and cleared in finally, only when a user is given; with null
		// the call relies on a connection already set on the shared helper, as
		// exportSwiftConfiguration does.
		if(user != null)
			helper.setARConnection(new ARConnection(user));
		try {
			// A null query leaves out the q parameter, so no qualification is passed for this
			// form.
			arExport.execute(prepareDataExportParameters(
					REConstants.RE_SCH_STANDARD_IDENTIFICATION_RULE, null,
					dataFile));
			return readFileAndDelete(dataFile);
		} catch (ARToolsException e) {
			logger.error("Exception while exporting Standard ID Rules", e);
			throw new REException(e.getLocalizedMessage(), e);
		} finally {
			if(user != null) {
				helper.setContext(null);
				helper.setARConnection(null);
			}
		}
	}
	
	/**
	 * Exports Swift dataset merge precedence rules from provided AR System
	 * @param user context
	 * @return Merge precedence Rules in ARX format as text
	 */
	public static String exportMergePrecedence(ARServerUser user) {
		String dataFile = ConfigurationExporteImportHandler.getFileName();
		ARExport arExport = new ARExport();
		ARCommandHelper helper = ARCommandHelper.getInstance();
		// Same connection handling as exportStdIDRules: set and cleared only when a user is
		// passed.
		if(user != null)
			helper.setARConnection(new ARConnection(user));
		try {
			// No qualification is passed for the merge rule form, as for the standard ID rules.
			arExport.execute(prepareDataExportParameters(
					REConstants.RE_SCH_STANDARD_MERGE_RULE, null,
					dataFile));
			return readFileAndDelete(dataFile);
		} catch (ARToolsException e) {
			logger.error("Exception while exporting Merge Precedence", e);
			throw new REException(e.getLocalizedMessage(), e);
		} finally {
			if(user != null) {
				helper.setContext(null);
				helper.setARConnection(null);
			}
		}
	}
	
	/**
	 * Exports Swift dataset Authority rules from provided AR System based on input datasetIds
	 * @param datasetIds datasets whose authority rules are to be exported
	 * @param dataFile temporary file to be used for export operation
	 * @return Authority Rules in ARX format as text
	 */
	private static String exportDatasetAuthorityRules(
			List<String> datasetIds, String dataFile){
		ARExport arExport = new ARExport();
		StringBuilder qualBuilder = new StringBuilder();
		boolean first = true;
		for(String datasetId : datasetIds) {
			if(!first)
				qualBuilder.append(" OR ");
			first = false;
			// Authority rules are selected by field 400127400, one OR-joined condition per dataset
			// id.
			qualBuilder.append(String.format("'%d' = \"%s\"", 400127400, escapeQualString(datasetId)));
		}
		try {
			arExport.execute(prepareDataExportParameters(
					"RE:Dataset_Authority", qualBuilder.toString(),
					dataFile));
			return readFileAndDelete(dataFile);
		} catch (ARToolsException e) {
			logger.error("Exception while exporting Authority Rules", e);
			throw new REException(e.getLocalizedMessage(), e);
		}
	}
	
	/**
	 * Exports Swift datasets from provided AR System based on input datasetIds
	 * @param datasetIds datasets to be exported
	 * @param dataFile temporary file to be used for export operation
	 * @return datasets configurations in ARX format as text
	 */
	private static String exportDatasets(
			List<String> datasetIds, String dataFile){
		ARExport arExport = new ARExport();
		StringBuilder qualBuilder = new StringBuilder();
		boolean first = true;
		for(String datasetId : datasetIds) {
			if(!first)
				qualBuilder.append(" OR ");
			first = false;
			// Datasets are selected by field 530008000, one OR-joined condition per dataset id.
			qualBuilder.append(String.format("'%d' = \"%s\"", 530008000, escapeQualString(datasetId)));
		}
		try {
			arExport.execute(prepareDataExportParameters(
					"BMC.CORE.CONFIG:BMC_Dataset", qualBuilder.toString(),
					dataFile));
			return readFileAndDelete(dataFile);
		} catch (ARToolsException e) {
			logger.error("Exception while exporting datasets", e);
			throw new REException(e.getLocalizedMessage(), e);
		}
	}
	
	/**
	 * Escape a value for use inside a double-quoted string of a qualification
	 * @param value string value
	 * @return value with double quotes doubled
	 */
	private static String escapeQualString(String value) {
		// Doubling keeps a quote inside a value from ending the string: a"b becomes a""b; null
		// passes through as null.
		return value == null ? null : value.replace("\"", "\"\"");
	}
	
	/**
	 * Get a temporary filename for file to be used during export/import operations
	 * 
	 * @return temporary filename
	 */
	private static String getFileName() {
		String fileDirectory;
		// The system temp directory is used when it is set and writable. Otherwise it is user.home
		// plus tmp, so /home/u becomes /home/u/tmp.
		if (System.getProperty("java.io.tmpdir") != null
				&& new File(System.getProperty("java.io.tmpdir")).canWrite()) {
			// The temp directory is used only when the property is set and the directory is
			// writable.
			fileDirectory = System.getProperty("java.io.tmpdir");
		} else {
			fileDirectory = System.getProperty("user.home");
			if (!fileDirectory.endsWith("/") && !fileDirectory.endsWith("\\")) {
				fileDirectory += System.getProperty("file.separator");
			}
			fileDirectory += "tmp";
		}
		// mkdir creates only the last directory level, and its result is not checked.
		if (!new File(fileDirectory).exists()) {
			new File(fileDirectory).mkdir();
		}

		// Checked again here because the temp directory property may or may not end with a
		// separator.
		if (!fileDirectory.endsWith("/") && !fileDirectory.endsWith("\\")) {
			fileDirectory += System.getProperty("file.separator");
		}
		// Each call returns a new random file name. Each export reads its output and deletes the
		// file before the next export writes to it.
		return fileDirectory + "temp" + UUID.randomUUID().toString() + ".arx";
	}
	
	/**
	 * Read file and delete
	 * @param fileName
	 * @return file data
	 */
	private static String readFileAndDelete(String fileName) {
		try {
			StringBuilder sbuff = new StringBuilder();

			File f = new File(fileName);
			// A missing file gives an empty string, so an export that wrote no file adds nothing
			// to the result.
			if (!f.exists()) {
				return "";
			}

			BufferedReader bufferedReader = new BufferedReader(new FileReader(f));

			String line;

			while ((line = bufferedReader.readLine()) != null) {
				// Every line, the last included, is followed by a newline, so each appended
				// section ends on its own line and the next starts cleanly.
				sbuff.append(line).append(NEW_LINE_CHAR);
			}

			bufferedReader.close();
			// Deleting the file lets the caller reuse the same name for its next export.
			f.delete();
			return sbuff.toString();
		} catch (FileNotFoundException e) {
			// Both exception types are wrapped in REException with the same message; the cause
			// keeps the detail.
			String msg = "Exception while exporting Configurations";
			logger.error(msg, e);
			throw new REException(msg, e);
		} catch (IOException e) {
			String msg = "Exception while exporting Configurations";
			logger.error(msg, e);
			throw new REException(msg, e);
		}
	}
	
	/**
	 * Prepare parameter map for ar export operation
	 * @param formName name of the form to be exported
	 * @param query export query
	 * @param dataFile temporary file to be used during export
	 * @return parameter map
	 */
	private static ParameterMap prepareDataExportParameters(String formName, String query, String dataFile) {
		ParameterMap parameterMap = new ParameterMap();
		parameterMap.addParameter(new Parameter("form", ParameterType.STRING, formName));
		parameterMap.addParameter(new Parameter("datafile", ParameterType.STRING, dataFile));
		// Both null and empty queries skip the q parameter, so callers can pass an empty builder
		// result to export without a qualification.
		if (query != null && query.length() > 0) {
			parameterMap.addParameter(new Parameter("q", ParameterType.STRING, query));
		}
		return parameterMap;
	}
	
	/**
	 * Read an input ARX file
	 * @param filePath
	 * @return file data
	 * @throws ARException
	 */
	private static String readFile(String filePath) throws ARException  {
		StringBuilder sbuff = new StringBuilder();
		try {

			BufferedReader bufferedReader = new BufferedReader(new FileReader(filePath));

			String line;

			while ((line = bufferedReader.readLine()) != null) {
				// Lines are rejoined with the newline alone, which normalizes carriage-return line
				// ends before the parsers split the text.
				sbuff.append(line).append(NEW_LINE_CHAR);
			}

			bufferedReader.close();
		} catch (IOException e) {
			logger.error("Could not read input file", e);
			// A read failure becomes ARException with the same code used for import IOExceptions.
			throw new ARException(2, 8954, e.getLocalizedMessage());
		}
		return sbuff.toString();
	}
	
	/**
	 * Write an ARX file
	 * @param content file data
	 * @param filePath
	 * @throws ARException
	 */
	private static void writeFile(String content, String filePath) 
			throws ARException {
		try {
		BufferedWriter bufferedWriter = 
			new BufferedWriter(new FileWriter(filePath, false));
		bufferedWriter.write(content);
		bufferedWriter.flush();
		bufferedWriter.close();
		} catch (IOException e) {
			logger.error("Could not modify arx file with job/activity instance ids", e);
			// A write failure becomes ARException with its own numeric code, distinct from the
			// read and import codes.
			throw new ARException(2, 301, e.getLocalizedMessage());
		}
	}
}
