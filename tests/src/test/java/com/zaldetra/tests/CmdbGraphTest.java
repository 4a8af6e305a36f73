/*
 * Tests graph queries, path queries, their translation and graph walks against one server seeded
 * in startServer. The apps shop and blog and the servers h1 (4 cores), h2 (8) and h3 (2) are
 * linked by HostedOn shop→h1, shop→h2 and blog→h2, and by Uses h1→h3. Results are checked as sets
 * of ids built with the ids and set helpers, so result order matters only where a test checks
 * positions. No test changes these instances or links, so every expected result rests on the same
 * five CIs and four relations.
 */
package com.zaldetra.tests;

import static com.zaldetra.tests.CmdbClassTest.BASE;
import static com.zaldetra.tests.CmdbClassTest.BASE_RELATIONSHIP;
import static com.zaldetra.tests.CmdbClassTest.COMPUTER;
import static com.zaldetra.tests.CmdbClassTest.attributes;
import static com.zaldetra.tests.CmdbClassTest.error;
import static com.zaldetra.tests.CmdbClassTest.key;
import static com.zaldetra.tests.CmdbInstanceTest.value;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.zaldetra.arsys.api.ARServerUser;
import com.zaldetra.arsys.api.Value;
import com.zaldetra.cmdb.api.CMDBAttribute;
import com.zaldetra.cmdb.api.CMDBCharLimit;
import com.zaldetra.cmdb.api.CMDBClass;
import com.zaldetra.cmdb.api.CMDBClassNameKey;
import com.zaldetra.cmdb.api.CMDBGraph;
import com.zaldetra.cmdb.api.CMDBGraphAdjacency;
import com.zaldetra.cmdb.api.CMDBGraphResult;
import com.zaldetra.cmdb.api.CMDBGraphWalkObject;
import com.zaldetra.cmdb.api.CMDBGraphWalkOutput;
import com.zaldetra.cmdb.api.CMDBGraphWalkQuery;
import com.zaldetra.cmdb.api.CMDBGraphWalkRelation;
import com.zaldetra.cmdb.api.CMDBGraphWalkSelectorAndFilter;
import com.zaldetra.cmdb.api.CMDBGraphWalkState;
import com.zaldetra.cmdb.api.CMDBInstance;
import com.zaldetra.cmdb.api.CMDBInstanceBase;
import com.zaldetra.cmdb.api.CMDBInstanceList;
import com.zaldetra.cmdb.api.CMDBIntLimit;
import com.zaldetra.cmdb.api.CMDBQuery;
import com.zaldetra.cmdb.api.CMDBQueryCardinality;
import com.zaldetra.cmdb.api.CMDBQueryObjectRelationship;
import com.zaldetra.cmdb.api.CMDBQueryQualifierSimpleOp;
import com.zaldetra.cmdb.api.CMDBQueryQualifierValueTypeValue;
import com.zaldetra.cmdb.api.CMDBQueryResultGraph;
import com.zaldetra.cmdb.api.CMDBQuerySort;
import com.zaldetra.cmdb.api.CMDBQueryTranslator;
import com.zaldetra.cmdb.api.CMDBRelationBase;
import com.zaldetra.cmdb.api.CMDBRelationship;
import com.zaldetra.cmdb.api.CMDBRelationshipResult;
import com.zaldetra.cmdb.api.CMDBUtil;
import com.zaldetra.cmdb.api.graphquery.CMDBGraphQuery;
import com.zaldetra.cmdb.api.graphquery.CMDBQueryItem;
import com.zaldetra.cmdb.api.graphquery.CMDBQueryRelEndpoint;
import com.zaldetra.cmdb.api.graphquery.CMDBQueryRelationship;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.UUID;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Graph queries (C24), queries by path (C25), their translation (C26) and graph walks (C27) against
 * the server, on apps hosted on servers: shop on h1 and h2, blog on h2; h1 uses h3.
 */
public class CmdbGraphTest {
    static final CMDBClassNameKey APP = key("App");
    static final CMDBClassNameKey SERVER = key("Server");
    static final CMDBClassNameKey HOSTED_ON = key("HostedOn");
    static final CMDBClassNameKey USES = key("Uses");
    static ARServerUser user;
    static String shop;
    static String blog;
    static String h1;
    static String h2;
    static String h3;

