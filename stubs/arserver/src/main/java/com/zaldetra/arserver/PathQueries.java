// Stand-in for the AR and CMDB server, which can't be had: queries by path (procedure 42).
package com.zaldetra.arserver;

import com.zaldetra.arserver.Classes.Attr;
import com.zaldetra.arserver.Classes.Cls;
import com.zaldetra.arserver.Graph.Node;
import com.zaldetra.arsys.api.ARException;
import com.zaldetra.arsys.api.ArithmeticOrRelationalOperand;
import com.zaldetra.arsys.api.QualifierInfo;
import com.zaldetra.arsys.api.RelationalOperationInfo;
import com.zaldetra.arsys.api.Value;
import com.zaldetra.arsys.arrpc.ArValueStruct;
import com.zaldetra.cmdb.api.CMDBErrors;
import com.zaldetra.cmdb.cmdbrpc.CmdbQueryByPath7In;
import com.zaldetra.cmdb.cmdbrpc.CmdbQueryObject7;
import com.zaldetra.cmdb.cmdbrpc.CmdbQueryObjectSelector5;
import com.zaldetra.cmdb.cmdbrpc.CmdbQueryQualifierSimpleOpStruct5;
import com.zaldetra.cmdb.cmdbrpc.CmdbQueryQualifierStruct7;
import com.zaldetra.cmdb.cmdbrpc.CmdbQueryQualifierValueStruct5;
import com.zaldetra.cmdb.cmdbrpc.CmdbQuerySortStruct7;
import com.zaldetra.cmdb.cmdbrpc.CmdbQueryStruct7;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A query by path (procedure 42): a list of query objects, as CMDBQueryTranslator orders them.
 * The first is a regular object (a class and a qualification): the start. A relationship
 * object follows relationships of its class (and qualification) from the instance its source
 * node alias (else the regular object before it) is bound to: out of it (direction 0, it is the
 * source) or into it (1); the regular object right after it, if there is one, is the instance at
 * the other end, which must be of that object's class and meet its qualification. A self link
 * goes either way to another instance that meets its source object's class and qualification.
 * The number of such matches for each instance must be within the relationship object's
 * downstream cardinality; with none and a minimum of 0, the row goes on with both unbound.
 * Qualifications name the object's own attributes; an "alias.attribute" operand is that
 * attribute of the instance bound to the alias in the same row. Results are rows binding each
 * alias; they are sorted as asked, and paged (first, max) and counted by start instance.
 * Optional query objects, join qualifications, arithmetic operands and nested queries are not
 * served; the dataset mask is not used. Made for one call; callers synchronize on the store.
 */
final class PathQueries {
    /** The query mask's bits (1 << format): format 1, the graph; format 2, the reply names its format. */
    private static final int FORMAT_GRAPH = 0x2;
    private static final int FORMAT_FROM_REPLY = 0x4;

    private final Graph g;

    PathQueries(Store store, Classes classes, ArHandler ar) throws ARException, SQLException {
        g = new Graph(store, classes, ar);
    }

    /** A query object. */
    private static final class Obj {
        String alias;
        Cls cls;
        CmdbQueryQualifierStruct7 qual;
        boolean relation;
        int direction;
        boolean selfLink;
        int min;
        int max;
        /** For a relationship: the alias of the instance it starts from, and the regular object at its other end (or null). */
        String source;
        Obj far;
    }

    private static ARException invalid(int number, String text, String appended) {
        return Graph.error(number, text, appended);
    }

    private static boolean none(CmdbQueryQualifierStruct7 q) {
        return q == null || q.operation == 0;
    }

