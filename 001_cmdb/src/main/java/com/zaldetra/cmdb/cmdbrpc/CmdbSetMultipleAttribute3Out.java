package com.zaldetra.cmdb.cmdbrpc;

import com.zaldetra.arsys.arrpc.ArControlStruct12;
import com.zaldetra.arsys.arrpc.ArStatusList6;
import com.zaldetra.arsys.arrpc.xdr.ArRpcXdrOut;

import java.io.IOException;
import java.io.Serializable;

import org.acplt.oncrpc.OncRpcException;
import org.acplt.oncrpc.XdrAble;
import org.acplt.oncrpc.XdrDecodingStream;
import org.acplt.oncrpc.XdrEncodingStream;

/**
 * Output data for the CMDB setMultipleAttribute (version 3) RPC call: the
 * control structure followed by the status list, encoded and decoded
 * through XDR.
 */
public class CmdbSetMultipleAttribute3Out extends ArRpcXdrOut
                                    implements XdrAble, Serializable {

    /**
     * An instance of control info mapping to
     * the Remedy AR System RPC control structure.
     */
    public ArControlStruct12 control;

    /**
     * Encoded after control, and holds the status list returned by the call.
     */
    public ArStatusList6 status;


    /**
     * Sets a new value for the control info.
     */
    public void setControl(ArControlStruct12 control) {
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
     * Sets a new value for the status field.
     */
    public void setStatus(ArStatusList6 status) {
        this.status = status;
    }


    /**
     * Retrieves the current value for the status field.
     */
    @Override
    public ArStatusList6 getStatus() {
		return status;
    }


    /**
     * Default constructor.  Creates empty instances of all member variables.
     */
    public CmdbSetMultipleAttribute3Out() {
        super();

        // Both fields are filled so that xdrEncode can be called straight away.
        setControl(new ArControlStruct12());
        setStatus(new ArStatusList6());
    }


    /**
     * Constructor using existing instances of all member variables.  If for
     * any reason, a <code>null</code> value is passed, an empty instance of
     * that type will be supplied instead.
     */
    public CmdbSetMultipleAttribute3Out(ArControlStruct12 control,
                                        ArStatusList6 status) {
        super();

        // Null arguments become empty instances. Non-null ones are kept by reference, not copied.
        this.control = (control == null)? new ArControlStruct12() : control;
        this.status = (status == null)? new ArStatusList6() : status;
    }


    /**
     * Constructor using an encoded stream of ONC/RPC data.
     */
    public CmdbSetMultipleAttribute3Out(XdrDecodingStream xdr)
                                            throws OncRpcException,
                                                   IOException {
        super();

        xdrDecode(xdr);
    }


   /**
     * Required method for ONC/RPC encoding thru XDR.
     */
    public void xdrEncode(XdrEncodingStream xdr)
                                            throws OncRpcException,
                                                   IOException {

        // Control precedes status on the wire, and xdrDecode must read them in the same order. A
        // null set through a setter makes this throw NullPointerException.
        control.xdrEncode(xdr);
        status.xdrEncode(xdr);
    }


    /**
     * Required method for ONC/RPC decoding thru XDR.
     */
    public void xdrDecode(XdrDecodingStream xdr)
                                            throws OncRpcException,
                                                   IOException {

        // New instances replace the old ones. If status fails to decode, control has already been
        // replaced.
        control = new ArControlStruct12(xdr);
        status = new ArStatusList6(xdr);
    }

    /**
     * Fixed to keep previously serialized instances readable.
     */
    private static final long serialVersionUID = -7788924656835512721L;

}
