/*
 * Keeps one bulk transaction per client context by storing a list of queued arguments, wrapped in
 * a CMDBApiValueBase, in the context's userSession under CMDBProxy.CMDB_BULK_ARGUMENTS_KEY. A
 * transaction counts as active exactly when that entry unwraps to an ArrayList. Calls must follow
 * an order: startBulkEntryTxn first, then addBulkEntryTxnArgs or getBulkEntryTxnArgs, then
 * endBulkEntryTxn, which drops the entry. Starting twice raises error 9710, and adding, reading or
 * ending with no active transaction raises 9711.
 */
package com.zaldetra.cmdb.api;

import com.zaldetra.arsys.api.ARException;
import com.zaldetra.arsys.api.ARServerUser;

import java.util.ArrayList;
import java.util.List;

public class CMDBBulkInstManager 
{
    public static final int CMDB_BULK_ACTION_CREATE         = 1; // single instance CREATE
    public static final int CMDB_BULK_ACTION_SET            = 2; // single instance SET (includes UPDATE)
    public static final int CMDB_BULK_ACTION_DELETE         = 3; // single instance DELETE
    public static final int CMDB_BULK_ACTION_CREATE_MULT    = 4; // multiple instances CREATE
    public static final int CMDB_BULK_ACTION_SET_MULT       = 5; // multiple instances SET (includes UPDATE)
    public static final int CMDB_BULK_ACTION_DELETE_MULT    = 6; // multiple instances DELETE        

    protected static void startBulkEntryTxn(ARServerUser _ctx) throws ARException 
    {
        // This check stops a second start from replacing a list that already holds queued
        // arguments.
        if (isBulkEntryTxnActive(_ctx))
        {
            throw new ARException(2, 9710);
        }

        // create the bulk arguments datastructure to hold the list of operations.
        createBulkArguments(_ctx);
    }
    
    protected static void endBulkEntryTxn(ARServerUser _ctx) throws ARException 
    {
        if (!isBulkEntryTxnActive(_ctx))
        {
            throw new ARException(2, 9711);
        }
        
        removeBulkArguments(_ctx);
    }    

    protected static void addBulkEntryTxnArgs(ARServerUser _ctx, Object args) throws ARException 
    {
        if(!isBulkEntryTxnActive(_ctx))
        {
            throw new ARException(2, 9711);
        }
        
        // The list is non-null here because the activity check just above read the same session
        // entry.
        List<Object> bulkConfig = getBulkArguments(_ctx);
        bulkConfig.add(args);
    }

    protected static List<Object> getBulkEntryTxnArgs(ARServerUser _ctx) throws ARException 
    {
        if (!isBulkEntryTxnActive(_ctx))
            throw new ARException(2, 9711);
        
        return getBulkArguments(_ctx);
    }
    
    protected static ArrayList<Object> getBulkArguments(ARServerUser _ctx) throws ARException 
    {
        ArrayList<Object> bulkConfig = null;
        // Returns null when the key is missing or its wrapped value is not an ArrayList, so a
        // session entry of another type reads as no transaction.
        Object obj = _ctx.userSession.get(CMDBProxy.CMDB_BULK_ARGUMENTS_KEY);

        if (obj != null && obj instanceof CMDBApiValueBase)
        {
            obj = ((CMDBApiValueBase)obj).getCMDBValue();
            
            if (obj != null && obj instanceof ArrayList)
            {
                bulkConfig = (ArrayList<Object>)obj;
            }
        }
        
        return bulkConfig;
    }    
    
    protected static void createBulkArguments(ARServerUser _ctx) throws ARException 
    {
        // create an empty list of objects/methods
        _ctx.userSession.put(CMDBProxy.CMDB_BULK_ARGUMENTS_KEY, 
                             new CMDBApiValueBase(new ArrayList<Object>()));
    }
    
    protected static boolean isBulkEntryTxnActive(ARServerUser _ctx) throws ARException 
    {
        boolean reponse = false;
        
        // Start, end, add and get all run this check first, so a null context makes each of them
        // fail with error 149 before the session is touched.
        if (_ctx == null)
            throw new ARException(2, 149);
        
        ArrayList<Object> bulkConfig = getBulkArguments(_ctx);
        if (bulkConfig != null)
            reponse = true;
        
        return reponse;
    }    

    protected static void removeBulkArguments(ARServerUser _ctx) throws ARException 
    {
        // Removing the key is what ends the transaction, and this class discards the queued
        // arguments rather than running them.
        _ctx.userSession.remove(CMDBProxy.CMDB_BULK_ARGUMENTS_KEY);
    }    
}
