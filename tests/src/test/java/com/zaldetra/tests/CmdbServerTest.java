/*
 * Checks the CMDB session layer against a freshly started test server. It covers the RPC handshake
 * and a refused password, version reporting for known and unknown applications, how an error
 * status shows up both as an ARException and as the user's last status, and an upgrade that
 * recreates a deleted core class. startServer sets the port and the logged-in user once, and all
 * tests share them through static fields.
 */
package com.zaldetra.tests;

import static com.zaldetra.tests.CmdbClassTest.COMPUTER;
import static com.zaldetra.tests.CmdbClassTest.error;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.zaldetra.arsys.api.ARException;
import com.zaldetra.arsys.api.ARServerUser;
import com.zaldetra.cmdb.api.CMDBClass;
import com.zaldetra.cmdb.api.CMDBClassNameKey;
import com.zaldetra.cmdb.api.CMDBUtil;
import com.zaldetra.cmdb.api.CMDBVersionInfo;
import com.zaldetra.cmdb.apitransport.session.CMDBRpcClient;

import org.junit.BeforeClass;
import org.junit.Test;

/** The handshake, versions, errors as ARException, metadata synchronisation and upgrade (C49, C10, C11). */
public class CmdbServerTest {
    private static int port;
    private static ARServerUser user;

    @BeforeClass
    public static void startServer() throws Exception {
        port = TestServer.start();
        user = TestServer.login(port);
    }

    @Test
    public void theHandshakeSettlesOnVersion11AndAWrongPasswordIsRefused() throws Exception {
        // The client reports the RPC version agreed in the handshake, 11 here.
        CMDBRpcClient client = new CMDBRpcClient(user, port, 500128, 0);
        assertEquals(11, client.getCMDBServerRpcVersion());
        client.close();
        // The intruder logs in normally and gets the wrong password only afterwards. The refusal
        // therefore comes from the handshake in the CMDBRpcClient constructor.
        ARServerUser intruder = TestServer.login(port);
        intruder.setPassword("wrong");
        assertEquals(623, error(() -> new CMDBRpcClient(intruder, port, 500128, 0)));
    }

    @Test
    public void versionsAreReportedForTheKnownApplications() throws Exception {
        // Results line up with the requested ids by index. The unknown id still gets an entry,
        // marked as not existing, and it echoes the id that was asked for.
        CMDBVersionInfo[] v = CMDBUtil.CMDBGetVersions(user,
                new String[] { CMDBUtil.CMDB_VER_APP_ID_CMDB, CMDBUtil.CMDB_VER_APP_ID_RECON_ENG, "NoSuchApplication" });
        assertTrue(v[0].getIsExist() && v[1].getIsExist());
        assertFalse(v[2].getIsExist());
        assertEquals("NoSuchApplication", v[2].getApplicationID());
        // After these calls the user holds a non-empty cache id.
        assertFalse(user.getCacheId().isEmpty());
    }

    @Test
    public void anErrorStatusBecomesAnARExceptionAndTheLastStatus() throws Exception {
        try {
            // The key is built as name then namespace, while the appended text reads
            // namespace:name, here NONE:Nothing.
            CMDBClass.findByKey(user, new CMDBClassNameKey("Nothing", "NONE"), false, false);
            fail("no error");
        } catch (ARException e) {
            assertEquals(2, e.getLastStatus().get(0).getMessageType());
            assertEquals(120002, e.getLastStatus().get(0).getMessageNum());
            assertEquals("NONE:Nothing", e.getLastStatus().get(0).getAppendedText());
            // The same status is also left on the user as its last status.
            assertEquals(120002, user.getLastStatus().get(0).getMessageNum());
        }
    }

    @Test
    public void synchronisationNeedsAUserAndUpgradeRestoresTheCoreClasses() throws Exception {
        try {
            // A null user is rejected with a NullPointerException that carries its own message,
            // not with an ARException.
            CMDBUtil.CMDBSynchMetaData(null, "BMC.CORE");
            fail("no error");
        } catch (NullPointerException e) {
            assertEquals("Invalid ARServerUser object", e.getMessage());
        }

        // Deleting the core computer class and running upgrade brings the class back with its id
        // and attributes. A second upgrade leaves the same id, so upgrade can be run again safely.
        CMDBClass.delete(user, COMPUTER, CMDBClass.CMDB_DELETE_CLASS_OPTION_NONE);
        assertEquals(120002, error(() -> CMDBClass.findByKey(user, COMPUTER, false, false)));
        CMDBUtil.CMDBUpgrade(user);
        CMDBClass restored = CMDBClass.findByKey(user, COMPUTER, true, true);
        assertEquals("BMC_COMPUTERSYSTEM", restored.getId());
        assertTrue(restored.getAttributes().containsKey("PrimaryCapability") && restored.getAttributes().containsKey("DatasetId"));
        CMDBUtil.CMDBUpgrade(user);
        assertEquals(restored.getId(), CMDBClass.findByKey(user, COMPUTER, false, false).getId());
        assertEquals("BMC.CORE:BMC_ComputerSystem", restored.getClassFormName());
    }
}
