/*
 * Pairs a control structure with a status list and converts both to and from XDR, writing control
 * before status and reading them back in that same order. The two-argument constructor replaces a
 * null argument with a new empty instance, so xdrEncode does not meet null there, while the
 * setters store whatever they are given.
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

public class CmdbSetAttribute3Out extends ArRpcXdrOut implements XdrAble, Serializable
{
	public ArControlStruct12 control;
	public ArStatusList6 status;
	private static final long serialVersionUID = -2294146291772084156L;

	public void setControl(ArControlStruct12 control)
	{
		this.control=control;
	}

	public ArControlStruct12 getControl()
	{
		return this.control;
	}

	public void setStatus(ArStatusList6 status)
	{
		this.status=status;
	}

	public ArStatusList6 getStatus()
	{
		return this.status;
	}

	public CmdbSetAttribute3Out()
	{
		setControl(new ArControlStruct12());

		setStatus(new ArStatusList6());
	}

	/**
	 * Non-null arguments are kept by reference, so changes made to them afterwards are what gets
	 * encoded.
	 */
	public CmdbSetAttribute3Out(ArControlStruct12 control, ArStatusList6 status)
	{
		if(control != null)
		{
			this.control = control;
		}
		else
		{
			this.control = new ArControlStruct12();
		}

		if(status != null)
		{
			this.status = status;
		}
		else
		{
			this.status = new ArStatusList6();
		}

	}

	public CmdbSetAttribute3Out(XdrDecodingStream xdrs) throws OncRpcException, IOException
	{
		xdrDecode(xdrs);
	}

	/**
	* This method encodes object using xdrs.
	* @param xdrs XDR stream to be used for encoding.
	*/
	public void xdrEncode(XdrEncodingStream xdrs) throws OncRpcException, IOException
	{
		this.control.xdrEncode(xdrs);
		this.status.xdrEncode(xdrs);
	}

	/**
	* This method decodes object using xdrs.
	* @param xdrs XDR stream to be used for decoding.
	*/
	public void xdrDecode(XdrDecodingStream xdrs) throws OncRpcException, IOException
	{
		// Decoding creates new control and status objects, so references obtained earlier from the
		// getters are not updated.
		this.control = new ArControlStruct12(xdrs);
		this.status = new ArStatusList6(xdrs);
	}
}
