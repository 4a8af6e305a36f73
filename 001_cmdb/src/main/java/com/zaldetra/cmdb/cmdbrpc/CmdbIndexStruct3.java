/*
 * Describes one index: a count of attributes, their names, whether it is unique, whether it is the
 * primary key and the index's own name. On the wire the count comes first, then a fixed block of
 * sixteen attribute names regardless of the count, then the two flags and the name. Decoding
 * always creates a sixteen-entry name array, and numAttributes is carried separately without being
 * checked against it.
 */
package com.zaldetra.cmdb.cmdbrpc;

import com.zaldetra.arsys.arrpc.ArBoolean;

import java.io.IOException;
import java.io.Serializable;

import org.acplt.oncrpc.OncRpcException;
import org.acplt.oncrpc.XdrAble;
import org.acplt.oncrpc.XdrDecodingStream;
import org.acplt.oncrpc.XdrEncodingStream;

public class CmdbIndexStruct3 implements XdrAble, Serializable
{
	/**
	 * Sent and read as a plain integer; nothing here ties it to the length of attributeName.
	 */
	public int numAttributes;
	public CmdbArNameType3[] attributeName;
	public ArBoolean unique;
	public ArBoolean isPrimaryKey;
	public CmdbArNameType3 indexName;
	private static final long serialVersionUID = 4375473474543165762L;

	// Accessing "numAttributes" attribute:
	public void setNumAttributes( int value_ )
	{
		numAttributes = value_;
	}

	public int getNumAttributes()
	{
		return numAttributes;
	}

	// Accessing "attributeName" attribute:
	public void setAttributeName( CmdbArNameType3[] value_ )
	{
		attributeName = value_;
	}

	public void setAttributeName( int i, CmdbArNameType3 value_ )
	{
		attributeName[ i ] = value_;
	}

	public CmdbArNameType3[] getAttributeName()
	{
		return attributeName;
	}

	public CmdbArNameType3 getAttributeName( int i )
	{
		return attributeName[ i ];
	}

	// Accessing "unique" attribute:
	public void setUnique( ArBoolean value_ )
	{
		unique = value_;
	}

	public ArBoolean getUnique()
	{
		return unique;
	}

	// Accessing "isPrimaryKey" attribute:
	public void setIsPrimaryKey( ArBoolean value_ )
	{
		isPrimaryKey = value_;
	}

	public ArBoolean getIsPrimaryKey()
	{
		return isPrimaryKey;
	}

	// Accessing "indexName" attribute:
	public void setIndexName( CmdbArNameType3 value_ )
	{
		indexName = value_;
	}

	public CmdbArNameType3 getIndexName()
	{
		return indexName;
	}

	public CmdbIndexStruct3()
	{
		attributeName = new CmdbArNameType3[ 0 ];
		setUnique( new ArBoolean() );
		setIsPrimaryKey( new ArBoolean() );
		setIndexName( new CmdbArNameType3() );
	}

	public CmdbIndexStruct3( int numAttributes, CmdbArNameType3[] attributeName, ArBoolean unique, ArBoolean isPrimaryKey, CmdbArNameType3 indexName )
	{
		this.numAttributes = numAttributes;
		// The array is stored as passed; xdrEncode reads entries 0 through 15, so it needs at
		// least sixteen non-null names to encode.
		this.attributeName = attributeName;
		if ( unique == null )
			unique = new ArBoolean();
		this.unique = unique;
		if ( isPrimaryKey == null )
			isPrimaryKey = new ArBoolean();
		this.isPrimaryKey = isPrimaryKey;
		if ( indexName == null )
			indexName = new CmdbArNameType3();
		this.indexName = indexName;
	}

	public CmdbIndexStruct3( XdrDecodingStream xdr ) throws OncRpcException, IOException
	{
		xdrDecode( xdr );
	}

	public void xdrEncode( XdrEncodingStream xdr )
			throws OncRpcException, IOException
	{
		xdr.xdrEncodeInt( numAttributes );
		// attribute names are sent as a fixed-size array of 16 entries
		int size = 16;
		for ( int i = 0; i < size; ++ i ) {
			// Each index from 0 to 15 is dereferenced, so a shorter array or a null slot throws
			// here before the flags are written.
			attributeName[ i ].xdrEncode( xdr );
		}
		unique.xdrEncode( xdr );
		isPrimaryKey.xdrEncode( xdr );
		indexName.xdrEncode( xdr );
	}

	public void xdrDecode( XdrDecodingStream xdr )
			throws OncRpcException, IOException
	{
		numAttributes = xdr.xdrDecodeInt();
		int size = 16;
		// A new sixteen-slot array replaces whatever was there, filled entirely from the stream.
		attributeName = new CmdbArNameType3[ size ];
		for ( int i = 0; i < size; ++ i ) {
			attributeName[ i ] = new CmdbArNameType3( xdr );
		}
		// The flags follow the sixteen names, then the index name comes last, matching the write
		// order.
		unique = new ArBoolean( xdr );
		isPrimaryKey = new ArBoolean( xdr );
		indexName = new CmdbArNameType3( xdr );
	}

}
// End of CmdbIndexStruct3.java
