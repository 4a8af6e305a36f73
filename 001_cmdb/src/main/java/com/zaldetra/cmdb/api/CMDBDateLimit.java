/*
 * Holds the minimum and maximum values of a date attribute as Integers in the inherited limit map.
 * A getter returns 0 for any bound that was never set.
 */
package com.zaldetra.cmdb.api;

import java.io.Serializable;

public class CMDBDateLimit extends CMDBAttributeLimit implements Serializable {
    
	private static final long serialVersionUID = -2460887871147152290L;

	public CMDBDateLimit() {    
    	// Stores only a maximum, so getMinDate on this object returns 0.
    	super(13);
    	setMaxDate(5373484);
    }
    
    public CMDBDateLimit(int min, int max) {
    	super(13);
    	this.setMinDate(min);
    	this.setMaxDate(max);
    }

    public int getMinDate() {
    	Integer provider = (Integer) getLimitByKey("min");
    	return provider == null ? 0 : provider.intValue();
    }
    
    public int getMaxDate() {
    	Integer provider = (Integer) getLimitByKey("max");
    	return provider == null ? 0 : provider.intValue();
    }
    
    public void setMinDate(int min) {
    	putLimit("min", new Integer(min));
    }
    
    public void setMaxDate(int max) {
    	putLimit("max", new Integer(max));
    }
    
}
