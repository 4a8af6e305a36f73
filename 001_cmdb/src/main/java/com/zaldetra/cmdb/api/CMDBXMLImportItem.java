/*
 * Wraps one item for XML import, either a class definition or an attribute definition, tagged by
 * an integer type code. It also declares numbered option codes for importing definitions and data.
 * Each typed constructor sets the code and the matching field together, leaving the other field
 * null.
 */
package com.zaldetra.cmdb.api;

public class CMDBXMLImportItem
{
	public static final int CMDB_ITEM_TYPE_CLASS = 1;
	public static final int CMDB_ITEM_TYPE_ATTRIBUTE = 2;
	
	/**
	 * Codes for how imported definitions are applied: create, or overwrite.
	 */
	public static final int CMDB_DEF_IMPORT_OPT_CREATE = 1;
	public static final int CMDB_DEF_IMPORT_OPT_OVERWRITE = 2;
	
	/**
	 * Codes for data import that cover how duplicates are handled (error, new id, merge), plus a
	 * code that assigns new ids to every entry.
	 */
	public static final int CMDB_DATA_IMPORT_OPT_ERROR_FOR_DUP = 1;
	public static final int CMDB_DATA_IMPORT_OPT_NEWID_FOR_DUP = 2;
	public static final int CMDB_DATA_IMPORT_OPT_MERGE_FOR_DUP = 3;
	public static final int CMDB_DATA_IMPORT_OPT_NEWID_FOR_ALL = 4;

	private int itemType;
    private CMDBItemTypeClass classItem;
	private CMDBItemTypeAttribute attributeItem;

	/**
	 * Leaves the type at 0, which matches neither type constant, and both items null until the
	 * setters are called.
	 */
	public CMDBXMLImportItem()
	{
		super();
	}
	
	public CMDBXMLImportItem(CMDBItemTypeClass classItem)
	{
		super();
		setItemType(CMDB_ITEM_TYPE_CLASS);
		setClassItem(classItem);
	}
	
	public CMDBXMLImportItem( CMDBItemTypeAttribute attributeItem)
	{
		super();
		setItemType(CMDB_ITEM_TYPE_ATTRIBUTE);
		setAttributeItem(attributeItem);
	}

	public void setItemType( int itemType)
	{
		this.itemType = itemType;
	}
    
	public void setClassItem( CMDBItemTypeClass classItem)
	{
		this.classItem = classItem;
	}
	
	public void setAttributeItem( CMDBItemTypeAttribute attributeItem)
	{
		this.attributeItem = attributeItem;
	}
	public int getItemType()
	{
		return itemType;
	}
    
	public CMDBItemTypeClass getClassItem()
	{
		return classItem;
	}
	
	public CMDBItemTypeAttribute getAttributeItem()
	{
		return attributeItem;
	}

}
