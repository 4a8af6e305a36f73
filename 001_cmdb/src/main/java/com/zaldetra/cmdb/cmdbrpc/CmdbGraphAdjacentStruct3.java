/*
 * Holds two groups of query parts, a relation side (class name id, qualifier, attribute get
 * struct) and an object side (class name id, extension id, qualifier, attribute get struct), and
 * converts them to and from XDR. xdrEncode writes the seven fields in declaration order and
 * xdrDecode reads them back in the same order into new objects; the stream carries no field tags,
 * so the two methods must change together. Both non-decoding constructors leave every field
 * non-null, substituting a default wherever a value is absent, so a freshly built instance can be
 * encoded straight away. CmdbGraphAdjacentList3 serialises entries of this type after its count.
 */
package com.zaldetra.cmdb.cmdbrpc;

import java.io.IOException;
import java.io.Serializable;

import org.acplt.oncrpc.OncRpcException;
import org.acplt.oncrpc.XdrAble;
import org.acplt.oncrpc.XdrDecodingStream;
import org.acplt.oncrpc.XdrEncodingStream;

public class CmdbGraphAdjacentStruct3 implements XdrAble, Serializable {
    public CmdbClassNameId3 relClassNameId;
    public CmdbQualifierStruct3 relQual;
    public CmdbAttributeGetStruct3 relGetAttribute;
    public CmdbClassNameId3 objClassNameId;
    public CmdbArNameType3 extensionId;
    public CmdbQualifierStruct3 objQual;
    public CmdbAttributeGetStruct3 objGetAttribute;

    public void setRelClassNameId(CmdbClassNameId3 relClassNameId) {
        this.relClassNameId = relClassNameId;
    }

    public CmdbClassNameId3 getRelClassNameId() {
        return this.relClassNameId;
    }

    public void setRelQual(CmdbQualifierStruct3 relQual) {
        this.relQual = relQual;
    }

    public CmdbQualifierStruct3 getRelQual() {
        return this.relQual;
    }

    public void setRelGetAttribute(CmdbAttributeGetStruct3 relGetAttribute) {
        this.relGetAttribute = relGetAttribute;
    }

    public CmdbAttributeGetStruct3 getRelGetAttribute() {
        return this.relGetAttribute;
    }

    public void setObjClassNameId(CmdbClassNameId3 objClassNameId) {
        this.objClassNameId = objClassNameId;
    }

    public CmdbClassNameId3 getObjClassNameId() {
        return this.objClassNameId;
    }

    public void setExtensionId(CmdbArNameType3 extensionId) {
        this.extensionId = extensionId;
    }

    public CmdbArNameType3 getExtensionId() {
        return this.extensionId;
    }

    public void setObjQual(CmdbQualifierStruct3 objQual) {
        this.objQual = objQual;
    }

    public CmdbQualifierStruct3 getObjQual() {
        return this.objQual;
    }

    public void setObjGetAttribute(CmdbAttributeGetStruct3 objGetAttribute) {
        this.objGetAttribute = objGetAttribute;
    }

    public CmdbAttributeGetStruct3 getObjGetAttribute() {
        return this.objGetAttribute;
    }

    private static final long serialVersionUID = 6247744941799729952L;

    /**
     * Every field starts as its own default instance, so no two fields share an object and
     * changing one side's qualifier or attribute struct leaves the other side unchanged.
     */
    public CmdbGraphAdjacentStruct3() {
        setRelClassNameId(new CmdbClassNameId3());
        setRelQual(new CmdbQualifierStruct3());
        setRelGetAttribute(new CmdbAttributeGetStruct3());
        setObjClassNameId(new CmdbClassNameId3());
        setExtensionId(new CmdbArNameType3());
        setObjQual(new CmdbQualifierStruct3());
        setObjGetAttribute(new CmdbAttributeGetStruct3());
    }

    public CmdbGraphAdjacentStruct3(CmdbClassNameId3 relClassNameId, CmdbQualifierStruct3 relQual, CmdbAttributeGetStruct3 relGetAttribute, CmdbClassNameId3 objClassNameId, CmdbArNameType3 extensionId, CmdbQualifierStruct3 objQual, CmdbAttributeGetStruct3 objGetAttribute) {
        // Each of the seven arguments is checked separately; passing null only for relQual, for
        // example, stores the other six as given and a new default qualifier for relQual.
        this.relClassNameId = (relClassNameId != null ? relClassNameId : new CmdbClassNameId3());
        this.relQual = (relQual != null ? relQual : new CmdbQualifierStruct3());
        this.relGetAttribute = (relGetAttribute != null ? relGetAttribute : new CmdbAttributeGetStruct3());
        this.objClassNameId = (objClassNameId != null ? objClassNameId : new CmdbClassNameId3());
        this.extensionId = (extensionId != null ? extensionId : new CmdbArNameType3());
        this.objQual = (objQual != null ? objQual : new CmdbQualifierStruct3());
        this.objGetAttribute = (objGetAttribute != null ? objGetAttribute : new CmdbAttributeGetStruct3());
    }

    public CmdbGraphAdjacentStruct3(XdrDecodingStream xdr)
            throws OncRpcException, IOException {
        // Decodes all seven fields, replacing anything set earlier.
        xdrDecode(xdr);
    }

    public void xdrEncode(XdrEncodingStream xdr) throws OncRpcException, IOException {
        // Relation-side fields go first, then object-side ones, with extensionId placed between
        // the object class name id and the object qualifier; the reader must follow this exact
        // order.
        this.relClassNameId.xdrEncode(xdr);
        this.relQual.xdrEncode(xdr);
        this.relGetAttribute.xdrEncode(xdr);
        this.objClassNameId.xdrEncode(xdr);
        this.extensionId.xdrEncode(xdr);
        this.objQual.xdrEncode(xdr);
        this.objGetAttribute.xdrEncode(xdr);
    }

    public void xdrDecode(XdrDecodingStream xdr) throws OncRpcException, IOException {
        // Each field is rebuilt from the stream as a new object, so references obtained before the
        // call still point at the old values.
        this.relClassNameId = new CmdbClassNameId3(xdr);
        this.relQual = new CmdbQualifierStruct3(xdr);
        this.relGetAttribute = new CmdbAttributeGetStruct3(xdr);
        this.objClassNameId = new CmdbClassNameId3(xdr);
        this.extensionId = new CmdbArNameType3(xdr);
        this.objQual = new CmdbQualifierStruct3(xdr);
        this.objGetAttribute = new CmdbAttributeGetStruct3(xdr);
    }
}
