/*
 * Wraps an array of dataset pairs and carries it over XDR as an int count followed by each pair in
 * array order.
 */
package com.zaldetra.cmdb.cmdbrpc;

import java.io.Serializable;
import java.util.ArrayList;

import org.acplt.oncrpc.OncRpcException;
import org.acplt.oncrpc.XdrAble;
import org.acplt.oncrpc.XdrDecodingStream;
import org.acplt.oncrpc.XdrEncodingStream;

public class CmdbREDatasetList3 implements XdrAble, Serializable {
	public CmdbREDatasetPair3 value[];

	public CmdbREDatasetList3() {
		value = new CmdbREDatasetPair3[0];
	}

	public CmdbREDatasetList3(CmdbREDatasetPair3[] value) {
		this.value = value;
	}

	public CmdbREDatasetPair3[] getValue() {
		return value;
	}

	public CmdbREDatasetList3(XdrDecodingStream xdrDecodingStream) throws OncRpcException, java.io.IOException {
		xdrDecode(xdrDecodingStream);
	}

	private static final long serialVersionUID = -1482550754628718776L;

	/**
	 * Every slot must hold a pair, since each one is written through its own xdrEncode. The
	 * default empty array writes only a count of 0.
	 */
	public void xdrEncode(XdrEncodingStream xdrEncodingStream) throws OncRpcException, java.io.IOException {
		int size = this.value.length;
		xdrEncodingStream.xdrEncodeInt(size);
		for (int i = 0; i < size; i++) {
			this.value[i].xdrEncode(xdrEncodingStream);
		}
	}

	/**
	 * A negative count raises OncRpcException. Capacity starts at min(count, 64), so a count of 5
	 * reserves 5 slots and a count of 500 reserves 64. The list then grows only as pairs really
	 * decode from the stream.
	 */
	public void xdrDecode(XdrDecodingStream xdrDecodingStream) throws OncRpcException, java.io.IOException {
		int size = xdrDecodingStream.xdrDecodeInt();
		if (size < 0) {
			throw new OncRpcException("invalid list size: " + size);
		}
		ArrayList<CmdbREDatasetPair3> items = new ArrayList<CmdbREDatasetPair3>(Math.min(size, 64));
		for (int i = 0; i < size; i++) {
			items.add(new CmdbREDatasetPair3(xdrDecodingStream));
		}
		value = items.toArray(new CmdbREDatasetPair3[items.size()]);
	}
}
