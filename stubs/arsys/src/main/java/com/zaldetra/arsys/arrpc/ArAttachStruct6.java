// Stand-in for the AR client library, which can't be had: written from this project's callers.
package com.zaldetra.arsys.arrpc;

import java.io.IOException;
import java.io.Serializable;

import org.acplt.oncrpc.OncRpcException;
import org.acplt.oncrpc.XdrAble;
import org.acplt.oncrpc.XdrDecodingStream;
import org.acplt.oncrpc.XdrEncodingStream;

/**
 * An attachment: its name, original and compressed sizes and its location. This is the form
 * a value of data type ATTACH (11) carries.
 */
public class ArAttachStruct6 implements XdrAble, Serializable {
    public String name = "";

    public int origSize;

    public int compSize;

    public ArLocStruct8 loc = new ArLocStruct8();

    public ArAttachStruct6() {
    }

    public ArAttachStruct6(String name, int origSize, int compSize, ArLocStruct8 loc) {
        this.name = (name == null) ? "" : name;
        this.origSize = origSize;
        this.compSize = compSize;
        this.loc = (loc == null) ? new ArLocStruct8() : loc;
    }

    public ArAttachStruct6(XdrDecodingStream xdr) throws OncRpcException, IOException {
        xdrDecode(xdr);
    }

    public String getName() {
        return name;
    }

    public int getOrigSize() {
        return origSize;
    }

    public int getCompSize() {
        return compSize;
    }

    public ArLocStruct8 getLoc() {
        return loc;
    }

    public void xdrEncode(XdrEncodingStream xdr) throws OncRpcException, IOException {
        Xdr.putString(xdr, name);
        xdr.xdrEncodeInt(origSize);
        xdr.xdrEncodeInt(compSize);
        loc.xdrEncode(xdr);
    }

    public void xdrDecode(XdrDecodingStream xdr) throws OncRpcException, IOException {
        name = Xdr.getString(xdr);
        origSize = xdr.xdrDecodeInt();
        compSize = xdr.xdrDecodeInt();
        loc = new ArLocStruct8(xdr);
    }
}
