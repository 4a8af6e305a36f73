// Stand-in for the AR client library, which can't be had: written from this project's callers.
package com.zaldetra.arsys.api;

/**
 * Checks the arguments of API calls.
 */
public class MethodValidator {
    /** Message number of a missing or incomplete user context (this stand-in's own). */
    public static final int MSG_BAD_CONTEXT = 150;

    /** @param charSet the server's character set (the checks don't need it) */
    public MethodValidator(String charSet) {
    }

    /**
     * @throws ARException when the context is null or has no server or no user name
     */
    public void verifyUserContext(ARServerUser context) throws ARException {
        if (context == null) {
            throw new ARException(Constants.AR_RETURN_ERROR, MSG_BAD_CONTEXT, "No user context");
        }
        if (context.getServer() == null || context.getServer().isEmpty()) {
            throw new ARException(Constants.AR_RETURN_ERROR, MSG_BAD_CONTEXT, "No server name in the user context");
        }
        if (context.getUser() == null || context.getUser().isEmpty()) {
            throw new ARException(Constants.AR_RETURN_ERROR, MSG_BAD_CONTEXT, "No user name in the user context");
        }
    }
}
