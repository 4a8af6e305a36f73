package com.zaldetra.tests;

import com.zaldetra.arserver.ARServer;
import com.zaldetra.arsys.api.ARException;
import com.zaldetra.arsys.api.ARServerUser;

import java.util.Map;

/** Starts the stand-in server in this JVM, on a free port, with one user; one server a test class. */
final class TestServer {
    static final String USER = "tester";
    static final String PASSWORD = "secret";

    private TestServer() {
    }

    /** Starts a server with an empty store and returns its port. */
    static int start() throws Exception {
        return ARServer.start(0, Map.of(USER, PASSWORD)).getPort();
    }

    /** A user of the server on that port, logged in. */
    static ARServerUser login(int port) throws ARException {
        return login(port, USER, PASSWORD);
    }

    static ARServerUser login(int port, String user, String password) throws ARException {
        ARServerUser u = new ARServerUser();
        u.setServer("localhost");
        u.setPort(port);
        u.setUser(user);
        u.setPassword(password);
        u.login();
        return u;
    }
}
