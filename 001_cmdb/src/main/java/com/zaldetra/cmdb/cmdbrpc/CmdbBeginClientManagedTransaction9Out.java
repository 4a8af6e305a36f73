/*
 * Holds an output message of three parts kept in XDR order: an ArControlStruct12, a handle string
 * and an ArStatusList6. xdrEncode writes them in that order and xdrDecode reads them back the same
 * way. The string therefore sits between two structured blocks on the wire, and both methods must
 * change together.
 */
package com.zaldetra.cmdb.cmdbrpc;

public class CmdbBeginClientManagedTransaction9Out
    extends com.zaldetra.arsys.arrpc.xdr.ArRpcXdrOut
    implements org.acplt.oncrpc.XdrAble, java.io.Serializable {
    public com.zaldetra.arsys.arrpc.ArControlStruct12 control;
    public void setControl(com.zaldetra.arsys.arrpc.ArControlStruct12 _control) { control = _control; }
    public com.zaldetra.arsys.arrpc.ArControlStruct12 getControl() { return control; }
    /**
     * Empty by default, so a fresh instance encodes a zero-length string rather than a null.
     */
    public String transactionHandle = "";
    public void setTransactionHandle(String _transactionHandle) { transactionHandle = _transactionHandle; }
    public String getTransactionHandle() { return transactionHandle; }
    public com.zaldetra.arsys.arrpc.ArStatusList6 status;
    public void setStatus(com.zaldetra.arsys.arrpc.ArStatusList6 _status) { status = _status; }
    public com.zaldetra.arsys.arrpc.ArStatusList6 getStatus() { return status; }

    /**
     * The handle is already set by its field initializer, so only the two object fields need
     * defaults here.
     */
    public CmdbBeginClientManagedTransaction9Out() {
        setControl(new com.zaldetra.arsys.arrpc.ArControlStruct12( ));
        setStatus(new com.zaldetra.arsys.arrpc.ArStatusList6( ));
    }

    /**
     * Each null argument becomes a default: a new control, an empty handle, or a new status list.
     */
    public CmdbBeginClientManagedTransaction9Out(com.zaldetra.arsys.arrpc.ArControlStruct12 _control,String _transactionHandle,com.zaldetra.arsys.arrpc.ArStatusList6 _status) {
        control = (_control != null) ? _control : new com.zaldetra.arsys.arrpc.ArControlStruct12();
        transactionHandle = (_transactionHandle != null) ? _transactionHandle : "";
        status = (_status != null) ? _status : new com.zaldetra.arsys.arrpc.ArStatusList6();
    }

    public CmdbBeginClientManagedTransaction9Out(org.acplt.oncrpc.XdrDecodingStream xdr)
           throws org.acplt.oncrpc.OncRpcException, java.io.IOException {
        xdrDecode(xdr);
    }

    public void xdrEncode(org.acplt.oncrpc.XdrEncodingStream _xdrs)
           throws org.acplt.oncrpc.OncRpcException, java.io.IOException
    {
        control.xdrEncode(_xdrs);
        _xdrs.xdrEncodeString( transactionHandle );
        status.xdrEncode(_xdrs);
    }

    public void xdrDecode(org.acplt.oncrpc.XdrDecodingStream _xdrs)
           throws org.acplt.oncrpc.OncRpcException, java.io.IOException
    {
        control = new com.zaldetra.arsys.arrpc.ArControlStruct12( _xdrs );
        // Read between the control and status, matching the write order; the decoded string
        // replaces the empty default.
        transactionHandle = _xdrs.xdrDecodeString();
        status = new com.zaldetra.arsys.arrpc.ArStatusList6( _xdrs );
    }
    private static final long serialVersionUID = -6191044419880980924L;
}
// End of CmdbBeginClientManagedTransaction9Out.java
