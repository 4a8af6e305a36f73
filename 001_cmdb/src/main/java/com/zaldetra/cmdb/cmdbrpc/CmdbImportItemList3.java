/*
 * Wraps an array of import item structs as an XDR variable-length array: a 4-byte count followed
 * by each element in order. Encoding writes the array's length, then asks each element to encode
 * itself; decoding reads the count, rejects negatives, and rebuilds that many elements from the
 * same stream.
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

public class CmdbImportItemList3 implements XdrAble, Serializable
{
	public CmdbImportItemStruct3[] value;
	private static final long serialVersionUID = 2468268015748677452L;

	public CmdbImportItemList3()
	{
		value = new CmdbImportItemStruct3[ 0 ];
	}

	public CmdbImportItemList3( CmdbImportItemStruct3[] value )
	{
		this.value = value;
	}

	public CmdbImportItemStruct3[] getValue()
	{
		return value;
	}

	public CmdbImportItemList3( XdrDecodingStream xdr ) throws OncRpcException, IOException
	{
		xdrDecode( xdr );
	}

	public void xdrEncode( XdrEncodingStream xdr )
			throws OncRpcException, IOException
	{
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
		// A negative count cannot be a length, so decoding stops with an exception instead of
		// yielding an empty list.
		if ( size < 0 )
			throw new OncRpcException( "Invalid array size: " + size );
		// Elements collect in a growable list, so memory grows with what actually decodes rather
		// than with the count read.
		List<CmdbImportItemStruct3> items = new ArrayList<CmdbImportItemStruct3>();
		for ( int i = 0; i < size; ++ i ) {
			items.add( new CmdbImportItemStruct3( xdr ) );
		}
		value = items.toArray( new CmdbImportItemStruct3[ items.size() ] );
	}

}
// End of CmdbImportItemList3.java
