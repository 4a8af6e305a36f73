/*
 * Extends ArRpcXdrOut to pair an ArControlStruct12 with an ArStatusList6, and moves both through
 * XDR with the control first and the status second. getControl and getStatus override the base
 * accessors, so code working with ArRpcXdrOut reads these same two fields.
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

public class CmdbImport3Out extends ArRpcXdrOut implements XdrAble, Serializable
{
	private static final long serialVersionUID = -6314108496849556278L;

	public ArControlStruct12 control;
	public ArStatusList6 status;

	public void setControl(ArControlStruct12 val) {
		this.control = val;
	}

	@Override
	public ArControlStruct12 getControl() {
		return this.control;
	}

	public void setStatus(ArStatusList6 val) {
		this.status = val;
	}

	@Override
	public ArStatusList6 getStatus() {
		return this.status;
	}

	/**
	 * Both fields start as empty instances, so a fresh object encodes without a null check.
	 */
	public CmdbImport3Out() {
		this.setControl(new ArControlStruct12());
		this.setStatus(new ArStatusList6());
	}

	/**
	 * A null argument is replaced by an empty instance, so neither field is null afterwards.
	 */
	public CmdbImport3Out(ArControlStruct12 $control, ArStatusList6 $status) {
		this.control = ($control == null) ? (new ArControlStruct12()) : $control;
		this.status = ($status == null) ? (new ArStatusList6()) : $status;
	}

	public CmdbImport3Out(XdrDecodingStream xdr) throws OncRpcException, IOException {
		xdrDecode(xdr);
	}

	public void xdrEncode(XdrEncodingStream xdr) throws OncRpcException, IOException {
		(this.control).xdrEncode(xdr);
		(this.status).xdrEncode(xdr);
	
	}

	/**
	 * Reads control and then status, matching xdrEncode, and replaces both fields with newly
	 * decoded objects.
	 */
	public void xdrDecode(XdrDecodingStream xdr) throws OncRpcException, IOException {
		this.control = new ArControlStruct12(xdr);
		this.status = new ArStatusList6(xdr);
	}

}
