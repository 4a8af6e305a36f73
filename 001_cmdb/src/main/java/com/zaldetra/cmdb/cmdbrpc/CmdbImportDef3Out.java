/*
 * Holds the reply of a definition import call: a control block followed by a status list. Both
 * parts encode and decode through their own XDR methods on a shared stream, control first and
 * status second, and the receiver depends on that order. The no-argument and field constructors
 * supply fresh default parts for any that are missing, so encoding has objects to call.
 */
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

public class CmdbImportDef3Out extends ArRpcXdrOut implements XdrAble, Serializable
{
	public ArControlStruct12 control;
	public ArStatusList6 status;
	private static final long serialVersionUID = 1372612818178519489L;

	// Accessing "control" attribute:
	public void setControl( ArControlStruct12 value_ )
	{
		control = value_;
	}

	@Override
	public ArControlStruct12 getControl()
	{
		return control;
	}

	// Accessing "status" attribute:
	public void setStatus( ArStatusList6 value_ )
	{
		status = value_;
	}

	@Override
	public ArStatusList6 getStatus()
	{
		return status;
	}

	public CmdbImportDef3Out()
	{
		setControl( new ArControlStruct12() );
		setStatus( new ArStatusList6() );
	}

	public CmdbImportDef3Out( ArControlStruct12 control, ArStatusList6 status )
	{
		if ( control == null )
			control = new ArControlStruct12();
		this.control = control;
		if ( status == null )
			status = new ArStatusList6();
		this.status = status;
	}

	/**
	 * A read error propagates out of the constructor, so no partly decoded reply is returned.
	 */
	public CmdbImportDef3Out( XdrDecodingStream xdr ) throws OncRpcException, IOException
	{
		xdrDecode( xdr );
	}

	public void xdrEncode( XdrEncodingStream xdr )
			throws OncRpcException, IOException
	{
		control.xdrEncode( xdr );
		status.xdrEncode( xdr );
	}

	public void xdrDecode( XdrDecodingStream xdr )
			throws OncRpcException, IOException
	{
		control = new ArControlStruct12( xdr );
		status = new ArStatusList6( xdr );
	}

}
// End of CmdbImportDef3Out.java
