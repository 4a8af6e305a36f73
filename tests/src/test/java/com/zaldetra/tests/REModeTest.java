/*
 * Checks that the swift and classic switches rewrite the "Active" property row of this server's
 * application, the row isUserInRESwiftMode reads. It also checks that switching fails with an
 * REException once that row is deleted. The server starts once for the class, and property() adds
 * rows that each share one key with the real row.
 */
package com.zaldetra.tests;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.zaldetra.arsys.api.ARServerUser;
import com.zaldetra.arsys.api.Entry;
import com.zaldetra.arsys.api.Value;
import com.zaldetra.re.util.REException;
import com.zaldetra.re.util.REUtil;

import org.junit.BeforeClass;
import org.junit.Test;

/** R41: the RE mode, kept in the application's "Active" property. */
public class REModeTest {
    private static final String APPLICATION = "RE005056B5170Dp_w7UgHW#ntgfPkG";
    private static ARServerUser user;
    private final REUtil re = new REUtil();

    @BeforeClass
    public static void startServer() throws Exception {
        user = TestServer.login(TestServer.start());
    }

    private static void property(String application, String name, String value) throws Exception {
        Entry e = new Entry();
        e.put(400081600, new Value(application));
        e.put(400081700, new Value(name));
        e.put(400081800, new Value(value));
        user.createEntry("SHARE:Application_Properties", e);
    }

    @Test
    public void theModeIsSwitchedBetweenSwiftAndClassic() throws Exception {
        // Each added row matches the real one on a single key, application or name, with the value
        // "True". A lookup matching on one key alone would therefore report swift mode.
        property(APPLICATION, "Version", "True");
        property("OTHER-APPLICATION", "Active", "True");
        assertFalse(re.isUserInRESwiftMode(user)); // the server's own row: classic
        re.switchToRESwiftMode(user);
        assertTrue(re.isUserInRESwiftMode(user));
        re.switchToREClassicMode(user);
        assertFalse(re.isUserInRESwiftMode(user));
        // Entry 1 is the server's own row, and entries 2 and 3 were added above. Classic writes
        // "False" into entry 1 and leaves the other application's "Active" row at "True".
        assertEquals("False", user.getEntry("SHARE:Application_Properties", "000000000000001", new int[] { 400081800 })
                .get(400081800).toString());
        assertEquals("True", user.getEntry("SHARE:Application_Properties", "000000000000003", new int[] { 400081800 })
                .get(400081800).toString());
        user.deleteEntry("SHARE:Application_Properties", "000000000000001", 0);
        try {
            re.switchToRESwiftMode(user);
            fail("switched without the property");
        } catch (REException expected) {
            assertEquals("Could not find property with name Active in SHARE:Application_Properties", expected.getMessage());
        }
    }
}
