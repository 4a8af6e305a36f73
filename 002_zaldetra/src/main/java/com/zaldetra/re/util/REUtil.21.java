package com.zaldetra.re.util;

import com.zaldetra.arsys.api.ARException;
import com.zaldetra.arsys.api.ARServerUser;
import com.zaldetra.arsys.api.ArithmeticOrRelationalOperand;
import com.zaldetra.arsys.api.DataType;
import com.zaldetra.arsys.api.Entry;
import com.zaldetra.arsys.api.QualifierInfo;
import com.zaldetra.arsys.api.RelationalOperationInfo;
import com.zaldetra.arsys.api.SortInfo;
import com.zaldetra.arsys.api.Value;
import com.zaldetra.cmdb.api.CMDBAttribute;
import com.zaldetra.cmdb.api.CMDBClass;
import com.zaldetra.cmdb.api.CMDBClassNameKey;
import com.zaldetra.reswift.data.REAuthorityDAO;
import com.zaldetra.reswift.data.REAuthorityDAO.AuthorityLevel;
import com.zaldetra.reswift.data.REAuthorityDAO.AuthorityValue;
import com.zaldetra.reswift.data.RESwiftJobDAO;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import org.apache.log4j.Logger;

/**
 * Helper for reconciliation dataset setup: seeds default authority rules from templates and
 * creates or reuses the default job for a dataset. Failures surface as REException, with
 * ARException kept as the cause where one occurred.
 */
public class REUtil {

	/* Added for the sole purpose of logging messages */
	private static final Logger logger = Logger.getLogger(REUtil.class);

	/**
	 * Only moves forward the time of a dataset that is already a key. Unknown datasets are never
	 * added, and a null stored time is always replaced. A null dataset or date leaves the map
	 * unchanged.
	 */
	private void updateDatasetTimeMap(String sourceDataset, Date currentDate,
			HashMap<String, Date> datasetTimeMap) {
		if (null == sourceDataset || null == currentDate) {
			return;
		}
		if (datasetTimeMap.containsKey(sourceDataset)) {
			Date date = datasetTimeMap.get(sourceDataset);
			if (null == date || currentDate.after(date)) {
				datasetTimeMap.remove(sourceDataset);
				datasetTimeMap.put(sourceDataset, currentDate);
			}
		}

	}

	/**
	 * Collects only precedence associations of the activity. Each source dataset is looked up in
	 * activityDatasetMap, and ones with no mapping are dropped. The result may be empty but is
	 * never null.
	 */
	private ArrayList<String> getDatasetsForMergeActivity(String activityId,
			ARServerUser userContext,
			HashMap<String, String> activityDatasetMap) {
		ArrayList<String> sourceDatasetList = new ArrayList<String>();
		List<REActivityGroupAssociation> associationObjectList = getREActivityGroupAssociationList(
				userContext, activityId);
		for (int i = 0; i <= associationObjectList.size() - 1; i++) {
			REActivityGroupAssociation association = associationObjectList
					.get(i);
			if (association.getAssocType() == REConstants.FIELD_ID_ASSOC_TYPE_PRECEDENCE) {
				String sourceDataset = activityDatasetMap.get(association
						.getSourceDataset());
				if (null != sourceDataset) {
					sourceDatasetList.add(sourceDataset);
				}
			}

		}
		return sourceDatasetList;
	}

	/**
	 * Returns Authority rules associated with the given datasetId
	 * @param arContext AR Context
	 * @param datasetId for which the authorities are to be fetched
	 * @return List of REAuthorityDAO containing the authority rules for the given datasetId
	 */
	public List<REAuthorityDAO> getAuthorityRules(ARServerUser arContext, String datasetId){
		REAuthority reAuthority = new REAuthority();
		return reAuthority.getAuthorityForDataset(arContext, datasetId);
	}

