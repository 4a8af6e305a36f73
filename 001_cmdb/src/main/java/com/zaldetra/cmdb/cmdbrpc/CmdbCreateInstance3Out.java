/*
 * Holds a control structure, an instance id string and a status list, and converts them to and
 * from XDR in that fixed order. The stream constructor decodes a complete record through
 * xdrDecode, after which instanceId holds whatever string the stream carried in place of its empty
 * default.
 */
package com.zaldetra.cmdb.cmdbrpc;

import com.zaldetra.arsys.arrpc.xdr.ArRpcXdrOut;

import java.io.IOException;
import java.io.Serializable;

import org.acplt.oncrpc.OncRpcException;
import org.acplt.oncrpc.XdrAble;
import org.acplt.oncrpc.XdrDecodingStream;
import org.acplt.oncrpc.XdrEncodingStream;

public class CmdbCreateInstance3Out
	extends ArRpcXdrOut
	implements XdrAble, Serializable
{
	public com.zaldetra.arsys.arrpc.ArControlStruct12 control;
	public String instanceId = "";
	public com.zaldetra.arsys.arrpc.ArStatusList6 status;

	private static final long serialVersionUID = -3962725948565888584L;

	public void setControl(com.zaldetra.arsys.arrpc.ArControlStruct12 value){
		control = value;
	}

	@Override
	public com.zaldetra.arsys.arrpc.ArControlStruct12 getControl(){
		return control;
	}

	public void setInstanceId(String value){
		instanceId = value;
	}

	public String getInstanceId(){
		return instanceId;
	}

	public void setStatus(com.zaldetra.arsys.arrpc.ArStatusList6 value){
		status = value;
	}

	@Override
	public com.zaldetra.arsys.arrpc.ArStatusList6 getStatus(){
		return status;
	}

	/**
	 * Initializes only the two object fields; instanceId keeps its empty-string initializer, so
	 * xdrEncode finds no null field.
	 */
	public CmdbCreateInstance3Out(){
		setControl(new com.zaldetra.arsys.arrpc.ArControlStruct12());
		setStatus(new com.zaldetra.arsys.arrpc.ArStatusList6());
	}

	/**
	 * Null arguments are replaced with empty defaults, and non-null ones are stored by reference.
	 */
	public CmdbCreateInstance3Out
	(
		com.zaldetra.arsys.arrpc.ArControlStruct12 value1,
		String value2,
		com.zaldetra.arsys.arrpc.ArStatusList6 value3
	){
		control = (value1 == null ? new com.zaldetra.arsys.arrpc.ArControlStruct12() : value1); 
		instanceId = (value2 == null ? "" : value2); 
		status = (value3 == null ? new com.zaldetra.arsys.arrpc.ArStatusList6() : value3); 
	}

	public CmdbCreateInstance3Out(XdrDecodingStream xdr)
		 throws OncRpcException, IOException
	{
		xdrDecode(xdr);
	}

	public void xdrEncode(XdrEncodingStream xdr)
		 throws OncRpcException, IOException
	{
		control.xdrEncode(xdr);
		xdr.xdrEncodeString(instanceId);
		status.xdrEncode(xdr);
	}

	/**
	 * Each read replaces its field outright, so a failure part way through leaves the earlier
	 * fields updated and the later ones as before.
	 */
	public void xdrDecode(XdrDecodingStream xdr)
		 throws OncRpcException, IOException
	{
		control = new com.zaldetra.arsys.arrpc.ArControlStruct12(xdr);
		instanceId = xdr.xdrDecodeString();
		status = new com.zaldetra.arsys.arrpc.ArStatusList6(xdr);
	}

}

// End of CmdbCreateInstance3Out.java
