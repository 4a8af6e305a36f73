package com.zaldetra.cmdb.api;

import java.io.Serializable;

//--------------------------------------------------------------------------------
/**
  * A character attribute limit class.
  */
//--------------------------------------------------------------------------------
public class  CMDBCharLimit  extends CMDBAttributeLimit implements Serializable
{
    /**
     * Changing this breaks deserialization of instances serialized with the current value.
     */
    private static final long serialVersionUID = 293507654220046457L;

    /**
     * These are keys into the parent's limit map. Each getter and setter pair must use the same
     * key, or a stored value reads back as its default.
     */
    private static final String CMDB_ATTR_LIMIT_CHAR_MENU           = "menu";
    private static final String CMDB_ATTR_LIMIT_MENU_STYLE          = "menuStyle";
    private static final String CMDB_ATTR_LIMIT_PATTERN             = "pattern";
    private static final String CMDB_ATTR_LIMIT_QBE_OPT             = "qbe";
    private static final String CMDB_ATTR_LIMIT_FTS_OPT             = "fts";

    //--------------------------------------------------------------------------------
    /**
      * Default constructor for CMDBCharLimit.  Sets up max length to 254, and
      * format to an empty string
    */
    //--------------------------------------------------------------------------------
    public CMDBCharLimit()
    {
        // Every constructor passes the same 4 to the parent; keep them identical.
        super(4);
        // 254 is only the default; the other constructors take the length from the caller.
        setMaxCharLength(254);
        // Starts as an empty string rather than null, so getFormat returns "" until changed. The
        // seven-argument constructor stores whatever format it is given, including null.
        setFormat("");
    }


    //--------------------------------------------------------------------------------
    /**
      * Constructor for CMDBCharLimit
      *
      * @param maxCharLength max character length
      *
      * @see #getMaxCharLength 
    */
    //--------------------------------------------------------------------------------
    public CMDBCharLimit(int maxCharLength)
    {
        super(4);
        setMaxCharLength(maxCharLength);
        setFormat("");
    }


    //--------------------------------------------------------------------------------
    /**
      * Constructor for CMDBCharLimit
      *
      * @param maxCharLength max character length
      * @param format format
      *
      * @see #getMaxCharLength 
      * @see #getFormat 
    */
    //--------------------------------------------------------------------------------
    public CMDBCharLimit(int maxCharLength, String format)
    {
        super(4);
        setMaxCharLength(maxCharLength);
        setFormat(format);
    }



    //--------------------------------------------------------------------------------
    /**
      * Constructor for CMDBCharLimit
      *
      * @param maxCharLength maximum character length
      * @param format format
      * @param charMenu menu name
      * @param menuStyle menu style
      * @param pattern search pattern
      * @param qbeOpt QBE option
      * @param ftsOpt FTS option
      *
      * @see #getMaxCharLength
      * @see #getCharMenu
      * @see #getMenuStyle
      * @see #getPattern
      * @see #getQBEOption
      * @see #getFTSOption
      * @see #getFormat 
    */
    //--------------------------------------------------------------------------------
    public CMDBCharLimit(int maxCharLength, String format, String charMenu, int menuStyle, String pattern, 
                         int qbeOpt, int ftsOpt)
    {
        super(4);
        setMaxCharLength(maxCharLength);
        setFormat(format);
        setCharMenu(charMenu);
        setMenuStyle(menuStyle);
        setPattern(pattern);
        setQBEOption(qbeOpt);
        setFTSOption(ftsOpt);
    }



    //--------------------------------------------------------------------------------
    /**
      * Returns the max character length, or 0 if the limit has not been set.
      *
      * @return the max character length
      * @see #setMaxCharLength
    */
    //--------------------------------------------------------------------------------
    public int getMaxCharLength()
    {
        // An explicit 0 and an unset limit look the same to callers. The "max" key must hold an
        // Integer, or the cast throws ClassCastException.
        Integer val = (Integer)getLimitByKey("max");
        if (val == null)
            return 0;
        else
            return val.intValue();
    }


    //--------------------------------------------------------------------------------
    /**
      * Returns the format for this attribute
      *
      * @return the format of the current attribute.
    */
    //--------------------------------------------------------------------------------
    public String getFormat()
    {
        return (String)getLimitByKey("format");
    }


