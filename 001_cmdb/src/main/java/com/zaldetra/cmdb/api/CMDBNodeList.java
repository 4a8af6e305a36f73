package com.zaldetra.cmdb.api;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * This class holds a set of instances along with query id obtain from a server-side query.
 *
 */
public class CMDBNodeList extends CMDBQueryResultList implements Serializable
{
    private static final long serialVersionUID = 6482163724154586593L;
    
    /**
     * leaves list and id unset
     */
    public CMDBNodeList() {}
    
    /**
     * creates the class with a queryId and an empty list
     * @param id for the query
     */
    public CMDBNodeList(String id)
    {
        super.id = id;
        super.list = new ArrayList<CMDBInstance>();
    }
    
    /**
     * creates the class with a queryId and a list
     * @param id for the query
     * @param list of instances matched the query
     */
    public CMDBNodeList(String id, ArrayList<CMDBInstance> list)
    {
        super.id = id;
        // The caller's list is stored by reference, not copied.
        super.list = list;
    }
    
    /**
     * sets the nodeList after initiation
     * @param list of instances matched the query
     */
    public void setNodeList(ArrayList<CMDBInstance> list)
    {
        super.list = list;
    }
    
    /**
     * gets the list of CMDBInstances
     * @return the list of instances
     */
    @SuppressWarnings("unchecked")
    public ArrayList<CMDBInstance> getNodeList()
    {
        // Unchecked cast. A list holding other element types fails only when its elements are
        // read.
        return (ArrayList<CMDBInstance>)super.list;
    }
    
}