    /**
     * Both relationship classes allow Base at each end, so HostedOn can join App to Server and
     * Uses can join Server to Server.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        user = TestServer.login(TestServer.start());
        CMDBClass app = new CMDBClass(APP, BASE);
        app.setAttributes(attributes(new CMDBAttribute("Name", 2, new CMDBCharLimit(64), null)));
        app.create(user);
        CMDBClass server = new CMDBClass(SERVER, COMPUTER);
        server.setAttributes(attributes(new CMDBAttribute("Name", 2, new CMDBCharLimit(64), null),
                new CMDBAttribute("Cores", 2, new CMDBIntLimit(0, 1024), null)));
        server.create(user);
        for (CMDBClassNameKey r : new CMDBClassNameKey[] { HOSTED_ON, USES }) {
            new CMDBRelationship(r, BASE_RELATIONSHIP, new String[] { "Source", "Destination" }, new CMDBClassNameKey[] { BASE, BASE })
                    .create(user);
        }
        shop = create(APP, "shop", 0);
        blog = create(APP, "blog", 0);
        h1 = create(SERVER, "h1", 4);
        h2 = create(SERVER, "h2", 8);
        h3 = create(SERVER, "h3", 2);
        link(HOSTED_ON, APP, shop, SERVER, h1);
        link(HOSTED_ON, APP, shop, SERVER, h2);
        link(HOSTED_ON, APP, blog, SERVER, h2);
        link(USES, SERVER, h1, SERVER, h3);
    }

    /**
     * A cores value of 0 means no Cores attribute is set, which is how apps are made, since App
     * has no Cores.
     */
    static String create(CMDBClassNameKey c, String name, int cores) throws Exception {
        return cores == 0 ? CmdbInstanceTest.create(user, c, "Name", new Value(name))
                : CmdbInstanceTest.create(user, c, "Name", new Value(name), "Cores", new Value(cores));
    }

    /**
     * A relation needs the class id as well as the instance id for each role, so both classes are
     * looked up first.
     */
    static void link(CMDBClassNameKey r, CMDBClassNameKey from, String a, CMDBClassNameKey to, String b) throws Exception {
        new CMDBRelationBase(r, "Source", a, CMDBClass.findByKey(user, from, false, false).getId(), "Destination", b,
                CMDBClass.findByKey(user, to, false, false).getId()).create(user);
    }

    /**
     * TreeSet makes the comparison ignore order and duplicates.
     */
    static Set<String> ids(CMDBInstanceBase[] l) {
        Set<String> s = new TreeSet<>();
        for (CMDBInstanceBase i : l) {
            s.add(i.getId());
        }
        return s;
    }

    static Set<String> ids(List<CMDBInstance> l) {
        Set<String> s = new TreeSet<>();
        for (CMDBInstance i : l) {
            s.add(i.getId());
        }
        return s;
    }

    static Set<String> set(String... ids) {
        return new TreeSet<>(Arrays.asList(ids));
    }

    @Test
    public void theGraphAroundACiIsQueried() throws Exception {
        // Starting at shop, two levels outward: level 1 gives h1 and h2 through HostedOn, and
        // level 2 gives h3 through h1's Uses link. That makes four objects and three relations,
        // the first of them from shop.
        CMDBGraphResult two = CMDBUtil.CMDBGraphQuery(user, APP, "0", 0, "", shop, 2, CMDBUtil.CMDB_RELATIONSHIP_DIRECTION_OUT, false,
                true, null);
        assertEquals(set(shop, h1, h2, h3), ids(two.getObjects()));
        CMDBRelationBase[] rels = two.getRelations();
        assertEquals(3, rels.length);
        assertEquals(shop, rels[0].getRoleInstanceId("Source"));
        assertEquals(set(h1, h2), set(rels[0].getRoleInstanceId("Destination"), rels[1].getRoleInstanceId("Destination")));
        assertEquals(SERVER, two.getObjects()[1].getClassKey());

        // The short form queries dataset "0": graphScope is the extension id, width the levels, depth the direction.
        CMDBGraphAdjacency toBlog = new CMDBGraphAdjacency(HOSTED_ON, APP);
        toBlog.setObjectQuery("'Name' = \"blog\"");
        toBlog.setObjectAttribute(new String[] { "Name" });
        // Starting at h2 one level inward, where shop and blog both arrive through HostedOn; the
        // adjacency admits only Apps named blog, so shop is left out and one relation remains.
        CMDBGraphResult into = CMDBUtil.CMDBGraphQuery(user, SERVER, "", h2, 1, CMDBUtil.CMDB_RELATIONSHIP_DIRECTION_IN, false, true,
                new CMDBGraph[] { new CMDBGraph(SERVER, "", new CMDBGraphAdjacency[] { toBlog }) });
        assertEquals(set(h2, blog), ids(into.getObjects()));
        assertEquals("blog", into.getObjects()[1].getAttributeValueByName("Name").getAttributeValue().toString());
        assertEquals(1, into.getRelations().length);

        // An error (here: no such instance) reaches the caller.
        assertEquals(120006, error(() -> CMDBUtil.CMDBGraphQuery(user, APP, "0", 0, "", "OI-none", 1, 0, false, true, null)));
    }

