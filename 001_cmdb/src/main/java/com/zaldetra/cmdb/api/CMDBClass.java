/*
 * Models a CMDB class definition as a client-side object: its name key, id, superclass, type,
 * indexes, attribute map and two characteristic stores (standard and custom). Every mutating
 * setter also marks a slot in a CriteriaFlags object, so the object records which groups of fields
 * (name, attributes, characteristics, custom characteristics, indexes) changed since the flags
 * were last created. Instance and static operations each borrow a CMDBProxy from CMDBProxyManager
 * for the given ARServerUser, make one proxy call, rethrow any ARException unchanged and release
 * the proxy in a finally block. Equality and hashing use the id when one is set and otherwise the
 * name and superclass keys.
 */
package com.zaldetra.cmdb.api;

import com.zaldetra.arsys.api.ARException;
import com.zaldetra.arsys.api.ARServerUser;
import com.zaldetra.arsys.api.CriteriaFlags;
import com.zaldetra.arsys.api.PropInfo;
import com.zaldetra.arsys.api.Value;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Serializable, so every non-transient field, including the flags object and both characteristic
 * stores, travels with the instance.
 */
public class CMDBClass implements Serializable
{
	/**
	 * Current name key; isSameClass swaps in newNameKey instead once a rename has been flagged.
	 */
	private CMDBClassNameKey nameKey;
	/**
	 * Rename target, set only through setNewNameKey, which also raises the SET_CRITERIA_NAME flag.
	 */
	private CMDBClassNameKey newNameKey;

	private String id;
	private int type;
	private CMDBClassNameKey superclassKey;
	private String superclassId;
	/**
	 * Index definitions; getKeyAttributeNames scans these for the first primary-key index.
	 */
	private CMDBIndex[] indexArray;
	private CMDBAuditInfo auditInfo = new CMDBAuditInfo();
	/**
	 * Attribute objects keyed by attribute name; null until one of the setAttributes overloads
	 * runs.
	 */
	private Map attributeMap;
	/**
	 * Built-in characteristics read and written by the typed getters and setters through the
	 * CMDB_CLASS_CHARAC_* ids.
	 */
	private CMDBCharacteristics charac = new CMDBCharacteristics();
	/**
	 * Custom characteristics, accessed only with ids bounded by 100000 and 199999.
	 */
	private CMDBCharacteristics customCharac = new CMDBCharacteristics();
	/**
	 * Change markers indexed by the SET_CRITERIA_* constants; every setter that edits a tracked
	 * group sets the matching slot to true.
	 */
	private CriteriaFlags setCriteria;
	private String externalKeyColumnName;
	private static final long serialVersionUID = -6737665252788154713L;

	protected static final int CMDB_CLASS_TYPE_NONE = 0;
	public static final int CMDB_CLASS_TYPE_REGULAR = 1;
	public static final int CMDB_CLASS_TYPE_RELATIONSHIP = 2;
	public static final int CMDB_CLASS_TYPE_FEDERATION = 3;
	public static final int CMDB_CLASS_TYPE_FEDERATION_RELATIONSHIP = 4;

	public static final int CMDB_DELETE_CLASS_OPTION_NONE = 0;
	public static final int CMDB_DELETE_CLASS_OPTION_WITH_DATA = 1;
	public static final int CMDB_DELETE_CLASS_OPTION_ALL_DEPENDENCIES = 2;
	
	public static final int CMDB_DELETE_ATTRIBUTE_OPTION_NONE = 0;
	public static final int CMDB_DELETE_ATTRIBUTE_OPTION_WITH_DATA = 1;
	public static final int CMDB_DELETE_ATTRIBUTE_OPTION_ALL_DEPENDENCIES = 2;

	public static final int CMDB_CLASS_ABSTRACT_TYPE_NONE = 0;
	public static final int CMDB_CLASS_ABSTRACT_TYPE_REGULAR = 1;
	public static final int CMDB_CLASS_ABSTRACT_TYPE_DATA_REPLC = 2;

	public static final int CMDB_CLASS_EXPOSURE_NONE = 0;
	public static final int CMDB_CLASS_EXPOSURE_USED_VISIBLE = 1;
	public static final int CMDB_CLASS_EXPOSURE_USED_HIDDEN = 2;

	/**
	 * Slot indices into setCriteria; each names the group of fields a setter marks as changed.
	 */
	static final int SET_CRITERIA_NAMESPACE = 0;
	static final int SET_CRITERIA_NAME = 1;
	static final int SET_CRITERIA_ATTRIBUTE = 2;
	static final int SET_CRITERIA_CHARAC = 3;
	static final int SET_CRITERIA_CUSTOM_CHARAC = 4;
	// must be last in the list
	static final int SET_CRITERIA_INDEX = 5;
	/**
	 * Evaluates to 7 slots (indices 0 to 6), while the named slots stop at index 5.
	 */
	static final int NUM_CLASS_SET_CRITERIA_USED = SET_CRITERIA_INDEX + 2;

