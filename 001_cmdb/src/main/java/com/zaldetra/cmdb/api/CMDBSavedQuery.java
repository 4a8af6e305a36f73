package com.zaldetra.cmdb.api;

import com.zaldetra.arsys.api.ARException;
import com.zaldetra.arsys.api.ARServerUser;
import com.zaldetra.arsys.api.AttachmentValue;
import com.zaldetra.arsys.api.CriteriaFlags;
import com.zaldetra.arsys.api.DataType;
import com.zaldetra.arsys.api.Value;
import com.zaldetra.cmdb.api.graphquery.CMDBGraphQuery;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.xml.bind.JAXBException;

/**
 * A saved query contains graph query and related attributes about that query.
 * This is the abstract super class for both Developer-Built Saved query and 
 * User-Built Saved query. 
 */
public abstract class CMDBSavedQuery 
{
	/**
	 * Keyed by characteristic id: reserved ids 1 to 4, and 1000 to 2000 for AUI.
	 */
	protected Map<Integer, Value> characteristicMap;
	protected CMDBGraphQuery query;
	protected String queryName;
	protected String description;
	protected String instanceId ;
	protected int version;
	
	/**
	 * Flags record which fields were set since construction or load. constructCMDBInstance writes
	 * only the flagged fields.
	 */
	protected CriteriaFlags setCriteria;
	
	protected static final int SET_CRITERIA_QUERY_NAME = 0;
	protected static final int SET_CRITERIA_DESCRIPTION = 1;
	protected static final int SET_CRITERIA_CATEGORY_NAME = 2;
	protected static final int SET_CRITERIA_ROW_LEVEL_SECURITY = 3;
	protected static final int SET_CRITERIA_WRITE_SECURITY = 4;
	protected static final int SET_CRITERIA_SUBMITTER = 5;
	
	/**
	 * This must equal the number of SET_CRITERIA_ indexes (0 to 5), since it sizes the flags.
	 */
	protected static final int NUM_SET_CRITERIA_USED = 6;
	
	/*
	 *  All values below 1000 are reserved for internal use
	 *  Saved query characteristic Ids to be applied as is on the AUI query
	 *  would lie between 1000 and 2000
	 */
	
	//reserved values
	public static final int CMDB_SAVED_QUERY_CHARACTERISTIC_CATEGORY_NAME = 1;
	public static final int CMDB_SAVED_QUERY_CHARACTERISTIC_ROW_LEVEL_SECURITY = 2;
	public static final int CMDB_SAVED_QUERY_CHARACTERISTIC_WRITE_SECURITY = 3;
	public static final int CMDB_SAVED_QUERY_CHARACTERISTIC_SUBMITTER = 4;
	
	//range of characteristic ids reserved for AUI
	public static final int CMDB_SAVED_QUERY_CHARACTERISTIC_FOR_AUI_MIN = 1000;
	public static final int CMDB_SAVED_QUERY_CHARACTERISTIC_FOR_AUI_MAX = 2000;
	
	// attributes used in BMC_UIComponent form.
	protected static String ATTRIBUTE_FOR_COMPONENT_TYPE = "ComponentType";
	protected static String ATTRIBUTE_FOR_QUERY_NAME = "ComponentId";
	protected static String ATTRIBUTE_FOR_QUERY_CATEGORY = "ComponentTag1";
	protected static String ATTRIBUTE_FOR_QUERY_DESCRIPTION = "ComponentTag2";
	protected static String ATTRIBUTE_FOR_VERSION = "ComponentTag6";
	protected static String ATTRIBUTE_FOR_DATASET_ID = "DatasetId";
	protected static String ATTRIBUTE_FOR_ATTACHMENT = "ComponentAttachment";
	protected static String ATTRIBUTE_FOR_ROW_LEVEL_SECURITY = "CMDBRowLevelSecurity";
	protected static String ATTRIBUTE_FOR_WRITE_SECURITY = "CMDBWriteSecurity";
	protected static String ATTRIBUTE_FOR_QUERY_CHARACTERISTICS = "ComponentTag3";
	protected static String ATTRIBUTE_FOR_SUBMITTER = "Submitter";
	
	/**
	 * Written with every save and passed to the XML mapper on load.
	 */
	protected static int CMDB_SAVED_QUERY_CURRENT_XML_VERSION = 1;
	
	/**
	 * Used both to build the instance and to look up its attachment blob.
	 */
	protected static CMDBClassNameKey classKey = new CMDBClassNameKey("BMC_UIComponent","BMC.CORE.CONFIG");
	
	protected static String UIComponent_FormName = "BMC.CORE.CONFIG:BMC_UIComponent";
	
