/*
 * Wraps an array of class-and-qualifier pairs and moves it over XDR as a counted array, meaning an
 * int count followed by the encoding of each element in array order.
 */
package com.zaldetra.cmdb.cmdbrpc;

import java.io.Serializable;
import java.util.ArrayList;

import org.acplt.oncrpc.OncRpcException;
import org.acplt.oncrpc.XdrAble;
import org.acplt.oncrpc.XdrDecodingStream;
import org.acplt.oncrpc.XdrEncodingStream;

public class CmdbREClassQualList3 implements XdrAble, Serializable {
	public CmdbREClassQualStruct3 value[];

	public CmdbREClassQualList3() {
		value = new CmdbREClassQualStruct3[0];
	}

	public CmdbREClassQualList3(CmdbREClassQualStruct3[] value) {
		this.value = value;
	}

	public CmdbREClassQualStruct3[] getValue() {
		return value;
	}

	public CmdbREClassQualList3(XdrDecodingStream xdrDecodingStream) throws OncRpcException, java.io.IOException {
		xdrDecode(xdrDecodingStream);
	}

	private static final long serialVersionUID = -2291184993231852000L;

	/**
	 * An empty array encodes as just the count 0, and a list of 2 writes 2 followed by both
	 * elements. Every slot must hold an element, since each one is written by its own xdrEncode.
	 */
	public void xdrEncode(XdrEncodingStream xdrEncodingStream) throws OncRpcException, java.io.IOException {
		int size = this.value.length;
		xdrEncodingStream.xdrEncodeInt(size);
		for (int i = 0; i < size; i++) {
			this.value[i].xdrEncode(xdrEncodingStream);
		}
	}

	/**
	 * A negative count is rejected with OncRpcException before any element is read. Initial
	 * capacity is capped at 64, so a count of 3 reserves 3 slots, while a count of 10000 reserves
	 * 64 and the list grows only as elements actually decode.
	 */
	public void xdrDecode(XdrDecodingStream xdrDecodingStream) throws OncRpcException, java.io.IOException {
		int size = xdrDecodingStream.xdrDecodeInt();
		if (size < 0) {
			throw new OncRpcException("invalid list size: " + size);
		}
		ArrayList<CmdbREClassQualStruct3> items = new ArrayList<CmdbREClassQualStruct3>(Math.min(size, 64));
		for (int i = 0; i < size; i++) {
			items.add(new CmdbREClassQualStruct3(xdrDecodingStream));
		}
		value = items.toArray(new CmdbREClassQualStruct3[items.size()]);
	}
}
