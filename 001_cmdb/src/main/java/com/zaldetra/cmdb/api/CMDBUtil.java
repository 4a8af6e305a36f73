package com.zaldetra.cmdb.api;

import com.zaldetra.arsys.api.ARException;
import com.zaldetra.arsys.api.ARServerUser;
import com.zaldetra.arsys.api.BulkEntryReturn;
import com.zaldetra.arsys.api.PropInfo;
import com.zaldetra.arsys.api.QualifierInfo;
import com.zaldetra.cmdb.api.graphquery.CMDBGraphQuery;

import java.io.File;
import java.io.IOException;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

/**
 * This class provides a helper interface for the other classes.
 */
public class CMDBUtil
{
    /**
     * Every method below borrows a proxy from CMDBProxyManager and hands it back in a finally
     * block. The only exception is a successful CMDBBeginBulkEntryTransaction. These two values
     * are the flag for CMDBEndBulkEntryTransaction.
     */
    public static final int AR_BULK_ENTRY_ACTION_SEND = 1;
    public static final int AR_BULK_ENTRY_ACTION_CANCEL = 2;

    /**
     * Relationship direction codes, 0 to 2, where BOTH is its own value.
     */
    public static final int CMDB_RELATIONSHIP_DIRECTION_OUT = 0;
    public static final int CMDB_RELATIONSHIP_DIRECTION_IN = 1;
    public static final int CMDB_RELATIONSHIP_DIRECTION_BOTH = 2;

    public static final String CMDB_WEAK_RELATIONSHIP = "CMDB_WEAK_RELATIONSHIP";
    public static final String CMDB_WEAK_OBJECT = "CMDB_WEAK_OBJECT";

    public static final String CMDB_ALL_RELATIONSHIP = "CMDB_ALL_RELATIONSHIP";
    public static final String CMDB_ALL_OBJECT = "CMDB_ALL_OBJECT";

    /**
     * Federation activation codes, 0 to 2.
     */
    public static final int CMDB_FEDERATION_ACTIVATION_NONE = 0;
    public static final int CMDB_FEDERATION_ACTIVATION_EXPAND = 1;
    public static final int CMDB_FEDERATION_ACTIVATION_LAUNCH = 2;

    public static final String CMDB_VER_APP_ID_CMDB = "OB00C04FA081BABZlxQAmyflAg1wEA";
    public static final String CMDB_VER_APP_ID_RECON_ENG = "OB00C04FA081BAe5rTQA3Jt9PQ_AMA";

    /**
     * txnAction values for CMDBEndClientManagedTransaction.
     */
    public static final int AR_COMMIT_CLIENT_TRANSACTION = 1;
    public static final int AR_ROLLBACK_CLIENT_TRANSACTION = 2;

    /**
     * getMask values for CMDBGetCMDBUIComponents. The overloads without a getMask parameter always
     * send DEFAULT.
     */
    public static final int CMDB_UICOMPONENT_GET_MASK_DEFAULT = 0;
    public static final int CMDB_UICOMPONENT_GET_MASK_NO_ATTACHMENT = 1;

    /**
     * Checks only the values, not the keys, and stops at the first value that fails. A null map
     * and an empty map both pass. A null value fails, because Class.isInstance(null) is false, and
     * throws IllegalArgumentException.
     */
    protected static void validateMap(@SuppressWarnings("rawtypes") Map map, @SuppressWarnings("rawtypes") Class cl)
    {
        if (map == null)
        {
            return;
        }

        @SuppressWarnings("unchecked")
        Collection<Object> entities = map.values();
        Iterator<Object> iter = entities.iterator();

        while (iter.hasNext())
        {
            if (!cl.isInstance(iter.next()))
            {
                throw new IllegalArgumentException("incorrect map value");
            }
        }
    }

    /**
     * Import instances from CMDB xml files.
     * 
     * @param user The specified AR Server user.
     * @param cmdbItems An array of CMDBItemBase.
     * @param directoryPath The location of the files that hold <code>CMDBItemBase</code> items.
     * @throws ARException AR system exception.
     * @throws IOException File exception.
     */
    public static void CMDBImport(ARServerUser user, CMDBItemBase[] cmdbItems, String directoryPath) throws ARException, IOException
    {
        if (user == null)
        {
            throw new NullPointerException("Invalid ARServerUser object");
        }
        
        // new File(null) throws NullPointerException, so a null path fails here. The user check
        // comes first, so a null user is reported before a bad path. The directory must already
        // exist; it is not created. Both checks run before any proxy is borrowed.
        if (!(new File(directoryPath)).isDirectory())
        {
            throw new IllegalArgumentException("Given path is not a valid directory");
        }

        CMDBProxy proxy = null;

        try
        {
            proxy = CMDBProxyManager.getProxy(user);
            proxy.CMDBImport(user, cmdbItems, directoryPath);
        }
        catch (ARException e)
        {
            throw e;
        }
        finally
        {
            CMDBProxyManager.releaseProxy(proxy, user);
        }
    }

    /**
     * Export instances to CMDB xml files.
     * 
     * @param user The specified AR Server user.
     * @param cmdbItems An array of CMDBItemBase.
     * @param importMode String, the value can "createsilent", "createerror","overwritesilent","overwriteerror", "merge"
     *            which determine the import mode.
     * @param directoryPath The location of the files that hold <code>CMDBItemBase</code> items.
     * @throws ARException IOException
     */
    public static void CMDBExport(ARServerUser user, CMDBItemBase[] cmdbItems, String importMode, String directoryPath) throws ARException, IOException
    {
        if (user == null)
        {
            throw new NullPointerException("Invalid ARServerUser object");
        }
        
        // Same ordering as CMDBImport: user, then directory, then proxy. importMode is not checked
        // on the client and goes to the proxy as given.
        if (!(new File(directoryPath)).isDirectory())
        {
            throw new IllegalArgumentException("Given path is not a valid directory");
        }
        

        CMDBProxy proxy = null;

        try
        {
            proxy = CMDBProxyManager.getProxy(user);
            proxy.CMDBExport(user, cmdbItems, importMode, directoryPath);
        }
        catch (ARException e)
        {
            throw e;
        }
        finally
        {
            CMDBProxyManager.releaseProxy(proxy, user);
        }
    }

