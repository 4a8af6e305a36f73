/*
 * Carries three values (an int class-name index, an ArNameList8 of instance ids and an ArBoolean
 * flag) across ONC RPC in XDR form, and also supports Java serialization. xdrEncode writes the
 * fields in a fixed order and xdrDecode reads them back in that same order, so the two must always
 * change together.
 */
package com.zaldetra.cmdb.cmdbrpc;

import com.zaldetra.arsys.arrpc.ArBoolean;
import com.zaldetra.arsys.arrpc.ArNameList8;

import java.io.IOException;

import org.acplt.oncrpc.OncRpcException;
import org.acplt.oncrpc.XdrAble;
import org.acplt.oncrpc.XdrDecodingStream;
import org.acplt.oncrpc.XdrEncodingStream;

public class CmdbGraphWalkObjectStruct5 implements XdrAble, java.io.Serializable
{
    public int classNameIndex;
    public ArNameList8 instanceId;
    public ArBoolean bNeedToWalkFurther;
    /**
     * Changing this value stops Java serialization from reading back instances written with the
     * old value.
     */
    private static final long serialVersionUID = 7643427173640988365L;  
    
    public void setClassNameIndex(int value) {
        this.classNameIndex=value;
    }
    public int getClassNameIndex() {
        return classNameIndex;
    }
    public void setInstanceId(ArNameList8 value) {
        this.instanceId=value;
    }
    public ArNameList8 getInstanceId() {
        return instanceId;
    }
    public void setBNeedToWalkFurther(ArBoolean value) {
        this.bNeedToWalkFurther=value;
    }
    public ArBoolean getBNeedToWalkFurther() {
        return bNeedToWalkFurther;
    }
    /**
     * classNameIndex stays 0 while both object fields get empty instances, so a fresh object can
     * be encoded without a NullPointerException.
     */
    public CmdbGraphWalkObjectStruct5(){
        this.setInstanceId(new ArNameList8());
        this.setBNeedToWalkFurther(new ArBoolean());
    }    
    /**
     * A null object argument is replaced by a new empty instance, so xdrEncode always finds both
     * fields non-null after this constructor.
     */
    public CmdbGraphWalkObjectStruct5(int classNameIndex, ArNameList8 instanceId, ArBoolean bNeedToWalkFurther)
    {
        this.classNameIndex = classNameIndex;
        this.instanceId = instanceId==null?new ArNameList8():instanceId;
        this.bNeedToWalkFurther = bNeedToWalkFurther==null?new ArBoolean():bNeedToWalkFurther;
    }
    /**
     * Every field comes from the stream; if decoding throws, no instance is returned.
     */
    public CmdbGraphWalkObjectStruct5(XdrDecodingStream xdr)
        throws OncRpcException, IOException
    {
        xdrDecode(xdr);
    }

    public void xdrEncode(XdrEncodingStream xdr)
        throws OncRpcException, IOException
    {
        // Wire order is the index as a 4-byte XDR int, then the id list, then the flag; a peer
        // reading any other order misplaces every later value.
        xdr.xdrEncodeInt(classNameIndex);
        instanceId.xdrEncode(xdr);
        bNeedToWalkFurther.xdrEncode(xdr);
    }

    public void xdrDecode(XdrDecodingStream xdr)
        throws OncRpcException, IOException
    {
        // Each object field is replaced by a freshly decoded instance, not filled in place.
        classNameIndex = xdr.xdrDecodeInt();
        instanceId = new ArNameList8(xdr);
        bNeedToWalkFurther = new ArBoolean(xdr);
    }

}
