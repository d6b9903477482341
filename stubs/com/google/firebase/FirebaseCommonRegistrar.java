/* Stand-in for Firebase common's component registrar (not served), named by app/core/InstallerSourceProvider, which no job uses: its shrunk helper gives the value as it is. */
package com.google.firebase;

public final class FirebaseCommonRegistrar {
    public static String OooO00o(String value) {
        return value;
    }
}
