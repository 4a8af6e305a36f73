/*
 * One export item, made of a class name/id pair followed by a type-info union. Both are read from
 * and written to XDR in that order by delegating to each part's own encode and decode. The
 * constructors keep both parts non-null, while the setters store their argument unchanged.
 */
package com.zaldetra.cmdb.cmdbrpc;

import java.io.IOException;
import java.io.Serializable;

import org.acplt.oncrpc.OncRpcException;
import org.acplt.oncrpc.XdrAble;
import org.acplt.oncrpc.XdrDecodingStream;
import org.acplt.oncrpc.XdrEncodingStream;

public class CmdbExportItemStruct3 implements XdrAble, Serializable {
    private static final long serialVersionUID = -1275692512919650122L;

    /*
     * @element
     */
    public CmdbClassNameId3 classNameId;
    /*
     * @element
     */
    public CmdbExportItemTypeInfo3 exportItemTypeInfo;

    /**
     * Set value for class NameId.
     * @param classNameId
     */
    public void setClassNameId(CmdbClassNameId3 classNameId) {
        this.classNameId = classNameId;
    }

    /**
     * Get value for class NameId.
     * @return
     */
    public CmdbClassNameId3 getClassNameId() {
        return classNameId;
    }

    /**
     * Set the export item type information
     * @param exportItemTypeInfo
     */
    public void setExportItemTypeInfo(CmdbExportItemTypeInfo3 exportItemTypeInfo) {
        this.exportItemTypeInfo = exportItemTypeInfo;
    }

    /**
     * Returns export item type information
     * @return
     */
    public CmdbExportItemTypeInfo3 getExportItemTypeInfo() {
        return exportItemTypeInfo;
    }

    /**
     * Both parts get fresh defaults so the object can be encoded straight away.
     */
    public CmdbExportItemStruct3() {
        setClassNameId(new CmdbClassNameId3());
        setExportItemTypeInfo(new CmdbExportItemTypeInfo3());
    }

    /**
     * A null argument becomes a new default instance instead of staying null.
     */
    public CmdbExportItemStruct3(CmdbClassNameId3 classNameId,
                                 CmdbExportItemTypeInfo3 exportItemTypeInfo) {
        this.classNameId = classNameId == null ? new CmdbClassNameId3() : classNameId;
        this.exportItemTypeInfo = exportItemTypeInfo == null ? new CmdbExportItemTypeInfo3() : exportItemTypeInfo;
    }

    public CmdbExportItemStruct3(XdrDecodingStream xdr)
           throws OncRpcException, IOException {
        // xdrDecode assigns every field from the stream, so nothing set earlier survives.
        xdrDecode(xdr);
    }

    @Override
    public void xdrEncode(XdrEncodingStream xdr)
           throws OncRpcException, IOException {
        // This must match the field order in xdrDecode, because the reader has no tags to tell
        // which part comes first.
        classNameId.xdrEncode(xdr);
        exportItemTypeInfo.xdrEncode(xdr);
    }

    @Override
    public void xdrDecode(XdrDecodingStream xdr)
           throws OncRpcException, IOException {
        classNameId = new CmdbClassNameId3(xdr);
        exportItemTypeInfo = new CmdbExportItemTypeInfo3(xdr);
    }
}
