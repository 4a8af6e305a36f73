// Stand-in for the AR and CMDB server, which can't be had: the stored instances and relationships as the graph calls read them.
package com.zaldetra.arserver;

import com.zaldetra.arserver.Classes.Attr;
import com.zaldetra.arserver.Classes.Cls;
import com.zaldetra.arsys.api.ARException;
import com.zaldetra.arsys.api.Entry;
import com.zaldetra.arsys.api.QualifierInfo;
import com.zaldetra.arsys.api.Value;
import com.zaldetra.arsys.arrpc.ArNameList8;
import com.zaldetra.arsys.arrpc.ArNameType8;
import com.zaldetra.cmdb.api.CMDBErrors;
import com.zaldetra.cmdb.cmdbrpc.CmdbClassNameId3;
import com.zaldetra.cmdb.cmdbrpc.CmdbQualifierStruct3;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * What the graph procedures (19, 42, 46) read: instances as entries of their class's form (a
 * class's form holds its subclasses' instances too), in the dataset their DatasetId names, of the
 * class their ClassId names; relationships as instances of relationship classes whose
 * "role.InstanceId" and "role.ClassId" attributes hold their two ends (end 0 the first role, the
 * source; end 1 the second, the destination). Also the buffer lines the client's readers expect.
 * Made for one call; callers synchronize on the store.
 */
class Graph {
    static final String INSTANCE_ID = "InstanceId";
    private static final String CLASS_ID = "ClassId";
    private static final String DATASET_ID = "DatasetId";
    /** Attribute characteristic 3: hidden. */
    private static final int CHARAC_HIDDEN = 3;

    /** A stored instance: the class it was created in, its id, and its values of the form it was read from. */
    static final class Node {
        final Cls cls;
        final String id;
        final Entry row;

        Node(Cls cls, String id, Entry row) {
            this.cls = cls;
            this.id = id;
            this.row = row;
        }
    }

    final Store store;
    final ArHandler ar;
    final List<Cls> all;
    final CmdbWire wire = new CmdbWire();
    private final Classes classes;
    private final Map<String, Map<String, Attr>> attrs = new HashMap<>();

    Graph(Store store, Classes classes, ArHandler ar) throws ARException, SQLException {
        this.store = store;
        this.classes = classes;
        this.ar = ar;
        this.all = classes.all();
    }

    static ARException error(int number, String text, String appended) {
        return Store.error(number, text, appended);
    }

    static List<String> names(ArNameList8 l) {
        List<String> names = new ArrayList<>();
        for (ArNameType8 n : l == null ? new ArNameType8[0] : l.value) {
            names.add(CmdbWire.text(n));
        }
        return names;
    }

    /** The class of the key; null for an empty key (any class). */
    Cls cls(CmdbClassNameId3 key) throws ARException {
        return key == null || key.className == null || key.className.isEmpty() ? null : Classes.byKey(all, key);
    }

    /** A relationship class of the key, checked. */
    Cls relationClass(CmdbClassNameId3 key) throws ARException {
        Cls c = Classes.byKey(all, key);
        if (!c.isRelationship()) {
            throw error(CMDBErrors.CMDB_ERROR_GW_CLASS_NOT_RELATIONSHIP_TYPE, "The class is not a relationship class", c.form());
        }
        return c;
    }

    /** The relationship classes that are not subclasses of another (their forms hold all relationships). */
    List<Cls> relationRoots() {
        List<Cls> l = new ArrayList<>();
        for (Cls c : all) {
            if (c.isRelationship() && Classes.ancestors(all, c).stream().noneMatch(Cls::isRelationship)) {
                l.add(c);
            }
        }
        return l;
    }

    /** Whether c is the class a or one of its subclasses; any class is one of a null class. */
    boolean isA(Cls c, Cls a) {
        return a == null || c.id.equals(a.id) || Classes.ancestors(all, c).stream().anyMatch(x -> x.id.equals(a.id));
    }

    /** The class's attributes by name. */
    Map<String, Attr> attrs(Cls c) throws ARException, SQLException {
        Map<String, Attr> m = attrs.get(c.id);
        if (m == null) {
            m = new LinkedHashMap<>();
            for (Attr a : classes.attributes(all, c)) {
                m.put(a.name, a);
            }
            attrs.put(c.id, m);
        }
        return m;
    }

    Attr attr(Cls c, String name) throws ARException, SQLException {
        Attr a = attrs(c).get(name);
        if (a == null) {
            throw error(CMDBErrors.CMDB_ERROR_NO_SUCH_ATTRIBUTE, "No such attribute", c.form() + ": " + name);
        }
        return a;
    }

    /** The field of a class's attribute; InstanceId is the entry id where the class has no such attribute. */
    int field(Cls c, String name) throws ARException, SQLException {
        return INSTANCE_ID.equals(name) && !attrs(c).containsKey(name) ? 1 : attr(c, name).fieldId;
    }

