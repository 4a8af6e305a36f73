/*
 * Carries the request for a class-create call as ten parts: control data, a class name identifier,
 * a class id string, CmdbClassTypeInfo5 type info, a superclass name identifier, an index list,
 * audit info, two property lists and an int mask. An instance is built with defaults, from every
 * part, or by reading an XDR stream. xdrEncode and xdrDecode process the parts in one fixed order
 * that must match on both sides. Object parts default to fresh empty objects and the id to "", so
 * a default instance can be encoded straight away.
 */
package com.zaldetra.cmdb.cmdbrpc;

import com.zaldetra.arsys.arrpc.ArControlStruct12;
import com.zaldetra.arsys.arrpc.ArPropList;
import com.zaldetra.arsys.arrpc.xdr.ArRpcXdrIn;

import java.io.Serializable;

import org.acplt.oncrpc.OncRpcException;
import org.acplt.oncrpc.XdrAble;
import org.acplt.oncrpc.XdrDecodingStream;
import org.acplt.oncrpc.XdrEncodingStream;

// CmdbCreateClass5In

public class CmdbCreateClass5In extends ArRpcXdrIn implements XdrAble, Serializable {

	/**
	 * Pins the Java serialization identity. Changing it makes instances serialized under the
	 * current value fail to deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = -5065341256824736776L;

	public ArControlStruct12 control;

	public void setControl(com.zaldetra.arsys.arrpc.ArControlStruct12 $value) {
		this.control = $value;
	}

	public com.zaldetra.arsys.arrpc.ArControlStruct12 getControl() {
		return this.control;
	}

	public CmdbClassNameId3 classNameId;

	public void setClassNameId(CmdbClassNameId3 $value) {
		this.classNameId = $value;
	}

	public CmdbClassNameId3 getClassNameId() {
		return this.classNameId;
	}

	/**
	 * Initialized to "". The stream constructor overwrites it when xdrDecode reads the id.
	 */
	public String classId = "";

	public void setClassId(String $value) {
		this.classId = $value;
	}

	public String getClassId() {
		return this.classId;
	}

	public CmdbClassTypeInfo5 classTypeInfo;

	public void setClassTypeInfo(CmdbClassTypeInfo5 $value) {
		this.classTypeInfo = $value;
	}

	public CmdbClassTypeInfo5 getClassTypeInfo() {
		return this.classTypeInfo;
	}

	public CmdbClassNameId3 superclassNameId;

	public void setSuperclassNameId(CmdbClassNameId3 $value) {
		this.superclassNameId = $value;
	}

	public CmdbClassNameId3 getSuperclassNameId() {
		return this.superclassNameId;
	}

	public CmdbIndexList3 indexList;

	public void setIndexList(CmdbIndexList3 $value) {
		this.indexList = $value;
	}

	public CmdbIndexList3 getIndexList() {
		return this.indexList;
	}

	public CmdbAuditInfoStruct3 auditInfo;

	public void setAuditInfo(CmdbAuditInfoStruct3 $value) {
		this.auditInfo = $value;
	}

	public CmdbAuditInfoStruct3 getAuditInfo() {
		return this.auditInfo;
	}

	public ArPropList characList;

	public void setCharacList(com.zaldetra.arsys.arrpc.ArPropList $value) {
		this.characList = $value;
	}

	public com.zaldetra.arsys.arrpc.ArPropList getCharacList() {
		return this.characList;
	}

	public ArPropList customCharacList;

	public void setCustomCharacList(com.zaldetra.arsys.arrpc.ArPropList $value) {
		this.customCharacList = $value;
	}

	public com.zaldetra.arsys.arrpc.ArPropList getCustomCharacList() {
		return this.customCharacList;
	}

	/**
	 * An int sent as-is. Its bits are not examined in this class, and it closes the encoded
	 * request.
	 */
	public int parmMask;

	public void setParmMask(int $value) {
		this.parmMask = $value;
	}

	public int getParmMask() {
		return this.parmMask;
	}

	/**
	 * Creates a new empty instance for each of the eight object fields, leaving classId as "" and
	 * parmMask as 0.
	 */
	public CmdbCreateClass5In() {
		super();
		setControl(new com.zaldetra.arsys.arrpc.ArControlStruct12());
		setClassNameId(new CmdbClassNameId3());
		setClassTypeInfo(new CmdbClassTypeInfo5());
		setSuperclassNameId(new CmdbClassNameId3());
		setIndexList(new CmdbIndexList3());
		setAuditInfo(new CmdbAuditInfoStruct3());
		setCharacList(new com.zaldetra.arsys.arrpc.ArPropList());
		setCustomCharacList(new com.zaldetra.arsys.arrpc.ArPropList());
	}

