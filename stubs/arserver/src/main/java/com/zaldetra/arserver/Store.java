// Stand-in for the AR and CMDB server, which can't be had: its forms and entries, in an embedded H2 database.
package com.zaldetra.arserver;

import com.zaldetra.arsys.api.ARException;
import com.zaldetra.arsys.api.AttachmentValue;
import com.zaldetra.arsys.api.Constants;
import com.zaldetra.arsys.api.DataType;
import com.zaldetra.arsys.api.DateInfo;
import com.zaldetra.arsys.api.DiaryListValue;
import com.zaldetra.arsys.api.DisplayInstanceMap;
import com.zaldetra.arsys.api.DisplayPropertyMap;
import com.zaldetra.arsys.api.Entry;
import com.zaldetra.arsys.api.Field;
import com.zaldetra.arsys.api.QualifierInfo;
import com.zaldetra.arsys.api.SQLResult;
import com.zaldetra.arsys.api.SortInfo;
import com.zaldetra.arsys.api.StatusInfo;
import com.zaldetra.arsys.api.Time;
import com.zaldetra.arsys.api.Timestamp;
import com.zaldetra.arsys.api.Value;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Reader;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The server's data, laid out as the project's own SQL expects: table arschema(schemaId, name)
 * lists the forms, arfield(schemaId, fieldId, name, dataType, enumItems) their fields, and each
 * form is a table T&lt;schemaId&gt; with a column C&lt;fieldId&gt; a field. Core fields: 1 the
 * entry id, 2 creator, 3 create date, 4 assignee, 5 last modifier, 6 modify date, 7 status, 8
 * short description. Times are kept as seconds, as the project's SQL compares them. Callers
 * synchronize on the store.
 */
public class Store {
    private static final AtomicInteger DATABASES = new AtomicInteger();
    private static final Pattern CLOCK = Pattern.compile("(\\d+):(\\d+):(\\d+)\\s*(AM|PM)?");

    /** A field of a form. */
    public static final class FieldDef {
        public final int id;
        public final String name;
        public final DataType type;
        /** Names of the enum items, item i having value i or the value after its "=" ("LoadBalancer=22"); empty for other types. */
        public final List<String> items;

        public FieldDef(int id, String name, DataType type, List<String> items) {
            this.id = id;
            this.name = name;
            this.type = type;
            this.items = items;
        }

        /** The field's definition as the client sees it; its label (display property 20) is its name. */
        Field toField() {
            DisplayPropertyMap props = new DisplayPropertyMap();
            props.put(DisplayPropertyMap.LABEL, new Value(name));
            DisplayInstanceMap views = new DisplayInstanceMap();
            views.put(0, props);
            return new Field(id, name, type.toInt(), views);
        }
    }

    /** A form: its schema id (table T&lt;schemaId&gt;) and its fields by id. */
    public static final class Form {
        public final int schemaId;
        public final String name;
        public final Map<Integer, FieldDef> fields = new LinkedHashMap<>();
        private int lastId;

        Form(int schemaId, String name) {
            this.schemaId = schemaId;
            this.name = name;
        }

        public String table() {
            return "T" + schemaId;
        }

        public FieldDef field(int id) throws ARException {
            FieldDef f = fields.get(id);
            if (f == null) {
                throw error(314, "Field does not exist on current form", name + ": " + id);
            }
            return f;
        }

        /** The id of the field of that name; 0 when there is none. */
        int fieldId(String name) {
            return fields.values().stream().filter(f -> f.name.equals(name)).mapToInt(f -> f.id).findFirst().orElse(0);
        }

        /** The fields with these ids, or all fields for null or none. */
        List<FieldDef> fields(int[] ids) throws ARException {
            if (ids == null || ids.length == 0) {
                return new ArrayList<>(fields.values());
            }
            List<FieldDef> l = new ArrayList<>();
            for (int id : ids) {
                l.add(field(id));
            }
            return l;
        }
    }

    private final String url;
    private final Connection main;
    /** The connection calls use: the main one, or that of the client-managed transaction a call joins. */
    private Connection db;
    private final Map<String, Form> forms = new HashMap<>();

    /** A new, empty in-memory database. */
    public Store() throws SQLException {
        url = "jdbc:h2:mem:arserver" + DATABASES.incrementAndGet();
        main = DriverManager.getConnection(url);
        db = main;
        try (Statement s = db.createStatement()) {
            s.execute("CREATE TABLE arschema (schemaId INT PRIMARY KEY, name VARCHAR(254) NOT NULL UNIQUE)");
            s.execute("CREATE TABLE arfield (schemaId INT, fieldId INT, name VARCHAR(254), dataType INT,"
                    + " enumItems VARCHAR, PRIMARY KEY (schemaId, fieldId))");
        }
    }

