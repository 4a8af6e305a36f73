package com.zaldetra.cmdb.api.generated.savedquery.xml.version1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "xmlCmdbSavedQueryParameter", propOrder = {
    "id",
    "parameterType",
    "queryOption"
})
public class XmlCmdbSavedQueryParameter {

    // required is enforced only in a generated schema. setId accepts null, and the id element is
    // then omitted without error.
    @XmlElement(required = true)
    protected String id;
    protected int parameterType;
    // Both ints are primitive, so they are always written and read back as 0 when absent. 0
    // therefore also stands for unset.
    protected int queryOption;

    /**
     * Gets the value of the id property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setId(String value) {
        this.id = value;
    }

    /**
     * Gets the value of the parameterType property.
     *
     */
    public int getParameterType() {
        return parameterType;
    }

    /**
     * Sets the value of the parameterType property.
     *
     */
    public void setParameterType(int value) {
        this.parameterType = value;
    }

    /**
     * Gets the value of the queryOption property.
     *
     */
    public int getQueryOption() {
        return queryOption;
    }

    /**
     * Sets the value of the queryOption property.
     *
     */
    public void setQueryOption(int value) {
        this.queryOption = value;
    }

}