	/**
	 * If no authority rule is present for the given dataset then populates
	 * default authority rules in the "RE:Dataset_Authority" form.
	 *
	 */
	public void populateDefaultAuthorities(ARServerUser arContext, String datasetId){
		logger.debug("Checking if any authority rules is present for dataset "+datasetId);
		List<REAuthorityDAO> authorities = getAuthorityRules(arContext, datasetId);
		if(null != authorities && authorities.size() != 0){
			logger.info("Authority rule(s) for "+datasetId+" already present. Not regenerating the same;");
		}
		else{
			logger.info("Applying OOTB authority rules for dataset "+datasetId);
			String templateName = getTemplateName(arContext, datasetId);
			if(logger.isDebugEnabled()){
				StringBuilder sb = new StringBuilder();
				sb.append("Got template name ").append(templateName);
				sb.append(" for datasetId ").append(datasetId);
				logger.debug(sb.toString());
			}

			// A blank template name would match no template rows, so it fails here with the
			// dataset in the message.
			if(null == templateName || templateName.trim().length() == 0){
				throw new REException("Found empty template name for dataset "+datasetId);
			}

			List<REAuthorityDAO> authorityData = getAuthorityData(arContext, templateName, datasetId);
			logger.debug("Populating RE:Dataset_Authority form with template authority data");
			createAuthorityRule(arContext, authorityData);
		}

		/* Creating a default job for each dataset */
		String jobName = "BMC Default "+datasetId;
		logger.debug("Creating default job with name \""+jobName+"\"");
		createDefaultJob(arContext, jobName, datasetId);
		logger.info("Applying OOTB authority rules for dataset "+datasetId +" completed.");
	}

