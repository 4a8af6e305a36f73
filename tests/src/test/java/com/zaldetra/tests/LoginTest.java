package com.zaldetra.tests;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.zaldetra.arsys.api.ARException;

import org.junit.BeforeClass;
import org.junit.Test;

public class LoginTest {
    private static int port;

    @BeforeClass
    public static void startServer() throws Exception {
        port = TestServer.start();
    }

    @Test
    public void onlyAConfiguredUserWithItsPasswordLogsIn() throws Exception {
        TestServer.login(port);
        for (String[] who : new String[][] { { TestServer.USER, "wrong" }, { "nobody", TestServer.PASSWORD } }) {
            try {
                TestServer.login(port, who[0], who[1]);
                fail("login of " + who[0] + " was not refused");
            } catch (ARException e) {
                assertEquals(623, e.getLastStatus().get(0).getMessageNum());
            }
        }
    }
}
