package com.zaldetra.cmdb.api.generated.savedquery.xml.version1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Class name key
 * 
 * <p>Java class for xmlCmdbClassNameKey complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "xmlCmdbClassNameKey", propOrder = {
    "className",
    "classNamespace"
})
public class XmlCmdbClassNameKey {

    // Neither name is marked required, so either may be missing and read back as null. className
    // is always written before classNamespace.
    protected String className;
    // Since equals and hashCode are not overridden, two keys holding the same strings are still
    // distinct objects in sets and maps.
    protected String classNamespace;

    /**
     * Gets the value of the className property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getClassName() {
        return className;
    }

    /**
     * Sets the value of the className property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setClassName(String value) {
        this.className = value;
    }

    /**
     * Gets the value of the classNamespace property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getClassNamespace() {
        return classNamespace;
    }

    /**
     * Sets the value of the classNamespace property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setClassNamespace(String value) {
        this.classNamespace = value;
    }

}
