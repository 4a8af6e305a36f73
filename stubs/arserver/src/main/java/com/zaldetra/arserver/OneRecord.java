// Stand-in for the AR and CMDB server, which can't be had: one CI as one record across its class forms.
package com.zaldetra.arserver;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.h2.api.Trigger;

/**
 * The trigger on each class form's table: a CI's row in one class form is updated or deleted in
 * the others that hold it (the rows of the same entry id and InstanceId: its class's and its
 * superclasses', as instance ids are unique), so a change written to any of them, by a call or by
 * the project's own SQL, shows through each class of its line. Only the columns both tables have
 * are copied.
 */
public final class OneRecord implements Trigger {
    /** Set while a change is being copied, so that the copies' own triggers don't copy it back. */
    private static final ThreadLocal<Boolean> COPYING = ThreadLocal.withInitial(() -> false);
    /** The column of the InstanceId attribute, which a CI's rows share with its entry id. */
    private static final String INSTANCE_ID = "C179";

    private static final String SUFFIX = "_ONE";

    private String table;

    /** The SQL that puts the trigger on a class form's table. */
    static String create(String table) {
        return "CREATE TRIGGER " + table + SUFFIX + " AFTER UPDATE, DELETE ON " + table + " FOR EACH ROW CALL '"
                + OneRecord.class.getName() + "'";
    }

    /**
     * Takes the table's name from the end of the trigger's, as the names given while a column is
     * added or dropped are those of a copy, "T1_COPY_..._T1_ONE".
     */
    @Override
    public void init(Connection db, String schema, String trigger, String table, boolean before, int type) {
        this.table = trigger.substring(trigger.lastIndexOf('_', trigger.length() - SUFFIX.length() - 1) + 1,
                trigger.length() - SUFFIX.length());
    }

    @Override
    public void fire(Connection db, Object[] oldRow, Object[] newRow) throws SQLException {
        if (COPYING.get()) {
            return;
        }
        List<String> columns = columns(db, table);
        int instanceId = columns.indexOf(INSTANCE_ID);
        if (instanceId < 0) {
            return;
        }
        COPYING.set(true);
        try {
            for (String other : tables(db)) {
                List<String> shared = other.equals(table) ? List.of() : columns(db, other);
                if (!shared.contains(INSTANCE_ID)) {
                    continue;
                }
                StringBuilder sql = new StringBuilder(newRow == null ? "DELETE FROM " + other : "UPDATE " + other + " SET C1 = C1");
                List<Object> params = new ArrayList<>();
                for (int i = 1; newRow != null && i < columns.size(); i++) {
                    if (shared.contains(columns.get(i))) {
                        sql.append(", ").append(columns.get(i)).append(" = ?");
                        params.add(newRow[i]);
                    }
                }
                params.add(oldRow[0]);
                params.add(oldRow[instanceId]);
                try (PreparedStatement ps = db.prepareStatement(sql.append(" WHERE C1 = ? AND " + INSTANCE_ID + " = ?").toString())) {
                    for (int i = 0; i < params.size(); i++) {
                        ps.setObject(i + 1, params.get(i));
                    }
                    ps.executeUpdate();
                }
            }
        } finally {
            COPYING.set(false);
        }
    }

    /** The tables that have this trigger: the class forms'. */
    private static List<String> tables(Connection db) throws SQLException {
        return strings(db, "SELECT EVENT_OBJECT_TABLE FROM INFORMATION_SCHEMA.TRIGGERS WHERE JAVA_CLASS = ?",
                OneRecord.class.getName());
    }

    /** The table's columns, in their order. */
    private static List<String> columns(Connection db, String table) throws SQLException {
        return strings(db, "SELECT COLUMN_NAME FROM INFORMATION_SCHEMA.COLUMNS WHERE TABLE_NAME = ? ORDER BY ORDINAL_POSITION", table);
    }

    private static List<String> strings(Connection db, String sql, String param) throws SQLException {
        List<String> l = new ArrayList<>();
        try (PreparedStatement ps = db.prepareStatement(sql)) {
            ps.setString(1, param);
            try (ResultSet rs = ps.executeQuery()) {
                while (rs.next()) {
                    l.add(rs.getString(1));
                }
            }
        }
        return l;
    }
}
