package com.zaldetra.cmdb.cmdbrpc;

import java.io.IOException;
import java.io.Serializable;

import org.acplt.oncrpc.OncRpcException;
import org.acplt.oncrpc.XdrAble;
import org.acplt.oncrpc.XdrDecodingStream;
import org.acplt.oncrpc.XdrEncodingStream;

/**
 * One sort entry: an attribute name and an int order, written in that sequence. With name "abc" it
 * takes 12 bytes: 4 for the length, 3 for the text, 1 pad, 4 for the order.
 */
public class CmdbSortStruct3 implements XdrAble, Serializable
{
	private static final long serialVersionUID = -5924708340932399397L;

	/**
	 * Sets the member variable attributeName
	 */
	public void setAttributeName( String attributeName )
	{
		this.attributeName = attributeName;
	}
	/**
	 * @return the member variable attributeName
	 */
	public String getAttributeName( )
	{
		return attributeName;
	}
	public String attributeName = "";

	/**
	 * Sets the member variable sortOrder
	 */
	public void setSortOrder( int sortOrder )
	{
		this.sortOrder = sortOrder;
	}
	/**
	 * @return the member variable sortOrder
	 */
	public int getSortOrder( )
	{
		return sortOrder;
	}
	public int sortOrder;

	/**
	 * No-argument constructor
	 */
	public CmdbSortStruct3( )
	{
	}

	/**
	 * Constructor
	 * @param attributeName
	 * @param sortOrder
	 */
	public CmdbSortStruct3( String attributeName, 
		 int sortOrder)
	{
		 // Null becomes "", so xdrEncodeString is never passed null.
		 this.attributeName = 
			( attributeName != null ) ? attributeName : "";
 		this.sortOrder = sortOrder;
	}

	/**
	 * Constructor (decode data from the XDR stream)
	 */
	public CmdbSortStruct3( XdrDecodingStream xdr ) throws OncRpcException, IOException
	{
		xdrDecode( xdr );
	}

	/**
	 * Encode data onto the XDR stream
	 */
	public void xdrEncode( XdrEncodingStream xdr ) throws OncRpcException, IOException
	{
		xdr.xdrEncodeString( attributeName );
		xdr.xdrEncodeInt( sortOrder );
	}

	/**
	 * Decode data from the XDR stream
	 */
	public void xdrDecode( XdrDecodingStream xdr ) throws OncRpcException, IOException
	{
		// Read order must match xdrEncode: string first, then int.
		attributeName = xdr.xdrDecodeString( );
		sortOrder = xdr.xdrDecodeInt( );
	}
} // class CmdbSortStruct3
