/* Stand-in for an internal of a library the app had shrunk into its code; it lets the program compile and does nothing of its own. */
package com.applovin.impl.sdk;

public class m {
    public interface d_2 {
        String a(android.content.ContentResolver resolver, String name);
    }

    public static void OooO0o0(m target) { }

    public static void OooO0Oo(m target) { }
}
