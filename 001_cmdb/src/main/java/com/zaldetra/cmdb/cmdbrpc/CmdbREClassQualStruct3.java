/*
 * Pairs a class id string with a qualifier and writes them as XDR, the id as a string first and
 * then the qualifier through its own encoder.
 */
package com.zaldetra.cmdb.cmdbrpc;

import java.io.Serializable;

import org.acplt.oncrpc.OncRpcException;
import org.acplt.oncrpc.XdrAble;
import org.acplt.oncrpc.XdrDecodingStream;
import org.acplt.oncrpc.XdrEncodingStream;

public class CmdbREClassQualStruct3 implements XdrAble, Serializable {
	public String classId;
	public CmdbQualifierStruct3 qual;

	public void setClassId(String classId) {
		this.classId = classId;
	}

	public String getClassId() {
		return classId;
	}

	public void setQual(CmdbQualifierStruct3 qual) {
		this.qual = qual;
	}

	public CmdbQualifierStruct3 getQual() {
		return qual;
	}

	/**
	 * An empty id and a new qualifier give a default that can be encoded at once.
	 */
	public CmdbREClassQualStruct3() {
		classId = "";
		setQual(new CmdbQualifierStruct3());
	}

	/**
	 * A null id becomes an empty string and a null qualifier becomes a new instance, so this
	 * constructor leaves neither field null.
	 */
	public CmdbREClassQualStruct3(String classId, CmdbQualifierStruct3 qual) {
		this.classId = classId == null ? "" : classId;
		this.qual = qual == null ? new CmdbQualifierStruct3() : qual;
	}

	public CmdbREClassQualStruct3(XdrDecodingStream xdrDecodingStream) throws OncRpcException, java.io.IOException {
		xdrDecode(xdrDecodingStream);
	}

	private static final long serialVersionUID = 5409087360760868839L;

	public void xdrEncode(XdrEncodingStream xdrEncodingStream) throws OncRpcException, java.io.IOException {
		xdrEncodingStream.xdrEncodeString(classId);
		qual.xdrEncode(xdrEncodingStream);
	}

	/**
	 * Reads the id first and then the qualifier, which is the order xdrEncode writes; the decoded
	 * values replace any values set earlier.
	 */
	public void xdrDecode(XdrDecodingStream xdrDecodingStream) throws OncRpcException, java.io.IOException {
		classId = xdrDecodingStream.xdrDecodeString();
		qual = new CmdbQualifierStruct3(xdrDecodingStream);
	}
}