    static ARException error(int number, String text, String appended) {
        List<StatusInfo> l = new ArrayList<>();
        l.add(new StatusInfo(Constants.AR_RETURN_ERROR, number, text, appended));
        return new ARException(l);
    }

    public Connection db() {
        return db;
    }

    /** A new connection to the same database, for a transaction of its own. */
    Connection connect() throws SQLException {
        return DriverManager.getConnection(url);
    }

    /** Makes the following calls use this connection (null: the main one). */
    void use(Connection c) {
        db = c == null ? main : c;
    }

    /**
     * Creates the forms of a seed file: a line "FORM name" a form, then a line a field, "id TAB
     * data type TAB name [TAB enum items separated by ;, item i having value i or the value after
     * its =]", or an entry of the form, "ENTRY TAB
     * id=value [TAB id=value ...]"; blank lines and # comments are skipped.
     */
    public void seed(Reader in) throws IOException, SQLException, ARException {
        BufferedReader r = new BufferedReader(in);
        String name = null;
        List<FieldDef> fields = new ArrayList<>();
        List<Entry> entries = new ArrayList<>();
        for (String line = r.readLine(); ; line = r.readLine()) {
            if (line == null || line.startsWith("FORM ") || line.startsWith("CLASS ")) {
                if (name != null) {
                    createForm(name, fields);
                }
                for (Entry e : entries) {
                    createEntry(name, e, "Server");
                }
                if (line == null) {
                    return;
                }
                name = line.startsWith("FORM ") ? line.substring(5).trim() : null; // classes: see Classes.seed
                fields = new ArrayList<>();
                entries = new ArrayList<>();
            } else if (name != null && line.startsWith("ENTRY\t")) {
                Entry e = new Entry();
                for (String value : line.substring(6).split("\t")) {
                    int eq = value.indexOf('=');
                    e.put(Integer.parseInt(value.substring(0, eq).trim()), new Value(value.substring(eq + 1)));
                }
                entries.add(e);
            } else if (name != null && !line.isBlank() && !line.startsWith("#")) {
                String[] p = line.split("\t");
                fields.add(new FieldDef(Integer.parseInt(p[0].trim()), p[2].trim(), DataType.valueOf(p[1].trim()),
                        p.length > 3 ? Arrays.asList(p[3].trim().split(";")) : List.of()));
            }
        }
    }

    /** The core fields every form has: entry id, creator, create date, assignee, modifier, modify date, status, short description. */
    private static final List<FieldDef> CORE = List.of(new FieldDef(1, "Request ID", DataType.CHAR, List.of()),
            new FieldDef(2, "Submitter", DataType.CHAR, List.of()), new FieldDef(3, "Create Date", DataType.TIME, List.of()),
            new FieldDef(4, "Assigned To", DataType.CHAR, List.of()),
            new FieldDef(5, "Last Modified By", DataType.CHAR, List.of()),
            new FieldDef(6, "Modified Date", DataType.TIME, List.of()), new FieldDef(7, "Status", DataType.ENUM, List.of()),
            new FieldDef(8, "Short Description", DataType.CHAR, List.of()));

    /** Creates a form and its table, with the core fields that {@code fields} leaves out. */
    public Form createForm(String name, List<FieldDef> fields) throws SQLException {
        Form f = new Form(forms.values().stream().mapToInt(x -> x.schemaId).max().orElse(0) + 1, name);
        fields = new ArrayList<>(fields);
        for (FieldDef core : CORE) {
            if (fields.stream().noneMatch(d -> d.id == core.id)) {
                fields.add(core);
            }
        }
        StringBuilder ddl = new StringBuilder("CREATE TABLE ").append(f.table()).append(" (C1 VARCHAR(254) PRIMARY KEY");
        try (PreparedStatement schema = db.prepareStatement("INSERT INTO arschema (schemaId, name) VALUES (?, ?)");
                PreparedStatement field = db.prepareStatement(
                        "INSERT INTO arfield (schemaId, fieldId, name, dataType, enumItems) VALUES (?, ?, ?, ?, ?)")) {
            schema.setInt(1, f.schemaId);
            schema.setString(2, name);
            schema.executeUpdate();
            for (FieldDef d : fields) {
                f.fields.put(d.id, d);
                if (d.id != 1) {
                    ddl.append(", C").append(d.id).append(' ').append(sqlType(d.type));
                }
                field.setInt(1, f.schemaId);
                field.setInt(2, d.id);
                field.setString(3, d.name);
                field.setInt(4, d.type.toInt());
                field.setString(5, d.items.isEmpty() ? null : String.join(";", d.items));
                field.executeUpdate();
            }
        }
        try (Statement s = db.createStatement()) {
            s.execute(ddl.append(")").toString());
        }
        forms.put(name, f);
        return f;
    }

