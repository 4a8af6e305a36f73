/*
 * Runs ReconJobExport end to end as a child process. The test seeds a job with one activity and a
 * schedule, feeds the console its menu answers on standard input, then inspects the .arx file
 * written for the job, its schedule and its activity.
 */
package com.zaldetra.tests;

import static com.zaldetra.tests.TestServer.job;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.zaldetra.arsys.api.ARServerUser;
import com.zaldetra.re.util.REConstants;
import com.zaldetra.re.util.REIdentificationActivity;
import com.zaldetra.re.util.REJob;
import com.zaldetra.re.util.REJobSchedule;
import com.zaldetra.re.util.REUtil;

import java.io.File;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** ReconJobExport run as its users run it: a console process, menu 1, against the server. */
public class ReconJobExportTest {
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    @Test
    public void menuOneWritesTheNamedJobToItsArxFile() throws Exception {
        int port = TestServer.start();
        ARServerUser user = TestServer.login(port);
        REUtil re = new REUtil();
        REJob job = job(user, "Nightly", REConstants.RE_JOB_STATUS_ACTIVE_YES);
        REIdentificationActivity activity = new REIdentificationActivity();
        activity.setActivityName("Identify");
        activity.setActivityType(REConstants.ACTIVITY_IDENTIFICATION);
        activity.setActivitySequence(1);
        activity.setNamespace("BMC.CORE");
        activity.setJobInstanceID(job.getInstanceId());
        re.createREJobActivity(user, "RE:Activity", activity);
        // A default schedule gives the export an RE:Job_Schedules entry to write.
        re.createREJobSchedule(user, job.getInstanceId(), new REJobSchedule());

        // A separate JVM on the test's own classpath works in the temporary folder, so Nightly.arx
        // lands there; output and errors go to console.txt, so the child cannot stall on an unread
        // pipe.
        Process p = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp",
                System.getProperty("java.class.path"), "pelvoLio.ReconJobExport")
                .directory(dir.getRoot()).redirectErrorStream(true)
                .redirectOutput(new File(dir.getRoot(), "console.txt")).start();
        // Answers menu 1 with the job name, host, port, user and password, one per line, and
        // closing the stream ends the input.
        try (OutputStream in = p.getOutputStream()) {
            in.write(("1\nNightly\nlocalhost\n" + port + "\n" + TestServer.USER + "\n" + TestServer.PASSWORD + "\n")
                    .getBytes(StandardCharsets.UTF_8));
        }
        // The bounded wait fails the test after 60 seconds if the child is still waiting for
        // input, instead of hanging the run.
        assertTrue("ReconJobExport did not end", p.waitFor(60, TimeUnit.SECONDS));
        assertEquals(0, p.exitValue());

        String arx = Files.readString(new File(dir.getRoot(), "Nightly.arx").toPath());
        assertTrue(arx, arx.startsWith("CHAR-SET UTF-8\nSCHEMA \"RE:Job\"\nFIELDS "));
        assertTrue(arx, arx.matches("(?s).*\nDATA [^\n]*\"Nightly\"[^\n]*\n.*"));
        assertTrue(arx, arx.contains("SCHEMA \"RE:Job_Schedules\"") && arx.contains("SCHEMA \"RE:Activity\""));
    }
}
