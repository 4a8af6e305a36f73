/*
 * Chunk processor registered for call code 20, with compressed data and header length 0.
 */
package com.zaldetra.cmdb.apitransport.chunking;

import com.zaldetra.cmdb.cmdbrpc.CmdbExport3Out;

public class CMDBExport extends CMDBChunkStatusBuffer
{
   CmdbExport3Out firstRoundSaved;

   protected CMDBExport()
   {
      this.setCompressed(true);
      this.setHeaderLen(0);

   }
}
