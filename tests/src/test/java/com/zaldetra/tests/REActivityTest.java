/*
 * Tests REUtil's activity calls on a test server. One activity of each of eight types is created
 * under the same job instance, read back as a list and one by one, updated and deleted, and
 * several invalid calls must be refused. The second test writes RE:Activity entries directly, to
 * show that the stored type field alone picks the REActivity subclass returned and that an
 * unrecognized type raises REException. The user is shared statically, while re is an instance
 * field, so each test gets its own REUtil.
 */
package com.zaldetra.tests;

import static com.zaldetra.tests.TestServer.refused;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.zaldetra.arsys.api.ARServerUser;
import com.zaldetra.arsys.api.Entry;
import com.zaldetra.arsys.api.Value;
import com.zaldetra.re.util.REActivity;
import com.zaldetra.re.util.REComparisonActivity;
import com.zaldetra.re.util.REConstants;
import com.zaldetra.re.util.RECopyActivity;
import com.zaldetra.re.util.REDeleteActivity;
import com.zaldetra.re.util.REException;
import com.zaldetra.re.util.REExecuteActivity;
import com.zaldetra.re.util.REIdentificationActivity;
import com.zaldetra.re.util.REMergeActivity;
import com.zaldetra.re.util.REPurgeActivity;
import com.zaldetra.re.util.RERenameActivity;
import com.zaldetra.re.util.REUtil;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

/** R6: activities of every type, created, read back as their own class, updated and deleted. */
public class REActivityTest {
    /**
     * All activities in the first test use this job instance id, so listing by it returns that
     * test's activities.
     */
    private static final String JOB = "JOB-INSTANCE-1";
    private static ARServerUser user;
    private final REUtil re = new REUtil();

    @BeforeClass
    public static void startServer() throws Exception {
        user = TestServer.login(TestServer.start());
    }

    /**
     * Sets the fields every activity needs and returns the same object typed as its own subclass,
     * so type-specific setters can follow. The name is "Activity " followed by the type code.
     */
    private static <A extends REActivity> A common(A a, int type, int sequence) {
        a.setActivityName("Activity " + type);
        a.setActivityType(type);
        a.setActivitySequence(sequence);
        a.setNamespace("BMC.CORE");
        a.setJobInstanceID(JOB);
        return a;
    }

