package com.zaldetra.cmdb.api.generated.savedquery.xml.version1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for xmlCmdbQueryQualifierOpOr complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "xmlCmdbQueryQualifierOpOr", propOrder = {
    "andOr"
})
public class XmlCmdbQueryQualifierOpOr
    extends XmlCmdbQueryQualifierAndOr
{

    // Like OpAnd, this holds a single nested AndOr of any subtype. A null value is left out when
    // marshalling.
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