	public CMDBSavedQuery(String name, String category, CMDBGraphQuery graphQuery)
	{
		// this() must run first so the flags and the map exist before the setters below use them.
		// The name and the category both end up marked as set.
		this();
		query = graphQuery;
		this.setCategoryName(category);		
		this.setQueryName(name);        
	}
	
	protected CMDBSavedQuery()
	{
		this.setSetCriteria(NUM_SET_CRITERIA_USED);
		characteristicMap = new HashMap<Integer, Value>();	
	}
	
	protected void setSetCriteria(int numParameters)
	{
		setCriteria = new CriteriaFlags(numParameters);
	}
	
	protected void resetSetCriteria()
	{
		setCriteria.resetCriteriaFlags();
	}
	
	protected void setSetCriteriaParameter(int i, boolean value)
	{
		setCriteria.setParameter(i, value);
	}
	
	/**
	 * i is one of the SET_CRITERIA_ indexes.
	 */
	protected boolean IsParameterSet(int i)
	{
		return setCriteria.getParameters()[i];
	}
	
		
	/**
	 *  This method sets query name of the saved query
	 * @param name
	 */
	public void setQueryName(String name)
	{
		// Null names are rejected. The message is catalog message 120003 followed by "QueryName".
		if (name == null)
		{
			throw new IllegalArgumentException(CMDBCatalogReader.getMessage(120003) + "QueryName");
		}
		queryName = name;
		setSetCriteriaParameter(SET_CRITERIA_QUERY_NAME, true);
	}

	/**
	 * This method gets query name of the saved query.
	 * This name will be used to identify saved query from a list of saved queries.
	 * @return
	 */
	public String getQueryName()
	{
		return queryName;
	}

	/**
	 * Get description of the saved query
	 * @return
	 */
	public String getDescription()
	{
		return description;
	}

	/**
	 *  Set query description for the saved query.
	 * @param description
	 */
	public void setDescription(String description)
	{
		this.description = description;
		setSetCriteriaParameter(SET_CRITERIA_DESCRIPTION, true);
	}
	
	/**
	 * Get Row level security for the saved query
	 * @return
	 */
	public String getRowLevelSecurity() {
		
		Value value = characteristicMap.get(CMDB_SAVED_QUERY_CHARACTERISTIC_ROW_LEVEL_SECURITY);
		// Returns null when the entry is absent, is not CHAR, or has null content.
		if ( (value != null) && (value.getDataType() == DataType.CHAR) )
		{
			Object objValue = value.getValue();
			if ( objValue != null )
			{
				 return objValue.toString();	 
			}
		}
		return null;		
	}

	/**
	 * Set Row level security for the saved query
	 * @param readSecurity
	 */
	public void setRowLevelSecurity(String readSecurity) {
		
		characteristicMap.put(CMDB_SAVED_QUERY_CHARACTERISTIC_ROW_LEVEL_SECURITY, new Value(readSecurity));
		setSetCriteriaParameter(SET_CRITERIA_ROW_LEVEL_SECURITY, true);
	}
	
	/**
	 * Get Write Security for the saved query
	 * @return
	 */
	public String getWriteSecurity() {		
		
		Value value = characteristicMap.get(CMDB_SAVED_QUERY_CHARACTERISTIC_WRITE_SECURITY);
		if ( (value != null) && (value.getDataType() == DataType.CHAR) )
		{
			Object objValue = value.getValue();
			if ( objValue != null )
			{
				 return objValue.toString();	 
			}
		}
		return null;
	}

	/**
	 * Set Write Security for the saved query
	 * @param writeSecurity
	 */
	public void setWriteSecurity(String writeSecurity) {
		
		characteristicMap.put(CMDB_SAVED_QUERY_CHARACTERISTIC_WRITE_SECURITY, new Value(writeSecurity));
		setSetCriteriaParameter(SET_CRITERIA_WRITE_SECURITY, true);
		
	}

	/**
	 * Set the category name for the saved query. 
	 * @param categoryName
	 */
	public void setCategoryName(String categoryName)
	{
		characteristicMap.put(CMDB_SAVED_QUERY_CHARACTERISTIC_CATEGORY_NAME,new Value(categoryName));
		setSetCriteriaParameter(SET_CRITERIA_CATEGORY_NAME,true);
	}
	
	/**
	 * Get the category name used for the saved query
	 * @return the category name of the saved query
	 */
	public String getCategoryName()
	{
		Value value = characteristicMap.get(CMDB_SAVED_QUERY_CHARACTERISTIC_CATEGORY_NAME);
		if (value !=null && value.getDataType() == DataType.CHAR)
		{
			Object objValue = value.getValue();
			if (objValue != null)
			{
				return objValue.toString();
			}
		}
		return null;
	}
	
