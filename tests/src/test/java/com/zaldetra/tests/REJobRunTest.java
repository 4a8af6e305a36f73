/*
 * Tests job runs through REUtil: starting, pausing, resuming and cancelling them; listing runs by
 * age and date; and reading run events, comparison reports and continuous runs. Start, pause,
 * resume and cancel do not run anything. They queue rows in RE:Job Operation, which operations()
 * reads back to check the command, job name and encoded event command. The run statuses and times
 * that an engine would write are set directly with engineSets, and the outcome of pause and resume
 * depends on them. Events and continuous runs are created as raw entries and then read back
 * through REUtil.
 */
package com.zaldetra.tests;

import static com.zaldetra.tests.TestServer.job;
import static com.zaldetra.tests.TestServer.refused;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.zaldetra.arsys.api.ARServerUser;
import com.zaldetra.arsys.api.ArithmeticOrRelationalOperand;
import com.zaldetra.arsys.api.AttachmentValue;
import com.zaldetra.arsys.api.Entry;
import com.zaldetra.arsys.api.QualifierInfo;
import com.zaldetra.arsys.api.RelationalOperationInfo;
import com.zaldetra.arsys.api.Timestamp;
import com.zaldetra.arsys.api.Value;
import com.zaldetra.cmdb.api.CMDBClass;
import com.zaldetra.cmdb.api.CMDBClassNameKey;
import com.zaldetra.cmdb.api.CMDBClassQual;
import com.zaldetra.cmdb.api.CMDBREDatasetPair;
import com.zaldetra.re.util.REContinuousJobRun;
import com.zaldetra.re.util.REException;
import com.zaldetra.re.util.REJob;
import com.zaldetra.re.util.REJobRun;
import com.zaldetra.re.util.REJobRunEvent;
import com.zaldetra.re.util.REUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

/** R21 to R26: job runs started, cancelled, paused and resumed; their history, events and continuous runs. */
public class REJobRunTest {
    /**
     * One day in seconds (86400), matching engineSets, which takes epoch seconds; it is multiplied
     * by 1000 where a Date is built.
     */
    private static final long DAY = 24 * 3600;
    private ARServerUser user;
    private final REUtil re = new REUtil();

    @Before
    public void startServer() throws Exception {
        user = TestServer.login(TestServer.start());
    }

    /** The queued operations: command, job name, event command. */
    private List<String[]> operations() throws Exception {
        // Lists rows in creation order, so list index matches the order in which the test queued
        // operations.
        List<String[]> l = new ArrayList<>();
        for (Entry e : user.getListEntryObjects("RE:Job Operation", null, 0, 0, null,
                new int[] { 301163100, 301065600, 301071400 }, false, null)) {
            l.add(new String[] { e.get(301163100).toString(), e.get(301065600).toString(), e.get(301071400).toString() });
        }
        return l;
    }

    /** What the engine writes on a run: its status, start and end (seconds). */
    private void engineSets(String runId, String status, long start, long end) throws Exception {
        // Writes status, start and end straight into the run entry, standing in for the engine, so
        // age filters and pause or resume checks have data to work on.
        Entry e = new Entry();
        e.put(301068600, new Value(status));
        e.put(301068400, new Value(new Timestamp(start)));
        e.put(301068500, new Value(new Timestamp(end)));
        user.setEntry("RE:Job_Runs", runId, e, null, 0);
    }

    private static List<String> ids(List<REJobRun> runs) {
        List<String> l = new ArrayList<>();
        for (REJobRun r : runs) {
            l.add(r.getEntryId());
        }
        return l;
    }

