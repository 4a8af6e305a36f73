package com.zaldetra.cmdb.api.generated.savedquery.xml.version1;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "xmlCmdbQuerySortList", propOrder = {
    "querySort"
})
public class XmlCmdbQuerySortList {

    // Null entries are written as xsi:nil elements. List order is the element order in the XML and
    // is kept on a round trip.
    @XmlElement(nillable = true)
    protected List<XmlCmdbQuerySort> querySort;

    /**
     * Gets the value of the querySort property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the querySort property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getQuerySort().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link XmlCmdbQuerySort }
     *
     *
     */
    public List<XmlCmdbQuerySort> getQuerySort() {
        // This never returns null. An empty list writes no querySort elements, the same as never
        // calling this getter.
        if (querySort == null) {
            querySort = new ArrayList<XmlCmdbQuerySort>();
        }
        return this.querySort;
    }

}
