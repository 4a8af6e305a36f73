/*
 * Converts RPC arguments and replies between version 5 structures and version 3 ones. Each
 * outgoing argument first passes through the parent mapper chain. For procedure ids 2, 1 and 22,
 * it is then rebuilt as the version 3 set-class, create-class or bulk-instance structure. For
 * getClass (id 3), a version 3 holder receives the reply. The three-argument map then copies that
 * reply into the version 5 object from the parent chain before passing it on. Class type info is
 * converted in both directions, and outgoing class types 3 and 4 are rejected.
 */
package com.zaldetra.cmdb.apitransport.session;

import com.zaldetra.arsys.arrpc.xdr.ArRpcXdrOut;
import com.zaldetra.cmdb.api.CMDBCatalogReader;
import com.zaldetra.cmdb.cmdbrpc.CmdbAuditInfoStruct3;
import com.zaldetra.cmdb.cmdbrpc.CmdbBulkInst3In;
import com.zaldetra.cmdb.cmdbrpc.CmdbBulkInst5In;
import com.zaldetra.cmdb.cmdbrpc.CmdbBulkInstanceArgs3;
import com.zaldetra.cmdb.cmdbrpc.CmdbBulkInstanceArgsList3;
import com.zaldetra.cmdb.cmdbrpc.CmdbClassTypeInfo3;
import com.zaldetra.cmdb.cmdbrpc.CmdbClassTypeInfo5;
import com.zaldetra.cmdb.cmdbrpc.CmdbCreateClass3In;
import com.zaldetra.cmdb.cmdbrpc.CmdbCreateClass5In;
import com.zaldetra.cmdb.cmdbrpc.CmdbGetClass3Out;
import com.zaldetra.cmdb.cmdbrpc.CmdbGetClass5Out;
import com.zaldetra.cmdb.cmdbrpc.CmdbSetClass3In;
import com.zaldetra.cmdb.cmdbrpc.CmdbSetClass5In;

import org.acplt.oncrpc.OncRpcException;
import org.acplt.oncrpc.XdrAble;

/**
 * Each map override calls the parent's version first, so every conversion further up the chain
 * runs before this class's.
 */
class CMDBRpcMapperV4 extends CMDBRpcMapperV5 {

	/**
	 * Ids 2, 1 and 22 have their result replaced by a version 3 copy; other ids return the
	 * parent's result unchanged. The casts assume the parent returned the version 5 type for that
	 * id, otherwise a ClassCastException is thrown.
	 */
	protected XdrAble map(int procId, XdrAble argument) throws OncRpcException {
		CmdbSetClass5In cmdb5InSetClassIn;
		CmdbCreateClass5In cmdb5InCreateClassIn;
		CmdbBulkInst5In cmdb5InBulkInstIn;
		XdrAble result = super.map(procId, argument);
		switch(procId) {
			case 2:
				cmdb5InSetClassIn = (CmdbSetClass5In)result;
				result = mapToCmdbSetClass3In(cmdb5InSetClassIn);
				break;
				
			case 1:
				cmdb5InCreateClassIn = (CmdbCreateClass5In)result;
				result = mapToCmdbCreateClass3In(cmdb5InCreateClassIn);
				break;
				
			case 22:
				cmdb5InBulkInstIn = (CmdbBulkInst5In) result;
				result = mapToCmdbBulkInst3In(cmdb5InBulkInstIn);
				break;
		}
		
		return result;
	}

	/**
	 * For id 3, this returns a new version 3 getClass holder for the reply without consulting the
	 * parent; every other id defers to super.
	 */
	protected ArRpcXdrOut map(int procId, ArRpcXdrOut arguments) {
		switch(procId) {
		case 3 :
			CmdbGetClass3Out cmdbGetClassOut3 = new CmdbGetClass3Out();
			return cmdbGetClassOut3;
			
		default:
			return super.map(procId, arguments);
		}
	}

