/*
 * Describes one single-value comparison in a qualifier: an int operation code, the ArNameType8
 * attribute it applies to, and an optional right-hand CmdbQueryQualifierValueStruct5. The wire
 * order is the operation int, then the attribute without a presence flag, then a boolean flag
 * followed by the value when the flag is true. Decode reads the same sequence.
 * CmdbQueryQualifierStruct5 carries this as the member for operation 4.
 */
package com.zaldetra.cmdb.cmdbrpc;

import com.zaldetra.arsys.arrpc.ArNameType8;

import java.io.IOException;
import java.io.Serializable;

import org.acplt.oncrpc.OncRpcException;
import org.acplt.oncrpc.XdrAble;
import org.acplt.oncrpc.XdrDecodingStream;
import org.acplt.oncrpc.XdrEncodingStream;

public class CmdbQueryQualifierSimpleOpStruct5 implements XdrAble, Serializable {
    
	private static final long serialVersionUID = 4098038386960304848L;
	public int operation;
    public ArNameType8 attribute;
    public CmdbQueryQualifierValueStruct5 operandRight;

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

    public void setOperandRight(CmdbQueryQualifierValueStruct5 operandRight)
    {
    	this.operandRight = operandRight;
    }

    public CmdbQueryQualifierValueStruct5 getOperandRight()
    {
    	return operandRight;
    }
    
    
    public CmdbQueryQualifierSimpleOpStruct5 () 
    {
    	// Create 'empty' structure
    	setAttribute (new ArNameType8());
    	setOperandRight (new CmdbQueryQualifierValueStruct5());
    }
    /**
     * A null attribute or operand is replaced by an empty object, so a value built here always
     * encodes an attribute and a true operand flag.
     */
    public CmdbQueryQualifierSimpleOpStruct5 ( int operation, ArNameType8 attribute, CmdbQueryQualifierValueStruct5 operandRight )
    {
        this.operation = operation;
    	// Trap null constructors
        this.attribute = attribute == null ? new ArNameType8 () : attribute;
        this.operandRight = operandRight == null ? new CmdbQueryQualifierValueStruct5 () : operandRight;
    }
    

    public CmdbQueryQualifierSimpleOpStruct5 (XdrDecodingStream xdr) throws OncRpcException, IOException {
        xdrDecode(xdr);
    }

    public void xdrEncode (XdrEncodingStream xdr) throws OncRpcException, IOException {
        xdr.xdrEncodeInt(operation);
        // The attribute is written with no presence flag, so it must be non-null here;
        // setAttribute(null) leaves it null, so call it only with a real value before encoding.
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
            operandRight = new CmdbQueryQualifierValueStruct5 (xdr);
    	else
    		operandRight = null;
    }

}
// End of CmdbQueryQualifierSimpleOpStruct5.java
