package com.zaldetra.cmdb.api.generated.savedquery.xml.version1;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * QueryItemList
 * 
 * <p>Java class for xmlCmdbQueryItemList complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "xmlCmdbQueryItemList", propOrder = {
    "items"
})
public class XmlCmdbQueryItemList {

    // Entries are repeated items elements. Null entries survive marshalling as nil elements
    // because of nillable.
    @XmlElement(nillable = true)
    protected List<XmlCmdbQueryItem> items;

    /**
     * Gets the value of the items property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the items property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getItems().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link XmlCmdbQueryItem }
     * 
     * 
     */
    public List<XmlCmdbQueryItem> getItems() {
        // The list is created lazily and returned live. Callers add items by changing the returned
        // list, since no setter exists.
        if (items == null) {
            items = new ArrayList<XmlCmdbQueryItem>();
        }
        return this.items;
    }

}
