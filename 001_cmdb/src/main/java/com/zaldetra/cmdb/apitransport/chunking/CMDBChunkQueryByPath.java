/*
 * Chunk processor for call code 42, compressed, header length 0.
 */
package com.zaldetra.cmdb.apitransport.chunking;

public class CMDBChunkQueryByPath extends CMDBChunkStatusBuffer
{
   protected CMDBChunkQueryByPath()
   {
      this.setCompressed(true);
      this.setHeaderLen(0);

   }
}