    @Test
    public void everyActivityTypeIsCreatedReadUpdatedAndDeleted() throws Exception {
        REMergeActivity merge = common(new REMergeActivity(), REConstants.ACTIVITY_MERGE, 1);
        merge.setDatasetMergePrecedenceSetName("Sample Set");
        merge.setDatasetMergePrecedenceSetID("SET-1");
        merge.setTargetDataset("BMC.ASSET");
        REComparisonActivity compare = common(new REComparisonActivity(), REConstants.ACTIVITY_COMPARISON, 2);
        compare.setCompareDataSet1("DS1");
        compare.setCompareDataSet2("DS2");
        REIdentificationActivity identify = common(new REIdentificationActivity(), REConstants.ACTIVITY_IDENTIFICATION, 3);
        identify.setIdentifyMasterDataSet("BMC.ASSET");
        RERenameActivity rename = common(new RERenameActivity(), REConstants.ACTIVITY_RENAME_DATASET, 4);
        rename.setDatasetName("OLD");
        rename.setNewDatasetName("NEW");
        REExecuteActivity execute = common(new REExecuteActivity(), REConstants.ACTIVITY_EXECUTE_JOB, 5);
        execute.setExecuteJobInstanceID("NEXT-JOB");
        RECopyActivity copy = common(new RECopyActivity(), REConstants.ACTIVITY_COPY_DATASET, 6);
        copy.setSourceDataSet("SRC");
        copy.setTargetDataSet("DST");
        copy.setIdentityRequired("1");
        REPurgeActivity purge = common(new REPurgeActivity(), REConstants.ACTIVITY_PURGE_DATASET, 7);
        purge.setCheckSoftDeleteFlag(0);
        purge.setTargetDataset("PURGED");
        purge.setIdentityRequired(REPurgeActivity.IDENTITY_REQUIRED_UNIDENTIFIED);
        REDeleteActivity delete = common(new REDeleteActivity(), REConstants.ACTIVITY_DELETE_DATASET, 8);
        delete.setIdentityRequired(REDeleteActivity.DELETE_INSTANCES_IDENTIFIED);
        REActivity[] all = { merge, compare, identify, rename, execute, copy, purge, delete };
        String[] ids = new String[all.length];
        // Each create returns the new entry id, which is kept by index for the later get, update
        // and delete.
        for (int i = 0; i < all.length; i++) {
            ids[i] = re.createREJobActivity(user, "RE:Activity", all[i]);
        }

        // Activities come back in sequence order, 1 to 8, each as the subclass it was created as.
        List<REActivity> read = re.getREJobActivities(user, JOB);
        assertEquals(all.length, read.size());
        for (int i = 0; i < all.length; i++) {
            assertEquals(all[i].getClass(), read.get(i).getClass());
            assertEquals(all[i].getInstanceId(), read.get(i).getInstanceId());
            assertEquals(i + 1, read.get(i).getActivitySequence());
        }
        assertEquals("SET-1", ((REMergeActivity) read.get(0)).getDatasetMergePrecedenceSetID());
        assertEquals("BMC.ASSET", ((REMergeActivity) read.get(0)).getTargetDataset());
        assertEquals("DS2", ((REComparisonActivity) read.get(1)).getCompareDataSet2());
        assertEquals("NEW", ((RERenameActivity) read.get(3)).getNewDatasetName());
        assertEquals("NEXT-JOB", ((REExecuteActivity) read.get(4)).getExecuteJobInstanceID());
        // Copy keeps identity required as the string "1", while purge and delete read their
        // constants back as 2 and 1.
        assertEquals("1", ((RECopyActivity) read.get(5)).getIdentityRequired());
        assertEquals(2, ((REPurgeActivity) read.get(6)).getIdentityRequired());
        assertEquals(1, ((REDeleteActivity) read.get(7)).getIdentityRequired());

        // The get by entry id returns a RERenameActivity, so the cast holds. The update changes
        // both the new name and the sequence, from 4 to 9.
        RERenameActivity renamed = (RERenameActivity) re.getREJobActivity(user, ids[3]);
        renamed.setNewDatasetName("NEWER");
        renamed.setActivitySequence(9);
        re.updateREJobActivity(user, renamed, ids[3]);
        RERenameActivity again = (RERenameActivity) re.getREJobActivity(user, ids[3]);
        assertEquals("NEWER", again.getNewDatasetName());
        assertEquals(9, again.getActivitySequence());

        // Removing the merge activity leaves 7 activities for the job.
        re.deleteREJobActivity(user, ids[0]);
        assertEquals(all.length - 1, re.getREJobActivities(user, JOB).size());
        // Each call is invalid and must be refused: deleting with an empty id, getting the id just
        // deleted, listing with an empty job id, and creating an activity with type code 1001.
        for (Runnable mistake : new Runnable[] { () -> re.deleteREJobActivity(user, ""),
                () -> re.getREJobActivity(user, ids[0]), () -> re.getREJobActivities(user, ""),
                () -> re.createREJobActivity(user, "RE:Activity", common(new REDeleteActivity(), REConstants.ACTIVITY_DELETE_DATASET, 1001)) }) {
            refused(mistake);
        }
    }

    @Test
    public void theTypeFieldChoosesTheActivityClass() throws Exception {
        // The entry carries only a job id and a type, and it is written straight to the form
        // without going through REUtil.
        Entry e = new Entry();
        e.put(REConstants.FIELD_ID_ACTIVITY_JOB_INSTANCE_ID, new Value("JOB-2"));
        e.put(REConstants.FIELD_ID_ACTIVITY_TYPE, new Value(REConstants.ACTIVITY_PURGE_DATASET));
        String purge = user.createEntry("RE:Activity", e);
        assertTrue(re.getREJobActivity(user, purge) instanceof REPurgeActivity);
        // The same entry is reused with only its type replaced. 8 is not a type code the reader
        // maps to a class, so the read throws REException.
        e.put(REConstants.FIELD_ID_ACTIVITY_TYPE, new Value(8));
        String unknown = user.createEntry("RE:Activity", e);
        try {
            re.getREJobActivity(user, unknown);
            fail("an unknown activity type was read");
        } catch (REException expected) {
            assertEquals("Unknown Activity type", expected.getMessage());
        }
    }
}
