/*
 * Represents the data-export reply: a control block, the exported bytes and a status list, encoded
 * to XDR in that order. The byte buffer travels as XDR dynamic opaque data, and xdrDecode mirrors
 * xdrEncode field by field. The stream constructor builds an instance by calling xdrDecode.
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

public class CmdbExportData3Out extends ArRpcXdrOut implements XdrAble, Serializable
{
  public ArControlStruct12 control;
  /**
   * The exported data as raw bytes, readable whole or one byte at a time by index.
   */
  public byte[] exportBuf;
  public ArStatusList6 status;
  private static final long serialVersionUID = 5772087776330187867L;

  public void setControl(ArControlStruct12 control)
  {
    this.control = control;
  }

  public ArControlStruct12 getControl()
  {
    return this.control;
  }

  public void setExportBuf(byte[] exportBuf)
  {
    this.exportBuf = exportBuf;
  }

  /**
   * Changes one byte of the current array; an index outside its length throws.
   */
  public void setExportBuf(int index, byte value)
  {
    this.exportBuf[index] = value;
  }

  public byte[] getExportBuf()
  {
    return this.exportBuf;
  }

  public byte getExportBuf(int index)
  {
    return this.exportBuf[index];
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
   * A zero-length buffer plus empty control and status objects, so a default reply encodes as an
   * empty export.
   */
  public CmdbExportData3Out()
  {
    setControl(new ArControlStruct12());
    this.exportBuf = new byte[0];
    setStatus(new ArStatusList6());
  }

  public CmdbExportData3Out(ArControlStruct12 control, byte[] exportBuf, ArStatusList6 status)
  {
    this.control = (control == null ? new ArControlStruct12() : control);
    // The array reference is stored as passed, while a null control or status is replaced by an
    // empty one.
    this.exportBuf = exportBuf;
    this.status = (status == null ? new ArStatusList6() : status);
  }

  public CmdbExportData3Out(XdrDecodingStream stream)
    throws OncRpcException, IOException
  {
    xdrDecode(stream);
  }

  public void xdrEncode(XdrEncodingStream stream)
    throws OncRpcException, IOException
  {
    this.control.xdrEncode(stream);
    // For a 3-byte buffer the stream gets the length 3, the three bytes and one padding byte,
    // which makes 8 bytes.
    stream.xdrEncodeDynamicOpaque(this.exportBuf);
    this.status.xdrEncode(stream);
  }

  public void xdrDecode(XdrDecodingStream stream)
    throws OncRpcException, IOException
  {
    this.control = new ArControlStruct12(stream);
    // Replaces the buffer with a new array whose length comes from the stream.
    this.exportBuf = stream.xdrDecodeDynamicOpaque();
    this.status = new ArStatusList6(stream);
  }
}
