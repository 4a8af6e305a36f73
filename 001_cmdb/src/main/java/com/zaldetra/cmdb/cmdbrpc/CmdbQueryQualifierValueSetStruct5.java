/*
 * Wraps a single value-set union and adds nothing of its own to the wire form: xdrEncode and
 * xdrDecode delegate straight to the union. Both non-stream constructors avoid a null attribValue
 * by substituting an empty union, which keeps xdrEncode from dereferencing null. The setter
 * performs no such check.
 */
package com.zaldetra.cmdb.cmdbrpc;

import java.io.IOException;
import java.io.Serializable;

import org.acplt.oncrpc.OncRpcException;
import org.acplt.oncrpc.XdrAble;
import org.acplt.oncrpc.XdrDecodingStream;
import org.acplt.oncrpc.XdrEncodingStream;

public class CmdbQueryQualifierValueSetStruct5 implements XdrAble,
        Serializable {

    private static final long serialVersionUID = -4005177198933452319L;
    
    public CmdbQueryQualifierValueSetUnion5 attribValue;

    public void setAttribValue(CmdbQueryQualifierValueSetUnion5 attribValue) {
        this.attribValue = attribValue;
    }

    public CmdbQueryQualifierValueSetUnion5 getAttribValue() {
        return attribValue;
    }

    public CmdbQueryQualifierValueSetStruct5() {
        this.setAttribValue(new CmdbQueryQualifierValueSetUnion5());
    }

    public CmdbQueryQualifierValueSetStruct5(
            CmdbQueryQualifierValueSetUnion5 $attribValue) {
        attribValue = $attribValue == null ? new CmdbQueryQualifierValueSetUnion5()
                : $attribValue;
    }

    public CmdbQueryQualifierValueSetStruct5(XdrDecodingStream $_xdrs)
            throws OncRpcException, IOException {
        xdrDecode($_xdrs);
    }

    public void xdrEncode(XdrEncodingStream $_xdrs) throws OncRpcException,
            IOException {
        attribValue.xdrEncode($_xdrs);
    }

    public void xdrDecode(XdrDecodingStream $_xdrs) throws OncRpcException,
            IOException {
        // Decoding replaces the field with a freshly built union rather than filling the existing
        // one.
        attribValue = new CmdbQueryQualifierValueSetUnion5($_xdrs);
    }

}
// End of CmdbQueryQualifierValueSetStruct5.java
