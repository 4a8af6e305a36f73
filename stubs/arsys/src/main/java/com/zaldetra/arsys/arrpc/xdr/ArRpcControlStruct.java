// Stand-in for the AR client library, which can't be had: written from this project's callers.
package com.zaldetra.arsys.arrpc.xdr;

import com.zaldetra.arsys.arrpc.ArBoolean;
import com.zaldetra.arsys.arrpc.ArTimestamp;

import java.io.Serializable;

import org.acplt.oncrpc.XdrAble;

/**
 * The control block that starts every request and reply: the session values a reply hands
 * back for the next call (cache id, request id, operation time) and the chunking flag.
 */
public abstract class ArRpcControlStruct implements XdrAble, Serializable {

    /** The server's cache (session) id. */
    public abstract String getCacheId();

    public abstract void setCacheId(String cacheId);

    /** The id of a request that spans several calls (chunks). */
    public abstract int getRequestId();

    public abstract void setRequestId(int requestId);

    /** Whether this is the last chunk of a chunked call (1) or not (0). */
    public abstract ArBoolean getDone();

    public abstract void setDone(ArBoolean done);

    /** The server's time of the operation, or null. */
    public abstract ArTimestamp getOperationTime();
}
