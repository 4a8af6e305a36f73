/*
 * Exercises saved queries on the graph fixture that CmdbGraphTest builds. Regular queries are
 * created, found, listed, updated and deleted. Regular and CI-scope queries are run, and the test
 * looks up the CI-scope queries that apply to a given CI. startServer only delegates to
 * CmdbGraphTest.startServer, so the user, the apps, the servers and the hosting query body all
 * come from that class. Each test uses its own query names on the shared server.
 */
package com.zaldetra.tests;

import static com.zaldetra.tests.CmdbClassTest.error;
import static com.zaldetra.tests.CmdbGraphTest.APP;
import static com.zaldetra.tests.CmdbGraphTest.SERVER;
import static com.zaldetra.tests.CmdbGraphTest.hosting;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.zaldetra.arsys.api.PropInfo;
import com.zaldetra.arsys.api.Value;
import com.zaldetra.cmdb.api.CMDBCIScope;
import com.zaldetra.cmdb.api.CMDBCIScopeSavedQuery;
import com.zaldetra.cmdb.api.CMDBClass;
import com.zaldetra.cmdb.api.CMDBInstance;
import com.zaldetra.cmdb.api.CMDBInstanceList;
import com.zaldetra.cmdb.api.CMDBQueryResultGraph;
import com.zaldetra.cmdb.api.CMDBRegularSavedQuery;
import com.zaldetra.cmdb.api.CMDBSavedQueryObject;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import org.junit.BeforeClass;
import org.junit.Test;

/** Saved queries (C28), their execution (C29) and a CI's CI-scope queries (C30) against the server, on CmdbGraphTest's apps and servers. */
public class CmdbSavedQueryTest {
    @BeforeClass
    public static void startServer() throws Exception {
        CmdbGraphTest.startServer();
    }

    /**
     * Collects the query names into a sorted set. A null array, which getScopesForCI returns when
     * no scope applies, yields an empty set instead of a NullPointerException.
     */
    static Set<String> names(CMDBSavedQueryObject[] l) {
        Set<String> s = new TreeSet<>();
        for (CMDBSavedQueryObject o : l == null ? new CMDBSavedQueryObject[0] : l) {
            s.add(o.getQueryName());
        }
        return s;
    }

    /**
     * Builds an unsaved app instance that carries only an id, which is all executeCIScope is given
     * as the CI to scope by. With a null id the execution is refused, as the last assertion of
     * savedQueriesAreExecuted checks.
     */
    static CMDBInstance ci(String id) {
        CMDBInstance i = new CMDBInstance(APP, new HashMap<>());
        i.setId(id);
        return i;
    }

    @Test
    public void savedQueriesAreCreatedFoundListedUpdatedAndDeleted() throws Exception {
        // Both queries share the body from hosting(null), which holds two items as the find below
        // confirms. Only name, category and description tell them apart.
        CMDBRegularSavedQuery q = new CMDBRegularSavedQuery("Hosting", "Web", hosting(null));
        q.setDescription("Apps and their servers");
        q.create(CmdbGraphTest.user);
        new CMDBRegularSavedQuery("Backups", "Storage", hosting(null)).create(CmdbGraphTest.user);

        CMDBRegularSavedQuery found = CMDBRegularSavedQuery.find(CmdbGraphTest.user, "Hosting");
        assertEquals("Web", found.getCategoryName());
        assertEquals("Apps and their servers", found.getDescription());
        assertEquals(2, found.getQuery().getItemList().size());
        found.setDescription("Where apps run");
        found.update(CmdbGraphTest.user);
        assertEquals("Where apps run", CMDBRegularSavedQuery.find(CmdbGraphTest.user, "Hosting").getDescription());

        // With no filter the list also holds queries made by the other tests on the same server,
        // so only containment is checked here.
        assertTrue(names(CMDBRegularSavedQuery.getListOfSavedQueries(CmdbGraphTest.user, null)).containsAll(Set.of("Hosting", "Backups")));
        assertEquals(Set.of("Hosting"), names(CMDBRegularSavedQuery.getListOfSavedQueries(CmdbGraphTest.user,
                new PropInfo[] { new PropInfo(1, new Value("We%")) })));

        // Once the query is deleted, find and a second delete of the same name both report the
        // same error number. Deleting a missing query is an error, not a no-op.
        CMDBRegularSavedQuery.delete(CmdbGraphTest.user, "Backups");
        assertEquals(120480, error(() -> CMDBRegularSavedQuery.find(CmdbGraphTest.user, "Backups")));
        assertEquals(120480, error(() -> CMDBRegularSavedQuery.delete(CmdbGraphTest.user, "Backups")));
    }

