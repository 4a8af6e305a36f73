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
 * Reply with a control struct followed by a status list. Decode reads them in the order xdrEncode
 * writes them.
 */
public class CmdbTermination3Out extends ArRpcXdrOut implements XdrAble,
		Serializable
{
	private static final long serialVersionUID = 1142544066335479447L;

	/**
	 * Sets the member variable control
	 */
	public void setControl( ArControlStruct12 control )
	{
		this.control = control;
	}
	/**
	 * @return the member variable control
	 */
	public ArControlStruct12 getControl( )
	{
		return control;
	}
	public ArControlStruct12 control;

	/**
	 * Sets the member variable status
	 */
	public void setStatus( ArStatusList6 status )
	{
		this.status = status;
	}
	/**
	 * @return the member variable status
	 */
	public ArStatusList6 getStatus( )
	{
		return status;
	}
	public ArStatusList6 status;

	/**
	 * No-argument constructor
	 */
	public CmdbTermination3Out( )
	{
		// Both fields start as empty objects, so a fresh reply encodes without further setup.
		setControl( new ArControlStruct12( ) );
		setStatus( new ArStatusList6( ) );
	}

	/**
	 * Constructor
	 * @param control
	 * @param status
	 */
	public CmdbTermination3Out( ArControlStruct12 control, 
		 ArStatusList6 status)
	{
		 // Null arguments get fresh defaults, keeping both fields non-null for xdrEncode.
		 this.control = 
			( control != null ) ? control : new ArControlStruct12(  );
 		this.status = 
			( status != null ) ? status : new ArStatusList6(  );
	}

	/**
	 * Constructor (decode data from the XDR stream)
	 */
	public CmdbTermination3Out( XdrDecodingStream xdr ) throws OncRpcException, IOException
	{
		xdrDecode( xdr );
	}

	/**
	 * Encode data onto the XDR stream
	 */
	public void xdrEncode( XdrEncodingStream xdr ) throws OncRpcException, IOException
	{
		control.xdrEncode( xdr );
		status.xdrEncode( xdr );
	}

	/**
	 * Decode data from the XDR stream
	 */
	public void xdrDecode( XdrDecodingStream xdr ) throws OncRpcException, IOException
	{
		// New objects are built from the stream. A throw on status leaves control already
		// replaced.
		control = new ArControlStruct12( xdr );
		status = new ArStatusList6( xdr );
	}
} // class CmdbTermination3Out
