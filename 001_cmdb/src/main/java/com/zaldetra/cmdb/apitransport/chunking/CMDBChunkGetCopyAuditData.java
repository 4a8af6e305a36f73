/*
 * Chunk buffer for copy-audit data replies, flagged as compressed with no header bytes.
 */
package com.zaldetra.cmdb.apitransport.chunking;

import com.zaldetra.cmdb.cmdbrpc.CmdbGetCopyAuditData3Out;

public class CMDBChunkGetCopyAuditData extends CMDBChunkStatusBuffer{
	CmdbGetCopyAuditData3Out firstRoundSaved;
	
	protected CMDBChunkGetCopyAuditData() {
		this.setCompressed(true);
		this.setHeaderLen(0);
	}
}
