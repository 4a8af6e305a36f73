// Stand-in for the AR and CMDB server, which can't be had: the graph around an instance (procedure 19) and the incremental graph walk (46).
package com.zaldetra.arserver;

import com.zaldetra.arserver.Classes.Attr;
import com.zaldetra.arserver.Classes.Cls;
import com.zaldetra.arserver.Graph.Node;
import com.zaldetra.arsys.api.ARException;
import com.zaldetra.arsys.api.QualifierInfo;
import com.zaldetra.arsys.arcompress.ARCompressor;
import com.zaldetra.arsys.arrpc.ArBoolean;
import com.zaldetra.arsys.arrpc.ArControlStruct12;
import com.zaldetra.cmdb.api.CMDBErrors;
import com.zaldetra.cmdb.cmdbrpc.CmdbAttributeGetStruct3;
import com.zaldetra.cmdb.cmdbrpc.CmdbClassNameId3;
import com.zaldetra.cmdb.cmdbrpc.CmdbGraphAdjacentStruct3;
import com.zaldetra.cmdb.cmdbrpc.CmdbGraphQuery3In;
import com.zaldetra.cmdb.cmdbrpc.CmdbGraphStruct3;
import com.zaldetra.cmdb.cmdbrpc.CmdbGraphWalkNext7In;
import com.zaldetra.cmdb.cmdbrpc.CmdbGraphWalkQueryStruct7;
import com.zaldetra.cmdb.cmdbrpc.CmdbGraphWalkRelation7;
import com.zaldetra.cmdb.cmdbrpc.CmdbGraphWalkSelectorAndFilterStruct5;

import java.nio.charset.StandardCharsets;
import java.sql.SQLException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Deque;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The graph around an instance (procedure 19) and the incremental graph walk (46), computed from
 * the stored instances and relationships. Direction 0 follows relationships out of an instance
 * (it is their source, the first role), 1 into it, 2 both. Made for one call; callers synchronize
 * on the store.
 */
final class GraphQueries {
    /** Walk query modes: stop at objects that don't match, stop at objects that match, walk on through both. */
    private static final int STOP_IF_NO_MATCH = 0;
    private static final int STOP_IF_MATCH = 1;
    /** The low bits of a walked object's level are its depth; CMDBGraphWalkBegin marks the start with a higher bit. */
    private static final int DEPTH = 0xFFFFFF;

    private final Graph g;

    GraphQueries(Store store, Classes classes, ArHandler ar) throws ARException, SQLException {
        g = new Graph(store, classes, ar);
    }

    /** An instance or relationship to return, with the attributes to return. */
    private static final class Item {
        final Node node;
        final List<Attr> attrs;

        Item(Node node, List<Attr> attrs) {
            this.node = node;
            this.attrs = attrs;
        }
    }

    /** The ends of a relationship an instance may be at, by direction. */
    private static int[] ends(int direction) throws ARException {
        switch (direction) {
        case 0:
            return new int[] { 0 };
        case 1:
            return new int[] { 1 };
        case 2:
            return new int[] { 0, 1 };
        default:
            throw Graph.error(CMDBErrors.CMDB_ERROR_QUERY_GRAPH_INVALID_DIRECTION, "The direction must be 0 (out), 1 (in) or 2 (both)",
                    "" + direction);
        }
    }

    // ---- procedure 19

    /** One adjacency of the query graph: a relationship class (null: any) to an object class (null: any). */
    private final class Adjacency {
        final Cls rel;
        final Cls obj;
        final CmdbGraphAdjacentStruct3 spec;

        Adjacency(CmdbGraphAdjacentStruct3 spec) throws ARException {
            this.spec = spec;
            this.rel = g.cls(spec.relClassNameId) == null ? null : g.relationClass(spec.relClassNameId);
            this.obj = g.cls(spec.objClassNameId);
        }
    }

    /** Attributes as a CmdbAttributeGetStruct3 asks for them (0 none, 1 the named, 2 all but the hidden, 3 all). */
    private List<Attr> select(Cls c, CmdbAttributeGetStruct3 get) throws ARException, SQLException {
        return get == null ? List.of() : g.select(c, get.type, Graph.names(get.attributeNameList));
    }

    private static boolean flag(ArBoolean b) {
        return b != null && b.value != 0;
    }

