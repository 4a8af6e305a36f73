// Stand-in for the AR client library, which can't be had: written from this project's callers.
package com.zaldetra.arsys.apiext.data;

import com.zaldetra.arsys.api.ARServerUser;

import java.util.LinkedHashMap;
import java.util.Map;

import org.apache.log4j.Level;

/** What an import reads, which forms it writes, as which user, and where it logs. */
public class ImportOptions {

    private ARServerUser context;
    private String overlayGroup;
    private boolean importAllDataSets;
    private String logFile;
    private Level logLevel = Level.INFO;
    private DataOptions dataOptions = new DataOptions();
    private FileOptions fileOptions = new FileOptions();
    private final Map<String, String> formMap = new LinkedHashMap<>();

    public ImportOptions() {
    }

    public ARServerUser getContext() {
        return context;
    }

    /** The logged-in user the entries are written as. */
    public void setContext(ARServerUser context) {
        this.context = context;
    }

    /** The overlay group of the import; the stand-in server has no overlays. */
    public void setOverlayGroup(String overlayGroup) {
        this.overlayGroup = overlayGroup;
    }

    public boolean isImportAllDataSets() {
        return importAllDataSets;
    }

    /** Whether every form block of the file is imported, or only those in the form map. */
    public void setImportAllDataSets(boolean importAllDataSets) {
        this.importAllDataSets = importAllDataSets;
    }

    public String getLogFile() {
        return logFile;
    }

    /** File the import appends its log to; null logs nothing. */
    public void setLogFile(String logFile) {
        this.logFile = logFile;
    }

    public Level getLogLevel() {
        return logLevel;
    }

    /** Lowest level written to the log file. */
    public void setLogLevel(Level logLevel) {
        this.logLevel = logLevel;
    }

    public DataOptions getDataOptions() {
        return dataOptions;
    }

    public void setDataOptions(DataOptions dataOptions) {
        this.dataOptions = dataOptions;
    }

    public FileOptions getFileOptions() {
        return fileOptions;
    }

    public void setFileOptions(FileOptions fileOptions) {
        this.fileOptions = fileOptions;
    }

    /**
     * Forms to import: the form named in the file mapped to the form written (the live map, to
     * be changed in place).
     */
    public Map<String, String> getFormMap() {
        return formMap;
    }
}
