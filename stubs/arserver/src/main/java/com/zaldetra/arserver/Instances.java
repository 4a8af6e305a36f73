// Stand-in for the AR and CMDB server, which can't be had: CMDB instances and relationships, kept as entries of their classes' forms.
package com.zaldetra.arserver;

import com.zaldetra.arserver.Classes.Attr;
import com.zaldetra.arserver.Classes.Cls;
import com.zaldetra.arsys.api.ARException;
import com.zaldetra.arsys.api.AttachmentValue;
import com.zaldetra.arsys.api.DataType;
import com.zaldetra.arsys.api.Entry;
import com.zaldetra.arsys.api.QualifierInfo;
import com.zaldetra.arsys.api.SortInfo;
import com.zaldetra.arsys.api.Value;
import com.zaldetra.arsys.arrpc.ArBulkEntryReturn12;
import com.zaldetra.arsys.arrpc.ArBulkEntryReturnList12;
import com.zaldetra.arsys.arrpc.ArCreateEntry12Out;
import com.zaldetra.arsys.arrpc.ArStatusList6;
import com.zaldetra.arsys.arrpc.ArStatusOnly12Out;
import com.zaldetra.arsys.arrpc.ArTextString;
import com.zaldetra.arsys.arrpc.ArTextStringList;
import com.zaldetra.cmdb.api.CMDBErrors;
import com.zaldetra.cmdb.cmdbrpc.*;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Savepoint;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.acplt.oncrpc.XdrBufferEncodingStream;

/**
 * CMDB instances. An instance of a class is an entry of the class's form whose entry id (field
 * 1) is the instance id, with a copy in the form of each superclass, holding the fields that form
 * has, the copies kept as one record (see OneRecord): a class's form lists the instances of its
 * subclasses too, as the RE code's SQL on the base classes' tables expects. Attributes are the
 * form's fields, by name. The server sets InstanceId, ClassId and DatasetId where the class has
 * them; an instance is in the dataset its DatasetId names, and a call finds it in the dataset it
 * names. A relationship is an instance of a
 * relationship class whose "role.InstanceId" attributes name instances of its related classes.
 * Lists, instances by ids and attachments are answered in the buffers the client's
 * CMDBDeserializeBuffer reads. Callers synchronize on the store.
 */
final class Instances {
    private static final String INSTANCE_ID = "InstanceId";
    private static final String CLASS_ID = "ClassId";
    private static final String DATASET_ID = "DatasetId";

    /** A class, with its attributes by name. */
    private static final class Target {
        final List<Cls> all;
        final Cls cls;
        final Map<String, Attr> attrs = new LinkedHashMap<>();

        Target(List<Cls> all, Cls cls) {
            this.all = all;
            this.cls = cls;
        }
    }

    /** Work that runs in a database transaction. */
    interface Work {
        void run() throws ARException, SQLException;
    }

    private final Store store;
    private final Classes classes;
    private final ArHandler ar;
    private final CmdbWire wire = new CmdbWire();
    private final Audits audits;

    Instances(Store store, Classes classes, ArHandler ar) {
        this.store = store;
        this.classes = classes;
        this.ar = ar;
        this.audits = new Audits(store, classes);
    }

    private static ARException error(int number, String text, String appended) {
        return Store.error(number, text, appended);
    }

    private static boolean empty(String s) {
        return s == null || s.isEmpty();
    }

    private Target target(CmdbClassNameId3 key) throws ARException, SQLException {
        List<Cls> all = classes.all();
        Target t = new Target(all, Classes.byKey(all, key));
        for (Attr a : classes.attributes(all, t.cls)) {
            t.attrs.put(a.name, a);
        }
        return t;
    }

    /** The class and its superclasses. */
    private static List<Cls> line(List<Cls> all, Cls c) {
        List<Cls> l = new ArrayList<>(List.of(c));
        l.addAll(Classes.ancestors(all, c));
        return l;
    }

