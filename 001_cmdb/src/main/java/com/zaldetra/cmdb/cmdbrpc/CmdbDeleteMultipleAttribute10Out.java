package com.zaldetra.cmdb.cmdbrpc;

import com.zaldetra.arsys.arrpc.xdr.ArRpcXdrOut;

/**
 * Reply to a multiple attribute delete: control then status only.
 */
public class CmdbDeleteMultipleAttribute10Out extends ArRpcXdrOut implements
		org.acplt.oncrpc.XdrAble, java.io.Serializable {
	/**
	 * Changing this breaks Java deserialization of instances serialized under the current value.
	 */
	private static final long serialVersionUID = 996498068920629136L;

	public com.zaldetra.arsys.arrpc.ArControlStruct12 control;

	public com.zaldetra.arsys.arrpc.ArStatusList6 status;

	/**
	 * Parameterized setter method for variable 'control'.
	 * 
	 * @param control
	 */
	public void setControl(com.zaldetra.arsys.arrpc.ArControlStruct12 control) {
		this.control = control;
	}

	/**
	 * Getter method for variable 'control'.
	 * 
	 * @return com.zaldetra.arsys.arrpc.ArControlStruct12
	 */
	@Override
	public com.zaldetra.arsys.arrpc.ArControlStruct12 getControl() {
		return control;
	}

	/**
	 * Parameterized setter method for variable 'status'.
	 * 
	 * @param status
	 */
	public void setStatus(com.zaldetra.arsys.arrpc.ArStatusList6 status) {
		this.status = status;
	}

	/**
	 * Getter method for variable 'status'.
	 * 
	 * @return com.zaldetra.arsys.arrpc.ArStatusList6
	 */
	@Override
	public com.zaldetra.arsys.arrpc.ArStatusList6 getStatus() {
		return status;
	}

	/**
	 * Default constructor
	 */
	public CmdbDeleteMultipleAttribute10Out() {
		// Both fields start as new empty objects, so a new reply encodes without further setup.
		this.setControl(new com.zaldetra.arsys.arrpc.ArControlStruct12());
		this.setStatus(new com.zaldetra.arsys.arrpc.ArStatusList6());
	}

	/**
	 * Constructor with field values; null arguments are replaced by empty defaults
	 */
	public CmdbDeleteMultipleAttribute10Out(com.zaldetra.arsys.arrpc.ArControlStruct12 _control,
			com.zaldetra.arsys.arrpc.ArStatusList6 _status) {
		
		// Nulls are replaced by new empty objects so encoding never meets a null field. The
		// setters store values as given.
		this.control = (_control == null) ? new com.zaldetra.arsys.arrpc.ArControlStruct12()
				: _control;
		this.status = (_status == null) ? new com.zaldetra.arsys.arrpc.ArStatusList6() : _status;
	}

	/**
	 * Decoding constructor method
	 */
	public CmdbDeleteMultipleAttribute10Out(org.acplt.oncrpc.XdrDecodingStream _xdr)
			throws org.acplt.oncrpc.OncRpcException, java.io.IOException {
		xdrDecode(_xdr);
	}

	/**
	 * Xdr encode method
	 */
	public void xdrEncode(org.acplt.oncrpc.XdrEncodingStream _xdr)
			throws org.acplt.oncrpc.OncRpcException, java.io.IOException {
		// Order must match xdrDecode exactly. XDR has no tags, so swapping these lines misaligns
		// the peer.
		control.xdrEncode(_xdr);
		status.xdrEncode(_xdr);
	}

	/**
	 * Xdr decode method
	 */
	public void xdrDecode(org.acplt.oncrpc.XdrDecodingStream _xdr)
			throws org.acplt.oncrpc.OncRpcException, java.io.IOException {
		// New objects replace the fields. Previously returned references keep their old contents.
		control = new com.zaldetra.arsys.arrpc.ArControlStruct12(_xdr);
		status = new com.zaldetra.arsys.arrpc.ArStatusList6(_xdr);
	}

}
// End of CmdbDeleteMultipleAttribute10Out.java