	private void createDefaultJob(ARServerUser arContext,String jobName,String datasetId){

		// These four datasets do not get a new job. The existing job named by title is found and
		// repointed at the dataset. All other datasets go through the DAO path below.
		if(datasetId.equals("BMC.AE") || datasetId.equals("BMC.ASSET.SANDBOX") || datasetId.equals("BMC.ASSET.SANDBOX.BULK") || datasetId.equals("BMC.ITSM.CI.DATA")){

			try {

				String title = null;

				if(datasetId.equals("BMC.AE")){
					title = "Atrium Explorer - Identification and Merge";
				} else if(datasetId.equals("BMC.ASSET.SANDBOX")){
					title = "BMC Asset Management - SandBox";
				} else if(datasetId.equals("BMC.ASSET.SANDBOX.BULK")){
					title = "BMC Asset Management - SandBoxBulk";
				} else if(datasetId.equals("BMC.ITSM.CI.DATA")){
					title = "BMC Asset Management CI DATA LOAD";
				}

				RelationalOperationInfo leftOpTagsInfo = new RelationalOperationInfo();
				leftOpTagsInfo.setOperation(1);
				// Field 301065600 is compared with the title chosen above.
				leftOpTagsInfo.setLeftOperand(new ArithmeticOrRelationalOperand(301065600));
				leftOpTagsInfo.setRightOperand(new ArithmeticOrRelationalOperand(new Value(title)));

				QualifierInfo qualTagsInfo = new QualifierInfo(leftOpTagsInfo);

				int[] fieldIds = new int[] {530071646, 301107110, 301107120};
				@SuppressWarnings("unchecked")
				List<Entry> list = arContext.getListEntryObjects(REConstants.RE_SCH_JOB, qualTagsInfo, 0, 0 , null, fieldIds,  false, null);

				// With no matching job, nothing is created for these datasets, and the call
				// returns without error.
				if(null == list || list.size() == 0){
					logger.warn("Could not find the existing ootb job for "+datasetId+". Not creating any job for this dataset.");
					return;
				}

				// Only the first match is updated, even if several jobs share the title. The
				// source is set to this dataset, the target to BMC.ASSET, and the type to IDMERGE.
				Entry entry = list.get(0);
				entry.put(530071646, new Value(1));
				entry.put(301107110, new Value(datasetId));
				entry.put(301107120, new Value("BMC.ASSET"));
				entry.put(530072736,new Value(RESwiftJobDAO.SwiftJobType.IDMERGE.getIntVal()));
				arContext.setEntry(REConstants.RE_SCH_JOB,entry.getEntryId(),entry,null,0);

			} catch (ARException e) {
				String err = "Exception while creating RE Swift job for "+datasetId;
				logger.error(err,e);
				throw new REException(err,e);
			}
			return;
		}

		RESwiftJobDAO reSwiftJob = new RESwiftJobDAO();
		reSwiftJob.setSourceDatasetId(datasetId);
		reSwiftJob.setTargetDatasetId("BMC.ASSET");
		reSwiftJob.setSwiftJob(true);
		reSwiftJob.setStatus(0);
		reSwiftJob.setName(jobName);
		reSwiftJob.setSwiftJobType(RESwiftJobDAO.SwiftJobType.IDMERGE);
		reSwiftJob.setHelpText("This is the default RE Swift job generated based on default authority rules.");

		// The qualification selects every job whose source field 301107110 equals the dataset. For
		// dataset X the string is $301107110$ = "X".
		List<REJob> jobList = getREJobs(arContext,String.format("$%d$ = \"%s\"",301107110,datasetId));

		// Status 0 counts as active. activeJobIndex keeps the last active index seen and is read
		// only when exactly one job is active.
		int activeJobCount = 0;
		int activeJobIndex = 0;
		if (null != jobList && jobList.size() > 0) {
			//find number of active jobs associated with dataset
			for(int i=0;i<jobList.size();i++){
				if(jobList.get(i).getJobStatus()==0){
					activeJobCount+=1;
					activeJobIndex=i;
				}
			}

			//if there is only 1 active job associated to dataset
			if(activeJobCount==1){
				REJob activeJob = jobList.get(activeJobIndex);
				logger.info(String.format("Using existing job: %s to populate default RE Swift job",activeJob.getJobName()));
				//set job name which will be used as the name of the swift job
				reSwiftJob.setName(activeJob.getJobName());
				//fetch the target dataset from the existing job and set it in reSwiftJob object
				try {
					Entry jobEntry = arContext.getEntry(REConstants.RE_SCH_JOB, activeJob.getJobEntryId(), new int[]{301107120});
					// The target dataset is copied from the old job and is null when that field is
					// empty. This replaces the BMC.ASSET default set above.
					reSwiftJob.setTargetDatasetId((jobEntry.get(301107120)!=null)?jobEntry.get(301107120).toString():null);;
				} catch (ARException e) {
					String msg = "Could not fetch existing job " + activeJob.getJobName();
					logger.error(msg,e);
					throw new REException(e);
				}
				//copy few core fields from activeJob to reSwiftJob object
				reSwiftJob.setAssignedTo(activeJob.getAssignedTo());
				reSwiftJob.setContinuousJob(activeJob.getContinuousJob());
				reSwiftJob.setContinuousTimeInterval(activeJob.getContinuousTimeInterval());
				reSwiftJob.setDeleteFilesOnExit(activeJob.getDeleteFilesOnExit());
				reSwiftJob.setDisableProgressBar(activeJob.getDisableProgressBar());
				reSwiftJob.setIgnoreMultiMatches(activeJob.getIgnoreMultiMatches());
				reSwiftJob.setNEREFlag(activeJob.getNEREFlag());
				reSwiftJob.setUnqualifiedJob(activeJob.getUnqualifiedJob());
				reSwiftJob.setUsingStdRules(activeJob.getUsingStdRules());
				reSwiftJob.setExcludeOrphanCI(activeJob.getExcludeOrphanCI());
				//rename the old job and set its status to inactive
				DateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
				activeJob.setName(activeJob.getJobName()+"_"+dateFormat.format(new Date()));
				activeJob.setStatus(1);
				//update the job
				updateREJob(arContext,activeJob);
			}
			else{
				if(logger.isDebugEnabled()){
					if(activeJobCount > 1)
						logger.debug(String.format("Found multiple existing active jobs for dataset %s. Will make them inactive and rename them and create new default job with name %s",datasetId,jobName));
					else if(activeJobCount == 0)
						logger.debug(String.format("All existing jobs for dataset %s are inactive. Will rename them and create new default job with name %s",datasetId,jobName));
				}
				// Only a job whose name equals the new default name is renamed, to free that name.
				// Every job not already at status 1 is deactivated. A job is written back only
				// when something changed.
				for (REJob job : jobList) {
					boolean isJobModified = false;
					if(job.getJobName().equals(reSwiftJob.getJobName())){
						DateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
						job.setName(job.getJobName()+"_"+dateFormat.format(new Date()));
						isJobModified = true;
					}
					if(job.getJobStatus()!=1){
						//set job status to inactive
						job.setStatus(1);
						isJobModified = true;
					}
					if(isJobModified==true){
						//modifications done, update the job
						updateREJob(arContext,job);
					}
				}
				//the default swift job is created as a continuous job
				reSwiftJob.setContinuousJob(1);
			}
		} else {
			logger.debug("No existing job found for source dataset "+datasetId+". Creating default job");
			//the default swift job is created as a continuous job
			reSwiftJob.setContinuousJob(1);
		}

		//create the swift job with dao object
		String newJobName = createRESwiftJob(arContext, reSwiftJob);
		//old default jobs might have some schedule associated with them
		//that schedule is applied to the newly created REJob
		if(null!=jobList && jobList.size()>0){
			// Schedules are copied only from the one job that was replaced. The new job is looked
			// up by its returned name once per schedule, so it must be findable right after
			// creation.
			if(activeJobCount==1){
				List<REJobSchedule> schedules = getREJobSchedules(jobList.get(activeJobIndex).getInstanceId(), arContext);
				if(null!=schedules && schedules.size()>0){
					REJobSchedule temp;
					for (REJobSchedule schedule : schedules) {
						temp = new REJobSchedule();
						temp.setAM(schedule.isAM());
						temp.setDaysOfWeekFriday(schedule.getDaysOfWeekFriday());
						temp.setDaysOfWeekMonday(schedule.getDaysOfWeekMonday());
						temp.setDaysOfWeekSat(schedule.getDaysOfWeekSat());
						temp.setDaysOfWeekSunday(schedule.getDaysOfWeekSunday());
						temp.setDaysOfWeekThurs(schedule.getDaysOfWeekThurs());
						temp.setDaysOfWeekTuesday(schedule.getDaysOfWeekTuesday());
						temp.setDaysOfWeekWed(schedule.getDaysOfWeekWed());
						temp.setScheduledHour(schedule.getScheduledHour());
						temp.setScheduledMin(schedule.getScheduledMin());
						temp.setScheduledSec(schedule.getScheduledSec());

						createREJobSchedule(arContext, getREJob(arContext, newJobName).getInstanceId(), temp);
					}
				}
			}
			else{
				// When no single job was reused, every old job is written again with status 1
				// after the new job exists.
				for (REJob job : jobList) {
					job.setStatus(1);
					updateREJob(arContext, job);
				}
			}
		}
	}

