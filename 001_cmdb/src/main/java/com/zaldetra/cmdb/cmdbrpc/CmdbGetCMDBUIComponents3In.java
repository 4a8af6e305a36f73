/*
 * Carries a control struct, a UI component info block, two name values for a dataset and an
 * instance, and an int parameter mask, and encodes or decodes them as XDR in that fixed order.
 * xdrEncode and xdrDecode must list the fields identically, because nothing on the wire marks
 * where one field ends and the next begins.
 */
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

public class CmdbGetCMDBUIComponents3In extends ArRpcXdrIn implements
        XdrAble, Serializable {
    public ArControlStruct12 control;

    public CmdbUIComponentInfo3 inputInfo;

    public ArNameType8 datasetId;

    public ArNameType8 instanceId;

    /**
     * Sent as one 4-byte XDR word; the no-argument constructor leaves it at 0.
     */
    public int parmMask;

    private static final long serialVersionUID = 5655053103217343604L;

    public void setControl(ArControlStruct12 control) {
        this.control = control;
    }

    public ArControlStruct12 getControl() {
        return this.control;
    }

    public void setInputInfo(CmdbUIComponentInfo3 inputInfo) {
        this.inputInfo = inputInfo;
    }

    public CmdbUIComponentInfo3 getInputInfo() {
        return this.inputInfo;
    }

    public void setDatasetId(ArNameType8 datasetId) {
        this.datasetId = datasetId;
    }

    public ArNameType8 getDatasetId() {
        return this.datasetId;
    }

    public void setInstanceId(ArNameType8 instanceId) {
        this.instanceId = instanceId;
    }

    public ArNameType8 getInstanceId() {
        return this.instanceId;
    }

    public void setParmMask(int parmMask) {
        this.parmMask = parmMask;
    }

    public int getParmMask() {
        return this.parmMask;
    }

    /**
     * Gives every object field an empty instance so xdrEncode can run without meeting a null
     * field; parmMask keeps its default of 0.
     */
    public CmdbGetCMDBUIComponents3In() {
        setControl(new ArControlStruct12());

        setInputInfo(new CmdbUIComponentInfo3());

        setDatasetId(new ArNameType8());

        setInstanceId(new ArNameType8());
    }

    /**
     * Replaces null arguments with empty instances, so a null passed here never reaches xdrEncode;
     * the given objects are kept by reference, not copied.
     */
    public CmdbGetCMDBUIComponents3In(ArControlStruct12 control,
            CmdbUIComponentInfo3 inputInfo, ArNameType8 datasetId,
            ArNameType8 instanceId, int parmMask) {
        this.control = (control == null) ? new ArControlStruct12() : control;

        this.inputInfo = (inputInfo == null) ? new CmdbUIComponentInfo3()
                : inputInfo;

        this.datasetId = (datasetId == null) ? new ArNameType8() : datasetId;

        this.instanceId = (instanceId == null) ? new ArNameType8() : instanceId;

        this.parmMask = parmMask;
    }

    public CmdbGetCMDBUIComponents3In(XdrDecodingStream xdr)
            throws OncRpcException, IOException {
        xdrDecode(xdr);
    }

    public void xdrEncode(XdrEncodingStream xdr) throws OncRpcException,
            IOException {
        this.control.xdrEncode(xdr);

        this.inputInfo.xdrEncode(xdr);

        this.datasetId.xdrEncode(xdr);

        this.instanceId.xdrEncode(xdr);

        xdr.xdrEncodeInt(this.parmMask);
    }

    /**
     * Builds a new object for each nested field from the stream, in the order xdrEncode writes
     * them, and reads parmMask last; the nested objects held before are dropped rather than
     * refilled.
     */
    public void xdrDecode(XdrDecodingStream xdr) throws OncRpcException,
            IOException {
        this.control = new ArControlStruct12(xdr);

        this.inputInfo = new CmdbUIComponentInfo3(xdr);

        this.datasetId = new ArNameType8(xdr);

        this.instanceId = new ArNameType8(xdr);

        this.parmMask = xdr.xdrDecodeInt();
    }
}
