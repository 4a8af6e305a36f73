/*
 * Holds the description of one class: a control struct, class and superclass id strings, class and
 * superclass name identifiers, type info, an index list, audit info, two property lists and a
 * status list. xdrEncode writes these in that fixed order and xdrDecode reads them back in the
 * same order, so the two methods must change together. The no-argument and full constructors leave
 * no field null, so the object can be encoded right after construction. The stream constructor
 * fills the fields by decoding instead.
 */
package com.zaldetra.cmdb.cmdbrpc;

import com.zaldetra.arsys.arrpc.ArControlStruct12;
import com.zaldetra.arsys.arrpc.ArPropList;
import com.zaldetra.arsys.arrpc.ArStatusList6;
import com.zaldetra.arsys.arrpc.xdr.ArRpcXdrOut;

import java.io.IOException;
import java.io.Serializable;

import org.acplt.oncrpc.OncRpcException;
import org.acplt.oncrpc.XdrAble;
import org.acplt.oncrpc.XdrDecodingStream;
import org.acplt.oncrpc.XdrEncodingStream;

public class CmdbGetClass11Out extends ArRpcXdrOut implements XdrAble,
        Serializable {
    public ArControlStruct12 control;

    /**
     * classId and superClassId start empty, not null; the no-argument constructor relies on this,
     * because it sets neither.
     */
    public String classId = "";

    public String superClassId = "";

    /**
     * classNameId and superclassNameId share one type, as do the two id strings. Swapping a pair's
     * order in only one of xdrEncode and xdrDecode would still compile and decode without error,
     * but would exchange the two values on the reading side.
     */
    public CmdbClassNameId3 classNameId;

    public CmdbClassTypeInfo11 classTypeInfo;

    public CmdbClassNameId3 superclassNameId;

    public CmdbIndexList3 indexList;

    public CmdbAuditInfoStruct7 auditInfo;

    public ArPropList characList;

    public ArPropList customCharacList;

    public ArStatusList6 status;

    /**
     * Fixed value for Java serialization; changing it makes objects serialized before the change
     * fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 5104243652242601220L;

    public void setControl(ArControlStruct12 control) {
        this.control = control;
    }

    public ArControlStruct12 getControl() {
        return this.control;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public String getClassId() {
        return this.classId;
    }

    public void setSuperClassId(String superClassId) {
        this.superClassId = superClassId;
    }

    public String getSuperClassId() {
        return this.superClassId;
    }

    public void setClassNameId(CmdbClassNameId3 classNameId) {
        this.classNameId = classNameId;
    }

    public CmdbClassNameId3 getClassNameId() {
        return this.classNameId;
    }

    public void setClassTypeInfo(CmdbClassTypeInfo11 classTypeInfo) {
        this.classTypeInfo = classTypeInfo;
    }

    public CmdbClassTypeInfo11 getClassTypeInfo() {
        return this.classTypeInfo;
    }

    public void setSuperclassNameId(CmdbClassNameId3 superclassNameId) {
        this.superclassNameId = superclassNameId;
    }

    public CmdbClassNameId3 getSuperclassNameId() {
        return this.superclassNameId;
    }

    public void setIndexList(CmdbIndexList3 indexList) {
        this.indexList = indexList;
    }

    public CmdbIndexList3 getIndexList() {
        return this.indexList;
    }

    public void setAuditInfo(CmdbAuditInfoStruct7 auditInfo) {
        this.auditInfo = auditInfo;
    }

    public CmdbAuditInfoStruct7 getAuditInfo() {
        return this.auditInfo;
    }

    public void setCharacList(ArPropList characList) {
        this.characList = characList;
    }

    public ArPropList getCharacList() {
        return this.characList;
    }

    public void setCustomCharacList(ArPropList customCharacList) {
        this.customCharacList = customCharacList;
    }

    public ArPropList getCustomCharacList() {
        return this.customCharacList;
    }

    /**
     * Setters, this one included, store null as given. A null field makes xdrEncode throw
     * NullPointerException when it is reached, after the fields before it have already been
     * written to the stream.
     */
    public void setStatus(ArStatusList6 status) {
        this.status = status;
    }

    public ArStatusList6 getStatus() {
        return this.status;
    }

    /**
     * Creates an empty instance of each nested type; the two id strings keep their empty initial
     * values.
     */
    public CmdbGetClass11Out() {
        setControl(new ArControlStruct12());

        setClassNameId(new CmdbClassNameId3());

        setClassTypeInfo(new CmdbClassTypeInfo11());

        setSuperclassNameId(new CmdbClassNameId3());

        setIndexList(new CmdbIndexList3());

        setAuditInfo(new CmdbAuditInfoStruct7());

        setCharacList(new ArPropList());

        setCustomCharacList(new ArPropList());

        setStatus(new ArStatusList6());
    }

    /**
     * Null object arguments become empty instances and null strings become empty strings; non-null
     * arguments are kept by reference.
     */
    public CmdbGetClass11Out(ArControlStruct12 control, String classId,
            String superClassId, CmdbClassNameId3 classNameId,
            CmdbClassTypeInfo11 classTypeInfo,
            CmdbClassNameId3 superclassNameId, CmdbIndexList3 indexList,
            CmdbAuditInfoStruct7 auditInfo, ArPropList characList,
            ArPropList customCharacList, ArStatusList6 status) {
        this.control = (control == null) ? new ArControlStruct12() : control;

        this.classId = (classId == null) ? "" : classId;

        this.superClassId = (superClassId == null) ? "" : superClassId;

        this.classNameId = (classNameId == null) ? new CmdbClassNameId3()
                : classNameId;

        this.classTypeInfo = (classTypeInfo == null) ? new CmdbClassTypeInfo11()
                : classTypeInfo;

        this.superclassNameId = (superclassNameId == null) ? new CmdbClassNameId3()
                : superclassNameId;

        this.indexList = (indexList == null) ? new CmdbIndexList3() : indexList;

        this.auditInfo = (auditInfo == null) ? new CmdbAuditInfoStruct7()
                : auditInfo;

        this.characList = (characList == null) ? new ArPropList() : characList;

        this.customCharacList = (customCharacList == null) ? new ArPropList()
                : customCharacList;

        this.status = (status == null) ? new ArStatusList6() : status;
    }

    public CmdbGetClass11Out(XdrDecodingStream xdr) throws OncRpcException,
            IOException {
        xdrDecode(xdr);
    }

    /**
     * Each string goes out as a 4-byte length plus its bytes padded to a multiple of four, so an
     * empty classId costs 4 bytes and a 6-byte one costs 4 + 6 + 2 = 12.
     */
    public void xdrEncode(XdrEncodingStream xdr) throws OncRpcException,
            IOException {
        this.control.xdrEncode(xdr);

        xdr.xdrEncodeString(this.classId);

        xdr.xdrEncodeString(this.superClassId);

        this.classNameId.xdrEncode(xdr);

        this.classTypeInfo.xdrEncode(xdr);

        this.superclassNameId.xdrEncode(xdr);

        this.indexList.xdrEncode(xdr);

        this.auditInfo.xdrEncode(xdr);

        this.characList.xdrEncode(xdr);

        this.customCharacList.xdrEncode(xdr);

        this.status.xdrEncode(xdr);
    }

    /**
     * Mirrors xdrEncode step for step, and each nested field gets a new object from the stream.
     * Objects obtained earlier through the getters are therefore not updated. A failure partway
     * leaves the earlier fields decoded and the later ones unchanged.
     */
    public void xdrDecode(XdrDecodingStream xdr) throws OncRpcException,
            IOException {
        this.control = new ArControlStruct12(xdr);

        this.classId = xdr.xdrDecodeString();

        this.superClassId = xdr.xdrDecodeString();

        this.classNameId = new CmdbClassNameId3(xdr);

        this.classTypeInfo = new CmdbClassTypeInfo11(xdr);

        this.superclassNameId = new CmdbClassNameId3(xdr);

        this.indexList = new CmdbIndexList3(xdr);

        this.auditInfo = new CmdbAuditInfoStruct7(xdr);

        this.characList = new ArPropList(xdr);

        this.customCharacList = new ArPropList(xdr);

        this.status = new ArStatusList6(xdr);
    }
}
