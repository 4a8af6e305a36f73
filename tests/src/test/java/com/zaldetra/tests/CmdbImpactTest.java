/*
 * Exercises impact definitions between pairs of instance ids against a started test server. Each
 * test builds CMDBImpactInfo objects through impact(), then creates, reads, updates or deletes
 * them by source and destination id. It checks either the values read back or the error number
 * that CMDBClassTest.error returns. Both tests share the one user that startServer logs in.
 */
package com.zaldetra.tests;

import static com.zaldetra.tests.CmdbClassTest.error;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.zaldetra.arsys.api.ARServerUser;
import com.zaldetra.cmdb.api.CMDBImpactInfo;
import com.zaldetra.cmdb.api.CMDBImpactInfo.ImpactDirection;
import com.zaldetra.cmdb.api.CMDBImpactInfo.ImpactType;

import org.junit.BeforeClass;
import org.junit.Test;

/** Impact definitions through CMDBImpactInfo against the server (C32). */
public class CmdbImpactTest {
    private static ARServerUser user;

    @BeforeClass
    public static void startServer() throws Exception {
        // TestServer.start's result is what login connects to, and this session stays open for
        // every test in the class.
        user = TestServer.login(TestServer.start());
    }

    private static CMDBImpactInfo impact(int weight, ImpactType type, ImpactDirection direction) {
        // Passes the enums' numeric codes, not their ordinals, and always uses the "Weighted"
        // model; the read below expects AVAILABILITY as 30 and SOURCE_TO_DESTINATION as 10.
        return new CMDBImpactInfo(null, weight, 1, "Weighted", type.getImpactType(), direction.getImpactDirection());
    }

    @Test
    public void impactsAreCreatedReadUpdatedAndDeleted() throws Exception {
        CMDBImpactInfo a = impact(60, ImpactType.AVAILABILITY, ImpactDirection.SOURCE_TO_DESTINATION);
        a.create(user, "OI-WEB", "OI-DB", 0);
        // A second pair from the same source, so the delete at the end can show that it removes
        // only OI-WEB to OI-DB.
        impact(10, ImpactType.SECURITY, ImpactDirection.DESTINATION_TO_SOURCE).create(user, "OI-WEB", "OI-MAIL", 0);
        assertTrue(a.getInstanceId().startsWith("OI-"));

        CMDBImpactInfo read = CMDBImpactInfo.findObject(user, "OI-WEB", "OI-DB");
        assertEquals(a.getInstanceId(), read.getInstanceId());
        assertEquals(60, read.getImpactWeight());
        assertEquals("Weighted", read.getImpactPropagationModel());
        assertEquals(30, read.getImpactType());
        assertEquals(10, read.getDirection());
        assertEquals(40, CMDBImpactInfo.findObject(user, "OI-WEB", "OI-MAIL").getImpactType());

        // A fresh object updates the existing pair: weight 90 replaces 60, while the instance id
        // stays the one that create assigned.
        impact(90, ImpactType.OTHER, ImpactDirection.UNKNOWN).update(user, "OI-WEB", "OI-DB", 0);
        read = CMDBImpactInfo.findObject(user, "OI-WEB", "OI-DB");
        assertEquals(90, read.getImpactWeight());
        assertEquals(a.getInstanceId(), read.getInstanceId());

        CMDBImpactInfo.delete(user, "OI-WEB", "OI-DB");
        assertEquals(120006, error(() -> CMDBImpactInfo.findObject(user, "OI-WEB", "OI-DB")));
        assertEquals(10, CMDBImpactInfo.findObject(user, "OI-WEB", "OI-MAIL").getImpactWeight());
    }

    @Test
    public void anImpactIsOnePerPairAndItsCodesAreChecked() throws Exception {
        impact(1, ImpactType.UNKNOWN, ImpactDirection.OTHER).create(user, "OI-A", "OI-B", 0);
        // A second create on a pair that already has an impact fails with 120201.
        assertEquals(120201, error(() -> impact(2, ImpactType.UNKNOWN, ImpactDirection.OTHER).create(user, "OI-A", "OI-B", 0)));
        // the enum's ordinal instead of its code
        assertEquals(120484, error(() -> new CMDBImpactInfo(null, 1, 1, "", ImpactType.SECURITY.ordinal(), 0).create(user, "OI-A", "OI-C", 0)));
        // Type 10 and direction 3 are rejected on update with the same 120484 as on create.
        assertEquals(120484, error(() -> new CMDBImpactInfo(null, 1, 1, "", 10, 3).update(user, "OI-A", "OI-B", 0)));
        assertEquals(120006, error(() -> CMDBImpactInfo.delete(user, "OI-A", "OI-C")));
    }
}
