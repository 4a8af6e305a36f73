/*
 * Carries the reply of a call that lists job runs, and converts it to and from the XDR format used
 * by ONC RPC. The fields are public and also reachable through getters and setters. xdrEncode
 * writes the control struct, the job-run list, the match count and the status list in that order,
 * and xdrDecode reads them back in that same order, so the two methods must change together. Both
 * plain constructors fill every object field with an empty instance, so a new reply can be encoded
 * without null fields.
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

public class CmdbREGetListJobRun3Out extends ArRpcXdrOut
	implements XdrAble, Serializable {

  private static final long serialVersionUID = 8623628653142028493L;
  public void setControl(ArControlStruct12 control) {
    this.control = control;
  }
  
  public ArControlStruct12 getControl() {
    return this.control;
  }
  
  public ArControlStruct12 control;
  public void setJobRunInfoList(CmdbREJobRunInfoList3 jobRunInfoList) {
    this.jobRunInfoList = jobRunInfoList;
  }
  
  public CmdbREJobRunInfoList3 getJobRunInfoList() {
    return this.jobRunInfoList;
  }
  
  public CmdbREJobRunInfoList3 jobRunInfoList;
  public void setNumMatches(int numMatches) {
    this.numMatches = numMatches;
  }
  
  public int getNumMatches() {
    return this.numMatches;
  }
  
  /**
   * Sent as its own int beside the list; no code here checks it against the number of entries in
   * jobRunInfoList.
   */
  public int numMatches;
  public void setStatus(ArStatusList6 status) {
    this.status = status;
  }
  
  public ArStatusList6 getStatus() {
    return this.status;
  }
  
  public ArStatusList6 status;
  /**
   * numMatches keeps Java's default of 0 here.
   */
  public CmdbREGetListJobRun3Out() {
    this.setControl(new ArControlStruct12());
    this.setJobRunInfoList(new CmdbREJobRunInfoList3());
    this.setStatus(new ArStatusList6());
  }
  
  public CmdbREGetListJobRun3Out(ArControlStruct12 control, CmdbREJobRunInfoList3 jobRunInfoList, int numMatches, ArStatusList6 status) {
    this.control = control == null ? new ArControlStruct12() : control;
    this.jobRunInfoList = jobRunInfoList == null ? new CmdbREJobRunInfoList3() : jobRunInfoList;
    this.numMatches = numMatches;
    this.status = status == null ? new ArStatusList6() : status;
  }

  /**
   * The defaults are skipped because every field is taken from the stream.
   */
  public CmdbREGetListJobRun3Out(XdrDecodingStream xdr)
	  throws OncRpcException, IOException {
    xdrDecode(xdr);
  }

  public void xdrEncode(XdrEncodingStream xdr)
	  throws OncRpcException, IOException {
    control.xdrEncode(xdr);
    jobRunInfoList.xdrEncode(xdr);
    xdr.xdrEncodeInt(numMatches);
    status.xdrEncode(xdr);
  }

  /**
   * Reads must follow the exact order of xdrEncode; each nested field is replaced by a newly
   * decoded instance rather than filled in place.
   */
  public void xdrDecode(XdrDecodingStream xdr)
	  throws OncRpcException, IOException {
    control = new ArControlStruct12(xdr);
    jobRunInfoList = new CmdbREJobRunInfoList3(xdr);
    numMatches = xdr.xdrDecodeInt();
    status = new ArStatusList6(xdr);
  }
}
