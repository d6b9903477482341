/* Stand-in for an internal of a library the app had shrunk into its code; it lets the program compile and does nothing of its own. */
package com.applovin.impl;

public class f1 {
    public static void OooO0oO(f1 target) { }

    public static void OooO0O0(f1 target) { }
}
