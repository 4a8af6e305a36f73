/*
 * Checks the server port and RPC queue settings, impersonation and GUIDs. It also checks parameter
 * expansion and qualification evaluation on the values in CI, then configuration, logging and
 * catalog texts. Last come the native library loader and the jar's version output. startServer
 * starts the server once and fills CI, which the expansion and qualification tests read. Tests
 * that change session settings log in again, so the shared user keeps its own.
 */
package com.zaldetra.tests;

import static com.zaldetra.tests.CmdbClassTest.BASE;
import static com.zaldetra.tests.CmdbClassTest.error;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;

import com.zaldetra.arsys.api.ARServerUser;
import com.zaldetra.arsys.api.Value;
import com.zaldetra.cmdb.api.CMDBAttributeValue;
import com.zaldetra.cmdb.api.CMDBCatalogReader;
import com.zaldetra.cmdb.api.CMDBClass;
import com.zaldetra.cmdb.api.CMDBConfig;
import com.zaldetra.cmdb.api.CMDBInstance;
import com.zaldetra.cmdb.api.CMDBInstanceBase;
import com.zaldetra.cmdb.api.CMDBInteger;
import com.zaldetra.cmdb.api.CMDBNativeLibraryLoader;
import com.zaldetra.cmdb.api.CMDBProxy;
import com.zaldetra.cmdb.api.CMDBUtil;
import com.zaldetra.cmdb.api.Log4jConfigurator;
import com.zaldetra.cmdb.api.Version;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.apache.log4j.Level;
import org.apache.log4j.LogManager;
import org.junit.BeforeClass;
import org.junit.Test;

/** The CMDB API's local jobs (C50 to C59, P4), and CMDBEvalQualifier's operators through C55. */
public class CmdbLocalTest {
    /**
     * The port from TestServer.start, kept so that tests can open their own sessions.
     */
    private static int port;
    private static ARServerUser user;
    /**
     * Name "srv1", Cpus 4 and Load 12.5, a string, an integer and a real, filled once by
     * startServer.
     */
    private static final Map<String, CMDBAttributeValue> CI = new HashMap<>();
    /**
     * Set only by CMDBProxyMethod when the loader calls it.
     */
    private static ARServerUser proxyMethodUser;

    @BeforeClass
    public static void startServer() throws Exception {
        port = TestServer.start();
        user = TestServer.login(port);
        CI.put("Name", new CMDBAttributeValue("Name", new Value("srv1")));
        CI.put("Cpus", new CMDBAttributeValue("Cpus", new Value(4)));
        CI.put("Load", new CMDBAttributeValue("Load", new Value(12.5)));
    }

    @Test
    public void theServerPortAndRpcQueueAreSetAndRead() throws Exception {
        // A session of its own, so the port and queue set here leave the shared user as it was.
        ARServerUser u = TestServer.login(port);
        CMDBUtil.CMDBSetServerPort(u, port, 390697);
        CMDBInteger tcp = new CMDBInteger(0);
        CMDBInteger queue = new CMDBInteger(0);
        CMDBUtil.CMDBGetServerPort(u, tcp, queue);
        assertEquals(port, tcp.intValue());
        assertEquals(390697, queue.intValue());
        assertEquals(Integer.valueOf(port), CMDBUtil.CMDBGetServerTCPPort(u));
        assertEquals(Integer.valueOf(390697), CMDBUtil.CMDBGetServerRPCPort(u));
        // A lookup after the change checks that the session still reaches the server.
        assertNotNull(CMDBClass.findByKey(u, BASE, false, false).getId());
        CMDBUtil.CMDBSetServerPort(u, null, 12345); // no RPC queue: the calls go to the standard one
        // With the port null, the queue number read back is the 12345 just set.
        assertEquals(12345, CMDBUtil.CMDBGetServerRpcQueueNumber(u));
        assertNotNull(CMDBClass.findByKey(u, BASE, false, false).getId());
    }

