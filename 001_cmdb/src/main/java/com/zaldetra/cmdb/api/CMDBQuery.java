/*
 * Holds the parameters of a query by path: a dataset id and mask, required and optional lists of
 * query objects, a selector list, an optional sort array, a format type, a first/max retrieval
 * window and a boolean mask flag. It also offers static helpers that print and check such queries.
 * toString builds a multi-line dump by passing an indent string that starts with a newline down
 * through dumpAllQueryObjects, dumpQueryObjects, dumpQuerySelectorList and dumpQualifier, and each
 * level adds two spaces. validateQuery first runs ValidateImpactsAndJoins on the required list,
 * then counts AND, OR and NOT nodes in the qualifications against a limit, logging and throwing an
 * ARException when a rule is broken.
 */
package com.zaldetra.cmdb.api;

import com.zaldetra.arsys.api.ARException;
import com.zaldetra.arsys.api.ARServerUser;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;
import java.util.Stack;

/* Describes a CMDB query by path. */
public class CMDBQuery
    implements Serializable
{
    /* Constructor for the {@code CMDBQuery} object. */
    public CMDBQuery()
    {
    }

    /**
     * Gets the number matches mask flag.
     *
     * @return boolean value
     */
    public boolean getNumMatchesMask()
    {
        // No constructor sets this flag, so it reads false until setNumMatchesMask is called.
        return NumMatchesMask;
    }

    /**
     * Sets the number matches mask flag.
     *
     * @param result number matches mask
     */
    public void setNumMatchesMask(boolean result)
    {
        NumMatchesMask = result;
    }

    /**
     * Creates a new instance of the {@code CMDBQuery} object.
     *
     * @param datasetId Specifies dataset to in
     * @param datasetMask Specifies dataset mask
     * @param queryObjects Query objects
     * @param queryObjectsOptional Optional query objects
     * @param selectList Query object list
     * @param firstRetrieve The first retrieve
     * @param maxRetrieve The max retrieve
     */
    public CMDBQuery(String datasetId, int datasetMask, CMDBQueryObjectList queryObjects, CMDBQueryObjectList queryObjectsOptional, CMDBQueryObjectSelectorList selectList, int firstRetrieve, int maxRetrieve)
    {
        // Delegates to the full constructor with no sort array and format type 0, keeping the
        // given retrieval window.
        this(datasetId, datasetMask, queryObjects, queryObjectsOptional, selectList, null, 0, firstRetrieve, maxRetrieve);
    }

    /**
     * Creates a new instance of the {@code CMDBQuery} object.
     *
     * @param datasetId Specifies dataset to in
     * @param datasetMask Specifies dataset mask
     * @param queryObjects Query objects
     * @param selectList Query object list
     */
    public CMDBQuery(String datasetId, int datasetMask, CMDBQueryObjectList queryObjects, CMDBQueryObjectSelectorList selectList)
    {
        // Uses an empty optional list rather than null, so the dump prints "Optional Query
        // Objects:0" followed by "None". Sort array is null, and format type, first retrieve and
        // max retrieve are all 0.
        this(datasetId, datasetMask, queryObjects, new CMDBQueryObjectList(), selectList, (CMDBQuerySort[])null, 0, 0, 0);
    }

    /**
     * Creates a new instance of the {@code CMDBQuery} object sort query array.
     *
     * @param datasetId Specifies dataset to in
     * @param datasetMask Specifies dataset mask
     * @param queryObjects Query objects
     * @param selectList Query object list
     * @param querySortArray Array containing lists of query sorts
     */
    public CMDBQuery(String datasetId, int datasetMask, CMDBQueryObjectList queryObjects, CMDBQueryObjectSelectorList selectList, CMDBQuerySort querySortArray[])
    {
        // Same defaults as the four-argument form, but keeps the caller's sort array.
        this(datasetId, datasetMask, queryObjects, new CMDBQueryObjectList(), selectList, querySortArray, 0, 0, 0);
    }

    /**
     * Creates a new instance of the {@code CMDBQuery} object.
     *
     * @param datasetId Specifies dataset to in
     * @param datasetMask Specifies dataset mask
     * @param queryObjects Query objects
     * @param queryObjectsOptional Optional query object list
     * @param selectList Query object list
     * @param querySortArray Array containing lists of query sorts
     * @param firstRetrieve The first retrieve
     * @param maxRetrieve The max retrieve
     */
    public CMDBQuery(String datasetId, int datasetMask, CMDBQueryObjectList queryObjects, CMDBQueryObjectList queryObjectsOptional, CMDBQueryObjectSelectorList selectList, CMDBQuerySort querySortArray[], int firstRetrieve, int maxRetrieve)
    {
        // Only the format type is defaulted, to 0.
        this(datasetId, datasetMask, queryObjects, queryObjectsOptional, selectList, querySortArray, 0, firstRetrieve, maxRetrieve);
    }

    /**
     * Creates a {@code CMDBQuery} object.
     *
     * @param datasetId Specifies dataset to in
     * @param datasetMask Specifies dataset mask
     * @param queryObjects Query objects
     * @param queryObjectsOptional Optional query object list
     * @param querySelectList Query object list
     * @param querySortArray Array containing lists of query sorts
     * @param formatType The format of the query results
     *
     * @param firstRetrieve The first retrieve
     * @param maxRetrieve The max retrieve
     */
    public CMDBQuery(String datasetId, int datasetMask, CMDBQueryObjectList queryObjects, CMDBQueryObjectList queryObjectsOptional, CMDBQueryObjectSelectorList querySelectList, CMDBQuerySort querySortArray[], int formatType, int firstRetrieve, int maxRetrieve)
    {
        // The lists and the sort array are stored as references, so later changes the caller makes
        // through them show up in this query and in its dump and validation.
        this.datasetId = datasetId;
        this.datasetMask = datasetMask;
        this.queryObjects = queryObjects;
        this.queryObjectsOptional = queryObjectsOptional;
        queryObjectsSelector = querySelectList;
        this.querySortArray = querySortArray;
        this.formatType = formatType;
        this.firstRetrieve = firstRetrieve;
        this.maxRetrieve = maxRetrieve;
    }

    /**
     * Gets dataset Id.
     *
     * @return dataset Id
     */
    public String getDatasetId()
    {
        return datasetId;
    }

    /**
     * Gets dataset mask.
     *
     * @return dataset mask
     */
    public int getDatasetMask()
    {
        return datasetMask;
    }

    /**
     * Gets required query objects.
     *
     * @return required query objects
     */
    public CMDBQueryObjectList getQueryObjects()
    {
        return queryObjects;
    }

    /**
     * Gets optional query object.
     *
     * @return optional query object
     */
    public CMDBQueryObjectList getOptionalQueryObjects()
    {
        return queryObjectsOptional;
    }

    /**
     * Gets query object list.
     *
     * @return query object list
     */
    public CMDBQueryObjectSelectorList getQueryObjectsSelector()
    {
        return queryObjectsSelector;
    }

    /**
     * Gets the first retrieved object.
     *
     * @return first retrieved object
     */
    public int getFirstRetrieve()
    {
        return firstRetrieve;
    }

    /**
     * Gets the maximum number of objects retrieved.
     *
     * @return maximum number of objects retrieved
     */
    public int getMaxRetrieve()
    {
        return maxRetrieve;
    }

    /**
     * Sets the dataset Id.
     *
     * @param name Dataset Id.
     */
    public void setDatasetId(String name)
    {
        datasetId = name;
    }

    /**
     * Sets the dataset mask.
     *
     * @param quality Dataset mask.
     */
    public void setDatasetMask(int quality)
    {
        datasetMask = quality;
    }

    /**
     * Sets the query objects.
     *
     * @param queryObjects Query objects to be set.
     */
    public void setQueryObjects(CMDBQueryObjectList queryObjects)
    {
        this.queryObjects = queryObjects;
    }

    /**
     * Sets optional query objects.
     *
     * @param queryObjectsOptional Optional query objects to be set.
     */
    public void setOptionalQueryObjects(CMDBQueryObjectList queryObjectsOptional)
    {
        this.queryObjectsOptional = queryObjectsOptional;
    }

    /**
     * Sets the query object selectors.
     *
     * @param selectorList List of query object selectors.
     */
    public void setQueryObjectsSelector(CMDBQueryObjectSelectorList selectorList)
    {
        queryObjectsSelector = selectorList;
    }

    /**
     * Sets first retrieve counter.
     *
     * @param retrieve First retrieve counter.
     */
    public void setFirstRetrieve(int retrieve)
    {
        firstRetrieve = retrieve;
    }

    /**
     * Sets maximum number of objects for retrieval.
     *
     * @param retrieve Maximum number of objects retrieved.
     */
    public void setMaxRetrieve(int retrieve)
    {
        maxRetrieve = retrieve;
    }

    /**
     * Sets the sort query array.
     *
     * @param sort Sort query array to search.
     */
    public void setQuerySortArray(CMDBQuerySort sort[])
    {
        // Null is accepted; toString then reports "Query Sort List:0" with no entries.
        querySortArray = sort;
    }

    /**
     * Returns an Array of CMDBQuerySort.
     *
     * @return querySortArray An Array of CMDBQuerySort object
     */
    public CMDBQuerySort[] getQuerySortArray()
    {
        return querySortArray;
    }

    /**
     * Gets format type.
     *
     * @return format type
     */
    public int getFormatType()
    {
        return formatType;
    }

    /**
     * Sets the format type for the query.
     *
     * @param formatType The format type
     */
    public void setFormatType(int formatType)
    {
        this.formatType = formatType;
    }

    /**
     * Creates and returns a String representation of this CMDBQuery object.
     *
     * @see #dumpQualifier(String, StringBuffer, CMDBQueryQualifier)
     * @return A string representation of this CMDBQuery
     */
    public String toString()
    {
        // Output order is the header, then dataset id, mask, first and max retrieve, each on its
        // own line. The three query-object sections follow, then the sort list. Format type and
        // the mask flag are not printed.
        String newline = "\n";
        StringBuffer sb = new StringBuffer("CMDBQuery");
        sb.append(newline).append("DatasetId=").append(getDatasetId());
        sb.append(newline).append("DatasetMask=").append(getDatasetMask());
        sb.append(newline).append("FirstRetrieve=").append(getFirstRetrieve());
        sb.append(newline).append("MaxRetrieve=").append(getMaxRetrieve());
        // The indent starts with a newline, so every append that begins with an indent also starts
        // a new line. Each nested level adds two spaces to it.
        String INDENT_ = newline + "  ";
        dumpAllQueryObjects(INDENT_, sb, getQueryObjects(), getOptionalQueryObjects(), getQueryObjectsSelector());
        dumpQuerySortArray(INDENT_, sb, getQuerySortArray());
        return sb.toString();
    }

    /**
     * A null array counts as size 0, so the header line always appears. For example, two sorts
     * give "Query Sort List:2" followed by two blocks, indexed 0 and 1, each with alias, attribute
     * name and sort order one level deeper.
     */
    private void dumpQuerySortArray(String INDENT_, StringBuffer sb, CMDBQuerySort sortArray[])
    {
        int size = 0;
        if(sortArray != null)
        {
            size = sortArray.length;
        }
        sb.append(INDENT_).append("Query Sort List:").append(size);
        String newINDENT_ = INDENT_ + "  ";
        for(int i = 0; i < size; i++)
        {
            sb.append(newINDENT_).append("CMDBQuerySort[").append(i).append("]:");
            sb.append(newINDENT_).append("Alias=");
            sb.append(sortArray[i].getAlias());
            sb.append(newINDENT_).append("Attribute Name=");
            sb.append(sortArray[i].getAttributeName());
            sb.append(newINDENT_).append("Sort Order=");
            sb.append(sortArray[i].getSortOrder());
        }

    }

    /**
     * Prints three counted sections in a fixed order: regular objects, optional objects and
     * selectors. A null list is reported with count 0. It is static so that dumpQualifier can
     * reuse it for queries nested inside set operations.
     */
    private static void dumpAllQueryObjects(String INDENT_, StringBuffer sb, CMDBQueryObjectList qualList, CMDBQueryObjectList qualListOptional, CMDBQueryObjectSelectorList selecterList)
    {
        int size = 0;
        if(qualList != null)
        {
            size = qualList.size();
        }
        sb.append(INDENT_).append("Regular Query Objects:").append(size);
        String newINDENT_ = INDENT_ + "  ";
        dumpQueryObjects(newINDENT_, sb, qualList);
        int sizeOptional = 0;
        if(qualListOptional != null)
        {
            sizeOptional = qualListOptional.size();
        }
        sb.append(INDENT_).append("Optional Query Objects:").append(sizeOptional);
        dumpQueryObjects(newINDENT_, sb, qualListOptional);
        int sizeQuerySelector = 0;
        if(selecterList != null)
        {
            sizeQuerySelector = selecterList.size();
        }
        sb.append(INDENT_).append("Query Selector List:").append(sizeQuerySelector);
        dumpQuerySelectorList(newINDENT_, sb, selecterList);
    }

    /**
     * Prints "None" for a null or empty list. Otherwise each object gets a label chosen by whether
     * it is a relationship, then its class name, alias, qualifier, source node alias, join type
     * and join qualifier. Relationships add impact flag, direction, downstream cardinality and
     * self-link.
     */
    private static void dumpQueryObjects(String INDENT_, StringBuffer sb, List queryObjectList)
    {
        if(queryObjectList == null || queryObjectList.size() == 0)
        {
            sb.append(INDENT_).append("None");
            return;
        }
        String newINDENT_ = INDENT_ + "  ";
        Iterator qualItr = queryObjectList.iterator();
        CMDBQueryObject queryObject;
        // The index i is the object's position in the list, starting at 0, and appears in the
        // label.
        for(int i = 0; qualItr.hasNext(); i++)
        {
            queryObject = (CMDBQueryObject)qualItr.next();
            if(queryObject instanceof CMDBQueryObjectRelationship)
            {
                sb.append(INDENT_).append("CMDBQueryObjectRelationship[").append(i).append("]:");
            } else
            {
                sb.append(INDENT_).append("CMDBQueryObjectRegular[").append(i).append("]:");
            }
            sb.append(INDENT_).append("ClassNameKey=");
            sb.append(queryObject.getClassNameKey().getClassName());
            sb.append(INDENT_).append("Alias=");
            sb.append(queryObject.getAlias());
            sb.append(INDENT_).append("Qualifier:");
            // Qualifiers are printed two spaces deeper than the fields of the object they belong
            // to.
            dumpQualifier(newINDENT_, sb, queryObject.getQualification());
            sb.append(INDENT_).append("Source Node Alias=");
            sb.append(queryObject.getSourceNodeAlias());
            sb.append(INDENT_).append("Join Type=");
            sb.append(queryObject.getJoinType());
            sb.append(INDENT_).append("Join Qualifier:");
            dumpQualifier(newINDENT_, sb, queryObject.getJoinQualification());
            if(queryObject instanceof CMDBQueryObjectRelationship)
            {
                CMDBQueryObjectRelationship rel = (CMDBQueryObjectRelationship)queryObject;
                sb.append(INDENT_).append("Impact Query=");
                sb.append(rel.getIsImpactQuery());
                sb.append(INDENT_).append("Direction=");
                sb.append(rel.getDirection());
                sb.append(INDENT_).append("Cardinality(Min,Max):");
                // Cardinality is printed as "min,max" after the "Cardinality(Min,Max):" label.
                sb.append(rel.getDownstreamCardinality().getMinCount());
                sb.append(",");
                sb.append(rel.getDownstreamCardinality().getMaxCount());
                sb.append(INDENT_).append("Self Link=");
                sb.append(rel.getIsSelfLink());
            }
        }

    }

    /**
     * A null list prints nothing here, since the caller has already written the count 0. This
     * differs from dumpQueryObjects, which writes "None" for an empty list.
     */
    private static void dumpQuerySelectorList(String INDENT_, StringBuffer sb, List queryObjectSelectorList)
    {
        if(queryObjectSelectorList == null)
        {
            return;
        }
        Iterator qualItr = queryObjectSelectorList.iterator();
        CMDBQueryObjectSelector selector;
        int i = 0;
        for(; qualItr.hasNext(); i++)
        {
            selector = (CMDBQueryObjectSelector)qualItr.next();
            sb.append(INDENT_).append("CMDBQueryObjectSelector[").append(i).append("]:");
            sb.append(INDENT_).append("Alias:");
            sb.append(selector.getAlias());
            List l = selector.getAttributes();
            // A null or empty attribute list prints "Attributes:0". Otherwise the count is
            // printed, then each attribute name on its own line, two spaces deeper.
            if(l != null && l.size() > 0)
            {
                sb.append(INDENT_).append("Attributes:").append(l.size());
                String newINDENT_ = INDENT_ + "  ";
                // The loop body is empty; each append happens in the update clause, and every
                // element is cast to String.
                for(Iterator itr = l.iterator(); itr.hasNext(); sb.append(newINDENT_).append((String)itr.next()));
            } else
            {
                sb.append(INDENT_).append("Attributes:0");
            }
        }

    }

    /* Walks the qualifier tree without recursion, using an explicit stack of pending nodes. */
    static void dumpQualifier(String INDENT_, StringBuffer sb, CMDBQueryQualifier qual)
    {
        Stack qualStack = new Stack();
        qualStack.push(getNewStackElement(qual, INDENT_, null));
        // The loop ends normally when the stack is empty. A break on an unknown value type, set
        // operator or right-operand type ends it at once, and any nodes still pending are not
        // printed.
        do
        {
            if(qualStack.isEmpty())
            {
                return;
            }
            stackElement e = (stackElement)qualStack.pop();
            qual = e.qual;
            INDENT_ = e.INDENT_;
            String header = e.header;
            if(header != null)
            {
                // Drops the two trailing spaces so the header sits one level above its operand's
                // content. Headers come only from pushQualOps, whose indents always end with those
                // added spaces.
                String tempINDENT_ = INDENT_.substring(0, INDENT_.length() - 2);
                sb.append(tempINDENT_).append(header);
            }
            // A missing operand or a type 0 qualifier still produces a line, so every pushed
            // operand shows up in the dump.
            if(qual == null || qual.getType() == 0)
            {
                sb.append(INDENT_).append("NO Operation=====");
                continue;
            }
            // Type 1 is AND and type 2 below is OR. Both print at one level deeper and push their
            // operands two levels deeper.
            if(qual.getType() == 1)
            {
                String newINDENT_ = INDENT_ + "  ";
                sb.append(newINDENT_).append("And operation====:");
                CMDBQueryQualifierAndOr andQual = (CMDBQueryQualifierAndOr)qual;
                pushQualOps(qualStack, newINDENT_ + "  ", andQual.getOperandRight(), ((CMDBQueryQualifier) (andQual.getOperandLeft())));
                continue;
            }
            if(qual.getType() == 2)
            {
                String newINDENT_ = INDENT_ + "  ";
                sb.append(newINDENT_).append("Or operation=====:");
                CMDBQueryQualifierAndOr orQual = (CMDBQueryQualifierAndOr)qual;
                pushQualOps(qualStack, newINDENT_ + "  ", orQual.getOperandRight(), ((CMDBQueryQualifier) (orQual.getOperandLeft())));
                continue;
            }
            // Type 3 (NOT) pushes its single operand two levels deeper with no header, so no
            // "operator:" line appears for it.
            if(qual.getType() == 3)
            {
                String newINDENT_ = INDENT_ + "  ";
                sb.append(newINDENT_).append("Not operation=====:");
                newINDENT_ += "  ";
                CMDBQueryQualifierOpNot notQualifer = (CMDBQueryQualifierOpNot)qual;
                qualStack.push(getNewStackElement(notQualifer.getNotQual(), newINDENT_, null));
                continue;
            }
            // Type 4 is a leaf and pushes nothing. Its right operand is printed through the
            // toString of its value subclass: 3 arithmetic, 2 attribute name, 1 plain value. A
            // null operand leaves "operandRight : " with nothing after it.
            if(qual.getType() == 4)
            {
                sb.append(INDENT_).append("Simple Operation=====:");
                CMDBQueryQualifierSimpleOp simpleOp = (CMDBQueryQualifierSimpleOp)qual;
                sb.append(INDENT_).append("attribute : ");
                sb.append(simpleOp.getAttribute());
                sb.append(INDENT_).append("operator : ");
                // The operation code is turned into a symbol by getQualifierOperator, so an
                // unmapped code prints "NoOp".
                sb.append(getQualifierOperator(simpleOp.getOperation()));
                CMDBQueryQualifierValue value = simpleOp.getOperandRight();
                sb.append(INDENT_).append("operandRight : ");
                if(value != null)
                {
                    if(value.getType() == 3)
                    {
                        CMDBQueryQualifierValueTypeArithExpr arithExprVal = (CMDBQueryQualifierValueTypeArithExpr)value;
                        sb.append(arithExprVal.toString());
                    } else
                    if(value.getType() == 2)
                    {
                        CMDBQueryQualifierValueTypeAttributeName nameValue = (CMDBQueryQualifierValueTypeAttributeName)value;
                        sb.append(nameValue.toString());
                    } else
                    if(value.getType() == 1)
                    {
                        CMDBQueryQualifierValueTypeValue simpleValue = (CMDBQueryQualifierValueTypeValue)value;
                        sb.append(simpleValue.toString());
                    } else
                    {
                        sb.append((new StringBuilder()).append("INVALID qualifier value type=").append(value.getType()).toString());
                        break;
                    }
                }
                continue;
            }
            // Any type other than 0 to 5 prints an INVALID line and moves on to the next pending
            // node. Only type 5 falls through to the set-operation branch below.
            if(qual.getType() != 5)
            {
                sb.append(INDENT_ + "  ").append("INVALID operation=").append(qual.getType());
                continue;
            }
            sb.append(INDENT_).append("Set Operation=====:");
            CMDBQueryQualifierSetOp nestedOp = (CMDBQueryQualifierSetOp)qual;
            sb.append(INDENT_).append("SetOperator:");
            // Operation 8 prints IN and 9 prints NOT IN. Any other code stops the whole dump after
            // the INVALID note.
            if(nestedOp.getOperation() == 8)
            {
                sb.append("IN");
            } else
            if(nestedOp.getOperation() == 9)
            {
                sb.append("NOT IN");
            } else
            {
                sb.append("INVALID SetOP=").append(nestedOp.getOperation());
                break;
            }
            String newINDENT_ = INDENT_ + "  ";
            sb.append(INDENT_).append("Attribute=");
            sb.append(nestedOp.getAttribute());
            // Right-operand type 2 holds a nested query. Its single selector is wrapped in a new
            // list because dumpAllQueryObjects takes a list. The nested query's qualifiers then go
            // through dumpQualifier again, so nesting here uses real recursion rather than the
            // stack.
            if(nestedOp.getOperandRight().getType() == 2)
            {
                CMDBQueryQualifierValueSetTypeQuery setQueryQual = (CMDBQueryQualifierValueSetTypeQuery)nestedOp.getOperandRight();
                CMDBNestedQuery nestedQuery = setQueryQual.getQuery();
                sb.append(INDENT_).append("Nested Query:");
                CMDBQueryObjectSelectorList selectList = new CMDBQueryObjectSelectorList();
                selectList.add(nestedQuery.getQueryObjectsSelector());
                dumpAllQueryObjects(newINDENT_, sb, nestedQuery.getQueryObjects(), nestedQuery.getOptionalQueryObjects(), selectList);
                continue;
            }
            // Type 1 is a literal value set, printed through its toString one level deeper.
            if(nestedOp.getOperandRight().getType() == 1)
            {
                CMDBQueryQualifierValueSetTypeValueSet valueSet = (CMDBQueryQualifierValueSetTypeValueSet)nestedOp.getOperandRight();
                sb.append(INDENT_).append("List of Values:").append(newINDENT_).append(valueSet.toString());
                continue;
            } else
            {
                sb.append(INDENT_).append("INVALID Right Operand Type=").append(nestedOp.getOperandRight().getType());
                break;
            }
        } while(true);
    }

    /**
     * Maps the numeric operator codes to symbols: 1 "=", 2 ">", 3 ">=", 4 "<", 5 "<=", 6 "!=" and
     * 7 "%". For example, 3 gives ">=". Any other code returns "NoOp".
     */
    private static String getQualifierOperator(int operation)
    {
        switch(operation)
        {
        case 1:
            return "=";

        case 6:
            return "!=";

        case 2:
            return ">";

        case 3:
            return ">=";

        case 4:
            return "<";

        case 5:
            return "<=";

        case 7:
            return "%";
        }
        return "NoOp";
    }

    /**
     * Checks only the list given as the first argument. Both flags stay set once raised, so a
     * single impact relationship anywhere in the list fails if any object, before or after it, has
     * a join type other than -1. For example, a join on object 0 with an impact relationship at 2
     * throws at k = 2.
     */
    static void ValidateImpactsAndJoins(CMDBQueryObjectList queryObjectsTmp, CMDBQueryObjectList queryObjectsOptional, ARServerUser user)
        throws ARException
    {
        int flagImpact = 0;
        int flagJoin = 0;
        int qualListSize = 0;
        if(queryObjectsTmp != null)
        {
            qualListSize = queryObjectsTmp.size();
        }
        for(int k = 0; k < qualListSize; k++)
        {
            if(queryObjectsTmp.get(k).getObjectType() == 2)
            {
                CMDBQueryObjectRelationship queryObjectTmp = (CMDBQueryObjectRelationship)queryObjectsTmp.get(k);
                if(queryObjectTmp.getIsImpactQuery())
                {
                    flagImpact = 1;
                }
                // An impact relationship that directly follows another relationship (object type
                // 2) is rejected. The first element is exempt because it has no predecessor.
                if(k > 0 && queryObjectTmp.getIsImpactQuery() == true)
                {
                    CMDBQueryObject queryObjectTmp2 = queryObjectsTmp.get(k - 1);
                    if(queryObjectTmp2.getObjectType() == 2)
                    {
                        // Code 120171 covers both impact rules. Each failure is logged under
                        // "CmdbQueryByPath" before it is thrown.
                        ARException except = CMDBMessageHelper.ARExceptionForCMDBError(2, 120171, "Impact Query cannot be used between two relationships", user.getLocale());
                        CMDBAPILogger.logFailure("CmdbQueryByPath", except);
                        throw except;
                    }
                }
            }
            if(queryObjectsTmp.get(k).getJoinType() != -1)
            {
                flagJoin = 1;
            }
            if(flagImpact == 1 && flagJoin == 1)
            {
                ARException except = CMDBMessageHelper.ARExceptionForCMDBError(2, 120171, "Join Qualification cannot be used for a relationship with Impact Query", user.getLocale());
                CMDBAPILogger.logFailure("CmdbQueryByPath", except);
                throw except;
            }
        }

        return;
    }

    /**
     * Impact and join rules are checked first, so their errors win over limit errors. After that,
     * each required object's qualifier and join qualifier are checked, and then only the qualifier
     * of each optional object.
     */
    static void validateQuery(CMDBQuery queryStruct, ARServerUser user)
        throws ARException
    {
        ValidateImpactsAndJoins(queryStruct.getQueryObjects(), queryStruct.getOptionalQueryObjects(), user);
        // The limit comes from the MAXIMUMQUALLEVEL system property. It stays 500 when the
        // property is absent or is not a valid integer; for example, "20" gives a limit of 20.
        String maxQualLevel = System.getProperty("MAXIMUMQUALLEVEL");
        int maxQualLevelInt = 500;
        if(maxQualLevel != null)
        {
            try
            {
                maxQualLevelInt = Integer.parseInt(maxQualLevel);
            }
            catch(NumberFormatException nf)
            {
                maxQualLevelInt = 500;
            }
        }
        if(queryStruct == null)
        {
            return;
        }
        CMDBQueryObjectList queryObjectsTmp = queryStruct.getQueryObjects();
        int qualListSize = 0;
        if(queryObjectsTmp != null)
        {
            qualListSize = queryObjectsTmp.size();
        }
        for(int i = 0; i < qualListSize; i++)
        {
            // A fresh counter is made for each object, but it is shared by that object's qualifier
            // and join qualifier. With a limit of 500, 300 AND/OR/NOT nodes in the qualifier plus
            // 201 in the join qualifier fail.
            CMDBInteger queryLevel = new CMDBInteger(0);
            if(ValidateCMDBQueryQualifierStruct(queryObjectsTmp.get(i).getQualification(), queryLevel, maxQualLevelInt, user))
            {
                ARException except = CMDBMessageHelper.ARExceptionForCMDBError(2, 120208, (new StringBuilder()).append("maximum allowed nesting level in a  query is ").append(maxQualLevelInt).toString(), user.getLocale());
                CMDBAPILogger.logFailure("CmdbQueryByPath", except);
                throw except;
            }
            if(ValidateCMDBQueryQualifierStruct(queryObjectsTmp.get(i).getJoinQualification(), queryLevel, maxQualLevelInt, user))
            {
                ARException except = CMDBMessageHelper.ARExceptionForCMDBError(2, 120208, (new StringBuilder()).append("maximum allowed nesting level in a  query is ").append(maxQualLevelInt).toString(), user.getLocale());
                CMDBAPILogger.logFailure("CmdbQueryByPath", except);
                throw except;
            }
        }

        CMDBQueryObjectList queryObjectsOptional = queryStruct.getOptionalQueryObjects();
        qualListSize = 0;
        if(queryObjectsOptional != null)
        {
            qualListSize = queryObjectsOptional.size();
        }
        for(int i = 0; i < qualListSize; i++)
        {
            CMDBInteger queryLevel = new CMDBInteger(0);
            if(ValidateCMDBQueryQualifierStruct(queryObjectsOptional.get(i).getQualification(), queryLevel, maxQualLevelInt, user))
            {
                ARException except = CMDBMessageHelper.ARExceptionForCMDBError(2, 120208, (new StringBuilder()).append("maximum allowed nesting level in a  query is ").append(maxQualLevelInt).toString(), user.getLocale());
                CMDBAPILogger.logFailure("CmdbQueryByPath", except);
                throw except;
            }
        }

    }

    /**
     * Returns true as soon as the running count passes maxQualLevel, and false otherwise. The
     * count lives in the mutable CMDBInteger shared across the recursion. It is raised once per
     * AND, OR or NOT node and never lowered, so it totals those nodes over everything visited
     * rather than measuring one path. For example, AND(AND(a,b),AND(c,d)) counts 3. Impact and
     * join errors in nested queries are thrown, not returned.
     */
    protected static boolean ValidateCMDBQueryQualifierStruct(CMDBQueryQualifier qual, CMDBInteger queryLevel, int maxQualLevel, ARServerUser user)
        throws ARException
    {
        if(qual == null || qual.getType() == 0)
        {
            return false;
        }
        switch(qual.getType())
        {
        case 1:
        case 2:
            // The count is raised before the comparison, so a limit of N lets exactly N such nodes
            // pass and fails on node N+1.
            queryLevel.setValue(queryLevel.intValue() + 1);
            if(queryLevel.intValue() > maxQualLevel)
            {
                return true;
            }
            CMDBQueryQualifierAndOr andorQual = (CMDBQueryQualifierAndOr)qual;
            if(ValidateCMDBQueryQualifierStruct(andorQual.getOperandLeft(), queryLevel, maxQualLevel, user))
            {
                return true;
            }
            if(ValidateCMDBQueryQualifierStruct(andorQual.getOperandRight(), queryLevel, maxQualLevel, user))
            {
                return true;
            }
            break;

        case 3:
            queryLevel.setValue(queryLevel.intValue() + 1);
            if(queryLevel.intValue() > maxQualLevel)
            {
                return true;
            }
            CMDBQueryQualifierOpNot notQualifer = (CMDBQueryQualifierOpNot)qual;
            if(ValidateCMDBQueryQualifierStruct(notQualifer.getNotQual(), queryLevel, maxQualLevel, user))
            {
                return true;
            }
            break;

        // A set operation does not raise the count itself. Only a nested query on its right side
        // is inspected; value sets and a null operand count nothing.
        case 5:
            CMDBQueryQualifierSetOp nestedOp = (CMDBQueryQualifierSetOp)qual;
            if(nestedOp.getOperandRight() == null)
            {
                return false;
            }
            switch(nestedOp.getOperandRight().getType())
            {
            case 2:
                CMDBQueryQualifierValueSetTypeQuery setQueryQual = (CMDBQueryQualifierValueSetTypeQuery)nestedOp.getOperandRight();
                CMDBNestedQuery nestedQuery = setQueryQual.getQuery();
                if(nestedQuery == null)
                {
                    return false;
                }
                // Nested queries face the same impact and join rules, and this may throw an
                // ARException out of the whole validation.
                ValidateImpactsAndJoins(nestedQuery.getQueryObjects(), nestedQuery.getOptionalQueryObjects(), user);
                CMDBQueryObjectList nestedTmp = nestedQuery.getQueryObjects();
                int size = 0;
                if(nestedTmp != null)
                {
                    size = nestedTmp.size();
                }
                // Nodes inside the nested query add to the same counter as the outer query, so
                // deep nesting across levels counts toward one total.
                for(int i = 0; i < size; i++)
                {
                    if(ValidateCMDBQueryQualifierStruct(nestedTmp.get(i).getQualification(), queryLevel, maxQualLevel, user))
                    {
                        return true;
                    }
                    if(ValidateCMDBQueryQualifierStruct(nestedTmp.get(i).getJoinQualification(), queryLevel, maxQualLevel, user))
                    {
                        return true;
                    }
                }

                nestedTmp = nestedQuery.getOptionalQueryObjects();
                size = 0;
                if(nestedTmp != null)
                {
                    size = nestedTmp.size();
                }
                for(int i = 0; i < size; i++)
                {
                    if(ValidateCMDBQueryQualifierStruct(nestedTmp.get(i).getQualification(), queryLevel, maxQualLevel, user))
                    {
                        return true;
                    }
                }

                break;

            default:
                return false;
            }
            break;

        // Simple operations are leaves, and unknown types are ignored, so neither adds to the
        // count.
        case 4:
        default:
            return false;
        }
        return false;
    }

    private static stackElement getNewStackElement(CMDBQueryQualifier qual, String indent, String header)
    {
        stackElement e = new stackElement(qual, indent, header);
        return e;
    }

    /* Pushes the right operand first so that the left operand is dumped first. */
    private static void pushQualOps(Stack qualStack, String INDENT_, CMDBQueryQualifier rightQual, CMDBQueryQualifier leftQual)
    {
        qualStack.push(getNewStackElement(rightQual, INDENT_, "Right operator:"));
        qualStack.push(getNewStackElement(leftQual, INDENT_, "Left operator:"));
    }

    /* A pending qualifier node with its indent and optional header. */
    private static class stackElement
    {
        public CMDBQueryQualifier qual;
        public String INDENT_;
        /**
         * Null for the root and for a NOT operand, in which case dumpQualifier prints no header
         * line for the element.
         */
        public String header;

        public stackElement(CMDBQueryQualifier qual, String indent, String header)
        {
            this.qual = qual;
            INDENT_ = indent;
            this.header = header;
        }
    }

    private String datasetId;
    private int datasetMask;
    private CMDBQueryObjectList queryObjects;
    private CMDBQueryObjectList queryObjectsOptional;
    /**
     * Printed by toString, while a nested query's single selector is wrapped into a list only for
     * dumping.
     */
    private CMDBQueryObjectSelectorList queryObjectsSelector;
    private int formatType;
    private int firstRetrieve;
    private int maxRetrieve;
    private boolean NumMatchesMask;
    /**
     * May be null; the dump treats null as an empty sort list.
     */
    private CMDBQuerySort querySortArray[];
    /**
     * Keeps the serialized form stable across builds as long as this value is left unchanged.
     */
    private static final long serialVersionUID = 7274775447274287966L;

}