	public void setSubmitter(String submitter)
	{
		characteristicMap.put(CMDB_SAVED_QUERY_CHARACTERISTIC_SUBMITTER, new Value(submitter));
		setSetCriteriaParameter(SET_CRITERIA_SUBMITTER, true);
	}
	
	public String getSubmitter()
	{
		Value value = characteristicMap.get(CMDB_SAVED_QUERY_CHARACTERISTIC_SUBMITTER);
		if (value != null && value.getDataType() == DataType.CHAR)
		{
			Object objValue = value.getValue();
			if (objValue != null)
				return objValue.toString();
		}
		return null;
	}


	/**
	 * Get the graph query used for this saved query
	 * @return
	 */
	public CMDBGraphQuery getQuery()
	{
		return query;
	}

	/**
	 * set the graph query used for the saved query
	 * @param query
	 */
	public void setQuery(CMDBGraphQuery query)
	{
		this.query = query;
	}
	
	/**
	 * Get the characteristic value associated with the id specified 
	 * @param id
	 * @return
	 */
	public Value getCharacteristic(int id)
	{
		return characteristicMap.get(id);		
	}
	
	/**
	 * Set the value for the characteristic id for this saved query
	 * The characteristic ids for AUI should lie between 1000 and 2000. All ids below 1000
	 * are reserved for internal use. The valid ids for internal use are as follows
	 * CMDB_SAVED_QUERY_CHARACTERISTIC_CATEGORY_NAME
	 * CMDB_SAVED_QUERY_CHARACTERISTIC_ROW_LEVEL_SECURITY
	 * CMDB_SAVED_QUERY_CHARACTERISTIC_WRITE_SECURITY
	 * CMDB_SAVED_QUERY_CHARACTERISTIC_SUBMITTER
	 * 
	 * The reserved characteristics must take values of char type only.
	 * @param id
	 * @param value
	 */
	public void setCharacteristic(int id, Value value) 
	{
		// Reserved ids 1 to 4 must hold CHAR values. A null value here fails at getDataType. Ids
		// 1000 to 2000 inclusive take any type. All other ids, including 0, 5 to 999 and above
		// 2000, are rejected.
		switch(id)
		{
			case CMDB_SAVED_QUERY_CHARACTERISTIC_CATEGORY_NAME:
			case CMDB_SAVED_QUERY_CHARACTERISTIC_ROW_LEVEL_SECURITY:
			case CMDB_SAVED_QUERY_CHARACTERISTIC_WRITE_SECURITY:
			case CMDB_SAVED_QUERY_CHARACTERISTIC_SUBMITTER:
			{
				if ( value.getDataType() != DataType.CHAR)
				{
					throw new IllegalArgumentException("Characteristic value for id : "+id+" must be char type");
				}
				break;
			}
			default:
			{
				if (id >= CMDB_SAVED_QUERY_CHARACTERISTIC_FOR_AUI_MIN && id <= CMDB_SAVED_QUERY_CHARACTERISTIC_FOR_AUI_MAX)
				{
					break;
				}
				else
					throw new IllegalArgumentException("Characteristic id : "+id+" is invalid");
			}
		}
		
		// Unlike setCategoryName and the other named setters, this sets no set-criteria flag. A
		// category stored this way reaches ComponentTag3 but not ComponentTag1.
		characteristicMap.put(id, value);
	}
	
	/**
	 * Get the map that represents characteristics for this saved query.
	 * @return the characteristicMap
	 */
	public Map<Integer, Value> getCharacteristicMap()
	{
		// This returns the backing map itself, so entries put through it skip the checks in
		// setCharacteristic.
		return characteristicMap;
	}
	
	/**
	 * Set a collection of characteristics as a map of integers to Values for this saved query.
	 * All predefined characteristic ids for internal use must be char 
	 * type as follows
	 *	CMDB_SAVED_QUERY_CHARACTERISTIC_CATEGORY_NAME
	 *	CMDB_SAVED_QUERY_CHARACTERISTIC_ROW_LEVEL_SECURITY
	 *	CMDB_SAVED_QUERY_CHARACTERISTIC_WRITE_SECURITY
	 *	CMDB_SAVED_QUERY_CHARACTERISTIC_SUBMITTER
	 *	
	 *	Only the characteristic ids between 1000 and 2000 can be used as is on the AUI query.
	 *
	 * @param characteristicMap the characteristicMap to set
	 */
	public void setCharacteristicMap(Map<Integer, Value> characteristicMap)
	{
		// A null map is ignored. Entries are merged into the existing map, not swapped in for it.
		// An invalid entry throws partway through, and the entries already stored stay.
		if (characteristicMap != null)
		{
			for (Iterator<Map.Entry<Integer, Value>> it = characteristicMap.entrySet().iterator(); it.hasNext(); ) 
			{
				Map.Entry<Integer, Value> entry = it.next();
				this.setCharacteristic(entry.getKey(), entry.getValue());
			}
		}
	}
	
