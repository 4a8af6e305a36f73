/*
 * Send-side contract: one method loads chunk data into an RPC input parameter for a call code. The
 * shared base class gives it an empty body.
 */
package com.zaldetra.cmdb.apitransport.chunking;

import com.zaldetra.arsys.api.ARException;
import com.zaldetra.arsys.apitransport.chunking.IARChunkable;
import com.zaldetra.arsys.arrpc.xdr.ArRpcXdrIn;

public interface CMDBIARChunkSendable extends IARChunkable
{
   /**
    * 
    * @param callCode
    * @param paramIn
    * @throws ARException
    */
   public void loadOneChunkToParamIn(int callCode, ArRpcXdrIn paramIn) throws ARException;
}
