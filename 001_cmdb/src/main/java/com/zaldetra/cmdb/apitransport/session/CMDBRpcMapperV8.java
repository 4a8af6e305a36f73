package com.zaldetra.cmdb.apitransport.session;

import com.zaldetra.arsys.arrpc.xdr.ArRpcXdrOut;

import org.acplt.oncrpc.OncRpcException;
import org.acplt.oncrpc.XdrAble;

/**
 * Pass-through mapper; no CMDBRpc structures need mapping for this version.
 */
class CMDBRpcMapperV8
{
   /******************************** XdrAble Structures ********************************/

   protected XdrAble map(int whichOne, XdrAble xdrStruct) throws OncRpcException
   {
      // Returns the given instance itself, not a copy, so later changes by the caller show in the
      // original structure.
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

   protected void map(int whichOne, ArRpcXdrOut arOutStructV8, ArRpcXdrOut arOutStructV9)
   {
      // Does nothing; both replies are left exactly as given.
      ArRpcXdrOut newSt = arOutStructV8;

      switch (whichOne) {

         // No changes required as we return the same values.

      } // end switch

   }
}
