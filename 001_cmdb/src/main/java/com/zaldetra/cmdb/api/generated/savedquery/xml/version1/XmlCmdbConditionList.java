package com.zaldetra.cmdb.api.generated.savedquery.xml.version1;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * List of conditions
 * 
 * <p>Java class for xmlCmdbConditionList complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "xmlCmdbConditionList", propOrder = {
    "xmlCmdbCondition"
})
public class XmlCmdbConditionList {

    // Entries are written as repeated xmlCmdbCondition elements with no extra wrapper. Because of
    // nillable, a null entry is kept and written with xsi:nil rather than dropped.
    @XmlElement(nillable = true)
    protected List<XmlCmdbCondition> xmlCmdbCondition;

    /**
     * Gets the value of the xmlCmdbCondition property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the xmlCmdbCondition property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getXmlCmdbCondition().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link XmlCmdbCondition }
     * 
     * 
     */
    public List<XmlCmdbCondition> getXmlCmdbCondition() {
        // The list is created on first access, so callers always get a non-null, live list. Adding
        // to it changes this object directly.
        if (xmlCmdbCondition == null) {
            xmlCmdbCondition = new ArrayList<XmlCmdbCondition>();
        }
        return this.xmlCmdbCondition;
    }

}
