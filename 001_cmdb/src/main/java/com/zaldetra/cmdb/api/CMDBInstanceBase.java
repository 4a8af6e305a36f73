package com.zaldetra.cmdb.api;

import com.zaldetra.arsys.api.ARException;
import com.zaldetra.arsys.api.ARServerUser;
import com.zaldetra.arsys.api.AttachmentValue;
import com.zaldetra.arsys.api.CriteriaFlags;
import com.zaldetra.arsys.api.QualifierInfo;

import java.io.Serializable;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * An instance of a CMDB class: an id, a class key and attribute values keyed by attribute name.
 * The static methods wrap server calls. Every call checks that the user is non-null and borrows a
 * proxy for that one call.
 */
public class CMDBInstanceBase implements Serializable
{
	private String                        iid;
	private CMDBClassNameKey              classKey;
	/**
	 * Stays null until attribute values are supplied. The getters below return null in that case
	 * rather than an empty map.
	 */
	private Map                           attrValueMap; // map<attributename, CMDBAttributeValue>
	/**
	 * One flag slot (TOTAL_SET_CRITERIAS), indexed by SET_CRITERIA_ATTR_VALUE. The flag is raised
	 * when attribute values are assigned through the public setter.
	 */
	private CriteriaFlags                 setCriteria = new CriteriaFlags(
	                                              TOTAL_SET_CRITERIAS );
	/**
	 * Starts at 0, the same value as CMDB_GET_MASK_NONE.
	 */
	private int                           getMask;

	private static final int              TOTAL_SET_CRITERIAS        = 1;
	private static final int              SET_CRITERIA_ATTR_VALUE    = 0;

	/**
	 * start from first instance
	 */
	public static final int               CMDB_START_WITH_FIRST_INSTANCE     = 0;
	/**
	 * Retrieving of unlimited number of instances
	 */
	public static final int               CMDB_NO_MAX_LIST_RETRIEVE  = 0;
	/**
	 * Attachment contains no data
	 */
	public static final int               CMDB_ATTACHMENT_LOCATION_NONE  = 0;
	/**
	 * Attachment contains file name
	 */
	public static final int               CMDB_ATTACHMENT_LOCATION_FILE  = 1;
	/**
	 * Attachment contains data
	 */
	public static final int               CMDB_ATTACHMENT_LOCATION_BUFFER    = 2;
	/**
	 * Return no instance attributes
	 */
	public static final int               CMDB_GET_MASK_NONE = 0;
	/**
	 * Retrieve the instance from the current dataset
	 */
	public static final int               CMDB_GET_DATASET_MODE_CURRENT = 0x0001;
	/**
	 * instance is writable
	 */
	public static final int               CMDB_DATASET_ACCESSIBILITY_WRITABLE    = 0;
	/**
	 * instance is read only.
     */
	public static final int               CMDB_DATASET_ACCESSIBILITY_READ_ONLY   = 1;
	/**
	 * instance is conditionally writable. Overlay instances of "SNAPSHOT" baseline structure are writable
	 * while other instances are read-only.
	 */
	public static final int               CMDB_DATASET_ACCESSIBLITY_WRITABLE_BY_CLIENT_TYPE    = 2;
	
	/**
	 * The instance or class is contained in a regular dataset.
	 * 
	 */
	public static final int 			  CMDB_DATASET_TYPE_REGULAR				= 0;
	
	/**
	 * The instance or class is contained in an overlay dataset.
	 */
	public static final int 			  CMDB_DATASET_TYPE_OVERLAY				= 1;

	protected CMDBInstanceBase()
	{
	}

	/**
	 * create a CMDBInstanceBase object with a classkey
	 * 
	 * @param classKey
	 */
	public CMDBInstanceBase(CMDBClassNameKey classKey)
	{
		this.classKey = classKey;
	}

	/**
	 * create a CMDBInstanceBase object with a classkey and attributevalue map
	 * 
	 * @param classKey
	 * @param attrValues
	 *            is a map of <String, CMDBAttributeValue> pairs.
	 */
	public CMDBInstanceBase(CMDBClassNameKey classKey, Map attrValues)
	{
		// The map is checked for CMDBAttributeValue entries before anything is assigned.
		// setAttributeValues checks it again.
		CMDBUtil.validateMap(attrValues, CMDBAttributeValue.class);
		this.classKey = classKey;
		setAttributeValues(attrValues);
	}

