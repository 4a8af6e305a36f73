/*
 * Carries an ArControlStruct12, an ArBooleanList, a CmdbVersionInfoList3 and an ArStatusList6, and
 * moves them over XDR. xdrEncode writes the four parts in declaration order and xdrDecode reads
 * them back in the same order, building a new object for each. Every constructor other than the
 * decoding one leaves all four fields non-null, substituting empty defaults for anything missing,
 * so encoding a newly made instance never reaches a null.
 */
package com.zaldetra.cmdb.cmdbrpc;

import com.zaldetra.arsys.arrpc.ArBooleanList;
import com.zaldetra.arsys.arrpc.ArControlStruct12;
import com.zaldetra.arsys.arrpc.ArStatusList6;
import com.zaldetra.arsys.arrpc.xdr.ArRpcXdrOut;

import java.io.IOException;
import java.io.Serializable;

import org.acplt.oncrpc.OncRpcException;
import org.acplt.oncrpc.XdrAble;
import org.acplt.oncrpc.XdrDecodingStream;
import org.acplt.oncrpc.XdrEncodingStream;

public class CmdbGetVersions3Out extends ArRpcXdrOut
  implements XdrAble, Serializable
{
  public ArControlStruct12 control;
  public ArBooleanList existList;
  public CmdbVersionInfoList3 versionInfoList;
  public ArStatusList6 status;

  public void setControl(ArControlStruct12 control)
  {
    this.control = control; }

  @Override
  public ArControlStruct12 getControl() {
    return this.control;
  }

  public void setExistList(ArBooleanList existList) {
    this.existList = existList; }

  public ArBooleanList getExistList() {
    return this.existList;
  }

  public void setVersionInfoList(CmdbVersionInfoList3 versionInfoList) {
    this.versionInfoList = versionInfoList; }

  public CmdbVersionInfoList3 getVersionInfoList() {
    return this.versionInfoList;
  }

  public void setStatus(ArStatusList6 status) {
    this.status = status; }

  @Override
  public ArStatusList6 getStatus() {
    return this.status;
  }

  private static final long serialVersionUID = 3559329667485624052L;

  /**
   * Each field gets its own new instance, so two default-built replies share no list objects.
   */
  public CmdbGetVersions3Out() {
    setControl(new ArControlStruct12());
    setExistList(new ArBooleanList());
    setVersionInfoList(new CmdbVersionInfoList3());
    setStatus(new ArStatusList6());
  }

  public CmdbGetVersions3Out(ArControlStruct12 control, ArBooleanList existList, CmdbVersionInfoList3 versionInfoList, ArStatusList6 status)
  {
    this.control = (control != null ? control : new ArControlStruct12());
    this.existList = (existList != null ? existList : new ArBooleanList());
    // Null arguments are replaced one by one; non-null ones are stored by reference, so later
    // changes to a passed list show through this reply.
    this.versionInfoList = (versionInfoList != null ? versionInfoList : new CmdbVersionInfoList3());
    this.status = (status != null ? status : new ArStatusList6());
  }

  public CmdbGetVersions3Out(XdrDecodingStream xdr) throws OncRpcException, IOException {
    xdrDecode(xdr);
  }

  public void xdrEncode(XdrEncodingStream xdr) throws OncRpcException, IOException {
    this.control.xdrEncode(xdr);
    this.existList.xdrEncode(xdr);
    this.versionInfoList.xdrEncode(xdr);
    // Status is written last, after both lists, and xdrDecode reads it only once both lists have
    // been consumed.
    this.status.xdrEncode(xdr);
  }

  public void xdrDecode(XdrDecodingStream xdr) throws OncRpcException, IOException
  {
    this.control = new ArControlStruct12(xdr);
    this.existList = new ArBooleanList(xdr);
    this.versionInfoList = new CmdbVersionInfoList3(xdr);
    this.status = new ArStatusList6(xdr);
  }
}
