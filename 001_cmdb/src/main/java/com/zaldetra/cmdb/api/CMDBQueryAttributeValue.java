package com.zaldetra.cmdb.api;

import com.zaldetra.arsys.api.Value;

import java.io.Serializable;

/* Holds an attribute name together with its values for a query. */
public class CMDBQueryAttributeValue
    implements Serializable
{
    /* Default constructor. */
    public CMDBQueryAttributeValue()
    {
    }

    /**
     * Constructor for an attribute value. The caller provides the attribute name and its values.
     *
     * @param attrName  Name of an Attribute for this query object
     * @param attrValues  Value of the Attribute with the above Name
     */
    public CMDBQueryAttributeValue(String attrName, Value attrValues[])
    {
        // The values array is stored as given, not copied. The default constructor leaves both the
        // name and the values null.
        attributeName = attrName;
        attributeValues = attrValues;
    }

    /**
     * Attribute Name for a class.
     *
     * @return  Attribute name
     */
    public String getAttributeName()
    {
        return attributeName;
    }

    /**
     * Value for the attribute.
     *
     * @return  an array of values
     */
    public Value[] getAttributeValues()
    {
        return attributeValues;
    }

    private String attributeName;
    private Value attributeValues[];
    /**
     * Keeps the serialized form of this class compatible while its value stays unchanged.
     */
    private static final long serialVersionUID = -4882505069541647128L;
}
