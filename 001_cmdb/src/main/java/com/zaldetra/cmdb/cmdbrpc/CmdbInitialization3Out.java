/*
 * Holds the reply side of the exchange: a control structure followed by a status list, written to
 * and read from XDR in that fixed order. Both fields start as empty objects unless they are
 * supplied, and the decoding constructor fills them straight from a stream.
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

public class CmdbInitialization3Out extends ArRpcXdrOut implements XdrAble, Serializable {
	private static final long serialVersionUID = -310112722587663766L;

	public ArControlStruct12 control;
	public ArStatusList6 status;

	public void setControl(ArControlStruct12 control){
		this.control = control;
	}	
	public ArControlStruct12 getControl(){
		return control;
	}

	public void setStatus(ArStatusList6 status){
		this.status = status;
	}	
	public ArStatusList6 getStatus(){
		return status;
	}

    public CmdbInitialization3Out() {
		setControl( new ArControlStruct12() );
			setStatus(new ArStatusList6 ());
    }

    public CmdbInitialization3Out(
 ArControlStruct12 controlValue, ArStatusList6 statusValue ){
		// Null arguments become fresh empty objects, so encoding an instance built here does not
		// delegate to a missing field.
		this.control = controlValue == null ? new ArControlStruct12() : controlValue;
		this.status = statusValue == null ? new ArStatusList6 () : statusValue;
    }



    public CmdbInitialization3Out(XdrDecodingStream xdr)
           throws OncRpcException, IOException
    {
        xdrDecode(xdr);
    }

	@Override
	public void xdrEncode(XdrEncodingStream xdr) throws OncRpcException,
			IOException {
		// Control must come before status both here and in xdrDecode, because the stream carries
		// no field tags and reversing either side would misread the peer's bytes.
		control.xdrEncode(xdr);
		status.xdrEncode(xdr);
		
	}
	@Override
	public void xdrDecode(XdrDecodingStream xdr) throws OncRpcException,
			IOException {
	
		control = new ArControlStruct12(xdr);
		status =new ArStatusList6(xdr);
		
	}



}