	/**
	 * Builds the instance from an array of attribute values. Null entries are skipped, and each
	 * remaining value is keyed by its own attribute name.
	 */
	protected CMDBInstanceBase(String iid, CMDBClassNameKey classKey,
		CMDBAttributeValue attrValues[])
	{
		this.iid = iid;
		this.classKey = classKey;
		setAttributeValues(attrValues);
	}

	/**
	 * get instance's class key
	 */
	public CMDBClassNameKey getClassKey()
	{
		return classKey;
	}

	/**
	 * get instance's Id
	 */
	public String getId()
	{
		return iid;
	}

	public int getGetMask()
	{
		return getMask;
	}

	/**
	 * Get all CMDBAttributeValues associating with the instance. It is a map of
	 * <String, CMDBAttributeValue> pairs.
	 */
	public Map getAttributeValues()
	{
		// This is the stored map itself, so changes made through it alter this instance.
		return attrValueMap;
	}

	/**
	 * Returns null, not an empty array, when no map has been set. Order follows the map's
	 * iteration order.
	 */
	private Object[] getAttributeValueList()
	{
		if (attrValueMap == null)
		{
			return null;
		}

		return attrValueMap.values().toArray();
	}

	/**
	 * Get a CMDBAttributeValue by attribute's name
	 */
	public CMDBAttributeValue getAttributeValueByName(String name)
	{
		// Returns null both when no values are set and when the name is absent.
		if (attrValueMap == null)
		{
			return null;
		}

		return (CMDBAttributeValue) (attrValueMap.get(name));
	}

	/**
	 * Exposes the flags so callers in the package can tell which parts of the instance were
	 * assigned.
	 */
	protected CriteriaFlags getSetCriteria()
	{
		return setCriteria;
	}

	/**
	 * set the instance's Id
	 * 
	 * @param id
	 */
	public void setId(String id)
	{
		iid = id;
	}

	private void setGetMask(int mask)
	{
		this.getMask = mask;
	}

	/**
	 * Associate attribute values with a CMDBInstanceBase object. Note that all
	 * attributes values associated with the CMDBInstanceBase will be overwritten
	 * by this call.
	 * 
	 * @param attrValues
	 *            is a map of <string, CMDBAttributeValue> pairs.
	 */
	public void setAttributeValues(Map attrValues)
	{
		// Replaces the whole map. The caller's map is kept by reference, not copied, so later
		// edits to it show through here.
		CMDBUtil.validateMap(attrValues, CMDBAttributeValue.class);
		this.attrValueMap = attrValues;
		// Marks attribute values as set, even when the map is empty.
		setCriteria.setParameter(SET_CRITERIA_ATTR_VALUE, true);
	}

	/**
	 * Unlike the public setter, this does not raise the attribute-value flag. Its only caller is
	 * the protected constructor, where the map is still null, so a new synchronized map is always
	 * created.
	 */
	private void setAttributeValues(CMDBAttributeValue[] attrValues)
	{
		if (attrValueMap == null)
		{
			attrValueMap = Collections.synchronizedMap(new HashMap());
		}
		else
		{
			attrValueMap.clear();
		}

		if (attrValues == null)
		{
			return;
		}

		// When two entries share an attribute name, the later one in the array wins.
		for (int i = 0; i < attrValues.length; i++)
		{
			if (attrValues[i] != null)
			{
				attrValueMap.put(attrValues[i].getAttributeName(), attrValues[i]);
			}
		}
	}

	/**
	 * Create the instance on server in dataset "0"
	 * 
	 * @param user
	 *            is a valid ARServerUser to communicate with server on behalf of
	 *            his/her
	 */
	public void create(ARServerUser user) throws ARException
	{
		// The overload repeats this check. Checking here fails before dataset "0" is applied.
		if (user == null)
		{
			throw new NullPointerException("Invalid ARServerUser object");
		}

		try
		{
			// Dataset "0" is the default used by every overload that takes no datasetId.
			create (user, "0");
		}
		catch (ARException ex)
		{
			throw ex;
		}
	}
	
