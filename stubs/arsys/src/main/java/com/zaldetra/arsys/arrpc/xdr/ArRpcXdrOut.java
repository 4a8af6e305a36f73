// Stand-in for the AR client library, which can't be had: written from this project's callers.
package com.zaldetra.arsys.arrpc.xdr;

import com.zaldetra.arsys.arrpc.ArStatusList6;

import org.acplt.oncrpc.XdrAble;

/** Base of the reply (result) structs of a call. */
public abstract class ArRpcXdrOut implements XdrAble {

    public ArRpcXdrOut() {
    }

    /** The reply's control block; null for a reply that has none. */
    public ArRpcControlStruct getControl() {
        return null;
    }

    /** The reply's status list; null for a reply that has none. */
    public ArStatusList6 getStatus() {
        return null;
    }
}
