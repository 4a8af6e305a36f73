/*
 * Wraps an array of index structs as an XDR variable-length array: a 4-byte count, then each
 * element encoded by its own class. Decoding reads the count, rejects negatives and builds that
 * many elements from the same stream; a count of 0 yields an empty array.
 */
package com.zaldetra.cmdb.cmdbrpc;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.acplt.oncrpc.OncRpcException;
import org.acplt.oncrpc.XdrAble;
import org.acplt.oncrpc.XdrDecodingStream;
import org.acplt.oncrpc.XdrEncodingStream;

public class CmdbIndexList3 implements XdrAble, Serializable
{
	public CmdbIndexStruct3[] value;
	private static final long serialVersionUID = -1641020626755900869L;

	public CmdbIndexList3()
	{
		value = new CmdbIndexStruct3[ 0 ];
	}

	public CmdbIndexList3( CmdbIndexStruct3[] value )
	{
		this.value = value;
	}

	public CmdbIndexStruct3[] getValue()
	{
		return value;
	}

	public CmdbIndexList3( XdrDecodingStream xdr ) throws OncRpcException, IOException
	{
		xdrDecode( xdr );
	}

	public void xdrEncode( XdrEncodingStream xdr )
			throws OncRpcException, IOException
	{
		// Every slot must hold an element, since each one is asked to encode itself in turn.
		int size = value.length;
		xdr.xdrEncodeInt( size );
		for ( int i = 0; i < size; ++ i ) {
			value[ i ].xdrEncode( xdr );
		}
	}

	public void xdrDecode( XdrDecodingStream xdr )
			throws OncRpcException, IOException
	{
		int size = xdr.xdrDecodeInt();
		if ( size < 0 )
			throw new OncRpcException( "Invalid array size: " + size );
		List<CmdbIndexStruct3> items = new ArrayList<CmdbIndexStruct3>();
		for ( int i = 0; i < size; ++ i ) {
			items.add( new CmdbIndexStruct3( xdr ) );
		}
		value = items.toArray( new CmdbIndexStruct3[ items.size() ] );
	}

}
// End of CmdbIndexList3.java
