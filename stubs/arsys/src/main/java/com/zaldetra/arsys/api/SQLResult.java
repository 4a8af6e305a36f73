// Stand-in for the AR client library, which can't be had: written from this project's callers.
package com.zaldetra.arsys.api;

import java.io.Serializable;
import java.util.List;

/**
 * The rows of an SQL query, each a list of column values.
 */
public class SQLResult implements Serializable {
    private static final long serialVersionUID = 1L;

    private final List<List<Value>> contents;

    public SQLResult(List<List<Value>> contents) {
        this.contents = contents;
    }

    public List<List<Value>> getContents() {
        return contents;
    }
}
