package com.zaldetra.cmdb.apitransport.session;

import com.zaldetra.arsys.arrpc.xdr.ArRpcXdrOut;
import com.zaldetra.cmdb.cmdbrpc.CmdbClassRelationship11;
import com.zaldetra.cmdb.cmdbrpc.CmdbClassRelationship3;
import com.zaldetra.cmdb.cmdbrpc.CmdbClassTypeInfo11;
import com.zaldetra.cmdb.cmdbrpc.CmdbClassTypeInfo5;
import com.zaldetra.cmdb.cmdbrpc.CmdbCreateClass11In;
import com.zaldetra.cmdb.cmdbrpc.CmdbCreateClass7In;
import com.zaldetra.cmdb.cmdbrpc.CmdbGetClass11In;
import com.zaldetra.cmdb.cmdbrpc.CmdbGetClass11Out;
import com.zaldetra.cmdb.cmdbrpc.CmdbGetClass3In;
import com.zaldetra.cmdb.cmdbrpc.CmdbGetClass7Out;
import com.zaldetra.cmdb.cmdbrpc.CmdbGetListClass11In;
import com.zaldetra.cmdb.cmdbrpc.CmdbGetListClass11Out;
import com.zaldetra.cmdb.cmdbrpc.CmdbGetListClass3In;
import com.zaldetra.cmdb.cmdbrpc.CmdbGetListClass3Out;

import org.acplt.oncrpc.OncRpcException;
import org.acplt.oncrpc.XdrAble;

/**
 * This class handles any mapping from this library to a version 10 server
 *
 * Procedures without a mapping are passed through unchanged.
 */
class CMDBRpcMapperV10 
{

	/**
	 * Only GetListClass (4), CreateClass (1) and GetClass (3) are rebuilt in older shapes;
	 * everything else, GetVersions included, is sent as given. Each cast requires the client
	 * argument to be the version 11 type for that procedure.
	 */
	protected XdrAble map(int procNum, XdrAble xdrAble) throws OncRpcException 
	{
		XdrAble mappedResult = xdrAble;

		switch (procNum) 
		{
			case 4: // GetListClass
				mappedResult = mapToCmdbGetListClass3In((CmdbGetListClass11In) xdrAble);
				break;

			case 1: // CreateClass
				mappedResult = mapToCmdbCreateClassClass11In((CmdbCreateClass11In) xdrAble);
				break;

			case 3: // GetClass
				mappedResult = mapToCmdbGetClass11In((CmdbGetClass11In) xdrAble);
				break;

			case 28: // GetVersions
				break;

			default:
				break;
		}

		return mappedResult;
	}

	/**
	 * GetListClass and GetClass need a fresh older-shaped holder for the server reply. For other
	 * procedures the client's own result object is returned and filled directly.
	 */
	protected ArRpcXdrOut map(int procNum, ArRpcXdrOut arRpcXdrOut) 
	{
		ArRpcXdrOut mappedResult = arRpcXdrOut;

		switch (procNum) 
		{
			case 4: // GetListClass
				mappedResult = new CmdbGetListClass3Out();
				break;

			case 1: // CreateClass
				//No mapping needed
				break;

			case 3: // GetClass
				mappedResult = new CmdbGetClass7Out();
				break;

			case 28: // GetVersions
				//No mapping needed
				break;

			default:
				break;
		}

		return mappedResult;
	}

	/**
	 * server must be the holder returned above for the same procedure. For procedures 1 and 28
	 * server and client are the same object, so nothing is copied.
	 */
	protected void map(int procNum, ArRpcXdrOut server, ArRpcXdrOut client) 
	{
		switch (procNum) 
		{
			case 4: // GetListClass
				mapToCmdbGetListClass11Out((CmdbGetListClass3Out) server, (CmdbGetListClass11Out) client);
				break;

			case 1: // CreateClass
				//No mapping needed
				break;

			case 3: // GetClass
				mapToCmdbGetClass11Out((CmdbGetClass7Out) server, (CmdbGetClass11Out) client);
				break;

			case 28: // GetVersions
				//No mapping needed
				break;

			default:
				break;
		}
      }

	/**
	 * Map the client GetClass arguments to the form a version 10 server expects
	 * 
	 * @param xdrAble
	 * @return
	 */
	private XdrAble mapToCmdbGetClass11In( CmdbGetClass11In xdrAble) 
	{

		// Only the class name id, control and parameter mask go into the version 3 argument.
		CmdbGetClass3In mapped = new CmdbGetClass3In();
		mapped.setClassNameId(xdrAble.getClassNameId());
		mapped.setControl(xdrAble.getControl());
		mapped.setParmMask(xdrAble.getParmMask());
		return mapped;
	}