	/**
	 * Serialize characteristic map to a string in the order of id, type and value of the characteristic
	 * @return
	 */
	protected String characteristicMapToString()
	{
		if (characteristicMap == null)
		{
			return "";
		}
		String str = "";
		for (Iterator<Map.Entry<Integer, Value>> it = characteristicMap.entrySet().iterator(); it.hasNext(); ) 
		{			
			Map.Entry<Integer, Value> entry = it.next();
			// A separator goes before every entry except the first. For ids 1 to "Net" and 1001 to
			// "x" this gives "1%=%T%=%Net%&%1001%=%T%=%x", where T is each value's
			// DataType.toInt(). The order follows HashMap iteration. Values must not contain "%&%"
			// or "%=%", or they will not split back correctly.
			if (!str.equals(""))
			{
				str += "%&%";
			}
			Value value = entry.getValue();
			int dataType = 0;
			// A null value is written with type 0 and the text "null".
			if (value != null)
			{
				dataType = value.getDataType().toInt();
			}
			str += (entry.getKey() + "%=%" + dataType + "%=%" + entry.getValue());
		}
		return str;
	}
	
	/**
	 * Convert a serialized string into the characteristic map. This does 
	 * not de-serialize the actual values. This just gives it back the types
	 * and string representation of the values
	 * @param charsticStr
	 * @return
	 */
	protected static Map<Integer, Value> convertStringTocharacteristicMap(String charsticStr)
	{
		Map<Integer, Value> ret = new HashMap<Integer, Value>();
		// Null or empty input yields an empty map.
		if ((charsticStr == null) || (charsticStr.equals("")))
		{
			return ret;
		}
		
		String[] strs = charsticStr.split("%&%");
		for (int i = 0; i < strs.length; i++)
		{
			String[] mapStr = strs[i].split("%=%");
			// Fewer than two parts marks the string as corrupted. Exactly two parts gives a typed
			// Value with null content. String.split drops trailing empty parts, so "5%=%4%=%" also
			// comes back as two parts. Parts beyond the third are ignored.
			if (mapStr.length < 2)
			{
				throw new IllegalArgumentException("Characteristics stored on the saved query are corrupted");
			}
			try
			{
				if (mapStr.length == 2)
				{
					ret.put(new Integer(mapStr[0]), new Value(null, DataType.toDataType(new Integer(mapStr[1]).intValue())));
				}
				else
				{
					ret.put(new Integer(mapStr[0]), new Value(mapStr[2], DataType.toDataType(new Integer(mapStr[1]).intValue())));
				}
			}
			catch (Exception e)
			{
				// Non-numeric ids or types, and unknown type numbers, are all reported as
				// corrupted characteristics.
				throw new IllegalArgumentException("Characteristics stored on the saved query are corrupted : "+e.getMessage());
			}
		}
		return ret;
	}
	
	/**
	 * Helper method that constructs a CMDBInstance from the saved query
	 * @param sc
	 * @return
	 * @throws ARException 
	 */
	protected CMDBInstance constructCMDBInstance(ARServerUser sc) throws ARException
	{
		return constructCMDBInstance(sc, false);
	}
	
