/*
 * Pairs a class name id with a list of attribute name strings and serializes the pair over XDR,
 * class first and list second. Each member encodes and decodes itself; this class fixes their
 * order and supplies empty members when none are given.
 */
package com.zaldetra.cmdb.cmdbrpc;

import com.zaldetra.arsys.arrpc.ArTextStringList;

import java.io.IOException;
import java.io.Serializable;

import org.acplt.oncrpc.OncRpcException;
import org.acplt.oncrpc.XdrAble;
import org.acplt.oncrpc.XdrDecodingStream;
import org.acplt.oncrpc.XdrEncodingStream;

public class CmdbItemTypeAttributeStruct3 implements XdrAble, Serializable {
	private static final long serialVersionUID = 4541573883879236959L;
	
	
	public void setClassNameId(CmdbClassNameId3 classNameId){
		this.classNameId=classNameId;
	}	
	public CmdbClassNameId3 getClassNameId(){
		return classNameId;
	}

	
	public void setAttributeNameList(ArTextStringList attributeNameList){
		this.attributeNameList=attributeNameList;
	}	
	public ArTextStringList getAttributeNameList(){
		return attributeNameList;
	}

	public CmdbClassNameId3 classNameId;
	public ArTextStringList attributeNameList;

    public CmdbItemTypeAttributeStruct3() {
		setClassNameId( new CmdbClassNameId3() );
		setAttributeNameList( new ArTextStringList() );
    }

    public CmdbItemTypeAttributeStruct3(CmdbClassNameId3 classNameIdValue, ArTextStringList attributeNameListValue ){
		// Null arguments are replaced by empty objects, so a struct built here has both members
		// ready to encode.
		this.classNameId = classNameIdValue == null ? new CmdbClassNameId3() : classNameIdValue;
		this.attributeNameList = attributeNameListValue == null ? new ArTextStringList() : attributeNameListValue;
    }



    public CmdbItemTypeAttributeStruct3(XdrDecodingStream xdr)
           throws OncRpcException, IOException
    {
        xdrDecode(xdr);
    }

	@Override
	public void xdrEncode(XdrEncodingStream xdr) throws OncRpcException,
			IOException {
		// The encoding order must match xdrDecode, since the stream has no field tags to tell the
		// two members apart.
		classNameId.xdrEncode(xdr);
		attributeNameList.xdrEncode(xdr);
		
	}
	@Override
	public void xdrDecode(XdrDecodingStream xdr) throws OncRpcException,
			IOException {
	
		// New objects are decoded from the stream in place of the old members.
		classNameId = new CmdbClassNameId3(xdr);
		attributeNameList = new ArTextStringList(xdr);
		
	}

}
