/*
 * Counted array of export items, encoded as an XDR integer length followed by each item in array
 * order, and rebuilt the same way on decode.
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

public class CmdbExportItemList3 implements XdrAble, Serializable {
    private static final long serialVersionUID = -7760955848157017631L;
    public CmdbExportItemStruct3[] value;

    public CmdbExportItemList3() {
        value = new CmdbExportItemStruct3[0];
    }

    public CmdbExportItemList3(CmdbExportItemStruct3[] value) {
        this.value = value;
    }

    /**
     * Returns export Item values
     * @return
     */
    public CmdbExportItemStruct3[] getValue() {
        return value;
    }

    public CmdbExportItemList3(XdrDecodingStream xdr)
           throws OncRpcException, IOException {
        xdrDecode(xdr);
    }

    @Override
    public void xdrEncode(XdrEncodingStream xdr)
           throws OncRpcException, IOException {
        // Both value and each of its elements must be non-null, since the length is read and every
        // element encodes itself.
        int i = value.length;
        xdr.xdrEncodeInt(i);
        for (int j = 0; j < i; j++) {
            value[j].xdrEncode(xdr);
        }

    }

    @Override
    public void xdrDecode(XdrDecodingStream xdr)
           throws OncRpcException, IOException {
        int i = xdr.xdrDecodeInt();
        // A negative count cannot be a valid length, so decoding stops here before any item is
        // read.
        if (i < 0) {
            throw new OncRpcException("invalid export item count: " + i);
        }
        // Initial capacity is capped at 64 so that a large claimed count, say 1,000,000, does not
        // preallocate; the list grows only as items actually decode, and a count of 0 yields an
        // empty array.
        List<CmdbExportItemStruct3> items = new ArrayList<CmdbExportItemStruct3>(Math.min(i, 64));
        for (int j = 0; j < i; j++) {
            items.add(new CmdbExportItemStruct3(xdr));
        }
        value = items.toArray(new CmdbExportItemStruct3[items.size()]);

    }
}
