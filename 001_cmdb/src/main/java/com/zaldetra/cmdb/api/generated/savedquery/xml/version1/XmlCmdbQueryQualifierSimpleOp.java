package com.zaldetra.cmdb.api.generated.savedquery.xml.version1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * Fields are bound directly, not the getters and setters. Renaming a field therefore renames its
 * XML element, and the new name must also be written into propOrder.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "xmlCmdbQueryQualifierSimpleOp", propOrder = {
    "attribute",
    "operandRight",
    "operation"
})
@XmlSeeAlso({
    // This makes a context built from this class also read and write the saved-query subclass
    // wherever this type is expected.
    XmlCmdbSavedQueryQualifierSimpleOp.class
})
public class XmlCmdbQueryQualifierSimpleOp
    extends XmlCmdbQueryQualifier
{

    protected String attribute;
    protected XmlCmdbQueryQualifierValue operandRight;
    // This is a primitive, so it is always written. An absent element reads back as 0, so a
    // missing operation cannot be told apart from an explicit 0.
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
     *     {@link XmlCmdbQueryQualifierValue }
     *
     */
    public XmlCmdbQueryQualifierValue getOperandRight() {
        return operandRight;
    }

    /**
     * Sets the value of the operandRight property.
     *
     * @param value
     *     allowed object is
     *     {@link XmlCmdbQueryQualifierValue }
     *
     */
    public void setOperandRight(XmlCmdbQueryQualifierValue value) {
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
