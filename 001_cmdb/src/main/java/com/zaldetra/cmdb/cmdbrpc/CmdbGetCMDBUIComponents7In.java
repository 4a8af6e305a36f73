/*
 * Holds a control struct, a UI component info block, a getMask int, dataset and instance names and
 * a parmMask int, and encodes or decodes them as XDR in exactly that order. The components input
 * built on CmdbUIComponentInfo3 in this package uses a different info type and has no getMask.
 * This class uses CmdbUIComponentInfo7 and places getMask right after the info block, so the two
 * byte layouts differ and neither can be decoded as the other.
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

public class CmdbGetCMDBUIComponents7In extends ArRpcXdrIn implements
        XdrAble, Serializable {
    public ArControlStruct12 control;

    public CmdbUIComponentInfo7 inputInfo;

    /**
     * Sent as one 4-byte word between inputInfo and datasetId; it stays 0 under the no-argument
     * constructor.
     */
    public int getMask;

    public ArNameType8 datasetId;

    public ArNameType8 instanceId;

    public int parmMask;

    private static final long serialVersionUID = 4556230688823013400L;

    public void setControl(ArControlStruct12 control) {
        this.control = control;
    }

    public ArControlStruct12 getControl() {
        return this.control;
    }

    public void setInputInfo(CmdbUIComponentInfo7 inputInfo) {
        this.inputInfo = inputInfo;
    }

    public CmdbUIComponentInfo7 getInputInfo() {
        return this.inputInfo;
    }

    public void setGetMask(int getMask) {
        this.getMask = getMask;
    }

    public int getGetMask() {
        return this.getMask;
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
     * Creates empty nested objects so xdrEncode can run immediately; getMask and parmMask keep
     * their default of 0.
     */
    public CmdbGetCMDBUIComponents7In() {
        setControl(new ArControlStruct12());

        setInputInfo(new CmdbUIComponentInfo7());

        setDatasetId(new ArNameType8());

        setInstanceId(new ArNameType8());
    }

    /**
     * Null object arguments become empty instances; the two masks are stored as given, and any int
     * value is accepted.
     */
    public CmdbGetCMDBUIComponents7In(ArControlStruct12 control,
            CmdbUIComponentInfo7 inputInfo, int getMask,
            ArNameType8 datasetId, ArNameType8 instanceId, int parmMask) {
        this.control = (control == null) ? new ArControlStruct12() : control;

        this.inputInfo = (inputInfo == null) ? new CmdbUIComponentInfo7()
                : inputInfo;

        this.getMask = getMask;

        this.datasetId = (datasetId == null) ? new ArNameType8() : datasetId;

        this.instanceId = (instanceId == null) ? new ArNameType8() : instanceId;

        this.parmMask = parmMask;
    }

    public CmdbGetCMDBUIComponents7In(XdrDecodingStream xdr)
            throws OncRpcException, IOException {
        xdrDecode(xdr);
    }

    public void xdrEncode(XdrEncodingStream xdr) throws OncRpcException,
            IOException {
        this.control.xdrEncode(xdr);

        this.inputInfo.xdrEncode(xdr);

        xdr.xdrEncodeInt(this.getMask);

        this.datasetId.xdrEncode(xdr);

        this.instanceId.xdrEncode(xdr);

        xdr.xdrEncodeInt(this.parmMask);
    }

    /**
     * Must mirror xdrEncode field for field, with getMask in third place; reading it at any other
     * point would shift datasetId and every field after it.
     */
    public void xdrDecode(XdrDecodingStream xdr) throws OncRpcException,
            IOException {
        this.control = new ArControlStruct12(xdr);

        this.inputInfo = new CmdbUIComponentInfo7(xdr);

        this.getMask = xdr.xdrDecodeInt();

        this.datasetId = new ArNameType8(xdr);

        this.instanceId = new ArNameType8(xdr);

        this.parmMask = xdr.xdrDecodeInt();
    }
}
