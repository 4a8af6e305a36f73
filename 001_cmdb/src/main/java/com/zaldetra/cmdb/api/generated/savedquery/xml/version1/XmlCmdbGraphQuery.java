package com.zaldetra.cmdb.api.generated.savedquery.xml.version1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for xmlCmdbGraphQuery complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "xmlCmdbGraphQuery", propOrder = {
    "startNodeId",
    "itemList",
    "relationshipList",
    "querySortList"
})
public class XmlCmdbGraphQuery {

    // startNodeId is the only optional element of this type, and it is left out when null. The
    // three lists below are marked required.
    protected XmlstartNodeList startNodeId;
    // Required affects the schema only. setItemList, setRelationshipList and setQuerySortList all
    // accept null without complaint.
    @XmlElement(required = true)
    protected XmlCmdbQueryItemList itemList;
    @XmlElement(required = true)
    protected XmlCmdbQueryRelationshipList relationshipList;
    // Elements are written in propOrder: startNodeId, itemList, relationshipList, querySortList.
    // Any new field must also be added to propOrder.
    @XmlElement(required = true)
    protected XmlCmdbQuerySortList querySortList;

    /**
     * Gets the value of the startNodeId property.
     * 
     * @return
     *     possible object is
     *     {@link XmlstartNodeList }
     *     
     */
    public XmlstartNodeList getStartNodeId() {
        return startNodeId;
    }

    /**
     * Sets the value of the startNodeId property.
     * 
     * @param value
     *     allowed object is
     *     {@link XmlstartNodeList }
     *     
     */
    public void setStartNodeId(XmlstartNodeList value) {
        this.startNodeId = value;
    }

    /**
     * Gets the value of the itemList property.
     * 
     * @return
     *     possible object is
     *     {@link XmlCmdbQueryItemList }
     *     
     */
    public XmlCmdbQueryItemList getItemList() {
        return itemList;
    }

    /**
     * Sets the value of the itemList property.
     * 
     * @param value
     *     allowed object is
     *     {@link XmlCmdbQueryItemList }
     *     
     */
    public void setItemList(XmlCmdbQueryItemList value) {
        this.itemList = value;
    }

    /**
     * Gets the value of the relationshipList property.
     * 
     * @return
     *     possible object is
     *     {@link XmlCmdbQueryRelationshipList }
     *     
     */
    public XmlCmdbQueryRelationshipList getRelationshipList() {
        return relationshipList;
    }

    /**
     * Sets the value of the relationshipList property.
     * 
     * @param value
     *     allowed object is
     *     {@link XmlCmdbQueryRelationshipList }
     *     
     */
    public void setRelationshipList(XmlCmdbQueryRelationshipList value) {
        this.relationshipList = value;
    }

    /**
     * Gets the value of the querySortList property.
     * 
     * @return
     *     possible object is
     *     {@link XmlCmdbQuerySortList }
     *     
     */
    public XmlCmdbQuerySortList getQuerySortList() {
        return querySortList;
    }

    /**
     * Sets the value of the querySortList property.
     * 
     * @param value
     *     allowed object is
     *     {@link XmlCmdbQuerySortList }
     *     
     */
    public void setQuerySortList(XmlCmdbQuerySortList value) {
        this.querySortList = value;
    }

}
