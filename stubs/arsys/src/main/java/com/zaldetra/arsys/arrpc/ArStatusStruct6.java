// Stand-in for the AR client library, which can't be had: written from this project's callers.
package com.zaldetra.arsys.arrpc;

import java.io.IOException;
import java.io.Serializable;

import org.acplt.oncrpc.OncRpcException;
import org.acplt.oncrpc.XdrAble;
import org.acplt.oncrpc.XdrDecodingStream;
import org.acplt.oncrpc.XdrEncodingStream;

/**
 * One status message: its type (0 OK, 1 warning, 2 error, 3 fatal), number, text and
 * appended text.
 */
public class ArStatusStruct6 implements XdrAble, Serializable {
    public int messageType;

    public long messageNum;

    public String messageText = "";

    public String appendedText = "";

    public ArStatusStruct6(int messageType, long messageNum, String messageText, String appendedText) {
        this.messageType = messageType;
        this.messageNum = messageNum;
        this.messageText = messageText;
        this.appendedText = appendedText;
    }

    public ArStatusStruct6(XdrDecodingStream xdr) throws OncRpcException, IOException {
        xdrDecode(xdr);
    }

    public int getMessageType() {
        return messageType;
    }

    public long getMessageNum() {
        return messageNum;
    }

    public String getMessageText() {
        return messageText;
    }

    public String getAppendedText() {
        return appendedText;
    }

    public void xdrEncode(XdrEncodingStream xdr) throws OncRpcException, IOException {
        xdr.xdrEncodeInt(messageType);
        xdr.xdrEncodeLong(messageNum);
        Xdr.putString(xdr, messageText);
        Xdr.putString(xdr, appendedText);
    }

    public void xdrDecode(XdrDecodingStream xdr) throws OncRpcException, IOException {
        messageType = xdr.xdrDecodeInt();
        messageNum = xdr.xdrDecodeLong();
        messageText = Xdr.getString(xdr);
        appendedText = Xdr.getString(xdr);
    }
}
