/*
 * Converts newer request structures (suffix 7) into their older forms (suffix 5 or 3) and copies
 * older reply structures back into newer ones, choosing the conversion by the integer call code in
 * whichOne. Each of the three map overloads first or finally defers to CMDBRpcMapperV7, whose
 * overloads return or keep the given structure unchanged, so codes not handled here pass straight
 * through. Request conversion rejects newer features that the older forms cannot carry by throwing
 * OncRpcException with a catalog message. For a reply, the two-argument out overload supplies an
 * empty older-form structure, and the three-argument overload copies that older reply into the
 * newer one the caller holds.
 */
package com.zaldetra.cmdb.apitransport.session;

import com.zaldetra.arsys.arrpc.xdr.ArRpcXdrOut;
import com.zaldetra.cmdb.api.CMDBCatalogReader;
import com.zaldetra.cmdb.cmdbrpc.CmdbAuditInfoStruct3;
import com.zaldetra.cmdb.cmdbrpc.CmdbAuditInfoStruct7;
import com.zaldetra.cmdb.cmdbrpc.CmdbCreateClass5In;
import com.zaldetra.cmdb.cmdbrpc.CmdbCreateClass7In;
import com.zaldetra.cmdb.cmdbrpc.CmdbGetCMDBUIComponents3In;
import com.zaldetra.cmdb.cmdbrpc.CmdbGetCMDBUIComponents7In;
import com.zaldetra.cmdb.cmdbrpc.CmdbGetClass5Out;
import com.zaldetra.cmdb.cmdbrpc.CmdbGetClass7Out;
import com.zaldetra.cmdb.cmdbrpc.CmdbGraphWalkNext5In;
import com.zaldetra.cmdb.cmdbrpc.CmdbGraphWalkNext7In;
import com.zaldetra.cmdb.cmdbrpc.CmdbGraphWalkRelation5;
import com.zaldetra.cmdb.cmdbrpc.CmdbImportData3Out;
import com.zaldetra.cmdb.cmdbrpc.CmdbImportData7Out;
import com.zaldetra.cmdb.cmdbrpc.CmdbNestedQueryStruct5;
import com.zaldetra.cmdb.cmdbrpc.CmdbNestedQueryStruct7;
import com.zaldetra.cmdb.cmdbrpc.CmdbQueryByPath5In;
import com.zaldetra.cmdb.cmdbrpc.CmdbQueryByPath7In;
import com.zaldetra.cmdb.cmdbrpc.CmdbQueryObject5;
import com.zaldetra.cmdb.cmdbrpc.CmdbQueryObject7;
import com.zaldetra.cmdb.cmdbrpc.CmdbQueryObjectList5;
import com.zaldetra.cmdb.cmdbrpc.CmdbQueryQualifierAndOrStruct5;
import com.zaldetra.cmdb.cmdbrpc.CmdbQueryQualifierAndOrStruct7;
import com.zaldetra.cmdb.cmdbrpc.CmdbQueryQualifierSetOpStruct5;
import com.zaldetra.cmdb.cmdbrpc.CmdbQueryQualifierSetOpStruct7;
import com.zaldetra.cmdb.cmdbrpc.CmdbQueryQualifierStruct5;
import com.zaldetra.cmdb.cmdbrpc.CmdbQueryQualifierStruct7;
import com.zaldetra.cmdb.cmdbrpc.CmdbQueryQualifierValueSetStruct5;
import com.zaldetra.cmdb.cmdbrpc.CmdbQueryQualifierValueSetStruct7;
import com.zaldetra.cmdb.cmdbrpc.CmdbQueryStruct5;
import com.zaldetra.cmdb.cmdbrpc.CmdbQueryStruct7;
import com.zaldetra.cmdb.cmdbrpc.CmdbSetClass5In;
import com.zaldetra.cmdb.cmdbrpc.CmdbSetClass7In;
import com.zaldetra.cmdb.cmdbrpc.CmdbUIComponentInfo3;
import com.zaldetra.cmdb.cmdbrpc.CmdbUIComponentInfo7;

