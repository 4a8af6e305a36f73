package com.zaldetra.cmdb.api;

import com.zaldetra.arsys.api.ARException;
import com.zaldetra.arsys.api.ARServerUser;
import com.zaldetra.arsys.api.ArithmeticOrRelationalOperand;
import com.zaldetra.arsys.api.DataType;
import com.zaldetra.arsys.api.OperandType;
import com.zaldetra.arsys.api.QualifierInfo;
import com.zaldetra.arsys.api.RelationalOperationInfo;
import com.zaldetra.arsys.api.Value;
import com.zaldetra.cmdb.api.graphquery.CMDBGraphQuery;
import com.zaldetra.cmdb.api.graphquery.CMDBQueryItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * This class is a subclass of CMDBSavedQuery and used to handle saved queries
 * that are used for CIScope. The queries defined using this class are tied to
 * specific CI's using the CMDBCIScope object. When a saved query is saved using
 * this class, the Query (CMDBGraphQuery) is saved along with the CI Scope (CMDBCIScope)
 * that is part of this object.
 */
public class CMDBCIScopeSavedQuery extends CMDBSavedQuery
{
    /**
     * Component type written on every instance this class saves and matched in delete, find and
     * getScopesForCI. Changing it makes previously saved scope queries invisible to all three.
     */
    private static int COMPONENT_TYPE_ATRIUM_QUERY          = 102;

    /**
     * Set only through setScope. The default constructor leaves it null, and constructSavedQuery
     * does not assign it.
     */
    private CMDBCIScope scope;

    /**
     * Used when generating the Qualification for the scope conditions.
     */
    String actualQual = "";

    /**
     * The classId used by the query. This is the classId that is used in the conditions of
     * the scope.
     */
    String classId = "";

    /**
     * constructCMDBInstance writes these attribute names and constructSavedQuery reads them back.
     * Both sides must use the same name, or the loaded classId and actualQual stay empty.
     */
    protected static String ATTRIBUTE_FOR_SCOPE_CLASS_ID    = "ComponentRelatedClassId";
    protected static String ATTRIBUTE_FOR_SCOPE_CONDITIONS  = "ComponentQual";

    /**
     * Passed to setSetCriteria by both constructors. SET_CRITERIA_SCOPE (6) is the highest
     * parameter number this class raises, so change the two constants together.
     */
    protected final static int NUM_SCOPED_SET_CRITERIA_USED = 7;

    /*
     * The Set Criteria Parameter number. If this is set to true, the parameter
     * is checked to be set.
     */
    protected final static int SET_CRITERIA_SCOPE           = 6;


    /** Create a new CMDBCIScopeSavedQuery object */
    public CMDBCIScopeSavedQuery()
    {
        super();
        // Sizes the set criteria for this subclass once the superclass constructor has run, so the
        // scope parameter is covered.
        setSetCriteria(NUM_SCOPED_SET_CRITERIA_USED);
    }


    /**
     * Create an instance of the CMDBCIScopeSavedQuery object.
     *
     * @param queryName         The queryName.
     *
     * @param description       A description of the Saved Query.
     *
     * @param query             The Query to save.
     *
     * @param scope             The CI Scope of the query.
     */
    public CMDBCIScopeSavedQuery(String queryName, String description,
                                 CMDBGraphQuery query,
                                 CMDBCIScope scope)
    {
        super(queryName, description, query);
        setSetCriteria(NUM_SCOPED_SET_CRITERIA_USED);
        // Runs after setSetCriteria so the scope flag is raised on the criteria sized for this
        // subclass.
        setScope(scope);
    }


    /**
     * Returns the CIScope that will be used to check that a query is to be issued.
     *
     * @return the CIScope.
     */
    public CMDBCIScope getScope()
    {
        return this.scope;
    }


