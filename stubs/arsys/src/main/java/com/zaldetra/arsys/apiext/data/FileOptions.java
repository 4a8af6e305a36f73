// Stand-in for the AR client library, which can't be had: written from this project's callers.
package com.zaldetra.arsys.apiext.data;

/** The data file of an import and its type. */
public class FileOptions {

    private String dataFile;
    private String type = "ARX";

    public FileOptions() {
    }

    public String getDataFile() {
        return dataFile;
    }

    public void setDataFile(String dataFile) {
        this.dataFile = dataFile;
    }

    /** The file type; only "ARX" can be imported. */
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
