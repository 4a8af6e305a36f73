/*
 * Writes and reads an array of CmdbSortStruct3 entries on an XDR stream as an int count followed
 * by each entry in order. Decoding rejects a negative count and then rebuilds the array one entry
 * at a time.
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

public class CmdbSortList3 implements XdrAble, Serializable
{
	private static final long serialVersionUID = 7371346427749040076L;

	public CmdbSortStruct3[] getValue( )
	{
		return value;
	}
	public CmdbSortStruct3[] value;

	/**
	 * Starting with an empty array means encoding writes only a zero count.
	 */
	public CmdbSortList3( )
	{
		value = new CmdbSortStruct3[0];
	}

	public CmdbSortList3( CmdbSortStruct3[] value )
	{
		this.value = value;
	}

	public CmdbSortList3( XdrDecodingStream xdr ) throws OncRpcException, IOException
	{
		xdrDecode( xdr );
	}

	public void xdrEncode( XdrEncodingStream xdr ) throws OncRpcException, IOException
	{
		// The count goes first so the decoder knows how many entries to read; two entries write 2,
		// then each entry's name and order.
		int n = value.length;
		xdr.xdrEncodeInt( n );
		for ( int i = 0; i < n; i++ )
		{
			value[i].xdrEncode( xdr );
		}
	}

	public void xdrDecode( XdrDecodingStream xdr ) throws OncRpcException, IOException
	{
		int n = xdr.xdrDecodeInt( );
		// A negative count such as -1 throws before any entry is read.
		if ( n < 0 )
		{
			throw new OncRpcException( "invalid list length: " + n );
		}
		List<CmdbSortStruct3> items = new ArrayList<CmdbSortStruct3>( );
		for ( int i = 0; i < n; i++ )
		{
			items.add( new CmdbSortStruct3( xdr ) );
		}
		value = items.toArray( new CmdbSortStruct3[items.size( )] );
	}
} // class CmdbSortList3
