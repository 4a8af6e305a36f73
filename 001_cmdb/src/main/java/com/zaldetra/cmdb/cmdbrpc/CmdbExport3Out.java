/*
 * Holds the export reply: a control block, a buffer of raw output bytes and a status list, encoded
 * to XDR in that order. The buffer goes through as XDR dynamic opaque data, meaning a length
 * followed by the bytes. The stream constructor fills a new instance through xdrDecode.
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

public class CmdbExport3Out extends ArRpcXdrOut implements XdrAble, Serializable
{
  public ArControlStruct12 control;
  /**
   * Raw bytes, exposed both whole and one byte at a time through the indexed accessors.
   */
  public byte[] outputBuf;
  public ArStatusList6 status;
  private static final long serialVersionUID = -4295497570312710588L;

  public void setControl(ArControlStruct12 control)
  {
    this.control = control;
  }

  public ArControlStruct12 getControl()
  {
    return this.control;
  }

  public void setOutputBuf(byte[] outputBuf)
  {
    this.outputBuf = outputBuf;
  }

  /**
   * Writes into the existing array; the index must lie within its length or the array access
   * throws.
   */
  public void setOutputBuf(int index, byte value)
  {
    this.outputBuf[index] = value;
  }

  public byte[] getOutputBuf()
  {
    return this.outputBuf;
  }

  public byte getOutputBuf(int index)
  {
    return this.outputBuf[index];
  }

  public void setStatus(ArStatusList6 status)
  {
    this.status = status;
  }

  public ArStatusList6 getStatus()
  {
    return this.status;
  }

  /**
   * The buffer starts as a zero-length array, so a default reply encodes it as a length of 0.
   */
  public CmdbExport3Out()
  {
    setControl(new ArControlStruct12());
    this.outputBuf = new byte[0];
    setStatus(new ArStatusList6());
  }

  public CmdbExport3Out(ArControlStruct12 control, byte[] outputBuf, ArStatusList6 status)
  {
    this.control = (control == null ? new ArControlStruct12() : control);
    // The buffer is kept as passed; only control and status get a null replacement.
    this.outputBuf = outputBuf;
    this.status = (status == null ? new ArStatusList6() : status);
  }

  public CmdbExport3Out(XdrDecodingStream stream)
    throws OncRpcException, IOException
  {
    xdrDecode(stream);
  }

  /**
   * As dynamic opaque, a 5-byte buffer is written as a 4-byte length of 5, the 5 bytes and 3
   * padding bytes, which makes 12 bytes in all.
   */
  public void xdrEncode(XdrEncodingStream stream)
    throws OncRpcException, IOException
  {
    this.control.xdrEncode(stream);
    stream.xdrEncodeDynamicOpaque(this.outputBuf);
    this.status.xdrEncode(stream);
  }

  public void xdrDecode(XdrDecodingStream stream)
    throws OncRpcException, IOException
  {
    this.control = new ArControlStruct12(stream);
    // The decoded array replaces the old one, so its length is whatever the stream stated.
    this.outputBuf = stream.xdrDecodeDynamicOpaque();
    this.status = new ArStatusList6(stream);
  }
}