	public static final int CMDB_CLASS_CHARAC_NONE = 0;
	public static final int CMDB_CLASS_CHARAC_SINGLETON = 1;
	public static final int CMDB_CLASS_CHARAC_ABSTRACT = 2;
	public static final int CMDB_CLASS_CHARAC_FINAL = 3;
	public static final int CMDB_CLASS_CHARAC_AUTHOR = 4;
	public static final int CMDB_CLASS_CHARAC_DESCRIPTION = 5;
	public static final int CMDB_CLASS_CHARAC_CLASS_HIDDEN_PERMS = 6;
	public static final int CMDB_CLASS_CHARAC_CLASS_VISIBLE_PERMS = 7;
	public static final int CMDB_CLASS_CHARAC_CATEGORIZATION_SUBCLASS = 8;
	public static final int CMDB_CLASS_CHARAC_FORM_NAME = 9;
	public static final int CMDB_CLASS_CHARAC_EXPOSURE = 10;
	public static final int CMDB_CLASS_CHARAC_DB_VIEW_NAME = 19;
	public static final int CMDB_CLASS_CHARAC_DEPRECATED = 20;
	public static final int CMDB_CLASS_CHARAC_MAPPED_CLASS_ID = 21;
	public static final int CMDB_CLASS_CHARAC_DEPRECATED_BY = 22;
	public static final int CMDB_CLASS_CHARAC_DEPRECATED_IN_VER = 23;
	public static final int CMDB_CLASS_CHARAC_MAPPING_QUAL = 24;
	public static final int CMDB_CLASS_CHARAC_DEPRECATED_FORM_NAME = 25;
	public static final int CMDB_CLASS_CHARAC_DEP_ATTR_VALUE_LIST = 26;

	/**
	 * Base for the delegating constructors: starts with no class type and a fresh flag object, so
	 * setters called afterwards have flags to mark.
	 */
	protected CMDBClass()
	{
		type = CMDB_CLASS_TYPE_NONE;
		setSetCriteria(NUM_CLASS_SET_CRITERIA_USED);
	}

	/**
	 * Public constructors set the type to regular; the protected setClassType is the route to
	 * relationship or federation types.
	 */
	public CMDBClass(CMDBClassNameKey key, CMDBClassNameKey superclassKey)
	{
		this();
		this.setNameKey(key);
		this.superclassKey = superclassKey;
		type = CMDB_CLASS_TYPE_REGULAR;
	}

	public CMDBClass(String superclassId) {
		this();
		this.superclassId = superclassId;
		type = CMDB_CLASS_TYPE_REGULAR;
	}

	public CMDBClass(CMDBClassNameKey superclassKey) {
		this();
		this.superclassKey = superclassKey;
		type = CMDB_CLASS_TYPE_REGULAR;
	}

	public CMDBClass(CMDBClassNameKey key, String id, CMDBClassNameKey superclassKey)
	{
		this();
		this.setNameKey(key);
		this.id = id;
		this.superclassKey = superclassKey;
		this.type = CMDB_CLASS_TYPE_REGULAR;
	}

	/**
	 * Does not delegate to this(), so it builds the flag object itself before any setter runs.
	 */
	public CMDBClass(CMDBClassNameKey key, CMDBClassNameKey superclassKey, Map attrMap, CMDBIndex[] indexMap)
	{
		// Must come first: setAttributes(Map) and setIndexes both write to setCriteria and would
		// throw NullPointerException on a null flag object.
		setSetCriteria(NUM_CLASS_SET_CRITERIA_USED);
		setNameKey(key);
		this.superclassKey = superclassKey;
		setAttributes(attrMap);
		setIndexes(indexMap);
		type = CMDB_CLASS_TYPE_REGULAR;
	}

	/**
	 * Fills fields directly instead of through the public setters; the array form of setAttributes
	 * marks no flag, so loading data here does not mark any group as changed.
	 */
	protected CMDBClass(String id, CMDBClassNameKey nameKey, int type, CMDBClassNameKey superclassKey,
				CMDBCharacteristics charac, CMDBCharacteristics customCharac, CMDBAttribute[] attributes, CMDBIndex[] indexArray)
	{
		this.id = id;
		this.nameKey= nameKey;
		this.superclassKey = superclassKey;
		this.charac = charac;
		this.customCharac = customCharac;
		setAttributes(attributes);
		this.indexArray = indexArray;
		this.type = type;
		// Created last, replacing any flag object, so the new instance starts from an unmarked set
		// of flags.
		setSetCriteria(NUM_CLASS_SET_CRITERIA_USED);
	}

	/**
	 * Same as the protected constructor above but also takes audit information, replacing the
	 * default empty CMDBAuditInfo.
	 */
	CMDBClass(String id, CMDBClassNameKey nameKey, int type, CMDBClassNameKey superclassKey,
				CMDBAuditInfo auditInfo, CMDBCharacteristics charac, CMDBCharacteristics customCharac, CMDBAttribute[] attributes, CMDBIndex[] indexArray)
	{
		this.id = id;
		this.nameKey= nameKey;
		this.superclassKey = superclassKey;
		this.auditInfo = auditInfo;
		this.charac = charac;
		this.customCharac = customCharac;
		setAttributes(attributes);
		this.indexArray = indexArray;
		this.type = type;
		setSetCriteria(NUM_CLASS_SET_CRITERIA_USED);
	}

	/**
	 * Widest form: also records the superclass id next to the superclass key.
	 */
	CMDBClass(String id, CMDBClassNameKey nameKey, int type, String superclassId, CMDBClassNameKey superclassKey,
				CMDBAuditInfo auditInfo, CMDBCharacteristics charac, CMDBCharacteristics customCharac, CMDBAttribute[] attributes, CMDBIndex[] indexArray)
	{
		this.id = id;
		this.nameKey= nameKey;
		this.superclassId = superclassId;
		this.superclassKey = superclassKey;
		this.auditInfo = auditInfo;
		this.charac = charac;
		this.customCharac = customCharac;
		setAttributes(attributes);
		this.indexArray = indexArray;
		this.type = type;
		setSetCriteria(NUM_CLASS_SET_CRITERIA_USED);
	}

