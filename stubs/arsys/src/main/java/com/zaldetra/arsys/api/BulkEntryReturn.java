// Stand-in for the AR client library, which can't be had: written from this project's callers.
package com.zaldetra.arsys.api;

import java.io.Serializable;
import java.util.List;

/**
 * The result of one call in a bulk entry transaction: its call type and status.
 */
public class BulkEntryReturn implements Serializable {
    private static final long serialVersionUID = 1L;

    private final int entryCallType;
    private final List<StatusInfo> status;

    public BulkEntryReturn(int entryCallType, List<StatusInfo> status) {
        this.entryCallType = entryCallType;
        this.status = status;
    }
}
