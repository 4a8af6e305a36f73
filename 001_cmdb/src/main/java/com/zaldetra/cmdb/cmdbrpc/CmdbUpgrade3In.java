/*
 * Request payload for the upgrade call: it holds only a control structure, which is the sole thing
 * written to or read from the XDR stream.
 */
package com.zaldetra.cmdb.cmdbrpc;

public class CmdbUpgrade3In extends com.zaldetra.arsys.arrpc.xdr.ArRpcXdrIn
    implements org.acplt.oncrpc.XdrAble, java.io.Serializable
{

	private static final long serialVersionUID = 7243954118431607304L;
	
	public com.zaldetra.arsys.arrpc.ArControlStruct12 control;
	
	public void setControl(com.zaldetra.arsys.arrpc.ArControlStruct12 control) {
		this.control = control;
	}
	
	/**
	 * Overrides a method inherited from ArRpcXdrIn, so code holding the base type reaches this
	 * control structure.
	 */
	@Override
	public com.zaldetra.arsys.arrpc.ArControlStruct12 getControl() {
		return this.control;
	}

	/**
	 * default constructor
	 */
	public CmdbUpgrade3In()
    {
        // xdrEncode calls control directly, so the default object starts with an empty control
        // structure instead of null.
        setControl(new com.zaldetra.arsys.arrpc.ArControlStruct12());
    }
	
    /**
     * Construct a fully initialized object for the upgrade call.
     * 
     * @param control the control structure for this call
     */
    public CmdbUpgrade3In(com.zaldetra.arsys.arrpc.ArControlStruct12 control)
    {
    	// A null argument is replaced by an empty control structure, while setControl stores null
    	// as given.
    	this.control = control == null ? new com.zaldetra.arsys.arrpc.ArControlStruct12() : control;
    }

    public CmdbUpgrade3In(org.acplt.oncrpc.XdrDecodingStream xdr)
        throws org.acplt.oncrpc.OncRpcException, java.io.IOException
    {
        xdrDecode(xdr);
    }

    public void xdrEncode(org.acplt.oncrpc.XdrEncodingStream xdr)
        throws org.acplt.oncrpc.OncRpcException, java.io.IOException
    {
    	control.xdrEncode(xdr);
    }

    public void xdrDecode(org.acplt.oncrpc.XdrDecodingStream xdr)
        throws org.acplt.oncrpc.OncRpcException, java.io.IOException
    {
        control = new com.zaldetra.arsys.arrpc.ArControlStruct12(xdr);
    }
}
