/*
 * Models one node of a query qualifier tree as an XDR-style union, in which the operation code
 * picks the single field that carries the payload. Codes 1 to 5 select the and, or, not, simple
 * and set forms. xdrEncode writes the code and then, for those five codes, a presence flag
 * followed by the chosen payload. xdrDecode reads them back in the same order, so the two methods
 * must change together. The not form holds another instance of this class, so encoding and
 * decoding recurse down the tree until a simple or set leaf or an absent payload ends a branch.
 */
package com.zaldetra.cmdb.cmdbrpc;

import java.io.IOException;
import java.io.Serializable;

import org.acplt.oncrpc.OncRpcException;
import org.acplt.oncrpc.XdrAble;
import org.acplt.oncrpc.XdrDecodingStream;
import org.acplt.oncrpc.XdrEncodingStream;

public class CmdbQueryQualifierStruct7 implements XdrAble,
        Serializable {

    private static final long serialVersionUID = -6907667629954012722L;
    
    /**
     * Discriminant read by every switch in the class; 0 and any code outside 1 to 5 carry no
     * payload.
     */
    public int operation;
    public CmdbQueryQualifierAndOrStruct7 andStruct;
    public CmdbQueryQualifierAndOrStruct7 orStruct;
    public CmdbQueryQualifierStruct7 notQual;
    public CmdbQueryQualifierSimpleOpStruct5 simpleOp;
    public CmdbQueryQualifierSetOpStruct7 setOp;

    public CmdbQueryQualifierStruct7() {
    }

    /**
     * Stores $value into the field chosen by $operation. A value of the wrong class for that code
     * throws ClassCastException, and an unknown code keeps only the code.
     */
    public CmdbQueryQualifierStruct7(int $operation, Object $value) {
        operation = $operation;
        switch (operation) {
            case 1:
                andStruct = (CmdbQueryQualifierAndOrStruct7) $value;
                break;
            case 2:
                orStruct = (CmdbQueryQualifierAndOrStruct7) $value;
                break;
            case 3:
                notQual = (CmdbQueryQualifierStruct7) $value;
                break;
            case 4:
                simpleOp = (CmdbQueryQualifierSimpleOpStruct5) $value;
                break;
            case 5:
                setOp = (CmdbQueryQualifierSetOpStruct7) $value;
                break;
            default:
                break;
        }
    }

    public int getOperation() {
        return operation;
    }

    /**
     * Returns whichever field the current operation selects, or null for 0 and unknown codes, so
     * callers must cast according to getOperation.
     */
    public Object getElement() {
        switch (operation) {
            case 0:
                return null;
            case 1:
                return andStruct;
            case 2:
                return orStruct;
            case 3:
                return notQual;
            case 4:
                return simpleOp;
            case 5:
                return setOp;
            default:
                return null;
        }
    }

    public CmdbQueryQualifierStruct7(XdrDecodingStream $_xdrs)
            throws OncRpcException, IOException {
        xdrDecode($_xdrs);
    }

    public void xdrEncode(XdrEncodingStream $_xdrs) throws OncRpcException,
            IOException {
        // The code goes first because the reader needs it to know which arm follows.
        $_xdrs.xdrEncodeInt(operation);
        switch (operation) {
            case 1:
                // A null payload is still legal and is written as the single flag false. For
                // example, operation 3 with no notQual becomes the int 3 followed by false.
                if (andStruct != null) {
                    $_xdrs.xdrEncodeBoolean(true);
                    andStruct.xdrEncode($_xdrs);
                } else
                    $_xdrs.xdrEncodeBoolean(false);
                break;
            case 2:
                if (orStruct != null) {
                    $_xdrs.xdrEncodeBoolean(true);
                    orStruct.xdrEncode($_xdrs);
                } else
                    $_xdrs.xdrEncodeBoolean(false);
                break;
            case 3:
                if (notQual != null) {
                    $_xdrs.xdrEncodeBoolean(true);
                    notQual.xdrEncode($_xdrs);
                } else
                    $_xdrs.xdrEncodeBoolean(false);
                break;
            case 4:
                if (simpleOp != null) {
                    $_xdrs.xdrEncodeBoolean(true);
                    simpleOp.xdrEncode($_xdrs);
                } else
                    $_xdrs.xdrEncodeBoolean(false);
                break;
            case 5:
                if (setOp != null) {
                    $_xdrs.xdrEncodeBoolean(true);
                    setOp.xdrEncode($_xdrs);
                } else
                    $_xdrs.xdrEncodeBoolean(false);
                break;
            // Codes without an arm produce only the four-byte code on the wire.
            default:
                break;
        }
    }
    
    public void xdrDecode(XdrDecodingStream $_xdrs) throws OncRpcException,
            IOException {
        // Each arm reads the flag first and builds the nested object only when the flag is true,
        // mirroring the null handling in xdrEncode.
        operation = $_xdrs.xdrDecodeInt();
        switch (operation) {
            case 1:
                andStruct = $_xdrs.xdrDecodeBoolean() ? new CmdbQueryQualifierAndOrStruct7(
                        $_xdrs)
                        : null;
                break;
            case 2:
                orStruct = $_xdrs.xdrDecodeBoolean() ? new CmdbQueryQualifierAndOrStruct7(
                        $_xdrs)
                        : null;
                break;
            case 3:
                // Recursive step: the nested constructor decodes a whole sub-tree before this call
                // returns.
                notQual = $_xdrs.xdrDecodeBoolean() ? new CmdbQueryQualifierStruct7(
                        $_xdrs)
                        : null;
                break;
            case 4:
                simpleOp = $_xdrs.xdrDecodeBoolean() ? new CmdbQueryQualifierSimpleOpStruct5(
                        $_xdrs)
                        : null;
                break;
            case 5:
                setOp = $_xdrs.xdrDecodeBoolean() ? new CmdbQueryQualifierSetOpStruct7(
                        $_xdrs)
                        : null;
                break;
            default:
                break;
        }
    }

}
// End of CmdbQueryQualifierStruct7.java
