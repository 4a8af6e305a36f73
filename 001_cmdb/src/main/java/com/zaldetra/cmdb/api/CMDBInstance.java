/*
 * Represents one configuration item as a class key, an instance id and a map of attribute values
 * keyed by attribute name, and offers create, read, update, delete and search calls for such
 * items. Each overload that reaches the server follows one path: it rejects a null user with a
 * NullPointerException, borrows a CMDBProxy for that user from CMDBProxyManager, makes a single
 * proxy call, and releases the proxy in a finally block. Shorter overloads fill in the dataset id
 * "0" and CMDB_GET_MASK_NONE, and those without numMatches pass null, before handing off to a
 * fuller overload. create and update hand this object itself to the proxy, so the proxy receives
 * whatever class key, id, attribute map and set-criteria flags it holds at that moment.
 */
package com.zaldetra.cmdb.api;

import com.zaldetra.arsys.api.ARException;
import com.zaldetra.arsys.api.ARServerUser;
import com.zaldetra.arsys.api.AttachmentValue;
import com.zaldetra.arsys.api.CriteriaFlags;
import com.zaldetra.arsys.api.QualifierInfo;
import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

import java.io.Serializable;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Serialized state is the non-static fields below, so the attribute map, and every value stored in
 * it, must be serializable for an instance to serialize.
 */
