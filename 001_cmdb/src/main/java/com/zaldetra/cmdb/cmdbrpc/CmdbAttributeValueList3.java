/*
 * Holds an array of CmdbAttributeValueStruct3 and converts it to and from an XDR counted array:
 * the element count as an int, followed by each struct's name and value in array order. xdrDecode
 * replaces value with a freshly built array sized to the decoded count, so one instance can be
 * reused for several decodes.
 */
package com.zaldetra.cmdb.cmdbrpc;

public class CmdbAttributeValueList3
    implements org.acplt.oncrpc.XdrAble, java.io.Serializable {
    public CmdbAttributeValueList3() {
        value = new CmdbAttributeValueStruct3[0];
    }

    public CmdbAttributeValueList3(CmdbAttributeValueStruct3[] value) {
        // Stores the caller's array itself, so later changes to that array show up in what
        // xdrEncode writes.
        this.value = value;
    }

    public CmdbAttributeValueStruct3[] value;
    public CmdbAttributeValueStruct3[] getValue() { return value; }
    public CmdbAttributeValueList3(org.acplt.oncrpc.XdrDecodingStream xdr)
           throws org.acplt.oncrpc.OncRpcException, java.io.IOException {
        xdrDecode(xdr);
    }

    public void xdrEncode(org.acplt.oncrpc.XdrEncodingStream _xdrs)
           throws org.acplt.oncrpc.OncRpcException, java.io.IOException
    {
        int _cmdbAttrValueStruct3Count = value.length;
        _xdrs.xdrEncodeInt(_cmdbAttrValueStruct3Count);
        for( int _cmdbAttrValueStruct3Index = 0; _cmdbAttrValueStruct3Index < _cmdbAttrValueStruct3Count;
            _cmdbAttrValueStruct3Index++ ){
            value[_cmdbAttrValueStruct3Index].xdrEncode(_xdrs);
        }
    }

    public void xdrDecode(org.acplt.oncrpc.XdrDecodingStream _xdrs)
           throws org.acplt.oncrpc.OncRpcException, java.io.IOException
    {
        int _cmdbAttrValueStruct3Count = _xdrs.xdrDecodeInt();
        // Rejects a negative count before any element is read; a count of 3 reads three structs
        // back to back.
        if ( _cmdbAttrValueStruct3Count < 0 ) {
            throw new java.io.IOException("Invalid element count: " + _cmdbAttrValueStruct3Count);
        }
        java.util.List<CmdbAttributeValueStruct3> _cmdbAttrValueStruct3List = new java.util.ArrayList<CmdbAttributeValueStruct3>();
        for( int _cmdbAttrValueStruct3Index = 0; _cmdbAttrValueStruct3Index < _cmdbAttrValueStruct3Count;
            _cmdbAttrValueStruct3Index++ ){
            _cmdbAttrValueStruct3List.add( new CmdbAttributeValueStruct3( _xdrs ) );
        }
        value = _cmdbAttrValueStruct3List.toArray( new CmdbAttributeValueStruct3[ _cmdbAttrValueStruct3List.size() ] );
    }
    private static final long serialVersionUID = 7644234124899128173L;
}
// End of CmdbAttributeValueList3.java
