// Stand-in for the AR and CMDB server, which can't be had: the client's own converters of qualifications, as the server uses them.
package com.zaldetra.arserver;

import com.zaldetra.arsys.api.ARException;
import com.zaldetra.arsys.api.QualifierInfo;
import com.zaldetra.arsys.arrpc.ArQualifierStruct8;
import com.zaldetra.cmdb.api.RpcHandConverter;
import com.zaldetra.cmdb.cmdbrpc.CmdbQualifierStruct3;

/** Qualifications between their wire forms and QualifierInfo, with the project's RpcHandConverter. */
final class CmdbWire extends RpcHandConverter {
    CmdbWire() {
        super("UTF-8");
    }

    ArQualifierStruct8 struct(QualifierInfo q) throws ARException {
        return toRpcArQualifierStruct8(q);
    }

    /**
     * A CmdbQualifierStruct3 as a qualification on the form: none (type 0, or empty text) is null,
     * text (type 1) is parsed with the form's field names, a structure (type 2) is converted.
     */
    QualifierInfo qualifier(CmdbQualifierStruct3 q, String form, ArHandler ar) throws ARException {
        if (q == null || q.qualifierType == 0 || q.qualifierType == 1 && (q.qualifierString == null || q.qualifierString.isBlank())) {
            return null;
        }
        return q.qualifierType == 1 ? ar.parse(form, q.qualifierString) : fromRpcArQualifierStruct8(null, q.qualifierStruct);
    }
}