import org.acplt.oncrpc.OncRpcException;
import org.acplt.oncrpc.XdrAble;

/**
 * Used to map the CMDBRpc structures to and from the latest version to
 * older version (version 5 right now).
 */
class CMDBRpcMapperV6 extends CMDBRpcMapperV7
{
   /******************************** XdrAble Structures ********************************/

   @Override
   protected XdrAble map(int whichOne, XdrAble xdrStruct) throws OncRpcException
   {
      // The parent result is the input itself, so it is what gets returned for any code outside
      // the switch below; handled codes replace it with a conversion built from the original
      // xdrStruct.
      XdrAble newSt = super.map(whichOne, xdrStruct);

      // Each case casts the input to the newer type for its code, so passing a struct of another
      // type under one of these codes fails with ClassCastException before any mapping runs.
      switch (whichOne) {
         case 1:
            newSt = mapToCmdbCreateClass5In((CmdbCreateClass7In)xdrStruct);
            break;

         case 2:
            newSt = mapToCmdbSetClass5In((CmdbSetClass7In)xdrStruct);
            break;

         case 42:
            newSt = mapToCmdbQueryByPath5In((CmdbQueryByPath7In)xdrStruct);
            break;

         case 46:
            newSt = mapToCmdbGraphWalkNext5In((CmdbGraphWalkNext7In)xdrStruct);
            break;

         case 37:
            newSt = mapToCmdbGetCMDBUIComponents3In((CmdbGetCMDBUIComponents7In)xdrStruct);
            break;
      }

      return newSt;
   }

   @Override
   protected ArRpcXdrOut map(int whichOne, ArRpcXdrOut arOutStruct)
   {
      ArRpcXdrOut newSt = null;

      switch (whichOne) {

         // For this code the given reply is ignored and a new, empty older-form reply is returned
         // instead.
         case 3:
            newSt = new CmdbGetClass5Out();
            break;

         case 41:
            newSt = new CmdbImportData3Out();
            break;

         // For any other code the parent returns arOutStruct itself, so the caller keeps its own
         // reply object.
         default:
            newSt = super.map(whichOne, arOutStruct);
            break;

      } // end switch

      return newSt;
   }

   @Override
   protected void map(int whichOne, ArRpcXdrOut arOutStructV6, ArRpcXdrOut arOutStructV7)
   {
      // The parent returns arOutStructV7 unchanged, so newSt is the caller's newer reply and the
      // copies below write straight into it.
      ArRpcXdrOut newSt = super.map(whichOne, arOutStructV7);
      switch (whichOne) {
         case 3:
            mapToCmdbGetClass7Out((CmdbGetClass5Out)arOutStructV6, (CmdbGetClass7Out)newSt);
            break;

         case 41:
            mapToCmdbImportData7Out((CmdbImportData3Out)arOutStructV6, (CmdbImportData7Out)newSt);
            break;

         default:
            // No conversion applies here; the older reply is passed on as it is.
            newSt = arOutStructV6;
            break;

      } // end switch

      // The parent's three-argument overload has an empty switch, so this call currently changes
      // nothing.
      super.map(whichOne, newSt, arOutStructV7);
   }

   protected CmdbCreateClass5In mapToCmdbCreateClass5In(CmdbCreateClass7In xdrSt)
   {
      CmdbCreateClass5In  newxdrSt = new CmdbCreateClass5In();

      // Plain assignments share any object-typed field with the input instead of cloning it, so
      // later changes to those objects show up in both structures.
      newxdrSt.characList      = xdrSt.characList;
      newxdrSt.classId         = xdrSt.classId;
      newxdrSt.customCharacList = xdrSt.customCharacList;
      newxdrSt.classNameId      = xdrSt.classNameId;
      newxdrSt.classTypeInfo    = xdrSt.classTypeInfo;
      newxdrSt.control          = xdrSt.control;
      newxdrSt.indexList        = xdrSt.indexList;
      newxdrSt.parmMask         = xdrSt.parmMask;
      newxdrSt.superclassNameId = xdrSt.superclassNameId;

      // Audit info is rebuilt as the older struct with only auditTypeInfo and qual carried over;
      // the input's auditInfo must be non-null or this throws NullPointerException.
      newxdrSt.auditInfo = new CmdbAuditInfoStruct3();
      newxdrSt.auditInfo.auditTypeInfo = xdrSt.auditInfo.auditTypeInfo;
      newxdrSt.auditInfo.qual          = xdrSt.auditInfo.qual;

      return newxdrSt;
   }