	/**
	 * Reads the template rows and expands them into rules for the dataset. A template with no rows
	 * is an error rather than an empty result.
	 */
	private List<REAuthorityDAO> getAuthorityData(ARServerUser context,String templateName,String datasetId){
		/*Query "RE:Default_Authority_Template" on the given template name
		 * and retrieve the authority data*/
		List<REAuthorityDAO> authDaoList = null;
		List<Entry> entryList;
		logger.debug("Fetching authority template data for template name "+templateName);
		RelationalOperationInfo leftOpSubSysClassInfo = new RelationalOperationInfo();
		leftOpSubSysClassInfo.setOperation(1);
		leftOpSubSysClassInfo.setLeftOperand(new ArithmeticOrRelationalOperand(530072626));
		leftOpSubSysClassInfo.setRightOperand(new ArithmeticOrRelationalOperand(new Value(templateName)));

		QualifierInfo QualInfo = new QualifierInfo(leftOpSubSysClassInfo);

		int[] fieldIds = new int[] {
				530071626,
				301066200,
				REConstants.FIELD_ID_CLASS_ID,
				REConstants.FIELD_ID_ATTRIBUTE_ID,
				530071616,
				490000100};

		@SuppressWarnings("unchecked")
		List<SortInfo> sortList = null;
		try {
			// No sort is given, so rows arrive in server order. In convertToREAuthority a later
			// class-level row for the same entity and class replaces an earlier one.
			entryList = context.getListEntryObjects("RE:Default_Authority_Template", QualInfo, 0, 0, sortList, fieldIds, false, null);
			if(null == entryList || entryList.size() == 0){
				throw new REException("No authority data found for template-"+templateName+" associated to dataset-"+datasetId);
			}
		} catch (ARException e) {
			String err = "Exception while fetching authority data for template "+templateName;
			logger.error(err);
			throw new REException(err,e);
		}

		logger.debug("Converting template authority data to domain object");
		authDaoList = convertToREAuthority(context,entryList,datasetId);
		return authDaoList;
	}

