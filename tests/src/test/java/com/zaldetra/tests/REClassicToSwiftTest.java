/*
 * Sets up two datasets, with a template mapping and template row only for DS1, and four active
 * jobs, three classic and one already swift, then runs performClassicToSwiftTransition once. It
 * checks the swift mode, the authority rules of both datasets and the name and status of each job.
 * The job list is compared in order, so it relies on getREJobs returning jobs in creation order
 * with the new default job last.
 */
package com.zaldetra.tests;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.zaldetra.arsys.api.ARServerUser;
import com.zaldetra.arsys.api.Entry;
import com.zaldetra.arsys.api.Value;
import com.zaldetra.re.util.REActivity;
import com.zaldetra.re.util.REComparisonActivity;
import com.zaldetra.re.util.REConstants;
import com.zaldetra.re.util.REIdentificationActivity;
import com.zaldetra.re.util.REJob;
import com.zaldetra.re.util.REUtil;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/**
 * R40: the move from classic to swift reconciliation: default authorities for the datasets that
 * have a template, active classic jobs with identification, merge or purge work deactivated, and
 * the swift mode switched on.
 */
public class REClassicToSwiftTest {
    private ARServerUser user;
    private final REUtil re = new REUtil();

    private void entry(String form, Object... fieldsAndValues) throws Exception {
        user.createEntry(form, TestServer.entry(fieldsAndValues));
    }

    /** An active job with one activity; a swift job when swift. */
    private void job(String name, REActivity activity, boolean swift) throws Exception {
        // Setting field 530071646 to 1 on the job entry makes it a swift job; the activity is
        // created afterwards, always with sequence 1 in namespace BMC.CORE and tied to the job's
        // instance id.
        REJob job = TestServer.job(user, name, REConstants.RE_JOB_STATUS_ACTIVE_YES);
        String id = job.getJobEntryId();
        if (swift) {
            Entry e = new Entry();
            e.put(530071646, new Value(1));
            user.setEntry(REConstants.RE_SCH_JOB, id, e, null, 0);
        }
        activity.setActivityName(name + " activity");
        activity.setActivitySequence(1);
        activity.setNamespace("BMC.CORE");
        activity.setJobInstanceID(job.getInstanceId());
        re.createREJobActivity(user, REConstants.RE_SCH_ACTIVITY, activity);
    }

    /**
     * An identification activity, the work that keeps Nightly from staying active after the
     * transition.
     */
    private static REIdentificationActivity identification() {
        REIdentificationActivity a = new REIdentificationActivity();
        a.setActivityType(REConstants.ACTIVITY_IDENTIFICATION);
        return a;
    }

    @Test
    public void classicJobsGiveWayToSwiftOnes() throws Exception {
        user = TestServer.login(TestServer.start());
        entry("BMC.CORE.CONFIG:BMC_Dataset", 530008000, "DS1");
        entry("BMC.CORE.CONFIG:BMC_Dataset", 530008000, "DS2");
        // Only DS1 gets a template, so only DS1 should get authority rules and a default swift
        // job.
        entry("RE:Dataset_Authority_Template_Mapping", 400127400, "DS1", 530072626, "Basic");
        entry("RE:Default_Authority_Template", 530072626, "Basic", 530071626, 20, 400079600, "BMC_COMPUTERSYSTEM",
                530071616, 40);
        job("Nightly", identification(), false);
        REComparisonActivity compare = new REComparisonActivity();
        compare.setActivityType(REConstants.ACTIVITY_COMPARISON);
        compare.setCompareDataSet1("DS1");
        compare.setCompareDataSet2("BMC.ASSET");
        job("Report", compare, false);
        job("Atrium Explorer - Identification and Merge", identification(), false);
        job("Swift", identification(), true);

        re.performClassicToSwiftTransition(user);
        assertTrue(re.isUserInRESwiftMode(user));
        assertFalse(re.getAuthorityRules(user, "DS1").isEmpty());
        assertEquals(0, re.getAuthorityRules(user, "DS2").size());
        List<String> jobs = new ArrayList<>();
        for (REJob j : re.getREJobs(user)) {
            jobs.add(j.getJobName() + " " + j.getJobStatus());
        }
        // Nightly, a classic job with identification, is deactivated and shows status 1; Report
        // has only comparison work, and the Atrium Explorer job and the swift job stay at 0
        // despite their identification activities. BMC Default DS1 is added last.
        assertEquals(List.of("Nightly 1", "Report 0", "Atrium Explorer - Identification and Merge 0", "Swift 0",
                "BMC Default DS1 0"), jobs);
        assertEquals("DS1", re.getRESwiftJobDetails(user, "BMC Default DS1").getSourceDatasetId());
    }
}