    /**
     * Procedure 19: the instance startInstanceId of the start class in the dataset, and what its
     * relationships lead to, level by level up to numLevels (0: no limit), in the direction. The
     * query graph gives, for instances of a class (or of its subclasses), the relationships to
     * follow and the objects they must reach: each an adjacency with a relationship class and
     * qualification, an object class and qualification, and the attributes to return of each.
     * An empty query graph follows every relationship to any object. A relationship that reaches
     * a matching object is returned with it, and the walk goes on from that object when
     * onMatchProceed; through an object that doesn't match when noMatchProceed (neither is
     * returned). getMask picks the start instance's attributes, and every one's when the query
     * graph is empty, as the adjacencies' attribute types do. Extension ids are not used. The
     * buffer is the one CMDBDeserializeBuffer.GetCMDBGraphResult reads.
     */
    byte[] graph(CmdbGraphQuery3In in) throws ARException, SQLException {
        String dataset = CmdbWire.text(in.datasetId);
        Cls startClass = Classes.byKey(g.all, in.startClassNameId);
        String startId = CmdbWire.text(in.startInstanceId);
        if (startId.isEmpty()) {
            throw Graph.error(CMDBErrors.CMDB_ERROR_REQUIRED_PARAM_EMPTY, "The start instance id is empty", startClass.form());
        }
        Node start = g.node(startClass, dataset, startId, null);
        if (start == null) {
            throw Graph.error(CMDBErrors.CMDB_ERROR_INSTANCE_NOT_FOUND, "No such instance", startClass.form() + ": " + startId);
        }
        int[] ends = ends(in.direction);
        Map<String, List<Adjacency>> graph = new HashMap<>();
        for (CmdbGraphStruct3 s : in.queryGraph == null || in.queryGraph.value == null ? new CmdbGraphStruct3[0] : in.queryGraph.value) {
            List<Adjacency> l = new ArrayList<>();
            for (CmdbGraphAdjacentStruct3 a : s.adjacentList == null || s.adjacentList.value == null ? new CmdbGraphAdjacentStruct3[0]
                    : s.adjacentList.value) {
                l.add(new Adjacency(a));
            }
            graph.put(Classes.byKey(g.all, s.classNameId).id, l);
        }
        CmdbAttributeGetStruct3 byMask = new CmdbAttributeGetStruct3(in.getMask, null);
        List<Adjacency> any = null;
        if (graph.isEmpty()) {
            CmdbGraphAdjacentStruct3 a = new CmdbGraphAdjacentStruct3();
            a.relGetAttribute = byMask;
            a.objGetAttribute = byMask;
            any = List.of(new Adjacency(a));
        }

        Map<String, Item> objects = new LinkedHashMap<>();
        Map<String, Item> relations = new LinkedHashMap<>();
        objects.put(start.id, new Item(start, select(startClass, byMask)));
        Map<String, Integer> levels = new HashMap<>(Map.of(start.id, 0));
        Deque<Node> queue = new ArrayDeque<>(List.of(start));
        while (!queue.isEmpty()) {
            Node n = queue.poll();
            int level = levels.get(n.id);
            if (in.numLevels > 0 && level >= in.numLevels) {
                continue;
            }
            for (Adjacency a : any != null ? any : adjacencies(graph, n.cls)) {
                for (Cls rc : a.rel == null ? g.relationRoots() : List.of(a.rel)) {
                    QualifierInfo relQual = g.qualifier(a.spec.relQual, rc);
                    for (int end : ends) {
                        for (Node rel : g.relations(rc, dataset, end, n.id, relQual)) {
                            Cls farClass = g.endClass(rel, 1 - end);
                            if (relations.containsKey(rel.id) || farClass == null) {
                                continue;
                            }
                            String farId = g.endId(rel, 1 - end);
                            Cls objClass = a.obj == null ? farClass : a.obj;
                            Node far = g.isA(farClass, a.obj) ? g.node(farClass, dataset, farId, g.qualifier(a.spec.objQual, objClass)) : null;
                            if (far == null && flag(in.noMatchProceed)) {
                                far = g.node(farClass, dataset, farId, null);
                            } else if (far != null) {
                                relations.put(rel.id, new Item(rel, select(rc, a.spec.relGetAttribute)));
                                objects.putIfAbsent(far.id, new Item(far, select(objClass, a.spec.objGetAttribute)));
                                far = flag(in.onMatchProceed) ? far : null;
                            }
                            if (far != null && !levels.containsKey(far.id)) {
                                levels.put(far.id, level + 1);
                                queue.add(far);
                            }
                        }
                    }
                }
            }
        }

        Graph.Out out = new Graph.Out().count(objects.size()).count(relations.size());
        for (Item i : objects.values()) {
            out.key(i.node.cls).line(i.node.id).values(i.node, i.attrs);
        }
        for (Item i : relations.values()) { // as GetCMDBGraphResult hands the lines to CMDBRelationBase's constructor
            Node r = i.node;
            Cls c1 = g.endClass(r, 0);
            Cls c2 = g.endClass(r, 1);
            out.key(r.cls).line(r.id).line(Graph.role(r.cls, 0)).line(Graph.role(r.cls, 1)).key(c1).key(c2)
                    .line(c1 == null ? "" : c1.id).line(c2 == null ? "" : c2.id).line(g.endId(r, 0)).line(g.endId(r, 1))
                    .values(r, i.attrs);
        }
        return out.toByteArray();
    }

