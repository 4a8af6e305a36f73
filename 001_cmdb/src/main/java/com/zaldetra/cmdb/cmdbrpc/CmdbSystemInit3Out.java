package com.zaldetra.cmdb.cmdbrpc;

import com.zaldetra.arsys.arrpc.ArPropList;
import com.zaldetra.arsys.arrpc.ArStatusList6;
import com.zaldetra.arsys.arrpc.xdr.ArRpcXdrOut;

import java.io.IOException;
import java.io.Serializable;

import org.acplt.oncrpc.OncRpcException;
import org.acplt.oncrpc.XdrAble;
import org.acplt.oncrpc.XdrDecodingStream;
import org.acplt.oncrpc.XdrEncodingStream;

/**
 * Reply with a property list followed by a status list and no control struct. Decode must read
 * them in that order.
 */
public class CmdbSystemInit3Out extends ArRpcXdrOut implements XdrAble,
		Serializable
{
	private static final long serialVersionUID = -5511938733699303171L;

	/**
	 * Sets the member variable propList
	 */
	public void setPropList( ArPropList propList )
	{
		this.propList = propList;
	}
	/**
	 * @return the member variable propList
	 */
	public ArPropList getPropList( )
	{
		return propList;
	}
	public ArPropList propList;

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
	public CmdbSystemInit3Out( )
	{
		// Both fields start as empty objects, so a fresh reply encodes without further setup.
		setPropList( new ArPropList( ) );
		setStatus( new ArStatusList6( ) );
	}

	/**
	 * Constructor
	 * @param propList
	 * @param status
	 */
	public CmdbSystemInit3Out( ArPropList propList, 
		 ArStatusList6 status)
	{
		 // Null arguments become empty objects, so xdrEncode never meets null.
		 this.propList = 
			( propList != null ) ? propList : new ArPropList(  );
 		this.status = 
			( status != null ) ? status : new ArStatusList6(  );
	}

	/**
	 * Constructor (decode data from the XDR stream)
	 */
	public CmdbSystemInit3Out( XdrDecodingStream xdr ) throws OncRpcException, IOException
	{
		xdrDecode( xdr );
	}

	/**
	 * Encode data onto the XDR stream
	 */
	public void xdrEncode( XdrEncodingStream xdr ) throws OncRpcException, IOException
	{
		propList.xdrEncode( xdr );
		status.xdrEncode( xdr );
	}

	/**
	 * Decode data from the XDR stream
	 */
	public void xdrDecode( XdrDecodingStream xdr ) throws OncRpcException, IOException
	{
		// A throw while reading status leaves propList already replaced.
		propList = new ArPropList( xdr );
		status = new ArStatusList6( xdr );
	}
} // class CmdbSystemInit3Out
