/*
 * Request record for fetching a single attribute of a class, which is named by a class name/id
 * pair plus an attribute name string. It also carries a control block and an integer parameter
 * mask. Encoding and decoding walk the fields in one fixed order: control, class name/id,
 * attribute name, then mask. The no-argument and full constructors leave every object field
 * non-null, with attributeName defaulting to the empty string, while the setters apply no such
 * substitution.
 */
package com.zaldetra.cmdb.cmdbrpc;

import com.zaldetra.arsys.arrpc.ArControlStruct12;
import com.zaldetra.arsys.arrpc.xdr.ArRpcXdrIn;

import java.io.IOException;
import java.io.Serializable;

import org.acplt.oncrpc.OncRpcException;
import org.acplt.oncrpc.XdrAble;
import org.acplt.oncrpc.XdrDecodingStream;
import org.acplt.oncrpc.XdrEncodingStream;

public class CmdbGetAttribute3In extends ArRpcXdrIn implements XdrAble, Serializable {
    private static final long serialVersionUID = 8708440587981938843L;

    /*
     * @element
     */
    public ArControlStruct12 control;
    /*
     * @element
     */
    public CmdbClassNameId3 classNameId;
    /*
     * @element
     */
    public String attributeName = "";
    /*
     * @element
     */
    public int parmMask;

    public void setControl(ArControlStruct12 control) {
        this.control = control;
    }

    @Override
    public ArControlStruct12 getControl() {
        return control;
    }

    /**
     * Set the value of class NameId.
     * @param classNameId
     */
    public void setClassNameId(CmdbClassNameId3 classNameId) {
        this.classNameId = classNameId;
    }

    /**
     * Get value of class NameId.
     * @return
     */
    public CmdbClassNameId3 getClassNameId() {
        return classNameId;
    }

    /**
     * Set value of attribute Name
     * @param attributeName
     */
    public void setAttributeName(String attributeName) {
        this.attributeName = attributeName;
    }

    /**
     * Get value of attribute Name
     * @return
     */
    public String getAttributeName() {
        return attributeName;
    }

    /**
     * Set value of parameter mask
     * @param parmMask
     */
    public void setParmMask(int parmMask) {
        this.parmMask = parmMask;
    }

    /**
     * Get value of parameter mask
     * @return
     */
    public int getParmMask() {
        return parmMask;
    }

    /**
     * attributeName keeps its field initializer "" and parmMask stays 0.
     */
    public CmdbGetAttribute3In() {
        setControl(new ArControlStruct12());
        setClassNameId(new CmdbClassNameId3());
    }

    public CmdbGetAttribute3In(ArControlStruct12 control,
                               CmdbClassNameId3 classNameId,
                               String attributeName,
                               int parmMask) {
        this.control = control == null ? new ArControlStruct12() : control;
        this.classNameId = classNameId == null ? new CmdbClassNameId3() : classNameId;
        // Each null argument becomes a default: a new object for the struct fields, or "" for the
        // name.
        this.attributeName = attributeName == null ? "" : attributeName;
        this.parmMask = parmMask;
    }

    public CmdbGetAttribute3In(XdrDecodingStream xdr)
           throws OncRpcException, IOException {
        // xdrDecode overwrites all four fields, including the "" initializer of attributeName.
        xdrDecode(xdr);
    }

    @Override
    public void xdrEncode(XdrEncodingStream xdr)
           throws OncRpcException, IOException {
        // The order must match xdrDecode exactly; since fields are read by position, reordering
        // would make the reader take later bytes as the wrong field.
        control.xdrEncode(xdr);
        classNameId.xdrEncode(xdr);
        xdr.xdrEncodeString(attributeName);
        xdr.xdrEncodeInt(parmMask);
    }

    @Override
    public void xdrDecode(XdrDecodingStream xdr)
           throws OncRpcException, IOException {
        control = new ArControlStruct12(xdr);
        classNameId = new CmdbClassNameId3(xdr);
        attributeName = xdr.xdrDecodeString();
        parmMask = xdr.xdrDecodeInt();
    }
}