	protected CMDBInstance constructCMDBInstance(ARServerUser sc, boolean noDatasetId) throws ARException
	{
		CMDBInstance instance = null;
		CMDBAttributeValue attributeValues;
		Map<String, CMDBAttributeValue> attributes = new HashMap<String, CMDBAttributeValue>();
		
		// By default DatasetId is written as "0". Callers pass noDatasetId true to leave it out.
		if (!noDatasetId)
		{
			attributeValues = new CMDBAttributeValue(ATTRIBUTE_FOR_DATASET_ID, new Value("0"));
			attributes.put(attributeValues.getAttributeName(), attributeValues);
		}
	
		// Only fields whose set-criteria flag is on are written, so fields never set since
		// construction or load are left out of the instance.
		if (IsParameterSet(SET_CRITERIA_QUERY_NAME))
		{
			attributeValues = new CMDBAttributeValue(ATTRIBUTE_FOR_QUERY_NAME, new Value(getQueryName()));
			attributes.put(attributeValues.getAttributeName(), attributeValues);
		}
	
		String categoryName = getCategoryName();
		if (IsParameterSet(SET_CRITERIA_CATEGORY_NAME))
		{
			// A null category is written as an empty Value instead of a Value built from null.
			attributeValues = new CMDBAttributeValue(ATTRIBUTE_FOR_QUERY_CATEGORY, categoryName==null?new Value():new Value(getCategoryName()));
			attributes.put(attributeValues.getAttributeName(), attributeValues);
		}
	
		if (IsParameterSet(SET_CRITERIA_DESCRIPTION))
		{
			attributeValues = new CMDBAttributeValue(ATTRIBUTE_FOR_QUERY_DESCRIPTION, new Value(getDescription()));
			attributes.put(attributeValues.getAttributeName(), attributeValues);
		}
	
		if ( IsParameterSet(SET_CRITERIA_ROW_LEVEL_SECURITY) )
		{
			attributeValues = new CMDBAttributeValue(ATTRIBUTE_FOR_ROW_LEVEL_SECURITY, new Value( getRowLevelSecurity()));
			attributes.put(attributeValues.getAttributeName(), attributeValues);
		}
		
		if ( IsParameterSet(SET_CRITERIA_WRITE_SECURITY) )
		{
			attributeValues = new CMDBAttributeValue(ATTRIBUTE_FOR_WRITE_SECURITY, new Value( getWriteSecurity()));
			attributes.put(attributeValues.getAttributeName(), attributeValues);
		}
		
		// set the version number.
		attributeValues = new CMDBAttributeValue(ATTRIBUTE_FOR_VERSION, new Value(CMDB_SAVED_QUERY_CURRENT_XML_VERSION));
		attributes.put(attributeValues.getAttributeName(), attributeValues);
		
		//set the submitter only if it is not null and not blank.
		if (getSubmitter() != null && getSubmitter().trim().length() > 0 )
		{
			attributeValues = new CMDBAttributeValue(ATTRIBUTE_FOR_SUBMITTER, new Value(getSubmitter()));
			attributes.put(attributeValues.getAttributeName(), attributeValues);
		}
		
		instance = new CMDBInstance(classKey, attributes);
		instance.setId(instanceId);

		try
		{
			// set attachment to CMDBInstance
			ByteArrayOutputStream oStream = new ByteArrayOutputStream();
			CMDBSavedQueryToXMLConverter.convert(oStream, this);
			// The attachment is named after the query, for example "Servers" gives "Servers.xml".
			AttachmentValue aValue = new AttachmentValue(this.getQueryName()+".xml",oStream.toByteArray());
			Value attachmentValue = new Value(aValue);
			attributeValues = new CMDBAttributeValue(ATTRIBUTE_FOR_ATTACHMENT, attachmentValue);
			attributes.put(attributeValues.getAttributeName(), attributeValues);
		} 
		catch (JAXBException e)
		{					
			String errMsg = "JAXBException ErrCode:"+e.getErrorCode()+". Msg:"+e.getMessage(); 
			e.printStackTrace();
			// Both JAXB and other conversion failures are reported as error 120482.
			throw CMDBMessageHelper.ARExceptionForCMDBError(2, 120482, errMsg, sc.getLocale());	
		}
		catch(Exception e)
		{
			throw CMDBMessageHelper.ARExceptionForCMDBError(2, 120482, e.getMessage(), sc.getLocale());
		}		
		
		// serialized characteristics
		attributeValues = new CMDBAttributeValue(ATTRIBUTE_FOR_QUERY_CHARACTERISTICS, new Value(characteristicMapToString()));
		attributes.put(attributeValues.getAttributeName(), attributeValues);
	
		return instance;
	}
	
