/*
 * Holds the arguments of a get-class request (a control block, a class name identifier and an
 * integer parameter mask) and converts them to and from XDR. xdrEncode writes the three values in
 * that order, and xdrDecode reads them back in the same order. The two methods must change
 * together, or the wire layout stops matching on one side.
 */
package com.zaldetra.cmdb.cmdbrpc;

import com.zaldetra.arsys.arrpc.ArControlStruct12;
import com.zaldetra.arsys.arrpc.xdr.ArRpcXdrIn;

import java.io.IOException;
import java.io.Serializable;

import org.acplt.oncrpc.OncRpcException;
import org.acplt.oncrpc.XdrAble;
import org.acplt.oncrpc.XdrDecodingStream;
import org.acplt.oncrpc.XdrEncodingStream;

public class CmdbGetClass3In extends ArRpcXdrIn implements XdrAble, Serializable
{

    public void setControl(ArControlStruct12 control)
    {
        this.control = control;
    }

    /**
     * Overrides the base accessor, so code that holds this object as an ArRpcXdrIn gets this
     * request's control block.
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

    public void setParmMask(int parmMask)
    {
        this.parmMask = parmMask;
    }

    public int getParmMask()
    {
        return parmMask;
    }

    /**
     * Starts with empty control and name objects so that xdrEncode can run at once; parmMask keeps
     * Java's default of 0.
     */
    public CmdbGetClass3In()
    {
        setControl(new ArControlStruct12());
        setClassNameId(new CmdbClassNameId3());
    }

    /**
     * A null control or name argument is replaced with a new empty object, so encoding does not
     * dereference a null coming from this constructor.
     */
    public CmdbGetClass3In(ArControlStruct12 control, CmdbClassNameId3 classNameId, int parmMask)
    {
        this.control = control != null ? control : new ArControlStruct12();
        this.classNameId = classNameId != null ? classNameId : new CmdbClassNameId3();
        this.parmMask = parmMask;
    }

    /**
     * Builds the whole object from the stream by delegating to xdrDecode, so no default objects
     * are created first.
     */
    public CmdbGetClass3In(XdrDecodingStream _xdr)
        throws OncRpcException, IOException
    {
        xdrDecode(_xdr);
    }

    /**
     * Both object fields are dereferenced here, so neither may be null when this runs, including
     * when they were set through a setter or the public fields.
     */
    public void xdrEncode(XdrEncodingStream _xdr)
        throws OncRpcException, IOException
    {
        control.xdrEncode(_xdr);
        classNameId.xdrEncode(_xdr);
        _xdr.xdrEncodeInt(parmMask);
    }

    public void xdrDecode(XdrDecodingStream _xdr)
        throws OncRpcException, IOException
    {
        control = new ArControlStruct12(_xdr);
        classNameId = new CmdbClassNameId3(_xdr);
        parmMask = _xdr.xdrDecodeInt();
    }

    public ArControlStruct12 control;
    public CmdbClassNameId3 classNameId;
    public int parmMask;
    private static final long serialVersionUID = -6792123802030232842L;
}
