package com.zaldetra.cmdb.cmdbrpc;

import com.zaldetra.arsys.arrpc.xdr.ArRpcXdrOut;

/**
 * Reply to an attribute delete: control then status, and nothing else on the wire.
 */
public class CmdbDeleteAttribute3Out extends ArRpcXdrOut implements
		org.acplt.oncrpc.XdrAble, java.io.Serializable {
	/**
	 * Changing this breaks Java deserialization of instances serialized under the current value.
	 */
	private static final long serialVersionUID = 4490657779919946582L;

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
	public CmdbDeleteAttribute3Out() {
		// Both fields start as new empty objects, so a freshly built reply can be encoded right
		// away.
		this.setControl(new com.zaldetra.arsys.arrpc.ArControlStruct12());
		this.setStatus(new com.zaldetra.arsys.arrpc.ArStatusList6());
	}

	/**
	 * Constructor with field values; null arguments are replaced by empty defaults
	 */
	public CmdbDeleteAttribute3Out(com.zaldetra.arsys.arrpc.ArControlStruct12 _control,
			com.zaldetra.arsys.arrpc.ArStatusList6 _status) {
		
		// Null arguments become new empty objects so xdrEncode never dereferences null; the
		// setters store null as given.
		this.control = (_control == null) ? new com.zaldetra.arsys.arrpc.ArControlStruct12()
				: _control;
		this.status = (_status == null) ? new com.zaldetra.arsys.arrpc.ArStatusList6() : _status;
	}

	/**
	 * Decoding constructor method
	 */
	public CmdbDeleteAttribute3Out(org.acplt.oncrpc.XdrDecodingStream _xdr)
			throws org.acplt.oncrpc.OncRpcException, java.io.IOException {
		xdrDecode(_xdr);
	}

	/**
	 * Xdr encode method
	 */
	public void xdrEncode(org.acplt.oncrpc.XdrEncodingStream _xdr)
			throws org.acplt.oncrpc.OncRpcException, java.io.IOException {
		// Written in the same order xdrDecode reads. XDR carries no field tags, so swapping these
		// lines misaligns the peer. Both fields must be non-null here.
		control.xdrEncode(_xdr);
		status.xdrEncode(_xdr);
	}

	/**
	 * Xdr decode method
	 */
	public void xdrDecode(org.acplt.oncrpc.XdrDecodingStream _xdr)
			throws org.acplt.oncrpc.OncRpcException, java.io.IOException {
		// Decoding assigns newly built objects, so references obtained earlier keep their old
		// contents.
		control = new com.zaldetra.arsys.arrpc.ArControlStruct12(_xdr);
		status = new com.zaldetra.arsys.arrpc.ArStatusList6(_xdr);
	}

}
// End of CmdbDeleteAttribute3Out.java
