/*
 * Holds the two operands of a binary qualifier node, each a CmdbQueryQualifierStruct5, and is
 * itself carried as a member of CmdbQueryQualifierStruct5, so the two classes together encode a
 * tree of qualifiers. Each operand goes on the wire as a boolean presence flag followed, when the
 * flag is true, by the operand's own encoding, left before right. Decoding reads in that same
 * order and sets an operand to null when its flag is false.
 */
package com.zaldetra.cmdb.cmdbrpc;

import java.io.IOException;
import java.io.Serializable;

import org.acplt.oncrpc.OncRpcException;
import org.acplt.oncrpc.XdrAble;
import org.acplt.oncrpc.XdrDecodingStream;
import org.acplt.oncrpc.XdrEncodingStream;

public class CmdbQueryQualifierAndOrStruct5 implements XdrAble, Serializable {
	private static final long serialVersionUID = -1955659396571051064L;
	public CmdbQueryQualifierStruct5 operandLeft;
    public CmdbQueryQualifierStruct5 operandRight;
    
    public void setOperandLeft(CmdbQueryQualifierStruct5 operandLeft)
    {
    	this.operandLeft = operandLeft;
    }

    public CmdbQueryQualifierStruct5 getOperandLeft()
    {
    	return operandLeft;
    }

    public void setOperandRight(CmdbQueryQualifierStruct5 operandRight)
    {
    	this.operandRight = operandRight;
    }

    public CmdbQueryQualifierStruct5 getOperandRight()
    {
    	return operandRight;
    }
    
    
    /**
     * A default-built operand has operation 0, so a fresh instance encodes as true, int 0, true,
     * int 0.
     */
    public CmdbQueryQualifierAndOrStruct5 () 
    {
    	// Create 'empty' structure
    	setOperandLeft (new CmdbQueryQualifierStruct5());
    	setOperandRight (new CmdbQueryQualifierStruct5());
    }
    /**
     * Null arguments become empty operands, so values built here always encode with both flags
     * true; only the setters or xdrDecode can leave an operand null.
     */
    public CmdbQueryQualifierAndOrStruct5 ( CmdbQueryQualifierStruct5 operandLeft, CmdbQueryQualifierStruct5 operandRight )
    {
    	// Trap null constructors
        this.operandLeft = operandLeft == null ? new CmdbQueryQualifierStruct5 () : operandLeft;
        this.operandRight = operandRight == null ? new CmdbQueryQualifierStruct5 () : operandRight;
    }

    public CmdbQueryQualifierAndOrStruct5 (XdrDecodingStream xdr) throws OncRpcException, IOException {
        xdrDecode(xdr);
    }

    public void xdrEncode (XdrEncodingStream xdr) throws OncRpcException, IOException 
    {
        // Left operand
    	if (operandLeft != null) {
    		xdr.xdrEncodeBoolean (true);
    		operandLeft.xdrEncode(xdr);
    	}
    	else
    		xdr.xdrEncodeBoolean (false);
    	// Right operand
    	if (operandRight != null) {
    		xdr.xdrEncodeBoolean (true);
    		operandRight.xdrEncode(xdr);
    	}
    	else
    		xdr.xdrEncodeBoolean (false);
    }

    public void xdrDecode (XdrDecodingStream xdr) throws OncRpcException, IOException 
    {
        // Left operand
    	if ((xdr.xdrDecodeBoolean())) 
            operandLeft = new CmdbQueryQualifierStruct5 (xdr);
    	else
    		operandLeft = null;
        // Right operand
    	if ((xdr.xdrDecodeBoolean())) 
            operandRight = new CmdbQueryQualifierStruct5 (xdr);
    	else
    		operandRight = null;
    }

}
// End of CmdbQueryQualifierAndOrStruct5.java