    /**
     * Sets the CIScope.
     *
     * If you call this method you must ensure that a set operation
     * subsumes the call.
     *
     * @param scope the new CIScope
     */
    public void setScope(CMDBCIScope scope)
    {
        this.scope = scope;
        // Raising this flag makes the next create or update rebuild classId and actualQual from
        // the scope. Without it, the values already held (empty, or those read by find) are
        // written unchanged.
        this.setSetCriteriaParameter(SET_CRITERIA_SCOPE, true);
    }


    /** @hidden */
    protected CMDBInstance constructCMDBInstance(ARServerUser ctx)
      throws ARException
    {
        /*
         * Let the super class construct the CMDBInstance first.
         */
        CMDBInstance cmdbInstance = super.constructCMDBInstance(ctx);

        /*
         * Ok, now we need to add attributes specific to a CIScopeSavedQuery
         */
        Map<String, CMDBAttributeValue> attributeMap = cmdbInstance.getAttributeValues();
        CMDBAttributeValue attrValue;


        /*
         * Set the Query type
         */
        attrValue = new CMDBAttributeValue(ATTRIBUTE_FOR_COMPONENT_TYPE, new Value(COMPONENT_TYPE_ATRIUM_QUERY));
        // Always written, whatever flags are set, because delete, find and getScopesForCI select
        // on this type.
        attributeMap.put(attrValue.getAttributeName(), attrValue);

        // When the scope flag is off, classId and actualQual keep their current values and are
        // still written below.
        if (IsParameterSet(SET_CRITERIA_SCOPE))
            constructScopeConditions(ctx, scope, attributeMap);


        /*
         * This ClassId that will be used by the query.
         */
        attrValue = new CMDBAttributeValue(ATTRIBUTE_FOR_SCOPE_CLASS_ID, new Value(this.classId));
        // Written even when empty; a scope with no conditions stores an empty qualification.
        attributeMap.put(attrValue.getAttributeName(), attrValue);

        /*
         * The actual qualification that will be used by the query.
         */
        attrValue = new CMDBAttributeValue(ATTRIBUTE_FOR_SCOPE_CONDITIONS, new Value(this.actualQual));
        attributeMap.put(attrValue.getAttributeName(), attrValue);

        cmdbInstance.setAttributeValues(attributeMap);

        return cmdbInstance;
    }


