package com.zaldetra.cmdb.cmdbrpc;

import com.zaldetra.arsys.arrpc.ArControlStruct12;
import com.zaldetra.arsys.arrpc.ArPropList;
import com.zaldetra.arsys.arrpc.xdr.ArRpcXdrIn;

import java.io.IOException;
import java.io.Serializable;

import org.acplt.oncrpc.OncRpcException;
import org.acplt.oncrpc.XdrAble;
import org.acplt.oncrpc.XdrDecodingStream;
import org.acplt.oncrpc.XdrEncodingStream;

/**
 * Input data for the CMDB setClass (version 7) RPC call, encoded and
 * decoded through XDR in field declaration order.
 */
public class CmdbSetClass7In extends ArRpcXdrIn
                                    implements XdrAble, Serializable {

    /**
     * An instance of control info mapping to
     * the Remedy AR System RPC control structure.
     */
    public ArControlStruct12 control;

    /**
     * Identifies the class to change. newClassNameId has the same type and follows it on the wire,
     * so swapping the two in encode or decode would still compile but exchange their meaning on
     * the other side.
     */
    public CmdbClassNameId3 classNameId;

    public CmdbClassNameId3 newClassNameId;

    public CmdbClassTypeInfo5 classTypeInfo;

    public CmdbIndexList3 indexList;

    public CmdbAuditInfoStruct7 auditInfo;

    public ArPropList characList;

    public ArPropList customCharacList;

    /**
     * A plain int with no empty-instance default. It is 0 unless set, and it is written last as
     * one 4-byte XDR integer.
     */
    public int parmMask;


    /**
     * Sets a new value for the control info.
     */
    public void setControl(ArControlStruct12 control) {
        // There is no null check here; unlike the full constructor, a null is stored as given.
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
     * Sets a new value for the classNameId field.
     */
    public void setClassNameId(CmdbClassNameId3 classNameId) {
        this.classNameId = classNameId;
    }


    /**
     * Retrieves the current value for the classNameId field.
     */
    public CmdbClassNameId3 getClassNameId() {
		return classNameId;
    }


    /**
     * Sets a new value for the newClassNameId field.
     */
    public void setNewClassNameId(CmdbClassNameId3 newClassNameId) {
        this.newClassNameId = newClassNameId;
    }


    /**
     * Retrieves the current value for the newClassNameId field.
     */
    public CmdbClassNameId3 getNewClassNameId() {
		return newClassNameId;
    }


    /**
     * Sets a new value for the classTypeInfo field.
     */
    public void setClassTypeInfo(CmdbClassTypeInfo5 classTypeInfo) {
        this.classTypeInfo = classTypeInfo;
    }


    /**
     * Retrieves the current value for the classTypeInfo field.
     */
    public CmdbClassTypeInfo5 getClassTypeInfo() {
		return classTypeInfo;
    }


    /**
     * Sets a new value for the indexList field.
     */
    public void setIndexList(CmdbIndexList3 indexList) {
        this.indexList = indexList;
    }


    /**
     * Retrieves the current value for the indexList field.
     */
    public CmdbIndexList3 getIndexList() {
		return indexList;
    }


    /**
     * Sets a new value for the auditInfo field.
     */
    public void setAuditInfo(CmdbAuditInfoStruct7 auditInfo) {
        this.auditInfo = auditInfo;
    }


    /**
     * Retrieves the current value for the auditInfo field.
     */
    public CmdbAuditInfoStruct7 getAuditInfo() {
		return auditInfo;
    }


    /**
     * Sets a new value for the characList field.
     */
    public void setCharacList(ArPropList characList) {
        this.characList = characList;
    }


    /**
     * Retrieves the current value for the characList field.
     */
    public ArPropList getCharacList() {
		return characList;
    }


    /**
     * Sets a new value for the customCharacList field.
     */
    public void setCustomCharacList(ArPropList customCharacList) {
        this.customCharacList = customCharacList;
    }


    /**
     * Retrieves the current value for the customCharacList field.
     */
    public ArPropList getCustomCharacList() {
		return customCharacList;
    }


    /**
     * Sets a new value for the parmMask field.
     */
    public void setParmMask(int parmMask) {
        this.parmMask = parmMask;
    }


    /**
     * Retrieves the current value for the parmMask field.
     */
    public int getParmMask() {
		return parmMask;
    }


    /**
     * Default constructor.  Creates empty instances of all member variables.
     */
    public CmdbSetClass7In() {
        super();

        // Every object field is filled so that xdrEncode can run on a freshly built instance.
        // parmMask is left at 0.
        setControl(new ArControlStruct12());
        setClassNameId(new CmdbClassNameId3());
        setNewClassNameId(new CmdbClassNameId3());
        setClassTypeInfo(new CmdbClassTypeInfo5());
        setIndexList(new CmdbIndexList3());
        setAuditInfo(new CmdbAuditInfoStruct7());
        setCharacList(new ArPropList());
        setCustomCharacList(new ArPropList());
    }


    /**
     * Constructor using existing instances of all member variables.  If for
     * any reason, a <code>null</code> value is passed, an empty instance of
     * that type will be supplied instead.
     */
    public CmdbSetClass7In(ArControlStruct12 control,
                           CmdbClassNameId3 classNameId,
                           CmdbClassNameId3 newClassNameId,
                           CmdbClassTypeInfo5 classTypeInfo,
                           CmdbIndexList3 indexList,
                           CmdbAuditInfoStruct7 auditInfo,
                           ArPropList characList,
                           ArPropList customCharacList,
                           int parmMask) {
        super();

        // Null arguments become empty instances. Other arguments are stored by reference, not
        // copied, so later changes by the caller show through here. Fields are assigned directly,
        // bypassing the setters.
        this.control = (control == null)? new ArControlStruct12() : control;
        this.classNameId = (classNameId == null)? new CmdbClassNameId3() : classNameId;
        this.newClassNameId = (newClassNameId == null)? new CmdbClassNameId3() : newClassNameId;
        this.classTypeInfo = (classTypeInfo == null)? new CmdbClassTypeInfo5() : classTypeInfo;
        this.indexList = (indexList == null)? new CmdbIndexList3() : indexList;
        this.auditInfo = (auditInfo == null)? new CmdbAuditInfoStruct7() : auditInfo;
        this.characList = (characList == null)? new ArPropList() : characList;
        this.customCharacList = (customCharacList == null)? new ArPropList() : customCharacList;
        this.parmMask = parmMask;
    }


    /**
     * Constructor using an encoded stream of ONC/RPC data.
     */
    public CmdbSetClass7In(XdrDecodingStream xdr)
                                            throws OncRpcException,
                                                   IOException {
        super();

        // Fields are only set by this call. If it throws partway, the later fields are left null.
        xdrDecode(xdr);
    }


   /**
     * Required method for ONC/RPC encoding thru XDR.
     */
    public void xdrEncode(XdrEncodingStream xdr)
                                            throws OncRpcException,
                                                   IOException {

        // This order is the wire format and must match xdrDecode and the peer exactly; a field
        // written out of place shifts every later field. A field set to null through its setter
        // makes this throw NullPointerException.
        control.xdrEncode(xdr);
        classNameId.xdrEncode(xdr);
        newClassNameId.xdrEncode(xdr);
        classTypeInfo.xdrEncode(xdr);
        indexList.xdrEncode(xdr);
        auditInfo.xdrEncode(xdr);
        characList.xdrEncode(xdr);
        customCharacList.xdrEncode(xdr);
        xdr.xdrEncodeInt(parmMask);
    }


    /**
     * Required method for ONC/RPC decoding thru XDR.
     */
    public void xdrDecode(XdrDecodingStream xdr)
                                            throws OncRpcException,
                                                   IOException {

        // Each field gets a new instance read from the stream, in the same order as xdrEncode.
        // Existing objects are replaced, not refilled, so references already held by callers keep
        // the old values.
        control = new ArControlStruct12(xdr);
        classNameId = new CmdbClassNameId3(xdr);
        newClassNameId = new CmdbClassNameId3(xdr);
        classTypeInfo = new CmdbClassTypeInfo5(xdr);
        indexList = new CmdbIndexList3(xdr);
        auditInfo = new CmdbAuditInfoStruct7(xdr);
        characList = new ArPropList(xdr);
        customCharacList = new ArPropList(xdr);
        parmMask = xdr.xdrDecodeInt();
    }

    /**
     * Changing this value makes previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 5575282489147656250L;

}
