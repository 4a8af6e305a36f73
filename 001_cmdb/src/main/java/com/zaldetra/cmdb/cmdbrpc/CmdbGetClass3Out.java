/*
 * Holds the reply to a get-class request and converts it to and from XDR. The reply has nine
 * values: a control block, the class identifier string, type information, the superclass name
 * identifier, an index list, audit information, two property lists and a status list. xdrEncode
 * writes them in exactly that order, and xdrDecode reads them back in the same order; each nested
 * type writes or reads its own part of the stream. Reordering or adding a field in one method but
 * not the other shifts every later value on the wire.
 */
package com.zaldetra.cmdb.cmdbrpc;

import com.zaldetra.arsys.arrpc.ArControlStruct12;
import com.zaldetra.arsys.arrpc.ArPropList;
import com.zaldetra.arsys.arrpc.ArStatusList6;
import com.zaldetra.arsys.arrpc.xdr.ArRpcXdrOut;

import java.io.IOException;
import java.io.Serializable;

import org.acplt.oncrpc.OncRpcException;
import org.acplt.oncrpc.XdrAble;
import org.acplt.oncrpc.XdrDecodingStream;
import org.acplt.oncrpc.XdrEncodingStream;

public class CmdbGetClass3Out extends ArRpcXdrOut
    implements XdrAble, Serializable
{

    public void setControl(ArControlStruct12 control)
    {
        this.control = control;
    }

    /**
     * Overrides the base accessor, so code that holds this reply as an ArRpcXdrOut reaches its
     * control block.
     */
    @Override
    public ArControlStruct12 getControl()
    {
        return control;
    }

    public void setClassId(String classId)
    {
        this.classId = classId;
    }

    public String getClassId()
    {
        return classId;
    }

    public void setClassTypeInfo(CmdbClassTypeInfo3 classTypeInfo)
    {
        this.classTypeInfo = classTypeInfo;
    }

    public CmdbClassTypeInfo3 getClassTypeInfo()
    {
        return classTypeInfo;
    }

    public void setSuperclassNameId(CmdbClassNameId3 superclassNameId)
    {
        this.superclassNameId = superclassNameId;
    }

    public CmdbClassNameId3 getSuperclassNameId()
    {
        return superclassNameId;
    }

    public void setIndexList(CmdbIndexList3 indexList)
    {
        this.indexList = indexList;
    }

    public CmdbIndexList3 getIndexList()
    {
        return indexList;
    }

    public void setAuditInfo(CmdbAuditInfoStruct3 auditInfo)
    {
        this.auditInfo = auditInfo;
    }

    public CmdbAuditInfoStruct3 getAuditInfo()
    {
        return auditInfo;
    }

    public void setCharacList(ArPropList characList)
    {
        this.characList = characList;
    }

    public ArPropList getCharacList()
    {
        return characList;
    }

    public void setCustomCharacList(ArPropList customCharacList)
    {
        this.customCharacList = customCharacList;
    }

    public ArPropList getCustomCharacList()
    {
        return customCharacList;
    }

    public void setStatus(ArStatusList6 status)
    {
        this.status = status;
    }

    /**
     * Overrides the base accessor, so code working with the ArRpcXdrOut base type can read the
     * status list carried in this reply.
     */
    @Override
    public ArStatusList6 getStatus()
    {
        return status;
    }

    /**
     * Fills every field with an empty value so that a new reply can be encoded without a null
     * dereference; classId starts as an empty string, not null.
     */
    public CmdbGetClass3Out()
    {
        classId = "";
        setControl(new ArControlStruct12());
        setClassTypeInfo(new CmdbClassTypeInfo3());
        setSuperclassNameId(new CmdbClassNameId3());
        setIndexList(new CmdbIndexList3());
        setAuditInfo(new CmdbAuditInfoStruct3());
        setCharacList(new ArPropList());
        setCustomCharacList(new ArPropList());
        setStatus(new ArStatusList6());
    }

    /**
     * Each null argument is replaced with the same empty default that the no-argument constructor
     * uses, so a partly filled reply still encodes.
     */
    public CmdbGetClass3Out(ArControlStruct12 control, String classId, CmdbClassTypeInfo3 classTypeInfo, CmdbClassNameId3 superclassNameId, CmdbIndexList3 indexList, 
            CmdbAuditInfoStruct3 auditInfo, ArPropList characList, ArPropList customCharacList, ArStatusList6 status)
    {
        this.control = control != null ? control : new ArControlStruct12();
        this.classId = classId != null ? classId : "";
        this.classTypeInfo = classTypeInfo != null ? classTypeInfo : new CmdbClassTypeInfo3();
        this.superclassNameId = superclassNameId != null ? superclassNameId : new CmdbClassNameId3();
        this.indexList = indexList != null ? indexList : new CmdbIndexList3();
        this.auditInfo = auditInfo != null ? auditInfo : new CmdbAuditInfoStruct3();
        this.characList = characList != null ? characList : new ArPropList();
        this.customCharacList = customCharacList != null ? customCharacList : new ArPropList();
        this.status = status != null ? status : new ArStatusList6();
    }

    /**
     * classId is set to an empty string first; xdrDecode then overwrites it and every other field
     * with values read from the stream.
     */
    public CmdbGetClass3Out(XdrDecodingStream _xdr)
        throws OncRpcException, IOException
    {
        classId = "";
        xdrDecode(_xdr);
    }

    /**
     * Every object field is dereferenced here, so none of them may be null when this runs; a null
     * assigned through a setter or a public field causes a NullPointerException during encoding.
     */
    public void xdrEncode(XdrEncodingStream _xdr)
        throws OncRpcException, IOException
    {
        control.xdrEncode(_xdr);
        _xdr.xdrEncodeString(classId);
        classTypeInfo.xdrEncode(_xdr);
        superclassNameId.xdrEncode(_xdr);
        indexList.xdrEncode(_xdr);
        auditInfo.xdrEncode(_xdr);
        characList.xdrEncode(_xdr);
        customCharacList.xdrEncode(_xdr);
        status.xdrEncode(_xdr);
    }

    /**
     * Assigns a newly constructed object to each field instead of filling the existing ones, so
     * references taken before the call keep their old contents.
     */
    public void xdrDecode(XdrDecodingStream _xdr)
        throws OncRpcException, IOException
    {
        control = new ArControlStruct12(_xdr);
        classId = _xdr.xdrDecodeString();
        classTypeInfo = new CmdbClassTypeInfo3(_xdr);
        superclassNameId = new CmdbClassNameId3(_xdr);
        indexList = new CmdbIndexList3(_xdr);
        auditInfo = new CmdbAuditInfoStruct3(_xdr);
        characList = new ArPropList(_xdr);
        customCharacList = new ArPropList(_xdr);
        status = new ArStatusList6(_xdr);
    }

    public ArControlStruct12 control;
    public String classId;
    public CmdbClassTypeInfo3 classTypeInfo;
    public CmdbClassNameId3 superclassNameId;
    public CmdbIndexList3 indexList;
    public CmdbAuditInfoStruct3 auditInfo;
    public ArPropList characList;
    public ArPropList customCharacList;
    public ArStatusList6 status;
    /**
     * Fixes the Java serialization identity; changing it stops previously serialized instances
     * from deserializing.
     */
    private static final long serialVersionUID = 8968779146722276428L;
}
