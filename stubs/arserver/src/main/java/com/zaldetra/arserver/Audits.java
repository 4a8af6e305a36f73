// Stand-in for the AR and CMDB server, which can't be had: audit records of instance changes, and copy-style audit data (procedure 31).
package com.zaldetra.arserver;

import com.zaldetra.arserver.Classes.Attr;
import com.zaldetra.arserver.Classes.Cls;
import com.zaldetra.arsys.api.ARException;
import com.zaldetra.arsys.api.AttachmentValue;
import com.zaldetra.arsys.api.DataType;
import com.zaldetra.arsys.api.Entry;
import com.zaldetra.arsys.api.QualifierInfo;
import com.zaldetra.arsys.api.SortInfo;
import com.zaldetra.arsys.api.Timestamp;
import com.zaldetra.arsys.api.Value;
import com.zaldetra.arsys.arrpc.ArTextString;
import com.zaldetra.cmdb.api.CMDBErrors;
import com.zaldetra.cmdb.cmdbrpc.CmdbGetCopyAuditData3In;
import com.zaldetra.cmdb.cmdbrpc.CmdbGetCopyAuditData3Out;

import java.nio.charset.StandardCharsets;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Audit. A class audits its instances when it, or the nearest superclass that has audit info,
 * has audit type 1 (copy) or 2 (log). Its attributes with audit option (characteristic 7) 1
 * (audit) or 3 (audit and copy) are audited: a change to one of them makes a set recorded, as
 * every create and delete is; the values of those with any option are kept with the record. A
 * record has the date, the action (4 create, 2 set, 8 delete), the user, the changed audited
 * attributes (";"-separated), the instance's class form and id. Log-style records go to the
 * class's log form (created when missing), their values as "name: value" lines; copy-style ones
 * to CMDB:AuditCopy, with the dataset, their values as "name TAB type\length\value" lines, read
 * back by procedure 31. The audit info's qualification and change mask are not applied. Callers
 * synchronize on the store.
 */
final class Audits {
    static final String COPY_FORM = "CMDB:AuditCopy";
    static final int F_DATE = 452;
    static final int F_ACTION = 454;
    static final int F_USER = 455;
    static final int F_CHANGED = 456;
    static final int F_FORM = 457;
    static final int F_INSTANCE = 458;
    static final int F_LOG = 459;
    private static final int F_DATASET = 400127400;
    private static final int COPY = 1;
    private static final int LOG = 2;
    /** Attribute characteristic 7: the audit option. */
    private static final int CHARAC_AUDIT_OPTION = 7;

    private final Store store;
    private final Classes classes;

    Audits(Store store, Classes classes) {
        this.store = store;
        this.classes = classes;
    }

    /** The class whose audit info applies to the class: it or its nearest audited superclass; null when none is audited. */
    private static Cls auditing(List<Cls> all, Cls c) {
        List<Cls> line = new ArrayList<>(List.of(c));
        line.addAll(Classes.ancestors(all, c));
        for (Cls x : line) {
            if (x.audit != null && x.audit.auditTypeInfo != null && x.audit.auditTypeInfo.type != 0) {
                return x;
            }
        }
        return null;
    }

    private static int option(Attr a) {
        Integer o = Classes.intProperty(a.charac, CHARAC_AUDIT_OPTION);
        return o == null ? 0 : o;
    }

    /** The instance's values in its class's form when the class is audited; else null. */
    Entry snapshot(Cls owner, String id) throws ARException, SQLException {
        return auditing(classes.all(), owner) == null ? null : store.getEntry(owner.form(), id, null);
    }

    /**
     * Records a change to an audited instance of its class {@code owner}, made just now: 4 create,
     * 2 set (before: its values before the change), 8 delete (before: its values, the instance
     * still there).
     */
    void record(int action, Cls owner, String id, Entry before, String user) throws ARException, SQLException {
        List<Cls> all = classes.all();
        Cls auditing = auditing(all, owner);
        if (auditing == null) {
            return;
        }
        Entry after = action == 8 ? null : store.getEntry(owner.form(), id, null);
        List<String> changed = new ArrayList<>();
        StringBuilder log = new StringBuilder();
        boolean audited = action != 2;
        for (Attr a : classes.attributes(all, owner)) {
            int option = option(a);
            if (option == 0) {
                continue;
            }
            Value old = before == null ? null : before.get(a.fieldId);
            Value now = after == null ? null : after.get(a.fieldId);
            if (!Instances.text(a.dataType, old).equals(Instances.text(a.dataType, now))) {
                changed.add(a.name);
                audited |= option == 1 || option == 3;
            }
            Value v = after == null ? old : now;
            if (auditing.audit.auditTypeInfo.type == LOG) {
                log.append(a.name).append(": ").append(plain(v)).append('\n');
            } else {
                log.append(a.name).append('\t').append(a.dataType).append('\\')
                        .append(Instances.text(a.dataType, v).getBytes(StandardCharsets.UTF_8).length).append('\\')
                        .append(Instances.text(a.dataType, v)).append('\n');
            }
        }
        if (!audited) {
            return;
        }
        Entry r = new Entry();
        r.put(F_DATE, new Value(new Timestamp(System.currentTimeMillis() / 1000)));
        r.put(F_ACTION, new Value("" + action));
        r.put(F_USER, new Value(user));
        r.put(F_CHANGED, new Value(String.join(";", changed)));
        r.put(F_FORM, new Value(owner.form()));
        r.put(F_INSTANCE, new Value(id));
        r.put(F_LOG, new Value(log.toString()));
        String form = COPY_FORM;
        if (auditing.audit.auditTypeInfo.type == LOG) {
            form = logForm(auditing);
        } else {
            Value dataset = (after == null ? before : after).get(store.form(owner.form()).fieldId("DatasetId"));
            r.put(F_DATASET, new Value(dataset == null ? "" : dataset.toString()));
        }
        store.createEntry(form, r, user);
    }