    /**
     * Begin a bulk entry transaction.
     * 
     * @param user The AR Server user.
     * @throws ARException AR System exception.
     */
    public static void CMDBBeginBulkEntryTransaction(ARServerUser user) throws ARException
    {
        if (user == null)
        {
            throw new NullPointerException("Invalid ARServerUser object");
        }

        // Unlike the other methods there is no finally block, because a successful begin must keep
        // the proxy.
        CMDBProxy proxy = null;

        try
        {
            proxy = CMDBProxyManager.getProxy(user);
            // The proxy is attached to the user before the server call so it can outlive this
            // method. On success nothing here releases it; it stays borrowed until
            // CMDBEndBulkEntryTransaction runs its finally block.
            CMDBProxy.setCMDBProxy(user, proxy);

            // The proxy stays attached to the user until the bulk entry transaction is ended
            proxy.CMDBBeginBulkEntryTransaction(user);
        }
        catch (ARException e)
        {
            // Detach first, then release, so the user never points at a proxy that is already back
            // with the manager. This path also runs when getProxy itself threw, with proxy still
            // null.
            CMDBProxy.setCMDBProxy(user, null);
            CMDBProxyManager.releaseProxy(proxy, user);
            throw e;
        }
    }

    /**
     * Send or discard a bulk entry transaction.
     * 
     * @param user The AR Server user.
     * @param flag Used to determine if the transaction staged on the server should be sent or cancelled.
     * @return An array of BulkEntryReturn items that holds any errors generated by the AR System.
     * @throws ARException
     */
    public static BulkEntryReturn[] CMDBEndBulkEntryTransaction(ARServerUser user, int flag) throws ARException
    {
        @SuppressWarnings("unused")
        BulkEntryReturn[] retValue = null;

        if (user == null)
        {
            throw new NullPointerException("Invalid ARServerUser object");
        }

        CMDBProxy proxy = null;

        try
        {
            // flag is meant to be AR_BULK_ENTRY_ACTION_SEND or AR_BULK_ENTRY_ACTION_CANCEL. It is
            // passed through unchecked. Errors from the staged entries come back in the returned
            // array rather than as an exception.
            proxy = CMDBProxyManager.getProxy(user);
            return proxy.CMDBEndBulkEntryTransaction(user, flag);
        }
        catch (ARException e)
        {
            throw e;
        }
        finally
        {
            // Unset the property attached to ARServerUser if using connection pooling
            if (CMDBProxyManager.isUseConnectionPooling())
            {
                CMDBProxy.setCMDBProxy(user, null);
            }
            // This runs after the detach and whether the send or cancel succeeded or threw.
            // Without connection pooling the attachment on the user is left in place, and only the
            // release happens.
            CMDBProxyManager.releaseProxy(proxy, user);
        }
    }

    /**
     * Query out a graph structure for a CI.
     * 
     * @param user The specified AR Server user.
     * @param queryCI The qualification structure of the CI that is being queried.
     * @param width The spread of the graph. For example, a width of 2 would mean to query more than one hop away from
     *            the OI.
     * @param graphScope The scope of the graph. For example, the graph could be limited to specific object types,
     *            relationship types, or both object and relationship types.
     * @param includeStatistics Also return the aggregated statistics over the graph.
     * @param includeCIAttachments Return the attachments for the CIs.
     * @return The graph.
     * @throws ARException
     */
    public static CMDBGraphResult CMDBGraphQuery(ARServerUser user, 
                                                 CMDBClassNameKey queryCI, 
                                                 String graphScope, 
                                                 String qualification, 
                                                 int width, 
                                                 int depth, 
                                                 boolean includeStatistics, 
                                                 boolean includeCIAttachments, 
                                                 CMDBGraph[] edgeGraphPairs) 
        throws ARException
    {
    	@SuppressWarnings("unused")
    	CMDBGraphResult retValue = null;

        if (user == null)
        {
            throw new NullPointerException("Invalid ARServerUser object");
        }

        try
        {
            // The caller's graphScope is passed in the graphQualifier position. "0" and 0 fill the
            // graphScope and graphScopeType positions. All other arguments pass through unchanged.
            return CMDBGraphQuery(user, queryCI, "0", 0, graphScope, qualification, width, depth, includeStatistics, includeCIAttachments, edgeGraphPairs); 
        }
        catch (ARException e)
        {
            throw e;
        }
    }

