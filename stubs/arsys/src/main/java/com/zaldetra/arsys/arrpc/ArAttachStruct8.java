// Stand-in for the AR client library, which can't be had: written from this project's callers.
package com.zaldetra.arsys.arrpc;

import java.io.IOException;

import org.acplt.oncrpc.OncRpcException;
import org.acplt.oncrpc.XdrDecodingStream;

/**
 * An attachment as the client sends it (a value of data type 49, the attachment pool); same
 * fields and encoding as {@link ArAttachStruct6}.
 */
public class ArAttachStruct8 extends ArAttachStruct6 {

    public ArAttachStruct8() {
    }

    public ArAttachStruct8(String name, int origSize, int compSize, ArLocStruct8 loc) {
        super(name, origSize, compSize, loc);
    }

    public ArAttachStruct8(XdrDecodingStream xdr) throws OncRpcException, IOException {
        xdrDecode(xdr);
    }
}
