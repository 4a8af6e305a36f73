/*
 * Holds an ordered array of sort entries and moves it over XDR as a count followed by each entry
 * in turn. The default constructor starts with an empty array, which encodes as the single count
 * 0. The array constructor keeps the caller's array reference as is.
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

public class CmdbQuerySortList7 implements XdrAble, Serializable {

    private static final long serialVersionUID = -1520334870151159702L;

    public CmdbQuerySortStruct7[] value;
    
    public CmdbQuerySortList7() {
        value = new CmdbQuerySortStruct7[0];
    }

    public CmdbQuerySortList7(CmdbQuerySortStruct7[] $value) {
        value = $value;
    }

    public CmdbQuerySortStruct7[] getValue() {
        return value;
    }

    public CmdbQuerySortList7(XdrDecodingStream $_xdrs) throws OncRpcException,
            IOException {
        xdrDecode($_xdrs);
    }

    public void xdrEncode(XdrEncodingStream $_xdrs) throws OncRpcException,
            IOException {
        // Every element must be non-null, since each is encoded without a presence flag.
        int $_size = value.length;
        $_xdrs.xdrEncodeInt($_size);
        for (int $_i = 0; $_i < $_size; $_i++)
            value[$_i].xdrEncode($_xdrs);
    }

    public void xdrDecode(XdrDecodingStream $_xdrs) throws OncRpcException,
            IOException {
        int $_size = $_xdrs.xdrDecodeInt();
        if ($_size < 0)
            throw new OncRpcException("invalid array size: " + $_size);
        List<CmdbQuerySortStruct7> $_list = new ArrayList<CmdbQuerySortStruct7>(
                Math.min($_size, 1024));
        for (int $_i = 0; $_i < $_size; $_i++)
            $_list.add(new CmdbQuerySortStruct7($_xdrs));
        value = $_list.toArray(new CmdbQuerySortStruct7[$_list.size()]);
    }

}
// End of CmdbQuerySortList7.java
