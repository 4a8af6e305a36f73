package com.zaldetra.cmdb.cmdbrpc;

import com.zaldetra.arsys.arrpc.xdr.ArRpcXdrIn;

/**
 * Request to delete several attributes, sent on the wire as control, classNameId,
 * attributeNameList, then deleteOption.
 */
public class CmdbDeleteMultipleAttribute10In extends ArRpcXdrIn implements
		org.acplt.oncrpc.XdrAble, java.io.Serializable {
	private static final long serialVersionUID = 1132380950129645228L;

	public com.zaldetra.arsys.arrpc.ArControlStruct12 control;

	public com.zaldetra.cmdb.cmdbrpc.CmdbClassNameId3 classNameId;

	/**
	 * Starts as an empty list rather than null in both the default and field constructors.
	 */
	public com.zaldetra.arsys.arrpc.ArTextStringList attributeNameList;

	/**
	 * Sent as a plain XDR int with no range check in this class.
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
	 * Parameterized setter method for variable 'attributeNameList'.
	 * 
	 * @param attributeNameList
	 */
	public void setAttributeNameList(com.zaldetra.arsys.arrpc.ArTextStringList attributeNameList) {
		this.attributeNameList = attributeNameList;
	}

	/**
	 * Getter method for variable 'attributeNameList'.
	 * 
	 * @return com.zaldetra.arsys.arrpc.ArTextStringList
	 */
	public com.zaldetra.arsys.arrpc.ArTextStringList getAttributeNameList() {
		return attributeNameList;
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
	public CmdbDeleteMultipleAttribute10In() {
		// deleteOption is not assigned here and is sent as 0 unless set.
		this.setControl(new com.zaldetra.arsys.arrpc.ArControlStruct12());
		this.setClassNameId(new com.zaldetra.cmdb.cmdbrpc.CmdbClassNameId3());
		this.setAttributeNameList(new com.zaldetra.arsys.arrpc.ArTextStringList());
	}

	/**
	 * Constructor with field values; null arguments are replaced by empty defaults
	 */
	public CmdbDeleteMultipleAttribute10In(com.zaldetra.arsys.arrpc.ArControlStruct12 _control,
			com.zaldetra.cmdb.cmdbrpc.CmdbClassNameId3 _classNameId,
			com.zaldetra.arsys.arrpc.ArTextStringList _attributeNameList, int _deleteOption) {
		
		// Null object arguments become new empty objects, so xdrEncode can always dereference
		// them. The setters do not do this.
		this.control = (_control == null) ? new com.zaldetra.arsys.arrpc.ArControlStruct12()
				: _control;
		this.classNameId = (_classNameId == null) ? new com.zaldetra.cmdb.cmdbrpc.CmdbClassNameId3()
				: _classNameId;
		this.attributeNameList = (_attributeNameList == null) ? new com.zaldetra.arsys.arrpc.ArTextStringList()
				: _attributeNameList;
		this.deleteOption = _deleteOption;
	}

	/**
	 * Decoding constructor method
	 */
	public CmdbDeleteMultipleAttribute10In(org.acplt.oncrpc.XdrDecodingStream _xdr)
			throws org.acplt.oncrpc.OncRpcException, java.io.IOException {
		xdrDecode(_xdr);
	}

	/**
	 * Xdr encode method
	 */
	public void xdrEncode(org.acplt.oncrpc.XdrEncodingStream _xdr)
			throws org.acplt.oncrpc.OncRpcException, java.io.IOException {
		// Order must mirror xdrDecode, because XDR has no tags. The list's own layout is defined
		// by ArTextStringList. control, classNameId and attributeNameList must be non-null.
		control.xdrEncode(_xdr);
		classNameId.xdrEncode(_xdr);
		attributeNameList.xdrEncode(_xdr);
		_xdr.xdrEncodeInt(deleteOption);
	}

	/**
	 * Xdr decode method
	 */
	public void xdrDecode(org.acplt.oncrpc.XdrDecodingStream _xdr)
			throws org.acplt.oncrpc.OncRpcException, java.io.IOException {
		// Reads the four values in encode order. Each object is freshly constructed, so earlier
		// references are not updated.
		control = new com.zaldetra.arsys.arrpc.ArControlStruct12(_xdr);
		classNameId = new com.zaldetra.cmdb.cmdbrpc.CmdbClassNameId3(_xdr);
		attributeNameList = new com.zaldetra.arsys.arrpc.ArTextStringList(_xdr);
		deleteOption = _xdr.xdrDecodeInt();
	}

}
// End of CmdbDeleteMultipleAttribute10In.java
