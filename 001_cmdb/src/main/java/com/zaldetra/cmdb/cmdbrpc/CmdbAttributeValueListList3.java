/*
 * Holds an array of CmdbAttributeValueList3, giving a two-level XDR structure: an outer count
 * followed by each inner list, and each inner list carries its own count and structs. Encoding and
 * decoding walk the outer array in index order and hand the stream to each inner list, so the
 * nesting depth is fixed by the types, not by the data.
 */
package com.zaldetra.cmdb.cmdbrpc;

public class CmdbAttributeValueListList3
    implements org.acplt.oncrpc.XdrAble, java.io.Serializable {
    public CmdbAttributeValueListList3() {
        value = new CmdbAttributeValueList3[0];
    }

    public CmdbAttributeValueListList3(CmdbAttributeValueList3[] value) {
        this.value = value;
    }

    public CmdbAttributeValueList3[] value;
    public CmdbAttributeValueList3[] getValue() { return value; }
    public CmdbAttributeValueListList3(org.acplt.oncrpc.XdrDecodingStream xdr)
           throws org.acplt.oncrpc.OncRpcException, java.io.IOException {
        xdrDecode(xdr);
    }

    public void xdrEncode(org.acplt.oncrpc.XdrEncodingStream _xdrs)
           throws org.acplt.oncrpc.OncRpcException, java.io.IOException
    {
        int _cmdbAttrValueList3Count = value.length;
        _xdrs.xdrEncodeInt(_cmdbAttrValueList3Count);
        // Example: inner lists of 1 and 3 structs are written as 2, then 1 and one struct, then 3
        // and three structs.
        for( int _cmdbAttrValueList3Index = 0; _cmdbAttrValueList3Index < _cmdbAttrValueList3Count;
            _cmdbAttrValueList3Index++ ){
            value[_cmdbAttrValueList3Index].xdrEncode(_xdrs);
        }
    }

    public void xdrDecode(org.acplt.oncrpc.XdrDecodingStream _xdrs)
           throws org.acplt.oncrpc.OncRpcException, java.io.IOException
    {
        int _cmdbAttrValueList3Count = _xdrs.xdrDecodeInt();
        // Only the outer count is checked here; each inner list checks its own count as it is
        // built.
        if ( _cmdbAttrValueList3Count < 0 ) {
            throw new java.io.IOException("Invalid element count: " + _cmdbAttrValueList3Count);
        }
        java.util.List<CmdbAttributeValueList3> _cmdbAttrValueList3List = new java.util.ArrayList<CmdbAttributeValueList3>();
        for( int _cmdbAttrValueList3Index = 0; _cmdbAttrValueList3Index < _cmdbAttrValueList3Count;
            _cmdbAttrValueList3Index++ ){
            _cmdbAttrValueList3List.add( new CmdbAttributeValueList3( _xdrs ) );
        }
        value = _cmdbAttrValueList3List.toArray( new CmdbAttributeValueList3[ _cmdbAttrValueList3List.size() ] );
    }
    private static final long serialVersionUID = -3051392581890414249L;
}
// End of CmdbAttributeValueListList3.java
