/*
 * Wraps an array of job-run structs as an XDR variable-length array: an int count, then each
 * element encoded in turn. Decoding reads the count, then builds that many structs from the
 * stream.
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

public class CmdbREJobRunInfoList3 implements XdrAble, Serializable {

	private static final long serialVersionUID = -7097464358346174109L;

	public CmdbREJobRunInfoStruct3 value[];

	/**
	 * An empty array encodes as the single count 0.
	 */
	public CmdbREJobRunInfoList3() {
		this.value = new CmdbREJobRunInfoStruct3[0];
	}

	/**
	 * Stored as given; xdrEncode needs a non-null array with no null elements.
	 */
	public CmdbREJobRunInfoList3(CmdbREJobRunInfoStruct3[] value) {
		this.value = value;
	}

	public CmdbREJobRunInfoStruct3[] getValue() {
		return this.value;
	}

	public CmdbREJobRunInfoList3(XdrDecodingStream xdr) throws OncRpcException,
			IOException {
		xdrDecode(xdr);
	}

	public void xdrEncode(XdrEncodingStream xdr) throws OncRpcException,
			IOException {
		int $value_item_count = this.value.length;
		xdr.xdrEncodeInt($value_item_count);
		for (int i = 0; i < $value_item_count; i++) {
			this.value[i].xdrEncode(xdr);
		}
	}

	public void xdrDecode(XdrDecodingStream xdr) throws OncRpcException,
			IOException {
		// A negative count throws OncRpcException before any element is read; a count of 3 reads
		// three structs in sequence.
		int $value_item_count = xdr.xdrDecodeInt();
		if ($value_item_count < 0) {
			throw new OncRpcException("invalid item count: " + $value_item_count);
		}
		List<CmdbREJobRunInfoStruct3> items = new ArrayList<CmdbREJobRunInfoStruct3>();
		for (int i = 0; i < $value_item_count; i++) {
			items.add(new CmdbREJobRunInfoStruct3(xdr));
		}
		// The list is copied into an exactly sized array, which replaces the previous value.
		this.value = items.toArray(new CmdbREJobRunInfoStruct3[items.size()]);
	}
}

// End of CmdbREJobRunInfoList3.java
