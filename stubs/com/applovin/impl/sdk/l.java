/* Stand-in for an internal of a library the app had shrunk into its code; it lets the program compile and does nothing of its own. */
package com.applovin.impl.sdk;

public class l {
    public static void OooO0o0(l target) { }
}