    /**
     * Based on the conditions set in the CMDBCIScope property scope, this method
     * will setup the actualQual text for use by the Saved Query.
     */
    protected void constructScopeConditions(ARServerUser ctx, CMDBCIScope scope,
                                            Map<String, CMDBAttributeValue> attributeMap)
      throws ARException
    {
        QualifierInfo   arQual      = null;
        QualifierInfo   currQual    = null;

        /*
         * First, set the actualQual and classId to be empty. This way
         * we start fresh.
         */
        this.actualQual = "";
        this.classId = "";

        /*
         * We need the class to continue building the query. Its id is stored
         * as the related class id of the saved query.
         */
        CMDBClassNameKey classKey = scope.getClassNameKey();
        if (classKey == null) {                                      // Error condition
            throw CMDBMessageHelper.ARExceptionForCMDBError(2,
                                                            120485,
                                                            "Class Name Key in CMDBCIScope is null");
        }

        CMDBClass relClass = null;                          // Retrieve the class and continue
        try {
            relClass = CMDBClass.findByKey(ctx, classKey, true, true);
        } catch (ARException e) {
            // This error replaces the server error. Only the namespace and class name go into the
            // message, as "namespace:name".
            throw CMDBMessageHelper.ARExceptionForCMDBError(2,
                                                            120485,
                                                            "Error retrieving class for CMDBCIScope : " + classKey.getClassNamespace() +
                                                            ":" + classKey.getClassName());
        }
        // classId is set only after the class lookup succeeds. Conditions are resolved against
        // this same class.
        this.classId = relClass.getId();

        Map conditionsMap = scope.getConditions();
        // A null or empty conditions map yields no qualifier, which leaves actualQual empty.
        int numConditions = conditionsMap == null ? 0 : conditionsMap.size();
        if(numConditions > 0)
        {
            Set attributeNames = conditionsMap.keySet();
            Iterator iterator = attributeNames.iterator();
            while(iterator.hasNext())
            {
                /*
                 * We create the following for each condition we have.
                 * QualifierInfo = EQ[$Field$, Value]
                 * The field is found by looking up the attribute of the scope class
                 * with the attribute name of the condition.
                 */
                String attributeName = (String)iterator.next();
                // Condition keys are attribute names of the scope class. One unknown name aborts
                // the whole build.
                CMDBAttribute cmdbAttribute = relClass.getAttributeByName(attributeName);
                if(cmdbAttribute == null)
                {
                    throw CMDBMessageHelper.ARExceptionForCMDBError(2,
                                                                    120485,
                                                                    "The Scope condition has an attribute : " +
                                                                    " that does not exist");
                }

                //
                // Create a relational operation qualifier with an CI Attribute (LHS)
                // and value (RHS)
                //

                // Set field ID for left hand side
                ArithmeticOrRelationalOperand qualLHS = new ArithmeticOrRelationalOperand(
                    OperandType.FIELDID_CURRENT, (int)cmdbAttribute.getFieldId());
                // Set value for right hand side
                ArithmeticOrRelationalOperand qualRHS =
                    new ArithmeticOrRelationalOperand((Value)conditionsMap.get(attributeName));

                // relational operation qualifier (equality)
                RelationalOperationInfo relOpInfo = new RelationalOperationInfo(1,
                                                                                qualLHS,
                                                                                qualRHS);
                currQual = new QualifierInfo(relOpInfo);

                // The first condition becomes the root. Each later one is joined to the tree built
                // so far using the scope's conditions mask, giving a left-nested tree: conditions
                // A, B, C become op(op(A, B), C). The order follows the map's iteration order.
                if(arQual == null)
                    arQual = currQual;
                else
                     arQual = new QualifierInfo(scope.getConditionsMask(), arQual, currQual);
            }
        }

        if (arQual != null)
        {
            // Reached only with at least one condition. The qualifier is turned into text against
            // UIComponent_FormName and the scope class's form.
            this.actualQual = ctx.formatSetIfQualification(UIComponent_FormName, relClass.getClassFormName(), arQual);
        }
    }


    /** Doubles the double quotes in a value placed inside a quoted qualification string.
     */
    private static String escapeQualString(String value)
    {
        // Doubles every double quote so the value stays inside the surrounding quotes of the
        // qualification; a"b becomes a""b. Null is returned as null.
        return value == null ? null : value.replace("\"", "\"\"");
    }


    /** Construct a Saved Query from the CMDBInstance.
     */
    private static CMDBCIScopeSavedQuery constructSavedQuery(ARServerUser ctx, CMDBInstance cmdbInstance)
      throws ARException
    {
        CMDBCIScopeSavedQuery query = null;

        // A null instance yields a null result rather than an exception.
        if (cmdbInstance != null) {

            /*
             * Retrieve the various attributes from the instance and
             * construct the saved query to return.
             */
            query = new CMDBCIScopeSavedQuery();

            // The superclass fills the common saved-query fields before the two scope attributes
            // are read.
            CMDBSavedQuery.constructSavedQuery(ctx, cmdbInstance, query);

            CMDBAttributeValue classIdAttr = cmdbInstance.getAttributeValueByName(ATTRIBUTE_FOR_SCOPE_CLASS_ID);
            Value classIdValue = null;
            if (classIdAttr != null)
                classIdValue = classIdAttr.getAttributeValue();
            // Only CHAR values are taken. A missing attribute or another data type leaves the
            // field at its empty default.
            if (classIdValue != null && classIdValue.getDataType() == DataType.CHAR)
                query.classId = (String)classIdValue.getValue();

            CMDBAttributeValue qualAttr = cmdbInstance.getAttributeValueByName(ATTRIBUTE_FOR_SCOPE_CONDITIONS);
            classIdValue = (qualAttr == null ? null : qualAttr.getAttributeValue());
            if (classIdValue != null && classIdValue.getDataType() == DataType.CHAR)
                query.actualQual = (String)classIdValue.getValue();

        }
        return query;
    }


