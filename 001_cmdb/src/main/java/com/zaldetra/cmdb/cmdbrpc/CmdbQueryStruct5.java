/*
 * Bundles the parameters of one query request: a dataset id with its mask, two lists of query
 * objects, a selector list and three integer settings. xdrEncode writes the eight fields in
 * declaration order and xdrDecode reads them back in exactly that order, so the XDR layout is the
 * field order. Adding or moving a field means changing both methods identically. Both non-stream
 * constructors keep the object-typed fields non-null, which lets xdrEncode call them directly. The
 * setters accept any value unchecked.
 */
package com.zaldetra.cmdb.cmdbrpc;

import com.zaldetra.arsys.arrpc.ArNameType8;

import java.io.IOException;
import java.io.Serializable;

import org.acplt.oncrpc.OncRpcException;
import org.acplt.oncrpc.XdrAble;
import org.acplt.oncrpc.XdrDecodingStream;
import org.acplt.oncrpc.XdrEncodingStream;

public class CmdbQueryStruct5 implements XdrAble, Serializable {

    private static final long serialVersionUID = -5632686498924526547L;
    
    /**
     * Object-typed field written through its own xdrEncode, so it must be non-null when encoding.
     */
    public ArNameType8 datasetId;
    public int datasetMask;
    /**
     * queryObjects and queryObjectsOptional share the same list type and are told apart on the
     * wire only by their position.
     */
    public CmdbQueryObjectList5 queryObjects;
    public CmdbQueryObjectList5 queryObjectsOptional;
    public CmdbQueryObjectSelectorInfoList5 queryObjectsToSelect;
    /**
     * The three int settings are copied as given by the constructor and setters, with no range or
     * sign check.
     */
    public int firstRetrieve;
    public int maxRetrieve;
    public int queryMask;

    public void setDatasetId(ArNameType8 datasetId) {
        this.datasetId = datasetId;
    }

    public ArNameType8 getDatasetId() {
        return datasetId;
    }

    public void setDatasetMask(int datasetMask) {
        this.datasetMask = datasetMask;
    }

    public int getDatasetMask() {
        return datasetMask;
    }

    public void setQueryObjects(CmdbQueryObjectList5 queryObjects) {
        this.queryObjects = queryObjects;
    }

    public CmdbQueryObjectList5 getQueryObjects() {
        return queryObjects;
    }

    public void setQueryObjectsOptional(
            CmdbQueryObjectList5 queryObjectsOptional) {
        this.queryObjectsOptional = queryObjectsOptional;
    }

    public CmdbQueryObjectList5 getQueryObjectsOptional() {
        return queryObjectsOptional;
    }

    public void setQueryObjectsToSelect(
            CmdbQueryObjectSelectorInfoList5 queryObjectsToSelect) {
        this.queryObjectsToSelect = queryObjectsToSelect;
    }

    public CmdbQueryObjectSelectorInfoList5 getQueryObjectsToSelect() {
        return queryObjectsToSelect;
    }

    public void setFirstRetrieve(int firstRetrieve) {
        this.firstRetrieve = firstRetrieve;
    }

    public int getFirstRetrieve() {
        return firstRetrieve;
    }

    public void setMaxRetrieve(int maxRetrieve) {
        this.maxRetrieve = maxRetrieve;
    }

    public int getMaxRetrieve() {
        return maxRetrieve;
    }

    public void setQueryMask(int queryMask) {
        this.queryMask = queryMask;
    }

    public int getQueryMask() {
        return queryMask;
    }

    /**
     * Defaults are an empty name and empty lists, with every int field left at zero.
     */
    public CmdbQueryStruct5() {
        this.setDatasetId(new ArNameType8());
        this.setQueryObjects(new CmdbQueryObjectList5());
        this.setQueryObjectsOptional(new CmdbQueryObjectList5());
        this.setQueryObjectsToSelect(new CmdbQueryObjectSelectorInfoList5());
    }

    public CmdbQueryStruct5(ArNameType8 $datasetId, int $datasetMask,
            CmdbQueryObjectList5 $queryObjects,
            CmdbQueryObjectList5 $queryObjectsOptional,
            CmdbQueryObjectSelectorInfoList5 $queryObjectsToSelect,
            int $firstRetrieve, int $maxRetrieve, int $queryMask) {
        // Null arguments become new empty instances, so callers may pass null for any object
        // parameter. The ints pass through unchanged.
        datasetId = $datasetId == null ? new ArNameType8() : $datasetId;
        datasetMask = $datasetMask;
        queryObjects = $queryObjects == null ? new CmdbQueryObjectList5()
                : $queryObjects;
        queryObjectsOptional = $queryObjectsOptional == null ? new CmdbQueryObjectList5()
                : $queryObjectsOptional;
        queryObjectsToSelect = $queryObjectsToSelect == null ? new CmdbQueryObjectSelectorInfoList5()
                : $queryObjectsToSelect;
        firstRetrieve = $firstRetrieve;
        maxRetrieve = $maxRetrieve;
        queryMask = $queryMask;
    }

    public CmdbQueryStruct5(XdrDecodingStream $_xdrs) throws OncRpcException,
            IOException {
        xdrDecode($_xdrs);
    }

    public void xdrEncode(XdrEncodingStream $_xdrs) throws OncRpcException,
            IOException {
        datasetId.xdrEncode($_xdrs);
        $_xdrs.xdrEncodeInt(datasetMask);
        queryObjects.xdrEncode($_xdrs);
        // queryObjectsOptional has no presence flag and is always encoded in full, so it must be
        // an object, never null.
        queryObjectsOptional.xdrEncode($_xdrs);
        queryObjectsToSelect.xdrEncode($_xdrs);
        $_xdrs.xdrEncodeInt(firstRetrieve);
        $_xdrs.xdrEncodeInt(maxRetrieve);
        $_xdrs.xdrEncodeInt(queryMask);
    }

    public void xdrDecode(XdrDecodingStream $_xdrs) throws OncRpcException,
            IOException {
        // Each nested constructor reads its whole structure before the next field is decoded,
        // which is why this order must match xdrEncode exactly.
        datasetId = new ArNameType8($_xdrs);
        datasetMask = $_xdrs.xdrDecodeInt();
        queryObjects = new CmdbQueryObjectList5($_xdrs);
        queryObjectsOptional = new CmdbQueryObjectList5($_xdrs);
        queryObjectsToSelect = new CmdbQueryObjectSelectorInfoList5($_xdrs);
        firstRetrieve = $_xdrs.xdrDecodeInt();
        maxRetrieve = $_xdrs.xdrDecodeInt();
        queryMask = $_xdrs.xdrDecodeInt();
    }

}
// End of CmdbQueryStruct5.java
