package com.zaldetra.cmdb.cmdbrpc;

import com.zaldetra.arsys.arrpc.ArBoolean;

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
public class CMDBQueryObjectRelationship7 implements XdrAble, Serializable {

    // Attribute
    //
    public int direction;

    public ArBoolean isSelfLink;

    public CMDBQueryCardinality7 downStreamCardinality;

    // Mutator methods
    //
    /**
     *
     * XDR Encodable int32_t
     * @param direction
     */
    public void setDirection( int direction ) {
        this.direction = direction;
    }

    /**
     *
     * XDR Encodable int32_t
     * @return
     */
    public int getDirection() {
        return direction;
    }

    /**
     *
     * XDR Encodable ArBoolean
     * @param isSelfLink
     */
    public void setIsSelfLink( ArBoolean isSelfLink ) {
        // No null substitution is done here. Storing null makes xdrEncode throw
        // NullPointerException.
        this.isSelfLink = isSelfLink;
    }

    /**
     *
     * XDR Encodable ArBoolean
     * @return
     */
    public ArBoolean getIsSelfLink() {
        return isSelfLink;
    }

    /**
     *
     * XDR Encodable CMDBQueryCardinality7
     * @param downStreamCardinality
     */
    public void setDownStreamCardinality( CMDBQueryCardinality7 downStreamCardinality ) {
        this.downStreamCardinality = downStreamCardinality;
    }

    /**
     *
     * XDR Encodable CMDBQueryCardinality7
     * @return
     */
    public CMDBQueryCardinality7 getDownStreamCardinality() {
        return downStreamCardinality;
    }

    // Constructors
    //
    public CMDBQueryObjectRelationship7() {
        // The nested members are allocated here because xdrEncode dereferences isSelfLink and
        // downStreamCardinality without null checks. direction stays 0.
        setIsSelfLink( new ArBoolean() );
        setDownStreamCardinality( new CMDBQueryCardinality7() );
    }

    /**
     *
     * Construct and initialize a <code>CMDBQueryObjectRelationship7</code> object.
     * This constructor sets all members to the given values.
     * @param direction
     * @param isSelfLink
     * @param downStreamCardinality
     */
    public CMDBQueryObjectRelationship7( int direction, ArBoolean isSelfLink, CMDBQueryCardinality7 downStreamCardinality ) {
        this.direction = direction;
        // A null argument is replaced by a default object for the same reason. A non-null argument
        // is stored by reference, so later changes made by the caller show up here.
        this.isSelfLink = ( isSelfLink == null ) ? new ArBoolean() : isSelfLink;
        this.downStreamCardinality = ( downStreamCardinality == null ) ? new CMDBQueryCardinality7() : downStreamCardinality;
    }

    /**
     * Construct and initialize a <code>CMDBQueryObjectRelationship7</code> object.
     * This constructor takes a reference to an XDR stream object
     * and decodes the object's attributes from the stream.
     *
     * @param xdr The XDR stream from which the object should be decoded.
     */
    public CMDBQueryObjectRelationship7( XdrDecodingStream xdr )
            throws OncRpcException, IOException {
        xdrDecode( xdr );
    }

    // XDR codec
    //
    /**
     * Encode this <code>CMDBQueryObjectRelationship7</code> object into
     * the given XDR stream.
     *
     * @param xdr The XDR stream to which this object should be encoded.
     */
    @Override
    public void xdrEncode( XdrEncodingStream xdr )
            throws OncRpcException, IOException {
        // Wire order is direction, then isSelfLink, then the two cardinality ints. xdrDecode must
        // read in exactly this order.
        xdr.xdrEncodeInt( this.direction );
        this.isSelfLink.xdrEncode( xdr );
        this.downStreamCardinality.xdrEncode( xdr );
    }

    /**
     * Decode this <code>CMDBQueryObjectRelationship7</code> object from
     * the given XDR stream.
     *
     * @param xdr The XDR stream from which this object should be decoded.
     */
    @Override
    public void xdrDecode( XdrDecodingStream xdr )
            throws OncRpcException, IOException {
        this.direction = xdr.xdrDecodeInt();
        // Decoding builds fresh nested objects rather than filling the existing ones, so
        // references taken earlier no longer track this object.
        this.isSelfLink = new ArBoolean( xdr );
        this.downStreamCardinality = new CMDBQueryCardinality7( xdr );
    }
    
    /**
     * Changing this value stops Java deserialization of instances that were serialized with the
     * current value.
     */
    private static final long serialVersionUID = 6687991068152175517L;
}
