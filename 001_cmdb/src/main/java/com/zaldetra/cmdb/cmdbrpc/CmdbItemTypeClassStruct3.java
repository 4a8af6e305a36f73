/*
 * Wraps a single class name id and passes its XDR encoding and decoding straight through to that
 * id. The default and value constructors give a non-null id, substituting an empty one when none
 * is given.
 */
package com.zaldetra.cmdb.cmdbrpc;

import java.io.IOException;
import java.io.Serializable;

import org.acplt.oncrpc.OncRpcException;
import org.acplt.oncrpc.XdrAble;
import org.acplt.oncrpc.XdrDecodingStream;
import org.acplt.oncrpc.XdrEncodingStream;

public class CmdbItemTypeClassStruct3 implements XdrAble, Serializable {
	private static final long serialVersionUID = -4863673903297378140L;
	
	
	public void setClassNameId(CmdbClassNameId3 classNameId){
		this.classNameId=classNameId;
	}	
	public CmdbClassNameId3 getClassNameId(){
		return classNameId;
	}

	public CmdbClassNameId3 classNameId;

    public CmdbItemTypeClassStruct3() {
		setClassNameId( new CmdbClassNameId3() );
    }

    public CmdbItemTypeClassStruct3(CmdbClassNameId3 classNameIdValue ){
		// A null argument becomes an empty class name id, so xdrEncode has an object to delegate
		// to.
		this.classNameId = classNameIdValue == null ? new CmdbClassNameId3() : classNameIdValue;
    }



    public CmdbItemTypeClassStruct3(XdrDecodingStream xdr)
           throws OncRpcException, IOException
    {
        xdrDecode(xdr);
    }

	@Override
	public void xdrEncode(XdrEncodingStream xdr) throws OncRpcException,
			IOException {
		classNameId.xdrEncode(xdr);
		
	}
	@Override
	public void xdrDecode(XdrDecodingStream xdr) throws OncRpcException,
			IOException {
	
		// Decoding builds a new id from the stream rather than filling the current one.
		classNameId = new CmdbClassNameId3(xdr);
		
	}

}
