package com.zaldetra.re.util;

import com.zaldetra.arsys.api.ARException;
import com.zaldetra.arsys.api.ARServerUser;
import com.zaldetra.arsys.api.ArithmeticOrRelationalOperand;
import com.zaldetra.arsys.api.Entry;
import com.zaldetra.arsys.api.QualifierInfo;
import com.zaldetra.arsys.api.RelationalOperationInfo;
import com.zaldetra.arsys.api.SortInfo;
import com.zaldetra.arsys.api.StatusInfo;
import com.zaldetra.arsys.api.Timestamp;
import com.zaldetra.arsys.api.Value;
import com.zaldetra.cmdb.api.CMDBAttribute;
import com.zaldetra.cmdb.api.CMDBCharLimit;
import com.zaldetra.cmdb.api.CMDBClass;
import com.zaldetra.cmdb.api.CMDBClassNameKey;
import com.zaldetra.reswift.data.RESwiftJobDAO;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

public class REUtil {
		/**
		 * Dataset value that marks the single status row on RE:DatasetOverlapStatus.
		 * getOverlapStatus selects only that row, and getListOverlappingEntries excludes it with
		 * the same operand.
		 */
		private static String STRING_DONOT_DELETE = "INTERNALTOBMC";  

		private static final Logger logger = Logger.getLogger(REUtil.class);

		private static ArithmeticOrRelationalOperand datasetIDop = new ArithmeticOrRelationalOperand(400127400);
		
		private List<String> getDatasetsFromActGrpAssoc(ARServerUser arsSvrUsr, String instanceId,
				int assocType) throws ARException {
			//get all entries from 'RE:Activity Group Assoc' for the activity instance and association type
			RelationalOperationInfo op1 = new RelationalOperationInfo();
			op1.setOperation(1);
			op1.setLeftOperand(new ArithmeticOrRelationalOperand(
					REConstants.FIELD_ID_ACT_GROUP_ACTIVITY_INSTANCE_ID));
			op1.setRightOperand(new ArithmeticOrRelationalOperand(new Value(
					instanceId)));
			/**
			 * constrain on instance ID and association type
			 */
			QualifierInfo instanceQual = new QualifierInfo(op1);

			RelationalOperationInfo op2 = new RelationalOperationInfo();
			op2.setOperation(1);
			op2.setLeftOperand(new ArithmeticOrRelationalOperand(
					REConstants.FIELD_ID_ACT_GROUP_RE_ASSOC_TYPE));
			op2.setRightOperand(new ArithmeticOrRelationalOperand(new Value(
					assocType)));

			QualifierInfo typeQual = new QualifierInfo(op2);

			QualifierInfo actGrpAssocQual = new QualifierInfo(1, instanceQual, typeQual);
			/*
			 * for identification association, only take entries that have a class ID
			 */
			if (assocType == REConstants.FIELD_ID_ASSOC_TYPE_IDENTIFY) {
				RelationalOperationInfo op3 = new RelationalOperationInfo();
				op3.setOperation(6);
				op3.setLeftOperand(new ArithmeticOrRelationalOperand(
						REConstants.FIELD_ID_ACT_GROUP_CLASSID));
				op3.setRightOperand(new ArithmeticOrRelationalOperand(new Value()));

				QualifierInfo classQual = new QualifierInfo(op3);
				actGrpAssocQual = new QualifierInfo(1, actGrpAssocQual, classQual);
			}

			List groupActivityName = arsSvrUsr.getListEntryObjects(
					REConstants.RE_SCH_ACTIVITY_GROUP_ASSOC, actGrpAssocQual, 0,
					0, null,
					new int[] { REConstants.FIELD_ID_ACT_GROUP_SOURCEDATASET }, false, null);
			List<String> dsList = new ArrayList<String>();
			Iterator igIter = groupActivityName.iterator();
			while (igIter.hasNext()) {
				Entry ent = (Entry) igIter.next();
				// One dataset ID is added per entry in server order, and duplicates are kept.
				dsList.add(((Value) ent.get(REConstants.FIELD_ID_ACT_GROUP_SOURCEDATASET)).getValue().toString());
			}
			return dsList;
		}