    /** Procedure 42: the buffer CMDBDeserializeBuffer.CMDBQueryByPath reads, in the format the query mask asks for. */
    byte[] query(CmdbQueryByPath7In in) throws ARException, SQLException {
        CmdbQueryStruct7 q = in.query;
        String dataset = CmdbWire.text(q.datasetId);
        if (q.queryObjectsOptional != null && q.queryObjectsOptional.value != null && q.queryObjectsOptional.value.length > 0) {
            throw invalid(CMDBErrors.CMDB_ERROR_QUERY_JOIN_QUALIFICATION_NOT_SUPPORTED,
                    "Optional query objects are not served by the stand-in server", "");
        }
        List<Obj> objects = objects(q.queryObjects == null || q.queryObjects.value == null ? new CmdbQueryObject7[0] : q.queryObjects.value);
        Map<String, Obj> byAlias = new LinkedHashMap<>();
        for (Obj o : objects) {
            byAlias.put(o.alias, o);
        }

        // Rows: the start's instances, then each relationship object (with its far object) extends them.
        Obj start = objects.get(0);
        List<Map<String, Node>> rows = new ArrayList<>();
        for (Node n : g.nodes(start.cls, dataset, qualifier(start.qual, start, byAlias, Map.of()))) {
            Map<String, Node> row = new HashMap<>();
            row.put(start.alias, n);
            rows.add(row);
        }
        for (Obj r : objects) {
            if (r.relation) {
                List<Map<String, Node>> next = new ArrayList<>();
                for (Map<String, Node> row : rows) {
                    next.addAll(extend(row, r, byAlias, dataset));
                }
                rows = next;
            }
        }

        sort(rows, q.querySortList == null || q.querySortList.value == null ? new CmdbQuerySortStruct7[0] : q.querySortList.value, byAlias);
        Set<String> starts = new LinkedHashSet<>();
        for (Map<String, Node> row : rows) {
            starts.add(row.get(start.alias).id);
        }
        List<String> page = new ArrayList<>(starts).subList(Math.min(Math.max(q.firstRetrieve, 0), starts.size()),
                q.maxRetrieve > 0 ? Math.min(Math.max(q.firstRetrieve, 0) + q.maxRetrieve, starts.size()) : starts.size());
        Set<String> paged = new LinkedHashSet<>(page);
        rows.removeIf(row -> !paged.contains(row.get(start.alias).id));

        // What to return of each alias.
        Map<String, List<Attr>> selected = new LinkedHashMap<>();
        int flags = q.queryObjectsToSelect == null ? 0 : q.queryObjectsToSelect.flags;
        CmdbQueryObjectSelector5[] selectors = q.queryObjectsToSelect == null || q.queryObjectsToSelect.queryObjectSelectorList == null
                || q.queryObjectsToSelect.queryObjectSelectorList.value == null ? new CmdbQueryObjectSelector5[0]
                        : q.queryObjectsToSelect.queryObjectSelectorList.value;
        for (CmdbQueryObjectSelector5 s : selectors) {
            Obj o = byAlias.get(CmdbWire.text(s.alias));
            if (o == null) {
                throw invalid(CMDBErrors.CMDB_ERROR_INVALID_ALIAS_IN_SELECTOR_LIST, "No query object has the selector's alias",
                        CmdbWire.text(s.alias));
            }
            List<String> names = Graph.names(s.attributes);
            selected.put(o.alias, g.select(o.cls, !names.isEmpty() ? 1 : flags == 2 || flags == 3 ? flags : 0, names));
        }
        if (selectors.length == 0) {
            for (Obj o : objects) {
                selected.put(o.alias, List.of());
            }
        }

        Graph.Out out = new Graph.Out();
        boolean graph = (q.queryMask & FORMAT_GRAPH) != 0;
        if ((q.queryMask & FORMAT_FROM_REPLY) != 0) {
            out.count(0); // the list format
        }
        out.count(starts.size());
        if (graph) {
            graph(out, rows, selected, byAlias);
        } else {
            list(out, rows, selected);
        }
        return out.toByteArray();
    }

