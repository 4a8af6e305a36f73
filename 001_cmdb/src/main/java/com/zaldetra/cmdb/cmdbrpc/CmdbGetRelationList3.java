/*
 * Wraps an array of CmdbGetRelationStruct3 as a counted XDR array. xdrEncode writes the number of
 * elements and then each element in index order. xdrDecode reads the number and then decodes that
 * many elements back into a new array.
 */
package com.zaldetra.cmdb.cmdbrpc;

import java.io.Serializable;

import org.acplt.oncrpc.OncRpcException;
import org.acplt.oncrpc.XdrAble;
import org.acplt.oncrpc.XdrDecodingStream;
import org.acplt.oncrpc.XdrEncodingStream;

public class CmdbGetRelationList3
        implements XdrAble, Serializable
{

	private static final long serialVersionUID = -1009528813212136863L;
	public CmdbGetRelationStruct3[] value;

    public CmdbGetRelationList3 () {
        this.value = new CmdbGetRelationStruct3[0];
    }

    public CmdbGetRelationList3 (
          CmdbGetRelationStruct3[] value
    ) {
        // Keeps the passed array itself, without copying, so later edits to it are encoded too.
        this.value = value;
    }

    public CmdbGetRelationStruct3[] getValue() {
        return value;
    }

    public CmdbGetRelationList3(XdrDecodingStream xdr) throws OncRpcException, java.io.IOException {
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
        // A negative count is rejected before any element is read. A count of 0 leaves an empty
        // array, and a count of 2 decodes two structs one after the other.
        if (len < 0) {
            throw new OncRpcException("negative array length");
        }
        java.util.List<CmdbGetRelationStruct3> list = new java.util.ArrayList<CmdbGetRelationStruct3>();
        for (int i = 0; i < len; i++) {
            list.add(new CmdbGetRelationStruct3(xdr));
        }
        // Collects the elements in a list first and converts the list to an array only after the
        // whole count has been decoded.
        value = list.toArray(new CmdbGetRelationStruct3[list.size()]);
    }

}
