// Stand-in for the AR client library, which can't be had: written from this project's callers.
package com.zaldetra.arsys.arrpc;

import java.io.IOException;
import java.io.Serializable;

import org.acplt.oncrpc.OncRpcException;
import org.acplt.oncrpc.XdrAble;
import org.acplt.oncrpc.XdrDecodingStream;
import org.acplt.oncrpc.XdrEncodingStream;

/** A part of a currency field in a qualification: the field id, the part tag and a currency code. */
public class ArCurrencyPartStruct implements XdrAble, Serializable {
    public ArInternalId fieldId = new ArInternalId();

    public int partTag;

    public ArCurrencyCodeType currencyCode = new ArCurrencyCodeType();

    public ArCurrencyPartStruct() {
    }

    public ArCurrencyPartStruct(ArInternalId fieldId, int partTag, ArCurrencyCodeType currencyCode) {
        this.fieldId = (fieldId == null) ? new ArInternalId() : fieldId;
        this.partTag = partTag;
        this.currencyCode = (currencyCode == null) ? new ArCurrencyCodeType() : currencyCode;
    }

    public ArCurrencyPartStruct(XdrDecodingStream xdr) throws OncRpcException, IOException {
        xdrDecode(xdr);
    }

    public int getPartTag() {
        return partTag;
    }

    public void xdrEncode(XdrEncodingStream xdr) throws OncRpcException, IOException {
        fieldId.xdrEncode(xdr);
        xdr.xdrEncodeInt(partTag);
        currencyCode.xdrEncode(xdr);
    }

    public void xdrDecode(XdrDecodingStream xdr) throws OncRpcException, IOException {
        fieldId = new ArInternalId(xdr);
        partTag = xdr.xdrDecodeInt();
        currencyCode = new ArCurrencyCodeType(xdr);
    }
}
