package com.zaldetra.cmdb.api.generated.savedquery.xml.version1;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "xmlContentSelectorList", propOrder = {
    "contentSelector"
})
public class XmlContentSelectorList {

    // Null strings are written as xsi:nil elements, which is distinct from empty strings, and they
    // read back as null.
    @XmlElement(nillable = true)
    protected List<String> contentSelector;

    /**
     * Gets the value of the contentSelector property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the contentSelector property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getContentSelector().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     *
     *
     */
    public List<String> getContentSelector() {
        // The list is created on demand, so callers always get one. With no setter, every edit
        // goes through this live reference.
        if (contentSelector == null) {
            contentSelector = new ArrayList<String>();
        }
        return this.contentSelector;
    }

}
