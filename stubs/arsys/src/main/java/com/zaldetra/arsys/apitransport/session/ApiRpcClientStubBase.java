// Stand-in for the AR client library, which can't be had: written from this project's callers.
package com.zaldetra.arsys.apitransport.session;

import com.zaldetra.arsys.api.ARException;
import com.zaldetra.arsys.apitransport.ApiValueBase;
import com.zaldetra.arsys.apitransport.arxdrenc.ArApiRpcTcpClient;
import com.zaldetra.arsys.arrpc.xdr.ArRpcXdrOut;

import java.io.IOException;
import java.net.InetAddress;

import org.acplt.oncrpc.OncRpcClient;
import org.acplt.oncrpc.OncRpcException;

/**
 * Base of RPC client stubs: one TCP connection to the server (an {@link ArApiRpcTcpClient}) and
 * the session settings of the calls made on it.
 */
public abstract class ApiRpcClientStubBase {

    /** Program the connection is opened for (and looked up with when no port is given). */
    private static final int OPEN_PROGRAM = 390696;
    /** Highest version the connection is opened with. */
    private static final int OPEN_VERSION = 11;

    protected OncRpcClient client;

    private final ArRpcCallContext callContext = new ArRpcCallContext();

    /**
     * Opens the connection.
     *
     * @param port TCP port of the server; 0 asks the server's portmapper
     * @param xdrSize size in bytes of the XDR buffers
     * @param lowerVersionBy how many versions below the highest to open with
     */
    protected ApiRpcClientStubBase(String server, int port, int xdrSize, int lowerVersionBy)
            throws OncRpcException, IOException {
        client = new Client(InetAddress.getByName(server), OPEN_PROGRAM,
                OPEN_VERSION - lowerVersionBy, port, xdrSize);
    }

    public ArRpcCallContext getArRpcCallContext() {
        return callContext;
    }

    public void close() throws OncRpcException {
        client.close();
    }

    /**
     * Turns encryption of calls on or off. The stand-in transport does not encrypt, so there is
     * nothing to switch.
     */
    public void enableAPICallEncryption(boolean enable) {
    }

    /** Renegotiates the connection with the server; the stand-in transport has no handshake. */
    public void handShake(String server, boolean encrypt, int encryptionType, int reserved)
            throws ARException {
        throw new UnsupportedOperationException("handShake: the stand-in transport has no handshake");
    }

    /** Throws an ARException carrying the reply's messages when its status holds an error. */
    public void verifyStatus(ArRpcXdrOut out) throws ARException {
        if (out != null && out.getStatus() != null && out.getStatus().hasError()) {
            throw new ARException(new ArStatusInfo(out.getStatus()));
        }
    }

    /** Takes program and timeout of each call from session variables 5 and 12. */
    private final class Client extends ArApiRpcTcpClient {

        Client(InetAddress host, int program, int version, int port, int bufferSize)
                throws OncRpcException, IOException {
            super(host, program, version, port, bufferSize);
        }

        @Override
        protected int getCallProgram() {
            ApiValueBase program = callContext.getSessionVariable(ArRpcCallContext.SESSION_RPC_PROGRAM);
            return (program != null && program.getIntValue() != 0) ? program.getIntValue() : getProgram();
        }

        @Override
        protected int getCallTimeout() {
            ApiValueBase seconds = callContext.getSessionVariable(ArRpcCallContext.SESSION_RPC_TIMEOUT);
            return seconds == null ? 0 : (int) Math.min(Integer.MAX_VALUE, seconds.getIntValue() * 1000L);
        }
    }
}
