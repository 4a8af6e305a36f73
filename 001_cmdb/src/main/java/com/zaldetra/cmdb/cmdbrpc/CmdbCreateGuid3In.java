/*
 * Wraps a single int, parmMask, as an XdrAble record whose whole XDR form is that one 4-byte
 * integer; xdrEncode and xdrDecode write and read it, and the stream constructor simply delegates
 * to xdrDecode.
 */
package com.zaldetra.cmdb.cmdbrpc;

import com.zaldetra.arsys.arrpc.xdr.ArRpcXdrIn;

import java.io.IOException;
import java.io.Serializable;

import org.acplt.oncrpc.OncRpcException;
import org.acplt.oncrpc.XdrAble;
import org.acplt.oncrpc.XdrDecodingStream;
import org.acplt.oncrpc.XdrEncodingStream;

public class CmdbCreateGuid3In
	extends ArRpcXdrIn
	implements XdrAble, Serializable
{
	public int parmMask;

	private static final long serialVersionUID = -9100454317132257531L;

	public void setParmMask(int value){
		parmMask = value;
	}

	public int getParmMask(){
		return parmMask;
	}

	/**
	 * Leaves parmMask at Java's default of 0, which encodes as four zero bytes.
	 */
	public CmdbCreateGuid3In(){
	}

	public CmdbCreateGuid3In
	(
		int value1
	){
		parmMask = value1; 
	}

	public CmdbCreateGuid3In(XdrDecodingStream xdr)
		 throws OncRpcException, IOException
	{
		xdrDecode(xdr);
	}

	public void xdrEncode(XdrEncodingStream xdr)
		 throws OncRpcException, IOException
	{
		xdr.xdrEncodeInt(parmMask);
	}

	public void xdrDecode(XdrDecodingStream xdr)
		 throws OncRpcException, IOException
	{
		parmMask = xdr.xdrDecodeInt();
	}

}

// End of CmdbCreateGuid3In.java
