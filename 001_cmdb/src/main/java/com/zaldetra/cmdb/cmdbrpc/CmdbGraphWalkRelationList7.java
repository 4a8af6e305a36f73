/*
 * Wraps an int attrFlag and an array of CmdbGraphWalkRelation7, encoding them as XDR: first
 * attrFlag, then the element count, then each element in array order. xdrDecode reads the count,
 * rejects a negative one, and decodes that many relations one after another into a new array. The
 * no-argument constructor leaves an empty, non-null array. The array constructor and setter keep
 * whatever reference they are given.
 */
package com.zaldetra.cmdb.cmdbrpc;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.acplt.oncrpc.OncRpcException;
import org.acplt.oncrpc.XdrAble;
import org.acplt.oncrpc.XdrDecodingStream;
import org.acplt.oncrpc.XdrEncodingStream;

public class CmdbGraphWalkRelationList7 implements XdrAble, java.io.Serializable
{
    public int attrFlag;
    public CmdbGraphWalkRelation7 walkRelationList[];
    private static final long serialVersionUID = 5974642756087514580L;
    public void setAttrFlag(int value) {
        this.attrFlag=value;
    }
    public int getAttrFlag() {
        return attrFlag;
    }
    public void setWalkRelationList(CmdbGraphWalkRelation7[] value) {
        this.walkRelationList=value;
    }
    /**
     * This only replaces an existing slot, since the array never grows. k outside 0 to length
     * minus 1 throws ArrayIndexOutOfBoundsException.
     */
    public void setWalkRelationList(int k,CmdbGraphWalkRelation7 value) {
        this.walkRelationList[k]=value;
    }    
    public CmdbGraphWalkRelation7[] getWalkRelationList() {
        return walkRelationList;
    }
    public CmdbGraphWalkRelation7 getWalkRelationList(int k) {
        return walkRelationList[k];
    }
    /**
     * The empty array means a fresh list encodes as attrFlag followed by a count of 0.
     */
    public CmdbGraphWalkRelationList7(){
        this.walkRelationList=new CmdbGraphWalkRelation7[0];
    }
    /**
     * The array reference is kept as given. A null array makes xdrEncode throw on length, and a
     * null element throws when reached.
     */
    public CmdbGraphWalkRelationList7(int attrFlag, CmdbGraphWalkRelation7[] walkRelationList)
    {
        this.attrFlag = attrFlag;
        this.walkRelationList = walkRelationList;
    }

    public CmdbGraphWalkRelationList7(XdrDecodingStream xdr)
        throws OncRpcException, IOException
    {
        xdrDecode(xdr);
    }

    public void xdrEncode(XdrEncodingStream xdr)
        throws OncRpcException, IOException
    {
        xdr.xdrEncodeInt(attrFlag);
        // For attrFlag 0 and three relations, the stream gets 0, then 3, then the three encodings,
        // each ending with its flag.
        int walkRelationListSize = walkRelationList.length;
        xdr.xdrEncodeInt(walkRelationListSize);
        for (int i = 0; i < walkRelationListSize; i++) {
            walkRelationList[i].xdrEncode(xdr);
        }
    }

    public void xdrDecode(XdrDecodingStream xdr)
        throws OncRpcException, IOException
    {
        attrFlag = xdr.xdrDecodeInt();
        int walkRelationListSize = xdr.xdrDecodeInt();
        // A negative count is refused with OncRpcException; zero gives an empty array.
        if (walkRelationListSize < 0) {
            throw new OncRpcException("invalid array size: " + walkRelationListSize);
        }
        // The list grows as each element decodes, so no storage is sized from the count before the
        // elements are read.
        List<CmdbGraphWalkRelation7> relations = new ArrayList<CmdbGraphWalkRelation7>();
        for (int i = 0; i < walkRelationListSize; i++) {
            relations.add(new CmdbGraphWalkRelation7(xdr));
        }
        walkRelationList = relations.toArray(new CmdbGraphWalkRelation7[relations.size()]);
    }

}