    /** Creates the saved query.
     *
     * @param  ctx  An authenticated ARServerUser object.
     *
     * @exception ARException
     */
    public void create(ARServerUser ctx)
      throws ARException
    {

        // The version check comes before any server work, so an unsupported server fails before
        // anything is written.
        validateServerRPCVersion(ctx);

        /*
         * Set the criteria to retrieve all, so that all the fields are set
         * when the saved query is created.
         */
        setCriteria.setRetrieveAll(true);

        CMDBInstance cmdbInstance = constructCMDBInstance(ctx);
        cmdbInstance.create(ctx);

        // Reached only if create succeeds. When the server call throws, the set flags remain and a
        // retry sends the same fields.
        resetSetCriteria();
    }


    /** Updates a saved query.
     *
     * @param  ctx  An authenticated ARServerUser object.
     *
     * @exception ARException if the Saved Query has not been set up properly or
     *            the call to the server fails.
     */
    public void update(ARServerUser ctx)
      throws ARException
    {
        validateServerRPCVersion(ctx);
        CMDBInstance cmdbInstance = constructCMDBInstance(ctx);
        cmdbInstance.update(ctx);

        // As in create, the flags are reset only after a successful update.
        resetSetCriteria();
    }


    /**
     * Deletes the specified saved query.
     *
     * @param ctx              An authenticated ARServerUser object.
     *
     * @param queryName       The queryName.
     *
     * @exception ARException if no CI Scope Saved Query exists by that name or
     *             the call to the server fails.
     */
    public static void delete(ARServerUser ctx, String queryName)
      throws ARException
    {
        validateServerRPCVersion(ctx);

        StringBuilder strBuilder = new StringBuilder();
        // For the name my "q" this gives '<query name attribute>' = "my ""q""" AND'<component type
        // attribute>' = 102, with both attribute names taken from the constants.
        strBuilder.append("'").append(ATTRIBUTE_FOR_QUERY_NAME).
            append("'").append(" = ").append("\"").append(escapeQualString(queryName)).append("\"").append(" AND")
            .append("'").append(ATTRIBUTE_FOR_COMPONENT_TYPE).append("'").append(" = ").append(COMPONENT_TYPE_ATRIUM_QUERY);
        String qual = strBuilder.toString();

        String[] results = CMDBInstance.find(ctx, classKey, qual, null, 0, 0, null);

        if (results == null || results.length == 0)
            throw CMDBMessageHelper.ARExceptionForCMDBError(2,
                                                            120480,
                                                            "No CI Scope Saved Query exists by that name");
        else
            CMDBInstance.delete(ctx, classKey, results[0], 0);
    }


