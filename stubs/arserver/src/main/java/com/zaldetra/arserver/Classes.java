// Stand-in for the AR and CMDB server, which can't be had: CMDB classes and attributes, kept as forms and fields.
package com.zaldetra.arserver;

import com.zaldetra.arsys.api.ARException;
import com.zaldetra.arsys.api.DataType;
import com.zaldetra.arsys.api.Entry;
import com.zaldetra.arsys.api.Value;
import com.zaldetra.arsys.arrpc.ArBoolean;
import com.zaldetra.arsys.arrpc.ArBooleanList;
import com.zaldetra.arsys.arrpc.ArInternalId;
import com.zaldetra.arsys.arrpc.ArInternalIdList;
import com.zaldetra.arsys.arrpc.ArPropList;
import com.zaldetra.arsys.arrpc.ArPropListList;
import com.zaldetra.arsys.arrpc.ArPropStruct;
import com.zaldetra.arsys.arrpc.ArTextString;
import com.zaldetra.arsys.arrpc.ArTextStringList;
import com.zaldetra.arsys.arrpc.ArUnsignedIntList;
import com.zaldetra.arsys.arrpc.ArValueList;
import com.zaldetra.arsys.arrpc.ArValueStruct;
import com.zaldetra.cmdb.api.CMDBErrors;
import com.zaldetra.cmdb.cmdbrpc.*;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.acplt.oncrpc.OncRpcException;
import org.acplt.oncrpc.XdrAble;
import org.acplt.oncrpc.XdrBufferDecodingStream;
import org.acplt.oncrpc.XdrBufferEncodingStream;

/**
 * CMDB classes and their attributes. A class is an entry of the form OBJSTR:Class (179 its id,
 * 400109900 its namespace, 490001100 its name, 490001200 its superclass's id, 490001300 its type,
 * 490001400 the rest of its definition: type info, indexes, audit info, characteristics and custom
 * characteristics, XDR-encoded, in base64) and a form "namespace:name" holding the fields of its
 * attributes and of its superclasses' attributes. An attribute is a row of table cmdbattribute
 * (the id of the class that defines it, name, id, field id, type, data type, entry mode, and its
 * limit, default value and characteristics XDR-encoded) and a field of that class's form and of
 * its subclasses' forms. A relationship class has the attributes "role.InstanceId" and
 * "role.ClassId" of its two roles, which hold a relationship's ends. Callers synchronize on the
 * store.
 */
final class Classes {
    static final String CLASS_FORM = "OBJSTR:Class";
    private static final int F_ID = 179;
    private static final int F_NAMESPACE = 400109900;
    private static final int F_NAME = 490001100;
    private static final int F_SUPER = 490001200;
    private static final int F_TYPE = 490001300;
    private static final int F_DEF = 490001400;
    /** Field ids given to attributes created without one start here. */
    private static final int FIRST_FIELD_ID = 536870913;
    /** Class characteristic 9, the class's form name: set by the server. */
    private static final int CHARAC_FORM_NAME = 9;
    /** Class characteristic 10, exposure; 2 keeps a class out of lists that don't ask for hidden classes. */
    private static final int CHARAC_EXPOSURE = 10;
    /** Attribute characteristic 3: hidden. */
    private static final int ATTR_CHARAC_HIDDEN = 3;
    static final int ATTR_TYPE_CORE = 2;
    static final int ATTR_TYPE_REGULAR = 3;

    /** A class, as its OBJSTR:Class entry holds it. */
    static final class Cls {
        String entryId;
        String id;
        String namespace;
        String name;
        String superId;
        CmdbClassTypeInfo11 typeInfo;
        CmdbIndexList3 indexes = new CmdbIndexList3();
        CmdbAuditInfoStruct7 audit = new CmdbAuditInfoStruct7();
        ArPropList charac = new ArPropList();
        ArPropList customCharac = new ArPropList();

        String form() {
            return namespace + ":" + name;
        }

        CmdbClassNameId3 key() {
            return new CmdbClassNameId3(namespace, name);
        }

        boolean isRelationship() {
            return typeInfo.classType == 2 || typeInfo.classType == 4;
        }

        String def() throws ARException {
            return encode(typeInfo, indexes, audit, charac, customCharac);
        }
    }

    /** An attribute, as its row of cmdbattribute holds it. */
    static final class Attr {
        String classId;
        String name;
        String id;
        int fieldId;
        int type = ATTR_TYPE_REGULAR;
        int dataType;
        int entryMode;
        CmdbAttributeLimit3 limit = new CmdbAttributeLimit3();
        ArValueStruct defaultValue = new ArValueStruct();
        ArPropList charac = new ArPropList();
        ArPropList customCharac = new ArPropList();

        /** The field of this attribute on a class form. */
        Store.FieldDef field() {
            List<String> items = new ArrayList<>();
            if (dataType == DataType.ENUM.toInt() && limit.enumLimits != null && limit.enumLimits.listStyle == 1) {
                for (ArTextString t : limit.enumLimits.regularList.value) {
                    items.add(text(t));
                }
            } else if (dataType == DataType.ENUM.toInt() && limit.enumLimits != null && limit.enumLimits.listStyle == 2) {
                for (CmdbEnumItemStruct3 t : limit.enumLimits.customList.value) {
                    items.add(t.itemName + "=" + t.itemNumber);
                }
            }
            return new Store.FieldDef(fieldId, name, DataType.toDataType(dataType), items);
        }
    }

    /**
     * A change to an attribute: the parts that mask flags (bit 0 rename, 1 entry mode, 2 limit,
     * 3 default value, 4 characteristics, 5 custom characteristics).
     */
    static final class Change {
        String name;
        String newName = "";
        int mask;
        int entryMode;
        CmdbAttributeLimit3 limit;
        ArValueStruct defaultValue;
        ArPropList charac;
        ArPropList customCharac;
    }

    private final Store store;

    Classes(Store store) throws SQLException {
        this.store = store;
        try (Statement s = store.db().createStatement()) {
            s.execute("CREATE TABLE cmdbattribute (classId VARCHAR(254), name VARCHAR(254), attributeId VARCHAR(254),"
                    + " fieldId INT, attrType INT, dataType INT, entryMode INT, def VARCHAR, PRIMARY KEY (classId, name))");
        }
    }

    static ARException error(int number, String text, String appended) {
        return Store.error(number, text, appended);
    }

