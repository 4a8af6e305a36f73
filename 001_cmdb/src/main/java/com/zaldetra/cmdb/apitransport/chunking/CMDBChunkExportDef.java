/*
 * Chunk buffer for export definition results, flagged as compressed with a zero-length header.
 */
package com.zaldetra.cmdb.apitransport.chunking;

import com.zaldetra.cmdb.cmdbrpc.CmdbExport3Out;

public class CMDBChunkExportDef  extends CMDBChunkStatusBuffer{
	CmdbExport3Out firstRoundSaved;

	protected CMDBChunkExportDef() {
		// result data array is compressed
		this.setCompressed(true);
		this.setHeaderLen(0);
	}
}