   protected CmdbSetClass5In mapToCmdbSetClass5In(CmdbSetClass7In xdrSt)
   {
      CmdbSetClass5In  newxdrSt = new CmdbSetClass5In();

      // Unlike the create mapping, neither classId nor superclassNameId is copied here.
      newxdrSt.newClassNameId  = xdrSt.newClassNameId;
      newxdrSt.characList      = xdrSt.characList;
      newxdrSt.customCharacList = xdrSt.customCharacList;
      newxdrSt.classNameId      = xdrSt.classNameId;
      newxdrSt.classTypeInfo    = xdrSt.classTypeInfo;
      newxdrSt.control          = xdrSt.control;
      newxdrSt.indexList        = xdrSt.indexList;
      newxdrSt.parmMask         = xdrSt.parmMask;

      newxdrSt.auditInfo = new CmdbAuditInfoStruct3();
      newxdrSt.auditInfo.auditTypeInfo = xdrSt.auditInfo.auditTypeInfo;
      newxdrSt.auditInfo.qual          = xdrSt.auditInfo.qual;

      return newxdrSt;
   }

   protected void mapToCmdbGetClass7Out(CmdbGetClass5Out xdrStV6, CmdbGetClass7Out xdrStV7)
   {
      // This copies in the opposite direction, from the older reply into the newer one passed in,
      // and returns nothing.
      xdrStV7.characList       = xdrStV6.characList;
      xdrStV7.classId          = xdrStV6.classId;
      xdrStV7.customCharacList = xdrStV6.customCharacList;
      xdrStV7.status           = xdrStV6.status;
      xdrStV7.classTypeInfo    = xdrStV6.classTypeInfo;
      xdrStV7.control          = xdrStV6.control;
      xdrStV7.indexList        = xdrStV6.indexList;
      xdrStV7.superclassNameId = xdrStV6.superclassNameId;

      xdrStV7.auditInfo = new CmdbAuditInfoStruct7();
      xdrStV7.auditInfo.auditTypeInfo = xdrStV6.auditInfo.auditTypeInfo;
      xdrStV7.auditInfo.qual          = xdrStV6.auditInfo.qual;
      // Nothing is read from the older reply for auditMask, so it is set to 0 explicitly.
      xdrStV7.auditInfo.auditMask = 0;
   }


   protected void mapToCmdbImportData7Out(CmdbImportData3Out xdrStV6, CmdbImportData7Out xdrStV7)
   {
      // Only status and control are carried into the newer import reply.
      xdrStV7.status  = xdrStV6.status;
      xdrStV7.control = xdrStV6.control;
   }