    static String text(ArTextString t) {
        if (t == null || t.value == null) {
            return "";
        }
        int n = 0;
        while (n < t.value.length && t.value[n] != 0) {
            n++;
        }
        return new String(t.value, 0, n, StandardCharsets.UTF_8);
    }

    static ArTextString text(String s) {
        return new ArTextString(s.getBytes(StandardCharsets.UTF_8));
    }

    private static boolean empty(String s) {
        return s == null || s.isEmpty();
    }

    /** A new class or attribute id. */
    private static String newId(String prefix) {
        return prefix + UUID.randomUUID().toString().replace("-", "").toUpperCase();
    }

    static String show(CmdbClassNameId3 k) {
        return k == null ? "" : k.namespaceName + ":" + k.className;
    }

    /** The parts, XDR-encoded, in base64. */
    static String encode(XdrAble... parts) throws ARException {
        try {
            XdrBufferEncodingStream x = new XdrBufferEncodingStream(1 << 20);
            x.beginEncoding(null, 0);
            for (XdrAble p : parts) {
                p.xdrEncode(x);
            }
            x.endEncoding();
            return Base64.getEncoder().encodeToString(Arrays.copyOf(x.getXdrData(), x.getXdrLength()));
        } catch (OncRpcException | IOException | RuntimeException e) {
            throw error(CMDBErrors.CMDB_ERROR_CLASS_META_DATA_INVALID, "Definition cannot be stored", e.toString());
        }
    }

    /** A decoder of XDR-encoded parts in base64. */
    static XdrBufferDecodingStream decoder(String base64) throws OncRpcException, IOException {
        XdrBufferDecodingStream x = new XdrBufferDecodingStream(Base64.getDecoder().decode(base64.trim()));
        x.beginDecoding();
        return x;
    }

    // ---- reading

    /** All classes, by namespace and name. */
    List<Cls> all() throws ARException, SQLException {
        String sql = "SELECT C1, C" + F_ID + ", C" + F_NAMESPACE + ", C" + F_NAME + ", C" + F_SUPER + ", C" + F_DEF
                + " FROM " + store.form(CLASS_FORM).table() + " ORDER BY C" + F_NAMESPACE + ", C" + F_NAME;
        List<Cls> l = new ArrayList<>();
        try (Statement s = store.db().createStatement(); ResultSet rs = s.executeQuery(sql)) {
            while (rs.next()) {
                Cls c = new Cls();
                c.entryId = rs.getString(1);
                c.id = rs.getString(2);
                c.namespace = rs.getString(3);
                c.name = rs.getString(4);
                c.superId = rs.getString(5);
                try {
                    XdrBufferDecodingStream x = decoder(rs.getString(6));
                    c.typeInfo = new CmdbClassTypeInfo11(x);
                    c.indexes = new CmdbIndexList3(x);
                    c.audit = new CmdbAuditInfoStruct7(x);
                    c.charac = new ArPropList(x);
                    c.customCharac = new ArPropList(x);
                } catch (OncRpcException | IOException | RuntimeException e) {
                    throw error(CMDBErrors.CMDB_ERROR_CLASS_META_DATA_INVALID, "Class definition cannot be read", c.form());
                }
                l.add(c);
            }
        }
        return l;
    }

    private static Cls find(List<Cls> all, String namespace, String name) {
        for (Cls c : all) {
            if (c.namespace.equals(namespace) && c.name.equals(name)) {
                return c;
            }
        }
        return null;
    }

    /** The class of that id; null when there is none. */
    static Cls findId(List<Cls> all, String id) {
        for (Cls c : all) {
            if (c.id.equals(id)) {
                return c;
            }
        }
        return null;
    }

    static Cls byKey(List<Cls> all, CmdbClassNameId3 key) throws ARException {
        Cls c = key == null ? null : find(all, key.namespaceName, key.className);
        if (c == null) {
            throw error(CMDBErrors.CMDB_ERROR_NO_SUCH_CLASS, "No such class", show(key));
        }
        return c;
    }

    static Cls byId(List<Cls> all, String id) throws ARException {
        Cls c = findId(all, id);
        if (c == null) {
            throw error(CMDBErrors.CMDB_ERROR_NO_SUCH_CLASS, "No such class", id);
        }
        return c;
    }

    /** The class's superclasses, nearest first. */
    static List<Cls> ancestors(List<Cls> all, Cls c) {
        List<Cls> l = new ArrayList<>();
        for (Cls s = findId(all, c.superId == null ? "" : c.superId); s != null;
                s = findId(all, s.superId == null ? "" : s.superId)) {
            l.add(s);
        }
        return l;
    }

    /** The class's subclasses, at any depth. */
    static List<Cls> descendants(List<Cls> all, Cls c) {
        List<Cls> l = new ArrayList<>();
        for (Cls d : all) {
            if (ancestors(all, d).stream().anyMatch(a -> a.id.equals(c.id))) {
                l.add(d);
            }
        }
        return l;
    }

    /** The forms of the class and of its subclasses. */
    private static List<String> forms(List<Cls> all, Cls c) {
        List<String> l = new ArrayList<>(List.of(c.form()));
        for (Cls d : descendants(all, c)) {
            l.add(d.form());
        }
        return l;
    }

    /** The attributes the class defines itself, by field id. */
    private List<Attr> own(String classId) throws ARException, SQLException {
        List<Attr> l = new ArrayList<>();
        try (PreparedStatement ps = store.db().prepareStatement("SELECT name, attributeId, fieldId, attrType, dataType,"
                + " entryMode, def FROM cmdbattribute WHERE classId = ? ORDER BY fieldId")) {
            ps.setString(1, classId);
            try (ResultSet rs = ps.executeQuery()) {
                while (rs.next()) {
                    Attr a = new Attr();
                    a.classId = classId;
                    a.name = rs.getString(1);
                    a.id = rs.getString(2);
                    a.fieldId = rs.getInt(3);
                    a.type = rs.getInt(4);
                    a.dataType = rs.getInt(5);
                    a.entryMode = rs.getInt(6);
                    try {
                        XdrBufferDecodingStream x = decoder(rs.getString(7));
                        a.limit = new CmdbAttributeLimit3(x);
                        a.defaultValue = new ArValueStruct(x);
                        a.charac = new ArPropList(x);
                        a.customCharac = new ArPropList(x);
                    } catch (OncRpcException | IOException | RuntimeException e) {
                        throw error(CMDBErrors.CMDB_ERROR_ATTRIBUTE_INFO_CORRUPT, "Attribute definition cannot be read", a.name);
                    }
                    l.add(a);
                }
            }
        }
        return l;
    }

