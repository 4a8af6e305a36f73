/*
 * Runs create, list, read, update and delete of activity and of group namespace associations
 * through REUtil, on a server started once for the class. Each test makes two associations under
 * one job or group id and one under another. It then expects the list to hold only the first two,
 * in creation order. The calls passed to refused() must fail for an empty id or for an entry
 * already deleted.
 */
package com.zaldetra.tests;

import static com.zaldetra.tests.TestServer.refused;
import static org.junit.Assert.assertEquals;

import com.zaldetra.arsys.api.ARServerUser;
import com.zaldetra.re.util.REActivityNamespaceAssociation;
import com.zaldetra.re.util.REGroupNamespaceAssociation;
import com.zaldetra.re.util.REUtil;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

/** R16: the namespaces an activity or a group applies to. */
public class RENamespaceAssociationTest {
    /**
     * Shared by both tests, which keep apart by using distinct job and group ids.
     */
    private static ARServerUser user;
    private final REUtil re = new REUtil();

    @BeforeClass
    public static void startServer() throws Exception {
        user = TestServer.login(TestServer.start());
    }

    /**
     * Activity id and name are fixed, so only the job id and the namespace vary between records.
     */
    private static REActivityNamespaceAssociation activity(String job, String namespace) {
        REActivityNamespaceAssociation a = new REActivityNamespaceAssociation();
        a.setJobInstanceID(job);
        a.setActivityID("ACT-1");
        a.setActivityName("Identify");
        a.setNamespace(namespace);
        return a;
    }

    @Test
    public void activityNamespaceAssociations() throws Exception {
        String a = re.createREActivityNamespaceAssociation(user, activity("JOB-1", "BMC.CORE"));
        String b = re.createREActivityNamespaceAssociation(user, activity("JOB-1", "*"));
        re.createREActivityNamespaceAssociation(user, activity("JOB-2", "BMC.CORE"));
        List<REActivityNamespaceAssociation> list = re.getREActivityNamespaceAssociations(user, "JOB-1");
        assertEquals(2, list.size());
        // Index 1 is the second association created under JOB-1, so the wildcard namespace "*" is
        // stored and listed as given.
        assertEquals("*", list.get(1).getNamespace());

        REActivityNamespaceAssociation read = re.getREActivityNamespaceAssociation(user, a);
        read.setNamespace("BMC.SAMPLE");
        // The entry id is passed beside the edited copy, and the read that follows shows the
        // change landed on that row.
        re.updateREActivityNamespaceAssociation(user, a, read);
        assertEquals("BMC.SAMPLE", re.getREActivityNamespaceAssociation(user, a).getNamespace());
        re.deleteREActivityNamespaceAssociation(user, b);
        assertEquals(1, re.getREActivityNamespaceAssociations(user, "JOB-1").size());
        refused(() -> re.createREActivityNamespaceAssociation(user, activity("", "BMC.CORE")));
        refused(() -> re.getREActivityNamespaceAssociation(user, ""));
        // b is already deleted, so a second delete is expected to fail rather than pass silently.
        refused(() -> re.deleteREActivityNamespaceAssociation(user, b));
    }

    private static REGroupNamespaceAssociation group(String groupId, String namespace) {
        REGroupNamespaceAssociation g = new REGroupNamespaceAssociation();
        g.setGroupID(groupId);
        g.setGroupName("Servers");
        g.setNamespace(namespace);
        return g;
    }

    @Test
    public void groupNamespaceAssociations() throws Exception {
        String a = re.createREGroupNamespaceAssociation(user, group("GRP-1", "BMC.CORE"));
        String b = re.createREGroupNamespaceAssociation(user, group("GRP-1", "BMC.SAMPLE"));
        re.createREGroupNamespaceAssociation(user, group("GRP-2", "BMC.CORE"));
        List<REGroupNamespaceAssociation> list = re.getREGroupNamespaceAssociations(user, "GRP-1");
        assertEquals(2, list.size());
        assertEquals("BMC.SAMPLE", list.get(1).getNamespace());

        REGroupNamespaceAssociation read = re.getREGroupNamespaceAssociation(user, a);
        read.setGroupName("All servers");
        re.updateREGroupNamespaceAssociation(user, a, read);
        assertEquals("All servers", re.getREGroupNamespaceAssociation(user, a).getGroupName());
        re.deleteREGroupNamespaceAssociation(user, b);
        assertEquals(1, re.getREGroupNamespaceAssociations(user, "GRP-1").size());
        refused(() -> re.createREGroupNamespaceAssociation(user, group("", "BMC.CORE")));
        // Reading the deleted b is also expected to fail.
        refused(() -> re.getREGroupNamespaceAssociation(user, b));
        refused(() -> re.deleteREGroupNamespaceAssociation(user, ""));
    }
}
