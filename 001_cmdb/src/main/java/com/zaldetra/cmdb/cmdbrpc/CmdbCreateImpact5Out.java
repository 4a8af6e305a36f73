/*
 * Carries a control structure, an impact info structure and a status list as one XdrAble record.
 * xdrEncode writes the three in that order, and xdrDecode, reached directly or through the stream
 * constructor, reads them back in the same order. The decoded objects replace the old references
 * rather than being filled in place.
 */
package com.zaldetra.cmdb.cmdbrpc;

import com.zaldetra.arsys.arrpc.xdr.ArRpcXdrOut;

import java.io.IOException;
import java.io.Serializable;

import org.acplt.oncrpc.OncRpcException;
import org.acplt.oncrpc.XdrAble;
import org.acplt.oncrpc.XdrDecodingStream;
import org.acplt.oncrpc.XdrEncodingStream;

public class CmdbCreateImpact5Out
	extends ArRpcXdrOut
	implements XdrAble, Serializable
{
	public com.zaldetra.arsys.arrpc.ArControlStruct12 control;
	public com.zaldetra.cmdb.cmdbrpc.CmdbImpactInfoStruct5 impactInfo;
	public com.zaldetra.arsys.arrpc.ArStatusList6 status;

	private static final long serialVersionUID = -2190790392226861728L;

	public void setControl(com.zaldetra.arsys.arrpc.ArControlStruct12 value){
		control = value;
	}

	/**
	 * This and getStatus are overrides, letting code that sees only the ArRpcXdrOut supertype read
	 * this record's control and status.
	 */
	@Override
	public com.zaldetra.arsys.arrpc.ArControlStruct12 getControl(){
		return control;
	}

	public void setImpactInfo(com.zaldetra.cmdb.cmdbrpc.CmdbImpactInfoStruct5 value){
		impactInfo = value;
	}

	public com.zaldetra.cmdb.cmdbrpc.CmdbImpactInfoStruct5 getImpactInfo(){
		return impactInfo;
	}

	public void setStatus(com.zaldetra.arsys.arrpc.ArStatusList6 value){
		status = value;
	}

	@Override
	public com.zaldetra.arsys.arrpc.ArStatusList6 getStatus(){
		return status;
	}

	/**
	 * Starts every field as an empty instance, so the object can be encoded before any setter is
	 * called.
	 */
	public CmdbCreateImpact5Out(){
		setControl(new com.zaldetra.arsys.arrpc.ArControlStruct12());
		setImpactInfo(new com.zaldetra.cmdb.cmdbrpc.CmdbImpactInfoStruct5());
		setStatus(new com.zaldetra.arsys.arrpc.ArStatusList6());
	}

	/**
	 * Any null argument is replaced by a new empty instance, so all three fields are non-null when
	 * xdrEncode runs.
	 */
	public CmdbCreateImpact5Out
	(
		com.zaldetra.arsys.arrpc.ArControlStruct12 value1,
		com.zaldetra.cmdb.cmdbrpc.CmdbImpactInfoStruct5 value2,
		com.zaldetra.arsys.arrpc.ArStatusList6 value3
	){
		control = (value1 == null ? new com.zaldetra.arsys.arrpc.ArControlStruct12() : value1); 
		impactInfo = (value2 == null ? new com.zaldetra.cmdb.cmdbrpc.CmdbImpactInfoStruct5() : value2); 
		status = (value3 == null ? new com.zaldetra.arsys.arrpc.ArStatusList6() : value3); 
	}

	public CmdbCreateImpact5Out(XdrDecodingStream xdr)
		 throws OncRpcException, IOException
	{
		xdrDecode(xdr);
	}

	public void xdrEncode(XdrEncodingStream xdr)
		 throws OncRpcException, IOException
	{
		control.xdrEncode(xdr);
		impactInfo.xdrEncode(xdr);
		status.xdrEncode(xdr);
	}

	public void xdrDecode(XdrDecodingStream xdr)
		 throws OncRpcException, IOException
	{
		control = new com.zaldetra.arsys.arrpc.ArControlStruct12(xdr);
		impactInfo = new com.zaldetra.cmdb.cmdbrpc.CmdbImpactInfoStruct5(xdr);
		status = new com.zaldetra.arsys.arrpc.ArStatusList6(xdr);
	}

}

// End of CmdbCreateImpact5Out.java
