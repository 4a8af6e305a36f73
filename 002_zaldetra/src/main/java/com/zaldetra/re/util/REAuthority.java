/*
 * Maintains rows of the "RE:Dataset_Authority" form through an ARServerUser: it creates, reads,
 * updates and deletes authority rules described by REAuthorityDAO objects. Rules whose level is
 * one of the four attribute levels are stored several to a row: one row per dataset, level, target
 * names and authority value, with the attribute ids joined by ';' in a single field. Writes to
 * those rows first query the existing rows for the same target through getExistingAuthority, then
 * merge or strip attribute ids in memory. Rules at any other level map one-to-one to rows
 * addressed by entry id. Bulk methods gather creates, updates and deletes and pass them to
 * commitChanges, which runs them inside one bulk entry transaction.
 */
package com.zaldetra.re.util;

import com.zaldetra.arsys.api.ARException;
import com.zaldetra.arsys.api.ARServerUser;
import com.zaldetra.arsys.api.ArithmeticOrRelationalOperand;
import com.zaldetra.arsys.api.Entry;
import com.zaldetra.arsys.api.QualifierInfo;
import com.zaldetra.arsys.api.RelationalOperationInfo;
import com.zaldetra.arsys.api.Value;
import com.zaldetra.reswift.data.REAuthorityDAO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * Holds no state besides its logger, so one instance can serve any number of calls; every server
 * change goes through the ARServerUser passed in by the caller.
 */
public class REAuthority {

	/**
	 * Instance field rather than static, so each REAuthority has its own reference to the same
	 * named logger.
	 */
	private Logger			logger						= Logger.getLogger(REAuthority.class);
	/**
	 * Joins the attribute ids that share one attribute-level row, as in "A1;A2;A3"; split and join
	 * in the helpers below both use it.
	 */
	private static final char	ATTRIBUTE_SEPARATOR	= ';';
	
	/**
	 * Creates one rule and returns true, or throws REException; the DAO must carry a dataset id,
	 * level and authority value, which populateRequiredEntry enforces.
	 */
	public boolean createAuthorityRule(ARServerUser user, REAuthorityDAO authority) 
			throws REException {
		logger.trace("In createAuthorityRule");
		
		if (authority == null) {
			String error = "Create authority failed as authority is null";
			logger.error(error);
			throw new REException(error);
		} 
		
		if (user == null) {
			String error = "Create authority failed as ARServerUser is null";
			logger.error(error);
			throw new REException(error);
		}
		
		try {
			
			// Attribute-level rules are merged into an existing row for the same target and value
			// when one exists, instead of adding a second row.
			if (isAttributeAuthority(authority.getAuthorityLevel())) {
				// Only the attribute field is fetched, because the update below only rewrites that
				// field on the found row.
				List<Entry> entries = getExistingAuthority(user, 
						new int[]{REConstants.FIELD_ID_ATTRIBUTE_ID}, authority);
				// When several rows match, only the first one receives the new attribute id.
				if (entries != null && entries.size() > 0) {
					Entry entry = entries.get(0);
					// Adds the id to the row's ';' list without duplicating it; with "A1;A2" and
					// id "A2" the field stays a two-id list.
					entry = appendNewAttributeForAuthority(entry, authority.getAttributeId());
					if (logger.isDebugEnabled()) {
						StringBuilder logStrBuilder = new StringBuilder();
						logStrBuilder.append("Found an entry for given authority value")
							.append(" for other attributes...performing update: ");
						logStrBuilder.append(authority.getAttributeId());
						logStrBuilder.append(" ").append(authority.getAuthorityValue().getLabel());
						logStrBuilder.append(" ").append(entry.getEntryId());
						logger.debug(logStrBuilder.toString());
					}
					// Sends back only the fields held by the fetched entry, which is the attribute
					// field set just above.
					user.setEntry("RE:Dataset_Authority", entry.getEntryId(), entry, null, 0);
					return true;
				}
			} 
			// Reached for non-attribute levels and for attribute levels with no matching row, so
			// both paths build a complete new row from the DAO.
			logger.info("Creating authority rule");
			Entry entryToAdd = new Entry();
			populateRequiredEntry(entryToAdd, authority, false);
			populateOptionalEntry(entryToAdd, authority);
			user.createEntry("RE:Dataset_Authority", entryToAdd);
		} catch (ARException e) {
			String error = "Exception occured while creating authority entry";
			logger.error(error);
			throw new REException(error, e);
		}
		return true;
	}
	
