/*
 * Hands out CMDBProxy objects for a user. A proxy already bound to the user's context is used
 * first; otherwise one is taken from a pool for that user's server, and pools are created on
 * demand in a static table keyed by "server:port". releaseProxy undoes getProxy: a proxy that is
 * still bound to the context is left in place, and any other proxy goes back into its server's
 * pool.
 */
package com.zaldetra.cmdb.api;

import com.zaldetra.arsys.api.ARException;
import com.zaldetra.arsys.api.ARServerUser;
import com.zaldetra.arsys.api.StatusInfo;
import com.zaldetra.arsys.log.Logger;

import java.util.Arrays;
import java.util.Enumeration;
import java.util.Hashtable;

class CMDBDefaultProxyManager {


	private static final Logger logger =Log4jConfigurator.getLogger(CMDBProxyManager.class);
	/**
	 * Maps each server key to its CMDBProxyPool; access that creates pools goes through the
	 * synchronized getServerPool.
	 */
	private static Hashtable serverProxyPoolTable = new Hashtable();
	/**
	 * Read once when the class loads, so a later CMDBConfig.refresh does not change the size of
	 * pools created afterward.
	 */
	private static int maxProxiesPerServer = CMDBConfig.getInstance()
	.getMaxCMDBProxiesPerServer();
	/**
	 * Gets the proxy bound to the user's context, or one from the server's pool.
	 */
	protected static CMDBProxy getProxy(ARServerUser user) throws ARException {

		CMDBProxy proxy = CMDBProxy.getCMDBProxy(user);
		if (proxy != null) {
			// work with contexts
		} else {
			String serverName = user.getServer();
			int portNumber = user.getPort();
			// The port is appended only when both a server name and a nonzero port are present;
			// for example, host "h" with port 2000 gives the key "h:2000".
			if (serverName != null && portNumber != 0) {
				serverName += ":" + portNumber;
			}

			if (serverName == null) {
				StatusInfo si = new StatusInfo(2, 150L,
						"A server name must be supplied in the control record", null);

				throw new ARException(Arrays.asList(si));

			}

			CMDBProxyPool pool = getServerPool(serverName);
			proxy = pool.get(user);

		}

		// Applies the user's settings to the proxy, whether it came from the context or from a
		// pool.
		proxy.setProxyProperties(user);


		return proxy;
	}


	protected static CMDBProxy createProxy(ARServerUser user) throws ARException {
		StringBuilder sb = null;
		CMDBProxy proxy = null;
		sb = new StringBuilder();
		sb.append("Creating proxy to server ");
		sb.append(user.getServer());
		sb.append(" through ");
		try {
			proxy = new CMDBProxy(user);
			sb.append(proxy);
			logger.info(sb.toString());
		} catch (ARException e) {
			sb.append("Java Rpc failed with: ");
			sb.append(e);
			logger.error(sb.toString());
			user.setLastStatus(e.getLastStatus());
			throw e;
		} // end catch

		return proxy;
	}

	/**
	 * Synchronized so that concurrent first requests for a server share one pool instead of each
	 * creating its own.
	 */
	private static synchronized CMDBProxyPool getServerPool(String serverName)
	throws ARException {

		if (serverName == null)
			return null;

		CMDBProxyPool pool = (CMDBProxyPool) serverProxyPoolTable.get(serverName);
		if (pool == null) {
			pool = new CMDBProxyPool(maxProxiesPerServer);
			serverProxyPoolTable.put(serverName, pool);
		}

		return pool;
	}

	protected static void releaseProxy(CMDBProxy proxy, ARServerUser user) {
		CMDBProxy contextProxy = null;
		try {
			contextProxy = CMDBProxy.getCMDBProxy(user);
			// A proxy that is still bound to the context is not pooled. When the caller passes
			// null, the context proxy is unbound and then pooled instead.
			if (contextProxy != null) {
				if (proxy == contextProxy) {
					return;
				}

				if (proxy == null) {
					proxy = contextProxy;
					CMDBProxy.setCMDBProxy(user, null);
				}
			}
		} catch (ARException e) { 
		}
		String serverName = user.getServer();
		int portNumber = user.getPort();
		if (portNumber != 0) {
			serverName += ":" + portNumber;
		}
		try {
			CMDBProxyPool pool = getServerPool(serverName);
			if (pool != null && proxy != null) {
				pool.put(proxy);
			}
		} catch (ARException e) {
			System.out.println("not able to return proxy");
		}
	}
	/**
	 * Empties each pool before removing all the entries from the table.
	 */
	private synchronized void clear() {
		Enumeration keys = serverProxyPoolTable.keys();
		String key;
		while (keys.hasMoreElements()) {
			key = (String) keys.nextElement();
			CMDBProxyPool pool = (CMDBProxyPool) serverProxyPoolTable.get(key);
			pool.clear();
		}
		serverProxyPoolTable.clear();
	}

	protected void finalize(){ 
		this.clear();	
	}
}
