/*
 * Holds the arguments of a request that fetches one instance over ONC RPC: a control block, a
 * class identifier, dataset and instance ids, a text string list and two int masks. An instance is
 * filled by the argument constructor, the no-argument constructor plus setters, or decoding from a
 * stream. The xdrEncode and xdrDecode methods must walk the seven fields in the same order,
 * because XDR carries no field tags and any change shifts every later field.
 */
package com.zaldetra.cmdb.cmdbrpc;

import com.zaldetra.arsys.arrpc.ArControlStruct12;
import com.zaldetra.arsys.arrpc.ArTextStringList;
import com.zaldetra.arsys.arrpc.xdr.ArRpcXdrIn;

import java.io.IOException;
import java.io.Serializable;

import org.acplt.oncrpc.OncRpcException;
import org.acplt.oncrpc.XdrAble;
import org.acplt.oncrpc.XdrDecodingStream;
import org.acplt.oncrpc.XdrEncodingStream;

public class CmdbGetInstance3In
extends ArRpcXdrIn
implements XdrAble, Serializable
{
	private static final long serialVersionUID = -3701156728864959114L;

	public com.zaldetra.arsys.arrpc.ArControlStruct12 control; 

	public CmdbClassNameId3 classNameId; 

	/**
	 * The no-argument constructor never sets this field or instanceId, so these "" initializers
	 * are their values there.
	 */
	public String datasetId = ""; 

	public int getMask; 

	public String instanceId = ""; 

	public com.zaldetra.arsys.arrpc.ArTextStringList attributeGetList; 

	public int parmMask; 


	/**
	 * Unlike the argument constructor, the setters store null as given, and xdrEncode would then
	 * throw NullPointerException when it dereferences the field.
	 */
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

	public void setAttributeGetList(ArTextStringList value)
	{
		this.attributeGetList = value;
	}

	public ArTextStringList getAttributeGetList()
	{
		return this.attributeGetList;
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
	* Construct a new CmdbGetInstance3In object with the specified initial values.
	*
	*/
	public CmdbGetInstance3In(ArControlStruct12 _control, CmdbClassNameId3 _classNameId, String _datasetId, int _getMask, String _instanceId, ArTextStringList _attributeGetList, int _parmMask)
	{
		// Null arguments become fresh default objects or "", so xdrEncode can dereference every
		// object field; the two masks are kept as passed, with no range check.
		this.control = _control != null ? _control : new ArControlStruct12();
		this.classNameId = _classNameId != null ? _classNameId : new CmdbClassNameId3();
		this.datasetId = _datasetId != null ? _datasetId : "";
		this.getMask = _getMask;
		this.instanceId = _instanceId != null ? _instanceId : "";
		this.attributeGetList = _attributeGetList != null ? _attributeGetList : new ArTextStringList();
		this.parmMask = _parmMask;
	}

	/**
	* Construct a new CmdbGetInstance3In object from a XDR stream.
	*
	* @param xdr XDR stream to read from.
	*
	*/
	public CmdbGetInstance3In(XdrDecodingStream xdr)
	throws OncRpcException, IOException
	{
		// xdrDecode assigns all seven fields, so nothing from the field initializers survives.
		xdrDecode(xdr);
	}

	/**
	* Construct a new CmdbGetInstance3In object with default initial values.
	*
	*/
	public CmdbGetInstance3In()
	{
		// Only the object fields are set here; both masks stay 0.
		setControl(new ArControlStruct12());
		setClassNameId(new CmdbClassNameId3());
		setAttributeGetList(new ArTextStringList());
	}


	/**
	* Serialize a CmdbGetInstance3In object to a XDR stream.
	*
	* @param xdr XDR stream to write to.
	*
	*/
	public void xdrEncode(XdrEncodingStream xdr)
	throws OncRpcException, IOException
	{
		// This is the wire order; xdrDecode reads the fields back in exactly this sequence.
		this.control.xdrEncode(xdr);
		this.classNameId.xdrEncode(xdr);
		xdr.xdrEncodeString(this.datasetId);
		xdr.xdrEncodeInt(this.getMask);
		xdr.xdrEncodeString(this.instanceId);
		this.attributeGetList.xdrEncode(xdr);
		xdr.xdrEncodeInt(this.parmMask);
	}

	/**
	* Deserialize a CmdbGetInstance3In object from a XDR stream. Any prior data of
	* this object is overwritten.
	*
	* @param xdr XDR stream to read from.
	*
	*/
	public void xdrDecode(XdrDecodingStream xdr)
	throws OncRpcException, IOException
	{
		// Fresh objects replace the old ones rather than being updated in place, so references
		// taken earlier from the getters keep their previous contents.
		this.control = new ArControlStruct12(xdr);
		this.classNameId = new CmdbClassNameId3(xdr);
		this.datasetId = xdr.xdrDecodeString();
		this.getMask = xdr.xdrDecodeInt();
		this.instanceId = xdr.xdrDecodeString();
		this.attributeGetList = new ArTextStringList(xdr);
		this.parmMask = xdr.xdrDecodeInt();
	}

}
