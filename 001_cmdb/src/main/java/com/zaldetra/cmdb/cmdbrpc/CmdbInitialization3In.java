/*
 * Carries the single control structure of an RPC request and moves it to and from an XDR stream by
 * delegating to that structure's own encode and decode. An instance is built empty, from a given
 * control, or straight from a decoding stream.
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

public class CmdbInitialization3In extends ArRpcXdrIn implements XdrAble, Serializable {
	private static final long serialVersionUID = -2821665712880852266L;
	
	public void setControl(ArControlStruct12 control){
		this.control = control;
	}	
	public ArControlStruct12 getControl(){
		return control;
	}

	public ArControlStruct12 control;

    public CmdbInitialization3In() {
		setControl( new ArControlStruct12() );
    }

    public CmdbInitialization3In(ArControlStruct12 controlValue ){
		// A null argument is replaced by a fresh empty control, so an instance built here has a
		// control for xdrEncode to delegate to.
		this.control = controlValue == null ? new ArControlStruct12() : controlValue;
    }



    public CmdbInitialization3In(XdrDecodingStream xdr)
           throws OncRpcException, IOException
    {
        xdrDecode(xdr);
    }

	@Override
	public void xdrEncode(XdrEncodingStream xdr) throws OncRpcException,
			IOException {
		control.xdrEncode(xdr);

		
	}
	@Override
	public void xdrDecode(XdrDecodingStream xdr) throws OncRpcException,
			IOException {
	
		// Decoding replaces the control with a new object read from the stream rather than filling
		// the existing one.
		control = new ArControlStruct12(xdr);

		
	}




}
