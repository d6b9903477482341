/* Stand-in for an internal of a library the app had shrunk into its code; it lets the program compile and does nothing of its own. */
package com.applovin.impl;

public class s8 {
    public static void OooO00o(com.applovin.impl.sdk.l target) { }
    public static void OooO0O0(com.applovin.impl.sdk.l target) { }
}
