/*
 * Carries a three-part reply over an ONC RPC XDR stream: a control structure, a class name/id list
 * and a status list. xdrEncode and xdrDecode handle them in that order. Both building constructors
 * keep every field non-null by substituting default-constructed objects.
 */
package com.zaldetra.cmdb.cmdbrpc;

import com.zaldetra.arsys.arrpc.ArControlStruct12;
import com.zaldetra.arsys.arrpc.ArStatusList6;
import com.zaldetra.arsys.arrpc.xdr.ArRpcXdrOut;

import java.io.IOException;

import org.acplt.oncrpc.OncRpcException;
import org.acplt.oncrpc.XdrAble;
import org.acplt.oncrpc.XdrDecodingStream;
import org.acplt.oncrpc.XdrEncodingStream;

/**
 * Class CmdbGetListClass3Out.
 */
public class CmdbGetListClass3Out extends ArRpcXdrOut 
                       implements XdrAble, java.io.Serializable
{

	public ArControlStruct12 control;
	public CmdbClassNameIdList3 classNameIdList;
	/**
	 * Sent after the class name/id list, so a reader can only reach it once that list has been
	 * fully decoded.
	 */
	public ArStatusList6 status;

    public void setControl(ArControlStruct12 _control) {
        this.control = _control;
    }

    public ArControlStruct12 getControl() {
        return control;
    }

    public void setClassNameIdList(CmdbClassNameIdList3 _classNameIdList) {
        this.classNameIdList = _classNameIdList;
    }

    public CmdbClassNameIdList3 getClassNameIdList() {
        return classNameIdList;
    }

    public void setStatus(ArStatusList6 _status) {
        this.status = _status;
    }

    public ArStatusList6 getStatus() {
        return status;
    }

    /**
     * All three fields get default-constructed values, so the reply can be encoded straight away.
     */
    public CmdbGetListClass3Out() {

    	setControl(new ArControlStruct12());
    	setClassNameIdList(new CmdbClassNameIdList3());
    	setStatus(new ArStatusList6());
    }

    /**
     * Construct a CmdbGetListClass3Out.
     */
    public CmdbGetListClass3Out(
        ArControlStruct12 _control, 
        CmdbClassNameIdList3 _classNameIdList, 
        ArStatusList6 _status
    ) {
        // A null argument becomes a default-constructed object; a non-null one is stored as the
        // same reference.
        this.control = _control == null ? new ArControlStruct12() : _control;
        this.classNameIdList = _classNameIdList == null ? new CmdbClassNameIdList3() : _classNameIdList;
        this.status = _status == null ? new ArStatusList6() : _status;
    }

    /**
     * Construct a CmdbGetListClass3Out by decoding/xdr it from the 
     * supplied XdrDecodingStream.
     */
    public CmdbGetListClass3Out(XdrDecodingStream _xdr) throws OncRpcException, IOException {
        // No defaults are set first; if decoding fails partway, the remaining fields stay null.
        xdrDecode(_xdr);
    }

    /**
     * Encode/XDR object to XdrEncodingStream.
     */
    public void xdrEncode(XdrEncodingStream _xdr)
           throws OncRpcException, IOException {
		// The order must match xdrDecode exactly. A field set to null through its setter throws
		// NullPointerException here.
		control.xdrEncode(_xdr);
		classNameIdList.xdrEncode(_xdr);
		status.xdrEncode(_xdr);
    }

    /**
     * Decode(create) object from XdrDecodingStream.
     */
    public void xdrDecode(XdrDecodingStream _xdr)
           throws OncRpcException, IOException {
  		// Each nested constructor consumes its own bytes, so the three reads depend on this
  		// sequence.
  		control = new ArControlStruct12( _xdr );
  		classNameIdList = new CmdbClassNameIdList3( _xdr );
  		status = new ArStatusList6( _xdr );
    }

    /**
	 * Serial Version UID.
	 */
	private static final long serialVersionUID = 7180506081639165902L;
}
// End of CmdbGetListClass3Out.java
