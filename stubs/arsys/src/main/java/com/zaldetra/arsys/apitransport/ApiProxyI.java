// Stand-in for the AR client library, which can't be had: written from this project's callers.
package com.zaldetra.arsys.apitransport;

import com.zaldetra.arsys.api.ARException;

/**
 * A proxy that a proxy manager hands out for a user and takes back: it is given the user's
 * settings each time it is handed out.
 */
public interface ApiProxyI {

    /** Applies the user's session settings to the proxy's connection. */
    void setProxyProperties(ApiUserContextI context) throws ARException;
}
