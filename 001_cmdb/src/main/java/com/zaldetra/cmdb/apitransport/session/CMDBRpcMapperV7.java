package com.zaldetra.cmdb.apitransport.session;

import com.zaldetra.arsys.arrpc.xdr.ArRpcXdrOut;

import org.acplt.oncrpc.OncRpcException;
import org.acplt.oncrpc.XdrAble;

/**
 * Pass-through mapper; no CMDBRpc structures need mapping for this version.
 */
class CMDBRpcMapperV7
{
   /******************************** XdrAble Structures ********************************/

   protected XdrAble map(int whichOne, XdrAble xdrStruct) throws OncRpcException
   {
      // Returns the given instance, not a copy. CMDBRpcMapperV6 relies on this when it writes
      // converted reply fields into the object this returns.
      XdrAble newSt = xdrStruct;
      switch (whichOne) {

      }

      return newSt;
   }

   protected ArRpcXdrOut map(int whichOne, ArRpcXdrOut arOutStruct)
   {
      ArRpcXdrOut newSt = arOutStruct;

      switch (whichOne) {

         // No Changes Required

      } // end switch

      return newSt;
   }

   protected void map(int whichOne, ArRpcXdrOut arOutStructV7, ArRpcXdrOut arOutStructV8)
   {
      // Does nothing; both replies are left exactly as given.
      ArRpcXdrOut newSt = arOutStructV7;

      switch (whichOne) {

         // No changes required as we return the same values.

      } // end switch

   }
}
