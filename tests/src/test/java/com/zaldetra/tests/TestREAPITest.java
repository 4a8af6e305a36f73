/*
 * Runs TestREAPI's main against a server started in this JVM on a free port, both in-process and
 * in a child JVM. The first test checks that each bad argument list is refused with an REException
 * whose message starts with the expected text. The second creates a dataset and a CI naming it,
 * runs SetReconMergeStatusFlag in a child process, then reads the CI's flag back.
 */
package com.zaldetra.tests;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.zaldetra.arsys.api.ARServerUser;
import com.zaldetra.arsys.api.Entry;
import com.zaldetra.arsys.api.Value;
import com.zaldetra.re.util.REException;
import com.zaldetra.re.util.TestREAPI;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** P2: TestREAPI METHOD server user password port, run as its users run it. */
public class TestREAPITest {
    /**
     * Gives each test a fresh directory, removed afterwards, to hold the child's console output.
     */
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    /**
     * Passes only if main throws REException; startsWith lets messages carry trailing detail. The
     * AssertionError from fail is not caught here, so a normal return still fails.
     */
    private static void refused(String message, String... args) {
        try {
            TestREAPI.main(args);
            fail("ran with " + String.join(",", args));
        } catch (REException e) {
            assertTrue(e.getMessage(), e.getMessage().startsWith(message));
        }
    }

    @Test
    public void wrongArgumentsAreRefused() throws Exception {
        int port = TestServer.start();
        // Four arguments, one short of method, server, user, password and port.
        refused("REAPI: Required Arguments not passed", "SetReconMergeStatusFlag", "localhost", "tester", "secret");
        refused("REAPI: Method to call is not specified", " ", "localhost", "tester", "secret", "1");
        refused("REAPI: Server Name is not specified", "SetReconMergeStatusFlag", "", "tester", "secret", "1");
        refused("REAPI: User Name is not specified", "SetReconMergeStatusFlag", "localhost", " ", "secret", "1");
        refused("REAPI: Provide Port as a number", "SetReconMergeStatusFlag", "localhost", "tester", "secret", "p1");
        // A real port with a wrong password, so refusal comes from login, not argument checks.
        refused("REAPI: Failed to create AR User Context", "SetReconMergeStatusFlag", "localhost", "tester", "wrong",
                String.valueOf(port));
    }

    @Test
    public void setReconMergeStatusFlagFlagsTheCisOfEachDataset() throws Exception {
        int port = TestServer.start();
        ARServerUser user = TestServer.login(port);
        Entry dataset = new Entry();
        dataset.put(530008000, new Value("DS.ONE"));
        user.createEntry("BMC.CORE.CONFIG:BMC_Dataset", dataset);
        Entry ci = new Entry();
        ci.put(400127400, new Value("DS.ONE"));
        String id = user.createEntry("BMC.CORE:BMC_BaseElement", ci);

        File console = new File(dir.getRoot(), "console.txt");
        // A child JVM on the same classpath shows the exit code and output a user would see;
        // stderr is merged into the file.
        Process p = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp",
                System.getProperty("java.class.path"), "com.zaldetra.re.util.TestREAPI", "SetReconMergeStatusFlag",
                "localhost", TestServer.USER, TestServer.PASSWORD, String.valueOf(port))
                .redirectErrorStream(true).redirectOutput(console).start();
        // waitFor returns false on timeout, so a hung run fails instead of blocking the suite.
        assertTrue("TestREAPI did not end", p.waitFor(60, TimeUnit.SECONDS));
        // The console text becomes the failure message if the exit code is not 0.
        assertEquals(Files.readString(console.toPath()), 0, p.exitValue());
        assertEquals("40", user.getEntry("BMC.CORE:BMC_BaseElement", id, new int[] { 530060100 }).get(530060100).toString());
    }
}
