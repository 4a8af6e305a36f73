/*
 * Sends an import-definition request's buffer in compressed pieces. The buffer is deflated once,
 * on the first round. A result that fits is sent in one piece. A larger one is staged in a
 * ByteBuffer and handed out over successive calls, and the call carrying the last bytes sets the
 * chunking-done flag.
 */
package com.zaldetra.cmdb.apitransport.chunking;

import com.zaldetra.arsys.api.ARException;
import com.zaldetra.arsys.arcompress.ARCompressor;
import com.zaldetra.arsys.arrpc.xdr.ArRpcXdrIn;
import com.zaldetra.cmdb.cmdbrpc.CmdbImportDef3In;

import java.nio.ByteBuffer;

class CMDBChunkImportDef extends CMDBChunkProcessorBase implements
		CMDBIARChunkSendable {
	private int bytesRemaining;
	private ByteBuffer totalByteBuf;

	protected CMDBChunkImportDef() {
	}

	public void loadOneChunkToParamIn(int chunkSize, ArRpcXdrIn param)
			throws ARException {

		byte[] inputBytes = ((CmdbImportDef3In) param).getImportBuf();
		// A null or empty buffer sends nothing and ends chunking.
		if (inputBytes == null || inputBytes.length == 0) {
			this.setChunkingDone(true, param.getControl());
			return;
		}
		byte[] outputBytes = null;
		// Slice size is chunkSize minus 500. Example: with chunkSize 2000, a 4000-byte compressed
		// buffer goes out as 1500, 1500, then 1000.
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

		((CmdbImportDef3In) param).setImportBuf(outputBytes);
		// Keeps the count in step with the ByteBuffer position for the next call.
		this.bytesRemaining -= outputBytes.length;

	}
}
