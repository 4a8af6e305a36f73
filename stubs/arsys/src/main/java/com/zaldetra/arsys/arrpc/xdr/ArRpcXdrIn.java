// Stand-in for the AR client library, which can't be had: written from this project's callers.
package com.zaldetra.arsys.arrpc.xdr;

import org.acplt.oncrpc.XdrAble;

/** Base of the request (argument) structs of a call. */
public abstract class ArRpcXdrIn implements XdrAble {

    public ArRpcXdrIn() {
    }

    /** The request's control block; null for a request that has none. */
    public ArRpcControlStruct getControl() {
        return null;
    }
}
