// Stand-in for the AR client library, which can't be had: written from this project's callers.
package com.zaldetra.arsys.artools;

import com.zaldetra.arsys.api.ARServerUser;

/** Holds, for all tools of the process, the connection and user they work through. */
public class ARCommandHelper {

    private static final ARCommandHelper INSTANCE = new ARCommandHelper();

    private ARServerUser context;

    private ARCommandHelper() {
    }

    public static ARCommandHelper getInstance() {
        return INSTANCE;
    }

    /** Sets the user the tools work as to the connection's (null clears it). */
    public synchronized void setARConnection(ARConnection connection) {
        this.context = (connection == null) ? null : connection.getContext();
    }

    /** Sets the user the tools work as (null clears it). */
    public synchronized void setContext(ARServerUser context) {
        this.context = context;
    }

    public synchronized ARServerUser getContext() {
        return context;
    }
}
