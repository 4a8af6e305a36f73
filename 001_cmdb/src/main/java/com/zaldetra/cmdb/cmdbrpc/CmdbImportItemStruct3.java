/*
 * Describes one item to import: an integer type, a class name identifier and a per-item option.
 * xdrEncode writes type, identifier and option in that order and xdrDecode reads them the same
 * way, with the identifier delegating to CmdbClassNameId3 for its own layout. The constructors
 * other than the decoding one put a default identifier in place of a missing one, since encoding
 * calls into it directly.
 */
package com.zaldetra.cmdb.cmdbrpc;

import java.io.IOException;
import java.io.Serializable;

import org.acplt.oncrpc.OncRpcException;
import org.acplt.oncrpc.XdrAble;
import org.acplt.oncrpc.XdrDecodingStream;
import org.acplt.oncrpc.XdrEncodingStream;

public class CmdbImportItemStruct3 implements XdrAble, Serializable
{
	public int itemType;
	public CmdbClassNameId3 classNameId;
	public int importOption;
	private static final long serialVersionUID = -3292280982087941039L;

	// Accessing "itemType" attribute:
	public void setItemType( int value_ )
	{
		itemType = value_;
	}

	public int getItemType()
	{
		return itemType;
	}

	// Accessing "classNameId" attribute:
	public void setClassNameId( CmdbClassNameId3 value_ )
	{
		classNameId = value_;
	}

	public CmdbClassNameId3 getClassNameId()
	{
		return classNameId;
	}

	// Accessing "importOption" attribute:
	public void setImportOption( int value_ )
	{
		importOption = value_;
	}

	public int getImportOption()
	{
		return importOption;
	}

	public CmdbImportItemStruct3()
	{
		setClassNameId( new CmdbClassNameId3() );
	}

	public CmdbImportItemStruct3( int itemType, CmdbClassNameId3 classNameId, int importOption )
	{
		this.itemType = itemType;
		if ( classNameId == null )
			classNameId = new CmdbClassNameId3();
		this.classNameId = classNameId;
		this.importOption = importOption;
	}

	public CmdbImportItemStruct3( XdrDecodingStream xdr ) throws OncRpcException, IOException
	{
		xdrDecode( xdr );
	}

	public void xdrEncode( XdrEncodingStream xdr )
			throws OncRpcException, IOException
	{
		xdr.xdrEncodeInt( itemType );
		// The identifier's bytes fall between the two integers, so its encoded size shifts where
		// importOption starts in the stream.
		classNameId.xdrEncode( xdr );
		xdr.xdrEncodeInt( importOption );
	}

	public void xdrDecode( XdrDecodingStream xdr )
			throws OncRpcException, IOException
	{
		itemType = xdr.xdrDecodeInt();
		classNameId = new CmdbClassNameId3( xdr );
		importOption = xdr.xdrDecodeInt();
	}

}
// End of CmdbImportItemStruct3.java