    /** A value as log text: a time in seconds, an attachment by name. */
    private static String plain(Value v) {
        Object o = v == null ? null : v.getValue();
        if (o instanceof Timestamp) {
            return Long.toString(((Timestamp) o).getValue());
        } else if (o instanceof AttachmentValue) {
            return ((AttachmentValue) o).getName();
        }
        return o == null ? "" : v.toString();
    }

    /** The class's log form (the default one when it names none), created like the default one when missing. */
    private String logForm(Cls c) throws ARException, SQLException {
        String name = c.audit.auditTypeInfo.logForm == null || c.audit.auditTypeInfo.logForm.value == null ? ""
                : c.audit.auditTypeInfo.logForm.value;
        name = name.isEmpty() ? "CMDB:DefaultAuditLog" : name;
        if (!store.hasForm(name)) {
            store.createForm(name, List.of(new Store.FieldDef(F_DATE, "Audit Date", DataType.TIME, List.of()),
                    new Store.FieldDef(F_ACTION, "Action", DataType.CHAR, List.of()),
                    new Store.FieldDef(F_USER, "User", DataType.CHAR, List.of()),
                    new Store.FieldDef(F_CHANGED, "Fields Changed", DataType.CHAR, List.of()),
                    new Store.FieldDef(F_FORM, "Form Name", DataType.CHAR, List.of()),
                    new Store.FieldDef(F_INSTANCE, "Original Request ID", DataType.CHAR, List.of()),
                    new Store.FieldDef(F_LOG, "Log", DataType.CHAR, List.of())));
        }
        return name;
    }

    /**
     * Procedure 31: the copy-style records of the class (and its subclasses) for the instance
     * (all, when none is named), in the dataset when one is named, that meet the qualification
     * (parmMask 0x1, on CMDB:AuditCopy's fields), oldest first, from firstRetrieve, at most
     * maxRetrieve; with the values of the asked attributes (0x2; none named: all kept). The class
     * must be audited copy-style.
     */
    byte[] copies(CmdbGetCopyAuditData3In in, CmdbGetCopyAuditData3Out out, ArHandler ar) throws ARException, SQLException {
        List<Cls> all = classes.all();
        Cls c = Classes.byKey(all, in.classNameId);
        Cls auditing = auditing(all, c);
        if (auditing == null) {
            throw Store.error(CMDBErrors.CMDB_ERROR_AUDIT_NOT_ENABLED, "Auditing is not enabled for this class or any of its superclasses",
                    c.form());
        }
        if (auditing.audit.auditTypeInfo.type != COPY) {
            throw Store.error(CMDBErrors.CMDB_ERROR_INVALID_AUDIT_COPY_TYPE, "The class is not audited copy-style", c.form());
        }
        QualifierInfo q = QualSql.fieldEquals(F_FORM, c.form());
        for (Cls d : Classes.descendants(all, c)) {
            q = new QualifierInfo(QualifierInfo.AR_COND_OP_OR, q, QualSql.fieldEquals(F_FORM, d.form()));
        }
        if (in.instanceId != null && !in.instanceId.isEmpty()) {
            q = new QualifierInfo(QualifierInfo.AR_COND_OP_AND, q, QualSql.fieldEquals(F_INSTANCE, in.instanceId));
        }
        if (in.datasetId != null && !in.datasetId.isEmpty()) {
            q = new QualifierInfo(QualifierInfo.AR_COND_OP_AND, q, QualSql.fieldEquals(F_DATASET, in.datasetId));
        }
        QualifierInfo given = (in.parmMask & 1) == 0 ? null : new CmdbWire().qualifier(in.qualifier, COPY_FORM, ar);
        if (given != null) {
            q = new QualifierInfo(QualifierInfo.AR_COND_OP_AND, q, given);
        }
        Set<String> wanted = new HashSet<>();
        if ((in.parmMask & 2) != 0 && in.attributeGetList != null) {
            for (ArTextString t : in.attributeGetList.value) {
                wanted.add(Classes.text(t));
            }
        }
        Store.Page page = store.list(COPY_FORM, q, in.firstRetrieve, in.maxRetrieve, List.of(new SortInfo(F_DATE,
                SortInfo.AR_SORT_ASCENDING)), null);
        out.numMatches = page.matches;
        StringBuilder b = new StringBuilder().append(page.entries.size()).append("=\n");
        for (Entry e : page.entries) {
            List<String> names = new ArrayList<>();
            List<String> values = new ArrayList<>();
            for (String line : e.get(F_LOG).toString().split("\n")) {
                int tab = line.indexOf('\t');
                if (tab > 0 && (wanted.isEmpty() || wanted.contains(line.substring(0, tab)))) {
                    names.add(line.substring(0, tab));
                    values.add(line.substring(tab + 1));
                }
            }
            String changed = e.get(F_CHANGED).toString();
            List<String> changes = changed.isEmpty() ? List.of() : List.of(changed.split(";"));
            b.append(e.get(F_ACTION)).append("=\n").append(e.get(F_USER)).append('\n')
                    .append(((Timestamp) e.get(F_DATE).getValue()).getValue()).append("=\n");
            for (List<String> l : List.of(changes, names, values)) {
                b.append(l.size()).append("=\n");
                l.forEach(x -> b.append(x).append('\n'));
            }
        }
        return b.toString().getBytes(StandardCharsets.UTF_8);
    }
}
