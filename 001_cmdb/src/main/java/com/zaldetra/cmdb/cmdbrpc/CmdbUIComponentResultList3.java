/*
 * Wraps an array of CmdbUIComponentResult3 for XDR transfer as a count followed by that many
 * encoded results; decoding reads the count and then one result per slot.
 */
package com.zaldetra.cmdb.cmdbrpc;

import org.acplt.oncrpc.XdrAble;

public class CmdbUIComponentResultList3
    implements XdrAble, java.io.Serializable
{

	private static final long serialVersionUID = 5873947248580236857L;
	
	public CmdbUIComponentResult3[] value = new CmdbUIComponentResult3[0];

	public CmdbUIComponentResultList3()
    {
    }

    public CmdbUIComponentResultList3(CmdbUIComponentResult3[] value)
    {
        // The array is stored as given, not copied, and getValue returns that same array.
        this.value = value;
    }

    public CmdbUIComponentResult3[] getValue() {
        return value;
    }

    public CmdbUIComponentResultList3(org.acplt.oncrpc.XdrDecodingStream xdr)
        throws org.acplt.oncrpc.OncRpcException, java.io.IOException
    {
        xdrDecode(xdr);
    }

    public void xdrEncode(org.acplt.oncrpc.XdrEncodingStream xdr)
        throws org.acplt.oncrpc.OncRpcException, java.io.IOException
    {
		// For example, two results go out as the int 2 followed by each record in order; every
		// element must be non-null.
		int i = value.length;
		xdr.xdrEncodeInt(i);
		for ( int j = 0; j < i; ++j )
			value[j].xdrEncode(xdr);	    	
    }

    public void xdrDecode(org.acplt.oncrpc.XdrDecodingStream xdr)
        throws org.acplt.oncrpc.OncRpcException, java.io.IOException
    {
    	int i = xdr.xdrDecodeInt();
		// A negative count from the stream is refused here, and a count of zero yields an empty
		// array.
		if ( i < 0 )
			throw new org.acplt.oncrpc.OncRpcException("invalid array length: " + i);
		java.util.List<CmdbUIComponentResult3> decoded = new java.util.ArrayList<CmdbUIComponentResult3>();
		for ( int j = 0; j < i; ++j )
			decoded.add(new CmdbUIComponentResult3(xdr));
		value = decoded.toArray(new CmdbUIComponentResult3[decoded.size()]);
    }
}
