/*
 * Holds the reply of one remote request: a control block, a list of text identifiers and a status
 * list, moved through XDR in that order. The constructors without a stream keep all three fields
 * non-null by supplying empty instances, and the stream constructor assigns each by decoding. The
 * public fields and setters store whatever reference they are given.
 */
package com.zaldetra.cmdb.cmdbrpc;

import com.zaldetra.arsys.arrpc.ArControlStruct12;
import com.zaldetra.arsys.arrpc.ArStatusList6;
import com.zaldetra.arsys.arrpc.ArTextStringList;
import com.zaldetra.arsys.arrpc.xdr.ArRpcXdrOut;

import java.io.IOException;
import java.io.Serializable;

import org.acplt.oncrpc.OncRpcException;
import org.acplt.oncrpc.XdrAble;
import org.acplt.oncrpc.XdrDecodingStream;
import org.acplt.oncrpc.XdrEncodingStream;

public class CmdbCreateMultipleInstances5Out extends ArRpcXdrOut
implements XdrAble, Serializable
{
  // Data members
  public ArControlStruct12 control;
  /**
   * A text string list sent between control and status; its place on the wire is fixed by the
   * order in xdrEncode and xdrDecode.
   */
  public ArTextStringList instanceIdList;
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

  public void setInstanceIdList(ArTextStringList instanceIdList)
  {
    this.instanceIdList = instanceIdList;
  }

  public ArTextStringList getInstanceIdList()
  {
    return instanceIdList;
  }

  public void setStatus(ArStatusList6 status)
  {
    this.status = status;
  }

  public ArStatusList6 getStatus()
  {
    return status;
  }

  public CmdbCreateMultipleInstances5Out() { 
    setControl(new ArControlStruct12());
    setInstanceIdList(new ArTextStringList());
    setStatus(new ArStatusList6());
  }  

  /**
   * Each null argument is replaced by an empty instance so the reply can be encoded at once;
   * non-null arguments are shared, not copied.
   */
  public CmdbCreateMultipleInstances5Out(ArControlStruct12 control,
          ArTextStringList instanceIdList,
         ArStatusList6 status) { 
    this.control = ( (control == null)
      ? new ArControlStruct12() :
         control);
    this.instanceIdList = ( (instanceIdList == null)
      ? new ArTextStringList() :
          instanceIdList);
    this.status = ( (status == null)
      ? new ArStatusList6() :
         status);
  }

  // XDR encoding and decoding
  public CmdbCreateMultipleInstances5Out(XdrDecodingStream _xdr)
    throws OncRpcException, IOException
  {
    xdrDecode(_xdr);
  }

  /**
   * Adds nothing between the three parts, so the decoder must read them in the same three steps.
   */
  public void xdrEncode(XdrEncodingStream _xdr)
    throws OncRpcException, IOException
  {
    control.xdrEncode(_xdr);
    instanceIdList.xdrEncode(_xdr);
    status.xdrEncode(_xdr);
  }

  public void xdrDecode(XdrDecodingStream _xdr)
    throws OncRpcException, IOException
  {
    control = new ArControlStruct12(_xdr);
    instanceIdList = new ArTextStringList(_xdr);
    status = new ArStatusList6(_xdr);
  }

  private static final long serialVersionUID = -7242060574113691564L;

}