	protected static void constructSavedQuery(ARServerUser sc, CMDBInstance instance, CMDBSavedQuery query) throws ARException
	{
		// A null instance leaves the query untouched.
		if(instance==null) return;
		
		query.instanceId = instance.getId();
		CMDBAttributeValue attributeValue;
		
		Value value = null;
		
		attributeValue = instance.getAttributeValueByName(ATTRIBUTE_FOR_VERSION);

		if (attributeValue != null)
		{
			value = attributeValue.getAttributeValue();
		}
		// The version is taken only when it is stored as an INTEGER. Otherwise it keeps its
		// current value, which is 0 on a new object.
		if (value != null && value.getDataType() == DataType.INTEGER )
		{
			query.version = value.getIntValue();
		}
		
		try 
		{
			AttachmentValue attachValue = new AttachmentValue();
			CMDBInstance.findBlobByKey(sc, classKey, query.instanceId, ATTRIBUTE_FOR_ATTACHMENT, attachValue);
			//NOTE that the attachValue is only a place holder onto which the contents of the blob is downloaded.

			if (attachValue != null)
			{
				byte[] rawBytes = attachValue.getContent();
				if (rawBytes != null)
				{
					//the mapper reads from a stream, so wrap the downloaded bytes
					ByteArrayInputStream bis = new ByteArrayInputStream(rawBytes);
					// The stored version is passed on so the mapper can read the XML layout it was
					// written with. The attributes read below are applied after this call, so they
					// win over any value the mapper set for the same fields.
					XMLToCMDBSavedQueryMapper.convert(bis, query.version, query);
				}
			}
		} 
		catch(Exception e)
		{
			// Any failure while downloading or mapping the attachment is reported as error 120481.
			throw CMDBMessageHelper.ARExceptionForCMDBError(2, 120481, e.getMessage(), sc.getLocale());
		}		
		
		attributeValue = instance.getAttributeValueByName(ATTRIBUTE_FOR_QUERY_NAME);
		value = getValue(attributeValue);
		if (value != null && value.getDataType() == DataType.CHAR)
			query.setQueryName((String)value.getValue());
			
		
		attributeValue = instance.getAttributeValueByName(ATTRIBUTE_FOR_QUERY_DESCRIPTION);
		value = getValue(attributeValue);
		if (value != null && value.getDataType() == DataType.CHAR)
			query.setDescription((String)value.getValue());
		

		attributeValue = instance.getAttributeValueByName(ATTRIBUTE_FOR_QUERY_CATEGORY);
		value = getValue(attributeValue);
		if (value != null && value.getDataType() == DataType.CHAR)
			query.setCategoryName((String)value.getValue());
		
		attributeValue = instance.getAttributeValueByName(ATTRIBUTE_FOR_ROW_LEVEL_SECURITY);
		value = getValue(attributeValue);
		if (value !=null && value.getDataType() == DataType.CHAR )
			query.setRowLevelSecurity( (String)value.getValue() );
			
		attributeValue = instance.getAttributeValueByName(ATTRIBUTE_FOR_WRITE_SECURITY);
		value = getValue(attributeValue);
		if (value !=null && value.getDataType() == DataType.CHAR )
			query.setWriteSecurity( (String)value.getValue() );
		
		attributeValue = instance.getAttributeValueByName(ATTRIBUTE_FOR_SUBMITTER);
		value = getValue(attributeValue);
		if (value !=null && value.getDataType() == DataType.CHAR )
			query.setSubmitter( (String)value.getValue() );
		
 
		// This must stay after the setters above, because each setter marks its field as set.
		// Clearing the flags here means a freshly loaded query writes back only the fields changed
		// later.
		query.resetSetCriteria();
	}
	
	private static Value getValue(CMDBAttributeValue attributeValue)
	{
		return (attributeValue!=null)?attributeValue.getAttributeValue():null;
	}
	
	protected CMDBQuery processQuery(ARServerUser sc, Map<String, CMDBSavedQueryParameterValue> queryParameters) throws ARException
	{
		CMDBQuery cmdbQuery = CMDBQueryTranslator.convertToCMDBQuery(sc, query);
		
		//Apply the runtime query parameters to the qualification of every query object.
		CMDBQueryObjectList queryObjectList = cmdbQuery.getQueryObjects();
		// A null object list is treated as zero objects. Each object gets its own flag, and its
		// qualification may become null when every branch was dropped.
		int numQueryObjects = (queryObjectList==null)?0:queryObjectList.size();
		
		for (int i = 0; i<numQueryObjects; i++)
		{
			CMDBQueryQualifier mainQual = queryObjectList.get(i).getQualification();
			CMDBQueryQualifier processedQual = processQualifier(mainQual, queryObjectList.get(i).getAlias(), queryParameters,sc, new CMDBInteger(0)); 
			queryObjectList.get(i).setQualification(processedQual);
		}
		
		return cmdbQuery;
	}
	
