/*
 * Holds the two-part reply of the delete-multiple-instances call, a control block followed by a
 * status list, and moves it to and from an XDR stream. xdrEncode writes the parts in a fixed order
 * and xdrDecode reads them back in that same order. The stream constructor simply delegates to
 * xdrDecode.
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

public class CmdbDeleteMultipleInstances5Out extends ArRpcXdrOut implements XdrAble, Serializable
{
  public ArControlStruct12 control;
  public ArStatusList6 status;
  private static final long serialVersionUID = -544334979550040323L;

  public void setControl(ArControlStruct12 control)
  {
    this.control = control;
  }

  public ArControlStruct12 getControl()
  {
    return this.control;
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
   * Starts both fields as fresh empty objects, so xdrEncode can run on a default instance without
   * meeting a null.
   */
  public CmdbDeleteMultipleInstances5Out()
  {
    setControl(new ArControlStruct12());
    setStatus(new ArStatusList6());
  }

  /**
   * A null argument is swapped for a new empty object, which keeps both fields non-null for
   * encoding.
   */
  public CmdbDeleteMultipleInstances5Out(ArControlStruct12 control, ArStatusList6 status)
  {
    this.control = (control == null ? new ArControlStruct12() : control);
    this.status = (status == null ? new ArStatusList6() : status);
  }

  public CmdbDeleteMultipleInstances5Out(XdrDecodingStream stream)
    throws OncRpcException, IOException
  {
    xdrDecode(stream);
  }

  /**
   * Control goes first and status second; xdrDecode reads the same sequence, so the two methods
   * must change together.
   */
  public void xdrEncode(XdrEncodingStream stream)
    throws OncRpcException, IOException
  {
    this.control.xdrEncode(stream);
    this.status.xdrEncode(stream);
  }

  public void xdrDecode(XdrDecodingStream stream)
    throws OncRpcException, IOException
  {
    // Builds new objects from the stream instead of filling the existing ones, so references taken
    // earlier stay untouched.
    this.control = new ArControlStruct12(stream);
    this.status = new ArStatusList6(stream);
  }
}
