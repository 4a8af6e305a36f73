/*
 * Starts reconciliation job runs through CMDBUtil and reads them back through CMDBREJobRunInfo.
 * The results are checked against what REUtil reads and against the request row written to RE:Job
 * Operation. Jobs come from TestServer.job, and event() writes events straight to RE:Job_Events.
 * The second test checks the error numbers of failed starts and reads, and that they leave
 * RE:Job_Runs empty.
 */
package com.zaldetra.tests;

import static com.zaldetra.tests.CmdbClassTest.error;
import static com.zaldetra.tests.TestServer.job;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.zaldetra.arsys.api.ARServerUser;
import com.zaldetra.arsys.api.ArithmeticOrRelationalOperand;
import com.zaldetra.arsys.api.Entry;
import com.zaldetra.arsys.api.QualifierInfo;
import com.zaldetra.arsys.api.RelationalOperationInfo;
import com.zaldetra.arsys.api.Value;
import com.zaldetra.cmdb.api.CMDBClass;
import com.zaldetra.cmdb.api.CMDBClassNameKey;
import com.zaldetra.cmdb.api.CMDBClassQual;
import com.zaldetra.cmdb.api.CMDBInteger;
import com.zaldetra.cmdb.api.CMDBREDatasetPair;
import com.zaldetra.cmdb.api.CMDBREJobRunInfo;
import com.zaldetra.cmdb.api.CMDBUtil;
import com.zaldetra.re.util.REJob;
import com.zaldetra.re.util.REJobRun;
import com.zaldetra.re.util.REUtil;

import java.util.Random;

import org.junit.Before;
import org.junit.Test;

/** Reconciliation job runs through the CMDB API: started, read with their log, listed and cancelled (C35 to C38). */
public class CmdbJobRunTest {
    private ARServerUser user;
    private final REUtil re = new REUtil();

    @Before
    public void startServer() throws Exception {
        user = TestServer.login(TestServer.start());
    }

    /** An event of the run, as the engine writes them. */
    private void event(String run, String type, String description) throws Exception {
        // Puts the run id, the event type, "Identify" and the description into the entry; the job
        // log read below joins these per event.
        Entry e = new Entry();
        e.put(301068700, new Value(run));
        e.put(301068800, new Value(type));
        e.put(301090000, new Value("Identify"));
        e.put(500170300, new Value(description));
        user.createEntry("RE:Job_Events", e);
    }