    /** The value of a class's attribute in a node read from that class's form (or a subclass's). */
    Value value(Cls c, Node n, String name) throws ARException, SQLException {
        int f = field(c, name);
        return f == 1 ? new Value(n.id) : n.row.get(f);
    }

    /**
     * Attributes to return: the named ones, else by kind (0 none, 1 the named, 2 all but the
     * hidden, 3 all).
     */
    List<Attr> select(Cls c, int kind, List<String> names) throws ARException, SQLException {
        List<Attr> l = new ArrayList<>();
        if (kind == 1) {
            for (String n : names) {
                l.add(attr(c, n));
            }
        } else if (kind == 2 || kind == 3) {
            for (Attr a : attrs(c).values()) {
                if (kind == 3 || !hidden(a)) {
                    l.add(a);
                }
            }
        }
        return l;
    }

    private static boolean hidden(Attr a) {
        Integer h = Classes.intProperty(a.charac, CHARAC_HIDDEN);
        return h != null && h == 1;
    }

    /** A qualification of a CmdbQualifierStruct3 on a class: none, text on its form, or a structure. */
    QualifierInfo qualifier(CmdbQualifierStruct3 q, Cls c) throws ARException {
        return wire.qualifier(q, c.form(), ar);
    }

    /** The instances of the class (its subclasses' too) in the dataset that meet the qualification (null: all). */
    List<Node> nodes(Cls c, String dataset, QualifierInfo q) throws ARException, SQLException {
        Attr d = attrs(c).get(DATASET_ID);
        QualifierInfo where = QualSql.and(q, d == null ? null : QualSql.fieldEquals(d.fieldId, dataset == null ? "" : dataset));
        Attr classId = attrs(c).get(CLASS_ID);
        List<Node> l = new ArrayList<>();
        for (Entry e : store.list(c.form(), where, 0, 0, null, null).entries) {
            Value v = classId == null ? null : e.get(classId.fieldId);
            Cls owner = v == null || v.getValue() == null ? null : Classes.findId(all, v.toString());
            l.add(new Node(owner == null ? c : owner, e.getEntryId(), e));
        }
        return l;
    }

    /** The instance of that id, if the class has it in the dataset and it meets the qualification; else null. */
    Node node(Cls c, String dataset, String id, QualifierInfo q) throws ARException, SQLException {
        List<Node> l = nodes(c, dataset, QualSql.and(QualSql.fieldEquals(1, id), q));
        return l.isEmpty() ? null : l.get(0);
    }

    /** The role of a relationship class's end. */
    static String role(Cls r, int end) {
        return end == 0 ? r.typeInfo.relationshipInfo.roleNames1 : r.typeInfo.relationshipInfo.roleNames2;
    }

    /** The relationships of class r (its subclasses' too) in the dataset whose given end is the instance. */
    List<Node> relations(Cls r, String dataset, int end, String id, QualifierInfo q) throws ARException, SQLException {
        return nodes(r, dataset, QualSql.and(QualSql.fieldEquals(attr(r, role(r, end) + ".InstanceId").fieldId, id), q));
    }

    /** The instance id at a relationship's end. */
    String endId(Node rel, int end) throws ARException, SQLException {
        Value v = value(rel.cls, rel, role(rel.cls, end) + ".InstanceId");
        return v == null || v.getValue() == null ? "" : v.toString();
    }

    /** The class of the instance at a relationship's end; null when it names none. */
    Cls endClass(Node rel, int end) throws ARException, SQLException {
        Value v = value(rel.cls, rel, role(rel.cls, end) + ".ClassId");
        return v == null || v.getValue() == null ? null : Classes.findId(all, v.toString());
    }

    /** A reply buffer of lines, in UTF-8. */
    static final class Out {
        final ByteArrayOutputStream bytes = new ByteArrayOutputStream();

        Out line(Object s) {
            bytes.writeBytes(String.valueOf(s).getBytes(StandardCharsets.UTF_8));
            bytes.write('\n');
            return this;
        }

        /** A count line, "n=". */
        Out count(int n) {
            return line(n + "=");
        }

        /** An instance's class as two lines, namespace and name. */
        Out key(Cls c) {
            return line(c == null ? "" : c.namespace).line(c == null ? "" : c.name);
        }

        /**
         * Values, after a count line: each a name line, then "data type\length\text" and a
         * newline (type 0 and no text for none).
         */
        Out values(Node n, List<Attr> attrs) {
            count(attrs.size());
            for (Attr a : attrs) {
                Value v = n.row.get(a.fieldId);
                byte[] text = Instances.text(a.dataType, v).getBytes(StandardCharsets.UTF_8);
                boolean none = v == null || v.getValue() == null;
                line(a.name);
                bytes.writeBytes(((none ? 0 : a.dataType) + "\\" + text.length + "\\").getBytes(StandardCharsets.UTF_8));
                bytes.writeBytes(text);
                bytes.write('\n');
            }
            return this;
        }

        byte[] toByteArray() {
            return bytes.toByteArray();
        }
    }
}