    //--------------------------------------------------------------------------------
    /**
      * Sets the max character length of the attribute.
      *
      * @param maxCharLength max character length
      *
    */
    //--------------------------------------------------------------------------------
    public void setMaxCharLength(int maxCharLength)
    {
        // There is no range check; zero or negative lengths are stored as given.
        putLimit("max", new Integer(maxCharLength));
    }


    //--------------------------------------------------------------------------------
    /**
      * Sets a character string for the format of the attribute.
      *
      * @param format format
      *
    */
    //--------------------------------------------------------------------------------
    public void setFormat(String format)
    {
        putLimit("format", format);
    }


    //--------------------------------------------------------------------------------
    /**
      * Returns the menu style for this character attribute, or 0 if the limit 
      * has not been set.
      *
      * @return the menu style
      * @see #setMenuStyle
    */
    //--------------------------------------------------------------------------------
    public int getMenuStyle()
    {
        Integer value = (Integer)getLimitByKey(CMDB_ATTR_LIMIT_MENU_STYLE);
        if (value == null)
            return 0;
        else
            return value.intValue();
    }


    //--------------------------------------------------------------------------------
    /**
      * Sets a int value for menu style
      *
      * @param menuStyle menu style
    */
    //--------------------------------------------------------------------------------
    public void setMenuStyle(int menuStyle)
    {
        putLimit(CMDB_ATTR_LIMIT_MENU_STYLE, new Integer(menuStyle));
    }


    //--------------------------------------------------------------------------------
    /**
      * Return the character menu name, or null if no menu has been set
      *
      * @return character menu name
    */
    //--------------------------------------------------------------------------------
    public String getCharMenu()
    {
        return (String)getLimitByKey(CMDB_ATTR_LIMIT_CHAR_MENU);
    }


    //--------------------------------------------------------------------------------
    /**
      * Sets the character menu name for this attribute
      *
      * @param charMenu menu name
    */
    //--------------------------------------------------------------------------------
    public void setCharMenu(String charMenu)
    {
        putLimit(CMDB_ATTR_LIMIT_CHAR_MENU, charMenu);
    }


    //--------------------------------------------------------------------------------
    /**
      * Returns the pattern search string, or null if no pattern has been set
      *
      * @return pattern
      * @see #setPattern
    */
    //--------------------------------------------------------------------------------
    public String getPattern()
    {
        return (String)getLimitByKey(CMDB_ATTR_LIMIT_PATTERN);
    }


    //--------------------------------------------------------------------------------
    /**
      * Sets the pattern search string
      *
      * @param pattern pattern search string
    */
    //--------------------------------------------------------------------------------
    public void setPattern(String pattern)
    {
        putLimit(CMDB_ATTR_LIMIT_PATTERN, pattern);
    }


    //--------------------------------------------------------------------------------
    /**
      * Returns the QBE option, or 0 if it has not been set.
      *
      * @return the qbeOption
      * @see #setQBEOption
    */
    //--------------------------------------------------------------------------------
    public int getQBEOption()
    {
        Integer value = (Integer)getLimitByKey(CMDB_ATTR_LIMIT_QBE_OPT);
        if (value == null)
            return 0;
        else
            return value.intValue();
    }


    //--------------------------------------------------------------------------------
    /**
      * Set the QBE option for searching this character field.
      *
      * @param qbeOption the QBE option
      *
    */
    //--------------------------------------------------------------------------------
    public void setQBEOption(int qbeOption)
    {
        putLimit(CMDB_ATTR_LIMIT_QBE_OPT, new Integer(qbeOption));
    }

    //--------------------------------------------------------------------------------
    /**
      * Returns the FTS option, or 0 if it has not been set.
      *
      * @return the FTS option
      * @see #setFTSOption
    */
    //--------------------------------------------------------------------------------
    public int getFTSOption()
    {
        Integer value = (Integer)getLimitByKey(CMDB_ATTR_LIMIT_FTS_OPT);
        if (value == null)
            return 0;
        else
            return value.intValue();
    }


    //--------------------------------------------------------------------------------
    /**
      * Set the FTS option for full text indexing of this field.
      *
      * @param ftsOption the FTS option
    */
    //--------------------------------------------------------------------------------
    public void setFTSOption(int ftsOption)
    {
        putLimit(CMDB_ATTR_LIMIT_FTS_OPT, new Integer(ftsOption));
    }
}
