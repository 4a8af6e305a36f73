/*
 * Carries the result of a class-list call over an ONC RPC XDR stream. The eleven fields are a
 * control structure, two class name/id lists, two text string lists, a class type info list, an
 * index list list, an audit info list, two property list lists and a status list. xdrEncode writes
 * them in declaration order and xdrDecode reads them back in the same order, with status last.
 * Both building constructors fill each missing field with a default-constructed object, so a reply
 * with only some lists filled can still be encoded. Getters return the live field objects, so
 * filling a list obtained through a getter changes what is later encoded.
 */
package com.zaldetra.cmdb.cmdbrpc;

import com.zaldetra.arsys.arrpc.ArControlStruct12;
import com.zaldetra.arsys.arrpc.ArPropListList;
import com.zaldetra.arsys.arrpc.ArStatusList6;
import com.zaldetra.arsys.arrpc.ArTextStringList;
import com.zaldetra.arsys.arrpc.xdr.ArRpcXdrOut;

import java.io.IOException;

import org.acplt.oncrpc.OncRpcException;
import org.acplt.oncrpc.XdrAble;
import org.acplt.oncrpc.XdrDecodingStream;
import org.acplt.oncrpc.XdrEncodingStream;

/**
 * Class CmdbGetListClass11Out.
 */
