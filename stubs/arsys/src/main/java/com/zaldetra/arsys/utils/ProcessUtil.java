// Stand-in for the AR client library, which can't be had: written from this project's callers.
package com.zaldetra.arsys.utils;

import org.apache.log4j.Logger;

/**
 * Logs how long an operation took.
 */
public final class ProcessUtil {
    private static final ProcessUtil INSTANCE = new ProcessUtil();
    private static final Logger LOG = Logger.getLogger(ProcessUtil.class);

    private ProcessUtil() {
    }

    public static ProcessUtil getInstance() {
        return INSTANCE;
    }

    /**
     * Logs, at debug level, the message and the milliseconds since startTime.
     *
     * @param startTime System.currentTimeMillis() at the start
     */
    public void PrintProcessTime(long startTime, String message) {
        if (LOG.isDebugEnabled()) {
            LOG.debug(message + " " + (System.currentTimeMillis() - startTime) + " ms");
        }
    }
}
