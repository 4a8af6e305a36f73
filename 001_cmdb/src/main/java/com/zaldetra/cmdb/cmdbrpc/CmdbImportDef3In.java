/*
 * Carries the request for a definition import over ONC RPC: a control block, a list of items to
 * import, an integer option and a raw byte buffer. xdrEncode writes these four in that order and
 * xdrDecode reads them back identically, with the item list delegating to CmdbXmlImportItemList3
 * for its own layout. Constructors default the control block and item list when missing, but take
 * the buffer as given.
 */
package com.zaldetra.cmdb.cmdbrpc;

import com.zaldetra.arsys.arrpc.ArControlStruct12;
import com.zaldetra.arsys.arrpc.xdr.ArRpcXdrIn;

import java.io.IOException;
import java.io.Serializable;

import org.acplt.oncrpc.OncRpcException;
import org.acplt.oncrpc.XdrAble;
import org.acplt.oncrpc.XdrDecodingStream;
import org.acplt.oncrpc.XdrEncodingStream;

public class CmdbImportDef3In extends ArRpcXdrIn implements XdrAble, Serializable
{
	public ArControlStruct12 control;
	/**
	 * Encoded between control and the option; its byte layout is defined by its own class.
	 */
	public CmdbXmlImportItemList3 importItemList;
	public int importOption;
	public byte[] importBuf;
	private static final long serialVersionUID = 4337434551818001762L;

	// Accessing "control" attribute:
	public void setControl( ArControlStruct12 value_ )
	{
		control = value_;
	}

	@Override
	public ArControlStruct12 getControl()
	{
		return control;
	}

	// Accessing "importItemList" attribute:
	public void setImportItemList( CmdbXmlImportItemList3 value_ )
	{
		importItemList = value_;
	}

	public CmdbXmlImportItemList3 getImportItemList()
	{
		return importItemList;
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

	// Accessing "importBuf" attribute:
	public void setImportBuf( byte[] value_ )
	{
		importBuf = value_;
	}

	public void setImportBuf( int i, byte value_ )
	{
		importBuf[ i ] = value_;
	}

	public byte[] getImportBuf()
	{
		return importBuf;
	}

	public byte getImportBuf( int i )
	{
		return importBuf[ i ];
	}

	public CmdbImportDef3In()
	{
		setControl( new ArControlStruct12() );
		setImportItemList( new CmdbXmlImportItemList3() );
		// The empty array lets xdrEncode write a zero-length opaque, a 4-byte length of 0 with no
		// data bytes.
		importBuf = new byte[ 0 ];
	}

	public CmdbImportDef3In( ArControlStruct12 control, CmdbXmlImportItemList3 importItemList, int importOption, byte[] importBuf )
	{
		if ( control == null )
			control = new ArControlStruct12();
		this.control = control;
		if ( importItemList == null )
			importItemList = new CmdbXmlImportItemList3();
		this.importItemList = importItemList;
		this.importOption = importOption;
		// The caller's array is kept by reference, so later changes to it show up in the next
		// encode.
		this.importBuf = importBuf;
	}

	public CmdbImportDef3In( XdrDecodingStream xdr ) throws OncRpcException, IOException
	{
		xdrDecode( xdr );
	}

	public void xdrEncode( XdrEncodingStream xdr )
			throws OncRpcException, IOException
	{
		control.xdrEncode( xdr );
		importItemList.xdrEncode( xdr );
		xdr.xdrEncodeInt( importOption );
		// Opaque data goes out as its length plus the bytes padded to four; 10 bytes take 4 + 10 +
		// 2 = 16.
		xdr.xdrEncodeDynamicOpaque( importBuf );
	}

	public void xdrDecode( XdrDecodingStream xdr )
			throws OncRpcException, IOException
	{
		control = new ArControlStruct12( xdr );
		importItemList = new CmdbXmlImportItemList3( xdr );
		importOption = xdr.xdrDecodeInt();
		importBuf = xdr.xdrDecodeDynamicOpaque();
	}

}
// End of CmdbImportDef3In.java
