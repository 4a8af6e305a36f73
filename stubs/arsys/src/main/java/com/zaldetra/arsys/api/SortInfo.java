// Stand-in for the AR client library, which can't be had: written from this project's callers.
package com.zaldetra.arsys.api;

import java.io.Serializable;

/**
 * One sort key of a list query: a field and a direction.
 */
public class SortInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    public static final int AR_SORT_ASCENDING = 1;
    public static final int AR_SORT_DESCENDING = 2;

    private final int fieldId;
    private final int sortOrder;

    /** @param sortOrder AR_SORT_ASCENDING or AR_SORT_DESCENDING */
    public SortInfo(int fieldId, int sortOrder) {
        this.fieldId = fieldId;
        this.sortOrder = sortOrder;
    }

    public int getFieldId() {
        return fieldId;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    @Override
    public String toString() {
        return fieldId + (sortOrder == AR_SORT_DESCENDING ? " desc" : " asc");
    }
}
