/* Stand-in for an internal of a library the app had shrunk into its code; it lets the program compile and does nothing of its own. */
package org.chromium.net;

/** Cronet API version facts (the Cronet engine is not in this build). */
public final class ApiVersion {
    public static String getCronetVersion() {
        return "0.0.0";
    }

    public static int getApiLevel() {
        return 0;
    }

    public static int getMaximumAvailableApiLevel() {
        return 0;
    }
}
