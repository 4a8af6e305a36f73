package com.zaldetra.cmdb.api.generated.savedquery.xml.version1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for xmlCmdbSavedQuery complex type: the saved-query root, written with the
 * xsi:type of one of its two subclasses.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "xmlCmdbSavedQuery", propOrder = {
    "version",
    "name",
    "description",
    "characteristicsList",
    "query"
})
@XmlSeeAlso({
    XmlCmdbCIScopeSavedQuery.class,
    XmlCmdbRegularSavedQuery.class
})
public abstract class XmlCmdbSavedQuery {

    // The XML layout version. As a primitive it is always written.
    protected int version;
    @XmlElement(required = true)
    protected String name;
    protected String description;
    protected XmlCmdbQueryCharacteristicsList characteristicsList;
    protected XmlCmdbGraphQuery query;

    /**
     * Gets the value of the version property.
     * 
     */
    public int getVersion() {
        return version;
    }

    /**
     * Sets the value of the version property.
     * 
     */
    public void setVersion(int value) {
        this.version = value;
    }

    /**
     * Gets the value of the name property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Gets the value of the description property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDescription() {
        return description;
    }

    /**
     * Sets the value of the description property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDescription(String value) {
        this.description = value;
    }

    /**
     * Gets the value of the characteristicsList property.
     * 
     * @return
     *     possible object is
     *     {@link XmlCmdbQueryCharacteristicsList }
     *     
     */
    public XmlCmdbQueryCharacteristicsList getCharacteristicsList() {
        return characteristicsList;
    }

    /**
     * Sets the value of the characteristicsList property.
     * 
     * @param value
     *     allowed object is
     *     {@link XmlCmdbQueryCharacteristicsList }
     *     
     */
    public void setCharacteristicsList(XmlCmdbQueryCharacteristicsList value) {
        this.characteristicsList = value;
    }

    /**
     * Gets the value of the query property.
     * 
     * @return
     *     possible object is
     *     {@link XmlCmdbGraphQuery }
     *     
     */
    public XmlCmdbGraphQuery getQuery() {
        return query;
    }

    /**
     * Sets the value of the query property.
     * 
     * @param value
     *     allowed object is
     *     {@link XmlCmdbGraphQuery }
     *     
     */
    public void setQuery(XmlCmdbGraphQuery value) {
        this.query = value;
    }

}
