/*
 * Groups an audit type descriptor with a qualifier and writes them to XDR in that order, type
 * first, then qualifier. xdrDecode reads the same order back, building new objects for both fields
 * rather than filling the existing ones.
 */
package com.zaldetra.cmdb.cmdbrpc;

public class CmdbAuditInfoStruct3
    implements org.acplt.oncrpc.XdrAble, java.io.Serializable {
    public CmdbAuditTypeInfo3 auditTypeInfo;
    public void setAuditTypeInfo(CmdbAuditTypeInfo3 _auditTypeInfo) { auditTypeInfo = _auditTypeInfo; }
    public CmdbAuditTypeInfo3 getAuditTypeInfo() { return auditTypeInfo; }
    public CmdbQualifierStruct3 qual;
    public void setQual(CmdbQualifierStruct3 _qual) { qual = _qual; }
    public CmdbQualifierStruct3 getQual() { return qual; }

    /**
     * Both fields start as fresh default objects so xdrEncode has an object to call on for each.
     */
    public CmdbAuditInfoStruct3() {
        setAuditTypeInfo(new CmdbAuditTypeInfo3( ));
        setQual(new CmdbQualifierStruct3( ));
    }

    /**
     * A null argument is replaced by a default object, so this constructor leaves neither field
     * null.
     */
    public CmdbAuditInfoStruct3( CmdbAuditTypeInfo3 _auditTypeInfo,CmdbQualifierStruct3 _qual) {
        auditTypeInfo = (_auditTypeInfo != null) ? _auditTypeInfo : new CmdbAuditTypeInfo3();
        qual = (_qual != null) ? _qual : new CmdbQualifierStruct3();
    }

    public CmdbAuditInfoStruct3(org.acplt.oncrpc.XdrDecodingStream xdr)
           throws org.acplt.oncrpc.OncRpcException, java.io.IOException {
        xdrDecode(xdr);
    }

    public void xdrEncode(org.acplt.oncrpc.XdrEncodingStream _xdrs)
           throws org.acplt.oncrpc.OncRpcException, java.io.IOException
    {
        auditTypeInfo.xdrEncode(_xdrs);
        qual.xdrEncode(_xdrs);
    }

    public void xdrDecode(org.acplt.oncrpc.XdrDecodingStream _xdrs)
           throws org.acplt.oncrpc.OncRpcException, java.io.IOException
    {
        auditTypeInfo = new CmdbAuditTypeInfo3( _xdrs );
        qual = new CmdbQualifierStruct3( _xdrs );
    }
    private static final long serialVersionUID = 7767908438933905293L;
}
// End of CmdbAuditInfoStruct3.java
