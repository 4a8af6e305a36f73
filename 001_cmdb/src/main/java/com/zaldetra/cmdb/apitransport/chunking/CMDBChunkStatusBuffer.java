/*
 * Receive-side processor that knows, for each receive call code, which byte field of the output
 * type holds the chunked data. getOutPutByteBuffer reads that field, and setBackOutPutByteBuffer
 * writes the inherited bytesBuffer back into the same field. The two switches cover the same 13
 * codes as the factory's receive list, and they must stay in step with each other. Defaults are
 * uncompressed data with header length 0; the subclasses shown turn compression on.
 */
package com.zaldetra.cmdb.apitransport.chunking;

import com.zaldetra.arsys.arrpc.xdr.ArRpcXdrOut;
import com.zaldetra.cmdb.cmdbrpc.CmdbExport3Out;
import com.zaldetra.cmdb.cmdbrpc.CmdbExportData3Out;
import com.zaldetra.cmdb.cmdbrpc.CmdbExportDef3Out;
import com.zaldetra.cmdb.cmdbrpc.CmdbGetCMDBUIComponents3Out;
import com.zaldetra.cmdb.cmdbrpc.CmdbGetCopyAuditData3Out;
import com.zaldetra.cmdb.cmdbrpc.CmdbGetInstanceBLOB3Out;
import com.zaldetra.cmdb.cmdbrpc.CmdbGetListInstance3Out;
import com.zaldetra.cmdb.cmdbrpc.CmdbGetMultipleInstances3Out;
import com.zaldetra.cmdb.cmdbrpc.CmdbGetRelatedFederatedInContext3Out;
import com.zaldetra.cmdb.cmdbrpc.CmdbGraphQuery3Out;
import com.zaldetra.cmdb.cmdbrpc.CmdbGraphWalkNext5Out;
import com.zaldetra.cmdb.cmdbrpc.CmdbQueryByPath5Out;
import com.zaldetra.cmdb.cmdbrpc.CmdbREGetJobRun3Out;

/**
 * Helper class used by the AR ApiTransport Chunker
 * 
 * 
 */
class CMDBChunkStatusBuffer extends CMDBChunkArrayBuffer
{
   /**
    * Defaults for data that is neither compressed nor prefixed by a header; subclasses reset these
    * in their own constructors.
    */
   protected CMDBChunkStatusBuffer()
   {
      this.setCompressed(false);
      this.setHeaderLen(0);
   }

   /**
    * Getter method for output parameter, per procedure
    * 
    * @param outParam
    * @param callCode
    * @return the output buffer, or null for calls without one
    */
   byte[] getOutPutByteBuffer(ArRpcXdrOut outParam, int callCode)
   {

      // Stays null for any code without a case, such as the send-only code 21.
      byte[] byteArray = null;
      switch (callCode)
      {
         // Each cast requires outParam to be the output type for that code; a mismatch throws
         // ClassCastException.
         case 9:

            byteArray = ((CmdbGetListInstance3Out) outParam).getOutputBuf();
            break;
         case 37:

            byteArray = ((CmdbGetCMDBUIComponents3Out) outParam).getOutputBuf();
            break;

         case 23:

            byteArray = ((CmdbGetMultipleInstances3Out) outParam).getOutputBuf();
            break;

         case 25:

            byteArray = ((CmdbGetInstanceBLOB3Out) outParam).getOutputBuf();
            break;

         case 29:

            // Code 29 reads from the related-federated-in-context output type.
            byteArray = ((CmdbGetRelatedFederatedInContext3Out) outParam).getOutputBuf();
            break;

         case 20:

            byteArray = ((CmdbExport3Out) outParam).getOutputBuf();
            break;
         case 35:

            // Code 35 reads its data from the job run log rather than an output buffer.
            byteArray = ((CmdbREGetJobRun3Out) outParam).getJobRunLog();
            break;
         case 19:

            byteArray = ((CmdbGraphQuery3Out) outParam).getOutputBuf();
            break;
         case 38:

            // Codes 38 and 39 read from the export buffer field.
            byteArray = ((CmdbExportDef3Out) outParam).getExportBuf();
            break;
         case 39:

            byteArray = ((CmdbExportData3Out) outParam).getExportBuf();
            break;
         case 42:
            // Codes 42 and 46 use the 5Out output types.
            byteArray = ((CmdbQueryByPath5Out) outParam).getOutputBuf();
            break;
         case 46:
            byteArray = ((CmdbGraphWalkNext5Out) outParam).getOutputBuf();
            break;
         case 31:
            byteArray = ((CmdbGetCopyAuditData3Out) outParam).getOutputBuf();
            break;
      }
      return byteArray;
   }

   /**
    * Set returned chunking data, per chunking call
    * 
    * @param outParam
    *           result out parameter
    * @param callCode
    */
   void setBackOutPutByteBuffer(ArRpcXdrOut outParam, int callCode)
   {
      // Mirror of getOutPutByteBuffer: each code writes to the same field that the getter reads;
      // an unlisted code changes nothing.
      switch (callCode)
      {
         case 9:

            ((CmdbGetListInstance3Out) outParam).setOutputBuf(bytesBuffer);
            break;

         case 37:

            ((CmdbGetCMDBUIComponents3Out) outParam).setOutputBuf(bytesBuffer);
            break;

         case 23:

            ((CmdbGetMultipleInstances3Out) outParam).setOutputBuf(bytesBuffer);
            break;

         case 25:

            ((CmdbGetInstanceBLOB3Out) outParam).setOutputBuf(bytesBuffer);
            break;
         case 29:

            ((CmdbGetRelatedFederatedInContext3Out) outParam).setOutputBuf(bytesBuffer);
            break;

         case 20:

            ((CmdbExport3Out) outParam).setOutputBuf(bytesBuffer);
            break;
         case 35:

            ((CmdbREGetJobRun3Out) outParam).setJobRunLog(bytesBuffer);
            break;
         case 19:

            ((CmdbGraphQuery3Out) outParam).setOutputBuf(bytesBuffer);
            break;
         case 38:

            ((CmdbExportDef3Out) outParam).setExportBuf(bytesBuffer);
            break;
         case 39:

            ((CmdbExportData3Out) outParam).setExportBuf(bytesBuffer);
            break;
         case 42:
            ((CmdbQueryByPath5Out) outParam).setOutputBuf(bytesBuffer);
            break;
         case 46:
            ((CmdbGraphWalkNext5Out) outParam).setOutputBuf(bytesBuffer);
            break;
         case 31:
            ((CmdbGetCopyAuditData3Out) outParam).setOutputBuf(bytesBuffer);
            break;
      }
   }

}
