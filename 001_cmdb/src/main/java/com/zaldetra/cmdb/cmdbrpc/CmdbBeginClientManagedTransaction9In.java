/*
 * Carries a single ArControlStruct12 as the whole XDR body of this message: encoding and decoding
 * simply pass the stream to the control struct. It extends ArRpcXdrIn, so it can stand wherever
 * that type is expected.
 */
package com.zaldetra.cmdb.cmdbrpc;

public class CmdbBeginClientManagedTransaction9In
    extends com.zaldetra.arsys.arrpc.xdr.ArRpcXdrIn
    implements org.acplt.oncrpc.XdrAble, java.io.Serializable {
    public com.zaldetra.arsys.arrpc.ArControlStruct12 control;
    public void setControl(com.zaldetra.arsys.arrpc.ArControlStruct12 _control) { control = _control; }
    public com.zaldetra.arsys.arrpc.ArControlStruct12 getControl() { return control; }

    /**
     * Starts with a default control struct so an instance can be encoded without further setup.
     */
    public CmdbBeginClientManagedTransaction9In() {
        setControl(new com.zaldetra.arsys.arrpc.ArControlStruct12( ));
    }

    /**
     * A null control is replaced by a default one rather than stored.
     */
    public CmdbBeginClientManagedTransaction9In(com.zaldetra.arsys.arrpc.ArControlStruct12 _control) {
        control = (_control != null) ? _control : new com.zaldetra.arsys.arrpc.ArControlStruct12();
    }

    public CmdbBeginClientManagedTransaction9In(org.acplt.oncrpc.XdrDecodingStream xdr)
           throws org.acplt.oncrpc.OncRpcException, java.io.IOException {
        xdrDecode(xdr);
    }

    public void xdrEncode(org.acplt.oncrpc.XdrEncodingStream _xdrs)
           throws org.acplt.oncrpc.OncRpcException, java.io.IOException
    {
        control.xdrEncode(_xdrs);
    }

    public void xdrDecode(org.acplt.oncrpc.XdrDecodingStream _xdrs)
           throws org.acplt.oncrpc.OncRpcException, java.io.IOException
    {
        control = new com.zaldetra.arsys.arrpc.ArControlStruct12( _xdrs );
    }
    private static final long serialVersionUID = -7921537873444032483L;
}
// End of CmdbBeginClientManagedTransaction9In.java
