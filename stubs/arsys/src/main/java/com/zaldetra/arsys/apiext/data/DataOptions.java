// Stand-in for the AR client library, which can't be had: written from this project's callers.
package com.zaldetra.arsys.apiext.data;

/** How the records of an import are written. */
public class DataOptions {

    /** What to do with a record that matches an existing entry. */
    public enum DuplicateHandling {
        /** Merge the record into the entry that has the same values in the duplicate fields. */
        DUP_MERGE
    }

    private boolean disablePattern;
    private boolean forceBulk;
    private DuplicateHandling duplicateIdHandling;
    private int[] duplicateFields = new int[0];

    public DataOptions() {
    }

    /** Whether field patterns are left unchecked; the stand-in server checks none anyway. */
    public void setDisablePattern(boolean disablePattern) {
        this.disablePattern = disablePattern;
    }

    public boolean isForceBulk() {
        return forceBulk;
    }

    /** Whether all records are written in one bulk entry transaction. */
    public void setForceBulk(boolean forceBulk) {
        this.forceBulk = forceBulk;
    }

    public DuplicateHandling getDuplicateIdHandling() {
        return duplicateIdHandling;
    }

    /** null (the default) creates every record as a new entry. */
    public void setDuplicateIdHandling(DuplicateHandling duplicateIdHandling) {
        this.duplicateIdHandling = duplicateIdHandling;
    }

    public int[] getDuplicateFields() {
        return duplicateFields;
    }

    /** The fields whose values identify the existing entry a record is merged into. */
    public void setDuplicateFields(int[] duplicateFields) {
        this.duplicateFields = (duplicateFields == null) ? new int[0] : duplicateFields.clone();
    }
}
