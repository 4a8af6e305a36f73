package com.zaldetra.cmdb.cmdbrpc;

import org.acplt.oncrpc.XdrAble;

/**
 * A pair of attribute names, the source to copy from and the target to copy to. It is encoded as
 * two strings with the source first.
 */
public class CmdbWeakPropagatedAttrs3
    implements XdrAble, java.io.Serializable
{

	private static final long serialVersionUID = -3537190243058529955L;
	
	public String sourceAttributeName = "";   // name of the attribute to copy from
	public String targetAttributeName = "";   // name of the attribute to copy to

	public void setSourceAttributeName(String sourceAttributeName) {
		this.sourceAttributeName = sourceAttributeName;
	}
	
	public String getSourceAttributeName() {
		return this.sourceAttributeName;
	}
	
	public void setTargetAttributeName(String targetAttributeName) {
		this.targetAttributeName = targetAttributeName;
	}
	
	public String getTargetAttributeName() {
		return this.targetAttributeName;
	}


	/**
	 * Both names already start as "", so there is nothing to create.
	 */
	public CmdbWeakPropagatedAttrs3()
    {
    }
	
    /**
     * Construct a fully initialized object.
     * 
     * @param sourceAttributeName name of the attribute to copy from
     * @param targetAttributeName name of the attribute to copy to
     */
    public CmdbWeakPropagatedAttrs3(String sourceAttributeName, String targetAttributeName)
    {
    	// null becomes "". The setters keep null as given.
    	this.sourceAttributeName = sourceAttributeName == null ? "" : sourceAttributeName;
    	this.targetAttributeName = targetAttributeName == null ? "" : targetAttributeName;
    }

    public CmdbWeakPropagatedAttrs3(org.acplt.oncrpc.XdrDecodingStream xdr)
        throws org.acplt.oncrpc.OncRpcException, java.io.IOException
    {
        xdrDecode(xdr);
    }

    /**
     * Source is written before target. Swapping the order here or in xdrDecode would silently
     * reverse the direction of the copy, with no decoding error to show it.
     */
    public void xdrEncode(org.acplt.oncrpc.XdrEncodingStream xdr)
        throws org.acplt.oncrpc.OncRpcException, java.io.IOException
    {
    	xdr.xdrEncodeString(sourceAttributeName);
    	xdr.xdrEncodeString(targetAttributeName);
    }

    public void xdrDecode(org.acplt.oncrpc.XdrDecodingStream xdr)
        throws org.acplt.oncrpc.OncRpcException, java.io.IOException
    {
    	sourceAttributeName = xdr.xdrDecodeString();
    	targetAttributeName = xdr.xdrDecodeString();
    }
}
