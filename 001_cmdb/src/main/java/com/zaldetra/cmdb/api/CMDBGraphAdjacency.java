/*
 * Describes one hop of a graph query: a relationship class and the object class reached through
 * it, each with an optional query and a choice of which attributes to fetch. A query may be a
 * String or a QualifierInfo. The setter stores it in the matching field and records which kind it
 * is, and the getter uses that recorded kind to pick the field, returning null when none is set.
 * The attribute choice is an int type, and the custom-list type can be reached only by passing an
 * array of names.
 */
package com.zaldetra.cmdb.api;

import com.zaldetra.arsys.api.QualifierInfo;

public class CMDBGraphAdjacency
{
	// Relation

    private CMDBClassNameKey relationClassName;
    // Query and type (String or QualifierInfo)
    private String m_relationQuery;
    private QualifierInfo relationQualInfo;
    /**
     * Defaults to 0 (NONE), so getRelationQuery returns null until setRelationQuery is given a
     * String or a QualifierInfo.
     */
    private int relationQueryType;
    private int relationAttributeType;
    private String[] relationAttributeNames;

    // Object Next
    private CMDBClassNameKey objectClassName;
    // Query and type (String or QualifierInfo)
    private String m_objectQuery;
    private QualifierInfo objectQualInfo;
    private int objectQueryType;
    private int objectAttributeType;
    private String[] objectAttributeNames;
    
    private String extensionId;

	//Relation attribute types
	public static final int CMDB_GET_ATTR_NONE  		  = 0;
	/**
	 * Private, so callers cannot pass it to setRelationAttribute(int). This type is set only when
	 * a non-empty name array is supplied.
	 */
	private static final int CMDB_GET_ATTR_CUSTOM_LIST  = 1;
	public static final int CMDB_GET_ATTR_NOHIDDEN	  = 2;
	public static final int CMDB_GET_ATTR_ALL	          = 3;

	// Type of query
	public static final int CMDB_GRAPH_QUAL_TYPE_NONE	= 0;
	public static final int	CMDB_GRAPH_QUAL_TYPE_STRING = 1;
	public static final int	CMDB_GRAPH_QUAL_TYPE_STRUCT = 2;

	
	public CMDBGraphAdjacency() {
	}
	
	public CMDBGraphAdjacency(CMDBClassNameKey relationClassName, CMDBClassNameKey objectClassName) {
		this.relationClassName = relationClassName;
		this.objectClassName = objectClassName;
	}

	/**
	 * @return the relationClassName
	 */
	public CMDBClassNameKey getRelationClassName() {
		return relationClassName;
	}

	/**
	 * @return the relationQuery
	 */
	public Object getRelationQuery() {
		
		Object currentQuery = null;
		
		// Any other type, including NONE, falls through the switch and leaves the result null.
		switch ( relationQueryType)
		{
			case CMDB_GRAPH_QUAL_TYPE_STRING:
				currentQuery = m_relationQuery;
				break;
				
			case CMDB_GRAPH_QUAL_TYPE_STRUCT:
				currentQuery = relationQualInfo;
				break;
		}

		return currentQuery;
	}

	/**
	 * @return the relationQueryType
	 */
	public int getRelationQueryType() {
		return relationQueryType;
	}

	/**
	 * @return the relationAttributeType
	 */
	public int getRelationAttributeType() {
		return relationAttributeType;
	}

	/**
	 * @return the relationAttributeNames
	 */
	public String[] getRelationAttributeNames() {
		return relationAttributeNames;
	}

	/**
	 * @return the objectClassName
	 */
	public CMDBClassNameKey getObjectClassName() {
		return objectClassName;
	}

	/**
	 * @return the objectQuery
	 */
	public Object getObjectQuery() {

		Object currentQuery = null;
		
		switch ( objectQueryType)
		{
			case CMDB_GRAPH_QUAL_TYPE_STRING:
				currentQuery = m_objectQuery;
				break;
				
			case CMDB_GRAPH_QUAL_TYPE_STRUCT:
				currentQuery = objectQualInfo;
				break;
		}

		return currentQuery;
	}

	/**
	 * @return the objectQueryType
	 */
	public int getObjectQueryType() {
		return objectQueryType;
	}

