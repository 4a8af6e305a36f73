package com.zaldetra.cmdb.api.generated.savedquery.xml.version1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Elements are written as attributeName, then classAlias. Field names double as element names, so
 * any rename must also update propOrder.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "xmlCmdbQueryQualifierValueTypeAttributeName", propOrder = {
    "attributeName",
    "classAlias"
})
public class XmlCmdbQueryQualifierValueTypeAttributeName
    extends XmlCmdbQueryQualifierValue
{

    protected String attributeName;
    // Both fields accept null, and a null field's element is left out when marshalling. No check
    // here ties classAlias to anything else.
    protected String classAlias;

    /**
     * Gets the value of the attributeName property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getAttributeName() {
        return attributeName;
    }

    /**
     * Sets the value of the attributeName property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setAttributeName(String value) {
        this.attributeName = value;
    }

    /**
     * Gets the value of the classAlias property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getClassAlias() {
        return classAlias;
    }

    /**
     * Sets the value of the classAlias property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setClassAlias(String value) {
        this.classAlias = value;
    }

}
