/*
 * Wraps one item for XML export, either a class definition or an attribute definition, with an
 * integer code saying which of the two it holds. Each typed constructor sets both the code and the
 * matching field, leaving the other field null.
 */
package com.zaldetra.cmdb.api;

public class CMDBXMLExportItem
{
	public static final int CMDB_ITEM_TYPE_CLASS = 1;
	public static final int CMDB_ITEM_TYPE_ATTRIBUTE = 2;

	private int itemType;
    private CMDBItemTypeClass classItem;
	private CMDBItemTypeAttribute attributeItem;

	/**
	 * Leaves the type at 0, which matches neither constant, and both items null; callers must use
	 * the setters to make the item usable.
	 */
	public CMDBXMLExportItem()
	{
		super();
	}
	
	public CMDBXMLExportItem(CMDBItemTypeClass classItem)
	{
		super();
		setItemType(CMDB_ITEM_TYPE_CLASS);
		setClassItem(classItem);
	}
	
	public CMDBXMLExportItem( CMDBItemTypeAttribute attributeItem)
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
