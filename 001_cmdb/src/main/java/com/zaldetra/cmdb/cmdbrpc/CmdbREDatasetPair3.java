/*
 * Holds two strings, workingDataset and dataset, and writes them as two consecutive XDR strings
 * with workingDataset first.
 */
package com.zaldetra.cmdb.cmdbrpc;

import java.io.Serializable;

import org.acplt.oncrpc.OncRpcException;
import org.acplt.oncrpc.XdrAble;
import org.acplt.oncrpc.XdrDecodingStream;
import org.acplt.oncrpc.XdrEncodingStream;

public class CmdbREDatasetPair3 implements XdrAble, Serializable {
	public String workingDataset;
	public String dataset;

	public void setWorkingDataset(String workingDataset) {
		this.workingDataset = workingDataset;
	}

	public String getWorkingDataset() {
		return workingDataset;
	}

	public void setDataset(String dataset) {
		this.dataset = dataset;
	}

	public String getDataset() {
		return dataset;
	}

	/**
	 * Both strings start empty rather than null so the pair can be encoded straight away.
	 */
	public CmdbREDatasetPair3() {
		workingDataset = "";
		dataset = "";
	}

	/**
	 * Each null argument is stored as an empty string.
	 */
	public CmdbREDatasetPair3(String workingDataset, String dataset) {
		this.workingDataset = workingDataset == null ? "" : workingDataset;
		this.dataset = dataset == null ? "" : dataset;
	}

	public CmdbREDatasetPair3(XdrDecodingStream xdrDecodingStream) throws OncRpcException, java.io.IOException {
		xdrDecode(xdrDecodingStream);
	}

	private static final long serialVersionUID = 6679670204819179453L;

	public void xdrEncode(XdrEncodingStream xdrEncodingStream) throws OncRpcException, java.io.IOException {
		xdrEncodingStream.xdrEncodeString(workingDataset);
		xdrEncodingStream.xdrEncodeString(dataset);
	}

	/**
	 * Both fields share one type, so only the read order tells them apart. It must match
	 * xdrEncode, or the two values swap without any error.
	 */
	public void xdrDecode(XdrDecodingStream xdrDecodingStream) throws OncRpcException, java.io.IOException {
		workingDataset = xdrDecodingStream.xdrDecodeString();
		dataset = xdrDecodingStream.xdrDecodeString();
	}
}
