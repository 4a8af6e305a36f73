package com.zaldetra.cmdb.api.generated.savedquery.xml.version1;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "xmlCmdbQueryQualifierValueSetTypeValueSet", propOrder = {
    "valueSet"
})
public class XmlCmdbQueryQualifierValueSetTypeValueSet
    extends XmlCmdbQueryQualifierValueSet
{

    // Null entries are kept and written as xsi:nil elements instead of being dropped, so the list
    // length and positions survive a round trip.
    @XmlElement(nillable = true)
    protected List<XmlCmdbValue> valueSet;

    /**
     * Gets the value of the valueSet property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the valueSet property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getValueSet().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link XmlCmdbValue }
     *
     *
     */
    public List<XmlCmdbValue> getValueSet() {
        // The list is created on first access, so callers never get null. An empty list and one
        // never touched both marshal as no valueSet elements.
        if (valueSet == null) {
            valueSet = new ArrayList<XmlCmdbValue>();
        }
        return this.valueSet;
    }

}
