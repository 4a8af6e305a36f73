/*
 * Response payload for the upgrade call: a control structure followed by a status list of returned
 * messages, encoded and decoded in that order over XDR.
 */
package com.zaldetra.cmdb.cmdbrpc;

public class CmdbUpgrade3Out extends com.zaldetra.arsys.arrpc.xdr.ArRpcXdrOut
    implements org.acplt.oncrpc.XdrAble, java.io.Serializable
{

	private static final long serialVersionUID = 4225228543643973525L;
	
	public com.zaldetra.arsys.arrpc.ArControlStruct12 control;
    public com.zaldetra.arsys.arrpc.ArStatusList6 status; // Returned messages
    
	public void setControl(com.zaldetra.arsys.arrpc.ArControlStruct12 control) {
		this.control = control;
	}
	
	@Override
	public com.zaldetra.arsys.arrpc.ArControlStruct12 getControl() {
		return this.control;
	}
	
	public void setStatus(com.zaldetra.arsys.arrpc.ArStatusList6 status) {
		this.status = status;
	}
	
	/**
	 * Both accessors override methods inherited from ArRpcXdrOut, letting callers read control and
	 * status without knowing this concrete type.
	 */
	@Override
	public com.zaldetra.arsys.arrpc.ArStatusList6 getStatus() {
		return this.status;
	}
	
	public CmdbUpgrade3Out()
    {
        // Both parts are created empty because xdrEncode dereferences each of them, so a freshly
        // built object can be encoded.
        setControl(new com.zaldetra.arsys.arrpc.ArControlStruct12());
        setStatus(new com.zaldetra.arsys.arrpc.ArStatusList6());
    }

    public CmdbUpgrade3Out(com.zaldetra.arsys.arrpc.ArControlStruct12 control, com.zaldetra.arsys.arrpc.ArStatusList6 status)
    {
    	// Nulls are swapped for empty objects here, unlike the setters, which store null as given.
    	this.control = control == null ? new com.zaldetra.arsys.arrpc.ArControlStruct12() : control;
        this.status = status == null ? new com.zaldetra.arsys.arrpc.ArStatusList6() : status;
    }

    public CmdbUpgrade3Out(org.acplt.oncrpc.XdrDecodingStream xdr)
        throws org.acplt.oncrpc.OncRpcException, java.io.IOException
    {
        xdrDecode(xdr);
    }

    public void xdrEncode(org.acplt.oncrpc.XdrEncodingStream xdr)
        throws org.acplt.oncrpc.OncRpcException, java.io.IOException
    {
    	// Control must precede status; xdrDecode reads them in this order, and a mismatch would
    	// misread the stream.
    	control.xdrEncode(xdr);
        status.xdrEncode(xdr);
    }

    public void xdrDecode(org.acplt.oncrpc.XdrDecodingStream xdr)
        throws org.acplt.oncrpc.OncRpcException, java.io.IOException
    {
        control = new com.zaldetra.arsys.arrpc.ArControlStruct12(xdr);
        status = new com.zaldetra.arsys.arrpc.ArStatusList6(xdr);
    }
}
