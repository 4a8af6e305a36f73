/*
 * Carries the arguments of a job run list request, which are a control block, a qualifier struct
 * and an int mask. xdrEncode writes them in that order, and xdrDecode, also run by the stream
 * constructor, reads them back in the same order.
 */
package com.zaldetra.cmdb.cmdbrpc;

import com.zaldetra.arsys.arrpc.ArControlStruct12;

import java.io.Serializable;

import org.acplt.oncrpc.OncRpcException;
import org.acplt.oncrpc.XdrAble;
import org.acplt.oncrpc.XdrDecodingStream;
import org.acplt.oncrpc.XdrEncodingStream;

public class CmdbREGetListJobRun3In extends com.zaldetra.arsys.arrpc.xdr.ArRpcXdrIn implements XdrAble, Serializable {
	public ArControlStruct12 control;
	public CmdbQualifierStruct3 jobQualifier;
	public int parmMask;

	public void setControl(ArControlStruct12 control) {
		this.control = control;
	}

	public ArControlStruct12 getControl() {
		return control;
	}

	public void setJobQualifier(CmdbQualifierStruct3 jobQualifier) {
		this.jobQualifier = jobQualifier;
	}

	public CmdbQualifierStruct3 getJobQualifier() {
		return jobQualifier;
	}

	public void setParmMask(int parmMask) {
		this.parmMask = parmMask;
	}

	public int getParmMask() {
		return parmMask;
	}

	/**
	 * Creates both object members so the request can be encoded at once; parmMask stays at 0.
	 */
	public CmdbREGetListJobRun3In() {
		setControl(new ArControlStruct12());
		setJobQualifier(new CmdbQualifierStruct3());
	}

	/**
	 * A null control or qualifier is replaced by a new empty instance, and the mask is stored as
	 * given.
	 */
	public CmdbREGetListJobRun3In(ArControlStruct12 control, CmdbQualifierStruct3 jobQualifier, int parmMask) {
		this.control = control == null ? new ArControlStruct12() : control;
		this.jobQualifier = jobQualifier == null ? new CmdbQualifierStruct3() : jobQualifier;
		this.parmMask = parmMask;
	}

	public CmdbREGetListJobRun3In(XdrDecodingStream xdrDecodingStream) throws OncRpcException, java.io.IOException {
		xdrDecode(xdrDecodingStream);
	}

	private static final long serialVersionUID = -163250173776934508L;

	/**
	 * The qualifier is written through its own encoder between the control block and the mask.
	 * Moving the mask earlier would shift every later field for the reader.
	 */
	public void xdrEncode(XdrEncodingStream xdrEncodingStream) throws OncRpcException, java.io.IOException {
		control.xdrEncode(xdrEncodingStream);
		jobQualifier.xdrEncode(xdrEncodingStream);
		xdrEncodingStream.xdrEncodeInt(parmMask);
	}

	/**
	 * Reads the three fields in encode order and replaces any values set before.
	 */
	public void xdrDecode(XdrDecodingStream xdrDecodingStream) throws OncRpcException, java.io.IOException {
		control = new ArControlStruct12(xdrDecodingStream);
		jobQualifier = new CmdbQualifierStruct3(xdrDecodingStream);
		parmMask = xdrDecodingStream.xdrDecodeInt();
	}
}
