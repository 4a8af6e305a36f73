// Stand-in for the AR client library, which can't be had: written from this project's callers.
package com.zaldetra.arsys.arrpc;

import java.io.IOException;
import java.io.Serializable;

import org.acplt.oncrpc.OncRpcException;
import org.acplt.oncrpc.XdrAble;
import org.acplt.oncrpc.XdrDecodingStream;
import org.acplt.oncrpc.XdrEncodingStream;

/**
 * A query operand: the form (schema) and server to search, the qualification, the field whose
 * value is returned and what to do when several entries match.
 */
public class ArQueryValueStruct8 implements XdrAble, Serializable {
    public ArNameType8 schema = new ArNameType8();

    public byte[] server;

    public ArQualifierStruct8 qualifier = new ArQualifierStruct8();

    public ArInternalId valueField = new ArInternalId();

    public int multiMatchCode;

    public ArQueryValueStruct8() {
    }

    public ArQueryValueStruct8(ArNameType8 schema, byte[] server, ArQualifierStruct8 qualifier,
            ArInternalId valueField, int multiMatchCode) {
        this.schema = (schema == null) ? new ArNameType8() : schema;
        this.server = server;
        this.qualifier = (qualifier == null) ? new ArQualifierStruct8() : qualifier;
        this.valueField = (valueField == null) ? new ArInternalId() : valueField;
        this.multiMatchCode = multiMatchCode;
    }

    public ArQueryValueStruct8(XdrDecodingStream xdr) throws OncRpcException, IOException {
        xdrDecode(xdr);
    }

    public void xdrEncode(XdrEncodingStream xdr) throws OncRpcException, IOException {
        schema.xdrEncode(xdr);
        Xdr.putBytes(xdr, server);
        qualifier.xdrEncode(xdr);
        valueField.xdrEncode(xdr);
        xdr.xdrEncodeInt(multiMatchCode);
    }

    public void xdrDecode(XdrDecodingStream xdr) throws OncRpcException, IOException {
        schema = new ArNameType8(xdr);
        server = Xdr.getBytes(xdr);
        qualifier = new ArQualifierStruct8(xdr);
        valueField = new ArInternalId(xdr);
        multiMatchCode = xdr.xdrDecodeInt();
    }
}