   protected CmdbQueryByPath5In mapToCmdbQueryByPath5In(CmdbQueryByPath7In arInStruct) throws OncRpcException
   {
      CmdbQueryByPath5In newSt = new CmdbQueryByPath5In();

      // newSt.query is always a non-null CmdbQueryStruct5; if the input query is null, an empty
      // query struct is sent.
      newSt.control = arInStruct.control;

      CmdbQueryStruct5 queryStruct5 = new CmdbQueryStruct5();

      newSt.query = queryStruct5;

      if (arInStruct.query != null) {

         CmdbQueryStruct7 queryStruct7 = arInStruct.query;

         // Sorting is not supported.
         if (queryStruct7.querySortList != null && queryStruct7.querySortList.value != null
               && queryStruct7.querySortList.value.length != 0) {
            // Only a present, non-empty sort list fails; a null list, a null value or a
            // zero-length array passes and the sort list is simply not copied.
            throw new OncRpcException(120158,
                  CMDBCatalogReader.getMessage(120158));
         }

         // retrieveUniqueHead is not supported.
         if ((queryStruct7.queryMask & 2) != 0) {
            // Bit value 2 of queryMask is tested: a mask of 3 gives 3 & 2 = 2 and throws, while a
            // mask of 1 gives 0 and passes.
            throw new OncRpcException(120213,
                  CMDBCatalogReader.getMessage(120213));
         }

         queryStruct5.datasetId = queryStruct7.datasetId;
         queryStruct5.datasetMask = queryStruct7.datasetMask;
         queryStruct5.firstRetrieve = queryStruct7.firstRetrieve;
         queryStruct5.maxRetrieve = queryStruct7.maxRetrieve;
         // The whole mask is copied as it is, so every other bit reaches the older struct
         // unchanged.
         queryStruct5.queryMask = queryStruct7.queryMask;
         queryStruct5.queryObjectsToSelect = queryStruct7.queryObjectsToSelect;

         // queryObjects must be non-null; each object goes through mapToCmdbQueryObject5, and the
         // first one that throws aborts the whole request, while a zero-length array yields an
         // empty list.
         CmdbQueryObject7 queryObjects7[] = queryStruct7.queryObjects.getValue();
         CmdbQueryObject5 queryObjects5[] = new CmdbQueryObject5[queryObjects7.length];
         for (int i = 0; i < queryObjects7.length; i++) {
            queryObjects5[i] = mapToCmdbQueryObject5(queryObjects7[i]);
         }
         queryStruct5.setQueryObjects(new CmdbQueryObjectList5(queryObjects5));

         // Optional objects get the same per-object checks as the required ones, so
         // queryObjectsOptional must be non-null too.
         CmdbQueryObject7 queryObjectsOptional7[] = queryStruct7.queryObjectsOptional.getValue();
         CmdbQueryObject5 queryObjectsOptional5[] = new CmdbQueryObject5[queryObjectsOptional7.length];
         for (int i = 0; i < queryObjectsOptional7.length; i++) {
            queryObjectsOptional5[i] = mapToCmdbQueryObject5(queryObjectsOptional7[i]);
         }
         queryStruct5.setQueryObjectsOptional(new CmdbQueryObjectList5(queryObjectsOptional5));
      }

      return newSt;
   }

