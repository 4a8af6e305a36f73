/*
 * Carries a class-list request of seven fields over an ONC RPC XDR stream. The wire order is
 * control, namespace name, two class name/id structures, the property query list, one ArBoolean
 * and parmMask. xdrEncode and xdrDecode follow that order exactly. Both building constructors give
 * every object field a default-constructed value when none is supplied.
 */
package com.zaldetra.cmdb.cmdbrpc;

import com.zaldetra.arsys.arrpc.ArBoolean;
import com.zaldetra.arsys.arrpc.ArControlStruct12;
import com.zaldetra.arsys.arrpc.ArPropList;
import com.zaldetra.arsys.arrpc.xdr.ArRpcXdrIn;

import java.io.IOException;

import org.acplt.oncrpc.OncRpcException;
import org.acplt.oncrpc.XdrAble;
import org.acplt.oncrpc.XdrDecodingStream;
import org.acplt.oncrpc.XdrEncodingStream;

/**
 * Class CmdbGetListClass3In.
 */
public class CmdbGetListClass3In extends ArRpcXdrIn 
                       implements XdrAble, java.io.Serializable
{

	public ArControlStruct12 control;
	/**
	 * Starts as the empty string in every constructor; only the setter can make it null, and the
	 * stream constructor overwrites it.
	 */
	public String namespaceName = "";
	public CmdbClassNameId3 classNameIdRelation;
	public CmdbClassNameId3 superclassName;
	public ArPropList characQueryList;
	public ArBoolean getHiddenClasses;
	/**
	 * Plain int sent last on the wire; it is 0 after the no-argument constructor.
	 */
	public int parmMask;

    public void setControl(ArControlStruct12 _control) {
        this.control = _control;
    }

    public ArControlStruct12 getControl() {
        return control;
    }

    public void setNamespaceName(String _namespaceName) {
        this.namespaceName = _namespaceName;
    }

    public String getNamespaceName() {
        return namespaceName;
    }

    public void setClassNameIdRelation(CmdbClassNameId3 _classNameIdRelation) {
        this.classNameIdRelation = _classNameIdRelation;
    }

    public CmdbClassNameId3 getClassNameIdRelation() {
        return classNameIdRelation;
    }

    public void setSuperclassName(CmdbClassNameId3 _superclassName) {
        this.superclassName = _superclassName;
    }

    public CmdbClassNameId3 getSuperclassName() {
        return superclassName;
    }

    public void setCharacQueryList(ArPropList _characQueryList) {
        this.characQueryList = _characQueryList;
    }

    public ArPropList getCharacQueryList() {
        return characQueryList;
    }

    public void setGetHiddenClasses(ArBoolean _getHiddenClasses) {
        this.getHiddenClasses = _getHiddenClasses;
    }

    public ArBoolean getGetHiddenClasses() {
        return getHiddenClasses;
    }

    public void setParmMask(int _parmMask) {
        this.parmMask = _parmMask;
    }

    public int getParmMask() {
        return parmMask;
    }

    /**
     * Fills the five object fields with default-constructed values; namespaceName keeps its ""
     * initializer and parmMask stays 0.
     */
    public CmdbGetListClass3In() {

    	setControl(new ArControlStruct12());
    	setClassNameIdRelation(new CmdbClassNameId3());
    	setSuperclassName(new CmdbClassNameId3());
    	setCharacQueryList(new ArPropList());
    	setGetHiddenClasses(new ArBoolean());
    }

    /**
     * Construct a CmdbGetListClass3In.
     */
    public CmdbGetListClass3In(
        ArControlStruct12 _control, 
        String _namespaceName, 
        CmdbClassNameId3 _classNameIdRelation, 
        CmdbClassNameId3 _superclassName, 
        ArPropList _characQueryList, 
        ArBoolean _getHiddenClasses, 
        int _parmMask
    ) {
        // Each null argument is swapped for a default-constructed value, keeping the fields
        // non-null for xdrEncode. Non-null arguments are stored as given, so the caller still
        // shares those objects.
        this.control = _control == null ? new ArControlStruct12() : _control;
        this.namespaceName = _namespaceName == null ? "" : _namespaceName;
        this.classNameIdRelation = _classNameIdRelation == null ? new CmdbClassNameId3() : _classNameIdRelation;
        this.superclassName = _superclassName == null ? new CmdbClassNameId3() : _superclassName;
        this.characQueryList = _characQueryList == null ? new ArPropList() : _characQueryList;
        this.getHiddenClasses = _getHiddenClasses == null ? new ArBoolean() : _getHiddenClasses;
        this.parmMask = _parmMask;
    }

    /**
     * Construct a CmdbGetListClass3In by decoding/xdr it from the 
     * supplied XdrDecodingStream.
     */
    public CmdbGetListClass3In(XdrDecodingStream _xdr) throws OncRpcException, IOException {
        // All seven fields come from the stream. If a nested decoder throws, the fields after it
        // keep their starting values: null, "" or 0.
        xdrDecode(_xdr);
    }

    /**
     * Encode/XDR object to XdrEncodingStream.
     */
    public void xdrEncode(XdrEncodingStream _xdr)
           throws OncRpcException, IOException {
		// The peer decodes in exactly this order, so the sequence here and in xdrDecode must
		// change together. A null object field throws NullPointerException on its xdrEncode call.
		control.xdrEncode(_xdr);
		_xdr.xdrEncodeString(namespaceName);
		classNameIdRelation.xdrEncode(_xdr);
		superclassName.xdrEncode(_xdr);
		characQueryList.xdrEncode(_xdr);
		getHiddenClasses.xdrEncode(_xdr);
		_xdr.xdrEncodeInt(parmMask);
    }

    /**
     * Decode(create) object from XdrDecodingStream.
     */
    public void xdrDecode(XdrDecodingStream _xdr)
           throws OncRpcException, IOException {
  		// Reads the fields back in the order xdrEncode wrote them, creating new nested objects
  		// from the stream instead of reusing the current ones.
  		control = new ArControlStruct12( _xdr );
  		namespaceName = _xdr.xdrDecodeString();
  		classNameIdRelation = new CmdbClassNameId3( _xdr );
  		superclassName = new CmdbClassNameId3( _xdr );
  		characQueryList = new ArPropList( _xdr );
  		getHiddenClasses = new ArBoolean( _xdr );
  		parmMask = _xdr.xdrDecodeInt();
    }

    /**
	 * Serial Version UID.
	 */
	private static final long serialVersionUID = -790502349860930936L;
}
// End of CmdbGetListClass3In.java