	/**
	 * Bulk create of authority rules
	 * @param user
	 * @param authList
	 * @return
	 * @throws REException
	 */
	public boolean createAuthorityRule(ARServerUser user, List<REAuthorityDAO> authList) 
			throws REException {
		// An empty or null list is rejected with an exception rather than treated as a no-op;
		// nothing is written to the server in that case.
		if (authList == null || authList.size() == 0) {
			String info = "createAuthorityRule: Input list is either null or no elements";
			logger.info(info);
			throw new REException(info);
		}

		if (user == null) {
			String error = "Create authority failed as ARServerUser is null";
			logger.error(error);
			throw new REException(error);
		}
		
		// Collects rows for non-attribute rules, plus attribute rows that have no entry id once
		// the loop has finished.
		List<Entry> createList = new ArrayList<Entry>();
		// Keyed by getAuthorityDaoKey including the authority value, so all DAOs that target the
		// same attribute-level row accumulate into one Entry. For example, DAOs with attributes A
		// and B for the same dataset, level, entity and value, with no row on the server, end up
		// as one new row holding both ids.
		Map<String, Entry> updateListMap = new HashMap<String, Entry>();
		for(REAuthorityDAO authDao: authList) {
			if (isAttributeAuthority(authDao.getAuthorityLevel())) {
				// The key must include the value because rows with different values for the same
				// target are separate rows.
				String key = getAuthorityDaoKey(authDao, true);
				Entry entryToAdd;
				if (updateListMap.containsKey(key)) {
					entryToAdd = updateListMap.get(key);
				} else {
					// The server is queried only the first time a key is seen; later DAOs with
					// that key reuse the Entry already in the map, including any ids merged into
					// it so far.
					List<Entry> entries = getExistingAuthority(user, 
							new int[]{REConstants.FIELD_ID_ATTRIBUTE_ID}, authDao);
					if (entries != null && entries.size() > 0) {
						entryToAdd = entries.get(0);
					} else {
						// No row exists yet, so the new Entry already holds this DAO's attribute
						// id from populateOptionalEntry; continue skips the append step because
						// the id is already there.
						entryToAdd = new Entry();
						populateRequiredEntry(entryToAdd, authDao, false);
						populateOptionalEntry(entryToAdd, authDao);
						updateListMap.put(key, entryToAdd);
						continue;
					}
				}
				
				// Merges this DAO's id into the fetched or pending row, removing duplicates.
				entryToAdd = appendNewAttributeForAuthority(entryToAdd, authDao.getAttributeId());
				updateListMap.put(key, entryToAdd);
			} else {
				Entry entryToAdd = new Entry();
				populateRequiredEntry(entryToAdd, authDao, false);
				populateOptionalEntry(entryToAdd, authDao);
				createList.add(entryToAdd);
			}
		}
		
		// Entries fetched from the server carry an entry id and become updates; entries built in
		// this call have none and are moved to the create list.
		List<Entry> updateList = new ArrayList<Entry>(updateListMap.size());
		for (Entry entry : updateListMap.values()) {
			if (StringUtils.isEmpty(entry.getEntryId())) {
				createList.add(entry);
			} else {
				updateList.add(entry);
			}
		}
		
		try {
			// Nothing has been written before this call, so a failure while building the lists
			// leaves the server unchanged.
			commitChanges(user, createList, updateList, null);
		} catch (ARException e) {
			String error = "Exception while creating authority entries";
			logger.error(error);
			throw new REException(error, e);
		}
		
		return true;
	}

	/**
	 * Finds rows in "RE:Dataset_Authority" for the same dataset and level as the DAO, narrowed by
	 * each target field the DAO sets; selectList limits the fields returned for each row. Callers
	 * that need rows of every value set the DAO's authority value to null before calling and
	 * restore it afterwards.
	 */
	private List<Entry> getExistingAuthority(ARServerUser user, int[] selectList, REAuthorityDAO authority) {
		// Dataset id and level are always part of the query, so the DAO must have a non-null level
		// here or getIntVal fails.
		RelationalOperationInfo dataset = new RelationalOperationInfo();		//search existing on server
		dataset.setOperation(1);
		dataset.setLeftOperand(new ArithmeticOrRelationalOperand(REConstants.FIELD_ID_AUTHORITY_DATASET_ID));
		dataset.setRightOperand(new ArithmeticOrRelationalOperand(new Value(authority.getDatasetId())));
		QualifierInfo qualifier1 = new QualifierInfo(dataset);
		
		RelationalOperationInfo authLevel = new RelationalOperationInfo();		
		authLevel.setOperation(1);
		authLevel.setLeftOperand(new ArithmeticOrRelationalOperand(
				REConstants.FIELD_ID_AUTHORITY_LEVEL));
		authLevel.setRightOperand(new ArithmeticOrRelationalOperand(
				new Value(authority.getAuthorityLevel().getIntVal())));
		QualifierInfo qualifier2 = new QualifierInfo(authLevel);
		
		// Every further condition is combined with the query so far using the same operation code,
		// so the qualifier grows as a left-nested chain, one level per optional field.
		QualifierInfo finalQual = new QualifierInfo(1, qualifier1, qualifier2);
		
		// A null or empty entity name adds no condition, so rows with any entity name for the
		// dataset and level can match.
		if (authority.getEntityName() != null && authority.getEntityName().length() > 0)
		{
			RelationalOperationInfo entityName = new RelationalOperationInfo();
			entityName.setOperation(1);
			entityName.setLeftOperand(new ArithmeticOrRelationalOperand(
					REConstants.FIELD_ID_AUTHORITY_ENTITY_NAME));
			entityName.setRightOperand(new ArithmeticOrRelationalOperand(
					new Value(authority.getEntityName())));
			QualifierInfo qualifier = new QualifierInfo(entityName);
			finalQual = new QualifierInfo(1, 
					finalQual, qualifier);
		}
		
		if (authority.getClassId() != null && authority.getClassId().length() > 0)
		{
			RelationalOperationInfo classId = new RelationalOperationInfo();
			classId.setOperation(1);
			classId.setLeftOperand(new ArithmeticOrRelationalOperand(
					REConstants.FIELD_ID_CLASS_ID));
			classId.setRightOperand(new ArithmeticOrRelationalOperand(
					new Value(authority.getClassId())));
			QualifierInfo qualifier = new QualifierInfo(classId);
			finalQual = new QualifierInfo(1, 
					finalQual, qualifier);
		}
		
		if (authority.getParentEntityName() != null && authority.getParentEntityName().length() > 0)
		{
			RelationalOperationInfo entityName = new RelationalOperationInfo();
			entityName.setOperation(1);
			entityName.setLeftOperand(new ArithmeticOrRelationalOperand(
					REConstants.FIELD_ID_AUTHORITY_PARENT_ENTITY_NAME));
			entityName.setRightOperand(new ArithmeticOrRelationalOperand(
					new Value(authority.getParentEntityName())));
			QualifierInfo qualifier = new QualifierInfo(entityName);
			finalQual = new QualifierInfo(1, 
					finalQual, qualifier);
		}
		
		// Field 490000100 is the field populateOptionalEntry writes the parent class id into, so
		// the same field is matched here.
		if (authority.getParentClassId() != null && authority.getParentClassId().length() > 0)
		{
			RelationalOperationInfo classId = new RelationalOperationInfo();
			classId.setOperation(1);
			classId.setLeftOperand(new ArithmeticOrRelationalOperand(
					490000100));
			classId.setRightOperand(new ArithmeticOrRelationalOperand(
					new Value(authority.getParentClassId())));
			QualifierInfo qualifier = new QualifierInfo(classId);
			finalQual = new QualifierInfo(1, 
					finalQual, qualifier);
		}
		
		// Skipped when the value is null, which is how the update and delete paths fetch the rows
		// for every value of one target.
		if (authority.getAuthorityValue() != null)
		{
			RelationalOperationInfo authValue = new RelationalOperationInfo();
			authValue.setOperation(1);
			authValue.setLeftOperand(new ArithmeticOrRelationalOperand(
					REConstants.FIELD_ID_AUTHORITY_VALUE));
			authValue.setRightOperand(new ArithmeticOrRelationalOperand(
					new Value(authority.getAuthorityValue().getIntVal())));
			QualifierInfo qualifier = new QualifierInfo(authValue);
			finalQual = new QualifierInfo(1, 
					finalQual, qualifier);
		}
		
		List<Entry> returnList = null;
		try {
			// The two zeros are the first-row and max-rows arguments of getListEntryObjects; the
			// ARException is rethrown as REException, which this method throws without declaring
			// it, so REException is unchecked.
			returnList = user.getListEntryObjects("RE:Dataset_Authority", 
				finalQual, 0, 0, null, selectList, false, null);
		} catch (ARException e) {
			String error = "Exception while fetching existing authority data ";
			logger.error(error);
			throw new REException(error, e);
		}
		return returnList;
	}
	
