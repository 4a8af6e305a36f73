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
 * Request with only a control struct, so its wire form is exactly that struct's encoding.
 */
public class CmdbTermination3In extends ArRpcXdrIn implements XdrAble,
		Serializable
{
	private static final long serialVersionUID = -8165290845109958175L;

	/**
	 * Sets the member variable control
	 */
	public void setControl( ArControlStruct12 control )
	{
		// Null is stored as given here and would fail once xdrEncode runs.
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
	 * No-argument constructor
	 */
	public CmdbTermination3In( )
	{
		setControl( new ArControlStruct12( ) );
	}

	/**
	 * Constructor
	 * @param control
	 */
	public CmdbTermination3In( ArControlStruct12 control)
	{
		 // A null argument is replaced by a fresh control struct, so xdrEncode always has
		 // something to write.
		 this.control = 
			( control != null ) ? control : new ArControlStruct12(  );
	}

	/**
	 * Constructor (decode data from the XDR stream)
	 */
	public CmdbTermination3In( XdrDecodingStream xdr ) throws OncRpcException, IOException
	{
		xdrDecode( xdr );
	}

	/**
	 * Encode data onto the XDR stream
	 */
	public void xdrEncode( XdrEncodingStream xdr ) throws OncRpcException, IOException
	{
		control.xdrEncode( xdr );
	}

	/**
	 * Decode data from the XDR stream
	 */
	public void xdrDecode( XdrDecodingStream xdr ) throws OncRpcException, IOException
	{
		control = new ArControlStruct12( xdr );
	}
} // class CmdbTermination3In
