package com.zaldetra.cmdb.cmdbrpc;

import com.zaldetra.arsys.arrpc.ArControlStruct12;
import com.zaldetra.arsys.arrpc.ArNameType8;
import com.zaldetra.arsys.arrpc.xdr.ArRpcXdrIn;

import java.io.IOException;
import java.io.Serializable;

import org.acplt.oncrpc.OncRpcException;
import org.acplt.oncrpc.XdrAble;
import org.acplt.oncrpc.XdrDecodingStream;
import org.acplt.oncrpc.XdrEncodingStream;

/**
 * Request naming a dataset and a relationship, sent as XDR after the control struct.
 */
public class CmdbGetImpact5In
extends ArRpcXdrIn
implements XdrAble, Serializable
{
	/**
	 * Changing this value stops previously Java-serialized instances from being read back.
	 */
	private static final long serialVersionUID = -8732785037510479167L;

	public com.zaldetra.arsys.arrpc.ArControlStruct12 control; 

	public com.zaldetra.arsys.arrpc.ArNameType8 datasetId; 

	public com.zaldetra.arsys.arrpc.ArNameType8 relationshipId; 


	public void setControl(ArControlStruct12 value)
	{
		this.control = value;
	}

	@Override
	public ArControlStruct12 getControl()
	{
		return this.control;
	}

	public void setDatasetId(ArNameType8 value)
	{
		this.datasetId = value;
	}

	public ArNameType8 getDatasetId()
	{
		return this.datasetId;
	}

	public void setRelationshipId(ArNameType8 value)
	{
		this.relationshipId = value;
	}

	public ArNameType8 getRelationshipId()
	{
		return this.relationshipId;
	}


	/**
	* Construct a new CmdbGetImpact5In object with the specified initial values.
	*
	*/
	public CmdbGetImpact5In(ArControlStruct12 _control, ArNameType8 _datasetId, ArNameType8 _relationshipId)
	{
		// Null arguments become fresh defaults, so xdrEncode can call each member without a null
		// check.
		this.control = _control != null ? _control : new ArControlStruct12();
		this.datasetId = _datasetId != null ? _datasetId : new ArNameType8();
		this.relationshipId = _relationshipId != null ? _relationshipId : new ArNameType8();
	}

	/**
	* Construct a new CmdbGetImpact5In object from a XDR stream.
	*
	* @param xdr XDR stream to read from.
	*
	*/
	public CmdbGetImpact5In(XdrDecodingStream xdr)
	throws OncRpcException, IOException
	{
		xdrDecode(xdr);
	}

	/**
	* Construct a new CmdbGetImpact5In object with default initial values.
	*
	*/
	public CmdbGetImpact5In()
	{
		setControl(new ArControlStruct12());
		setDatasetId(new ArNameType8());
		setRelationshipId(new ArNameType8());
	}


	/**
	* Serialize a CmdbGetImpact5In object to a XDR stream.
	*
	* @param xdr XDR stream to write to.
	*
	*/
	public void xdrEncode(XdrEncodingStream xdr)
	throws OncRpcException, IOException
	{
		// This order must stay identical to xdrDecode. Both ids are ArNameType8, so swapping them
		// would still decode but give each the other's value.
		this.control.xdrEncode(xdr);
		this.datasetId.xdrEncode(xdr);
		this.relationshipId.xdrEncode(xdr);
	}

	/**
	* Deserialize a CmdbGetImpact5In object from a XDR stream. Any prior data of
	* this object is overwritten.
	*
	* @param xdr XDR stream to read from.
	*
	*/
	public void xdrDecode(XdrDecodingStream xdr)
	throws OncRpcException, IOException
	{
		// Every field is replaced by a newly decoded object. If a read throws, the fields before
		// it already hold new values.
		this.control = new ArControlStruct12(xdr);
		this.datasetId = new ArNameType8(xdr);
		this.relationshipId = new ArNameType8(xdr);
	}

}
