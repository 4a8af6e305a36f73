/*
 * Maps RPC call codes to chunk processor classes and sorts the codes by chunk direction. Two
 * static lists hold the codes whose input is sent in chunks and the codes whose output is received
 * in chunks. A registry maps each code to the processor class to build for it. createProcessor
 * looks up the class and instantiates it through its no-argument constructor. The direction checks
 * are plain lookups in the two lists, and code 46 appears in both lists.
 */
package com.zaldetra.cmdb.apitransport.chunking;

import com.zaldetra.arsys.apitransport.chunking.IARChunkable;
import com.zaldetra.arsys.log.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Helper class used by the AR ApiTransport Chunker.
 * 
 * This is a factory class for chunking processors.
 * 
 *
 */
public class CMDBChunkProcessorFactory
{

   private static Logger logger = Logger.getLogger(CMDBChunkProcessorFactory.class);

   /**
    * Codes whose output parameter comes back in chunks.
    */
   private static List<Integer> receiveChunkingOnOutputParamCallList = new ArrayList<Integer>();

   /**
    * Codes whose input parameter is sent in chunks.
    */
   private static List<Integer> sendChunkingOnInputParamCallList = new ArrayList<Integer>();

   static
   {
      sendChunkingOnInputParamCallList.add(21);
      sendChunkingOnInputParamCallList.add(41);
      sendChunkingOnInputParamCallList.add(40);
      // Code 46 is also in the receive list below, so both direction checks return true for it.
      sendChunkingOnInputParamCallList.add(46);

      receiveChunkingOnOutputParamCallList.add(9);
      receiveChunkingOnOutputParamCallList.add(37);
      receiveChunkingOnOutputParamCallList.add(23);
      receiveChunkingOnOutputParamCallList.add(25);
      receiveChunkingOnOutputParamCallList.add(29);
      receiveChunkingOnOutputParamCallList.add(20);
      receiveChunkingOnOutputParamCallList.add(35);
      receiveChunkingOnOutputParamCallList.add(19);
      receiveChunkingOnOutputParamCallList.add(38);
      receiveChunkingOnOutputParamCallList.add(39);
      receiveChunkingOnOutputParamCallList.add(42);
      receiveChunkingOnOutputParamCallList.add(46);
      receiveChunkingOnOutputParamCallList.add(31);
   }

   /**
    * Its keys are exactly the 16 distinct codes of the two lists, so every code that passes
    * isChunkingSupportedCall has a class here.
    */
   private static Map<Integer, Class<?>> registry = new HashMap<Integer, Class<?>>();
   static
   {
      registry.put(9, CMDBChunkGetListInstance.class);
      registry.put(37, CMDBChunkGetCMDBUIComponents.class);
      registry.put(23, CMDBChunkGetMultipleInstance.class);
      registry.put(25, CMDBChunkGetInstanceBLOB.class);
      registry.put(29, CMDBGetFederatedInterfacesForCI.class);
      registry.put(20, CMDBExport.class);
      registry.put(35, CMDBChunkREGetJobRun.class);
      registry.put(21, CMDBChunkImport.class);
      registry.put(19, CMDBChunkGraphQuery.class);
      registry.put(38, CMDBChunkExportDef.class);
      registry.put(39, CMDBChunkExportData.class);
      registry.put(40, CMDBChunkImportDef.class);
      registry.put(41, CMDBChunkImportData.class);
      registry.put(42, CMDBChunkQueryByPath.class);
      registry.put(46, CMDBChunkGraphWalkQuery.class);
      registry.put(31, CMDBChunkGetCopyAuditData.class);
   }

   /**
    * 
    * create a particular processor based on the specified arpc call
    * 
    * @param callCode
    * @return IARChunkable
    */
   public static IARChunkable createProcessor(int callCode)
   {
      Class<?> processorClz;
      // An unregistered code is logged and then ends in a NullPointerException instead of a null
      // return, so callers should check isChunkingSupportedCall first.
      if (registry.containsKey(callCode))
      {
         processorClz = registry.get(callCode);
      }
      else
      {
         logger.error("API procedure " + callCode + " is not supported for chunking.");
         throw new NullPointerException();
      }
      CMDBChunkProcessorBase processor = null;
      try
      {
         // Reflection needs a no-argument constructor that this package can reach. The processors
         // shown declare protected ones, which are visible within the same package.
         processor = (CMDBChunkProcessorBase) processorClz.newInstance();
      }
      catch (InstantiationException e)
      {
         logger.error("API procedure " + callCode + " is not supported for chunking.", e);
      }
      catch (IllegalAccessException e)
      {
         logger.error("API procedure " + callCode + " chunking processor does not have public constructor.", e);
      }

      // If instantiation fails, the exception is only logged and null is returned.
      return processor;
   }

   /**
    * 
    * if the specified arpc call is chunking call or not
    * 
    * @param callCode
    * @return boolean
    */
   public static boolean isChunkingSupportedCall(int callCode)
   {
      // For example, 21 is found in the send list and 9 in the receive list; a code in neither
      // list, such as 1, returns false.
      return (receiveChunkingOnOutputParamCallList.contains(callCode) || sendChunkingOnInputParamCallList.contains(callCode));
   }

   /**
    * 
    * @param callCode
    * @return boolean
    */
   public static boolean isSendChunkingOnInputParamCall(int callCode)
   {
      return sendChunkingOnInputParamCallList.contains(callCode);
   }

   /**
    * 
    * @param callCode
    * @return boolean
    */
   public static boolean isReceiveChunkingOnOutputParamCall(int callCode)
   {
      return receiveChunkingOnOutputParamCallList.contains(callCode);
   }
}
