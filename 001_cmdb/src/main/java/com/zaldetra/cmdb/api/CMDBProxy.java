/*
 * Maps CMDB operations on classes, attributes, instances, impacts, graph walks, job runs, import
 * and export onto numbered RPC calls. Most methods check the user context, fill an input struct
 * whose control comes from loadRpcControlStruct, send it with cmdbCall and convert the reply
 * through CMDBConverter, logging entry, failure and success. The converter is built once from the
 * server character set, while the proxy and the RPC queue number live in the user session map.
 * During an active bulk entry transaction, instance create, set and delete requests are queued in
 * CMDBBulkInstManager and sent together by CMDBEndBulkEntryTransaction. Graph walks start with
 * CMDBGraphWalkBegin and then reuse one state object across CMDBGraphWalkNext calls.
 */
package com.zaldetra.cmdb.api;

import com.zaldetra.arsys.api.ARBulkException;
import com.zaldetra.arsys.api.ARException;
import com.zaldetra.arsys.api.ARQualifierHelper;
import com.zaldetra.arsys.api.ARServerUser;
import com.zaldetra.arsys.api.AttachmentValue;
import com.zaldetra.arsys.api.BulkEntryReturn;
import com.zaldetra.arsys.api.CriteriaFlags;
import com.zaldetra.arsys.api.CurrencyValue;
import com.zaldetra.arsys.api.DateInfo;
import com.zaldetra.arsys.api.ObjectPropertyMap;
import com.zaldetra.arsys.api.PropInfo;
import com.zaldetra.arsys.api.QualifierInfo;
import com.zaldetra.arsys.api.Time;
import com.zaldetra.arsys.api.Timestamp;
import com.zaldetra.arsys.api.Value;
import com.zaldetra.arsys.apitransport.ApiUserContextI;
import com.zaldetra.arsys.apitransport.ApiValueBase;
import com.zaldetra.arsys.arrpc.ArControlStruct12;
import com.zaldetra.arsys.arrpc.ArTextStringList;
import com.zaldetra.cmdb.apitransport.session.CMDBRpcClient;
import com.zaldetra.cmdb.cmdbrpc.CmdbActivateFederatedInContext3In;
import com.zaldetra.cmdb.cmdbrpc.CmdbActivateFederatedInContext3Out;
import com.zaldetra.cmdb.cmdbrpc.CmdbBeginClientManagedTransaction9In;
import com.zaldetra.cmdb.cmdbrpc.CmdbBeginClientManagedTransaction9Out;
import com.zaldetra.cmdb.cmdbrpc.CmdbBulkInst3Out;
import com.zaldetra.cmdb.cmdbrpc.CmdbBulkInst5In;
import com.zaldetra.cmdb.cmdbrpc.CmdbBulkInstanceArgsList5;
import com.zaldetra.cmdb.cmdbrpc.CmdbCreateAttribute3In;
import com.zaldetra.cmdb.cmdbrpc.CmdbCreateAttribute3Out;
import com.zaldetra.cmdb.cmdbrpc.CmdbCreateClass11In;
import com.zaldetra.cmdb.cmdbrpc.CmdbCreateClass3Out;
import com.zaldetra.cmdb.cmdbrpc.CmdbCreateImpact5In;
import com.zaldetra.cmdb.cmdbrpc.CmdbCreateImpact5Out;
import com.zaldetra.cmdb.cmdbrpc.CmdbCreateInstance3In;
import com.zaldetra.cmdb.cmdbrpc.CmdbCreateInstance3Out;
import com.zaldetra.cmdb.cmdbrpc.CmdbCreateMultipleAttribute3In;
import com.zaldetra.cmdb.cmdbrpc.CmdbCreateMultipleAttribute3Out;
import com.zaldetra.cmdb.cmdbrpc.CmdbCreateMultipleInstances5In;
import com.zaldetra.cmdb.cmdbrpc.CmdbCreateMultipleInstances5Out;
import com.zaldetra.cmdb.cmdbrpc.CmdbDeleteAttribute3In;
import com.zaldetra.cmdb.cmdbrpc.CmdbDeleteAttribute3Out;
import com.zaldetra.cmdb.cmdbrpc.CmdbDeleteClass3In;
import com.zaldetra.cmdb.cmdbrpc.CmdbDeleteClass3Out;
import com.zaldetra.cmdb.cmdbrpc.CmdbDeleteMultipleAttribute10In;
import com.zaldetra.cmdb.cmdbrpc.CmdbDeleteMultipleAttribute10Out;
import com.zaldetra.cmdb.cmdbrpc.CmdbDeleteImpact5In;
import com.zaldetra.cmdb.cmdbrpc.CmdbDeleteImpact5Out;
import com.zaldetra.cmdb.cmdbrpc.CmdbDeleteInstance3In;
import com.zaldetra.cmdb.cmdbrpc.CmdbEndClientManagedTransaction9In;
import com.zaldetra.cmdb.cmdbrpc.CmdbEndClientManagedTransaction9Out;
import com.zaldetra.cmdb.cmdbrpc.CmdbExport3In;
import com.zaldetra.cmdb.cmdbrpc.CmdbExport3Out;
import com.zaldetra.cmdb.cmdbrpc.CmdbExportData3In;
import com.zaldetra.cmdb.cmdbrpc.CmdbExportData3Out;
import com.zaldetra.cmdb.cmdbrpc.CmdbExportDef3In;
import com.zaldetra.cmdb.cmdbrpc.CmdbExportDef3Out;
import com.zaldetra.cmdb.cmdbrpc.CmdbGetAttribute3In;
import com.zaldetra.cmdb.cmdbrpc.CmdbGetAttribute3Out;
import com.zaldetra.cmdb.cmdbrpc.CmdbGetCMDBUIComponents3Out;
import com.zaldetra.cmdb.cmdbrpc.CmdbGetCMDBUIComponents7In;
import com.zaldetra.cmdb.cmdbrpc.CmdbGetClass11In;
import com.zaldetra.cmdb.cmdbrpc.CmdbGetClass11Out;
import com.zaldetra.cmdb.cmdbrpc.CmdbGetCopyAuditData3In;
import com.zaldetra.cmdb.cmdbrpc.CmdbGetCopyAuditData3Out;
import com.zaldetra.cmdb.cmdbrpc.CmdbGetImpact5In;
import com.zaldetra.cmdb.cmdbrpc.CmdbGetImpact5Out;
import com.zaldetra.cmdb.cmdbrpc.CmdbGetInstance3In;
import com.zaldetra.cmdb.cmdbrpc.CmdbGetInstance3Out;
import com.zaldetra.cmdb.cmdbrpc.CmdbGetInstanceBLOB3In;
import com.zaldetra.cmdb.cmdbrpc.CmdbGetInstanceBLOB3Out;
import com.zaldetra.cmdb.cmdbrpc.CmdbGetListClass11In;
import com.zaldetra.cmdb.cmdbrpc.CmdbGetListClass11Out;
import com.zaldetra.cmdb.cmdbrpc.CmdbGetListInstance3In;
import com.zaldetra.cmdb.cmdbrpc.CmdbGetListInstance3Out;
import com.zaldetra.cmdb.cmdbrpc.CmdbGetMultipleAttribute3In;
import com.zaldetra.cmdb.cmdbrpc.CmdbGetMultipleAttribute3Out;
import com.zaldetra.cmdb.cmdbrpc.CmdbGetMultipleInstances3In;
import com.zaldetra.cmdb.cmdbrpc.CmdbGetMultipleInstances3Out;
import com.zaldetra.cmdb.cmdbrpc.CmdbGetRelatedFederatedInContext3In;
import com.zaldetra.cmdb.cmdbrpc.CmdbGetRelatedFederatedInContext3Out;
import com.zaldetra.cmdb.cmdbrpc.CmdbGetVersions3In;
import com.zaldetra.cmdb.cmdbrpc.CmdbGetVersions3Out;
import com.zaldetra.cmdb.cmdbrpc.CmdbGraphQuery3In;
import com.zaldetra.cmdb.cmdbrpc.CmdbGraphQuery3Out;
import com.zaldetra.cmdb.cmdbrpc.CmdbGraphWalkNext5Out;
import com.zaldetra.cmdb.cmdbrpc.CmdbGraphWalkNext7In;
import com.zaldetra.cmdb.cmdbrpc.CmdbImport3In;
import com.zaldetra.cmdb.cmdbrpc.CmdbImport3Out;
import com.zaldetra.cmdb.cmdbrpc.CmdbImportData3In;
import com.zaldetra.cmdb.cmdbrpc.CmdbImportData7Out;
import com.zaldetra.cmdb.cmdbrpc.CmdbImportDef3In;
import com.zaldetra.cmdb.cmdbrpc.CmdbImportDef3Out;
import com.zaldetra.cmdb.cmdbrpc.CmdbInstanceList5;
import com.zaldetra.cmdb.cmdbrpc.CmdbInstanceStruct5;
import com.zaldetra.cmdb.cmdbrpc.CmdbQualifierStruct3;
import com.zaldetra.cmdb.cmdbrpc.CmdbQueryByPath5Out;
import com.zaldetra.cmdb.cmdbrpc.CmdbQueryByPath7In;
import com.zaldetra.cmdb.cmdbrpc.CmdbRECancelJobRun3In;
import com.zaldetra.cmdb.cmdbrpc.CmdbRECancelJobRun3Out;
import com.zaldetra.cmdb.cmdbrpc.CmdbREGetJobRun3In;
import com.zaldetra.cmdb.cmdbrpc.CmdbREGetJobRun3Out;
import com.zaldetra.cmdb.cmdbrpc.CmdbREGetListJobRun3In;
import com.zaldetra.cmdb.cmdbrpc.CmdbREGetListJobRun3Out;
import com.zaldetra.cmdb.cmdbrpc.CmdbREStartJobRun3In;
import com.zaldetra.cmdb.cmdbrpc.CmdbREStartJobRun3Out;
import com.zaldetra.cmdb.cmdbrpc.CmdbSetAttribute3In;
import com.zaldetra.cmdb.cmdbrpc.CmdbSetAttribute3Out;
import com.zaldetra.cmdb.cmdbrpc.CmdbSetClass3Out;
import com.zaldetra.cmdb.cmdbrpc.CmdbSetClass7In;
import com.zaldetra.cmdb.cmdbrpc.CmdbSetImpact5In;
import com.zaldetra.cmdb.cmdbrpc.CmdbSetImpact5Out;
import com.zaldetra.cmdb.cmdbrpc.CmdbSetInstance3In;
import com.zaldetra.cmdb.cmdbrpc.CmdbSetInstance3Out;
import com.zaldetra.cmdb.cmdbrpc.CmdbSetMultipleAttribute3In;
import com.zaldetra.cmdb.cmdbrpc.CmdbSetMultipleAttribute3Out;
import com.zaldetra.cmdb.cmdbrpc.CmdbSortList3;
import com.zaldetra.cmdb.cmdbrpc.CmdbSynchMetaData3In;
import com.zaldetra.cmdb.cmdbrpc.CmdbSynchMetaData3Out;
import com.zaldetra.cmdb.cmdbrpc.CmdbUIComponentInfo7;
import com.zaldetra.cmdb.cmdbrpc.CmdbUpgrade3In;
import com.zaldetra.cmdb.cmdbrpc.CmdbUpgrade3Out;

import java.io.FileOutputStream;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Proxy for the CMDB RPC calls. Each call loads the control structure for its
 * RPC command number, fills the RPC input structure, sends it to the server and
 * converts the RPC output structure back into API objects.
 */

public class CMDBProxy extends CMDBProxyJRpcBase {
	
	/**
	 * Session-map key for the CMDB RPC queue number. setCMDBServerRpcQueueNumber stores it as a
	 * long-valued ApiValueBase and getCMDBServerRpcQueueNumber reads it back. setProxyProperties
	 * also reads it and passes it on as session configuration 5.
	 */
	public static final Integer CMDB_SERVER_RPC_QUEUE_NUMBER_KEY = 1000;
	
	public static final Integer CMDB_BULK_ARGUMENTS_KEY = 1001;
		
	/**
	 * Session-map key under which setCMDBProxy keeps the proxy, wrapped in a CMDBApiValueBase,
	 * while CMDBProxyManager.useARProxyManager() is false. getCMDBProxy reads the same entry in
	 * that mode and ignores it otherwise.
	 */
	public static final Integer CMDB_PROXY_KEY = 1002;
	
	/**
	 * Handles every request struct and reply in this class except the bulk entry results, which go
	 * through the inherited converter field. It is assigned at the end of the constructor, so it
	 * carries the character set name reported when the proxy was created.
	 */
	protected CMDBRpcHandConverter CMDBConverter = null;
	
	/**
	 * getRpcClient is called for the context before getServerCharSetName is asked for the
	 * character set name. An ARException from either step ends construction, so the converter is
	 * never built from a failed lookup.
	 */
	public CMDBProxy(ApiUserContextI context) throws ARException
	{
		super();
		getRpcClient(context);
		String charSetName = getServerCharSetName(null);
		CMDBConverter = new CMDBRpcHandConverter(charSetName);
	}
	
	/**
	 * Fetches the control struct for one RPC call number from the call context of this user's RPC
	 * client. Each method fills its input struct's control from here and then passes its own call
	 * number to cmdbCall, so every call site supplies the two numbers separately.
	 */
	protected ArControlStruct12 loadRpcControlStruct(ARServerUser aContext, int aRpcCallNumber) throws ARException
	{
		CMDBRpcClient rpcClient = getRpcClient(aContext);
		return (rpcClient.getArRpcCallContext().loadRpcControlStruct(aContext, aRpcCallNumber));
	}
	
	/**
	 * Returns 0 when no queue number has been stored for this session. The context must be an
	 * ARServerUser, because the session map is reached through that cast. Example: after
	 * setCMDBServerRpcQueueNumber(ctx, 390), this returns 390.
	 */
	protected static int getCMDBServerRpcQueueNumber(ApiUserContextI context) throws ARException
	{
		int port = 0;
		
		ApiValueBase valueBase = (ApiValueBase)((ARServerUser)context).userSession.get(CMDB_SERVER_RPC_QUEUE_NUMBER_KEY);
		if (valueBase != null)
		{
			port = valueBase.getIntValue();
		}		
		return port;
	}
	
	/**
	 * Replaces any earlier value under the queue number key. The int is widened to long for the
	 * ApiValueBase and is read back later with getIntValue.
	 */
	protected static void setCMDBServerRpcQueueNumber(ApiUserContextI context, int aPort) throws ARException
	{
		ApiValueBase valueBase = new ApiValueBase((long)aPort);
		((ARServerUser)context).userSession.put(CMDB_SERVER_RPC_QUEUE_NUMBER_KEY, valueBase);
	}
	
	/**
	 * Looks the proxy up in one of two places, chosen by CMDBProxyManager.useARProxyManager(): the
	 * context's own proxy reference, or the session entry under CMDB_PROXY_KEY. In session mode it
	 * returns null when the entry is missing, is not a CMDBApiValueBase, or wraps something other
	 * than a CMDBProxy, so callers must handle null.
	 */
	protected static CMDBProxy getCMDBProxy(ApiUserContextI context) throws ARException
	{
		CMDBProxy cmdbProxy = null;
		if (CMDBProxyManager.useARProxyManager() == true)
		{
			cmdbProxy = (CMDBProxy)context.getCMDBProxyI();
		}
		else
		{
			ApiValueBase valueBase = (ApiValueBase)((ARServerUser)context).userSession.get(CMDB_PROXY_KEY);
			if(valueBase != null && (valueBase instanceof CMDBApiValueBase))
			{
				Object obj = ((CMDBApiValueBase)valueBase).getCMDBValue();
				if (obj != null && (obj instanceof CMDBProxy))
				{
					cmdbProxy = (CMDBProxy)obj;
				}
			}
		}
		
		return cmdbProxy;
	}
	
	/**
	 * Mirror of getCMDBProxy. With the proxy manager in use, the context's proxy reference is set
	 * to null. Otherwise a null proxy removes the session entry, and any other proxy is wrapped
	 * and stored under CMDB_PROXY_KEY, where getCMDBProxy finds it.
	 */
	protected static void setCMDBProxy(ARServerUser context, CMDBProxy cmdbProxy) throws ARException
	{
		if (CMDBProxyManager.useARProxyManager() == true)
		{
			context.setCMDBProxyI(null);
		}
		else
		{
			if (cmdbProxy == null)
			{
				context.userSession.remove(CMDB_PROXY_KEY);
			}
			else
			{
				CMDBApiValueBase value = new CMDBApiValueBase(cmdbProxy);
				context.userSession.put(CMDB_PROXY_KEY, value);
			}
		}
	}
	
	/**
	 * Either argument may be null to leave that setting as it is. The TCP port goes onto the
	 * context itself and the queue number into the session map. Example: (null, 390) changes only
	 * the stored queue number.
	 */
	protected void CMDBSetServerPort(ARServerUser context, Integer cmdbServerTcpPort, Integer cmdbServerRpcQueueNumber) throws ARException
	{
		CMDBAPILogger.logMethodEntry("CMDBSetServerPort" ,"TCP Port",cmdbServerTcpPort,"RPC Port",cmdbServerRpcQueueNumber);
		if (cmdbServerTcpPort != null)
		{
			((ARServerUser)context).setPort(cmdbServerTcpPort.intValue());	
		}
		if (cmdbServerRpcQueueNumber != null)
		{
		    setCMDBServerRpcQueueNumber(context, cmdbServerRpcQueueNumber);
		}
		CMDBAPILogger.logSuccess("CMDBSetServerPort");
	}
	
	/**
	 * The port is read from the context, not from the session map used for the queue number.
	 */
	protected int CMDBGetServerPort(ARServerUser context) throws ARException
	{
		CMDBAPILogger.logMethodEntry("CMDBGetServerPort");
		int port = context.getPort();
		CMDBAPILogger.logSuccess("CMDBGetServerPort" ,"Port",port);
		
		return port;
	}
	
	/**
	 * Reads the queue number from the session map, not from the context. It reports 0 until
	 * CMDBSetServerPort or setCMDBServerRpcQueueNumber has stored a value.
	 */
	protected int CMDBGetServerRpcQueueNumber(ARServerUser context) throws ARException
	{
		CMDBAPILogger.logMethodEntry("CMDBGetServerRpcQueueNumber");
		int queueNumber = getCMDBServerRpcQueueNumber(context);
		CMDBAPILogger.logSuccess("CMDBGetServerRpcQueueNumber" ,"RpcQueueNumber",queueNumber);
		
		return queueNumber;
	}
	
	/**
	 * Call 28. The reply's existList and version list are converted together into the result
	 * array. An IllegalArgumentException raised while sending or converting becomes an ARException
	 * with code 120003, the exception's message and the context locale, so the caller gets an
	 * ARException in that case too.
	 */
	protected CMDBVersionInfo[] CMDBGetVersions(ARServerUser context, String[] appIdList) throws ARException {
		CMDBVersionInfo[] result = null;
		CMDBAPILogger.logMethodEntry("CMDBGetVersions" ,"AppIdList",appIdList);
		validator.verifyUserContext(context);
        
        CmdbGetVersions3In rpcInStruct = new CmdbGetVersions3In();
		rpcInStruct.setControl(loadRpcControlStruct(context, 28));
		rpcInStruct.setAppIdList(CMDBConverter.toRpcArTextStringList(appIdList));
		
		CmdbGetVersions3Out rpcOutStruct = new CmdbGetVersions3Out();
		try {
			cmdbCall (context, 28, rpcInStruct, rpcOutStruct);
			result = CMDBConverter.fromRpcCmdbVersionInfoList(context, rpcOutStruct.existList, rpcOutStruct.getVersionInfoList());
		}
		catch(ARException ex)
		{
			CMDBAPILogger.logFailure("CMDBGetVersions", ex);
			throw ex;
		}
		catch(java.lang.IllegalArgumentException ex)
		{
			ARException cmdbEx;
			cmdbEx = CMDBMessageHelper.ARExceptionForCMDBError(com.zaldetra.arsys.api.Constants.AR_RETURN_ERROR,
					120003, ex.getMessage(), context.getLocale());
			CMDBAPILogger.logFailure("CMDBGetVersions", cmdbEx);
			throw cmdbEx;
		}
		
		CMDBAPILogger.logSuccess("CMDBGetVersions" ,"CMDBVersionInfo",result);
		return result;
	}
	
	 /**
	  * Call 47. The dataset and relationship ids are sent as name types, the impact info goes
	  * through the converter, and optionCI is sent unchanged.
	  */
	 protected void CMDBCreateImpact(ARServerUser context, String datasetId, String impactId, CMDBImpactInfo impactInfo,int optionCI) throws ARException 
	 {
		 	CMDBAPILogger.logMethodEntry("CMDBCreateImpact" ,"DatasetId",datasetId,"RelationshipId",impactId,"ImpactInfo",impactInfo,"Options",optionCI);
	        validator.verifyUserContext(context);
	        
	        CmdbCreateImpact5In rpcInStruct = new CmdbCreateImpact5In();
	        rpcInStruct.setControl(loadRpcControlStruct(context, 47));
	        rpcInStruct.setDatasetId(CMDBConverter.toRpcArNameType8(datasetId));
	        rpcInStruct.setImpactInfo(CMDBConverter.toRpcCmdbImpactInfo(impactInfo));
	        rpcInStruct.setOptions(optionCI);
	        rpcInStruct.setRelationshipId(CMDBConverter.toRpcArNameType8(impactId));
	        
	        CmdbCreateImpact5Out rpcOutStruct = new CmdbCreateImpact5Out();
	        try {
	        	cmdbCall(context, 47, rpcInStruct, rpcOutStruct);
	        }
	        catch(ARException ex)
	        {
	        	CMDBAPILogger.logFailure("CMDBCreateImpact", ex);
	        	throw ex;
	        }
	        // set computed instance id back in the output
	        if (rpcOutStruct.getImpactInfo().getInstanceId() != null)
	        {
	        	impactInfo.setInstanceId(rpcOutStruct.getImpactInfo().getInstanceId().toString());
	        }
	        CMDBAPILogger.logSuccess("CMDBCreateImpact");
	 }
	 
	 /**
	  * Call 48. A fresh CMDBImpactInfo is filled field by field from the reply. The instance id
	  * arrives as bytes and becomes a string through byteArrayToString. The propagation model is
	  * copied only when present, so a missing model leaves the new object's default in place.
	  */
	 protected CMDBImpactInfo CMDBGetImpact(ARServerUser context, String datasetId, String impactId) throws ARException
	 {
		CMDBAPILogger.logMethodEntry("CMDBGetImpact" ,"DatasetId",datasetId,"RelationshipId",impactId);
		validator.verifyUserContext(context);  
		
		CMDBImpactInfo impactInfo = new CMDBImpactInfo(); 
		CmdbGetImpact5In rpcInStruct = new CmdbGetImpact5In();
	    rpcInStruct.setControl(loadRpcControlStruct(context, 48));
	    rpcInStruct.setDatasetId(CMDBConverter.toRpcArNameType8(datasetId));
	    rpcInStruct.setRelationshipId(CMDBConverter.toRpcArNameType8(impactId));
	    CmdbGetImpact5Out rpcOutStruct = new CmdbGetImpact5Out();
	    try {
	    	cmdbCall (context, 48, rpcInStruct, rpcOutStruct);
	    }     
	    catch(ARException ex)
	    {
	    	CMDBAPILogger.logFailure("CMDBGetImpact", ex);
	    	throw ex;
	    }
	    if (rpcOutStruct.getImpactInfo().getInstanceId().getValue() != null)
	    {
	    	impactInfo.setInstanceId(CMDBConverter.byteArrayToString(rpcOutStruct.getImpactInfo().getInstanceId().getValue()));
	    }
	    impactInfo.setDirection(rpcOutStruct.getImpactInfo().getDirection());
		impactInfo.setHasImpact(rpcOutStruct.getImpactInfo().getHasImpact());
		impactInfo.setImpactType(rpcOutStruct.getImpactInfo().getImpactType());
		impactInfo.setImpactWeight(rpcOutStruct.getImpactInfo().getImpactWeight());
		if (rpcOutStruct.getImpactInfo().getImpactPropagationModel() != null)
	    {
			impactInfo.setImpactPropagationModel(rpcOutStruct.getImpactInfo().getImpactPropagationModel().toString());
	    }
		
	    CMDBAPILogger.logSuccess("CMDBGetImpact" ,"ImpactInfo",impactInfo);
        return impactInfo;
	 }
	 