	/**
	 * Map the client CreateClass arguments to the form a version 10 server expects
	 * 
	 * @param xdrAble
	 * @return
	 */
	private XdrAble mapToCmdbCreateClassClass11In( CmdbCreateClass11In xdrAble) 
	{
		CmdbCreateClass7In mapped = new CmdbCreateClass7In();
		
		mapped.setAuditInfo(xdrAble.getAuditInfo());
		mapped.setCharacList(xdrAble.getCharacList());
		mapped.setClassId(xdrAble.getClassId());
		mapped.setClassNameId(xdrAble.getClassNameId());
		
		//map the class type information
		CmdbClassTypeInfo5 classtypeinfo = new CmdbClassTypeInfo5();
		// Relationship details are copied only for class types 2 and 4, and for those the source
		// relationshipInfo must not be null. For any other type, relationshipInfo is left as the
		// new CmdbClassTypeInfo5 holds it.
		classtypeinfo.classType = xdrAble.getClassTypeInfo().getClassType();
		// class types 2 and 4 carry relationship information
		if ( classtypeinfo.classType == 2 ||
			 classtypeinfo.classType == 4){
			
			// map the relationship information
			CmdbClassRelationship3 xdrType = new CmdbClassRelationship3();
			CmdbClassRelationship11 xdrAbleType = xdrAble.getClassTypeInfo().relationshipInfo; 
			xdrType.cardinality = xdrAbleType.cardinality;
			xdrType.cascadeDelete = xdrAbleType.cascadeDelete; 
			xdrType.isRole2WeakReference = xdrAbleType.isRole2WeakReference;
			xdrType.relClassNames = xdrAbleType.relClassNames;
			xdrType.weakPropagatedAttrsList = xdrAbleType.weakPropagatedAttrsList;  
			xdrType.roleNames1 = xdrAbleType.roleNames1;
			xdrType.roleNames2 = xdrAbleType.roleNames2;        
		
			// asign back into class type info
			classtypeinfo.relationshipInfo = xdrType;
		}
		
		mapped.setClassTypeInfo(classtypeinfo);
		mapped.setControl(xdrAble.getControl());
		mapped.setCustomCharacList(xdrAble.getCustomCharacList());
		mapped.setIndexList(xdrAble.getIndexList());
		mapped.setParmMask(xdrAble.getParmMask());
		mapped.setSuperclassNameId(xdrAble.getSuperclassNameId());		

		return mapped;
	}
	
	/**
	 * Map the get class service response to the class result as appropriate.
	 * 
	 * @param server
	 *            the version 10 service response for a GetClass API call
	 * @param client
	 *            the corresponding client version class result
	 */
	private void mapToCmdbGetClass11Out(CmdbGetClass7Out server,
			CmdbGetClass11Out client) 
	{
		
		client.setAuditInfo(server.getAuditInfo());
		client.setCharacList(server.getCharacList());
		client.setCustomCharacList(server.getCustomCharacList());
		client.setClassId(server.getClassId());
		
		CmdbClassTypeInfo11 classtypeinfo = new CmdbClassTypeInfo11();
		// Mirror of the CreateClass mapping, from the version 3 relationship shape up to version
		// 11; the same type 2 and 4 rule applies.
		classtypeinfo.classType = server.getClassTypeInfo().getClassType();
		// class types 2 and 4 carry relationship information
		if (classtypeinfo.classType == 2 ||
			classtypeinfo.classType == 4){
			// map the relationship information
			CmdbClassRelationship11 xdrType = new CmdbClassRelationship11();
			CmdbClassRelationship3  xdrAbleType = server.getClassTypeInfo().relationshipInfo; 
			xdrType.cardinality = xdrAbleType.cardinality;
			xdrType.cascadeDelete = xdrAbleType.cascadeDelete; 
			xdrType.isRole2WeakReference = xdrAbleType.isRole2WeakReference;
			xdrType.relClassNames = xdrAbleType.relClassNames;
			xdrType.weakPropagatedAttrsList = xdrAbleType.weakPropagatedAttrsList;  
			xdrType.roleNames1 = xdrAbleType.roleNames1;
			xdrType.roleNames2 = xdrAbleType.roleNames2;  
		
			// asign back into class type info
			classtypeinfo.relationshipInfo = xdrType;
		}

		client.setClassTypeInfo(classtypeinfo);
		
		client.setControl(server.getControl());
		client.setIndexList(server.getIndexList());
		client.setStatus(server.getStatus());
		client.setSuperclassNameId(server.getSuperclassNameId());
	}	
	
	/**
	 * Map the client GetListClass arguments to the form a version 10 server expects
	 * 
	 * @param xdrAble
	 * @return
	 */
	private XdrAble mapToCmdbGetListClass3In( CmdbGetListClass11In xdrAble) 
	{

		CmdbGetListClass3In mapped = new CmdbGetListClass3In();
		
		mapped.setCharacQueryList(xdrAble.getCharacQueryList());
		mapped.setClassNameIdRelation(xdrAble.getClassNameIdRelation());
		mapped.setControl(xdrAble.getControl());
		mapped.setGetHiddenClasses(xdrAble.getHiddenClasses);
		mapped.setNamespaceName(xdrAble.getNamespaceName());
		mapped.setParmMask(xdrAble.getParmMask());
		mapped.setSuperclassName(xdrAble.getSuperclassName());
		
		return mapped;
	}
	
	/**
	 * Map the get list class service response to the class result as appropriate.
	 * 
	 * @param server
	 *            the version 10 service response for a GetListClass API call
	 * @param client
	 *            the corresponding client version class result
	 */
	private void mapToCmdbGetListClass11Out(CmdbGetListClass3Out server,
                                            CmdbGetListClass11Out client) 
	{
		// A version 3 list reply carries only the class name ids, control and status.
		client.setClassNameIdList(server.getClassNameIdList());
		client.setControl(server.getControl());
		client.setStatus(server.getStatus());
	}
}
