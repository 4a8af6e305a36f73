/*
 * Chooses how CMDB proxies are obtained and returned. When the class named by CLAZZNAME can be
 * loaded, the shared ProxyManager handles them under the key "CMDBCall"; otherwise
 * CMDBDefaultProxyManager does. getProxy saves the thread's current trace id on a stack and
 * installs the user's, and releaseProxy pops the saved one back, so the two are meant to be called
 * in pairs on the same thread.
 */
package com.zaldetra.cmdb.api;

import com.zaldetra.arsys.api.ARException;
import com.zaldetra.arsys.api.ARServerUser;
import com.zaldetra.arsys.api.ProxyManager;
import com.zaldetra.arsys.apitransport.ApiProxyType;
import com.zaldetra.arsys.arthreadlocal.ARThreadLocalStorageBlock;

import java.util.EmptyStackException;

class CMDBProxyManager {

  /**
   * Class whose presence tells whether the AR proxy manager can be used
   */
  public static final String CLAZZNAME = "com.zaldetra.arsys.apitransport.ApiProxyType";
  public static final String CMDB_PROXY_CLASSNAME = "com.zaldetra.cmdb.api.CMDBProxy";

  protected static CMDBProxy getProxy(ARServerUser user) throws ARException {
    if (user == null) {
      throw new NullPointerException("Invalid ARServerUser object");
    }
    
    putTraceIdInTLS(user);

    CMDBProxy aadProxy = null;
    if (useARProxyManager()) {
      String keyName = "CMDBCall";
      ApiProxyType proxyType = null;
      proxyType = new ApiProxyType();
      aadProxy = (CMDBProxy) ProxyManager.getProxyManager().getProxy(user, CMDBProxy.class,
        keyName, proxyType);
    } else {
      aadProxy = CMDBDefaultProxyManager.getProxy(user);
    }

    return aadProxy;
  }

  protected static void releaseProxy(CMDBProxy proxy, ARServerUser user) {
    if (user == null) {
      throw new NullPointerException("Invalid ARServerUser object");
    }
    resetOrgTraceIdInTLS();
    if (useARProxyManager()) {
      String keyName = "CMDBCall";
      ApiProxyType proxyType = null;
      proxyType = new ApiProxyType();
      ProxyManager.getProxyManager().releaseProxy(proxy, user, CMDBProxy.class, keyName, proxyType);
    } else {
      CMDBDefaultProxyManager.releaseProxy(proxy, user);
    }
  }

  /**
   * Skips the save when a block exists but trace-id logging is off. When no block exists yet, it
   * continues with getTLB(true) and pushes.
   */
  private static void putTraceIdInTLS(ARServerUser user) {
    ARThreadLocalStorageBlock tlb = ARThreadLocalStorageBlock.getTLB();
    
    if (tlb != null && !tlb.isAPILoggingTraceId()) {
      return;
    }
    
    tlb = ARThreadLocalStorageBlock.getTLB(true);
    
    //If there is trace id setting during this thread, push it to stack
    tlb.getOriginalTraceId().push(new String[] {tlb.getTRCoreId(),
      String.valueOf(tlb.getTRCounter())});

    tlb.setTRCoreId(user.getTRCoreId());
    tlb.setTRCounter(user.getTRCounter());
  }
  
  /**
   * Restores the trace id saved by putTraceIdInTLS; an empty stack, as when the push was skipped,
   * is ignored.
   */
  private static void resetOrgTraceIdInTLS() {
    ARThreadLocalStorageBlock tlb = ARThreadLocalStorageBlock.getTLB(true);
    try {
      if (tlb.isAPILoggingTraceId()) {
        String[] traceIds = (String[]) tlb.getOriginalTraceId().pop();
      
        tlb.setTRCoreId(traceIds[0]);
        tlb.setTRCounter(Integer.valueOf(traceIds[1]));
      }
    } catch (EmptyStackException e) {
      return;
    }
  }

  /**
   * Pooling counts as on when the shared proxy manager is absent, so CMDBProxyJRpcBase then takes
   * no lock.
   */
  public static boolean isUseConnectionPooling() {
    boolean useConnPool = true;
    if (useARProxyManager()) {
      useConnPool = ProxyManager.isUseConnectionPooling();
    }

    return useConnPool;
  }

  /**
   * Checks with Class.forName on every call; the result is not cached.
   */
  static boolean useARProxyManager() {
    boolean useARProxyManager = false;
    try {
      Class.forName(CLAZZNAME);
      useARProxyManager = true;
    } catch (ClassNotFoundException exp) {
      useARProxyManager = false;
    }

    return useARProxyManager;
  }
}
