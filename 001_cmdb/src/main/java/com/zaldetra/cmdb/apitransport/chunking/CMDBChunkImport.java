/*
 * Slices an import request's output buffer into compressed chunks. The first call deflates the
 * buffer, and each call puts the next slice back into the request. The chunking-done flag is set
 * on the call that carries the last slice. The remaining count and the staged bytes are instance
 * state, so one instance handles a single request.
 */
package com.zaldetra.cmdb.apitransport.chunking;

import com.zaldetra.arsys.api.ARException;
import com.zaldetra.arsys.arcompress.ARCompressor;
import com.zaldetra.arsys.arrpc.xdr.ArRpcXdrIn;
import com.zaldetra.cmdb.cmdbrpc.CmdbImport3In;

import java.nio.ByteBuffer;

class CMDBChunkImport extends CMDBChunkProcessorBase implements
		CMDBIARChunkSendable {
	private int bytesRemaining;
	private ByteBuffer totalByteBuf;

	protected CMDBChunkImport() {
	}

	public void loadOneChunkToParamIn(int chunkSize, ArRpcXdrIn param)
			throws ARException {
		byte[] inputBytes = ((CmdbImport3In) param).getOutputBuf();
		// Nothing to send ends chunking at once and leaves the buffer as it was.
		if (inputBytes == null || inputBytes.length == 0) {
			this.setChunkingDone(true, param.getControl());
			return;
		}
		byte[] outputBytes = null;
		// Only chunkSize minus 500 bytes of each chunk carry payload. Example: chunkSize 1500
		// gives 1000-byte slices, so 2300 compressed bytes go out as 1000, 1000, then 300.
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

		((CmdbImport3In) param).setOutputBuf(outputBytes);
		this.bytesRemaining -= outputBytes.length;

	}
}