    @Test
    public void aGraphQueryWalksThroughObjectsThatDontMatchOnlyWhenAsked() throws Exception {
        // The only HostedOn step admits servers named none, which matches neither h1 nor h2, so a
        // walk from shop stops at once.
        CMDBGraphAdjacency toNone = new CMDBGraphAdjacency(HOSTED_ON, SERVER);
        toNone.setObjectQuery("'Name' = \"none\"");
        CMDBGraph[] graph = { new CMDBGraph(APP, "", new CMDBGraphAdjacency[] { toNone }),
                new CMDBGraph(SERVER, "", new CMDBGraphAdjacency[] { new CMDBGraphAdjacency(USES, SERVER) }) };
        CMDBGraphResult stop = CMDBUtil.CMDBGraphQuery(user, APP, "0", 0, "", shop, 0, 0, false, true, graph);
        assertEquals(set(shop), ids(stop.getObjects()));
        assertNull(stop.getRelations());
        // With the flag set, the walk passes through the unmatched h1 and h2 without returning
        // them and reaches h3 through Uses; the one relation returned starts at h1.
        CMDBGraphResult through = CMDBUtil.CMDBGraphQuery(user, APP, "0", 0, "", shop, 0, 0, true, true, graph);
        assertEquals(set(shop, h3), ids(through.getObjects()));
        assertEquals(h1, through.getRelations()[0].getRoleInstanceId("Source"));
    }

    /** The graph query of the apps and the servers hosting them. */
    static CMDBGraphQuery hosting(CMDBQueryQualifierSimpleOp onApp) {
        ArrayList<CMDBQueryItem> items = new ArrayList<>(List.of(new CMDBQueryItem(APP, "app", onApp, new ArrayList<>(List.of("Name"))),
                new CMDBQueryItem(SERVER, "server", null, new ArrayList<>(List.of("Name", "Cores")))));
        ArrayList<CMDBQueryRelationship> rels = new ArrayList<>(List.of(new CMDBQueryRelationship(HOSTED_ON, "hosted",
                new CMDBQueryRelEndpoint("app"), new CMDBQueryRelEndpoint("server"))));
        return new CMDBGraphQuery(items, rels, new String[] { "app" },
                new CMDBQuerySort[] { new CMDBQuerySort("server", "Cores", CMDBQuerySort.CMDB_SORT_DESCENDING),
                        new CMDBQuerySort("app", "Name", CMDBQuerySort.CMDB_SORT_ASCENDING) });
    }

