package com.zaldetra.cmdb.apitransport.chunking;

import com.zaldetra.arsys.api.ARException;
import com.zaldetra.arsys.api.ARServerUser;
import com.zaldetra.arsys.apitransport.chunking.IARChunkable;
import com.zaldetra.arsys.arrpc.xdr.ArRpcXdrOut;

/**
 * CMDBChunkReceiveProcessor implements this interface: retrieveChunkingData sets the done flag
 * from the control struct, and postProcess does nothing.
 */
public interface CMDBIARChunkReceivable extends IARChunkable
{

   /**
    * after transfer done, retrieve necessary chunking information from out param
    * 
    * @param info
    * @param outputParam
    * @param callCode
    * @throws ARException
    */
   public void retrieveChunkingData(ARServerUser info, ArRpcXdrOut outputParam, int callCode) throws ARException;

   /**
    * 
    * @param outputParam
    * @param callCode
    * @throws ARException
    */
   public void postProcess(ArRpcXdrOut outputParam, int callCode) throws ARException;

}