    /** The class's attributes, its superclasses' first. */
    List<Attr> attributes(List<Cls> all, Cls c) throws ARException, SQLException {
        List<Cls> line = ancestors(all, c);
        Collections.reverse(line);
        line.add(c);
        List<Attr> l = new ArrayList<>();
        for (Cls k : line) {
            l.addAll(own(k.id));
        }
        return l;
    }

    private Attr attribute(List<Cls> all, Cls c, String name) throws ARException, SQLException {
        for (Attr a : attributes(all, c)) {
            if (a.name.equals(name)) {
                return a;
            }
        }
        throw error(CMDBErrors.CMDB_ERROR_NO_SUCH_ATTRIBUTE, "No such attribute", c.form() + ": " + name);
    }

    private boolean hasData(String form) throws ARException, SQLException {
        try (Statement s = store.db().createStatement();
                ResultSet rs = s.executeQuery("SELECT COUNT(*) FROM " + store.form(form).table())) {
            rs.next();
            return rs.getInt(1) > 0;
        }
    }

    // ---- classes

    /** The class type info with its related classes' current names (they are kept by id). */
    private static CmdbClassTypeInfo11 typeInfo(List<Cls> all, Cls c) {
        if (c.isRelationship()) {
            CmdbClassRelationship11 r = c.typeInfo.relationshipInfo;
            Cls a = findId(all, r.relClassId1);
            Cls b = findId(all, r.relClassId2);
            r.relClassNames = new CmdbClassNameId3[] { a == null ? r.relClassNames[0] : a.key(),
                    b == null ? r.relClassNames[1] : b.key() };
        }
        return c.typeInfo;
    }

    /** The characteristics, with the form name the server sets. */
    private static ArPropList characteristics(Cls c) {
        List<ArPropStruct> l = new ArrayList<>(Arrays.asList(c.charac.value));
        l.add(new ArPropStruct(CHARAC_FORM_NAME, new ArValueStruct(4, (Object) c.form())));
        return new ArPropList(l.toArray(new ArPropStruct[0]));
    }

    /** The characteristics without the form name, which the client may send back but not set. */
    private static ArPropList withoutFormName(ArPropList p) {
        return new ArPropList(Arrays.stream(p.value).filter(s -> s.prop != CHARAC_FORM_NAME).toArray(ArPropStruct[]::new));
    }

    /** Whether the list has every property of the query, with the same value. */
    private static boolean matches(ArPropList list, ArPropList query) throws ARException {
        for (ArPropStruct q : query.value) {
            String want = encode(q.value);
            boolean found = false;
            for (ArPropStruct p : list.value) {
                found |= p.prop == q.prop && encode(p.value).equals(want);
            }
            if (!found) {
                return false;
            }
        }
        return true;
    }

    /** The int value of the property in the list; null when the list has none. */
    static Integer intProperty(ArPropList list, int prop) {
        for (ArPropStruct p : list.value) {
            if (p.prop == prop && p.value != null) {
                return p.value.intVal;
            }
        }
        return null;
    }

    /** Checks a class type and, for a relationship, its related classes (kept by id), roles and cardinality. */
    private static void checkType(List<Cls> all, CmdbClassTypeInfo11 t, Cls superclass) throws ARException {
        if (t == null || t.classType < 1 || t.classType > 4) {
            throw error(CMDBErrors.CMDB_ERROR_INVALID_CLASS_TYPE, "Invalid class type", t == null ? "" : "" + t.classType);
        }
        boolean relationship = t.classType == 2 || t.classType == 4;
        if (superclass != null && superclass.isRelationship() != relationship) {
            throw error(CMDBErrors.CMDB_ERROR_SUPERCLASS_MUST_BE_REL_CLASS,
                    "A relationship class and its superclass must both be relationship classes", superclass.form());
        }
        if (relationship) {
            CmdbClassRelationship11 r = t.relationshipInfo;
            if (r == null || r.relClassNames == null || r.relClassNames.length != 2) {
                throw error(CMDBErrors.CMDB_ERROR_REQUIRED_PARAM_EMPTY, "A relationship class needs two related classes", "");
            }
            r.relClassId1 = (empty(r.relClassId1) ? byKey(all, r.relClassNames[0]) : byId(all, r.relClassId1)).id;
            r.relClassId2 = (empty(r.relClassId2) ? byKey(all, r.relClassNames[1]) : byId(all, r.relClassId2)).id;
            if (r.roleNames1.equals(r.roleNames2)) {
                throw error(CMDBErrors.CMDB_ERROR_ROLE_NAMES_MUST_BE_DIFFERENT, "Role names must be different", r.roleNames1);
            }
            if (r.cardinality < 0 || r.cardinality > 4) {
                throw error(CMDBErrors.CMDB_ERROR_INVALID_CARDINALITY_VALUE, "Invalid cardinality", "" + r.cardinality);
            }
        }
    }