    /** Whether a form of this name exists. */
    public boolean hasForm(String name) {
        return forms.containsKey(name);
    }

    /** Deletes a form, its table and its field definitions. */
    public void deleteForm(String name) throws ARException, SQLException {
        Form f = form(name);
        try (Statement s = db.createStatement()) {
            s.execute("DROP TABLE " + f.table());
        }
        try (PreparedStatement ps = prepare("DELETE FROM arfield WHERE schemaId = ?", List.of(f.schemaId))) {
            ps.executeUpdate();
        }
        try (PreparedStatement ps = prepare("DELETE FROM arschema WHERE schemaId = ?", List.of(f.schemaId))) {
            ps.executeUpdate();
        }
        forms.remove(name);
    }

    /** Renames a form; its table, fields and entries stay. */
    public void renameForm(String name, String newName) throws ARException, SQLException {
        Form f = form(name);
        try (PreparedStatement ps = prepare("UPDATE arschema SET name = ? WHERE schemaId = ?", List.of(newName, f.schemaId))) {
            ps.executeUpdate();
        }
        Form renamed = new Form(f.schemaId, newName);
        renamed.fields.putAll(f.fields);
        renamed.lastId = f.lastId;
        forms.remove(name);
        forms.put(newName, renamed);
    }

    /** Adds a field (and its column) to a form. */
    public void addField(String formName, FieldDef d) throws ARException, SQLException {
        Form f = form(formName);
        try (Statement s = db.createStatement()) {
            s.execute("ALTER TABLE " + f.table() + " ADD COLUMN C" + d.id + " " + sqlType(d.type));
        }
        try (PreparedStatement ps = prepare("INSERT INTO arfield (schemaId, fieldId, name, dataType, enumItems) VALUES (?, ?, ?, ?, ?)",
                Arrays.asList(f.schemaId, d.id, d.name, d.type.toInt(), d.items.isEmpty() ? null : String.join(";", d.items)))) {
            ps.executeUpdate();
        }
        f.fields.put(d.id, d);
    }

    /** Removes a field (and its column) from a form. */
    public void dropField(String formName, int id) throws ARException, SQLException {
        Form f = form(formName);
        f.field(id);
        try (Statement s = db.createStatement()) {
            s.execute("ALTER TABLE " + f.table() + " DROP COLUMN C" + id);
        }
        try (PreparedStatement ps = prepare("DELETE FROM arfield WHERE schemaId = ? AND fieldId = ?", List.of(f.schemaId, id))) {
            ps.executeUpdate();
        }
        f.fields.remove(id);
    }

    /** Gives a field of a form a new name. */
    public void renameField(String formName, int id, String newName) throws ARException, SQLException {
        Form f = form(formName);
        FieldDef d = f.field(id);
        try (PreparedStatement ps = prepare("UPDATE arfield SET name = ? WHERE schemaId = ? AND fieldId = ?",
                List.of(newName, f.schemaId, id))) {
            ps.executeUpdate();
        }
        f.fields.put(id, new FieldDef(id, newName, d.type, d.items));
    }

    public Form form(String name) throws ARException {
        Form f = forms.get(name);
        if (f == null) {
            throw error(303, "Form does not exist on server", name);
        }
        return f;
    }

    /** The SQL column type that holds a data type. */
    static String sqlType(DataType t) {
        switch (t) {
        case CHAR:
        case DIARY:
            return "VARCHAR";
        case INTEGER:
        case ENUM:
        case DATE:
            return "INTEGER";
        case TIME:
        case TIME_OF_DAY:
        case ULONG:
        case BITMASK:
            return "BIGINT";
        case REAL:
            return "DOUBLE PRECISION";
        case DECIMAL:
            return "DECFLOAT";
        default:
            return "BLOB"; // attachments, currency and the rest: the payload, Java-serialized
        }
    }

