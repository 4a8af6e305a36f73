package com.zaldetra.cmdb.cmdbrpc;

import com.zaldetra.arsys.arrpc.ArControlStruct12;
import com.zaldetra.arsys.arrpc.xdr.ArRpcXdrIn;

import java.io.IOException;
import java.io.Serializable;

import org.acplt.oncrpc.OncRpcException;
import org.acplt.oncrpc.XdrAble;
import org.acplt.oncrpc.XdrDecodingStream;
import org.acplt.oncrpc.XdrEncodingStream;

/**
 * Request for the single attribute named by attributeName on one instance. The instance is
 * identified by class, dataset and instance id, and the request carries two integer masks.
 */
public class CmdbGetInstanceBLOB3In
extends ArRpcXdrIn
implements XdrAble, Serializable
{
	private static final long serialVersionUID = -2972138049425092375L;

	public com.zaldetra.arsys.arrpc.ArControlStruct12 control; 

	public CmdbClassNameId3 classNameId; 

	public String datasetId = ""; 

	public int getMask; 

	public String instanceId = ""; 

	/**
	 * The "" initializers let the no-argument constructor leave all three strings set, so they
	 * encode as zero-length strings.
	 */
	public String attributeName = ""; 

	public int parmMask; 


	public void setControl(ArControlStruct12 value)
	{
		this.control = value;
	}

	@Override
	public ArControlStruct12 getControl()
	{
		return this.control;
	}

	public void setClassNameId(CmdbClassNameId3 value)
	{
		this.classNameId = value;
	}

	public CmdbClassNameId3 getClassNameId()
	{
		return this.classNameId;
	}

	public void setDatasetId(String value)
	{
		this.datasetId = value;
	}

	public String getDatasetId()
	{
		return this.datasetId;
	}

	public void setGetMask(int value)
	{
		this.getMask = value;
	}

	public int getGetMask()
	{
		return this.getMask;
	}

	public void setInstanceId(String value)
	{
		this.instanceId = value;
	}

	public String getInstanceId()
	{
		return this.instanceId;
	}

	public void setAttributeName(String value)
	{
		this.attributeName = value;
	}

	public String getAttributeName()
	{
		return this.attributeName;
	}

	public void setParmMask(int value)
	{
		this.parmMask = value;
	}

	public int getParmMask()
	{
		return this.parmMask;
	}


	/**
	* Construct a new CmdbGetInstanceBLOB3In object with the specified initial values.
	*
	*/
	public CmdbGetInstanceBLOB3In(ArControlStruct12 _control, CmdbClassNameId3 _classNameId, String _datasetId, int _getMask, String _instanceId, String _attributeName, int _parmMask)
	{
		this.control = _control != null ? _control : new ArControlStruct12();
		this.classNameId = _classNameId != null ? _classNameId : new CmdbClassNameId3();
		// Null strings become "", matching the field initializers. Null objects become fresh
		// defaults.
		this.datasetId = _datasetId != null ? _datasetId : "";
		this.getMask = _getMask;
		this.instanceId = _instanceId != null ? _instanceId : "";
		this.attributeName = _attributeName != null ? _attributeName : "";
		this.parmMask = _parmMask;
	}

	/**
	* Construct a new CmdbGetInstanceBLOB3In object from a XDR stream.
	*
	* @param xdr XDR stream to read from.
	*
	*/
	public CmdbGetInstanceBLOB3In(XdrDecodingStream xdr)
	throws OncRpcException, IOException
	{
		xdrDecode(xdr);
	}

	/**
	* Construct a new CmdbGetInstanceBLOB3In object with default initial values.
	*
	*/
	public CmdbGetInstanceBLOB3In()
	{
		// The masks stay 0, and datasetId, instanceId and attributeName keep their ""
		// initializers.
		setControl(new ArControlStruct12());
		setClassNameId(new CmdbClassNameId3());
	}


	/**
	* Serialize a CmdbGetInstanceBLOB3In object to a XDR stream.
	*
	* @param xdr XDR stream to write to.
	*
	*/
	public void xdrEncode(XdrEncodingStream xdr)
	throws OncRpcException, IOException
	{
		// This order must match xdrDecode. instanceId and attributeName are adjacent strings, so
		// swapping them would decode without error but exchange their values.
		this.control.xdrEncode(xdr);
		this.classNameId.xdrEncode(xdr);
		xdr.xdrEncodeString(this.datasetId);
		xdr.xdrEncodeInt(this.getMask);
		xdr.xdrEncodeString(this.instanceId);
		xdr.xdrEncodeString(this.attributeName);
		xdr.xdrEncodeInt(this.parmMask);
	}

	/**
	* Deserialize a CmdbGetInstanceBLOB3In object from a XDR stream. Any prior data of
	* this object is overwritten.
	*
	* @param xdr XDR stream to read from.
	*
	*/
	public void xdrDecode(XdrDecodingStream xdr)
	throws OncRpcException, IOException
	{
		// Each field is replaced in stream order. If a read throws, the earlier fields already
		// hold new values.
		this.control = new ArControlStruct12(xdr);
		this.classNameId = new CmdbClassNameId3(xdr);
		this.datasetId = xdr.xdrDecodeString();
		this.getMask = xdr.xdrDecodeInt();
		this.instanceId = xdr.xdrDecodeString();
		this.attributeName = xdr.xdrDecodeString();
		this.parmMask = xdr.xdrDecodeInt();
	}

}
