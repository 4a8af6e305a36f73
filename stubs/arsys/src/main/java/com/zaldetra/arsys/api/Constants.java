// Stand-in for the AR client library, which can't be had: written from this project's callers.
package com.zaldetra.arsys.api;

/**
 * Numeric codes shared by the API.
 */
public final class Constants {
    public static final int AR_RETURN_OK = 0;
    public static final int AR_RETURN_WARNING = 1;
    public static final int AR_RETURN_ERROR = 2;

    public static final int AR_COND_OP_AND = QualifierInfo.AR_COND_OP_AND;

    public static final int AR_REL_OP_EQUAL = RelationalOperationInfo.AR_REL_OP_EQUAL;
    public static final int AR_REL_OP_GREATER_EQUAL = RelationalOperationInfo.AR_REL_OP_GREATER_EQUAL;
    public static final int AR_REL_OP_LESS_EQUAL = RelationalOperationInfo.AR_REL_OP_LESS_EQUAL;

    public static final int AR_SORT_ASCENDING = SortInfo.AR_SORT_ASCENDING;

    private Constants() {
    }
}
