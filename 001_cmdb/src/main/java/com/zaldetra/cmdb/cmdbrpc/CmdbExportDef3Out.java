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

/**
 * Reply of the export call: control, then the export buffer, then the status list. This wire order
 * holds in both directions.
 */
public class CmdbExportDef3Out extends ArRpcXdrOut implements XdrAble, Serializable {
    private static final long serialVersionUID = 7714939642104075970L;
    /*
     * @element
     */
    public ArControlStruct12 control;
    /*
     * @element
     */
    public byte[] exportBuf;
    /*
     * @element
     */
    public ArStatusList6 status;

    public void setControl(ArControlStruct12 control) {
        this.control = control;
    }

    @Override
    public ArControlStruct12 getControl() {
        return control;
    }

    /**
     * Sets the export definition buffer.
     * @param exportBuf export definition buffer
     */
    public void setExportBuf(byte[] exportBuf) {
        this.exportBuf = exportBuf;
    }

    /**
     * Sets one byte of the export definition buffer.
     * @param i
     * @param byte1
     */
    public void setExportBuf(int i, byte byte1) {
        // i must lie in 0 to exportBuf.length - 1, otherwise ArrayIndexOutOfBoundsException is
        // thrown; the array is never grown.
        exportBuf[i] = byte1;
    }

    /**
     * Returns the export definition buffer.
     * @return export definition buffer
     */
    public byte[] getExportBuf() {
        return exportBuf;
    }

    /**
     * Returns one byte of the export definition buffer.
     * @param i
     * @return byte at the given index
     */
    public byte getExportBuf(int i) {
        // Same index range as the single-byte setter.
        return exportBuf[i];
    }

    /**
     * Set value for status list
     * @param status
     */
    public void setStatus(ArStatusList6 status) {
        this.status = status;
    }

    /**
     * Get value for status list
     * @return
     */
    @Override
    public ArStatusList6 getStatus() {
        return status;
    }

    public CmdbExportDef3Out() {
        setControl(new ArControlStruct12());
        // An empty array rather than null, so a default reply encodes as a zero-length opaque.
        exportBuf = new byte[0];
        setStatus(new ArStatusList6());
    }

    public CmdbExportDef3Out(ArControlStruct12 control,
                             byte[] exportBuf,
                             ArStatusList6 status) {
        this.control = control == null ? new ArControlStruct12() : control;
        this.exportBuf = exportBuf;
        this.status = status == null ? new ArStatusList6() : status;
    }

    public CmdbExportDef3Out(XdrDecodingStream xdr)
           throws OncRpcException, IOException {
        xdrDecode(xdr);
    }

    @Override
    public void xdrEncode(XdrEncodingStream xdr)
           throws OncRpcException, IOException {
        control.xdrEncode(xdr);
        // Dynamic opaque is a 4-byte length, then the bytes padded to a multiple of four; 5 bytes
        // take 4 + 8 = 12 bytes on the wire.
        xdr.xdrEncodeDynamicOpaque(exportBuf);
        status.xdrEncode(xdr);
    }

    @Override
    public void xdrDecode(XdrDecodingStream xdr)
           throws OncRpcException, IOException {
        control = new ArControlStruct12(xdr);
        exportBuf = xdr.xdrDecodeDynamicOpaque();
        status = new ArStatusList6(xdr);
    }

}
