// Stand-in for the AR and CMDB server, which can't be had: export and import of CMDB classes and instances.
package com.zaldetra.arserver;

import com.zaldetra.arserver.Classes.Attr;
import com.zaldetra.arserver.Classes.Cls;
import com.zaldetra.arsys.api.ARException;
import com.zaldetra.arsys.api.Entry;
import com.zaldetra.arsys.api.QualifierInfo;
import com.zaldetra.arsys.api.SortInfo;
import com.zaldetra.arsys.api.Value;
import com.zaldetra.arsys.arcompress.ARDecompressor;
import com.zaldetra.arsys.arrpc.ArControlStruct12;
import com.zaldetra.arsys.arrpc.ArPropList;
import com.zaldetra.arsys.arrpc.ArStatusList6;
import com.zaldetra.arsys.arrpc.ArStatusStruct6;
import com.zaldetra.arsys.arrpc.ArTextString;
import com.zaldetra.arsys.arrpc.ArValueStruct;
import com.zaldetra.cmdb.api.CMDBErrors;
import com.zaldetra.cmdb.api.RpcHandConverter;
import com.zaldetra.cmdb.cmdbrpc.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.zip.DataFormatException;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.acplt.oncrpc.OncRpcException;
import org.acplt.oncrpc.XdrBufferDecodingStream;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Export and import of classes and instances (procedures 20, 21 and 38 to 41), in two XML
 * documents. Class definitions: a root cmdbDefinitions of class elements (namespace, name, id,
 * superNamespace and superName, and definition: the class type, indexes, audit info and
 * characteristics, XDR-encoded in base64 as the server stores them), each with attribute
 * elements of its own attributes (name, id, fieldId, type, dataType, entryMode, and definition:
 * limit, default value and characteristics, likewise). Instances: a root cmdbData of instance
 * elements (namespace, class, dataset, id), each with a value element for each attribute that
 * holds a value: its name, and as text the value as the client sends it, XDR-encoded in base64.
 * Procedure 20 returns them as the files definitions.xml and data.xml, packed as
 * CMDBDeserializeBuffer.CMDBExport reads them; 21 reads the files CMDBSerializeBuffer packed.
 * Callers synchronize on the store.
 */
final class ExportImport {
    static final String DEFINITIONS_FILE = "definitions.xml";
    static final String DATA_FILE = "data.xml";
    private static final String DEFINITIONS = "cmdbDefinitions";
    private static final String DATA = "cmdbData";
    /** Importing a class that exists already: keep it when it is the same class (same id), else an error. */
    private static final int KEEP = 0;
    /** Importing a class or attribute that exists already: an error (procedure 40's option 1). */
    private static final int CREATE = 1;
    /** Importing a class or attribute that exists already: bring it up to the definition (procedure 40's option 2). */
    private static final int OVERWRITE = 2;

    /** The slices of chunked requests gathered so far, by request id (unique among the servers of a process). */
    private static final Map<Integer, ByteArrayOutputStream> INCOMING = new ConcurrentHashMap<>();
    private static final AtomicInteger LAST_REQUEST_ID = new AtomicInteger();

    /** The project's own converter of values, used as the client uses it. */
    private static final class Wire extends RpcHandConverter {
        Wire() {
            super("UTF-8");
        }

        ArValueStruct struct(Value v) throws ARException {
            return toRpcArValueStruct(v);
        }
    }

    /** A class of a definitions document, its superclass's key (null: none) and its own attributes. */
    private static final class Def {
        final Cls cls = new Cls();
        CmdbClassNameId3 superKey;
        final List<Attr> attrs = new ArrayList<>();
    }

    /** An instance of a data document. */
    private static final class Inst {
        CmdbClassNameId3 key;
        String dataset;
        String id;
        final List<CmdbAttributeValueStruct3> values = new ArrayList<>();
    }

    private final Store store;
    private final Classes classes;
    private final Instances instances;
    private final ArHandler ar;
    private final Wire wire = new Wire();

    ExportImport(Store store, Classes classes, Instances instances, ArHandler ar) {
        this.store = store;
        this.classes = classes;
        this.instances = instances;
        this.ar = ar;
    }

    private static ARException error(int number, String text, String appended) {
        return Store.error(number, text, appended);
    }

    // ---- chunked requests

