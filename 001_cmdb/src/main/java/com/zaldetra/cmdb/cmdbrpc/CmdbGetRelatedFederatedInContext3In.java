/*
 * Holds the arguments of a related-federated-in-context request and converts them to and from XDR.
 * The six fields go out in this order: control, class name id, dataset id, instance id, attribute
 * get list and parameter mask. Both ids here are ArNameType8 values that encode themselves, not
 * plain strings, and a single instance id takes the place of an id list. xdrEncode and xdrDecode
 * must visit the fields in the same order. Every constructor except the stream one puts an empty
 * object in each object field, so encoding can start immediately.
 */
package com.zaldetra.cmdb.cmdbrpc;

import com.zaldetra.arsys.arrpc.xdr.ArRpcXdrIn;

import org.acplt.oncrpc.OncRpcException;
import org.acplt.oncrpc.XdrAble;
import org.acplt.oncrpc.XdrDecodingStream;
import org.acplt.oncrpc.XdrEncodingStream;

public class CmdbGetRelatedFederatedInContext3In
        extends ArRpcXdrIn implements XdrAble, java.io.Serializable
{

	private static final long serialVersionUID = -4092123838811231064L;
	public com.zaldetra.arsys.arrpc.ArControlStruct12     control;
    public com.zaldetra.cmdb.cmdbrpc.CmdbClassNameId3     classNameId;
    /**
     * datasetId and instanceId have the same type, so code that swaps them still compiles. Only
     * their place in the encode and decode order tells them apart on the wire.
     */
    public com.zaldetra.arsys.arrpc.ArNameType8           datasetId;
    public com.zaldetra.arsys.arrpc.ArNameType8           instanceId;
    public com.zaldetra.arsys.arrpc.ArTextStringList      attributeGetList;
    /**
     * Sent as one XDR integer. The no-argument constructor never sets it, so it stays 0.
     */
    public int                     parmMask;

    public void setControl(com.zaldetra.arsys.arrpc.ArControlStruct12 control) {
        this.control = control;
    }
    /**
     * Overrides the ArRpcXdrIn accessor, so code that holds the base type gets this request's
     * control struct.
     */
    @Override
    public com.zaldetra.arsys.arrpc.ArControlStruct12 getControl() {
        return control;
    }
    public void setClassNameId(com.zaldetra.cmdb.cmdbrpc.CmdbClassNameId3 classNameId) {
        this.classNameId = classNameId;
    }
    public com.zaldetra.cmdb.cmdbrpc.CmdbClassNameId3 getClassNameId() {
        return classNameId;
    }
    public void setDatasetId(com.zaldetra.arsys.arrpc.ArNameType8 datasetId) {
        this.datasetId = datasetId;
    }
    public com.zaldetra.arsys.arrpc.ArNameType8 getDatasetId() {
        return datasetId;
    }
    public void setInstanceId(com.zaldetra.arsys.arrpc.ArNameType8 instanceId) {
        this.instanceId = instanceId;
    }
    public com.zaldetra.arsys.arrpc.ArNameType8 getInstanceId() {
        return instanceId;
    }
    public void setAttributeGetList(com.zaldetra.arsys.arrpc.ArTextStringList attributeGetList) {
        this.attributeGetList = attributeGetList;
    }
    public com.zaldetra.arsys.arrpc.ArTextStringList getAttributeGetList() {
        return attributeGetList;
    }
    public void setParmMask(int parmMask) {
        this.parmMask = parmMask;
    }
    public int getParmMask() {
        return parmMask;
    }
    /**
     * Builds every object field as an empty instance, so a request can be encoded before all of
     * its setters are called.
     */
    public CmdbGetRelatedFederatedInContext3In () {
        setControl(new com.zaldetra.arsys.arrpc.ArControlStruct12 ());
        setClassNameId(new com.zaldetra.cmdb.cmdbrpc.CmdbClassNameId3 ());
        setDatasetId(new com.zaldetra.arsys.arrpc.ArNameType8 ());
        setInstanceId(new com.zaldetra.arsys.arrpc.ArNameType8 ());
        setAttributeGetList(new com.zaldetra.arsys.arrpc.ArTextStringList ());
    }

    public CmdbGetRelatedFederatedInContext3In (
          com.zaldetra.arsys.arrpc.ArControlStruct12 control
        , com.zaldetra.cmdb.cmdbrpc.CmdbClassNameId3 classNameId
        , com.zaldetra.arsys.arrpc.ArNameType8 datasetId
        , com.zaldetra.arsys.arrpc.ArNameType8 instanceId
        , com.zaldetra.arsys.arrpc.ArTextStringList attributeGetList
        , int parmMask
    ) {
        // A null object argument is replaced by the same empty default that the no-argument
        // constructor uses, while parmMask is copied as given.
        this.control = control != null ? control : new com.zaldetra.arsys.arrpc.ArControlStruct12 ();
        this.classNameId = classNameId != null ? classNameId : new com.zaldetra.cmdb.cmdbrpc.CmdbClassNameId3 ();
        this.datasetId = datasetId != null ? datasetId : new com.zaldetra.arsys.arrpc.ArNameType8 ();
        this.instanceId = instanceId != null ? instanceId : new com.zaldetra.arsys.arrpc.ArNameType8 ();
        this.attributeGetList = attributeGetList != null ? attributeGetList : new com.zaldetra.arsys.arrpc.ArTextStringList ();
        this.parmMask = parmMask;
    }

    /**
     * Sets no defaults and takes each field from the stream, which must start exactly at this
     * structure.
     */
    public CmdbGetRelatedFederatedInContext3In(XdrDecodingStream xdr) throws OncRpcException, java.io.IOException {
        xdrDecode(xdr);
    }


    /**
     * Defines the wire order. Any change here needs the same change in xdrDecode, or the fields
     * after the change point are read from the wrong bytes.
     */
    public void xdrEncode(XdrEncodingStream xdr) throws OncRpcException, java.io.IOException {
        control.xdrEncode(xdr);
        classNameId.xdrEncode(xdr);
        datasetId.xdrEncode(xdr);
        instanceId.xdrEncode(xdr);
        attributeGetList.xdrEncode(xdr);
        xdr.xdrEncodeInt(parmMask);
    }

    /**
     * Mirrors xdrEncode step by step and replaces each object field with a freshly decoded
     * instance. Decoding errors surface as OncRpcException or IOException.
     */
    public void xdrDecode(XdrDecodingStream xdr) throws OncRpcException, java.io.IOException {
        control = new com.zaldetra.arsys.arrpc.ArControlStruct12 (xdr);
        classNameId = new com.zaldetra.cmdb.cmdbrpc.CmdbClassNameId3 (xdr);
        datasetId = new com.zaldetra.arsys.arrpc.ArNameType8 (xdr);
        instanceId = new com.zaldetra.arsys.arrpc.ArNameType8 (xdr);
        attributeGetList = new com.zaldetra.arsys.arrpc.ArTextStringList (xdr);
        parmMask = xdr.xdrDecodeInt();
    }

}
