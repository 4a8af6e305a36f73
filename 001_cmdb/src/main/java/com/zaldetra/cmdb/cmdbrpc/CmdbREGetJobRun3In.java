/*
 * Carries the arguments of a job run lookup, which are a control block, a job run id string and an
 * int mask, as XDR in that fixed order. The stream constructor decodes straight into these fields,
 * and xdrEncode writes them back in the same sequence.
 */
package com.zaldetra.cmdb.cmdbrpc;

import com.zaldetra.arsys.arrpc.ArControlStruct12;

import java.io.Serializable;

import org.acplt.oncrpc.OncRpcException;
import org.acplt.oncrpc.XdrAble;
import org.acplt.oncrpc.XdrDecodingStream;
import org.acplt.oncrpc.XdrEncodingStream;

public class CmdbREGetJobRun3In extends com.zaldetra.arsys.arrpc.xdr.ArRpcXdrIn implements XdrAble, Serializable {
	public ArControlStruct12 control;
	public String jobRunId;
	public int parmMask;

	public void setControl(ArControlStruct12 control) {
		this.control = control;
	}

	public ArControlStruct12 getControl() {
		return control;
	}

	public void setJobRunId(String jobRunId) {
		this.jobRunId = jobRunId;
	}

	public String getJobRunId() {
		return jobRunId;
	}

	public void setParmMask(int parmMask) {
		this.parmMask = parmMask;
	}

	public int getParmMask() {
		return parmMask;
	}

	/**
	 * Gives an empty id and a new control block so the request can be encoded without further
	 * setup; parmMask is left at 0.
	 */
	public CmdbREGetJobRun3In() {
		jobRunId = "";
		setControl(new ArControlStruct12());
	}

	/**
	 * A null control or id is swapped for a new empty block or an empty string, so all three
	 * values are ready for the encoder.
	 */
	public CmdbREGetJobRun3In(ArControlStruct12 control, String jobRunId, int parmMask) {
		this.control = control == null ? new ArControlStruct12() : control;
		this.jobRunId = jobRunId == null ? "" : jobRunId;
		this.parmMask = parmMask;
	}

	public CmdbREGetJobRun3In(XdrDecodingStream xdrDecodingStream) throws OncRpcException, java.io.IOException {
		xdrDecode(xdrDecodingStream);
	}

	private static final long serialVersionUID = -3992461264327356545L;

	/**
	 * Control, id and mask are written in the order xdrDecode reads them; reordering either method
	 * shifts every later field for the reader.
	 */
	public void xdrEncode(XdrEncodingStream xdrEncodingStream) throws OncRpcException, java.io.IOException {
		control.xdrEncode(xdrEncodingStream);
		xdrEncodingStream.xdrEncodeString(jobRunId);
		xdrEncodingStream.xdrEncodeInt(parmMask);
	}

	public void xdrDecode(XdrDecodingStream xdrDecodingStream) throws OncRpcException, java.io.IOException {
		control = new ArControlStruct12(xdrDecodingStream);
		jobRunId = xdrDecodingStream.xdrDecodeString();
		parmMask = xdrDecodingStream.xdrDecodeInt();
	}
}
