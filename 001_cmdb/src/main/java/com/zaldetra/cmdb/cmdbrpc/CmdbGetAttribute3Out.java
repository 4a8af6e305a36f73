/*
 * Holds the fields of one attribute description and converts them to and from XDR through the
 * ONC/RPC library's XdrAble contract. xdrEncode writes the fields in one fixed order and xdrDecode
 * reads them back in that same order, so the order itself is the wire format. The control struct
 * comes first, then the attribute's identity, type and limit data, then the two property lists,
 * and the status list comes last. The no-argument and full constructors give every object field a
 * value, so xdrEncode can run straight away; the stream constructor fills the fields by decoding
 * instead.
 */
package com.zaldetra.cmdb.cmdbrpc;

import com.zaldetra.arsys.arrpc.ArControlStruct12;
import com.zaldetra.arsys.arrpc.ArInternalId;
import com.zaldetra.arsys.arrpc.ArPropList;
import com.zaldetra.arsys.arrpc.ArStatusList6;
import com.zaldetra.arsys.arrpc.ArValueStruct;
import com.zaldetra.arsys.arrpc.xdr.ArRpcXdrOut;

import java.io.IOException;
import java.io.Serializable;

import org.acplt.oncrpc.OncRpcException;
import org.acplt.oncrpc.XdrAble;
import org.acplt.oncrpc.XdrDecodingStream;
import org.acplt.oncrpc.XdrEncodingStream;

