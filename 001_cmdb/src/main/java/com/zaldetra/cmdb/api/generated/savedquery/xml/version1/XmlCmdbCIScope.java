package com.zaldetra.cmdb.api.generated.savedquery.xml.version1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * CI scope
 * 
 * <p>Java class for xmlCmdbCIScope complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "xmlCmdbCIScope", propOrder = {
    "classNameKey",
    "conditions",
    "conditionsMask"
})
public class XmlCmdbCIScope {

    // Elements are written in propOrder: classNameKey, conditions, conditionsMask. If a field is
    // renamed without updating propOrder, the JAXB context fails to build. Required only marks the
    // element as mandatory in the schema; the setter still accepts null.
    @XmlElement(required = true)
    protected XmlCmdbClassNameKey classNameKey;
    @XmlElement(required = true)
    protected XmlCmdbConditionList conditions;
    // Because this is a primitive int, it is always written, and it reads as 0 when the element is
    // absent. A value of 0 cannot be told apart from one that was never given.
    protected int conditionsMask;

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
     * Gets the value of the conditions property.
     * 
     * @return
     *     possible object is
     *     {@link XmlCmdbConditionList }
     *     
     */
    public XmlCmdbConditionList getConditions() {
        return conditions;
    }

    /**
     * Sets the value of the conditions property.
     * 
     * @param value
     *     allowed object is
     *     {@link XmlCmdbConditionList }
     *     
     */
    public void setConditions(XmlCmdbConditionList value) {
        this.conditions = value;
    }

    /**
     * Gets the value of the conditionsMask property.
     * 
     */
    public int getConditionsMask() {
        return conditionsMask;
    }

    /**
     * Sets the value of the conditionsMask property.
     * 
     */
    public void setConditionsMask(int value) {
        this.conditionsMask = value;
    }

}
