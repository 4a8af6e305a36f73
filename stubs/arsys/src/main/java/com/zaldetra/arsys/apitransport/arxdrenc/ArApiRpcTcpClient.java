// Stand-in for the AR client library, which can't be had: written from this project's callers.
package com.zaldetra.arsys.apitransport.arxdrenc;

import java.io.IOException;
import java.net.InetAddress;

import org.acplt.oncrpc.OncRpcException;
import org.acplt.oncrpc.OncRpcTcpClient;
import org.acplt.oncrpc.XdrAble;

/**
 * ONC RPC client over TCP whose version can be changed after it is opened, and whose program
 * number and timeout are taken from the caller's session settings at each call.
 */
public abstract class ArApiRpcTcpClient extends OncRpcTcpClient {

    protected ArApiRpcTcpClient(InetAddress host, int program, int version, int port,
            int bufferSize) throws OncRpcException, IOException {
        super(host, program, version, port, bufferSize);
    }

    /** Sets the version that calls naming no version use. */
    public void setRpcVersion(int version) {
        this.version = version;
    }

    /** The program number the next call goes to. */
    protected abstract int getCallProgram();

    /** The time the next call may take, in milliseconds; 0 or less keeps the current timeout. */
    protected abstract int getCallTimeout();

    @Override
    public synchronized void call(int procedureNumber, int versionNumber, XdrAble params,
            XdrAble result) throws OncRpcException {
        this.program = getCallProgram();
        int timeout = getCallTimeout();
        if (timeout > 0) {
            setTimeout(timeout);
        }
        super.call(procedureNumber, versionNumber, params, result);
    }
}