		public int getOverlapStatus(ARServerUser  arsSvrUser){
			// Stays -1 when no marker row exists. A non-numeric field value throws
			// NumberFormatException, which is not wrapped like ARException.
			int status = -1;
			try {
				String stringNotToDelete = STRING_DONOT_DELETE;
				ArithmeticOrRelationalOperand opNotToDelete = new ArithmeticOrRelationalOperand(new Value(stringNotToDelete));
				RelationalOperationInfo op1 = new RelationalOperationInfo(
						1, datasetIDop, opNotToDelete);
				QualifierInfo disambQual = new QualifierInfo(op1);
				List entryList = arsSvrUser.getListEntryObjects("RE:DatasetOverlapStatus", disambQual, 0, 0, null, 
						new int[]{7}, false, null);
				// With several marker rows, the value comes from the first row in the order the
				// server returns them.
				if(entryList.size() > 1)
					logger.warn("Mutlipe entries for the Overlap Admin entry detected.Will use the first matchng entry");
				Iterator it = entryList.iterator();
				while(it.hasNext()){
					Entry _entry = (Entry) it.next();
					Value fieldValue = (Value) _entry.get(7);
					if(_entry != null){
						logger.debug("OverlapConfig entry["+ _entry.getEntryId() + "]");
						status = Integer.parseInt(fieldValue.getValue().toString());
						break;
					}
				}
			} catch (ARException e) {
				logger.error(e.getMessage());
				throw new REException(e);
			}
			return status;

		}
		
		public ArrayList<RECIOverlapData> getListOverlappingEntries(ARServerUser arsSvrUser) {
			ArrayList<RECIOverlapData> _retList = new ArrayList<RECIOverlapData>();
			try {
				List sortInfoList = new ArrayList();
				sortInfoList.add(new SortInfo(
						400079600, 1));
				String stringNotToDelete = STRING_DONOT_DELETE;
				ArithmeticOrRelationalOperand opNotToDelete = new ArithmeticOrRelationalOperand(new Value(stringNotToDelete));
				RelationalOperationInfo op1 = new RelationalOperationInfo(
						6, datasetIDop , opNotToDelete);
				QualifierInfo disambQual = new QualifierInfo(op1);
				// Rows come back sorted on the class field, so groups in the returned list appear
				// in order of their first row.
				List entryList = arsSvrUser.getListEntryObjects("RE:DatasetOverlapStatus",
						disambQual, 0, 0, sortInfoList, new int[]{
								400127400, 400079600,
								46045,
								301016200,
								6,
								46078,
								46043,
								46042,
								46044,
								},false,null);
				Object classId = null;
				Iterator it = entryList.iterator();
				ArrayList<REDatasetOverlapData> _dsData = null;
				HashMap<String, RECIOverlapData> ds = new HashMap<String, RECIOverlapData>();
				RECIOverlapData _fData = null;
				while(it.hasNext()){
					Entry _entry = (Entry) it.next();
					Value classIdValue = (Value) _entry.get(400079600);
					Value datasetValue = (Value) _entry.get(400127400);
					Value typeValue = (Value) _entry.get(301016200);
					Value ciCountValue = (Value) _entry.get(46043);
					if(classIdValue != null && classIdValue.getDataType().toInt() != 0 && datasetValue != null && datasetValue.getDataType().toInt() != 0) {
						/*
						 *Special case handling is required for multi-pcs with same UID 
						 */
						if(classIdValue.getValue().toString().equalsIgnoreCase("BMC_COMPUTERSYSTEM") ){
							// The key joins class and primary-capability type, so computer systems
							// with the same class split into one group per type. For example, type
							// value 1 gives the key "BMC_COMPUTERSYSTEM1" and type 2 gives
							// "BMC_COMPUTERSYSTEM2", while every other class groups by class ID
							// alone.
							String cKey = classIdValue.getValue().toString() + typeValue.getValue().toString();
							if(null == ds.get(cKey)){
								classId = cKey;
								_fData = new RECIOverlapData();
								_dsData = new ArrayList<REDatasetOverlapData>();
								ds.put(classId.toString(), _fData);
								_retList.add(_fData);
								if(typeValue != null && typeValue.getDataType().toInt() != 0){
									int type = Integer.parseInt(typeValue.getValue().toString());
									if(RECIOverlapData.PrimaryCapability.getPrimaryCapability(type) != null){
										// Only types 0, 1 and 2 get the "BMC_COMPUTERSYSTEM : "
										// prefix before the label; other known types show the bare
										// label, and unknown types leave the entity type unset.
										if(type == 0 || type == 1 || type == 2)
											_fData.setEntityType("BMC_COMPUTERSYSTEM : " + 
													RECIOverlapData.PrimaryCapability.getPrimaryCapability(type).getLabel());
										else	
											_fData.setEntityType(RECIOverlapData.PrimaryCapability.getPrimaryCapability(type).getLabel());
									}
								}
							} else {
								_fData = ds.get(cKey);
								_dsData = _fData.getDatasetOverlapList();
							}
						} else {
							String cKey = classIdValue.getValue().toString();
							if(null == ds.get(cKey)){
								classId = cKey;
								_fData = new RECIOverlapData();
								_retList.add(_fData);
								ds.put(classId.toString(), _fData);
								_dsData = new ArrayList<REDatasetOverlapData>();
							} else {
								_fData = ds.get(cKey);
								_dsData = _fData.getDatasetOverlapList() ; 
							}
						}
						// The class ID is stored without the type suffix, so two computer-system
						// groups can carry the same class ID.
						_fData.setClassId(classIdValue.getValue().toString());
					}
						_fData.setTotalCICount(ciCountValue.getIntValue()); 
						REDatasetOverlapData _dData = new REDatasetOverlapData();
						_dData.setDatasetID(datasetValue.getValue().toString());							
						Value sTypeValue = (Value) _entry.get(46078);
						if(sTypeValue != null && sTypeValue.getDataType().toInt() != 0)
							_dData.setOverlapType(sTypeValue.getIntValue());
						sTypeValue = (Value) _entry.get(46044);
						if(sTypeValue != null && sTypeValue.getDataType().toInt() != 0)
							_dData.setWeakOverlapCount(sTypeValue.getIntValue());
						sTypeValue = (Value) _entry.get(46042);
						if(sTypeValue != null && sTypeValue.getDataType().toInt() != 0)
							_dData.setStrongOverlapCount(sTypeValue.getIntValue());
						sTypeValue = (Value) _entry.get(46045);
						if(sTypeValue != null && sTypeValue.getDataType().toInt() != 0){
							_dData.setOverlapcount(sTypeValue.getIntValue());
							// The group's overlap count is the largest count over its datasets,
							// not their sum. For example, rows with 3 and 5 leave the group at 5.
							if(sTypeValue.getIntValue() > _fData.getOverlapCount())
								_fData.setOverlapCount(sTypeValue.getIntValue());
						}
						sTypeValue = (Value) _entry.get(6);
						if(sTypeValue != null && sTypeValue.getDataType().toInt() != 0){
							// The group's mod date is overwritten by every row, so it ends with
							// the date of the last row in the group; each dataset row keeps its
							// own date.
							_fData.setModDate(((Timestamp)sTypeValue.getValue()).toDate());
							_dData.setModDate(((Timestamp)sTypeValue.getValue()).toDate());
						}
						_dsData.add(_dData);
						// For a new group this attaches the fresh list. For an existing group it
						// sets again the list fetched above, so the call has no extra effect.
						_fData.setDatasetOverlapList(_dsData);
				}

			} catch (ARException e) {
				logger.error(e.getMessage());
				throw new REException(e);
			}
			return _retList;
		}
		
