/* Stand-in for an internal of a library the app had shrunk into its code; it lets the program compile and does nothing of its own. */
package com.mbridge.msdk.config.component.info.provider.subprovider;

public class e {
    public static void OooO0O0(e target, com.mbridge.msdk.config.component.info.provider.listener.a listener) { }
    public static void OooO00o(e target, android.content.Context context) { }
}