public class CmdbGetListClass11Out extends ArRpcXdrOut 
                       implements XdrAble, java.io.Serializable
{

	public ArControlStruct12 control;
	public CmdbClassNameIdList3 classNameIdList;
	/**
	 * classIdList and superClassIdList share the type ArTextStringList, so exchanging them in
	 * xdrEncode or xdrDecode still compiles but puts each list's contents in the other's place.
	 */
	public ArTextStringList classIdList;
	public ArTextStringList superClassIdList;
	public CmdbClassTypeInfoList11 classTypeInfoList;
	public CmdbClassNameIdList3 superclassNameIdList;
	public CmdbIndexListList11 indexListList;
	public CmdbAuditInfoStructList11 auditInfoList;
	/**
	 * characListList and customCharacListList are both ArPropListList, so the compiler will not
	 * catch the two being swapped in encode or decode order.
	 */
	public ArPropListList characListList;
	public ArPropListList customCharacListList;
	/**
	 * The status list comes last on the wire, so a reader must decode all ten earlier structures
	 * before it reaches it.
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

    public void setClassIdList(ArTextStringList _classIdList) {
        this.classIdList = _classIdList;
    }

    public ArTextStringList getClassIdList() {
        return classIdList;
    }

    public void setSuperClassIdList(ArTextStringList _superClassIdList) {
        this.superClassIdList = _superClassIdList;
    }

    public ArTextStringList getSuperClassIdList() {
        return superClassIdList;
    }

    public void setClassTypeInfoList(CmdbClassTypeInfoList11 _classTypeInfoList) {
        this.classTypeInfoList = _classTypeInfoList;
    }

    public CmdbClassTypeInfoList11 getClassTypeInfoList() {
        return classTypeInfoList;
    }

    public void setSuperclassNameIdList(CmdbClassNameIdList3 _superclassNameIdList) {
        this.superclassNameIdList = _superclassNameIdList;
    }

    public CmdbClassNameIdList3 getSuperclassNameIdList() {
        return superclassNameIdList;
    }

    public void setIndexListList(CmdbIndexListList11 _indexListList) {
        this.indexListList = _indexListList;
    }

    public CmdbIndexListList11 getIndexListList() {
        return indexListList;
    }

    public void setAuditInfoList(CmdbAuditInfoStructList11 _auditInfoList) {
        this.auditInfoList = _auditInfoList;
    }

    public CmdbAuditInfoStructList11 getAuditInfoList() {
        return auditInfoList;
    }

    public void setCharacListList(ArPropListList _characListList) {
        this.characListList = _characListList;
    }

    public ArPropListList getCharacListList() {
        return characListList;
    }

    public void setCustomCharacListList(ArPropListList _customCharacListList) {
        this.customCharacListList = _customCharacListList;
    }

    public ArPropListList getCustomCharacListList() {
        return customCharacListList;
    }

    public void setStatus(ArStatusList6 _status) {
        this.status = _status;
    }

    public ArStatusList6 getStatus() {
        return status;
    }

    /**
     * Gives all eleven fields a default-constructed value, so every nested xdrEncode call has an
     * object to work on.
     */
    public CmdbGetListClass11Out() {

    	setControl(new ArControlStruct12());
    	setClassNameIdList(new CmdbClassNameIdList3());
    	setClassIdList(new ArTextStringList());
    	setSuperClassIdList(new ArTextStringList());
    	setClassTypeInfoList(new CmdbClassTypeInfoList11());
    	setSuperclassNameIdList(new CmdbClassNameIdList3());
    	setIndexListList(new CmdbIndexListList11());
    	setAuditInfoList(new CmdbAuditInfoStructList11());
    	setCharacListList(new ArPropListList());
    	setCustomCharacListList(new ArPropListList());
    	setStatus(new ArStatusList6());
    }

    /**
     * Construct a CmdbGetListClass11Out.
     */
    public CmdbGetListClass11Out(
        ArControlStruct12 _control, 
        CmdbClassNameIdList3 _classNameIdList, 
        ArTextStringList _classIdList, 
        ArTextStringList _superClassIdList, 
        CmdbClassTypeInfoList11 _classTypeInfoList, 
        CmdbClassNameIdList3 _superclassNameIdList, 
        CmdbIndexListList11 _indexListList, 
        CmdbAuditInfoStructList11 _auditInfoList, 
        ArPropListList _characListList, 
        ArPropListList _customCharacListList, 
        ArStatusList6 _status
    ) {
        // Each null argument becomes a default-constructed object; non-null arguments are kept as
        // the same references, not copies.
        this.control = _control == null ? new ArControlStruct12() : _control;
        this.classNameIdList = _classNameIdList == null ? new CmdbClassNameIdList3() : _classNameIdList;
        this.classIdList = _classIdList == null ? new ArTextStringList() : _classIdList;
        this.superClassIdList = _superClassIdList == null ? new ArTextStringList() : _superClassIdList;
        this.classTypeInfoList = _classTypeInfoList == null ? new CmdbClassTypeInfoList11() : _classTypeInfoList;
        this.superclassNameIdList = _superclassNameIdList == null ? new CmdbClassNameIdList3() : _superclassNameIdList;
        this.indexListList = _indexListList == null ? new CmdbIndexListList11() : _indexListList;
        this.auditInfoList = _auditInfoList == null ? new CmdbAuditInfoStructList11() : _auditInfoList;
        this.characListList = _characListList == null ? new ArPropListList() : _characListList;
        this.customCharacListList = _customCharacListList == null ? new ArPropListList() : _customCharacListList;
        this.status = _status == null ? new ArStatusList6() : _status;
    }

    /**
     * Construct a CmdbGetListClass11Out by decoding/xdr it from the 
     * supplied XdrDecodingStream.
     */
    public CmdbGetListClass11Out(XdrDecodingStream _xdr) throws OncRpcException, IOException {
        // Decodes every field from the stream with no defaults set first. If decoding fails
        // partway, the fields not yet read stay null.
        xdrDecode(_xdr);
    }

    /**
     * Encode/XDR object to XdrEncodingStream.
     */
    public void xdrEncode(XdrEncodingStream _xdr)
           throws OncRpcException, IOException {
		// The order must mirror xdrDecode field for field; moving one line here without the
		// matching line below makes the peer misread every later structure. Any field set to null
		// through a setter throws NullPointerException here.
		control.xdrEncode(_xdr);
		classNameIdList.xdrEncode(_xdr);
		classIdList.xdrEncode(_xdr);
		superClassIdList.xdrEncode(_xdr);
		classTypeInfoList.xdrEncode(_xdr);
		superclassNameIdList.xdrEncode(_xdr);
		indexListList.xdrEncode(_xdr);
		auditInfoList.xdrEncode(_xdr);
		characListList.xdrEncode(_xdr);
		customCharacListList.xdrEncode(_xdr);
		status.xdrEncode(_xdr);
    }

    /**
     * Decode(create) object from XdrDecodingStream.
     */
    public void xdrDecode(XdrDecodingStream _xdr)
           throws OncRpcException, IOException {
  		// Each stream constructor consumes its own structure's bytes, so these lines must run in
  		// this exact order. The old field objects are replaced, not refilled.
  		control = new ArControlStruct12( _xdr );
  		classNameIdList = new CmdbClassNameIdList3( _xdr );
  		classIdList = new ArTextStringList( _xdr );
  		superClassIdList = new ArTextStringList( _xdr );
  		classTypeInfoList = new CmdbClassTypeInfoList11( _xdr );
  		superclassNameIdList = new CmdbClassNameIdList3( _xdr );
  		indexListList = new CmdbIndexListList11( _xdr );
  		auditInfoList = new CmdbAuditInfoStructList11( _xdr );
  		characListList = new ArPropListList( _xdr );
  		customCharacListList = new ArPropListList( _xdr );
  		status = new ArStatusList6( _xdr );
    }

    /**
	 * Serial Version UID.
	 */
	private static final long serialVersionUID = -7351284995864011106L;
}
// End of CmdbGetListClass11Out.java