    /** The query objects, checked: a regular start, each relationship with its source and its far object. */
    private List<Obj> objects(CmdbQueryObject7[] wire) throws ARException {
        List<Obj> l = new ArrayList<>();
        Set<String> aliases = new LinkedHashSet<>();
        String lastRegular = null;
        for (int i = 0; i < wire.length; i++) {
            CmdbQueryObject7 w = wire[i];
            Obj o = new Obj();
            o.alias = CmdbWire.text(w.alias);
            o.cls = Classes.byKey(g.all, w.classNameId);
            o.qual = w.qualification;
            if (!none(w.joinQualification)) {
                throw invalid(CMDBErrors.CMDB_ERROR_QUERY_JOIN_QUALIFICATION_NOT_SUPPORTED, "Join qualifications are not served by the stand-in server",
                        o.alias);
            }
            if (o.alias.isEmpty() || !aliases.add(o.alias)) {
                throw invalid(CMDBErrors.CMDB_ERROR_ALIAS_MISMATCH, "Each query object needs an alias of its own", o.alias);
            }
            o.relation = w.queryObjectTypeInfo != null && w.queryObjectTypeInfo.queryObjectType == 2;
            boolean afterRelation = !l.isEmpty() && l.get(l.size() - 1).relation && l.get(l.size() - 1).far == null;
            if (o.relation) {
                if (l.isEmpty()) {
                    throw invalid(CMDBErrors.CMDB_ERROR_QUERY_INVALID_OBJECT_SEQUENCE, "The first query object must be a regular one", o.alias);
                }
                if (!o.cls.isRelationship()) {
                    throw invalid(CMDBErrors.CMDB_ERROR_GW_CLASS_NOT_RELATIONSHIP_TYPE, "The class is not a relationship class", o.cls.form());
                }
                o.direction = w.queryObjectTypeInfo.relationshipInfo.direction;
                if (o.direction != 0 && o.direction != 1) {
                    throw invalid(CMDBErrors.CMDB_ERROR_QUERY_GRAPH_INVALID_DIRECTION, "The direction must be 0 or 1", o.alias);
                }
                o.selfLink = w.queryObjectTypeInfo.relationshipInfo.isSelfLink != null && w.queryObjectTypeInfo.relationshipInfo.isSelfLink.value != 0;
                o.min = w.queryObjectTypeInfo.relationshipInfo.downStreamCardinality.minCount;
                o.max = w.queryObjectTypeInfo.relationshipInfo.downStreamCardinality.maxCount;
                String source = CmdbWire.text(w.sourceNodeAlias);
                o.source = source.isEmpty() ? lastRegular : source;
                Obj s = l.stream().filter(x -> x.alias.equals(o.source)).findFirst().orElse(null);
                if (s == null || s.relation) {
                    throw invalid(CMDBErrors.CMDB_ERROR_ALIAS_MISMATCH, "The relationship's source node is no earlier regular object", o.alias);
                }
            } else if (!l.isEmpty()) {
                if (!afterRelation || l.get(l.size() - 1).selfLink) {
                    throw invalid(CMDBErrors.CMDB_ERROR_QUERY_INVALID_OBJECT_SEQUENCE, "A regular object must follow the relationship that reaches it",
                            o.alias);
                }
                l.get(l.size() - 1).far = o;
                lastRegular = o.alias;
            } else {
                lastRegular = o.alias;
            }
            l.add(o);
        }
        if (l.isEmpty()) {
            throw invalid(CMDBErrors.CMDB_ERROR_QUERY_INVALID_OBJECT_SEQUENCE, "The query has no query objects", "");
        }
        return l;
    }

    /** The rows a relationship object (with its far object) makes of a row. */
    private List<Map<String, Node>> extend(Map<String, Node> row, Obj r, Map<String, Obj> byAlias, String dataset)
            throws ARException, SQLException {
        List<Map<String, Node>> l = new ArrayList<>();
        Node source = row.get(r.source);
        if (source != null) {
            Obj sourceObj = byAlias.get(r.source);
            int[] ends = r.selfLink ? new int[] { 0, 1 } : new int[] { r.direction };
            Map<String, Node> seen = new LinkedHashMap<>();
            for (int end : ends) {
                for (Node rel : g.relations(r.cls, dataset, end, source.id, qualifier(r.qual, r, byAlias, row))) {
                    if (seen.putIfAbsent(rel.id, rel) != null) {
                        continue;
                    }
                    Map<String, Node> x = new HashMap<>(row);
                    x.put(r.alias, rel);
                    String farId = g.endId(rel, 1 - end);
                    Cls farClass = g.endClass(rel, 1 - end);
                    Obj farObj = r.selfLink ? sourceObj : r.far;
                    if (farObj != null) {
                        Node far = farClass == null || !g.isA(farClass, farObj.cls) ? null
                                : g.node(farClass, dataset, farId, qualifier(farObj.qual, farObj, byAlias, x));
                        if (far == null || r.selfLink && far.id.equals(source.id)) {
                            continue;
                        }
                        if (!r.selfLink) {
                            x.put(farObj.alias, far);
                        }
                    }
                    l.add(x);
                }
            }
        }
        if (l.size() < r.min || r.max >= 0 && l.size() > r.max) {
            return List.of();
        }
        if (l.isEmpty()) {
            Map<String, Node> x = new HashMap<>(row);
            x.put(r.alias, null);
            if (r.far != null) {
                x.put(r.far.alias, null);
            }
            l.add(x);
        }
        return l;
    }

