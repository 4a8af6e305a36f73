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
 * Class CmdbQueryByPath5Out.
 */
public class CmdbQueryByPath5Out extends ArRpcXdrOut implements XdrAble, Serializable
{

    /**
     * The reply layout is control, then outputBuf as variable-length opaque, then status.
     */
    public ArControlStruct12 control;

    /**
     * XDR opaque is a 4-byte length, then the bytes padded to a multiple of four. For example, 5
     * bytes take 4 + 8 = 12 bytes.
     */
    public byte[] outputBuf;

    public ArStatusList6 status;

    private static final long serialVersionUID = 2816973171113899456L;

    /**
     * Sets the control.
     * 
     * @param control
     *            The new control.
     */
    public void setControl(ArControlStruct12 control)
    {
        this.control = control;
    }

    /**
     * Gets the control.
     * 
     * @return the control.
     */
    @Override
    public ArControlStruct12 getControl()
    {
        return control;
    }

    /**
     * Sets the output buf.
     * 
     * @param outputBuf
     *            The new output buf.
     */
    public void setOutputBuf(byte[] outputBuf)
    {
        this.outputBuf = outputBuf;
    }

    /**
     * Sets the output buf.
     * 
     * @param index
     *            the index
     * @param outputBuf
     *            the output buf
     */
    public void setOutputBuf(int index, byte outputBuf)
    {
        // index must lie within outputBuf.length, or ArrayIndexOutOfBoundsException is thrown. The
        // write goes into the stored array itself.
        this.outputBuf[index] = outputBuf;
    }

    /**
     * Gets the output buf.
     * 
     * @return the output buf.
     */
    public byte[] getOutputBuf()
    {
        return outputBuf;
    }

    /**
     * Gets the output buf.
     * 
     * @param index
     *            the index
     * @return the output buf.
     */
    public byte getOutputBuf(int index)
    {
        // The same bounds rule applies: index runs from 0 to outputBuf.length - 1.
        return outputBuf[index];
    }

    /**
     * Sets the status.
     * 
     * @param status
     *            The new status.
     */
    public void setStatus(ArStatusList6 status)
    {
        this.status = status;
    }

    /**
     * Gets the status.
     * 
     * @return the status.
     */
    @Override
    public ArStatusList6 getStatus()
    {
        return status;
    }

    /**
     * Instantiates a new cmdb query by path5 out.
     */
    public CmdbQueryByPath5Out()
    {
        setControl(new ArControlStruct12());
        // An empty array encodes as just a zero length word, with no payload bytes.
        outputBuf = new byte[0];
        setStatus(new ArStatusList6());
    }

    /**
     * Instantiates a new cmdb query by path5 out.
     * 
     * @param control
     *            the control
     * @param outputBuf
     *            the output buf
     * @param status
     *            the status
     */
    public CmdbQueryByPath5Out(ArControlStruct12 control, byte[] outputBuf, ArStatusList6 status)
    {
        this.control = (control == null) ? new ArControlStruct12() : control;
        // outputBuf has no empty default here. The array is stored as passed and shared with the
        // caller.
        this.outputBuf = outputBuf;
        this.status = (status == null) ? new ArStatusList6() : status;
    }

    /**
     * Instantiates a new cmdb query by path5 out.
     * 
     * @param __xdr
     *            the xdr
     * @throws OncRpcException
     *             the onc rpc exception
     * @throws IOException
     *             Signals that an I/O exception has occurred.
     */
    public CmdbQueryByPath5Out(XdrDecodingStream __xdr)
    throws OncRpcException, IOException
        {
        xdrDecode(__xdr);
    }

    /*
     * (non-Javadoc)
     * 
     * @see org.acplt.oncrpc.XdrAble#xdrEncode(org.acplt.oncrpc.XdrEncodingStream)
     */
    public void xdrEncode(XdrEncodingStream __xdr)
    throws OncRpcException, IOException
        {
        // The opaque buffer sits between control and status, and xdrDecode reads it back at the
        // same point.
        control.xdrEncode(__xdr);
        __xdr.xdrEncodeDynamicOpaque(outputBuf);
        status.xdrEncode(__xdr);
    }

    /*
     * (non-Javadoc)
     * 
     * @see org.acplt.oncrpc.XdrAble#xdrDecode(org.acplt.oncrpc.XdrDecodingStream)
     */
    public void xdrDecode(XdrDecodingStream __xdr)
    throws OncRpcException, IOException
        {
        control = new ArControlStruct12(__xdr);
        // The buffer length comes from the stream, so the array size is set by the sender.
        outputBuf = __xdr.xdrDecodeDynamicOpaque();
        status = new ArStatusList6(__xdr);
    }
}
