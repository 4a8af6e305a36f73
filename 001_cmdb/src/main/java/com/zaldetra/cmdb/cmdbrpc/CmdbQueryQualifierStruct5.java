/*
 * Represents a qualifier expression node as a discriminated union: operation chooses which one of
 * five member fields is meaningful, and the others are ignored. And and or nodes hold a
 * CmdbQueryQualifierAndOrStruct5 whose operands are again CmdbQueryQualifierStruct5, while a not
 * node holds a nested CmdbQueryQualifierStruct5 directly. Encoding and decoding therefore recurse
 * depth-first through the whole tree. On the wire each node is its operation int followed, for
 * operations 1 to 5, by a boolean presence flag and the selected member; any other operation
 * writes only the int.
 */
package com.zaldetra.cmdb.cmdbrpc;

import java.io.IOException;
import java.io.Serializable;

import org.acplt.oncrpc.OncRpcException;
import org.acplt.oncrpc.XdrAble;
import org.acplt.oncrpc.XdrDecodingStream;
import org.acplt.oncrpc.XdrEncodingStream;

public class CmdbQueryQualifierStruct5 implements XdrAble, Serializable {
	private static final long serialVersionUID = -6905186202665903003L;
	public int operation;
    public CmdbQueryQualifierAndOrStruct5 andStruct;
    public CmdbQueryQualifierAndOrStruct5 orStruct;
    public CmdbQueryQualifierStruct5 notQual;
    public CmdbQueryQualifierSimpleOpStruct5 simpleOp;
    public CmdbQueryQualifierSetOpStruct5 setOp;

    // operation selects the member: 1 and, 2 or, 3 not, 4 simple op, 5 set op
    public CmdbQueryQualifierStruct5 () {}
    /**
     * option is cast to the member type for the given operation, so a mismatched object throws
     * ClassCastException; for operations outside 1 to 5, option is ignored and no member is set.
     */
    public CmdbQueryQualifierStruct5 ( int operation, java.lang.Object option ) {
        this.operation = operation;
        switch (operation) {
        default: break;
        case 1:
            andStruct = (CmdbQueryQualifierAndOrStruct5)option;
            break;
        case 2:
            orStruct = (CmdbQueryQualifierAndOrStruct5)option;
            break;
        case 3:
            notQual = (CmdbQueryQualifierStruct5)option;
            break;
        case 4:
            simpleOp = (CmdbQueryQualifierSimpleOpStruct5)option;
            break;
        case 5:
            setOp = (CmdbQueryQualifierSetOpStruct5)option;
            break;
        }
    }
    public int getOperation() {
        return operation;
    }
    /**
     * Returns the member chosen by operation, or null for 0 and for any other value outside 1 to
     * 5, so the result must be cast according to getOperation.
     */
    public java.lang.Object getElement() {
        java.lang.Object result;
        switch (operation) {
        case 0:
            result = null;
            break;
        case 1:
            result = andStruct;
            break;
        case 2:
            result = orStruct;
            break;
        case 3:
            result = notQual;
            break;
        case 4:
            result = simpleOp;
            break;
        case 5:
            result = setOp;
            break;
        default: 
            result = null;
            break;
        }
        return result;
    }

    public CmdbQueryQualifierStruct5 (XdrDecodingStream xdr) throws OncRpcException, IOException {
        xdrDecode(xdr);
    }

    /**
     * A node with operation 3 whose notQual has operation 4 encodes as int 3, true, int 4, true,
     * then the simple op; a default-constructed node encodes as the single int 0.
     */
    public void xdrEncode (XdrEncodingStream xdr) throws OncRpcException, IOException {
        xdr.xdrEncodeInt(operation);
        switch (operation) {
        default: break;
        case 1:
    		if (andStruct == null)
        		xdr.xdrEncodeBoolean(false);
        	else {
        		xdr.xdrEncodeBoolean(true);
				andStruct.xdrEncode(xdr);
        	}
            break;
        case 2:
    		if (orStruct == null)
        		xdr.xdrEncodeBoolean(false);
        	else {
        		xdr.xdrEncodeBoolean(true);
				orStruct.xdrEncode(xdr);
        	}
            break;
        case 3:
    		if (notQual == null)
        		xdr.xdrEncodeBoolean(false);
        	else {
        		xdr.xdrEncodeBoolean(true);
				notQual.xdrEncode(xdr);
        	}
            break;
        case 4:
    		if (simpleOp == null)
        		xdr.xdrEncodeBoolean(false);
        	else {
        		xdr.xdrEncodeBoolean(true);
				simpleOp.xdrEncode(xdr);
        	}
            break;
        case 5:
    		if (setOp == null)
        		xdr.xdrEncodeBoolean(false);
        	else {
        		xdr.xdrEncodeBoolean(true);
				setOp.xdrEncode(xdr);
        	}
            break;
        }
    }

    public void xdrDecode (XdrDecodingStream xdr) throws OncRpcException, IOException {
        // Decoding must follow the same order as encoding: the operation, then the flag, then the
        // member, with a false flag giving a null member.
        operation = xdr.xdrDecodeInt();
        switch (operation) {
        default: break;
        case 1:
            if (xdr.xdrDecodeBoolean()==true)
              andStruct = new CmdbQueryQualifierAndOrStruct5 (xdr);
            else
              andStruct = null;
            break;
        case 2:
            if (xdr.xdrDecodeBoolean()==true)
              orStruct = new CmdbQueryQualifierAndOrStruct5 (xdr);
            else
              orStruct = null;
            break;
        case 3:
            if (xdr.xdrDecodeBoolean()==true)
            	notQual = new CmdbQueryQualifierStruct5 (xdr);
            else
            	notQual = null;
            break;
        case 4:
            if (xdr.xdrDecodeBoolean()==true)
            	simpleOp = new CmdbQueryQualifierSimpleOpStruct5 (xdr);
            else
            	simpleOp = null;
            break;
        case 5:
            if (xdr.xdrDecodeBoolean()==true)
            	setOp = new CmdbQueryQualifierSetOpStruct5 (xdr);
            else
            	setOp = null;
            break;
        }
    }

}
// End of CmdbQueryQualifierStruct5.java
