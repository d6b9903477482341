/* Stand-in for an internal of a library the app had shrunk into its code, named by branches of the merged dispatchers that no job uses; it lets the program compile and does nothing. */
package com.applovin.impl;

public class v0 {
    public static Object OooO0OO(Object... args) { return null; }

    public interface b { }

    public interface c {
        void a(b listener);
    }

    public static void OooO00o(v0 target, b listener) { }

    public static void OooO0O0(v0 target, android.net.Uri uri, android.content.DialogInterface dialog, int which) {
    }
}