	public void addCustomCharacteristic(int id, Value value)
	{
		// The bounds 100000 and 199999 are also passed by getCustomCharacteristic and
		// removeCustomCharacteristic, so all three must keep the same range.
		customCharac.putCustomCharact(id, value, 100000, 199999);
		setCriteria.setParameter(SET_CRITERIA_CUSTOM_CHARAC, true);
	}

	public String getId() {
		return id;
	}
	public CMDBClassNameKey getNameKey() {
		return nameKey;
	}
	public CMDBAuditInfo getAuditInfo() {
		return auditInfo;
	}

	CMDBClassNameKey getNewNameKey() {
		return newNameKey;
	}

	/**
	 * Null-safe lookup: returns null both when no attribute map exists and when the name is
	 * absent.
	 */
	public CMDBAttribute getAttributeByName(String name) {
		if (this.attributeMap == null) {
			return null;
		}
		return (CMDBAttribute) this.attributeMap.get(name);
	}
	/**
	 * Returns the stored map itself, so changes made through it alter this object without raising
	 * any flag.
	 */
	public Map getAttributes() {
		return attributeMap;
	}
	private Object[] getAttributeList() {
		if (this.attributeMap == null) {
			return null;
		}
		return this.attributeMap.values().toArray();
	}

	/**
	 * Maps each primary-key attribute name to its attribute; a name with no entry in attributeMap
	 * maps to null.
	 */
	public Map getKeyAttributes() {
		if (this.attributeMap == null) {
			return null;
		}
		String[] attrNames = getKeyAttributeNames();
		if (attrNames == null || attrNames.length == 0) {
			return null;
		}
		// Synchronized to match the map type built by the private setAttributes.
		Map map = Collections.synchronizedMap(new HashMap());
		for (int i = 0; i < attrNames.length; i++) {
			map.put(attrNames[i], this.attributeMap.get(attrNames[i]));
		}
		return map;
	}

	/**
	 * Returns the attribute names of the first non-null primary-key index whose name array is
	 * non-null; returns null when there are no indexes, none is primary, or the chosen index lists
	 * no names. Example: indexes [null, plain{X}, primary{A,B}] give ["A","B"].
	 */
	public String[] getKeyAttributeNames()
	{
		if (this.indexArray == null || this.indexArray.length == 0) {
			return null;
		}
		ArrayList attrNames = new ArrayList();
		String[] indexNames = null;
		for (int i = 0; i < this.indexArray.length; i++) {
			if (this.indexArray[i] == null) {
				continue;
			}
			if (this.indexArray[i].isPrimaryKey()) {
				indexNames = this.indexArray[i].getAttributeNames();
				// A primary index with a null name array is passed over and the search moves on to
				// the next index.
				if (indexNames == null) {
					continue;
				}
				for (int j = 0; j < indexNames.length; j++) {
					attrNames.add(indexNames[j]);
				}
				// Stops after the first usable primary index, so names from any later primary
				// index are ignored.
				break;
			}
		}
		if (attrNames.size() <= 0) {
			return null;
		}
		return (String[]) attrNames.toArray(new String[attrNames.size()]);
	}

	public CMDBIndex[] getIndexes() {
		return this.indexArray;
	}
	public CMDBClassNameKey getSuperclassKey() {
		return this.superclassKey;
	}
	public String getSuperclassId() {
		return this.superclassId;
	}
	public void setSuperclassId(String superclassId) {
		this.superclassId = superclassId;
	}
	public int getClassType() {
		return this.type;
	}
	CriteriaFlags getSetCriteria() {
		return setCriteria;
	}
	/**
	 * The typed getters below all read from the standard characteristic store by their
	 * CMDB_CLASS_CHARAC_* id.
	 */
	public boolean getSingleton() {
		return charac.getBooleanCharact(CMDB_CLASS_CHARAC_SINGLETON);
	}
	public int getAbstract() {
		return charac.getIntCharact(CMDB_CLASS_CHARAC_ABSTRACT);
	}
	public int getExposure() {
		return charac.getIntCharact(CMDB_CLASS_CHARAC_EXPOSURE);
	}
	public boolean getFinal() {
		return charac.getBooleanCharact(CMDB_CLASS_CHARAC_FINAL);
	}
	public String getAuthor() {
		return charac.getStringCharact(CMDB_CLASS_CHARAC_AUTHOR);
	}
	public String getDescription() {
		return charac.getStringCharact(CMDB_CLASS_CHARAC_DESCRIPTION);
	}
	public String getClassHiddenPerms() {
		return charac.getStringCharact(CMDB_CLASS_CHARAC_CLASS_HIDDEN_PERMS);
	}
	public String getClassVisiblePerms() {
		return charac.getStringCharact(CMDB_CLASS_CHARAC_CLASS_VISIBLE_PERMS);
	}
	public boolean getCategorizationSubclass() {
		return charac.getBooleanCharact(CMDB_CLASS_CHARAC_CATEGORIZATION_SUBCLASS);
	}
	public String getClassFormName() {
		return charac.getStringCharact(CMDB_CLASS_CHARAC_FORM_NAME);
	}
	public String getClassDBViewName() {
		return charac.getStringCharact(CMDB_CLASS_CHARAC_DB_VIEW_NAME);
	}
	public boolean isDeprecated() {
		return charac.getBooleanCharact(CMDB_CLASS_CHARAC_DEPRECATED);
	}
	public String getMappedClass() {
		return charac.getStringCharact(CMDB_CLASS_CHARAC_MAPPED_CLASS_ID);
	}
	public String getDeprecatedBy() {
		return charac.getStringCharact(CMDB_CLASS_CHARAC_DEPRECATED_BY);
	}
	public String getDeprecatedInVer() {
		return charac.getStringCharact(CMDB_CLASS_CHARAC_DEPRECATED_IN_VER);
	}
	public String getMappingQual() {
		return charac.getStringCharact(CMDB_CLASS_CHARAC_MAPPING_QUAL);
	}
	public String getDeprecatedFormName() {
		return charac.getStringCharact(CMDB_CLASS_CHARAC_DEPRECATED_FORM_NAME);
	}
	public String getDepAttrValueList() {
		return charac.getStringCharact(CMDB_CLASS_CHARAC_DEP_ATTR_VALUE_LIST);
	}

