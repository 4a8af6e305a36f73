package com.zaldetra.cmdb.api.generated.savedquery.xml.version1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * Inherited elements are written first, then sourceEndpoint and targetEndpoint in that order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "xmlCmdbQueryRelationship", propOrder = {
    "sourceEndpoint",
    "targetEndpoint"
})
@XmlSeeAlso({
    // This lets a context built from this class also handle the impact subclass wherever a
    // relationship is expected.
    XmlCmdbQueryImpactRelationship.class
})
public class XmlCmdbQueryRelationship
    extends XmlCmdbGraphQueryObject
{

    // required only sets minOccurs 1 in a generated schema. The setters still accept null, and the
    // element is then omitted without error.
    @XmlElement(required = true)
    protected XmlCmdbQueryRelEndpoint sourceEndpoint;
    @XmlElement(required = true)
    protected XmlCmdbQueryRelEndpoint targetEndpoint;

    /**
     * Gets the value of the sourceEndpoint property.
     *
     * @return
     *     possible object is
     *     {@link XmlCmdbQueryRelEndpoint }
     *
     */
    public XmlCmdbQueryRelEndpoint getSourceEndpoint() {
        return sourceEndpoint;
    }

    /**
     * Sets the value of the sourceEndpoint property.
     *
     * @param value
     *     allowed object is
     *     {@link XmlCmdbQueryRelEndpoint }
     *
     */
    public void setSourceEndpoint(XmlCmdbQueryRelEndpoint value) {
        this.sourceEndpoint = value;
    }

    /**
     * Gets the value of the targetEndpoint property.
     *
     * @return
     *     possible object is
     *     {@link XmlCmdbQueryRelEndpoint }
     *
     */
    public XmlCmdbQueryRelEndpoint getTargetEndpoint() {
        return targetEndpoint;
    }

    /**
     * Sets the value of the targetEndpoint property.
     *
     * @param value
     *     allowed object is
     *     {@link XmlCmdbQueryRelEndpoint }
     *
     */
    public void setTargetEndpoint(XmlCmdbQueryRelEndpoint value) {
        this.targetEndpoint = value;
    }

}