    /**
     * Creates a class: its form (its superclass's fields and those of the given attributes) and
     * its OBJSTR:Class entry.
     */
    void create(CmdbClassNameId3 key, String id, Cls superclass, CmdbClassTypeInfo11 typeInfo, CmdbIndexList3 indexes,
            CmdbAuditInfoStruct7 audit, ArPropList charac, ArPropList customCharac, List<Attr> attrs, String user)
            throws ARException, SQLException {
        List<Cls> all = all();
        if (key == null || empty(key.namespaceName) || empty(key.className)) {
            throw error(CMDBErrors.CMDB_ERROR_REQUIRED_PARAM_EMPTY, "The class needs a namespace and a name", show(key));
        }
        Cls c = new Cls();
        c.namespace = key.namespaceName;
        c.name = key.className;
        if (find(all, c.namespace, c.name) != null || store.hasForm(c.form())) {
            throw error(CMDBErrors.CMDB_ERROR_CLASS_ALREADY_EXISTS, "The class already exists", c.form());
        }
        c.id = empty(id) ? newId("CL") : id;
        if (findId(all, c.id) != null) {
            throw error(CMDBErrors.CMDB_ERROR_CLASS_NAME_ID_NOT_UNIQUE, "The class id is in use", c.id);
        }
        checkType(all, typeInfo, superclass);
        c.superId = superclass == null ? null : superclass.id;
        c.typeInfo = typeInfo;
        c.indexes = indexes;
        c.audit = audit;
        c.charac = withoutFormName(charac);
        c.customCharac = customCharac;
        List<Store.FieldDef> fields = new ArrayList<>();
        if (superclass != null) {
            fields.addAll(store.form(superclass.form()).fields.values());
        }
        attrs = new ArrayList<>(attrs);
        if (c.isRelationship()) {
            addRoleAttributes(typeInfo.relationshipInfo, fields, attrs);
        }
        for (Attr a : attrs) {
            fields.add(a.field());
        }
        try (Statement s = store.db().createStatement()) {
            s.execute(OneRecord.create(store.createForm(c.form(), fields).table()));
        }
        for (Attr a : attrs) {
            a.classId = c.id;
            insert(a);
        }
        Entry e = new Entry();
        e.put(F_ID, new Value(c.id));
        e.put(F_NAMESPACE, new Value(c.namespace));
        e.put(F_NAME, new Value(c.name));
        e.put(F_SUPER, c.superId == null ? new Value() : new Value(c.superId));
        e.put(F_TYPE, new Value(typeInfo.classType));
        e.put(F_DEF, new Value(c.def()));
        store.createEntry(CLASS_FORM, e, user);
    }

    /**
     * Adds the attributes that hold a relationship's ends, "role.InstanceId" and "role.ClassId" of
     * each of its two roles, where the class doesn't inherit them: core character attributes with
     * the next free field ids.
     */
    private static void addRoleAttributes(CmdbClassRelationship11 r, List<Store.FieldDef> inherited, List<Attr> attrs) {
        Set<String> names = new HashSet<>();
        int next = FIRST_FIELD_ID;
        for (Store.FieldDef f : inherited) {
            names.add(f.name);
            next = Math.max(next, f.id + 1);
        }
        for (Attr a : attrs) {
            names.add(a.name);
            next = Math.max(next, a.fieldId + 1);
        }
        for (String role : List.of(r.roleNames1, r.roleNames2)) {
            for (String part : List.of(".InstanceId", ".ClassId")) {
                if (names.add(role + part)) {
                    Attr a = new Attr();
                    a.name = role + part;
                    a.id = newId("AT");
                    a.type = ATTR_TYPE_CORE;
                    a.dataType = DataType.CHAR.toInt();
                    a.entryMode = 2;
                    a.limit = limit(a.dataType, new String[0]);
                    a.fieldId = next++;
                    attrs.add(a);
                }
            }
        }
    }

    /** Procedure 1. */
    void create(CmdbCreateClass11In in, String user) throws ARException, SQLException {
        List<Cls> all = all();
        Cls superclass = !empty(in.superClassId) ? byId(all, in.superClassId)
                : in.superclassNameId == null || empty(in.superclassNameId.className) ? null : byKey(all, in.superclassNameId);
        create(in.classNameId, in.classId, superclass, in.classTypeInfo, in.indexList, in.auditInfo, in.characList,
                in.customCharacList, List.of(), user);
    }

    /** Procedure 2: applies the parts that parmMask flags. */
    void set(CmdbSetClass7In in, String user) throws ARException, SQLException {
        List<Cls> all = all();
        Cls c = byKey(all, in.classNameId);
        int mask = in.parmMask;
        String oldForm = c.form();
        if ((mask & 2) != 0 && in.newClassNameId != null && !c.name.equals(in.newClassNameId.className)) {
            if (!c.namespace.equals(in.newClassNameId.namespaceName)) {
                throw error(CMDBErrors.CMDB_ERROR_MODIFY_NAMESPACE_NAME_IS_DISALLOWED, "The namespace cannot be changed",
                        show(in.newClassNameId));
            }
            if (empty(in.newClassNameId.className)) {
                throw error(CMDBErrors.CMDB_ERROR_REQUIRED_PARAM_EMPTY, "The class needs a name", "");
            }
            if (find(all, c.namespace, in.newClassNameId.className) != null || store.hasForm(show(in.newClassNameId))) {
                throw error(CMDBErrors.CMDB_ERROR_CLASS_ALREADY_EXISTS, "The class already exists", show(in.newClassNameId));
            }
            c.name = in.newClassNameId.className;
        }
        if ((mask & 4) != 0 && in.classTypeInfo != null) {
            CmdbClassTypeInfo5 t = in.classTypeInfo;
            if (t.classType != c.typeInfo.classType) {
                throw error(CMDBErrors.CMDB_ERROR_CLASS_TYPE_CANNOT_BE_CHANGED, "The class type cannot be changed", c.form());
            }
            if (c.isRelationship()) {
                CmdbClassRelationship11 r = c.typeInfo.relationshipInfo;
                CmdbClassRelationship3 n = t.relationshipInfo;
                if (!byKey(all, n.relClassNames[0]).id.equals(r.relClassId1) || !byKey(all, n.relClassNames[1]).id.equals(r.relClassId2)
                        || !n.roleNames1.equals(r.roleNames1) || !n.roleNames2.equals(r.roleNames2)) {
                    throw error(CMDBErrors.CMDB_ERROR_RELATIONSHIP_PARAM_CANNOT_BE_CHANGED,
                            "The related classes and role names cannot be changed", c.form());
                }
                if (n.cardinality < 0 || n.cardinality > 4) {
                    throw error(CMDBErrors.CMDB_ERROR_INVALID_CARDINALITY_VALUE, "Invalid cardinality", "" + n.cardinality);
                }
                r.cardinality = n.cardinality;
                r.isRole2WeakReference = n.isRole2WeakReference;
                r.weakPropagatedAttrsList = n.weakPropagatedAttrsList;
                r.cascadeDelete = n.cascadeDelete;
            }
        }
        if ((mask & 8) != 0 && in.indexList != null) {
            Set<String> names = new HashSet<>();
            for (Attr a : attributes(all, c)) {
                names.add(a.name);
            }
            for (CmdbIndexStruct3 x : in.indexList.value) {
                for (int i = 0; i < x.numAttributes; i++) {
                    if (!names.contains(x.attributeName[i].value)) {
                        throw error(CMDBErrors.CMDB_ERROR_INVALID_INDEX_LIST, "An index names an attribute the class does not have",
                                x.attributeName[i].value);
                    }
                }
            }
            c.indexes = in.indexList;
        }
        if ((mask & 16) != 0 && in.auditInfo != null) {
            c.audit = in.auditInfo;
        }
        if ((mask & 32) != 0 && in.characList != null) {
            c.charac = withoutFormName(in.characList);
        }
        if ((mask & 64) != 0 && in.customCharacList != null) {
            c.customCharac = in.customCharacList;
        }
        if (!oldForm.equals(c.form())) {
            store.renameForm(oldForm, c.form());
        }
        Entry e = new Entry();
        e.put(F_NAME, new Value(c.name));
        e.put(F_DEF, new Value(c.def()));
        store.setEntry(CLASS_FORM, c.entryId, e, user);
    }

