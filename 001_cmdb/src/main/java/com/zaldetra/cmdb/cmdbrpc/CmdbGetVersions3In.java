/*
 * Carries an ArControlStruct12, an ArTextStringList of application ids and an int parameter mask,
 * and serialises them over XDR. xdrEncode emits control, the id list, then the mask, and xdrDecode
 * reads them in the same order into newly built objects. Both non-decoding constructors leave
 * control and the id list non-null, so a freshly built instance can be encoded at once.
 */
package com.zaldetra.cmdb.cmdbrpc;

import com.zaldetra.arsys.arrpc.ArControlStruct12;
import com.zaldetra.arsys.arrpc.ArTextStringList;
import com.zaldetra.arsys.arrpc.xdr.ArRpcXdrIn;

import java.io.IOException;
import java.io.Serializable;

import org.acplt.oncrpc.OncRpcException;
import org.acplt.oncrpc.XdrAble;
import org.acplt.oncrpc.XdrDecodingStream;
import org.acplt.oncrpc.XdrEncodingStream;

public class CmdbGetVersions3In extends ArRpcXdrIn
  implements XdrAble, Serializable
{
  public ArControlStruct12 control;
  public ArTextStringList appIdList;
  public int parmMask;

  public void setControl(ArControlStruct12 control)
  {
    this.control = control; }

  @Override
  public ArControlStruct12 getControl() {
    return this.control;
  }

  public void setAppIdList(ArTextStringList appIdList) {
    this.appIdList = appIdList; }

  public ArTextStringList getAppIdList() {
    return this.appIdList;
  }

  public void setParmMask(int parmMask) {
    this.parmMask = parmMask; }

  public int getParmMask() {
    return this.parmMask;
  }

  private static final long serialVersionUID = 452335898642906555L;

  public CmdbGetVersions3In() {
    setControl(new ArControlStruct12());
    setAppIdList(new ArTextStringList());
  }

  public CmdbGetVersions3In(ArControlStruct12 control, ArTextStringList appIdList, int parmMask)
  {
    this.control = (control != null ? control : new ArControlStruct12());
    // A null list is replaced with an empty one rather than stored, keeping xdrEncode free of null
    // fields.
    this.appIdList = (appIdList != null ? appIdList : new ArTextStringList());
    this.parmMask = parmMask;
  }

  public CmdbGetVersions3In(XdrDecodingStream xdr) throws OncRpcException, IOException {
    xdrDecode(xdr);
  }

  public void xdrEncode(XdrEncodingStream xdr) throws OncRpcException, IOException {
    this.control.xdrEncode(xdr);
    this.appIdList.xdrEncode(xdr);
    xdr.xdrEncodeInt(this.parmMask);
  }

  public void xdrDecode(XdrDecodingStream xdr) throws OncRpcException, IOException
  {
    this.control = new ArControlStruct12(xdr);
    this.appIdList = new ArTextStringList(xdr);
    // The mask is read last because xdrEncode writes it after the variable-length id list.
    this.parmMask = xdr.xdrDecodeInt();
  }
}