	/**
	 * Uses the same id bounds as addCustomCharacteristic.
	 */
	public Value getCustomCharacteristic(int id) {
		return customCharac.getCustomCharact(id, 100000, 199999);
	}

	/**
	 * Raw access by numeric id for subclasses, bypassing the typed getters.
	 */
	protected int getIntClassCharact(int id) {
		return charac.getIntCharact(id);
	}
	protected String getStringClassCharact(int id) {
		return charac.getStringCharact(id);
	}

	public Map getCustomCharacteristicMap()
	{
		return this.customCharac.getCustomCharactMap();
	}
	/**
	 * Reads the standard store through the same map accessor that getCustomCharacteristicMap uses
	 * on the custom store.
	 */
	Map getCharacteristicMap()
	{
		return this.charac.getCustomCharactMap();
	}
	private CMDBCharacteristics getCharacteristics() {
		return charac;
	}
	private CMDBCharacteristics getCustomCharacteristics() {
		return customCharac;
	}

	/**
	 * Marks the custom characteristic group as changed even when nothing was stored under the id.
	 */
	public void removeCustomCharacteristic(int id)
	{
		customCharac.removeCustomCharact(id, 100000, 199999);
		setCriteria.setParameter(SET_CRITERIA_CUSTOM_CHARAC, true);
	}

	/**
	 * Clears the whole custom store and marks it changed.
	 */
	public void removeAllCustomCharacteristic()
	{
		customCharac.removeAllCustomCharact();
		setCriteria.setParameter(SET_CRITERIA_CUSTOM_CHARAC, true);
	}

	// Setters
	 public void setNameKey(CMDBClassNameKey nameKey)
	 {
	 	// Only replaces the local key; no flag is set, so a rename must go through setNewNameKey.
	 	this.nameKey = nameKey;
	 }

	 public void setAuditInfo(CMDBAuditInfo auditInfo)
	 {
	 	this.auditInfo = auditInfo;
	 }

	 public void setNewNameKey(CMDBClassNameKey newNameKey)
	 {
	 	// isSameClass reads this flag to decide whether to compare against newNameKey.
	 	this.newNameKey = newNameKey;
	 	setCriteria.setParameter(SET_CRITERIA_NAME, true);
	 }

	 void setId(String id) {
	 	this.id = id;
	 }
	 /**
	  * Stores the caller's array reference and marks the index group changed.
	  */
	 public void setIndexes(CMDBIndex[] indexArray)
	 {
	 	this.indexArray = indexArray;
	 	setCriteria.setParameter(SET_CRITERIA_INDEX, true);
	 }

	 public void setAttributes(Map attrMap)
	 {
		// The map is passed to CMDBUtil.validateMap with CMDBAttribute.class before it is stored.
		CMDBUtil.validateMap(attrMap, CMDBAttribute.class);
	 	// Keeps the caller's map instance rather than a copy, so later edits by the caller are
	 	// visible here.
	 	this.attributeMap = attrMap;
	 	setCriteria.setParameter(SET_CRITERIA_ATTRIBUTE, true);
	 }

	 /**
	  * Rebuilds the map from an array: reuses and clears an existing map, skips null entries, and
	  * keys each attribute by getName(); a later attribute with the same name replaces an earlier
	  * one. Marks no flag.
	  */
	 private void setAttributes(CMDBAttribute[] attributes)
	 {
	 	if (this.attributeMap == null) {
	 		this.attributeMap = Collections.synchronizedMap(new HashMap());
	 	} else {
	 		this.attributeMap.clear();
	 	}
	 	if (attributes == null) {
	 		return;
	 	}
	 	for (int i = 0; i < attributes.length; i++) {
	 		if (attributes[i] == null) {
	 			continue;
	 		}
	 		this.attributeMap.put(attributes[i].getName(), attributes[i]);
	 	}
	 }

	 protected void setClassType(int type)
	 {
	 	this.type = type;
	 }

	 /**
	  * Replaces the flag object outright, discarding every change marked so far.
	  */
	 protected void setSetCriteria(int criteriaNum)
	 {
	 	setCriteria = new CriteriaFlags(criteriaNum);
	 }

