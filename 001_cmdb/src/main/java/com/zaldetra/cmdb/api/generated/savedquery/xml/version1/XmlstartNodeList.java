package com.zaldetra.cmdb.api.generated.savedquery.xml.version1;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "xmlstartNodeList", propOrder = {
    "startNodeId"
})
public class XmlstartNodeList {

    // Null ids are written as xsi:nil elements, kept apart from empty strings, and they read back
    // as null.
    @XmlElement(nillable = true)
    protected List<String> startNodeId;

    /**
     * Gets the value of the startNodeId property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the startNodeId property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getStartNodeId().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     *
     *
     */
    public List<String> getStartNodeId() {
        // The list is created on demand and returned live. An empty list writes no startNodeId
        // elements at all.
        if (startNodeId == null) {
            startNodeId = new ArrayList<String>();
        }
        return this.startNodeId;
    }

}
