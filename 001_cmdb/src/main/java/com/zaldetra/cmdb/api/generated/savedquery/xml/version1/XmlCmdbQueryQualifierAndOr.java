package com.zaldetra.cmdb.api.generated.savedquery.xml.version1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for xmlCmdbQueryQualifierAndOr complex type: an operator whose two operands
 * are referred to by their qualifier ids.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "xmlCmdbQueryQualifierAndOr", propOrder = {
    "operandLeft",
    "operandRight"
})
@XmlSeeAlso({
    XmlCmdbQueryQualifierOpAnd.class,
    XmlCmdbQueryQualifierOpOr.class
})
public class XmlCmdbQueryQualifierAndOr
    extends XmlCmdbQueryQualifier
{

    protected String operandLeft;
    protected String operandRight;

    /**
     * Gets the value of the operandLeft property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOperandLeft() {
        return operandLeft;
    }

    /**
     * Sets the value of the operandLeft property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOperandLeft(String value) {
        this.operandLeft = value;
    }

    /**
     * Gets the value of the operandRight property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOperandRight() {
        return operandRight;
    }

    /**
     * Sets the value of the operandRight property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOperandRight(String value) {
        this.operandRight = value;
    }

}