	 /**
	  * Lets subclasses mark any slot directly, including ones no setter here uses.
	  */
	 protected void setSetCriteriaParameter(int index, boolean flag)
	 {
	 	setCriteria.setParameter(index, flag);
	 }

	 /**
	  * Each characteristic setter writes one entry into the standard store and marks the
	  * characteristic group as changed.
	  */
	 public void setSingleton(boolean singletonFlag)
	 {
	 	charac.putCharact(CMDB_CLASS_CHARAC_SINGLETON, singletonFlag);
	 	setCriteria.setParameter(SET_CRITERIA_CHARAC, true);
	 }

	 public void setAbstract(int abstractType)
	 {
	 	charac.putCharact(CMDB_CLASS_CHARAC_ABSTRACT, new Value(abstractType));
	 	setCriteria.setParameter(SET_CRITERIA_CHARAC, true);
	 }
	 public void setExposure(int exposure)
	 {
	 	charac.putCharact(CMDB_CLASS_CHARAC_EXPOSURE, new Value(exposure));
	 	setCriteria.setParameter(SET_CRITERIA_CHARAC, true);
	 }
	 public void setFinal(boolean finalFlag)
	 {
	 	charac.putCharact(CMDB_CLASS_CHARAC_FINAL, finalFlag);
	 	setCriteria.setParameter(SET_CRITERIA_CHARAC, true);
	 }
	 public void setAuthor(String author)
	 {
	 	charac.putCharact(CMDB_CLASS_CHARAC_AUTHOR, new Value(author));
	 	setCriteria.setParameter(SET_CRITERIA_CHARAC, true);
	 }
	 public void setDescription(String description)
	 {
	 	charac.putCharact(CMDB_CLASS_CHARAC_DESCRIPTION, new Value(description));
	 	setCriteria.setParameter(SET_CRITERIA_CHARAC, true);
	 }
	 public void setClassHiddenPerms(String classHiddenPerms)
	 {
	 	charac.putCharact(CMDB_CLASS_CHARAC_CLASS_HIDDEN_PERMS, new Value(classHiddenPerms));
	 	setCriteria.setParameter(SET_CRITERIA_CHARAC, true);
	 }

	 /**
	  * A null string is stored as an empty Value instead of being wrapped; the group is marked
	  * changed in both branches. The setters below follow the same pattern.
	  */
	 public void setClassVisiblePerms(String classVisiblePerms)
	 {
		if(classVisiblePerms != null)
		{
			charac.putCharact(CMDB_CLASS_CHARAC_CLASS_VISIBLE_PERMS, new Value(classVisiblePerms));
			setCriteria.setParameter(SET_CRITERIA_CHARAC, true);
		}
		else
		{
			charac.putCharact(CMDB_CLASS_CHARAC_CLASS_VISIBLE_PERMS, new Value());
			setCriteria.setParameter(SET_CRITERIA_CHARAC, true);			
		}
	 }
	 
	 public void setCategorizationSubclass(boolean isCategorizationSubclass)
	 {
	 	charac.putCharact(CMDB_CLASS_CHARAC_CATEGORIZATION_SUBCLASS, isCategorizationSubclass);
	 	setCriteria.setParameter(SET_CRITERIA_CHARAC, true);
	 }

	 public void setDeprecation(boolean isDeprecation)
	 {
	 	charac.putCharact(CMDB_CLASS_CHARAC_DEPRECATED, isDeprecation);
	 	setCriteria.setParameter(SET_CRITERIA_CHARAC, true);
	 }

	  public void setMappedClass(String mappedClassString)
	 {
		if(mappedClassString != null)
		{
			charac.putCharact(CMDB_CLASS_CHARAC_MAPPED_CLASS_ID, new Value(mappedClassString));
			setCriteria.setParameter(SET_CRITERIA_CHARAC, true);
		}
		else
		{
			charac.putCharact(CMDB_CLASS_CHARAC_MAPPED_CLASS_ID, new Value());
			setCriteria.setParameter(SET_CRITERIA_CHARAC, true);
		}			 
	 }

	  public void setDeprecatedBy(String deprecatedByString)
	 {
		if(deprecatedByString != null)
		{
			charac.putCharact(CMDB_CLASS_CHARAC_DEPRECATED_BY, new Value(deprecatedByString));
			setCriteria.setParameter(SET_CRITERIA_CHARAC, true);
		}
		else
		{
			charac.putCharact(CMDB_CLASS_CHARAC_DEPRECATED_BY, new Value());
			setCriteria.setParameter(SET_CRITERIA_CHARAC, true);
		}			
	 }
	 
	  public void setDeprecatedInVer(String deprecatedInVerString)
	 {
		if(deprecatedInVerString != null)
		{
			charac.putCharact(CMDB_CLASS_CHARAC_DEPRECATED_IN_VER, new Value(deprecatedInVerString));
			setCriteria.setParameter(SET_CRITERIA_CHARAC, true);
		}
		else
		{
			charac.putCharact(CMDB_CLASS_CHARAC_DEPRECATED_IN_VER, new Value());
			setCriteria.setParameter(SET_CRITERIA_CHARAC, true);		
		}			 
	 }
	 
	  public void setMappingQual(String mappingQualString)
	 {
		if(mappingQualString != null)
		{
			charac.putCharact(CMDB_CLASS_CHARAC_MAPPING_QUAL, new Value(mappingQualString));
			setCriteria.setParameter(SET_CRITERIA_CHARAC, true);
		}
		else
		{
			charac.putCharact(CMDB_CLASS_CHARAC_MAPPING_QUAL, new Value());
			setCriteria.setParameter(SET_CRITERIA_CHARAC, true);
		}		
	 }
	 	 
