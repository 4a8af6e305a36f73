/*
 * Wraps an array of index lists as an XDR variable-length array, giving a list of lists on the
 * wire. The outer count comes first, then each inner list writes its own count and elements, so
 * inner lists of 1 and 3 indexes encode as 2, then 1 and one index, then 3 and three indexes.
 * Decoding mirrors this, reading nested counts as it goes.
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

public class CmdbIndexListList11 implements XdrAble, Serializable
{
	public CmdbIndexList3[] value;
	private static final long serialVersionUID = -1285197735714285384L;

	public CmdbIndexListList11()
	{
		value = new CmdbIndexList3[ 0 ];
	}

	public CmdbIndexListList11( CmdbIndexList3[] value )
	{
		this.value = value;
	}

	public CmdbIndexList3[] getValue()
	{
		return value;
	}

	public CmdbIndexListList11( XdrDecodingStream xdr ) throws OncRpcException, IOException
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
		// Rejects a negative outer count before any inner list is read.
		if ( size < 0 )
			throw new OncRpcException( "Invalid array size: " + size );
		List<CmdbIndexList3> items = new ArrayList<CmdbIndexList3>();
		for ( int i = 0; i < size; ++ i ) {
			items.add( new CmdbIndexList3( xdr ) );
		}
		value = items.toArray( new CmdbIndexList3[ items.size() ] );
	}

}
// End of CmdbIndexListList11.java
