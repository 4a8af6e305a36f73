package com.zaldetra.cmdb.cmdbrpc;

import com.zaldetra.arsys.arrpc.xdr.ArRpcXdrOut;

public class CmdbDeleteImpact5Out extends ArRpcXdrOut implements
		org.acplt.oncrpc.XdrAble, java.io.Serializable {
	private static final long serialVersionUID = 1636836086250175182L;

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
	public CmdbDeleteImpact5Out() {
		this.setControl(new com.zaldetra.arsys.arrpc.ArControlStruct12());
		this.setStatus(new com.zaldetra.arsys.arrpc.ArStatusList6());
	}

	/**
	 * Constructor with field values; null arguments are replaced by empty defaults
	 */
	public CmdbDeleteImpact5Out(com.zaldetra.arsys.arrpc.ArControlStruct12 _control,
			com.zaldetra.arsys.arrpc.ArStatusList6 _status) {
		
		this.control = (_control == null) ? new com.zaldetra.arsys.arrpc.ArControlStruct12()
				: _control;
		this.status = (_status == null) ? new com.zaldetra.arsys.arrpc.ArStatusList6() : _status;
	}

	/**
	 * Decoding constructor method
	 */
	public CmdbDeleteImpact5Out(org.acplt.oncrpc.XdrDecodingStream _xdr)
			throws org.acplt.oncrpc.OncRpcException, java.io.IOException {
		xdrDecode(_xdr);
	}

	/**
	 * Xdr encode method
	 */
	public void xdrEncode(org.acplt.oncrpc.XdrEncodingStream _xdr)
			throws org.acplt.oncrpc.OncRpcException, java.io.IOException {
		control.xdrEncode(_xdr);
		status.xdrEncode(_xdr);
	}

	/**
	 * Xdr decode method
	 */
	public void xdrDecode(org.acplt.oncrpc.XdrDecodingStream _xdr)
			throws org.acplt.oncrpc.OncRpcException, java.io.IOException {
		control = new com.zaldetra.arsys.arrpc.ArControlStruct12(_xdr);
		status = new com.zaldetra.arsys.arrpc.ArStatusList6(_xdr);
	}

}
// End of CmdbDeleteImpact5Out.java