    @Test
    public void savedQueriesAreExecuted() throws Exception {
        new CMDBRegularSavedQuery("Hosted", "Apps", hosting(null)).create(CmdbGraphTest.user);
        // orderByName, orderDirection and timeout reach the query as its dataset, dataset mask and format.
        CMDBQueryResultGraph all = CMDBRegularSavedQuery.execute("Hosted", CmdbGraphTest.user, null, 0, 0, "0", 0, 0);
        assertEquals(3, all.size());

        // The scope picks apps whose Name is shop, with its conditions joined by AND.
        new CMDBCIScopeSavedQuery("AppServers", "Apps", hosting(null), new CMDBCIScope(APP, Map.of("Name", new Value("shop")),
                CMDBCIScope.CONDITION_MASK_TYPE_AND)).create(CmdbGraphTest.user);
        CMDBQueryResultGraph forShop = CMDBCIScopeSavedQuery.executeCIScope("AppServers", CmdbGraphTest.user, null, 0, 0, 0, "0", 0,
                ci(CmdbGraphTest.shop));
        assertEquals(2, forShop.size());
        // The CI at position 0 of each of the 2 rows is shop, so the scope cuts the 3 unscoped
        // rows down to those that start at the given CI.
        for (CMDBInstanceList row : forShop) {
            assertEquals(CmdbGraphTest.shop, row.get(0).getId());
        }
        // A CI without an id cannot be scoped, so the execution fails.
        assertEquals(120003, error(() -> CMDBCIScopeSavedQuery.executeCIScope("AppServers", CmdbGraphTest.user, null, 0, 0, 0, "0", 0,
                ci(null))));
    }

    @Test
    public void theCiScopeQueriesOfACiAreFound() throws Exception {
        // BigServers holds servers whose Cores equals 8. AnyServer has an empty condition map and
        // so applies to every server.
        new CMDBCIScopeSavedQuery("BigServers", "Servers", hosting(null), new CMDBCIScope(SERVER, Map.of("Cores", new Value(8)),
                CMDBCIScope.CONDITION_MASK_TYPE_AND)).create(CmdbGraphTest.user);
        new CMDBCIScopeSavedQuery("AnyServer", "Servers", hosting(null), new CMDBCIScope(SERVER, Map.of(),
                CMDBCIScope.CONDITION_MASK_TYPE_AND)).create(CmdbGraphTest.user);
        assertEquals("Servers", CMDBCIScopeSavedQuery.find(CmdbGraphTest.user, "BigServers").getCategoryName());

        // h2 meets both scopes while h1 meets only AnyServer, so h1's Cores is not 8. The class is
        // given once as the key SERVER and once as the class id string looked up from it, and both
        // forms work.
        assertEquals(Set.of("BigServers", "AnyServer"), names(CMDBCIScopeSavedQuery.getScopesForCI(CmdbGraphTest.user, CmdbGraphTest.h2,
                SERVER)));
        String serverClass = CMDBClass.findByKey(CmdbGraphTest.user, SERVER, false, false).getId();
        assertEquals(Set.of("AnyServer"), names(CMDBCIScopeSavedQuery.getScopesForCI(CmdbGraphTest.user, CmdbGraphTest.h1, serverClass)));
        // An app meets no server scope, and the result is null rather than an empty array.
        assertNull(CMDBCIScopeSavedQuery.getScopesForCI(CmdbGraphTest.user, CmdbGraphTest.blog, APP));

        CMDBCIScopeSavedQuery.delete(CmdbGraphTest.user, "AnyServer");
        assertEquals(Set.of("BigServers"), names(CMDBCIScopeSavedQuery.getScopesForCI(CmdbGraphTest.user, CmdbGraphTest.h2, SERVER)));
        // A scope condition on Colour is refused when the query is created, not when it is run.
        assertEquals(120485, error(() -> new CMDBCIScopeSavedQuery("Broken", "Servers", hosting(null), new CMDBCIScope(SERVER,
                Map.of("Colour", new Value("red")), CMDBCIScope.CONDITION_MASK_TYPE_AND)).create(CmdbGraphTest.user)));
    }
}