	/**
	 * Create the instance on server in the given dataset
	 * 
	 * @param user
	 *            is a valid ARServerUser to communicate with server on behalf of
	 *            his/her
	 * @param datasetId
	 * 			  the dataset id
	 */
	public void create(ARServerUser user, String datasetId) throws ARException
	{
		if (user == null)
		{
			throw new NullPointerException("Invalid ARServerUser object");
		}

		// Kept outside the try so the finally block can release it. If getProxy throws, release
		// still runs with proxy null.
		CMDBProxy proxy = null;

		try
		{
			proxy = CMDBProxyManager.getProxy(user);
			// The whole instance, including its flags, is handed to the proxy for creation.
			proxy.CMDBCreateInstanceBase(user, datasetId, this);
		}
		catch (ARException ex)
		{
			throw ex;
		}
		finally
		{
			// Runs on success and failure alike, so each call gives back the proxy it borrowed.
			CMDBProxyManager.releaseProxy(proxy, user);
		}
	}

	/**
	 * Update the instance on server (overwrite whatever on server)
	 * 
	 * @param user
	 *            is a valid ARServerUser to communicate with server on behalf of
	 *            his/her
	 * @exception ARException
	 *                when call fail.
	 */
	public void update(ARServerUser user) throws ARException
	{
		if (user == null)
		{
			throw new NullPointerException("Invalid ARServerUser object");
		}

		try
		{
			// Delegates with dataset "0". ARException propagates unchanged.
			update(user, "0");
		}
		catch (ARException ex)
		{
			throw ex;
		}
	}
	
	/**
	 * Update the instance on server (overwrite whatever on server)
	 * 
	 * @param user
	 *            is a valid ARServerUser to communicate with server on behalf of
	 *            his/her
	 * @param datasetId
	 *            the dataset id
	 * @exception ARException
	 *                when call fail.
	 */
	public void update(ARServerUser user, String datasetId) throws ARException
	{
		if (user == null)
		{
			throw new NullPointerException("Invalid ARServerUser object");
		}

		CMDBProxy proxy = null;

		try
		{
			proxy = CMDBProxyManager.getProxy(user);
			// Sends this instance to the server, which overwrites the stored copy in the given
			// dataset.
			proxy.CMDBSetInstanceBase(user, datasetId, this);
		}
		catch (ARException ex)
		{
			throw ex;
		}
		finally
		{
			// Releases the proxy on every exit path.
			CMDBProxyManager.releaseProxy(proxy, user);
		}
	}

	/**
	 * Delete a list of instances on server (in dataset "0")
	 * 
	 * @param user
	 *            is a valid ARServerUser to communicate with server on behalf of
	 *            his/her
	 * @param classKey
	 *            is the target class that instances reside
	 * @param qualification
	 *            is the filter string to qualify which instances to be deleted
	 * @param property
	 *            is for client to provide hints to server for deleting instances
	 *            in a special way
	 * @exception ARException
	 *                when call fail.
	 */
	public static void delete(ARServerUser user, CMDBClassNameKey classKey,
		String qualification, int property) throws ARException
	{
		if (user == null)
		{
			throw new NullPointerException("Invalid ARServerUser object");
		}

		try
		{
			// Deletes by qualification, not by this object's id. The method is static and needs no
			// instance.
			delete(user, classKey,
					 "0",
					 qualification, property);
		}
		catch (ARException ex)
		{
			throw ex;
		}
	}
	
	/**
	 * Delete a list of instances on server 
	 * 
	 * @param user
	 *            is a valid ARServerUser to communicate with server on behalf of
	 *            his/her
	 * @param classKey
	 *            is the target class that instances reside
	 * @param datasetId
	 *            indicates a dataset
	 * @param qualification
	 *            is the filter string to qualify which instances to be deleted
	 * @param property
	 *            is for client to provide hints to server for deleting instances
	 *            in a special way
	 * @exception ARException
	 *                when call fail.
	 */
	public static void delete(ARServerUser user, CMDBClassNameKey classKey, String datasetId,
			String qualification, int property) throws ARException
	{
		if (user == null)
		{
			throw new NullPointerException("Invalid ARServerUser object");
		}

		CMDBProxy proxy = null;

		try
		{
			proxy = CMDBProxyManager.getProxy(user);
			// property is passed to the server as is, with no check here.
			proxy.CMDBDeleteInstance(user, classKey, datasetId, qualification, property);
		}
		catch (ARException ex)
		{
			throw ex;
		}
		finally
		{
			CMDBProxyManager.releaseProxy(proxy, user);
		}
	}

