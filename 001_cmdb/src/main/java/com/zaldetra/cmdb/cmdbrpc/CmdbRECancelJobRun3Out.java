/*
 * Holds the reply to a cancel request, which is a control block followed by a status list, and
 * encodes or decodes both as XDR in that order. Each member writes and reads itself, and this
 * class only fixes their order.
 */
package com.zaldetra.cmdb.cmdbrpc;

import com.zaldetra.arsys.arrpc.ArControlStruct12;
import com.zaldetra.arsys.arrpc.ArStatusList6;

import java.io.Serializable;

import org.acplt.oncrpc.OncRpcException;
import org.acplt.oncrpc.XdrAble;
import org.acplt.oncrpc.XdrDecodingStream;
import org.acplt.oncrpc.XdrEncodingStream;

public class CmdbRECancelJobRun3Out extends com.zaldetra.arsys.arrpc.xdr.ArRpcXdrOut implements XdrAble, Serializable {
	public ArControlStruct12 control;
	public ArStatusList6 status;

	public void setControl(ArControlStruct12 control) {
		this.control = control;
	}

	public ArControlStruct12 getControl() {
		return control;
	}

	public void setStatus(ArStatusList6 status) {
		this.status = status;
	}

	public ArStatusList6 getStatus() {
		return status;
	}

	/**
	 * Creates both members up front so a new reply can be encoded without further setup.
	 */
	public CmdbRECancelJobRun3Out() {
		setControl(new ArControlStruct12());
		setStatus(new ArStatusList6());
	}

	/**
	 * Either null argument is replaced by a new empty instance, so encoding right after this
	 * constructor finds both members present.
	 */
	public CmdbRECancelJobRun3Out(ArControlStruct12 control, ArStatusList6 status) {
		this.control = control == null ? new ArControlStruct12() : control;
		this.status = status == null ? new ArStatusList6() : status;
	}

	public CmdbRECancelJobRun3Out(XdrDecodingStream xdrDecodingStream) throws OncRpcException, java.io.IOException {
		xdrDecode(xdrDecodingStream);
	}

	private static final long serialVersionUID = 1828283397341157435L;

	public void xdrEncode(XdrEncodingStream xdrEncodingStream) throws OncRpcException, java.io.IOException {
		control.xdrEncode(xdrEncodingStream);
		status.xdrEncode(xdrEncodingStream);
	}

	/**
	 * Status is read after control, which matches xdrEncode; reversing one method without the
	 * other would misread replies.
	 */
	public void xdrDecode(XdrDecodingStream xdrDecodingStream) throws OncRpcException, java.io.IOException {
		control = new ArControlStruct12(xdrDecodingStream);
		status = new ArStatusList6(xdrDecodingStream);
	}
}
