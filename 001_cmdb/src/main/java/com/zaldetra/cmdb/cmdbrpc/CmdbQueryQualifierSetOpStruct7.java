/*
 * Describes one set-based comparison in a qualifier: an int operation code, the ArNameType8
 * attribute it applies to, and an optional right-hand CmdbQueryQualifierValueSetStruct7. On the
 * wire the operation int comes first, then the attribute with no presence flag, then a boolean
 * flag and, when true, the value set. Decode reads the same sequence, so the two methods must keep
 * one order.
 */
package com.zaldetra.cmdb.cmdbrpc;

import com.zaldetra.arsys.arrpc.ArNameType8;

import java.io.IOException;
import java.io.Serializable;

import org.acplt.oncrpc.OncRpcException;
import org.acplt.oncrpc.XdrAble;
import org.acplt.oncrpc.XdrDecodingStream;
import org.acplt.oncrpc.XdrEncodingStream;

public class CmdbQueryQualifierSetOpStruct7 implements XdrAble, Serializable {
    
	private static final long serialVersionUID = 2473571150140263567L;
	public int operation;
    public ArNameType8 attribute;
    public CmdbQueryQualifierValueSetStruct7 operandRight;

    
    public void setOperation(int operation)
    {
    	this.operation = operation;
    }

    public int getOperation()
    {
    	return operation;
    }
    
    public void setAttribute(ArNameType8 attribute)
    {
    	this.attribute = attribute;
    }

    public ArNameType8 getAttribute()
    {
    	return attribute;
    }

    public void setOperandRight(CmdbQueryQualifierValueSetStruct7 operandRight)
    {
    	this.operandRight = operandRight;
    }

    public CmdbQueryQualifierValueSetStruct7 getOperandRight()
    {
    	return operandRight;
    }
    
    
    /**
     * Attribute and operand both start as empty objects, so xdrEncode on a fresh instance has an
     * attribute to write and sets the operand flag to true.
     */
    public CmdbQueryQualifierSetOpStruct7 () 
    {
    	// Create 'empty' structure
    	setAttribute (new ArNameType8());
    	setOperandRight (new CmdbQueryQualifierValueSetStruct7());
    }
    public CmdbQueryQualifierSetOpStruct7 ( int operation, ArNameType8 attribute, CmdbQueryQualifierValueSetStruct7 operandRight )
    {
        // The operation value is stored and sent exactly as given; nothing here checks its range.
        this.operation = operation;
    	// Trap null constructors
        this.attribute = attribute == null ? new ArNameType8 () : attribute;
        this.operandRight = operandRight == null ? new CmdbQueryQualifierValueSetStruct7 () : operandRight;
    }

    public CmdbQueryQualifierSetOpStruct7 (XdrDecodingStream xdr) throws OncRpcException, IOException {
        xdrDecode(xdr);
    }

    public void xdrEncode (XdrEncodingStream xdr) throws OncRpcException, IOException {
        xdr.xdrEncodeInt(operation);
        // The attribute has no presence flag, so it must be non-null here; the constructors
        // guarantee that, but setAttribute(null) does not.
        attribute.xdrEncode(xdr);
    	if (operandRight != null) {
    		xdr.xdrEncodeBoolean (true);
    		operandRight.xdrEncode(xdr);
    	}
    	else
    		xdr.xdrEncodeBoolean (false);
    }

    public void xdrDecode (XdrDecodingStream xdr) throws OncRpcException, IOException {
        operation = xdr.xdrDecodeInt();
        attribute = new ArNameType8 (xdr);
    	if ((xdr.xdrDecodeBoolean())) 
            operandRight = new CmdbQueryQualifierValueSetStruct7 (xdr);
    	else
    		operandRight = null;
    }

}
// End of CmdbQueryQualifierSetOpStruct7.java
