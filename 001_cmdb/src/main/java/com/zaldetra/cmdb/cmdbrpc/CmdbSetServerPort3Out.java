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
 * Reply with a control struct, then a status list, and decode mirrors that encode order.
 */
public class CmdbSetServerPort3Out extends ArRpcXdrOut implements XdrAble,
		Serializable
{
	private static final long serialVersionUID = -1188179322138579203L;

	/**
	 * Sets the member variable control
	 */
	public void setControl( ArControlStruct12 control )
	{
		// Null is stored as given here, unlike in the constructor, and would fail once xdrEncode
		// runs.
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
	public CmdbSetServerPort3Out( )
	{
		setControl( new ArControlStruct12( ) );
		setStatus( new ArStatusList6( ) );
	}

	/**
	 * Constructor
	 * @param control
	 * @param status
	 */
	public CmdbSetServerPort3Out( ArControlStruct12 control, 
		 ArStatusList6 status)
	{
		 // Null arguments get fresh defaults, so both fields are non-null for xdrEncode.
		 this.control = 
			( control != null ) ? control : new ArControlStruct12(  );
 		this.status = 
			( status != null ) ? status : new ArStatusList6(  );
	}

	/**
	 * Constructor (decode data from the XDR stream)
	 */
	public CmdbSetServerPort3Out( XdrDecodingStream xdr ) throws OncRpcException, IOException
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
		// Fields are rebuilt from the stream, never reused. A throw in the status read leaves
		// control already replaced.
		control = new ArControlStruct12( xdr );
		status = new ArStatusList6( xdr );
	}
} // class CmdbSetServerPort3Out
