/*
 * Holds one job run: a run id, an instance id and a job name as strings, start and end timestamps,
 * and an integer run status. xdrEncode writes these six values in declaration order and xdrDecode
 * reads them in that same order. Both plain constructors leave no field null, so a new instance
 * can be encoded at once.
 */
package com.zaldetra.cmdb.cmdbrpc;

import com.zaldetra.arsys.arrpc.ArTimestamp;

import java.io.IOException;
import java.io.Serializable;

import org.acplt.oncrpc.OncRpcException;
import org.acplt.oncrpc.XdrAble;
import org.acplt.oncrpc.XdrDecodingStream;
import org.acplt.oncrpc.XdrEncodingStream;

public class CmdbREJobRunInfoStruct3 implements XdrAble, Serializable {

  private static final long serialVersionUID = 172927774325301148L;

  public void setJobRunId(String jobRunId) {
    this.jobRunId = jobRunId;
  }

  public String getJobRunId() {
    return this.jobRunId;
  }

  /**
   * The string fields start as empty strings at declaration, so they are non-null even before any
   * constructor body runs.
   */
  public String jobRunId = "";

  public void setJobInstanceId(String jobInstanceId) {
    this.jobInstanceId = jobInstanceId;
  }

  public String getJobInstanceId() {
    return this.jobInstanceId;
  }

  public String jobInstanceId = "";

  public void setJobName(String jobName) {
    this.jobName = jobName;
  }

  public String getJobName() {
    return this.jobName;
  }

  public String jobName = "";

  public void setStartTime(ArTimestamp startTime) {
    this.startTime = startTime;
  }

  public ArTimestamp getStartTime() {
    return this.startTime;
  }

  /**
   * Unlike the strings, the timestamps have no initializer and are null until a constructor sets
   * them.
   */
  public ArTimestamp startTime;

  public void setEndTime(ArTimestamp endTime) {
    this.endTime = endTime;
  }

  public ArTimestamp getEndTime() {
    return this.endTime;
  }

  public ArTimestamp endTime;

  public void setJobRunStatus(int jobRunStatus) {
    this.jobRunStatus = jobRunStatus;
  }

  public int getJobRunStatus() {
    return this.jobRunStatus;
  }

  /**
   * Sent as a raw int; this class gives its values no meaning.
   */
  public int jobRunStatus;

  /**
   * The string assignments repeat the field initializers; the new timestamps are what keep
   * encoding free of null.
   */
  public CmdbREJobRunInfoStruct3() {
    this.jobRunId = "";
    this.jobInstanceId = "";
    this.jobName = "";
    this.setStartTime(new ArTimestamp());
    this.setEndTime(new ArTimestamp());
  }

  /**
   * Null strings become "" and null timestamps become new empty timestamps; jobRunStatus is taken
   * as given.
   */
  public CmdbREJobRunInfoStruct3(String jobRunId, String jobInstanceId, String jobName, 
                                  ArTimestamp startTime, ArTimestamp endTime, int jobRunStatus) {
    this.jobRunId = jobRunId == null ? "" : jobRunId;
    this.jobInstanceId = jobInstanceId == null ? "" : jobInstanceId;
    this.jobName = jobName == null ? "" : jobName;    
    this.startTime = startTime == null ? new ArTimestamp() : startTime;
    this.endTime = endTime == null ? new ArTimestamp() : endTime;
    this.jobRunStatus = jobRunStatus;
  }

  public CmdbREJobRunInfoStruct3(XdrDecodingStream xdr) throws OncRpcException,
      IOException {
    xdrDecode(xdr);
  }

  /**
   * The three strings go first, then both timestamps, then the status; xdrDecode relies on this
   * exact layout.
   */
  public void xdrEncode(XdrEncodingStream xdr) throws OncRpcException,
      IOException {
    xdr.xdrEncodeString(this.jobRunId);
    xdr.xdrEncodeString(this.jobInstanceId);
    xdr.xdrEncodeString(this.jobName);
    this.startTime.xdrEncode(xdr);
    this.endTime.xdrEncode(xdr);
    xdr.xdrEncodeInt(this.jobRunStatus);
  }

  /**
   * Every field is overwritten from the stream, with the timestamps decoded as new instances.
   */
  public void xdrDecode(XdrDecodingStream xdr) throws OncRpcException,
      IOException {
    this.jobRunId = xdr.xdrDecodeString();
    this.jobInstanceId = xdr.xdrDecodeString();
    this.jobName = xdr.xdrDecodeString();
    this.startTime = new ArTimestamp(xdr);
    this.endTime = new ArTimestamp(xdr);
    this.jobRunStatus = xdr.xdrDecodeInt();
  }
}