    /**
     * Query out a graph structure for a CI.
     * 
     * @param user The specified AR Server user.
     * @param queryCI The qualification structure of the CI that is being queried.
     * @param includeStatistics Also return the aggregated statistics over the graph.
     * @param includeCIAttachments Return the attachments for the ci's. (Applicable only when the graph is bounded by the
     *            CI)
     * @return The graph.
     * @throws ARException
     */
    public static CMDBGraphResult CMDBGraphQuery(ARServerUser user, 
                                                 CMDBClassNameKey queryCI, 
                                                 String graphScope, 
                                                 int graphScopeType, 
                                                 String graphQualifier, 
                                                 String qualification, 
                                                 int width, 
                                                 int depth, 
                                                 boolean includeStatistics, 
                                                 boolean includeCIAttachments, 
                                                 CMDBGraph[] edgeGraphPairs)
        throws ARException
    {
    	@SuppressWarnings("unused")
    	CMDBGraphResult retValue = null;
    	
        if (user == null)
        {
            throw new NullPointerException("Invalid ARServerUser object");
        }

        CMDBProxy proxy = null;

        try
        {
            proxy = CMDBProxyManager.getProxy(user);
            return proxy.CMDBGraphQuery(user, queryCI, graphScope, graphScopeType, graphQualifier, qualification, width, depth, includeStatistics, includeCIAttachments, edgeGraphPairs);
        }
        catch (ARException e)
        {
            throw e;
        }
        finally
        {
            CMDBProxyManager.releaseProxy(proxy, user);
        }
    }

    /**
     * Set the port that the server is being localted on. This apply to the all the subsequent calls.
     * 
     * @param user The AR Server user.
     * @param port The port number that can be used by this ONLY while using connection pooling
     * @param rpcQueueNumber An Integer object that can be used to set the new RPC queue number
     * @throws ARException AR System exception.
     */
    public static void CMDBSetServerPort(ARServerUser user, Integer port, Integer rpcQueueNumber) throws ARException
    {
        if (user == null)
        {
            throw new NullPointerException("Invalid ARServerUser object");
        }

        CMDBProxy proxy = null;

        try
        {
            // Set the port for the current session
            proxy = CMDBProxyManager.getProxy(user);
            // The local ARServerUser port changes only if this call returns without an exception,
            // and only when port is not null. rpcQueueNumber is sent to the server but never
            // copied onto the user.
            proxy.CMDBSetServerPort(user, port, rpcQueueNumber);
            
            // Reset the port for ARServerUser if port assignment was successful at the server
            if (port != null)
            {
                user.setPort(port.intValue());
            }
        }
        finally
        {
            CMDBProxyManager.releaseProxy(proxy, user);
        }
    }

    /**
     * Gets the port that the server is being localted on.
     * 
     * @param user The AR Server user.
     * @param port A CMDBInteger that can pass back the port number.
     * @param rpcQueueNumber A CMDBInteger that can pass back the RPC
     * @throws ARException AR System exception.
     */
    public static void CMDBGetServerPort(ARServerUser user, CMDBInteger port, CMDBInteger rpcQueueNumber) throws ARException
    {
        if (user == null)
        {
            throw new NullPointerException("Invalid ARServerUser object");
        }

        CMDBProxy proxy = null;

        try
        {
            proxy = CMDBProxyManager.getProxy(user);
            int returnValue = 0;
            // Each out-parameter is filled only when it is not null, with one server call per
            // requested value. If both are null, a proxy is borrowed and released and nothing else
            // happens.
            if (port != null)
            {
                // Get the port number from the server
                returnValue = proxy.CMDBGetServerPort(user);
                port.setValue(returnValue);
            }
            if (rpcQueueNumber != null)
            {
                // Get the RPC queue number being used
                returnValue = proxy.CMDBGetServerRpcQueueNumber(user);
                rpcQueueNumber.setValue(returnValue);
            }
        }
        finally
        {
            CMDBProxyManager.releaseProxy(proxy, user);
        }
    }
    
    public static Integer CMDBGetServerTCPPort(ARServerUser user) throws ARException
    {
        if (user == null)
        {
            throw new NullPointerException("Invalid ARServerUser object");
        }

        CMDBProxy proxy = null;

        try
        {
            proxy = CMDBProxyManager.getProxy(user);
            // The int result is boxed into an Integer, so this method never returns null.
            return proxy.CMDBGetServerPort(user);
        }
        finally
        {
            CMDBProxyManager.releaseProxy(proxy, user);
        }
    }
    
    public static Integer CMDBGetServerRPCPort(ARServerUser user) throws ARException
    {
        // The "RPC port" is the RPC queue number. The int is boxed, so the result is never null.
        return CMDBGetServerRpcQueueNumber(user);
    }

    public static int CMDBGetServerRpcQueueNumber(ARServerUser user) throws ARException
    {
        if (user == null)
        {
            throw new NullPointerException("Invalid ARServerUser object");
        }

        CMDBProxy proxy = null;

        try
        {
            // Get the RPC queue number being used
            proxy = CMDBProxyManager.getProxy(user);
            return proxy.CMDBGetServerRpcQueueNumber(user);
        }
        finally
        {
            CMDBProxyManager.releaseProxy(proxy, user);
        }
    }

    /**
     * Create a guid.
     * 
     * @param user The specified AR Server user.
     * @return The guid.
     * @throws ARException
     */
    public static String CMDBCreateGuid(ARServerUser user) throws ARException
    {
        // Unlike the port and transaction methods, user is not checked for null here; it goes
        // straight to getProxy.
        CMDBProxy proxy = null;

        try
        {
            proxy = CMDBProxyManager.getProxy(user);
            return proxy.CMDBCreateGuid(user);
        }
        catch (ARException e)
        {
            throw e;
        }
        finally
        {
            CMDBProxyManager.releaseProxy(proxy, user);
        }
    }

    /**
     * Initialize the table and field IDs.
     * 
     * @param user The specified AR Server user.
     * @param properties Any extra properties based on the product suite.
     * @throws ARException
     */
    public static void CMDBSystemInit(ARServerUser user, PropInfo[] properties) throws ARException
    {
        CMDBProxy proxy = null;

        try
        {
            proxy = CMDBProxyManager.getProxy(user);
            proxy.CMDBSystemInit(user, properties);
        }
        catch (ARException e)
        {
            throw e;
        }
        finally
        {
            CMDBProxyManager.releaseProxy(proxy, user);
        }
    }

