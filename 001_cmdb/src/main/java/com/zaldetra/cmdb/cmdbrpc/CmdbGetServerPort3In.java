/*
 * Carries an ArControlStruct12 and an int parameter mask and serialises them over XDR: xdrEncode
 * writes the control struct and then the mask as a four-byte XDR integer, and xdrDecode reads them
 * back in that order. The no-argument constructor gives a fresh control struct and a zero mask.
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

public class CmdbGetServerPort3In extends ArRpcXdrIn implements XdrAble, Serializable {
    public ArControlStruct12 control;
    public int parmMask;

    public void setControl(ArControlStruct12 control) {
        this.control = control;
    }

    @Override
    public ArControlStruct12 getControl() {
        return this.control;
    }

    public void setParmMask(int parmMask) {
        this.parmMask = parmMask;
    }

    public int getParmMask() {
        return this.parmMask;
    }

    private static final long serialVersionUID = -3750322136246671962L;

    public CmdbGetServerPort3In() {
        setControl(new ArControlStruct12());
    }

    public CmdbGetServerPort3In(ArControlStruct12 control, int parmMask) {
        // A null control is swapped for a default one so xdrEncode never meets a null field.
        this.control = (control != null ? control : new ArControlStruct12());
        this.parmMask = parmMask;
    }

    public CmdbGetServerPort3In(XdrDecodingStream xdr)
            throws OncRpcException, IOException {
        // Reads both fields from the stream, overwriting any earlier state.
        xdrDecode(xdr);
    }

    public void xdrEncode(XdrEncodingStream xdr) throws OncRpcException, IOException {
        this.control.xdrEncode(xdr);
        xdr.xdrEncodeInt(this.parmMask);
    }

    public void xdrDecode(XdrDecodingStream xdr) throws OncRpcException, IOException {
        this.control = new ArControlStruct12(xdr);
        this.parmMask = xdr.xdrDecodeInt();
    }
}