    @Test
    public void anImpersonatedUserTakesTheRepliesSession() throws Exception {
        ARServerUser u = TestServer.login(port);
        CMDBUtil.CMDBSetImpersonatedUser(u, "Demo");
        CMDBUtil.CMDBGetVersions(u, null);
        CMDBInstance made = new CMDBInstance(BASE, new HashMap<>());
        made.create(u);
        // Field 2 of the entry made while impersonating holds "Demo".
        assertEquals("Demo", u.getEntry("BMC.CORE:BMC_BaseElement", made.getId(), new int[] { 2 }).get(2).toString());
        assertEquals("Demo", u.getImpersonatedUser());
        // While impersonating, the cache id is null or empty; after clearing with "" and one more
        // call, it is set again.
        assertTrue(u.getCacheId() == null || u.getCacheId().isEmpty());
        CMDBUtil.CMDBSetImpersonatedUser(u, "");
        CMDBUtil.CMDBGetVersions(u, null);
        assertFalse(u.getCacheId().isEmpty());
    }

    @Test
    public void guidsAreNew() throws Exception {
        String a = CMDBUtil.CMDBCreateGuid(user);
        String b = CMDBUtil.CMDBCreateGuid(user);
        // "OI-" followed by 32 lowercase hex digits; the two calls give different values.
        assertTrue(a, a.matches("OI-[0-9a-f]{32}"));
        assertNotEquals(a, b);
    }

    @Test
    public void parametersAreExpandedWithTheValuesOfACI() throws Exception {
        String qual = "'Name' = $Name$ AND $Cpus$ > 2 AND $Load$ < 13 AND $Disk$ = 1";
        // $Name$ becomes a quoted string and $Cpus$ and $Load$ become their numbers; $Disk$ has no
        // value in CI and is left as written.
        String expanded = "'Name' = \"srv1\" AND 4 > 2 AND 12.5 < 13 AND $Disk$ = 1";
        assertEquals(expanded, CMDBUtil.CMDBExpandParametersForCI(user, qual, new CMDBInstance(BASE, CI)));
        assertEquals(expanded, CMDBUtil.CMDBExpandParametersForCI(user, qual, new CMDBInstanceBase(BASE, CI)));
        // An instance with no values leaves every parameter unexpanded.
        assertEquals(qual, CMDBUtil.CMDBExpandParametersForCI(user, qual, new CMDBInstance(BASE)));
    }

    private static boolean qualifies(String qual) throws Exception {
        return CMDBUtil.CMDBRunQualificationForCI(user, qual, CI.values().toArray(new CMDBAttributeValue[0]));
    }

    @Test
    public void aQualificationIsEvaluatedOnTheValuesOfACI() throws Exception {
        assertTrue(qualifies("$Name$ = \"srv1\" AND $Name$ != \"srv2\" AND $Name$ < \"srv2\" AND $Name$ >= \"srv1\""));
        assertTrue(qualifies("$Cpus$ > 3 AND $Cpus$ <= 4 AND NOT ($Cpus$ < 4) AND ($Cpus$ = 1 OR $Load$ >= 12.5)"));
        // With Cpus 4: 4 * 2 - 1 = 7 and 4 % 3 = 1; 4 / 8 = 0.5, so division is not truncated; and
        // -4 + 4 = 0.
        assertTrue(qualifies("$Cpus$ * 2 - 1 = 7 AND $Cpus$ % 3 = 1 AND $Cpus$ / 8 = 0.5 AND -$Cpus$ + 4 = 0"));
        // LIKE works as a regular expression here: "s.v[0-9]" matches "srv1", while "srv%" on the
        // next line does not.
        assertTrue(qualifies("$Name$ + \"x\" = \"srv1x\" AND $Name$ LIKE \"s.v[0-9]\" AND $Name$ != NULL"));
        // All three terms are false: 12.5 > 13, the % pattern, and NOT of a true equality.
        assertFalse(qualifies("$Load$ > 13 OR $Name$ LIKE \"srv%\" OR NOT ($Name$ = \"srv1\")"));
        // An empty qualification evaluates to true.
        assertTrue(qualifies(""));
        assertTrue(qualifies("1.0 / 3 > 0.33 AND 1.0 / 3 < 0.34 AND $Name$ LIKE \"srv\\d\""));
        // Division by zero fails with 350 for an integer and a real alike.
        assertEquals(350, error(() -> qualifies("$Cpus$ / 0 = 1")));
        assertEquals(350, error(() -> qualifies("$Load$ / 0 = 1")));
        // A parameter with no value and an unclosed parenthesis both fail with 201.
        assertEquals(201, error(() -> qualifies("$Disk$ = 1")));
        assertEquals(201, error(() -> qualifies("($Cpus$ = 4")));
    }

