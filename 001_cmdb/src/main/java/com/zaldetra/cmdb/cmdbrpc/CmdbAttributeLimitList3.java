/*
 * Wraps an array of CmdbAttributeLimit3 and moves it to and from XDR as a counted array: a
 * four-byte count, then each element's own encoding in index order. Decoding reads the count and
 * rejects a negative one. It then has each element read its fields from the same stream, so the
 * stream must sit exactly at the count.
 */
package com.zaldetra.cmdb.cmdbrpc;

public class CmdbAttributeLimitList3
    implements org.acplt.oncrpc.XdrAble, java.io.Serializable {
    public CmdbAttributeLimitList3() {
        // Starts as an empty array, not null, so xdrEncode writes a count of zero instead of
        // failing on value.length.
        value = new CmdbAttributeLimit3[0];
    }

    public CmdbAttributeLimitList3(CmdbAttributeLimit3[] value) {
        this.value = value;
    }

    public CmdbAttributeLimit3[] value;
    public CmdbAttributeLimit3[] getValue() { return value; }
    public CmdbAttributeLimitList3(org.acplt.oncrpc.XdrDecodingStream xdr)
           throws org.acplt.oncrpc.OncRpcException, java.io.IOException {
        xdrDecode(xdr);
    }

    public void xdrEncode(org.acplt.oncrpc.XdrEncodingStream _xdrs)
           throws org.acplt.oncrpc.OncRpcException, java.io.IOException
    {
        int _cmdbAttributeLimit3Count = value.length;
        _xdrs.xdrEncodeInt(_cmdbAttributeLimit3Count);
        for( int _cmdbAttributeLimit3Index = 0; _cmdbAttributeLimit3Index < _cmdbAttributeLimit3Count;
            _cmdbAttributeLimit3Index++ ){
            value[_cmdbAttributeLimit3Index].xdrEncode(_xdrs);
        }
    }

    public void xdrDecode(org.acplt.oncrpc.XdrDecodingStream _xdrs)
           throws org.acplt.oncrpc.OncRpcException, java.io.IOException
    {
        int _cmdbAttributeLimit3Count = _xdrs.xdrDecodeInt();
        // A negative count cannot be a real length; zero passes and leaves value as an empty
        // array.
        if ( _cmdbAttributeLimit3Count < 0 ) {
            throw new java.io.IOException("Invalid element count: " + _cmdbAttributeLimit3Count);
        }
        java.util.List<CmdbAttributeLimit3> _cmdbAttributeLimit3List = new java.util.ArrayList<CmdbAttributeLimit3>();
        for( int _cmdbAttributeLimit3Index = 0; _cmdbAttributeLimit3Index < _cmdbAttributeLimit3Count;
            _cmdbAttributeLimit3Index++ ){
            _cmdbAttributeLimit3List.add( new CmdbAttributeLimit3( _xdrs ) );
        }
        value = _cmdbAttributeLimit3List.toArray( new CmdbAttributeLimit3[ _cmdbAttributeLimit3List.size() ] );
    }
    private static final long serialVersionUID = -4524098780487533615L;
}
// End of CmdbAttributeLimitList3.java
