/* Stand-in for an internal of a library the app had shrunk into its code; it lets the program compile and does nothing of its own. */
package com.vungle.ads.internal.persistence;

public class FilePreferences {
    public static void a(java.io.File file, java.util.HashMap<?, ?> values) { }
}
