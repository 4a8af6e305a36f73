package com.zaldetra.cmdb.cmdbrpc;

import com.zaldetra.arsys.arrpc.xdr.ArRpcXdrOut;

/**
 * Reply to a class delete: control then status, and nothing else on the wire.
 */
public class CmdbDeleteClass3Out extends ArRpcXdrOut implements
		org.acplt.oncrpc.XdrAble, java.io.Serializable {
	/**
	 * Changing this breaks Java deserialization of instances serialized under the current value.
	 */
	private static final long serialVersionUID = 6257703841890474629L;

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
	public CmdbDeleteClass3Out() {
		// Both fields start as new empty objects, so the reply is encodable without further setup.
		this.setControl(new com.zaldetra.arsys.arrpc.ArControlStruct12());
		this.setStatus(new com.zaldetra.arsys.arrpc.ArStatusList6());
	}

	/**
	 * Constructor with field values; null arguments are replaced by empty defaults
	 */
	public CmdbDeleteClass3Out(com.zaldetra.arsys.arrpc.ArControlStruct12 _control,
			com.zaldetra.arsys.arrpc.ArStatusList6 _status) {
		
		// Nulls are swapped for new empty objects so encoding cannot hit a null field. The setters
		// do no such replacement.
		this.control = (_control == null) ? new com.zaldetra.arsys.arrpc.ArControlStruct12()
				: _control;
		this.status = (_status == null) ? new com.zaldetra.arsys.arrpc.ArStatusList6() : _status;
	}

	/**
	 * Decoding constructor method
	 */
	public CmdbDeleteClass3Out(org.acplt.oncrpc.XdrDecodingStream _xdr)
			throws org.acplt.oncrpc.OncRpcException, java.io.IOException {
		xdrDecode(_xdr);
	}

	/**
	 * Xdr encode method
	 */
	public void xdrEncode(org.acplt.oncrpc.XdrEncodingStream _xdr)
			throws org.acplt.oncrpc.OncRpcException, java.io.IOException {
		// Order must match xdrDecode exactly, control first. Both fields must be non-null.
		control.xdrEncode(_xdr);
		status.xdrEncode(_xdr);
	}

	/**
	 * Xdr decode method
	 */
	public void xdrDecode(org.acplt.oncrpc.XdrDecodingStream _xdr)
			throws org.acplt.oncrpc.OncRpcException, java.io.IOException {
		// New objects replace the fields, so earlier references are not updated.
		control = new com.zaldetra.arsys.arrpc.ArControlStruct12(_xdr);
		status = new com.zaldetra.arsys.arrpc.ArStatusList6(_xdr);
	}

}
// End of CmdbDeleteClass3Out.java
