package com.zaldetra.cmdb.cmdbrpc;

import com.zaldetra.arsys.arrpc.ArControlStruct12;
import com.zaldetra.arsys.arrpc.xdr.ArRpcXdrIn;

import java.io.IOException;
import java.io.Serializable;

import org.acplt.oncrpc.OncRpcException;
import org.acplt.oncrpc.XdrAble;
import org.acplt.oncrpc.XdrDecodingStream;
import org.acplt.oncrpc.XdrEncodingStream;

/**
 * Request with a control struct, a pending id string and a parmMask int, in that wire order.
 */
public class CmdbSynchMetaData3In extends ArRpcXdrIn implements XdrAble,
		Serializable
{
	private static final long serialVersionUID = 7762898941706031803L;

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
	 * Sets the member variable pendingId
	 */
	public void setPendingId( String pendingId )
	{
		this.pendingId = pendingId;
	}
	/**
	 * @return the member variable pendingId
	 */
	public String getPendingId( )
	{
		return pendingId;
	}
	public String pendingId = "";

	/**
	 * Sets the member variable parmMask
	 */
	public void setParmMask( int parmMask )
	{
		this.parmMask = parmMask;
	}
	/**
	 * @return the member variable parmMask
	 */
	public int getParmMask( )
	{
		return parmMask;
	}
	public int parmMask;

	/**
	 * No-argument constructor
	 */
	public CmdbSynchMetaData3In( )
	{
		// pendingId keeps its "" initializer and parmMask stays 0.
		setControl( new ArControlStruct12( ) );
	}

	/**
	 * Constructor
	 * @param control
	 * @param pendingId
	 * @param parmMask
	 */
	public CmdbSynchMetaData3In( ArControlStruct12 control, 
		 String pendingId, 
		 int parmMask)
	{
		 this.control = 
			( control != null ) ? control : new ArControlStruct12(  );
 		// A null pendingId becomes "", so the string encode always has a value.
 		this.pendingId = 
			( pendingId != null ) ? pendingId : "";
 		this.parmMask = parmMask;
	}

	/**
	 * Constructor (decode data from the XDR stream)
	 */
	public CmdbSynchMetaData3In( XdrDecodingStream xdr ) throws OncRpcException, IOException
	{
		xdrDecode( xdr );
	}

	/**
	 * Encode data onto the XDR stream
	 */
	public void xdrEncode( XdrEncodingStream xdr ) throws OncRpcException, IOException
	{
		control.xdrEncode( xdr );
		xdr.xdrEncodeString( pendingId );
		// parmMask is written as a plain int, and its bits are passed through as given.
		xdr.xdrEncodeInt( parmMask );
	}

	/**
	 * Decode data from the XDR stream
	 */
	public void xdrDecode( XdrDecodingStream xdr ) throws OncRpcException, IOException
	{
		// Decode mirrors encode field by field, so a change to one side must be made on the other.
		control = new ArControlStruct12( xdr );
		pendingId = xdr.xdrDecodeString( );
		parmMask = xdr.xdrDecodeInt( );
	}
} // class CmdbSynchMetaData3In