	/**
	 * argIn is the decoded reply, for id 3 the holder made by the two-argument map. The parent's
	 * two-argument map supplies the object that id 3 fills in.
	 */
	protected void map(int procId, ArRpcXdrOut argIn, ArRpcXdrOut argOut) {
		CmdbGetClass3Out cmdb3GetClassOut;
		CmdbGetClass5Out cmdb5GetClassOut;
		ArRpcXdrOut mapped = super.map(procId, argOut);
		
		switch(procId) {
			case 3:
				cmdb3GetClassOut = (CmdbGetClass3Out) argIn;
				cmdb5GetClassOut = (CmdbGetClass5Out) mapped;
				mapToCmdbGetClass5Out(cmdb3GetClassOut, cmdb5GetClassOut);
				break;
			default:
				// Replies for other ids need no conversion here, so argIn is handed on as is.
				mapped = argIn;
				break;
		}
		super.map(procId, mapped, argOut);
	}
	
	/**
	 * Fields are assigned directly, so non-primitive fields are shared with the version 5 object.
	 * If class type conversion throws, no version 3 object is returned.
	 */
	protected CmdbSetClass3In mapToCmdbSetClass3In(CmdbSetClass5In cmdb5SetClassIn) throws OncRpcException {
		CmdbSetClass3In cmdb3SetClassIn = new CmdbSetClass3In();
		
		cmdb3SetClassIn.newClassNameId = cmdb5SetClassIn.newClassNameId;
		cmdb3SetClassIn.characList = cmdb5SetClassIn.characList;
		cmdb3SetClassIn.customCharacList = cmdb5SetClassIn.customCharacList;
		cmdb3SetClassIn.classNameId = cmdb5SetClassIn.classNameId;
		cmdb3SetClassIn.classTypeInfo = mapToCmdbClassTypeInfo3(cmdb5SetClassIn.classTypeInfo);
		cmdb3SetClassIn.control = cmdb5SetClassIn.control;
		cmdb3SetClassIn.indexList = cmdb5SetClassIn.indexList;
		cmdb3SetClassIn.parmMask = cmdb5SetClassIn.parmMask;
		
		// Only auditTypeInfo and qual are carried into the fresh version 3 audit struct.
		cmdb3SetClassIn.auditInfo =  new CmdbAuditInfoStruct3();
		cmdb3SetClassIn.auditInfo.auditTypeInfo = cmdb5SetClassIn.auditInfo.auditTypeInfo;
		cmdb3SetClassIn.auditInfo.qual = cmdb5SetClassIn.auditInfo.qual;
		
		return cmdb3SetClassIn;
	}

	/**
	 * This follows the set-class pattern, but also copies classId and superclassNameId and has no
	 * newClassNameId.
	 */
	protected CmdbCreateClass3In mapToCmdbCreateClass3In(CmdbCreateClass5In cmdb5CreateClassIn) throws OncRpcException {
		CmdbCreateClass3In cmdb3CreateClassIn = new CmdbCreateClass3In();
		
		cmdb3CreateClassIn.characList = cmdb5CreateClassIn.characList;
		cmdb3CreateClassIn.classId = cmdb5CreateClassIn.classId;
		cmdb3CreateClassIn.customCharacList = cmdb5CreateClassIn.customCharacList;
		cmdb3CreateClassIn.classNameId = cmdb5CreateClassIn.classNameId;
		cmdb3CreateClassIn.classTypeInfo = mapToCmdbClassTypeInfo3(cmdb5CreateClassIn.classTypeInfo);
		cmdb3CreateClassIn.control = cmdb5CreateClassIn.control;
		cmdb3CreateClassIn.indexList = cmdb5CreateClassIn.indexList;
		cmdb3CreateClassIn.parmMask = cmdb5CreateClassIn.parmMask;
		cmdb3CreateClassIn.superclassNameId = cmdb5CreateClassIn.superclassNameId;
		
		cmdb3CreateClassIn.auditInfo = new CmdbAuditInfoStruct3();
		cmdb3CreateClassIn.auditInfo.auditTypeInfo = cmdb5CreateClassIn.auditInfo.auditTypeInfo;
		cmdb3CreateClassIn.auditInfo.qual = cmdb5CreateClassIn.auditInfo.qual;
		
		return cmdb3CreateClassIn;
	}
	
