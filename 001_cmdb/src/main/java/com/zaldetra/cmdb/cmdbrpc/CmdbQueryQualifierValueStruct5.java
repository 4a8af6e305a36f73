/*
 * Holds one of three payloads keyed by type: an ArValueStruct for 1, an attribute-name struct for
 * 2 or an arithmetic-operation struct for 3. xdrEncode writes the type and then the selected
 * payload, and xdrDecode mirrors that order. Unlike the qualifier and value-set unions, none of
 * these arms has a presence flag. Whichever field the type selects must therefore be non-null at
 * encode time.
 */
package com.zaldetra.cmdb.cmdbrpc;

import com.zaldetra.arsys.arrpc.ArValueStruct;

import java.io.IOException;
import java.io.Serializable;

import org.acplt.oncrpc.OncRpcException;
import org.acplt.oncrpc.XdrAble;
import org.acplt.oncrpc.XdrDecodingStream;
import org.acplt.oncrpc.XdrEncodingStream;

public class CmdbQueryQualifierValueStruct5 implements XdrAble,
        Serializable {

    private static final long serialVersionUID = 6812007609376197991L;
    
    public int type;
    public ArValueStruct value;
    public CmdbQueryAttributeName5 attributeName;
    public CmdbQueryArithOpStruct5 arithOp;

    public CmdbQueryQualifierValueStruct5() {
    }

    /**
     * Only the field matching $type is set. A payload of the wrong class throws
     * ClassCastException, and an unknown type leaves all three fields null.
     */
    public CmdbQueryQualifierValueStruct5(int $type, Object $value) {
        type = $type;
        switch (type) {
            case 1:
                value = (ArValueStruct) $value;
                break;
            case 2:
                attributeName = (CmdbQueryAttributeName5) $value;
                break;
            case 3:
                arithOp = (CmdbQueryArithOpStruct5) $value;
                break;
            default:
                break;
        }
    }

    public int getType() {
        return type;
    }

    public Object getElement() {
        switch (type) {
            case 1:
                return value;
            case 2:
                return attributeName;
            case 3:
                return arithOp;
            default:
                return null;
        }
    }

    public CmdbQueryQualifierValueStruct5(XdrDecodingStream $_xdrs)
            throws OncRpcException, IOException {
        xdrDecode($_xdrs);
    }

    public void xdrEncode(XdrEncodingStream $_xdrs) throws OncRpcException,
            IOException {
        // Example: type 2 writes the int 2 followed directly by attributeName's own encoding, with
        // no flag in between.
        $_xdrs.xdrEncodeInt(type);
        switch (type) {
            case 1:
                value.xdrEncode($_xdrs);
                break;
            case 2:
                attributeName.xdrEncode($_xdrs);
                break;
            case 3:
                arithOp.xdrEncode($_xdrs);
                break;
            default:
                break;
        }
    }

    public void xdrDecode(XdrDecodingStream $_xdrs) throws OncRpcException,
            IOException {
        type = $_xdrs.xdrDecodeInt();
        switch (type) {
            case 1:
                value = new ArValueStruct($_xdrs);
                break;
            case 2:
                attributeName = new CmdbQueryAttributeName5($_xdrs);
                break;
            case 3:
                arithOp = new CmdbQueryArithOpStruct5($_xdrs);
                break;
            // Unknown types read nothing after the type int and leave every payload field as it
            // was.
            default:
                break;
        }
    }

}
// End of CmdbQueryQualifierValueStruct5.java
