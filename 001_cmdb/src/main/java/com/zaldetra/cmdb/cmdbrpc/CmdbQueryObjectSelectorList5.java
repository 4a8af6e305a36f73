/*
 * Holds a variable-length array of CmdbQueryObjectSelector5 and converts it to and from XDR as a
 * counted array. The wire form is a four-byte element count followed by each element's own
 * encoding in index order. Decoding replaces the whole array, so one instance can be reused for
 * successive reads.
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

public class CmdbQueryObjectSelectorList5 implements XdrAble, Serializable {
    
	private static final long serialVersionUID = -8604671802321458466L;
	public CmdbQueryObjectSelector5 value[];

    /**
     * Starts with an empty array rather than null, so xdrEncode on a fresh instance writes just a
     * count of 0.
     */
    public CmdbQueryObjectSelectorList5 () {
        value = new CmdbQueryObjectSelector5[0];
    }
    public CmdbQueryObjectSelectorList5 ( CmdbQueryObjectSelector5[] value ) {
        this.value = value;
    }
    public CmdbQueryObjectSelector5[] getValue() {
        return value;
    }

    public CmdbQueryObjectSelectorList5 (XdrDecodingStream xdr) throws OncRpcException, IOException {
        xdrDecode(xdr);
    }

    public void xdrEncode (XdrEncodingStream xdr) throws OncRpcException, IOException {
        int length$value = value.length;
        xdr.xdrEncodeInt(length$value);
        for ( int i$value=0; i$value < length$value; i$value++ ) {
            value[i$value].xdrEncode(xdr);
        }
    }

    public void xdrDecode (XdrDecodingStream xdr) throws OncRpcException, IOException {
        int length$value = xdr.xdrDecodeInt();
        // A negative count cannot describe an array, so it is rejected before the loop; otherwise
        // the rest of the stream would be read as elements.
        if ( length$value < 0 ) {
            throw new OncRpcException("invalid array length: " + length$value);
        }
        List<CmdbQueryObjectSelector5> list$value = new ArrayList<CmdbQueryObjectSelector5>();
        for ( int i$value=0; i$value < length$value; i$value++ ) {
            list$value.add(new CmdbQueryObjectSelector5 (xdr));
        }
        value = list$value.toArray(new CmdbQueryObjectSelector5[list$value.size()]);
    }

}
// End of CmdbQueryObjectSelectorList5.java