    /**
     * A query qualification as one on the object's class: its attributes as fields, another
     * alias's attribute as the value it has in the row (none when the alias is unbound).
     */
    private QualifierInfo qualifier(CmdbQueryQualifierStruct7 q, Obj self, Map<String, Obj> byAlias, Map<String, Node> row)
            throws ARException, SQLException {
        if (none(q)) {
            return null;
        }
        switch (q.operation) {
        case 1:
        case 2: {
            QualifierInfo left = qualifier(q.operation == 1 ? q.andStruct.operandLeft : q.orStruct.operandLeft, self, byAlias, row);
            QualifierInfo right = qualifier(q.operation == 1 ? q.andStruct.operandRight : q.orStruct.operandRight, self, byAlias, row);
            if (left == null || right == null) {
                return q.operation == 1 ? QualSql.and(left, right) : null;
            }
            return new QualifierInfo(q.operation, left, right);
        }
        case 3: {
            QualifierInfo not = qualifier(q.notQual, self, byAlias, row);
            if (not == null) {
                throw invalid(CMDBErrors.CMDB_ERROR_INVALID_QUERY_QUAL_OP, "NOT needs a qualification", self.alias);
            }
            return new QualifierInfo(QualifierInfo.AR_COND_OP_NOT, not, null);
        }
        case 4: {
            CmdbQueryQualifierSimpleOpStruct5 s = q.simpleOp;
            if (s.operation < RelationalOperationInfo.AR_REL_OP_EQUAL || s.operation > RelationalOperationInfo.AR_REL_OP_LIKE) {
                throw invalid(CMDBErrors.CMDB_ERROR_INVALID_QUERY_QUAL_OP, "No such operation", "" + s.operation);
            }
            return new QualifierInfo(new RelationalOperationInfo(s.operation,
                    new ArithmeticOrRelationalOperand(g.field(self.cls, CmdbWire.text(s.attribute))), operand(s.operandRight, self, byAlias, row)));
        }
        case 5: {
            int op = q.setOp.operation;
            if (op != 8 && op != 9 || q.setOp.operandRight.attribValue.type != 1) {
                throw invalid(CMDBErrors.CMDB_ERROR_INVALID_QUERY_VALUESET_TYPE, "Only IN and NOT IN a list of values are served",
                        self.alias);
            }
            List<Value> values = new ArrayList<>();
            for (ArValueStruct v : q.setOp.operandRight.attribValue.valueSet.value) {
                values.add(g.wire.value(v));
            }
            QualifierInfo in = new QualifierInfo(new RelationalOperationInfo(RelationalOperationInfo.AR_REL_OP_IN,
                    new ArithmeticOrRelationalOperand(g.field(self.cls, CmdbWire.text(q.setOp.attribute))), new ArithmeticOrRelationalOperand(values)));
            return op == 8 ? in : new QualifierInfo(QualifierInfo.AR_COND_OP_NOT, in, null);
        }
        default:
            throw invalid(CMDBErrors.CMDB_ERROR_INVALID_QUERY_QUAL_OP, "No such qualification operation", "" + q.operation);
        }
    }

    private ArithmeticOrRelationalOperand operand(CmdbQueryQualifierValueStruct5 v, Obj self, Map<String, Obj> byAlias, Map<String, Node> row)
            throws ARException, SQLException {
        if (v != null && v.type == 1) {
            return new ArithmeticOrRelationalOperand(g.wire.value(v.value));
        }
        if (v == null || v.type != 2) {
            throw invalid(CMDBErrors.CMDB_ERROR_INVALID_QUERY_SIMPLEOP, "Only values and attributes are served as operands", self.alias);
        }
        String alias = CmdbWire.text(v.attributeName.classAlias);
        String name = CmdbWire.text(v.attributeName.attributeName);
        if (alias.isEmpty() || alias.equals(self.alias)) {
            return new ArithmeticOrRelationalOperand(g.field(self.cls, name));
        }
        Obj other = byAlias.get(alias);
        if (other == null) {
            throw invalid(CMDBErrors.CMDB_ERROR_ALIAS_MISMATCH, "No query object has the operand's alias", alias);
        }
        Node n = row.get(alias);
        Value value = n == null ? null : g.value(other.cls, n, name);
        return new ArithmeticOrRelationalOperand(value == null ? new Value() : value);
    }