    /**
     * Get the versions for all the applications.
     * 
     * @param user The specified AR Server user.
     * @param versionAppsIds Any version application ids to retrieve version information on.
     * @return An array containing the version information.
     * @throws ARException
     */
    public static CMDBVersionInfo[] CMDBGetVersions(ARServerUser user, String[] versionAppsIds) throws ARException
    {
        CMDBProxy proxy = null;

        try
        {
            proxy = CMDBProxyManager.getProxy(user);
            return proxy.CMDBGetVersions(user, versionAppsIds);
        }
        catch (ARException e)
        {
            throw e;
        }
        finally
        {
            CMDBProxyManager.releaseProxy(proxy, user);
        }
    }

    /**
     * Start a reconciliation job run.
     * 
     * @param user The specified AR Server user.
     * @param schemaId The name of the reconciliation schema.
     * @param inputQual The reconciliation class to use.
     * @param extraData A list of field id value pairs.
     * @return The reconciliation job run id.
     * @throws ARException
     */
    public static String CMDBREStartJobRun(ARServerUser user, String schemaId, CMDBClassQual[] inputQual, CMDBREDatasetPair[] extraData) throws ARException
    {
        CMDBProxy proxy = null;

        try
        {
            proxy = CMDBProxyManager.getProxy(user);
            return proxy.CMDBREStartJobRun(user, schemaId, inputQual, extraData);
        }
        catch (ARException e)
        {
            throw e;
        }
        finally
        {
            CMDBProxyManager.releaseProxy(proxy, user);
        }
    }

    /**
     * Cancel an existing reconciliation job run.
     * 
     * @param user The specified AR Server user.
     * @param jobRunId The id of the job.
     * @throws ARException
     */
    public static void CMDBRECancelJobRun(ARServerUser user, String jobRunId) throws ARException
    {
        CMDBProxy proxy = null;

        try
        {
            proxy = CMDBProxyManager.getProxy(user);
            proxy.CMDBRECancelJobRun(user, jobRunId);
        }
        catch (ARException e)
        {
            throw e;
        }
        finally
        {
            CMDBProxyManager.releaseProxy(proxy, user);
        }
    }

    /**
     * This method get the instance of related federated data within the context of a federated instance.
     * 
     * @param user the specified AR Server user.
     * @param ci the id of the instance
     * @param federationClassId the federated class for which the relationship is to be obtained.
     * @param federatedIds the federated ids of the instances whose related data needs to be returned.
     * @return CMDBInstanceBase[] An array of instances of class federationClass.
     * @return null The array can be null in the instance that CI points to a dangling federated instance.
     * @throws ARException The ci, federationClass is not registered or the relationship is not valid. If the cmdb suite
     *             was not installed prior to this call.
     */
    public static CMDBInstanceBase[] CMDBGetRelatedFederatedInContext(ARServerUser user, CMDBClassNameKey ci, String federationClassId, String[] federatedIds) throws ARException
    {
        CMDBProxy proxy = null;

        try
        {
            proxy = CMDBProxyManager.getProxy(user);
            // The namespace argument is fixed to "0" for this overload.
            return proxy.CMDBGetRelatedFederatedInContext(user, ci, "0", federationClassId, federatedIds);
        }
        catch (ARException e)
        {
            throw e;
        }
        finally
        {
            CMDBProxyManager.releaseProxy(proxy, user);
        }
    }

    public static CMDBInstance[] CMDBGetRelatedFederatedInContext(ARServerUser user, String ci, CMDBClassNameKey federationClass, String[] relationshipName) throws ARException
    {
        CMDBProxy proxy = null;

        try
        {
            proxy = CMDBProxyManager.getProxy(user);
            // "0" is supplied as the first string argument and the caller's ci as the second.
            return proxy.CMDBGetRelatedFederatedInContext(user, "0", ci, federationClass, relationshipName);
        }
        catch (ARException e)
        {
            throw e;
        }
        finally
        {
            CMDBProxyManager.releaseProxy(proxy, user);
        }
    }

    public static CMDBInstanceBase[] CMDBGetRelatedFederatedInContext(ARServerUser user, CMDBClassNameKey ci, String ns, String federatedClass, String[] federatedIds) throws ARException
    {
        CMDBProxy proxy = null;

        try
        {
            proxy = CMDBProxyManager.getProxy(user);
            return proxy.CMDBGetRelatedFederatedInContext(user, ci, ns, federatedClass, federatedIds);
        }
        catch (ARException e)
        {
            throw e;
        }
        finally
        {
            CMDBProxyManager.releaseProxy(proxy, user);
        }
    }

    public static CMDBInstance[] CMDBGetRelatedFederatedInContext(ARServerUser user, String ci, String ns, CMDBClassNameKey federatedClass, String[] relationship) throws ARException
    {
        CMDBProxy proxy = null;

        try
        {
            proxy = CMDBProxyManager.getProxy(user);
            return proxy.CMDBGetRelatedFederatedInContext(user, ns, ci, federatedClass, relationship);
        }
        catch (ARException e)
        {
            throw e;
        }
        finally
        {
            CMDBProxyManager.releaseProxy(proxy, user);
        }
    }

    /**
     * This method is used to obtain the variables necessary to launch a federated instance in context.
     * 
     * @param user the specified AR Server user.
     * @throws ARException The ci, federationClass is not registered or the relationship is not valid. If the cmdb suite
     *             was not installed prior to this call.
     */
    public static CMDBFederatedActivateInfo CMDBActivateFederatedInContext(ARServerUser user, CMDBClassNameKey configurationItem, String federatedClassId, String relName, int accessModeToActivate)
        throws ARException
    {
        CMDBProxy proxy = null;

        try
        {
            proxy = CMDBProxyManager.getProxy(user);
            // "0" is supplied in the third argument position for this overload.
            return proxy.CMDBActivateFederatedInContext(user, configurationItem, "0", federatedClassId, relName, accessModeToActivate);
        }
        catch (ARException e)
        {
            throw e;
        }
        finally
        {
            CMDBProxyManager.releaseProxy(proxy, user);
        }
    }

