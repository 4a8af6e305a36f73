/*
 * Describes one relation step of a graph walk (a class-name id, an attribute-name list, a
 * qualifier and an int direction) and encodes it to and decodes it from XDR. xdrEncode writes the
 * three nested objects and then the direction int, and xdrDecode reads the same order.
 * CmdbGraphWalkRelationList5 decodes a counted run of these back to back. Any change to this
 * layout therefore shifts every later element in such a list.
 */
package com.zaldetra.cmdb.cmdbrpc;

import com.zaldetra.arsys.arrpc.ArNameList8;

import java.io.IOException;

import org.acplt.oncrpc.OncRpcException;
import org.acplt.oncrpc.XdrAble;
import org.acplt.oncrpc.XdrDecodingStream;
import org.acplt.oncrpc.XdrEncodingStream;

public class CmdbGraphWalkRelation5 implements XdrAble, java.io.Serializable
{
    public CmdbClassNameId3 classNameId;
    /**
     * The field name starts with get, so its accessors are setGetAttrList and getGetAttrList.
     */
    public ArNameList8 getAttrList;
    public CmdbQualifierStruct3 qualification;
    public int direction;
    /**
     * Changing this value stops Java serialization from reading back instances written with the
     * old value.
     */
    private static final long serialVersionUID = 2183264481643627408L;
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
    /**
     * direction stays 0 and the three nested objects start empty, so the relation can be encoded
     * straight away.
     */
    public CmdbGraphWalkRelation5(){
        this.setClassNameId(new CmdbClassNameId3());
        this.setGetAttrList(new ArNameList8());
        this.setQualification(new CmdbQualifierStruct3());
    }
    /**
     * Null object arguments become new empty instances; direction is stored as given, with no
     * check on its range.
     */
    public CmdbGraphWalkRelation5(CmdbClassNameId3 classNameId, ArNameList8 getAttrList, 
                            CmdbQualifierStruct3 qualification, int direction)
    {
        this.classNameId = classNameId==null?new CmdbClassNameId3():classNameId;
        this.getAttrList = getAttrList==null?new ArNameList8():getAttrList;
        this.qualification = qualification==null?new CmdbQualifierStruct3():qualification;
        this.direction = direction;
    }

    public CmdbGraphWalkRelation5(XdrDecodingStream xdr)
        throws OncRpcException, IOException
    {
        xdrDecode(xdr);
    }

    /**
     * Direction goes last as a 4-byte XDR int, after the three nested encodings.
     */
    public void xdrEncode(XdrEncodingStream xdr)
        throws OncRpcException, IOException
    {
        classNameId.xdrEncode(xdr);
        getAttrList.xdrEncode(xdr);
        qualification.xdrEncode(xdr);
        xdr.xdrEncodeInt(direction);
    }

    public void xdrDecode(XdrDecodingStream xdr)
        throws OncRpcException, IOException
    {
        // Each nested object consumes its own bytes from the stream, so this order must match
        // xdrEncode exactly.
        classNameId = new CmdbClassNameId3(xdr);
        getAttrList = new ArNameList8(xdr);
        qualification = new CmdbQualifierStruct3(xdr);
        direction = xdr.xdrDecodeInt();
    }

}
