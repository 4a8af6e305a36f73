package com.zaldetra.cmdb.apitransport.chunking;

public class CMDBChunkGetListInstance extends CMDBChunkStatusBuffer{
	/**
	 * List result arrives compressed; no header bytes to strip.
	 */
	protected CMDBChunkGetListInstance(){
		// result data array is compressed
		this.setCompressed(true);
		this.setHeaderLen(0);
	}
}
