/*
 * Sorts each CMDB RPC id into one of four timeout types and gives the error code to report when
 * that call times out. A static initializer fills four static maps once, when the class loads.
 * Both lookups only read those maps and never change them. An id found in no map falls back to the
 * normal type and the default error code. No id is currently in more than one map, but if an id
 * were added to two maps, the first map each lookup checks would win.
 */
package com.zaldetra.cmdb.apitransport.session;

import java.util.HashMap;
import java.util.Map;

/**
 * <b>Privileged API</b><br>
 *
 * For RPC timeout mechanism
 * 
 */
public class CmdbRpcTimeOut{

    /**
     * These four constants are the only values getTimeOut can return.
     */
    public static final int TIME_OUT_NORMAL = 2;

    public static final int TIME_OUT_LONG = 3;
    
    public static final int TIME_OUT_XLONG = 4;
    
    public static final int TIME_OUT_CMDB_METADATA = 5;

    protected static final int CMDBAPI_TIMEOUT_META_DATA_CHANGES = 259200; 
    
    /**
     * getErrorCode returns this code for any id that is in none of the maps, and most map entries
     * also store it as their value.
     */
    protected static final int TIME_OUT_DEFAULT_ERROR_CODE = 92;

    // Maps keyed by CMDB RPC id, valued by the error code reported on timeout
    protected static Map<Integer, Integer> timeOutNormalMap = new HashMap<Integer, Integer>();
    
    protected static Map<Integer, Integer> timeOutLongMap = new HashMap<Integer, Integer>();
    
    protected static Map<Integer, Integer> timeOutXLongMap = new HashMap<Integer, Integer>();
    
    protected static Map<Integer, Integer> timeOutCMDBMetaDataMap = new HashMap<Integer, Integer>();
    
    static {
        // Only getErrorCode reads this map; getTimeOut never consults it, because an id found
        // nowhere already gets TIME_OUT_NORMAL.
        timeOutNormalMap.put(28, TIME_OUT_DEFAULT_ERROR_CODE);
        
        timeOutNormalMap.put(8, TIME_OUT_DEFAULT_ERROR_CODE); 
        
        timeOutNormalMap.put(6, TIME_OUT_DEFAULT_ERROR_CODE); 
        
        timeOutNormalMap.put(7, TIME_OUT_DEFAULT_ERROR_CODE); 
        
        timeOutNormalMap.put(10, TIME_OUT_DEFAULT_ERROR_CODE); 
        
        timeOutNormalMap.put(29, TIME_OUT_DEFAULT_ERROR_CODE); 
        
        timeOutNormalMap.put(33, TIME_OUT_DEFAULT_ERROR_CODE); 
        
        timeOutNormalMap.put(34, TIME_OUT_DEFAULT_ERROR_CODE); 
        
        timeOutNormalMap.put(3, TIME_OUT_DEFAULT_ERROR_CODE); 
        
        timeOutNormalMap.put(4, TIME_OUT_DEFAULT_ERROR_CODE); 
        
        timeOutNormalMap.put(14, TIME_OUT_DEFAULT_ERROR_CODE); 
        
        timeOutNormalMap.put(17, TIME_OUT_DEFAULT_ERROR_CODE); 
        
        timeOutNormalMap.put(30, TIME_OUT_DEFAULT_ERROR_CODE); 

        // Every long-timeout id stores 94 instead of the default code, so getErrorCode returns 94
        // for these ids, for example 31.
        timeOutLongMap.put(9, 94);
        
        timeOutLongMap.put(23, 94);
        
        timeOutLongMap.put(25, 94);
        
        timeOutLongMap.put(37, 94);
        
        timeOutLongMap.put(31, 94);
        
        
        timeOutXLongMap.put(22, TIME_OUT_DEFAULT_ERROR_CODE);
        
        timeOutXLongMap.put(44, TIME_OUT_DEFAULT_ERROR_CODE);
        
        timeOutXLongMap.put(43, TIME_OUT_DEFAULT_ERROR_CODE);
        
        timeOutXLongMap.put(45, TIME_OUT_DEFAULT_ERROR_CODE);
        
        timeOutXLongMap.put(41, TIME_OUT_DEFAULT_ERROR_CODE);
        
        timeOutXLongMap.put(39, TIME_OUT_DEFAULT_ERROR_CODE);

        timeOutXLongMap.put(42, TIME_OUT_DEFAULT_ERROR_CODE);
        
        timeOutXLongMap.put(19, TIME_OUT_DEFAULT_ERROR_CODE);
        
        timeOutXLongMap.put(46, TIME_OUT_DEFAULT_ERROR_CODE);
        
        /**
         * Meta data API 
         */
        timeOutCMDBMetaDataMap.put(1, TIME_OUT_DEFAULT_ERROR_CODE);
        
        timeOutCMDBMetaDataMap.put(2, TIME_OUT_DEFAULT_ERROR_CODE); 
        
        timeOutCMDBMetaDataMap.put(5, TIME_OUT_DEFAULT_ERROR_CODE); 
        
        timeOutCMDBMetaDataMap.put(12, TIME_OUT_DEFAULT_ERROR_CODE); 
        
        timeOutCMDBMetaDataMap.put(13, TIME_OUT_DEFAULT_ERROR_CODE); 
        
        timeOutCMDBMetaDataMap.put(18, TIME_OUT_DEFAULT_ERROR_CODE); 
        
        timeOutCMDBMetaDataMap.put(53, TIME_OUT_DEFAULT_ERROR_CODE); 
        
        timeOutCMDBMetaDataMap.put(15, TIME_OUT_DEFAULT_ERROR_CODE); 
        
        timeOutCMDBMetaDataMap.put(16, TIME_OUT_DEFAULT_ERROR_CODE); 
        
        timeOutCMDBMetaDataMap.put(21, TIME_OUT_DEFAULT_ERROR_CODE); 
        
        timeOutCMDBMetaDataMap.put(40, TIME_OUT_DEFAULT_ERROR_CODE); 
        
        timeOutCMDBMetaDataMap.put(47, TIME_OUT_DEFAULT_ERROR_CODE); 
        
        timeOutCMDBMetaDataMap.put(48, TIME_OUT_DEFAULT_ERROR_CODE); 
        
        timeOutCMDBMetaDataMap.put(49, TIME_OUT_DEFAULT_ERROR_CODE); 
        
        timeOutCMDBMetaDataMap.put(50, TIME_OUT_DEFAULT_ERROR_CODE); 
        
        /**
         * Long Time Meta Data API
         */
        timeOutCMDBMetaDataMap.put(11, 94);
        
        // This id and the other ids stored with 94 in the metadata map still get
        // TIME_OUT_CMDB_METADATA from getTimeOut; only getErrorCode sees the 94, so id 27 gives
        // type 5 and code 94.
        timeOutCMDBMetaDataMap.put(27, 94);
        
        timeOutCMDBMetaDataMap.put(20, 94);
        
        timeOutCMDBMetaDataMap.put(38, 94);
        
    }
    
