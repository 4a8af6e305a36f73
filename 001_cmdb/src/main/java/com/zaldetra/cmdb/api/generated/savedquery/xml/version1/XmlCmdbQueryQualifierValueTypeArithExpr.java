package com.zaldetra.cmdb.api.generated.savedquery.xml.version1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Operands are qualifier values themselves, so expressions nest. The structure must stay a tree,
 * because marshalling cannot complete on a cycle.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "xmlCmdbQueryQualifierValueTypeArithExpr", propOrder = {
    "leftOperand",
    "operation",
    "rightOperand"
})
public class XmlCmdbQueryQualifierValueTypeArithExpr
    extends XmlCmdbQueryQualifierValue
{

    // Either operand may be null, and its element is then omitted. Nothing here rejects a
    // half-filled expression.
    protected XmlCmdbQueryQualifierValue leftOperand;
    // This is a primitive int, so it is written even if never set, and an absent element reads
    // back as 0.
    protected int operation;
    protected XmlCmdbQueryQualifierValue rightOperand;

    /**
     * Gets the value of the leftOperand property.
     *
     * @return
     *     possible object is
     *     {@link XmlCmdbQueryQualifierValue }
     *
     */
    public XmlCmdbQueryQualifierValue getLeftOperand() {
        return leftOperand;
    }

    /**
     * Sets the value of the leftOperand property.
     *
     * @param value
     *     allowed object is
     *     {@link XmlCmdbQueryQualifierValue }
     *
     */
    public void setLeftOperand(XmlCmdbQueryQualifierValue value) {
        this.leftOperand = value;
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

    /**
     * Gets the value of the rightOperand property.
     *
     * @return
     *     possible object is
     *     {@link XmlCmdbQueryQualifierValue }
     *
     */
    public XmlCmdbQueryQualifierValue getRightOperand() {
        return rightOperand;
    }

    /**
     * Sets the value of the rightOperand property.
     *
     * @param value
     *     allowed object is
     *     {@link XmlCmdbQueryQualifierValue }
     *
     */
    public void setRightOperand(XmlCmdbQueryQualifierValue value) {
        this.rightOperand = value;
    }

}