    @Test
    public void runsAreStartedCancelledPausedResumedAndListed() throws Exception {
        // Two jobs, so the run listings can be checked to return only Nightly's runs.
        REJob nightly = job(user, "Nightly", 0);
        job(user, "Other", 0);
        String first = REUtil.startREJobRun(user, "Nightly", null, null);
        String second = REUtil.startREJobRun(user, "Nightly", null, new CMDBREDatasetPair[] { new CMDBREDatasetPair("W1", "D1") });
        REUtil.startREJobRun(user, "Other", null, null);
        // A start for an unknown job returns an empty id but still queues an operation, as index 3
        // of the operation list shows.
        assertEquals("", REUtil.startREJobRun(user, "NoSuchJob", null, null));
        REJobRun run = re.getREJobRun(user, first);
        assertEquals(REJobRun.JOB_STATUS_QUEUED, run.getRunStatus());
        assertEquals(nightly.getInstanceId(), run.getJobInstanceID());
        // Only Nightly's two runs are listed, in start order; the run started for Other is left
        // out.
        assertEquals(List.of(first, second), ids(re.getREJobRuns(user, nightly.getInstanceId())));

        // Current time in seconds. The first run ended ten days ago plus an hour; the second
        // covers the last hour.
        long now = System.currentTimeMillis() / 1000;
        engineSets(first, "Success", now - 10 * DAY, now - 10 * DAY + 3600);
        Thread.sleep(1100); // the last run is the one modified last
        engineSets(second, "Started", now - 3600, now);
        assertEquals(second, re.getRELastJobRun(user, nightly.getInstanceId()).getEntryId());
        // A seven-day window keeps only the second run, since the first ended about ten days ago;
        // 0 means no age limit and returns both.
        assertEquals(List.of(second), ids(re.getREJobRuns(user, nightly.getInstanceId(), 7)));
        assertEquals(List.of(first, second), ids(re.getREJobRuns(user, nightly.getInstanceId(), 0)));
        // the to-date's whole day counts: the first run ended an hour after the to-date
        assertEquals(List.of(first), ids(re.getREJobRuns(user, nightly.getInstanceId(),
                new Date((now - 12 * DAY) * 1000), new Date((now - 10 * DAY) * 1000))));

        // At this point the second run's status is Started, so resume is refused. Pause is
        // accepted, and only after the status is set to Paused is a second pause refused and
        // resume accepted.
        refused(() -> re.resumeREJobRun(user, second));
        re.pauseREJobRun(user, second);
        engineSets(second, "Paused", now - 3600, now);
        refused(() -> re.pauseREJobRun(user, second));
        re.resumeREJobRun(user, second);
        REUtil.cancelREJobRun(user, second);
        // Seven queued rows: four starts (Nightly twice, Other, NoSuchJob), then pause, resume and
        // cancel. The refused pause and resume add nothing, and index 2, Other's start, is not
        // checked.
        List<String[]> ops = operations();
        assertEquals(7, ops.size());
        assertArrayEquals(new String[] { "Start", "Nightly", "" }, ops.get(0));
        // Each dataset pair becomes "-w <first> -d <second>;" in the event command; a start
        // without pairs has an empty event command.
        assertArrayEquals(new String[] { "Start", "Nightly", "-w W1 -d D1;" }, ops.get(1));
        assertArrayEquals(new String[] { "Start", "NoSuchJob", "" }, ops.get(3));
        assertArrayEquals(new String[] { "Pause", "Nightly", "" }, ops.get(4));
        assertArrayEquals(new String[] { "Resume", "Nightly", "" }, ops.get(5));
        assertArrayEquals(new String[] { "Cancel", "Nightly", "" }, ops.get(6));

        // Empty or unknown ids, a negative day count and a from-date after the to-date are the
        // cases passed to refused.
        refused(() -> REUtil.cancelREJobRun(user, ""));
        refused(() -> re.getREJobRun(user, "000000000000099"));
        refused(() -> re.getREJobRuns(user, nightly.getInstanceId(), -1));
        refused(() -> re.getREJobRuns(user, nightly.getInstanceId(), new Date(), new Date(0)));
        refused(() -> re.getRELastJobRun(user, ""));
    }

    /**
     * Builds a field-equals-text qualifier, used below for the object-type class qualification.
     */
    private static QualifierInfo equal(int fieldId, String text) {
        return new QualifierInfo(new RelationalOperationInfo(RelationalOperationInfo.AR_REL_OP_EQUAL,
                new ArithmeticOrRelationalOperand(fieldId), new ArithmeticOrRelationalOperand(new Value(text))));
    }

    @Test
    public void classQualificationsAreEncodedIntoTheStartCommand() throws Exception {
        job(user, "Nightly", 0);
        // Looks up the id of an existing class so it can be qualified with a string qualifier.
        String computer = CMDBClass.findByKey(user, new CMDBClassNameKey("BMC_ComputerSystem", "BMC.CORE"), true, true).getId();
        // Three qualifier types: none, a string qualifier, and a qualifier object; each one's
        // encoded form is checked in the assertion below.
        CMDBClassQual[] quals = { new CMDBClassQual("C0", CMDBClassQual.CMDB_QUALIFIER_TYPE_NONE, null, null),
                new CMDBClassQual(computer, CMDBClassQual.CMDB_QUALIFIER_TYPE_STRING, "'PrimaryCapability' = \"Server\"", null),
                new CMDBClassQual("C2", CMDBClassQual.CMDB_QUALIFIER_TYPE_OBJECT, null, equal(400127400, "BMC.ASSET")) };
        REUtil.startREJobRun(user, "Nightly", quals, new CMDBREDatasetPair[] { new CMDBREDatasetPair("W1", "D1") });
        // Each qualifier adds "-c <class id> -q <encoded qualifier>;" in the given order; the
        // type-none entry has an empty qualifier, and the dataset pairs come last.
        assertEquals("-c C0 -q ;-c " + computer + " -q 4\\1\\1\\301016200\\2\\4\\6\\Server;"
                + "-c C2 -q 4\\1\\1\\400127400\\2\\4\\9\\BMC.ASSET;-w W1 -d D1;", operations().get(0)[2]);

        CMDBClass abstractClass = new CMDBClass(new CMDBClassNameKey("Abstract", "TEST"),
                new CMDBClassNameKey("BMC_BaseElement", "BMC.CORE"));
        // Marks the new class abstract, which startREJobRun must reject when it is qualified.
        abstractClass.setAbstract(1);
        abstractClass.create(user);
        try {
            REUtil.startREJobRun(user, "Nightly", new CMDBClassQual[] {
                    new CMDBClassQual(abstractClass.getId(), CMDBClassQual.CMDB_QUALIFIER_TYPE_STRING, "'ClassId' = \"X\"", null) },
                    null);
            fail("an abstract class was qualified");
        } catch (REException expected) {
            assertEquals("Please specify non abstract class ID for qualification : " + abstractClass.getId(), expected.getMessage());
        }
        // The rejected start queued nothing; only the first start's row is present.
        assertEquals(1, operations().size());
    }

