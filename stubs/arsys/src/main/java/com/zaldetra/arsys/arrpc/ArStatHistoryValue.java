// Stand-in for the AR client library, which can't be had: written from this project's callers.
package com.zaldetra.arsys.arrpc;

import java.io.IOException;
import java.io.Serializable;

import org.acplt.oncrpc.OncRpcException;
import org.acplt.oncrpc.XdrAble;
import org.acplt.oncrpc.XdrDecodingStream;
import org.acplt.oncrpc.XdrEncodingStream;

/** A status history reference: the enum value (status) and whether the user (1) or the time (2) is meant. */
public class ArStatHistoryValue implements XdrAble, Serializable {
    public int enumVal;

    public int userOrTime;

    public ArStatHistoryValue() {
    }

    public ArStatHistoryValue(int enumVal, int userOrTime) {
        this.enumVal = enumVal;
        this.userOrTime = userOrTime;
    }

    public ArStatHistoryValue(XdrDecodingStream xdr) throws OncRpcException, IOException {
        xdrDecode(xdr);
    }

    public int getEnumVal() {
        return enumVal;
    }

    public int getUserOrTime() {
        return userOrTime;
    }

    public void xdrEncode(XdrEncodingStream xdr) throws OncRpcException, IOException {
        xdr.xdrEncodeInt(enumVal);
        xdr.xdrEncodeInt(userOrTime);
    }

    public void xdrDecode(XdrDecodingStream xdr) throws OncRpcException, IOException {
        enumVal = xdr.xdrDecodeInt();
        userOrTime = xdr.xdrDecodeInt();
    }
}