    /**
     * Finds the specified saved query.
     *
     * @param ctx              An authenticated ARServerUser object.
     *
     * @param queryName    The name of the saved query.
     *
     * @return                  The CI Scope Saved Query that was retrieved.
     *
     * @exception ARException if no CI Scope Saved Query exists by that name or
     *             the call to the server fails.
     */
    public static CMDBCIScopeSavedQuery find(ARServerUser ctx, String queryName)
      throws ARException
    {
        validateServerRPCVersion(ctx);

        /* Note: We need to find the queryName, type, and in order to do that, we
           need to pass in the correct qualification to the CMDBInstance.findObjects call. */
        StringBuilder strBuilder = new StringBuilder();
        // Besides name and type, the version must lie in 1..CMDB_SAVED_QUERY_CURRENT_XML_VERSION.
        // Entries with version 0 or saved in a newer format are not found. getScopesForCI applies
        // the same window.
        strBuilder.append("'").append(ATTRIBUTE_FOR_QUERY_NAME).
            append("' = ").append("\"").append(escapeQualString(queryName)).append("\"")
            .append(" AND ").append("'").append(ATTRIBUTE_FOR_COMPONENT_TYPE).append("'").append(" = ")
            .append(COMPONENT_TYPE_ATRIUM_QUERY).append(" AND ")
            .append("'").append(ATTRIBUTE_FOR_VERSION).append("'").append(" <= ")
            .append(CMDB_SAVED_QUERY_CURRENT_XML_VERSION)
            .append(" AND ").append("'").append(ATTRIBUTE_FOR_VERSION).append("'")
            .append(" > 0 ");
        String qual = strBuilder.toString();

        CMDBInstance[] cmdbInstance = CMDBInstance.findObjects(ctx, classKey, "0", 0, qual, null, null, 0, 2, null);

        int numberOfInstances = (cmdbInstance == null ? 0 : cmdbInstance.length);

        // No match raises 120480 instead of returning null.
        if (numberOfInstances == 0)
            throw CMDBMessageHelper.ARExceptionForCMDBError(2,
                                                            120480,
                                                            "No CI Scope Saved Query exists by that name");

        // If more than one instance matches, the first one returned is used.
        return  constructSavedQuery(ctx, cmdbInstance[0]);
    }


