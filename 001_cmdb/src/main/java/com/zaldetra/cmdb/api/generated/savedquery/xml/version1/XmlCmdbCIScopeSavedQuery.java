package com.zaldetra.cmdb.api.generated.savedquery.xml.version1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for xmlCmdbCIScopeSavedQuery complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "xmlCmdbCIScopeSavedQuery", propOrder = {
    "scope"
})
public class XmlCmdbCIScopeSavedQuery
    extends XmlCmdbSavedQuery
{

    // The scope element follows the elements inherited from XmlCmdbSavedQuery. It is marked
    // required in the schema, but setScope accepts null and nothing here checks it.
    @XmlElement(required = true)
    protected XmlCmdbCIScope scope;

    /**
     * Gets the value of the scope property.
     * 
     * @return
     *     possible object is
     *     {@link XmlCmdbCIScope }
     *     
     */
    public XmlCmdbCIScope getScope() {
        return scope;
    }

    /**
     * Sets the value of the scope property.
     * 
     * @param value
     *     allowed object is
     *     {@link XmlCmdbCIScope }
     *     
     */
    public void setScope(XmlCmdbCIScope value) {
        this.scope = value;
    }

}