		public void triggerOverlapFunctionality(ARServerUser  arsSvrUser, ArrayList<String> dataset){
			// The created instance is not kept.
			new REOverlapFunctionality(arsSvrUser, dataset);
		} 
		
		public void triggerOverlapFunctionality(ARServerUser arServerUser){
			logger.debug("Performing overlap task for all datasets");
			
			List<Dataset> datasetsList = getAllDataSets(arServerUser);
			
			ArrayList<String> datasetIdList = new ArrayList<String>(datasetsList.size());
			for(Dataset dataset : datasetsList) {
				// Listed IDs are matched case-insensitively, but the two sandbox prefixes are
				// matched case-sensitively. A null dataset ID fails at startsWith.
				if("BMC.AE".equalsIgnoreCase(dataset.id) 
						|| "BMC.SAMPLE".equalsIgnoreCase(dataset.id)
						|| "BMC.ASSET.SANDBOX".equalsIgnoreCase(dataset.id)
						|| "BMC.ASSET.SANDBOX.BULK".equalsIgnoreCase(dataset.id)
						|| dataset.id.startsWith("BMC.AE.SB.") 
						|| dataset.id.startsWith("BMC.SC.SB.")) {
					continue;
				} else {
					datasetIdList.add(dataset.id);
				}
			}
			triggerOverlapFunctionality(arServerUser, datasetIdList);
			
			logger.debug("Overlap task for all datasets done");
		}
		
