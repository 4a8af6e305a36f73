// Stand-in for the AR client library, which can't be had: written from this project's callers.
package com.zaldetra.arsys.arthreadlocal;

import java.util.Stack;

/** Per-thread state of the API: the trace ids of the thread's calls. */
public class ARThreadLocalStorageBlock {

    private static final ThreadLocal<ARThreadLocalStorageBlock> BLOCKS = new ThreadLocal<>();

    private final Stack<Object> originalTraceId = new Stack<>();
    private String trCoreId;
    private Integer trCounter;
    private boolean apiLoggingTraceId;

    /** The current thread's block, or null if it has none. */
    public static ARThreadLocalStorageBlock getTLB() {
        return BLOCKS.get();
    }

    /** The current thread's block; with create true, one is made if the thread has none. */
    public static ARThreadLocalStorageBlock getTLB(boolean create) {
        ARThreadLocalStorageBlock block = BLOCKS.get();
        if (block == null && create) {
            block = new ARThreadLocalStorageBlock();
            BLOCKS.set(block);
        }
        return block;
    }

    /** Trace ids saved while another user's ids are in force (pushed and popped by callers). */
    public Stack<Object> getOriginalTraceId() {
        return originalTraceId;
    }

    public String getTRCoreId() {
        return trCoreId;
    }

    public void setTRCoreId(String trCoreId) {
        this.trCoreId = trCoreId;
    }

    public Integer getTRCounter() {
        return trCounter;
    }

    public void setTRCounter(Integer trCounter) {
        this.trCounter = trCounter;
    }

    /** Whether API calls of this thread are logged with trace ids (off: nothing turns it on). */
    public boolean isAPILoggingTraceId() {
        return apiLoggingTraceId;
    }
}
