package com.zaldetra.cmdb.cmdbrpc;

import com.zaldetra.arsys.arrpc.ArNameType8;

import java.io.IOException;
import java.io.Serializable;

import org.acplt.oncrpc.OncRpcException;
import org.acplt.oncrpc.XdrAble;
import org.acplt.oncrpc.XdrDecodingStream;
import org.acplt.oncrpc.XdrEncodingStream;

/**
 * Class CmdbQueryObject5.
 */
public class CmdbQueryObject5 implements XdrAble, Serializable
{

    /**
     * The wire order is classNameId, alias, optional qualification, queryObjectTypeInfo.
     */
    public CmdbClassNameId3 classNameId;

    public ArNameType8 alias;

    public CmdbQueryQualifierStruct5 qualification;

    public CmdbQueryObjectUnion5 queryObjectTypeInfo;

    private static final long serialVersionUID = 6559688807677551593L;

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
     * Sets the qualification.
     * 
     * @param qualification
     *            The new qualification.
     */
    public void setQualification(CmdbQueryQualifierStruct5 qualification)
    {
        this.qualification = qualification;
    }

    /**
     * Gets the qualification.
     * 
     * @return the qualification.
     */
    public CmdbQueryQualifierStruct5 getQualification()
    {
        return qualification;
    }

    /**
     * Sets the query object type info.
     * 
     * @param queryObjectTypeInfo
     *            The new query object type info.
     */
    public void setQueryObjectTypeInfo(CmdbQueryObjectUnion5 queryObjectTypeInfo)
    {
        this.queryObjectTypeInfo = queryObjectTypeInfo;
    }

    /**
     * Gets the query object type info.
     * 
     * @return the query object type info.
     */
    public CmdbQueryObjectUnion5 getQueryObjectTypeInfo()
    {
        return queryObjectTypeInfo;
    }

    /**
     * Instantiates a new cmdb query object5.
     */
    public CmdbQueryObject5()
    {
        // qualification starts non-null here, so a new instance encodes with the presence flag set
        // to true.
        setClassNameId(new CmdbClassNameId3());
        setAlias(new ArNameType8());
        setQualification(new CmdbQueryQualifierStruct5());
        setQueryObjectTypeInfo(new CmdbQueryObjectUnion5());
    }

    /**
     * Instantiates a new cmdb query object5.
     * 
     * @param classNameId
     *            the class name id
     * @param alias
     *            the alias
     * @param qualification
     *            the qualification
     * @param queryObjectTypeInfo
     *            the query object type info
     */
    public CmdbQueryObject5(CmdbClassNameId3 classNameId, ArNameType8 alias,
            CmdbQueryQualifierStruct5 qualification, CmdbQueryObjectUnion5 queryObjectTypeInfo)
    {
        // Every null argument, including qualification, becomes an empty object. Only
        // setQualification(null) or a decoded false flag leaves qualification null.
        this.classNameId = (classNameId == null) ? new CmdbClassNameId3() : classNameId;
        this.alias = (alias == null) ? new ArNameType8() : alias;
        this.qualification = (qualification == null) ? new CmdbQueryQualifierStruct5() : qualification;
        this.queryObjectTypeInfo =
                (queryObjectTypeInfo == null) ? new CmdbQueryObjectUnion5() : queryObjectTypeInfo;
    }

    /**
     * Instantiates a new cmdb query object5.
     * 
     * @param __xdr
     *            the xdr
     * @throws OncRpcException
     *             the onc rpc exception
     * @throws IOException
     *             Signals that an I/O exception has occurred.
     */
    public CmdbQueryObject5(XdrDecodingStream __xdr)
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
        // classNameId and alias carry no presence flag, so they must be non-null when encoding.
        classNameId.xdrEncode(__xdr);
        alias.xdrEncode(__xdr);

        // qualification is optional on the wire: a boolean flag, followed by the struct only when
        // the flag is true. Null costs one 4-byte false.
        if (qualification != null) {
            __xdr.xdrEncodeBoolean(true);
            qualification.xdrEncode(__xdr);
        } else {
            __xdr.xdrEncodeBoolean(false);
        }
        // queryObjectTypeInfo has no presence flag and must be non-null here.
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
        // The flag is read before the struct. A false flag leaves qualification null, so code
        // using a decoded object must allow for that.
        qualification = __xdr.xdrDecodeBoolean() ? new CmdbQueryQualifierStruct5(__xdr) : null;
        queryObjectTypeInfo = new CmdbQueryObjectUnion5(__xdr);
    }
}
