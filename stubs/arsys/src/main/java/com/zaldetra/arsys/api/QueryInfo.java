// Stand-in for the AR client library, which can't be had: written from this project's callers.
package com.zaldetra.arsys.api;

import java.io.Serializable;

/**
 * An operand that takes a field's value from the entries of a form matching a qualification.
 */
public class QueryInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    private final String formID;
    private final String serverName;
    private final QualifierInfo qualifierInfo;
    private final int fieldID;
    private final int matchMode;

    /**
     * @param fieldID the field whose value is taken
     * @param matchMode what to do when several entries match
     */
    public QueryInfo(String formID, String serverName, QualifierInfo qualifierInfo, int fieldID, int matchMode) {
        this.formID = formID;
        this.serverName = serverName;
        this.qualifierInfo = qualifierInfo;
        this.fieldID = fieldID;
        this.matchMode = matchMode;
    }

    public String getFormID() {
        return formID;
    }

    public String getServerName() {
        return serverName;
    }

    public QualifierInfo getQualifierInfo() {
        return qualifierInfo;
    }

    public int getFieldID() {
        return fieldID;
    }

    public int getMatchMode() {
        return matchMode;
    }

    @Override
    public String toString() {
        return "query(" + formID + ", '" + fieldID + "', " + qualifierInfo + ")";
    }
}