    @Test
    public void pathsAreQueriedAsListsAndAsGraphs() throws Exception {
        // The list form gives one row per HostedOn link, three in all, across two matching start
        // apps. blog/h2 and shop/h2 tie on 8 cores, and the name sort puts blog first; shop/h1 has
        // 4 cores and comes last.
        CMDBQueryResultGraph list = hosting(null).execute(user, 0, 0, 0, "0", CMDBQueryResultGraph.CMDB_QUERY_RESULT_FORMAT_LIST, true);
        assertEquals(2, list.getNumMatches().intValue());
        assertEquals(Arrays.asList("app", "server", "hosted"), Arrays.asList(list.getAliasOrderForListFormat()));
        assertEquals(3, list.size());
        CMDBInstanceList top = list.get(0);
        assertEquals(Arrays.asList(blog, h2), Arrays.asList(top.get(0).getId(), top.get(1).getId()));
        assertEquals("8", value(top.get(1), "Cores"));
        assertEquals("blog", value(top.get(0), "Name"));
        assertEquals("h1", value(list.get(2).get(1), "Name"));

        // Paged by the start item: the second app, with what it reaches.
        CMDBQueryResultGraph graph = CMDBUtil.execute(user, hosting(null), 1, 1, 0, "0", CMDBQueryResultGraph.CMDB_QUERY_RESULT_FORMAT_GRAPH);
        assertEquals(set(shop), ids(graph.getGraphQueryResult().getNodeListById("app")));
        assertEquals(set(h1, h2), ids(graph.getGraphQueryResult().getNodeListById("server")));
        CMDBRelationshipResult edge = graph.getGraphQueryResult().getEdgeListById("hosted").get(0);
        assertEquals(shop, edge.getSrcInstanceId());
        assertEquals(2, graph.getGraphQueryResult().getEdgeListById("hosted").size());

        // Translated with Name = shop, the path query finds shop's two paths, one to h1 and one to
        // h2.
        CMDBQuery onShop = CMDBQueryTranslator.convertToCMDBQuery(user, hosting(new CMDBQueryQualifierSimpleOp(
                CMDBQueryQualifierSimpleOp.CMDB_QUERY_QUAL_OP_EQUAL, "Name", new CMDBQueryQualifierValueTypeValue(new Value("shop")))));
        onShop.setDatasetId("0");
        assertEquals(2, CMDBUtil.CMDBQueryByPath(user, onShop).size());
        ((CMDBQueryObjectRelationship) onShop.getQueryObjects().get(1)).setDownstreamCardinality(new CMDBQueryCardinality(0, 1));
        assertEquals(0, CMDBUtil.CMDBQueryByPath(user, onShop).size());

        // A qualifier on an attribute App lacks, Colour, fails with 120004.
        assertEquals(120004, error(() -> hosting(new CMDBQueryQualifierSimpleOp(CMDBQueryQualifierSimpleOp.CMDB_QUERY_QUAL_OP_EQUAL,
                "Colour", new CMDBQueryQualifierValueTypeValue(new Value("red")))).execute(user, 0, 0, 0, "0", 0, false)));
    }

    @Test
    public void rowsGoOnWithoutAnOptionalRelationship() throws Exception {
        // The server item admits only h3, which hosts no app; because the server endpoint is
        // optional, each app still yields a row, with an empty server id.
        ArrayList<CMDBQueryItem> items = new ArrayList<>(List.of(new CMDBQueryItem(APP, "app"), new CMDBQueryItem(SERVER, "server",
                new CMDBQueryQualifierSimpleOp(CMDBQueryQualifierSimpleOp.CMDB_QUERY_QUAL_OP_EQUAL, "Name",
                        new CMDBQueryQualifierValueTypeValue(new Value("h3"))), null)));
        ArrayList<CMDBQueryRelationship> rels = new ArrayList<>(List.of(new CMDBQueryRelationship(HOSTED_ON, "hosted",
                new CMDBQueryRelEndpoint("app"), new CMDBQueryRelEndpoint("server",
                        new CMDBQueryCardinality(CMDBQueryCardinality.CardinalityType.CARDINALITY_TYPE_OPTIONAL)))));
        CMDBQueryResultGraph rows = new CMDBGraphQuery(items, rels, null).execute(user, 0, 0, 0, "0", 0, false);
        assertEquals(2, rows.size());
        assertEquals(set(shop, blog), set(rows.get(0).get(0).getId(), rows.get(1).get(0).getId()));
        assertEquals("", rows.get(0).get(1).getId());
    }

    @Test
    public void aGraphQueryIsTranslated() throws Exception {
        CMDBQuery q = CMDBQueryTranslator.convertToCMDBQuery(user, hosting(null));
        // The translation puts the relationship between its two ends and records app as its source
        // alias.
        assertEquals(Arrays.asList("app", "hosted", "server"), Arrays.asList(q.getQueryObjects().get(0).getAlias(),
                q.getQueryObjects().get(1).getAlias(), q.getQueryObjects().get(2).getAlias()));
        assertEquals("app", q.getQueryObjects().get(1).getSourceNodeAlias());
        CMDBGraphQuery noStart = hosting(null);
        // A start alias that names no item fails the translation with 120477.
        noStart.setStartNodeId(new String[] { "nowhere" });
        assertEquals(120477, error(() -> CMDBQueryTranslator.convertToCMDBQuery(user, noStart)));
    }

