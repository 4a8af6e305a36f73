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
 * Request with a control struct and two ports. Each port goes on the wire as a signed 32-bit XDR
 * int taking four bytes.
 */
public class CmdbSetServerPort3In extends ArRpcXdrIn implements XdrAble,
		Serializable
{
	private static final long serialVersionUID = -5017197435074576052L;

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
	 * Sets the member variable tcpPort
	 */
	public void setTcpPort( int tcpPort )
	{
		this.tcpPort = tcpPort;
	}
	/**
	 * @return the member variable tcpPort
	 */
	public int getTcpPort( )
	{
		return tcpPort;
	}
	public int tcpPort;

	/**
	 * Sets the member variable rpcPort
	 */
	public void setRpcPort( int rpcPort )
	{
		this.rpcPort = rpcPort;
	}
	/**
	 * @return the member variable rpcPort
	 */
	public int getRpcPort( )
	{
		return rpcPort;
	}
	public int rpcPort;

	/**
	 * No-argument constructor
	 */
	public CmdbSetServerPort3In( )
	{
		// Both ports stay 0 until set.
		setControl( new ArControlStruct12( ) );
	}

	/**
	 * Constructor
	 * @param control
	 * @param tcpPort
	 * @param rpcPort
	 */
	public CmdbSetServerPort3In( ArControlStruct12 control, 
		 int tcpPort, 
		 int rpcPort)
	{
		 this.control = 
			( control != null ) ? control : new ArControlStruct12(  );
 		// Ports are stored as given. No range is enforced here, so any int value is encoded
 		// unchanged.
 		this.tcpPort = tcpPort;
 		this.rpcPort = rpcPort;
	}

	/**
	 * Constructor (decode data from the XDR stream)
	 */
	public CmdbSetServerPort3In( XdrDecodingStream xdr ) throws OncRpcException, IOException
	{
		xdrDecode( xdr );
	}

	/**
	 * Encode data onto the XDR stream
	 */
	public void xdrEncode( XdrEncodingStream xdr ) throws OncRpcException, IOException
	{
		control.xdrEncode( xdr );
		// tcpPort precedes rpcPort. Swapping the order on only one side would swap the two ports
		// on the far end.
		xdr.xdrEncodeInt( tcpPort );
		xdr.xdrEncodeInt( rpcPort );
	}

	/**
	 * Decode data from the XDR stream
	 */
	public void xdrDecode( XdrDecodingStream xdr ) throws OncRpcException, IOException
	{
		control = new ArControlStruct12( xdr );
		tcpPort = xdr.xdrDecodeInt( );
		rpcPort = xdr.xdrDecodeInt( );
	}
} // class CmdbSetServerPort3In
