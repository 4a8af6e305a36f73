package com.zaldetra.cmdb.cmdbrpc;

import com.zaldetra.arsys.arrpc.xdr.ArRpcXdrIn;

/**
 * Request to delete several instances, sent on the wire as control, datasetId, instances, then
 * deleteOption. There is no classNameId in this message.
 */
public class CmdbDeleteMultipleInstances5In extends ArRpcXdrIn implements
		org.acplt.oncrpc.XdrAble, java.io.Serializable {
	private static final long serialVersionUID = -5652393806590988299L;

	public com.zaldetra.arsys.arrpc.ArControlStruct12 control;

	/**
	 * The initializer gives the default constructor "" to send. The decoding constructor
	 * overwrites it.
	 */
	public String datasetId = "";

	public com.zaldetra.cmdb.cmdbrpc.CmdbInstanceList5 instances;

	/**
	 * Sent as a plain 32-bit XDR int. It stays 0 unless set.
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
	 * Parameterized setter method for variable 'instances'.
	 * 
	 * @param instances
	 */
	public void setInstances(com.zaldetra.cmdb.cmdbrpc.CmdbInstanceList5 instances) {
		this.instances = instances;
	}

	/**
	 * Getter method for variable 'instances'.
	 * 
	 * @return com.zaldetra.cmdb.cmdbrpc.CmdbInstanceList5
	 */
	public com.zaldetra.cmdb.cmdbrpc.CmdbInstanceList5 getInstances() {
		return instances;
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
	public CmdbDeleteMultipleInstances5In() {
		// datasetId keeps "" from its initializer, and deleteOption is left at 0.
		this.setControl(new com.zaldetra.arsys.arrpc.ArControlStruct12());
		this.setInstances(new com.zaldetra.cmdb.cmdbrpc.CmdbInstanceList5());
	}

	/**
	 * Constructor with field values; null arguments are replaced by empty defaults
	 */
	public CmdbDeleteMultipleInstances5In(com.zaldetra.arsys.arrpc.ArControlStruct12 _control,
			String _datasetId,
			com.zaldetra.cmdb.cmdbrpc.CmdbInstanceList5 _instances, int _deleteOption) {
		
		// Null objects become new empty ones and a null datasetId becomes "", so encoding has a
		// value for every field.
		this.control = (_control == null) ? new com.zaldetra.arsys.arrpc.ArControlStruct12()
				: _control;
		this.datasetId = (_datasetId == null) ? "" : _datasetId;
		this.instances = (_instances == null) ? new com.zaldetra.cmdb.cmdbrpc.CmdbInstanceList5()
				: _instances;
		this.deleteOption = _deleteOption;
	}

	/**
	 * Decoding constructor method
	 */
	public CmdbDeleteMultipleInstances5In(org.acplt.oncrpc.XdrDecodingStream _xdr)
			throws org.acplt.oncrpc.OncRpcException, java.io.IOException {
		xdrDecode(_xdr);
	}

	/**
	 * Xdr encode method
	 */
	public void xdrEncode(org.acplt.oncrpc.XdrEncodingStream _xdr)
			throws org.acplt.oncrpc.OncRpcException, java.io.IOException {
		// datasetId sits between control and instances here and in xdrDecode. Moving it on one
		// side only misreads everything after it. control and instances must be non-null.
		control.xdrEncode(_xdr);
		_xdr.xdrEncodeString(datasetId);
		instances.xdrEncode(_xdr);
		_xdr.xdrEncodeInt(deleteOption);
	}

	/**
	 * Xdr decode method
	 */
	public void xdrDecode(org.acplt.oncrpc.XdrDecodingStream _xdr)
			throws org.acplt.oncrpc.OncRpcException, java.io.IOException {
		// Reads the four values in exactly the order xdrEncode writes, replacing every field.
		control = new com.zaldetra.arsys.arrpc.ArControlStruct12(_xdr);
		datasetId = _xdr.xdrDecodeString();
		instances = new com.zaldetra.cmdb.cmdbrpc.CmdbInstanceList5(_xdr);
		deleteOption = _xdr.xdrDecodeInt();
	}

}
// End of CmdbDeleteMultipleInstances5In.java
