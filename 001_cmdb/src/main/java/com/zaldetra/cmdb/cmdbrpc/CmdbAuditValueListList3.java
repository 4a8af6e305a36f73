/*
 * Holds an array of CmdbAuditValueList3 records and moves them through XDR as a counted array: an
 * int count followed by each record's five parts in index order. Every record ends in its own
 * counted value list, so the outer loop relies on each inner decode consuming exactly its own
 * bytes before the next record starts.
 */
package com.zaldetra.cmdb.cmdbrpc;

public class CmdbAuditValueListList3
    implements org.acplt.oncrpc.XdrAble, java.io.Serializable {
    public CmdbAuditValueListList3() {
        value = new CmdbAuditValueList3[0];
    }

    /**
     * Takes the array as is; a null array or null entry makes xdrEncode throw a
     * NullPointerException.
     */
    public CmdbAuditValueListList3(CmdbAuditValueList3[] value) {
        this.value = value;
    }

    public CmdbAuditValueList3[] value;
    public CmdbAuditValueList3[] getValue() { return value; }
    public CmdbAuditValueListList3(org.acplt.oncrpc.XdrDecodingStream xdr)
           throws org.acplt.oncrpc.OncRpcException, java.io.IOException {
        xdrDecode(xdr);
    }

    public void xdrEncode(org.acplt.oncrpc.XdrEncodingStream _xdrs)
           throws org.acplt.oncrpc.OncRpcException, java.io.IOException
    {
        int _cmdbAuditValueList3Count = value.length;
        _xdrs.xdrEncodeInt(_cmdbAuditValueList3Count);
        for( int _cmdbAuditValueList3Index = 0; _cmdbAuditValueList3Index < _cmdbAuditValueList3Count;
            _cmdbAuditValueList3Index++ ){
            value[_cmdbAuditValueList3Index].xdrEncode(_xdrs);
        }
    }

    public void xdrDecode(org.acplt.oncrpc.XdrDecodingStream _xdrs)
           throws org.acplt.oncrpc.OncRpcException, java.io.IOException
    {
        int _cmdbAuditValueList3Count = _xdrs.xdrDecodeInt();
        // Negative counts are refused; zero yields an empty array with nothing read after the
        // count.
        if ( _cmdbAuditValueList3Count < 0 ) {
            throw new java.io.IOException("Invalid element count: " + _cmdbAuditValueList3Count);
        }
        java.util.List<CmdbAuditValueList3> _cmdbAuditValueList3List = new java.util.ArrayList<CmdbAuditValueList3>();
        for( int _cmdbAuditValueList3Index = 0; _cmdbAuditValueList3Index < _cmdbAuditValueList3Count;
            _cmdbAuditValueList3Index++ ){
            _cmdbAuditValueList3List.add( new CmdbAuditValueList3( _xdrs ) );
        }
        value = _cmdbAuditValueList3List.toArray( new CmdbAuditValueList3[ _cmdbAuditValueList3List.size() ] );
    }
    private static final long serialVersionUID = 4328156043783238107L;
}
// End of CmdbAuditValueListList3.java
