// Stand-in for the AR client library, which can't be had: written from this project's callers.
package com.zaldetra.arsys.api;

import java.io.Serializable;
import java.util.Arrays;

/**
 * A fixed number of flags saying which parts of an object a set call changes (or a get call
 * returns).
 */
public class CriteriaFlags implements Serializable {
    private static final long serialVersionUID = 1L;

    private final boolean[] parameters;

    /** @param count the number of flags, all false */
    public CriteriaFlags(int count) {
        parameters = new boolean[count];
    }

    /** The flags themselves (not a copy). */
    public boolean[] getParameters() {
        return parameters;
    }

    public void setParameter(int index, boolean value) {
        parameters[index] = value;
    }

    public void setParameter(long index, boolean value) {
        setParameter((int) index, value);
    }

    /** Sets every flag to false. */
    public void resetCriteriaFlags() {
        Arrays.fill(parameters, false);
    }

    /** Sets every flag to the given value. */
    public void setRetrieveAll(boolean all) {
        Arrays.fill(parameters, all);
    }
}
