/*
 * Holds the request that starts a job run: a control struct, a job name, a class qualification
 * list, a dataset list and an int mask. It is encoded and decoded in that field order. Both plain
 * constructors leave no object field null, so a request can be encoded as soon as it is built.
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

public class CmdbREStartJobRun3In extends ArRpcXdrIn implements XdrAble, Serializable {

	private static final long serialVersionUID = 7926764878919701321L;

	public void setControl(ArControlStruct12 control) {
		this.control = control;
	}

	public ArControlStruct12 getControl() {
		return this.control;
	}

	public ArControlStruct12 control;

	public void setJobName(String jobName) {
		this.jobName = jobName;
	}

	public String getJobName() {
		return this.jobName;
	}

	/**
	 * Starts as an empty string at declaration, so the default constructor does not need to set
	 * it.
	 */
	public String jobName = "";

	public void setClassQualList(CmdbREClassQualList3 classQualList) {
		this.classQualList = classQualList;
	}

	public CmdbREClassQualList3 getClassQualList() {
		return this.classQualList;
	}

	public CmdbREClassQualList3 classQualList;

	public void setDatasetList(CmdbREDatasetList3 datasetList) {
		this.datasetList = datasetList;
	}

	public CmdbREDatasetList3 getDatasetList() {
		return this.datasetList;
	}

	public CmdbREDatasetList3 datasetList;

	public void setParmMask(int parmMask) {
		this.parmMask = parmMask;
	}

	public int getParmMask() {
		return this.parmMask;
	}

	/**
	 * Sent as a raw int; this class does not interpret its bits.
	 */
	public int parmMask;

	/**
	 * jobName is already "" from its initializer, and parmMask keeps Java's default of 0.
	 */
	public CmdbREStartJobRun3In() {
		this.setControl(new ArControlStruct12());
		this.setClassQualList(new CmdbREClassQualList3());
		this.setDatasetList(new CmdbREDatasetList3());
	}

	/**
	 * Each null object argument is replaced with an empty instance, and a null job name with "".
	 */
	public CmdbREStartJobRun3In(ArControlStruct12 control, String jobName,
			CmdbREClassQualList3 classQualList, CmdbREDatasetList3 datasetList,
			int parmMask) {
		this.control = control == null ? new ArControlStruct12() : control;
		this.jobName = jobName == null ? "" : jobName;
		this.classQualList = classQualList == null ? new CmdbREClassQualList3()
				: classQualList;
		this.datasetList = datasetList == null ? new CmdbREDatasetList3()
				: datasetList;
		this.parmMask = parmMask;
	}

	/**
	 * All fields come from the stream, so no defaults are built first.
	 */
	public CmdbREStartJobRun3In(XdrDecodingStream xdr) throws OncRpcException,
			IOException {
		xdrDecode(xdr);
	}

	/**
	 * The order here, control, name, class list, dataset list, mask, sets the wire layout that
	 * xdrDecode must mirror.
	 */
	public void xdrEncode(XdrEncodingStream xdr) throws OncRpcException,
			IOException {
		this.control.xdrEncode(xdr);
		xdr.xdrEncodeString(this.jobName);
		this.classQualList.xdrEncode(xdr);
		this.datasetList.xdrEncode(xdr);
		xdr.xdrEncodeInt(this.parmMask);
	}

	/**
	 * Reads must follow xdrEncode's order exactly; if a single field is out of step, every later
	 * field is read from the wrong bytes.
	 */
	public void xdrDecode(XdrDecodingStream xdr) throws OncRpcException,
			IOException {
		this.control = new ArControlStruct12(xdr);
		this.jobName = xdr.xdrDecodeString();
		this.classQualList = new CmdbREClassQualList3(xdr);
		this.datasetList = new CmdbREDatasetList3(xdr);
		this.parmMask = xdr.xdrDecodeInt();
	}
}

// End of CmdbREStartJobRun3In.java