	/**
	 * The output array has the same length as the input, so three entries give three new elements
	 * and an empty list gives an empty array. Each element copies callType and the create, delete
	 * and set instance fields by reference.
	 */
	protected CmdbBulkInst3In mapToCmdbBulkInst3In(CmdbBulkInst5In cmdb5InBulkInstIn) throws OncRpcException {
		CmdbBulkInst3In cmdb3InBulkInst = new CmdbBulkInst3In();
		
		cmdb3InBulkInst.argsList = new CmdbBulkInstanceArgsList3();
		cmdb3InBulkInst.argsList.value = new CmdbBulkInstanceArgs3[cmdb5InBulkInstIn.argsList.value.length];
		for(int i = 0; i < cmdb5InBulkInstIn.argsList.value.length; i ++) {
			cmdb3InBulkInst.argsList.value[i] = new CmdbBulkInstanceArgs3();
			cmdb3InBulkInst.argsList.value[i].callType = cmdb5InBulkInstIn.argsList.value[i].callType;
			cmdb3InBulkInst.argsList.value[i].createInstance = cmdb5InBulkInstIn.argsList.value[i].createInstance;
			cmdb3InBulkInst.argsList.value[i].deleteInstance = cmdb5InBulkInstIn.argsList.value[i].deleteInstance;
			cmdb3InBulkInst.argsList.value[i].setInstance = cmdb5InBulkInstIn.argsList.value[i].setInstance;
		}
		
		cmdb3InBulkInst.control = cmdb5InBulkInstIn.control;
		
		return cmdb3InBulkInst;
	}
	
	/**
	 * Both fields are copied before the type is checked. For example, classType 1 is returned,
	 * while classType 3 or 4 throws.
	 */
	protected CmdbClassTypeInfo3 mapToCmdbClassTypeInfo3(CmdbClassTypeInfo5 cmdb5ClassTypeInfo) throws OncRpcException {
		CmdbClassTypeInfo3 cmdb3ClassTypeInfo = new CmdbClassTypeInfo3();

		cmdb3ClassTypeInfo.classType = cmdb5ClassTypeInfo.classType;
		cmdb3ClassTypeInfo.relationshipInfo = cmdb5ClassTypeInfo.relationshipInfo;
		
		// class types 3 and 4 cannot be expressed in the version 3 structure
		if(cmdb3ClassTypeInfo.classType == 3 || cmdb3ClassTypeInfo.classType == 4) {
			// The message text is looked up in the catalog under the same number used as the error
			// code.
			throw new OncRpcException(120197, CMDBCatalogReader.getMessage(120197));
		}
		
		return cmdb3ClassTypeInfo;
	}

	/**
	 * This is the reverse direction used for getClass replies. It copies the same two fields and
	 * does no type check.
	 */
	protected CmdbClassTypeInfo5 mapToCmdbClassTypeInfo5(CmdbClassTypeInfo3 cmdb3ClassTypeInfo) {
		CmdbClassTypeInfo5 cmdb5ClassTypeInfo = new CmdbClassTypeInfo5();

		cmdb5ClassTypeInfo.classType = cmdb3ClassTypeInfo.classType;
		cmdb5ClassTypeInfo.relationshipInfo = cmdb3ClassTypeInfo.relationshipInfo;
		
		return cmdb5ClassTypeInfo;
	}
	
	/*
	 * Copies a version 3 getClass result into a version 5 one, converting the class type info.
	 */
	protected void mapToCmdbGetClass5Out(CmdbGetClass3Out cmdb3GetClassOut, CmdbGetClass5Out cmdb5GetClassOut) {
		cmdb5GetClassOut.characList = cmdb3GetClassOut.characList;
		cmdb5GetClassOut.classId = cmdb3GetClassOut.classId;
		cmdb5GetClassOut.customCharacList = cmdb3GetClassOut.customCharacList;
		cmdb5GetClassOut.status = cmdb3GetClassOut.status;
		// Class type info is rebuilt as a new version 5 object, while the other fields are
		// assigned directly.
		cmdb5GetClassOut.classTypeInfo = mapToCmdbClassTypeInfo5(cmdb3GetClassOut.classTypeInfo);
		cmdb5GetClassOut.control = cmdb3GetClassOut.control;
		cmdb5GetClassOut.indexList = cmdb3GetClassOut.indexList;
		cmdb5GetClassOut.superclassNameId = cmdb3GetClassOut.superclassNameId;
		// Unlike the outbound path, audit info is not rebuilt, so the reply's audit object is
		// shared with the version 5 result.
		cmdb5GetClassOut.auditInfo = cmdb3GetClassOut.auditInfo;
	}
}