	 /**
	  * Call 49. The whole impact info is sent with the options value unchanged. Nothing from the
	  * reply is copied back, unlike CMDBCreateImpact, which writes the instance id into its
	  * argument.
	  */
	 protected void CMDBSetImpact(ARServerUser context, String datasetId, String impactId, CMDBImpactInfo cmdbImpactInfo,int optionCI) throws ARException
	 {
		 CMDBAPILogger.logMethodEntry("CMDBSetImpact" ,"DatasetId",datasetId,"RelationshipId",impactId,"ImpactInfo",cmdbImpactInfo,"Options",optionCI);
	     validator.verifyUserContext(context);  
	         
		 CmdbSetImpact5In rpcInStruct = new CmdbSetImpact5In();
		 rpcInStruct.setControl(loadRpcControlStruct(context, 49));	
		 rpcInStruct.setDatasetId(CMDBConverter.toRpcArNameType8(datasetId));
		 rpcInStruct.setRelationshipId(CMDBConverter.toRpcArNameType8(impactId));
		 rpcInStruct.setImpactInfo(CMDBConverter.toRpcCmdbImpactInfo(cmdbImpactInfo));
		 rpcInStruct.setOptions(optionCI);
		    
		 CmdbSetImpact5Out rpcOutStruct = new CmdbSetImpact5Out();
		 try {
			 cmdbCall(context, 49, rpcInStruct, rpcOutStruct);
		 }     
		 catch(ARException ex)
		 {
		     CMDBAPILogger.logFailure("CMDBSetImpact", ex);
		     throw ex;
		 }
		 CMDBAPILogger.logSuccess("CMDBSetImpact");
	 }
	
	 /**
	  * Call 50. Only the dataset and relationship ids are sent, and nothing is read from the
	  * reply.
	  */
	 protected void CMDBDeleteImpact(ARServerUser context, String datasetId, String impactId) throws ARException
	 {
		 CMDBAPILogger.logMethodEntry("CMDBDeleteImpact" ,"DatasetId",datasetId,"RelationshipId",impactId);
		 validator.verifyUserContext(context);  
			
		 CmdbDeleteImpact5In rpcInStruct = new CmdbDeleteImpact5In();
		 rpcInStruct.setControl(loadRpcControlStruct(context, 50));
		 rpcInStruct.setDatasetId(CMDBConverter.toRpcArNameType8(datasetId));
		 rpcInStruct.setRelationshipId(CMDBConverter.toRpcArNameType8(impactId));
		 CmdbDeleteImpact5Out rpcOutStruct = new CmdbDeleteImpact5Out();
		 try {
			 cmdbCall (context, 50, rpcInStruct, rpcOutStruct);
		 }     
		 catch(ARException ex)
		 {
			 CMDBAPILogger.logFailure("CMDBDeleteImpact", ex);
			 throw ex;
		 }
		 CMDBAPILogger.logSuccess("CMDBDeleteImpact");
	 }
	 
	 /**
	  * Call 51, carrying nothing but the control struct. The handle string from the reply is
	  * returned to the caller, and this method does not store it on the context.
	  */
	 protected String CMDBBeginClientManagedTransaction (ARServerUser context) throws ARException {
		 	CMDBAPILogger.logMethodEntry("CMDBBeginClientManagedTransaction");
	        validator.verifyUserContext(context);
	        
	        CmdbBeginClientManagedTransaction9In rpcInStruct = new CmdbBeginClientManagedTransaction9In();
	        rpcInStruct.setControl(loadRpcControlStruct(context, 51));
	        
	        CmdbBeginClientManagedTransaction9Out rpcOutStruct = new CmdbBeginClientManagedTransaction9Out();
	        try {
	        	cmdbCall(context, 51, rpcInStruct, rpcOutStruct);   
	        }
	        catch(ARException ex)
	        {
	        	CMDBAPILogger.logFailure("CMDBBeginClientManagedTransaction", ex);
	        	throw ex;
	        }
	        CMDBAPILogger.logSuccess("CMDBBeginClientManagedTransaction");
	        return rpcOutStruct.getTransactionHandle();
	}
	 
	/**
	 * Call 52. optionCT is placed into the request's transaction options unchanged.
	 */
	protected void CMDBEndClientManagedTransaction (ARServerUser context, int optionCT) throws ARException {
		CMDBAPILogger.logMethodEntry("CMDBEndClientManagedTransaction");
	    validator.verifyUserContext(context);
	        
	    CmdbEndClientManagedTransaction9In rpcInStruct = new CmdbEndClientManagedTransaction9In();
        rpcInStruct.setControl(loadRpcControlStruct(context, 52));
        rpcInStruct.setTransactionOptions(optionCT);
        
        CmdbEndClientManagedTransaction9Out rpcOutStruct = new CmdbEndClientManagedTransaction9Out();
        try {
        	cmdbCall(context, 52, rpcInStruct, rpcOutStruct);
        }
        catch(ARException ex)
        {
        	CMDBAPILogger.logFailure("CMDBEndClientManagedTransaction", ex);
        	throw ex;
        }	        
        CMDBAPILogger.logSuccess("CMDBEndClientManagedTransaction");
	}
	
	/**
	 * No RPC is made here. The string is handed to the context's setClientManagedTransaction, and
	 * a failure there is logged before it is rethrown.
	 */
	protected void CMDBSetClientManagedTransaction(ARServerUser context, String param) throws ARException
	{
		CMDBAPILogger.logMethodEntry("CMDBSetClientManagedTransaction");
		validator.verifyUserContext(context);
		
		try 
		{
			context.setClientManagedTransaction(param);
		}
		catch(ARException ex)
		{
			CMDBAPILogger.logFailure("CMDBSetClientManagedTransaction", ex);
			throw ex;
		}
		
		CMDBAPILogger.logSuccess("CMDBSetClientManagedTransaction");
     }
	 
	 
	/**
	 * Counterpart of CMDBSetClientManagedTransaction. It is also handled entirely on the context,
	 * with no RPC.
	 */
	protected void CMDBRemoveClientManagedTransaction(ARServerUser context) throws ARException
	{
		CMDBAPILogger.logMethodEntry("CMDBRemoveClientManagedTransaction");
		validator.verifyUserContext(context);
		
		try 
		{
			context.removeClientManagedTransaction();
		}
		catch(ARException ex)
		{
			CMDBAPILogger.logFailure("CMDBRemoveClientManagedTransaction", ex);
			throw ex;
		}
		
		CMDBAPILogger.logSuccess("CMDBRemoveClientManagedTransaction");
	}
	
	/**
	 * Call 33. The class qualification and dataset pair arrays pass through the converter. The
	 * method returns the reply's job run id, or null when the reply carries none.
	 */
	protected String CMDBREStartJobRun (ARServerUser context, String jobName, CMDBClassQual[] classQualList,CMDBREDatasetPair[] datasetList) throws ARException{

		CMDBAPILogger.logMethodEntry("CMDBREStartJobRun" ,"JobName",jobName,"QualList",classQualList,"DatasetList",datasetList);

		validator.verifyUserContext(context);

		String jobId = null;
		CmdbREStartJobRun3In rpcInStruct = new CmdbREStartJobRun3In();
		rpcInStruct.setControl(loadRpcControlStruct(context, 33));
		rpcInStruct.setJobName(jobName);
		rpcInStruct.setClassQualList(CMDBConverter.toRpcCmdbReClassQualList(classQualList));
		rpcInStruct.setDatasetList(CMDBConverter.toRpcCmdbReDatasetList(datasetList));

		CmdbREStartJobRun3Out rpcOutStruct = new CmdbREStartJobRun3Out();

		try{
			cmdbCall(context,33,rpcInStruct,rpcOutStruct);
		}
		catch(ARException ex)
		{
			CMDBAPILogger.logFailure("CMDBREStartJobRun",ex);
			throw ex;
		}

		if(rpcOutStruct.getJobRunId() != null)
		{
			jobId = rpcOutStruct.getJobRunId();
		}		
		CMDBAPILogger.logSuccess("CMDBREStartJobRun" ,"JobID",jobId);
		return jobId;
	}

	/**
	 * Call 34. Only the job run id is sent.
	 */
	protected void CMDBRECancelJobRun (ARServerUser context, String jobRunId) throws ARException{
		CMDBAPILogger.logMethodEntry("CMDBRECancelJobRun" ,"JobRunId",jobRunId);
		validator.verifyUserContext(context); 

		CmdbRECancelJobRun3In rpcInStruct = new CmdbRECancelJobRun3In();
		rpcInStruct.setControl(loadRpcControlStruct(context, 34));
		rpcInStruct.setJobRunId(jobRunId);

		CmdbRECancelJobRun3Out rpcOutStruct = new CmdbRECancelJobRun3Out();

		try{
			cmdbCall(context,34,rpcInStruct,rpcOutStruct);		
		}
		catch(ARException ex){
			CMDBAPILogger.logFailure("CMDBRECancelJobRun",ex);
			throw ex;
		}
		CMDBAPILogger.logSuccess("CMDBRECancelJobRun");
	}	

	/**
	 * Call 35, with request bits 0x1 and 0x2 both set. Start and end times are taken with
	 * getValue, and the job name, ids and status are copied as they are. The job log bytes are
	 * turned into text by byteToString only when the reply holds a log; otherwise the result's log
	 * stays unset.
	 */
	protected CMDBREJobRunInfo CMDBREGetJobRun(ARServerUser context,String jobRunId) throws ARException{

		CMDBAPILogger.logMethodEntry("CMDBREGetJobRun" ,"JobRunId",jobRunId);
		CMDBREJobRunInfo result = new CMDBREJobRunInfo();
		validator.verifyUserContext(context);
		
		CmdbREGetJobRun3In rpcInStruct = new CmdbREGetJobRun3In();
		rpcInStruct.setControl(loadRpcControlStruct(context, 35));
		rpcInStruct.setJobRunId(jobRunId);
		rpcInStruct.parmMask |= 0x1;
		rpcInStruct.parmMask |= 0x2;	

		CmdbREGetJobRun3Out rpcOutStruct = new CmdbREGetJobRun3Out();

		try
		{
			cmdbCall(context,35,rpcInStruct,rpcOutStruct);

		}
		catch(ARException ex)
		{
			CMDBAPILogger.logFailure("CMDBREGetJobRun",ex);
			throw ex;
		}


		// The reply's job run info is read without a null check, so a reply lacking it would fail
		// here with a NullPointerException rather than an ARException.
		result.setEndTime(rpcOutStruct.getJobRunInfo().getEndTime().getValue());
		result.setJobInstanceId(rpcOutStruct.getJobRunInfo().getJobInstanceId());
		if (rpcOutStruct.getJobRunLog() != null) {
			result.setJobLog(byteToString(rpcOutStruct.getJobRunLog()));
		}

		result.setJobName(rpcOutStruct.getJobRunInfo().getJobName());
		result.setJobRunId(rpcOutStruct.getJobRunInfo().getJobRunId());
		result.setJobRunStatus(rpcOutStruct.getJobRunInfo().getJobRunStatus());
		result.setStartTime(rpcOutStruct.getJobRunInfo().getStartTime().getValue());

		CMDBAPILogger.logSuccess("CMDBREGetJobRun" ,"REJobRunInfo",result);
		return result;
	}

	/**
	 * Call 36. Bit 0x1 is always set, and bit 0x2 only when numMatches is given; in that case the
	 * reply's match count is written into numMatches after the call. With numMatches present the
	 * mask is 0x3, without it 0x1. The job run list is converted in both cases.
	 */
	protected CMDBREJobRunInfo[] CMDBREGetListJobRun(ARServerUser context,String qualification, CMDBInteger numMatches) throws ARException {
		CMDBREJobRunInfo[] reJobRunInfoList = null;
		CMDBAPILogger.logMethodEntry("CMDBREGetListJobRun" ,"Qualification" , qualification, "NumMatch", numMatches);
		validator.verifyUserContext(context);

		CmdbREGetListJobRun3In rpcInStruct = new CmdbREGetListJobRun3In();
		rpcInStruct.setControl(loadRpcControlStruct(context, 36));		
		rpcInStruct.setJobQualifier(CMDBConverter.toRpcCmdbQualifierStruct(context, qualification));	
		rpcInStruct.parmMask |= 0x1;		
		if(numMatches != null)
		{
			rpcInStruct.parmMask |= 0x2;
		}

		CmdbREGetListJobRun3Out rpcOutStruct = new CmdbREGetListJobRun3Out();

		try
		{
			cmdbCall(context,36 ,rpcInStruct,rpcOutStruct);
		}
		catch(ARException ex)
		{
			CMDBAPILogger.logFailure("CMDBREGetListJobRun" , ex);
			throw ex;
		}
		if(numMatches !=null)
		{
			numMatches.setValue(rpcOutStruct.getNumMatches());
		}
		reJobRunInfoList = CMDBConverter.fromCmdbREJobRunInfoList3(rpcOutStruct.getJobRunInfoList());
		CMDBAPILogger.logSuccess("CMDBREGetListJobRun" ,"CMDBREJobRunInfoList",reJobRunInfoList);
		return reJobRunInfoList;		
	}


	/**
	 * Builds the same request as the string overload. The only difference is that the qualifier
	 * conversion takes an already parsed QualifierInfo.
	 */
	protected CMDBREJobRunInfo[] CMDBREGetListJobRun(ARServerUser context, QualifierInfo qualification, CMDBInteger numMatches) throws ARException {
		CMDBREJobRunInfo[] reJobRunInfoList = null;
		CMDBAPILogger.logMethodEntry("CMDBREGetListJobRun" ,"QualifierInfo" , qualification, "NumMatch", numMatches);
		validator.verifyUserContext(context);

		CmdbREGetListJobRun3In rpcInStruct = new CmdbREGetListJobRun3In();
		rpcInStruct.setControl(loadRpcControlStruct(context, 36));		
		rpcInStruct.setJobQualifier(CMDBConverter.toRpcCmdbQualifierStruct(context, qualification));	
		rpcInStruct.parmMask |= 0x1;		
		if(numMatches != null)
		{
			rpcInStruct.parmMask |= 0x2;
		}

		CmdbREGetListJobRun3Out rpcOutStruct = new CmdbREGetListJobRun3Out();

		try
		{
			cmdbCall(context,36 ,rpcInStruct,rpcOutStruct);
		}
		catch(ARException ex)
		{
			CMDBAPILogger.logFailure("CMDBREGetListJobRun" , ex);
			throw ex;
		}
		if(numMatches !=null)
		{
			numMatches.setValue(rpcOutStruct.getNumMatches());
		}
		reJobRunInfoList = CMDBConverter.fromCmdbREJobRunInfoList3(rpcOutStruct.getJobRunInfoList());
		CMDBAPILogger.logSuccess("CMDBREGetListJobRun" ,"CMDBREJobRunInfoList",reJobRunInfoList);
		return reJobRunInfoList;		
	}

	/**
	 * Numbered aliases that select an overload by argument type. They add no logging or checks of
	 * their own.
	 */
	protected CMDBREJobRunInfo[] CMDBREGetListJobRun1(ARServerUser context,String qualification, CMDBInteger numMatches) throws ARException {
		return CMDBREGetListJobRun(context,qualification,numMatches);		
	}

	protected CMDBREJobRunInfo[] CMDBREGetListJobRun2(ARServerUser context, QualifierInfo qualification, CMDBInteger numMatches) throws ARException {
		return CMDBREGetListJobRun(context,qualification,numMatches);		
	}

	/**
	 * Casts each byte to char on its own, with no character set decoding. A byte 0x41 gives 'A',
	 * while a negative byte such as 0xE9 is sign-extended to the char U+FFE9. A null array yields
	 * an empty string.
	 */
	protected String byteToString(byte[] b) throws ARException{
		StringBuffer hi = new StringBuffer();
		if(b!=null)
		{
			for (int i = 0; i < b.length; i++)
				hi.append((char)b[i]);
		}
		return hi.toString();
	}

	/**
	 * Makes no RPC; it builds the starting state that CMDBGraphWalkNext sends to the server. The
	 * walked object list holds one entry, the start instance, whose class index 0 points at the
	 * one-element class list holding classNameId; it is marked to walk further at level 0x1000000.
	 * hasNextChunk is true and the other indices are zero, so the first Next call starts from that
	 * instance.
	 */
	protected CMDBGraphWalkState CMDBGraphWalkBegin(ARServerUser context, CMDBClassNameKey classNameId, String instanceId, CMDBGraphWalkQuery queryStruct) throws ARException
	{
		CMDBAPILogger.logMethodEntry("CMDBGraphWalkBegin" ,"ClassNameKey",classNameId, "StartInstanceId", instanceId, "CMDBGraphWalkQuery", queryStruct);
		CMDBGraphWalkState result = new CMDBGraphWalkState();
		validator.verifyUserContext(context);
		result.setGraphWalkQuery(queryStruct);
		result.setHasNextChunk(true);
		CMDBGraphWalkObjectList walkedObjectList = new CMDBGraphWalkObjectList ();
		
		CMDBGraphWalkObject aCMDBGraphWalkObject = new CMDBGraphWalkObject();		 
		aCMDBGraphWalkObject.setClassNameIdIndex(0);
		aCMDBGraphWalkObject.setInstanceId(instanceId);
		aCMDBGraphWalkObject.setLevel(0x1000000);
		aCMDBGraphWalkObject.setNeedToWalkFurther(true);
		walkedObjectList.add(aCMDBGraphWalkObject);
		
		CMDBClassNameKey classNameIdList[] = new CMDBClassNameKey[1];
		classNameIdList[0] = new CMDBClassNameKey () ;
		classNameIdList[0] = classNameId;
		walkedObjectList.setClassNameIdList(classNameIdList);
		result.setWalkedObjectList(walkedObjectList);
		
		result.setNextObjectIndex(0);
		result.setFirstRetrieve(0);
		result.setWalkRelationIndex(0);
		
		CMDBAPILogger.logSuccess("CMDBGraphWalkBegin" ,"CMDBGraphWalkState", result);
		return result;		
	}
	
	/**
	 * Call 46. The query is built from the state, and the state itself is serialized into the
	 * request so the server resumes after the last chunk. The reply's own state covers only the
	 * new chunk. This method merges that chunk into the caller's object, which is mutated and is
	 * also returned inside the result.
	 */
	protected CMDBGraphWalkOutput CMDBGraphWalkNext(ARServerUser context, CMDBGraphWalkState graphWalkState) throws ARException
	{
		CMDBGraphWalkOutput result = null;
		CMDBAPILogger.logMethodEntry("CMDBGraphWalkNext", "CMDBGraphWalkState", graphWalkState);
		validator.verifyUserContext(context);
		CmdbGraphWalkNext7In rpcInStruct = new CmdbGraphWalkNext7In();
		rpcInStruct.setControl(loadRpcControlStruct(context,46));			
		rpcInStruct.setQueryStruct(CMDBConverter.toCmdbGraphWalkQueryStruct7 (graphWalkState));
		rpcInStruct.setWalkedStateBuf(CMDBConverter.toByteArrayCMDBGraphWalkState(graphWalkState));
		CmdbGraphWalkNext5Out rpcOutStruct = new CmdbGraphWalkNext5Out();
		
		try {
			cmdbCall(context,46,rpcInStruct,rpcOutStruct);
		}catch(ARException e){
			CMDBAPILogger.logFailure("CMDBGraphWalkNext", e);
			throw e;
		}
		
		//Compute the output of this next command
		result = CMDBConverter.fromrpcGraphWalkOutput(rpcOutStruct.getOutputBuf());
		
		//Fill the state with the right contents.
		graphWalkState.setFirstRetrieve(result.getGraphWalkState().getFirstRetrieve());
		graphWalkState.setHasNextChunk(result.getGraphWalkState().hasNext());
		graphWalkState.setNextObjectIndex(result.getGraphWalkState().getNextObjectIndex());
		graphWalkState.setWalkRelationIndex(result.getGraphWalkState().getWalkRelationIndex());
		// numberOldDupCount is the length of the caller's class list before the merge. Together
		// with the reply's list length, it sizes the combined array.
		int numberOldDupCount = graphWalkState.getWalkedObjectList().getClassNameIdList().length;
		CMDBClassNameKey[] newClassNameKeyList = null;
		// oldClassNameKeyList holds the class list from the reply, not the caller's list.
		CMDBClassNameKey[] oldClassNameKeyList = result.getGraphWalkState().getWalkedObjectList().getClassNameIdList();
		
		// The list is rebuilt only when the reply brings classes. The caller's entries keep their
		// indexes, and the reply's entries follow them, each copied into a new key. Example: one
		// class before and two in the reply give three, with the new ones at indexes 1 and 2. A
		// null or empty reply list leaves the caller's list as it was.
		if(oldClassNameKeyList != null && oldClassNameKeyList.length > 0){
			 newClassNameKeyList = new CMDBClassNameKey[oldClassNameKeyList.length + numberOldDupCount];
			 CMDBClassNameKey[] preClassNameKeyList = graphWalkState.getWalkedObjectList().getClassNameIdList();
			 for(int i=0;i<preClassNameKeyList.length;i++){
				 newClassNameKeyList[i] = new CMDBClassNameKey();
				 newClassNameKeyList[i].setClassName(preClassNameKeyList[i].getClassName());
				 newClassNameKeyList[i].setClassNamespace(preClassNameKeyList[i].getClassNamespace());
			 }
			 for(int i=0,j=preClassNameKeyList.length;i<oldClassNameKeyList.length;i++){
				 newClassNameKeyList[j] = new CMDBClassNameKey();
				 newClassNameKeyList[j].setClassName(oldClassNameKeyList[i].getClassName());
				 newClassNameKeyList[j].setClassNamespace(oldClassNameKeyList[i].getClassNamespace());
				 j++;
			 }
			 graphWalkState.getWalkedObjectList().setClassNameIdList(newClassNameKeyList);
		}
		// Walked objects from the reply are appended, in reply order, after the ones already held,
		// so the list grows with every chunk.
		for(int i=0;i<result.getGraphWalkState().getWalkedObjectList().size();i++)
			graphWalkState.getWalkedObjectList().add(result.getGraphWalkState().getWalkedObjectList().get(i)); 
		// The output's state is replaced by the merged caller state, so both references show one
		// cumulative walk.
		result.setGraphWalkState(graphWalkState);
	
		CMDBAPILogger.logSuccess("CMDBGraphWalkNext", "CMDBGraphWalkOutput", result);
		return result;
	}
	
