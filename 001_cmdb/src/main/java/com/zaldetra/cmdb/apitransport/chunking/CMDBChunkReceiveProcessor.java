/*
 * Base for receive-side processors. retrieveChunkingData reads the done byte from the output
 * parameter's control struct. postProcess does nothing yet. inflateBytes decompresses a received
 * byte array with the AR decompressor.
 */
package com.zaldetra.cmdb.apitransport.chunking;

import com.zaldetra.arsys.api.ARException;
import com.zaldetra.arsys.api.ARServerUser;
import com.zaldetra.arsys.arcompress.ARDecompressor;
import com.zaldetra.arsys.arrpc.xdr.ArRpcControlStruct;
import com.zaldetra.arsys.arrpc.xdr.ArRpcXdrOut;

import java.util.zip.DataFormatException;

/**
 * Helper class used for the BMC AR System API Transport Layer Chunker
 * 
 * 
 */
abstract class CMDBChunkReceiveProcessor extends CMDBChunkProcessorBase implements CMDBIARChunkReceivable
{
   public void retrieveChunkingData(ARServerUser context, ArRpcXdrOut outParam, int callCode) throws ARException
   {
      ArRpcControlStruct control = outParam.getControl();
      // Only a value of 1 sets the flag; any other value leaves it as it was, and it is never
      // reset to false here.
      if (control.getDone().value == (byte) 1)
      {
         this.setChunkingDone(true);
      }
   }

   public void postProcess(ArRpcXdrOut outParam, int callCode) throws ARException
   {
      // nothing to do at this moment
   }

   byte[] inflateBytes(byte[] byteArrayToInflate) throws ARException
   {
      byte[] uncompressedBytes = null;
      // A null input skips decompression and returns null.
      if (byteArrayToInflate != null)
      {
         ARDecompressor decompressor = new ARDecompressor();
         decompressor.setInput(byteArrayToInflate);
         try
         {
            uncompressedBytes = decompressor.inflate();
         }
         catch (DataFormatException e)
         {
            // Format errors are rethrown as ARException carrying the decompressor's message.
            throw new ARException(2, 160, e.getMessage());
         }

         finally
         {
            // Runs whether inflate succeeds or throws.
            decompressor.end();
            decompressor = null;
         }
      }
      return uncompressedBytes;
   }

}