	/**
	 * Load an instance from server by unique string id (in dataset "0")
	 * 
	 * @param user
	 *            is a valid ARServerUser to communicate with server on behalf of
	 *            his/her
	 * @param classKey
	 *            is the target class that instances reside
	 * @param uniqueId
	 *            is a valid and unique string id for an instance. i.e. instance
	 *            ID, LDAP DN, URL etc
	 * @param fields
	 *            are the to-be-retrieved attributes in the instance. If set to
	 *            null, all attributes will be retrieved
	 * @exception ARException
	 *                when call fail.
	 */
	public static CMDBInstanceBase findByKey(ARServerUser user,
		CMDBClassNameKey classKey, String uniqueId, String[] fields)
		throws ARException
	{
		if (user == null)
		{
			throw new NullPointerException("Invalid ARServerUser object");
		}

		CMDBInstanceBase instance = null;

		try
		{
			// Uses dataset "0" and getMask 0, equal to CMDB_GET_MASK_NONE.
			instance = findByKey(user, classKey, "0", 0, uniqueId, fields);
		}
		catch (ARException ex)
		{
			throw ex;
		}

		return instance;
	}
	
	/**
	 * Load an instance from server by unique string id
	 * 
	 * @param user
	 *            is a valid ARServerUser to communicate with server on behalf of
	 *            his/her
	 * @param classKey
	 *            is the target class that instances reside
	 * @param datasetId
	 *            is a valid dataset id
	 * @param getMask
	 *            get mask bits
	 * @param uniqueId
	 *            is a valid and unique string id for an instance. i.e. instance
	 *            ID, LDAP DN, URL etc
	 * @param fields
	 *            are the to-be-retrieved attributes in the instance. If set to
	 *            null, all attributes will be retrieved
	 * @exception ARException
	 *                when call fail.
	 */
	public static CMDBInstanceBase findByKey(ARServerUser user, CMDBClassNameKey classKey, String datasetId, int getMask,
			String uniqueId, String[] fields) throws ARException
	{
		if (user == null)
		{
			throw new NullPointerException("Invalid ARServerUser object");
		}

		CMDBInstanceBase instance = null;
		CMDBProxy proxy = null;

		try
		{
			proxy = CMDBProxyManager.getProxy(user);
			// The returned instance is whatever the proxy produces, null included; it is not
			// checked here.
			instance = proxy.GetInstanceBase(user, classKey, datasetId, getMask, uniqueId, fields);
		}
		catch (ARException ex)
		{
			throw ex;
		}
		finally
		{
			CMDBProxyManager.releaseProxy(proxy, user);
		}

		return instance;
	}

	/**
	 * Load an attachment of an instance from server by unique string id (in dataset "0")
	 * 
	 * @param user
	 *            is a valid ARServerUser to communicate with server on behalf of
	 *            his/her
	 * @param classKey
	 *            is the target class that instances reside
	 * @param uniqueId
	 *            is a valid and unique string id for an instance. i.e. instance
	 *            ID, LDAP DN, URL etc
	 * @param name
	 *            is the to-be-retrieved attribute name of the attachment
	 * @param attachment
	 *            holds the returned attachment data
	 * @exception ARException
	 *                when call fail.
	 */
	public static void findBlobByKey(ARServerUser user, CMDBClassNameKey classKey,
		String uniqueId, String name, AttachmentValue attachment)
		throws ARException
	{
		if (user == null)
		{
			throw new NullPointerException("Invalid ARServerUser object");
		}

		try
		{
			// Uses dataset "0" and getMask 0. The attachment argument is filled in place, not
			// returned.
			findBlobByKey(user, classKey, "0", 0, uniqueId, name, attachment);
		}
		catch (ARException ex)
		{
			throw ex;
		}
	}
	
	/**
	 * Load an attachment of an instance from server by unique string id
	 * 
	 * @param user
	 *            is a valid ARServerUser to communicate with server on behalf of
	 *            his/her
	 * @param classKey
	 *            is the target class that instances reside
	 * @param datasetId
	 * 			  a valid dataset id
	 * @param getMask
	 * 			  get mask bits
	 * @param uniqueId
	 *            is a valid and unique string id for an instance. i.e. instance
	 *            ID, LDAP DN, URL etc
	 * @param name
	 *            is the to-be-retrieved attribute name of the attachment
	 * @param attachment
	 *            holds the returned attachment data
	 * @exception ARException
	 *                when call fail.
	 */
	public static void findBlobByKey(ARServerUser user, CMDBClassNameKey classKey,
			String datasetId, int getMask,String uniqueId, String name, AttachmentValue attachment)
			throws ARException
	{
		if (user == null)
		{
			throw new NullPointerException("Invalid ARServerUser object");
		}

		CMDBProxy proxy = null;

		try
		{
			proxy = CMDBProxyManager.getProxy(user);
			// Results are written into the caller's AttachmentValue.
			proxy.CMDBGetInstanceBLOB(user, classKey, datasetId, getMask, uniqueId, name, attachment);
		}
		catch (ARException ex)
		{
			throw ex;
		}
		finally
		{
			CMDBProxyManager.releaseProxy(proxy, user);
		}
	}