	/**
	 * Returns the qualifier to use in its place. Returning null with ignoreThisQualifier set to 1
	 * tells the caller to drop this branch. The flag is cleared first, so a caller's earlier value
	 * never leaks into this call.
	 */
	protected static CMDBQueryQualifier processQualifier(CMDBQueryQualifier qual, String queryObjAlias, Map<String, CMDBSavedQueryParameterValue> queryParameters, ARServerUser sc, CMDBInteger ignoreThisQualifier) throws ARException
	{
		//purposely set ignoreThisQualifier to false
		ignoreThisQualifier.setValue(0);
		//qualifier types: 0 none, 1 and, 2 or, 3 not, 4 simple op, 5 set op
		if (qual == null || qual.getType() == 0) 
		{
			return qual;
		}
		switch(qual.getType())
		{
			case 4:
			{
				CMDBQueryQualifierSimpleOp simpleQual = (CMDBQueryQualifierSimpleOp)qual;
				// Only saved-query simple ops that carry a parameter are rewritten. Plain simple
				// ops are returned unchanged.
				if (simpleQual instanceof CMDBSavedQueryQualifierSimpleOp)
				{
					CMDBSavedQueryParameter qualParameter = ((CMDBSavedQueryQualifierSimpleOp)simpleQual).getParameter();
					if (qualParameter == null)
					{
						return qual;
					}
					CMDBSavedQueryParameterValue parameterValue = null;
					String parameterId = qualParameter.getId();
					if (queryParameters != null)
					{
						parameterValue = queryParameters.get(parameterId);
					}
					//deal with the right operand
					if (qualParameter.getParameterType() != CMDBSavedQueryParameter.ParameterType.CMDB_QUERY_PARAMETER_TYPE_OPERATOR)
					{
						//right operand type 1 is a plain value
						if (simpleQual.getOperandRight()==null ||  simpleQual.getOperandRight().getType() == 1)
						{
							Value value = null;
							if (parameterValue != null)
							{
								value = parameterValue.getRightOperandValue();
							}
							//now update the simpleQual
							if (value != null)
							{
								// set the qual value with this value
								CMDBQueryQualifierValueTypeValue qualValue = new CMDBQueryQualifierValueTypeValue(value);
								// The runtime value replaces the right operand on the qualifier
								// object itself, in place.
								simpleQual.setOperandRight(qualValue);
							}
							else
							{
								// With no runtime value, ERROR_IF_NO_RUNTIME_VALUE fails with
								// 120484 and IGNORE_QUAL_IF_NO_RUNTIME_VALUE drops the qualifier.
								// Any other option keeps the stored right operand.
								if (qualParameter.getQueryOption() == CMDBSavedQueryParameter.QueryOption.ERROR_IF_NO_RUNTIME_VALUE && value == null)
								{
									throw CMDBMessageHelper.ARExceptionForCMDBError(2, 120484, " Parameter should have a runtime value");
								}
								else 
								{
									if (qualParameter.getQueryOption() == CMDBSavedQueryParameter.QueryOption.IGNORE_QUAL_IF_NO_RUNTIME_VALUE && value == null)
									{
										//ignore this qual
										ignoreThisQualifier.setValue(1);
										return null;
									}									
								}
							}
						}
						else
						{
							throw CMDBMessageHelper.ARExceptionForCMDBError(2, 120483, " The right hand operand to a parameter should be of type CMDBQueryQualifierValueTypeValue");
						}
					}
					//now deal with the operator				
					if (qualParameter.getParameterType() != CMDBSavedQueryParameter.ParameterType.CMDB_QUERY_PARAMETER_TYPE_RIGHT_OPERAND)
					{
						boolean isValidOp = false;
						int op = 0;
						if (parameterValue != null && parameterValue.isOpSet())
						{
							op = parameterValue.getOperator();
							isValidOp = CMDBQueryQualifierSimpleOp.validateOperator(op);
						}
						if (isValidOp)
						{
							simpleQual.setOperation(op);
						}
						else
						{
							//check the queryOption
							if (qualParameter.getQueryOption() == CMDBSavedQueryParameter.QueryOption.ERROR_IF_NO_RUNTIME_VALUE && !isValidOp)
							{
								throw CMDBMessageHelper.ARExceptionForCMDBError(2, 120484, " Parameterized operator should have a valid runtime value");
							}
							else 
							{
								if (qualParameter.getQueryOption() == CMDBSavedQueryParameter.QueryOption.IGNORE_QUAL_IF_NO_RUNTIME_VALUE && !isValidOp)
								{
									//ignore this qual
									ignoreThisQualifier.setValue(1);
									return null;									
								}
							}
						}
					}
				}
				return qual;
			}
			case 1:
			case 2:
			{
				//traverse left and right sub queries
				CMDBQueryQualifierAndOr andOr = (CMDBQueryQualifierAndOr)qual;
				CMDBInteger ignoreLeft = new CMDBInteger(0);
				CMDBInteger ignoreRight = new CMDBInteger(0);
				CMDBQueryQualifier leftProcessed = processQualifier(andOr.getOperandLeft(), queryObjAlias, queryParameters, sc, ignoreLeft);
				CMDBQueryQualifier rightProcessed = processQualifier(andOr.getOperandRight(), queryObjAlias, queryParameters, sc, ignoreRight);
				// Both branches dropped drops the whole AND/OR. If one side is dropped, the other
				// side is returned alone, so "A and B" with B dropped becomes just A.
				if (leftProcessed == null && ignoreLeft.equals(1) && rightProcessed == null && ignoreRight.equals(1))
				{
					//case like A and B == > null and null ==> null
					ignoreThisQualifier.setValue(1);	
					return null;
				}
				else if (leftProcessed == null && ignoreLeft.equals(1))
				{
					//case like A and B ==> null and !null ==> !null 
					return rightProcessed;
				}
				else if (rightProcessed == null && ignoreRight.equals(1))
				{
					//case like A and B ==> !null and null ==> !null 
					return leftProcessed;
				}
				else if ( leftProcessed != null && rightProcessed != null)
				{
					//case like A and B ==> !null and !null ==> !null
					if ( qual.getType() == 1 )
						return new CMDBQueryQualifierOpAnd(leftProcessed, rightProcessed);
					else if ( qual.getType() == 2)
						return new CMDBQueryQualifierOpOr(leftProcessed, rightProcessed);
				}
				break;
			}
			case 3:
			{
				CMDBQueryQualifierOpNot notQual = (CMDBQueryQualifierOpNot)qual;
				CMDBInteger ignoreThis = new CMDBInteger(0);
				CMDBQueryQualifier processedQual = processQualifier(notQual.getNotQual(), queryObjAlias, queryParameters, sc, ignoreThis);
				// A NOT whose inner qualifier was dropped is dropped too, instead of becoming a
				// NOT over nothing.
				if (processedQual == null && ignoreThis.equals(1) )
				{
					//case like !A ==> !null ==> null
					ignoreThisQualifier.setValue(1);
					return null;					
				}
				//case like !A ==> !null
				//TODO : review the behavior when the not expression is not set
				//something better can be done here -- maybe remove the NOT expression
				//and return the processed qualifier.
				break;
			}
			case 5:
			{
				//check the right operand.
				CMDBQueryQualifierSetOp setQual = (CMDBQueryQualifierSetOp)qual;
				if (setQual.getOperandRight() == null)
				{
					return setQual;
				}
				switch(setQual.getOperandRight().getType())
				{
					//a right operand of type 2 is a nested query
					case 2:
					{
						throw CMDBMessageHelper.ARExceptionForCMDBError(2, 120480, " Qualification cannot have nested queries in CMDB Saved Queries");
					}
					default: return qual;
				}				
			}
			default: return qual;		
		}
		return qual;
	}
	