	  public void setDeprecatedFormName(String deprecatedFormNameString)
	 {
		if(deprecatedFormNameString != null)
		{
			charac.putCharact(CMDB_CLASS_CHARAC_DEPRECATED_FORM_NAME, new Value(deprecatedFormNameString));
			setCriteria.setParameter(SET_CRITERIA_CHARAC, true);
		}
		else
		{
			charac.putCharact(CMDB_CLASS_CHARAC_DEPRECATED_FORM_NAME, new Value());
			setCriteria.setParameter(SET_CRITERIA_CHARAC, true);
		}		
	 }

	  public void setDepAttrValueList(String depAttrValueListString)
	 {
		if(depAttrValueListString != null)
		{
			charac.putCharact(CMDB_CLASS_CHARAC_DEP_ATTR_VALUE_LIST, new Value(depAttrValueListString));
			setCriteria.setParameter(SET_CRITERIA_CHARAC, true);
		}
		else
		{
			charac.putCharact(CMDB_CLASS_CHARAC_DEP_ATTR_VALUE_LIST, new Value());
			setCriteria.setParameter(SET_CRITERIA_CHARAC, true);
		}		
	 }

	 /**
	  * Generic form of the typed setters for subclasses: any id, any Value, and the characteristic
	  * flag is raised.
	  */
	 protected void setClassCharact(int id, Value value)
	 {
	 	charac.putCharact(id, value);
	 	setCriteria.setParameter(SET_CRITERIA_CHARAC, true);
	 }

	// Class APIs

	public void create (ARServerUser user) throws ARException {
		if (user == null) {
			throw new NullPointerException("Invalid ARServerUser object");
		}

		// The proxy is requested inside the try, so the finally block calls releaseProxy even if
		// getProxy itself throws, possibly with proxy still null.
		CMDBProxy proxy = null;
		try {
			proxy = CMDBProxyManager.getProxy(user);
			proxy.CMDBCreateClass(user, this);
		} catch (ARException e) {
			throw e;
		} finally {
			CMDBProxyManager.releaseProxy(proxy, user);
		}
	}
	/**
	 * Sends this object, with its current change flags, through the proxy's CMDBSetClass call; the
	 * flags are not reset here afterwards.
	 */
	public void update (ARServerUser user) throws ARException
	{
		if (user == null) {
			throw new NullPointerException("Invalid ARServerUser object");
		}
		CMDBProxy proxy = null;
		try {
			proxy = CMDBProxyManager.getProxy(user);
			proxy.CMDBSetClass(user, this);
		} catch (ARException e) {
			throw e;
		} finally {
			CMDBProxyManager.releaseProxy(proxy, user);
		}
	}
	/**
	 * Static: acts on the server by key without needing a loaded instance; deleteOption takes a
	 * CMDB_DELETE_CLASS_OPTION_* value.
	 */
	public static void delete (ARServerUser user, CMDBClassNameKey nameKey, int deleteOption) throws ARException {
		if (user == null) {
			throw new NullPointerException("Invalid ARServerUser object");
		}
		CMDBProxy proxy = null;
		try {
			proxy = CMDBProxyManager.getProxy(user);
			proxy.CMDBDeleteClass(user, nameKey, deleteOption);
		} catch (ARException e) {
			throw e;
		} finally {
			CMDBProxyManager.releaseProxy(proxy, user);
		}
	}

	/**
	 * Convenience overload that passes null property infos to the full lookup by name key.
	 */
	public static CMDBClass findByKey(ARServerUser user, CMDBClassNameKey nameKey, boolean enumList, boolean mapList) throws ARException {
		return findByKey(user, nameKey, enumList, mapList, null);
	}

	/**
	 * Returns whatever CMDBGetClass yields, so a null result passes straight through to the
	 * caller.
	 */
	public static CMDBClass findByKey(ARServerUser user, CMDBClassNameKey nameKey, boolean enumList, boolean mapList, PropInfo[] reqPropInfos) throws ARException {
		if (user == null) {
			throw new NullPointerException("Invalid ARServerUser object");
		}
		CMDBClass resultClass = null;
		CMDBProxy proxy = null;
		try {
			proxy = CMDBProxyManager.getProxy(user);
			resultClass = proxy.CMDBGetClass(user, nameKey, enumList, mapList, reqPropInfos);
		} catch (ARException e) {
			throw e;
		} finally {
			CMDBProxyManager.releaseProxy(proxy, user);
		}
		return resultClass;
	}

	/**
	 * Lookup by class id instead of name key, otherwise identical to the name-key form.
	 */
	public static CMDBClass findByKey(ARServerUser user, String id, boolean enumList, boolean mapList, PropInfo[] reqPropInfos) throws ARException {
		if (user == null) {
			throw new NullPointerException("Invalid ARServerUser object");
		}
		CMDBClass resultClass = null;
		CMDBProxy proxy = null;
		try {
			proxy = CMDBProxyManager.getProxy(user);
			resultClass = proxy.CMDBGetClass(user, id, enumList, mapList, reqPropInfos);
		} catch (ARException e) {
			throw e;
		} finally {
			CMDBProxyManager.releaseProxy(proxy, user);
		}
		return resultClass;
	}

