/*
 * Checks that setReconMergeStatusFlag sets status 40 on two kinds of CI: those changed after the
 * latest finished run of a merge job that takes from their dataset, and those of a dataset no job
 * takes from. The test writes dataset rows and builds the job with mergeJob. It records runs
 * around one CI's timestamp, creates more CIs, and reads the flags back with flagged() on three
 * forms.
 */
package com.zaldetra.tests;

import static com.zaldetra.tests.TestServer.entry;
import static com.zaldetra.tests.TestServer.job;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.zaldetra.arsys.api.ARServerUser;
import com.zaldetra.arsys.api.Entry;
import com.zaldetra.arsys.api.Timestamp;
import com.zaldetra.arsys.api.Value;
import com.zaldetra.cmdb.api.CMDBInstance;
import com.zaldetra.re.util.REActivityGroupAssociation;
import com.zaldetra.re.util.REConstants;
import com.zaldetra.re.util.REJob;
import com.zaldetra.re.util.REMergeActivity;
import com.zaldetra.re.util.REPrecedenceGroup;
import com.zaldetra.re.util.REUtil;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/**
 * R49: the CIs of each dataset are flagged (ReconciliationMergeStatus 40), those of a dataset that
 * a merge job takes from only when modified after that job's last finished run; the flag shows
 * through each class of a CI.
 */
public class REMergeStatusFlagTest {
    /**
     * Assigned only after login in the test method, so no helper may run before that.
     */
    private ARServerUser user;
    private final REUtil re = new REUtil();

    /** A CI or relationship of the dataset, named by its instance id; its entry id. */
    private String ci(String form, String name, String dataset) throws Exception {
        // Writes only this one form, unlike system(), so the CI gets no row in any other class
        // form.
        return user.createEntry(form, entry(179, name, 400127400, dataset));
    }

    /** A computer system of the dataset, named by its instance id, created through the CMDB API; its instance id. */
    private String system(String name, String dataset) throws Exception {
        new CMDBInstance(CmdbClassTest.COMPUTER, CmdbInstanceTest.values("InstanceId", new Value(name))).create(user, dataset);
        return name;
    }

    /** A job whose merge activity takes from the dataset of this name. */
    private String mergeJob(String datasetName) throws Exception {
        // Each record is created before the next because the next one takes its instance id. The
        // association links the job to a dataset by name, so the argument must match a dataset
        // row's field 200000020, as "Merged source" does for DS.MERGED.
        REJob job = job(user, "Merge " + datasetName, REConstants.RE_JOB_STATUS_ACTIVE_YES);
        REMergeActivity merge = new REMergeActivity();
        merge.setActivityName("Merge");
        merge.setActivityType(REConstants.ACTIVITY_MERGE);
        merge.setActivitySequence(1);
        merge.setNamespace("BMC.CORE");
        merge.setJobInstanceID(job.getInstanceId());
        merge.setDatasetMergePrecedenceSetName("Set");
        merge.setDatasetMergePrecedenceSetID("SET-1");
        merge.setTargetDataset("BMC.ASSET");
        re.createREJobActivity(user, REConstants.RE_SCH_ACTIVITY, merge);
        REPrecedenceGroup group = new REPrecedenceGroup();
        group.setGroupName("Precedence");
        group.setGroupType(0);
        group.setNamespace("BMC.CORE");
        group.setPrecedenceWeight(10);
        group.setPrecedenceDeferOnNullFlag(0);
        group.setPrecedenceListCombineFlag(0);
        group.setPrecedenceExplicitFlag(0);
        re.createREGroup(user, group);
        REActivityGroupAssociation assoc = new REActivityGroupAssociation();
        assoc.setActivityInstanceID(merge.getInstanceId());
        assoc.setGroupInstanceID(group.getInstanceId());
        assoc.setAssocType(REConstants.FIELD_ID_ASSOC_TYPE_PRECEDENCE);
        assoc.setSourceDataset(datasetName);
        re.createREActivityGroupAssociation(user, assoc);
        return job.getInstanceId();
    }

    /**
     * Collects the field 179 values of entries whose field 530060100 reads "40", in the order the
     * server lists them. The List.of checks are ordered, so they expect creation order.
     */
    private List<String> flagged(String form) throws Exception {
        List<String> l = new ArrayList<>();
        for (Entry e : user.getListEntryObjects(form, null, 0, 0, null, new int[] { 179, 530060100 }, false, null)) {
            if ("40".equals(e.get(530060100).toString())) {
                l.add(e.get(179).toString());
            }
        }
        return l;
    }

    @Test
    public void cisChangedSinceTheLastMergeAreFlagged() throws Exception {
        user = TestServer.login(TestServer.start());
        user.createEntry("BMC.CORE.CONFIG:BMC_Dataset", entry(530008000, "DS.MERGED", 200000020, "Merged source"));
        user.createEntry("BMC.CORE.CONFIG:BMC_Dataset", entry(530008000, "DS.FREE", 200000020, "Free source"));
        user.createEntry("BMC.CORE.CONFIG:BMC_Dataset", entry(200000020, "No id")); // skipped
        String job = mergeJob("Merged source");
        String before = system("before", "DS.MERGED");
        // The latest finished run ends at the Timestamp held in field 6 of "before", so that CI is
        // not newer than the run and stays unflagged.
        long end = ((Timestamp) user.getEntry("BMC.CORE:BMC_BaseElement", before, new int[] { 6 }).get(6).getValue()).getValue();
        // With end at T, the runs finish at T - 3600 and T. "before" is newer than the first only,
        // so it stays unflagged only if the latest finished run is the one compared.
        user.createEntry("RE:Job_Runs", entry(301066000, job, 301068500, new Value(new Timestamp(end - 3600))));
        user.createEntry("RE:Job_Runs", entry(301066000, job, 301068500, new Value(new Timestamp(end))));
        user.createEntry("RE:Job_Runs", entry(301066000, job)); // still running: no end time
        // Timestamps count whole seconds, so without the pause "after" could share the run's end
        // second.
        Thread.sleep(1100); // into the next second
        system("after", "DS.MERGED");
        system("free", "DS.FREE");
        ci("BMC.CORE:BMC_BaseElement", "unlisted", "DS.UNLISTED");
        ci("BMC.CORE:BMC_BaseRelationship", "link", "DS.FREE");

        // "after" appears on the computer system form too because the flag shows through each
        // class. "unlisted", whose dataset has no row, is flagged nowhere.
        assertTrue(re.setReconMergeStatusFlag(user));
        assertEquals(List.of("after", "free"), flagged("BMC.CORE:BMC_BaseElement"));
        assertEquals(List.of("after", "free"), flagged("BMC.CORE:BMC_ComputerSystem"));
        assertEquals(List.of("link"), flagged("BMC.CORE:BMC_BaseRelationship"));
    }
}