	/**
	 * True for the four ATTR_ levels and false for every other level, including null.
	 */
	private boolean isAttributeAuthority(REAuthorityDAO.AuthorityLevel level) {
		if (level != REAuthorityDAO.AuthorityLevel.ATTR_OF_ENTITY
					&& level != REAuthorityDAO.AuthorityLevel.ATTR_OF_STRONG_CLASS
					&& level != REAuthorityDAO.AuthorityLevel.ATTR_OF_WEAK_CLASS_WITH_PARENT_CLASS
					&& level != REAuthorityDAO.AuthorityLevel.ATTR_OF_WEAK_CLASS_WITH_PARENT_ENTITY) {
			return false;
		}
		return true;
	}

	/**
	 * Adds attributeId to the row's ';' list, drops duplicates and writes the result back into the
	 * same Entry, which is also returned. The row must already hold a value in the attribute
	 * field. The join follows HashSet order, so the ids may come back reordered: "A2;A1" plus "A3"
	 * may be stored as "A1;A2;A3" or any other order.
	 */
	private Entry appendNewAttributeForAuthority(Entry entry, String attributeId) {
		String attributeString = ((Value)entry.get(REConstants.FIELD_ID_ATTRIBUTE_ID)).toString();
		attributeString += ATTRIBUTE_SEPARATOR + attributeId;
		// StringUtils.split drops empty tokens, so an empty stored list plus "A3" yields just "A3"
		// rather than ";A3".
		String[] attributes = StringUtils.split(attributeString, ATTRIBUTE_SEPARATOR);
		Set<String> attributeSet = new HashSet<String>(Arrays.asList(attributes));
		Iterator<String> iterator = attributeSet.iterator();
		attributeString = StringUtils.join(iterator, ATTRIBUTE_SEPARATOR);
		entry.put(REConstants.FIELD_ID_ATTRIBUTE_ID, new Value(attributeString));
		return entry;
	}
	
	/**
	 * Returns every rule of one dataset, or rules of all datasets when datasetId is null or empty;
	 * attribute-level rows are expanded into one DAO per attribute id. An empty list is returned
	 * when nothing matches.
	 */
	public List<REAuthorityDAO> getAuthorityForDataset(ARServerUser user, String datasetId) {
		List<REAuthorityDAO> returnList = new ArrayList<REAuthorityDAO>();
		if (user == null) {
			throw new REException("Required parameter empty: ARServerUser");
		}
		// The select list covers every field populateAuthorityDAO reads, including 490000100 for
		// the parent class id.
		int[] selectList = {REConstants.FIELD_ID_ATTRIBUTE_ID, REConstants.FIELD_ID_CLASS_ID, 
				REConstants.FIELD_ID_AUTHORITY_DATASET_ID, REConstants.FIELD_ID_AUTHORITY_ENTITY_NAME, 
				REConstants.FIELD_ID_AUTHORITY_LEVEL, 490000100, 
				REConstants.FIELD_ID_AUTHORITY_PARENT_ENTITY_NAME, REConstants.FIELD_ID_AUTHORITY_VALUE};
		RelationalOperationInfo dataset = new RelationalOperationInfo();
		// With no dataset id, the qualifier compares two constant "1" operands instead of the
		// dataset field, so the dataset id plays no part in the query.
		if (StringUtils.isEmpty(datasetId)) {
			dataset.setOperation(1);
			dataset.setLeftOperand(new ArithmeticOrRelationalOperand(new Value("1")));
			dataset.setRightOperand(new ArithmeticOrRelationalOperand(new Value("1")));
		} else {
			dataset.setOperation(1);
			dataset.setLeftOperand(new ArithmeticOrRelationalOperand(REConstants.FIELD_ID_AUTHORITY_DATASET_ID));
			dataset.setRightOperand(new ArithmeticOrRelationalOperand(new Value(datasetId)));
		}
		QualifierInfo qualifier = new QualifierInfo(dataset);
		
		List<Entry> entries = null;
		try {
			// Unlike getExistingAuthority, this goes through ARUtil.getListEntries with the same
			// argument pattern.
			entries = ARUtil.getListEntries(user, "RE:Dataset_Authority", qualifier,
					0, 0, null, selectList, false, null);
		} catch (ARException e) {
			String error = "Coud not fetch the authority entries from server";
			logger.error(error,  e);
			throw new REException(error, e);
		}
		
		if (entries == null || entries.size() == 0) {
			return returnList;
		}
		
		for(Entry entry : entries) {
			// The level field must be present on every row, because its value is read directly to
			// decide how the row is expanded.
			if (isAttributeAuthority(REAuthorityDAO.AuthorityLevel.getAuthorityLevel(((Value)entry.get(REConstants.FIELD_ID_AUTHORITY_LEVEL)).getIntValue()))) {
				String attributeString = ((Value)entry.get(REConstants.FIELD_ID_ATTRIBUTE_ID)).toString();
				// A row with "A1;A2" yields two DAOs that share the same entry id and differ only
				// in attributeId; an empty stored list yields no DAO for that row.
				String[] attributes = StringUtils.split(attributeString, ATTRIBUTE_SEPARATOR);
				for (String attr: attributes) {
					returnList.add(populateAuthorityDAO(entry, attr));
				}
			} else {
				// Non-attribute rows map to exactly one DAO, whose attribute id is the raw field
				// text or "".
				returnList.add(populateAuthorityDAO(entry, null));
			}
		}
		return returnList;
	}
	