	public static CMDBClass findByKey(ARServerUser user, String id, boolean enumList, boolean mapList) throws ARException {
		return findByKey(user, id, enumList, mapList, null);
	}

	/**
	 * Returns only the name keys of the matching classes, or null when the proxy returns a null or
	 * empty list.
	 */
	public static CMDBClassNameKey[] find(ARServerUser user, String namespace,
										CMDBClassNameKey nameKey, CMDBClassNameKey superClassKey,
										PropInfo[] reqPropInfos, boolean multipleInheritance)
							throws ARException {
		if (user == null) {
			throw new NullPointerException("Invalid ARServerUser object");
		}
		CMDBClassNameKey[] nameKeys = null;
		CMDBProxy proxy = null;
		try {
			proxy = CMDBProxyManager.getProxy(user);
			// Passes false for the three boolean options and null for attribute names and
			// attribute property infos, unlike the full overload below.
			List classList = proxy.CMDBGetListClass(user, namespace, nameKey, superClassKey, reqPropInfos,
												multipleInheritance, false, false, false, null, null);
			if (classList == null || classList.isEmpty()) {
				return null;
			}
			// Array sized from the list, filled in iteration order; each element is assumed to be
			// a CMDBClass, or the cast fails.
			nameKeys = new CMDBClassNameKey[classList.size()];
			int index = 0;
			for (Iterator iter = classList.iterator(); iter.hasNext(); ) {
				CMDBClass cmdbClass = (CMDBClass) iter.next();
				nameKeys[index++] = cmdbClass.getNameKey();
			}
		} catch (ARException e) {
			throw e;
		} finally {
			CMDBProxyManager.releaseProxy(proxy, user);
		}
		return nameKeys;
	}

	/**
	 * Returns full class objects; differs from the key-only form by passing true in the seventh
	 * position plus the caller's duplicate, permission and attribute options.
	 */
	public static CMDBClass[] find(ARServerUser user, String namespace,
										CMDBClassNameKey nameKey, CMDBClassNameKey superClassKey,
										PropInfo[] reqClassPropInfos, boolean multipleInheritance,
										boolean resolveDuplicateName, boolean checkUserPermission,
										String[] attrNames, PropInfo[] reqAttrPropInfos)
							throws ARException {
		if (user == null) {
			throw new NullPointerException("Invalid ARServerUser object");
		}
		CMDBClass[] cmdbClasses = null;
		CMDBProxy proxy = null;
		try {
			proxy = CMDBProxyManager.getProxy(user);
			List classList = proxy.CMDBGetListClass(user, namespace, nameKey, superClassKey, reqClassPropInfos,
												multipleInheritance, true, resolveDuplicateName,
												checkUserPermission, attrNames, reqAttrPropInfos);
			if (classList == null || classList.isEmpty()) {
				return null;
			}
			// Copies the list into a typed array, so a non-CMDBClass element would raise
			// ArrayStoreException.
			cmdbClasses = (CMDBClass[]) classList.toArray(new CMDBClass[classList.size()]);
		} catch (ARException e) {
			throw e;
		} finally {
			CMDBProxyManager.releaseProxy(proxy, user);
		}
		return cmdbClasses;
	}


	// Attribute APIs
	
	public static void SetMultipleAttribute(ARServerUser user, CMDBClassNameKey nameKey, Map<String, ? extends CMDBAttribute> map) throws ARException {
		if (user == null) {
			throw new NullPointerException("Invalid ARServerUser object");
		}
		
		// The attribute methods below get the proxy before the try, so release runs only once a
		// proxy was obtained; if getProxy throws, nothing is released.
		CMDBProxy proxy = CMDBProxyManager.getProxy(user);
		try {
			proxy.CMDBSetMultipleAttribute(user, nameKey, (Map) map);
		} catch (ARException e) {
			throw e;
		} finally  {
			CMDBProxyManager.releaseProxy(proxy, user);
		}

	}	


	public static void CreateMultipleAttribute(ARServerUser user, CMDBClassNameKey nameKey, Map<String, ? extends CMDBAttribute> map) throws ARException {
		if (user == null) {
			throw new NullPointerException("Invalid ARServerUser object");
		}
		CMDBProxy proxy = CMDBProxyManager.getProxy(user);
		try {
			proxy.CMDBCreateMultipleAttribute(user, nameKey, (Map) map);
		} catch (ARException e) {
			throw e;
		} finally  {
			CMDBProxyManager.releaseProxy(proxy, user);
		}
	}
	

	public static void DeleteMultipleAttribute(ARServerUser user, CMDBClassNameKey nameKey, List<String> nameList, int deleteOption) throws ARException {
		if (user == null) {
			throw new NullPointerException("Invalid ARServerUser object");
		}
		CMDBProxy proxy = CMDBProxyManager.getProxy(user);
		try {
			proxy.CMDBDeleteMultipleAttribute(user, nameKey, nameList, deleteOption);
		} catch (ARException e) {
			throw e;
		} finally  {
			CMDBProxyManager.releaseProxy(proxy, user);
		}			
	}

	
	/**
	 * Instance method for subclasses that still takes the class key as an argument rather than
	 * using this object's own key.
	 */
	protected Map<String, ? extends CMDBAttribute> CMDBGetMultipleAttribute(ARServerUser user, CMDBClassNameKey nameKey, boolean reqEnumList, boolean reqMapList, String[] attrNames, PropInfo[] attrPropInfos) throws ARException {
		if (user == null) {
			throw new NullPointerException("Invalid ARServerUser object");
		}
		CMDBProxy proxy = CMDBProxyManager.getProxy(user);
		try {
			return proxy.CMDBGetMultipleAttribute(user, nameKey, reqEnumList, reqMapList, attrNames, attrPropInfos);
		} catch (ARException e) {
			throw e;
		} finally  {
			CMDBProxyManager.releaseProxy(proxy, user);
		}			
	}


