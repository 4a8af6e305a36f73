// Stand-in for the AR client library, which can't be had: written from this project's callers.
package com.zaldetra.arsys.api;

import java.util.List;

/**
 * A failed bulk call: its statuses and the result of each call in the bulk.
 */
public class ARBulkException extends ARException {
    private static final long serialVersionUID = 1L;

    private final List<BulkEntryReturn> bulkResults;

    public ARBulkException(List<StatusInfo> statusList, List<BulkEntryReturn> bulkResults) {
        super(statusList);
        this.bulkResults = bulkResults;
    }
}