	/**
	 * Copies a fetched row into a new DAO; optional text fields missing from the row become ""
	 * rather than null. When attributeId is given it replaces the stored ';' list, so the DAO
	 * describes a single attribute.
	 */
	private REAuthorityDAO populateAuthorityDAO(Entry entry, String attributeId) {
		REAuthorityDAO authority = new REAuthorityDAO();
		authority.setEntityName(entry.get(REConstants.FIELD_ID_AUTHORITY_ENTITY_NAME) != null ? 
				((Value)entry.get(REConstants.FIELD_ID_AUTHORITY_ENTITY_NAME)).toString(): "");
		authority.setClassId(entry.get(REConstants.FIELD_ID_CLASS_ID) != null ? 
				((Value)entry.get(REConstants.FIELD_ID_CLASS_ID)).toString() : "");
		if (attributeId != null) {
			authority.setAttributeId(attributeId);
		} else {
			authority.setAttributeId(entry.get(REConstants.FIELD_ID_ATTRIBUTE_ID) != null ? 
					((Value)entry.get(REConstants.FIELD_ID_ATTRIBUTE_ID)).toString() : "");
		}
		authority.setDatasetId(entry.get(REConstants.FIELD_ID_AUTHORITY_DATASET_ID) != null ? 
				((Value)entry.get(REConstants.FIELD_ID_AUTHORITY_DATASET_ID)).toString() : "");
		authority.setParentClassId(entry.get(490000100) != null ? 
				((Value)entry.get(490000100)).toString() : "");
		authority.setParentEntityName(entry.get(REConstants.FIELD_ID_AUTHORITY_PARENT_ENTITY_NAME) != null ? 
				((Value)entry.get(REConstants.FIELD_ID_AUTHORITY_PARENT_ENTITY_NAME)).toString() : "");
		// Level and value are read without a null check, so both fields must be present in the
		// row; the integers are mapped back to enum constants by REAuthorityDAO.
		authority.setAuthorityLevel(REAuthorityDAO.AuthorityLevel.getAuthorityLevel(
				((Value)entry.get(REConstants.FIELD_ID_AUTHORITY_LEVEL)).getIntValue()));
		authority.setAuthorityValue(REAuthorityDAO.AuthorityValue.getAuthorityValue(
				((Value)entry.get(REConstants.FIELD_ID_AUTHORITY_VALUE)).getIntValue()));
		// The entry id lets the DAO be passed back to updateAuthorityRule or deleteAuthorityRule
		// for non-attribute levels, which require it.
		authority.setEntryId(entry.getEntryId());
		return authority;
	}

