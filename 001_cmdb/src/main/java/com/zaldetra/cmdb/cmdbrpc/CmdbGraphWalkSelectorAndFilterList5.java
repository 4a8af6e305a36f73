/*
 * Bundles two integer flags and an array of CmdbGraphWalkSelectorAndFilterStruct5 entries into one
 * XDR record for ONC RPC. xdrEncode writes attrFlag, objFlag, the array length and then each
 * element through the element's own codec. xdrDecode reads the same fields in the same order, so
 * the two methods must change together.
 */
package com.zaldetra.cmdb.cmdbrpc;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.acplt.oncrpc.OncRpcException;
import org.acplt.oncrpc.XdrAble;
import org.acplt.oncrpc.XdrDecodingStream;
import org.acplt.oncrpc.XdrEncodingStream;

public class CmdbGraphWalkSelectorAndFilterList5 implements XdrAble, Serializable
{
	private static final long serialVersionUID = 7471383962922273200L;

	public int attrFlag;
	public int objFlag;
	/**
	 * Never null after the no-argument or decoding constructor, but the three-argument constructor
	 * stores whatever it receives, and xdrEncode reads its length with no null check.
	 */
	public CmdbGraphWalkSelectorAndFilterStruct5 objSelectorAndFilterList[];

	public void setAttrFlag(int val) {
		this.attrFlag = val;
	}

	public int getAttrFlag() {
		return this.attrFlag;
	}

	public void setObjFlag(int val) {
		this.objFlag = val;
	}

	public int getObjFlag() {
		return this.objFlag;
	}

	public void setObjSelectorAndFilterList(CmdbGraphWalkSelectorAndFilterStruct5[] val) {
		this.objSelectorAndFilterList = val;
	}

	/**
	 * Replaces one slot in place without growing the array, so index must be below the current
	 * length.
	 */
	public void setObjSelectorAndFilterList(int index, CmdbGraphWalkSelectorAndFilterStruct5 val) {
		this.objSelectorAndFilterList[index] = val;
	}

	public CmdbGraphWalkSelectorAndFilterStruct5[] getObjSelectorAndFilterList() {
		return this.objSelectorAndFilterList;
	}

	public CmdbGraphWalkSelectorAndFilterStruct5 getObjSelectorAndFilterList(int index) {
		return this.objSelectorAndFilterList[index];
	}

	/**
	 * Starts with an empty array so a fresh instance encodes as a count of zero with no elements.
	 */
	public CmdbGraphWalkSelectorAndFilterList5() {
		this.objSelectorAndFilterList = new CmdbGraphWalkSelectorAndFilterStruct5[0];
	}

	/**
	 * Keeps the caller's array reference, not a copy, so later changes to that array show up in
	 * what is encoded.
	 */
	public CmdbGraphWalkSelectorAndFilterList5(int $attrFlag, int $objFlag, CmdbGraphWalkSelectorAndFilterStruct5[] $objSelectorAndFilterList) {
		this.attrFlag = $attrFlag;
		this.objFlag = $objFlag;
		this.objSelectorAndFilterList = $objSelectorAndFilterList;
	}

	public CmdbGraphWalkSelectorAndFilterList5(XdrDecodingStream xdr) throws OncRpcException, IOException {
		xdrDecode(xdr);
	}

	public void xdrEncode(XdrEncodingStream xdr) throws OncRpcException, IOException {
		xdr.xdrEncodeInt(this.attrFlag);
		xdr.xdrEncodeInt(this.objFlag);
		// The count goes on the wire before the elements so the decoder knows how many to read;
		// for three entries the stream holds attrFlag, objFlag, 3, then three element encodings.
		int objSelectorAndFilterListElementCount = (objSelectorAndFilterList).length;
		xdr.xdrEncodeInt(objSelectorAndFilterListElementCount);
		for (int elementCount = 0; elementCount < objSelectorAndFilterListElementCount; ++elementCount) {
			(this.objSelectorAndFilterList[elementCount]).xdrEncode(xdr);
		}
	
	}

	public void xdrDecode(XdrDecodingStream xdr) throws OncRpcException, IOException {
		this.attrFlag = xdr.xdrDecodeInt();
		this.objFlag = xdr.xdrDecodeInt();
		int objSelectorAndFilterListElementCount = xdr.xdrDecodeInt();
		// A negative count is rejected with an OncRpcException before any element is read, while a
		// count of zero yields an empty array.
		if (objSelectorAndFilterListElementCount < 0) {
			throw new OncRpcException("negative array length: " + objSelectorAndFilterListElementCount);
		}
		// The field is assigned only after every element decodes, so a failure partway leaves the
		// old array in place even though both flags were already overwritten.
		List<CmdbGraphWalkSelectorAndFilterStruct5> decodedElements = new ArrayList<CmdbGraphWalkSelectorAndFilterStruct5>();
		for (int elementCount = 0; elementCount < objSelectorAndFilterListElementCount; ++elementCount) {
			decodedElements.add(new CmdbGraphWalkSelectorAndFilterStruct5(xdr));
		}
		this.objSelectorAndFilterList = decodedElements.toArray(new CmdbGraphWalkSelectorAndFilterStruct5[decodedElements.size()]);
	}

}
