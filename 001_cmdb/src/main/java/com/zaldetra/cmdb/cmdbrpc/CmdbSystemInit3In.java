package com.zaldetra.cmdb.cmdbrpc;

import com.zaldetra.arsys.arrpc.xdr.ArRpcXdrIn;

import java.io.IOException;
import java.io.Serializable;

import org.acplt.oncrpc.OncRpcException;
import org.acplt.oncrpc.XdrAble;
import org.acplt.oncrpc.XdrDecodingStream;
import org.acplt.oncrpc.XdrEncodingStream;

/**
 * Request made only of parmMask. Unlike the other request classes here it carries no control
 * struct, so it encodes to exactly four bytes.
 */
public class CmdbSystemInit3In extends ArRpcXdrIn implements XdrAble,
		Serializable
{
	private static final long serialVersionUID = 8580007128650499600L;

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
	public CmdbSystemInit3In( )
	{
	}

	/**
	 * Constructor
	 * @param parmMask
	 */
	public CmdbSystemInit3In( int parmMask)
	{
 		// The mask is stored as given, with no check of its bits.
 		this.parmMask = parmMask;
	}

	/**
	 * Constructor (decode data from the XDR stream)
	 */
	public CmdbSystemInit3In( XdrDecodingStream xdr ) throws OncRpcException, IOException
	{
		xdrDecode( xdr );
	}

	/**
	 * Encode data onto the XDR stream
	 */
	public void xdrEncode( XdrEncodingStream xdr ) throws OncRpcException, IOException
	{
		xdr.xdrEncodeInt( parmMask );
	}

	/**
	 * Decode data from the XDR stream
	 */
	public void xdrDecode( XdrDecodingStream xdr ) throws OncRpcException, IOException
	{
		// Reads back the single int that xdrEncode writes.
		parmMask = xdr.xdrDecodeInt( );
	}
} // class CmdbSystemInit3In
