package com.zaldetra.cmdb.cmdbrpc;

import java.io.IOException;
import java.io.Serializable;

import org.acplt.oncrpc.OncRpcException;
import org.acplt.oncrpc.XdrAble;
import org.acplt.oncrpc.XdrDecodingStream;
import org.acplt.oncrpc.XdrEncodingStream;

/**
 * Class CmdbQueryObjectList5.
 */
public class CmdbQueryObjectList5 implements XdrAble, Serializable
{

    /**
     * This list is encoded as an element count followed by each element in order.
     */
    public CmdbQueryObject5[] value;

    private static final long serialVersionUID = 2955100852663205733L;

    /**
     * Instantiates a new cmdb query object list5.
     */
    public CmdbQueryObjectList5()
    {
        // The default is an empty array, which encodes as a single count of 0.
        value = new CmdbQueryObject5[0];
    }

    /**
     * Instantiates a new cmdb query object list5.
     * 
     * @param value
     *            the value
     */
    public CmdbQueryObjectList5(CmdbQueryObject5[] value)
    {
        // The array is stored as passed and shared with the caller.
        this.value = value;
    }

    /**
     * Gets the value.
     * 
     * @return the value.
     */
    public CmdbQueryObject5[] getValue()
    {
        return value;
    }

    /**
     * Instantiates a new cmdb query object list5.
     * 
     * @param __xdr
     *            the xdr
     * @throws OncRpcException
     *             the onc rpc exception
     * @throws IOException
     *             Signals that an I/O exception has occurred.
     */
    public CmdbQueryObjectList5(XdrDecodingStream __xdr)
    throws OncRpcException, IOException
        {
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
        // For example, 3 elements give a count of 3 followed by three encoded objects. Every
        // element must be non-null.
        int __value$len = value.length;
        __xdr.xdrEncodeInt(__value$len);
        for (int $idx = 0; $idx < __value$len; $idx++) {
            value[$idx].xdrEncode(__xdr);
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see org.acplt.oncrpc.XdrAble#xdrDecode(org.acplt.oncrpc.XdrDecodingStream)
     */
    public void xdrDecode(XdrDecodingStream __xdr)
    throws OncRpcException, IOException
        {
        // The count read from the stream sizes the array before any element is read. A negative
        // count throws NegativeArraySizeException.
        int __value$len = __xdr.xdrDecodeInt();
        value = new CmdbQueryObject5[__value$len];
        for (int $idx = 0; $idx < __value$len; $idx++) {
            value[$idx] = new CmdbQueryObject5(__xdr);
        }
    }
}