	/**
	 * Updates one rule. For attribute levels the DAO's attribute id is moved to the row holding
	 * the DAO's authority value, and stripped from the rows of other values for the same target.
	 * For other levels the row named by the DAO's entry id is overwritten.
	 */
	public boolean updateAuthorityRule(ARServerUser user, REAuthorityDAO authority) 
			throws REException {
		logger.trace("In updateAuthorityRule");
		
		if (authority == null) {
			String error = "Update authority failed as authority is null";
			logger.error(error);
			throw new REException(error);
		} 
		
		if (user == null) {
			String error = "Update authority failed as ARServerUser is null";
			logger.error(error);
			throw new REException(error);
		}
		
		if (isAttributeAuthority(authority.getAuthorityLevel())) {
			logger.debug("Found it attribute authority");
			List<Entry> updateList = new ArrayList<Entry>(3);
			List<Entry> deleteList = new ArrayList<Entry>(3);
			List<Entry> createList = new ArrayList<Entry>(1);
			
			boolean isMerged = false;
			// The value is cleared only for the query so that rows of every value for the target
			// come back, then restored because the loop compares against it.
			REAuthorityDAO.AuthorityValue authValue = authority.getAuthorityValue();
			authority.setAuthorityValue(null);
			List<Entry> existingList = getExistingAuthority(user, 
					new int[]{REConstants.FIELD_ID_ATTRIBUTE_ID, REConstants.FIELD_ID_AUTHORITY_VALUE}, 
					authority);
			authority.setAuthorityValue(authValue);
			// Example: rows V1 "A;B" and V2 "C", update A to V2. V1 becomes "B" and is updated, V2
			// becomes a list of C and A and is updated, and nothing is created.
			for(Entry e : existingList) {
				String attributeId = ((Value)e.get(REConstants.FIELD_ID_ATTRIBUTE_ID)).toString();
				String modifiedAttr = removeAttributeForAuthority(attributeId, authority.getAttributeId());
				
				// The row with the requested value always gets the id, removed first and then
				// re-added, and is updated even if the id was already in it.
				if (((Value)e.get(REConstants.FIELD_ID_AUTHORITY_VALUE)).getIntValue() == authority.getAuthorityValue().getIntVal()) {
					e.put(REConstants.FIELD_ID_ATTRIBUTE_ID, new Value(modifiedAttr));
					Entry modifiedEntry = appendNewAttributeForAuthority(e, authority.getAttributeId());
					modifiedAttr = ((Value)modifiedEntry.get(REConstants.FIELD_ID_ATTRIBUTE_ID)).toString();
					updateList.add(modifiedEntry);
					isMerged = true;
				} else if (!attributeId.equals(modifiedAttr)) {
					// A row whose list becomes empty after the removal is deleted rather than kept
					// with an empty attribute field.
					if (StringUtils.isEmpty(modifiedAttr)) {
						deleteList.add(e);
					} else {
						e.put(REConstants.FIELD_ID_ATTRIBUTE_ID, new Value(modifiedAttr));
						updateList.add(e);
					}
				}
			}
			
			// No row carries the requested value yet, so a new row with this attribute id is
			// created.
			if (!isMerged) {
				Entry newEntry = new Entry();
				populateRequiredEntry(newEntry, authority, false);
				populateOptionalEntry(newEntry, authority);
				createList.add(newEntry);
			}
			
			try {
				// Creates, updates and deletes for this one rule run inside one bulk transaction.
				commitChanges(user, createList, updateList, deleteList);
			} catch (ARException e) {
				String error = "Exception occured while updating authority entry";
				logger.error(error);
				throw new REException(error, e);
			}
		} else {
			Entry entryToUpdate = new Entry();
			String authEntryId = authority.getEntryId();
			// Non-attribute rules are addressed only by entry id, so an update without one is
			// rejected before anything is sent.
			if (StringUtils.isEmpty(authEntryId)) {
				StringBuilder logStrBuilder = new StringBuilder();
				logStrBuilder.append("Update authority failed as entryId is null. ");
				logStrBuilder.append("Dataset:").append(authority.getDatasetId());
				logStrBuilder.append(", AuthorityLevel:").append(authority.getAuthorityLevel().getIntVal());
				logStrBuilder.append(", EntityName:").append(authority.getEntityName());
				logStrBuilder.append(", ClassId").append(authority.getClassId());
				logStrBuilder.append(", ParentEntityName:").append(authority.getParentEntityName());
				logStrBuilder.append(", ParentClassId:").append(authority.getParentClassId());
				logger.error(logStrBuilder.toString());
				throw new REException(logStrBuilder.toString());
			}
			// With isUpdate true, null dataset id, level or value are left out of the entry, so
			// setEntry keeps those stored fields unchanged.
			populateRequiredEntry(entryToUpdate, authority, true);
			populateOptionalEntry(entryToUpdate, authority);

			try {
				user.setEntry("RE:Dataset_Authority",
						authEntryId, entryToUpdate, null, 0);
			} catch (ARException e) {
				String error = "Could not update autority";
				logger.error(error, e);
				throw new REException(error, e);
			}
		}
		return true;
	}

	/**
	 * Returns the ';' list without attributeId, or "" when it was the only id; "A;B" minus "A"
	 * gives "B". Duplicates are collapsed and order follows HashSet iteration, as in
	 * appendNewAttributeForAuthority.
	 */
	private String removeAttributeForAuthority(String attributeString, String attributeId) {
		String[] attributes = StringUtils.split(attributeString, ATTRIBUTE_SEPARATOR);
		Set<String> attributeSet = new HashSet<String>(Arrays.asList(attributes));
		attributeSet.remove(attributeId);
		Iterator<String> iterator = attributeSet.iterator();
		attributeString = StringUtils.join(iterator, ATTRIBUTE_SEPARATOR);
		return attributeString;
	}
	
