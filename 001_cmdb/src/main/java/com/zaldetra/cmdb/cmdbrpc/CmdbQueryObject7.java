package com.zaldetra.cmdb.cmdbrpc;

import com.zaldetra.arsys.arrpc.ArNameType8;

import java.io.IOException;
import java.io.Serializable;

import org.acplt.oncrpc.OncRpcException;
import org.acplt.oncrpc.XdrAble;
import org.acplt.oncrpc.XdrDecodingStream;
import org.acplt.oncrpc.XdrEncodingStream;

/**
 * Class CmdbQueryObject7.
 */
public class CmdbQueryObject7 implements XdrAble, Serializable
{

    /**
     * The wire order is classNameId, alias, sourceNodeAlias, optional qualification, joinType,
     * optional joinQualification, queryObjectTypeInfo.
     */
    public CmdbClassNameId3 classNameId;

    public ArNameType8 alias;

    public ArNameType8 sourceNodeAlias;

    public CmdbQueryQualifierStruct7 qualification;

    /**
     * joinType is a plain int sent as one 4-byte XDR integer. The no-argument constructor leaves
     * it at 0.
     */
    public int joinType;

    public CmdbQueryQualifierStruct7 joinQualification;

    public CmdbQueryObjectUnion7 queryObjectTypeInfo;

    private static final long serialVersionUID = -1468855847450222329L;

    /**
     * Sets the class name id.
     * 
     * @param classNameId
     *            The new class name id.
     */
    public void setClassNameId(CmdbClassNameId3 classNameId)
    {
        this.classNameId = classNameId;
    }

    /**
     * Gets the class name id.
     * 
     * @return the class name id.
     */
    public CmdbClassNameId3 getClassNameId()
    {
        return classNameId;
    }

    /**
     * Sets the alias.
     * 
     * @param alias
     *            The new alias.
     */
    public void setAlias(ArNameType8 alias)
    {
        this.alias = alias;
    }

    /**
     * Gets the alias.
     * 
     * @return the alias.
     */
    public ArNameType8 getAlias()
    {
        return alias;
    }

    /**
     * Sets the source node alias.
     * 
     * @param sourceNodeAlias
     *            The new source node alias.
     */
    public void setSourceNodeAlias(ArNameType8 sourceNodeAlias)
    {
        this.sourceNodeAlias = sourceNodeAlias;
    }

    /**
     * Gets the source node alias.
     * 
     * @return the source node alias.
     */
    public ArNameType8 getSourceNodeAlias()
    {
        return sourceNodeAlias;
    }

    /**
     * Sets the qualification.
     * 
     * @param qualification
     *            The new qualification.
     */
    public void setQualification(CmdbQueryQualifierStruct7 qualification)
    {
        this.qualification = qualification;
    }

    /**
     * Gets the qualification.
     * 
     * @return the qualification.
     */
    public CmdbQueryQualifierStruct7 getQualification()
    {
        return qualification;
    }

    /**
     * Sets the join type.
     * 
     * @param joinType
     *            The new join type.
     */
    public void setJoinType(int joinType)
    {
        this.joinType = joinType;
    }

    /**
     * Gets the join type.
     * 
     * @return the join type.
     */
    public int getJoinType()
    {
        return joinType;
    }

    /**
     * Sets the join qualification.
     * 
     * @param joinQualification
     *            The new join qualification.
     */
    public void setJoinQualification(CmdbQueryQualifierStruct7 joinQualification)
    {
        this.joinQualification = joinQualification;
    }

    /**
     * Gets the join qualification.
     * 
     * @return the join qualification.
     */
    public CmdbQueryQualifierStruct7 getJoinQualification()
    {
        return joinQualification;
    }

    /**
     * Sets the query object type info.
     * 
     * @param queryObjectTypeInfo
     *            The new query object type info.
     */
    public void setQueryObjectTypeInfo(CmdbQueryObjectUnion7 queryObjectTypeInfo)
    {
        this.queryObjectTypeInfo = queryObjectTypeInfo;
    }

    /**
     * Gets the query object type info.
     * 
     * @return the query object type info.
     */
    public CmdbQueryObjectUnion7 getQueryObjectTypeInfo()
    {
        return queryObjectTypeInfo;
    }

    /**
     * Instantiates a new cmdb query object7.
     */
    public CmdbQueryObject7()
    {
        // joinType is not set here, so it keeps the Java default of 0.
        setClassNameId(new CmdbClassNameId3());
        setAlias(new ArNameType8());
        setSourceNodeAlias(new ArNameType8());
        setQualification(new CmdbQueryQualifierStruct7());
        setJoinQualification(new CmdbQueryQualifierStruct7());
        setQueryObjectTypeInfo(new CmdbQueryObjectUnion7());
    }

