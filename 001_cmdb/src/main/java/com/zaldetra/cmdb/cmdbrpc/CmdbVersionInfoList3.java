/*
 * Wraps an array of CmdbVersionInfo3 records for XDR transfer: a count, then each record as two
 * names followed by four version integers.
 */
package com.zaldetra.cmdb.cmdbrpc;

public class CmdbVersionInfoList3
    implements org.acplt.oncrpc.XdrAble, java.io.Serializable
{

	private static final long serialVersionUID = 2817548311759136176L;
	
	public CmdbVersionInfo3[] value = new CmdbVersionInfo3[0];

	public CmdbVersionInfoList3() {}

    public CmdbVersionInfoList3(CmdbVersionInfo3[] value)
    {
        // Holds the caller's array itself, so later changes to it show up in what getValue returns
        // and in what xdrEncode sends.
        this.value = value;
    }

    public CmdbVersionInfo3[] getValue() {
        return value;
    }

    public CmdbVersionInfoList3(org.acplt.oncrpc.XdrDecodingStream xdr)
        throws org.acplt.oncrpc.OncRpcException, java.io.IOException
    {
        xdrDecode(xdr);
    }

    public void xdrEncode(org.acplt.oncrpc.XdrEncodingStream xdr)
        throws org.acplt.oncrpc.OncRpcException, java.io.IOException
    {
		int i = value.length;
		xdr.xdrEncodeInt(i);
		for ( int j = 0; j < i; ++j )
			value[j].xdrEncode(xdr);	    	
    }

    public void xdrDecode(org.acplt.oncrpc.XdrDecodingStream xdr)
        throws org.acplt.oncrpc.OncRpcException, java.io.IOException
    {
    	// The count arrives first: a negative one is refused, zero gives an empty array, and each
    	// positive slot is filled by decoding one record from the same stream.
    	int i = xdr.xdrDecodeInt();
		if ( i < 0 )
			throw new org.acplt.oncrpc.OncRpcException("invalid array length: " + i);
		java.util.List<CmdbVersionInfo3> decoded = new java.util.ArrayList<CmdbVersionInfo3>();
		for ( int j = 0; j < i; ++j )
			decoded.add(new CmdbVersionInfo3(xdr));
		value = decoded.toArray(new CmdbVersionInfo3[decoded.size()]);
    }
}
