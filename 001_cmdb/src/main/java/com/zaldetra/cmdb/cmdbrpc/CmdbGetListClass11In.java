/*
 * Carries the arguments of a class-list request over an ONC RPC XDR stream. xdrEncode writes the
 * eight fields and xdrDecode reads them back in the same fixed order. That order is control,
 * namespace name, two class name/id structures, the property query list, two ArBoolean flags and
 * parmMask. The no-argument constructor and the field constructor both give every object field a
 * default-constructed value when none is supplied, so a request can be encoded as soon as it is
 * built.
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
 * Class CmdbGetListClass11In.
 */
public class CmdbGetListClass11In extends ArRpcXdrIn 
                       implements XdrAble, java.io.Serializable
{

	public ArControlStruct12 control;
	/**
	 * The initializer runs in every constructor, so namespaceName starts as the empty string; only
	 * the setter can make it null, and the stream constructor overwrites it with the decoded
	 * string.
	 */
	public String namespaceName = "";
	public CmdbClassNameId3 classNameIdRelation;
	public CmdbClassNameId3 superclassName;
	public ArPropList characQueryList;
	public ArBoolean getHiddenClasses;
	public ArBoolean getFullClassDef;
	/**
	 * Plain int that is written last on the wire; the no-argument constructor leaves it at 0.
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

    public void setGetFullClassDef(ArBoolean _getFullClassDef) {
        this.getFullClassDef = _getFullClassDef;
    }

    public ArBoolean getGetFullClassDef() {
        return getFullClassDef;
    }

    public void setParmMask(int _parmMask) {
        this.parmMask = _parmMask;
    }

    public int getParmMask() {
        return parmMask;
    }

    /**
     * Sets each object field to a default-constructed value and leaves parmMask at 0, so xdrEncode
     * can run before any setter is called without hitting a null field.
     */
    public CmdbGetListClass11In() {

    	setControl(new ArControlStruct12());
    	setClassNameIdRelation(new CmdbClassNameId3());
    	setSuperclassName(new CmdbClassNameId3());
    	setCharacQueryList(new ArPropList());
    	setGetHiddenClasses(new ArBoolean());
    	setGetFullClassDef(new ArBoolean());
    }

    /**
     * Construct a CmdbGetListClass11In.
     */
    public CmdbGetListClass11In(
        ArControlStruct12 _control, 
        String _namespaceName, 
        CmdbClassNameId3 _classNameIdRelation, 
        CmdbClassNameId3 _superclassName, 
        ArPropList _characQueryList, 
        ArBoolean _getHiddenClasses, 
        ArBoolean _getFullClassDef, 
        int _parmMask
    ) {
        // A null argument is replaced by a default-constructed value, which keeps every field
        // non-null for xdrEncode. A non-null argument is stored as the same reference, so later
        // changes the caller makes to that object appear in what is encoded.
        this.control = _control == null ? new ArControlStruct12() : _control;
        this.namespaceName = _namespaceName == null ? "" : _namespaceName;
        this.classNameIdRelation = _classNameIdRelation == null ? new CmdbClassNameId3() : _classNameIdRelation;
        this.superclassName = _superclassName == null ? new CmdbClassNameId3() : _superclassName;
        this.characQueryList = _characQueryList == null ? new ArPropList() : _characQueryList;
        this.getHiddenClasses = _getHiddenClasses == null ? new ArBoolean() : _getHiddenClasses;
        this.getFullClassDef = _getFullClassDef == null ? new ArBoolean() : _getFullClassDef;
        this.parmMask = _parmMask;
    }

    /**
     * Construct a CmdbGetListClass11In by decoding/xdr it from the 
     * supplied XdrDecodingStream.
     */
    public CmdbGetListClass11In(XdrDecodingStream _xdr) throws OncRpcException, IOException {
        // No defaults are set first; every field comes from the stream. If a nested decoder throws
        // partway, the fields not yet reached stay null, except namespaceName ("") and parmMask
        // (0).
        xdrDecode(_xdr);
    }

    /**
     * Encode/XDR object to XdrEncodingStream.
     */
    public void xdrEncode(XdrEncodingStream _xdr)
           throws OncRpcException, IOException {
		// This sequence is the wire contract, and xdrDecode reads the fields back in exactly this
		// order. Adding, moving or removing a field in only one of the two methods shifts every
		// later value. An object field set to null through its setter makes its xdrEncode call
		// throw NullPointerException.
		control.xdrEncode(_xdr);
		_xdr.xdrEncodeString(namespaceName);
		classNameIdRelation.xdrEncode(_xdr);
		superclassName.xdrEncode(_xdr);
		characQueryList.xdrEncode(_xdr);
		getHiddenClasses.xdrEncode(_xdr);
		getFullClassDef.xdrEncode(_xdr);
		_xdr.xdrEncodeInt(parmMask);
    }

    /**
     * Decode(create) object from XdrDecodingStream.
     */
    public void xdrDecode(XdrDecodingStream _xdr)
           throws OncRpcException, IOException {
  		// Each nested stream constructor consumes its own bytes before the next field is read.
  		// Decoding replaces the fields with new objects instead of refilling the old ones.
  		control = new ArControlStruct12( _xdr );
  		namespaceName = _xdr.xdrDecodeString();
  		classNameIdRelation = new CmdbClassNameId3( _xdr );
  		superclassName = new CmdbClassNameId3( _xdr );
  		characQueryList = new ArPropList( _xdr );
  		getHiddenClasses = new ArBoolean( _xdr );
  		getFullClassDef = new ArBoolean( _xdr );
  		parmMask = _xdr.xdrDecodeInt();
    }

    /**
	 * Serial Version UID.
	 */
	private static final long serialVersionUID = 4276148647897443533L;
}
// End of CmdbGetListClass11In.java