    /**
     * Runs the work as one database transaction: all of it or, when it fails, none. Inside a
     * transaction already open (a client-managed one), a failure undoes the work alone.
     */
    void atomically(Work work) throws ARException, SQLException {
        Connection db = store.db();
        boolean own = db.getAutoCommit();
        Savepoint savepoint = own ? null : db.setSavepoint();
        db.setAutoCommit(false);
        try {
            work.run();
            if (own) {
                db.commit();
            }
        } catch (ARException | SQLException | RuntimeException e) {
            if (own) {
                db.rollback();
            } else {
                db.rollback(savepoint);
            }
            throw e;
        } finally {
            db.setAutoCommit(own);
        }
    }

    // ---- values and rows

    /** The text of the named value in the list; "" when it is missing or empty. */
    private String given(CmdbAttributeValueList3 values, String name) throws ARException {
        if (values != null && values.value != null) {
            for (CmdbAttributeValueStruct3 v : values.value) {
                if (name.equals(v.attributeName)) {
                    return wire.value(v.attributeValue).toString();
                }
            }
        }
        return "";
    }

    /** The values as an entry of the class's form; a name the class lacks is an error, but for InstanceId. */
    private Entry entry(Target t, CmdbAttributeValueList3 values) throws ARException {
        Entry e = new Entry();
        if (values != null && values.value != null) {
            for (CmdbAttributeValueStruct3 v : values.value) {
                Attr a = t.attrs.get(v.attributeName);
                if (a != null) {
                    e.put(a.fieldId, wire.value(v.attributeValue));
                } else if (!INSTANCE_ID.equals(v.attributeName)) {
                    throw error(CMDBErrors.CMDB_ERROR_NO_SUCH_ATTRIBUTE, "No such attribute", t.cls.form() + ": " + v.attributeName);
                }
            }
        }
        return e;
    }

    /** Sets the named attribute's value, where the class has it. */
    private static void put(Target t, Entry e, String name, String value) {
        Attr a = t.attrs.get(name);
        if (a != null) {
            e.put(a.fieldId, new Value(value));
        }
    }

    /** The value of the named attribute in the entry, as text; "" when absent. */
    private static String text(Target t, Entry e, String name) {
        Attr a = t.attrs.get(name);
        Value v = a == null ? null : e.get(a.fieldId);
        return v == null ? "" : v.toString();
    }

    /** The entry's values of the fields the class's form has. */
    private Entry subset(Cls c, Entry e) throws ARException {
        Map<Integer, Store.FieldDef> fields = store.form(c.form()).fields;
        Entry s = new Entry();
        for (Map.Entry<Integer, Value> x : e.entrySet()) {
            if (fields.containsKey(x.getKey())) {
                s.put(x.getKey(), x.getValue());
            }
        }
        return s;
    }

    /** A given DatasetId must be the dataset the call names. */
    private static void checkDataset(Target t, Entry e, String dataset) throws ARException {
        String given = text(t, e, DATASET_ID);
        if (!given.isEmpty() && !given.equals(dataset)) {
            throw error(CMDBErrors.CMDB_ERROR_INVALID_DATASET_ID, "The instance's DatasetId is not the call's dataset", given);
        }
    }

    /** The qualification on the dataset, where the class has DatasetId. */
    private static QualifierInfo inDataset(Target t, String dataset) {
        Attr a = t.attrs.get(DATASET_ID);
        return a == null ? null : QualSql.fieldEquals(a.fieldId, dataset == null ? "" : dataset);
    }

    /** The fields of these attributes, and the entry id. */
    private static int[] fieldIds(List<Attr> attrs) {
        int[] ids = new int[attrs.size() + 1];
        ids[0] = 1;
        for (int i = 0; i < attrs.size(); i++) {
            ids[i + 1] = attrs.get(i).fieldId;
        }
        return ids;
    }

    /** The instance's row in the class's form, in the dataset; null when there is none. */
    private Entry row(Target t, String dataset, String id, List<Attr> attrs) throws ARException, SQLException {
        List<Entry> l = store.list(t.cls.form(), QualSql.and(QualSql.fieldEquals(1, id), inDataset(t, dataset)), 0, 1, null,
                fieldIds(attrs)).entries;
        return l.isEmpty() ? null : l.get(0);
    }

