// Stand-in for the AR client library, which can't be had: written from this project's callers.
package com.zaldetra.arsys.api;

import java.util.HashMap;

/**
 * The field values of one entry of a form, keyed by field id, and the entry's id.
 */
public class Entry extends HashMap<Integer, Value> {
    private static final long serialVersionUID = 1L;

    private String entryId;

    public Entry() {
    }

    /** The entry id (request id); null for an entry not yet created. */
    public String getEntryId() {
        return entryId;
    }

    public void setEntryId(String entryId) {
        this.entryId = entryId;
    }
}