    public static CMDBFederatedActivateInfo CMDBActivateFederatedInContext(ARServerUser user, CMDBClassNameKey configurationItem, String cURLText, String relName, String federatedClassId, int accessModeToActivate)
        throws ARException
    {
        CMDBProxy proxy = null;

        try
        {
            proxy = CMDBProxyManager.getProxy(user);
            return proxy.CMDBActivateFederatedInContext(user, configurationItem, cURLText, relName, federatedClassId, accessModeToActivate);
        }
        catch (ARException e)
        {
            throw e;
        }
        finally
        {
            CMDBProxyManager.releaseProxy(proxy, user);
        }
    }

    /**
     * API to get CMDB view form(s) based on input.
     * 
     * @param user The specified AR Server user.
     * @param uiComponentInfo required, specifies the component name
     * @param applicationId specifies the application id
     * @param languageId required but can be empty string "";
     * @return The view and style forms.
     * @throws ARException
     */
    public static CMDBUIComponentResult[] CMDBGetCMDBUIComponents(ARServerUser user, CMDBUIComponentInfo uiComponentInfo, String applicationId, String languageId) throws ARException
    {
    	@SuppressWarnings("unused")
    	CMDBUIComponentResult[] retValue = null;

        CMDBProxy proxy = null;

        try
        {
            proxy = CMDBProxyManager.getProxy(user);
            // Uses the default mask, so callers of this overload cannot ask to leave out
            // attachments.
            return proxy.CMDBGetCMDBUIComponents(user, uiComponentInfo, CMDB_UICOMPONENT_GET_MASK_DEFAULT, applicationId, languageId);
        }
        catch (ARException e)
        {
            throw e;
        }
        finally
        {
            CMDBProxyManager.releaseProxy(proxy, user);
        }
    }
    
    public static CMDBUIComponentResult[] CMDBGetCMDBUIComponents(ARServerUser user, CMDBUIComponentInfo uiComponentInfo) throws ARException
    {
    	@SuppressWarnings("unused")
    	CMDBUIComponentResult[] retValue = null;

        CMDBProxy proxy = null;

        try
        {
            proxy = CMDBProxyManager.getProxy(user);
            // Both applicationId and languageId are passed as null, not as the empty string.
            return proxy.CMDBGetCMDBUIComponents(user, uiComponentInfo, CMDB_UICOMPONENT_GET_MASK_DEFAULT, null, null);
        }
        catch (ARException e)
        {
            throw e;
        }
        finally
        {
            CMDBProxyManager.releaseProxy(proxy, user);
        }
    }
    
    /**
     * API to get CMDB view form(s) based on input.
     * 
     * @param user The specified AR Server user.
     * @param uiComponentInfo required, specifies the component name
     * @param getMask contains a mask that determines the type of information to retrieve. Can be CMDB_UICOMPONENT_GET_MASK_DEFAULT or CMDB_UICOMPONENT_GET_MASK_NO_ATTACHMENT.
     * @param applicationId specifies the application id
     * @param languageId required but can be empty string "";
     * @return The view and style forms.
     * @throws ARException
     */
    public static CMDBUIComponentResult[] CMDBGetCMDBUIComponents(ARServerUser user, CMDBUIComponentInfo uiComponentInfo, int getMask, String applicationId, String languageId) throws ARException
    {
    	@SuppressWarnings("unused")
    	CMDBUIComponentResult[] retValue = null;

        CMDBProxy proxy = null;

        try
        {
            proxy = CMDBProxyManager.getProxy(user);
            // getMask is passed unchecked; the defined values are
            // CMDB_UICOMPONENT_GET_MASK_DEFAULT and CMDB_UICOMPONENT_GET_MASK_NO_ATTACHMENT.
            return proxy.CMDBGetCMDBUIComponents(user, uiComponentInfo, getMask, applicationId, languageId);
        }
        catch (ARException e)
        {
            throw e;
        }
        finally
        {
            CMDBProxyManager.releaseProxy(proxy, user);
        }
    }

    /**
     * 
     * @param user The specified AR user to be set as the current user.
     * @param qualClassIdArr The class id of the class on which the qualification structure qual is to be
     *            evaluated.
     * @param qual The qualification structure.
     * @param returnFieldIds The field ids that represent the fields of interest. These fields must be present in the
     *            qualification structure. If null, then all the qualified fields are returned.
     * @return The array of CMDBAuditValueList that represent the audit data.
     */
    public static CMDBAuditValueList[] CMDBGetCopyAuditData(ARServerUser user, CMDBClassNameKey qualClassIdArr, String namespace, String instanceId, QualifierInfo qual,
            String[] returnFieldIds) throws ARException
    {
    	@SuppressWarnings("unused")
    	CMDBAuditValueList[] retValue = null;
        CMDBProxy proxy = null;
        try
        {
            proxy = CMDBProxyManager.getProxy(user);
            return proxy.CMDBGetCopyAuditData(user, qualClassIdArr, instanceId, namespace, qual, returnFieldIds);
        }
        catch (ARException e)
        {
            // The error is printed to standard output and the same exception is rethrown
            // unchanged, so callers still receive it.
            System.out.println("ERROR:" + e.toString());
            throw e;
        }
        finally
        {
            CMDBProxyManager.releaseProxy(proxy, user);
        }
    }