	/**
	 * Load a list of instances based on the filter string and retrieval control
	 * parameters (in dataset "0")
	 * 
	 * @param user
	 *            is a valid ARServerUser to communicate with server on behalf of
	 *            his/her
	 * @param classKey
	 *            is the target class that instances reside
	 * @param filterString
	 *            is a filter string based on that instances are returned.
	 *            " 'name' in ('data1', 'data2') and 'price' < $ 200.99 $ "
	 * @param sortArray
	 *            is ascending alphabetical order of probability text fields
	 * @param option
	 *            defines the retrival behaviour and provide hints to CMDB server
	 *            to return list of instances by appropriate means.
	 * @param maxRetrieve
	 *            defines max number of instance ids to be returned
	 * @param matched
	 *            returns the number of instances matched the filter criteria at
	 *            server's side
	 * @return the string array of instance ids containing attribute name
	 * @exception ARException
	 *                when call fail.
	 */
	public static String[] find(ARServerUser user, CMDBClassNameKey classKey,
		String filterString, CMDBSort[] sortArray, int option,
		int maxRetrieve, CMDBInteger matched) throws ARException
	{
		if (user == null)
		{
			throw new NullPointerException("Invalid ARServerUser object");
		}

		String allIdAttrs[] = null;

		try
		{
			// Uses dataset "0" and getMask 0. matched is an out-parameter updated by the server
			// call.
			allIdAttrs = find(user, classKey, "0", 0,
					filterString, sortArray, option, maxRetrieve, matched);
		}
		catch (ARException ex)
		{
			throw ex;
		}

		return allIdAttrs;
	}
	
	/**
	 * Load a list of instances based on the filter string and retrieval control
	 * parameters
	 * 
	 * @param user
	 *            is a valid ARServerUser to communicate with server on behalf of
	 *            his/her
	 * @param classKey
	 *            is the target class that instances reside
	 * @param datasetId
	 * 			  a valid dataset Id
	 * @param getMask
	 * 			  get mask bits
	 * 
	 * @param filterString
	 *            is a filter string based on that instances are returned.
	 *            " 'name' in ('data1', 'data2') and 'price' < $ 200.99 $ "
	 * @param sortArray
	 *            is ascending alphabetical order of probability text fields
	 * @param option
	 *            defines the retrival behaviour and provide hints to CMDB server
	 *            to return list of instances by appropriate means.
	 * @param maxRetrieve
	 *            defines max number of instance ids to be returned
	 * @param matched
	 *            returns the number of instances matched the filter criteria at
	 *            server's side
	 * @return the string array of instance ids containing attribute name
	 * @exception ARException
	 *                when call fail.
	 */
	public static String[] find(ARServerUser user, CMDBClassNameKey classKey, String datasetId, int getMask,
			String filterString, CMDBSort[] sortArray, int option, int maxRetrieve, CMDBInteger matched) throws ARException
	{
		if (user == null)
		{
			throw new NullPointerException("Invalid ARServerUser object");
		}

		String allIdAttrs[] = null;
		CMDBProxy proxy = null;

		try
		{
			proxy = CMDBProxyManager.getProxy(user);
			// The filter is passed as an unparsed string. The QualifierInfo overload goes to a
			// different proxy method.
			allIdAttrs = proxy.CMDBGetListInstance1(user, classKey, datasetId, getMask, filterString, sortArray,
					option, maxRetrieve, matched);
		}
		catch (ARException ex)
		{
			throw ex;
		}
		finally
		{
			CMDBProxyManager.releaseProxy(proxy, user);
		}

		return allIdAttrs;
	}