    @Test
    public void configurationLoggingAndErrorTextsComeFromTheirFiles() {
        CMDBConfig config = CMDBConfig.getInstance();
        assertEquals(11, config.getMinimumSupportedCMDBRpcVersion());
        // Timeouts are looked up by number: 2 and 7 give 90, and 3 gives 0.
        assertEquals(90, config.getTimeoutValue(2));
        assertEquals(90, config.getTimeoutValue(7));
        assertEquals(0, config.getTimeoutValue(3));
        assertEquals(100, config.getMaxCMDBProxiesPerServer());

        Log4jConfigurator.getInstance();
        // The logger named com.zaldetra.cmdb.api is at ERROR while getCMDBAPILogger's effective
        // level is INFO, so the two are different loggers.
        assertEquals(Level.ERROR, LogManager.getLogger("com.zaldetra.cmdb.api").getLevel());
        assertEquals(Level.INFO, Log4jConfigurator.getInstance().getCMDBAPILogger().getEffectiveLevel());
        Log4jConfigurator.getInstance().setLogLevel(Level.OFF);
        assertEquals(Level.OFF, Log4jConfigurator.getInstance().getCMDBAPILogger().getEffectiveLevel());

        assertTrue(CMDBCatalogReader.getMessage(120003).startsWith("Required parameter is missing or empty"));
        // The fr_FR text is the same as the default one.
        assertEquals(CMDBCatalogReader.getMessage(120003), CMDBCatalogReader.getMessage(120003, "fr_FR"));
        // A number missing from the catalog gives a fixed text with the number appended.
        assertEquals("Message not in catalog; Message number = 120002", CMDBCatalogReader.getMessage(120002));
    }

    /** Called by CMDBNativeLibraryLoader.load in place of loading a library. */
    public static void CMDBProxyMethod(ARServerUser user) {
        // Keeps the argument so the test can check that the loader passed the same user.
        proxyMethodUser = user;
    }

    @Test
    public void theNativeLoaderCallsTheProxyMethodOrLoadsTheLibrary() {
        assertFalse(CMDBNativeLibraryLoader.load(CMDBProxy.class, "cmdbnative", user)); // no such method, no such library
        // A second call gives the same false.
        assertFalse(CMDBNativeLibraryLoader.load(CMDBProxy.class, "cmdbnative", user));
        assertFalse(CMDBNativeLibraryLoader.load(CMDBProxy.class, null, user));
        // CmdbLocalTest has CMDBProxyMethod, so load calls it with user and returns true.
        assertTrue(CMDBNativeLibraryLoader.load(CmdbLocalTest.class, "cmdbtools", user));
        assertSame(user, proxyMethodUser);
    }

    @Test
    public void versionPrintsTheJarsManifest() throws Exception {
        File jar = new File(Version.class.getProtectionDomain().getCodeSource().getLocation().toURI());
        // Skipped unless Version's code source is a jar file.
        assumeTrue("the CMDB API is not run from its jar", jar.getName().endsWith(".jar"));
        // Runs Version in a separate JVM with only the jar on the classpath, its error output
        // merged into its output.
        Process p = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-Djava.awt.headless=true", "-cp",
                jar.getPath(), "com.zaldetra.cmdb.api.Version").redirectErrorStream(true).start();
        // Reading the output to its end before waitFor keeps the child from blocking on a full
        // pipe.
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        assertTrue(p.waitFor(60, TimeUnit.SECONDS));
        // Four lines, each ended by the platform's line separator.
        assertEquals(String.format("Name: CMDB API%nVersion: 1.0%nVendor: Zaldetra%nBuild Number: 1.0%n"), out);
    }
}