   protected CmdbGraphWalkNext5In mapToCmdbGraphWalkNext5In(CmdbGraphWalkNext7In arInStruct) throws OncRpcException
   {
      CmdbGraphWalkNext5In newSt = new CmdbGraphWalkNext5In();

      // This writes into newSt.queryStruct and its walkRelationList without creating them, so both
      // must already exist once the new struct is constructed.
      newSt.control = arInStruct.control;
      newSt.walkedStateBuf = arInStruct.walkedStateBuf;
      newSt.queryStruct.datasetId  = arInStruct.queryStruct.datasetId;
      newSt.queryStruct.datasetMask = arInStruct.queryStruct.datasetMask;
      newSt.queryStruct.maxRetrieve = arInStruct.queryStruct.maxRetrieve;
      newSt.queryStruct.numLevels   = arInStruct.queryStruct.numLevels;
      newSt.queryStruct.objSelectorAndFilterList = arInStruct.queryStruct.objSelectorAndFilterList;
      newSt.queryStruct.queryMode                = arInStruct.queryStruct.queryMode;
      newSt.queryStruct.walkRelationList.attrFlag = arInStruct.queryStruct.walkRelationList.attrFlag;

      // The input's walkRelationList and its inner array must both be non-null; the output array
      // has exactly as many entries as the input.
      CmdbGraphWalkRelation5[] walkRelation5Arr = new
            CmdbGraphWalkRelation5[arInStruct.queryStruct.walkRelationList.walkRelationList.length];

      // Validate the 'isImpactGraphWalk' property of the structure
      for (int i = 0; i < arInStruct.queryStruct.walkRelationList.walkRelationList.length; i++) {
         // Only the value 1 is rejected; the check runs before each element is built, so a
         // rejection partway through discards the elements already made along with the whole
         // mapping.
         if (arInStruct.queryStruct.walkRelationList.getWalkRelationList(i).getIsImpactGraphWalk().value == 1) {
            throw new OncRpcException(120212,
                  CMDBCatalogReader.getMessage(120212));
         }

         // Create a new 'CmdbGraphWalkRelation5' object
         walkRelation5Arr[i] = new CmdbGraphWalkRelation5();
         // Only these four fields are carried into the older relation; the impact flag checked
         // above is not copied.
         walkRelation5Arr[i].classNameId  = arInStruct.queryStruct.walkRelationList.getWalkRelationList(i).classNameId;
         walkRelation5Arr[i].direction    = arInStruct.queryStruct.walkRelationList.getWalkRelationList(i).direction;
         walkRelation5Arr[i].getAttrList = arInStruct.queryStruct.walkRelationList.getWalkRelationList(i).getAttrList;
         walkRelation5Arr[i].qualification = arInStruct.queryStruct.walkRelationList.getWalkRelationList(i).qualification;
      }

      newSt.queryStruct.walkRelationList.setWalkRelationList(walkRelation5Arr);

      return newSt;
   }


   /**
    * Both rejection rules work together: joinType must be -1 and joinQualification must be null or
    * have operation 0, so joinType -1 with operation 0 passes while operation 4 throws.
    */
   protected CmdbQueryObject5 mapToCmdbQueryObject5(CmdbQueryObject7 arInStruct) throws OncRpcException
   {
      // Joins (a join type or a 'joinQualification') are not supported by the older version.
      boolean qualificationPresent = arInStruct.joinQualification != null;
      if (qualificationPresent)
      {
         qualificationPresent = arInStruct.joinQualification.operation != 0;
      }
      if (arInStruct.joinType != -1 || qualificationPresent)
      {
         throw new OncRpcException(120166,
               CMDBCatalogReader.getMessage(120166));
      }

      // A source node alias is not supported by the older version.
      CmdbQueryObject5 newSt = new CmdbQueryObject5();
      newSt.alias = arInStruct.alias;
      boolean isSrcAlias = false;

      // sourceNodeAlias is read as a byte array, and any single non-zero byte counts as an alias
      // being set; a zero-length array never sets the flag.
      byte srcNodeAlias[] = arInStruct.sourceNodeAlias.getValue();
      for (int srcNodeAliasIndex = 0; srcNodeAliasIndex < srcNodeAlias.length; srcNodeAliasIndex++) {
         if (srcNodeAlias[srcNodeAliasIndex] != 0) {
            isSrcAlias = true;
         }
      }
      if (isSrcAlias) {
         throw new OncRpcException(120476,
               CMDBCatalogReader.getMessage(120476));
      }

      newSt.classNameId = arInStruct.classNameId;
      // The qualification is converted recursively, so set operations nested inside it can reach
      // nested queries and throw from deeper levels.
      newSt.qualification = mapToCmdbQueryQual5(arInStruct.qualification);

      // Only query objects of type 2 have their relationship info checked and their direction
      // copied; for other types relationshipInfo is not read.
      if (arInStruct.queryObjectTypeInfo.queryObjectType == 2)
      {
         // Reject a cardinality that is not set to the default values.
         if (arInStruct.queryObjectTypeInfo.relationshipInfo.getDownStreamCardinality().getMinCount() != 1 ||
             arInStruct.queryObjectTypeInfo.relationshipInfo.getDownStreamCardinality().getMaxCount() != -1)
         {
            // Only a minimum of 1 paired with a maximum of -1 is accepted; for example, a minimum
            // of 0 with a maximum of -1 throws.
            throw new OncRpcException(120478,
                  CMDBCatalogReader.getMessage(120478));
         }

         // Self links are not supported by the older version.
         if (arInStruct.queryObjectTypeInfo.relationshipInfo.getIsSelfLink().value == 1)
         {
            throw new OncRpcException(120479,
                  CMDBCatalogReader.getMessage(120479));
         }

         // Set the 'direction' property of CMDB_QueryONRelationshipInfo struct.
         newSt.queryObjectTypeInfo.direction = arInStruct.queryObjectTypeInfo.relationshipInfo.direction;
      }

      // The type is copied for every object, whether or not the type-2 branch above ran.
      newSt.queryObjectTypeInfo.queryObjectType = arInStruct.queryObjectTypeInfo.queryObjectType;

      return newSt;
   }

