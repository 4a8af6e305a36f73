/*
 * Pairs a control struct and a status list with a variable-length byte buffer, and encodes or
 * decodes the three as XDR in that order. The buffer is written as dynamic opaque data: a 4-byte
 * length, then the bytes padded to a multiple of four. The reader therefore learns the buffer's
 * size from the stream.
 */
package com.zaldetra.cmdb.cmdbrpc;

import com.zaldetra.arsys.arrpc.ArControlStruct12;
import com.zaldetra.arsys.arrpc.ArStatusList6;
import com.zaldetra.arsys.arrpc.xdr.ArRpcXdrOut;

import java.io.IOException;
import java.io.Serializable;

import org.acplt.oncrpc.OncRpcException;
import org.acplt.oncrpc.XdrAble;
import org.acplt.oncrpc.XdrDecodingStream;
import org.acplt.oncrpc.XdrEncodingStream;

public class CmdbGetCMDBUIComponents3Out extends ArRpcXdrOut implements
        XdrAble, Serializable {
    public ArControlStruct12 control;

    public byte[] outputBuf;

    public ArStatusList6 status;

    private static final long serialVersionUID = -3258609976868078760L;

    public void setControl(ArControlStruct12 control) {
        this.control = control;
    }

    public ArControlStruct12 getControl() {
        return this.control;
    }

    public void setOutputBuf(byte[] outputBuf) {
        this.outputBuf = outputBuf;
    }

    /**
     * Writes one byte in place. n must lie between 0 and length minus 1, or the array access
     * throws ArrayIndexOutOfBoundsException; on the zero-length buffer the no-argument constructor
     * creates, every index throws.
     */
    public void setOutputBuf(int n, byte outputBuf) {
        this.outputBuf[n] = outputBuf;
    }

    public byte[] getOutputBuf() {
        return this.outputBuf;
    }

    public byte getOutputBuf(int n) {
        return this.outputBuf[n];
    }

    public void setStatus(ArStatusList6 status) {
        this.status = status;
    }

    public ArStatusList6 getStatus() {
        return this.status;
    }

    public CmdbGetCMDBUIComponents3Out() {
        setControl(new ArControlStruct12());

        // A zero-length array encodes as just a 4-byte length of 0; a 5-byte buffer would take 4 +
        // 5 + 3 = 12 bytes.
        this.outputBuf = new byte[0];

        setStatus(new ArStatusList6());
    }

    public CmdbGetCMDBUIComponents3Out(ArControlStruct12 control,
            byte[] outputBuf, ArStatusList6 status) {
        this.control = (control == null) ? new ArControlStruct12() : control;

        // The array is kept by reference, so writes through setOutputBuf(int, byte) also change
        // the caller's array.
        this.outputBuf = outputBuf;

        this.status = (status == null) ? new ArStatusList6() : status;
    }

    public CmdbGetCMDBUIComponents3Out(XdrDecodingStream xdr)
            throws OncRpcException, IOException {
        xdrDecode(xdr);
    }

    public void xdrEncode(XdrEncodingStream xdr) throws OncRpcException,
            IOException {
        this.control.xdrEncode(xdr);

        xdr.xdrEncodeDynamicOpaque(this.outputBuf);

        this.status.xdrEncode(xdr);
    }

    public void xdrDecode(XdrDecodingStream xdr) throws OncRpcException,
            IOException {
        this.control = new ArControlStruct12(xdr);

        // The length of the decoded array comes from the stream's length prefix, and the field
        // then holds a different array from the one held before decoding.
        this.outputBuf = xdr.xdrDecodeDynamicOpaque();

        this.status = new ArStatusList6(xdr);
    }
}