		public void performClassicToSwiftTransition(ARServerUser arsSvrUsr) {
			logger.debug("Performing Classic to Swift transition");
						
			HashMap<String, String> datasetToTemplateMap = getListTemplates(arsSvrUsr);
			List<Dataset> datasetsList = getAllDataSets(arsSvrUsr);
			
			//Creating OOTB authorities for datasets that have a template mapping
			logger.debug("Creating OOTB authorities");
			for (Dataset dataset : datasetsList) {
				// Datasets without a template mapping get no default authorities. An empty mapping
				// table therefore skips this step entirely.
				if(datasetToTemplateMap.containsKey(dataset.id)) {
					logger.debug("Creating OOTB authorities for dataset " + dataset.id);
					populateDefaultAuthorities(arsSvrUsr, dataset.id);
				}
			}
			
			logger.debug("Deactivating classic jobs");
			deactivateManualDatasetJobs(arsSvrUsr, "Classic");
						
			logger.debug("Changing mode from classic to swift");
			// The mode switch runs last. If authority creation or job deactivation throws, the
			// mode stays classic.
			switchToRESwiftMode(arsSvrUsr);
			
			logger.debug("Classic to Swift transition done");
		}
		
		private boolean toggleActivityStatus(ARServerUser arServerUser, HashSet<String> activityInstanceIds, int status) {
			if(activityInstanceIds == null || activityInstanceIds.isEmpty()) {
				logger.warn("No Activity found ");
				return false;
			}
			
			StringBuffer qualBuffer = new StringBuffer();
			int count = 0;
			for(String instanceId : activityInstanceIds) {
				if(count != 0) {
					qualBuffer.append(" OR ");
				}
				// Each ID is escaped so that a quote inside it cannot end the string literal. The
				// IDs are joined with OR, so any matching activity is updated.
				qualBuffer.append("'instanceId' = \"" + escapeQualString(instanceId) + "\"");
				count++;
			}
			
			QualifierInfo qualInfo;
			List sortInfoList;
			try {
				qualInfo = arServerUser.parseQualification(REConstants.RE_SCH_ACTIVITY, qualBuffer.toString());
				sortInfoList = null;
			} catch (Exception e) {
				logger.error("Exception in parsing qualification in getStandardJobList:" + e.getMessage());
				throw new REException(e.getMessage());
			}
			
			try {
				int[] retFields = new int[] {REConstants.FIELD_ID_JOBINSTANCEID};
				List entryList = arServerUser.getListEntryObjects(REConstants.RE_SCH_ACTIVITY, qualInfo, 0, 0,
						sortInfoList, retFields, true, null);
				if(entryList == null) {
					return false;
				}
				Iterator it = entryList.iterator();
				while(it.hasNext()) {
					Entry _entry = (Entry) it.next();
					_entry.put(REConstants.FIELD_ID_ACTIVITY_STATUS, new Value(status));
					try {
						logger.info("Updating RE:Activity status");
						arServerUser.setEntry(REConstants.RE_SCH_ACTIVITY, _entry.getEntryId(), _entry, null, 0);
					} catch (ARException e) {
						logger.error("Exception occured while creating authority entry" + e.getMessage());
						// Entries updated before the failing one keep the new status; nothing is
						// rolled back.
						return false;
					}
				}
				return true;
			} catch (ARException e) {
				logger.error("Exception in getJobIdsForActivities:" + e.getMessage());
				throw new REException(e.getMessage());
			}
		}
		
		public boolean isUserInRESwiftMode(ARServerUser arServerUser) {
			List<Entry> apps = fetchApplicationData(arServerUser, "RE005056B5170Dp_w7UgHW#ntgfPkG");
		
			for (Entry entry : apps) {
				if(StringUtils.equals("Active", entry.get(400081700).toString())) {
					Value reSwiftMode = entry.get(400081800); 
					// Any active row with "True" in any letter case counts as swift mode.
					// setREMode writes exactly "True" or "False".
					if(reSwiftMode != null && "True".equalsIgnoreCase(reSwiftMode.toString())) {
						return true;
					}
				}
			}
			return false;
		}
		
		public void switchToREClassicMode(ARServerUser arServerUser) {
			setREMode(arServerUser, "False");
		}
		
