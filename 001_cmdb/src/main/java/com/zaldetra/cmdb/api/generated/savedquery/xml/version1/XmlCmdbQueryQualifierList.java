package com.zaldetra.cmdb.api.generated.savedquery.xml.version1;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * QualifierList
 * 
 * <p>Java class for xmlCmdbQueryQualifierList complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "xmlCmdbQueryQualifierList", propOrder = {
    "qualifier"
})
public class XmlCmdbQueryQualifierList {

    // The element type is abstract, so each entry is written with an xsi:type naming its concrete
    // class, and unmarshalling relies on that attribute. Null entries are allowed because of
    // nillable.
    @XmlElement(nillable = true)
    protected List<XmlCmdbQueryQualifier> qualifier;

    /**
     * Gets the value of the qualifier property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the qualifier property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getQualifier().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link XmlCmdbQueryQualifier }
     * 
     * 
     */
    public List<XmlCmdbQueryQualifier> getQualifier() {
        // The list is created on first access. The returned list is the object's own, not a copy.
        if (qualifier == null) {
            qualifier = new ArrayList<XmlCmdbQueryQualifier>();
        }
        return this.qualifier;
    }

}