    /** The column value of a value written to a field, converted to the field's data type. */
    static Object toColumn(FieldDef f, Value v) throws ARException {
        Object o = v == null ? null : v.getValue();
        if (o == null) {
            return null;
        }
        String text = v.toString().trim();
        try {
            switch (f.type) {
            case CHAR:
            case DIARY:
                return v.toString();
            case INTEGER:
            case ENUM:
            case DATE:
                if (o instanceof String) {
                    for (int i = 0; i < f.items.size(); i++) {
                        String[] item = f.items.get(i).split("=");
                        if (item[0].equalsIgnoreCase(text)) {
                            return item.length > 1 ? Integer.parseInt(item[1]) : i;
                        }
                    }
                    return text.isEmpty() ? null : Integer.valueOf(text);
                }
                return v.getIntValue();
            case TIME_OF_DAY:
                Matcher m = CLOCK.matcher(text.toUpperCase());
                if (o instanceof String && m.matches()) { // "h:m:s [AM|PM]", as schedules write it
                    int h = Integer.parseInt(m.group(1)) % (m.group(4) == null ? 24 : 12);
                    return (h + ("PM".equals(m.group(4)) ? 12 : 0)) * 3600L + Integer.parseInt(m.group(2)) * 60L
                            + Integer.parseInt(m.group(3));
                }
                // fall through: seconds
            case TIME:
            case ULONG:
            case BITMASK:
                if (o instanceof String) {
                    return text.isEmpty() ? null : Long.valueOf(text);
                }
                return (long) v.getDoubleValue();
            case REAL:
                return text.isEmpty() ? null : (Double) v.getDoubleValue();
            case DECIMAL:
                return text.isEmpty() ? null : new BigDecimal(text);
            default:
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
                    out.writeObject(o);
                }
                return bytes.toByteArray();
            }
        } catch (RuntimeException | IOException e) {
            throw error(306, "Value does not match data type", f.name + " (" + f.id + "): " + v);
        }
    }

    /** The value of column {@code col} of the row, as a value of the field's data type. */
    static Value fromColumn(FieldDef f, ResultSet rs, int col) throws SQLException, ARException {
        Object o = rs.getObject(col);
        if (o == null) {
            return new Value();
        }
        switch (f.type) {
        case CHAR:
            return new Value(rs.getString(col));
        case DIARY:
            return new Value(DiaryListValue.decode(rs.getString(col)));
        case INTEGER:
            return new Value(rs.getInt(col));
        case ENUM:
            return new Value(rs.getInt(col), DataType.ENUM);
        case DATE:
            return new Value(new DateInfo(rs.getInt(col)));
        case TIME:
            return new Value(new Timestamp(rs.getLong(col)));
        case TIME_OF_DAY:
            return new Value(new Time(rs.getLong(col)));
        case ULONG:
        case BITMASK:
            return new Value(rs.getLong(col), f.type);
        case REAL:
            return new Value(rs.getDouble(col));
        case DECIMAL:
            return new Value(rs.getBigDecimal(col));
        default:
            try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(rs.getBytes(col)))) {
                return new Value(in.readObject(), f.type);
            } catch (IOException | ClassNotFoundException e) {
                throw error(306, "Stored value cannot be read", f.name + " (" + f.id + ")");
            }
        }
    }

    private PreparedStatement prepare(String sql, List<Object> params) throws SQLException {
        PreparedStatement ps = db.prepareStatement(sql);
        for (int i = 0; i < params.size(); i++) {
            ps.setObject(i + 1, params.get(i));
        }
        return ps;
    }

    /** A diary entry written as text: one item, by the user, now; appended to the diary. */
    private static boolean isDiaryText(FieldDef f, Value v) {
        return f.type == DataType.DIARY && v != null && v.getValue() instanceof String;
    }

    private static String diaryItem(String user, Value v) {
        return (System.currentTimeMillis() / 1000) + "" + DiaryListValue.SEP_FIELD + user + DiaryListValue.SEP_FIELD
                + v.getValue() + DiaryListValue.SEP_ENTRY;
    }

    /** Creates an entry; the server sets its id (unless entry has field 1), 3, 5, 6, and 2 when not given. */
    public String createEntry(String formName, Entry entry, String user) throws ARException, SQLException {
        Form f = form(formName);
        Map<Integer, Object> cols = new LinkedHashMap<>();
        for (Map.Entry<Integer, Value> e : entry.entrySet()) {
            FieldDef d = f.field(e.getKey());
            cols.put(d.id, isDiaryText(d, e.getValue()) ? diaryItem(user, e.getValue()) : toColumn(d, e.getValue()));
        }
        long now = System.currentTimeMillis() / 1000;
        String id = (String) cols.get(1);
        if (id == null) {
            id = String.format("%015d", ++f.lastId);
        }
        cols.put(1, id);
        if (cols.get(2) == null) {
            cols.put(2, user);
        }
        cols.put(3, now);
        cols.put(5, user);
        cols.put(6, now);
        StringBuilder names = new StringBuilder();
        StringBuilder marks = new StringBuilder();
        for (Integer c : cols.keySet()) {
            names.append(names.length() == 0 ? "C" : ", C").append(c);
            marks.append(marks.length() == 0 ? "?" : ", ?");
        }
        try (PreparedStatement ps = prepare("INSERT INTO " + f.table() + " (" + names + ") VALUES (" + marks + ")",
                new ArrayList<>(cols.values()))) {
            ps.executeUpdate();
        } catch (SQLException e) {
            if (e.getErrorCode() == 23505) { // duplicate key
                throw error(382, "The value(s) for this entry violate a unique index", formName + ": " + id);
            }
            throw e;
        }
        return id;
    }

    /** Sets the given fields of an entry; fields 1 and 3 are not written, 5 and 6 are set by the server. */
    public void setEntry(String formName, String entryId, Entry entry, String user) throws ARException, SQLException {
        Form f = form(formName);
        StringBuilder sql = new StringBuilder("UPDATE ").append(f.table()).append(" SET C5 = ?, C6 = ?");
        List<Object> params = new ArrayList<>(List.of(user, System.currentTimeMillis() / 1000));
        for (Map.Entry<Integer, Value> e : entry.entrySet()) {
            FieldDef d = f.field(e.getKey());
            if (d.id == 1 || d.id == 3 || d.id == 5 || d.id == 6) {
                continue;
            }
            if (isDiaryText(d, e.getValue())) {
                sql.append(", C").append(d.id).append(" = COALESCE(C").append(d.id).append(", '') || ?");
                params.add(diaryItem(user, e.getValue()));
            } else {
                sql.append(", C").append(d.id).append(" = ?");
                params.add(toColumn(d, e.getValue()));
            }
        }
        params.add(entryId);
        try (PreparedStatement ps = prepare(sql.append(" WHERE C1 = ?").toString(), params)) {
            if (ps.executeUpdate() == 0) {
                throw error(302, "Entry does not exist in database", formName + ": " + entryId);
            }
        }
    }

    public Entry getEntry(String formName, String entryId, int[] fieldIds) throws ARException, SQLException {
        Form f = form(formName);
        List<FieldDef> cols = f.fields(fieldIds);
        try (PreparedStatement ps = prepare("SELECT " + columns(cols) + " FROM " + f.table() + " WHERE C1 = ?",
                List.of(entryId)); ResultSet rs = ps.executeQuery()) {
            if (!rs.next()) {
                throw error(302, "Entry does not exist in database", formName + ": " + entryId);
            }
            return entry(rs, cols);
        }
    }

    public void deleteEntry(String formName, String entryId) throws ARException, SQLException {
        Form f = form(formName);
        try (PreparedStatement ps = prepare("DELETE FROM " + f.table() + " WHERE C1 = ?", List.of(entryId))) {
            if (ps.executeUpdate() == 0) {
                throw error(302, "Entry does not exist in database", formName + ": " + entryId);
            }
        }
    }

    /**
     * Merges an entry: with a qualification, into the first entry it matches (or a new one when
     * none does); without one, by the entry's field 1 (type 1: an existing id is an error, 2: a
     * new id is given, 3 and 4: the existing entry is updated).
     */
    public String mergeEntry(String formName, Entry entry, int mergeType, QualifierInfo qual, String user)
            throws ARException, SQLException {
        String id = null;
        if (qual != null) {
            List<Entry> match = list(formName, qual, 0, 1, null, new int[] { 1 }).entries;
            id = match.isEmpty() ? null : match.get(0).getEntryId();
        } else if (entry.get(1) != null && entry.get(1).getValue() != null) {
            String given = entry.get(1).toString();
            if (!list(formName, QualSql.fieldEquals(1, given), 0, 1, null, new int[] { 1 }).entries.isEmpty()) {
                if (mergeType == 1) {
                    throw error(382, "The value(s) for this entry violate a unique index", formName + ": " + given);
                } else if (mergeType == 2) {
                    entry = (Entry) entry.clone();
                    entry.remove(1);
                } else {
                    id = given;
                }
            }
        }
        if (id == null) {
            return createEntry(formName, entry, user);
        }
        setEntry(formName, id, entry, user);
        return id;
    }

    /** Entries of a list query and the number of all matches. */
    public static final class Page {
        public final List<Entry> entries;
        public final int matches;

        Page(List<Entry> entries, int matches) {
            this.entries = entries;
            this.matches = matches;
        }
    }

    /**
     * The entries that match a qualification (null: all), sorted (by the entry id last), from
     * index first, at most max of them (0: no limit), with the given fields (null or none: all).
     */
    public Page list(String formName, QualifierInfo qual, int first, int max, List<SortInfo> sort, int[] fieldIds)
            throws ARException, SQLException {
        Form f = form(formName);
        QualSql where = new QualSql(f, qual);
        int matches;
        try (PreparedStatement ps = prepare("SELECT COUNT(*) FROM " + f.table() + " WHERE " + where.sql, where.params);
                ResultSet rs = ps.executeQuery()) {
            rs.next();
            matches = rs.getInt(1);
        }
        List<FieldDef> cols = f.fields(fieldIds);
        StringBuilder sql = new StringBuilder("SELECT ").append(columns(cols)).append(" FROM ").append(f.table())
                .append(" WHERE ").append(where.sql).append(" ORDER BY ");
        if (sort != null) {
            for (SortInfo s : sort) {
                sql.append('C').append(f.field(s.getFieldId()).id)
                        .append(s.getSortOrder() == SortInfo.AR_SORT_DESCENDING ? " DESC, " : ", ");
            }
        }
        sql.append("C1");
        List<Object> params = new ArrayList<>(where.params);
        if (max > 0) {
            sql.append(" LIMIT ?");
            params.add(max);
        }
        sql.append(" OFFSET ?");
        params.add(Math.max(first, 0));
        List<Entry> entries = new ArrayList<>();
        try (PreparedStatement ps = prepare(sql.toString(), params); ResultSet rs = ps.executeQuery()) {
            while (rs.next()) {
                entries.add(entry(rs, cols));
            }
        }
        return new Page(entries, matches);
    }

    /** The content of an attachment field; null when the field holds none. */
    public byte[] getEntryBlob(String formName, String entryId, int fieldId) throws ARException, SQLException {
        Form f = form(formName);
        if (f.field(fieldId).type != DataType.ATTACHMENT) {
            throw error(306, "Field is not an attachment field", formName + ": " + fieldId);
        }
        Value v = getEntry(formName, entryId, new int[] { fieldId }).get(fieldId);
        return v.getValue() == null ? null : ((AttachmentValue) v.getValue()).getContent();
    }

    /** Runs SQL as it is; a query's rows come back as values, other statements give no rows. */
    public SQLResult sql(String sql, int maxRetrieve) throws SQLException {
        List<List<Value>> rows = new ArrayList<>();
        try (Statement s = db.createStatement()) {
            if (s.execute(sql)) {
                try (ResultSet rs = s.getResultSet()) {
                    int n = rs.getMetaData().getColumnCount();
                    while (rs.next() && (maxRetrieve <= 0 || rows.size() < maxRetrieve)) {
                        List<Value> row = new ArrayList<>();
                        for (int i = 1; i <= n; i++) {
                            row.add(sqlValue(rs.getObject(i)));
                        }
                        rows.add(row);
                    }
                }
            }
        }
        return new SQLResult(rows);
    }

    private static Value sqlValue(Object o) {
        if (o == null) {
            return new Value();
        } else if (o instanceof Integer || o instanceof Short || o instanceof Byte) {
            return new Value(((Number) o).intValue());
        } else if (o instanceof Long) {
            long l = (Long) o;
            return l == (int) l ? new Value((int) l) : new Value(l);
        } else if (o instanceof Double || o instanceof Float) {
            return new Value(((Number) o).doubleValue());
        } else if (o instanceof BigDecimal) {
            return new Value((BigDecimal) o);
        }
        return new Value(o.toString());
    }

    private static String columns(List<FieldDef> cols) {
        StringBuilder sb = new StringBuilder("C1");
        for (FieldDef d : cols) {
            sb.append(", C").append(d.id);
        }
        return sb.toString();
    }

    private static Entry entry(ResultSet rs, List<FieldDef> cols) throws SQLException, ARException {
        Entry e = new Entry();
        e.setEntryId(rs.getString(1));
        for (int i = 0; i < cols.size(); i++) {
            e.put(cols.get(i).id, fromColumn(cols.get(i), rs, i + 2));
        }
        return e;
    }
}
