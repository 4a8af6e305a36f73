package com.zaldetra.cmdb.api.generated.savedquery.xml.version1;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "xmlCmdbQueryRelationshipList", propOrder = {
    "relationships"
})
public class XmlCmdbQueryRelationshipList {

    // nillable keeps null entries as xsi:nil elements, so list positions are preserved across a
    // round trip.
    @XmlElement(nillable = true)
    protected List<XmlCmdbQueryRelationship> relationships;

    /**
     * Gets the value of the relationships property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the relationships property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getRelationships().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link XmlCmdbQueryRelationship }
     *
     *
     */
    public List<XmlCmdbQueryRelationship> getRelationships() {
        // The list is created lazily and returned live, so callers add to it directly. There is no
        // setter to replace it.
        if (relationships == null) {
            relationships = new ArrayList<XmlCmdbQueryRelationship>();
        }
        return this.relationships;
    }

}