    public static CMDBInstanceBase CMDBGetInstanceBase(ARServerUser user, CMDBClassNameKey classId, String namespace, int mode, String instanceId, String[] attrIdArray) throws ARException
    {
    	@SuppressWarnings("unused")
    	CMDBInstanceBase retValue = null;
        CMDBProxy proxy = null;
        try
        {
            proxy = CMDBProxyManager.getProxy(user);
            return proxy.GetInstanceBase(user, classId, namespace, mode, instanceId, attrIdArray);
        }
        catch (ARException e)
        {
            throw e;
        }
        finally
        {
            CMDBProxyManager.releaseProxy(proxy, user);
        }
    }

    /**
     * 
     * @param user The specified AR user to be set as the current user.
     * @param classId The class id of the class on which the qualification qual is to be
     *            evaluated.
     * @param qual The qualification string.
     * @param attrIdArr The field ids that represent the fields of interest. These fields must be present in the
     *            qualification structure. If null, then all the qualified fields are returned.
     * @param sortInfo The array of CMDBSort that represents the sort information.
     * @param startingInstance The index (starting at 1) of the first instance to be returned.
     * @param instancesToFetch The number of instances that are wanted. If this is greater than the number available,
     *            then all available instances are returned.
     * @param hasMoreInstances If TRUE there are more instances to be fetched; otherwise FALSE.
     * @return The instances.
     */
    public static CMDBInstanceBase[] CMDBGetListInstanceWithAttributes1(ARServerUser user, CMDBClassNameKey classId, String namespace, int mode, String qual, String[] attrIdArr, CMDBSort[] sortInfo,
            int startingInstance, int instancesToFetch, CMDBInteger hasMoreInstances) throws ARException
    {
    	@SuppressWarnings("unused")
    	CMDBInstanceBase[] retValue = null;
        CMDBProxy proxy = null;
        try
        {
            proxy = CMDBProxyManager.getProxy(user);
            return proxy.CMDBGetListInstanceBaseWithAttributes1(user, classId, namespace, mode, qual, attrIdArr, sortInfo, startingInstance, instancesToFetch, hasMoreInstances);
        }
        catch (ARException e)
        {
            throw e;
        }
        finally
        {
            CMDBProxyManager.releaseProxy(proxy, user);
        }
    }

    public static String CMDBExpandParametersForCI(ARServerUser user, String formulaText, CMDBInstanceBase instance) throws ARException
    {
    	String retValue = null;

        CMDBProxy proxy = null;
        try
        {
            proxy = CMDBProxyManager.getProxy(user);
            return proxy.CMDBExpandParametersForCI(user, formulaText, instance);
        }
        catch (ARException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            System.out.println("ERROR:" + e.toString());
            if (e instanceof RuntimeException)
            {
                throw (RuntimeException) e;
            }
        }
        finally
        {
            CMDBProxyManager.releaseProxy(proxy, user);
        }

        return retValue;
    }

    public static String CMDBExpandParametersForCI(ARServerUser user, String formulaText, CMDBInstance instance) throws ARException
    {
    	String retValue = null;
        CMDBProxy proxy = null;

        try
        {
            proxy = CMDBProxyManager.getProxy(user);
            return proxy.CMDBExpandParametersForCI(user, formulaText, instance);
        }
        catch (ARException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            System.out.println("ERROR:" + e.toString());
            if (e instanceof RuntimeException)
            {
                throw (RuntimeException) e;
            }
        }
        finally
        {
            CMDBProxyManager.releaseProxy(proxy, user);
        }

        return retValue;
    }

    /**
     * Checks whether the ci with specified InstanceId passes through the qualification qual.
     * 
     * @param user The specified ARServerUser to be set as current user.
     * @param instanceId The instance id of the Configuration Item being evaluated.
     * @param qual An array of CMDBAttributeValue containing only field-value pairs required for evaluation..
     */
    public static boolean CMDBRunQualificationForCI(ARServerUser user, String instanceId, CMDBAttributeValue[] qual) throws ARException
    {
        boolean retValue = false;
        CMDBProxy proxy = null;
        try
        {
            proxy = CMDBProxyManager.getProxy(user);
            return proxy.CMDBRunQualificationForCI(user, instanceId, qual);
        }
        catch (ARException e)
        {
            throw e;
        }
        catch (NullPointerException npe)
        {
        }
        finally
        {
            CMDBProxyManager.releaseProxy(proxy, user);
        }

        return retValue;

    }

    public static String CMDBExportDef(ARServerUser user, CMDBXMLExportItem[] xmlItems) throws ARException
    {
    	String retValue = null;
        CMDBProxy proxy = null;
        try
        {
            proxy = CMDBProxyManager.getProxy(user);
            return proxy.CMDBExportDef(user, xmlItems);
        }
        catch (ARException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            System.out.println("ERROR:" + e.toString());
            if (e instanceof RuntimeException)
            {
                throw (RuntimeException) e;
            }
        }
        finally
        {
            CMDBProxyManager.releaseProxy(proxy, user);
        }

        return retValue;
    }

    public static String CMDBExportData(ARServerUser user, CMDBClassNameKey qualClassId, String namespace, String qualString, String[] attrIds, 
                                        CMDBSort[] sortBy, int startingInstance, int instancesToFetch) 
        throws ARException
    {
    	@SuppressWarnings("unused")
    	String retValue = null;
        CMDBProxy proxy = null;
        try
        {
            proxy = CMDBProxyManager.getProxy(user);
            return proxy.CMDBExportData(user, qualClassId, namespace, qualString, attrIds, sortBy, startingInstance, instancesToFetch);
        }
        catch (ARException e)
        {
            throw e;
        }
        finally
        {
            CMDBProxyManager.releaseProxy(proxy, user);
        }
    }

