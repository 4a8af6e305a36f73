/*
 * Holds a control struct, a raw byte buffer and a status list, and turns them into XDR and back
 * through the ONC RPC streams. xdrEncode writes the three fields in a fixed order, and xdrDecode
 * reads them in that same order, so the decoding constructor can rebuild an instance from a
 * stream. The no-argument constructor gives every field a fresh default. The field constructor
 * swaps a null control or status for a new default.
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

public class CmdbGetListInstance3Out
  extends ArRpcXdrOut
  implements XdrAble, Serializable
{
  public ArControlStruct12 control;
  public byte[] outputBuf;
  public ArStatusList6 status;
  /**
   * A fixed version id for Java serialization; changing it stops earlier serialized instances from
   * deserializing.
   */
  private static final long serialVersionUID = -8950877631805418226L;
  
  public void setControl(ArControlStruct12 value)
  {
    this.control = value;
  }
  
  public ArControlStruct12 getControl()
  {
    return this.control;
  }
  
  public void setOutputBuf(byte[] value)
  {
    this.outputBuf = value;
  }
  
  /**
   * Writes one byte into the existing buffer in place, so the array never grows here; an index
   * outside it throws ArrayIndexOutOfBoundsException.
   */
  public void setOutputBuf(int i, byte value)
  {
    this.outputBuf[i] = value;
  }
  
  public byte[] getOutputBuf()
  {
    return this.outputBuf;
  }
  
  public byte getOutputBuf(int i)
  {
    return this.outputBuf[i];
  }
  
  public void setStatus(ArStatusList6 value)
  {
    this.status = value;
  }
  
  public ArStatusList6 getStatus()
  {
    return this.status;
  }
  
  public CmdbGetListInstance3Out() {
    setControl(new ArControlStruct12());
    // An empty array encodes as a zero length followed by no data bytes.
    this.outputBuf = new byte[0];
    setStatus(new ArStatusList6());
  }
  
  public CmdbGetListInstance3Out(ArControlStruct12 control, byte[] outputBuf, ArStatusList6 status) {
    this.control = 
      (control == null ? new ArControlStruct12() : control);
    this.outputBuf = outputBuf;
    this.status = 
      (status == null ? new ArStatusList6() : status);
  }
  
  public CmdbGetListInstance3Out(XdrDecodingStream xdr) throws OncRpcException, IOException {
    xdrDecode(xdr);
  }
  
  public void xdrEncode(XdrEncodingStream xdr) throws OncRpcException, IOException
  {
    this.control.xdrEncode(xdr);
    // Variable-length opaque data is a 4-byte length and then the bytes, padded to a multiple of
    // four, so a 5-byte buffer takes 4 + 5 + 3 = 12 bytes.
    xdr.xdrEncodeDynamicOpaque(this.outputBuf);
    this.status.xdrEncode(xdr);
  }
  
  public void xdrDecode(XdrDecodingStream xdr) throws OncRpcException, IOException {
    this.control = new ArControlStruct12(xdr);
    this.outputBuf = xdr.xdrDecodeDynamicOpaque();
    this.status = new ArStatusList6(xdr);
  }
}
