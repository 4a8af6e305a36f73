package com.zaldetra.cmdb.cmdbrpc;

import com.zaldetra.arsys.arrpc.xdr.ArRpcXdrIn;

/**
 * Request holding control and two ArNameType8 values, with datasetId sent before relationshipId.
 */
public class CmdbDeleteImpact5In extends ArRpcXdrIn implements
		org.acplt.oncrpc.XdrAble, java.io.Serializable {
	private static final long serialVersionUID = -7969534553726138715L;

	public com.zaldetra.arsys.arrpc.ArControlStruct12 control;

	public com.zaldetra.arsys.arrpc.ArNameType8 datasetId;

	/**
	 * Same type as datasetId, so swapping the two in a constructor call or on the wire is not
	 * caught at compile time.
	 */
	public com.zaldetra.arsys.arrpc.ArNameType8 relationshipId;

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
	public void setDatasetId(com.zaldetra.arsys.arrpc.ArNameType8 datasetId) {
		this.datasetId = datasetId;
	}

	/**
	 * Getter method for variable 'datasetId'.
	 * 
	 * @return com.zaldetra.arsys.arrpc.ArNameType8
	 */
	public com.zaldetra.arsys.arrpc.ArNameType8 getDatasetId() {
		return datasetId;
	}

	/**
	 * Parameterized setter method for variable 'relationshipId'.
	 * 
	 * @param relationshipId
	 */
	public void setRelationshipId(com.zaldetra.arsys.arrpc.ArNameType8 relationshipId) {
		this.relationshipId = relationshipId;
	}

	/**
	 * Getter method for variable 'relationshipId'.
	 * 
	 * @return com.zaldetra.arsys.arrpc.ArNameType8
	 */
	public com.zaldetra.arsys.arrpc.ArNameType8 getRelationshipId() {
		return relationshipId;
	}

	/**
	 * Default constructor
	 */
	public CmdbDeleteImpact5In() {
		// All three fields start as new empty objects, so encoding works without further setup.
		this.setControl(new com.zaldetra.arsys.arrpc.ArControlStruct12());
		this.setDatasetId(new com.zaldetra.arsys.arrpc.ArNameType8());
		this.setRelationshipId(new com.zaldetra.arsys.arrpc.ArNameType8());
	}

	/**
	 * Constructor with field values; null arguments are replaced by empty defaults
	 */
	public CmdbDeleteImpact5In(com.zaldetra.arsys.arrpc.ArControlStruct12 _control,
			com.zaldetra.arsys.arrpc.ArNameType8 _datasetId,
			com.zaldetra.arsys.arrpc.ArNameType8 _relationshipId) {
		
		// Each null argument becomes a new empty object, keeping xdrEncode free of null
		// dereferences. The setters store null as given.
		this.control = (_control == null) ? new com.zaldetra.arsys.arrpc.ArControlStruct12()
				: _control;
		this.datasetId = (_datasetId == null) ? new com.zaldetra.arsys.arrpc.ArNameType8()
				: _datasetId;
		this.relationshipId = (_relationshipId == null) ? new com.zaldetra.arsys.arrpc.ArNameType8()
				: _relationshipId;
	}

	/**
	 * Decoding constructor method
	 */
	public CmdbDeleteImpact5In(org.acplt.oncrpc.XdrDecodingStream _xdr)
			throws org.acplt.oncrpc.OncRpcException, java.io.IOException {
		xdrDecode(_xdr);
	}

	/**
	 * Xdr encode method
	 */
	public void xdrEncode(org.acplt.oncrpc.XdrEncodingStream _xdr)
			throws org.acplt.oncrpc.OncRpcException, java.io.IOException {
		// datasetId precedes relationshipId here and in xdrDecode. Since both share a type,
		// changing only one side still decodes cleanly but silently exchanges the two values.
		control.xdrEncode(_xdr);
		datasetId.xdrEncode(_xdr);
		relationshipId.xdrEncode(_xdr);
	}

	/**
	 * Xdr decode method
	 */
	public void xdrDecode(org.acplt.oncrpc.XdrDecodingStream _xdr)
			throws org.acplt.oncrpc.OncRpcException, java.io.IOException {
		// Reads the three values in encode order, each into a freshly constructed object.
		control = new com.zaldetra.arsys.arrpc.ArControlStruct12(_xdr);
		datasetId = new com.zaldetra.arsys.arrpc.ArNameType8(_xdr);
		relationshipId = new com.zaldetra.arsys.arrpc.ArNameType8(_xdr);
	}

}
// End of CmdbDeleteImpact5In.java
