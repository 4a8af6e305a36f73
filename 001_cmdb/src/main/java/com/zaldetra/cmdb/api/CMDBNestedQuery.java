package com.zaldetra.cmdb.api;

import java.io.Serializable;

/**
 * Query made of mandatory objects, optional objects and a selector. All three stay null until set.
 */
public class CMDBNestedQuery implements Serializable
{
    private CMDBQueryObjectList queryObjects;
    private CMDBQueryObjectList queryObjectsOptional;
    private CMDBQueryObjectSelector queryObjectSelector;

    /**
     * Fixed so serialized queries stay readable across builds.
     */
    private static final long serialVersionUID = -4711626763814360218L;
    
    public CMDBNestedQuery()
    {
        
    }
    
    /**
     * Each argument is stored by reference as given, with no null check and no copy. Any of the
     * three may be null.
     */
    public CMDBNestedQuery(CMDBQueryObjectList mandatoryObjectList, CMDBQueryObjectList optionalObjectList, CMDBQueryObjectSelector selector)
    {
        this.queryObjects = mandatoryObjectList;
        this.queryObjectsOptional = optionalObjectList;
        this.queryObjectSelector = selector;
    }

    /**
     * @return the object containing all mandatory query objects
     */
    public CMDBQueryObjectList getQueryObjects()
    {
        return queryObjects;
    }
    
    /**
     * @return a CMDBQueryObjectSelector object containing all selectors for this object
     */
    public CMDBQueryObjectSelector getQueryObjectsSelector()
    {
        return queryObjectSelector;
    }

    /**
     * @return the object containing all optional query objects
     */
    public CMDBQueryObjectList getOptionalQueryObjects()
    {
        return queryObjectsOptional;
    }

    /**
     * @param queryObjects the object holding all mandatory query objects
     */
    public void setQueryObjects(CMDBQueryObjectList queryObjects)
    {
        // Replaces the mandatory list outright. The optional list and the selector are unchanged.
        this.queryObjects = queryObjects;
    }
    
    /**
     * @param objectSelector a CMDBQueryObjectSelector object for query objects
     */
    public void setQueryObjectsSelector(CMDBQueryObjectSelector objectSelector)
    {
        this.queryObjectSelector = objectSelector;
    }

    /**
     * @param queryObjectsOptional the object holding all optional query objects
     */
    public void setOptionalQueryObjects(CMDBQueryObjectList queryObjectsOptional)
    {
        // Replaces only the optional list.
        this.queryObjectsOptional = queryObjectsOptional;
    }

}
