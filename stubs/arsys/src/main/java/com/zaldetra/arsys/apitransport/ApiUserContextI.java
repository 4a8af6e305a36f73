// Stand-in for the AR client library, which can't be had: written from this project's callers.
package com.zaldetra.arsys.apitransport;

import java.util.Map;

/** A logged-in user's context as the transport sees it: server, credentials and settings. */
public interface ApiUserContextI {

    String getServer();

    /** TCP port of the server; 0 asks the server's portmapper. */
    int getPort();

    String getUser();

    String getPassword();

    /** The server's cache (session) id handed back by the last call, or null. */
    String getCacheId();

    /** The proxy kept on this context by a proxy manager, or null. */
    ApiProxyI getCMDBProxyI();

    /** The session settings of the user, by setting number. */
    Map<Integer, ApiValueBase> getUserSession();

    /** Largest reply chunk, in bytes, the client accepts. */
    int getChunkResponseSize();

    /** RPC timeouts, in seconds, for normal, long and extra long calls. */
    int getTimeoutNormal();

    int getTimeoutLong();

    int getTimeoutXLong();

    int getClientType();

    int getVUIType();

    boolean getOverridePrevIP();

    String getReservedParam1();

    /** Private RPC queue (program) number of the server, or 0. */
    int getServerRpcQueueNumber();

    /** The client-managed transaction the user's calls join, or null. */
    String getClientManagedTransaction();

    /** The user the calls act as, or null or empty for the user itself. */
    String getImpersonatedUser();
}