	/**
	 * Sends nothing to the server. It only checks the context and logs the state it is given.
	 */
	protected CMDBGraphWalkState CMDBGraphWalkEnd(ARServerUser context, CMDBGraphWalkState graphWalkState) throws ARException 
	{
		CMDBGraphWalkState result = null;
		CMDBAPILogger.logMethodEntry("CMDBGraphWalkEnd", "CMDBGraphWalkState", graphWalkState);
		validator.verifyUserContext(context);
		
		if (graphWalkState == null){
			result = graphWalkState;
		}
		CMDBAPILogger.logSuccess("CMDBGraphWalkNext", "CMDBGraphWalkState", graphWalkState);
		return result;		
	}
	
	/**
	 * stopOnNoMatch is sent as NoMatchProceed and all as OnMatchProceed, unchanged. An ARException,
	 * including one from the context check, reaches the caller.
	 */
	protected CMDBGraphResult CMDBGraphQuery(ARServerUser context, CMDBClassNameKey configItem, String datasetId, int getMask, String qualExtensionId, String qualInstanceId, int numberOfLevels, int direction, boolean stopOnNoMatch, boolean all, CMDBGraph[] graphArray) throws ARException
	{  
		CMDBAPILogger.logMethodEntry("CMDBGraphQuery", "StartClassNameId: ", configItem, "DatasetId: ", datasetId, "GetMask: ", getMask, "StartExtensionId: ", qualExtensionId, 
										"StartInstanceId: ", qualInstanceId, "NumLevels: ", numberOfLevels, "Direction: ", direction, "NoMatchProceed: ", stopOnNoMatch,
										"OnMatchProceed: ", all, "GraphArray: ", graphArray
									);
		CMDBGraphResult result = null;  
		 
		// Call 19. Only a failure of cmdbCall itself is logged. An exception from the context
		// check, or from converting the class key, ids or graph array, is rethrown by the outer
		// catch without a failure log line.
		try{
			validator.verifyUserContext(context);
			CmdbGraphQuery3In rpcInStruct = new CmdbGraphQuery3In();
			rpcInStruct.setControl(loadRpcControlStruct(context,19));			
			rpcInStruct.setStartClassNameId(CMDBConverter.toRpcCmdbClassNameId(configItem));
			rpcInStruct.setDatasetId(CMDBConverter.toRpcArNameType8(datasetId));
			rpcInStruct.setGetMask(getMask);
			rpcInStruct.setStartExtensionId(CMDBConverter.toRpcArNameType8(qualExtensionId));
			rpcInStruct.setStartInstanceId(CMDBConverter.toRpcArNameType8(qualInstanceId));
			rpcInStruct.setNumLevels(numberOfLevels);
			rpcInStruct.setDirection(direction);
			rpcInStruct.setNoMatchProceed(CMDBConverter.toARBoolean(stopOnNoMatch));
			rpcInStruct.setOnMatchProceed(CMDBConverter.toARBoolean(all));
			
			rpcInStruct.setQueryGraph(CMDBConverter.toRpcCMDBGraph(context, graphArray));
			CmdbGraphQuery3Out rpcOutStruct = new CmdbGraphQuery3Out();
			
			try {	
				cmdbCall(context,19,rpcInStruct,rpcOutStruct);
			}catch(ARException e){
				CMDBAPILogger.logFailure("CMDBGraphQuery", e);
				throw e;
			}
			
			// The reply buffer is decoded with configItem as the starting class, which the
			// converter receives alongside the context.
			result = CMDBConverter.fromCmdbGraphQuery(context, rpcOutStruct.getOutputBuf(),configItem);
		}
		catch (ARException e){
			throw e;
		}
		CMDBAPILogger.logSuccess("CMDBGraphQuery", "GraphResult : ", result);
		return result;
	}
	
	/**
	 * Parses a non-empty string query against the form name built as namespace, colon, class name;
	 * a key with namespace Ns and class Host parses against "Ns:Host". classKey must therefore be
	 * non-null whenever a query is given. A null or empty query leaves the qualifier null before
	 * the method delegates to CMDBGetListInstance.
	 */
	protected CMDBInstance[] CMDBGetListInstanceWithAttributes1 (ARServerUser context, CMDBClassNameKey classKey, String cmdbDatasetId, int getMask, String query, String[] attributes, CMDBSort[] sortedList, int getFirstMatch, int maxMatch, CMDBInteger numMatch)throws ARException{

		QualifierInfo qualifierInfo = null;
		if(query != null && query.length() > 0 )
		{
			qualifierInfo = context.parseQualification(classKey.getClassNamespace() + ":" + classKey.getClassName(), query );
		}
		return CMDBGetListInstance (context, classKey, cmdbDatasetId, getMask, qualifierInfo, attributes, sortedList, getFirstMatch, maxMatch, numMatch);
	}

	/**
	 * Same parsing rule as CMDBGetListInstanceWithAttributes1, delegating instead to the
	 * base-instance list call.
	 */
	protected CMDBInstanceBase[] CMDBGetListInstanceBaseWithAttributes1 (ARServerUser context, CMDBClassNameKey classKey, String cmdbDatasetId, int getMask, String query, String[] attributes, CMDBSort[] sortedList, int getFirstMatch, int maxMatch, CMDBInteger numMatch)throws ARException{

		QualifierInfo qualifierInfo = null;
		if(query != null && query.length() > 0 )
		{
			qualifierInfo = context.parseQualification(classKey.getClassNamespace() + ":" + classKey.getClassName(), query );
		}
		return CMDBGetListInstanceBase (context, classKey, cmdbDatasetId, getMask, qualifierInfo, attributes, sortedList, getFirstMatch, maxMatch, numMatch);
	}

	
	/**
	 * An already parsed qualifier passes straight through to the list call, with every other
	 * argument unchanged.
	 */
	protected CMDBInstance[] CMDBGetListInstanceWithAttributes2 (ARServerUser context, CMDBClassNameKey classKey, String cmdbDatasetId, int getMask, QualifierInfo query, String[] attributes, CMDBSort[] sortedList, int getFirstMatch, int maxMatch, CMDBInteger numMatch)throws ARException{
			return CMDBGetListInstance (context, classKey, cmdbDatasetId, getMask, query, attributes, sortedList, getFirstMatch, maxMatch, numMatch);
	}
	
	protected CMDBInstanceBase[] CMDBGetListInstanceBaseWithAttributes2 (ARServerUser context, CMDBClassNameKey classKey, String cmdbDatasetId, int getMask, QualifierInfo query, String[] attributes, CMDBSort[] sortedList, int getFirstMatch, int maxMatch, CMDBInteger numMatch)throws ARException{
			return CMDBGetListInstanceBase (context, classKey, cmdbDatasetId, getMask, query, attributes, sortedList, getFirstMatch, maxMatch, numMatch);
	}
	
	/**
	 * Asks for a one-element attribute array whose only element is null. CMDBGetListInstance
	 * treats that as no attribute list and leaves bit 0x2 clear. The ids of the decoded instances
	 * are returned in reply order, or null when the decoded list itself is null.
	 */
	protected String[] CMDBGetListInstance1 (ARServerUser context, CMDBClassNameKey classKey, String cmdbDatasetId, int getMask, String query, CMDBSort[] sortedList, int getFirstMatch, int maxMatch, CMDBInteger numMatch)throws ARException{
		String[] result=null;
		String attributes[] = new String[1];
		QualifierInfo qualifierInfo = null;
		CMDBInstance[] instance;
		if(query != null && query.length() > 0 )
		{
			qualifierInfo = context.parseQualification(classKey.getClassNamespace() + ":" + classKey.getClassName(), query );
		}
		
		instance = CMDBGetListInstance (context, classKey, cmdbDatasetId, getMask, qualifierInfo, attributes, sortedList, getFirstMatch, maxMatch, numMatch);
		
		if(instance != null)
		{
			result = new String[instance.length];
			for(int i=0;i<instance.length;i++)
			{
				result[i] = new String(instance[i].getId());
			}
		}
		return result;
	}
	
	/**
	 * Same as CMDBGetListInstance1, but the qualification is already parsed, so no form name is
	 * built.
	 */
	protected String[] CMDBGetListInstance2 (ARServerUser context, CMDBClassNameKey classKey, String cmdbDatasetId, int getMask, QualifierInfo query, CMDBSort[] sortedList, int getFirstMatch, int maxMatch, CMDBInteger numMatch)throws ARException{
		String[] result=null;
		String attributes[] = new String[1];
		CMDBInstance[] instance;
			
		instance = CMDBGetListInstance (context, classKey, cmdbDatasetId, getMask, query, attributes, sortedList, getFirstMatch, maxMatch, numMatch);
		
		if(instance != null)
		{
			result = new String[instance.length];
			for(int i=0;i<instance.length;i++)
			{
				result[i] = new String(instance[i].getId());
			}
		}
		return result;
	}
	
	/**
	 * Call 9. parmMask always has 0x1, and gets 0x4 when numMatch is given. Bit 0x2 is set when
	 * attributes is null, empty, or starts with a real name. A non-empty array whose first element
	 * is null instead replaces the attribute list with a converted null and leaves 0x2 off.
	 * Examples: {"Name"} without numMatch gives 0x3; {null} with numMatch gives 0x5.
	 */
	protected CMDBInstance[] CMDBGetListInstance(ARServerUser context, CMDBClassNameKey classKey, String cmdbDatasetId,
			int getMask, QualifierInfo query, String[] attributes,
			CMDBSort[] sortedList, int getFirstMatch, int maxMatch,
			CMDBInteger numMatch) throws ARException {
		
		CMDBInstance[] result = null;
		
		CMDBAPILogger.logMethodEntry("GetListInstance", "ClassKey : ",  classKey, "DatasetId : ", cmdbDatasetId, "GetMask : ", getMask, "Query : ", query, "Attributes : ",attributes, "Sorted List : ", sortedList,
				"First Retrieve : ", getFirstMatch, "Max Retrieve : ", maxMatch);
		validator.verifyUserContext(context);
		
		CmdbGetListInstance3In rpcInStruct = new CmdbGetListInstance3In();
		rpcInStruct.setControl(loadRpcControlStruct(context, 9));

		rpcInStruct.setClassNameId(CMDBConverter.toRpcCmdbClassNameId(classKey));
		CmdbQualifierStruct3 qualifierStruct = CMDBConverter.toRpcCmdbQualifierStruct(context, query);
		ArTextStringList attributeList = CMDBConverter.toRpcArTextStringList(attributes);
		CmdbSortList3 rpcCmdbSortList = CMDBConverter.toRpcCmdbSortList(context,sortedList);
		
		rpcInStruct.setFirstRetrieve(getFirstMatch);
		rpcInStruct.setMaxRetrieve(maxMatch);
		rpcInStruct.setAttributeGetList(attributeList);
		rpcInStruct.setSortList(rpcCmdbSortList);
		rpcInStruct.setQualifier(qualifierStruct);
		rpcInStruct.setDatasetId(cmdbDatasetId);
		rpcInStruct.setGetMask(getMask);
				
		int parmMask = 0;
		// 0x1L is a long; the compound assignment narrows the result back to int, and the value
		// fits.
		parmMask |= 0x1L;
		
		if(attributes!= null && attributes.length > 0) {
			if (attributes[0] == null) 
			{
				rpcInStruct.setAttributeGetList(CMDBConverter.toRpcArTextStringList(null));
			}else {
				parmMask |= 0x2;
			}
		}else{
			parmMask |= 0x2;
		}
		
		if(numMatch !=  null)
		{
			parmMask |= 0x4;
		}	
		rpcInStruct.setParmMask(parmMask);
		CmdbGetListInstance3Out rpcOutStruct = new CmdbGetListInstance3Out();		
		
		try 
		{
			cmdbCall(context, 9, rpcInStruct, rpcOutStruct);
		}
		catch(ARException ex)
		{
			CMDBAPILogger.logFailure("GetListInstance" , ex);
			throw ex;
		}
		
		// The reply buffer is decoded with classKey and numMatch, and with no success list, since
		// a list call asks for no particular ids.
		result = CMDBConverter.fromCmdbInstanceListBuffer(context, rpcOutStruct.getOutputBuf(), classKey, null, numMatch);
		
		CMDBAPILogger.logSuccess("GetListInstance" ,"GetListInstance[] : ",result );
		
		return result;
	}
	
	/**
	 * Builds the same call-9 request as CMDBGetListInstance, including every parmMask rule. Only
	 * the reply is decoded differently, as CMDBInstanceBase objects.
	 */
	protected CMDBInstanceBase[] CMDBGetListInstanceBase(ARServerUser context, CMDBClassNameKey classKey, String cmdbDatasetId,
			int getMask, QualifierInfo query, String[] attributes,
			CMDBSort[] sortedList, int getFirstMatch, int maxMatch,
			CMDBInteger numMatch) throws ARException {
		
		CMDBInstanceBase[] result = null;
		
		CMDBAPILogger.logMethodEntry("GetListInstanceBase", "ClassKey : ",  classKey, "DatasetId : ", cmdbDatasetId, "GetMask : ", getMask, "Query : ", query, "Attributes : ",attributes, "Sorted List : ", sortedList,
				"First Retrieve : ", getFirstMatch, "Max Retrieve : ", maxMatch);
		validator.verifyUserContext(context);
		CmdbGetListInstance3In rpcInStruct = new CmdbGetListInstance3In();
		rpcInStruct.setControl(loadRpcControlStruct(context, 9));

		rpcInStruct.setClassNameId(CMDBConverter.toRpcCmdbClassNameId(classKey));
		CmdbQualifierStruct3 qualifierStruct = CMDBConverter.toRpcCmdbQualifierStruct(context, query);
		ArTextStringList attributeList = CMDBConverter.toRpcArTextStringList(attributes);
		CmdbSortList3 rpcCmdbSortList = CMDBConverter.toRpcCmdbSortList(context,sortedList);
		
		rpcInStruct.setFirstRetrieve(getFirstMatch);
		rpcInStruct.setMaxRetrieve(maxMatch);
		rpcInStruct.setAttributeGetList(attributeList);
		rpcInStruct.setSortList(rpcCmdbSortList);
		rpcInStruct.setQualifier(qualifierStruct);
		rpcInStruct.setDatasetId(cmdbDatasetId);
		rpcInStruct.setGetMask(getMask);
				
		int parmMask = 0;
		parmMask |= 0x1L;
		
		if(attributes!= null && attributes.length > 0)
		{
			if (attributes[0] == null) 
			{
				rpcInStruct.setAttributeGetList(CMDBConverter.toRpcArTextStringList(null));
			}else {
				parmMask |= 0x2;
			}
		}else{
			parmMask |= 0x2;
		}
		
		if(numMatch !=  null)
		{
			parmMask |= 0x4;
		}	
		rpcInStruct.setParmMask(parmMask);
		
		CmdbGetListInstance3Out rpcOutStruct = new CmdbGetListInstance3Out();		
		
		try 
		{
			cmdbCall(context, 9, rpcInStruct, rpcOutStruct);
		}
		catch(ARException ex)
		{
			CMDBAPILogger.logFailure("GetListInstanceBase" , ex);
			throw ex;
		}
		
		result = CMDBConverter.fromCmdbInstanceBaseListBuffer(context, rpcOutStruct.getOutputBuf(), classKey, null, numMatch);
		
		CMDBAPILogger.logSuccess("GetListInstanceBase" ,"GetListInstanceBase[] : ",result );

		return result;
	}
	
	/**
	 * A null instance or dataset id is rejected with code 120003 before any logging or context
	 * check. The instance id is then resolved and written back into aInstance before anything is
	 * sent. The instance therefore holds an id even when the request is only queued for a bulk
	 * transaction.
	 */
	protected void CMDBCreateInstance(ARServerUser context, String cmdbDatasetId, CMDBInstance aInstance) throws ARException
	{	
		String method = "CMDBCreateInstance";
		if ( aInstance == null) throw new ARException(com.zaldetra.arsys.api.Constants.AR_RETURN_ERROR,120003,method + ":" + "aInstance");
		if ( cmdbDatasetId == null) throw new ARException(com.zaldetra.arsys.api.Constants.AR_RETURN_ERROR,120003,method + ":" + "datasetId");
		
		CMDBAPILogger.logMethodEntry("CMDBCreateInstance", "DatasetId : ", cmdbDatasetId, "CMDBInstance : ", aInstance);
		validator.verifyUserContext(context);
		CmdbCreateInstance3In rpcInStruct = new CmdbCreateInstance3In();
		String id = aInstance.getId();
		int len = (id == null ? 0 : id.length());
		// Ids are tried in this order: the instance's own id, then the string value of its
		// InstanceId attribute, then a new id from CMDBCreateGuid. Example: no id and an
		// InstanceId of X1 gives X1; no id and no such attribute gives OI- followed by 32 hex
		// digits.
		if (len == 0)
		{
			CMDBAttributeValue attr = aInstance.getAttributeValueByName("InstanceId");
			if (attr != null)
			{
				Value val = attr.getAttributeValue();
				if (null != val)
					id = (String)val.getValue();
				len = (id == null ? 0 : id.length());
				if (len == 0)
					id = CMDBCreateGuid(context);
			}
			else
			{
				id = CMDBCreateGuid(context);
			}
			aInstance.setId(id);
		}
		
		// The attributes are copied into a new map, so the caller's map is not changed when the
		// InstanceId entry is added. A null map starts the copy empty.
		Map<String, CMDBAttributeValue> attributeValues = aInstance.getAttributeValues();
		Map<String, CMDBAttributeValue> map = null;
		
		if (attributeValues == null)
		{
			map = new HashMap<String, CMDBAttributeValue>();
		}
		else
		{
			map = new HashMap<String, CMDBAttributeValue>(attributeValues);
		}
		
		String instanceLabel = "InstanceId";		
		CMDBAttributeValue value = new CMDBAttributeValue(instanceLabel, new Value(id));
		// The resolved id overwrites any InstanceId value in the copy, so the sent attribute and
		// the instance id agree.
		map.put(instanceLabel, value);

		rpcInStruct.setControl(loadRpcControlStruct(context, 6));
		rpcInStruct.setDatasetId(cmdbDatasetId);
		rpcInStruct.setClassNameId(CMDBConverter.toRpcCmdbClassNameId(aInstance.getClassKey()));
		
		// The value array follows the HashMap's key order, which is unspecified, so the attribute
		// order in the request need not match the caller's map.
		CMDBAttributeValue[] attributeValueList = new CMDBAttributeValue[map.size()];		
		Object[] attributeNameList = map.keySet().toArray();
		
		for(int count = 0; count < attributeNameList.length; count++)
		{
			attributeValueList[count] = (CMDBAttributeValue) map.get(attributeNameList[count].toString());
		}
		
		rpcInStruct.setAttributeValueList(CMDBConverter.toRpcCmdbAttributeValueList(context, attributeValueList));		
		CmdbCreateInstance3Out rpcOutStruct = new CmdbCreateInstance3Out();	
		
		// In an active bulk entry transaction the request is only queued and there is no reply
		// yet, so the locally resolved id stays on aInstance. Otherwise call 6 is made, and a
		// non-null id returned by the server replaces the resolved one.
		if (CMDBBulkInstManager.isBulkEntryTxnActive(context) == true)
		{
			CMDBBulkInstManager.addBulkEntryTxnArgs(context, rpcInStruct);
		}
		else 
		{
		    try
		    {
			    cmdbCall(context, 6, rpcInStruct, rpcOutStruct);
			    //Make sure returned instanceId is set back into the response instance object
			    if (rpcOutStruct.getInstanceId() != null)
                {
    				aInstance.setId(rpcOutStruct.getInstanceId());
                }
		    }
		    catch(ARException ex)
		    {
		    	CMDBAPILogger.logFailure("CMDBCreateInstance", ex);
			    throw ex;
		    }
		}
		CMDBAPILogger.logSuccess("CMDBCreateInstance" ,"CMDBCreateInstance : ",aInstance);
	}
	
	/**
	 * Turns the base instance into a CMDBInstance, delegates to CMDBCreateInstance, and then
	 * copies the resolved id back. The attribute map is copied first, so the relation ends added
	 * below do not reach the caller's map.
	 */
	protected void CMDBCreateInstanceBase(ARServerUser context, String cmdbDatasetId, CMDBInstanceBase aInstanceBase) throws ARException {

		
		Map<String, CMDBAttributeValue> attributeValues = aInstanceBase.getAttributeValues();
		Map<String, CMDBAttributeValue> map = new HashMap<String, CMDBAttributeValue>();
		
		if (attributeValues != null)
		{
			map = new HashMap<String, CMDBAttributeValue>(attributeValues);
		}
		
		// For relations, getRoleClassInstanceIds gives two String arrays, each holding a role
		// name, an instance id and a class id. Each array becomes two attributes prefixed by its
		// role. Example: {"Source","OI-1","C1"} adds Source.InstanceId = OI-1 and Source.ClassId =
		// C1; the second array adds the other end the same way.
		if(aInstanceBase instanceof CMDBRelationBase)
		{
			Object[] roleClassInstanceIds = ((CMDBRelationBase)aInstanceBase).getRoleClassInstanceIds();
			
			String[] fromRoleClassInstanceId = (String[])(roleClassInstanceIds[0]);
			String fromInstanceLabel = fromRoleClassInstanceId[0] + ".InstanceId";
			String fromClassLabel = fromRoleClassInstanceId[0] + ".ClassId";
			CMDBAttributeValue fromValue = new CMDBAttributeValue(fromInstanceLabel, new Value(fromRoleClassInstanceId[1]));
			CMDBAttributeValue fromClassId = new CMDBAttributeValue(fromClassLabel, new Value(fromRoleClassInstanceId[2]));
			map.put(fromInstanceLabel, fromValue);
			map.put(fromClassLabel, fromClassId);
			
			String[] toRoleClassInstanceId = (String[])(roleClassInstanceIds[1]);
			String toInstanceLabel = toRoleClassInstanceId[0] + ".InstanceId";
			String toClassLabel = toRoleClassInstanceId[0] + ".ClassId";
			CMDBAttributeValue toValue = new CMDBAttributeValue(toInstanceLabel, new Value(toRoleClassInstanceId[1]));
			CMDBAttributeValue toClassId = new CMDBAttributeValue(toClassLabel, new Value(toRoleClassInstanceId[2]));
			map.put(toInstanceLabel, toValue);
			map.put(toClassLabel, toClassId);
		}
		
		CMDBInstance aInstance = new CMDBInstance(aInstanceBase.getClassKey(), map);
		if(aInstanceBase.getId() != null)
		{
			aInstance.setId(aInstanceBase.getId());
		}
		CMDBCreateInstance(context, cmdbDatasetId, aInstance);
		
		if(aInstance != null && aInstance.getId() != null){
			aInstanceBase.setId(aInstance.getId());
		}
	}
	
