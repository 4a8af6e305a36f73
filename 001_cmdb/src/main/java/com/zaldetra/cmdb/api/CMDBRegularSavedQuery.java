/*
 * Creates, updates, finds, lists, deletes and runs saved graph queries, each stored as a CMDB
 * instance of the class in classKey and marked with COMPONENT_TYPE_ATRIUM_QUERY. Writes build that
 * instance through constructCMDBInstance, which adds the component type on top of the parent's
 * attributes. Reads build qualifier strings that match that type and a version greater than 0 and
 * at most CMDB_SAVED_QUERY_CURRENT_XML_VERSION. Every public operation calls
 * validateServerRPCVersion first. The static execute overloads resolve a name through find and
 * then run the stored query.
 */
package com.zaldetra.cmdb.api;

import com.zaldetra.arsys.api.ARException;
import com.zaldetra.arsys.api.ARServerUser;
import com.zaldetra.arsys.api.DataType;
import com.zaldetra.arsys.api.PropInfo;
import com.zaldetra.arsys.api.Value;
import com.zaldetra.cmdb.api.graphquery.CMDBGraphQuery;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class CMDBRegularSavedQuery extends CMDBSavedQuery
{
  /**
   * Value written to, and matched against, the component type attribute. Every qualifier in this
   * class filters on it, so records with another component type are never returned or deleted
   * here.
   */
  private static int COMPONENT_TYPE_ATRIUM_QUERY = 101;

  public CMDBRegularSavedQuery(String queryName, String queryDescription, CMDBGraphQuery cmdbQuery)
  {
    super(queryName, queryDescription, cmdbQuery);
  }

  public CMDBRegularSavedQuery() {
  }

  /**
   * Takes the parent's instance and overwrites the component type entry in its attribute map,
   * keyed by the attribute's own name. The map is then stored back, so the instance that create or
   * update sends to the server carries the marker.
   */
  protected CMDBInstance constructCMDBInstance(ARServerUser ars)
    throws ARException
  {
    CMDBInstance savedQueryInstance = super.constructCMDBInstance(ars);
    Map attrValues = savedQueryInstance.getAttributeValues();
    CMDBAttributeValue componentTypeAttr = new CMDBAttributeValue(ATTRIBUTE_FOR_COMPONENT_TYPE, new Value(COMPONENT_TYPE_ATRIUM_QUERY));
    attrValues.put(componentTypeAttr.getAttributeName(), componentTypeAttr);
    savedQueryInstance.setAttributeValues(attrValues);
    return savedQueryInstance;
  }

  /**
   * Returns null for a null instance. Otherwise it passes a new empty object and the instance to
   * the parent's static helper to populate it.
   */
  private static CMDBRegularSavedQuery constructSavedQuery(ARServerUser ars, CMDBInstance instance)
    throws ARException
  {
    CMDBRegularSavedQuery savedQuery = null;
    if (instance != null) {
      savedQuery = new CMDBRegularSavedQuery();
      CMDBSavedQuery.constructSavedQuery(ars, instance, savedQuery);
    }

    return savedQuery;
  }

  /**
   * The version check runs before any instance is built. resetSetCriteria runs only after the
   * server create succeeds, because an ARException from create skips it.
   */
  public void create(ARServerUser ars)
    throws ARException
  {
    CMDBInstance savedQueryInstance;
    validateServerRPCVersion(ars);
    savedQueryInstance = constructCMDBInstance(ars);
    savedQueryInstance.create(ars);
    resetSetCriteria();
  }

  /**
   * Unlike create, this method rejects a null user explicitly, and it uses the parent's
   * two-argument constructCMDBInstance overload.
   */
  public void update(ARServerUser ars)
    throws ARException
  {
    CMDBInstance savedQueryInstance;
    if (ars == null) {
      throw new NullPointerException("Invalid ARServerUser object");
    }

    validateServerRPCVersion(ars);
    savedQueryInstance = constructCMDBInstance(ars, true);
    savedQueryInstance.update(ars);
    resetSetCriteria();
  }

  public static void delete(ARServerUser ars, String savedQueryName)
    throws ARException
  {
    validateServerRPCVersion(ars);
    // The name is placed inside double quotes with any embedded quotes doubled, so a"b becomes
    // "a""b". The component type clause keeps a record of another component type with the same
    // name from matching.
    String qual = "'" + ATTRIBUTE_FOR_QUERY_NAME + "' = \"" + escapeQualifierString(savedQueryName) + "\"" + " AND" + "'" + ATTRIBUTE_FOR_COMPONENT_TYPE + "'" + " = " + COMPONENT_TYPE_ATRIUM_QUERY;

    // Only the first id returned is deleted. A null or empty result becomes an ARException rather
    // than a silent no-op.
    String[] cmdbInstanceIDs = CMDBInstance.find(ars, classKey, qual, null, 0, 2, null);
    if ((cmdbInstanceIDs != null) && (cmdbInstanceIDs.length != 0))
      CMDBInstance.delete(ars, classKey, cmdbInstanceIDs[0], 0);
    else
      throw CMDBMessageHelper.ARExceptionForCMDBError(2, 120480, "No Saved Query exists by that name");
  }

  /**
   * String.valueOf turns a null name into the text null instead of throwing. Doubling each double
   * quote lets the value sit inside a double-quoted qualifier literal.
   */
  private static String escapeQualifierString(String value)
  {
    return String.valueOf(value).replace("\"", "\"\"");
  }

  /**
   * Starts from the component type and version clauses also used by find, then appends one AND
   * clause for each non-null property that has a non-null value. Tag 1 matches the category with
   * LIKE, tags 2 and 3 use exact equality, and a NULL-typed value produces an = NULL clause. Any
   * other data type or tag raises an ARException. For example, tag 1 with the CHAR value Net% adds
   * a LIKE "Net%" clause on the category attribute.
   */
  private static String constructQualifier(PropInfo[] properties)
    throws ARException
  {
    String qual = null;
    qual = "'" + ATTRIBUTE_FOR_COMPONENT_TYPE + "'" + " = " + COMPONENT_TYPE_ATRIUM_QUERY + " AND '" + ATTRIBUTE_FOR_VERSION + "'" + " <= " + CMDB_SAVED_QUERY_CURRENT_XML_VERSION + " AND '" + ATTRIBUTE_FOR_VERSION + "'" + " > 0 ";

    // A null array means no extra filters, so only the base clauses are returned.
    if (properties == null) {
      return qual;
    }

    for (int i = 0; i < properties.length; i++) {
      PropInfo prop = properties[i];
      if ((prop != null) && (prop.getPropertyValue() != null)) {
        Value v = prop.getPropertyValue();
        switch (prop.getPropertyTag())
        {
        case 1:
          if ((v.getDataType() == DataType.CHAR) || (v.getDataType() == DataType.NULL)) {
            if (v.getDataType() == DataType.CHAR)
              qual = qual + " AND '" + ATTRIBUTE_FOR_QUERY_CATEGORY + "' LIKE \"" + escapeQualifierString(v.toString()) + "\"";
            else
              qual = qual + " AND '" + ATTRIBUTE_FOR_QUERY_CATEGORY + "' = NULL";
          }
          else throw CMDBMessageHelper.ARExceptionForCMDBError(2, 120480, " Characteristic value for id : " + prop.getPropertyTag() + " must be char/null type");
          break;
        case 2:
          if ((v.getDataType() == DataType.CHAR) || (v.getDataType() == DataType.NULL)) {
            if (v.getDataType() == DataType.CHAR)
              qual = qual + " AND '" + ATTRIBUTE_FOR_ROW_LEVEL_SECURITY + "' = \"" + escapeQualifierString(v.toString()) + "\"";
            else
              qual = qual + " AND '" + ATTRIBUTE_FOR_ROW_LEVEL_SECURITY + "' = NULL";
          }
          else throw CMDBMessageHelper.ARExceptionForCMDBError(2, 120480, " Characteristic value for id : " + prop.getPropertyTag() + " must be char/null type");
          break;
        case 3:
          if ((v.getDataType() == DataType.CHAR) || (v.getDataType() == DataType.NULL)) {
            if (v.getDataType() == DataType.CHAR)
              qual = qual + " AND '" + ATTRIBUTE_FOR_WRITE_SECURITY + "' = \"" + escapeQualifierString(v.toString()) + "\"";
            else
              qual = qual + " AND '" + ATTRIBUTE_FOR_WRITE_SECURITY + "' = NULL";
          }
          else throw CMDBMessageHelper.ARExceptionForCMDBError(2, 120480, " Characteristic value for id : " + prop.getPropertyTag() + " must be char/null type");
          break;
        default:
          throw CMDBMessageHelper.ARExceptionForCMDBError(2, 120480, " Characteristic id : " + prop.getPropertyTag() + " specified is invalid and cannot be used for search");
        }
      }
    }
    return qual;
  }

  public static CMDBSavedQueryObject[] getListOfSavedQueries(ARServerUser ars, PropInfo[] properties)
    throws ARException
  {
    validateServerRPCVersion(ars);
    String qual = constructQualifier(properties);
    int offset = 0;
    ArrayList list = new ArrayList();
    int numResults = 0;
    // fetch page by page until a page comes back empty
    while (true)
    {
      // Only the four listed attributes are requested for each row.
      CMDBInstance[] instArray = CMDBInstance.findObjects(ars, classKey, "0", 0, qual, new String[] { ATTRIBUTE_FOR_QUERY_NAME, ATTRIBUTE_FOR_QUERY_DESCRIPTION, ATTRIBUTE_FOR_QUERY_CATEGORY, ATTRIBUTE_FOR_QUERY_CHARACTERISTICS }, null, offset, 0, null);

      numResults = instArray == null ? 0 : instArray.length;
      String queryName;
      if (numResults == 0) {
        break;
      }

      queryName = null;
      Object description = null;
      String category = null;
      // The offset grows by the number of rows just received. For example, pages of 100 and 37
      // rows move the offset to 100 and then to 137 before the call that comes back empty.
      offset += numResults;
      // Each field is reset for every instance, so no value carries over from the previous row. An
      // attribute that is absent or not CHAR leaves its field null, and the characteristics
      // default to an empty map.
      for (CMDBInstance inst : instArray) {
        queryName = null;
        String description1 = null;
        category = null;

        CMDBAttributeValue queryNameAttribute = inst.getAttributeValueByName(ATTRIBUTE_FOR_QUERY_NAME);

        if (queryNameAttribute != null) {
          Value val = queryNameAttribute.getAttributeValue();
          if ((val != null) && (val.getDataType() == DataType.CHAR)) {
            Object attrValue = val.getValue();
            if (val != null) {
              queryName = attrValue.toString();
            }
          }
        }

        CMDBAttributeValue queryCategoryAttribute = inst.getAttributeValueByName(ATTRIBUTE_FOR_QUERY_CATEGORY);
        if (queryCategoryAttribute != null) {
          Value val = queryCategoryAttribute.getAttributeValue();
          if ((val != null) && (val.getDataType() == DataType.CHAR)) {
            Object attrValue = val.getValue();
            if (val != null) {
              category = attrValue.toString();
            }
          }
        }

        CMDBAttributeValue queryDescriptionAttribute = inst.getAttributeValueByName(ATTRIBUTE_FOR_QUERY_DESCRIPTION);

        if (queryDescriptionAttribute != null) {
          Value val = queryDescriptionAttribute.getAttributeValue();
          if ((val != null) && (val.getDataType() == DataType.CHAR)) {
            Object attrValue = val.getValue();
            if (val != null) {
              description1 = attrValue.toString();
            }
          }
        }

        Map characteristicsList = new HashMap();
        CMDBAttributeValue queryCharacteristicsAttribute = inst.getAttributeValueByName(ATTRIBUTE_FOR_QUERY_CHARACTERISTICS);

        if (queryCharacteristicsAttribute != null) {
          Value val = queryCharacteristicsAttribute.getAttributeValue();
          if ((val != null) && (val.getDataType() == DataType.CHAR)) {
            Object attrValue = val.getValue();
            if (val != null) {
              characteristicsList = convertStringTocharacteristicMap(attrValue.toString());
            }
          }
        }
        list.add(new CMDBSavedQueryObject(queryName, description1, category, characteristicsList));
      }
    }
    // When no query matches, the method returns null, not a zero-length array, so callers must
    // check for null.
    CMDBSavedQueryObject[] queryObjects = null;
    int size = list.size();
    if (size != 0) {
      queryObjects = new CMDBSavedQueryObject[size];
      list.toArray(queryObjects);
    }
    return queryObjects;
  }

  /**
   * Matches the exact name with the same component type and version clauses used for listing. When
   * several instances match, only the first one returned is used; no match raises an ARException.
   */
  public static CMDBRegularSavedQuery find(ARServerUser ars, String savedQueryName)
    throws ARException
  {
    CMDBRegularSavedQuery savedQuery = null;
    validateServerRPCVersion(ars);
    String qual = "'" + ATTRIBUTE_FOR_QUERY_NAME + "' = \"" + escapeQualifierString(savedQueryName) + "\" AND " + "'" + ATTRIBUTE_FOR_COMPONENT_TYPE + "'" + " = " + COMPONENT_TYPE_ATRIUM_QUERY + " AND '" + ATTRIBUTE_FOR_VERSION + "'" + " <= " + CMDB_SAVED_QUERY_CURRENT_XML_VERSION + " AND '" + ATTRIBUTE_FOR_VERSION + "'" + " > 0 ";

    CMDBInstance[] cmdbInstances = CMDBInstance.findObjects(ars, classKey, "0", 0, qual, null, null, 0, 0, null);

    int numResults = 0;
    numResults = cmdbInstances == null ? 0 : cmdbInstances.length;

    if (numResults == 0) {
      throw CMDBMessageHelper.ARExceptionForCMDBError(2, 120480, "No Saved Query Exists by that name");
    }
    savedQuery = constructSavedQuery(ars, cmdbInstances[0]);
    return savedQuery;
  }

  /**
   * This overload always runs without subclasses. orderDirection is passed before orderByName to
   * the instance execute, the reverse of this method's parameter order.
   */
  public static CMDBQueryResultGraph execute(String savedQueryName, ARServerUser ars, Map<String, CMDBSavedQueryParameterValue> savedQueryParameters, int firstResultIndex, int maxResults, String orderByName, int orderDirection, int timeout)
    throws ARException
  {
    boolean execute_with_subclasses = false;

    validateServerRPCVersion(ars);

    return find(ars, savedQueryName).execute(ars, savedQueryParameters, firstResultIndex, maxResults, orderDirection, orderByName, timeout, execute_with_subclasses);
  }

  /**
   * Lets the caller choose whether subclasses are included. validateServerRPCVersion runs here and
   * again inside find.
   */
  public static CMDBQueryResultGraph execute(String savedQueryName, ARServerUser ars, Map<String, CMDBSavedQueryParameterValue> savedQueryParameters, int firstResultIndex, int maxResults, String orderByName, int orderDirection, int timeout, boolean execute_with_subclasses)
    throws ARException
  {
    validateServerRPCVersion(ars);

    CMDBRegularSavedQuery savedQuery = find(ars, savedQueryName);
    CMDBQueryResultGraph queryResult = savedQuery.execute(ars, savedQueryParameters, firstResultIndex, maxResults, orderDirection, orderByName, timeout, execute_with_subclasses);

    return queryResult;
  }
}
