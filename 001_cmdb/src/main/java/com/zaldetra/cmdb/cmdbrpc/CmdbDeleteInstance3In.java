package com.zaldetra.cmdb.cmdbrpc;

import com.zaldetra.arsys.arrpc.xdr.ArRpcXdrIn;

/**
 * Request to delete one instance, sent on the wire as control, classNameId, datasetId, instanceId,
 * then deleteOption.
 */
public class CmdbDeleteInstance3In extends ArRpcXdrIn implements
		org.acplt.oncrpc.XdrAble, java.io.Serializable {
	private static final long serialVersionUID = 6301441531261511664L;

	public com.zaldetra.arsys.arrpc.ArControlStruct12 control;

	public com.zaldetra.cmdb.cmdbrpc.CmdbClassNameId3 classNameId;

	/**
	 * The initializer gives the default constructor an empty string to send. The decoding
	 * constructor overwrites it.
	 */
	public String datasetId = "";

	public String instanceId = "";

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
	 * Parameterized setter method for variable 'datasetId'.
	 * 
	 * @param datasetId
	 */
	public void setDatasetId(String datasetId) {
		this.datasetId = datasetId;
	}

	/**
	 * Getter method for variable 'datasetId'.
	 * 
	 * @return String
	 */
	public String getDatasetId() {
		return datasetId;
	}

	/**
	 * Parameterized setter method for variable 'instanceId'.
	 * 
	 * @param instanceId
	 */
	public void setInstanceId(String instanceId) {
		this.instanceId = instanceId;
	}

	/**
	 * Getter method for variable 'instanceId'.
	 * 
	 * @return String
	 */
	public String getInstanceId() {
		return instanceId;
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
	public CmdbDeleteInstance3In() {
		// datasetId and instanceId keep "" from their initializers, and deleteOption stays 0.
		this.setControl(new com.zaldetra.arsys.arrpc.ArControlStruct12());
		this.setClassNameId(new com.zaldetra.cmdb.cmdbrpc.CmdbClassNameId3());
	}

	/**
	 * Constructor with field values; null arguments are replaced by empty defaults
	 */
	public CmdbDeleteInstance3In(com.zaldetra.arsys.arrpc.ArControlStruct12 _control,
			com.zaldetra.cmdb.cmdbrpc.CmdbClassNameId3 _classNameId, String _datasetId,
			String _instanceId, int _deleteOption) {
		
		this.control = (_control == null) ? new com.zaldetra.arsys.arrpc.ArControlStruct12()
				: _control;
		this.classNameId = (_classNameId == null) ? new com.zaldetra.cmdb.cmdbrpc.CmdbClassNameId3()
				: _classNameId;
		// Null strings are stored as "", so encoding always has a string to write.
		this.datasetId = (_datasetId == null) ? "" : _datasetId;
		this.instanceId = (_instanceId == null) ? "" : _instanceId;
		this.deleteOption = _deleteOption;
	}

	/**
	 * Decoding constructor method
	 */
	public CmdbDeleteInstance3In(org.acplt.oncrpc.XdrDecodingStream _xdr)
			throws org.acplt.oncrpc.OncRpcException, java.io.IOException {
		xdrDecode(_xdr);
	}

	/**
	 * Xdr encode method
	 */
	public void xdrEncode(org.acplt.oncrpc.XdrEncodingStream _xdr)
			throws org.acplt.oncrpc.OncRpcException, java.io.IOException {
		// control and classNameId are dereferenced and must be non-null.
		control.xdrEncode(_xdr);
		classNameId.xdrEncode(_xdr);
		// Both strings use the same encoding. Swapping these two lines, or the matching reads in
		// xdrDecode, exchanges dataset and instance ids without any decode error.
		_xdr.xdrEncodeString(datasetId);
		_xdr.xdrEncodeString(instanceId);
		_xdr.xdrEncodeInt(deleteOption);
	}

	/**
	 * Xdr decode method
	 */
	public void xdrDecode(org.acplt.oncrpc.XdrDecodingStream _xdr)
			throws org.acplt.oncrpc.OncRpcException, java.io.IOException {
		// Must read in exactly the order xdrEncode writes. Every field is replaced, including the
		// string initializers.
		control = new com.zaldetra.arsys.arrpc.ArControlStruct12(_xdr);
		classNameId = new com.zaldetra.cmdb.cmdbrpc.CmdbClassNameId3(_xdr);
		datasetId = _xdr.xdrDecodeString();
		instanceId = _xdr.xdrDecodeString();
		deleteOption = _xdr.xdrDecodeInt();
	}

}
// End of CmdbDeleteInstance3In.java
