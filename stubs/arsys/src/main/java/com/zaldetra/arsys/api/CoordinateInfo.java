// Stand-in for the AR client library, which can't be had: written from this project's callers.
package com.zaldetra.arsys.api;

import java.io.Serializable;

/**
 * A point (x, y).
 */
public class CoordinateInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    private final int x;
    private final int y;

    public CoordinateInfo(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public int getXCoordinate() {
        return x;
    }

    public int getYCoordinate() {
        return y;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CoordinateInfo && ((CoordinateInfo) o).x == x && ((CoordinateInfo) o).y == y;
    }

    @Override
    public int hashCode() {
        return x * 31 + y;
    }

    @Override
    public String toString() {
        return "(" + x + "," + y + ")";
    }
}
