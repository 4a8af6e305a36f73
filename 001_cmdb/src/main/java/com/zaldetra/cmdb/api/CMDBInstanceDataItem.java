/*
 * Describes one class's instance data as an export item, holding an optional qualifier string and
 * a duplicate-handling option that setOption checks before storing it in CMDBItemBase.
 */
package com.zaldetra.cmdb.api;

//---------------------------------------------------------------------------
// Class: represents an instance data
//---------------------------------------------------------------------------
public class CMDBInstanceDataItem extends CMDBItemBase
{
    public static  int OPTION_DEFAULT = 0;

    public static  int OPTION_DUP_ERROR = 1;
    public static  int OPTION_DUP_NEW_ID = 2;
    public static  int OPTION_DUP_OVERWRITE = 3;
    public static  int OPTION_DUP_MERGE = 4;
    public static  int OPTION_GEN_NEW_ID = 5;

    private String _qualifier;

    /**
     * Does not call setOption, so the option stays 0 from the base constructor and is not mapped
     * to merge.
     */
    public CMDBInstanceDataItem(CMDBClassNameKey classNameId, String qual)
    {
        super(classNameId);
        setQualifier(qual);
    }

    public CMDBInstanceDataItem(CMDBClassNameKey classNameId, int option) throws Exception
    {
        super(classNameId);
        setOption(option);
    }

    public CMDBInstanceDataItem(CMDBClassNameKey classNameId) throws Exception
    {
        this(classNameId, OPTION_DEFAULT);
    }

    /**
     * OPTION_DEFAULT (0) becomes OPTION_DUP_MERGE (4) first, so a value stored here is one of 1 to
     * 5; any other value, e.g. 6, throws and leaves the old option in place.
     */
    @Override
    public void setOption(int option) throws Exception
    {
        if (option == OPTION_DEFAULT)
        {
            option = OPTION_DUP_MERGE;
        }

        if (option != OPTION_DUP_ERROR &&
            option != OPTION_DUP_NEW_ID &&
            option != OPTION_DUP_OVERWRITE &&
            option != OPTION_DUP_MERGE &&
            option != OPTION_GEN_NEW_ID)
        {
            throw new Exception("Invalid option value");
        }

        super.setOption(option);
    }

    public String getQualifier()
    {
        return _qualifier;
    }

    public void setQualifier(String qual)
    {
        _qualifier = qual;
    }
}
