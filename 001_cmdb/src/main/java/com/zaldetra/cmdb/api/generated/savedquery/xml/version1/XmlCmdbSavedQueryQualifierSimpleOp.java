package com.zaldetra.cmdb.api.generated.savedquery.xml.version1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The parameter element comes after every inherited element of the simple operation, so it is
 * written last.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "xmlCmdbSavedQueryQualifierSimpleOp", propOrder = {
    "parameter"
})
public class XmlCmdbSavedQueryQualifierSimpleOp
    extends XmlCmdbQueryQualifierSimpleOp
{

    // A null parameter leaves the element out entirely when marshalling.
    protected XmlCmdbSavedQueryParameter parameter;

    /**
     * Gets the value of the parameter property.
     *
     * @return
     *     possible object is
     *     {@link XmlCmdbSavedQueryParameter }
     *
     */
    public XmlCmdbSavedQueryParameter getParameter() {
        return parameter;
    }

    /**
     * Sets the value of the parameter property.
     *
     * @param value
     *     allowed object is
     *     {@link XmlCmdbSavedQueryParameter }
     *
     */
    public void setParameter(XmlCmdbSavedQueryParameter value) {
        this.parameter = value;
    }

}
