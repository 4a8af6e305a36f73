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
public class CmdbAttachLimits3 implements XdrAble, Serializable {

    // Attribute
    //
    public int maxSize;

    /**
     * Defaults to an empty string, so a freshly built object encodes a non-null name.
     */
    public String attachmentPoolName = "";

    // Mutator methods
    //
    /**
     *
     * XDR Encodable int32_t
     * @param maxSize
     */
    public void setMaxSize( int maxSize ) {
        this.maxSize = maxSize;
    }

    /**
     *
     * XDR Encodable int32_t
     * @return
     */
    public int getMaxSize() {
        return maxSize;
    }

    /**
     *
     * XDR Encodable ar_char :AR_MAX_NAME_SIZE+1
     * @param attachmentPoolName
     */
    public void setAttachmentPoolName( String attachmentPoolName ) {
        // Unlike the constructor, this setter stores null as given. The length is not checked
        // against the bound noted above.
        this.attachmentPoolName = attachmentPoolName;
    }

    /**
     *
     * XDR Encodable ar_char :AR_MAX_NAME_SIZE+1
     * @return
     */
    public String getAttachmentPoolName() {
        return attachmentPoolName;
    }

    // Constructors
    //
    public CmdbAttachLimits3() {
    }

    /**
     *
     * Construct and initialize a <code>CmdbAttachLimits3</code> object.
     * This constructor sets all members to the given values.
     * @param maxSize
     * @param attachmentPoolName
     */
    public CmdbAttachLimits3( int maxSize, String attachmentPoolName ) {
        this.maxSize = maxSize;
        // A null argument maps to "" to keep the name non-null for encoding.
        this.attachmentPoolName = ( attachmentPoolName == null ) ? "" : attachmentPoolName;
    }

    /**
     * Construct and initialize a <code>CmdbAttachLimits3</code> object.
     * This constructor takes a reference to an XDR stream object
     * and decodes the object's attributes from the stream.
     *
     * @param xdr The XDR stream from which the object should be decoded.
     */
    public CmdbAttachLimits3( XdrDecodingStream xdr )
            throws OncRpcException, IOException {
        xdrDecode( xdr );
    }

    // XDR codec
    //
    /**
     * Encode this <code>CmdbAttachLimits3</code> object into
     * the given XDR stream.
     *
     * @param xdr The XDR stream to which this object should be encoded.
     */
    @Override
    public void xdrEncode( XdrEncodingStream xdr )
            throws OncRpcException, IOException {
        // Wire order is maxSize as an int32, then the pool name as an XDR string. xdrDecode must
        // read in the same order.
        xdr.xdrEncodeInt( this.maxSize );
        xdr.xdrEncodeString( this.attachmentPoolName );
    }

    /**
     * Decode this <code>CmdbAttachLimits3</code> object from
     * the given XDR stream.
     *
     * @param xdr The XDR stream from which this object should be decoded.
     */
    @Override
    public void xdrDecode( XdrDecodingStream xdr )
            throws OncRpcException, IOException {
        this.maxSize = xdr.xdrDecodeInt();
        // Replaces the default "" with whatever string the stream carries.
        this.attachmentPoolName = xdr.xdrDecodeString();
    }
    
    /**
     * Changing this value stops Java deserialization of instances that were serialized with the
     * current value.
     */
    private static final long serialVersionUID = -5016966006557103025L;
}