	/**
	 * Load a list of instances based on the filter string and retrieval control
	 * parameters (in dataset "0")
	 * 
	 * @param user
	 *            is a valid ARServerUser to communicate with server on behalf of
	 *            his/her
	 * @param classKey
	 *            is the target class that instances reside
	 * @param qualifierInfo
	 *            is a parsed filter string. 
	 * @param sortArray
	 *            is ascending alphabetical order of probability text fields
	 * @param option
	 *            defines the retrival behaviour and provide hints to CMDB server
	 *            to return list of instances by appropriate means.
	 * @param maxRetrieve
	 *            defines max number of instance ids to be returned
	 * @param matched
	 *            returns the number of instances matched the filter criteria at
	 *            server's side
	 * @return the string array of instance ids containing attribute name
	 * @exception ARException
	 *                when call fail.
	 */
	public static String[] find(ARServerUser user, CMDBClassNameKey classKey,
		QualifierInfo qualifierInfo, CMDBSort[] sortArray, int option,
		int maxRetrieve, CMDBInteger matched) throws ARException
	{
		if (user == null)
		{
			throw new NullPointerException("Invalid ARServerUser object");
		}

		String allIdAttrs[] = null;

		try
		{
			// Same defaults as the string-filter form, but the filter is already parsed.
			allIdAttrs = find(user, classKey, "0", 0,
					qualifierInfo, sortArray, option, maxRetrieve, matched);
		}
		catch (ARException ex)
		{
			throw ex;
		}

		return allIdAttrs;
	}

	/**
	 * Load a list of instances based on the filter string and retrieval control
	 * parameters
	 * 
	 * @param user
	 *            is a valid ARServerUser to communicate with server on behalf of
	 *            his/her
	 * @param classKey
	 *            is the target class that instances reside
	 * @param datasetId
	 * 			  a valid dataset Id
	 * @param getMask
	 * 			  get mask bits
	 * @param qualifierInfo
	 *            is a parsed filter string.
	 * @param sortArray
	 *            is ascending alphabetical order of probability text fields
	 * @param option
	 *            defines the retrival behaviour and provide hints to CMDB server
	 *            to return list of instances by appropriate means.
	 * @param maxRetrieve
	 *            defines max number of instance ids to be returned
	 * @param matched
	 *            returns the number of instances matched the filter criteria at
	 *            server's side
	 * @return the string array of instance ids containing attribute name
	 * @exception ARException
	 *                when call fail.
	 */
	public static String[] find(ARServerUser user, CMDBClassNameKey classKey,
			String datasetId, int getMask,
			QualifierInfo qualifierInfo, CMDBSort[] sortArray, int option,
			int maxRetrieve, CMDBInteger matched) throws ARException
	{
		if (user == null)
		{
			throw new NullPointerException("Invalid ARServerUser object");
		}

		String allIdAttrs[] = null;
		CMDBProxy proxy = null;

		try
		{
			proxy = CMDBProxyManager.getProxy(user);
			// Returns ids only. Use findObjects to get instances with attribute values.
			allIdAttrs = proxy.CMDBGetListInstance2(user, classKey, datasetId, getMask, qualifierInfo, sortArray, option,
					maxRetrieve, matched);
		}
		catch (ARException ex)
		{
			throw ex;
		}
		finally
		{
			CMDBProxyManager.releaseProxy(proxy, user);
		}

		return allIdAttrs;
	}

	/**
	 * Load a list of instances from server with specified attributes (in dataset "0")
	 * 
	 * @param user
	 *            is a valid ARServerUser to communicate with server on behalf of
	 *            his/her
	 * @param classKey
	 *            is the target class that instances reside
	 * @param filterString
	 *            is a filter string based on that instances are returned.
	 *            " 'name' in ('data1', 'data2') and 'price' < $ 200.99 $ "
	 * @param attrList
	 *            is a list of attributes to be returned. If set to null, all
	 *            attributes are returned
	 * @param sortArray
	 *            is ascending alphabetical order of probability text fields
	 * @param option
	 *            defines the retrival behaviour and provide hints to CMDB server
	 *            to return list of instances by appropriate means.
	 * @param maxRetrieve
	 *            defines max number of instance ids to be returned
	 * @param matched
	 *            returns the number of instances matched the filter criteria at
	 *            server's side
	 * @return list of instances
	 * @exception ARException
	 *                when call fail.
	 */
	public static CMDBInstanceBase[] findObjects(ARServerUser user,
		CMDBClassNameKey classKey, String filterString, String[] attrList,
		CMDBSort[] sortArray, int option, int maxRetrieve,
		CMDBInteger matched) throws ARException
	{
		if (user == null)
		{
			throw new NullPointerException("Invalid ARServerUser object");
		}

		CMDBInstanceBase instance[] = null;

		try
		{
			// Uses dataset "0" and getMask 0. A null attrList asks for all attributes.
			instance = findObjects(user, classKey, "0", 0,
					filterString, attrList, sortArray, option, maxRetrieve, matched);
		}
		catch (ARException ex)
		{
			throw ex;
		}

		return instance;
	}
	