	/**
	 * Call 10, with the delete option unchanged. Inside a bulk entry transaction the request is
	 * queued instead, and nothing reaches the server until CMDBEndBulkEntryTransaction.
	 */
	protected void CMDBDeleteInstance(ARServerUser context, CMDBClassNameKey classKey, String cmdbDatasetId, String instanceId, int deleteOption) throws ARException
	{
		CMDBAPILogger.logMethodEntry("CMDBDeleteInstance", "ClassKey : ", classKey, "DatasetId : ", cmdbDatasetId, "InstanceId : ", instanceId, "Delete Option : ", deleteOption);
		validator.verifyUserContext(context);
		CmdbDeleteInstance3In rpcInStruct = new CmdbDeleteInstance3In();
		rpcInStruct.setDatasetId(cmdbDatasetId);
		rpcInStruct.setInstanceId(instanceId);
		rpcInStruct.setDeleteOption(deleteOption);
		rpcInStruct.setControl(loadRpcControlStruct(context, 10));
		rpcInStruct.setClassNameId(CMDBConverter.toRpcCmdbClassNameId(classKey));
		
		CmdbDeleteAttribute3Out rpcOutStruct = new CmdbDeleteAttribute3Out();
		
		if (CMDBBulkInstManager.isBulkEntryTxnActive(context) == true)
		{
			CMDBBulkInstManager.addBulkEntryTxnArgs(context, rpcInStruct);
		}
		else 
		{
			try
			{
				cmdbCall(context, 10, rpcInStruct, rpcOutStruct);
			}
			catch(ARException ex)
			{
				CMDBAPILogger.logFailure("CMDBDeleteInstance", ex);
				throw ex;
			}
		}
		
		CMDBAPILogger.logSuccess("CMDBDeleteInstance");
	}
	
	/**
	 * A null instance, class key, id or dataset id fails with code 120003, checked in that order
	 * and before any logging. A null attribute map ends the method with a success log, no context
	 * check and no request, even inside a bulk transaction.
	 */
	protected void CMDBSetInstance(ARServerUser context, String cmdbDatasetId, CMDBInstance aInstance) throws ARException {
		String method = "[CMDBSetInstance]";
		if (aInstance == null)
			throw new ARException(com.zaldetra.arsys.api.Constants.AR_RETURN_ERROR,120003, method + ":" + "aInstance");
		if (aInstance.getClassKey() == null)
			throw new ARException(com.zaldetra.arsys.api.Constants.AR_RETURN_ERROR,120003, method + ":" + "classKey");
		if (aInstance.getId() == null)
			throw new ARException(com.zaldetra.arsys.api.Constants.AR_RETURN_ERROR,120003, method + ":" + "Id");
		if (cmdbDatasetId == null)
			throw new ARException(com.zaldetra.arsys.api.Constants.AR_RETURN_ERROR,120003, method + ":"	+ "datasetId");

		CMDBAPILogger.logMethodEntry("CMDBSetInstance", "DatasetId :", cmdbDatasetId, "CMDBInstance : ", aInstance);
		
		if (aInstance.getAttributeValues() == null) {
			CMDBAPILogger.logSuccess("CMDBSetInstance","attributeValues=null. No work to do.");
			return;
		}
		
		validator.verifyUserContext(context);
		// Call 7. Unlike CMDBCreateInstance, the attribute map is sent as it is, with no
		// InstanceId entry added; the id travels in its own field.
		CmdbSetInstance3In rpcInStruct = new CmdbSetInstance3In();
		rpcInStruct.setControl(loadRpcControlStruct(context, 7));
		rpcInStruct.setDatasetId(cmdbDatasetId);
		rpcInStruct.setClassNameId(CMDBConverter.toRpcCmdbClassNameId(aInstance.getClassKey()));
		rpcInStruct.setInstanceId(aInstance.getId());
		rpcInStruct.setAttributeValueList(CMDBConverter.toRpcCmdbAttributeValueMap(context, aInstance.getAttributeValues()));
		CmdbSetInstance3Out rpcOutStruct = new CmdbSetInstance3Out();
		
		if (CMDBBulkInstManager.isBulkEntryTxnActive(context) == true)
		{
			CMDBBulkInstManager.addBulkEntryTxnArgs(context, rpcInStruct);
		}
		else 
		{
		    try
		    {
			    cmdbCall(context, 7, rpcInStruct, rpcOutStruct);
		    }
		    catch(ARException ex)
		    {
			    CMDBAPILogger.logFailure("CMDBSetInstance", ex);
			    throw ex;
		    }
		}
		CMDBAPILogger.logSuccess("CMDBSetInstance");
	}
	
   /**
    * A null base instance passes null on, which CMDBSetInstance rejects with code 120003.
    * Otherwise the class key and attribute map are reused for a CMDBInstance, and the id is copied
    * only when present, so a missing id ends in the same error.
    */
   protected void CMDBSetInstanceBase(ARServerUser context, String cmdbDatasetId, CMDBInstanceBase aInstanceBase) throws ARException
	{ 
		 CMDBInstance aInstance = null;
		
		 if(aInstanceBase != null)
		 {
			 aInstance = new CMDBInstance(aInstanceBase.getClassKey(), aInstanceBase.getAttributeValues());
			 
			 if(aInstanceBase.getId() != null)
			 {
				 aInstance.setId(aInstanceBase.getId());
			 }
		 }
		 CMDBSetInstance(context, cmdbDatasetId, aInstance);
	}
	
	/**
	 * The result is built locally. Its class key and id come from the arguments, not from the
	 * reply, and its attribute values are set only when the converted reply map is non-null.
	 */
	protected CMDBInstance CMDBGetInstance(ARServerUser context, CMDBClassNameKey classKey, String cmdbDatasetId, 
			int getMask, String instanceId, String[] attributes) throws ARException
	{
		CMDBInstance result = null;
		CMDBAPILogger.logMethodEntry("CMDBGetInstance" ,"ClassKey : ", classKey, "DatasetId : ", cmdbDatasetId, "getMask : ", getMask, "InstanceId : ", instanceId, "Attributes : ", attributes );
		validator.verifyUserContext(context);
		CmdbGetInstance3In rpcInStruct = new CmdbGetInstance3In();
		rpcInStruct.setControl(loadRpcControlStruct(context, 6));
		rpcInStruct.setDatasetId(cmdbDatasetId);
		rpcInStruct.setInstanceId(instanceId);
		rpcInStruct.setGetMask(getMask);
		ArTextStringList attributeList = CMDBConverter.toRpcArTextStringList(attributes);
		rpcInStruct.setAttributeGetList(attributeList);		
		rpcInStruct.setClassNameId(CMDBConverter.toRpcCmdbClassNameId(classKey));
		CmdbGetInstance3Out rpcOutStruct = new CmdbGetInstance3Out();
		
		try
		{
			cmdbCall(context, 8, rpcInStruct, rpcOutStruct);
		}
		catch(ARException ex)
		{
			CMDBAPILogger.logFailure("CMDBGetInstance", ex);
			throw ex;
		}
		
		result = new CMDBInstance(classKey);
		result.setId(instanceId);
		
		// The reply's attribute list is converted to an array and then to a name-keyed map, so a
		// name repeated in the reply keeps only one value.
		CMDBAttributeValue[] attributeValueList = CMDBConverter.fromRpcCmdbAttributeValueList(context, rpcOutStruct.getAttributeValueList());	
		Map map = CMDBConverter.fromCmdbAttributeValueToMap(attributeValueList);
		if(map != null){
			result.setAttributeValues(map);
		}
		CMDBAPILogger.logSuccess("CMDBGetInstance", "CMDBGetInstance : ",result);
		return result;
	}
	
	/**
	 * Wraps CMDBGetInstance and repacks the answer as a CMDBInstanceBase with the same class key,
	 * attribute values and id.
	 */
	protected CMDBInstanceBase GetInstanceBase(ARServerUser context, CMDBClassNameKey classKey, String cmdbDatasetId, 
			int getMask, String instanceId, String[] attributes) throws ARException{
		CMDBInstanceBase result = null;
		CMDBInstance instance = null;
		instance = CMDBGetInstance(context, classKey, cmdbDatasetId, getMask,instanceId, attributes);
		if (instance != null){
			result = new CMDBInstanceBase(instance.getClassKey(), instance.getAttributeValues());
			result.setId(instance.getId());
		}
		return result;
	}
	
	/**
	 * Bit 0x1 is always set. Bit 0x2 is set unless attributes is non-empty with a null first
	 * element, in which case the attribute list is cleared. instanceIds sizes the success list, so
	 * it must not be null.
	 */
	protected CMDBInstance[] CMDBGetMultipleInstance(ARServerUser context, CMDBClassNameKey classKey, String datasetId, int getMask, String[] instanceIds,
	String[] attributes) throws ARException
	{
		CMDBInstance[] result = null;
		CMDBAPILogger.logMethodEntry("CMDBGetMultipleInstance" ,"ClassKey : ",  classKey,  "DatasetId : ", datasetId, "getMask : ", getMask, "InstanceIds : ", instanceIds, "Attributes : ", attributes);
		validator.verifyUserContext(context);
		CmdbGetMultipleInstances3In rpcInStruct = new CmdbGetMultipleInstances3In();
		rpcInStruct.setControl(loadRpcControlStruct(context, 9));
		rpcInStruct.setClassNameId(CMDBConverter.toRpcCmdbClassNameId(classKey));
		rpcInStruct.setAttributeGetList(CMDBConverter.toRpcArTextStringList(attributes));
		
		rpcInStruct.setDatasetId(datasetId);
		rpcInStruct.setGetMask(getMask);
		rpcInStruct.setInstanceIdList(CMDBConverter.toRpcArTextStringList(instanceIds));
		int parmMask = 0;
		parmMask |= 0x1L;
		
		if (attributes != null && attributes.length > 0 && attributes[0] == null) 
		{
			rpcInStruct.setAttributeGetList(CMDBConverter.toRpcArTextStringList(null));
		}else{
			parmMask |= 0x2;
		}
		
		rpcInStruct.setParmMask(parmMask);
		
		CmdbGetMultipleInstances3Out rpcOutStruct = new CmdbGetMultipleInstances3Out();
		
		try {
			cmdbCall(context,23,rpcInStruct,rpcOutStruct);
		}
		catch(ARException ex)
		{
			CMDBAPILogger.logFailure("CMDBGetMultipleInstance", ex);
			throw ex;
		}
		
		//"getInstances" will have instances in the order in which the caller provided instance Id's
		int matchCount = 0;
		
		// The converter flags in successList which requested ids were found, and getInstances is
		// read with the same index, so each found position takes its id from instanceIds and is
		// counted. Example: ids {a, b, c} with flags {true, false, true} set ids on positions 0
		// and 2, and matchCount becomes 2.
		boolean[] successList = null; 
		successList = new boolean[instanceIds.length];
        	
		CMDBInstance[] getInstances = CMDBConverter.fromCmdbInstanceListBuffer(context, rpcOutStruct.getOutputBuf(), classKey, successList, null);
		
		if (successList != null)
		{
			for(int i = 0;i < successList.length;i++)
			{
				if(successList[i] == true)
				{
					getInstances[i].setId(instanceIds[i]);
					matchCount++;
				}
			}
		}
		
		//Constructing the final result here
		result = new CMDBInstance[matchCount];
		// Scans from the start and keeps instances whose id is set until matchCount have been
		// collected. The result keeps caller order among the found ids; in the example it holds
		// the instances for a and c.
		for (int index=0,k=index;k < matchCount;index++)
		{
			if(getInstances[index].getId() != null)
			{
				result[k++] = getInstances[index];
			}
		}
				
		CMDBAPILogger.logSuccess("CMDBGetMultipleInstance", "CMDBGetMultipleInstance[] : ",result);
		return result;
	}
	
	/**
	 * Uses the same request rules as CMDBGetMultipleInstance, decoding the reply as base
	 * instances; instanceIds must not be null here either.
	 */
	protected CMDBInstanceBase[] CMDBGetMultipleInstanceBase(ARServerUser context, CMDBClassNameKey classKey, String datasetId, int getMask, String[] instanceIds,
			String[] attributes) throws ARException
	{
		CMDBInstanceBase[] result = null;
		CMDBAPILogger.logMethodEntry("CMDBGetMultipleInstanceBase" ,"ClassKey : ",  classKey,  "DatasetId : ", datasetId, "getMask : ", getMask, "InstanceIds : ", instanceIds, "Attributes : ", attributes);
		validator.verifyUserContext(context);
		CmdbGetMultipleInstances3In rpcInStruct = new CmdbGetMultipleInstances3In();
		rpcInStruct.setControl(loadRpcControlStruct(context, 9));
		rpcInStruct.setClassNameId(CMDBConverter.toRpcCmdbClassNameId(classKey));
		rpcInStruct.setAttributeGetList(CMDBConverter.toRpcArTextStringList(attributes));
		rpcInStruct.setDatasetId(datasetId);
		rpcInStruct.setGetMask(getMask);
		rpcInStruct.setInstanceIdList(CMDBConverter.toRpcArTextStringList(instanceIds));
		
		int parmMask = 0;
		parmMask |= 0x1L;
		
		if(attributes!= null && attributes.length > 0)
		{
			if (attributes[0] == null) 
			{
				rpcInStruct.setAttributeGetList(CMDBConverter.toRpcArTextStringList(null));
			}else {
				parmMask |= 0x2;
			}
		}else{
			parmMask |= 0x2;
		}
		
		rpcInStruct.setParmMask(parmMask);
		
		CmdbGetMultipleInstances3Out rpcOutStruct = new CmdbGetMultipleInstances3Out();
		
		try {
			cmdbCall(context,23,rpcInStruct,rpcOutStruct);
		}
		catch(ARException ex)
		{
			CMDBAPILogger.logFailure("CMDBGetMultipleInstanceBase", ex);
			throw ex;
		}
		
		int matchCount = 0;
		
		boolean[] successList = null; 
		successList = new boolean[instanceIds.length];
		
		CMDBInstanceBase[] getInstances = CMDBConverter.fromCmdbInstanceBaseListBuffer(context, rpcOutStruct.getOutputBuf(), classKey, successList, null);
		
		// Found entries are compacted to the front in place: position matchCount takes entry i and
		// its requested id. Example: flags {false, true, true} for ids {a, b, c} move b to
		// position 0 and c to position 1, and matchCount ends at 2.
		if (successList != null)
		{
			for(int i = 0;i < successList.length;i++)
			{
				if(successList[i] == true)
				{
					getInstances[matchCount] = getInstances[i];
					getInstances[matchCount].setId(instanceIds[i]);
					matchCount++;
				}
			}
		}
		
		//Constructing the final result here
		result = new CMDBInstanceBase[matchCount];
		// Copies the compacted prefix, skipping null entries, into an array of exactly matchCount
		// slots.
		for (int x=0,i=0;x < matchCount;x++)
		{
			if(getInstances[x] != null)
			{
				result[i++] = getInstances[x];
			}
		}  
				
		CMDBAPILogger.logSuccess("CMDBGetMultipleInstanceBase", "CMDBGetMultipleInstanceBase[] : ",result);
		return result;
	}
	
	/**
	 * Call 25. The attribute's value comes back as raw bytes, which end up either in a file or in
	 * outValue.
	 */
	protected void CMDBGetInstanceBLOB(ARServerUser context, CMDBClassNameKey classKey, String cmdbDatasetId, 
			int getMask, String instanceId, String attrName, AttachmentValue outValue)
			throws ARException {
		CMDBAPILogger.logMethodEntry("CMDBGetInstanceBLOB", "ClassKey : ",  classKey, "DatasetId : ", cmdbDatasetId, "getMask : ", getMask, "InstanceId : ", instanceId, "AttributeName : ", attrName);
		validator.verifyUserContext(context);
		
		CmdbGetInstanceBLOB3In rpcInStruct = new CmdbGetInstanceBLOB3In();
		rpcInStruct.setControl(loadRpcControlStruct(context, 25));
		rpcInStruct.setDatasetId(cmdbDatasetId);
		rpcInStruct.setInstanceId(instanceId);
		rpcInStruct.setGetMask(getMask);
		rpcInStruct.setAttributeName(attrName);
		rpcInStruct.setClassNameId(CMDBConverter.toRpcCmdbClassNameId(classKey));
		CmdbGetInstanceBLOB3Out rpcOutStruct = new CmdbGetInstanceBLOB3Out();
		
		try
		{
			cmdbCall(context, 25, rpcInStruct, rpcOutStruct);
		}
		catch(ARException ex)
		{
			CMDBAPILogger.logFailure("CMDBGetInstanceBLOB", ex);
			throw ex;
		}
		
		// location type 1: the attachment is written to its file
		if(outValue.getLocationType() == 1)
		{
			// The stream is closed by try-with-resources. Any failure while opening or writing the
			// file is logged and rethrown as an ARException with code 120003 and the original
			// exception's text.
			try (FileOutputStream fout = new FileOutputStream(outValue.getValueFileName())) {
			fout.write(rpcOutStruct.getOutputBuf());
			fout.flush();
			}catch(Exception e){
				CMDBAPILogger.logFailure("CMDBGetInstanceBLOB", "Error writing file - " + e.toString());
				throw new ARException(com.zaldetra.arsys.api.Constants.AR_RETURN_ERROR, 120003, "CMDBGetInstanceBLOB:" + e.toString());
			}
		}
		else
		{
			// For any other location type, the bytes are stored in outValue itself.
			outValue.setValue(rpcOutStruct.getOutputBuf());
		}
		
		CMDBAPILogger.logSuccess("CMDBGetInstanceBLOB", "CMDBGetInstanceBLOB : ",outValue);
		
	}
	
	/**
	 * The reply is decoded as base instances with classKey. A conversion failure is caught by the
	 * same handler as a failed call, so both are logged.
	 */
	protected CMDBInstanceBase[] CMDBGetRelatedFederatedInContext(
			ARServerUser context, CMDBClassNameKey classKey,
			String cmdbDatasetId, String instanceId, String[] attributes)
			throws ARException {
		
		CMDBInstanceBase[] result = null;
		CMDBAPILogger.logMethodEntry("CMDBGetRelatedFederatedInContext" ,"ClassKey : ",  classKey,  "DatasetId : ", cmdbDatasetId, "InstanceId : ", instanceId, "Attributes : ", attributes);
		validator.verifyUserContext(context);
		CmdbGetRelatedFederatedInContext3In rpcInStruct = new CmdbGetRelatedFederatedInContext3In();
		rpcInStruct.setControl(loadRpcControlStruct(context, 25));
		rpcInStruct.setDatasetId(CMDBConverter.toRpcArNameType8(cmdbDatasetId));
		rpcInStruct.setInstanceId(CMDBConverter.toRpcArNameType8(instanceId));
		rpcInStruct.setClassNameId(CMDBConverter.toRpcCmdbClassNameId(classKey));
		rpcInStruct.setAttributeGetList(CMDBConverter.toRpcArTextStringList(attributes));
		
		CmdbGetRelatedFederatedInContext3Out rpcOutStruct = new CmdbGetRelatedFederatedInContext3Out();
		
		try {
			cmdbCall(context,29,rpcInStruct,rpcOutStruct);
			result = CMDBConverter.fromCmdbInstanceBaseListBuffer(context, rpcOutStruct.getOutputBuf(), classKey, null, null);
		}
		catch(ARException ex)
		{
			CMDBAPILogger.logFailure("CMDBGetRelatedFederatedInContext", ex);
			throw ex;
		}
		
		CMDBAPILogger.logSuccess("CMDBGetRelatedFederatedInContext", "CMDBGetRelatedFederatedInContext[] : ",result);
		return result;
	}
	
	/**
	 * Same request shape as CMDBGetRelatedFederatedInContext, but the reply buffer is decoded as
	 * full CMDBInstance objects.
	 */
	protected CMDBInstance[] CMDBGetFederatedInterfacesForCI(
			ARServerUser context, CMDBClassNameKey classKey, String cmdbDatasetId,
			String instanceId, String[] attributes) throws ARException {
		
		CMDBInstance[] result = null;
		CMDBAPILogger.logMethodEntry("CMDBGetFederatedInterfacesForCI" ,"ClassKey : ",  classKey,  "DatasetId : ", cmdbDatasetId, "InstanceId : ", instanceId, "Attributes : ", attributes);
		validator.verifyUserContext(context);
		CmdbGetRelatedFederatedInContext3In rpcInStruct = new CmdbGetRelatedFederatedInContext3In();
		rpcInStruct.setControl(loadRpcControlStruct(context, 29));
		rpcInStruct.setDatasetId(CMDBConverter.toRpcArNameType8(cmdbDatasetId));
		rpcInStruct.setInstanceId(CMDBConverter.toRpcArNameType8(instanceId));
		rpcInStruct.setClassNameId(CMDBConverter.toRpcCmdbClassNameId(classKey));
		rpcInStruct.setAttributeGetList(CMDBConverter.toRpcArTextStringList(attributes));
		
		CmdbGetRelatedFederatedInContext3Out rpcOutStruct = new CmdbGetRelatedFederatedInContext3Out();
		
		try {
			cmdbCall(context,29,rpcInStruct,rpcOutStruct);
			result = CMDBConverter.fromCmdbInstanceListBuffer(context, rpcOutStruct.getOutputBuf(), classKey, null, null);
		}
		catch(ARException ex)
		{
			CMDBAPILogger.logFailure("CMDBGetFederatedInterfacesForCI", ex);
			throw ex;
		}
		
		CMDBAPILogger.logSuccess("CMDBGetFederatedInterfacesForCI", "CMDBGetFederatedInterfacesForCI[] : ",result);
		return result;
	}
	
	
	/**
	 * Call 30. The ids are sent as name types and activateOption unchanged, and the reply's
	 * federated info is converted into the result.
	 */
	protected CMDBFederatedActivateInfo CMDBActivateFederatedInContext(
			ARServerUser context, CMDBClassNameKey classKey,
			String cmdbDatasetId, String instanceId,
			String federatedInstanceId, int activateOption) throws ARException {
		
		CMDBFederatedActivateInfo result = null;
		
		CMDBAPILogger.logMethodEntry("CMDBActivateFederatedInContext" ,"ClassKey : ",  classKey,  "DatasetId : ", cmdbDatasetId,  "InstanceId : ", instanceId,  "Federated InstanceId : ", federatedInstanceId,  "Activate option : ", activateOption);
		validator.verifyUserContext(context);
		CmdbActivateFederatedInContext3In rpcInStruct = new CmdbActivateFederatedInContext3In();
		rpcInStruct.setControl(loadRpcControlStruct(context, 30));
		rpcInStruct.setDatasetId(CMDBConverter.toRpcArNameType8(cmdbDatasetId));
		rpcInStruct.setInstanceId(CMDBConverter.toRpcArNameType8(instanceId));
		rpcInStruct.setClassNameId(CMDBConverter.toRpcCmdbClassNameId(classKey));
		rpcInStruct.setFederatedInstanceId(CMDBConverter.toRpcArNameType8(federatedInstanceId));
		rpcInStruct.setActivateOption(activateOption);
		
		CmdbActivateFederatedInContext3Out rpcOutStruct = new CmdbActivateFederatedInContext3Out();
		
		try {
			cmdbCall(context,30,rpcInStruct,rpcOutStruct);
		}
		catch(ARException ex)
		{
			CMDBAPILogger.logFailure("CMDBActivateFederatedInContext", ex);
			throw ex;
		}
		
		result = CMDBConverter.fromRpcCmdbFederatedActivateInfo(rpcOutStruct.getFederatedInfo());
		
		CMDBAPILogger.logSuccess("CMDBActivateFederatedInContext", "CMDBFederatedActivateInfo : ",result);
		return result;
	}
	
	
	 /**
	  * Clears the context's last status, then opens the transaction in CMDBBulkInstManager. No RPC
	  * is made and the user context is not checked. Until the matching end call, the instance
	  * create, set and delete methods queue their requests.
	  */
	 protected void CMDBBeginBulkEntryTransaction (ARServerUser context) throws ARException
	 {
		 CMDBAPILogger.logMethodEntry("CMDBBeginBulkEntryTransaction");
		 
		 context.setLastStatus(null);
		 try 
		 {
			 CMDBBulkInstManager.startBulkEntryTxn(context);
		 }
		 catch(ARException ex)
		 {
			 CMDBAPILogger.logFailure("CMDBBeginBulkEntryTransaction", ex);
			 throw ex;
		 }
		 CMDBAPILogger.logSuccess("CMDBBeginBulkEntryTransaction");
	 }
	 
	 
	 /**
	  * Action type 1 sends every queued request in one call 22 and returns one BulkEntryReturn per
	  * reply entry, in reply order. Any other type closes the transaction without sending anything
	  * and returns null.
	  */
	 protected BulkEntryReturn[] CMDBEndBulkEntryTransaction(ARServerUser context, int aTransactionType) throws ARException
	 {
		 BulkEntryReturn[] result = null;
		 CMDBAPILogger.logMethodEntry("CMDBEndBulkEntryTransaction", "ActionType: ", aTransactionType);
		
		 CmdbBulkInstanceArgsList5 rpcBulkInstanceArgsList =  null;
		 CmdbBulkInst3Out rpcOutStruct = null;
		 
		 List args= null;
		 
		 try 
		 {
			 args = CMDBBulkInstManager.getBulkEntryTxnArgs(context);
		 }
		 catch(ARException ex)
		 {
			 CMDBAPILogger.logFailure("CMDBEndBulkEntryTransaction", ex);
			 throw ex;
		 }
		
		 // action type 1 commits the collected arguments
		 if(aTransactionType == 1 && args.size() >= 0 )
		 {					
			 rpcBulkInstanceArgsList = CMDBConverter.toRpcCmdbBulkInstanceArgsList5(args);
					    	
			 CmdbBulkInst5In rpcInStruct = new CmdbBulkInst5In();
			 rpcInStruct.setControl(loadRpcControlStruct(context, 22));
			 rpcInStruct.setArgsList(rpcBulkInstanceArgsList);
			 rpcOutStruct = new CmdbBulkInst3Out();
				
			 // If the call fails, whatever per-entry results the reply holds are converted and
			 // thrown inside an ARBulkException together with the last status. The finally block
			 // ends the manager's transaction on both success and failure.
			 try
			 {
				 cmdbCall(context, 22, rpcInStruct, rpcOutStruct);
					
				 // Per-entry results go through the inherited converter rather than CMDBConverter,
				 // and a null list leaves the result null.
				 List rpcResultList = converter.fromRpcArBulkEntryReturnList12ToList(context,rpcOutStruct.getResults());
					
				 if(rpcResultList != null)
				 {
				    result = new BulkEntryReturn[rpcResultList.size()];
				    for(int i=0;i<rpcResultList.size();i++)
				    {
					    result[i] = (BulkEntryReturn)rpcResultList.get(i);
				    }
				 }
			 }
			 catch(ARException ex)
			 {
				List rpcResultList = converter.fromRpcArBulkEntryReturnList12ToList(context,rpcOutStruct.getResults());
				CMDBAPILogger.logFailure("CMDBEndBulkEntryTransaction", ex);
				throw new ARBulkException(ex.getLastStatus(),rpcResultList);
			}
			finally
			{
				CMDBBulkInstManager.endBulkEntryTxn(context);
			}
		 }
		 else 
		 {
			 // Any other action type clears the last status and ends the transaction, so the
			 // queued requests are never sent.
			 context.setLastStatus(null);
			 try 
			 {
				 CMDBBulkInstManager.endBulkEntryTxn(context);
			 }
			 catch(ARException ex)
			 {
				 CMDBAPILogger.logFailure("CMDBEndBulkEntryTransaction", ex);
				 throw ex;
			 }
		 }
		 CMDBAPILogger.logSuccess("CMDBEndBulkEntryTransaction", "CMDBEndBulkEntryTransaction[] : ",result);
		 return result;
	}

	 
	
