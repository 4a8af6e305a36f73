/*
 * Chunk buffer for graph queries, with a compressed payload and zero-length header.
 */
package com.zaldetra.cmdb.apitransport.chunking;

public class CMDBChunkGraphQuery extends CMDBChunkStatusBuffer{

	protected CMDBChunkGraphQuery() {
		this.setCompressed(true);
		this.setHeaderLen(0);
	}
}
