/*
 * Counts for one import run, carried as three integers: items to import, items that succeeded and
 * items that failed. xdrEncode writes the three as 4-byte XDR integers and xdrDecode reads them in
 * the same order, so the struct occupies 12 bytes on the wire. Nothing here checks that success
 * and failure add up to the total; the values pass through as given.
 */
package com.zaldetra.cmdb.cmdbrpc;

import java.io.IOException;
import java.io.Serializable;

import org.acplt.oncrpc.OncRpcException;
import org.acplt.oncrpc.XdrAble;
import org.acplt.oncrpc.XdrDecodingStream;
import org.acplt.oncrpc.XdrEncodingStream;

public class CmdbImportDataSummaryStruct7 implements XdrAble, Serializable
{
	public int totalItemsToImport;
	public int totalItemsImportSuccess;
	public int totalItemsToImportFail;
	private static final long serialVersionUID = 5943641202677923618L;

	// Accessing "totalItemsToImport" attribute:
	public void setTotalItemsToImport( int value_ )
	{
		totalItemsToImport = value_;
	}

	public int getTotalItemsToImport()
	{
		return totalItemsToImport;
	}

	// Accessing "totalItemsImportSuccess" attribute:
	public void setTotalItemsImportSuccess( int value_ )
	{
		totalItemsImportSuccess = value_;
	}

	public int getTotalItemsImportSuccess()
	{
		return totalItemsImportSuccess;
	}

	// Accessing "totalItemsToImportFail" attribute:
	public void setTotalItemsToImportFail( int value_ )
	{
		totalItemsToImportFail = value_;
	}

	public int getTotalItemsToImportFail()
	{
		return totalItemsToImportFail;
	}

	/**
	 * Leaves all three counts at zero, which encodes as twelve zero bytes.
	 */
	public CmdbImportDataSummaryStruct7()
	{
	}

	public CmdbImportDataSummaryStruct7( int totalItemsToImport, int totalItemsImportSuccess, int totalItemsToImportFail )
	{
		this.totalItemsToImport = totalItemsToImport;
		this.totalItemsImportSuccess = totalItemsImportSuccess;
		this.totalItemsToImportFail = totalItemsToImportFail;
	}

	public CmdbImportDataSummaryStruct7( XdrDecodingStream xdr ) throws OncRpcException, IOException
	{
		xdrDecode( xdr );
	}

	public void xdrEncode( XdrEncodingStream xdr )
			throws OncRpcException, IOException
	{
		xdr.xdrEncodeInt( totalItemsToImport );
		xdr.xdrEncodeInt( totalItemsImportSuccess );
		xdr.xdrEncodeInt( totalItemsToImportFail );
	}

	public void xdrDecode( XdrDecodingStream xdr )
			throws OncRpcException, IOException
	{
		// Field order here is the wire order; for example a stream carrying 10, 8, 2 yields total
		// 10, success 8 and fail 2.
		totalItemsToImport = xdr.xdrDecodeInt();
		totalItemsImportSuccess = xdr.xdrDecodeInt();
		totalItemsToImportFail = xdr.xdrDecodeInt();
	}

}
// End of CmdbImportDataSummaryStruct7.java
