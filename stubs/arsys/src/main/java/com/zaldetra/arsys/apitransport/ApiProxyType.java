// Stand-in for the AR client library, which can't be had: written from this project's callers.
package com.zaldetra.arsys.apitransport;

/**
 * The kind of proxy asked of a proxy manager. There is one kind here, so all instances are equal.
 */
public class ApiProxyType {

    public ApiProxyType() {
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ApiProxyType;
    }

    @Override
    public int hashCode() {
        return ApiProxyType.class.hashCode();
    }
}
