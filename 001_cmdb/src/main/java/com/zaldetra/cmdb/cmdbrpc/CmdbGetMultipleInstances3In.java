/*
 * Holds the arguments of a multiple-instance get request and converts them to and from XDR for the
 * ONC RPC layer. The wire layout is set by the order in which xdrEncode writes the seven fields:
 * control, class name id, dataset id, get mask, instance id list, attribute get list and parameter
 * mask. xdrDecode must read them in that same order. The no-argument and seven-argument
 * constructors put a non-null value in every object field, so xdrEncode can run at once. The
 * stream constructor instead takes every value straight from the decoder.
 */
package com.zaldetra.cmdb.cmdbrpc;

import com.zaldetra.arsys.arrpc.xdr.ArRpcXdrIn;

import org.acplt.oncrpc.OncRpcException;
import org.acplt.oncrpc.XdrAble;
import org.acplt.oncrpc.XdrDecodingStream;
import org.acplt.oncrpc.XdrEncodingStream;

public class CmdbGetMultipleInstances3In
        extends ArRpcXdrIn implements XdrAble, java.io.Serializable
{

	private static final long serialVersionUID = 8431060863568331936L;
	/**
	 * The fields are public, and the setters store whatever they are given without checks, so a
	 * null set here stays in place until xdrEncode dereferences it.
	 */
	public com.zaldetra.arsys.arrpc.ArControlStruct12     control;
    public com.zaldetra.cmdb.cmdbrpc.CmdbClassNameId3     classNameId;
    public java.lang.String     datasetId;
    /**
     * getMask and parmMask each travel as one XDR integer. The no-argument constructor never
     * assigns them, so they keep Java's default of 0.
     */
    public int                     getMask;
    public com.zaldetra.arsys.arrpc.ArTextStringList      instanceIdList;
    public com.zaldetra.arsys.arrpc.ArTextStringList      attributeGetList;
    public int                     parmMask;

    public void setControl(com.zaldetra.arsys.arrpc.ArControlStruct12 control) {
        this.control = control;
    }
    /**
     * Overrides the base-class accessor, so code that holds an ArRpcXdrIn reference gets this
     * request's control struct.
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
    public void setDatasetId(java.lang.String datasetId) {
        this.datasetId = datasetId;
    }
    public java.lang.String getDatasetId() {
        return datasetId;
    }
    public void setGetMask(int getMask) {
        this.getMask = getMask;
    }
    public int getGetMask() {
        return getMask;
    }
    public void setInstanceIdList(com.zaldetra.arsys.arrpc.ArTextStringList instanceIdList) {
        this.instanceIdList = instanceIdList;
    }
    public com.zaldetra.arsys.arrpc.ArTextStringList getInstanceIdList() {
        return instanceIdList;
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
     * Starts from empty components and an empty dataset id rather than nulls, so a new request can
     * be encoded without setting every field first.
     */
    public CmdbGetMultipleInstances3In () {
        setControl(new com.zaldetra.arsys.arrpc.ArControlStruct12 ());
        setClassNameId(new com.zaldetra.cmdb.cmdbrpc.CmdbClassNameId3 ());
        this.datasetId = "";
        setInstanceIdList(new com.zaldetra.arsys.arrpc.ArTextStringList ());
        setAttributeGetList(new com.zaldetra.arsys.arrpc.ArTextStringList ());
    }

    public CmdbGetMultipleInstances3In (
          com.zaldetra.arsys.arrpc.ArControlStruct12 control
        , com.zaldetra.cmdb.cmdbrpc.CmdbClassNameId3 classNameId
        , java.lang.String datasetId
        , int getMask
        , com.zaldetra.arsys.arrpc.ArTextStringList instanceIdList
        , com.zaldetra.arsys.arrpc.ArTextStringList attributeGetList
        , int parmMask
    ) {
        // Each null object argument becomes the same empty default that the no-argument
        // constructor uses. The two ints are copied as given.
        this.control = control != null ? control : new com.zaldetra.arsys.arrpc.ArControlStruct12 ();
        this.classNameId = classNameId != null ? classNameId : new com.zaldetra.cmdb.cmdbrpc.CmdbClassNameId3 ();
        this.datasetId = datasetId != null ? datasetId : "";
        this.getMask = getMask;
        this.instanceIdList = instanceIdList != null ? instanceIdList : new com.zaldetra.arsys.arrpc.ArTextStringList ();
        this.attributeGetList = attributeGetList != null ? attributeGetList : new com.zaldetra.arsys.arrpc.ArTextStringList ();
        this.parmMask = parmMask;
    }

    /**
     * Sets no defaults and fills every field from the stream, so the stream must be positioned at
     * the start of this structure.
     */
    public CmdbGetMultipleInstances3In(XdrDecodingStream xdr) throws OncRpcException, java.io.IOException {
        xdrDecode(xdr);
    }


    /**
     * This order is the wire layout. Adding, removing or moving a field needs the same change in
     * xdrDecode, or the peer reads the later fields from the wrong bytes.
     */
    public void xdrEncode(XdrEncodingStream xdr) throws OncRpcException, java.io.IOException {
        control.xdrEncode(xdr);
        classNameId.xdrEncode(xdr);
        // datasetId goes out as a plain XDR string, while the nested types each encode themselves.
        xdr.xdrEncodeString(datasetId);
        xdr.xdrEncodeInt(getMask);
        instanceIdList.xdrEncode(xdr);
        attributeGetList.xdrEncode(xdr);
        xdr.xdrEncodeInt(parmMask);
    }

    /**
     * Reads back in exactly xdrEncode's order and replaces every object field with a newly decoded
     * instance instead of filling the existing one. Stream problems surface as OncRpcException or
     * IOException.
     */
    public void xdrDecode(XdrDecodingStream xdr) throws OncRpcException, java.io.IOException {
        control = new com.zaldetra.arsys.arrpc.ArControlStruct12 (xdr);
        classNameId = new com.zaldetra.cmdb.cmdbrpc.CmdbClassNameId3 (xdr);
        datasetId = xdr.xdrDecodeString();
        getMask = xdr.xdrDecodeInt();
        instanceIdList = new com.zaldetra.arsys.arrpc.ArTextStringList (xdr);
        attributeGetList = new com.zaldetra.arsys.arrpc.ArTextStringList (xdr);
        parmMask = xdr.xdrDecodeInt();
    }

}
