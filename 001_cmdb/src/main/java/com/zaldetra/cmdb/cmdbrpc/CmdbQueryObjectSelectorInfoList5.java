package com.zaldetra.cmdb.cmdbrpc;

import java.io.IOException;
import java.io.Serializable;

import org.acplt.oncrpc.OncRpcException;
import org.acplt.oncrpc.XdrAble;
import org.acplt.oncrpc.XdrDecodingStream;
import org.acplt.oncrpc.XdrEncodingStream;

/**
 * Class CmdbQueryObjectSelectorInfoList5.
 */
public class CmdbQueryObjectSelectorInfoList5 implements XdrAble, Serializable
{

    /**
     * The wire order is the selector list first, then flags as a 4-byte XDR integer.
     */
    public CmdbQueryObjectSelectorList5 queryObjectSelectorList;

    /**
     * flags is sent as a raw int with no range check.
     */
    public int flags;

    private static final long serialVersionUID = 7626152805448560539L;

    /**
     * Sets the query object selector list.
     * 
     * @param queryObjectSelectorList
     *            The new query object selector list.
     */
    public void setQueryObjectSelectorList(CmdbQueryObjectSelectorList5 queryObjectSelectorList)
    {
        this.queryObjectSelectorList = queryObjectSelectorList;
    }

    /**
     * Gets the query object selector list.
     * 
     * @return the query object selector list.
     */
    public CmdbQueryObjectSelectorList5 getQueryObjectSelectorList()
    {
        return queryObjectSelectorList;
    }

    /**
     * Sets the flags.
     * 
     * @param flags
     *            The new flags.
     */
    public void setFlags(int flags)
    {
        this.flags = flags;
    }

    /**
     * Gets the flags.
     * 
     * @return the flags.
     */
    public int getFlags()
    {
        return flags;
    }

    /**
     * Instantiates a new cmdb query object selector info list5.
     */
    public CmdbQueryObjectSelectorInfoList5()
    {
        // flags is not assigned here, so a new instance encodes it as 0.
        setQueryObjectSelectorList(new CmdbQueryObjectSelectorList5());
    }

    /**
     * Instantiates a new cmdb query object selector info list5.
     * 
     * @param queryObjectSelectorList
     *            the query object selector list
     * @param flags
     *            the flags
     */
    public CmdbQueryObjectSelectorInfoList5(CmdbQueryObjectSelectorList5 queryObjectSelectorList,
            int flags)
    {
        // A null list becomes an empty list. flags is stored unchanged.
        this.queryObjectSelectorList =
                (queryObjectSelectorList == null) ? new CmdbQueryObjectSelectorList5()
                        : queryObjectSelectorList;
        this.flags = flags;
    }

    /**
     * Instantiates a new cmdb query object selector info list5.
     * 
     * @param __xdr
     *            the xdr
     * @throws OncRpcException
     *             the onc rpc exception
     * @throws IOException
     *             Signals that an I/O exception has occurred.
     */
    public CmdbQueryObjectSelectorInfoList5(XdrDecodingStream __xdr)
    throws OncRpcException, IOException
        {
        // Decoding happens during construction, and stream errors propagate to the caller.
        xdrDecode(__xdr);
    }

    /*
     * (non-Javadoc)
     * 
     * @see org.acplt.oncrpc.XdrAble#xdrEncode(org.acplt.oncrpc.XdrEncodingStream)
     */
    public void xdrEncode(XdrEncodingStream __xdr)
    throws OncRpcException, IOException
        {
        // The list must be non-null when encoding. Its encoded form comes before flags, so the
        // reader can locate flags only after parsing the whole list.
        queryObjectSelectorList.xdrEncode(__xdr);
        __xdr.xdrEncodeInt(flags);
    }

    /*
     * (non-Javadoc)
     * 
     * @see org.acplt.oncrpc.XdrAble#xdrDecode(org.acplt.oncrpc.XdrDecodingStream)
     */
    public void xdrDecode(XdrDecodingStream __xdr)
    throws OncRpcException, IOException
        {
        // Reading mirrors xdrEncode: the list is decoded in full before flags is read.
        queryObjectSelectorList = new CmdbQueryObjectSelectorList5(__xdr);
        flags = __xdr.xdrDecodeInt();
    }
}
