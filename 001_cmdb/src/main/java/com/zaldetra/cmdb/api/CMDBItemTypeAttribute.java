/*
 * Pairs a class key with the names of the attributes that describe an item of that class, using
 * plain getters and setters that check nothing.
 */
package com.zaldetra.cmdb.api;

//---------------------------------------------------------------------------
// Class: CMDBItemTypeAttribute
// Represents an attribute used to describe an item
//---------------------------------------------------------------------------
public class CMDBItemTypeAttribute
{
    private CMDBClassNameKey   classNameId;
    private String[]           attributeNames;

    /**
     * Leaves both fields null until the setters are called.
     */
    public CMDBItemTypeAttribute()
    {
    }

    public CMDBItemTypeAttribute(CMDBClassNameKey classNameId, String[] attributeNames)
    {
        setClassNameId(classNameId);
        setAttributeNames(attributeNames);
    }

    public void setClassNameId(CMDBClassNameKey classNameId)
    {
        this.classNameId = classNameId;
    }

    /**
     * Keeps the caller's array reference, so later changes to that array show up through
     * getAttributeNames.
     */
    public void setAttributeNames(String[] attributeNames)
    {
        this.attributeNames = attributeNames;
    }

    public CMDBClassNameKey getClassNameId()
    {
        return classNameId;
    }

    public String[] getAttributeNames()
    {
        return attributeNames;
    }
}
