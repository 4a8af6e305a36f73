package com.zaldetra.cmdb.cmdbrpc;

import com.zaldetra.arsys.arrpc.ArNameType8;

import java.io.IOException;
import java.io.Serializable;

import org.acplt.oncrpc.OncRpcException;
import org.acplt.oncrpc.XdrAble;
import org.acplt.oncrpc.XdrDecodingStream;
import org.acplt.oncrpc.XdrEncodingStream;

/**
 * Class CmdbQueryAttributeName5.
 */
public class CmdbQueryAttributeName5 implements XdrAble, Serializable
{

    /**
     * The wire layout is classAlias then attributeName, and xdrEncode and xdrDecode must keep that
     * same order.
     */
    public ArNameType8 classAlias;

    public ArNameType8 attributeName;

    private static final long serialVersionUID = 4412317367079351722L;

    /**
     * Sets the class alias.
     * 
     * @param classAlias
     *            The new class alias.
     */
    public void setClassAlias(ArNameType8 classAlias)
    {
        this.classAlias = classAlias;
    }

    /**
     * Gets the class alias.
     * 
     * @return the class alias.
     */
    public ArNameType8 getClassAlias()
    {
        return classAlias;
    }

    /**
     * Sets the attribute name.
     * 
     * @param attributeName
     *            The new attribute name.
     */
    public void setAttributeName(ArNameType8 attributeName)
    {
        this.attributeName = attributeName;
    }

    /**
     * Gets the attribute name.
     * 
     * @return the attribute name.
     */
    public ArNameType8 getAttributeName()
    {
        return attributeName;
    }

    /**
     * Instantiates a new cmdb query attribute name5.
     */
    public CmdbQueryAttributeName5()
    {
        // Both names start empty rather than null, so a new instance can be passed straight to
        // xdrEncode.
        setClassAlias(new ArNameType8());
        setAttributeName(new ArNameType8());
    }

    /**
     * Instantiates a new cmdb query attribute name5.
     * 
     * @param classAlias
     *            the class alias
     * @param attributeName
     *            the attribute name
     */
    public CmdbQueryAttributeName5(ArNameType8 classAlias, ArNameType8 attributeName)
    {
        // A null argument is replaced by an empty name, so neither field is null after this
        // constructor.
        this.classAlias = (classAlias == null) ? new ArNameType8() : classAlias;
        this.attributeName = (attributeName == null) ? new ArNameType8() : attributeName;
    }

    /**
     * Instantiates a new cmdb query attribute name5.
     * 
     * @param __xdr
     *            the xdr
     * @throws OncRpcException
     *             the onc rpc exception
     * @throws IOException
     *             Signals that an I/O exception has occurred.
     */
    public CmdbQueryAttributeName5(XdrDecodingStream __xdr)
    throws OncRpcException, IOException
        {
        // Errors from a short or malformed stream leave the constructor as OncRpcException or
        // IOException.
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
        // Swapping these two lines changes the byte layout and breaks the pairing with xdrDecode.
        classAlias.xdrEncode(__xdr);
        attributeName.xdrEncode(__xdr);
    }

    /*
     * (non-Javadoc)
     * 
     * @see org.acplt.oncrpc.XdrAble#xdrDecode(org.acplt.oncrpc.XdrDecodingStream)
     */
    public void xdrDecode(XdrDecodingStream __xdr)
    throws OncRpcException, IOException
        {
        // Decoding always builds new name objects instead of filling the existing ones.
        classAlias = new ArNameType8(__xdr);
        attributeName = new ArNameType8(__xdr);
    }
}