    /** The adjacencies of the query graph for a class: those given for it or for its nearest superclass. */
    private List<Adjacency> adjacencies(Map<String, List<Adjacency>> graph, Cls c) {
        List<Cls> line = new ArrayList<>(List.of(c));
        line.addAll(Classes.ancestors(g.all, c));
        for (Cls x : line) {
            if (graph.containsKey(x.id)) {
                return graph.get(x.id);
            }
        }
        return List.of();
    }

    // ---- procedure 46

    /**
     * Procedure 46, one round: gathers the slices of the deflated walked state (as
     * ExportImport.gather does); on the last, walks on and answers the whole deflated reply
     * at once, since the client stops asking when its last slice is sent. Earlier rounds answer
     * an empty buffer.
     */
    byte[] walkNext(CmdbGraphWalkNext7In in, ArControlStruct12 out) throws ARException, SQLException {
        byte[] state = ExportImport.gather(in.control, out, in.walkedStateBuf);
        if (state == null) {
            out.done = new ArBoolean((byte) 0);
            return new byte[0];
        }
        ARCompressor c = new ARCompressor();
        c.setInput(walk(in.queryStruct, new String(state, StandardCharsets.UTF_8)));
        out.done = new ArBoolean((byte) 1);
        return c.deflate();
    }

    /** An object of the walked state. */
    private static final class Walked {
        int level;
        boolean further;
        int classIndex;
        String id;
    }

    /** The walked state, as CMDBSerializeBuffer.toStringCMDBGraphWalkState writes it. */
    private static final class State {
        int first;
        int next;
        int relation;
        final List<CmdbClassNameId3> keys = new ArrayList<>();
        final List<Walked> walked = new ArrayList<>();

        State(String text) throws ARException {
            try {
                String[] l = text.split("\n", -1);
                int[] i = { 0 };
                first = number(l, i);
                next = number(l, i);
                number(l, i);
                relation = number(l, i);
                for (int n = number(l, i); n > 0; n--) {
                    keys.add(new CmdbClassNameId3(l[i[0]++], l[i[0]++]));
                }
                for (int n = number(l, i); n > 0; n--) {
                    Walked w = new Walked();
                    w.level = number(l, i);
                    w.further = number(l, i) == 1;
                    w.classIndex = number(l, i);
                    w.id = l[i[0]++];
                    walked.add(w);
                }
            } catch (RuntimeException e) {
                throw Graph.error(CMDBErrors.CMDB_ERROR_GW_INVALID_GRAPH_STATE_STRUCTURE, "The walked state cannot be read", e.toString());
            }
        }

        /** The number a line "n===label" (or a bare "n") starts with. */
        private static int number(String[] lines, int[] i) {
            String s = lines[i[0]++];
            int eq = s.indexOf('=');
            return Integer.parseInt(eq < 0 ? s : s.substring(0, eq));
        }
    }

    /** A relationship class to walk along. */
    private static final class WalkRelation {
        Cls cls;
        int direction;
        QualifierInfo qual;
        List<String> names;
    }

    /** The objects a walk returns: of a class (or its subclasses) that meet a qualification. */
    private static final class Selector {
        Cls cls;
        QualifierInfo qual;
        List<String> names;
    }

