// Stand-in for the AR and CMDB server, which can't be had: its start, from the command line or in-process.
package com.zaldetra.arserver;

import java.io.InputStream;
import java.io.StringReader;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The stand-in server: one process, one TCP port on 127.0.0.1, serving the AR calls and the CMDB
 * program; its data is an in-memory H2 database seeded with the forms and classes of forms.txt.
 * <p>
 * Command line: {@code <port> <user:password> [<user:password> ...]}; the first user is the
 * administrator.
 */
public final class ARServer {
    private final RpcServer rpc;

    private ARServer(RpcServer rpc) {
        this.rpc = rpc;
    }

    /**
     * Starts a server in this process.
     *
     * @param port the TCP port; 0 for a free one
     * @param users password by user name, the administrator first
     */
    public static ARServer start(int port, Map<String, String> users) throws Exception {
        Store store = new Store();
        String seed;
        try (InputStream in = ARServer.class.getResourceAsStream("/forms.txt")) {
            seed = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        store.seed(new StringReader(seed));
        ArHandler ar = new ArHandler(store, users);
        CmdbHandler cmdb = new CmdbHandler(store, ar);
        cmdb.seed(seed);
        RpcServer rpc = new RpcServer(InetAddress.getByName("127.0.0.1"), port, ar, cmdb);
        Thread t = new Thread(() -> rpc.run(rpc.transports), "arserver");
        t.setDaemon(true);
        t.start();
        return new ARServer(rpc);
    }

    /** The port the server listens on. */
    public int getPort() {
        return rpc.transports[0].getPort();
    }

    public static void main(String[] args) throws Exception {
        Map<String, String> users = new LinkedHashMap<>();
        for (int i = 1; i < args.length; i++) {
            int colon = args[i].indexOf(':');
            if (colon > 0) {
                users.put(args[i].substring(0, colon), args[i].substring(colon + 1));
            }
        }
        int port;
        try {
            port = args.length < 2 || users.size() != args.length - 1 ? -1 : Integer.parseInt(args[0]);
        } catch (NumberFormatException e) {
            port = -1;
        }
        if (port < 0 || port > 65535) {
            System.err.println("Usage: java com.zaldetra.arserver.ARServer <port> <user:password> [<user:password> ...]");
            System.exit(2);
        }
        ARServer server = start(port, users);
        System.out.println("Stand-in AR server listening on 127.0.0.1:" + server.getPort() + " for " + users.keySet());
        Thread.currentThread().join();
    }
}
