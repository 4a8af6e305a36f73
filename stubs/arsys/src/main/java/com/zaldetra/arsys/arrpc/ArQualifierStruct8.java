// Stand-in for the AR client library, which can't be had: written from this project's callers.
package com.zaldetra.arsys.arrpc;

import java.io.IOException;
import java.io.Serializable;

import org.acplt.oncrpc.OncRpcException;
import org.acplt.oncrpc.XdrAble;
import org.acplt.oncrpc.XdrDecodingStream;
import org.acplt.oncrpc.XdrEncodingStream;

/**
 * A qualification: its operation, then the operand of that operation. Operations:
 * 0 none, 1 AND (andQual), 2 OR (orQual), 3 NOT (notQual), 4 relational operation (relOp),
 * 5 from field (fieldId).
 */
public class ArQualifierStruct8 implements XdrAble, Serializable {
    public int operation;

    public ArAndOrStruct8 andQual;

    public ArAndOrStruct8 orQual;

    public ArQualifierStruct8 notQual;

    public ArRelOpStruct8 relOp;

    public ArInternalId fieldId;

    /** An empty qualification (operation 0). */
    public ArQualifierStruct8() {
    }

    /**
     * A qualification of the given operation; the operand is an ArAndOrStruct8 (1, 2), an
     * ArQualifierStruct8 (3), an ArRelOpStruct8 (4) or an ArInternalId (5). A null operand
     * is sent as the empty struct of its kind; other operations take no operand.
     */
    public ArQualifierStruct8(int operation, Object operand) {
        this.operation = operation;
        switch (operation) {
        case 1:
            andQual = (ArAndOrStruct8) operand;
            break;
        case 2:
            orQual = (ArAndOrStruct8) operand;
            break;
        case 3:
            notQual = (ArQualifierStruct8) operand;
            break;
        case 4:
            relOp = (ArRelOpStruct8) operand;
            break;
        case 5:
            fieldId = (ArInternalId) operand;
            break;
        default:
            break;
        }
    }

    public ArQualifierStruct8(XdrDecodingStream xdr) throws OncRpcException, IOException {
        xdrDecode(xdr);
    }

    public int getOperation() {
        return operation;
    }

    public void xdrEncode(XdrEncodingStream xdr) throws OncRpcException, IOException {
        xdr.xdrEncodeInt(operation);
        switch (operation) {
        case 1:
            (andQual == null ? new ArAndOrStruct8() : andQual).xdrEncode(xdr);
            break;
        case 2:
            (orQual == null ? new ArAndOrStruct8() : orQual).xdrEncode(xdr);
            break;
        case 3:
            (notQual == null ? new ArQualifierStruct8() : notQual).xdrEncode(xdr);
            break;
        case 4:
            (relOp == null ? new ArRelOpStruct8() : relOp).xdrEncode(xdr);
            break;
        case 5:
            (fieldId == null ? new ArInternalId() : fieldId).xdrEncode(xdr);
            break;
        default:
            break;
        }
    }

    public void xdrDecode(XdrDecodingStream xdr) throws OncRpcException, IOException {
        operation = xdr.xdrDecodeInt();
        switch (operation) {
        case 1:
            andQual = new ArAndOrStruct8(xdr);
            break;
        case 2:
            orQual = new ArAndOrStruct8(xdr);
            break;
        case 3:
            notQual = new ArQualifierStruct8(xdr);
            break;
        case 4:
            relOp = new ArRelOpStruct8(xdr);
            break;
        case 5:
            fieldId = new ArInternalId(xdr);
            break;
        default:
            break;
        }
    }
}
