// Stand-in for the AR client library, which can't be had: written from this project's callers.
package com.zaldetra.arsys.api;

import java.io.Serializable;

/**
 * A keyword value (such as the current user or date), identified by its keyword number.
 */
public class Keyword implements Serializable {
    private static final long serialVersionUID = 1L;

    private final int number;

    private Keyword(int number) {
        this.number = number;
    }

    public static Keyword toKeyword(int number) {
        return new Keyword(number);
    }

    public int toInt() {
        return number;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Keyword && ((Keyword) o).number == number;
    }

    @Override
    public int hashCode() {
        return number;
    }

    @Override
    public String toString() {
        return "keyword " + number;
    }
}
