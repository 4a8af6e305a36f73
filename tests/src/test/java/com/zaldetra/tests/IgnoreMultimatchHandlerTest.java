/*
 * Runs IgnoreMultimatchHandler as a separate process against a test server and checks, after each
 * run, the second listed field of every RE:Job entry. Plain keeps its field values as created.
 * Special and NotSpecial get field 530067800 set to 1 and 0, and their second field set to 5. A
 * run with a non-numeric port exits with 1 and changes nothing. Runs with enable flag 1 and then 0
 * exit with 0 and set Plain and NotSpecial to 1 and then 0, while Special keeps 5 through both
 * runs.
 */
package com.zaldetra.tests;

import static com.zaldetra.tests.TestServer.job;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.zaldetra.arsys.api.ARServerUser;
import com.zaldetra.arsys.api.Entry;
import com.zaldetra.arsys.api.Value;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * P3: IgnoreMultimatchHandler server user password port enableFlag, run as its users run it, sets
 * or clears the ignore-multimatch flag of every job that does not invoke the special
 * identification activity.
 */
public class IgnoreMultimatchHandlerTest {
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    /**
     * Starts the handler in a new JVM, using this JVM's java binary and class path, and sends its
     * combined output to a fresh temporary file. It waits up to 60 seconds and returns the exit
     * code only if the process has ended.
     */
    private int run(String... args) throws Exception {
        List<String> command = new ArrayList<>(List.of(System.getProperty("java.home") + "/bin/java", "-cp",
                System.getProperty("java.class.path"), "com.zaldetra.re.util.IgnoreMultimatchHandler"));
        command.addAll(List.of(args));
        Process p = new ProcessBuilder(command).redirectErrorStream(true).redirectOutput(dir.newFile()).start();
        assertTrue("IgnoreMultimatchHandler did not end", p.waitFor(60, TimeUnit.SECONDS));
        return p.exitValue();
    }

    /**
     * Each job becomes its two listed field values joined by a space, such as "Plain 0". They are
     * listed in the order the server returns entries, and the assertions expect that to be
     * creation order.
     */
    private static List<String> flags(ARServerUser user) throws Exception {
        List<String> l = new ArrayList<>();
        for (Entry e : user.getListEntryObjects("RE:Job", null, 0, 0, null, new int[] { 301065600, 530070400 }, false,
                null)) {
            l.add(e.get(301065600) + " " + e.get(530070400));
        }
        return l;
    }

    @Test
    public void theFlagIsSetAndClearedOnJobsWithoutTheSpecialIdentification() throws Exception {
        int port = TestServer.start();
        ARServerUser user = TestServer.login(port);
        for (String name : new String[] { "Plain", "Special", "NotSpecial" }) {
            String id = job(user, name, 0).getJobEntryId();
            if (!name.equals("Plain")) {
                Entry e = new Entry();
                e.put(530067800, new Value(name.equals("Special") ? 1 : 0));
                e.put(530070400, new Value(5)); // a value neither run writes
                user.setEntry("RE:Job", id, e, null, 0);
            }
        }
        // The same argument array is reused: the port slot and then the flag slot are overwritten
        // between runs.
        String[] args = { "localhost", TestServer.USER, TestServer.PASSWORD, String.valueOf(port), "1" };
        args[3] = "port";
        assertEquals("a port that is not a number", 1, run(args));
        assertEquals(List.of("Plain 0", "Special 5", "NotSpecial 5"), flags(user));
        args[3] = String.valueOf(port);
        assertEquals(0, run(args));
        assertEquals(List.of("Plain 1", "Special 5", "NotSpecial 1"), flags(user));
        args[4] = "0";
        assertEquals(0, run(args));
        assertEquals(List.of("Plain 0", "Special 5", "NotSpecial 0"), flags(user));
    }
}
