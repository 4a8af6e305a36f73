/*
 * Describes one relation step of a graph walk and encodes it to and decodes it from XDR. It holds
 * the same four fields as CmdbGraphWalkRelation5, in the same order, plus an ArBoolean appended at
 * the end. CmdbGraphWalkRelationList7 decodes a counted run of these back to back. A reader using
 * the 5 layout would take this trailing flag's bytes as the start of the next element, so the two
 * types cannot be swapped on the wire.
 */
package com.zaldetra.cmdb.cmdbrpc;

import com.zaldetra.arsys.arrpc.ArBoolean;
import com.zaldetra.arsys.arrpc.ArNameList8;

import java.io.IOException;

import org.acplt.oncrpc.OncRpcException;
import org.acplt.oncrpc.XdrAble;
import org.acplt.oncrpc.XdrDecodingStream;
import org.acplt.oncrpc.XdrEncodingStream;

public class CmdbGraphWalkRelation7 implements XdrAble, java.io.Serializable
{
    public CmdbClassNameId3 classNameId;
    public ArNameList8 getAttrList;
    public CmdbQualifierStruct3 qualification;
    public int direction;
    public ArBoolean isImpactGraphWalk;
    /**
     * Changing this value stops Java serialization from reading back instances written with the
     * old value.
     */
    private static final long serialVersionUID = 4215296360219144110L;
    public void setClassNameId(CmdbClassNameId3 value) {
        this.classNameId=value;
    }
    public CmdbClassNameId3 getClassNameId() {
        return classNameId;
    }
    public void setGetAttrList(ArNameList8 value) {
        this.getAttrList = value;
    }
    public ArNameList8 getGetAttrList() {
        return getAttrList;
    }
    public void setQualification(CmdbQualifierStruct3 value) {
        this.qualification=value;
    }
    public CmdbQualifierStruct3 getQualification() {
        return qualification;
    }
    public void setDirection(int value) {
        this.direction=value;
    }
    public int getDirection() {
        return direction;
    }
    public void setIsImpactGraphWalk(ArBoolean value) {
        this.isImpactGraphWalk=value;
    }
    public ArBoolean getIsImpactGraphWalk() {
        return isImpactGraphWalk;
    }    
    /**
     * direction stays 0 and all four object fields get empty instances, so encoding a fresh
     * relation cannot hit a null.
     */
    public CmdbGraphWalkRelation7(){
        this.setClassNameId(new CmdbClassNameId3());
        this.setGetAttrList(new ArNameList8());
        this.setQualification(new CmdbQualifierStruct3());
        this.setIsImpactGraphWalk(new ArBoolean());
    }     
    /**
     * Each null object argument, including isImpactGraphWalk, is replaced by a new empty instance;
     * direction is stored as given.
     */
    public CmdbGraphWalkRelation7(CmdbClassNameId3 classNameId, ArNameList8 getAttrList, 
                            CmdbQualifierStruct3 qualification, int direction, ArBoolean isImpactGraphWalk)
    {
        this.classNameId = classNameId==null?new CmdbClassNameId3():classNameId;
        this.getAttrList = getAttrList==null?new ArNameList8():getAttrList;
        this.qualification = qualification==null?new CmdbQualifierStruct3():qualification;
        this.direction = direction;
        this.isImpactGraphWalk = isImpactGraphWalk==null?new ArBoolean():isImpactGraphWalk;
    }

    /**
     * All fields come from xdrDecode; a short stream throws and leaves no instance.
     */
    public CmdbGraphWalkRelation7(XdrDecodingStream xdr)
        throws OncRpcException, IOException
    {
        xdrDecode(xdr);
    }

    public void xdrEncode(XdrEncodingStream xdr)
        throws OncRpcException, IOException
    {
        // The first four writes match CmdbGraphWalkRelation5; the flag follows the direction int.
        classNameId.xdrEncode(xdr);
        getAttrList.xdrEncode(xdr);
        qualification.xdrEncode(xdr);
        xdr.xdrEncodeInt(direction);
        // Written last, so a peer must read it after direction to stay aligned with the next
        // element.
        isImpactGraphWalk.xdrEncode(xdr);
    }

    public void xdrDecode(XdrDecodingStream xdr)
        throws OncRpcException, IOException
    {
        // Same order as xdrEncode; each nested constructor advances the stream past its own bytes.
        classNameId = new CmdbClassNameId3(xdr);
        getAttrList = new ArNameList8(xdr);
        qualification = new CmdbQualifierStruct3(xdr);
        direction = xdr.xdrDecodeInt();
        isImpactGraphWalk = new ArBoolean(xdr);
    }

}