    /** Attributes by walk flag (0 none, 1 all but the hidden, 2 all), or the named ones. */
    private List<Attr> select(Cls c, int flag, List<String> names) throws ARException, SQLException {
        return g.select(c, !names.isEmpty() ? 1 : flag == 1 ? 2 : flag == 2 ? 3 : 0, names);
    }

    /**
     * The next part of a walk from the walked state: for each walked object from nextObjectIndex
     * that is to be walked further, for each walk relation from walkRelationIndex, its
     * relationships of that class in the direction (sorted by id), from firstRetrieve. A
     * relationship whose other end is an object the selectors pick (of a listed class, or of
     * another when there are none or the object flag is 1, meeting the selector's qualification)
     * is returned with that object the first time it is reached; the object is walked further
     * unless the mode stops at matches or numLevels (0: no limit) is reached. An object that
     * doesn't match is walked through (not returned) unless the mode stops there. At most
     * maxRetrieve relationships (0: no limit) a call; the reply's state says where to go on. The
     * reply holds only the class keys and walked objects that are new, as CMDBProxy appends them;
     * it is the buffer CMDBDeserializeBuffer.getCMDBGraphWalkOutput reads. The dataset mask and
     * impact flags are not used.
     */
    private byte[] walk(CmdbGraphWalkQueryStruct7 q, String stateText) throws ARException, SQLException {
        State s = new State(stateText);
        String dataset = CmdbWire.text(q.datasetId);
        List<WalkRelation> relations = new ArrayList<>();
        int relationFlag = q.walkRelationList == null ? 0 : q.walkRelationList.attrFlag;
        for (CmdbGraphWalkRelation7 r : q.walkRelationList == null || q.walkRelationList.walkRelationList == null
                ? new CmdbGraphWalkRelation7[0] : q.walkRelationList.walkRelationList) {
            WalkRelation w = new WalkRelation();
            w.cls = g.relationClass(r.classNameId);
            w.direction = r.direction;
            ends(r.direction);
            w.qual = g.qualifier(r.qualification, w.cls);
            w.names = Graph.names(r.getAttrList);
            relations.add(w);
        }
        List<Selector> selectors = new ArrayList<>();
        int objectFlag = q.objSelectorAndFilterList == null ? 0 : q.objSelectorAndFilterList.objFlag;
        int attrFlag = q.objSelectorAndFilterList == null ? 0 : q.objSelectorAndFilterList.attrFlag;
        for (CmdbGraphWalkSelectorAndFilterStruct5 f : q.objSelectorAndFilterList == null
                || q.objSelectorAndFilterList.objSelectorAndFilterList == null ? new CmdbGraphWalkSelectorAndFilterStruct5[0]
                        : q.objSelectorAndFilterList.objSelectorAndFilterList) {
            Selector sel = new Selector();
            sel.cls = Classes.byKey(g.all, f.classNameId);
            sel.qual = g.qualifier(f.qualification, sel.cls);
            sel.names = Graph.names(f.attributes);
            selectors.add(sel);
        }
        int heldKeys = s.keys.size();
        int held = s.walked.size();
        Map<String, Integer> index = new HashMap<>();
        for (int i = 0; i < held; i++) {
            if (s.walked.get(i).classIndex < 0 || s.walked.get(i).classIndex >= heldKeys) {
                throw Graph.error(CMDBErrors.CMDB_ERROR_GW_INVALID_GRAPH_STATE_STRUCTURE, "A walked object's class index is out of range",
                        s.walked.get(i).id);
            }
            index.putIfAbsent(s.walked.get(i).id, i);
        }
        if (s.next < 0 || s.next > held || s.relation < 0 || s.relation > relations.size() || s.first < 0) {
            throw Graph.error(CMDBErrors.CMDB_ERROR_GW_INVALID_GRAPH_STATE_STRUCTURE, "The walked state's position is out of range",
                    s.next + "/" + s.relation + "/" + s.first);
        }

        List<Item> returnedRelations = new ArrayList<>();
        List<Item> returnedObjects = new ArrayList<>();
        boolean more = false;
        walking: for (; s.next < s.walked.size(); s.next++, s.relation = 0, s.first = 0) {
            Walked o = s.walked.get(s.next);
            if (!o.further) {
                continue;
            }
            for (; s.relation < relations.size(); s.relation++, s.first = 0) {
                WalkRelation r = relations.get(s.relation);
                Map<String, Node> found = new LinkedHashMap<>();
                for (int end : ends(r.direction)) {
                    for (Node rel : g.relations(r.cls, dataset, end, o.id, r.qual)) {
                        found.putIfAbsent(rel.id, rel);
                    }
                }
                List<Node> candidates = new ArrayList<>(found.values());
                candidates.sort(Comparator.comparing((Node n) -> n.id));
                for (int i = s.first; i < candidates.size(); i++) {
                    if (q.maxRetrieve > 0 && returnedRelations.size() >= q.maxRetrieve) {
                        s.first = i;
                        more = true;
                        break walking;
                    }
                    Node rel = candidates.get(i);
                    int end = r.direction == 2 ? (g.endId(rel, 0).equals(o.id) ? 0 : 1) : r.direction;
                    String farId = g.endId(rel, 1 - end);
                    Cls farClass = g.endClass(rel, 1 - end);
                    Integer farIndex = index.get(farId);
                    if (farClass == null || r.direction == 2 && farIndex != null && farIndex < s.next && s.walked.get(farIndex).further) {
                        continue; // no end, or returned when the other end was walked
                    }
                    Item match = match(selectors, objectFlag, attrFlag, farClass, farId, dataset);
                    if (match == null && g.node(farClass, dataset, farId, null) == null) {
                        continue; // the other end is not in the dataset
                    }
                    int depth = (o.level & DEPTH) + 1;
                    boolean deeper = q.numLevels <= 0 || depth < q.numLevels;
                    if (match != null) {
                        returnedRelations.add(new Item(rel, select(r.cls, relationFlag, r.names)));
                    }
                    if (farIndex == null && (match != null || q.queryMode != STOP_IF_NO_MATCH)) {
                        Walked w = new Walked();
                        w.level = depth;
                        w.further = deeper && (match == null || q.queryMode != STOP_IF_MATCH);
                        w.classIndex = keyIndex(s.keys, farClass);
                        w.id = farId;
                        index.put(farId, s.walked.size());
                        s.walked.add(w);
                        if (match != null) {
                            returnedObjects.add(match);
                        }
                    }
                }
            }
        }

        Graph.Out out = new Graph.Out().count(returnedRelations.size());
        for (int i = 0; i < returnedRelations.size(); i++) {
            Item it = returnedRelations.get(i);
            out.line(i).line(it.node.id).key(it.node.cls).values(it.node, it.attrs);
        }
        out.count(returnedObjects.size());
        for (int i = 0; i < returnedObjects.size(); i++) {
            Item it = returnedObjects.get(i);
            out.line(i).line(it.node.id).key(it.node.cls).values(it.node, it.attrs);
        }
        out.line(s.first + "===firstRetrieve").line(s.next + "===nextObjectIndex").line((more ? 1 : 0) + "===hasNextChunk")
                .line(s.relation + "===relIndex").line(s.keys.size() - heldKeys + "===numClassNameIds");
        for (CmdbClassNameId3 k : s.keys.subList(heldKeys, s.keys.size())) {
            out.line(k.namespaceName).line(k.className);
        }
        out.line(s.walked.size() - held + "===numWalkedNodes");
        for (Walked w : s.walked.subList(held, s.walked.size())) {
            out.line(w.level + "===level").line(w.further ? 1 : 0).line(w.classIndex + "===classNameIdIndex").line(w.id);
        }
        return out.toByteArray();
    }

    /** The object at a relationship's other end as the selectors pick it, with its attributes; null when they don't. */
    private Item match(List<Selector> selectors, int objectFlag, int attrFlag, Cls c, String id, String dataset)
            throws ARException, SQLException {
        for (Selector sel : selectors) {
            if (g.isA(c, sel.cls)) {
                Node n = g.node(c, dataset, id, sel.qual);
                return n == null ? null : new Item(n, select(sel.cls, attrFlag, sel.names));
            }
        }
        if (!selectors.isEmpty() && objectFlag != 1) {
            return null;
        }
        Node n = g.node(c, dataset, id, null);
        return n == null ? null : new Item(n, select(c, attrFlag, List.of()));
    }

    /** The index of a class's key in the walked state's list, added when missing. */
    private static int keyIndex(List<CmdbClassNameId3> keys, Cls c) {
        for (int i = 0; i < keys.size(); i++) {
            if (c.namespace.equals(keys.get(i).namespaceName) && c.name.equals(keys.get(i).className)) {
                return i;
            }
        }
        keys.add(c.key());
        return keys.size() - 1;
    }
}