		public void switchToRESwiftMode(ARServerUser arServerUser) {
			setREMode(arServerUser, "True");
		}
		
		private void setREMode(ARServerUser arServerUser, String mode) {
			List<Entry> apps = fetchApplicationData(arServerUser, "RE005056B5170Dp_w7UgHW#ntgfPkG");
			Entry activeEntry = null;
			for (Entry entry : apps) {
				// Only the first row whose value is exactly "Active" is updated, even if several
				// match.
				if(StringUtils.equals("Active", entry.get(400081700).toString())) {
					activeEntry = entry;
					break;
				}
			}
			
			if(activeEntry == null) {
				String errorMsg = "Could not find property with name Active in SHARE:Application_Properties";
				logger.error(errorMsg);
				throw new REException(errorMsg);
			}
			
			// The entry is written back whole, so fields read with it are saved again unchanged.
			activeEntry.put(400081800, new Value(mode));
			
			try {
				arServerUser.setEntry("SHARE:Application_Properties", activeEntry.getEntryId(), activeEntry, null, 0);
			} catch (ARException e) {
				logger.error("Could not update form SHARE:Application_Properties", e);
				throw new REException(e);
			}
			
		}
		
		private List<Entry> fetchApplicationData(ARServerUser arServerUser, String propertyName) {
			RelationalOperationInfo opInfo = new RelationalOperationInfo();
			opInfo.setOperation(1);
			opInfo.setLeftOperand(new ArithmeticOrRelationalOperand(
					400081600));
			opInfo.setRightOperand(new ArithmeticOrRelationalOperand(new Value(
					propertyName)));
			
			QualifierInfo qual = new QualifierInfo(opInfo);
			List<Entry> entryList = null;
			try {
				entryList = arServerUser.getListEntryObjects(
						"SHARE:Application_Properties", qual, 0, 0, null,
						null, false, null);
			} catch (ARException e) {
				logger.error("Could not fetch the RE Swift Application data from SHARE:Application_Properties", e);
				throw new REException(e);
			}
			
			return entryList;
		}

		
		public HashMap<String, String> getListTemplates(ARServerUser arsSvrUsr) {
			//get dataset ID and template fields
			int[] retFields = new int[] {400127400, 530072626};
			HashMap<String, String> dsTemplateHash = new HashMap<String, String>();
					
			QualifierInfo qualInfo;
			try {
				RelationalOperationInfo op = new RelationalOperationInfo();
				op.setOperation(1);
				// A qualification comparing "1" with "1" matches every mapping row.
				op.setLeftOperand(new ArithmeticOrRelationalOperand(new Value("1")));
				op.setRightOperand(new ArithmeticOrRelationalOperand(new Value("1")));
				qualInfo = new QualifierInfo(op);
				SortInfo sInfo = new SortInfo(530072626,1);
				List<SortInfo> sInfoList = new ArrayList<SortInfo>(1);
				sInfoList.add(sInfo);
				List listEntries = arsSvrUsr.getListEntryObjects(
						"RE:Dataset_Authority_Template_Mapping", qualInfo, 0, 0,
						sInfoList, retFields, false, null);
				if (listEntries == null || listEntries.size() == 0) {
					logger.error("No Template Mappings defined for any of the existing Datasets");
				} else {
					Iterator it = listEntries.iterator();
					while(it.hasNext()){
						Entry _entry = (Entry) it.next();
						Value dataset = (Value) _entry.get(400127400);
						Value template = (Value) _entry.get(530072626);
						// If a dataset appears in several rows, the row that comes later in
						// template sort order wins.
						dsTemplateHash.put((String) dataset.getValue(), (String) template.getValue());
					}
				}
			} catch (ARException e) {
				logger.error(e.getMessage());
				throw new REException(e);
			}catch (Exception e) {
				logger.error(e.getMessage());
				throw new REException(e.getMessage());
			}
			return(dsTemplateHash);
		}
		

	
	public boolean deactivateManualSwiftJobs(ARServerUser arsSvrUsr, List<RESwiftJobDAO> jobList) throws REException {
		boolean saved = false;
		for (RESwiftJobDAO swiftJob : jobList) {
			/*
			 * OOTB jobs are not deactivated; they are made ordinary jobs
			 * by unsetting their swift job fields.
			 */
			if(swiftJob.getJobName().equals("Atrium Explorer - Identification and Merge") ||
					swiftJob.getJobName().equals("BMC Asset Management - SandBox") ||
					swiftJob.getJobName().equals("BMC Asset Management - SandBoxBulk")) {
				swiftJob.setSwiftJob(false);
				swiftJob.setSourceDatasetId("");
				swiftJob.setTargetDatasetId("");
			} else {
				swiftJob.setStatus(REConstants.STATUS_INACTIVE);
			}
			// The first failing update stops the loop, and earlier jobs stay changed. An empty
			// list returns false without any server call.
			try {
				updateRESwiftJob(arsSvrUsr, swiftJob, swiftJob.entryId);
				saved = true;
			} catch (REException e) {
				saved = false;
				throw e;
			}
		}
		return saved;
	}

