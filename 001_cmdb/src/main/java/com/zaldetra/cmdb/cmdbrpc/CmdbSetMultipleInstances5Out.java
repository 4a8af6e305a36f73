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
 * Reply with a control struct followed by a status list. Decode order must mirror xdrEncode
 * because XDR fields are positional.
 */
public class CmdbSetMultipleInstances5Out extends ArRpcXdrOut implements XdrAble,
Serializable
{
	private static final long serialVersionUID = -6897020719011466006L;

	/**
	 * Sets the member variable control
	 */
	public void setControl( ArControlStruct12 control )
	{
		// Null is stored as given, unlike in the constructor, and xdrEncode then needs a non-null
		// value.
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
	public CmdbSetMultipleInstances5Out( )
	{
		setControl( new ArControlStruct12( ) );
		setStatus( new ArStatusList6( ) );
	}

	/**
	 * Constructor
	 * @param control
	 * @param status
	 */
	public CmdbSetMultipleInstances5Out( ArControlStruct12 control, 
		 ArStatusList6 status)
	{
		 // Null arguments are replaced with empty defaults, so encoding can always dereference
		 // both fields.
		 this.control = 
			( control != null ) ? control : new ArControlStruct12(  );
 		this.status = 
			( status != null ) ? status : new ArStatusList6(  );
	}

	/**
	 * Constructor (decode data from the XDR stream)
	 */
	public CmdbSetMultipleInstances5Out( XdrDecodingStream xdr ) throws OncRpcException, IOException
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
		// A failure while reading status leaves control already replaced.
		control = new ArControlStruct12( xdr );
		status = new ArStatusList6( xdr );
	}
} // class CmdbSetMultipleInstances5Out
