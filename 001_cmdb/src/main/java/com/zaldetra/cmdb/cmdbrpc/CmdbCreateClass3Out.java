/*
 * Holds the reply to a class-create call as a control struct followed by a status list, and moves
 * it to and from ONC RPC XDR streams. Both constructors that take no stream leave each part
 * non-null. The stream constructor reads the parts in the order xdrEncode writes them.
 */
package com.zaldetra.cmdb.cmdbrpc;

import com.zaldetra.arsys.arrpc.ArControlStruct12;
import com.zaldetra.arsys.arrpc.ArStatusList6;
import com.zaldetra.arsys.arrpc.xdr.ArRpcXdrOut;

import java.io.Serializable;

import org.acplt.oncrpc.OncRpcException;
import org.acplt.oncrpc.XdrAble;
import org.acplt.oncrpc.XdrDecodingStream;
import org.acplt.oncrpc.XdrEncodingStream;

// CmdbCreateClass3Out

public class CmdbCreateClass3Out extends ArRpcXdrOut implements XdrAble, Serializable {

	/**
	 * Pins the Java serialization identity. Any other value makes instances serialized under this
	 * one fail to deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = -3577278477014612631L;
	
	public ArControlStruct12 control;
	public void setControl(com.zaldetra.arsys.arrpc.ArControlStruct12 $value) { this.control = $value; }
	public com.zaldetra.arsys.arrpc.ArControlStruct12 getControl() { return this.control; }
	public ArStatusList6 status;
	public void setStatus(com.zaldetra.arsys.arrpc.ArStatusList6 $value) { this.status = $value; }
	public com.zaldetra.arsys.arrpc.ArStatusList6 getStatus() { return this.status; }
	public CmdbCreateClass3Out() {
		super();
		setControl(new com.zaldetra.arsys.arrpc.ArControlStruct12());
		setStatus(new com.zaldetra.arsys.arrpc.ArStatusList6());
	}
	public CmdbCreateClass3Out(
		com.zaldetra.arsys.arrpc.ArControlStruct12 $control,
		com.zaldetra.arsys.arrpc.ArStatusList6 $status
		) {
		super();
		// A null argument is replaced by a new empty object, so the instance can be encoded
		// without a null part.
		this.control = $control != null ? $control : new com.zaldetra.arsys.arrpc.ArControlStruct12();
		this.status = $status != null ? $status : new com.zaldetra.arsys.arrpc.ArStatusList6();

	}
	/**
	 * xdrDecode assigns both fields from the stream. Read exceptions propagate to the caller.
	 */
	public CmdbCreateClass3Out(XdrDecodingStream $xdr) throws OncRpcException, java.io.IOException {
		xdrDecode($xdr);
	}
	/**
	 * Control is written before status, and xdrDecode reads them in that order. Both are
	 * dereferenced, so neither may have been set to null.
	 */
	public void xdrEncode(XdrEncodingStream $xdr) throws OncRpcException, java.io.IOException {
		control.xdrEncode($xdr);
		status.xdrEncode($xdr);

	}
	public void xdrDecode(XdrDecodingStream $xdr) throws OncRpcException, java.io.IOException {
		// Creates new objects rather than filling the existing ones, so earlier getter results
		// keep their old contents.
		this.control = new com.zaldetra.arsys.arrpc.ArControlStruct12($xdr);
		this.status = new com.zaldetra.arsys.arrpc.ArStatusList6($xdr);
	}
}
// End of CmdbCreateClass3Out
