package com.zaldetra.cmdb.api.generated.savedquery.xml.version1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for xmlCmdbQueryQualifierSetOp complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "xmlCmdbQueryQualifierSetOp", propOrder = {
    "attribute",
    "operandRight",
    "operation"
})
public class XmlCmdbQueryQualifierSetOp
    extends XmlCmdbQueryQualifier
{

    // attribute and operandRight are optional and left out when null. Elements are written in
    // propOrder: attribute, operandRight, operation.
    protected String attribute;
    protected XmlCmdbQueryQualifierValueSet operandRight;
    // As a primitive, operation is always written and reads as 0 when absent. This class defines
    // no named codes and accepts any int.
    protected int operation;

    /**
     * Gets the value of the attribute property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAttribute() {
        return attribute;
    }

    /**
     * Sets the value of the attribute property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAttribute(String value) {
        this.attribute = value;
    }

    /**
     * Gets the value of the operandRight property.
     * 
     * @return
     *     possible object is
     *     {@link XmlCmdbQueryQualifierValueSet }
     *     
     */
    public XmlCmdbQueryQualifierValueSet getOperandRight() {
        return operandRight;
    }

    /**
     * Sets the value of the operandRight property.
     * 
     * @param value
     *     allowed object is
     *     {@link XmlCmdbQueryQualifierValueSet }
     *     
     */
    public void setOperandRight(XmlCmdbQueryQualifierValueSet value) {
        this.operandRight = value;
    }

    /**
     * Gets the value of the operation property.
     * 
     */
    public int getOperation() {
        return operation;
    }

    /**
     * Sets the value of the operation property.
     * 
     */
    public void setOperation(int value) {
        this.operation = value;
    }

}
