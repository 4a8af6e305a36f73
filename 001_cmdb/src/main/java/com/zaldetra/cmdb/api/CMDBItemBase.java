/*
 * Holds the class key and integer option shared by metadata and instance-data items; subclasses
 * override setOption to check a value before storing it here.
 */
package com.zaldetra.cmdb.api;

//---------------------------------------------------------------------------
// Class: CMDBItemBase
// Base class representing a metadata or instance data entry
//---------------------------------------------------------------------------
public abstract class CMDBItemBase
{
    public static final int CMDB_ITEM_TYPE_META_DATA = 1;
    public static final int CMDB_ITEM_TYPE_INSTANCE_DATA = 2;

    public static final int CMDB_EXPORT_FORMAT_XML = 1;

    private CMDBClassNameKey _classNameId;
    private int _option;

    /**
     * Stores the option exactly as given; only values that go through setOption get a subclass's
     * checks.
     */
    protected CMDBItemBase(CMDBClassNameKey classNameId, int option)
    {
        _classNameId = classNameId;
        _option = option;
    }

    protected CMDBItemBase(CMDBClassNameKey classNameId)
    {
        this(classNameId, 0);
    }

    public CMDBClassNameKey getClassNameId()
    {
        return _classNameId;
    }

    public void setClassNameId(CMDBClassNameKey name)
    {
        _classNameId = name;
    }

    public int getOption()
    {
        return _option;
    }

    /**
     * Protected here; subclasses make it public and call it only after their own validation
     * passes.
     */
    protected void setOption(int option) throws Exception
    {
        _option = option;
    }
}