	/**
	 * Load a list of instances from server with specified attributes
	 * 
	 * @param user
	 *            is a valid ARServerUser to communicate with server on behalf of
	 *            his/her
	 * @param classKey
	 *            is the target class that instances reside
	 * @param datasetId
	 *            is a valid dataset id
	 * @param getMask
	 *            get mask bits
	 * @param filterString
	 *            is a filter string based on that instances are returned.
	 * @param attrList
	 *            is a list of attributes to be returned. If set to null, all
	 *            attributes are returned
	 * @param sortArray
	 *            is ascending alphabetical order of probability text fields
	 * @param option
	 *            defines the retrival behaviour and provide hints to CMDB server
	 *            to return list of instances by appropriate means.
	 * @param maxRetrieve
	 *            defines max number of instance ids to be returned
	 * @param matched
	 *            returns the number of instances matched the filter criteria at
	 *            server's side
	 * @return list of instances
	 * @exception ARException
	 *                when call fail.
	 */
	public static CMDBInstanceBase[] findObjects(ARServerUser user, CMDBClassNameKey classKey, String datasetId,
			int getMask,
			String filterString, String[] attrList,
			CMDBSort[] sortArray, int option, int maxRetrieve,
			CMDBInteger matched) throws ARException
	{
		if (user == null)
		{
			throw new NullPointerException("Invalid ARServerUser object");
		}

		CMDBInstanceBase instance[] = null;
		CMDBProxy proxy = null;

		try
		{
			proxy = CMDBProxyManager.getProxy(user);
			// Returns whole instance objects, unlike find, which returns ids.
			instance = proxy.CMDBGetListInstanceBaseWithAttributes1(user, classKey, datasetId, getMask, filterString, attrList, sortArray,
					option, maxRetrieve, matched);
		}
		catch (ARException ex)
		{
			throw ex;
		}
		finally
		{
			CMDBProxyManager.releaseProxy(proxy, user);
		}

		return instance;
	}

	/**
	 * Load a list of instances from server with specified attributes (in dataset "0")
	 * 
	 * @param user
	 *            is a valid ARServerUser to communicate with server on behalf of
	 *            his/her
	 * @param classKey
	 *            is the target class that instances reside
	 * @param qualifierInfo
	 *            is a parsed filter string. 
	 * @param attrList
	 *            is a list of attributes to be returned. If set to null, all
	 *            attributes are returned
	 * @param sortArray
	 *            is ascending alphabetical order of probability text fields
	 * @param option
	 *            defines the retrival behaviour and provide hints to CMDB server
	 *            to return list of instances by appropriate means.
	 * @param maxRetrieve
	 *            defines max number of instance ids to be returned
	 * @param matched
	 *            returns the number of instances matched the filter criteria at
	 *            server's side
	 * @return list of instances
	 * @exception ARException
	 *                when call fail.
	 */
	public static CMDBInstanceBase[] findObjects(ARServerUser user,
			CMDBClassNameKey classKey, QualifierInfo qualifierInfo, String[] attrList,
			CMDBSort[] sortArray, int option, int maxRetrieve,
			CMDBInteger matched) throws ARException
	{
		if (user == null)
		{
			throw new NullPointerException("Invalid ARServerUser object");
		}

		CMDBInstanceBase instance[] = null;

		try
		{
			// Uses dataset "0" and getMask 0 with a parsed filter.
			instance = findObjects(user, classKey, "0", 0,
					qualifierInfo, attrList, sortArray, option, maxRetrieve, matched);
		}
		catch (ARException ex)
		{
			throw ex;
		}

		return instance;
	}
	
