/*
 * Describes a class's metadata as an item whose option is a bit set selecting the class itself,
 * its super classes and its sub classes.
 */
package com.zaldetra.cmdb.api;

public class CMDBMetadataItem extends CMDBItemBase
{
    public static int OPTION_DEFAULT = 0;

    public static int OPTION_CLASS_ONLY = 1;
    public static int OPTION_SUPER_CLASSES = 2;
    public static int OPTION_SUB_CLASSES = 4;

    public CMDBMetadataItem(CMDBClassNameKey classNameId, int option)
    {
        super(classNameId, option);
    }

    public CMDBMetadataItem(CMDBClassNameKey classNameId)
    {
        this(classNameId, OPTION_CLASS_ONLY);
    }

    @Override
    public void setOption(int option) throws Exception
    {
        if (option == OPTION_DEFAULT)
        {
            option = OPTION_CLASS_ONLY;
        }

        // Any bit outside 1|2|4 throws, e.g. 6 passes and 8 throws; the constructors store their
        // option without this check.
        if ((option & ~(OPTION_CLASS_ONLY | OPTION_SUPER_CLASSES | OPTION_SUB_CLASSES)) != 0)
        {
            throw new Exception("Invalid option value");
        }

        super.setOption(option);
    }
}