	/**
	 * Bulk update or create of authority entries
	 * 
	 * @param user
	 * @param authList
	 * @throws REException
	 */
	public boolean updateOrCreateAuthorityRules(ARServerUser user, 
			List<REAuthorityDAO> authList) throws REException {
		// Bulk form of updateAuthorityRule that also creates rules; an empty or null list throws
		// instead of returning.
		if (authList == null || authList.size() == 0) {
			String info = "updateAuthorityRule: Input list is either null or no elements";
			logger.info(info);
			throw new REException(info);
		}

		if (user == null) {
			String error = "Update authority failed as ARServerUser is null";
			logger.error(error);
			throw new REException(error);
		}
		
		// Per target key without the value, holds the rows as they stand after the DAOs processed
		// so far, so several DAOs for one target see each other's changes instead of the server's
		// original rows.
		Map<String, List<Entry>> config = new HashMap<String, List<Entry>>();
		// Updates are keyed by entry id so a row changed by several DAOs is sent once; creates and
		// deletes are keyed by target key plus value, which identifies one attribute-level row.
		Map<String, Entry> updateList = new HashMap<String, Entry>();
		Map<String, Entry> deleteList = new HashMap<String, Entry>();
		Map<String, Entry> createList = new HashMap<String, Entry>();
		for(REAuthorityDAO authority : authList) {
			if (isAttributeAuthority(authority.getAuthorityLevel())) {
				// The key leaves out the value because the lookup must return the rows of every
				// value for the target.
				String key = getAuthorityDaoKey(authority, false);
				List<Entry> entries;
				// Cached lists hold the same Entry objects stored in the create and update maps,
				// so edits below are reflected there as well.
				if (config.containsKey(key)) {
					entries = config.get(key);
				} else {
					REAuthorityDAO.AuthorityValue authValue = authority.getAuthorityValue();
					authority.setAuthorityValue(null);
					entries = getExistingAuthority(user, 
							new int[]{REConstants.FIELD_ID_ATTRIBUTE_ID, REConstants.FIELD_ID_AUTHORITY_VALUE}, 
							authority);
					authority.setAuthorityValue(authValue);
				}
				
				boolean isUpdated = false;
				List<Entry> newList = new ArrayList<Entry>(3);
				// Example with no server rows: DAO A at V1 creates row E1 "A"; a second DAO A at
				// V2 finds E1, empties it and drops it from the creates, then creates E2 "A" at
				// V2. Only E2 is sent.
				for(Entry e : entries) {
					String attributeId = ((Value)e.get(REConstants.FIELD_ID_ATTRIBUTE_ID)).toString();
					String modifiedAttr = removeAttributeForAuthority(attributeId, authority.getAttributeId());
					
					// Same merge as updateAuthorityRule; a row built earlier in this call has no
					// entry id, so it is put back into the creates under its key and value.
					if (((Value)e.get(REConstants.FIELD_ID_AUTHORITY_VALUE)).getIntValue() == authority.getAuthorityValue().getIntVal()) {
						e.put(REConstants.FIELD_ID_ATTRIBUTE_ID, new Value(modifiedAttr));
						Entry modifiedEntry = appendNewAttributeForAuthority(e, authority.getAttributeId());
						if (StringUtils.isEmpty(modifiedEntry.getEntryId())) {
							createList.put(key + authority.getAuthorityValue().getIntVal(), modifiedEntry);
						} else {
							updateList.put(modifiedEntry.getEntryId(), modifiedEntry);
						}
						newList.add(modifiedEntry);
						isUpdated = true;
					} else if (!attributeId.equals(modifiedAttr)) {
						if (StringUtils.isEmpty(modifiedAttr)) {
							Value authIntValue = (Value)e.get(REConstants.FIELD_ID_AUTHORITY_VALUE);
							// An emptied row that was never saved is simply dropped from the
							// pending creates; a saved one is queued for deletion and left out of
							// newList.
							if (StringUtils.isEmpty(e.getEntryId())) {
								createList.remove(key + authIntValue.getIntValue());
							} else {
								deleteList.put(key + authIntValue.getIntValue(), e);
							}
						} else {
							// Rows without an entry id are not added to the update map; they are
							// pending creates, and the edit made here already changes the Entry
							// held in the create map.
							e.put(REConstants.FIELD_ID_ATTRIBUTE_ID, new Value(modifiedAttr));
							if (!StringUtils.isEmpty(e.getEntryId())) {
								updateList.put(e.getEntryId(), e);
							}
							newList.add(e);
						}
					} else {
						// Rows that did not contain the id are carried over unchanged so the cache
						// stays complete.
						newList.add(e);
					}
				}
				
				if (!isUpdated) {
					String valueKey = key + authority.getAuthorityValue().getIntVal();
					Entry entryToUpdate;
					// If a row of the requested value was emptied earlier in this call, it is
					// reused for this id and turned from a delete into an update, so the same row
					// is not deleted and then recreated.
					if (deleteList.containsKey(valueKey)) {
						entryToUpdate = deleteList.get(valueKey);
						entryToUpdate.put(REConstants.FIELD_ID_ATTRIBUTE_ID, new Value(authority.getAttributeId()));
						deleteList.remove(valueKey);
						updateList.put(entryToUpdate.getEntryId(), entryToUpdate);
					} else {
						// Otherwise a fresh row is queued; a later DAO with the same key and value
						// finds it through the cache and merges into it instead of creating
						// another one.
						entryToUpdate = new Entry();
						populateRequiredEntry(entryToUpdate, authority, false);
						populateOptionalEntry(entryToUpdate, authority);
						createList.put(key + authority.getAuthorityValue().getIntVal(), entryToUpdate);
					}
					newList.add(entryToUpdate);
				}
				// Replacing the cached list ensures rows queued for deletion are not offered to
				// later DAOs for the same target.
				config.put(key, newList);
			} else {
				Entry entryToUpdate = new Entry();
				String authEntryId = authority.getEntryId();
				populateOptionalEntry(entryToUpdate, authority);
				// Non-attribute rules without an entry id become creates keyed by the full target
				// key, so two such DAOs with equal keys leave only the last one in the map.
				if (StringUtils.isEmpty(authEntryId)) {
					populateRequiredEntry(entryToUpdate, authority, false);
					createList.put(getAuthorityDaoKey(authority, true), entryToUpdate);
				} else {
					// With an entry id, required fields that are null are omitted, leaving those
					// stored fields untouched.
					populateRequiredEntry(entryToUpdate, authority, true);
					entryToUpdate.setEntryId(authEntryId);
					updateList.put(authority.getEntryId(), entryToUpdate);
				}
			}
		}
		
		try {
			// Creates, updates and deletes go to commitChanges in that order, inside one
			// transaction.
			commitChanges(user, new ArrayList<Entry>(createList.values()), 
					new ArrayList<Entry>(updateList.values()), new ArrayList<Entry>(deleteList.values()));
		} catch (ARException e) {
			String error = "Exception occured while updating authority entry";
			logger.error(error);
			throw new REException(error, e);
		}
		return true;
	}
	
	/**
	 * Builds a grouping key by concatenating dataset id, level number, entity name, class id,
	 * parent entity name and parent class id, with an optional value number at the end. Null names
	 * add "" but a null dataset id adds "null" through StringBuilder. Example: dataset "D1", level
	 * 3, entity "E", others null, value 2 gives "D13E2".
	 */
	private String getAuthorityDaoKey(REAuthorityDAO authority, boolean includeAuthValue) {
		String datasetId = authority.getDatasetId();
		int authLevel = authority.getAuthorityLevel().getIntVal();
		String entityName = authority.getEntityName();
		String classId = authority.getClassId();
		String parentEntityName = authority.getParentEntityName();
		String parentClassId = authority.getParentClassId();
		StringBuilder keyBuilder = new StringBuilder();
		keyBuilder.append(datasetId);
		keyBuilder.append(authLevel);
		keyBuilder.append(entityName != null ? entityName : "");
		keyBuilder.append(classId != null ? classId : "");
		keyBuilder.append(parentEntityName != null ? parentEntityName : "");
		keyBuilder.append(parentClassId != null ? parentClassId : "");
		// When includeAuthValue is true the authority value must be non-null, or getIntVal fails.
		if (includeAuthValue)
			keyBuilder.append(authority.getAuthorityValue().getIntVal());
		return keyBuilder.toString();
	}

