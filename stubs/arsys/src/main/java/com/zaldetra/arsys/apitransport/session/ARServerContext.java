// Stand-in for the AR client library, which can't be had: written from this project's callers.
package com.zaldetra.arsys.apitransport.session;

/** What is known about one AR server (host and port) shared by the connections to it. */
public class ARServerContext {

    private int currentXDRBufferSize;

    public int getCurrentXDRBufferSize() {
        return currentXDRBufferSize;
    }
}