    /**
     * One round of a chunked request (the client deflates the whole and sends it in slices, done
     * on the last; the first has request id 0, the others the id the reply gave): null while
     * slices are to come, then the whole, inflated; empty when nothing was sent.
     */
    static byte[] gather(ArControlStruct12 in, ArControlStruct12 out, byte[] slice) throws ARException {
        ByteArrayOutputStream whole = in.requestId == 0 ? new ByteArrayOutputStream() : INCOMING.remove(in.requestId);
        if (whole == null) {
            throw error(CMDBErrors.CMDB_ERROR_SYSTEM_ERROR, "No such chunked request", "" + in.requestId);
        }
        whole.writeBytes(slice == null ? new byte[0] : slice);
        if (in.done == null || in.done.value != 1) {
            out.requestId = in.requestId == 0 ? LAST_REQUEST_ID.incrementAndGet() : in.requestId;
            INCOMING.put(out.requestId, whole);
            return null;
        }
        if (whole.size() == 0) {
            return new byte[0];
        }
        ARDecompressor d = new ARDecompressor();
        try {
            d.setInput(whole.toByteArray());
            return d.inflate();
        } catch (DataFormatException e) {
            throw error(160, "The request cannot be inflated", e.getMessage());
        } finally {
            d.end();
        }
    }

    // ---- documents

    private static Document document(String root) throws ARException {
        try {
            Document d = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
            d.appendChild(d.createElement(root));
            return d;
        } catch (Exception e) {
            throw error(CMDBErrors.CMDB_ERROR_SYSTEM_ERROR, "Document cannot be made", e.toString());
        }
    }

    private static String write(Document d) throws ARException {
        try {
            Transformer t = TransformerFactory.newInstance().newTransformer();
            t.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
            t.setOutputProperty(OutputKeys.INDENT, "yes");
            StringWriter w = new StringWriter();
            t.transform(new DOMSource(d), new StreamResult(w));
            return w.toString();
        } catch (Exception e) {
            throw error(CMDBErrors.CMDB_ERROR_SYSTEM_ERROR, "Document cannot be written", e.toString());
        }
    }