	/**
	 * Deletes one rule; for attribute levels its attribute id is removed from every row of the
	 * target, whatever the value, and emptied rows are deleted.
	 */
	public void deleteAuthorityRule(ARServerUser user, REAuthorityDAO authority) throws REException {
		logger.trace("In  deleteAuthority rule");
		if (authority == null) {
			String error = "Update authority failed as authority is null";
			logger.error(error);
			throw new REException(error);
		} 
		
		if (user == null) {
			String error = "Delete authority failed as ARServerUser is null";
			logger.error(error);
			throw new REException(error);
		}
		
		// The authority value is cleared only during the query, so rows of all values are
		// searched, as in updateAuthorityRule.
		if (isAttributeAuthority(authority.getAuthorityLevel())) {
			logger.debug("Found it attribute authority");
			List<Entry> updateList = new ArrayList<Entry>(3);
			List<Entry> deleteList = new ArrayList<Entry>(3);

			REAuthorityDAO.AuthorityValue authValue = authority.getAuthorityValue();
			authority.setAuthorityValue(null);
			List<Entry> existingList = getExistingAuthority(user, 
					new int[]{REConstants.FIELD_ID_ATTRIBUTE_ID, REConstants.FIELD_ID_AUTHORITY_VALUE}, 
					authority);
			authority.setAuthorityValue(authValue);
			for(Entry e : existingList) {
				String attributeId = ((Value)e.get(REConstants.FIELD_ID_ATTRIBUTE_ID)).toString();
				String modifiedAttr = removeAttributeForAuthority(attributeId, authority.getAttributeId());
				
				// Rows that never held the id are left out of both lists and are not sent to the
				// server.
				if (!attributeId.equals(modifiedAttr)) {
					if (StringUtils.isEmpty(modifiedAttr)) {
						deleteList.add(e);
					} else {
						e.put(REConstants.FIELD_ID_ATTRIBUTE_ID, new Value(modifiedAttr));
						updateList.add(e);
					}
				}
			}
			
			try {
				// Passing null for creates makes commitChanges skip that step.
				commitChanges(user, null, updateList, deleteList);
			} catch (ARException e) {
				String error = "Exception occured while deleting authority entry";
				logger.error(error);
				throw new REException(error, e);
			}
		} else {
			// Non-attribute rules can only be deleted by entry id; a missing id throws before any
			// server call.
			if (StringUtils.isEmpty(authority.getEntryId())) {
				String error = "Delete authority failed as entryId is null";
				logger.error(error);
				throw new REException(error);
			}
			
			try {
				logger.info("Deleting authority rule with entry id " + authority.getEntryId());
				user.deleteEntry("RE:Dataset_Authority", authority.getEntryId(), 0);
			} catch (ARException e) {
				String error = "Error occured while deleting authority";
				logger.error(error, e);
				throw new REException(error, e);
			}
		}
	}

	/**
	 * Bulk delete of authority entries
	 * 
	 * @param user
	 * @param authList
	 * @throws REException
	 */
	public void deleteAuthorityRule(ARServerUser user, List<REAuthorityDAO> authList) {
		// Bulk delete; like the other bulk methods, all server changes are made in one
		// commitChanges call after the loop, so an exception inside the loop leaves the server
		// unchanged.
		if (authList == null || authList.size() == 0) {
			String info = "deleteAuthorityRule: Input list is either null or no elements";
			logger.info(info);
			throw new REException(info);
		}

		if (user == null) {
			String error = "Delete authority failed as ARServerUser is null";
			logger.error(error);
			throw new REException(error);
		}
		
		// deleteList holds whole rows to remove; updateList holds only entry ids, and the matching
		// Entry objects are collected from config after the loop.
		List<Entry> deleteList = new ArrayList<Entry>();
		Map<String, List<Entry>> config = new HashMap<String, List<Entry>>();
		Set<String> updateList = new HashSet<String>();
		for (REAuthorityDAO authority : authList) {
			if (isAttributeAuthority(authority.getAuthorityLevel())) {
				String key = getAuthorityDaoKey(authority, false);
				List<Entry> existingList;
				// A cached list already reflects removals made for earlier DAOs with the same
				// target, because its Entry objects were edited in place.
				if (config.containsKey(key)) {
					existingList = config.get(key);
				} else {
					REAuthorityDAO.AuthorityValue authValue = authority.getAuthorityValue();
					authority.setAuthorityValue(null);
					existingList = getExistingAuthority(user, 
							new int[]{REConstants.FIELD_ID_ATTRIBUTE_ID, REConstants.FIELD_ID_AUTHORITY_VALUE}, 
							authority);
					authority.setAuthorityValue(authValue);
				}
				
				Entry targetEntry = null;
				// Only the first row that holds the id is changed, unlike deleteAuthorityRule for
				// one DAO, which strips it from every row.
				if (existingList != null) {
					for (Entry existingEntry: existingList) {
						String[] attributes = StringUtils.split(((Value)existingEntry.get(REConstants.FIELD_ID_ATTRIBUTE_ID)).toString(), ATTRIBUTE_SEPARATOR);
						// Sorting is needed because binarySearch only gives a valid answer on a
						// sorted array; it sorts a local copy, not the stored string.
						Arrays.sort(attributes);
						if (Arrays.binarySearch(attributes, authority.getAttributeId()) >= 0) {
							targetEntry = existingEntry;
							break;
						} 
					}
				}
				
				if (targetEntry != null) {
					Entry modifiedEntry = targetEntry;
					String attrId = ((Value)modifiedEntry.get(REConstants.FIELD_ID_ATTRIBUTE_ID)).toString();
					attrId = removeAttributeForAuthority(attrId, authority.getAttributeId());
					// An emptied row is removed from the pending updates so it is not both updated
					// and deleted. It stays in the cached list with an empty field, and split
					// returns no tokens for it, so later DAOs skip it.
					if (StringUtils.isEmpty(attrId)) {
						if (updateList.contains(modifiedEntry.getEntryId())) {
							updateList.remove(modifiedEntry.getEntryId());
						}
						deleteList.add(modifiedEntry);
					} else {
						modifiedEntry.put(REConstants.FIELD_ID_ATTRIBUTE_ID, new Value(attrId));
						updateList.add(modifiedEntry.getEntryId());
					}
					// The list is cached only when the id was found; otherwise the next DAO with
					// the same key queries the server again.
					config.put(key, existingList);
				}
				
			} else {
				// For non-attribute rules, an Entry holding nothing but the entry id is enough,
				// because commitChanges deletes by entry id.
				if (StringUtils.isEmpty(authority.getEntryId())) {
					logger.error("Delete authority failed as authorityId is null");
					throw new REException("Delete authority failed as entryId is null");
				} else {
					Entry entryToDelete = new Entry();
					entryToDelete.setEntryId(authority.getEntryId());
					deleteList.add(entryToDelete);
				}
			}
		}
		
		// Rebuilds the update list from the cached rows, so each changed row is sent once with all
		// removals from this call applied.
		List<Entry> updateEntryList = new ArrayList<Entry>();
		for(List<Entry> entries : config.values()) {
			for (Entry e : entries) {
				if (updateList.contains(e.getEntryId())) {
					updateEntryList.add(e);
				}
			}
		}
		
		try {
			commitChanges(user, null, updateEntryList, deleteList);
		} catch (ARException e) {
			String error = "Exception occured while deleting authority entry";
			logger.error(error);
			throw new REException(error, e);
		}
	}
	
