/*
 * Carries a reply made of a control struct, an opaque byte buffer and a status list, which travel
 * over XDR in that order. The default constructor starts outputBuf as a zero-length array. The
 * three-argument constructor keeps the given array as it is and uses defaults only for a null
 * control or status. The bytes are passed through without being parsed.
 */
package com.zaldetra.cmdb.cmdbrpc;

import com.zaldetra.arsys.arrpc.xdr.ArRpcXdrOut;

import org.acplt.oncrpc.OncRpcException;
import org.acplt.oncrpc.XdrAble;
import org.acplt.oncrpc.XdrDecodingStream;
import org.acplt.oncrpc.XdrEncodingStream;

public class CmdbGetRelatedFederatedInContext3Out
        extends ArRpcXdrOut implements XdrAble, java.io.Serializable
{

	private static final long serialVersionUID = 4385803677573856914L;
	public com.zaldetra.arsys.arrpc.ArControlStruct12     control;
    public byte[]                                    outputBuf;
    public com.zaldetra.arsys.arrpc.ArStatusList6         status;

    public void setControl(com.zaldetra.arsys.arrpc.ArControlStruct12 control) {
        this.control = control;
    }
    /**
     * Overrides the ArRpcXdrOut accessor, so code that holds the base type reaches this reply's
     * control struct.
     */
    @Override
    public com.zaldetra.arsys.arrpc.ArControlStruct12 getControl() {
        return control;
    }
    public void setOutputBuf(byte[] outputBuf) {
        this.outputBuf = outputBuf;
    }
    /**
     * Changes one byte of the current array in place and never resizes it. An index outside 0 to
     * length minus 1 throws ArrayIndexOutOfBoundsException.
     */
    public void setOutputBuf(int _i, byte outputBuf) {
        this.outputBuf[_i] = outputBuf;
    }
    /**
     * Hands out the stored array itself rather than a copy, so the caller's edits affect this
     * object.
     */
    public byte[] getOutputBuf() {
        return outputBuf;
    }
    public byte getOutputBuf(int _i) {
        return outputBuf[_i];
    }
    public void setStatus(com.zaldetra.arsys.arrpc.ArStatusList6 status) {
        this.status = status;
    }
    @Override
    public com.zaldetra.arsys.arrpc.ArStatusList6 getStatus() {
        return status;
    }
    public CmdbGetRelatedFederatedInContext3Out () {
        setControl(new com.zaldetra.arsys.arrpc.ArControlStruct12 ());
        this.outputBuf = new byte[0];
        setStatus(new com.zaldetra.arsys.arrpc.ArStatusList6 ());
    }
    public CmdbGetRelatedFederatedInContext3Out (
          com.zaldetra.arsys.arrpc.ArControlStruct12 control
        , byte[] outputBuf
        , com.zaldetra.arsys.arrpc.ArStatusList6 status
    ) {
        this.control = control != null ? control : new com.zaldetra.arsys.arrpc.ArControlStruct12 ();
        this.outputBuf = outputBuf;
        this.status = status != null ? status : new com.zaldetra.arsys.arrpc.ArStatusList6 ();
    }
    public CmdbGetRelatedFederatedInContext3Out(XdrDecodingStream xdr) throws OncRpcException, java.io.IOException {
        xdrDecode(xdr);
    }
    /**
     * outputBuf is written as variable-length opaque data: a length word, the bytes, and zero
     * padding to a four-byte boundary. For example, 10 bytes occupy 4 + 12 = 16 bytes on the wire.
     */
    public void xdrEncode(XdrEncodingStream xdr) throws OncRpcException, java.io.IOException {
        control.xdrEncode(xdr);
        xdr.xdrEncodeDynamicOpaque(outputBuf);
        status.xdrEncode(xdr);
    }
    /**
     * Takes a buffer of the length the stream declares, replacing the previous array rather than
     * reusing it.
     */
    public void xdrDecode(XdrDecodingStream xdr) throws OncRpcException, java.io.IOException {
        control = new com.zaldetra.arsys.arrpc.ArControlStruct12 (xdr);
        outputBuf = xdr.xdrDecodeDynamicOpaque();
        status = new com.zaldetra.arsys.arrpc.ArStatusList6 (xdr);
    }
}