	/**
	 * A null array returns at once after a success log. Each non-null instance's id is resolved as
	 * in CMDBCreateInstance, but is written back only after every request has been sent or queued,
	 * so an exception leaves the caller's instances unchanged.
	 */
	protected void CMDBCreateMultipleInstances(ARServerUser context, String cmdbDatasetId, CMDBInstance[] aInstances)
  			throws ARException {

		CMDBAPILogger.logMethodEntry("CMDBCreateMultipleInstances", "DatasetId : ", cmdbDatasetId, "Instances : ", aInstances);

		if (aInstances == null) {
			CMDBAPILogger.logSuccess("CMDBCreateMultipleInstances");
			return;
		}

		String id = null;

		String[] instanceIds = new String[aInstances.length];
		int size = 0;

		validator.verifyUserContext(context);
		if (null == context)
			System.out.println("context is null");
		else
			System.out.println("isAdministrator:");

		// Non-administrators go through the bulk path: each instance becomes its own call-6
		// request. The requests are queued in an already open transaction, or in one that this
		// method opens and then ends with type 1, so all of them are sent together.
		if (!context.isAdministrator())
        {
        	if (CMDBBulkInstManager.isBulkEntryTxnActive(context) == true)
        	{
        		for (int index = 0; index < aInstances.length; index++) {               
        			if(aInstances[index] == null)
        				continue;               
        			id = aInstances[index].getId();
        			size = (id == null ? 0 : id.length());
        			if (size == 0)
        			{
        				CMDBAttributeValue attr = aInstances[index].getAttributeValueByName("InstanceId");
        				if (attr != null)
        				{
        					Value val = attr.getAttributeValue();
        					if (null != val)
        						id = (String)val.getValue();
        					size = (id == null ? 0 : id.length());
        					if (size == 0)
        						id = CMDBCreateGuid(context);
        				}
        				else
        				{
        					id = CMDBCreateGuid(context);
        				}
        			}
        			instanceIds[index] = id;

        			Map<String, CMDBAttributeValue> attributeMap = new HashMap<String, CMDBAttributeValue>();

        			if (aInstances[index].getAttributeValues() != null)
        				attributeMap = new HashMap<String, CMDBAttributeValue>(aInstances[index].getAttributeValues());

        			String instanceLabel = "InstanceId";

        			CMDBAttributeValue value = new CMDBAttributeValue(instanceLabel, new Value(id));
        			attributeMap.put(instanceLabel, value);	
        			CmdbCreateInstance3In rpcInStruct = new CmdbCreateInstance3In();
        			rpcInStruct.setControl(loadRpcControlStruct(context, 6));
        			rpcInStruct.setAttributeValueList(CMDBConverter.toRpcCmdbAttributeValueMap(context, attributeMap));
        			rpcInStruct.setClassNameId(CMDBConverter.toRpcCmdbClassNameId(aInstances[index].getClassKey()));
        			rpcInStruct.setDatasetId(cmdbDatasetId);

        			CMDBBulkInstManager.addBulkEntryTxnArgs(context, rpcInStruct);
        		}
    		}
			else 
			{
				// The transaction is begun here and ended with action type 1 below, so the queued
				// creates are sent as one call 22 before the method returns.
				CMDBBeginBulkEntryTransaction(context);

				for (int index = 0; index < aInstances.length; index++) 
				{
					if(aInstances[index] == null)
					{
						continue;
					}
					id = aInstances[index].getId();
					size = (id == null ? 0 : id.length());
					if (size == 0)
					{
						CMDBAttributeValue attr = aInstances[index].getAttributeValueByName("InstanceId");
						if (attr != null)
						{
							Value val = attr.getAttributeValue();
							if (null != val)
								id = (String)val.getValue();
							size = (id == null ? 0 : id.length());
							if (size == 0)
								id = CMDBCreateGuid(context);
						}
						else
						{
							id = CMDBCreateGuid(context);
						}
					}
					instanceIds[index] = id;

					Map<String, CMDBAttributeValue> attributeMap = new HashMap<String, CMDBAttributeValue>();

					if (aInstances[index].getAttributeValues() != null)
						attributeMap = new HashMap<String, CMDBAttributeValue>(aInstances[index].getAttributeValues());

					String instanceLabel = "InstanceId";

					CMDBAttributeValue value = new CMDBAttributeValue(instanceLabel, new Value(id));
					attributeMap.put(instanceLabel, value);	
					CmdbCreateInstance3In rpcInStruct = new CmdbCreateInstance3In();
					rpcInStruct.setControl(loadRpcControlStruct(context, 6));
					rpcInStruct.setAttributeValueList(CMDBConverter.toRpcCmdbAttributeValueMap(context, attributeMap));
					rpcInStruct.setClassNameId(CMDBConverter.toRpcCmdbClassNameId(aInstances[index].getClassKey()));
					rpcInStruct.setDatasetId(cmdbDatasetId);

					CMDBBulkInstManager.addBulkEntryTxnArgs(context, rpcInStruct);
				}

				CMDBEndBulkEntryTransaction(context,1);

			}
        }
		
        else
        {
	    // Administrators send one call 44 holding every instance, and null entries leave null
	    // slots in the struct array. Inside an active bulk transaction, the whole multi-instance
	    // request is queued as a single entry instead.
	    CmdbCreateMultipleInstances5In rpcInStruct = new CmdbCreateMultipleInstances5In();
	    rpcInStruct.setControl(loadRpcControlStruct(context, 44));
	    rpcInStruct.setDatasetId(cmdbDatasetId);
	    CmdbInstanceStruct5[] rpcInstanceList = new CmdbInstanceStruct5[aInstances.length];
	    
	    for( int count = 0; count < aInstances.length; count++ ) 
            {
		    if(aInstances[count] == null)
		    {
			    continue;
		    }
	    	id = aInstances[count].getId();
			size = (id == null ? 0 : id.length());
			if (size == 0)
			{
				CMDBAttributeValue attr = aInstances[count].getAttributeValueByName("InstanceId");
				if (attr != null)
				{
					Value val = attr.getAttributeValue();
					if (null != val)
						id = (String)val.getValue();
					size = (id == null ? 0 : id.length());
					if (size == 0)
						id = CMDBCreateGuid(context);
				}
				else
				{
					id = CMDBCreateGuid(context);
				}
			}
			instanceIds[count] = id;

			Map<String, CMDBAttributeValue> attributeMap = new HashMap<String, CMDBAttributeValue>();

			if (aInstances[count].getAttributeValues() != null)
				attributeMap = new HashMap<String, CMDBAttributeValue>(aInstances[count].getAttributeValues());

			String instanceLabel = "InstanceId";

			CMDBAttributeValue value = new CMDBAttributeValue(instanceLabel, new Value(id));
			attributeMap.put(instanceLabel, value);	
			        
            CMDBAttributeValue[] attributeValueList = new CMDBAttributeValue[attributeMap.size()];
		        
            Object[] attributeNameList = attributeMap.keySet().toArray();
		        
            for(int i = 0; i < attributeNameList.length; i++)
            {
                attributeValueList[i] = (CMDBAttributeValue) attributeMap.get(attributeNameList[i].toString());
            }
		        
            rpcInstanceList[count] = new CmdbInstanceStruct5();
            rpcInstanceList[count].setAttributeValueList(CMDBConverter.toRpcCmdbAttributeValueMap(context, attributeMap));
            rpcInstanceList[count].setClassNameId(CMDBConverter.toRpcCmdbClassNameId(aInstances[count].getClassKey()));			
		}
		    
	    CmdbInstanceList5 rpcInstances = new CmdbInstanceList5(rpcInstanceList);
	    rpcInStruct.setInstances(rpcInstances);
		    
	    CmdbCreateMultipleInstances5Out rpcOutStruct = new CmdbCreateMultipleInstances5Out();
	    
		if (CMDBBulkInstManager.isBulkEntryTxnActive(context) == true)
		{
			CMDBBulkInstManager.addBulkEntryTxnArgs(context, rpcInStruct);
		}
        else 
        {
		    try 
		    {
			    cmdbCall(context, 44, rpcInStruct, rpcOutStruct);
		    }
		    catch(ARException ex)
		    {
		    	CMDBAPILogger.logFailure("CMDBCreateMultipleInstances", ex);
			    throw ex;
		    }
	    }
    }

		CMDBAPILogger.logSuccess("CMDBCreateMultipleInstances");

		// The ids resolved above are written back to every non-null instance, whichever path was
		// taken. Null entries are skipped, as in the loops.
		for (int index = 0; index < aInstances.length; index++)
		{
			if(aInstances[index] == null)
			{
				continue;
			}
			aInstances[index].setId(instanceIds[index]);
		}	
	}
	
	/**
	 * Each non-null instance becomes its own call-7 request, with its attribute map sent as it is;
	 * unlike CMDBSetInstance, no field is checked for null first. Inside an open bulk transaction
	 * the requests are queued. Otherwise this method opens a transaction, queues them and ends it
	 * with type 1, so all are sent in one call.
	 */
	protected void CMDBSetMultipleInstances(ARServerUser context, String cmdbDatasetId, CMDBInstance[] aInstances) throws ARException {

		CMDBAPILogger.logMethodEntry("CMDBSetMultipleInstances", "DatasetId : ", cmdbDatasetId, "Instances : ", aInstances);
		if(aInstances == null)
		{	
			CMDBAPILogger.logSuccess("CMDBSetMultipleInstances");
			return;
		}

		validator.verifyUserContext(context);

		if (CMDBBulkInstManager.isBulkEntryTxnActive(context) == true)
		{
			for (int index = 0; index < aInstances.length; index++) {
				if(aInstances[index] == null){
					continue;
				}
				CmdbSetInstance3In rpcInStruct = new CmdbSetInstance3In();
				rpcInStruct.setControl(loadRpcControlStruct(context, 7));
				rpcInStruct.setDatasetId(cmdbDatasetId);
				rpcInStruct.setClassNameId(CMDBConverter.toRpcCmdbClassNameId(aInstances[index].getClassKey()));
				rpcInStruct.setInstanceId(aInstances[index].getId());
				rpcInStruct.setAttributeValueList(CMDBConverter.toRpcCmdbAttributeValueMap(context, aInstances[index].getAttributeValues()));
				
				CMDBBulkInstManager.addBulkEntryTxnArgs(context, rpcInStruct);
				
			}
		}
		else 
		{
			CMDBBeginBulkEntryTransaction(context);
			
			for (int index = 0; index < aInstances.length; index++) {
				if(aInstances[index] == null){
					continue;
				}
				CmdbSetInstance3In rpcInStruct = new CmdbSetInstance3In();
				rpcInStruct.setControl(loadRpcControlStruct(context, 7));
				rpcInStruct.setDatasetId(cmdbDatasetId);
				rpcInStruct.setClassNameId(CMDBConverter.toRpcCmdbClassNameId(aInstances[index].getClassKey()));
				rpcInStruct.setInstanceId(aInstances[index].getId());
				rpcInStruct.setAttributeValueList(CMDBConverter.toRpcCmdbAttributeValueMap(context, aInstances[index].getAttributeValues()));
				
				CMDBBulkInstManager.addBulkEntryTxnArgs(context, rpcInStruct);
			}
			CMDBEndBulkEntryTransaction(context,1);
		}
		
		CMDBAPILogger.logSuccess("CMDBSetMultipleInstances");
    }
	
	/**
	 * Works like CMDBSetMultipleInstances, but with call-10 delete requests. deleteOption applies
	 * to every instance, and each request takes its own class key and id.
	 */
	protected void CMDBDeleteMultipleInstances(ARServerUser context,
			String cmdbDatasetId, CMDBInstance[] aInstances, int deleteOption)
			throws ARException {
		CMDBAPILogger.logMethodEntry("CMDBDeleteMultipleInstances", "DatasetId : ", cmdbDatasetId, "Instances : ", aInstances, "deleteOption : ", deleteOption);
		
		if(aInstances == null)
		{	
			CMDBAPILogger.logSuccess("CMDBDeleteMultipleInstances");
			return;
		}
		
		validator.verifyUserContext(context);
		
		if(CMDBBulkInstManager.isBulkEntryTxnActive(context) == true)
		{
			for(int index = 0;index < aInstances.length; index++)
			{
				if(aInstances[index] == null){
					continue;
				}
				CmdbDeleteInstance3In rpcInStruct = new CmdbDeleteInstance3In();
				
				rpcInStruct.setControl(loadRpcControlStruct(context, 10));
				rpcInStruct.setDatasetId(cmdbDatasetId);
				rpcInStruct.setInstanceId(aInstances[index].getId());
				rpcInStruct.setDeleteOption(deleteOption);
				rpcInStruct.setClassNameId(CMDBConverter.toRpcCmdbClassNameId(aInstances[index].getClassKey()));
				
				CMDBBulkInstManager.addBulkEntryTxnArgs(context, rpcInStruct);
			}
		}
		else
		{
			CMDBBeginBulkEntryTransaction(context);

			for(int index = 0;index < aInstances.length; index++)
			{
				if(aInstances[index] == null){
					continue;
				}
				CmdbDeleteInstance3In rpcInStruct = new CmdbDeleteInstance3In();
				
				rpcInStruct.setControl(loadRpcControlStruct(context, 10));
				rpcInStruct.setDatasetId(cmdbDatasetId);
				rpcInStruct.setInstanceId(aInstances[index].getId());
				rpcInStruct.setDeleteOption(deleteOption);
				rpcInStruct.setClassNameId(CMDBConverter.toRpcCmdbClassNameId(aInstances[index].getClassKey()));
				
				CMDBBulkInstManager.addBulkEntryTxnArgs(context, rpcInStruct);
			}
			CMDBEndBulkEntryTransaction(context,1);
		}
		CMDBAPILogger.logSuccess("CMDBDeleteMultipleInstances");
	}
	
	/**
	 * Call 21. A non-empty directory path is sent both as a field and encoded into the output
	 * buffer. Bit 0x1 marks that an item list was given, so a null array sends a mask of 0.
	 */
	protected void CMDBImport(ARServerUser context,
			CMDBItemBase[] aCMDBItemBase,
			String directoryPath) throws ARException {
		
		CMDBAPILogger.logMethodEntry("CMDBImport" ,"instanceId :", aCMDBItemBase, "directoryPath : ", directoryPath);
		
		validator.verifyUserContext(context);
		CmdbImport3In rpcStruct = new CmdbImport3In();
		rpcStruct.setControl(this.loadRpcControlStruct(context, 21));
		rpcStruct.setDirectoryPath(directoryPath);
		rpcStruct.setImportItemList(CMDBConverter.toRpcCmdbImportItemList3(context, aCMDBItemBase));
		
		if(directoryPath != null && directoryPath.length() > 0)
		{
			rpcStruct.setOutputBuf(CMDBConverter.toByteArrayCmdbImportPath(directoryPath));
		}
		
		int parmMask = 0;
		if(aCMDBItemBase != null)
			parmMask |= 0x1;
		rpcStruct.setParmMask(parmMask);
		
		CmdbImport3Out rpcOutStruct = new CmdbImport3Out();
		try{
			cmdbCall(context, 21, rpcStruct, rpcOutStruct);
		}catch(ARException ex){
			CMDBAPILogger.logFailure("CmdbImport", ex);
			throw ex;
		}
		CMDBAPILogger.logSuccess("CMDBImport");
	}
	
	/**
	 * Call 20. The export file name goes into the directory path field. After the call, the reply
	 * buffer is handed to the converter together with aFileName. Bit 0x1 marks a non-null item
	 * list.
	 */
	protected void CMDBExport(ARServerUser context,
			CMDBItemBase[] aCMDBItemBase, String aFileFormat, String aFileName)
			throws ARException {
		
		CMDBAPILogger.logMethodEntry("CMDBExport", "Export Items :", aCMDBItemBase,"Export Format : ",aFileFormat,"Directory Path : ",aFileName);
		
		validator.verifyUserContext(context);
		CmdbExport3In rpcStruct= new CmdbExport3In();
		rpcStruct.setControl(this.loadRpcControlStruct(context, 20));
		rpcStruct.setDirectoryPath(aFileName);
		rpcStruct.setExportItemList(CMDBConverter.toRpcCmdbExportItemList3(context, aCMDBItemBase));
		rpcStruct.setExportFormat(1);
		
		int parmMask = 0;
		
		if(aCMDBItemBase != null){
			parmMask |= 0x1;
		}
		rpcStruct.setParmMask(parmMask);
		
		CmdbExport3Out rpcOutStruct = new CmdbExport3Out();
		try {		
			cmdbCall(context, 20, rpcStruct, rpcOutStruct);
			CMDBConverter.fromCmdbExportBuffer(context, rpcOutStruct.getOutputBuf(), aFileName);
		}catch (ARException ex){
			CMDBAPILogger.logFailure("CmdbExport", ex);
			throw ex;
		}
		CMDBAPILogger.logSuccess("CMDBExport");
	}
	
	/**
	 * Call 38. Bit 0x1 marks a non-null item list and 0x2 is always set, so a given list produces
	 * 0x3. The reply bytes are decoded as UTF-8; if decoding throws, the failure is logged and
	 * null is returned instead of an exception.
	 */
	protected String CMDBExportDef(ARServerUser context,
			CMDBXMLExportItem[] aExportItems)
			throws ARException {
		
		String result = null;
		
		CMDBAPILogger.logMethodEntry("CMDBExportDef", "XML Export Items :", aExportItems);
		
		validator.verifyUserContext(context);
		CmdbExportDef3In rpcStruct = new CmdbExportDef3In();
		rpcStruct.setControl(this.loadRpcControlStruct(context, 38));
		rpcStruct.setExportItemList(CMDBConverter.toRpcCmdbXMLExportItemList(aExportItems));
		
		int parmMask = 0;
		
		if(aExportItems != null)
		{
			parmMask |= 0x1;
		}
		
		parmMask |= 0x2;
		
		rpcStruct.setParmMask(parmMask);
		
		CmdbExportDef3Out rpcOutStruct = new CmdbExportDef3Out();
		
		try 
		{
			cmdbCall(context, 38, rpcStruct, rpcOutStruct);
			try 
			{
				result = new String(rpcOutStruct.getExportBuf(),"utf-8");
			}
			catch(Exception e) 
			{
				CMDBAPILogger.logFailure("CMDBExportDef", "Encoding Exception while converting from byte[] to string");
			}
		}
		catch(ARException ex)
		{
			CMDBAPILogger.logFailure("CMDBExportDef", ex);
			throw ex;
		}
		CMDBAPILogger.logSuccess("CMDBExportDef");
		return result;
	}
	
