/*
 * Gathers a chunked reply's payload bytes across rounds. It then returns the reassembled and, when
 * flagged, inflated bytes to the reply object. Subclasses supply where the bytes are read from and
 * written back to.
 */
package com.zaldetra.cmdb.apitransport.chunking;

import com.zaldetra.arsys.api.ARException;
import com.zaldetra.arsys.api.ARServerUser;
import com.zaldetra.arsys.arrpc.xdr.ArRpcXdrOut;
import com.zaldetra.arsys.utils.StringByteUtil;

abstract class CMDBChunkArrayBuffer  extends CMDBChunkReceiveProcessor{
	
	private int headerLen;
	byte[] bytesBuffer;
	
	/**
	 * The first chunk drops its leading headerLen bytes, and later chunks are appended whole. A
	 * null chunk adds nothing.
	 */
	public void retrieveChunkingData(ARServerUser user, ArRpcXdrOut out, int chunkSize) throws ARException{
		super.retrieveChunkingData(user, out, chunkSize);
		byte[] tmpByte = getOutPutByteBuffer(out, chunkSize);
		if (tmpByte == null)
			return;
		if (bytesBuffer == null) {
			int headerLen = this.getHeaderLen();
			bytesBuffer = StringByteUtil.getByteArrays(tmpByte, headerLen, tmpByte.length - headerLen);
		} else {
			bytesBuffer = StringByteUtil.concatenateByteArrays(bytesBuffer, tmpByte);
		}
	}
	
	/**
	 * Works on everything accumulated so far, so it belongs after the last chunk has been
	 * retrieved.
	 */
	public void postProcess(ArRpcXdrOut out, int chunkSize) throws ARException{
		if (isCompressed()) {
			bytesBuffer = inflateBytes(bytesBuffer);
		}
		this.setBackOutPutByteBuffer(out, chunkSize);
	}
	
	
	abstract byte[] getOutPutByteBuffer(ArRpcXdrOut out, int chunkSize);
	abstract void setBackOutPutByteBuffer(ArRpcXdrOut out, int chunkSize);

	int getHeaderLen() {
		return headerLen;
	}

	void setHeaderLen(int headerLen) {
		this.headerLen = headerLen;
	}
}