    /**
     * This method executes the graph query stored in the CIScope CMDBCIScopeSavedQuery object.
     * We do this by setting the constraint condition on the start node of the graph that
     * qualifies the start result set to the instance id of the ci that the user wants
     * to look at.
     *
     * @param name The name of the previously saved graph query.
     *
     * @param ctx The arserver user context
     *
     * @param parameters A Map, the key of which is the parameter id and the value is the
     *      CMDBSavedQueryParameterValue object corresponding to the parameter id.
     *
     * @param offset The offset to be applied from the result set to be retrieved.
     *               This is applicable only for the top most query item.
     *
     * @param maxRows The maximum no. of rows to be retrieved.
     *                This is applicable only for the top most query item.
     *
     * @param flags The bit flag controlling the kind of data to be retrieved.
     *              This is applicable only for the top most query item.
     *
     * @param sortField The field to make the sorting decision.
     *                  This is applicable only for the top most query item.
     *
     * @param sortOrder The sort order.
     *                  This is applicable only for the top most query item.
     *
     * @param ciInfo The CMDBInstance object that has the instanceid of the ci that needs
     *               to be looked at.
     *
     * @return <code>CMDBQueryResultGraph</code> The result of the graph query.
     */
    public static CMDBQueryResultGraph executeCIScope(String name, ARServerUser ctx, Map<String, CMDBSavedQueryParameterValue> parameters,
                                                      int offset, int maxRows,
                                                      int flags, String sortField,
                                                      int sortOrder,
                                                      CMDBInstance ciInfo)
      throws ARException
    {
        validateServerRPCVersion(ctx);

        // The CI's instance id is required because it becomes the constraint on the start node.
        if(ciInfo == null || ciInfo.getId() == null)
            throw CMDBMessageHelper.ARExceptionForCMDBError(2,
                                                            120003,
                                                            "InstanceId");

        CMDBCIScopeSavedQuery savedQuery = CMDBCIScopeSavedQuery.find(ctx, name);

        if(savedQuery == null)
            throw CMDBMessageHelper.ARExceptionForCMDBError(2,
                                                            120480,
                                                            "No Saved Query exists by that name :" + name);
        else
        {
            Value instanceIdValue = new Value(ciInfo.getId());
            CMDBQueryQualifierSimpleOp instanceQual =
                new CMDBQueryQualifierSimpleOp(1,
                                               "InstanceId",
                                               new CMDBQueryQualifierValueTypeValue(instanceIdValue));

            // Get the multiple conditions (if present) and construct the CMDBQueryQualifier.
            CMDBCIScope cIScope = savedQuery.getScope();
            CMDBQueryQualifier conditionsQual = null;
            CMDBQueryQualifier totalQual = null;
            if (cIScope != null)
            {
                Map conditionsMap = cIScope.getConditions();
                if (conditionsMap != null)
                {
                    Set entries = conditionsMap.entrySet();
                    Iterator iterator = entries.iterator();
                    while(iterator.hasNext())
                    {
                        /*
                         * We create the following for each condition we have.
                         * EQ[AttributeName, Value]
                         */
                        Map.Entry currentPair = (Map.Entry)iterator.next();

                        //
                        // Create a relational operation qualifier with an CI Attribute (LHS)
                        // and value (RHS)
                        //

                        CMDBQueryQualifierValueTypeValue rhsValue = new CMDBQueryQualifierValueTypeValue((Value)currentPair.getValue());

                        // relational operation qualifier
                        CMDBQueryQualifierSimpleOp relOpInfo =
                            new CMDBQueryQualifierSimpleOp(1, (String)currentPair.getKey(),
                                                           rhsValue);

                        if(conditionsQual == null)
                            conditionsQual = relOpInfo;
                        else
                        {
                            // A mask of 1 joins conditions with AND; every other value joins them
                            // with OR.
                            if(cIScope.getConditionsMask() == 1)
                                conditionsQual = new CMDBQueryQualifierOpAnd(conditionsQual, relOpInfo);
                            else
                                conditionsQual = new CMDBQueryQualifierOpOr(conditionsQual, relOpInfo);
                        }
                    }
                }
            }

            // The instance condition is always ANDed on, so the scope conditions can only narrow
            // the result to that CI. With the OR mask and conditions A, B this is AND(OR(A, B),
            // InstanceId = id).
            if(conditionsQual != null)
                totalQual = new CMDBQueryQualifierOpAnd(conditionsQual, instanceQual);
            else
                totalQual = instanceQual;

            /*
             * Set the instance id qualifier to the start node of the graph query. We need
             * to traverse the Item List because the first Item in the list may not be the
             * start node.
             */
            CMDBGraphQuery query = savedQuery.getQuery();
            if (query != null)
            {
                String[] startNodeId  = query.getStartNodeId();
                ArrayList itemList = query.getItemList();
                int numItems = (itemList == null ? 0 : itemList.size());
                // Without a start node id, the first item is taken as the start. With no id and no
                // items, the loop below does not run and nothing is constrained.
                if (startNodeId == null && numItems > 0) {        // Take the first item in the list
                    CMDBQueryItem item = (CMDBQueryItem)itemList.get(0);
                    CMDBQueryQualifier currQual = item.getConstraint();
                    // An existing constraint on the item is kept and ANDed with the scope
                    // qualifier rather than replaced.
                    if (currQual == null)
                        item.setConstraint(totalQual);
                    else
                        item.setConstraint(new CMDBQueryQualifierOpAnd(currQual, totalQual));
                } else {                                          // Find the start node and use it
                    for (int i = 0; i < numItems; ++i) {
                        CMDBQueryItem item = (CMDBQueryItem)itemList.get(i);
                        if (startNodeId[0].equals(item.getId())) {
                            CMDBQueryQualifier currQual = item.getConstraint();
                            if (currQual == null)
                                item.setConstraint(totalQual);
                            else
                                item.setConstraint(new CMDBQueryQualifierOpAnd(currQual, totalQual));
                            // Only the first item whose id matches the start node id is
                            // constrained.
                            break;
                        }
                    }
                }

            }

            // The constraints were added to the query just loaded by find, and this method does
            // not save the changed query.
            return savedQuery.execute(ctx, parameters, offset, maxRows, flags, sortField, sortOrder, false);
        }
    }


