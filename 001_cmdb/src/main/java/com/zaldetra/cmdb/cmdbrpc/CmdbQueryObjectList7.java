package com.zaldetra.cmdb.cmdbrpc;

import java.io.IOException;
import java.io.Serializable;

import org.acplt.oncrpc.OncRpcException;
import org.acplt.oncrpc.XdrAble;
import org.acplt.oncrpc.XdrDecodingStream;
import org.acplt.oncrpc.XdrEncodingStream;

/**
 * Class CmdbQueryObjectList7.
 */
public class CmdbQueryObjectList7 implements XdrAble, Serializable
{

    /**
     * This list is encoded as an element count followed by each element, in array order.
     */
    public CmdbQueryObject7[] value;

    private static final long serialVersionUID = -9188919415358473122L;

    /**
     * Instantiates a new cmdb query object list7.
     */
    public CmdbQueryObjectList7()
    {
        // The default is an empty array, which encodes as a single count of 0.
        value = new CmdbQueryObject7[0];
    }

    /**
     * Instantiates a new cmdb query object list7.
     * 
     * @param value
     *            the value
     */
    public CmdbQueryObjectList7(CmdbQueryObject7[] value)
    {
        // The array is stored as passed and shared with the caller.
        this.value = value;
    }

    /**
     * Gets the value.
     * 
     * @return the value.
     */
    public CmdbQueryObject7[] getValue()
    {
        return value;
    }

    /**
     * Instantiates a new cmdb query object list7.
     * 
     * @param __xdr
     *            the xdr
     * @throws OncRpcException
     *             the onc rpc exception
     * @throws IOException
     *             Signals that an I/O exception has occurred.
     */
    public CmdbQueryObjectList7(XdrDecodingStream __xdr)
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
        // For example, 2 elements give a count of 2, then two encoded objects. A null element
        // cannot be encoded.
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
        // The stream's count sizes the array before any element is decoded. A negative count
        // throws NegativeArraySizeException.
        int __value$len = __xdr.xdrDecodeInt();
        value = new CmdbQueryObject7[__value$len];
        for (int $idx = 0; $idx < __value$len; $idx++) {
            value[$idx] = new CmdbQueryObject7(__xdr);
        }
    }
}
