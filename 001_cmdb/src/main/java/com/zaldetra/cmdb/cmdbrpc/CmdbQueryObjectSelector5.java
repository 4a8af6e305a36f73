package com.zaldetra.cmdb.cmdbrpc;

import com.zaldetra.arsys.arrpc.ArNameList8;
import com.zaldetra.arsys.arrpc.ArNameType8;

import java.io.IOException;
import java.io.Serializable;

import org.acplt.oncrpc.OncRpcException;
import org.acplt.oncrpc.XdrAble;
import org.acplt.oncrpc.XdrDecodingStream;
import org.acplt.oncrpc.XdrEncodingStream;

/**
 * Class CmdbQueryObjectSelector5.
 */
public class CmdbQueryObjectSelector5 implements XdrAble, Serializable
{

    /**
     * On the wire the alias comes first, then the attribute name list.
     */
    public ArNameType8 alias;

    public ArNameList8 attributes;

    private static final long serialVersionUID = -7548917478554013552L;

    /**
     * Sets the alias.
     * 
     * @param alias
     *            The new alias.
     */
    public void setAlias(ArNameType8 alias)
    {
        this.alias = alias;
    }

    /**
     * Gets the alias.
     * 
     * @return the alias.
     */
    public ArNameType8 getAlias()
    {
        return alias;
    }

    /**
     * Sets the attributes.
     * 
     * @param attributes
     *            The new attributes.
     */
    public void setAttributes(ArNameList8 attributes)
    {
        this.attributes = attributes;
    }

    /**
     * Gets the attributes.
     * 
     * @return the attributes.
     */
    public ArNameList8 getAttributes()
    {
        return attributes;
    }

    /**
     * Instantiates a new cmdb query object selector5.
     */
    public CmdbQueryObjectSelector5()
    {
        // Both fields default to empty values, so a new selector can be encoded directly.
        setAlias(new ArNameType8());
        setAttributes(new ArNameList8());
    }

    /**
     * Instantiates a new cmdb query object selector5.
     * 
     * @param alias
     *            the alias
     * @param attributes
     *            the attributes
     */
    public CmdbQueryObjectSelector5(ArNameType8 alias, ArNameList8 attributes)
    {
        // Null arguments become empty values. Non-null ones are kept by reference.
        this.alias = (alias == null) ? new ArNameType8() : alias;
        this.attributes = (attributes == null) ? new ArNameList8() : attributes;
    }

    /**
     * Instantiates a new cmdb query object selector5.
     * 
     * @param __xdr
     *            the xdr
     * @throws OncRpcException
     *             the onc rpc exception
     * @throws IOException
     *             Signals that an I/O exception has occurred.
     */
    public CmdbQueryObjectSelector5(XdrDecodingStream __xdr)
    throws OncRpcException, IOException
        {
        // Decoding happens during construction, and stream errors propagate.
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
        // Keep this order in step with xdrDecode: alias, then attributes.
        alias.xdrEncode(__xdr);
        attributes.xdrEncode(__xdr);
    }

    /*
     * (non-Javadoc)
     * 
     * @see org.acplt.oncrpc.XdrAble#xdrDecode(org.acplt.oncrpc.XdrDecodingStream)
     */
    public void xdrDecode(XdrDecodingStream __xdr)
    throws OncRpcException, IOException
        {
        // Both fields are replaced by objects decoded in encode order.
        alias = new ArNameType8(__xdr);
        attributes = new ArNameList8(__xdr);
    }
}
