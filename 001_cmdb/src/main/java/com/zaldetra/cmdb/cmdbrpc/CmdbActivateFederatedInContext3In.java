package com.zaldetra.cmdb.cmdbrpc;

import com.zaldetra.arsys.arrpc.ArControlStruct12;
import com.zaldetra.arsys.arrpc.ArNameType8;
import com.zaldetra.arsys.arrpc.xdr.ArRpcXdrIn;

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
public class CmdbActivateFederatedInContext3In extends ArRpcXdrIn  implements XdrAble, Serializable {

    // Attribute
    //
    /** Input control parameters */ public ArControlStruct12 control;

    /** Holds name and namespace id for a class */ public CmdbClassNameId3 classNameId;

    /** An optional dataset id, valid values are '*', '', namespaceId */ public ArNameType8 datasetId;

    /** Id of the instance */ public ArNameType8 instanceId;

    /** Id of the federated instance */ public ArNameType8 federatedInstanceId;

    /** Supplemental options */ public int activateOption;

    /** Bitmask indicating which input parameters have values */ public int parmMask;

    // Mutator methods
    //
    /**
     *
     * XDR Encodable ArControlStruct12
     * @param control
     */
    public void setControl( ArControlStruct12 control ) {
        // Setters store the value as given, including null. A null member makes xdrEncode throw
        // NullPointerException.
        this.control = control;
    }

    /**
     *
     * XDR Encodable ArControlStruct12
     * @return
     */
    @Override
    public ArControlStruct12 getControl() {
        // Overrides the ArRpcXdrIn accessor and returns the live field rather than a copy.
        return control;
    }

    /**
     *
     * XDR Encodable CmdbClassNameId3
     * @param classNameId
     */
    public void setClassNameId( CmdbClassNameId3 classNameId ) {
        this.classNameId = classNameId;
    }

    /**
     *
     * XDR Encodable CmdbClassNameId3
     * @return
     */
    public CmdbClassNameId3 getClassNameId() {
        return classNameId;
    }

    /**
     *
     * XDR Encodable ArNameType8
     * @param datasetId
     */
    public void setDatasetId( ArNameType8 datasetId ) {
        this.datasetId = datasetId;
    }

    /**
     *
     * XDR Encodable ArNameType8
     * @return
     */
    public ArNameType8 getDatasetId() {
        return datasetId;
    }

    /**
     *
     * XDR Encodable ArNameType8
     * @param instanceId
     */
    public void setInstanceId( ArNameType8 instanceId ) {
        this.instanceId = instanceId;
    }

    /**
     *
     * XDR Encodable ArNameType8
     * @return
     */
    public ArNameType8 getInstanceId() {
        return instanceId;
    }

    /**
     *
     * XDR Encodable ArNameType8
     * @param federatedInstanceId
     */
    public void setFederatedInstanceId( ArNameType8 federatedInstanceId ) {
        this.federatedInstanceId = federatedInstanceId;
    }

    /**
     *
     * XDR Encodable ArNameType8
     * @return
     */
    public ArNameType8 getFederatedInstanceId() {
        return federatedInstanceId;
    }

    /**
     *
     * XDR Encodable int32_t
     * @param activateOption
     */
    public void setActivateOption( int activateOption ) {
        this.activateOption = activateOption;
    }

    /**
     *
     * XDR Encodable int32_t
     * @return
     */
    public int getActivateOption() {
        return activateOption;
    }

    /**
     *
     * XDR Encodable int32_t
     * @param parmMask
     */
    public void setParmMask( int parmMask ) {
        this.parmMask = parmMask;
    }

    /**
     *
     * XDR Encodable int32_t
     * @return
     */
    public int getParmMask() {
        return parmMask;
    }

    // Constructors
    //
    public CmdbActivateFederatedInContext3In() {
        // Every object member is allocated so that xdrEncode, which has no null checks, works on a
        // fresh instance. activateOption and parmMask stay 0, so no parmMask bit is set.
        setControl( new ArControlStruct12() );
        setClassNameId( new CmdbClassNameId3() );
        setDatasetId( new ArNameType8() );
        setInstanceId( new ArNameType8() );
        setFederatedInstanceId( new ArNameType8() );
    }