	/**
	 * Turns template rows into rules. Attribute-level rows are grouped by entity and class so that
	 * the default rules added at the end skip attributes the template already covers.
	 */
	private List<REAuthorityDAO> convertToREAuthority(ARServerUser context,List<Entry> entryList,String datasetId){

		List<REAuthorityDAO> authDaoList = new ArrayList<REAuthorityDAO>(entryList.size());
		Map<EntityClassPair, List<String>> pairAttrMap = new HashMap<EntityClassPair, List<String>>();
		Map<EntityClassPair, REAuthorityDAO> pairDao = new HashMap<EntityClassPair, REAuthorityDAO>();

		for(Entry entry : entryList){
			// The level and value fields (530071626, 530071616) must be present on every row,
			// since getIntValue is called on them directly.
			AuthorityLevel al = AuthorityLevel.getAuthorityLevel(((Value)entry.get(530071626)).getIntValue());

			String entityName = null;
			Value nameNotUsed = ((Value)entry.get(301066200));
			if(null != nameNotUsed && nameNotUsed.getDataType() == DataType.CHAR)
				entityName = (String)nameNotUsed.getValue();

			String classId = null;
			Value nameNotUsed1 = ((Value)entry.get(REConstants.FIELD_ID_CLASS_ID));
			if(null != nameNotUsed1 && nameNotUsed1.getDataType() == DataType.CHAR)
				classId = (String)nameNotUsed1.getValue();

			String parentEntityName = null;
			Value nameNotUsed0 = ((Value)entry.get(490000100));
			if(null != nameNotUsed0 && nameNotUsed0.getDataType() == DataType.CHAR)
				parentEntityName = (String)nameNotUsed0.getValue();

			String attributeId = null;
			Value nameNotUsed2 = ((Value)entry.get(REConstants.FIELD_ID_ATTRIBUTE_ID));
			if(null != nameNotUsed2 && nameNotUsed2.getDataType() == DataType.CHAR)
				attributeId = (String)nameNotUsed2.getValue();

			AuthorityValue av = AuthorityValue.getAuthorityValue(((Value)entry.get(530071616)).getIntValue());

			String entityId = null;
			String parentEntityId = null;
			// For the two parent-entity weak-class levels, the name field holds the parent entity,
			// not the entity.
			if(al == AuthorityLevel.WEAK_CLASS_WITH_PARENT_ENTITY  || al == AuthorityLevel.ATTR_OF_WEAK_CLASS_WITH_PARENT_ENTITY){
				parentEntityId = entityName;
			}
			else{
				entityId = entityName;
			}

			REAuthorityDAO dao = populateREAuthorityDAO(datasetId, al, entityId, classId, attributeId, parentEntityId, parentEntityName, av);
			authDaoList.add(dao);

			// The pair key falls back to the parent entity name when the row has no entity name.
			String entity = (null != entityName)?entityName:parentEntityName;

			if(al == AuthorityLevel.ATTR_OF_ENTITY || al == AuthorityLevel.ATTR_OF_STRONG_CLASS || al == AuthorityLevel.ATTR_OF_WEAK_CLASS_WITH_PARENT_CLASS || al == AuthorityLevel.ATTR_OF_WEAK_CLASS_WITH_PARENT_ENTITY){
				// Entity-level attribute rules are keyed to BMC_COMPUTERSYSTEM, the same class
				// used for ENTITY rows below, so the two sides of the map meet.
				if(al == AuthorityLevel.ATTR_OF_ENTITY){
					classId = "BMC_COMPUTERSYSTEM";
				}
				EntityClassPair pair = new EntityClassPair(entity, classId);
				List<String> attrList;
				if(pairAttrMap.containsKey(pair)){
					attrList = pairAttrMap.get(pair);
				}else{
					attrList = new ArrayList<String>();
				}
				attrList.add(attributeId);
				pairAttrMap.put(pair, attrList);
			}else{
				EntityClassPair pair;
				if(al==AuthorityLevel.ENTITY){
					pair = new EntityClassPair(entity, "BMC_COMPUTERSYSTEM");
				}
				else{
					pair = new EntityClassPair(entity, classId);
				}

				pairDao.put(pair, dao);
			}
		}
		//Populate OOTB authorities for all the remaining attributes
		authDaoList.addAll(populateDefaultAuthorityForAttributes(context, datasetId, pairDao, pairAttrMap));

		return authDaoList;
	}

