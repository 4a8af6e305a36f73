/*
 * Holds the parameters of a query and converts them to and from XDR form for ONC RPC transport.
 * Callers fill the fields through a constructor or the setters, and then xdrEncode writes them in
 * a fixed sequence. xdrDecode, which the stream constructor also runs, reads that same sequence
 * back and replaces every field with newly decoded objects. Nested values encode themselves, while
 * the four int fields each travel as one XDR integer. XDR carries no field names, so the two
 * methods must keep an identical order.
 */
package com.zaldetra.cmdb.cmdbrpc;

import com.zaldetra.arsys.arrpc.ArNameType8;

import java.io.Serializable;

import org.acplt.oncrpc.OncRpcException;
import org.acplt.oncrpc.XdrAble;
import org.acplt.oncrpc.XdrDecodingStream;
import org.acplt.oncrpc.XdrEncodingStream;

public class CmdbQueryStruct7 implements XdrAble, Serializable {
	public ArNameType8 datasetId;
	public int datasetMask;
	public CmdbQueryObjectList7 queryObjects;
	/**
	 * This is the same list type as queryObjects and is encoded right after it, so swapping the
	 * two values changes their wire positions and raises no error.
	 */
	public CmdbQueryObjectList7 queryObjectsOptional;
	public CmdbQueryObjectSelectorInfoList5 queryObjectsToSelect;
	public int firstRetrieve;
	public int maxRetrieve;
	public int queryMask;
	public CmdbQuerySortList7 querySortList;

	public void setDatasetId(ArNameType8 datasetId) {
		this.datasetId = datasetId;
	}

	public ArNameType8 getDatasetId() {
		return datasetId;
	}

	public void setDatasetMask(int datasetMask) {
		this.datasetMask = datasetMask;
	}

	public int getDatasetMask() {
		return datasetMask;
	}

	public void setQueryObjects(CmdbQueryObjectList7 queryObjects) {
		this.queryObjects = queryObjects;
	}

	public CmdbQueryObjectList7 getQueryObjects() {
		return queryObjects;
	}

	public void setQueryObjectsOptional(CmdbQueryObjectList7 queryObjectsOptional) {
		this.queryObjectsOptional = queryObjectsOptional;
	}

	public CmdbQueryObjectList7 getQueryObjectsOptional() {
		return queryObjectsOptional;
	}

	public void setQueryObjectsToSelect(CmdbQueryObjectSelectorInfoList5 queryObjectsToSelect) {
		this.queryObjectsToSelect = queryObjectsToSelect;
	}

	public CmdbQueryObjectSelectorInfoList5 getQueryObjectsToSelect() {
		return queryObjectsToSelect;
	}

	public void setFirstRetrieve(int firstRetrieve) {
		this.firstRetrieve = firstRetrieve;
	}

	public int getFirstRetrieve() {
		return firstRetrieve;
	}

	public void setMaxRetrieve(int maxRetrieve) {
		this.maxRetrieve = maxRetrieve;
	}

	public int getMaxRetrieve() {
		return maxRetrieve;
	}

	public void setQueryMask(int queryMask) {
		this.queryMask = queryMask;
	}

	public int getQueryMask() {
		return queryMask;
	}

	public void setQuerySortList(CmdbQuerySortList7 querySortList) {
		this.querySortList = querySortList;
	}

	public CmdbQuerySortList7 getQuerySortList() {
		return querySortList;
	}

	/**
	 * Starts every object field as a new empty instance so xdrEncode can be called at once; the
	 * four ints stay at 0.
	 */
	public CmdbQueryStruct7() {
		setDatasetId(new ArNameType8());
		setQueryObjects(new CmdbQueryObjectList7());
		setQueryObjectsOptional(new CmdbQueryObjectList7());
		setQueryObjectsToSelect(new CmdbQueryObjectSelectorInfoList5());
		setQuerySortList(new CmdbQuerySortList7());
	}

	/**
	 * A null object argument is replaced by a new empty instance, which keeps the non-null state
	 * that xdrEncode relies on; the int arguments are stored unchanged.
	 */
	public CmdbQueryStruct7(ArNameType8 datasetId, int datasetMask,
			CmdbQueryObjectList7 queryObjects,
			CmdbQueryObjectList7 queryObjectsOptional,
			CmdbQueryObjectSelectorInfoList5 queryObjectsToSelect, int firstRetrieve,
			int maxRetrieve, int queryMask, CmdbQuerySortList7 querySortList) {
		this.datasetId = datasetId == null ? new ArNameType8() : datasetId;
		this.datasetMask = datasetMask;
		this.queryObjects = queryObjects == null ? new CmdbQueryObjectList7() : queryObjects;
		this.queryObjectsOptional = queryObjectsOptional == null ? new CmdbQueryObjectList7() : queryObjectsOptional;
		this.queryObjectsToSelect = queryObjectsToSelect == null ? new CmdbQueryObjectSelectorInfoList5() : queryObjectsToSelect;
		this.firstRetrieve = firstRetrieve;
		this.maxRetrieve = maxRetrieve;
		this.queryMask = queryMask;
		this.querySortList = querySortList == null ? new CmdbQuerySortList7() : querySortList;
	}

	/**
	 * Fields come only from xdrDecode here, so no defaults are set before reading.
	 */
	public CmdbQueryStruct7(XdrDecodingStream xdrDecodingStream) throws OncRpcException, java.io.IOException {
		xdrDecode(xdrDecodingStream);
	}

	private static final long serialVersionUID = 8614632268073499727L;

	/**
	 * The write order is dataset id, dataset mask, main object list, optional list, selector list,
	 * first retrieve, max retrieve, query mask and sort list. Each object field must be non-null
	 * because it is encoded through its own xdrEncode, and the setters store whatever they are
	 * given.
	 */
	public void xdrEncode(XdrEncodingStream xdrEncodingStream) throws OncRpcException, java.io.IOException {
		datasetId.xdrEncode(xdrEncodingStream);
		xdrEncodingStream.xdrEncodeInt(datasetMask);
		queryObjects.xdrEncode(xdrEncodingStream);
		queryObjectsOptional.xdrEncode(xdrEncodingStream);
		queryObjectsToSelect.xdrEncode(xdrEncodingStream);
		xdrEncodingStream.xdrEncodeInt(firstRetrieve);
		xdrEncodingStream.xdrEncodeInt(maxRetrieve);
		xdrEncodingStream.xdrEncodeInt(queryMask);
		querySortList.xdrEncode(xdrEncodingStream);
	}

	/**
	 * Reads in exactly the order xdrEncode writes. If a read throws partway, the earlier fields
	 * have already been replaced and the later ones keep their old values.
	 */
	public void xdrDecode(XdrDecodingStream xdrDecodingStream) throws OncRpcException, java.io.IOException {
		datasetId = new ArNameType8(xdrDecodingStream);
		datasetMask = xdrDecodingStream.xdrDecodeInt();
		queryObjects = new CmdbQueryObjectList7(xdrDecodingStream);
		queryObjectsOptional = new CmdbQueryObjectList7(xdrDecodingStream);
		queryObjectsToSelect = new CmdbQueryObjectSelectorInfoList5(xdrDecodingStream);
		firstRetrieve = xdrDecodingStream.xdrDecodeInt();
		maxRetrieve = xdrDecodingStream.xdrDecodeInt();
		queryMask = xdrDecodingStream.xdrDecodeInt();
		querySortList = new CmdbQuerySortList7(xdrDecodingStream);
	}
}