    /**
     * Get RPC time out type
     * @param cmdbRpcId
     *          Cmdb rpc id
     * @return
     *          Timeout type
     */
    public static int getTimeOut(int cmdbRpcId) {
        // Starting from the normal type covers both ids in the normal map and unknown ids; for
        // example, id 8 and id 99 both return 2.
        int rpcTimeOut = TIME_OUT_NORMAL;
        
        // Long is checked before x-long, then metadata; with the current disjoint maps this order
        // never changes a result, for example id 22 reaches the second branch and returns 4.
        if (timeOutLongMap.containsKey(cmdbRpcId)) {
            rpcTimeOut = TIME_OUT_LONG;
        } else if (timeOutXLongMap.containsKey(cmdbRpcId)) {
            rpcTimeOut = TIME_OUT_XLONG;
        } else if (timeOutCMDBMetaDataMap.containsKey(cmdbRpcId)){
            rpcTimeOut = TIME_OUT_CMDB_METADATA;
        }
        
        return rpcTimeOut;
    }
    
    /**
     * Get ERROR code
     * @param cmdbRpcId
     * @return
     */
    public static int getErrorCode(int cmdbRpcId) {
        // For example, id 9 returns 94 from the long map, id 22 returns 92 from the x-long map,
        // and id 99, which is in no map, keeps this default of 92.
        int returnCode = TIME_OUT_DEFAULT_ERROR_CODE; 
        
        if (timeOutLongMap.containsKey(cmdbRpcId)) {
            returnCode = timeOutLongMap.get(cmdbRpcId);
        } else if (timeOutXLongMap.containsKey(cmdbRpcId)) {
            returnCode = timeOutXLongMap.get(cmdbRpcId);
        } else if (timeOutNormalMap.containsKey(cmdbRpcId)) {
            returnCode = timeOutNormalMap.get(cmdbRpcId);
        } else if (timeOutCMDBMetaDataMap.containsKey(cmdbRpcId)) {
            returnCode = timeOutCMDBMetaDataMap.get(cmdbRpcId);
        }
        
        return returnCode;
    }
}