	/**
	 * For each class- or entity-level rule, adds one attribute-level rule per attribute left after
	 * getRefinedAttributeMap. The level is the attribute form of the class-level rule.
	 */
	private List<REAuthorityDAO> populateDefaultAuthorityForAttributes(ARServerUser context,String datasetId,Map<EntityClassPair,REAuthorityDAO> pairDao,Map<EntityClassPair,List<String>> pairAttrMap){
		List<REAuthorityDAO> authList = new ArrayList<REAuthorityDAO>();
		for(Map.Entry<EntityClassPair,REAuthorityDAO> entry : pairDao.entrySet()){
			Map<String, CMDBAttribute> attrMap = getRefinedAttributeMap(context,entry.getKey(),pairAttrMap);
			AuthorityLevel al = entry.getValue().getAuthorityLevel();
			AuthorityLevel alType = null;
			AuthorityValue av;
			if(al == AuthorityLevel.ENTITY){
				alType = AuthorityLevel.ATTR_OF_ENTITY;
			}
			else if(al == AuthorityLevel.STRONG_CLASS){
				alType = AuthorityLevel.ATTR_OF_STRONG_CLASS;
			}
			else if(al == AuthorityLevel.WEAK_CLASS_WITH_PARENT_CLASS){
				alType = AuthorityLevel.ATTR_OF_WEAK_CLASS_WITH_PARENT_CLASS;
			}
			else if(al == AuthorityLevel.WEAK_CLASS_WITH_PARENT_ENTITY){
				alType = AuthorityLevel.ATTR_OF_WEAK_CLASS_WITH_PARENT_ENTITY;
			}

			for(CMDBAttribute attr : attrMap.values()){
				// These are the same four datasets that reuse an existing job in createDefaultJob.
				// Their generated attribute rules get LOW, and all others get MEDIUM.
				if(("BMC.AE").equals(datasetId) || ("BMC.ASSET.SANDBOX".equals(datasetId)) || ("BMC.ASSET.SANDBOX.BULK").equals(datasetId) || ("BMC.ITSM.CI.DATA").equals(datasetId)){
					av = AuthorityValue.LOW;
				}else{
					av = AuthorityValue.MEDIUM;
				}
				REAuthorityDAO dao = populateREAuthorityDAO(datasetId, alType,
						entry.getValue().getEntityName(), entry.getValue()
								.getClassId(), String.valueOf(attr.getFieldId()),
								entry.getValue().getParentEntityName(), entry.getValue()
								.getParentClassId(), av);
				authList.add(dao);
			}
		}

		return authList;
	}

