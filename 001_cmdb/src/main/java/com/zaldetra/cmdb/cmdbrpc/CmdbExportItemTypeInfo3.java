/*
 * XDR discriminated union for an export item's type, in which itemType picks which single member,
 * if any, follows it on the wire. Type 1 carries the int exportOption, type 2 carries the string
 * qualifier, and any other value carries nothing beyond the discriminant. The constructor,
 * getElement, xdrEncode and xdrDecode all switch on these values, so a new case must be added to
 * each of them.
 */
package com.zaldetra.cmdb.cmdbrpc;

import java.io.IOException;
import java.io.Serializable;

import org.acplt.oncrpc.OncRpcException;
import org.acplt.oncrpc.XdrAble;
import org.acplt.oncrpc.XdrDecodingStream;
import org.acplt.oncrpc.XdrEncodingStream;

public class CmdbExportItemTypeInfo3 implements XdrAble, Serializable {
    private static final long serialVersionUID = 3225242213967240239L;

    /*
     * @discriminant
     */
    public int itemType;

    /*
     * @element
     */
    public int exportOption;

    /*
     * @element
     */
    public String qualifier;

    public CmdbExportItemTypeInfo3() {
    }

    /**
     * value must match the type: an Integer for 1 and a String for 2, or else the cast throws
     * ClassCastException. For any other type, value is ignored.
     */
    public CmdbExportItemTypeInfo3(int itemType, Object value) {
        this.itemType = itemType;
        switch(itemType) {
        case 1: 
            this.exportOption = ((Integer) value).intValue();
            break;

        case 2: 
            this.qualifier = ((String) value);
            break;
        }
    }

    /**
     * Returns the discriminant
     * @return discriminant
     */
    public int getItemType() {
        return itemType;
    }

    /**
     * Get the element whose type is determined by the
	 *   current discriminant value.
     * @return union element
     */
    public Object getElement() {
        switch(itemType) {
        case 0: 
            return null;

        case 1: 
            // The int is boxed to an Integer so that it fits the Object return type.
            return exportOption;

        case 2: 
            return qualifier;

        default: 
            return null;
        }
    }

    public CmdbExportItemTypeInfo3(XdrDecodingStream xdr)
           throws OncRpcException, IOException {
        xdrDecode(xdr);
    }

    @Override
    public void xdrEncode(XdrEncodingStream xdr)
           throws OncRpcException, IOException {
        // For example, type 2 with qualifier "abc" writes the int 2 and then the string, while
        // type 0 writes only 0.
        xdr.xdrEncodeInt(itemType);
        switch(itemType) {
        case 1: 
            xdr.xdrEncodeInt(exportOption);
            break;

        case 2: 
            xdr.xdrEncodeString(qualifier);
            break;
        }
    }

    @Override
    public void xdrDecode(XdrDecodingStream xdr)
           throws OncRpcException, IOException {
        itemType = xdr.xdrDecodeInt();
        switch(itemType) {
        case 1: 
            exportOption = xdr.xdrDecodeInt();
            break;

        case 2: 
            qualifier = xdr.xdrDecodeString();
            break;
        }
    }
}
