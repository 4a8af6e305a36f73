// Stand-in for the AR client library, which can't be had: written from this project's callers.
package com.zaldetra.arsys.api;

import java.io.Serializable;

/**
 * The definition of a field of a form: id, name, data type code and display properties.
 */
public class Field implements Serializable {
    private static final long serialVersionUID = 1L;

    private final int fieldID;
    private final String name;
    private final int dataType;
    private final DisplayInstanceMap displayInstance;

    /**
     * @param dataType the {@link DataType} code
     * @param displayInstance display properties by view id; property 20 is the label
     */
    public Field(int fieldID, String name, int dataType, DisplayInstanceMap displayInstance) {
        this.fieldID = fieldID;
        this.name = name;
        this.dataType = dataType;
        this.displayInstance = displayInstance == null ? new DisplayInstanceMap() : displayInstance;
    }

    public int getFieldID() {
        return fieldID;
    }

    public String getName() {
        return name;
    }

    /** The {@link DataType} code. */
    public int getDataType() {
        return dataType;
    }

    public DisplayInstanceMap getDisplayInstance() {
        return displayInstance;
    }

    @Override
    public String toString() {
        return name + " (" + fieldID + ")";
    }
}
