// Stand-in for the AR client library, which can't be had: written from this project's callers.
package com.zaldetra.arsys.api;

import com.zaldetra.arsys.apitransport.ApiProxyI;
import com.zaldetra.arsys.apitransport.ApiProxyType;
import com.zaldetra.arsys.apitransport.ApiUserContextI;
import com.zaldetra.arsys.apitransport.session.ARServerContext;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.Map;

/**
 * Pools proxies by server, port, proxy class and key. A proxy handed out by {@link #getProxy} is
 * used by one caller until {@link #releaseProxy} puts it back.
 */
public class ProxyManager {
    private static final ProxyManager INSTANCE = new ProxyManager();

    private final Map<String, Deque<ApiProxyI>> pools = new HashMap<>();

    private ProxyManager() {
    }

    public static ProxyManager getProxyManager() {
        return INSTANCE;
    }

    /** True: each pooled proxy serves one caller at a time, so calls on it need no lock. */
    public static boolean isUseConnectionPooling() {
        return true;
    }

    /**
     * The stand-in keeps no per-server context, so this returns null and callers use their
     * defaults.
     */
    public static ARServerContext getARServerContext(String server, int port) throws ARException {
        return null;
    }

    /**
     * Returns the user's own proxy when it is of the given class, else a pooled one, else a new
     * one built with the class's (ApiUserContextI) constructor. The user's settings are applied
     * to it (setProxyProperties) before it is returned.
     */
    public ApiProxyI getProxy(ARServerUser user, Class<?> proxyClass, String key, ApiProxyType type)
            throws ARException {
        ApiProxyI proxy = user.getCMDBProxyI();
        if (proxy == null || !proxyClass.isInstance(proxy)) {
            synchronized (pools) {
                Deque<ApiProxyI> pool = pools.get(poolKey(user, proxyClass, key));
                proxy = pool == null ? null : pool.pollFirst();
            }
            if (proxy == null) {
                proxy = create(user, proxyClass);
            }
        }
        proxy.setProxyProperties(user);
        return proxy;
    }

    /** Puts the proxy back in its pool, unless it is the user's own proxy or null. */
    public void releaseProxy(ApiProxyI proxy, ARServerUser user, Class<?> proxyClass, String key, ApiProxyType type) {
        if (proxy == null || proxy == user.getCMDBProxyI()) {
            return;
        }
        synchronized (pools) {
            pools.computeIfAbsent(poolKey(user, proxyClass, key), k -> new ArrayDeque<>()).addFirst(proxy);
        }
    }

    private static String poolKey(ARServerUser user, Class<?> proxyClass, String key) {
        return user.getServer() + ":" + user.getPort() + ":" + proxyClass.getName() + ":" + key;
    }

    private static ApiProxyI create(ARServerUser user, Class<?> proxyClass) throws ARException {
        try {
            Constructor<?> c = proxyClass.getConstructor(ApiUserContextI.class);
            return (ApiProxyI) c.newInstance(user);
        } catch (InvocationTargetException e) {
            if (e.getCause() instanceof ARException) {
                throw (ARException) e.getCause();
            }
            throw new IllegalStateException("cannot create proxy " + proxyClass.getName(), e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create proxy " + proxyClass.getName(), e);
        }
    }
}
