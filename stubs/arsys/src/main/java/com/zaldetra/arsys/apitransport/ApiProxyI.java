// Stand-in for the AR client library, which can't be had: written from this project's callers.
package com.zaldetra.arsys.apitransport;

import com.zaldetra.arsys.api.ARException;

/**
 * A proxy that a proxy manager hands out for a user and takes back: it is given the user's
 * settings each time it is handed out, and reports its age for pooling.
 */
public interface ApiProxyI {

    /** Applies the user's session settings to the proxy's connection. */
    void setProxyProperties(ApiUserContextI context) throws ARException;

    /** When the proxy's connection was opened, in milliseconds since the epoch (0 if not kept). */
    long getEstablishTime();

    /** When the proxy was last used, in milliseconds since the epoch (0 if not kept). */
    long getLastUsed();

    void setLastUsed(long lastUsed);
}
