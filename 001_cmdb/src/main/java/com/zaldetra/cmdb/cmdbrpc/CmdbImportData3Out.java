/*
 * Holds the reply of a data import call: a control block followed by a status list, both written
 * and read over ONC RPC. xdrEncode and xdrDecode handle the fields in the same order, control then
 * status, and that order is the wire format, so reordering either side breaks the exchange. The
 * no-argument and field constructors replace any missing part with a fresh default object so
 * encoding has something to write.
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

public class CmdbImportData3Out extends ArRpcXdrOut implements XdrAble, Serializable
{
	public ArControlStruct12 control;
	public ArStatusList6 status;
	private static final long serialVersionUID = -5490594799311209516L;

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

	public CmdbImportData3Out()
	{
		setControl( new ArControlStruct12() );
		setStatus( new ArStatusList6() );
	}

	public CmdbImportData3Out( ArControlStruct12 control, ArStatusList6 status )
	{
		if ( control == null )
			control = new ArControlStruct12();
		this.control = control;
		if ( status == null )
			status = new ArStatusList6();
		this.status = status;
	}

	public CmdbImportData3Out( XdrDecodingStream xdr ) throws OncRpcException, IOException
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
		// Status is read only after control has consumed its bytes, since each nested constructor
		// advances the shared stream.
		status = new ArStatusList6( xdr );
	}

}
// End of CmdbImportData3Out.java