    public static CMDBImportDataSummary CMDBImportData(ARServerUser user, int continueOnError, String importData) 
        throws ARException
   {
       @SuppressWarnings("unused")
       CMDBImportDataSummary retValue = null;
       CMDBProxy proxy = null;
       try
       {
           proxy = CMDBProxyManager.getProxy(user);
           // continueOnError is an int flag and is passed unchanged.
           return proxy.CMDBImportData(user, continueOnError, importData);
       }
       catch (ARException e)
       {
           throw e;
       }
       finally
       {
           CMDBProxyManager.releaseProxy(proxy, user);
       }
   }

    public static void CMDBImportDef(ARServerUser user, CMDBXMLImportItem[] xmlItems, int dupClass, String dsPath) throws ARException
    {
        CMDBProxy proxy = null;
        try
        {
            proxy = CMDBProxyManager.getProxy(user);
            // dupClass and dsPath are passed unchanged; no client-side check is made on either.
            proxy.CMDBImportDef(user, xmlItems, dupClass, dsPath);
        }
        catch (ARException e)
        {
            throw e;
        }
        finally
        {
            CMDBProxyManager.releaseProxy(proxy, user);
        }
    }

    public static CMDBQueryResultGraph CMDBQueryByPath(ARServerUser user, CMDBQuery query) throws ARException
    {
        CMDBProxy proxy = null;
        try
        {
            proxy = CMDBProxyManager.getProxy(user);
            return proxy.CMDBQueryByPath(user, query);
        }
        catch (ARException e)
        {
            throw e;
        }
        finally
        {
            // The release is skipped when getProxy threw before proxy was assigned.
            if (proxy != null)
            {
                CMDBProxyManager.releaseProxy(proxy, user);
            }
        }
    }

    public static CMDBQueryResultGraph execute(ARServerUser user, 
                                               CMDBGraphQuery query,
                                               int fetchFrom, 
                                               int fetchSize, 
                                               int datasetMask, 
                                               String datasetName, 
                                               int fetchType) 
        throws ARException
    {
        // The translated query is then adjusted. The five setters overwrite whatever the
        // translation put in format, dataset id, dataset mask, first retrieve and max retrieve.
        // fetchFrom maps to first retrieve and fetchSize to max retrieve.
        CMDBQuery cmdbQuery = CMDBQueryTranslator.convertToCMDBQuery(user, query);
        cmdbQuery.setFormatType(fetchType);
        cmdbQuery.setDatasetId(datasetName);
        cmdbQuery.setDatasetMask(datasetMask);
        cmdbQuery.setFirstRetrieve(fetchFrom);
        cmdbQuery.setMaxRetrieve(fetchSize);
        return CMDBQueryByPath(user, cmdbQuery);
    }

    public static void CMDBCreateMultipleInstances(ARServerUser user, String namespace, CMDBInstance[] cis) throws ARException
    {
        CMDBProxy proxy = null;
        try
        {
            proxy = CMDBProxyManager.getProxy(user);
            // The whole array goes to the proxy in one call, with no per-instance checks here.
            proxy.CMDBCreateMultipleInstances(user, namespace, cis);
        }
        catch (ARException e)
        {
            throw e;
        }
        finally
        {
            CMDBProxyManager.releaseProxy(proxy, user);
        }
    }

    public static void CMDBSetMultipleInstances(ARServerUser user, String operationSet, CMDBInstance[] cis) throws ARException
    {
        CMDBProxy proxy = null;
        try
        {
            proxy = CMDBProxyManager.getProxy(user);
            proxy.CMDBSetMultipleInstances(user, operationSet, cis);
        }
        catch (ARException e)
        {
            throw e;
        }
        finally
        {
            CMDBProxyManager.releaseProxy(proxy, user);
        }
    }

    public static void CMDBDeleteMultipleInstances(ARServerUser user, String operationSet, CMDBInstance[] cis, int deleteOptionFlag) throws ARException
    {
        CMDBProxy proxy = null;
        try
        {
            proxy = CMDBProxyManager.getProxy(user);
            proxy.CMDBDeleteMultipleInstances(user, operationSet, cis, deleteOptionFlag);
        }
        catch (ARException e)
        {
            throw e;
        }
        finally
        {
            CMDBProxyManager.releaseProxy(proxy, user);
        }
    }

    public static CMDBGraphWalkState CMDBGraphWalkBegin(ARServerUser user, CMDBClassNameKey qualClassId, String qualString, CMDBGraphWalkQuery query) throws ARException
    {
    	@SuppressWarnings("unused")
    	CMDBGraphWalkState retValue = null;
        CMDBProxy proxy = null;

        try
        {
            proxy = CMDBProxyManager.getProxy(user);
            // The returned state is the input to CMDBGraphWalkNext and CMDBGraphWalkEnd. Each of
            // the three calls borrows and releases its own proxy, so in this class only the state
            // object links the steps.
            return proxy.CMDBGraphWalkBegin(user, qualClassId, qualString, query);
        }
        catch (ARException e)
        {
            throw e;
        }
        finally
        {
            CMDBProxyManager.releaseProxy(proxy, user);
        }
    }

    public static CMDBGraphWalkOutput CMDBGraphWalkNext(ARServerUser user, CMDBGraphWalkState queryState) throws ARException
    {
    	@SuppressWarnings("unused")
    	CMDBGraphWalkOutput retValue = null;
        CMDBProxy proxy = null;

        try
        {
            proxy = CMDBProxyManager.getProxy(user);
            // queryState must come from CMDBGraphWalkBegin or an earlier walk step.
            return proxy.CMDBGraphWalkNext(user, queryState);
        }
        catch (ARException e)
        {
            throw e;
        }
        finally
        {
            CMDBProxyManager.releaseProxy(proxy, user);
        }
    }