public class CMDBInstance
        implements Serializable {

    //class variables...
    private String iid = null;
    /**
     * Together with iid, this is the only state that equals and hashCode look at.
     */
    private CMDBClassNameKey classKey = null;
    /**
     * Maps attribute name to CMDBAttributeValue; stays null until a map is supplied, and when set
     * through the public setter it is the caller's own map object rather than a copy.
     */
    private Map attrValueMap = null;
    /**
     * Slot SET_CRITERIA_ATTR_VALUE is switched on by setAttributeValues(Map); the array
     * constructor builds a map without touching these flags.
     */
    private com.zaldetra.arsys.api.CriteriaFlags setCriteria = new CriteriaFlags(1);
    /**
     * Starts at CMDB_GET_MASK_NONE and changes only through the private setGetMask.
     */
    private int getMask = 0;

    /**
     * Java serialization compares this value when reading an instance back, so changing it makes
     * earlier serialized instances unreadable.
     */
    private static final long serialVersionUID = -586343938609042784L;
    private static final int TOTAL_SET_CRITERIAS = 1;
    /**
     * Index into setCriteria of the flag that records that an attribute map was supplied through
     * the public setter.
     */
    private static final int SET_CRITERIA_ATTR_VALUE = 0;
    public static final int CMDB_START_WITH_FIRST_INSTANCE = 0;
    public static final int CMDB_NO_MAX_LIST_RETRIEVE = 0;

    public static final int CMDB_ATTACHMENT_LOCATION_NONE = 0;
    public static final int CMDB_ATTACHMENT_LOCATION_FILE = 1;
    public static final int CMDB_ATTACHMENT_LOCATION_BUFFER = 2;

    /**
     * Default getMask that the shorter find, findObjects, findByKey and findBlobByKey overloads
     * pass on.
     */
    public static final int CMDB_GET_MASK_NONE = 0;
    public static final int CMDB_GET_DATASET_MODE_CURRENT = 1;

    public static final int CMDB_DATASET_ACCESSIBILITY_WRITABLE = 0;

    public static final int CMDB_DATASET_ACCESSIBILITY_READ_ONLY = 1;

    public static final int CMDB_DATASET_ACCESSIBLITY_WRITABLE_BY_CLIENT_TYPE = 2;

    public static final int CMDB_DATASET_TYPE_REGULAR = 0;

    public static final int CMDB_DATASET_TYPE_OVERLAY = 1;

    /**
     * Values for the cascadeDeleteFlag argument of delete; the two constants occupy distinct bits
     * (2 and 4).
     */
    public static final int CMDB_CASCADE_DELETE_FOLLOW_WEAK_RELATIONSHIPS = 2;

    public static final int CMDB_CASCADE_DELETE_FOLLOW_1TO1_1TOMANY_RELATIONSHIPS = 4;

    /**
     * Leaves id, class key and attribute map null; only setCriteria and getMask get their field
     * initializers.
     */
    protected CMDBInstance() {
    }

    /**
     * The attribute map stays null here, so getAttributeValues returns null and
     * getAttributeValueByName returns null for every name until a map is set.
     */
    public CMDBInstance(CMDBClassNameKey classKey) {
        this.classKey = classKey;
    }

    /**
     * Goes through the public setter, so unlike the array constructor it keeps the caller's map
     * object and turns on the attribute-value flag in setCriteria.
     */
    public CMDBInstance(CMDBClassNameKey classKey, Map attrValueMap) {
        CMDBUtil.validateMap(attrValueMap, CMDBAttributeValue.class);
        this.classKey = classKey;
        setAttributeValues(attrValueMap);
    }

    /**
     * Builds a fresh map from the array and does not set the attribute-value flag, which
     * distinguishes it from the public Map constructor.
     */
    protected CMDBInstance(String instanceId,
            CMDBClassNameKey classKey,
            CMDBAttributeValue[] attrValueList) {
        iid = instanceId;
        this.classKey = classKey;
        setAttributeValues(attrValueList);
    }

    public CMDBClassNameKey getClassKey() {
        return classKey;
    }

    public String getId() {
        return iid;
    }

    public int getGetMask() {
        return getMask;
    }

    /**
     * Returns the live map, not a copy, so changes made through it are what a later create or
     * update sends; may be null.
     */
    public Map getAttributeValues() {
        return attrValueMap;
    }

    private Object[] getAttributeValueList() {
        if (attrValueMap == null) {
            return null;
        }
        return attrValueMap.values().toArray();
    }


    /**
     * Returns null both when no map exists yet and when the name is absent; the cast assumes every
     * stored value is a CMDBAttributeValue.
     */
    public CMDBAttributeValue getAttributeValueByName(String attrName) {
        if (attrValueMap == null) {
            return null;
        }
        return (CMDBAttributeValue) (attrValueMap.get(attrName));
    }

    /**
     * Hands out the flags object itself, so a caller can read or change which parts are marked as
     * set before create or update.
     */
    protected CriteriaFlags getSetCriteria() {
        return setCriteria;
    }

    /**
     * The id takes part in equals and hashCode, so changing it while the instance sits in a
     * hash-based set or is used as a map key makes it unreachable there.
     */
    public void setId(String instanceId) {
        iid = instanceId;
    }

    private void setGetMask(int getMask) {
        this.getMask = getMask;
    }


    /**
     * Replaces any previous map by reference and marks slot SET_CRITERIA_ATTR_VALUE true; entries
     * added to the map later are not validated again.
     */
    public void setAttributeValues(Map attrValueMap) {
        CMDBUtil.validateMap(attrValueMap, CMDBAttributeValue.class);
        this.attrValueMap = attrValueMap;
        setCriteria.setParameter(SET_CRITERIA_ATTR_VALUE, true);
    }

    /**
     * Keys entries by each value's own attribute name, so the map key always matches
     * CMDBAttributeValue.getAttributeName for values added here.
     */
    private void setAttributeValues(CMDBAttributeValue[] attrValueList) {
        // A map that already exists is reused and emptied, so values from an earlier call do not
        // survive; otherwise a synchronized HashMap is created.
        if (attrValueMap == null) {
            attrValueMap = Collections.synchronizedMap(new HashMap());
        } else {
            attrValueMap.clear();
        }
        // A null array leaves an empty map rather than a null one, so getAttributeValueByName then
        // returns null by lookup rather than by the null-map check.
        if (attrValueList == null) {
            return;
        }
        for (int i = 0; i < attrValueList.length; i++) {
            // Null elements are skipped; when two elements share an attribute name the later one
            // replaces the earlier, e.g. [a1, null, a2] with a1 and a2 both named "x" leaves one
            // entry x -> a2.
            if (attrValueList[i] != null) {
                attrValueMap.put(attrValueList[i].getAttributeName(), attrValueList[i]);
            }
        }
    }

    /**
     * Creates in dataset "0" by delegating to the two-argument overload.
     */
    public void create(ARServerUser user)
            throws ARException {

        if (user == null) {
            throw new NullPointerException("Invalid ARServerUser object");
        }
        try {
            create(user, "0");
        } catch (ARException are) {
            throw are;
        }
    }


    /**
     * Passes this instance to CMDBCreateInstance, which reads its class key, attributes and flags
     * at call time.
     */
    public void create(ARServerUser user, String datasetId)
            throws ARException {
        if (user == null) {
            throw new NullPointerException("Invalid ARServerUser object");
        }
        CMDBProxy cmdbProxy = null;
        try {
            // The proxy is fetched inside the try so that release still runs when getProxy itself
            // throws, in which case releaseProxy receives null.
            cmdbProxy = CMDBProxyManager.getProxy(user);
            cmdbProxy.CMDBCreateInstance(user, datasetId, this);
        } catch (ARException are) {
            throw are;
        } finally {
            // Runs on success and on any exception, so each borrowed proxy goes back to
            // CMDBProxyManager exactly once.
            CMDBProxyManager.releaseProxy(cmdbProxy, user);
        }
    }


    /**
     * Static, so no instance is needed: the target is named by class key and id, in dataset "0".
     */
    public static void delete(ARServerUser user, CMDBClassNameKey classKey, String instanceId, int cascadeDeleteFlag)
            throws ARException {

        if (user == null) {
            throw new NullPointerException("Invalid ARServerUser object");
        }
        try {
            delete(user, classKey, "0", instanceId, cascadeDeleteFlag);
        } catch (ARException are) {
            throw are;
        }
    }

    /**
     * cascadeDeleteFlag is passed unchanged, e.g. CMDB_CASCADE_DELETE_FOLLOW_WEAK_RELATIONSHIPS
     * (2).
     */
    public static void delete(ARServerUser user, CMDBClassNameKey classKey, String datasetId, String instanceId,
            int cascadeDeleteFlag)
            throws ARException {
        if (user == null) {
            throw new NullPointerException("Invalid ARServerUser object");
        }
        CMDBProxy cmdbProxy = null;
        try {
            cmdbProxy = CMDBProxyManager.getProxy(user);
            cmdbProxy.CMDBDeleteInstance(user, classKey, datasetId, instanceId, cascadeDeleteFlag);
        } catch (ARException are) {
            throw are;
        } finally {
            CMDBProxyManager.releaseProxy(cmdbProxy, user);
        }
    }


    /**
     * Returns nothing; the attachment comes back through the caller-supplied AttachmentValue,
     * reading from dataset "0" with CMDB_GET_MASK_NONE.
     */
    public static void findBlobByKey(ARServerUser user, CMDBClassNameKey classKey, String instanceId,
            String attributeName, AttachmentValue attachmentValue)
            throws ARException {
        if (user == null) {
            throw new NullPointerException("Invalid ARServerUser object");
        }
        try {
            findBlobByKey(user, classKey, "0", CMDB_GET_MASK_NONE, instanceId,
                    attributeName, attachmentValue);
        } catch (ARException are) {
            throw are;
        }
    }

    /**
     * Argument order is kept except that the proxy receives getMask right after datasetId, as the
     * public signature already has it.
     */
    public static void findBlobByKey(ARServerUser user, CMDBClassNameKey classKey, String datasetId, int getMask,
            String instanceId,
            String attributeName,
            AttachmentValue attachmentValue)
            throws ARException {
        if (user == null) {
            throw new NullPointerException("Invalid ARServerUser object");
        }

        CMDBProxy cmdbProxy = null;
        try {
            cmdbProxy = CMDBProxyManager.getProxy(user);
            cmdbProxy.CMDBGetInstanceBLOB(user, classKey, datasetId, getMask, instanceId, attributeName, attachmentValue);
        } catch (ARException are) {
            throw are;
        } finally {
            CMDBProxyManager.releaseProxy(cmdbProxy, user);
        }
    }

    /**
     * Returns only instance ids; numMatches is passed through unchanged and may be null.
     */
    public static String[] find(ARServerUser user, CMDBClassNameKey classKey, String queryString, CMDBSort[] sortList,
            int firstRetrieve,
            int maxRetrieve,
            CMDBInteger numMatches)
            throws ARException {
        if (user == null) {
            throw new NullPointerException("Invalid ARServerUser object");
        }
        String[] instanceIdList = null;
        try {
            instanceIdList = find(user, classKey, "0", CMDB_GET_MASK_NONE,
                    queryString, sortList,
                    firstRetrieve, maxRetrieve, numMatches);
        } catch (ARException are) {
            throw are;
        }
        return instanceIdList;
    }

    /**
     * A query string selects CMDBGetListInstance1; the QualifierInfo overloads use
     * CMDBGetListInstance2 instead.
     */
    public static String[] find(ARServerUser user, CMDBClassNameKey classKey, String datasetId, int getMask, String queryString,
            CMDBSort[] sortList,
            int firstRetrieve,
            int maxRetrieve,
            CMDBInteger numMatches)
            throws ARException {
        if (user == null) {
            throw new NullPointerException("Invalid ARServerUser object");
        }
        String[] instanceIdList = null;
        CMDBProxy cmdbProxy = null;
        try {
            cmdbProxy = CMDBProxyManager.getProxy(user);
            instanceIdList = cmdbProxy.CMDBGetListInstance1(user, classKey, datasetId, getMask, queryString, sortList,
                    firstRetrieve, maxRetrieve, numMatches);
        } catch (ARException are) {
            throw are;
        } finally {
            CMDBProxyManager.releaseProxy(cmdbProxy, user);
        }
        return instanceIdList;
    }

    /**
     * Same as the string query overload, but the condition comes as a QualifierInfo.
     */
    public static String[] find(ARServerUser user, CMDBClassNameKey classKey, QualifierInfo qualification, CMDBSort[] sortList,
            int firstRetrieve,
            int maxRetrieve,
            CMDBInteger numMatches)
            throws ARException {
        if (user == null) {
            throw new NullPointerException("Invalid ARServerUser object");
        }
        String[] instanceIdList = null;
        try {
            instanceIdList = find(user, classKey, "0", CMDB_GET_MASK_NONE,
                    qualification, sortList,
                    firstRetrieve, maxRetrieve, numMatches);
        } catch (ARException are) {
            throw are;
        }
        return instanceIdList;
    }

    /**
     * Full QualifierInfo form; firstRetrieve, maxRetrieve and numMatches go to the proxy
     * unchanged.
     */
    public static String[] find(ARServerUser user, CMDBClassNameKey classKey, String datasetId, int getMask,
            QualifierInfo qualification, CMDBSort[] sortList,
            int firstRetrieve,
            int maxRetrieve,
            CMDBInteger numMatches)
            throws ARException {
        if (user == null) {
            throw new NullPointerException("Invalid ARServerUser object");
        }
        String[] instanceIdList = null;
        CMDBProxy cmdbProxy = null;
        try {
            cmdbProxy = CMDBProxyManager.getProxy(user);
            instanceIdList = cmdbProxy.CMDBGetListInstance2(user, classKey, datasetId, getMask,
                    qualification, sortList,
                    firstRetrieve, maxRetrieve, numMatches);
        } catch (ARException are) {
            throw are;
        } finally {
            CMDBProxyManager.releaseProxy(cmdbProxy, user);
        }
        return instanceIdList;
    }

    /**
     * Like find, but returns instance objects built by the proxy instead of bare ids, with
     * attrIdList naming the attributes requested.
     */
    public static CMDBInstance[] findObjects(ARServerUser user, CMDBClassNameKey classKey, String queryString,
            String[] attrIdList, CMDBSort[] sortList,
            int firstRetrieve,
            int maxRetrieve,
            CMDBInteger numMatches)
            throws ARException {
        if (user == null) {
            throw new NullPointerException("Invalid ARServerUser object");
        }
        CMDBInstance[] instanceIdList = null;
        try {
            instanceIdList = findObjects(user, classKey, "0", CMDB_GET_MASK_NONE,
                    queryString, attrIdList, sortList,
                    firstRetrieve, maxRetrieve, numMatches);
        } catch (ARException are) {
            throw are;
        }
        return instanceIdList;
    }

    /**
     * Full string-query form; goes through CMDBGetListInstanceWithAttributes1.
     */
    public static CMDBInstance[] findObjects(ARServerUser user, CMDBClassNameKey classKey, String datasetId, int getMask,
            String queryString,
            String[] attrIdList,
            CMDBSort[] sortList,
            int firstRetrieve,
            int maxRetrieve,
            CMDBInteger numMatches)
            throws ARException {
        if (user == null) {
            throw new NullPointerException("Invalid ARServerUser object");
        }
        CMDBInstance[] instancesList = null;
        CMDBProxy cmdbProxy = null;
        try {
            cmdbProxy = CMDBProxyManager.getProxy(user);
            instancesList = cmdbProxy.CMDBGetListInstanceWithAttributes1(user, classKey, datasetId, getMask,
                    queryString, attrIdList, sortList,
                    firstRetrieve, maxRetrieve, numMatches);
        } catch (ARException are) {
            throw are;
        } finally {
            CMDBProxyManager.releaseProxy(cmdbProxy, user);
        }
        return instancesList;
    }


    /**
     * QualifierInfo form of findObjects with defaults "0" and CMDB_GET_MASK_NONE.
     */
    public static CMDBInstance[] findObjects(ARServerUser user, CMDBClassNameKey classKey,
            QualifierInfo qualification,
            String[] attrIdList,
            CMDBSort[] sortList,
            int firstRetrieve,
            int maxRetrieve,
            CMDBInteger numMatches)
            throws ARException {
        if (user == null) {
            throw new NullPointerException("Invalid ARServerUser object");
        }
        CMDBInstance[] instanceIdList = null;
        try {
            instanceIdList = findObjects(user, classKey, "0", CMDB_GET_MASK_NONE,
                    qualification, attrIdList, sortList,
                    firstRetrieve, maxRetrieve, numMatches);
        } catch (ARException are) {
            throw are;
        }
        return instanceIdList;
    }

    /**
     * Full QualifierInfo form; goes through CMDBGetListInstanceWithAttributes2.
     */
    public static CMDBInstance[] findObjects(ARServerUser user, CMDBClassNameKey classKey, String datasetId, int getMask,
            QualifierInfo qualification,
            String[] attrIdList,
            CMDBSort[] sortList,
            int firstRetrieve,
            int maxRetrieve,
            CMDBInteger numMatches)
            throws ARException {
        if (user == null) {
            throw new NullPointerException("Invalid ARServerUser object");
        }
        CMDBInstance[] instanceIdList = null;
        CMDBProxy cmdbProxy = null;
        try {
            cmdbProxy = CMDBProxyManager.getProxy(user);
            instanceIdList = cmdbProxy.CMDBGetListInstanceWithAttributes2(user, classKey, datasetId, getMask,
                    qualification,
                    attrIdList, sortList,
                    firstRetrieve, maxRetrieve, numMatches);
        } catch (ARException are) {
            throw are;
        } finally {
            CMDBProxyManager.releaseProxy(cmdbProxy, user);
        }
        return instanceIdList;
    }


    /**
     * Fetches a fixed set of instances by id rather than by query; no sort, paging or match count
     * applies.
     */
    public static CMDBInstance[] findObjects(ARServerUser user,
            CMDBClassNameKey classKey,
            String[] attrIdList,
            String[] instanceIdList)
            throws ARException {
        if (user == null) {
            throw new NullPointerException("Invalid ARServerUser object");
        }
        CMDBInstance[] instancesList = null;
        try {
            instancesList = findObjects(user, classKey, "0", CMDB_GET_MASK_NONE,
                    attrIdList, instanceIdList);
        } catch (ARException are) {
            throw are;
        }
        return instancesList;
    }

    /**
     * attrIdList comes before instanceIdList here, but the proxy call below takes them in the
     * opposite order.
     */
    public static CMDBInstance[] findObjects(ARServerUser user, CMDBClassNameKey classKey, String datasetId, int getMask,
            String[] attrIdList,
            String[] instanceIdList)
            throws ARException {
        if (user == null) {
            throw new NullPointerException("Invalid ARServerUser object");
        }
        CMDBInstance[] instancesList = null;
        CMDBProxy cmdbProxy = null;
        try {
            cmdbProxy = CMDBProxyManager.getProxy(user);
            // Note the swap: instanceIdList is passed before attrIdList.
            instancesList = cmdbProxy.CMDBGetMultipleInstance(user, classKey, datasetId, getMask, instanceIdList, attrIdList);
        } catch (ARException are) {
            throw are;
        } finally {
            CMDBProxyManager.releaseProxy(cmdbProxy, user);
        }
        return instancesList;
    }

    /**
     * Parameter order differs from the other lookups: instanceId comes before classKey.
     */
    public static CMDBInstance findByKey(ARServerUser user,
            String instanceId,
            CMDBClassNameKey classKey,
            String[] attrIdList)
            throws ARException {
        if (user == null) {
            throw new NullPointerException("Invalid ARServerUser object");
        }
        CMDBInstance cmdbInstance = null;
        try {
            cmdbInstance = findByKey(user, classKey, CMDB_GET_MASK_NONE, "0", instanceId,
                    attrIdList);
        } catch (ARException are) {
            throw are;
        }
        return cmdbInstance;
    }

    /**
     * Unlike the other full overloads, getMask precedes datasetId here, so arguments must be
     * passed in this exact order.
     */
    public static CMDBInstance findByKey(ARServerUser user,
            CMDBClassNameKey classKey,
            int getMask,
            String datasetId,
            String instanceId,
            String[] attrIdList)
            throws ARException {
        if (user == null) {
            throw new NullPointerException("Invalid ARServerUser object");
        }
        CMDBInstance cmdbInstance = null;
        CMDBProxy cmdbProxy = null;
        try {
            cmdbProxy = CMDBProxyManager.getProxy(user);
            cmdbInstance = cmdbProxy.CMDBGetInstance(user, classKey, datasetId, getMask, instanceId, attrIdList);
        } catch (ARException are) {
            throw are;
        } finally {
            CMDBProxyManager.releaseProxy(cmdbProxy, user);
        }
        return cmdbInstance;
    }

    /**
     * Updates in dataset "0" by delegating to the two-argument overload.
     */
    public void update(ARServerUser user) throws ARException {
        if (user == null) {
            throw new NullPointerException("Invalid ARServerUser object");
        }
        try {
            update(user, "0");
        } catch (ARException are) {
            throw are;
        }
    }

    /**
     * Sends this instance to CMDBSetInstance, so the attribute map and setCriteria as they stand
     * now decide what is written.
     */
    public void update(ARServerUser user, String datasetId) throws ARException {
        if (user == null) {
            throw new NullPointerException("Invalid ARServerUser object");
        }
        CMDBProxy cmdbProxy = null;
        try {
            cmdbProxy = CMDBProxyManager.getProxy(user);
            cmdbProxy.CMDBSetInstance(user, datasetId, this);
        } catch (ARException are) {
            throw are;
        } finally {
            CMDBProxyManager.releaseProxy(cmdbProxy, user);
        }
    }

    /**
     * Compares only id and class key, never attribute values; two new instances with null ids and
     * equal class keys are equal, and a subclass instance can equal a CMDBInstance.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof CMDBInstance) {
            CMDBInstance cInstanceObject = (CMDBInstance) obj;
            return new EqualsBuilder()
                    .append(getId(), cInstanceObject.getId())
                    .append(getClassKey(), cInstanceObject.getClassKey())
                    .isEquals();
        } else {
            return false;
        }
    }

    /**
     * Built from the same two fields as equals, so equal instances always hash alike.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(getId())
                .append(getClassKey())
                .toHashCode();
    }

    /**
     * The output style comes from the CMDBConfig singleton; classKey is appended without a field
     * label, and the attribute map is printed through its own toString.
     */
    @Override
    public String toString() {
        return new ToStringBuilder(this, CMDBConfig.getInstance().getToStringStyle()).
                append("Instance Id", iid).
                append(classKey).
                append("attrValueMap", attrValueMap).
                toString();
    }


    /**
     * No numMatches parameter: null is passed on, so no match count is collected.
     */
    public static String[] find(ARServerUser user,
            CMDBClassNameKey classKey,
            String qualString,
            CMDBSort[] sortList,
            int firstRetrieve,
            int maxRetrieve)
            throws ARException {
        if (user == null) {
            throw new NullPointerException("Invalid ARServerUser object");
        }
        String[] instanceList = null;
        try {
            instanceList = find(user, classKey, "0", CMDB_GET_MASK_NONE, qualString, sortList,
                    firstRetrieve,
                    maxRetrieve, null);
        } catch (ARException are) {
            throw are;
        }
        return instanceList;
    }

    /**
     * Calls CMDBGetListInstance1 directly with a null numMatches rather than going through the
     * nine-argument overload.
     */
    public static String[] find(ARServerUser user,
            CMDBClassNameKey classKey,
            String datasetId,
            int getMask,
            String qualString,
            CMDBSort[] sortList,
            int firstRetrieve,
            int maxRetrieve)
            throws ARException {
        if (user == null) {
            throw new NullPointerException("Invalid ARServerUser object");
        }
        String[] instanceList = null;
        CMDBProxy cmdbProxy = null;
        try {
            cmdbProxy = CMDBProxyManager.getProxy(user);
            instanceList = cmdbProxy.CMDBGetListInstance1(user, classKey, datasetId, getMask, qualString, sortList, firstRetrieve,
                    maxRetrieve,
                    null);
        } catch (ARException are) {
            throw are;
        } finally {
            CMDBProxyManager.releaseProxy(cmdbProxy, user);
        }
        return instanceList;
    }

    /**
     * QualifierInfo variant without a match count; delegates with "0", CMDB_GET_MASK_NONE and
     * null.
     */
    public static String[] find(ARServerUser user,
            CMDBClassNameKey classKey,
            QualifierInfo qualification,
            CMDBSort[] sortList,
            int firstRetrieve,
            int maxRetrieve)
            throws ARException {
        if (user == null) {
            throw new NullPointerException("Invalid ARServerUser object");
        }
        String[] instanceList = null;
        try {
            instanceList = find(user, classKey, "0", CMDB_GET_MASK_NONE, qualification, sortList,
                    firstRetrieve, maxRetrieve, null);
        } catch (ARException are) {
            throw are;
        }
        return instanceList;
    }

    /**
     * Calls CMDBGetListInstance2 directly with a null numMatches.
     */
    public static String[] find(ARServerUser user,
            CMDBClassNameKey classKey,
            String datasetId,
            int getMask,
            QualifierInfo qualification,
            CMDBSort[] sortList,
            int firstRetrieve,
            int maxRetrieve)
            throws ARException {
        if (user == null) {
            throw new NullPointerException("Invalid ARServerUser object");
        }
        String[] instanceList = null;
        CMDBProxy cmdbProxy = null;
        try {
            cmdbProxy = CMDBProxyManager.getProxy(user);
            instanceList = cmdbProxy.CMDBGetListInstance2(user, classKey, datasetId, getMask, qualification, sortList, firstRetrieve,
                    maxRetrieve, null);
        } catch (ARException are) {
            throw are;
        } finally {
            CMDBProxyManager.releaseProxy(cmdbProxy, user);
        }
        return instanceList;
    }


    /**
     * findObjects by query string without a match count; delegates with "0", CMDB_GET_MASK_NONE
     * and null.
     */
    public static CMDBInstance[] findObjects(ARServerUser user,
            CMDBClassNameKey classKey,
            String queryString,
            String[] attrIdList,
            CMDBSort[] sortList,
            int firstRetrieve,
            int maxRetrieve)
            throws ARException {
        if (user == null) {
            throw new NullPointerException("Invalid ARServerUser object");
        }
        CMDBInstance[] instanceList = null;
        try {
            instanceList = findObjects(user, classKey, "0", CMDB_GET_MASK_NONE, queryString, attrIdList,
                    sortList,
                    firstRetrieve,
                    maxRetrieve, null);
        } catch (ARException are) {
            throw are;
        }
        return instanceList;
    }

    /**
     * Calls CMDBGetListInstanceWithAttributes1 directly, passing null for numMatches.
     */
    public static CMDBInstance[] findObjects(ARServerUser user,
            CMDBClassNameKey classKey,
            String datasetId,
            int getMask,
            String queryString,
            String[] attrIdList,
            CMDBSort[] sortList,
            int firstRetrieve,
            int maxRetrieve)
            throws ARException {
        if (user == null) {
            throw new NullPointerException("Invalid ARServerUser object");
        }
        CMDBInstance[] instanceList = null;
        CMDBProxy cmdbProxy = null;
        try {
            cmdbProxy = CMDBProxyManager.getProxy(user);
            instanceList = cmdbProxy.CMDBGetListInstanceWithAttributes1(user, classKey, datasetId, getMask, queryString, attrIdList,
                    sortList,
                    firstRetrieve, maxRetrieve, null);
        } catch (ARException are) {
            throw are;
        } finally {
            CMDBProxyManager.releaseProxy(cmdbProxy, user);
        }
        return instanceList;
    }


    /**
     * findObjects by QualifierInfo without a match count; delegates with "0", CMDB_GET_MASK_NONE
     * and null.
     */
    public static CMDBInstance[] findObjects(ARServerUser user,
            CMDBClassNameKey classKey,
            QualifierInfo qualification,
            String[] attrIdList,
            CMDBSort[] sortList,
            int firstRetrieve,
            int maxRetrieve)
            throws ARException {
        if (user == null) {
            throw new NullPointerException("Invalid ARServerUser object");
        }
        CMDBInstance[] instanceList = null;
        try {
            instanceList = findObjects(user, classKey, "0", CMDB_GET_MASK_NONE, qualification,
                    attrIdList, sortList,
                    firstRetrieve,
                    maxRetrieve, null);
        } catch (ARException are) {
            throw are;
        }
        return instanceList;
    }

    /**
     * Calls CMDBGetListInstanceWithAttributes2 directly, passing null for numMatches, and releases
     * the proxy in finally as the other overloads do.
     */
    public static CMDBInstance[] findObjects(ARServerUser user,
            CMDBClassNameKey classKey,
            String datasetId,
            int getMask,
            QualifierInfo qualification,
            String[] attrIdList,
            CMDBSort[] sortList,
            int firstRetrieve,
            int maxRetrieve)
            throws ARException {
        if (user == null) {
            throw new NullPointerException("Invalid ARServerUser object");
        }
        CMDBInstance[] instanceList = null;
        CMDBProxy cmdbProxy = null;
        try {
            cmdbProxy = CMDBProxyManager.getProxy(user);
            instanceList = cmdbProxy.CMDBGetListInstanceWithAttributes2(user, classKey, datasetId, getMask, qualification, attrIdList,
                    sortList,
                    firstRetrieve, maxRetrieve, null);
        } catch (ARException are) {
            throw are;
        } finally {
            CMDBProxyManager.releaseProxy(cmdbProxy, user);
        }
        return instanceList;
    }

}