    @Test
    public void runsAreStartedReadWithTheirLogListedAndCancelled() throws Exception {
        REJob nightly = job(user, "Nightly", 0);
        job(user, "Weekly", 0);
        String computer = CMDBClass.findByKey(user, new CMDBClassNameKey("BMC_ComputerSystem", "BMC.CORE"), false, false).getId();
        String first = CMDBUtil.CMDBREStartJobRun(user, "Nightly", new CMDBClassQual[] { new CMDBClassQual(computer,
                CMDBClassQual.CMDB_QUALIFIER_TYPE_STRING, "'PrimaryCapability' = \"Server\"", null) },
                new CMDBREDatasetPair[] { new CMDBREDatasetPair("W1", "D1") });
        String second = CMDBUtil.CMDBREStartJobRun(user, "Weekly", null, null);

        // the same run the RE code sees, and the same request to the engine
        REJobRun run = re.getREJobRun(user, first);
        assertEquals(REJobRun.JOB_STATUS_QUEUED, run.getRunStatus());
        assertEquals(nightly.getInstanceId(), run.getJobInstanceID());
        // With 0 and 1 as the bounds, only the first request row is read, and the asserts expect
        // it to be the first run's start.
        Entry op = user.getListEntryObjects("RE:Job Operation", null, 0, 1, null, null, false, null).get(0);
        assertEquals("Start", op.get(301163100).toString());
        // The class id follows -c and the encoded qualification follows -q, then the dataset pair
        // follows as -w and -d; each group ends in ";".
        assertEquals("-c " + computer + " -q 4\\1\\1\\301016200\\2\\4\\6\\Server;-w W1 -d D1;", op.get(301071400).toString());

        // 200,000 letters from a to z, drawn from a seeded Random, so the text is the same on
        // every run.
        String big = new Random(3).ints(200_000, 'a', 'z' + 1).collect(StringBuilder::new, StringBuilder::appendCodePoint,
                StringBuilder::append).toString(); // more than one slice, deflated
        event(first, "Start", "job started");
        event(first, "Report", big);
        CMDBREJobRunInfo info = CMDBREJobRunInfo.CMDBREGetJobRun(user, first);
        assertEquals("Nightly", info.getJobName());
        assertEquals(CMDBREJobRunInfo.CMDBRE_JOB_RUN_STATUS_QUEUED, info.getJobRunStatus());
        // Each event becomes a line of type, "Identify" and description joined by tabs, in the
        // order written.
        assertEquals("Start\tIdentify\tjob started\nReport\tIdentify\t" + big + "\n", info.getJobLog());

        CMDBInteger matches = new CMDBInteger(0);
        // Listing by Nightly's instance id finds only its run and sets matches to 1.
        CMDBREJobRunInfo[] runs = CMDBREJobRunInfo.CMDBREGetListJobRun(user, nightly.getInstanceId(), matches);
        assertEquals(1, runs.length);
        assertEquals(first, runs[0].getJobRunId());
        assertEquals(1, matches.intValue());
        // Field 301068600 equal to "Queued" matches both runs before the cancel and one after it.
        QualifierInfo queued = new QualifierInfo(new RelationalOperationInfo(RelationalOperationInfo.AR_REL_OP_EQUAL,
                new ArithmeticOrRelationalOperand(301068600), new ArithmeticOrRelationalOperand(new Value("Queued"))));
        assertEquals(2, CMDBREJobRunInfo.CMDBREGetListJobRun(user, queued, null).length);

        CMDBUtil.CMDBRECancelJobRun(user, second);
        info = CMDBREJobRunInfo.CMDBREGetJobRun(user, second);
        assertEquals(CMDBREJobRunInfo.CMDBRE_JOB_RUN_STATUS_CANCELED, info.getJobRunStatus());
        // Cancelling sets an end time above zero; no events were written for this run, so its log
        // is empty.
        assertTrue(info.getEndTime().getValue() > 0);
        assertEquals("", info.getJobLog());
        assertEquals(REJobRun.JOB_STATUS_CANCELLED, re.getREJobRun(user, second).getRunStatus());
        assertEquals(1, CMDBREJobRunInfo.CMDBREGetListJobRun(user, queued, null).length);
        // Cancelling an already cancelled run fails with 120107.
        assertEquals(120107, error(() -> CMDBUtil.CMDBRECancelJobRun(user, second)));
    }

    @Test
    public void onlyAnActiveJobThatExistsIsStarted() throws Exception {
        job(user, "Retired", 1);
        assertEquals(120110, error(() -> CMDBUtil.CMDBREStartJobRun(user, "NoSuchJob", null, null)));
        // Retired exists but was made with 1 as job's last argument, and starting it fails with
        // 120109, not 120110.
        assertEquals(120109, error(() -> CMDBUtil.CMDBREStartJobRun(user, "Retired", null, null)));
        assertEquals(120108, error(() -> CMDBREJobRunInfo.CMDBREGetJobRun(user, "000000000000099")));
        // An unknown job instance id gives 120110, the same number as an unknown job name.
        assertEquals(120110, error(() -> CMDBREJobRunInfo.CMDBREGetListJobRun(user, "RE-NONE", null)));
        // None of the failed calls above left a run row behind.
        assertEquals(0, user.getListEntryObjects("RE:Job_Runs", null, 0, 0, null, null, false, null).size());
    }
}
