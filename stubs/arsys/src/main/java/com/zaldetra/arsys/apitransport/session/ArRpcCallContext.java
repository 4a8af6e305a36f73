// Stand-in for the AR client library, which can't be had: written from this project's callers.
package com.zaldetra.arsys.apitransport.session;

import com.zaldetra.arsys.api.ARException;
import com.zaldetra.arsys.apitransport.ApiUserContextI;
import com.zaldetra.arsys.apitransport.ApiValueBase;
import com.zaldetra.arsys.arrpc.ArControlStruct12;
import com.zaldetra.arsys.arrpc.ArPropList;
import com.zaldetra.arsys.arrpc.ArPropStruct;
import com.zaldetra.arsys.arrpc.ArValueStruct;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The session settings of the calls made on one connection. */
public class ArRpcCallContext {

    /** Session variable: the RPC program number calls go to. */
    public static final int SESSION_RPC_PROGRAM = 5;
    /** Session variable: the RPC timeout of the next call, in seconds. */
    public static final int SESSION_RPC_TIMEOUT = 12;

    /** Charset strings are encoded in on the connection; the stand-in transport uses UTF-8. */
    private static final String CHAR_SET = "UTF-8";

    private final Map<Integer, ApiValueBase> sessionVariables = new ConcurrentHashMap<>();

    /**
     * Starts with the default timeouts, in seconds, of normal, long and extra long calls
     * (variables 2, 3 and 4), which calls made before the user's settings are copied in read.
     */
    public ArRpcCallContext() {
        sessionVariables.put(2, new ApiValueBase(120));
        sessionVariables.put(3, new ApiValueBase(300));
        sessionVariables.put(4, new ApiValueBase(1800));
    }

    /** The session variable, or null if it was not set. */
    public ApiValueBase getSessionVariable(int variable) {
        return sessionVariables.get(variable);
    }

    /** Sets a session variable; null removes it. */
    public void setSessionVariable(int variable, ApiValueBase value) throws ARException {
        if (value == null) {
            sessionVariables.remove(variable);
        } else {
            sessionVariables.put(variable, value);
        }
    }

    /** Java name of the charset the server's strings are encoded in. */
    public String getServerCharSetName() {
        return CHAR_SET;
    }

    /**
     * A control block for a call, carrying the user's name, password and cache (session) id, the
     * client-managed transaction the user joined and the user impersonated, if any.
     *
     * @param rpcCallNumber the procedure about to be called (not part of the block)
     */
    public ArControlStruct12 loadRpcControlStruct(ApiUserContextI context, int rpcCallNumber) {
        ArControlStruct12 control = new ArControlStruct12();
        control.user = orEmpty(context.getUser());
        control.password = orEmpty(context.getPassword());
        control.cacheId = orEmpty(context.getCacheId());
        List<ArPropStruct> props = new ArrayList<>();
        if (context.getClientManagedTransaction() != null) {
            props.add(new ArPropStruct(ArControlStruct12.PROP_CLIENT_TRANSACTION,
                    new ArValueStruct(4, (Object) context.getClientManagedTransaction())));
        }
        if (!orEmpty(context.getImpersonatedUser()).isEmpty()) {
            props.add(new ArPropStruct(ArControlStruct12.PROP_IMPERSONATED_USER,
                    new ArValueStruct(4, (Object) context.getImpersonatedUser())));
        }
        control.reservedPropList = new ArPropList(props.toArray(new ArPropStruct[0]));
        return control;
    }

    private static String orEmpty(String s) {
        return s == null ? "" : s;
    }
}
