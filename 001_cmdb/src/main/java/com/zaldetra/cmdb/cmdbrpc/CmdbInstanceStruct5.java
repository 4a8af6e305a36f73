/*
 * Bundles an instance identifier, a class name id and an attribute value list into one record and
 * serializes them over XDR in exactly that order. Each part encodes and decodes itself, so this
 * class only fixes the sequence. The default and value constructors put empty objects in place of
 * missing parts, while the stream constructor builds every part from the decoded bytes.
 */
package com.zaldetra.cmdb.cmdbrpc;

import com.zaldetra.arsys.arrpc.ArNameType8;

import java.io.IOException;
import java.io.Serializable;

import org.acplt.oncrpc.OncRpcException;
import org.acplt.oncrpc.XdrAble;
import org.acplt.oncrpc.XdrDecodingStream;
import org.acplt.oncrpc.XdrEncodingStream;

public class CmdbInstanceStruct5 implements XdrAble, Serializable {
	private static final long serialVersionUID = 907902177918858363L;
	
	
	public void setInstanceId(ArNameType8 instanceId){
		this.instanceId=instanceId;
	}	
	public ArNameType8 getInstanceId(){
		return instanceId;
	}

	
	public void setClassNameId(CmdbClassNameId3 classNameId){
		this.classNameId=classNameId;
	}	
	public CmdbClassNameId3 getClassNameId(){
		return classNameId;
	}

	
	public void setAttributeValueList(CmdbAttributeValueList3 attributeValueList){
		this.attributeValueList=attributeValueList;
	}	
	public CmdbAttributeValueList3 getAttributeValueList(){
		return attributeValueList;
	}

	public ArNameType8 instanceId;
	public CmdbClassNameId3 classNameId;
	public CmdbAttributeValueList3 attributeValueList;

    public CmdbInstanceStruct5() {
		setInstanceId( new ArNameType8() );
		setClassNameId( new CmdbClassNameId3() );
		setAttributeValueList( new CmdbAttributeValueList3() );
    }

    public CmdbInstanceStruct5(ArNameType8 instanceIdValue, CmdbClassNameId3 classNameIdValue, CmdbAttributeValueList3 attributeValueListValue ){
		// Each null argument is swapped for an empty object of its type, so xdrEncode has a real
		// object to delegate to for all three parts.
		this.instanceId = instanceIdValue == null ? new ArNameType8() : instanceIdValue;
		this.classNameId = classNameIdValue == null ? new CmdbClassNameId3() : classNameIdValue;
		this.attributeValueList = attributeValueListValue == null ? new CmdbAttributeValueList3() : attributeValueListValue;
    }



    public CmdbInstanceStruct5(XdrDecodingStream xdr)
           throws OncRpcException, IOException
    {
        xdrDecode(xdr);
    }

	@Override
	public void xdrEncode(XdrEncodingStream xdr) throws OncRpcException,
			IOException {
		// The order instanceId, classNameId, attributeValueList must match xdrDecode below, since
		// each part starts where the previous one ended on the wire.
		instanceId.xdrEncode(xdr);
		classNameId.xdrEncode(xdr);
		attributeValueList.xdrEncode(xdr);
		
	}
	@Override
	public void xdrDecode(XdrDecodingStream xdr) throws OncRpcException,
			IOException {
	
		// Each field is replaced by a new object built from the stream, and the previous values
		// are dropped.
		instanceId = new ArNameType8(xdr);
		classNameId =new CmdbClassNameId3(xdr);
		attributeValueList =new CmdbAttributeValueList3(xdr);
		
	}

}