	/**
	 * The qualification string, attribute names and sort list pass through the converter, the
	 * dataset id is sent as a name type, and only bit 0x1 is set. The reply is decoded as UTF-8,
	 * falling back to null as in CMDBExportDef.
	 */
	protected String CMDBExportData(ARServerUser context, CMDBClassNameKey classKey, String datasetId, String qualification,
			String[] attributeList, CMDBSort[] sortBy,
			int firstRetrieve, int maxRetrieve) throws ARException {
		
		String result = null;
		
		CMDBAPILogger.logMethodEntry("CMDBExportData", "ClassKey : ", classKey, "DatasetId : ", datasetId,
				"Query : ", qualification, "AttributeName : ", attributeList, "Sort By : ", sortBy,"First Retrieve : ",firstRetrieve,
				"Max Retrieve : ", maxRetrieve);
		
		validator.verifyUserContext(context);
		CmdbExportData3In rpcStruct = new CmdbExportData3In();
		rpcStruct.setControl(this.loadRpcControlStruct(context, 38));
		rpcStruct.setClassNameId(CMDBConverter.toRpcCmdbClassNameId(classKey));
		CmdbQualifierStruct3 qualifierStruct = CMDBConverter.toRpcCmdbQualifierStruct(context, qualification);
		ArTextStringList rpcAttributeList = CMDBConverter.toRpcArTextStringList(attributeList);
		CmdbSortList3 rpcSortBy = CMDBConverter.toRpcCmdbSortList(context,sortBy);
		rpcStruct.setFirstRetrieve(firstRetrieve);
		rpcStruct.setMaxRetrieve(maxRetrieve);
		rpcStruct.setAttributeGetList(rpcAttributeList);
		rpcStruct.setSortList(rpcSortBy);
		rpcStruct.setQualifier(qualifierStruct);
		rpcStruct.setDatasetId(CMDBConverter.toRpcArNameType8(datasetId));
		
		int parmMask = 0;
		
		parmMask |= 0x1;
		
		rpcStruct.setParmMask(parmMask);
		
		CmdbExportData3Out rpcOutStruct = new CmdbExportData3Out();
		
		try 
		{
			cmdbCall(context, 39, rpcStruct, rpcOutStruct);
			try 
			{
				result = new String(rpcOutStruct.getExportBuf(),"utf-8");
			}
			catch(Exception e) 
			{
				CMDBAPILogger.logFailure("CMDBExportData", "Encoding Exception while converting from byte[] to string");
			}
		}
		catch(ARException ex)
		{
			CMDBAPILogger.logFailure("CMDBExportData", ex);
			throw ex;
		}
		CMDBAPILogger.logSuccess("CMDBExportData", "CMDBExportData", null);
		return result;
	}
	
	/**
	 * The import text is sent as bytes with the option unchanged. The reply's three counters are
	 * copied into the summary that is returned.
	 */
	protected CMDBImportDataSummary CMDBImportData(ARServerUser context, int importOption, String importBuf )
			throws ARException {
		
        CMDBAPILogger.logMethodEntry("CMDBImportData", "Import Option : ",importOption, "Buffer : ",importBuf);
		
		validator.verifyUserContext(context);
		
		CmdbImportData3In rpcStruct = new CmdbImportData3In();
		rpcStruct.setControl(this.loadRpcControlStruct(context, 38));
		rpcStruct.setImportBuf(CMDBConverter.stringToByteArray(importBuf));
		rpcStruct.setImportOption(importOption);
		
		CMDBImportDataSummary result = new CMDBImportDataSummary();
		
		CmdbImportData7Out rpcOutStruct = new CmdbImportData7Out();
		try 
		{
		    cmdbCall(context, 41, rpcStruct, rpcOutStruct);
		}
		catch(ARException ex)
		{
			// A failed call counts as partial success when the reply still reports items to
			// import. The IllegalStateException only routes control to the logging branch, where
			// the error is logged and swallowed, and the summary is returned. Example: 10 to
			// import, 8 imported and 2 failed returns those counts with no exception; 0 to import
			// rethrows the ARException.
			try 
			{
				if (rpcOutStruct.getImportSummary().getTotalItemsToImport() > 0)
				{
					throw new IllegalStateException();
				}
				else 
				{
				    CMDBAPILogger.logFailure("CmdbImportData ARException", ex);
			        throw ex;
				}
				
			}
		    catch (IllegalStateException e) 
		    {
		    	CMDBAPILogger.logFailure("CmdbImportData Partial Success:", ex);
		    }
		}
		
		CMDBAPILogger.logSuccess("CMDBImportData");
		// The success and failure counts are logged only when some items were processed.
		if (rpcOutStruct.getImportSummary().getTotalItemsToImport()==0)
		{
			CMDBAPILogger.logSuccess("Total items Processed             : "
					+ rpcOutStruct.getImportSummary().getTotalItemsToImport());
		}
		else 
		{
			CMDBAPILogger.logSuccess("Total items Processed             : "
					+ rpcOutStruct.getImportSummary().getTotalItemsToImport());
			CMDBAPILogger.logSuccess("Items Imported successfully       : "
					+ rpcOutStruct.getImportSummary().getTotalItemsImportSuccess());
			CMDBAPILogger.logSuccess("Items for which Import failed     : "
					+ rpcOutStruct.getImportSummary().getTotalItemsToImportFail());
		}
		result.setTotalItemsToImport(rpcOutStruct.getImportSummary().getTotalItemsToImport());
		result.setTotalItemsImportSuccess(rpcOutStruct.getImportSummary().getTotalItemsImportSuccess());
		result.setTotalItemsToImportFail(rpcOutStruct.getImportSummary().getTotalItemsToImportFail());
		return result;
	}
	
	/**
	 * Call 40. The item list, the import text as bytes and the option are sent, and nothing from
	 * the reply is returned.
	 */
	protected void CMDBImportDef(ARServerUser context,
	    CMDBXMLImportItem[] aImportItems, int importOption, String aImportBuf )
	    throws ARException {
		
	    	CMDBAPILogger.logMethodEntry("CMDBImportDef", "Import Item : ", aImportItems, "Import Option : ",importOption,"Import Buffer : ",aImportBuf);
	    	validator.verifyUserContext(context);
		
	    	CmdbImportDef3In rpcStruct = new CmdbImportDef3In();
	    	rpcStruct.setControl(this.loadRpcControlStruct(context, 40));
	    	rpcStruct.setImportItemList(CMDBConverter.toRpcCmdbXMLImportItemList(aImportItems));
	    	rpcStruct.setImportBuf(CMDBConverter.stringToByteArray(aImportBuf));
	    	rpcStruct.setImportOption(importOption);
	    	
	    	CmdbImportDef3Out rpcOutStruct = new CmdbImportDef3Out();
	    	try 
	    	{
	    		cmdbCall(context, 40, rpcStruct, rpcOutStruct);
	    	}
	    	catch(ARException ex)
	    	{
	    		CMDBAPILogger.logFailure("CmdbImportDef", ex);
	    		throw ex;
	    	}
	    	CMDBAPILogger.logSuccess("CMDBImportDef");
	    }
	
	/**
	 * The context and then the query are validated before any struct is filled. A query that asks
	 * for the match count is refused with code 120488 when the server's CMDB RPC version is below
	 * 7, before any call is made.
	 */
	protected CMDBQueryResultGraph CMDBQueryByPath(ARServerUser context,CMDBQuery query) throws ARException {

		CMDBQueryResultGraph aCMDBQueryResultGraph = null;
		CMDBAPILogger.logMethodEntry("CMDBQueryByPath", "Query Object: ", query);
		validator.verifyUserContext(context);
		CMDBQuery.validateQuery(query, context);
		CmdbQueryByPath7In rpcStruct = new CmdbQueryByPath7In();
		rpcStruct.setControl(this.loadRpcControlStruct(context, 42));
		rpcStruct.setQuery(CMDBConverter.toRpcCmdbQuery(query));
		CmdbQueryByPath5Out rpcOutStruct = new CmdbQueryByPath5Out();
		
		try {
			int serverRpcVersion = getRpcClient(context).getCMDBServerRpcVersion();
			if(serverRpcVersion < 7 && query.getNumMatchesMask()) 
			{
				throw CMDBMessageHelper.ARExceptionForCMDBError(com.zaldetra.arsys.api.Constants.AR_RETURN_ERROR, 120488, "");
			}
			
			// Call 42. The result graph takes the query's format type, and the converter fills it
			// from the buffer using the server RPC version and the match-count flag.
			cmdbCall(context, 42, rpcStruct, rpcOutStruct);
			aCMDBQueryResultGraph = new CMDBQueryResultGraph(query.getFormatType());
			CMDBConverter.fromCmdbQueryByPathBuffer(context, rpcOutStruct.getOutputBuf(), aCMDBQueryResultGraph, serverRpcVersion, query.getNumMatchesMask());
		}
		catch(ARException ex)
		{
			CMDBAPILogger.logFailure("CmdbQueryByPath", ex);
			throw ex;
		}
		//Compute the aliasOrder in case of list format
		if(aCMDBQueryResultGraph.getFormatType() == 0) {
			// The alias array is sized to all selectors, but null selectors are skipped without
			// leaving gaps, so any unused slots are at the tail. Example: selectors a, null, c
			// give {"a", "c", null}.
			if (query != null && query.getQueryObjectsSelector() != null) {
				CMDBQueryObjectSelectorList aCMDBQueryObjectTable = query
				.getQueryObjectsSelector();
				String[] aliasOrder = new String[aCMDBQueryObjectTable.size()];
				int index = 0;
				for (CMDBQueryObjectSelector aCMDBQueryObjectSelector : aCMDBQueryObjectTable) {
					if (aCMDBQueryObjectSelector != null) {
						aliasOrder[index] = aCMDBQueryObjectSelector.getAlias();
						index++;
					}
				}
				aCMDBQueryResultGraph.setAliasOrderForListFormat(aliasOrder);
			}
		}
		CMDBAPILogger.logSuccess("CMDBQueryByPath", "CMDBQueryByPath[] : ",aCMDBQueryResultGraph);
		return aCMDBQueryResultGraph;
	}
	
	/**
	 * The request of call 4 with the filters given, shared by both forms of CMDBGetListClass.
	 */
	private CmdbGetListClass11In toRpcGetListClass(ARServerUser context, String namespace, CMDBClassNameKey relatedClass, CMDBClassNameKey superClass, PropInfo[] characQuery) throws ARException
	{
		// A null namespace is sent as an empty string and leaves bit 0x1 clear. The bits mark
		// namespace 0x1, related class 0x2, superclass 0x4 and characteristic query 0x8, with 0x20
		// always set. A namespace alone gives 0x21.
		validator.verifyUserContext(context); 
		CmdbGetListClass11In rpcInStruct = new CmdbGetListClass11In();
		rpcInStruct.setControl(loadRpcControlStruct(context, 4));
		rpcInStruct.setNamespaceName(namespace == null ? "" : namespace);
		rpcInStruct.setClassNameIdRelation(CMDBConverter.toRpcCmdbClassNameId(relatedClass));
		rpcInStruct.setSuperclassName(CMDBConverter.toRpcCmdbClassNameId(superClass));
		
		if(namespace != null) rpcInStruct.parmMask |= 0x1;
		
		if(relatedClass != null) rpcInStruct.parmMask |= 0x2;
		
		if(superClass != null) rpcInStruct.parmMask |= 0x4;
		
		if(characQuery != null) rpcInStruct.parmMask |= 0x8;
		
		rpcInStruct.parmMask |= 0x20;
		
		if(characQuery != null)
		{
			// Characteristics are keyed by property tag, so a repeated tag keeps only its last
			// value.
			ObjectPropertyMap propertyMap = new ObjectPropertyMap();
			for (PropInfo propInfo : characQuery)
			{
				propertyMap.put(propInfo.getPropertyTag(), propInfo.getPropertyValue());
			}
			rpcInStruct.setCharacQueryList(CMDBConverter.toRpcArPropList(propertyMap));
		}
		return rpcInStruct;
	}
	
	/**
	 * getHiddenClasses is logged but is not placed in the request, which carries only the bits set
	 * by toRpcGetListClass. A null list from the converter gives a null array rather than an empty
	 * one.
	 */
	protected CMDBClassNameKey[] CMDBGetListClass(ARServerUser context, String namespace, CMDBClassNameKey relatedClass, CMDBClassNameKey superClass, PropInfo[] characQuery, boolean getHiddenClasses) throws ARException
	{
		List result = null;
		
		CMDBAPILogger.logMethodEntry("CMDBGetListClass" ,"Namespace :", namespace, "CMDBClassNameKey :", relatedClass,"SuperClass :", superClass,"characQuery : ", characQuery, "getHiddenClasses :", getHiddenClasses);		 

		CmdbGetListClass11In rpcInStruct = toRpcGetListClass(context, namespace, relatedClass, superClass, characQuery);
		
		CmdbGetListClass11Out rpcOutStruct = new CmdbGetListClass11Out();
		
		try 
		{
			cmdbCall (context, 4, rpcInStruct, rpcOutStruct);
		}
		catch(ARException ex)
		{
			CMDBAPILogger.logFailure("CMDBGetListClass", ex);
			throw ex;
		}
		
		result = CMDBConverter.fromRpcCMDBClassNameIdListToKeyList(context, rpcOutStruct.classNameIdList);
		
		CMDBClassNameKey[] arry = null;
		if(result != null)
		{
			arry = new CMDBClassNameKey[result.size()];
			result.toArray(arry);
		}
		CMDBAPILogger.logSuccess("CMDBGetListClass", "CMDBClassNameKey[] :", arry);
		return arry;
	}
	
	/**
	 * The version-11 call 4. parmMask bits as in the form above, plus 0x40, always set, for
	 * getFullClassDef. With getFullClassDef the list holds whole classes, otherwise classes that
	 * carry only their name key. The request has no field for resolveDuplicateName,
	 * checkUserPermission, attrNames or attrCharacQuery, and the reply no attributes, so those are
	 * logged and not sent.
	 */
	protected List<CMDBClass> CMDBGetListClass(ARServerUser context, String namespace, CMDBClassNameKey relatedClass, CMDBClassNameKey superClass, PropInfo[] characQuery,
			boolean getHiddenClasses, boolean getFullClassDef, boolean resolveDuplicateName, boolean checkUserPermission,
			String[] attrNames, PropInfo[] attrCharacQuery) throws ARException
	{
		CMDBAPILogger.logMethodEntry("CMDBGetListClass" ,"Namespace :", namespace, "CMDBClassNameKey :", relatedClass,"SuperClass :", superClass,"characQuery : ", characQuery, "getHiddenClasses :", getHiddenClasses,
				"getFullClassDef :", getFullClassDef, "resolveDuplicateName :", resolveDuplicateName, "checkUserPermission :", checkUserPermission, "attrNames :", attrNames, "attrCharacQuery :", attrCharacQuery);

		// The hidden-class and full-definition flags are set after the shared builder. With only a
		// namespace given, the mask becomes 0x61.
		CmdbGetListClass11In rpcInStruct = toRpcGetListClass(context, namespace, relatedClass, superClass, characQuery);
		rpcInStruct.setGetHiddenClasses(CMDBConverter.toARBoolean(getHiddenClasses));
		rpcInStruct.setGetFullClassDef(CMDBConverter.toARBoolean(getFullClassDef));
		rpcInStruct.parmMask |= 0x40;
		
		CmdbGetListClass11Out rpcOutStruct = new CmdbGetListClass11Out();
		
		try 
		{
			cmdbCall (context, 4, rpcInStruct, rpcOutStruct);
		}
		catch(ARException ex)
		{
			CMDBAPILogger.logFailure("CMDBGetListClass", ex);
			throw ex;
		}
		
		List<CMDBClass> result = CMDBConverter.fromRpcCmdbGetListClass(context, rpcOutStruct);
		// As read from the server, the classes start with no pending changes.
		for (CMDBClass cmdbClass : result)
		{
			cmdbClass.getSetCriteria().resetCriteriaFlags();
		}
		CMDBAPILogger.logSuccess("CMDBGetListClass", "List<CMDBClass> :", result);
		return result;
	}
	
	/**
	 * Call 3 with bits 0 to 7 set, a mask of 0xFF. The result's name key is replaced by the
	 * caller's key. The attributes come from a second call through CMDBGetMultipleAttribute, using
	 * the hidden and derived flags and the characteristic query. If that second call fails, its
	 * exception propagates and no class is returned. Criteria flags are reset last, so the
	 * returned class shows no pending changes.
	 */
	protected CMDBClass CMDBGetClass(ARServerUser context, CMDBClassNameKey cmdbClassNameKey, boolean getHiddenAttributes, boolean getDerivedProperties, PropInfo[] attrCharacQuery) throws ARException
	{
		CMDBClass result = null;
		
		CMDBAPILogger.logMethodEntry("CMDBGetClass", "getHiddenAttribute :", getHiddenAttributes, "getDerivedAttrs :", getDerivedProperties, "attrCharacQuery :", attrCharacQuery);
		validator.verifyUserContext(context); 
		CmdbGetClass11In rpcInStruct = new CmdbGetClass11In();
		rpcInStruct.setControl(loadRpcControlStruct(context, 3));
		
		for(int index = 0; index <= 7;index++)
		{
			rpcInStruct.parmMask |= ( 1 << index );
		}
		
		rpcInStruct.setClassNameId(CMDBConverter.toRpcCmdbClassNameId(cmdbClassNameKey));
		
		CmdbGetClass11Out rpcOutStruct = new CmdbGetClass11Out();
		try
		{
			cmdbCall(context, 3, rpcInStruct, rpcOutStruct);
		}
		catch(ARException ex)
		{
			CMDBAPILogger.logFailure("CMDBGetClass", ex);
			throw ex;
		}
		
		result = CMDBConverter.fromRpcCmdbGetClass(context, rpcOutStruct);
		result.setNameKey(cmdbClassNameKey);

		Map<String, CMDBAttribute> cmdbAttributes = CMDBGetMultipleAttribute(context, cmdbClassNameKey, getHiddenAttributes, getDerivedProperties, null, attrCharacQuery);
		
		result.setAttributes(cmdbAttributes);
		CriteriaFlags makeSetCriteria = result.getSetCriteria();
		makeSetCriteria.resetCriteriaFlags();
		
		CMDBAPILogger.logSuccess("CMDBGetClass", "CMDBClass :", result);
		return result;
	}
	
	/**
	 * Reads a class by its id with the version-11 call 3: the class name id is left empty and
	 * request bits 0 to 7 are set as in the form above. The attributes come from a second call,
	 * by the name key the reply carries.
	 */
	protected CMDBClass CMDBGetClass(ARServerUser context, String classId, boolean getHiddenAttributes, boolean getDerivedProperties, PropInfo[] attrCharacQuery) throws ARException
	{
		CMDBClass result = null;
		
		CMDBAPILogger.logMethodEntry("CMDBGetClass", "classId :", classId, "getHiddenAttribute :", getHiddenAttributes, "getDerivedAttrs :", getDerivedProperties, "attrCharacQuery :", attrCharacQuery);
		validator.verifyUserContext(context); 
		CmdbGetClass11In rpcInStruct = new CmdbGetClass11In();
		rpcInStruct.setControl(loadRpcControlStruct(context, 3));
		// A null id is sent as an empty string.
		rpcInStruct.setClassId(classId == null ? "" : classId);
		
		for(int index = 0; index <= 7;index++)
		{
			rpcInStruct.parmMask |= ( 1 << index );
		}
		
		CmdbGetClass11Out rpcOutStruct = new CmdbGetClass11Out();
		try
		{
			cmdbCall(context, 3, rpcInStruct, rpcOutStruct);
		}
		catch(ARException ex)
		{
			CMDBAPILogger.logFailure("CMDBGetClass", ex);
			throw ex;
		}
		
		result = CMDBConverter.fromRpcCmdbGetClass(context, rpcOutStruct);

		// The attribute lookup uses the name key decoded from the reply, since this form has no
		// key from the caller.
		Map<String, CMDBAttribute> cmdbAttributes = CMDBGetMultipleAttribute(context, result.getNameKey(), getHiddenAttributes, getDerivedProperties, null, attrCharacQuery);
		
		result.setAttributes(cmdbAttributes);
		CriteriaFlags makeSetCriteria = result.getSetCriteria();
		makeSetCriteria.resetCriteriaFlags();
		
		CMDBAPILogger.logSuccess("CMDBGetClass", "CMDBClass :", result);
		return result;
	}
	
	/**
	 * Attribute changes are applied first, through PerformAttributeOperations in set mode, and
	 * only then is the class sent with call 2. A failure of call 2 therefore leaves the attribute
	 * changes already made on the server.
	 */
	protected void CMDBSetClass(ARServerUser context, CMDBClass aCMDBClass) throws ARException
	{
		CMDBAPILogger.logMethodEntry("CMDBSetClass", "CMDBClass :", aCMDBClass);
		validator.verifyUserContext(context); 
		PerformAttributeOperations(context, aCMDBClass, true);
		CmdbSetClass7In rpcInStruct = CMDBConverter.toRpcCmdbSetClass(aCMDBClass);
		rpcInStruct.setControl(loadRpcControlStruct(context, 2));
		CmdbSetClass3Out rpcOutStruct = new CmdbSetClass3Out();
		try 
		{
			cmdbCall(context, 2, rpcInStruct, rpcOutStruct);
		}
		catch(ARException ex)
		{
			CMDBAPILogger.logFailure("CMDBSetClass", ex);
			throw ex;
		}
		
		CMDBAPILogger.logSuccess("CMDBSetClass");
	}
	
	/**
	 * Call 1 creates the class. Attributes and indexes are added by further calls afterwards, and
	 * at the end the class id is read back from the server and written into aCMDBClass.
	 */
	protected void CMDBCreateClass(ARServerUser context, CMDBClass aCMDBClass) throws ARException
	{
		CMDBAPILogger.logMethodEntry("CMDBCreateClass", "CMDBClass :", aCMDBClass);
		validator.verifyUserContext(context); 
		CmdbCreateClass11In rpcInStruct = CMDBConverter.toRpcCmdbCreateClass(aCMDBClass);
		rpcInStruct.setControl(loadRpcControlStruct(context,1));
		CmdbCreateClass3Out rpcOutStruct = new CmdbCreateClass3Out();
		
		try {
			cmdbCall(context, 1, rpcInStruct, rpcOutStruct);
		}
		catch(ARException ex)
		{
			CMDBAPILogger.logFailure("CMDBCreateClass", ex);
			throw ex;
		}
		
		CMDBClassNameKey createdClassNameKey = aCMDBClass.getNameKey();
		
		try
		{
			PerformAttributeOperations(context, aCMDBClass, false);
			
			// Indexes need their own call 2, using a class that holds only the name key and the
			// indexes, with criteria flag 5 as its only set flag, so no other class properties are
			// sent again.
			CMDBIndex[] cmdbIndex = aCMDBClass.getIndexes();
			int numberOfIndexes = 0;
			if(cmdbIndex != null)
				numberOfIndexes = cmdbIndex.length;
			if(numberOfIndexes != 0)
			{
				CMDBClass ci = new CMDBClass();
				ci.setNameKey(aCMDBClass.getNameKey());
				ci.setIndexes(cmdbIndex);
				
				CriteriaFlags makeSetCriteria = ci.getSetCriteria();
				makeSetCriteria.resetCriteriaFlags();
				makeSetCriteria.setParameter(5L, true);
				CmdbSetClass7In rpcInStruct1 = CMDBConverter.toRpcCmdbSetClass(ci);
				rpcInStruct1.setControl(loadRpcControlStruct(context,2));
				CmdbSetClass3Out rpcOutStruct1 = new CmdbSetClass3Out();
				try
				{
					cmdbCall(context, 2, rpcInStruct1, rpcOutStruct1);
				}
				catch(ARException ex)
				{
					CMDBAPILogger.logFailure("CMDBSetClass", ex);
					throw ex;
				}
				CMDBAPILogger.logSuccess("CMDBSetClass");
			}
		}
		catch (ARException ex1)
		{
			//Roll back the newly created class and rethrow.
			CMDBDeleteClass(context, createdClassNameKey, 0x0);
			// If CMDBDeleteClass fails in turn, its exception leaves the method in place of ex1.
			throw ex1;
		}
		// findByKey is called with both flags false, and only the id of the class it returns is
		// used.
		CMDBClass cmdbClass = CMDBClass.findByKey(context, createdClassNameKey, false, false);
		aCMDBClass.setId(cmdbClass.getId());
		CMDBAPILogger.logSuccess("CMDBCreateClass");
	}
	
