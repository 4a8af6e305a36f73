/*
 * Represents the reply to the end-client-managed-transaction call, holding a control block and a
 * status list, and converts it to and from XDR. Both fields are objects that encode themselves,
 * and this class only fixes their order: control first, then status. The stream constructor runs
 * xdrDecode to fill a new instance.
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

public class CmdbEndClientManagedTransaction9Out extends ArRpcXdrOut implements XdrAble, Serializable
{
  public ArControlStruct12 control;
  public ArStatusList6 status;
  private static final long serialVersionUID = 7293662660507450512L;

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
   * A default instance already holds empty control and status objects, so it can be encoded
   * immediately.
   */
  public CmdbEndClientManagedTransaction9Out()
  {
    setControl(new ArControlStruct12());
    setStatus(new ArStatusList6());
  }

  /**
   * Any null argument becomes a new empty object, so neither field is null after construction.
   */
  public CmdbEndClientManagedTransaction9Out(ArControlStruct12 control, ArStatusList6 status)
  {
    this.control = (control == null ? new ArControlStruct12() : control);
    this.status = (status == null ? new ArStatusList6() : status);
  }

  public CmdbEndClientManagedTransaction9Out(XdrDecodingStream stream)
    throws OncRpcException, IOException
  {
    xdrDecode(stream);
  }

  /**
   * The written order, control then status, is the only layout this class knows, and xdrDecode
   * reads it back identically.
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
    // Each field is rebuilt from the stream rather than updated in place.
    this.control = new ArControlStruct12(stream);
    this.status = new ArStatusList6(stream);
  }
}