	/**
	 * Returns the class attributes minus any that already have a template rule for this pair, have
	 * entry mode 4, are hidden, or have a type RE does not support. Removal is done through the
	 * iterator, so iterating while removing does not throw.
	 */
	private Map<String, CMDBAttribute> getRefinedAttributeMap(ARServerUser context,EntityClassPair pair, Map<EntityClassPair,List<String>> pairAttrMap){

		CMDBClassNameKey classNameKey = GetClassKey(context,pair.getClassId());
		CMDBClass cmdbClass = null;
		try {
			// A failure to load the class aborts the whole template expansion.
			cmdbClass = CMDBClass.findByKey(context, classNameKey, true, true);
		} catch (ARException e) {
			String err = "Could not fetch attributes for class "+pair.getClassId();
			logger.error(err);
			throw new REException(err,e);
		}
		Map<String,CMDBAttribute> attrMap = cmdbClass.getAttributes();

		for(Iterator<Map.Entry<String, CMDBAttribute>> entryIterator = attrMap.entrySet().iterator(); entryIterator.hasNext();){
			Map.Entry<String, CMDBAttribute> entry = entryIterator.next();
			if((pairAttrMap.containsKey(pair) && pairAttrMap.get(pair).contains(String.valueOf(entry.getValue().getFieldId())))
					|| entry.getValue().getEntryMode() == 4
					|| entry.getValue().getHidden() == true
					|| !isRESupportedDataType(entry.getValue().getDataType())){
				entryIterator.remove();
			}
		}

		return attrMap;
	}

	/**
	 * Only these scalar types get generated rules. Any other type, including attachments, is
	 * skipped.
	 */
	private boolean isRESupportedDataType(int datatype){
		DataType type = DataType.toDataType(datatype);
		if(type == DataType.CHAR
				|| type == DataType.INTEGER
				|| type == DataType.REAL
				|| type == DataType.ENUM
				|| type == DataType.TIME
				|| type == DataType.DECIMAL
				|| type == DataType.DATE
				|| type == DataType.TIME_OF_DAY ){
			return true;
		}
		return false;
	}

	private REAuthorityDAO populateREAuthorityDAO(String datasetId, AuthorityLevel authorityLevel,
			String entityName, String classId, String attributeId, String parentEntityName, String parentClassId,
			AuthorityValue authorityValue){
		REAuthorityDAO dao = new REAuthorityDAO();
		dao.setDatasetId(datasetId);
		dao.setAuthorityLevel(authorityLevel);
		dao.setEntityName(entityName);
		dao.setClassId(classId);
		dao.setAttributeId(attributeId);
		dao.setParentEntityName(parentEntityName);
		dao.setParentClassId(parentClassId);
		dao.setAuthorityValue(authorityValue);
		return dao;
	}

	private String getTemplateName(ARServerUser context,String datasetId){
		// A null or empty dataset fails before any server call.
		if(null == datasetId || datasetId.isEmpty()){
			throw new REException("Could not populate ootb Authorities; no dataset value provided");
		}
		String templateName = null;
		List<Entry> entryList;
		int[] fieldIds = new int[]{530072626};
		RelationalOperationInfo leftOpSubSysClassInfo = new RelationalOperationInfo();
		leftOpSubSysClassInfo.setOperation(1);
		leftOpSubSysClassInfo.setLeftOperand(new ArithmeticOrRelationalOperand(400127400));
		leftOpSubSysClassInfo.setRightOperand(new ArithmeticOrRelationalOperand(new Value(datasetId)));

		QualifierInfo QualInfo = new QualifierInfo(leftOpSubSysClassInfo);

		@SuppressWarnings("unchecked")
		List<SortInfo> sortList = null;
		// Rows are sorted on the template name field, so when several templates map to one dataset
		// the choice is the same on every run.
		SortInfo www = new SortInfo(530072626, 1);
		sortList = new ArrayList<SortInfo>(1);
		sortList.add(www);
		try {
			entryList = context.getListEntryObjects("RE:Dataset_Authority_Template_Mapping", QualInfo, 0, 0, sortList, fieldIds, false, null);
			if(null == entryList || entryList.size() == 0)
				throw new REException("No associated template found for given dataset : "+datasetId);
			// The template name is cast to String with no type check, so a non-character value
			// there throws ClassCastException.
			templateName = (String)entryList.get(0).get(530072626).getValue();
			if(entryList.size()>1){
				logger.warn("Found multiple templates associated with the dataset "+datasetId+". Taking first returned with name "+templateName);
			}
		} catch (ARException e) {
			logger.error("Exception while fetching template name for dataset "+datasetId);
			throw new REException(e);
		}
		return templateName;
	}

