/*
 * Groups a class name id, an instance id and an attribute value list into one XDR record, encoded
 * and decoded in that fixed order. The no-argument and three-argument constructors ensure all
 * three fields are non-null; the three-argument one does this by replacing a null argument with a
 * fresh empty instance. This means xdrEncode can be called right after construction.
 * CmdbGetObjectList3 calls the stream constructor once for each element while it decodes its
 * array.
 */
package com.zaldetra.cmdb.cmdbrpc;

import org.acplt.oncrpc.OncRpcException;
import org.acplt.oncrpc.XdrAble;
import org.acplt.oncrpc.XdrDecodingStream;
import org.acplt.oncrpc.XdrEncodingStream;

public class CmdbGetObjectStruct3
        implements XdrAble, java.io.Serializable
{

	private static final long serialVersionUID = 3322170174127899585L;
	/**
	 * The fields are public, and the setters accept null, which only becomes visible once
	 * xdrEncode calls into the field.
	 */
	public com.zaldetra.cmdb.cmdbrpc.CmdbClassNameId3     classNameId;
    public com.zaldetra.cmdb.cmdbrpc.CmdbArNameType3      instanceId;
    public com.zaldetra.cmdb.cmdbrpc.CmdbAttributeValueList3 
    		                                         attributeValueList;

    public void setClassNameId(com.zaldetra.cmdb.cmdbrpc.CmdbClassNameId3 classNameId) {
        this.classNameId = classNameId;
    }
    public com.zaldetra.cmdb.cmdbrpc.CmdbClassNameId3 getClassNameId() {
        return classNameId;
    }
    public void setInstanceId(com.zaldetra.cmdb.cmdbrpc.CmdbArNameType3 instanceId) {
        this.instanceId = instanceId;
    }
    public com.zaldetra.cmdb.cmdbrpc.CmdbArNameType3 getInstanceId() {
        return instanceId;
    }
    public void setAttributeValueList(com.zaldetra.cmdb.cmdbrpc.CmdbAttributeValueList3 attributeValueList) {
        this.attributeValueList = attributeValueList;
    }
    public com.zaldetra.cmdb.cmdbrpc.CmdbAttributeValueList3 getAttributeValueList() {
        return attributeValueList;
    }
    /**
     * Fills each field with an empty instance rather than null, because xdrEncode calls into every
     * field without checking.
     */
    public CmdbGetObjectStruct3 () {
        setClassNameId(new com.zaldetra.cmdb.cmdbrpc.CmdbClassNameId3 ());
        setInstanceId(new com.zaldetra.cmdb.cmdbrpc.CmdbArNameType3 ());
        setAttributeValueList(new com.zaldetra.cmdb.cmdbrpc.CmdbAttributeValueList3 ());
    }

    public CmdbGetObjectStruct3 (
          com.zaldetra.cmdb.cmdbrpc.CmdbClassNameId3 classNameId
        , com.zaldetra.cmdb.cmdbrpc.CmdbArNameType3 instanceId
        , com.zaldetra.cmdb.cmdbrpc.CmdbAttributeValueList3 attributeValueList
    ) {
        this.classNameId = classNameId != null ? classNameId : new com.zaldetra.cmdb.cmdbrpc.CmdbClassNameId3 ();
        this.instanceId = instanceId != null ? instanceId : new com.zaldetra.cmdb.cmdbrpc.CmdbArNameType3 ();
        this.attributeValueList = attributeValueList != null ? attributeValueList : new com.zaldetra.cmdb.cmdbrpc.CmdbAttributeValueList3 ();
    }

    /**
     * CmdbGetObjectList3.xdrDecode uses this constructor for each array element. It reads exactly
     * this record's three parts, which leaves the stream at the next element.
     */
    public CmdbGetObjectStruct3(XdrDecodingStream xdr) throws OncRpcException, java.io.IOException {
        xdrDecode(xdr);
    }


    /**
     * Each nested type encodes itself. The order must match xdrDecode, or the peer would read the
     * instance id's bytes as the class name id, and so on down the record.
     */
    public void xdrEncode(XdrEncodingStream xdr) throws OncRpcException, java.io.IOException {
        classNameId.xdrEncode(xdr);
        instanceId.xdrEncode(xdr);
        attributeValueList.xdrEncode(xdr);
    }

    /**
     * Replaces all three fields with newly decoded objects instead of decoding into the existing
     * ones.
     */
    public void xdrDecode(XdrDecodingStream xdr) throws OncRpcException, java.io.IOException {
        classNameId = new com.zaldetra.cmdb.cmdbrpc.CmdbClassNameId3 (xdr);
        instanceId = new com.zaldetra.cmdb.cmdbrpc.CmdbArNameType3 (xdr);
        attributeValueList = new com.zaldetra.cmdb.cmdbrpc.CmdbAttributeValueList3 (xdr);
    }

}
