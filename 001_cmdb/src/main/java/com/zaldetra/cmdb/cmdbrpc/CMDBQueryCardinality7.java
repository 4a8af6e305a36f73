package com.zaldetra.cmdb.cmdbrpc;

import java.io.IOException;
import java.io.Serializable;

import org.acplt.oncrpc.OncRpcException;
import org.acplt.oncrpc.XdrAble;
import org.acplt.oncrpc.XdrDecodingStream;
import org.acplt.oncrpc.XdrEncodingStream;

/**
 * <b>Privileged API</b><br>
 * 
 */
public class CMDBQueryCardinality7 implements XdrAble, Serializable {

    // Attribute
    //
    public int minCount;

    public int maxCount;

    // Mutator methods
    //
    /**
     *
     * XDR Encodable int32_t
     * @param minCount
     */
    public void setMinCount( int minCount ) {
        this.minCount = minCount;
    }

    /**
     *
     * XDR Encodable int32_t
     * @return
     */
    public int getMinCount() {
        return minCount;
    }

    /**
     *
     * XDR Encodable int32_t
     * @param maxCount
     */
    public void setMaxCount( int maxCount ) {
        this.maxCount = maxCount;
    }

    /**
     *
     * XDR Encodable int32_t
     * @return
     */
    public int getMaxCount() {
        return maxCount;
    }

    // Constructors
    //
    public CMDBQueryCardinality7() {
    }

    /**
     *
     * Construct and initialize a <code>CMDBQueryCardinality7</code> object.
     * This constructor sets all members to the given values.
     * @param minCount
     * @param maxCount
     */
    public CMDBQueryCardinality7( int minCount, int maxCount ) {
        this.minCount = minCount;
        this.maxCount = maxCount;
    }

    /**
     * Construct and initialize a <code>CMDBQueryCardinality7</code> object.
     * This constructor takes a reference to an XDR stream object
     * and decodes the object's attributes from the stream.
     *
     * @param xdr The XDR stream from which the object should be decoded.
     */
    public CMDBQueryCardinality7( XdrDecodingStream xdr )
            throws OncRpcException, IOException {
        // Values are read straight from the stream. A short or malformed stream throws before the
        // object is returned.
        xdrDecode( xdr );
    }

    // XDR codec
    //
    /**
     * Encode this <code>CMDBQueryCardinality7</code> object into
     * the given XDR stream.
     *
     * @param xdr The XDR stream to which this object should be encoded.
     */
    @Override
    public void xdrEncode( XdrEncodingStream xdr )
            throws OncRpcException, IOException {
        // The wire layout is two XDR int32 values, minCount then maxCount. xdrDecode reads them in
        // the same order, so change both methods together or the peer will misread the fields.
        xdr.xdrEncodeInt( this.minCount );
        xdr.xdrEncodeInt( this.maxCount );
    }

    /**
     * Decode this <code>CMDBQueryCardinality7</code> object from
     * the given XDR stream.
     *
     * @param xdr The XDR stream from which this object should be decoded.
     */
    @Override
    public void xdrDecode( XdrDecodingStream xdr )
            throws OncRpcException, IOException {
        // The read order must mirror xdrEncode. If the second read fails, minCount has already
        // been overwritten on this instance.
        this.minCount = xdr.xdrDecodeInt();
        this.maxCount = xdr.xdrDecodeInt();
    }
    
    /**
     * Changing this value stops Java deserialization of instances that were serialized with the
     * current value.
     */
    private static final long serialVersionUID = 1247837521898565673L;
}
