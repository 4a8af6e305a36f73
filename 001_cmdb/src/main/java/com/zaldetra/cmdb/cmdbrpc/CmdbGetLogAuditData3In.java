/*
 * Holds a control struct, a CmdbClassNameId3, two string ids and an integer mask, and writes them
 * as XDR in one fixed order. xdrDecode reads the fields in the same sequence that xdrEncode writes
 * them, so the two methods must change together. The field constructor turns null objects into new
 * defaults and null strings into empty strings. The decoding constructor fills every field from
 * the stream.
 */
package com.zaldetra.cmdb.cmdbrpc;

import com.zaldetra.arsys.arrpc.ArControlStruct12;
import com.zaldetra.arsys.arrpc.xdr.ArRpcXdrIn;

import java.io.IOException;
import java.io.Serializable;

import org.acplt.oncrpc.OncRpcException;
import org.acplt.oncrpc.XdrAble;
import org.acplt.oncrpc.XdrDecodingStream;
import org.acplt.oncrpc.XdrEncodingStream;

public class CmdbGetLogAuditData3In extends ArRpcXdrIn implements XdrAble, Serializable
{
  public ArControlStruct12 control;
  public CmdbClassNameId3 classNameId;
  /**
   * Starts as an empty string, so a default instance has a string value to encode.
   */
  public String datasetId = "";
  public String instanceId = "";

  /**
   * Goes on the wire last as a 4-byte XDR integer and stays 0 unless it is set.
   */
  public int parmMask = 0;

  private static final long serialVersionUID = 714021747584928946L;

  public void setControl(ArControlStruct12 value)
  {
    this.control = value;
  }

  public ArControlStruct12 getControl() {
    return this.control;
  }

  public void setClassNameId(CmdbClassNameId3 value) {
    this.classNameId = value;
  }

  public CmdbClassNameId3 getClassNameId() {
    return this.classNameId;
  }

  public void setDatasetId(String value) {
    this.datasetId = value;
  }

  public String getDatasetId() {
    return this.datasetId;
  }

  public void setInstanceId(String value) {
    this.instanceId = value;
  }

  public String getInstanceId() {
    return this.instanceId;
  }

  public void setParmMask(int value)
  {
    this.parmMask = value;
  }

  public int getParmMask()
  {
    return this.parmMask;
  }

  public CmdbGetLogAuditData3In() {
    setControl(new ArControlStruct12());
    setClassNameId(new CmdbClassNameId3());
  }

  /**
   * Unlike the setters, this constructor never stores null: missing objects become new defaults
   * and missing ids become "".
   */
  public CmdbGetLogAuditData3In(ArControlStruct12 control, CmdbClassNameId3 classNameId, String datasetId, String instanceId, int parmMask)
  {
    this.control = 
      (control == null ? new ArControlStruct12() : control);
    this.classNameId = 
      (classNameId == null ? new CmdbClassNameId3() : classNameId);
    this.datasetId = 
      (datasetId == null ? "" : datasetId);
    this.instanceId = 
      (instanceId == null ? "" : instanceId);
    this.parmMask = parmMask;
  }

  public CmdbGetLogAuditData3In(XdrDecodingStream xdr) throws OncRpcException, IOException {
    xdrDecode(xdr);
  }

  /**
   * The order is control, class id, dataset id, instance id, then mask. Each XDR string is a
   * 4-byte length plus its bytes padded to four, so "abc" takes 8 bytes.
   */
  public void xdrEncode(XdrEncodingStream xdr) throws OncRpcException, IOException
  {
    this.control.xdrEncode(xdr);
    this.classNameId.xdrEncode(xdr);
    xdr.xdrEncodeString(this.datasetId);
    xdr.xdrEncodeString(this.instanceId);
    xdr.xdrEncodeInt(this.parmMask);
  }

  /**
   * Replaces every field with freshly decoded values in the order xdrEncode writes them. Stream
   * errors propagate as OncRpcException or IOException.
   */
  public void xdrDecode(XdrDecodingStream xdr) throws OncRpcException, IOException {
    this.control = new ArControlStruct12(xdr);
    this.classNameId = new CmdbClassNameId3(xdr);
    this.datasetId = xdr.xdrDecodeString();
    this.instanceId = xdr.xdrDecodeString();
    this.parmMask = xdr.xdrDecodeInt();
  }
}
