/*
 * Tests reading and activating federated data tied to a CI, all on one server seeded in
 * startServer. FedServer is a computer class with a Name. Tickets is a federated class with Number
 * and Server attributes. HasTickets is a federated relationship whose qualifier 'Server' = $Name$
 * ties each ticket to the server whose Name equals the ticket's Server. T1 and T2 name web1 and T3
 * names db1, so each query has a fixed set of numbers to expect. The helpers create through the
 * shared user and return ids, and numbers reduces either result type to a sorted string so the
 * order of results does not matter.
 */
package com.zaldetra.tests;

import static com.zaldetra.tests.CmdbClassTest.COMPUTER;
import static com.zaldetra.tests.CmdbClassTest.attributes;
import static com.zaldetra.tests.CmdbClassTest.error;
import static com.zaldetra.tests.CmdbClassTest.key;
import static com.zaldetra.tests.CmdbInstanceTest.create;
import static com.zaldetra.tests.CmdbInstanceTest.value;
import static org.junit.Assert.assertEquals;

import com.zaldetra.arsys.api.ARServerUser;
import com.zaldetra.arsys.api.Entry;
import com.zaldetra.arsys.api.Value;
import com.zaldetra.cmdb.api.CMDBAttribute;
import com.zaldetra.cmdb.api.CMDBCharLimit;
import com.zaldetra.cmdb.api.CMDBClass;
import com.zaldetra.cmdb.api.CMDBClassNameKey;
import com.zaldetra.cmdb.api.CMDBFederatedActivateInfo;
import com.zaldetra.cmdb.api.CMDBFederatedData;
import com.zaldetra.cmdb.api.CMDBFederatedRelationship;
import com.zaldetra.cmdb.api.CMDBInstance;
import com.zaldetra.cmdb.api.CMDBInstanceBase;
import com.zaldetra.cmdb.api.CMDBRelationBase;
import com.zaldetra.cmdb.api.CMDBUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import org.junit.BeforeClass;
import org.junit.Test;

/** Federated data related to a CI, and its activation (C33, C34). */
public class CmdbFederationTest {
    private static final CMDBClassNameKey SERVER = key("FedServer");
    private static final CMDBClassNameKey TICKETS = key("Tickets");
    private static ARServerUser user;
    private static String web;
    private static String db;
    /**
     * Ticket ids in the order T1, T2, T3, so index 1 is T2 and index 2 is T3.
     */
    private static String[] tickets = new String[3];

    /** Servers (CIs), tickets (federated data) and a federated relationship linking a server's tickets by its name. */
    @BeforeClass
    public static void startServer() throws Exception {
        user = TestServer.login(TestServer.start());
        CMDBClass server = new CMDBClass(SERVER, COMPUTER);
        server.setAttributes(attributes(new CMDBAttribute("Name", 2, new CMDBCharLimit(64), null)));
        server.create(user);
        federated(TICKETS, "HelpDesk:Tickets");
        // $Name$ stands for the server's Name, which is compared with each ticket's Server
        // attribute; a server named web1 thus relates to T1 and T2.
        new CMDBFederatedRelationship(key("HasTickets"), new CMDBClassNameKey[] { SERVER, TICKETS }, "'Server' = $Name$").create(user);
        web = server("web1");
        db = server("db1");
        tickets[0] = federatedInstance(TICKETS, "T1", "web1");
        tickets[1] = federatedInstance(TICKETS, "T2", "web1");
        tickets[2] = federatedInstance(TICKETS, "T3", "db1");
    }

    private static void federated(CMDBClassNameKey key, String vendorTable) throws Exception {
        // Every federated class made here has the same two attributes, Number with 16 characters
        // and Server with 64; only the key and the vendor table passed with "Vendor" differ.
        new CMDBFederatedData(key, attributes(new CMDBAttribute("Number", 2, new CMDBCharLimit(16), null),
                new CMDBAttribute("Server", 2, new CMDBCharLimit(64), null)), "Vendor", vendorTable).create(user);
    }

    private static String server(String name) throws Exception {
        return create(user, SERVER, "Name", new Value(name));
    }

    private static String federatedInstance(CMDBClassNameKey key, String number, String server) throws Exception {
        return create(user, key, "Number", new Value(number), "Server", new Value(server));
    }

    /** The numbers of the federated instances (CMDBInstance or CMDBInstanceBase), sorted. */
    private static String numbers(Object[] l) {
        List<String> numbers = new ArrayList<>();
        for (Object i : l) {
            numbers.add(i instanceof CMDBInstance ? value((CMDBInstance) i, "Number")
                    : ((CMDBInstanceBase) i).getAttributeValueByName("Number").getAttributeValue().toString());
        }
        Collections.sort(numbers);
        return String.join(" ", numbers);
    }