    private boolean exists(Cls c, String id) throws ARException, SQLException {
        return !store.list(c.form(), QualSql.fieldEquals(1, id), 0, 1, null, new int[] { 1 }).entries.isEmpty();
    }

    /** The class the instance was created in: the class or the deepest of its subclasses whose form holds it. */
    private Cls owner(Target t, String id) throws ARException, SQLException {
        Cls owner = null;
        List<Cls> candidates = new ArrayList<>(List.of(t.cls));
        candidates.addAll(Classes.descendants(t.all, t.cls));
        for (Cls c : candidates) {
            if ((owner == null || Classes.ancestors(t.all, c).size() > Classes.ancestors(t.all, owner).size()) && exists(c, id)) {
                owner = c;
            }
        }
        return owner;
    }

    private static ARException notFound(Target t, String id) {
        return error(CMDBErrors.CMDB_ERROR_INSTANCE_NOT_FOUND, "No such instance", t.cls.form() + ": " + id);
    }

    /** The attributes of these names; all the class's when none are named. */
    private static List<Attr> attributes(Target t, ArTextStringList names) throws ARException {
        if (names == null || names.value.length == 0) {
            return new ArrayList<>(t.attrs.values());
        }
        List<Attr> l = new ArrayList<>();
        for (ArTextString n : names.value) {
            Attr a = t.attrs.get(Classes.text(n));
            if (a == null) {
                throw error(CMDBErrors.CMDB_ERROR_NO_SUCH_ATTRIBUTE, "No such attribute", t.cls.form() + ": " + Classes.text(n));
            }
            l.add(a);
        }
        return l;
    }

    // ---- create, set, get, delete

    /**
     * Procedure 6, and each instance of 44: creates the instance in the class's form and its
     * superclasses' and returns its id: the given one, else the InstanceId value, else a new one.
     */
    String create(CmdbClassNameId3 key, String dataset, String id, CmdbAttributeValueList3 values, String user)
            throws ARException, SQLException {
        Target t = target(key);
        id = empty(id) ? given(values, INSTANCE_ID) : id;
        id = id.isEmpty() ? "OI-" + UUID.randomUUID().toString().replace("-", "") : id;
        Entry e = entry(t, values);
        checkDataset(t, e, dataset);
        for (Cls root : t.all) {
            if (empty(root.superId) && exists(root, id)) {
                throw error(CMDBErrors.CMDB_ERROR_DUPLICATE_INSTANCE_ID, "The instance id is in use", id);
            }
        }
        put(t, e, INSTANCE_ID, id);
        put(t, e, CLASS_ID, t.cls.id);
        put(t, e, DATASET_ID, dataset);
        if (t.cls.isRelationship()) {
            checkEnds(t, e, dataset);
        }
        e.put(1, new Value(id));
        for (Cls c : line(t.all, t.cls)) {
            store.createEntry(c.form(), subset(c, e), user);
        }
        audits.record(4, t.cls, id, null, user);
        return id;
    }

    /**
     * Each end of a relationship, "role.InstanceId", must name an instance of the role's related
     * class in the dataset; its "role.ClassId", when given, must be that instance's class or one
     * of its superclasses, and is filled in when not.
     */
    private void checkEnds(Target t, Entry e, String dataset) throws ARException, SQLException {
        CmdbClassRelationship11 r = t.cls.typeInfo.relationshipInfo;
        String[] roles = { r.roleNames1, r.roleNames2 };
        String[] related = { r.relClassId1, r.relClassId2 };
        for (int i = 0; i < 2; i++) {
            String end = text(t, e, roles[i] + ".InstanceId");
            Target other = target(Classes.byId(t.all, related[i]).key());
            Cls owner = end.isEmpty() || row(other, dataset, end, List.of()) == null ? null : owner(other, end);
            if (owner == null) {
                throw error(CMDBErrors.CMDB_ERROR_RELATION_END_PT_DOES_NOT_EXIST, "The relationship's end does not exist",
                        roles[i] + ": " + end);
            }
            String classId = text(t, e, roles[i] + ".ClassId");
            if (classId.isEmpty()) {
                put(t, e, roles[i] + ".ClassId", owner.id);
            } else if (line(t.all, owner).stream().noneMatch(c -> c.id.equals(classId))) {
                throw error(CMDBErrors.CMDB_ERROR_INVALID_REL_ENDPOINT_CLASS_ID, "The relationship's end is of another class",
                        roles[i] + ": " + classId);
            }
        }
    }