    /** Procedure 3: by key, or by id when the key is empty. */
    void get(CmdbGetClass11In in, CmdbGetClass11Out out) throws ARException, SQLException {
        List<Cls> all = all();
        Cls c = in.classNameId == null || empty(in.classNameId.className) ? byId(all, in.classId) : byKey(all, in.classNameId);
        Cls s = empty(c.superId) ? null : findId(all, c.superId);
        out.classId = c.id;
        out.superClassId = s == null ? "" : s.id;
        out.classNameId = c.key();
        out.classTypeInfo = typeInfo(all, c);
        out.superclassNameId = s == null ? new CmdbClassNameId3() : s.key();
        out.indexList = c.indexes;
        out.auditInfo = c.audit;
        out.characList = characteristics(c);
        out.customCharacList = c.customCharac;
    }

    /**
     * Procedure 4: the classes of a namespace (parmMask 0x1), the relationship classes that
     * relate a class or one of its superclasses (0x2), the direct subclasses of a class (0x4),
     * those with the given characteristics (0x8); classes whose exposure is hidden only when asked
     * for; their keys only, or their whole definitions.
     */
    void list(CmdbGetListClass11In in, CmdbGetListClass11Out out) throws ARException, SQLException {
        List<Cls> all = all();
        int mask = in.parmMask;
        Set<String> related = new HashSet<>();
        if ((mask & 2) != 0) {
            Cls r = byKey(all, in.classNameIdRelation);
            related.add(r.id);
            ancestors(all, r).forEach(a -> related.add(a.id));
        }
        String superId = (mask & 4) != 0 ? byKey(all, in.superclassName).id : null;
        boolean hidden = in.getHiddenClasses != null && in.getHiddenClasses.value != 0;
        List<Cls> l = new ArrayList<>();
        for (Cls c : all) {
            if ((mask & 1) != 0 && !c.namespace.equals(in.namespaceName)) {
                continue;
            }
            if ((mask & 2) != 0 && !(c.isRelationship() && (related.contains(c.typeInfo.relationshipInfo.relClassId1)
                    || related.contains(c.typeInfo.relationshipInfo.relClassId2)))) {
                continue;
            }
            if (superId != null && !superId.equals(c.superId)) {
                continue;
            }
            if ((mask & 8) != 0 && in.characQueryList != null && !matches(characteristics(c), in.characQueryList)) {
                continue;
            }
            Integer exposure = intProperty(c.charac, CHARAC_EXPOSURE);
            if (!hidden && exposure != null && exposure == 2) {
                continue;
            }
            l.add(c);
        }
        int n = l.size();
        out.classNameIdList = new CmdbClassNameIdList3(l.stream().map(Cls::key).toArray(CmdbClassNameId3[]::new));
        if (in.getFullClassDef == null || in.getFullClassDef.value == 0) {
            return;
        }
        out.classIdList = new ArTextStringList(new ArTextString[n]);
        out.superClassIdList = new ArTextStringList(new ArTextString[n]);
        out.classTypeInfoList = new CmdbClassTypeInfoList11();
        out.classTypeInfoList.value = new CmdbClassTypeInfo11[n];
        out.superclassNameIdList = new CmdbClassNameIdList3(new CmdbClassNameId3[n]);
        out.indexListList = new CmdbIndexListList11();
        out.indexListList.value = new CmdbIndexList3[n];
        out.auditInfoList = new CmdbAuditInfoStructList11();
        out.auditInfoList.value = new CmdbAuditInfoStruct7[n];
        out.characListList = new ArPropListList(new ArPropList[n]);
        out.customCharacListList = new ArPropListList(new ArPropList[n]);
        for (int i = 0; i < n; i++) {
            Cls c = l.get(i);
            Cls s = empty(c.superId) ? null : findId(all, c.superId);
            out.classIdList.value[i] = text(c.id);
            out.superClassIdList.value[i] = text(s == null ? "" : s.id);
            out.classTypeInfoList.value[i] = typeInfo(all, c);
            out.superclassNameIdList.value[i] = s == null ? new CmdbClassNameId3() : s.key();
            out.indexListList.value[i] = c.indexes;
            out.auditInfoList.value[i] = c.audit;
            out.characListList.value[i] = characteristics(c);
            out.customCharacListList.value[i] = c.customCharac;
        }
    }

    /**
     * Procedure 5. Option 0 deletes a class that has no data, no subclasses and no relationship
     * class relating it; 1 deletes its data too; 2 deletes those classes with it as well.
     */
    void delete(CmdbDeleteClass3In in) throws ARException, SQLException {
        List<Cls> all = all();
        Cls c = byKey(all, in.classNameId);
        if (in.deleteOption < 0 || in.deleteOption > 2) {
            throw error(CMDBErrors.CMDB_ERROR_INVALID_DELETE_OPTION, "Invalid delete option", "" + in.deleteOption);
        }
        List<Cls> doomed = new ArrayList<>(List.of(c));
        for (boolean grown = true; grown; ) {
            grown = false;
            for (Cls d : all) {
                boolean depends = doomed.stream().anyMatch(x -> x.id.equals(d.superId) || d.isRelationship()
                        && (x.id.equals(d.typeInfo.relationshipInfo.relClassId1) || x.id.equals(d.typeInfo.relationshipInfo.relClassId2)));
                if (depends && !doomed.contains(d)) {
                    doomed.add(d);
                    grown = true;
                }
            }
        }
        if (doomed.size() > 1 && in.deleteOption != 2) {
            throw error(CMDBErrors.CMDB_ERROR_DELETE_CLASS_FAILED_DEPENDECIES_EXISTS, "Other classes depend on the class",
                    doomed.get(1).form());
        }
        for (Cls d : doomed) {
            if (in.deleteOption == 0 && hasData(d.form())) {
                throw error(CMDBErrors.CMDB_ERROR_DELETE_CLASS_FAILED_DATA_EXISTS, "The class has instances", d.form());
            }
        }
        Collections.reverse(doomed);
        for (Cls d : doomed) {
            try (Statement s = store.db().createStatement()) {
                s.execute("DELETE FROM " + store.form(d.form()).table()); // its instances leave its superclasses' forms too
            }
            store.deleteForm(d.form());
            try (PreparedStatement ps = store.db().prepareStatement("DELETE FROM cmdbattribute WHERE classId = ?")) {
                ps.setString(1, d.id);
                ps.executeUpdate();
            }
            store.deleteEntry(CLASS_FORM, d.entryId);
        }
    }

