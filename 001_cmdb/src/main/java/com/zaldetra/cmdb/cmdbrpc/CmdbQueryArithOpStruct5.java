/*
 * Describes an arithmetic operation on two qualifier values: an integer operation code plus a left
 * and a right operand. On the wire the code comes first, then each operand is preceded by a
 * boolean presence flag and written only when the flag is true. Decoding reads the code, then for
 * each operand reads the flag and decodes an operand only if it is set, leaving the field null
 * otherwise.
 */
package com.zaldetra.cmdb.cmdbrpc;

import java.io.IOException;
import java.io.Serializable;

import org.acplt.oncrpc.OncRpcException;
import org.acplt.oncrpc.XdrAble;
import org.acplt.oncrpc.XdrDecodingStream;
import org.acplt.oncrpc.XdrEncodingStream;

public class CmdbQueryArithOpStruct5 implements XdrAble, Serializable {
	private static final long serialVersionUID = -5855144580593424427L;
	
	
	public void setOperation(int operation){
		this.operation=operation;
	}	
	public int getOperation(){
		return operation;
	}

	
	public void setOperandLeft(CmdbQueryQualifierValueStruct5 operandLeft){
		this.operandLeft=operandLeft;
	}	
	public CmdbQueryQualifierValueStruct5 getOperandLeft(){
		return operandLeft;
	}

	
	public void setOperandRight(CmdbQueryQualifierValueStruct5 operandRight){
		this.operandRight=operandRight;
	}	
	public CmdbQueryQualifierValueStruct5 getOperandRight(){
		return operandRight;
	}

	public int operation;
	public CmdbQueryQualifierValueStruct5 operandLeft;
	public CmdbQueryQualifierValueStruct5 operandRight;

    /**
     * The operation stays at the int default of 0 and both operands are empty objects, so encoding
     * this instance writes both presence flags as true.
     */
    public CmdbQueryArithOpStruct5() {
		setOperandLeft( new CmdbQueryQualifierValueStruct5() );
		setOperandRight( new CmdbQueryQualifierValueStruct5() );
    }

    public CmdbQueryArithOpStruct5(int operationValue, CmdbQueryQualifierValueStruct5 operandLeftValue, CmdbQueryQualifierValueStruct5 operandRightValue ){
		this.operation = operationValue;
		this.operandLeft = operandLeftValue == null ? new CmdbQueryQualifierValueStruct5() : operandLeftValue;
		this.operandRight = operandRightValue == null ? new CmdbQueryQualifierValueStruct5() : operandRightValue;
    }



    public CmdbQueryArithOpStruct5(XdrDecodingStream xdr)
           throws OncRpcException, IOException
    {
        xdrDecode(xdr);
    }

	@Override
	public void xdrEncode(XdrEncodingStream xdr) throws OncRpcException,
			IOException {
		// The operation code goes first; for example, with operandLeft null and operandRight set,
		// the stream then holds false, true and the right operand's own bytes.
		xdr.xdrEncodeInt(operation);
		// optional operands are prefixed by a presence flag
		if (operandLeft != null) {
			xdr.xdrEncodeBoolean(true);
			operandLeft.xdrEncode(xdr);
		} else {
			xdr.xdrEncodeBoolean(false);
		}
		if (operandRight != null) {
			xdr.xdrEncodeBoolean(true);
			operandRight.xdrEncode(xdr);
		} else {
			xdr.xdrEncodeBoolean(false);
		}
		
	}
	@Override
	public void xdrDecode(XdrDecodingStream xdr) throws OncRpcException,
			IOException {
	
		operation = xdr.xdrDecodeInt();
		// The flag must be read before the operand it guards; a false flag yields null, so callers
		// of getOperandLeft and getOperandRight must allow for that.
		operandLeft = xdr.xdrDecodeBoolean() ? new CmdbQueryQualifierValueStruct5(xdr) : null;
		operandRight = xdr.xdrDecodeBoolean() ? new CmdbQueryQualifierValueStruct5(xdr) : null;
		
	}

}
