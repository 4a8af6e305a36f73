package com.zaldetra.cmdb.apitransport.chunking;

public class CMDBChunkGetMultipleInstance extends CMDBChunkStatusBuffer{
	/**
	 * Multiple-instance result arrives compressed; header length stays zero.
	 */
	protected CMDBChunkGetMultipleInstance(){
		// result data array is compressed
		this.setCompressed(true);
		this.setHeaderLen(0);
	}
}
