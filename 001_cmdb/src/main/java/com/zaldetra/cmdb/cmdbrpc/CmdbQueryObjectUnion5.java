/*
 * Models a discriminated union keyed by queryObjectType, in which only type 2 carries an extra
 * int, stored in direction. On the wire the type int always comes first and the direction int
 * follows only for type 2, so encode and decode must keep the same switch cases. getElement gives
 * the payload back as an Integer for type 2 and null for every other type.
 */
package com.zaldetra.cmdb.cmdbrpc;

import java.io.IOException;
import java.io.Serializable;

import org.acplt.oncrpc.OncRpcException;
import org.acplt.oncrpc.XdrAble;
import org.acplt.oncrpc.XdrDecodingStream;
import org.acplt.oncrpc.XdrEncodingStream;

public class CmdbQueryObjectUnion5 implements XdrAble, Serializable {
	private static final long serialVersionUID = -905613917324551893L;
	public int queryObjectType;
    public int direction;

    public CmdbQueryObjectUnion5 () {}
    /**
     * For type 2, queryObject must be an Integer; for any other type it is ignored.
     */
    public CmdbQueryObjectUnion5 ( int queryObjectType, java.lang.Object queryObject ) {
        this.queryObjectType = queryObjectType;
        switch (queryObjectType) {
        default: break;
        case 2: // only this type carries a direction
            direction = ((Integer)queryObject).intValue();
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
            result = Integer.valueOf(direction);
            break;
        default: 
            result = null;
            break;
        }
        return result;
    }

    public CmdbQueryObjectUnion5 (XdrDecodingStream xdr) throws OncRpcException, IOException {
        xdrDecode(xdr);
    }

    public void xdrEncode (XdrEncodingStream xdr) throws OncRpcException, IOException {
        // Type 2 with direction 1 is written as the two ints 2 and 1, while type 1 is written as
        // the single int 1.
        xdr.xdrEncodeInt(queryObjectType);
        switch (queryObjectType) {
        default: break;
        case 2:
            xdr.xdrEncodeInt(direction);
            break;
        }
    }

    public void xdrDecode (XdrDecodingStream xdr) throws OncRpcException, IOException {
        queryObjectType = xdr.xdrDecodeInt();
        switch (queryObjectType) {
        default: break;
        case 2:
           direction = xdr.xdrDecodeInt();
            break;
        }
    }

}
// End of CmdbQueryObjectUnion5.java