    /** The root element of the document the bytes hold; null when they hold none. */
    private static Element read(byte[] bytes) {
        try {
            return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new ByteArrayInputStream(bytes)).getDocumentElement();
        } catch (Exception e) {
            return null;
        }
    }

    /** The root element of the document, which must be of that name. */
    private static Element read(byte[] bytes, String root) throws ARException {
        Element e = read(bytes);
        if (e == null || !e.getTagName().equals(root)) {
            throw error(CMDBErrors.CMDB_ERROR_INVALID_LIST_FORMAT, "The import buffer is not a document of the server's export", root);
        }
        return e;
    }

    private static List<Element> elements(Element parent, String tag) {
        NodeList l = parent.getElementsByTagName(tag);
        List<Element> r = new ArrayList<>();
        for (int i = 0; i < l.getLength(); i++) {
            r.add((Element) l.item(i));
        }
        return r;
    }

    // ---- class definitions

    /** The class's own attributes, by name. */
    private Map<String, Attr> own(List<Cls> all, Cls c) throws ARException, SQLException {
        Map<String, Attr> m = new LinkedHashMap<>();
        for (Attr a : classes.attributes(all, c)) {
            if (a.classId.equals(c.id)) {
                m.put(a.name, a);
            }
        }
        return m;
    }

    /** The definitions document of the classes, by form, each with the given attributes (by form, then name). */
    private static String definitions(List<Cls> all, Map<String, Cls> cls, Map<String, Map<String, Attr>> attrs) throws ARException {
        Document d = document(DEFINITIONS);
        for (Cls c : cls.values()) {
            Element e = d.createElement("class");
            e.setAttribute("namespace", c.namespace);
            e.setAttribute("name", c.name);
            e.setAttribute("id", c.id);
            if (c.superId != null && !c.superId.isEmpty()) {
                Cls s = Classes.byId(all, c.superId);
                e.setAttribute("superNamespace", s.namespace);
                e.setAttribute("superName", s.name);
            }
            if (c.isRelationship()) { // the related classes by their keys now (the import finds them by key)
                CmdbClassRelationship11 r = c.typeInfo.relationshipInfo;
                r.relClassNames = new CmdbClassNameId3[] { Classes.byId(all, r.relClassId1).key(), Classes.byId(all, r.relClassId2).key() };
            }
            e.setAttribute("definition", c.def());
            for (Attr a : attrs.get(c.form()).values()) {
                Element x = d.createElement("attribute");
                x.setAttribute("name", a.name);
                x.setAttribute("id", a.id);
                x.setAttribute("fieldId", "" + a.fieldId);
                x.setAttribute("type", "" + a.type);
                x.setAttribute("dataType", "" + a.dataType);
                x.setAttribute("entryMode", "" + a.entryMode);
                x.setAttribute("definition", Classes.encode(a.limit, a.defaultValue, a.charac, a.customCharac));
                e.appendChild(x);
            }
            d.getDocumentElement().appendChild(e);
        }
        return write(d);
    }

    private static List<Def> definitions(Element root) throws ARException {
        List<Def> l = new ArrayList<>();
        for (Element e : elements(root, "class")) {
            Def d = new Def();
            try {
                d.cls.namespace = e.getAttribute("namespace");
                d.cls.name = e.getAttribute("name");
                d.cls.id = e.getAttribute("id");
                if (e.hasAttribute("superName")) {
                    d.superKey = new CmdbClassNameId3(e.getAttribute("superNamespace"), e.getAttribute("superName"));
                }
                XdrBufferDecodingStream x = Classes.decoder(e.getAttribute("definition"));
                d.cls.typeInfo = new CmdbClassTypeInfo11(x);
                d.cls.indexes = new CmdbIndexList3(x);
                d.cls.audit = new CmdbAuditInfoStruct7(x);
                d.cls.charac = new ArPropList(x);
                d.cls.customCharac = new ArPropList(x);
                for (Element a : elements(e, "attribute")) {
                    Attr t = new Attr();
                    t.name = a.getAttribute("name");
                    t.id = a.getAttribute("id");
                    t.fieldId = Integer.parseInt(a.getAttribute("fieldId"));
                    t.type = Integer.parseInt(a.getAttribute("type"));
                    t.dataType = Integer.parseInt(a.getAttribute("dataType"));
                    t.entryMode = Integer.parseInt(a.getAttribute("entryMode"));
                    x = Classes.decoder(a.getAttribute("definition"));
                    t.limit = new CmdbAttributeLimit3(x);
                    t.defaultValue = new ArValueStruct(x);
                    t.charac = new ArPropList(x);
                    t.customCharac = new ArPropList(x);
                    d.attrs.add(t);
                }
            } catch (OncRpcException | IOException | RuntimeException x) {
                throw error(CMDBErrors.CMDB_ERROR_CLASS_META_DATA_INVALID, "Class definition cannot be read", d.cls.form());
            }
            l.add(d);
        }
        return l;
    }

    private static Def find(List<Def> defs, CmdbClassNameId3 key) {
        for (Def d : defs) {
            if (key != null && d.cls.form().equals(Classes.show(key))) {
                return d;
            }
        }
        return null;
    }

    private static Def need(List<Def> defs, CmdbClassNameId3 key) throws ARException {
        Def d = find(defs, key);
        if (d == null) {
            throw error(CMDBErrors.CMDB_ERROR_NO_SUCH_CLASS, "The class is not in what is imported", Classes.show(key));
        }
        return d;
    }

    private static Cls stored(List<Cls> all, CmdbClassNameId3 key) {
        for (Cls c : all) {
            if (c.form().equals(Classes.show(key))) {
                return c;
            }
        }
        return null;
    }

    /** The classes a class needs before it: its superclass and related classes. */
    private static List<String> needs(Def d) {
        List<String> l = new ArrayList<>(List.of(Classes.show(d.superKey)));
        if (d.cls.isRelationship()) {
            for (CmdbClassNameId3 k : d.cls.typeInfo.relationshipInfo.relClassNames) {
                l.add(Classes.show(k));
            }
        }
        return l;
    }

    /** Imports the classes (once each), each after its superclass and related classes among them. */
    private void createClasses(List<Def> defs, int mode, String user) throws ARException, SQLException {
        Map<String, Def> once = new LinkedHashMap<>();
        defs.forEach(d -> once.putIfAbsent(d.cls.form(), d));
        List<Def> todo = new ArrayList<>(once.values());
        while (!todo.isEmpty()) {
            Def next = todo.get(0);
            for (Def d : todo) {
                if (needs(d).stream().noneMatch(k -> todo.stream().anyMatch(o -> o != d && o.cls.form().equals(k)))) {
                    next = d;
                    break;
                }
            }
            todo.remove(next);
            createClass(next, mode, user);
        }
    }

    private void createClass(Def d, int mode, String user) throws ARException, SQLException {
        List<Cls> all = classes.all();
        Cls old = stored(all, d.cls.key());
        if (old != null) {
            if (mode == OVERWRITE) {
                attributes(old.key(), d.attrs, true);
                CmdbSetClass7In s = new CmdbSetClass7In();
                s.classNameId = old.key();
                s.indexList = d.cls.indexes;
                s.auditInfo = d.cls.audit;
                s.characList = d.cls.charac;
                s.customCharacList = d.cls.customCharac;
                s.parmMask = 1 | 8 | 16 | 32 | 64;
                classes.set(s, user);
                return;
            }
            if (mode == KEEP && old.id.equals(d.cls.id)) {
                return;
            }
            throw error(CMDBErrors.CMDB_ERROR_CLASS_ALREADY_EXISTS, "The class already exists", old.form());
        }
        if (d.cls.isRelationship()) { // found by key: ids differ from server to server
            d.cls.typeInfo.relationshipInfo.relClassId1 = "";
            d.cls.typeInfo.relationshipInfo.relClassId2 = "";
        }
        classes.create(d.cls.key(), d.cls.id, d.superKey == null ? null : Classes.byKey(all, d.superKey), d.cls.typeInfo,
                d.cls.indexes, d.cls.audit, d.cls.charac, d.cls.customCharac, d.attrs, user);
    }

    /** Creates the attributes on the class and, when overwriting, sets those of its own it has already. */
    private void attributes(CmdbClassNameId3 key, List<Attr> attrs, boolean overwrite) throws ARException, SQLException {
        List<Cls> all = classes.all();
        Set<String> own = own(all, Classes.byKey(all, key)).keySet();
        List<Attr> added = new ArrayList<>();
        List<Classes.Change> changed = new ArrayList<>();
        for (Attr a : attrs) {
            if (overwrite && own.contains(a.name)) {
                Classes.Change c = new Classes.Change();
                c.name = a.name;
                c.mask = 2 | 4 | 8 | 16 | 32;
                c.entryMode = a.entryMode;
                c.limit = a.limit;
                c.defaultValue = a.defaultValue;
                c.charac = a.charac;
                c.customCharac = a.customCharac;
                changed.add(c);
            } else {
                added.add(a);
            }
        }
        if (!added.isEmpty()) {
            classes.createAttributes(key, added);
        }
        if (!changed.isEmpty()) {
            classes.setAttributes(key, changed);
        }
    }

    // ---- instances

    /**
     * Adds to the data document the instances of the class, its subclasses' included, in the
     * dataset (null: any), that match the qualification (empty: all), sorted, from first, at most
     * max (0: no limit), each but those added already: as an instance of its own class, with the
     * values of the named attributes (none named: all of its class's) that hold one.
     */
    private void instances(Element root, Cls c, String dataset, String qual, List<String> names, CmdbSortList3 sortList,
            int first, int max, Set<String> added) throws ARException, SQLException {
        List<Cls> all = classes.all();
        Map<String, Attr> attrs = new HashMap<>();
        for (Attr a : classes.attributes(all, c)) {
            attrs.put(a.name, a);
        }
        for (String n : names) {
            if (!attrs.containsKey(n)) {
                throw error(CMDBErrors.CMDB_ERROR_NO_SUCH_ATTRIBUTE, "No such attribute", c.form() + ": " + n);
            }
        }
        QualifierInfo q = qual == null || qual.isEmpty() ? null : ar.parse(c.form(), qual);
        if (dataset != null && attrs.containsKey("DatasetId")) {
            QualifierInfo in = QualSql.fieldEquals(attrs.get("DatasetId").fieldId, dataset);
            q = q == null ? in : new QualifierInfo(QualifierInfo.AR_COND_OP_AND, q, in);
        }
        List<SortInfo> sort = new ArrayList<>();
        for (CmdbSortStruct3 s : sortList == null ? new CmdbSortStruct3[0] : sortList.value) {
            Attr a = attrs.get(s.attributeName);
            if (a == null) {
                throw error(CMDBErrors.CMDB_ERROR_NO_SUCH_ATTRIBUTE, "No such attribute to sort by", c.form() + ": " + s.attributeName);
            }
            sort.add(new SortInfo(a.fieldId, s.sortOrder));
        }
        Document d = root.getOwnerDocument();
        for (Entry e : store.list(c.form(), q, first, max, sort, new int[] { 1 }).entries) {
            String id = e.getEntryId();
            if (!added.add(id)) {
                continue;
            }
            Cls owner = c;
            for (Cls s : Classes.descendants(all, c)) {
                if (Classes.ancestors(all, s).size() > Classes.ancestors(all, owner).size()
                        && !store.list(s.form(), QualSql.fieldEquals(1, id), 0, 1, null, new int[] { 1 }).entries.isEmpty()) {
                    owner = s;
                }
            }
            Entry row = store.getEntry(owner.form(), id, null);
            Element x = d.createElement("instance");
            x.setAttribute("namespace", owner.namespace);
            x.setAttribute("class", owner.name);
            x.setAttribute("dataset", "");
            x.setAttribute("id", id);
            for (Attr a : classes.attributes(all, owner)) {
                Value v = row.get(a.fieldId);
                if (a.name.equals("DatasetId") && v != null && v.getValue() != null) {
                    x.setAttribute("dataset", v.toString());
                }
                if ((names.isEmpty() || names.contains(a.name)) && v != null && v.getValue() != null) {
                    Element y = d.createElement("value");
                    y.setAttribute("name", a.name);
                    y.setTextContent(Classes.encode(wire.struct(v)));
                    x.appendChild(y);
                }
            }
            root.appendChild(x);
        }
    }

    private static List<Inst> data(Element root) throws ARException {
        List<Inst> l = new ArrayList<>();
        for (Element e : elements(root, "instance")) {
            Inst i = new Inst();
            i.key = new CmdbClassNameId3(e.getAttribute("namespace"), e.getAttribute("class"));
            i.dataset = e.getAttribute("dataset");
            i.id = e.getAttribute("id");
            for (Element v : elements(e, "value")) {
                try {
                    i.values.add(new CmdbAttributeValueStruct3(v.getAttribute("name"), new ArValueStruct(Classes.decoder(v.getTextContent()))));
                } catch (OncRpcException | IOException | RuntimeException x) {
                    throw error(CMDBErrors.CMDB_ERROR_INVALID_LIST_FORMAT, "Value cannot be read", i.id + ": " + v.getAttribute("name"));
                }
            }
            l.add(i);
        }
        return l;
    }

    /** The instances, those of relationship classes last (their ends come first). */
    private List<Inst> ordered(List<Inst> l) throws ARException, SQLException {
        List<Cls> all = classes.all();
        List<Inst> r = new ArrayList<>();
        for (boolean relationships : new boolean[] { false, true }) {
            for (Inst i : l) {
                Cls c = stored(all, i.key);
                if ((c != null && c.isRelationship()) == relationships) {
                    r.add(i);
                }
            }
        }
        return r;
    }

    /**
     * Imports an instance as one transaction. When its class has an instance of its id already,
     * the option says what happens: 1 an error, 2 it gets a new id, 3 it replaces that one, 4 its
     * values are set on that one; with 5 every instance gets a new id. The relationship ends
     * ("role.InstanceId") that name instances given new ids in the same import follow them.
     */
    private void importInstance(Inst i, int option, Map<String, String> newIds, String user) throws ARException, SQLException {
        List<CmdbAttributeValueStruct3> values = new ArrayList<>();
        for (CmdbAttributeValueStruct3 v : i.values) {
            String end = v.attributeName.endsWith(".InstanceId") && v.attributeValue.dataType == 4
                    ? newIds.get(v.attributeValue.charVal) : null;
            values.add(end == null ? v : new CmdbAttributeValueStruct3(v.attributeName, new ArValueStruct(4, (Object) end)));
        }
        instances.atomically(() -> {
            boolean exists = !store.list(Classes.byKey(classes.all(), i.key).form(), QualSql.fieldEquals(1, i.id), 0, 1, null,
                    new int[] { 1 }).entries.isEmpty();
            if (exists && option == 1) {
                throw error(CMDBErrors.CMDB_ERROR_IMP_INSTANCE_ID_ALREADY_EXISTS, "The instance id is in use", Classes.show(i.key) + ": " + i.id);
            } else if (exists && option == 3) {
                instances.delete(i.key, i.dataset, i.id, user);
            } else if (exists && option == 4) {
                instances.set(i.key, i.dataset, i.id, new CmdbAttributeValueList3(values.toArray(new CmdbAttributeValueStruct3[0])), user);
                return;
            }
            if (option == 5 || exists && option == 2) {
                values.removeIf(v -> v.attributeName.equals("InstanceId"));
                newIds.put(i.id, instances.create(i.key, i.dataset, "",
                        new CmdbAttributeValueList3(values.toArray(new CmdbAttributeValueStruct3[0])), user));
            } else {
                instances.create(i.key, i.dataset, i.id, new CmdbAttributeValueList3(values.toArray(new CmdbAttributeValueStruct3[0])),
                        user);
            }
        });
    }

    // ---- the procedures

    /** Procedure 20: the items' definitions (a class, with its superclasses, option 2, and subclasses, 4) and instances, as files. */
    byte[] export(CmdbExport3In in) throws ARException, SQLException {
        if (in.exportItemList == null || in.exportItemList.value.length == 0) {
            throw error(CMDBErrors.CMDB_ERROR_STRUCT_EXPORT_ITEM_EMPTY, "No items to export", "");
        }
        List<Cls> all = classes.all();
        Map<String, Cls> cls = new LinkedHashMap<>();
        Element data = null;
        Set<String> added = new HashSet<>();
        for (CmdbExportItemStruct3 item : in.exportItemList.value) {
            Cls c = Classes.byKey(all, item.classNameId);
            CmdbExportItemTypeInfo3 t = item.exportItemTypeInfo;
            if (t.itemType == 1) {
                List<Cls> l = new ArrayList<>(List.of(c));
                l.addAll((t.exportOption & 2) != 0 ? Classes.ancestors(all, c) : List.of());
                l.addAll((t.exportOption & 4) != 0 ? Classes.descendants(all, c) : List.of());
                l.forEach(x -> cls.put(x.form(), x));
            } else {
                data = data == null ? document(DATA).getDocumentElement() : data;
                instances(data, c, null, t.qualifier, List.of(), null, 0, 0, added);
            }
        }
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        if (!cls.isEmpty()) {
            Map<String, Map<String, Attr>> attrs = new HashMap<>();
            for (Cls c : cls.values()) {
                attrs.put(c.form(), own(all, c));
            }
            file(b, DEFINITIONS_FILE, definitions(all, cls, attrs));
        }
        if (data != null) {
            file(b, DATA_FILE, write(data.getOwnerDocument()));
        }
        return b.toByteArray();
    }

    /** A file of procedure 20's buffer: name, length in bytes, content, each ending in a newline. */
    private static void file(ByteArrayOutputStream b, String name, String content) {
        byte[] bytes = content.getBytes(StandardCharsets.UTF_8);
        b.writeBytes((name + "\n" + bytes.length + "\n").getBytes(StandardCharsets.UTF_8));
        b.writeBytes(bytes);
        b.write('\n');
    }

    /**
     * Procedure 21: the files as CMDBSerializeBuffer packs them (name, length in bytes, content,
     * each ending in a newline), each a definitions or a data document, whatever its name. A
     * metadata item imports its class (with its superclasses, option 2, and subclasses, 4, that
     * the files hold); a class that exists already is kept when it is the same class (same id).
     * An instance data item imports the instances of its class and its subclasses by its option
     * (0 is 4, merge; see importInstance). No items: all the files hold, instances merged. The
     * import stops at the first error; what was imported before it stays.
     */
    void importFiles(CmdbImport3In in, byte[] buffer, String user) throws ARException, SQLException {
        List<Def> defs = new ArrayList<>();
        List<Inst> insts = new ArrayList<>();
        for (int i = 0; i < buffer.length; ) {
            String name = "";
            Element root;
            try {
                int end = indexOf(buffer, i);
                name = new String(buffer, i, end - i, StandardCharsets.UTF_8);
                i = end + 1;
                end = indexOf(buffer, i);
                int length = Integer.parseInt(new String(buffer, i, end - i, StandardCharsets.UTF_8).trim());
                root = read(Arrays.copyOfRange(buffer, end + 1, end + 1 + length));
                i = end + 1 + length + 1;
            } catch (RuntimeException e) {
                throw error(CMDBErrors.CMDB_ERROR_INVALID_LIST_FORMAT, "The files cannot be read", name);
            }
            if (root != null && root.getTagName().equals(DEFINITIONS)) {
                defs.addAll(definitions(root));
            } else if (root != null && root.getTagName().equals(DATA)) {
                insts.addAll(data(root));
            } else {
                throw error(CMDBErrors.CMDB_ERROR_INVALID_LIST_FORMAT, "The file is not of the server's export", name);
            }
        }
        CmdbImportItemStruct3[] items = in.importItemList == null ? new CmdbImportItemStruct3[0] : in.importItemList.value;
        Map<String, String> newIds = new HashMap<>();
        if (items.length == 0) {
            createClasses(defs, KEEP, user);
            for (Inst i : ordered(insts)) {
                importInstance(i, 4, newIds, user);
            }
            return;
        }
        List<Def> chosen = new ArrayList<>();
        for (CmdbImportItemStruct3 item : items) {
            if (item.itemType == 1) {
                Def d = need(defs, item.classNameId);
                chosen.add(d);
                for (Def s = find(defs, d.superKey); s != null && (item.importOption & 2) != 0; s = find(defs, s.superKey)) {
                    chosen.add(s);
                }
                for (Def s : (item.importOption & 4) != 0 ? defs : List.<Def>of()) {
                    for (Def a = find(defs, s.superKey); a != null; a = find(defs, a.superKey)) {
                        if (a == d) {
                            chosen.add(s);
                        }
                    }
                }
            }
        }
        createClasses(chosen, KEEP, user);
        Set<String> done = new HashSet<>();
        for (CmdbImportItemStruct3 item : items) {
            int option = item.importOption == 0 ? 4 : item.importOption;
            if (item.itemType == 1) {
                continue;
            }
            if (option < 1 || option > 5) {
                throw error(CMDBErrors.CMDB_ERROR_INVALID_DATA_IMPORT_OPTION, "Invalid import option", "" + item.importOption);
            }
            List<Cls> all = classes.all();
            Cls c = Classes.byKey(all, item.classNameId);
            for (Inst i : ordered(insts)) {
                Cls k = stored(all, i.key);
                if (k != null && (k == c || Classes.ancestors(all, k).stream().anyMatch(a -> a.id.equals(c.id))) && done.add(i.id)) {
                    importInstance(i, option, newIds, user);
                }
            }
        }
    }

    private static int indexOf(byte[] b, int from) {
        for (int i = from; i < b.length; i++) {
            if (b[i] == '\n') {
                return i;
            }
        }
        throw new IllegalArgumentException("no end of line");
    }

    /**
     * Procedure 38: the definitions of the items' classes: a class item's with all its own
     * attributes, an attribute item's with those named.
     */
    byte[] exportDef(CmdbExportDef3In in) throws ARException, SQLException {
        if (in.exportItemList == null || in.exportItemList.value.length == 0) {
            throw error(CMDBErrors.CMDB_ERROR_STRUCT_EXPORT_ITEM_EMPTY, "No items to export", "");
        }
        List<Cls> all = classes.all();
        Map<String, Cls> cls = new LinkedHashMap<>();
        Map<String, Map<String, Attr>> attrs = new HashMap<>();
        for (CmdbXmlExportItemStruct3 item : in.exportItemList.value) {
            CmdbXmlExportItemTypeInfo3 t = item.exportItemTypeInfo;
            Cls c = Classes.byKey(all, t.itemType == 1 ? t.classItem.classNameId : t.attributeItem.classNameId);
            Map<String, Attr> own = own(all, c);
            cls.put(c.form(), c);
            Map<String, Attr> picked = attrs.computeIfAbsent(c.form(), k -> new LinkedHashMap<>());
            if (t.itemType == 1) {
                picked.putAll(own);
            } else {
                for (ArTextString n : t.attributeItem.attributeNameList.value) {
                    Attr a = own.get(Classes.text(n));
                    if (a == null) {
                        throw error(CMDBErrors.CMDB_ERROR_NO_SUCH_ATTRIBUTE, "No such attribute of the class's own",
                                c.form() + ": " + Classes.text(n));
                    }
                    picked.put(a.name, a);
                }
            }
        }
        return definitions(all, cls, attrs).getBytes(StandardCharsets.UTF_8);
    }

    /**
     * Procedure 40: from a definitions document, the items' classes (a class item: the class with
     * its attributes; an attribute item: the named attributes, on the class, which must exist), or
     * all its classes when no items are given. Option 1 creates them (a class or attribute that
     * exists already is an error); 2 also brings those that exist up to the document.
     */
    void importDef(CmdbImportDef3In in, byte[] buffer, String user) throws ARException, SQLException {
        if (in.importOption != CREATE && in.importOption != OVERWRITE) {
            throw error(CMDBErrors.CMDB_ERROR_INVALID_DATA_IMPORT_OPTION, "The option must be 1 (create) or 2 (overwrite)",
                    "" + in.importOption);
        }
        List<Def> defs = definitions(read(buffer, DEFINITIONS));
        CmdbXmlImportItemStruct3[] items = in.importItemList == null ? new CmdbXmlImportItemStruct3[0] : in.importItemList.value;
        if (items.length == 0) {
            createClasses(defs, in.importOption, user);
            return;
        }
        List<Def> whole = new ArrayList<>();
        for (CmdbXmlImportItemStruct3 item : items) {
            if (item.importItemTypeInfo.itemType == 1) {
                whole.add(need(defs, item.importItemTypeInfo.classItem.classNameId));
            }
        }
        createClasses(whole, in.importOption, user);
        for (CmdbXmlImportItemStruct3 item : items) {
            CmdbItemTypeAttributeStruct3 t = item.importItemTypeInfo.attributeItem;
            if (item.importItemTypeInfo.itemType == 1) {
                continue;
            }
            Def d = need(defs, t.classNameId);
            List<Attr> l = new ArrayList<>();
            for (ArTextString n : t.attributeNameList.value) {
                Attr a = d.attrs.stream().filter(x -> x.name.equals(Classes.text(n))).findFirst().orElse(null);
                if (a == null) {
                    throw error(CMDBErrors.CMDB_ERROR_NO_SUCH_ATTRIBUTE, "The attribute is not in the document",
                            d.cls.form() + ": " + Classes.text(n));
                }
                l.add(a);
            }
            attributes(t.classNameId, l, in.importOption == OVERWRITE);
        }
    }

    /**
     * Procedure 39: the data document of the class's instances (its subclasses' included) in the
     * dataset (empty: any) that match the qualification, with the named attributes (none: all),
     * sorted, from firstRetrieve, at most maxRetrieve.
     */
    byte[] exportData(CmdbExportData3In in) throws ARException, SQLException {
        Cls c = Classes.byKey(classes.all(), in.classNameId);
        String dataset = in.datasetId == null ? "" : in.datasetId.toString();
        List<String> names = new ArrayList<>();
        for (ArTextString n : in.attributeGetList == null ? new ArTextString[0] : in.attributeGetList.value) {
            names.add(Classes.text(n));
        }
        String qual = in.qualifier != null && in.qualifier.qualifierType == 1 ? in.qualifier.qualifierString : null;
        Element data = document(DATA).getDocumentElement();
        instances(data, c, dataset.isEmpty() ? null : dataset, qual, names, in.sortList, in.firstRetrieve, in.maxRetrieve, new HashSet<>());
        return write(data.getOwnerDocument()).getBytes(StandardCharsets.UTF_8);
    }

    /**
     * Procedure 41: creates the instances of a data document (an instance whose id is in use
     * fails), each as one transaction. With continueOnError 0 the first failure stops the import
     * and is the reply's error; else each failure is a warning and the import goes on. The
     * summary counts the instances, those imported and those that failed.
     */
    void importData(byte[] buffer, int continueOnError, CmdbImportData7Out out, String user) throws ARException, SQLException {
        List<Inst> l = ordered(data(read(buffer, DATA)));
        CmdbImportDataSummaryStruct7 summary = out.ImportSummary;
        summary.totalItemsToImport = l.size();
        List<ArStatusStruct6> warnings = new ArrayList<>();
        Map<String, String> newIds = new HashMap<>();
        for (Inst i : l) {
            try {
                importInstance(i, 1, newIds, user);
                summary.totalItemsImportSuccess++;
            } catch (ARException e) {
                summary.totalItemsToImportFail++;
                if (continueOnError == 0) {
                    throw e;
                }
                warnings.add(new ArStatusStruct6(1, CMDBErrors.CMDB_WARN_IMPORT_INST_SKIPPED, "Instance not imported",
                        Classes.show(i.key) + " " + i.id + ": " + e.getMessage()));
            }
        }
        out.status = new ArStatusList6(warnings.toArray(new ArStatusStruct6[0]));
    }
}
