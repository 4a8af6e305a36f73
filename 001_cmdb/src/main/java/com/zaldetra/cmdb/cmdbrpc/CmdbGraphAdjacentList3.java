/*
 * Serialises a length-prefixed array of CmdbGraphAdjacentStruct3 entries: xdrEncode writes the
 * element count as an int followed by each entry, and xdrDecode reads the count, decodes that many
 * entries and stores them as a new array. The no-argument constructor starts with an empty array,
 * which encodes as a lone count of zero.
 */
package com.zaldetra.cmdb.cmdbrpc;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.acplt.oncrpc.OncRpcException;
import org.acplt.oncrpc.XdrAble;
import org.acplt.oncrpc.XdrDecodingStream;
import org.acplt.oncrpc.XdrEncodingStream;

public class CmdbGraphAdjacentList3 implements XdrAble, Serializable {
    public CmdbGraphAdjacentStruct3[] value;

    public CmdbGraphAdjacentStruct3[] getValue() {
        return this.value;
    }

    private static final long serialVersionUID = 4472833188128386324L;

    public CmdbGraphAdjacentList3() {
        this.value = new CmdbGraphAdjacentStruct3[0];
    }

    public CmdbGraphAdjacentList3(CmdbGraphAdjacentStruct3[] value) {
        // The array is stored as passed, so it must be non-null with non-null elements before
        // xdrEncode runs.
        this.value = value;
    }

    public CmdbGraphAdjacentList3(XdrDecodingStream xdr)
            throws OncRpcException, IOException {
        xdrDecode(xdr);
    }

    public void xdrEncode(XdrEncodingStream xdr) throws OncRpcException, IOException {
        int __value_len = this.value.length;
        xdr.xdrEncodeInt(__value_len);
        for (int i = 0; i < __value_len; i++) {
            this.value[i].xdrEncode(xdr);
        }
    }

    public void xdrDecode(XdrDecodingStream xdr) throws OncRpcException, IOException {
        int __value_len = xdr.xdrDecodeInt();
        // A negative count is rejected before any entry is read; a count of 3 decodes exactly
        // three entries in stream order.
        if (__value_len < 0) {
            throw new OncRpcException("invalid array length: " + __value_len);
        }
        List<CmdbGraphAdjacentStruct3> decoded = new ArrayList<CmdbGraphAdjacentStruct3>();
        for (int i = 0; i < __value_len; i++)
            decoded.add(new CmdbGraphAdjacentStruct3(xdr));
        this.value = decoded.toArray(new CmdbGraphAdjacentStruct3[decoded.size()]);
    }
}