	/**
	 * Call 5, with the delete option unchanged. CMDBCreateClass calls this with option 0 to remove
	 * a class whose later steps failed.
	 */
	protected void CMDBDeleteClass(ARServerUser context, CMDBClassNameKey aCMDBClassNameKey, int aDeleteOption) throws ARException
	{
		CMDBAPILogger.logMethodEntry("CMDBDeleteClass", "CMDBClassNameKey :", aCMDBClassNameKey, "deleteOption :", aDeleteOption);
		validator.verifyUserContext(context);
		CmdbDeleteClass3In rpcInStruct = new CmdbDeleteClass3In();
		rpcInStruct.setControl(loadRpcControlStruct(context, 5));
		rpcInStruct.setDeleteOption(aDeleteOption);
		rpcInStruct.setClassNameId(CMDBConverter.toRpcCmdbClassNameId(aCMDBClassNameKey));
		CmdbDeleteClass3Out rpcOutStruct = new CmdbDeleteClass3Out();
		try
		{
			cmdbCall(context, 5, rpcInStruct, rpcOutStruct);
		}
		catch(ARException ex)
		{
			CMDBAPILogger.logFailure("CMDBDeleteClass", ex);
			throw ex;
		}
		CMDBAPILogger.logSuccess("CMDBDeleteClass");
	}
	
	/**
	 * Compares the class's attributes with the server's, which are fetched with hidden and derived
	 * attributes included. Afterwards newAttributes holds only names the server lacks, and
	 * existingAttributes only names the class lacks; shared names are dropped from both, some
	 * moving to modifyAttributes. Example: server A, B and class A, C leave new {C} and existing
	 * {B}. Modified attributes are then updated and new ones created, and in set mode some
	 * server-only ones are deleted.
	 */
	protected void PerformAttributeOperations(ARServerUser context, CMDBClass cmdbClass, boolean isSetClass) throws ARException
	{
		// returnSetCriteria is indexed by criterion number; entries 2 and 6 decide the update,
		// rename and delete steps below.
		boolean[] returnSetCriteria = cmdbClass.getSetCriteria().getParameters();
		CMDBClassNameKey cmdbClassKey = cmdbClass.getNameKey();
		Map<String, CMDBAttribute> newAttributes = null;
        Map<String, CMDBAttribute> modifyAttributes = null;
        Map<String, CMDBAttribute> existingAttributes = CMDBGetMultipleAttribute(context, cmdbClassKey, true, true, null, null);
        Map<String, CMDBAttribute> claimedAttributes = cmdbClass.getAttributes();
        // if claimedAttributes are null, instead assign it to an empty map
        if(claimedAttributes != null)
        {
        	newAttributes = new HashMap<String, CMDBAttribute>(claimedAttributes);
        }
        else
        {
        	newAttributes = new HashMap<String, CMDBAttribute>();
        }
        
        modifyAttributes = new HashMap<String, CMDBAttribute>(); // create a new empty map
        
        // first remove all matching attributes
        if(newAttributes != null)
        {
        	// Iterates over an array copy of the keys because entries are removed from the map
        	// inside the loop. Removing while iterating the key set directly would throw
        	// ConcurrentModificationException.
        	for(Object name : newAttributes.keySet().toArray())
        	{
        		if(existingAttributes.containsKey(name))
        		{
        			CMDBAttribute newAttribute = newAttributes.get(name);
        			// Custom characteristics are being set on this attribute:
        			// merge the existing ones into it and mark it for update.
         			if(returnSetCriteria[2] == true && newAttribute.isAttributeSet())
        			{
        				newAttribute.mergeCustomCharacteristics(
               					existingAttributes.get(name).getCustomCharacteristicMap());
        				modifyAttributes.put((String) name,newAttributes.get(name));
        			}
        			CMDBAttribute attr = newAttributes.get(name);
        			// For field id 1 on a class of type 3 with criterion 6 set, a non-empty vendor
        			// key name becomes the attribute's external name, and the attribute is queued
        			// for update. Because of the cast, a type-3 class must be a CMDBFederatedData.
        			if(attr.getFieldId() == 1L)
        			{
        				if(cmdbClass.getClassType() == 3)
        				{
        					CMDBFederatedData newClassData = (CMDBFederatedData)cmdbClass;
        					if(returnSetCriteria[6])
        					{
								String newVendorKeyFieldName = newClassData.getVendorKeyName();
								if(newVendorKeyFieldName != null && newVendorKeyFieldName.length() != 0 && modifyAttributes != null)
								{
    								attr.setExternalName(newVendorKeyFieldName);
    								modifyAttributes.put((String) name, attr);
								}
        					}
        				}
        			}
        			
        			// Removing the shared name from both maps keeps it from being created again or
        			// deleted later.
        			newAttributes.remove(name);
        			existingAttributes.remove(name);
        		}
        	}
        }
		
        // Covers the case where field id 1 was not among the claimed attributes. The field is
        // looked up first in modifyAttributes and then among the server-only attributes; if found
        // there, it is added to the updates and removed from the delete candidates, and it gets
        // the vendor key name as its external name.
        if(cmdbClass.getClassType() == 3)
        {
        	CMDBFederatedData newClassData = (CMDBFederatedData)cmdbClass;
        	if(returnSetCriteria[6])
        	{
        		String newVendorKeyFieldName = newClassData.getVendorKeyName();

        		if(newVendorKeyFieldName != null && newVendorKeyFieldName.length() != 0 && modifyAttributes != null)
        		{
        			CMDBAttribute attr = null;
        			for (Map.Entry<String, CMDBAttribute> mapEntry : modifyAttributes.entrySet())
        			{
        				if ( ( mapEntry.getValue().getFieldId()) == 1L )
        				{
        					attr = mapEntry.getValue();
        				}
        			}
        			if(attr == null && existingAttributes != null)
            		{
            			for (Map.Entry<String, CMDBAttribute> mapEntry : existingAttributes.entrySet())
            			{
            				if ( ( mapEntry.getValue().getFieldId()) == 1L )
            				{
            					attr = mapEntry.getValue();
    							modifyAttributes.put(mapEntry.getKey(), attr);
            					break;
            				}
            			}
            		}
        			if(attr!=null)
        			{
        				attr.setExternalName(newVendorKeyFieldName);
        				existingAttributes.remove(attr.getName());
        			}
        		}
        	} 
        }

        // Only in set mode with criterion 2 are server-only attributes deleted. Only those of type
        // 3 whose base class is this class are removed, each with its own call using delete option
        // 2.
        if (returnSetCriteria[2] && isSetClass)
        {
        	if(existingAttributes != null)
        	{
                for (Map.Entry<String, CMDBAttribute> mapEntry : 
                	existingAttributes.entrySet()) 
                {
                    try
                    {
                        CMDBAttribute delAttr = mapEntry.getValue();
                        CMDBClassNameKey baseClassName = delAttr.getBaseClassName();
                        int type = delAttr.getAttributeType();
                        if (type == 3 && cmdbClass.isSameClass(baseClassName))
                        {
                        	CMDBClass.DeleteAttribute(context, cmdbClassKey, mapEntry.getKey(), 2);
                        }
                    }
                    catch (ARException e)
                    {
                    	// failures on single attributes are ignored
                    }
                }
        	}
        }
            
        // Update existing attributes before creating new ones.
        if (returnSetCriteria[2] || returnSetCriteria[6])
        	CMDBSetMultipleAttribute(context, cmdbClassKey, modifyAttributes);

        // Create new attributes.
        CMDBCreateMultipleAttribute(context, cmdbClassKey, newAttributes);
        // Created attributes get this class as their base class. This happens on the caller's
        // attribute objects themselves, since the HashMap copy shares its values with the class's
        // map.
        if (newAttributes != null)
        {
            for (Map.Entry<String, CMDBAttribute> mapEntry : newAttributes.entrySet()) 
            {
                CMDBAttribute attr = mapEntry.getValue();
                attr.setBaseClassName(cmdbClassKey);
            }
        }
	}
	
	/**
	 * Call 17 with bits 0 to 11 set, a mask of 0xFFF. A null name list is converted as null.
	 * Characteristic queries become a property map keyed by tag, so a repeated tag keeps its last
	 * value; with no query, an empty map is sent.
	 */
	protected Map<String, CMDBAttribute> CMDBGetMultipleAttribute(ARServerUser context, CMDBClassNameKey cmdbClassNameKey, 
			boolean getHiddenAttrs, boolean getDerivedAttrs, 
			String[] attributeNameList, PropInfo[] attrCharacQuery)
					throws ARException
	{
		CMDBAPILogger.logMethodEntry("CMDBGetMultipleAttribute", "CMDBClassNameKey :", cmdbClassNameKey, "getHiddenAttribute :", getHiddenAttrs, "getDerivedAttrs :", getDerivedAttrs, "attributeNameList :", attributeNameList,  "attrCharacQuery :", attrCharacQuery);		 
		Map<String, CMDBAttribute> attributeMap = new HashMap<String, CMDBAttribute>();
		CmdbGetMultipleAttribute3In rpcGetMultipleAttributeInputs = new CmdbGetMultipleAttribute3In();
		rpcGetMultipleAttributeInputs.setControl(loadRpcControlStruct(context, 17));		
		rpcGetMultipleAttributeInputs.classNameId = CMDBConverter.toRpcCmdbClassNameId(cmdbClassNameKey);
		rpcGetMultipleAttributeInputs.nameList = CMDBConverter.toRpcArTextStringList(attributeNameList);
		
		for(int index = 0; index <= 11;index++)
		{
			rpcGetMultipleAttributeInputs.parmMask |= ( 1 << index );
		}
		rpcGetMultipleAttributeInputs.getDerivedAttrs = CMDBConverter.toARBoolean(getDerivedAttrs);
		rpcGetMultipleAttributeInputs.getHiddenAttrs = CMDBConverter.toARBoolean(getHiddenAttrs); 
		ObjectPropertyMap propertyMap = new ObjectPropertyMap();
		
		if(attrCharacQuery != null)
		{
			for (PropInfo propInfo : attrCharacQuery)
			{
				propertyMap.put(propInfo.getPropertyTag(), propInfo.getPropertyValue());
			}
		}
		rpcGetMultipleAttributeInputs.attrCharacQueryList = CMDBConverter.toRpcArPropList(propertyMap);
		CmdbGetMultipleAttribute3Out rpcGetMultipleAttributeOutputs = new CmdbGetMultipleAttribute3Out();
		try
		{	
			cmdbCall(context, 17, rpcGetMultipleAttributeInputs, rpcGetMultipleAttributeOutputs);
		}
		catch(ARException ex)
		{
			CMDBAPILogger.logFailure("CMDBGetMultipleAttribute", ex);
			throw ex;
		}		
		// The reply holds parallel lists, one per attribute property. Each attribute is built from
		// the same index of every list, so entry 2 of the name list pairs with entry 2 of the ids,
		// limits, defaults and the rest. The result map is keyed by name and is empty when the
		// name list is null.
		List attrName = CMDBConverter.fromRpcArTextStringListToList(context, rpcGetMultipleAttributeOutputs.attributeNameList);
		List attrId = CMDBConverter.fromRpcArInternalIdListToList(context, rpcGetMultipleAttributeOutputs.arFieldIdList);
		List externalName = CMDBConverter.fromRpcArTextStringListToList(context, rpcGetMultipleAttributeOutputs.attributeIdList);
		List limits = CMDBConverter.fromRpcCMDBAttributeLimitListToList(context, rpcGetMultipleAttributeOutputs.attributeLimitList);
		List part1PropsList = CMDBConverter.fromRpcArPropListListToList(context, rpcGetMultipleAttributeOutputs.characListList);
		List part2PropsList = CMDBConverter.fromRpcArPropListListToList(context, rpcGetMultipleAttributeOutputs.customCharacListList);
		List defaultValue = CMDBConverter.fromRpcArValueListToList(context, rpcGetMultipleAttributeOutputs.defaultValueList);
		List classNameList = CMDBConverter.fromRpcCMDBClassNameIdListToKeyList(context, rpcGetMultipleAttributeOutputs.baseClassNameIdList);
				
		if (attrName != null)
		{
			for (int count = 0; count < attrName.size(); count++)
			{
				CMDBAttribute attribute = new CMDBAttribute((String) attrName.get(count), 
										(String) externalName.get(count), 
										((Integer)attrId.get(count)).intValue(), 
										rpcGetMultipleAttributeOutputs.entryModeList.value[count], 
										(CMDBAttributeLimit) limits.get(count), 
										rpcGetMultipleAttributeOutputs.attributeTypeList.value[count], 
										(CMDBClassNameKey)classNameList.get(count),
										(Value) defaultValue.get(count), 
										(CMDBCharacteristics) part1PropsList.get(count), 
										(CMDBCharacteristics) part2PropsList.get(count)
				);
				attributeMap.put((String)attrName.get(count), attribute);
			}
		}
		CMDBAPILogger.logSuccess("CMDBGetMultipleAttribute", "attributeMap :", attributeMap);
		return attributeMap;
	}
	
	/**
	 * A null or empty map returns before any logging or context check, so
	 * PerformAttributeOperations can pass an empty update set without causing an RPC. Otherwise
	 * the converter builds the whole call-16 request from the class key and the map.
	 */
	protected void CMDBSetMultipleAttribute(ARServerUser context, CMDBClassNameKey cmdbClassKey, Map<String, CMDBAttribute> attributeMap) throws ARException
	{
		if(attributeMap == null  || attributeMap.size() == 0)
		{
			return;
		}
		CMDBAPILogger.logMethodEntry("CMDBSetMultipleAttribute", "CMDBClassNameKey :", cmdbClassKey, "attrMap :", attributeMap);		 
		validator.verifyUserContext(context); 
		CmdbSetMultipleAttribute3In rpcInStruct = CMDBConverter.toRpcSetMultipleAttribute(cmdbClassKey, attributeMap);
		rpcInStruct.setControl(this.loadRpcControlStruct(context, 16));
		CmdbSetMultipleAttribute3Out rpcOutStruct = new CmdbSetMultipleAttribute3Out();
		try
		{
			cmdbCall(context, 16, rpcInStruct, rpcOutStruct);
		}
		catch(ARException ex)
		{
			CMDBAPILogger.logFailure("CMDBSetMultipleAttribute", ex);
			throw ex;
		}
		
		CMDBAPILogger.logSuccess("CMDBSetMultipleAttribute");
	}
	
	/**
	 * Follows the same rule as CMDBSetMultipleAttribute for a null or empty map. Otherwise one
	 * call 15 creates all attributes in the map.
	 */
	protected void CMDBCreateMultipleAttribute(ARServerUser context, CMDBClassNameKey cmdbClassKey,
  			Map<String, CMDBAttribute> attributeMap) throws ARException
	{
		if(attributeMap == null  || attributeMap.size() == 0)
			return;
		CMDBAPILogger.logMethodEntry("CMDBCreateMultipleAttribute", "CMDBClassNameKey :", cmdbClassKey, "attrMap :", attributeMap);		 
        validator.verifyUserContext(context); 
		CmdbCreateMultipleAttribute3In rpcInStruct = CMDBConverter.toRpcCreateMultipleAttribute(cmdbClassKey, attributeMap);
        rpcInStruct.setControl(this.loadRpcControlStruct(context, 15));
        CmdbCreateMultipleAttribute3Out rpcOutStruct = new CmdbCreateMultipleAttribute3Out();
        
        try
        {
        	cmdbCall(context, 15, rpcInStruct, rpcOutStruct);
        }
        catch(ARException ex)
        {
        	CMDBAPILogger.logFailure("CMDBCreateMultipleAttribute", ex);
        	throw ex;
        }
        
        CMDBAPILogger.logSuccess("CMDBCreateMultipleAttribute");  		
	}

	/**
	 * The version-11 call 53. A null or empty name list returns at once, as in the two methods
	 * above.
	 */
	protected void CMDBDeleteMultipleAttribute(ARServerUser context, CMDBClassNameKey cmdbClassKey, List<String> attrNames, int deleteOption) throws ARException
	{
		if(attrNames == null  || attrNames.size() == 0)
			return;
		CMDBAPILogger.logMethodEntry("CMDBDeleteMultipleAttribute", "CMDBClassNameKey :", cmdbClassKey, "attrNames :", attrNames, "deleteOption :", deleteOption);
		validator.verifyUserContext(context); 
		CmdbDeleteMultipleAttribute10In rpcInStruct = new CmdbDeleteMultipleAttribute10In();
		rpcInStruct.setControl(this.loadRpcControlStruct(context, 53));
		rpcInStruct.setClassNameId(CMDBConverter.toRpcCmdbClassNameId(cmdbClassKey));
		// The list is copied into an array of exactly its size for the converter.
		rpcInStruct.setAttributeNameList(CMDBConverter.toRpcArTextStringList(attrNames.toArray(new String[attrNames.size()])));
		rpcInStruct.setDeleteOption(deleteOption);
		CmdbDeleteMultipleAttribute10Out rpcOutStruct = new CmdbDeleteMultipleAttribute10Out();
		try
		{
			cmdbCall(context, 53, rpcInStruct, rpcOutStruct);
		}
		catch(ARException ex)
		{
			CMDBAPILogger.logFailure("CMDBDeleteMultipleAttribute", ex);
			throw ex;
		}
		CMDBAPILogger.logSuccess("CMDBDeleteMultipleAttribute");
	}

	/**
	 * Call 37. Null dataset and instance ids, and null string fields of the input info, are sent
	 * as empty strings. With no input info, the request's inputInfo is left unset. The reply
	 * buffer is decoded according to the server's CMDB RPC version, read from the RPC client after
	 * the call.
	 */
	protected CMDBUIComponentResult[] CMDBGetCMDBUIComponents(ARServerUser context, CMDBUIComponentInfo aInputInfo, int getMask, String datasetId, String instanceId) throws ARException {
		
		CMDBAPILogger.logMethodEntry("CMDBGetCMDBUIComponents", "inputInfo :", aInputInfo, "getMask :", getMask, "datasetId :",  datasetId, "instanceId :", instanceId);
		
        validator.verifyUserContext(context); 

		CmdbGetCMDBUIComponents7In rpcInStruct = new CmdbGetCMDBUIComponents7In();
		rpcInStruct.setControl(this.loadRpcControlStruct(context, 37));		
        rpcInStruct.setGetMask(getMask);
        rpcInStruct.setDatasetId(CMDBConverter.toRpcArNameType8(datasetId == null ? "" : datasetId));
        rpcInStruct.setInstanceId(CMDBConverter.toRpcArNameType8(instanceId == null ? "" : instanceId));
        
        if(aInputInfo != null)
        {
        	rpcInStruct.inputInfo = new CmdbUIComponentInfo7();
        	String classId = aInputInfo.getClassId(); 
        	rpcInStruct.inputInfo.classId = classId == null ? "" : classId;
        	rpcInStruct.inputInfo.componentType = aInputInfo.getComponentType();
        	
        	String componentId = aInputInfo.getComponentId();
        	rpcInStruct.inputInfo.setComponentId(componentId == null ? "" : componentId);
        	
        	String encodedQual = aInputInfo.getEncodedQual();
        	rpcInStruct.inputInfo.encodedQual = encodedQual == null ? "" : encodedQual;

        	String tag1 = aInputInfo.getTag1();
        	rpcInStruct.inputInfo.tag1 = tag1 == null ? "" : tag1;
        	
        	String tag2 = aInputInfo.getTag2();
        	rpcInStruct.inputInfo.tag2 = tag2 == null ? "" : tag2;
        	
        	String tag3 = aInputInfo.getTag3();
        	rpcInStruct.inputInfo.tag3 = tag3 == null ? "" : tag3;
        	
        	String tag4 = aInputInfo.getTag4();
        	rpcInStruct.inputInfo.tag4 = tag4 == null ? "" : tag4;
        	
        	String tag5 = aInputInfo.getTag5();
        	rpcInStruct.inputInfo.tag5 = tag5 == null ? "" : tag5;
        	
        	String tag6 = aInputInfo.getTag6();
        	rpcInStruct.inputInfo.tag6 = tag6 == null ? "" : tag6;
        	
        	String tag7 = aInputInfo.getTag7();
        	rpcInStruct.inputInfo.tag7 = tag7 == null ? "" : tag7;
        }
         
        CmdbGetCMDBUIComponents3Out rpcOutStruct = new CmdbGetCMDBUIComponents3Out();
        try {
 			cmdbCall(context, 37, rpcInStruct, rpcOutStruct);
 		}
 		catch(ARException ex)
 		{
 			CMDBAPILogger.logFailure("CMDBGetCMDBUIComponents", ex);
 			throw ex;
 		}
 		
 		CMDBRpcClient rpcClient = getRpcClient(context);
 		CMDBUIComponentResult[] result = CMDBConverter.FromRpcCMDBUIComponentsBuffer(rpcOutStruct.getOutputBuf(), rpcClient.getCMDBServerRpcVersion());
 		CMDBAPILogger.logSuccess("CMDBGetCMDBUIComponents", "CMDBUIComponentResult[] : ",result);
		return result;
	}
	
	/**
	 * Call 12. The converter builds the request from the attribute, and the class key is set on it
	 * afterwards.
	 */
	protected void CMDBCreateAttribute(ARServerUser context, CMDBClassNameKey cmdbClassKey, CMDBAttribute attribute) throws ARException
	{
		CMDBAPILogger.logMethodEntry("CMDBCreateAttribute", "CMDBClassNameKey :", cmdbClassKey, "CMDBAttribute :", attribute);		 
		validator.verifyUserContext(context); 
		CmdbCreateAttribute3In rpcInStruct = CMDBConverter.toRpcCMDBCreateAttribute(context, attribute);
		rpcInStruct.classNameId = CMDBConverter.toRpcCmdbClassNameId(cmdbClassKey);
		rpcInStruct.setControl(this.loadRpcControlStruct(context, 12));
		CmdbCreateAttribute3Out rpcOutStruct = new CmdbCreateAttribute3Out();
		try
		{
			cmdbCall(context, 12, rpcInStruct, rpcOutStruct);
		}
		catch(ARException ex)
		{
			CMDBAPILogger.logFailure("CMDBCreateAttribute", ex);
			throw ex;
		}
		CMDBAPILogger.logSuccess("CMDBCreateAttribute");
	}
	
	/**
	 * Call 13, built the same way as CMDBCreateAttribute, with the class key set after the
	 * converter fills the request.
	 */
	protected void CMDBSetAttribute(ARServerUser context, CMDBClassNameKey cmdbClassKey, CMDBAttribute attribute) throws ARException
	{
		CMDBAPILogger.logMethodEntry("CMDBSetAttribute", "CMDBClassNameKey :", cmdbClassKey, "CMDBAttribute :", attribute);		 
		validator.verifyUserContext(context); 
		CmdbSetAttribute3In rpcInStruct = CMDBConverter.toRpcCMDBSetAttribute(context, attribute);
		rpcInStruct.setControl(this.loadRpcControlStruct(context,13));
		rpcInStruct.classNameId = CMDBConverter.toRpcCmdbClassNameId(cmdbClassKey);
		CmdbSetAttribute3Out rpcOutStruct = new CmdbSetAttribute3Out();
		try {
			cmdbCall(context, 13, rpcInStruct, rpcOutStruct);
		}catch (ARException ex) {
			CMDBAPILogger.logFailure("CMDBSetAttribute", ex);
			throw ex;
		}
		CMDBAPILogger.logSuccess("CMDBSetAttribute");
	}
	
