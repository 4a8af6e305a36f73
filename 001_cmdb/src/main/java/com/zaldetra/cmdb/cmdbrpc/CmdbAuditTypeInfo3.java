/*
 * Represents an XDR discriminated union keyed by an int type: when type is 2 the body is a
 * CmdbArNameType3 held in logForm, and every other type has no body. Encoding writes the type and,
 * for 2 only, logForm; decoding reads the type and reads logForm only for 2.
 */
package com.zaldetra.cmdb.cmdbrpc;

public class CmdbAuditTypeInfo3
    implements org.acplt.oncrpc.XdrAble, java.io.Serializable {
    public int type;
    public CmdbArNameType3 logForm;

    public CmdbAuditTypeInfo3() {
    }

    /**
     * For discriminator 2 the value must be a CmdbArNameType3 or the cast throws; other
     * discriminators ignore value.
     */
    public CmdbAuditTypeInfo3(int discriminator, Object value) {
        type = discriminator; 
        switch (discriminator) { 
        case 2: logForm = (CmdbArNameType3)value; break; 
        default: break; 
        } 
    }

    public int getType() { return type; } 
    public Object getElement() {
        switch (type) {
        case 0: return null;
        case 1: return null;
        case 2: return logForm;
        default: return null;
        }
    }

    public CmdbAuditTypeInfo3(org.acplt.oncrpc.XdrDecodingStream xdr)
           throws org.acplt.oncrpc.OncRpcException, java.io.IOException {
        xdrDecode(xdr);
    }

    public void xdrEncode(org.acplt.oncrpc.XdrEncodingStream _xdrs)
           throws org.acplt.oncrpc.OncRpcException, java.io.IOException
    {
        _xdrs.xdrEncodeInt( type );
        switch ( type ) {
        case 2:
            logForm.xdrEncode(_xdrs);
            break;
        default:
            ;
        }
    }

    public void xdrDecode(org.acplt.oncrpc.XdrDecodingStream _xdrs)
           throws org.acplt.oncrpc.OncRpcException, java.io.IOException
    {
        // Any type number is accepted; a non-2 type leaves logForm as it was, but getElement
        // returns null for it.
        type = _xdrs.xdrDecodeInt();
        switch( type ) {
        case 2:
            logForm = new CmdbArNameType3( _xdrs );
            break;
        default:
        }
    }
    private static final long serialVersionUID = 2403164739982059339L;
}
// End of CmdbAuditTypeInfo3.java
