// Stand-in for the AR and CMDB server, which can't be had: the client's own converters of qualifications and values, as the server uses them.
package com.zaldetra.arserver;

import com.zaldetra.arsys.api.ARException;
import com.zaldetra.arsys.api.AttachmentValue;
import com.zaldetra.arsys.api.QualifierInfo;
import com.zaldetra.arsys.api.Value;
import com.zaldetra.arsys.arcompress.ARCompressor;
import com.zaldetra.arsys.arcompress.ARDecompressor;
import com.zaldetra.arsys.arrpc.ArAttachStruct6;
import com.zaldetra.arsys.arrpc.ArBufStruct8;
import com.zaldetra.arsys.arrpc.ArLocStruct8;
import com.zaldetra.arsys.arrpc.ArNameType8;
import com.zaldetra.arsys.arrpc.ArQualifierStruct8;
import com.zaldetra.arsys.arrpc.ArValueStruct;
import com.zaldetra.cmdb.api.RpcHandConverter;
import com.zaldetra.cmdb.cmdbrpc.CmdbQualifierStruct3;

import java.nio.charset.StandardCharsets;
import java.util.zip.DataFormatException;

/** Qualifications and values between their wire forms and the client's classes, with the project's RpcHandConverter. */
final class CmdbWire extends RpcHandConverter {
    CmdbWire() {
        super("UTF-8");
    }

    static String text(ArNameType8 n) {
        return n == null ? "" : n.toString();
    }

    static ArNameType8 name(String s) {
        return new ArNameType8(s.getBytes(StandardCharsets.UTF_8));
    }

    ArQualifierStruct8 struct(QualifierInfo q) throws ARException {
        return toRpcArQualifierStruct8(q);
    }

    /** A qualification structure; none (operation 0) is null. */
    QualifierInfo qualifier(ArQualifierStruct8 q) throws ARException {
        QualifierInfo i = q == null ? null : fromRpcArQualifierStruct8(null, q);
        return i == null || i.getOperation() == 0 ? null : i;
    }

    /**
     * A CmdbQualifierStruct3 as a qualification on the form: none (type 0, or empty text) is null,
     * text (type 1) is parsed with the form's field names, a structure (type 2) is converted.
     */
    QualifierInfo qualifier(CmdbQualifierStruct3 q, String form, ArHandler ar) throws ARException {
        if (q == null || q.qualifierType == 0 || q.qualifierType == 1 && (q.qualifierString == null || q.qualifierString.isBlank())) {
            return null;
        }
        return q.qualifierType == 1 ? ar.parse(form, q.qualifierString) : qualifier(q.qualifierStruct);
    }

    /** A value as the client sends it; an attachment comes as type 49, its content deflated. */
    Value value(ArValueStruct v) throws ARException {
        if (v == null || v.dataType != 49) {
            return fromRpcArValueStruct(null, v);
        }
        ARDecompressor d = new ARDecompressor();
        try {
            d.setInput(v.attachVal.loc.buf.buffer);
            return new Value(new AttachmentValue(v.attachVal.name, d.inflate()));
        } catch (DataFormatException e) {
            throw Store.error(160, "Attachment cannot be inflated", e.getMessage());
        } finally {
            d.end();
        }
    }

    /** A value as the client reads it; an attachment as type 11, its content deflated. */
    ArValueStruct struct(Value v) throws ARException {
        if (v == null || !(v.getValue() instanceof AttachmentValue)) {
            return toRpcArValueStruct(v);
        }
        AttachmentValue a = (AttachmentValue) v.getValue();
        ARCompressor c = new ARCompressor();
        c.setInput(a.getContent());
        byte[] deflated = c.deflate();
        return new ArValueStruct(11, new ArAttachStruct6(a.getName(), (int) a.getOriginalSize(), deflated.length,
                new ArLocStruct8(2, new ArBufStruct8(deflated))));
    }
}
