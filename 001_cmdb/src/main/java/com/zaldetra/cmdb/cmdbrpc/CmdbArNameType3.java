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
public class CmdbArNameType3 implements XdrAble, Serializable {

    // Attribute
    //
    public String value;

    // Constructors
    //
    public CmdbArNameType3() {
    }

    /**
     *
     * Construct and initialize a <code>CmdbArNameType3</code> object.
     * This constructor sets all members to the given values.
     * @param value
     */
    public CmdbArNameType3( String value ) {
        this.value = value;
    }
    
    /**
     * Returns the field itself. There is no setter, so value is set through the constructors,
     * decoding, or the public field.
     */
    public String getValue() {
        return value;
    }

    /**
     * Construct and initialize a <code>CmdbArNameType3</code> object.
     * This constructor takes a reference to an XDR stream object
     * and decodes the object's attributes from the stream.
     *
     * @param xdr The XDR stream from which the object should be decoded.
     */
    public CmdbArNameType3( XdrDecodingStream xdr )
            throws OncRpcException, IOException {
        xdrDecode( xdr );
    }

    // XDR codec
    //
    /**
     * Encode this <code>CmdbArNameType3</code> object into
     * the given XDR stream.
     *
     * @param xdr The XDR stream to which this object should be encoded.
     */
    @Override
    public void xdrEncode( XdrEncodingStream xdr )
            throws OncRpcException, IOException {
        // Set value before encoding. The no-arg constructor leaves it null, and no default string
        // is substituted here.
        xdr.xdrEncodeString( this.value );
    }

    /**
     * Decode this <code>CmdbArNameType3</code> object from
     * the given XDR stream.
     *
     * @param xdr The XDR stream from which this object should be decoded.
     */
    @Override
    public void xdrDecode( XdrDecodingStream xdr )
            throws OncRpcException, IOException {
        // Replaces value with the string read from the stream.
        this.value = xdr.xdrDecodeString();
    }
    
    /**
     * Changing this value stops Java deserialization of instances that were serialized with the
     * current value.
     */
    private static final long serialVersionUID = -5978126217581172436L;
}