   /**
    * The operation code is always copied; for example, operation 1 fills only andStruct, and any
    * code outside 1 to 5, such as 0, leaves every branch unset.
    */
   protected CmdbQueryQualifierStruct5 mapToCmdbQueryQual5(CmdbQueryQualifierStruct7 arInStruct) throws OncRpcException
   {
      CmdbQueryQualifierStruct5 newSt = new CmdbQueryQualifierStruct5 ();
      newSt.operation = arInStruct.operation;

      switch(arInStruct.operation){

         case 1:
            newSt.andStruct = mapToCmdbQueryQualAndOrStruct5(arInStruct.andStruct);
            break;

         case 2:
            newSt.orStruct =  mapToCmdbQueryQualAndOrStruct5(arInStruct.orStruct);
            break;

         case 3:
            // Recursion depth follows the nesting of the input; a null notQual would throw
            // NullPointerException when its operation is read.
            newSt.notQual = mapToCmdbQueryQual5(arInStruct.notQual);
            break;
         case 4:
            // simpleOp is shared by reference; only compound and set operations are rebuilt.
            newSt.simpleOp = arInStruct.simpleOp;
            break;

         case 5:

            newSt.setOp = mapToCmdbQueryQualSetOp5(arInStruct.setOp);
            break;

         default:
            break;
      }
      return newSt;
   }


   protected CmdbQueryQualifierAndOrStruct5 mapToCmdbQueryQualAndOrStruct5(
         CmdbQueryQualifierAndOrStruct7 arInStruct) throws OncRpcException
   {
      CmdbQueryQualifierAndOrStruct5 newSt = new CmdbQueryQualifierAndOrStruct5 ();

      // Both operands are mapped through the recursive converter and must be non-null, since the
      // converter reads their operation field first.
      newSt.operandLeft = mapToCmdbQueryQual5(arInStruct.operandLeft);
      newSt.operandRight = mapToCmdbQueryQual5(arInStruct.operandRight);
      return newSt;
   }

   protected CmdbQueryQualifierSetOpStruct5 mapToCmdbQueryQualSetOp5(
         CmdbQueryQualifierSetOpStruct7 arInStruct) throws OncRpcException
   {
      CmdbQueryQualifierSetOpStruct5 newSt = new CmdbQueryQualifierSetOpStruct5 ();

      newSt.operation = arInStruct.operation;
      newSt.attribute = arInStruct.attribute;
      // Only the right operand is converted; operation and attribute are copied unchanged.
      newSt.operandRight = mapToCmdbQueryQualifierValueSetStruct5(arInStruct.operandRight);

      return newSt;
   }

   protected CmdbQueryQualifierValueSetStruct5
   mapToCmdbQueryQualifierValueSetStruct5(CmdbQueryQualifierValueSetStruct7 arInStruct) throws OncRpcException
   {
      CmdbQueryQualifierValueSetStruct5 newSt = new CmdbQueryQualifierValueSetStruct5 ();

      newSt.attribValue.type = arInStruct.attribValue.type;

      // Type 1 shares the value set by reference, type 2 converts a nested query, and any other
      // type leaves both members unset while still copying the type.
      switch(arInStruct.attribValue.type) {
         case 1:
            newSt.attribValue.valueSet = arInStruct.attribValue.valueSet;
            break;
         case 2:
            // Nested queries feed back into mapToCmdbQueryObject5, so the join, alias, cardinality
            // and self-link rejections apply at every nesting depth.
            newSt.attribValue.query = mapToCmdbNestedQueryStruct5(arInStruct.attribValue.query);
            break;
      }

      return newSt;
   }