    /** Sorts the rows by the values of the sort list's alias attributes (order 2 descending; no value first). */
    private void sort(List<Map<String, Node>> rows, CmdbQuerySortStruct7[] sorts, Map<String, Obj> byAlias) throws ARException, SQLException {
        for (int i = sorts.length - 1; i >= 0; i--) {
            Obj o = byAlias.get(CmdbWire.text(sorts[i].alias));
            if (o == null) {
                throw invalid(CMDBErrors.CMDB_ERROR_INVALID_ALIAS_IN_SORT_LIST, "No query object has the sort's alias", CmdbWire.text(sorts[i].alias));
            }
            String name = CmdbWire.text(sorts[i].attributeName);
            g.field(o.cls, name);
            Map<Map<String, Node>, Value> keys = new IdentityHashMap<>();
            for (Map<String, Node> row : rows) {
                Node n = row.get(o.alias);
                keys.put(row, n == null ? null : g.value(o.cls, n, name));
            }
            Comparator<Map<String, Node>> c = (a, b) -> compare(keys.get(a), keys.get(b));
            rows.sort(sorts[i].sortOrder == 2 ? c.reversed() : c);
        }
    }

    private static int compare(Value a, Value b) {
        Object x = a == null ? null : a.getValue();
        Object y = b == null ? null : b.getValue();
        if (x == null || y == null) {
            return x == null ? (y == null ? 0 : -1) : 1;
        }
        if (x instanceof Number && y instanceof Number) {
            return Double.compare(((Number) x).doubleValue(), ((Number) y).doubleValue());
        }
        return a.toString().compareTo(b.toString());
    }

    /**
     * The list format: the rows, each with the selected aliases' instances in the selectors'
     * order (an unbound one with empty id and class): an alias line, id, namespace, class, and
     * values "name", "type\length\text".
     */
    private void list(Graph.Out out, List<Map<String, Node>> rows, Map<String, List<Attr>> selected) {
        out.count(rows.size());
        for (Map<String, Node> row : rows) {
            out.count(selected.size()).count(selected.size());
            for (Map.Entry<String, List<Attr>> s : selected.entrySet()) {
                Node n = row.get(s.getKey());
                out.line(s.getKey());
                if (n == null) {
                    out.line("").line("").line("").count(0);
                } else {
                    out.line(n.id).key(n.cls).values(n, s.getValue());
                }
            }
        }
    }

    /**
     * The graph format: a node list for each selected regular alias (its instances in the rows,
     * once each) and an edge list for each selected relationship alias (its relationships, with
     * their source and destination instance ids).
     */
    private void graph(Graph.Out out, List<Map<String, Node>> rows, Map<String, List<Attr>> selected, Map<String, Obj> byAlias)
            throws ARException, SQLException {
        List<String> nodes = new ArrayList<>();
        List<String> edges = new ArrayList<>();
        for (String alias : selected.keySet()) {
            (byAlias.get(alias).relation ? edges : nodes).add(alias);
        }
        out.count(nodes.size());
        for (int i = 0; i < nodes.size(); i++) {
            Map<String, Node> bound = bound(rows, nodes.get(i));
            out.line(i).line(nodes.get(i)).count(bound.size());
            int j = 0;
            for (Node n : bound.values()) {
                out.line(j++).line(n.id).key(n.cls).values(n, selected.get(nodes.get(i)));
            }
        }
        out.count(edges.size());
        for (int i = 0; i < edges.size(); i++) {
            Map<String, Node> bound = bound(rows, edges.get(i));
            out.line(i).line(edges.get(i)).count(bound.size());
            int j = 0;
            for (Node n : bound.values()) {
                out.line(j++).line(g.endId(n, 0)).line(g.endId(n, 1)).count(1).line(n.id).key(n.cls).values(n, selected.get(edges.get(i)));
            }
        }
    }

    /** The instances bound to an alias in the rows, once each, in order. */
    private static Map<String, Node> bound(List<Map<String, Node>> rows, String alias) {
        Map<String, Node> m = new LinkedHashMap<>();
        for (Map<String, Node> row : rows) {
            Node n = row.get(alias);
            if (n != null) {
                m.putIfAbsent(n.id, n);
            }
        }
        return m;
    }
}