    /**
     * Field 1 is set only when an entry id is given, so an event can share its entry id with a
     * continuous run.
     */
    private String event(String runInstance, String entryId, String type, byte[] report) throws Exception {
        Entry e = new Entry();
        if (entryId != null) {
            e.put(1, new Value(entryId));
        }
        e.put(301068700, new Value(runInstance));
        e.put(301068800, new Value(type));
        // The 10 and 8 written here come back as total and processed CI counts in the first events
        // test.
        e.put(530039401, new Value(10));
        e.put(530039501, new Value(8));
        // The comparison report attachment is optional; getCompReportData returns null for an
        // event without one.
        if (report != null) {
            e.put(301088200, new Value(new AttachmentValue("report.csv", report)));
        }
        return user.createEntry("RE:Job_Events", e);
    }

    @Test
    public void runEventsAndTheComparisonReportAreRead() throws Exception {
        String a = event("RUN-1", null, "Start", null);
        String b = event("RUN-1", null, "Compare", "a,b\n1,2\n".getBytes());
        event("RUN-2", null, "Start", null);
        // Events are looked up by run instance, so RUN-2's event is left out, giving two in
        // creation order.
        List<REJobRunEvent> events = re.getREJobRunEvents("RUN-1", user);
        assertEquals(2, events.size());
        assertEquals(a, events.get(0).getEntryId());
        assertEquals("Compare", events.get(1).getEventType());
        REJobRunEvent read = re.getREJobRunEvent(user, b);
        assertEquals("RUN-1", read.getJobRunInstanceID());
        assertEquals(10, read.getTotalCIs());
        assertEquals(8, read.getProcessedCIs());
        assertArrayEquals("a,b\n1,2\n".getBytes(), re.getCompReportData(user, b));
        assertNull(re.getCompReportData(user, a));
        refused(() -> re.getREJobRunEvent(user, ""));
        refused(() -> re.getCompReportData(user, "000000000000099"));
    }

    /**
     * The run's success and failure counts and its log text are written as raw fields, read back
     * below through REContinuousJobRun.
     */
    private String continuousRun(String jobInstance, String activity, int ok, int failed) throws Exception {
        Entry e = new Entry();
        e.put(301066000, new Value(jobInstance));
        e.put(530039301, new Value(activity));
        e.put(530039501, new Value(ok));
        e.put(530039601, new Value(failed));
        e.put(500170300, new Value("log of " + activity));
        return user.createEntry("RE:Continuous_Job_Runs", e);
    }

    @Test
    public void continuousRunsAreReadAsRunsAndEvents() throws Exception {
        // Two continuous runs for JOB-1 and one for JOB-2, so each lookup by job instance must
        // return exactly two.
        String a = continuousRun("JOB-1", "Identify", 5, 1);
        String b = continuousRun("JOB-1", "Merge", 7, 0);
        continuousRun("JOB-2", "Identify", 1, 0);
        event("JOB-1-RUN", a, "Identify done", null); // the event of a continuous run shares its entry id
        event("JOB-1-RUN", b, "Merge done", null);

        List<REContinuousJobRun> runs = re.getREContinuousJobRuns(user, "JOB-1");
        assertEquals(2, runs.size());
        assertEquals("Merge", runs.get(1).getActivityName());
        REContinuousJobRun one = re.getREContinuousJobRun(user, a);
        assertEquals(5, one.getSuccessfulCIs());
        assertEquals(1, one.getFailedCIs());
        assertEquals("log of Identify", one.getErrorEventLog());
        // The same continuous entries are read as ordinary job runs with the same entry ids, with
        // status Started.
        List<REJobRun> asRuns = re.getContinuousREJobRuns(user, "JOB-1");
        assertEquals(List.of(a, b), ids(asRuns));
        assertEquals(REJobRun.JOB_STATUS_STARTED, asRuns.get(0).getJobRunStatus());
        assertEquals("Merge", re.getContinuousREJobRun(user, b).getActivityName());
        // The processed count comes from the continuous run's success count (7 for Merge), not the
        // event's 8; the event type comes from the event with the same entry id.
        List<REJobRunEvent> events = re.getContinuousREJobRunEvents(user, "JOB-1");
        assertEquals(7, events.get(1).getProcessedCIs());
        assertEquals("Merge done", events.get(1).getEventType());
        refused(() -> re.getREContinuousJobRun(user, ""));
    }
}
