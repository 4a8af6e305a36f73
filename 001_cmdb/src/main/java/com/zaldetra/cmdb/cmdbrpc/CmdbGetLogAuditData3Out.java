/*
 * Bundles a control struct, an ArTextString and a status list, and moves them to and from XDR
 * streams as three nested encodings. xdrEncode and xdrDecode handle the fields in the same order:
 * control, text, status. Each field delegates to its own type's xdrEncode or decoding constructor.
 * Both non-decoding constructors leave no field null.
 */
package com.zaldetra.cmdb.cmdbrpc;

import com.zaldetra.arsys.arrpc.ArControlStruct12;
import com.zaldetra.arsys.arrpc.ArStatusList6;
import com.zaldetra.arsys.arrpc.ArTextString;
import com.zaldetra.arsys.arrpc.xdr.ArRpcXdrOut;

import java.io.IOException;
import java.io.Serializable;

import org.acplt.oncrpc.OncRpcException;
import org.acplt.oncrpc.XdrAble;
import org.acplt.oncrpc.XdrDecodingStream;
import org.acplt.oncrpc.XdrEncodingStream;

public class CmdbGetLogAuditData3Out
  extends ArRpcXdrOut
  implements XdrAble, Serializable
{
  public ArControlStruct12 control;
  public ArTextString auditLog;
  public ArStatusList6 status;
  private static final long serialVersionUID = -2818383079305363252L;

  public void setControl(ArControlStruct12 value)
  {
    this.control = value;
  }

  public ArControlStruct12 getControl() {
    return this.control;
  }

  public void setAuditLog(ArTextString value) {
    this.auditLog = value;
  }

  public ArTextString getAuditLog() {
    return this.auditLog;
  }

  public void setStatus(ArStatusList6 value) {
    this.status = value;
  }

  public ArStatusList6 getStatus() {
    return this.status;
  }

  public CmdbGetLogAuditData3Out() {
    setControl(new ArControlStruct12());
    setAuditLog(new ArTextString());
    setStatus(new ArStatusList6());
  }

  /**
   * Any null argument is replaced by a new default, so xdrEncode has an object to delegate to for
   * each field.
   */
  public CmdbGetLogAuditData3Out(ArControlStruct12 control, ArTextString auditLog, ArStatusList6 status)
  {
    this.control = 
      (control == null ? new ArControlStruct12() : control);
    this.auditLog = 
      (auditLog == null ? new ArTextString() : auditLog);
    this.status = 
      (status == null ? new ArStatusList6() : status);
  }

  public CmdbGetLogAuditData3Out(XdrDecodingStream xdr) throws OncRpcException, IOException {
    xdrDecode(xdr);
  }

  /**
   * The field order here fixes the byte layout and must match xdrDecode exactly, or a reader will
   * misread every field after the first mismatch.
   */
  public void xdrEncode(XdrEncodingStream xdr) throws OncRpcException, IOException
  {
    this.control.xdrEncode(xdr);
    this.auditLog.xdrEncode(xdr);
    this.status.xdrEncode(xdr);
  }

  /**
   * Builds new objects from the stream instead of reusing the existing ones, so references
   * obtained earlier through getters keep their old values.
   */
  public void xdrDecode(XdrDecodingStream xdr) throws OncRpcException, IOException {
    this.control = new ArControlStruct12(xdr);
    this.auditLog = new ArTextString(xdr);
    this.status = new ArStatusList6(xdr);
  }
}
