/*
 * Makes native support available, first by calling a static CMDBProxyMethod(ARServerUser) on the
 * given class and, if that fails, by System.loadLibrary; calls are serialized and remember the
 * last name tried.
 */
package com.zaldetra.cmdb.api;

import com.zaldetra.arsys.api.ARServerUser;

import java.lang.reflect.Method;

public final class CMDBNativeLibraryLoader {
	private volatile static String libraryLastAttempted = null;

 	public static synchronized boolean load(final Class<?> clazz, final String libraryName, final ARServerUser contextUser) {
		boolean loadStatus = false;

		// A repeat call with the last attempted name returns false without trying again, even when
		// that attempt succeeded.
		if (libraryName != null && loadStatus == false
				&& !libraryName.equals(libraryLastAttempted)) {
			try {
				Method method = clazz.getMethod("CMDBProxyMethod", com.zaldetra.arsys.api.ARServerUser.class);				

				Object args[] = new Object[1];
				args[0] = contextUser;

				// Invoking with a null target needs a static method; any Throwable from the lookup
				// or the call falls through to loading the library.
				method.invoke(null, args);

				libraryLastAttempted = "<already resident, no library name used>";
				loadStatus = true;
			} catch (Throwable fnf) {
				// Proxy method not usable; fall back to loading the library.
			}
			
			if (!loadStatus) {
				libraryLastAttempted = libraryName;
				try {
					System.loadLibrary(libraryName);
					loadStatus = true;
				} catch (UnsatisfiedLinkError ule) {
					loadStatus = false;
				} catch (Error e) {
					loadStatus = false;
				}
			}

		}
		return loadStatus;
	}

}
