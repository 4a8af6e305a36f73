// Stand-in for the AR client library, which can't be had: written from this project's callers.
package com.zaldetra.arsys.api;

import java.io.Serializable;

/**
 * One property: a tag and its value.
 */
public class PropInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    private final Integer propertyTag;
    private final Value propertyValue;

    public PropInfo(Integer propertyTag, Value propertyValue) {
        this.propertyTag = propertyTag;
        this.propertyValue = propertyValue;
    }

    public PropInfo(int propertyTag, Value propertyValue) {
        this(Integer.valueOf(propertyTag), propertyValue);
    }

    public Integer getPropertyTag() {
        return propertyTag;
    }

    public Value getPropertyValue() {
        return propertyValue;
    }

    @Override
    public String toString() {
        return propertyTag + "=" + propertyValue;
    }
}
