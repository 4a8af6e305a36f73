package com.zaldetra.cmdb.cmdbrpc;

import com.zaldetra.arsys.arrpc.ArControlStruct12;
import com.zaldetra.arsys.arrpc.xdr.ArRpcXdrIn;

import java.io.IOException;
import java.io.Serializable;

import org.acplt.oncrpc.OncRpcException;
import org.acplt.oncrpc.XdrAble;
import org.acplt.oncrpc.XdrDecodingStream;
import org.acplt.oncrpc.XdrEncodingStream;

/**
 * Class CmdbQueryByPath7In.
 */
public class CmdbQueryByPath7In extends ArRpcXdrIn implements XdrAble, Serializable
{

    /**
     * This request argument has the same layout as the version 5 form, control then query, but
     * carries a CmdbQueryStruct7.
     */
    public ArControlStruct12 control;

    public CmdbQueryStruct7 query;

    private static final long serialVersionUID = 7880345251294847891L;

    /**
     * Sets the control.
     * 
     * @param control
     *            The new control.
     */
    public void setControl(ArControlStruct12 control)
    {
        this.control = control;
    }

    /**
     * Gets the control.
     * 
     * @return the control.
     */
    @Override
    public ArControlStruct12 getControl()
    {
        return control;
    }

    /**
     * Sets the query.
     * 
     * @param query
     *            The new query.
     */
    public void setQuery(CmdbQueryStruct7 query)
    {
        this.query = query;
    }

    /**
     * Gets the query.
     * 
     * @return the query.
     */
    public CmdbQueryStruct7 getQuery()
    {
        return query;
    }

    /**
     * Instantiates a new cmdb query by path7 in.
     */
    public CmdbQueryByPath7In()
    {
        // Both fields get empty defaults, so a new instance can be encoded at once.
        setControl(new ArControlStruct12());
        setQuery(new CmdbQueryStruct7());
    }

    /**
     * Instantiates a new cmdb query by path7 in.
     * 
     * @param control
     *            the control
     * @param query
     *            the query
     */
    public CmdbQueryByPath7In(ArControlStruct12 control, CmdbQueryStruct7 query)
    {
        // Null arguments become empty structures. Other values are kept by reference.
        this.control = (control == null) ? new ArControlStruct12() : control;
        this.query = (query == null) ? new CmdbQueryStruct7() : query;
    }

    /**
     * Instantiates a new cmdb query by path7 in.
     * 
     * @param __xdr
     *            the xdr
     * @throws OncRpcException
     *             the onc rpc exception
     * @throws IOException
     *             Signals that an I/O exception has occurred.
     */
    public CmdbQueryByPath7In(XdrDecodingStream __xdr)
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
        // This order must mirror xdrDecode, or the reader misparses everything after control.
        control.xdrEncode(__xdr);
        query.xdrEncode(__xdr);
    }

    /*
     * (non-Javadoc)
     * 
     * @see org.acplt.oncrpc.XdrAble#xdrDecode(org.acplt.oncrpc.XdrDecodingStream)
     */
    public void xdrDecode(XdrDecodingStream __xdr)
    throws OncRpcException, IOException
        {
        // Both fields are rebuilt from the stream in encode order.
        control = new ArControlStruct12(__xdr);
        query = new CmdbQueryStruct7(__xdr);
    }
}
