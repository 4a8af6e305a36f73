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
 * Input data for the CMDB setImpact (version 5) RPC call, encoded and
 * decoded through XDR in field declaration order.
 */
public class CmdbSetImpact5In extends ArRpcXdrIn
                                    implements XdrAble, Serializable {

    /**
     * An instance of control info mapping to
     * the Remedy AR System RPC control structure.
     */
    public ArControlStruct12 control;

    public ArNameType8 datasetId;

    public ArNameType8 relationshipId;

    public CmdbImpactInfoStruct5 impactInfo;

    /**
     * Sent after impactInfo as one 4-byte XDR integer. It is 0 unless set, since only the full
     * constructor and the setter assign it.
     */
    public int options;


    /**
     * Sets a new value for the control info.
     */
    public void setControl(ArControlStruct12 control) {
        this.control = control;
    }


    /**
     * Retrieves the current value for the control info.
     */
    @Override
    public ArControlStruct12 getControl() {
		return control;
    }


    /**
     * Sets a new value for the datasetId field.
     */
    public void setDatasetId(ArNameType8 datasetId) {
        this.datasetId = datasetId;
    }


    /**
     * Retrieves the current value for the datasetId field.
     */
    public ArNameType8 getDatasetId() {
		return datasetId;
    }


    /**
     * Sets a new value for the relationshipId field.
     */
    public void setRelationshipId(ArNameType8 relationshipId) {
        this.relationshipId = relationshipId;
    }


    /**
     * Retrieves the current value for the relationshipId field.
     */
    public ArNameType8 getRelationshipId() {
		return relationshipId;
    }


    /**
     * Sets a new value for the impactInfo field.
     */
    public void setImpactInfo(CmdbImpactInfoStruct5 impactInfo) {
        this.impactInfo = impactInfo;
    }


    /**
     * Retrieves the current value for the impactInfo field.
     */
    public CmdbImpactInfoStruct5 getImpactInfo() {
		return impactInfo;
    }


    /**
     * Sets a new value for the options field.
     */
    public void setOptions(int options) {
        this.options = options;
    }


    /**
     * Retrieves the current value for the options field.
     */
    public int getOptions() {
		return options;
    }


    /**
     * Default constructor.  Creates empty instances of all member variables.
     */
    public CmdbSetImpact5In() {
        super();

        // Every object field is filled so that xdrEncode works on a new instance. options stays 0.
        setControl(new ArControlStruct12());
        setDatasetId(new ArNameType8());
        setRelationshipId(new ArNameType8());
        setImpactInfo(new CmdbImpactInfoStruct5());
    }


    /**
     * Constructor using existing instances of all member variables.  If for
     * any reason, a <code>null</code> value is passed, an empty instance of
     * that type will be supplied instead.
     */
    public CmdbSetImpact5In(ArControlStruct12 control,
                            ArNameType8 datasetId,
                            ArNameType8 relationshipId,
                            CmdbImpactInfoStruct5 impactInfo,
                            int options) {
        super();

        // Null arguments become empty instances. Non-null ones are kept by reference, not copied.
        this.control = (control == null)? new ArControlStruct12() : control;
        this.datasetId = (datasetId == null)? new ArNameType8() : datasetId;
        this.relationshipId = (relationshipId == null)? new ArNameType8() : relationshipId;
        this.impactInfo = (impactInfo == null)? new CmdbImpactInfoStruct5() : impactInfo;
        this.options = options;
    }


    /**
     * Constructor using an encoded stream of ONC/RPC data.
     */
    public CmdbSetImpact5In(XdrDecodingStream xdr)
                                            throws OncRpcException,
                                                   IOException {
        super();

        // Fields stay null until this decode reaches them.
        xdrDecode(xdr);
    }


   /**
     * Required method for ONC/RPC encoding thru XDR.
     */
    public void xdrEncode(XdrEncodingStream xdr)
                                            throws OncRpcException,
                                                   IOException {

        // This is the wire order and must match xdrDecode and the peer. datasetId and
        // relationshipId share a type, so swapping them compiles but silently exchanges the values
        // on the other side. A null field set via a setter throws NullPointerException here.
        control.xdrEncode(xdr);
        datasetId.xdrEncode(xdr);
        relationshipId.xdrEncode(xdr);
        impactInfo.xdrEncode(xdr);
        xdr.xdrEncodeInt(options);
    }


    /**
     * Required method for ONC/RPC decoding thru XDR.
     */
    public void xdrDecode(XdrDecodingStream xdr)
                                            throws OncRpcException,
                                                   IOException {

        // Each field is replaced with a newly decoded instance. A failure partway leaves earlier
        // fields replaced and later ones unchanged.
        control = new ArControlStruct12(xdr);
        datasetId = new ArNameType8(xdr);
        relationshipId = new ArNameType8(xdr);
        impactInfo = new CmdbImpactInfoStruct5(xdr);
        options = xdr.xdrDecodeInt();
    }

    /**
     * Must stay fixed to keep existing serialized instances readable.
     */
    private static final long serialVersionUID = -7910561221368034337L;

}