    // ---- attributes

    private void insert(Attr a) throws ARException, SQLException {
        try (PreparedStatement ps = store.db().prepareStatement("INSERT INTO cmdbattribute (classId, name, attributeId,"
                + " fieldId, attrType, dataType, entryMode, def) VALUES (?, ?, ?, ?, ?, ?, ?, ?)")) {
            ps.setString(1, a.classId);
            ps.setString(2, a.name);
            ps.setString(3, a.id);
            ps.setInt(4, a.fieldId);
            ps.setInt(5, a.type);
            ps.setInt(6, a.dataType);
            ps.setInt(7, a.entryMode);
            ps.setString(8, encode(a.limit, a.defaultValue, a.charac, a.customCharac));
            ps.executeUpdate();
        }
    }

    private static void checkEntryMode(int mode) throws ARException {
        if (mode != 0 && mode != 1 && mode != 2 && mode != 4) {
            throw error(CMDBErrors.CMDB_ERROR_INVALID_ATTRIBUTE_ENTRY_MODE, "Invalid entry mode", "" + mode);
        }
    }

    /** Checks that a name is free on the class, its superclasses, its form and its subclasses. */
    private void checkName(List<Cls> all, Cls c, String name, Set<String> batch) throws ARException, SQLException {
        if (empty(name)) {
            throw error(CMDBErrors.CMDB_ERROR_REQUIRED_PARAM_EMPTY, "The attribute needs a name", c.form());
        }
        if (!batch.add(name) || attributes(all, c).stream().anyMatch(a -> a.name.equals(name))) {
            throw error(CMDBErrors.CMDB_ERROR_ATTRIBUTE_ALREADY_EXISTS, "The attribute already exists", c.form() + ": " + name);
        }
        for (Cls d : descendants(all, c)) {
            if (own(d.id).stream().anyMatch(a -> a.name.equals(name))) {
                throw error(CMDBErrors.CMDB_ERROR_ATTRIBUTE_NAME_NOT_UNIQUE, "A subclass has an attribute of that name",
                        d.form() + ": " + name);
            }
        }
        for (String form : forms(all, c)) {
            if (store.form(form).fields.values().stream().anyMatch(f -> f.name.equals(name))) {
                throw error(CMDBErrors.CMDB_ERROR_ATTRIBUTE_NAME_NOT_UNIQUE, "A field of that name exists", form + ": " + name);
            }
        }
    }

    /**
     * Procedures 12 and 15: all the attributes are checked first, then created on the class's
     * form and its subclasses' forms. A field id of 0 is given the next free one; an empty
     * attribute id is given a new one.
     */
    void createAttributes(CmdbClassNameId3 key, List<Attr> attrs) throws ARException, SQLException {
        List<Cls> all = all();
        Cls c = byKey(all, key);
        Set<String> names = new HashSet<>();
        Set<Integer> fieldIds = new HashSet<>();
        Set<String> ids = new HashSet<>();
        try (Statement s = store.db().createStatement(); ResultSet rs = s.executeQuery("SELECT attributeId FROM cmdbattribute")) {
            while (rs.next()) {
                ids.add(rs.getString(1));
            }
        }
        for (String form : forms(all, c)) {
            fieldIds.addAll(store.form(form).fields.keySet());
        }
        for (Attr a : attrs) {
            checkName(all, c, a.name, names);
            if (a.dataType == 0) {
                a.dataType = a.limit == null ? 0 : a.limit.dataType;
            }
            try {
                DataType.toDataType(a.dataType);
            } catch (IllegalArgumentException e) {
                throw error(CMDBErrors.CMDB_ERROR_UNSUPPORTED_ATTRIBUTE_DATA_TYPE, "Unsupported data type", a.name + ": " + a.dataType);
            }
            if (a.dataType == 0) {
                throw error(CMDBErrors.CMDB_ERROR_UNSUPPORTED_ATTRIBUTE_DATA_TYPE, "Unsupported data type", a.name + ": " + a.dataType);
            }
            if (a.limit != null && a.limit.dataType != 0 && a.limit.dataType != a.dataType) {
                throw error(CMDBErrors.CMDB_ERROR_MISMATCHING_ATTR_DATATYPE, "The limit is of another data type", a.name);
            }
            checkEntryMode(a.entryMode);
            if (a.fieldId != 0 && !fieldIds.add(a.fieldId)) {
                throw error(CMDBErrors.CMDB_ERROR_ATTR_FIELD_ID_NOT_UNIQUE, "The field id is in use", a.name + ": " + a.fieldId);
            }
            if (!empty(a.id) && !ids.add(a.id)) {
                throw error(CMDBErrors.CMDB_ERROR_ATTRIBUTE_ID_NOT_UNIQUE, "The attribute id is in use", a.name + ": " + a.id);
            }
        }
        for (Attr a : attrs) {
            if (a.fieldId == 0) {
                a.fieldId = Math.max(FIRST_FIELD_ID, fieldIds.stream().mapToInt(Integer::intValue).max().orElse(0) + 1);
                fieldIds.add(a.fieldId);
            }
            if (empty(a.id)) {
                a.id = newId("AT");
            }
            if (a.limit == null) {
                a.limit = new CmdbAttributeLimit3();
            }
            a.classId = c.id;
            for (String form : forms(all, c)) {
                store.addField(form, a.field());
            }
            insert(a);
        }
    }

