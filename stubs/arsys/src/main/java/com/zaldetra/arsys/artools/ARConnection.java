// Stand-in for the AR client library, which can't be had: written from this project's callers.
package com.zaldetra.arsys.artools;

import com.zaldetra.arsys.api.ARServerUser;

/** The server connection the tools work through: a logged-in user. */
public class ARConnection {

    private final ARServerUser context;

    public ARConnection(ARServerUser context) {
        this.context = context;
    }

    public ARServerUser getContext() {
        return context;
    }
}
