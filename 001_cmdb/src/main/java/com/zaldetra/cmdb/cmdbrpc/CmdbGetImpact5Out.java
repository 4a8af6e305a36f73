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
 * Reply holding control data, impact information and a status list, exchanged as XDR.
 */
public class CmdbGetImpact5Out
extends ArRpcXdrOut
implements XdrAble, Serializable
{
	/**
	 * Changing this value stops previously Java-serialized instances from being read back.
	 */
	private static final long serialVersionUID = 4227560002104564638L;

	public com.zaldetra.arsys.arrpc.ArControlStruct12 control; 

	public CmdbImpactInfoStruct5 impactInfo; 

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

	public void setImpactInfo(CmdbImpactInfoStruct5 value)
	{
		this.impactInfo = value;
	}

	public CmdbImpactInfoStruct5 getImpactInfo()
	{
		return this.impactInfo;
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
	* Construct a new CmdbGetImpact5Out object with the specified initial values.
	*
	*/
	public CmdbGetImpact5Out(ArControlStruct12 _control, CmdbImpactInfoStruct5 _impactInfo, ArStatusList6 _status)
	{
		// Null arguments become fresh defaults, so xdrEncode can call each member without a null
		// check.
		this.control = _control != null ? _control : new ArControlStruct12();
		this.impactInfo = _impactInfo != null ? _impactInfo : new CmdbImpactInfoStruct5();
		this.status = _status != null ? _status : new ArStatusList6();
	}

	/**
	* Construct a new CmdbGetImpact5Out object from a XDR stream.
	*
	* @param xdr XDR stream to read from.
	*
	*/
	public CmdbGetImpact5Out(XdrDecodingStream xdr)
	throws OncRpcException, IOException
	{
		xdrDecode(xdr);
	}

	/**
	* Construct a new CmdbGetImpact5Out object with default initial values.
	*
	*/
	public CmdbGetImpact5Out()
	{
		setControl(new ArControlStruct12());
		setImpactInfo(new CmdbImpactInfoStruct5());
		setStatus(new ArStatusList6());
	}


	/**
	* Serialize a CmdbGetImpact5Out object to a XDR stream.
	*
	* @param xdr XDR stream to write to.
	*
	*/
	public void xdrEncode(XdrEncodingStream xdr)
	throws OncRpcException, IOException
	{
		this.control.xdrEncode(xdr);
		// This order must stay identical to xdrDecode, because the stream has no field tags or
		// lengths to realign on.
		this.impactInfo.xdrEncode(xdr);
		this.status.xdrEncode(xdr);
	}

	/**
	* Deserialize a CmdbGetImpact5Out object from a XDR stream. Any prior data of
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
		this.impactInfo = new CmdbImpactInfoStruct5(xdr);
		this.status = new ArStatusList6(xdr);
	}

}
