// Stand-in for the AR client library, which can't be had: written from this project's callers.
package com.zaldetra.arsys.api;

import java.io.Serializable;

/**
 * A qualification read from the value of a field.
 */
public class QualifierFromFieldInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    private final int fieldId;

    public QualifierFromFieldInfo(int fieldId) {
        this.fieldId = fieldId;
    }

    /** The id of the field that holds the qualification. */
    public int getValue() {
        return fieldId;
    }

    @Override
    public String toString() {
        return "$" + fieldId + "$";
    }
}
