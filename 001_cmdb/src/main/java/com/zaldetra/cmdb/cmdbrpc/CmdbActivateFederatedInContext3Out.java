package com.zaldetra.cmdb.cmdbrpc;

import com.zaldetra.arsys.arrpc.ArControlStruct12;
import com.zaldetra.arsys.arrpc.ArStatusList6;
import com.zaldetra.arsys.arrpc.xdr.ArRpcXdrOut;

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
public class CmdbActivateFederatedInContext3Out extends ArRpcXdrOut  implements XdrAble, Serializable {

    // Attribute
    //
    /** This contains the control record */ public ArControlStruct12 control;

    /** Information that is related to the federation activation task */ public CmdbFederatedActivateInfo3 federatedInfo;

    public ArStatusList6 status;

    // Mutator methods
    //
    /**
     *
     * XDR Encodable ArControlStruct12
     * @param control
     */
    public void setControl( ArControlStruct12 control ) {
        this.control = control;
    }

    /**
     *
     * XDR Encodable ArControlStruct12
     * @return
     */
    @Override
    public ArControlStruct12 getControl() {
        return control;
    }

    /**
     *
     * XDR Encodable CmdbFederatedActivateInfo3
     * @param federatedInfo
     */
    public void setFederatedInfo( CmdbFederatedActivateInfo3 federatedInfo ) {
        this.federatedInfo = federatedInfo;
    }

    /**
     *
     * XDR Encodable CmdbFederatedActivateInfo3
     * @return
     */
    public CmdbFederatedActivateInfo3 getFederatedInfo() {
        return federatedInfo;
    }

    /**
     *
     * XDR Encodable ArStatusList6
     * @param status
     */
    public void setStatus( ArStatusList6 status ) {
        // No null substitution is done here. A null status makes xdrEncode throw
        // NullPointerException.
        this.status = status;
    }

    /**
     *
     * XDR Encodable ArStatusList6
     * @return
     */
    @Override
    public ArStatusList6 getStatus() {
        // Overrides the ArRpcXdrOut accessor and returns the live status list.
        return status;
    }

    // Constructors
    //
    public CmdbActivateFederatedInContext3Out() {
        // All three members are allocated so that xdrEncode, which dereferences each one, works on
        // a fresh instance.
        setControl( new ArControlStruct12() );
        setFederatedInfo( new CmdbFederatedActivateInfo3() );
        setStatus( new ArStatusList6() );
    }

    /**
     *
     * Construct and initialize a <code>CmdbActivateFederatedInContext3Out</code> object.
     * This constructor sets all members to the given values.
     * @param control
     * @param federatedInfo
     * @param status
     */
    public CmdbActivateFederatedInContext3Out( ArControlStruct12 control, CmdbFederatedActivateInfo3 federatedInfo, ArStatusList6 status ) {
        // A null argument becomes a default object. A non-null argument is stored by reference,
        // not copied.
        this.control = ( control == null ) ? new ArControlStruct12() : control;
        this.federatedInfo = ( federatedInfo == null ) ? new CmdbFederatedActivateInfo3() : federatedInfo;
        this.status = ( status == null ) ? new ArStatusList6() : status;
    }

    /**
     * Construct and initialize a <code>CmdbActivateFederatedInContext3Out</code> object.
     * This constructor takes a reference to an XDR stream object
     * and decodes the object's attributes from the stream.
     *
     * @param xdr The XDR stream from which the object should be decoded.
     */
    public CmdbActivateFederatedInContext3Out( XdrDecodingStream xdr )
            throws OncRpcException, IOException {
        xdrDecode( xdr );
    }

    // XDR codec
    //
    /**
     * Encode this <code>CmdbActivateFederatedInContext3Out</code> object into
     * the given XDR stream.
     *
     * @param xdr The XDR stream to which this object should be encoded.
     */
    @Override
    public void xdrEncode( XdrEncodingStream xdr )
            throws OncRpcException, IOException {
        // Wire order is control, federatedInfo, status. xdrDecode must read in exactly this order.
        this.control.xdrEncode( xdr );
        this.federatedInfo.xdrEncode( xdr );
        this.status.xdrEncode( xdr );
    }

    /**
     * Decode this <code>CmdbActivateFederatedInContext3Out</code> object from
     * the given XDR stream.
     *
     * @param xdr The XDR stream from which this object should be decoded.
     */
    @Override
    public void xdrDecode( XdrDecodingStream xdr )
            throws OncRpcException, IOException {
        // Each member is replaced by a newly decoded object. If a read fails partway, the earlier
        // members are already replaced.
        this.control = new ArControlStruct12( xdr );
        this.federatedInfo = new CmdbFederatedActivateInfo3( xdr );
        this.status = new ArStatusList6( xdr );
    }
    
    /**
     * Changing this value stops Java deserialization of instances that were serialized with the
     * current value.
     */
    private static final long serialVersionUID = -7214290787860431962L;
}
