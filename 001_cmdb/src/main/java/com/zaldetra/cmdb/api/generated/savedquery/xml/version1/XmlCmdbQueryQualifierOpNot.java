package com.zaldetra.cmdb.api.generated.savedquery.xml.version1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * notQual
 * 
 * <p>Java class for xmlCmdbQueryQualifierOpNot complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "xmlCmdbQueryQualifierOpNot", propOrder = {
    "notQual"
})
public class XmlCmdbQueryQualifierOpNot
    extends XmlCmdbQueryQualifier
{

    // Nothing in this class checks or resolves the string operand. A null value leaves the element
    // out.
    protected String notQual;

    /**
     * Gets the value of the notQual property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNotQual() {
        return notQual;
    }

    /**
     * Sets the value of the notQual property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNotQual(String value) {
        this.notQual = value;
    }

}
