/*
 * Splits the walked-state buffer of a graph-walk-next request into pieces that can be sent. On the
 * first round, the whole buffer is deflated. If the result is larger than one chunk, it is kept in
 * a ByteBuffer. Each call writes the next slice back into the request and updates the
 * chunking-done flag. The remaining count and the buffer live on the instance, so one instance
 * must serve one request from start to end.
 */
package com.zaldetra.cmdb.apitransport.chunking;

import com.zaldetra.arsys.api.ARException;
import com.zaldetra.arsys.arcompress.ARCompressor;
import com.zaldetra.arsys.arrpc.xdr.ArRpcXdrIn;
import com.zaldetra.arsys.log.Logger;
import com.zaldetra.cmdb.api.Log4jConfigurator;
import com.zaldetra.cmdb.cmdbrpc.CmdbGraphWalkNext7In;

import java.nio.ByteBuffer;

public class CMDBChunkGraphWalkQuery extends CMDBChunkStatusBuffer{

	private int bytesRemaining;
	private ByteBuffer totalByteBuf;
	private static Logger log  = Log4jConfigurator.getLogger(CMDBChunkGraphWalkQuery.class);
	
	protected CMDBChunkGraphWalkQuery(){
		// walked states are compressed
		this.setCompressed(true);
		this.setHeaderLen(0);
	}
	
	/**
	 * put the updated walked states into the request XDR, 
	 * such that the next round query can use these results
	 * 
	 * the walkedStateBuf field is compressed in the first round and then sent in chunks
	 */
	@Override
	public void loadOneChunkToParamIn(int chunkSize,ArRpcXdrIn param) throws ARException {				
		byte [] inputBytes = ((CmdbGraphWalkNext7In)param).getWalkedStateBuf();
		 
		StringBuffer tmpBuf = new StringBuffer();
		if(null != inputBytes)
		{
			for(int loop =0;loop<inputBytes.length;loop++)
			{
				tmpBuf.append((char)inputBytes[loop]);
			}
		}
			
		if(log.isDebugEnabled())
			log.debug("getWalkedStateBuf"+tmpBuf.toString());
		 // A null or empty state buffer leaves both the request and the chunking-done flag
		 // untouched.
		 if (null == inputBytes || inputBytes.length == 0) {
			 return;
		 }
		 byte[] outputBytes = null;
		 int calculateSize = chunkSize;
		 
		 if (this.isFirstRound()) {
             ARCompressor compressor = new ARCompressor();
             compressor.setInput(inputBytes);
             byte[] compressedBytes = compressor.deflate();
			this.bytesRemaining = compressedBytes.length;
            
            // The full chunkSize is used for payload here, whereas the import buffers hold back
            // 500 bytes.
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
		 
		 // Sends the smaller of chunkSize and the bytes remaining. ByteBuffer.get advances the
		 // position, so each call continues where the last one stopped. Example: 2500 compressed
		 // bytes with chunkSize 1000 go out as 1000, 1000, then 500, and done is set on the third
		 // call.
		 if(outputBytes == null) {
			 if (this.bytesRemaining <= calculateSize) {
				 calculateSize = this.bytesRemaining;
				 this.setChunkingDone(true, param.getControl());
			 } 
			 outputBytes = new byte[calculateSize];
			 this.totalByteBuf.get(outputBytes, 0, calculateSize);
		 }
			 
		 ((CmdbGraphWalkNext7In)param).setWalkedStateBuf(outputBytes);
		 this.bytesRemaining -= outputBytes.length;

	}
}
