/*
 * Holds a data import reply that adds a summary of item counts between the control block and the
 * status list. Encoding and decoding walk control, summary and status in that order, each part
 * delegating to its own XDR methods on the same stream. Constructors default any null part, so a
 * freshly built reply has all three parts to encode.
 */
package com.zaldetra.cmdb.cmdbrpc;

import com.zaldetra.arsys.arrpc.ArControlStruct12;
import com.zaldetra.arsys.arrpc.ArStatusList6;
import com.zaldetra.arsys.arrpc.xdr.ArRpcXdrOut;

import java.io.IOException;
import java.io.Serializable;

import org.acplt.oncrpc.OncRpcException;
import org.acplt.oncrpc.XdrAble;
import org.acplt.oncrpc.XdrDecodingStream;
import org.acplt.oncrpc.XdrEncodingStream;

public class CmdbImportData7Out extends ArRpcXdrOut implements XdrAble, Serializable
{
	public ArControlStruct12 control;
	/**
	 * Sits between control and status on the wire; its three integers take 12 bytes.
	 */
	public CmdbImportDataSummaryStruct7 ImportSummary;
	public ArStatusList6 status;
	private static final long serialVersionUID = -8953742383445099825L;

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

	// Accessing "ImportSummary" attribute:
	public void setImportSummary(CmdbImportDataSummaryStruct7 value_ )
	{
		ImportSummary = value_;
	}

	public CmdbImportDataSummaryStruct7 getImportSummary()
	{
		return ImportSummary;
	}

	// Accessing "status" attribute:
	public void setStatus( ArStatusList6 value_ )
	{
		status = value_;
	}

	@Override
	public ArStatusList6 getStatus()
	{
		return status;
	}

	public CmdbImportData7Out()
	{
		setControl( new ArControlStruct12() );
		setImportSummary(new CmdbImportDataSummaryStruct7());
		setStatus( new ArStatusList6() );
	}

	public CmdbImportData7Out( ArControlStruct12 control, CmdbImportDataSummaryStruct7 ImportSummary, ArStatusList6 status )
	{
		if ( control == null )
			control = new ArControlStruct12();
		this.control = control;
		if ( ImportSummary == null )
			ImportSummary = new CmdbImportDataSummaryStruct7();
		this.ImportSummary = ImportSummary;
		if ( status == null )
			status = new ArStatusList6();
		this.status = status;
	}

	public CmdbImportData7Out( XdrDecodingStream xdr ) throws OncRpcException, IOException
	{
		xdrDecode( xdr );
	}

	public void xdrEncode( XdrEncodingStream xdr )
			throws OncRpcException, IOException
	{
		control.xdrEncode( xdr );
		// The summary goes out as three 4-byte integers before status, matching the read order in
		// xdrDecode.
		ImportSummary.xdrEncode( xdr );
		status.xdrEncode( xdr );
	}

	public void xdrDecode( XdrDecodingStream xdr )
			throws OncRpcException, IOException
	{
		control = new ArControlStruct12( xdr );
		// Reads the summary in the middle position; if the sender's layout lacked it, status would
		// be decoded from the wrong bytes.
		ImportSummary = new CmdbImportDataSummaryStruct7( xdr );
		status = new ArStatusList6( xdr );
	}

}
// End of CmdbImportData7Out.java
