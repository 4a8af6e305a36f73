/*
 * Covers swift jobs and how classic jobs relate to datasets. Swift jobs are built through swift,
 * and classic jobs through classic, which attaches activities; names flattens any job list for
 * order-sensitive comparison. The tests list and update swift jobs and find classic jobs that
 * touch a dataset directly, through an association or through a job they execute. They also check
 * that a queued run blocks another swift job of the same source and type until it succeeds, and
 * deactivate manual jobs by mode.
 */
package com.zaldetra.tests;

import static com.zaldetra.tests.TestServer.job;
import static com.zaldetra.tests.TestServer.refused;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.zaldetra.arsys.api.ARServerUser;
import com.zaldetra.arsys.api.Entry;
import com.zaldetra.arsys.api.Value;
import com.zaldetra.re.util.REActivity;
import com.zaldetra.re.util.REActivityGroupAssociation;
import com.zaldetra.re.util.REConstants;
import com.zaldetra.re.util.RECopyActivity;
import com.zaldetra.re.util.REException;
import com.zaldetra.re.util.REExecuteActivity;
import com.zaldetra.re.util.REIdentificationActivity;
import com.zaldetra.re.util.REIdentificationGroup;
import com.zaldetra.re.util.REJob;
import com.zaldetra.re.util.REPurgeActivity;
import com.zaldetra.re.util.REUtil;
import com.zaldetra.reswift.data.RESwiftJobDAO;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

/** R36 swift jobs, R27 the swift conflict check, R37 classic jobs touching a dataset, R42 manual jobs deactivated. */
public class RESwiftJobTest {
    private ARServerUser user;
    private final REUtil re = new REUtil();

    @Before
    public void startServer() throws Exception {
        user = TestServer.login(TestServer.start());
    }

    /**
     * Creates the swift job through REUtil and returns the same object; the tests later read its
     * entry and instance ids from it.
     */
    private RESwiftJobDAO swift(String name, String source, RESwiftJobDAO.SwiftJobType type) {
        RESwiftJobDAO job = new RESwiftJobDAO();
        job.setName(name);
        job.setStatus(0);
        job.setSourceDatasetId(source);
        job.setTargetDatasetId("BMC.ASSET");
        job.setSwiftJobType(type);
        job.setSwiftJob(true);
        re.createRESwiftJob(user, job);
        return job;
    }

    /**
     * Creates the job through TestServer.job and attaches each activity as sequence 1 in the core
     * namespace, named after the job; the activity's instance id is read later to link
     * associations.
     */
    private REJob classic(String name, REActivity... activities) {
        REJob job = job(user, name, 0);
        for (REActivity a : activities) {
            a.setActivityName(name + " activity");
            a.setActivitySequence(1);
            a.setNamespace("BMC.CORE");
            a.setJobInstanceID(job.getInstanceId());
            re.createREJobActivity(user, "RE:Activity", a);
        }
        return job;
    }

    private static List<String> names(List<? extends REJob> jobs) {
        List<String> l = new ArrayList<>();
        for (REJob j : jobs) {
            l.add(j.getJobName());
        }
        return l;
    }

