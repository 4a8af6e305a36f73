// Stand-in for the AR client library, which can't be had: written from this project's callers.
package com.zaldetra.arsys.arrpc;

import java.io.IOException;
import java.io.Serializable;

import org.acplt.oncrpc.OncRpcException;
import org.acplt.oncrpc.XdrAble;
import org.acplt.oncrpc.XdrDecodingStream;
import org.acplt.oncrpc.XdrEncodingStream;

/** The two sides of an AND or OR qualification. */
public class ArAndOrStruct8 implements XdrAble, Serializable {
    /**
     * Holds two qualifier operands and writes them to XDR left then right, and decoding reads them
     * back in that same order, replacing both.
     */
    public ArQualifierStruct8 operandLeft = new ArQualifierStruct8();

    public ArQualifierStruct8 operandRight = new ArQualifierStruct8();

    public ArAndOrStruct8() {
    }

    public ArAndOrStruct8(ArQualifierStruct8 operandLeft, ArQualifierStruct8 operandRight) {
        this.operandLeft = (operandLeft == null) ? new ArQualifierStruct8() : operandLeft;
        this.operandRight = (operandRight == null) ? new ArQualifierStruct8() : operandRight;
    }

    public ArAndOrStruct8(XdrDecodingStream xdr) throws OncRpcException, IOException {
        xdrDecode(xdr);
    }

    public void xdrEncode(XdrEncodingStream xdr) throws OncRpcException, IOException {
        operandLeft.xdrEncode(xdr);
        operandRight.xdrEncode(xdr);
    }

    public void xdrDecode(XdrDecodingStream xdr) throws OncRpcException, IOException {
        operandLeft = new ArQualifierStruct8(xdr);
        operandRight = new ArQualifierStruct8(xdr);
    }
}
