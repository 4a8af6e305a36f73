/*
 * Holds a guid byte array and a status list and serializes them as XDR: first the guid as 40 bytes
 * of fixed-length opaque data with no length prefix, then the status structure. xdrDecode reads
 * the same two items in the same order, and the stream constructor delegates to it.
 */
package com.zaldetra.cmdb.cmdbrpc;

import com.zaldetra.arsys.arrpc.xdr.ArRpcXdrOut;

import java.io.IOException;
import java.io.Serializable;

import org.acplt.oncrpc.OncRpcException;
import org.acplt.oncrpc.XdrAble;
import org.acplt.oncrpc.XdrDecodingStream;
import org.acplt.oncrpc.XdrEncodingStream;

public class CmdbCreateGuid3Out
	extends ArRpcXdrOut
	implements XdrAble, Serializable
{
	public byte[] guid;
	public com.zaldetra.arsys.arrpc.ArStatusList6 status;

	private static final long serialVersionUID = 696127453854842817L;

	public void setGuid(byte[] value){
		guid = value;
	}

	/**
	 * Writes into the current array in place; with the default 40-byte array, valid indexes run
	 * from 0 to 39.
	 */
	public void setGuid(int index, byte value){
		guid[index] = value;
	}

	public byte[] getGuid(){
		return guid;
	}

	public byte getGuid(int index){
		return guid[index];
	}

	public void setStatus(com.zaldetra.arsys.arrpc.ArStatusList6 value){
		status = value;
	}

	@Override
	public com.zaldetra.arsys.arrpc.ArStatusList6 getStatus(){
		return status;
	}

	/**
	 * Sizes guid to 40 to match the fixed width xdrEncode writes, which needs no padding because
	 * 40 is a multiple of four.
	 */
	public CmdbCreateGuid3Out(){
		guid = new byte[40];
		setStatus(new com.zaldetra.arsys.arrpc.ArStatusList6());
	}

	public CmdbCreateGuid3Out
	(
		byte[] value1,
		com.zaldetra.arsys.arrpc.ArStatusList6 value2
	){
		guid = value1; 
		status = (value2 == null ? new com.zaldetra.arsys.arrpc.ArStatusList6() : value2); 
	}

	public CmdbCreateGuid3Out(XdrDecodingStream xdr)
		 throws OncRpcException, IOException
	{
		xdrDecode(xdr);
	}

	public void xdrEncode(XdrEncodingStream xdr)
		 throws OncRpcException, IOException
	{
			xdr.xdrEncodeByteFixedVector(guid, 40);
		status.xdrEncode(xdr);
	}

	public void xdrDecode(XdrDecodingStream xdr)
		 throws OncRpcException, IOException
	{
		guid = xdr.xdrDecodeByteFixedVector(40);
		status = new com.zaldetra.arsys.arrpc.ArStatusList6(xdr);
	}

}

// End of CmdbCreateGuid3Out.java
