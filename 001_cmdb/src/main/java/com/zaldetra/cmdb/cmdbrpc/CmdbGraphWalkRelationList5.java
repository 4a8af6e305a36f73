/*
 * Wraps an int attrFlag and an array of CmdbGraphWalkRelation5, encoding them as XDR: first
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

public class CmdbGraphWalkRelationList5 implements XdrAble, java.io.Serializable
{
    public int attrFlag;
    public CmdbGraphWalkRelation5 walkRelationList[];
    private static final long serialVersionUID = -6098118421344133492L;
    public void setAttrFlag(int value) {
        this.attrFlag=value;
    }
    public int getAttrFlag() {
        return attrFlag;
    }
    public void setWalkRelationList(CmdbGraphWalkRelation5[] value) {
        this.walkRelationList=value;
    }
    /**
     * This only replaces an existing slot, since the array is never grown. k must lie in 0 to
     * length minus 1, or ArrayIndexOutOfBoundsException is thrown.
     */
    public void setWalkRelationList(int k,CmdbGraphWalkRelation5 value) {
        this.walkRelationList[k]=value;
    }
    public CmdbGraphWalkRelation5[] getWalkRelationList() {
        return walkRelationList;
    }
    public CmdbGraphWalkRelation5 getWalkRelationList(int k) {
        return walkRelationList[k];
    }
    /**
     * The empty array makes xdrEncode write a count of 0 rather than fail on null.
     */
    public CmdbGraphWalkRelationList5(){
        this.walkRelationList=new CmdbGraphWalkRelation5[0];
    }
    /**
     * Stores the array reference as passed. A null array makes xdrEncode throw at length, and a
     * null element throws when its turn comes.
     */
    public CmdbGraphWalkRelationList5(int attrFlag, CmdbGraphWalkRelation5[] walkRelationList)
    {
        this.attrFlag = attrFlag;
        this.walkRelationList = walkRelationList;
    }

    public CmdbGraphWalkRelationList5(XdrDecodingStream xdr)
        throws OncRpcException, IOException
    {
        xdrDecode(xdr);
    }

    public void xdrEncode(XdrEncodingStream xdr)
        throws OncRpcException, IOException
    {
        xdr.xdrEncodeInt(attrFlag);
        // With attrFlag 1 and two relations, the stream gets 1, then 2, then both encodings. An
        // empty array yields just attrFlag and 0.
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
        // A negative count is refused with OncRpcException; a count of zero yields an empty array.
        if (walkRelationListSize < 0) {
            throw new OncRpcException("invalid array size: " + walkRelationListSize);
        }
        // The list grows as each element decodes, so nothing is sized from the count up front; a
        // stream that ends early fails on an element read.
        List<CmdbGraphWalkRelation5> relations = new ArrayList<CmdbGraphWalkRelation5>();
        for (int i = 0; i < walkRelationListSize; i++) {
            relations.add(new CmdbGraphWalkRelation5(xdr));
        }
        walkRelationList = relations.toArray(new CmdbGraphWalkRelation5[relations.size()]);
    }

}
