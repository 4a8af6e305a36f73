// Stand-in for the AR client library, which can't be had: written from this project's callers.
package com.zaldetra.arsys.arencrypt;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.Security;

import javax.crypto.Cipher;

/** Prints what the Java cryptography setup offers, to diagnose encryption failures. */
public class JCECheck {

    private JCECheck() {
    }

    /**
     * Prints the largest AES key allowed and, as asked, the security providers and their
     * services to standard output.
     *
     * @param listServices print every service of each provider
     * @param listProviders print the installed providers
     */
    public static void printJCE(boolean listServices, boolean listProviders) {
        try {
            System.out.println("Largest AES key allowed: " + Cipher.getMaxAllowedKeyLength("AES") + " bits");
        } catch (NoSuchAlgorithmException e) {
            System.out.println("AES is not available: " + e.getMessage());
        }
        if (!listProviders && !listServices) {
            return;
        }
        for (Provider provider : Security.getProviders()) {
            System.out.println("Provider " + provider.getName() + " " + provider.getVersionStr());
            if (listServices) {
                for (Provider.Service service : provider.getServices()) {
                    System.out.println("    " + service.getType() + " " + service.getAlgorithm());
                }
            }
        }
    }
}
