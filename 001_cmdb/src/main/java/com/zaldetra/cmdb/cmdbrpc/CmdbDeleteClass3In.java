package com.zaldetra.cmdb.cmdbrpc;

import com.zaldetra.arsys.arrpc.xdr.ArRpcXdrIn;

/**
 * Request to delete a class, sent on the wire as control, classNameId, then deleteOption.
 */
public class CmdbDeleteClass3In extends ArRpcXdrIn implements
		org.acplt.oncrpc.XdrAble, java.io.Serializable {
	private static final long serialVersionUID = -1821415565394011399L;

	public com.zaldetra.arsys.arrpc.ArControlStruct12 control;

	public com.zaldetra.cmdb.cmdbrpc.CmdbClassNameId3 classNameId;

	/**
	 * Sent as a plain 32-bit XDR int. Nothing here checks its range.
	 */
	public int deleteOption;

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
	 * Parameterized setter method for variable 'classNameId'.
	 * 
	 * @param classNameId
	 */
	public void setClassNameId(com.zaldetra.cmdb.cmdbrpc.CmdbClassNameId3 classNameId) {
		this.classNameId = classNameId;
	}

	/**
	 * Getter method for variable 'classNameId'.
	 * 
	 * @return com.zaldetra.cmdb.cmdbrpc.CmdbClassNameId3
	 */
	public com.zaldetra.cmdb.cmdbrpc.CmdbClassNameId3 getClassNameId() {
		return classNameId;
	}

	/**
	 * Parameterized setter method for variable 'deleteOption'.
	 * 
	 * @param deleteOption
	 */
	public void setDeleteOption(int deleteOption) {
		this.deleteOption = deleteOption;
	}

	/**
	 * Getter method for variable 'deleteOption'.
	 * 
	 * @return int
	 */
	public int getDeleteOption() {
		return deleteOption;
	}

	/**
	 * Default constructor
	 */
	public CmdbDeleteClass3In() {
		// deleteOption is not assigned, so it is sent as 0 unless setDeleteOption is called.
		this.setControl(new com.zaldetra.arsys.arrpc.ArControlStruct12());
		this.setClassNameId(new com.zaldetra.cmdb.cmdbrpc.CmdbClassNameId3());
	}

	/**
	 * Constructor with field values; null arguments are replaced by empty defaults
	 */
	public CmdbDeleteClass3In(com.zaldetra.arsys.arrpc.ArControlStruct12 _control,
			com.zaldetra.cmdb.cmdbrpc.CmdbClassNameId3 _classNameId, int _deleteOption) {
		
		// Null object arguments become new empty objects. deleteOption, a primitive, is copied as
		// is.
		this.control = (_control == null) ? new com.zaldetra.arsys.arrpc.ArControlStruct12()
				: _control;
		this.classNameId = (_classNameId == null) ? new com.zaldetra.cmdb.cmdbrpc.CmdbClassNameId3()
				: _classNameId;
		this.deleteOption = _deleteOption;
	}

	/**
	 * Decoding constructor method
	 */
	public CmdbDeleteClass3In(org.acplt.oncrpc.XdrDecodingStream _xdr)
			throws org.acplt.oncrpc.OncRpcException, java.io.IOException {
		xdrDecode(_xdr);
	}

	/**
	 * Xdr encode method
	 */
	public void xdrEncode(org.acplt.oncrpc.XdrEncodingStream _xdr)
			throws org.acplt.oncrpc.OncRpcException, java.io.IOException {
		// Order must mirror xdrDecode. With no tags, a moved field is read into the wrong slot.
		// control and classNameId must be non-null when this runs.
		control.xdrEncode(_xdr);
		classNameId.xdrEncode(_xdr);
		_xdr.xdrEncodeInt(deleteOption);
	}

	/**
	 * Xdr decode method
	 */
	public void xdrDecode(org.acplt.oncrpc.XdrDecodingStream _xdr)
			throws org.acplt.oncrpc.OncRpcException, java.io.IOException {
		// Reads exactly the three values xdrEncode writes, each object freshly constructed from
		// the stream.
		control = new com.zaldetra.arsys.arrpc.ArControlStruct12(_xdr);
		classNameId = new com.zaldetra.cmdb.cmdbrpc.CmdbClassNameId3(_xdr);
		deleteOption = _xdr.xdrDecodeInt();
	}

}
// End of CmdbDeleteClass3In.java
