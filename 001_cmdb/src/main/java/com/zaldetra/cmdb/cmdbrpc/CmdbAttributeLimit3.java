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
public class CmdbAttributeLimit3 implements XdrAble, Serializable {

    // Attributes
    //
    public int dataType;

    /**
     * At most one of these limits members is meaningful, chosen by dataType. The rest may be null
     * or hold stale values.
     */
    public CmdbIntegerLimits3 integerLimits;

    public CmdbRealLimits3 realLimits;

    public CmdbCharLimits3 charLimits;

    public CmdbEnumLimits3 enumLimits;

    public CmdbDecimaLimits3 decimalLimits;

    public CmdbAttachLimits3 attachLimits;

    public CmdbCurrentcyLimits3 currencyLimits;

    public CmdbDateLimits3 dateLimits;

    // union type accessor
    //
    /**
     *
     * Returns the discriminator of this <code>CmdbAttributeLimit3</code> object.
     */
    public int getDataType() {
        return dataType;
    }

    /**
     *
     * Returns the limits selected by the data type, or null if the type carries none.
     */
    public Object getElement() {
        // Types 2, 3, 4, 6, 10, 11, 12 and 13 carry limits. Types 0, 5, 7, 14 and 37, and any
        // unlisted type, return null. This case list must match the constructor, xdrEncode and
        // xdrDecode.
        switch ( dataType ) {
            case 0:
                return null;
            case 2:
                return integerLimits;
            case 3:
                return realLimits;
            case 4:
                return charLimits;
            case 5:
                return null;
            case 6:
                return enumLimits;
            case 7:
                return null;
            case 10:
                return decimalLimits;
            case 11:
                return attachLimits;
            case 12:
                return currencyLimits;
            case 13:
                return dateLimits;
            case 14:
                return null;
            case 37:
                return null;
        }
        return null;
    }

    // Constructors
    //
    public CmdbAttributeLimit3() {
    }

    /**
     *
     * Construct and initialize a <code>CmdbAttributeLimit3</code> object.
     * @param dataType
     * @param value
     */
    public CmdbAttributeLimit3( int dataType, Object value ) {
        // For a type that carries limits, a value of the wrong class throws ClassCastException.
        // For a type that carries none, value is ignored.
        this.dataType = dataType;
        switch ( this.dataType ) {
            case 2:
                integerLimits = (CmdbIntegerLimits3) value;
                break;
            case 3:
                realLimits = (CmdbRealLimits3) value;
                break;
            case 4:
                charLimits = (CmdbCharLimits3) value;
                break;
            case 6:
                enumLimits = (CmdbEnumLimits3) value;
                break;
            case 10:
                decimalLimits = (CmdbDecimaLimits3) value;
                break;
            case 11:
                attachLimits = (CmdbAttachLimits3) value;
                break;
            case 12:
                currencyLimits = (CmdbCurrentcyLimits3) value;
                break;
            case 13:
                dateLimits = (CmdbDateLimits3) value;
                break;
        }
    }

    /**
     * Construct and initialize a <code>CmdbAttributeLimit3</code> object.
     * This constructor takes a reference to an XDR stream object
     * and decodes the object's attributes from the stream.
     *
     * @param xdr The XDR stream from which the object should be decoded.
     */
    public CmdbAttributeLimit3( XdrDecodingStream xdr )
            throws OncRpcException, IOException {
        xdrDecode( xdr );
    }

    // XDR codec
    //
    /**
     * Encode this <code>CmdbAttributeLimit3</code> object into
     * the given XDR stream.
     *
     * @param xdr The XDR stream to which this object should be encoded.
     */
    @Override
    public void xdrEncode( XdrEncodingStream xdr )
            throws OncRpcException, IOException {
        // The discriminator is written, then only the limits member it selects. If that member is
        // null, encoding throws NullPointerException. For example, dataType 11 writes the int 11
        // followed by CmdbAttachLimits3's maxSize and pool name.
        xdr.xdrEncodeInt( this.dataType );
        switch ( dataType ) {
            case 2:
                this.integerLimits.xdrEncode( xdr );
                break;
            case 3:
                this.realLimits.xdrEncode( xdr );
                break;
            case 4:
                this.charLimits.xdrEncode( xdr );
                break;
            case 6:
                this.enumLimits.xdrEncode( xdr );
                break;
            case 10:
                this.decimalLimits.xdrEncode( xdr );
                break;
            case 11:
                this.attachLimits.xdrEncode( xdr );
                break;
            case 12:
                this.currencyLimits.xdrEncode( xdr );
                break;
            case 13:
                this.dateLimits.xdrEncode( xdr );
                break;
        }
    }

    /**
     * Decode this <code>CmdbAttributeLimit3</code> object from
     * the given XDR stream.
     *
     * @param xdr The XDR stream from which this object should be decoded.
     */
    @Override
    public void xdrDecode( XdrDecodingStream xdr )
            throws OncRpcException, IOException {
        this.dataType = xdr.xdrDecodeInt();
        // Only the member matching dataType is read. The other members keep their previous values.
        // For a type with no case here, nothing follows the discriminator, so both sides must
        // agree that such a type carries no body.
        switch ( dataType ) {
            case 2:
                this.integerLimits = new CmdbIntegerLimits3( xdr );
                break;
            case 3:
                this.realLimits = new CmdbRealLimits3( xdr );
                break;
            case 4:
                this.charLimits = new CmdbCharLimits3( xdr );
                break;
            case 6:
                this.enumLimits = new CmdbEnumLimits3( xdr );
                break;
            case 10:
                this.decimalLimits = new CmdbDecimaLimits3( xdr );
                break;
            case 11:
                this.attachLimits = new CmdbAttachLimits3( xdr );
                break;
            case 12:
                this.currencyLimits = new CmdbCurrentcyLimits3( xdr );
                break;
            case 13:
                this.dateLimits = new CmdbDateLimits3( xdr );
                break;
        }
    }
    
    /**
     * Changing this value stops Java deserialization of instances that were serialized with the
     * current value.
     */
    private static final long serialVersionUID = -467272555872338492L;
}