	/**
	 * Creates an entry in the "RE:Dataset_Authority" form for the passed
	 * object instance of type REAuthorityDAO.
	 * @param arContext All API calls require having AR context passed as parameter
	 * @param authorityRule REAuthorityDAO object instance to be persisted in the database
	 * @return boolean true if the rule was successfully created; otherwise throws REException with
	 * the root error cause.
	 * @throws REException
	 */
	public boolean createAuthorityRule(ARServerUser arContext, REAuthorityDAO authorityRule) throws REException {
		REAuthority reAuthority = new REAuthority();
		return reAuthority.createAuthorityRule(arContext, authorityRule);
	}

	/**
	 * Creates an entry in the "RE:Dataset_Authority" form for the passed
	 * List of object instances of type REAuthorityDAO.
	 * @param arContext All API calls require having AR context passed as parameter
	 * @param authorityRules List of REAuthorityDAO object instance to be persisted in the database
	 * @return boolean true if the rules were successfully created; otherwise throws REException with
	 * the root error cause.
	 * @throws REException
	 */
	public boolean createAuthorityRule(ARServerUser arContext, List<REAuthorityDAO> authorityRules) throws REException {
		REAuthority reAuthority = new REAuthority();
		return reAuthority.createAuthorityRule(arContext, authorityRules);
	}

	/**
	 * Updates the entry in the "RE:Dataset_Authority" form represented by the passed
	 * object instance of type REAuthorityDAO.
	 * @param arContext All API calls require having AR context passed as parameter
	 * @param authorityRule REAuthorityDAO object instance to be updated in the database
	 * @return boolean true if the rule was successfully updated; otherwise throws REException with
	 * the root error cause.
	 * @throws REException
	 */
	public boolean updateAuthorityRule(ARServerUser arContext, REAuthorityDAO authorityRule) throws REException {
		REAuthority reAuthority = new REAuthority();
		return reAuthority.updateAuthorityRule(arContext, authorityRule);
	}

/**
	 * For the rules that are already present in the "RE:Dataset_Authority" form for
	 * which a new rule is passed in list as REAuthorityDAO object that rule is updated.
	 * For the rules that are not already present either bulk create them or update them if they
	 * are already present in the form.
	 * @param arContext All API calls require having AR context passed as parameter
	 * @param authorityRules List<REAuthorityDAO> object instance to be created and/or updated in the database
	 * @return boolean true if the rule was successfully updated; otherwise throws REException with
	 * the root error cause.
	 * @throws REException
	 */
	public boolean updateOrCreateAuthorityRules(ARServerUser arContext, List<REAuthorityDAO> authorityRules) throws REException {
		REAuthority reAuthority = new REAuthority();
		return reAuthority.updateOrCreateAuthorityRules(arContext, authorityRules);
	}

	/**
	 * Deletes the entry in the "RE:Dataset_Authority" form represented by the passed
	 * object instance of type REAuthorityDAO.
	 * @param arContext All API calls require having AR context passed as parameter
	 * @param authorityRule REAuthorityDAO object instance to be deleted in the database
	 * @throws REException
	 */
	public void deleteAuthorityRule(ARServerUser arContext, REAuthorityDAO authorityRule) throws REException {
		REAuthority reAuthority = new REAuthority();
		reAuthority.deleteAuthorityRule(arContext, authorityRule);
	}

	/**
	 * Deletes the entries represented by the passed object instances of type REAuthorityDAO
	 * @param arContext All API calls require having AR context passed as parameter
	 * @param authorityRules List<REAuthorityDAO> object instances to be deleted in the database
	 * @throws REException
	 */
	public void deleteAuthorityRule(ARServerUser arContext, List<REAuthorityDAO> authorityRules) throws REException {
		REAuthority reAuthority = new REAuthority();
		reAuthority.deleteAuthorityRule(arContext, authorityRules);
	}

}