    /**
     * Instantiates a new cmdb query object7.
     * 
     * @param classNameId
     *            the class name id
     * @param alias
     *            the alias
     * @param sourceNodeAlias
     *            the source node alias
     * @param qualification
     *            the qualification
     * @param joinType
     *            the join type
     * @param joinQualification
     *            the join qualification
     * @param queryObjectTypeInfo
     *            the query object type info
     */
    public CmdbQueryObject7(CmdbClassNameId3 classNameId, ArNameType8 alias,
            ArNameType8 sourceNodeAlias, CmdbQueryQualifierStruct7 qualification, int joinType,
            CmdbQueryQualifierStruct7 joinQualification, CmdbQueryObjectUnion7 queryObjectTypeInfo)
    {
        // Each null reference argument becomes an empty object. joinType is taken as given.
        this.classNameId = (classNameId == null) ? new CmdbClassNameId3() : classNameId;
        this.alias = (alias == null) ? new ArNameType8() : alias;
        this.sourceNodeAlias = (sourceNodeAlias == null) ? new ArNameType8() : sourceNodeAlias;
        this.qualification = (qualification == null) ? new CmdbQueryQualifierStruct7() : qualification;
        this.joinType = joinType;
        this.joinQualification =
                (joinQualification == null) ? new CmdbQueryQualifierStruct7() : joinQualification;
        this.queryObjectTypeInfo =
                (queryObjectTypeInfo == null) ? new CmdbQueryObjectUnion7() : queryObjectTypeInfo;
    }

    /**
     * Instantiates a new cmdb query object7.
     * 
     * @param __xdr
     *            the xdr
     * @throws OncRpcException
     *             the onc rpc exception
     * @throws IOException
     *             Signals that an I/O exception has occurred.
     */
    public CmdbQueryObject7(XdrDecodingStream __xdr)
    throws OncRpcException, IOException
        {
        xdrDecode(__xdr);
    }

    /*
     * (non-Javadoc)
     * 
     * @see org.acplt.oncrpc.XdrAble#xdrEncode(org.acplt.oncrpc.XdrEncodingStream)
     */
    public void xdrEncode(XdrEncodingStream __xdr)
    throws OncRpcException, IOException
        {
        // These three fields carry no presence flag and must be non-null when encoding.
        classNameId.xdrEncode(__xdr);
        alias.xdrEncode(__xdr);
        sourceNodeAlias.xdrEncode(__xdr);

        // First optional block: a boolean flag, then the qualification only when the flag is true.
        if (qualification != null) {
            __xdr.xdrEncodeBoolean(true);
            qualification.xdrEncode(__xdr);
        } else {
            __xdr.xdrEncodeBoolean(false);
        }
        // joinType sits between the two optional blocks. Moving it changes where the decoder looks
        // for the second flag.
        __xdr.xdrEncodeInt(joinType);

        // The second optional block uses the same flag-then-struct rule for joinQualification.
        if (joinQualification != null) {
            __xdr.xdrEncodeBoolean(true);
            joinQualification.xdrEncode(__xdr);
        } else {
            __xdr.xdrEncodeBoolean(false);
        }
        // queryObjectTypeInfo is always written and so must be non-null.
        queryObjectTypeInfo.xdrEncode(__xdr);
    }

    /*
     * (non-Javadoc)
     * 
     * @see org.acplt.oncrpc.XdrAble#xdrDecode(org.acplt.oncrpc.XdrDecodingStream)
     */
    public void xdrDecode(XdrDecodingStream __xdr)
    throws OncRpcException, IOException
        {
        classNameId = new CmdbClassNameId3(__xdr);
        alias = new ArNameType8(__xdr);
        sourceNodeAlias = new ArNameType8(__xdr);
        // Each flag is read just before its struct. A false flag leaves that field null after
        // decoding.
        qualification = __xdr.xdrDecodeBoolean() ? new CmdbQueryQualifierStruct7(__xdr) : null;
        // joinType must be read after the first optional block and before the second, matching
        // xdrEncode.
        joinType = __xdr.xdrDecodeInt();
        joinQualification = __xdr.xdrDecodeBoolean() ? new CmdbQueryQualifierStruct7(__xdr) : null;
        queryObjectTypeInfo = new CmdbQueryObjectUnion7(__xdr);
    }
}
