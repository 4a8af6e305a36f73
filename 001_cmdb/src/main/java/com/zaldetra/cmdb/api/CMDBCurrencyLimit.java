/*
 * Describes the limits of a currency attribute: a BigDecimal range, a precision, and arrays of
 * allowable and functional currency details. All of these are stored in, and read back from, the
 * limit map inherited from CMDBAttributeLimit under string keys. Each getter therefore depends on
 * the matching setter having stored a value under the same key.
 */
package com.zaldetra.cmdb.api;

import com.zaldetra.arsys.api.CurrencyDetail;

import java.io.Serializable;
import java.math.BigDecimal;

public class CMDBCurrencyLimit extends CMDBAttributeLimit implements Serializable {
	private static final long serialVersionUID = -5213039325638041893L;
	
	public CMDBCurrencyLimit() {
    	super(12);
    	// The default range is ±99999999999999999999999999.99, which matches the precision of 2
    	// set below.
    	BigDecimal minValue = new BigDecimal("-99999999999999999999999999.99");
    	BigDecimal maxValue = new BigDecimal("99999999999999999999999999.99");
    	this.setLowRange(minValue);
    	this.setHighRange(maxValue);
    	this.setPrecision(2);
    }
    
    public CMDBCurrencyLimit(BigDecimal min, BigDecimal max, int precision, CurrencyDetail[] funtionalTypes, CurrencyDetail allowableType[]) {
    	super(12);
    	this.setLowRange(min);
    	this.setHighRange(max);
    	this.setPrecision(precision);
    	// Allowable types are stored under "format" and functional types under "detail";
    	// getAllowableType and getFunctionalType read those same keys.
    	this.setAllowableType(allowableType);
    	this.setFunctionalType(funtionalTypes);
    }

    private CMDBCurrencyLimit(String min, String max, int precision, CurrencyDetail[] funtionalTypes, CurrencyDetail allowableType[]) {
        // new BigDecimal throws NumberFormatException when a bound string cannot be parsed.
        this(new BigDecimal(min), new BigDecimal(max), precision, funtionalTypes, allowableType);
     }

    public BigDecimal getLowRange() {
    	return (BigDecimal) getLimitByKey("min");
    }

    private String getLowRangeAsString() {
    	// Throws NullPointerException if no minimum has been stored.
    	return ((BigDecimal) getLimitByKey("min")).toString();
    }

    public BigDecimal getHighRange() {
    	return (BigDecimal) getLimitByKey("max");
    }
    
    private String getHighRangeAsString() {
    	return ((BigDecimal) getLimitByKey("max")).toString();
    }
    
    public int getPrecision() {
    	// Returns 0 when no precision has been stored.
    	Integer provider = (Integer) getLimitByKey("precision");
    	return provider == null ? 0 : provider.intValue();
    }

    public CurrencyDetail[] getAllowableType() {
        // Returns null when no array has been stored under "format".
        CurrencyDetail[] abAttrTypeArray = null;
        Object tmpObj = getLimitByKey("format");
    	if ( tmpObj != null ) {
    		abAttrTypeArray = (CurrencyDetail[])tmpObj;
    	}
        return abAttrTypeArray;
    }

    public CurrencyDetail[] getFunctionalType() {
    	CurrencyDetail[] abAttrTypeArray = null;
    	Object tmpObj = getLimitByKey("detail");
    	if ( tmpObj != null ) {	
    		abAttrTypeArray = (CurrencyDetail[])tmpObj;
    	}
    	return abAttrTypeArray;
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
    
    public void setAllowableType(CurrencyDetail[] allowableType) {
    	putLimit("format", allowableType);
    }
    
    public void setFunctionalType(CurrencyDetail[] functionalType) {
    	putLimit("detail", functionalType);
    }
    
}
