/*
 * Pairs an attribute name with an ArValueStruct and writes them to XDR as a string followed by the
 * value's own encoding. xdrDecode reads them back in the same order, so the two methods must
 * change together or the stream misaligns.
 */
package com.zaldetra.cmdb.cmdbrpc;

public class CmdbAttributeValueStruct3
    implements org.acplt.oncrpc.XdrAble, java.io.Serializable {
    /**
     * Defaults to an empty string so a struct built with the no-argument constructor still has a
     * name to encode.
     */
    public String attributeName = "";
    public void setAttributeName(String _attributeName) { attributeName = _attributeName; }
    public String getAttributeName() { return attributeName; }
    public com.zaldetra.arsys.arrpc.ArValueStruct attributeValue;
    public void setAttributeValue(com.zaldetra.arsys.arrpc.ArValueStruct _attributeValue) { attributeValue = _attributeValue; }
    public com.zaldetra.arsys.arrpc.ArValueStruct getAttributeValue() { return attributeValue; }

    public CmdbAttributeValueStruct3() {
        setAttributeValue(new com.zaldetra.arsys.arrpc.ArValueStruct( ));
    }

    /**
     * Null arguments become an empty name and a new ArValueStruct, unlike the setters, which store
     * whatever they are given.
     */
    public CmdbAttributeValueStruct3( String _attributeName,com.zaldetra.arsys.arrpc.ArValueStruct _attributeValue) {
        attributeName = (_attributeName != null) ? _attributeName : "";
        attributeValue = (_attributeValue != null) ? _attributeValue : new com.zaldetra.arsys.arrpc.ArValueStruct();
    }

    public CmdbAttributeValueStruct3(org.acplt.oncrpc.XdrDecodingStream xdr)
           throws org.acplt.oncrpc.OncRpcException, java.io.IOException {
        xdrDecode(xdr);
    }

    public void xdrEncode(org.acplt.oncrpc.XdrEncodingStream _xdrs)
           throws org.acplt.oncrpc.OncRpcException, java.io.IOException
    {
        _xdrs.xdrEncodeString( attributeName );
        attributeValue.xdrEncode(_xdrs);
    }

    public void xdrDecode(org.acplt.oncrpc.XdrDecodingStream _xdrs)
           throws org.acplt.oncrpc.OncRpcException, java.io.IOException
    {
        attributeName = _xdrs.xdrDecodeString();
        // A new ArValueStruct is built from the stream rather than refilling the existing one.
        attributeValue = new com.zaldetra.arsys.arrpc.ArValueStruct( _xdrs );
    }
    private static final long serialVersionUID = 3798194936613451508L;
}
// End of CmdbAttributeValueStruct3.java