    /** Procedure 7: sets the values in the instance's rows; its id cannot change. */
    void set(CmdbClassNameId3 key, String dataset, String id, CmdbAttributeValueList3 values, String user)
            throws ARException, SQLException {
        Target t = target(key);
        if (row(t, dataset, id, List.of()) == null) {
            throw notFound(t, id);
        }
        String given = given(values, INSTANCE_ID);
        if (!given.isEmpty() && !given.equals(id)) {
            throw error(CMDBErrors.CMDB_ERROR_MODIFYING_INSTANCE_ID_VAL_DISALLOWED, "The instance id cannot change", given);
        }
        Entry e = entry(t, values);
        checkDataset(t, e, dataset);
        Cls owner = owner(t, id);
        Entry before = audits.snapshot(owner, id);
        store.setEntry(owner.form(), id, e, user);
        audits.record(2, owner, id, before, user);
    }

    /** Procedure 8: the named attributes' values (all the class's when none are named). */
    CmdbAttributeValueList3 get(CmdbGetInstance3In in) throws ARException, SQLException {
        Target t = target(in.classNameId);
        List<Attr> attrs = attributes(t, in.attributeGetList);
        Entry row = row(t, in.datasetId, in.instanceId, attrs);
        if (row == null) {
            throw notFound(t, in.instanceId);
        }
        CmdbAttributeValueStruct3[] l = new CmdbAttributeValueStruct3[attrs.size()];
        for (int i = 0; i < l.length; i++) {
            l[i] = new CmdbAttributeValueStruct3();
            l[i].attributeName = attrs.get(i).name;
            l[i].attributeValue = wire.struct(row.get(attrs.get(i).fieldId));
        }
        return new CmdbAttributeValueList3(l);
    }

    /**
     * Procedure 10: deletes the instance from its class's form and its superclasses'. Text in the
     * id's place that holds a quote is a qualification (CMDBInstanceBase.delete sends one there):
     * the instances it matches are deleted.
     */
    void delete(CmdbClassNameId3 key, String dataset, String id, String user) throws ARException, SQLException {
        Target t = target(key);
        if (empty(id)) {
            throw error(CMDBErrors.CMDB_ERROR_REQUIRED_PARAM_EMPTY, "The instance id is empty", t.cls.form());
        }
        List<String> ids = new ArrayList<>();
        if (row(t, dataset, id, List.of()) != null) {
            ids.add(id);
        } else if (id.contains("'")) {
            QualifierInfo q = QualSql.and(ar.parse(t.cls.form(), id), inDataset(t, dataset));
            for (Entry x : store.list(t.cls.form(), q, 0, 0, null, new int[] { 1 }).entries) {
                ids.add(x.getEntryId());
            }
        } else {
            throw notFound(t, id);
        }
        for (String x : ids) {
            Cls owner = owner(t, x);
            audits.record(8, owner, x, audits.snapshot(owner, x), user);
            store.deleteEntry(owner.form(), x);
        }
    }

    /** Procedure 44: creates the instances, all or none, and returns their ids in order. */
    List<String> createMultiple(CmdbCreateMultipleInstances5In in, String user) throws ARException, SQLException {
        List<String> ids = new ArrayList<>();
        atomically(() -> {
            for (CmdbInstanceStruct5 s : in.instances.value) {
                ids.add(create(s.classNameId, in.datasetId, s.instanceId == null ? "" : s.instanceId.toString(),
                        s.attributeValueList, user));
            }
        });
        return ids;
    }

