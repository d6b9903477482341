/* Stand-in for an internal of a library the app had shrunk into its code; it lets the program compile and does nothing of its own. */
package com.applovin.impl;

public class k4 {
    public static void OooO0oO(k4 target, String value) { }
    public static void OooO0O0(k4 target) { }
    public static void OooO0o0(k4 target) { }
}
