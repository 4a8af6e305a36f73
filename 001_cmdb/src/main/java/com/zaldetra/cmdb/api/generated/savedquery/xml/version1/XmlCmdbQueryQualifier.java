package com.zaldetra.cmdb.api.generated.savedquery.xml.version1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for xmlCmdbQueryQualifier complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "xmlCmdbQueryQualifier", propOrder = {
    "id",
    "characteristicsList"
})
@XmlSeeAlso({
    // OpAnd and OpOr are not listed here. A context built from ObjectFactory still knows them
    // through its factory methods.
    XmlCmdbQueryQualifierAndOr.class,
    XmlCmdbQueryQualifierOpNot.class,
    XmlCmdbQueryQualifierSimpleOp.class,
    XmlCmdbQueryQualifierSetOp.class
})
public abstract class XmlCmdbQueryQualifier {

    // id is optional and left out when null, while characteristicsList is marked required. Both
    // are written before any elements a subclass adds.
    protected String id;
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