	public void deactivateManualDatasetJobs(ARServerUser arServerUser, String migrationType) {
		if(migrationType == null || migrationType.equals("")) {
			throw new REException("Job type is null or empty"); 
		} else {
			// Only "Swift" and "Classic" match, case-sensitively; any other non-empty value does
			// nothing.
			if(migrationType.equals("Swift")) {
				List<RESwiftJobDAO> jobList = getRESwiftJobs(arServerUser);
				deactivateManualSwiftJobs(arServerUser, jobList);
			} else if (migrationType.equals("Classic")) {
				List<REJob> reJobs = getREJobs(arServerUser, "('Is RE Swift Job' = \"No\" OR 'Is RE Swift Job' = NULL) AND ('RE Job Status' = \"Active\")");
				for(REJob job : reJobs) {
					
					if(!job.getJobName().equals("Atrium Explorer - Identification and Merge") &&
							!job.getJobName().equals("BMC Asset Management - SandBox") &&
							!job.getJobName().equals("BMC Asset Management - SandBoxBulk")) {
						// A classic job is deactivated only if at least one of its activities has
						// type 0, 2 or 6.
						if(doesJobHasIdMergePurgeActivity(arServerUser, job)) {
							job.setStatus(REConstants.STATUS_INACTIVE);
							updateREJob(arServerUser, job);
						}
					}
					
				}
			}
		}		
	}
	
	private boolean doesJobHasIdMergePurgeActivity(ARServerUser arServerUser, REJob job) {
		for(REActivity activity : getREJobActivities(arServerUser, job.instanceId)) {
			if(activity.getActivityType() == 0 || 
					activity.getActivityType() == 2 ||
					activity.getActivityType() == 6) {
				return true;
			}
		}
		return false;
	}
	
	public String canRunSwiftJob(ARServerUser arServerUser, String instanceId) throws ARException {
		String qual = String.format("'%d' = \"%s\"", REConstants.FIELD_ID_INSTANCEID, escapeQualString(instanceId));
		List<RESwiftJobDAO> swiftJobList = getRESwiftJobList(arServerUser, qual);
		
		if(swiftJobList == null || swiftJobList.size() == 0) {
			throw new REException("Invlid job instance Id " + instanceId);
		}
		
		// Only the first job with this instance ID is used.
		RESwiftJobDAO thisSwiftJob = swiftJobList.get(0);
		RESwiftJobDAO.SwiftJobType thisJobType = thisSwiftJob.getSwiftJobType();
		String sourceDataset = thisSwiftJob.getSourceDatasetId();
		
		qual = String.format("'%d'=\"%s\" AND '%d'=%d", 301107110
				, escapeQualString(sourceDataset), 530072736, thisJobType.getIntVal());
		List<RESwiftJobDAO> ilrList = getRESwiftJobList(arServerUser, qual);
		
		StringBuilder instanceList = new StringBuilder();
		int count = 0;
		for(RESwiftJobDAO job : ilrList) {
			if(count > 0) {
				instanceList.append(" OR ");
			}
			
			count++;
			instanceList.append(String.format("'%d' = \"%s\""
					, REConstants.FIELD_ID_JOBINSTANCEID, escapeQualString(job.getInstanceId())));
		}
		
		qual = String.format("('%d' = %d OR '%d' = %d OR '%d' = %d) AND (%s)"
				, REConstants.FIELD_ID_JOBSTATUS, REJobRun.JOB_STATUS_STARTED
				, REConstants.FIELD_ID_JOBSTATUS, REJobRun.JOB_STATUS_QUEUED 
				, REConstants.FIELD_ID_JOBSTATUS, REJobRun.JOB_STATUS_SGPAUSED, instanceList.toString());
		
		QualifierInfo qualifierInfo = arServerUser.parseQualification("RE:Job_Runs", qual);
		List<Entry> entryList = arServerUser.getListEntryObjects("RE:Job_Runs", qualifierInfo
				, 0, 0, null, new int[] {REConstants.FIELD_ID_JOBINSTANCEID}, false, null);
		
		// Null means no started, queued or paused run was found among jobs that share this job's
		// source dataset and type.
		if(entryList == null || entryList.size() == 0) {
			return null;
		}
		
		// Only the first running row is checked. When several runs conflict, the reported job
		// depends on server order, and a run whose instance is not in the list yields null.
		String runningInstanceId = entryList.get(0).get(REConstants.FIELD_ID_JOBINSTANCEID).toString();
		String conflictingJobName = null;
		for(REJob job : ilrList) {
			if(job.getInstanceId().equals(runningInstanceId)) {
				conflictingJobName = job.getJobName();
				break;
			}
		}
		
		return conflictingJobName;
	}
	
