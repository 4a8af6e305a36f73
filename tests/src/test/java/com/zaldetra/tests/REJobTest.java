/*
 * Tests simple job requests and RE:Job create, read, update and delete through REUtil, including
 * validation of mandatory fields. Simple jobs only queue a request row, which the test reads back
 * field by field. Full jobs are created from the job helper, read by entry id or instance id,
 * listed with or without a qualification, updated through three update overloads, and deleted.
 * Unlike the other test classes, the server is started and logged in to once for the whole class.
 */
package com.zaldetra.tests;

import static com.zaldetra.tests.TestServer.refused;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.zaldetra.arsys.api.ARServerUser;
import com.zaldetra.arsys.api.Entry;
import com.zaldetra.re.util.REConstants;
import com.zaldetra.re.util.REException;
import com.zaldetra.re.util.REJob;
import com.zaldetra.re.util.REUtil;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

/** R1 to R5: simple job requests, and RE:Job entries created, read, updated and deleted. */
public class REJobTest {
    private static ARServerUser user;
    private final REUtil re = new REUtil();

    /**
     * Static and run once, so all tests in the class share one login.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        user = TestServer.login(TestServer.start());
    }

    /**
     * Sets only name and status, the two fields whose validation the last test checks.
     */
    private static REJob job(String name, int status) {
        REJob job = new REJob();
        job.setName(name);
        job.setStatus(status);
        return job;
    }

    /**
     * Keeps list order, so assertions also check the order in which jobs are returned.
     */
    private static List<String> names(List<REJob> jobs) {
        List<String> names = new ArrayList<>();
        for (REJob j : jobs) {
            names.add(j.getJobName());
        }
        return names;
    }

    @Test
    public void simpleJobRequestsAreQueued() throws Exception {
        // Each simple job request returns true and adds one row; the second row holds its name,
        // dataset and the simple-create command.
        assertTrue(re.createSimpleJob(user, "Quick", "BMC.ASSET"));
        assertTrue(re.createSimpleJob(user, "Quick2", "BMC.SAMPLE"));
        List<Entry> queued = user.getListEntryObjects("RE:Job Operation Simplified", null, 0, 0, null,
                new int[] { 301065600, 301071400, 301163100 }, false, null);
        assertEquals(2, queued.size());
        assertEquals("Quick2", queued.get(1).get(301065600).toString());
        assertEquals("BMC.SAMPLE", queued.get(1).get(301071400).toString());
        assertEquals(REConstants.CMDBRE_SIMPLE_JOB_CREATE_COMMAND, queued.get(1).get(301163100).toString());
    }

    @Test
    public void jobsAreCreatedReadUpdatedAndDeleted() throws Exception {
        // Creating a job with the active-yes constant reads back as status 0; JobB uses status 1
        // so the status qualification below can tell the two apart.
        REJob a = job("JobA", REConstants.RE_JOB_STATUS_ACTIVE_YES);
        String idA = re.createREJob(user, a);
        REJob b = job("JobB", 1);
        b.setContinuousJob(1);
        String idB = re.createREJob(user, b);

        REJob readA = re.getREJob(user, idA);
        assertEquals("JobA", readA.getJobName());
        assertEquals(0, readA.getJobStatus());
        // Create fills the instance id on the object passed in, which is what lets JobB be read by
        // instance id below.
        assertEquals(a.getInstanceId(), readA.getInstanceId());
        assertEquals(TestServer.USER, readA.getLastModifiedBy());
        REJob readB = re.getREJobFromInstanceID(user, b.getInstanceId());
        assertEquals(idB, readB.getJobEntryId());
        assertEquals(1, readB.getContinuousJob());
        assertEquals(List.of("JobA", "JobB"), names(re.getREJobs(user)));
        // Status 1 matches only JobB; after JobB's status becomes 0, the "Active" text
        // qualification matches both, so status 0 is expected to match that label.
        assertEquals(List.of("JobB"), names(re.getREJobs(user, "'RE Job Status' = 1")));

        readA.setName("JobA2");
        readA.setHelpText("first line\nsecond");
        // The first update takes the entry id from the job itself, which was read by idA; the
        // others are given the entry id, and all three return it.
        assertEquals(idA, re.updateREJob(user, readA));
        readB.setStatus(0);
        assertEquals(idB, re.updateREJob(user, readB, idB));
        REJob c = re.getREJob(user, idA);
        c.setAssignedTo("someone");
        assertEquals(idA, re.updateREJob(user, c, idA, 1));
        assertEquals("JobA2", re.getREJob(user, idA).getJobName());
        // A newline in help text must survive the round trip.
        assertEquals("first line\nsecond", re.getREJob(user, idA).getHelpText());
        assertEquals("someone", re.getREJob(user, idA).getAssignedTo());
        assertEquals(List.of("JobA2", "JobB"), names(re.getREJobs(user, "'RE Job Status' = \"Active\"")));

        re.deleteREJob(user, idA);
        assertEquals(List.of("JobB"), names(re.getREJobs(user)));
        // An empty entry id, a null instance id and the deleted entry idA are the cases passed to
        // refused.
        for (Runnable mistake : new Runnable[] { () -> re.getREJob(user, ""), () -> re.deleteREJob(user, ""),
                () -> re.getREJobFromInstanceID(user, null), () -> re.getREJob(user, idA) }) {
            refused(mistake);
        }
    }

    @Test
    public void validateMandatoryRefusesABlankOrBadNameAndAnUnsetStatus() throws Exception {
        // Each case gives name, status and the expected message: an empty name, a name containing
        // '/', and status -1 for an unset status.
        String[][] cases = { { "", "0", "Please specify all mandatory fields. Job Name" },
                { "Nightly/2", "0", "A Job Name cannot contain any of the following characters \\/:*?\"<>|" },
                { "Nightly", "-1", "Please specify all mandatory fields. Job Status" } };
        for (String[] c : cases) {
            try {
                re.createREJob(user, job(c[0], Integer.parseInt(c[1])));
                fail("created " + c[0]);
            } catch (REException expected) {
                assertEquals(c[2], expected.getMessage());
            }
        }
        // No case created a job, including the third, whose name is valid.
        assertTrue(re.getREJobs(user, "'Job Name' LIKE \"Nightly%\"").isEmpty());
    }
}
