/*
 * Extends ArRpcXdrIn to carry an ArControlStruct12, a CmdbImportItemList3, a directory path
 * string, a byte buffer and an integer mask. xdrEncode writes these fields in that order and
 * xdrDecode reads them back the same way. getControl overrides the base type's accessor, so code
 * working with ArRpcXdrIn reaches the same control object that is encoded here.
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

public class CmdbImport3In extends ArRpcXdrIn implements XdrAble, Serializable
{
	private static final long serialVersionUID = -1430973929616068049L;

	public ArControlStruct12 control;
	public CmdbImportItemList3 importItemList;
	/**
	 * Starts as an empty string rather than null, so a default instance is accepted by
	 * xdrEncodeString, which writes a length prefix and then the bytes padded to a multiple of
	 * four.
	 */
	public String directoryPath = "";
	/**
	 * Travels as XDR variable-length opaque data: a 4-byte length, the bytes, and then padding to
	 * a multiple of four. A 5-byte buffer takes 4 + 5 + 3 = 12 bytes on the wire.
	 */
	public byte outputBuf[];
	public int parmMask;

	public void setControl(ArControlStruct12 val) {
		this.control = val;
	}

	@Override
	public ArControlStruct12 getControl() {
		return this.control;
	}

	public void setImportItemList(CmdbImportItemList3 val) {
		this.importItemList = val;
	}

	public CmdbImportItemList3 getImportItemList() {
		return this.importItemList;
	}

	public void setDirectoryPath(String val) {
		this.directoryPath = val;
	}

	public String getDirectoryPath() {
		return this.directoryPath;
	}

	public void setOutputBuf(byte[] val) {
		this.outputBuf = val;
	}

	/**
	 * Writes into the existing buffer, so index must be below its current length.
	 */
	public void setOutputBuf(int index, byte val) {
		this.outputBuf[index] = val;
	}

	public byte[] getOutputBuf() {
		return this.outputBuf;
	}

	public byte getOutputBuf(int index) {
		return this.outputBuf[index];
	}

	public void setParmMask(int val) {
		this.parmMask = val;
	}

	public int getParmMask() {
		return this.parmMask;
	}

	/**
	 * Sets an empty buffer, so a default instance encodes outputBuf as length zero with no data.
	 * directoryPath already holds its empty initial value.
	 */
	public CmdbImport3In() {
		this.setControl(new ArControlStruct12());
		this.setImportItemList(new CmdbImportItemList3());
		this.outputBuf = new byte[0];
	}

	/**
	 * control, importItemList and directoryPath fall back to empty values when null. outputBuf is
	 * stored as given, including null.
	 */
	public CmdbImport3In(ArControlStruct12 $control, CmdbImportItemList3 $importItemList, String $directoryPath, byte[] $outputBuf, int $parmMask) {
		this.control = ($control == null) ? (new ArControlStruct12()) : $control;
		this.importItemList = ($importItemList == null) ? (new CmdbImportItemList3()) : $importItemList;
		this.directoryPath = ($directoryPath == null) ? "" : $directoryPath;
		this.outputBuf = $outputBuf;
		this.parmMask = $parmMask;
	}

	public CmdbImport3In(XdrDecodingStream xdr) throws OncRpcException, IOException {
		xdrDecode(xdr);
	}

	public void xdrEncode(XdrEncodingStream xdr) throws OncRpcException, IOException {
		(this.control).xdrEncode(xdr);
		(this.importItemList).xdrEncode(xdr);
		xdr.xdrEncodeString(this.directoryPath);
		xdr.xdrEncodeDynamicOpaque(this.outputBuf);
		xdr.xdrEncodeInt(this.parmMask);
	
	}

	/**
	 * Decodes in the same sequence xdrEncode uses. The field initializer has already set
	 * directoryPath to an empty string before this call, and the decode then overwrites it.
	 */
	public void xdrDecode(XdrDecodingStream xdr) throws OncRpcException, IOException {
		this.control = new ArControlStruct12(xdr);
		this.importItemList = new CmdbImportItemList3(xdr);
		this.directoryPath = xdr.xdrDecodeString();
		this.outputBuf = xdr.xdrDecodeDynamicOpaque();
		this.parmMask = xdr.xdrDecodeInt();
	}

}
