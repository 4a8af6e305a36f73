/*
 * Carries one of two payloads selected by type: 1 for an ArValueList and 2 for a nested query. The
 * type is written first and read first so the decoder knows which arm follows, and nothing beyond
 * the type is written for other values. The value-list arm is encoded unconditionally, whereas the
 * query arm is an optional field guarded by a boolean flag. Both directions must keep that
 * asymmetry in step.
 */
package com.zaldetra.cmdb.cmdbrpc;

import com.zaldetra.arsys.arrpc.ArValueList;

import java.io.IOException;
import java.io.Serializable;

import org.acplt.oncrpc.OncRpcException;
import org.acplt.oncrpc.XdrAble;
import org.acplt.oncrpc.XdrDecodingStream;
import org.acplt.oncrpc.XdrEncodingStream;

public class CmdbQueryQualifierValueSetUnion7 implements XdrAble,
        Serializable {

    private static final long serialVersionUID = -8168585467922893485L;
    
    public int type;
    public ArValueList valueSet;
    public CmdbNestedQueryStruct7 query;

    public CmdbQueryQualifierValueSetUnion7() {
    }

    public CmdbQueryQualifierValueSetUnion7(int $type, Object $value) {
        type = $type;
        switch (type) {
            case 1:
                valueSet = (ArValueList) $value;
                break;
            case 2:
                query = (CmdbNestedQueryStruct7) $value;
                break;
            default:
                break;
        }
    }

    public int getType() {
        return type;
    }

    /**
     * Returns the field for the current type, or null for unknown types, leaving the caller to
     * cast according to getType.
     */
    public Object getElement() {
        switch (type) {
            case 1:
                return valueSet;
            case 2:
                return query;
            default:
                return null;
        }
    }

    public CmdbQueryQualifierValueSetUnion7(XdrDecodingStream $_xdrs)
            throws OncRpcException, IOException {
        xdrDecode($_xdrs);
    }

    public void xdrEncode(XdrEncodingStream $_xdrs) throws OncRpcException,
            IOException {
        $_xdrs.xdrEncodeInt(type);
        switch (type) {
            case 1:
                // Type 1 requires a non-null valueSet, because no flag exists to signal its
                // absence.
                valueSet.xdrEncode($_xdrs);
                break;
            case 2:
                // A missing query is encoded as the flag false alone, which xdrDecode turns back
                // into null.
                if (query != null) {
                    $_xdrs.xdrEncodeBoolean(true);
                    query.xdrEncode($_xdrs);
                } else
                    $_xdrs.xdrEncodeBoolean(false);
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
                valueSet = new ArValueList($_xdrs);
                break;
            case 2:
                query = $_xdrs.xdrDecodeBoolean() ? new CmdbNestedQueryStruct7(
                        $_xdrs)
                        : null;
                break;
            default:
                break;
        }
    }
}
// End of CmdbQueryQualifierValueSetUnion7.java