    @Test
    public void swiftJobsAreCreatedUpdatedAndListed() throws Exception {
        RESwiftJobDAO a = swift("SwiftA", "DS1", RESwiftJobDAO.SwiftJobType.IDMERGE);
        swift("SwiftB", "DS1", RESwiftJobDAO.SwiftJobType.PURGE);
        swift("SwiftC", "DS2", null);
        // Written straight to RE:Job through the server API rather than as a swift job, this entry
        // carries DS1 but must stay out of both swift lists.
        Entry classicOnDs1 = new Entry();
        classicOnDs1.put(301065600, new Value("Classic"));
        classicOnDs1.put(301107110, new Value("DS1"));
        user.createEntry("RE:Job", classicOnDs1);

        // The DS1 filter drops SwiftC, whose source is DS2, and the Classic entry.
        assertEquals(List.of("SwiftA", "SwiftB", "SwiftC"), names(re.getRESwiftJobs(user)));
        assertEquals(List.of("SwiftA", "SwiftB"), names(re.getRESwiftJobsForDataset(user, "DS1")));
        RESwiftJobDAO b = re.getRESwiftJobDetails(user, "SwiftB");
        assertEquals(RESwiftJobDAO.SwiftJobType.PURGE, b.getSwiftJobType());
        assertEquals("DS1", b.getSourceDatasetId());
        // SwiftC was created with a null type and reads back as IDMERGE.
        assertEquals(RESwiftJobDAO.SwiftJobType.IDMERGE, re.getRESwiftJobDetails(user, "SwiftC").getSwiftJobType());
        assertNull(re.getRESwiftJobDetails(user, "Classic").getSourceDatasetId()); // no swift job: an empty one

        a.setTargetDatasetId("BMC.SANDBOX");
        a.setSourceDatasetId("DS2");
        // The update returns the entry id it was given, and moving SwiftA to DS2 puts it in that
        // dataset's list beside SwiftC.
        assertEquals(a.getJobEntryId(), re.updateRESwiftJob(user, a, a.getJobEntryId()));
        assertEquals("BMC.SANDBOX", re.getRESwiftJobDetails(user, "SwiftA").getTargetDatasetId());
        assertEquals(List.of("SwiftA", "SwiftC"), names(re.getRESwiftJobsForDataset(user, "DS2")));
        refused(() -> re.getRESwiftJobsForDataset(user, ""));
        refused(() -> swift("", "DS1", null));
    }

    @Test
    public void aClassicJobIdentifyingADatasetIsFound() throws Exception {
        REIdentificationGroup group = new REIdentificationGroup();
        group.setGroupName("Identify computers");
        group.setGroupType(2);
        group.setNamespace("BMC.CORE");
        group.setClassName("BMC_ComputerSystem");
        re.createREGroup(user, group);
        REIdentificationActivity identify = new REIdentificationActivity();
        identify.setActivityType(REConstants.ACTIVITY_IDENTIFICATION);
        identify.setIdentifyMasterDataSet("BMC.ASSET");
        classic("IdentifyJob", identify);
        REActivityGroupAssociation assoc = new REActivityGroupAssociation();
        assoc.setActivityInstanceID(identify.getInstanceId());
        assoc.setGroupInstanceID(group.getInstanceId());
        assoc.setAssocType(REConstants.FIELD_ID_ASSOC_TYPE_IDENTIFY);
        assoc.setSourceDataset("DS1");
        re.createREActivityGroupAssociation(user, assoc);
        assertEquals(List.of("IdentifyJob"), names(re.getClassicJobList(user, "DS1")));
    }

    @Test
    public void aSwiftJobConflictsWithARunOfAJobOfTheSameSourceAndType() throws Exception {
        swift("SwiftA", "DS1", RESwiftJobDAO.SwiftJobType.IDMERGE);
        RESwiftJobDAO a2 = swift("SwiftA2", "DS1", RESwiftJobDAO.SwiftJobType.IDMERGE);
        RESwiftJobDAO b = swift("SwiftB", "DS1", RESwiftJobDAO.SwiftJobType.PURGE);
        swift("SwiftC", "DS2", RESwiftJobDAO.SwiftJobType.IDMERGE);
        // Sharing source and type with SwiftA does not block on its own: with no run yet the
        // result is null, and otherwise it is the name of the job whose run blocks.
        assertNull(re.canRunSwiftJob(user, a2.getInstanceId()));

        String run = REUtil.startREJobRun(user, "SwiftA", null, null); // queued
        // A queued run of SwiftA blocks SwiftA2, which shares its source DS1 and IDMERGE type, but
        // not SwiftB, the PURGE job on the same source.
        assertEquals("SwiftA", re.canRunSwiftJob(user, a2.getInstanceId()));
        assertNull(re.canRunSwiftJob(user, b.getInstanceId()));
        Entry done = new Entry();
        done.put(301068600, new Value("Success"));
        // Writing Success into the run entry ends the conflict, so the finished run no longer
        // blocks SwiftA2.
        user.setEntry("RE:Job_Runs", run, done, null, 0);
        assertNull(re.canRunSwiftJob(user, a2.getInstanceId()));
        try {
            // An unknown instance id raises REException instead of returning null.
            re.canRunSwiftJob(user, "NO-SUCH-JOB");
            fail("an unknown job was checked");
        } catch (REException expected) {
            assertEquals("Invlid job instance Id NO-SUCH-JOB", expected.getMessage());
        }
    }