public class CmdbGetAttribute3Out extends ArRpcXdrOut implements XdrAble,
        Serializable {
    public ArControlStruct12 control;

    /**
     * Starts as the empty string rather than null, so an object built by the no-argument
     * constructor can encode this field without a call to setAttributeId first.
     */
    public String attributeId = "";

    public int dataType;

    public int attributeType;

    public CmdbClassNameId3 baseClassNameId;

    public ArInternalId arFieldId;

    public int entryMode;

    public CmdbAttributeLimit3 attributeLimit;

    public ArValueStruct defaultValue;

    public ArPropList characList;

    public ArPropList customCharacList;

    public ArStatusList6 status;

    /**
     * Fixed value for Java serialization; changing it makes objects serialized before the change
     * fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 6145484595662589932L;

    /**
     * Like the other setters, this stores the reference without the null check the full
     * constructor applies; a null control makes xdrEncode throw NullPointerException at its first
     * step.
     */
    public void setControl(ArControlStruct12 control) {
        this.control = control;
    }

    public ArControlStruct12 getControl() {
        return this.control;
    }

    public void setAttributeId(String attributeId) {
        this.attributeId = attributeId;
    }

    public String getAttributeId() {
        return this.attributeId;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    public int getDataType() {
        return this.dataType;
    }

    public void setAttributeType(int attributeType) {
        this.attributeType = attributeType;
    }

    public int getAttributeType() {
        return this.attributeType;
    }

    public void setBaseClassNameId(CmdbClassNameId3 baseClassNameId) {
        this.baseClassNameId = baseClassNameId;
    }

    public CmdbClassNameId3 getBaseClassNameId() {
        return this.baseClassNameId;
    }

    public void setArFieldId(ArInternalId arFieldId) {
        this.arFieldId = arFieldId;
    }

    public ArInternalId getArFieldId() {
        return this.arFieldId;
    }

    public void setEntryMode(int entryMode) {
        this.entryMode = entryMode;
    }

    public int getEntryMode() {
        return this.entryMode;
    }

    public void setAttributeLimit(CmdbAttributeLimit3 attributeLimit) {
        this.attributeLimit = attributeLimit;
    }

    public CmdbAttributeLimit3 getAttributeLimit() {
        return this.attributeLimit;
    }

    public void setDefaultValue(ArValueStruct defaultValue) {
        this.defaultValue = defaultValue;
    }

    public ArValueStruct getDefaultValue() {
        return this.defaultValue;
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

    public void setStatus(ArStatusList6 status) {
        this.status = status;
    }

    public ArStatusList6 getStatus() {
        return this.status;
    }

    /**
     * Creates an empty instance of each nested type so xdrEncode can be called at once; the three
     * int fields stay 0 and attributeId stays empty.
     */
    public CmdbGetAttribute3Out() {
        setControl(new ArControlStruct12());

        setBaseClassNameId(new CmdbClassNameId3());

        setArFieldId(new ArInternalId());

        setAttributeLimit(new CmdbAttributeLimit3());

        setDefaultValue(new ArValueStruct());

        setCharacList(new ArPropList());

        setCustomCharacList(new ArPropList());

        setStatus(new ArStatusList6());
    }

    /**
     * Each null argument is replaced by an empty instance, or by the empty string for attributeId,
     * so the object can be encoded whatever the caller passes; non-null arguments are kept by
     * reference, so later changes to them show up here.
     */
    public CmdbGetAttribute3Out(ArControlStruct12 control,
            String attributeId, int dataType, int attributeType,
            CmdbClassNameId3 baseClassNameId, ArInternalId arFieldId,
            int entryMode, CmdbAttributeLimit3 attributeLimit,
            ArValueStruct defaultValue, ArPropList characList,
            ArPropList customCharacList, ArStatusList6 status) {
        this.control = (control == null) ? new ArControlStruct12() : control;

        this.attributeId = (attributeId == null) ? "" : attributeId;

        this.dataType = dataType;

        this.attributeType = attributeType;

        this.baseClassNameId = (baseClassNameId == null) ? new CmdbClassNameId3()
                : baseClassNameId;

        this.arFieldId = (arFieldId == null) ? new ArInternalId() : arFieldId;

        this.entryMode = entryMode;

        this.attributeLimit = (attributeLimit == null) ? new CmdbAttributeLimit3()
                : attributeLimit;

        this.defaultValue = (defaultValue == null) ? new ArValueStruct()
                : defaultValue;

        this.characList = (characList == null) ? new ArPropList() : characList;

        this.customCharacList = (customCharacList == null) ? new ArPropList()
                : customCharacList;

        this.status = (status == null) ? new ArStatusList6() : status;
    }

    /**
     * Field initializers run before xdrDecode, so attributeId is empty for a moment and is then
     * overwritten by the decoded string.
     */
    public CmdbGetAttribute3Out(XdrDecodingStream xdr)
            throws OncRpcException, IOException {
        xdrDecode(xdr);
    }

    /**
     * Each int goes out as one 4-byte big-endian XDR word. Each string goes out as a 4-byte length
     * followed by its bytes padded to a multiple of four, so a 5-byte attributeId takes 4 + 5 + 3
     * = 12 bytes.
     */
    public void xdrEncode(XdrEncodingStream xdr) throws OncRpcException,
            IOException {
        this.control.xdrEncode(xdr);

        xdr.xdrEncodeString(this.attributeId);

        xdr.xdrEncodeInt(this.dataType);

        xdr.xdrEncodeInt(this.attributeType);

        this.baseClassNameId.xdrEncode(xdr);

        this.arFieldId.xdrEncode(xdr);

        xdr.xdrEncodeInt(this.entryMode);

        this.attributeLimit.xdrEncode(xdr);

        this.defaultValue.xdrEncode(xdr);

        this.characList.xdrEncode(xdr);

        this.customCharacList.xdrEncode(xdr);

        this.status.xdrEncode(xdr);
    }

    /**
     * Reads the fields in exactly the order xdrEncode writes them; reordering either method alone
     * makes every later field be misread. Each nested field is replaced by a new object built from
     * the stream, so references obtained earlier through the getters keep the old values. If
     * decoding fails partway, the fields already read hold new values and the rest keep their old
     * ones.
     */
    public void xdrDecode(XdrDecodingStream xdr) throws OncRpcException,
            IOException {
        this.control = new ArControlStruct12(xdr);

        this.attributeId = xdr.xdrDecodeString();

        this.dataType = xdr.xdrDecodeInt();

        this.attributeType = xdr.xdrDecodeInt();

        this.baseClassNameId = new CmdbClassNameId3(xdr);

        this.arFieldId = new ArInternalId(xdr);

        this.entryMode = xdr.xdrDecodeInt();

        this.attributeLimit = new CmdbAttributeLimit3(xdr);

        this.defaultValue = new ArValueStruct(xdr);

        this.characList = new ArPropList(xdr);

        this.customCharacList = new ArPropList(xdr);

        this.status = new ArStatusList6(xdr);
    }
}
