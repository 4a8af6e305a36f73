/*
 * Holds five parts: an int operation code, a changedBy access name, an ArTimestamp, an
 * ArTextStringList of attribute names and a CmdbAttributeValueList3 of name/value structs.
 * xdrEncode writes these five parts in that fixed order. xdrDecode reads them back in the same
 * order, building a new object from the stream for each of the four structured parts. The two
 * methods have to be kept in step, since XDR carries no field tags to recover from a mismatch.
 */
package com.zaldetra.cmdb.cmdbrpc;

public class CmdbAuditValueList3
    implements org.acplt.oncrpc.XdrAble, java.io.Serializable {
    public int operation;
    public void setOperation(int _operation) { operation = _operation; }
    public int getOperation() { return operation; }
    public com.zaldetra.arsys.arrpc.ArAccessNameType changedBy;
    public void setChangedBy(com.zaldetra.arsys.arrpc.ArAccessNameType _changedBy) { changedBy = _changedBy; }
    public com.zaldetra.arsys.arrpc.ArAccessNameType getChangedBy() { return changedBy; }
    public com.zaldetra.arsys.arrpc.ArTimestamp auditTimestamp;
    public void setAuditTimestamp(com.zaldetra.arsys.arrpc.ArTimestamp _auditTimestamp) { auditTimestamp = _auditTimestamp; }
    public com.zaldetra.arsys.arrpc.ArTimestamp getAuditTimestamp() { return auditTimestamp; }
    public com.zaldetra.arsys.arrpc.ArTextStringList attrNameChangeList;
    public void setAttrNameChangeList(com.zaldetra.arsys.arrpc.ArTextStringList _attrNameChangeList) { attrNameChangeList = _attrNameChangeList; }
    public com.zaldetra.arsys.arrpc.ArTextStringList getAttrNameChangeList() { return attrNameChangeList; }
    public CmdbAttributeValueList3 attrAuditValueList;
    public void setAttrAuditValueList(CmdbAttributeValueList3 _attrAuditValueList) { attrAuditValueList = _attrAuditValueList; }
    public CmdbAttributeValueList3 getAttrAuditValueList() { return attrAuditValueList; }

    /**
     * Fills every object field with a default so a fresh instance can be encoded; operation stays
     * 0.
     */
    public CmdbAuditValueList3() {
        setChangedBy(new com.zaldetra.arsys.arrpc.ArAccessNameType( ));
        setAuditTimestamp(new com.zaldetra.arsys.arrpc.ArTimestamp( ));
        setAttrNameChangeList(new com.zaldetra.arsys.arrpc.ArTextStringList( ));
        setAttrAuditValueList(new CmdbAttributeValueList3( ));
    }

    /**
     * Each null argument is swapped for a default object, so none of the four object fields is
     * left null; operation is copied as given.
     */
    public CmdbAuditValueList3( int _operation,com.zaldetra.arsys.arrpc.ArAccessNameType _changedBy,com.zaldetra.arsys.arrpc.ArTimestamp _auditTimestamp,com.zaldetra.arsys.arrpc.ArTextStringList _attrNameChangeList,CmdbAttributeValueList3 _attrAuditValueList) {

        operation = _operation;
        changedBy = (_changedBy != null) ? _changedBy : new com.zaldetra.arsys.arrpc.ArAccessNameType();
        auditTimestamp = (_auditTimestamp != null) ? _auditTimestamp : new com.zaldetra.arsys.arrpc.ArTimestamp();
        attrNameChangeList = (_attrNameChangeList != null) ? _attrNameChangeList : new com.zaldetra.arsys.arrpc.ArTextStringList();
        attrAuditValueList = (_attrAuditValueList != null) ? _attrAuditValueList : new CmdbAttributeValueList3();
    }

    public CmdbAuditValueList3(org.acplt.oncrpc.XdrDecodingStream xdr)
           throws org.acplt.oncrpc.OncRpcException, java.io.IOException {
        xdrDecode(xdr);
    }

    public void xdrEncode(org.acplt.oncrpc.XdrEncodingStream _xdrs)
           throws org.acplt.oncrpc.OncRpcException, java.io.IOException
    {
        _xdrs.xdrEncodeInt( operation );
        changedBy.xdrEncode(_xdrs);
        auditTimestamp.xdrEncode(_xdrs);
        attrNameChangeList.xdrEncode(_xdrs);
        // The value list goes last as a counted array of name/value structs, so its length is
        // known only when its count is read.
        attrAuditValueList.xdrEncode(_xdrs);
    }

    public void xdrDecode(org.acplt.oncrpc.XdrDecodingStream _xdrs)
           throws org.acplt.oncrpc.OncRpcException, java.io.IOException
    {
        operation = _xdrs.xdrDecodeInt();
        changedBy = new com.zaldetra.arsys.arrpc.ArAccessNameType( _xdrs );
        auditTimestamp = new com.zaldetra.arsys.arrpc.ArTimestamp( _xdrs );
        attrNameChangeList = new com.zaldetra.arsys.arrpc.ArTextStringList( _xdrs );
        // Decoding the last field consumes its count and all its structs; anything after this in
        // the stream belongs to the caller.
        attrAuditValueList = new CmdbAttributeValueList3( _xdrs );
    }
    private static final long serialVersionUID = 3369580645443151814L;
}
// End of CmdbAuditValueList3.java
