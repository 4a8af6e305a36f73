/*
 * Holds the reply to a job run lookup, which is a control block, a job run info struct, a raw byte
 * log and a status list, and moves them over XDR in that order. The log travels as variable-length
 * opaque data, so its bytes pass through without interpretation. The other three members encode
 * themselves.
 */
package com.zaldetra.cmdb.cmdbrpc;

import com.zaldetra.arsys.arrpc.ArControlStruct12;
import com.zaldetra.arsys.arrpc.ArStatusList6;

import java.io.Serializable;

import org.acplt.oncrpc.OncRpcException;
import org.acplt.oncrpc.XdrAble;
import org.acplt.oncrpc.XdrDecodingStream;
import org.acplt.oncrpc.XdrEncodingStream;

public class CmdbREGetJobRun3Out extends com.zaldetra.arsys.arrpc.xdr.ArRpcXdrOut implements XdrAble, Serializable {
	public ArControlStruct12 control;
	public CmdbREJobRunInfoStruct3 jobRunInfo;
	public byte[] jobRunLog;
	public ArStatusList6 status;

	public void setControl(ArControlStruct12 control) {
		this.control = control;
	}

	public ArControlStruct12 getControl() {
		return control;
	}

	public void setJobRunInfo(CmdbREJobRunInfoStruct3 jobRunInfo) {
		this.jobRunInfo = jobRunInfo;
	}

	public CmdbREJobRunInfoStruct3 getJobRunInfo() {
		return jobRunInfo;
	}

	public void setJobRunLog(byte[] jobRunLog) {
		this.jobRunLog = jobRunLog;
	}

	/**
	 * Overwrites one byte of the existing log array. The index must lie in 0 to length-1, and the
	 * array is never resized.
	 */
	public void setJobRunLog(int index, byte jobRunLog) {
		this.jobRunLog[index] = jobRunLog;
	}

	public byte[] getJobRunLog() {
		return jobRunLog;
	}

	/**
	 * Reads one byte and takes the same index range as the indexed setter.
	 */
	public byte getJobRunLog(int index) {
		return jobRunLog[index];
	}

	public void setStatus(ArStatusList6 status) {
		this.status = status;
	}

	public ArStatusList6 getStatus() {
		return status;
	}

	/**
	 * The log starts as an empty array, so encoding a new reply writes a zero-length opaque.
	 */
	public CmdbREGetJobRun3Out() {
		setControl(new ArControlStruct12());
		setJobRunInfo(new CmdbREJobRunInfoStruct3());
		jobRunLog = new byte[0];
		setStatus(new ArStatusList6());
	}

	/**
	 * A null control, info or status becomes a new empty instance. The jobRunLog array is stored
	 * as given, so later changes made through the caller's reference show up here.
	 */
	public CmdbREGetJobRun3Out(ArControlStruct12 control, CmdbREJobRunInfoStruct3 jobRunInfo, byte[] jobRunLog, ArStatusList6 status) {
		this.control = control == null ? new ArControlStruct12() : control;
		this.jobRunInfo = jobRunInfo == null ? new CmdbREJobRunInfoStruct3() : jobRunInfo;
		this.jobRunLog = jobRunLog;
		this.status = status == null ? new ArStatusList6() : status;
	}

	public CmdbREGetJobRun3Out(XdrDecodingStream xdrDecodingStream) throws OncRpcException, java.io.IOException {
		xdrDecode(xdrDecodingStream);
	}

	private static final long serialVersionUID = 1864763693015083552L;

	/**
	 * The log is written as a byte count followed by the bytes, padded to a multiple of four under
	 * XDR rules, so a 5-byte log takes 4 plus 8 bytes.
	 */
	public void xdrEncode(XdrEncodingStream xdrEncodingStream) throws OncRpcException, java.io.IOException {
		control.xdrEncode(xdrEncodingStream);
		jobRunInfo.xdrEncode(xdrEncodingStream);
		xdrEncodingStream.xdrEncodeDynamicOpaque(jobRunLog);
		status.xdrEncode(xdrEncodingStream);
	}

	/**
	 * Decodes in the same four-step order, and the log comes back as a new array of exactly the
	 * encoded length.
	 */
	public void xdrDecode(XdrDecodingStream xdrDecodingStream) throws OncRpcException, java.io.IOException {
		control = new ArControlStruct12(xdrDecodingStream);
		jobRunInfo = new CmdbREJobRunInfoStruct3(xdrDecodingStream);
		jobRunLog = xdrDecodingStream.xdrDecodeDynamicOpaque();
		status = new ArStatusList6(xdrDecodingStream);
	}
}