   protected CmdbNestedQueryStruct5 mapToCmdbNestedQueryStruct5(CmdbNestedQueryStruct7 arInStruct) throws OncRpcException
   {
      CmdbNestedQueryStruct5 newSt = new CmdbNestedQueryStruct5 ();

      newSt.queryObjectToSelect = arInStruct.queryObjectToSelect;

      // Both object lists must be non-null and are converted exactly as in
      // mapToCmdbQueryByPath5In.
      CmdbQueryObject7 cmdbQueryObjects7[] = arInStruct.queryObjects.getValue();
      CmdbQueryObject5 cmdbQueryObjects5[] = new CmdbQueryObject5[cmdbQueryObjects7.length];
      for (int i = 0; i < cmdbQueryObjects7.length; i++) {
         cmdbQueryObjects5[i] = mapToCmdbQueryObject5(cmdbQueryObjects7[i]);
      }
      newSt.setQueryObjects(new CmdbQueryObjectList5(cmdbQueryObjects5));

      CmdbQueryObject7 queryObjectsOptional7[] = arInStruct.queryObjectsOptional.getValue();
      CmdbQueryObject5 queryObjectsOptional5[] = new CmdbQueryObject5[queryObjectsOptional7.length];
      for (int i = 0; i < queryObjectsOptional7.length; i++) {
         queryObjectsOptional5[i] = mapToCmdbQueryObject5(queryObjectsOptional7[i]);
      }
      newSt.setQueryObjectsOptional(new CmdbQueryObjectList5(queryObjectsOptional5));

      return newSt;
   }

   //
   // CmdbUIComponents
   //
   protected CmdbUIComponentInfo3 mapToCmdbUIComponentInfo3From7(CmdbUIComponentInfo7 arInput) {
      // A null input gives a null result rather than an empty struct.
      if (arInput == null) {
         return null;
      }

      CmdbUIComponentInfo3 arRetVal=new CmdbUIComponentInfo3();

      arRetVal.setClassId       (arInput.getClassId());
      arRetVal.setComponentType (arInput.getComponentType());
      arRetVal.setLocale        (arInput.getLocale());
      arRetVal.setTag1          (arInput.getTag1());
      arRetVal.setTag2          (arInput.getTag2());
      arRetVal.setTag3          (arInput.getTag3());
      arRetVal.setTag4          (arInput.getTag4());
      arRetVal.setTag5          (arInput.getTag5());
      arRetVal.setEncodedQual   (arInput.getEncodedQual());

      return arRetVal;
   }

   //
   // CmdbGetCMDBUIComponents
   //
   protected CmdbGetCMDBUIComponents3In mapToCmdbGetCMDBUIComponents3In(CmdbGetCMDBUIComponents7In arInput) {
      //
      // Validate input param
      //
      if (arInput == null) {
         // Returning null here makes map return null for code 37 when the input is null.
         return null;
      }

      CmdbGetCMDBUIComponents3In arRetVal=new CmdbGetCMDBUIComponents3In();

      arRetVal.setControl    (arInput.getControl());
      arRetVal.setDatasetId  (arInput.getDatasetId());
      arRetVal.setInstanceId (arInput.getInstanceId());
      arRetVal.setParmMask   (arInput.getParmMask());
      // The nested info is converted by the helper above, so a null inputInfo stays null.
      arRetVal.setInputInfo  (mapToCmdbUIComponentInfo3From7(arInput.getInputInfo()));

      return arRetVal;
   }
}