    /**
     * Procedure 22: the queued calls, in their order, as one database transaction; each gets a
     * result of its kind (1 create, with the new ids; 2 set; 3 delete) and status. The first that
     * fails undoes the others; the results then end with its.
     */
    void bulk(CmdbBulkInstanceArgsList5 calls, ArBulkEntryReturnList12 results, String user) throws ARException, SQLException {
        List<ArBulkEntryReturn12> l = new ArrayList<>();
        try {
            atomically(() -> {
                for (CmdbBulkInstanceArgs5 c : calls.value) {
                    int kind = c.callType > 3 ? c.callType - 3 : c.callType;
                    String id = "";
                    ArStatusList6 status = new ArStatusList6();
                    try {
                        id = apply(c, user);
                    } catch (ARException e) {
                        status = CmdbHandler.status(e);
                        throw e;
                    } finally {
                        l.add(new ArBulkEntryReturn12(kind, kind == 1 ? new ArCreateEntry12Out(id, status) : new ArStatusOnly12Out(status)));
                    }
                }
            });
        } finally {
            results.value = l.toArray(new ArBulkEntryReturn12[0]);
        }
    }

    private String apply(CmdbBulkInstanceArgs5 c, String user) throws ARException, SQLException {
        switch (c.callType) {
        case 1:
            return create(c.createInstance.classNameId, c.createInstance.datasetId, "", c.createInstance.attributeValueList, user);
        case 2:
            set(c.setInstance.classNameId, c.setInstance.datasetId, c.setInstance.instanceId, c.setInstance.attributeValueList, user);
            return "";
        case 3:
            delete(c.deleteInstance.classNameId, c.deleteInstance.datasetId, c.deleteInstance.instanceId, user);
            return "";
        case 4:
            return String.join(",", createMultiple(c.createMultipleInstances, user));
        default:
            throw error(9999, "Bulk call not supported by the stand-in server", "" + c.callType);
        }
    }

    // ---- lists, instances by ids, attachments

    /**
     * Procedure 9: the instances that match the qualification (the client sends it parsed), in the
     * dataset, sorted, from firstRetrieve, at most maxRetrieve; with the asked attributes when
     * parmMask has 0x2 (none named: all); the number of all matches comes first.
     */
    byte[] list(CmdbGetListInstance3In in) throws ARException, SQLException {
        Target t = target(in.classNameId);
        QualifierInfo q = in.qualifier != null && in.qualifier.qualifierType == 2 ? wire.qualifier(in.qualifier.qualifierStruct) : null;
        List<Attr> attrs = (in.parmMask & 2) == 0 ? List.of() : attributes(t, in.attributeGetList);
        List<SortInfo> sort = new ArrayList<>();
        for (CmdbSortStruct3 s : in.sortList == null ? new CmdbSortStruct3[0] : in.sortList.value) {
            Attr a = t.attrs.get(s.attributeName);
            if (a == null) {
                throw error(CMDBErrors.CMDB_ERROR_NO_SUCH_ATTRIBUTE, "No such attribute to sort by", t.cls.form() + ": " + s.attributeName);
            }
            sort.add(new SortInfo(a.fieldId, s.sortOrder));
        }
        Store.Page page = store.list(t.cls.form(), QualSql.and(q, inDataset(t, in.datasetId)), in.firstRetrieve, in.maxRetrieve, sort,
                fieldIds(attrs));
        List<String> ids = new ArrayList<>();
        for (Entry e : page.entries) {
            ids.add(e.getEntryId());
        }
        return buffer(page.matches, ids, page.entries, false, attrs);
    }

    /** Procedure 23: the instances of these ids, in their order, each flagged found or not; with the asked attributes (0x2). */
    byte[] multiple(CmdbGetMultipleInstances3In in) throws ARException, SQLException {
        Target t = target(in.classNameId);
        List<Attr> attrs = (in.parmMask & 2) == 0 ? List.of() : attributes(t, in.attributeGetList);
        List<Entry> rows = new ArrayList<>();
        int found = 0;
        for (ArTextString id : in.instanceIdList.value) {
            Entry row = row(t, in.datasetId, Classes.text(id), attrs);
            found += row == null ? 0 : 1;
            rows.add(row);
        }
        return buffer(found, List.of(), rows, true, attrs);
    }

