// Stand-in for the AR client library, which can't be had: written from this project's callers.
package com.zaldetra.arsys.arrpc;

import com.zaldetra.arsys.arrpc.xdr.ArRpcControlStruct;

import java.io.IOException;

import org.acplt.oncrpc.OncRpcException;
import org.acplt.oncrpc.XdrDecodingStream;
import org.acplt.oncrpc.XdrEncodingStream;

/**
 * The control block of a call. The client fills user, password, authentication, locale and
 * the session (cache id, session id); the reply hands back the cache id, request id and
 * operation time. reservedPropList carries further session properties (3 auth token,
 * 5 validate with auth token, 6 trace core id, 7 trace counter, 8 trace counter locked; in a
 * request, 4 the client-managed transaction the call joins, 9 the user the call acts as).
 */
public class ArControlStruct12 extends ArRpcControlStruct {
    /** Property of reservedPropList: the handle of the client-managed transaction a call joins (text). */
    public static final int PROP_CLIENT_TRANSACTION = 4;
    /** Property of reservedPropList: the user an administrator's call acts as (text). */
    public static final int PROP_IMPERSONATED_USER = 9;

    public String user = "";

    public String password = "";

    public String authentication = "";

    public String locale = "";

    public String cacheId = "";

    public int sessionId;

    public int requestId;

    public ArTimestamp operationTime = new ArTimestamp();

    public ArBoolean done = new ArBoolean();

    public ArPropList reservedPropList = new ArPropList();

    public ArControlStruct12() {
    }

    public ArControlStruct12(XdrDecodingStream xdr) throws OncRpcException, IOException {
        xdrDecode(xdr);
    }

    @Override
    public String getCacheId() {
        return cacheId;
    }

    @Override
    public void setCacheId(String cacheId) {
        this.cacheId = cacheId;
    }

    @Override
    public int getRequestId() {
        return requestId;
    }

    @Override
    public void setRequestId(int requestId) {
        this.requestId = requestId;
    }

    @Override
    public ArBoolean getDone() {
        return done;
    }

    @Override
    public void setDone(ArBoolean done) {
        this.done = done;
    }

    @Override
    public ArTimestamp getOperationTime() {
        return operationTime;
    }

    public ArPropList getReservedPropList() {
        return reservedPropList;
    }

    public void xdrEncode(XdrEncodingStream xdr) throws OncRpcException, IOException {
        Xdr.putString(xdr, user);
        Xdr.putString(xdr, password);
        Xdr.putString(xdr, authentication);
        Xdr.putString(xdr, locale);
        Xdr.putString(xdr, cacheId);
        xdr.xdrEncodeInt(sessionId);
        xdr.xdrEncodeInt(requestId);
        (operationTime == null ? new ArTimestamp() : operationTime).xdrEncode(xdr);
        (done == null ? new ArBoolean() : done).xdrEncode(xdr);
        (reservedPropList == null ? new ArPropList() : reservedPropList).xdrEncode(xdr);
    }

    public void xdrDecode(XdrDecodingStream xdr) throws OncRpcException, IOException {
        user = Xdr.getString(xdr);
        password = Xdr.getString(xdr);
        authentication = Xdr.getString(xdr);
        locale = Xdr.getString(xdr);
        cacheId = Xdr.getString(xdr);
        sessionId = xdr.xdrDecodeInt();
        requestId = xdr.xdrDecodeInt();
        operationTime = new ArTimestamp(xdr);
        done = new ArBoolean(xdr);
        reservedPropList = new ArPropList(xdr);
    }
}