    /**
     * Procedures 13 and 16: the attributes must be the class's own; all changes are checked
     * first, then applied (a rename renames the field on the class's and subclasses' forms).
     */
    void setAttributes(CmdbClassNameId3 key, List<Change> changes) throws ARException, SQLException {
        List<Cls> all = all();
        Cls c = byKey(all, key);
        List<Attr> targets = new ArrayList<>();
        Set<String> names = new HashSet<>();
        for (Change ch : changes) {
            Attr a = attribute(all, c, ch.name);
            if (!a.classId.equals(c.id)) {
                throw error(CMDBErrors.CMDB_ERROR_ATTRIBUTE_CANNOT_BE_SET, "The attribute is inherited; set it on its base class",
                        c.form() + ": " + ch.name);
            }
            if ((ch.mask & 1) != 0 && !empty(ch.newName) && !ch.newName.equals(a.name)) {
                checkName(all, c, ch.newName, names);
            }
            if ((ch.mask & 2) != 0) {
                checkEntryMode(ch.entryMode);
            }
            if ((ch.mask & 4) != 0 && ch.limit != null && ch.limit.dataType != 0 && ch.limit.dataType != a.dataType) {
                throw error(CMDBErrors.CMDB_ERROR_MISMATCHING_ATTR_DATATYPE, "The limit is of another data type", a.name);
            }
            targets.add(a);
        }
        for (int i = 0; i < changes.size(); i++) {
            Change ch = changes.get(i);
            Attr a = targets.get(i);
            String oldName = a.name;
            if ((ch.mask & 1) != 0 && !empty(ch.newName) && !ch.newName.equals(a.name)) {
                a.name = ch.newName;
                for (String form : forms(all, c)) {
                    store.renameField(form, a.fieldId, a.name);
                }
            }
            if ((ch.mask & 2) != 0) {
                a.entryMode = ch.entryMode;
            }
            if ((ch.mask & 4) != 0 && ch.limit != null && ch.limit.dataType != 0) {
                a.limit = ch.limit;
            }
            if ((ch.mask & 8) != 0 && ch.defaultValue != null) {
                a.defaultValue = ch.defaultValue;
            }
            if ((ch.mask & 16) != 0 && ch.charac != null) {
                a.charac = ch.charac;
            }
            if ((ch.mask & 32) != 0 && ch.customCharac != null) {
                a.customCharac = ch.customCharac;
            }
            try (PreparedStatement ps = store.db().prepareStatement("DELETE FROM cmdbattribute WHERE classId = ? AND name = ?")) {
                ps.setString(1, c.id);
                ps.setString(2, oldName);
                ps.executeUpdate();
            }
            insert(a);
        }
    }

    /** Procedures 18 and 53: the attributes must be the class's own; their fields go from its and its subclasses' forms. */
    void deleteAttributes(CmdbClassNameId3 key, List<String> names, int option) throws ARException, SQLException {
        List<Cls> all = all();
        Cls c = byKey(all, key);
        if (option < 0 || option > 2) {
            throw error(CMDBErrors.CMDB_ERROR_INVALID_DELETE_OPTION, "Invalid delete option", "" + option);
        }
        List<Attr> doomed = new ArrayList<>();
        for (String name : names) {
            Attr a = attribute(all, c, name);
            if (!a.classId.equals(c.id)) {
                throw error(CMDBErrors.CMDB_ERROR_ATTRIBUTE_CANNOT_BE_SET, "The attribute is inherited; delete it from its base class",
                        c.form() + ": " + name);
            }
            doomed.add(a);
        }
        for (Attr a : doomed) {
            for (String form : forms(all, c)) {
                store.dropField(form, a.fieldId);
            }
            try (PreparedStatement ps = store.db().prepareStatement("DELETE FROM cmdbattribute WHERE classId = ? AND name = ?")) {
                ps.setString(1, c.id);
                ps.setString(2, a.name);
                ps.executeUpdate();
            }
        }
    }

    /** Procedure 14. */
    void getAttribute(CmdbGetAttribute3In in, CmdbGetAttribute3Out out) throws ARException, SQLException {
        List<Cls> all = all();
        Attr a = attribute(all, byKey(all, in.classNameId), in.attributeName);
        out.attributeId = a.id;
        out.dataType = a.dataType;
        out.attributeType = a.type;
        out.baseClassNameId = byId(all, a.classId).key();
        out.arFieldId = new ArInternalId(a.fieldId);
        out.entryMode = a.entryMode;
        out.attributeLimit = a.limit;
        out.defaultValue = a.defaultValue;
        out.characList = a.charac;
        out.customCharacList = a.customCharac;
    }

    /**
     * Procedure 17: the class's attributes, inherited ones included; only the named ones when
     * names are given, hidden ones only when asked for, only those with the queried
     * characteristics.
     */
    void getAttributes(CmdbGetMultipleAttribute3In in, CmdbGetMultipleAttribute3Out out) throws ARException, SQLException {
        List<Cls> all = all();
        Cls c = byKey(all, in.classNameId);
        Set<String> wanted = new HashSet<>();
        if (in.nameList != null) {
            for (ArTextString t : in.nameList.value) {
                wanted.add(text(t));
            }
        }
        boolean hidden = in.getHiddenAttrs != null && in.getHiddenAttrs.value != 0;
        List<Attr> l = new ArrayList<>();
        for (Attr a : attributes(all, c)) {
            Integer h = intProperty(a.charac, ATTR_CHARAC_HIDDEN);
            if ((wanted.isEmpty() || wanted.contains(a.name)) && (hidden || h == null || h != 1)
                    && (in.attrCharacQueryList == null || matches(a.charac, in.attrCharacQueryList))) {
                l.add(a);
            }
        }
        int n = l.size();
        Map<String, CmdbClassNameId3> bases = new HashMap<>();
        out.existList = new ArBooleanList(new ArBoolean[n]);
        out.attributeNameList = new ArTextStringList(new ArTextString[n]);
        out.attributeIdList = new ArTextStringList(new ArTextString[n]);
        out.dataTypeList = new ArUnsignedIntList();
        out.dataTypeList.value = new int[n];
        out.attributeTypeList = new ArUnsignedIntList();
        out.attributeTypeList.value = new int[n];
        out.baseClassNameIdList = new CmdbClassNameIdList3(new CmdbClassNameId3[n]);
        out.arFieldIdList = new ArInternalIdList(new ArInternalId[n]);
        out.entryModeList = new ArUnsignedIntList();
        out.entryModeList.value = new int[n];
        out.attributeLimitList = new CmdbAttributeLimitList3();
        out.attributeLimitList.value = new CmdbAttributeLimit3[n];
        out.defaultValueList = new ArValueList(new ArValueStruct[n]);
        out.characListList = new ArPropListList(new ArPropList[n]);
        out.customCharacListList = new ArPropListList(new ArPropList[n]);
        for (int i = 0; i < n; i++) {
            Attr a = l.get(i);
            if (!bases.containsKey(a.classId)) {
                bases.put(a.classId, byId(all, a.classId).key());
            }
            out.existList.value[i] = new ArBoolean((byte) 1);
            out.attributeNameList.value[i] = text(a.name);
            out.attributeIdList.value[i] = text(a.id);
            out.dataTypeList.value[i] = a.dataType;
            out.attributeTypeList.value[i] = a.type;
            out.baseClassNameIdList.value[i] = bases.get(a.classId);
            out.arFieldIdList.value[i] = new ArInternalId(a.fieldId);
            out.entryModeList.value[i] = a.entryMode;
            out.attributeLimitList.value[i] = a.limit;
            out.defaultValueList.value[i] = a.defaultValue;
            out.characListList.value[i] = a.charac;
            out.customCharacListList.value[i] = a.customCharac;
        }
    }