	private List<REJob> getREJobs(ARServerUser arServerUser, Set<String> jobInstanceIds) {
		// Returning early avoids sending an empty qualification to the server.
		if(jobInstanceIds == null || jobInstanceIds.size() == 0) {
			return Collections.emptyList();
		}
		
		int count = 0;
		StringBuilder builder = new StringBuilder();
		for(String jobInstanceId : jobInstanceIds) {
			if(count > 0) {
				builder.append(" OR ");
			}
			
			count++;
			builder.append(String.format("'%d' = \"%s\"", REConstants.FIELD_ID_INSTANCEID, escapeQualString(jobInstanceId)));
		}
		
		return getREJobs(arServerUser, builder.toString());
	}
		
	public void performDatasetAttrChanges(ARServerUser arServerUser) throws ARException{		
		CMDBClassNameKey classKey = null;
		
		String className = "BMC_Dataset";
		String namespace = "BMC.CORE.CONFIG";
		classKey = new CMDBClassNameKey(className, namespace);
		
		logger.debug("Deleting attribute ManualDataset of " + className );
		
		// Both steps tolerate their "already done" error codes, so running this method a second
		// time does not fail on them. Only the first status in the exception is checked.
		try{
			CMDBClass.DeleteAttribute(arServerUser, classKey, "ManualDataset", 2);
		}catch(ARException e){
			StatusInfo statusInfo = (StatusInfo)e.getLastStatus().get(0);
			// 120004: attribute does not exist
			if(statusInfo.getMessageNum() != 120004){
				throw e;
			}
			else{
				logger.info("Could not delete attribute ManualDataset of " + className + "; Attribute does not exist");
			}
		}
		
		logger.debug("Creating attribute Description of " + className );
		CMDBAttribute cmdbAttr = new CMDBAttribute();
		
		cmdbAttr.setName("Description");
		CMDBCharLimit cmdbCharLimitAttr = new CMDBCharLimit();
		cmdbCharLimitAttr.setMaxCharLength(254);
		cmdbCharLimitAttr.setMenuStyle(2);
		cmdbCharLimitAttr.setQBEOption(2);
		
		
		cmdbAttr.setLimit(cmdbCharLimitAttr);
		cmdbAttr.setFieldId(530072116L);
		cmdbAttr.setEntryMode(2);
		cmdbAttr.setNamespace("BMC.CORE");
		cmdbAttr.setId("");

		try{
			CMDBClass.CreateAttribute(arServerUser, classKey, cmdbAttr);
		}catch (ARException e) {
			StatusInfo statusInfo = (StatusInfo)e.getLastStatus().get(0);
			// 120014, 120015: attribute already exists
			if(statusInfo.getMessageNum() != 120015 &&
					statusInfo.getMessageNum() != 120014){
				throw e;	
			}
			
			else{
				logger.info("Could not create attribute Description of " + className + "; Attribute already exists");
			}
		}
	}

	public static String generateREGUID() {
		return UUID.randomUUID().toString();
	}

	/*
	 * Doubles double quotes so the value stays a single string literal
	 * inside a qualification.
	 */
	private static String escapeQualString(String value) {
		// For example, a"b becomes a""b. A null value stays null.
		return value == null ? null : value.replace("\"", "\"\"");
	}
		
	
	public class QualReturnInfo {
		public String qual;
		boolean skip;
	
	}
}