    /**
     *  This method retrieves all the scopes that have been defined for a particular CI.
     *
     *  @param ctx The arserver user context
     *
     *  @param instanceId The ci to find the scopes for
     *
     *  @param classId The id of the class
     *
     *  @return CMDBSavedQueryObject[] The query objects that pertain to the CI and are
     *                                 applicable to the versions in use in this special
     *                                 version of the API.
     *
     *  @exception ARException Unknown Java error.
     */
    public static CMDBSavedQueryObject[] getScopesForCI(ARServerUser ctx, String instanceId, String classId)
        throws ARException
    {
        validateServerRPCVersion(ctx);

        // Stays null, not an empty array, when the server returns nothing or no entry passes the
        // version check.
        CMDBSavedQueryObject[] savedQueriesObjects = null;
        ArrayList queryObjectsList = new ArrayList();

        if (instanceId == null)
            throw CMDBMessageHelper.ARExceptionForCMDBError(2, 120003, "InstanceId");

        if (classId == null)
            throw CMDBMessageHelper.ARExceptionForCMDBError(2, 120003, "ClassId");

        CMDBUIComponentInfo info = new CMDBUIComponentInfo();
        info.setComponentType(COMPONENT_TYPE_ATRIUM_QUERY);
        info.setClassId(classId);

        CMDBUIComponentResult[] compResults =
            CMDBUtil.CMDBGetCMDBUIComponents(ctx, info, 1, "0", instanceId);

        int componentsCount = compResults == null ? 0 : compResults.length;
        if(componentsCount > 0)
        {
            for(int i = 0; i < componentsCount; i++)
            {
                CMDBUIComponentInfo componentResultInfo = compResults[i].getCompInfo();

                // Entries with no component info are skipped.
                if(componentResultInfo != null)
                {
                    CMDBSavedQueryObject queryObj = new CMDBSavedQueryObject();
                    queryObj.setCategoryName(componentResultInfo.getTag1());
                    queryObj.setDescription(componentResultInfo.getTag2());
                    queryObj.setCharacteristicMap(convertStringTocharacteristicMap(componentResultInfo.getTag3()));
                    queryObj.setQueryName(componentResultInfo.getComponentId());
                    // Tag6 holds the version. An entry with no version is dropped, and a
                    // non-numeric one makes Integer.parseInt throw NumberFormatException.
                    String version = componentResultInfo.getTag6();
                    if(version != null)
                    {
                        int versionNum = Integer.parseInt(version);
                        // Same version window as find: 1..CMDB_SAVED_QUERY_CURRENT_XML_VERSION
                        // inclusive.
                        if (versionNum > 0 && versionNum <= CMDB_SAVED_QUERY_CURRENT_XML_VERSION)
                            queryObjectsList.add(queryObj);
                    }

                }
            }

            if (queryObjectsList.size() > 0) {
                /* Now create an array to return the valid objects back */
                int size = queryObjectsList.size();
                savedQueriesObjects = new CMDBSavedQueryObject[size];
                queryObjectsList.toArray(savedQueriesObjects);
            }
        }

        return savedQueriesObjects;
    }


    /**
     *  This method retrieves all the scopes that have been defined for a particular CI.
     *
     *  @param ctx The arserver user context
     *
     *  @param instanceId The ci to find the scopes for
     *
     *  @param classKey The CMDBClassNameKey to retrieve the scopes for
     *
     *  @return CMDBSavedQueryObject[] The query objects that pertain to the CI and are
     *                                 applicable to the versions in use in this special
     *                                 version of the API.
     *
     *  @exception ARException Unknown Java error.
     */
    public static CMDBSavedQueryObject[] getScopesForCI(ARServerUser ctx, String instanceId, CMDBClassNameKey classKey)
      throws ARException
    {
        validateServerRPCVersion(ctx);

        if (instanceId == null)
            throw CMDBMessageHelper.ARExceptionForCMDBError(2, 120003, "InstanceId");

        if (classKey == null)
            throw CMDBMessageHelper.ARExceptionForCMDBError(2, 120003, "ClassNameKey");

        // The class id passed on is "namespace:name"; namespace NS and class Cls give "NS:Cls".
        String classId = classKey.getClassNamespace() + ":" + classKey.getClassName();
        return getScopesForCI(ctx, instanceId, classId);
    }

}
