// Stand-in for the AR client library, which can't be had: written from this project's callers.
package com.zaldetra.arsys.apitransport;

/** Marks an RPC client stub built on the AR transport. */
public interface ApiRpcClientStubI {
}