	public CmdbCreateClass5In(
		com.zaldetra.arsys.arrpc.ArControlStruct12 $control,
		CmdbClassNameId3 $classNameId,
		String $classId,
		CmdbClassTypeInfo5 $classTypeInfo,
		CmdbClassNameId3 $superclassNameId,
		CmdbIndexList3 $indexList,
		CmdbAuditInfoStruct3 $auditInfo,
		com.zaldetra.arsys.arrpc.ArPropList $characList,
		com.zaldetra.arsys.arrpc.ArPropList $customCharacList,
		int $parmMask ) {

		super();
		// Each null argument is replaced by an empty default. For example, passing null for
		// $auditInfo stores a new CmdbAuditInfoStruct3, and a null $classId stores "".
		this.control = $control != null ? 	$control : new com.zaldetra.arsys.arrpc.ArControlStruct12();
		this.classNameId = $classNameId != null ? $classNameId : new CmdbClassNameId3();
		this.classId = $classId != null ? $classId : "";
		this.classTypeInfo = $classTypeInfo != null ? $classTypeInfo : new CmdbClassTypeInfo5();
		this.superclassNameId = $superclassNameId != null ? $superclassNameId : new CmdbClassNameId3();
		this.indexList = $indexList != null ? $indexList : new CmdbIndexList3();
		this.auditInfo = $auditInfo != null ? $auditInfo : new CmdbAuditInfoStruct3();
		this.characList = $characList != null ? $characList : new com.zaldetra.arsys.arrpc.ArPropList();
		this.customCharacList = $customCharacList != null ? $customCharacList : new com.zaldetra.arsys.arrpc.ArPropList();
		this.parmMask = $parmMask;
	}

	/**
	 * All fields are assigned by xdrDecode from the stream. OncRpcException and IOException from
	 * the nested reads pass straight through.
	 */
	public CmdbCreateClass5In(XdrDecodingStream $xdr) throws OncRpcException, java.io.IOException {
		xdrDecode($xdr);
	}

	/**
	 * Wire order is control, classNameId, classId, classTypeInfo, superclassNameId, indexList,
	 * auditInfo, characList, customCharacList, parmMask. Reordering here without the same change
	 * in xdrDecode makes every later field decode from the wrong bytes. Object fields are
	 * dereferenced, so none may be null.
	 */
	public void xdrEncode(XdrEncodingStream $xdr) throws OncRpcException,java.io.IOException {
		control.xdrEncode($xdr);
		classNameId.xdrEncode($xdr);
		$xdr.xdrEncodeString(classId);
		classTypeInfo.xdrEncode($xdr);
		superclassNameId.xdrEncode($xdr);
		indexList.xdrEncode($xdr);
		auditInfo.xdrEncode($xdr);
		characList.xdrEncode($xdr);
		customCharacList.xdrEncode($xdr);
		$xdr.xdrEncodeInt(parmMask);
	}

	/**
	 * Each field gets a newly decoded object, so objects obtained earlier through getters keep
	 * their previous values.
	 */
	public void xdrDecode(XdrDecodingStream $xdr) throws OncRpcException,java.io.IOException {
		this.control = new com.zaldetra.arsys.arrpc.ArControlStruct12($xdr);
		this.classNameId = new CmdbClassNameId3($xdr);
		this.classId = $xdr.xdrDecodeString();
		// The type info is decoded as CmdbClassTypeInfo5, the same type that xdrEncode writes
		// through classTypeInfo.
		this.classTypeInfo = new CmdbClassTypeInfo5($xdr);
		this.superclassNameId = new CmdbClassNameId3($xdr);
		this.indexList = new CmdbIndexList3($xdr);
		this.auditInfo = new CmdbAuditInfoStruct3($xdr);
		this.characList = new com.zaldetra.arsys.arrpc.ArPropList($xdr);
		this.customCharacList = new com.zaldetra.arsys.arrpc.ArPropList($xdr);
		// Read last, matching the final int written by xdrEncode.
		this.parmMask = $xdr.xdrDecodeInt();
	}
}
// End of CmdbCreateClass5In
