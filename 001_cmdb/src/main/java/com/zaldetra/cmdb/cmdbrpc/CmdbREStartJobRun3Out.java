/*
 * Holds the reply to a start-job-run call: a control struct, the id of the new run as a string,
 * and a status list. xdrEncode and xdrDecode handle these three values in that same order. Both
 * plain constructors leave no field null, so a new reply can be encoded at once.
 */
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

public class CmdbREStartJobRun3Out extends ArRpcXdrOut implements XdrAble,
        Serializable {

    private static final long serialVersionUID = 8155000474976659397L;

    public void setControl(ArControlStruct12 control) {
        this.control = control;
    }

    public ArControlStruct12 getControl() {
        return this.control;
    }

    public ArControlStruct12 control;

    public void setJobRunId(String jobRunId) {
        this.jobRunId = jobRunId;
    }

    public String getJobRunId() {
        return this.jobRunId;
    }

    /**
     * Starts as an empty string at declaration, so it is non-null even before a constructor sets
     * it.
     */
    public String jobRunId = "";

    public void setStatus(ArStatusList6 status) {
        this.status = status;
    }

    public ArStatusList6 getStatus() {
        return this.status;
    }

    public ArStatusList6 status;

    /**
     * Setting jobRunId to "" repeats its initializer; control and status get new empty instances.
     */
    public CmdbREStartJobRun3Out() {
        this.setControl(new ArControlStruct12());
        this.jobRunId = "";
        this.setStatus(new ArStatusList6());
    }

    /**
     * Null arguments are replaced with an empty control struct, an empty string and an empty
     * status list.
     */
    public CmdbREStartJobRun3Out(ArControlStruct12 control, String jobRunId,
            ArStatusList6 status) {
        this.control = control == null ? new ArControlStruct12() : control;
        this.jobRunId = jobRunId == null ? "" : jobRunId;
        this.status = status == null ? new ArStatusList6() : status;
    }

    public CmdbREStartJobRun3Out(XdrDecodingStream xdr) throws OncRpcException,
            IOException {
        xdrDecode(xdr);
    }

    /**
     * The string sits between the two structs on the wire, and xdrDecode depends on that position.
     */
    public void xdrEncode(XdrEncodingStream xdr) throws OncRpcException,
            IOException {
        this.control.xdrEncode(xdr);
        xdr.xdrEncodeString(this.jobRunId);
        this.status.xdrEncode(xdr);
    }

    /**
     * Overwrites all three fields from the stream in the same order as xdrEncode.
     */
    public void xdrDecode(XdrDecodingStream xdr) throws OncRpcException,
            IOException {
        this.control = new ArControlStruct12(xdr);
        this.jobRunId = xdr.xdrDecodeString();
        this.status = new ArStatusList6(xdr);
    }
}

// End of CmdbREStartJobRun3Out.java