	/**
	 * @return the objectAttributeType
	 */
	public int getObjectAttributeType() {
		return objectAttributeType;
	}

	/**
	 * @return the objectAttributeNames
	 */
	public String[] getObjectAttributeNames() {
		return objectAttributeNames;
	}

	/**
	 * @return the extensionId
	 */
	public String getExtensionId() {
		return extensionId;
	}

	/**
	 * @param x the relationQuery to set
	 */
	public void setRelationQuery(Object x) {
		
		// Null only resets the type. The earlier query stays in its field, but getRelationQuery no
		// longer returns it.
		if (x == null) {
			this.relationQueryType = CMDB_GRAPH_QUAL_TYPE_NONE;
		}
		else if (x.getClass() == String.class) {
            this.m_relationQuery = (String)x;
            this.relationQueryType = CMDB_GRAPH_QUAL_TYPE_STRING;
		}
		else if (x.getClass() == QualifierInfo.class) {
            // Reached only when the runtime class is exactly QualifierInfo, because the test
            // compares classes; a subclass of QualifierInfo is rejected below.
            this.relationQualInfo = (QualifierInfo)x;
            this.relationQueryType = CMDB_GRAPH_QUAL_TYPE_STRUCT;
		}
        else {
            throw new IllegalArgumentException("incorrect qualification type");
        }
	}

	/**
	 * @param x the relationAttributeType to set
	 */
    public void setRelationAttribute(int x)
    {
    	// Only 1 and values above 3 are rejected; for example, 2 is stored, while 4 throws. This
    	// overload never changes relationAttributeNames.
    	if (x == CMDB_GET_ATTR_CUSTOM_LIST || x > CMDB_GET_ATTR_ALL) {
        	throw new IllegalArgumentException("Not a valid relation attribute type");
    	}
        this.relationAttributeType = x;
    }

	/**
	 * @param x the relationAttributeNames to set
	 */
    public void setRelationAttribute(String[] x)
    {
		// Null or empty sets the type to NONE but keeps any earlier names. A non-empty array is
		// stored by reference, not copied, and switches the type to the custom list.
		if (x == null || x.length == 0) {
			this.relationAttributeType= CMDB_GET_ATTR_NONE;
		}
		else {
			this.relationAttributeType = CMDB_GET_ATTR_CUSTOM_LIST;
	        this.relationAttributeNames = x;
		}
    }

	/**
	 * @param x the objectQuery to set
	 */
	public void setObjectQuery(Object x) {
		
		// Same rules as setRelationQuery: null resets the type to NONE, and only an exact String
		// or QualifierInfo is accepted.
		if (x == null) {
			this.objectQueryType = CMDB_GRAPH_QUAL_TYPE_NONE;
		}
		else if (x.getClass() == String.class) {
            this.m_objectQuery = (String)x;
            this.objectQueryType = CMDB_GRAPH_QUAL_TYPE_STRING;
		}
		else if (x.getClass() == QualifierInfo.class) {
            this.objectQualInfo = (QualifierInfo)x;
            this.objectQueryType = CMDB_GRAPH_QUAL_TYPE_STRUCT;
		}
        else {
            throw new IllegalArgumentException("incorrect qualification type");
        }
	}

	/**
	 * @param x the objectAttributeType to set
	 */
    public void setObjectAttribute(int x)
    {
    	// Same range rule as setRelationAttribute(int): 1 and any value above 3 throw.
    	if (x == CMDB_GET_ATTR_CUSTOM_LIST || x > CMDB_GET_ATTR_ALL) {
        	throw new IllegalArgumentException("Not a valid object attribute type");
    	}
        this.objectAttributeType = x;
    }

	/**
	 * @param x the objectAttributeNames to set
	 */
    public void setObjectAttribute(String[] x)
    {
		// Same as the relation overload: null or empty selects NONE, otherwise the array becomes
		// the custom list.
		if (x == null || x.length == 0) {
			this.objectAttributeType = CMDB_GET_ATTR_NONE;
		}
		else {
			this.objectAttributeType = CMDB_GET_ATTR_CUSTOM_LIST;
	        this.objectAttributeNames = x;
		}
    }

	/**
	 * @param extensionId the extensionId to set
	 */
	public void setExtensionId(String extensionId) {
		this.extensionId = extensionId;
	}
}
