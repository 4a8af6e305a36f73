/*
 * Chunk processor for call code 29, compressed, header length 0.
 */
package com.zaldetra.cmdb.apitransport.chunking;

public class CMDBGetFederatedInterfacesForCI extends CMDBChunkStatusBuffer
{
   protected CMDBGetFederatedInterfacesForCI()
   {
      this.setCompressed(true);
      this.setHeaderLen(0);

   }
}
