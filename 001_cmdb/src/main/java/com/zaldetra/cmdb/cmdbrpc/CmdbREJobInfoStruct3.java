/*
 * Describes one job by instance id, name and an integer status. On the wire it is two name values
 * followed by an int, and xdrDecode reads them back in that order. The constructors make sure
 * neither name is null before encoding.
 */
package com.zaldetra.cmdb.cmdbrpc;

import com.zaldetra.arsys.arrpc.ArNameType8;

import java.io.IOException;
import java.io.Serializable;

import org.acplt.oncrpc.OncRpcException;
import org.acplt.oncrpc.XdrAble;
import org.acplt.oncrpc.XdrDecodingStream;
import org.acplt.oncrpc.XdrEncodingStream;

public class CmdbREJobInfoStruct3 implements XdrAble, Serializable {

  private static final long serialVersionUID = 3895097390202570342L;

  public void setJobInstanceId(ArNameType8 jobInstanceId) {
    this.jobInstanceId = jobInstanceId;
  }

  public ArNameType8 getJobInstanceId() {
    return this.jobInstanceId;
  }

  public ArNameType8 jobInstanceId;

  public void setJobName(ArNameType8 jobName) {
    this.jobName = jobName;
  }

  public ArNameType8 getJobName() {
    return this.jobName;
  }

  public ArNameType8 jobName;

  public void setJobStatus(int jobStatus) {
    this.jobStatus = jobStatus;
  }

  public int getJobStatus() {
    return this.jobStatus;
  }

  /**
   * Encoded as a raw int; this class gives its values no meaning.
   */
  public int jobStatus;

  /**
   * Both names start as empty name values; jobStatus stays at Java's default of 0.
   */
  public CmdbREJobInfoStruct3() {
    this.setJobInstanceId(new ArNameType8());
    this.setJobName(new ArNameType8());
  }

  /**
   * A null name is swapped for an empty name value, so xdrEncode does not fail on a missing name.
   */
  public CmdbREJobInfoStruct3(ArNameType8 jobInstanceId, ArNameType8 jobName,
      int jobStatus) {
    this.jobInstanceId = jobInstanceId == null ? new ArNameType8() : jobInstanceId;
    this.jobName = jobName == null ? new ArNameType8() : jobName;
    this.jobStatus = jobStatus;
  }

  public CmdbREJobInfoStruct3(XdrDecodingStream xdr) throws OncRpcException,
      IOException {
    xdrDecode(xdr);
  }

  /**
   * The order here, instance id, name, status, fixes the wire layout that xdrDecode must mirror.
   */
  public void xdrEncode(XdrEncodingStream xdr) throws OncRpcException,
      IOException {
    this.jobInstanceId.xdrEncode(xdr);
    this.jobName.xdrEncode(xdr);
    xdr.xdrEncodeInt(this.jobStatus);
  }

  /**
   * Replaces both names with freshly decoded instances; the order must match xdrEncode.
   */
  public void xdrDecode(XdrDecodingStream xdr) throws OncRpcException,
      IOException {
    this.jobInstanceId = new ArNameType8(xdr);
    this.jobName = new ArNameType8(xdr);
    this.jobStatus = xdr.xdrDecodeInt();
  }
}
