// Stand-in for the AR client library, which can't be had: written from this project's callers.
package com.zaldetra.arsys.arrpc;

import java.io.IOException;
import java.io.Serializable;

import org.acplt.oncrpc.OncRpcException;
import org.acplt.oncrpc.XdrAble;
import org.acplt.oncrpc.XdrDecodingStream;
import org.acplt.oncrpc.XdrEncodingStream;

/** An arithmetic operation (the code of the operator) on two operands. */
public class ArArithOpStruct8 implements XdrAble, Serializable {
    /**
     * Holds an operator code and two operands, encoded to XDR as the code's int and then the left
     * and right operands, and decoding reads them back in that order.
     */
    public int operation;

    public ArFieldValueOrArithStruct8 operandLeft = new ArFieldValueOrArithStruct8();

    public ArFieldValueOrArithStruct8 operandRight = new ArFieldValueOrArithStruct8();

    public ArArithOpStruct8() {
    }

    public ArArithOpStruct8(int operation, ArFieldValueOrArithStruct8 operandLeft,
            ArFieldValueOrArithStruct8 operandRight) {
        this.operation = operation;
        this.operandLeft = (operandLeft == null) ? new ArFieldValueOrArithStruct8() : operandLeft;
        this.operandRight = (operandRight == null) ? new ArFieldValueOrArithStruct8() : operandRight;
    }

    public ArArithOpStruct8(XdrDecodingStream xdr) throws OncRpcException, IOException {
        xdrDecode(xdr);
    }

    public int getOperation() {
        return operation;
    }

    public void xdrEncode(XdrEncodingStream xdr) throws OncRpcException, IOException {
        xdr.xdrEncodeInt(operation);
        operandLeft.xdrEncode(xdr);
        operandRight.xdrEncode(xdr);
    }

    public void xdrDecode(XdrDecodingStream xdr) throws OncRpcException, IOException {
        operation = xdr.xdrDecodeInt();
        operandLeft = new ArFieldValueOrArithStruct8(xdr);
        operandRight = new ArFieldValueOrArithStruct8(xdr);
    }
}
