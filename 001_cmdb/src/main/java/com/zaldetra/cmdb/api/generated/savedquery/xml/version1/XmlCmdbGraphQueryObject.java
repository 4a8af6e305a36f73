package com.zaldetra.cmdb.api.generated.savedquery.xml.version1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for xmlCmdbGraphQueryObject complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "xmlCmdbGraphQueryObject", propOrder = {
    "id",
    "classNameKey",
    "qualificationList",
    "suppressFromResult",
    "contentSelector",
    "characteristicsList"
})
@XmlSeeAlso({
    // XmlSeeAlso lets a context that knows this abstract type also bind XmlCmdbQueryItem and
    // XmlCmdbQueryRelationship. A new subclass must be listed here, or the context must learn of
    // it elsewhere, before it can be marshalled through a field of this type.
    XmlCmdbQueryItem.class,
    XmlCmdbQueryRelationship.class
})
public abstract class XmlCmdbGraphQueryObject {

    // id and classNameKey are optional and left out when null. These base elements come before any
    // subclass elements, in propOrder order.
    protected String id;
    protected XmlCmdbClassNameKey classNameKey;
    // The three lists marked required are mandatory only in the schema; their setters accept null.
    @XmlElement(required = true)
    protected XmlCmdbQueryQualifierList qualificationList;
    // As a primitive, suppressFromResult is always written. It reads as false when the element is
    // absent.
    protected boolean suppressFromResult;
    @XmlElement(required = true)
    protected XmlContentSelectorList contentSelector;
    @XmlElement(required = true)
    protected XmlCmdbQueryCharacteristicsList characteristicsList;

    /**
     * Gets the value of the id property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setId(String value) {
        this.id = value;
    }

    /**
     * Gets the value of the classNameKey property.
     * 
     * @return
     *     possible object is
     *     {@link XmlCmdbClassNameKey }
     *     
     */
    public XmlCmdbClassNameKey getClassNameKey() {
        return classNameKey;
    }

    /**
     * Sets the value of the classNameKey property.
     * 
     * @param value
     *     allowed object is
     *     {@link XmlCmdbClassNameKey }
     *     
     */
    public void setClassNameKey(XmlCmdbClassNameKey value) {
        this.classNameKey = value;
    }

    /**
     * Gets the value of the qualificationList property.
     * 
     * @return
     *     possible object is
     *     {@link XmlCmdbQueryQualifierList }
     *     
     */
    public XmlCmdbQueryQualifierList getQualificationList() {
        return qualificationList;
    }

    /**
     * Sets the value of the qualificationList property.
     * 
     * @param value
     *     allowed object is
     *     {@link XmlCmdbQueryQualifierList }
     *     
     */
    public void setQualificationList(XmlCmdbQueryQualifierList value) {
        this.qualificationList = value;
    }

    /**
     * Gets the value of the suppressFromResult property.
     * 
     */
    public boolean isSuppressFromResult() {
        return suppressFromResult;
    }

    /**
     * Sets the value of the suppressFromResult property.
     * 
     */
    public void setSuppressFromResult(boolean value) {
        this.suppressFromResult = value;
    }

    /**
     * Gets the value of the contentSelector property.
     * 
     * @return
     *     possible object is
     *     {@link XmlContentSelectorList }
     *     
     */
    public XmlContentSelectorList getContentSelector() {
        return contentSelector;
    }

    /**
     * Sets the value of the contentSelector property.
     * 
     * @param value
     *     allowed object is
     *     {@link XmlContentSelectorList }
     *     
     */
    public void setContentSelector(XmlContentSelectorList value) {
        this.contentSelector = value;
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

}
