// Stand-in for the AR client library, which can't be had: written from this project's callers.
package com.zaldetra.arsys.artools.arexport;

import com.zaldetra.arsys.api.ARException;
import com.zaldetra.arsys.api.ARServerUser;
import com.zaldetra.arsys.api.Entry;
import com.zaldetra.arsys.api.Field;
import com.zaldetra.arsys.api.QualifierInfo;
import com.zaldetra.arsys.api.SortInfo;
import com.zaldetra.arsys.api.Value;
import com.zaldetra.arsys.artools.ARCommandHelper;
import com.zaldetra.arsys.artools.ARToolsException;
import com.zaldetra.arsys.artools.Parameter;
import com.zaldetra.arsys.artools.ParameterMap;

import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;
import java.util.SortedSet;
import java.util.TreeSet;

/**
 * Exports the entries of one form to a data file in ARX text, working as the user set on
 * {@link ARCommandHelper#getInstance()}. The file holds one block:
 *
 * <pre>
 * CHAR-SET &lt;server charset&gt;
 * SCHEMA "&lt;form&gt;"
 * FIELDS "&lt;field name&gt;" ...
 * FLD-ID &lt;field id&gt; ...
 * DTYPES &lt;type&gt; ...        (INTEGER REAL CHAR DIARY ENUM TIME DECIMAL ATTACH CURRENCY DATE TIMEOFDAY Unknown)
 * DATA &lt;value&gt; ...          (one line an entry)
 * </pre>
 *
 * Columns are the fields the entries hold, by ascending id; entries come by ascending request
 * id. Text is written in double quotes, with backslash, double quote, line feed and carriage
 * return escaped as \\, \", \n and \r; numbers, times (seconds), dates (day numbers) and
 * times of day (seconds) are written bare; a NULL value is written as "". With no matching
 * entry the file is left empty. The file is written in the platform's default charset.
 */
public class ARExport {

    public ARExport() {
    }

    /**
     * Runs the export. Parameters: "form" (the form), "datafile" (the file to write), and
     * optionally "q" (a qualification in the server's syntax; all entries without it).
     */
    public void execute(ParameterMap parameters) throws ARToolsException {
        String form = value(parameters, "form");
        String dataFile = value(parameters, "datafile");
        if (form == null || form.isEmpty() || dataFile == null || dataFile.isEmpty()) {
            throw new ARToolsException("The export needs the parameters form and datafile");
        }
        String query = value(parameters, "q");
        ARServerUser user = ARCommandHelper.getInstance().getContext();
        if (user == null) {
            throw new ARToolsException("No AR server connection is set for the export");
        }

        String text;
        try {
            text = exportText(user, form, (query == null || query.isEmpty()) ? "1 = 1" : query);
        } catch (ARException e) {
            throw new ARToolsException("Export of form " + form + " failed: " + e.getMessage(), e);
        }
        try (Writer writer = new FileWriter(dataFile, false)) {
            writer.write(text);
        } catch (IOException e) {
            throw new ARToolsException("Could not write " + dataFile + ": " + e.getMessage(), e);
        }
    }

    private static String value(ParameterMap parameters, String name) {
        Parameter parameter = parameters.getParameter(name);
        return (parameter == null) ? null : parameter.getValue();
    }

    private static String exportText(ARServerUser user, String form, String query)
            throws ARException, ARToolsException {
        QualifierInfo qualifier = user.parseQualification(form, query);
        List<SortInfo> sort = new ArrayList<>();
        sort.add(new SortInfo(1, SortInfo.AR_SORT_ASCENDING));
        List<Entry> entries = user.getListEntryObjects(form, qualifier, 0, 0, sort, null, false, null);
        if (entries == null || entries.isEmpty()) {
            return "";
        }

        SortedSet<Integer> fieldIds = new TreeSet<>();
        for (Entry entry : entries) {
            fieldIds.addAll(entry.keySet());
        }
        StringBuilder names = new StringBuilder("FIELDS");
        StringBuilder ids = new StringBuilder("FLD-ID");
        StringBuilder types = new StringBuilder("DTYPES");
        for (int fieldId : fieldIds) {
            Field field = user.getField(form, fieldId);
            names.append(' ').append(quote(field.getName()));
            ids.append(' ').append(fieldId);
            types.append(' ').append(typeName(field.getDataType()));
        }

        StringBuilder out = new StringBuilder();
        out.append("CHAR-SET ").append(user.getServerCharSet()).append('\n');
        out.append("SCHEMA ").append(quote(form)).append('\n');
        out.append(names).append('\n');
        out.append(ids).append('\n');
        out.append(types).append('\n');
        for (Entry entry : entries) {
            out.append("DATA");
            for (int fieldId : fieldIds) {
                out.append(' ').append(valueText(fieldId, entry.get(fieldId)));
            }
            out.append('\n');
        }
        return out.toString();
    }

    /** The DTYPES keyword of a data type code. */
    private static String typeName(int dataType) {
        switch (dataType) {
            case 2: return "INTEGER";
            case 3: return "REAL";
            case 4: return "CHAR";
            case 5: return "DIARY";
            case 6: return "ENUM";
            case 7: return "TIME";
            case 10: return "DECIMAL";
            case 11: return "ATTACH";
            case 12: return "CURRENCY";
            case 13: return "DATE";
            case 14: return "TIMEOFDAY";
            default: return "Unknown";
        }
    }

    private static String valueText(int fieldId, Value value) throws ARToolsException {
        if (value == null || value.getValue() == null) {
            return "\"\"";
        }
        switch (value.getDataType()) {
            case INTEGER:
            case ENUM:
            case REAL:
            case DECIMAL:
            case TIME:
            case DATE:
            case TIME_OF_DAY:
                return value.toString();
            case CHAR:
                return quote(value.toString());
            case DIARY:
                if (value.getValue() instanceof String) {
                    return quote((String) value.getValue());
                }
                break;
            default:
                break;
        }
        throw new ARToolsException("Field " + fieldId + ": a " + value.getDataType()
                + " value can't be exported");
    }

    private static String quote(String text) {
        if (text == null) {
            text = "";
        }
        StringBuilder sb = new StringBuilder(text.length() + 2).append('"');
        for (char c : text.toCharArray()) {
            switch (c) {
                case '\\': sb.append("\\\\"); break;
                case '"': sb.append("\\\""); break;
                case '\n': sb.append("\\n"); break;
                case '\r': sb.append("\\r"); break;
                default: sb.append(c);
            }
        }
        return sb.append('"').toString();
    }
}
