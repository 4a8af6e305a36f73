/*
 * Groups two CmdbQueryObjectList7 lists with a CmdbQueryObjectSelector5 into one nested query
 * record for XDR transfer. On the wire the main list comes first, then the optional list, then the
 * selector, and decoding reads them back in that sequence. The default and value constructors fill
 * any missing part with an empty object, while the stream constructor builds every part from the
 * decoded bytes.
 */
package com.zaldetra.cmdb.cmdbrpc;

import java.io.IOException;
import java.io.Serializable;

import org.acplt.oncrpc.OncRpcException;
import org.acplt.oncrpc.XdrAble;
import org.acplt.oncrpc.XdrDecodingStream;
import org.acplt.oncrpc.XdrEncodingStream;

public class CmdbNestedQueryStruct7 implements XdrAble, Serializable {
	private static final long serialVersionUID = 1219796290925062766L;
	
	
	public void setQueryObjects(CmdbQueryObjectList7 queryObjects){
		this.queryObjects=queryObjects;
	}	
	public CmdbQueryObjectList7 getQueryObjects(){
		return queryObjects;
	}

	
	public void setQueryObjectsOptional(CmdbQueryObjectList7 queryObjectsOptional){
		this.queryObjectsOptional=queryObjectsOptional;
	}	
	public CmdbQueryObjectList7 getQueryObjectsOptional(){
		return queryObjectsOptional;
	}

	
	public void setQueryObjectToSelect(CmdbQueryObjectSelector5 queryObjectToSelect){
		this.queryObjectToSelect=queryObjectToSelect;
	}	
	public CmdbQueryObjectSelector5 getQueryObjectToSelect(){
		return queryObjectToSelect;
	}

	public CmdbQueryObjectList7 queryObjects;
	public CmdbQueryObjectList7 queryObjectsOptional;
	public CmdbQueryObjectSelector5 queryObjectToSelect;

    public CmdbNestedQueryStruct7() {
		setQueryObjects( new CmdbQueryObjectList7() );
		setQueryObjectsOptional( new CmdbQueryObjectList7() );

		setQueryObjectToSelect( new CmdbQueryObjectSelector5() );

    }

    public CmdbNestedQueryStruct7(CmdbQueryObjectList7 queryObjectsValue, CmdbQueryObjectList7 queryObjectsOptionalValue, CmdbQueryObjectSelector5 queryObjectToSelectValue ){
		// Null arguments are replaced by empty objects of the matching type, so encoding has all
		// three members to delegate to.
		this.queryObjects = queryObjectsValue == null ? new CmdbQueryObjectList7() : queryObjectsValue;
		this.queryObjectsOptional = queryObjectsOptionalValue == null ? new CmdbQueryObjectList7() : queryObjectsOptionalValue;

		this.queryObjectToSelect = queryObjectToSelectValue == null ? new CmdbQueryObjectSelector5() : queryObjectToSelectValue;

    }



    public CmdbNestedQueryStruct7(XdrDecodingStream xdr)
           throws OncRpcException, IOException
    {
        xdrDecode(xdr);
    }

	@Override
	public void xdrEncode(XdrEncodingStream xdr) throws OncRpcException,
			IOException {
		// Both lists have the same type and carry no tag, so their position alone distinguishes
		// main from optional; this order must stay identical to xdrDecode.
		queryObjects.xdrEncode(xdr);
		queryObjectsOptional.xdrEncode(xdr);

		queryObjectToSelect.xdrEncode(xdr);

	}
	@Override
	public void xdrDecode(XdrDecodingStream xdr) throws OncRpcException,
			IOException {

		// Each member is rebuilt from the stream in encoding order, each read starting right after
		// the bytes of the previous member.
		queryObjects = new CmdbQueryObjectList7(xdr);
		queryObjectsOptional =new CmdbQueryObjectList7(xdr);

		queryObjectToSelect=new CmdbQueryObjectSelector5(xdr);

	}




}
