/*
 * Carries the request arguments for a data import over ONC RPC: a control block, an integer option
 * and a raw byte buffer. xdrEncode writes them in that fixed order and xdrDecode reads them back
 * in the same order, so the two methods must change together. The decoding constructor fills every
 * field from the stream, while the other constructors supply a fresh control block when none is
 * given.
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

public class CmdbImportData3In extends ArRpcXdrIn implements XdrAble, Serializable
{
	public ArControlStruct12 control;
	public int importOption;
	public byte[] importBuf;
	private static final long serialVersionUID = -3351095602873444801L;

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

	public CmdbImportData3In()
	{
		setControl( new ArControlStruct12() );
		// Starts with an empty array so xdrEncode has a buffer to write; a zero-length opaque is
		// just a 4-byte length of 0.
		importBuf = new byte[ 0 ];
	}

	public CmdbImportData3In( ArControlStruct12 control, int importOption, byte[] importBuf )
	{
		if ( control == null )
			control = new ArControlStruct12();
		this.control = control;
		this.importOption = importOption;
		// Only control is defaulted here; the buffer is stored as passed, by reference.
		this.importBuf = importBuf;
	}

	public CmdbImportData3In( XdrDecodingStream xdr ) throws OncRpcException, IOException
	{
		xdrDecode( xdr );
	}

	public void xdrEncode( XdrEncodingStream xdr )
			throws OncRpcException, IOException
	{
		control.xdrEncode( xdr );
		xdr.xdrEncodeInt( importOption );
		// Writes a 4-byte length followed by the bytes padded to a multiple of four, so a 5-byte
		// buffer takes 4 + 5 + 3 = 12 bytes on the wire.
		xdr.xdrEncodeDynamicOpaque( importBuf );
	}

	public void xdrDecode( XdrDecodingStream xdr )
			throws OncRpcException, IOException
	{
		control = new ArControlStruct12( xdr );
		importOption = xdr.xdrDecodeInt();
		importBuf = xdr.xdrDecodeDynamicOpaque();
	}

}
// End of CmdbImportData3In.java
