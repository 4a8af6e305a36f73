/*
 * Tests the CMDBUtil calls that act on several lamp instances together, and the two transaction
 * styles. The multiple create, set and delete calls succeed or fail as a whole. Bulk-entry
 * transactions queue calls until they are sent or cancelled. Client-managed transactions are bound
 * to the user through a handle and then committed or rolled back. startServer creates the Lamp
 * class with one Color attribute, and each test builds instances with lamp and checks the outcome
 * through colors, which queries the server. All tests share one server and one class, so each test
 * qualifies on its own colors.
 */
package com.zaldetra.tests;

import static com.zaldetra.tests.CmdbClassTest.BASE;
import static com.zaldetra.tests.CmdbClassTest.attributes;
import static com.zaldetra.tests.CmdbClassTest.error;
import static com.zaldetra.tests.CmdbClassTest.key;
import static com.zaldetra.tests.CmdbInstanceTest.values;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.zaldetra.arsys.api.ARBulkException;
import com.zaldetra.arsys.api.ARServerUser;
import com.zaldetra.arsys.api.BulkEntryReturn;
import com.zaldetra.arsys.api.Value;
import com.zaldetra.cmdb.api.CMDBAttribute;
import com.zaldetra.cmdb.api.CMDBCharLimit;
import com.zaldetra.cmdb.api.CMDBClass;
import com.zaldetra.cmdb.api.CMDBClassNameKey;
import com.zaldetra.cmdb.api.CMDBInstance;
import com.zaldetra.cmdb.api.CMDBUtil;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

/** Many instances at once, bulk-entry and client-managed transactions (C19 to C23). */
public class CmdbTransactionTest {
    static final CMDBClassNameKey LAMP = key("Lamp");
    private static ARServerUser user;

    @BeforeClass
    public static void startServer() throws Exception {
        user = TestServer.login(TestServer.start());
        CMDBClass c = new CMDBClass(LAMP, BASE);
        // Color holds at most 16 characters, and the longest value written, "dark green", has 10.
        c.setAttributes(attributes(new CMDBAttribute("Color", 2, new CMDBCharLimit(16), null)));
        c.create(user);
    }

    /**
     * Returns an instance that is not yet on the server. It gets an id only once it is created.
     */
    static CMDBInstance lamp(String color) {
        return new CMDBInstance(LAMP, values("Color", new Value(color)));
    }

    /** The colors of the lamps found by the qualification, in id order. */
    static List<String> colors(ARServerUser u, String qualification) throws Exception {
        List<String> l = new ArrayList<>();
        // Only Color is fetched, and a null result is treated as no matches.
        CMDBInstance[] found = CMDBInstance.findObjects(u, LAMP, qualification, new String[] { "Color" }, null, 0, 0);
        for (CMDBInstance i : found == null ? new CMDBInstance[0] : found) {
            l.add(i.getAttributeValueByName("Color").getAttributeValue().toString());
        }
        return l;
    }

    @Test
    public void manyInstancesAreCreatedUpdatedAndDeleted() throws Exception {
        CMDBInstance[] lamps = { lamp("red"), lamp("green"), lamp("blue") };
        // The multiple create assigns ids to the instances passed in, and the qualification on
        // lamps[0] relies on that.
        CMDBUtil.CMDBCreateMultipleInstances(user, "0", lamps);
        assertEquals(List.of("red"), colors(user, "'InstanceId' = \"" + lamps[0].getId() + "\""));
        // The instance with Wattage makes the call fail. The pink lamp sent in the same call is
        // not kept either, as the next assertion shows.
        CMDBInstance bad = new CMDBInstance(LAMP, values("Wattage", new Value(60)));
        assertEquals(120004, error(() -> CMDBUtil.CMDBCreateMultipleInstances(user, "0", new CMDBInstance[] { lamp("pink"), bad })));
        assertEquals(List.of(), colors(user, "'Color' = \"pink\""));

        for (CMDBInstance l : lamps) {
            // Each lamp gets "dark " put before its current color, so red becomes "dark red".
            l.setAttributeValues(values("Color", new Value("dark " + value(l))));
        }
        CMDBUtil.CMDBSetMultipleInstances(user, "0", lamps);
        assertEquals(3, colors(user, "'Color' LIKE \"dark %\"").size());

        // The first delete leaves only dark blue. The second call includes lamps[0], which is
        // already deleted, so it fails and does not delete lamps[2] either.
        CMDBUtil.CMDBDeleteMultipleInstances(user, "0", new CMDBInstance[] { lamps[0], lamps[1] }, 0);
        assertEquals(List.of("dark blue"), colors(user, "'Color' LIKE \"dark %\""));
        assertEquals(120006, error(() -> CMDBUtil.CMDBDeleteMultipleInstances(user, "0", new CMDBInstance[] { lamps[2], lamps[0] }, 0)));
        assertEquals(List.of("dark blue"), colors(user, "'Color' LIKE \"dark %\""));
    }

    static String value(CMDBInstance i) {
        return i.getAttributeValueByName("Color").getAttributeValue().toString();
    }

