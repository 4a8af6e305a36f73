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
 * Class CmdbQueryByPath5In.
 */
public class CmdbQueryByPath5In extends ArRpcXdrIn implements XdrAble, Serializable
{

    /**
     * This request argument goes on the wire as control first and query second.
     */
    public ArControlStruct12 control;

    public CmdbQueryStruct5 query;

    private static final long serialVersionUID = -4383036062501815544L;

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
    public void setQuery(CmdbQueryStruct5 query)
    {
        this.query = query;
    }

    /**
     * Gets the query.
     * 
     * @return the query.
     */
    public CmdbQueryStruct5 getQuery()
    {
        return query;
    }

    /**
     * Instantiates a new cmdb query by path5 in.
     */
    public CmdbQueryByPath5In()
    {
        // Both fields get empty defaults, so a new instance encodes without a null check.
        setControl(new ArControlStruct12());
        setQuery(new CmdbQueryStruct5());
    }

    /**
     * Instantiates a new cmdb query by path5 in.
     * 
     * @param control
     *            the control
     * @param query
     *            the query
     */
    public CmdbQueryByPath5In(ArControlStruct12 control, CmdbQueryStruct5 query)
    {
        // Null arguments are swapped for empty structures. Non-null ones are stored by reference,
        // not copied.
        this.control = (control == null) ? new ArControlStruct12() : control;
        this.query = (query == null) ? new CmdbQueryStruct5() : query;
    }

    /**
     * Instantiates a new cmdb query by path5 in.
     * 
     * @param __xdr
     *            the xdr
     * @throws OncRpcException
     *             the onc rpc exception
     * @throws IOException
     *             Signals that an I/O exception has occurred.
     */
    public CmdbQueryByPath5In(XdrDecodingStream __xdr)
    throws OncRpcException, IOException
        {
        // Fields are read in the same order xdrEncode writes them, and any stream failure
        // propagates.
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
        // Control must come before query. Reordering shifts every later byte for the reader.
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
        // Both fields are replaced by newly decoded objects.
        control = new ArControlStruct12(__xdr);
        query = new CmdbQueryStruct5(__xdr);
    }
}
