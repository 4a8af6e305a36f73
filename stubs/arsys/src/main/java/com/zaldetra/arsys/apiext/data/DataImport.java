// Stand-in for the AR client library, which can't be had: written from this project's callers.
package com.zaldetra.arsys.apiext.data;

import com.zaldetra.arsys.api.ARException;
import com.zaldetra.arsys.api.ARServerUser;
import com.zaldetra.arsys.api.ArithmeticOrRelationalOperand;
import com.zaldetra.arsys.api.DataType;
import com.zaldetra.arsys.api.DateInfo;
import com.zaldetra.arsys.api.Entry;
import com.zaldetra.arsys.api.QualifierInfo;
import com.zaldetra.arsys.api.RelationalOperationInfo;
import com.zaldetra.arsys.api.Time;
import com.zaldetra.arsys.api.Timestamp;
import com.zaldetra.arsys.api.Value;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Level;

/**
 * Imports the entries of an ARX data file (the text ARExport writes: CHAR-SET, SCHEMA, FIELDS,
 * FLD-ID, DTYPES and DATA lines, one block a form) into the server, as the options' user.
 * Only the blocks of the forms in the form map are imported (all of them with
 * importAllDataSets), each into the form it is mapped to. Each record becomes a new entry, or,
 * with {@link DataOptions.DuplicateHandling#DUP_MERGE}, is merged into the entry that has the
 * same values in the duplicate fields (a new one if there is none). The fields the server sets
 * itself (request id, create date, last modified by, modified date, status history) are not
 * written. The whole file is read and checked before the first entry is written; the import
 * stops at the first entry the server refuses.
 */
public class DataImport {

    /** Request id, create date, last modified by, modified date, status history. */
    private static final Set<Integer> SERVER_SET_FIELDS = Set.of(1, 3, 5, 6, 15);
    /** mergeEntry: merge into the matching entry, create one if none matches. */
    private static final int MERGE_TYPE = 3;
    /** mergeEntry: how several matching entries are handled. */
    private static final int MULTI_MATCH_OPTION = 1;
    private static final int BULK_SEND = 1;
    private static final int BULK_CANCEL = 2;

    private ImportOptions options = new ImportOptions();

    public DataImport() {
    }

    public ImportOptions getOptions() {
        return options;
    }

    public void setOptions(ImportOptions options) {
        this.options = options;
    }

    /** One form block of the file. */
    private static final class Block {
        final String form;
        int[] fieldIds;
        String[] types;
        final List<Map<Integer, Value>> records = new ArrayList<>();

        Block(String form) {
            this.form = form;
        }
    }

    /**
     * Runs the import.
     *
     * @throws IOException if the data file can't be read
     * @throws ARImportException if the options or the file are wrong, or the server refuses an
     *             entry
     */
    public void startImport() throws IOException, ARImportException {
        ARServerUser user = options.getContext();
        FileOptions fileOptions = options.getFileOptions();
        if (user == null) {
            throw new ARImportException("The import has no AR server user");
        }
        if (fileOptions == null || fileOptions.getDataFile() == null) {
            throw new ARImportException("The import has no data file");
        }
        if (fileOptions.getType() != null && !"ARX".equalsIgnoreCase(fileOptions.getType())) {
            throw new ARImportException("Only ARX data files can be imported, not " + fileOptions.getType());
        }
        String dataFile = fileOptions.getDataFile();
        List<Block> blocks = read(dataFile);

        DataOptions dataOptions = options.getDataOptions() == null ? new DataOptions() : options.getDataOptions();
        int[] duplicateFields = dataOptions.getDuplicateFields();
        boolean merge = dataOptions.getDuplicateIdHandling() == DataOptions.DuplicateHandling.DUP_MERGE
                && duplicateFields.length > 0;
        boolean inBulk = false;
        int written = 0;
        try {
            if (dataOptions.isForceBulk()) {
                user.beginBulkEntryTransaction();
                inBulk = true;
            }
            for (Block block : blocks) {
                if (!options.isImportAllDataSets() && !options.getFormMap().containsKey(block.form)) {
                    continue;
                }
                String target = options.getFormMap().get(block.form);
                if (target == null) {
                    target = block.form;
                }
                for (Map<Integer, Value> record : block.records) {
                    Entry entry = new Entry();
                    for (Map.Entry<Integer, Value> field : record.entrySet()) {
                        if (!SERVER_SET_FIELDS.contains(field.getKey())) {
                            entry.put(field.getKey(), field.getValue());
                        }
                    }
                    if (merge) {
                        user.mergeEntry(target, entry, MERGE_TYPE, matchQualifier(duplicateFields, record),
                                MULTI_MATCH_OPTION);
                    } else {
                        user.createEntry(target, entry);
                    }
                    written++;
                }
                log(Level.INFO, block.records.size() + " records of " + block.form + " written to " + target);
            }
            if (inBulk) {
                inBulk = false;
                user.endBulkEntryTransaction(BULK_SEND);
            }
        } catch (ARException e) {
            if (inBulk) {
                try {
                    user.endBulkEntryTransaction(BULK_CANCEL);
                } catch (ARException ignored) {
                    // the import fails with the first error either way
                }
            }
            String message = "Import of " + dataFile + " failed after " + written + " records: " + e.getMessage();
            log(Level.ERROR, message);
            throw new ARImportException(message, e);
        }
        log(Level.INFO, "Imported " + written + " records from " + dataFile);
    }

