package com.zaldetra.cmdb.api.generated.savedquery.xml.version1;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for xmlCmdbQueryCharacteristicsList complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "xmlCmdbQueryCharacteristicsList", propOrder = {
    "queryCharacteristic"
})
public class XmlCmdbQueryCharacteristicsList {

    // Each entry is written as a repeated queryCharacteristic element with no extra wrapper. A
    // null entry is kept because of nillable and written with xsi:nil.
    @XmlElement(nillable = true)
    protected List<XmlCmdbQueryCharacteristics> queryCharacteristic;

    /**
     * Gets the value of the queryCharacteristic property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the queryCharacteristic property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getQueryCharacteristic().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link XmlCmdbQueryCharacteristics }
     * 
     * 
     */
    public List<XmlCmdbQueryCharacteristics> getQueryCharacteristic() {
        // The backing list is created on first access, so this getter never returns null. Changes
        // to the returned list are made in place.
        if (queryCharacteristic == null) {
            queryCharacteristic = new ArrayList<XmlCmdbQueryCharacteristics>();
        }
        return this.queryCharacteristic;
    }

}