    /**
     *
     * Construct and initialize a <code>CmdbActivateFederatedInContext3In</code> object.
     * This constructor sets all members to the given values.
     * @param control
     * @param classNameId
     * @param datasetId
     * @param instanceId
     * @param federatedInstanceId
     * @param activateOption
     * @param parmMask
     */
    public CmdbActivateFederatedInContext3In( ArControlStruct12 control, CmdbClassNameId3 classNameId, ArNameType8 datasetId, ArNameType8 instanceId, ArNameType8 federatedInstanceId, int activateOption, int parmMask ) {
        // A null argument becomes a default object so encoding cannot hit a null member. A
        // non-null argument is stored by reference, not copied.
        this.control = ( control == null ) ? new ArControlStruct12() : control;
        this.classNameId = ( classNameId == null ) ? new CmdbClassNameId3() : classNameId;
        this.datasetId = ( datasetId == null ) ? new ArNameType8() : datasetId;
        this.instanceId = ( instanceId == null ) ? new ArNameType8() : instanceId;
        this.federatedInstanceId = ( federatedInstanceId == null ) ? new ArNameType8() : federatedInstanceId;
        this.activateOption = activateOption;
        this.parmMask = parmMask;
    }

    /**
     * Construct and initialize a <code>CmdbActivateFederatedInContext3In</code> object.
     * This constructor takes a reference to an XDR stream object
     * and decodes the object's attributes from the stream.
     *
     * @param xdr The XDR stream from which the object should be decoded.
     */
    public CmdbActivateFederatedInContext3In( XdrDecodingStream xdr )
            throws OncRpcException, IOException {
        // Exceptions from a truncated or malformed stream propagate out of the constructor.
        xdrDecode( xdr );
    }

    // XDR codec
    //
    /**
     * Encode this <code>CmdbActivateFederatedInContext3In</code> object into
     * the given XDR stream.
     *
     * @param xdr The XDR stream to which this object should be encoded.
     */
    @Override
    public void xdrEncode( XdrEncodingStream xdr )
            throws OncRpcException, IOException {
        // The field order on the wire is fixed: control, classNameId, datasetId, instanceId,
        // federatedInstanceId, activateOption, parmMask. xdrDecode reads in this order, so
        // reordering or inserting a field breaks the exchange with the peer.
        this.control.xdrEncode( xdr );
        this.classNameId.xdrEncode( xdr );
        this.datasetId.xdrEncode( xdr );
        this.instanceId.xdrEncode( xdr );
        this.federatedInstanceId.xdrEncode( xdr );
        // Every field is written no matter which parmMask bits are set. The mask travels as data
        // and does not control what is encoded.
        xdr.xdrEncodeInt( this.activateOption );
        xdr.xdrEncodeInt( this.parmMask );
    }

    /**
     * Decode this <code>CmdbActivateFederatedInContext3In</code> object from
     * the given XDR stream.
     *
     * @param xdr The XDR stream from which this object should be decoded.
     */
    @Override
    public void xdrDecode( XdrDecodingStream xdr )
            throws OncRpcException, IOException {
        // This mirrors xdrEncode field for field and replaces each member with a newly decoded
        // object. If a read fails partway, earlier members are already replaced.
        this.control = new ArControlStruct12( xdr );
        this.classNameId = new CmdbClassNameId3( xdr );
        this.datasetId = new ArNameType8( xdr );
        this.instanceId = new ArNameType8( xdr );
        this.federatedInstanceId = new ArNameType8( xdr );
        this.activateOption = xdr.xdrDecodeInt();
        this.parmMask = xdr.xdrDecodeInt();
    }
    
    /**
     * Changing this value stops Java deserialization of instances that were serialized with the
     * current value.
     */
    private static final long serialVersionUID = 4416738125379240274L;
}
