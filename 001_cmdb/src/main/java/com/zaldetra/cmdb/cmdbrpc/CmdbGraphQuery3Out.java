/*
 * Carries the reply of a graph query: a control block, an opaque output byte buffer and a status
 * list. xdrEncode writes these in that order, and xdrDecode, which the decoding constructor calls,
 * reads them back in the same order.
 */
package com.zaldetra.cmdb.cmdbrpc;

import com.zaldetra.arsys.arrpc.ArControlStruct12;
import com.zaldetra.arsys.arrpc.ArStatusList6;

public class CmdbGraphQuery3Out extends com.zaldetra.arsys.arrpc.xdr.ArRpcXdrOut
  implements org.acplt.oncrpc.XdrAble, java.io.Serializable
{
  private static final long serialVersionUID = -2460531301060519505L;

  public void setControl(ArControlStruct12 control) { this.control = control; }
  @Override
  public ArControlStruct12 getControl() { return control; }
  public ArControlStruct12 control;

  public void setOutputBuf(byte[] outputBuf) { this.outputBuf = outputBuf; }
  /**
   * The indexed accessors read or write one byte in place and throw ArrayIndexOutOfBoundsException
   * when i is outside the buffer, for example i = 0 on the empty default buffer.
   */
  public void setOutputBuf(int i, byte to) { outputBuf[i] = to; }
  public byte[] getOutputBuf() { return outputBuf; }
  public byte getOutputBuf(int i) { return outputBuf[i]; }
  public byte[] outputBuf;

  public void setStatus(ArStatusList6 status) { this.status = status; }
  @Override
  public ArStatusList6 getStatus() { return status; }
  public ArStatusList6 status;

  public CmdbGraphQuery3Out()
  {
    setControl(new ArControlStruct12());  
    // The empty default buffer encodes as a length of 0 with no data bytes.
    outputBuf = new byte[0];
    setStatus(new ArStatusList6());  
  }

  public CmdbGraphQuery3Out (
    ArControlStruct12 control,
    byte[] outputBuf,
    ArStatusList6 status )
  {
    this.control = control != null ? control : new ArControlStruct12();
    // Unlike control and status, the buffer is stored exactly as passed, with no replacement when
    // it is null.
    this.outputBuf = outputBuf;
    this.status = status != null ? status : new ArStatusList6();
  }

  public CmdbGraphQuery3Out(org.acplt.oncrpc.XdrDecodingStream xdr)
       throws org.acplt.oncrpc.OncRpcException, java.io.IOException
  {
    xdrDecode(xdr);
  }

  public void xdrEncode(org.acplt.oncrpc.XdrEncodingStream xdr)
       throws org.acplt.oncrpc.OncRpcException, java.io.IOException
  {
    control.xdrEncode(xdr);
    // Opaque data is written as a 4-byte length and then the bytes padded to a multiple of four,
    // so a 5-byte buffer takes 4 + 8 = 12 bytes on the wire.
    xdr.xdrEncodeDynamicOpaque(outputBuf);
    status.xdrEncode(xdr);
  }

  public void xdrDecode(org.acplt.oncrpc.XdrDecodingStream xdr)
       throws org.acplt.oncrpc.OncRpcException, java.io.IOException
  {
    control = new ArControlStruct12(xdr);
    outputBuf = xdr.xdrDecodeDynamicOpaque();
    status = new ArStatusList6(xdr);
  }
}
// End of CmdbGraphQuery3Out.java