	/**
	 * Load a list of instances from server with specified attributes
	 * 
	 * @param user
	 *            is a valid ARServerUser to communicate with server on behalf of
	 *            his/her
	 * @param classKey
	 *            is the target class that instances reside
	 * @param qualifierInfo
	 *            is a parsed filter string. 
	 * @param datasetId
	 *            is a valid dataset id
	 * @param getMask
	 *            get mask bits
	 * @param attrList
	 *            is a list of attributes to be returned. If set to null, all
	 *            attributes are returned
	 * @param sortArray
	 *            is ascending alphabetical order of probability text fields
	 * @param option
	 *            defines the retrival behaviour and provide hints to CMDB server
	 *            to return list of instances by appropriate means.
	 * @param maxRetrieve
	 *            defines max number of instance ids to be returned
	 * @param matched
	 *            returns the number of instances matched the filter criteria at
	 *            server's side
	 * @return list of instances
	 * @exception ARException
	 *                when call fail.
	 */
	public static CMDBInstanceBase[] findObjects(ARServerUser user, CMDBClassNameKey classKey,
			String datasetId, int getMask,
			QualifierInfo qualifierInfo, String[] attrList,
			CMDBSort[] sortArray, int option, int maxRetrieve,
			CMDBInteger matched) throws ARException
	{
		if (user == null)
		{
			throw new NullPointerException("Invalid ARServerUser object");
		}

		CMDBInstanceBase instance[] = null;
		CMDBProxy proxy = null;

		try
		{
			proxy = CMDBProxyManager.getProxy(user);
			// Same as the string-filter form, but through the proxy method for QualifierInfo.
			instance = proxy.CMDBGetListInstanceBaseWithAttributes2(user, classKey, datasetId, getMask, qualifierInfo, attrList, sortArray,
					option, maxRetrieve, matched);
		}
		catch (ARException ex)
		{
			throw ex;
		}
		finally
		{
			CMDBProxyManager.releaseProxy(proxy, user);
		}

		return instance;
	}

	/**
	 * Load a list of instances from a provide list of ids with specified
	 * attributes (in dataset "0")
	 * 
	 * @param user
	 *            is a valid ARServerUser to communicate with server on behalf of
	 *            his/her
	 * @param classKey
	 *            is the target class that instances reside
	 * @param instanceIds
	 *            is a list of IDs to indicate which instances to be retrieved
	 * @param fields
	 *            decide the attributes for each instance returned. If set to
	 *            null, all attributes are returned
	 * @return a list of instances for given IDs
	 * @exception ARException
	 *                when call fails
	 */
	public static CMDBInstanceBase[] findObjects(ARServerUser user,
		CMDBClassNameKey classKey, String[] instanceIds, String[] fields)
		throws ARException
	{
		if (user == null)
		{
			throw new NullPointerException("Invalid ARServerUser object");
		}

		CMDBInstanceBase instance[] = null;

		try
		{
			// Looks instances up by explicit ids in dataset "0" with getMask 0.
			instance = findObjects(user, classKey, "0", 0, instanceIds, fields);
		}
		catch (ARException ex)
		{
			throw ex;
		}

		return instance;
	}
	
	/**
	 * Load a list of instances from a provide list of ids with specified
	 * attributes
	 * 
	 * @param user
	 *            is a valid ARServerUser to communicate with server on behalf of
	 *            his/her
	 * @param classKey
	 *            is the target class that instances reside
	 * @param datasetId
	 *            is a valid dataset id
	 * @param getMask
	 *            get mask bits
	 * @param instanceIds
	 *            is a list of IDs to indicate which instances to be retrieved
	 * @param fields
	 *            decide the attributes for each instance returned. If set to
	 *            null, all attributes are returned
	 * @return a list of instances for given IDs
	 * @exception ARException
	 *                when call fails
	 */
	public static CMDBInstanceBase[] findObjects(ARServerUser user, CMDBClassNameKey classKey, String datasetId,
			int getMask,
			String[] instanceIds, String[] fields)
			throws ARException
	{
		if (user == null)
		{
			throw new NullPointerException("Invalid ARServerUser object");
		}

		CMDBInstanceBase instance[] = null;
		CMDBProxy proxy = null;

		try
		{
			proxy = CMDBProxyManager.getProxy(user);
			// Fetches all the given ids in one proxy call. A null fields array asks for all
			// attributes.
			instance = proxy.CMDBGetMultipleInstanceBase(user, classKey, datasetId, getMask, instanceIds, fields);
		}
		catch (ARException ex)
		{
			throw ex;
		}
		finally
		{
			CMDBProxyManager.releaseProxy(proxy, user);
		}

		return instance;
	}
}
