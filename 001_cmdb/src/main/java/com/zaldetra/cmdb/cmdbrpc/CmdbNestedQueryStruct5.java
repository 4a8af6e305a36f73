/*
 * Groups two query object lists and a selector into one nested query record for XDR transfer. The
 * fields go on the wire as the main list, then the optional list, then the selector, and decoding
 * reads them back in the same sequence. The default and value constructors fill any missing part
 * with an empty object, and the stream constructor builds every part from the decoded bytes.
 */
package com.zaldetra.cmdb.cmdbrpc;

import java.io.IOException;
import java.io.Serializable;

import org.acplt.oncrpc.OncRpcException;
import org.acplt.oncrpc.XdrAble;
import org.acplt.oncrpc.XdrDecodingStream;
import org.acplt.oncrpc.XdrEncodingStream;

public class CmdbNestedQueryStruct5 implements XdrAble, Serializable {
	private static final long serialVersionUID = -2928938056662701764L;
	
	
	public void setQueryObjects(CmdbQueryObjectList5 queryObjects){
		this.queryObjects=queryObjects;
	}	
	public CmdbQueryObjectList5 getQueryObjects(){
		return queryObjects;
	}

	
	public void setQueryObjectsOptional(CmdbQueryObjectList5 queryObjectsOptional){
		this.queryObjectsOptional=queryObjectsOptional;
	}	
	public CmdbQueryObjectList5 getQueryObjectsOptional(){
		return queryObjectsOptional;
	}

	
	public void setQueryObjectToSelect(CmdbQueryObjectSelector5 queryObjectToSelect){
		this.queryObjectToSelect=queryObjectToSelect;
	}	
	public CmdbQueryObjectSelector5 getQueryObjectToSelect(){
		return queryObjectToSelect;
	}

	public CmdbQueryObjectList5 queryObjects;
	public CmdbQueryObjectList5 queryObjectsOptional;
	public CmdbQueryObjectSelector5 queryObjectToSelect;

    public CmdbNestedQueryStruct5() {
		setQueryObjects( new CmdbQueryObjectList5() );
		setQueryObjectsOptional( new CmdbQueryObjectList5() );
		setQueryObjectToSelect( new CmdbQueryObjectSelector5() );
    }

    public CmdbNestedQueryStruct5(CmdbQueryObjectList5 queryObjectsValue, CmdbQueryObjectList5 queryObjectsOptionalValue, CmdbQueryObjectSelector5 queryObjectToSelectValue ){
		// Each null argument is replaced with an empty object of its type, so both lists and the
		// selector exist before encoding.
		this.queryObjects = queryObjectsValue == null ? new CmdbQueryObjectList5() : queryObjectsValue;
		this.queryObjectsOptional = queryObjectsOptionalValue == null ? new CmdbQueryObjectList5() : queryObjectsOptionalValue;
		this.queryObjectToSelect = queryObjectToSelectValue == null ? new CmdbQueryObjectSelector5() : queryObjectToSelectValue;
    }



    public CmdbNestedQueryStruct5(XdrDecodingStream xdr)
           throws OncRpcException, IOException
    {
        xdrDecode(xdr);
    }

	@Override
	public void xdrEncode(XdrEncodingStream xdr) throws OncRpcException,
			IOException {
		// The two lists share one type, so only their position tells them apart; swapping these
		// lines or the matching decode lines would quietly exchange the main and optional objects.
		queryObjects.xdrEncode(xdr);
		queryObjectsOptional.xdrEncode(xdr);
		queryObjectToSelect.xdrEncode(xdr);
		
	}
	@Override
	public void xdrDecode(XdrDecodingStream xdr) throws OncRpcException,
			IOException {
	
		// Each constructor call consumes exactly the bytes of one member, so the next read starts
		// where the previous one ended.
		queryObjects = new CmdbQueryObjectList5(xdr);
		queryObjectsOptional =new CmdbQueryObjectList5(xdr);
		queryObjectToSelect=new CmdbQueryObjectSelector5(xdr);
		
	}
}
