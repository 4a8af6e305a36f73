/*
 * Holds a decimal attribute's BigDecimal range and precision in the inherited limit map under the
 * keys "min", "max" and "precision". It uses the same defaults and keys as the currency limit,
 * without the currency-detail arrays.
 */
package com.zaldetra.cmdb.api;

import java.io.Serializable;
import java.math.BigDecimal;

public class CMDBDecimalLimit extends CMDBAttributeLimit implements Serializable {
   
	private static final long serialVersionUID = 4179737887035053224L;

	public CMDBDecimalLimit() {    
    	super(10);
    	// The default range of ±99999999999999999999999999.99 pairs with a precision of 2.
    	BigDecimal minValue = new BigDecimal("-99999999999999999999999999.99");
    	BigDecimal maxValue = new BigDecimal("99999999999999999999999999.99");
    	this.setLowRange(minValue);
    	this.setHighRange(maxValue);
    	this.setPrecision(2);
    }
    
    public CMDBDecimalLimit(BigDecimal min, BigDecimal max, int precision) {
    	super(10);
    	this.setLowRange(min);
    	this.setHighRange(max);
    	this.setPrecision(precision);
    }

    private CMDBDecimalLimit(String min, String max, int precision) {
    	// An unparsable bound string throws NumberFormatException from new BigDecimal.
    	this(new BigDecimal(min), new BigDecimal(max), precision);
     }

    public BigDecimal getLowRange() {
    	return (BigDecimal)getLimitByKey("min");
    }

    private String getLowRangeAsString() {
    	// Throws NullPointerException if no minimum has been stored.
    	return ((BigDecimal)getLimitByKey("min")).toString();
    }

    public BigDecimal getHighRange() {
    	return (BigDecimal)getLimitByKey("max");
    }
    
    private String getHighRangeAsString() {
    	return ((BigDecimal)getLimitByKey("max")).toString();
    }
    
    public int getPrecision() {
    	// Returns 0 when no precision has been stored.
    	Integer provider = (Integer)getLimitByKey("precision");
    	return provider == null ? 0 : provider.intValue();
    }
    
    public void setLowRange(BigDecimal min) {
    	putLimit("min", min);
    }
    
    public void setHighRange(BigDecimal max) {
    	putLimit("max", max);
    }

    public void setPrecision(int p) {
    	putLimit("precision", new Integer(p));
    }
    
}
