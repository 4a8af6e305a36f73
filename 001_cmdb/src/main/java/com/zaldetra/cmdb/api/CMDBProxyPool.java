package com.zaldetra.cmdb.api;

import com.zaldetra.arsys.api.ARException;
import com.zaldetra.arsys.api.ARServerUser;
import com.zaldetra.arsys.apitransport.ApiValueBase;

import java.util.Enumeration;
import java.util.Stack;

/* Pool of CMDB proxies limited to a maximum number of proxies. */
class CMDBProxyPool
{
    /**
     * Constructor for the CMDBProxyPool object.
     *
     * @param maxProxies Maximum number of Proxies in the pool.
     */
    protected CMDBProxyPool(int maxProxies)
    {
        // numberOfProxies counts proxies this pool has created. It is separate from the stack
        // size, which counts only idle proxies.
        this.maxProxies = maxProxies;
        numberOfProxies = 0;
        pool = new Stack();
    }

    /**
     * Retrieves an open CMDB Proxy. If an open CMDB Proxy is not found in the pool, a new CMDB Proxy gets created. When pool size
     * reaches max, it waits for a proxy to be put back into the pool.
     *
     * @param  user User we are creating the session on.
     * @return      CMDB Proxy
     * @exception  ARException
     */
    protected synchronized CMDBProxy get(ARServerUser user)
        throws ARException
    {
        CMDBProxy proxy = null;
        // An idle proxy is reused before a new one is created, so the session configuration is
        // applied only at creation.
        if(!pool.empty())
        {
            proxy = (CMDBProxy)pool.pop();
        }
        else
        {
            // A new proxy is created only while the created count is below maxProxies. Beyond
            // that, callers block until a proxy is returned.
            if(numberOfProxies < maxProxies)
            {
                proxy = CMDBDefaultProxyManager.createProxy(user);
                ApiValueBase apivaluebase = new ApiValueBase(1);
                try
                {
                    proxy.ARSetSessionConfiguration(user, 6, apivaluebase);
                }
                catch(ARException ex)
                {
                    try
                    {
                        proxy.CMDBTermination(null);
                    }
                    catch(ARException ex2)
                    {
                        System.err.println(ex2.toString());
                    }
                    throw ex;
                }
                numberOfProxies++;
            } else
            {
                // wait() releases the monitor. The loop re-checks the stack because another thread
                // may pop the returned proxy first, or the wait may end without a put. Interrupts
                // are swallowed, so the caller keeps waiting.
                do
                    try
                    {
                        wait();
                    }
                    catch(InterruptedException _ex) { }
                while(pool.empty());
                proxy = (CMDBProxy)pool.pop();
            }
        }
        return proxy;
    }

    /**
     * Puts a CMDB Proxy object back into the pool.
     *
     * @param objProxy CMDBProxy object to be put to the pool
     */
    protected synchronized void put(CMDBProxy objProxy)
    {
        // The stack never holds more than maxProxies entries. A surplus proxy is only reported and
        // dropped, not terminated.
        if(pool.size() < maxProxies)
        {
            pool.push(objProxy);
            // One proxy was added, so one waiter is woken.
            notify();
        } else
        {
            System.err.println((new StringBuilder()).append("Proxy pool overflow! Size = ").append(pool.size()).append(", max = ").append(maxProxies).toString());
        }
    }

    /* Closes all the CMDB proxies in the proxies pool. */
    public synchronized void clear()
    {
        // A termination failure is printed and the loop goes on, so every idle proxy gets a
        // termination attempt.
        for(Enumeration e = pool.elements(); e.hasMoreElements();)
        {
            CMDBProxy proxy = (CMDBProxy)e.nextElement();
            try
            {
                proxy.CMDBTermination(null);
            }
            catch(ARException ex)
            {
                System.err.println(ex.toString());
            }
        }

        // The stack is emptied after the enumeration, so it is not modified while it is being
        // walked.
        numberOfProxies -= pool.size();
        pool.removeAllElements();
    }

    private int maxProxies;
    private int numberOfProxies;
    private Stack pool;
}