    // ---- seed

    /**
     * Creates the classes of the seed file that don't exist yet. A class is a line "CLASS
     * namespace:name", then TAB-separated options: super=namespace:name; type=2 for a relationship
     * class, with related=namespace:name,namespace:name, roles=role 1,role 2 and cardinality=0-4.
     * Each following line is one of its attributes, as fields are written for forms; they are
     * core attributes (type 2), optional, with the limits of their data type. A class's id is its
     * name in capitals (the ClassId the RE code compares, e.g. BMC_COMPUTERSYSTEM). FORM sections
     * are skipped.
     */
    void seed(Reader in, String user) throws IOException, ARException, SQLException {
        BufferedReader r = new BufferedReader(in);
        String head = null;
        List<Attr> attrs = new ArrayList<>();
        for (String line = r.readLine(); ; line = r.readLine()) {
            if (line == null || line.startsWith("FORM ") || line.startsWith("CLASS ")) {
                if (head != null) {
                    seedClass(head, attrs, user);
                }
                if (line == null) {
                    return;
                }
                head = line.startsWith("CLASS ") ? line.substring(6).trim() : null;
                attrs = new ArrayList<>();
            } else if (head != null && !line.isBlank() && !line.startsWith("#")) {
                String[] p = line.split("\t");
                Attr a = new Attr();
                a.fieldId = Integer.parseInt(p[0].trim());
                a.dataType = DataType.valueOf(p[1].trim()).toInt();
                a.name = p[2].trim();
                a.id = newId("AT");
                a.type = ATTR_TYPE_CORE;
                a.entryMode = 2;
                a.limit = limit(a.dataType, p.length > 3 ? p[3].trim().split(";") : new String[0]);
                attrs.add(a);
            }
        }
    }

    private static CmdbClassNameId3 key(String text) {
        int colon = text.indexOf(':');
        return new CmdbClassNameId3(text.substring(0, colon), text.substring(colon + 1));
    }

    private void seedClass(String head, List<Attr> attrs, String user) throws ARException, SQLException {
        String[] p = head.split("\t");
        Map<String, String> o = new HashMap<>();
        for (int i = 1; i < p.length; i++) {
            int eq = p[i].indexOf('=');
            o.put(p[i].substring(0, eq).trim(), p[i].substring(eq + 1).trim());
        }
        List<Cls> all = all();
        CmdbClassNameId3 k = key(p[0].trim());
        if (find(all, k.namespaceName, k.className) != null) {
            return;
        }
        CmdbClassTypeInfo11 t = new CmdbClassTypeInfo11();
        t.classType = Integer.parseInt(o.getOrDefault("type", "1"));
        if (t.classType == 2 || t.classType == 4) {
            String[] related = o.get("related").split(",");
            String[] roles = o.get("roles").split(",");
            t.relationshipInfo = new CmdbClassRelationship11();
            t.relationshipInfo.relClassNames = new CmdbClassNameId3[] { key(related[0].trim()), key(related[1].trim()) };
            t.relationshipInfo.roleNames1 = roles[0].trim();
            t.relationshipInfo.roleNames2 = roles[1].trim();
            t.relationshipInfo.cardinality = Integer.parseInt(o.getOrDefault("cardinality", "0"));
        }
        Cls superclass = o.containsKey("super") ? byKey(all, key(o.get("super"))) : null;
        create(k, k.className.toUpperCase(), superclass, t, new CmdbIndexList3(), new CmdbAuditInfoStruct7(), new ArPropList(),
                new ArPropList(), attrs, user);
    }

    /** The plainest limits of a data type (no range, no length limit; an enum's items, a custom list where they give values). */
    private static CmdbAttributeLimit3 limit(int dataType, String[] items) {
        switch (dataType) {
        case 2:
            return new CmdbAttributeLimit3(2, new CmdbIntegerLimits3(Integer.MIN_VALUE, Integer.MAX_VALUE));
        case 4:
            return new CmdbAttributeLimit3(4, new CmdbCharLimits3());
        case 6:
            if (Arrays.stream(items).anyMatch(i -> i.contains("="))) { // items that give their values: a custom list
                CmdbEnumItemStruct3[] custom = new CmdbEnumItemStruct3[items.length];
                for (int i = 0; i < items.length; i++) {
                    String[] item = items[i].split("=");
                    custom[i] = new CmdbEnumItemStruct3(item[0], item.length > 1 ? Integer.parseInt(item[1]) : i);
                }
                return new CmdbAttributeLimit3(6, new CmdbEnumLimits3(2, new CmdbEnumItemList3(custom)));
            }
            return new CmdbAttributeLimit3(6, new CmdbEnumLimits3(1,
                    new ArTextStringList(Arrays.stream(items).map(Classes::text).toArray(ArTextString[]::new))));
        case 11:
            return new CmdbAttributeLimit3(11, new CmdbAttachLimits3());
        default:
            return new CmdbAttributeLimit3(dataType, null);
        }
    }
}
