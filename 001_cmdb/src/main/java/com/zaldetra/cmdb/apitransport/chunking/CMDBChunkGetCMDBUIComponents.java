package com.zaldetra.cmdb.apitransport.chunking;

public class CMDBChunkGetCMDBUIComponents  extends CMDBChunkStatusBuffer{
	/**
	 * UI component result arrives compressed; no header bytes removed.
	 */
	protected CMDBChunkGetCMDBUIComponents() {
		// result data array is compressed
		this.setCompressed(true);
		this.setHeaderLen(0);
	}
}