    @Test
    public void aBulkTransactionIsSentInOrderAndOneIsCancelled() throws Exception {
        // old is created before the transaction begins, so that its delete can be queued inside
        // the transaction.
        CMDBInstance old = lamp("gray");
        old.create(user);
        // Calls between begin and end are queued, and the results hold 4 entries: the create, the
        // update, the delete and the multiple create. The multiple create counts as one call even
        // though it makes two lamps.
        CMDBUtil.CMDBBeginBulkEntryTransaction(user);
        CMDBInstance made = lamp("white");
        made.create(user);
        made.setAttributeValues(values("Color", new Value("ivory")));
        made.update(user);
        CMDBInstance.delete(user, LAMP, old.getId(), 0);
        CMDBUtil.CMDBCreateMultipleInstances(user, "0", new CMDBInstance[] { lamp("cyan"), lamp("teal") });
        BulkEntryReturn[] results = CMDBUtil.CMDBEndBulkEntryTransaction(user, CMDBUtil.AR_BULK_ENTRY_ACTION_SEND);
        assertEquals(4, results.length);
        // After the send, the update is visible, gray is gone and both lamps from the multiple
        // create exist.
        assertEquals(List.of("ivory"), colors(user, "'InstanceId' = \"" + made.getId() + "\""));
        assertEquals(List.of(), colors(user, "'Color' = \"gray\""));
        assertEquals(2, colors(user, "'Color' = \"cyan\" OR 'Color' = \"teal\"").size());

        CMDBUtil.CMDBBeginBulkEntryTransaction(user);
        lamp("black").create(user);
        // Cancel returns null and writes nothing. A second end, with no transaction begun, then
        // fails.
        assertNull(CMDBUtil.CMDBEndBulkEntryTransaction(user, CMDBUtil.AR_BULK_ENTRY_ACTION_CANCEL));
        assertEquals(List.of(), colors(user, "'Color' = \"black\""));
        assertEquals(9711, error(() -> CMDBUtil.CMDBEndBulkEntryTransaction(user, CMDBUtil.AR_BULK_ENTRY_ACTION_SEND)));
    }

    @Test
    public void aFailingBulkCallUndoesTheCallsBeforeItAndEndsTheResults() throws Exception {
        // The delete of a nonexistent id makes the send fail. The olive create queued before it
        // and the plum create queued after it are both absent afterwards. The error number comes
        // in the ARBulkException's last status.
        CMDBUtil.CMDBBeginBulkEntryTransaction(user);
        lamp("olive").create(user);
        CMDBInstance.delete(user, LAMP, "OI-none", 0);
        lamp("plum").create(user);
        try {
            CMDBUtil.CMDBEndBulkEntryTransaction(user, CMDBUtil.AR_BULK_ENTRY_ACTION_SEND);
            fail("no error");
        } catch (ARBulkException e) {
            assertEquals(120006, e.getLastStatus().get(0).getMessageNum());
        }
        assertEquals(List.of(), colors(user, "'Color' = \"olive\" OR 'Color' = \"plum\""));
    }

    @Test
    public void aClientManagedTransactionIsCommittedAndOneRolledBack() throws Exception {
        // other is a second session that is not bound to the transaction, and it shows what is
        // visible from outside it.
        ARServerUser other = TestServer.login(user.getPort());
        // begin returns a handle and set binds it to user, so the calls that follow run inside
        // that transaction. user sees both lamps at once, while other sees none until the commit.
        String handle = CMDBUtil.CMDBBeginClientManagedTransaction(user);
        CMDBUtil.CMDBSetClientManagedTransaction(user, handle);
        CMDBInstance kept = lamp("amber");
        kept.create(user);
        lamp("coral").create(user);
        assertEquals(2, colors(user, "'Color' = \"amber\" OR 'Color' = \"coral\"").size());
        assertEquals(List.of(), colors(other, "'Color' = \"amber\" OR 'Color' = \"coral\""));
        CMDBUtil.CMDBEndClientManagedTransaction(user, CMDBUtil.AR_COMMIT_CLIENT_TRANSACTION);
        CMDBUtil.CMDBRemoveClientManagedTransaction(user);
        assertEquals(2, colors(other, "'Color' = \"amber\" OR 'Color' = \"coral\"").size());

        CMDBUtil.CMDBSetClientManagedTransaction(user, CMDBUtil.CMDBBeginClientManagedTransaction(user));
        lamp("jade").create(user);
        kept.setAttributeValues(values("Color", new Value("rust")));
        kept.update(user);
        // The coral lamp's id is looked up inside the transaction with CMDBInstance.find, and the
        // first element found is passed to delete.
        CMDBInstance.delete(user, LAMP, CMDBInstance.find(user, LAMP, "'Color' = \"coral\"", null, 0, 0)[0], 0);
        // Rolling back undoes the jade create, the rust update and the coral delete, so only amber
        // and coral remain. colors returns lamps in id order, which is why the list is sorted
        // before comparing.
        CMDBUtil.CMDBEndClientManagedTransaction(user, CMDBUtil.AR_ROLLBACK_CLIENT_TRANSACTION);
        CMDBUtil.CMDBRemoveClientManagedTransaction(user);
        assertEquals(List.of("amber", "coral"), colors(user, "'Color' = \"amber\" OR 'Color' = \"coral\" OR 'Color' = \"jade\""
                + " OR 'Color' = \"rust\"").stream().sorted().toList());
        // With the transaction ended and removed, a further commit has nothing to end and fails.
        assertEquals(120129, error(() -> CMDBUtil.CMDBEndClientManagedTransaction(user, CMDBUtil.AR_COMMIT_CLIENT_TRANSACTION)));
    }
}
