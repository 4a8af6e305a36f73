/*
 * Holds one value-set union whose XDR form is exactly the union's, because encoding and decoding
 * pass straight through to it. When the object is built without a stream, a null or missing
 * argument is replaced by an empty union, so the field starts non-null for encoding.
 * setAttribValue accepts null unchecked.
 */
package com.zaldetra.cmdb.cmdbrpc;

import java.io.IOException;
import java.io.Serializable;

import org.acplt.oncrpc.OncRpcException;
import org.acplt.oncrpc.XdrAble;
import org.acplt.oncrpc.XdrDecodingStream;
import org.acplt.oncrpc.XdrEncodingStream;

public class CmdbQueryQualifierValueSetStruct7 implements XdrAble,
        Serializable {

    private static final long serialVersionUID = 2734717083394277653L;
    
    public CmdbQueryQualifierValueSetUnion7 attribValue;

    public void setAttribValue(CmdbQueryQualifierValueSetUnion7 attribValue) {
        this.attribValue = attribValue;
    }

    public CmdbQueryQualifierValueSetUnion7 getAttribValue() {
        return attribValue;
    }

    public CmdbQueryQualifierValueSetStruct7() {
        this.setAttribValue(new CmdbQueryQualifierValueSetUnion7());
    }

    public CmdbQueryQualifierValueSetStruct7(
            CmdbQueryQualifierValueSetUnion7 $attribValue) {
        attribValue = $attribValue == null ? new CmdbQueryQualifierValueSetUnion7()
                : $attribValue;
    }

    public CmdbQueryQualifierValueSetStruct7(XdrDecodingStream $_xdrs)
            throws OncRpcException, IOException {
        xdrDecode($_xdrs);
    }

    public void xdrEncode(XdrEncodingStream $_xdrs) throws OncRpcException,
            IOException {
        // Precondition: attribValue must be non-null here. The constructors guarantee this until
        // the setter is given null.
        attribValue.xdrEncode($_xdrs);
    }

    public void xdrDecode(XdrDecodingStream $_xdrs) throws OncRpcException,
            IOException {
        // Replaces any existing union with a new one read from the stream.
        attribValue = new CmdbQueryQualifierValueSetUnion7($_xdrs);
    }

}
// End of CmdbQueryQualifierValueSetStruct7.java