    private static RECopyActivity copy(String source) {
        RECopyActivity copy = new RECopyActivity();
        copy.setActivityType(REConstants.ACTIVITY_COPY_DATASET);
        copy.setSourceDataSet(source);
        copy.setTargetDataSet("BMC.COPY");
        return copy;
    }

    private static REPurgeActivity purge() {
        REPurgeActivity purge = new REPurgeActivity();
        purge.setActivityType(REConstants.ACTIVITY_PURGE_DATASET);
        purge.setTargetDataset("BMC.PURGED");
        return purge;
    }

    @Test
    public void classicJobsTouchingADatasetAreFoundAndManualJobsDeactivated() throws Exception {
        // CopyJob copies from DS1, PurgeJob reaches DS1 through a purge association, ChainJob only
        // executes CopyJob, and OtherJob copies DS9.
        REJob copyJob = classic("CopyJob", copy("DS1"));
        REPurgeActivity purge = purge();
        classic("PurgeJob", purge);
        REActivityGroupAssociation assoc = new REActivityGroupAssociation();
        assoc.setActivityInstanceID(purge.getInstanceId());
        assoc.setAssocType(REConstants.FIELD_ID_ASSOC_TYPE_PURGE);
        assoc.setSourceDataset("DS1");
        re.createREActivityGroupAssociation(user, assoc);
        REExecuteActivity next = new REExecuteActivity();
        next.setActivityType(REConstants.ACTIVITY_EXECUTE_JOB);
        next.setExecuteJobInstanceID(copyJob.getInstanceId());
        classic("ChainJob", next);
        classic("OtherJob", copy("DS9"));
        REIdentificationActivity identify = new REIdentificationActivity();
        identify.setActivityType(REConstants.ACTIVITY_IDENTIFICATION);
        identify.setIdentifyMasterDataSet("BMC.ASSET");
        classic("BMC Asset Management - SandBox", identify);
        swift("SwiftOnDs1", "DS1", null);
        swift("Atrium Explorer - Identification and Merge", "BMC.AE", null);

        // All three count as touching DS1, ChainJob through the job it runs, while OtherJob, the
        // identification job and both swift jobs are left out.
        assertEquals(List.of("CopyJob", "PurgeJob", "ChainJob"), names(re.getClassicJobList(user, "DS1")));
        // A dataset no job touches gives an empty list.
        assertEquals(List.of(), names(re.getClassicJobList(user, "DS7")));

        // In Classic mode only PurgeJob leaves the active list, and the swift jobs stay active.
        re.deactivateManualDatasetJobs(user, "Classic");
        assertEquals(List.of("CopyJob", "ChainJob", "OtherJob", "BMC Asset Management - SandBox", "SwiftOnDs1",
                "Atrium Explorer - Identification and Merge"), names(re.getREJobs(user, "'RE Job Status' = \"Active\"")));
        // Swift mode deactivates SwiftOnDs1, but the second swift job stays active.
        re.deactivateManualDatasetJobs(user, "Swift");
        assertEquals(List.of("CopyJob", "ChainJob", "OtherJob", "BMC Asset Management - SandBox",
                "Atrium Explorer - Identification and Merge"), names(re.getREJobs(user, "'RE Job Status' = \"Active\"")));
        // SwiftOnDs1 is still listed as a swift job, while the second one no longer is.
        assertEquals(List.of("SwiftOnDs1"), names(re.getRESwiftJobs(user)));
        // Requests three ids from every RE:Job entry and takes index 6, which the next assertion
        // expects to be the second swift job; its other two values read back as 0 and empty.
        Entry ootb = user.getListEntryObjects("RE:Job", null, 0, 0, null, new int[] { 301065600, 530071646, 301107110 },
                false, null).get(6);
        assertEquals("Atrium Explorer - Identification and Merge", ootb.get(301065600).toString());
        assertEquals(0, ootb.get(530071646).getIntValue());
        assertEquals("", ootb.get(301107110).toString());
        // An empty mode is handed to refused.
        refused(() -> re.deactivateManualDatasetJobs(user, ""));
    }
}
