/*
 * Holds the arguments of a request for audit data and converts them to and from XDR. There are
 * eleven values: a control block, a class name identifier, dataset and instance id strings, an
 * audit timestamp, a qualifier, an attribute list, a sort list and the integers firstRetrieve,
 * maxRetrieve and parmMask. xdrEncode writes them in that order and xdrDecode reads them in the
 * same order, with nested types handling their own segments. The two methods must stay aligned,
 * since the stream has no field markers.
 */
package com.zaldetra.cmdb.cmdbrpc;

import com.zaldetra.arsys.arrpc.ArControlStruct12;
import com.zaldetra.arsys.arrpc.ArTextStringList;
import com.zaldetra.arsys.arrpc.ArTimestamp;
import com.zaldetra.arsys.arrpc.xdr.ArRpcXdrIn;

import java.io.IOException;
import java.io.Serializable;

import org.acplt.oncrpc.OncRpcException;
import org.acplt.oncrpc.XdrAble;
import org.acplt.oncrpc.XdrDecodingStream;
import org.acplt.oncrpc.XdrEncodingStream;

public class CmdbGetCopyAuditData3In extends ArRpcXdrIn
    implements XdrAble, Serializable
{

    public void setControl(ArControlStruct12 control)
    {
        this.control = control;
    }

    /**
     * Overrides the base accessor, so code holding this request as an ArRpcXdrIn reaches its
     * control block.
     */
    @Override
    public ArControlStruct12 getControl()
    {
        return control;
    }

    public void setClassNameId(CmdbClassNameId3 classNameId)
    {
        this.classNameId = classNameId;
    }

    public CmdbClassNameId3 getClassNameId()
    {
        return classNameId;
    }

    public void setDatasetId(String datasetId)
    {
        this.datasetId = datasetId;
    }

    public String getDatasetId()
    {
        return datasetId;
    }

    public void setInstanceId(String instanceId)
    {
        this.instanceId = instanceId;
    }

    public String getInstanceId()
    {
        return instanceId;
    }

    public void setAuditTimestamp(ArTimestamp auditTimestamp)
    {
        this.auditTimestamp = auditTimestamp;
    }

    public ArTimestamp getAuditTimestamp()
    {
        return auditTimestamp;
    }

    public void setQualifier(CmdbQualifierStruct3 qualifier)
    {
        this.qualifier = qualifier;
    }

    public CmdbQualifierStruct3 getQualifier()
    {
        return qualifier;
    }

    public void setAttributeGetList(ArTextStringList attributeGetList)
    {
        this.attributeGetList = attributeGetList;
    }

    public ArTextStringList getAttributeGetList()
    {
        return attributeGetList;
    }

    public void setSortList(CmdbSortList3 sortList)
    {
        this.sortList = sortList;
    }

    public CmdbSortList3 getSortList()
    {
        return sortList;
    }

    public void setFirstRetrieve(int firstRetrieve)
    {
        this.firstRetrieve = firstRetrieve;
    }

    public int getFirstRetrieve()
    {
        return firstRetrieve;
    }

    public void setMaxRetrieve(int maxRetrieve)
    {
        this.maxRetrieve = maxRetrieve;
    }

    public int getMaxRetrieve()
    {
        return maxRetrieve;
    }

    public void setParmMask(int parmMask)
    {
        this.parmMask = parmMask;
    }

    public int getParmMask()
    {
        return parmMask;
    }

    /**
     * Object fields get empty instances and the two id strings get empty strings; firstRetrieve,
     * maxRetrieve and parmMask keep Java's default of 0.
     */
    public CmdbGetCopyAuditData3In()
    {
        datasetId = "";
        instanceId = "";
        setControl(new ArControlStruct12());
        setClassNameId(new CmdbClassNameId3());
        setAuditTimestamp(new ArTimestamp());
        setQualifier(new CmdbQualifierStruct3());
        setAttributeGetList(new ArTextStringList());
        setSortList(new CmdbSortList3());
    }

    /**
     * Null object or string arguments fall back to empty objects or empty strings; the three
     * integers are stored as given, with no range check.
     */
    public CmdbGetCopyAuditData3In(ArControlStruct12 control, CmdbClassNameId3 classNameId, String datasetId, String instanceId, ArTimestamp auditTimestamp, 
            CmdbQualifierStruct3 qualifier, ArTextStringList attributeGetList, CmdbSortList3 sortList, int firstRetrieve, int maxRetrieve, 
            int parmMask)
    {
        this.datasetId = "";
        this.instanceId = "";
        this.control = control != null ? control : new ArControlStruct12();
        this.classNameId = classNameId != null ? classNameId : new CmdbClassNameId3();
        this.datasetId = datasetId != null ? datasetId : "";
        this.instanceId = instanceId != null ? instanceId : "";
        this.auditTimestamp = auditTimestamp != null ? auditTimestamp : new ArTimestamp();
        this.qualifier = qualifier != null ? qualifier : new CmdbQualifierStruct3();
        this.attributeGetList = attributeGetList != null ? attributeGetList : new ArTextStringList();
        this.sortList = sortList != null ? sortList : new CmdbSortList3();
        this.firstRetrieve = firstRetrieve;
        this.maxRetrieve = maxRetrieve;
        this.parmMask = parmMask;
    }

    /**
     * Both id strings are preset to empty strings; xdrDecode then overwrites them and all other
     * fields from the stream.
     */
    public CmdbGetCopyAuditData3In(XdrDecodingStream _xdr)
        throws OncRpcException, IOException
    {
        datasetId = "";
        instanceId = "";
        xdrDecode(_xdr);
    }

    /**
     * Every object field is dereferenced here, so none may be null when this is called; the
     * setters and public fields accept null without any check.
     */
    public void xdrEncode(XdrEncodingStream _xdr)
        throws OncRpcException, IOException
    {
        control.xdrEncode(_xdr);
        classNameId.xdrEncode(_xdr);
        _xdr.xdrEncodeString(datasetId);
        _xdr.xdrEncodeString(instanceId);
        auditTimestamp.xdrEncode(_xdr);
        qualifier.xdrEncode(_xdr);
        attributeGetList.xdrEncode(_xdr);
        sortList.xdrEncode(_xdr);
        // The three integers come last, each as a four-byte XDR integer, in the order
        // firstRetrieve, maxRetrieve, parmMask.
        _xdr.xdrEncodeInt(firstRetrieve);
        _xdr.xdrEncodeInt(maxRetrieve);
        _xdr.xdrEncodeInt(parmMask);
    }

    /**
     * Mirrors xdrEncode value for value and assigns new objects, so references held before the
     * call keep their old contents.
     */
    public void xdrDecode(XdrDecodingStream _xdr)
        throws OncRpcException, IOException
    {
        control = new ArControlStruct12(_xdr);
        classNameId = new CmdbClassNameId3(_xdr);
        datasetId = _xdr.xdrDecodeString();
        instanceId = _xdr.xdrDecodeString();
        auditTimestamp = new ArTimestamp(_xdr);
        qualifier = new CmdbQualifierStruct3(_xdr);
        attributeGetList = new ArTextStringList(_xdr);
        sortList = new CmdbSortList3(_xdr);
        firstRetrieve = _xdr.xdrDecodeInt();
        maxRetrieve = _xdr.xdrDecodeInt();
        parmMask = _xdr.xdrDecodeInt();
    }

    public ArControlStruct12 control;
    public CmdbClassNameId3 classNameId;
    public String datasetId;
    public String instanceId;
    public ArTimestamp auditTimestamp;
    public CmdbQualifierStruct3 qualifier;
    public ArTextStringList attributeGetList;
    public CmdbSortList3 sortList;
    public int firstRetrieve;
    public int maxRetrieve;
    public int parmMask;
    /**
     * Java serialization identity; changing it stops previously serialized instances from
     * deserializing.
     */
    private static final long serialVersionUID = 8423339700840685253L;
}