	/**
	 * Helper method that prepares the CMDBQuery for execution and executes it
	 * @param sc
	 * @param queryParameters
	 * @return
	 * @throws ARException 
	 */
	protected CMDBQueryResultGraph execute(ARServerUser sc, Map<String, CMDBSavedQueryParameterValue> queryParameters, int firstRetrieve, int maxRetrieve, 
			int datasetMasks, String datasetId, int formatType, boolean numMatchMask) throws ARException
	{
		CMDBProxy proxy = null;
		CMDBQueryResultGraph queryResultGraph = null;

		// The null check comes before any proxy is taken.
		if(sc == null) {
			throw new NullPointerException("Invalid ARServerUser object");
		}
		
		try
		{
			CMDBQuery cmdbQuery = processQuery(sc, queryParameters);
			cmdbQuery.setFirstRetrieve(firstRetrieve);
			cmdbQuery.setMaxRetrieve(maxRetrieve);
			cmdbQuery.setDatasetId(datasetId);
			cmdbQuery.setDatasetMask(datasetMasks);
			cmdbQuery.setFormatType(formatType);
			cmdbQuery.setNumMatchesMask(numMatchMask);
						
			// Get a proxy and send the query down
			proxy = CMDBProxyManager.getProxy(sc);
			queryResultGraph = proxy.CMDBQueryByPath(sc, cmdbQuery);
		} catch(ARException arexp) {
			throw arexp;
		} finally {
			// The proxy is released even when translation or the query fails.
			CMDBProxyManager.releaseProxy(proxy, sc);
		}
		
		return queryResultGraph;
	}
	
	protected static void validateServerRPCVersion(ARServerUser sc) throws ARException
	{
		CMDBProxy proxy = null;
		
		if(sc == null) {
			throw new NullPointerException("Invalid ARServerUser object");
		}
		
		try {
			proxy = CMDBProxyManager.getProxy(sc);
			// Servers below RPC version 7 are rejected with error 120486.
			if(proxy.getRpcClient(sc).getCMDBServerRpcVersion()<7)
			{
				throw CMDBMessageHelper.ARExceptionForCMDBError(2, 120486, "");
			}
		} catch(ARException arexp) {
			throw arexp;
		} finally {
			CMDBProxyManager.releaseProxy(proxy, sc);
		}
	}
}
