/*
 * Wraps the single class key that names the class describing an item; the no-argument constructor
 * leaves it null until setClassNameId is called.
 */
package com.zaldetra.cmdb.api;

//---------------------------------------------------------------------------
// Class: CMDBItemTypeClass
// Represents a class used to describe an item
//---------------------------------------------------------------------------
public class CMDBItemTypeClass
{
    private CMDBClassNameKey classNameId;

    public CMDBItemTypeClass()
    {
        classNameId = null;
    }

    public CMDBItemTypeClass(CMDBClassNameKey classNameId)
    {
        setClassNameId(classNameId);
    }

    public void setClassNameId(CMDBClassNameKey classNameId)
    {
        this.classNameId = classNameId;
    }

    public CMDBClassNameKey getClassNameId()
    {
        return classNameId;
    }
}
