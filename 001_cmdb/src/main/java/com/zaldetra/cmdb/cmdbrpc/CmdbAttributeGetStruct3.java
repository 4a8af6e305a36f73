package com.zaldetra.cmdb.cmdbrpc;

import com.zaldetra.arsys.arrpc.ArNameList8;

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
public class CmdbAttributeGetStruct3 implements XdrAble, Serializable {

    // Attributes
    //
    public int type;

    /**
     * This member is meaningful only when type is 1.
     */
    public ArNameList8 attributeNameList;

    // union type accessor
    //
    /**
     *
     * Returns the discriminator of this <code>CmdbAttributeGetStruct3</code> object.
     */
    public int getType() {
        return type;
    }

    /**
     *
     * Returns the union member selected by the discriminator, or null if it carries none.
     */
    public Object getElement() {
        // Only type 1 carries a member. Types 0, 2 and 3, and any unlisted type, yield null.
        switch ( type ) {
            case 0:
                return null;
            case 1:
                return attributeNameList;
            case 2:
                return null;
            case 3:
                return null;
        }
        return null;
    }

    // Constructors
    //
    public CmdbAttributeGetStruct3() {
    }

    /**
     *
     * Construct and initialize a <code>CmdbAttributeGetStruct3</code> object.
     * @param type
     * @param value
     */
    public CmdbAttributeGetStruct3( int type, Object value ) {
        // For type 1, a value of the wrong class throws ClassCastException. For every other type,
        // value is ignored.
        this.type = type;
        switch ( this.type ) {
            case 1:
                attributeNameList = (ArNameList8) value;
                break;
        }
    }

    /**
     * Construct and initialize a <code>CmdbAttributeGetStruct3</code> object.
     * This constructor takes a reference to an XDR stream object
     * and decodes the object's attributes from the stream.
     *
     * @param xdr The XDR stream from which the object should be decoded.
     */
    public CmdbAttributeGetStruct3( XdrDecodingStream xdr )
            throws OncRpcException, IOException {
        xdrDecode( xdr );
    }

    // XDR codec
    //
    /**
     * Encode this <code>CmdbAttributeGetStruct3</code> object into
     * the given XDR stream.
     *
     * @param xdr The XDR stream to which this object should be encoded.
     */
    @Override
    public void xdrEncode( XdrEncodingStream xdr )
            throws OncRpcException, IOException {
        // The discriminator is written first and the name list follows only for type 1. Type 1
        // with a null list throws NullPointerException.
        xdr.xdrEncodeInt( this.type );
        switch ( type ) {
            case 1:
                this.attributeNameList.xdrEncode( xdr );
                break;
        }
    }

    /**
     * Decode this <code>CmdbAttributeGetStruct3</code> object from
     * the given XDR stream.
     *
     * @param xdr The XDR stream from which this object should be decoded.
     */
    @Override
    public void xdrDecode( XdrDecodingStream xdr )
            throws OncRpcException, IOException {
        this.type = xdr.xdrDecodeInt();
        // For any type other than 1, nothing more is read, and attributeNameList keeps whatever it
        // held before this call.
        switch ( type ) {
            case 1:
                this.attributeNameList = new ArNameList8( xdr );
                break;
        }
    }
    
    /**
     * Changing this value stops Java deserialization of instances that were serialized with the
     * current value.
     */
    private static final long serialVersionUID = -1463715247006668680L;
}
