/* Stand-in for an internal of a library the app had shrunk into its code; it lets the program compile and does nothing of its own. */
package com.applovin.impl;

public class y1 {
    public static void OooO0oO(com.applovin.impl.adview.g target, Runnable action) { }
    public static void OooO0Oo(com.applovin.impl.adview.g target, Runnable action) { }
    public static void OooO0oo(y1 target) { }
    public static void OooOO0(y1 target, String value) { }
}
