/*
 * Chunk buffer for instance BLOB replies, whose value array is flagged compressed with no header.
 */
package com.zaldetra.cmdb.apitransport.chunking;

import com.zaldetra.cmdb.cmdbrpc.CmdbGetInstanceBLOB3Out;

public class CMDBChunkGetInstanceBLOB extends CMDBChunkStatusBuffer{
	CmdbGetInstanceBLOB3Out firstRoundSaved;
	
	protected CMDBChunkGetInstanceBLOB(){
        // value array is compressed
		this.setCompressed(true);
		this.setHeaderLen(0);
	}

}
