/*
 * Holds the reply of one remote call, a control block and a status list, written to and read from
 * XDR in that order. Both constructors that take no stream make the two fields non-null, while the
 * stream constructor fills both by decoding.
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

public class CmdbCreateMultipleAttribute3Out extends ArRpcXdrOut
implements XdrAble, Serializable
{
  // Data members
  public ArControlStruct12 control;
  public ArStatusList6 status;

  // Mutator and access methods
  public void setControl(ArControlStruct12 control)
  {
    this.control = control;
  }

  public ArControlStruct12 getControl()
  {
    return control;
  }

  public void setStatus(ArStatusList6 status)
  {
    this.status = status;
  }

  public ArStatusList6 getStatus()
  {
    return status;
  }

  /**
   * Fresh empty instances keep xdrEncode from dereferencing null on a new reply.
   */
  public CmdbCreateMultipleAttribute3Out() { 
    setControl(new ArControlStruct12());
    setStatus(new ArStatusList6());
  }  

  /**
   * Null arguments are swapped for empty instances; given ones are kept by reference, not copied.
   */
  public CmdbCreateMultipleAttribute3Out(ArControlStruct12 control,
         ArStatusList6 status) { 
    this.control = ( (control == null)
      ? new ArControlStruct12() :
         control);
    this.status = ( (status == null)
      ? new ArStatusList6() :
         status);
  }

  // XDR encoding and decoding
  public CmdbCreateMultipleAttribute3Out(XdrDecodingStream _xdr)
    throws OncRpcException, IOException
  {
    xdrDecode(_xdr);
  }

  public void xdrEncode(XdrEncodingStream _xdr)
    throws OncRpcException, IOException
  {
    control.xdrEncode(_xdr);
    status.xdrEncode(_xdr);
  }

  /**
   * Order must match xdrEncode: control first, then status.
   */
  public void xdrDecode(XdrDecodingStream _xdr)
    throws OncRpcException, IOException
  {
    control = new ArControlStruct12(_xdr);
    status = new ArStatusList6(_xdr);
  }

  /**
   * Changing this identifier stops older serialized replies from being read.
   */
  private static final long serialVersionUID = -4501734417546049836L;

}