    @Test
    public void aGraphIsWalkedInChunks() throws Exception {
        CMDBGraphWalkQuery q = new CMDBGraphWalkQuery();
        // At most one relation per chunk, so the walk from shop has to be called again for each
        // link it reaches.
        q.setMaxRetrieve(1);
        for (CMDBClassNameKey r : new CMDBClassNameKey[] { HOSTED_ON, USES }) {
            CMDBGraphWalkRelation w = new CMDBGraphWalkRelation();
            w.setRelationshipClassNameId(r);
            q.getWalkRelationList().add(w);
        }
        q.getObjSelectorAndFilterList().add(new CMDBGraphWalkSelectorAndFilter(SERVER, List.of("Name"), null));
        // Each output's state replaces the previous one before the next call, which is how the
        // walk moves on.
        CMDBGraphWalkState state = CMDBUtil.CMDBGraphWalkBegin(user, APP, shop, q);
        List<String> reached = new ArrayList<>();
        int calls = 0;
        while (state.hasNext()) {
            CMDBGraphWalkOutput out = CMDBUtil.CMDBGraphWalkNext(user, state);
            state = out.getGraphWalkState();
            assertTrue(out.getGraphWalkResult().getRelationList().size() <= 1);
            for (CMDBInstance i : out.getGraphWalkResult().getObjectList()) {
                reached.add(value(i, "Name"));
            }
            calls++;
        }
        reached.sort(null);
        assertEquals(Arrays.asList("h1", "h2", "h3"), reached);
        // Three relations, one per call, give three calls; the walked list holds shop and the
        // three servers it reached.
        assertEquals(4, state.getWalkedObjectList().size());
        assertEquals(3, calls);
        CMDBUtil.CMDBGraphWalkEnd(user, state);

        // A walked state larger than the chunk size goes to the server in slices.
        CMDBGraphWalkState large = CMDBUtil.CMDBGraphWalkBegin(user, APP, shop, q);
        for (int i = 0; i < 6000; i++) {
            CMDBGraphWalkObject done = new CMDBGraphWalkObject(0, UUID.randomUUID().toString(), false);
            done.setLevel(1);
            large.getWalkedObjectList().add(done);
        }
        CMDBGraphWalkOutput out = CMDBUtil.CMDBGraphWalkNext(user, large);
        assertEquals(1, out.getGraphWalkResult().getRelationList().size());
        assertEquals(6002, large.getWalkedObjectList().size());

        CMDBGraphWalkRelation notARelation = new CMDBGraphWalkRelation();
        notARelation.setRelationshipClassNameId(SERVER);
        q.getWalkRelationList().add(notARelation);
        // Walking through Server, a class that is not a relationship, fails with 120204 on the
        // first step, not when the walk begins.
        assertEquals(120204, error(() -> CMDBUtil.CMDBGraphWalkNext(user, CMDBUtil.CMDBGraphWalkBegin(user, APP, shop, q))));
    }

    @Test
    public void aWalkStopsAtMatchesWhenAsked() throws Exception {
        CMDBGraphWalkQuery q = new CMDBGraphWalkQuery();
        // With no selector, every object matches, so the walk stops at the first level, h1 and h2,
        // and h3 behind h1 is never reached.
        q.setQueryMode(CMDBGraphWalkQuery.CMDB_GRAPH_WALK_STOP_IF_MATCH_FOUND);
        for (CMDBClassNameKey r : new CMDBClassNameKey[] { HOSTED_ON, USES }) {
            CMDBGraphWalkRelation w = new CMDBGraphWalkRelation();
            w.setRelationshipClassNameId(r);
            q.getWalkRelationList().add(w);
        }
        CMDBGraphWalkOutput out = CMDBUtil.CMDBGraphWalkNext(user, CMDBUtil.CMDBGraphWalkBegin(user, APP, shop, q));
        assertEquals(set(h1, h2), ids(out.getGraphWalkResult().getObjectList()));
        assertFalse(out.getGraphWalkState().hasNext());
    }
}
