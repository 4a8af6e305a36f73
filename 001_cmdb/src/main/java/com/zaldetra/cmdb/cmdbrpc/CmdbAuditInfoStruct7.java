/*
 * Carries the same type descriptor and qualifier as CmdbAuditInfoStruct3, then an int audit mask,
 * and encodes them in that order. The wire form is therefore that of CmdbAuditInfoStruct3 with
 * four extra bytes at the end, and a reader must expect the mask after the qualifier.
 */
package com.zaldetra.cmdb.cmdbrpc;

public class CmdbAuditInfoStruct7
    implements org.acplt.oncrpc.XdrAble, java.io.Serializable {
    public CmdbAuditTypeInfo3 auditTypeInfo;
    public void setAuditTypeInfo(CmdbAuditTypeInfo3 _auditTypeInfo) { auditTypeInfo = _auditTypeInfo; }
    public CmdbAuditTypeInfo3 getAuditTypeInfo() { return auditTypeInfo; }
    public CmdbQualifierStruct3 qual;
    public void setQual(CmdbQualifierStruct3 _qual) { qual = _qual; }
    public CmdbQualifierStruct3 getQual() { return qual; }
    /**
     * The no-argument constructor leaves this at 0, which is what a default instance encodes.
     */
    public int auditMask;
    public void setAuditMask(int _auditMask) { auditMask = _auditMask; }
    public int getAuditMask() { return auditMask; }

    public CmdbAuditInfoStruct7() {
        setAuditTypeInfo(new CmdbAuditTypeInfo3( ));
        setQual(new CmdbQualifierStruct3( ));
    }

    /**
     * Nulls for the two object fields are replaced with defaults; the mask is taken as given.
     */
    public CmdbAuditInfoStruct7( CmdbAuditTypeInfo3 _auditTypeInfo,CmdbQualifierStruct3 _qual, int _auditMask) {
        auditTypeInfo = (_auditTypeInfo != null) ? _auditTypeInfo : new CmdbAuditTypeInfo3();
        qual = (_qual != null) ? _qual : new CmdbQualifierStruct3();
        auditMask = _auditMask;
    }

    public CmdbAuditInfoStruct7(org.acplt.oncrpc.XdrDecodingStream xdr)
           throws org.acplt.oncrpc.OncRpcException, java.io.IOException {
        xdrDecode(xdr);
    }

    public void xdrEncode(org.acplt.oncrpc.XdrEncodingStream _xdrs)
           throws org.acplt.oncrpc.OncRpcException, java.io.IOException
    {
        auditTypeInfo.xdrEncode(_xdrs);
        qual.xdrEncode(_xdrs);
        _xdrs.xdrEncodeInt( auditMask );
    }

    public void xdrDecode(org.acplt.oncrpc.XdrDecodingStream _xdrs)
           throws org.acplt.oncrpc.OncRpcException, java.io.IOException
    {
        auditTypeInfo = new CmdbAuditTypeInfo3( _xdrs );
        qual = new CmdbQualifierStruct3( _xdrs );
        // Read last because xdrEncode writes it last; reordering either method breaks the pairing.
        auditMask = _xdrs.xdrDecodeInt();
    }
    private static final long serialVersionUID = 5718556642518228344L;
}
// End of CmdbAuditInfoStruct7.java