    @Test
    public void theFederatedDataOfAServerAreReadInEachForm() throws Exception {
        // This form takes the CI id, the federated class and the attributes to return; asking only
        // for Number leaves one attribute on each result, as checked below.
        CMDBInstance[] forWeb = CMDBUtil.CMDBGetRelatedFederatedInContext(user, web, TICKETS, new String[] { "Number" });
        assertEquals("T1 T2", numbers(forWeb));
        assertEquals(Set.of(tickets[0], tickets[1]), Set.of(forWeb[0].getId(), forWeb[1].getId()));
        assertEquals(1, forWeb[0].getAttributeValues().size());
        // The other forms give the same relations with arguments in another order: class then CI
        // id, class with dataset "0" then CI id, and CI id with dataset then class. With null
        // attributes, Server is returned as well.
        assertEquals("T3", numbers(CMDBUtil.CMDBGetRelatedFederatedInContext(user, TICKETS, db, null)));
        assertEquals("T1 T2", numbers(CMDBUtil.CMDBGetRelatedFederatedInContext(user, TICKETS, "0", web, null)));
        CMDBInstance[] forDb = CMDBUtil.CMDBGetRelatedFederatedInContext(user, db, "0", TICKETS, null);
        assertEquals("db1", value(forDb[0], "Server"));

        // An unknown CI id fails with 120006, as does web in a dataset it is not in; naming
        // FedServer, which is a plain class and not a federated one, fails with 120185.
        assertEquals(120006, error(() -> CMDBUtil.CMDBGetRelatedFederatedInContext(user, "OI-NONE", TICKETS, null)));
        assertEquals(120006, error(() -> CMDBUtil.CMDBGetRelatedFederatedInContext(user, TICKETS, "BMC.ASSET", web, null)));
        assertEquals(120185, error(() -> CMDBUtil.CMDBGetRelatedFederatedInContext(user, web, SERVER, null)));
    }

    @Test
    public void anActivationIsRecordedAndAnsweredWithWhereTheDataIs() throws Exception {
        // A launch of T2 from web answers with the AR form "TEST:Tickets" and a qualifier on field
        // 1 equal to the ticket id.
        CMDBFederatedActivateInfo launch = CMDBUtil.CMDBActivateFederatedInContext(user, TICKETS, web, tickets[1],
                CMDBUtil.CMDB_FEDERATION_ACTIVATION_LAUNCH);
        assertEquals(CMDBFederatedActivateInfo.CMDB_FEDERATED_ACTION_LAUNCH, launch.getActionType());
        assertEquals(CMDBFederatedActivateInfo.CMDB_FEDERATED_ACCESS_TYPE_AR, launch.getAccessType());
        assertEquals("TEST:Tickets", launch.getArInfo().getForm());
        assertEquals("'1' = \"" + tickets[1] + "\"", launch.getArInfo().getQualifier());
        // Expand mode answers with a data return instead of a launch.
        CMDBFederatedActivateInfo expand = CMDBUtil.CMDBActivateFederatedInContext(user, TICKETS, "0", db, tickets[2],
                CMDBUtil.CMDB_FEDERATION_ACTIVATION_EXPAND);
        assertEquals(CMDBFederatedActivateInfo.CMDB_FEDERATED_ACTION_DATA_RETURN, expand.getActionType());

        // Each activation leaves one entry in CMDB:Federated_Activation, so the two calls above
        // give two entries. The first holds the user in field 2, web's id in 536870914 and T2's id
        // in 536870915; the second holds 1 in 536870916.
        List<Entry> asked = user.getListEntryObjects("CMDB:Federated_Activation", null, 0, 0, null,
                new int[] { 2, 536870914, 536870915, 536870916 }, false, null);
        assertEquals(2, asked.size());
        assertEquals(TestServer.USER, asked.get(0).get(2).toString());
        assertEquals(web, asked.get(0).get(536870914).toString());
        assertEquals(tickets[1], asked.get(0).get(536870915).toString());
        assertEquals(1, asked.get(1).get(536870916).getIntValue());

        // T3 is not related to web, so that activation fails with 120006; mode 7 fails with
        // 120484. Neither failure adds an entry, so the count stays at 2.
        assertEquals(120006, error(() -> CMDBUtil.CMDBActivateFederatedInContext(user, TICKETS, web, tickets[2], 2)));
        assertEquals(120484, error(() -> CMDBUtil.CMDBActivateFederatedInContext(user, TICKETS, web, tickets[0], 7)));
        assertEquals(2, user.getListEntryObjects("CMDB:Federated_Activation", null, 0, 0, null, null, false, null).size());
    }

    @Test
    public void withoutALinkQualifierTheStoredRelationshipsRelate() throws Exception {
        CMDBClassNameKey contracts = key("Contracts");
        federated(contracts, "Legal:Contracts");
        CMDBClassNameKey covers = key("CoveredBy");
        // With an empty link qualifier, federated instances relate only through stored relation
        // instances such as the one created below.
        new CMDBFederatedRelationship(covers, new CMDBClassNameKey[] { SERVER, contracts }, "").create(user);
        String c1 = federatedInstance(contracts, "C1", "");
        federatedInstance(contracts, "C2", "");
        String serverClass = CMDBClass.findByKey(user, SERVER, false, false).getId();
        String contractClass = CMDBClass.findByKey(user, contracts, false, false).getId();
        new CMDBRelationBase(covers, "Source", db, serverClass, "Destination", c1, contractClass).create(user);
        assertEquals("C1", numbers(CMDBUtil.CMDBGetRelatedFederatedInContext(user, db, contracts, null)));
        // C1 is linked to db only, C2 to nothing, so db gets C1 and web gets nothing.
        assertEquals(0, CMDBUtil.CMDBGetRelatedFederatedInContext(user, contracts, web, null).length);
    }
}
