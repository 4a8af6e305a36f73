/*
 * Models a discriminated union keyed by queryObjectType, in which only type 2 carries a payload: a
 * CMDBQueryObjectRelationship7 held in relationshipInfo. The type int is written first. For type 2
 * the relationship's own encoding follows directly with no presence flag, so decode reads it back
 * whenever the type is 2. getElement returns relationshipInfo for type 2 and null otherwise.
 */
package com.zaldetra.cmdb.cmdbrpc;

import java.io.IOException;
import java.io.Serializable;

import org.acplt.oncrpc.OncRpcException;
import org.acplt.oncrpc.XdrAble;
import org.acplt.oncrpc.XdrDecodingStream;
import org.acplt.oncrpc.XdrEncodingStream;

public class CmdbQueryObjectUnion7 implements XdrAble, Serializable {
	private static final long serialVersionUID = 5836698131335841824L;
	public int queryObjectType;
    public CMDBQueryObjectRelationship7 relationshipInfo;

    public CmdbQueryObjectUnion7 () {}
    /**
     * For type 2, queryObject is cast to CMDBQueryObjectRelationship7, so any other object type
     * throws ClassCastException; other types ignore the argument.
     */
    public CmdbQueryObjectUnion7 ( int queryObjectType, java.lang.Object queryObject ) {
        this.queryObjectType = queryObjectType;
        switch (queryObjectType) {
        default: break;
        case 2: // only this type carries relationship info
            relationshipInfo = (CMDBQueryObjectRelationship7)queryObject;
            break;
        }
    }
    public int getQueryObjectType() {
        return queryObjectType;
    }
    public java.lang.Object getElement() {
        java.lang.Object result;
        switch (queryObjectType) {
        case 1:
            result = null;
            break;
        case 2:
            result = relationshipInfo;
            break;
        default: 
            result = null;
            break;
        }
        return result;
    }

    public CmdbQueryObjectUnion7 (XdrDecodingStream xdr) throws OncRpcException, IOException {
        xdrDecode(xdr);
    }

    public void xdrEncode (XdrEncodingStream xdr) throws OncRpcException, IOException {
        xdr.xdrEncodeInt(queryObjectType);
        switch (queryObjectType) {
        default: break;
        case 2:
            // No presence flag precedes the payload, so relationshipInfo has to be set before a
            // type-2 value is encoded.
            relationshipInfo.xdrEncode(xdr);
            break;
        }
    }

    public void xdrDecode (XdrDecodingStream xdr) throws OncRpcException, IOException {
        queryObjectType = xdr.xdrDecodeInt();
        switch (queryObjectType) {
        default: break;
        case 2:
           relationshipInfo = new CMDBQueryObjectRelationship7 (xdr);
            break;
        }
    }

}
// End of CmdbQueryObjectUnion7.java
