/*
 * Holds the reply to a get-class request whose audit information is a CmdbAuditInfoStruct7 and
 * whose type information is a CmdbClassTypeInfo5, and converts it to and from XDR. The nine values
 * are a control block, the class identifier string, type information, the superclass name
 * identifier, an index list, audit information, two property lists and a status list. xdrEncode
 * emits them in that order and xdrDecode consumes them in the same order, each nested type
 * handling its own segment. A mismatch in order or type between the two methods misreads every
 * value that follows it.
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

public class CmdbGetClass7Out extends ArRpcXdrOut
    implements XdrAble, Serializable
{

    public void setControl(ArControlStruct12 control)
    {
        this.control = control;
    }

    /**
     * Overrides the base accessor, so code holding this reply as an ArRpcXdrOut reaches its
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

    public void setClassTypeInfo(CmdbClassTypeInfo5 classTypeInfo)
    {
        this.classTypeInfo = classTypeInfo;
    }

    public CmdbClassTypeInfo5 getClassTypeInfo()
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

    public void setAuditInfo(CmdbAuditInfoStruct7 auditInfo)
    {
        this.auditInfo = auditInfo;
    }

    public CmdbAuditInfoStruct7 getAuditInfo()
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
     * Overrides the base accessor, so code typed as ArRpcXdrOut can reach this reply's status
     * list.
     */
    @Override
    public ArStatusList6 getStatus()
    {
        return status;
    }

    /**
     * Populates every field with an empty object, or an empty string for classId, so that encoding
     * can proceed without any further setup.
     */
    public CmdbGetClass7Out()
    {
        classId = "";
        setControl(new ArControlStruct12());
        setClassTypeInfo(new CmdbClassTypeInfo5());
        setSuperclassNameId(new CmdbClassNameId3());
        setIndexList(new CmdbIndexList3());
        setAuditInfo(new CmdbAuditInfoStruct7());
        setCharacList(new ArPropList());
        setCustomCharacList(new ArPropList());
        setStatus(new ArStatusList6());
    }

    /**
     * Each null argument is swapped for a new empty default; non-null arguments are stored as
     * given.
     */
    public CmdbGetClass7Out(ArControlStruct12 control, String classId, CmdbClassTypeInfo5 classTypeInfo, CmdbClassNameId3 superclassNameId, CmdbIndexList3 indexList, 
            CmdbAuditInfoStruct7 auditInfo, ArPropList characList, ArPropList customCharacList, ArStatusList6 status)
    {
        this.control = control != null ? control : new ArControlStruct12();
        this.classId = classId != null ? classId : "";
        this.classTypeInfo = classTypeInfo != null ? classTypeInfo : new CmdbClassTypeInfo5();
        this.superclassNameId = superclassNameId != null ? superclassNameId : new CmdbClassNameId3();
        this.indexList = indexList != null ? indexList : new CmdbIndexList3();
        this.auditInfo = auditInfo != null ? auditInfo : new CmdbAuditInfoStruct7();
        this.characList = characList != null ? characList : new ArPropList();
        this.customCharacList = customCharacList != null ? customCharacList : new ArPropList();
        this.status = status != null ? status : new ArStatusList6();
    }

    /**
     * classId starts as an empty string before xdrDecode overwrites it and every other field from
     * the stream.
     */
    public CmdbGetClass7Out(XdrDecodingStream _xdr)
        throws OncRpcException, IOException
    {
        classId = "";
        xdrDecode(_xdr);
    }

    /**
     * Each object field is dereferenced, so null values set through a setter or a public field
     * cause a NullPointerException here.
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
     * Builds a new object for each field from the stream, so references obtained earlier still
     * point at the previous values.
     */
    public void xdrDecode(XdrDecodingStream _xdr)
        throws OncRpcException, IOException
    {
        control = new ArControlStruct12(_xdr);
        classId = _xdr.xdrDecodeString();
        classTypeInfo = new CmdbClassTypeInfo5(_xdr);
        superclassNameId = new CmdbClassNameId3(_xdr);
        indexList = new CmdbIndexList3(_xdr);
        auditInfo = new CmdbAuditInfoStruct7(_xdr);
        characList = new ArPropList(_xdr);
        customCharacList = new ArPropList(_xdr);
        status = new ArStatusList6(_xdr);
    }

    public ArControlStruct12 control;
    public String classId;
    public CmdbClassTypeInfo5 classTypeInfo;
    public CmdbClassNameId3 superclassNameId;
    public CmdbIndexList3 indexList;
    public CmdbAuditInfoStruct7 auditInfo;
    public ArPropList characList;
    public ArPropList customCharacList;
    public ArStatusList6 status;
    /**
     * Java serialization identity; changing it breaks deserialization of previously serialized
     * instances.
     */
    private static final long serialVersionUID = 6722541806058046113L;
}
