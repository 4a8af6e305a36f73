/*
 * Chunk buffer for export data results, set up with a compressed payload and a zero-length header.
 */
package com.zaldetra.cmdb.apitransport.chunking;

import com.zaldetra.cmdb.cmdbrpc.CmdbExport3Out;

public class CMDBChunkExportData extends CMDBChunkStatusBuffer {
    CmdbExport3Out firstRoundSaved;

    protected CMDBChunkExportData(){
        //result data array is compressed
        this.setCompressed(true);
        this.setHeaderLen(0);
    }
}
