/*
 * Carries the ten argument fields of a class-creation call and moves them to and from XDR under
 * the ONC/RPC XdrAble contract. A caller fills it through a constructor or the setters, then calls
 * xdrEncode, which writes the fields in declaration order. The stream constructor runs xdrDecode,
 * which reads them back in that same order. Nested structures encode themselves, and because the
 * peer reads purely by position, both methods must change together.
 */
package com.zaldetra.cmdb.cmdbrpc;

import com.zaldetra.arsys.arrpc.xdr.ArRpcXdrIn;

import java.io.IOException;
import java.io.Serializable;

import org.acplt.oncrpc.OncRpcException;
import org.acplt.oncrpc.XdrAble;
import org.acplt.oncrpc.XdrDecodingStream;
import org.acplt.oncrpc.XdrEncodingStream;

public class CmdbCreateClass7In
	extends ArRpcXdrIn
	implements XdrAble, Serializable
{
	public com.zaldetra.arsys.arrpc.ArControlStruct12 control;
	public com.zaldetra.cmdb.cmdbrpc.CmdbClassNameId3 classNameId;
	/**
	 * Initialized to an empty string so an object from the no-arg constructor can be encoded
	 * without handing xdrEncodeString a null.
	 */
	public String classId = "";
	public com.zaldetra.cmdb.cmdbrpc.CmdbClassTypeInfo5 classTypeInfo;
	public com.zaldetra.cmdb.cmdbrpc.CmdbClassNameId3 superclassNameId;
	public com.zaldetra.cmdb.cmdbrpc.CmdbIndexList3 indexList;
	public com.zaldetra.cmdb.cmdbrpc.CmdbAuditInfoStruct7 auditInfo;
	public com.zaldetra.arsys.arrpc.ArPropList characList;
	public com.zaldetra.arsys.arrpc.ArPropList customCharacList;
	/**
	 * Written last as a 4-byte XDR integer, and stays 0 unless set.
	 */
	public int parmMask;

	private static final long serialVersionUID = 3717875287129655751L;

	public void setControl(com.zaldetra.arsys.arrpc.ArControlStruct12 value){
		control = value;
	}

	/**
	 * Overrides the supertype accessor, so code holding only an ArRpcXdrIn reaches this control
	 * structure.
	 */
	@Override
	public com.zaldetra.arsys.arrpc.ArControlStruct12 getControl(){
		return control;
	}

	public void setClassNameId(com.zaldetra.cmdb.cmdbrpc.CmdbClassNameId3 value){
		classNameId = value;
	}

	public com.zaldetra.cmdb.cmdbrpc.CmdbClassNameId3 getClassNameId(){
		return classNameId;
	}

	public void setClassId(String value){
		classId = value;
	}

	public String getClassId(){
		return classId;
	}

	public void setClassTypeInfo(com.zaldetra.cmdb.cmdbrpc.CmdbClassTypeInfo5 value){
		classTypeInfo = value;
	}

	public com.zaldetra.cmdb.cmdbrpc.CmdbClassTypeInfo5 getClassTypeInfo(){
		return classTypeInfo;
	}

	public void setSuperclassNameId(com.zaldetra.cmdb.cmdbrpc.CmdbClassNameId3 value){
		superclassNameId = value;
	}

	public com.zaldetra.cmdb.cmdbrpc.CmdbClassNameId3 getSuperclassNameId(){
		return superclassNameId;
	}

	public void setIndexList(com.zaldetra.cmdb.cmdbrpc.CmdbIndexList3 value){
		indexList = value;
	}

	public com.zaldetra.cmdb.cmdbrpc.CmdbIndexList3 getIndexList(){
		return indexList;
	}

	public void setAuditInfo(com.zaldetra.cmdb.cmdbrpc.CmdbAuditInfoStruct7 value){
		auditInfo = value;
	}

	public com.zaldetra.cmdb.cmdbrpc.CmdbAuditInfoStruct7 getAuditInfo(){
		return auditInfo;
	}

	public void setCharacList(com.zaldetra.arsys.arrpc.ArPropList value){
		characList = value;
	}

	public com.zaldetra.arsys.arrpc.ArPropList getCharacList(){
		return characList;
	}

	public void setCustomCharacList(com.zaldetra.arsys.arrpc.ArPropList value){
		customCharacList = value;
	}

	public com.zaldetra.arsys.arrpc.ArPropList getCustomCharacList(){
		return customCharacList;
	}

	public void setParmMask(int value){
		parmMask = value;
	}

	public int getParmMask(){
		return parmMask;
	}

	/**
	 * Gives each object-typed field a fresh empty instance, since xdrEncode calls a method on
	 * every one and a null would throw NullPointerException; classId comes from its initializer.
	 */
	public CmdbCreateClass7In(){
		setControl(new com.zaldetra.arsys.arrpc.ArControlStruct12());
		setClassNameId(new com.zaldetra.cmdb.cmdbrpc.CmdbClassNameId3());
		setClassTypeInfo(new com.zaldetra.cmdb.cmdbrpc.CmdbClassTypeInfo5());
		setSuperclassNameId(new com.zaldetra.cmdb.cmdbrpc.CmdbClassNameId3());
		setIndexList(new com.zaldetra.cmdb.cmdbrpc.CmdbIndexList3());
		setAuditInfo(new com.zaldetra.cmdb.cmdbrpc.CmdbAuditInfoStruct7());
		setCharacList(new com.zaldetra.arsys.arrpc.ArPropList());
		setCustomCharacList(new com.zaldetra.arsys.arrpc.ArPropList());
	}

	/**
	 * Swaps in a new empty instance, or an empty string for value3, for any null argument.
	 * Non-null arguments are kept by reference, so later changes to them by the caller appear in
	 * the encoded output.
	 */
	public CmdbCreateClass7In
	(
		com.zaldetra.arsys.arrpc.ArControlStruct12 value1,
		com.zaldetra.cmdb.cmdbrpc.CmdbClassNameId3 value2,
		String value3,
		com.zaldetra.cmdb.cmdbrpc.CmdbClassTypeInfo5 value4,
		com.zaldetra.cmdb.cmdbrpc.CmdbClassNameId3 value5,
		com.zaldetra.cmdb.cmdbrpc.CmdbIndexList3 value6,
		com.zaldetra.cmdb.cmdbrpc.CmdbAuditInfoStruct7 value7,
		com.zaldetra.arsys.arrpc.ArPropList value8,
		com.zaldetra.arsys.arrpc.ArPropList value9,
		int value10
	){
		control = (value1 == null ? new com.zaldetra.arsys.arrpc.ArControlStruct12() : value1); 
		classNameId = (value2 == null ? new com.zaldetra.cmdb.cmdbrpc.CmdbClassNameId3() : value2); 
		classId = (value3 == null ? "" : value3); 
		classTypeInfo = (value4 == null ? new com.zaldetra.cmdb.cmdbrpc.CmdbClassTypeInfo5() : value4); 
		superclassNameId = (value5 == null ? new com.zaldetra.cmdb.cmdbrpc.CmdbClassNameId3() : value5); 
		indexList = (value6 == null ? new com.zaldetra.cmdb.cmdbrpc.CmdbIndexList3() : value6); 
		auditInfo = (value7 == null ? new com.zaldetra.cmdb.cmdbrpc.CmdbAuditInfoStruct7() : value7); 
		characList = (value8 == null ? new com.zaldetra.arsys.arrpc.ArPropList() : value8); 
		customCharacList = (value9 == null ? new com.zaldetra.arsys.arrpc.ArPropList() : value9); 
		parmMask = value10; 
	}

	/**
	 * The classId initializer runs first, then xdrDecode overwrites it with the decoded value.
	 */
	public CmdbCreateClass7In(XdrDecodingStream xdr)
		 throws OncRpcException, IOException
	{
		xdrDecode(xdr);
	}

	public void xdrEncode(XdrEncodingStream xdr)
		 throws OncRpcException, IOException
	{
		control.xdrEncode(xdr);
		classNameId.xdrEncode(xdr);
		// XDR strings are a 4-byte length, the bytes, then zero padding to a multiple of four, so
		// a classId of "abc" takes 4 + 3 + 1 = 8 bytes.
		xdr.xdrEncodeString(classId);
		classTypeInfo.xdrEncode(xdr);
		superclassNameId.xdrEncode(xdr);
		indexList.xdrEncode(xdr);
		auditInfo.xdrEncode(xdr);
		characList.xdrEncode(xdr);
		customCharacList.xdrEncode(xdr);
		xdr.xdrEncodeInt(parmMask);
	}

	/**
	 * Assigns newly decoded objects instead of filling the existing ones, so references taken
	 * earlier through getters keep their old contents. If a read throws, the fields before it are
	 * already replaced and the later ones are untouched.
	 */
	public void xdrDecode(XdrDecodingStream xdr)
		 throws OncRpcException, IOException
	{
		control = new com.zaldetra.arsys.arrpc.ArControlStruct12(xdr);
		classNameId = new com.zaldetra.cmdb.cmdbrpc.CmdbClassNameId3(xdr);
		classId = xdr.xdrDecodeString();
		classTypeInfo = new com.zaldetra.cmdb.cmdbrpc.CmdbClassTypeInfo5(xdr);
		superclassNameId = new com.zaldetra.cmdb.cmdbrpc.CmdbClassNameId3(xdr);
		indexList = new com.zaldetra.cmdb.cmdbrpc.CmdbIndexList3(xdr);
		auditInfo = new com.zaldetra.cmdb.cmdbrpc.CmdbAuditInfoStruct7(xdr);
		characList = new com.zaldetra.arsys.arrpc.ArPropList(xdr);
		customCharacList = new com.zaldetra.arsys.arrpc.ArPropList(xdr);
		parmMask = xdr.xdrDecodeInt();
	}

}

// End of CmdbCreateClass7In.java