    /** 'f1' = v1 AND 'f2' = v2 ... over the duplicate fields, with the record's values. */
    private static QualifierInfo matchQualifier(int[] fieldIds, Map<Integer, Value> record) {
        QualifierInfo qualifier = null;
        for (int fieldId : fieldIds) {
            Value value = record.get(fieldId);
            QualifierInfo equal = new QualifierInfo(new RelationalOperationInfo(
                    RelationalOperationInfo.AR_REL_OP_EQUAL, new ArithmeticOrRelationalOperand(fieldId),
                    new ArithmeticOrRelationalOperand(value == null ? new Value() : value)));
            qualifier = (qualifier == null) ? equal
                    : new QualifierInfo(QualifierInfo.AR_COND_OP_AND, qualifier, equal);
        }
        return qualifier;
    }

    /** Appends a line to the log file when the level is at least the options' level. */
    private void log(Level level, String message) {
        String logFile = options.getLogFile();
        Level threshold = options.getLogLevel() == null ? Level.INFO : options.getLogLevel();
        if (logFile == null || !level.isGreaterOrEqual(threshold)) {
            return;
        }
        try (PrintWriter out = new PrintWriter(new FileWriter(logFile, true))) {
            out.println(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()) + " " + level + " " + message);
        } catch (IOException e) {
            // the log is an aid; an unwritable log file does not stop the import
        }
    }

    /** Reads the blocks of the file, with their records as values by field id. */
    private static List<Block> read(String dataFile) throws IOException, ARImportException {
        List<Block> blocks = new ArrayList<>();
        Block block = null;
        try (BufferedReader reader = new BufferedReader(new FileReader(dataFile))) {
            String line;
            int lineNumber = 0;
            while ((line = reader.readLine()) != null) {
                lineNumber++;
                line = line.stripLeading(); // a DATA line's trailing spaces end empty values
                String where = dataFile + " line " + lineNumber;
                if (isTag(line, "SCHEMA")) {
                    String rest = line.substring("SCHEMA".length()).trim();
                    int first = rest.indexOf('"');
                    int last = rest.lastIndexOf('"');
                    block = new Block(first >= 0 && last > first ? rest.substring(first + 1, last) : rest);
                    blocks.add(block);
                } else if (isTag(line, "FLD-ID") || isTag(line, "DTYPES") || isTag(line, "DATA")) {
                    if (block == null) {
                        throw new ARImportException(where + ": no SCHEMA line before it");
                    }
                    if (isTag(line, "FLD-ID")) {
                        block.fieldIds = fieldIds(line.substring("FLD-ID".length()), where);
                    } else if (isTag(line, "DTYPES")) {
                        block.types = words(line.substring("DTYPES".length()));
                    } else {
                        block.records.add(record(block, line.substring("DATA".length()), where));
                    }
                }
                // CHAR-SET and FIELDS lines, and anything else, carry nothing to import
            }
        }
        return blocks;
    }

    private static boolean isTag(String line, String tag) {
        return line.equals(tag) || line.startsWith(tag + " ");
    }

    private static String[] words(String text) {
        String trimmed = text.trim();
        return trimmed.isEmpty() ? new String[0] : trimmed.split("\\s+");
    }

    private static int[] fieldIds(String text, String where) throws ARImportException {
        String[] words = words(text);
        int[] ids = new int[words.length];
        try {
            for (int i = 0; i < words.length; i++) {
                ids[i] = Integer.parseInt(words[i]);
            }
        } catch (NumberFormatException e) {
            throw new ARImportException(where + ": a field id is not a number");
        }
        return ids;
    }

    private static Map<Integer, Value> record(Block block, String text, String where)
            throws ARImportException {
        if (block.fieldIds == null) {
            throw new ARImportException(where + ": DATA line before the FLD-ID line");
        }
        List<String> tokens = tokens(text, where);
        if (tokens.size() != block.fieldIds.length) {
            throw new ARImportException(where + ": " + tokens.size() + " values for "
                    + block.fieldIds.length + " fields");
        }
        Map<Integer, Value> record = new LinkedHashMap<>();
        for (int i = 0; i < tokens.size(); i++) {
            String type = (block.types != null && i < block.types.length) ? block.types[i] : "Unknown";
            try {
                record.put(block.fieldIds[i], value(type, tokens.get(i)));
            } catch (NumberFormatException e) {
                throw new ARImportException(where + ": field " + block.fieldIds[i] + " has no "
                        + type + " value: " + tokens.get(i));
            } catch (IllegalArgumentException e) {
                throw new ARImportException(where + ": field " + block.fieldIds[i] + ": " + e.getMessage());
            }
        }
        return record;
    }

    /**
     * Splits a DATA line into its values, each after one space: bare words, or text in double
     * quotes with \\, \", \n and \r escapes. A quote ends a text only before a space or the end
     * of the line. An empty text ("") or nothing between two spaces is a NULL value, returned as
     * null.
     */
    private static List<String> tokens(String text, String where) throws ARImportException {
        List<String> tokens = new ArrayList<>();
        int n = text.length();
        int i = 0;
        while (i < n) {
            i++; // the space before the value
            if (i >= n || text.charAt(i) != '"') {
                int start = i;
                while (i < n && text.charAt(i) != ' ') {
                    i++;
                }
                tokens.add(i == start ? null : text.substring(start, i));
                continue;
            }
            StringBuilder sb = new StringBuilder();
            boolean closed = false;
            i++;
            while (i < n) {
                char c = text.charAt(i);
                if (c == '\\' && i + 1 < n && "\\\"nr".indexOf(text.charAt(i + 1)) >= 0) {
                    char e = text.charAt(i + 1);
                    sb.append(e == 'n' ? '\n' : e == 'r' ? '\r' : e);
                    i += 2;
                } else if (c == '"' && (i + 1 == n || text.charAt(i + 1) == ' ')) {
                    closed = true;
                    i++;
                    break;
                } else {
                    sb.append(c);
                    i++;
                }
            }
            if (!closed) {
                throw new ARImportException(where + ": a quoted value is not closed");
            }
            tokens.add(sb.length() == 0 ? null : sb.toString());
        }
        return tokens;
    }

    /** The value of a DATA word for the DTYPES keyword of its column; null text is NULL. */
    private static Value value(String type, String text) {
        if (text == null) {
            return new Value();
        }
        switch (type) {
            case "INTEGER":
                return new Value(Integer.parseInt(text));
            case "ENUM":
                return new Value(Integer.valueOf(text), DataType.ENUM);
            case "REAL":
                return new Value(Double.parseDouble(text));
            case "DECIMAL":
                return new Value(new BigDecimal(text));
            case "CHAR":
            case "Unknown":
                return new Value(text);
            case "DIARY":
                return new Value(text, DataType.DIARY);
            case "TIME":
                return new Value(new Timestamp(Long.parseLong(text)));
            case "DATE":
                return new Value(new DateInfo(Integer.parseInt(text)));
            case "TIMEOFDAY":
                return new Value(new Time(Long.parseLong(text)));
            default:
                throw new IllegalArgumentException("values of type " + type + " can't be imported");
        }
    }
}
