/*
 * Sends an import-data request's buffer in deflated slices. The first round compresses the whole
 * buffer. If the result fits in one slice, it is sent directly. Otherwise it is copied into a
 * ByteBuffer read from position 0, and later calls keep reading where the previous one stopped.
 */
package com.zaldetra.cmdb.apitransport.chunking;

import com.zaldetra.arsys.api.ARException;
import com.zaldetra.arsys.arcompress.ARCompressor;
import com.zaldetra.arsys.arrpc.xdr.ArRpcXdrIn;
import com.zaldetra.cmdb.cmdbrpc.CmdbImportData3In;

import java.nio.ByteBuffer;

class CMDBChunkImportData extends CMDBChunkProcessorBase implements
		CMDBIARChunkSendable {
	private int bytesRemaining;
	private ByteBuffer totalByteBuf;

	protected CMDBChunkImportData() {
	}

	public void loadOneChunkToParamIn(int chunkSize, ArRpcXdrIn param)
			throws ARException {
		byte[] inputBytes = ((CmdbImportData3In) param).getImportBuf();

		// A null or empty buffer sends nothing and ends chunking.
		if (inputBytes == null || inputBytes.length == 0) {
			this.setChunkingDone(true, param.getControl());
			return;
		}

		byte[] outputBytes = null;

		// 500 bytes per chunk are held back from the payload, so chunkSize must exceed 500 for a
		// slice to have any size.
		int calculateSize = chunkSize - 500;

		if (this.isFirstRound()) {
			ARCompressor compressor = new ARCompressor();
			compressor.setInput(inputBytes);
			byte[] compressedBytes = compressor.deflate();
			this.bytesRemaining = compressedBytes.length;

			if (this.bytesRemaining <= calculateSize) {
				this.setChunkingDone(true, param.getControl());
				outputBytes = compressedBytes;
			} else {
				this.setChunkingDone(false, param.getControl());
				this.totalByteBuf = ByteBuffer.allocate(compressedBytes.length);
				this.totalByteBuf.put(compressedBytes);
				this.totalByteBuf.position(0);
			}
		}

		if (outputBytes == null) {
			if (this.bytesRemaining <= calculateSize) {
				calculateSize = this.bytesRemaining;
				this.setChunkingDone(true, param.getControl());
			}
			outputBytes = new byte[calculateSize];
			this.totalByteBuf.get(outputBytes, 0, calculateSize);
		}

		((CmdbImportData3In) param).setImportBuf(outputBytes);
		// bytesRemaining drops by the amount just sent. When the final slice goes out, the done
		// flag has already been set above.
		this.bytesRemaining -= outputBytes.length;

	}
}
