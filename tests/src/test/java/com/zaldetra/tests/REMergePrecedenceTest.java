/*
 * Tests dataset merge precedence sets and their associations through REUtil against a newly
 * started test server. Sets are created from a name, and create fills their instance id.
 * Associations then point at a set by that instance id, and lists are fetched per set. Each test
 * covers create, list, read by entry or instance id, update and delete, and ends with the inputs
 * passed to refused.
 */
package com.zaldetra.tests;

import static com.zaldetra.tests.TestServer.refused;
import static org.junit.Assert.assertEquals;

import com.zaldetra.arsys.api.ARServerUser;
import com.zaldetra.re.util.REDatasetMergePrecedenceAssociation;
import com.zaldetra.re.util.REDatasetMergePrecedenceSet;
import com.zaldetra.re.util.REUtil;

import java.util.List;

import org.junit.Before;
import org.junit.Test;

/** R14 dataset merge precedence sets and R15 their associations. */
public class REMergePrecedenceTest {
    private ARServerUser user;
    private final REUtil re = new REUtil();

    @Before
    public void startServer() throws Exception {
        user = TestServer.login(TestServer.start());
    }

    /**
     * Only the name is set; an empty name is one of the inputs passed to refused below.
     */
    private static REDatasetMergePrecedenceSet set(String name) {
        REDatasetMergePrecedenceSet s = new REDatasetMergePrecedenceSet();
        s.setName(name);
        return s;
    }

    @Test
    public void setsAreCreatedReadUpdatedAndDeleted() throws Exception {
        REDatasetMergePrecedenceSet first = set("First");
        String a = re.createREDatasetMergePrecedenceSet(user, first);
        String b = re.createREDatasetMergePrecedenceSet(user, set("Second"));
        // Lists come back in creation order, so the second set is at index 1.
        List<REDatasetMergePrecedenceSet> sets = re.getREDatasetMergePrecedenceSets(user);
        assertEquals(2, sets.size());
        assertEquals("Second", sets.get(1).getName());
        // Looking the set up by instance id gives the same entry id that create returned.
        assertEquals(a, re.getREDatasetMergePrecedenceSetByInstanceID(user, first.getInstanceId()).getEntryId());

        REDatasetMergePrecedenceSet read = re.getREDatasetMergePrecedenceSet(user, a);
        read.setName("First renamed");
        re.updateREDatasetMergePrecedenceSet(user, read, a);
        assertEquals("First renamed", re.getREDatasetMergePrecedenceSet(user, a).getName());
        re.deleteREDatasetMergePrecedenceSet(user, b);
        assertEquals(1, re.getREDatasetMergePrecedenceSets(user).size());
        refused(() -> re.createREDatasetMergePrecedenceSet(user, set("")));
        refused(() -> re.getREDatasetMergePrecedenceSetByInstanceID(user, ""));
        // b was deleted just above, so deleting it again is one of the cases passed to refused.
        refused(() -> re.deleteREDatasetMergePrecedenceSet(user, b));
    }

    /**
     * Both set-id fields get the same instance id, so the set must be created first; the
     * precedence group name is derived from the order, e.g. order 2 gives "GROUP-2".
     */
    private static REDatasetMergePrecedenceAssociation association(REDatasetMergePrecedenceSet s, String dataset, int order) {
        REDatasetMergePrecedenceAssociation assoc = new REDatasetMergePrecedenceAssociation();
        assoc.setDataset(dataset);
        assoc.setPrecedenceGroup("GROUP-" + order);
        assoc.setOrder(order);
        assoc.setDatasetMergePrecedenceSetID(s.getInstanceId());
        assoc.setMergePrecedenceSetID(s.getInstanceId());
        return assoc;
    }

    @Test
    public void associationsOfASetAreCreatedReadUpdatedAndDeleted() throws Exception {
        REDatasetMergePrecedenceSet s = set("Set");
        re.createREDatasetMergePrecedenceSet(user, s);
        REDatasetMergePrecedenceSet other = set("Other");
        re.createREDatasetMergePrecedenceSet(user, other);
        String a = re.createREDatasetMergePrecedenceAssociation(user, association(s, "BMC.ASSET", 1));
        String b = re.createREDatasetMergePrecedenceAssociation(user, association(s, "BMC.SAMPLE", 2));
        // An association of a different set, so the per-set list below must return 2 and not 3.
        re.createREDatasetMergePrecedenceAssociation(user, association(other, "BMC.OTHER", 1));

        List<REDatasetMergePrecedenceAssociation> list = re.getREDatasetMergePrecedenceAssociations(user, s.getInstanceId());
        assertEquals(2, list.size());
        assertEquals("BMC.SAMPLE", list.get(1).getDataset());
        assertEquals(2, list.get(1).getOrder());
        REDatasetMergePrecedenceAssociation read = re.getREDatasetMergePrecedenceAssociation(user, a);
        read.setOrder(5);
        read.setDataset("BMC.ASSET2");
        // Order 1 becomes 5 and the dataset is renamed; the re-read must keep the set id
        // unchanged.
        re.updateREDatasetMergePrecedenceAssociation(user, read, a);
        REDatasetMergePrecedenceAssociation updated = re.getREDatasetMergePrecedenceAssociation(user, a);
        assertEquals(5, updated.getOrder());
        assertEquals("BMC.ASSET2", updated.getDataset());
        assertEquals(s.getInstanceId(), updated.getDatasetMergePrecedenceSetID());

        re.deleteREDatasetMergePrecedenceAssociation(user, b);
        assertEquals(1, re.getREDatasetMergePrecedenceAssociations(user, s.getInstanceId()).size());
        // Order -1 marks an unset order, which create is expected not to store.
        REDatasetMergePrecedenceAssociation noOrder = association(s, "BMC.X", 1);
        noOrder.setOrder(-1);
        refused(() -> re.createREDatasetMergePrecedenceAssociation(user, noOrder));
        refused(() -> re.getREDatasetMergePrecedenceAssociation(user, ""));
        refused(() -> re.deleteREDatasetMergePrecedenceAssociation(user, ""));
    }
}