	public static void CreateAttribute(ARServerUser user, CMDBClassNameKey nameKey, CMDBAttribute attr) throws ARException {
		if (user == null) {
			throw new NullPointerException("Invalid ARServerUser object");
		}
		CMDBProxy proxy = CMDBProxyManager.getProxy(user);
		try {
			proxy.CMDBCreateAttribute(user, nameKey, attr);
		} catch (ARException e) {
			throw e;
		} finally  {
			CMDBProxyManager.releaseProxy(proxy, user);
		}	
	}

	public static CMDBAttribute GetAttribute(ARServerUser user, CMDBClassNameKey nameKey, String attrName) throws ARException {
		// Stays null unless CMDBGetAttribute returns normally, so an ARException never yields a
		// partial result.
		CMDBAttribute attr = null;
		if (user == null) {
			throw new NullPointerException("Invalid ARServerUser object");
		}
		CMDBProxy proxy = CMDBProxyManager.getProxy(user);
		try {
			attr = proxy.CMDBGetAttribute(user, nameKey, attrName);
		} catch (ARException e) {
			throw e;
		} finally  {
			CMDBProxyManager.releaseProxy(proxy, user);
		}
		return attr;
	}


	public static void SetAttribute(ARServerUser user, CMDBClassNameKey nameKey, CMDBAttribute attr) throws ARException {
		if (user == null) {
			throw new NullPointerException("Invalid ARServerUser object");
		}
		CMDBProxy proxy = CMDBProxyManager.getProxy(user);
		try {
			proxy.CMDBSetAttribute(user, nameKey, attr);
		} catch (ARException e) {
			throw e;
		} finally  {
			CMDBProxyManager.releaseProxy(proxy, user);
		}
	}

	public static void DeleteAttribute(ARServerUser user, CMDBClassNameKey nameKey, String attrName, int deleteOption) throws ARException {
		if (user == null) {
			throw new NullPointerException("Invalid ARServerUser object");
		}
		CMDBProxy proxy = CMDBProxyManager.getProxy(user);
		try {
			proxy.CMDBDeleteAttribute(user, nameKey, attrName, deleteOption);
		} catch (ARException e) {
			throw e;
		} finally  {
			CMDBProxyManager.releaseProxy(proxy, user);
		}		
	}

	/**
	 * Returns true when the given key has the same class name and namespace as this class's
	 * effective key: newNameKey after a flagged rename, otherwise nameKey. Either key being null
	 * gives false.
	 */
	boolean isSameClass(CMDBClassNameKey nameKey) {
		if (nameKey == null || this.nameKey == null) {
			return false;
		}
		CMDBClassNameKey tmpKey = this.nameKey;
		// Reads the rename slot set by setNewNameKey; setNameKey alone leaves it unmarked.
		if (this.setCriteria.getParameters()[SET_CRITERIA_NAME]) {
			tmpKey = newNameKey;
		}
		if (tmpKey == null) {
			return false;
		}
		if (nameKey.getClassName().equals(tmpKey.getClassName()) &&
			nameKey.getClassNamespace().equals(tmpKey.getClassNamespace())) {
			return true;
		}
		return false;
	}

	/**
	 * Identity is the id when this object has one; otherwise name key plus superclass key, with
	 * two null superclass keys counting as equal.
	 */
	public boolean equals(Object obj)
	{
		if (obj instanceof CMDBClass) {
			CMDBClass cmdbClass = (CMDBClass) obj;
			// Once this object has an id, the other object must carry an equal id; name keys are
			// not consulted.
			if (getId() != null) {
		   		return getId().equals(cmdbClass.getId());
			}

		   	return (getNameKey().equals(cmdbClass.getNameKey())  &&
                   		(getSuperclassKey() != null ?
   		            		getSuperclassKey().equals(cmdbClass.getSuperclassKey()) :
           		            		cmdbClass.getSuperclassKey() == null ));
		}
		return false;
	}

	/**
	 * Mirrors equals: id hash when an id exists, otherwise 41 times the name-key hash plus the
	 * superclass-key hash (0 when absent); e.g. hashes 3 and 5 give 128.
	 */
	public int hashCode()
	{
		if (getId() != null) {
			return getId().hashCode();
		}
		return 41 * getNameKey().hashCode() + ((getSuperclassKey() != null) ? getSuperclassKey().hashCode() : 0);
	}

	public String toString()
	{
		// Output style comes from CMDBConfig; only the attribute names are printed, not the
		// attribute objects.
		return new ToStringBuilder(this, CMDBConfig.getInstance().getToStringStyle())
			.append("ClassKey", nameKey)
			.append("superClassKey", superclassKey)
			.append("type", type)
			.append("auditInfo", auditInfo)
			.append("Indexes", indexArray)
			.append("Characteristics", charac)
			.append("Custom Characteristics", customCharac)
			.append("Attribute Map", (attributeMap != null ? attributeMap.keySet() : null))
			.toString();
	}


}