    /** Procedure 25: the content of an attachment attribute (empty when it holds none). */
    byte[] blob(CmdbGetInstanceBLOB3In in) throws ARException, SQLException {
        Target t = target(in.classNameId);
        Attr a = t.attrs.get(in.attributeName);
        if (a == null) {
            throw error(CMDBErrors.CMDB_ERROR_NO_SUCH_ATTRIBUTE, "No such attribute", t.cls.form() + ": " + in.attributeName);
        }
        if (a.dataType != DataType.ATTACHMENT.toInt()) {
            throw error(CMDBErrors.CMDB_ERROR_MISMATCHING_ATTR_DATATYPE, "The attribute is not an attachment", a.name);
        }
        Entry row = row(t, in.datasetId, in.instanceId, List.of(a));
        if (row == null) {
            throw notFound(t, in.instanceId);
        }
        Object v = row.get(a.fieldId).getValue();
        byte[] content = v == null ? null : ((AttachmentValue) v).getContent();
        return content == null ? new byte[0] : content;
    }

    /**
     * Instances as CMDBDeserializeBuffer.GetCMDBInstanceList reads them: lines "n=" of the match
     * count and the numbers of ids, found-flags, entries and attribute names; the names, the ids
     * and the flags ("1" found), a line each; then, when attributes are asked for, each entry as
     * a line "n=" and its values, each "data type\length\text" and a newline.
     */
    private static byte[] buffer(int matches, List<String> ids, List<Entry> rows, boolean flags, List<Attr> attrs) {
        StringBuilder head = new StringBuilder();
        head.append(matches).append("=\n").append(ids.size()).append("=\n").append(flags ? rows.size() : 0).append("=\n")
                .append(rows.size()).append("=\n").append(attrs.size()).append("=\n");
        for (Attr a : attrs) {
            head.append(a.name).append('\n');
        }
        for (String id : ids) {
            head.append(id).append('\n');
        }
        for (Entry row : flags ? rows : List.<Entry>of()) {
            head.append(row == null ? "0\n" : "1\n");
        }
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        b.writeBytes(head.toString().getBytes(StandardCharsets.UTF_8));
        for (Entry row : attrs.isEmpty() ? List.<Entry>of() : rows) {
            b.writeBytes(((row == null ? 0 : attrs.size()) + "=\n").getBytes(StandardCharsets.UTF_8));
            for (Attr a : row == null ? List.<Attr>of() : attrs) {
                byte[] text = text(a.dataType, row.get(a.fieldId)).getBytes(StandardCharsets.UTF_8);
                b.writeBytes((a.dataType + "\\" + text.length + "\\").getBytes(StandardCharsets.UTF_8));
                b.writeBytes(text);
                b.write('\n');
            }
        }
        return b.toByteArray();
    }

    /** A value as text in a list buffer: a real as its XDR form in base64, an attachment "size;compressed size;name". */
    static String text(int dataType, Value v) {
        Object o = v == null ? null : v.getValue();
        if (o == null) {
            return "";
        }
        switch (DataType.toDataType(dataType)) {
        case REAL:
            try {
                XdrBufferEncodingStream x = new XdrBufferEncodingStream(8);
                x.beginEncoding(null, 0);
                x.xdrEncodeDouble(v.getDoubleValue());
                return Base64.getEncoder().encodeToString(x.getXdrData());
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        case ATTACHMENT:
            AttachmentValue a = (AttachmentValue) o;
            return a.getOriginalSize() + ";" + a.getCompressedSize() + ";" + (a.getName() == null ? "" : a.getName());
        case TIME:
        case TIME_OF_DAY:
        case DATE:
            return Long.toString((long) v.getDoubleValue());
        default:
            return v.toString();
        }
    }
}
