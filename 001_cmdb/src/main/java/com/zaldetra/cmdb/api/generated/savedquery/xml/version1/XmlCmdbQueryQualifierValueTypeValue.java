package com.zaldetra.cmdb.api.generated.savedquery.xml.version1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "xmlCmdbQueryQualifierValueTypeValue", propOrder = {
    "value"
})
public class XmlCmdbQueryQualifierValueTypeValue
    extends XmlCmdbQueryQualifierValue
{

    // A null value leaves this element out when marshalling, and an absent element reads back as
    // null.
    protected XmlCmdbValue value;

    /**
     * Gets the value of the value property.
     *
     * @return
     *     possible object is
     *     {@link XmlCmdbValue }
     *
     */
    public XmlCmdbValue getValue() {
        return value;
    }

    /**
     * Sets the value of the value property.
     *
     * @param value
     *     allowed object is
     *     {@link XmlCmdbValue }
     *
     */
    public void setValue(XmlCmdbValue value) {
        this.value = value;
    }

}
