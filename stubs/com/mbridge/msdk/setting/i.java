/* Stand-in for an internal of a library the app had shrunk into its code; it lets the program compile and does nothing of its own. */
package com.mbridge.msdk.setting;

public class i {
    public g f(String appId) { return new g(); }

    public static void OooO00o(String value, i target) { }
}
