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

/**
 * Reply with control data, an opaque byte buffer, a match count and a status list. It is written
 * and read as XDR in a fixed field order.
 */
public class CmdbGetCopyAuditData3Out
extends ArRpcXdrOut
implements XdrAble, Serializable
{
	private static final long serialVersionUID = 3494172945249881085L;

	public com.zaldetra.arsys.arrpc.ArControlStruct12 control; 

	public byte[] outputBuf; 

	public int numMatches; 

	public com.zaldetra.arsys.arrpc.ArStatusList6 status; 


	public void setControl(ArControlStruct12 value)
	{
		this.control = value;
	}

	@Override
	public ArControlStruct12 getControl()
	{
		return this.control;
	}

	public void setOutputBuf(byte[] value)
	{
		this.outputBuf = value;
	}

	public void setOutputBuf(int idx, byte value)
	{
		// Writes into the array held by this object. idx must lie in 0..length-1.
		this.outputBuf[idx] = value;
	}

	public byte[] getOutputBuf()
	{
		return this.outputBuf;
	}

	public byte getOutputBuf(int idx)
	{
		return this.outputBuf[idx];
	}

	public void setNumMatches(int value)
	{
		this.numMatches = value;
	}

	public int getNumMatches()
	{
		return this.numMatches;
	}

	public void setStatus(ArStatusList6 value)
	{
		this.status = value;
	}

	@Override
	public ArStatusList6 getStatus()
	{
		return this.status;
	}


	/**
	* Construct a new CmdbGetCopyAuditData3Out object with the specified initial values.
	*
	*/
	public CmdbGetCopyAuditData3Out(ArControlStruct12 _control, byte[] _outputBuf, int _numMatches, ArStatusList6 _status)
	{
		this.control = _control != null ? _control : new ArControlStruct12();
		// outputBuf is stored as passed. Unlike control and status, a null here is not replaced.
		this.outputBuf = _outputBuf;
		this.numMatches = _numMatches;
		this.status = _status != null ? _status : new ArStatusList6();
	}

	/**
	* Construct a new CmdbGetCopyAuditData3Out object from a XDR stream.
	*
	* @param xdr XDR stream to read from.
	*
	*/
	public CmdbGetCopyAuditData3Out(XdrDecodingStream xdr)
	throws OncRpcException, IOException
	{
		xdrDecode(xdr);
	}

	/**
	* Construct a new CmdbGetCopyAuditData3Out object with default initial values.
	*
	*/
	public CmdbGetCopyAuditData3Out()
	{
		setControl(new ArControlStruct12());
		// The default is an empty buffer, which encodes as a single zero length word. numMatches
		// stays 0.
		this.outputBuf = new byte[0];
		setStatus(new ArStatusList6());
	}


	/**
	* Serialize a CmdbGetCopyAuditData3Out object to a XDR stream.
	*
	* @param xdr XDR stream to write to.
	*
	*/
	public void xdrEncode(XdrEncodingStream xdr)
	throws OncRpcException, IOException
	{
		this.control.xdrEncode(xdr);
		// The order here must match xdrDecode, because XDR carries no field tags. The buffer goes
		// out as a length word plus bytes padded to four: 5 bytes take 4 + 5 + 3 = 12.
		xdr.xdrEncodeDynamicOpaque(this.outputBuf);
		xdr.xdrEncodeInt(this.numMatches);
		this.status.xdrEncode(xdr);
	}

	/**
	* Deserialize a CmdbGetCopyAuditData3Out object from a XDR stream. Any prior data of
	* this object is overwritten.
	*
	* @param xdr XDR stream to read from.
	*
	*/
	public void xdrDecode(XdrDecodingStream xdr)
	throws OncRpcException, IOException
	{
		// Each field is replaced in order. If a read throws, the fields before it already hold new
		// values.
		this.control = new ArControlStruct12(xdr);
		this.outputBuf = xdr.xdrDecodeDynamicOpaque();
		this.numMatches = xdr.xdrDecodeInt();
		this.status = new ArStatusList6(xdr);
	}

}
