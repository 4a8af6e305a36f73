package com.zaldetra.cmdb.cmdbrpc;

import com.zaldetra.arsys.arrpc.ArControlStruct12;
import com.zaldetra.arsys.arrpc.ArStatusList6;
import com.zaldetra.arsys.arrpc.xdr.ArRpcXdrOut;

import java.io.IOException;
import java.io.Serializable;

import org.acplt.oncrpc.OncRpcException;
import org.acplt.oncrpc.XdrAble;
import org.acplt.oncrpc.XdrDecodingStream;
import org.acplt.oncrpc.XdrEncodingStream;

/**
 * Reply returning one instance's attribute values, together with control data and a status list.
 */
public class CmdbGetInstance3Out
extends ArRpcXdrOut
implements XdrAble, Serializable
{
	/**
	 * Changing this value stops previously Java-serialized instances from being read back.
	 */
	private static final long serialVersionUID = 5604818729716634681L;

	public com.zaldetra.arsys.arrpc.ArControlStruct12 control; 

	public CmdbAttributeValueList3 attributeValueList; 

	public com.zaldetra.arsys.arrpc.ArStatusList6 status; 


	public void setControl(ArControlStruct12 value)
	{
		this.control = value;
	}

	@Override
	public ArControlStruct12 getControl()
	{
		return this.control;
	}

	public void setAttributeValueList(CmdbAttributeValueList3 value)
	{
		this.attributeValueList = value;
	}

	public CmdbAttributeValueList3 getAttributeValueList()
	{
		return this.attributeValueList;
	}

	public void setStatus(ArStatusList6 value)
	{
		this.status = value;
	}

	@Override
	public ArStatusList6 getStatus()
	{
		return this.status;
	}


	/**
	* Construct a new CmdbGetInstance3Out object with the specified initial values.
	*
	*/
	public CmdbGetInstance3Out(ArControlStruct12 _control, CmdbAttributeValueList3 _attributeValueList, ArStatusList6 _status)
	{
		// Null arguments become fresh defaults, so xdrEncode can call each member without a null
		// check.
		this.control = _control != null ? _control : new ArControlStruct12();
		this.attributeValueList = _attributeValueList != null ? _attributeValueList : new CmdbAttributeValueList3();
		this.status = _status != null ? _status : new ArStatusList6();
	}

	/**
	* Construct a new CmdbGetInstance3Out object from a XDR stream.
	*
	* @param xdr XDR stream to read from.
	*
	*/
	public CmdbGetInstance3Out(XdrDecodingStream xdr)
	throws OncRpcException, IOException
	{
		xdrDecode(xdr);
	}

	/**
	* Construct a new CmdbGetInstance3Out object with default initial values.
	*
	*/
	public CmdbGetInstance3Out()
	{
		setControl(new ArControlStruct12());
		setAttributeValueList(new CmdbAttributeValueList3());
		setStatus(new ArStatusList6());
	}


	/**
	* Serialize a CmdbGetInstance3Out object to a XDR stream.
	*
	* @param xdr XDR stream to write to.
	*
	*/
	public void xdrEncode(XdrEncodingStream xdr)
	throws OncRpcException, IOException
	{
		// This order must stay identical to xdrDecode, because XDR carries no field tags.
		this.control.xdrEncode(xdr);
		this.attributeValueList.xdrEncode(xdr);
		this.status.xdrEncode(xdr);
	}

	/**
	* Deserialize a CmdbGetInstance3Out object from a XDR stream. Any prior data of
	* this object is overwritten.
	*
	* @param xdr XDR stream to read from.
	*
	*/
	public void xdrDecode(XdrDecodingStream xdr)
	throws OncRpcException, IOException
	{
		// Every field is replaced by a newly decoded object. If a read throws, the earlier fields
		// already hold new values.
		this.control = new ArControlStruct12(xdr);
		this.attributeValueList = new CmdbAttributeValueList3(xdr);
		this.status = new ArStatusList6(xdr);
	}

}
