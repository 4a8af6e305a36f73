/*
 * Wraps an array of CmdbGetObjectStruct3 as a counted XDR array. xdrEncode writes the element
 * count and then each element. xdrDecode reads the count and then decodes that many elements in
 * sequence.
 */
package com.zaldetra.cmdb.cmdbrpc;

import java.io.Serializable;

import org.acplt.oncrpc.OncRpcException;
import org.acplt.oncrpc.XdrAble;
import org.acplt.oncrpc.XdrDecodingStream;
import org.acplt.oncrpc.XdrEncodingStream;

public class CmdbGetObjectList3
        implements XdrAble, Serializable
{

	private static final long serialVersionUID = 8243424792016925236L;
	public CmdbGetObjectStruct3[] value;

    public CmdbGetObjectList3 () {
        this.value = new CmdbGetObjectStruct3[0];
    }

    public CmdbGetObjectList3 (
          CmdbGetObjectStruct3[] value
    ) {
        // Keeps the caller's array itself, without copying it, so later changes to that array are
        // encoded too.
        this.value = value;
    }

    public CmdbGetObjectStruct3[] getValue() {
        return value;
    }


    public CmdbGetObjectList3(XdrDecodingStream xdr) throws OncRpcException, java.io.IOException {
        xdrDecode(xdr);
    }


    public void xdrEncode(XdrEncodingStream xdr) throws OncRpcException, java.io.IOException {
        int len = value.length;
        xdr.xdrEncodeInt(len);
        for (int i = 0; i < len; i++) {
            value[i].xdrEncode(xdr);
        }
    }

    public void xdrDecode(XdrDecodingStream xdr) throws OncRpcException, java.io.IOException {
        int len = xdr.xdrDecodeInt();
        // A negative count is rejected before any element is read. A count of 0 yields an empty
        // array, and a count of 3 decodes three structs back to back.
        if (len < 0) {
            throw new OncRpcException("negative array length");
        }
        java.util.List<CmdbGetObjectStruct3> list = new java.util.ArrayList<CmdbGetObjectStruct3>();
        for (int i = 0; i < len; i++) {
        	list.add(new CmdbGetObjectStruct3(xdr));
        }
        value = list.toArray(new CmdbGetObjectStruct3[list.size()]);
    }

}
