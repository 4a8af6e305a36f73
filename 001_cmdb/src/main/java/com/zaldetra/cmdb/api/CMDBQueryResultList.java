package com.zaldetra.cmdb.api;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Base class of the lists a graph query returns: the id of the query object that produced them
 * and the list of results (instances or relationships).
 *
 * @see CMDBNodeList
 * @see CMDBRelationshipResultList
 */
public abstract class CMDBQueryResultList implements Serializable
{
    private static final long serialVersionUID = -4935610893305071362L;

    /** The id of the query object that produced this list. */
    protected String id;

    /** The results; subclasses fix the element type. */
    protected ArrayList<?> list;

    /**
     * leaves list and id unset
     */
    protected CMDBQueryResultList() {}

    /**
     * gets the id of the query object that produced this list
     * @return the id
     */
    public String getId()
    {
        return id;
    }
}