	/**
	 * Bulk create, update and delete of authority entries
	 * 
	 * @param user
	 * @param createList
	 * @param updateList
	 * @param deleteList
	 * @throws ARException
	 */
	private void commitChanges(ARServerUser user, List<Entry> createList, List<Entry> updateList, 
			List<Entry> deleteList) throws ARException {
		// Runs creates, then updates, then deletes, skipping any null list; updates and deletes
		// are addressed by each Entry's entry id. Every call between begin and end belongs to one
		// bulk transaction. An ARException from any call goes to the caller, which rethrows it as
		// REException.
		user.beginBulkEntryTransaction();
		if (createList != null) 
			for(Entry e: createList) {
				user.createEntry("RE:Dataset_Authority", e);
			}
		if (updateList != null)
			for (Entry e: updateList) {
				user.setEntry("RE:Dataset_Authority", e.getEntryId(), e, null, 0);
			}
		
		if (deleteList != null) {
			for (Entry e : deleteList) {
				user.deleteEntry("RE:Dataset_Authority", e.getEntryId(), 0);
			}
		}
		user.endBulkEntryTransaction(1);
	}
	
	/**
	 * Writes dataset id, level and authority value into the entry. On create each must be non-null
	 * or REException is thrown; on update a null one is skipped and its field left out.
	 */
	private void populateRequiredEntry(Entry entryToCreate, REAuthorityDAO authority, boolean isUpdate)
			throws REException {
		if (isUpdate)
			logger.trace("Populating required fields for update entry");
		else
			logger.trace("Populating required fields for create entry");
		if (authority == null) {
			String error = "PopulateRequiredEntry failed as authority is null";
			logger.error(error);
			throw new REException(error);
		}
		String datasetId = authority.getDatasetId();
		// Checked separately from the write so an update can leave the stored dataset id as is.
		if (datasetId == null && !isUpdate) {
			logger.error("Create authority failed as as dataset id is null");
			throw new REException("Create authority failed as dataset id is null");
		} else if (datasetId != null) {
			entryToCreate.put(REConstants.FIELD_ID_AUTHORITY_DATASET_ID, new Value(datasetId));
		}
		REAuthorityDAO.AuthorityLevel level = authority.getAuthorityLevel();
		if (level == null && !isUpdate) {
			logger.error("Create authority failed as as authority level is null");
			throw new REException("Create authority failed as authority level is null");
		} else if (level != null) {
			entryToCreate.put(REConstants.FIELD_ID_AUTHORITY_LEVEL, new Value(level.getIntVal()));
		}
		REAuthorityDAO.AuthorityValue value = authority.getAuthorityValue();
		if (value == null && !isUpdate) {
			logger.error("Create authority failed as as authorityvalue is null");
			throw new REException("Create authority failed as authorityvalue is null");
		} else if (value != null) {
			entryToCreate.put(REConstants.FIELD_ID_AUTHORITY_VALUE, new Value(value.getIntVal()));
		}
	}
	
	/**
	 * Copies each optional text field that is not null, including empty strings, which are written
	 * as empty values; the short description goes to field 8.
	 */
	private void populateOptionalEntry(Entry entryToCreate, REAuthorityDAO authority) 
			throws REException {
		if (authority == null) {
			String error = "PopulateOptionalEntry failed as authority is null";
			logger.error(error);
			throw new REException(error);
		}
		String description = authority.getShortDescription();
		if (description != null) {
			entryToCreate.put(8, new Value(description));
		}
		String entityName = authority.getEntityName();
		if (entityName != null) {
			entryToCreate.put(REConstants.FIELD_ID_AUTHORITY_ENTITY_NAME, new Value(entityName));
		}
		String classId = authority.getClassId();
		if (classId != null) {
			entryToCreate.put(REConstants.FIELD_ID_CLASS_ID, new Value(classId));
		}
		String attributeId = authority.getAttributeId();
		// The DAO's attribute id is written as-is, so an attribute-level row built here starts
		// with a one-id list.
		if (attributeId != null) {
			entryToCreate.put(REConstants.FIELD_ID_ATTRIBUTE_ID, new Value(attributeId));
		}
		String parentEntityName = authority.getParentEntityName();
		if (parentEntityName != null) {
			entryToCreate.put(REConstants.FIELD_ID_AUTHORITY_PARENT_ENTITY_NAME, new Value(parentEntityName));
		}
		String parentClassId = authority.getParentClassId();
		if (parentClassId != null) {
			// The parent class id goes to field 490000100, the same field that
			// getExistingAuthority queries and populateAuthorityDAO reads back.
			entryToCreate.put(490000100, new Value(parentClassId));
		}
	}
}
