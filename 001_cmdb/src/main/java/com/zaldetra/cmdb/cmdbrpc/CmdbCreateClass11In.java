/*
 * Carries the request for a class-create call as eleven parts: control data, a class name
 * identifier, two id strings, type info, a superclass name identifier, an index list, audit info,
 * two property lists and an int mask. An instance is made with defaults, from every part through
 * the full constructor, or by reading an XDR stream. xdrEncode and xdrDecode walk the parts in one
 * fixed order that both ends of the connection must share. Strings default to "" and object parts
 * to fresh empty objects, so a default instance can be encoded at once.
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

// CmdbCreateClass11In

public class CmdbCreateClass11In extends ArRpcXdrIn implements XdrAble, Serializable {

	/**
	 * Pins the Java serialization identity. Changing it makes instances serialized under the
	 * current value fail to deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = -1000989624560874294L;
	
	public ArControlStruct12 control;
	public void setControl(com.zaldetra.arsys.arrpc.ArControlStruct12 $value) { this.control = $value; }
	public com.zaldetra.arsys.arrpc.ArControlStruct12 getControl() { return this.control; }
	public CmdbClassNameId3 classNameId;
	public void setClassNameId(CmdbClassNameId3 $value) { this.classNameId = $value; }
	public CmdbClassNameId3 getClassNameId() { return this.classNameId; }
	/**
	 * classId and superClassId start as "" from their initializers. In the stream constructor they
	 * hold this value only until xdrDecode overwrites them.
	 */
	public String classId = "";
	public void setClassId(String $value) { this.classId = $value; }
	public String getClassId() { return this.classId; }
	public String superClassId = "";
	public void setSuperClassId(String $value) { this.superClassId = $value; }
	public String getSuperClassId() { return this.superClassId; }
	public CmdbClassTypeInfo11 classTypeInfo;
	public void setClassTypeInfo(CmdbClassTypeInfo11 $value) { this.classTypeInfo = $value; }
	public CmdbClassTypeInfo11 getClassTypeInfo() { return this.classTypeInfo; }
	public CmdbClassNameId3 superclassNameId;
	public void setSuperclassNameId(CmdbClassNameId3 $value) { this.superclassNameId = $value; }
	public CmdbClassNameId3 getSuperclassNameId() { return this.superclassNameId; }
	public CmdbIndexList3 indexList;
	public void setIndexList(CmdbIndexList3 $value) { this.indexList = $value; }
	public CmdbIndexList3 getIndexList() { return this.indexList; }
	public CmdbAuditInfoStruct7 auditInfo;
	public void setAuditInfo(CmdbAuditInfoStruct7 $value) { this.auditInfo = $value; }
	public CmdbAuditInfoStruct7 getAuditInfo() { return this.auditInfo; }
	public ArPropList characList;
	public void setCharacList(com.zaldetra.arsys.arrpc.ArPropList $value) { this.characList = $value; }
	public com.zaldetra.arsys.arrpc.ArPropList getCharacList() { return this.characList; }
	public ArPropList customCharacList;
	public void setCustomCharacList(com.zaldetra.arsys.arrpc.ArPropList $value) { this.customCharacList = $value; }
	public com.zaldetra.arsys.arrpc.ArPropList getCustomCharacList() { return this.customCharacList; }
	/**
	 * Carried as a plain int. This class neither reads nor tests its bits, and writes it as the
	 * last item of the request.
	 */
	public int parmMask;
	public void setParmMask(int $value) { this.parmMask = $value; }
	public int getParmMask() { return this.parmMask; }
	/**
	 * Gives each of the eight object fields a new empty instance. The two strings stay "" and
	 * parmMask stays 0.
	 */
	public CmdbCreateClass11In() {
		super();
		setControl(new com.zaldetra.arsys.arrpc.ArControlStruct12());
		setClassNameId(new CmdbClassNameId3());
		setClassTypeInfo(new CmdbClassTypeInfo11());
		setSuperclassNameId(new CmdbClassNameId3());
		setIndexList(new CmdbIndexList3());
		setAuditInfo(new CmdbAuditInfoStruct7());
		setCharacList(new com.zaldetra.arsys.arrpc.ArPropList());
		setCustomCharacList(new com.zaldetra.arsys.arrpc.ArPropList());
	}
	public CmdbCreateClass11In(
		com.zaldetra.arsys.arrpc.ArControlStruct12 $control,
		CmdbClassNameId3 $classNameId,
		String $classId,
		String $superClassId,
		CmdbClassTypeInfo11 $classTypeInfo,
		CmdbClassNameId3 $superclassNameId,
		CmdbIndexList3 $indexList,
		CmdbAuditInfoStruct7 $auditInfo,
		com.zaldetra.arsys.arrpc.ArPropList $characList,
		com.zaldetra.arsys.arrpc.ArPropList $customCharacList,
		int $parmMask
		) {
		super();
		// Null object arguments become empty defaults and null strings become "". For example,
		// passing null for $superClassId leaves superClassId as "" rather than null.
		this.control = $control != null ? $control : new com.zaldetra.arsys.arrpc.ArControlStruct12();
		this.classNameId = $classNameId != null ? $classNameId : new CmdbClassNameId3();
		this.classId = $classId != null ? $classId : "";
		this.superClassId = $superClassId != null ? $superClassId : "";
		this.classTypeInfo = $classTypeInfo != null ? $classTypeInfo : new CmdbClassTypeInfo11();
		this.superclassNameId = $superclassNameId != null ? $superclassNameId : new CmdbClassNameId3();
		this.indexList = $indexList != null ? $indexList : new CmdbIndexList3();
		this.auditInfo = $auditInfo != null ? $auditInfo : new CmdbAuditInfoStruct7();
		this.characList = $characList != null ? $characList : new com.zaldetra.arsys.arrpc.ArPropList();
		this.customCharacList = $customCharacList != null ? $customCharacList : new com.zaldetra.arsys.arrpc.ArPropList();
		this.parmMask = $parmMask;

	}
	/**
	 * Relies on xdrDecode to assign all eleven fields from the stream. Any OncRpcException or
	 * IOException from a nested read propagates.
	 */
	public CmdbCreateClass11In(XdrDecodingStream $xdr) throws OncRpcException, java.io.IOException {
		xdrDecode($xdr);
	}
	/**
	 * Wire order is control, classNameId, classId, superClassId, classTypeInfo, superclassNameId,
	 * indexList, auditInfo, characList, customCharacList, parmMask. Moving a line here without the
	 * same move in xdrDecode shifts every later field on the reading side. Object fields are
	 * dereferenced, so none may be null.
	 */
	public void xdrEncode(XdrEncodingStream $xdr) throws OncRpcException, java.io.IOException {
		control.xdrEncode($xdr);
		classNameId.xdrEncode($xdr);
		$xdr.xdrEncodeString(classId);
		// superClassId goes on the wire directly after classId and ahead of classTypeInfo.
		$xdr.xdrEncodeString(superClassId);
		classTypeInfo.xdrEncode($xdr);
		superclassNameId.xdrEncode($xdr);
		indexList.xdrEncode($xdr);
		auditInfo.xdrEncode($xdr);
		characList.xdrEncode($xdr);
		customCharacList.xdrEncode($xdr);
		$xdr.xdrEncodeInt(parmMask);

	}
	/**
	 * Replaces every field with freshly decoded objects, so references obtained earlier through
	 * the getters keep their old contents.
	 */
	public void xdrDecode(XdrDecodingStream $xdr) throws OncRpcException, java.io.IOException {
		this.control = new com.zaldetra.arsys.arrpc.ArControlStruct12($xdr);
		this.classNameId = new CmdbClassNameId3($xdr);
		this.classId = $xdr.xdrDecodeString();
		this.superClassId = $xdr.xdrDecodeString();
		this.classTypeInfo = new CmdbClassTypeInfo11($xdr);
		this.superclassNameId = new CmdbClassNameId3($xdr);
		this.indexList = new CmdbIndexList3($xdr);
		this.auditInfo = new CmdbAuditInfoStruct7($xdr);
		this.characList = new com.zaldetra.arsys.arrpc.ArPropList($xdr);
		this.customCharacList = new com.zaldetra.arsys.arrpc.ArPropList($xdr);
		// Read last, matching the final int that xdrEncode writes.
		this.parmMask = $xdr.xdrDecodeInt();
	}
}
// End of CmdbCreateClass11In
