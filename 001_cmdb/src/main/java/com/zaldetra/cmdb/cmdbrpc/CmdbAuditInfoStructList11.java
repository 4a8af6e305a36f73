/*
 * Wraps an array of CmdbAuditInfoStruct7 and moves it through XDR as a counted array: an int
 * count, then each struct's type descriptor, qualifier and mask in index order. Decoding checks
 * the count and builds one struct per slot from the stream. Only then does it swap the finished
 * array into value, so value is replaced only after every element has been read.
 */
package com.zaldetra.cmdb.cmdbrpc;

public class CmdbAuditInfoStructList11
    implements org.acplt.oncrpc.XdrAble, java.io.Serializable {
    public CmdbAuditInfoStructList11() {
        // Empty rather than null, so encoding a default instance writes just a zero count.
        value = new CmdbAuditInfoStruct7[0];
    }

    public CmdbAuditInfoStructList11(CmdbAuditInfoStruct7[] value) {
        this.value = value;
    }

    public CmdbAuditInfoStruct7[] value;
    public CmdbAuditInfoStruct7[] getValue() { return value; }
    public CmdbAuditInfoStructList11(org.acplt.oncrpc.XdrDecodingStream xdr)
           throws org.acplt.oncrpc.OncRpcException, java.io.IOException {
        xdrDecode(xdr);
    }

    public void xdrEncode(org.acplt.oncrpc.XdrEncodingStream _xdrs)
           throws org.acplt.oncrpc.OncRpcException, java.io.IOException
    {
        int _cmdbAuditInfoStruct7Count = value.length;
        _xdrs.xdrEncodeInt(_cmdbAuditInfoStruct7Count);
        for( int _cmdbAuditInfoStruct7Index = 0; _cmdbAuditInfoStruct7Index < _cmdbAuditInfoStruct7Count;
            _cmdbAuditInfoStruct7Index++ ){
            value[_cmdbAuditInfoStruct7Index].xdrEncode(_xdrs);
        }
    }

    public void xdrDecode(org.acplt.oncrpc.XdrDecodingStream _xdrs)
           throws org.acplt.oncrpc.OncRpcException, java.io.IOException
    {
        int _cmdbAuditInfoStruct7Count = _xdrs.xdrDecodeInt();
        // A count below zero stops decoding at once with an IOException that names the bad count.
        if ( _cmdbAuditInfoStruct7Count < 0 ) {
            throw new java.io.IOException("Invalid element count: " + _cmdbAuditInfoStruct7Count);
        }
        java.util.List<CmdbAuditInfoStruct7> _cmdbAuditInfoStruct7List = new java.util.ArrayList<CmdbAuditInfoStruct7>();
        for( int _cmdbAuditInfoStruct7Index = 0; _cmdbAuditInfoStruct7Index < _cmdbAuditInfoStruct7Count;
            _cmdbAuditInfoStruct7Index++ ){
            _cmdbAuditInfoStruct7List.add( new CmdbAuditInfoStruct7( _xdrs ) );
        }
        value = _cmdbAuditInfoStruct7List.toArray( new CmdbAuditInfoStruct7[ _cmdbAuditInfoStruct7List.size() ] );
    }
    private static final long serialVersionUID = 8695699640845867106L;
}
// End of CmdbAuditInfoStructList11.java
