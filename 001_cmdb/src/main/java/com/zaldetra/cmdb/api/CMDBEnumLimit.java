/*
 * Describes an enum attribute's items, either as plain strings (regular style) or as EnumItem
 * objects (custom style), with the style stored beside them in the inherited limit map. Each
 * constructor that takes items sets the matching style and then stores the array after a per-item
 * length check.
 */
package com.zaldetra.cmdb.api;

import com.zaldetra.arsys.api.EnumItem;

import java.io.Serializable;

public class CMDBEnumLimit extends CMDBAttributeLimit implements Serializable {
 
	private static final long serialVersionUID = -712849598394442441L;
	
	public static final int CMDB_ATTR_ENUM_STYLE_REGULAR = 1;
	public static final int CMDB_ATTR_ENUM_STYLE_CUSTOM = 2;
    
    public CMDBEnumLimit() {    
    	super(6);
    }
    
    public CMDBEnumLimit(String[] items) {
    	this();
    	this.setEnumStyle(CMDB_ATTR_ENUM_STYLE_REGULAR);
    	this.setEnumItemsRegular(items);
    }
    
    public CMDBEnumLimit(EnumItem[] items) {
    	this();
    	this.setEnumStyle(CMDB_ATTR_ENUM_STYLE_CUSTOM);
    	this.setEnumItemsCustom(items);
    }

    public int getEnumStyle() {
    	// Returns 0 when no style has been stored, as with the no-argument constructor.
    	Integer provider = (Integer)getLimitByKey("listStyle");
    	return provider == null ? 0 : provider.intValue();
    }

    public String[] getEnumItemsRegular() {
    	return (String[])getLimitByKey("regular");
    }
    
    public EnumItem[] getEnumItemsCustom() {
    	return (EnumItem[])getLimitByKey("custom");
    }
    
    public void setEnumItemsRegular(String[] items) {
    	// A null array is ignored, so any stored items stay. If any item exceeds 254 characters,
    	// the method throws before storing anything, so no partial update occurs.
    	if(items == null) return;
    	for(int count = 0;count < items.length;count++){
    		if(items[count].length() > 254)
    				throw new IllegalArgumentException("enum item longer than 254");
    	}
    	putLimit("regular", items);
    }

    public void setEnumItemsCustom(EnumItem[] items) {
    	if(items == null) return;
    	for(int count = 0; count < items.length;count++){
    		// Checks the length of each item name's string form.
    		if(items[count].getEnumItemName().toString().length() > 254)
    				throw new IllegalArgumentException("enum item longer than 254");
    	}
    	putLimit("custom", items);
    }

    public void setEnumStyle(int style) {
    	// The style is stored independently of the item arrays; setting it does not clear items
    	// stored under the other key.
    	putLimit("listStyle", new Integer(style));
    }
    
}
