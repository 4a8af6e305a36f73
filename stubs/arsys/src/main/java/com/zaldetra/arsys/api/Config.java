// Stand-in for the AR client library, which can't be had: written from this project's callers.
package com.zaldetra.arsys.api;

/**
 * Client-wide settings.
 */
public class Config {
    private static final Config INSTANCE = new Config();

    /** Connection attempts after the first one. */
    private final int connectionMaxRetries = 3;
    /** Wait between connection attempts, in milliseconds. */
    private final int timeLagBetweenRetriesMillSec = 200;
    /** RPC version of the stand-in server's AR program. */
    private final int clientRpcVersion = 1;
    private final int minimumSupportedServerRpcVersion = 1;

    private Config() {
    }

    public static Config getInstance() {
        return INSTANCE;
    }

    public int getConnectionMaxRetries() {
        return connectionMaxRetries;
    }

    public int getTimeLagBetweenRetriesMillSec() {
        return timeLagBetweenRetriesMillSec;
    }

    public int getClientRpcVersion() {
        return clientRpcVersion;
    }

    public int getMinimumSupportedServerRpcVersion() {
        return minimumSupportedServerRpcVersion;
    }
}
