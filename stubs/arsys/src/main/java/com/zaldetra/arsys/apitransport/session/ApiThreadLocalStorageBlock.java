// Stand-in for the AR client library, which can't be had: written from this project's callers.
package com.zaldetra.arsys.apitransport.session;

/** Per-thread state of the transport: the chunking object of the thread's current call. */
public class ApiThreadLocalStorageBlock {

    private static final ThreadLocal<ApiThreadLocalStorageBlock> BLOCKS = new ThreadLocal<>();

    private Object internalChunkingObj;

    /** Creates the current thread's block unless it has one. */
    public static void createTLB() {
        if (BLOCKS.get() == null) {
            BLOCKS.set(new ApiThreadLocalStorageBlock());
        }
    }

    /** The current thread's block, created on first use. */
    public static ApiThreadLocalStorageBlock getTLB() {
        createTLB();
        return BLOCKS.get();
    }

    public static boolean isTLBExist() {
        return BLOCKS.get() != null;
    }

    /**
     * Starts a call on this thread. The block holds only the chunking object, which the caller
     * sets and clears itself, so there is nothing to reset.
     */
    public void init(Object context) {
    }

    public Object getInternalChunkingObj() {
        return internalChunkingObj;
    }

    public void setInternalChunkingObj(Object internalChunkingObj) {
        this.internalChunkingObj = internalChunkingObj;
    }
}
