package com.zaldetra.cmdb.api.generated.savedquery.xml.version1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for xmlCmdbQueryQualifierOpAnd complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "xmlCmdbQueryQualifierOpAnd", propOrder = {
    "andOr"
})
public class XmlCmdbQueryQualifierOpAnd
    extends XmlCmdbQueryQualifierAndOr
{

    // This type extends XmlCmdbQueryQualifierAndOr and holds one, so OpAnd and OpOr can nest
    // inside each other. A null andOr leaves the element out.
    protected XmlCmdbQueryQualifierAndOr andOr;

    /**
     * Gets the value of the andOr property.
     * 
     * @return
     *     possible object is
     *     {@link XmlCmdbQueryQualifierAndOr }
     *     
     */
    public XmlCmdbQueryQualifierAndOr getAndOr() {
        return andOr;
    }

    /**
     * Sets the value of the andOr property.
     * 
     * @param value
     *     allowed object is
     *     {@link XmlCmdbQueryQualifierAndOr }
     *     
     */
    public void setAndOr(XmlCmdbQueryQualifierAndOr value) {
        this.andOr = value;
    }

}
