/*
 * Bundles the parameters of a graph-walk query and converts them to and from XDR for ONC RPC. The
 * parameters are a dataset id, an int dataset mask, a CmdbGraphWalkRelationList5, level and
 * retrieval limits, a query mode and a selector/filter list. The three object fields are
 * themselves XdrAble, so xdrEncode and xdrDecode delegate to them and write the four ints inline
 * between them. Both non-decoding constructors leave every object field non-null. The setters
 * accept null, though, and a null set through them makes xdrEncode throw NullPointerException.
 */
package com.zaldetra.cmdb.cmdbrpc;

import com.zaldetra.arsys.arrpc.ArNameType8;

import java.io.IOException;

import org.acplt.oncrpc.OncRpcException;
import org.acplt.oncrpc.XdrAble;
import org.acplt.oncrpc.XdrDecodingStream;
import org.acplt.oncrpc.XdrEncodingStream;

public class CmdbGraphWalkQueryStruct5 implements XdrAble, java.io.Serializable
{
    public ArNameType8 datasetId;
    public int datasetMask;
    public CmdbGraphWalkRelationList5 walkRelationList;
    public int numLevels;
    public int maxRetrieve;
    public int queryMode;
    public CmdbGraphWalkSelectorAndFilterList5 objSelectorAndFilterList;
    /**
     * Changing this value stops Java serialization from reading back instances written with the
     * old value.
     */
    private static final long serialVersionUID = 4082071580682209965L;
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
    public void setWalkRelationList(CmdbGraphWalkRelationList5 value) {
        this.walkRelationList = value;
    }
    public CmdbGraphWalkRelationList5 getWalkRelationList() {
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
     * The ints stay 0 and the three nested objects start empty, so the instance can be encoded at
     * once.
     */
    public CmdbGraphWalkQueryStruct5(){
        this.setDatasetId(new ArNameType8());
        this.setWalkRelationList(new CmdbGraphWalkRelationList5());
        this.setObjSelectorAndFilterList(new CmdbGraphWalkSelectorAndFilterList5());
    }
    /**
     * Null object arguments become new empty instances; the ints are stored as given, with no
     * range check on numLevels, maxRetrieve or queryMode.
     */
    public CmdbGraphWalkQueryStruct5(ArNameType8 datasetId, int datasetMask, CmdbGraphWalkRelationList5 walkRelationList, 
                               int numLevels, int maxRetrieve, int queryMode, 
                               CmdbGraphWalkSelectorAndFilterList5 objSelectorAndFilterList)
    {
        this.datasetId = datasetId==null?new ArNameType8():datasetId;
        this.datasetMask = datasetMask;
        this.walkRelationList = walkRelationList==null?new CmdbGraphWalkRelationList5():walkRelationList;
        this.numLevels = numLevels;
        this.maxRetrieve = maxRetrieve;
        this.queryMode = queryMode;
        this.objSelectorAndFilterList = objSelectorAndFilterList==null?new CmdbGraphWalkSelectorAndFilterList5():objSelectorAndFilterList;
    }

    /**
     * All fields come from xdrDecode; none are pre-filled, so a decode failure yields no instance.
     */
    public CmdbGraphWalkQueryStruct5(XdrDecodingStream xdr)
        throws OncRpcException, IOException
    {
        xdrDecode(xdr);
    }

    public void xdrEncode(XdrEncodingStream xdr)
        throws OncRpcException, IOException
    {
        // The wire order is datasetId, datasetMask, walkRelationList, numLevels, maxRetrieve,
        // queryMode, then objSelectorAndFilterList, with each int taking 4 XDR bytes. If the order
        // is swapped, a reader takes bytes of a nested list as an int or the reverse.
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
        // Mirrors xdrEncode step for step, and each nested object decodes itself from the current
        // stream position. Moving any line therefore shifts every field read after it.
        datasetId = new ArNameType8(xdr);
        datasetMask = xdr.xdrDecodeInt();
        walkRelationList = new CmdbGraphWalkRelationList5(xdr);
        numLevels = xdr.xdrDecodeInt();
        maxRetrieve = xdr.xdrDecodeInt();
        queryMode = xdr.xdrDecodeInt();
        objSelectorAndFilterList = new CmdbGraphWalkSelectorAndFilterList5(xdr);
    }

}
