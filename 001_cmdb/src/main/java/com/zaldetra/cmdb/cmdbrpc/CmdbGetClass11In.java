/*
 * Holds a control struct, a class name identifier, a class id string and a parmMask int, and
 * encodes or decodes them as XDR in that fixed order. The no-argument and full constructors leave
 * no object field null, so xdrEncode can be called right after construction.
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

public class CmdbGetClass11In extends ArRpcXdrIn implements XdrAble,
        Serializable {
    public ArControlStruct12 control;

    public CmdbClassNameId3 classNameId;

    /**
     * Empty rather than null by default, so the no-argument constructor, which does not set this
     * field, still yields an object that can be encoded.
     */
    public String classId = "";

    public int parmMask;

    private static final long serialVersionUID = -8239042154934386297L;

    public void setControl(ArControlStruct12 control) {
        this.control = control;
    }

    public ArControlStruct12 getControl() {
        return this.control;
    }

    public void setClassNameId(CmdbClassNameId3 classNameId) {
        this.classNameId = classNameId;
    }

    public CmdbClassNameId3 getClassNameId() {
        return this.classNameId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public String getClassId() {
        return this.classId;
    }

    public void setParmMask(int parmMask) {
        this.parmMask = parmMask;
    }

    public int getParmMask() {
        return this.parmMask;
    }

    public CmdbGetClass11In() {
        setControl(new ArControlStruct12());

        setClassNameId(new CmdbClassNameId3());
    }

    public CmdbGetClass11In(ArControlStruct12 control,
            CmdbClassNameId3 classNameId, String classId, int parmMask) {
        this.control = (control == null) ? new ArControlStruct12() : control;

        this.classNameId = (classNameId == null) ? new CmdbClassNameId3()
                : classNameId;

        // A null classId becomes the empty string, which XDR writes as just a 4-byte zero length.
        this.classId = (classId == null) ? "" : classId;

        this.parmMask = parmMask;
    }

    public CmdbGetClass11In(XdrDecodingStream xdr) throws OncRpcException,
            IOException {
        xdrDecode(xdr);
    }

    public void xdrEncode(XdrEncodingStream xdr) throws OncRpcException,
            IOException {
        this.control.xdrEncode(xdr);

        this.classNameId.xdrEncode(xdr);

        xdr.xdrEncodeString(this.classId);

        xdr.xdrEncodeInt(this.parmMask);
    }

    /**
     * Reads in the order xdrEncode writes; classNameId is rebuilt as a new object and classId is
     * replaced by the decoded string.
     */
    public void xdrDecode(XdrDecodingStream xdr) throws OncRpcException,
            IOException {
        this.control = new ArControlStruct12(xdr);

        this.classNameId = new CmdbClassNameId3(xdr);

        this.classId = xdr.xdrDecodeString();

        this.parmMask = xdr.xdrDecodeInt();
    }
}
