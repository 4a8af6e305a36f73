// Stand-in for the AR client library, which can't be had: written from this project's callers.
package com.zaldetra.arsys.arrpc;

import java.io.IOException;
import java.io.Serializable;

import org.acplt.oncrpc.OncRpcException;
import org.acplt.oncrpc.XdrAble;
import org.acplt.oncrpc.XdrDecodingStream;
import org.acplt.oncrpc.XdrEncodingStream;

/**
 * The result of one call of a bulk entry transaction: the call type, then its result. Call
 * types and results: 1 create and 4 merge (ArCreateEntry12Out), 2 set and 3 delete
 * (ArStatusOnly12Out), 5 XML create (ArXmlCreateEntry12Out), 6 XML set (ArXmlSetEntry12Out),
 * 7 XML delete (ArXmlDeleteEntry12Out); other types carry none.
 */
public class ArBulkEntryReturn12 implements XdrAble, Serializable {
    public int entryCallType;

    public XdrAble element;

    public ArBulkEntryReturn12() {
    }

    public ArBulkEntryReturn12(int entryCallType, XdrAble element) {
        this.entryCallType = entryCallType;
        this.element = element;
    }

    public ArBulkEntryReturn12(XdrDecodingStream xdr) throws OncRpcException, IOException {
        xdrDecode(xdr);
    }

    public int getEntryCallType() {
        return entryCallType;
    }

    public Object getElement() {
        return element;
    }

    public void xdrEncode(XdrEncodingStream xdr) throws OncRpcException, IOException {
        xdr.xdrEncodeInt(entryCallType);
        XdrAble empty = newElement(entryCallType);
        if (empty != null) {
            (element == null ? empty : element).xdrEncode(xdr);
        }
    }

    public void xdrDecode(XdrDecodingStream xdr) throws OncRpcException, IOException {
        entryCallType = xdr.xdrDecodeInt();
        element = newElement(entryCallType);
        if (element != null) {
            element.xdrDecode(xdr);
        }
    }

    /** An empty result of the given call type, or null if the type has none. */
    private static XdrAble newElement(int entryCallType) {
        switch (entryCallType) {
        case 1:
        case 4:
            return new ArCreateEntry12Out();
        case 2:
        case 3:
            return new ArStatusOnly12Out();
        case 5:
            return new ArXmlCreateEntry12Out();
        case 6:
            return new ArXmlSetEntry12Out();
        case 7:
            return new ArXmlDeleteEntry12Out();
        default:
            return null;
        }
    }
}