	/**
	 * Call 18. The class key, attribute name and delete option are written directly into the
	 * request fields.
	 */
	protected void CMDBDeleteAttribute(ARServerUser context, CMDBClassNameKey cmdbClassKey, String attrName, int deleteOption) throws ARException
	{
		CMDBAPILogger.logMethodEntry("CMDBDeleteAttribute", "CMDBClassNameKey :", cmdbClassKey, "CMDBAttribute :", attrName, "deleteOption :", deleteOption);
		validator.verifyUserContext(context); 
		CmdbDeleteAttribute3In rpcInStruct = new CmdbDeleteAttribute3In();
		rpcInStruct.setControl(this.loadRpcControlStruct(context, 18));
		rpcInStruct.classNameId = CMDBConverter.toRpcCmdbClassNameId(cmdbClassKey);
		rpcInStruct.deleteOption = deleteOption;
		rpcInStruct.attributeName = attrName;
		CmdbDeleteAttribute3Out rpcOutStruct = new CmdbDeleteAttribute3Out();
		try
		{
			cmdbCall(context, 18, rpcInStruct, rpcOutStruct);
		}
		catch(ARException ex)
		{
			CMDBAPILogger.logFailure("CMDBDeleteAttribute", ex);
			throw ex;
		}		
		CMDBAPILogger.logSuccess("CMDBDeleteAttribute");
	}
	
	/**
	 * Call 14 with bits 0 to 9 set, a mask of 0x3FF. The converted attribute's name is set from
	 * attrName, and a conversion failure is logged like a failed call.
	 */
	protected CMDBAttribute CMDBGetAttribute(ARServerUser context, CMDBClassNameKey cmdbClassKey, String attrName) throws ARException
	{
		CMDBAttribute attribute = null;
		CMDBAPILogger.logMethodEntry("CMDBGetAttribute", "CMDBClassNameKey :", cmdbClassKey, "CMDBAttribute :", attrName);		 
		validator.verifyUserContext(context); 
		CmdbGetAttribute3In rpcInStruct = new CmdbGetAttribute3In();
		rpcInStruct.setControl(loadRpcControlStruct(context, 14));
		rpcInStruct.classNameId = CMDBConverter.toRpcCmdbClassNameId(cmdbClassKey);
		rpcInStruct.attributeName = attrName;
		
		for(int index = 0; index <= 9;index++)
		{
			rpcInStruct.parmMask |= ( 1 << index );
		}
		
		CmdbGetAttribute3Out rpcOutStruct = new CmdbGetAttribute3Out();
		
		try 
		{	
			cmdbCall(context, 14, rpcInStruct, rpcOutStruct);
			attribute = CMDBConverter.fromRpcCMDBGetAttribute(context, rpcOutStruct);
			attribute.setName(attrName);
		}
		catch(ARException ex)
		{
			CMDBAPILogger.logFailure("CMDBGetAttribute", ex);
			throw ex;
		}
		CMDBAPILogger.logSuccess("CMDBGetAttribute", "CMDBAttribute :", attribute);
		return attribute;		
	}
	
	/**
	 * Bits 0 and 1 are set, a mask of 0x3, and pendingId is sent as it is. The reply's class name
	 * list becomes an array, or null when the converter returns null.
	 */
	protected CMDBClassNameKey[] CMDBSynchMetaData(ARServerUser context, String pendingId) throws ARException {
		List result = null;
		
		CMDBAPILogger.logMethodEntry("CMDBSynchMetaData", "pendingId :", pendingId);
		validator.verifyUserContext(context); 
		CmdbSynchMetaData3In rpcInStruct = new CmdbSynchMetaData3In();
		rpcInStruct.pendingId = pendingId;
		rpcInStruct.setControl(loadRpcControlStruct(context, 18));
		for(int index = 0; index <= 1;index++)
		{
			rpcInStruct.parmMask |= ( 1 << index );
		}
		CmdbSynchMetaData3Out rpcOutStruct = new CmdbSynchMetaData3Out();
		try
		{
			cmdbCall (context, 11, rpcInStruct, rpcOutStruct);
		}
		catch(ARException ex)
		{
			CMDBAPILogger.logFailure("CmdbSynchMetaData", ex);
			throw ex;
		}				
		result = CMDBConverter.fromRpcCMDBClassNameIdListToKeyList(context, rpcOutStruct.classNameIdList);

		CMDBClassNameKey[] arry = null;
		if(result != null)
		{
			arry = new CMDBClassNameKey[result.size()];
			result.toArray(arry);			
		}	
		CMDBAPILogger.logSuccess("CmdbSynchMetaData", "CMDBClassNameKey[] :" + arry);
		return arry;		
	}
	
	/**
	 * Call 27 with only the control struct; nothing is read from the reply.
	 */
	protected void CMDBUpgrade(ARServerUser context) throws ARException
	{
		CMDBAPILogger.logMethodEntry("CMDBUpgrade");
		validator.verifyUserContext(context); 
		CmdbUpgrade3In rpcInStruct = new CmdbUpgrade3In();
		rpcInStruct.setControl(loadRpcControlStruct(context, 27));
		CmdbUpgrade3Out rpcOutStruct = new CmdbUpgrade3Out();
		try
		{
			cmdbCall(context, 27, rpcInStruct, rpcOutStruct);
		}
		catch(ARException ex)
		{
			CMDBAPILogger.logFailure("CmdbUpgrade", ex);
			throw ex;
		}
		CMDBAPILogger.logSuccess("CmdbUpgrade");
	}
	
	/**
	 * Replaces $name$ tokens in query with values from the base instance's attributes. No RPC is
	 * made.
	 */
	protected String CMDBExpandParametersForCI(ARServerUser context, String query,CMDBInstanceBase baseInstance) throws ARException
	{
		CMDBAPILogger.logMethodEntry("CMDBExpandParametersForCI", "Original Qualifier", query, "CMDBInstanceBase", baseInstance);
		String expandedQual = getExpandedQual(query, baseInstance.getAttributeValues());
		CMDBAPILogger.logSuccess("CMDBExpandParametersForCI", "Expanded Qualifier", query);
		return expandedQual;
	}
	
	/**
	 * Null or empty queries, and null or empty maps, return the query unchanged. Each shortest
	 * $...$ run holding at least one character is replaced by its attribute's value, or left as
	 * written when no value is found. Example: 'Name' = $Name$ with Name holding the character
	 * value srv1 becomes 'Name' = "srv1"; an integer 5 would give 'Name' = 5.
	 */
	protected String getExpandedQual (String query, Map<String, CMDBAttributeValue> attrMap){
		
		int qualLen = (query == null ? 0 : query.length());
		if (qualLen == 0)
			return query;
		StringBuffer sb = new StringBuffer();
		if (null == attrMap || attrMap.size() == 0)
			return query;
		
		Pattern pattern = Pattern.compile("\\$.+?\\$");
		Matcher matcher = pattern.matcher(query);
		while(matcher.find()){
			String group = matcher.group();
			int lastIndex = group.length();
			group = group.substring(1,lastIndex-1);//strip the enclosing '$' characters
			// quoteReplacement keeps $ and backslashes inside values literal. Without it,
			// appendReplacement would read them as group references or escapes.
			group = Matcher.quoteReplacement(getAttributeValue(group,attrMap));
			matcher.appendReplacement(sb,group);
		}
		StringBuffer appendTail = matcher.appendTail(sb);
		return appendTail.toString();
	}
	
	/**
	 * Same expansion, using the attribute values of a full CMDBInstance.
	 */
	protected String CMDBExpandParametersForCI(ARServerUser context, String query,CMDBInstance ci) throws ARException
	{
		CMDBAPILogger.logMethodEntry("CMDBExpandParametersForCI", "Original Qualifier", query, "CMDBInstanceBase", ci);
		String expandedQual = getExpandedQual(query, ci.getAttributeValues());
		CMDBAPILogger.logSuccess("CMDBExpandParametersForCI", "Expanded Qualifier", query);
		return expandedQual;
	}
	
	/**
	 * Falls back to the token with its dollar signs restored, so an unknown name or a null value
	 * leaves the query text as it was.
	 */
	private String getAttributeValue(String attrName, Map<String, CMDBAttributeValue> attrValueMap){

		String attrValue = "$" + attrName + "$";
		CMDBAttributeValue attrObj = attrValueMap.get(attrName);
		if (attrObj != null) {
			Value value = attrObj.getAttributeValue();
			if (null != value) {
				attrValue = ARValueToString(value);
			}
		}
		return attrValue;
	}
		
	/**
	 * Renders a value as qualification text. Numbers, dates, times and timestamps are written
	 * bare, and character and diary text is wrapped in double quotes. Currency is written as
	 * value, space, currency code, and a null value as two double quotes. Unlisted types give an
	 * empty string. Examples: integer 42 gives 42, character abc gives "abc", and currency 10.50
	 * with code EUR gives 10.50 EUR.
	 */
	private String ARValueToString(Value arValue) {
		StringBuffer ret = null;
		StringBuffer qual = null;

		BigDecimal raNumber = null;
		if (arValue.getValue() == null)
			return "\"\"";
		switch (arValue.getDataType().toInt()) {

		case 0:/* NULL */
			qual = new StringBuffer();
			ret = qual.append("\"\"");
			break;

		case 2: /* Integer */
			qual = new StringBuffer();
			qual = (qual.append(Integer.valueOf(arValue.getIntValue())))
					.append("");
			ret = qual;
			break;

		case 3: /* real */
			ret = new StringBuffer().append(arValue.getDoubleValue());
			break;

		case 6: /* enum */
			qual = new StringBuffer();
			qual = (qual.append(Integer.valueOf(arValue.getIntValue())))
					.append("");
			ret = qual;
			break;

		// Character values fall through to the diary case and share its quoting.
		case 4: /* character */

		case 5: /* diary */

			qual = new StringBuffer();
			qual = (qual.append("\"")).append(arValue.getValue().toString()).append("\"");
			ret = qual;
			break;

		case 13: /* Date */
			qual = new StringBuffer();
			int intValue = ((DateInfo) arValue.getValue()).getValue();
			qual = (qual.append(new Integer(intValue))).append("");
			ret = qual;
			break;

		case 14: /* Time */
			qual = new StringBuffer();
			long longValue = ((Time) arValue.getValue()).getValue();
			qual = (qual.append(new Long(longValue))).append("");
			ret = qual;
			break;

		case 7: /* Timestamp */
			long lval = ((Timestamp) arValue.getValue()).getValue();
			qual = new StringBuffer();
			qual = (qual.append(new Long(lval)).append(""));
			ret = qual;
			break;
		
		case 10: /* decimal */
			raNumber = (BigDecimal) arValue.getValue();
			qual = new StringBuffer();
			qual = (qual.append(raNumber.toString())).append("");
			ret = qual;
			break;

		case 12: /* currency */
			qual = new StringBuffer();
			CurrencyValue money = (CurrencyValue) arValue.getValue();
			qual = (qual.append(money.getValueString()).append(" ")).append(
					money.getCurrencyCode()).append("");
			ret = qual;
			break;
				
	        		
		default:
			qual = new StringBuffer();
			ret = qual;

		}
		return ret.toString();

	}
	
	/**
	 * Takes a random UUID, strips its four hyphens and prefixes OI-, giving 35 characters.
	 * Example: UUID 123e4567-e89b-12d3-a456-426614174000 becomes
	 * OI-123e4567e89b12d3a456426614174000. The lock on the class serializes generation across all
	 * proxies.
	 */
	protected String CMDBCreateGuid (ARServerUser context) throws ARException
	{
		synchronized(CMDBProxy.class)
		{
			UUID uuid = UUID.randomUUID();
			String retval = uuid.toString();
			return "OI-" + retval.replace("-", "");
		}
	}
	
	/**
	 * Impersonation is handled by the context itself; no RPC is made here.
	 */
	public void CMDBSetImpersonatedUser(ARServerUser context,String impersonatedUserName)throws ARException
	{
		CMDBAPILogger.logMethodEntry("CMDBSetImpersonatedUser", "impersonatedUser : ", impersonatedUserName);
		context.impersonateUser(impersonatedUserName);
		CMDBAPILogger.logSuccess("CMDBSetImpersonatedUser");
	}
	
	/**
	 * Delegates to ARTermination between the entry and success log lines.
	 */
	protected void CMDBTermination(ARServerUser context) throws ARException {

		CMDBAPILogger.logMethodEntry("CMDBTermination");
		ARTermination(context);
		CMDBAPILogger.logSuccess("CMDBTermination");
	}
	
	/**
	 * Call 31. The qualifier and attribute list are set only when given, and first and max
	 * retrieve are both 0. Bits 0x1 and 0x2 are set whatever arguments are null, giving a mask of
	 * 0x3.
	 */
	protected CMDBAuditValueList[] CMDBGetCopyAuditData(ARServerUser context, CMDBClassNameKey classNameKey, String instanceId, String datasetId,
					   QualifierInfo uiQualifier, String[] attrNames) throws ARException {
		
		CMDBAuditValueList[] result = null;
	
		CMDBAPILogger.logMethodEntry("CMDBGetCopyAuditData", "ClassNameKey : ", classNameKey, "instanceId : ", instanceId,
						"datasetId : ", datasetId, "query : ", uiQualifier, "attributeList : ", attrNames);
		
		validator.verifyUserContext(context);
		CmdbGetCopyAuditData3In rpcInStruct = new CmdbGetCopyAuditData3In();
		rpcInStruct.setControl(this.loadRpcControlStruct(context, 31));		
	
		rpcInStruct.setClassNameId(CMDBConverter.toRpcCmdbClassNameId(classNameKey));
		rpcInStruct.setDatasetId(datasetId);
		rpcInStruct.setInstanceId(instanceId);
		if (uiQualifier != null) {
			rpcInStruct.setQualifier(CMDBConverter.toRpcCmdbQualifierStruct(uiQualifier));
		}
		if (attrNames != null) {
			rpcInStruct.setAttributeGetList(CMDBConverter.toRpcArTextStringList(attrNames));
		}
		rpcInStruct.setFirstRetrieve(0);
		rpcInStruct.setMaxRetrieve(0);

		int parmMask = 0;
		parmMask |= 0x1L;		
		parmMask |= 0x2L;
				
		rpcInStruct.setParmMask(parmMask);
		CmdbGetCopyAuditData3Out rpcOutStruct = new CmdbGetCopyAuditData3Out();
			
		try {
			cmdbCall(context, 31, rpcInStruct, rpcOutStruct);		
			result = CMDBConverter.fromCmdbGetCopyAuditData(rpcOutStruct.getOutputBuf());
		} catch (ARException e) {
			CMDBAPILogger.logFailure("CMDBGetCopyAuditData", e);
			throw e;
		}
		
		CMDBAPILogger.logSuccess("CMDBGetCopyAuditData", "Audit Value List : ", result);
		return result;
	}
	
	/**
	 * Evaluates a qualification locally against attribute values, with no RPC. A null or empty
	 * query returns true at once, before any success log. Attribute values are keyed by name, a
	 * later duplicate replacing an earlier one, and then substituted into $name$ tokens. The text
	 * is parsed with no form name and an empty label map, and CMDBEvalQualifier judges it.
	 * Example: $Count$ > 3 with Count holding integer 5 is parsed as 5 > 3.
	 */
	protected boolean CMDBRunQualificationForCI(ARServerUser context,
			String query, CMDBAttributeValue[] attributeList)
			throws ARException {

		boolean retVal = false;
		
		CMDBAPILogger.logMethodEntry("CMDBRunQualificationForCI", "Qualifier", query, "attributelist", attributeList);

		String expandedQual = query;
		
		if(query == null || query.length() == 0)
			return true;
		
		try{
			if (null != attributeList && attributeList.length != 0) {
				Map<String, CMDBAttributeValue> map = new HashMap<String, CMDBAttributeValue>();
				for (CMDBAttributeValue value : attributeList) {
					String attrName = value.getAttributeName();
					map.put(attrName, value);
				}
				
				expandedQual = getExpandedQual(query, map);
			}
			
			ARQualifierHelper qualHelper = new ARQualifierHelper();
			qualHelper.setLocalFieldLabelMap(new HashMap<>(), 0);
			QualifierInfo qualifierInfo = qualHelper.parseQualification("",expandedQual);
			retVal = com.zaldetra.cmdb.api.CMDBEvalQualifier.CMDBQualifyQualifierStruct(qualifierInfo);
		}
		catch (ARException ex) {
			CMDBAPILogger.logFailure("CMDBRunQualificationForCI", ex);
			throw ex;
		}
	    CMDBAPILogger.logSuccess("CMDBRunQualificationForCI", "Result", retVal);
		return retVal;
	}
	
	/**
	 * Stores rpcQueueNo as session configuration 5 through ARSetSessionConfiguration.
	 */
	public void ARSetServerPort(ApiUserContextI context, int tcpPort,
            int rpcQueueNo) throws ARException
	{
		ARSetSessionConfiguration(context, 5, new ApiValueBase((long) rpcQueueNo) );
	}
	
	/**
	 * Sets the variable on the RPC call context first and only then records it in the user session
	 * map under the same number. A failure in the first step therefore leaves the map unchanged.
	 */
	public void ARSetSessionConfiguration(ApiUserContextI context, int config,
            ApiValueBase session) throws ARException
	{
		getRpcClient((ARServerUser) context).getArRpcCallContext().setSessionVariable(config, session);    
		context.getUserSession().put(config, session);
	}
	
	/**
	 * Entry and success are logged with nothing in between.
	 */
	protected void CMDBInitialization(ARServerUser context) throws ARException
	{
		CMDBAPILogger.logMethodEntry("CMDBInitialization");
		//Nothing to do now
		CMDBAPILogger.logSuccess("CMDBInitialization");
	}
	
	protected void CMDBSystemInit(ARServerUser context, PropInfo []characList) throws ARException{
		CMDBAPILogger.logMethodEntry("CMDBSystemInit");
		//Nothing to do now
		CMDBAPILogger.logSuccess("CMDBSystemInit");
	}
	
	/**
	 * Public form that takes the dataset id first and the class key third. The reply buffer is
	 * decoded into full CMDBInstance objects.
	 */
	public CMDBInstance[] CMDBGetRelatedFederatedInContext(ARServerUser arServerUser, String datasetId,
			String instanceId, CMDBClassNameKey type, String[] attributes)
			throws ARException
	{
		CMDBInstance[] result = null;
		CMDBAPILogger.logMethodEntry("CMDBGetRelatedFederatedInContext" ,"DatasetId : ",  datasetId,  "InstanceId : ", instanceId, "ClassKey : ", type, "Attributes : ", attributes);
		validator.verifyUserContext(arServerUser);
		CmdbGetRelatedFederatedInContext3In rpcInStruct = new CmdbGetRelatedFederatedInContext3In();
		rpcInStruct.setControl(loadRpcControlStruct(arServerUser, 25));
		rpcInStruct.setDatasetId(CMDBConverter.toRpcArNameType8(datasetId));
		rpcInStruct.setInstanceId(CMDBConverter.toRpcArNameType8(instanceId));
		rpcInStruct.setClassNameId(CMDBConverter.toRpcCmdbClassNameId(type));
		rpcInStruct.setAttributeGetList(CMDBConverter.toRpcArTextStringList(attributes));
		
		CmdbGetRelatedFederatedInContext3Out rpcOutStruct = new CmdbGetRelatedFederatedInContext3Out();
		
		try {
			cmdbCall(arServerUser,29,rpcInStruct,rpcOutStruct);
			result = CMDBConverter.fromCmdbInstanceListBuffer(arServerUser, rpcOutStruct.getOutputBuf(), type, null, null);
		}
		catch(ARException ex)
		{
			CMDBAPILogger.logFailure("CMDBGetRelatedFederatedInContext", ex);
			throw ex;
		}
		
		CMDBAPILogger.logSuccess("CMDBGetRelatedFederatedInContext", "CMDBGetRelatedFederatedInContext[] : ",result);
		return result;
	}
	
	/**
	 * Public pass-through to CMDBGetInstance with the same arguments.
	 */
	public CMDBInstance GetInstance(ARServerUser arServerUser,
			CMDBClassNameKey classKey, String cmdbDatasetId, int getMask,
			String instanceId, String[] attributes) throws ARException {
		CMDBInstance result = null;
		result = CMDBGetInstance(arServerUser, classKey, cmdbDatasetId, getMask,instanceId, attributes);
		return result;
	}
	
    /**
     * Returns null here. setProxyProperties uses this value for configuration 1960 when the
     * context has no reserved parameter.
     */
    protected String ARInitApiSourceGuid(ApiUserContextI context) throws com.zaldetra.arsys.api.ARException
    {
        return null;
    }
    
    public long ARTermination(ApiUserContextI context) throws ARException
	{
        return 0;
	}
    
	public void ARVerifyUser(ApiUserContextI context) throws ARException
	{
		
	}

	/**
	 * Copies the context's settings into numbered session configurations: chunk size into 1, the
	 * three timeouts into 2 to 4, the stored queue number into 5, client type into 7, VUI type
	 * into 8, the override flag into 9, and the reserved parameter into 1960. A client type of 0
	 * is replaced by 30, and the override flag becomes 1 or 0. When the context's port or queue
	 * number is non-zero, configuration 5 is written again through ARSetServerPort.
	 */
	public void setProxyProperties(ApiUserContextI context) throws ARException
	{
		ARSetSessionConfiguration( context, 1, new ApiValueBase(context.getChunkResponseSize()) );
		ARSetSessionConfiguration( context, 2, new ApiValueBase(context.getTimeoutNormal()) );
		ARSetSessionConfiguration( context, 3, new ApiValueBase(context.getTimeoutLong()) );
		ARSetSessionConfiguration( context, 4, new ApiValueBase(context.getTimeoutXLong()) );
		ARSetSessionConfiguration( context, 5, new ApiValueBase((long) getCMDBServerRpcQueueNumber(context)) );
		
		int vendorID = context.getClientType();
		if (vendorID == 0)
	        vendorID = 30;
		ARSetSessionConfiguration( context, 7, new ApiValueBase(vendorID) );
		
		ARSetSessionConfiguration( context, 8, new ApiValueBase(context.getVUIType()) );
		int overRidePrevIP = context.getOverridePrevIP() ? 1 : 0;
		ARSetSessionConfiguration( context, 9, new ApiValueBase(overRidePrevIP) );
		ARSetSessionConfiguration( context, 1960, new ApiValueBase( context.getReservedParam1() != null ?   context.getReservedParam1() : ARInitApiSourceGuid( context ) ) );
		
		if (context.getPort() != 0 || context.getServerRpcQueueNumber() != 0)
			ARSetServerPort( context, context.getPort(), getCMDBServerRpcQueueNumber(context) );
	}

	/**
	 * Returns 0, because this class keeps no establish or last-used time; setLastUsed below
	 * discards its argument.
	 */
	@Override
	public long getEstablishTime() {
		return 0;
	}

	@Override
	public long getLastUsed() {
		return 0;
	}

	@Override
	public void setLastUsed(long lastUsed) {
	}
}