    public static CMDBGraphWalkState CMDBGraphWalkEnd(ARServerUser user, CMDBGraphWalkState queryState) throws ARException
    {
        CMDBProxy proxy = null;

        try
        {
            proxy = CMDBProxyManager.getProxy(user);
            // Ends the walk described by queryState and returns the state produced by the proxy.
            return proxy.CMDBGraphWalkEnd(user, queryState);
        }
        catch (ARException e)
        {
            throw e;
        }
        finally
        {
            CMDBProxyManager.releaseProxy(proxy, user);
        }
    }

    /**
     * Set the impersonated user for the current AR session
     * 
     * @param user The AR Server user.
     * @param impersonatedUser The name of the user which should be set as the impersonated user for the current AR session
     * @throws ARException AR System exception.
     */
    public static void CMDBSetImpersonatedUser(ARServerUser user, String impersonatedUser) throws ARException
    {
        if (user == null)
        {
            throw new NullPointerException("Invalid ARServerUser object");
        }
        // getProxy is called outside the try here. If obtaining the proxy fails, the exception
        // propagates and no release is attempted; the finally only covers a proxy that exists.
        CMDBProxy proxy = CMDBProxyManager.getProxy(user);
        try
        {
            proxy.CMDBSetImpersonatedUser(user, impersonatedUser);
        }
        catch (ARException e)
        {
            throw e;
        }
        finally
        {
            CMDBProxyManager.releaseProxy(proxy, user);
        }
       
    }

    public static CMDBClassNameKey[] CMDBSynchMetaData(ARServerUser user, String type) throws ARException
    {
        if (user == null)
        {
            throw new NullPointerException("Invalid ARServerUser object");
        }
        // As in CMDBSetImpersonatedUser, the proxy is taken before the try, so the finally never
        // sees a null proxy.
        CMDBProxy proxy = CMDBProxyManager.getProxy(user);
        CMDBClassNameKey[] retValue = null;
        try
        {
            // retValue is assigned only if the call returns. Otherwise the exception propagates,
            // and the return below is never reached.
            retValue = proxy.CMDBSynchMetaData(user, type);
        }
        catch (ARException e)
        {
            throw e;
        }
        finally
        {
            CMDBProxyManager.releaseProxy(proxy, user);
        }
        return retValue;
    }

    public static void CMDBUpgrade(ARServerUser user) throws ARException
    {
        if (user == null)
        {
            throw new NullPointerException("Invalid ARServerUser object");
        }
        // The proxy is obtained outside the try, so a failure here skips the release.
        CMDBProxy proxy = CMDBProxyManager.getProxy(user);
        try
        {
            proxy.CMDBUpgrade(user);
        }
        catch (ARException e)
        {
            throw e;
        }
        finally
        {
            CMDBProxyManager.releaseProxy(proxy, user);
        }
    }

    public static String CMDBBeginClientManagedTransaction(ARServerUser user) throws ARException
    {
        String retValue = null;
        if (user == null)
        {
            throw new NullPointerException("Invalid ARServerUser object");
        }
        // The proxy is obtained outside the try, so a failure here skips the release.
        CMDBProxy proxy = CMDBProxyManager.getProxy(user);
        try
        {
            // The returned string is whatever the server-side begin produced. Unlike bulk entry,
            // nothing is attached to the user, and the proxy goes back to the manager at once.
            retValue = proxy.CMDBBeginClientManagedTransaction(user);
        }
        catch (ARException e)
        {
            throw e;
        }
        finally
        {
            CMDBProxyManager.releaseProxy(proxy, user);
        }
        return retValue;
    }

    public static void CMDBEndClientManagedTransaction(ARServerUser user, int txnAction) throws ARException
    {
        if (user == null)
        {
            throw new NullPointerException("Invalid ARServerUser object");
        }
        CMDBProxy proxy = CMDBProxyManager.getProxy(user);
        try
        {
            // txnAction is meant to be AR_COMMIT_CLIENT_TRANSACTION or
            // AR_ROLLBACK_CLIENT_TRANSACTION. It is not validated here.
            proxy.CMDBEndClientManagedTransaction(user, txnAction);
        }
        catch (ARException e)
        {
            throw e;
        }
        finally
        {
            CMDBProxyManager.releaseProxy(proxy, user);
        }
    }

    public static void CMDBSetClientManagedTransaction(ARServerUser user, String arRpcTransaction) throws ARException
    {
        if (user == null)
        {
            throw new NullPointerException("Invalid ARServerUser object");
        }
        // The proxy is obtained outside the try, so a failure here skips the release.
        CMDBProxy proxy = CMDBProxyManager.getProxy(user);
        try
        {
            proxy.CMDBSetClientManagedTransaction(user, arRpcTransaction);
        }
        catch (ARException e)
        {
            throw e;
        }
        finally
        {
            CMDBProxyManager.releaseProxy(proxy, user);
        }
    }

    public static void CMDBRemoveClientManagedTransaction(ARServerUser user) throws ARException
    {
        if (user == null)
        {
            throw new NullPointerException("Invalid ARServerUser object");
        }
        // The proxy is obtained outside the try, so a failure here skips the release.
        CMDBProxy proxy = CMDBProxyManager.getProxy(user);
        try
        {
            proxy.CMDBRemoveClientManagedTransaction(user);
        }
        catch (ARException e)
        {
            throw e;
        }
        finally
        {
            CMDBProxyManager.releaseProxy(proxy, user);
        }
    }

}
