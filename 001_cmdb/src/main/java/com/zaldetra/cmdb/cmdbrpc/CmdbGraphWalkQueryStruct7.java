/*
 * Bundles the parameters of a graph-walk query and converts them to and from XDR for ONC RPC. The
 * parameters are a dataset id, an int dataset mask, a CmdbGraphWalkRelationList7, level and
 * retrieval limits, a query mode and a selector/filter list. Its layout matches
 * CmdbGraphWalkQueryStruct5 except for the relation list type. Each element of that list encodes
 * one more flag than in the 5 form, so the two query types produce different bytes for the same
 * relations. The two non-decoding constructors keep every object field non-null, but the setters
 * accept null, which makes xdrEncode throw NullPointerException.
 */
package com.zaldetra.cmdb.cmdbrpc;

import com.zaldetra.arsys.arrpc.ArNameType8;

import java.io.IOException;

import org.acplt.oncrpc.OncRpcException;
import org.acplt.oncrpc.XdrAble;
import org.acplt.oncrpc.XdrDecodingStream;
import org.acplt.oncrpc.XdrEncodingStream;

public class CmdbGraphWalkQueryStruct7 implements XdrAble, java.io.Serializable
{
    public ArNameType8 datasetId;
    public int datasetMask;
    public CmdbGraphWalkRelationList7 walkRelationList;
    public int numLevels;
    public int maxRetrieve;
    public int queryMode;
    public CmdbGraphWalkSelectorAndFilterList5 objSelectorAndFilterList;
    /**
     * Changing this value stops Java serialization from reading back instances written with the
     * old value.
     */
    private static final long serialVersionUID = -6764369740740764704L;
    public void setDatasetId(ArNameType8 value) {
        this.datasetId = value;
    }
    public ArNameType8 getDatasetId() {
        return datasetId;
    }
    public void setDatasetMask(int value) {
        this.datasetMask = value;
    }
    public int getDatasetMask() {
        return datasetMask;
    }
    public void setWalkRelationList(CmdbGraphWalkRelationList7 value) {
        this.walkRelationList = value;
    }
    public CmdbGraphWalkRelationList7 getWalkRelationList() {
        return walkRelationList;
    }
    public void setNumLevels(int value) {
        this.numLevels = value;
    }
    public int getNumLevels() {
        return numLevels;
    }
    public void setMaxRetrieve(int value) {
        this.maxRetrieve = value;
    }
    public int getMaxRetrieve() {
        return maxRetrieve;
    }
    public void setQueryMode(int value) {
        this.queryMode=value;
    }
    public int getQueryMode() {
        return queryMode;
    }
    public void setObjSelectorAndFilterList(CmdbGraphWalkSelectorAndFilterList5 value) {
        this.objSelectorAndFilterList=value;
    }
    public CmdbGraphWalkSelectorAndFilterList5 getObjSelectorAndFilterList() {
        return objSelectorAndFilterList;
    }
    /**
     * The ints stay 0 and the three nested objects start empty, so a new instance encodes without
     * further setup.
     */
    public CmdbGraphWalkQueryStruct7(){
        this.setDatasetId(new ArNameType8());
        this.setWalkRelationList(new CmdbGraphWalkRelationList7());
        this.setObjSelectorAndFilterList(new CmdbGraphWalkSelectorAndFilterList5());
    }
    /**
     * Null object arguments are swapped for new empty instances; the int arguments are stored
     * unchecked.
     */
    public CmdbGraphWalkQueryStruct7(ArNameType8 datasetId, int datasetMask, CmdbGraphWalkRelationList7 walkRelationList, 
                               int numLevels, int maxRetrieve, int queryMode, 
                               CmdbGraphWalkSelectorAndFilterList5 objSelectorAndFilterList)
    {
        this.datasetId = datasetId==null?new ArNameType8():datasetId;
        this.datasetMask = datasetMask;
        this.walkRelationList = walkRelationList==null?new CmdbGraphWalkRelationList7():walkRelationList;
        this.numLevels = numLevels;
        this.maxRetrieve = maxRetrieve;
        this.queryMode = queryMode;
        this.objSelectorAndFilterList = objSelectorAndFilterList==null?new CmdbGraphWalkSelectorAndFilterList5():objSelectorAndFilterList;
    }

    /**
     * All fields come from xdrDecode; if the stream is short or malformed the exception propagates
     * and no instance exists.
     */
    public CmdbGraphWalkQueryStruct7(XdrDecodingStream xdr)
        throws OncRpcException, IOException
    {
        xdrDecode(xdr);
    }

    public void xdrEncode(XdrEncodingStream xdr)
        throws OncRpcException, IOException
    {
        // The wire order is datasetId, datasetMask, walkRelationList, numLevels, maxRetrieve,
        // queryMode, then objSelectorAndFilterList, with each int taking 4 XDR bytes. The peer
        // must use the same order, and must use the 7 relation list rather than the 5.
        datasetId.xdrEncode(xdr);
        xdr.xdrEncodeInt(datasetMask);
        walkRelationList.xdrEncode(xdr);
        xdr.xdrEncodeInt(numLevels);
        xdr.xdrEncodeInt(maxRetrieve);
        xdr.xdrEncodeInt(queryMode);
        objSelectorAndFilterList.xdrEncode(xdr);
    }

    public void xdrDecode(XdrDecodingStream xdr)
        throws OncRpcException, IOException
    {
        // Reads in exactly the order xdrEncode writes. Each nested constructor consumes its own
        // bytes, so the stream position after each step depends on the one before.
        datasetId = new ArNameType8(xdr);
        datasetMask = xdr.xdrDecodeInt();
        walkRelationList = new CmdbGraphWalkRelationList7(xdr);
        numLevels = xdr.xdrDecodeInt();
        maxRetrieve = xdr.xdrDecodeInt();
        queryMode = xdr.xdrDecodeInt();
        objSelectorAndFilterList = new CmdbGraphWalkSelectorAndFilterList5(xdr);
    }

}
